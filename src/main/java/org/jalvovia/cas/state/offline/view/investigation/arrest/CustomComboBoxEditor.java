/*
 * Table cell editor that reuses one JComboBox and rebuilds its items each time a cell starts
 * editing. Column 3 lists every file type from fileMap, which is loaded once per editor. Column 4
 * lists only the subtypes of the file type already in that row's column 3. Other columns get the
 * combo with its items unchanged.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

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

class CustomComboBoxEditor extends DefaultCellEditor 
{
	/**
	 * Field initializers run after the super constructor, so getComponent() already returns the
	 * combo passed to super and this model is that combo's model.
	 */
	private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent())
			.getModel();
	private List<String> obtainedList = new ArrayList<String>();
	private List<String> subTypeList = new ArrayList<String>();
	private Map<String, String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
	private Map<String, String> fileSubTypeMap;
	private Map<String, String> fileSubTypeMapFull;

	public CustomComboBoxEditor() {
		super(new JComboBox());

	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		// Resets the list to the placeholder followed by every file type, then focuses the table
		// and selects the edited cell.
		if (column == 3) {
			
				model.removeAllElements();
				model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				obtainedList.clear();
				obtainedList.addAll(fileMap.values());
			
			for (int i = 0; i < obtainedList.size(); i++) {

				model.addElement(obtainedList.get(i));

			}
			table.requestFocus();
			table.changeSelection(row, column, false, false);
			table.setColumnSelectionAllowed(true);
		}

		// Subtype list starts empty; if column 3 is null, empty, or a value whose key is not
		// numeric (such as the placeholder), the combo is returned with no items.
		if (column == 4) {
			model.removeAllElements();
			String selectedItem = (String) table.getValueAt(row, 3);
			if(selectedItem != null && !"".equalsIgnoreCase(selectedItem)){
				try {
					// Only checks that the key parses as an integer; the parsed value is not kept.
					Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
				} catch (NumberFormatException e) {
					return super.getTableCellEditorComponent(table, value, isSelected,
							row, column);
				}
				String stateValue = selectedItem;
				
				ViewUtils view = new ViewUtils();	

				// The file type's key string is what the subtype lookup is filtered by.
				String stateCode = view.getKeyForValue(fileMap, stateValue);
				// Load only the file sub types of the selected file type.
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				if(fileSubTypeMap != null && !fileSubTypeMap.isEmpty()){fileSubTypeMap.clear();}
				fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
				fileSubTypeMapFull = jalvoviaGenericUtilityBo
						.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

				if (subTypeList != null && !subTypeList.isEmpty()) {
					subTypeList.clear();
				}
				// Subtypes are added in the map's iteration order, with no placeholder entry in
				// front.
				for (String val : fileSubTypeMap.values()) {
					subTypeList.add(val);
				}
					for (int i = 0; i < subTypeList.size(); i++) {

						model.addElement(subTypeList.get(i));

					}			
			}
		}
		// Reached for every column except the column-4 early return, so other columns edit with
		// whatever items the shared model already holds.
		return super.getTableCellEditorComponent(table, value, isSelected,
				row, column);
	}
}
