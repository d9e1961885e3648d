package org.jalvovia.cas.state.offline.view.investigation.alterationMemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Alteration memo (Investigation > Alteration Memo, as the FIR's investigating officer IO1): an FIR
 * whose crime details are recorded is opened from the list of the officer's cases, an act and
 * section is added to it with the reason, and the memo is saved and viewed again; then the checks
 * of the memo.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class AlterationMemoTest {

	private static final ResourceBundle TEXT = ResourceBundle.getBundle("properties.AlterationMemoProperties", Locale.ENGLISH);

	@Test
	void addActSectionToFirByAlterationMemoAndViewIt() throws Exception {
		String fir = firWithCrimeDetails();
		ViewAlterationMemoDeatils details = openMemo(fir);
		JTable acts = Gui.field(details, "actsSectionTable");
		assertEquals(1, (int) Gui.call(acts::getRowCount));
		JDialog popup = openModification(details);
		Gui.select(Gui.<JComboBox<?>>field(details, "actsCombo"), "Indian Penal Code, 1860");
		Gui.select(Gui.<JComboBox<?>>field(details, "sectionCombo"), "379");
		Gui.click(Gui.field(details, "actsSectionAddButton"));
		Gui.type(Gui.<JTextArea>field(details, "reasonTextArea"), "Theft of the chain found during investigation");
		Gui.answer = TEXT.getString("FIR_Medical_Yes");
		Gui.click(Gui.field(details, "popupSaveButton"));
		assertEquals("The alteration memo is saved.", Gui.lastMessage());
		assertTrue(!popup.isShowing());
		Map<String, Object> added = Gui.rows("SELECT * FROM t_crime_act_section WHERE FIR_REG_NUM = ? AND SECTION_CD = '43-379'", fir).get(0);
		assertEquals("A", added.get("ALTER_STATUS"));
		assertEquals("Theft of the chain found during investigation", added.get("ALTER_REASON"));
		assertEquals(fir + "00002", String.valueOf(added.get("CRIME_ACT_SRNO")));
		// viewed again from the list, the memo shows both sections
		ViewAlterationMemoDeatils again = openMemo(fir);
		assertEquals(2, (int) Gui.call(Gui.<JTable>field(again, "actsSectionTable")::getRowCount));
	}

	@Test
	void actSectionDeletedByAMemoIsRestoredByTheNextOne() throws Exception {
		String fir = firWithCrimeDetails();
		ViewAlterationMemoDeatils details = openMemo(fir);
		Gui.answer = TEXT.getString("FIR_Medical_Yes");
		saveMemoAddingArmsAct(details, "A pistol was found with the accused");
		// the section added is deleted by the next memo, then added again by a third one
		openModification(details);
		JTable popupActs = Gui.field(details, "popupActsSectionTable");
		Gui.clickLink(popupActs, Gui.rowOf(popupActs, 2, "25"), 3);
		Gui.type(Gui.<JTextArea>field(details, "reasonTextArea"), "The pistol was a toy");
		Gui.click(Gui.field(details, "popupSaveButton"));
		assertEquals("The alteration memo is saved.", Gui.lastMessage(), Gui.MESSAGES.toString());
		saveMemoAddingArmsAct(details, "The pistol was real after all");
		Map<String, Object> restored = Gui.rows("SELECT * FROM t_crime_act_section WHERE FIR_REG_NUM = ? AND SECTION_CD = '1-25'", fir).get(0);
		assertEquals("A", restored.get("ALTER_STATUS"));
		assertEquals("C", restored.get("RECORD_STATUS"));
		assertEquals(2, (int) Gui.call(Gui.<JTable>field(openMemo(fir), "actsSectionTable")::getRowCount));
	}

	@Test
	void actSectionDeletedThenClearedIsKeptByTheMemo() throws Exception {
		String fir = firWithCrimeDetails();
		ViewAlterationMemoDeatils details = openMemo(fir);
		Gui.answer = TEXT.getString("FIR_Medical_Yes");
		saveMemoAddingArmsAct(details, "A pistol was found with the accused");
		// the next memo deletes section 25, Clear brings it back, then another section is added
		openModification(details);
		JTable popupActs = Gui.field(details, "popupActsSectionTable");
		Gui.clickLink(popupActs, Gui.rowOf(popupActs, 2, "25"), 3);
		Gui.click(Gui.field(details, "popupClearButton"));
		assertTrue(Gui.rowOf(popupActs, 2, "25") >= 0);
		Gui.select(Gui.<JComboBox<?>>field(details, "actsCombo"), "Indian Penal Code, 1860");
		Gui.select(Gui.<JComboBox<?>>field(details, "sectionCombo"), "379");
		Gui.click(Gui.field(details, "actsSectionAddButton"));
		Gui.type(Gui.<JTextArea>field(details, "reasonTextArea"), "Theft of the chain found during investigation");
		Gui.click(Gui.field(details, "popupSaveButton"));
		assertEquals("The alteration memo is saved.", Gui.lastMessage(), Gui.MESSAGES.toString());
		assertEquals("A", Gui.rows("SELECT ALTER_STATUS FROM t_crime_act_section WHERE FIR_REG_NUM = ? AND SECTION_CD = '1-25'", fir)
				.get(0).get("ALTER_STATUS"));
		assertEquals(3, (int) Gui.call(Gui.<JTable>field(openMemo(fir), "actsSectionTable")::getRowCount));
	}

	/** A memo adding section 25 of the Arms Act with the reason given, saved. */
	private static void saveMemoAddingArmsAct(ViewAlterationMemoDeatils details, String reason) throws Exception {
		openModification(details);
		Gui.select(Gui.<JComboBox<?>>field(details, "actsCombo"), "Arms Act, 1959");
		Gui.select(Gui.<JComboBox<?>>field(details, "sectionCombo"), "25");
		Gui.click(Gui.field(details, "actsSectionAddButton"));
		Gui.type(Gui.<JTextArea>field(details, "reasonTextArea"), reason);
		Gui.click(Gui.field(details, "popupSaveButton"));
		assertEquals("The alteration memo is saved.", Gui.lastMessage(), Gui.MESSAGES.toString());
	}

	@Test
	void memoNeedsReasonAndAChange() throws Exception {
		String fir = firWithCrimeDetails();
		long before = Gui.rows("SELECT * FROM t_crime_act_section WHERE FIR_REG_NUM = ?", fir).size();
		ViewAlterationMemoDeatils details = openMemo(fir);
		JDialog popup = openModification(details);
		AbstractButton save = Gui.field(details, "popupSaveButton");
		Gui.click(save);
		assertEquals("Please enter " + TEXT.getString("AlterationMemo_ReasonforAlterationModification"), Gui.lastMessage());
		Gui.type(Gui.<JTextArea>field(details, "reasonTextArea"), "No change made");
		Gui.click(save);
		assertEquals("Nothing has been changed. Please add or delete an act and section or a major and minor head.", Gui.lastMessage());
		Gui.select(Gui.<JComboBox<?>>field(details, "actsCombo"), "Bharatiya Nyaya Sanhita, 2023");
		Gui.select(Gui.<JComboBox<?>>field(details, "sectionCombo"), "303");
		Gui.click(Gui.field(details, "actsSectionAddButton"));
		assertEquals("This act and section have already been added.", Gui.lastMessage());
		Gui.run(popup::dispose);
		assertEquals(before, Gui.rows("SELECT * FROM t_crime_act_section WHERE FIR_REG_NUM = ?", fir).size());
	}

	/** An FIR of IO1's cases; its registration records its crime details (BNS 303, theft / house theft). */
	private static String firWithCrimeDetails() {
		return FirFixture.registerFir();
	}

	/** Opens the FIR from the list of the recent FIRs of its investigating officer IO1. */
	private static ViewAlterationMemoDeatils openMemo(String fir) throws Exception {
		ViewAlterationMemoSearch search = Gui.openAsIo("showAlterationMemo");
		JTable firs = Gui.field(search, "searchTabel");
		int row = Gui.rowOf(firs, 1, fir.substring(fir.length() - 4));
		Gui.clickLink(firs, row, 1);
		return Gui.frame(ViewAlterationMemoDeatils.class);
	}

	/** Presses Modify, which opens the modal window of the acts and sections. */
	private static JDialog openModification(ViewAlterationMemoDeatils details) throws Exception {
		SwingUtilities.invokeLater(Gui.<AbstractButton>field(details, "modifyButton")::doClick);
		return Gui.waitFor(() -> {
			JDialog d = Gui.field(details, "actsSectionJDialog");
			return d != null && d.isShowing() ? d : null;
		});
	}
}
