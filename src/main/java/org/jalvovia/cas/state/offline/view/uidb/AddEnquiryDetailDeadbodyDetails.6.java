/*
 * Builds the file-upload table for a dead-body enquiry screen and places it in the third panel of
 * approvalDeadBodyTabPanel. Rows below fileCount hold files that already exist and are shaded and
 * read-only apart from the file-name column. Rows from fileCount onward are new uploads whose
 * picked File and directory are kept in sanctionOrderFileList and sanctionOrderUploadFileDirList
 * at index row minus fileCount. Mouse and item listeners let the user browse for a file, delete a
 * new row, and reset the sub-type cell when the file type changes. The caller must set
 * resourceBundal, the panel array, fileCount and both lists before calling initDocTable.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Add Enquiry Detail with Deadbody Details.
 *
 */
@SuppressWarnings("serial")
public class AddEnquiryDetailDeadbodyDetails implements FIRInterface {
	/**
	 * Only index 2 is used here, so the array needs at least three panels before initDocTable
	 * runs.
	 */
	private JPanel[] approvalDeadBodyTabPanel;
	ResourceBundle resourceBundal;
	private JTable approvalUidbOtherInfoIDNoTable;
	/**
	 * Built inside initDocTable; its editable cells depend on fileCount at the moment each check
	 * runs.
	 */
	DefaultTableModel FileuploadTableModel;
	private Map<String, String> fileMap;
	private JComboBox cmbFileType;

	Map fileSubTypeMapFull;
	/**
	 * Holds one entry per new row, at index row minus fileCount, and is kept in step with
	 * sanctionOrderUploadFileDirList on browse and on delete.
	 */
	List sanctionOrderFileList; 
	List sanctionOrderUploadFileDirList;
	/**
	 * Rows 0 to fileCount-1 are the existing files; every row index at or above it is a new upload
	 * row.
	 */
	int fileCount;

	/**
	 * ButtonRenderer Class For CreatingNew Button
	 *
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		/**
		 * Constructor
		 *
		 */
		public ButtonRenderer() {
			setOpaque(true);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			// Only a selected cell sets the background, so an unselected cell keeps whatever
			// background the button last had.
			if (isSelected) {
				setForeground(searchGDTable.getSelectionForeground());
				setBackground(searchGDTable.getSelectionBackground());
			} else {
				setForeground(searchGDTable.getForeground());
			}
			// A null cell shows as an empty link rather than the text "null".
			setText((value == null) ? "" : value.toString());

			return this;
		}
	}

	/**
	 * FileButtonRenderer class for Creating 'Browse' Button.
	 *
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		/**
		 * Constructor
		 *
		 */
		public FileButtonRenderer() {

		}

		/*
		 * (non-Javadoc)
		 *
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// A fresh Browse button is built on each paint, so changing its look here affects
			// every row at once.
			JButton browseButton = new JButton(resourceBundal.getString("UIDBPMREPOET_Browse"));
			browseButton.setOpaque(true);
			browseButton.setBackground(bgColor);
			browseButton.setForeground(buttonForeGround);
			browseButton.setBorder(buttonBorder);
			browseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

			// A null cell gives a null component, which the table's prepareRenderer override
			// checks for before shading.
			Component comp = null;
			if (value != null) {
				comp = browseButton;
			}
			return comp;
		}
	}


	/**
	 * JComboBoxRenderer Class For Creating JComboBox
	 *
	 */
	class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {			

		/**
		 * Constructor
		 *
		 */
		public JComboBoxRenderer(String[] items) {
			super(items);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			// A null cell shows the shared "select" placeholder, which is also entry 0 of the
			// file-type array.
			if (value == null) {
				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else {
				setSelectedItem(value);
			}
			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return this;
		}
	}


	/**
	 * DeleteButtonRendererUpdated Class for Creating Delete Button.
	 *
	 */
	public class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer {

		/**
		 * The delete icon is loaded once per renderer instance, and each paint wraps it in a new
		 * button.
		 */
		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));

		/**
		 * Constructor
		 *
		 */
		public DeleteButtonRendererUpdated() {
			setOpaque(true);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// As with the Browse renderer, a null value gives no component, so rows without a
			// value in column 6 show no delete button.
			JButton delbutton = new JButton(new ImageIcon(deleteIcon));
			Component comp = null;
			if (value != null) {
				comp = delbutton;
			}
			return comp;
		}
	}

	/**
	 * Used as the editor component for the description column, with the document limits set in its
	 * constructor.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		/**
		 * Constructor
		 *
		 */
		public FileDescTextBoxRenderer(Color bgColor,Font FontLabel,int maxLength,final JTextArea msgjTextArea) {
			setOpaque(true);
			setFocusable(true);
			setFont(FontLabel);
			setBackground(bgColor);
			// The LimitedDocument gets maxLength and the message area, so the field's text limits
			// come from that document rather than from the table.
			setDocument(new LimitedDocument(maxLength,msgjTextArea));
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			// The component is returned unchanged, with no update from value or selection.
			return this;
		}
	}
	
	/**
	 * Creates the model, table, renderers, editors and listeners, then adds the table in a scroll
	 * pane to panel 2; the dto passed in is shared with the file-name editor and the browse
	 * handler.
	 */
	private void initDocTable(final UnidentifiedDeadBodyBaseDto unidentifiedFileDownloadDto,final JTextArea messageArea) {
		int file_table_width = 700;

		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc=null;
		FileuploadTableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				// New rows (row >= fileCount) can edit type, sub-type and description; existing
				// rows can edit only the file-name column. With fileCount 2, row 2 column 5 is
				// editable but row 1 column 5 is not.
				if(row>(fileCount-1) && ((column == 5)||(column == 3)||(column == 4)))
				{
					return true;
				}
				else if(row <(fileCount) && (column == 1)) {
					return true;
			}
				else
				{
					return false;
				}

			}

		};

		approvalUidbOtherInfoIDNoTable = new JTable(FileuploadTableModel){

			public Component prepareRenderer(TableCellRenderer renderer,int Index_row,int Index_col)
			{
				Component comp=super.prepareRenderer(renderer,Index_row,Index_col);


				if(comp!=null)

				{
					// Existing rows get the fixed shade and new rows white, which marks at a
					// glance which rows can still be changed.
					if(Index_row<fileCount)
					{

						comp.setBackground(Color.decode("#B0C4DE"));

					}

					else
					{
						comp.setBackground(Color.white);
					}

				}
				return comp;


			}

		};
		approvalUidbOtherInfoIDNoTable.setRowHeight(20);
		approvalUidbOtherInfoIDNoTable.setFocusable(false);
		approvalUidbOtherInfoIDNoTable.setBackground(Color.decode("#B0C4DE"));
		approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = approvalUidbOtherInfoIDNoTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(approvalUidbOtherInfoIDNoTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(file_table_width, 22));

		// The order in which columns are added fixes the indices 0 to 6 that the editors,
		// listeners and isCellEditable rely on.
		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_S.No."));
		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_FileName"));
		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_FileToBeUploaded"));
		FileuploadTableModel.addColumn(resourceBundal.getString("Unidentified_File_Type"));
		FileuploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_FileDescription"));
		FileuploadTableModel.addColumn(resourceBundal.getString("UIDB_Delete"));
		approvalUidbOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);

		// Preferred widths are set only after the columns exist in the model, because before that
		// the column model has no columns to fetch.
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(120);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(5).setPreferredWidth(190);

		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(6).setPreferredWidth(50);


		// Ends an edit in progress when focus leaves the table, so a typed description is stored
		// in the model and not lost.
		approvalUidbOtherInfoIDNoTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		approvalUidbOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		approvalUidbOtherInfoIDNoTable.setCellSelectionEnabled(true);
		approvalUidbOtherInfoIDNoTable.changeSelection(approvalUidbOtherInfoIDNoTable.getSelectedRow(), approvalUidbOtherInfoIDNoTable.getSelectedColumn(), false, false);
		approvalUidbOtherInfoIDNoTable.requestFocus();

		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		// The file-name column uses the link renderer and an editor that is given the same dto as
		// the browse handler.
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(1).setCellEditor( new ButtonEditor1(new JCheckBox(),unidentifiedFileDownloadDto));
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(2).setCellRenderer(new FileButtonRenderer());



		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		// One slot more than the map, so the placeholder takes index 0 and the map values follow
		// in the map's own iteration order; a map of three types gives an array of four.
		String fileTypeArray[] = new String[fileMap.size() + 1];
		int i = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String hbd : fileMap.values()) {
			fileTypeArray[i] = hbd;
			i++;
		}

		cmbFileType = new JComboBox(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);

		// The renderer and the editor share the same item list, so a stored value is shown by the
		// same text it was picked from.
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
		// The combo's popup renderer is built from the map values, with 1 as its second argument.
		cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap),1));

		approvalUidbOtherInfoIDNoTable.addMouseMotionListener(new MouseMotionAdapter(){
			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = approvalUidbOtherInfoIDNoTable.rowAtPoint(p);
				int column = approvalUidbOtherInfoIDNoTable.columnAtPoint(p);
				// Tooltips are shown for columns 0 to 5 except the Browse column; the cell text is
				// wrapped at 55 characters, and a null cell or any other column clears the
				// tooltip.
				if(column<6 && column!=2)
				{
				if(approvalUidbOtherInfoIDNoTable.getValueAt(row, column) == null)
				{
					approvalUidbOtherInfoIDNoTable.setToolTipText("");
				}
				else
				{
				String strToolTip = MultiLineTooltips.splitToolTip(String.valueOf(approvalUidbOtherInfoIDNoTable.getValueAt(row, column)),55);
				approvalUidbOtherInfoIDNoTable.setToolTipText(strToolTip);
				// The ToolTip key in UIManager is set to the table font each time a tooltip is
				// built.
				UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				}
				}
				else{
					approvalUidbOtherInfoIDNoTable.setToolTipText("");
				}

			}
		});
		
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor(new JComboBox()));
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Sub-type items are loaded for the logged-in user at setup time and kept in
		// fileSubTypeMapFull.
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		// Descriptions are given a limit of 100 through the text field's document, and messageArea
		// is passed in with it.
		txtFileDesc=new FileDescTextBoxRenderer(java.awt.Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100,messageArea);
		txtFileDesc.setOpaque(true);
		descColumn =approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		approvalUidbOtherInfoIDNoTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());

		approvalUidbOtherInfoIDNoTable.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				// A single click on column 2 of a new row opens the chooser; existing rows never
				// open it.
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2 && approvalUidbOtherInfoIDNoTable.getSelectedRow()>(fileCount-1)) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Open"));
					// This mode is applied after showDialog has already returned, so it has no
					// effect on the dialog the user just saw.
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

					// The file must be approved and must also pass validateFile before any row or
					// list is changed.
					if ((retVal == JFileChooser.APPROVE_OPTION) && (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile()))) {
						selectedPfile = fileChooser.getSelectedFile();
						selectedDirectory = fileChooser.getCurrentDirectory();

						if (selectedPfile.getPath() != null && selectedPfile.exists()) {
							// The picked file's name is shown in column 1 of the clicked row.
							docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
							// The loop body acts only when i equals the selected row, so the
							// update runs once per pick.
							for (int i = 0; i <= docTable.getSelectedRow(); i++) {
								if (i == docTable.getSelectedRow()) {
									try {
										// New rows map to list index row minus fileCount; with
										// fileCount 2, row 3 stores its file at index 1.
										sanctionOrderFileList.set(docTable.getSelectedRow()-fileCount, selectedPfile);
										// The dto's entry for the row is cleared only when its
										// list has exactly one entry per table row, so a
										// mismatched list is left untouched.
										if(unidentifiedFileDownloadDto.getTableModelDtoList() != null && unidentifiedFileDownloadDto.getTableModelDtoList().size()>0 
												&& unidentifiedFileDownloadDto.getTableModelDtoList().size() == docTable.getRowCount())
										{
										unidentifiedFileDownloadDto.getTableModelDtoList().set(approvalUidbOtherInfoIDNoTable.getSelectedRow(), null);
										}
										sanctionOrderUploadFileDirList.set(docTable.getSelectedRow()-fileCount, selectedDirectory);
										
									} catch (Exception ex) {
										// Any exception from these updates, such as an index
										// outside a list's size, is logged at INFO and the rest of
										// the click is skipped.
										Logger.getLogger(AddEnquiryDetailDeadbodyDetails.class.getName()).log(Level.INFO, null, ex);
									}
								}
							}
						}
					}  
				}
				// Clicking the type column re-selects the cell and keeps the shared combo from
				// accepting typed text.
				if (e.getClickCount() == 1 && approvalUidbOtherInfoIDNoTable.getSelectedColumn() == 3 ) {
					approvalUidbOtherInfoIDNoTable.requestFocus();
					approvalUidbOtherInfoIDNoTable.changeSelection(approvalUidbOtherInfoIDNoTable.getSelectedRow(), 3, false, false);
					cmbFileType.setEditable(false);
				}

				if (e.getClickCount() == 1 && approvalUidbOtherInfoIDNoTable.getSelectedColumn() == 6) {
					final String yes = resourceBundal.getString("Yes_Button");
					final String no = resourceBundal.getString("No_Button");
					// Only new rows can be deleted; a click on an existing row's delete cell does
					// nothing.
					if(approvalUidbOtherInfoIDNoTable.getSelectedRow()>(fileCount-1)){
						// The No button is the default choice, so pressing Enter keeps the row.
						int flag = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), "Do you wish to delete the record", "UIDB", JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, new String[]{yes, no}, no);

						if (flag == JOptionPane.YES_OPTION) {
							int removedRow = approvalUidbOtherInfoIDNoTable.getSelectedRow();
							// The row is removed from the model before the lists are trimmed, and
							// both use the same removedRow index.
							FileuploadTableModel.removeRow(removedRow); // for removing the selected row data.
							// Keeps the picked files and their directories aligned with the remaining new rows.
							sanctionOrderFileList.remove(removedRow - fileCount);
							sanctionOrderUploadFileDirList.remove(removedRow - fileCount);
							// Renumbers column 0 from 1 across every row, existing rows included:
							// with four rows left, rows 0 to 3 get 1 to 4.
							int j = 1;
							for (int i = approvalUidbOtherInfoIDNoTable.getRowCount(); i > 0; i--) {
								approvalUidbOtherInfoIDNoTable.setValueAt(j, approvalUidbOtherInfoIDNoTable.getRowCount() - i, 0);
								j++;
							}
						}
					}
				}
			}
		});
		
		// The item listener is added only when the combo already has a selected item at setup,
		// which is normally the placeholder at index 0.
		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {

			cmbFileType.addItemListener(new java.awt.event.ItemListener() {

				@Override
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
						String val = (String) cmbFileType.getSelectedItem().toString();
						// The chosen text is mapped back to its key in fileMap and parsed as an
						// int, so this depends on the combo text matching a map value exactly.
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,val));

						// When the edited row's stored type differs from the new choice, the
						// sub-type in column 4 is reset to the placeholder. The stored value is
						// still the old one here, because the editor has not yet committed the new
						// choice.
						if (key == 1) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								// When the stored type matches or is null, the reset still happens
								// for editing rows above 0, but not for row 0.
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						// Keys 2 to 6 repeat the same reset steps as key 1; any key outside 1 to 6
						// leaves column 4 as it is.
						if (key == 2) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						if (key == 3) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						if (key == 4) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						if (key == 5) {
							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}



						}
						// Last of the identical branches; a new file-type key needs its own branch
						// like this one to reset the sub-type.
						if (key == 6) {

							if(approvalUidbOtherInfoIDNoTable.getEditingRow() >= 0 && 
									approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3)!=null &&
									!val.equalsIgnoreCase(approvalUidbOtherInfoIDNoTable.getValueAt(approvalUidbOtherInfoIDNoTable.getEditingRow(), 3).toString())){
								approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
							}else {
								if(approvalUidbOtherInfoIDNoTable.getEditingRow()>0)
								{
									approvalUidbOtherInfoIDNoTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),approvalUidbOtherInfoIDNoTable.getEditingRow(),4);
								}
									
							}

						}
					}
				}
			});

		}
		// Scroll bars appear only when needed, and the fixed bounds give the table a 700 by 100
		// area inside panel 2.
		JScrollPane sanctionOrderViewScrollPane = new JScrollPane(approvalUidbOtherInfoIDNoTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		approvalDeadBodyTabPanel[2].add(sanctionOrderViewScrollPane);
		sanctionOrderViewScrollPane.setBounds(20, 386, 700, 100);

	}
}
