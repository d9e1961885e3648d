/*
 * GUI tests of the unidentified found person workflow, driven through the Gui helper and checked
 * against database rows. The workflow covers registration, matching against missing persons,
 * enquiry reports, change of enquiry officer, action taken, and search, view and print. Most tests
 * start from register or openFilled and submit. openFilled can first make a GD entry and choose
 * it, then fills every tab. submit answers No to the print question and finds the registration
 * number from the custodian's unique first name, as made by name. Later steps reach each record
 * through list screens by the last four digits and read enquiry rows in UIFP_EO_SRNO order.
 * Expected messages come from the English resource bundles. Gui.answer, Gui.MESSAGES and the
 * counter used by name are shared static state.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.itemContaining;
import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.pause;
import static org.jalvovia.cas.state.offline.Gui.texts;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.view.JasperViewer;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonTest;
import org.junit.jupiter.api.Test;

/**
 * Unidentified found persons: registration, the matches with missing persons and dead bodies,
 * enquiry details, change of enquiry officer, the action taken, search, view and print.
 */
public class UnidentifiedPersonTest {

	/**
	 * The expected message texts are read from the English bundles, so they follow whatever those
	 * resources say.
	 */
	private static final ResourceBundle UIFP = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties_en");
	private static final ResourceBundle FIR = ResourceBundle.getBundle("properties.FIRProperties_en");
	private static final ResourceBundle ERR = ResourceBundle.getBundle("properties.ErrorMessageProperties_en");

	// ------------------------------------------------------------------ jobs

	@Test
	void registerSearchViewAndPrintAFoundPerson() {
		// A unique custodian name lets submit find exactly one registration for it.
		String custodian = name("Mohan");
		RegistrationOfUnidentifiedPerson screen = openFilled(custodian, "Bus stand");
		String regNum = submit(screen, custodian);
		// The success message joins the registration number's last four digits and year, two
		// spaces, the bundle's success text and the print question.
		assertEquals("Unidentified Found Person Registration No. " + last4(regNum) + "/" + year(regNum) + "  " + UIFP.getString("registered_successfully")
				+ " Do you want to print it?", Gui.lastMessage());
		// Registration is expected to open the match search frame.
		frame(UIFPMatchSearch.class);

		Map<String, Object> reg = Gui.rows("SELECT * FROM t_unidentified_person WHERE UNIDENT_REG_NUM = ?", regNum).get(0);
		assertEquals("Bus stand", reg.get("FOUND_PLC"));
		assertEquals("Children home", reg.get("SAFE_CUSTODY_PLACE"));
		// Choosing the officer whose name contains "Ravi" in openFilled is expected to store
		// PS0001.
		assertEquals("PS0001", reg.get("EO_CD"));
		// The Yes radio on the informant tab in openFilled is expected to store the
		// police-informer flag as Y.
		assertEquals("Y", reg.get("IS_POLICE_INFORMER"));
		// The chosen GD entry is expected to be marked as used.
		assertEquals("Y", Gui.rows("SELECT IS_GD_NUM_USED FROM t_gd_entry WHERE GD_NUM = ?", reg.get("REG_GD_NUM")).get(0).get("IS_GD_NUM_USED"));
		// Female, chosen in openFilled, is expected to be stored as GENDER_CD 2.
		assertEquals(2, ((Number) Gui.rows("SELECT GENDER_CD FROM t_person_info WHERE PERSON_CODE = ?", reg.get("FOUND_PERSON_CD")).get(0)
				.get("GENDER_CD")).intValue());
		// Registration itself writes one enquiry row assigning the officer. That is why enquiries
		// start at 1 and reach 2 after one report.
		assertEquals(1, Gui.rows("SELECT * FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = ? AND ASSIGN_EO_CD = 'PS0001'", regNum).size());

		// found again: in the list with its status, and by the search for more
		JInternalFrame search = Gui.openMenu("searchUnidentifiedPerson");
		JTable table = Gui.field(search, "pendingUIPTable");
		// Column 1 of the list holds the last four digits and column 3 the status; rowOf fails the
		// test if the row is absent.
		int row = rowOf(table, 1, last4(regNum));
		assertEquals(UIFP.getString("UIFP_STATUS_REG_ASSIGNED"), table.getValueAt(row, 3));
		JDialog more = searchForMore(search);
		// The number goes into the first text field of the search-for-more dialog.
		Gui.type(Gui.findAll(more.getContentPane(), JTextField.class, t -> true).get(0), last4(regNum));
		Gui.click(Gui.button(more, UIFP.getString("Unidentified_Search")));
		waitClosed(more);
		assertEquals(last4(regNum), table.getValueAt(rowOf(table, 1, last4(regNum)), 1));

		// viewed and printed
		clickRow(table, 1, last4(regNum));
		ViewUnidentifiedFoundPerson view = frame(ViewUnidentifiedFoundPerson.class);
		List<String> texts = texts(view);
		assertTrue(texts.contains("Bus stand"), texts.toString());
		assertTrue(texts.contains(custodian), texts.toString());
		// no religious attire was found: No is shown
		assertTrue(Gui.<JRadioButton>field(Gui.field(view, "unidentifiedPersonOtherDetailsPanel"), "religiousAttireNo").isSelected());
		Gui.click(Gui.field(view, "printButton"));
		JasperViewer viewer = waitFor(JasperViewer.class);
		// Only the presence of the full registration number in the title is checked.
		assertTrue(viewer.getTitle().contains(regNum), viewer.getTitle());
		Gui.run(viewer::dispose);
	}

	@Test
	void addEnquiryDetailsUntilThePersonIsIdentified() {
		String regNum = register(name("Ravi"));
		addEnquiry(regNum, "Enquired at the nearby villages, not identified yet", null);
		assertEquals("Enquiry details have been saved successfully for registration number " + last4(regNum) + "/" + year(regNum) + " "
				+ UIFP.getString("registered_successfully"), Gui.lastMessage());
		List<Map<String, Object>> enquiries = enquiries(regNum);
		// Index 0 is the assignment written at registration and index 1 is the new report, as
		// enquiries orders by UIFP_EO_SRNO.
		assertEquals(2, enquiries.size());
		assertEquals("Enquired at the nearby villages, not identified yet", enquiries.get(1).get("ENQ_DETAILS"));
		assertEquals("N", enquiries.get(1).get("IS_UIFP_IDENTIFIED"));

		// a later enquiry identifies the person
		addEnquiry(regNum, "The parents came to the station and identified her", name("Seema"));
		enquiries = enquiries(regNum);
		assertEquals(3, enquiries.size());
		assertEquals("Y", enquiries.get(2).get("IS_UIFP_IDENTIFIED"));
		assertEquals("Y", Gui.rows("SELECT IS_UIFP_IDENTIFIED FROM t_unidentified_person WHERE UNIDENT_REG_NUM = ?", regNum).get(0)
				.get("IS_UIFP_IDENTIFIED"));
		// the search shows the report
		JTable table = Gui.field(Gui.openMenu("searchUnidentifiedPerson"), "pendingUIPTable");
		assertEquals(UIFP.getString("UIFP_STATUS_ER_SUBMITTED"), table.getValueAt(rowOf(table, 1, last4(regNum)), 3));
	}

	@Test
	void changeTheEnquiryOfficer() {
		String regNum = register(name("Amit"));
		EnquiryOfficerDetailsOfUnidentifiedPerson screen = openChange(regNum);
		JComboBox<?> officer = Gui.field(screen, "newNameOfTheEnquiryOfficerCombo");
		// The officer is chosen as the entry whose text contains "Sunita", which the test expects
		// to be stored as PS0002 with the name "Sunita Sharma".
		Gui.select(officer, itemContaining(officer, "Sunita"));
		Gui.typeKeys(Gui.field(screen, "reasonForChangeTextArea"), "The officer is on leave for a month");
		Gui.click(Gui.field(screen, "submitButton"));
		assertEquals("The enquiry officer has been changed successfully.", Gui.lastMessage());

		List<Map<String, Object>> enquiries = enquiries(regNum);
		assertEquals(2, enquiries.size());
		// The change marks the existing row with the new officer, action R and the reason, and
		// adds a second row assigning the new officer.
		assertEquals("PS0002", enquiries.get(0).get("REASSIGN_EO_CD"));
		assertEquals("R", enquiries.get(0).get("ASSIGN_ACTION"));
		assertEquals("The officer is on leave for a month", enquiries.get(0).get("REASSIGN_REASON"));
		assertEquals("PS0002", enquiries.get(1).get("ASSIGN_EO_CD"));
		assertEquals("Sunita Sharma", enquiries.get(1).get("ASSIGN_EO_NAME"));
		// no longer SHO1's (PS0001) to enquire
		JTable pending = Gui.field(Gui.openMenu("showAddEnquiryDetailsOfUnidentifiedPerson"), "pendingUIPTable");
		assertEquals(-1, Gui.rowOf(pending, 1, last4(regNum)));
		JTable table = Gui.field(Gui.openMenu("searchUnidentifiedPerson"), "pendingUIPTable");
		assertEquals(UIFP.getString("UIFP_STATUS_ER_OFFICER_REASSIGNED"), table.getValueAt(rowOf(table, 1, last4(regNum)), 3));
	}

	@Test
	void recordTheActionTakenOnTheEnquiryReport() {
		String regNum = register(name("Vijay"));
		addEnquiry(regNum, "Enquired at the shelters of the town", null);
		ActionTakenDetailsOfUnidentifiedPerson screen = openActionTaken(regNum);
		Gui.select(Gui.field(screen, "actionTakenCombo"), UIFP.getString("UIFP_APPROVE"));
		Gui.typeKeys(Gui.field(screen, "descriptionOfActionTakenTextArea"), "Sent to the children home for care");
		Gui.click(Gui.field(screen, "submitButton"));
		assertEquals("The action taken has been saved successfully.", Gui.lastMessage());

		// The action is stored on the report row (index 1), and approval is expected as
		// ACTION_TAKEN_CD "A".
		Map<String, Object> enquiry = enquiries(regNum).get(1);
		assertEquals("A", enquiry.get("ACTION_TAKEN_CD"));
		assertEquals("Sent to the children home for care", enquiry.get("ACTION_TAKEN_DESC"));
		// reviewed: off the list of reports to review, shown approved in the search
		JInternalFrame list = Gui.openMenu("showReviewActionTakenUIFP");
		Gui.type(Gui.field(list, "uipNoTextField"), last4(regNum));
		Gui.click(Gui.field(list, "searchButton"));
		// Gui.rowOf returns -1 when no row holds the text, so the record is no longer in the
		// review list.
		assertEquals(-1, Gui.rowOf(Gui.field(list, "searchUIPTable"), 1, last4(regNum)));
		JTable table = Gui.field(Gui.openMenu("searchUnidentifiedPerson"), "pendingUIPTable");
		int row = rowOf(table, 1, last4(regNum));
		assertEquals(UIFP.getString("UIFP_STATUS_ER_REVIEWED_APPROVED"), table.getValueAt(row, 3));
	}

	@Test
	void matchWithMissingPersons() throws Exception {
		String first = name("Seema");
		// The missing person is registered first, so the found-person registration has someone to
		// match.
		String missing = MissingPersonTest.register(first);
		String custodian = name("Kiran");
		RegistrationOfUnidentifiedPerson screen = openFilled(custodian, "Temple gate");
		String regNum = submit(screen, custodian);

		UIFPMatchSearch match = frame(UIFPMatchSearch.class);
		JTable table = Gui.field(match, "uifpMatchSearchTable");
		// the missing person is listed under the name registered
		int row = rowOf(table, 5, first + " Yadav");
		assertEquals(last4(missing) + "/" + year(missing), table.getValueAt(row, 2));
		Gui.click(Gui.field(match, "matchFoundButton"));
		// Pressing Match Found with no radio chosen is refused with the FIR bundle's message.
		assertEquals(FIR.getString("Please_Select_Any_RadioButton"), Gui.lastMessage());
		// The row is selected and the radio stored as the value of column 1 is set, since both
		// happen when a row is chosen by hand.
		Gui.run(() -> {
			table.setRowSelectionInterval(row, row);
			((JRadioButton) table.getValueAt(row, 1)).setSelected(true);
		});
		Gui.click(Gui.field(match, "matchFoundButton"));
		assertEquals("The match with registration no. " + last4(missing) + " / " + year(missing) + " has been saved.", Gui.lastMessage());
		// Exactly one match row is expected, holding the missing person's number as MAT_REG_NUM.
		List<Map<String, Object>> saved = Gui.rows("SELECT * FROM app_match_person_search WHERE CURR_REG_NUM = ?", regNum);
		assertEquals(1, saved.size());
		assertEquals(missing, saved.get(0).get("MAT_REG_NUM"));
	}

	@Test
	void theMatchListShowsEachTypeUnderItsHeader() throws Exception {
		String first = name("Geeta");
		MissingPersonTest.register(first);
		String custodian = name("Mohan");
		submit(openFilled(custodian, "Railway platform"), custodian);
		JTable table = Gui.field(frame(UIFPMatchSearch.class), "uifpMatchSearchTable");
		int row = rowOf(table, 5, first + " Yadav");
		// Columns 3 and 4 of the matched row are read together on the event thread through
		// Gui.call.
		assertEquals(List.of("Missing", "Missing Person"), Gui.call(() -> List.of(table.getValueAt(row, 3), table.getValueAt(row, 4))));
	}

	@Test
	void aMissingPersonOfTheSameHeightIsMatched() throws Exception {
		// a girl of 140 to 150 cm is missing; a boy of that height is found
		String first = name("Usha");
		MissingPersonTest.register(first);
		String custodian = name("Vijay");
		RegistrationOfUnidentifiedPerson screen = openFilled(custodian, "Canal bridge");
		// The found person is changed to male with a middle name, while the 140 to 150 cm height
		// from openFilled still matches.
		Gui.select(Gui.field(Gui.field(screen, "unidentifiedFoundPersonDescription"), "genderCombo"), "Male");
		Gui.typeKeys(Gui.field(Gui.field(screen, "unidentifiedPersonOtherDetailsPanel"), "middleNameText"), "Kumar");
		submit(screen, custodian);
		// rowOf fails the test when the row is absent, so listing the missing person is the whole
		// check.
		rowOf(Gui.field(frame(UIFPMatchSearch.class), "uifpMatchSearchTable"), 5, first + " Yadav");
	}

	// ------------------------------------------------------------------ rules and error paths

	@Test
	void registrationRefusesMissingGdOfficerGenderHeightAndCondition() {
		String custodian = name("Gopal");
		// Each case below opens a freshly filled screen and spoils one field; the count at the end
		// proves that no case saved a row.
		long before = count();

		RegistrationOfUnidentifiedPerson screen = openFilled(custodian, "Bus stand", false);
		submit(screen);
		// Without a GD entry the refusal is made of the bundle's Msg_Enter text, the tab name and
		// the field.
		assertEquals(ERR.getString("Msg_Enter") + " General Details: GD No.", Gui.lastMessage());

		screen = openFilled(custodian, "Bus stand");
		// Index 0 leaves no officer chosen, which gives the Msg_PleaseSelect refusal.
		Gui.select(Gui.field(Gui.field(screen, "generalDetailsPanel"), "enquiryOfficerComboBox"), 0);
		submit(screen);
		assertEquals(ERR.getString("Msg_PleaseSelect") + " General Details: Enquiry/Investigation Officer", Gui.lastMessage());

		screen = openFilled(custodian, "Bus stand");
		Gui.select(Gui.field(Gui.field(screen, "unidentifiedFoundPersonDescription"), "genderCombo"), 0);
		submit(screen);
		assertEquals(ERR.getString("Msg_PleaseSelect") + " Gender", Gui.lastMessage());

		screen = openFilled(custodian, "Bus stand");
		// Emptying the upper height bound filled by openFilled gives the "Height Range To"
		// refusal.
		Gui.type(Gui.field(Gui.field(screen, "unidentifiedFoundPersonDescription"), "unKnownheightRangeTextField6"), "");
		submit(screen);
		assertEquals(ERR.getString("Msg_Enter") + " Height Range To", Gui.lastMessage());

		screen = openFilled(custodian, "Bus stand");
		Gui.select(Gui.field(Gui.field(screen, "unidentifiedPersonOtherDetailsPanel"), "conditionFoundComboBox"), 0);
		submit(screen);
		assertEquals(ERR.getString("Msg_PleaseSelect") + " Condition in Which Found", Gui.lastMessage());
		assertEquals(before, count());
	}

	@Test
	void enquiryChangeAndActionTakenCheckTheirFields() {
		String regNum = register(name("Sunil"));

		// enquiry: a date and details of 10 characters are needed
		EnquiryDetailsOfUnidentifiedPerson enquiry = openEnquiry(regNum);
		// With nothing entered, the date is the first rule checked.
		Gui.click(Gui.field(enquiry, "submitButton"));
		assertEquals(ERR.getString("Msg_Enter") + " Date", Gui.lastMessage());
		Gui.type(Gui.field(enquiry, "dateOfReceivingApplicationTextField"), now());
		// "Short" has 5 characters, which is below the 10-character minimum built by atLeast.
		Gui.type(Gui.field(enquiry, "detailsOfEnquiryTextArea"), "Short");
		Gui.click(Gui.field(enquiry, "submitButton"));
		assertEquals("Details of Enquiry " + atLeast(10), Gui.lastMessage());
		// Only the registration's own row exists, so the refused report saved nothing.
		assertEquals(1, enquiries(regNum).size());

		// change of officer: a reason and an officer are needed
		EnquiryOfficerDetailsOfUnidentifiedPerson change = openChange(regNum);
		Gui.click(Gui.field(change, "submitButton"));
		assertEquals(ERR.getString("Msg_Enter") + " Reason for Change", Gui.lastMessage());
		Gui.type(Gui.field(change, "reasonForChangeTextArea"), "The officer is on leave");
		Gui.click(Gui.field(change, "submitButton"));
		assertEquals(ERR.getString("Msg_PleaseSelect") + " New Name of Enquiry Officer", Gui.lastMessage());
		// The first row has no reassignment, so the refused change wrote nothing.
		assertEquals(null, enquiries(regNum).get(0).get("REASSIGN_EO_CD"));

		// action taken: the action and a description of 10 characters are needed
		addEnquiry(regNum, "Enquired at the railway station", null);
		ActionTakenDetailsOfUnidentifiedPerson action = openActionTaken(regNum);
		Gui.click(Gui.field(action, "submitButton"));
		assertEquals(ERR.getString("Msg_PleaseSelect") + " Action Taken", Gui.lastMessage());
		Gui.select(Gui.field(action, "actionTakenCombo"), UIFP.getString("UIFP_REJECT"));
		// "Redo" has 4 characters, which is below the 10-character minimum.
		Gui.type(Gui.field(action, "descriptionOfActionTakenTextArea"), "Redo");
		Gui.click(Gui.field(action, "submitButton"));
		assertEquals("Action Taken Description " + atLeast(10), Gui.lastMessage());
		// The report row still has no action code, so the refused action saved nothing.
		assertEquals(null, enquiries(regNum).get(1).get("ACTION_TAKEN_CD"));
	}

	// ------------------------------------------------------------------ steps

	private static int counter;

	/** A name no other record has. */
	private static String name(String base) {
		StringBuilder s = new StringBuilder(base);
		// n packs the microsecond count modulo 100000, times 10, plus the counter's last digit, so
		// n runs from 0 to 999999.
		long n = System.nanoTime() / 1000 % 100000 * 10 + counter++ % 10;
		// n is written in base 26 as letters, least significant first. For example, with base
		// Mohan, a microsecond part of 12345 and counter 0, n = 123450. The remainders give c (2),
		// q (16), a (0) and h (7), so the result is "Mohancqah". When n is 0 the base is returned
		// unchanged.
		while (n > 0) {
			s.append((char) ('a' + n % 26));
			n /= 26;
		}
		return s.toString();
	}

	private static String now() {
		// The pattern matches the dd/MM/yyyy HH:mm form typed into the date fields elsewhere.
		return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
	}

	/** The year of a registration number: station (4 digits), year, number. */
	private static String year(String regNum) {
		// Characters 4 to 7 are taken, so "000120240005" gives "2024"; a number shorter than 8
		// characters throws.
		return regNum.substring(4, 8);
	}

	private static long count() {
		return ((Number) Gui.rows("SELECT COUNT(*) N FROM t_unidentified_person").get(0).get("N")).longValue();
	}

	private static List<Map<String, Object>> enquiries(String regNum) {
		// Ordering by UIFP_EO_SRNO puts the assignment made at registration first, so the indexes
		// used by the tests are stable.
		return Gui.rows("SELECT * FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = ? ORDER BY UIFP_EO_SRNO", regNum);
	}

	/** A found person (a girl) registered through the screen, with SHO1 (PS0001) as enquiry officer. */
	public static String register(String custodian) {
		RegistrationOfUnidentifiedPerson screen = openFilled(custodian, "Bus stand");
		return submit(screen, custodian);
	}

	private static RegistrationOfUnidentifiedPerson openFilled(String custodian, String place) {
		return openFilled(custodian, place, true);
	}

	/**
	 * Opens the registration and fills the four tabs: a girl found and brought by the police, kept
	 * with the custodian; withGd false leaves the GD entry out, which is else made first through the
	 * General Diary Entry screen and chosen in the GD search.
	 */
	private static RegistrationOfUnidentifiedPerson openFilled(String custodian, String place, boolean withGd) {
		// The subject is unique through name, so the GD search finds this entry; it is built even
		// when withGd is false and then goes unused.
		String subject = "Found person GD " + name("g");
		if (withGd) {
			// The GD entry is made with type 21 before the screen opens, so the GD search can find
			// it.
			addGdEntry(21, subject);
		}
		RegistrationOfUnidentifiedPerson screen = Gui.openMenu("showUnidentifiedPersonRegistration");
		GeneralDetailsPanel general = Gui.field(screen, "generalDetailsPanel");
		if (withGd) {
			chooseGd(general, subject);
		}
		JComboBox<?> officer = Gui.field(general, "enquiryOfficerComboBox");
		// The officer is chosen as the first entry whose text contains "Ravi".
		Gui.select(officer, itemContaining(officer, "Ravi"));
		Gui.select(Gui.field(general, "reasonsForNotBeingIdentifiedComboBox"), 1);
		Gui.type(Gui.field(general, "foundDateTimeTextField"), "01/01/2024 10:30");
		Gui.typeKeys(Gui.field(general, "foundPlaceTextField"), place);
		Gui.type(Gui.field(general, "dateTimeOfInformationTextField"), "01/01/2024 11:00");
		Gui.select(Gui.field(general, "modeOfInformationTextField"), 1);
		Gui.type(Gui.field(general, "detailOfInformationTextArea"), "A girl was found sitting alone at the " + place);

		InformantDetailsPanel informant = Gui.field(screen, "informantDetailsPanel");
		// Choosing Yes here is what register's check later expects as IS_POLICE_INFORMER Y.
		Gui.click(Gui.<JRadioButton>field(informant, "yesRadioButton"));

		UnidentifiedFoundPersonDescription description = Gui.field(screen, "unidentifiedFoundPersonDescription");
		Gui.select(Gui.field(description, "genderCombo"), "Female");
		// The height range is 140 to 150 cm, which aMissingPersonOfTheSameHeightIsMatched relies
		// on.
		Gui.type(Gui.field(description, "unKnownheightRangeTextField3"), "140");
		Gui.type(Gui.field(description, "unKnownheightRangeTextField6"), "150");

		UnidentifiedPersonOtherDetailsPanel other = Gui.field(screen, "unidentifiedPersonOtherDetailsPanel");
		Gui.select(Gui.field(other, "conditionFoundComboBox"), 1);
		Gui.type(Gui.field(other, "safeCustodyText"), "Children home");
		// The custodian's first name is the key submit uses to find the registration number.
		Gui.type(Gui.field(other, "firstNameText"), custodian);
		fillAddress(Gui.field(other, "addressInfoPanel"));
		return screen;
	}

	/** Submits, declines the print, and returns the number registered with the custodian given. */
	private static String submit(RegistrationOfUnidentifiedPerson screen, String custodian) {
		submit(screen);
		// Casting to CHAR returns the number as a String, which the cast at the return needs;
		// exactly one row must match the custodian.
		List<Map<String, Object>> rows = Gui.rows("SELECT CAST(u.UNIDENT_REG_NUM AS CHAR) N FROM t_unidentified_person u "
				+ "JOIN t_person_info p ON p.PERSON_CODE = u.UNDER_CUSTODY_PERSON_CD WHERE p.FIRST_NAME = ?", custodian);
		assertEquals(1, rows.size(), Gui.MESSAGES.toString());
		return (String) rows.get(0).get("N");
	}

	private static void submit(RegistrationOfUnidentifiedPerson screen) {
		// The bundle's No text answers the print question; the finally block clears it even if the
		// click throws.
		Gui.answer = UIFP.getString("Unidentified_No");
		try {
			Gui.click(Gui.field(screen, "submitButton"));
		} finally {
			Gui.answer = null;
		}
	}

	/** The GD entry of the subject given, chosen in the GD search. */
	private static void chooseGd(GeneralDetailsPanel general, String subject) {
		// The button is clicked later on the event thread, so this thread stays free to wait for
		// the GD search dialog and drive it.
		SwingUtilities.invokeLater(Gui.<JButton>field(general, "gdSearchButton")::doClick);
		SearchGDDialog dialog = waitFor(SearchGDDialog.class);
		Gui.type(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable table = Gui.field(dialog, "gdDetailsTable");
		// Any number of rows is accepted and the first is taken, while the unique subject keeps it
		// the intended entry.
		assertTrue(table.getRowCount() > 0, Gui.MESSAGES.toString());
		Gui.run(() -> table.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		waitClosed(dialog);
	}

	private static void fillAddress(AddressInformationPanelNew address) {
		// The Yes radio is clicked only when not yet selected, so filling a panel that already
		// shows Yes does not fire the click again.
		if (!address.yesRadioButton.isSelected()) {
			Gui.click(address.yesRadioButton);
		}
		Gui.type(Gui.field(address, "permanentHouseNoText"), "12");
		Gui.type(Gui.field(address, "permanentVillageTownCityText"), "Rampur");
		Gui.type(Gui.field(address, "permanentTehsilBlockMandalText"), "Sadar");
		for (String f : new String[] { "permanentCountryComboBox", "permanentStateComboBox", "permanentDistrictComboBox" }) {
			JComboBox<?> combo = Gui.field(address, f);
			// A combo is set to index 1 only when nothing beyond index 0 is chosen, so an existing
			// choice is kept.
			if (combo.getSelectedIndex() <= 0) {
				Gui.select(combo, 1);
			}
		}
	}

	private static EnquiryDetailsOfUnidentifiedPerson openEnquiry(String regNum) {
		JInternalFrame list = Gui.openMenu("showAddEnquiryDetailsOfUnidentifiedPerson");
		clickRow(Gui.field(list, "pendingUIPTable"), 1, last4(regNum));
		EnquiryDetailsOfUnidentifiedPerson form = frame(EnquiryDetailsOfUnidentifiedPerson.class);
		// "No" is chosen to begin with; choosing it empties the form
		Gui.click(Gui.<JRadioButton>field(form, "noRadioButton"));
		return form;
	}

	/** An enquiry report; identifiedAs names the person when the enquiry identified them. */
	private static void addEnquiry(String regNum, String details, String identifiedAs) {
		EnquiryDetailsOfUnidentifiedPerson form = openEnquiry(regNum);
		if (identifiedAs != null) {
			// Choosing Yes marks the person as identified; the name, an age of 12 and the address
			// then describe them.
			Gui.click(Gui.<JRadioButton>field(form, "yesRadioButton"));
			Gui.typeKeys(Gui.field(form, "firstNameTextField"), identifiedAs);
			AgePanel age = Gui.field(form, "agePanel");
			Gui.type(age.ageYearsTextField, "12");
			fillAddress(Gui.field(form, "addressPanelNew"));
		}
		Gui.type(Gui.field(form, "dateOfReceivingApplicationTextField"), now());
		Gui.type(Gui.field(form, "detailsOfEnquiryTextArea"), details);
		// as openChange: a report comes after the registration, not within the same second
		pause(1100);
		Gui.click(Gui.field(form, "submitButton"));
	}

	private static EnquiryOfficerDetailsOfUnidentifiedPerson openChange(String regNum) {
		// the screens order the enquiries by their creation time: a change comes after the
		// registration, not within the same second
		pause(1100);
		JInternalFrame list = Gui.openMenu("showChangeEnquiryUIFP");
		Gui.type(Gui.field(list, "uipNoTextField"), last4(regNum));
		Gui.click(Gui.field(list, "searchButton"));
		clickRow(Gui.field(list, "searchUIPTable"), 1, last4(regNum));
		return frame(EnquiryOfficerDetailsOfUnidentifiedPerson.class);
	}

	private static ActionTakenDetailsOfUnidentifiedPerson openActionTaken(String regNum) {
		JInternalFrame list = Gui.openMenu("showReviewActionTakenUIFP");
		Gui.type(Gui.field(list, "uipNoTextField"), last4(regNum));
		Gui.click(Gui.field(list, "searchButton"));
		clickRow(Gui.field(list, "searchUIPTable"), 1, last4(regNum));
		return frame(ActionTakenDetailsOfUnidentifiedPerson.class);
	}

	private static JDialog searchForMore(JInternalFrame search) {
		SwingUtilities.invokeLater(Gui.<JButton>field(search, "searchForMoreButton")::doClick);
		// The supplier returns null until some showing dialog has a button labelled with the
		// bundle's search text, and then returns that dialog.
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()
						&& Gui.find((JDialog) w, JButton.class, b -> UIFP.getString("Unidentified_Search").equals(b.getText())) != null) {
					return (JDialog) w;
				}
			}
			return null;
		});
	}

	/** "must have at least 10 characters.": the end of a refusal of text shorter than the minimum given. */
	private static String atLeast(int min) {
		// The refusal ending is built from two bundle texts around the number, for example "... 10
		// ..." for a minimum of 10.
		return ERR.getString("Msg_MinimumCharacterMessage1") + " " + min + " " + ERR.getString("Msg_MinimumCharacterMessage2");
	}

	// ------------------------------------------------------------------ screen helpers

	static int rowOf(JTable table, int col, String text) {
		// Gui.rowOf returns -1 when no row holds the text; this wrapper fails the test instead,
		// with the collected messages.
		int row = Gui.rowOf(table, col, text);
		assertTrue(row >= 0, "no row " + text + " " + Gui.MESSAGES);
		return row;
	}

	/** Clicks the row of the table whose column col holds the text, as the mouse does. */
	static void clickRow(JTable table, int col, String text) {
		int row = rowOf(table, col, text);
		Gui.run(() -> {
			// The row is selected and a single MOUSE_CLICKED event is sent 2 px inside the cell,
			// so listeners that react to mouse clicks open the record as a real click would.
			table.changeSelection(row, col, false, false);
			Rectangle cell = table.getCellRect(row, col, true);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, cell.x + 2, cell.y + 2, 1, false));
		});
	}
}
