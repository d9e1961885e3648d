package org.jalvovia.cas.state.offline.view.investigation;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/** Steps the tests of bail, extradition, antecedents, chain of custody, alteration memos and interrogation share. */
public final class Steps {

	private Steps() {
	}

	/** Digits that differ from one call to the next (the last n digits of the clock). */
	public static String digits(int n) {
		String s = Long.toString(System.nanoTime());
		return s.substring(s.length() - n);
	}

	/** A name of letters that differs from one call to the next. */
	public static String name(String prefix) {
		StringBuilder name = new StringBuilder(prefix).append(' ');
		for (char c : digits(9).toCharArray()) {
			name.append((char) ('a' + c - '0'));
		}
		return name.toString();
	}

	/** The row of a table whose column shows the value given (blanks around it aside), or -1. */
	public static int rowOf(JTable table, int column, String value) {
		return Gui.call(() -> {
			for (int r = 0; r < table.getRowCount(); r++) {
				if (value.equals(String.valueOf(table.getValueAt(r, column)).trim())) {
					return r;
				}
			}
			return -1;
		});
	}

	/** Presses the link button of a cell, as a click on it does. */
	public static void clickLink(JTable table, int row, int column) {
		assertTrue(row >= 0, "row not listed");
		Gui.run(() -> {
			table.setRowSelectionInterval(row, row);
			table.setColumnSelectionInterval(column, column);
			table.editCellAt(row, column);
		});
		Gui.click((AbstractButton) table.getEditorComponent());
	}

	/** The screen of the type given now open on the desktop. */
	public static <T extends JInternalFrame> T frame(Class<T> type) throws Exception {
		T found = waitFor(() -> Gui.call(() -> {
			for (JInternalFrame f : CCTNSAPP.getInstance().getDesktop().getAllFrames()) {
				if (type.isInstance(f) && f.isVisible()) {
					return type.cast(f);
				}
			}
			return null;
		}));
		assertNotNull(found, type.getSimpleName() + " not open");
		return found;
	}

	public static <T> T waitFor(Callable<T> probe) throws Exception {
		for (int i = 0; i < 100; i++) {
			T value = probe.call();
			if (value != null) {
				return value;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("not shown " + Gui.MESSAGES);
	}
}
