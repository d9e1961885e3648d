/*
 * Builds and runs a Swing internal frame for registering missing cattle, combining a
 * cattle-details panel and an address panel inside one scrollable area. The constructor loads a
 * locale-specific resource bundle from the logged-in user, lays out components with absolute
 * coordinates in jbInit, then applies localized texts and button handlers in manualInit. Both
 * sub-panels share this frame's error text area and focus traversal policy, and the clear,
 * validate and read-only operations pass straight to them. Closing asks the user to confirm
 * through a localized dialog.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * This class is responsible for showing MissingCattleRegistrationPanel in
 * UI.It also check the validation of fields .
 */
public class ViewMissingCattle extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {

	/**
	 * Created before the panels below so the same instance can be handed to both of them as their
	 * message target.
	 */
	private JTextArea errorMessageArea = new JTextArea();
	/**
	 * One policy instance shared by both sub-panels, so they register their fields in a single
	 * traversal order.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private MissingCattleRegistrationPanel missingCattleRegistrationPanel = new MissingCattleRegistrationPanel(
			errorMessageArea, policy);
	private JPanel mainPanel = new JPanel();
	private JScrollPane mainPanelScrollPane = new JScrollPane(mainPanel,
			ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	private JSeparator mlcRequestFormLineSeperator = new JSeparator();
	private JLabel mlcIndicateMandatoryLabel = new JLabel();
	private JButton submitButton = new JButton();
	private JButton clearButton = new JButton();
	private JButton closeButton = new JButton();
	private JLabel missingCattleRegistrationLabel = new JLabel();
	private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(
			errorMessageArea, policy);
	/**
	 * Set first in each constructor; jbInit, manualInit and close all read keys from it.
	 */
	private ResourceBundle resourceBundal;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * getter of JTextArea errorMessageArea
	 */
	public JTextArea getMessageArea() {
		return errorMessageArea;
	}

	/**
	 * setter method of JTextArea errorMessageArea
	 * 
	 * @param errorMessageArea
	 */
	public void setMessageArea(JTextArea errorMessageArea) {
		// Only replaces this field; the panels built at field initialization keep the text area
		// they were given.
		this.errorMessageArea = errorMessageArea;
	}

	public ViewMissingCattle() {
		try {
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			// With an en_US locale this builds "properties.MissingCattle_en_US", which getBundle
			// then resolves for that same locale.
			String propFileName = "properties.MissingCattle" + "_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			// Must follow the bundle lookup because jbInit reads the mandatory-field text from it,
			// and must precede manualInit, which overwrites the placeholder texts set here.
			jbInit();
			manualInit();
		} catch (Exception ex) {
			// Any failure, such as a missing bundle, a missing key or a non-basic frame UI, is
			// logged and swallowed, leaving a partly built frame.
			logger.log(JalvoviaLogger.ERROR, ex);

		}
	}

	public ViewMissingCattle(JTextArea errorMsgArea) {
		try {
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.MissingCattle" + "_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			jbInit();
			manualInit();
			// Assigned after layout, so the text area added to the content pane and held by both
			// panels is still the one created at field initialization; only getMessageArea returns
			// the passed-in area.
			errorMessageArea = errorMsgArea;
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	/**
	 * Lays out the frame with null layouts, so every component needs explicit bounds.
	 */
	private void jbInit() {
		mlcRequestFormLineSeperator.setBackground(Color.decode("#364b94"));
		mlcRequestFormLineSeperator.setBorder(new EtchedBorder(
				EtchedBorder.RAISED));
		mlcRequestFormLineSeperator.setBounds(new Rectangle(25, 33, 1007, 3));
		// titleColor, buttonBackGround, foreGround and buttonBorder are not declared in this
		// class, so they come from the implemented interfaces.
		missingCattleRegistrationLabel.setForeground(titleColor);
		missingCattleRegistrationLabel.setFont(CCTNSAPP.getFontPreferences()
				.getTitleFont());
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		this.setSize(new Dimension(1084, 717));
		this.getContentPane().setLayout(null);
		mainPanelScrollPane.setBounds(new Rectangle(30, 65, 995, 425));
		// The viewport is only 425 pixels high while mainPanel prefers 565, which makes the
		// vertical scrollbar appear.
		mainPanelScrollPane.setPreferredSize(new Dimension(1995, 565));
		mainPanelScrollPane.setBackground(Color.white);
		mainPanel.setPreferredSize(new Dimension(995, 565));
		mainPanel.setBackground(Color.RED);
		mainPanel.setLayout(null);
		mainPanel.setSize(new Dimension(995, 1000));
		// Overrides the separator bounds set earlier; the later call wins.
		mlcRequestFormLineSeperator.setBounds(new Rectangle(30, 50, 995, 2));
		mlcIndicateMandatoryLabel.setText(resourceBundal
				.getString("Missing_Cattle_Mandotary"));
		mlcIndicateMandatoryLabel.setBounds(new Rectangle(890, 25, 150, 20));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		// Placeholder texts, replaced with bundle values in manualInit.
		submitButton.setText("jButton1");
		submitButton.setBounds(new Rectangle(745, 500, 90, 25));
		clearButton.setText("jButton1");
		clearButton.setBounds(new Rectangle(840, 500, 90, 25));
		closeButton.setText("jButton1");
		closeButton.setBounds(new Rectangle(935, 500, 90, 25));
		missingCattleRegistrationLabel.setText("jLabel1");
		missingCattleRegistrationLabel.setBounds(new Rectangle(30, 20, 515, 25));
		// Overridden below once the panel is placed inside mainPanel.
		addressInformationPanel.setBounds(new Rectangle(15, 265, 890, 385));
		this.getContentPane().add(missingCattleRegistrationLabel, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(clearButton, null);
		this.getContentPane().add(submitButton, null);
		this.getContentPane().add(mlcIndicateMandatoryLabel, null);
		this.getContentPane().add(mlcRequestFormLineSeperator, null);
		this.getContentPane().add(mainPanelScrollPane, null);
		mainPanel.add(missingCattleRegistrationPanel, null);
		mainPanel.add(addressInformationPanel, null);
		// The two panels stack vertically, 0 to 185 and 185 to 565, filling mainPanel's 565-pixel
		// preferred height.
		missingCattleRegistrationPanel.setBounds(new Rectangle(0, 0, 995, 185));
		addressInformationPanel.setBounds(new Rectangle(0, 185, 995, 380));
		errorMessageArea.setForeground(Color.RED.brighter());
		errorMessageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		errorMessageArea.setBounds(5, 540, 1007, 20);
		errorMessageArea.setText("User Messages/ Alerts:-");
		errorMessageArea.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		errorMessageArea.setEditable(false);
		// Replaces the bounds set a few lines above.
		errorMessageArea.setBounds(new Rectangle(30, 535, 995, 20));
		this.getContentPane().add(errorMessageArea);
	}

	public void manualInit() {
		// Throws ClassCastException when the installed look and feel's frame UI is not a
		// BasicInternalFrameUI; the constructor catches it.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this
				.getUI();
		// Removing the north pane hides the internal frame's title bar, so the frame cannot be
		// moved or closed from its own decorations.
		bi.setNorthPane(null);
		this.setBounds(0, 116, 1050, 700);
		this.setBorder(null);
		missingCattleRegistrationLabel.setText(resourceBundal
				.getString("Missing_Cattle_Registration"));
		closeButton.setText(resourceBundal.getString("Missing_Cattle_Close"));
		clearButton.setText(resourceBundal.getString("Missing_Cattle_Clear"));
		submitButton.setText(resourceBundal.getString("Missing_Cattle_Submit"));

		// Each call registers new listeners, so this method runs once per frame, from the
		// constructor.
		clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				clearMissingCattleRegistration();

			}

		});
		closeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				close(true);

			}

		});
		submitButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				try {
					// Only the cattle panel is checked here; validation errors are logged rather
					// than surfaced.
					missingCattleRegistrationPanel
							.validateMissingCattleRegistrationPanel();
				} catch (Exception ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				}

			}

		});
	}

	/**
	 * this method used to clear ViewMissingCattleRegistration
	 */
	public void clearMissingCattleRegistration() {
		// Clears both panels, in the same order they are laid out.
		missingCattleRegistrationPanel.clearMissingCattleRegistrationPanel();
		addressInformationPanel.clearAddressInformationPanel();
	}

	public void validateMissingCattleRegistration() throws Exception {
		// If this check throws, the address panel is never validated.
		missingCattleRegistrationPanel
				.validateMissingCattleRegistrationPanel();
		addressInformationPanel.validateAdressPanelInformation();

	}

	public void readOnlyMissingCattleRegistration(boolean readOnly) {
		missingCattleRegistrationPanel
				.readOnlyMissingCattleRegistrationPanel(readOnly);
		addressInformationPanel.readOnlyAddressInformationPanel(readOnly);

	}

	@Override
	public boolean close(boolean clearFrame) {
		// UIManager keys are global, so these localized texts remain in effect for option panes
		// opened elsewhere afterwards.
		UIManager.put("OptionPane.yesButtonText",
				resourceBundal.getString("Missing_Cattle_Yes"));
		UIManager.put("OptionPane.noButtonText",
				resourceBundal.getString("Missing_Cattle_No"));
		UIManager.put("OptionPane_titleText",
				resourceBundal.getString("Missing_Cattle_missing_cattle"));
		logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
		final boolean returnVal;
		// Yes is first in the options array, so it returns index 0, which equals YES_OPTION;
		// choosing No gives 1, and dismissing the dialog gives CLOSED_OPTION, -1, both of which
		// keep the frame open. No is the default selection.
		final int choice = JOptionPane.showOptionDialog(this.rootPane,
				resourceBundal.getString("Close_button_message"),
				resourceBundal.getString("Missing_Cattle_missing_cattle"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				new String[] {
						resourceBundal.getString("Missing_Cattle_Yes"),
						resourceBundal.getString("Missing_Cattle_No") },
				resourceBundal.getString("Missing_Cattle_No"));
		if (choice == JOptionPane.YES_OPTION) {
			this.dispose();
			// The frame is disposed either way; clearFrame only decides whether the
			// application-level frame reset also runs.
			if (clearFrame) {
				CCTNSAPP.getInstance().clearFrame();
			}
			returnVal = true;
		} else {
			returnVal = false;
		}
		return returnVal;
	}

}
