/*
 * Edits the type and sub-type columns of a table through one shared combo box. For column 3 it
 * lists the localized select prompt and then every value of the file type map, which is loaded
 * once when the editor is built. For column 4 it reads the type chosen in column 3 of the same
 * row, finds that type's key in the file type map, and loads the matching sub-types into the list.
 * It also gives the combo box a tooltip renderer built from those sub-types. Both columns refill
 * the same list, so what column 4 offers always follows the current column 3 value.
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
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

		class CustomComboBoxEditor extends DefaultCellEditor {
	/**
	 * This runs after the super(comboBox) call, so it is the model of the static comboBox. Every
	 * instance therefore clears and fills the same item list.
	 */
	private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) super.getComponent()).getModel();
	private List<String> obtainedList = new ArrayList<String>();
	private List<String> subTypeList = new ArrayList<String>();
	/**
	 * Its values fill column 3, and its keys are what column 4 looks up to find the chosen type's
	 * code.
	 */
	private Map<String,String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
	private Map<String, String> fileSubTypeMap;
	private Map<String, String> fileSubTypeMapFull;

	static JComboBox comboBox = new JComboBox();


		public CustomComboBoxEditor() {
		super(comboBox);
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			if (column == 3) {

			model.removeAllElements();
			// The select prompt is always the first item. When column 3 is empty, column 4 offers
			// only this entry.
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				obtainedList.clear();
				obtainedList.addAll(fileMap.values());
				for(int i=0;i<obtainedList.size();i++){
					model.addElement(obtainedList.get(i));
				}
		
			table.requestFocus();
			table.changeSelection(row, column, false, false);
			table.setColumnSelectionAllowed(true);
			}
			if (column == 4) {
				model.removeAllElements();
				model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				String selectedItem = (String) table.getValueAt(row,3);
				if (selectedItem == null || "".equalsIgnoreCase(selectedItem)) {
         
				}else {
					Integer prefCode = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
		        	String stateValue = selectedItem;
		        	ViewUtils  view = new ViewUtils();
		            // The key under which the chosen column 3 text is stored in fileMap is the
		            // code passed on to load the sub-types.
		            String stateCode = view.getKeyForValue(fileMap, stateValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();
					if (fileSubTypeMap != null && !fileSubTypeMap.isEmpty()) {
						// This empties the previously loaded map before the field is pointed at
						// the freshly loaded one.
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
					for(int i=0;i<subTypeList.size();i++){
				model.addElement(subTypeList.get(i));
			}
					// The renderer is replaced on each column 4 edit so its tooltips match the
					// sub-types just loaded.
					comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap),1));
				}
			
			}
			// DefaultCellEditor then selects value in the refilled combo box and returns that
			// combo box as the editor.
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
		}
