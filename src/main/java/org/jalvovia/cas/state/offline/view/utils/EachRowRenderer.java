package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Column renderer that lets each row have its own renderer. A row without one is drawn by the
 * table's default renderer for the class of its value.
 */
public class EachRowRenderer implements TableCellRenderer {

	private final Map<Integer, TableCellRenderer> renderers = new HashMap<Integer, TableCellRenderer>();

	public void add(int row, TableCellRenderer renderer) {
		renderers.put(row, renderer);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		TableCellRenderer renderer = renderers.get(row);
		if (renderer == null) {
			renderer = table.getDefaultRenderer(value == null ? Object.class : value.getClass());
		}
		return renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
}
