/*
 * Supplies one combo box editor for two linked table columns: column 3 lists the file types loaded
 * once from the DAO, and column 4 lists the subtypes of the type that row holds in column 3. Each
 * call refills the shared model before handing off to DefaultCellEditor, so a row's subtype list
 * is only useful once its type cell is set.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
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

class CustomComboBoxEditor1 extends DefaultCellEditor 
{
	/**
	 * Field initializers run after super(comboBox), so getComponent() already returns the static
	 * combo box and this is that box's model.
	 */
	private DefaultComboBoxModel model = (DefaultComboBoxModel)((JComboBox)getComponent()).getModel();
	private List<String> obtainedList = new ArrayList<String>();
	private List<String> subTypeList = new ArrayList<String>();
	private Map<String,String> fileMap = new JalvoviaGenericUtilityDao().getFileType();	
    private Map<String,String> fileSubTypeMap;
    private Map<String,String> fileSubTypeMapFull;
	/**
	 * Static, so every instance of this editor shares one combo box, one model and one renderer,
	 * and refilling it for one table changes it for all of them.
	 */
	static JComboBox comboBox = new JComboBox();

	public CustomComboBoxEditor1() 
	{
		super(comboBox);
	}
	 
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) 
	{
		// Columns other than 3 and 4 leave the model as the last call filled it.
		if(column==3)
		{
			// The select prompt is always added first, so it sits at index 0 ahead of the loaded
			// values.
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			obtainedList.clear();
			obtainedList.addAll(fileMap.values());
			for(int i=0;i<obtainedList.size();i++)
				{
						model.addElement(obtainedList.get(i));
				}
			table.requestFocus();
			table.changeSelection(row, column, false, false);
			table.setColumnSelectionAllowed(true);
		}
		if(column==4)
		{
			model.removeAllElements();
			model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			String selectedItem = (String)table.getValueAt(row, 3);
			// With no type chosen in column 3 (null or empty), the list holds only the prompt.
			if(selectedItem != null && !"".equalsIgnoreCase(selectedItem))
			{
				Integer key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
				String stateValue = selectedItem;
				ViewUtils view = new ViewUtils();
				// The type's key is found by looking up its display text in fileMap, and that key
				// is the code passed to the subtype query.
				String stateCode = view.getKeyForValue(fileMap,stateValue);
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				if(fileSubTypeMap!=null && !fileSubTypeMap.isEmpty())
				{
					fileSubTypeMap.clear();
				}
				fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
				fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				if(subTypeList!=null && !subTypeList.isEmpty())
				{
					subTypeList.clear();
				}
				
				Collection<String> values = fileSubTypeMap.values();
				for(String val : values)
				{
						subTypeList.add(val);
				}
				for(int i=0;i<subTypeList.size();i++)
				{
						model.addElement(subTypeList.get(i));
				}	
				// The tool-tip renderer is rebuilt from the new subtype values each time a column
				// 4 cell is edited.
				comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap),1));
			}
		}
		return super.getTableCellEditorComponent(table,value,isSelected,row,column); 
	} 
}
