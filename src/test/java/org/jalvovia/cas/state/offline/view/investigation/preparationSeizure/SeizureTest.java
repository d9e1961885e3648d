package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import static org.jalvovia.cas.state.offline.Gui.clickCell;
import static org.jalvovia.cas.state.offline.Gui.openAsIo;
import static org.jalvovia.cas.state.offline.Gui.openDialog;
import static org.jalvovia.cas.state.offline.Gui.topCombos;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.fillGoldChain;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.assertReportShown;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.expectMessage;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.CommonViewTest;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.common.view.SharedFixture;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.Test;

import net.sf.jasperreports.view.JasperViewer;

/** Property seizure memos: preparation for an FIR (submitted, or saved for later), search and view, preview and print. */
public class SeizureTest {

	/** A GD entry of the seizure type (20), made through General Diary Entry; returns its subject, which finds it. */
	static String newGdEntry() {
		String subject = "Seizure at the market " + System.nanoTime();
		addGdEntry(20, subject);
		return subject;
	}

	/** The internal frame of the type given open in the main window of the user logged in. */
	static <T> T frameOf(Class<T> type) {
		return Gui.call(() -> {
			for (JInternalFrame f : CCTNSAPP.getInstance().getDesktop().getAllFrames()) {
				if (type.isInstance(f) && f.isVisible()) {
					return type.cast(f);
				}
			}
			throw new AssertionError("no " + type.getSimpleName() + " open " + Gui.MESSAGES);
		});
	}

	/** Preparation of Seizure Memo from the menu, the FIR searched and its row clicked. */
	static AddPreparationOfSeizure openForFir(String fir) {
		PreparationOfSeizure screen = openAsIo("showPropertySeizure");
		Gui.click((JRadioButton) Gui.field(screen, "isSeziureRelatedToFirNcrYes"));
		Gui.click((JRadioButton) Gui.field(screen, "preparationOfSeizureFIRRadioButton"));
		Gui.click(Gui.find(screen, JButton.class, b -> b.isShowing() && "Search".equals(b.getText())));
		JTable table = Gui.field(screen, "preparationOfSeizureTable");
		int row = Gui.call(() -> {
			for (int i = 0; i < table.getRowCount(); i++) {
				if (fir.endsWith(String.valueOf(table.getValueAt(i, 1)))) {
					return i;
				}
			}
			return -1;
		});
		assertTrue(row >= 0, "FIR not listed: " + Gui.MESSAGES);
		clickCell(table, row, 1);
		return frameOf(AddPreparationOfSeizure.class);
	}

	static JPanel tab(AddPreparationOfSeizure add, int index) {
		JPanel[] panels = Gui.field(add, "prepSeizureTabPanel");
		return panels[index];
	}

	static void chooseGd(AddPreparationOfSeizure add, String subject) {
		SearchGDDialog dialog = (SearchGDDialog) openDialog(Gui.field(add, "gdSearchButton"));
		Gui.typeKeys(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable table = Gui.field(dialog, "gdDetailsTable");
		assertEquals(1, (int) Gui.call(table::getRowCount), Gui.MESSAGES.toString());
		Gui.run(() -> table.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		waitClosed(dialog);
	}

	/**
	 * Adds seized items of the category given through the property dialog (nature, owner,
	 * identification and signature chosen, the category's own fields filled by the step given),
	 * then ticks the rows it added to the case property list and puts them on the seizure; returns
	 * those rows as the dialog left them.
	 */
	@SuppressWarnings("rawtypes")
	static List<List<Object>> addItem(AddPreparationOfSeizure add, String category, java.util.function.BiConsumer<PropertyInformationSeizure, JDialog> fill) {
		PropertyDetails properties = Gui.field(add, "propertyDetails");
		JTable seized = Gui.field(properties, "propertyDetailTableNew");
		JTable caseProperty = Gui.field(properties, "propertyDetailTable");
		int before = rowCount(seized);
		int cases = rowCount(caseProperty);
		JDialog dialog = openDialog(Gui.field(properties, "addNewButton"));
		List<JComboBox> combos = topCombos(dialog);
		Gui.select(combos.get(0), category);
		combos = topCombos(dialog);
		Gui.select(combos.get(1), 1);
		Gui.select(combos.get(2), 1);
		Gui.click(Gui.find(dialog, JRadioButton.class, b -> b.isShowing() && "Yes".equals(b.getText())));
		Gui.click(Gui.find(dialog, JRadioButton.class, b -> b.isShowing() && "Packet".equals(b.getText())));
		fill.accept(infoOf(dialog), dialog);
		save(dialog);
		List<List<Object>> added = Gui.call(() -> {
			List<List<Object>> rows = new java.util.ArrayList<>();
			for (int r = cases; r < caseProperty.getRowCount(); r++) {
				List<Object> cells = new java.util.ArrayList<>();
				for (int c = 0; c < caseProperty.getColumnCount(); c++) {
					cells.add(caseProperty.getValueAt(r, c));
				}
				rows.add(cells);
				caseProperty.setValueAt(Boolean.TRUE, r, 6);
			}
			return rows;
		});
		Gui.click(Gui.field(properties, "addToSeizureButton"));
		assertEquals(before + added.size(), rowCount(seized), category + " " + Gui.MESSAGES);
		return added;
	}

	/** The property form whose window the dialog given is. */
	static PropertyInformationSeizure infoOf(JDialog dialog) {
		return Gui.call(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof PropertyInformationSeizure && Gui.field(w, "propInfoJFrame") == dialog) {
					return (PropertyInformationSeizure) w;
				}
			}
			throw new AssertionError("no property dialog");
		});
	}

	static void save(JDialog dialog) {
		Gui.click(Gui.find(dialog, JButton.class, b -> b.isShowing() && ("Save".equals(b.getText()) || "Submit".equals(b.getText()))));
		waitClosed(dialog);
	}

	/** Adds a seized gold chain through the property dialog. */
	static void addJewellery(AddPreparationOfSeizure add) {
		addItem(add, "JEWELLERY", (info, dialog) -> fillGoldChain(dialog, "30000", "Gold chain seized from the accused"));
	}

	/** Fills the first row of a property dialog's jewellery table: the first type, the quantity and the seized value typed key by key. */
	static void typeJewel(JDialog dialog, String quantity, String value) {
		Gui.click(Gui.find(dialog, JButton.class, b -> b.isShowing() && "Add More".equals(b.getText())));
		JTable table = Gui.find(dialog, JTable.class, t -> t.isShowing() && t.getColumnCount() == 9);
		CommonViewTest.pick(table, 0, 1, 1);
		CommonViewTest.typeInCell(table, 0, 2, quantity);
		CommonViewTest.typeInCell(table, 0, 6, value); // the seized/recovered value: the lost/stolen one is closed here
	}

	/** Fills the drug window: the first drug, 250 typed key by key as its weight, 1500 as its value, the first unit, concealed "In Luggage", both NDPS questions Yes. */
	static void fillDrugs(PropertyInformationSeizure info, JDialog dialog) {
		Object two = Gui.field(info, "propertyInformationSeizureTwo");
		Gui.select(two, "drugsJCB", 1);
		Gui.typeKeys(Gui.text(two, "drugsTxtFld", 1), "250");
		Gui.type(Gui.text(two, "drugsTxtFld", 3), "1500");
		Gui.select(two, "quantityMeasurementCombo", 1);
		Gui.select(two, "methodOfConcealmentCombo", "In Luggage");
		JRadioButton[] yes = Gui.field(two, "drugsRadBtnYes");
		Gui.click(yes[0]);
		Gui.click(yes[1]);
	}

	/** Adds a person from whom the property was seized. */
	static void addPerson(AddPreparationOfSeizure add, String firstName) {
		PersonDetails persons = Gui.field(add, "personDetails");
		JDialog dialog = openDialog(Gui.find(tab(add, 3), JButton.class, b -> "Add New".equals(b.getText())));
		JTextField[] personal = Gui.field(persons, "personPersonalInfoTextField");
		Gui.type(personal[2], firstName);
		Gui.type(personal[4], "Yadav");
		Gui.select(Gui.field(persons, "genderCombo"), "Male");
		JTextField[] permanent = Gui.field(persons, "personPermanentAddressTextField");
		Gui.type(permanent[4], "Rampur");
		Gui.click((JRadioButton) Gui.field(persons, "personAddressYes"));
		Gui.click(Gui.field(persons, "personInfoSaveButton"));
		waitClosed(dialog);
	}

	/** Closing the person dialog (its close confirmed) closes only that dialog: the seizure form stays open. */
	@Test
	void closingThePersonDialogKeepsTheSeizureForm() {
		AddPreparationOfSeizure add = openForFir(FirFixture.registerFir());
		JDialog dialog = openDialog(Gui.find(tab(add, 3), JButton.class, b -> "Add New".equals(b.getText())));
		Gui.click(Gui.field(Gui.field(add, "personDetails"), "personInfoCloseButton"));
		waitClosed(dialog);
		assertTrue(Gui.call(add::isVisible), Gui.MESSAGES.toString());
	}

	/** Adds a witness (male, Indian, living in Rampur). */
	static void addWitness(AddPreparationOfSeizure add, String firstName) {
		WitnessDetails witnesses = Gui.field(add, "witnessDetails");
		JDialog dialog = openDialog(Gui.find(tab(add, 4), JButton.class, b -> "Add New".equals(b.getText())));
		JTextField[] personal = Gui.field(witnesses, "personalInfoTextField");
		Gui.type(personal[2], firstName);
		Gui.type(personal[4], "Singh");
		Gui.select(Gui.field(witnesses, "genderCombo"), "Male");
		Gui.select(Gui.field(witnesses, "nationalityCombo"), 1);
		JTextField[] permanent = Gui.field(witnesses, "permanentAddressTextField");
		JComboBox<?>[] permanentCombo = Gui.field(witnesses, "permanentAddressCombo");
		Gui.type(permanent[4], "Rampur");
		Gui.select(permanentCombo[7], 1);
		Gui.select(permanentCombo[8], 1);
		Gui.select(permanentCombo[9], 1);
		Gui.click((JRadioButton) Gui.field(witnesses, "personAddressYes"));
		Gui.select(Gui.field(witnesses, "evidenceTenderedComboBox"), 1);
		Gui.type(Gui.field(witnesses, "witnessStatementTextArea"), "Saw the chain taken out of the bag of the accused");
		Gui.click(Gui.field(witnesses, "witnessInfoSaveButton"));
		waitClosed(dialog);
	}

	/** A witness living in another country (its state, district and station left empty) is saved. */
	@Test
	void witnessLivingAbroadIsSaved() {
		AddPreparationOfSeizure add = openForFir(FirFixture.registerFir());
		WitnessDetails witnesses = Gui.field(add, "witnessDetails");
		JDialog dialog = openDialog(Gui.find(tab(add, 4), JButton.class, b -> "Add New".equals(b.getText())));
		Gui.typeKeys(Gui.text(witnesses, "personalInfoTextField", 2), "Ramesh");
		Gui.select(Gui.field(witnesses, "genderCombo"), "Male");
		Gui.type(Gui.text(witnesses, "permanentAddressTextField", 4), "Kathmandu");
		Gui.select(Gui.<JComboBox<?>[]>field(witnesses, "permanentAddressCombo")[7], "Nepal");
		Gui.click((JRadioButton) Gui.field(witnesses, "personAddressYes"));
		Gui.click(Gui.field(witnesses, "witnessInfoSaveButton"));
		waitClosed(dialog);
		assertEquals(1, rowCount(Gui.field(witnesses, "witnessTable")));
	}

	/** A seizure time just after the FIR's registration (which is moments ago). */
	static String afterFirRegistration() {
		return java.time.LocalDateTime.now().plusMinutes(1).format(FirFixture.DATE_TIME);
	}

	static void fillPlace(AddPreparationOfSeizure add) {
		PlaceDetails place = Gui.field(add, "placeDetails");
		Gui.run(() -> AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedComponent(tab(add, 5)));
		Gui.type(place.dateTimeofPropertySeized, afterFirRegistration());
		// typed as a user does: the place refuses "#"
		Gui.typeKeys(place.placefromPropertySeized, "Main market, shop 12#");
		assertEquals("Main market, shop 12", Gui.call(place.placefromPropertySeized::getText));
		Gui.select(place.stateCombo, 1);
		Gui.select(place.districtCombo, 1);
		Gui.select(place.cityName, 1);
		Gui.type(place.circumstancesTextArea, "The accused was found with the stolen chain at his shop");
		Gui.type(place.descriptionofPlaceTextArea, "A small jewellery shop in the main market");
		Gui.type(place.detailsOfPropertyTextArea, "One gold chain of about 20 grams");
	}

	/** Opens the form for the FIR and fills every tab: GD entry, a gold chain, a person, two witnesses, the place. */
	static AddPreparationOfSeizure fillForm(String fir) {
		Gui.MESSAGES.clear();
		String subject = newGdEntry();
		AddPreparationOfSeizure add = openForFir(fir);
		chooseGd(add, subject);
		addJewellery(add);
		addPerson(add, "Suresh");
		addWitness(add, "Harish");
		addWitness(add, "Mahesh");
		fillPlace(add);
		return add;
	}

	/** Prepares a seizure memo for the FIR; returns the seizure number. */
	public static String prepare(String fir, String printAnswer) {
		return submit(fillForm(fir), fir, printAnswer);
	}

	/** Submits the filled form, answering the question to print with the answer given. */
	static String submit(AddPreparationOfSeizure add, String fir, String printAnswer) {
		Gui.answer = printAnswer;
		try {
			Gui.click(Gui.field(add, "prepSeizureGenSubmitButton"));
		} finally {
			Gui.answer = null;
		}
		List<Map<String, Object>> memos = Gui.rows("SELECT SEIZURE_NUM FROM t_seizure_memo WHERE FIR_REG_NUM = ? ORDER BY SEIZURE_NUM DESC", fir);
		assertEquals(1, memos.size(), Gui.MESSAGES.toString());
		String seizureNum = String.valueOf(memos.get(0).get("SEIZURE_NUM"));
		assertTrue(Gui.MESSAGES.contains("Seizure Memo No. " + Gui.last4(seizureNum) + " / " + java.time.Year.now()
				+ " registered successfully. Do you want to print it?"), Gui.MESSAGES.toString());
		return seizureNum;
	}

	@Test
	void prepareSeizureMemoForFir() {
		String fir = FirFixture.registerFir();
		String seizureNum = prepare(fir, "No");
		Map<String, Object> memo = Gui.rows("SELECT * FROM t_seizure_memo WHERE SEIZURE_NUM = ?", seizureNum).get(0);
		assertEquals("Main market, shop 12", memo.get("SEIZURE_PLACE"));
		assertEquals(1, Gui.rows("SELECT * FROM t_seized_property WHERE SEIZURE_NUM = ?", seizureNum).size());
		assertEquals(1, Gui.rows("SELECT * FROM t_seized_from_person WHERE SEIZURE_NUM = ?", seizureNum).size());
		assertEquals(2, Gui.rows("SELECT * FROM t_property_seize_witness WHERE SEIZURE_NUM = ?", seizureNum).size());
	}

	static int rowCount(JTable table) {
		return Gui.call(table::getRowCount);
	}

	@Test
	void findSeizureMemoAgainAndViewIt() {
		String fir = FirFixture.registerFir();
		String seizureNum = prepare(fir, "No");
		SearchAddPreparationOfSeizure view = view(seizureNum);
		Object place = Gui.field(view, "placeDetails");
		assertEquals("The accused was found with the stolen chain at his shop",
				Gui.call(() -> ((javax.swing.JTextArea) Gui.field(place, "circumstancesTextArea")).getText()));
		assertEquals(1, rowCount(Gui.field(Gui.field(view, "propertyDetails"), "propertyInformationTable")));
		assertEquals(1, rowCount(Gui.field(Gui.field(view, "personDetails"), "personTable")));
		assertEquals(2, rowCount(Gui.field(Gui.field(view, "searchWitnessDetails"), "witnessTable")));
		Gui.click(Gui.button(view.getContentPane(), "Print"));
		assertReportShown("SEIZURE - " + seizureNum);
	}

	/** Finds the seizure memo in Search and View > Property Seizure by its number and opens its view. */
	static SearchAddPreparationOfSeizure view(String seizureNum) {
		SearchMainPreparationOfSeizure search = openAsIo("searchPropertySeizure");
		Gui.click((JRadioButton) Gui.field(search, "firNumRadioButton"));
		Gui.typeKeys(Gui.field(search, "seizureNoTextField"), seizureNum.substring(seizureNum.length() - 4));
		Gui.click(Gui.field(search, "propertySeizureSearchButton"));
		JTable table = Gui.field(search, "preparationOfSeizureTable");
		assertEquals(1, (int) Gui.call(table::getRowCount), Gui.MESSAGES.toString());
		Gui.clickLink(table, 0, 1);
		return frameOf(SearchAddPreparationOfSeizure.class);
	}

	@Test
	void previewAndPrintSeizureMemo() {
		String fir = FirFixture.registerFir();
		AddPreparationOfSeizure add = fillForm(fir);
		addItem(add, "JEWELLERY", (info, dialog) -> typeJewel(dialog, "2", "3800"));
		addItem(add, "Drugs", SeizureTest::fillDrugs);
		Gui.click(Gui.field(add, "prepSeizurePreviewButton"));
		net.sf.jasperreports.view.JasperViewer preview = Gui.viewer("I.I.F.-IV_PREVIEW");
		assertEquals("Central Police Station", Gui.reportValue(preview, "Police Station"));
		assertEquals(Gui.last4(fir), Gui.reportValue(preview, "FIR No."));
		assertEquals("Main market, shop 12", Gui.reportValue(preview, "Place of Seizure"));
		assertEquals("A small jewellery shop in the main market", Gui.reportValue(preview, "Description of Place"));
		// the property page shows each item's details as typed: the chain's and the ring's quantity, the ring's seized value
		assertEquals(List.of("1", "2"), Gui.reportColumn(preview, "Quantity"));
		assertEquals(List.of("", "3800", ""), Gui.reportColumn(preview, "Estimated Value (Seized/Recovered)")); // the drug window keeps its seized value closed
		// the drug's method of concealment by the name chosen
		assertEquals(List.of("In Luggage"), Gui.reportColumn(preview, "Method of Concealment"));
		Gui.run(preview::dispose);
		String seizureNum = submit(add, fir, "Yes");
		assertReportShown("SEIZURE - " + seizureNum);
	}

	@Test
	void searchAndSubmitRulesStopWithTheirMessages() {
		PreparationOfSeizure screen = openAsIo("showPropertySeizure");
		Gui.click((JRadioButton) Gui.field(screen, "isSeziureRelatedToFirNcrYes"));
		JButton search = Gui.find(screen, JButton.class, b -> b.isShowing() && "Search".equals(b.getText()));
		expectMessage(search, "Please select FIR or NCR");
		Gui.click((JRadioButton) Gui.field(screen, "preparationOfSeizureFIRRadioButton"));
		List<JTextField> dates = Gui.call(() -> Gui.findAll(screen, JTextField.class, t -> t.isShowing() && t.getY() == 160));
		dates.sort((a, b) -> Integer.compare(a.getX(), b.getX()));
		Gui.type(dates.get(0), "10/12/2026");
		Gui.type(dates.get(1), "01/12/2026");
		expectMessage(search, "From Date must not be later than To Date");

		String fir = FirFixture.registerFir();
		int before = Gui.rows("SELECT * FROM t_seizure_memo").size();
		String gd = newGdEntry();
		AddPreparationOfSeizure add = openForFir(fir);
		JButton submit = Gui.field(add, "prepSeizureGenSubmitButton");
		expectMessage(submit, "Please enter GD No.");
		chooseGd(add, gd);
		expectMessage(submit, "Please add at least one property");
		addJewellery(add);
		expectMessage(submit, "Please add at least two witnesses");
		addWitness(add, "Harish");
		addWitness(add, "Mahesh");
		fillPlace(add);
		PlaceDetails place = Gui.field(add, "placeDetails");
		Gui.type(place.circumstancesTextArea, "Found it");
		expectMessage(submit, "at least 10");
		assertEquals(before, Gui.rows("SELECT * FROM t_seizure_memo").size());
	}

	/** Fills the form for the FIR with two gold chains and a driving licence, saves it for later and lists it; returns the list of seizures saved for later. */
	static JTable saveForLater(String fir) {
		AddPreparationOfSeizure add = fillForm(fir);
		addJewellery(add);
		addItem(add, "DOCUMENTS", (info, dialog) -> Gui.select(Gui.field(info, "propertyInformationSeizureTwo"), "docCombo", "Driving Licence"));
		Gui.answer = "No";
		try {
			Gui.click(Gui.field(add, "prepSeizureGenInfoSaveButton"));
		} finally {
			Gui.answer = null;
		}
		List<Map<String, Object>> saved = Gui.rows("SELECT SEIZURE_NUM FROM tmp_seizure_memo WHERE FIR_REG_NUM = ?", fir);
		assertEquals(1, saved.size(), Gui.MESSAGES.toString());
		assertEquals("Seizure Memo No. " + Gui.last4(String.valueOf(saved.get(0).get("SEIZURE_NUM"))) + " / " + java.time.Year.now()
				+ " saved. Do you want to continue with it?", Gui.lastMessage());
		assertEquals(0, Gui.rows("SELECT * FROM t_seizure_memo WHERE FIR_REG_NUM = ?", fir).size());

		PreparationOfSeizure screen = openAsIo("showPropertySeizure");
		Gui.click((JRadioButton) Gui.field(screen, "isSeziureRelatedToFirNcrYes"));
		Gui.click((JRadioButton) Gui.field(screen, "preparationOfSeizureFIRRadioButton"));
		Gui.click(Gui.find(screen, JButton.class, b -> b.isShowing() && "Search".equals(b.getText())));
		JTable table = Gui.field(screen, "preparationOfSeizureTable");
		clickCell(table, 0, 1);
		JTable interim = Gui.field(screen, "interimSaveTable");
		assertEquals(1, rowCount(interim), Gui.MESSAGES.toString());
		return interim;
	}

	@Test
	void saveSeizureMemoForLaterAndSubmitIt() {
		String fir = FirFixture.registerFir();
		JTable interim = saveForLater(fir);
		Gui.clickLink(interim, 0, 1);
		AddPreparationOfSeizure again = frameOf(AddPreparationOfSeizure.class);
		assertEquals(3, rowCount(Gui.field(Gui.field(again, "propertyDetails"), "propertyDetailTableNew")));
		// the person seized from comes back too: rows saved for later carry the memo's sequence number
		assertEquals(1, rowCount(Gui.field(Gui.field(again, "personDetails"), "personTable")), Gui.MESSAGES.toString());
		String seizureNum = submit(again, fir, "Yes");
		assertEquals(2, Gui.rows("SELECT * FROM t_property_seize_witness WHERE SEIZURE_NUM = ?", seizureNum).size());
		assertEquals(3, Gui.rows("SELECT * FROM t_seized_property WHERE SEIZURE_NUM = ?", seizureNum).size());
		// the document keeps its type: stored as its code (4), printed by its name
		assertEquals("[4]", Gui.rows("SELECT d.DOC_TYPE FROM t_property_documents d JOIN t_seized_property s ON s.PROP_REG_NUM = d.PROP_REG_NUM"
				+ " WHERE s.SEIZURE_NUM = ?", seizureNum).stream().map(r -> String.valueOf(r.get("DOC_TYPE"))).toList().toString());
		JasperViewer memo = Gui.viewer("SEIZURE - " + seizureNum);
		assertEquals("Driving Licence", Gui.reportValue(memo, "DOCUMENTS"));
		Gui.run(memo::dispose);
		JTable viewed = Gui.field(Gui.field(view(seizureNum), "propertyDetails"), "propertyInformationTable");
		List<Object> types = Gui.call(() -> java.util.stream.IntStream.range(0, viewed.getRowCount()).mapToObj(r -> viewed.getValueAt(r, 2)).toList());
		assertTrue(types.contains("Driving Licence"), types.toString());
	}

	@Test
	void seizureSavedForLaterIsClearedFromTheList() {
		String fir = FirFixture.registerFir();
		JTable interim = saveForLater(fir);
		clickCell(interim, 0, 2);
		assertEquals("Do you want to clear the seizure memo saved for later?", Gui.lastMessage());
		assertEquals(0, rowCount(interim), Gui.MESSAGES.toString());
		assertEquals(0, Gui.rows("SELECT * FROM tmp_seizure_memo WHERE FIR_REG_NUM = ?", fir).size());
	}

	/**
	 * Items of the categories whose panels read their labels from arrays of key names, or whose
	 * cultural table is made for the seizure, are saved through the property dialog and stored with
	 * the memo under their categories; the memo's print lists them with their types.
	 */
	@Test
	void itemsOfEachCategoryAreSavedWithTheSeizureMemo() {
		String fir = FirFixture.registerFir();
		Gui.MESSAGES.clear();
		AddPreparationOfSeizure add = openForFir(fir);
		chooseGd(add, newGdEntry());
		List<Object> elect = addItem(add, "ELECTRICAL AND ELECTRONIC GOODS", (info, dialog) -> {
			Object three = Gui.field(info, "propertyInformationSeizureThree");
			Gui.select(three, "itemCombo", 1);
			Gui.typeKeys(Gui.text(three, "electricalTxtFld", 2), "2x");
			assertEquals("2", Gui.call(Gui.text(three, "electricalTxtFld", 2)::getText));
			Gui.type(Gui.text(three, "electricalTxtFld", 3), "Dell");
			Gui.typeKeys(Gui.field(three, "recoveredValueTextFieldElect"), "18000"); // the seized/recovered value: the lost/stolen one is closed here
		}).get(0);
		// the electrical row of the case property list shows the value typed, as the jewellery row
		assertEquals(java.util.Arrays.asList("Seized", "18,000"), java.util.Arrays.asList(elect.get(3), elect.get(4)));
		String othersType = (String) addItem(add, "OTHERS", (info, dialog) -> {
			Object three = Gui.field(info, "propertyInformationSeizureThree");
			Gui.select(three, "othertypecombo", 1);
			Gui.type(Gui.field(three, "otherPropertyJTextArea"), "A black leather bag with papers");
		}).get(0).get(2);
		String armsType = (String) addItem(add, "Arms and Ammunition", (info, dialog) -> {
			JComboBox<?>[] arms = Gui.field(info, "generalFireJCB");
			Gui.select(arms[3], 1);
			Gui.select(arms[0], 1);
			Gui.select(arms[1], 1);
			Gui.select(arms[2], 1);
			Gui.type(Gui.text(info, "generalFireTxtFld", 2), "Model 32");
		}).get(0).get(2);
		String carType = (String) addItem(add, "Automobile", (info, dialog) -> {
			JComboBox<?>[] car = Gui.field(info, "automobileJCB");
			Gui.select(car[0], 1);
			Gui.select(car[1], 1);
			Gui.select(car[2], 1);
		}).get(0).get(2);
		List<Object> drugs = addItem(add, "Drugs", SeizureTest::fillDrugs).get(0);
		// the drugs row of the case property list: nature, value, date of preparation, an unticked box
		assertEquals(java.util.Arrays.asList("Seized", "1,500", true, false),
				java.util.Arrays.asList(drugs.get(3), drugs.get(4), String.valueOf(drugs.get(5)).startsWith(SharedFixture.TODAY), drugs.get(6)));
		// the drugs item edited from the seized list (its Edit link), its value changed: the row keeps its nature
		JTable seized = Gui.field(Gui.field(add, "propertyDetails"), "propertyDetailTableNew");
		int row = rowCount(seized) - 1;
		SwingUtilities.invokeLater(() -> clickCell(seized, row, 4));
		JDialog edit = Gui.waitFor(JDialog.class);
		JTextField value = Gui.text(Gui.field(infoOf(edit), "propertyInformationSeizureTwo"), "drugsTxtFld", 3);
		Gui.run(value::selectAll);
		Gui.typeKeys(value, "2000");
		save(edit);
		assertEquals(java.util.Arrays.asList(drugs.get(2), "Seized"), Gui.call(() -> java.util.Arrays.asList(seized.getValueAt(row, 2), seized.getValueAt(row, 3))));
		List<Object> cult = addItem(add, "CULTURAL PROPERTY", (info, dialog) -> {
			JTable table = Gui.find(dialog, JTable.class, t -> t.isShowing() && t.getColumnCount() == 25);
			JButton more = Gui.find(dialog, JButton.class, b -> b.isShowing() && "Add More".equals(b.getText()));
			Gui.click(more);
			Gui.click(more);
			CommonViewTest.pick(table, 0, 1, 1);
			CommonViewTest.pick(table, 1, 1, 2);
			// the user scrolls right to the mandatory "photograph collected" column
			JScrollPane pane = Gui.call(() -> (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class,
					SwingUtilities.getAncestorOfClass(JScrollPane.class, table)));
			Gui.run(() -> pane.getHorizontalScrollBar().setValue(table.getCellRect(0, 20, true).x));
			assertTrue(Gui.call(() -> table.getVisibleRect().intersects(table.getCellRect(0, 20, true))), "photograph column out of reach");
			CommonViewTest.pick(table, 0, 20, 1);
			CommonViewTest.pick(table, 1, 20, 1);
			CommonViewTest.typeInCell(table, 0, 16, "75000"); // the seized/recovered value: the estimated one is closed here
		}).get(0);
		// the cultural row of the case property list, as the drugs row
		assertEquals(java.util.Arrays.asList("Seized", "75,000", true, false),
				java.util.Arrays.asList(cult.get(3), cult.get(4), String.valueOf(cult.get(5)).startsWith(SharedFixture.TODAY), cult.get(6)));
		List<Object> jewel = addItem(add, "JEWELLERY", (info, dialog) -> typeJewel(dialog, "1", "1900")).get(0);
		// the jewellery row of the case property list, as the drugs row
		assertEquals(java.util.Arrays.asList("Seized", "1,900"), java.util.Arrays.asList(jewel.get(3), jewel.get(4)));
		List<Object> doc = addItem(add, "DOCUMENTS", (info, dialog) -> {
			Object two = Gui.field(info, "propertyInformationSeizureTwo");
			Gui.select(two, "docCombo", 1);
			Gui.typeKeys(Gui.text(two, "documentTxtFld", 1), "1200x");
		}).get(0);
		// the documents row of the case property list, as the drugs row
		assertEquals(java.util.Arrays.asList("Seized", "1,200", true, false),
				java.util.Arrays.asList(doc.get(3), doc.get(4), String.valueOf(doc.get(5)).startsWith(SharedFixture.TODAY), doc.get(6)));
		addPerson(add, "Suresh");
		addWitness(add, "Harish");
		addWitness(add, "Mahesh");
		fillPlace(add);
		// the preview lists the others item though it is not the first row of the seized list
		Gui.click(Gui.field(add, "prepSeizurePreviewButton"));
		JasperViewer preview = Gui.viewer("I.I.F.-IV_PREVIEW");
		// the arms item, no bore chosen, shows its model alone under "Model / Bore"
		assertEquals("Model 32", Gui.reportColumn(preview, "Model / Bore").get(0));
		Gui.run(preview::dispose);
		String seizureNum = submit(add, fir, "Yes");
		List<Map<String, Object>> items = Gui.rows("SELECT PROPERTY_TYPE_CD FROM t_property_info WHERE SEIZURE_NUM = ? ORDER BY PROPERTY_TYPE_CD", seizureNum);
		assertEquals("[0, 4, 9, 10, 10, 11, 12, 13, 17]", items.stream().map(r -> String.valueOf(r.get("PROPERTY_TYPE_CD"))).toList().toString());
		// each cultural item stored for the FIR (saved from its window, then with the memo) has its row of cultural details
		List<Map<String, Object>> cultural = Gui.rows("SELECT CONCAT(i.PROP_SUBTYPE_CD, ':', IFNULL(c.TYPE_CD, '-')) T FROM t_property_info i"
				+ " LEFT JOIN t_property_cultural c ON c.PROP_REG_NUM = i.PROP_REG_NUM WHERE i.FIR_REGN_NUM = ? AND i.PROPERTY_TYPE_CD = 10 ORDER BY i.PROP_REG_NUM", fir);
		assertEquals("[21:21, 22:22, 21:21, 22:22]", cultural.stream().map(r -> String.valueOf(r.get("T"))).toList().toString());
		// the memo prints each item's type as the screen showed it, numbered 1 to 9 down the list
		JasperViewer memo = Gui.viewer("SEIZURE - " + seizureNum);
		assertEquals(List.of(othersType, armsType, carType), List.of(Gui.reportValue(memo, "OTHERS"), Gui.reportValue(memo, "Arms and Ammunition"),
				Gui.reportValue(memo, "Automobile")));
		assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8", "9"), Gui.reportColumn(memo, "S.No."));
		Gui.run(memo::dispose);
	}
}
