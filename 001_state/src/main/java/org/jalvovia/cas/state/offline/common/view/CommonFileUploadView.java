/*
 * Builds a read-only file list inside a titled panel and lets the user click a file name to fetch
 * that stored file. The constructor builds the whole table at once, using the logged-in user's
 * locale for every header and title. insertRowsToTable then fills the rows and keeps the same
 * list, so an edited row index maps straight to a FileUploadDto. setFileUploadTableDetails
 * supplies the table and column names that ButtonEditor sends to GenericRegistrationBo. It must be
 * called before a click, or those three fields go out as empty strings.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

public class CommonFileUploadView implements FIRInterface{

	private JTable fileUploadTable;
	
	private DefaultTableModel fileUploadDefaultTableModel;
	
	private JScrollPane fileUploadTableScrollPane;
	
	
	private JPanel panel;

	private List<FileUploadDto> fileUploadList;
	
	private ResourceBundle resourceBundal;
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(CommonFileUploadView.class.getName());
	
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();

	/**
	 * Bounds of the outer bordered panel inside the host panel; the table's scroll pane is placed
	 * relative to them.
	 */
	private int panelWidth,panelHeight,panelX,panelY;

	/**
	 * Empty until setFileUploadTableDetails runs; read by ButtonEditor on each click to build the
	 * file request.
	 */
	private String tableName = "";
	private String fileSrNoColName = "";
	private String uploadedFileColName = "";
	
	/**
	 * The panel is expected to use absolute positioning, since both added components are placed
	 * with setBounds.
	 */
	public CommonFileUploadView(JPanel panel,int panelX,int panelY,int panelWidth,int panelHeight){
		this.panel = panel;
		this.panelX = panelX;
		this.panelY = panelY;
		this.panelWidth = panelWidth;
		this.panelHeight = panelHeight;
		creatFileUploadPanel();
	}

	private void creatFileUploadPanel() {
		// The bundle name carries the locale suffix and the locale is also passed, so headers and
		// titles follow the logged-in user.
		String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle
				.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		fileUploadDefaultTableModel = new DefaultTableModel(){
			@Override 
			public boolean isCellEditable(int row, int column){
				boolean cellEditable = false;
				if(column==1){
					cellEditable = true;
				}
		         return cellEditable;
		      }
		};
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("FIR_S.NO."));
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("FIR_FileType"));
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("FIR_FileSubType"));
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("FIR_Description"));
		
		fileUploadTable = new JTable(fileUploadDefaultTableModel);
		
		// Columns are looked up by their localized header text, so this key must match the one
		// used in addColumn above.
		fileUploadTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
		fileUploadTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
		fileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Splits the usable width into fifths: the serial column takes half a share and the
		// description one and a half. For panelWidth 520, columnWidth is 100 and the widths are
		// 50, 100, 100, 100 and 150, which add up to 500, the scroll pane's width.
		int columnWidth = (panelWidth-20)/5;
		fileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(columnWidth/2);
		fileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(columnWidth);
		fileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(columnWidth);
		fileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(columnWidth);
		fileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(columnWidth+(columnWidth/2));
		
		fileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JTableHeader anHeader = fileUploadTable.getTableHeader();
		fileUploadTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(panelWidth-20, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		
		fileUploadTableScrollPane = new JScrollPane(fileUploadTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED , JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Inset 10 px on each side and 20 px from the top, so the table sits inside the titled
		// border and ends 10 px above its bottom edge.
		fileUploadTableScrollPane.setBounds(panelX+10,panelY+20, panelWidth-20, panelHeight-30); 
		// Added before the border panel so it gets the lower index. In Swing a lower index paints
		// on top, so the table stays visible over the opaque bordered panel.
		panel.add(fileUploadTableScrollPane);
		fileUploadTable.addMouseMotionListener(new MouseMotionAdapter(){
			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = fileUploadTable.rowAtPoint(p);
				int column = fileUploadTable.columnAtPoint(p);
				fileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(
						String.valueOf((Object) fileUploadTable.getValueAt(row, column)), 55));
				UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
			}
		});
		
		JPanel complFileUploadBorderPanel=new JPanel();
		complFileUploadBorderPanel.setLayout(null);
		TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundal.getString("Upload_Document"));
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		complFileUploadBorderPanel.setBounds(panelX, panelY, panelWidth, panelHeight);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);
		panel.add(complFileUploadBorderPanel);
	}
	
	/**
	 * Numbers each row from the table's current row count, so the serial numbers run 1, 2, 3 in
	 * list order. A null list leaves the table and the stored list unchanged.
	 */
	public void insertRowsToTable(List<FileUploadDto> fileUploadList){
		if(fileUploadList!=null){
			this.fileUploadList = fileUploadList;
			for(FileUploadDto tableModelDto : fileUploadList){
				fileUploadDefaultTableModel
						.addRow(new Object[] { Integer.valueOf(fileUploadTable.getRowCount() + 1),tableModelDto.getFileName(),tableModelDto.getFileType(),
								tableModelDto.getSubFileType(),tableModelDto.getFileUploadedDescription()});
			}
		}
	}
	
	/**
	 * Draws the file-name cell as a link button and takes the table's selection colours while the
	 * row is selected.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Uses a DefaultCellEditor built on a check box only to get its click-to-edit handling. The
	 * component it actually shows is the link button.
	 */
	public class ButtonEditor extends DefaultCellEditor {

		protected JTableLinkButton actFirValue = new JTableLinkButton();
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == actFirValue) {
						try{
							// Fetch the stored file for the row being edited
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// Row index and list index are the same only because rows were added
							// in list order by insertRowsToTable.
							String fileSerialNum = fileUploadList.get(fileUploadTable.getEditingRow()).getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNum);
							uploadedFile.setFileSerialColumn(fileSrNoColName);
							uploadedFile.setTableName(tableName);
							uploadedFile.setUploadedFileColumn(uploadedFileColName);
							// Any failure here is caught and logged at level 3, so a failed lookup
							// does not stop the table from responding.
							genericBo.getUploadedFile(uploadedFile);
						}catch(Exception ex){
							jalvoviaLogger.log(3,ex);
						}
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(
				JTable searchfileUploadTable, Object value, boolean isSelected,
				int row, int column) {
			if (isSelected) {
				actFirValue
						.setForeground(searchfileUploadTable.getSelectionForeground());
				actFirValue
						.setBackground(searchfileUploadTable.getSelectionBackground());
			} else {
				actFirValue.setForeground(searchfileUploadTable.getForeground());
				actFirValue.setBackground(searchfileUploadTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			// Marks the editor as opened by a click so that the next value read can react to it.
			isPushed = true;
			return actFirValue;
		}

		@Override
		public Object getCellEditorValue() {
			// Shows the message only on the first read after a click, then clears the flag, so
			// repeated reads return just the label.
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			// Clearing the flag before delegating means the value read that follows the stop
			// returns the label without showing the message.
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	/**
	 * Names the store table, its serial-number column and its file-content column. ButtonEditor
	 * copies them into every UploadedFileDto it builds.
	 */
	public void setFileUploadTableDetails(String tableName, String fileSrNoColName, String uploadedFileColName) {
		this.tableName = tableName;
		this.fileSrNoColName = fileSrNoColName;
		this.uploadedFileColName = uploadedFileColName;
	}
	
}
