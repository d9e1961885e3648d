package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.waitForViewer;
import static org.jalvovia.cas.state.offline.Gui.year;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import net.sf.jasperreports.view.JasperViewer;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.view.investigation.Steps;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Case progress report of an FIR, by its investigating officer IO1: prepared from Investigation >
 * Case Progress Report, submitted and printed; found from Search and View > Case Progress Report,
 * viewed and printed again; then the checks of the preparation.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class CaseProgressReportTest {

	@Test
	void prepareCaseProgressReportSavesPrintsAndIsFoundAgain() throws Exception {
		String fir = FirFixture.registerFir();
		AddCaseProgressReport form = fillForm(fir, "fslTextarea", "Laboratory has not reported yet");
		// Yes to the submit, Yes to printing it
		Gui.MESSAGES.clear();
		Gui.click(Gui.<JButton>field(form, "prepCaseGenSubmitButton"));
		assertEquals("[Do you want to submit the case progress report?, Case Progress Report No. 01 / " + year(fir)
				+ " registered successfully. Do you want to print it?]", Gui.MESSAGES.toString());
		Map<String, Object> report = Gui.rows("SELECT * FROM t_case_progress WHERE FIR_REG_NUM = ?", fir).get(0);
		String srno = String.valueOf(report.get("CASE_PROG_SRNO"));
		assertEquals(fir + "01", srno);
		assertEquals("Laboratory has not reported yet", report.get("DELAY_FSL_REASON"));
		assertEquals("1", report.get("CASE_PROG_ACTION_CD"));
		assertEquals("2", Gui.rows("SELECT INV_PEND_TASK_TYPE_CD FROM t_investigation_pending_tasks WHERE CASE_PROG_SRNO = ?", srno)
				.get(0).get("INV_PEND_TASK_TYPE_CD"));
		Gui.run(waitForViewer("Case Progress Report - " + srno)::dispose);
		// the supervisor's instruction on the report arrives with the synchronisation (no screen here writes it)
		Gui.update("UPDATE t_case_progress SET SUPERVISOR_REMARKS = 'Examine the CCTV footage' WHERE CASE_PROG_SRNO = ?", srno);
		// Search and View > Case Progress Report: found by the FIR number, viewed and printed
		SearchCaseProgressReport search = Gui.openAsIo("showSearchCaseProgressReport");
		Gui.type(Gui.<JTextField>field(search, "firNumber"), last4(fir));
		Gui.click(Gui.<JButton>field(search, "caseProgressSearchButton"));
		Gui.clickLink(Gui.field(search, "prepareCaseProgressTable"), 0, 2);
		ViewAddCaseProgressReport view = Gui.frame(ViewAddCaseProgressReport.class);
		assertNotNull(Gui.find(view, JTextArea.class, a -> "Laboratory has not reported yet".equals(a.getText())), "report not shown");
		Gui.click(Gui.<AbstractButton>field(view, "prepCasePrintButton"));
		JasperViewer viewed = Gui.viewer("View Case Progress Report - " + srno);
		assertEquals("01 / " + year(fir), Gui.reportValue(viewed, "Report No."));
		assertEquals(last4(fir) + " / " + year(fir), Gui.reportValue(viewed, "FIR No."));
		assertEquals("Examine the CCTV footage", Gui.reportValue(viewed, "Instruction of the Supervisor"));
		Gui.run(viewed::dispose);
		// the next report answers the instruction with the SDPO's clarification; its print shows both
		form = fillForm(fir, "sdpoTextarea", "The footage is sent to the laboratory");
		Gui.click(Gui.<JButton>field(form, "prepCaseGenSubmitButton"));
		JasperViewer printed = Gui.viewer("Case Progress Report - " + fir + "02");
		assertEquals("02 / " + year(fir), Gui.reportValue(printed, "Report No."));
		assertEquals("Examine the CCTV footage", Gui.reportValue(printed, "Instruction of the Supervisor"));
		assertEquals("The footage is sent to the laboratory", Gui.reportValue(printed, "Clarification by SDPO"));
		Gui.run(printed::dispose);
	}

	@Test
	void accusedWithParadeDateButNoResultIsSaved() throws Exception {
		String fir = FirFixture.registerFir("Mohan");
		AddCaseProgressReport form = fillForm(fir, "fslTextarea", "Laboratory has not reported yet");
		// the accused tab: Mohan Lal picked, a parade date chosen, no parade result written
		AccusedDetails accused = Gui.field(form, "accusedDetails");
		JTable table = Gui.field(accused, "accusedDetailsTable");
		Gui.showTabOf(table);
		Gui.clickLink(table, Gui.rowOf(table, 2, "Mohan  Lal"), 1);
		Gui.pickToday(Gui.field(accused, "paradeDateCalendarButton"));
		Gui.MESSAGES.clear();
		Gui.click(Gui.<JButton>field(form, "prepCaseGenSubmitButton"));
		assertEquals("[Do you want to submit the case progress report?, Case Progress Report No. 01 / " + year(fir)
				+ " registered successfully. Do you want to print it?]", Gui.MESSAGES.toString());
		Gui.run(waitForViewer("Case Progress Report - " + fir + "01")::dispose);
		// both accused of the FIR (the unknown one and Mohan Lal) saved; a date without a result is not stored
		assertEquals(2, Gui.rows("SELECT * FROM t_accused_case_progress WHERE CASE_PROG_SRNO = ? AND IDENT_PARADE_DT IS NULL",
				fir + "01").size());
	}

	/** The preparation form of the FIR with a pending forensic report, under investigation, and the text typed in the area named. */
	private static AddCaseProgressReport fillForm(String fir, String area, String text) throws Exception {
		AddCaseProgressReport form = openForm(fir);
		InvestigationProcess progress = Gui.field(form, "investigationProcess");
		Gui.select(Gui.<JComboBox<?>>field(progress, "pendingWorkCombo"), "Forensic Report");
		Gui.click(Gui.<JButton>field(progress, "addButton"));
		Gui.select(Gui.<JComboBox<?>>field(progress, "actionTakenCombo"), "Under Investigation");
		JTextArea textArea = Gui.field(progress, area);
		Gui.showTabOf(textArea);
		Gui.typeKeys(textArea, text);
		return form;
	}

	@Test
	void preparationChecksSearchCriteriaDatesAndPendingWork() throws Exception {
		PrepareCaseProgressReport search = Gui.openAsIo("showPrepareCaseProgressReport");
		Gui.click(Gui.<JButton>field(search, "caseProgressSearchButton"));
		assertEquals("Please enter at least one search criteria.", Gui.lastMessage());
		Gui.type(Gui.<JTextField>field(search, "fromDate"), "10/01/2025");
		Gui.type(Gui.<JTextField>field(search, "toDate"), "09/01/2025");
		Gui.click(Gui.<JButton>field(search, "caseProgressSearchButton"));
		assertEquals("To Date should be greater than or equal to From Date.", Gui.lastMessage());

		String fir = FirFixture.registerFir();
		AddCaseProgressReport form = openForm(fir);
		InvestigationProcess progress = Gui.field(form, "investigationProcess");
		Gui.select(Gui.<JComboBox<?>>field(progress, "pendingWorkCombo"), "Forensic Report");
		Gui.select(Gui.<JComboBox<?>>field(progress, "actionTakenCombo"), "Under Investigation");
		Gui.click(Gui.<JButton>field(form, "prepCaseGenSubmitButton"));
		assertEquals("Please add at least one pending work of the investigation.", Gui.lastMessage());
		assertEquals(0, Gui.rows("SELECT * FROM t_case_progress WHERE FIR_REG_NUM = ?", fir).size());
	}

	/** Investigation > Case Progress Report: the FIR searched by its number and opened. */
	private static AddCaseProgressReport openForm(String fir) throws Exception {
		PrepareCaseProgressReport search = Gui.openAsIo("showPrepareCaseProgressReport");
		JTextField number = Gui.field(search, "firNumber");
		Gui.typeKeys(number, "No." + last4(fir));
		assertEquals(last4(fir), Gui.call(number::getText));
		Gui.click(Gui.<JButton>field(search, "caseProgressSearchButton"));
		JTable table = Gui.field(search, "prepareCaseProgressTable");
		Gui.clickLink(table, Gui.rowOf(table, 1, last4(fir)), 1);
		AddCaseProgressReport form = Gui.frame(AddCaseProgressReport.class);
		assertTrue(Gui.find(form, JLabel.class, l -> l.getText() != null && l.getText().contains(last4(fir))) != null, "FIR not shown");
		return form;
	}
}
