/*
 * A table cell editor that reuses one combo box and refills its items each time editing starts,
 * depending on the column being edited. Column 3 lists a "select" prompt plus every file type
 * value loaded once in the constructor. Column 4 lists the prompt plus the sub types for the file
 * type already chosen in column 3 of the same row. Column 3 therefore has to hold a value before
 * column 4 offers anything beyond the prompt.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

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

	/**
	 * The combo's own model. The constructor casts it, so the combo passed in must use a
	 * DefaultComboBoxModel.
	 */
	private DefaultComboBoxModel model;

	/**
	 * File type display values copied from fileMap, in the map's value iteration order.
	 */
	private List<String> obtainedList;
	private List<String> subTypeList;
	/**
	 * Maps a file type key to its display text; the editor uses it to look up the key for the text
	 * shown in column 3.
	 */
	private Map<String, String> fileMap;
	private Map<String,String> fileSubTypeMap;
	private Map<String,String> fileSubTypeMapFull;
	private JComboBox combo;

	public CustomComboBoxEditor(JComboBox combo) {
		super(combo);
		this.combo=combo;
		model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();
		obtainedList = new ArrayList<String>();
		subTypeList = new ArrayList<String>();
		// Loaded only once per editor instance, so file types added later do not appear until a
		// new editor is built.
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		obtainedList.addAll(fileMap.values());

	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// The one shared model is cleared on every call, so items left from a column 4 edit never
		// carry over into column 3.
		if (column == 3) {
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			for (int i = 0; i < obtainedList.size(); i++) {
				model.addElement(obtainedList.get(i));
			}
			// Focuses the table and selects the cell being edited, so the selection follows the
			// editor.
			table.requestFocus();
			table.changeSelection(row, column, false, false);
			table.setColumnSelectionAllowed(true);
		}

		if (column == 4) {
			model.removeAllElements();

			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

			// If column 3 of this row is null or empty, the list stays as just the prompt.
			String selectedItem = (String) table.getValueAt(row, 3);
			if(selectedItem != null && !"".equalsIgnoreCase(selectedItem)) {

				Integer key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,selectedItem));
				String stateValue = selectedItem;
				ViewUtils view = new ViewUtils();
				// The file type key whose value equals the selected text; sub types are loaded for
				// this key.
				String stateCode = view.getKeyForValue(fileMap,stateValue);
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				// Empties the previous sub type map before the field is pointed at the newly
				// loaded one.
				if (fileSubTypeMap != null && !fileSubTypeMap.isEmpty()) {
					fileSubTypeMap.clear();
				}
				fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode ,CCTNSAPP.getLoggedInUserDto());
				fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				// The renderer is handed the same sub type values that are added to the model
				// below.
				combo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap) , 1));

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
		// The superclass puts the cell's current value into the combo as its selection and returns
		// the combo.
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}

}
