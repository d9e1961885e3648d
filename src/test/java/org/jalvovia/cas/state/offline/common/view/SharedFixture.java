package org.jalvovia.cas.state.offline.common.view;

import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.openDialog;
import static org.jalvovia.cas.state.offline.Gui.pause;
import static org.jalvovia.cas.state.offline.Gui.selectContaining;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.frameOf;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.waitForDialog;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.generaldiary.AddGeneralDiaryDetails;
import org.jalvovia.cas.state.offline.view.missingCattle.AddEnquiryDetailMissingCattleSearch;
import org.jalvovia.cas.state.offline.view.missingCattle.AddEnquiryDetails;
import org.jalvovia.cas.state.offline.view.missingCattle.AddEnquiryDetailsPanel;
import org.jalvovia.cas.state.offline.view.missingCattle.MissingCattleRegistration;
import org.jalvovia.cas.state.offline.view.missingCattle.MissingCattleRegistrationPanel;

/**
 * Records the shared parts are tried on, made through the screens that use them: a missing cattle
 * registration (whose screens hold the GD search, the file upload and its view, and which the
 * status search prints), a GD entry to pick (made through the General Diary Entry screen).
 */
public final class SharedFixture {

	public static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

	private SharedFixture() {
	}

	/** A name not used before, so that each run finds its own record. */
	public static String unique(String prefix) {
		StringBuilder name = new StringBuilder(prefix);
		for (char c : Long.toString(System.nanoTime() % 1_000_000_000L).toCharArray()) {
			name.append((char) ('a' + c - '0'));
		}
		return name.toString();
	}

	/**
	 * A GD entry of the type given with the subject given, made as a user makes it: through
	 * Registration > General Diary > General Diary Entry, by the user logged in (SHO1 when no one
	 * is); returns its number. The entry screen takes the place of the screen opened from the menu
	 * before, so the entry is made before the screen that picks it is opened.
	 */
	public static String addGdEntry(int type, String subject) {
		CCTNSAPP app = CCTNSAPP.getInstance() != null ? CCTNSAPP.getInstance() : Gui.session();
		Gui.run(() -> app.openMenu("showGeneralDiary"));
		AddGeneralDiaryDetails screen = Gui.frame(AddGeneralDiaryDetails.class);
		Map<String, String> types = Gui.field(screen, "gd_GeneralInformationTab_GeneralDiaryTypeMap");
		assertNotNull(types.get(String.valueOf(type)), "General Diary Entry offers no GD type " + type + ": " + types);
		fillGdEntry(screen, types.get(String.valueOf(type)), subject, "Entered at the station for the record that follows.");
		Gui.click(Gui.field(screen, "gd_RollCallTab_SubmitButton"));
		List<Map<String, Object>> rows = Gui.rows("SELECT GD_NUM FROM t_gd_entry WHERE GD_SUBJECT = ? AND GD_TYPE_CD = ?", subject, type);
		assertEquals(1, rows.size(), "GD entry " + subject + "; messages " + Gui.MESSAGES);
		return String.valueOf(rows.get(0).get("GD_NUM"));
	}

	/** Fills the entry screen: the type, the station's officer PIS0001, the subject typed key by key, the brief. */
	public static void fillGdEntry(AddGeneralDiaryDetails screen, String type, String subject, String brief) {
		Gui.select(Gui.field(screen, "gd_GeneralInformationTab_GeneralDiaryTypeCombo"), type);
		JComboBox<?> officer = Gui.field(screen, "gd_GeneralInformationTab_EntryforOfficerCombo");
		Gui.run(() -> {
			for (int i = 0; i < officer.getItemCount(); i++) {
				if (String.valueOf(officer.getItemAt(i)).contains("PIS0001")) {
					officer.setSelectedIndex(i);
				}
			}
		});
		JTextArea subjectArea = Gui.field(screen, "gd_GDSubjectTextArea");
		Gui.type(subjectArea, "");
		Gui.typeKeys(subjectArea, subject);
		Gui.type(Gui.field(screen, "gd_GeneralDiaryBriefTextArea"), brief);
	}

	/** Searches the GD dialog by subject and returns its result table. */
	public static JTable searchGd(SearchGDDialog dialog, String subject) {
		Gui.type(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		return Gui.field(dialog, "gdDetailsTable");
	}

	/**
	 * Fills the jewellery table of a property dialog the way a user does: Add More, then a gold
	 * chain of the value and description given in its first row.
	 */
	public static void fillGoldChain(JDialog dialog, String value, String description) {
		Gui.click(Gui.find(dialog, JButton.class, b -> b.isShowing() && "Add More".equals(b.getText())));
		JTable items = Gui.find(dialog, JTable.class, t -> t.isShowing() && t.getColumnCount() == 9);
		Gui.run(() -> {
			items.changeSelection(0, 1, false, false);
			items.editCellAt(0, 1);
			((JComboBox<?>) items.getEditorComponent()).setSelectedItem("Gold Chain");
			if (items.isEditing()) {
				items.getCellEditor().stopCellEditing();
			}
			items.setValueAt("1", 0, 2);
			items.setValueAt(value, 0, 5);
			items.setValueAt(description, 0, 7);
		});
	}

	/**
	 * Fills the coin/currency table of a property dialog the way a user does: Add, then in its first
	 * row the first kind, type, genuineness and denomination, the pieces and value given, and the
	 * country in the row's other details; returns the type chosen.
	 */
	public static String fillCoins(JDialog item, String pieces, String value) {
		JTable coins = Gui.find(item, JTable.class, t -> t.isShowing() && t.getColumnCount() == 12);
		Gui.click(Gui.find(item, JButton.class, b -> b.isShowing() && "Add".equals(b.getText())));
		CommonViewTest.pick(coins, 0, 1, 1);
		String type = CommonViewTest.pick(coins, 0, 2, 1);
		CommonViewTest.pick(coins, 0, 3, 1);
		CommonViewTest.pick(coins, 0, 7, 1);
		Gui.run(() -> {
			coins.setValueAt(pieces, 0, 8);
			coins.setValueAt(value, 0, 9);
		});
		SwingUtilities.invokeLater(() -> {
			coins.changeSelection(0, 10, false, false);
			MouseEvent click = new MouseEvent(coins, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : coins.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
		JDialog other = waitForDialog(d -> d != item && Gui.find(d, JLabel.class, l -> String.valueOf(l.getText()).contains("Country")) != null);
		Gui.run(() -> Gui.findAll(other, JComboBox.class, c -> c.isShowing()).forEach(c -> c.setSelectedIndex(1)));
		Gui.click(Gui.find(other, JButton.class, b -> b.isShowing() && "Save".equals(b.getText())));
		waitClosed(other);
		return type;
	}

	/** Registers a missing cattle of the owner given through Registration > Missing Cattle; returns its number. */
	public static String registerMissingCattle(String owner) {
		String subject = "Cattle missing " + System.nanoTime();
		addGdEntry(24, subject);
		MissingCattleRegistration screen = Gui.openMenu("showAddMissingCattle");
		MissingCattleRegistrationPanel panel = Gui.field(screen, "missingCattleRegistrationPanel");
		SearchGDDialog dialog = (SearchGDDialog) openDialog(Gui.field(panel, "gdSearchButton"));
		JTable gd = searchGd(dialog, subject);
		Gui.run(() -> gd.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		waitClosed(dialog);
		Gui.type(panel.missingDateText, TODAY);
		Gui.type(panel.missingPlaceText, "Village pond");
		Gui.type(panel.ownerNameText, owner);
		Gui.select(panel.cattleTypeComboBox, "Others");
		Gui.type(panel.typeOfCattleOtherDetailTextfld, "Mule");
		Gui.type(panel.appearenceDetailText, "Brown with a white patch");
		Gui.type(panel.cattleValueText, "25000");
		selectContaining(panel.enquiryOfficerComboBox, "Ravi");
		AddressInformationPanelNew address = Gui.field(screen, "addressInformationPanel");
		Gui.type(address.permanentHouseNoText, "12");
		Gui.type(address.permanentVillageTownCityText, "Rampur");
		Gui.select(address.permanentStateComboBox, "Demo State");
		Gui.select(address.permanentDistrictComboBox, "North District");
		Gui.answer = "No";
		try {
			Gui.click(Gui.field(screen, "submitButton"));
		} finally {
			Gui.answer = null;
		}
		return (String) Gui.rows("SELECT CATTLE_REG_NUM FROM t_missing_cattle_registration WHERE OWNER_NAME = ?", owner)
				.get(0).get("CATTLE_REG_NUM");
	}

	/** Adds enquiry details (cattle not found, no FIR) through Enquiry > Add Enquiry Details. */
	public static void addMissingCattleEnquiry(String regNum, String details) {
		// the latest enquiry row is found by its creation time (seconds): not in the second of the assignment
		pause(1100);
		AddEnquiryDetailMissingCattleSearch pending = Gui.openMenu("addEnquiryDetailsMissingCattle");
		clickRow(Gui.field(pending, "searchViewMissingCattleTable"), regNum);
		AddEnquiryDetails enquiry = frameOf(AddEnquiryDetails.class);
		AddEnquiryDetailsPanel panel = Gui.field(enquiry, "addEnquiryDetailsPanel");
		Gui.type(Gui.<JTextField>field(panel, "dateText1"), TODAY);
		Gui.type(Gui.<JTextArea>field(panel, "detailsOfEnquiryTextArea"), details);
		Gui.type(Gui.<JTextField>field(panel, "nameOfKanjiHouseSearchedText"), "Kanji House No. 2");
		Gui.type(Gui.<JTextField>field(panel, "dateText2"), TODAY);
		Gui.click(Gui.field(panel, "registerFIRNo"));
		Gui.click(Gui.field(panel, "isMissingCattleFoundNo"));
		Gui.click(Gui.field(enquiry, "submitButton"));
	}

	/** The row whose column 1 shows the last four digits of the number given (-1: none). */
	public static int rowOf(JTable table, String regNum) {
		return Gui.call(() -> {
			for (int r = 0; r < table.getRowCount(); r++) {
				if (String.valueOf(table.getValueAt(r, 1)).startsWith(last4(regNum))) {
					return r;
				}
			}
			return -1;
		});
	}

	/** Clicks the row of the registration, as the lists open it. */
	public static void clickRow(JTable table, String regNum) {
		int row = rowOf(table, regNum);
		assertTrue(row >= 0, regNum + " not listed");
		Gui.run(() -> {
			table.setRowSelectionInterval(row, row);
			MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : table.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
	}

	/** Presses the link button in column 1 of the registration's row. */
	public static void clickLink(JTable table, String regNum) {
		int row = rowOf(table, regNum);
		assertTrue(row >= 0, regNum + " not listed");
		Gui.clickLink(table, row, 1);
	}
}
