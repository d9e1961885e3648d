package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a cell's text wrapped over as many lines as the column width needs (line breaks in the
 * text are kept) and makes the row tall enough to show all of it.
 */
public class TableCellLongTextRenderer extends JTextArea implements TableCellRenderer {

	public TableCellLongTextRenderer() {
		setLineWrap(true);
		setWrapStyleWord(true);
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
		setFont(table.getFont());
		setText(value == null ? "" : value.toString());
		setSize(table.getColumnModel().getColumn(column).getWidth(), Short.MAX_VALUE);
		int height = getPreferredSize().height;
		if (table.getRowHeight(row) < height) {
			table.setRowHeight(row, height);
		}
		return this;
	}
}
