/*
 * Exercises the sanction order screens as the FIR's investigating officer, all on the one FIR that
 * IoSteps.fir registers and caches. Each test adds its own request to that FIR and finds it again
 * by its number. prepare fills the request form reached through openRequest and returns the newest
 * t_fir_sanction_order row of the FIR. The response tests reach that request through openResponse,
 * which finds the list row by the number's shown form. The validation tests press Submit on a form
 * filled one step at a time and read the message each press leaves; orders counts the FIR's rows
 * so a rejected submit can be shown to have saved nothing.
 */
package org.jalvovia.cas.state.offline.view.SanctionOrder;

import static org.jalvovia.cas.state.offline.view.SanctionOrder.IoSteps.TODAY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Sanction orders, as the FIR's investigating officer: a request for sanction prepared on an FIR
 * (Investigation > Prepare Request for Sanction), its response recorded (Investigation > Update
 * Response for Sanction), the order searched and viewed (Search and View > Sanction Order); then
 * the checks of the request, the response and the search.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class SanctionOrderTest {

	/**
	 * The English Submit and Add labels come from this bundle, with the locale fixed, so buttons
	 * found by text match the screens.
	 */
	private static final ResourceBundle TEXT = ResourceBundle.getBundle("properties.SanctionOrder_en", Locale.ENGLISH);
	/**
	 * Both dates use dd/MM/yyyy, the format the date fields take. TOMORROW trips the future-date
	 * check, and LAST_YEAR falls before an FIR registered during the run.
	 */
	private static final String TOMORROW = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	private static final String LAST_YEAR = LocalDate.now().minusYears(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

	@Test
	void prepareRequestForSanction() throws Exception {
		Map<String, Object> order = prepare("Charge sheet papers for sanction");
		assertEquals("Sunita Sharma", order.get("SANCTION_BY_NAME"));
		// The stored sending date is compared by prefix with LocalDate.toString (yyyy-MM-dd). Only
		// the date part has to match, whatever time the stored value carries.
		assertTrue(String.valueOf(order.get("SANC_REQ_SEND_DT")).startsWith(LocalDate.now().toString()), String.valueOf(order));
		String number = String.valueOf(order.get("SANCTION_ORDER_NUM"));
		// The message shows the request number's last four digits and the current year. A number
		// ending in 0042 reads "Sanction request no. 0042 / " followed by the year.
		assertEquals("Sanction request no. " + number.substring(number.length() - 4) + " / " + LocalDate.now().getYear() + " registered successfully.",
				Gui.lastMessage());
		// Attached documents are stored in t_fir_investigation_files, tagged FILE_BELONGS_TO 'SO'
		// and keyed by the order number. This finds the single document prepare attached.
		assertEquals("Charge sheet papers for sanction", Gui.rows("SELECT FILE_DESC FROM t_fir_investigation_files WHERE FILE_BELONGS_TO = 'SO'"
				+ " AND FILE_BELONGS_TO_SRNO = ?", number).get(0).get("FILE_DESC"));
	}

	@Test
	void recordResponseToSanctionRequest() throws Exception {
		String number = String.valueOf(prepare("Papers awaiting response").get("SANCTION_ORDER_NUM"));
		UpdateResponseForSanctionFirDetails form = openResponse(number);
		JTextField[] io = Gui.field(form, "IODetailsTextFields");
		// The sending date that prepare typed into io[4] is shown back on the response form. The
		// receiving date goes into io[5].
		assertEquals(TODAY, Gui.call(io[4]::getText));
		Gui.type(io[5], TODAY);
		Gui.click(Gui.<JRadioButton>field(form, "outcomeApproveRadioButton"));
		Gui.typeKeys(Gui.field(form, "outcomeTextField"), "Sanction granted by the district magistrate");
		Gui.type(Gui.field(form, "outcomeDateTextField"), TODAY);
		Gui.type(Gui.<JTextArea>field(form, "reasonTextArea"), "Evidence sufficient");
		Gui.click(Gui.button(form, TEXT.getString("Sanction_order_Submit")));
		assertEquals("Sanction request no. " + number.substring(number.length() - 4) + " / " + LocalDate.now().getYear() + " updated successfully.",
				Gui.lastMessage());
		// After the update the same row holds the approval flag Y, the outcome text, the reason
		// and the name of the officer who approved.
		Map<String, Object> order = Gui.rows("SELECT * FROM t_fir_sanction_order WHERE SANCTION_ORDER_NUM = ?", number).get(0);
		assertEquals("Y", order.get("IS_PROS_REQ_APPRV"));
		assertEquals("Sanction granted by the district magistrate", order.get("APPRV_REJ_DETAILS"));
		assertEquals("Evidence sufficient", order.get("APPRV_REJ_REASON"));
		assertEquals("Sunita Sharma", order.get("APPROVED_BY_NAME"));
	}

	@Test
	void responseSavesTheKeptNewDocumentWithItsOwnFile() throws Exception {
		String number = String.valueOf(prepare("Papers before new documents").get("SANCTION_ORDER_NUM"));
		UpdateResponseForSanctionFirDetails form = openResponse(number);
		JTable files = Gui.field(form, "sanctionOrderUploadTable");
		javax.swing.JButton add = Gui.button(form, TEXT.getString("Sanction_order_ADD"));
		// attach fills the table's last row, so Add must be pressed before each attach to give it
		// a fresh row.
		Gui.click(add);
		IoSteps.attach(files, "Document deleted");
		Gui.click(add);
		IoSteps.attach(files, "Document kept");
		// Column 1 of the last row shows the attached file's name. attach makes that name with
		// createTempFile, so it is distinct from the other row's file.
		String kept = Gui.call(() -> String.valueOf(files.getValueAt(files.getRowCount() - 1, 1)));
		// the delete cell of the first new row, confirmed with Yes
		Gui.answer = "Yes";
		// Column 6 of the second-to-last row is the delete cell of the first new row. The click is
		// sent straight to the table after that cell is selected.
		Gui.run(() -> {
			files.changeSelection(files.getRowCount() - 2, 6, false, false);
			files.dispatchEvent(new MouseEvent(files, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
		});
		// The preset answer is cleared straight after the delete click, so the Yes covers only
		// that confirmation.
		Gui.answer = null;
		Gui.type(Gui.<JTextField[]>field(form, "IODetailsTextFields")[5], TODAY);
		Gui.click(Gui.<JRadioButton>field(form, "outcomeApproveRadioButton"));
		Gui.typeKeys(Gui.field(form, "outcomeTextField"), "Sanction granted");
		Gui.type(Gui.field(form, "outcomeDateTextField"), TODAY);
		Gui.type(Gui.<JTextArea>field(form, "reasonTextArea"), "Evidence sufficient");
		Gui.click(Gui.button(form, TEXT.getString("Sanction_order_Submit")));
		// LIKE 'Document %' matches both descriptions. One saved row means the deleted row was
		// dropped. Its FILE_PATH ending in the kept name shows the kept row was saved with its own
		// file, not the deleted row's.
		List<Map<String, Object>> saved = Gui.rows("SELECT FILE_PATH FROM t_fir_investigation_files WHERE FILE_BELONGS_TO = 'SO'"
				+ " AND FILE_BELONGS_TO_SRNO = ? AND FILE_DESC LIKE 'Document %'", number);
		assertEquals(1, saved.size(), String.valueOf(saved));
		assertTrue(String.valueOf(saved.get(0).get("FILE_PATH")).endsWith(kept), saved + " is not " + kept);
	}

	@Test
	void searchAndViewSanctionOrder() throws Exception {
		String number = String.valueOf(prepare("Papers to be viewed").get("SANCTION_ORDER_NUM"));
		SearchAndViewSanctionOrder search = IoSteps.openAsIo("showSearchAndViewSanctionOrder");
		Gui.click(Gui.<JRadioButton>field(search, "firRadioButton"));
		// The FIR is searched by its last four digits, as on the request list.
		Gui.typeKeys(Gui.field(search, "firTextField"), IoSteps.fir().substring(IoSteps.fir().length() - 4));
		Gui.click(Gui.field(search, "searchButton"));
		// Column 2 of the result table shows the request number in the form shown() builds.
		ViewSanctionOrderMain view = IoSteps.openRow(Gui.field(search, "updateSanctionOrderTable"), 2, shown(number), ViewSanctionOrderMain.class);
		JTextField[] fir = Gui.field(view, "firDetailsTextFields");
		JTextField[] io = Gui.field(view, "IODetailsTextFields");
		assertEquals(IoSteps.firShown("/"), Gui.call(fir[1]::getText));
		assertEquals("Sunita Sharma", Gui.call(io[1]::getText));
		assertEquals(TODAY, Gui.call(io[4]::getText));
		JTable files = Gui.field(view, "sanctionOrderUploadTable");
		// Column 4 of the last upload row holds the description that prepare attached.
		assertEquals("Papers to be viewed", Gui.call(() -> files.getValueAt(files.getRowCount() - 1, 4)));
	}

	@Test
	void requestNeedsSendingDateNotInFutureNorBeforeFirAndADocument() throws Exception {
		// The count is taken first, so the final check proves that none of the rejected submits
		// saved a request.
		long before = orders();
		SanctionOrderFirDetail form = openRequest();
		JTextField[] io = Gui.field(form, "IODetailsTextFields");
		javax.swing.JButton submit = Gui.button(form, TEXT.getString("Sanction_order_Submit"));
		// Each press reaches the next check only after the previous one is satisfied. The order
		// is: no date, a future date, a date before the FIR, no document, and a document row with
		// no type.
		Gui.click(submit);
		assertEquals("Please enter Date of Sending", Gui.lastMessage());
		Gui.type(io[4], TOMORROW);
		Gui.click(submit);
		assertEquals("Date of sending cannot be later than the current date.", Gui.lastMessage());
		Gui.type(io[4], LAST_YEAR);
		Gui.click(submit);
		assertEquals("Date of Sending cannot be earlier than FIR Date", Gui.lastMessage());
		Gui.type(io[4], TODAY);
		Gui.click(submit);
		assertEquals("Please upload at least one document.", Gui.lastMessage());
		Gui.click(Gui.button(form, TEXT.getString("Sanction_order_ADD")));
		JTable files = Gui.field(form, "sanctionOrderUploadTable");
		IoSteps.attach(files, "Papers without a type");
		// Clearing column 3 of row 0 removes the file type that attach set. The message numbers
		// rows from 1, so row 0 is reported as "row 1".
		Gui.run(() -> files.setValueAt("", 0, 3));
		Gui.click(submit);
		assertEquals("Please select the file type in row 1", Gui.lastMessage());
		assertEquals(before, orders());
	}

	@Test
	void responseNeedsReceivingDateAndOutcomeWithItsDate() throws Exception {
		String number = String.valueOf(prepare("Papers for the response checks").get("SANCTION_ORDER_NUM"));
		UpdateResponseForSanctionFirDetails form = openResponse(number);
		JTextField[] io = Gui.field(form, "IODetailsTextFields");
		javax.swing.JButton submit = Gui.button(form, TEXT.getString("Sanction_order_Submit"));
		Gui.click(submit);
		assertEquals("Please enter Date of Receiving", Gui.lastMessage());
		Gui.type(io[5], TODAY);
		Gui.click(submit);
		assertEquals("Please select Outcome .", Gui.lastMessage());
		Gui.click(Gui.<JRadioButton>field(form, "outcomeRejectRadioButton"));
		Gui.click(submit);
		assertEquals("Please enter Date of Rejection", Gui.lastMessage());
		// The approval flag is still null, so none of the rejected response submits updated the
		// request.
		assertEquals(null, Gui.rows("SELECT IS_PROS_REQ_APPRV FROM t_fir_sanction_order WHERE SANCTION_ORDER_NUM = ?", number).get(0)
				.get("IS_PROS_REQ_APPRV"));
	}

	@Test
	void searchNeedsCriterionAndDatesInOrder() throws Exception {
		SearchAndViewSanctionOrder search = IoSteps.openAsIo("showSearchAndViewSanctionOrder");
		// The checks run in order: no criterion chosen, then the FIR criterion with an empty
		// number, then a date range whose from date is after its to date.
		Gui.click(Gui.field(search, "searchButton"));
		assertEquals("Please select a search criterion .", Gui.lastMessage());
		Gui.click(Gui.<JRadioButton>field(search, "firRadioButton"));
		Gui.click(Gui.field(search, "searchButton"));
		assertEquals("Please enter at least one search criterion.", Gui.lastMessage());
		Gui.click(Gui.<JRadioButton>field(search, "dateRadioButton"));
		Gui.type(Gui.field(search, "dateFromTextfield"), TODAY);
		Gui.type(Gui.field(search, "dateToTextField"), LAST_YEAR);
		Gui.click(Gui.field(search, "searchButton"));
		assertEquals("From date cannot be later than the to date.", Gui.lastMessage());
	}

	// ---------------------------------------------------------------- steps

	/** Prepares a request for sanction with one document; returns its row. */
	private static Map<String, Object> prepare(String document) throws Exception {
		long before = orders();
		SanctionOrderFirDetail form = openRequest();
		JTextField[] io = Gui.field(form, "IODetailsTextFields");
		assertEquals("Sunita Sharma", Gui.call(io[1]::getText));
		Gui.type(io[4], TODAY);
		Gui.click(Gui.button(form, TEXT.getString("Sanction_order_ADD")));
		IoSteps.attach(Gui.field(form, "sanctionOrderUploadTable"), document);
		Gui.click(Gui.button(form, TEXT.getString("Sanction_order_Submit")));
		// Rows are ordered by number, highest first, and the first row is taken as the new
		// request. A count of exactly before + 1 shows the submit added one request.
		List<Map<String, Object>> rows = Gui.rows("SELECT * FROM t_fir_sanction_order WHERE FIR_REG_NUM = ? ORDER BY SANCTION_ORDER_NUM DESC",
				IoSteps.fir());
		assertEquals(before + 1, rows.size(), Gui.MESSAGES.toString());
		return rows.get(0);
	}

	/** The request form of the FIR, from the list of Prepare Request for Sanction searched by the FIR number. */
	private static SanctionOrderFirDetail openRequest() throws Exception {
		PrepareRequestForSanctionMain list = IoSteps.openAsIo("showPrepareSanctionOrder");
		Gui.typeKeys(Gui.field(list, "firTextField"), IoSteps.fir().substring(IoSteps.fir().length() - 4));
		Gui.click(Gui.field(list, "searchButton"));
		// Column 1 of the request list shows the FIR as last four digits / year digits, matched
		// through firShown("/").
		return IoSteps.openRow(Gui.field(list, "prepareSanctionOrderTable"), 1, IoSteps.firShown("/"), SanctionOrderFirDetail.class);
	}

	/** The response form of a request, from the list of Update Response for Sanction. */
	private static UpdateResponseForSanctionFirDetails openResponse(String number) throws Exception {
		UpdateResponseForSanctionMain list = IoSteps.openAsIo("showUPdateResponseForSanction");
		return IoSteps.openRow(Gui.field(list, "updateSanctionOrderTable"), 2, shown(number), UpdateResponseForSanctionFirDetails.class);
	}

	/** A request number as the lists show it: its last two digits / year. */
	private static String shown(String number) {
		// Keeps the last two digits of the number and adds the current year; a number ending in 37
		// becomes "37/" followed by the year.
		return number.substring(number.length() - 2) + "/" + LocalDate.now().getYear();
	}

	private static long orders() {
		// Counts the FIR's requests as the size of the full row list.
		return Gui.rows("SELECT * FROM t_fir_sanction_order WHERE FIR_REG_NUM = ?", IoSteps.fir()).size();
	}
}
