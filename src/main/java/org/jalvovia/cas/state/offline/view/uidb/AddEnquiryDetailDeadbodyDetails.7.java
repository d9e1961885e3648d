/*
 * Supports the uploaded-file table on the unidentified dead-body screen: it checks each file row
 * before saving, draws and edits the table's cells, and fetches a stored file when its name link
 * is clicked. validateFileData reads the name, type, sub type and description columns of
 * approvalUidbOtherInfoIDNoTable. CustomComboBoxEditor fills the sub-type list in column 4 from
 * the type chosen in column 3 of the same row. The two link-button editors use the clicked row as
 * an index into unidentifiedFileDownloadDto's TableModelDtoList to find the file serial number.
 * The outer fields these inner classes read must hold values before the table is shown or edited.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class AddEnquiryDetailDeadbodyDetails implements FIRInterface{
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * ButtonEditor1's constructor adds its link button to element 2, so this array must hold at
	 * least three panels before that editor is built.
	 */
	private JPanel[] approvalDeadBodyTabPanel;
	ResourceBundle resourceBundal;
	/**
	 * validateFileData reads column 1 as the file name, 3 as the file type, 4 as the sub type and
	 * 5 as the description; CustomComboBoxEditor uses the same column numbers.
	 */
	private JTable approvalUidbOtherInfoIDNoTable;
	/**
	 * Its TableModelDtoList is indexed by table row, so list order must match row order; the
	 * column-five value of each entry is used as the file serial number.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto ;
	/**
	 * Written by ButtonEditor's link action with the serial number of the row last opened.
	 */
	private String fileSerialNo;
	private JTextField textField;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo =new JalvoviaGenericUtilityBo();
	private Map<String, String> fileMap;
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;
	private JalvoviaLogger logger=JalvoviaLogger.getInstance();

	/**
	 * Checks rows top to bottom and returns false at the first failing field after showing a
	 * dialog, so the user sees only one error at a time; it returns true for an empty table or
	 * when every row passes. Each checked cell must hold a String or null, since the values are
	 * cast directly.
	 */
	public boolean validateFileData(ResourceBundle resourceBundle){
		boolean flag=true;

		if(approvalUidbOtherInfoIDNoTable.getRowCount() > 0)
		{
			for(int i = 0;i <= approvalUidbOtherInfoIDNoTable.getRowCount()-1;i++)
			{
				/** Get All File Details using table **/
				String fileName = (String) approvalUidbOtherInfoIDNoTable.getValueAt(i,1);
				String fileType = (String) approvalUidbOtherInfoIDNoTable.getValueAt(i,3);
				String fileSubType = (String) approvalUidbOtherInfoIDNoTable.getValueAt(i,4);
				String fileDescription = (String) approvalUidbOtherInfoIDNoTable.getValueAt(i,5);

				/* Validate All File Details */
				/** validating task for file name **/
				if(fileName==null || ("".equalsIgnoreCase(fileName)))
				{
					// The pre-increment turns the zero-based index into the row number shown, so a
					// fault in row index 2 is reported as "3"; the method returns at once, so the
					// changed counter never affects the loop.
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("FIR_Message")+" "+ ++i);								
					flag=false;
					return flag;
				}

				/** validating task for file type **/
				if((fileType==null) || ("".equals(fileType))||(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)))
				{
					flag=false;
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),(resourceBundle.getString("FIR_File_Type_Blank")+" "+ ++i),"",JOptionPane.ERROR_MESSAGE);								
					return flag;
				}

				/** validating task for file sub type **/
				if((fileSubType==null) || ("".equals(fileSubType))||(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)))
				{						
					flag=false;	
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),(resourceBundle.getString("FIR_File_Sub_Type_Blank")+" "+ ++i),"",JOptionPane.ERROR_MESSAGE);	
					return flag;
				}
				/** Validating the file Description is null or not**/
				if((fileDescription==null) || ("".equals(fileDescription.trim()))){
					flag=false;
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("FIR_FileDescription_Blank")+" "+ ++i);								
					return flag;
				}else if(fileDescription!=null && fileDescription.length()>100)
				{
					flag=false;
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("FIR_FileDescription_Maxlength")+" "+ ++i);	
					return flag;
				}
			}
		}else{
			return flag;
		}
		return flag;	
	}

	/**
	 * Shows the cell value as link-style text, an empty string for null, and reuses this single
	 * component for every cell.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {setOpaque(true);}
		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {
				setForeground(searchGDTable.getForeground());}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Builds a new Browse button on every paint; a null cell value returns no component, so rows
	 * without a value show no button.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer() {
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			JButton browseButton = new JButton(resourceBundal.getString("UIDBPMREPOET_Browse"));
			browseButton.setOpaque(true);
			browseButton.setBackground(bgColor);
			browseButton.setForeground(buttonForeGround);
			browseButton.setBorder(buttonBorder);
			browseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			Component comp = null;

			if (value != null) {
				comp = browseButton;
			}
			return comp;
		}

	}

	/**
	 * Reuses one combo built from the given items and shows the cell's current value as its
	 * selection.
	 */
	class JComboBoxRenderer extends JComboBox implements TableCellRenderer,FIRInterface {

		public JComboBoxRenderer(String[] items) {
			super(items);
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			// Select the current value
			if(value==null){
				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}else{
				setSelectedItem(value);
			}
			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return this;
		}
	}

	/**
	 * Edits both combo columns through one shared model that is rebuilt each time editing starts.
	 * Its map fields shadow the outer fields with the same names, so changes here do not reach the
	 * outer class; fileMap is loaded once, when the editor is built.
	 */
	class CustomComboBoxEditor extends DefaultCellEditor {
		private DefaultComboBoxModel model;
		private List<String> obtainedList;
		private List<String> subTypeList;
		private Map<String,String> fileMap;
		private Map<String,String> fileSubTypeMap;
		private Map<String, String> fileSubTypeMapFull;
		private JComboBox comboBox;

		public CustomComboBoxEditor(JComboBox comboBox1) {
			super(comboBox1);
			comboBox = comboBox1;
			model = (DefaultComboBoxModel) (((JComboBox) getComponent()).getModel());
			obtainedList = new ArrayList<String>();
			subTypeList = new ArrayList<String>();
			fileMap=new JalvoviaGenericUtilityDao().getFileType();	
		}

		@Override
		public Component getTableCellEditorComponent(
				JTable table,
				Object value,
				boolean isSelected,
				int row, int column) {

			// Column 3 is the file type: the list is refilled with the placeholder first, then
			// each entry of obtainedList.
			if(column==3){

				model.removeAllElements();
				model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				for(int i=0;i<obtainedList.size();i++)
				{
					model.addElement(obtainedList.get(i));
				}
				// Puts focus and selection on the edited cell so the combo opens on the row being
				// changed.
				table.requestFocus();
				table.changeSelection(row, column, false, false);
				table.setColumnSelectionAllowed(true);
			}if(column==4){
				model.removeAllElements();
				model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				String selectedItem = (String)table.getValueAt(row, 3);
				if(selectedItem != null && !"".equalsIgnoreCase(selectedItem)){
					// Maps the shown type name back to its key in fileMap; stateCode repeats the
					// same lookup and is the value passed to the sub-type loader.
					Integer stateObj=Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
					String stateValue=selectedItem;
					ViewUtils view =new ViewUtils();
					String stateCode=view.getKeyForValue(fileMap, stateValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo =new JalvoviaGenericUtilityBo();

					// Any earlier sub-type map is emptied and replaced, so the list never keeps
					// entries from a previously chosen type.
					if(fileSubTypeMap!=null && !fileSubTypeMap.isEmpty()){
						fileSubTypeMap.clear();
					}

					fileSubTypeMap =jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
					fileSubTypeMapFull  =jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
					// Gives the combo a tooltip renderer built from the values of the current
					// sub-type map.
					comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap),1));

					if(subTypeList!=null && !subTypeList.isEmpty() ){
						subTypeList.clear();
					}

					// Sub types are added in the iteration order of the map returned by the
					// loader.
					for (String val : fileSubTypeMap.values()) {
						subTypeList.add(val);
					}

					for(int i=0;i<subTypeList.size();i++)
					{
						model.addElement(subTypeList.get(i));
					}
				}
			}
			// Returns the superclass editor component, which is the combo whose shared model was
			// just rebuilt.
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
	}



	/**
	 * Loads the delete icon once per renderer from the classpath, then builds a new button on each
	 * paint; a null cell value returns no component.
	 */
	public class DeleteButtonRendererUpdated extends JButton implements javax.swing.table.TableCellRenderer {
		private Image deleteIcon=Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));

		public DeleteButtonRendererUpdated() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			JButton delbutton = new JButton(new ImageIcon(deleteIcon));
			Component comp=null;
			if (value != null) {
				comp = delbutton;
			}
			return comp;
		}

	}

	/**
	 * Link editor that opens the stored file for the row being edited; the table name and column
	 * names it sends are fixed strings.
	 */
	class ButtonEditor1 extends DefaultCellEditor {
		protected JTableLinkButton docNameButton = new JTableLinkButton();
		private boolean isPushed;
		private String label;

		public ButtonEditor1(JCheckBox checkBox, final UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto) {                                      
			super(checkBox);
			// Requires approvalDeadBodyTabPanel to be set with at least three elements, or
			// construction fails.
			approvalDeadBodyTabPanel[2].add(docNameButton);
			docNameButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == docNameButton) {
						try{
							UploadedFileDto uploadedFile = new UploadedFileDto();
							System.out.print("List size is:"+unidentifiedFileDownloadDto.getTableModelDtoList().size());
							// Uses the editing row as the list index; if no row is being edited
							// this is -1, List.get throws, and the catch logs the error.
							String fileSerialNo=((TableModelDto) unidentifiedFileDownloadDto.getTableModelDtoList().get(approvalUidbOtherInfoIDNoTable.getEditingRow())).getColumnFiveName();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn("file_upload_srno");
							uploadedFile.setTableName("t_deadbody_files");
							uploadedFile.setUploadedFileColumn("uploaded_file");                              
							new GenericRegistrationBo().getUploadedFile(uploadedFile);
						}catch(Exception ex){
							logger.log(6, ex);
						}
					}
				}
			});
		}

		/**
		 * Only logs, then fires the usual editing-stopped event.
		 */
		protected void fireEditingStopped() {
			logger.log(6,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
		
		public Object getCellEditorValue() {
			logger.log(6,"Inside getCellEditorValue() ");
			// isPushed is still true only when the value is read without passing through
			// stopCellEditing, and only then is the message dialog shown.
			if (isPushed)  {  
				JOptionPane.showMessageDialog(docNameButton ,label + ": Hi! Welcome" );
			}
			isPushed = false;
			return label;
		}
		
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) { 
			logger.log(6,"Inside getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, "
					+ "int column)");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else{
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		/**
		 * Clearing the flag before the superclass stop matters: the stop fires editing-stopped,
		 * the table then reads the value, and without this the dialog would appear on every normal
		 * stop.
		 */
		public boolean stopCellEditing() {   
			logger.log(6,"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}
	}


	/**
	 * Same link editor as ButtonEditor1, but it takes the row from the table's selection, stores
	 * the serial number in the outer field, and reads the table and column names from the resource
	 * bundle.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {
		protected JTableLinkButton searchLinkButton = new JTableLinkButton();
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			searchLinkButton.setOpaque(true);
			searchLinkButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == searchLinkButton) {
						try{
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// If no row is selected, getSelectedRow returns -1 and the lookup
							// throws; the catch logs it at level 3.
							fileSerialNo=((TableModelDto) unidentifiedFileDownloadDto.getTableModelDtoList().get(approvalUidbOtherInfoIDNoTable.getSelectedRow())).getColumnFiveName();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn(resourceBundal.getString("file_upload_srno"));
							uploadedFile.setTableName(resourceBundal.getString("t_deadbody_files"));
							uploadedFile.setUploadedFileColumn(resourceBundal.getString("uploaded_file"));
							new GenericRegistrationBo().getUploadedFile(uploadedFile);
						} catch (Exception ex){
							jalvoviaLogger.log(3, ex);
						}
					}
				}
			});
		}

		/**
		 * Colours the button to match the selection state, shows the cell text, and marks the
		 * editor as pushed until stopCellEditing clears the flag.
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable,Object value, boolean isSelected,int row,int column) { 
			if (isSelected) {
				searchLinkButton.setForeground(missingPersonTable.getSelectionForeground());
				searchLinkButton.setBackground(missingPersonTable.getSelectionBackground());
			} else {
				searchLinkButton.setForeground(missingPersonTable.getForeground());
				searchLinkButton.setBackground(missingPersonTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			searchLinkButton.setText(label);
			isPushed = true;
			return searchLinkButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(searchLinkButton ,label + ": Hi! Welcome" );
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

	}

	/**
	 * Same as ButtonRenderer but with left-aligned text.
	 */
	class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer1() {
			setHorizontalAlignment(SwingConstants.LEFT);
			setOpaque(true);
		}
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) { 
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else{
				setForeground(searchFirTable.getForeground());}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}


	/**
	 * Text-field renderer for the description column, drawing the cell value with the given font
	 * and background.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements
	TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor ,Font FontLabel ,int maxLength,JTextArea validationArea) {		
			setOpaque(true);
			setFocusable(true);
			this.setFont(FontLabel);
			this.setBackground(bgColor);
			// Installs a LimitedDocument built from maxLength and validationArea as the field's
			// text model.
			this.setDocument(new LimitedDocument(maxLength, validationArea));
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			setText((value == null) ? "" : value.toString());
			return this;
		}

	}

	/**
	 *  check weather component is valid or not , if valid return true else false
	 */
	private boolean isDataValidForSave(JComponent component){
		boolean valid=false;
		if(component instanceof JTextField){
			JTextField textField =(JTextField)component;
			if(textField.getText()!=null && !"".equals(textField.getText().trim()) ){
				valid=true;
			}
		}
		else if(component instanceof JTextArea){
			JTextArea textArea =(JTextArea)component;
			if(textArea.getText()!=null && !"".equals(textArea.getText().trim())){
				valid=true;
			}
		}else if(component instanceof JComboBox){
			JComboBox comboBox =(JComboBox)component;

			if(comboBox.getSelectedItem()!=null && 
					!comboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
				valid=true;
			}
		}
		return valid;
	}
}
