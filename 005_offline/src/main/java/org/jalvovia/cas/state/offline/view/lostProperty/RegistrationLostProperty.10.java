/*
 * Builds the complainant part of a lost-property registration window. A tabbed pane is placed
 * inside the third registration panel, then personal and address sub-tabs are built from the given
 * DTO. lpRegistrationTabJpanel must already hold at least three panels before createComplainantTab
 * runs.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.event.ActionListener;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Stays 0 unless assigned, and is used as the tab pane's width.
	 */
	private int width = 0;
	
	private JPanel[] lpRegistrationTabJpanel;
	/**
	 * There are four entries, the first empty, and the array's length sizes complainantTabPanel.
	 */
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION",
            "FIR_ADDRESS","FIR_OTHERINFORMATION" };
	private JPanel[] complainantTabPanel;
	public JTabbedPane complainantLPTabPane;


	// Builds the complainant tab with its personal and address sub-tabs.
	public void createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto) {
		this.logger.log(6, "createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)" );
		// A null layout lets setBounds place the tab pane absolutely.
		lpRegistrationTabJpanel[2].setLayout(null);
		complainantLPTabPane = new JTabbedPane();
		complainantLPTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complainantLPTabPane.setBounds(1, 2, this.width, 520);
		lpRegistrationTabJpanel[2].add(complainantLPTabPane);
		// Allocated before the two builder calls, so it exists when they run; its slots start as
		// null.
		complainantTabPanel = new JPanel[this.complainantSubTabPanelNames.length];
    	createComplainantPersonalInfo(lostPropertyBaseDto);
    	createComplainantAddressInfo(lostPropertyBaseDto);
		
	}

	
}
