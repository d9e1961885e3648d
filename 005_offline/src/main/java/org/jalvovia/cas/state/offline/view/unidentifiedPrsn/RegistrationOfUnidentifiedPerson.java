/*
 * Builds a fixed-size internal frame for registering an unidentified found person, with four tabs
 * of input panels, a shared red message area and Submit and Close buttons. The constructor loads a
 * locale-specific resource bundle, lays out components in jbInit, then replaces placeholder texts
 * and tab titles in manualInit, which relies on the four tabs already existing. On Submit,
 * actionPerformed runs the panels' validations in tab order, gathers their data into one DTO and
 * saves it through the business object. It then offers to print the report and passes the same DTO
 * to the application's search step. Close asks for confirmation and disposes the frame.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

public class RegistrationOfUnidentifiedPerson extends JInternalFrame implements
		ActionListener, FIRInterface, JALVOVIAFrame {
	/**
	 * One focus policy is shared by every panel and later installed on this frame, so focus moves
	 * across all tabs under a single order.
	 */
	private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JTabbedPane jTabbedPane1 = new JTabbedPane();
	/**
	 * Field initialisers run top to bottom, so policy, jTabbedPane1 and messageArea must stay
	 * declared above the panels that receive them; every panel gets this one area, which jbInit
	 * places along the bottom of the frame.
	 */
	JTextArea messageArea = new JTextArea();
	private GeneralDetailsPanel generalDetailsPanel = new GeneralDetailsPanel(
			messageArea, jTabbedPane1, policy);
	private InformantDetailsPanel informantDetailsPanel = new InformantDetailsPanel(
			messageArea, policy, false);
	private UnidentifiedFoundPersonDescription unidentifiedFoundPersonDescription = new UnidentifiedFoundPersonDescription(
			policy);
	private UnidentifiedPersonOtherDetailsPanel unidentifiedPersonOtherDetailsPanel = new UnidentifiedPersonOtherDetailsPanel(
			messageArea, policy, jTabbedPane1);
	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	JLabel unIdentifiedPersonTitleLabel = new JLabel();
	JSeparator upLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
	JLabel uidpIndicateMandatoryLabel = new JLabel();
	private JDesktopPane desktop;
	private ResourceBundle resourceBundal;
	/**
	 * These scroll panes wrap panels whose preferred heights (850 and 1000) exceed the 465-pixel
	 * tab area set in jbInit, so the always-on vertical bar is what makes their lower fields
	 * reachable; horizontal scrolling is turned off.
	 */
	private JScrollPane informantDetailsScrollPane = new JScrollPane(
			informantDetailsPanel,
			javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	private JScrollPane otherDetailsScrollPane = new JScrollPane(
			unidentifiedPersonOtherDetailsPanel,
			javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	/**
	 * Built in jbInit rather than here because its content panel comes from
	 * accUnKnownSuspectDetails, which needs a FirBaseDto carrying the logged-in user.
	 */
	private JScrollPane physicalScrollPane;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	@Override
	public boolean close(boolean flage) {
		this.dispose();
		if (flage == true) {
			CCTNSAPP.getInstance().clearFrame();
		}
		boolean flag = true;
		return flag;
	}

	public JTextArea getMessageArea() {
		return messageArea;
	}

	/**
	 * Only swaps this field; the panels were constructed with the earlier area, and that earlier
	 * area stays in the content pane.
	 */
	public void setMessageArea(JTextArea messageArea) {
		this.messageArea = messageArea;
	}

	public JDesktopPane getDesktop() {
		return desktop;
	}

	public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	public RegistrationOfUnidentifiedPerson() {

		// The frame uses absolute bounds sized to 1039x617, so resizing is turned off.
		this.setResizable(false);
		// If the bundle lookup or any layout step throws, the exception is only logged at level 3
		// and the frame is left as far as it got; later steps, including manualInit and installing
		// the focus policy, are skipped.
		try {
			resourceBundal = ResourceBundle.getBundle(
					"properties.UnidentifiedPersonProperties", CCTNSAPP
							.getLoggedInUserDto().getLocale());
			jbInit();
			// Must run after jbInit: it renames tabs 0 to 3 by index, and those tabs exist only
			// once jbInit has added them.
			manualInit();
			this.setFocusTraversalPolicy(policy);
		} catch (Exception e) {
			logger.log(3,
					"inside RegistrationOfUnidentifiedPerson Constructor()");
		}
	}

	private void jbInit() throws Exception {
		this.setResizable(false);
		logger.log(3, "inside jbInit()");
		unIdentifiedPersonTitleLabel
				.setForeground(Color.decode("#2a5eba"));
		unIdentifiedPersonTitleLabel.setBounds(new Rectangle(25, 5, 500, 30));
		// Placeholder text; manualInit replaces this, the button texts and the tab titles with
		// bundle strings.
		unIdentifiedPersonTitleLabel.setText("Un Person");
		upLineSeperator.setBackground(Color.decode("#364b94"));
		upLineSeperator.setBorder(new EtchedBorder(
				EtchedBorder.RAISED));
		upLineSeperator.setBounds(new Rectangle(30, 35, 995, 2));
		uidpIndicateMandatoryLabel.setText("*Mandatory Fields");
		
		uidpIndicateMandatoryLabel.setForeground(Color.red);
		uidpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidpIndicateMandatoryLabel.setBounds(new Rectangle(890, 15, 150, 15));
		submitButton.setText("Submit");
		submitButton.setBounds(new Rectangle(870, 525, 75, 25));
		// buttonBackGround, foreGround and buttonBorder are not declared in this class; they come
		// from the implemented interfaces.
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		// Both size and preferred size are set because the enclosing scroll pane uses the
		// preferred size to decide how far it can scroll.
		informantDetailsPanel.setSize(995, 850);
		informantDetailsPanel.setPreferredSize(new Dimension(995, 850));
		unidentifiedPersonOtherDetailsPanel.setSize(995, 1000);
		unidentifiedPersonOtherDetailsPanel
				.setPreferredSize(new Dimension(995, 1000));
		jTabbedPane1.addTab("General Details", generalDetailsPanel);
		jTabbedPane1.addTab("Informant Details", informantDetailsScrollPane);
		FirBaseDto firBaseDto = new FirBaseDto();
		firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		JPanel accusedFIRPanel = unidentifiedFoundPersonDescription
				.accUnKnownSuspectDetails(firBaseDto);
		accusedFIRPanel.setSize(995, 500);
		// The preferred height of 620, not the 500 set just above, is what governs scrolling
		// inside physicalScrollPane.
		accusedFIRPanel.setPreferredSize(new Dimension(995, 620));
		accusedFIRPanel.setVisible(true);
		physicalScrollPane = new JScrollPane(accusedFIRPanel,
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The tab order fixed here matters: the change listener below checks for index 2, and
		// manualInit retitles tabs 0 to 3 by index, so inserting or moving a tab means updating
		// both.
		jTabbedPane1.addTab("Unidentified Found Person Description",
				physicalScrollPane);
		jTabbedPane1.addTab("Other Details", otherDetailsScrollPane);
		jTabbedPane1.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		jTabbedPane1.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {

				// scroll the person description tab back to its top
				if (jTabbedPane1.getSelectedIndex() == 2) {
					physicalScrollPane.getVerticalScrollBar().setValue(0);

				}
			}
		});
		submitButton.addActionListener(this);
		closeButton.setText("Close");
		closeButton.setBounds(new Rectangle(955, 525, 70, 25));
		closeButton.addActionListener(this);
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		messageArea.setForeground(Color.RED);
		messageArea.setBorder(new LineBorder(
				Color.red.brighter(), 1, true));
		// The later setBounds call with a Rectangle replaces these bounds, so the area ends up at
		// 30,555 with size 995x20.
		messageArea.setBounds(5, 540, 1007, 20);
		messageArea.setText(resourceBundal
				.getString("Unidetified_Message_Alert"));
		messageArea.setBounds(new Rectangle(30, 555, 995, 20));
		jTabbedPane1.setBounds(new Rectangle(25, 55, 1000, 465));

		this.getContentPane().add(unIdentifiedPersonTitleLabel);
		this.getContentPane().add(upLineSeperator);
		this.getContentPane().add(uidpIndicateMandatoryLabel);
		this.getContentPane().add(submitButton, null);
		this.getContentPane().add(jTabbedPane1, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(messageArea);
		// With a null layout, each component is placed only by the bounds set above.
		this.getContentPane().setLayout(null);
		this.setSize(new Dimension(1039, 617));

	}

	private void manualInit() throws Exception {
		logger.log(3, "inside manualInit()");
		uidpIndicateMandatoryLabel.setText(resourceBundal
				.getString("Unidentified_Indicate_Mandatory_Fields"));
		unIdentifiedPersonTitleLabel.setText(resourceBundal
				.getString("Unidentified_Registration_Unidentified"));
		submitButton.setText(resourceBundal.getString("Unidentified_Submit"));
		closeButton.setText(resourceBundal.getString("Unidentified_Close"));
		jTabbedPane1.setTitleAt(0,
				resourceBundal.getString("Unidentified_General_Details"));
		jTabbedPane1.setTitleAt(1,
				resourceBundal.getString("Unidentified_Informant_Details"));
		jTabbedPane1.setTitleAt(2,
				resourceBundal.getString("Unidentified_person_desc"));
		jTabbedPane1.setTitleAt(3,
				resourceBundal.getString("Unidentified_Other_Details"));
		jTabbedPane1.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
	}

	/**
	 * Checks the panels in tab order and stops at the first one that fails, so later panels are
	 * not validated until the earlier ones pass.
	 */
	private boolean validateUnidentifiedPerson() {
		boolean bool = true;
		if (!generalDetailsPanel.validateGeneralDetailsPanel()) {
			bool = false;
		} else if (!informantDetailsPanel
				.validateInformantDetailsPanel(jTabbedPane1)) {
			bool = false;
		} else if (!unidentifiedFoundPersonDescription
				.validationphysicaldescriptionPanel(jTabbedPane1)) {
			bool = false;
		} else if (!unidentifiedFoundPersonDescription
				.validationPersonDescriptionPanel(jTabbedPane1)) {
			bool = false;
		} else if (!unidentifiedPersonOtherDetailsPanel
				.validationOtherDetailsPanel(jTabbedPane1)) {
			bool = false;
		}
		return bool;
	}

	/**
	 * Fills the caller's DTO in place from the four panels and saves it. The caller keeps using
	 * that filled DTO afterwards, and it treats a null or empty return as a failed save.
	 */
	private String saveUnidentifiedPerson(
			UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		unidentifiedFoundPersonDto.setGeneralInfoUnIdentifiedDto(generalDetailsPanel
				.getGeneralInfoUnIdentifiedDto());
		unidentifiedFoundPersonDto.setInformantInfoPersonalDto(informantDetailsPanel
				.getInformantDetailsUnIdentifiedDto());
		unidentifiedFoundPersonDto.setPersonPhysicalInfomation(unidentifiedFoundPersonDescription
				.getPhysicalInformationDto());
		unidentifiedFoundPersonDto.setOtherDetailsOfUnidentifiedFoundPerson(unidentifiedPersonOtherDetailsPanel
				.getOtherDetails());
		UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
		String unidentfyREgNo = unidentifiedFoundPersonbo
				.saveUnidentifiedFoundPerson(unidentifiedFoundPersonDto);
		return unidentfyREgNo;

	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Nothing is saved unless every panel validates; a failing validation leaves the frame
		// open and this method shows no dialog.
		if (e.getSource() == submitButton) {
			if (validateUnidentifiedPerson()) {
				UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = new UnidentifiedFoundPersonDto();
				String regNum = saveUnidentifiedPerson(unidentifiedFoundPersonDto);
				if (regNum != null && !"".equals(regNum)) {
					// The number shown is the last four digits of the saved number, a slash, then
					// JalvoviaFormatUtils.YEAR. The full regNum is still what gets printed.
					String regNumber = JalvoviaFormatUtils
							.getLastFourDigit(regNum)
							+ "/" + JalvoviaFormatUtils.YEAR;
					// The two options are bundle strings for Yes and No, with No as the default.
					// Yes is index 0, so only that choice prints; No (1) or closing the dialog
					// (-1) skips printing.
					int vv = JOptionPane
							.showOptionDialog(
									CCTNSAPP.getInstance(),
									resourceBundal
											.getString("Unidentified_Registration_Unidentified_No")
											+ " "
											+ regNumber
											+ "  "
											+ resourceBundal
													.getString("registered_successfully")
											+ " "
											+ resourceBundal
													.getString("Unidentified_print_question"),
									resourceBundal
											.getString("Unidentified_Registration_Unidentified"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									new String[] {
											resourceBundal
													.getString("Unidentified_Yes"),
											resourceBundal
													.getString("Unidentified_No") },
									resourceBundal
											.getString("Unidentified_No"));
					if (vv == 0) {
						printUnidentifiedFoundPersonForm(regNum);
					}

					// Runs whether or not the user printed: forceLogoutUser is called first, then
					// uifpSearchMatch receives the same DTO that was just saved.
					CCTNSAPP.getInstance().forceLogoutUser();
					CCTNSAPP.getInstance().uifpSearchMatch(unidentifiedFoundPersonDto);
				} else {
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
							resourceBundal.getString("please_retry"),
							resourceBundal
									.getString("Unidentified_Registration_Unidentified"),
							JOptionPane.INFORMATION_MESSAGE);

				}

			}

		} else if (e.getSource() == closeButton) {
			// UIManager.put changes application-wide defaults, so these Yes and No texts stay in
			// effect for option panes opened later anywhere in the program.
			UIManager.put("OptionPane.yesButtonText",
					resourceBundal.getString("Unidentified_Yes"));
			UIManager.put("OptionPane.noButtonText",
					resourceBundal.getString("Unidentified_No"));
			UIManager.put("OptionPane_titleText",
					resourceBundal.getString("Unidentified_Person_unidentified_person"));
			int vv = JOptionPane.showConfirmDialog(rootPane, resourceBundal
					.getString("Unidentified_Person_Continue"), resourceBundal
					.getString("Unidentified_Person_unidentified_person"),
					JOptionPane.YES_NO_OPTION);
			// 0 is YES_OPTION; No or closing the dialog leaves the frame open.
			if (vv == 0) {
				this.close(true);
			}
		}
	}
	
	/**
	 * Prints using the full registration number in the logged-in user's language. The four listed
	 * checked exceptions are written to java.util.logging at SEVERE and are not shown to the user;
	 * runtime exceptions reach the caller.
	 */
	public void printUnidentifiedFoundPersonForm(String UnidentRegNum) {
		try {
			Integer Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

			CallIIFReports callIIFReports = new CallIIFReports();

			callIIFReports.printUnidentifiedFoundPersonReport(UnidentRegNum,
					Lang_Cd);

		} catch (ClassNotFoundException ex) {
			Logger.getLogger(RegistrationOfUnidentifiedPerson.class.getName())
					.log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(RegistrationOfUnidentifiedPerson.class.getName())
					.log(Level.SEVERE, null, ex);
		} catch (SQLException ex) {
			Logger.getLogger(RegistrationOfUnidentifiedPerson.class.getName())
					.log(Level.SEVERE, null, ex);
		} catch (JRException ex) {
			Logger.getLogger(RegistrationOfUnidentifiedPerson.class.getName())
					.log(Level.SEVERE, null, ex);
		}

	}

}
