/*
 * Combo box cell editor whose item list is rebuilt each time editing starts. In column 3 it lists
 * every file type value, loaded once from the DAO when the editor is built. In column 4 it lists
 * the sub types of the type already chosen in column 3 of the same row. Both lists start with the
 * common "select" placeholder, and any other column keeps whatever items were loaded last.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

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

/**
 * Combo box cell editor that fills the file type (column 3) and
 * file sub type (column 4) items of the table.
 */
class CustomComboBoxEditor extends DefaultCellEditor {

	
	/**
	 * Field initializers run after the super constructor, so getComponent() already returns the
	 * JComboBox passed in, and model is that box's live model.
	 */
	private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();
	
	private List<String> obtainedList=new ArrayList<String>();
	
	private List<String> subTypeList = new ArrayList<String>();
	
	private Map<String, String> fileMap=new JalvoviaGenericUtilityDao().getFileType();
	
	private Map<String,String> fileSubTypeMap;
	
	private Map<String,String> fileSubTypeMapFull;

	public CustomComboBoxEditor() {
		super(new JComboBox());
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		if(column == 3) {
			model.removeAllElements();
			model.addElement(
					CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));			
			obtainedList.clear();
			obtainedList.addAll(fileMap.values());
			// Items appear in the iteration order of fileMap's values.
			for(int i=0; i<obtainedList.size(); i++)
			{
						model.addElement(obtainedList.get(i));
			}
			
			table.requestFocus();
			table.changeSelection(row, column, false, false);
			table.setColumnSelectionAllowed(true);
		}
		if(column == 4) {
			model.removeAllElements();
			model.addElement(
					CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			
			final String selectedItem = (String) table.getValueAt(row, 3);
			// A null or empty type leaves only the placeholder in the sub type list.
			if (!(selectedItem == null) && !("".equalsIgnoreCase(selectedItem)))
			{
				// The key found for the chosen type must parse as an integer, otherwise
				// Integer.valueOf throws NumberFormatException out of this method.
				Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
				String  stateValue = selectedItem;
				ViewUtils view=new ViewUtils();
				String  stateCode=view.getKeyForValue(fileMap, stateValue);
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo(); 
				if (!(fileSubTypeMap == null) && !(fileSubTypeMap.isEmpty())) {
					fileSubTypeMap.clear();
				}
				fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(
						stateCode, CCTNSAPP.getLoggedInUserDto());
				fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(
						CCTNSAPP.getLoggedInUserDto());
				
				
				// subTypeList is reused across calls, so it is cleared before being refilled from
				// the newly loaded map.
				if (!(subTypeList == null) && !(subTypeList.isEmpty())) {
					subTypeList.clear();
				}
				
				for (String val : fileSubTypeMap.values()) {
					subTypeList.add(val);
				}
				for(int i=0; i<subTypeList.size(); i++)
				{
					model.addElement(subTypeList.get(i));
				}
			}
		}
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
}
