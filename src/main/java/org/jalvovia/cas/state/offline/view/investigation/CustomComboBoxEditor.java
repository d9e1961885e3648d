/*
 * Table cell editor that refills one shared combo box model for each edit according to the column.
 * Column 3 offers the file types loaded once when the editor is constructed. Column 4 offers the
 * subtypes of whatever file type is currently in column 3 of the same row, fetched anew on each
 * edit. Both lists begin with the common "select" placeholder, and other columns reuse whatever
 * items the model last held.
 */
package org.jalvovia.cas.state.offline.view.investigation;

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

    private DefaultComboBoxModel model;
    private List<String> obtainedList;
    private List<String> subTypeList;

    private Map<String, String> fileMap;
    private Map<String, String> fileSubTypeMap;
    private Map<String, String> fileSubTypeMapFull;
    private JComboBox comboBox;

    public CustomComboBoxEditor(JComboBox comboBox) {
        super(comboBox);
        this.comboBox = comboBox;
        // Requires the combo box to use a DefaultComboBoxModel; any other model type makes this
        // cast throw ClassCastException.
        model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();
        obtainedList = new ArrayList<>();
        subTypeList = new ArrayList<>();
        // File types are read once here, so types added to the data store later appear only in
        // editors created afterwards.
        this.fileMap = new JalvoviaGenericUtilityDao().getFileTypeForProperties();
        obtainedList.addAll(fileMap.values());
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        //Code for File Type
        if (column == 3) {
            model.removeAllElements();
            model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            for (int i = 0; i < obtainedList.size(); i++) {
                model.addElement(obtainedList.get(i));
            }
            // Focusing the table and selecting the edited cell keeps the selection on the cell
            // being edited.
            table.requestFocus();
            table.changeSelection(row, column, false, false);
            table.setColumnSelectionAllowed(true);
        }
        //Code for File Sub Type
        if (column == 4) {
            model.removeAllElements();
            model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            String selectedItem = (String) table.getValueAt(row, 3);
            if (selectedItem != null && !("".equalsIgnoreCase(selectedItem))) {
                // Looks up the type code by its displayed name; Integer.valueOf throws
                // NumberFormatException if the key is null or not an integer.
                Integer fileTypeCode = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
                String stateValue = selectedItem;
                ViewUtils view = new ViewUtils();
                String stateCode = view.getKeyForValue(fileMap, stateValue);
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

                if(fileSubTypeMap != null && !fileSubTypeMap.isEmpty()) {
                    fileSubTypeMap.clear();
                }
                fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
                fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
                comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap), 1));
                // The list is cleared first so subtypes from an earlier edit do not pile up in the
                // combo box.
                if(subTypeList != null && !subTypeList.isEmpty()) {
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

        // The superclass returns the combo box with the cell's current value selected.
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

}
