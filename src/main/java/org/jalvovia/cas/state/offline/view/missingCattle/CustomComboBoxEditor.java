/*
 * A table cell editor that uses one shared combo box and refills its items each time editing
 * starts. For column 3 it lists the file-type values from fileMap, which is loaded once when the
 * editor is built. For column 4 it finds the key of the type already chosen in column 3 of the
 * same row, loads that type's subtypes through JalvoviaGenericUtilityBo, and lists them. Both
 * lists begin with the "select" prompt from the common properties. Any other column keeps whatever
 * items the model last held.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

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
     * yields that combo and this model is its backing list.
     */
    private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();

    private List<String> obtainedList = new ArrayList<String>();
    private List<String> subTypeList = new ArrayList<String>();
    /**
     * Values are shown as combo items. A chosen value is mapped back to its key with
     * ViewUtils.getKeyForValue.
     */
    private Map<String, String> fileMap = new JalvoviaGenericUtilityDao().getFileType();

    private Map<String, String> fileSubTypeMap;

    private Map<String, String> fileSubTypeMapFull;

    public CustomComboBoxEditor() {
        super(new JComboBox());
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Rebuilds the list from scratch so that items from an earlier column-4 edit don't stay
        // behind.
        if (column == 3) {
            model.removeAllElements();
            model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            obtainedList.clear();
            obtainedList.addAll(fileMap.values());
            for (int i = 0; i < obtainedList.size(); i++) {
                model.addElement(obtainedList.get(i));
            }
            // Puts focus and selection on the cell being edited so the table tracks that single
            // cell.
            table.requestFocus();
            table.changeSelection(row, column, false, false);
            table.setColumnSelectionAllowed(true);
        }

        if (column == 4) {
            model.removeAllElements();
            model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            // Subtypes depend on the type stored in column 3 of this row. If that value is null or
            // empty, only the prompt is offered.
            String selectedItem = (String) table.getValueAt(row, 3);
            if (selectedItem != null && !"".equalsIgnoreCase(selectedItem)) {
                // Fails with NumberFormatException if the selected file type has no numeric key
                Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem)).intValue();
                String stateValue = selectedItem;
                ViewUtils view = new ViewUtils();
                // This key is the code passed to the BO, so the lookup depends on fileMap's key
                // for the chosen value.
                String stateCode = view.getKeyForValue(fileMap, stateValue);
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                if (fileSubTypeMap != null && !fileSubTypeMap.isEmpty()) {
                    fileSubTypeMap.clear();
                }

                fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

                if (subTypeList != null && !subTypeList.isEmpty()) {
                    subTypeList.clear();
                }
                // Subtypes are copied in the map's iteration order, first into subTypeList and
                // then into the model after the prompt.
                for (String val : fileSubTypeMap.values()) {
                    subTypeList.add(val);
                }
                for (int i = 0; i < subTypeList.size(); i++) {
                    model.addElement(subTypeList.get(i));
                }
            }
        }
        // The delegate sets value as the combo's selection and returns the combo as the editor.
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }
}
