/*
 * Drives the extradition screens end to end through the Gui helper, checking what each submit
 * writes to the database. Each test registers a fresh FIR with FirFixture, opens its application
 * form through openApplication, fills it and submits, then reads t_fir_extradition_request and
 * t_fir_investigation_files. openApplication and clickRow find the FIR by the last four characters
 * of its number and open the first listed row, so each search is asserted to list exactly one row.
 * addDocument drives the upload table's file chooser to add one document row. Before a Submit,
 * Gui.answer is set to the Yes or No label.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Extradition, by the FIR's investigating officer IO1: an application prepared on an FIR
 * (Investigation > Application for Extradition), then searched and viewed (Search and View >
 * Application for Extradition); then the checks of the application form.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class ExtraditionTest {

	/**
	 * Fixed to English so the button labels and answers looked up here do not depend on the JVM's
	 * default locale.
	 */
	private static final ResourceBundle TEXT = ResourceBundle.getBundle("properties.ExtraditionProperties", Locale.ENGLISH);
	/**
	 * Two-digit day and month, four-digit year. It is computed once when the class loads, so a run
	 * that crosses midnight keeps the earlier day.
	 */
	private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

	@Test
	void prepareApplicationForExtraditionThenSearchAndViewIt() throws Exception {
		String fir = FirFixture.registerFir();
		ExtraditionApplicationDetails form = openApplication(fir);
		Gui.type(Gui.field(form, "dateOfPreparingOrderText"), TODAY);
		Gui.typeKeys(Gui.<JTextArea>field(form, "reasonTextArea"), "Accused fled to Nepal after the offence");
		addDocument(form);
		// Answering Yes lets the submit go on to save; the third test shows that No saves nothing.
		Gui.answer = TEXT.getString("Invest_yes");
		Gui.click(Gui.button(form, TEXT.getString("Invest_Submit")));
		// The FIR is new, so the only request row is the one this submit wrote.
		Map<String, Object> saved = Gui.rows("SELECT * FROM t_fir_extradition_request WHERE FIR_REG_NUM = ?", fir).get(0);
		assertEquals("Accused fled to Nepal after the offence", saved.get("PREPARATION_REASON"));
		assertEquals("PS0002", saved.get("IO_NUM"));
		assertEquals("Sunita Sharma", saved.get("IO_NAME"));
		String number = String.valueOf(saved.get("EXTRADIT_REQ_NUM"));
		// The message quotes only the last two characters of the request number (for a number
		// ending 0417 it contains "No. 17 / "). The actual message is passed as the failure text.
		assertTrue(Gui.lastMessage().startsWith("Extradition application No. " + number.substring(number.length() - 2) + " / "), Gui.lastMessage());
		// File rows point to their request through FILE_BELONGS_TO 'EX' and the request number as
		// a string.
		assertEquals("Warrant copy", Gui.rows("SELECT FILE_DESC FROM t_fir_investigation_files WHERE FILE_BELONGS_TO = 'EX' AND FILE_BELONGS_TO_SRNO = ?",
				number).get(0).get("FILE_DESC"));

		SearchViewExtraditionForm search = Gui.openAsIo("searchExtradition");
		Gui.type(Gui.field(search, "firText"), fir.substring(fir.length() - 4));
		Gui.click(Gui.button(search, TEXT.getString("Invest_search")));
		JTable found = Gui.field(search, "extraditionFIRTable");
		// On failure, Gui.MESSAGES shows what the dialogs said, such as a search that found
		// nothing.
		assertEquals(1, (int) Gui.call(found::getRowCount), Gui.MESSAGES.toString());
		clickRow(found);
		SearchViewExtraditionDetails view = Gui.frame(SearchViewExtraditionDetails.class);
		assertEquals("Accused fled to Nepal after the offence", Gui.<JTextArea>field(view, "reasonText").getText());
		assertEquals("Sunita Sharma", Gui.<JTextField>field(view, "ioText").getText());
		assertEquals(1, (int) Gui.call(Gui.<JTable>field(view, "extraditionFileUploadTable")::getRowCount));
	}

	@Test
	void applicationNeedsDateOfOrderAndDocument() throws Exception {
		String fir = FirFixture.registerFir();
		ExtraditionApplicationDetails form = openApplication(fir);
		Gui.click(Gui.button(form, TEXT.getString("Invest_Submit")));
		// With no date entered, the first message is expected to name the date-of-order label, set
		// off by spaces.
		assertTrue(Gui.lastMessage().contains(" " + TEXT.getString("Invest_Date_Preparing_Oder") + " "), Gui.lastMessage());
		Gui.type(Gui.field(form, "dateOfPreparingOrderText"), TODAY);
		Gui.click(Gui.button(form, TEXT.getString("Invest_Submit")));
		// Once the date is entered, the document check comes next, so the date is checked before
		// the documents.
		assertEquals("Application Details: Please upload at least one document.", Gui.lastMessage());
		// Neither failed submit may leave a request row.
		assertEquals(0, Gui.rows("SELECT * FROM t_fir_extradition_request WHERE FIR_REG_NUM = ?", fir).size());
	}

	@Test
	void submitAnsweredNoThenYesSavesTheDocumentOnce() throws Exception {
		String fir = FirFixture.registerFir();
		ExtraditionApplicationDetails form = openApplication(fir);
		Gui.type(Gui.field(form, "dateOfPreparingOrderText"), TODAY);
		Gui.typeKeys(Gui.<JTextArea>field(form, "reasonTextArea"), "Accused fled abroad");
		addDocument(form);
		// The first submit is declined with No and the second confirmed with Yes. Exactly one file
		// row must remain, so the declined attempt must not store the document.
		Gui.answer = TEXT.getString("Invest_no");
		Gui.click(Gui.button(form, TEXT.getString("Invest_Submit")));
		Gui.answer = TEXT.getString("Invest_yes");
		Gui.click(Gui.button(form, TEXT.getString("Invest_Submit")));
		Object number = Gui.rows("SELECT * FROM t_fir_extradition_request WHERE FIR_REG_NUM = ?", fir).get(0).get("EXTRADIT_REQ_NUM");
		assertEquals(1, Gui.rows("SELECT * FROM t_fir_investigation_files WHERE FILE_BELONGS_TO = 'EX' AND FILE_BELONGS_TO_SRNO = ?",
				String.valueOf(number)).size());
	}

	private static ExtraditionApplicationDetails openApplication(String fir) throws Exception {
		PrepareApplicationForExtradition search = Gui.openAsIo("showExtradition");
		Gui.type(Gui.field(search, "firNoText"), fir.substring(fir.length() - 4));
		Gui.click(Gui.button(search, TEXT.getString("Invest_search")));
		JTable found = Gui.field(search, "extraditionFIRTable");
		assertEquals(1, (int) Gui.call(found::getRowCount), Gui.MESSAGES.toString());
		clickRow(found);
		return Gui.frame(ExtraditionApplicationDetails.class);
	}

	/** Adds a document row: Add, Browse to a file, its type, sub-type and description. */
	private static void addDocument(ExtraditionApplicationDetails form) throws Exception {
		// The file only has to exist with some content for the chooser to accept it. deleteOnExit
		// removes it when the JVM ends.
		File doc = File.createTempFile("warrant", ".pdf");
		doc.deleteOnExit();
		Files.writeString(doc.toPath(), "%PDF-1.4 warrant");
		Gui.click(Gui.button(form, TEXT.getString("Invest_Add")));
		JTable table = Gui.field(form, "extraditionFileUploadTable");
		// Column 2 is selected before the click so that the click lands on that cell.
		Gui.run(() -> table.changeSelection(0, 2, false, false));
		// The click goes through invokeLater, not Gui.run, because it opens a modal file chooser
		// that would hold the call until the chooser closed. waitFor then polls for the chooser
		// instead.
		SwingUtilities.invokeLater(() -> table.dispatchEvent(
				new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
		JFileChooser chooser = Gui.waitFor(() -> {
			for (Window w : Window.getWindows()) {
				// Only showing windows are searched, so a chooser left hidden from an earlier test
				// is not picked up.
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
		Gui.run(() -> {
			// Columns 3 to 5 take the document type, sub-type and description.
			table.setValueAt("Document", 0, 3);
			table.setValueAt("Scanned Copy", 0, 4);
			table.setValueAt("Warrant copy", 0, 5);
		});
		// Column 1 must show the chosen file's name, which proves the chooser's approval reached
		// the table.
		assertEquals(doc.getName(), Gui.call(() -> table.getValueAt(0, 1)));
	}

	/** Clicks the first row of a list, which opens its record. */
	private static void clickRow(JTable table) {
		// The listeners are called directly on the event thread, and selecting row 0 first gives
		// them the row to open.
		Gui.run(() -> {
			table.changeSelection(0, 1, false, false);
			MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : table.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
	}
}
