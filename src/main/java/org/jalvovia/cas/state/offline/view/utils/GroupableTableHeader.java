/*
 * Computes header layout from the column model at each paint. It does not cache widths or heights,
 * so a resized column moves its group captions too. The header keeps the top-level groups. For
 * each column, getColumnGroups builds its chain of groups. The UI then stacks the group captions
 * above the column's own caption and sums their heights to size the header.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header that draws ColumnGroup captions spanning several columns above the columns' own
 * captions. A table gets it by returning it from createDefaultTableHeader. Column dragging
 * starts off, since a moved column would leave its group.
 */
public class GroupableTableHeader extends JTableHeader {

	/**
	 * Only top-level groups are held here; nested ones are reached through ColumnGroup.findPath.
	 */
	private final List<ColumnGroup> columnGroups = new ArrayList<ColumnGroup>();

	public GroupableTableHeader(TableColumnModel model) {
		super(model);
		setReorderingAllowed(false);
	}

	@Override
	public void updateUI() {
		setUI(new GroupableTableHeaderUI());
	}

	public void addColumnGroup(ColumnGroup group) {
		columnGroups.add(group);
	}

	/** The groups above the column, outermost first; empty for an ungrouped column. */
	List<ColumnGroup> getColumnGroups(TableColumn column) {
		// One list is shared across the groups, which works because findPath removes its own entry
		// when the column is not under it.
		List<ColumnGroup> path = new ArrayList<ColumnGroup>();
		for (ColumnGroup group : columnGroups) {
			if (group.findPath(column, path)) {
				return path;
			}
		}
		return path;
	}

	/** Paints each group caption once, over all its columns, and each column's caption below. */
	static class GroupableTableHeaderUI extends BasicTableHeaderUI {

		@Override
		public void paint(Graphics g, JComponent c) {
			GroupableTableHeader groupHeader = (GroupableTableHeader) header;
			if (groupHeader.getTable() == null) {
				return;
			}
			TableColumnModel model = header.getColumnModel();
			// Each group is painted once, at the x of its first column. Take "Address" over
			// columns 80 and 120 wide, with 20-pixel lines: it is drawn at (0,0,200,20). Column 1
			// then only reads its height to start its own caption at y=20, x=80.
			Map<ColumnGroup, Rectangle> painted = new HashMap<ColumnGroup, Rectangle>();
			int height = header.getHeight();
			int x = 0;
			for (int i = 0; i < model.getColumnCount(); i++) {
				TableColumn column = model.getColumn(i);
				int y = 0;
				for (ColumnGroup group : groupHeader.getColumnGroups(column)) {
					Rectangle groupRect = painted.get(group);
					if (groupRect == null) {
						Dimension size = group.getSize(header.getTable());
						groupRect = new Rectangle(x, y, size.width, size.height);
						paintCell(g, group.getRendererComponent(header.getTable()), groupRect);
						painted.put(group, groupRect);
					}
					y += groupRect.height;
				}
				// The column caption takes all height left below its groups, so an ungrouped
				// column fills the whole header.
				paintCell(g, columnComponent(column, i), new Rectangle(x, y, column.getWidth(), height - y));
				x += column.getWidth();
			}
		}

		private Component columnComponent(TableColumn column, int index) {
			TableCellRenderer renderer = column.getHeaderRenderer() != null ? column.getHeaderRenderer()
					: header.getDefaultRenderer();
			// Row -1 tells the renderer this is a header cell.
			return renderer.getTableCellRendererComponent(header.getTable(), column.getHeaderValue(), false, false,
					-1, index);
		}

		private void paintCell(Graphics g, Component component, Rectangle rect) {
			rendererPane.paintComponent(g, component, header, rect.x, rect.y, rect.width, rect.height, true);
		}

		@Override
		public Dimension getPreferredSize(JComponent c) {
			GroupableTableHeader groupHeader = (GroupableTableHeader) header;
			TableColumnModel model = header.getColumnModel();
			int height = 0;
			// The most deeply grouped column sets the height; with no table, the height stays 0.
			for (int i = 0; groupHeader.getTable() != null && i < model.getColumnCount(); i++) {
				TableColumn column = model.getColumn(i);
				int columnHeight = columnComponent(column, i).getPreferredSize().height;
				for (ColumnGroup group : groupHeader.getColumnGroups(column)) {
					columnHeight += group.getSize(header.getTable()).height;
				}
				height = Math.max(height, columnHeight);
			}
			return new Dimension(model.getTotalColumnWidth(), height);
		}
	}
}
