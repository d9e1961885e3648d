/*
 * Renders a table cell as a link-style button: one opaque instance is returned for every cell,
 * recolored from the table's selection or normal colors and labeled with the value's text.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

	public ButtonRenderer() {
		setOpaque(true);
	}

	public java.awt.Component getTableCellRendererComponent(JTable searchFirTable, java.lang.Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if (isSelected) {
			setForeground(searchFirTable.getSelectionForeground());
			setBackground(searchFirTable.getSelectionBackground());
		} else {
			setForeground(searchFirTable.getForeground());
			setBackground(searchFirTable.getBackground());
		}
		// A null value shows as empty text.
		setText((value == null) ? "" : value.toString());
		return this;
	}
}
