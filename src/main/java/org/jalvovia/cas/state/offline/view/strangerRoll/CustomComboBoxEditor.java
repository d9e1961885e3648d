/*
 * Edits two table columns through one shared combo box whose model is refilled each time editing
 * starts. Column 3 lists the file types loaded once at construction; column 4 lists the sub-types
 * for the file type in column 3 of the same row, fetched anew for each edit. Editing any other
 * column leaves the model as last filled.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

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
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

class CustomComboBoxEditor extends DefaultCellEditor {
	private DefaultComboBoxModel model;
	private List<String> obtainedList = new ArrayList<String>();
	private List<String> subTypeList = new ArrayList<String>();

	public CustomComboBoxEditor() {
		super(new JComboBox());
		model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();
		// fileMap is already loaded here although it is declared below, because all field
		// initializers run before the constructor body; the type list is a snapshot taken once per
		// editor.
		obtainedList.addAll(fileMap.values());

	}

	private Map<String, String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
	private Map<String, String> fileSubTypeMap = null;
	private Map<String, String> fileSubTypeMapFull = null;

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

		if (column == 3) {
			model.removeAllElements();
			// The select placeholder from the common properties always comes first, followed by
			// the types in the map's iteration order.
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			for (int i = 0; i < obtainedList.size(); i++) {
				model.addElement(obtainedList.get(i));
			}
			table.requestFocus();
			table.changeSelection(row, column, false, false);
			table.setColumnSelectionAllowed(true);
		}
		if (column == 4) {
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			String selectedItem = (String) table.getValueAt(row, 3);
			// When column 3 is null or empty, column 4 offers only the placeholder.
			if (selectedItem != null && !"".equalsIgnoreCase(selectedItem)) {
				Integer key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
				String stateValue = selectedItem;
				ViewUtils view = new ViewUtils();
				String stateCode = view.getKeyForValue(fileMap, stateValue);
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				// The old sub-type map and list are emptied before being replaced, so entries from
				// a previously edited row do not carry over.
				if (fileSubTypeMap != null && !fileSubTypeMap.isEmpty()) {
					fileSubTypeMap.clear();
				}
				fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
				fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				if (subTypeList != null && !subTypeList.isEmpty()) {
					subTypeList.clear();
				}
				for (String val : fileSubTypeMap.values()) {
					subTypeList.add(val);
				}
				for (int i = 0; i < subTypeList.size(); i++) {
					model.addElement(subTypeList.get(i));
				}
			}
		}
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
}
