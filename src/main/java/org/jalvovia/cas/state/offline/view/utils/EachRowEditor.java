/*
 * Tracks one current editor, picked in isCellEditable or getTableCellEditorComponent; later calls
 * go to that editor: getCellEditorValue, stopCellEditing, cancelCellEditing and the listener
 * calls. JTable.editCellAt asks isCellEditable first, then prepares the component and then adds
 * its listener, so the listener reaches the chosen row's editor.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/**
 * Column editor that lets each row have its own editor. A row without one is edited by the
 * table's default editor for the class of its value. The editor of the row being edited gets
 * every call, including the table's listener.
 */
public class EachRowEditor implements TableCellEditor {

	private final JTable table;
	/**
	 * Keys are row indices as the table reports them; calling setEditorAt again for the same row
	 * replaces the earlier editor.
	 */
	private final Map<Integer, TableCellEditor> editors = new HashMap<Integer, TableCellEditor>();
	/**
	 * Stays set after editing ends, until the next pick replaces it.
	 */
	private TableCellEditor editor;

	public EachRowEditor(JTable table) {
		this.table = table;
	}

	public void setEditorAt(int row, TableCellEditor rowEditor) {
		editors.put(row, rowEditor);
	}

	private TableCellEditor editorFor(int row, int column) {
		TableCellEditor rowEditor = editors.get(row);
		if (rowEditor == null) {
			// A click outside the rows gives -1 from rowAtPoint, so the value is treated as null
			// and the table's Object editor is used.
			Object value = row >= 0 && column >= 0 ? table.getValueAt(row, column) : null;
			rowEditor = table.getDefaultEditor(value == null ? Object.class : value.getClass());
		}
		return rowEditor;
	}

	@Override
	public boolean isCellEditable(EventObject event) {
		int row;
		int column;
		if (event instanceof MouseEvent) {
			row = table.rowAtPoint(((MouseEvent) event).getPoint());
			column = table.columnAtPoint(((MouseEvent) event).getPoint());
		} else {
			// A keyboard-started edit has no point, so the lead selection gives the cell.
			row = table.getSelectionModel().getLeadSelectionIndex();
			column = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
		}
		editor = editorFor(row, column);
		return editor.isCellEditable(event);
	}

	@Override
	public Component getTableCellEditorComponent(JTable editTable, Object value, boolean isSelected, int row,
			int column) {
		editor = editorFor(row, column);
		return editor.getTableCellEditorComponent(editTable, value, isSelected, row, column);
	}

	@Override
	public Object getCellEditorValue() {
		// Before any editor is picked there is no value, stopping succeeds and listener calls are
		// dropped.
		return editor == null ? null : editor.getCellEditorValue();
	}

	@Override
	public boolean shouldSelectCell(EventObject event) {
		return editor == null || editor.shouldSelectCell(event);
	}

	@Override
	public boolean stopCellEditing() {
		return editor == null || editor.stopCellEditing();
	}

	@Override
	public void cancelCellEditing() {
		if (editor != null) {
			editor.cancelCellEditing();
		}
	}

	@Override
	public void addCellEditorListener(CellEditorListener listener) {
		if (editor != null) {
			editor.addCellEditorListener(listener);
		}
	}

	@Override
	public void removeCellEditorListener(CellEditorListener listener) {
		if (editor != null) {
			editor.removeCellEditorListener(listener);
		}
	}
}
