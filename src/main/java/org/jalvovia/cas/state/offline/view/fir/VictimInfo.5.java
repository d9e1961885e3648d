/*
 * Keeps a Swing table of victims in step with form fields and a list of victim DTOs.
 * isDataAlreadyInGrid builds a name and a two-line address from the form's field arrays and checks
 * the table for a case-insensitive duplicate. It then either appends a numbered row and wires the
 * delete and edit/view column cells, or reports the duplicate. The edit/view column's renderer and
 * editor pick an icon per row from victimInfoList, whose index order must match the table rows.
 * Clicking the editor button runs getSelectedRow, which loads that row's DTO into the shared
 * victimDto and opens either a read-only view or the edit pop-up.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Component;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo implements FIRInterface {

	/**
	 * Returns true only when the built victim already exists in the grid. When edit is set and no
	 * duplicate is found, it adds nothing and returns false. Example: fields 3, 4 and 5 holding
	 * "A", "" and "B" give the name "A  B", and the double space stays in the row.
	 */
	private boolean isDataAlreadyInGrid() {
		String victimName = victimPersonalInfoText[3].getText() + " "
				+ victimPersonalInfoText[4].getText() + " "
				+ victimPersonalInfoText[5].getText();
		// Each non-empty text field, and each combo whose selection is not the configured select
		// placeholder (compared ignoring case), adds its value plus a comma. Combo 7 comes last
		// and adds no comma. Example: fields 1 and 3 set to "12" and "Main Rd", with everything
		// else empty or at the placeholder, give "12,Main Rd,".
		String permanent_address = ((permanentAddressTextField[1].getText() != null && !""
				.equals(permanentAddressTextField[1].getText())) ? permanentAddressTextField[1]
				.getText() + ","
				: "")
				+ ((permanentAddressTextField[2].getText() != null && !""
						.equals(permanentAddressTextField[2].getText())) ? permanentAddressTextField[2]
						.getText() + ","
						: "")
				+ ((permanentAddressTextField[3].getText() != null && !""
						.equals(permanentAddressTextField[3].getText())) ? permanentAddressTextField[3]
						.getText() + ","
						: "")
				+ ((permanentAddressTextField[4].getText() != null && !""
						.equals(permanentAddressTextField[4].getText())) ? permanentAddressTextField[4]
						.getText() + ","
						: "")
				+ ((permanentAddressTextField[5].getText() != null && !""
						.equals(permanentAddressTextField[5].getText())) ? permanentAddressTextField[5]
						.getText() + ","
						: "")
				+ ((permanentAddressCombo[10].getSelectedItem() != null
						&& !""
								.equals(permanentAddressCombo[10]
										.getSelectedItem())
						&& !CCTNSAPP
								.getCommonProperties()
								.getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										permanentAddressCombo[10]
												.getSelectedItem().toString()) ? permanentAddressCombo[10]
						.getSelectedItem().toString()
						+ ","
						: ""))
				+ ((permanentAddressCombo[9].getSelectedItem() != null
						&& !""
								.equals(permanentAddressCombo[9]
										.getSelectedItem())
						&& !CCTNSAPP
								.getCommonProperties()
								.getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										permanentAddressCombo[9]
												.getSelectedItem().toString()) ? permanentAddressCombo[9]
						.getSelectedItem().toString()
						+ ","
						: ""))
				+ ((permanentAddressCombo[8].getSelectedItem() != null
						&& !""
								.equals(permanentAddressCombo[8]
										.getSelectedItem())
						&& !CCTNSAPP
								.getCommonProperties()
								.getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										permanentAddressCombo[8]
												.getSelectedItem().toString()) ? permanentAddressCombo[8]
						.getSelectedItem().toString()
						+ ","
						: ""))
				+ ((permanentAddressTextField[11].getText() != null && !""
						.equals(permanentAddressTextField[11].getText())) ? permanentAddressTextField[11]
						.getText() + ","
						: "")
				+ ((permanentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP
						.getCommonProperties()
						.getProperty(JALVOVIA_SELECT_COMBO)
						.equalsIgnoreCase(
								permanentAddressCombo[7].getSelectedItem()
										.toString()) ? permanentAddressCombo[7]
						.getSelectedItem().toString() : ""));

		// Adding all victim details to single string, this String will be
		// added in grid view

		existingRows = victimTableModel.getDataVector();
		// Getting Present address if present
		String present_Address = "";
		// A present address is looked up only when the DTO holds more than one address, and the
		// first one with address type 1 is used. A victim with a single address therefore shows an
		// empty present line under its label.
		outer: if (victimDto.getAddressDtoList().size() > 1) {
			for (AddressDto address : victimDto.getAddressDtoList())
				if (address.getAddressType() == 1) {
					present_Address = stringBuilderFromDto(address);
					break outer;
				}
		}
		String full_Address = new StringBuilder()
				.append(resourceBundal.getString("FIR_Grid_Permanent_address"))
				.append(" ").append(permanent_address).append("\n")
				.append(resourceBundal.getString("FIR_Grid_Present_address"))
				.append(" ").append(present_Address).toString();
		// The copy used for comparison is lowercased and trimmed, so duplicates that differ only
		// in letter case or outer whitespace are caught. The row actually added keeps the original
		// text.
		Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
				victimName.toLowerCase().trim(),
				full_Address.toLowerCase().trim() });
		boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsVictim(
				existingRows, dataToInsert);

		if (!isDataPresent && !edit) {

			// Row numbers are one-based and come from the current row count, so a grid with 2 rows
			// gives the new row the number 3.
			victimTableModel.addRow(new Object[] {
					Integer.valueOf(victimTable.getRowCount() + 1),
					victimName, full_Address });
			// After addRow the count is at least one, so the victim type is reset every time a row
			// is added.
			if (victimTable.getRowCount() > 0) {
				// on adding each row the victim type is set back to 1
				victimDto.setVictimTypeId(1);
			}
			// Column 4 gets the delete editor with the "V" tag and a reference back to this
			// object. Renderers and editors are installed again on every add.
			victimTable.getColumn(resourceBundal.getString("FIR_Delete"))
					.setCellRenderer(new DeleteButtonRendererUpdated());
			victimTable
					.getColumnModel()
					.getColumn(4)
					.setCellEditor(
							new DeleteButtonEditorUpdated(new JCheckBox(),
									victimTable, victimTableModel,
									VictimInfo.this, "V"));

			victimTable.getColumn(resourceBundal.getString("NCR_Edit_View"))
					.setCellRenderer(new ButtonRenderer());
			victimTable.getColumn(resourceBundal.getString("NCR_Edit_View"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));

		} else if (isDataPresent) {
			// The duplicate message is shown with victimVictimAddNewFrame as its parent.
			JOptionPane.showMessageDialog(
					victimVictimAddNewFrame,
					resourceBundal
							.getString("VictimInformationDetailsalreadyexists"));
			isDataPresent = true;
		}
		// Each call registers another motion listener on the table. Over columns 0 to 2 it passes
		// the cell text and the width 55 to the tooltip splitter and sets the tooltip font
		// globally through UIManager; over other columns or outside any row it clears the tooltip.
		victimTable
				.addMouseMotionListener(new MouseMotionAdapter() {
					public void mouseMoved(MouseEvent e) {
						Point p = e.getPoint();
						int row = victimTable.rowAtPoint(p);
						int column = victimTable.columnAtPoint(p);
						if (row > -1 && column < 3) {
							victimTable.setToolTipText(MultiLineTooltips
									.splitByNewLineToolTip(victimTable
											.getValueAt(row, column) + "",
											55));
							UIManager.put("ToolTip.font", CCTNSAPP
									.getFontPreferences().getTableFont());
						} else {
							victimTable.setToolTipText("");
						}
					}
				});
		return isDataPresent;
	}

	/**
	 * Holds one DTO per table row, in row order; both the icon choice and getSelectedRow index it
	 * by table row.
	 */
	public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();

	// get selected row of table and will call pop-up before that edit variable
	// should set to true
	public void getSelectedRow(JTable table) {
		logger.log(6, "Inside getSelectedRow(JTable table)");
		// edit stays true after this returns, so isDataAlreadyInGrid adds no rows until something
		// sets it back to false.
		edit = true;
		// getEditingRow is -1 when no cell is being edited, so a call outside an active edit only
		// sets the flag.
		if (table.getEditingRow() > -1) {

			int i = table.getEditingRow();

			// Replacing the shared victimDto here makes the view or pop-up work on the chosen
			// row's DTO.
			victimDto = victimInfoList.get(i);
			// Existing rows where the victim is the complainant open view only
			if (isRowAlreadyPresent && victimDto.isComplainantSameAsVictim()) {
				ViewVictimDetails viewVictimDetails = new ViewVictimDetails(
						resourceBundal);
				viewVictimDetails.pop(victimDto, true);

			} else
				victimPopUp(edit);
		}

	}

	/**
	 * Draws the edit/view column with a new button for each cell, using the view icon for victims
	 * who are also the complainant and the edit icon otherwise.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6,
					"Inside getTableCellRendererComponent()");

			ImageIcon imgDel = null;
			// Rendering a row reads that row's DTO and leaves the shared victimDto as it is. Rows
			// beyond the list fall back to the edit icon.
			if (victimInfoList != null && victimInfoList.size() > row) {
				VictimInformationDto rowDto = victimInfoList.get(row);
				// Irrespective of anything, if victim is in complainant mode we
				// are providing only view
				if (rowDto.isComplainantSameAsVictim()) {
					imgDel = viewIcon;
				} else {
					imgDel = new ImageIcon(editButtonIcon);
				}
			} else {
				imgDel = new ImageIcon(editButtonIcon);
			}
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Edits the edit/view column with one shared button. Unlike the renderer, it also points
	 * victimDto at the row being edited, so the click handler and any pop-up see that row.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));

		private String label;

		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(6,
					"Inside ButtonEditor(JCheckBox checkBox)");

			editButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6,
							"Inside mlcNoButton.addActionListener()");
					// getSelectedRow reads the table's editing row, which is the row this editor
					// was last opened for.
					if (e.getSource() == editButton) {
						getSelectedRow(victimTable);
					}
				}
			});

		}

		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(6,
					"Inside getTableCellEditorComponent()");
			ImageIcon imgDel = null;
			if (victimInfoList != null && victimInfoList.size() > row) {
				victimDto = victimInfoList.get(row);
				// Irrespective of anything, if victim is in complainant mode we
				// are providing only view
				if (victimDto.isComplainantSameAsVictim()) {
					imgDel = viewIcon;
				} else {
					imgDel = new ImageIcon(editButtonIcon);
				}
			} else {
				imgDel = new ImageIcon(editButtonIcon);
			}
			editButton.setIcon(imgDel);
			// isPushed records that the button was handed out; getCellEditorValue checks it once
			// and clears it.
			isPushed = true;
			return editButton;

		}

		public Object getCellEditorValue() {
			logger.log(6, "Inside getCellEditorValue()");
			// The label dialog appears only while isPushed is still set, so reading the value a
			// second time shows nothing.
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + "");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(6, "Inside stopCellEditing()");
			// Clearing isPushed before the superclass stops editing matters. JTable asks for the
			// editor value when editing stops, and the cleared flag keeps that request from
			// opening the message dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(6, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	private DefaultTableModel victimTableModel;

	/**
	 * Refreshed from the table model on each duplicate check.
	 */
	private Vector existingRows;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private ResourceBundle resourceBundal;

	/**
	 * Key looked up in the common properties to get the placeholder text that the address parts
	 * skip.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private VictimInformationDto victimDto;

	private JComboBox[] permanentAddressCombo;

	private JTextField[] victimPersonalInfoText;

	private JTextField[] permanentAddressTextField;

	private JTable victimTable;

	private JDialog victimVictimAddNewFrame;

	/**
	 * While true, isDataAlreadyInGrid never adds a row; getSelectedRow sets it.
	 */
	public boolean edit = false;

	/**
	 * Loaded from the classpath; each edit icon wraps this image.
	 */
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/next1.png"));

	/**
	 * Shown for rows where the victim is also the complainant.
	 */
	private ImageIcon viewIcon = new CommonUIControls().getViewImage();

	/**
	 * When true, getSelectedRow opens complainant rows read-only instead of the edit pop-up.
	 */
	public boolean isRowAlreadyPresent = false;

}
