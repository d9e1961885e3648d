/*
 * Drives the Swing screens for registering unidentified dead bodies and unnatural deaths through
 * the Gui helper. It then checks the database rows written, the messages shown and the values in
 * printed reports. Each job test builds on the step methods: fillRegistration makes a fresh
 * general diary entry, picks it and fills the form, and submit saves it and finds the new inquest
 * number by the informant's first name. Later steps open a list screen and use clickRow with
 * last4(num) to reach that registration. Gui.answer is set by several steps before a click that
 * raises a question, and Gui.MESSAGES is cleared before Gui.lastMessage() is read. The rule tests
 * check that each refusal message appears and that nothing was stored.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.name;
import static org.jalvovia.cas.state.offline.Gui.pause;
import static org.jalvovia.cas.state.offline.Gui.select;
import static org.jalvovia.cas.state.offline.Gui.text;
import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.jalvovia.cas.state.offline.Gui.year;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonTest;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.UnidentifiedPersonTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Unidentified dead bodies and unnatural deaths: registration, enquiry details and change of the
 * enquiry officer, panchnama (inquest) and its print, post-mortem request, report and waiver,
 * matching against missing persons, search, view and print; then the checks of their forms.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
public class UidbTest {

	/**
	 * Computed once when the class loads, in the dd/MM/yyyy format the date fields take. Every
	 * test that types or expects today's date uses this same string.
	 */
	static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

	/** The bundles of the screens' messages (UIDB) and of the offline validation (ERR). */
	private static final ResourceBundle UIDB = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_en");
	/**
	 * Expected messages are built from these bundles rather than copied as literals, so assertions
	 * follow the bundle text.
	 */
	private static final ResourceBundle ERR = ResourceBundle.getBundle("properties.ErrorMessageProperties_en");

	// ---------------------------------------------------------------- jobs

	@Test
	void registerAnUnidentifiedDeadBody() {
		String informant = name("Mohan");
		// Clearing first means Gui.lastMessage() below can only return a message raised by this
		// registration.
		Gui.MESSAGES.clear();
		String num = register(informant);
		frame(UIDBSearchMatch.class);
		// saved(num) already ends in a full stop, and one space plus the print question follows
		// it.
		assertEquals(saved(num) + " Do you want to print it?", Gui.lastMessage());
		// The inquest number selects a single registration, so get(0) is that row.
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_dead_body_registration WHERE DB_INQUEST_NUM = ?", num).get(0);
		assertEquals("N", reg.get("IS_DB_IDENTIFIED"));
		// "Y" matches the natural-death radio button chosen in fillRegistration. The three text
		// columns below hold the texts typed there.
		assertEquals("Y", reg.get("IS_DEATH_NATURAL"));
		assertEquals("Canal bank near the bridge", reg.get("FOUND_PLC"));
		assertEquals("Swollen, two days in water", reg.get("DB_CONDITIONS"));
		assertEquals("Bruise on the forehead", reg.get("INJURY_MARKS"));
		// PS0001 is the officer at index 1 of ioCombo, which fillRegistration selects.
		assertEquals("PS0001", reg.get("ENQ_OFFICER_CD"));
		// Registering against a general diary entry marks that entry as used.
		assertEquals("Y", Gui.rows("SELECT IS_GD_NUM_USED FROM t_gd_entry WHERE GD_NUM = ?", reg.get("GD_NUM")).get(0).get("IS_GD_NUM_USED"));
		assertEquals(informant, Gui.rows("SELECT FIRST_NAME FROM t_person_info WHERE PERSON_CODE = ?", reg.get("INFORMER_PERSON_CD")).get(0).get("FIRST_NAME"));
		// Gender code 1 is stored for the "Male" that fillRegistration picks in the deceased's
		// physical description.
		assertEquals(1, ((Number) Gui.rows("SELECT GENDER_CD FROM t_person_info WHERE PERSON_CODE = ?", reg.get("PERSON_CODE")).get(0).get("GENDER_CD")).intValue());
	}

	@Test
	void registerAnUnnaturalDeathAndPrintIt() {
		String informant = name("Kishan");
		UnidentifiedDeadbodyRegistration r = fillRegistration(informant);
		// Switches the filled registration from natural to unnatural death, which enables the case
		// type and the unnatural-death fields filled next.
		Gui.click(Gui.field(r, "unNaturalRadioButton"));
		select(r, "caseTypeCombo", "Suicide");
		Gui.click(Gui.field(r, "dnaCollectedNoRadioButton"));
		Gui.type(text(r, "unnaturalInfoText", 2), "Legs stretched, hands clenched");
		// The click is queued on the event thread with invokeLater, so this thread is not blocked
		// when the click opens the print dialog, and waitFor can pick that dialog up.
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(r, "submitButton")::doClick);
		javax.swing.JDialog printDialog = waitFor(javax.swing.JDialog.class);
		// Reads the dialog's label that contains "saved"; it is compared further down, after the
		// inquest number is known.
		String done = Gui.call(() -> Gui.find(printDialog.getContentPane(), JLabel.class, l -> l.getText().contains("saved")).getText());
		clickLabel(printDialog, "Registration of Unnatural Death");
		net.sf.jasperreports.view.JasperViewer viewer = waitFor(net.sf.jasperreports.view.JasperViewer.class);
		// printed closes the viewer after reading, so the dialog's Close button is pressed only
		// after the value is taken.
		List<String> caseType = printed(viewer, "Case Type");
		Gui.click(Gui.button(printDialog.getContentPane(), "Close"));
		assertEquals(List.of("Suicide"), caseType);
		// The number is not known here, because the click was not made through submit, so the row
		// is found by joining on the informant's first name.
		List<Map<String, Object>> rows = Gui.rows("SELECT r.* FROM t_dead_body_registration r JOIN t_person_info p"
				+ " ON p.PERSON_CODE = r.INFORMER_PERSON_CD WHERE p.FIRST_NAME = ?", informant);
		assertEquals(1, rows.size());
		String num = String.valueOf(rows.get(0).get("DB_INQUEST_NUM"));
		// The label is HTML and joins the text differently from a message box. saved(num) gives
		// "... / <year>  has been saved successfully." with two spaces; replace turns them into
		// one, and two spaces come before the question.
		assertEquals("<html><body>" + saved(num).replace("  ", " ") + "  Do you want to print it?</body></html>", done);
		assertTrue(viewer.getTitle().contains(num), viewer.getTitle());
		assertEquals("N", rows.get(0).get("IS_DEATH_NATURAL"));
		// The "Suicide" case type is stored as code 3.
		assertEquals(3, ((Number) rows.get(0).get("DB_CASE_TYPE_CD")).intValue());
		assertEquals("Legs stretched, hands clenched", rows.get(0).get("LIMBS_POSITION"));
	}


	@Test
	void searchViewAndPrintARegistration() {
		String num = register(name("Suresh"));
		SearchViewUnIdentifiedDeadBodyUnNaturalDeath search = Gui.openMenu("searchUIDB");
		// The first showing, editable text field of the search screen receives last4(num).
		Gui.type(Gui.find(search.getContentPane(), JTextField.class, t -> t.isShowing() && t.isEditable()), last4(num));
		Gui.click(Gui.button(search.getContentPane(), "Search"));
		// Column 2 of the matched row holds the link that opens the view screen.
		clickRow(Gui.field(search, "uidbAddPanchnamaDetailsTable"), 2, last4(num));
		SearchUIDBWaivePostMortm view = frame(SearchUIDBWaivePostMortm.class);
		JLabel[] general = Gui.field(view, "approvalGeneralInfoText");
		// Index 13 of the view's labels shows the place typed into generalInfoText 13, and index 5
		// shows the name typed into generalInfoText 5.
		assertEquals("Canal bank near the bridge", general[13].getText());
		assertEquals("Ravi Kumar", general[5].getText());
		printFrom(view, "Registration of Unidentified Dead Body", num);
	}

	@Test
	void theViewShowsTheConditionOfABodyWithoutHistopathology() {
		String num = register(name("Umesh"));
		SearchViewUnIdentifiedDeadBodyUnNaturalDeath search = Gui.openMenu("searchUIDB");
		Gui.type(Gui.find(search.getContentPane(), JTextField.class, t -> t.isShowing() && t.isEditable()), last4(num));
		Gui.click(Gui.button(search.getContentPane(), "Search"));
		clickRow(Gui.field(search, "uidbAddPanchnamaDetailsTable"), 2, last4(num));
		SearchUIDBWaivePostMortm view = frame(SearchUIDBWaivePostMortm.class);
		// Gui.call wraps the lookup; the assertion passes when a label with exactly the condition
		// text typed at registration is found.
		assertTrue(Gui.call(() -> Gui.find(view.getContentPane(), JLabel.class, l -> "Swollen, two days in water".equals(l.getText())) != null),
				"the condition of the dead body is not shown");
	}

	@Test
	void addEnquiryDetails() {
		String num = register(name("Ramesh"));
		Gui.MESSAGES.clear();
		addEnquiry(num);
		// The message has two spaces before "has".
		assertEquals("Enquiry details of Inquest Number " + last4(num) + " / " + year(num) + "  has been updated successfully.", Gui.lastMessage());
		Map<String, Object> enq = Gui.rows("SELECT * FROM t_dead_body_enquiry WHERE DB_INQUEST_NUM = ?", num).get(0);
		assertEquals("Enquired with the villagers, nobody knows the man", enq.get("ENQ_DETAILS"));
		assertEquals("PS0001", enq.get("ASSIGN_EO_CD"));
		// "N" comes from the No radio button that addEnquiry clicks.
		assertEquals("N", enq.get("IS_ENQ_DB_IDENTIFIIED"));
		// The cause typed in the enquiry screen is written to the registration row, not only to
		// the enquiry row.
		assertEquals("Drowning", Gui.rows("SELECT ENQ_DEATH_CAUSE FROM t_dead_body_registration WHERE DB_INQUEST_NUM = ?", num).get(0).get("ENQ_DEATH_CAUSE"));
	}

	@Test
	void changeTheEnquiryOfficer() {
		String num = register(name("Dinesh"));
		addEnquiry(num);
		SearchChangeEnquiryOfficerDetails list = Gui.openMenu("SearchEnquiryOfficer");
		// addEnquiry must run first, so the registration is listed among those whose enquiry
		// officer can be changed.
		clickRow(Gui.field(list, "approvalTable"), 1, last4(num));
		ChangeEnquiryOfficerDetails change = frame(ChangeEnquiryOfficerDetails.class);
		// Index 1 of the officer combo is expected to be stored as PS0002, unlike the PS0001
		// chosen at registration.
		select(change, "enquiryOfficerCombo", 1);
		Gui.type(Gui.field(change, "reasonChangeTextArea"), "Officer transferred to another station");
		Gui.MESSAGES.clear();
		Gui.click(Gui.field(change, "approvalSubmitButton"));
		assertEquals("New Enquiry Officer appointed.", Gui.lastMessage());
		Map<String, Object> enq = Gui.rows("SELECT * FROM t_dead_body_enquiry WHERE DB_INQUEST_NUM = ?", num).get(0);
		assertEquals("PS0002", enq.get("REASSIGN_EO_CD"));
		assertEquals("Officer transferred to another station", enq.get("REASSIGN_REASON"));
		// The new officer is written both to the enquiry row and to the registration row.
		assertEquals("PS0002", Gui.rows("SELECT REASSIGN_EO_CD FROM t_dead_body_registration WHERE DB_INQUEST_NUM = ?", num).get(0).get("REASSIGN_EO_CD"));
	}

	@Test
	void addPanchnamaDetailsAndPrintTheInquest() {
		String num = register(name("Naresh"));
		AddPanchnamaDetailsForUnidentifiedDeadBody list = Gui.openMenu("unidentifiedDeadBodyPanchanamaDetails");
		clickRow(Gui.field(list, "uidbAddPanchnamaDetailsTable"), 1, last4(num));
		AddPanchNamaDetails panchnama = frame(AddPanchNamaDetails.class);
		Gui.type(Gui.field(panchnama, "belongingRecoveredFromDeceased"), "A wrist watch and a brown wallet");
		// Fields 3, 5 and 6 of the panchnama text fields hold the magistrate's name, a second text
		// and the panchnama date. Field 6 is checked in the print as "Date/Time of Panchnama".
		Gui.type(text(panchnama, "addUIDBPanchnamDetialsTextField", 3), "Sh K P Singh");
		Gui.typeKeys(text(panchnama, "addUIDBPanchnamDetialsTextField", 5), "Malkhana in charge");
		Gui.type(text(panchnama, "addUIDBPanchnamDetialsTextField", 6), TODAY);
		Gui.type(Gui.field(panchnama, "opinionOfThePoliceWhoConductedPanchnama"), "Death by drowning, no foul play seen");
		select(panchnama, "nameofPoliceOfficer", 1);
		addWitness(panchnama, "Shyam");
		// The second witness gets a middle name but no last name. The query at the end checks that
		// this middle name is kept.
		addWitness(panchnama, "Gopal", "Das");
		Gui.MESSAGES.clear();
		// "Yes" accepts the print question, so a report viewer opens after the save.
		Gui.answer = "Yes";
		Gui.click(Gui.field(panchnama, "submitButton"));
		net.sf.jasperreports.view.JasperViewer viewer = waitFor(net.sf.jasperreports.view.JasperViewer.class);
		assertEquals(List.of(TODAY), printed(viewer, "Date/Time of Panchnama"));
		assertTrue(viewer.getTitle().contains(num), viewer.getTitle());
		assertEquals("Panchnama Registration No. " + last4(num) + " / " + year(num) + " " + UIDB.getString("registered_successfully") + " Do you want to print it?",
				Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_dead_body_registration WHERE DB_INQUEST_NUM = ?", num).get(0);
		assertEquals("Y", reg.get("IS_PANCHNAMA_ADDED"));
		assertEquals("Sh K P Singh", reg.get("MAGISTRATE_NAME"));
		// One witness row is stored for each addWitness call.
		assertEquals(2, Gui.rows("SELECT * FROM t_dead_body_witness WHERE DB_INQUEST_NUM = ?", num).size());
		// a middle name given without a last name is kept
		assertEquals("Das", Gui.rows("SELECT p.MIDDLE_NAME FROM t_dead_body_witness w JOIN t_person_info p ON p.PERSON_CODE = w.PERSON_CODE"
				+ " WHERE w.DB_INQUEST_NUM = ? AND p.FIRST_NAME = ?", num, "Gopal").get(0).get("MIDDLE_NAME"));
	}

	@Test
	void prepareThePostMortemRequestAndPrintIt() {
		String num = register(name("Mukesh"));
		// printed returns values in the order of its labels, so the three expected values line up
		// with Hospital, the sent date and the items. The two items added one by one appear on
		// separate lines.
		assertEquals(List.of("District Hospital One", TODAY, "A blue shirt\nRubber slippers"),
				printed(preparePostMortem(num), "Hospital", "Sent for Post-mortem On", "Items Sent with the Body"));
		assertEquals("Post-mortem request of Inquest Number " + last4(num) + " / " + year(num) + " has been saved successfully.  Do you want to print it?",
				Gui.lastMessage());
		Map<String, Object> pm = Gui.rows("SELECT * FROM t_dead_body_postmortem WHERE DB_INQUEST_NUM = ?", num).get(0);
		assertEquals(1, ((Number) pm.get("HOSPITAL_CD")).intValue());
		// In the stored column the items are joined with "#$#" instead of the line break shown in
		// the print.
		assertEquals("A blue shirt#$#Rubber slippers", pm.get("PM_ITEMS_SENT"));
		assertEquals("Y", Gui.rows("SELECT IS_SENT_FOR_PM FROM t_dead_body_registration WHERE DB_INQUEST_NUM = ?", num).get(0).get("IS_SENT_FOR_PM"));
	}

	@Test
	void addThePostMortemReportAndPrintIt() {
		String num = register(name("Rakesh"));
		// Only the request must exist before the report can be added, so the viewer that
		// preparePostMortem returns is closed without reading it.
		Gui.run(preparePostMortem(num)::dispose);
		PendingPostMortemReport list = Gui.openMenu("addPostMortomReport");
		clickRow(Gui.field(list, "addPMReportTable"), 1, last4(num));
		AddPostMortemReport report = frame(AddPostMortemReport.class);
		Object general = Gui.field(report, "addPostMortemReportGeneralInfo");
		// The general info panel is a separate object, so its fields are looked up on it and not
		// on the report frame.
		Gui.type(text(general, "generalInfoTextField", 4), TODAY);
		select(general, "causeOfDeathCombo", 1);
		// generalInfoOtherTextFields index 3 holds the report number, stored as PM_REP_NUM.
		Gui.type(text(general, "generalInfoOtherTextFields", 3), "PM/123/26");
		Gui.type(Gui.field(general, "doctorOpinionArea"), "Death due to drowning, water in the lungs");
		Gui.typeKeys(text(general, "generalInfoTextField", 5), "Dr. Anita Rao");
		select(general, "doctorDesignationCombo", 1);
		Gui.click(Gui.field(general, "addButton"));
		// a doctor entered twice is refused; a second doctor is added
		Gui.typeKeys(text(general, "generalInfoTextField", 5), "Dr. Anita Rao");
		select(general, "doctorDesignationCombo", 1);
		// The same name and designation as before are refused with the duplicate message, and no
		// row is added.
		Gui.click(Gui.field(general, "addButton"));
		assertEquals("This doctor is already added.", Gui.lastMessage());
		Gui.type(text(general, "generalInfoTextField", 5), "Dr. Vikas Jain");
		Gui.click(Gui.field(general, "addButton"));
		// The table holds two doctors, so the refused duplicate was not added.
		assertEquals(2, Gui.<JTable>field(general, "doctorTable").getRowCount());
		// Queued with invokeLater for the same reason as the registration submit: a dialog opens
		// that the test must read while the dialog is still open.
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(report, "addReportSubmitButton")::doClick);
		javax.swing.JDialog done = waitFor(javax.swing.JDialog.class);
		assertEquals("<html><body>Post-mortem report of Inquest No. " + last4(num) + " / " + year(num) + " " + UIDB.getString("registered_successfully")
				+ " Click a report below to print it.</body></html>",
				Gui.call(() -> Gui.find(done.getContentPane(), JLabel.class, l -> l.getText().contains("Inquest No.")).getText()));
		clickLabel(done, "Post Mortem Examination Report");
		net.sf.jasperreports.view.JasperViewer viewer = waitFor(net.sf.jasperreports.view.JasperViewer.class);
		List<String> added = printed(viewer, "Report Added On", "Opinion of the Doctors");
		clickLabel(done, "Print Dead Body Description");
		// The description report is found by its title, which carries the inquest number; its age
		// is the 40 typed at registration.
		List<String> age = printed(Gui.viewer("PostMortem Request Report Description - " + num), "Age (years)");
		Gui.click(Gui.button(done.getContentPane(), "Close"));
		assertTrue(viewer.getTitle().contains(num), viewer.getTitle());
		assertEquals(List.of(TODAY, "Death due to drowning, water in the lungs"), added);
		assertEquals(List.of("40"), age);
		Map<String, Object> pm = Gui.rows("SELECT * FROM t_dead_body_postmortem WHERE DB_INQUEST_NUM = ?", num).get(0);
		assertEquals("PM/123/26", pm.get("PM_REP_NUM"));
		// get(0) is the first doctor row returned, expected to be the first doctor entered.
		assertEquals("Dr. Anita Rao", Gui.rows("SELECT DOCTOR_NAME FROM t_dead_body_doctors WHERE DB_INQUEST_NUM = ?", num).get(0).get("DOCTOR_NAME"));
	}

	@Test
	void approveTheWaiverOfThePostMortem() {
		String informant = name("Mahesh");
		UnidentifiedDeadbodyRegistration r = fillRegistration(informant);
		// Asking to waive the post-mortem makes the approving officer combo and generalInfoText 19
		// required.
		Gui.click(Gui.field(r, "requestToWaivePostMortemYesRadioButton"));
		select(r, "approvingCombo", 1);
		Gui.type(text(r, "generalInfoText", 19), "Brother of the deceased");
		String num = submit(r, informant);
		SearchApprovalWaivePostMortem list = Gui.openMenu("approvalWaivePostMortm");
		clickRow(Gui.field(list, "approvalTable"), 1, last4(num));
		ApprovalWaivePostMortm approval = frame(ApprovalWaivePostMortm.class);
		Gui.click(Gui.field(approval, "approvalRequestYesRadioButton"));
		Gui.type(Gui.field(approval, "PostMortemTextArea"), "Relatives object, no suspicion of foul play");
		Gui.click(Gui.field(approval, "approvalSubmitButton"));
		// The message contains double spaces after "for" and after "No.".
		assertEquals("Approval to Waive Post Mortem for  Inquest No.  " + last4(num) + " / " + year(num) + " has been approved.", Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_dead_body_registration WHERE DB_INQUEST_NUM = ?", num).get(0);
		assertEquals("Y", reg.get("PM_WAIVER_ACTION"));
		assertEquals("Relatives object, no suspicion of foul play", reg.get("PM_WAIVER_REASON"));
	}

	@Test
	void matchTheDeadBodyAgainstFoundPersons() throws Exception {
		// a girl found, registered through the unidentified found person registration
		String found = UnidentifiedPersonTest.register(name("Custodian"));
		// and a girl missing, registered with her name
		String first = name("Seema");
		String missing = MissingPersonTest.register(first);
		String informant = name("Suraj");
		UnidentifiedDeadbodyRegistration r = fillRegistration(informant);
		// The deceased is switched to Female so that the female found person and missing person
		// are offered as matches.
		select(Gui.field(Gui.field(r, "deceasedPersonInformation"), "deceasedPersonPhysicalDescription"), "genderComboBox", "Female");
		String num = submit(r, informant);
		UIDBSearchMatch match = frame(UIDBSearchMatch.class);
		JTable table = Gui.field(match, "uidbMatchSearchTable");
		// a found person's number: station, year, five digits
		String foundYear = found.substring(4, 8);
		// The match table writes registration numbers as last4 and year with no spaces, for
		// example "0001/<year>". The save message further down puts spaces around the slash.
		int row = Gui.rowOf(table, 3, last4(found) + "/" + foundYear);
		assertTrue(row >= 0, "found person not listed");
		// the missing person is listed under the name registered
		int named = Gui.rowOf(table, 6, first + " Yadav");
		// The missing person's row is looked up by column 6, the full name, and its number in
		// column 3 must then be that registration.
		assertTrue(named >= 0, "missing person not listed by name");
		assertEquals(last4(missing) + "/" + year(missing), table.getValueAt(named, 3));
		// Selecting the row alone is not enough: the JRadioButton held in column 1 of that row is
		// also set. Both changes run through Gui.run.
		Gui.run(() -> {
			table.setRowSelectionInterval(row, row);
			((javax.swing.JRadioButton) table.getValueAt(row, 1)).setSelected(true);
		});
		Gui.click(Gui.field(match, "matchFoundButton"));
		assertEquals("The match with registration no. " + last4(found) + " / " + foundYear + " has been saved.", Gui.lastMessage());
		// Saving the match stores a single row keyed by the current registration number.
		assertEquals(1, Gui.rows("SELECT * FROM app_match_person_search WHERE CURR_REG_NUM = ?", num).size());
	}

	@Test
	void theMatchListShowsEachTypeUnderItsHeader() throws Exception {
		String first = name("Geeta");
		MissingPersonTest.register(first);
		String informant = name("Ajay");
		UnidentifiedDeadbodyRegistration r = fillRegistration(informant);
		select(Gui.field(Gui.field(r, "deceasedPersonInformation"), "deceasedPersonPhysicalDescription"), "genderComboBox", "Female");
		submit(r, informant);
		JTable table = Gui.field(frame(UIDBSearchMatch.class), "uidbMatchSearchTable");
		int row = Gui.rowOf(table, 6, first + " Yadav");
		assertTrue(row >= 0, "missing person not listed");
		// Column 4 shows the category ("Missing") and column 5 the type ("Missing Person") for a
		// missing person's row.
		assertEquals(List.of("Missing", "Missing Person"), Gui.call(() -> List.of(table.getValueAt(row, 4), table.getValueAt(row, 5))));
	}

	// ---------------------------------------------------------------- rules

	@Test
	void registrationRefusesMissingChoicesAndFields() {
		// The row count is taken before any submit and compared at the end, so none of the refused
		// submits stores a registration.
		long before = count();
		UnidentifiedDeadbodyRegistration r = Gui.openMenu("showDeadBodyRegistration");
		// With no radio buttons chosen, the body type and death type are checked before any other
		// field.
		Gui.click(Gui.field(r, "submitButton"));
		assertEquals("Please select the body type and the death type.", Gui.lastMessage());
		Gui.click(Gui.field(r, "unIdentifiedRadioButton"));
		Gui.click(Gui.field(r, "naturalRadioButton"));
		Gui.click(Gui.field(r, "submitButton"));
		// Once both choices are made, the empty GD number is the next field refused.
		assertEquals(ERR.getString("Msg_Enter") + " GD No. in General Information", Gui.lastMessage());
		r = fillRegistration(name("Vinod"));
		// Clearing the place field of an otherwise full form shows that this field alone is enough
		// for a refusal.
		Gui.type(text(r, "generalInfoText", 13), "");
		Gui.click(Gui.field(r, "submitButton"));
		assertEquals(ERR.getString("Msg_Enter") + " Place where Death Occurred/Body Found in General Information", Gui.lastMessage());
		Gui.type(text(r, "generalInfoText", 13), "Canal bank near the bridge");
		Gui.type(Gui.field(Gui.field(r, "deadBody"), "detailsOfInjuryArea"), "");
		Gui.click(Gui.field(r, "submitButton"));
		assertEquals(ERR.getString("Msg_Enter") + " Dead Body Details: Details of Injury Marks on the body", Gui.lastMessage());
		// with the histopathological examination answered Yes, a document row without a file is still refused
		Object body = Gui.field(r, "deadBody");
		Gui.type(Gui.field(body, "detailsOfInjuryArea"), "Bruise on the forehead");
		Gui.click(Gui.field(body, "histopathicalExamDoneYesRadioButton"));
		select(body, "genderCombo", 1);
		// Fields 19 and 20 of the action-taken fields, together with the gender and cause, fill
		// the histopathology section now required by the Yes answer.
		Gui.typeKeys(text(body, "actionTakenInfoTextField", 19), "40");
		Gui.typeKeys(text(body, "actionTakenInfoTextField", 20), "2");
		Gui.type(Gui.field(body, "causeOfDeathTxtFld"), "Drowning");
		// The third tab panel of the dead-body section holds the document list, and its Add button
		// adds a row with no file attached.
		Gui.click(Gui.button(Gui.<javax.swing.JPanel[]>field(body, "deadBodyTabPanel")[2], "Add"));
		Gui.click(Gui.field(r, "submitButton"));
		// The refusal names row 1, the added document row without a file.
		assertEquals(UIDB.getString("FIR_Message1") + " 1", Gui.lastMessage());
		// Clears the action-taken entries so the open form is left without a pending
		// histopathology section.
		Gui.click(Gui.field(body, "dbActionTakenClearButton"));
		assertEquals(before, count());
	}

	@Test
	void panchnamaPostMortemAndWaiverFormsRefuseMissingValues() {
		String num = register(name("Pawan"));
		AddPanchnamaDetailsForUnidentifiedDeadBody list = Gui.openMenu("unidentifiedDeadBodyPanchanamaDetails");
		clickRow(Gui.field(list, "uidbAddPanchnamaDetailsTable"), 1, last4(num));
		AddPanchNamaDetails panchnama = frame(AddPanchNamaDetails.class);
		// Submitting the empty panchnama shows that the belongings field is checked first.
		Gui.click(Gui.field(panchnama, "submitButton"));
		assertEquals(ERR.getString("Msg_Enter") + " Belongings Recovered from Deceased", Gui.lastMessage());
		Gui.type(Gui.field(panchnama, "belongingRecoveredFromDeceased"), "A wrist watch");
		Gui.type(text(panchnama, "addUIDBPanchnamDetialsTextField", 5), "Malkhana in charge");
		Gui.type(text(panchnama, "addUIDBPanchnamDetialsTextField", 6), TODAY);
		Gui.type(Gui.field(panchnama, "opinionOfThePoliceWhoConductedPanchnama"), "Death by drowning, no foul play seen");
		select(panchnama, "nameofPoliceOfficer", 1);
		addWitness(panchnama, "Shyam");
		Gui.click(Gui.field(panchnama, "submitButton"));
		// The second witness is left out on purpose, and a single witness is refused. The
		// registration then stays without a panchnama.
		assertEquals("At least 2 witnesses must be entered.", Gui.lastMessage());
		assertEquals("N", Gui.rows("SELECT IS_PANCHNAMA_ADDED FROM t_dead_body_registration WHERE DB_INQUEST_NUM = ?", num).get(0).get("IS_PANCHNAMA_ADDED"));

		PreparePostMortem pending = Gui.openMenu("preparePostMortomReport");
		clickRow(Gui.field(pending, "PreparePostMortemTable"), 1, last4(num));
		DetailPreparePostMortem request = frame(DetailPreparePostMortem.class);
		Gui.type(Gui.field(request, "PostMortemGeneralInfoSentDateTextField"), TODAY);
		select(request, "PostMortemGeneralInfoOfficerCarryingComboBox", 1);
		// The request is submitted with the date and officer set but no items sent with the body
		// and no hospital. It is refused with the MSG4 message, and no post-mortem row is stored.
		Gui.click(Gui.field(request, "detailPreparePostMortemSubmitButton"));
		assertEquals(UIDB.getString("UIDBPMREPORT_Table_MSG4"), Gui.lastMessage());
		assertEquals(0, Gui.rows("SELECT * FROM t_dead_body_postmortem WHERE DB_INQUEST_NUM = ?", num).size());

		String informant = name("Lalit");
		UnidentifiedDeadbodyRegistration r = fillRegistration(informant);
		Gui.click(Gui.field(r, "requestToWaivePostMortemYesRadioButton"));
		select(r, "approvingCombo", 1);
		Gui.type(text(r, "generalInfoText", 19), "Brother of the deceased");
		String waived = submit(r, informant);
		SearchApprovalWaivePostMortem approvals = Gui.openMenu("approvalWaivePostMortm");
		clickRow(Gui.field(approvals, "approvalTable"), 1, last4(waived));
		ApprovalWaivePostMortm approval = frame(ApprovalWaivePostMortm.class);
		// Submitting with neither Approve nor Reject chosen is refused first.
		Gui.click(Gui.field(approval, "approvalSubmitButton"));
		assertEquals(ERR.getString("Msg_PleaseSelect") + " Approve or Reject the Request .", Gui.lastMessage());
		Gui.click(Gui.field(approval, "approvalRequestNoRadioButton"));
		// "Too short" has 9 characters, one fewer than the 10 needed for remarks.
		Gui.type(Gui.field(approval, "PostMortemTextArea"), "Too short");
		Gui.click(Gui.field(approval, "approvalSubmitButton"));
		assertEquals("Remarks " + ERR.getString("Msg_MinimumCharacterMessage1") + " 10 " + ERR.getString("Msg_MinimumCharacterMessage2"), Gui.lastMessage());
		// A null waiver reason shows that the refused rejection wrote nothing to the registration.
		assertEquals(null, Gui.rows("SELECT PM_WAIVER_REASON FROM t_dead_body_registration WHERE DB_INQUEST_NUM = ?", waived).get(0).get("PM_WAIVER_REASON"));
	}

	@Test
	void searchRefusesEmptyCriteriaAndDatesOutOfOrder() {
		SearchViewUnIdentifiedDeadBodyUnNaturalDeath search = Gui.openMenu("searchUIDB");
		// Fields 0, 1 and 2 of the criteria panel are taken as the registration number, the from
		// date and the to date.
		List<JTextField> fields = Gui.findAll(Gui.field(search, "searchCriteriaTitlePanel"), JTextField.class, t -> true);
		javax.swing.JButton find = Gui.button(search.getContentPane(), "Search");
		Gui.click(find);
		assertEquals("Please enter at least one of the Search Criteria.", Gui.lastMessage());
		Gui.type(fields.get(1), TODAY);
		Gui.click(find);
		// A from date without a to date is refused.
		assertEquals("Please enter the Registration To Date.", Gui.lastMessage());
		// 2 × 86400_000 ms is 172,800,000 ms, two days, so the to date is two days before the from
		// date typed above.
		Gui.type(fields.get(2), new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() - 2 * 86400_000L)));
		Gui.click(find);
		assertEquals("Registration from date cannot be later than the to date.", Gui.lastMessage());
		Gui.type(fields.get(1), "");
		Gui.type(fields.get(2), "");
		// Both dates are cleared so that only the number criterion applies, and a number with no
		// matching registration gives "No record found.".
		Gui.type(fields.get(0), "9999");
		Gui.click(find);
		assertEquals("No record found.", Gui.lastMessage());
	}

	// ---------------------------------------------------------------- steps

	/** Prepares the first post-mortem request of a registration; returns the viewer of its print. */
	static net.sf.jasperreports.view.JasperViewer preparePostMortem(String num) {
		// Opens the pending list and the request of the registration whose row starts with
		// last4(num).
		PreparePostMortem list = Gui.openMenu("preparePostMortomReport");
		clickRow(Gui.field(list, "PreparePostMortemTable"), 1, last4(num));
		DetailPreparePostMortem request = frame(DetailPreparePostMortem.class);
		Gui.type(Gui.field(request, "PostMortemGeneralInfoSentDateTextField"), TODAY);
		select(request, "PostMortemGeneralInfoOfficerCarryingComboBox", 1);
		// Each item is added to the list with the Add button before the next is typed. The print
		// shows them on separate lines, and the database joins them with "#$#".
		Gui.typeKeys(Gui.field(request, "propertySentWithDeadBodyTxtFld"), "A blue shirt");
		Gui.click(Gui.button(request.getContentPane(), "Add"));
		Gui.type(Gui.field(request, "propertySentWithDeadBodyTxtFld"), "Rubber slippers");
		Gui.click(Gui.button(request.getContentPane(), "Add"));
		// The district is chosen before the hospital, since the hospital is picked by name within
		// it.
		select(request, "hospitalDistrictCombo", "North District");
		select(request, "postMortemHospitalNameComboBox", "District Hospital One");
		// "Yes" accepts the print question raised by the submit, and the answer is reset right
		// after so that later questions are not answered by it.
		Gui.answer = "Yes";
		Gui.click(Gui.field(request, "detailPreparePostMortemSubmitButton"));
		Gui.answer = null;
		net.sf.jasperreports.view.JasperViewer viewer = waitFor(net.sf.jasperreports.view.JasperViewer.class);
		assertTrue(viewer.getTitle().contains(num), viewer.getTitle());
		return viewer;
	}

	/** Adds a panchnama witness through the witness dialog of the panchnama screen. */
	static void addWitness(AddPanchNamaDetails panchnama, String first, String... middle) {
		// Queued with invokeLater so that this thread is not blocked while the witness dialog is
		// open.
		SwingUtilities.invokeLater(Gui.button(panchnama.getContentPane(), "Add New")::doClick);
		// Polls up to 100 times at 100 ms, about 10 s, until the frame's witnessDialog field is
		// set and the dialog is showing. Gui.call reads the field.
		for (int i = 0; i < 100 && !Gui.call(() -> Gui.<javax.swing.JDialog>field(panchnama, "witnessDialog") != null
				&& Gui.<javax.swing.JDialog>field(panchnama, "witnessDialog").isShowing()); i++) {
			pause(100);
		}
		javax.swing.JDialog dialog = Gui.field(panchnama, "witnessDialog");
		// The witness fields are looked up on the panchnama frame, not on the dialog, which only
		// supplies the Save button.
		Gui.type(text(panchnama, "uidbPersonalInfoTextField", 1), first);
		// The optional varargs carry at most a middle name; only middle[0] is used, and no last
		// name is typed.
		if (middle.length > 0) {
			Gui.typeKeys(text(panchnama, "uidbPersonalInfoTextField", 2), middle[0]);
		}
		Gui.type(Gui.field(panchnama, "opinionOfWitness"), "The body was seen floating in the canal");
		Gui.click(Gui.button(dialog.getContentPane(), "Save"));
		// Waits, again up to about 10 s, for the dialog to close after Save, so the next witness
		// or submit finds it gone.
		for (int i = 0; i < 100 && dialog.isShowing(); i++) {
			pause(100);
		}
	}

	/** Adds the enquiry details of a registration: body not identified, death by drowning. */
	static void addEnquiry(String num) {
		// Each enquiry needs its own unused general diary entry, made before the screen opens.
		String gd = newGd();
		SearchAddEnquiryDetails list = Gui.openMenu("searchAddEnquiry");
		clickRow(Gui.field(list, "approvalTable"), 1, last4(num));
		AddEnquiryDetails enquiry = frame(AddEnquiryDetails.class);
		Gui.type(Gui.field(enquiry, "dateEnquiryTextField"), TODAY);
		Gui.type(Gui.field(enquiry, "detailEnquiryTextArea"), "Enquired with the villagers, nobody knows the man");
		// The No button records the body as not identified, stored as "N".
		Gui.click(Gui.field(enquiry, "approvalRequestNoRadioButton"));
		pickGd(enquiry, gd);
		Gui.typeKeys(Gui.field(enquiry, "causeDeathTextField"), "Drowning");
		select(enquiry, "actionTakenCombo", "Cremated");
		Gui.click(Gui.field(enquiry, "approvalSubmitButton"));
	}

	/** Chooses the report in the print list of a view and prints it; the viewer shows the number. */
	static void printFrom(JInternalFrame view, String report, String num) {
		// The view may hold several combo boxes; the one whose items include the report name is
		// used.
		JComboBox<?> reports = Gui.find(view.getContentPane(), JComboBox.class, c -> {
			for (int i = 0; i < c.getItemCount(); i++) {
				if (report.equals(String.valueOf(c.getItemAt(i)))) {
					return true;
				}
			}
			return false;
		});
		Gui.select(reports, report);
		Gui.click(Gui.field(view, "printButton"));
		net.sf.jasperreports.view.JasperViewer viewer = waitFor(net.sf.jasperreports.view.JasperViewer.class);
		assertTrue(viewer.getTitle().contains(num), viewer.getTitle());
		Gui.run(viewer::dispose);
	}

	/** The values a report viewer shows beside the labels given; the viewer is closed. */
	static List<String> printed(net.sf.jasperreports.view.JasperViewer viewer, String... labels) {
		try {
			// One value per label, read in label order; the finally block closes the viewer even
			// when a read throws.
			return java.util.Arrays.stream(labels).map(l -> Gui.reportValue(viewer, l)).toList();
		} finally {
			Gui.run(viewer::dispose);
		}
	}

	/** Clicks the shown link label of a dialog whose text holds the text given. */
	static void clickLabel(javax.swing.JDialog dialog, String text) {
		// Only a visible label counts, so a hidden label with the same text cannot be taken.
		JLabel link = Gui.find(dialog.getContentPane(), JLabel.class, l -> l.getText().contains(text) && l.isVisible());
		Gui.run(() -> {
			// The event is passed straight to every mouse listener of the label instead of being
			// posted to the event queue. The click count is 1.
			for (java.awt.event.MouseListener l : link.getMouseListeners()) {
				l.mouseClicked(new java.awt.event.MouseEvent(link, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			}
		});
	}

	/** Presses the link in column col of the table row that shows the text given. */
	static void clickRow(JTable table, int col, String text) {
		int row = Gui.call(() -> {
			// Rows are scanned from the last upward and columns left to right, so when several
			// rows match, the lowest row wins. String.valueOf turns a null cell into "null", so it
			// never throws.
			for (int r = table.getRowCount() - 1; r >= 0; r--) {
				for (int c = 0; c < table.getColumnCount(); c++) {
					if (String.valueOf(table.getValueAt(r, c)).startsWith(text)) {
						return r;
					}
				}
			}
			return -1;
		});
		// On no match the test fails with the text it looked for, before any click.
		assertTrue(row >= 0, "no row " + text);
		Gui.clickLink(table, row, col);
	}

	/** Fills the registration screen: an unidentified body, natural death. */
	public static UnidentifiedDeadbodyRegistration fillRegistration(String informant) {
		// The GD entry is made before the screen opens; pickGd then selects it by its subject.
		String gd = newGd();
		UnidentifiedDeadbodyRegistration r = Gui.openMenu("showDeadBodyRegistration");
		pickGd(r, gd);
		Gui.click(Gui.field(r, "unIdentifiedRadioButton"));
		Gui.click(Gui.field(r, "naturalRadioButton"));
		// generalInfoText index 5 holds the name later shown as general[5] in the view, and index
		// 13 holds the place.
		Gui.typeKeys(text(r, "generalInfoText", 5), "Ravi Kumar");
		select(r, "ioCombo", 1);
		select(r, "sourceOfInformationCombo", 1);
		select(r, "modeOfInformationCombo", 1);
		Gui.type(text(r, "generalInfoText", 13), "Canal bank near the bridge");
		Gui.typeKeys(text(r, "generalInfoText", 15), "3");
		select(r, "directionCombo", 1);
		Object inf = Gui.field(r, "informantInformation");
		// The informant's first name is what submit and several tests use to find the stored
		// registration.
		Gui.type(text(inf, "uidbPersonalInfoTextField", 2), informant);
		Object dec = Gui.field(r, "deceasedPersonInformation");
		Object phys = Gui.field(dec, "deceasedPersonPhysicalDescription");
		select(phys, "genderComboBox", "Male");
		Object body = Gui.field(r, "deadBody");
		// The age panel is nested inside the dead-body panel, so two field lookups are needed.
		Gui.type(Gui.field(Gui.field(body, "agePanel"), "ageYearsTextField"), "40");
		Gui.type(text(body, "physicallInfoTextField", 2), "Swollen, two days in water");
		// detailsOfBloodArea and detailsOfInjuryArea are cast to JTextComponent for Gui.type.
		Gui.type((JTextComponent) Gui.field(body, "detailsOfBloodArea"), "No blood on the body");
		Gui.type((JTextComponent) Gui.field(body, "detailsOfInjuryArea"), "Bruise on the forehead");
		return r;
	}

	/** Registers an unidentified dead body whose informant has the first name given; returns its number. */
	public static String register(String informant) {
		return submit(fillRegistration(informant), informant);
	}

	/** Submits a filled registration screen, declining its print; returns the new number. */
	public static String submit(UnidentifiedDeadbodyRegistration r, String informant) {
		// The answer is reset to null after the click so that later dialogs are not answered with
		// "No".
		Gui.answer = "No";
		Gui.click(Gui.field(r, "submitButton"));
		Gui.answer = null;
		List<Map<String, Object>> rows = Gui.rows("SELECT r.DB_INQUEST_NUM FROM t_dead_body_registration r JOIN t_person_info p"
				+ " ON p.PERSON_CODE = r.INFORMER_PERSON_CD WHERE p.FIRST_NAME = ? ORDER BY r.DB_INQUEST_NUM DESC", informant);
		// On an empty result the failure shows every message recorded, which tells why the save
		// did not happen.
		assertTrue(!rows.isEmpty(), Gui.MESSAGES.toString());
		return String.valueOf(rows.get(0).get("DB_INQUEST_NUM"));
	}

	/** A new general diary entry of the unnatural death type (17), made through General Diary Entry; returns its subject. */
	static String newGd() {
		// System.nanoTime() makes each subject distinct, so the GD search by subject finds this
		// entry in row 0.
		String subject = "Dead body found " + System.nanoTime();
		addGdEntry(17, subject);
		return subject;
	}

	/** Picks the general diary entry of the subject given in the GD search dialog of the screen. */
	static void pickGd(JInternalFrame screen, String subject) {
		// Queued with invokeLater because the GD search dialog blocks the click while it is open.
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(screen, "gdSearchButton")::doClick);
		SearchGDDialog dialog = waitFor(SearchGDDialog.class);
		Gui.type(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable table = Gui.field(dialog, "gdDetailsTable");
		// Row 0 is selected on the assumption that the unique subject returns exactly this entry.
		Gui.run(() -> table.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		// Waits up to 300 × 100 ms, about 30 s, for the dialog to close after submit.
		for (int i = 0; i < 300 && dialog.isShowing(); i++) {
			pause(100);
		}
		// An empty task is passed through Gui.run after the dialog closes and before the method
		// returns.
		Gui.run(() -> { });
	}

	// ---------------------------------------------------------------- helpers

	/** The message of a saved registration: "... Registration No. 0001 / 2026  has been saved successfully.". */
	static String saved(String num) {
		// last4 and year split the inquest number, and two spaces come before "has", as the
		// registration message shows it.
		return "Unidentified Dead Body/Unnatural Death Registration No. " + last4(num) + " / " + year(num) + "  has been saved successfully.";
	}

	/**
	 * Counts all registrations, read from the column alias N. It is used before and after refused
	 * submits to show that none of them stored a row.
	 */
	static long count() {
		return ((Number) Gui.rows("SELECT COUNT(*) N FROM t_dead_body_registration").get(0).get("N")).longValue();
	}
}
