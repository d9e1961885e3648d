/*
 * Builds and backs the "other details" tab of a look-out-circular form: two text fields, an
 * action-expected combo box and an editable table of documents to upload, all placed with absolute
 * bounds on one white panel. The constructor builds the panel through otherDetailsLOC and mounts
 * it on the given tab panel. Callers then run validateOtherDetails and validateFileUpload and read
 * the public tab field to learn whether this tab must be brought forward. Finally saveOtherDetails
 * copies the field values into a LOC_Dto and hands off to saveFileUpload. Chosen files live in two
 * lists kept index-aligned with the table rows: the Add button appends a null slot for each new
 * row, a Browse click fills the slot, and row deletions remove slots.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.investigation.loc.LOCBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

/**
 * Colours and borders such as buttonBackGround, buttonBorder and tableHeaderBackGroungColor are
 * not declared in this class, so they reach it through the FIRInterface it implements.
 */
public class LOCOtherDetails implements FIRInterface {

	private ResourceBundle resourceBundle;
	public JPanel otherDetailsPanel;
	public JPanel locTabbedPanel_other;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Resource-bundle keys for the three row labels. Index 2 is the required action-expected row,
	 * which is shown with a combo box rather than a text field.
	 */
	private String[] otherDetailsDetailsLabels = { "Name_of_any_other_Agency_authoring_the_LOC",
			"Period_of_retention_of_LOC", "Action_expected_from_immigration_check_point" };

	/**
	 * One text field exists per label key, so there are three, but only indexes 0 and 1 are placed
	 * on the panel. Index 2 is still cleared by the Clear button.
	 */
	private JTextField[] otherDetailsTextFields;;
	private JLabel[] otherDetailsLabel;
	private JTextArea validationArea;
	private JButton clearButton;
	private JComboBox comboBox;
	private DefaultTableModel fileUploadTableModel;
	private JTable fileUploadTable;
	private Map<String, String> fileMap;
	private JComboBox cmbFileType = null;
	private JLabel Upload_document;
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Action-expected items from LOCBo. Only the values are shown in comboBox, so the action later
	 * saved is the display text, not a key.
	 */
	private Map<Integer, String> otherDetailsMap;
	LOCBo locBo = new LOCBo();

	/**
	 * Set to "other" when a validation of this tab fails and to "" when it passes, for the caller
	 * to decide which tab to show.
	 */
	public String tab = "";
	/**
	 * Holds the chosen File for each table row, index for index, with null for a row that has no
	 * file yet. It must stay the same size as the table, or the Browse handler's set and
	 * saveFileUpload's get fail for later rows.
	 */
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList<>();
	/**
	 * Parallel to the file list, holding the directory the chooser was in when each row's file was
	 * picked.
	 */
	private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList<>();
	/**
	 * Never assigned in this class, so every slot the Add button appends starts as null.
	 */
	private File file = null;

	LOC_Dto locDto;
	LoggedInUserDto loginDto;
	Map fileSubTypeMap;
	/**
	 * Sub-type lookup loaded once at build time. saveFileUpload uses it to turn a row's sub-type
	 * text back into its numeric code.
	 */
	Map fileSubTypeMapFull;

	/**
	 * Package-private, so only classes in this package create the tab. It stores the bundle before
	 * building, because otherDetailsLOC reads resourceBundle for every label.
	 */
	LOCOtherDetails(ResourceBundle resourceBundle, JPanel locTabbedPanel_other, JTextArea validationArea) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside LOCOtherDetails");
		this.locTabbedPanel_other = locTabbedPanel_other;
		this.resourceBundle = resourceBundle;
		this.validationArea = validationArea;
		this.locTabbedPanel_other.add(otherDetailsLOC(validationArea));

	}

	/**
	 * Builds the whole panel and wires every listener. Calling it again would replace the
	 * component references held by this object with new ones. The validation area passed in is
	 * handed to the field validators and length-limited documents.
	 */
	public JPanel otherDetailsLOC(JTextArea validationArea) {

		otherDetailsPanel = new JPanel();
		otherDetailsPanel.setLayout(null);// apply null layout
		otherDetailsPanel.setBounds(0, 0, 940, 800);
		otherDetailsPanel.setBackground(Color.WHITE);
		final TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		otherDetailsPanel.setBorder(mpSearchBorder);
		otherDetailsPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		otherDetailsPanel.setVisible(true);

		this.validationArea = validationArea;

		comboBox = new JComboBox<String>();
		// y = 3 * 23 = 69 puts the combo on the third label row, where the text field at index 2
		// would otherwise sit.
		comboBox.setBounds(300, 3 * 23, 150, 20);
		// The placeholder entry sits at index 0; the Clear button restores it by selecting index
		// 0.
		comboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		comboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherDetailsPanel.add(comboBox);

		// Actions Expected Combo
		otherDetailsMap = locBo.loadActionTakenComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : otherDetailsMap.values()) {
			comboBox.addItem(values);
		}
		List otherComboArrayList = new ArrayList<>(otherDetailsMap.values());
		// The tooltip renderer gets the same values in the same order as the combo, which lists
		// them after the placeholder.
		comboBox.setRenderer(new ComboBoxToolTip(otherComboArrayList, 1));

		otherDetailsTextFields = new JTextField[otherDetailsDetailsLabels.length];
		otherDetailsLabel = new JLabel[otherDetailsDetailsLabels.length];
		for (int t = 0; t < otherDetailsDetailsLabels.length; t++) {
			// The third row's label gets a red HTML asterisk to mark it as required, matching the
			// check in validateOtherDetails.
			if (t == 2) {
				otherDetailsLabel[t] = new JLabel("<html><body>" + resourceBundle.getString(otherDetailsDetailsLabels[t])
						+ "<font color='red'> *</font></body></html>");
			} else {
				otherDetailsLabel[t] = new JLabel(resourceBundle.getString(otherDetailsDetailsLabels[t]));
			}
			otherDetailsLabel[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			otherDetailsLabel[t].setBackground(Color.decode("#9aa1ac"));
			otherDetailsTextFields[t] = new JTextField();
			// Rows sit at y = 23, 46 and 69 for t = 0, 1 and 2, with labels at x = 20 and fields
			// at x = 300.
			otherDetailsTextFields[t].setBounds(300, 23 * (t + 1), 150, 20);
			otherDetailsLabel[t].setBounds(20, 23 * (t + 1), 254, 30);
			// the third row uses the combo box instead of a text field
			if (t != 2) {
				otherDetailsPanel.add(otherDetailsTextFields[t]);
			}
			otherDetailsPanel.add(otherDetailsLabel[t]);
		}

		// Name of Other Agency Authoring the LOC -TEXT FIELD
		cctnsofflineValidation.allowAlphaNumericWithSlashHyphenComma(otherDetailsTextFields[0],
				resourceBundle.getString(otherDetailsDetailsLabels[0]), validationArea);
		// Replaces the field's document with one capped at 25 characters.
		otherDetailsTextFields[0].setDocument(new LimitedDocument(25, validationArea));

		// Period of Retention of LOC -TEXT FIELD
		cctnsofflineValidation.allowNumericOnKeyPress(otherDetailsTextFields[1],
				resourceBundle.getString(otherDetailsDetailsLabels[1]), validationArea);
		// Capped at 5 characters, so any all-digit value, at most 99999, fits the Integer.parseInt
		// in saveOtherDetails.
		otherDetailsTextFields[1].setDocument(new LimitedDocument(5, validationArea));

		clearButton = new JButton(resourceBundle.getString("Clear"));
		clearButton.setBounds(700, 270, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherDetailsPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a return of 0 from the confirmation goes on to clear the form; any other
				// answer leaves it untouched.
				int val = ViewUtils
						.clearFormToBlank(resourceBundle.getString("RequestForLookoutCircularsearchDialog"));
				if (val == 0) {
					// The body runs once per label, so the combo and table are reset three times.
					// After the first pass the table is already empty, and the later passes leave
					// it unchanged.
					for (int t = 0; t < otherDetailsDetailsLabels.length; t++) {
						comboBox.setSelectedIndex(0);
						otherDetailsTextFields[t].setText("");
						fileUploadTable.clearSelection();
						// Rows are removed from the last one down, so each remaining index stays
						// valid. Every removal fires a DELETE event, so the upload lists shrink
						// with the table.
						for (int iLoop = fileUploadTableModel.getRowCount(); iLoop > 0; iLoop--) {
							fileUploadTableModel.removeRow(iLoop - 1);
						}
						fileUploadTable.repaint();
					}

				}
			}
		});

		Upload_document = new JLabel(resourceBundle.getString("Upload_document"));
		Upload_document.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		Upload_document.setBackground(Color.decode("#9aa1ac"));
		Upload_document.setBounds(20, 115, 250, 30);
		otherDetailsPanel.add(Upload_document);

		crimeDetailsOtherDetailsUploadFileList = new ArrayList<>();
		crimeDetailsOtherDetailsUploadFileDirList = new ArrayList<>();

		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;

		// Only columns 0 and 1, the serial number and the file name, are read-only. The file name
		// is filled in only by a click on the browse column.
		fileUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				if (column != 2 && column != 3 && column != 4 && column != 5 && column != 6) {
					return false;
				} else
					return true;
			};
		};
		// Stripes even rows light blue unless the cell is selected; odd rows and selected cells
		// are painted white.
		fileUploadTable = new JTable(fileUploadTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even index, selected or not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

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
		// Columns are added in this order, and every index used below relies on it: 0 serial
		// number, 1 file name, 2 browse, 3 file type, 4 sub type, 5 description, 6 delete.
		fileUploadTableModel.addColumn(resourceBundle.getString("S.No."));
		fileUploadTableModel.addColumn(resourceBundle.getString("FileName"));
		fileUploadTableModel.addColumn(resourceBundle.getString("FileToBeUploaded"));
		fileUploadTableModel.addColumn(resourceBundle.getString("FileType"));
		fileUploadTableModel.addColumn(resourceBundle.getString("FileSubType"));
		fileUploadTableModel.addColumn(resourceBundle.getString("Description"));
		fileUploadTableModel.addColumn(resourceBundle.getString("Delete"));

		fileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		fileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(100);
		fileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(200);
		fileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		fileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(150);
		fileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(240);
		fileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
		// Swing commits an open cell edit when the table loses focus, so a typed description or a
		// picked type reaches the model before validation reads it.
		fileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		// for row interaction
		fileUploadTable.setCellSelectionEnabled(true);
		fileUploadTable.changeSelection(fileUploadTable.getSelectedRow(), fileUploadTable.getSelectedColumn(), false,
				false);
		fileUploadTable.requestFocus();

		// Column 2 only renders a button. The file chooser itself opens from the table mouse
		// listener below when a cell in column 2 is clicked.
		btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("Browse"), buttonBackGround, buttonForeGround,
				buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		btnBrowseColumn = fileUploadTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		// The array is one slot larger than the map so the placeholder can sit at index 0. For
		// example, a map with 4 types gives a 5-entry array, with the types at 1 to 4 in the map's
		// iteration order.
		String[] fileTypeArray = new String[fileMap.size() + 1];
		int i = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String hbd : fileMap.values()) {
			fileTypeArray[i] = hbd;
			i++;
		}
		cmbFileType = new JComboBox<String>(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);

		fileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
		// The one cmbFileType serves as the editor for every row's type cell, which is why its
		// item listener uses the editing row to find the row being changed.
		fileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
		cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap), 1));

		fileUploadTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// A single click in the type column reselects that cell and keeps the combo
				// non-editable, so only listed types can be entered.
				if (e.getClickCount() == 1) {
					if (fileUploadTable.getSelectedColumn() == 3) {
						fileUploadTable.requestFocus();
						fileUploadTable.changeSelection(fileUploadTable.getSelectedRow(), 3, false, false);
						cmbFileType.setEditable(false);
					}
				}
			}

		});

		// for file_sub_type cell editor updated
		fileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor(new JComboBox<String>()));
		// for file_sub_type cell editor updated

		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
			// Registered only when the combo has a selection at build time, which is the
			// placeholder at index 0.
			cmbFileType.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {

					// Swing calls this for both the deselected and the newly selected item.
					// Because it reads getSelectedItem each time, both calls act on the new
					// choice.
					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
						String val = cmbFileType.getSelectedItem().toString();
						// Maps the chosen display text back to its key in fileMap. The key must
						// parse as an integer, and only keys 1 to 6 lead to a reset below.
						int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

						// reset the file sub type when the file type changes
						if (key == 1) {
							// In row 0, the sub type is reset to the placeholder only when the
							// picked type differs, ignoring case, from the one the row holds. In
							// any later row it is reset whenever a type is picked, even the same
							// one. With no editing row (-1), nothing changes. Example: picking the
							// same type again in row 0 keeps the sub type, while the same pick in
							// row 2 clears it.
							if ((fileUploadTable.getEditingRow() >= 0)
									&& (fileUploadTable.getValueAt(fileUploadTable.getEditingRow(), 3) != null
											&& !val.equalsIgnoreCase(fileUploadTable
													.getValueAt(fileUploadTable.getEditingRow(), 3).toString()))) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							} else if (fileUploadTable.getEditingRow() > 0) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							}
						}
						// Keys 2 to 6 repeat the key 1 rule unchanged. A key outside 1 to 6 leaves
						// the sub type alone.
						if (key == 2) {
							if ((fileUploadTable.getEditingRow() >= 0)
									&& (fileUploadTable.getValueAt(fileUploadTable.getEditingRow(), 3) != null
											&& !val.equalsIgnoreCase(fileUploadTable
													.getValueAt(fileUploadTable.getEditingRow(), 3).toString()))) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							} else if (fileUploadTable.getEditingRow() > 0) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 3) {
							if ((fileUploadTable.getEditingRow() >= 0)
									&& (fileUploadTable.getValueAt(fileUploadTable.getEditingRow(), 3) != null
											&& !val.equalsIgnoreCase(fileUploadTable
													.getValueAt(fileUploadTable.getEditingRow(), 3).toString()))) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							} else if (fileUploadTable.getEditingRow() > 0) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 4) {
							if ((fileUploadTable.getEditingRow() >= 0)
									&& (fileUploadTable.getValueAt(fileUploadTable.getEditingRow(), 3) != null
											&& !val.equalsIgnoreCase(fileUploadTable
													.getValueAt(fileUploadTable.getEditingRow(), 3).toString()))) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							} else if (fileUploadTable.getEditingRow() > 0) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 5) {
							if ((fileUploadTable.getEditingRow() >= 0)
									&& (fileUploadTable.getValueAt(fileUploadTable.getEditingRow(), 3) != null
											&& !val.equalsIgnoreCase(fileUploadTable
													.getValueAt(fileUploadTable.getEditingRow(), 3).toString()))) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							} else if (fileUploadTable.getEditingRow() > 0) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							}
						}
						if (key == 6) {
							if ((fileUploadTable.getEditingRow() >= 0)
									&& (fileUploadTable.getValueAt(fileUploadTable.getEditingRow(), 3) != null
											&& !val.equalsIgnoreCase(fileUploadTable
													.getValueAt(fileUploadTable.getEditingRow(), 3).toString()))) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							} else if (fileUploadTable.getEditingRow() > 0) {
								fileUploadTable.setValueAt(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
										fileUploadTable.getEditingRow(), 4);
							}
						}
					}
				}
			});
		}

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// saveFileUpload reads this map, not the column 4 editor, to derive sub-type codes.
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		// Description cells are edited with this text box and shown with a plain renderer.
		// validateFileUpload separately rejects descriptions over 100 characters.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);
		descColumn = fileUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		// delete button column
		fileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		// The Add button reinstalls a new renderer and editor pair of the same types on each
		// click.
		fileUploadTable.getColumnModel().getColumn(6).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), fileUploadTable, fileUploadTableModel));
		// A deleted row takes its slot in each upload list with it, so later rows keep their own files.
		fileUploadTableModel.addTableModelListener(new TableModelListener() {
			@Override
			public void tableChanged(TableModelEvent e) {
				if (e.getType() == TableModelEvent.DELETE) {
					// Walks the deleted range from its last row down, so removing one slot does
					// not shift the indexes still to be removed. For example, deleting rows 1 to 2
					// removes slot 2 first, then slot 1.
					for (int r = e.getLastRow(); r >= e.getFirstRow(); r--) {
						crimeDetailsOtherDetailsUploadFileList.remove(r);
						crimeDetailsOtherDetailsUploadFileDirList.remove(r);
					}
				}
			}
		});

		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
				fileUploadTable, 
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		// Horizontal scrolling is off, so all seven columns share the 800-pixel width.
		otherDetailsUploadTableScrollPane.setBounds(20, 138, 800, 90);
		otherDetailsPanel.add(otherDetailsUploadTableScrollPane);

		int gapWidth = 4;
		int gapHeight = 4;
		fileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		// Row height grows from 20 to 27: the 4-pixel vertical gap plus 3 more.
		fileUploadTable.setRowHeight(fileUploadTable.getRowHeight() + gapHeight + 3);

        final JButton otherDetailsUploadPlusButton = new JButton(resourceBundle.getString("Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(830, 140, 80, 25);
        otherDetailsPanel.add(otherDetailsUploadPlusButton);
        // for row interaction
        fileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
            	// Reads the table from the event source; here that is the same table as
            	// fileUploadTable.
            	JTable docTable = (JTable) e.getSource();
                // Opens the chooser on a single click in column 2 of the selected row. Clicks in
                // column 3 are handled by the listener registered earlier.
                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
                    File selectedPfile = null;
                    File selectedDirectory = null;
                    JFileChooser fileChooser = new JFileChooser();
                    int retVal = fileChooser.showDialog(null, "Select");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                    	// A file rejected by validateFile is ignored, and the row keeps whatever
                    	// it held before.
                    	if(new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())){
	                        selectedPfile = fileChooser.getSelectedFile();
	                        selectedDirectory = fileChooser.getCurrentDirectory();
	                        // The file name goes into column 1, and the file and its directory go
	                        // into the row's slot in each list.
	                        if (selectedPfile.getPath() != null && selectedPfile.exists()) {
	                        	docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
	                            // Only the iteration where i equals the selected row does any
	                            // work, so each list is set once.
	                            for (int i = 0; i <= docTable.getSelectedRow(); i++) {
	                                if (i == docTable.getSelectedRow()) {
	                                    try {
	                                    	// set, not add, replaces the null slot the Add button
	                                    	// made for this row. A row without a slot makes set
	                                    	// throw; that is caught and logged, leaving the name
	                                    	// shown in the table but no file stored.
	                                    	crimeDetailsOtherDetailsUploadFileList.set(docTable.getSelectedRow(), selectedPfile);
	                                        crimeDetailsOtherDetailsUploadFileDirList.set(docTable.getSelectedRow(), selectedDirectory);
	                                    } catch (Exception ex) {
	                                        Logger.getLogger(LOCOtherDetails.class.getName()).log(Level.INFO, null, e);
	                                    }
	                                }
	                            }
                    }
                }
                }
                }
            }
        });
        otherDetailsUploadPlusButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	// The delete column's renderer and editor are replaced on every click, superseding
            	// the ones set at build time.
            	fileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
            	fileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), fileUploadTable, fileUploadTableModel));
            	// Slots are appended at the current row count before addRow, so after the click
            	// both lists again have one entry per row. For example, with two rows, slot 2 is
            	// added and the new row shows serial number 3.
            	crimeDetailsOtherDetailsUploadFileList.add(fileUploadTable.getRowCount(), file);
            	crimeDetailsOtherDetailsUploadFileDirList.add(fileUploadTable.getRowCount(), file);
            	fileUploadTable.requestFocus();
        		fileUploadTable.changeSelection(fileUploadTable.getSelectedRow(), 3, false, false);
        		cmbFileType.setEditable(false);
        		// Only the serial number is set. Every other cell of the new row starts empty, and
        		// validateFileUpload rejects the row until it is filled.
        		fileUploadTableModel.addRow(new Object[]{fileUploadTableModel.getRowCount() + 1});
                    }
        });

		return otherDetailsPanel;
	}

	/**
	 * Passes only when isComboSelected accepts the action-expected combo. The two text fields are
	 * not checked here.
	 */
	public boolean validateOtherDetails() {

		boolean isOtherDetailValidated = false;
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateOtherDetails()");

		if (cctnsofflineValidation.isComboSelected(comboBox,
				resourceBundle.getString(otherDetailsDetailsLabels[2]))) {
			tab = "";
			isOtherDetailValidated = true;
		} else {
			tab = "other";
		}

		return isOtherDetailValidated;

	}

	/**
	 * Checks rows top to bottom and stops at the first problem, showing one error dialog with that
	 * row's 1-based number; an empty table passes. The checks on each row run in this order: file
	 * name, type, sub type, blank description, description over 100 characters.
	 */
	public boolean validateFileUpload() {

		boolean flag = true;
		// Because tab is reset here, whichever validator runs last decides its value. A failed
		// validateOtherDetails followed by a passing validateFileUpload leaves tab empty.
		tab = "";
		for (int i = 0; i <= fileUploadTable.getRowCount() - 1; i++) {
			String fileName1 = (String) fileUploadTable.getValueAt(i, 1);
			String fileType = (String) fileUploadTable.getValueAt(i, 3);
			String fileSubType = (String) fileUploadTable.getValueAt(i, 4);
			String fileDescription1 = (String) fileUploadTable.getValueAt(i, 5);
			if (fileName1 == null || "".equalsIgnoreCase(fileName1)) {
				// ++i turns the 0-based index into the row number shown, so index 0 reports row 1.
				// The loop breaks right after, so the increment never skips a row.
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Message") + " " + ++i, "",
						JOptionPane.ERROR_MESSAGE);
				flag = false;
				break;
			}

			// A type cell still showing the placeholder text counts as missing, just as a blank
			// one does; the sub-type check below uses the same rule.
			if (fileType == null || "".equals(fileType)
					|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "",
						JOptionPane.ERROR_MESSAGE);
				break;
			}

			if (fileSubType == null || "".equals(fileSubType)
					|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i,
						"", JOptionPane.ERROR_MESSAGE);
				break;
			}

			if (fileDescription1 == null || "".equals(fileDescription1)) {
				flag = false;
				 JOptionPane.showMessageDialog(null,
				 resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i, "",
				 JOptionPane.ERROR_MESSAGE);
				break;
			}
			if (fileDescription1 != null && fileDescription1.length() > 100) {
				flag = false;
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i, "",
						JOptionPane.ERROR_MESSAGE);
				break;
			}

		}
		if (flag == false) {
			tab = "other";
		}

		return flag;

	}

	/**
	 * Copies the visible fields into locDto, then the table rows through saveFileUpload. Both DTOs
	 * are also kept on this object.
	 */
	public void saveOtherDetails(LOC_Dto locDto, LoggedInUserDto loginDto) {

		this.loginDto = loginDto;
		this.locDto = locDto;

		if (otherDetailsTextFields[0] != null) {
			locDto.setOtherAgencyAuthoring(otherDetailsTextFields[0].getText());
		}
		if (otherDetailsTextFields[1].getText() != null && !"".equals(otherDetailsTextFields[1].getText())) {
			// A blank retention period leaves the DTO's value untouched; a non-blank one is parsed
			// as an int.
			locDto.setPeriodOfRetention(Integer.parseInt(otherDetailsTextFields[1].getText()));
		}
		if (comboBox != null) {
			// Whatever is selected is stored as text, so the placeholder text is stored if no
			// action was chosen. validateOtherDetails is what rejects that case.
			locDto.setActionExpected(comboBox.getSelectedItem().toString());
		}

		saveFileUpload(locDto);
	}

	/**
	 * Walks the table rows by index and reads the matching slot from both upload lists. A row with
	 * a newly chosen file becomes a new FileUploadDto appended to the DTO's list. A row without
	 * one is taken to match an entry already in that list at the same index, whose metadata is
	 * updated in place only if it holds a stored blob. Returns the same locDto it was given.
	 */
	public LOC_Dto saveFileUpload(LOC_Dto locDto) {

		this.locDto = locDto;

		for (int i = 0; i <= fileUploadTable.getRowCount() - 1; i++) {
			try {
				File file = (File) crimeDetailsOtherDetailsUploadFileList.get(i);
				File fileDir = (File) crimeDetailsOtherDetailsUploadFileDirList.get(i);
				if (file != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();

					fileUploadDto.setFile(file);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					if (fileUploadTable.getValueAt(i, 1) != null) {
						fileUploadDto.setFileName(fileUploadTable.getValueAt(i, 1).toString());
					}
					if (fileUploadTable.getValueAt(i, 3) != null) {
						fileUploadDto.setFileType(fileUploadTable.getValueAt(i, 3).toString());
					}
					// The type code is the key in fileMap whose value matches the cell text,
					// parsed as an int.
					if (fileUploadTable.getValueAt(i, 3) != null && !"".equals(fileUploadTable.getValueAt(i, 3))) {
						fileUploadDto.setFileTypeCode(Integer.parseInt(
								JALVOVIAUtil.getKeyFromValue(fileMap, fileUploadTable.getValueAt(i, 3)).toString()));
					}
					if (fileUploadTable.getValueAt(i, 4) != null && !"".equals(fileUploadTable.getValueAt(i, 4))) {
						// Same reverse lookup for the sub type, against the full sub-type map
						// loaded at build time.
						fileUploadDto
								.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,
										fileUploadTable.getValueAt(i, 4)).toString()));
					}

					if (fileUploadTable.getValueAt(i, 5) != null) {
						fileUploadDto.setFileUploadedDescription(fileUploadTable.getValueAt(i, 5).toString());
					}
					// getCanonicalPath can throw an IOException, which, like any other failure in
					// this row, goes to the catch below.
					fileUploadDto.setFileUrl(file.getCanonicalPath());
					locDto.getFileUploadDtoList().add(fileUploadDto);
				} else {
					// Reads the existing entry at index i. If the DTO's list has no entry there,
					// the exception is caught and the row is skipped.
					if (locDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {

						FileUploadDto fileUploadDto = locDto.getFileUploadDtoList().get(i);
						if (fileUploadTable.getValueAt(i, 1) != null) {
							fileUploadDto.setFileName(fileUploadTable.getValueAt(i, 1).toString());
						}
						if (fileUploadTable.getValueAt(i, 3) != null) {
							fileUploadDto.setFileType(fileUploadTable.getValueAt(i, 3).toString());
						}
						if (fileUploadTable.getValueAt(i, 3) != null && !"".equals(fileUploadTable.getValueAt(i, 3))) {
							fileUploadDto.setFileTypeCode(Integer.parseInt(
									JALVOVIAUtil.getKeyFromValue(fileMap, fileUploadTable.getValueAt(i, 3)).toString()));
						}
						if (fileUploadTable.getValueAt(i, 4) != null && !"".equals(fileUploadTable.getValueAt(i, 4))) {
							fileUploadDto
									.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,
											fileUploadTable.getValueAt(i, 4)).toString()));
						}
						if (fileUploadTable.getValueAt(i, 5) != null) {
							fileUploadDto.setFileUploadedDescription(fileUploadTable.getValueAt(i, 5).toString());
						}
					}
				}
			} catch (Exception ex) {
				// A failing row is logged and skipped. The loop goes on with the next row, and the
				// DTO keeps what earlier rows added.
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
		}

		return locDto;

	}

}
