/*
 * Drives the crime details screens through Swing as the investigating officer and then checks what
 * they stored, listed, viewed and printed. Each test registers an FIR and opens its form with
 * openForm, which must come before the helpers that add places, witnesses, victims, accused and
 * documents. It then submits with saveAnsweringNoToPrint, reads the tables back through Gui.rows,
 * and opens the search, view or print screens. A crime details version is keyed by
 * CRM_DETAIL_SRNO, which is the FIR number followed by a three-digit suffix, so the first version
 * of FIR "…1234" is "…1234001". The recorded() cache is shared static state between tests, as are
 * Gui.answer and Gui.MESSAGES, through which the test reads the messages shown and sets its
 * replies to the questions asked.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.openDialog;
import static org.jalvovia.cas.state.offline.Gui.pause;
import static org.jalvovia.cas.state.offline.Gui.reportText;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.view.JasperViewer;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** Crime details of an FIR: record them from the FIR search, search and view them, print them. */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class CrimeDetailsTest {

	/**
	 * Full record: one place, the FIR's witnesses completed, then a victim, an unknown suspect, a
	 * juvenile known accused and a new witness added before saving. It then checks the stored rows
	 * column by column, and checks the view and the accused detail window.
	 */
	@Test
	void recordCrimeDetailsOfFirWithPlaceWitnessesAndAccused() throws Exception {
		// The FIR is registered with a known accused under this first name, and the later queries
		// look for that name.
		String fir = FirFixture.registerFir("Mohan");
		CrimeDetailsForm form = openForm(fir);
		addPlace(form, "Shop front on the main road of Rampur");
		completeWitnesses(form, "Saw the two men run towards the bus stand");
		addVictim(form, "Kamla");
		addUnknownSuspect(form);
		addJuvenileAccused(form, "Raju");
		String tendered = addWitness(form, "Suresh");
		// Emptied so that lastMessage and the failure text only hold what the save itself showed.
		Gui.MESSAGES.clear();
		saveAnsweringNoToPrint(form);
		// The first version of a new FIR is numbered 001, which is why crm is fir plus "001".
		assertTrue(Gui.lastMessage().startsWith("Crime Details No. 001 registered successfully"), Gui.MESSAGES.toString());
		String crm = fir + "001";
		assertEquals(1, Gui.rows("SELECT 1 FROM t_crime_detail WHERE CRM_DETAIL_SRNO = ? AND FIR_REG_NUM = ?", crm, fir).size());
		assertEquals("Shop front on the main road of Rampur", Gui.rows(
				"SELECT PLACE_DESC FROM t_crime_occurance_place WHERE CRM_DETAIL_SRNO = ?", crm).get(0).get("PLACE_DESC"));
		List<Map<String, Object>> witnesses = Gui.rows("SELECT WITNESS_STATEMENT, e.EVIDENCE_TENDERED FROM t_crime_witness w LEFT JOIN"
				+ " m_evidence_tendered e ON e.EVIDENCE_TENDERED_CD = w.WITN_EVID_TENDER_CD AND e.LANG_CD = w.LANG_CD"
				+ " WHERE CRM_DETAIL_SRNO = ? ORDER BY WITNESS_SRNO", crm);
		// Three rows: the two witnesses the FIR brought, completed by completeWitnesses, come
		// first by WITNESS_SRNO, and the witness added by addWitness is third, at index 2.
		assertEquals(3, witnesses.size());
		assertEquals("Saw the two men run towards the bus stand", witnesses.get(0).get("WITNESS_STATEMENT"));
		assertEquals("Saw the chain taken from the shop", witnesses.get(2).get("WITNESS_STATEMENT"));
		assertEquals(tendered, witnesses.get(2).get("EVIDENCE_TENDERED"));
		List<Map<String, Object>> accused = Gui.rows("SELECT FIRST_NAME, GENDER_CD, BUILD_TYPE, IS_JUVENILE FROM t_accused_info"
				+ " WHERE CRM_DETAIL_SRNO = ? ORDER BY ACCUSED_SRNO", crm);
		// Ordered by ACCUSED_SRNO, Unknown1 and the FIR's known accused come first, then the
		// suspect added here, saved as Unknown2, then the juvenile.
		assertEquals(4, accused.size(), accused.toString());
		assertEquals("Unknown1", accused.get(0).get("FIRST_NAME"));
		assertEquals("Mohan", accused.get(1).get("FIRST_NAME"));
		assertEquals("Unknown2", accused.get(2).get("FIRST_NAME"));
		assertNotNull(accused.get(2).get("GENDER_CD"));
		assertNotNull(accused.get(2).get("BUILD_TYPE"));
		assertEquals("Raju", accused.get(3).get("FIRST_NAME"));
		assertEquals("Y", accused.get(3).get("IS_JUVENILE"));
		// the FIR's known accused carried as the FIR holds him: known, with his addresses
		List<Map<String, Object>> mohan = Gui.rows("SELECT ACCUSED_KNOWN, IS_FROM_FIR, (SELECT COUNT(*) FROM t_accused_addresses d WHERE"
				+ " d.ACCUSED_SRNO = a.ACCUSED_SRNO AND d.LANG_CD = a.LANG_CD) ADDRESSES FROM t_accused_info a WHERE a.FIR_REG_NUM = ? AND a.FIRST_NAME = 'Mohan'"
				+ " ORDER BY ACCUSED_SRNO", fir);
		// Queried by FIR rather than by version, so it expects exactly two rows for the known
		// accused: the FIR's own row and the copy carried into the crime details, equal in every
		// column read.
		assertEquals(List.of(mohan.get(0), mohan.get(0)), mohan);
		// Y is the known flag and 2 is the number of address rows counted for him in the subquery.
		assertEquals("Y 2", mohan.get(0).get("ACCUSED_KNOWN") + " " + mohan.get(0).get("ADDRESSES"));
		assertEquals("Kamla", Gui.rows("SELECT p.FIRST_NAME FROM t_crime_victim v JOIN t_person_info p ON p.PERSON_CODE = v.PERSON_CODE"
				+ " AND p.LANG_CD = v.LANG_CD WHERE v.CRM_DETAIL_SRNO = ?", crm).get(0).get("FIRST_NAME"));
		// the officer by name and belt number, the suspect's beard, the accused's mobile, medical examination and age proof
		Map<String, Object> io = Gui.rows("SELECT IO_NAME, IO_PIS_NUM FROM t_crime_detail WHERE CRM_DETAIL_SRNO = ?", crm).get(0);
		// The name and belt number are joined with " / " so that one assertion checks both
		// columns.
		assertEquals("Sunita Sharma / B102", io.get("IO_NAME") + " / " + io.get("IO_PIS_NUM"));
		assertEquals("Full Beard", Gui.rows("SELECT f.PHYSICAL_FEATURE FROM t_accused_info a LEFT JOIN m_physical_features f ON f.PHYSICAL_FEATURE_CD"
				+ " = a.BEARD_TYPE AND f.LANG_CD = a.LANG_CD WHERE a.CRM_DETAIL_SRNO = ? AND a.FIRST_NAME = 'Unknown2'", crm).get(0).get("PHYSICAL_FEATURE"));
		Map<String, Object> raju = Gui.rows("SELECT MOBILE_1, MOBILE_2, IS_MED_EXAM_REQ, p.AGE_PROOF_TYPE, NATIONALITY_CD, RELIGION_CD, OCCUPATION_CD, (SELECT"
				+ " GROUP_CONCAT(i.NATIONAL_ID_TYPE, ':', i.NATIONAL_ID_NUM) FROM t_accused_national_id i WHERE i.ACCUSED_SRNO = a.ACCUSED_SRNO) IDS FROM t_accused_info a"
				+ " LEFT JOIN m_juv_age_proof p ON p.AGE_PROOF_TYPE_CD = a.AGE_PROOF_TYPE_CD AND p.LANG_CD = a.LANG_CD WHERE a.CRM_DETAIL_SRNO = ? AND a.FIRST_NAME = 'Raju'", crm).get(0);
		// Worked trace: the code "91" and the number typed as "98765x43210" are stored as "91" and
		// "9876543210", which shows the letter was dropped. The No medical radio gives N, the age
		// proof is stored by its description, then come the three codes of the chosen nationality,
		// religion and occupation. GROUP_CONCAT joins the ID type and number as "3:UP1234567".
		assertEquals("91-9876543210 N Birth Certificate 80 1 3 3:UP1234567", raju.get("MOBILE_1") + "-" + raju.get("MOBILE_2") + " " + raju.get("IS_MED_EXAM_REQ")
				+ " " + raju.get("AGE_PROOF_TYPE") + " " + raju.get("NATIONALITY_CD") + " " + raju.get("RELIGION_CD") + " " + raju.get("OCCUPATION_CD") + " " + raju.get("IDS"));
		assertEquals("OBC", Gui.rows("SELECT c.CATEGORY FROM t_accused_info a LEFT JOIN m_category c ON c.CATEGORY_CD = a.CATEGORY_CD AND c.LANG_CD = a.LANG_CD"
				+ " WHERE a.CRM_DETAIL_SRNO = ? AND a.FIRST_NAME = 'Raju'", crm).get(0).get("CATEGORY")); // his General tab's Category
		// the suspect's identity marks and shirt; the evidence of the witnesses from the FIR (officer, complainant) in the view
		assertEquals("[{MOLE=Face, SCAR=Forehead, DRESS=Shirt}]", Gui.rows("SELECT m.PHYSICAL_FEATURE MOLE, s.PHYSICAL_FEATURE SCAR,"
				+ " d.PHYSICAL_FEATURE DRESS FROM t_accused_info a JOIN t_accused_identity_marks i ON i.ACCUSED_SRNO = a.ACCUSED_SRNO AND i.LANG_CD = a.LANG_CD"
				+ " LEFT JOIN m_physical_features m ON m.PHYSICAL_FEATURE_CD = i.PLACE_MOLE AND m.LANG_CD = i.LANG_CD LEFT JOIN m_physical_features s"
				+ " ON s.PHYSICAL_FEATURE_CD = i.PLACE_SCAR AND s.LANG_CD = i.LANG_CD LEFT JOIN m_physical_features d ON d.PHYSICAL_FEATURE_CD"
				+ " = a.DRESS_OUTER_TOP_CD AND d.LANG_CD = a.LANG_CD WHERE a.CRM_DETAIL_SRNO = ? AND a.FIRST_NAME = 'Unknown2'", crm).toString());
		ViewCrimeDetailForm view = openView(crm);
		JTable viewed = Gui.field(view, "jTable_witness");
		List<Object> shown = Gui.call(() -> List.of(viewed.getValueAt(0, 2), viewed.getValueAt(1, 2), viewed.getValueAt(2, 2)));
		// The evidence column of the first three witness rows must include the two FIR roles;
		// containsAll is used because their order is not fixed.
		assertTrue(shown.containsAll(List.of("Investigating Officer", "Complainant")), shown.toString());
		JTable viewedAccused = Gui.field(view, "jTableAccused");
		// Rows are sorted so that their order on screen does not matter; the doubled spaces come
		// from empty middle or last names between the name parts.
		assertEquals(List.of("Mohan  Lal | Known", "Raju   | Known", "Unknown1   | Unknown", "Unknown2   | Unknown"),
				Gui.call(() -> IntStream.range(0, viewedAccused.getRowCount()).mapToObj(r -> viewedAccused.getValueAt(r, 1) + " | " + viewedAccused.getValueAt(r, 2)).sorted().toList()));
		// Raju's row: his Other Information as chosen
		int rajuRow = Gui.rowOf(viewedAccused, "Raju");
		// Clicked through invokeLater so the test thread stays free to wait for the detail window
		// the click opens.
		SwingUtilities.invokeLater(() -> Gui.clickCell(viewedAccused, rajuRow, 1));
		ViewAccusedDetails rajuView = Gui.waitFor(ViewAccusedDetails.class);
		// In the detail window the category is shown as a label, even though its field name ends
		// in Combo.
		assertEquals("OBC", Gui.call(() -> Gui.<JLabel>field(rajuView, "categoryCombo").getText())); // the General tab's Category
		JTable idGrid = Gui.field(Gui.field(rajuView, "identificationTypeCommonGridPanel"), "identificationTable");
		assertEquals("India Hindu Shopkeeper Voter ID Card UP1234567", Gui.call(() -> Stream.of("crimeAccussedOtherInfoNationalCmbBox",
				"crimeAccussedOtherInfoReligionCmbBox", "crimeAccussedOtherInfoOccupationCmbBox").map(f -> Gui.<JLabel>field(rajuView, f).getText())
				.collect(Collectors.joining(" ")) + " " + idGrid.getValueAt(0, 1) + " " + idGrid.getValueAt(0, 2)));
		// The accent label must be the topmost component at its own centre. If another component
		// covered it, getDeepestComponentAt would return that component, its class name would
		// differ, and the text would not be appended.
		JLabel accent = Gui.field(rajuView, "accentTextField"); // his Accent shows in the tab, no other component over it
		// Brings the label's tab forward so that it has the bounds it is shown with before the hit
		// test.
		Gui.showTabOf(accent);
		assertEquals("JLabel Kumaoni", Gui.call(() -> {
			var at = SwingUtilities.getDeepestComponentAt(accent.getParent(), accent.getX() + accent.getWidth() / 2, accent.getY() + accent.getHeight() / 2);
			return at.getClass().getSimpleName() + (at == accent ? " " + accent.getText() : "");
		}));
		// The window is closed so that it is not found by window searches in later tests.
		Gui.run(rajuView::dispose);
	}

	/**
	 * Checks the messages in the order the form shows them: no place, then an empty description,
	 * then a description that is too short. After a place is added, submit names the first FIR
	 * witness still to be edited. The test still expects one t_crime_detail row for the FIR, and
	 * the search then reports that no crime details were found.
	 */
	@Test
	void crimeDetailsCheckPlaceOfOccurrenceWitnessDetailsAndSearchWithoutResult() throws Exception {
		String fir = FirFixture.registerFir();
		CrimeDetailsForm form = openForm(fir);
		JButton submit = Gui.field(form, "crimeDetailsSubmitButton");
		Gui.click(submit);
		assertEquals("Please add at least one place of occurrence", Gui.lastMessage());
		JDialog dialog = openDialog(Gui.button(form, "Add Place"));
		JButton save = Gui.field(dialog, "saveButton");
		Gui.click(save);
		assertEquals("Please enter Place of Occurrence: Description", Gui.lastMessage());
		Gui.type(Gui.<JTextComponent>field(dialog, "briefDescNCRTextArea"), "Shop");
		Gui.click(save);
		// "Shop" has 4 characters, below the minimum of 10 quoted in the message.
		assertEquals("Place of Occurrence: Description must have at least 10 characters.", Gui.lastMessage());
		Gui.click(Gui.field(dialog, "closeBtn"));
		// The dialog is closed before addPlace opens a fresh one, so that field lookups do not
		// reach the old dialog.
		waitClosed(dialog);
		addPlace(form, "Shop front on the main road of Rampur");
		Gui.click(submit);
		assertTrue(Gui.lastMessage().endsWith(" witness 1 (Edit the witness)."), Gui.lastMessage());
		assertEquals(1, Gui.rows("SELECT 1 FROM t_crime_detail WHERE FIR_REG_NUM = ?", fir).size());
		SearchViewCrimeDetailForm search = openAsIo("searchCrimeDetails");
		Gui.type(Gui.<JTextField>field(search, "jText_file_no"), fir.substring(fir.length() - 4));
		Gui.click(Gui.field(search, "jButton_search"));
		// The FIR is searched by its last four digits, and the message quotes those same digits.
		assertEquals("No crime details of FIR No. " + fir.substring(fir.length() - 4) + " were found.", Gui.lastMessage());
	}

	/**
	 * Uses the shared version from recorded(): one place, the two FIR witnesses and only the FIR's
	 * accused, since recorded() adds no one.
	 */
	@Test
	void searchCrimeDetailsOfFirAndViewThem() throws Exception {
		String crm = recorded();
		ViewCrimeDetailForm view = openView(crm);
		JTable places = Gui.field(view, "occurrenceTable");
		assertEquals(1, (int) Gui.call(places::getRowCount));
		// The place column starts with the "Major Place Type: " label that the view puts before
		// the chosen place types.
		assertTrue(String.valueOf(Gui.call(() -> places.getValueAt(0, 1))).startsWith("Major Place Type: "));
		assertEquals(2, (int) Gui.call(() -> Gui.<JTable>field(view, "jTable_witness").getRowCount()));
		assertEquals(1, (int) Gui.call(() -> Gui.<JTable>field(view, "jTableAccused").getRowCount()));
	}

	/**
	 * Prints the shared version from its view. The report window is found by a title that ends
	 * with the CRM number, and single values are read by their report labels.
	 */
	@Test
	void printCrimeDetailsFromTheirViewShowsTheForm() throws Exception {
		String crm = recorded();
		ViewCrimeDetailForm view = openView(crm);
		Gui.click(Gui.button(view, "Print"));
		JasperViewer report = Gui.viewer("crimeDetailFormNo - " + crm);
		String text = reportText(report);
		// The place description and the unknown accused both come from the version recorded()
		// saved.
		assertTrue(text.contains("Lane behind the Rampur grain market") && text.contains("Unknown1")
				&& text.contains("Ramesh Gupta"), text);
		assertEquals("Sub Inspector / Sunita Sharma / B102", Gui.reportValue(report, "Investigating Officer"));
		// The Revenge motive chosen in recorded() appears here with the crime head on a second
		// line.
		assertEquals("Motive of Crime: Revenge\nCrime Head: Theft / House Theft", Gui.reportValue(report, "Modus Operandi"));
		// Closed so that a later print test finds only its own viewer.
		Gui.run(report::dispose);
	}

	/**
	 * The upper age is typed and the lower age left empty; the saved suspect must still keep both
	 * the upper age and the beard.
	 */
	@Test
	void unknownSuspectWithOnlyAnUpperAgeKeepsHisDescription() throws Exception {
		String fir = FirFixture.registerFir();
		CrimeDetailsForm form = openForm(fir);
		addPlace(form, "Lane behind the Rampur grain market");
		completeWitnesses(form, "Saw the two men run towards the bus stand");
		// Tab index 2 holds the accused, as in addUnknownSuspect.
		Gui.run(() -> form.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(2));
		Gui.click(Gui.<JRadioButton>field(form, "accuseSuspectUnknownBtn"));
		JDialog dialog = openDialog(Gui.field(form, "addNewAccusedButton"));
		CrimeDetailsPhysicalDescription description = Gui.field(dialog, "phicalDescription");
		Gui.select(description.genderCombo, 1);
		// Only ageRangeTo gets keys, so ageRangeFrom stays empty.
		Gui.typeKeys(description.ageRangeTo, "30"); // the lower age left blank
		// Index 10 of the face combos is the beard, as the BEARD_TYPE assertion below shows.
		Gui.select(description.mpPhysicalDescGenralFaceCombo[10], "Full Beard");
		Gui.click(Gui.field(dialog, "crimeAccuseSuspectSave"));
		waitClosed(dialog);
		saveAnsweringNoToPrint(form);
		assertEquals("[{AGE_TO_YRS=30, BEARD=Full Beard}]", Gui.rows("SELECT a.AGE_TO_YRS, f.PHYSICAL_FEATURE BEARD FROM t_accused_info a"
				+ " LEFT JOIN m_physical_features f ON f.PHYSICAL_FEATURE_CD = a.BEARD_TYPE AND f.LANG_CD = a.LANG_CD"
				+ " WHERE a.FIR_REG_NUM = ? AND a.FIRST_NAME = 'Unknown2'", fir).toString());
	}

	/**
	 * One save is declined, then the form is saved. The motive, witness and document rows must
	 * each appear only once, not once per submit.
	 */
	@Test
	void crimeDetailsSavedAfterDecliningOnceStoreMotiveAndDocumentsOnce() throws Exception {
		String fir = FirFixture.registerFir();
		CrimeDetailsForm form = openForm(fir);
		addPlace(form, "Lane behind the Rampur grain market");
		completeWitnesses(form, "Saw the two men run towards the bus stand");
		addDocument(form, "Site map of the lane");
		addDocument(form, "Photo of the broken lock");
		Gui.run(() -> form.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(1));
		// Tab 1 holds the motive: combo 1 picks it and Add button 1 adds it to the list.
		Gui.select(Gui.<JComboBox<?>[]>field(form, "crimeDetailsPersonDescCombo")[1], "Revenge");
		Gui.click(Gui.<JButton[]>field(form, "addButton")[1]); // the motive of the crime
		// With the reply set to No, the first submit is declined at the save question and nothing
		// is stored.
		Gui.answer = "No";
		Gui.click(Gui.<JButton>field(form, "crimeDetailsSubmitButton"));
		assertEquals("Do you want to save the crime details?", Gui.lastMessage());
		saveAnsweringNoToPrint(form);
		assertTrue(Gui.lastMessage().startsWith("Crime Details No. "), Gui.MESSAGES.toString());
		// MAX selects the newest version of the FIR, which is the one just saved.
		String crm = String.valueOf(Gui.rows("SELECT MAX(CRM_DETAIL_SRNO) CRM FROM t_crime_detail WHERE FIR_REG_NUM = ?", fir).get(0).get("CRM"));
		assertEquals(1, Gui.rows("SELECT 1 FROM t_crime_motive WHERE CRM_DETAIL_SRNO = ?", crm).size());
		// Two witness rows, the FIR's own, because no witness was added in this test.
		assertEquals(2, Gui.rows("SELECT 1 FROM t_crime_witness WHERE CRM_DETAIL_SRNO = ?", crm).size());
		// Ordered by FILE_SRNO, the descriptions come back in the order addDocument was called.
		assertEquals("[{FILE_DESC=Site map of the lane}, {FILE_DESC=Photo of the broken lock}]", Gui.rows(
				"SELECT FILE_DESC FROM t_crime_file_uploads WHERE CRM_DETAIL_SRNO = ? ORDER BY FILE_SRNO", crm).toString());
	}

	/**
	 * The link search must refuse a from-date in the future. The date picked is the 1st of a month
	 * in next year, so it is later than today whatever today is.
	 */
	@Test
	void mlcLinkSearchRefusesAFutureFromDate() throws Exception {
		CrimeDetailsForm form = openForm(FirFixture.registerFir());
		// Index 1 picks the link type whose search opens SearchCrimeLinkDialog.
		Gui.select(Gui.<JComboBox<?>>field(form, "linkCombo"), 1);
		Gui.clickLater(Gui.field(form, "linkSearchBtn"));
		SearchCrimeLinkDialog dialog = Gui.waitFor(SearchCrimeLinkDialog.class);
		JTextField regNo = Gui.field(dialog, "registrationNoTextField");
		// Typed key by key, so the field's filter keeps only the digits: "12a" becomes "12".
		Gui.typeKeys(regNo, "12a");
		assertEquals("12", Gui.call(regNo::getText));
		// Clicked later because the calendar opens as a window the test must wait for.
		Gui.clickLater(Gui.field(dialog, "calenderButton1"));
		DatePickerCalendar calendar = Gui.waitFor(DatePickerCalendar.class);
		Gui.select(Gui.<JComboBox<?>>field(calendar, "yearCombo"), String.valueOf(java.time.Year.now().getValue() + 1));
		Gui.click(Gui.find(calendar.getContentPane(), JButton.class, b -> "1".equals(b.getText())));
		waitClosed(calendar);
		JTextField from = Gui.field(dialog, "dateRangeTextField");
		// waitFor ends only on a non-null value, so this returns once the refused date has been
		// cleared from the field.
		Gui.waitFor(() -> Gui.call(from::getText).isEmpty() ? from : null); // the future date refused
		assertTrue(Gui.lastMessage().contains("future"), Gui.MESSAGES.toString());
		Gui.run(dialog::dispose);
	}

	/** Adds a document row on the first tab: Add, Browse to a file, its type, sub-type and description. */
	static void addDocument(CrimeDetailsForm form, String text) throws Exception {
		// A small temporary file with a PDF header line, deleted when the JVM exits.
		File doc = File.createTempFile("document", ".pdf");
		doc.deleteOnExit();
		Files.writeString(doc.toPath(), "%PDF-1.4 " + text);
		Gui.run(() -> form.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0));
		// The Add button is found by its "addRow" action command, not by its field name.
		Gui.click(Gui.find(form, JButton.class, b -> "addRow".equals(b.getActionCommand())));
		JTable table = Gui.field(form, "crimeDetailsPlaceOfOccurenceFileUploadTable");
		// The row just added is the last one in the table.
		int row = Gui.call(table::getRowCount) - 1;
		Gui.run(() -> table.changeSelection(row, 2, false, false));
		// The click event is dispatched to the table, whose mouse handling opens the file chooser
		// for the selected cell. It goes through invokeLater so that the test can go on to find
		// the chooser.
		SwingUtilities.invokeLater(() -> table.dispatchEvent(
				new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
		// The chooser's window has no field to reach it through, so every window that is showing
		// is searched until one holds a JFileChooser.
		JFileChooser chooser = Gui.waitFor(() -> {
			for (Window w : Window.getWindows()) {
				JFileChooser c = w.isShowing() ? Gui.find(w, JFileChooser.class, x -> true) : null;
				if (c != null) {
					return c;
				}
			}
			return null;
		});
		Gui.run(() -> {
			chooser.setSelectedFile(doc);
			// Approving on the event thread takes the file and closes the chooser.
			chooser.approveSelection();
		});
		Gui.run(() -> {
			// Columns 3, 4 and 5 hold the document type, sub-type and description, and they are
			// set straight in the table.
			table.setValueAt("Document", row, 3);
			table.setValueAt("Scanned Copy", row, 4);
			table.setValueAt(text, row, 5);
		});
		// Column 1 shows the name of the file chosen, which proves that the chooser's selection
		// reached the row.
		assertEquals(doc.getName(), Gui.call(() -> table.getValueAt(row, 1)));
	}

	/**
	 * Null until recorded() first runs; after that, both hold the same saved version for the rest
	 * of the run.
	 */
	private static String recordedFir;
	private static String recordedCrm;

	/** The crime details version (motive Revenge) recorded once for the search, view and print tests; its CRM_DETAIL_SRNO. */
	static String recorded() {
		// Only the first caller saves a version. Later callers, in any test order, reuse it, so
		// the search, view and print tests share one FIR.
		if (recordedCrm == null) {
			recordedFir = FirFixture.registerFir();
			CrimeDetailsForm form = openForm(recordedFir);
			addPlace(form, "Lane behind the Rampur grain market");
			completeWitnesses(form, "Heard the shouts and saw the chain taken");
			Gui.run(() -> form.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(1));
			Gui.select(Gui.<JComboBox<?>[]>field(form, "crimeDetailsPersonDescCombo")[1], "Revenge");
			Gui.click(Gui.<JButton[]>field(form, "addButton")[1]); // the motive of the crime
			saveAnsweringNoToPrint(form);
			// MAX selects the version just saved; String.valueOf gives its text whatever type the
			// column has.
			List<Map<String, Object>> rows = Gui.rows("SELECT MAX(CRM_DETAIL_SRNO) CRM FROM t_crime_detail WHERE FIR_REG_NUM = ?", recordedFir);
			recordedCrm = String.valueOf(rows.get(0).get("CRM"));
		}
		return recordedCrm;
	}

	/** Search and View > Crime Details: searches the FIR of the version given and opens the version. */
	static ViewCrimeDetailForm openView(String crm) {
		SearchViewCrimeDetailForm search = openAsIo("searchCrimeDetails");
		JTextField number = Gui.field(search, "jText_file_no");
		// Drops the three-digit version suffix. For example, "…1234001" gives the FIR "…1234",
		// typed as "No.1234"; the field keeps the digits "1234".
		String fir = crm.substring(0, crm.length() - 3);
		Gui.typeKeys(number, "No." + fir.substring(fir.length() - 4));
		assertEquals(fir.substring(fir.length() - 4), Gui.call(number::getText));
		Gui.click(Gui.field(search, "jButton_search"));
		JTable table = Gui.field(search, "jTable_search_result");
		int row = -1;
		// Scans every row and keeps the last one whose column 2 value ends the CRM number, so the
		// version suffix picks the right version of the FIR.
		for (int r = 0; r < Gui.call(table::getRowCount); r++) {
			int r0 = r;
			if (crm.endsWith(String.valueOf(Gui.call(() -> table.getValueAt(r0, 2))))) {
				row = r;
			}
		}
		assertTrue(row >= 0, "version " + crm + " not found " + Gui.MESSAGES);
		int r0 = row;
		Gui.clickLink(table, r0, 1);
		return frame(ViewCrimeDetailForm.class);
	}

	/**
	 * Searches the FIR on the crime details screen (Investigation > Crime Details) as its investigating
	 * officer (only the assigned officer finds it there) and opens its form.
	 */
	static CrimeDetailsForm openForm(String fir) {
		// Only the assigned officer finds the FIR here, and the search must list exactly one row
		// for the last four digits.
		CrimeDetails search = openAsIo("showAddCrimeDetails");
		Gui.click(Gui.field(search, "crimeDetailFIRRadioButton"));
		Gui.type(Gui.<JTextField>field(search, "crimeDetailFIRNCRTextField"), fir.substring(fir.length() - 4));
		Gui.click(Gui.button(search, "Search"));
		JTable table = Gui.field(search, "crimeDetailsTable");
		assertEquals(1, (int) Gui.call(table::getRowCount), Gui.MESSAGES.toString());
		// Opens the form through the table's own mouse listeners rather than a real click.
		clickRow(table, 0);
		return frame(CrimeDetailsForm.class);
	}

	/** Adds a place of occurrence through its dialog. */
	static void addPlace(CrimeDetailsForm form, String description) {
		JDialog dialog = openDialog(Gui.button(form, "Add Place"));
		Gui.type(Gui.<JTextComponent>field(dialog, "briefDescNCRTextArea"), description);
		// The visit time is now, in the dd/MM/yyyy HH:mm form the field takes.
		Gui.type(Gui.<JTextComponent>field(dialog, "ioVisitDateTimeTxtFld"), new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
		Gui.type(Gui.<JTextComponent>field(dialog, "physicalEvideneceTextRghtArea"), "Broken glass near the counter");
		Gui.type(Gui.<JTextComponent>field(dialog, "gistTextRghtArea"), "Shop looted at night by two persons");
		// Index 1 is the first real choice. The minor type is chosen after the major one.
		Gui.select(Gui.<JComboBox<?>>field(dialog, "majorCombo"), 1);
		Gui.select(Gui.<JComboBox<?>>field(dialog, "minorCombo"), 1);
		Gui.type(Gui.<JTextComponent>field(dialog, "crimeDetailShownGeneralFirstTextField"), "Ramesh");
		fillAddress(Gui.field(dialog, "addressInformationPanelNew"));
		Gui.click(Gui.field(dialog, "saveButton"));
		waitClosed(dialog);
	}

	/**
	 * Completes the witnesses the FIR brought (the complainant and the victim: nationality, contact,
	 * statement and address) through the Edit button of each row.
	 */
	static void completeWitnesses(CrimeDetailsForm form, String statement) {
		// Tab index 4 holds the witnesses.
		Gui.run(() -> form.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(4));
		CrimeDetailsWitness witnesses = Gui.field(form, "crimeDetailsWitness");
		JTable grid = Gui.field(Gui.field(witnesses, "witnessTableGrid"), "commonTable");
		// The row count is read again on every pass, and each row's dialog is opened from column
		// 4, its Edit cell.
		for (int row = 0; row < Gui.call(grid::getRowCount); row++) {
			int r = row;
			JDialog dialog = openDialog(grid, r, 4);
			JComboBox<?> nationality = Gui.field(dialog, "nationalityCombo");
			// Index 0 or less means no real choice. A nationality the FIR already brought is kept,
			// and only a missing one is filled.
			if (Gui.call(nationality::getSelectedIndex) <= 0) {
				Gui.select(nationality, 1);
			}
			JComboBox<?> tendered = Gui.field(dialog, "otherDetailsEvidenceTenderedCmb");
			// This combo is only filled when it is visible and still empty, because not every
			// witness row shows it.
			if (Gui.call(tendered::isVisible) && Gui.call(tendered::getSelectedIndex) <= 0) {
				Gui.select(tendered, 1);
			}
			// The row number makes each witness's email different, for example witness0 and
			// witness1.
			Gui.type(Gui.<JTextComponent>field(dialog, "crimeDetailShownGeneralEmailIdTextField"), "witness" + r + "@example.com");
			Gui.type(Gui.<JTextComponent>field(dialog, "otherDetailsWitnessStatmentTxtArea"), statement);
			fillAddress(Gui.field(dialog, "witnessAddressPanel"));
			Gui.click(Gui.find(dialog, JButton.class, b -> "Submit".equals(b.getText())));
			waitClosed(dialog);
		}
	}

	/** Adds a victim (35 years, not hurt in a road accident, no medical examination) through the victim tab's Add New. */
	static void addVictim(CrimeDetailsForm form, String firstName) {
		// Tab index 3 holds the victims. In the personal fields, index 2 takes the first name and,
		// in the contact fields, index 7 takes the email.
		Gui.run(() -> form.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(3));
		JDialog dialog = openDialog(Gui.field(form, "crimeDetailsAddNewButton"));
		JTextField[] personal = Gui.field(dialog, "crimeDetailVictimPersonnalInfoTextfield");
		Gui.type(personal[2], firstName);
		Gui.select(Gui.<JComboBox<?>>field(dialog, "crimeDetailVictimPersonnalInfoGenderCombo"), 1);
		Gui.type(Gui.<JTextComponent>field(Gui.field(dialog, "agePanel"), "ageYearsTextField"), "35");
		for (String radio : new String[] { "crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn",
				"crimeDetailsVictimPersonalAccidentNoRadioBtn", "crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn" }) {
			Gui.click(Gui.<JRadioButton>field(dialog, radio));
		}
		JComboBox<?> condition = Gui.field(dialog, "crimeDetailPhysicalConditionComboBox");
		// Checked before the combo is set, so the test fails if the combo is hidden instead of
		// setting it unseen.
		assertTrue(Gui.call(condition::isShowing), "the physical condition is not shown");
		Gui.select(condition, 1);
		JTextField[] contact = Gui.field(dialog, "crimeDetailVictimPersonnalInfoTextfield1");
		Gui.type(contact[7], "victim@example.com");
		fillAddress(Gui.field(dialog, "victimAddressPanel"));
		JComboBox<?> education = Gui.field(dialog, "crimeVictimOtherInfoEducationCmbBox");
		// Brings the Other Information tab forward so its combos are showing before they are
		// checked and set.
		Gui.showTabOf(education);
		assertTrue(Gui.call(education::isShowing), "the education is not shown");
		for (String combo : new String[] { "crimeVictimOtherInfoNationalCmbBox", "crimeVictimOtherInfoReligionCmbBox",
				"crimeVictimOtherInfoSCSTPBCCmbBox", "crimeVictimOtherInfoOccupationCmbBox" }) {
			Gui.select(Gui.<JComboBox<?>>field(dialog, combo), 1);
		}
		Gui.click(Gui.field(dialog, "crimeDetailVictimPersonnalInfoSaveButton"));
		waitClosed(dialog);
	}

	/** Adds an unknown suspect with a physical description (gender, age range, body build, beard) through the accused tab. */
	static void addUnknownSuspect(CrimeDetailsForm form) {
		// Unknown is chosen before Add New so that the dialog opens with the physical description
		// panel.
		Gui.run(() -> form.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(2));
		Gui.click(Gui.<JRadioButton>field(form, "accuseSuspectUnknownBtn"));
		JDialog dialog = openDialog(Gui.field(form, "addNewAccusedButton"));
		CrimeDetailsPhysicalDescription description = Gui.field(dialog, "phicalDescription");
		Gui.select(description.genderCombo, 1);
		Gui.type(description.ageRangeFrom, "25");
		Gui.type(description.ageRangeTo, "30");
		Gui.select(description.accBodyBuildCombo, 1);
		// The array indexes match the stored columns: face combo 10 is the beard, clothes combo 1
		// is the outer top, mark combo 2 is the place of the mole and mark combo 4 is the place of
		// the scar.
		Gui.select(description.mpPhysicalDescGenralFaceCombo[10], "Full Beard");
		Gui.click(description.mpPhysicalDescOtherInfoPersonMRadiBtn);
		Gui.select(description.clotehsWornCombo[1], "Shirt");
		Gui.select(description.mpPhysicalDescOtherInfoIdentiMarksCombo[2], "Face");
		Gui.select(description.mpPhysicalDescOtherInfoIdentiMarksCombo[4], "Forehead");
		Gui.click(Gui.field(dialog, "crimeAccuseSuspectSave"));
		waitClosed(dialog);
	}

	/** Adds a known accused of 15 with a mobile who is a juvenile (no medical examination, birth certificate) through the accused tab. */
	static void addJuvenileAccused(CrimeDetailsForm form, String firstName) {
		Gui.run(() -> form.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(2));
		Gui.click(Gui.<JRadioButton>field(form, "accuseSuspectKnownBtn"));
		JDialog dialog = openDialog(Gui.field(form, "addNewAccusedButton"));
		// The first name is typed key by key, so the field's own key handling runs on it.
		Gui.typeKeys(Gui.<JTextComponent>field(dialog, "crimeDetailAccusedPersonalInfoFirstTextField"), firstName);
		Gui.select(Gui.<JComboBox<?>>field(dialog, "crimeDetailAccusedPersonalInfoGenderComboBox"), 1);
		Gui.select(dialog, "categoryCombo", "OBC");
		Gui.type(Gui.<JTextComponent>field(Gui.field(dialog, "agePanel"), "ageYearsTextField"), "15");
		Gui.type(Gui.<JTextComponent>field(dialog, "crimeDetailAccusedPersonalInfoEmailIdTextField"), "accused@example.com");
		JTextField code = Gui.field(dialog, "crimeDetailAccusedPersonalInfoMobileTextField1");
		Gui.typeKeys(code, "91");
		// The stray "x" is expected to be filtered out, and the first test checks that the stored
		// number is "9876543210".
		Gui.typeKeys(Gui.<JTextField>field(dialog, "crimeDetailAccusedPersonalInfoMobileTextField2"), "98765x43210");
		// The Add button of the mobile is the button in the same parent at the same height as the
		// code field.
		Gui.click(Gui.find(code.getParent(), JButton.class, b -> b.getY() == code.getY())); // Add, beside the mobile
		Gui.click(Gui.<JRadioButton>field(dialog, "medicalExamReqNoButton"));
		Gui.click(Gui.<JRadioButton>field(dialog, "juvenileYesRadioBtn"));
		Gui.select(Gui.<JComboBox<?>>field(dialog, "ageAssesmentCombo"), "Birth Certificate");
		fillAddress(Gui.field(dialog, "accusedSuspectAddressPanel"));
		Gui.select(dialog, "crimeAccussedOtherInfoNationalCmbBox", "India");
		Gui.select(dialog, "crimeAccussedOtherInfoReligionCmbBox", "Hindu");
		Gui.select(dialog, "crimeAccussedOtherInfoOccupationCmbBox", "Shopkeeper");
		// The identity grid takes a type and a number, with the number in identificationTextField
		// index 2, and Add puts them in as one row.
		Object ids = Gui.field(dialog, "identificationTypeCommonGridPanel"); // an identity document in the grid
		Gui.select(ids, "idTypeCombo", "Voter ID Card");
		Gui.showTabOf(Gui.text(ids, "identificationTextField", 2));
		Gui.typeKeys(Gui.text(ids, "identificationTextField", 2), "UP1234567");
		Gui.click(Gui.field(ids, "addButton"));
		Gui.typeKeys(Gui.<JTextComponent>field(dialog, "accentTextField"), "Kumaoni");
		Gui.click(Gui.field(dialog, "crimeAccuseSuspectSave"));
		waitClosed(dialog);
	}

	/**
	 * Adds a witness (mobile, nationality, address, evidence tendered and statement) through the
	 * witness tab's Add New; returns the evidence tendered chosen.
	 */
	static String addWitness(CrimeDetailsForm form, String firstName) {
		Gui.run(() -> form.crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(4));
		CrimeDetailsWitness witness = Gui.field(form, "crimeDetailsWitness");
		JDialog dialog = openDialog(Gui.field(witness, "addNewButton"));
		Gui.type(Gui.<JTextComponent>field(witness, "crimeDetailShownGeneralFirstTextField"), firstName);
		Gui.type(Gui.<JTextComponent>field(witness, "crimeDetailShownGeneralMobileTextField"), "91");
		Gui.type(Gui.<JTextComponent>field(witness, "crimeDetailShownGeneralMobileTextField1"), "9876543210");
		Gui.click(Gui.field(witness, "addButtonForMobileNumber"));
		Gui.select(Gui.<JComboBox<?>>field(witness, "nationalityCombo"), 1);
		fillAddress(Gui.field(witness, "witnessAddressPanel"));
		JComboBox<?> evidence = Gui.field(witness, "otherDetailsEvidenceTenderedCmb");
		Gui.select(evidence, 1);
		String tendered = String.valueOf(Gui.call(evidence::getSelectedItem));
		Gui.type(Gui.<JTextComponent>field(witness, "otherDetailsWitnessStatmentTxtArea"), "Saw the chain taken from the shop");
		Gui.click(Gui.find(dialog, JButton.class, b -> "Submit".equals(b.getText())));
		waitClosed(dialog);
		return tendered;
	}

	/** A permanent address in Rampur, the present address the same. */
	static void fillAddress(AddressInformationPanelNew address) {
		// Each of the three combos is set only when it has no real choice yet, so a value set by
		// an earlier combo is kept.
		Gui.type(Gui.field(address, "permanentVillageTownCityText"), "Rampur");
		for (String f : new String[] { "permanentCountryComboBox", "permanentStateComboBox", "permanentDistrictComboBox" }) {
			JComboBox<?> combo = Gui.field(address, f);
			if (Gui.call(combo::getSelectedIndex) <= 0) {
				Gui.select(combo, 1);
			}
		}
		// Yes takes the present address as the permanent one; it is clicked only when it is not
		// already selected.
		if (!address.yesRadioButton.isSelected()) {
			Gui.click(address.yesRadioButton);
		}
	}

	/** Submits the form, saving when asked and not printing. */
	static void saveAnsweringNoToPrint(CrimeDetailsForm form) {
		// The reply is Yes for the save question. A helper thread then switches it to No once that
		// question has been shown, so the print question that follows gets No.
		Gui.answer = "Yes";
		// Only messages after this point count. In the declined-save test, the earlier save
		// question is already in MESSAGES and would otherwise switch the reply at once.
		int before = Gui.MESSAGES.size();
		Thread switcher = new Thread(() -> {
			// It polls every 10 ms for up to 60 seconds; if the question never comes, the reply
			// still becomes No when the time is up.
			long end = System.currentTimeMillis() + 60000;
			while (System.currentTimeMillis() < end
					&& !Gui.MESSAGES.subList(before, Gui.MESSAGES.size()).contains("Do you want to save the crime details?")) {
				pause(10);
			}
			Gui.answer = "No";
		});
		// A daemon thread, so a poll still waiting does not keep the JVM alive.
		switcher.setDaemon(true);
		// Started before the click so that it is already watching while the submit runs its
		// dialogs.
		switcher.start();
		Gui.click(Gui.<JButton>field(form, "crimeDetailsSubmitButton"));
	}

	/** Logs in as the officer the FIR fixture assigns the FIRs to and opens the menu item given. */
	@SuppressWarnings("unchecked")
	static <T extends JInternalFrame> T openAsIo(String url) {
		// Every call logs in again before opening the menu item.
		CCTNSAPP app = Gui.login("IO1", "Io@12345");
		Gui.run(() -> app.openMenu(url));
		// Takes the selected internal frame, or the first frame when none is selected. The
		// unchecked cast means a wrong type only fails where the caller assigns the result.
		return (T) Gui.call(() -> app.getDesktop().getSelectedFrame() != null ? app.getDesktop().getSelectedFrame() : app.getDesktop().getAllFrames()[0]);
	}

	/**
	 * Selects the row first so listeners that read the selection see it. Then it calls
	 * mouseClicked on each of the table's listeners directly, on the event thread, with a
	 * one-click event at (5,5).
	 */
	static void clickRow(JTable table, int row) {
		Gui.run(() -> {
			table.setRowSelectionInterval(row, row);
			MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : table.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
	}
}
