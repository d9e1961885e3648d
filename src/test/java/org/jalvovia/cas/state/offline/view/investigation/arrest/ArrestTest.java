/*
 * Drives the arrest and surrender memo screens end to end through Swing and checks each result on
 * screen and in database rows. The static helpers form a chain: openAccusedList goes from the
 * search screen to an accused list, and fillArrest fills the entry frame with the help of
 * fillCombos, attachPhoto and addWitness, which calls fillWitness and addMobile. submit then
 * answers the confirmation and print dialogs, and memos, viewers and closeViewers inspect what was
 * stored or opened. Every step shares the static Gui.MESSAGES list and Gui.answer, so helpers note
 * the message count before they click and read only the messages that follow. NOW is typed into
 * date fields and later compared against the view screen.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import static org.jalvovia.cas.state.offline.Gui.clickCell;
import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.openAsIo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.SharedFixture;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** Arrest and surrender memos: preparation for an accused of an FIR, view, preview and print. */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
public class ArrestTest {

	/** Preparation of Arrest Memo: Yes (related to a case), FIR, its number, Search, the FIR row; returns the accused list. */
	static ArrestSurrenderDetail openAccusedList(String fir) {
		ArrestMemoFirSearch search = openAsIo("showArrestMemoFirSearch");
		// Choosing "Yes" marks the arrest as related to a case. The FIR radio button then picks
		// the kind of case the number search looks for.
		Gui.click(Gui.find(search.getContentPane(), JRadioButton.class, b -> "Yes".equals(b.getText())));
		Gui.click(Gui.field(search, "caseDiaryFIRRadioButton"));
		// Only the last four characters of the FIR number are typed, so a number ending in 0042 is
		// searched as "0042".
		Gui.typeKeys(Gui.<JTextField>field(search, "firNcrNoText"), fir.substring(fir.length() - 4));
		Gui.click(Gui.button(search, "Search"));
		JTable table = Gui.field(search, "CaseDiaryTable");
		// The collected dialog messages are the failure text, so an empty result shows why the
		// search found nothing.
		assertTrue(table.getRowCount() > 0, Gui.MESSAGES.toString());
		// Clicking column 1 of the first row opens the accused list frame, and frame() then looks
		// that frame up.
		clickCell(table, 0, 1);
		return frame(ArrestSurrenderDetail.class);
	}

	/**
	 * Thirty minutes before the run, at minute precision, so a run at 14:20 types 13:50. The same
	 * string goes into the arrest and intimation fields and is compared exactly with the view
	 * screen's arrest date, so the pattern must match that field's format.
	 */
	static final String NOW = java.time.LocalDateTime.now().minusMinutes(30).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));

	/** Selects item 1 of every combo under root still at its first item (twice, for combos filled by others). */
	static void fillCombos(java.awt.Container root) {
		// Runs three passes because choosing an item in one combo can fill or enable another,
		// which only a later pass then sees.
		for (int pass = 0; pass < 3; pass++) {
			for (JComboBox<?> c : Gui.findAll(root, JComboBox.class, x -> true)) {
				// Touches only enabled combos with nothing chosen (index -1) or item 0 chosen, and
				// with a second item to pick. Selections already past item 0 survive, which lets a
				// reopened memo keep its loaded choices.
				if (c.getSelectedIndex() <= 0 && c.getItemCount() > 1 && c.isEnabled()) {
					Gui.select(c, 1);
				}
			}
		}
	}

	/** Adds a witness through the witness window of the memo. */
	static void addWitness(ArrestSurrenderEntrySectionVerTwo e, String first) {
		// A null email takes the mobile-number branch of fillWitness.
		addWitness(e, first, null);
	}

	/** As addWitness; an email given is typed instead of a mobile number. */
	static void addWitness(ArrestSurrenderEntrySectionVerTwo e, String first, String email) {
		javax.swing.JDialog d = fillWitness(e, first, email);
		Gui.click(Gui.field(d, "mpRegistrationSaveButton"));
		// Returns only after the dialog has closed, that is, after the save was accepted.
		FirFixture.waitUntil(() -> !d.isShowing());
	}

	/** Opens the witness window of the memo and fills it, with a mobile number (email null), the email given, or neither (""). */
	static javax.swing.JDialog fillWitness(ArrestSurrenderEntrySectionVerTwo e, String first, String email) {
		javax.swing.JDialog d = Gui.openDialog(Gui.field(e, "btnAddWitness"));
		AccusedInformation p = Gui.field(d, "PersonDetails");
		// Index 2 takes the first name, which clearTheWitnessWindow later checks is emptied, and
		// index 4 takes a fixed surname.
		JTextField[] t = Gui.field(p, "mpDetailsPersonalInfoTextField");
		Gui.type(t[2], first);
		Gui.type(t[4], "Verma");
		Gui.type((javax.swing.text.JTextComponent) Gui.field(p, "otherDetailsWitnessStatmentTxtArea"), "Saw the accused being arrested near the market.");
		// There are three cases: null adds a mobile number, an empty string adds no contact at all
		// (used to trigger the missing-contact message), and any other text is typed as the email.
		if (email == null) {
			addMobile(p);
		} else if (!email.isEmpty()) {
			Gui.typeKeys(Gui.field(p, "crimeDetailShownGeneralEmailIdTextField"), email);
		}
		// Combos are filled after the text fields, and only then is the address set.
		fillCombos(d.getContentPane());
		org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew a = Gui.field(d, "mpCompAddressPanel");
		Gui.type((JTextField) Gui.field(a, "permanentVillageTownCityText"), "Rampur");
		Gui.click(a.yesRadioButton);
		return d;
	}

	/** Adds a mobile number in the witness window. */
	static void addMobile(AccusedInformation p) {
		// The first field takes the country code and the second the number. The add button puts a
		// row in the mobile table that clearTheWitnessWindow expects to be emptied.
		Gui.type((JTextField) Gui.field(p, "crimeDetailShownGeneralMobileTextField"), "91");
		Gui.type((JTextField) Gui.field(p, "crimeDetailShownGeneralMobileTextField1"), "9876501234");
		Gui.click(Gui.field(p, "addButtonForMobileNumber"));
	}

	/** Adds a document row and chooses a small photograph (front view) for it through the file chooser. */
	static void attachPhoto(ArrestSurrenderEntrySectionVerTwo e) {
		try {
			// An 8x8 RGB image is written as a real PNG temp file, so the chooser selects an
			// existing file whose name the table then shows.
			java.io.File photo = java.io.File.createTempFile("accused", ".png");
			java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
			javax.imageio.ImageIO.write(img, "png", photo);
			Gui.click(Gui.field(e, "btnAddDocTableRow"));
			JTable docs = Gui.field(e, "docUploadTable");
			// The new document row is the last one, and its count is read on the event thread.
			int row = Gui.call(docs::getRowCount) - 1;
			// Posted without waiting because the click opens the file chooser dialog, and the test
			// thread must stay free to find it and answer it.
			javax.swing.SwingUtilities.invokeLater(() -> {
				// Column 2 of the row is selected first so the listeners see that cell as the one
				// clicked. The synthetic single click at (5,5) is handed straight to each listener
				// rather than through the event queue.
				docs.changeSelection(row, 2, false, false);
				MouseEvent click = new MouseEvent(docs, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
				for (MouseListener l : docs.getMouseListeners()) {
					l.mouseClicked(click);
				}
			});
			// A one-element array lets the polling lambda hand the found chooser back to this
			// method.
			javax.swing.JFileChooser[] chooser = new javax.swing.JFileChooser[1];
			FirFixture.waitUntil(() -> {
				for (java.awt.Window w : java.awt.Window.getWindows()) {
					// Polls every showing dialog until one holds a JFileChooser.
					if (w.isShowing() && w instanceof javax.swing.JDialog && Gui.find((javax.swing.JDialog) w, javax.swing.JFileChooser.class, x -> true) != null) {
						chooser[0] = Gui.find((javax.swing.JDialog) w, javax.swing.JFileChooser.class, x -> true);
						return true;
					}
				}
				return false;
			});
			// Selecting and approving the file happen on the event thread, which closes the
			// chooser.
			Gui.run(() -> {
				chooser[0].setSelectedFile(photo);
				chooser[0].approveSelection();
			});
			// Column 1 showing the temp file's name is the sign that the upload was taken for this
			// row.
			FirFixture.waitUntil(() -> photo.getName().equals(docs.getValueAt(row, 1)));
			Gui.run(() -> {
				// Columns 3 to 5 are set directly. formsRefuseMissingValuesAndARepeatedArrest
				// relies on every call marking its row "Front View" and then changes one row to
				// "Side View".
				docs.setValueAt("Photograph", row, 3);
				docs.setValueAt("Front View", row, 4);
				docs.setValueAt("Photograph of the accused", row, 5);
			});
		} catch (java.io.IOException ex) {
			// Wraps the checked exception so that callers need no throws clause.
			throw new IllegalStateException(ex);
		}
	}

	/** Fills the memo of an arrest: arrest details, intimation, accused, other information and two witnesses. */
	static void fillArrest(ArrestSurrenderEntrySectionVerTwo e, String first) {
		fillArrest(e, first, 2);
	}

	/** As fillArrest, with the number of witnesses given. */
	static void fillArrest(ArrestSurrenderEntrySectionVerTwo e, String first, int witnesses) {
		// Choosing arrested comes first, because without it the form refuses submission with its
		// Arrested/Surrendered message.
		Gui.click(Gui.field(e, "rbArrested"));
		Gui.type((JTextField) Gui.field(e, "txtArrestDate"), NOW);
		// the GD entry of the type the memo asks for, made through General Diary Entry while the memo stays open
		String subject = "Accused arrested at the market " + System.nanoTime();
		// The form's gdtcd field holds the GD type code as a string. The entry is made with a
		// subject made unique by nanoTime, so the subject search below returns it as row 0.
		SharedFixture.addGdEntry(Integer.parseInt(Gui.<String>field(e, "gdtcd")), subject);
		javax.swing.JDialog gd = Gui.openDialog(Gui.field(e, "gdSearchButton"));
		Gui.type(Gui.field(gd, "subjectTextField"), subject);
		Gui.click(Gui.field(gd, "searchButton"));
		JTable gdTable = Gui.field(gd, "gdDetailsTable");
		// The selection is set on the event thread, and submitting the GD dialog closes it.
		Gui.run(() -> gdTable.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(gd, "submitButton"));
		FirFixture.waitUntil(() -> !gd.isShowing());
		Object acc = Gui.field(e, "arrestMemoAddNewAccused");
		// Index 1 takes the first name, which the reopen and view tests read back, and index 3 the
		// surname.
		JTextField[] personal = Gui.field(acc, "personalInfoTextField");
		Gui.type(personal[1], first);
		Gui.type(personal[3], "Yadav");
		Gui.type(personal[7], "Ramu Yadav");
		Gui.type(Gui.field(Gui.field(acc, "agePanel"), "ageYearsTextField"), "30");
		// Combos are filled before the gender is chosen, so the explicit "Male" replaces whatever
		// item 1 put there.
		fillCombos(e.getContentPane());
		Gui.select((JComboBox<?>) Gui.field(acc, "personalInfoGenderCombo"), "Male");
		org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew address = Gui.field(acc, "accusedAddressPanel");
		Gui.type((JTextField) Gui.field(address, "permanentVillageTownCityText"), "Rampur");
		Gui.click(address.yesRadioButton);
		Gui.type((JTextField) Gui.field(e, "txtIntimateDate"), NOW);
		// the intimation tab shown, the relative's name typed: the field refuses "#"
		Gui.run(() -> Gui.<javax.swing.JTabbedPane>field(e, "arrestSurrenderEntryTab").setSelectedIndex(1));
		JTextField intimated = Gui.field(e, "txtIntimateGivenTo");
		Gui.typeKeys(intimated, "Ramu Yadav#");
		assertEquals("Ramu Yadav", Gui.call(intimated::getText));
		attachPhoto(e);
		// The first witness gets one first name and every later witness another. The deletion test
		// expects the first name to survive.
		for (int i = 0; i < witnesses; i++) {
			addWitness(e, i == 0 ? "Mohan" : "Sohan");
		}
	}

	/** Submit, Yes to the confirmation, then the answer given to the question whether to print the memo. */
	static void submit(ArrestSurrenderEntrySectionVerTwo e, String print) {
		// Only messages after this index are searched, so a confirmation left over from an earlier
		// submit cannot satisfy the wait.
		int before = Gui.MESSAGES.size();
		// Gui.answer is the reply given to the dialogs that appear. It is "Yes" for the
		// confirmation and switched to the print answer once the confirmation text has been seen.
		Gui.answer = "Yes";
		// Posted rather than run and waited for, because the click opens modal dialogs that would
		// hold the event thread.
		javax.swing.SwingUtilities.invokeLater(((javax.swing.JButton) Gui.field(e, "btnSubmit"))::doClick);
		FirFixture.waitUntil(() -> Gui.MESSAGES.subList(before, Gui.MESSAGES.size()).contains("Do you want to submit the Arrest / Surrender Memo?"));
		Gui.answer = print;
		int asked = Gui.MESSAGES.size();
		// Waits until the form closes or a further message, such as the print question or a
		// refusal, appears.
		FirFixture.waitUntil(() -> !e.isVisible() || Gui.MESSAGES.size() > asked);
		// An empty task run on the event thread flushes the events already queued, so they are
		// handled before the caller reads the database.
		Gui.run(() -> { });
	}

	/**
	 * Disposes every report viewer, shown or not, so the next test's viewers() sees only windows
	 * opened after this call.
	 */
	static void closeViewers() {
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w instanceof net.sf.jasperreports.view.JasperViewer) {
				Gui.run(w::dispose);
			}
		}
	}

	/** Titles of the report viewers open. */
	static java.util.List<String> viewers() {
		// Counts only viewers still showing, by title.
		java.util.List<String> out = new java.util.ArrayList<>();
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w instanceof net.sf.jasperreports.view.JasperViewer && w.isShowing()) {
				out.add(((net.sf.jasperreports.view.JasperViewer) w).getTitle());
			}
		}
		return out;
	}

	/** The memos of the FIR given, newest first. */
	static java.util.List<java.util.Map<String, Object>> memos(String fir) {
		// Ordered by serial descending, so get(0) is the latest memo of the FIR.
		return Gui.rows("SELECT * FROM t_arrest_memo WHERE FIR_REG_NUM = ? ORDER BY ARR_SURR_SRNO DESC", fir);
	}

	/** Registers an FIR and records the arrest of its (first) accused as the given first name; returns the FIR number. */
	public static String recordArrest(String first, String print) {
		// A fresh FIR per call gives an accused list holding only its own first accused, at row 0.
		String fir = FirFixture.registerFir();
		ArrestSurrenderDetail list = openAccusedList(fir);
		clickCell(Gui.field(list, "accusedSuspectTable"), 0, 1);
		ArrestSurrenderEntrySectionVerTwo e = frame(ArrestSurrenderEntrySectionVerTwo.class);
		fillArrest(e, first);
		submit(e, print);
		return fir;
	}

	@Test
	void recordTheArrestOfAnAccusedOfAnFir() {
		// the memo is saved first, opened again from the list with its values and then submitted
		String fir = FirFixture.registerFir();
		ArrestSurrenderDetail first = openAccusedList(fir);
		clickCell(Gui.field(first, "accusedSuspectTable"), 0, 1);
		ArrestSurrenderEntrySectionVerTwo saved = frame(ArrestSurrenderEntrySectionVerTwo.class);
		fillArrest(saved, "Kallu");
		// Saving writes the tmp_arrest_memo table with IS_ARREST_MEMO_SUBMITTED "N". Its message
		// has spaces around the slash, so a serial ending 0042 reads "No. 0042 / " followed by the
		// year, unlike the registered message checked below.
		Gui.click(Gui.field(saved, "btnSave"));
		java.util.Map<String, Object> interim = Gui.rows("SELECT * FROM tmp_arrest_memo WHERE FIR_REG_NUM = ?", fir).get(0);
		assertEquals("Arrest / Surrender Memo No. " + Gui.last4(String.valueOf(interim.get("ARR_SURR_SRNO"))) + " / " + java.time.Year.now()
				+ " saved. Do you want to continue with it?", Gui.lastMessage());
		assertEquals("N", interim.get("IS_ARREST_MEMO_SUBMITTED"));
		// Opening the same accused again loads the saved memo, which the next two assertions
		// check.
		ArrestSurrenderDetail reopened = openAccusedList(fir);
		clickCell(Gui.field(reopened, "accusedSuspectTable"), 0, 1);
		ArrestSurrenderEntrySectionVerTwo e = frame(ArrestSurrenderEntrySectionVerTwo.class);
		assertEquals("Ramu Yadav", ((JTextField) Gui.field(e, "txtIntimateGivenTo")).getText());
		assertEquals("Kallu", ((JTextField[]) Gui.field(Gui.field(e, "arrestMemoAddNewAccused"), "personalInfoTextField"))[1].getText());
		// the choices of the accused tab the saved memo does not hold are made again
		fillCombos(e.getContentPane());
		org.jalvovia.cas.state.offline.common.view.CommonJTable witnesses = Gui.field(e, "witnessTableGrid");
		assertEquals(2, witnesses.getRowCount());
		// Column 2 of every witness row is set to true on the event thread before the memo is
		// submitted.
		Gui.run(() -> {
			for (int i = 0; i < witnesses.getRowCount(); i++) {
				witnesses.setValueAt(true, i, 2);
			}
		});
		// Clearing the messages limits the check after submit to this run's messages.
		Gui.MESSAGES.clear();
		submit(e, "No");
		java.util.List<java.util.Map<String, Object>> memos = memos(fir);
		assertEquals(1, memos.size(), Gui.MESSAGES.toString());
		java.util.Map<String, Object> memo = memos.get(0);
		String srno = String.valueOf(memo.get("ARR_SURR_SRNO"));
		// The literal part is quoted. An optional clause with any count of days may sit between it
		// and the print question.
		String registered = java.util.regex.Pattern.quote("Arrest / Surrender Memo No. " + Gui.last4(srno) + "/" + java.time.Year.now() + " registered successfully. ")
				+ "(The limitation period is \\d+ days\\. )?Do you want to print it\\?";
		assertTrue(Gui.MESSAGES.stream().anyMatch(m -> m.matches(registered)), Gui.MESSAGES.toString());
		assertEquals("A", memo.get("IS_ARRESTED_SURRENDER"));
		assertEquals("Ramu Yadav", memo.get("INTIMATION_GIVEN_TO"));
		// The accused row is found through the memo's ACCUSED_SRNO, and its ARREST_SURREND is
		// expected to be "A" after the arrest.
		java.util.Map<String, Object> accused = Gui.rows("SELECT * FROM t_accused_info WHERE ACCUSED_SRNO = ?", memo.get("ACCUSED_SRNO")).get(0);
		assertEquals("Kallu", accused.get("FIRST_NAME"));
		assertEquals("A", accused.get("ARREST_SURREND"));
		assertEquals(2, Gui.rows("SELECT * FROM t_arrest_witness WHERE ARR_SURR_SRNO = ?", srno).size());
		assertEquals(1, Gui.rows("SELECT * FROM t_accused_files WHERE ARR_SURR_SRNO = ?", srno).size());
		// the accused now stands as arrested in the list of the FIR
		ArrestSurrenderDetail list = openAccusedList(fir);
		// Column 6 of the accused list shows the arrest status.
		assertEquals("Arrested", ((JTable) Gui.field(list, "accusedSuspectTable")).getValueAt(0, 6));
	}

	@Test
	void addANewAccusedAndArrestHim() throws Exception {
		String fir = FirFixture.registerFir();
		ArrestSurrenderDetail list = openAccusedList(fir);
		javax.swing.JDialog d = Gui.openDialog(Gui.button(list, "Add New Accused"));
		javax.swing.JButton save = Gui.button(d, "Submit");
		// The Submit listener's this$0 field holds the form that created it. Reflection reaches it
		// because the dialog is the only object the test has in hand.
		java.lang.reflect.Field outer = save.getActionListeners()[0].getClass().getDeclaredField("this$0");
		outer.setAccessible(true);
		CrimeDetailAccused form = (CrimeDetailAccused) outer.get(save.getActionListeners()[0]);
		JTextField[] personal = Gui.field(form, "accPersonalInfoTextfield");
		// Keystrokes again, so the "#" filter of the name field is exercised.
		Gui.typeKeys(personal[2], "Raju#");
		assertEquals("Raju", Gui.call(personal[2]::getText));
		Gui.type(personal[4], "Mishra");
		Gui.type(Gui.field(Gui.field(form, "agePanel"), "ageYearsTextField"), "35");
		Gui.type((JTextField) Gui.field(form, "mobNoFirstText"), "91");
		Gui.type((JTextField) Gui.field(form, "mobNoSecondText"), "9876512345");
		fillCombos(d.getContentPane());
		Gui.select((JComboBox<?>) Gui.field(form, "accPersonalInfoGenderCombo"), "Male");
		// clothes worn: this form asks for the person type with at least one item left open
		Object clothes = Gui.field(form, "physicalDescClothesWornPanel");
		Gui.click(Gui.field(clothes, "malePersonRadioButton"));
		Gui.select(((JComboBox<?>[]) Gui.field(clothes, "clotehsWornCombo"))[7], 0);
		org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew address = Gui.field(form, "accusedAddressPanel");
		Gui.type((JTextField) Gui.field(address, "permanentVillageTownCityText"), "Rampur");
		Gui.click(address.yesRadioButton);
		Gui.click(save);
		assertEquals("Accused added successfully.", Gui.lastMessage());
		JTable accused = Gui.field(list, "accusedSuspectTable");
		// The list now has two rows, and the added accused sits at row 1.
		assertEquals(2, accused.getRowCount());
		java.util.List<java.util.Map<String, Object>> added = Gui.rows("SELECT * FROM t_accused_info WHERE FIR_REG_NUM = ? AND FIRST_NAME = 'Raju'", fir);
		assertEquals(1, added.size());
		// The added accused is stored with IS_FROM_FIR "A".
		assertEquals("A", added.get(0).get("IS_FROM_FIR"));
		// the new accused is arrested from the same list
		clickCell(accused, 1, 1);
		ArrestSurrenderEntrySectionVerTwo e = frame(ArrestSurrenderEntrySectionVerTwo.class);
		fillArrest(e, "Raju");
		submit(e, "No");
		// The new memo must point at the added accused, not at the accused registered with the
		// FIR.
		assertEquals(added.get(0).get("ACCUSED_SRNO"), memos(fir).get(0).get("ACCUSED_SRNO"), Gui.MESSAGES.toString());
	}

	@Test
	void storeTheCategoryAndBodyBuildOfTheArrestedAccused() {
		String fir = FirFixture.registerFir();
		ArrestSurrenderDetail list = openAccusedList(fir);
		clickCell(Gui.field(list, "accusedSuspectTable"), 0, 1);
		ArrestSurrenderEntrySectionVerTwo e = frame(ArrestSurrenderEntrySectionVerTwo.class);
		fillArrest(e, "Pappu");
		Object acc = Gui.field(e, "arrestMemoAddNewAccused");
		// This overload picks the combo by field name on the accused panel and selects by item
		// text.
		Gui.select(acc, "accOtherInfoCategoryCombo", "OBC");
		Gui.select(acc, "accBodyBuildCombo", "Fat");
		// saved for later with the relation type of the accused still at --Select--
		Gui.select(acc, "personalInfoRelationTypeCombo", 0);
		Gui.click(Gui.field(e, "btnSave"));
		// Saving is accepted with the relation type unset; it is set to item 1 before the real
		// submit.
		assertTrue(Gui.lastMessage().endsWith(" saved. Do you want to continue with it?"), Gui.lastMessage());
		Gui.select(acc, "personalInfoRelationTypeCombo", 1);
		submit(e, "No");
		// Left joins turn the stored category and build codes into names in the accused's
		// language, so a missing code gives null rather than losing the row.
		java.util.List<java.util.Map<String, Object>> stored = Gui.rows("SELECT c.CATEGORY, b.PHYSICAL_FEATURE AS BUILD FROM t_arrest_memo m"
				+ " JOIN t_accused_info a ON a.ACCUSED_SRNO = m.ACCUSED_SRNO AND a.LANG_CD = m.LANG_CD"
				+ " LEFT JOIN m_category c ON c.CATEGORY_CD = a.CATEGORY_CD AND c.LANG_CD = a.LANG_CD"
				+ " LEFT JOIN m_physical_features b ON b.PHYSICAL_FEATURE_CD = a.BUILD_TYPE AND b.LANG_CD = a.LANG_CD WHERE m.FIR_REG_NUM = ?", fir);
		assertEquals(1, stored.size(), Gui.MESSAGES.toString());
		assertEquals("OBC", stored.get(0).get("CATEGORY"));
		assertEquals("Fat", stored.get(0).get("BUILD"));
	}

	/**
	 * Loads the stand-in for the records the state application sends (no screen of the program
	 * registers a petty case or its accused): a petty case with two accused, Gopal Pal the first;
	 * returns its number.
	 */
	static String pettyCase() {
		// The script inserts the case records, and MAX returns the newest petty case number at
		// that station.
		Gui.loadSql("stubs/state-application/records.sql");
		return String.valueOf(Gui.rows("SELECT MAX(PETTY_CASE_NUM) AS N FROM T_KALANDRA WHERE PS_ID = 1001").get(0).get("N"));
	}

	@Test
	void arrestToKeepThePeaceInAPettyCaseAndPrintTheReport() {
		String petty = pettyCase();
		ArrestMemoFirSearch search = openAsIo("showArrestMemoFirSearch");
		Gui.click(Gui.find(search.getContentPane(), JRadioButton.class, b -> "Yes".equals(b.getText())));
		// The radio button's label is checked before it is used as the petty case choice.
		assertEquals("Petty Case", Gui.<JRadioButton>field(search, "caseDiaryPettyCaseRadioButton").getText());
		Gui.click(Gui.field(search, "caseDiaryPettyCaseRadioButton"));
		Gui.typeKeys(Gui.<JTextField>field(search, "firNcrNoText"), petty.substring(petty.length() - 4));
		Gui.click(Gui.button(search, "Search"));
		JTable table = Gui.field(search, "CaseDiaryTable");
		assertEquals(1, table.getRowCount(), Gui.MESSAGES.toString());
		clickCell(table, 0, 1);
		ArrestSurrenderDetail list = frame(ArrestSurrenderDetail.class);
		JTable accused = Gui.field(list, "accusedSuspectTable");
		assertEquals(2, accused.getRowCount());
		// Column 2 holds the accused's name and column 4 a second name of the same row, both taken
		// from the loaded records.
		assertEquals("Gopal Pal", accused.getValueAt(0, 2));
		assertEquals("Shyam Pal", accused.getValueAt(0, 4));
		clickCell(accused, 0, 1);
		ArrestSurrenderEntrySectionVerTwo e = frame(ArrestSurrenderEntrySectionVerTwo.class);
		fillArrest(e, "Gopal");
		submit(e, "Yes");
		java.util.List<java.util.Map<String, Object>> memos = Gui.rows("SELECT * FROM t_arrest_memo WHERE PETTY_CASE_NUM = ?", petty);
		assertEquals(1, memos.size(), Gui.MESSAGES.toString());
		assertEquals("A", memos.get(0).get("IS_ARRESTED_SURRENDER"));
		// Answering "Yes" to print opens a viewer titled with "Peace After Arrest - " and the memo
		// serial.
		assertTrue(viewers().contains("Peace After Arrest - " + memos.get(0).get("ARR_SURR_SRNO")), viewers().toString());
		net.sf.jasperreports.view.JasperViewer report = Gui.viewer("Peace After Arrest - " + memos.get(0).get("ARR_SURR_SRNO"));
		// The report shows the petty case number as its last four characters, " / " and the
		// current year.
		assertEquals(Gui.last4(petty) + " / " + java.time.Year.now(), Gui.reportValue(report, "Petty Case No."));
		closeViewers();
	}

	@Test
	void viewTheDetailsOfAnArrest() {
		// Answering "No" leaves no viewer open from the arrest.
		String fir = recordArrest("Bhola", "No");
		ViewDetailsOfArrest v = openAsIo("showViewDetailsOfArrest");
		Gui.click(Gui.field(v, "viewDetFIRRadioButton"));
		Gui.typeKeys(Gui.<JTextField>field(v, "firNcrNoText"), fir.substring(fir.length() - 4));
		Gui.click(Gui.button(v, "Search"));
		JTable firs = Gui.field(v, "viewFirNcrTable");
		assertEquals(1, firs.getRowCount(), Gui.MESSAGES.toString());
		// The FIR table opens on column 2 and the accused table on column 3.
		clickCell(firs, 0, 2);
		JTable accused = Gui.field(v, "viewAaccusedSuspectTable");
		assertEquals(1, accused.getRowCount());
		assertEquals("Bhola Yadav", accused.getValueAt(0, 3));
		clickCell(accused, 0, 3);
		ViewArrestSurrenderEntrySection view = frame(ViewArrestSurrenderEntrySection.class);
		assertEquals("Ramu Yadav", ((JTextField) Gui.field(view, "txtIntimateGivenTo")).getText());
		// Matches because NOW is the exact string typed into the arrest date.
		assertEquals(NOW, ((JTextField) Gui.field(view, "txtArrestDate")).getText());
		assertEquals("Arrested", String.valueOf(((JComboBox<?>) Gui.field(view, "cmbActionTaken")).getSelectedItem()));
		assertEquals("Central Police Station", String.valueOf(((JComboBox<?>) Gui.field(view, "cmbPS")).getSelectedItem()));
		JTextField[] personal = Gui.field(Gui.field(view, "accusedFrame"), "personalInfoTextField");
		assertEquals("Bhola", personal[1].getText());
		// a witness of the memo is shown in its own window
		JTable witnesses = Gui.field(view, "witnessTable");
		assertEquals(2, witnesses.getRowCount());
		// The same direct listener call as in attachPhoto, posted because it opens a window.
		javax.swing.SwingUtilities.invokeLater(() -> {
			witnesses.changeSelection(0, 0, false, false);
			MouseEvent click = new MouseEvent(witnesses, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : witnesses.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
		// Waits for a showing ViewAccusedInfoNew, then disposes every one of them so none remains.
		FirFixture.waitUntil(() -> java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(w -> w instanceof ViewAccusedInfoNew && w.isShowing()));
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w instanceof ViewAccusedInfoNew) {
				Gui.run(w::dispose);
			}
		}
		// the memo is printed from the view
		JComboBox<?> print = Gui.find(view.getContentPane(), JComboBox.class, c -> c.getItemCount() == 3 && "Arrest Memo".equals(String.valueOf(c.getItemAt(1))));
		Gui.select(print, 1);
		Gui.click(Gui.field(view, "btnPrint"));
		String srno = String.valueOf(memos(fir).get(0).get("ARR_SURR_SRNO"));
		// Printing from the view opens a viewer titled "ArrestMemo - " plus the serial.
		assertTrue(viewers().contains("ArrestMemo - " + srno), viewers().toString());
		closeViewers();
	}

	@Test
	void previewAndPrintTheArrestMemo() {
		String fir = FirFixture.registerFir();
		ArrestSurrenderDetail list = openAccusedList(fir);
		clickCell(Gui.field(list, "accusedSuspectTable"), 0, 1);
		ArrestSurrenderEntrySectionVerTwo e = frame(ArrestSurrenderEntrySectionVerTwo.class);
		fillArrest(e, "Chhotu");
		// Printing before submission opens a viewer titled "Arrest Memo Preview". Its relation is
		// compared with the combo's current choice, whatever fillCombos picked.
		Gui.click(Gui.field(e, "btnPrint"));
		net.sf.jasperreports.view.JasperViewer preview = Gui.viewer("Arrest Memo Preview");
		assertEquals("Chhotu Yadav", Gui.reportValue(preview, "Name of the Accused"));
		assertEquals("Ramu Yadav", Gui.reportValue(preview, "Name of the Relative"));
		assertEquals(String.valueOf(((JComboBox<?>) Gui.field(e, "cmbIntimateRelation")).getSelectedItem()), Gui.reportValue(preview, "Relation Intimated"));
		// Answering "Yes" prints the registered memo under its serial.
		submit(e, "Yes");
		String srno = String.valueOf(memos(fir).get(0).get("ARR_SURR_SRNO"));
		assertTrue(viewers().contains("ArrestMemo - " + srno), viewers().toString());
		closeViewers();
	}

	@Test
	void formsRefuseMissingValuesAndARepeatedArrest() {
		// search: neither FIR nor petty case chosen
		ArrestMemoFirSearch search = openAsIo("showArrestMemoFirSearch");
		Gui.click(Gui.find(search.getContentPane(), JRadioButton.class, b -> "Yes".equals(b.getText())));
		Gui.click(Gui.button(search, "Search"));
		assertEquals("Please select FIR or Petty Case.", Gui.lastMessage());

		String fir = FirFixture.registerFir();
		ArrestSurrenderDetail list = openAccusedList(fir);
		clickCell(Gui.field(list, "accusedSuspectTable"), 0, 1);
		ArrestSurrenderEntrySectionVerTwo e = frame(ArrestSurrenderEntrySectionVerTwo.class);
		// nothing filled: arrested or surrendered must be chosen
		int before = Gui.MESSAGES.size();
		Gui.click(Gui.field(e, "btnSubmit"));
		assertTrue(Gui.MESSAGES.size() > before && Gui.lastMessage().contains("Arrested/Surrendered"), Gui.lastMessage());
		// arrested, but no date of arrest
		Gui.click(Gui.field(e, "rbArrested"));
		before = Gui.MESSAGES.size();
		Gui.click(Gui.field(e, "btnSubmit"));
		assertTrue(Gui.MESSAGES.size() > before, Gui.MESSAGES.toString());
		// all filled, one witness only
		fillArrest(e, "Dinesh", 1);
		Gui.click(Gui.field(e, "btnSubmit"));
		assertEquals("Please add at least two witnesses.", Gui.lastMessage());
		assertEquals(0, memos(fir).size());
		// a witness added now is checked at once: neither a mobile number nor an email is refused
		javax.swing.JDialog w = fillWitness(e, "Sohan", "");
		Gui.click(Gui.field(w, "mpRegistrationSaveButton"));
		assertTrue(Gui.lastMessage().contains("Mobile No. or E-mail ID for the witness"), Gui.lastMessage());
		assertTrue(Gui.call(w::isShowing));
		// a second witness, with a mobile number, but two photographs both marked front view
		addMobile(Gui.field(w, "PersonDetails"));
		Gui.click(Gui.field(w, "mpRegistrationSaveButton"));
		FirFixture.waitUntil(() -> !w.isShowing());
		attachPhoto(e);
		Gui.click(Gui.field(e, "btnSubmit"));
		assertEquals("Please attach only one front view photograph of the accused.", Gui.lastMessage());
		assertEquals(0, memos(fir).size());
		// the second one a side view: the memo is submitted; the accused cannot be arrested again
		Gui.run(() -> Gui.<JTable>field(e, "docUploadTable").setValueAt("Side View", 1, 4));
		submit(e, "No");
		assertEquals(1, memos(fir).size(), Gui.MESSAGES.toString());
		ArrestSurrenderDetail again = openAccusedList(fir);
		clickCell(Gui.field(again, "accusedSuspectTable"), 0, 1);
		// Clicking the arrested accused again opens no entry form; the list stays visible, and the
		// memo count stays at one.
		assertTrue(Gui.call(() -> !e.isVisible() && again.isVisible()));
		assertEquals(1, memos(fir).size());
	}

	@Test
	void deleteAWitnessAndAddOneGivingAnEmailInsteadOfAMobileNumber() {
		String fir = FirFixture.registerFir();
		ArrestSurrenderDetail list = openAccusedList(fir);
		clickCell(Gui.field(list, "accusedSuspectTable"), 0, 1);
		ArrestSurrenderEntrySectionVerTwo e = frame(ArrestSurrenderEntrySectionVerTwo.class);
		fillArrest(e, "Ganga", 2);
		// The witness grid wraps an inner table, and clicking the link in row 1, column 5 deletes
		// the second witness.
		JTable witnesses = Gui.field(Gui.field(e, "witnessTableGrid"), "commonTable");
		Gui.clickLink(witnesses, 1, 5);
		assertEquals(1, Gui.call(witnesses::getRowCount));
		// This witness has an email and no mobile number, which is accepted.
		addWitness(e, "Rohan", "rohan.verma@example.com");
		submit(e, "No");
		java.util.List<java.util.Map<String, Object>> memos = memos(fir);
		assertEquals(1, memos.size(), Gui.MESSAGES.toString());
		String srno = String.valueOf(memos.get(0).get("ARR_SURR_SRNO"));
		// the deleted witness is gone, the one added after it stored
		assertEquals(java.util.List.of("Mohan", "Rohan"), Gui.rows("SELECT p.FIRST_NAME FROM t_arrest_witness w JOIN t_person_info p ON p.PERSON_CODE = w.PERSON_CODE"
				+ " AND p.LANG_CD = w.LANG_CD WHERE w.ARR_SURR_SRNO = ? ORDER BY w.ARR_WITNS_SRNO", srno).stream().map(r -> r.get("FIRST_NAME")).toList());
		// the photograph attached before the deletion is kept
		assertEquals(1, Gui.rows("SELECT * FROM t_accused_files WHERE ARR_SURR_SRNO = ?", srno).size());
	}

	@Test
	void clearTheWitnessWindow() {
		String fir = FirFixture.registerFir();
		ArrestSurrenderDetail list = openAccusedList(fir);
		clickCell(Gui.field(list, "accusedSuspectTable"), 0, 1);
		javax.swing.JDialog d = fillWitness(frame(ArrestSurrenderEntrySectionVerTwo.class), "Mohan", "mohan.verma@example.com");
		AccusedInformation p = Gui.field(d, "PersonDetails");
		addMobile(p);
		// Clearing empties the name field, the email field and the mobile table.
		Gui.click(Gui.field(d, "mpRegistrationClearButton"));
		assertEquals("", Gui.call(((JTextField[]) Gui.field(p, "mpDetailsPersonalInfoTextField"))[2]::getText));
		assertEquals("", Gui.call(((JTextField) Gui.field(p, "crimeDetailShownGeneralEmailIdTextField"))::getText));
		assertEquals(0, Gui.call(((JTable) Gui.field(p, "multipleMobileTable"))::getRowCount));
		// Disposed so the dialog does not stay open into later tests.
		Gui.run(d::dispose);
	}

	@Test
	void recordAnArrestRelatedToNoCaseOfANewAccused() {
		ArrestMemoFirSearch search = openAsIo("showArrestMemoFirSearch");
		// Choosing "No" opens the entry form directly, with no case searched.
		Gui.click(Gui.find(search.getContentPane(), JRadioButton.class, b -> "No".equals(b.getText())));
		ArrestSurrenderEntrySectionVerTwo e = frame(ArrestSurrenderEntrySectionVerTwo.class);
		// Takes nanoTime modulo 100000000 in base 36 and replaces its digits with "x". For
		// example, 12345678 gives "7clzi", which becomes "xclzi". The name is unique to the run,
		// so the query by first name finds only this memo.
		String first = "Hari" + Long.toString(System.nanoTime() % 100000000L, 36).replaceAll("[0-9]", "x");
		fillArrest(e, first);
		submit(e, "No");
		java.util.List<java.util.Map<String, Object>> memos = Gui.rows("SELECT m.* FROM t_arrest_memo m JOIN t_accused_info a ON a.ACCUSED_SRNO = m.ACCUSED_SRNO"
				+ " AND a.LANG_CD = m.LANG_CD WHERE a.FIRST_NAME = ?", first);
		assertEquals(1, memos.size(), Gui.MESSAGES.toString());
		// An arrest with no case is stored with IS_ARREST_VIA_GD "Y" and without an FIR number.
		assertEquals("Y", memos.get(0).get("IS_ARREST_VIA_GD"));
		assertEquals(null, memos.get(0).get("FIR_REG_NUM"));
	}
}
