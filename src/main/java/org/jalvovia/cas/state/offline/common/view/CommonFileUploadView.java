/*
 * Builds a read-only table of uploaded files inside a caller-supplied panel and opens a file when
 * its name is clicked. The constructor lays out the table's scroll pane and a titled border panel
 * at the given position. insertRowsToTable appends rows and keeps a parallel list of the DTOs, so
 * a clicked row index maps back to that file's serial number. The click handler sends that serial
 * number, together with the table and column names from setFileUploadTableDetails, to
 * GenericRegistrationBo.getUploadedFile. Call that setter before a link is clicked, or the request
 * carries the initial empty names.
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
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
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

/**
 * Common file upload panel in which we are displaying the uploaded files
 */
public class CommonFileUploadView implements FIRInterface {

	private JTable fileUploadTable;
	private DefaultTableModel fileUploadDefaultTableModel;
	private JScrollPane fileUploadTableScrollPane;
	private JPanel panel;
	/**
	 * Holds the DTOs in the same order as the table rows, so row i refers to entry i; stays null
	 * until the first non-null insert.
	 */
	private List<FileUploadDto> fileUploadList;
	/**
	 * Locale-specific bundle that supplies every header and title text shown in this panel.
	 */
	private ResourceBundle resourceBundal;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(CommonFileUploadView.class.getName());
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	private int panelWidth;
	private int panelHeight;
	private int panelX;
	private int panelY;
	/**
	 * Table and column names copied into every later fetch request; they stay empty until
	 * setFileUploadTableDetails is called.
	 */
	private String tableName ="";
	private String fileSrNoColName ="";
	private String uploadedFileColName= "";

	
	/**
	 * Creates the file upload panel 
	 */
	public CommonFileUploadView(JPanel panel, int panelX, int panelY, int panelWidth, int panelHeight) {
		// The geometry must be stored before creatFileUploadPanel runs, because the layout code
		// reads these fields.
		this.panel = panel;
		this.panelX = panelX;
		this.panelY = panelY;
		this.panelWidth = panelWidth;
		this.panelHeight = panelHeight;
		creatFileUploadPanel();
	}

	/**
	 * Creates the file upload panel 
	 */
	private void creatFileUploadPanel() { 
		// The bundle base name ends with the logged-in user's locale, and the same locale is
		// passed to the bundle lookup.
		String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale()); 
		fileUploadDefaultTableModel = new DefaultTableModel() {
			// Only column 1, the file name, is editable, which is what lets ButtonEditor receive
			// clicks there; every other cell is read-only.
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false; 
				if(column ==1)
				{
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		// Column order is fixed at indexes 0 to 4, and the index-based width and editability code
		// depends on it.
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("FIR_S.NO.")); 
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("FIR_FileType"));
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("FIR_FileSubType"));
		fileUploadDefaultTableModel.addColumn(resourceBundal.getString("FIR_Description"));

		fileUploadTable = new JTable(fileUploadDefaultTableModel);

		// getColumn finds the column by its identifier, which is the localized header text, so
		// this key must match the one used when the column was added.
		fileUploadTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
		fileUploadTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
		
		// With auto-resize off, the preferred widths set below are used exactly as given.
		fileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 

		// Example: a panelWidth of 520 gives columnWidth 100, so the widths are 50, 100, 100, 100
		// and 150, totalling 500, the scroll pane's width of panelWidth-20.
		int columnWidth = (panelWidth-20)/5;
		fileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(columnWidth/2);
		fileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(columnWidth);
		fileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(columnWidth);
		fileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(columnWidth);
		fileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(columnWidth+(columnWidth/2));


		fileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		JTableHeader anHeader = null;
		anHeader = fileUploadTable.getTableHeader();  
		// Column reordering is disabled so that view column indexes, such as the 1 checked in
		// isCellEditable, always match model columns.
		fileUploadTable.getTableHeader().setReorderingAllowed(false);

		anHeader.setPreferredSize(new Dimension(panelWidth-20, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));


		fileUploadTableScrollPane = new JScrollPane(fileUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane sits 10 px in from each side and 20 px down, inside the area the titled
		// border panel covers.
		fileUploadTableScrollPane.setBounds(panelX+10, panelY+20, panelWidth-20, panelHeight-30);
		// Swing paints earlier-added children over later ones, so adding the scroll pane before
		// the border panel keeps the table drawn above it.
		panel.add(fileUploadTableScrollPane);
		
		fileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = fileUploadTable.rowAtPoint(p);
				int column = fileUploadTable.columnAtPoint(p);
				// The tooltip is the hovered cell's value, converted to text and passed through
				// MultiLineTooltips.splitToolTip.
				fileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(fileUploadTable.getValueAt(row, column)),55));
				UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
			}
		});


		// This panel fills the full given bounds and only draws the titled frame behind the table.
		JPanel complFileUploadBorderPanel = new JPanel();
		complFileUploadBorderPanel.setLayout(null);
		TitledBorder uploadDocumentBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Upload_Document"));
		TitledBorder generalInfoBorder = BorderFactory.createTitledBorder("");
		generalInfoBorder.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white.brighter());
		complFileUploadBorderPanel.setBorder(uploadDocumentBorder);
		complFileUploadBorderPanel.setBounds(panelX, panelY, panelWidth, panelHeight);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);
		panel.add(complFileUploadBorderPanel);
	}

	/**
	 * Insert rows to file upload table
	 */
	public void insertRowsToTable(List<FileUploadDto> fileUploadList) {
		// A null list is ignored; otherwise the same DTOs go into both the list and the model in
		// one order, which keeps row indexes aligned.
		if(fileUploadList!=null)
		{
			if (this.fileUploadList == null) {
				this.fileUploadList = new ArrayList<FileUploadDto>();
			}
			this.fileUploadList.addAll(fileUploadList);
			for (FileUploadDto tableModelDto : fileUploadList) {
				// The serial number is the row count before the add plus one, e.g. with 2 existing
				// rows, two new files get 3 and 4; numbering continues across calls because
				// nothing here clears the model.
				fileUploadDefaultTableModel.addRow(new Object[] { fileUploadTable.getRowCount() + 1, tableModelDto.getFileName(),
						tableModelDto.getFileType(), tableModelDto.getSubFileType(), tableModelDto.getFileUploadedDescription() });

			}
		}

	}

	/**
	 * Sets the details the table from which file should be fetched
	 */
	public void setFileUploadTableDetails(String tableName, String fileSrNoColName, String uploadedFileColName)
	{
		this.tableName= tableName;
		this.fileSrNoColName = fileSrNoColName;
		this.uploadedFileColName = uploadedFileColName;
	}


	/**
	 * To display file name as link in file upload table
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			// Opaque is required for the selection background set below to be painted.
			setOpaque(true);

		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// Selected cells take the table's selection colours, and unselected cells take the
			// table's foreground.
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
	 * Triggers the event to view the read uploaded file
	 */
	public class ButtonEditor extends DefaultCellEditor {
		/**
		 * This link button is the editor component that JTable shows when a file-name cell is
		 * clicked, and its action starts the fetch.
		 */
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
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// getEditingRow indexes fileUploadList directly; this holds because
							// rows are appended in list order and no row sorter is set here.
							String fileSerialNum = fileUploadList.get(fileUploadTable.getEditingRow()).getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNum);
							uploadedFile.setFileSerialColumn(fileSrNoColName);
							uploadedFile.setTableName(tableName);
							uploadedFile.setUploadedFileColumn(uploadedFileColName);
							
							// A failure in the fetch is only logged and is not reported to the
							// user.
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable searchfileUploadTable, Object value, boolean isSelected,
				int row, int column) {
			if (isSelected) {
				actFirValue.setForeground(searchfileUploadTable.getSelectionForeground());
				actFirValue.setBackground(searchfileUploadTable.getSelectionBackground());
			} else {
				actFirValue.setForeground(searchfileUploadTable.getForeground());
				actFirValue.setBackground(searchfileUploadTable.getBackground());
			}
			// The label is remembered so that getCellEditorValue can return the file name
			// unchanged.
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			// Setting the flag makes the next getCellEditorValue call show the message dialog
			// once.
			isPushed = true;
			return actFirValue;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
			}
			isPushed = false;
			// The label is returned as the new cell value, so the file-name text is preserved
			// after the edit.
			return label;
		}

		public boolean stopCellEditing() {
			// Clearing the flag first means that when JTable reads the value after this stop, no
			// dialog is shown.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

}
