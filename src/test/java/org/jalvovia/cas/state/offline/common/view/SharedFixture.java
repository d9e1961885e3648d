package org.jalvovia.cas.state.offline.common.view;

import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.openDialog;
import static org.jalvovia.cas.state.offline.Gui.pause;
import static org.jalvovia.cas.state.offline.Gui.selectContaining;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.appUpdate;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.frameOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.missingCattle.AddEnquiryDetailMissingCattleSearch;
import org.jalvovia.cas.state.offline.view.missingCattle.AddEnquiryDetails;
import org.jalvovia.cas.state.offline.view.missingCattle.AddEnquiryDetailsPanel;
import org.jalvovia.cas.state.offline.view.missingCattle.MissingCattleRegistration;
import org.jalvovia.cas.state.offline.view.missingCattle.MissingCattleRegistrationPanel;

/**
 * Records the shared parts are tried on, made through the screens that use them: a missing cattle
 * registration (whose screens hold the GD search, the file upload and its view, and which the
 * status search prints), a GD entry to pick.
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

	/** A GD entry of the type given, with the subject given, made two hours ago; returns its number. */
	public static String addGdEntry(int type, String subject) {
		appUpdate("INSERT INTO t_gd_entry (GD_NUM, GD_SRNO, GD_TYPE_CD, GD_DT, IS_GD_NUM_USED, LANG_CD, PS_CD, GD_SUBJECT, "
				+ "GD_FOR_NAME, GD_FOR_RANK, GD_FOR_NUM) SELECT CONCAT(1001, YEAR(NOW()), LPAD(COUNT(*) + 1, 5, '0')), "
				+ "COUNT(*) + 1, ?, NOW() - INTERVAL 2 HOUR, 'N', 99, 1001, ?, 'Ravi Kumar', 'Inspector', 'B101' FROM t_gd_entry",
				type, subject);
		return String.valueOf(Gui.rows("SELECT GD_NUM FROM t_gd_entry WHERE GD_SUBJECT = ?", subject).get(0).get("GD_NUM"));
	}

	/** Searches the GD dialog by subject and returns its result table. */
	public static JTable searchGd(SearchGDDialog dialog, String subject) {
		Gui.type(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		return Gui.field(dialog, "gdDetailsTable");
	}

	/** Registers a missing cattle of the owner given through Registration > Missing Cattle; returns its number. */
	public static String registerMissingCattle(String owner) {
		MissingCattleRegistration screen = Gui.openMenu("showAddMissingCattle");
		MissingCattleRegistrationPanel panel = Gui.field(screen, "missingCattleRegistrationPanel");
		String subject = "Cattle missing " + System.nanoTime();
		addGdEntry(24, subject);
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
		Gui.run(() -> {
			table.setRowSelectionInterval(row, row);
			table.editCellAt(row, 1);
		});
		Gui.click((AbstractButton) Gui.call(table::getEditorComponent));
	}
}
