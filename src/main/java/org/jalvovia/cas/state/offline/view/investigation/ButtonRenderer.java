/*
 * Draws a table cell as a JTableLinkButton labelled with the cell value's text. One opaque
 * instance is recoloured for each cell and returned every time.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
	public ButtonRenderer() {
		// Opacity makes the per-cell background colour actually paint.
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// One component serves every cell, so both colours are reset on each call; otherwise a
		// selected row's colours would carry over to other cells.
		if (isSelected) {
			setForeground(searchFirTable.getSelectionForeground());
			setBackground(searchFirTable.getSelectionBackground());
		} else {
			setForeground(searchFirTable.getForeground());
			setBackground(searchFirTable.getBackground());
		}
		// A null value shows as empty text, not the word null.
		setText((value == null) ? "" : value.toString());
		return this;
	}
}
