/*
 * Runs the chain-of-custody screens end to end through the Gui helpers. An FIR is registered and a
 * seizure memo is prepared for it. Custody rows are loaded from an SQL script, then the search is
 * filled in and its result is opened. Expected values are read from the database before the screen
 * opens, so most checks compare screen text with what the tables hold. The second test checks the
 * two required-number messages in the order the screen gives them, FIR number first.
 */
package org.jalvovia.cas.state.offline.view.investigation.chainOfCustody;

import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.view.investigation.Steps;
import org.junit.jupiter.api.Test;

/**
 * Chain of custody (Investigation > Chain of Custody): the seized properties of a seizure memo of
 * an FIR (prepared through the seizure memo screen) are found by the FIR and seizure numbers, and
 * one opens with its malkhana events.
 */
class ChainOfCustodyTest {

	@Test
	void findSeizedPropertyAndViewItsChainOfCustody() throws Exception {
		String fir = FirFixture.registerFir();
		String seizure = Steps.seizureMemo(fir);
		// Only the first property of the memo is used; with none, get(0) fails the test here.
		Object prop = Gui.rows("SELECT PROP_REG_NUM FROM t_seized_property WHERE SEIZURE_NUM = ?", seizure).get(0).get("PROP_REG_NUM");
		// No screen of the program writes the custody (malkhana) rows: the stand-in for the state application adds them.
		Gui.loadSql("stubs/state-application/records.sql");
		// The acceptance time is formatted by SQL so it can be matched as the leading text of the
		// label further down; with no malkhana row for the property, get(0) fails here.
		Object accepted = Gui.rows("SELECT DATE_FORMAT(ACCEPTANCE_DT, '%Y-%m-%d %H:%i:%s') AS DT FROM t_property_malkhana WHERE PROP_REG_NUM = ?", prop).get(0).get("DT");

		ChainOfCustodyView search = Gui.openMenu("showChainOfCustody");
		// the number fields take digits only
		Gui.typeKeys(Gui.field(search, "firNoText"), "No." + last4(fir));
		Gui.typeKeys(Gui.field(search, "seizureText"), last4(seizure));
		// Typing "No." plus the digits must leave only the digits, which shows the filtering
		// happens as keys are typed, before any search.
		assertEquals(last4(fir), Gui.call(Gui.<JTextField>field(search, "firNoText")::getText));
		Gui.click(Gui.field(search, "chainOfCustodySearchButton"));
		JTable found = Gui.field(search, "chainOfCustodyTable");
		// The dialog messages are the failure text, so a search error shows up in the test report.
		assertEquals(1, (int) Gui.call(found::getRowCount), Gui.MESSAGES.toString());
		// Column 2 of the result holds the investigating officer's name, compared with the name
		// stored on the seizure memo.
		assertEquals(Gui.rows("SELECT IO_NAME FROM t_seizure_memo WHERE SEIZURE_NUM = ?", seizure).get(0).get("IO_NAME"), Gui.call(() -> found.getValueAt(0, 2)));
		assertEquals("Gold Chain", Gui.call(() -> found.getValueAt(0, 3)));
		Gui.clickLink(found, 0, 3);

		ViewChainOfCustody view = Gui.frame(ViewChainOfCustody.class);
		// startsWith is used because the check needs only the formatted acceptance time to lead
		// the label.
		assertTrue(Gui.<JLabel>field(view, "dateTimeOfAcceptanceText").getText().startsWith(String.valueOf(accepted)));
		var memo = Gui.rows("SELECT DATE_FORMAT(SEIZURE_DT, '%d/%m/%Y %H:%i') AS DT, IO_NAME FROM t_seizure_memo WHERE SEIZURE_NUM = ?", seizure).get(0);
		// The seizure date is expected as day/month/year with hours and minutes, which is the
		// format used in the query.
		assertEquals(memo.get("DT"), Gui.call(Gui.<JLabel>field(view, "dateTimeOfSeizureText")::getText));
		assertEquals(memo.get("IO_NAME"), Gui.call(Gui.<JLabel>field(view, "iOEONameText")::getText));
		JTable events = Gui.field(view, "chainOfCustodyTable");
		assertEquals(1, (int) Gui.call(events::getRowCount));
		assertEquals("Sent to Court", Gui.call(() -> events.getValueAt(0, 2)));
	}

	@Test
	void searchNeedsFirAndSeizureNumbers() throws Exception {
		ChainOfCustodyView search = Gui.openMenu("showChainOfCustody");
		JButton find = Gui.field(search, "chainOfCustodySearchButton");
		Gui.click(find);
		assertEquals("Please enter FIR No.", Gui.lastMessage());
		// Any FIR number is enough to get past the first check and reach the seizure number check.
		Gui.type(Gui.<JTextField>field(search, "firNoText"), "1");
		Gui.click(find);
		assertEquals("Please enter Seizure No.", Gui.lastMessage());
		// The table stays empty, so a failed check lists nothing.
		assertEquals(0, (int) Gui.call(Gui.<JTable>field(search, "chainOfCustodyTable")::getRowCount));
	}
}
