package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.junit.jupiter.api.Test;

class UnidentifiedPersonTest {

	@Test
	void scratch() throws Exception {
		String subject = "Found GD " + System.nanoTime();
		Gui.update("INSERT INTO t_gd_entry (GD_NUM, GD_SRNO, GD_TYPE_CD, GD_DT, IS_GD_NUM_USED, LANG_CD, PS_CD, GD_SUBJECT, GD_FOR_NAME, GD_FOR_RANK, GD_FOR_NUM) "
				+ "SELECT IFNULL(MAX(GD_NUM), 1001202600000) + 1, IFNULL(MAX(GD_SRNO), 0) + 1, 21, NOW(), 'N', 99, 1001, ?, 'Ravi Kumar', 'Inspector', 'B101' FROM t_gd_entry", subject);
		JInternalFrame screen = Gui.openMenu("showUnidentifiedPersonRegistration");
		System.out.println("OPENED " + screen.getClass().getSimpleName() + " " + Gui.MESSAGES);
		GeneralDetailsPanel general = Gui.field(screen, "generalDetailsPanel");
		JButton gdSearch = Gui.field(general, "gdSearchButton");
		SwingUtilities.invokeLater(gdSearch::doClick);
		SearchGDDialog dialog = waitFor(() -> {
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
		Gui.run(() -> { });
		System.out.println("GD " + Gui.<JTextField>field(general, "gdNoTextField").getText());
		JComboBox<?> eo = Gui.field(general, "enquiryOfficerComboBox");
		for (int i = 0; i < eo.getItemCount(); i++) System.out.println("EO " + eo.getItemAt(i));
		Gui.select(eo, 1);
		Gui.select(Gui.<JComboBox<?>>field(general, "reasonsForNotBeingIdentifiedComboBox"), 1);
		Gui.type(Gui.<JTextField>field(general, "foundDateTimeTextField"), "01/01/2024 10:30");
		Gui.type(Gui.<JTextField>field(general, "foundPlaceTextField"), "Bus stand");
		Gui.type(Gui.<JTextField>field(general, "dateTimeOfInformationTextField"), "01/01/2024 11:00");
		Gui.select(Gui.<JComboBox<?>>field(general, "modeOfInformationTextField"), 1);
		Gui.type(Gui.<JTextArea>field(general, "detailOfInformationTextArea"), "A boy was found sitting alone at the bus stand");
		InformantDetailsPanel inf = Gui.field(screen, "informantDetailsPanel");
		Gui.click(Gui.<JRadioButton>field(inf, "yesRadioButton"));
		UnidentifiedFoundPersonDescription desc = Gui.field(screen, "unidentifiedFoundPersonDescription");
		Gui.select(Gui.<JComboBox<?>>field(desc, "genderCombo"), 1);
		Gui.type(Gui.<JTextField>field(desc, "unKnownheightRangeTextField3"), "140");
		Gui.type(Gui.<JTextField>field(desc, "unKnownheightRangeTextField6"), "150");
		UnidentifiedPersonOtherDetailsPanel other = Gui.field(screen, "unidentifiedPersonOtherDetailsPanel");
		Gui.select(Gui.<JComboBox<?>>field(other, "conditionFoundComboBox"), 1);
		Gui.type(Gui.<JTextField>field(other, "safeCustodyText"), "Children home");
		Gui.type(Gui.<JTextField>field(other, "firstNameText"), "Mohan");
		AddressInformationPanelNew a = Gui.field(other, "addressInfoPanel");
		for (String f : new String[] { "permanentHouseNoText", "permanentVillageTownCityText", "permanentTehsilBlockMandalText" }) {
			Gui.type(Gui.<JTextField>field(a, f), "Rampur");
		}
		for (String f : new String[] { "permanentCountryComboBox", "permanentStateComboBox", "permanentDistrictComboBox" }) {
			JComboBox<?> c = Gui.field(a, f);
			if (c.getSelectedIndex() <= 0 && c.getItemCount() > 1) Gui.select(c, 1);
		}
		Gui.answer = "No";
		Gui.click(Gui.field(screen, "submitButton"));
		Thread.sleep(1000);
		System.out.println("MESSAGES " + Gui.MESSAGES);
		System.out.println("ROWS " + Gui.rows("SELECT * FROM t_unidentified_person"));
		System.out.println("ENQ " + Gui.rows("SELECT * FROM t_unidentified_person_enquiry"));
		System.out.println("SCREEN " + Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getSelectedFrame()).getClass().getSimpleName());
		String regNum = String.valueOf(Gui.rows("SELECT CAST(MAX(UNIDENT_REG_NUM) AS CHAR) N FROM t_unidentified_person").get(0).get("N"));
		String last4 = regNum.substring(regNum.length() - 4);
		JInternalFrame list = Gui.openMenu("showAddEnquiryDetailsOfUnidentifiedPerson");
		JTable lt = Gui.field(list, "pendingUIPTable");
		System.out.println("LIST " + lt.getRowCount() + " " + (lt.getRowCount() > 0 ? lt.getValueAt(0, 1) : ""));
		clickTableRow(lt, 1, last4);
		EnquiryDetailsOfUnidentifiedPerson form = frame(EnquiryDetailsOfUnidentifiedPerson.class);
		Gui.click(Gui.<JRadioButton>field(form, "noRadioButton"));
		Gui.type(Gui.<JTextField>field(form, "dateOfReceivingApplicationTextField"), new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(new java.util.Date()));
		Gui.type(Gui.<JTextArea>field(form, "detailsOfEnquiryTextArea"), "Enquired at the nearby villages, not identified yet");
		Gui.click(Gui.field(form, "submitButton"));
		System.out.println("ENQMSG " + Gui.lastMessage());
		JInternalFrame rl = Gui.openMenu("showReviewActionTakenUIFP");
		JTable rt = Gui.field(rl, "searchUIPTable");
		Gui.type(Gui.<JTextField>field(rl, "uipNoTextField"), last4);
		Gui.click(Gui.field(rl, "searchButton"));
		for (int r = 0; r < rt.getRowCount(); r++) System.out.println("RT " + rt.getValueAt(r, 0) + " | " + rt.getValueAt(r, 1) + " | " + rt.getValueAt(r, 2));
		clickTableRow(rt, 1, last4);
		ActionTakenDetailsOfUnidentifiedPerson at = frame(ActionTakenDetailsOfUnidentifiedPerson.class);
		JComboBox<?> ac = Gui.field(at, "actionTakenCombo");
		for (int i = 0; i < ac.getItemCount(); i++) System.out.println("AC " + ac.getItemAt(i));
		Gui.select(ac, 1);
		Gui.type(Gui.<JTextArea>field(at, "descriptionOfActionTakenTextArea"), "Sent to the children home for care");
		Gui.click(Gui.field(at, "submitButton"));
		System.out.println("ATMSG " + Gui.lastMessage());
		JInternalFrame cl = Gui.openMenu("showChangeEnquiryUIFP");
		JTable ct = Gui.field(cl, "searchUIPTable");
		Gui.type(Gui.<JTextField>field(cl, "uipNoTextField"), last4);
		Gui.click(Gui.field(cl, "searchButton"));
		clickTableRow(ct, 1, last4);
		EnquiryOfficerDetailsOfUnidentifiedPerson eod = frame(EnquiryOfficerDetailsOfUnidentifiedPerson.class);
		JComboBox<?> ne = Gui.field(eod, "newNameOfTheEnquiryOfficerCombo");
		for (int i = 0; i < ne.getItemCount(); i++) System.out.println("NE " + ne.getItemAt(i));
		Gui.select(ne, ne.getItemCount() - 1);
		Gui.type(Gui.<JTextArea>field(eod, "reasonForChangeTextArea"), "The officer is on leave for a month");
		Gui.click(Gui.field(eod, "submitButton"));
		System.out.println("CEOMSG " + Gui.lastMessage());
		JInternalFrame sl = Gui.openMenu("searchUnidentifiedPerson");
		JTable st = Gui.field(sl, "pendingUIPTable");
		for (int r = 0; r < st.getRowCount(); r++) System.out.println("ST " + st.getValueAt(r, 0) + " | " + st.getValueAt(r, 1) + " | " + st.getValueAt(r, 2) + " | " + st.getValueAt(r, 3));
		clickTableRow(st, 1, last4);
		ViewUnidentifiedFoundPerson view = frame(ViewUnidentifiedFoundPerson.class);
		System.out.println("VIEWTEXT " + Gui.findAll(view.getContentPane(), JTextField.class, t -> !t.getText().isEmpty()).stream().map(JTextField::getText).toList());
		for (JButton b : Gui.findAll(view.getContentPane(), JButton.class, b -> b.getText() != null && !b.getText().isEmpty())) System.out.println("VB " + b.getText());
		System.out.println("ENQ2 " + Gui.rows("SELECT UIFP_EO_SRNO, ENQ_START_DT, ENQ_DETAILS, IS_UIFP_IDENTIFIED FROM t_unidentified_person_enquiry"));
	}

	static <T extends JInternalFrame> T frame(Class<T> type) {
		for (JInternalFrame f : Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getAllFrames())) {
			if (type.isInstance(f) && f.isVisible()) {
				return type.cast(f);
			}
		}
		throw new AssertionError("no screen " + type.getSimpleName());
	}

	/** Clicks the row of the table whose column col holds the text, as a mouse click on it does. */
	static void clickTableRow(JTable table, int col, String text) {
		int row = -1;
		for (int r = 0; r < table.getRowCount(); r++) {
			if (text.equals(String.valueOf(table.getValueAt(r, col)))) {
				row = r;
			}
		}
		for (int r = 0; r < table.getRowCount() && row < 0; r++) {
			for (int c = 0; c < table.getColumnCount(); c++) {
				if (text.equals(String.valueOf(table.getValueAt(r, c)))) {
					row = r;
				}
			}
		}
		if (row < 0) throw new AssertionError("no row " + text);
		int r0 = row;
		Gui.run(() -> {
			table.changeSelection(r0, col, false, false);
			java.awt.Rectangle cell = table.getCellRect(r0, col, true);
			table.dispatchEvent(new java.awt.event.MouseEvent(table, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					cell.x + 2, cell.y + 2, 1, false));
		});
	}

	private static <T> T waitFor(Callable<T> probe) throws Exception {
		for (int i = 0; i < 100; i++) {
			T value = probe.call();
			if (value != null) {
				return value;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("not shown");
	}
}
