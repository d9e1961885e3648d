/*
 * Renders a table cell's value as a link-style button, using the table's selection colours for
 * selected rows and its normal colours otherwise.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {

	
	public ButtonRenderer1() {
		setOpaque(true);
	}
	
	public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {

		if (isSelected) {
			setForeground(searchFirTable.getSelectionForeground());
			setBackground(searchFirTable.getSelectionBackground());

		} else {
			setForeground(searchFirTable.getForeground());
			setBackground(searchFirTable.getBackground());

		}
		// The same instance draws every cell, so colours and text are reset on each call; a null
		// value shows as empty text.
		setText((value == null) ? "" : value.toString());

		return this;
	}
}
