package org.jalvovia.cas.state.offline.view.investigation;

import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Bail (Investigation > Bail Details, as IO1): the arrested accused of an FIR is found, the bail
 * application received for him opens, and the bail granted is recorded; then the checks of the
 * form.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class BailTest {

	private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

	@Test
	void recordBailGrantedByPoliceToArrestedAccused() throws Exception {
		String name = Steps.name("Arrested");
		String fir = firWithArrestedAccused(name);
		String gd = "Bail " + System.nanoTime();
		addGdEntry(26, gd);
		AddBailGrantDetails form = openBail(fir, name);
		chooseAccused(form);
		Gui.click(Gui.field(form, "bailGrantYesRadioButton"));
		Gui.select(Gui.<JComboBox<?>>field(form, "bailByComboBox"), "Police");
		Gui.type(Gui.field(form, "grantingBailDateTxtField"), TODAY);
		pickGd(form, gd);
		addActSection(form);
		Gui.click(Gui.field(form, "suretyTypeUnknownRadioButton"));
		Gui.click(Gui.field(form, "bailGrantDetailSubmitButton"));
		assertEquals("The bail details are saved.", Gui.lastMessage());
		Object accused = Gui.rows("SELECT ACCUSED_SRNO FROM t_accused_info WHERE FIR_REG_NUM = ? AND FIRST_NAME = ?", fir, name).get(0).get("ACCUSED_SRNO");
		Map<String, Object> bail = Gui.rows("SELECT * FROM t_accused_bail_details WHERE ACCUSED_SRNO = ?", accused).get(0);
		assertEquals("Yes", bail.get("BAIL_STATUS"));
		assertEquals("P", bail.get("BAIL_BY_POL_COURT"));
		assertEquals("4", bail.get("BAIL_TYPE_CD"));
		assertEquals(fir + "01", bail.get("BAILER_SRNO"));
		assertEquals(1, Gui.rows("SELECT * FROM t_fir_act_section_bail_ntl WHERE BAILER_SRNO = ? AND ACT_CD = 43 AND SECTION_CD = '43-302'",
				fir + "01").size());
		// the search the screen returns to lists the accused with the bail granted
		AddDetailsBailApplicationReceived search = Gui.frame(AddDetailsBailApplicationReceived.class);
		JTable found = search(search, fir);
		assertEquals("Granted", Gui.call(() -> found.getValueAt(rowOf(found, name), 4)));
	}

	@Test
	void bailNeedsAccusedGrantAndActs() throws Exception {
		String name = Steps.name("Rule");
		String fir = firWithArrestedAccused(name);
		AddBailGrantDetails form = openBail(fir, name);
		AbstractButton submit = Gui.field(form, "bailGrantDetailSubmitButton");
		Gui.click(submit);
		assertEquals("Please select the accused.", Gui.lastMessage());
		chooseAccused(form);
		Gui.click(submit);
		assertEquals("Please select Bail Granted .", Gui.lastMessage());
		Gui.click(Gui.field(form, "bailGrantYesRadioButton"));
		Gui.click(submit);
		assertEquals("Please add the acts and sections of the bail.", Gui.lastMessage());
		addActSection(form);
		Gui.click(submit);
		assertTrue(Gui.lastMessage().startsWith("Bail by "), Gui.lastMessage());
		assertEquals(0, Gui.rows("SELECT * FROM t_accused_bail_details WHERE FIR_REG_NUM = ?", fir).size());
	}

	/** An FIR of IO1's cases whose accused IO1 has arrested, under the first name given, through the arrest memo. */
	private static String firWithArrestedAccused(String name) {
		return Steps.firWithArrest(name);
	}

	/** Investigation > Bail Details as IO1: the arrested accused of the FIR found and his bail application opened. */
	private static AddBailGrantDetails openBail(String fir, String name) throws Exception {
		JTable found = search(Gui.openAsIo("showBailDetails"), fir);
		int row = rowOf(found, name);
		assertTrue(row >= 0, name + " not listed " + Gui.MESSAGES);
		Gui.clickLink(found, row, 1);
		return Gui.frame(AddBailGrantDetails.class);
	}

	/** The row of the accused whose full name (first, middle, last) starts with the first name given, or -1. */
	private static int rowOf(JTable found, String firstName) {
		return Gui.call(() -> {
			for (int r = 0; r < found.getRowCount(); r++) {
				if (String.valueOf(found.getValueAt(r, 3)).startsWith(firstName + " ")) {
					return r;
				}
			}
			return -1;
		});
	}

	/** Searches the arrested accused of the FIR (its number typed, the field takes digits only); returns the list. */
	private static JTable search(AddDetailsBailApplicationReceived search, String fir) {
		Gui.click(Gui.field(search, "addBailFIRRadioButton"));
		JTextField number = Gui.field(search, "addBailDetailsFIRPettyCaseTextField");
		Gui.type(number, "");
		Gui.typeKeys(number, "No." + fir.substring(fir.length() - 4));
		assertEquals(fir.substring(fir.length() - 4), Gui.call(number::getText));
		Gui.click(Gui.field(search, "bailSearchButton"));
		return Gui.field(search, "addBailDetailsTable");
	}

	/** Ticks the accused in the list of the case's arrested accused. */
	private static void chooseAccused(AddBailGrantDetails form) {
		JTable accused = Gui.field(form, "bailGrantDetailsTable");
		Gui.clickLink(accused, 0, 1);
	}

	/** The bail GD entry of the subject given, picked through the GD search window. */
	private static void pickGd(AddBailGrantDetails form, String subject) throws Exception {
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(form, "gdSearchButton")::doClick);
		SearchGDDialog dialog = Gui.waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof SearchGDDialog && w.isShowing()) {
					return (SearchGDDialog) w;
				}
			}
			return null;
		});
		Gui.type(Gui.<JTextField>field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable gdTable = Gui.field(dialog, "gdDetailsTable");
		Gui.run(() -> gdTable.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		Gui.waitFor(() -> Gui.<JTextField>field(form, "bailGDNoTxtField").getText().isEmpty() ? null : "");
	}

	/** Adds IPC 302, the first section of the act, to the acts and sections of the bail (Add empties the combos again). */
	private static void addActSection(AddBailGrantDetails form) throws Exception {
		JTable acts = Gui.field(form, "gdActSectionTable");
		int before = Gui.call(acts::getRowCount);
		Gui.select(Gui.<JComboBox<?>>field(form, "actsCombo"), "Indian Penal Code, 1860");
		Gui.select(Gui.<JComboBox<?>>field(form, "sectionsCombo"), "302");
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(form, "addButton")::doClick);
		Gui.waitFor(() -> Gui.call(acts::getRowCount) > before ? "" : null);
	}
}
