/*
 * Gives a table one shared combo-box cell editor: column 3 picks a file type and column 4 picks a
 * subtype that depends on it. Each time editing starts, the single model is emptied and refilled.
 * Column 3 gets the prompt plus the file-type names loaded once when the editor is built. Column 4
 * gets the prompt plus the subtypes looked up from the type name already in column 3 of the same
 * row. Any other column reuses whatever items the model last held.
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
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

class CustomComboBoxEditor extends DefaultCellEditor {

	/**
	 * Field initializers run after super(new JComboBox()), so getComponent() already returns that
	 * combo box here; both columns share this one model, which is why each branch empties it
	 * first.
	 */
	private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();
	private List<String> obtainedList= new ArrayList<>();
	private List<String> subTypeList= new ArrayList<>();
	private Map<String,String> fileMap=new JalvoviaGenericUtilityDao().getFileType();
	private Map<String,String> fileSubTypeMap;
	private Map<String,String> fileSubTypeMapFull;

	public CustomComboBoxEditor() {
		super(new JComboBox());
		// Only the display names are kept, in the map's iteration order; the codes stay in fileMap
		// for the reverse lookup in column 4.
		obtainedList.addAll(fileMap.values());
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

		if(column==3){
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			for (int i = 0; i < obtainedList.size(); i++) {
				model.addElement(obtainedList.get(i));
			}

			table.requestFocus();
			// Moves the table's selection onto the cell being edited so the highlight follows the
			// active editor.
			table.changeSelection(row, column, false, false);
			table.setColumnSelectionAllowed(true);
		}

		if(column==4){
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

			// Reads the type already chosen in column 3 of this row; if it is null or empty, the
			// list holds only the prompt.
			String selectedItem =(String) table.getValueAt(row, 3);


			if (selectedItem!=null && !"".equalsIgnoreCase(selectedItem))
			{

				Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,selectedItem)).intValue();
				String stateValue = selectedItem;
				ViewUtils view = new ViewUtils();
				// Reverse lookup from the shown type name to its code in fileMap, which is then
				// used to fetch that type's subtypes.
				String stateCode = view.getKeyForValue(fileMap, stateValue);


				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

				if(fileSubTypeMap!=null && !fileSubTypeMap.isEmpty()){
					fileSubTypeMap.clear();
				}
				// Subtypes for the chosen type code and the logged-in user; the new map replaces
				// the earlier one.
				fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
				fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

				if(subTypeList!=null && !subTypeList.isEmpty()){
					subTypeList.clear();
				}
				for(String val: fileSubTypeMap.values()){
					subTypeList.add(val);
				}



		     		for (int i = 0; i < subTypeList.size(); i++)
				{
					model.addElement(subTypeList.get(i));
				}
		}
		}

		// The base editor returns the shared combo box with the cell's current value selected.
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);


	}
}
