/*
 * Drives the dead-animal screens through the Gui helpers as a user would, then checks the rows
 * they write in the database. Most tests start from register, which fills the registration form,
 * submits it and returns the new ANIMAL_INQUEST_NUM. Later screens are reached by openFromList,
 * which picks that registration's row by the last four digits of its number. Several steps build
 * on each other: the post-mortem report needs preparePostMortem first, and the last test checks
 * each form's refusal in turn against a single registration.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import static org.jalvovia.cas.state.offline.Gui.clickLater;
import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.name;
import static org.jalvovia.cas.state.offline.Gui.select;
import static org.jalvovia.cas.state.offline.Gui.text;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Dead animals: registration with informant and details, enquiry details and change of the enquiry
 * officer, panchnama, post-mortem request and report, search, view and print; then the checks of
 * their forms.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class DeadAnimalTest {

	/**
	 * Computed once when the class loads, so every test in a run types and expects the same
	 * dd/MM/yyyy date, both in date fields and among the texts shown by the view screen.
	 */
	static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

	/** Picks the general diary entry of the subject given in the GD search dialog of the screen. */
	static void pickGd(JInternalFrame screen, String subject) {
		// Pressed without waiting so that this thread can go on to wait for the search dialog the
		// button opens.
		clickLater(Gui.field(screen, "gdSearchButton"));
		SearchGDDialog dialog = waitFor(SearchGDDialog.class);
		Gui.type(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable table = Gui.field(dialog, "gdDetailsTable");
		// Takes the first result row; the subject carries a nanoTime suffix, so only the entry
		// just added should match, and with no result the call fails.
		Gui.run(() -> table.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		// Waiting for the dialog to close ensures the chosen GD entry has been handed to the
		// screen before the caller goes on.
		waitClosed(dialog);
	}

	/** Fills the registration screen: an unidentified animal found dead by a natural death. */
	static DeadAnimalRegistration fillRegistration(String informant) {
		// The nanoTime suffix keeps each subject distinct across tests, so the GD search in pickGd
		// finds only this new entry.
		String subject = "Dead animal found " + System.nanoTime();
		addGdEntry(28, subject);
		DeadAnimalRegistration r = Gui.openMenu("showDeadAnimalRegistration");
		pickGd(r, subject);
		Gui.click(Gui.field(r, "unIdentifiedRadioButton"));
		Gui.typeKeys(text(r, "generalTabTextField", 5), "Ravi Kumar");
		// Index 1 is the first officer offered after index 0; the assertions in the tests expect
		// this choice to be stored as PS0001.
		select(r, "enquiryOfficerCombo", 1);
		select(r, "sourceOfInformationCombo", "Oral Complaint");
		select(r, "modeOfInformationCombo", "In Person");
		Gui.type(text(r, "generalTabTextField", 13), "Seen by villagers in the morning");
		Gui.type(text(r, "generalTabTextField", 14), "Forest road near the canal");
		Gui.type(text(r, "generalTabTextField", 16), "3");
		select(r, "directionFromPSCombo", "North");
		Object inf = Gui.field(r, "informantDetails");
		Gui.type(text(inf, "personalTabTextFields", 2), informant);
		select(inf, "personalTabRelationTypeCombo", "Father");
		Gui.type(text(inf, "personalTabTextFields", 6), "Hari Lal");
		AddressInformationPanelNew address = Gui.field(inf, "informantAddressPanel");
		Gui.type(address.permanentHouseNoText, "12");
		Gui.type(address.permanentVillageTownCityText, "Rampur");
		Gui.select((JComboBox<?>) Gui.field(address, "permanentCountryComboBox"), "India");
		Gui.select((JComboBox<?>) Gui.field(address, "permanentStateComboBox"), "Demo State");
		Gui.select((JComboBox<?>) Gui.field(address, "permanentDistrictComboBox"), "North District");
		Object animal = Gui.field(r, "deceasedAnimalDetails");
		select(animal, "daSpecieTypeCombo", "Mammal");
		Gui.type((JTextComponent) Gui.field(animal, "otherInfoTextArea"), "Brown fur, white patch on the head");
		Gui.type((JTextComponent) Gui.field(animal, "addressTextArea"), "Forest road near the canal");
		Object body = Gui.field(r, "deadBodyDetails");
		Object age = Gui.field(body, "physclCondtnAgePanel");
		Gui.type(Gui.field(age, "ageYearsTextField"), "4");
		Gui.type(text(body, "physicalCndtnTabTextField", 2), "Decomposed");
		Gui.type((JTextComponent) Gui.field(body, "detailsOfInjuryTextArea"), "Wound on the hind leg");
		select(body, "probableDeathCauseCombo", "Accident");
		// The last value filled; the view test later expects TODAY among the shown texts.
		Gui.type(text(body, "actionTakenTabTextField", 1), TODAY);
		return r;
	}

	/** Registers a dead animal whose informant has the first name given; returns its number. */
	static String register(String informant) {
		DeadAnimalRegistration r = fillRegistration(informant);
		// Set only around the submit click and cleared after, so the save question ending in "Do
		// you want to print it?" is answered No and later dialogs do not reuse the answer.
		Gui.answer = "No";
		Gui.click(Gui.field(r, "submitButton"));
		Gui.answer = null;
		// Newest first by number, so if the informant's first name matched several registrations
		// the latest one is returned.
		List<Map<String, Object>> rows = Gui.rows("SELECT r.ANIMAL_INQUEST_NUM FROM t_dead_animal_registration r JOIN t_person_info p"
				+ " ON p.PERSON_CODE = r.INFORMER_PERSON_CD WHERE p.FIRST_NAME = ? ORDER BY r.ANIMAL_INQUEST_NUM DESC", informant);
		// On failure the collected messages are shown, which usually name the field the form
		// refused.
		assertTrue(!rows.isEmpty(), Gui.MESSAGES.toString());
		return String.valueOf(rows.get(0).get("ANIMAL_INQUEST_NUM"));
	}

	/** The table of a screen's CommonJTable field. */
	static JTable table(Object screen, String field) {
		// The screen field is a wrapper; the JTable itself sits in its commonTable field.
		return Gui.field(Gui.field(screen, field), "commonTable");
	}

	/** Presses the link of the table row whose column col starts with the text given. */
	static void clickRow(JTable table, int col, String text) {
		int row = -1;
		// The loop does not stop at a match, so the last matching row wins; with two rows both
		// starting with the same four digits and a slash, the lower one is clicked.
		for (int r = 0; r < table.getRowCount(); r++) {
			if (String.valueOf(table.getValueAt(r, col)).startsWith(text)) {
				row = r;
			}
		}
		// Fails with the prefix that was looked for when no row matched, instead of clicking row
		// -1.
		assertTrue(row >= 0, "no row " + text);
		int r0 = row;
		Gui.clickLink(table, r0, col);
	}

	@Test
	void registerDeadAnimalWithInformantAndDetails() {
		String informant = name("Mohan");
		Gui.MESSAGES.clear();
		String regNum = register(informant);
		// Matched exactly, including the two spaces before "has"; the number is shown as its last
		// four digits, a slash and Gui.year of it.
		assertTrue(Gui.MESSAGES.contains("Dead Animal Registration No. " + last4(regNum) + " / " + Gui.year(regNum) + "  has been saved successfully. Do you want to print it?"), Gui.MESSAGES.toString());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_dead_animal_registration WHERE ANIMAL_INQUEST_NUM = ?", regNum).get(0);
		// DUMMY_COLUMN_2 holds the status text; each later step in this class expects its own text
		// there.
		assertEquals("Registered", reg.get("DUMMY_COLUMN_2"));
		// The codes stored for the choices made in fillRegistration.
		assertEquals("N", reg.get("BODY_TYPE"));
		assertEquals("Y", reg.get("DEATH_TYPE"));
		assertEquals("Forest road near the canal", reg.get("DB_FOUND_PLC"));
		assertEquals("Decomposed", reg.get("DB_CONDITIONS"));
		// The typed text "4" must come back as a number; assertEquals compares the boxed Integer
		// 4, so a column read as another numeric type would not be equal.
		assertEquals(4, reg.get("ANIMAL_AGE_YRS"));
		assertEquals("PS0001", reg.get("IO_EO_NUM"));
		// Using the GD entry for a registration marks it as used.
		assertEquals("Y", Gui.rows("SELECT IS_GD_NUM_USED FROM t_gd_entry WHERE GD_NUM = ?", reg.get("GD_NUM")).get(0).get("IS_GD_NUM_USED"));
		Map<String, Object> person = Gui.rows("SELECT p.RELATIVE_NAME, a.VILLAGE FROM t_person_info p JOIN t_person_address a ON a.PERSON_CODE = p.PERSON_CODE"
				+ " WHERE p.PERSON_CODE = ?", reg.get("INFORMER_PERSON_CD")).get(0);
		assertEquals("Hari Lal", person.get("RELATIVE_NAME"));
		assertEquals("Rampur", person.get("VILLAGE"));
		// Registration also creates exactly one enquiry row, assigning the officer chosen on the
		// form.
		List<Map<String, Object>> enquiry = Gui.rows("SELECT * FROM t_dead_animal_enquiry WHERE ANIMAL_INQUEST_NUM = ?", regNum);
		assertEquals(1, enquiry.size());
		assertEquals("PS0001", enquiry.get(0).get("ASSIGN_EO_CD"));
	}

	@Test
	void clearingThePhysicalConditionForgetsTheRopeAnswer() {
		String informant = name("Naresh");
		DeadAnimalRegistration r = fillRegistration(informant);
		Object body = Gui.field(r, "deadBodyDetails");
		// Answers Yes to the mark on the neck, which makes the rope question answerable, then
		// answers the rope question Yes too.
		Gui.click(Gui.field(body, "markOnNeckYesRadioButton"));
		Gui.click(Gui.field(body, "ropeYesRadioButton"));
		javax.swing.JPanel[] tabs = Gui.field(body, "deadBodySubTabBasePanels");
		// Clear on the second sub-tab empties the physical-condition fields as well, so the four
		// required values from fillRegistration are typed again below before submitting.
		Gui.click(Gui.button(tabs[1], "Clear"));
		Gui.type(Gui.field(Gui.field(body, "physclCondtnAgePanel"), "ageYearsTextField"), "4");
		Gui.type(text(body, "physicalCndtnTabTextField", 2), "Decomposed");
		Gui.type((JTextComponent) Gui.field(body, "detailsOfInjuryTextArea"), "Wound on the hind leg");
		select(body, "probableDeathCauseCombo", "Accident");
		Gui.answer = "No";
		Gui.click(Gui.field(r, "submitButton"));
		Map<String, Object> reg = Gui.rows("SELECT r.ANYTHING_STRANGLED, r.IS_ROPE_STRANGLED FROM t_dead_animal_registration r JOIN t_person_info p"
				+ " ON p.PERSON_CODE = r.INFORMER_PERSON_CD WHERE p.FIRST_NAME = ?", informant).get(0);
		// After Clear the neck answer is stored as N and the earlier rope Yes must not survive.
		assertEquals("N", reg.get("ANYTHING_STRANGLED"));
		assertTrue(!"Y".equals(reg.get("IS_ROPE_STRANGLED")), "rope answer kept after Clear: " + reg);
	}

	@Test
	void searchViewAndPrintARegistration() {
		String informant = name("Suresh");
		String regNum = register(informant);
		SearchForViewDeadAnimalRegistration search = Gui.openMenu("showSearchAndViewDeadAnimalRegistration");
		// Column 1 of the search table shows the number as its last four digits followed by a
		// slash.
		clickRow(table(search, "deadAnimalSearchTable"), 1, last4(regNum) + "/");
		ViewDeadAnimalRegistration view = frame(ViewDeadAnimalRegistration.class);
		// Collects every non-empty text component on the view, so the check below does not depend
		// on which field holds which value.
		List<String> shown = Gui.findAll(view.getContentPane(), JTextComponent.class, t -> !t.getText().isEmpty()).stream().map(JTextComponent::getText).toList();
		assertTrue(shown.contains("Forest road near the canal") && shown.contains("Mammal") && shown.contains("Decomposed") && shown.contains(TODAY), shown.toString());
		Gui.click(Gui.field(view, "printButton"));
		// Print opens a JasperReports viewer window whose title carries the full registration
		// number.
		net.sf.jasperreports.view.JasperViewer viewer = waitFor(net.sf.jasperreports.view.JasperViewer.class);
		assertTrue(viewer.getTitle().contains(regNum), viewer.getTitle());
		// Disposed on the event thread so the viewer does not stay open into later tests.
		Gui.run(viewer::dispose);
	}

	/** Opens the detail screen of the registration from the list of the menu item given. */
	static <T extends JInternalFrame> T openFromList(String menu, String regNum, Class<T> type) {
		// Each menu item opens a list with a searchTable; clicking the registration's row opens
		// the detail screen, which frame returns by its class.
		JInternalFrame list = Gui.openMenu(menu);
		clickRow(table(list, "searchTable"), 1, last4(regNum) + "/");
		return frame(type);
	}

	@Test
	void changeTheEnquiryOfficer() {
		String regNum = register(name("Ganesh"));
		ChangeAnimalEnquiryOfficerDetails screen = openFromList("showDeadAnimalChangeEnqOfficerDetails", regNum, ChangeAnimalEnquiryOfficerDetails.class);
		// Index 1 of the new officer combo; the assertions below expect it to be stored as PS0002.
		select(screen, "newEnquiryOfficerCombo", 1);
		Gui.type((JTextComponent) Gui.field(screen, "reasonForChangeTextArea"), "Officer transferred to another station");
		Gui.click(Gui.field(screen, "submitButton"));
		assertEquals("New Enquiry Officer appointed.", Gui.lastMessage());
		List<Map<String, Object>> enquiries = Gui.rows("SELECT * FROM t_dead_animal_enquiry WHERE ANIMAL_INQUEST_NUM = ? ORDER BY DB_EO_SRNO", regNum);
		// Changing the officer keeps the first enquiry row, filling in the reason and the new
		// officer on it, and adds a second row assigning that officer with action R.
		assertEquals(2, enquiries.size());
		assertEquals("Officer transferred to another station", enquiries.get(0).get("REASSIGN_REASON"));
		assertEquals("PS0002", enquiries.get(0).get("REASSIGN_EO_CD"));
		assertEquals("PS0002", enquiries.get(1).get("ASSIGN_EO_CD"));
		assertEquals("R", enquiries.get(1).get("ASSIGN_ACTION"));
		assertEquals("Enquiry officer changed", Gui.rows("SELECT DUMMY_COLUMN_2 FROM t_dead_animal_registration WHERE ANIMAL_INQUEST_NUM = ?", regNum).get(0).get("DUMMY_COLUMN_2"));
	}

	@Test
	void addEnquiryDetails() {
		String regNum = register(name("Harish"));
		// A fresh GD entry, distinct from the registration's, for the enquiry to be identified by.
		String subject = "Enquiry of dead animal " + System.nanoTime();
		addGdEntry(28, subject);
		AddAnimalEnquiryDetails screen = openFromList("showDeadAnimalAddEnquiryDetails", regNum, AddAnimalEnquiryDetails.class);
		Gui.type(Gui.field(screen, "dateEnquiryTextField"), TODAY);
		// Typed key by key with a comma; the stored text has no comma, so "questioned, the" comes
		// back as "questioned the".
		Gui.typeKeys((JTextComponent) Gui.field(screen, "detailEnquiryTextArea"), "Villagers questioned, the animal was hit by a tractor");
		pickGd(screen, subject);
		select(screen, "deathCauseCombo", "Accident");
		select(screen, "actionTakenCombo", "Sent for Post Mortem");
		Gui.click(Gui.field(screen, "submitButton"));
		assertEquals("Enquiry details of Inquest Number " + last4(regNum) + " / " + Gui.year(regNum) + "  has been updated successfully.", Gui.lastMessage());
		Map<String, Object> enquiry = Gui.rows("SELECT * FROM t_dead_animal_enquiry WHERE ANIMAL_INQUEST_NUM = ?", regNum).get(0);
		assertEquals("Villagers questioned the animal was hit by a tractor", enquiry.get("ENQ_DETAILS"));
		// "Sent for Post Mortem" is stored as action code 3.
		assertEquals(3, enquiry.get("ENQ_END_ACTION_CD"));
		assertTrue(enquiry.get("IDENTIFIED_GD_NUM") != null);
		assertEquals("Enquiry details added", Gui.rows("SELECT DUMMY_COLUMN_2 FROM t_dead_animal_registration WHERE ANIMAL_INQUEST_NUM = ?", regNum).get(0).get("DUMMY_COLUMN_2"));
	}

	/** Prepares the post-mortem request of the registration. */
	static void preparePostMortem(String regNum) {
		PrepareAnimalPostMortemDetails screen = openFromList("showDeadAnimalPreparePostMortemDetails", regNum, PrepareAnimalPostMortemDetails.class);
		Gui.type(Gui.field(screen, "generalTabPstMrtmSentDateTextField"), TODAY);
		select(screen, "generalTabPlcOfficerCarryingComboBox", 1);
		// Typed and then added with Add; the request refuses to save with no property added, as
		// formsRefuseMissingValues checks.
		Gui.typeKeys(Gui.field(screen, "prprtySentWithDeadBodyTxtFld"), "Rope found near the body");
		Gui.click(Gui.button(screen, "Add"));
		// The stored hospital code for this choice is 1.
		select(screen, "hospitalNameComboBox", "Veterinary Hospital One");
		Gui.click(Gui.field(screen, "submitButton"));
	}

	@Test
	void preparePostMortemRequest() {
		String regNum = register(name("Indra"));
		preparePostMortem(regNum);
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_dead_animal_registration WHERE ANIMAL_INQUEST_NUM = ?", regNum).get(0);
		assertEquals("Post-mortem requested", reg.get("DUMMY_COLUMN_2"), Gui.MESSAGES.toString());
		assertEquals(1, reg.get("PM_HOSPITAL_CD"));
		assertEquals("Rope found near the body", reg.get("PM_PROP_SENT_DET"));
		assertTrue(reg.get("PM_SENT_DT") != null);
	}

	@Test
	void addPostMortemReport() {
		String regNum = register(name("Jaya"));
		preparePostMortem(regNum);
		AddAnimalPostMortemDetails screen = openFromList("showDeadAnimalAddPostMortemDetails", regNum, AddAnimalPostMortemDetails.class);
		org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent c = Gui.field(screen, "generalInfoSwingsComponent");
		// Field 1 is set directly on the event thread rather than typed.
		Gui.run(() -> c.setFieldTextAt(1, TODAY));
		Gui.type(c.getJTextFieldAt(2), "Dr Verma");
		Gui.select(c.getJComboBoxAt(3), 1);
		// This button adds the doctor typed in field 2 with the choice in field 3 to the doctor
		// table; without it the report is refused.
		Gui.click(c.getJButtonOfSeriesAt(2, 3));
		Gui.typeKeys(c.getJTextFieldAt(4), "PM12");
		Gui.select(c.getJComboBoxAt(6), 1);
		Gui.type(c.getJTextAreaAt(7), "Death due to internal bleeding after a blow");
		// Submit is pressed without waiting because a dialog then opens; the test waits for it,
		// presses OK and waits for it to close before reading the database.
		clickLater(Gui.field(screen, "submitButton"));
		javax.swing.JDialog saved = waitFor(javax.swing.JDialog.class);
		Gui.click(Gui.button(saved, "OK"));
		waitClosed(saved);
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_dead_animal_registration WHERE ANIMAL_INQUEST_NUM = ?", regNum).get(0);
		assertEquals("Post-mortem report added", reg.get("DUMMY_COLUMN_2"));
		assertEquals("PM12", reg.get("PM_REPORT_NUM"));
		List<Map<String, Object>> doctors = Gui.rows("SELECT * FROM t_dead_animal_doctors WHERE ANIMAL_INQUEST_NUM = ?", regNum);
		assertEquals(1, doctors.size());
		assertEquals("Dr Verma", doctors.get(0).get("DOCTOR_NAME"));
		assertEquals("Death due to internal bleeding after a blow", doctors.get(0).get("DOCTOR_OPINION"));
	}

	/**
	 * The doctor check ignores letter case: "DR VERMA" counts as the "Dr Verma" already added, is
	 * refused with a message, and the table keeps one row.
	 */
	@Test
	void doctorTypedAgainInOtherLettersIsNotAddedTwice() {
		String regNum = register(name("Neeraj"));
		preparePostMortem(regNum);
		AddAnimalPostMortemDetails screen = openFromList("showDeadAnimalAddPostMortemDetails", regNum, AddAnimalPostMortemDetails.class);
		org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent c = Gui.field(screen, "generalInfoSwingsComponent");
		Gui.type(c.getJTextFieldAt(2), "Dr Verma");
		Gui.select(c.getJComboBoxAt(3), 1);
		Gui.click(c.getJButtonOfSeriesAt(2, 3));
		Gui.typeKeys(c.getJTextFieldAt(2), "DR VERMA");
		Gui.select(c.getJComboBoxAt(3), 1);
		Gui.click(c.getJButtonOfSeriesAt(2, 3));
		assertEquals("This doctor is already added.", Gui.lastMessage());
		assertEquals(1, table(screen, "doctorTable").getRowCount());
	}

	/** Adds a witness through the witness dialog of the panchnama screen. */
	static void addWitness(AddPanchNamaDetails screen, String firstName) {
		// Pressed without waiting so this thread can go on to wait for the witness dialog.
		clickLater(Gui.button(screen, "Add New"));
		javax.swing.JDialog d = waitFor(javax.swing.JDialog.class);
		// The witness fields are reached through the screen's own fields, although they are filled
		// while the dialog is open.
		org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent w = Gui.field(screen, "witnessPersonalComponents");
		Gui.type(w.getJTextFieldAt(2), firstName);
		Gui.select(w.getJComboBoxAt(5), "Male");
		Gui.type(w.getJTextAreaAt(9), "Saw the dead animal on the road");
		AddressInformationPanelNew address = Gui.field(screen, "witnessAddressPanel");
		Gui.type(address.permanentHouseNoText, "14");
		Gui.type(address.permanentVillageTownCityText, "Rampur");
		Gui.select((JComboBox<?>) Gui.field(address, "permanentCountryComboBox"), "India");
		Gui.select((JComboBox<?>) Gui.field(address, "permanentStateComboBox"), "Demo State");
		Gui.select((JComboBox<?>) Gui.field(address, "permanentDistrictComboBox"), "North District");
		// Save closes the dialog; the wait keeps the next addWitness from starting while it is
		// still open.
		Gui.click(Gui.button(d, "Save"));
		waitClosed(d);
	}

	@Test
	void addPanchnamaDetails() {
		String regNum = register(name("Kamal"));
		AddPanchNamaDetails screen = openFromList("showDeadAnimalAddPanchnamaDetails", regNum, AddPanchNamaDetails.class);
		org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent c = Gui.field(screen, "inquestDetailsComponents");
		Gui.run(() -> c.setFieldTextAt(5, TODAY));
		Gui.typeKeys(c.getJTextFieldAt(6), "Anil Verma");
		Gui.select(c.getJComboBoxAt(7), 1);
		Gui.type(c.getJTextAreaAt(8), "The animal appears to have died in a road accident");
		addWitness(screen, "Ramesh");
		addWitness(screen, "Dinesh");
		org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent b = Gui.field(screen, "commonSubmitCloseBtnComponents");
		// The first button of the submit and close series submits the panchnama.
		Gui.click(b.getJButtonOfSeriesAt(1, 1));
		assertTrue(Gui.lastMessage().contains(last4(regNum) + " / "), Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_dead_animal_registration WHERE ANIMAL_INQUEST_NUM = ?", regNum).get(0);
		assertEquals("Y", reg.get("IS_PANCHNAMA_DONE"));
		assertEquals("Anil Verma", reg.get("MAGISTRATE_NAME"));
		assertEquals("The animal appears to have died in a road accident", reg.get("PANCHNAMA_OPINION"));
		assertEquals("Panchnama details added", reg.get("DUMMY_COLUMN_2"));
		List<Map<String, Object>> witnesses = Gui.rows("SELECT p.FIRST_NAME FROM t_dead_animal_witness w JOIN t_person_info p ON p.PERSON_CODE = w.WITNESS_PERSON_CD"
				+ " WHERE w.ANIMAL_INQUEST_NUM = ? ORDER BY w.ANIMAL_WITN_SRNO", regNum);
		assertEquals(2, witnesses.size());
		assertEquals("Ramesh", witnesses.get(0).get("FIRST_NAME"));
		assertEquals("Dinesh", witnesses.get(1).get("FIRST_NAME"));
	}

	@Test
	void formsRefuseMissingValues() {
		// registration: nothing chosen
		DeadAnimalRegistration r = Gui.openMenu("showDeadAnimalRegistration");
		Gui.click(Gui.field(r, "submitButton"));
		assertTrue(Gui.lastMessage().contains("GD No") && Gui.lastMessage().contains("in General Information"), Gui.lastMessage());

		// One registration serves every following case; each refused save must leave it unchanged
		// for the next.
		String regNum = register(name("Lalit"));
		// panchnama with a single witness
		AddPanchNamaDetails panchnama = openFromList("showDeadAnimalAddPanchnamaDetails", regNum, AddPanchNamaDetails.class);
		org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent c = Gui.field(panchnama, "inquestDetailsComponents");
		Gui.run(() -> c.setFieldTextAt(5, TODAY));
		Gui.type(c.getJTextFieldAt(6), "Anil Verma");
		Gui.select(c.getJComboBoxAt(7), 1);
		Gui.type(c.getJTextAreaAt(8), "The animal appears to have died in a road accident");
		addWitness(panchnama, "Ramesh");
		org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent b = Gui.field(panchnama, "commonSubmitCloseBtnComponents");
		// A single witness is refused; two are needed, as addPanchnamaDetails shows.
		Gui.click(b.getJButtonOfSeriesAt(1, 1));
		assertEquals("At least 2 witnesses must be entered.", Gui.lastMessage());

		// post-mortem request without the property sent with the animal
		PrepareAnimalPostMortemDetails request = openFromList("showDeadAnimalPreparePostMortemDetails", regNum, PrepareAnimalPostMortemDetails.class);
		Gui.type(Gui.field(request, "generalTabPstMrtmSentDateTextField"), TODAY);
		select(request, "generalTabPlcOfficerCarryingComboBox", 1);
		// Date and officer are given but no property was added, so the request is refused.
		Gui.click(Gui.field(request, "submitButton"));
		assertEquals("Please add at least one property sent for the post-mortem.", Gui.lastMessage());

		// post-mortem report without a veterinary doctor
		preparePostMortem(regNum);
		AddAnimalPostMortemDetails report = openFromList("showDeadAnimalAddPostMortemDetails", regNum, AddAnimalPostMortemDetails.class);
		org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent g = Gui.field(report, "generalInfoSwingsComponent");
		Gui.run(() -> g.setFieldTextAt(1, TODAY));
		Gui.type(g.getJTextFieldAt(2), "Dr Verma");
		Gui.select(g.getJComboBoxAt(3), 1);
		// The doctor is typed but its add button is never pressed, so the doctor table stays empty
		// and submit is refused.
		Gui.type(g.getJTextFieldAt(4), "PM13");
		Gui.select(g.getJComboBoxAt(6), 1);
		Gui.type(g.getJTextAreaAt(7), "Death due to internal bleeding after a blow");
		Gui.click(Gui.field(report, "submitButton"));
		assertEquals("Please add at least one doctor.", Gui.lastMessage());

		// enquiry details without the GD entry
		AddAnimalEnquiryDetails enquiry = openFromList("showDeadAnimalAddEnquiryDetails", regNum, AddAnimalEnquiryDetails.class);
		Gui.type(Gui.field(enquiry, "dateEnquiryTextField"), TODAY);
		Gui.type((JTextComponent) Gui.field(enquiry, "detailEnquiryTextArea"), "Villagers questioned");
		// No GD entry was picked through pickGd, so the refusal names the GD entry number.
		Gui.click(Gui.field(enquiry, "submitButton"));
		assertTrue(Gui.lastMessage().contains("GD Entry No"), Gui.lastMessage());

		// change of the enquiry officer without a reason
		ChangeAnimalEnquiryOfficerDetails change = openFromList("showDeadAnimalChangeEnqOfficerDetails", regNum, ChangeAnimalEnquiryOfficerDetails.class);
		select(change, "newEnquiryOfficerCombo", 1);
		// The refusal text is not fixed here; the test only requires that some new message
		// appeared and that it is not the success message.
		int before = Gui.MESSAGES.size();
		Gui.click(Gui.field(change, "submitButton"));
		assertTrue(Gui.MESSAGES.size() > before && !"New Enquiry Officer appointed.".equals(Gui.lastMessage()), Gui.lastMessage());
		// The refused change must not add the second enquiry row that a successful change adds.
		assertEquals(1, Gui.rows("SELECT * FROM t_dead_animal_enquiry WHERE ANIMAL_INQUEST_NUM = ?", regNum).size());
		// Prints the collected messages so the texts of all refusals can be read in the test
		// output.
		System.out.println("ERRMSGS " + Gui.MESSAGES);
	}
}
