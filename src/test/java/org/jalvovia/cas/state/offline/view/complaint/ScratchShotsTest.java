package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.io.File;
import javax.imageio.ImageIO;
import javax.swing.JTabbedPane;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.junit.jupiter.api.Test;

class ScratchShotsTest {
	static void shot(String name) throws Exception {
		Thread.sleep(700);
		Gui.run(() -> {});
		ImageIO.write(new Robot().createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize())), "png",
				new File("/tmp/cmpgen/shots/" + name + ".png"));
	}

	@Test
	void shots() throws Exception {
		Gui.session();
		Gui.run(() -> CCTNSAPP.getInstance().setExtendedState(java.awt.Frame.MAXIMIZED_BOTH));
		String number = ComplaintTest.register("Lataabc");
		ComplaintMain main = Gui.openMenu("complaintMain");
		shot("1-register");
		Gui.run(() -> Gui.<JTabbedPane>field(main, "complaintTabbedPane").setSelectedIndex(2));
		shot("2-incident");
		Gui.run(() -> Gui.<JTabbedPane>field(main, "complaintTabbedPane").setSelectedIndex(3));
		shot("3-complaint");
		Gui.openMenu("showComplaintSearch");
		shot("4-assignlist");
		ComplaintTest.assign(number, "Ravi");
		Gui.openMenu("submissionComplaintEnquiry");
		shot("5-submitlist");
		ComplaintTest.submitReport(number, "Met the complainant and the shopkeepers");
		Gui.openMenu("complaintApprovalRejectSearch");
		shot("6-approvelist");
		ApproveRejectComplaintEnquiryReportSearch list = Gui.openMenu("complaintApprovalRejectSearch");
		javax.swing.JTable t = Gui.field(list, "complDetailsTable");
		Gui.run(() -> { t.setRowSelectionInterval(0, 0); t.editCellAt(0, 1); });
		Gui.click((javax.swing.AbstractButton) t.getEditorComponent());
		shot("7-approve");
		Gui.openMenu("complaintMainViewSearch");
		shot("8-viewsearch");
		LinkDelinkComplaint l = Gui.openMenu("showLinkDelinkComplaint");
		Gui.click(Gui.field(l, "linkComplaintButton"));
		shot("9-link");
	}
}
