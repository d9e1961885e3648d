package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * Draws every cell of the upload table's browse column as the same captioned button. The click
 * itself is handled by the table's mouse listener.
 */
class FileButtonRenderer extends JButton implements TableCellRenderer {

	public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font fontbutton) {
		super(buttonLabel);
		setOpaque(true);
		setBackground(bgColor);
		setForeground(frColor);
		setBorder(buttonBorder);
		setFont(fontbutton);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		return this;
	}
}
