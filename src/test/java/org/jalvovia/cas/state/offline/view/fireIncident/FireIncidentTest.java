/*
 * Drives the fire incident screens end to end through their Swing components, and checks each
 * outcome both in the messages gathered in Gui.MESSAGES and in the rows that SQL queries return.
 * The shared steps build on one another in a fixed order: register makes a general diary entry and
 * an incident, assign gives the incident an officer, and addEnquiryReport files the report. A test
 * that needs a later stage therefore calls the earlier steps first. Each step finds its incident
 * in a list screen by the last four digits of the number. register finds the number itself by the
 * complainant's first name, which the name helper makes unique on each call.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import static org.jalvovia.cas.state.offline.Gui.clickRow;
import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.reportOf;
import static org.jalvovia.cas.state.offline.Gui.rowOf;
import static org.jalvovia.cas.state.offline.Gui.selectContaining;
import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.jalvovia.cas.state.offline.Gui.window;
import static org.jalvovia.cas.state.offline.Gui.year;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.sf.jasperreports.view.JasperViewer;

/**
 * Fire incidents: registration with complainant, incident and accused, assignment of the enquiry
 * officer, the enquiry report, its review and print, search and view, each from its menu item;
 * then the checks of their forms.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class FireIncidentTest {

	/**
	 * Pattern of the incident date and time fields, day first; for example 5 March 2024 at 14:30
	 * becomes 05/03/2024 14:30.
	 */
	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	@Test
	void registerAFireIncidentWithComplainantAccusedAndIncident() throws Exception {
		// A fresh name such as "Compl" followed by letters; register finds the incident by this
		// first name, so it must differ on every call.
		String complainant = name("Compl");
		// substring(6) drops the six characters of "Compl " and keeps only the letter suffix, so
		// the accused name is as unique as the complainant's.
		String number = register(complainant, "Accused " + complainant.substring(6));
		// The success message carries the number as last4 and year joined by a slash, with more
		// text after it, hence startsWith with a trailing space.
		assertTrue(Gui.MESSAGES.stream().anyMatch(m -> m.startsWith("Fire Incident No. " + last4(number) + "/" + year(number) + " ")), Gui.MESSAGES.toString());
		// Joins the incident to its location type, its complainant and the complainant's address,
		// so the values typed by fillComplainant and fillIncident can be checked from one row;
		// get(0) throws if no incident was saved.
		Map<String, Object> fire = Gui.rows("SELECT f.*, l.LOCATION, p.FIRST_NAME, a.VILLAGE FROM t_fire_incident f "
				+ "JOIN m_location_type l ON l.LOCATION_CD = f.INCIDENT_PLACE_CD AND l.LANG_CD = f.LANG_CD "
				+ "JOIN t_person_info p ON p.PERSON_CODE = f.COMPLAINANT_CD "
				+ "JOIN t_person_address a ON a.ADDRESS_CD = f.COMPL_ADDR_CD WHERE f.FIRE_INCIDENT_NUM = ?", number).get(0);
		assertEquals("Urban", fire.get("LOCATION"));
		// The location text typed into the incident panel is read back from the INCIDENT_ADDR_CD
		// column.
		assertEquals("Godown near the market", fire.get("INCIDENT_ADDR_CD"));
		assertEquals("Fire broke out in the cloth godown at night", fire.get("INCIDENT_DETAILS"));
		assertEquals("Rampur", fire.get("VILLAGE"));
		// Registration must mark the picked general diary entry as used.
		assertEquals("Y", Gui.rows("SELECT IS_GD_NUM_USED FROM t_gd_entry WHERE GD_NUM = ?", fire.get("GD_NUM")).get(0).get("IS_GD_NUM_USED"));
		List<Map<String, Object>> accused = Gui.rows("SELECT p.FIRST_NAME FROM t_fire_incident_accused a "
				+ "JOIN t_person_info p ON p.PERSON_CODE = a.ACC_PERSON_CODE WHERE a.FIRE_INCIDENT_NUM = ?", number);
		// Exactly one accused row is expected, the one added through the accused dialog in
		// register.
		assertEquals(1, accused.size());
		assertEquals("Accused " + complainant.substring(6), accused.get(0).get("FIRST_NAME"));
	}

	@Test
	void assignTheEnquiryOfficer() throws Exception {
		String number = register(name("Compl"), null);
		assign(number);
		// PS0001 is the code the test expects for the officer that assign picks by name.
		assertEquals("PS0001", Gui.rows("SELECT ENQ_OFFICER_ID FROM t_fire_incident WHERE FIRE_INCIDENT_NUM = ?", number).get(0).get("ENQ_OFFICER_ID"));
		assertEquals("Enquiry officer for fire incident number " + last4(number) + "/" + year(number) + " assigned successfully.", Gui.lastMessage());
		// assigned incidents leave the list of the SHO
		FireIncidentAssigningEnquiryOfficer list = Gui.openMenu("showFireIncidentAssigningOfficer");
		// rowOf gives -1 when no row holds the text, which shows that the assigned incident no
		// longer appears in the list.
		assertEquals(-1, rowOf(Gui.field(list, "assigningOfficerTable"), last4(number)));
	}

	@Test
	void addTheEnquiryReport() throws Exception {
		String number = register(name("Compl"), null);
		assign(number);
		addEnquiryReport(number, "Short circuit in the main board caused the fire");
		// Unlike the registration message, this one puts a space on each side of the slash.
		assertEquals("Enquiry report of Fire Incident No. " + last4(number) + " / " + year(number) + " submitted successfully.", Gui.lastMessage());
		Map<String, Object> fire = Gui.rows("SELECT * FROM t_fire_incident WHERE FIRE_INCIDENT_NUM = ?", number).get(0);
		assertEquals("Short circuit in the main board caused the fire", fire.get("ENQ_DETAILS"));
		// The Yes cognizance choice made in addEnquiryReport is stored as Y.
		assertEquals("Y", fire.get("IS_COGNIZABLE"));
	}

	@Test
	void reviewTheEnquiryReportAndPrintIt() throws Exception {
		String number = register(name("Compl"), null);
		assign(number);
		addEnquiryReport(number, "Short circuit in the main board caused the fire");
		FireIncidentReviewEnquiryReport list = Gui.openMenu("showFireIncidentReviewEnquiryReport");
		clickRow(Gui.field(list, "reviewEnquiryReportTable"), last4(number));
		FireIncidentReviewEnquiryReportDetails review = frame(FireIncidentReviewEnquiryReportDetails.class);
		// Choosing Closed with a full remark is the combination that passes the review checks
		// refused in enquiryAndReviewFormsRefuseShortTextAndMissingChoices.
		Gui.select(Gui.<JComboBox<?>>field(review, "actionTakenComboBox"), "Closed");
		Gui.typeKeys(Gui.<JTextArea>field(review, "remarksTextArea"), "Accidental fire, no offence made out");
		Gui.click(Gui.field(review, "submitButton"));
		assertTrue(Gui.MESSAGES.contains("Review of the enquiry report has been saved. Do you want to print it? "), Gui.MESSAGES.toString());
		Map<String, Object> fire = Gui.rows("SELECT * FROM t_fire_incident WHERE FIRE_INCIDENT_NUM = ?", number).get(0);
		// Closed is expected as code 3 in ACTION_TAKEN; String.valueOf lets the check pass whether
		// the column comes back as a number or as text.
		assertEquals("3", String.valueOf(fire.get("ACTION_TAKEN")));
		assertEquals("Accidental fire, no offence made out", fire.get("REMARKS"));
		// The print opens a report viewer; the viewer found for this number is disposed so that it
		// does not stay open into later tests.
		JasperViewer viewer = waitFor(() -> reportOf(number));
		Gui.run(viewer::dispose);
		// the reviewed report leaves the review list
		list = Gui.openMenu("showFireIncidentReviewEnquiryReport");
		assertEquals(-1, rowOf(Gui.field(list, "reviewEnquiryReportTable"), last4(number)));
	}

	@Test
	void searchAndViewAFireIncident() throws Exception {
		String complainant = name("Compl");
		String number = register(complainant, null);
		assign(number);
		addEnquiryReport(number, "Short circuit in the main board caused the fire");
		SearchAndViewFireIncident search = Gui.openMenu("searchFireIncident");
		// Index 0 of searchField is the number field, and the search runs on the last four digits
		// of the number.
		Gui.type(searchField(search, 0), last4(number));
		Gui.click(Gui.field(search, "searchButton"));
		// The search screen names its results table assigningOfficerTable, the same field name as
		// on the assigning screen.
		JTable table = Gui.field(search, "assigningOfficerTable");
		clickRow(table, last4(number));
		SearchAndViewFireInciDetails view = frame(SearchAndViewFireInciDetails.class);
		// The view shows the number in the same last4/year form that the registration message
		// uses.
		assertEquals(last4(number) + "/" + year(number), Gui.<JLabel>field(view, "regNumber").getText());
		IncidentComplaintPanel complaint = Gui.field(view, "incidentComplaintPanel");
		PersonalInformationPanel person = Gui.field(complaint, "personalInformationPanel");
		assertEquals(complainant, Gui.<JTextField>field(person, "firstNameText").getText());
		IncidentPanel incident = Gui.field(view, "incidentPanel");
		assertEquals("Godown near the market", Gui.<JTextField>field(incident, "locationOfIncidentTextField").getText());
		// The view screen must show the details and the Yes choice stored by addEnquiryReport.
		SearchAndViewEnqReportPanel report = Gui.field(view, "searcEnquiryReportPanel");
		assertEquals("Short circuit in the main board caused the fire", Gui.<JTextArea>field(report, "enquiryDetailsTextArea").getText());
		assertTrue(Gui.<JRadioButton>field(report, "cognizanceYesRadioButton").isSelected());
	}

	@Test
	void registrationFormRefusesMissingAndWrongValues() throws Exception {
		// The diary entry is made before the screen opens, but it is picked only when fillIncident
		// runs further down.
		String gd = newGd();
		RegistrationOfFireIncident screen = Gui.openMenu("showFireIncidentRegistration");
		IncidentComplaintPanel complaint = Gui.field(screen, "fireIncidentComplaintPanel");
		PersonalInformationPanel person = Gui.field(complaint, "personalInformationPanel");
		// Each submit fixes one more field and checks that the message names the next field
		// missing or wrong, in the order in which the test expects the form to report them.
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().contains("First Name"), Gui.lastMessage());

		fillComplainant(screen, name("Compl"));
		// Index 0 of the gender list counts as no choice, so Gender becomes the next refusal.
		Gui.select(Gui.<JComboBox<?>>field(person, "genderComboBox"), 0);
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Gender"), Gui.lastMessage());

		Gui.select(Gui.<JComboBox<?>>field(person, "genderComboBox"), "Male");
		// A two-digit mobile number is refused.
		Gui.type(Gui.<JTextField>field(person, "mobileText1"), "91");
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Mobile"), Gui.lastMessage());

		// Clearing the mobile number lets the checks reach the incident panel, whose date is still
		// empty.
		Gui.type(Gui.<JTextField>field(person, "mobileText1"), "");
		IncidentPanel incident = Gui.field(screen, "incidentPanel");
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Date"), Gui.lastMessage());

		fillIncident(incident, gd);
		// A time two days ahead is refused with a message that begins with the field name.
		Gui.type(Gui.<JTextField>field(incident, "dateTimeOfIncidentTextField"), LocalDateTime.now().plusDays(2).format(DATE_TIME));
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().startsWith("Date/Time of Incident "), Gui.lastMessage());

		// A past time passes, and the four-letter brief becomes the next field refused.
		Gui.type(Gui.<JTextField>field(incident, "dateTimeOfIncidentTextField"), LocalDateTime.now().minusHours(3).format(DATE_TIME));
		Gui.type(Gui.<JTextArea>field(incident, "incidentBriefTextArea"), "Fire");
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Incident Brief"), Gui.lastMessage());
		// After all these refusals no incident may exist for the diary entry that fillIncident
		// picked; fullGDNumber holds the number that pickGd waited for.
		assertEquals(0, Gui.rows("SELECT * FROM t_fire_incident WHERE GD_NUM = ?", incident.fullGDNumber).size());
	}

	@Test
	void enquiryAndReviewFormsRefuseShortTextAndMissingChoices() throws Exception {
		String number = register(name("Compl"), null);
		// Submitting with no officer chosen is refused and must leave ENQ_OFFICER_ID null.
		FireIncidentAssigningEnquiryOfficer assignList = Gui.openMenu("showFireIncidentAssigningOfficer");
		clickRow(Gui.field(assignList, "assigningOfficerTable"), last4(number));
		FireIncidentAssigningEnquiryReport assign = frame(FireIncidentAssigningEnquiryReport.class);
		Gui.click(Gui.field(assign, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Enquiry Officer"), Gui.lastMessage());
		assertEquals(null, Gui.rows("SELECT ENQ_OFFICER_ID FROM t_fire_incident WHERE FIRE_INCIDENT_NUM = ?", number).get(0).get("ENQ_OFFICER_ID"));

		assign(number);
		FireIncidentAddEnquiryReport pending = Gui.openMenu("showFireIncidentAddEnquiryReport");
		clickRow(Gui.field(pending, "addEnquiryReportTable"), last4(number));
		FireIncidentAddEnquiryReportDetails enquiry = frame(FireIncidentAddEnquiryReportDetails.class);
		// Five characters are too few for the enquiry details; the longer text then passes, and
		// the missing cognizance choice is refused.
		Gui.type(Gui.<JTextArea>field(enquiry, "enquiryDetailsTextArea"), "Short");
		Gui.click(Gui.field(enquiry, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Enquiry Details"), Gui.lastMessage());
		Gui.type(Gui.<JTextArea>field(enquiry, "enquiryDetailsTextArea"), "Short circuit in the main board");
		Gui.click(Gui.field(enquiry, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Cognizance"), Gui.lastMessage());
		// Neither refused submit may store the details.
		assertEquals(null, Gui.rows("SELECT ENQ_DETAILS FROM t_fire_incident WHERE FIRE_INCIDENT_NUM = ?", number).get(0).get("ENQ_DETAILS"));

		// Choosing No and submitting files the report, which puts the incident on the review list.
		Gui.click(Gui.field(enquiry, "noRadioButton"));
		Gui.click(Gui.field(enquiry, "submitButton"));
		FireIncidentReviewEnquiryReport list = Gui.openMenu("showFireIncidentReviewEnquiryReport");
		clickRow(Gui.field(list, "reviewEnquiryReportTable"), last4(number));
		FireIncidentReviewEnquiryReportDetails review = frame(FireIncidentReviewEnquiryReportDetails.class);
		Gui.click(Gui.field(review, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Action Taken"), Gui.lastMessage());
		// With an action chosen, the six-letter remark "Closed" is expected to be refused as too
		// short, and ACTION_TAKEN must stay null.
		Gui.select(Gui.<JComboBox<?>>field(review, "actionTakenComboBox"), "Closed");
		Gui.type(Gui.<JTextArea>field(review, "remarksTextArea"), "Closed");
		Gui.click(Gui.field(review, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Remarks"), Gui.lastMessage());
		assertEquals(null, Gui.rows("SELECT ACTION_TAKEN FROM t_fire_incident WHERE FIRE_INCIDENT_NUM = ?", number).get(0).get("ACTION_TAKEN"));
	}

	@Test
	void searchRefusesEmptyCriteriaAndDatesOutOfOrder() throws Exception {
		// A search with no field filled is refused.
		SearchAndViewFireIncident search = Gui.openMenu("searchFireIncident");
		Gui.click(Gui.field(search, "searchButton"));
		assertTrue(Gui.lastMessage().contains("Search Criteria"), Gui.lastMessage());
		String today = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		String yesterday = LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		// Index 1 is the from date and index 2 the to date; a from date alone asks for a to date,
		// and a to date of yesterday puts the range out of order.
		Gui.type(searchField(search, 1), today);
		Gui.click(Gui.field(search, "searchButton"));
		assertTrue(Gui.lastMessage().contains("To Date"), Gui.lastMessage());
		Gui.type(searchField(search, 2), yesterday);
		Gui.click(Gui.field(search, "searchButton"));
		assertTrue(Gui.lastMessage().contains("later than the to date"), Gui.lastMessage());
		Gui.type(searchField(search, 1), "");
		Gui.type(searchField(search, 2), "");
		// With the dates cleared, a number that matches no incident yields the no record message.
		Gui.type(searchField(search, 0), "9999");
		Gui.click(Gui.field(search, "searchButton"));
		assertTrue(Gui.lastMessage().contains("No record"), Gui.lastMessage());
	}

	// ---------------------------------------------------------------- steps

	/** Registers a fire incident through the registration screen; returns its number. */
	static String register(String complainant, String accused) throws Exception {
		// Each call makes its own diary entry, because registration marks the entry it uses as
		// taken.
		String gd = newGd();
		RegistrationOfFireIncident screen = Gui.openMenu("showFireIncidentRegistration");
		fillComplainant(screen, complainant);
		fillIncident(Gui.field(screen, "incidentPanel"), gd);
		// When accused is null, the accused tab is left empty.
		if (accused != null) {
			addAccused(Gui.field(screen, "accusedPanel"), accused);
		}
		Gui.click(Gui.field(screen, "submitButton"));
		// The number is found by the complainant's first name, so that name must be unique; get(0)
		// throws if the submit saved nothing.
		return String.valueOf(Gui.rows("SELECT f.FIRE_INCIDENT_NUM FROM t_fire_incident f JOIN t_person_info p "
				+ "ON p.PERSON_CODE = f.COMPLAINANT_CD WHERE p.FIRST_NAME = ?", complainant).get(0).get("FIRE_INCIDENT_NUM"));
	}

	/**
	 * Fills the complaint tab with the given first name, a fixed last name, gender Male and a
	 * permanent address in Rampur; the VILLAGE check after registration depends on these values.
	 */
	private static void fillComplainant(RegistrationOfFireIncident screen, String complainant) {
		IncidentComplaintPanel complaint = Gui.field(screen, "fireIncidentComplaintPanel");
		PersonalInformationPanel person = Gui.field(complaint, "personalInformationPanel");
		Gui.typeKeys(Gui.<JTextField>field(person, "firstNameText"), complainant);
		Gui.type(Gui.<JTextField>field(person, "lastNameText"), "Singh");
		Gui.select(Gui.<JComboBox<?>>field(person, "genderComboBox"), "Male");
		AddressInformationPanelNew address = Gui.field(complaint, "addressInformationPanel");
		Gui.type(address.permanentHouseNoText, "12");
		Gui.type(address.permanentVillageTownCityText, "Rampur");
		Gui.select(address.permanentStateComboBox, "Demo State");
		Gui.select(address.permanentDistrictComboBox, "North District");
	}

	/**
	 * Fills the incident tab with a time three hours back, which passes the future-time check, and
	 * with the values that registerAFireIncidentWithComplainantAccusedAndIncident reads back; the
	 * diary entry is picked last.
	 */
	private static void fillIncident(IncidentPanel incident, String gd) throws Exception {
		Gui.type(Gui.<JTextField>field(incident, "dateTimeOfIncidentTextField"), LocalDateTime.now().minusHours(3).format(DATE_TIME));
		Gui.select(Gui.<JComboBox<?>>field(incident, "typeOfLocationComboBox"), "Urban");
		Gui.type(Gui.<JTextField>field(incident, "locationOfIncidentTextField"), "Godown near the market");
		Gui.type(Gui.<JTextArea>field(incident, "incidentBriefTextArea"), "Fire broke out in the cloth godown at night");
		pickGd(incident, gd);
	}

	/** A new general diary entry of the fire incident type (22), made through General Diary Entry; returns its subject. */
	private static String newGd() {
		// System.nanoTime makes the subject unique, so the search in pickGd returns exactly one
		// row.
		String subject = "Fire reported " + System.nanoTime();
		addGdEntry(22, subject);
		return subject;
	}

	/** Picks the general diary entry of the subject given in the GD search dialog. */
	private static void pickGd(IncidentPanel incident, String subject) throws Exception {
		// The click is queued with invokeLater so that this thread does not wait on it; waitFor
		// then picks up the dialog once it shows.
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(incident, "gdSearchButton")::doClick);
		SearchGDDialog dialog = waitFor(() -> window(SearchGDDialog.class));
		Gui.type(Gui.<JTextField>field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable gdTable = Gui.field(dialog, "gdDetailsTable");
		// The unique subject must match exactly one row; if it does not, the collected messages
		// appear in the failure.
		assertEquals(1, gdTable.getRowCount(), Gui.MESSAGES.toString());
		// The first and only row is selected through Gui.run, in the same way as the other direct
		// changes to components.
		Gui.run(() -> gdTable.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		// Returns once the panel's fullGDNumber is set after the dialog's submit.
		waitFor(() -> incident.fullGDNumber);
	}

	/** Adds one accused through the accused dialog of the accused tab. */
	private static void addAccused(AccusedPanel panel, String accused) throws Exception {
		// Queued with invokeLater, as in pickGd, so that the dialog can be looked up once it
		// shows.
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(panel, "addNewButton")::doClick);
		AccusedInformationDialog dialog = waitFor(() -> window(AccusedInformationDialog.class));
		PersonalInfoAccusedPanel person = Gui.field(dialog, "personalInfoAccusedPanel");
		JTextField first = Gui.field(person, "firstNameText");
		Gui.typeKeys(first, accused);
		// The first name is left once before gender and address are filled and once after them, to
		// check that a second focus pass does not clear them.
		leave(first);
		Gui.select(Gui.<JComboBox<?>>field(person, "genderComboBox"), "Male");
		AddressInformationPanelNew address = Gui.field(dialog, "addressInformationPanel");
		Gui.type(address.permanentVillageTownCityText, "Sitapur");
		Gui.select(address.permanentStateComboBox, "Demo State");
		Gui.select(address.permanentDistrictComboBox, "North District");
		// going back into First Name and leaving it keeps the gender and the village
		leave(first);
		assertEquals("Male", Gui.<JComboBox<?>>field(person, "genderComboBox").getSelectedItem());
		assertEquals("Sitapur", address.permanentVillageTownCityText.getText());
		Gui.click(Gui.field(dialog, "submitButton"));
		// The supplier gives null while the dialog shows and the dialog once it is hidden, so this
		// waits until the submit has closed it.
		waitFor(() -> dialog.isShowing() ? null : dialog);
	}

	/** Assigns the enquiry officer Ravi Kumar (the SHO) to the incident. */
	private static void assign(String number) {
		FireIncidentAssigningEnquiryOfficer list = Gui.openMenu("showFireIncidentAssigningOfficer");
		clickRow(Gui.field(list, "assigningOfficerTable"), last4(number));
		FireIncidentAssigningEnquiryReport assign = frame(FireIncidentAssigningEnquiryReport.class);
		selectContaining(Gui.field(assign, "nameOfEnquiryOfficerComboBox"), "Ravi");
		Gui.click(Gui.field(assign, "submitButton"));
	}

	/**
	 * Files the report with the given details and the Yes cognizance choice; every caller assigns
	 * an officer first.
	 */
	private static void addEnquiryReport(String number, String details) {
		FireIncidentAddEnquiryReport pending = Gui.openMenu("showFireIncidentAddEnquiryReport");
		clickRow(Gui.field(pending, "addEnquiryReportTable"), last4(number));
		FireIncidentAddEnquiryReportDetails enquiry = frame(FireIncidentAddEnquiryReportDetails.class);
		Gui.typeKeys(Gui.<JTextArea>field(enquiry, "enquiryDetailsTextArea"), details);
		Gui.click(Gui.field(enquiry, "yesRadioButton"));
		Gui.click(Gui.field(enquiry, "submitButton"));
	}

	// ---------------------------------------------------------------- helpers

	/** The field gains the focus and loses it, as when the user clicks into it and tabs on. */
	private static void leave(JTextField field) {
		// Sends focus gained and then focus lost through the current focus manager inside Gui.run,
		// so the field's focus handling runs as on a real visit.
		KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		Gui.run(() -> {
			focus.redispatchEvent(field, new FocusEvent(field, FocusEvent.FOCUS_GAINED));
			focus.redispatchEvent(field, new FocusEvent(field, FocusEvent.FOCUS_LOST));
		});
	}

	/** The number, from date and to date fields of the search screen (locals of its set-up). */
	private static JTextField searchField(SearchAndViewFireIncident search, int index) {
		// The fields are found by their position among all the text fields of the content pane;
		// the test relies on the order number, from date, to date.
		return Gui.findAll(search.getContentPane(), JTextField.class, f -> true).get(index);
	}

	/**
	 * Turns the last nine or fewer digits of System.nanoTime into letters, 0 to a through 9 to j;
	 * for example the digits 407 give "eah", so the prefix "Compl" becomes "Compl eah".
	 */
	private static String name(String prefix) {
		StringBuilder name = new StringBuilder(prefix + " ");
		for (char c : Long.toString(System.nanoTime() % 1_000_000_000L).toCharArray()) {
			name.append((char) ('a' + c - '0'));
		}
		return name.toString();
	}
}
