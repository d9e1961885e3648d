/*
 * Builds and drives the stranger roll preparation window: a fixed-size internal frame whose tabbed
 * pane holds general, address, other-information and physical description panels, with submit,
 * close and clear buttons and a red message strip. The panels share one message area, one focus
 * traversal policy and the tabbed pane, all created as fields before the panels. The constructor
 * loads a locale-specific resource bundle, lays out components in jbInit, then sets their texts in
 * manualInit. On submit, actionPerformed validates three panels, copies each panel's DTO into one
 * PreparationStrangerRollDto and hands it to StrangerRollBo for saving.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.OtherInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This Class is used to represent all Panel of Preparation of Stranger Roll
 * Page.
 */
public class PreparationOfStrangerRoll extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(PreparationOfStrangerRoll.class.getName());
	private JTabbedPane jTabbedPane1 = new JTabbedPane();
	/**
	 * Declared before the panels because field initializers run in textual order; the panel
	 * constructors below receive this area and the policy, and would get null if these lines moved
	 * below them.
	 */
	JTextArea messageArea = new JTextArea();
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private GeneralInformationRollPanel generalInformationRollPanel = new GeneralInformationRollPanel(messageArea, policy, jTabbedPane1);
	private OtherInformationPanel otherInformationPanel = new OtherInformationPanel(messageArea);
	AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(messageArea, policy, true, jTabbedPane1);
	/**
	 * Supplies the accused panel built in jbInit, plus the physical description validation and DTO
	 * used on submit.
	 */
	private PhysicalDescriptionPanel physicalDesc = new PhysicalDescriptionPanel(policy);

	JLabel preparationOfStrangerRollTitleLabel = new JLabel();
	JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
	JLabel mlcIndicateMandatoryLabel = new JLabel();
	private JDesktopPane desktop;
	private ResourceBundle resourceBundal;
	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	/**
	 * One instance is kept for the frame's life; every valid submit overwrites its five parts
	 * before saving, whether or not an earlier save succeeded.
	 */
	PreparationStrangerRollDto prepStrangerRollDto = new PreparationStrangerRollDto();
	JButton clearButton = new JButton();
	private JFrame parent;
	private JScrollPane physicalScrollPane;

	public JTextArea getMessageArea() {
		jalvoviaLogger.log(6, "Inside  getMessageArea() )");
		return messageArea;
	}

	/**
	 * Replacing the area does not reach the panels, which keep the instance passed at
	 * construction, nor the content pane, which still holds the original component.
	 */
	public void setMessageArea(JTextArea messageArea) {
		jalvoviaLogger.log(6, "Inside setMessageArea(JTextArea messageArea)");
		this.messageArea = messageArea;
	}

	public JDesktopPane getDesktop() {
		jalvoviaLogger.log(6, "Inside getDesktop()");
		return desktop;
	}

	public void setDesktop(JDesktopPane desktop) {
		jalvoviaLogger.log(6, "Inside setDesktop(JDesktopPane desktop)");
		this.desktop = desktop;
	}

	public PreparationOfStrangerRoll() {
		this.setResizable(false);

		jalvoviaLogger.log(6, " Inside PreparationOfStrangerRoll()");
		try {
			// The bundle name carries the user's locale as a suffix, e.g. locale en_IN gives
			// properties.StrangerRollProperties_en_IN, and the same locale is used for lookup.
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.StrangerRollProperties_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			// jbInit must run before manualInit, which sets texts on the components jbInit places;
			// the focus policy is installed only after both have finished.
			jbInit();
			manualInit();
			setFocusTraversalPolicy(policy);

		} catch (Exception e) {
			// Any failure, including a missing bundle key, is only logged, so the frame can still
			// be shown partly built.
			Logger.getLogger(PreparationOfStrangerRoll.class.getName()).log(Level.SEVERE, null, e);
		}

	}

	// Component initialization
	private void jbInit() throws Exception {

		jalvoviaLogger.log(6, " Inside jbInit() ");
		// With a null layout every component below is placed by explicit pixel bounds.
		getContentPane().setLayout(null);
		getContentPane().setBackground(Color.WHITE);
		this.setSize(new Dimension(1048, 629));
		jTabbedPane1.addTab(resourceBundal.getString("Stranger_Roll_General_Information"), generalInformationRollPanel);
		jTabbedPane1.addTab(resourceBundal.getString("Stranger_Roll_Address"), addressInformationPanel);
		jTabbedPane1.addTab(resourceBundal.getString("Stranger_Roll_Other_Information"), otherInformationPanel);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setText(resourceBundal.getString("Stranger_Roll_Clear"));
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBounds(730, 380, 80, 25);
		// The clear button is added to the address tab, not the content pane, so it shows only
		// while that tab is selected and its bounds are relative to that panel.
		addressInformationPanel.add(clearButton, null);

		FirBaseDto firBaseDto = new FirBaseDto();
		firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		JPanel accusedFIRPanel = physicalDesc.accUnKnownSuspectDetails(firBaseDto); //accused panel object

		// The preferred height of 570 exceeds the 450-pixel tab area set below, so the scroll
		// pane, with its vertical bar always on and horizontal scrolling off, lets the user scroll
		// the panel.
		accusedFIRPanel.setSize(995, 500);
		accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
		accusedFIRPanel.setVisible(true);

		physicalScrollPane = new JScrollPane(accusedFIRPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		jTabbedPane1.addTab(resourceBundal.getString("Stranger_Roll_Physical_Desc"), physicalScrollPane);
		jTabbedPane1.setUI(new BasicTabbedPaneUI());
		// This writes a shared look-and-feel default, so its effect is not limited to this frame's
		// tabbed pane.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		jTabbedPane1.setBounds(new Rectangle(30, 45, 990, 450));
		JalvoviaFormatUtils.getTabbedFormat();
		preparationOfStrangerRollTitleLabel.setBounds(5, 7, 200, 30);
		preparationOfStrangerRollTitleLabel.setForeground(Color.decode("#2a5eba"));
		// The later setBounds is the one that takes effect, placing the title at x 30 in line with
		// the tabs and separator.
		preparationOfStrangerRollTitleLabel.setBounds(new Rectangle(30, 5, 200, 30));
		getContentPane().add(jTabbedPane1, null);
		getContentPane().add(preparationOfStrangerRollTitleLabel, null);
		getContentPane().add(mpLineSeperator, null);
		getContentPane().add(mlcIndicateMandatoryLabel, null);
		getContentPane().add(submitButton, null);
		getContentPane().add(messageArea, null);
		getContentPane().add(closeButton, null);
		mpLineSeperator.setBackground(Color.decode("#364b94"));
		mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mpLineSeperator.setBounds(new Rectangle(30, 35, 990, 3));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcIndicateMandatoryLabel.setBounds(new Rectangle(900, 15, 500, 15));
		submitButton.setBounds(new Rectangle(855, 505, 80, 25));
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBorder(buttonBorder);
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		// Submit and close share this frame's actionPerformed, which tells them apart by event
		// source; clear has its own listener below.
		submitButton.addActionListener(this);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBorder(buttonBorder);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBackground(buttonBackGround);
		closeButton.setBounds(new Rectangle(940, 505, 80, 25));
		closeButton.addActionListener(this);
		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Only a return of 0 from the ViewUtils helper clears anything, and only the
				// address panel is cleared here.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
				if (vv == 0) {
					addressInformationPanel.clearAddressInformationPanel();
				}
			}
		});

		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		messageArea.setBounds(5, 540, 1007, 20);
		// As with the title, the second bounds call wins, aligning the message area with the tabs
		// at x 30 and width 990.
		messageArea.setBounds(new Rectangle(30, 540, 990, 20));
		messageArea.setEditable(false);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == submitButton) {
			jalvoviaLogger.log(6, " Inside submitButton ");
			try {

				// The && chain short-circuits, so checking stops at the first failing panel; the
				// other-information panel is not validated here.
				boolean bool =generalInformationRollPanel.validateGeneralInFormation()
						&& addressInformationPanel.validateAdressPanelInformation()
						&& physicalDesc.validationPersonDescriptionPanel();
				if (bool) {
					StrangerRollBo strangerRollBo = new StrangerRollBo();
					// saveOtherInfoData runs before the DTO getters, and its result is stored
					// separately through setOtherInfoDto alongside the panel's own DTO.
					OtherInfoDto otherInfoDto = otherInformationPanel.saveOtherInfoData();
					prepStrangerRollDto.setOtherInfoDtoObj(otherInformationPanel.getOtherInformationDTO());
					prepStrangerRollDto.setGeneralInfoDtoObj(generalInformationRollPanel.getGeneralInformationDTO());
					prepStrangerRollDto.setAddressInformationDto(addressInformationPanel.getAddressInformationDto());
					prepStrangerRollDto.setOtherInfoDto(otherInfoDto);
					prepStrangerRollDto.setPersonPhysicalInfomation(physicalDesc.getPhysicalInformationDto());
					// Only a true return leads to the confirmation and the follow-up calls; false
					// keeps the form open with a retry message.
					if (strangerRollBo.saveStrangerRollGeneralInfo(prepStrangerRollDto)) {
						UIManager.put("OptionPane_titleText", resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
						// The text joins the bundle label, the last-four-digit form of the request
						// ID, " / ", the YEAR constant and the success text; the dialog is modal,
						// so the calls below run only after it is dismissed.
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundal.getString("Stranger_roll_No_") + //Stranger Roll No
										" " + JalvoviaFormatUtils.getLastFourDigit(prepStrangerRollDto.getGeneralInfoDtoObj().getRequestID()) + " / " +
										JalvoviaFormatUtils.YEAR + " " +
										resourceBundal.getString("registered_successfully"),
								resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"), JOptionPane.INFORMATION_MESSAGE);
						CCTNSAPP.getInstance().showStrangerRoll();
						CCTNSAPP.getInstance().forceLogoutUser();

					} else {
						UIManager.put("OptionPane_titleText", resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"),resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"), JOptionPane.INFORMATION_MESSAGE);
					}
				}

			} catch (Exception ex) {
				// Exceptions during validation or saving are only logged; no dialog tells the user
				// the submit failed.
				Logger.getLogger(PreparationOfStrangerRoll.class.getName()).log(Level.SEVERE, null, ex);
			}

		}

		// An event has one source, so at most one of the two branches runs.
		if (e.getSource() == closeButton) {
			jalvoviaLogger.log(6, " Inside closeButton ");
			closeJInternalFrame();
		}

	}

	// Initialize component
	private void manualInit() throws Exception {
		jalvoviaLogger.log(6, " Inside manualInit() ");
		// All visible texts come from the stranger roll bundle; a missing key throws here and is
		// caught by the constructor.
		preparationOfStrangerRollTitleLabel.setText(resourceBundal
				.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
		submitButton.setText(resourceBundal.getString("Stranger_Roll_Submit"));
		closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
		messageArea.setText(resourceBundal.getString("Stranger_Roll_User_Messages"));
		mlcIndicateMandatoryLabel.setText(resourceBundal.getString("Stranger_Roll_Mandatory_Fields"));
	}

	@Override
	public boolean close(boolean flage) {
		// dispose runs whatever the flag; only a true flag also asks the main application to clear
		// its frame, and the method returns true in every case.
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	public int closeJInternalFrame() {
		// Delegates the close to ViewUtils and returns its int unchanged; actionPerformed ignores
		// that value.
		int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
		return vv;
	}

}
