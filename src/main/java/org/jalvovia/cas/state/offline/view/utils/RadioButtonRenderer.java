package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a select column. A cell holding a JRadioButton (usually kept in one ButtonGroup with the
 * other rows' buttons) is drawn as that button; a Boolean cell as a radio button in that state;
 * an empty cell as an unselected one.
 */
public class RadioButtonRenderer extends JRadioButton implements TableCellRenderer {

	public RadioButtonRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
		setOpaque(true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		JRadioButton button = value instanceof JRadioButton ? (JRadioButton) value : this;
		if (button == this) {
			setSelected(value != null && Boolean.parseBoolean(value.toString()));
		}
		button.setHorizontalAlignment(SwingConstants.CENTER);
		button.setOpaque(true);
		if (isSelected) {
			button.setForeground(table.getSelectionForeground());
			button.setBackground(table.getSelectionBackground());
		} else {
			button.setForeground(table.getForeground());
			button.setBackground(table.getBackground());
		}
		return button;
	}
}
