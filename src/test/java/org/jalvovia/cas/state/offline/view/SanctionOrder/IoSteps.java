package org.jalvovia.cas.state.offline.view.SanctionOrder;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.view.investigation.Steps;

/**
 * Steps the sanction order and letter rogatory tests share: an FIR registered through its screens
 * (its case is with IO1, the officer the FIR screens assign), screens opened from the menu of IO1,
 * and a document attached to an upload table through its Browse cell.
 */
public final class IoSteps {

	public static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

	private static String fir;

	private IoSteps() {
	}

	/** One FIR for the tests of both modules (each request and letter gets its own number on it). */
	public static synchronized String fir() {
		if (fir == null) {
			fir = FirFixture.registerFir();
		}
		return fir;
	}

	/** Last four digits / year of the FIR, as the lists show it. */
	public static String firShown(String separator) {
		String f = fir();
		return f.substring(f.length() - 4) + separator + f.substring(f.length() - 8, f.length() - 4);
	}

	/** Opens a screen from the menu of the FIR's investigating officer (IO1). */
	public static <T extends JInternalFrame> T openAsIo(String url) {
		fir();
		return Gui.openAsIo(url);
	}

	/** Presses the link of the row whose column shows the value given, and returns the screen it opens. */
	public static <T extends JInternalFrame> T openRow(JTable table, int column, String value, Class<T> opens) throws Exception {
		int row = Gui.rowOf(table, column, value);
		assertTrue(row >= 0, value + " not listed " + Gui.MESSAGES);
		Gui.clickLink(table, row, column);
		return Gui.frame(opens);
	}

	/** Fills row 0 of an upload table: Browse to a new PDF, type Document, sub-type Scanned Copy and the description. */
	public static void attach(JTable table, String description) throws Exception {
		File doc = File.createTempFile("order", ".pdf");
		doc.deleteOnExit();
		Files.writeString(doc.toPath(), "%PDF-1.4 order");
		int row = Gui.call(table::getRowCount) - 1;
		Gui.run(() -> table.changeSelection(row, 2, false, false));
		SwingUtilities.invokeLater(() -> table.dispatchEvent(
				new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
		JFileChooser chooser = Gui.waitFor(() -> {
			for (Window w : Window.getWindows()) {
				JFileChooser c = w.isShowing() ? Gui.find(w, JFileChooser.class, x -> true) : null;
				if (c != null) {
					return c;
				}
			}
			return null;
		});
		Gui.run(() -> {
			chooser.setSelectedFile(doc);
			chooser.approveSelection();
		});
		Gui.waitFor(() -> doc.getName().equals(Gui.call(() -> table.getValueAt(row, 1))) ? Boolean.TRUE : null);
		Gui.run(() -> {
			table.setValueAt("Document", row, 3);
			table.setValueAt("Scanned Copy", row, 4);
			table.setValueAt(description, row, 5);
		});
	}
}
