/*
 * Drives the FIR registration screens through their Swing components and checks each outcome three
 * ways: in the database, in the collected option-pane messages and in the Jasper reports. Each
 * test builds a form with FirFixture, fills its tabs, then saves, submits or previews it, and
 * queries the tables through Gui.rows. Tests share Gui.MESSAGES, which some clear before the step
 * they check, and Gui.answer, which is set just before a click and reset in a finally block so no
 * later click is answered by it. The private helpers find a draft in the list of saved FIRs, pull
 * the JasperPrint out of a viewer and flatten its text by descending into frames.
 */
package org.jalvovia.cas.state.offline.view.fir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.Year;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jalvovia.cas.state.hitech.EPenSocketProcessor;
import org.jalvovia.cas.state.hitech.EpenJFrame;
import org.jalvovia.cas.state.hitech.PenDeviceStandIn;
import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.generaldiary.AddNewGeneralDiarydetails;
import org.junit.jupiter.api.Test;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintImage;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * FIR registration (Registration > First Information Report > FIR Registration): the FIR with its
 * tabs, its drafts in the list of saved FIRs, the preview and the print, the digital pen, and the
 * checks of the Submit button.
 */
class FirRegistrationTest {

	/**
	 * Captured once when the class loads, so every test derives its occurrence times from the same
	 * instant a few days back, for example from NOW minus 3 days to NOW minus 2 days, reported NOW
	 * minus 1 day, which keeps from before to and both before the report.
	 */
	private static final LocalDateTime NOW = LocalDateTime.now();

	@Test
	void firWithEveryTabIsRegisteredUnderTheNextNumber() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		FirFixture.fillOccurrence(reg, NOW.minusDays(3), NOW.minusDays(2), NOW.minusDays(1));
		FirFixture.fillComplainant(reg, "Ramesh", "Gupta");
		FirFixture.complainantIsVictim(reg);
		FirFixture.fillContent(reg, "The complainant reports that his gold chain was snatched near the market by two men.");
		FirFixture.fillUnknownAccused(reg);
		addProperty(reg, "JEWELLERY", "Gold Chain", "Gold chain of 20 grams", "50000");
		JTextField[] hurt = Gui.field(Gui.field(reg, "firHurtCaseDetails"), "hurtCaseTextField");
		Gui.type(hurt[7], "1");
		Gui.type(Gui.field(Gui.field(reg, "firHurtCaseDetails"), "causingInjuryArea"), "Blows with a stick");
		FirFixture.fillActionTaken(reg);
		// Read before the submit, because the submit consumes this serial and moves the sequence
		// on; LPAD makes it four digits, so 7 becomes "0007".
		String next = Gui.rows("SELECT LPAD(REG_NEXT_SEQ_SRNO, 4, '0') N FROM m_registration_seq_num WHERE PS_CD = 1001 AND REG_TYPE_CD = 1")
				.get(0).get("N").toString();

		String fir = FirFixture.submitWithNewGd(reg);

		// The full number is the station code "1001", then the current year, then the padded
		// serial, concatenated with no separators.
		assertEquals("1001" + Year.now() + next, fir);
		// The whole message list is the failure text, so a failing run shows every message the
		// submit raised.
		assertTrue(Gui.MESSAGES.contains("FIR No. " + next + " / " + Year.now() + " registered successfully. Do you want to print it?"),
				Gui.MESSAGES.toString());
		// Looked up by the full number returned by the submit; FIR_SRNO is compared as an integer,
		// so parseInt drops the padding and "0007" is expected as 7.
		Map<String, Object> row = Gui.rows("SELECT * FROM t_fir_registration WHERE FIR_REG_NUM = ?", fir).get(0);
		assertEquals(Integer.parseInt(next), row.get("FIR_SRNO"));
		assertTrue(row.get("FIR_CONTENTS").toString().contains("gold chain was snatched"));
		assertEquals(1, row.get("SERIOUSLY_HURT_COUNT"));
		assertEquals("Blows with a stick", row.get("MEANS_OF_INJURY"));
		assertEquals(2, row.get("ACCUSED_MORE_THAN"));
		assertEquals("PS0002", row.get("ASSIGNED_IO_CD"));
		// The registration must carry the general diary number created on submit.
		assertTrue(row.get("GD_NUM") != null);
		// String.valueOf is needed because ACT_CD does not come back as a String, while SECTION_CD
		// on the next line is compared as text.
		assertEquals("4375", String.valueOf(one("SELECT ACT_CD FROM t_fir_act_section WHERE FIR_REG_NUM = ?", fir)));
		assertEquals("4375-303", one("SELECT SECTION_CD FROM t_fir_act_section WHERE FIR_REG_NUM = ?", fir));
		assertEquals("Rampur", one("SELECT CITY FROM t_fir_occurance_place WHERE FIR_REG_NUM = ?", fir));
		assertEquals("Ramesh", one("SELECT p.FIRST_NAME FROM t_fir_complainant_info c JOIN t_person_info p ON p.PERSON_CODE = c.PERSON_CODE"
				+ " WHERE c.FIR_REG_NUM = ?", fir));
		assertEquals("Y", one("SELECT IS_VICTIM_COMPLAINANT FROM t_fir_victim_info WHERE FIR_REG_NUM = ?", fir));
		assertEquals("N", one("SELECT ACCUSED_KNOWN FROM t_fir_accused_info WHERE FIR_REG_NUM = ?", fir));
		assertEquals("Gold chain of 20 grams", one("SELECT p.PROPERTY_DESC FROM t_fir_property_info f JOIN t_property_info p"
				+ " ON p.PROP_REG_NUM = f.PROP_REG_NUM WHERE f.FIR_REG_NUM = ?", fir));
		// The audit row written under the FIR number marks it as submitted with "Y".
		assertEquals("Y", one("SELECT IS_SUBMITTED FROM h_interim_save_audit_trail WHERE REG_NUM = ?", fir));
	}

	@Test
	void firWithTwoKnownAccusedIsRegisteredWithTheirAddresses() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		FirFixture.fillOccurrence(reg, NOW.minusDays(3), NOW.minusDays(2), NOW.minusDays(1));
		FirFixture.fillComplainant(reg, "Naresh", "Verma");
		FirFixture.fillContent(reg, "The complainant reports that two men of his village beat him at the fair and took his purse.");
		// The known type is chosen first so that addKnownAccused works in the known-accused part
		// of the tab.
		Gui.click(Gui.field(Gui.field(reg, "firAccused"), "accusedSuspectTypeKnownRadioBtn"));
		FirFixture.addKnownAccused(reg, "Mohan", null);
		FirFixture.addKnownAccused(reg, "Sohan", "Sitapur");
		FirFixture.fillActionTaken(reg);

		String fir = FirFixture.submitWithNewGd(reg);

		List<String> stored = new ArrayList<>();
		// Each known accused is joined with its address rows; ordering by ACCUSED_SRNO and then
		// ADDRESS_TYPE DESC puts type 2 before type 1 for every accused, so the list compared
		// below has a fixed order.
		for (Map<String, Object> row : Gui.rows("SELECT a.FIRST_NAME, a.LAST_NAME, d.ADDRESS_TYPE, d.VILLAGE, d.COUNTRY_CD, d.STATE_CD,"
				+ " d.DISTRCT_CD, d.IS_PERM_ADDR_SAME FROM t_fir_accused_info a JOIN t_fir_accused_addresses d ON d.ACCUSED_SRNO = a.ACCUSED_SRNO"
				+ " WHERE a.FIR_REG_NUM = ? AND a.ACCUSED_KNOWN = 'Y' ORDER BY a.ACCUSED_SRNO, d.ADDRESS_TYPE DESC", fir)) {
			// Each row becomes the text of its values in the order of the SELECT, for example
			// "[Mohan, Lal, 2, Rampur, 80, 1, 2, Y]".
			stored.add(row.values().toString());
		}
		// Mohan, added with no village of his own, has two identical address rows flagged Y, while
		// Sohan's type 1 row carries Sitapur and a different district code, flagged N.
		assertEquals(List.of("[Mohan, Lal, 2, Rampur, 80, 1, 2, Y]", "[Mohan, Lal, 1, Rampur, 80, 1, 2, Y]",
				"[Sohan, Lal, 2, Rampur, 80, 1, 2, N]", "[Sohan, Lal, 1, Sitapur, 80, 1, 1, N]"), stored);
	}

	/** A juvenile accused's age proof that the file check refuses is not attached to the accused on Save. */
	@Test
	void refusedAgeProofFileIsNotAttachedToTheJuvenileAccused() throws Exception {
		FIRAccused accused = Gui.field(FirFixture.newForm(), "firAccused");
		Gui.click(Gui.field(accused, "accusedSuspectTypeKnownRadioBtn"));
		JDialog dialog = Gui.openDialog(Gui.field(accused, "accAddNewButton"));
		Gui.typeKeys(((JTextField[]) Gui.field(accused, "accPersonalInfoTextfield"))[2], "Munna");
		Gui.click(Gui.field(accused, "accPersonalInfoJuvenileYesRadioBtn"));
		// The ".exe" suffix is what the file check is expected to refuse; deleteOnExit removes the
		// temporary file when the JVM ends.
		File proof = File.createTempFile("age-proof", ".exe");
		proof.deleteOnExit();
		// The Browse button is found by its label in the bundle, so it matches the logged-in
		// user's locale; the file chooser is the first one inside the dialog it opens.
		JFileChooser chooser = Gui.find(Gui.openDialog(Gui.button(Gui.field(accused, "accAgeAssessmentPanel"), bundle().getString("FIR_Browse"))), JFileChooser.class, c -> true);
		// Cleared here so that the wait below ends on the message raised by the file check and not
		// on an older one.
		Gui.MESSAGES.clear();
		// Selecting and approving happen together in one Gui.run, as the chooser would see them
		// from a user.
		Gui.run(() -> {
			chooser.setSelectedFile(proof);
			chooser.approveSelection();
		});
		FirFixture.waitUntil(() -> !Gui.MESSAGES.isEmpty());
		Gui.click(Gui.field(accused, "accPersonalInfoSaveButton"));
		FirFixture.waitUntil(() -> !dialog.isShowing());

		// The accused is the first entry of the list kept by the accused tab; the messages are
		// shown if an upload was attached.
		assertTrue(accused.accusedInfoList.get(0).getAccusedFileUploadDtoList().isEmpty(), Gui.MESSAGES.toString());
	}

	@Test
	void savedFirIsListedReopenedWithItsDataAndRegisteredFromTheList() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		// No from or to time is entered, only the report time, so the occurrence is stored as not
		// known; the check further down expects IS_OCC_DT_KNOWN to be "N".
		FirFixture.fillOccurrence(reg, null, null, NOW.minusDays(1));
		FirFixture.fillComplainant(reg, "Suresh", "Rana");
		FirFixture.fillContent(reg, "Saved first: the complainant reports the theft of his bicycle from the market parking.");
		// Counted before the save and compared right after it, so any connection the save leaves
		// open raises the count.
		Object sessions = sessions();
		// The bundle's "no" label answers the medical question raised on save; the finally resets
		// it even if the click fails.
		Gui.answer = bundle().getString("FIR_Medical_No");
		try {
			Gui.click(Gui.field(reg, "firSaveButton"));
		} finally {
			Gui.answer = null;
		}
		assertEquals(sessions, sessions(), "the save leaves no connection to the database open behind it");
		// The newest unsubmitted draft is taken; REG_NUM DESC orders drafts created in the same
		// instant.
		String draft = String.valueOf(Gui.rows("SELECT REG_NUM FROM h_interim_save_audit_trail WHERE IS_SUBMITTED = 'N'"
				+ " ORDER BY RECORD_CREATED_ON DESC, REG_NUM DESC").get(0).get("REG_NUM"));
		// Gui.last4 gives the four digits the message shows for the draft.
		assertEquals("FIR No. " + Gui.last4(draft) + " / " + Year.now() + " saved. Do you want to go on editing it?", Gui.lastMessage());

		FIRMainForm list = Gui.openMenu("showFirRegistration");
		// Returns -1 if the draft is not listed, which would make the getValueAt calls below fail.
		int row = listRow(list, draft);
		JTable table = Gui.field(Gui.field(list, "draftFIRTable"), "commonTable");
		// Column 3 shows the complainant's first and last names joined by two spaces.
		assertEquals("Suresh  Rana", table.getValueAt(row, 3));
		assertEquals(bundle().getString("FIR_Draft_Status_When_Save"), table.getValueAt(row, 4));
		// Opening the draft from its row makes the reopened form the desktop's selected frame,
		// which the next line reads.
		Gui.run(() -> list.linkListenerMethod12(row));
		FIRNewRegistration reopened = (FIRNewRegistration) Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getSelectedFrame());
		JTextField[] personal = Gui.field(Gui.field(reopened, "firComplainant"), "compPersonalInfoTextField");
		assertEquals("Suresh", personal[1].getText());
		assertTrue(((FIRContent) Gui.field(reopened, "firContent")).getFirContentTextArea().getText().startsWith("Saved first"));
		// The one act added before saving must be reloaded with the draft.
		assertEquals(1, ((JTable) Gui.field(Gui.field(reopened, "firActsSection"), "asActSectionTable")).getRowCount());

		FirFixture.fillUnknownAccused(reopened);
		FirFixture.fillActionTaken(reopened);
		String fir = FirFixture.submitWithNewGd(reopened);

		// The registered FIR's audit row names the draft it came from as its parent.
		assertEquals(draft, String.valueOf(one("SELECT PARENT_REG_NUM FROM h_interim_save_audit_trail WHERE REG_NUM = ?", fir)));
		assertEquals("N", one("SELECT IS_OCC_DT_KNOWN FROM t_fir_occurance_place WHERE FIR_REG_NUM = ?", fir));
		assertEquals("Suresh", one("SELECT p.FIRST_NAME FROM t_fir_complainant_info c JOIN t_person_info p ON p.PERSON_CODE = c.PERSON_CODE"
				+ " WHERE c.FIR_REG_NUM = ?", fir));
		// Once registered, the draft is no longer in the list.
		assertEquals(-1, listRow(Gui.openMenu("showFirRegistration"), draft));
	}

	@Test
	void firSubmittedForReviewByTheWriterIsRegisteredByTheOfficerInCharge() {
		// Logged in as the writer, the form must hide Submit, so only submitting for review is
		// offered.
		Gui.login("WRITER1", "Writer@123");
		Gui.run(() -> CCTNSAPP.getInstance().openMenu("showFirRegistration"));
		Gui.click(Gui.field(CCTNSAPP.getInstance().getDesktop().getSelectedFrame(), "newRegistrationButton"));
		FIRNewRegistration reg = (FIRNewRegistration) Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getSelectedFrame());
		assertFalse(((JButton) Gui.field(reg, "firSubmitButton")).isVisible());
		FirFixture.fillActs(reg);
		FirFixture.fillOccurrence(reg, NOW.minusDays(3), NOW.minusDays(2), NOW.minusDays(1));
		FirFixture.fillComplainant(reg, "Geeta", "Rawat");
		FirFixture.fillContent(reg, "Written by the station writer: the complainant reports the theft of her goats at night.");
		FirFixture.fillUnknownAccused(reg);
		FirFixture.fillActionTaken(reg);
		// Submitting for review opens the general diary dialog, which needs its brief before its
		// own submit button closes the form.
		JDialog gd = Gui.openDialog(Gui.field(reg, "firSubmitForReviewButton"));
		AddNewGeneralDiarydetails gdForm = Gui.find(gd, AddNewGeneralDiarydetails.class, x -> true);
		Gui.type(Gui.field(gdForm, "gd_GeneralDiaryBriefTextArea"), "Complaint of theft of goats written for the FIR.");
		Gui.click(Gui.field(gdForm, "gd_RollCallTab_SubmitButton"));
		FirFixture.waitUntil(() -> !reg.isVisible());
		// The writer's review draft is the newest row with IS_SUBMITTED 'R' created by WRITER1.
		String draft = String.valueOf(one("SELECT REG_NUM FROM h_interim_save_audit_trail WHERE IS_SUBMITTED = 'R' AND RECORD_CREATED_BY = 'WRITER1'"
				+ " ORDER BY RECORD_CREATED_ON DESC, REG_NUM DESC"));
		assertEquals("Draft No. " + Gui.last4(draft) + " / " + Year.now() + " submitted for review.", Gui.lastMessage());

		FIRMainForm list = Gui.openMenu("showFirRegistration");
		int row = listRow(list, draft);
		JTable table = Gui.field(Gui.field(list, "draftFIRTable"), "commonTable");
		// Column 4 shows the review status from the bundle.
		assertEquals(bundle().getString("FIR_Draft_Status_When_Submit_For_Review"), table.getValueAt(row, 4));
		Gui.run(() -> list.linkListenerMethod12(row));
		FIRNewRegistration reopened = (FIRNewRegistration) Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getSelectedFrame());
		// Counted before the officer's submit so that exactly one new registration can be asserted
		// after it.
		int firs = Gui.rows("SELECT * FROM t_fir_registration").size();
		// The option panes the submit raises are answered with the bundle's "No" label.
		Gui.answer = bundle().getString("No_Button");
		try {
			Gui.click(Gui.field(reopened, "firSubmitButton"));
		} finally {
			Gui.answer = null;
		}

		assertEquals(firs + 1, Gui.rows("SELECT * FROM t_fir_registration").size());
		// The registered FIR is the row whose parent is the review draft and whose REG_TYPE_CD is
		// 1, the same type code used for the FIR sequence at the top of this file.
		String fir = String.valueOf(one("SELECT REG_NUM FROM h_interim_save_audit_trail WHERE PARENT_REG_NUM = ? AND REG_TYPE_CD = 1", draft));
		assertEquals("Geeta", one("SELECT p.FIRST_NAME FROM t_fir_complainant_info c JOIN t_person_info p ON p.PERSON_CODE = c.PERSON_CODE"
				+ " WHERE c.FIR_REG_NUM = ?", fir));
		assertEquals(-1, listRow(Gui.openMenu("showFirRegistration"), draft));
	}

	@Test
	void deletedSavedFirLeavesTheListAndTheDraftTables() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		FirFixture.fillComplainant(reg, "Mahesh", "Kaul");
		String draft = saveDraft(reg);
		FIRMainForm list = Gui.openMenu("showFirRegistration");
		int row = listRow(list, draft);

		// Clicking the delete image of the draft's row raises the confirmation asserted next.
		Gui.run(() -> list.imageLinkListenerMethod16(row));

		assertEquals("The saved FIR " + Gui.last4(draft) + " / " + Year.now() + " will be deleted. Do you want to continue?", Gui.lastMessage());
		// The draft has several audit rows; the one with the highest REC_SEQ_NUM must be marked
		// "D".
		assertEquals("D", one("SELECT IS_SUBMITTED FROM h_interim_save_audit_trail WHERE REG_NUM = ? ORDER BY REC_SEQ_NUM DESC LIMIT 1", draft));
		// The draft's row in tmp_fir_registration must be removed.
		assertTrue(Gui.rows("SELECT * FROM tmp_fir_registration WHERE FIR_REG_NUM = ?", draft).isEmpty());
		assertEquals(-1, listRow(Gui.openMenu("showFirRegistration"), draft));
	}

	@Test
	void previewShowsTheUnsavedFormAndPrintShowsTheRegisteredFir() throws Exception {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		// A second act is added so the preview has to list two acts before the occurrence section.
		FirFixture.addAct(reg, "ARMS", "25");
		// The extra argument is the direction from the station, which the preview shows in upper
		// case and the print as typed.
		FirFixture.fillOccurrence(reg, NOW.minusDays(3), NOW.minusDays(2), NOW.minusDays(1), "East");
		FirFixture.fillComplainant(reg, "Dinesh", "Yadav");
		FirFixture.fillContent(reg, "Preview: the complainant reports the theft of his scooter from outside the cinema hall.");
		addProperty(reg, "COIN/CURRENCY", "Coin", "Twenty coins of ten rupees", "200");
		addProperty(reg, "OTHERS", "Bags and Luggage", "Silver wrist watch in a leather bag", "1500");

		// The preview is made from the unsaved form, with no FIR number yet.
		Gui.click(Gui.field(reg, "firPreviewButton"));
		JasperPrint shown = jasperPrint(Gui.viewer("I.I.F.-I_PREVIEW"));
		String preview = reportText(shown);
		assertTrue(preview.contains("PREVIEW"), preview);
		// The preview shows first and last names with two spaces; the print further down shows
		// them with one.
		assertTrue(preview.contains("Bharatiya Nyaya Sanhita, 2023  Section 303"), preview);
		assertTrue(preview.contains("Name: Dinesh  Yadav"), preview);
		assertTrue(preview.contains("theft of his scooter"), preview);
		assertTrue(preview.contains("Direction and distance from P.S.: EAST 2 km"), preview);
		List<JRPrintElement> page = shown.getPages().get(0).getElements();
		// The bottom of the second act's text must not be lower than the top of the occurrence
		// heading, so the acts list cannot overlap it; with the act at y 200 and height 15 the
		// bottom is 215, which passes against a heading whose top is 220.
		assertTrue(place(page, 0, "Arms Act, 1959  Section 25")[1] <= place(page, 0, "3. Occurrence of Offence")[0], preview);

		FirFixture.fillUnknownAccused(reg);
		FirFixture.fillActionTaken(reg);
		String fir = FirFixture.submitWithNewGd(reg, true);

		// The print viewer's title carries the full FIR number.
		String print = reportText(jasperPrint(Gui.viewer("FIR-I.I.F.-I - " + fir)));
		// The last four digits of the FIR number are the serial shown before the year.
		assertTrue(print.contains("FIR No.: " + fir.substring(fir.length() - 4) + " / " + Year.now()), print);
		assertTrue(print.contains("From " + NOW.minusDays(3).format(FirFixture.DATE_TIME)), print);
		assertTrue(print.contains("Name: Dinesh Yadav"), print);
		// The unknown accused entered by fillUnknownAccused appears in the print.
		assertTrue(print.contains("Unknown1 (Unknown)"), print);
		assertTrue(print.contains("Bharatiya Nyaya Sanhita, 2023  Section 303"), print);
		assertTrue(print.contains("Registered and Taken up for Investigation: Sunita Sharma"), print);
		assertTrue(print.contains("Direction and distance from P.S.: East 2 km"), print);
		// Each property row is printed as category / type: description.
		assertTrue(print.contains("COIN/CURRENCY / Coin: Twenty coins of ten rupees"), print);
		assertTrue(print.contains("OTHERS / Bags and Luggage: Silver wrist watch in a leather bag"), print);
	}

	@Test
	void previewShowsAComplainantWhosePermanentAddressIsAbroad() throws Exception {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		FirFixture.fillComplainant(reg, "Prakash", "Thapa");
		// Index 7 of the permanent-address combos is the one that offers Nepal.
		JComboBox<?>[] permanent = Gui.field(Gui.field(reg, "firComplainant"), "complaintPermanentAddressCombo");
		Gui.select(permanent[7], "Nepal");

		Gui.click(Gui.field(reg, "firPreviewButton"));

		String preview = reportText(jasperPrint(Gui.viewer("I.I.F.-I_PREVIEW")));
		// The foreign permanent address is previewed as the village and the country.
		assertTrue(preview.contains("Permanent address: Rampur, Nepal"), preview);
	}

	@Test
	void newVictimListsEachDistrictOnceAndClearsItsOtherInformation() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillComplainant(reg, "Rakesh", "Nair");
		FirFixture.complainantIsVictim(reg);
		VictimInfo victims = Gui.field(reg, "vicInfo");
		JDialog dialog = Gui.openDialog(Gui.field(victims, "victimInfoAddButton"));
		JComboBox<?>[] permanent = Gui.field(victims, "permanentAddressCombo");
		// Switching the country away and back makes the district combo reload.
		Gui.select(permanent[7], "Nepal");
		Gui.select(permanent[7], "India");
		// After two reloads the districts must appear once each, behind the "--Select--" entry.
		assertEquals("[--Select--, North District, South District]", items(permanent[9]));

		JComboBox<?> occupation = Gui.field(victims, "victimOtherInfoOccupationCombo");
		// Any occupation other than index 0 is picked so that the clear can be seen resetting it.
		Gui.select(occupation, 1);
		Gui.click(Gui.field(victims, "victimOtherInfoClearButton"));
		assertEquals(0, occupation.getSelectedIndex());
		// The dialog is closed so that it does not stay open after the test.
		Gui.click(Gui.field(victims, "victimPersonalInfoCloseButton"));
		FirFixture.waitUntil(() -> !dialog.isShowing());
	}

	@Test
	void writingWithTheDigitalPenIsSavedWithTheFir() throws Exception {
		// The pen device listens on PenDeviceStandIn.PORT and is stopped in the finally block even
		// if an assertion fails, so the port is freed.
		PenDeviceStandIn pen = PenDeviceStandIn.start(PenDeviceStandIn.PORT);
		try {
			FIRNewRegistration reg = FirFixture.newForm();
			FirFixture.fillActs(reg);
			FirFixture.fillOccurrence(reg, NOW.minusDays(3), NOW.minusDays(2), NOW.minusDays(1));
			FirFixture.fillComplainant(reg, "Kavita", "Joshi");
			FirFixture.fillContent(reg, "Written with the pen: the complainant reports that her purse was stolen on the bus.");
			FirFixture.fillUnknownAccused(reg);
			FirFixture.fillActionTaken(reg);
			EpenJFrame epen = Gui.field(reg, "epenPanel");
			// The tab is switched through the static pane before the check box is ticked.
			Gui.run(() -> FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(9));
			Gui.click(Gui.field(epen, "epenCheckBox"));
			// Two strokes, each a list of "x,y" points separated by spaces: a horizontal then
			// vertical line, and a diagonal.
			pen.write("100,100 300,100 300,250", "400,100 500,250");
			List<?> strokes = Gui.field(epen, "dataList");
			// Waits until the pen panel has received points.
			FirFixture.waitUntil(() -> !strokes.isEmpty());
			// The first three commands the program sent to the device, in order.
			assertEquals(List.of("CONNECT", "ONLINE", "GETXY"), pen.received.subList(0, 3));

			String fir = FirFixture.submitWithNewGd(reg, true);

			// The signature is stored as a PNG upload of type 'FIR Signature' for the FIR.
			byte[] png = (byte[]) Gui.rows("SELECT UPLOADED_FILE FROM t_fir_file_uploads WHERE FIR_REG_NUM = ? AND FILE_TYPE = 'FIR Signature'",
					fir).get(0).get("UPLOADED_FILE");
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
			// Point (200,100) lies on the first segment from (100,100) to (300,100), so it is
			// opaque black.
			assertEquals(0xFF000000, image.getRGB(200, 100));
			// Point (300,180) lies on the vertical segment from (300,100) to (300,250).
			assertEquals(0xFF000000, image.getRGB(300, 180));
			// Point (200,200) is on no stroke, so it is opaque white.
			assertEquals(0xFFFFFFFF, image.getRGB(200, 200));
			JasperPrint print = jasperPrint(Gui.viewer("FIR-I.I.F.-I - " + fir));
			// The first page must hold exactly one image, counted also inside frames.
			assertEquals(1, count(print.getPages().get(0).getElements(), JRPrintImage.class));
		} finally {
			pen.stop();
		}
	}

	@Test
	void penOfAReopenedDraftIsSwitchedOffBeforeItWasEverSwitchedOn() throws Exception {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		FirFixture.fillComplainant(reg, "Hemant", "Bisht");
		String draft = saveDraft(reg);
		FIRMainForm list = Gui.openMenu("showFirRegistration");
		int row = listRow(list, draft);
		Gui.run(() -> list.linkListenerMethod12(row));
		FIRNewRegistration reopened = (FIRNewRegistration) Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getSelectedFrame());
		JCheckBox pen = Gui.field(Gui.field(reopened, "epenPanel"), "epenCheckBox");
		// The reopened draft comes with the pen check box ticked.
		assertTrue(pen.isSelected());
		// as after the program's start: the pen has not been switched on yet
		Field socket = EPenSocketProcessor.class.getDeclaredField("socket");
		socket.setAccessible(true);
		socket.set(EPenSocketProcessor.getSocketProcessor(), null);
		// The device is started only for the click and stopped in the finally block.
		PenDeviceStandIn device = PenDeviceStandIn.start(PenDeviceStandIn.PORT);
		try {
			Gui.click(pen);
		} finally {
			device.stop();
		}

		// Clicking the ticked box must untick it, even though the pen was never switched on.
		assertFalse(pen.isSelected());
	}

	@Test
	void submitAsksForActsOccurrenceDatesInOrderContentAndAccused() {
		ResourceBundle fir = bundle();
		FIRNewRegistration reg = FirFixture.newForm();
		FIRActsSection acts = Gui.field(reg, "firActsSection");
		// The source of complaint is chosen first so that the submit's first refusal is about the
		// acts.
		Gui.select((javax.swing.JComboBox<?>) Gui.field(acts, "asSourceOfCompCombo"), "Written Complaint");
		submit(reg);
		assertEquals("Please add the acts and sections of the offence.", Gui.lastMessage());

		FirFixture.fillActs(reg);
		submit(reg);
		assertEquals("Please add at least one place and time of occurrence.", Gui.lastMessage());

		FIROccurrence occurrence = Gui.field(reg, "firOccurance");
		JDialog dialog = Gui.openDialog(Gui.button(Gui.field(reg, "occurenceFIRJpanel"), "Add New"));
		Gui.click(Gui.field(occurrence, "asTypeOfOccKnownBtn"));
		JTextField[] times = Gui.field(occurrence, "occOccInfoTextField");
		// Field 1 gets a time two days back and field 2 one three days back; the message shows
		// that field 2 is the to-time, so to lies before from and the save is refused.
		Gui.type(times[1], NOW.minusDays(2).format(FirFixture.DATE_TIME));
		Gui.type(times[2], NOW.minusDays(3).format(FirFixture.DATE_TIME));
		Gui.click(Gui.field(occurrence, "occOccInfoSaveButton"));
		assertEquals("Occurrence to (date/time)  " + fir.getString("Msg_Cannot_Be_Less") + "  Occurrence from (date/time)", Gui.lastMessage());
		// A refused save leaves the occurrence dialog open.
		assertTrue(dialog.isShowing());
		// The dialog is closed with its localized Close button before the valid occurrence is
		// added.
		Gui.click(Gui.button(dialog.getContentPane(), fir.getString("FIR_Close")));
		FirFixture.waitUntil(() -> !dialog.isShowing());
		FirFixture.fillOccurrence(reg, NOW.minusDays(3), NOW.minusDays(2), NOW.minusDays(1));
		FirFixture.fillComplainant(reg, "Anil", "Mehta");
		FirFixture.fillContent(reg, "Too short.");
		submit(reg);
		// "Too short." has 10 characters, below the 50 the message names.
		assertTrue(Gui.lastMessage().contains(" 50 "), Gui.lastMessage());

		FirFixture.fillContent(reg, "The complainant reports that his mobile phone was stolen from his shop counter.");
		submit(reg);
		assertEquals("Please add at least one accused.", Gui.lastMessage());
		// None of the refused submits may have stored the complainant.
		assertTrue(Gui.rows("SELECT * FROM t_fir_complainant_info c JOIN t_person_info p ON p.PERSON_CODE = c.PERSON_CODE"
				+ " WHERE p.FIRST_NAME = 'Anil'").isEmpty());
	}

	@Test
	void actsMustSuitTheTimeOfOccurrenceAndAreNotAddedTwice() {
		FIRNewRegistration reg = FirFixture.newForm();
		FIRActsSection acts = Gui.field(reg, "firActsSection");
		Gui.select((javax.swing.JComboBox<?>) Gui.field(acts, "asSourceOfCompCombo"), "Written Complaint");
		JDialog dialog = Gui.openDialog(Gui.field(acts, "asAddActsSectionButton"));
		Gui.type(Gui.field(acts, "asActShortTextField"), "IPC");
		Gui.click(Gui.field(acts, "actSearchButton"));
		// The first act found by the search is chosen.
		Gui.run(() -> acts.radioButtonListenerMethod12(0));
		Gui.type(Gui.field(acts, "sectionShortTextField"), "379");
		Gui.click(Gui.field(acts, "sectionSearchButton"));
		JTable sections = Gui.field(acts, "sectionSearchTable");
		// Column 1 of the first section row is the check box that selects it.
		Gui.run(() -> sections.setValueAt(true, 0, 1));
		Gui.click(Gui.field(acts, "popupAddButton"));
		// A second add of the same section is refused with the message below.
		Gui.click(Gui.field(acts, "popupAddButton"));
		assertEquals("This section of the act is already added.", Gui.lastMessage());
		Gui.click(Gui.field(acts, "popupSaveButton"));
		FirFixture.waitUntil(() -> !dialog.isShowing());
		// Only one row reaches the acts table after the duplicate add.
		assertEquals(1, ((JTable) Gui.field(acts, "asActSectionTable")).getRowCount());
		Gui.select((javax.swing.JComboBox<?>) Gui.field(acts, "asMajorHeadCombo"), 1);
		Gui.select((javax.swing.JComboBox<?>) Gui.field(acts, "asMinorHeadCombo"), 1);
		Gui.click(Gui.field(acts, "asAddMajorMinorButton"));
		Gui.select((javax.swing.JComboBox<?>) Gui.field(acts, "asMajorHeadCombo"), 1);
		Gui.select((javax.swing.JComboBox<?>) Gui.field(acts, "asMinorHeadCombo"), 1);
		// The same major and minor head pair added twice is refused.
		Gui.click(Gui.field(acts, "asAddMajorMinorButton"));
		assertEquals("This major head and minor head are already added.", Gui.lastMessage());

		FirFixture.fillOccurrence(reg, NOW.minusDays(3), NOW.minusDays(2), NOW.minusDays(1));
		// Once an occurrence exists, the submit checks the old act against the occurrence time.
		submit(reg);
		assertEquals("The old act (IPC) cannot be used for an offence that occurred after 30 June 2024.", Gui.lastMessage());
	}

	@Test
	void skippedFirNumberStopsTheRegistration() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		FirFixture.fillOccurrence(reg, NOW.minusDays(3), NOW.minusDays(2), NOW.minusDays(1));
		FirFixture.fillComplainant(reg, "Vijay", "Singh");
		FirFixture.fillContent(reg, "The complainant reports that his cattle were taken away from the village pasture.");
		FirFixture.fillUnknownAccused(reg);
		FirFixture.fillActionTaken(reg);
		int firs = Gui.rows("SELECT * FROM t_fir_registration").size();
		// numbers taken elsewhere (no screen of this station skips one): the sequence moved on by 5
		Gui.update("UPDATE m_registration_seq_num SET REG_NEXT_SEQ_SRNO = REG_NEXT_SEQ_SRNO + 5 WHERE PS_CD = 1001 AND REG_TYPE_CD = 1");
		try {
			JDialog gd = Gui.openDialog(Gui.field(reg, "firSubmitButton"));
			AddNewGeneralDiarydetails gdForm = Gui.find(gd, AddNewGeneralDiarydetails.class, x -> true);
			Gui.type(Gui.field(gdForm, "gd_GeneralDiaryBriefTextArea"), "G.D. entry of the FIR that cannot be registered.");
			Gui.click(Gui.field(gdForm, "gd_RollCallTab_SubmitButton"));
			FirFixture.waitUntil(() -> !reg.isVisible());
		} finally {
			// The finally block takes the 5 back off, so the sequence is restored for later tests
			// even if this one fails.
			Gui.update("UPDATE m_registration_seq_num SET REG_NEXT_SEQ_SRNO = REG_NEXT_SEQ_SRNO - 5 WHERE PS_CD = 1001 AND REG_TYPE_CD = 1");
		}
		assertTrue(Gui.MESSAGES.contains("An FIR number has been skipped at this police station, so the FIR cannot be registered."),
				Gui.MESSAGES.toString());
		// The refused submit must add no registration.
		assertEquals(firs, Gui.rows("SELECT * FROM t_fir_registration").size());
	}

	@Test
	void actAddedAgainAfterClearingTheActsAndHeadsCanBeDeleted() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		FIRActsSection acts = Gui.field(reg, "firActsSection");
		// Clearing removes the acts and heads added by fillActs.
		Gui.click(Gui.field(acts, "asClearButton"));
		FirFixture.addAct(reg, "BNS", "303");
		JTable table = Gui.field(acts, "asActSectionTable");
		// Cleared so that any message raised by the delete is shown on failure.
		Gui.MESSAGES.clear();

		// Column 3 of the act's row is the delete cell.
		Gui.clickCell(table, 0, 3);

		assertEquals(0, table.getRowCount(), Gui.MESSAGES.toString());
	}

	/** A row of the property tab: category, type, description and value as the user picks and types them. */
	private static void addProperty(FIRNewRegistration reg, String category, String type, String description, String value) {
		// The table is read straight from the form's field.
		JTable property = reg.propertyOfInterestTable;
		Gui.click(Gui.button(Gui.field(reg, "propOfInterestPanel"), "Add New"));
		Gui.run(() -> {
			// The new row is the last one, appended by Add New, and columns 1 to 4 take category,
			// type, description and value.
			int row = property.getRowCount() - 1;
			property.setValueAt(category, row, 1);
			property.setValueAt(type, row, 2);
			property.setValueAt(description, row, 3);
			property.setValueAt(value, row, 4);
		});
	}

	/** Saves the form for later, answering its medical question, and gives the newest draft number. */
	private static String saveDraft(FIRNewRegistration reg) {
		Gui.answer = bundle().getString("FIR_Medical_No");
		try {
			Gui.click(Gui.field(reg, "firSaveButton"));
		} finally {
			Gui.answer = null;
		}
		// The newest unsubmitted draft is the one just saved; REG_NUM DESC orders drafts created
		// in the same instant.
		return String.valueOf(Gui.rows("SELECT REG_NUM FROM h_interim_save_audit_trail WHERE IS_SUBMITTED = 'N'"
				+ " ORDER BY RECORD_CREATED_ON DESC, REG_NUM DESC").get(0).get("REG_NUM"));
	}

	/** Submit, with the option panes it raises answered; the form stays open. */
	private static void submit(FIRNewRegistration reg) {
		// Cleared so that Gui.lastMessage reflects only this submit.
		Gui.MESSAGES.clear();
		Gui.click(Gui.field(reg, "firSubmitButton"));
	}

	private static String items(JComboBox<?> combo) {
		// The items are read inside Gui.call and joined as list text, such as "[--Select--, North
		// District, South District]".
		return Gui.call(() -> {
			List<Object> items = new ArrayList<>();
			for (int i = 0; i < combo.getItemCount(); i++) {
				items.add(combo.getItemAt(i));
			}
			return items.toString();
		});
	}

	private static ResourceBundle bundle() {
		// The bundle name ends with the locale's text, so a user locale of en_IN loads
		// "properties.FIRProperties_en_IN".
		return ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale(),
				CCTNSAPP.getLoggedInUserDto().getLocale());
	}

	/** The connections open on the database server under the program's user. */
	private static Object sessions() {
		// SUBSTRING_INDEX keeps the part of CURRENT_USER() before the '@', so "user@host" is
		// counted as "user".
		return one("SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE USER = SUBSTRING_INDEX(CURRENT_USER(), '@', 1)");
	}

	private static Object one(String sql, Object... params) {
		// Gives the first column of the first row; an empty result makes get(0) throw
		// IndexOutOfBoundsException.
		return Gui.rows(sql, params).get(0).values().iterator().next();
	}

	/** The row of the list of saved FIRs that shows the draft number given, or -1. */
	private static int listRow(FIRMainForm list, String draft) {
		JTable table = Gui.field(Gui.field(list, "draftFIRTable"), "commonTable");
		// The list shows the last four digits of the draft number, a slash and the year, with no
		// spaces.
		String shown = draft.substring(draft.length() - 4) + "/" + Year.now();
		List<?> drafts = Gui.field(list, "firBaseDtoList");
		// A row matches only if its shown number and the DTO at the same index both match the
		// draft, so drafts whose last four digits agree are told apart.
		for (int i = 0; i < table.getRowCount(); i++) {
			if (shown.equals(table.getValueAt(i, 1))
					&& draft.equals(((org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto) drafts.get(i)).getDraftFIRNumber())) {
				return i;
			}
		}
		return -1;
	}

	private static JasperPrint jasperPrint(JasperViewer viewer) throws Exception {
		// The viewer's JasperPrint is reached through its inner fields and a reflective
		// getJasperPrint call.
		Object context = Gui.field(Gui.field(viewer, "viewer"), "viewerContext");
		JasperPrint print = (JasperPrint) context.getClass().getMethod("getJasperPrint").invoke(context);
		// The viewer is disposed once its print is read, so viewers do not pile up across tests.
		Gui.run(viewer::dispose);
		return print;
	}

	private static String reportText(JasperPrint print) {
		StringBuilder text = new StringBuilder();
		// Every page is walked, so a text found only on a later page still counts.
		for (JRPrintPage page : print.getPages()) {
			text(page.getElements(), text);
		}
		return text.toString();
	}

	private static void text(List<JRPrintElement> elements, StringBuilder text) {
		for (JRPrintElement e : elements) {
			if (e instanceof JRPrintText) {
				// Each text element adds one line.
				text.append(((JRPrintText) e).getFullText()).append('\n');
			} else if (e instanceof JRPrintFrame) {
				// Frames are walked into, since report lists put their rows in frames.
				text(((JRPrintFrame) e).getElements(), text);
			}
		}
	}

	/** Top and bottom on the page of the first text that starts as given (a list puts its rows in frames). */
	private static int[] place(List<JRPrintElement> elements, int top, String start) {
		for (JRPrintElement e : elements) {
			if (e instanceof JRPrintText && ((JRPrintText) e).getFullText().startsWith(start)) {
				// Positions inside a frame are relative to it, so top adds the Y of each enclosing
				// frame: a text at y 20 with height 15 in a frame at y 300 gives [320, 335].
				return new int[] {top + e.getY(), top + e.getY() + e.getHeight()};
			} else if (e instanceof JRPrintFrame) {
				int[] found = place(((JRPrintFrame) e).getElements(), top + e.getY(), start);
				if (found != null) {
					return found;
				}
			}
		}
		// Null when no text on the page starts with the given start.
		return null;
	}

	private static int count(List<JRPrintElement> elements, Class<?> type) {
		int n = 0;
		for (JRPrintElement e : elements) {
			// A matching element is counted and not walked into, even if it is itself a frame.
			if (type.isInstance(e)) {
				n++;
			} else if (e instanceof JRPrintFrame) {
				n += count(((JRPrintFrame) e).getElements(), type);
			}
		}
		return n;
	}
}
