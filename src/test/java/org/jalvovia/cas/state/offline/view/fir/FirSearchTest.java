/*
 * Drives the FIR screens end to end through Swing, each test acting as SHO1 on FIRs registered
 * through FirFixture. A test opens a menu screen with Gui.openMenu, types into and clicks
 * components looked up by field name, then checks on-screen tables, the last message and rows in
 * the FIR database tables. The private helpers cover the ways a screen opens its next window: a
 * link cell, a mouse click on a table row, the desktop's selected internal frame and the report
 * viewer window. Searches key on last4 of the FIR number. Gui.answer is shared static state, set
 * to the Yes label only around a Link click and reset to null in a finally block.
 */
package org.jalvovia.cas.state.offline.view.fir;

import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.junit.jupiter.api.Test;

import net.sf.jasperreports.view.JasperViewer;

/**
 * FIR search and view, linking (request, approval), transfer list, associate IOs and the
 * re-assignment of a case, each from its menu item (as SHO1) on an FIR registered through the
 * real registration screens.
 */
class FirSearchTest {

	/**
	 * Captions and column names are read from the English bundle, so lookups match the labels the
	 * screens show rather than literal strings.
	 */
	private static final ResourceBundle FIR = ResourceBundle.getBundle("properties.FIRProperties_en");

	private static JInternalFrame selectedFrame() {
		// A cell click is expected to leave the new internal frame selected; with none selected
		// the first frame is taken, and an empty desktop makes the index throw.
		return Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getSelectedFrame() != null
				? CCTNSAPP.getInstance().getDesktop().getSelectedFrame()
				: CCTNSAPP.getInstance().getDesktop().getAllFrames()[0]);
	}

	/** Presses the link button a table shows in a cell, as a click on it does. */
	private static void clickCell(JTable table, int row, int column) {
		Gui.clickLink(table, row, column);
	}

	/** Clicks a row of a table as the mouse does, and returns the window it opens. */
	private static JDialog clickRow(JTable table, int row, int column) {
		// The throwaway button only carries an action, so that Gui.openDialog can press it and
		// hand back the dialog the table's listeners open.
		JButton click = new JButton("row");
		click.addActionListener(e -> {
			// The event's point is fixed at 5,5, so the intended row and column reach the
			// listeners only through this selection made first.
			table.changeSelection(row, column, false, false);
			MouseEvent ev = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : table.getMouseListeners()) {
				// The event goes straight to each registered listener rather than through the
				// event queue, with a click count of 1.
				l.mouseClicked(ev);
			}
		});
		return Gui.openDialog(click);
	}

	private static boolean shows(Container c, String text) {
		// A substring match over every text component and label inside c, skipping null texts, so
		// a partial value such as a first name is enough.
		return Gui.find(c, JTextComponent.class, t -> t.getText() != null && t.getText().contains(text)) != null
				|| Gui.find(c, JLabel.class, l -> l.getText() != null && l.getText().contains(text)) != null;
	}

	/**
	 * Search and View > First Information Report: Search For More by FIR number, the FIR's view
	 * with its tabs, the windows of its place of occurrence, victim and accused, and its print.
	 */
	@Test
	void searchAndViewFir() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		FirFixture.fillOccurrence(reg, LocalDateTime.now().minusDays(3), LocalDateTime.now().minusDays(2), LocalDateTime.now().minusDays(1));
		FirFixture.fillComplainant(reg, "Ramesh", "Gupta");
		FirFixture.complainantIsVictim(reg);
		FirFixture.fillContent(reg, "The complainant reports that his gold chain was snatched near the market by two unknown men.");
		FirFixture.fillUnknownAccused(reg);
		FirFixture.fillActionTaken(reg);
		// The brief written above is what column 3 of the search result is later checked against,
		// and the returned number feeds every search below.
		String fir = FirFixture.submitWithNewGd(reg);

		SearchRegisteredFIR search = Gui.openMenu("searchFir");
		// Search For More opens the dialog that holds the further criteria, including the FIR
		// number field.
		Gui.openDialog(Gui.button(search, FIR.getString("FIR_SearchForMore")));
		Gui.typeKeys(Gui.field(search, "firNumberTextfield"), last4(fir));
		Gui.click(Gui.field(search, "searchButton"));
		JTable table = Gui.field(search, "firSearchTabel");
		// Only one row is accepted, so the last4 key must match this FIR alone.
		assertEquals(1, table.getRowCount());
		assertTrue(String.valueOf(table.getValueAt(0, 3)).contains("gold chain"));

		// Column 1 holds the link that opens the FIR's view.
		clickCell(table, 0, 1);
		JInternalFrame view = selectedFrame();
		assertTrue(view instanceof FIRSearchViewDetails, String.valueOf(view));
		// The view's tab pane is told apart from any smaller one by having more than four tabs.
		JTabbedPane tabs = Gui.find(view, JTabbedPane.class, t -> t.getTabCount() > 4);
		for (int i = 0; i < tabs.getTabCount(); i++) {
			int tab = i;
			// Each tab is selected in turn on the event thread, so every tab is shown once before
			// the text checks.
			Gui.run(() -> tabs.setSelectedIndex(tab));
		}
		assertTrue(shows(view, "Ramesh"));

		JDialog occurrence = clickRow(Gui.field(view, "occtable"), 0, 1);
		assertTrue(shows(occurrence, "Rampur"));
		Gui.run(occurrence::dispose);
		JDialog victim = clickRow(Gui.field(view, "victimTable"), 0, 0);
		assertTrue(shows(victim, "Ramesh"));
		Gui.run(victim::dispose);
		// The accused table has no field lookup here; it is found by the caption of its column 1.
		JTable accused = Gui.find(view, JTable.class,
				t -> t.getColumnCount() > 1 && FIR.getString("FIR_Accused_Name").equals(t.getColumnName(1)));
		JDialog accusedWindow = clickRow(accused, 0, 1);
		assertEquals(FIR.getString("FIR_AccusedInformation"), accusedWindow.getTitle());
		Gui.run(accusedWindow::dispose);

		Gui.click(Gui.button(view, FIR.getString("FIR_PDF_PRINT")));
		// The print opens its viewer later, so printOf is polled until the window shows; the
		// second call below finds the same window to close it.
		FirFixture.waitUntil(() -> printOf(fir) != null);
		Gui.run(printOf(fir)::dispose);
	}

	/** The view of an FIR on an oral complaint shows its FIR links below its major and minor heads. */
	@Test
	void viewOfFirOnOralComplaintShowsLinksBelowTheHeads() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		// Choosing oral complaint as the source is what puts this view's links panel in play; the
		// other-details field is filled alongside it.
		Gui.select((JComboBox<?>) Gui.field(Gui.field(reg, "firActsSection"), "asSourceOfCompCombo"), "Oral Complaint");
		Gui.typeKeys(Gui.field(Gui.field(reg, "firActsSection"), "othersDetailTextfld"), "At the desk");
		FirFixture.fillOccurrence(reg, LocalDateTime.now().minusDays(3), LocalDateTime.now().minusDays(2), LocalDateTime.now().minusDays(1));
		FirFixture.fillComplainant(reg, "Kamal", "Joshi");
		FirFixture.fillContent(reg, "The complainant told the desk officer that his scooter was stolen from outside his house.");
		FirFixture.fillUnknownAccused(reg);
		FirFixture.fillActionTaken(reg);
		String fir = FirFixture.submitWithNewGd(reg);

		SearchRegisteredFIR search = Gui.openMenu("searchFir");
		Gui.openDialog(Gui.button(search, FIR.getString("FIR_SearchForMore")));
		Gui.typeKeys(Gui.field(search, "firNumberTextfield"), last4(fir));
		Gui.click(Gui.field(search, "searchButton"));
		clickCell(Gui.field(search, "firSearchTabel"), 0, 1);
		FIRActsSectionSearch acts = Gui.field(selectedFrame(), "firActsSection");
		Component heads = Gui.field(acts, "majorMinorBorderLabel");
		Component links = Gui.field(acts, "firLinkingPanel");
		// Below means the panel's top is at or past the heads label's bottom: with the label at y
		// 40 and height 20, links must sit at y 60 or lower.
		assertTrue(links.getY() >= heads.getY() + heads.getHeight(), links.getY() + " < " + (heads.getY() + heads.getHeight()));
	}

	/** The report window the print of an FIR opens. */
	private static Window printOf(String fir) {
		// Returns null until a showing JasperViewer has the exact title, the fixed prefix followed
		// by the full FIR number.
		for (Window w : Window.getWindows()) {
			if (w instanceof JasperViewer && w.isShowing() && ("FIR-I.I.F.-I - " + fir).equals(((JasperViewer) w).getTitle())) {
				return w;
			}
		}
		return null;
	}

	/** Investigation > First Information Report > Link an FIR, then Approval for Linking an FIR: approve the request. */
	@Test
	void linkFirsAndApprove() {
		String first = FirFixture.registerFir();
		String other = FirFixture.registerFir();
		requestLink(first, other);
		// Exactly one row must pair the two FIRs in that order; on failure the messages shown are
		// printed.
		assertEquals(1, Gui.rows("SELECT * FROM t_fir_link WHERE FIR_REG_NUM_1 = ? AND FIR_REG_NUM_2 = ?", first, other).size(),
				String.valueOf(Gui.MESSAGES));

		JInternalFrame pending = Gui.openMenu("showPendingLinkingFirRegistrations");
		JTable list = Gui.field(pending, "pendingFirListTable");
		// Column 1 of the pending list holds last4 of the first FIR; if several rows match the
		// last one is kept, and none leaves -1 and fails the check.
		int row = -1;
		for (int r = 0; r < list.getRowCount(); r++) {
			if (last4(first).equals(String.valueOf(list.getValueAt(r, 1)))) {
				row = r;
			}
		}
		assertTrue(row >= 0);
		clickCell(list, row, 1);
		JInternalFrame approve = selectedFrame();
		assertTrue(approve instanceof ApproveRejectLinkRequest, String.valueOf(approve));
		// submitted with neither approve nor reject chosen: refused, the request stays pending
		Gui.click(Gui.field(approve, "approveRejectSubmitButton"));
		assertEquals("Please select Action", Gui.lastMessage());
		// The refused submit must not have set the link to status A.
		assertTrue(Gui.rows("SELECT * FROM t_fir_link WHERE FIR_REG_NUM_1 = ? AND FIR_LINK_STATUS = 'A'", first).isEmpty());
		Gui.click(Gui.field(approve, "approveRadioButton"));
		Gui.typeKeys(Gui.field(approve, "remarksTextArea"), "Same accused in both cases.");
		Gui.click(Gui.field(approve, "approveRejectSubmitButton"));
		// The status is read from the first row for the first FIR, which the earlier check showed
		// to be unique.
		assertEquals("A", Gui.rows("SELECT FIR_LINK_STATUS FROM t_fir_link WHERE FIR_REG_NUM_1 = ?", first).get(0).get("FIR_LINK_STATUS"),
				String.valueOf(Gui.MESSAGES));
	}

	/** Link an FIR: eleven other FIRs of today ticked and linked to one in one request, each link under its own serial. */
	@Test
	void elevenFirsLinkedToOneGetTheirOwnSerials() {
		String first = FirFixture.registerFir();
		FirLinking linking;
		JTable others;
		// Each pass registers one more FIR and reruns both searches with today as the range, so
		// the loop ends once at least 11 other FIRs are listed however many earlier tests left.
		do {
			FirFixture.registerFir();
			linking = Gui.openMenu("showLinkAnFir");
			Gui.select((JComboBox<?>) Gui.field(linking, "requestTypeCombo"), "Link");
			// The FIR number input is an array of fields; the fourth takes last4.
			Gui.typeKeys(((JTextField[]) Gui.field(linking, "firLinkingFirstFirTextfield"))[3], last4(first));
			Gui.click(Gui.field(linking, "firLinkingFirstSearchButton"));
			JTable firstTable = Gui.field(linking, "firListFirstTable");
			Gui.run(() -> firstTable.setRowSelectionInterval(0, 0));
			Gui.pickToday(Gui.field(linking, "firLinkingCalender3"));
			Gui.pickToday(Gui.field(linking, "firLinkingCalender4"));
			Gui.click(Gui.field(linking, "firLinkingOtherSearchButton"));
			others = Gui.field(linking, "firListOtherTable");
		} while (others.getRowCount() < 11);
		// An effectively final copy for the lambda, since others is reassigned in the loop.
		JTable ticked = others;
		Gui.run(() -> {
			for (int r = 0; r < 11; r++) {
				// Column 1 holds the tick box; the first 11 rows are ticked in one update on the
				// event thread.
				ticked.setValueAt(true, r, 1);
			}
		});
		Gui.answer = FIR.getString("FIR_Yes");
		try {
			Gui.click(Gui.field(linking, "firLinkButton"));
		} finally {
			Gui.answer = null;
		}
		// All 11 links must have distinct serials; the failure message lists every serial stored
		// for the first FIR.
		assertEquals(11, Gui.rows("SELECT DISTINCT FIR_LINK_SRNO FROM t_fir_link WHERE FIR_REG_NUM_1 = ?", first).size(),
				String.valueOf(Gui.rows("SELECT FIR_LINK_SRNO FROM t_fir_link WHERE FIR_REG_NUM_1 = ?", first)));
	}

	/** Link an FIR as a user does: request type Link, the first FIR searched and chosen, the other FIR searched and ticked, Link, Yes. */
	private static void requestLink(String first, String other) {
		FirLinking linking = Gui.openMenu("showLinkAnFir");
		Gui.select((JComboBox<?>) Gui.field(linking, "requestTypeCombo"), "Link");
		JTextField[] firstFields = Gui.field(linking, "firLinkingFirstFirTextfield");
		Gui.typeKeys(firstFields[3], last4(first));
		Gui.click(Gui.field(linking, "firLinkingFirstSearchButton"));
		JTable firstTable = Gui.field(linking, "firListFirstTable");
		// The first search must find one row, which is then selected as the FIR the link hangs on.
		assertEquals(1, firstTable.getRowCount(), String.valueOf(Gui.MESSAGES));
		Gui.run(() -> firstTable.setRowSelectionInterval(0, 0));
		JTextField[] otherFields = Gui.field(linking, "firLinkingOtherFirTextfield");
		Gui.type(otherFields[3], last4(other));
		Gui.click(Gui.field(linking, "firLinkingOtherSearchButton"));
		JTable otherTable = Gui.field(linking, "firListOtherTable");
		// The other search must find one row as well; its column 1 box is ticked below.
		assertEquals(1, otherTable.getRowCount(), String.valueOf(Gui.MESSAGES));
		Gui.run(() -> otherTable.setValueAt(true, 0, 1));
		Gui.answer = FIR.getString("FIR_Yes");
		try {
			Gui.click(Gui.field(linking, "firLinkButton"));
		} finally {
			Gui.answer = null;
		}
	}

	/** Investigation > First Information Report > Transfer an FIR: the recent FIRs with their brief, and the search window. */
	@Test
	void transferFirList() {
		String fir = FirFixture.registerFir();
		TransferAnFIR transfer = Gui.openMenu("showTransferAnFir");
		JTable table = Gui.field(transfer, "searchFirTable");
		boolean listed = false;
		for (int r = 0; r < table.getRowCount(); r++) {
			// A row counts only if column 1 equals the full FIR number and column 3 holds the
			// brief text, so the assertion needs registerFir's brief to contain "gold chain".
			listed |= fir.equals(table.getValueAt(r, 1)) && String.valueOf(table.getValueAt(r, 3)).contains("gold chain");
		}
		assertTrue(listed);
		Gui.click(Gui.field(transfer, "searchForMoreButton"));
		JTextField number = Gui.field(transfer, "firNumberTextfield");
		// The number field shows only after Search For More, so being shown proves the search
		// window opened.
		assertTrue(number.isShowing());
		Gui.click(Gui.field(transfer, "closeButton"));
	}

	/**
	 * Registration > First Information Report: an FIR registered with the action "Transferred to
	 * Other Police Station" (state, district, station), its transfer read back from the database
	 * and as its status in Search and View > First Information Report.
	 */
	@Test
	void transferFirToAnotherStation() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		FirFixture.fillOccurrence(reg, LocalDateTime.now().minusDays(3), LocalDateTime.now().minusDays(2), LocalDateTime.now().minusDays(1));
		FirFixture.fillComplainant(reg, "Suresh", "Yadav");
		FirFixture.fillContent(reg, "The complainant reports that his scooter was stolen from the river ghat parking.");
		FirFixture.fillUnknownAccused(reg);
		FIRActionTaken action = Gui.field(reg, "firActionTaken");
		// The action is chosen first, then the target is picked in order: state, district,
		// station.
		Gui.select((JComboBox<?>) Gui.field(action, "actionTakenActionTakenCombo"), "Transferred to Other Police Station");
		Gui.select((JComboBox<?>) Gui.field(action, "actionTakenTransferFIRStateCombo"), "Demo State");
		Gui.select((JComboBox<?>) Gui.field(action, "actionTakenTransferFIRDistCombo"), "South District");
		Gui.select((JComboBox<?>) Gui.field(action, "actionTakenTransferFIRPSCombo"), "River Police Station");
		String fir = FirFixture.submitWithNewGd(reg);

		Map<String, Object> row = Gui.rows("SELECT ACTION_TAKEN_CD, FIR_STATUS, TRANSFER_STATE, TRANSFER_DSTRICT, TRANSFER_PS"
				+ " FROM t_fir_registration WHERE FIR_REG_NUM = ?", fir).get(0);
		// The five columns are joined with spaces so one assertion checks them all, and a mismatch
		// prints every value.
		assertEquals("2 2 1 2 2001", row.get("ACTION_TAKEN_CD") + " " + row.get("FIR_STATUS") + " " + row.get("TRANSFER_STATE")
				+ " " + row.get("TRANSFER_DSTRICT") + " " + row.get("TRANSFER_PS"));
		SearchRegisteredFIR search = Gui.openMenu("searchFir");
		Gui.openDialog(Gui.button(search, FIR.getString("FIR_SearchForMore")));
		Gui.typeKeys(Gui.field(search, "firNumberTextfield"), last4(fir));
		Gui.click(Gui.field(search, "searchButton"));
		JTable table = Gui.field(search, "firSearchTabel");
		assertEquals(1, table.getRowCount(), String.valueOf(Gui.MESSAGES));
		// Column 5 holds the status; only its start must be the transferred label, and the full
		// value is printed on failure.
		assertTrue(String.valueOf(table.getValueAt(0, 5)).startsWith(FIR.getString("FIR_TRANSFERRED")), String.valueOf(table.getValueAt(0, 5)));
		clickCell(table, 0, 1);
		JInternalFrame view = selectedFrame();
		assertTrue(view instanceof FIRSearchViewDetails && shows(view, "River Police Station"), String.valueOf(view));
	}

	/** Investigation > First Information Report > Assign Associate IO: search the FIR, choose it, tick an officer, assign. */
	@Test
	void assignAssociateIo() {
		String fir = FirFixture.registerFir();
		AssociateIOScreen screen = Gui.openMenu("showAssociateIO");
		CommonSwingsComponent search = Gui.field(screen, "searchFirComponents");
		// Field 1 of the shared search component takes last4, and button 2 of series 5 runs the
		// search.
		Gui.typeKeys(search.getJTextFieldAt(1), last4(fir));
		Gui.click(search.getJButtonOfSeriesAt(5, 2));
		// The FIR is chosen by calling radioButtonListenerMethod12 with 0 on the event thread
		// rather than by a click.
		Gui.run(() -> screen.radioButtonListenerMethod12(0));
		JTable officers = Gui.field(screen, "associateIOTable");
		assertTrue(officers.getRowCount() > 0, String.valueOf(Gui.MESSAGES));
		// Column 0 ticks the first officer listed.
		Gui.run(() -> officers.setValueAt(true, 0, 0));
		Gui.click(Gui.button(screen, FIR.getString("FIR_Assign_Associate_IO")));
		assertEquals("Associate IOs assigned successfully.", Gui.lastMessage());
		// The assignment must leave exactly one row with record status C for this FIR.
		assertEquals(1, Gui.rows("SELECT * FROM t_fir_associate_io WHERE FIR_REG_NUM = ? AND RECORD_STATUS = 'C'", fir).size());
	}

	/** Investigation > First Information Report > Re-assignment of Case: search the FIR, open it, re-assign to another IO. */
	@Test
	void reassignCase() {
		String fir = FirFixture.registerFir();
		ReAssignmentofCase form = openReassignment(fir);
		Gui.type(Gui.field(form, "dateTextField"), "14/12/2026 10:00");
		Gui.type(Gui.field(form, "transferReasonTextArea"), "The first IO is on leave.");
		Gui.type(Gui.field(form, "transferDateTextField"), "14/12/2026 11:00");
		Gui.select((JComboBox<?>) Gui.field(form, "reAssignmenttypeComboBox"), "Investigating Officer");
		// The IO is chosen by index, the second entry of the list.
		Gui.select((JComboBox<?>) Gui.field(form, "assignIoComboBox"), 1);
		Gui.click(Gui.field(form, "submitButton"));
		assertTrue(Gui.MESSAGES.contains("The case has been re-assigned."), String.valueOf(Gui.MESSAGES));
		// After re-assignment exactly one current C row must remain for the FIR.
		List<Map<String, Object>> current = Gui.rows("SELECT ASSIGN_IO_CD FROM t_fir_re_assign WHERE FIR_REG_NUM = ? AND RECORD_STATUS = 'C'", fir);
		assertEquals(1, current.size());
		// The IO now current must appear as REASSIGN_IO_CD on exactly one row with status D.
		assertEquals(1, Gui.rows("SELECT * FROM t_fir_re_assign WHERE FIR_REG_NUM = ? AND RECORD_STATUS = 'D' AND REASSIGN_IO_CD = ?",
				fir, current.get(0).get("ASSIGN_IO_CD")).size());
	}

	private static ReAssignmentofCase openReassignment(String fir) {
		JInternalFrame search = Gui.openMenu("searchReAssignmentofCase");
		// The FIR radio button makes the search go by FIR number instead of another kind of case
		// number.
		Gui.click(Gui.field(search, "firRadioButton"));
		Gui.typeKeys(Gui.field(search, "firNcrNoField"), last4(fir));
		Gui.click(Gui.field(search, "searchButton"));
		JTable table = Gui.field(search, "searchTable");
		// One row only, so clickCell below opens this FIR and no other.
		assertEquals(1, table.getRowCount(), String.valueOf(Gui.MESSAGES));
		clickCell(table, 0, 1);
		JInternalFrame form = selectedFrame();
		assertTrue(form instanceof ReAssignmentofCase, String.valueOf(form));
		// The cast is reached only after the instanceof check passed.
		return (ReAssignmentofCase) form;
	}

	/**
	 * The checks the jobs rely on: a search without criteria or with its dates out of order, a link
	 * without request type, a re-assignment without order date.
	 */
	@Test
	void rulesRefuseIncompleteInput() {
		SearchRegisteredFIR search = Gui.openMenu("searchFir");
		JDialog popup = Gui.openDialog(Gui.button(search, FIR.getString("FIR_SearchForMore")));
		// The search dialog stays open from here on, so its fields are reached through the search
		// frame.
		Gui.click(Gui.field(search, "searchButton"));
		assertEquals("Please enter at least one search criterion.", Gui.lastMessage());
		// The from date is set later than the to date to raise the order check.
		Gui.type(Gui.field(search, "firDateRangeTextField"), "10/12/2026");
		Gui.type(Gui.field(search, "firDateRangeTextField1"), "01/12/2026");
		Gui.click(Gui.field(search, "searchButton"));
		assertEquals("The from date cannot be after the to date.", Gui.lastMessage());
		Gui.run(popup::dispose);

		FirLinking linking = Gui.openMenu("showLinkAnFir");
		// Link pressed with nothing chosen must be refused on the request type alone.
		Gui.click(Gui.field(linking, "firLinkButton"));
		assertEquals("Please select the type of request.", Gui.lastMessage());

		String fir = FirFixture.registerFir();
		ReAssignmentofCase form = openReassignment(fir);
		Gui.click(Gui.field(form, "submitButton"));
		assertEquals("Please enter the order date.", Gui.lastMessage());
		// The refused submit must not have stored any re-assignment date for this FIR.
		assertEquals(0, Gui.rows("SELECT * FROM t_fir_re_assign WHERE FIR_REG_NUM = ? AND REASSIGN_DT IS NOT NULL", fir).size());
	}
}
