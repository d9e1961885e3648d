package org.jalvovia.cas.state.offline.view.investigation.chainOfCustody;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.investigation.Steps;
import org.junit.jupiter.api.Test;

/**
 * Chain of custody (Investigation > Chain of Custody): the seized properties of a seizure memo of
 * an FIR are found by the FIR and seizure numbers, and one opens with its malkhana events.
 */
class ChainOfCustodyTest {

	private static final ResourceBundle TEXT = ResourceBundle.getBundle("properties.ChainOfCustodyProperties", Locale.ENGLISH);

	@Test
	void findSeizedPropertyAndViewItsChainOfCustody() throws Exception {
		String serial = Steps.digits(4);
		String fir = "1001" + "2026" + serial;
		String seizure = "10012026" + "00" + serial;
		String prop = "9" + seizure;
		Gui.update("INSERT INTO t_seizure_memo (SEIZURE_NUM, FIR_REG_NUM, LANG_CD, IO_NAME, SEIZURE_DT) VALUES (?, ?, 99, 'Ravi Kumar', NOW())", seizure, fir);
		Gui.update("INSERT INTO t_seized_property (SEIZURE_NUM, SIEZED_PROP_SRNO, LANG_CD, PROP_REG_NUM) VALUES (?, '1', 99, ?)", seizure, prop);
		Gui.update("INSERT INTO t_property_info (PROP_REG_NUM, LANG_CD, PROPERTY_TYPE_CD, PROP_SUBTYPE_CD, SEIZURE_NUM) VALUES (?, 99, 11, 3, ?)", prop, seizure);
		Gui.update("INSERT INTO t_property_malkhana (PROP_REG_NUM, SEIZURE_NUM, LANG_CD, ACCEPTANCE_DT, DEPOSIT_COURT_NAME, RELEASE_TYPE_CD, TEMPORARY_TYPE_CD) "
				+ "VALUES (?, ?, 99, '2026-01-05 10:30:00', 'District Court', 'T', '2')", prop, seizure);

		ChainOfCustodyView search = Gui.openMenu("showChainOfCustody");
		Gui.type(Gui.field(search, "firNoText"), serial);
		Gui.type(Gui.field(search, "seizureText"), serial);
		Gui.click(Gui.field(search, "chainOfCustodySearchButton"));
		JTable found = Gui.field(search, "chainOfCustodyTable");
		assertEquals(1, (int) Gui.call(found::getRowCount), Gui.MESSAGES.toString());
		assertEquals("Ravi Kumar", Gui.call(() -> found.getValueAt(0, 2)));
		assertEquals("Passport", Gui.call(() -> found.getValueAt(0, 3)));
		Gui.clickLink(found, 0, 3);

		ViewChainOfCustody view = Gui.frame(ViewChainOfCustody.class);
		assertTrue(Gui.<JLabel>field(view, "dateTimeOfAcceptanceText").getText().startsWith("2026-01-05 10:30"));
		JTable events = Gui.field(view, "chainOfCustodyTable");
		assertEquals(1, (int) Gui.call(events::getRowCount));
		assertEquals("Sent to Court", Gui.call(() -> events.getValueAt(0, 2)));
	}

	@Test
	void searchNeedsFirAndSeizureNumbers() throws Exception {
		ChainOfCustodyView search = Gui.openMenu("showChainOfCustody");
		JButton find = Gui.field(search, "chainOfCustodySearchButton");
		Gui.click(find);
		assertTrue(Gui.lastMessage().contains(TEXT.getString("Chain_Fir_Number")), Gui.lastMessage());
		Gui.type(Gui.<JTextField>field(search, "firNoText"), "1");
		Gui.click(find);
		assertTrue(Gui.lastMessage().contains(TEXT.getString("Chain_Seizure_Number")), Gui.lastMessage());
		assertEquals(0, (int) Gui.call(Gui.<JTable>field(search, "chainOfCustodyTable")::getRowCount));
	}
}
