/*
 * Drives the missing-cattle screens through the Swing GUI and checks the database rows they leave
 * behind. Each test makes a fresh case with register. That step adds a general diary entry, picks
 * it in the GD search dialog, fills the registration form and submits it. The other screens are
 * opened by menu name, and the case is found by the last four digits and the year of its
 * registration number. Owner names and diary subjects come from System.nanoTime, which keeps them
 * unique, so each test can find its own rows. Gui.answer is set before a submit that asks a
 * question.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import static org.jalvovia.cas.state.offline.Gui.clickLink;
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

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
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
 * Missing cattle: registration, enquiry details, change of the enquiry officer, approval of the
 * enquiry, search, view and print, each from its menu item; then the checks of their forms.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class MissingCattleTest {

	/**
	 * Today's date in the dd/MM/yyyy form that the date fields take, fixed once when the class
	 * loads.
	 */
	private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

	/**
	 * Registers one case, then joins its row to the cattle type and the owner's present address to
	 * check the values that fill typed in. It also checks that the chosen diary entry is marked
	 * used and that exactly one enquiry row exists, assigning the officer that was picked.
	 */
	@Test
	void registerMissingCattleSavesRegistrationAddressAndAssignedOfficer() throws Exception {
		String owner = owner();
		String regNum = register(owner);
		// Only the start and the end of the message are checked: the number is shown as last four
		// digits, " / ", then the year. The text between is ignored.
		assertTrue(Gui.lastMessage().startsWith("Cattle Registration No. " + last4(regNum) + " / " + year(regNum) + " ")
				&& Gui.lastMessage().endsWith(" Do you want to print it?"), Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT r.*, c.CATTLE_TYPE, a.VILLAGE, a.DISTRICT_CD AS OWNER_DISTRICT FROM t_missing_cattle_registration r "
				+ "JOIN m_cattle c ON c.CATTLE_CD = r.CATTLE_CD JOIN t_person_address a ON a.ADDRESS_CD = r.OWNER_PRES_ADDR_CD "
				+ "WHERE r.CATTLE_REG_NUM = ?", regNum).get(0);
		assertEquals("Others", reg.get("CATTLE_TYPE"));
		assertEquals("Mule", reg.get("OTHER_CATTLE_TYPE"));
		assertEquals("Village pond", reg.get("MISSING_PLACE"));
		assertEquals("Rampur", reg.get("VILLAGE"));
		// North District, chosen in fill, is expected to be stored as district code 1.
		assertEquals(1, reg.get("OWNER_DISTRICT"));
		assertEquals("PS0001", reg.get("ENQ_OFFICER_ID"));
		// The diary entry picked in the dialog is flagged "Y", so it is counted as used by this
		// registration.
		assertEquals("Y", Gui.rows("SELECT IS_GD_NUM_USED FROM t_gd_entry WHERE GD_NUM = ?", reg.get("GD_NUM")).get(0).get("IS_GD_NUM_USED"));
		List<Map<String, Object>> enquiries = Gui.rows("SELECT * FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = ?", regNum);
		assertEquals(1, enquiries.size());
		assertEquals("PS0001", enquiries.get(0).get("ASSIGN_EO_CD"));
		// "A" marks the first assignment. A change of officer writes "R" instead, as
		// changeTheEnquiryOfficer shows.
		assertEquals("A", enquiries.get(0).get("ASSIGN_ACTION"));
	}

	/**
	 * Adds enquiry details to a new case. Expects the text to be copied onto the registration,
	 * with the cattle marked not found, and onto the newest enquiry row.
	 */
	@Test
	void addEnquiryDetailsToAnAssignedRegistration() throws Exception {
		String regNum = register(owner());
		addEnquiry(regNum, TODAY, "Searched the nearby villages and the market");
		// This message writes the number as "last4/year" with no spaces around the slash, unlike
		// the registration message.
		assertTrue(Gui.lastMessage().startsWith("Enquiry details saved. Cattle Registration No. " + last4(regNum) + "/" + year(regNum) + " "), Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_missing_cattle_registration WHERE CATTLE_REG_NUM = ?", regNum).get(0);
		assertEquals("Searched the nearby villages and the market", reg.get("ENQ_DETAILS"));
		assertEquals("N", reg.get("IS_CATTLE_FOUND"));
		// The newest enquiry row is the one with the highest CATTLE_EO_SRNO, because the list is
		// sorted in descending order.
		Map<String, Object> latest = Gui.rows("SELECT * FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = ? "
				+ "ORDER BY CATTLE_EO_SRNO DESC", regNum).get(0);
		assertEquals("Searched the nearby villages and the market", latest.get("ENQ_DETAILS"));
		assertEquals("Kanji House No. 2", latest.get("KANJI_HOUSE_SEARCHED"));
	}

	/**
	 * After the change, the first enquiry row is expected to be rewritten as a reassignment ("R")
	 * with the new officer and the reason. A second row then assigns the new officer.
	 */
	@Test
	void changeTheEnquiryOfficer() throws Exception {
		String regNum = register(owner());
		ChangeEnquirySearch search = Gui.openMenu("showChangeEnquiryMissingCattle");
		Gui.type(Gui.<JTextField>field(search, "missingCattleNoTextField"), last4(regNum));
		Gui.click(Gui.field(search, "searchButton"));
		// The search table's link text is the number in the form "last4/year", so clickLink finds
		// the row by that text.
		clickLink(Gui.field(search, "searchTabel"), last4(regNum) + "/" + year(regNum));
		ChangeEnquiryMain main = frame(ChangeEnquiryMain.class);
		JComboBox<?> officer = Gui.field(main, "enquiryOfficercomboBox");
		selectContaining(officer, "Sunita");
		Gui.typeKeys(Gui.<JTextArea>field(main, "reasonForChangeTextArea"), "Officer on leave");
		Gui.click(Gui.field(main, "submitButton"));
		assertEquals("New Enquiry Officer appointed.", Gui.lastMessage());
		List<Map<String, Object>> enquiries = Gui.rows("SELECT * FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = ? "
				+ "ORDER BY CATTLE_EO_SRNO", regNum);
		assertEquals(2, enquiries.size());
		assertEquals("R", enquiries.get(0).get("ASSIGN_ACTION"));
		assertEquals("PS0002", enquiries.get(0).get("REASSIGN_EO_CD"));
		assertEquals("Officer on leave", enquiries.get(0).get("REASSIGN_REASON"));
		assertEquals("PS0002", enquiries.get(1).get("ASSIGN_EO_CD"));
		// The change search frame is expected to be present again once the change is submitted.
		assertTrue(frame(ChangeEnquirySearch.class) != null);
	}

	/**
	 * Approves the report of a case that already has enquiry details. Then checks that both the
	 * approval search and the pending enquiry list refuse the same case.
	 */
	@Test
	void approveTheEnquiryReportAndRefuseASecondApproval() throws Exception {
		String regNum = register(owner());
		addEnquiry(regNum, TODAY, "Cattle not traced in the area so far");
		ApproveRejectEnquirySearch search = openApproveSearch(regNum);
		clickLink(Gui.field(search, "searchTabel"), last4(regNum) + "/" + year(regNum));
		ApproveRejectEnquiryMain main = frame(ApproveRejectEnquiryMain.class);
		// Approve is expected to be preselected, so only the description needs typing.
		assertTrue(Gui.<JRadioButton>field(main, "isActionApprove").isSelected());
		Gui.typeKeys(Gui.<JTextArea>field(main, "descriptionTextArea"), "Enquiry done properly");
		Gui.click(Gui.field(main, "submitButton"));
		assertEquals("The action taken has been saved successfully.", Gui.lastMessage());
		Map<String, Object> latest = Gui.rows("SELECT * FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = ? "
				+ "ORDER BY CATTLE_EO_SRNO DESC", regNum).get(0);
		assertEquals("A", latest.get("ACTION_TAKEN_CD"));
		assertEquals("Enquiry done properly", latest.get("ACTION_TAKEN_DESC"));

		// the approved report is not opened again, for approval nor for more enquiry details
		search = openApproveSearch(regNum);
		clickLink(Gui.field(search, "searchTabel"), last4(regNum) + "/" + year(regNum));
		// The refusal comes as a message in place of the approval form.
		assertEquals("The enquiry report has already been approved.", Gui.lastMessage());
		AddEnquiryDetailMissingCattleSearch pending = Gui.openMenu("addEnquiryDetailsMissingCattle");
		// The pending enquiry list also refuses to open an approved case.
		clickRow(Gui.field(pending, "searchViewMissingCattleTable"), last4(regNum));
		assertEquals("The enquiry report has already been approved.", Gui.lastMessage());
	}

	/**
	 * Finds the new case in the full list, narrows the list by registration number, then opens the
	 * view. Printing is expected to open a report viewer for the number.
	 */
	@Test
	void searchViewAndPrintARegistration() throws Exception {
		String owner = owner();
		String regNum = register(owner);
		SearchViewMissingCattleDetails list = Gui.openMenu("searchViewMissingCattle");
		JTable table = Gui.field(list, "searchViewMissingCattleTable");
		assertTrue(rowOf(table, 1, last4(regNum)) >= 0);
		// Column 1 holds the last four digits and column 4 holds the status text.
		assertEquals("Registered, enquiry officer assigned", table.getValueAt(rowOf(table, 1, last4(regNum)), 4));

		// search for more: by registration number
		Gui.click(Gui.field(list, "searchForMoreButton"));
		// Search for more opens as a separate window, so this thread polls until it shows.
		SearchForMore more = waitFor(() -> window(SearchForMore.class));
		Gui.type(Gui.<JTextField>field(more, "registrationText"), last4(regNum));
		Gui.click(Gui.field(more, "searchButton"));
		// The search fills the list's own table, which is left with the single match. Column 3 of
		// that row holds the owner.
		assertEquals(1, table.getRowCount());
		assertEquals(owner, table.getValueAt(0, 3));

		clickRow(table, last4(regNum));
		ViewMissingCattleSearch view = frame(ViewMissingCattleSearch.class);
		assertEquals(last4(regNum) + " / " + year(regNum), view.missingCattleRegNum.getText());
		MissingCattleInformationPanel info = Gui.field(view, "missingCattleRegistrationPanel");
		assertEquals(owner, Gui.<JTextField>field(info, "nameOfOwnerTextField").getText());

		Gui.click(Gui.field(view, "printButton"));
		JasperViewer viewer = waitFor(() -> reportOf(regNum));
		// The viewer is closed on the event thread through Gui.run.
		Gui.run(viewer::dispose);
	}

	/**
	 * Walks the registration checks in order. Each step fixes the field refused before and breaks
	 * the next one. No registration row may exist for the diary entry at the end.
	 */
	@Test
	void registrationFormRefusesMissingAndWrongValues() throws Exception {
		Gui.answer = "No";
		String gd = newGd();
		MissingCattleRegistration screen = Gui.openMenu("showAddMissingCattle");
		MissingCattleRegistrationPanel panel = Gui.field(screen, "missingCattleRegistrationPanel");
		JTextField missingDate = panel.missingDateText;
		Gui.click(Gui.field(screen, "submitButton"));
		// An empty form is refused first on the GD number.
		assertTrue(Gui.lastMessage().endsWith(" GD Number"), Gui.lastMessage());

		pickGd(panel, gd);
		fill(screen, owner());
		// The owner name is cleared after a valid fill, so it is the only field wrong.
		Gui.type(panel.ownerNameText, "");
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().endsWith(" Name of Owner"), Gui.lastMessage());

		Gui.type(panel.ownerNameText, owner());
		// Five letters of appearance text are refused, while the 24-character text used in fill
		// passes.
		Gui.type(panel.appearenceDetailText, "Brown");
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Appearance Details"), Gui.lastMessage());

		Gui.type(panel.appearenceDetailText, "Brown with a white patch");
		// The first entry of the officer combo counts as no officer chosen.
		Gui.select(panel.enquiryOfficerComboBox, 0);
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Enquiry Officer"), Gui.lastMessage());

		selectContaining(panel.enquiryOfficerComboBox, "Ravi");
		// Two days ahead, which makes this the only wrong value left.
		Gui.type(missingDate, LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
		Gui.click(Gui.field(screen, "submitButton"));
		assertEquals("The date cannot be a future date.", Gui.lastMessage());
		// The panel still holds the picked GD number, so it shows that nothing was saved under it.
		assertEquals(0, Gui.rows("SELECT * FROM t_missing_cattle_registration WHERE GD_NUM = ?", panel.fullGDNumber).size());
	}

	/**
	 * The case was registered today, so an enquiry date three days earlier falls before the
	 * registration date. A one-word report is too short, and a searched kanji house needs a date
	 * of search. The registration keeps no enquiry text afterwards.
	 */
	@Test
	void enquiryFormRefusesAnEarlyDateAShortReportAndASearchWithoutDate() throws Exception {
		String regNum = register(owner());
		AddEnquiryDetails enquiry = openEnquiry(regNum);
		AddEnquiryDetailsPanel panel = Gui.field(enquiry, "addEnquiryDetailsPanel");
		Gui.type(Gui.<JTextField>field(panel, "dateText1"), LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
		Gui.type(Gui.<JTextArea>field(panel, "detailsOfEnquiryTextArea"), "Searched the nearby villages");
		Gui.click(Gui.field(enquiry, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Date of Registration"), Gui.lastMessage());

		Gui.type(Gui.<JTextField>field(panel, "dateText1"), TODAY);
		Gui.type(Gui.<JTextArea>field(panel, "detailsOfEnquiryTextArea"), "Searched");
		Gui.click(Gui.field(enquiry, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Details of the Enquiry"), Gui.lastMessage());

		Gui.type(Gui.<JTextArea>field(panel, "detailsOfEnquiryTextArea"), "Searched the nearby villages");
		Gui.type(Gui.<JTextField>field(panel, "nameOfKanjiHouseSearchedText"), "Kanji House No. 2");
		Gui.click(Gui.field(enquiry, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Date of Search"), Gui.lastMessage());
		// A null ENQ_DETAILS shows that none of the refused submits was saved.
		assertEquals(null, Gui.rows("SELECT ENQ_DETAILS FROM t_missing_cattle_registration WHERE CATTLE_REG_NUM = ?", regNum).get(0).get("ENQ_DETAILS"));
	}

	/**
	 * A search with no criteria and a search for a number with no case each give their own
	 * message. A change of officer without a reason is refused and leaves the single enquiry row
	 * as it was.
	 */
	@Test
	void searchesRefuseEmptyCriteriaAndChangeNeedsAReason() throws Exception {
		String regNum = register(owner());
		ChangeEnquirySearch search = Gui.openMenu("showChangeEnquiryMissingCattle");
		Gui.click(Gui.field(search, "searchButton"));
		assertEquals("Please enter at least one search criteria.", Gui.lastMessage());
		Gui.type(Gui.<JTextField>field(search, "missingCattleNoTextField"), "9999");
		Gui.click(Gui.field(search, "searchButton"));
		assertEquals("No record found.", Gui.lastMessage());

		Gui.type(Gui.<JTextField>field(search, "missingCattleNoTextField"), last4(regNum));
		Gui.click(Gui.field(search, "searchButton"));
		clickLink(Gui.field(search, "searchTabel"), last4(regNum) + "/" + year(regNum));
		ChangeEnquiryMain main = frame(ChangeEnquiryMain.class);
		selectContaining(Gui.field(main, "enquiryOfficercomboBox"), "Sunita");
		Gui.click(Gui.field(main, "submitButton"));
		assertTrue(Gui.lastMessage().contains("Reason for Change"), Gui.lastMessage());
		assertEquals(1, Gui.rows("SELECT * FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = ?", regNum).size());
	}

	// ---------------------------------------------------------------- steps

	/** Registers a missing cattle through the registration screen; returns its number. */
	static String register(String owner) throws Exception {
		// The diary entry must exist before the dialog searches for it by subject.
		String gd = newGd();
		MissingCattleRegistration screen = Gui.openMenu("showAddMissingCattle");
		MissingCattleRegistrationPanel panel = Gui.field(screen, "missingCattleRegistrationPanel");
		pickGd(panel, gd);
		fill(screen, owner);
		// The submit asks whether to print the registration. Answering "No" keeps a report from
		// opening, and the answer is cleared again afterwards.
		Gui.answer = "No";
		Gui.click(Gui.field(screen, "submitButton"));
		Gui.answer = null;
		// The number is read back by owner name. Callers pass a name from owner(), so the first
		// row is this registration.
		return (String) Gui.rows("SELECT CATTLE_REG_NUM FROM t_missing_cattle_registration WHERE OWNER_NAME = ?", owner)
				.get(0).get("CATTLE_REG_NUM");
	}

	/**
	 * Fills every field a valid registration needs. The fixed values are the ones the first test
	 * asserts. "Others" as cattle type goes with the other-type detail "Mule".
	 */
	private static void fill(MissingCattleRegistration screen, String owner) {
		MissingCattleRegistrationPanel panel = Gui.field(screen, "missingCattleRegistrationPanel");
		Gui.type(panel.missingDateText, TODAY);
		Gui.typeKeys(panel.missingPlaceText, "Village pond");
		Gui.type(panel.ownerNameText, owner);
		Gui.select(panel.cattleTypeComboBox, "Others");
		Gui.type(panel.typeOfCattleOtherDetailTextfld, "Mule");
		Gui.type(panel.appearenceDetailText, "Brown with a white patch");
		Gui.type(panel.cattleValueText, "25000");
		selectContaining(panel.enquiryOfficerComboBox, "Ravi");
		AddressInformationPanelNew address = Gui.field(screen, "addressInformationPanel");
		Gui.type(address.permanentHouseNoText, "12");
		Gui.type(address.permanentVillageTownCityText, "Rampur");
		Gui.select(address.permanentStateComboBox, "Demo State");
		Gui.select(address.permanentDistrictComboBox, "North District");
	}

	/** A new general diary entry of the missing cattle type (24), made through General Diary Entry; returns its subject. */
	private static String newGd() {
		// The nanoTime suffix keeps the subject unique, so the dialog's search by subject can only
		// match this entry.
		String subject = "Cattle missing " + System.nanoTime();
		addGdEntry(24, subject);
		return subject;
	}

	/** Picks the general diary entry of the subject given in the GD search dialog. */
	private static void pickGd(MissingCattleRegistrationPanel panel, String subject) throws Exception {
		// The click is queued on the event thread and not awaited, so this thread can go on to
		// poll for the dialog window.
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(panel, "gdSearchButton")::doClick);
		SearchGDDialog dialog = waitFor(() -> window(SearchGDDialog.class));
		Gui.type(Gui.<JTextField>field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable gdTable = Gui.field(dialog, "gdDetailsTable");
		// The first row is selected, because the unique subject leaves only this entry in the
		// table.
		Gui.run(() -> gdTable.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		// Waits until the panel holds the full GD number the pick sets, so the form is not filled
		// or submitted before the choice has taken effect.
		waitFor(() -> panel.fullGDNumber != null ? panel.fullGDNumber : null);
	}

	/**
	 * Clicking the case's row, by its last four digits, in the pending enquiry list is expected to
	 * open the add enquiry frame.
	 */
	private static AddEnquiryDetails openEnquiry(String regNum) {
		AddEnquiryDetailMissingCattleSearch pending = Gui.openMenu("addEnquiryDetailsMissingCattle");
		clickRow(Gui.field(pending, "searchViewMissingCattleTable"), last4(regNum));
		return frame(AddEnquiryDetails.class);
	}

	/** Adds enquiry details (cattle not found, no FIR) through the add enquiry screens. */
	static void addEnquiry(String regNum, String date, String details) throws InterruptedException {
		// the latest enquiry row is found by its creation time (seconds): not in the second of the assignment
		Thread.sleep(1100);
		// The same date is used for both the enquiry and the search, and the case is marked as not
		// found.
		AddEnquiryDetails enquiry = openEnquiry(regNum);
		AddEnquiryDetailsPanel panel = Gui.field(enquiry, "addEnquiryDetailsPanel");
		Gui.type(Gui.<JTextField>field(panel, "dateText1"), date);
		Gui.typeKeys(Gui.<JTextArea>field(panel, "detailsOfEnquiryTextArea"), details);
		Gui.type(Gui.<JTextField>field(panel, "nameOfKanjiHouseSearchedText"), "Kanji House No. 2");
		// dateText2 is the date of search. The form refuses a searched kanji house without it.
		Gui.type(Gui.<JTextField>field(panel, "dateText2"), date);
		Gui.click(Gui.field(panel, "registerFIRNo"));
		Gui.click(Gui.field(panel, "isMissingCattleFoundNo"));
		Gui.click(Gui.field(enquiry, "submitButton"));
	}

	/**
	 * Returns the approval search frame with the results for this case already listed, ready for
	 * clickLink. The approval test uses it twice.
	 */
	private static ApproveRejectEnquirySearch openApproveSearch(String regNum) {
		ApproveRejectEnquirySearch search = Gui.openMenu("showApproveRejectMissingCattle");
		Gui.type(Gui.<JTextField>field(search, "missingCattleNoTextField"), last4(regNum));
		Gui.click(Gui.field(search, "searchButton"));
		return search;
	}

	// ---------------------------------------------------------------- helpers

	private static String owner() {
		// The name is built from the nanoTime remainder modulo 1,000,000,000, so it has up to nine
		// digits.
		StringBuilder name = new StringBuilder("Owner ");
		for (char c : Long.toString(System.nanoTime() % 1_000_000_000L).toCharArray()) {
			// Each digit becomes the letter at that distance from 'a'. For example, 407 turns into
			// "eah", giving "Owner eah".
			name.append((char) ('a' + c - '0'));
		}
		return name.toString();
	}
}
