/*
 * Exercises lost property registration, its search and view, action taken on its items and its
 * printed reports by driving the Swing screens through the Gui helpers and then reading the rows
 * they write. register is the main setup: it makes a GD entry with a unique subject, picks it
 * through the GD search, adds items through the item dialog, fills the complainant and officer tab
 * and submits, answering the print question through Gui.answer. The action taken helpers reuse a
 * registration, open an item's action dialog from the last table column and attach files through
 * the file chooser, found by polling the open windows. Each time Gui.answer is set before a click
 * it is reset in a finally block, so a failing click leaves no answer for later dialogs.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import static org.jalvovia.cas.state.offline.Gui.clickCell;
import static org.jalvovia.cas.state.offline.Gui.openDialog;
import static org.jalvovia.cas.state.offline.Gui.pause;
import static org.jalvovia.cas.state.offline.Gui.selectContaining;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.junit.jupiter.api.Test;

/** Lost property: registration with its items, search and view, action taken, reports. */
public class LostPropertyTest {

	/** A GD entry of the lost property type (81), made through General Diary Entry, to register against; its subject finds it. */
	private static String newGdEntry() {
		// The nanoTime suffix makes the subject unique, so chooseGd's subject search finds the
		// single row it asserts.
		String subject = "Lost purse " + System.nanoTime();
		addGdEntry(81, subject);
		return subject;
	}

	/**
	 * Writes a row through the program's own connection and commits, so that the program sees it
	 * (after its first save the connection reads inside one open transaction).
	 */
	public static void appUpdate(String sql, Object... params) {
		Gui.session();
		Gui.call(() -> {
			java.sql.Connection con = org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao.getConnection();
			// Parameters are bound in order to placeholders 1, 2 and so on, so params must match
			// the question marks of sql one for one.
			try (java.sql.PreparedStatement ps = con.prepareStatement(sql)) {
				for (int i = 0; i < params.length; i++) {
					ps.setObject(i + 1, params[i]);
				}
				ps.executeUpdate();
			}
			// Commits only when the connection is not in auto-commit mode, where each statement is
			// already committed.
			if (!con.getAutoCommit()) {
				con.commit();
			}
			// Gui.call needs a result, so the block returns null.
			return null;
		});
	}

	/** Chooses the GD entry with the subject given through the registration's GD search. */
	static void chooseGd(JButton gdSearchButton, String subject) {
		SearchGDDialog dialog = (SearchGDDialog) openDialog(gdSearchButton);
		Gui.type(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable table = Gui.field(dialog, "gdDetailsTable");
		// Exactly one GD entry must match the subject; if not, the messages shown are reported.
		assertEquals(1, (int) Gui.call(table::getRowCount), Gui.MESSAGES.toString());
		// The row is selected on the event thread through Gui.run before Submit reads the
		// selection.
		Gui.run(() -> table.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(dialog, "submitButton"));
		waitClosed(dialog);
	}

	public static String yesterday() {
		// 24 hours before now in dd/MM/yyyy HH:mm, a past time that passes the registration's
		// future-date rule.
		return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
	}

	/** Adds one coin/currency item of the value given through the item dialog. */
	static void addCurrencyItem(RegistrationLostProperty screen, String value) {
		PropetryDetailsPanel panel = Gui.field(screen, "propetryDetailsPanel");
		JDialog dialog = openDialog(Gui.field(panel, "addNewButton"));
		// The first combo box in the dialog is taken as the category; once COIN/CURRENCY is
		// chosen, the value field is the first showing editable text field.
		JComboBox<?> category = Gui.find(dialog, JComboBox.class, c -> true);
		Gui.select(category, "COIN/CURRENCY");
		JTextField valueField = Gui.find(dialog, JTextField.class, f -> f.isShowing() && f.isEditable());
		Gui.type(valueField, value);
		Gui.click(Gui.find(dialog, JButton.class, b -> b.isShowing() && "Save".equals(b.getText())));
		waitClosed(dialog);
	}

	/** Adds one jewellery item (a gold chain of the value given) through the item dialog. */
	static void addJewelleryItem(RegistrationLostProperty screen, String value) {
		PropetryDetailsPanel panel = Gui.field(screen, "propetryDetailsPanel");
		JDialog dialog = openDialog(Gui.field(panel, "addNewButton"));
		Gui.select(Gui.find(dialog, JComboBox.class, c -> true), "JEWELLERY");
		// The type combo is picked as the showing combo box whose model contains "Gold Chain".
		Gui.select(Gui.find(dialog, JComboBox.class, c -> c.isShowing() && ((javax.swing.DefaultComboBoxModel<?>) c.getModel()).getIndexOf("Gold Chain") >= 0), "Gold Chain");
		// Showing editable fields are sorted top to bottom, then left to right, by screen position
		// read on the event thread, so the first two fields of the layout get "1" and the value.
		List<JTextField> fields = Gui.call(() -> {
			List<JTextField> all = Gui.findAll(dialog, JTextField.class, f -> f.isShowing() && f.isEditable());
			all.sort((a, b) -> a.getLocationOnScreen().y != b.getLocationOnScreen().y
					? Integer.compare(a.getLocationOnScreen().y, b.getLocationOnScreen().y)
					: Integer.compare(a.getLocationOnScreen().x, b.getLocationOnScreen().x));
			return all;
		});
		Gui.type(fields.get(0), "1");
		Gui.type(fields.get(1), value);
		Gui.type(Gui.find(dialog, JTextArea.class, a -> a.isShowing() && a.isEditable()), "Gold chain with a small pendant");
		Gui.click(Gui.find(dialog, JButton.class, b -> b.isShowing() && "Save".equals(b.getText())));
		waitClosed(dialog);
	}

	/** Fills the complainant and enquiry officer tabs with a valid complainant of the name given. */
	static void fillComplainantAndOfficer(RegistrationLostProperty screen, String firstName) {
		// Tab 1 holds the complainant fields; it is selected so they are showing before typing.
		Gui.run(() -> Gui.<javax.swing.JTabbedPane>field(screen, "lpRegistrationJTabPane").setSelectedIndex(1));
		JTextField[] person = Gui.field(screen, "compPersonalInfoTextField");
		// person[1] is the first name, as the rules test shows by the First Name messages it gets
		// from this field.
		Gui.typeKeys(person[1], firstName);
		Gui.type(person[3], "Sharma");
		Gui.type(person[8], "Ramesh Sharma");
		Gui.select(Gui.field(screen, "compPersonalInfoGenderCombo"), "Male");
		Gui.select(Gui.field(screen, "compPersonalInfoRelationTypeCombo"), "Father");
		AddressInformationPanelNew address = Gui.field(screen, "complainantAddressPanel");
		Gui.type(Gui.field(address, "permanentVillageTownCityText"), "Rampur");
		// Country, state and district are each picked by index 1, in that order.
		Gui.select(Gui.field(address, "permanentCountryComboBox"), 1);
		Gui.select(Gui.field(address, "permanentStateComboBox"), 1);
		Gui.select(Gui.field(address, "permanentDistrictComboBox"), 1);
		Gui.click((JRadioButton) Gui.field(address, "yesRadioButton"));
		// The enquiry officer is the entry containing "Ravi"; the first registration test expects
		// EO_CD PS0001 for it.
		selectContaining(Gui.field(screen, "EOCombo"), "Ravi");
		// This remarks text is longer than the 10-character minimum the rules test checks.
		Gui.type((JTextArea) Gui.field(screen, "RemarksTextArea"), "Purse lost near the bus stand");
	}

	/**
	 * Registers a lost coin/currency item of the value given for a complainant of the name given,
	 * answering the print question as given; returns the registration number.
	 */
	public static String register(String firstName, String value, String printAnswer) {
		// Registers with the currency item only.
		return register(firstName, value, printAnswer, false);
	}

	/** As register, with a gold chain of Rs. 20000 as a second item when asked. */
	static String register(String firstName, String value, String printAnswer, boolean withJewellery) {
		// Messages are cleared so the success check below sees only this registration's messages.
		Gui.MESSAGES.clear();
		String subject = newGdEntry();
		RegistrationLostProperty screen = Gui.openMenu("showLostProperty");
		chooseGd(Gui.field(screen, "gdSearchButton"), subject);
		Gui.type(Gui.field(screen, "dateTimePropertyMissingTextField"), yesterday());
		Gui.type(Gui.field(screen, "descJTxtFld"), "Bus stand, Rampur");
		addCurrencyItem(screen, value);
		if (withJewellery) {
			addJewelleryItem(screen, "20000");
		}
		fillComplainantAndOfficer(screen, firstName);
		// Gui.answer replies to the print question that follows Submit; it is reset in finally so
		// no later dialog gets it.
		Gui.answer = printAnswer;
		try {
			Gui.click(Gui.field(screen, "Submit"));
		} finally {
			Gui.answer = null;
		}
		// The registration is found by the complainant's first name, newest first by creation time
		// and, on a tie, by the higher number.
		List<Map<String, Object>> regs = Gui.rows("SELECT l.LOST_PROP_REG_NUM FROM t_lost_property_registration l"
				+ " JOIN t_person_info p ON p.PERSON_CODE = l.COMPLAINANT_CD WHERE p.FIRST_NAME = ? ORDER BY l.RECORD_CREATED_ON DESC, l.LOST_PROP_REG_NUM DESC", firstName);
		String regNum = String.valueOf(regs.get(0).get("LOST_PROP_REG_NUM"));
		// The message shows the last four digits and the year Gui.year takes from the number, e.g.
		// "Lost Property No. 0057 / " and then the year.
		assertTrue(Gui.MESSAGES.contains("Lost Property No. " + Gui.last4(regNum) + " / " + Gui.year(regNum) + " registered successfully. Do you want to print it?"),
				Gui.MESSAGES.toString());
		return regNum;
	}

	@Test
	void registerLostPropertyWithItemsAndFindItAgain() {
		String regNum = register("Asha", "1500", "No", true);
		List<Map<String, Object>> regs = Gui.rows("SELECT * FROM t_lost_property_registration WHERE LOST_PROP_REG_NUM = ?", regNum);
		assertEquals("Bus stand, Rampur", regs.get(0).get("LOST_PLACE"));
		assertEquals("PS0001", regs.get(0).get("EO_CD"));
		// Ordered by PROP_TYPE_CD, the currency item comes first and the jewellery item, type 17,
		// second.
		List<Map<String, Object>> items = Gui.rows("SELECT * FROM t_lost_prop_details WHERE LOST_PROP_REG_NUM = ? ORDER BY PROP_TYPE_CD", regNum);
		assertEquals(2, items.size());
		assertEquals("1500", items.get(0).get("PROP_VALUE"));
		assertEquals(17, items.get(1).get("PROP_TYPE_CD"));
		// The jewellery details are in t_property_jewelry under the item's PROP_REG_NUM.
		Map<String, Object> chain = Gui.rows("SELECT * FROM t_property_jewelry WHERE PROP_REG_NUM = ?", items.get(1).get("PROP_REG_NUM")).get(0);
		assertEquals("Gold chain with a small pendant", chain.get("DESCRIPTION"));
		assertEquals("20000", chain.get("LOST_VALUE"));
		// The currency details are keyed by PROP_CURR_SRNO, which holds the currency item's
		// PROP_REG_NUM.
		assertNotNull(Gui.rows("SELECT * FROM t_property_currency_det WHERE PROP_CURR_SRNO = ?", items.get(0).get("PROP_REG_NUM")).get(0));
		assertEquals(1001, regs.get(0).get("PS_CD"));
		assertEquals("SHO1", regs.get(0).get("RECORD_CREATED_BY"));

		SearchViewMissingPropertyDetails view = openFromSearch(regNum);
		// The view shows the complainant in labels, at the same indexes as the registration's text
		// fields.
		javax.swing.JLabel[] person = Gui.field(view, "compPersonalInfoTextField");
		assertEquals("Asha", Gui.call(person[1]::getText));
		assertEquals("Sharma", Gui.call(person[3]::getText));
		PropetryDetailsPanel itemsPanel = Gui.find(view.getContentPane(), PropetryDetailsPanel.class, p -> true);
		JTable itemTable = Gui.find(itemsPanel, JTable.class, t -> true);
		assertEquals(2, (int) Gui.call(itemTable::getRowCount));
		// Column 1 of the view's item table shows each item's category.
		assertEquals("COIN/CURRENCY", Gui.call(() -> itemTable.getValueAt(0, 1)));
		assertEquals("JEWELLERY", Gui.call(() -> itemTable.getValueAt(1, 1)));
	}

	/** Opens a registration from Search and View > Lost Property by its registration number link. */
	static SearchViewMissingPropertyDetails openFromSearch(String regNum) {
		SearchViewLostPropertyDetails search = Gui.openMenu("searchLostProperty");
		JTable table = Gui.field(search, "searchLPTable");
		// The list row is the one whose column 1 text is a suffix of the number, e.g. a cell
		// "0057" for a number ending 0057; -1 when none matches.
		int row = Gui.call(() -> {
			for (int i = 0; i < table.getRowCount(); i++) {
				if (regNum.endsWith(String.valueOf(table.getValueAt(i, 1)))) {
					return i;
				}
			}
			return -1;
		});
		assertTrue(row >= 0, "no row of " + regNum);
		Gui.clickLink(table, row, 1);
		// The first SearchViewMissingPropertyDetails among the desktop's internal frames is
		// returned as the view just opened.
		return Gui.call(() -> {
			for (javax.swing.JInternalFrame f : Gui.session().getDesktop().getAllFrames()) {
				if (f instanceof SearchViewMissingPropertyDetails) {
					return (SearchViewMissingPropertyDetails) f;
				}
			}
			throw new AssertionError("no view of " + regNum);
		});
	}

	/** The row of a registration in a list whose column 1 shows the last four digits of its number. */
	static int rowOf(JTable table, String regNum) {
		// Searched on the event thread through Gui.call; a missing row fails with the number in
		// the message.
		int row = Gui.call(() -> {
			for (int i = 0; i < table.getRowCount(); i++) {
				if (regNum.endsWith(String.valueOf(table.getValueAt(i, 1)))) {
					return i;
				}
			}
			return -1;
		});
		assertTrue(row >= 0, "no row of " + regNum);
		return row;
	}

	/**
	 * Returns the first open internal frame of the type given, or fails with an AssertionError
	 * naming the type.
	 */
	public static <T> T frameOf(Class<T> type) {
		return Gui.call(() -> {
			for (javax.swing.JInternalFrame f : Gui.session().getDesktop().getAllFrames()) {
				if (type.isInstance(f)) {
					return type.cast(f);
				}
			}
			throw new AssertionError("no " + type.getSimpleName() + " open");
		});
	}

	/** Opens a registration from Enquiry > Action Taken on Lost Property. */
	static ActionTakenOnLostProperty openActionTaken(String regNum) {
		ActionTakenOnLostPropertySearchView list = Gui.openMenu("actionTakenLostProperty");
		JTable table = Gui.field(list, "searchLPTable");
		// Clicking column 1 of the registration's row opens its Action Taken screen.
		clickCell(table, rowOf(table, regNum), 1);
		return frameOf(ActionTakenOnLostProperty.class);
	}

	/** A small document to upload, made once. */
	public static java.io.File document() {
		try {
			// Each call rewrites the same temp file with the same text and returns it, so callers
			// share one path and file name.
			java.io.File f = new java.io.File(System.getProperty("java.io.tmpdir"), "handover-receipt.txt");
			java.nio.file.Files.write(f.toPath(), "Receipt of the property handed over".getBytes());
			return f;
		} catch (java.io.IOException ex) {
			// The IOException is wrapped unchecked, so callers declare nothing.
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * Opens the action dialog of the first item, marks it recovered (or not) with the remarks given,
	 * optionally with an uploaded document, and presses Save.
	 */
	static JDialog actOnFirstItem(ActionTakenOnLostProperty screen, boolean recovered, String remarks, boolean withDocument) {
		PropetryDetailsPanel itemsPanel = Gui.find(screen.getContentPane(), PropetryDetailsPanel.class, p -> true);
		JTable itemTable = Gui.find(itemsPanel, JTable.class, t -> true);
		// The last column of the item table opens the item's action dialog.
		int actionColumn = Gui.call(() -> itemTable.getColumnCount() - 1);
		JDialog dialog = openDialog(itemTable, 0, actionColumn);
		Gui.click(Gui.find(dialog, JRadioButton.class, b -> b.getText().equals(recovered ? "Recovered" : "Not Recovered")));
		Gui.type(Gui.find(dialog, JTextArea.class, a -> a.isEditable()), remarks);
		if (withDocument) {
			Gui.click(Gui.find(dialog, JButton.class, b -> "Add".equals(b.getText())));
			// The upload table is told apart from other tables by its 7 columns; Add appends the
			// new row, so the last row is the one to fill.
			JTable files = Gui.find(dialog, JTable.class, t -> t.getColumnCount() == 7);
			int row = Gui.call(() -> files.getRowCount() - 1);
			// The browse cell is clicked later on the event thread because the file chooser dialog
			// it opens is modal and would block a direct click until it closes.
			SwingUtilities.invokeLater(() -> clickCell(files, row, 2));
			JDialog chooserDialog = waitForDialog(d -> Gui.find(d, javax.swing.JFileChooser.class, c -> true) != null);
			javax.swing.JFileChooser chooser = Gui.find(chooserDialog, javax.swing.JFileChooser.class, c -> true);
			// The chooser is given the document and approved on the event thread, which closes it
			// as pressing Open would.
			Gui.run(() -> {
				chooser.setSelectedFile(document());
				chooser.approveSelection();
			});
			Gui.run(() -> {
				// Columns 3 to 5 of the new row are set directly in the table instead of through
				// their editors.
				files.setValueAt("Document", row, 3);
				files.setValueAt("Scanned Copy", row, 4);
				files.setValueAt("Receipt of handing over", row, 5);
			});
		}
		Gui.click(Gui.find(dialog, JButton.class, b -> b.isShowing() && "Save".equals(b.getText())));
		// The dialog is returned so the caller can wait for it to close once Save is accepted.
		return dialog;
	}

	public static JDialog waitForDialog(java.util.function.Predicate<JDialog> test) {
		// Polls every 200 ms for up to 30 seconds, scanning the windows on the event thread for a
		// showing JDialog that passes the test; after that it fails with an AssertionError.
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			JDialog found = Gui.call(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && test.test((JDialog) w)) {
						return (JDialog) w;
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			pause(200);
		}
		throw new AssertionError("dialog not shown");
	}

	@Test
	void recordActionTakenOnLostProperty() {
		String regNum = register("Meena", "700", "No");
		ActionTakenOnLostProperty screen = openActionTaken(regNum);
		// The first item is marked recovered with remarks and one uploaded document, which the
		// file checks below look for.
		JDialog dialog = actOnFirstItem(screen, true, "Purse handed back to the owner", true);
		waitClosed(dialog);
		Gui.typeKeys(Gui.field(screen, "enquiryBriefTextArea"), "Purse found at the bus stand and returned");
		Gui.answer = "No";
		try {
			Gui.click(Gui.field(screen, "enquirySubmitButton"));
		} finally {
			Gui.answer = null;
		}
		List<Map<String, Object>> enquiry = Gui.rows("SELECT * FROM t_lost_prop_enquiry WHERE LOST_PROP_REG_NUM = ?", regNum);
		assertEquals(1, enquiry.size());
		// This message has no spaces around the slash and two spaces before the question, unlike
		// the registration message.
		assertTrue(Gui.MESSAGES.contains("Action taken saved for Lost Property No. " + Gui.last4(regNum) + "/" + Gui.year(regNum) + "  Do you want to print it?"),
				Gui.MESSAGES.toString());
		assertEquals("Y", enquiry.get(0).get("IS_PROP_RECOVERED"), Gui.MESSAGES.toString());
		assertEquals("Purse found at the bus stand and returned", enquiry.get(0).get("ENQ_DETAILS"));
		// The item dialog's remarks are stored as the closure description and the enquiry brief as
		// ENQ_DETAILS.
		assertEquals("Purse handed back to the owner", enquiry.get(0).get("ENQ_CLOSURE_DESC"));
		List<Map<String, Object>> files = Gui.rows("SELECT * FROM t_lost_property_files WHERE LOST_PROP_REG_NUM = ?", regNum);
		assertEquals(1, files.size());
		// The document from the action dialog is stored with FILE_BELONGS_TO "Action" under its
		// own file name.
		assertEquals("Action", files.get(0).get("FILE_BELONGS_TO"));
		assertEquals("handover-receipt.txt", files.get(0).get("FILE_NAME"));
	}

	/** Browses the file given into a row of an upload table through its file chooser. */
	static void browse(JTable files, int row, java.io.File file) {
		// The same chooser steps as in actOnFirstItem, for any row and file.
		SwingUtilities.invokeLater(() -> clickCell(files, row, 2));
		JDialog chooserDialog = waitForDialog(d -> Gui.find(d, javax.swing.JFileChooser.class, c -> true) != null);
		javax.swing.JFileChooser chooser = Gui.find(chooserDialog, javax.swing.JFileChooser.class, c -> true);
		Gui.run(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	@Test
	void actionTakenSavesEveryDocumentWhenTheSecondRowIsBrowsedFirst() throws java.io.IOException {
		String regNum = register("Nirmala", "600", "No");
		ActionTakenOnLostProperty screen = openActionTaken(regNum);
		JTable itemTable = Gui.find(Gui.find(screen.getContentPane(), PropetryDetailsPanel.class, p -> true), JTable.class, t -> true);
		JDialog dialog = openDialog(itemTable, 0, Gui.call(() -> itemTable.getColumnCount() - 1));
		Gui.click(Gui.find(dialog, JRadioButton.class, b -> b.getText().equals("Recovered")));
		Gui.type(Gui.find(dialog, JTextArea.class, a -> a.isEditable()), "Purse and papers handed back");
		JButton add = Gui.find(dialog, JButton.class, b -> "Add".equals(b.getText()));
		// Two clicks on Add give two upload rows, 0 and 1.
		Gui.click(add);
		Gui.click(add);
		JTable files = Gui.find(dialog, JTable.class, t -> t.getColumnCount() == 7);
		java.io.File statement = new java.io.File(document().getParentFile(), "owner-statement.txt");
		java.nio.file.Files.write(statement.toPath(), "Statement of the owner".getBytes());
		// Row 1 is browsed before row 0, so saving must not depend on the rows being filled in
		// order.
		browse(files, 1, statement);
		browse(files, 0, document());
		Gui.run(() -> {
			for (int row = 0; row < 2; row++) {
				files.setValueAt("Document", row, 3);
				files.setValueAt("Scanned Copy", row, 4);
				files.setValueAt("Papers of the handing over", row, 5);
			}
		});
		Gui.click(Gui.find(dialog, JButton.class, b -> b.isShowing() && "Save".equals(b.getText())));
		waitClosed(dialog);
		Gui.typeKeys(Gui.field(screen, "enquiryBriefTextArea"), "Purse and papers found at the bus stand");
		Gui.answer = "No";
		try {
			Gui.click(Gui.field(screen, "enquirySubmitButton"));
		} finally {
			Gui.answer = null;
		}
		// Ordered by name, handover-receipt.txt comes before owner-statement.txt.
		List<Map<String, Object>> saved = Gui.rows("SELECT FILE_NAME FROM t_lost_property_files WHERE LOST_PROP_REG_NUM = ? ORDER BY FILE_NAME", regNum);
		assertEquals(2, saved.size(), saved + " " + Gui.MESSAGES);
		assertEquals("handover-receipt.txt", saved.get(0).get("FILE_NAME"));
		assertEquals("owner-statement.txt", saved.get(1).get("FILE_NAME"));
	}

	/** The report viewer window of the title given, closed once found. */
	public static void assertReportShown(String title) {
		// Polls every 200 ms for up to 30 seconds for a showing JasperViewer whose title equals
		// the one given, disposing it once found so a later check cannot find the same window.
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			Window viewer = Gui.call(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof net.sf.jasperreports.view.JasperViewer && w.isShowing()
							&& ((java.awt.Frame) w).getTitle().equals(title)) {
						return w;
					}
				}
				return null;
			});
			if (viewer != null) {
				Gui.run(viewer::dispose);
				return;
			}
			pause(200);
		}
		throw new AssertionError("no report " + title);
	}

	@Test
	void printRegistrationViewAndActionTakenReports() {
		// Answering Yes to the print question opens the registration report, titled with the full
		// number.
		String regNum = register("Kavita", "900", "Yes");
		assertReportShown("Registration of Lost Property - " + regNum);

		SearchViewMissingPropertyDetails view = openFromSearch(regNum);
		// The view's Print button opens a report of its own title.
		Gui.click(Gui.button(view.getContentPane(), "Print"));
		assertReportShown("Search and View Lost Property - " + regNum);

		ActionTakenOnLostProperty screen = openActionTaken(regNum);
		// This time the item is marked not recovered, still with a document, and the print
		// question is answered Yes.
		waitClosed(actOnFirstItem(screen, false, "Not yet traced at the bus stand", true));
		Gui.typeKeys(Gui.field(screen, "enquiryBriefTextArea"), "Enquiry made with the bus stand staff");
		Gui.answer = "Yes";
		try {
			Gui.click(Gui.field(screen, "enquirySubmitButton"));
		} finally {
			Gui.answer = null;
		}
		assertReportShown("Action Taken of Lost Property - " + regNum);
	}

	/** Presses the button and checks that the last message shown contains the text given. */
	public static void expectMessage(AbstractButton button, String text) {
		// Clearing first makes Gui.lastMessage come from this click only; the check is a substring
		// match.
		Gui.MESSAGES.clear();
		Gui.click(button);
		assertTrue(Gui.lastMessage() != null && Gui.lastMessage().contains(text), text + " not in " + Gui.MESSAGES);
	}

	@Test
	void registrationRulesStopTheSaveWithTheirMessages() {
		// All registrations are counted, and the count is compared at the end to show no refused
		// submit saved one.
		int before = Gui.rows("SELECT * FROM t_lost_property_registration").size();
		String subject = newGdEntry();
		RegistrationLostProperty screen = Gui.openMenu("showLostProperty");
		JButton submit = Gui.field(screen, "Submit");
		// Each press shows the first rule not yet met; the steps fill one field at a time, so the
		// messages below follow the order in which the screen checks them.
		expectMessage(submit, "Please enter Property Details: GD Number");
		chooseGd(Gui.field(screen, "gdSearchButton"), subject);
		expectMessage(submit, "Please enter Property Details: Date/Time of Property Missing");
		Gui.type(Gui.field(screen, "dateTimePropertyMissingTextField"),
				new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(System.currentTimeMillis() + 48L * 3600 * 1000)));
		expectMessage(submit, "cannot be a future date");
		Gui.type(Gui.field(screen, "dateTimePropertyMissingTextField"), yesterday());
		expectMessage(submit, "Place from where Property is Reported Missing");
		Gui.type(Gui.field(screen, "descJTxtFld"), "Bus stand, Rampur");
		expectMessage(submit, "Please enter at least one property detail");
		addCurrencyItem(screen, "250");
		expectMessage(submit, "Please enter Complainant Details: First Name");
		fillComplainantAndOfficer(screen, "Ravina");
		JTextField[] person = Gui.field(screen, "compPersonalInfoTextField");
		// A one-letter first name is under the 2-character minimum.
		Gui.type(person[1], "R");
		expectMessage(submit, "First Name must have at least 2 characters");
		Gui.type(person[1], "Ravina");
		// Index 0 of the EO combo counts as no officer chosen.
		Gui.select(Gui.field(screen, "EOCombo"), 0);
		expectMessage(submit, "Please select Enquiry Officer Details: Name of EO");
		selectContaining(Gui.field(screen, "EOCombo"), "Ravi");
		// "Lost" has 4 characters, under the 10-character minimum.
		Gui.type((JTextArea) Gui.field(screen, "RemarksTextArea"), "Lost");
		expectMessage(submit, "Remarks must have at least 10 characters");
		assertEquals(before, Gui.rows("SELECT * FROM t_lost_property_registration").size());
	}

	@Test
	void electricalItemShowsItsIdTableOnce() {
		RegistrationLostProperty registration = Gui.openMenu("showLostProperty");
		PropetryDetailsPanel panel = Gui.field(registration, "propetryDetailsPanel");
		JDialog item = openDialog(Gui.field(panel, "addNewButton"));
		Gui.select(Gui.find(item, JComboBox.class, c -> true), "ELECTRICAL AND ELECTRONIC GOODS");
		// The ID table is the showing table whose column 2 is named "ID No."; it must have exactly
		// 4 columns.
		JTable ids = Gui.find(item, JTable.class, t -> t.isShowing() && t.getColumnCount() > 2 && "ID No.".equals(t.getColumnName(2)));
		assertEquals(4, (int) Gui.call(ids::getColumnCount), "ID table columns");
		// The item dialog is disposed without saving.
		Gui.run(item::dispose);
	}

	@Test
	void itemAndActionTakenRulesKeepTheirDialogsOpen() {
		RegistrationLostProperty registration = Gui.openMenu("showLostProperty");
		PropetryDetailsPanel panel = Gui.field(registration, "propetryDetailsPanel");
		JDialog item = openDialog(Gui.field(panel, "addNewButton"));
		Gui.select(Gui.find(item, JComboBox.class, c -> true), "JEWELLERY");
		JButton save = Gui.find(item, JButton.class, b -> b.isShowing() && "Save".equals(b.getText()));
		// Save without a jewellery type is refused, and the dialog stays open.
		expectMessage(save, "Please select Property Details: Jewellery Type");
		assertTrue(Gui.call(item::isShowing));
		Gui.run(item::dispose);

		String regNum = register("Sunil", "400", "No");
		ActionTakenOnLostProperty screen = openActionTaken(regNum);
		PropetryDetailsPanel itemsPanel = Gui.find(screen.getContentPane(), PropetryDetailsPanel.class, p -> true);
		JTable itemTable = Gui.find(itemsPanel, JTable.class, t -> true);
		int actionColumn = Gui.call(() -> itemTable.getColumnCount() - 1);
		JDialog action = openDialog(itemTable, 0, actionColumn);
		JButton actionSave = Gui.find(action, JButton.class, b -> b.isShowing() && "Save".equals(b.getText()));
		Gui.click(Gui.find(action, JRadioButton.class, b -> b.getText().equals("Recovered")));
		Gui.type(Gui.find(action, JTextArea.class, a -> a.isEditable()), "Returned");
		// "Returned" has 8 characters, under the 10-character minimum for remarks.
		expectMessage(actionSave, "Remarks must have at least 10 characters");
		Gui.type(Gui.find(action, JTextArea.class, a -> a.isEditable()), "Returned to the owner");
		// With valid remarks, the next rule is the document upload.
		expectMessage(actionSave, "Please upload at least one document");
		assertTrue(Gui.call(action::isShowing));
		Gui.run(action::dispose);
		// With the action dialog dismissed, the enquiry submit asks for the Enquiry Brief.
		expectMessage(Gui.field(screen, "enquirySubmitButton"), "Enquiry Brief");
		// An enquiry row must already exist for the registration, with IS_PROP_RECOVERED still
		// null after the refused saves.
		assertEquals(null, Gui.rows("SELECT IS_PROP_RECOVERED FROM t_lost_prop_enquiry WHERE LOST_PROP_REG_NUM = ?", regNum)
				.get(0).get("IS_PROP_RECOVERED"));
	}
}
