/*
 * Builds an editable grid on the given panel for entering several general diary rows at once,
 * checks those rows, and turns each one into a GeneralDiaryDto. The constructor stores the panel,
 * bundle, officer map and message area, then builds the grid and an Add button. gdTypeMap and
 * entryForOffcrMap are shared state: they fill the two combo columns, and saving maps each chosen
 * display text back to its key through them. Saving assumes the rows already pass
 * validateMultipleGDTable, since it converts cells with toString, parseInt and a three-part split
 * without guards.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class MultipleGDPanel implements FIRInterface {

	private JPanel basePanel;
	private CommonJTable multipleGDTable;
	private JButton addButton;
	/**
	 * Bundle keys for the headers; the code reads GD type at column 2, officer at 3, subject at 4
	 * and brief at 5.
	 */
	private String[] columnNames = { "GD_S.No.", "Search_GD_Type", "Search_Entry_for_Officer", "GD_Subject", "GD_GeneralDiaryBrief", "GD_delete" };
	private ResourceBundle resourceBundle;
	private Map<String, String> gdTypeMap;
	private Map<String, String> entryForOffcrMap;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JTextArea validationArea;
	private ViewUtils viewUtils = new ViewUtils();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	public MultipleGDPanel(Map<String, String> entryForOffcrMap, JPanel basePanel, ResourceBundle resourceBundle, JTextArea validationArea) {
		super();
		this.basePanel = basePanel;
		this.resourceBundle = resourceBundle;
		this.entryForOffcrMap = entryForOffcrMap;
		this.validationArea = validationArea;
		// Runs last because building the grid reads every field assigned above.
		initComponentsOnPanel();
	}

	/**
	 * This method is used to initialize the components on the panel.
	 */
	private void initComponentsOnPanel() {

		// Loaded before the table because the column 2 combo is filled from it and saving
		// reverse-looks-up keys in it.
		gdTypeMap = jalvoviaGenericUtilityBo.loadMultipleGDTypeValues();

		multipleGDTable = new CommonJTable(basePanel, columnNames, 30, 50, 880, 250, resourceBundle);
		multipleGDTable.setDeleteButtonRequired(true);
		multipleGDTable.addComboInColumn(2, gdTypeMap);
		multipleGDTable.addComboInColumn(3, entryForOffcrMap);
		multipleGDTable.addTextFieldInColumn(4, 100, validationArea);
		multipleGDTable.addTextFieldInColumn(5, 8000, validationArea);
		// Flags the column 2 combo as having a state listener; comboStateListenerMethod12 below is
		// the method here that reacts by filling column 4.
		multipleGDTable.setComboStateListnerMthdDefPrsntForCol(2, true);
		multipleGDTable.setRowHeight(25);
		// Subject (column 4) is left optional, which matches validation only checking its length
		// when it is non-empty.
		multipleGDTable.makeColumnsMandatory(2, 3, 5);

		multipleGDTable.createTable(getClass(), this);

		JTextField subjectTextField = multipleGDTable.getTextFieldOfColumn(4);
		JTextField gdBriefTextField = multipleGDTable.getTextFieldOfColumn(5);

		// Both text editors report rejected characters to validationArea, labelled with the
		// localized column name.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(subjectTextField, resourceBundle.getString("GD_Subject"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gdBriefTextField, resourceBundle.getString("GD_GeneralDiaryBrief"), validationArea);

		addButton = new JButton(resourceBundle.getString("FIR_Add_New"));
		addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addButton.setBackground(buttonBackGround);
		addButton.setForeground(buttonForeGround);
		addButton.setBounds(935, 50, 80, 25);
		basePanel.add(addButton);
		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// New rows default to the logged-in officer and reuse the previous row's brief
				multipleGDTable.addRow();
				// The new row is always the last one. If the logged-in staff code is not in the
				// map, get returns null, and validation then flags the officer cell.
				multipleGDTable.setValueAt(entryForOffcrMap.get(CCTNSAPP.getLoggedInUserDto().getPsStaffCd()), (multipleGDTable.getRowCount() - 1), 3);
				// Example: after the third addRow, rowCount is 3, so row index 2 gets its brief
				// from row index 1. The first row has no predecessor, so it is skipped.
				if(multipleGDTable.getRowCount() > 1){
					multipleGDTable.setValueAt(multipleGDTable.getValueAt((multipleGDTable.getRowCount() - 2), 5), (multipleGDTable.getRowCount() - 1), 5);
				}
			}
		});

	}

	/**
	 * This method is used to clear the table.
	 */
	public void clearTable() {
		multipleGDTable.clearTable();
	}

	/**
	 * Shows one error dialog for the first failing rule and returns false. Rows are checked in
	 * order and reported 1-based, so a fault at index 0 is shown as row 1.
	 */
	public boolean validateMultipleGDTable() {

		boolean valid = true;

		// An empty grid fails before any row checks.
		if (!multipleGDTable.isRowPresent()) {
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("GD_Please_Add_Atleast_One_Row_In_Grid"), resourceBundle.getString("GD_AddGeneralDiaryDetails"), JOptionPane.ERROR_MESSAGE);
			return false;
		}

		for (int i = 0; i < multipleGDTable.getRowCount(); i++) {

			// A cell counts as unselected when it is null, empty or equal to the
			// JALVOVIA_SELECT_COMBO placeholder, compared ignoring case.
			if (multipleGDTable.getValueAt(i, 2) == null || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(multipleGDTable.getValueAt(i, 2).toString()) || multipleGDTable.getValueAt(i, 2).toString().isEmpty()) {

				valid = false;
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("GD_Please_Select_General_Diary_Type") + " : " + resourceBundle.getString("General_Row") + " " + (i + 1), resourceBundle.getString("GD_AddGeneralDiaryDetails"), JOptionPane.ERROR_MESSAGE);
				break;
			}

			if (multipleGDTable.getValueAt(i, 3) == null || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(multipleGDTable.getValueAt(i, 3).toString()) || multipleGDTable.getValueAt(i, 3).toString().isEmpty()) {

				valid = false;
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("GD_Please_Select_Entry_For_Officer") + " : " + resourceBundle.getString("General_Row") + " " + (i + 1), resourceBundle.getString("GD_AddGeneralDiaryDetails"), JOptionPane.ERROR_MESSAGE);
				break;
			}

			// An empty subject passes, but one or two characters fail: "ab" is rejected and "abc"
			// passes.
			if (multipleGDTable.getValueAt(i, 4) != null && (!multipleGDTable.getValueAt(i, 4).toString().isEmpty()) && (multipleGDTable.getValueAt(i, 4).toString().length() < 3)) {

				valid = false;
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("GD_Subject_Content_Can_Not_Less_Than") + " : " + resourceBundle.getString("General_Row") + " " + (i + 1), resourceBundle.getString("GD_AddGeneralDiaryDetails"), JOptionPane.ERROR_MESSAGE);
				break;
			}

			// The brief is mandatory and must have at least 10 characters; a 9-character brief
			// fails the next check.
			if (multipleGDTable.getValueAt(i, 5) == null || multipleGDTable.getValueAt(i, 5).toString().isEmpty()) {

				valid = false;
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("GD_Please_Enter_General_Diary_Brief") + " : " + resourceBundle.getString("General_Row") + " " + (i + 1), resourceBundle.getString("GD_AddGeneralDiaryDetails"), JOptionPane.ERROR_MESSAGE);
				break;
			}

			if (multipleGDTable.getValueAt(i, 5) != null && (!multipleGDTable.getValueAt(i, 5).toString().isEmpty()) && (multipleGDTable.getValueAt(i, 5).toString().length() < 10)) {

				valid = false;
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("GD_General_Diary_Brief_Content_Can_Not_Less_Than") + " : " + resourceBundle.getString("General_Row") + " " + (i + 1), resourceBundle.getString("GD_AddGeneralDiaryDetails"), JOptionPane.ERROR_MESSAGE);
				break;
			}

		}

		return valid;
	}
	
	public void saveMultipleGDDataInList(List<GeneralDiaryDto> multipleGDDtoList) {

		// A null list makes this a no-op; otherwise one DTO is appended per grid row, in row
		// order.
		if (multipleGDDtoList != null) {

			for (int i = 0; i < multipleGDTable.getRowCount(); i++) {

				GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();

				generalDiaryDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
				// The date is fetched again for each row rather than once per save.
				generalDiaryDto.setGd_DateTime(JalvoviaFormatUtils.getDateFromDatabase());
				
				String gdType = multipleGDTable.getValueAt(i, 2).toString();
				String gdTypeKey = viewUtils.getKeyForValue(gdTypeMap, gdType);
				// The GD type key must be numeric, because it is stored both as an int and as its
				// original string.
				generalDiaryDto.setGd_GeneralDiaryType(Integer.parseInt(gdTypeKey));
				generalDiaryDto.setTypeOfGd(gdTypeKey);

				// Officer entries are formatted as rank/name/number
				String entryForOffcrValue = multipleGDTable.getValueAt(i, 3).toString();
				generalDiaryDto.setGd_EntryforOfficer(viewUtils.getKeyForValue(entryForOffcrMap, entryForOffcrValue));
				// Needs at least three parts: "A/B/12" gives rank "A", name "B" and number "12".
				// Fewer parts throw ArrayIndexOutOfBoundsException.
				String[] entryForOfficerDetails = entryForOffcrValue.split("/");
				generalDiaryDto.setGdForOfficerRank(entryForOfficerDetails[0]);
				generalDiaryDto.setGdForOfficerName(entryForOfficerDetails[1]);
				generalDiaryDto.setGdForOfficerNum(entryForOfficerDetails[2]);

				generalDiaryDto.setGd_Subject(multipleGDTable.getValueAt(i, 4).toString());
				generalDiaryDto.setGd_generalDiaryBrief(multipleGDTable.getValueAt(i, 5).toString());
				// Adding the row index to AddGeneralDiaryDetails.uniqueCode gives each row in one
				// save its own code.
				generalDiaryDto.setUniCode(AddGeneralDiaryDetails.uniqueCode+i);

				multipleGDDtoList.add(generalDiaryDto);

			}

		}

	}

	/**
	 * Copies the selected GD type into the subject column of the row.
	 */
	public void comboStateListenerMethod12(Integer row, JComboBox comboBox) {

        // Index 0 is treated as the placeholder entry and clears the subject. Any other choice
        // overwrites column 4 with the selected item, replacing text the user has typed.
        if (comboBox.getSelectedIndex() != 0) {
        	multipleGDTable.setValueAt(comboBox.getSelectedItem(), row, 4);
		}
        else {
			multipleGDTable.setValueAt("", row, 4);
		}
	}

}
