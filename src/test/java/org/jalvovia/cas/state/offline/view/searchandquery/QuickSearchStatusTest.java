package org.jalvovia.cas.state.offline.view.searchandquery;

import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Search and View > Quick Status Search: the status of records that the module screens saved. */
class QuickSearchStatusTest {

	/** An FIR registered through its screens is found by the last digits of its number. */
	@Test
	void registeredFirIsFoundWithItsStatus() {
		String fir = FirFixture.registerFir();
		Object sessions = sessions();
		QuickSearchStatus screen = search("FIR", last4(fir), "", "");
		assertEquals(sessions, sessions(), "the search leaves no connection to the database open behind it");
		JTable grid = Gui.field(screen, "searchTabel");
		assertEquals(1, (int) Gui.call(grid::getRowCount), Gui.MESSAGES.toString());
		assertEquals("FIR", Gui.call(() -> grid.getValueAt(0, 1)));
		assertTrue(String.valueOf(Gui.call(() -> grid.getValueAt(0, 2))).endsWith(last4(fir)));
		assertTrue(Gui.call(Gui.<JButton>field(screen, "printBtn")::isVisible));
	}

	/**
	 * Each registration type reads its own module's tables: a record saved through the module's
	 * screens (its test's own steps) is found under its type.
	 */
	@ParameterizedTest
	@CsvSource({
			"Complaint, view.complaint.ComplaintTest, register",
			"Medico Legal Case (MLC), view.mlc.MlcTest, register",
			"Dead Animal, view.deadAnimal.DeadAnimalTest, register",
			"Stranger Roll, view.strangerRoll.StrangerRollTest, prepare",
			"Unclaimed/Abandoned Property, view.unclaimedAbandonedProperty.UnclaimedAbandonedPropertyTest, register",
			"Unidentified Dead Body / Unnatural Death, view.uidb.UidbTest, register" })
	void recordOfEachTypeIsFoundUnderItsType(String type, String testClass, String step) throws Exception {
		String number = register(testClass, step, "Quick" + Long.toString(System.nanoTime() % 100000000L, 36).replaceAll("[0-9]", "q"));
		String digits = "Complaint".equals(type) ? number.substring(number.length() - 7) : last4(number);
		JTable grid = Gui.field(search(type, digits, "", ""), "searchTabel");
		assertEquals(1, (int) Gui.call(grid::getRowCount), type + " " + number + " " + Gui.MESSAGES);
		assertEquals(type, Gui.call(() -> grid.getValueAt(0, 1)));
		if ("Complaint".equals(type)) {
			// no enquiry officer yet: the status says the complaint is registered
			assertEquals("Complaint registered", String.valueOf(Gui.call(() -> grid.getValueAt(0, 4))).trim());
		}
	}

	/**
	 * A lost property registration is listed once, with its enquiry officer's name, though the
	 * officer's staff row stands in a second language too.
	 */
	@Test
	void lostPropertyIsListedOnceWithItsEnquiryOfficer() throws Exception {
		String number = LostPropertyTest.register("Quickstatus", "300", "No");
		LostPropertyTest.appUpdate("INSERT INTO m_ps_staff_info (PS_STAFF_CD, LANG_CD, PERSON_CODE, PERSON_FULL_NAME, OFFICE_CD, PS_CD)"
				+ " SELECT PS_STAFF_CD, 6, PERSON_CODE, 'रवि कुमार', OFFICE_CD, PS_CD FROM m_ps_staff_info WHERE PS_STAFF_CD = 'PS0001' AND LANG_CD = 99");
		try {
			JTable grid = Gui.field(search("Lost Property", last4(number), "", ""), "searchTabel");
			assertEquals(1, (int) Gui.call(grid::getRowCount), number + " " + Gui.MESSAGES);
			assertTrue(Gui.call(() -> {
				for (int c = 0; c < grid.getColumnCount(); c++) {
					if ("Ravi Kumar".equals(String.valueOf(grid.getValueAt(0, c)).trim())) {
						return true;
					}
				}
				return false;
			}), "no enquiry officer shown");
		} finally {
			LostPropertyTest.appUpdate("DELETE FROM m_ps_staff_info WHERE PS_STAFF_CD = 'PS0001' AND LANG_CD = 6");
		}
	}

	/** A from date after the to date is refused before any search runs. */
	@Test
	void fromDateAfterToDateIsRefused() {
		JTable grid = Gui.field(search("FIR", "", "02/01/2020", "01/01/2020"), "searchTabel");
		assertEquals("The from date cannot be after the to date.", Gui.lastMessage());
		assertEquals(0, (int) Gui.call(grid::getRowCount));
	}

	/** Opens the screen from the menu, chooses the type, types the number and dates, and searches. */
	static QuickSearchStatus search(String type, String number, String from, String to) {
		QuickSearchStatus screen = Gui.openMenu("showQuickSearchStatus");
		Gui.select(Gui.<JComboBox<?>>field(screen, "regTypeCmbBox"), type);
		Gui.typeKeys(Gui.<JTextField>field(screen, "regNoTxtField"), number);
		Gui.run(() -> {
			Gui.<JTextField>field(screen, "dateFromTxtField").setText(from);
			Gui.<JTextField>field(screen, "dateToTxtField").setText(to);
		});
		ResourceBundle search = ResourceBundle.getBundle("properties.SearchProperties_en", CCTNSAPP.getLoggedInUserDto().getLocale());
		Gui.MESSAGES.clear();
		Gui.click(Gui.button(screen.getContentPane(), search.getString("FIR_Link_Search")));
		return screen;
	}

	/** The connections open on the database server under the program's user. */
	private static Object sessions() {
		return Gui.rows("SELECT COUNT(*) N FROM information_schema.PROCESSLIST WHERE USER = SUBSTRING_INDEX(CURRENT_USER(), '@', 1)").get(0).get("N");
	}

	/** Runs a registration step of a module's test (package-private there) and returns the number. */
	static String register(String testClass, String step, String name) throws Exception {
		Method m = Class.forName("org.jalvovia.cas.state.offline." + testClass).getDeclaredMethod(step, String.class);
		m.setAccessible(true);
		try {
			return (String) m.invoke(null, name);
		} catch (InvocationTargetException ex) {
			throw (Exception) ex.getCause();
		}
	}
}
