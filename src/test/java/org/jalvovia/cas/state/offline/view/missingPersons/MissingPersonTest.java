/*
 * Drives the missing-person screens through Swing, as a user would, and checks each outcome both
 * in the widgets and in the database tables behind them. Tests open screens by menu command, fill
 * them through the Gui helper, and read back dialog texts from Gui.lastMessage and Gui.MESSAGES.
 * openRegistration must run before fillRegistration, because it makes the GD entry whose subject,
 * kept in the static gdSubject, chooseGd then searches for. Each registration gets a fresh first
 * name from name(), and submitRegistration uses that name to find the new number. Later steps find
 * the record in list tables by last4 of that number and its year.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import static org.jalvovia.cas.state.offline.Gui.clickLink;
import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.itemContaining;
import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.texts;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.view.JasperViewer;

import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.view.uidb.UidbTest;
import org.jalvovia.cas.state.offline.view.uidb.UnidentifiedDeadbodyRegistration;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.UnidentifiedPersonTest;
import org.junit.jupiter.api.Test;

/**
 * Missing persons: registration with complainant, missing person and physical description, the
 * matches with found persons and dead bodies, FIR linking, enquiry details, change of enquiry
 * officer, the SHO's review, search, view and print.
 */
public class MissingPersonTest {

	/**
	 * English labels, status texts and button captions come from this bundle, so the expected
	 * strings match the resource keys rather than literals.
	 */
	private static final ResourceBundle FIR = ResourceBundle.getBundle("properties.FIRProperties_en");
	/**
	 * Error texts; most checks use startsWith or contains, because the messages shown also carry
	 * field labels or limits.
	 */
	private static final ResourceBundle ERR = ResourceBundle.getBundle("properties.ErrorMessageProperties_en");

	// ------------------------------------------------------------------ jobs

	@Test
	void registerSearchViewAndPrintAMissingPerson() throws Exception {
		// The first name is the only key submitRegistration has to find the new row, so every test
		// makes its own.
		String first = name("Sita");
		// Opening the screen also makes the GD entry that fillRegistration picks.
		MissingPersonNewRegistration screen = openRegistration();
		fillRegistration(screen, first, "Railway station");
		// The print offer after submission is declined, because submit sets Gui.answer to the No
		// caption.
		String regNum = submitRegistration(screen, first);
		// The success message writes the number with spaces around the slash, while the enquiry,
		// review and officer lists match it with no spaces.
		assertEquals("Missing Person Registration No. " + last4(regNum) + " / " + year(regNum) + " registered successfully. Do you want to print it?",
				Gui.lastMessage());
		// the matches of the new registration are shown next
		frame(MissingPersonMatchSearch.class);

		// From here on the registration is checked in the database, using the full registration
		// number.
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_missing_person_registration WHERE MPERSON_REG_NUM = ?", regNum).get(0);
		assertEquals("Railway station", reg.get("MISSING_PLACE"));
		// The officer picked in fillRegistration is stored by this code.
		assertEquals("PS0001", reg.get("EO_CD"));
		// Picking the GD entry for the registration marks it as used.
		assertEquals("Y", Gui.rows("SELECT IS_GD_NUM_USED FROM t_gd_entry WHERE GD_NUM = ?", reg.get("GD_NUM")).get(0).get("IS_GD_NUM_USED"));
		// The missing person and the complainant are stored as separate person rows and linked by
		// their codes.
		assertEquals(first, Gui.rows("SELECT FIRST_NAME FROM t_person_info WHERE PERSON_CODE = ?", reg.get("MISSING_PERSON_CD")).get(0).get("FIRST_NAME"));
		assertEquals("Ramesh", Gui.rows("SELECT FIRST_NAME FROM t_person_info WHERE PERSON_CODE = ?", reg.get("COMPLAINANT_CD")).get(0).get("FIRST_NAME"));
		// Registration already creates one enquiry row for the assigned officer, before any
		// enquiry details are reported.
		assertEquals(1, Gui.rows("SELECT * FROM t_missing_person_enquiry WHERE MPERSON_REG_NUM = ? AND EO_CD = 'PS0001'", regNum).size());
		// This is the photograph that fillRegistration attached through the file chooser.
		assertEquals(1, Gui.rows("SELECT * FROM t_missing_person_file_uploads WHERE MPERSON_REG_NUM = ? AND FILE_BELONGS_TO = 'PHOTO_UPLOAD'", regNum).size());

		// found again: listed with its status, and by the search for more
		SearchAndViewMissingPersonDetails search = Gui.openMenu("searchMissingPerson");
		JTable table = Gui.field(search, "mpSearchTabel");
		// Column 2 of the search table shows the number with spaces around the slash; the local
		// rowOf fails the test if the row is missing.
		int row = rowOf(table, 2, last4(regNum) + " / " + year(regNum));
		// startsWith is used because the status cell may carry more text after the bundle's status
		// label.
		assertTrue(String.valueOf(table.getValueAt(row, 6)).startsWith(FIR.getString("UIFP_STATUS_REG_ASSIGNED")));
		// Index 4 of the popup's criteria is where the tests type the name. After the search, the
		// table should hold only this registration.
		searchForMore(search, 4, first);
		assertEquals(1, table.getRowCount());
		assertEquals(last4(regNum), table.getValueAt(0, 2));

		// viewed and printed
		clickLink(table, 0, 2);
		// Clicking the number link opens the view frame, whose label texts are collected to look
		// for the entered values.
		ViewMissingPersonRegistration view = frame(ViewMissingPersonRegistration.class);
		List<String> labels = texts(view);
		assertTrue(labels.contains(first), labels.toString());
		assertTrue(labels.contains("Railway station"), labels.toString());
		// The print opens a JasperViewer window whose title carries the full registration number.
		Gui.click(Gui.field(view, "mpPrintButton"));
		JasperViewer viewer = waitFor(JasperViewer.class);
		assertTrue(viewer.getTitle().contains(regNum), viewer.getTitle());
		// Disposed on the event thread, so the report window does not stay open into later tests.
		Gui.run(viewer::dispose);
	}

	/**
	 * Covers one full reject cycle: report, SHO rejection, then a second report that adds a new
	 * enquiry row rather than overwriting the first.
	 */
	@Test
	void addEnquiryDetailsAndChangeThemAfterARejection() throws Exception {
		String first = name("Gita");
		String regNum = register(first);

		// addEnquiry reports the person as not found, with the search going on.
		addEnquiry(regNum, "Searched the railway station and the bus stand");
		// This confirmation writes the number with no spaces around the slash, unlike the
		// registration message.
		assertTrue(Gui.lastMessage().endsWith(" " + last4(regNum) + "/" + year(regNum) + " submitted successfully."), Gui.lastMessage());
		Map<String, Object> enquiry = Gui.rows("SELECT * FROM t_missing_person_enquiry WHERE MPERSON_REG_NUM = ?", regNum).get(0);
		assertEquals("Searched the railway station and the bus stand", enquiry.get("ENQ_DETAILS"));
		// The No radio pressed in addEnquiry is stored as N.
		assertEquals("N", enquiry.get("IS_MPERSON_FOUND"));
		assertEquals(1, ((Number) enquiry.get("ENQ_CLOSURE_ACTION")).intValue());
		// a reported enquiry leaves the list of the officer
		JTable list = Gui.field(Gui.openMenu("showMissingPersonAddEnquiryDetails"), "mpAddEnquiryDetailsTable");
		// Gui.rowOf is called directly, and not the asserting local rowOf, because a missing row
		// (-1) is the expected result here.
		assertEquals(-1, Gui.rowOf(list, 1, last4(regNum) + "/" + year(regNum)));

		// the SHO rejects the report: the officer changes the enquiry details
		review(regNum, "Reject", "Enquire at the hospitals as well");
		// Once rejected, the registration is back on the officer's list, so the same helper can
		// report again.
		addEnquiry(regNum, "Searched the hospitals, the railway station and the bus stand");
		// Ordered by serial number, the rejected report comes first and the new one second.
		List<Map<String, Object>> enquiries = Gui.rows("SELECT * FROM t_missing_person_enquiry WHERE MPERSON_REG_NUM = ? ORDER BY MPERSON_ENQ_SRNO", regNum);
		assertEquals(2, enquiries.size());
		assertEquals("R", enquiries.get(0).get("ACTION_TAKEN_CD"));
		assertEquals("Searched the hospitals, the railway station and the bus stand", enquiries.get(1).get("ENQ_DETAILS"));
		// The new report has no review action until the SHO acts on it.
		assertEquals(null, enquiries.get(1).get("ACTION_TAKEN_CD"));
		// viewed and printed: the last date of report is still the one set, the GD entry is shown by its number of the day
		JasperViewer printed = viewAndPrint(regNum);
		// The view shows only the last three characters of the GD number. The same label list must
		// also contain the last date of report typed in fillRegistration.
		String gd = String.valueOf(Gui.rows("SELECT GD_NUM FROM t_missing_person_registration WHERE MPERSON_REG_NUM = ?", regNum).get(0).get("GD_NUM"));
		List<String> labels = texts(frame(ViewMissingPersonRegistration.class));
		assertTrue(labels.contains(gd.substring(gd.length() - 3)) && labels.contains("31/12/2030"), gd + " " + labels);
		// reportValue reads the value printed next to the label given in the Jasper report.
		assertEquals("31/12/2030", Gui.reportValue(printed, "Last Date of Report"));
		Gui.run(printed::dispose);
	}

	/**
	 * Reassigns the enquiry and checks three places: the enquiry row, the registration's officer
	 * code, and the status in the search list.
	 */
	@Test
	void changeTheEnquiryOfficer() throws Exception {
		String first = name("Rita");
		String regNum = register(first);
		JInternalFrame list = Gui.openMenu("showMissingPersonChangeEnquiryOfficer");
		clickLink(Gui.field(list, "mpChangeEnquiryOfficerTable"), 1, last4(regNum) + "/" + year(regNum));
		ChangeMissingPersonEnquiryOfficer screen = frame(ChangeMissingPersonEnquiryOfficer.class);
		JComboBox<?> officer = Gui.field(screen, "changeEOGeneralActionTakenCombo");
		// The new officer is chosen by part of the combo item's text, not by index.
		Gui.select(officer, itemContaining(officer, "Sunita"));
		Gui.typeKeys(Gui.field(screen, "mpReasonForChangeTextArea"), "The officer is on leave for a month");
		Gui.click(Gui.field(screen, "mpChangeEOSubmitButton"));
		assertEquals("The enquiry officer has been changed successfully.", Gui.lastMessage());

		Map<String, Object> enquiry = Gui.rows("SELECT * FROM t_missing_person_enquiry WHERE MPERSON_REG_NUM = ?", regNum).get(0);
		// The reassignment is kept on the enquiry row with its reason, and the registration's
		// EO_CD is replaced as well.
		assertEquals("PS0002", enquiry.get("REASSIGN_EO_CD"));
		assertEquals("The officer is on leave for a month", enquiry.get("REASSIGN_REASON"));
		assertEquals("PS0002", Gui.rows("SELECT EO_CD FROM t_missing_person_registration WHERE MPERSON_REG_NUM = ?", regNum).get(0).get("EO_CD"));
		// the enquiry is no longer SHO1's (PS0001) to report
		JTable enquiries = Gui.field(Gui.openMenu("showMissingPersonAddEnquiryDetails"), "mpAddEnquiryDetailsTable");
		assertEquals(-1, Gui.rowOf(enquiries, 1, last4(regNum) + "/" + year(regNum)));
		// and the search shows the change
		JTable search = Gui.field(Gui.openMenu("searchMissingPerson"), "mpSearchTabel");
		int row = rowOf(search, 2, last4(regNum) + " / " + year(regNum));
		// The status column now starts with the reassigned label instead of the assigned one.
		assertTrue(String.valueOf(search.getValueAt(row, 6)).startsWith(FIR.getString("UIFP_STATUS_ER_OFFICER_REASSIGNED")));
	}

	/**
	 * A report is submitted and then approved, so the approval can be checked on the review list,
	 * in the search status and in the view.
	 */
	@Test
	void reviewTheEnquiryReportAndRecordTheActionTaken() throws Exception {
		String first = name("Mina");
		String regNum = register(first);
		addEnquiry(regNum, "Traced at the house of an aunt in the next village");
		// Approve is chosen by its combo text; the remarks become REVIEW_REMARKS.
		review(regNum, "Approve", "The report is accepted");
		assertTrue(Gui.lastMessage().endsWith(" " + last4(regNum) + "/" + year(regNum) + " submitted successfully."), Gui.lastMessage());

		Map<String, Object> enquiry = Gui.rows("SELECT * FROM t_missing_person_enquiry WHERE MPERSON_REG_NUM = ?", regNum).get(0);
		// Approval stores A, the remarks and the reviewer's code on the same enquiry row the
		// officer reported on.
		assertEquals("A", enquiry.get("ACTION_TAKEN_CD"));
		assertEquals("The report is accepted", enquiry.get("REVIEW_REMARKS"));
		assertEquals("PS0001", enquiry.get("REVIEWED_BY"));
		// reviewed: off the review list, shown as approved
		JTable pending = Gui.field(Gui.openMenu("showReviewActionTakenMissingPerson"), "pendingMPRegNoForReviewTable");
		// Once reviewed, the number no longer appears among the pending reviews.
		assertEquals(-1, Gui.rowOf(pending, 1, last4(regNum) + "/" + year(regNum)));
		SearchAndViewMissingPersonDetails search = Gui.openMenu("searchMissingPerson");
		JTable table = Gui.field(search, "mpSearchTabel");
		int row = rowOf(table, 2, last4(regNum) + " / " + year(regNum));
		assertTrue(String.valueOf(table.getValueAt(row, 6)).startsWith(FIR.getString("UIFP_STATUS_ER_REVIEWED_APPROVED")));
		clickLink(table, row, 2);
		List<String> labels = texts(frame(ViewMissingPersonRegistration.class));
		// The review remarks are shown on the registration's view.
		assertTrue(labels.contains("The report is accepted"), labels.toString());
	}

	/**
	 * The found person and the dead body are registered first, so they already exist as match
	 * candidates when the new registration's match search opens.
	 */
	@Test
	void matchWithFoundPersonsAndDeadBodies() throws Exception {
		String foundPerson = seedFoundPerson();
		String deadBody = seedDeadBody();
		String first = name("Lata");
		MissingPersonNewRegistration screen = openRegistration();
		fillRegistration(screen, first, "Vegetable market");
		String regNum = submitRegistration(screen, first);

		// Submitting the registration opens this frame on its own; it is not opened from the menu.
		MissingPersonMatchSearch match = frame(MissingPersonMatchSearch.class);
		JTable table = Gui.field(match, "mpMatchSearchTable");
		// each listed with its kind of registration (the two numbers may be the same)
		matchRow(table, last4(deadBody) + "/" + year(deadBody), FIR.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
		int foundRow = matchRow(table, last4(foundPerson) + "/" + year(foundPerson), FIR.getString("Unidentified_Found_Person"));

		// nothing chosen
		Gui.click(Gui.field(match, "matchFoundButton"));
		assertEquals("Please select a row first.", Gui.lastMessage());
		// the found person chosen
		Gui.run(() -> {
			table.setRowSelectionInterval(foundRow, foundRow);
			((JRadioButton) table.getValueAt(foundRow, 1)).setSelected(true);
		});
		Gui.click(Gui.field(match, "matchFoundButton"));
		assertEquals("The match with registration no. " + last4(foundPerson) + " / " + year(foundPerson) + " has been saved.", Gui.lastMessage());
		// One saved row links the current registration and person code to the matched number and
		// its kind.
		List<Map<String, Object>> saved = Gui.rows("SELECT * FROM app_match_person_search WHERE CURR_REG_NUM = ?", regNum);
		assertEquals(1, saved.size());
		assertEquals(foundPerson, saved.get(0).get("MAT_REG_NUM"));
		assertEquals(FIR.getString("Unidentified_Found_Person"), saved.get(0).get("MAT_REG_TYPE"));
		assertEquals(String.valueOf(Gui.rows("SELECT MISSING_PERSON_CD FROM t_missing_person_registration WHERE MPERSON_REG_NUM = ?", regNum)
				.get(0).get("MISSING_PERSON_CD")), saved.get(0).get("CURR_PERSON_CODE"));
		// the saved matches are keyed by the registration number alone, which a dead body registered
		// later may share; the row is removed so that it is not counted as that body's match
		Gui.update("DELETE FROM app_match_person_search WHERE CURR_REG_NUM = ?", regNum);
	}

	/**
	 * Links a new registration to a freshly registered FIR and checks that the FIR's people,
	 * officer and act carry over into it.
	 */
	@Test
	void linkTheRegistrationToAnFir() throws Exception {
		String fir = seedFir();
		String first = name("Uma");
		MissingPersonNewRegistration screen = openRegistration();
		MissingPersonGeneral general = Gui.field(screen, "mpGeneral");
		// The click is queued with invokeLater and not awaited, so the test thread can go on to
		// wait for the dialog it opens.
		SwingUtilities.invokeLater(Gui.<JButton>field(general, "firSearchBtn")::doClick);
		SearchFIRLinkingDialog dialog = waitFor(SearchFIRLinkingDialog.class);
		// The search is narrowed to this FIR by typing last4 of its number.
		Gui.typeKeys(Gui.field(dialog, "registrationNoTextField"), last4(fir));
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable firs = Gui.field(dialog, "linkingTable");
		int row = rowOf(firs, 2, last4(fir));
		// The radio is set first; a click event is then dispatched on the same cell before the
		// victim table is read.
		Gui.run(() -> ((JRadioButton) firs.getValueAt(row, 0)).setSelected(true));
		mouseClick(firs, row, 0);
		JTable victims = Gui.field(dialog, "victimTable");
		// The FIR's complainant is also its victim, so exactly one victim is listed.
		assertEquals(1, victims.getRowCount());
		Gui.run(() -> {
			victims.setRowSelectionInterval(0, 0);
			((JRadioButton) victims.getValueAt(0, 0)).setSelected(true);
		});
		Gui.click(Gui.field(dialog, "linkButton"));
		waitClosed(dialog);

		// the FIR's complainant, victim and officer fill the registration
		assertEquals(last4(fir), MissingPersonGeneral.mpRegistrationTextField[8].getText());
		JTextField[] complainant = Gui.field(Gui.field(screen, "mpComplainantInfo"), "mpPersonalInfoTextField");
		// The complainant and the missing person are both filled from the FIR's
		// complainant-victim.
		assertEquals("Ramesh", complainant[2].getText());
		JTextField[] missing = Gui.field(Gui.field(screen, "mpDetails"), "mpDetailsPersonalInfoTextField");
		assertEquals("Ramesh", missing[2].getText());
		JComboBox<?> officer = Gui.field(screen, "mpIODetailsEnquiryOfficerCombo");
		// The officer combo is disabled because the FIR's officer is kept. fillRegistration checks
		// isEnabled for this reason and skips the choice.
		assertFalse(officer.isEnabled());

		// fillRegistration leaves the prefilled complainant name as it is, because it only types a
		// name into an empty field.
		fillRegistration(screen, first, "Temple fair");
		String regNum = submitRegistration(screen, first);
		assertEquals(fir, String.valueOf(Gui.rows("SELECT LINKED_FIR_NUM FROM t_missing_person_registration WHERE MPERSON_REG_NUM = ?", regNum)
				.get(0).get("LINKED_FIR_NUM")));
		// The FIR's act is copied into the registration's act table.
		assertEquals(1, Gui.rows("SELECT * FROM t_missing_person_act WHERE MPERSON_REG_NUM = ?", regNum).size());

		// a linked registration keeps the officer of its FIR
		JInternalFrame list = Gui.openMenu("showMissingPersonChangeEnquiryOfficer");
		clickLink(Gui.field(list, "mpChangeEnquiryOfficerTable"), 1, last4(regNum) + "/" + year(regNum));
		// For a linked registration, the change-officer list refuses with a message instead of
		// opening the change screen.
		assertEquals("The missing person is linked to an FIR; the enquiry officer cannot be changed here.", Gui.lastMessage());
		// printed with the FIR's number as the screens show it
		JasperViewer printed = viewAndPrint(regNum);
		// The print writes the linked FIR's number in the same spaced form as the screens.
		assertEquals(last4(fir) + " / " + year(fir), Gui.reportValue(printed, "Linked FIR No."));
		Gui.run(printed::dispose);
	}

	/**
	 * Two FIRs are listed, and a click on a different row after the radio must not change which
	 * FIR is linked.
	 */
	@Test
	void linkTakesTheFirWhoseRadioIsSelected() throws Exception {
		String fir = seedFir();
		String other = seedFir();
		MissingPersonGeneral general = Gui.field(openRegistration(), "mpGeneral");
		SwingUtilities.invokeLater(Gui.<JButton>field(general, "firSearchBtn")::doClick);
		SearchFIRLinkingDialog dialog = waitFor(SearchFIRLinkingDialog.class);
		// Both FIRs were registered just now, so a range of today on both ends lists them both.
		Gui.pickToday(Gui.field(dialog, "fromCalendarBtn"));
		Gui.pickToday(Gui.field(dialog, "toCalendarBtn"));
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable firs = Gui.field(dialog, "linkingTable");
		int row = rowOf(firs, 2, last4(fir));
		Gui.run(() -> ((JRadioButton) firs.getValueAt(row, 0)).setSelected(true));
		mouseClick(firs, row, 0);
		// the complainant cell of another FIR clicked after the radio: the radio's FIR stays chosen
		mouseClick(firs, rowOf(firs, 2, last4(other)), 4);
		JTable victims = Gui.field(dialog, "victimTable");
		// Only the victim's radio is set here. The link still succeeds, which shows the radio
		// alone chooses the victim.
		Gui.run(() -> ((JRadioButton) victims.getValueAt(0, 0)).setSelected(true));
		Gui.click(Gui.field(dialog, "linkButton"));
		waitClosed(dialog);
		assertEquals(last4(fir), MissingPersonGeneral.mpRegistrationTextField[8].getText());
	}

	/**
	 * Rows are filled in reverse order, to check that each saved file keeps the sub-type of the
	 * row it was picked in.
	 */
	@Test
	void photosPickedOutOfRowOrderAreSavedWithTheirRows() throws Exception {
		String first = name("Kavita");
		MissingPersonNewRegistration screen = openRegistration();
		// withPhoto false leaves the photograph table empty, so the two rows added next are rows 0
		// and 1.
		fillRegistration(screen, first, "Bus stand", false, true);
		JTable table = Gui.field(Gui.field(screen, "mpDetails"), "seizureFileUploadTable");
		addPhotoRow(table);
		addPhotoRow(table);
		// Row 1 gets its file before row 0.
		File side = pickPhoto(table, 1, "Side View");
		File front = pickPhoto(table, 0, "Front View");
		String regNum = submitRegistration(screen, first);
		// Ordered by sub-type code, the side view is expected first and the front view second.
		List<Map<String, Object>> files = Gui.rows("SELECT FILE_NAME, FILE_SUBTYPE_CD FROM t_missing_person_file_uploads"
				+ " WHERE MPERSON_REG_NUM = ? AND FILE_BELONGS_TO = 'PHOTO_UPLOAD' ORDER BY FILE_SUBTYPE_CD", regNum);
		assertEquals(2, files.size(), files.toString());
		assertEquals(side.getName(), files.get(0).get("FILE_NAME"));
		assertEquals(front.getName(), files.get(1).get("FILE_NAME"));
	}

	// ------------------------------------------------------------------ rules and error paths

	@Test
	void registrationRefusesMissingDetailsPhotoAndGdEntry() throws Exception {
		String first = name("Hema");
		// Taken before any attempt; the last assertion checks that none of the five refused
		// submissions saved a row.
		long before = count();

		MissingPersonNewRegistration screen = openRegistration();
		fillRegistration(screen, first, "Bus stand");
		// Slot 6 holds the missing date and time; emptying it triggers the generic Enter message
		// that names the field.
		Gui.type(MissingPersonGeneral.mpRegistrationTextField[6], "");
		submit(screen);
		assertTrue(Gui.lastMessage().startsWith(ERR.getString("Msg_Enter")), Gui.lastMessage());
		assertTrue(Gui.lastMessage().contains(FIR.getString("MissingDateDate/Time")), Gui.lastMessage());

		screen = openRegistration();
		// A two-character place is one short of the minimum of 3 named in the message.
		fillRegistration(screen, first, "Bu");
		submit(screen);
		assertTrue(Gui.lastMessage().contains(ERR.getString("Msg_MinimumCharacterMessage1") + " 3"), Gui.lastMessage());

		screen = openRegistration();
		// withPhoto false: every other field is valid, so the photograph check is what refuses the
		// submission.
		fillRegistration(screen, first, "Bus stand", false, true);
		submit(screen);
		assertEquals("Please upload a photograph of the missing person.", Gui.lastMessage());

		screen = openRegistration();
		fillRegistration(screen, first, "Bus stand");
		// The last date of report is emptied after fillRegistration typed it.
		Gui.type(Gui.field(screen, "mpIODetailsLastDateTextField"), "");
		submit(screen);
		assertTrue(Gui.lastMessage().contains(FIR.getString("Reportsubmissiondate")), Gui.lastMessage());

		// no GD entry chosen: asked whether to make one; No says to choose one
		screen = openRegistration();
		fillRegistration(screen, first, "Bus stand", true, false);
		submit(screen);
		// The last two messages are the question asking whether to make a GD entry and, after the
		// automatic No, the prompt to choose one.
		int n = Gui.MESSAGES.size();
		assertEquals(ERR.getString("GD_Present_Msg_Missing_Person"), Gui.MESSAGES.get(n - 2));
		assertEquals(ERR.getString("GD_Present_Msg1"), Gui.MESSAGES.get(n - 1));
		assertEquals(before, count());
	}

	/**
	 * Each form's refusals are checked one by one, and the database is checked to be unchanged
	 * after each.
	 */
	@Test
	void enquiryReviewAndSearchCheckTheirFields() throws Exception {
		String first = name("Neha");
		String regNum = register(first);

		// enquiry: the report date and the details are needed
		MissingPersonAddEnquiryDetails form = openEnquiry(regNum);
		// An action is chosen but the report date is left empty, so the date is the first field
		// refused.
		Gui.select(Gui.field(form, "actionTakenCombo"), "Search Initiated");
		Gui.click(Gui.field(form, "submitButton"));
		assertTrue(Gui.lastMessage().contains(FIR.getString("Missing_Per_DateofsubmissionofEnquiryReport")), Gui.lastMessage());
		JTextField[] fields = Gui.field(form, "addMPEnquiryDetialsTextField");
		// With the date filled and No chosen, "Short" is refused as too little enquiry detail.
		Gui.type(fields[5], today());
		Gui.click(Gui.<JRadioButton>field(form, "mpAddEnquiryNoRadioBtn"));
		Gui.type(Gui.field(form, "detailsOfEnquiry"), "Short");
		Gui.click(Gui.field(form, "submitButton"));
		assertTrue(Gui.lastMessage().contains(FIR.getString("Missing_Per_DetailsofEnquiry")), Gui.lastMessage());
		// found: the condition is needed
		Gui.click(Gui.<JRadioButton>field(form, "mpAddEnquiryYesRadioBtn"));
		Gui.click(Gui.field(form, "submitButton"));
		assertTrue(Gui.lastMessage().contains(FIR.getString("Missing_Per_ConditionFound")), Gui.lastMessage());
		// None of the refused submissions wrote enquiry details.
		assertEquals(null, Gui.rows("SELECT ENQ_DETAILS FROM t_missing_person_enquiry WHERE MPERSON_REG_NUM = ?", regNum).get(0).get("ENQ_DETAILS"));

		// change of officer: an officer and a reason of 10 characters are needed
		JInternalFrame list = Gui.openMenu("showMissingPersonChangeEnquiryOfficer");
		clickLink(Gui.field(list, "mpChangeEnquiryOfficerTable"), 1, last4(regNum) + "/" + year(regNum));
		ChangeMissingPersonEnquiryOfficer change = frame(ChangeMissingPersonEnquiryOfficer.class);
		// Submitting with nothing chosen first reports the missing new officer.
		Gui.click(Gui.field(change, "mpChangeEOSubmitButton"));
		assertTrue(Gui.lastMessage().contains(FIR.getString("Missing_Per_NEwEnquiryOfficer")), Gui.lastMessage());
		JComboBox<?> officer = Gui.field(change, "changeEOGeneralActionTakenCombo");
		Gui.select(officer, itemContaining(officer, "Sunita"));
		// "On leave" has 8 characters, two short of the minimum of 10.
		Gui.type(Gui.field(change, "mpReasonForChangeTextArea"), "On leave");
		Gui.click(Gui.field(change, "mpChangeEOSubmitButton"));
		assertTrue(Gui.lastMessage().contains(ERR.getString("Msg_MinimumCharacterMessage1") + " 10"), Gui.lastMessage());
		assertEquals(null, Gui.rows("SELECT REASSIGN_EO_CD FROM t_missing_person_enquiry WHERE MPERSON_REG_NUM = ?", regNum).get(0).get("REASSIGN_EO_CD"));

		// review: the action is needed
		addEnquiry(regNum, "Searched the nearby villages and the fields");
		// A report has to exist before the registration appears on the SHO's review list.
		ReviewAndActionTakenOnEnquiryReportBySHO review = openReview(regNum);
		// Submitting with no action chosen is refused, and ACTION_TAKEN_CD stays null.
		Gui.click(Gui.field(review, "submitButton"));
		assertTrue(Gui.lastMessage().contains(FIR.getString("Missing_Per_ActionTaken")), Gui.lastMessage());
		assertEquals(null, Gui.rows("SELECT ACTION_TAKEN_CD FROM t_missing_person_enquiry WHERE MPERSON_REG_NUM = ?", regNum).get(0).get("ACTION_TAKEN_CD"));

		// search: a criterion is needed, the dates in order, and no match says so
		SearchAndViewMissingPersonDetails search = Gui.openMenu("searchMissingPerson");
		JDialog popup = openSearchForMore(search);
		Gui.click(Gui.button(popup, FIR.getString("Missing_Search")));
		// With no criterion at all, the popup stays open after the message.
		assertEquals("Please enter at least one search criterion.", Gui.lastMessage());
		assertTrue(popup.isShowing());
		JTextField[] criteria = Gui.field(search, "mpSearchPopupTextField");
		// Slot 1 is the from date; a from date later than the to date is refused.
		Gui.type(criteria[1], "10/01/2024");
		Gui.type(Gui.field(search, "mpSearchToDateTextField"), "01/01/2024");
		Gui.click(Gui.button(popup, FIR.getString("Missing_Search")));
		assertEquals("The from date must not be after the to date.", Gui.lastMessage());
		// Both dates are cleared again, so the name is the only criterion left.
		Gui.type(criteria[1], "");
		Gui.type(Gui.field(search, "mpSearchToDateTextField"), "");
		// Prefixing the unique name with a fixed word gives a name no registration has.
		Gui.type(criteria[4], "Nobody" + first);
		Gui.click(Gui.button(popup, FIR.getString("Missing_Search")));
		assertEquals("No missing person matches the search.", Gui.lastMessage());
		// The popup closes after the no-match message.
		waitClosed(popup);
	}

	// ------------------------------------------------------------------ steps

	private static int counter;

	/** A first name no other registration has. */
	private static String name(String base) {
		// Appends letters to the base so each call gives a different name, for example Sita plus a
		// few lowercase letters.
		StringBuilder s = new StringBuilder(base);
		// Microseconds modulo 100000, times 10, plus the last digit of a call counter. This gives
		// n from 0 to 999999, and two calls within the same microsecond still differ in the last
		// digit.
		long n = System.nanoTime() / 1000 % 100000 * 10 + counter++ % 10;
		// n is written in base 26 as letters, lowest digit first. For example n = 27 gives 'b' (27
		// % 26 = 1), then n = 1 gives another 'b', so Sita becomes Sitabb. n = 0 appends nothing.
		while (n > 0) {
			s.append((char) ('a' + n % 26));
			n /= 26;
		}
		return s.toString();
	}

	private static long count() {
		// Counts every registration in the table; used to check that refused submissions saved
		// nothing.
		return ((Number) Gui.rows("SELECT COUNT(*) N FROM t_missing_person_registration").get(0).get("N")).longValue();
	}

	private static String today() {
		// Today in the dd/MM/yyyy form that the date fields here are typed in.
		return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
	}

	/** The year of a registration number: station (4 digits), year, number. */
	private static String year(String regNum) {
		// Characters 4 to 7 (end index 8 is excluded), so a number that starts with a 4-character
		// station code gives the next four characters.
		return regNum.substring(4, 8);
	}

	/** A missing person registered through the screen, with SHO1 (PS0001) as enquiry officer. */
	public static String register(String first) throws Exception {
		// Uses the default fill: with a photograph, with the GD entry made by openRegistration,
		// and the officer chosen by name.
		MissingPersonNewRegistration screen = openRegistration();
		fillRegistration(screen, first, "Railway station");
		return submitRegistration(screen, first);
	}

	/** The subject of the GD entry made for the registration open now. */
	private static String gdSubject;

	/** Makes a GD entry of type 1 through General Diary Entry, then opens the registration that picks it. */
	private static MissingPersonNewRegistration openRegistration() {
		// A unique subject lets the GD search in chooseGd find this entry, and the first result
		// row is then taken.
		gdSubject = "Missing person GD " + name("g");
		// addGdEntry makes the entry through the General Diary screens before the registration
		// screen opens.
		addGdEntry(1, gdSubject);
		return Gui.openMenu("showMissingPersonNewRegistration");
	}

	private static void fillRegistration(MissingPersonNewRegistration screen, String first, String place) throws Exception {
		// The plain fill includes both the photograph and the GD entry.
		fillRegistration(screen, first, place, true, true);
	}

	/** Fills every tab; withPhoto false leaves the photograph out, withGd false the GD entry. */
	private static void fillRegistration(MissingPersonNewRegistration screen, String first, String place, boolean withPhoto,
			boolean withGd) throws Exception {
		MissingPersonGeneral general = Gui.field(screen, "mpGeneral");
		// Left out only to test the refusal when no GD entry is chosen.
		if (withGd) {
			chooseGd(general);
		}
		// Slot 6 takes the missing date and time, slot 7 the place.
		Gui.type(MissingPersonGeneral.mpRegistrationTextField[6], "01/01/2024 10:30");
		Gui.typeKeys(MissingPersonGeneral.mpRegistrationTextField[7], place);
		Gui.type(Gui.field(general, "mpRegistrationTextArea"), "Left home after a quarrel and did not return");

		MissingPersonComplainantInfo complainant = Gui.field(screen, "mpComplainantInfo");
		JTextField[] c = Gui.field(complainant, "mpPersonalInfoTextField");
		// A linked FIR has already filled the complainant name; it is only typed when the field is
		// empty.
		if (c[2].getText().isEmpty()) {
			Gui.type(c[2], "Ramesh");
			Gui.type(c[4], "Yadav");
		}
		Gui.select(Gui.field(complainant, "mpPersonalInfoRelationTypeCombo"), "Father");
		Gui.type(c[6], "Suresh Yadav");
		Gui.select(Gui.field(complainant, "mpPersonalInfoGenderCombo"), "Male");
		Gui.type(c[8], "91");
		Gui.type(Gui.field(complainant, "mpPersonallInfoMobileTextField2"), "9876543210");
		// fillAddress fills the permanent address of this panel.
		fillAddress(Gui.field(complainant, "complainantAddressPanel"));

		MissingPersonDetails details = Gui.field(screen, "mpDetails");
		JTextField[] d = Gui.field(details, "mpDetailsPersonalInfoTextField");
		Gui.type(d[2], first);
		Gui.type(d[4], "Yadav");
		Gui.select(Gui.field(details, "mpDetailsPersonalInfoRelationTypeCombo"), "Father");
		Gui.type(d[7], "Ramesh Yadav");
		Gui.select(Gui.field(details, "mpDetailsPersonalInfoGenderCombo"), "Female");
		AgePanel age = Gui.field(details, "agePanel");
		// The age in years is typed straight into the AgePanel's public field.
		Gui.type(age.ageYearsTextField, "14");
		fillAddress(Gui.field(details, "missingPersonAddressPanel"));
		Gui.click(Gui.<JRadioButton>field(details, "mpOtherInfoOrnamentNoRadioBtn"));
		Gui.click(Gui.<JRadioButton>field(details, "mpOtherInfoMentalSoundRadioBtn"));
		// Index 1 is the first entry after index 0, which fillAddress treats as nothing chosen.
		Gui.select(Gui.field(details, "mpOtherInfoCategoryCombo"), 1);
		if (withPhoto) {
			attachPhoto(details);
		}

		MissingPersonPhysicalDescription physical = Gui.field(screen, "mpPhysicalDescription");
		Gui.select(Gui.field(physical, "mpPhysicalDescBodyBuildCombo"), 1);
		Gui.select(Gui.field(physical, "mpPhysicalDescComplexionCombo"), 1);
		Gui.type(Gui.field(physical, "mpHeightFromTextFieldCms"), "140");
		Gui.type(Gui.field(physical, "mpHeightToTextFieldCms"), "150");

		JComboBox<?> officer = Gui.field(screen, "mpIODetailsEnquiryOfficerCombo");
		// The combo is disabled when an FIR is linked, and then the FIR's officer stays.
		if (officer.isEnabled()) {
			Gui.select(officer, itemContaining(officer, "Ravi"));
		}
		// The last date of report is typed as dd/MM/yyyy; later tests read it back on the view and
		// on the print.
		Gui.type(Gui.field(screen, "mpIODetailsLastDateTextField"), "31/12/2030");
	}

	/** Submits, declines the print, and returns the number registered for the first name. */
	private static String submitRegistration(MissingPersonNewRegistration screen, String first) {
		submit(screen);
		// The cast makes the number come back as a String, so it can be compared and cut with
		// substring. The join finds it through the person row that has the first name.
		List<Map<String, Object>> rows = Gui.rows("SELECT CAST(r.MPERSON_REG_NUM AS CHAR) N FROM t_missing_person_registration r "
				+ "JOIN t_person_info p ON p.PERSON_CODE = r.MISSING_PERSON_CD WHERE p.FIRST_NAME = ?", first);
		// Exactly one row is expected; on failure, the messages shown during the submission
		// explain why none was saved.
		assertEquals(1, rows.size(), Gui.MESSAGES.toString());
		return (String) rows.get(0).get("N");
	}

	private static void submit(MissingPersonNewRegistration screen) {
		// The No caption is the reply used for the dialogs of this click, which declines the print
		// offer. The finally block clears it even if the click fails.
		Gui.answer = FIR.getString("No_Button");
		try {
			Gui.click(Gui.field(screen, "mpRegistrationSubmitButton"));
		} finally {
			Gui.answer = null;
		}
	}

	/** The GD entry made for the registration, chosen in the GD search. */
	private static void chooseGd(MissingPersonGeneral general) throws Exception {
		// This relies on openRegistration having set gdSubject for the screen now open.
		pickGd(general, gdSubject);
		// fullGDNumber is set by the panel once a GD entry is chosen, so null means the pick did
		// not take.
		assertTrue(general.fullGDNumber != null, Gui.MESSAGES.toString());
	}

	/** The GD entry of the subject given, chosen in the GD search of the screen or panel given. */
	private static void pickGd(Object owner, String subject) {
		// Queued and not awaited, so the test thread can wait for the search dialog.
		SwingUtilities.invokeLater(Gui.<JButton>field(owner, "gdSearchButton")::doClick);
		SearchGDDialog dialog = waitFor(SearchGDDialog.class);
		Gui.type(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable table = Gui.field(dialog, "gdDetailsTable");
		// If nothing is found, the failure text gives the subject searched and the messages so
		// far.
		assertTrue(table.getRowCount() > 0, "no GD " + subject + " " + Gui.<JTextField>field(dialog, "subjectTextField").getText() + " " + Gui.MESSAGES);
		// The first row is taken; with a unique subject it is the entry that was made.
		Gui.run(() -> table.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		waitClosed(dialog);
	}

	private static void fillAddress(AddressInformationPanelNew address) {
		if (!address.yesRadioButton.isSelected()) {
			Gui.click(address.yesRadioButton);
		}
		Gui.type(Gui.field(address, "permanentHouseNoText"), "12");
		Gui.type(Gui.field(address, "permanentVillageTownCityText"), "Rampur");
		Gui.type(Gui.field(address, "permanentTehsilBlockMandalText"), "Sadar");
		// Country, state and district are chosen in that order, each only when nothing (index 0 or
		// -1) is selected yet.
		for (String f : new String[] { "permanentCountryComboBox", "permanentStateComboBox", "permanentDistrictComboBox" }) {
			JComboBox<?> combo = Gui.field(address, f);
			if (combo.getSelectedIndex() <= 0) {
				Gui.select(combo, 1);
			}
		}
	}

	/** Adds a row to the photograph table and picks a picture in its file chooser. */
	private static void attachPhoto(MissingPersonDetails details) throws Exception {
		JTable table = Gui.field(details, "seizureFileUploadTable");
		addPhotoRow(table);
		pickPhoto(table, table.getRowCount() - 1, "Front View");
	}

	/** Presses the Add button of the photograph table. */
	private static void addPhotoRow(JTable table) {
		// Walks up from the table through its parents, searching each one, until a button with the
		// Add caption is found; the nearest such container wins.
		Container box = table;
		JButton add = null;
		while (add == null && box.getParent() != null) {
			box = box.getParent();
			add = Gui.find(box, JButton.class, b -> FIR.getString("Lost_Add").equals(b.getText()));
		}
		Gui.click(add);
	}

	/** Picks a new picture for the row given in its file chooser, with the sub-type given; returns the picture. */
	private static File pickPhoto(JTable table, int row, String subType) throws Exception {
		// A real 20 by 20 JPEG is written, so the file the chooser returns is a readable image. It
		// is deleted when the JVM exits.
		File photo = File.createTempFile("photo", ".jpg");
		photo.deleteOnExit();
		ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "jpg", photo);
		// Column 2 of the row is selected, and a click is then dispatched on the table to open its
		// file chooser.
		Gui.run(() -> table.changeSelection(row, 2, false, false));
		// Queued and not awaited, so the test thread can find the chooser while it is open.
		SwingUtilities.invokeLater(() -> table.dispatchEvent(
				new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
		// Each showing window is searched until one contains a JFileChooser; waitFor keeps polling
		// while null is returned.
		JFileChooser chooser = waitFor(() -> {
			for (Window w : Window.getWindows()) {
				JFileChooser c = w.isShowing() ? Gui.find(w, JFileChooser.class, x -> true) : null;
				if (c != null) {
					return c;
				}
			}
			return null;
		});
		Gui.run(() -> {
			chooser.setSelectedFile(photo);
			chooser.approveSelection();
		});
		// Column 4 holds the sub-type and column 5 the description; they are set in the model
		// after the file is chosen.
		Gui.run(() -> {
			table.setValueAt(subType, row, 4);
			table.setValueAt("Photograph of the face", row, 5);
		});
		// Column 1 shows the chosen file's name, which proves the file landed in the row given.
		assertEquals(photo.getName(), table.getValueAt(row, 1));
		return photo;
	}

	private static MissingPersonAddEnquiryDetails openEnquiry(String regNum) {
		JInternalFrame list = Gui.openMenu("showMissingPersonAddEnquiryDetails");
		// The enquiry list shows numbers with no spaces around the slash, in column 1.
		clickLink(Gui.field(list, "mpAddEnquiryDetailsTable"), 1, last4(regNum) + "/" + year(regNum));
		return frame(MissingPersonAddEnquiryDetails.class);
	}

	/** The officer reports that the person is not found yet and the search goes on. */
	private static void addEnquiry(String regNum, String details) {
		MissingPersonAddEnquiryDetails form = openEnquiry(regNum);
		JTextField[] fields = Gui.field(form, "addMPEnquiryDetialsTextField");
		// Slot 5 is the date the enquiry report is submitted.
		Gui.type(fields[5], today());
		Gui.click(Gui.<JRadioButton>field(form, "mpAddEnquiryNoRadioBtn"));
		Gui.typeKeys(Gui.field(form, "detailsOfEnquiry"), details);
		Gui.select(Gui.field(form, "actionTakenCombo"), "Search Initiated");
		Gui.click(Gui.field(form, "submitButton"));
	}

	private static ReviewAndActionTakenOnEnquiryReportBySHO openReview(String regNum) {
		JInternalFrame list = Gui.openMenu("showReviewActionTakenMissingPerson");
		clickLink(Gui.field(list, "pendingMPRegNoForReviewTable"), 1, last4(regNum) + "/" + year(regNum));
		return frame(ReviewAndActionTakenOnEnquiryReportBySHO.class);
	}

	private static void review(String regNum, String action, String remarks) {
		ReviewAndActionTakenOnEnquiryReportBySHO review = openReview(regNum);
		// action is the combo's text, such as Approve or Reject.
		Gui.select(Gui.field(review, "actionTakenCmboForReview"), action);
		Gui.type(Gui.field(review, "actionTakenDesc"), remarks);
		Gui.click(Gui.field(review, "submitButton"));
	}

	/** Found by Search and View, viewed and printed from the view; returns the print. */
	private static JasperViewer viewAndPrint(String regNum) {
		// The search list is opened again from the menu and the row found in column 2, as in the
		// first test.
		JTable table = Gui.field(Gui.openMenu("searchMissingPerson"), "mpSearchTabel");
		clickLink(table, rowOf(table, 2, last4(regNum) + " / " + year(regNum)), 2);
		Gui.click(Gui.field(frame(ViewMissingPersonRegistration.class), "mpPrintButton"));
		// The print is found by its window title, which includes the full registration number.
		return Gui.viewer("Missing Person Report - " + regNum);
	}

	private static JDialog openSearchForMore(SearchAndViewMissingPersonDetails search) {
		// The click is queued, and the popup is recognised by its title and by containing a text
		// field.
		SwingUtilities.invokeLater(Gui.button(search, FIR.getString("Missing_Per_SearchForMore"))::doClick);
		return waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && Gui.find((JDialog) w, JTextField.class, t -> true) != null
						&& FIR.getString("MPR_Search").equals(((JDialog) w).getTitle())) {
					return (JDialog) w;
				}
			}
			return null;
		});
	}

	/** Searches for more with the criterion at the index given of the popup's fields. */
	private static void searchForMore(SearchAndViewMissingPersonDetails search, int field, String value) {
		// The popup's criteria fields belong to the search frame, so they are looked up on it and
		// not on the dialog.
		JDialog popup = openSearchForMore(search);
		JTextField[] criteria = Gui.field(search, "mpSearchPopupTextField");
		Gui.type(criteria[field], value);
		Gui.click(Gui.button(popup, FIR.getString("Missing_Search")));
		// The popup closes after a search that finds results.
		waitClosed(popup);
	}

	// ------------------------------------------------------------------ data of other modules

	/** An unidentified found person (a girl), registered through Registration > Unidentified Found Person; returns its number. */
	private static String seedFoundPerson() {
		// The found person is registered through that module's own test steps.
		return UnidentifiedPersonTest.register(name("Kamla"));
	}

	/** An unidentified dead body (female), registered through Registration > Unidentified Dead Body; returns its number. */
	private static String seedDeadBody() {
		String informant = name("Kishan");
		// The informant's unique name lets UidbTest.submit find the number.
		UnidentifiedDeadbodyRegistration r = UidbTest.fillRegistration(informant);
		// Set to the same gender and age that fillRegistration gives the missing person.
		Gui.select(Gui.<JComboBox<?>>field(Gui.field(Gui.field(r, "deceasedPersonInformation"), "deceasedPersonPhysicalDescription"), "genderComboBox"), "Female");
		Gui.type(Gui.field(Gui.field(Gui.field(r, "deadBody"), "agePanel"), "ageYearsTextField"), "14");
		return UidbTest.submit(r, informant);
	}

	/** An FIR registered through its screens; its complainant, Ramesh, is the victim. */
	private static String seedFir() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		// The three times are three, two and one days before now.
		FirFixture.fillOccurrence(reg, LocalDateTime.now().minusDays(3), LocalDateTime.now().minusDays(2), LocalDateTime.now().minusDays(1));
		FirFixture.fillComplainant(reg, "Ramesh", "Gupta");
		FirFixture.complainantIsVictim(reg);
		FirFixture.fillContent(reg, "The complainant reports that his daughter did not come back from the temple fair.");
		FirFixture.fillUnknownAccused(reg);
		FirFixture.fillActionTaken(reg);
		// Submitted with a new GD entry; the FIR's number is returned.
		return FirFixture.submitWithNewGd(reg);
	}

	// ------------------------------------------------------------------ screen helpers

	static int rowOf(JTable table, int col, String text) {
		// Unlike Gui.rowOf, a missing row fails the test here instead of returning -1.
		int row = Gui.rowOf(table, col, text);
		assertTrue(row >= 0, "no row " + text);
		return row;
	}

	/** The row of the match table that shows the number and the kind of registration given. */
	static int matchRow(JTable table, String number, String kind) {
		// The table is read inside Gui.call, which returns the row found. Column 3 is trimmed and
		// must equal the number; column 4 must equal the kind exactly.
		int row = Gui.call(() -> {
			for (int r = 0; r < table.getRowCount(); r++) {
				if (number.equals(String.valueOf(table.getValueAt(r, 3)).trim()) && kind.equals(table.getValueAt(r, 4))) {
					return r;
				}
			}
			return -1;
		});
		assertTrue(row >= 0, "no match " + kind + " " + number);
		return row;
	}

	static void mouseClick(JTable table, int row, int col) {
		Gui.run(() -> {
			// The cell is selected, then a click is dispatched 2 pixels inside the cell's corner,
			// all on the event thread, so the table's mouse listeners run as for a real click.
			table.changeSelection(row, col, false, false);
			Rectangle cell = table.getCellRect(row, col, true);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, cell.x + 2, cell.y + 2, 1, false));
		});
	}
}
