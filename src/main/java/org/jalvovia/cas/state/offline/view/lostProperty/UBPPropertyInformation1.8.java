/*
 * Builds the read-only jewelry details for one lost property and, below them, a document table
 * whose behaviour depends on moduleName. In "Search" the table only lists stored files. In
 * "ActionTaken" it becomes an editable upload grid with browse, type and subtype combos, delete
 * buttons, an Add button and Save. Two parallel lists of files and directories are kept
 * index-aligned with the table rows, and the size field marks how many leading rows came from
 * lostFileDownloadDto. moduleName, isRecoveredStatus, both bundles, lostPropertyJewelrySearch and
 * lostFileDownloadDto must all be set before jewelrySelected runs, because it dereferences each of
 * them without a null check.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog for lost property information, including the jewelry section with its
 * labels, the file upload table with its renderers and editors, and the save and
 * add-row handling.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface {
	/**
	 * Read by the Save handler to choose the stored flag "Y" and the Lost_Recovered text shown in
	 * the property table.
	 */
	private JRadioButton recovered;
	private JRadioButton notRecovered;
	/**
	 * Its text becomes the remarks on both the officer detail and the property entry when Save
	 * succeeds.
	 */
	private JTextArea RemarksTextArea;
	private JScrollPane lpTableScrollPane;
	public JTable lpTable;
	public JButton Save;
	static ResourceBundle resourceBundal;
	File file = null;
	/**
	 * Static, so one value is shared by every instance of this dialog.
	 */
	public static int row = 0;
	Map fileSubTypeMapFull;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JScrollPane automobileJScrollPane;
	JComboBox cmbFileType = null;
	private ResourceBundle rbJLabel;
	private Map<String, String> fileMap;
	JTextField[] jewelryTxtFld;
	private JDialog propInfoJFrame;
	private DefaultTableModel propertyOfInterestTableModel;
	private JTable propertyOfInterestTable;
	private String lostpropREgnum;
	LostPropertyBaseDto lostPropertyJewelrySearch = new LostPropertyBaseDto();
	/**
	 * Static holder of previously stored document rows. Both modes read its TableModelDto list,
	 * and its length fixes the size boundary in "ActionTaken".
	 */
	public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
	private String moduleName;
	/**
	 * Number of rows loaded from lostFileDownloadDto. Rows with an index below it are stored rows
	 * and rows at or above it are new uploads; both isCellEditable and the browse click compare
	 * against it.
	 */
	private int size;
	/**
	 * Only "N" (case ignored) adds the Add and Save buttons. A null value throws when the
	 * "ActionTaken" branch compares it.
	 */
	private String isRecoveredStatus;
	/**
	 * Static and replaced on each jewelrySelected call, so the latest call's model is the one
	 * every instance sees through this field.
	 */
	static DefaultTableModel lpTableModel = new DefaultTableModel();
	private JLabel uploadDocCulPropLabel;

	/**
	 * In this file it is used only as the editing component of the description column, wrapped in
	 * a DefaultCellEditor. Its renderer method ignores the cell value and returns itself.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		public FileDescTextBoxRenderer(Color backgroundColor, Font labelFont, int size) {
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(backgroundColor);
			// The limit comes from the constructor; the description column passes 100.
			setDocument(new LimitedDocument(size));
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}
	}

	/**
	 * Paints every cell of the file-to-upload column as the same Browse button whatever the cell
	 * holds. The font is read from the application's button font preference, not from the
	 * labelFont argument.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer(String buttonName, Color backgroundColor, Color foreGroundColor, Border buttonBorder,
				Font labelFont) {
			super(buttonName);
			setOpaque(true);
			setBackground(backgroundColor);
			setForeground(foreGroundColor);
			setBorder(buttonBorder);
			setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}
	}

	/**
	 * Draws file names as link-style buttons so that, together with ButtonEditor, a click on the
	 * name can act on the stored file.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchLPTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// Selected cells take both selection colours. Unselected cells reset only the
			// foreground, so their background is whatever was last set.
			if (isSelected) {
				setForeground(searchLPTable.getSelectionForeground());
				setBackground(searchLPTable.getSelectionBackground());
			} else {
				setForeground(searchLPTable.getForeground());
			}

			// A null cell shows as empty text rather than the string "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Gives the delete column its icon button only on rows whose column-6 value is non-null.
	 */
	class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer {
		/**
		 * Loaded once per renderer instance from the classpath and wrapped in a new ImageIcon on
		 * every paint.
		 */
		private Image deleteIcon = Toolkit.getDefaultToolkit()
				.getImage(getClass().getResource("/image/delete.gif"));

		public DeleteButtonRendererUpdated() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			// A new button is made on every paint call. Rows added by Add or from the upload list
			// carry a JButton in column 6 and get the icon; stored rows carry null, so the
			// renderer returns null and they have no delete button.
			JButton delbutton = new JButton(new ImageIcon(deleteIcon));

			Component comp = null;
			if (value != null) {
				comp = delbutton;
			}
			return comp;
		}
	}

	/**
	 * Fills jewelryJPanel with absolutely positioned labels for quantity, type, weight, units,
	 * estimated value and description, all taken from lostPropertyJewelrySearch, then builds the
	 * document table for the current moduleName. In "ActionTaken" it also wires Save, which writes
	 * the result back into lostPropertyBaseDto and the property table row currently being edited.
	 */
	public void jewelrySelected(JPanel jewelryJPanel, LostPropertyBaseDto lostPropertyBaseDto, JComboBox propInfoYesJCB) {
		// Slot 0 is a placeholder and slot 4 is never drawn, because the loop makes captions only
		// for indexes 1 to 3 and 5 to 6.
		String[] jlabelString = { "", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)",
				"Invest_Upload_Document", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description" };
		JLabel[] jlabel = new JLabel[jlabelString.length];
		// This local array shadows the JTextField[] field of the same name. Only slots 0 to 3 are
		// filled: quantity, weight, units and estimated value.
		JLabel[] jewelryTxtFld = new JLabel[7];
		JCheckBox[] jewelryCheckBox = new JCheckBox[2];
		JButton[] jewelryBrowseBtn = new JButton[2];
		jewelryJPanel.setVisible(true);
		// t counts value labels. i=0 gives t=0, the quantity at y=30*1+10=40, and i=2 gives t=1,
		// the weight at y=30*3+10=100. Captions for i=1..3 sit at y=30, 60, 90 on the left, and
		// i=5..6 at y=30 and 60 from x=450.
		for (int i = 0, t = 0; i < jlabelString.length; i++) {
			if (i > 0 && i < 4) {
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				jlabel[i].setBounds(5, 30 * i, 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i >= 5 && i <= 6) {
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 0 || i == 2) {
				jewelryTxtFld[t] = new JLabel();
				jewelryTxtFld[t].setOpaque(true);
				jewelryTxtFld[t].setBackground(searchFieldColr);
				jewelryJPanel.add(jewelryTxtFld[t]);
				jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if (t == 0) {
					String quat = String
							.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity());
					// A quantity whose text is "0" is shown blank and gets no tooltip.
					if ("0".equalsIgnoreCase(quat)) {
						jewelryTxtFld[0].setText("");
					} else {
						jewelryTxtFld[0].setText(
								String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
						jewelryTxtFld[0].setToolTipText(
								String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
					}
				}
				if (t == 1) {
					// A null weight leaves the label empty; a weight whose text is "0" is also
					// shown blank.
					if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight() != null) {
						String weight = String
								.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight());
						if ("0".equalsIgnoreCase(weight)) {
							jewelryTxtFld[1].setText("");
						} else {
							jewelryTxtFld[1].setText(
									String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
							jewelryTxtFld[1].setToolTipText(
									String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
							// A shown weight narrows to 75 pixels (250+75=325) so it ends just
							// before the units label placed at x=326 on the same row.
							jewelryTxtFld[1].setBounds(250, 30 * (i + 1) + 10, 75, 20);
						}
					}
				}
				t++;
			}

		}
		// Units share the weight row at y=100 and are filled only when non-null and non-empty.
		jewelryTxtFld[2] = new JLabel();
		jewelryTxtFld[2].setOpaque(true);
		jewelryTxtFld[2].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[2]);
		jewelryTxtFld[2].setBounds(326, 100, 74, 20);
		jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits() != null
				&& !""
						.equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits())) {
			jewelryTxtFld[2].setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
			jewelryTxtFld[2].setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
		}

		JButton btnFileBrowse = null;
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;

		// Search mode leaves only column 1 editable, so clicks on a file name reach ButtonEditor
		// while every other cell stays read-only.
		if (moduleName.equals("Search")) {
			lpTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					boolean cellEditable = false;
					if (column == 1) {
						cellEditable = true;
					}
					return cellEditable;
				}
			};
			lpTableModel.addColumn((String) resourceBundal.getString("Invest_S.No"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
			lpTable = new JTable(lpTableModel);

			lpTable.setFocusable(false);
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));

			lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			if (moduleName.equals("Search")) {
				// The widths sum to 46+150+150+150+250=746, which fits inside the 750-pixel scroll
				// pane.
				lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
				lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
			}

			JTableHeader anHeader = null;
			anHeader = lpTable.getTableHeader();
			anHeader.setPreferredSize(new Dimension(800, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

			uploadDocCulPropLabel = new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
			uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			jewelryJPanel.add(uploadDocCulPropLabel);

			lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jewelryJPanel.add(lpTableScrollPane);
			lpTableScrollPane.setBounds(70, 280, 750, 100);

			// Shows the hovered cell's text as a tooltip, split with a width argument of 55.
			// UIManager.put changes a global default, so the tooltip font applies application-wide
			// from then on.
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {

				@Override
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if (lpTable.getValueAt(row, column) != null) {
						lpTable.setToolTipText(
								MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}
				}
			});

			// Serial numbers come from the current row count plus one, giving 1, 2, 3 and so on.
			// Column sources are name from column one, type from four, subtype from five and
			// description from three.
			for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
				lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(),
						tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(),
						tableModelDto.getColumnThreeName() });
			}

		}

		if (moduleName.equals("ActionTaken")) {
			// Captured before the model is built because the isCellEditable override below reads
			// it.
			size = lostFileDownloadDto.getTableModelDtoList().size();

			// With size 2, rows 0 and 1 allow editing only in column 1 (the file link), and rows 2
			// and later allow columns 2 to 6. Column 0, the serial number, is never editable.
			lpTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					if (((column == 2) && row >= size) || ((column == 3) && row >= size) || ((column == 4) && row >= size)
							|| ((column == 5) && row >= size) || ((column == 6) && row >= size)) {
						return true;
					} else if ((column == 1) && (row < size)) {
						return true;
					}
					return false;
				}
			};

			// Odd rows and every selected cell are painted white, which replaces any selection
			// background the renderer set.
			lpTable = new JTable(lpTableModel) {
				@Override
				public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
					Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
					// Shade even rows that are not selected
					if (comp != null) {
						if ((Index_row % 2 == 0) && !isCellSelected(Index_row, Index_col) && Index_col < 8) {
							comp.setBackground(Color.decode("#B0C4DE"));
						} else {
							comp.setBackground(Color.white);
						}
					}
					return comp;
				}
			};
			lpTable.setRowHeight(20);
			lpTable.setFocusable(false);
			lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			header = lpTable.getTableHeader();
			header.setForeground(Color.white);
			header.setForeground(Color.WHITE);
			header.setTable(lpTable);
			header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			header.setBackground(tableHeaderBackGroungColor);
			header.setResizingAllowed(false);
			header.setReorderingAllowed(false);
			header.setPreferredSize(new Dimension(700, 22));
			// Columns are added in this order, and all later code relies on the resulting indexes:
			// 1 name, 2 browse, 3 type, 4 subtype, 5 description, 6 delete.
			lpTableModel.addColumn((String) resourceBundal.getString("Seizure_S.No."));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

			lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
			lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
			lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
			lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
			lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);

			lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			// getColumn looks a column up by its header value and throws IllegalArgumentException
			// when none matches. This lookup therefore only works if "Invest_File_Name" resolves
			// to the same text as "Seizure_FileName".
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));

			btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround,
					buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());

			// Browse button renderer for the file-to-upload column (index 2)
			btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
			btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

			// Keys of this map are parsed as integers by the type listener below, and its values
			// are the labels offered in the combo.
			fileMap = new JalvoviaGenericUtilityDao().getFileType();

			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));

			// Slot 0 holds the select prompt and the map values follow in iteration order. A map
			// of 3 entries gives an array of length 4.
			String[] fileTypeArray = new String[fileMap.size() + 1];
			int j = 1;
			fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
			for (String hbd : fileMap.values()) {
				fileTypeArray[j] = hbd;
				j++;
			}

			cmbFileType = new JComboBox(fileTypeArray);
			cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			cmbFileType.setOpaque(true);
			cmbFileType.setBackground(Color.white);

			// Type cells are painted by JComboBoxRenderer1 and edited by the shared cmbFileType,
			// so one combo instance serves every row.
			lpTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
			lpTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
			lpTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

			// Columns 0 to 5 show their text as a tooltip. The delete column clears it so no stale
			// text follows the pointer there.
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {

				@Override
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if (column < 6) {
						lpTable.setToolTipText(
								MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
					} else {
						lpTable.setToolTipText("");
					}
				}
			});

			// A single click on the type column moves selection to that cell and keeps the combo
			// non-editable, so only the listed types can be chosen.
			lpTable.addMouseListener(new MouseAdapter() {

				@Override
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 1 && lpTable.getSelectedColumn() == 3) {
						lpTable.requestFocus();
						lpTable.changeSelection(lpTable.getSelectedRow(), 3, false, false);
						cmbFileType.setEditable(false);

					}
				}
			});

			// The listener is attached only if the combo already has a selection here, and a
			// JComboBox built from a non-empty array selects its first entry.
			if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
				cmbFileType.addItemListener(new ItemListener() {

					@Override
					public void itemStateChanged(ItemEvent e) {
						// Swing calls this for both the deselected and the selected item, so the
						// body runs twice per change. The chosen text is mapped back to its
						// fileMap key, and keys 1 to 6 share the same rule. If the editing row's
						// type cell holds different text, that row's subtype (column 4) resets to
						// the prompt. If the text is the same, the reset happens only when the
						// editing row is above 0. Example: row 2 holds "X" and key-1 item "Y" is
						// picked, so column 4 of row 2 becomes the prompt. Keys outside 1 to 6
						// leave the subtype as it is.
						if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
							String val = cmbFileType.getSelectedItem().toString();
							int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
							if (key == 1) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 2) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 3) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 4) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 5) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 6) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
						}
					}
				});
			}

			// Loaded for the logged-in user and stored in the field. This method does not read it
			// again after loading.
			fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

			// Description input is capped at 100 characters through LimitedDocument; plain
			// DefaultTableCellRenderer draws the stored text.
			txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
			txtFileDesc.setOpaque(true);
			descColumn = lpTable.getColumnModel().getColumn(5);
			descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
			descColumn.setCellRenderer(new DefaultTableCellRenderer());

			// HTML lets the caption carry a red asterisk, unlike the plain caption in Search mode.
			uploadDocCulPropLabel = new JLabel("<html><body>" + rbJLabel.getString("FIR_Upload_Documents")
					+ "<font color='red'>" + " *" + "</font>" + "</body></html>");
			uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			jewelryJPanel.add(uploadDocCulPropLabel);

			JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The column widths sum to 30+120+150+100+100+200+50=750, matching this pane's width,
			// so no horizontal bar is needed.
			otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);

			jewelryJPanel.add(otherDetailsUploadTableScrollPane);
			int gapWidthh = 4;
			int gapHeightt = 4;
			lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
			// Row height grows by the vertical cell gap plus 3: 20+4+3=27.
			lpTable.setRowHeight((lpTable.getRowHeight() + gapHeightt) + 3);
			lpTable.setCellSelectionEnabled(true);
			lpTable.changeSelection(lpTable.getSelectedRow(), lpTable.getSelectedColumn(), false, false);
			lpTable.requestFocus();

			// Browsing is allowed only on new rows (index at or above size); stored rows keep
			// their file. The file must pass JALVOVIAOfflineValidation.validateFile before
			// anything is written.
			lpTable.addMouseListener(new MouseAdapter() {

				public void mouseClicked(MouseEvent e) {

					JTable docTable = (JTable) e.getSource();
					if (e.getClickCount() == 1 && (docTable.getSelectedColumn() == 2)
							&& docTable.getSelectedRow() >= size) {
						File selectedPfile = null;
						File selectedDirectory = null;
						JFileChooser fileChooser = new JFileChooser();
						int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

						if (retVal == JFileChooser.APPROVE_OPTION
								&& new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {

							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null) {

								// The chosen file's name goes into the file-name column of the
								// clicked row.
								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
								// The loop acts only on its final pass, where i equals the
								// selected row, so the net effect is a single replacement at that
								// index.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {
										// The file and its directory go into two parallel lists at
										// the selected row's index. List.set(index, e) replaces the
										// entry that row already holds, so later entries keep
										// their indices.
										getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(),
												selectedPfile);
										getCrimeDetailsOtherDetailsUploadFileDirList()
												.set(docTable.getSelectedRow(), selectedDirectory);
									}
								}
							}
						}
					}
				}
			});

			// Each stored row adds its TableModelDto to both lists as a placeholder, so list index
			// 0..size-1 lines up with table rows 0..size-1 before any new row is added. Columns 2
			// and 6 stay null, so these rows get no delete button.
			for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
				getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
				lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(), null,
						tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(),
						tableModelDto.getColumnThreeName(), null });
			}

			if (isRecoveredStatus.equalsIgnoreCase("N")) {
				// Add and Save exist only while the property is marked not recovered.
				JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
				otherDetailsUploadPlusButton.setActionCommand("addRow");

				otherDetailsUploadPlusButton.setBorder(buttonBorder);
				otherDetailsUploadPlusButton.setBackground(buttonBackGround);
				otherDetailsUploadPlusButton.setForeground(foreGround);
				otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
				jewelryJPanel.add(otherDetailsUploadPlusButton);

				Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
				Save.setBounds(840, 410, 85, 25);
				Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				Save.setBackground(buttonBackGround);
				Save.setForeground(buttonForeGround);
				jewelryJPanel.add(Save);

				otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// The entries are inserted at the current row count before the row itself
						// is added, so the new list slot and the new table row share an index.
						// With 3 rows, index 3 gets the file field's current value and the new
						// row's serial number is 4.
						getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(), file);
						getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(), file);

						lpTableModel.addRow(
								new Object[] { lpTableModel.getRowCount() + 1, "", "", "", "", "", new JButton("") });
						// The delete renderer and editor are reinstalled on each Add. The editor
						// receives the table, model and current officer detail so it can remove
						// the row.
						lpTable.getColumnModel().getColumn(6)
								.setCellRenderer(new DeleteButtonRendererUpdated());
						lpTable.getColumnModel().getColumn(6)
								.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel,
										lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
					}
				});

				Save.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						String val = null;
						// The checks short-circuit, so the description and file checks run only
						// after enquiryValidation passes.
						if (enquiryValidation() && validateFileDesc(lpTable) && fileValidate(lpTable)) {
							EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
							// The entry is taken at the property table's editing row, so Save
							// works only while that table is still editing a row; getEditingRow
							// returns -1 otherwise.
							GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto
									.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
							enq.setPropRegNum(lostpropREgnum);

							// If neither radio button is selected, val stays null and the status
							// cell of the property table is cleared.
							if (recovered.isSelected()) {
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().setIsRecovered("Y");
								enq.setRecovered('Y');
								generalDto.setIsRecovered("Y");
								val = rbJLabel.getString("Lost_Recovered");
							}

							if (notRecovered.isSelected()) {
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().setIsRecovered("N");
								enq.setRecovered('N');
								generalDto.setIsRecovered("N");
								val = rbJLabel.getString("Lost_NotRecovered");
							}
							saveFileDetailsDataForCulturalProperty(generalDto);
							enq.setRemarks(RemarksTextArea.getText());
							generalDto.setRemakrs(RemarksTextArea.getText());

							// The officer detail replaces the current one and is also appended to
							// the list. The updated entry is both appended and written back at its
							// original index in getAllList.
							lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq);
							lostPropertyBaseDto.getEnquiryOfficerDtoList().add(enq);
							lostPropertyBaseDto.getGeneralLostPropertyDto().add(generalDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getAllList()
									.set(propertyOfInterestTable.getEditingRow(), generalDto);
							// Column 4 of the property table gets the localized status and column
							// 5 the remarks, so the list behind this dialog shows the saved
							// values.
							propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
							propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(),
									5);
							JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
							propInfoJFrame.dispose();
						}
					}
				});

				// Populate previously uploaded files of the edited property
				if (lostPropertyBaseDto.getPropertyOfINterestDto().getAllList() != null) {
					// Reads the same editing row as Save. Each previously uploaded file becomes a
					// row with a delete button, and its file and directory are appended to the
					// parallel lists after the stored placeholders.
					GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto()
							.getAllList().get(propertyOfInterestTable.getEditingRow());
					// i runs from 0 to size-1, so an empty upload list adds no rows.
					for (int i = 0; i <= generalDto.getEnquiryOfficerFileUploadList().size() - 1; i++) {
						try {
							FileUploadDto fileUploadDto = (FileUploadDto) generalDto.getEnquiryOfficerFileUploadList().get(i);
							lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1, fileUploadDto.getFileName(), null,
									fileUploadDto.getFileType(), fileUploadDto.getSubFileType(),
									fileUploadDto.getFileUploadedDescription(), new JButton("") });
							lpTable.getColumnModel().getColumn(6)
									.setCellRenderer(new DeleteButtonRendererUpdated());
							lpTable.getColumnModel().getColumn(6)
									.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel,
											lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));

							getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
							getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
						} catch (Exception ex) {
							System.out.println("ex" + getStackTraceDetail(ex));
						}
					}
				}

			}
		}

		if (moduleName.equals("Search")) {

			lpTable.addMouseMotionListener(new MouseMotionAdapter() {

				@Override
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if (lpTable.getValueAt(row, column) != null) {
						lpTable.setToolTipText(
								MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}
				}
			});
		}

		// The jewelry type sits at y=70, between quantity (y=40) and weight (y=100).
		JLabel jewelryJCB = new JLabel();
		jewelryJCB.setOpaque(true);
		jewelryJCB.setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryJCB);
		jewelryJCB.setBounds(250, 70, 150, 20);
		jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryJCB.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());
		jewelryJCB.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());

		// Estimated value is drawn beside the caption placed at x=450, and only when it is
		// non-null and non-empty.
		jewelryTxtFld[3] = new JLabel();
		jewelryTxtFld[3].setOpaque(true);
		jewelryTxtFld[3].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[3]);
		jewelryTxtFld[3].setBounds(700, 40, 165, 20);
		jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue() != null
				&& !""
						.equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue())) {
			jewelryTxtFld[3].setText(
					String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
			jewelryTxtFld[3].setToolTipText(
					String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
		}

		JTextArea jewelryJTextArea = new JTextArea();
		jewelryJTextArea.setOpaque(true);
		jewelryJTextArea.setBackground(searchFieldColr);
		// The vertical scrollbar is always shown, so long descriptions stay reachable inside the
		// fixed 60-pixel height.
		automobileJScrollPane = new JScrollPane(jewelryJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jewelryJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(700, 70, 200, 60);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryJTextArea.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
		jewelryJTextArea.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
		// Text is loaded before editing is turned off, leaving the description display-only like
		// the other value labels.
		jewelryJTextArea.setEditable(false);

	}
}
