package org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc;

import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.Test;

/**
 * Notice under section 91 CrPC to a bank for an FIR, by its investigating officer IO1: the
 * preparation screen opened from Investigation > Notice under Section 91 CrPC > Prepare Notice; the
 * outcome of a notice recorded from Outcome of Notice; the notice and its outcome viewed from
 * Search and View; then the checks of the outcome.
 */
class Notice91CrPcTest {

	@Test
	void prepareNoticeRecordOutcomeAndViewBoth() throws Exception {
		String fir = FirFixture.registerFir();
		Object notice = prepareNotice(fir);
		assertEquals("Vikas Jain", Gui.rows("SELECT p.FULL_NAME FROM t_eow_accused a JOIN t_person_info p ON p.PERSON_CODE = a.ACCUSED_PERSON_CD "
				+ "WHERE a.NOTICE_REQ_NUM = ?", notice).get(0).get("FULL_NAME"));

		// Outcome of Notice: the bank's answer to the notice of the FIR recorded (its remarks are kept)
		OutcomeOfNotice91CrPc outcome = openOutcome(fir);
		Gui.select(Gui.<JComboBox<?>>field(outcome, "actionInformationProvidedByCombo"), "Yes");
		Gui.type(Gui.<JTextField>field(outcome, "actionInformationProvidedOn"), LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
		Gui.type(Gui.<JTextArea>field(outcome, "remarksTextArea"), "Account frozen by the bank");
		Gui.click(Gui.<JButton>field(outcome, "submitButton"));
		assertEquals("Outcome of Request No.  " + last4(notice.toString()) + "/" + LocalDate.now().getYear() + "  submitted successfully.", Gui.lastMessage());
		assertEquals("Account frozen by the bank",
				Gui.rows("SELECT REMARKS_ON_ACTION FROM t_eow_freezing_order_reg WHERE NOTICE_REQ_NUM = ?", notice).get(0).get("REMARKS_ON_ACTION"));

		// Search and View: the notice, then its outcome
		SearchForViewNotice91CrPc viewSearch = Gui.openAsIo("showViewNotice91CrPc");
		search(viewSearch, fir);
		Gui.clickLink(Gui.field(viewSearch, "prepareNoticeTable"), 0, 2);
		SearchAndViewNotice91CrPc view = Gui.frame(SearchAndViewNotice91CrPc.class);
		assertNotNull(shown(view, "Punjab National Bank"), "notice not shown");
		SearchForViewOutcomeOfNotice91CrPc outcomeSearch = Gui.openAsIo("showViewOutcomeOfNotice91CrPc");
		search(outcomeSearch, fir);
		Gui.clickLink(Gui.field(outcomeSearch, "prepareNoticeTable"), 0, 2);
		ViewOutcomeOfNotice91CrPc viewOutcome = Gui.frame(ViewOutcomeOfNotice91CrPc.class);
		assertNotNull(shown(viewOutcome, "Account frozen by the bank"), "outcome not shown");
	}

	@Test
	void outcomeChecksTheSearchAndTheMandatoryFields() throws Exception {
		SearchForOutcomeOf91CrPc search = Gui.openAsIo("showOutcomeOfNotice91CrPc");
		Gui.click(Gui.<JButton>field(search, "prepareNoticeSearchButton"));
		assertEquals("Please select Complaint, FIR or NCR.", Gui.lastMessage());

		String fir = FirFixture.registerFir();
		Object notice = prepareNotice(fir);
		OutcomeOfNotice91CrPc outcome = openOutcome(fir);
		Gui.click(Gui.<JButton>field(outcome, "submitButton"));
		assertEquals("Please select Information Provided by Bank", Gui.lastMessage());
		assertNull(Gui.rows("SELECT REMARKS_ON_ACTION FROM t_eow_freezing_order_reg WHERE NOTICE_REQ_NUM = ?", notice).get(0)
				.get("REMARKS_ON_ACTION"));
	}

	/** A submit that cannot be saved (no request type chosen) asks to retry and keeps the accused typed. */
	@Test
	void failedSubmitKeepsTheAccusedTyped() throws Exception {
		String fir = FirFixture.registerFir();
		SearchForPrepareNotice91CrPc prepare = Gui.openAsIo("showPrepareNotice91CrPc");
		search(prepare, fir);
		Gui.clickLink(Gui.field(prepare, "prepareNoticeTable"), 0, 1);
		PrepareNotice91CrPC form = Gui.frame(PrepareNotice91CrPC.class);
		Gui.typeKeys(Gui.text(form, "accusedSuspectTextFields", 1), "Vikas Jain");
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		assertEquals("The details could not be saved. Please retry.", Gui.lastMessage());
		assertEquals("Vikas Jain", Gui.call(Gui.text(form, "accusedSuspectTextFields", 1)::getText));
	}

	/** Prepare Notice: a notice of the FIR to a bank filled in and submitted; its number as stored. */
	private static Object prepareNotice(String fir) throws Exception {
		// Prepare Notice: the FIR found and its notice form opened with its number
		SearchForPrepareNotice91CrPc prepare = Gui.openAsIo("showPrepareNotice91CrPc");
		search(prepare, fir);
		JTable firs = Gui.field(prepare, "prepareNoticeTable");
		Gui.clickLink(firs, 0, 1);
		PrepareNotice91CrPC form = Gui.frame(PrepareNotice91CrPC.class);
		String shownNumber = Gui.call(() -> form.prepareNoticeComplaintFIRTextFields[1].getText());
		assertTrue(shownNumber.contains(last4(fir)), shownNumber);
		// the notice to a bank filled in and submitted
		Gui.select(form, "requestTypeCombo", "Freeze Request");
		Gui.select(form, "agencyTypeCombo", "Bank");
		Gui.type(Gui.text(form, "agencyTypeTextFields", 1), "Branch Manager");
		Gui.typeKeys(Gui.text(form, "agencyTypeTextFields", 3), "Punjab National Bank");
		Gui.type(Gui.text(form, "agencyTypeTextFields", 7), "Station Road, Rampur");
		Gui.type(Gui.text(form, "accusedSuspectTextFields", 1), "Vikas Jain");
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		Map<String, Object> saved = Gui.rows("SELECT NOTICE_REQ_NUM, REQ_AGENCY_NAME, AGENCY_TYPE_CD, REQUEST_TYPE_CD, EO_IO_RANK, EO_IO_NUM FROM t_eow_freezing_order_reg "
				+ "WHERE REG_TYPE_CD = 1 AND REG_TYPE_NUM = ?", fir).get(0);
		assertEquals("Notice Request No.  " + last4(saved.get("NOTICE_REQ_NUM").toString()) + "/" + LocalDate.now().getYear() + "  submitted successfully.",
				Gui.lastMessage());
		assertEquals("Punjab National Bank", saved.get("REQ_AGENCY_NAME"));
		assertEquals(4, ((Number) saved.get("AGENCY_TYPE_CD")).intValue());
		assertEquals(1, ((Number) saved.get("REQUEST_TYPE_CD")).intValue());
		// the requesting officer, IO1, with his rank and belt number
		assertEquals("Sub Inspector B102", saved.get("EO_IO_RANK") + " " + saved.get("EO_IO_NUM"));

		return saved.get("NOTICE_REQ_NUM");
	}

	/** Outcome of Notice: the notice of the FIR found and opened. */
	private static OutcomeOfNotice91CrPc openOutcome(String fir) throws Exception {
		SearchForOutcomeOf91CrPc search = Gui.openAsIo("showOutcomeOfNotice91CrPc");
		search(search, fir);
		Gui.clickLink(Gui.field(search, "prepareNoticeTable"), 0, 2);
		return Gui.frame(OutcomeOfNotice91CrPc.class);
	}

	/** FIR chosen, its number typed and Search pressed on one of the notice searches. */
	private static void search(JInternalFrame screen, String fir) {
		Gui.click(Gui.<JRadioButton>field(screen, "firRadioButton"));
		Gui.type(Gui.<JTextField[]>field(screen, "prepareNoticeTextField")[1], last4(fir));
		Gui.click(Gui.<JButton>field(screen, "prepareNoticeSearchButton"));
	}

	/** The label or text field of a screen showing the text given, or null. */
	private static Component shown(JInternalFrame screen, String text) {
		Component c = Gui.find(screen.getContentPane(), JLabel.class, l -> text.equals(l.getText()));
		return c != null ? c : Gui.find(screen.getContentPane(), JTextComponent.class, t -> text.equals(t.getText()));
	}
}
