package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a cell as a combo box holding the given items with the cell's value chosen. An empty
 * cell shows the first item, which is the select placeholder in the callers' arrays.
 */
class JComboBoxRenderer1 extends JComboBox implements TableCellRenderer {

	public JComboBoxRenderer1(String[] items) {
		super(items);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			super.setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
		if (value == null || "".equals(value)) {
			setSelectedIndex(getItemCount() > 0 ? 0 : -1);
		} else {
			setSelectedItem(value);
		}
		setFont(table.getFont());
		return this;
	}
}
