/*
 * Gives a table two linked drop-downs that share one combo-box model, whose contents are rebuilt
 * each time editing starts. A cell in column 3 offers the file types loaded once when the editor
 * is built. A cell in column 4 offers the sub-types of whatever type column 3 of the same row
 * holds. Both lists begin with the common "select" prompt.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

class CustomComboBoxEditor extends DefaultCellEditor {

	private DefaultComboBoxModel model;
	private List<String> obtainedList;
	private List<String> subTypeList;
	private Map<String, String> fileMap;
	private Map<String, String> fileSubTypeMap;
	private Map<String, String> fileSubTypeMapFull;
	private JComboBox comboBox;

	public CustomComboBoxEditor(JComboBox comboBox) {
		super(comboBox);
		this.comboBox = comboBox;
		// The cast assumes the combo box was built on a DefaultComboBoxModel; any other model type
		// throws ClassCastException here.
		model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();
		obtainedList = new ArrayList<>();
		subTypeList = new ArrayList<>();
		// fileMap maps codes to display names and is loaded only once per editor; obtainedList
		// keeps just the names, in the map's iteration order.
		fileMap = new JalvoviaGenericUtilityDao().getFileTypeForProperties();
		obtainedList.addAll(fileMap.values());
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		if (column == 3) {

			// The model is shared by both columns, so it is emptied before the type list is
			// refilled.
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));
			for (int i = 0; i < obtainedList.size(); i++) {
				model.addElement(obtainedList.get(i));
			}

			// Focuses the table and selects the edited cell with column selection on, so that
			// single cell is highlighted.
			table.requestFocus();
			table.changeSelection(row, column, false, false);
			table.setColumnSelectionAllowed(true);
		}

		if (column == 4) {
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));
			// When column 3 of this row is null or empty, the block is skipped and column 4 offers
			// only the prompt.
			String selectedItem = (String) table.getValueAt(row, 3);
			if (selectedItem != null && !"".equalsIgnoreCase(selectedItem)) {
				Integer.valueOf(new ViewUtils()
						.getKeyForValue(fileMap, selectedItem));
				String stateValue = selectedItem;
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
				ViewUtils view = new ViewUtils();
				// Reverse lookup from the chosen display name to its code in fileMap; the
				// sub-types are then loaded for that code.
				String stateCode = view.getKeyForValue(fileMap, stateValue);
				jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				if (fileSubTypeMap != null && !fileSubTypeMap.isEmpty())
					fileSubTypeMap.clear();
				fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(
						stateCode, CCTNSAPP.getLoggedInUserDto());
				
				// *****For Tool Tip
				fileSubTypeMapFull = jalvoviaGenericUtilityBo
						.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				
			// The tooltip renderer gets the names of the sub-types just loaded, so it follows the
			// current type.
			comboBox.setRenderer(new ComboBoxToolTip(
						new ViewUtils().getValuesOfMap(fileSubTypeMap), 1));
				// *****Till here
				
					if( subTypeList != null && !subTypeList.isEmpty() )
						subTypeList.clear();
			// subTypeList is cleared just above, so it holds only this type's sub-types and does
			// not build up over edits.
			for (String val : fileSubTypeMap.values()) {
				subTypeList.add(val);
			}
			for (int i = 0; i < subTypeList.size(); i++) {
				model.addElement(subTypeList.get(i));
			}
			}
		}
		// DefaultCellEditor sets the combo's selected item to the cell's current value, after the
		// model has been refilled.
		return super.getTableCellEditorComponent(table, value, isSelected, row,
				column);
	}
}
