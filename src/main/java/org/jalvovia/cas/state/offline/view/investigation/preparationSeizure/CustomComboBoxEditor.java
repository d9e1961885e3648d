/*
 * Serves as a table cell editor whose shared combo box gets a fresh list each time a cell is
 * opened, with the list depending on the column. Column 3 offers file types, loaded once in the
 * constructor. Column 4 offers the sub-types of the file type already chosen in column 3 of the
 * same row. So a row's type must be set before its sub-type list has any entries.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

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
	 * The combo's own model, so adding or removing elements here changes what the dropdown shows.
	 */
	private DefaultComboBoxModel model;
	private List<String> obtainedList;
	private List<String> subTypeList;
	/**
	 * Maps keys to file type display values and is used to turn column 3's chosen text back into
	 * its key.
	 */
	private  Map<String, String> fileMap;
	private Map<String, String> fileSubTypeMap;
	private Map<String, String> fileSubTypeMapFull;
	@SuppressWarnings("rawtypes")
	private JComboBox comboBox;
	
	@SuppressWarnings("rawtypes")
	public CustomComboBoxEditor(JComboBox comboBox) {
		super(comboBox);
		this.comboBox=comboBox;
		// Throws ClassCastException if the combo was built with a model that is not a
		// DefaultComboBoxModel.
		this.model = (DefaultComboBoxModel) ((JComboBox) this.getComponent()).getModel();
		obtainedList= new ArrayList<String>();
		subTypeList = new ArrayList<String>();
		JalvoviaGenericUtilityDao gen=new JalvoviaGenericUtilityDao();
		// File types are fetched only here, so each editor instance keeps the list it had when it
		// was built.
		fileMap=gen.getFileTypeForProperties();
		obtainedList.addAll(fileMap.values());

	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		if(column==3)
		{
			// The model is cleared and rebuilt on every edit, so index 0 always holds the select
			// prompt.
			this.model.removeAllElements();			
			this.model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

			for(int i = 0 ; i < this.obtainedList.size();i++)
			{
				this.model.addElement(this.obtainedList.get(i));
			}
			
			table.requestFocus();
			table.changeSelection(row, column, false, false);//changes selected row and column
			table.setColumnSelectionAllowed(true);
		}
		if(column==4)
		{
			this.model.removeAllElements();			
			this.model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

			// If column 3 is null or empty, the list keeps only the prompt; a non-String value
			// throws ClassCastException.
			String selectedItem = (String) table.getValueAt(row, 3);
			
			if(selectedItem!=null && !"".equalsIgnoreCase(selectedItem)){
				// parsed only to validate that the file type key is numeric
				int fileTypeKey= Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,selectedItem));
		        String stateValue = selectedItem;
		        ViewUtils view = new ViewUtils();
		        String stateCode = view.getKeyForValue(this.fileMap, stateValue);
		        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		        if(fileSubTypeMap!=null && !fileSubTypeMap.isEmpty()) this.fileSubTypeMap.clear();
				this.fileSubTypeMap=  jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
				this.fileSubTypeMapFull=  jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				
				@SuppressWarnings({ "unchecked", "rawtypes" })
		        ComboBoxToolTip renderer =new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap), 1);
				// The renderer is set on the shared combo and is never reset in the column 3
				// branch.
				comboBox.setRenderer(renderer);
				// Clearing first keeps repeated edits from adding the same sub-types twice.
				if(subTypeList!=null && !subTypeList.isEmpty()) this.subTypeList.clear();
				for(Object a: fileSubTypeMap.values()){
					String val = (String) a;
					subTypeList.add(val);
				};
				for(int i = 0 ; i < this.subTypeList.size();i++)
		    	{
		    		this.model.addElement(this.subTypeList.get(i));
		    	}
			}
		}
		// The superclass returns the same combo with the cell's value selected, after the model
		// has been refilled.
		return super.getTableCellEditorComponent(table, value, isSelected, row,
				column);
	}

}
