package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Draws a cell's value as a link-style button. One instance draws every cell, so each call sets
 * the text and colours again; an empty cell shows no text.
 */
class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

	public ButtonRenderer() {
		setOpaque(true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
		setText(value == null ? "" : value.toString());
		return this;
	}
}
