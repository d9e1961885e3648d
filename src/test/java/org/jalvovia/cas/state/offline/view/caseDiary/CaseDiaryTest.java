/*
 * Drives the case diary screens on FIRs that each test registers for itself through newFir. newFir
 * sets the FIR's date back to yesterday and commits the program's transaction, so the diary
 * screens see that date. openDiaryOf finds the FIR on the diary search and opens its diary form.
 * fillDiary fills the general, task and action parts, addWitness adds a witness statement task,
 * and submitWithWitness waits for the print window that submitting then opens. Saved rows are read
 * back from t_case_diary and t_investigation_major_tasks. Prints are checked by the titles of
 * showing JasperViewer windows. After each test every report window and internal frame is disposed
 * and the preset dialog answer cleared, so nothing carries over to the next test.
 */
package org.jalvovia.cas.state.offline.view.caseDiary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.sf.jasperreports.view.JasperViewer;

/**
 * Case diary: a case diary added to an FIR of the station and printed, a second diary of the same
 * day as its supplementary, a diary with a witness statement and its prints, search and view of
 * the diaries of an FIR with their prints, and the checks of the diary screens. The FIRs are made
 * by the test (the FIR module registers them).
 */
class CaseDiaryTest {

	/**
	 * Formats days as dd/MM/yyyy, the form the diary's date fields take; yesterday() is its only
	 * user.
	 */
	private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy");

	@AfterEach
	void closeScreensAndReports() {
		Gui.run(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JasperViewer) {
					w.dispose();
				}
			}
			// When there is no application instance, there are no internal frames to close.
			if (CCTNSAPP.getInstance() != null) {
				for (javax.swing.JInternalFrame f : CCTNSAPP.getInstance().getDesktop().getAllFrames()) {
					f.dispose();
				}
			}
		});
		Gui.answer = null;
	}

	@Test
	void diaryIsAddedToTheFirAndPrinted() {
		String fir = newFir();
		AddCaseDiary diary = openDiaryOf(fir);
		// The diary is dated yesterday, which falls after the FIR's date that newFir set back and
		// not in the future.
		fillDiary(diary, yesterday(), "10:00", "12:30", "Search Conducted", "House of the accused was searched.");
		Gui.click(Gui.field(diary, "caseDiarySubmitButton"));

		List<Map<String, Object>> rows = Gui.rows("SELECT * FROM t_case_diary WHERE FIR_REG_NUM = ?", fir);
		assertEquals(1, rows.size(), Gui.MESSAGES.toString());
		Map<String, Object> cd = rows.get(0);
		// The first diary of an FIR is number 1 and is not a supplementary.
		assertEquals(1, ((Number) cd.get("CASE_DIARY_NUM")).intValue());
		assertEquals("N", cd.get("IS_SUPPLEMENTARY"));
		assertEquals(1001, ((Number) cd.get("PS_CD")).intValue());
		assertEquals("PS0001", cd.get("PREPARED_BY"));
		assertEquals("Market square and the bus stand.", cd.get("PLACES_VISITED"));
		assertEquals(1, ((Number) cd.get("CASE_DIARY_ACTION_CD")).intValue());
		// Tasks are linked to their diary by CASE_DIARY_SRNO. The one task that fillDiary added
		// comes back with its description.
		List<Map<String, Object>> tasks = Gui.rows("SELECT * FROM t_investigation_major_tasks WHERE CASE_DIARY_SRNO = ?",
				cd.get("CASE_DIARY_SRNO"));
		assertEquals(1, tasks.size());
		assertEquals(2, ((Number) tasks.get(0).get("MAJOR_TASK_CD")).intValue());
		assertEquals("House of the accused was searched.", tasks.get(0).get("MAJOR_TASK_DESC"));
		// contains is used because more messages follow the save message in the log. The diary
		// number reads as the FIR's last four digits / CD1.
		assertTrue(Gui.MESSAGES.contains("Case diary saved. Case Diary No. " + Gui.last4(fir) + " / CD1 Do you want to print it?"),
				Gui.MESSAGES.toString());
		// answering Yes to the print question shows the diary
		assertReportShown("View Case Diary Details - " + cd.get("CASE_DIARY_SRNO"));

		// a second diary of the same day is its supplementary
		diary = openDiaryOf(fir);
		// A second diary dated the same day as the first is saved as supplementary 1.1 of it.
		fillDiary(diary, yesterday(), "14:00", "15:00", "Statements Recorded", "Statement of the shopkeeper recorded.");
		Gui.click(Gui.field(diary, "caseDiarySubmitButton"));
		Map<String, Object> supp = Gui.rows("SELECT * FROM t_case_diary WHERE FIR_REG_NUM = ? ORDER BY CASE_DIARY_SRNO DESC", fir).get(0);
		assertEquals("Y", supp.get("IS_SUPPLEMENTARY"));
		assertEquals("1.1", supp.get("CASE_DIARY_SUPP_NUM"));
		// The expected text keeps the two spaces after "saved." exactly as the program writes it.
		assertEquals("Case diary saved.  Supplementary Case Diary No. " + Gui.last4(fir) + " / CD1.1 Do you want to print it?", Gui.lastMessage());
	}

	@Test
	void diaryWithAWitnessPrintsTheDiaryAndTheStatements() {
		String fir = newFir();
		AddCaseDiary diary = openDiaryOf(fir);
		fillDiary(diary, yesterday(), "09:00", "11:00", "Scene of Crime Visited", "The scene was photographed and mapped.");
		addWitness(diary, "Ramesh Gupta");
		// With a witness task added, submitting opens the program's own print window. That window
		// is returned open so its links can be clicked.
		JDialog printDialog = submitWithWitness(diary);
		Map<String, Object> cd = Gui.rows("SELECT * FROM t_case_diary WHERE FIR_REG_NUM = ?", fir).get(0);
		// The witness row is picked out by its task code. It holds the name, village, district and
		// age typed in addWitness.
		Map<String, Object> witness = Gui.rows("SELECT * FROM t_investigation_major_tasks WHERE CASE_DIARY_SRNO = ? AND MAJOR_TASK_CD = 36",
				cd.get("CASE_DIARY_SRNO")).get(0);
		assertEquals("Ramesh Gupta", witness.get("WITNESS_NAME"));
		assertEquals("Shanti Nagar", witness.get("VILLAGE"));
		assertEquals(1, ((Number) witness.get("DISTRICT_CD")).intValue());
		assertEquals(35, ((Number) witness.get("AGE")).intValue());

		// Each link label of the print window opens its own report. The report titles end in the
		// diary's serial number.
		clickLabel(printDialog, "Witness Statement");
		assertReportShown("Case_Diary_Witness_DetailsList - " + cd.get("CASE_DIARY_SRNO"));
		clickLabel(printDialog, "Registration of Case Diary");
		assertReportShown("View Case Diary Details - " + cd.get("CASE_DIARY_SRNO"));
		Gui.click(Gui.button(printDialog.getContentPane(), "Close"));
		assertFalse(printDialog.isShowing());
	}

	@Test
	void diariesOfTheFirAreFoundViewedAndPrinted() {
		String fir = newFir();
		AddCaseDiary diary = openDiaryOf(fir);
		fillDiary(diary, yesterday(), "09:00", "11:00", "Scene of Crime Visited", "The scene was photographed and mapped.");
		addWitness(diary, "Sita Devi");
		// The print window is closed at once, because this test prints from the view screen
		// instead.
		Gui.click(Gui.button(submitWithWitness(diary).getContentPane(), "Close"));
		Map<String, Object> cd = Gui.rows("SELECT * FROM t_case_diary WHERE FIR_REG_NUM = ?", fir).get(0);
		// The witness task's own serial number is kept, because the print of a single statement is
		// titled with it.
		Object witnessTask = Gui.rows("SELECT INV_MAJOR_TASK_SRNO FROM t_investigation_major_tasks WHERE CASE_DIARY_SRNO = ? "
				+ "AND MAJOR_TASK_CD = 36", cd.get("CASE_DIARY_SRNO")).get(0).get("INV_MAJOR_TASK_SRNO");

		CaseDiaryViewSearch search = Gui.openMenu("searchCaseDiary");
		Gui.typeKeys(Gui.field(search, "firNcrNoText"), fir.substring(fir.length() - 4));
		Gui.click(Gui.button(search, "Search"));
		JTable table = Gui.field(search, "CaseDiaryTable");
		assertEquals(1, (int) Gui.call(table::getRowCount), Gui.MESSAGES.toString());
		// Clicking column 0 of the only result opens the diary's view screen on the desktop.
		clickCell(table, 0, 0);
		ViewCaseDiary view = Gui.call(() -> Gui.find(CCTNSAPP.getInstance().getDesktop(), ViewCaseDiary.class, v -> true));
		assertNotNull(view);
		// Checks that some text component on the view holds the places visited that fillDiary
		// typed, whichever field it is.
		assertTrue(Gui.call(() -> !Gui.findAll(view, javax.swing.text.JTextComponent.class,
				t -> "Market square and the bus stand.".equals(t.getText())).isEmpty()), "places visited shown");

		Gui.select(Gui.field(view, "printComboBox"), "View Case Diary");
		Gui.click(Gui.field(view, "printButton"));
		assertReportShown("View Case Diary Details - " + cd.get("CASE_DIARY_SRNO"));
		Gui.select(Gui.field(view, "printComboBox"), "Witness Statement");
		Gui.click(Gui.field(view, "printButton"));
		assertReportShown("Case_Diary_Witness_DetailsList - " + cd.get("CASE_DIARY_SRNO"));
		// the print cell of the witness row prints that statement
		JTable tasks = Gui.field(view, "majorTaskPerformedtable");
		// Looks for the witness row by the name in column 3, giving -1 when no row has it.
		int row = Gui.call(() -> {
			for (int i = 0; i < tasks.getRowCount(); i++) {
				if ("Sita Devi".equals(String.valueOf(tasks.getValueAt(i, 3)))) {
					return i;
				}
			}
			return -1;
		});
		assertTrue(row >= 0, "witness row shown");
		// Column 8 of the witness row is its print cell. It prints only that statement, titled
		// with the task's serial number.
		clickCell(tasks, row, 8);
		assertReportShown("Case_Diary_Witness_Details - " + witnessTask);
	}

	@Test
	void diaryChecksStopWhatIsIncomplete() {
		String fir = newFir();
		AddCaseDiary diary = openDiaryOf(fir);
		JButton submit = Gui.field(diary, "caseDiarySubmitButton");
		// nothing filled: the date of preparation is asked for first
		Gui.click(submit);
		assertTrue(Gui.lastMessage().contains("Date of Preparing"), Gui.lastMessage());
		// end time before start time
		fillDiary(diary, yesterday(), "12:00", "10:00", "Search Conducted", "House of the accused was searched.");
		Gui.click(submit);
		assertEquals("The end time must be later than the start time.", Gui.lastMessage());
		// no task added
		JTextField[] general = Gui.field(diary, "caseDiaryGeneralInfoTexts");
		// 13:00 now comes after the 12:00 start, so the time check passes. The task is then
		// removed from both the table model and the list behind it, so the check for tasks finds
		// none.
		Gui.type(general[3], "13:00");
		Gui.run(() -> ((javax.swing.table.DefaultTableModel) Gui.field(diary, "majorTaskPerformedtableModel")).setRowCount(0));
		Gui.run(() -> ((java.util.List<?>) Gui.field(diary, "majorTaskPerformedDtos")).clear());
		Gui.click(submit);
		assertEquals("Please add at least one task performed with its description.", Gui.lastMessage());
		// No diary row exists for the FIR after all three rejected submits.
		assertTrue(Gui.rows("SELECT * FROM t_case_diary WHERE FIR_REG_NUM = ?", fir).isEmpty());

		// the FIR search needs a criterion
		CaseDiaryFirSearch search = Gui.openMenu("showAddCaseDairy");
		Gui.click(Gui.button(search, "Search"));
		// The expected text is read from CaseDiaryProperties in the logged-in user's locale, so it
		// matches whatever language the screen uses.
		assertEquals(java.util.ResourceBundle.getBundle("properties.CaseDiaryProperties", CCTNSAPP.getLoggedInUserDto().getLocale())
				.getString("Invest_Pleaseenteratleastonesearchcriteria"), Gui.lastMessage());
	}

	/**
	 * An FIR of the station, registered through its screens, dated from yesterday's start so that
	 * yesterday's diaries come after it. The date stays an UPDATE: the registration screen dates an
	 * FIR now, and its original date and time may not stand before the last FIR registered.
	 */
	private static String newFir() {
		String fir = FirFixture.registerFir();
		// DATE(...) drops the time, so REG_DT becomes the start of yesterday.
		Gui.update("UPDATE t_fir_registration SET REG_DT = DATE(NOW() - INTERVAL 1 DAY) WHERE FIR_REG_NUM = ?", fir);
		endAppTransaction();
		return fir;
	}

	/** Finds the FIR on the case diary search and opens the diary screen of it. */
	private static AddCaseDiary openDiaryOf(String fir) {
		CaseDiaryFirSearch search = Gui.openMenu("showAddCaseDairy");
		// The FIR number field is found as an editable text field that is still empty.
		JTextField firNo = Gui.call(() -> Gui.find(search, JTextField.class, t -> t.isEditable() && t.getText().isEmpty()));
		Gui.typeKeys(firNo, fir.substring(fir.length() - 4));
		Gui.click(Gui.button(search, "Search"));
		JTable table = Gui.field(search, "CaseDiaryTable");
		assertEquals(1, (int) Gui.call(table::getRowCount), Gui.MESSAGES.toString());
		// The link lives inside a table cell and not in the component tree. The JButton is
		// therefore taken from the cell editor of (0, 1) after row 0 is selected, and then
		// clicked.
		JButton link = Gui.call(() -> {
			table.setRowSelectionInterval(0, 0);
			return (JButton) table.getCellEditor(0, 1).getTableCellEditorComponent(table, table.getValueAt(0, 1), true, 0, 1);
		});
		Gui.click(link);
		// Only a visible diary screen is accepted as the one the link opened.
		AddCaseDiary diary = Gui.call(() -> Gui.find(CCTNSAPP.getInstance().getDesktop(), AddCaseDiary.class, v -> v.isVisible()));
		assertNotNull(diary);
		return diary;
	}

	/**
	 * Fills the general fields (general[1] date, [2] start, [3] end), the places, the brief, one
	 * task added with its description, the action taken and the action date in action[6]. The task
	 * enters the task table only when its Add button is pressed.
	 */
	private static void fillDiary(AddCaseDiary diary, String day, String start, String end, String task, String taskText) {
		JTextField[] general = Gui.field(diary, "caseDiaryGeneralInfoTexts");
		Gui.type(general[1], day);
		Gui.type(general[2], start);
		Gui.type(general[3], end);
		Gui.typeKeys(Gui.field(diary, "placedVisitedTextArea"), "Market square and the bus stand.");
		Gui.type(Gui.field(diary, "InvestigationBriefTextArea"), "Enquiries were made with the shopkeepers.");
		Gui.select(Gui.field(diary, "orignalMajorTaskPerformedTaskdetailsCombo"), task);
		Gui.type(Gui.field(diary, "majorTaskDescriptionTextArea"), taskText);
		Gui.click(Gui.field(diary, "majorTaskPerformedAddButton"));
		Gui.select((JComboBox<?>) Gui.field(diary, "actionTakenCombo"), "Investigation Continued");
		Gui.type(Gui.field(diary, "actionTakenRemarksTextArea"), "Investigation goes on with the witnesses.");
		JTextField[] action = Gui.field(diary, "caseDiaryActionTakenTexts");
		Gui.type(action[6], day);
	}

	private static String yesterday() {
		// Subtracts 24 hours from now in milliseconds and formats the result as dd/MM/yyyy.
		return DAY.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
	}

	/** Adds a witness statement task with the witness's address to the diary. */
	private static void addWitness(AddCaseDiary diary, String name) {
		Gui.select(Gui.field(diary, "orignalMajorTaskPerformedTaskdetailsCombo"), "Witness Statement");
		WitnessStatmentPanel witness = Gui.field(diary, "witnessStatmentPanel");
		Gui.type(Gui.field(witness, "witnessNameTxtFld"), name);
		Gui.type(Gui.field(witness, "relativeNameTxtFld"), "Mohan Gupta");
		// The age goes into the years field of the witness's AgePanel and is later read back as
		// AGE 35.
		Gui.type(((AgePanel) Gui.field(witness, "agePanel")).ageYearsTextField, "35");
		Gui.type(Gui.field(witness, "houseNoTxtFld"), "12");
		Gui.type(Gui.field(witness, "villageTxtFld"), "Shanti Nagar");
		Gui.select(Gui.field(witness, "stateCmbBox"), "Demo State");
		Gui.select(Gui.field(witness, "districtCmbBox"), "North District");
		Gui.type(Gui.field(diary, "majorTaskDescriptionTextArea"), "The witness saw the accused near the shop.");
		Gui.click(Gui.field(diary, "majorTaskPerformedAddButton"));
	}

	/**
	 * Submits a diary with a witness; the program then shows its own print window (the diary and
	 * the witness statements), which is returned while it is open.
	 */
	private static JDialog submitWithWitness(AddCaseDiary diary) {
		JButton submit = Gui.field(diary, "caseDiarySubmitButton");
		// The click is queued for the event thread, so this thread stays free to poll for the
		// window the click opens.
		SwingUtilities.invokeLater(submit::doClick);
		// Polls up to 100 times at 100 ms, about ten seconds, then fails with the recorded
		// messages.
		for (int i = 0; i < 100; i++) {
			JDialog dialog = Gui.call(() -> {
				for (Window w : Window.getWindows()) {
					// The print window is recognised as a showing JDialog that holds a label
					// containing "Witness Statement".
					if (w instanceof JDialog && w.isShowing() && Gui.find((JDialog) w, JLabel.class,
							l -> l.getText() != null && l.getText().contains("Witness Statement")) != null) {
						return (JDialog) w;
					}
				}
				return null;
			});
			if (dialog != null) {
				return dialog;
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException ex) {
				// An interrupt while sleeping stops the wait with an unchecked exception.
				throw new IllegalStateException(ex);
			}
		}
		throw new AssertionError("no print window; messages " + Gui.MESSAGES);
	}

	/** Clicks the link label of a window whose text holds the text given. */
	private static void clickLabel(JDialog dialog, String text) {
		Gui.run(() -> {
			JLabel label = Gui.find(dialog, JLabel.class, l -> l.getText() != null && l.getText().contains(text));
			// A single MOUSE_CLICKED event is dispatched straight to the label at (2, 2).
			label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false));
		});
	}

	/** Clicks a cell of a table as the mouse does. */
	private static void clickCell(JTable table, int row, int column) {
		Gui.run(() -> {
			table.changeSelection(row, column, false, false);
			// The click lands 2 pixels inside the cell's top-left corner, so the table treats it
			// as a click on that cell.
			Rectangle r = table.getCellRect(row, column, true);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1,
					false));
		});
	}

	/**
	 * Ends the open transaction of the program's connection, so that it sees the rows this test
	 * wrote through its own connection.
	 */
	private static void endAppTransaction() {
		Gui.session();
		Gui.commitProgram();
	}

	private static void assertReportShown(String title) {
		// A report counts as shown only if a showing JasperViewer has exactly this title.
		boolean shown = Gui.call(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JasperViewer && w.isShowing() && title.equals(((JasperViewer) w).getTitle())) {
					return true;
				}
			}
			return false;
		});
		assertTrue(shown, "report window " + title);
	}
}
