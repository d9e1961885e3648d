/*
 * Shows the read-only "other details" of a look-out circular: three value labels filled from the
 * LOC DTO, and a table of the files already uploaded for it. The constructor builds the panel
 * through otherDetailsLOC and adds it to the tab panel it is given. In the table, the file-name
 * column uses ButtonRenderer to draw each name as a link and ButtonEditor to turn a click into a
 * fetch of that stored file through GenericRegistrationBo. The fetch finds the file by the table's
 * selected row index in the DTO's file list, so table rows must stay in the same order as that
 * list.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.investigation.loc.LOCBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Panel builder for one tab; it keeps the built components in fields so the inner renderer and
 * editor classes can reach the panel, table and DTO.
 */
public class ViewLOCOtherDetails implements FIRInterface {
	
	private ResourceBundle resourceBundle;
	
	public JPanel otherDetailsPanel;
	public JPanel locTabbedPanel_other;
	private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	/**
	 * Resource-bundle keys for the three captions; their order fixes the indexes 0, 1 and 2 that
	 * the value labels are filled by below.
	 */
	private String[] otherDetailsDetailsLabels = { "Name_of_any_other_Agency_authoring_the_LOC","Period_of_retention_of_LOC","Action_expected_from_immigration_check_point"};
	/**
	 * These display values are JLabels, so nothing on this tab can be typed into.
	 */
	private JLabel[] otherDetailsTextFields;
	private JLabel[] otherDetailsLabel;
	private DefaultTableModel fileUploadTableModel;
	private JTable fileUploadTable;
	private Map<String, String> fileMap;
	private JLabel Upload_document;
	JALVOVIAOfflineValidation cctnsofflineValidation=new JALVOVIAOfflineValidation();
	@SuppressWarnings("unused")
	private Map<Integer,String> otherDetailsMap;
	LOCBo locBo= new LOCBo();
	public String tab = "";
	private File file = null;
	LOC_Dto locDto;
	LoggedInUserDto loginDto; 
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;

	/**
	 * The fields must be set before otherDetailsLOC runs, because that method reads
	 * resourceBundle, and the button editor later reads locDto.
	 */
	ViewLOCOtherDetails(ResourceBundle resourceBundle, JPanel locTabbedPanel_other, LOC_Dto locDto)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside LOCOtherDetails");
		this.locTabbedPanel_other = locTabbedPanel_other;
		this.resourceBundle = resourceBundle;
		this.locDto=locDto;
		this.locTabbedPanel_other.add(otherDetailsLOC(locDto));
	}

		/**
		 * Builds the whole tab in one pass: caption and value rows, then the upload caption, then
		 * the file table filled from the files loaded for the DTO.
		 */
		public JPanel otherDetailsLOC(LOC_Dto locDto) {
			otherDetailsPanel = new JPanel();
			// With no layout manager, each child shows only where its setBounds puts it.
			otherDetailsPanel.setLayout(null);
			otherDetailsPanel.setBounds(0,0,940,800);
			otherDetailsPanel.setBackground(Color.WHITE);
			
			TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
			mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
			otherDetailsPanel.setBorder(mpSearchBorder);
			otherDetailsPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());			
			otherDetailsPanel.setVisible(true);
			
			otherDetailsTextFields = new JLabel [otherDetailsDetailsLabels.length];
			otherDetailsLabel = new JLabel [otherDetailsDetailsLabels.length];
			for(int t=0; t < otherDetailsDetailsLabels.length;t++)
			{
				otherDetailsLabel[t] = new JLabel(resourceBundle.getString(otherDetailsDetailsLabels[t]));
				otherDetailsLabel[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherDetailsLabel[t].setBackground(Color.decode("#9aa1ac"));
				otherDetailsTextFields[t] = new JLabel();
				// Rows are 23 px apart, so for t = 0, 1, 2 the y positions are 23, 46 and 69, with
				// the caption at x 20 and the value at x 300.
				otherDetailsTextFields[t].setBounds(300,23 * (t + 1), 150, 20);
				otherDetailsLabel[t].setBounds(20,23 * (t + 1), 250, 20);
				// A JLabel paints its background colour only when it is opaque.
				otherDetailsTextFields[t].setOpaque(true);
				otherDetailsTextFields[t].setBackground(searchFieldColr);
				otherDetailsPanel.add(otherDetailsTextFields[t]);
				otherDetailsPanel.add(otherDetailsLabel[t]);
			}
			
			// A null value leaves the label blank rather than showing the text "null".
			if(locDto.getOtherAgencyAuthoring()!=null)
			{
			otherDetailsTextFields[0].setText(locDto.getOtherAgencyAuthoring());
			otherDetailsTextFields[0].setToolTipText(locDto.getOtherAgencyAuthoring());
			}
			// A retention period of 0 counts as not given, so it shows blank, not "0".
			if(locDto.getPeriodOfRetention()!=0)
			{
			otherDetailsTextFields[1].setText(String.valueOf(locDto.getPeriodOfRetention()));
			otherDetailsTextFields[1].setToolTipText(String.valueOf(locDto.getPeriodOfRetention()));
			}
			if(locDto.getActionExpected()!=null)
			{
			otherDetailsTextFields[2].setText(locDto.getActionExpected());
			otherDetailsTextFields[2].setToolTipText(locDto.getActionExpected());
			}
			
			Upload_document = new JLabel(resourceBundle.getString("Upload_document"));
			Upload_document.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			Upload_document.setBackground(Color.decode("#9aa1ac"));
			// 23 * 5 = 115, which leaves a gap below the last value row at y 69.
			Upload_document.setBounds(20,23*5, 250, 20);
			otherDetailsPanel.add(Upload_document);
			fileMap=new JalvoviaGenericUtilityDao().getFileType();
			 JTableHeader header = null;
			 TableColumn fileTypeColumn = null, descColumn = null;
			 JTextField txtFileDesc = null;
			
			// Only the file name column is editable, so its link button can be clicked
			@SuppressWarnings("serial")
			class MyTableModel extends DefaultTableModel {
			  /**
			   * Only column 1, the file name, can be edited, so a click there starts ButtonEditor;
			   * every other cell stays read-only.
			   */
			  public boolean isCellEditable(int row, int column) {
			    if (column == 1) {
			      return true;
			    }
			    return false;
			  }
			}

			fileUploadTableModel=new MyTableModel();
			fileUploadTable=new JTable(fileUploadTableModel);
			fileUploadTable.setRowHeight(20);
			fileUploadTable.setFocusable(false);
			fileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			header = fileUploadTable.getTableHeader();
			header.setForeground(Color.white);
			header.setForeground(Color.WHITE);
			header.setTable(fileUploadTable);
			header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			header.setBackground(tableHeaderBackGroungColor);
			header.setResizingAllowed(false);
			header.setReorderingAllowed(false);
			header.setPreferredSize(new Dimension(1000, 22));
			
			// Column order sets the indexes used below: 0 serial, 1 name, 2 type, 3 subtype, 4
			// description; the preferred widths add up to 740.
			fileUploadTableModel.addColumn(resourceBundle.getString("S.No."));
			fileUploadTableModel.addColumn(resourceBundle.getString("FileName"));
			fileUploadTableModel.addColumn(resourceBundle.getString("FileType"));
			fileUploadTableModel.addColumn(resourceBundle.getString("FileSubType"));
			fileUploadTableModel.addColumn(resourceBundle.getString("Description"));
			
			fileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			fileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(100);
			fileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
			fileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150);
			fileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(290);
		
			fileUploadTable.setCellSelectionEnabled(false);
			fileUploadTable.setFocusable(false);
			
			// The reloaded DTO goes into the method parameter, which hides the field of the same
			// name; the rows below come from this returned DTO's list.
			locDto=locBo.loadFileUploaded(locDto);
			Iterator iternateFile = locDto.getFileUploadDtoList().iterator();
			FileUploadDto de = null;
			de = new FileUploadDto();
			while(iternateFile.hasNext()){
				de=(FileUploadDto) iternateFile.next();
				// The serial number is the row count before the add, plus one, so rows are
				// numbered 1, 2, 3 in list order.
				fileUploadTableModel.addRow(new Object[]{fileUploadTableModel.getRowCount()+1 ,de.getFileName(),
				de.getFileType(),de.getSubFileType(),de.getFileUploadedDescription()});
			}

			// The column is looked up by its header text, so this key must match the one passed to
			// addColumn for column 1.
			fileUploadTable.getColumn(resourceBundle.getString("FileName")).setCellRenderer(new ButtonRenderer());
			fileUploadTable.getColumn(resourceBundle.getString("FileName")).setCellEditor(new ButtonEditor(new JCheckBox()));			
			// On hover, the tooltip shows the cell under the pointer, wrapped at 55 characters;
			// rowAtPoint gives -1 below the last row, which clears the tooltip.
			fileUploadTable.addMouseMotionListener(new MouseAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = fileUploadTable.rowAtPoint(p);
					int column = fileUploadTable.columnAtPoint(p);
					if (row >= 0) {
						fileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(fileUploadTable.getValueAt(row, column)),55));
						// UIManager.put changes the look-and-feel default for the whole
						// application, not just this table.
						UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
					} else {
						fileUploadTable.setToolTipText("");
					}
				}
			});
			
			
			// There is no horizontal scrollbar, so the columns must fit inside the 800 px width.
			JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(fileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// It sits at y 23 * 6 = 138 and is 90 px high; more rows than fit are reached by the
			// vertical scrollbar.
			otherDetailsUploadTableScrollPane.setBounds(20,23*6, 800, 90);
			otherDetailsPanel.add(otherDetailsUploadTableScrollPane);
			
			int gapWidth = 4; // The horizontal padding.

			int gapHeight = 4; // The vertical padding.
			fileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight)); 
			// Row height grows from 20 to 20 + 4 + 3 = 27 to make room for the 4 px vertical cell
			// spacing.
			fileUploadTable.setRowHeight(fileUploadTable.getRowHeight() + gapHeight +3);
					
		return otherDetailsPanel;
	}
	
		/**
		 * Draws each file name as a link-style button; it changes the background only for a
		 * selected cell and otherwise keeps what it had.
		 */
		class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
			public ButtonRenderer() {
			  setHorizontalAlignment(JLabel.LEFT);
			  setOpaque(true);
			}

			public Component getTableCellRendererComponent(JTable searchFirTable,
			    Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			  if (isSelected) {
			    setForeground(searchFirTable.getSelectionForeground());
			    setBackground(searchFirTable.getSelectionBackground());
			  } else {
			    setForeground(searchFirTable.getForeground());
			  }
			  // A null cell value shows as empty text.
			  setText( (value == null) ? "" : value.toString() );
			  return this;
			}
		 }

			/**
			 * The JCheckBox only satisfies the DefaultCellEditor constructor; the component the
			 * table shows during editing is docNameButton.
			 */
			class ButtonEditor extends DefaultCellEditor {
			  protected JTableLinkButton docNameButton;
			  private String label;
			  private boolean isPushed;
			  private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
			  public ButtonEditor(JCheckBox checkBox) {
			    super(checkBox);
			    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			    docNameButton = new JTableLinkButton();	    
			    otherDetailsPanel.add(docNameButton);
			   
			    // Fetches the stored file of the selected row
				docNameButton.addActionListener (new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						 // The source check keeps this listener to clicks on this editor's own
						 // button.
						 if(e.getSource() == docNameButton)
							 {
								 
								 jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside docNameButton Action Listener");
								 try
									{
									UploadedFileDto uploadedFile = new UploadedFileDto();
									locDto.getFileUploadDtoList();
		
								String fileSerialNo = "";
									FileUploadDto fileUploadDto =  null;
									// The selected row indexes straight into the DTO list, which
									// holds only while rows are never sorted or removed; with no
									// selection the index is -1, and the exception that follows is
									// caught below.
									fileUploadDto = locDto.getFileUploadDtoList().get(fileUploadTable.getSelectedRow());
									fileSerialNo = fileUploadDto.getFileSerialNumber();
									uploadedFile.setFileSerialNumber(fileSerialNo);
									// These values name the table, key column and file column that
									// GenericRegistrationBo reads the stored file from.
									uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
									uploadedFile.setTableName("t_fir_investigation_files");
									uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
									GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
									genericRegistrationBo.getUploadedFile(uploadedFile);
									}catch (Exception e1) {
									jalvoviaLogger.log(JalvoviaLogger.INFO,e1);
								 }
							 }
							
							}
						});
			      
			  }
			  /**
			   * Logs, then hands on to the normal stop handling, after which JTable reads
			   * getCellEditorValue.
			   */
			  protected void fireEditingStopped() {
			   jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			   super.fireEditingStopped();
			   
			 
			  }
			  /**
			   * Returns the same name text, so finishing an edit writes back an unchanged cell
			   * value.
			   */
			  public Object getCellEditorValue() {
				  jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue() ");
			    if (isPushed) {
			    	JOptionPane.showMessageDialog(docNameButton ,label + ": Hi! Welcome");
			    } 
			    isPushed = false;
			    return label;
			  }

			  /**
			   * Copies the cell's colours onto the button, keeps its text in label and marks the
			   * editor as pushed until editing stops.
			   */
			  public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
			      boolean isSelected, int row, int column) {
				  jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent(JTable searchFirTable, Object value, " +
				  		"boolean isSelected, int row, int column)");
			    if (isSelected) {
			      docNameButton.setForeground(searchFirTable.getSelectionForeground());
			      docNameButton.setBackground(searchFirTable.getSelectionBackground());
			    } else {
			      docNameButton.setForeground(searchFirTable.getForeground());
			      docNameButton.setBackground(searchFirTable.getBackground());
			    }
			    label = (value == null) ? "" : value.toString();
			    docNameButton.setText(label);
			    isPushed = true;
			    return docNameButton;
			  }
			  public boolean stopCellEditing() {
				  
				  jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			    // Clearing isPushed before the superclass call means that when JTable then calls
			    // getCellEditorValue, the dialog there is not shown on this path.
			    isPushed = false;
			    return super.stopCellEditing();
			  }
			 
			}
}
