/*
 * Serves as a table cell editor whose single combo box is refilled each time editing starts in
 * column 3 or column 4. Column 3 lists the file types read once from the DAO into fileMap; column
 * 4 lists the sub-types of the file type already chosen in column 3 of the same row, looked up
 * through the business object for the logged-in user. Both lists begin with the localized select
 * prompt, and other columns keep whatever items the combo last held.
 */
package org.jalvovia.cas.state.offline.view.mlc;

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
	
	/**
	 * Field initializers run after super(new JComboBox()) returns, so getComponent() here already
	 * yields that combo and this model is the one the editor shows.
	 */
	private DefaultComboBoxModel model = (DefaultComboBoxModel)((JComboBox)getComponent()).getModel();
	private List<String> obtainedList = new ArrayList<String>();	
	private List<String>subTypeList = new ArrayList<String>();
	/**
	 * Loaded once per editor; the values are the display texts, and getKeyForValue maps a chosen
	 * text back to its key.
	 */
	private Map<String, String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
	private Map<String,String> fileSubTypeMap;
	private Map<String,String> fileSubTypeMapFull;

	
	public CustomComboBoxEditor() {

		super(new JComboBox());
	}

	@Override
	public Component getTableCellEditorComponent(JTable table,Object value,boolean isSelected,int row,int column) {
		if(column ==3) {
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			obtainedList.clear();
			obtainedList.addAll(fileMap.values());
			for(int i = 0;i < obtainedList.size();i++) {
				model.addElement(obtainedList.get(i));
			}
			table.requestFocus();
			table.changeSelection(row,column,false,false);
			table.setColumnSelectionAllowed(true);
		}
		
		if(column == 4) {
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			// Column 4 depends on the text stored in column 3 of the same row: null or empty there
			// leaves only the prompt, so a file type must be picked first.
			String selectedItem = (String)table.getValueAt(row,3);
			if(selectedItem != null && !"".equalsIgnoreCase(selectedItem)) {
				Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
				String stateValue = selectedItem;
				ViewUtils view = new ViewUtils();
				// The chosen display text is mapped back to its key in fileMap, and that key
				// selects which sub-types are loaded.
				String stateCode = view.getKeyForValue(fileMap, stateValue);
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();	
				if(fileSubTypeMap != null && !fileSubTypeMap.isEmpty()) {
					fileSubTypeMap.clear();
				}
				fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
				fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				if(subTypeList != null && !subTypeList.isEmpty()) {
					subTypeList.clear();
				}
				// subTypeList is emptied above and refilled from the new map, so items from a
				// previously edited row never carry over.
				for(String val : fileSubTypeMap.values()) {
					subTypeList.add(val);
				}
				for(int i = 0;i < subTypeList.size();i++) {
					model.addElement(subTypeList.get(i));
				}
			}
		}
		// The parent editor sets the combo's selection from the cell value and returns the combo.
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}

}
