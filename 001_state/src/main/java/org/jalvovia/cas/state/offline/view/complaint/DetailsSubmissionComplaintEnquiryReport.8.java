package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class DetailsSubmissionComplaintEnquiryReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	
	private ResourceBundle resourceBundle;
	
    private JPanel DetailsSubmissionComplaintEnquiryPanel;
    DefaultTableModel submissionComplaintUploadTableModel;
	JTable submissionComplaintUploadTable;
	private Map<String, String> fileMap;
	private JComboBox cmbFileType;
	Map fileSubTypeMapFull;
	
    
    
 
 	/**
 	 * This builds the seven-column upload table and adds it to
 	 * DetailsSubmissionComplaintEnquiryPanel. That panel and resourceBundle must be set before
 	 * this runs.
 	 */
 	private void initDocTable() {
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;
		
		submissionComplaintUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				// Serial number and file name are read-only. Columns 2 to 6 accept edits.
				if((column == 2) || (column == 3) || (column == 4) || (column == 5) || (column == 6))
					return true;
				else
					return false;
			}
		};
		
		// Alternate rows are shaded unless the cell is selected
		submissionComplaintUploadTable = new JTable(submissionComplaintUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Even rows (0, 2, 4, ...) are shaded, so the first row is always shaded.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) 
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
		};
		submissionComplaintUploadTable.setRowHeight(20);
		submissionComplaintUploadTable.setFocusable(false);
		submissionComplaintUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = submissionComplaintUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
        header.setTable(submissionComplaintUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		// The order of addColumn fixes the indices used throughout: 0 serial, 1 name, 2 browse, 3
		// type, 4 sub type, 5 description, 6 delete.
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_SNo"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_File_To_Be_Upload"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Description"));
		submissionComplaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_Delete"));
		submissionComplaintUploadTable.getTableHeader().setReorderingAllowed(false);
		
		// Columns only exist in the column model after addColumn above, so these calls must come
		// later. The widths add up to 695, just inside the 700 header and scroll pane.
		submissionComplaintUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		submissionComplaintUploadTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		submissionComplaintUploadTable.getColumnModel().getColumn(2).setPreferredWidth(120);
		submissionComplaintUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		submissionComplaintUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		submissionComplaintUploadTable.getColumnModel().getColumn(5).setPreferredWidth(190);
		submissionComplaintUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

		
		 // This commits an open cell edit when the table loses focus, so text typed into a
		 // description is stored before a button elsewhere is pressed.
		 submissionComplaintUploadTable.putClientProperty( "terminateEditOnFocusLost", Boolean.TRUE );
		 
		 submissionComplaintUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		submissionComplaintUploadTable.setCellSelectionEnabled(true);
        submissionComplaintUploadTable.changeSelection(submissionComplaintUploadTable.getSelectedRow(), submissionComplaintUploadTable.getSelectedColumn(), false, false);
        submissionComplaintUploadTable.requestFocus();
		
        // One button instance paints the browse cell of every row.
        btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Complaint_Browse"), buttonBackGround, buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = submissionComplaintUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((TableCellRenderer) btnFileBrowse);
        
        
        
        fileMap = ((new JalvoviaGenericUtilityDao()).getFileType());
        // The array is one longer than the map so the placeholder fits at index 0. For example, 6
        // file types give an array of length 7.
        String fileTypeArray[] = new String[fileMap.size() + 1];

        // First entry is the "select" placeholder, followed by the file types
        int i = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values())
            fileTypeArray[i++] = hbd;
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // This preselects the type stored under key "6". If there is no such key, get returns
        // null.
        cmbFileType.setSelectedItem((String) fileMap.get(String.valueOf(6)));

        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);

        
        
        // The renderer and editor share fileTypeArray. One combo instance edits every row.
        submissionComplaintUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        submissionComplaintUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

        
        
        submissionComplaintUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A single click on the type column selects that cell and keeps the combo
				// non-editable, so only listed types can be chosen.
				if (e.getClickCount() == 1 && submissionComplaintUploadTable.getSelectedColumn() == 3) {
					submissionComplaintUploadTable.requestFocus();
					submissionComplaintUploadTable.changeSelection(submissionComplaintUploadTable.getSelectedRow(), 3,
							false, false);
					cmbFileType.setEditable(false);
				}
			}
		});

        
        submissionComplaintUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        
        // Resets the file sub type of the edited row when its file type changes
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
			cmbFileType.addItemListener(new ItemListener() {
				// A JComboBox fires a deselect and a select event for one change. Both read the
				// new selection, and the reset gives the same result when run twice.
				public void itemStateChanged(ItemEvent e) {
					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {

						String val = cmbFileType.getSelectedItem().toString();

						// This is a reverse lookup from display name to the fileMap key. The ==
						// tests below unbox the Integer.
						Integer key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

						// Keys 1 to 6 all run the same reset. Any other key leaves column 4 alone.
						if (key == 1) {

							// While the editor is open, column 3 still holds the row's old type,
							// so comparing it with the combo value tells whether the type really
							// changed. In that case the row's sub type goes back to the
							// placeholder.
							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
									      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(
											submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
					    	submissionComplaintUploadTable.setValueAt(
					    			CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
							} else if(submissionComplaintUploadTable.getEditingRow()>0)
								submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
							
						}

						if (key == 2) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
									      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
									&& !val.equalsIgnoreCase(
											submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
					    	submissionComplaintUploadTable.setValueAt(
					    			CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
								submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
							
						}

						if (key == 3) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
								      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
								&& !val.equalsIgnoreCase(
										submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
							submissionComplaintUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
							submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						
						
							
						}

						if (key == 4) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
								      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
								&& !val.equalsIgnoreCase(
										submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
							submissionComplaintUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
							submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						
						
							
						}
						
						if (key == 5) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
								      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
								&& !val.equalsIgnoreCase(
										submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
							submissionComplaintUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
							submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						
							
						}
						if (key == 6) {

							if(submissionComplaintUploadTable.getEditingRow()>=0 && submissionComplaintUploadTable
								      .getValueAt(submissionComplaintUploadTable.getEditingRow(), 3) != null
								&& !val.equalsIgnoreCase(
										submissionComplaintUploadTable.getValueAt(submissionComplaintUploadTable.getEditingRow(), 3).toString())) {
							submissionComplaintUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						} else if(submissionComplaintUploadTable.getEditingRow()>0)
							submissionComplaintUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), submissionComplaintUploadTable.getEditingRow(), 4);
						
						
							
						}
					}
				}
			});
		}
        
      
		
        
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		
		
			
		// The 100 passed here is the same limit validationFileUpload checks for descriptions.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);
     	descColumn = submissionComplaintUploadTable.getColumnModel().getColumn(5); 
     	
     	descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        // The text field is used only while editing. Stored text is painted by a plain renderer.
        descColumn.setCellRenderer(new DefaultTableCellRenderer());
        
        
        submissionComplaintUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        // The delete editor is given both the table and its model.
        submissionComplaintUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),submissionComplaintUploadTable,submissionComplaintUploadTableModel));
        
        
		JScrollPane submissionComplaintUploadTableScrollPane = new JScrollPane(submissionComplaintUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		DetailsSubmissionComplaintEnquiryPanel.add(submissionComplaintUploadTableScrollPane);
				// The height is 100 with a 22 px header and 20 px rows, so about three full rows
				// show before scrolling.
				submissionComplaintUploadTableScrollPane.setBounds(25, 100, 700, 100);
	}
    
/**
 * getTableCellRendererComponent always returns this same button, so it only paints the cell and
 * handles no clicks itself.
 */
private class FileButtonRenderer extends JButton implements TableCellRenderer {

	public FileButtonRenderer(String buttonLabel,Color bgColor,Color frColor,Border buttonBorder,Font fontbutton) 
	{
		super(buttonLabel);

		setOpaque(true);
		setBackground(bgColor);
		setForeground(frColor);
		setBorder(buttonBorder);
		setFont(fontbutton);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		return this;
	}
	
}

/**
 * Despite its name, this serves as the description cell editor through DefaultCellEditor. The
 * document caps input at maxLength characters.
 */
private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

	public FileDescTextBoxRenderer(Color bgColor,Font fontLabel,int maxLength) 
	{
		super();
		
		setOpaque(true);
		setFocusable(true);
		setFont(fontLabel);
		setBackground(bgColor);
		setDocument(new LimitedDocument(maxLength));
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		return this;
	}
	
}
    
    List detailSubFileList;
	List detailSubFileDirList;

	public List getDetailSubFileList() {
		return detailSubFileList;
	}

	public void setDetailSubFileList(List detailSubFileList) {
		this.detailSubFileList = detailSubFileList;
	}

	public List getDetailSubFileDirList() {
		return detailSubFileDirList;
	}

	public void setDetailSubFileDirList(List detailSubFileDirList) {
		this.detailSubFileDirList = detailSubFileDirList;
	}
    
    
	/**
	 * Rows are checked top to bottom, and checking stops at the first failing row. The message
	 * gives the row number counted from 1 (++i), which is fine because break follows straight
	 * away. An empty table returns true. Columns 1, 3, 4 and 5 must hold Strings or null, or the
	 * casts throw.
	 */
	public boolean validationFileUpload() {
		boolean flag = true;
		for (int i = 0; i <= submissionComplaintUploadTable.getRowCount() - 1; i++) {
			String fileName = (String) submissionComplaintUploadTable.getValueAt(i, 1);
			String fileType = (String)submissionComplaintUploadTable.getValueAt(i, 3);
			String fileSubType = (String)submissionComplaintUploadTable.getValueAt(i, 4);
			String fileDescription = (String)submissionComplaintUploadTable.getValueAt(i, 5);
			if( fileName == null || "".equalsIgnoreCase(fileName)){
				JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_Message") + " " +  ++i);
				flag= false;
				break;
			}
			
			// The placeholder counts as no type chosen.
			if ( fileType == null || "".equals(fileType) ||  CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "",
						JOptionPane.ERROR_MESSAGE);
				break;
			}
			
			// The placeholder that the type listener writes into column 4 fails here until a sub
			// type is chosen.
			if ( fileSubType == null || "".equals(fileSubType) ||  CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "",
						JOptionPane.ERROR_MESSAGE);
				break;
			}
			
			
			if( fileDescription == null || "".equals(fileDescription)){
				flag=false;
				JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i);
				break;
			}
			
			// Descriptions longer than 100 characters are rejected, matching the editor's limit.
			if( fileDescription != null && fileDescription.length()>100){
				flag=false;
				JOptionPane.showMessageDialog(null,resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i);
				break;
			}
			
		}
		return flag;
	}
    

}
