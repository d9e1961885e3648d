/*
 * Renders description cells of a JTable by returning one shared text field, which is refilled with
 * each cell's value before that cell is painted.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 * Text field for the file description column of the upload table; it takes at most maxLength
 * characters.
 */
class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

	public FileDescTextBoxRenderer(Color bgColor, Font fontLabel, int maxLength) {
		setOpaque(true);
		setFocusable(true);
		setFont(fontLabel);
		setBackground(bgColor);
		setDocument(new LimitedDocument(maxLength));
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// A null cell shows as empty text, not the word null. The one instance is reused for every
		// row, so the text must be reset on each call or the previous row's value would show.
		setText(value == null ? "" : value.toString());
		return this;
	}
}
