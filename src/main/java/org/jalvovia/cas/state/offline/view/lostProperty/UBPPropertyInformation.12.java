/*
 * Builds the address tab of a lost-property complainant dialog: createComplainantAddressInfo adds
 * an AddressInformationPanelNew as a tab of complainantLPTabPane, titled from resourceBundal. It
 * also puts a clear button on that panel whose handler asks ViewUtils before blanking the address
 * fields. resourceBundal, complainantLPTabPane and complainantTabPanel (at least three slots) must
 * be set before that method is called.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class UBPPropertyInformation extends JDialog implements FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	static ResourceBundle resourceBundal;

	/**
	 * Tab-title keys indexed by tab position; slot 0 is an empty placeholder, so index 2 maps to
	 * the address tab.
	 */
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS",
			"FIR_OTHERINFORMATION" };

	/**
	 * Button label keys; slot 0 is a blank placeholder, so the button loop starts at 1 and makes
	 * one button.
	 */
	private String[] comPersonButton = { "", "FIR_Clear" };

	public JTabbedPane complainantLPTabPane;

	private JPanel[] complainantTabPanel;

	private JButton[] compAddressButton;

	JTextArea messageArea = new JTextArea();

	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	private AddressInformationPanelNew complainantAddressPanel;

	/**
	 * Builds the complainant address tab and its clear button.
	 */
	public void createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto) {

		logger.log(6, "createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto)");

		complainantAddressPanel = new AddressInformationPanelNew(false, messageArea, policy, false);

		// Runs once, for t = 2; the added tab shows complainantAddressPanel rather than the JPanel
		// stored at index 2.
		for (int t = 2; t < 3; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);

			complainantLPTabPane.addTab(
					resourceBundal.getString(complainantSubTabPanelNames[t]), complainantAddressPanel);
		}

		// Sized to match comPersonButton, so index 0 is never filled and stays null.
		compAddressButton = new JButton[comPersonButton.length];

		for (int i = 1; i < comPersonButton.length; i++) {
			compAddressButton[i] = new JButton(resourceBundal.getString(comPersonButton[i]));
			compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			compAddressButton[i].setBackground(buttonBackGround);
			compAddressButton[i].setForeground(buttonForeGround);

			if (i == 1) {
				// Fixed bounds place the clear button at x 830, y 365, 100 by 25 pixels.
				compAddressButton[i].setBounds(830, 365, 100, 25);
			}

			complainantAddressPanel.add(compAddressButton[i]);

		}

		complainantTabPanel[2].setLayout(null);

		String OS = (System.getProperty("os.name")).toLowerCase();

		compAddressButton[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "compAddressButton[3]");
				// The address panel is cleared only when clearFormToBlank returns 0.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Address_Info"));
				if (vv == 0) {
					complainantAddressPanel.clearAddressInformationPanel();

				}

			}
		});

	}

	/**
	 * Only logs the call; no fields change.
	 */
	public void sameAsPermanentAddressNO() {

		logger.log(6, "sameAsPermanentAddressNO");
	}

}
