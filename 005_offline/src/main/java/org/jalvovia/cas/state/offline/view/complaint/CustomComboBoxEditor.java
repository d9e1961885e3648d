/*
 * Supplies a table cell editor whose single shared combo box is refilled each time editing starts,
 * depending on the column. Column 3 gets the select prompt plus every file type name, loaded once
 * from the DAO. Column 4 gets the prompt plus the subtypes of the type already chosen in column 3
 * of the same row; that name is mapped back to its key first. Because one combo model is reused,
 * the list is rebuilt before the superclass hands the editor component back to the table, so the
 * column 3 choice must be made before column 4 is edited.
 */
package org.jalvovia.cas.state.offline.view.complaint;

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
	 * Field initializers run after super(new JComboBox()), so getComponent() already returns that
	 * combo and this is its model.
	 */
	private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent())
			.getModel();
	private List<String> obtainedList = new ArrayList<String>();
	private List<String> subTypeList = new ArrayList<String>();
    /**
     * Read once per editor instance; keys are the codes passed to the subtype lookup, values are
     * the names shown in column 3.
     */
    private Map<String,String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
	private Map<String,String> fileSubTypeMap ;
    private Map<String,String> fileSubTypeMapFull ;

	public CustomComboBoxEditor() {
		super(new JComboBox());
		
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		// The model is emptied first so entries left by a column 4 edit do not remain; names
		// follow the map's value iteration order.
		if (column == 3) {
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			obtainedList.clear();
			obtainedList.addAll(fileMap.values());
			for (int i = 0; i < obtainedList.size(); i++) {
				model.addElement((String) obtainedList.get(i));
			}	
			table.requestFocus();
			table.changeSelection(row,column,false,false);
			table.setColumnSelectionAllowed(true);				
		}
		
		if (column == 4) {
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			// If column 3 is null or empty, column 4 offers only the prompt.
			String selectedItem = (String) table.getValueAt(row, 3);
			if(selectedItem != null && !"".equalsIgnoreCase(selectedItem))
			{	
				String stateValue = selectedItem;
			    ViewUtils view = new ViewUtils();
			    // Reverse lookup: the displayed name chosen in column 3 is turned back into the
			    // key that the subtype query expects.
			    String stateCode = view.getKeyForValue(fileMap, stateValue);
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();				
				if(fileSubTypeMap!=null  && !fileSubTypeMap.isEmpty())
					fileSubTypeMap.clear();
				
				fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
				fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				
				if(subTypeList!=null && !subTypeList.isEmpty())
					subTypeList.clear();
					
				// Values are copied in the returned map's iteration order, which becomes the order
				// of the dropdown.
				for(String val : fileSubTypeMap.values()){
					subTypeList.add(val);
				}
				
				for (int i = 0; i < subTypeList.size(); i++) {
					model.addElement((String) subTypeList.get(i));
				}			
			}
		}

		return super.getTableCellEditorComponent(table, value, isSelected, row,
				column);
	}

}
