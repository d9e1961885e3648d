/*
 * Drives the general diary screens through their Swing components and checks the saved rows in
 * t_gd_entry and t_gd_act_section with SQL. Entries are made through addEntry or fillGdEntry with
 * a subject made unique by System.nanoTime, and entry reads the row back by that subject. Two
 * tests insert rows directly and call Gui.commitProgram before opening a screen, then delete those
 * rows in a finally block. After each test, closeReports disposes every report viewer and sets
 * Gui.answer back to null.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

import static org.jalvovia.cas.state.offline.common.view.SharedFixture.fillGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.Login;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.sf.jasperreports.view.JasperViewer;

/**
 * General diary: a GD entry of each kind (plain, criminal case with acts and sections, roll call),
 * search and view of an entry and its print, the GD register of a period and its print, and the
 * checks of the entry and register screens.
 */
class GeneralDiaryTest {

	/**
	 * Runs after each test, so a viewer left by one print cannot satisfy assertReportShown in a
	 * later test.
	 */
	@AfterEach
	void closeReports() {
		Gui.run(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JasperViewer) {
					w.dispose();
				}
			}
		});
		Gui.answer = null;
	}

	@Test
	void entryIsSavedWithTheNumberOfTheDay() {
		String subject = "Patrol returned " + System.nanoTime();
		Map<String, Object> gd = addEntry("Arrival", subject, "The night patrol team returned to the station.");

		String gdNum = String.valueOf(gd.get("GD_NUM"));
		// The database's own date as yyyyMMdd, for example 20240701; the number must start with
		// "1001" followed by that date.
		String today = (String) Gui.rows("SELECT DATE_FORMAT(NOW(), '%Y%m%d') D").get(0).get("D");
		assertTrue(gdNum.startsWith("1001" + today), gdNum);
		// The last three characters of the number are the serial of the entry; for example a
		// number ending in 007 has GD_SRNO 007.
		assertEquals(gdNum.substring(gdNum.length() - 3), gd.get("GD_SRNO"));
		assertEquals("PS0001", gd.get("GD_FOR_PIS_CD"));
		// Arrival is expected to be stored as type 1.
		assertEquals(1, ((Number) gd.get("GD_TYPE_CD")).intValue());
		assertEquals("The night patrol team returned to the station.", gd.get("GD_DESC"));
		// The success wording is read from the properties.FIRProperties_en bundle rather than
		// written out in the test.
		String done = java.util.ResourceBundle.getBundle("properties.FIRProperties_en").getString("registered_successfully");
		assertTrue(Gui.MESSAGES.contains("General Diary No. " + gd.get("GD_SRNO") + " " + done), Gui.MESSAGES.toString());
		// the screen opens again, empty, for the next entry
		AddGeneralDiaryDetails again = (AddGeneralDiaryDetails) CCTNSAPP.getInstance().getDesktop().getSelectedFrame();
		assertEquals("", ((JTextArea) Gui.field(again, "gd_GDSubjectTextArea")).getText());
	}

	@Test
	void criminalCaseKeepsItsActsAndRollCallItsCounts() {
		// an act whose section codes have the form "<act>-<section>" that the screen reads them in
		Gui.update("INSERT IGNORE INTO m_act (ACT_CD, ACT_SHORT, ACT_LONG, RECORD_UPDATED_ON, LANG_CD, RECORD_STATUS) "
				+ "VALUES (9001, 'TPA', 'Test Police Act, 2024', '2024-07-01', 99, 'C')");
		// INSERT IGNORE keeps an existing row with these codes, so a leftover from an earlier run
		// does not fail the insert.
		Gui.update("INSERT IGNORE INTO m_section (SECTION_CD, ACT_SEC_CD, SECTION_CODE, SECTION, SECTION_DESC, SECTION_TITLE_CD, LANG_CD, "
				+ "RECORD_STATUS) VALUES (9001, 9001, '9001-10', '10', 'Causing disturbance', 2, 99, 'C')");
		// The act and section are committed before the entry screen opens, so that its act list
		// can offer them.
		Gui.commitProgram();
		AddGeneralDiaryDetails screen;
		String subject = "Theft reported " + System.nanoTime();
		Map<String, Object> gd;
		// The finally removes the test act and section even when a step fails; gd is read inside
		// the try so its checks can run afterwards.
		try {
			screen = Gui.openMenu("showGeneralDiary");
			fillGdEntry(screen, "Criminal Case", subject, "A bicycle was stolen from the market square.");
			Gui.select(Gui.field(screen, "gd_GeneralInformationTab_ActsCombo"), "Test Police Act, 2024");
			Gui.select(Gui.field(screen, "gd_GeneralInformationTab_SectionsCombo"), "10");
			Gui.click(Gui.field(screen, "gd_GeneralInformationTab_AddButton"));
			Gui.click(Gui.field(screen, "gd_RollCallTab_SubmitButton"));
			gd = entry(subject);
			// found again by its act and a period of today
			SearchAndViewGeneralDiaryDetails search = Gui.openMenu("searchGeneralDiary");
			// The extra criteria sit in the window that searchForMoreButton opens; the search is
			// expected to close that window, and waitClosed waits for it.
			Window more = Gui.openDialog(Gui.<JButton>field(search, "searchForMoreButton"));
			Gui.pickToday(Gui.field(search, "calenderButton1"));
			Gui.pickToday(Gui.field(search, "calenderButton2"));
			Gui.select(Gui.field(search, "loadGDEntryTypeItemCombo"), "Criminal Case");
			Gui.select(Gui.field(search, "loadActItemCombo"), "Test Police Act, 2024");
			Gui.click(Gui.field(search, "searchButton"));
			Gui.waitClosed(more);
			// Column 4 of the results holds the subject.
			assertTrue(Gui.rowOf(Gui.field(search, "searchGDTable"), 4, subject) >= 0, Gui.MESSAGES.toString());
			Gui.run(search::dispose);
		} finally {
			Gui.update("DELETE FROM m_section WHERE SECTION_CD = 9001");
			Gui.update("DELETE FROM m_act WHERE ACT_CD = 9001");
		}
		// Criminal Case is expected to be stored as type 6.
		assertEquals(6, ((Number) gd.get("GD_TYPE_CD")).intValue());
		List<Map<String, Object>> acts = Gui.rows("SELECT * FROM t_gd_act_section WHERE GD_NUM = ?", gd.get("GD_NUM"));
		assertEquals(1, acts.size());
		assertEquals(9001, ((Number) acts.get(0).get("ACT_CD")).intValue());
		assertEquals("9001-10", acts.get(0).get("SECTION_CD"));
		// The act row's serial is the entry number followed by 001 for its first act.
		assertEquals(gd.get("GD_NUM") + "001", String.valueOf(acts.get(0).get("GD_ACT_SRNO")));

		screen = Gui.openMenu("showGeneralDiary");
		subject = "Roll call " + System.nanoTime();
		fillGdEntry(screen, "Roll Call", subject, "Morning roll call of the station staff.");
		String[][] counts = { { "gd_totalSanctionedStaffNoTextField", "20" },
				{ "gd_TotalNoOfStaffOnDutyOutofPoliceStationTextField", "2" }, { "gd_TotalNoOfStaffonLeaveSickTextField", "1" },
				{ "gd_TotalAvailableFemaleStaffNoTextField", "3" }, { "gd_TotalNoOfInspectorsTextField", "1" },
				{ "gd_TotalNoOfSubInspectorsTextField", "3" }, { "gd_TotalNoOfAssistantSubInspectorsTextField", "2" },
				{ "gd_TotalNoOfHeadConstablesTextField", "4" }, { "gd_TotalNoOfConstablesTextField", "12" } };
		// Each count goes through the local typeKeys so that the key event makes the screen work
		// out the totals again.
		for (String[] c : counts) {
			typeKeys(Gui.field(screen, c[0]), c[1]);
		}
		Gui.type(Gui.field(screen, "gd_DetailsOfMountedPoliceAvailableInPoliceStationTextArea"), "Two horses at the stable.");
		Gui.type(Gui.field(screen, "gd_DetailsOfOtherForcesAvailableInPoliceStationTextArea"), "One home guard section.");
		Gui.type(Gui.field(screen, "gd_RemarksTextArea"), "All present and correct.");
		Gui.click(Gui.field(screen, "gd_RollCallTab_SubmitButton"));
		gd = entry(subject);
		assertEquals(7, ((Number) gd.get("GD_TYPE_CD")).intValue());
		assertEquals(20, ((Number) gd.get("TOTAL_SANCTION_STAFF")).intValue());
		// posted = 1 + 3 + 2 + 4 + 12; available = posted - on duty outside - on leave
		assertEquals(22, ((Number) gd.get("TOTAL_POSTED_STAFF")).intValue());
		assertEquals(19, ((Number) gd.get("TOTAL_AVAILABLE_STAFF")).intValue());
		// OVERSTAFFED_BY is posted minus sanctioned, 22 - 20; the female staff count of 3 does not
		// add to the posted total.
		assertEquals(2, ((Number) gd.get("OVERSTAFFED_BY")).intValue());
		assertNotNull(gd.get("GD_ROLL_DT"));
	}

	@Test
	void entryIsFoundViewedAndPrinted() {
		String subject = "Complaint heard " + System.nanoTime();
		Map<String, Object> gd = addEntry("Information Received", subject, "A neighbour dispute was reported at the desk.");
		String gdNum = String.valueOf(gd.get("GD_NUM"));

		// The test expects the search screen to list recent entries as soon as it opens, so no
		// search is run.
		SearchAndViewGeneralDiaryDetails search = Gui.openMenu("searchGeneralDiary");
		JTable table = Gui.field(search, "searchGDTable");
		// Gives the first row whose column 4 equals the subject, or -1 if there is none.
		int row = Gui.call(() -> {
			for (int i = 0; i < table.getRowCount(); i++) {
				if (subject.equals(table.getValueAt(i, 4))) {
					return i;
				}
			}
			return -1;
		});
		assertTrue(row >= 0, "saved entry is among the most recent ones");
		// Column 0 shows the serial, the last three characters of the number.
		assertEquals(gdNum.substring(gdNum.length() - 3), Gui.call(() -> table.getValueAt(row, 0)));
		// the GD number link opens the entry
		JButton link = Gui.call(() -> {
			// The link button is the editor component of column 0 for the selected row, and
			// clicking it is what opens the entry.
			table.setRowSelectionInterval(row, row);
			return (JButton) table.getCellEditor(row, 0).getTableCellEditorComponent(table, table.getValueAt(row, 0), true, row, 0);
		});
		// The views already open are noted first, so that the one the click opens can be told
		// apart from them.
		List<ViewGenralDiaryDetails> open = Gui.call(() -> Gui.findAll(search.getDesktop(), ViewGenralDiaryDetails.class, v -> true));
		Gui.click(link);
		ViewGenralDiaryDetails view = Gui.call(() -> Gui.find(search.getDesktop(), ViewGenralDiaryDetails.class, v -> !open.contains(v)));
		assertNotNull(view);
		// The subject may appear in a text component or in a label, so either one passes.
		assertTrue(Gui.findAll(view, javax.swing.text.JTextComponent.class, t -> subject.equals(t.getText())).size() > 0
				|| Gui.findAll(view, javax.swing.JLabel.class, l -> subject.equals(l.getText())).size() > 0, "subject shown");

		Gui.click(Gui.field(view, "gd_RollCallTab_PrintButton"));
		// The entry's print window is titled "GD - " followed by the full number.
		assertReportShown("GD - " + gdNum);
		Gui.run(view::dispose);
	}

	@Test
	void registerListsThePeriodAndPrintsIt() {
		String subject = "Register entry " + System.nanoTime();
		addEntry("Departure", subject, "Officer left for court duty at the district court.");
		// Formats as dd/MM/yyyy, for example 01/07/2024, the form that the register date fields
		// and the report title use.
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

		MultipleGDRegister register = Gui.openMenu("showMultipleGDRegister");
		Gui.type(Gui.field(register, "fromDateField"), today);
		Gui.type(Gui.field(register, "toDateField"), today);
		Gui.click(Gui.field(register, "searchButton"));
		JTable table = Gui.field(register, "searchTable");
		// Counts the rows whose column 4 holds the subject; today's entry must appear exactly
		// once.
		assertEquals(1, (int) Gui.call(() -> {
			int rows = 0;
			for (int i = 0; i < table.getRowCount(); i++) {
				if (subject.equals(table.getValueAt(i, 4))) {
					rows++;
				}
			}
			return rows;
		}), "the entry of today is in the register once");
		// editCellAt returns false when the description cell opens no editor.
		assertFalse(Gui.call(() -> table.editCellAt(0, 5)), "a click on the description opens no editor");
		Gui.click(Gui.field(register, "printButton"));
		// The register print is titled with the from date and the to date, both today here.
		assertReportShown("GD Register - " + today + " - " + today);
	}

	@Test
	void entryAndRegisterChecksStopWhatIsIncomplete() {
		AddGeneralDiaryDetails screen = Gui.openMenu("showGeneralDiary");
		// Number of all entries before the refused submits; it must be unchanged after them.
		int before = Gui.rows("SELECT * FROM t_gd_entry").size();
		JButton submit = Gui.field(screen, "gd_RollCallTab_SubmitButton");
		// no type chosen
		Gui.click(submit);
		assertTrue(Gui.lastMessage().contains("General Diary Type"), Gui.lastMessage());
		// subject shorter than three characters
		fillGdEntry(screen, "Arrival", "ab", "The patrol came back to the station.");
		Gui.click(submit);
		assertTrue(Gui.lastMessage().contains("Subject"), Gui.lastMessage());
		// brief shorter than ten characters
		Gui.type(Gui.field(screen, "gd_GDSubjectTextArea"), "Short brief");
		Gui.type(Gui.field(screen, "gd_GeneralDiaryBriefTextArea"), "Too short");
		Gui.click(submit);
		assertTrue(Gui.lastMessage().contains("General Diary Brief"), Gui.lastMessage());
		// Others needs the type written in
		fillGdEntry(screen, "Others", "Lost dog found", "A stray dog was brought to the station.");
		// With type Others, a two-letter text in the Others field is refused.
		Gui.type(Gui.field(screen, "gd_GeneralInformationTab_GeneralDiaryTypeOthersTextField"), "ab");
		Gui.click(submit);
		assertTrue(Gui.lastMessage().contains("Others"), Gui.lastMessage());
		assertEquals(before, Gui.rows("SELECT * FROM t_gd_entry").size());

		MultipleGDRegister register = Gui.openMenu("showMultipleGDRegister");
		Gui.click(Gui.field(register, "searchButton"));
		assertEquals("From date may not be blank.", Gui.lastMessage());
		Gui.type(Gui.field(register, "fromDateField"), "01/01/2024");
		Gui.type(Gui.field(register, "toDateField"), "20/01/2024");
		Gui.click(Gui.field(register, "searchButton"));
		// 1 to 20 January spans more than ten days, so the range is refused and the table stays
		// empty.
		assertEquals("The date range may cover at most 10 days.", Gui.lastMessage());
		assertEquals(0, ((JTable) Gui.field(register, "searchTable")).getRowCount());
	}

	@Test
	void entryIsRefusedWhileTheLastEntryStandsAfterTheClock() {
		String subject = "Clock check " + System.nanoTime();
		// an entry dated after the clock, as one saved while the clock stood ahead; no screen can
		// make it now, since the entry screen dates each entry with the clock it refuses to pass
		Gui.update("INSERT INTO t_gd_entry (GD_NUM, GD_DT, GD_SRNO, GD_TYPE_CD, LANG_CD, PS_CD, GD_SUBJECT) "
				+ "VALUES (1001999912319999, NOW() + INTERVAL 1 DAY, '999', 1, 99, 1001, 'future entry')");
		// The try makes sure the future entry is deleted even if an assertion fails, since while
		// it stands every new entry is refused, as this test shows.
		try {
			Gui.commitProgram();
			AddGeneralDiaryDetails screen = Gui.openMenu("showGeneralDiary");
			fillGdEntry(screen, "Arrival", subject, "The patrol came back to the station.");
			Gui.click(Gui.field(screen, "gd_RollCallTab_SubmitButton"));
			// The refused entry is not saved, the message names the system date, and the
			// application goes back to the Login window.
			assertTrue(Gui.rows("SELECT * FROM t_gd_entry WHERE GD_SUBJECT = ?", subject).isEmpty());
			assertEquals("The system date stands before the last entry saved. Set the correct date and time and log in again.", Gui.lastMessage());
			assertFalse(CCTNSAPP.getInstance().isShowing(), "the main window is closed");
			assertTrue(Login.getLoginInstance().isShowing(), "the Login window is back");
		} finally {
			Gui.update("DELETE FROM t_gd_entry WHERE GD_NUM = 1001999912319999");
		}
		// once the clock stands after the last entry again, the same entry is taken
		Gui.login("SHO1", "Sho@1234");
		addEntry("Arrival", subject, "The patrol came back to the station.");
	}

	/** Adds a plain entry for the SHO through the entry screen and returns its row. */
	static Map<String, Object> addEntry(String type, String subject, String brief) {
		AddGeneralDiaryDetails screen = Gui.openMenu("showGeneralDiary");
		fillGdEntry(screen, type, subject, brief);
		Gui.click(Gui.field(screen, "gd_RollCallTab_SubmitButton"));
		// entry asserts that exactly one row has the subject, so the subject must be unique.
		return entry(subject);
	}

	private static Map<String, Object> entry(String subject) {
		// A subject used twice, or a save that did not happen, fails here with the collected
		// messages in the report.
		List<Map<String, Object>> rows = Gui.rows("SELECT * FROM t_gd_entry WHERE GD_SUBJECT = ?", subject);
		assertEquals(1, rows.size(), "one entry with subject " + subject + "; messages " + Gui.MESSAGES);
		// the number the screen gave is this entry's alone (the view, print and acts go by it)
		Object gdNum = rows.get(0).get("GD_NUM");
		assertEquals(1, Gui.rows("SELECT GD_NUM FROM t_gd_entry WHERE GD_NUM = ?", gdNum).size(), "GD number " + gdNum + " taken once");
		return rows.get(0);
	}

	/** Types into a count field as the user does, so that the totals are worked out again. */
	private static void typeKeys(JTextField field, String text) {
		// Sets the text and then sends a key release inside Gui.run, since setText alone fires no
		// key listener; the key sent is always 0, whatever the text.
		Gui.run(() -> {
			field.setText(text);
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_0, '0'));
		});
	}

	private static void assertReportShown(String title) {
		// Looks through all windows for a showing report viewer whose title equals the one given.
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
