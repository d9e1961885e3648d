/*
 * These tests drive the look out circular screens through the Gui helper. firWithKnownAccused
 * registers an FIR and records crime details that name the accused. openRequest finds the FIR on
 * the request screen by its last four characters and opens the row that shows the name. fill
 * reaches each tab through the submit button's listener and types into it. Each test then checks
 * the rows saved to the database and reopens the circular from the view screen; the only state the
 * tests share besides the database is Gui.answer, which the second test resets in a finally block.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.SanctionOrder.IoSteps;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.view.investigation.Steps;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.junit.jupiter.api.Test;

/**
 * Look out circular for a known accused of an FIR, by its investigating officer IO1: requested from
 * Investigation > Request for Look Out Circular, found and viewed from Search and View > Look Out
 * Circular; then the checks of the request.
 */
class LookOutCircularTest {

	@Test
	void requestLookOutCircularSavesItAndViewShowsIt() throws Exception {
		// openRequest later looks up this name in column 2 of the search table, so the same string
		// links the FIR's accused to the row that gets opened.
		String name = Steps.name("Loc");
		String fir = firWithKnownAccused(name);
		LOCGeneralInformation form = openRequest(fir, name);
		fill(form);
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		// The first circular of an FIR is numbered 01, and the message shows that number followed
		// by the FIR's last four characters.
		assertTrue(Gui.lastMessage().startsWith("LOC No. 01 / " + last4(fir)), Gui.lastMessage());
		Map<String, Object> loc = Gui.rows("SELECT * FROM t_fir_lo_circular WHERE FIR_REG_NUM = ?", fir).get(0);
		assertEquals("CJM Court Delhi", loc.get("COURT_NAME"));
		// The stored circular number is the full FIR number with the same "01" appended.
		assertEquals(fir + "01", loc.get("LO_CIRCULAR_NUM"));
		// This is the value fill typed into contacts[9].
		assertEquals("9876501234", loc.get("IO_OTHER_PHONE"));
		assertEquals("Registered", loc.get("CIRCULAR_STATUS"));
		// Search and View > Look Out Circular: found by the FIR number and opened
		ViewLookOutCircular search = Gui.openAsIo("showViewLOC");
		Gui.type(Gui.<JTextField>field(search, "firTextField"), last4(fir));
		Gui.click(Gui.<JButton>field(search, "searchButton"));
		JTable table = Gui.field(search, "searchTabel");
		// Column 2 of the result table holds the link that opens the circular.
		Gui.clickLink(table, 0, 2);
		ViewGeneralInformation view = Gui.frame(ViewGeneralInformation.class);
		assertNotNull(Gui.find(view, JTextField.class, f -> "CJM Court Delhi".equals(f.getText())),
				"court not shown");
	}

	@Test
	void requestKeepsTheFileOfTheDocumentLeftAndViewShowsAOneDigitMobilePrefix() throws Exception {
		String name = Steps.name("Locfile");
		String fir = firWithKnownAccused(name);
		LOCGeneralInformation form = openRequest(fir, name);
		fill(form);
		// The submit listener's captured variables, read by their field names, are the only way to
		// reach the tab objects; this assumes the button has at least one listener.
		ActionListener submit = Gui.<JButton>field(form, "submitButton").getActionListeners()[0];
		// A single key is typed into the field that fill already set. The view asserted at the end
		// must still show the mobile number that fill typed into contacts[6].
		Gui.typeKeys(Gui.<JTextField>field(Gui.field(submit, "val$lOCParticularsOriginator"), "mobileTexttFields"), "1");
		Object other = Gui.field(submit, "val$lOCOtherDetail");
		JTable files = Gui.field(other, "fileUploadTable");
		JButton add = Gui.button(Gui.<JPanel>field(other, "otherDetailsPanel"), "Add");
		Gui.click(add);
		IoSteps.attach(files, "Document deleted");
		Gui.click(add);
		IoSteps.attach(files, "Document kept");
		// Row 1's file name is read before the delete, because removing row 0 moves that file up
		// to index 0.
		String kept = Gui.call(() -> String.valueOf(files.getValueAt(1, 1)));
		// the delete cell of the first row, confirmed with Yes
		Gui.answer = "Yes";
		try {
			Gui.run(() -> {
				// The cell is selected and put into edit mode first so that getCellEditor returns
				// the delete editor of row 0; its button is clicked on the event thread inside
				// Gui.run.
				files.changeSelection(0, 6, false, false);
				files.editCellAt(0, 6);
				((DeleteButtonEditorUpdated) files.getCellEditor()).button.doClick();
			});
		} finally {
			Gui.answer = null;
		}
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		// Only files saved under 'LO' with this circular number count, so the query picks up this
		// request's files alone.
		List<Map<String, Object>> saved = Gui.rows("SELECT FILE_PATH FROM t_fir_investigation_files WHERE FILE_BELONGS_TO = 'LO'"
				+ " AND FILE_BELONGS_TO_SRNO = ?", fir + "01");
		assertEquals(1, saved.size(), String.valueOf(saved));
		// The check only requires the stored path to end with the name shown in column 1 of the
		// table.
		assertTrue(String.valueOf(saved.get(0).get("FILE_PATH")).endsWith(kept), saved + " is not " + kept);
		ViewLookOutCircular search = Gui.openAsIo("showViewLOC");
		Gui.type(Gui.<JTextField>field(search, "firTextField"), last4(fir));
		Gui.click(Gui.<JButton>field(search, "searchButton"));
		Gui.clickLink(Gui.field(search, "searchTabel"), 0, 2);
		ViewGeneralInformation view = Gui.frame(ViewGeneralInformation.class);
		assertNotNull(Gui.find(view, JTextField.class, f -> "9876543210".equals(f.getText())), "mobile not shown");
	}

	@Test
	void requestChecksSearchCriteriaDatesAndMandatoryFields() throws Exception {
		RequestForLookOutCircular search = Gui.openMenu("showLOC");
		// A search with no criteria filled in is refused before any query runs.
		Gui.click(Gui.<JButton>field(search, "searchButton"));
		assertEquals("Please enter at least one search criteria.", Gui.lastMessage());
		// The From date is later than the To date, which triggers the second message.
		Gui.type(Gui.<JTextField>field(search, "dateRangeFrom"), "10/01/2025");
		Gui.type(Gui.<JTextField>field(search, "dateRangeTo"), "09/01/2025");
		Gui.click(Gui.<JButton>field(search, "searchButton"));
		assertEquals("To Date should be greater than or equal to From Date.", Gui.lastMessage());

		String name = Steps.name("Locrule");
		String fir = firWithKnownAccused(name);
		LOCGeneralInformation form = openRequest(fir, name);
		// The prompt is already shown before any input is made.
		assertEquals("Fields marked * are mandatory", Gui.call(Gui.<JTextArea>field(form, "validationArea")::getText));
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		// An empty request stops at the action-expected check and saves no row, which the count of
		// zero confirms.
		assertEquals("Please select Action Expected from Immigration Check Point", Gui.lastMessage());
		assertEquals(0, Gui.rows("SELECT * FROM t_fir_lo_circular WHERE FIR_REG_NUM = ?", fir).size());
	}

	/** An FIR of IO1's cases whose crime details, recorded by IO1, name a known accused of the name given. */
	private static String firWithKnownAccused(String name) {
		String fir = FirFixture.registerFir();
		Steps.crimeDetailsWithJuvenile(fir, name);
		return fir;
	}

	/** Investigation > Request for Look Out Circular, as IO1: the FIR searched and its accused opened. */
	private static LOCGeneralInformation openRequest(String fir, String name) throws Exception {
		RequestForLookOutCircular search = Gui.openAsIo("showLOC");
		Gui.type(Gui.<JTextField>field(search, "firTextField"), last4(fir));
		Gui.click(Gui.<JButton>field(search, "searchButton"));
		JTable table = Gui.field(search, "searchTabel");
		// rowOf returns the row whose column 2 holds the name, and that same column carries the
		// link that is clicked.
		int row = Gui.rowOf(table, 2, name);
		Gui.clickLink(table, row, 2);
		return Gui.frame(LOCGeneralInformation.class);
	}

	/** Fills the tabs: the court, the order, the action expected and the originator's contacts. */
	private static void fill(LOCGeneralInformation form) {
		ActionListener submit = Gui.<JButton>field(form, "submitButton").getActionListeners()[0];
		Object criminal = Gui.field(submit, "val$lOCCriminalCaseDetails");
		// Index 2 is the court field, the one the first test reads back as COURT_NAME. showTabOf
		// brings its tab to the front so the keys typed next reach a field that is showing.
		JTextField court = Gui.<JTextField[]>field(criminal, "criminalCaseTextFields")[2];
		Gui.showTabOf(court);
		Gui.typeKeys(court, "CJM Court Delhi");
		Gui.type(Gui.<JTextArea>field(criminal, "addressCourt"), "Tis Hazari Courts, Delhi");
		Object ordering = Gui.field(submit, "val$lOCOrderingAuthorityDetails");
		JTextField[] order = Gui.field(ordering, "orderingAuthorityDetailsTextFields");
		Gui.type(order[0], "Chief Judicial Magistrate");
		Gui.type(order[1], "CJM/12");
		Object other = Gui.field(submit, "val$lOCOtherDetail");
		Gui.select(Gui.<JComboBox<?>>field(other, "comboBox"), "Detain the subject");
		Gui.type(Gui.<JTextField[]>field(other, "otherDetailsTextFields")[1], "12");
		Object originator = Gui.field(submit, "val$lOCParticularsOriginator");
		Gui.select(Gui.<JComboBox<?>>field(originator, "comboBox"), 1);
		Gui.type(Gui.<JTextField>field(originator, "mobileTexttFields"), "91");
		JTextField[] contacts = Gui.field(originator, "particularsOriginatorTextFields");
		// contacts[6] holds the mobile number that the view shows; contacts[9] is stored as
		// IO_OTHER_PHONE.
		Gui.type(contacts[6], "9876543210");
		Gui.type(contacts[8], "0112345");
		Gui.type(contacts[9], "9876501234");
	}
}
