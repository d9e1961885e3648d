/*
 * Drives the letter rogatory screens as the FIR's investigating officer through the Gui and
 * IoSteps helpers, then checks the rows they leave in t_fir_rogatory_letter and
 * t_fir_investigation_files. The step helpers chain together: openForm finds the FIR's row in
 * Prepare Letter Rogatory, prepare fills the preparation date, attaches one document and submits,
 * and openUpdate reopens a letter by the last two digits of its number. Each submit is judged by
 * the FIR's letter count taken before it. A rejected submit leaves the count unchanged, and an
 * accepted one raises it by exactly one row.
 */
package org.jalvovia.cas.state.offline.view.letterRogatory;

import static org.jalvovia.cas.state.offline.view.SanctionOrder.IoSteps.TODAY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.SanctionOrder.IoSteps;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Letters rogatory, as the FIR's investigating officer: a letter prepared on an FIR
 * (Investigation > Prepare Letter Rogatory), its outcome updated (Investigation > Update Letter
 * Rogatory) and the letter viewed (Search and View > Letter Rogatory); then the checks of the
 * letter, its update and the search.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class LetterRogatoryTest {

	/**
	 * Outcome labels are read from the English letter rogatory bundle, so the combo choice and the
	 * text later shown in the view are compared against the same string.
	 */
	private static final ResourceBundle TEXT = ResourceBundle.getBundle("properties.LetterRogatoryProperties_en", Locale.ENGLISH);
	/**
	 * One year before today, in dd/MM/yyyy; typed as the to date with today as the from date, it
	 * makes the search's date range run backwards.
	 */
	private static final String LAST_YEAR = LocalDate.now().minusYears(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

	@Test
	void prepareLetterRogatoryThenUpdateAndViewIt() throws Exception {
		// The new letter's row; its LR_ORDER_NUM is used as a string because the message, the file
		// link and the list rows each show part of it.
		Map<String, Object> letter = prepare("Letter to the court of Kathmandu");
		String number = String.valueOf(letter.get("LR_ORDER_NUM"));
		// The success message shows only the last four digits of the number and the current year,
		// e.g. a number ending 0042 gives "Letter Rogatory No. 0042 / " followed by the year.
		assertTrue(Gui.lastMessage().startsWith("Letter Rogatory No. " + number.substring(number.length() - 4) + " / " + LocalDate.now().getYear() + " "),
				Gui.lastMessage());
		assertEquals("Sunita Sharma", letter.get("IO_NAME"));
		// LocalDate.toString gives yyyy-MM-dd, so this holds when the stored preparation date
		// prints with today's ISO date first.
		assertTrue(String.valueOf(letter.get("LR_PREP_DT")).startsWith(LocalDate.now().toString()), String.valueOf(letter));
		// The document is linked to the letter by FILE_BELONGS_TO 'LR' and the letter number in
		// FILE_BELONGS_TO_SRNO.
		assertEquals("Letter to the court of Kathmandu", Gui.rows("SELECT FILE_DESC FROM t_fir_investigation_files WHERE FILE_BELONGS_TO = 'LR'"
				+ " AND FILE_BELONGS_TO_SRNO = ?", number).get(0).get("FILE_DESC"));

		UpdateAndViewLetterRogatory update = openUpdate(number);
		JTextField[] io = Gui.field(update, "IODetailsTextFields");
		// Field 7 of the IO details is the receiving date; the update checks test shows it is
		// asked for before the outcome.
		Gui.type(io[7], TODAY);
		Gui.select(Gui.<JComboBox<?>>field(update, "outcomeCombo"), TEXT.getString("LR_Approved"));
		Gui.typeKeys(Gui.<JTextArea>field(update, "reasonForApprovalArea"), "Witness examined abroad");
		Gui.click(Gui.<JButton>field(update, "submitButton"));
		assertEquals("Letter Rogatory No. " + number.substring(number.length() - 4) + " / " + LocalDate.now().getYear() + " updated successfully.",
				Gui.lastMessage());
		// Re-read after the update, the same row must carry the approval flag Y and today's
		// receiving date.
		letter = Gui.rows("SELECT * FROM t_fir_rogatory_letter WHERE LR_ORDER_NUM = ?", number).get(0);
		assertEquals("Y", letter.get("IS_LR_APPROVED"));
		assertTrue(String.valueOf(letter.get("LR_RECEIVING_DT")).startsWith(LocalDate.now().toString()), String.valueOf(letter));

		UpdateAndViewLetterRogatoryMain search = IoSteps.openAsIo("showLetterRogatorySearch");
		// The search list is filtered by the last four digits of the FIR number, then the letter
		// is opened from column 2 by the last two digits of its number.
		Gui.type(Gui.field(search, "firTextField"), IoSteps.fir().substring(IoSteps.fir().length() - 4));
		Gui.click(Gui.<JButton>field(search, "searchButton"));
		UpdateAndViewLetterRogatory view = IoSteps.openRow(Gui.field(search, "updateLetterRogatoryTable"), 2, last2(number),
				UpdateAndViewLetterRogatory.class);
		io = Gui.field(view, "IODetailsTextFields");
		// In the view, field 4 of the IO details shows the outcome text and field 1 the officer's
		// name.
		assertEquals(TEXT.getString("LR_Approved"), Gui.call(io[4]::getText));
		assertEquals("Sunita Sharma", Gui.call(io[1]::getText));
		assertEquals("Witness examined abroad", Gui.call(Gui.<JTextArea>field(view, "reasonForApprovalArea")::getText));
		JTable files = Gui.field(view, "uploadFileTable");
		// The one document attached while preparing is listed again in the view.
		assertEquals(1, (int) Gui.call(files::getRowCount));
	}

	@Test
	void letterNeedsPreparationDateAndDocumentAndUpdateNeedsReceivingDateAndOutcome() throws Exception {
		// Counted before anything is tried, so the check after the two rejected submits proves
		// neither saved a letter.
		long before = letters();
		PrepareRequestForLetterRogatory form = openForm();
		// An empty form is refused first on the preparation date, then, once the date is typed, on
		// the missing document.
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		assertEquals("Please enter Date of Preparation by IO", Gui.lastMessage());
		Gui.type(Gui.<JTextField[]>field(form, "IODetailsTextFields")[4], TODAY);
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		assertEquals("Please upload at least one document.", Gui.lastMessage());
		assertEquals(before, letters());

		String number = String.valueOf(prepare("Letter for the update checks").get("LR_ORDER_NUM"));
		UpdateAndViewLetterRogatory update = openUpdate(number);
		Gui.click(Gui.<JButton>field(update, "submitButton"));
		assertEquals("Please enter Date of Receiving", Gui.lastMessage());
		Gui.type(Gui.<JTextField[]>field(update, "IODetailsTextFields")[7], TODAY);
		Gui.click(Gui.<JButton>field(update, "submitButton"));
		assertEquals("Please select Outcome", Gui.lastMessage());
		// Neither refused update wrote an outcome: IS_LR_APPROVED is still null.
		assertEquals(null, Gui.rows("SELECT IS_LR_APPROVED FROM t_fir_rogatory_letter WHERE LR_ORDER_NUM = ?", number).get(0).get("IS_LR_APPROVED"));
	}

	@Test
	void deletingTheFirstOfTwoDocumentsSavesTheOtherWithItsOwnFile() throws Exception {
		long before = letters();
		PrepareRequestForLetterRogatory form = openForm();
		Gui.type(Gui.<JTextField[]>field(form, "IODetailsTextFields")[4], TODAY);
		JTable files = Gui.field(form, "uploadFileTable");
		// Each document gets its own upload row through the plus button before it is attached.
		for (String document : new String[] { "Deleted letter", "Kept letter" }) {
			Gui.click(Gui.<JButton>field(form, "otherDetailsUploadPlusButton"));
			IoSteps.attach(files, document);
		}
		// Column 6 of row 0 is clicked to delete the first document, leaving only the second.
		Gui.clickLink(files, 0, 6);
		assertEquals(1, (int) Gui.call(files::getRowCount));
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		// Exactly one letter must be saved; on failure the messages shown are reported.
		assertEquals(before + 1, letters(), Gui.MESSAGES.toString());
		// The newest letter of the FIR is taken as the one just saved, as in prepare.
		Object number = Gui.rows("SELECT * FROM t_fir_rogatory_letter WHERE FIR_REG_NUM = ? ORDER BY LR_ORDER_NUM DESC", IoSteps.fir()).get(0).get("LR_ORDER_NUM");
		Map<String, Object> file = Gui.rows("SELECT * FROM t_fir_investigation_files WHERE FILE_BELONGS_TO = 'LR' AND FILE_BELONGS_TO_SRNO = ?",
				String.valueOf(number)).get(0);
		assertEquals("Kept letter", file.get("FILE_DESC"));
		// The stored path must end with the stored file name, so the kept row was saved with its
		// own file and not the deleted row's.
		assertTrue(String.valueOf(file.get("FILE_PATH")).endsWith(String.valueOf(file.get("FILE_NAME"))), String.valueOf(file));
	}

	@Test
	void searchNeedsCriterionAndDatesInOrder() throws Exception {
		UpdateAndViewLetterRogatoryMain search = IoSteps.openAsIo("showLetterRogatorySearch");
		// A search with nothing entered is refused before any dates are given.
		Gui.click(Gui.<JButton>field(search, "searchButton"));
		assertEquals("Please enter at least one search criterion.", Gui.lastMessage());
		Gui.type(Gui.field(search, "dateFromTextfield"), TODAY);
		Gui.type(Gui.field(search, "dateToTextField"), LAST_YEAR);
		Gui.click(Gui.<JButton>field(search, "searchButton"));
		assertEquals("From date cannot be later than the to date.", Gui.lastMessage());
	}

	// ---------------------------------------------------------------- steps

	/** Prepares a letter rogatory with one document; returns its row. */
	private static Map<String, Object> prepare(String document) throws Exception {
		long before = letters();
		PrepareRequestForLetterRogatory form = openForm();
		Gui.type(Gui.<JTextField[]>field(form, "IODetailsTextFields")[4], TODAY);
		Gui.click(Gui.<JButton>field(form, "otherDetailsUploadPlusButton"));
		IoSteps.attach(Gui.field(form, "uploadFileTable"), document);
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		// Newest first, so the row just added is first when exactly one was added.
		List<Map<String, Object>> rows = Gui.rows("SELECT * FROM t_fir_rogatory_letter WHERE FIR_REG_NUM = ? ORDER BY LR_ORDER_NUM DESC",
				IoSteps.fir());
		// One more row than before shows the submit saved exactly one letter; the shown messages
		// explain a failure.
		assertEquals(before + 1, rows.size(), Gui.MESSAGES.toString());
		return rows.get(0);
	}

	/** The letter form of the FIR, from the list of Prepare Letter Rogatory searched by the FIR number. */
	private static PrepareRequestForLetterRogatory openForm() throws Exception {
		PrepareLetterRogatoryMain list = IoSteps.openAsIo("showLetterRogatoryRegistration");
		Gui.type(Gui.field(list, "firTextField"), IoSteps.fir().substring(IoSteps.fir().length() - 4));
		Gui.click(Gui.<JButton>field(list, "searchButton"));
		// The FIR's row is found in column 1 by the FIR number as IoSteps.firShown gives it with "
		// / ".
		return IoSteps.openRow(Gui.field(list, "prepareLetterRogatoryTable"), 1, IoSteps.firShown(" / "), PrepareRequestForLetterRogatory.class);
	}

	/** The update form of a letter, from the list of Update Letter Rogatory. */
	private static UpdateAndViewLetterRogatory openUpdate(String number) throws Exception {
		UpdateAndViewLetterRogatoryMain list = IoSteps.openAsIo("showUpdateLetterRogatory");
		// The update list is opened without a search and the letter picked in column 2 by the last
		// two digits of its number.
		return IoSteps.openRow(Gui.field(list, "updateLetterRogatoryTable"), 2, last2(number), UpdateAndViewLetterRogatory.class);
	}

	private static String last2(String number) {
		// The last two characters, e.g. "1057" gives "57"; a string shorter than two throws
		// StringIndexOutOfBoundsException.
		return number.substring(number.length() - 2);
	}

	private static long letters() {
		// The FIR's letters as a row count, taken before and after submits to tell saved letters
		// from refused ones.
		return Gui.rows("SELECT * FROM t_fir_rogatory_letter WHERE FIR_REG_NUM = ?", IoSteps.fir()).size();
	}
}
