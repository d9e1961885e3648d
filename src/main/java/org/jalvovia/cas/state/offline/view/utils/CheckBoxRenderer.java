/*
 * Swing reuses this single check box to stamp every cell, so each call resets its colours and tick
 * before returning it, and nothing carries over from the previously drawn cell.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a Boolean cell as a centred check box; a null cell is drawn unticked.
 */
public class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {

	public CheckBoxRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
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
		// Goes through toString, so Boolean.TRUE or the string "true" in any letter case ticks the
		// box, while "1" or "yes" leave it unticked.
		setSelected(value != null && Boolean.parseBoolean(value.toString()));
		return this;
	}
}
