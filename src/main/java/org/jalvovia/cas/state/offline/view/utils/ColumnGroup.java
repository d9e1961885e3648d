package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * A caption drawn by GroupableTableHeader above several adjacent columns (or smaller groups).
 */
public class ColumnGroup {

	private final String text;
	private final List<Object> members = new ArrayList<Object>();

	public ColumnGroup(String text) {
		this.text = text;
	}

	/** Adds a TableColumn or a nested ColumnGroup under this caption. */
	public void add(Object member) {
		if (member instanceof TableColumn || member instanceof ColumnGroup) {
			members.add(member);
		}
	}

	public String getText() {
		return text;
	}

	/**
	 * Fills path with the groups from this one down to the one that holds the column, and
	 * returns whether the column lies in this group at all.
	 */
	boolean findPath(TableColumn column, List<ColumnGroup> path) {
		path.add(this);
		for (Object member : members) {
			if (member == column || (member instanceof ColumnGroup && ((ColumnGroup) member).findPath(column, path))) {
				return true;
			}
		}
		path.remove(path.size() - 1);
		return false;
	}

	/** The group's width is that of its columns; its height that of one header line. */
	Dimension getSize(JTable table) {
		int width = 0;
		for (Object member : members) {
			width += member instanceof TableColumn ? ((TableColumn) member).getWidth()
					: ((ColumnGroup) member).getSize(table).width;
		}
		return new Dimension(width, getRendererComponent(table).getPreferredSize().height);
	}

	Component getRendererComponent(JTable table) {
		JTableHeader header = table.getTableHeader();
		return header.getDefaultRenderer().getTableCellRendererComponent(table, text, false, false, -1, -1);
	}
}
