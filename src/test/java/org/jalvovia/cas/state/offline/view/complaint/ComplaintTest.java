/*
 * End-to-end GUI tests that drive the complaint screens through the Gui helper, then check the
 * messages shown and the rows written to the database. The static jobs register, assign,
 * submitReport, review and link chain the workflow, and each one needs the one before it: an
 * enquiry report can only be submitted for an assigned complaint, and only a submitted report can
 * be reviewed. Each test makes its own complaint with a first name from uniqueName, so the queries
 * that join on FIRST_NAME find exactly that complaint. Gui.answer is shared static state: it is
 * set before a click that raises a question and reset to null afterwards. Gui.MESSAGES collects
 * every message shown and serves as the failure text of many asserts.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import static org.jalvovia.cas.state.offline.Gui.clickLink;
import static org.jalvovia.cas.state.offline.Gui.clickRow;
import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.pickToday;
import static org.jalvovia.cas.state.offline.Gui.rowOf;
import static org.jalvovia.cas.state.offline.Gui.selectContaining;
import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.jalvovia.cas.state.offline.Gui.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRActsSection;
import org.jalvovia.cas.state.offline.view.fir.FIRContent;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Complaints: registration, search and view, assigning the enquiry officer, the enquiry report,
 * its approval or rejection, linking and print, each from its menu item; then the checks of their
 * forms.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class ComplaintTest {

	/**
	 * Day/month/year without a time, the form the enquiry date field of submitReport is typed in.
	 */
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

	/** The bundle of the messages of the general validation (JALVOVIAValidation). */
	private static final ResourceBundle FIR = ResourceBundle.getBundle("properties.FIRProperties_en");

	/**
	 * Day/month/year with hours and minutes, the form of the incident from/to fields; the tests
	 * shift the current time by whole days so each value is past, future or ordered as a check
	 * needs.
	 */
	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	/**
	 * Registers one complaint with an accused and a document, then reads back each table the
	 * registration fills.
	 */
	@Test
	void registerComplaintSavesComplainantAccusedIncidentAndDocument() throws Exception {
		String name = uniqueName("Asha");
		String number = register(name);
		// The message shows the number zero-padded to 17 digits, while the database column holds
		// it without the padding.
		assertEquals("Complaint No. " + padded(number) + " registered successfully. Do you want to print it?", Gui.lastMessage());
		Map<String, Object> reg = Gui.rows("SELECT * FROM t_complaint_reg_info WHERE COMPL_REG_NUM = ?", number).get(0);
		assertEquals("Theft of a bicycle from the market", reg.get("COMPL_DESC"));
		assertEquals("Main market", reg.get("INCIDENT_PLC"));
		// fillComplaint picks index 1 of the mode-of-receipt combo, and the test expects that
		// choice to be stored as code 1.
		assertEquals(1, ((Number) reg.get("RECEIPT_MODE_CD")).intValue());
		Map<String, Object> complainant = Gui.rows("SELECT * FROM t_person_info WHERE PERSON_CODE = ?", reg.get("COMPLAINT_PERSON_CD")).get(0);
		assertEquals("Verma", complainant.get("LAST_NAME"));
		List<Map<String, Object>> addresses = Gui.rows("SELECT * FROM t_person_address WHERE PERSON_CODE = ?", reg.get("COMPLAINT_PERSON_CD"));
		// Two address rows are expected for the complainant even though fillComplainant types only
		// the permanent address, so one of them must carry the typed house number.
		assertEquals(2, addresses.size());
		assertTrue(addresses.stream().anyMatch(a -> "14/2, B-3".equals(a.get("ADDRESS_LINE_1"))), addresses.toString());
		// Joins the accused link table to the person table to check the name addAccused typed.
		List<Map<String, Object>> accused = Gui.rows("SELECT p.FIRST_NAME FROM t_complaint_accused a JOIN t_person_info p "
				+ "ON p.PERSON_CODE = a.ACCUSED_PERSON_CD WHERE a.COMPL_REG_NUM = ?", number);
		assertEquals(1, accused.size());
		assertEquals("Kallu", accused.get(0).get("FIRST_NAME"));
		// The document row comes from chooseFile, and its description from the value fillComplaint
		// sets in column 5 of the upload table.
		Map<String, Object> file = Gui.rows("SELECT * FROM t_complaint_files WHERE COMPLAINT_REG_NUM = ?", number).get(0);
		assertEquals("complaint.txt", file.get("FILE_NAME"));
		assertEquals("Written complaint", file.get("FILE_DESC"));
	}

	/**
	 * Finds a freshly registered complaint by its number on the view search screen and opens it.
	 */
	@Test
	void searchComplaintByNumberAndViewIt() throws Exception {
		String name = uniqueName("Bina");
		String number = register(name);
		ComplaintMainViewSearch search = Gui.openMenu("complaintMainViewSearch");
		selectOffice(search);
		// Index 1 of the criteria fields is the number field, searched by button index 1 of the
		// parallel button array.
		Gui.typeKeys(Gui.<JTextField[]>field(search, "complaintViewTextField")[1], number);
		Gui.click(Gui.<JButton[]>field(search, "complaintViewButton")[1]);
		JTable found = Gui.field(search, "complaintViewTable");
		// no enquiry officer yet: the status says the complaint is registered
		int row = rowOf(found, padded(number));
		// Column 4 of the result table holds the status text.
		assertEquals("Complaint registered", Gui.call(() -> found.getValueAt(row, 4)));
		// Clicking the row opens the complaint in its own ComplaintMainView frame.
		clickRow(found, padded(number));
		ComplaintMainView view = frame(ComplaintMainView.class);
		// Collects the text of every text component and label in the view, so the asserts do not
		// depend on which widget shows a value.
		List<String> texts = Gui.call(() -> {
			List<String> out = new ArrayList<>();
			for (JTextComponent t : Gui.findAll(view, JTextComponent.class, x -> true)) {
				out.add(t.getText());
			}
			for (JLabel l : Gui.findAll(view, JLabel.class, x -> true)) {
				out.add(l.getText());
			}
			return out;
		});
		assertTrue(texts.contains(name), texts.toString());
		assertTrue(texts.contains("Theft of a bicycle from the market"), texts.toString());
		// The number may sit inside a longer label, so the joined list is searched rather than the
		// list itself.
		assertTrue(texts.toString().contains(padded(number)), texts.toString());
	}

	/**
	 * Answers Yes to the print question after registering, then prints the same complaint again
	 * from the view screen, reading the text of each report.
	 */
	@Test
	void printNewComplaintAndViewedComplaintShowTheirReports() throws Exception {
		String name = uniqueName("Chitra");
		ComplaintMain screen = Gui.openMenu("complaintMain");
		fillComplainant(Gui.field(screen, "complainant"), name);
		fillIncident(Gui.field(screen, "incident"));
		fillComplaint(Gui.field(screen, "complaints"));
		// Yes to the print question makes a report viewer open after the save.
		Gui.answer = "Yes";
		Gui.click(complaintButton(screen, 4));
		// The viewer opens asynchronously, so waitFor polls viewer until one titled for a new
		// complaint is showing.
		JasperViewer registered = waitFor(() -> viewer("Add New Complaint Details - "));
		// The number is not known until the save, so it is looked up through the unique first
		// name.
		String number = String.valueOf(Gui.rows("SELECT c.COMPL_REG_NUM FROM t_complaint_reg_info c JOIN t_person_info p "
				+ "ON p.PERSON_CODE = c.COMPLAINT_PERSON_CD WHERE p.FIRST_NAME = ?", name).get(0).get("COMPL_REG_NUM"));
		// The title carries the unpadded number.
		assertEquals("Add New Complaint Details - " + number, registered.getTitle());
		String text = printedText(registered);
		// The report joins first name and surname, and shows the document as "file - description".
		assertTrue(text.contains(number) && text.contains(name + " Verma") && text.contains("Main market")
				&& text.contains("complaint.txt - Written complaint") && text.contains("Registered by: Ravi"), text);
		// Closing the viewer keeps it from being found by the title lookup of a later viewer.
		Gui.run(registered::dispose);

		ComplaintMainViewSearch search = Gui.openMenu("complaintMainViewSearch");
		selectOffice(search);
		Gui.type(Gui.<JTextField[]>field(search, "complaintViewTextField")[1], number);
		Gui.click(Gui.<JButton[]>field(search, "complaintViewButton")[1]);
		clickRow(Gui.field(search, "complaintViewTable"), padded(number));
		// The print button of the opened view frame raises a second viewer with its own title
		// prefix.
		Gui.click(Gui.field(frame(ComplaintMainView.class), "printButton"));
		JasperViewer viewed = waitFor(() -> viewer("View Complaint - "));
		assertEquals("View Complaint - " + number, viewed.getTitle());
		assertTrue(printedText(viewed).contains("Theft of a bicycle from the market"), printedText(viewed));
		Gui.run(viewed::dispose);
	}

	/**
	 * Assigns an officer to a new complaint, then re-assigns it to another officer from the
	 * advance search path.
	 */
	@Test
	void assignThenReassignEnquiryOfficer() throws Exception {
		String number = register(uniqueName("Deepa"));
		assign(number, "Ravi");
		assertEquals("An enquiry officer has been assigned to complaint no. " + padded(number) + " ", Gui.lastMessage());
		Map<String, Object> first = latestEnquiry(number);
		// Picking the officer named Ravi stores officer code PS0001, and assign action A marks a
		// first assignment.
		assertEquals("PS0001", first.get("EO_CD"));
		assertEquals("A", first.get("ASSIGN_ACTION"));
		assertEquals("Enquiry Officer Assigned",
				Gui.rows("SELECT REQUEST_STATUS FROM t_complaint_reg_info WHERE COMPL_REG_NUM = ?", number).get(0).get("REQUEST_STATUS"));

		// Once an officer is assigned, the screen shows the re-assign panel, which this path
		// reaches through the advance search dialog.
		AssignReassignEO screen = openAssignFromAdvanceSearch(number);
		JPanel panel = Gui.field(screen, "reAssignEOPanel");
		assertTrue(Gui.call(panel::isVisible));
		selectContaining(Gui.find(panel, JComboBox.class, c -> true), "Sunita");
		// The first text area of the panel takes the reason and the second the instructions; the
		// reason is stored in REASSIGN_REASON.
		List<JTextArea> areas = Gui.findAll(panel, JTextArea.class, a -> true);
		Gui.typeKeys(areas.get(0), "Officer on leave");
		Gui.typeKeys(areas.get(1), "Handed over to the sub inspector");
		Gui.click(Gui.field(screen, "reAssignButton"));
		assertEquals("Complaint No. " + padded(number) + " has been re-assigned to the new enquiry officer.", Gui.lastMessage());
		// Ordered by serial: the old row is turned into R with the new officer code, and a second
		// row starts the new assignment with PS0002 as the officer.
		List<Map<String, Object>> rows = Gui.rows("SELECT * FROM t_complaint_enquiry_info WHERE COMPL_REG_NUM = ? ORDER BY COMPL_EO_SRNO", number);
		assertEquals(2, rows.size());
		assertEquals("R", rows.get(0).get("ASSIGN_ACTION"));
		assertEquals("PS0002", rows.get(0).get("REASSIGN_EO_CD"));
		assertEquals("Officer on leave", rows.get(0).get("REASSIGN_REASON"));
		assertEquals("PS0002", rows.get(1).get("EO_CD"));
	}

	/**
	 * Submits the enquiry report of an assigned complaint and checks the enquiry row and the
	 * complaint status.
	 */
	@Test
	void submitEnquiryReportOfAssignedComplaint() throws Exception {
		String number = register(uniqueName("Esha"));
		assign(number, "Ravi");
		submitReport(number, "Met the complainant and the shopkeepers");
		assertEquals("Enquiry report of Complaint No. " + padded(number) + " has been submitted.", Gui.lastMessage());
		Map<String, Object> enquiry = latestEnquiry(number);
		assertEquals("Y", enquiry.get("IS_ENQ_REP_SUBMIT"));
		assertEquals("Met the complainant and the shopkeepers", enquiry.get("ENQ_DETAILS"));
		assertEquals("Bicycle not traced so far", enquiry.get("ENQ_REMARKS"));
		// submitReport types today's date, so the stored report date must fall on today.
		assertEquals(LocalDate.now(), ((Timestamp) enquiry.get("ENQ_REPORT_DT")).toLocalDateTime().toLocalDate());
		assertEquals("Enquiry Report Submitted",
				Gui.rows("SELECT REQUEST_STATUS FROM t_complaint_reg_info WHERE COMPL_REG_NUM = ?", number).get(0).get("REQUEST_STATUS"));
	}

	/**
	 * Approves a submitted report with the action "Closed".
	 */
	@Test
	void approveSubmittedReportClosesComplaint() throws Exception {
		String number = register(uniqueName("Farah"));
		assign(number, "Ravi");
		submitReport(number, "Met the complainant and the shopkeepers");
		review(number, true, "Closed", "Nothing more to enquire");
		assertEquals("The enquiry report of complaint no. " + padded(number) + " has been approved and the complaint is closed. ", Gui.lastMessage());
		Map<String, Object> enquiry = latestEnquiry(number);
		assertEquals("A", enquiry.get("ENQ_REP_STATUS"));
		// Choosing "Closed" is expected to store end action 3.
		assertEquals(3, ((Number) enquiry.get("END_ACTION")).intValue());
		// The approver code is the same PS0001 as the assigned officer in this run.
		assertEquals("PS0001", enquiry.get("ENQ_APPRVR_CD"));
		// The review remarks go to their own remarks table, not to the enquiry row.
		assertEquals("Nothing more to enquire", Gui.rows("SELECT END_REMARKS FROM t_complaint_enquiry_remarks WHERE COMPL_REG_NUM = ?",
				number).get(0).get("END_REMARKS"));
		assertEquals("Complaint Closed",
				Gui.rows("SELECT REQUEST_STATUS FROM t_complaint_reg_info WHERE COMPL_REG_NUM = ?", number).get(0).get("REQUEST_STATUS"));
	}

	/**
	 * Rejects a submitted report; the complaint goes back to the same officer.
	 */
	@Test
	void rejectSubmittedReportSendsComplaintBackToItsOfficer() throws Exception {
		String number = register(uniqueName("Gita"));
		assign(number, "Ravi");
		submitReport(number, "Met the complainant and the shopkeepers");
		review(number, false, null, "Statements of the witnesses missing");
		assertEquals("The enquiry report of complaint no. " + padded(number) + " has been rejected and sent back to the enquiry officer.", Gui.lastMessage());
		// Rejecting marks the current row R with the remarks and adds a new assignment row, action
		// A, for the same officer PS0001.
		List<Map<String, Object>> rows = Gui.rows("SELECT * FROM t_complaint_enquiry_info WHERE COMPL_REG_NUM = ? ORDER BY COMPL_EO_SRNO", number);
		assertEquals(2, rows.size());
		assertEquals("R", rows.get(0).get("ENQ_REP_STATUS"));
		assertEquals("Statements of the witnesses missing", rows.get(0).get("END_REMARKS"));
		assertEquals("PS0001", rows.get(1).get("EO_CD"));
		assertEquals("A", rows.get(1).get("ASSIGN_ACTION"));
		// After the rejection the status returns to the assigned state, so the report can be
		// submitted again.
		assertEquals("Enquiry Officer Assigned",
				Gui.rows("SELECT REQUEST_STATUS FROM t_complaint_reg_info WHERE COMPL_REG_NUM = ?", number).get(0).get("REQUEST_STATUS"));
	}

	/**
	 * Links two new complaints, checks both tables, then de-links them on the de-link half of the
	 * same screen.
	 */
	@Test
	void linkTwoComplaintsThenDelinkThem() throws Exception {
		String first = register(uniqueName("Hema"));
		String other = register(uniqueName("Indu"));
		link(first, other);
		// The link message is looked for anywhere among the collected messages rather than only as
		// the last one.
		assertTrue(Gui.MESSAGES.contains("The complaints have been linked."), Gui.MESSAGES.toString());
		Map<String, Object> linked = Gui.rows("SELECT * FROM t_complaint_reg_info WHERE COMPL_REG_NUM = ?", other).get(0);
		assertEquals("Y", linked.get("LINKED_FLAG"));
		// The complaint linked under another one is flagged and holds the number of the first.
		assertEquals(first, String.valueOf(linked.get("LINKED_COMPL_NUM")));
		Map<String, Object> link = Gui.rows("SELECT * FROM t_complaint_linking WHERE COMPL_REG_NUM_1 = ?", first).get(0);
		assertEquals(other, String.valueOf(link.get("COMPL_REG_NUM_2")));
		assertEquals("C", link.get("RECORD_STATUS"));
		// The link serial is the first number followed by "01", so for a first complaint 123 the
		// test expects 12301.
		assertEquals(first + "01", String.valueOf(link.get("COMPL_LINK_SRNO")));

		LinkDelinkComplaint screen = Gui.openMenu("showLinkDelinkComplaint");
		Gui.click(Gui.field(screen, "delinkComplaintButton"));
		JTextField[] criteria = Gui.field(screen, "delinkFirstComplaintTextfield");
		// Both complaints were registered today, so a date range of today alone finds them.
		pickToday(Gui.field(screen, "complaintDelinkCalender1"));
		pickToday(Gui.field(screen, "complaintDelinkCalender2"));
		// Index 5 of the criteria fields takes the last five digits of the number, as serial
		// returns them.
		Gui.typeKeys(criteria[5], serial(first));
		Gui.click(Gui.field(screen, "complaintDelinkFirstSearchButton"));
		JTable firstTable = Gui.field(screen, "complaintListFirstDelinkTable");
		// Column 3 of the de-link tables is searched for the number as the database holds it.
		int row = rowOf(firstTable, 3, first);
		assertTrue(row >= 0, first + " not listed");
		// Clicking the link cell of the first complaint fills the table of the complaints linked
		// to it.
		Gui.clickLink(firstTable, row, 1);
		JTable otherTable = Gui.field(screen, "complaintListOtherDelinkTable");
		int otherRow = rowOf(otherTable, 3, other);
		assertTrue(otherRow >= 0, other + " not listed");
		// Column 1 of the other table is a tick box, set directly in the model instead of by a
		// click.
		Gui.run(() -> otherTable.setValueAt(Boolean.TRUE, otherRow, 1));
		// Yes confirms the de-link question raised by the button.
		Gui.answer = "Yes";
		Gui.click(Gui.field(screen, "complaintDelinkButton"));
		assertEquals("The complaints have been de-linked.", Gui.lastMessage());
		Map<String, Object> delinked = Gui.rows("SELECT * FROM t_complaint_reg_info WHERE COMPL_REG_NUM = ?", other).get(0);
		// De-linking clears the flag to null and marks the link row D, where linking had marked it
		// C.
		assertEquals(null, delinked.get("LINKED_FLAG"));
		assertEquals("D", Gui.rows("SELECT RECORD_STATUS FROM t_complaint_linking WHERE COMPL_REG_NUM_1 = ?", first).get(0).get("RECORD_STATUS"));
	}

	/**
	 * A complaint converted to FIR, with a second complaint linked under it, is linked to a new FIR:
	 * the content tab of the FIR lists the document of each complaint, one row and one file entry
	 * each.
	 */
	@Test
	void complaintLinkedToAFirBringsTheDocumentOfEachLinkedComplaint() throws Exception {
		// The first complaint must have its report approved with "Converted to FIR" before the FIR
		// screen can link it, so the whole workflow runs first with the second complaint linked
		// under it.
		String first = register(uniqueName("Jaya"));
		String other = register(uniqueName("Kiran"));
		link(first, other);
		assign(first, "Ravi");
		submitReport(first, "Met the complainant and the shopkeepers");
		review(first, true, "Converted to FIR", "Theft to be registered as an FIR");
		FIRNewRegistration reg = FirFixture.newForm();
		FIRActsSection acts = Gui.field(reg, "firActsSection");
		// The registration type combo and the search button are used only after the linking radio
		// button is chosen.
		Gui.click(Gui.field(acts, "hurtCaseYesFIRLinkingRadioBtn"));
		Gui.select(Gui.field(acts, "registrationTypeCombo"), "Complaint");
		JDialog dialog = Gui.openDialog(Gui.field(acts, "searchLinkButton"));
		Gui.typeKeys(Gui.field(dialog, "registrationNoTextField"), first);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable found = Gui.field(dialog, "linkingTable");
		// Searching by the number of the first complaint must give exactly one row; otherwise the
		// collected messages are shown.
		assertEquals(1, (int) Gui.call(found::getRowCount), Gui.MESSAGES.toString());
		// The radio button in cell 0,0 is selected directly, then clicked, so the table registers
		// the choice.
		Gui.run(() -> ((JRadioButton) found.getValueAt(0, 0)).setSelected(true));
		Gui.clickCell(found, 0, 0);
		Gui.click(Gui.field(dialog, "linkButton"));
		// The link button closes the dialog, and the content tab is read only after that.
		Gui.waitClosed(dialog);

		FIRContent content = Gui.field(reg, "firContent");
		// One content row per linked complaint: the first complaint and the one linked under it
		// each bring their single document.
		assertEquals(2, (int) Gui.call(content.firContentTableModel::getRowCount), Gui.MESSAGES.toString());
		assertEquals(List.of("complaint.txt", "complaint.txt"),
				Gui.call(() -> List.of(content.firContentTableModel.getValueAt(0, 1), content.firContentTableModel.getValueAt(1, 1))));
		// The file lists are static members of FIRContent, one entry for each document brought in.
		assertEquals(2, FIRContent.getFirContentFileList().size());
		assertEquals(2, FIRContent.getFirContentUploadFileDirList().size());
	}

	// ---------------------------------------------------------------- checks

	@Test
	void registrationChecksKeepAnIncompleteComplaintUnsaved() throws Exception {
		String name = uniqueName("Jaya");
		ComplaintMain screen = Gui.openMenu("complaintMain");
		Complainant complainant = Gui.field(screen, "complainant");
		fillComplainant(complainant, name);
		Incident incident = Gui.field(screen, "incident");
		fillIncident(incident);
		Complaints complaints = Gui.field(screen, "complaints");
		fillComplaint(complaints);
		JTextField[] personal = Gui.field(complainant, "comPersonalTextfield");
		JTextField[] incidentFields = Gui.field(incident, "IncidentTextField");
		JComboBox<?> nature = Gui.field(complainant, "comNatureofComplaintCombo");
		JComboBox<?> mode = Gui.field(complaints, "modeTypeComboBox");
		JTextArea description = Gui.field(complaints, "complaintDescription");

		Gui.showTabOf(personal[2]);
		// A "#" typed into the first name is refused: the text stays as it was and the validation
		// area shows the message naming the field.
		Gui.typeKeys(personal[2], "#");
		assertEquals(name, Gui.call(personal[2]::getText));
		ResourceBundle errors = errors();
		assertEquals(errors.getString("Msg_one") + " First Name " + errors.getString("Msg_two"),
				Gui.call(CCTNSAPP.getInstance().getValidationArea()::getText));

		Gui.type(personal[2], "");
		assertRefused(screen, errors.getString("Msg_Enter") + " Complainant First Name");
		Gui.type(personal[2], name);

		// Index 0 of the nature combo is the unselected entry.
		Gui.select(nature, 0);
		assertRefused(screen, errors.getString("Msg_PleaseSelect") + " Nature of Complaint");
		Gui.select(nature, 1);

		// The valid from-value is saved so it can be put back once the date checks are done.
		String from = incidentFields[4].getText();
		// A from-date two days ahead must be refused as a future date.
		Gui.type(incidentFields[4], LocalDateTime.now().plusDays(2).format(DATE_TIME));
		assertRefused(screen, "Incident: Date From " + errors.getString("Msg_Future_Date") + " .");
		// A from-date of yesterday and a to-date three days back put the end before the start,
		// which triggers the ordering message.
		Gui.type(incidentFields[4], LocalDateTime.now().minusDays(1).format(DATE_TIME));
		Gui.type(incidentFields[5], LocalDateTime.now().minusDays(3).format(DATE_TIME));
		assertRefused(screen, "Date/Time of Incident To " + errors.getString("shouldbegreaterthan") + " Date/Time of Incident From.");
		Gui.type(incidentFields[4], from);
		// The to-date of yesterday restores a valid range after the original from-date.
		Gui.type(incidentFields[5], LocalDateTime.now().minusDays(1).format(DATE_TIME));

		// "Theft" has five characters, under the minimum of ten checked by atLeast.
		Gui.type(description, "Theft");
		assertRefused(screen, "Complaint Description " + atLeast(errors, 10));
		Gui.type(description, "Theft of a bicycle from the market");

		Gui.select(mode, 0);
		assertRefused(screen, errors.getString("Msg_PleaseSelect") + " Complaint: Mode of Receipt");
		Gui.select(mode, 1);

		// Index 9 of the personal fields is the mobile number, the only contact detail
		// fillComplainant gives, so clearing it leaves none.
		Gui.type(personal[9], "");
		assertRefused(screen, "Please enter at least one contact detail of the complainant:\n"
				+ "mobile number, landline number, email or an identity document.");
		Gui.type(personal[9], "9876543210");

		// a document row of the incident without its file, with the dates of the incident known
		JTable incidentFiles = Gui.field(incident, "incidentFileUploadTable");
		// A new document row of the incident is added without choosing its file.
		Gui.click(Gui.find(incidentFiles.getParent().getParent().getParent(), JButton.class,
				b -> b.getActionCommand().equals("addRow")));
		assertRefused(screen, "Please choose a file in row 1");
		// No person row exists for the unique name, which proves that no refused submit saved
		// anything.
		assertTrue(Gui.rows("SELECT * FROM t_person_info WHERE FIRST_NAME = ?", name).isEmpty());
	}

	/**
	 * Walks the assign, re-assign, submit and review screens, pressing each button with one
	 * required value missing and checking that nothing changed in the enquiry table.
	 */
	@Test
	void enquiryChecksRefuseMissingOfficerReasonDateAndAction() throws Exception {
		String number = register(uniqueName("Kavya"));
		ComplaintSearch search = Gui.openMenu("showComplaintSearch");
		clickLink(Gui.field(search, "assignReassignComplaintSearchTable"), padded(number));
		AssignReassignEO assignScreen = frame(AssignReassignEO.class);
		// Assign pressed with no officer picked.
		Gui.click(Gui.field(assignScreen, "assignButton"));
		assertEquals(errors().getString("Msg_PleaseSelect") + " New Enquiry Officer", Gui.lastMessage());
		assertTrue(Gui.rows("SELECT * FROM t_complaint_enquiry_info WHERE COMPL_REG_NUM = ?", number).isEmpty());

		assign(number, "Ravi");
		AssignReassignEO reassignScreen = openAssignFromAdvanceSearch(number);
		JPanel panel = Gui.field(reassignScreen, "reAssignEOPanel");
		selectContaining(Gui.find(panel, JComboBox.class, c -> true), "Sunita");
		// Re-assign pressed with an officer chosen but no reason typed.
		Gui.click(Gui.field(reassignScreen, "reAssignButton"));
		assertEquals("Reason for Re-assignment" + FIR.getString("EmtyTextErrorMsgIsMandatory"), Gui.lastMessage());
		// The refused re-assignment leaves the single row of the first assignment.
		assertEquals(1, Gui.rows("SELECT * FROM t_complaint_enquiry_info WHERE COMPL_REG_NUM = ?", number).size());

		SubmissionComplaintEnquiryReport list = Gui.openMenu("submissionComplaintEnquiry");
		clickLink(Gui.field(list, "SubmissionComplaintEnquiryReportTable"), padded(number));
		DetailsSubmissionComplaintEnquiryReport report = frame(DetailsSubmissionComplaintEnquiryReport.class);
		Gui.type(Gui.<JTextArea>field(report, "DetailsSubmissionComplaintEnquiryDetailsTextArea"), "Met the complainant");
		Gui.type(Gui.<JTextArea>field(report, "DetailsSubmissionComplaintEnquiryRemarksTextArea"), "Not traced so far");
		// Submit pressed with details and remarks but no date of enquiry.
		Gui.click(Gui.field(report, "DetailsSubmissionComplaintEnquirySubmitButton"));
		assertEquals("Date of Enquiry " + FIR.getString("EmtyTextErrorMsgIsMandatory"), Gui.lastMessage());
		assertEquals(null, latestEnquiry(number).get("IS_ENQ_REP_SUBMIT"));

		submitReport(number, "Met the complainant and the shopkeepers");
		ApproveRejectComplaintEnquiryReportSearch pending = Gui.openMenu("complaintApprovalRejectSearch");
		clickLink(Gui.field(pending, "complDetailsTable"), padded(number));
		ApproveRejectComplaintEnquiryReport review = frame(ApproveRejectComplaintEnquiryReport.class);
		JPanel reviewPanel = Gui.field(review, "DetailsSubmissionComplaintEnquiryPanel");
		// Approval with remarks but no action chosen in the combo.
		Gui.click(Gui.<JRadioButton>field(review, "approveYesRadioButton"));
		Gui.type(Gui.find(reviewPanel, JTextArea.class, a -> true), "Nothing more to enquire");
		Gui.click(Gui.field(review, "DetailsSubmissionComplaintEnquirySubmitButton"));
		assertEquals(errors().getString("Msg_PleaseSelect") + " Action Taken", Gui.lastMessage());
		Gui.click(Gui.<JRadioButton>field(review, "approveNoRadioButton"));
		// "Redo" has four characters, so the rejection is refused by the minimum of ten.
		Gui.type(Gui.find(reviewPanel, JTextArea.class, a -> true), "Redo");
		Gui.click(Gui.field(review, "DetailsSubmissionComplaintEnquirySubmitButton"));
		// This message has two spaces after "Remarks".
		assertEquals("Remarks  " + atLeast(errors(), 10), Gui.lastMessage());
		assertEquals(null, latestEnquiry(number).get("ENQ_REP_STATUS"));
	}

	/**
	 * Each search button refuses to run without its required inputs, and a number that matches
	 * nothing gives its own message.
	 */
	@Test
	void searchAndLinkChecksNeedOfficeDatesAndAFirstComplaint() throws Exception {
		ComplaintMainViewSearch search = Gui.openMenu("complaintMainViewSearch");
		Gui.click(Gui.<JButton[]>field(search, "complaintViewButton")[1]);
		assertEquals(errors().getString("Msg_PleaseSelect") + " Office Type", Gui.lastMessage());
		selectOffice(search);
		// A number that no test registers is expected to give the no-match message.
		Gui.type(Gui.<JTextField[]>field(search, "complaintViewTextField")[1], "99999");
		Gui.click(Gui.<JButton[]>field(search, "complaintViewButton")[1]);
		assertEquals("No complaint matches the search criteria.", Gui.lastMessage());

		LinkDelinkComplaint screen = Gui.openMenu("showLinkDelinkComplaint");
		Gui.click(Gui.field(screen, "linkComplaintButton"));
		// The first search is pressed with no dates picked.
		Gui.click(Gui.field(screen, "complaintLinkFirstSearchButton"));
		assertEquals("Please select the date of complaint (from and to).", Gui.lastMessage());
		// The other search needs a first complaint chosen before it runs.
		Gui.click(Gui.field(screen, "complaintLinkOtherSearchButton"));
		assertEquals("Please select the first complaint.", Gui.lastMessage());
	}

	// ---------------------------------------------------------------- jobs

	/** Registers a complaint of the complainant given through the complaint screens; its number. */
	static String register(String firstName) throws Exception {
		// Fills each tab of a new complaint, including one accused, and saves with button index 4.
		ComplaintMain screen = Gui.openMenu("complaintMain");
		fillComplainant(Gui.field(screen, "complainant"), firstName);
		addAccused(Gui.field(screen, "complaintAccused"), "Kallu");
		fillIncident(Gui.field(screen, "incident"));
		fillComplaint(Gui.field(screen, "complaints"));
		// No to the print question keeps a report viewer from opening; the answer is reset so
		// later clicks do not reuse it.
		Gui.answer = "No";
		Gui.click(complaintButton(screen, 4));
		Gui.answer = null;
		// Exactly one complaint must belong to the unique first name; otherwise the collected
		// messages show why the save failed.
		List<Map<String, Object>> saved = Gui.rows("SELECT c.COMPL_REG_NUM FROM t_complaint_reg_info c JOIN t_person_info p "
				+ "ON p.PERSON_CODE = c.COMPLAINT_PERSON_CD WHERE p.FIRST_NAME = ?", firstName);
		assertEquals(1, saved.size(), Gui.MESSAGES.toString());
		return String.valueOf(saved.get(0).get("COMPL_REG_NUM"));
	}

	/** Assigns the enquiry officer whose name has the text given to a complaint that has none. */
	static void assign(String number, String officer) throws Exception {
		ComplaintSearch search = Gui.openMenu("showComplaintSearch");
		// The assign list shows numbers padded to 17 digits.
		clickLink(Gui.field(search, "assignReassignComplaintSearchTable"), padded(number));
		AssignReassignEO screen = frame(AssignReassignEO.class);
		JPanel panel = Gui.field(screen, "assignEOPanel");
		// The officer is picked by the first combo item containing the text, so a part of the name
		// is enough.
		selectContaining(Gui.find(panel, JComboBox.class, c -> true), officer);
		Gui.typeKeys(Gui.find(panel, JTextArea.class, a -> true), "Enquire and report within a week");
		Gui.click(Gui.field(screen, "assignButton"));
	}

	/** Submits the enquiry report of an assigned complaint, dated today. */
	static void submitReport(String number, String details) {
		SubmissionComplaintEnquiryReport list = Gui.openMenu("submissionComplaintEnquiry");
		clickLink(Gui.field(list, "SubmissionComplaintEnquiryReportTable"), padded(number));
		DetailsSubmissionComplaintEnquiryReport screen = frame(DetailsSubmissionComplaintEnquiryReport.class);
		// The date is typed as today in DATE form, so the date check passes.
		Gui.type(Gui.<JTextField>field(screen, "DetailsSubmissionComplaintEnquiryDateTextField"), LocalDate.now().format(DATE));
		Gui.typeKeys(Gui.<JTextArea>field(screen, "DetailsSubmissionComplaintEnquiryDetailsTextArea"), details);
		Gui.type(Gui.<JTextArea>field(screen, "DetailsSubmissionComplaintEnquiryRemarksTextArea"), "Bicycle not traced so far");
		Gui.click(Gui.field(screen, "DetailsSubmissionComplaintEnquirySubmitButton"));
	}

	/** Approves (with the action given) or rejects the submitted enquiry report of a complaint. */
	static void review(String number, boolean approve, String action, String remarks) {
		ApproveRejectComplaintEnquiryReportSearch list = Gui.openMenu("complaintApprovalRejectSearch");
		clickLink(Gui.field(list, "complDetailsTable"), padded(number));
		ApproveRejectComplaintEnquiryReport screen = frame(ApproveRejectComplaintEnquiryReport.class);
		JPanel panel = Gui.field(screen, "DetailsSubmissionComplaintEnquiryPanel");
		// The same screen serves both outcomes; only the radio button chosen differs.
		Gui.click(Gui.<JRadioButton>field(screen, approve ? "approveYesRadioButton" : "approveNoRadioButton"));
		// The action combo is used only when approving; a rejection passes null.
		if (action != null) {
			Gui.select(Gui.find(panel, JComboBox.class, c -> true), action);
		}
		Gui.typeKeys(Gui.find(panel, JTextArea.class, a -> true), remarks);
		Gui.click(Gui.field(screen, "DetailsSubmissionComplaintEnquirySubmitButton"));
	}

	/** Links the other complaint under the first one through the link screen. */
	static void link(String first, String other) throws Exception {
		LinkDelinkComplaint screen = Gui.openMenu("showLinkDelinkComplaint");
		Gui.click(Gui.field(screen, "linkComplaintButton"));
		pickToday(Gui.field(screen, "complaintLinkCalender1"));
		pickToday(Gui.field(screen, "complaintLinkCalender2"));
		// Index 5 of the first criteria fields takes the five-digit serial, after both calendars
		// are set to today.
		Gui.typeKeys(Gui.<JTextField[]>field(screen, "linkFirstComplaintTextfield")[5], serial(first));
		Gui.click(Gui.field(screen, "complaintLinkFirstSearchButton"));
		JTable firstTable = Gui.field(screen, "complaintListFirstTable");
		int row = rowOf(firstTable, 3, padded(first));
		assertTrue(row >= 0, first + " not listed");
		// The row is selected and its radio button set, so the screen knows the first complaint
		// before the other search runs, which that search requires.
		Gui.run(() -> {
			firstTable.setRowSelectionInterval(row, row);
			((JRadioButton) firstTable.getValueAt(row, 1)).setSelected(true);
		});
		// The other search has its own pair of calendars, also set to today.
		pickToday(Gui.field(screen, "complaintLinkCalender5"));
		pickToday(Gui.field(screen, "complaintLinkCalender6"));
		Gui.type(Gui.<JTextField[]>field(screen, "linkOtherComplaintTextfield")[5], serial(other));
		Gui.click(Gui.field(screen, "complaintLinkOtherSearchButton"));
		JTable otherTable = Gui.field(screen, "complaintListOtherTable");
		int otherRow = rowOf(otherTable, 3, padded(other));
		assertTrue(otherRow >= 0, other + " not listed");
		// Column 1 of the other table is the tick box choosing the complaint to link.
		Gui.run(() -> otherTable.setValueAt(Boolean.TRUE, otherRow, 1));
		// Yes confirms the link question, and the answer is reset to null afterwards.
		Gui.answer = "Yes";
		Gui.click(Gui.field(screen, "complaintLinkButton"));
		Gui.answer = null;
	}

	/** Presses submit and expects a refusal with the message given. */
	private static void assertRefused(ComplaintMain screen, String message) {
		// Counting messages before the click makes the first assert fail when the click shows no
		// message at all, instead of matching an older last message.
		int before = Gui.MESSAGES.size();
		Gui.click(complaintButton(screen, 4));
		assertTrue(Gui.MESSAGES.size() > before, "no message " + message);
		assertEquals(message, Gui.lastMessage());
	}

	/** The messages of the checks of the offline validation (ErrorMessageProperties). */
	private static ResourceBundle errors() {
		// The error bundle held by the application instance, whose keys the checks use to build
		// expected messages.
		return CCTNSAPP.getInstance().getErrorResourceBundle();
	}

	/** The end of a refusal of text shorter than the minimum given: "must have at least 10 characters.". */
	private static String atLeast(ResourceBundle errors, int min) {
		// Builds the minimum-length message from its two bundle parts, with the number between
		// them: for min 10 the result is part one, " 10 ", then part two.
		return errors.getString("Msg_MinimumCharacterMessage1") + " " + min + " " + errors.getString("Msg_MinimumCharacterMessage2");
	}

	/** The assign or re-assign screen of a complaint found through the search dialog of the list. */
	private static AssignReassignEO openAssignFromAdvanceSearch(String number) throws Exception {
		ComplaintSearch search = Gui.openMenu("showComplaintSearch");
		// The click is queued rather than made and waited on, leaving the test thread free to wait
		// for the search dialog.
		SwingUtilities.invokeLater(Gui.button(search.getContentPane(), "Search")::doClick);
		// The dialog is found by its class, with the name as it stands.
		JDialog dialog = waitFor(() -> window(assingReassingAdvanceSearch.class));
		Gui.type(Gui.<JTextField>field(dialog, "complaintNumberTextField"), number);
		Gui.click(Gui.field(dialog, "searchButton"));
		// The search leaves the complaint in the list table, where its padded number is clicked to
		// open the assign screen.
		clickLink(Gui.field(search, "assignReassignComplaintSearchTable"), padded(number));
		return frame(AssignReassignEO.class);
	}

	private static Map<String, Object> latestEnquiry(String number) {
		// Sorting by serial in descending order puts the newest enquiry row first; with no row at
		// all, get(0) throws IndexOutOfBoundsException.
		return Gui.rows("SELECT * FROM t_complaint_enquiry_info WHERE COMPL_REG_NUM = ? ORDER BY COMPL_EO_SRNO DESC", number).get(0);
	}

	/**
	 * Index 2 of the personal fields is the first name, index 4 the surname and index 9 the mobile
	 * number.
	 */
	private static void fillComplainant(Complainant complainant, String firstName) throws Exception {
		JTextField[] personal = Gui.field(complainant, "comPersonalTextfield");
		Gui.typeKeys(personal[2], firstName);
		Gui.typeKeys(personal[4], "Verma");
		Gui.type(personal[9], "9876543210");
		Gui.select(Gui.<JComboBox<?>>field(complainant, "comNatureofComplaintCombo"), 1);
		AddressInformationPanelNew address = Gui.field(complainant, "complaintAddressPanel");
		// The address panel sits on another tab, which is shown before typing.
		Gui.showTabOf(address.permanentHouseNoText);
		Gui.typeKeys(address.permanentHouseNoText, "14/2, B-3");
		Gui.type(address.permanentVillageTownCityText, "Rampur");
		// The district combo is filled only after a state is chosen, so both are picked through
		// selectWhenListed.
		selectWhenListed(address.permanentStateComboBox, "Demo State");
		selectWhenListed(address.permanentDistrictComboBox, "North District");
		Gui.select(Gui.<JComboBox<?>>field(complainant, "identificationNationalityCombo"), "India");
	}

	private static void addAccused(ComplaintAccused accusedTab, String firstName) throws Exception {
		// The add button is pressed on a queued task, and the test then polls until the accused
		// dialog is showing.
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(accusedTab, "addNewAccusedButton")::doClick);
		waitFor(() -> {
			JDialog d = Gui.field(accusedTab, "accusedDialog");
			return d != null && d.isShowing() ? d : null;
		});
		JTextField[] personal = Gui.field(accusedTab, "accusedPersonalTextfield");
		Gui.type(personal[2], firstName);
		Gui.type(personal[4], "Khan");
		// The popup save puts the accused into the complaint being filled; registration then saves
		// them with it.
		Gui.click(Gui.field(accusedTab, "popupSaveButton"));
	}

	private static void fillIncident(Incident incident) {
		JTextField[] fields = Gui.field(incident, "IncidentTextField");
		// Index 1 of the incident fields is the place; indexes 4 and 5 are the date/time from and
		// to.
		Gui.type(fields[1], "Main market");
		Gui.type(Gui.<JTextArea>field(incident, "typeOfIncidentTextArea"), "Theft");
		Gui.click(Gui.<JRadioButton>field(incident, "incidentYesRadio"));
		// From two days ago to yesterday, a range that is past and ordered, so the date checks
		// pass.
		Gui.type(fields[4], LocalDateTime.now().minusDays(2).format(DATE_TIME));
		Gui.type(fields[5], LocalDateTime.now().minusDays(1).format(DATE_TIME));
	}

	private static void fillComplaint(Complaints complaints) throws Exception {
		JTextArea description = Gui.field(complaints, "complaintDescription");
		// The description is on another tab, which is shown before typing.
		Gui.showTabOf(description);
		Gui.typeKeys(description, "Theft of a bicycle from the market");
		Gui.select(Gui.<JComboBox<?>>field(complaints, "modeTypeComboBox"), 1);
		Gui.type(Gui.<JTextArea>field(complaints, "remarkTextArea"), "Bicycle was locked");
		JTable files = Gui.field(complaints, "complaintFileUploadTable");
		// The add-row button is looked for three container levels above the table, by its action
		// command addRow.
		Gui.click(Gui.find(files.getParent().getParent().getParent(), JButton.class,
				b -> b.getActionCommand().equals("addRow")));
		chooseFile(files, 0, "complaint.txt");
		// Column 5 of the upload table holds the description of the document.
		Gui.run(() -> files.setValueAt("Written complaint", 0, 5));
	}

	// ---------------------------------------------------------------- helpers

	private static void selectOffice(ComplaintMainViewSearch search) {
		// Index 1 of the office type combo is chosen first, then the office by name.
		Gui.select(Gui.<JComboBox<?>>field(search, "officeTypeCombo"), 1);
		Gui.select(Gui.<JComboBox<?>>field(search, "officeNameCombo"), "Central Police Station");
	}

	/** Selects the item once the combo lists it (address combos fill as the ones above change). */
	private static void selectWhenListed(JComboBox<?> combo, String text) throws Exception {
		// The item is selected only once it is listed; returning null keeps waitFor polling until
		// then.
		waitFor(() -> Gui.call(() -> {
			for (int i = 0; i < combo.getItemCount(); i++) {
				if (text.equals(String.valueOf(combo.getItemAt(i)))) {
					combo.setSelectedIndex(i);
					return Boolean.TRUE;
				}
			}
			return null;
		}));
	}

	/** The serial of a complaint number of the year, as the link screens search it: its last five digits. */
	private static String serial(String number) {
		// Keeps the last five characters: for 123456789 the serial is 56789. A number shorter than
		// five characters throws StringIndexOutOfBoundsException.
		return number.substring(number.length() - 5);
	}

	private static String padded(String number) {
		// Pads to 17 characters with leading zeros: 12345 gets twelve zeros in front. A number
		// longer than 17 makes repeat throw IllegalArgumentException.
		return "0".repeat(17 - number.length()) + number;
	}

	private static JasperViewer viewer(String titlePart) {
		// Returns the first showing viewer whose title contains the text, or null so waitFor keeps
		// polling.
		for (Window w : Window.getWindows()) {
			if (w instanceof JasperViewer && w.isShowing() && ((JasperViewer) w).getTitle().contains(titlePart)) {
				return (JasperViewer) w;
			}
		}
		return null;
	}

	/** The texts of the first page of the report a viewer shows, one a line. */
	private static String printedText(JasperViewer viewer) {
		// Reads the viewer's private fields to reach the filled report, and only the elements of
		// its first page.
		JRViewer view = Gui.field(viewer, "viewer");
		JRViewerController controller = Gui.field(view, "viewerContext");
		StringBuilder text = new StringBuilder();
		for (JRPrintElement element : controller.getJasperPrint().getPages().get(0).getElements()) {
			if (element instanceof JRPrintText) {
				text.append(((JRPrintText) element).getFullText()).append('\n');
			}
		}
		return text.toString();
	}

	/** Clicks the browse cell of a document row and picks a new text file in the file chooser. */
	private static void chooseFile(JTable table, int row, String fileName) throws Exception {
		// A new temporary directory on each call lets the same file name be used again without a
		// clash.
		File dir = Files.createTempDirectory("complaint").toFile();
		File file = new File(dir, fileName);
		Files.writeString(file.toPath(), "Complaint written by hand and scanned.");
		// The browse cell is column 2 of the row; the click is sent straight to the table's mouse
		// listeners on a queued task, because the file chooser it opens is then awaited from the
		// test thread.
		SwingUtilities.invokeLater(() -> {
			table.changeSelection(row, 2, false, false);
			MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : table.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
		// Polls the showing dialogs until one holds a file chooser.
		JFileChooser chooser = waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JFileChooser c = Gui.find((JDialog) w, JFileChooser.class, x -> true);
					if (c != null) {
						return c;
					}
				}
			}
			return null;
		});
		Gui.run(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		// Waits until column 1 of the row shows the chosen file name, which proves the choice
		// reached the table.
		waitFor(() -> Gui.call(() -> fileName.equals(table.getValueAt(row, 1)) ? Boolean.TRUE : null));
	}

	private static AbstractButton complaintButton(ComplaintMain screen, int index) {
		// Index 4 of the main buttons is the save button, used by register and by every refusal
		// check.
		AbstractButton[] buttons = Gui.field(screen, "complaintMainButton");
		return buttons[index];
	}

	private static String uniqueName(String prefix) {
		StringBuilder name = new StringBuilder(prefix);
		// Turns each digit of nanoTime modulo one billion into a letter, so the name holds letters
		// only: a prefix of Asha with remainder 305 gives Ashadaf.
		for (char c : Long.toString(System.nanoTime() % 1_000_000_000L).toCharArray()) {
			name.append((char) ('a' + c - '0'));
		}
		return name.toString();
	}
}
