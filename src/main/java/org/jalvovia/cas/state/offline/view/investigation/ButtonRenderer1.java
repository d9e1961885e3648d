/*
 * Package-private cell renderer that matches ButtonRenderer except that its text is left-aligned.
 * A single instance takes the table's selection or normal colours and the cell value's text for
 * each cell drawn.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {
	public ButtonRenderer1() {
		// Left alignment is the only constructor setting that differs from ButtonRenderer's.
		setHorizontalAlignment(JTableLinkButton.LEFT);

		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// Both colours are reset on every call because the same component is returned for all
		// cells.
		if (isSelected) {
			setForeground(searchFirTable.getSelectionForeground());
			setBackground(searchFirTable.getSelectionBackground());
		} else {
			setForeground(searchFirTable.getForeground());
			setBackground(searchFirTable.getBackground());
		}
		// Null values render as empty text.
		setText((value == null) ? "" : value.toString());
		return this;
	}
}
