package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Component;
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

/**
 * Editor of the file sub type column of an upload table. The file type is chosen in the column
 * just left of it; each edit lists the select placeholder and then the sub types of the type in
 * that row.
 */
public class CustomComboBoxEditor extends DefaultCellEditor {

	private final Map<String, String> fileMap = new JalvoviaGenericUtilityDao().getFileType();

	public CustomComboBoxEditor() {
		super(new JComboBox());
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		JComboBox comboBox = (JComboBox) getComponent();
		DefaultComboBoxModel model = (DefaultComboBoxModel) comboBox.getModel();
		model.removeAllElements();
		model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		Object fileType = table.getValueAt(row, column - 1);
		if (fileType != null && !"".equals(fileType.toString())) {
			String fileTypeCode = new ViewUtils().getKeyForValue(fileMap, fileType.toString());
			Map<String, String> fileSubTypeMap = new JalvoviaGenericUtilityBo().loadFileSubTypeComboItem(fileTypeCode,
					CCTNSAPP.getLoggedInUserDto());
			for (String subType : fileSubTypeMap.values()) {
				model.addElement(subType);
			}
			comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap), 1));
		}
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
}
