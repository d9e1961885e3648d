/*
 * Draws table cells as a link-style button, reusing one component for every cell, copying the
 * table's selection or normal colours, and showing the value's text, or empty text for null.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

	public ButtonRenderer() {
		// Opaque so that the background colour set for each cell is actually painted.
		setOpaque(true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable searchFirTable,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		if (isSelected) {
			setForeground(searchFirTable.getSelectionForeground());
			setBackground(searchFirTable.getSelectionBackground());
		} else {
			setForeground(searchFirTable.getForeground());
			setBackground(searchFirTable.getBackground());
		}
		setText((value == null) ? "" : value.toString());
		return this;
	}
}
