/*
 * Drives the medico-legal case screens end to end through the Gui helper, checking both the
 * messages collected in Gui.MESSAGES and the rows read back with Gui.rows. The helpers build on
 * one another: fillRegistration creates a fresh general diary entry and fills the registration
 * form, addInjurer adds one injurer through its dialog, and register submits the form and finds
 * the new registration number through the injured person's first name. The other tests reach a
 * registered case in a list screen by the last four digits of that number, through clickRow,
 * openReport and openChangeEnquiry. TODAY and YESTERDAY are fixed when the class loads, not per
 * test.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import static org.jalvovia.cas.state.offline.Gui.clickLater;
import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.name;
import static org.jalvovia.cas.state.offline.Gui.select;
import static org.jalvovia.cas.state.offline.Gui.text;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.junit.jupiter.api.Test;

/** Medico-legal cases: registration with injured and injurer persons, report, change of enquiry officer, search, view, print. */
class MlcTest {

	/**
	 * Formatted once at class load as dd/MM/yyyy, so every test of a run uses the same date
	 * string.
	 */
	static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

	/** The bundles of the screens' messages (MLC), of JALVOVIAValidation (FIR) and of the offline validation (ERR). */
	private static final ResourceBundle MLC = ResourceBundle.getBundle("properties.MLCProperties_en");
	private static final ResourceBundle FIR = ResourceBundle.getBundle("properties.FIRProperties_en");
	private static final ResourceBundle ERR = ResourceBundle.getBundle("properties.ErrorMessageProperties_en");

	/** Fills the registration screen with a case of the injured person given and one injurer. */
	static JInternalFrame fillRegistration(String firstName) {
		// The nanoTime suffix makes the subject unique, so the GD search below should list only
		// this entry and row 0 is the one just created.
		String subject = "Injured person brought to hospital " + System.nanoTime();
		// Creates the diary entry the case must be linked to; its subject is the search key typed
		// into the GD dialog.
		addGdEntry(10, subject);
		JInternalFrame f = Gui.openMenu("showMLC");
		select(f, "mlcTypeCombo", "Assault");
		Gui.type(text(f, "generalInfoText", 3), TODAY);
		// Pressed later rather than directly, so the test thread is free to wait for the dialog
		// the button opens.
		clickLater(Gui.field(f, "gdSearchButton"));
		SearchGDDialog gd = waitFor(SearchGDDialog.class);
		Gui.type(Gui.field(gd, "subjectTextField"), subject);
		Gui.click(Gui.field(gd, "searchButton"));
		JTable gdTable = Gui.field(gd, "gdDetailsTable");
		// The selection is set through Gui.run rather than on the test thread; the submit below
		// takes the selected row.
		Gui.run(() -> gdTable.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(gd, "submitButton"));
		waitClosed(gd);
		// Officer and hospital are chosen by position, so the test does not depend on the seeded
		// names in these lists.
		Gui.select((JComboBox<?>) Gui.field(f, "eoCombo"), 1);
		Gui.select((JComboBox<?>) Gui.field(f, "hospitalCombo"), 1);
		select(f, "injuredPersonCombo", "Police");
		Gui.type((JTextComponent) Gui.field(f, "descTextArea"), "Injured in a quarrel near the market");
		select(f, "countryCombo", "India");
		select(f, "stateCombo", "Demo State");
		select(f, "districtCombo", "North District");
		Gui.typeKeys(text(f, "generalInfoText", 15), "Central Town");
		// injured person
		Gui.type(text(f, "injuredInfoText", 1), firstName);
		Gui.type(text(f, "injuredInfoText", 3), "Verma");
		// The age fields live inside their own panel, so the years field is looked up on that
		// panel object, not on the frame.
		Object age = Gui.field(f, "agePanel_injured");
		Gui.type(Gui.field(age, "ageYearsTextField"), "30");
		select(f, "injuredInfoGenderCombo", "Male");
		select(f, "injuredInfoNationalityCombo", "India");
		Gui.type(text(f, "injuredInfoText", 10), "Central Town");
		Gui.type(text(f, "injuredInfoText", 11), "Central Block");
		// place of occurrence
		Gui.click(Gui.field(f, "placeKnownNo"));
		select(f, "placeOfOccurenceCountryCombo", "India");
		return f;
	}

	/** Adds an injurer through the injurer details dialog. */
	static void addInjurer(JInternalFrame f, String firstName) {
		// Same pattern as the GD search: the press is deferred so waitFor can catch the injurer
		// dialog.
		clickLater(Gui.field(f, "addnewButton"));
		MLCInjurerDetails d = waitFor(MLCInjurerDetails.class);
		Gui.typeKeys(text(d, "injurerDetailsText", 1), firstName);
		Gui.type(text(d, "injurerDetailsText", 3), "Singh");
		Gui.type(text(d, "injurerDetailsText", 9), "Central Town");
		Gui.click(Gui.field(d, "mlcInjurerDetailsSaveButton"));
		waitClosed(d);
	}

	/** Registers a case of the injured person given with one injurer; returns its number. */
	static String register(String firstName) {
		JInternalFrame f = fillRegistration(firstName);
		addInjurer(f, "Kallu");
		// The answer is set only around the submit click and cleared right after, so dialogs
		// raised by later steps do not get this "No".
		Gui.answer = "No";
		Gui.click(Gui.field(f, "mlcRegistrationSubmitButton"));
		Gui.answer = null;
		// Ordered by number descending and only row 0 is used, so if the first name ever matched
		// several cases the newest one would be returned.
		List<Map<String, Object>> rows = Gui.rows("SELECT m.MLC_REG_NUM FROM t_mlc_reg m JOIN t_person_info p ON p.PERSON_CODE = m.MLC_PERSON_CODE"
				+ " WHERE p.FIRST_NAME = ? ORDER BY m.MLC_REG_NUM DESC", firstName);
		// On failure the collected messages are printed, which shows the validation message that
		// stopped the save.
		assertTrue(!rows.isEmpty(), Gui.MESSAGES.toString());
		return String.valueOf(rows.get(0).get("MLC_REG_NUM"));
	}

	/**
	 * Keeps one entry per array slot, with null where the label itself is null, so positions in
	 * the list match the array.
	 */
	static List<String> texts(javax.swing.JLabel[] labels) {
		List<String> out = new java.util.ArrayList<>();
		for (javax.swing.JLabel l : labels) {
			out.add(l == null ? null : l.getText());
		}
		return out;
	}

	/** Presses the link button of the table row whose column col holds the text given. */
	static void clickRow(JTable table, int col, String text) {
		// The loop does not stop at a match, so the last matching row wins; cells are compared via
		// String.valueOf, so a null cell reads as "null".
		int row = -1;
		for (int r = 0; r < table.getRowCount(); r++) {
			if (text.equals(String.valueOf(table.getValueAt(r, col)))) {
				row = r;
			}
		}
		assertTrue(row >= 0, "no row " + text);
		int r0 = row;
		Gui.clickLink(table, r0, col);
	}

	@Test
	void registerCaseWithInjuredPersonAndInjurer() {
		String first = name("Arun");
		// Cleared first so that counting from the end of the list refers only to the messages of
		// this registration.
		Gui.MESSAGES.clear();
		String regNum = register(first);
		// The injurer save message comes second to last because the registration message is raised
		// after it.
		assertEquals("The injurer details have been saved.", Gui.MESSAGES.get(Gui.MESSAGES.size() - 2));
		// The number is shown as its last four digits, a slash, then the four digits before them;
		// for a number ending in 12345678 the text reads "5678/1234".
		assertEquals("MLC Registration No. " + regNum.substring(regNum.length() - 4) + "/" + regNum.substring(regNum.length() - 8, regNum.length() - 4)
				+ " " + MLC.getString("registered_successfully") + " Do you want to print it?", Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_mlc_reg WHERE MLC_REG_NUM = ?", regNum).get(0);
		assertEquals("Y", reg.get("IS_MLC_REP_PENDING"));
		// Right after registration the reassigned officer code is PS0001;
		// changeTheEnquiryOfficerOfACase expects it to differ after a change.
		assertEquals("PS0001", reg.get("REASSIGN_EO_CD"));
		assertEquals("Injured in a quarrel near the market", reg.get("INCIDENT_BRIEF_DESC"));
		// Linking a diary entry to the case must mark that entry as used.
		assertEquals("Y", Gui.rows("SELECT IS_GD_NUM_USED FROM t_gd_entry WHERE GD_NUM = ?", reg.get("MLC_GD_NUM")).get(0).get("IS_GD_NUM_USED"));
		Map<String, Object> injured = Gui.rows("SELECT p.*, a.VILLAGE FROM t_person_info p JOIN t_person_address a ON a.PERSON_CODE = p.PERSON_CODE"
				+ " WHERE p.PERSON_CODE = ?", reg.get("MLC_PERSON_CODE")).get(0);
		assertEquals(first, injured.get("FIRST_NAME"));
		assertEquals(30, injured.get("AGE"));
		assertEquals("Central Town", injured.get("VILLAGE"));
		List<Map<String, Object>> injurers = Gui.rows("SELECT p.FIRST_NAME FROM t_mlc_injurer i JOIN t_person_info p ON p.PERSON_CODE = i.INJURER_PERSON_CD"
				+ " WHERE i.MLC_REG_NUM = ?", regNum);
		assertEquals(1, injurers.size());
		assertEquals("Kallu", injurers.get(0).get("FIRST_NAME"));
	}

	@Test
	void searchViewAndPrintACase() {
		String first = name("Bina");
		String regNum = register(first);
		// List screens show only the last four digits in column 1, so rows are matched on that
		// suffix.
		String last4 = regNum.substring(regNum.length() - 4);
		SearchRegisteredMLC search = Gui.openMenu("searchMLC");
		clickLater(Gui.button(search, "Search for More"));
		javax.swing.JDialog more = waitFor(javax.swing.JDialog.class);
		// The dialog's text fields are taken in component order, and the fourth one receives the
		// first name.
		List<JTextField> fields = Gui.findAll(more.getContentPane(), JTextField.class, t -> true);
		Gui.type(fields.get(3), first);
		Gui.click(Gui.button(more, "Search"));
		waitClosed(more);
		JTable table = Gui.field(search, "mlcSearchTabel");
		// The first name is unique per run, so exactly one row is expected.
		assertEquals(1, table.getRowCount());
		assertEquals(last4, table.getValueAt(0, 1));
		clickRow(table, 1, last4);
		MLCSearchView view = frame(MLCSearchView.class);
		assertTrue(texts(Gui.field(view, "mlcGeneralInfoSearchLabels")).contains("Assault"));
		assertTrue(texts(Gui.field(view, "mlcInjuredInfoSearchLabels")).contains(first));
		// The print choice box is recognised by having three items with "MLC Request Form" at
		// index 1; index 2 is the examination report, which the validation test shows is refused
		// while the report is pending.
		JComboBox<?> print = Gui.find(view.getContentPane(), JComboBox.class, c -> c.getItemCount() == 3 && "MLC Request Form".equals(c.getItemAt(1)));
		Gui.select(print, 1);
		Gui.click(Gui.button(view, "Print"));
		net.sf.jasperreports.view.JasperViewer viewer = waitFor(net.sf.jasperreports.view.JasperViewer.class);
		// The viewer's title carries the full registration number, not just the four-digit suffix.
		assertTrue(viewer.getTitle().contains(regNum), viewer.getTitle());
		Gui.run(viewer::dispose);
	}

	/**
	 * 86400000 ms is 24 hours, so this is the time one day before class load, formatted as
	 * dd/MM/yyyy.
	 */
	static final String YESTERDAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() - 86400000L));

	/** Opens the report form of the case from the pending list. */
	static AddMLCReport openReport(String regNum) {
		PendingMLCReport pending = Gui.openMenu("addMedicoLegalCaseReport");
		// The pending list is searched by the four-digit suffix in column 1.
		clickRow(Gui.field(pending, "mlcSearchTabel"), 1, regNum.substring(regNum.length() - 4));
		return frame(AddMLCReport.class);
	}

	/** Fills the report form with one injury. */
	static void fillReport(AddMLCReport r) {
		// Arrival 10:00 and inspection 11:30 on the previous day keep inspection after arrival;
		// the validation test moves inspection to 09:00 to break that order.
		Gui.type(text(r, "mlcReportDetailsTextField", 1), YESTERDAY + " 10:00");
		Gui.type(text(r, "mlcReportDetailsTextField", 2), YESTERDAY + " 11:30");
		Gui.type(text(r, "mlcReportDetailsTextField", 3), "Dr Mehta");
		Gui.type(text(r, "mlcReportDetailsTextField", 4), "Surgeon");
		Gui.type(text(r, "mlcReportDetailsTextField", 15), TODAY);
		Gui.select((JComboBox<?>) Gui.field(r, "natureOfInjuryCombo"), 1);
		Gui.select((JComboBox<?>) Gui.field(r, "injuryLocationCombo"), "Head");
		Gui.type(text(r, "mlcReportDetailsTextField", 8), "Blunt object");
		Gui.type(text(r, "mlcReportDetailsTextField", 9), "Two hours");
		Gui.typeKeys(Gui.field(r, "doctorsOpinionTextField"), "Simple hurt");
		// Adds one row to the injury table; the validation test empties that table model to
		// trigger the no-injury check.
		Gui.click(Gui.field(r, "mlcReportAddButton"));
		Gui.select((JComboBox<?>) Gui.field(r, "actionTakenCombo"), "FIR Registered");
	}

	@Test
	void findAPendingCaseThroughSearchForMore() {
		String first = name("Farid");
		String regNum = register(first);
		PendingMLCReport pending = Gui.openMenu("addMedicoLegalCaseReport");
		// This search-for-more window is a JFrame, not a JDialog, so it is found among all frames
		// by being shown with the application title from the bundle.
		Gui.click(Gui.button(pending, MLC.getString("MLC_SearchForMore")));
		javax.swing.JFrame more = waitFor(() -> (javax.swing.JFrame) java.util.Arrays.stream(java.awt.Frame.getFrames())
				.filter(w -> w.isShowing() && MLC.getString("MLC_JALVOVIAApplication").equals(w.getTitle())).findFirst().orElse(null));
		Gui.type(Gui.findAll(more.getContentPane(), JTextField.class, t -> true).get(3), first);
		Gui.click(Gui.button(more.getContentPane(), "Search"));
		// The results of the search land in the pending screen's own table, not in the search
		// window.
		JTable table = Gui.field(pending, "mlcSearchTabel");
		assertEquals(1, table.getRowCount());
		assertEquals(regNum.substring(regNum.length() - 4), table.getValueAt(0, 1));
		// The search window stays open after the search, so the test disposes of it.
		Gui.run(more::dispose);
	}

	@Test
	void addReportToAPendingCase() {
		String regNum = register(name("Chetan"));
		AddMLCReport r = openReport(regNum);
		fillReport(r);
		Gui.click(Gui.field(r, "mlcReportSubmitButton"));
		assertEquals("MLC report added successfully. Do you want to print it?", Gui.lastMessage());
		// printed: the doctor's opinion of the injury is the report's
		net.sf.jasperreports.view.JasperViewer printed = Gui.viewer("Medico Legal Case Examination - " + regNum);
		assertEquals("Simple hurt", Gui.reportValue(printed, "Doctor's Opinion"));
		Gui.run(printed::dispose);
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_mlc_reg WHERE MLC_REG_NUM = ?", regNum).get(0);
		// Adding the report switches the pending flag from Y to N.
		assertEquals("N", reg.get("IS_MLC_REP_PENDING"), Gui.MESSAGES.toString());
		assertEquals("Dr Mehta", reg.get("DOCTOR_NAME"));
		// The action "FIR Registered" is stored as code 1, and the injury location "Head" is
		// stored as 1 as well.
		assertEquals(1, reg.get("ACTION_TAKEN_CD"));
		List<Map<String, Object>> injuries = Gui.rows("SELECT * FROM t_mlc_injury_info WHERE MLC_REG_NUM = ? AND REC_FOR_REPORT = 'Y'", regNum);
		assertEquals(1, injuries.size());
		assertEquals("Blunt object", injuries.get(0).get("INJURY_CAUSED_BY"));
		assertEquals(1, injuries.get(0).get("INJURY_LOCATION"));
		// the case leaves the pending list
		PendingMLCReport pending = Gui.openMenu("addMedicoLegalCaseReport");
		JTable table = Gui.field(pending, "mlcSearchTabel");
		// No row's four-digit suffix may end the registration number once the report is added.
		for (int i = 0; i < table.getRowCount(); i++) {
			assertTrue(!regNum.endsWith(String.valueOf(table.getValueAt(i, 1))));
		}
	}

	/** Opens the change of enquiry officer of the case from its list. */
	static MLCChangeEnquiryMain openChangeEnquiry(String regNum) {
		MLCChangeEnquirySearch search = Gui.openMenu("showMLCChangeEnquiry");
		// The change-of-officer list uses its own table field, searchTabel, but still shows the
		// suffix in column 1.
		clickRow(Gui.field(search, "searchTabel"), 1, regNum.substring(regNum.length() - 4));
		return frame(MLCChangeEnquiryMain.class);
	}

	@Test
	void changeTheEnquiryOfficerOfACase() {
		String regNum = register(name("Deepa"));
		MLCChangeEnquiryMain main = openChangeEnquiry(regNum);
		JComboBox<?> officers = Gui.field(main, "nameOfEnquiryOfficerCombo");
		Gui.select(officers, 1);
		// The displayed text is captured after the selection so it can be compared with the stored
		// name below.
		String officer = String.valueOf(officers.getSelectedItem());
		Gui.typeKeys((JTextComponent) Gui.field(main, "reasonForChangeTextArea"), "Officer on leave for two weeks");
		Gui.click(Gui.field(main, "submitButton"));
		assertEquals("Enquiry officer changed successfully.", Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_mlc_reg WHERE MLC_REG_NUM = ?", regNum).get(0);
		// Spaces are removed from the stored name before it is searched for inside the combo text;
		// for example, a stored "Ravi Kumar" must appear as "RaviKumar" in that text.
		assertTrue(officer.contains(String.valueOf(reg.get("REASSIGN_EO_NAME")).replace(" ", "")), officer + " / " + reg.get("REASSIGN_EO_NAME"));
		assertTrue(!"PS0001".equals(reg.get("REASSIGN_EO_CD")), Gui.MESSAGES.toString());
		assertEquals("Officer on leave for two weeks", reg.get("REASSIGN_REASON"));
	}

	@Test
	void formsRefuseMissingAndRepeatedValues() {
		// Holds the message count before a submit, so each check proves a new message was added
		// rather than an earlier identical one being read.
		int before;
		// registration: nothing chosen, then no date of reporting, then an empty injurer
		MLCNewRegistration reg = Gui.openMenu("showMLC");
		// With nothing chosen, the type of MLC is reported first; once it is chosen, the date of
		// reporting is reported next.
		Gui.click(Gui.field(reg, "mlcRegistrationSubmitButton"));
		assertEquals("General Information: Type of MLC " + FIR.getString("EmtyTextErrorMsgIsMandatory"), Gui.lastMessage());
		select(reg, "mlcTypeCombo", "Assault");
		Gui.click(Gui.field(reg, "mlcRegistrationSubmitButton"));
		assertEquals("General Information: Date of Reporting " + FIR.getString("EmtyTextErrorMsgIsMandatory"), Gui.lastMessage());
		clickLater(Gui.field(reg, "addnewButton"));
		MLCInjurerDetails injurer = waitFor(MLCInjurerDetails.class);
		Gui.click(Gui.field(injurer, "mlcInjurerDetailsSaveButton"));
		assertEquals("Please enter the details of the injurer.", Gui.lastMessage());
		// Save was refused and the dialog stays open, so it is disposed of directly and the test
		// waits until it is gone.
		Gui.run(injurer::dispose);
		waitClosed(injurer);

		String regNum = register(name("Esha"));
		// the examination report cannot be printed while the report is pending
		SearchRegisteredMLC search = Gui.openMenu("searchMLC");
		clickRow(Gui.field(search, "mlcSearchTabel"), 1, regNum.substring(regNum.length() - 4));
		MLCSearchView view = frame(MLCSearchView.class);
		JComboBox<?> print = Gui.find(view.getContentPane(), JComboBox.class, c -> c.getItemCount() == 3 && "MLC Request Form".equals(c.getItemAt(1)));
		Gui.select(print, 2);
		Gui.click(Gui.button(view, "Print"));
		assertEquals("The examination report is not available until the MLC report is added.", Gui.lastMessage());

		// report: inspection before arrival, then no injury
		AddMLCReport r = openReport(regNum);
		fillReport(r);
		// Inspection at 09:00 is now before arrival at 10:00, so the submit must be refused and
		// the case must stay pending.
		Gui.type(text(r, "mlcReportDetailsTextField", 2), YESTERDAY + " 09:00");
		before = Gui.MESSAGES.size();
		Gui.click(Gui.field(r, "mlcReportSubmitButton"));
		assertTrue(Gui.MESSAGES.size() > before, Gui.MESSAGES.toString());
		assertEquals("Date/Time of Medical Inspection  " + ERR.getString("Msg_Cannot_Be_Less") + "  Date/Time of Arrival of Injured Person", Gui.lastMessage());
		assertEquals("Y", Gui.rows("SELECT IS_MLC_REP_PENDING FROM t_mlc_reg WHERE MLC_REG_NUM = ?", regNum).get(0).get("IS_MLC_REP_PENDING"));
		Gui.type(text(r, "mlcReportDetailsTextField", 2), YESTERDAY + " 11:30");
		javax.swing.table.DefaultTableModel injuries = Gui.field(r, "mlcReportTableModel");
		// Empties the injury table through Gui.run so the only remaining fault is the missing
		// injury.
		Gui.run(() -> injuries.setRowCount(0));
		Gui.click(Gui.field(r, "mlcReportSubmitButton"));
		assertEquals("Please add at least one injury in the MLC Report Details tab.", Gui.lastMessage());
		assertEquals("Y", Gui.rows("SELECT IS_MLC_REP_PENDING FROM t_mlc_reg WHERE MLC_REG_NUM = ?", regNum).get(0).get("IS_MLC_REP_PENDING"));

		// change of enquiry officer: a reason shorter than ten letters
		MLCChangeEnquiryMain main = openChangeEnquiry(regNum);
		Gui.select((JComboBox<?>) Gui.field(main, "nameOfEnquiryOfficerCombo"), 1);
		// "Leave" has five letters, below the ten the message names, so the officer code must stay
		// PS0001.
		Gui.type((JTextComponent) Gui.field(main, "reasonForChangeTextArea"), "Leave");
		before = Gui.MESSAGES.size();
		Gui.click(Gui.field(main, "submitButton"));
		assertTrue(Gui.MESSAGES.size() > before, Gui.MESSAGES.toString());
		assertEquals("Reason for Change of Enquiry Officer " + ERR.getString("Msg_MinimumCharacterMessage1") + " 10 " + ERR.getString("Msg_MinimumCharacterMessage2"),
				Gui.lastMessage());
		assertEquals("PS0001", Gui.rows("SELECT REASSIGN_EO_CD FROM t_mlc_reg WHERE MLC_REG_NUM = ?", regNum).get(0).get("REASSIGN_EO_CD"));
	}
}
