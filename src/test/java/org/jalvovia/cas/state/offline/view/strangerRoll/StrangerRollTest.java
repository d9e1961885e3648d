/*
 * Drives the stranger roll screens the way a user would, by opening each menu item, filling fields
 * through the Gui helpers and clicking submit, then checks the message shown and the rows written
 * to the database. The workflow tests build their entry by running the earlier steps in order
 * (prepare, assign, submitReport, remark), because each later screen picks its entry from a
 * pending list. Each entry is tied to a first name generated from the clock, and its number is
 * read back from the database by that name. Gui.answer is set to "No" around a submit when a test
 * wants the save without the print.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import static org.jalvovia.cas.state.offline.Gui.clickRow;
import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.reportOf;
import static org.jalvovia.cas.state.offline.Gui.rowOf;
import static org.jalvovia.cas.state.offline.Gui.selectContaining;
import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.jalvovia.cas.state.offline.Gui.year;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.sf.jasperreports.view.JasperViewer;

/**
 * Stranger roll: preparation of the entry (and its print), assignment of the enquiry officer,
 * the enquiry report, the SHO's remarks and the review, each from its menu item; then the checks
 * of their forms.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class StrangerRollTest {

	/**
	 * Written in the dd/MM/yyyy form that the date fields take, so substring(6) gives the year
	 * digits after the second slash, which the year-of-birth test types.
	 */
	private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

	@Test
	void prepareAStrangerRollEntryAndPrintIt() throws Exception {
		String name = name();
		PreparationOfStrangerRoll screen = Gui.openMenu("showStrangerRoll");
		fill(screen, name);
		// No answer is preset here, so the save goes on to the print and a report viewer opens.
		Gui.click(Gui.field(screen, "submitButton"));
		String num = number(name);
		assertTrue(Gui.lastMessage().startsWith("Stranger Roll No. " + last4(num) + " / " + year(num) + " "), Gui.lastMessage());
		// Waits until a report viewer for this number is found, then disposes it through Gui.run.
		JasperViewer viewer = waitFor(() -> reportOf(num));
		Gui.run(viewer::dispose);

		// Joins the roll to its person and its permanent address so that the one row checks values
		// typed on both panels of the form; the enquiry officer is still empty because none has
		// been assigned.
		Map<String, Object> roll = Gui.rows("SELECT s.*, p.GENDER_CD, p.RELATIVE_NAME, a.VILLAGE, a.COUNTRY_CD, a.PS_CD AS PERM_PS "
				+ "FROM t_stranger_roll s JOIN t_person_info p ON p.PERSON_CODE = s.STRANGER_PERS_CODE "
				+ "JOIN t_person_address a ON a.ADDRESS_CD = s.PERM_ADDR_CD WHERE s.STRANGER_NUM = ?", num).get(0);
		assertEquals("Came to work at the brick kiln", roll.get("ARRIVING_REASON"));
		assertEquals("Shyam", roll.get("RELATIVE_NAME"));
		assertEquals("Sitapur", roll.get("VILLAGE"));
		assertEquals(80, roll.get("COUNTRY_CD"));
		assertEquals(1001, roll.get("PERM_PS"));
		assertEquals(null, roll.get("ENQ_OFFICER_ID"));
	}

	@Test
	void assignAnEnquiryOfficer() throws Exception {
		String num = prepare(name());
		SearchAssigningEnquiryOfficer list = Gui.openMenu("showAssigningOfEnquiryOfficer");
		// Lists show the number as last4/year (see shown), so the row is found by that text rather
		// than by the full number.
		clickRow(Gui.field(list, "pendingStrangerTabel"), shown(num));
		AssigningEnquiryOfficer assign = frame(AssigningEnquiryOfficer.class);
		// The officer is picked by part of the entry's text; that choice is saved as the staff
		// code PS0001.
		selectContaining(Gui.field(assign, "nameOfTheEnquiryOfficerComboBox"), "Ravi");
		Gui.click(Gui.field(assign, "submitButton"));
		assertEquals("Enquiry officer for the Stranger Roll No. " + shown(num) + " assigned successfully.", Gui.lastMessage());
		assertEquals("PS0001", Gui.rows("SELECT ENQ_OFFICER_ID FROM t_stranger_roll WHERE STRANGER_NUM = ?", num).get(0).get("ENQ_OFFICER_ID"));
		// After the assignment the pending list frame is shown again, and the entry must be gone
		// from it.
		SearchAssigningEnquiryOfficer again = frame(SearchAssigningEnquiryOfficer.class);
		assertEquals(-1, rowOf(Gui.field(again, "pendingStrangerTabel"), shown(num)));
	}

	@Test
	void submitTheEnquiryReport() throws Exception {
		String num = prepare(name());
		assign(num);
		SubmissionOfEnquiryReport list = Gui.openMenu("showSubmissionOfEnquiryReport");
		clickRow(Gui.field(list, "pendingStrangerTabel"), shown(num));
		SearchSubmissionOfEnquiryReport report = frame(SearchSubmissionOfEnquiryReport.class);
		Gui.typeKeys(Gui.<JTextArea>field(report, "enquiryDetailSTextArea"), "Verified with the kiln owner and neighbours");
		// Choosing Yes makes the criminal record details required, so they are typed next.
		Gui.click(Gui.field(report, "yesRadioButton"));
		Gui.type(Gui.<JTextArea>field(report, "detailsOfCriminalRecordTextArea"), "Theft case of 2019 at his home town");
		attach(report, "kiln-owner-statement.txt");
		attach(report, "neighbour-statement.txt");
		Gui.click(Gui.field(report, "submitButton"));
		assertEquals("Enquiry report of the Stranger Roll submitted successfully for No. " + last4(num) + "/ " + year(num) + " ", Gui.lastMessage());
		List<Map<String, Object>> enquiries = Gui.rows("SELECT * FROM t_stranger_roll_enquiry WHERE STRANGER_NUM = ?", num);
		assertEquals(1, enquiries.size());
		// The enquiry details are saved both on the enquiry row and on the roll itself.
		assertEquals("Verified with the kiln owner and neighbours", enquiries.get(0).get("ENQ_DETAILS"));
		assertEquals("Y", enquiries.get(0).get("ANY_CRIMINAL_RECORD"));
		assertEquals("Theft case of 2019 at his home town", enquiries.get(0).get("CRIMINAL_RECORD_DET"));
		assertEquals("PS0001", enquiries.get(0).get("ASSIGN_EO_CD"));
		assertEquals("Verified with the kiln owner and neighbours",
				Gui.rows("SELECT ENQ_DETAILS FROM t_stranger_roll WHERE STRANGER_NUM = ?", num).get(0).get("ENQ_DETAILS"));
		// Each attached file is queued for sync under its own number.
		List<Map<String, Object>> files = Gui.rows("SELECT STRANG_FILE_SRNO FROM t_stranger_file_uploads WHERE STRANGER_NUM = ?", num);
		assertEquals(2, files.size());
		// Each upload row must have exactly one sync entry; PK_VALUE is matched against the serial
		// number turned into a string.
		for (Map<String, Object> file : files) {
			assertEquals(1, Gui.rows("SELECT * FROM sync_trans_lookup WHERE TABLE_NAME = 't_stranger_file_uploads' AND PK_VALUE = ?",
					String.valueOf(file.get("STRANG_FILE_SRNO"))).size(), "sync entries of file " + file.get("STRANG_FILE_SRNO"));
		}
	}

	@Test
	void recordTheRemarksOfTheSho() throws Exception {
		// The entry must be prepared, assigned and reported on before it shows in the remarks
		// list.
		String num = prepare(name());
		assign(num);
		submitReport(num);
		RemarksBySHO list = Gui.openMenu("showRemarkBySHO");
		clickRow(Gui.field(list, "pendingStrangerTabel"), shown(num));
		SearchRemarksBySHO remarks = frame(SearchRemarksBySHO.class);
		Gui.typeKeys(Gui.<JTextArea>field(remarks, "remarksTextArea"), "No adverse report found");
		Gui.click(Gui.field(remarks, "submitButton"));
		assertEquals("SHO remarks for the Stranger Roll No. " + last4(num) + " / " + year(num) + " saved successfully.", Gui.lastMessage());
		assertEquals("No adverse report found",
				Gui.rows("SELECT REMARKS_BY_SHO FROM t_stranger_roll WHERE STRANGER_NUM = ?", num).get(0).get("REMARKS_BY_SHO"));
		// Once the remarks are saved, the entry leaves the remarks list.
		assertEquals(-1, rowOf(Gui.field(frame(RemarksBySHO.class), "pendingStrangerTabel"), shown(num)));
	}

	@Test
	void reviewAndSaveTheDetails() throws Exception {
		String num = prepare(name());
		assign(num);
		submitReport(num);
		remark(num);
		ReviewAndSaveDetailsOfStrangerRoll list = Gui.openMenu("showReviewAndSaveDetailsStrangerRoll");
		clickRow(Gui.field(list, "pendingStrangerTabel"), shown(num));
		SearchReviewAndSaveDetailsOfStrangerRoll review = frame(SearchReviewAndSaveDetailsOfStrangerRoll.class);
		// The review screen shows the single enquiry that submitReport saved.
		assertEquals(1, Gui.<JTable>field(review, "enquiryTable").getRowCount());
		Gui.select(Gui.<JComboBox<?>>field(review, "wheatherVerifiedComboBox"), "Verified");
		Gui.typeKeys(Gui.<JTextField>field(review, "directionIssuedTextField"), "Keep a watch on the kiln workers");
		Gui.click(Gui.field(review, "submitButton"));
		assertEquals("Stranger Roll reviewed as Verified and saved: " + last4(num) + "/ " + year(num) + " ", Gui.lastMessage());
		Map<String, Object> roll = Gui.rows("SELECT * FROM t_stranger_roll WHERE STRANGER_NUM = ?", num).get(0);
		// Choosing "Verified" is stored as the flag Y.
		assertEquals("Y", roll.get("IS_VERIFIED"));
		assertEquals("Keep a watch on the kiln workers", roll.get("DIRECTIONS_ISSUED"));
		assertEquals(-1, rowOf(Gui.field(frame(ReviewAndSaveDetailsOfStrangerRoll.class), "pendingStrangerTabel"), shown(num)));
	}

	@Test
	void preparationRefusesMissingAndShortValues() throws Exception {
		// Set before the first submit and left in place, so any prompt during these refusals is
		// answered No.
		Gui.answer = "No";
		String name = name();
		PreparationOfStrangerRoll screen = Gui.openMenu("showStrangerRoll");
		GeneralInformationRollPanel general = Gui.field(screen, "generalInformationRollPanel");
		fill(screen, name);
		// Each block first repairs the field that was just refused and then spoils the next one,
		// so every refusal names a single field; the message ends with that field's label.
		Gui.type(Gui.<JTextField>field(general, "firstNameTextField"), "");
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().endsWith(" First Name"), Gui.lastMessage());

		Gui.type(Gui.<JTextField>field(general, "firstNameTextField"), name);
		// Index 0 is taken as no gender chosen.
		Gui.select(Gui.<JComboBox<?>>field(general, "genderTypeCombo"), 0);
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().endsWith(" Gender"), Gui.lastMessage());

		Gui.select(Gui.<JComboBox<?>>field(general, "genderTypeCombo"), "Male");
		// "Work" is accepted as text but refused as too short.
		Gui.type(Gui.<JTextArea>field(general, "reasonOfArriving"), "Work");
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Reason for Arriving"), Gui.lastMessage());

		Gui.type(Gui.<JTextArea>field(general, "reasonOfArriving"), "Came to work at the brick kiln");
		Gui.type(Gui.<JTextField>field(general, "dateOfArrivingTextField"), "");
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().endsWith(" Date of Arriving"), Gui.lastMessage());

		Gui.type(Gui.<JTextField>field(general, "dateOfArrivingTextField"), TODAY);
		AddressInformationPanelNew address = Gui.field(screen, "addressInformationPanel");
		Gui.type(address.permanentVillageTownCityText, "");
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().endsWith(" Village/Town/City"), Gui.lastMessage());
		// None of the refusals saved a person under this name.
		assertEquals(0, Gui.rows("SELECT * FROM t_person_info WHERE FIRST_NAME = ?", name).size());
	}

	@Test
	void preparationAcceptsTheArrivalOnceAWrongYearOfBirthIsCleared() throws Exception {
		String name = name();
		PreparationOfStrangerRoll screen = Gui.openMenu("showStrangerRoll");
		fill(screen, name);
		AgePanel age = Gui.field(Gui.field(screen, "generalInformationRollPanel"), "agePanel");
		// Typing the current year as the year of birth makes the save refuse with the date of
		// arriving message; clearing the year lets the same form save.
		Gui.typeKeys(age.yobTextField, TODAY.substring(6));
		Gui.click(Gui.field(screen, "submitButton"));
		assertEquals("Date of Arriving Please enter", Gui.lastMessage());
		Gui.type(age.yobTextField, "");
		// Answering No skips the print, and the answer is reset at once so later prompts are not
		// caught by it.
		Gui.answer = "No";
		Gui.click(Gui.field(screen, "submitButton"));
		Gui.answer = null;
		assertEquals(1, Gui.rows("SELECT * FROM t_person_info WHERE FIRST_NAME = ?", name).size(), Gui.MESSAGES.toString());
	}

	@Test
	void laterStepsRefuseMissingChoicesAndShortTexts() throws Exception {
		String num = prepare(name());
		SearchAssigningEnquiryOfficer assignList = Gui.openMenu("showAssigningOfEnquiryOfficer");
		// Submitting with no officer chosen is refused, and the roll keeps an empty officer.
		clickRow(Gui.field(assignList, "pendingStrangerTabel"), shown(num));
		AssigningEnquiryOfficer assign = frame(AssigningEnquiryOfficer.class);
		Gui.click(Gui.field(assign, "submitButton"));
		assertTrue(Gui.lastMessage().endsWith(" Name of Enquiry Officer"), Gui.lastMessage());
		assertEquals(null, Gui.rows("SELECT ENQ_OFFICER_ID FROM t_stranger_roll WHERE STRANGER_NUM = ?", num).get(0).get("ENQ_OFFICER_ID"));

		selectContaining(Gui.field(assign, "nameOfTheEnquiryOfficerComboBox"), "Ravi");
		Gui.click(Gui.field(assign, "submitButton"));
		SubmissionOfEnquiryReport list = Gui.openMenu("showSubmissionOfEnquiryReport");
		clickRow(Gui.field(list, "pendingStrangerTabel"), shown(num));
		SearchSubmissionOfEnquiryReport report = frame(SearchSubmissionOfEnquiryReport.class);
		// "Verified" (eight characters) is refused as too short for the enquiry details.
		Gui.type(Gui.<JTextArea>field(report, "enquiryDetailSTextArea"), "Verified");
		Gui.click(Gui.field(report, "noRadioButton"));
		Gui.click(Gui.field(report, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Enquiry Details"), Gui.lastMessage());
		Gui.type(Gui.<JTextArea>field(report, "enquiryDetailSTextArea"), "Verified with the kiln owner and neighbours");
		Gui.click(Gui.field(report, "yesRadioButton"));
		Gui.click(Gui.field(report, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Details of the Criminal Records"), Gui.lastMessage());
		// Neither refused report wrote an enquiry row.
		assertEquals(0, Gui.rows("SELECT * FROM t_stranger_roll_enquiry WHERE STRANGER_NUM = ?", num).size());

		// With No chosen the criminal details are no longer needed, so the report saves and the
		// entry moves on to the remarks list.
		Gui.click(Gui.field(report, "noRadioButton"));
		Gui.click(Gui.field(report, "submitButton"));
		RemarksBySHO remarksList = Gui.openMenu("showRemarkBySHO");
		clickRow(Gui.field(remarksList, "pendingStrangerTabel"), shown(num));
		SearchRemarksBySHO remarks = frame(SearchRemarksBySHO.class);
		Gui.click(Gui.field(remarks, "submitButton"));
		assertTrue(Gui.lastMessage().endsWith(" Remarks"), Gui.lastMessage());

		remark(num);
		ReviewAndSaveDetailsOfStrangerRoll reviewList = Gui.openMenu("showReviewAndSaveDetailsStrangerRoll");
		clickRow(Gui.field(reviewList, "pendingStrangerTabel"), shown(num));
		SearchReviewAndSaveDetailsOfStrangerRoll review = frame(SearchReviewAndSaveDetailsOfStrangerRoll.class);
		Gui.type(Gui.<JTextField>field(review, "directionIssuedTextField"), "Keep a watch on the kiln workers");
		Gui.click(Gui.field(review, "submitButton"));
		assertTrue(Gui.lastMessage().endsWith(" Whether Verified"), Gui.lastMessage());
		Gui.select(Gui.<JComboBox<?>>field(review, "wheatherVerifiedComboBox"), "Verified");
		// "Watch" has five characters, below the length the directions need, so nothing is written
		// to DIRECTIONS_ISSUED.
		Gui.type(Gui.<JTextField>field(review, "directionIssuedTextField"), "Watch");
		Gui.click(Gui.field(review, "submitButton"));
		assertEquals("More than 10 character expected.", Gui.lastMessage());
		assertEquals(null, Gui.rows("SELECT DIRECTIONS_ISSUED FROM t_stranger_roll WHERE STRANGER_NUM = ?", num).get(0).get("DIRECTIONS_ISSUED"));
	}

	// ---------------------------------------------------------------- steps

	/** Prepares a stranger roll entry through its screen (no print); returns its number. */
	static String prepare(String name) {
		PreparationOfStrangerRoll screen = Gui.openMenu("showStrangerRoll");
		fill(screen, name);
		// No declines the print, and null afterwards keeps the answer from reaching later dialogs.
		Gui.answer = "No";
		Gui.click(Gui.field(screen, "submitButton"));
		Gui.answer = null;
		// The number is looked up by the unique first name, since the save leaves no other handle
		// on it here.
		return number(name);
	}

	/**
	 * Fills every field the preparation checks, plus the relation and its name, with fixed values
	 * that the first test reads back from the database.
	 */
	private static void fill(PreparationOfStrangerRoll screen, String name) {
		GeneralInformationRollPanel general = Gui.field(screen, "generalInformationRollPanel");
		Gui.typeKeys(Gui.<JTextField>field(general, "firstNameTextField"), name);
		Gui.select(Gui.<JComboBox<?>>field(general, "genderTypeCombo"), "Male");
		Gui.select(Gui.<JComboBox<?>>field(general, "relationTypeCombo"), "Father");
		Gui.type(Gui.<JTextField>field(general, "relativeNameTextField"), "Shyam");
		Gui.type(Gui.<JTextField>field(general, "dateOfArrivingTextField"), TODAY);
		Gui.type(Gui.<JTextArea>field(general, "reasonOfArriving"), "Came to work at the brick kiln");
		AddressInformationPanelNew address = Gui.field(screen, "addressInformationPanel");
		Gui.type(address.permanentHouseNoText, "15");
		Gui.type(address.permanentVillageTownCityText, "Sitapur");
		// State, district and police station are chosen in that order.
		Gui.select(address.permanentStateComboBox, "Demo State");
		Gui.select(address.permanentDistrictComboBox, "North District");
		Gui.select(address.permanentPoliceStationComboBox, "Central Police Station");
	}

	/**
	 * Assigns the officer picked by "Ravi", which the tests expect to be saved as PS0001.
	 */
	private static void assign(String num) {
		SearchAssigningEnquiryOfficer list = Gui.openMenu("showAssigningOfEnquiryOfficer");
		clickRow(Gui.field(list, "pendingStrangerTabel"), shown(num));
		AssigningEnquiryOfficer assign = frame(AssigningEnquiryOfficer.class);
		selectContaining(Gui.field(assign, "nameOfTheEnquiryOfficerComboBox"), "Ravi");
		Gui.click(Gui.field(assign, "submitButton"));
	}

	private static void submitReport(String num) {
		SubmissionOfEnquiryReport list = Gui.openMenu("showSubmissionOfEnquiryReport");
		clickRow(Gui.field(list, "pendingStrangerTabel"), shown(num));
		SearchSubmissionOfEnquiryReport report = frame(SearchSubmissionOfEnquiryReport.class);
		Gui.type(Gui.<JTextArea>field(report, "enquiryDetailSTextArea"), "Verified with the kiln owner and neighbours");
		// No is chosen so the report saves without criminal record details.
		Gui.click(Gui.field(report, "noRadioButton"));
		Gui.click(Gui.field(report, "submitButton"));
	}

	/**
	 * Saves the SHO's remarks so the entry reaches the review list.
	 */
	private static void remark(String num) {
		RemarksBySHO list = Gui.openMenu("showRemarkBySHO");
		clickRow(Gui.field(list, "pendingStrangerTabel"), shown(num));
		SearchRemarksBySHO remarks = frame(SearchRemarksBySHO.class);
		Gui.type(Gui.<JTextArea>field(remarks, "remarksTextArea"), "No adverse report found");
		Gui.click(Gui.field(remarks, "submitButton"));
	}

	// ---------------------------------------------------------------- helpers

	/** Adds a row to the report's file table and chooses a small text file of the name given for it. */
	private static void attach(SearchSubmissionOfEnquiryReport report, String fileName) throws Exception {
		// Writes the file into the temporary directory with the text "Statement " plus its name,
		// replacing any earlier file of that name.
		java.io.File file = new java.io.File(System.getProperty("java.io.tmpdir"), fileName);
		java.nio.file.Files.write(file.toPath(), ("Statement " + fileName).getBytes());
		Gui.click(Gui.button(report.getContentPane(), "Add"));
		JTable files = Gui.field(report, "seizureFileUploadTable");
		// Add appends a row, so the new row is the last one.
		int row = Gui.call(() -> files.getRowCount() - 1);
		// The click is posted with invokeLater rather than run and waited on, so this thread stays
		// free to wait for the dialog holding the file chooser that the click opens.
		javax.swing.SwingUtilities.invokeLater(() -> Gui.clickCell(files, row, 2));
		javax.swing.JDialog chooserDialog = LostPropertyTest.waitForDialog(d -> Gui.find(d, javax.swing.JFileChooser.class, c -> true) != null);
		javax.swing.JFileChooser chooser = Gui.find(chooserDialog, javax.swing.JFileChooser.class, c -> true);
		Gui.run(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		Gui.run(() -> {
			// The type, kind and description columns (3 to 5) are set straight on the table after
			// the file is chosen.
			files.setValueAt("Document", row, 3);
			files.setValueAt("Scanned Copy", row, 4);
			files.setValueAt("Statement recorded", row, 5);
		});
	}


	/**
	 * Builds a first name of letters only, "Ra" followed by each decimal digit of the clock mapped
	 * to a letter from a to j; for example 305 gives "Radaf".
	 */
	private static String name() {
		StringBuilder name = new StringBuilder("Ra");
		for (char c : Long.toString(System.nanoTime() % 1_000_000_000L).toCharArray()) {
			// Subtracting '0' turns the digit character into 0 to 9, and adding 'a' turns that
			// into a letter.
			name.append((char) ('a' + c - '0'));
		}
		return name.toString();
	}

	private static String number(String name) {
		// Depends on the name being unique; get(0) throws when no roll was saved for it.
		return (String) Gui.rows("SELECT s.STRANGER_NUM FROM t_stranger_roll s JOIN t_person_info p "
				+ "ON p.PERSON_CODE = s.STRANGER_PERS_CODE WHERE p.FIRST_NAME = ?", name).get(0).get("STRANGER_NUM");
	}

	/** The request id as the lists show it. */
	private static String shown(String num) {
		// Lists print the number without spaces round the slash, while the messages put spaces
		// there; for a last4 of "0042" and a year of "2031" this gives "0042/2031".
		return last4(num) + "/" + year(num);
	}
}
