package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Combo box renderer that shows each entry's full text as its tooltip, so entries cut off by a
 * narrow combo can still be read. The list holds the entries' texts; offset is the number of
 * leading combo entries (such as the select placeholder) the list leaves out, so combo index i
 * takes its tooltip from list index i - offset. Entries outside the list show their own text.
 */
public class ComboBoxToolTip extends DefaultListCellRenderer {

	private final List<?> toolTips;
	private final int offset;

	public ComboBoxToolTip(List<?> toolTips, int offset) {
		this.toolTips = toolTips;
		this.offset = offset;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		String tip = null;
		int at = index - offset;
		if (toolTips != null && index >= 0 && at >= 0 && at < toolTips.size() && toolTips.get(at) != null) {
			tip = toolTips.get(at).toString();
		} else if (value != null) {
			tip = value.toString();
		}
		// The popup list asks the renderer of the cell under the mouse for its tooltip.
		setToolTipText(tip == null || tip.isEmpty() ? null : tip);
		return c;
	}
}
