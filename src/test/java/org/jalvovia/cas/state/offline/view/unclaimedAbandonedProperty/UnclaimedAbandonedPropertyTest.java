/*
 * GUI tests that drive the unclaimed and abandoned property screen through the Gui helper and then
 * check what it wrote to the database. The main path runs through register. It first makes a GD
 * entry with a unique subject and opens the screen from its menu. It picks that entry in the GD
 * search, adds an act and section, the gold chain, any extra items, a person, a witness and the
 * place. It then submits with a preset answer to the print question and finds the seizure number
 * from the person's first name. The other tests call register and check rows or the printed
 * report, or press Save with fields missing and expect each rule's message in turn. Gui.MESSAGES
 * and Gui.answer are static state shared by every step.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import static org.jalvovia.cas.state.offline.Gui.openDialog;
import static org.jalvovia.cas.state.offline.Gui.topCombos;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.fillCoins;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.fillGoldChain;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.assertReportShown;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.expectMessage;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.frameOf;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.yesterday;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonViewTest;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SearchAddPreparationOfSeizure;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SearchMainPreparationOfSeizure;
import org.junit.jupiter.api.Test;

import net.sf.jasperreports.view.JasperViewer;

/** Unclaimed and abandoned property: registration with its items, persons and witnesses, print. */
class UnclaimedAbandonedPropertyTest {

	/** A GD entry of the unclaimed property type (15), made through General Diary Entry; returns its subject, which finds it. */
	static String newGdEntry() {
		// The nanosecond suffix makes the subject unique, so the GD search in chooseGd returns
		// exactly the one row it asserts.
		String subject = "Abandoned bag " + System.nanoTime();
		addGdEntry(15, subject);
		return subject;
	}

	static void chooseGd(GeneralInfoPanel panel, String subject) {
		// The GD search button is picked out only by having no text, either null or empty.
		JButton search = Gui.find(panel, JButton.class, b -> b.getText() == null || b.getText().isEmpty());
		SearchGDDialog dialog = (SearchGDDialog) openDialog(search);
		Gui.type(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable table = Gui.field(dialog, "gdDetailsTable");
		// The row count must be exactly one, which holds because the subject is unique; on failure
		// the collected messages are shown.
		assertEquals(1, (int) Gui.call(table::getRowCount), Gui.MESSAGES.toString());
		Gui.run(() -> table.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		// Waiting for the dialog to close keeps the next step from acting on the screen while the
		// chosen GD is still being applied.
		waitClosed(dialog);
	}

	/**
	 * Adds an item of the category given through the property dialog (nature, owner,
	 * identification and signature chosen, the category's own fields filled by the step given).
	 */
	static void addItem(UnclaimedAbandonedProperty screen, String category, java.util.function.BiConsumer<UBPPropertyInformation, JDialog> fill) {
		// openItem opens the property dialog for the category; its info panel is cast here so the
		// fill step can reach the category's own fields.
		UBPPropertyInformation info = (UBPPropertyInformation) CommonViewTest.openItem(screen, category);
		JDialog dialog = Gui.field(info, "propInfoJFrame");
		fill.accept(info, dialog);
		// Only a showing Save button is clicked, so a hidden button with the same label elsewhere
		// in the dialog is never hit.
		Gui.click(Gui.find(dialog, JButton.class, b -> b.isShowing() && "Save".equals(b.getText())));
		waitClosed(dialog);
	}

	/** Adds a jewellery item (a gold chain of the value given) through the property dialog. */
	static void addJewellery(UnclaimedAbandonedProperty screen, String value) {
		// This description is read back from t_property_jewelry in the first test, and the item
		// appears as "Gold Chain" in the report.
		addItem(screen, "JEWELLERY", (info, dialog) -> fillGoldChain(dialog, value, "Gold chain with a pendant"));
	}

	static void fillAddress(AddressInformationPanelNew address) {
		Gui.type(Gui.field(address, "permanentVillageTownCityText"), "Rampur");
		// Each combo takes index 1, the first entry after index 0.
		Gui.select(Gui.field(address, "permanentCountryComboBox"), 1);
		Gui.select(Gui.field(address, "permanentStateComboBox"), 1);
		Gui.select(Gui.field(address, "permanentDistrictComboBox"), 1);
		Gui.click((JRadioButton) Gui.field(address, "yesRadioButton"));
	}

	/** Adds the person from whom the property was recovered. */
	static void addPerson(UnclaimedAbandonedProperty screen, String firstName) {
		PersonDetailsPanel panel = Gui.field(screen, "personDetailsPanel");
		PersonDetailsDialog dialog = (PersonDetailsDialog) openDialog(Gui.field(panel, "addNewButton"));
		PersonalInfoDetailsTab person = Gui.field(dialog, "personalInfoDetailsTab");
		// The first name is the key register later queries on to find the seizure number.
		Gui.typeKeys(Gui.field(person, "firstNameText"), firstName);
		Gui.type(Gui.field(person, "lastNameText"), "Verma");
		fillAddress(Gui.field(dialog, "addressInformationPanel"));
		Gui.click(Gui.field(dialog, "submitButton"));
		waitClosed(dialog);
	}

	/** Adds a witness with a statement. */
	static void addWitness(UnclaimedAbandonedProperty screen, String firstName) {
		WitnessDetailsPanel panel = Gui.field(screen, "witnessDetailsPanel");
		WitnessDetailsDialog dialog = (WitnessDetailsDialog) openDialog(Gui.field(panel, "addNewButton"));
		PersonDetailsWitnessTab person = Gui.field(dialog, "personDetailsWitnessTab");
		Gui.type(Gui.field(person, "firstNameText"), firstName);
		Gui.type(Gui.field(person, "lastNameText"), "Singh");
		Gui.select(Gui.field(person, "genderComboBox"), "Male");
		Gui.select(Gui.field(person, "nationalityComboBox"), 1);
		fillAddress(Gui.field(dialog, "addressInformationPanel"));
		StatementPanel statement = Gui.field(dialog, "statementPanel");
		Gui.select(Gui.field(statement, "typeOfEvidenceComboBox"), 1);
		// This statement is longer than the 10-character minimum that refuses "Saw it" in the last
		// test.
		Gui.type(Gui.field(statement, "witnessStatementTextArea"), "Saw the bag lying near the platform bench");
		Gui.click(Gui.field(dialog, "submitButton"));
		waitClosed(dialog);
	}

	static void fillPlace(UnclaimedAbandonedProperty screen) {
		PlaceDetailsTab place = Gui.field(screen, "placeDetailsTab");
		Gui.type(Gui.field(place, "dateTimeofSeizureTextField"), yesterday());
		// The first test expects this text in SEIZURE_PLACE.
		Gui.type(Gui.field(place, "placeTimeofSeizureTextField"), "Railway station platform 2");
		// The grounds are longer than the 10-character minimum checked in
		// registrationRulesStopTheSaveWithTheirMessages.
		Gui.type(Gui.field(place, "groundsOfSeizureTextArea"), "Bag found unattended for several hours");
		Gui.type(Gui.field(place, "descriptionOfPlaceTextArea"), "Bench at the end of platform 2");
	}

	/** Registers an unclaimed bag with a gold chain; returns the seizure number. */
	static String register(String personName, String printAnswer) {
		// The empty step adds nothing, so only the gold chain is registered.
		return register(personName, printAnswer, screen -> {
		});
	}

	/** Registers an unclaimed bag with a gold chain and the items the step given adds; returns the seizure number. */
	static String register(String personName, String printAnswer, java.util.function.Consumer<UnclaimedAbandonedProperty> moreItems) {
		// Clearing first means the success-message check below only sees messages from this
		// registration.
		Gui.MESSAGES.clear();
		String subject = newGdEntry();
		UnclaimedAbandonedProperty screen = Gui.openMenu("showUnclaimedAbandoneded");
		GeneralInfoPanel general = Gui.field(screen, "generalInfoPanel");
		chooseGd(general, subject);
		Gui.select(Gui.field(general, "actsComboBox"), 1);
		Gui.select(Gui.field(general, "sectionsComboBox"), 1);
		// Add puts the chosen act and section on the record; the first test expects exactly one
		// t_property_seize_acts row.
		Gui.click(Gui.button(general, "Add"));
		// Entered as 25000, the value is printed as "25000.00" in the report.
		addJewellery(screen, "25000");
		moreItems.accept(screen);
		addPerson(screen, personName);
		addWitness(screen, "Harish");
		fillPlace(screen);
		// Gui.answer replies to the print question raised by the submit. The finally block resets
		// it even when the click throws, so a later dialog is not answered by mistake.
		Gui.answer = printAnswer;
		try {
			Gui.click(Gui.field(screen, "submitButton"));
		} finally {
			Gui.answer = null;
		}
		// Records are found through the person's first name. Ordering by creation time and then
		// seizure number, both descending, makes get(0) the newest memo when earlier runs used the
		// same name. If no row matches, get(0) throws.
		List<Map<String, Object>> memos = Gui.rows("SELECT m.SEIZURE_NUM FROM t_seizure_memo m JOIN t_seized_from_person s ON s.SEIZURE_NUM = m.SEIZURE_NUM"
				+ " JOIN t_person_info p ON p.PERSON_CODE = s.PERSON_CODE WHERE p.FIRST_NAME = ? ORDER BY m.RECORD_CREATED_ON DESC, m.SEIZURE_NUM DESC", personName);
		String seizureNum = String.valueOf(memos.get(0).get("SEIZURE_NUM"));
		// The expected message begins with the last four digits and the year of the seizure
		// number, followed by a trailing space.
		String shown = "Unclaimed/Abandoned Property No. " + Gui.last4(seizureNum) + " / " + Gui.year(seizureNum) + " ";
		assertTrue(Gui.MESSAGES.stream().anyMatch(m -> m.startsWith(shown)), Gui.MESSAGES.toString());
		return seizureNum;
	}

	/** Registers an unclaimed bag recovered from the person given, declining the print. */
	static String register(String personName) {
		return register(personName, "No");
	}

	@Test
	void registerUnclaimedPropertyWithItemPersonWitnessAndPlace() {
		String seizureNum = register("Gopal", "No");
		Map<String, Object> memo = Gui.rows("SELECT * FROM t_seizure_memo WHERE SEIZURE_NUM = ?", seizureNum).get(0);
		assertEquals("Railway station platform 2", memo.get("SEIZURE_PLACE"));
		List<Map<String, Object>> items = Gui.rows("SELECT i.*, j.TYPE_CD, j.DESCRIPTION FROM t_property_info i"
				+ " JOIN t_property_jewelry j ON j.PROP_REG_NUM = i.PROP_REG_NUM WHERE i.SEIZURE_NUM = ?", seizureNum);
		assertEquals(1, items.size());
		// Items saved from this screen carry "UAP" as PROPERTY_RELATED_TO.
		assertEquals("UAP", items.get(0).get("PROPERTY_RELATED_TO"));
		assertEquals("Gold chain with a pendant", items.get(0).get("DESCRIPTION"));
		assertEquals(1, Gui.rows("SELECT * FROM t_seized_property WHERE SEIZURE_NUM = ?", seizureNum).size());
		assertEquals(1, Gui.rows("SELECT * FROM t_property_seize_acts WHERE SEIZURE_NUM = ?", seizureNum).size());
		List<Map<String, Object>> witnesses = Gui.rows("SELECT w.WITNESS_STATEMENT, p.FIRST_NAME FROM t_property_seize_witness w"
				+ " JOIN t_person_info p ON p.PERSON_CODE = w.PERSON_CODE WHERE w.SEIZURE_NUM = ?", seizureNum);
		assertEquals(1, witnesses.size());
		assertEquals("Harish", witnesses.get(0).get("FIRST_NAME"));
		assertEquals("Saw the bag lying near the platform bench", witnesses.get(0).get("WITNESS_STATEMENT"));
	}

	@Test
	void findRegisteredPropertyAgainAndPrintIt() {
		// The array carries the coin type and the automobile type out of the fill lambdas, which
		// can only assign to elements of an effectively final local.
		String[] types = new String[2];
		String seizureNum = register("Mukesh", "Yes", screen -> {
			addItem(screen, "COIN/CURRENCY", (info, dialog) -> types[0] = fillCoins(dialog, "25", "250"));
			addItem(screen, "Automobile", (info, dialog) -> {
				// automobileJCB and automobileTxtFld are arrays of components. The first three
				// combos take index 1, and the first text field takes the value, which is printed
				// as "350000.00".
				JComboBox<?>[] car = Gui.field(info, "automobileJCB");
				Gui.select(car[0], 1);
				Gui.select(car[1], 1);
				Gui.select(car[2], 1);
				Gui.type(Gui.<JTextField[]>field(info, "automobileTxtFld")[0], "350000");
				// The automobile's type is read from its first combo after selection, so the
				// report check does not depend on the combo's contents.
				types[1] = String.valueOf(Gui.call(car[0]::getSelectedItem));
			});
			addItem(screen, "OTHERS", (info, dialog) -> {
				Object three = Gui.field(info, "propertyInformationThree");
				Gui.select(three, "othertypecombo", "Bags and Luggage");
				Gui.select(three, "minorCategoryCombo", 1);
				Gui.type(Gui.field(three, "otherPropertyJTextArea"), "A silver wrist watch");
				// The second otherPropertyJTxtFld field takes the value 650, which is printed
				// unchanged.
				Gui.typeKeys(Gui.text(three, "otherPropertyJTxtFld", 1), "650");
			});
		});
		// each item is printed with the type and the value entered for it (the coins' and the watch's value is their recovered value)
		JasperViewer report = Gui.viewer("Unclaimed Abandoned Property Report - " + seizureNum);
		// The expected order differs from the order of adding (jewellery, coins, automobile,
		// others), so this asserts the report's own ordering.
		assertEquals(List.of("Bags and Luggage", types[0], types[1], "Gold Chain"), Gui.reportColumn(report, "Property Type"));
		// The jewellery and automobile values appear with two decimals, while the coins and the
		// other item appear as entered.
		assertEquals(List.of("650", "250", "350000.00", "25000.00"), Gui.reportColumn(report, "Value (Rs.)"));
		// The viewer is disposed so that assertReportShown below cannot pass on this first viewer,
		// which has the same title.
		Gui.run(report::dispose);

		SearchMainPreparationOfSeizure search = Gui.openMenu("searchPropertySeizure");
		Gui.click((JRadioButton) Gui.field(search, "gdNumRadioButton"));
		// Only the last four digits of the seizure number are typed into the search.
		Gui.type(Gui.field(search, "seizureNoTextField"), seizureNum.substring(seizureNum.length() - 4));
		Gui.click(Gui.field(search, "propertySeizureSearchButton"));
		JTable table = Gui.field(search, "preparationOfSeizureTable");
		assertEquals(1, (int) Gui.call(table::getRowCount), Gui.MESSAGES.toString());
		// A click on the link in row 0, column 1 opens the record, which is then found as a
		// SearchAddPreparationOfSeizure frame.
		Gui.clickLink(table, 0, 1);
		SearchAddPreparationOfSeizure view = frameOf(SearchAddPreparationOfSeizure.class);
		Gui.click(Gui.button(view.getContentPane(), "Print"));
		// Printing from the record's view must give a report with the same title as the one
		// printed at registration.
		assertReportShown("Unclaimed Abandoned Property Report - " + seizureNum);
	}

	@Test
	void firearmIsSavedWithTheBoreChosen() {
		String seizureNum = register("Ramesh", "No", screen -> addItem(screen, "Arms and Ammunition", (info, dialog) -> {
			// in the order the form adds them: category, type, sub-type, made, maker, bore, country
			List<JComboBox> arms = Gui.findAll(Gui.<JPanel[]>field(info, "selectCategoryJPanel")[0], JComboBox.class, c -> true);
			// The made combo (index 3) is selected before category, type and sub-type; the order
			// of these selects is kept as written.
			Gui.select(arms.get(3), 1);
			Gui.select(arms.get(0), 1);
			Gui.select(arms.get(1), 1);
			Gui.select(arms.get(2), 1);
			// The bore is chosen by its text; the assertion below expects ARMS_BORE_CD 3 for it.
			Gui.select(arms.get(5), "12 Bore");
			// The fourth generalFireTxtFld field takes the model and the second takes the value.
			Gui.type(Gui.text(info, "generalFireTxtFld", 3), "Model 12");
			Gui.typeKeys(Gui.text(info, "generalFireTxtFld", 1), "15000");
		}));
		List<Map<String, Object>> arms = Gui.rows("SELECT a.ARMS_BORE_CD FROM t_property_arms a"
				+ " JOIN t_property_info i ON i.PROP_REG_NUM = a.PROP_REG_NUM WHERE i.SEIZURE_NUM = ?", seizureNum);
		assertEquals(1, arms.size());
		assertEquals(3, ((Number) arms.get(0).get("ARMS_BORE_CD")).intValue());
	}

	@Test
	void registrationRulesStopTheSaveWithTheirMessages() {
		// The memo count taken before the test must be unchanged at the end, which proves that no
		// refused submit saved a row.
		int before = Gui.rows("SELECT * FROM t_seizure_memo").size();
		String subject = newGdEntry();
		UnclaimedAbandonedProperty screen = Gui.openMenu("showUnclaimedAbandoneded");
		JButton submit = Gui.field(screen, "submitButton");
		// Each submit stops at the first unmet rule, so the rules are met one at a time: GD,
		// property, date, then the length of the grounds.
		expectMessage(submit, "Please enter GD No.");
		chooseGd(Gui.field(screen, "generalInfoPanel"), subject);
		expectMessage(submit, "Please enter at least one property detail");
		addJewellery(screen, "1200");
		expectMessage(submit, "Please enter Date/Time of Property Seized/Recovered");
		fillPlace(screen);
		PlaceDetailsTab place = Gui.field(screen, "placeDetailsTab");
		// Replacing the grounds filled by fillPlace with 8 characters trips the 10-character
		// minimum.
		Gui.type(Gui.field(place, "groundsOfSeizureTextArea"), "Lost bag");
		expectMessage(submit, "Circumstances/Grounds for Seizure must have at least 10 characters");
		assertEquals(before, Gui.rows("SELECT * FROM t_seizure_memo").size());
	}

	@Test
	void clearingThePersonDropsTheReceiverChoice() {
		UnclaimedAbandonedProperty screen = Gui.openMenu("showUnclaimedAbandoneded");
		PersonDetailsDialog person = (PersonDetailsDialog) openDialog(Gui.field(Gui.field(screen, "personDetailsPanel"), "addNewButton"));
		JRadioButton receiver = Gui.field(Gui.field(person, "personalInfoDetailsTab"), "yesRadioButton");
		// The Yes radio is selected first so the test can see whether Clear resets it.
		Gui.click(receiver);
		Gui.click(Gui.field(person, "clearButton"));
		assertFalse(Gui.call(receiver::isSelected), "receiver choice kept after Clear");
		// The dialog is disposed without submitting, so no person is added.
		Gui.run(person::dispose);
	}

	@Test
	void itemPersonAndWitnessRulesKeepTheirDialogsOpen() {
		UnclaimedAbandonedProperty screen = Gui.openMenu("showUnclaimedAbandoneded");
		PropetryDetailsPanel properties = Gui.field(screen, "propetryDetailsPanel");
		JDialog item = openDialog(Gui.field(properties, "addNewButton"));
		// The first of the dialog's top combos is the category.
		List<JComboBox> combos = topCombos(item);
		Gui.select(combos.get(0), "JEWELLERY");
		JButton save = Gui.find(item, JButton.class, b -> b.isShowing() && "Save".equals(b.getText()));
		expectMessage(save, "Please select Nature of Property Seized");
		// The combos are looked up again after JEWELLERY is chosen, so the list reflects the
		// dialog as it now stands.
		combos = topCombos(item);
		Gui.select(combos.get(1), 1);
		Gui.select(combos.get(2), 1);
		expectMessage(save, "Please select Identification Required");
		// Choosing Yes and Packet satisfies the identification rule, so the next message is about
		// the missing property rows.
		Gui.click(Gui.find(item, JRadioButton.class, b -> "Yes".equals(b.getText())));
		Gui.click(Gui.find(item, JRadioButton.class, b -> "Packet".equals(b.getText())));
		expectMessage(save, "Please add at least one property");
		// Add More adds a jewellery row with no type, which Save then refuses.
		Gui.click(Gui.find(item, JButton.class, b -> b.isShowing() && "Add More".equals(b.getText())));
		expectMessage(save, "Please enter Type of Jewellery");
		// Clear All, confirmed, empties the jewellery rows
		JTable jewels = Gui.find(item, JTable.class, t -> t.isShowing() && t.getColumnCount() == 9);
		Gui.click(Gui.find(item, JButton.class, b -> b.isShowing() && "Clear All".equals(b.getText())));
		assertEquals(0, (int) Gui.call(jewels::getRowCount));
		// The dialog is still showing, so none of the refusals closed it.
		assertTrue(Gui.call(item::isShowing));
		Gui.run(item::dispose);

		PersonDetailsPanel persons = Gui.field(screen, "personDetailsPanel");
		PersonDetailsDialog person = (PersonDetailsDialog) openDialog(Gui.field(persons, "addNewButton"));
		// One character is below the 2-character minimum for a first name.
		Gui.type(Gui.field(Gui.field(person, "personalInfoDetailsTab"), "firstNameText"), "G");
		expectMessage(Gui.field(person, "submitButton"), "First Name must have at least 2 characters");
		assertTrue(Gui.call(person::isShowing));
		Gui.run(person::dispose);

		WitnessDetailsPanel witnesses = Gui.field(screen, "witnessDetailsPanel");
		WitnessDetailsDialog witness = (WitnessDetailsDialog) openDialog(Gui.field(witnesses, "addNewButton"));
		JButton witnessSave = Gui.field(witness, "submitButton");
		expectMessage(witnessSave, "Please enter First Name");
		PersonDetailsWitnessTab witnessPerson = Gui.field(witness, "personDetailsWitnessTab");
		Gui.type(Gui.field(witnessPerson, "firstNameText"), "Harish");
		expectMessage(witnessSave, "Please select Gender");
		Gui.select(Gui.field(witnessPerson, "genderComboBox"), "Male");
		Gui.select(Gui.field(witnessPerson, "nationalityComboBox"), 1);
		// Once the address is filled, the next refusal is the type of evidence.
		fillAddress(Gui.field(witness, "addressInformationPanel"));
		expectMessage(witnessSave, "Please select Type of Evidence to be Tendered");
		StatementPanel statement = Gui.field(witness, "statementPanel");
		Gui.select(Gui.field(statement, "typeOfEvidenceComboBox"), 1);
		// "Saw it" has 6 characters, which is below the 10-character minimum.
		Gui.type(Gui.field(statement, "witnessStatementTextArea"), "Saw it");
		expectMessage(witnessSave, "Witness Statement must have at least 10 characters");
		assertTrue(Gui.call(witness::isShowing));
		Gui.run(witness::dispose);
	}
}
