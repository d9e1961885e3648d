/*
 * Builds the file-upload table of a crime details internal frame, with seven columns: serial
 * number, file name, a browse button, file type, sub type, description and delete. initDocTable
 * creates the model, the table, its renderers and editors, fills the file-type combo from a lookup
 * map, and adds the scrolled table to the first sub panel. Whether the type columns can be edited
 * is decided by reloading the stored files of the current crime record. Changing the file type
 * while editing a row resets that row's sub type to the placeholder. resourceBundle,
 * crimeDetailsFormSubPanel and crimeDetailsDto must be set before initDocTable runs.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.investigation.crime.CrimeDetailsBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame whose shown state is the upload table, its model, the file-type combo and the
 * lookup maps that initDocTable fills.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class CrimeDetailsForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	// Crime record whose stored files are reloaded on every editability check of columns 3 and 4,
	// so it must be non-null before the table is edited.
	private CrimeDetailsDto crimeDetailsDto;

	// Only element 0 is used here; it receives the scroll pane and must exist before initDocTable.
	private JPanel[] crimeDetailsFormSubPanel;

	private DefaultTableModel crimeDetailsPlaceOfOccurenceUploadTableModel;

	// Starts as null and must be assigned before initDocTable, because every column title and
	// button label is read from it.
	private ResourceBundle resourceBundle = null;

	// Shared by the column 3 editor, the mouse listener and the item listener; all three read its
	// current selection.
	JComboBox cmbFileType = null;
	Map fileSubTypeMapFull;

	// Replaced on every isCellEditable call for columns 3 and 4, so it holds whatever the last
	// check loaded.
	private List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();

	// File type lookup from key string to display name; its values fill the type combo, and the
	// item listener maps a chosen name back to its key.
	private Map<String, String> fileMap;

	private JTable crimeDetailsPlaceOfOccurenceFileUploadTable;

	private int key;

	// Paints one shared button for every cell of the browse column and ignores the cell value, so
	// each row shows the same label.
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font fontbutton) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(fontbutton);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}

	// Text field with a length-limited document; in this code it serves as the description
	// column's editor component, so typed text is capped at the given maximum.
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor, Font FontLabel, int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(FontLabel);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}

	// Must run after resourceBundle and the sub panel array are set; it builds everything and adds
	// the table to the first sub panel.
	private void initDocTable() {
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;

		JButton btnFileBrowse = null;
		// Editability by model column: 2, 5 and 6 always, 3 and 4 conditionally, 0 and 1 never.
		crimeDetailsPlaceOfOccurenceUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				if ((column == 2 || column == 5 || column == 6)) {
					return true;
				} else if (column == 3 || column == 4) {
					// file type and sub type stay locked for stored files that have no file type
					fileList = new CrimeDetailsBo().getCrimeDetailFiles(crimeDetailsDto, crimeDetailsDto.getLoggedInUserDto());
					// A row past the stored files is a new, unsaved row and stays editable; for
					// example, with 3 stored files, row 3 fails 3 > 3 and returns true.
					if (fileList.size() > 0 && fileList.size() > row) {
						FileUploadDto fileUploaddto = fileList.get(row);
						if (fileUploaddto.getFileType() == null) {
							return false;
						} else {
							return true;
						}

					} else {
						return true;
					}

				}
				return false;
			}
		};
		// Even rows that are not selected get a fixed tint and every other cell is white, so a
		// selected cell in an even row also shows white.
		crimeDetailsPlaceOfOccurenceFileUploadTable = new JTable(crimeDetailsPlaceOfOccurenceUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		crimeDetailsPlaceOfOccurenceFileUploadTable.setRowHeight(20);
		// With the table itself unfocusable, clicks act through the cell editors.
		crimeDetailsPlaceOfOccurenceFileUploadTable.setFocusable(false);
		crimeDetailsPlaceOfOccurenceFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		header = crimeDetailsPlaceOfOccurenceFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(crimeDetailsPlaceOfOccurenceFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		// Resizing and reordering are off so view column positions stay equal to the fixed indexes
		// used by the listeners and column setup below.
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		// The order of these calls sets the column indexes used everywhere else: 0 serial number,
		// 1 file name, 2 browse, 3 file type, 4 sub type, 5 description, 6 delete.
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_S.No."));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_FileName"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_FileToBeUploaded"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_FileType"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_Description"));
		crimeDetailsPlaceOfOccurenceUploadTableModel.addColumn(resourceBundle.getString("Crime_Delete"));

		// Preferred widths total 675 pixels, inside the 695-pixel scroll pane, so the horizontal
		// scroll bar can stay off.
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(190);
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

		// Stops editing when focus leaves the table, so a half-edited value is committed to the
		// model.
		crimeDetailsPlaceOfOccurenceFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		crimeDetailsPlaceOfOccurenceFileUploadTable.setCellSelectionEnabled(true);
		crimeDetailsPlaceOfOccurenceFileUploadTable.changeSelection(crimeDetailsPlaceOfOccurenceFileUploadTable.getSelectedRow(), crimeDetailsPlaceOfOccurenceFileUploadTable.getSelectedColumn(), false, false);
		crimeDetailsPlaceOfOccurenceFileUploadTable.requestFocus();
		btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Crime_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		btnBrowseColumn = crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(2);

		// Column 2 gets only a renderer here, so the button picture is drawn whatever value the
		// cell holds.
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
		fileMap = new JalvoviaGenericUtilityDao().getFileTypeForProperties();
		// One slot more than the map holds, because slot 0 is the placeholder; a map of 3 types
		// gives an array of 4.
		String[] fileTypeArray = new String[fileMap.size() + 1];

		int index = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		// Types follow the map's iteration order after the placeholder.
		for (String fileTypeName : fileMap.values()) {
			fileTypeArray[index] = fileTypeName;
			index++;
		}

		cmbFileType = new JComboBox(fileTypeArray);

		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);

		// The same array feeds the column 3 renderer and its combo editor, so shown and chosen
		// values use the same list.
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

		cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap), 1));

		crimeDetailsPlaceOfOccurenceFileUploadTable.addMouseListener(new MouseAdapter() {

			// A single click that leaves column 3 selected refocuses that cell and keeps the combo
			// non-editable, so only listed types can be chosen.
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1 && crimeDetailsPlaceOfOccurenceFileUploadTable.getSelectedColumn() == 3) {
					crimeDetailsPlaceOfOccurenceFileUploadTable.requestFocus();
					crimeDetailsPlaceOfOccurenceFileUploadTable.changeSelection(crimeDetailsPlaceOfOccurenceFileUploadTable.getSelectedRow(), 3, false, false);
					cmbFileType.setEditable(false);
				}
			}
		});

		// The sub type column has its own combo editor, starting from an empty combo.
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor(new JComboBox()));

		// The listener is added only if the combo has a selection at setup; a combo built from a
		// non-empty array selects its first entry, so this depends on the placeholder being
		// non-null.
		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
			cmbFileType.addItemListener(new ItemListener() {

				// Swing fires this for both deselection and selection; each call reads the current
				// selection, so both act on the newly chosen item.
				public void itemStateChanged(ItemEvent e) {

					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {

						String obtainValue = cmbFileType.getSelectedItem().toString();

						// a changed file type resets the sub type of the edited row
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, obtainValue));
						// Each of keys 1 to 6 runs the same test; any other key changes nothing.
						if (key == 1) {
							// While the combo is editing, the model cell in column 3 still holds
							// the earlier type, so this comparison detects a real change before
							// the sub type in column 4 is reset to the placeholder.
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 2) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 3) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 4) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 5) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 6) {
							if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() >= 0 && crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3) != null && !obtainValue.equalsIgnoreCase(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 3).toString())) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							} else if (crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow() > 0) {
								crimeDetailsPlaceOfOccurenceFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), crimeDetailsPlaceOfOccurenceFileUploadTable.getEditingRow(), 4);
							}
						}
					}
				}
			});
		}

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Full sub type lookup is loaded for the user held by CCTNSAPP, not for the user on
		// crimeDetailsDto.
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		// Descriptions are capped at 100 characters by the limited document while editing; the
		// default renderer below shows them as plain text.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);

		descColumn = crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());

		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		// The delete editor receives both the table and the model, so it can act on rows directly.
		crimeDetailsPlaceOfOccurenceFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsPlaceOfOccurenceFileUploadTable, crimeDetailsPlaceOfOccurenceUploadTableModel));

		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(crimeDetailsPlaceOfOccurenceFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Absolute bounds only take effect if the sub panel has no layout manager.
		otherDetailsUploadTableScrollPane.setBounds(170, 184, 695, 90);

		crimeDetailsFormSubPanel[0].add(otherDetailsUploadTableScrollPane);
		int gapWidth = 4;
		int gapHeight = 4;
		crimeDetailsPlaceOfOccurenceFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		// Row height grows by the vertical gap plus 3 to make room for the spacing: 20 + 4 + 3
		// gives 27 pixels.
		crimeDetailsPlaceOfOccurenceFileUploadTable.setRowHeight(crimeDetailsPlaceOfOccurenceFileUploadTable.getRowHeight() + gapHeight + 3);
	}

}
