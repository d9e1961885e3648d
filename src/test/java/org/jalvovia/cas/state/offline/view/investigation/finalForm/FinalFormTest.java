/*
 * Tests the final form screens through the Gui helpers against the database, with IO1 as the user.
 * Each test registers an FIR through FirFixture, opens its form with openForm and usually fills it
 * with fill. It then saves, previews or submits the form and checks the rows written to tables
 * such as tmp_final_report, t_final_report and t_accused_chargesheet. Dialog answers go through
 * the shared Gui.answer field; several tests set it for a step and put it back to null afterwards.
 * openMenu reuses the running application when IO1 is already logged in, and logs in otherwise.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import static org.jalvovia.cas.state.offline.Gui.frame;
import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.waitForViewer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.time.LocalDateTime;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import net.sf.jasperreports.view.JasperViewer;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import com.itextpdf.text.pdf.PdfReader;

/**
 * Final form of an FIR, prepared by its investigating officer (IO1): preparation with its interim
 * save, preview, list of enclosures, submission and print, search and view, and the charge sheet
 * search, each from its menu item; then the checks of the preparation.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class FinalFormTest {

	@Test
	void prepareFinalFormSavesItAndReopensTheSavedForm() {
		String fir = FirFixture.registerFir();
		GenerationOfFinalForm form = openForm(fir);
		fill(form);
		Gui.click(Gui.<AbstractButton>field(form, "saveButton"));
		// Only the prefix of the save message is checked, because the year follows it.
		assertTrue(Gui.lastMessage().startsWith("Final Form No. 01 / "), Gui.lastMessage());
		Map<String, Object> saved = Gui.rows("SELECT * FROM tmp_final_report WHERE FIR_REG_NUM = ?", fir).get(0);
		assertEquals("Chief Judicial Magistrate", saved.get("COURT_NAME"));
		assertEquals("Accused not traced after search", saved.get("CASE_BRIEF_FACTS"));
		// The expected 4 is boxed as an Integer, so the assertion holds only if the column comes
		// back as an Integer; a Long would fail.
		assertEquals(4, saved.get("FR_TYPE_CD"));
		// The REG_TYPE_CD filter picks this form's audit row among the interim-save rows of the
		// same FIR.
		assertEquals("N", Gui.rows("SELECT IS_SUBMITTED FROM h_interim_save_audit_trail WHERE PARENT_REG_NUM = ? AND REG_TYPE_CD = 5", fir)
				.get(0).get("IS_SUBMITTED"));
		// N comes from fill, which marks the accused not charge-sheeted.
		assertEquals("N", Gui.rows("SELECT IS_CHRGSHEETED FROM tmp_accused_chargesheet WHERE FIR_REG_NUM = ?", fir).get(0).get("IS_CHRGSHEETED"));
		// Yes (the first button) goes on with the saved form: it opens again with what was saved
		GenerationOfFinalForm reopened = frame(GenerationOfFinalForm.class);
		// A reference comparison shows that a new frame was built rather than the old one being
		// brought back.
		assertTrue(reopened != form);
		Object info = Gui.field(reopened, "finalReportInformation");
		assertEquals("Chief Judicial Magistrate", Gui.<JTextField>field(info, "courtNameTextField").getText());
		assertEquals("Final Report", String.valueOf(Gui.<JComboBox<?>>field(info, "finalFormTypeCombo").getSelectedItem()));
		// opened again later from the list, the form says it comes with what was saved
		Gui.run(reopened::dispose);
		// MESSAGES gathers every dialog text, so contains finds the notice whatever came before
		// it. This notice writes the number without spaces around the slash, unlike the save
		// message.
		openForm(fir);
		assertTrue(Gui.MESSAGES.contains("Final Form No. 01/" + java.time.Year.now() + " was saved for later and opens with the saved data."),
				Gui.MESSAGES.toString());
	}

	@Test
	void generateFinalFormPreviewsListsEnclosuresSubmitsPrintsAndIsFoundAgain() throws Exception {
		String fir = FirFixture.registerFir();
		GenerationOfFinalForm form = openForm(fir);
		fill(form);
		Gui.click(Gui.<AbstractButton>field(form, "previewButton"));
		// The preview viewer must be found and closed before the form is used again.
		Gui.run(waitForViewer("FINALFORM-I.I.F.-V_PREVIEW")::dispose);
		// the FIR (IIF1.pdf) put on the list of enclosures, first, and the list previewed as one PDF
		Object enclosures = Gui.field(form, "fileEnclosure");
		JTable offered = Gui.field(enclosures, "firstFileUploadTable");
		// Column 5 of the offered table is the tick that Add to List reads; the enclosure test
		// further down depends on the same column.
		assertEquals("IIF1.pdf", Gui.call(() -> offered.getValueAt(0, 1)));
		Gui.run(() -> offered.setValueAt(true, 0, 5));
		// The button sits three parents above the table: the viewport, the scroll pane, then the
		// panel that holds them.
		Gui.click(Gui.find(offered.getParent().getParent().getParent(), JButton.class, b -> "Add to List".equals(b.getText())));
		JTable listed = Gui.field(enclosures, "secondFileUploadTable");
		Gui.run(() -> listed.setValueAt("1", 0, 0));
		File list = new File(System.getProperty("java.io.tmpdir"), "jalvovia_reports/PreviewListOfEnclosure.pdf");
		// Deleting the file first makes the page count read a file written by this preview, not
		// one left over from an earlier run.
		list.delete();
		Gui.click(Gui.<AbstractButton>field(form, "lOEpreviewButton"));
		assertTrue(new PdfReader(list.getPath()).getNumberOfPages() >= 1);
		// Yes answers the submit and the print questions, so the printed viewer appears.
		Gui.answer = "Yes";
		Gui.click(Gui.<AbstractButton>field(form, "finalFormSubmitButton"));
		Map<String, Object> report = Gui.rows("SELECT * FROM t_final_report WHERE FIR_REG_NUM = ?", fir).get(0);
		String srno = String.valueOf(report.get("FINAL_REP_SRNO"));
		assertTrue(Gui.lastMessage().startsWith("Final Form No. 01 / "), Gui.lastMessage());
		JasperViewer printed = Gui.viewer("FIR_FINALFORM-I.I.F.-V - " + srno);
		// The year is read from the clock when the assertion runs.
		assertEquals("01 / " + java.time.Year.now(), Gui.reportValue(printed, "Charge sheet No."));
		Gui.run(printed::dispose);
		assertEquals("Chief Judicial Magistrate", report.get("COURT_NAME"));
		// Like FR_TYPE_CD, this code is compared as an Integer.
		assertEquals(2, report.get("INVTG_STATUS_CD"));
		assertEquals("Y", report.get("PUB_PRSCUT_APPRVAL"));
		assertEquals("Sunita Sharma", report.get("IO_NAME"));
		assertEquals("IIF1.pdf", Gui.rows("SELECT FILE_DESC FROM t_final_report_enclosures WHERE FINAL_REP_SRNO = ?", srno).get(0).get("FILE_DESC"));
		assertEquals("Not traced", Gui.rows("SELECT NOT_CHARGSHEET_REMARK FROM t_accused_chargesheet WHERE FINAL_REP_SRNO = ?", srno).get(0)
				.get("NOT_CHARGSHEET_REMARK"));
		// Submission removes the interim row, so no tmp_final_report row is left for the FIR.
		assertEquals(0, Gui.rows("SELECT * FROM tmp_final_report WHERE FIR_REG_NUM = ?", fir).size());
		// Search and View > Final Form: found by its FIR number and viewed
		Gui.answer = null;
		SearchPreparationOfFinalForm search = openMenu("showSearchFinalForm");
		Gui.click(Gui.<JRadioButton>field(search, "firRadioButton"));
		Gui.type(Gui.<JTextField>field(search, "firNCRTextfield"), last4(fir));
		Gui.click(searchButton(search));
		clickLink(Gui.field(search, "searchTabel"), 3);
		SearchGenerationOfFinalForm view = frame(SearchGenerationOfFinalForm.class);
		// The view shows the court name in a JLabel rather than an editable field.
		assertEquals("Chief Judicial Magistrate", Gui.<JLabel>field(Gui.field(view, "finalReportInformation"), "courtNameTextField").getText());
	}

	/** A file taken off the list of enclosures is not put back on it by the next Add to List. */
	@Test
	void enclosureTakenOffTheListStaysOff() {
		// Ticking column 5 and pressing Add to List lists the file; clicking column 5 of the
		// listed row removes it. The offered tick is never cleared, yet the second Add to List
		// must not bring the file back.
		Object enclosures = Gui.field(openForm(FirFixture.registerFir()), "fileEnclosure");
		JTable offered = Gui.field(enclosures, "firstFileUploadTable");
		JTable listed = Gui.field(enclosures, "secondFileUploadTable");
		JButton add = Gui.find(offered.getParent().getParent().getParent(), JButton.class, b -> "Add to List".equals(b.getText()));
		Gui.run(() -> offered.setValueAt(true, 0, 5));
		Gui.click(add);
		assertEquals(1, (int) Gui.call(listed::getRowCount));
		Gui.clickCell(listed, 0, 5);
		assertEquals(0, (int) Gui.call(listed::getRowCount), Gui.MESSAGES.toString());
		Gui.click(add);
		assertEquals(0, (int) Gui.call(listed::getRowCount), "the file taken off is listed again");
	}

	@Test
	void searchChargeSheetShowsTheSubmittedFinalForm() {
		String fir = FirFixture.registerFir();
		GenerationOfFinalForm form = openForm(fir);
		fill(form);
		Gui.answer = "No";
		Gui.click(Gui.<AbstractButton>field(form, "finalFormSubmitButton"));
		// One stored row shows that the submission went through even with the answer No.
		assertEquals(1, Gui.rows("SELECT * FROM t_final_report WHERE FIR_REG_NUM = ?", fir).size());
		Gui.answer = null;
		SearchChargeSheetForm search = openMenu("searchChargeSheetForm");
		JTextField firNo = Gui.field(search, "firNoTextfield");
		// The field is cleared before typeKeys, so only keystrokes reach it and its key filtering
		// applies.
		Gui.type(firNo, "");
		Gui.typeKeys(firNo, last4(fir));
		Gui.click(searchButton(search));
		// the number typed is found anywhere in the FIR numbers, so other FIRs may be listed too
		String number = last4(fir) + "/" + fir.substring(4, 8);
		// The row is chosen by its column 1 text, because other FIRs may also be listed.
		Gui.clickLink(Gui.field(search, "searchTabel"), 1, number);
		SearchChargeSheetDisplay view = frame(SearchChargeSheetDisplay.class);
		assertNotNull(Gui.find(view, JLabel.class, l -> number.equals(l.getText())), number + " not shown");
	}

	@Test
	void preparationChecksTheSearchTheMandatoryFieldsAndTheApproval() {
		PreparationOfFinalForm search = openMenu("showFinalForm");
		Gui.click(searchButton(search));
		// With no FIR or NCR chosen, this message comes before any date check.
		assertEquals("Please select FIR or NCR .", Gui.lastMessage());
		Gui.click(Gui.<JRadioButton>field(search, "firRadioButton"));
		Gui.type(Gui.<JTextField>field(search, "fromDateTextField"), "10/01/2025");
		Gui.type(Gui.<JTextField>field(search, "toDateTextField"), "09/01/2025");
		Gui.click(searchButton(search));
		// A To date one day before the From date is refused.
		assertEquals("The To date must not be before the From date.", Gui.lastMessage());

		String fir = FirFixture.registerFir();
		GenerationOfFinalForm form = openForm(fir);
		Gui.click(Gui.<AbstractButton>field(form, "finalFormSubmitButton"));
		// On an empty form, the form type is the first field checked.
		assertEquals("Please select Type of Final Form", Gui.lastMessage());
		fill(form);
		// Index 2 makes the form not approved; fill uses index 1, which approves it.
		Gui.select(Gui.<JComboBox<?>>field(Gui.field(form, "otherInformation"), "approvedbyPublicProsecutorComboBox"), 2);
		Gui.click(Gui.<AbstractButton>field(form, "finalFormSubmitButton"));
		assertEquals("A final form not approved by the Public Prosecutor cannot be submitted.", Gui.lastMessage());
		// A refused submission stores nothing.
		assertEquals(0, Gui.rows("SELECT * FROM t_final_report WHERE FIR_REG_NUM = ?", fir).size());
	}

	/**
	 * An accused marked "Charge Sheeted" in a charge sheet (its particulars, with the act and
	 * section charged) is stored charge-sheeted with the submitted form, and Search and View >
	 * Charge Sheet shows the accused.
	 */
	@Test
	void chargeSheetedAccusedIsShownUnderSearchChargeSheet() {
		String fir = FirFixture.registerFir();
		GenerationOfFinalForm form = openForm(fir);
		Object info = Gui.field(form, "finalReportInformation");
		Gui.select(Gui.<JComboBox<?>>field(info, "finalFormTypeCombo"), "Charge Sheet");
		Gui.select(Gui.<JComboBox<?>>field(info, "investigationStatusComoBox"), 1);
		Gui.select(Gui.<JComboBox<?>>field(info, "courtTypeComoBox"), "Magistrate Court");
		// The trailing # is dropped by the field, as the next assertion shows.
		Gui.typeKeys(Gui.<JTextField>field(info, "courtNameTextField"), "Chief Judicial Magistrate#");
		assertEquals("Chief Judicial Magistrate", Gui.<JTextField>field(info, "courtNameTextField").getText());
		Gui.select(Gui.<JComboBox<?>>field(info, "caseTypeComoBox"), "Criminal");
		Object other = Gui.field(form, "otherInformation");
		Gui.type(Gui.<JTextField>field(other, "noOfEnclousreTextField"), "1");
		Gui.type(Gui.<JTextArea>field(other, "briefFactsTextArea"), "The accused was seen taking the chain");
		Gui.select(Gui.<JComboBox<?>>field(other, "approvedbyPublicProsecutorComboBox"), 1);
		JTable accused = Gui.field(info, "accussedTable");
		// Column 5 opens the charge-sheet window for the accused; fill uses column 6, which opens
		// the not-charge-sheeted one.
		JDialog dialog = Gui.openDialog(accused, 0, 5);
		GeneralInfoPanelChargesheet panel = Gui.find(dialog, GeneralInfoPanelChargesheet.class, p -> true);
		Gui.select(Gui.<JComboBox<?>>field(panel, "verifiedComboBox"), 1);
		Gui.select(Gui.<JComboBox<?>>field(panel, "accussedStatusComboBox"), 1);
		JTable acts = Gui.field(info, "actSectionTable");
		// The act row is ticked in the form's table while the window is open, before Save.
		Gui.run(() -> acts.setValueAt(Boolean.TRUE, 0, 3));
		Gui.click(Gui.button(dialog.getContentPane(), "Save"));
		// Column 7 of the accused table shows the status the window saved.
		assertEquals("Charge Sheeted", Gui.call(() -> accused.getValueAt(0, 7)), Gui.MESSAGES.toString());
		Gui.answer = "No";
		Gui.click(Gui.<AbstractButton>field(form, "finalFormSubmitButton"));
		Gui.answer = null;
		assertTrue(Gui.lastMessage().startsWith("Charge Sheet No. 01 / "), Gui.lastMessage());
		Map<String, Object> report = Gui.rows("SELECT * FROM t_final_report WHERE FIR_REG_NUM = ?", fir).get(0);
		assertEquals("Y", Gui.rows("SELECT IS_CHRGSHEETED FROM t_accused_chargesheet WHERE FINAL_REP_SRNO = ?", report.get("FINAL_REP_SRNO")).get(0)
				.get("IS_CHRGSHEETED"));
		SearchChargeSheetForm search = openMenu("searchChargeSheetForm");
		Gui.type(Gui.<JTextField>field(search, "firNoTextfield"), last4(fir));
		Gui.click(searchButton(search));
		Gui.clickLink(Gui.field(search, "searchTabel"), 1, last4(fir) + "/" + fir.substring(4, 8));
		SearchChargeSheetDisplay view = frame(SearchChargeSheetDisplay.class);
		JTable shown = Gui.field(view, "asActSectionTable");
		assertEquals(1, (int) Gui.call(shown::getRowCount), Gui.MESSAGES.toString());
		// The name is trimmed because it may be padded.
		assertEquals("Unknown1", String.valueOf(Gui.call(() -> shown.getValueAt(0, 2))).trim());
	}

	/** A witness ticked before the interim save (the complainant, victim too) is ticked again when the saved form is opened from the list. */
	@Test
	void witnessTickedBeforeTheInterimSaveIsTickedWhenTheSavedFormIsOpened() {
		String fir = registerFirOfVictim();
		GenerationOfFinalForm form = openForm(fir);
		JTable witnesses = Gui.field(Gui.field(form, "finalReportInformation"), "witnessTable");
		// Column 1 of the witness table is its tick and column 2 is the name.
		Gui.run(() -> witnesses.setValueAt(true, 0, 1));
		fill(form);
		Gui.answer = "No";
		// Answering No to the question after the save means the test opens the saved form from the
		// list itself.
		Gui.click(Gui.<AbstractButton>field(form, "saveButton"));
		Gui.answer = null;
		JTable saved = Gui.field(Gui.field(openForm(fir), "finalReportInformation"), "witnessTable");
		assertEquals("Ramesh  Gupta", Gui.call(() -> saved.getValueAt(0, 2)));
		assertEquals(Boolean.TRUE, Gui.call(() -> saved.getValueAt(0, 1)));
	}

	/** A final report saved for later with its accused not charge-sheeted keeps the mark and its remark when opened again, and is submitted. */
	@Test
	void accusedNotChargeSheetedBeforeTheInterimSaveStaysMarkedWhenTheSavedFormIsOpened() {
		String fir = FirFixture.registerFir();
		GenerationOfFinalForm form = openForm(fir);
		fill(form);
		Gui.answer = "No";
		Gui.click(Gui.<AbstractButton>field(form, "saveButton"));
		GenerationOfFinalForm reopened = openForm(fir);
		JTable accused = Gui.field(Gui.field(reopened, "finalReportInformation"), "accussedTable");
		// The reopened form must restore the status from the interim save.
		assertEquals("Not Charge Sheeted", Gui.call(() -> accused.getValueAt(0, 7)), Gui.MESSAGES.toString());
		Gui.click(Gui.<AbstractButton>field(reopened, "finalFormSubmitButton"));
		Object srno = Gui.rows("SELECT FINAL_REP_SRNO FROM t_final_report WHERE FIR_REG_NUM = ?", fir).get(0).get("FINAL_REP_SRNO");
		assertEquals("Not traced", Gui.rows("SELECT NOT_CHARGSHEET_REMARK FROM t_accused_chargesheet WHERE FINAL_REP_SRNO = ?", srno).get(0)
				.get("NOT_CHARGSHEET_REMARK"));
	}

	/**
	 * A final form refused for want of the prosecutor's approval, then approved and submitted
	 * again, is stored with the witness ticked: the victim, third of the witnesses offered.
	 */
	@Test
	void finalFormSubmittedAgainOnceApprovedKeepsTheTickedWitness() {
		String fir = registerFirOfVictim();
		GenerationOfFinalForm form = openForm(fir);
		JTable witnesses = Gui.field(Gui.field(form, "finalReportInformation"), "witnessTable");
		// Row 2, the third witness offered, is ticked.
		Gui.run(() -> witnesses.setValueAt(true, 2, 1));
		fill(form);
		JComboBox<?> approval = Gui.field(Gui.field(form, "otherInformation"), "approvedbyPublicProsecutorComboBox");
		Gui.select(approval, 2);
		Gui.click(Gui.<AbstractButton>field(form, "finalFormSubmitButton"));
		assertEquals("A final form not approved by the Public Prosecutor cannot be submitted.", Gui.lastMessage());
		Gui.select(approval, 1);
		Gui.answer = "No";
		Gui.click(Gui.<AbstractButton>field(form, "finalFormSubmitButton"));
		Object srno = Gui.rows("SELECT FINAL_REP_SRNO FROM t_final_report WHERE FIR_REG_NUM = ?", fir).get(0).get("FINAL_REP_SRNO");
		// The whole row list is compared as a string, so any extra witness row fails the test.
		assertEquals("[{WITN_EVID_TENDER_CD=18}]", Gui.rows("SELECT WITN_EVID_TENDER_CD FROM t_final_report_witness WHERE FINAL_REP_SRNO = ?", srno).toString());
	}

	/** The accused's window closed by its close control, the closing then declined, keeps the choice made for the accused. */
	@Test
	void accusedWindowClosingDeclinedKeepsTheChoice() {
		JTable accused = Gui.field(Gui.field(openForm(FirFixture.registerFir()), "finalReportInformation"), "accussedTable");
		// Column 6 holds a radio button that opens the accused's window.
		JDialog dialog = Gui.openDialog(accused, 0, 6);
		Gui.answer = "No";
		// With the answer No the closing is refused, so the window must stay shown and the radio
		// choice kept.
		Gui.run(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
		assertTrue(Gui.call(dialog::isShowing));
		assertTrue(Gui.call(() -> ((JRadioButton) accused.getValueAt(0, 6)).isSelected()), "the choice was cleared");
		Gui.answer = null;
		// With the default answer the second closing goes through, so no window is left open for
		// the next test.
		Gui.run(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
	}

	/** Fills a final report: untraced, investigation completed, its court, case, brief facts and approval, the accused not charge-sheeted. */
	private static void fill(GenerationOfFinalForm form) {
		Object info = Gui.field(form, "finalReportInformation");
		// Picking Final Report in the first combo comes before the report type combo is set.
		Gui.select(Gui.<JComboBox<?>>field(info, "finalFormTypeCombo"), "Final Report");
		Gui.select(Gui.<JComboBox<?>>field(info, "finalReportTypeCombo"), "Final Report - Untraced");
		Gui.select(Gui.<JComboBox<?>>field(info, "courtTypeComoBox"), "Magistrate Court");
		Gui.typeKeys(Gui.<JTextField>field(info, "courtNameTextField"), "Chief Judicial Magistrate");
		Gui.select(Gui.<JComboBox<?>>field(info, "caseTypeComoBox"), "Criminal");
		Object other = Gui.field(form, "otherInformation");
		Gui.type(Gui.<JTextField>field(other, "noOfEnclousreTextField"), "1");
		Gui.type(Gui.<JTextArea>field(other, "briefFactsTextArea"), "Accused not traced after search");
		Gui.select(Gui.<JComboBox<?>>field(other, "approvedbyPublicProsecutorComboBox"), 1);
		// the accused marked not charge-sheeted through its window
		JTable accused = Gui.field(info, "accussedTable");
		// Column 6 opens the not-charge-sheeted window; its remark Not traced is what the submit
		// tests later read from t_accused_chargesheet.
		JDialog dialog = Gui.openDialog(accused, 0, 6);
		GeneralInfoPanelNotChargesheet panel = Gui.find(dialog, GeneralInfoPanelNotChargesheet.class, p -> true);
		Gui.select(Gui.<JComboBox<?>>field(panel, "verifiedComboBox"), 1);
		Gui.click(Gui.<AbstractButton>field(panel, "suspicionApprovedYesRadioButton"));
		Gui.type(Gui.<JTextArea>field(panel, "otherRemarksTextArea"), "Absconding");
		Gui.select(Gui.<JComboBox<?>>field(panel, "accussedStatusComboBox"), 1);
		Gui.type(Gui.<JTextArea>field(panel, "remarksFornotChargesheetTextArea"), "Not traced");
		Gui.click(Gui.button(dialog.getContentPane(), "Save"));
		// Column 7 confirms that Save applied the status to the accused row.
		assertEquals("Not Charge Sheeted", Gui.call(() -> accused.getValueAt(0, 7)));
	}

	/** Registers an FIR whose complainant (Ramesh Gupta) is the victim too, and returns its number. */
	private static String registerFirOfVictim() {
		FIRNewRegistration reg = FirFixture.newForm();
		FirFixture.fillActs(reg);
		// Three times in ascending order, all in the past.
		FirFixture.fillOccurrence(reg, LocalDateTime.now().minusDays(3), LocalDateTime.now().minusDays(2), LocalDateTime.now().minusDays(1));
		FirFixture.fillComplainant(reg, "Ramesh", "Gupta");
		FirFixture.complainantIsVictim(reg);
		FirFixture.fillContent(reg, "The complainant reports that his gold chain was snatched near the market by two unknown men.");
		FirFixture.fillUnknownAccused(reg);
		FirFixture.fillActionTaken(reg);
		// The FIR is submitted with a new general diary entry, and its number is returned.
		return FirFixture.submitWithNewGd(reg);
	}

	/** Investigation > Preparation of Final Form: the FIR searched by its number and opened from the list. */
	private static GenerationOfFinalForm openForm(String fir) {
		PreparationOfFinalForm search = openMenu("showFinalForm");
		Gui.click(Gui.<JRadioButton>field(search, "firRadioButton"));
		Gui.type(Gui.<JTextField>field(search, "firNCRTextfield"), last4(fir));
		Gui.click(searchButton(search));
		clickLink(Gui.field(search, "searchTabel"), 1);
		return frame(GenerationOfFinalForm.class);
	}

	/** Opens a screen from the menu of the FIR's investigating officer (IO1). */
	@SuppressWarnings("unchecked")
	private static <T extends JInternalFrame> T openMenu(String url) {
		// Because of the && short-circuit, the logged-in user is read only when an instance
		// exists; a different user leads to a fresh login.
		CCTNSAPP app = CCTNSAPP.getInstance() != null && "IO1".equals(CCTNSAPP.getLoggedInUserDto().getUserName()) ? CCTNSAPP.getInstance()
				: Gui.login("IO1", "Io@12345");
		Gui.run(() -> app.openMenu(url));
		// The frame that the menu opens is taken as the selected one; the cast is unchecked, so a
		// different frame type fails only where the caller uses it.
		return (T) Gui.call(() -> app.getDesktop().getSelectedFrame());
	}

	private static JButton searchButton(JInternalFrame screen) {
		// Only a plain JButton is taken, so a subclass with the text Search is skipped.
		return Gui.find(screen, JButton.class, b -> b.getClass() == JButton.class && "Search".equals(b.getText()));
	}

	/** Presses the link button of the first row in the column given, as the lists open a record. */
	private static void clickLink(JTable table, int column) {
		// An empty list fails the test with the last dialog message, which usually tells why
		// nothing was found.
		assertTrue(Gui.call(table::getRowCount) > 0, "nothing listed: " + Gui.lastMessage());
		Gui.clickLink(table, 0, column);
	}
}
