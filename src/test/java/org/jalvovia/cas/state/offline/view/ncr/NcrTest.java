/*
 * Drives the non-cognizable report screens through the Gui helper and checks both the rows saved
 * and the messages shown. The register steps make a fresh general diary entry with newGd, fill the
 * general and complainant tabs and, when asked, the non-complainant, property and witness dialogs,
 * then submit and look up the new number through the complainant's unique first name. Later steps
 * find that NCR in list screens by its "last4/year" text and open records with clickLink or
 * openRowDialog. Modal dialogs are opened with invokeLater plus waitFor, and newDialog picks the
 * new one by comparing against the windows that existed before the press.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import static org.jalvovia.cas.state.offline.Gui.clickLink;
import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.reportOf;
import static org.jalvovia.cas.state.offline.Gui.reportText;
import static org.jalvovia.cas.state.offline.Gui.rowOf;
import static org.jalvovia.cas.state.offline.Gui.selectContaining;
import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.jalvovia.cas.state.offline.Gui.window;
import static org.jalvovia.cas.state.offline.Gui.year;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.sf.jasperreports.view.JasperViewer;

/**
 * Non-cognizable reports: registration with its persons and property of interest, search and
 * view, assignment of the enquiry officer and printing, each from its menu item; then the checks
 * of their forms.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
public class NcrTest {

	/**
	 * Calendar dates fixed at class load; BEFORE_YESTERDAY is used to put the receiving time
	 * before the occurrence, and the from date after the to date.
	 */
	private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	private static final String BEFORE_YESTERDAY = LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	private static final String YESTERDAY = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

	@Test
	void registerNcrSavesReportPersonsPropertyAndWitness() throws Exception {
		String name = name("Complainant");
		String ncr = register(name, true);
		// Checked against all messages, not only the last one, because more messages may follow
		// the confirmation; the two spaces before "registered" are part of the expected text.
		assertTrue(Gui.MESSAGES.contains("NCR Registration No. " + last4(ncr) + "/" + year(ncr) + "  registered successfully. Do you want to print it?"),
				Gui.MESSAGES.toString());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_ncr_registration WHERE NCR_REG_NUM = ?", ncr).get(0);
		// "Warning Issued" is stored as action code 2, and "Beat One" as beat code 1.
		assertEquals(2, reg.get("ACTION_TAKEN_CD"));
		assertEquals(1, reg.get("BEAT_CD"));
		// The in-charge name is not typed by the test; the screen supplies it on its own.
		assertEquals("Ravi Kumar", reg.get("OFFICE_INCHARGE_NAME"));
		assertEquals("Y", Gui.rows("SELECT IS_GD_NUM_USED FROM t_gd_entry WHERE GD_NUM = ?", reg.get("REG_GD_NUM")).get(0).get("IS_GD_NUM_USED"));
		// Exactly one act row for code 43, the act and section added by fillGeneral.
		assertEquals(1, Gui.rows("SELECT * FROM t_ncr_act_section WHERE NCR_REG_NUM = ? AND ACT_CD = 43", ncr).size());
		assertEquals(name, Gui.rows("SELECT p.FIRST_NAME FROM t_ncr_complainant_info c JOIN t_person_info p ON p.PERSON_CODE = c.PERSON_CODE "
				+ "WHERE c.NCR_REG_NUM = ?", ncr).get(0).get("FIRST_NAME"));
		// The address row of type 2 holds the village that fillAddress types into the permanent
		// fields.
		assertEquals("Rampur", Gui.rows("SELECT a.VILLAGE FROM t_ncr_complainant_info c JOIN t_person_address a ON a.PERSON_CODE = c.PERSON_CODE "
				+ "WHERE c.NCR_REG_NUM = ? AND a.ADDR_TYPE = 2", ncr).get(0).get("VILLAGE"));
		// the complainant's relative name, typed before the non-complainant popup was opened, is kept
		assertEquals("Shyam Lal", Gui.rows("SELECT p.RELATIVE_NAME FROM t_ncr_complainant_info c JOIN t_person_info p ON p.PERSON_CODE = c.PERSON_CODE "
				+ "WHERE c.NCR_REG_NUM = ?", ncr).get(0).get("RELATIVE_NAME"));
		assertEquals("Bhola", Gui.rows("SELECT p.FIRST_NAME FROM t_ncr_noncomplainant_info n JOIN t_person_info p ON p.PERSON_CODE = n.PERSON_CODE "
				+ "WHERE n.NCR_REG_NUM = ?", ncr).get(0).get("FIRST_NAME"));
		// The non-complainant is also saved as an accused under the same NCR.
		assertEquals("Bhola", Gui.rows("SELECT FIRST_NAME FROM t_accused_info WHERE NCR_REG_NUM = ?", ncr).get(0).get("FIRST_NAME"));
		Map<String, Object> poi = Gui.rows("SELECT * FROM t_ncr_prop_details WHERE NCR_REG_NUM = ?", ncr).get(0);
		assertEquals("Black leather wallet", poi.get("PROP_DESC"));
		// The property value is stored and compared as text.
		assertEquals("1500", poi.get("PROP_VALUE"));
		assertEquals(1, Gui.rows("SELECT * FROM t_property_info WHERE NCR_REG_NUM = ?", ncr).size());
		assertEquals("Saw the quarrel at the shop", Gui.rows("SELECT w.WITN_STATEMENT FROM t_ncr_witness_info w WHERE w.NCR_REG_NUM = ?", ncr)
				.get(0).get("WITN_STATEMENT"));
	}

	@Test
	void searchNcrByNumberViewsItAndPrintsIt() throws Exception {
		String name = name("Searcher");
		String ncr = register(name, true);
		SearchNCRDetails search = Gui.openMenu("showNcrSearch");
		JTable recent = Gui.field(search, "ncrSearchTable");
		// Before any search, the list of recent NCRs must already show the new one; rowOf gives -1
		// when the text is absent.
		assertTrue(rowOf(recent, last4(ncr) + "/" + year(ncr)) >= 0, "the most recent NCRs list the new one");
		searchMore(search, last4(ncr), name);
		// After the search, the same table holds only the single match, with status "Registered"
		// in column 4.
		assertEquals(1, (int) Gui.call(recent::getRowCount));
		assertEquals("Registered", Gui.call(() -> recent.getValueAt(0, 4)));
		clickLink(recent, last4(ncr) + "/" + year(ncr));
		SearchNCRDisplay view = frame(SearchNCRDisplay.class);
		assertEquals("Quarrel over a debt at the market shop", Gui.<JTextArea>field(view, "briefDescNCRTextArea").getText());
		assertEquals(name, Gui.<JLabel>field(view, "complainantPersonalFirstTextField").getText());
		// the non-complainant, the property of interest and the witness open from their lists
		JDialog person = openRowDialog(Gui.field(view, "nonCompTable"));
		assertEquals("Bhola", Gui.<JLabel>field(person, "nonComplainantPersonalFirstTextField").getText());
		Gui.run(person::dispose);
		JDialog property = openRowDialog(Gui.field(view, "propertyOfInterestTable"));
		// The view shows the property type in a label, even though the field's name refers to a
		// combo box.
		assertEquals("DOCUMENTS", Gui.<JLabel>field(property, "propertyTypeComboBox").getText());
		Gui.run(property::dispose);
		JDialog witness = openRowDialog(Gui.field(view, "witnessInformationTable"));
		// The witness dialog is checked by finding a label that holds the witness name.
		assertEquals("Kishan", Gui.find(witness, JLabel.class, l -> "Kishan".equals(l.getText())).getText());
		Gui.run(witness::dispose);
		Gui.click(Gui.button(view.getContentPane(), "Print"));
		// Waits until a report viewer for this NCR number can be found.
		JasperViewer report = waitFor(() -> reportOf(ncr));
		String text = reportText(report);
		// The printed report writes the number as "last4 / year" with spaces, unlike the lists'
		// "last4/year".
		assertTrue(text.contains(last4(ncr) + " / " + year(ncr)) && text.contains(name) && text.contains("Warning Issued"), text);
		Gui.run(report::dispose);
	}

	@Test
	void assignEnquiryOfficerToPendingNcrRecordsCourtOrderAndOfficer() throws Exception {
		String name = name("Assignee");
		// Registered without persons; an NCR that has not yet been assigned appears in the
		// assignment list.
		String ncr = register(name, false);
		AssignInvestigationDisplay assign = openAssign(ncr);
		fillAssign(assign, TODAY);
		Gui.click(Gui.button(assign.getContentPane(), "Submit"));
		assertEquals("NCR No. : " + last4(ncr) + " / " + year(ncr) + " is assigned to the enquiry officer.", Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_ncr_registration WHERE NCR_REG_NUM = ?", ncr).get(0);
		assertEquals("CO/17", reg.get("COURT_ORDER_NO"));
		assertEquals("City Magistrate Court", reg.get("COURT_NAME"));
		assertEquals("Under Investigation", reg.get("ENQ_STATUS"));
		// The officer code is that of the enquiry officer picked by selectContaining in
		// fillAssign.
		assertEquals("PS0002", reg.get("EO_CD"));
		Map<String, Object> io = Gui.rows("SELECT * FROM t_fir_re_assign WHERE NCR_REG_NUM = ?", ncr).get(0);
		assertEquals("Sunita Sharma", io.get("ASSIGN_IO_NAME"));
		assertEquals(1, Gui.rows("SELECT * FROM t_fir_witness_info WHERE NCR_REG_NUM = ? AND WITN_EVID_TENDER_CD = 23", ncr).size());
		// an NCR with a court order is no longer pending; the search shows it under enquiry
		AssignInvestigationSearchNCR pending = Gui.openMenu("showNcrAssign");
		// Once a court order is recorded, the NCR must drop out of the pending-assignment list.
		assertEquals(-1, rowOf(Gui.field(pending, "ncrSearchTable"), last4(ncr) + "/" + year(ncr)));
		SearchNCRDetails search = Gui.openMenu("showNcrSearch");
		searchMore(search, last4(ncr), name);
		assertEquals("Under Enquiry", Gui.call(() -> Gui.<JTable>field(search, "ncrSearchTable").getValueAt(0, 4)));
	}

	@Test
	void printNcrWhenAskedAfterRegistrationShowsItsReport() throws Exception {
		String name = name("Printer");
		// With print true, the answer to the print question is "Yes", so the report viewer should
		// open right after the save.
		String ncr = register(name, true, true);
		JasperViewer report = waitFor(() -> reportOf(ncr));
		String text = reportText(report);
		// The report joins property type, description and value, and likewise witness and
		// statement, with " : ".
		assertTrue(text.contains(name) && text.contains("Bhola") && text.contains("DOCUMENTS : Black leather wallet : 1500")
				&& text.contains("Kishan : Saw the quarrel at the shop") && text.contains("Indian Penal Code, 1860 : 379"), text);
		Gui.run(report::dispose);
	}

	@Test
	void registrationChecksMandatoryFieldsDateOrderAndDuplicateActs() throws Exception {
		// Row count taken before the checks, to prove at the end that no refused submit saved a
		// registration.
		long before = count("t_ncr_registration");
		String gd = newGd();
		RegistrationNcr screen = Gui.openMenu("showNcrRegistration");
		AbstractButton submit = Gui.field(screen, "submitButton");
		Gui.click(submit);
		// The checks are met one at a time: occurrence time, receiving-after-occurrence, GD
		// number, brief description length, first name, action taken, then duplicate acts.
		assertTrue(Gui.lastMessage().endsWith("Date/Time of Occurrence of Offence"), Gui.lastMessage());
		Gui.type(Gui.field(screen, "occuranceOffenceTextField"), YESTERDAY + " 09:00");
		// Receiving set two days back, before the occurrence of yesterday 09:00, so the order
		// check must fail.
		Gui.type(Gui.field(screen, "occuranceRecevingTextField"), BEFORE_YESTERDAY + " 11:30");
		Gui.click(submit);
		assertTrue(Gui.lastMessage().startsWith("Date/Time of Receiving Information")
				&& Gui.lastMessage().contains("Date/Time of Occurrence of Offence"), Gui.lastMessage());
		Gui.type(Gui.field(screen, "occuranceRecevingTextField"), YESTERDAY + " 11:30");
		Gui.click(submit);
		assertTrue(Gui.lastMessage().endsWith("GD No."), Gui.lastMessage());
		pickGd(screen, gd);
		Gui.type(Gui.<JTextArea>field(screen, "briefDescNCRTextArea"), "Quarrel");
		Gui.click(submit);
		// "Quarrel" has seven characters; the message names the minimum of 10.
		assertTrue(Gui.lastMessage().contains("Brief Description") && Gui.lastMessage().contains("10"), Gui.lastMessage());
		Gui.type(Gui.<JTextArea>field(screen, "briefDescNCRTextArea"), "Quarrel over a debt at the market shop");
		Gui.select(Gui.<JComboBox<?>>field(screen, "beatCombo"), "Beat One");
		Gui.click(submit);
		assertTrue(Gui.lastMessage().endsWith("First Name"), Gui.lastMessage());
		fillComplainant(screen, name("Rule"));
		Gui.click(submit);
		assertEquals("Please select the action taken.", Gui.lastMessage());
		// The same act and section are added twice; the second add is refused and the table keeps
		// one row.
		for (int i = 0; i < 2; i++) {
			Gui.select(Gui.<JComboBox<?>>field(screen, "actComboBox"), "Indian Penal Code, 1860");
			Gui.select(Gui.<JComboBox<?>>field(screen, "sectionComboBox"), "379");
			Gui.click(Gui.field(screen, "actSectionAddButton"));
		}
		assertEquals("This act and section are already added.", Gui.lastMessage());
		assertEquals(1, Gui.<JTable>field(screen, "asActSectionTable").getRowCount());
		// property of interest: a description of at least ten characters, then a category
		POIPanel poi = Gui.field(screen, "poiPanel");
		propertyOfInterest dialog = (propertyOfInterest) openDialog(Gui.field(poi, "addNewButton"));
		// "Wallet" has six characters, below the minimum of 10 that the property check names.
		Gui.type(dialog.propertyDescTextField, "Wallet");
		Gui.click(Gui.field(dialog, "propertySubmitButton"));
		assertTrue(Gui.lastMessage().startsWith("Property Name") && Gui.lastMessage().contains("10"), Gui.lastMessage());
		Gui.type(dialog.propertyDescTextField, "Black leather wallet");
		Gui.click(Gui.field(dialog, "propertySubmitButton"));
		assertTrue(Gui.lastMessage().endsWith("Property Category"), Gui.lastMessage());
		// The refused property dialog is closed directly; neither a property row nor a
		// registration may have been saved.
		Gui.run(dialog::dispose);
		assertEquals(0, Gui.<JTable>field(poi, "propertyOfInterestTable").getRowCount());
		assertEquals(before, count("t_ncr_registration"));
	}

	@Test
	void assignmentChecksCourtOrderDatesAndOfficer() throws Exception {
		String ncr = register(name("Pending"), false);
		AssignInvestigationDisplay assign = openAssign(ncr);
		AbstractButton submit = Gui.button(assign.getContentPane(), "Submit");
		Gui.click(submit);
		assertTrue(Gui.lastMessage().startsWith("Court Order No."), Gui.lastMessage());
		// A court order date of tomorrow is refused as being later than today.
		fillAssign(assign, LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
		Gui.click(submit);
		assertEquals("Date cannot be later than the current date.", Gui.lastMessage());
		// Yesterday is refused because it falls before the NCR's registration date, which is
		// today.
		Gui.type(Gui.field(assign, "dateofCourtOrderTextField"), YESTERDAY);
		Gui.click(submit);
		assertTrue(Gui.lastMessage().startsWith("Date of Court Order") && Gui.lastMessage().contains("NCR Registration Date"), Gui.lastMessage());
		Gui.type(Gui.field(assign, "dateofCourtOrderTextField"), TODAY);
		Gui.type(Gui.field(assign, "directionFromCourtTextField"), "");
		Gui.click(submit);
		assertTrue(Gui.lastMessage().contains("Directions/Orders of the Court"), Gui.lastMessage());
		Gui.type(Gui.field(assign, "directionFromCourtTextField"), "Enquire and report");
		// Index 0 selects no officer, which must be refused; afterwards the EO code and court
		// order number must still be null.
		Gui.select(Gui.<JComboBox<?>>field(assign, "enquiryOfficerComboBox"), 0);
		Gui.click(submit);
		assertTrue(Gui.lastMessage().contains("Enquiry Officer"), Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT EO_CD, COURT_ORDER_NO FROM t_ncr_registration WHERE NCR_REG_NUM = ?", ncr).get(0);
		assertEquals(null, reg.get("EO_CD"));
		assertEquals(null, reg.get("COURT_ORDER_NO"));
	}

	@Test
	void searchChecksCriteriaDateRangeAndNoMatch() throws Exception {
		SearchNCRDetails search = Gui.openMenu("showNcrSearch");
		// The dialog shows fields held by the search screen, so the criteria below are looked up
		// on search, while Search is pressed on the dialog.
		JDialog dialog = openDialog(Gui.field(search, "ncrSearchForMoreButton"));
		AbstractButton find = Gui.button(dialog.getContentPane(), "Search");
		Gui.click(find);
		assertEquals("Please enter at least one search criterion.", Gui.lastMessage());
		Gui.type(Gui.field(search, "searchNCRDateRangeTextField1"), YESTERDAY);
		Gui.click(find);
		assertEquals("Please enter the to date.", Gui.lastMessage());
		Gui.type(Gui.field(search, "searchNCRDateRangeTextField2"), BEFORE_YESTERDAY);
		Gui.click(find);
		assertEquals("From date cannot be later than the to date.", Gui.lastMessage());
		Gui.type(Gui.field(search, "searchNCRDateRangeTextField1"), "");
		Gui.type(Gui.field(search, "searchNCRDateRangeTextField2"), "");
		Gui.type(Gui.field(search, "searchNCRFirstNametField"), name("Nobody"));
		Gui.click(find);
		assertEquals("No NCR matches the search criteria.", Gui.lastMessage());
		// When nothing matches, the dialog is closed as well as the message being shown.
		assertTrue(!dialog.isShowing());
	}

	@Test
	void accusedLookUpAfterClearFindsNcrAccusedByNameOnly() throws Exception {
		String ncr = register(name("Lookup"), true);
		RegistrationNcr screen = Gui.openMenu("showNcrRegistration");
		// Switches to tab index 3 before pressing the add-from-existing button, which is on that
		// tab.
		Gui.run(() -> Gui.<javax.swing.JTabbedPane>field(screen, "registrationNCRPane").setSelectedIndex(3));
		JDialog lookUp = openDialog(Gui.field(screen, "addFromExistingButton"));
		// a search with FIR chosen, then Clear (the FIR/NCR choice with it), then the first name alone
		Gui.click(Gui.find(lookUp, javax.swing.JRadioButton.class, b -> "FIR".equals(b.getText())));
		Gui.click(Gui.button(lookUp.getContentPane(), "Search"));
		Gui.click(Gui.button(lookUp.getContentPane(), "Clear"));
		JLabel label = Gui.find(lookUp, JLabel.class, l -> "First Name".equals(l.getText()));
		// The first-name box is found by layout: text fields on the label's row and to its right,
		// taking the nearest one by x.
		JTextField firstName = Gui.findAll(lookUp, JTextField.class, f -> f.getY() == label.getY() && f.getX() > label.getX()).stream()
				.min(java.util.Comparator.comparingInt(JTextField::getX)).get();
		Gui.typeKeys(firstName, "Bhola");
		Gui.click(Gui.button(lookUp.getContentPane(), "Search"));
		JTable found = Gui.find(lookUp, JTable.class, t -> true);
		String number = last4(ncr) + "/" + year(ncr);
		// Each row's last column is trimmed and compared with "last4/year" of the registered NCR.
		assertTrue(Gui.call(() -> {
			for (int r = 0; r < found.getRowCount(); r++) {
				if (number.equals(String.valueOf(found.getValueAt(r, found.getColumnCount() - 1)).trim())) {
					return true;
				}
			}
			return false;
		}), "the NCR accused Bhola of " + number + " is found; messages " + Gui.MESSAGES);
		Gui.run(lookUp::dispose);
	}

	@Test
	void deletingTheLastNonComplainantOrActEndsItsEdit() throws Exception {
		RegistrationNcr screen = Gui.openMenu("showNcrRegistration");
		addNonComplainant(screen, "Bhola");
		addNonComplainant(screen, "Mohan");
		JTable persons = Gui.field(screen, "nonCompTable");
		// Row 1 is the second and last non-complainant; column 4 holds its delete link.
		clickLink(persons, 1, 4);
		assertEquals(1, (int) Gui.call(persons::getRowCount));
		// The table must stop editing once the row is gone, and the screen's dto list must also
		// shrink to one entry.
		assertTrue(!Gui.call(persons::isEditing), "the table still edits the deleted row; messages " + Gui.MESSAGES);
		assertEquals(1, Gui.<org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto>field(screen, "ncrbaseDto").getNonCompInformationDtoList().size());
		// the shared delete editor of the acts table, on its only row
		Gui.select(Gui.<JComboBox<?>>field(screen, "actComboBox"), "Indian Penal Code, 1860");
		Gui.select(Gui.<JComboBox<?>>field(screen, "sectionComboBox"), "379");
		Gui.click(Gui.field(screen, "actSectionAddButton"));
		JTable acts = Gui.field(screen, "asActSectionTable");
		// Deletes the only act row through column 3, the delete editor of the acts table.
		clickLink(acts, 0, 3);
		assertEquals(0, (int) Gui.call(acts::getRowCount));
		assertTrue(!Gui.call(acts::isEditing), "the acts table still edits the deleted row");
	}

	// ---------------------------------------------------------------- steps

	/** Registers an NCR through the registration screen; returns its number. */
	public static String register(String complainant, boolean withPersons) throws Exception {
		// Public form without printing, so other tests can register an NCR.
		return register(complainant, withPersons, false);
	}

	/** Registers an NCR; print says whether to print it when asked after the save. */
	private static String register(String complainant, boolean withPersons, boolean print) throws Exception {
		String gd = newGd();
		RegistrationNcr screen = Gui.openMenu("showNcrRegistration");
		fillGeneral(screen, gd);
		fillComplainant(screen, complainant);
		if (withPersons) {
			addNonComplainant(screen, "Bhola");
			addProperty(screen);
			addWitness(screen, "Kishan");
		}
		Gui.select(Gui.<JComboBox<?>>field(screen, "ncrActionTakenCombo"), "Warning Issued");
		// The answer applies only to the submit click and is cleared after it, so later dialogs do
		// not receive it.
		Gui.answer = print ? "Yes" : "No";
		Gui.click(Gui.field(screen, "submitButton"));
		Gui.answer = null;
		List<Map<String, Object>> rows = Gui.rows("SELECT c.NCR_REG_NUM FROM t_ncr_complainant_info c "
				+ "JOIN t_person_info p ON p.PERSON_CODE = c.PERSON_CODE WHERE p.FIRST_NAME = ?", complainant);
		// The complainant's name is unique, so exactly one NCR must match; on failure the messages
		// show why the save was refused.
		assertEquals(1, rows.size(), Gui.MESSAGES.toString());
		return String.valueOf(rows.get(0).get("NCR_REG_NUM"));
	}

	private static void fillGeneral(RegistrationNcr screen, String gd) throws Exception {
		// Occurrence at 09:00 and receiving at 11:30 on the same day keep the order check
		// satisfied.
		Gui.type(Gui.field(screen, "occuranceOffenceTextField"), YESTERDAY + " 09:00");
		Gui.type(Gui.field(screen, "occuranceRecevingTextField"), YESTERDAY + " 11:30");
		pickGd(screen, gd);
		Gui.select(Gui.<JComboBox<?>>field(screen, "beatCombo"), "Beat One");
		Gui.type(Gui.<JTextArea>field(screen, "briefDescNCRTextArea"), "Quarrel over a debt at the market shop");
		Gui.select(Gui.<JComboBox<?>>field(screen, "actComboBox"), "Indian Penal Code, 1860");
		Gui.select(Gui.<JComboBox<?>>field(screen, "sectionComboBox"), "379");
		Gui.click(Gui.field(screen, "actSectionAddButton"));
	}

	/** The complainant, the first name typed key by key on the complainant tab. */
	private static void fillComplainant(RegistrationNcr screen, String name) {
		// Tab index 2 is selected before the complainant fields are filled.
		Gui.run(() -> Gui.<javax.swing.JTabbedPane>field(screen, "registrationNCRPane").setSelectedIndex(2));
		Gui.typeKeys(Gui.field(screen, "complainantPersonalFirstTextField"), name);
		Gui.type(Gui.<AgePanel>field(screen, "agePanelCompl").ageYearsTextField, "42");
		Gui.select(Gui.<JComboBox<?>>field(screen, "complainantNationalityCombo"), "India");
		// Typed before any non-complainant dialog opens; the registration test checks that this
		// value survives that dialog.
		Gui.typeKeys(Gui.field(screen, "complainantRelativeNameTextField"), "Shyam Lal");
		fillAddress(Gui.field(screen, "complainantAddressPanel"));
	}

	/**
	 * Only the permanent address fields are filled, and the same values are used for every person.
	 */
	private static void fillAddress(AddressInformationPanelNew address) {
		Gui.type(address.permanentHouseNoText, "12");
		Gui.type(address.permanentVillageTownCityText, "Rampur");
		Gui.select(address.permanentStateComboBox, "Demo State");
		Gui.select(address.permanentDistrictComboBox, "North District");
		Gui.select(address.permanentPoliceStationComboBox, "Central Police Station");
	}

	private static void addNonComplainant(RegistrationNcr screen, String name) throws Exception {
		JDialog dialog = openDialog(Gui.field(screen, "nonCompaddNewButton"));
		// The non-complainant fields are looked up on the screen object, not on the dialog that
		// shows them.
		Gui.typeKeys(Gui.field(screen, "nonComplainantPersonalFirstTextField"), name);
		fillAddress(Gui.field(screen, "nonComplaintAddressPanel"));
		Gui.click(Gui.field(screen, "nonCompSaveButton"));
		assertTrue(!dialog.isShowing(), Gui.MESSAGES.toString());
	}

	private static void addProperty(RegistrationNcr screen) throws Exception {
		POIPanel poi = Gui.field(screen, "poiPanel");
		propertyOfInterest dialog = (propertyOfInterest) openDialog(Gui.field(poi, "addNewButton"));
		Gui.select(dialog.propertyTypeComboBox, "DOCUMENTS");
		Gui.type(dialog.propertyDescTextField, "Black leather wallet");
		Gui.type(dialog.propertyValueTextField, "1500");
		Gui.click(Gui.field(dialog, "propertySubmitButton"));
		assertTrue(!dialog.isShowing(), Gui.MESSAGES.toString());
	}

	private static void addWitness(RegistrationNcr screen, String name) throws Exception {
		NCRWitnessInformation witness = Gui.field(screen, "ncrWitnessInformation");
		JDialog dialog = openDialog(Gui.field(witness, "addNewButton"));
		// The witness fields are held by the witness panel, so they are looked up there while the
		// dialog is open.
		Gui.type(Gui.field(witness, "witnesspersonalInfoFirstNameTxtFld"), name);
		Gui.select(Gui.<JComboBox<?>>field(witness, "witnessNationalityCombo"), "India");
		fillAddress(Gui.field(witness, "witnessAddressPanel"));
		Gui.select(Gui.<JComboBox<?>>field(witness, "otherDetailsEvidenceTenderedCmb"), "Oral");
		Gui.type(Gui.<JTextArea>field(witness, "otherDetailsWitnessStatmentTxtArea"), "Saw the quarrel at the shop");
		Gui.click(Gui.button(dialog.getContentPane(), "Save"));
		assertTrue(!dialog.isShowing(), Gui.MESSAGES.toString());
	}

	/** Opens the NCR from the list of NCRs pending assignment. */
	private static AssignInvestigationDisplay openAssign(String ncr) {
		AssignInvestigationSearchNCR pending = Gui.openMenu("showNcrAssign");
		clickLink(Gui.field(pending, "ncrSearchTable"), last4(ncr) + "/" + year(ncr));
		return frame(AssignInvestigationDisplay.class);
	}

	private static void fillAssign(AssignInvestigationDisplay assign, String courtDate) {
		Gui.type(Gui.field(assign, "courtOrderTextField"), "CO/17");
		Gui.type(Gui.field(assign, "dateofCourtOrderTextField"), courtDate);
		Gui.typeKeys(Gui.field(assign, "directionFromCourtTextField"), "Enquire and report");
		Gui.type(Gui.field(assign, "nameCourtComboBox"), "City Magistrate Court");
		selectContaining(Gui.field(assign, "enquiryOfficerComboBox"), "Sunita");
	}

	/** Searches through the search-for-more dialog of a list screen. */
	private static void searchMore(JInternalFrame list, String number, String firstName) throws Exception {
		JDialog dialog = openDialog(Gui.field(list, "ncrSearchForMoreButton"));
		Gui.type(Gui.field(list, "searchNCRNoTextField"), number);
		Gui.type(Gui.field(list, "searchNCRFirstNametField"), firstName);
		Gui.click(Gui.button(dialog.getContentPane(), "Search"));
		assertTrue(!dialog.isShowing(), Gui.MESSAGES.toString());
	}

	/** A new general diary entry of the NCR type (25), made through General Diary Entry; returns its subject. */
	private static String newGd() {
		// The nanoTime suffix makes the subject unique, so the GD search in pickGd finds this
		// entry in row 0.
		String subject = "Non cognizable " + System.nanoTime();
		addGdEntry(25, subject);
		return subject;
	}

	/** Picks the general diary entry of the subject given in the GD search dialog. */
	private static void pickGd(RegistrationNcr screen, String subject) throws Exception {
		// Pressed through invokeLater because the dialog is modal; the test thread then waits for
		// the dialog to appear.
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(screen, "gdSearchButton")::doClick);
		SearchGDDialog dialog = waitFor(() -> window(SearchGDDialog.class));
		Gui.type(Gui.<JTextField>field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable gdTable = Gui.field(dialog, "gdDetailsTable");
		Gui.run(() -> gdTable.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		// Waits until the screen's fullGDNumber field has a value, so callers go on only after the
		// chosen entry has reached the screen.
		waitFor(() -> Gui.field(screen, "fullGDNumber"));
	}

	// ---------------------------------------------------------------- helpers

	private static String name(String prefix) {
		// Digits of nanoTime modulo 10^9 are turned into letters, 0 to a through 9 to j; for
		// example, 123456789 gives "Prefix bcdefghij", and a remainder of 42 gives "ec".
		StringBuilder name = new StringBuilder(prefix).append(' ');
		for (char c : Long.toString(System.nanoTime() % 1_000_000_000L).toCharArray()) {
			name.append((char) ('a' + c - '0'));
		}
		return name.toString();
	}

	private static long count(String table) {
		// COUNT(*) is read as a Number because the JDBC type of the column can vary.
		return ((Number) Gui.rows("SELECT COUNT(*) N FROM " + table).get(0).get("N")).longValue();
	}

	/** Clicks the first row of a view's list, which opens the record in a modal dialog. */
	private static JDialog openRowDialog(JTable table) throws Exception {
		// Snapshot of the open windows, so that newDialog can tell the dialog opened by the click
		// apart from older ones.
		List<Window> before = new ArrayList<>(List.of(Window.getWindows()));
		SwingUtilities.invokeLater(() -> {
			// Selects row 0, then hands one synthetic click at (5,5) straight to every mouse
			// listener of the table, all on the Swing thread.
			table.changeSelection(0, 0, false, false);
			MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : table.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
		return waitFor(() -> newDialog(before));
	}

	/**
	 * Returns the first shown JDialog that was not in the snapshot and contains no JOptionPane, so
	 * message boxes are skipped; returns null while no such dialog exists yet.
	 */
	private static JDialog newDialog(List<Window> before) {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing() && !before.contains(w)
					&& Gui.find((JDialog) w, JOptionPane.class, p -> true) == null) {
				return (JDialog) w;
			}
		}
		return null;
	}

	/** Presses a button that opens a modal dialog; returns the dialog once it shows. */
	private static JDialog openDialog(AbstractButton button) throws Exception {
		// Same snapshot-then-press pattern as openRowDialog, with the press deferred so the modal
		// dialog does not block the test thread.
		List<Window> before = new ArrayList<>(List.of(Window.getWindows()));
		SwingUtilities.invokeLater(button::doClick);
		return waitFor(() -> newDialog(before));
	}
}
