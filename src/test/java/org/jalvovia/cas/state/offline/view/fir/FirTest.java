package org.jalvovia.cas.state.offline.view.fir;

import javax.swing.JDialog;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.junit.jupiter.api.Test;

class FirTest {

	@Test
	void scratch() throws Exception {
		System.out.println("FIXTURE " + FirFixture.registerFir());
		Gui.login("WRITER1", "Writer@123");
		FIRNewRegistration reg = FirFixture.newForm();
		System.out.println("BUTTONS submit " + ((JButton) Gui.field(reg, "firSubmitButton")).isVisible() + " review " + ((JButton) Gui.field(reg, "firSubmitForReviewButton")).isVisible());
		FirFixture.fillActs(reg);
		FirFixture.fillOccurrence(reg, java.time.LocalDateTime.now().minusDays(3), java.time.LocalDateTime.now().minusDays(2), java.time.LocalDateTime.now().minusDays(1));
		FirFixture.fillComplainant(reg, "Writer", "Case");
		FirFixture.fillContent(reg, "Submitted for review by the writer: a theft of a bicycle from the market parking area.");
		FirFixture.fillUnknownAccused(reg);
		FirFixture.fillActionTaken(reg);
		Gui.MESSAGES.clear();
		JDialog gd = FirFixture.openDialog(Gui.field(reg, "firSubmitForReviewButton"));
		org.jalvovia.cas.state.offline.view.generaldiary.AddNewGeneralDiarydetails gdForm = Gui.find(gd, org.jalvovia.cas.state.offline.view.generaldiary.AddNewGeneralDiarydetails.class, x -> true);
		Gui.type(Gui.field(gdForm, "gd_GeneralDiaryBriefTextArea"), "FIR submitted for review by the station writer.");
		Gui.click(Gui.field(gdForm, "gd_RollCallTab_SubmitButton"));
		FirFixture.waitUntil(() -> !reg.isVisible());
		System.out.println("REVIEW MESSAGES " + Gui.MESSAGES);
		System.out.println("ROWS " + Gui.rows("select * from h_interim_save_audit_trail where is_submitted='R'"));
		Gui.login("SHO1", "Sho@1234");
		FIRMainForm list = Gui.openMenu("showFirRegistration");
		javax.swing.JTable t = Gui.field(Gui.field(list, "draftFIRTable"), "commonTable");
		for (int i = 0; i < t.getRowCount(); i++) System.out.println("LIST " + t.getValueAt(i, 1) + " | " + t.getValueAt(i, 3) + " | " + t.getValueAt(i, 4));
		Gui.run(() -> list.linkListenerMethod12(0));
		FIRNewRegistration reopened = (FIRNewRegistration) Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getSelectedFrame());
		Gui.MESSAGES.clear();
		Gui.answer = "No";
		try {
			Gui.click(Gui.field(reopened, "firSubmitButton"));
		} finally { Gui.answer = null; }
		System.out.println("SHO SUBMIT " + Gui.MESSAGES);
		System.out.println("ROWS " + Gui.rows("select FIR_REG_NUM, GD_NUM from t_fir_registration"));
	}
}
