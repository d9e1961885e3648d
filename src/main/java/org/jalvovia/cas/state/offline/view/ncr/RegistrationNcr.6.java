/*
 * Builds and shows a modal dialog that collects one non-complainant's personal details and address
 * on two tabs, for either adding or editing. nonCompPopUp places every widget with absolute bounds
 * and fills the category and relation combos from lookup maps. It attaches input documents and key
 * validators that all report into one shared red message area, and registers the widgets in a
 * single focus policy. Save runs validateNonCompl, then saveNonCompData, and disposes the dialog
 * only when validation passes; closing the window is routed through the Close button. In edit mode
 * setEditablePopupValues fills the fields before the dialog is made visible, because showing a
 * modal dialog blocks until it closes.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The popup's widgets live in instance fields rather than locals so that the listeners, and the
 * methods they call (validateNonCompl, saveNonCompData, setEditablePopupValues), can reach them.
 * Each call to nonCompPopUp replaces them with new instances.
 */
public class RegistrationNcr extends JInternalFrame implements FIRInterface,ActionListener,JALVOVIAFrame{

		/**
		 * One logger instance obtained through getInstance, used for the trace messages in the
		 * listeners.
		 */
		private JalvoviaLogger logger = JalvoviaLogger.getInstance();
     
	/**
	 * Supplies every label, title and message key used in nonCompPopUp. It must be non-null before
	 * the popup is built, since getString is called on it from the first lines onward.
	 */
	private ResourceBundle resourceBundle;
	 //Non Complainant Info 
	private JPanel nonComplainantPersonalInformationNCRPanel;
	private JLabel nprLabel;
	private JTabbedPane nonComplainantNCRPane;

	private JTextField nprTextfield;
	private JTextField complainantRelativeNameTextField;

	//Non complainant info-Fir
	
	private JTextField nonComplainantPersonalUIDTextField;
	private JTextField nonComplainantPersonalFirstTextField;
	private JTextField nonComplainantPersonalMiddleTextField;
	private JTextField nonComplainantPersonalLastTextField;
	private JTextField nonComplainantRelativeNameTextField;
	
	
	
	/**
	 * Package-private so code outside this class in the same package can reach them. They are
	 * recreated on every popup call.
	 */
	JButton nonCompSaveButton,nonCompCloseButton;
	/**
	 * The one message area shared by every LimitedDocument, every key validator and the address
	 * panel, so all input errors appear in the same red box at the bottom of the dialog.
	 */
	private JTextArea nonCompvalidationTextArea;

	
	/**
	 * Replaced on every popup call with a fresh lookup for the logged-in user. Only the map values
	 * are shown in the combo.
	 */
	private Map nonCategoryMap;
	private Map nonComplainantRelationMap;


private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	private JButton nonComplainantPersonalInfoClearButton; 
	
	private JButton nonComplainantAddressInfoClearButton; 
	
	private AddressInformationPanelNew nonComplaintAddressPanel;


	
	
	/**
	 * A single instance for the object's lifetime, shared with the address panel and the age
	 * panel. The popup adds its own components in tab order.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	
	
	/**
	 * Lowercased once when the object is created, so names such as "Windows 10" or "Linux" match
	 * the lowercase substrings tested when the clear buttons are placed.
	 */
	String os = System.getProperty("os.name").toLowerCase();

	private AgePanel agePanelNonCompl;

	/**
	 * Holds the property key, not the display text; the text comes from
	 * CCTNSAPP.getCommonProperties().
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	private JDialog nonCompInfoFrame;
	private JComboBox nonCategoryCombo;
	private JComboBox nonComplainantRelationCombo;
	
	
	
	/**
	 * This popup is opened when addNewButton Button is clicked.This panel will work
	 * in both add and edit mode
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void nonCompPopUp(final boolean isEdited) {

		logger.log(6, "Inside NCR Non Complainant Information"
				+ " addNewButton.addActionListener(");
		
		// Owned by the application's main frame. Because the dialog is modal, input to the owner
		// is blocked while it is open.
		nonCompInfoFrame = new JDialog(CCTNSAPP.getInstance());
		nonCompInfoFrame.setLayout(null);
		nonCompInfoFrame.setModal(true);
		nonCompInfoFrame.setResizable(false);
		nonCompInfoFrame.setTitle(resourceBundle
				.getString("FIR_Non_Complainant_Information"));

		nonCompInfoFrame.setBackground(Color.white.brighter());
		// The 980x620 dialog contains a 969x600 panel placed at (1,1). The null layouts mean every
		// child needs explicit bounds or it will not appear.
		nonCompInfoFrame.setBounds(100, 80, 980, 620);

		JPanel nonCompInfoPopUpPanel = new JPanel();
		
		nonCompInfoPopUpPanel.setLayout(null);
		nonCompInfoPopUpPanel.setBackground(Color.white.brighter());
		nonCompInfoPopUpPanel.setBounds(1, 1, 969, 600);

		JLabel witnessInformationLabel = new JLabel(
				resourceBundle.getString("FIR_Non_Complainant_Information"));
		
		witnessInformationLabel.setBounds(5, 10, 200, 20);
		
		witnessInformationLabel.setForeground(Color.decode("#2a5eba"));

		// Starts out showing the Alert_Message text; the validators write into this same area as
		// the user types.
		nonCompvalidationTextArea = new JTextArea();
		
		nonCompvalidationTextArea.setBackground(Color.white);
		nonCompvalidationTextArea.setBounds(25, 555, 830, 25);
		nonCompvalidationTextArea.setForeground(Color.RED.brighter());
		nonCompvalidationTextArea.setBorder(new LineBorder(Color.red.brighter(),
				1, true));
		nonCompvalidationTextArea.setText(resourceBundle
				.getString("Alert_Message"));
		nonCompvalidationTextArea.setEditable(false);

		nonCompvalidationTextArea.setVisible(true);

		nonCompInfoPopUpPanel.add(nonCompvalidationTextArea);

		// Orientation 0 is SwingConstants.HORIZONTAL, and EtchedBorder(0) is EtchedBorder.RAISED.
		JSeparator witnessInformationSeprator = new JSeparator(0);
		witnessInformationSeprator.setBackground(Color.decode("#364b94"));
		witnessInformationSeprator.setBorder(new EtchedBorder(0));
		witnessInformationSeprator.setBounds(5, 33, 970, 3);
		nonCompInfoPopUpPanel.add(witnessInformationSeprator);
		nonCompInfoPopUpPanel.add(witnessInformationLabel);

		nonCompInfoFrame.add(nonCompInfoPopUpPanel);

		nonComplainantNCRPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		// Installing BasicTabbedPaneUI replaces the look-and-feel's own tab rendering for this
		// pane only.
		nonComplainantNCRPane.setUI(new BasicTabbedPaneUI());

		
		nonComplainantNCRPane.setBounds(10, 40, 940, 400);

		nonCompInfoPopUpPanel.add(nonComplainantNCRPane);

		// First tab, holding personal details: NPR and UID at rows y=10 and y=35, the three name
		// fields at y=60 to y=110, the combos at y=135 and y=160, and the relative name at y=185.
		nonComplainantPersonalInformationNCRPanel = new JPanel();
		
		nonComplainantPersonalInformationNCRPanel.setLayout(null);
		
		nonComplainantPersonalInformationNCRPanel
				.setBackground(Color.white.brighter());
		
		nonComplainantNCRPane.addTab(
				resourceBundle.getString("FIR_PersonalInformation"),
				nonComplainantPersonalInformationNCRPanel);

		nprLabel=new JLabel(resourceBundle.getString("NCR_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		nprLabel.setBounds(10,10,300,20);
		nonComplainantPersonalInformationNCRPanel.add(nprLabel);
	
	nprTextfield=new JTextField();
	nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	
	nprTextfield.setBounds(160,10,150,20);
	nonComplainantPersonalInformationNCRPanel.add(nprTextfield);
		
		
		JLabel nonComplainantPersonalUIDLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("NCR_UID") + "</body></html>");
		nonComplainantPersonalUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalUIDLabel.setBounds(10, 35, 150, 20);
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalUIDLabel);

		nonComplainantPersonalUIDTextField = new JTextField();
		nonComplainantPersonalUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalUIDTextField.setBounds(160, 35, 150, 20);
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalUIDTextField);

		JLabel nonComplainantPersonalFirstLabel = new JLabel(
				resourceBundle.getString("FIR_FIRSTNAME"));
		nonComplainantPersonalFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalFirstLabel.setBounds(10, 60, 150, 20);
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalFirstLabel);

		nonComplainantPersonalFirstTextField = new JTextField();
		nonComplainantPersonalFirstTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalFirstTextField.setBounds(160, 60, 150, 20);
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalFirstTextField);

		JLabel nonComplainantPersonalMiddleLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("FIR_MIDDLENAME") + "</body></html>");
		nonComplainantPersonalMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalMiddleLabel.setBounds(10, 85, 150, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalMiddleLabel);

		nonComplainantPersonalMiddleTextField = new JTextField();
		nonComplainantPersonalMiddleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalMiddleTextField.setBounds(160, 85, 150, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalMiddleTextField);

		JLabel nonComplainantPersonalLastLabel = new JLabel(
				"<html><body>" + resourceBundle.getString("FIR_LASTNAME") + "</body></html>");
		nonComplainantPersonalLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalLastLabel.setBounds(10, 110, 150, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalLastLabel);

		nonComplainantPersonalLastTextField = new JTextField();
		nonComplainantPersonalLastTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalLastTextField.setBounds(160, 110, 150, 20);
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantPersonalLastTextField);

		JLabel noncomplainantPersonalCategoryLabel= new JLabel(
				resourceBundle.getString("FIR_CATEGORY"));
		noncomplainantPersonalCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		noncomplainantPersonalCategoryLabel.setBounds(10, 135, 150, 20);

		
		nonComplainantPersonalInformationNCRPanel.add(noncomplainantPersonalCategoryLabel);

		nonCategoryCombo = new JComboBox();
		// Index 0 is always the "select" placeholder, so a selected index of 0 means nothing was
		// chosen. The clear button relies on this when it resets to index 0.
		nonCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
	
	
	  // Map values are appended after the placeholder in the map's iteration order, so entry n
	  // ends up at combo index n+1. For example, a three-entry map yields four items. An empty map
	  // leaves only the placeholder.
	  nonCategoryMap= jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
	 
	  nonCategoryCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(nonCategoryMap), 1));
	  for (Object values : nonCategoryMap.values()) {
			nonCategoryCombo.addItem(values);
		}
	   

		nonCategoryCombo.setBackground(Color.white);
		nonCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	
		nonCategoryCombo.setBounds(160, 135, 180, 20);
		
		
		
		nonComplainantPersonalInformationNCRPanel.add(nonCategoryCombo);

		//Relation Type
		JLabel nonComplainantRelationTypeLabel = new JLabel(
				resourceBundle.getString("FIR_Relation_Type"));
		nonComplainantRelationTypeLabel.setBounds(10, 160, 150, 20);
		nonComplainantRelationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelationTypeLabel);

		nonComplainantRelationCombo = new JComboBox();
		// Same key as the JALVOVIA_SELECT_COMBO field, written out as a literal.
		nonComplainantRelationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		nonComplainantRelationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantRelationCombo.setBackground(Color.white);
		nonComplainantRelationCombo.setBounds(160, 160, 180, 20);
		 // Filled the same way as the category combo: the placeholder sits at index 0, then the
		 // relation map's values follow in iteration order, with a tooltip renderer built from the
		 // same values.
		 nonComplainantRelationMap= jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		  nonComplainantRelationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(nonComplainantRelationMap), 1));
		  for (Object values : nonComplainantRelationMap.values()) {
				nonComplainantRelationCombo.addItem(values);
			}
		
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelationCombo);

		JLabel nonComplainantRelativeNameLabel = new JLabel(
				resourceBundle.getString("FIR_RELATIVENAME"));
		nonComplainantRelativeNameLabel.setBounds(10, 185, 150, 20);
		nonComplainantRelativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantPersonalInformationNCRPanel
				.add(nonComplainantRelativeNameLabel);

		nonComplainantRelativeNameTextField = new JTextField();
		nonComplainantRelativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nonComplainantRelativeNameTextField.setBounds(160, 185, 180, 20);
		nonComplainantPersonalInformationNCRPanel
		.add(nonComplainantRelativeNameTextField);

		agePanelNonCompl =new AgePanel(155,150,nonComplainantPersonalInfoClearButton,false);
		// Placed at y=220, below the relative-name row (y=185, height 20), and 115 high so it ends
		// at y=335 inside the 400-high tab pane.
		agePanelNonCompl.setBounds(10, 220, 350, 115);
		agePanelNonCompl.setVisible(true);
		agePanelNonCompl.setAgePanelforAccused();
		nonComplainantPersonalInformationNCRPanel.add(agePanelNonCompl);

		// Save and Close sit on the outer panel rather than on a tab, so they stay visible
		// whichever tab is selected.
		nonCompSaveButton = new JButton(resourceBundle.getString("NCR_Save"));
		
		
		
		nonCompSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		nonCompSaveButton.setBackground(buttonBackGround);
		nonCompSaveButton.setForeground(foreGround);
		nonCompSaveButton.setBounds(595, 520, 80, 25);
		nonCompInfoPopUpPanel.add(nonCompSaveButton);

		nonCompCloseButton = new JButton(resourceBundle.getString("NCR_Close"));

		
		
		nonCompCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		nonCompCloseButton.setBackground(buttonBackGround);
		nonCompCloseButton.setForeground(foreGround);
		nonCompCloseButton.setBounds(680, 520, 80, 25);
		nonCompInfoPopUpPanel.add(nonCompCloseButton);
		
		
		// setDocument replaces each field's document and with it any text already there. This must
		// therefore happen before setEditablePopupValues loads edit values at the end of the
		// method. The numbers passed are 20 for NPR, 12 for UID, and 30 for every name field.
		nprTextfield.setDocument(new LimitedDocument(20,nonCompvalidationTextArea)); 
		nonComplainantPersonalUIDTextField.setDocument(new LimitedDocument(12,nonCompvalidationTextArea)); 
		nonComplainantPersonalFirstTextField.setDocument(new LimitedDocument(30,nonCompvalidationTextArea)); 
		nonComplainantPersonalMiddleTextField.setDocument(new LimitedDocument(30,nonCompvalidationTextArea)); 
		nonComplainantPersonalLastTextField.setDocument(new LimitedDocument(30,nonCompvalidationTextArea)); 
		nonComplainantRelativeNameTextField.setDocument(new LimitedDocument(30,nonCompvalidationTextArea));

			// NPR and UID get the numeric key check; the four name fields get the name-character
			// check. Each check reports into nonCompvalidationTextArea under the given localized
			// field label.
			new JALVOVIAOfflineValidation()
				.allowNumericOnKeyPress(nprTextfield,resourceBundle
						.getString("NCR_NPR"),
						nonCompvalidationTextArea);
		
		new JALVOVIAOfflineValidation().allowNumericOnKeyPress(
				nonComplainantPersonalUIDTextField,resourceBundle
						.getString("FIR_UID_No"),
						nonCompvalidationTextArea);
				
			
	new JALVOVIAOfflineValidation()
	.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
			nonComplainantPersonalFirstTextField, resourceBundle.getString("FIR_FIRSTNAME"), nonCompvalidationTextArea);
	new JALVOVIAOfflineValidation()
			.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
					nonComplainantPersonalMiddleTextField, resourceBundle
							.getString("FIR_MIDDLENAME"), nonCompvalidationTextArea);
	new JALVOVIAOfflineValidation()
			.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
					nonComplainantPersonalLastTextField, resourceBundle
							.getString("FIR_LASTNAME"), nonCompvalidationTextArea);
	new JALVOVIAOfflineValidation()
			.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
					nonComplainantRelativeNameTextField, resourceBundle
							.getString("FIR_RELATIVENAME"), nonCompvalidationTextArea);
	
	
		// Second tab. The panel receives the shared message area and the shared focus policy when
		// it is constructed, before the personal fields are added to that policy below.
		nonComplaintAddressPanel = new AddressInformationPanelNew(false,nonCompvalidationTextArea,policy,true);
		
		
		nonComplainantNCRPane.addTab(
				resourceBundle.getString("FIR_Address"),
				nonComplaintAddressPanel);
	//////////////Clear Buttons for Non Complainant////////////////////////
		nonComplainantPersonalInfoClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		nonComplainantPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		nonComplainantPersonalInfoClearButton.setBackground(buttonBackGround);
		nonComplainantPersonalInfoClearButton.setForeground(foreGround);
		// The Y position depends on the platform: 340 on Windows and 310 on Linux. If os.name
		// contains neither string, setBounds is never called and the button keeps its default
		// bounds.
		if (os.indexOf("windows") != -1) { 
			
			nonComplainantPersonalInfoClearButton.setBounds(780, 340, 80, 25);
		} else if (os.indexOf("linux") != -1) {
			 
			nonComplainantPersonalInfoClearButton.setBounds(780, 310, 80, 25);
		}
		
		nonComplainantPersonalInformationNCRPanel.add(nonComplainantPersonalInfoClearButton);

		nonComplainantPersonalInfoClearButton
				.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {

						logger.log(6, "Inside nonComplainantPersonalInfoClearButton"
								+ " Action Listener");
						// The personal fields are cleared only when clearFormToBlank returns 0.
						// setText(null) empties each text field, both combos return to the
						// placeholder at index 0, and the age panel is cleared and re-enabled.
						int vv = ViewUtils
								.clearFormToBlank(resourceBundle
										.getString("FIR_PERSONALINFORMATION"));
						if (vv == 0) {
							nonComplainantPersonalUIDTextField.setText(null);
							nprTextfield.setText(null);
							
							nonComplainantPersonalFirstTextField.setText(null);
							nonComplainantPersonalMiddleTextField.setText(null);
							nonComplainantPersonalLastTextField.setText(null);
							nonCategoryCombo.setSelectedIndex(0);
							nonComplainantRelationCombo.setSelectedIndex(0);
							nonComplainantRelativeNameTextField.setText(null);
							agePanelNonCompl.clearAndEnableAllFields();
						}
					}

				});

		
		nonComplainantAddressInfoClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		nonComplainantAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		nonComplainantAddressInfoClearButton.setBackground(buttonBackGround);
		nonComplainantAddressInfoClearButton.setForeground(foreGround);
		// Same platform-dependent placement as the personal-information clear button.
		if (os.indexOf("windows") != -1) {
			 
			nonComplainantAddressInfoClearButton.setBounds(780, 340, 80, 25);
		} else if (os.indexOf("linux") != -1) {
			 
			nonComplainantAddressInfoClearButton.setBounds(780, 310, 80, 25);
		}
		
		nonComplaintAddressPanel
				.add(nonComplainantAddressInfoClearButton);

		nonComplainantAddressInfoClearButton
				.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {

						logger.log(6, "Inside nonComplainantAddressInfoClearButton"
								+ " Action Listener");
						// Clears only the address tab, and only when clearFormToBlank returns 0.
						// The personal tab is untouched.
						int vv = ViewUtils.clearFormToBlank(resourceBundle
								.getString("Address_Info"));
						if (vv == 0) {
							nonComplaintAddressPanel
									.clearAddressInformationPanel();

						}
					}

				});

		// The order of addIndexedComponent calls sets the tab order: NPR, UID, first, middle and
		// last name, category, relation, then relative name.
		policy.addIndexedComponent(nprTextfield);
		policy.addIndexedComponent(nonComplainantPersonalUIDTextField);
		policy.addIndexedComponent(nonComplainantPersonalFirstTextField );
		policy.addIndexedComponent(nonComplainantPersonalMiddleTextField );
		policy.addIndexedComponent(nonComplainantPersonalLastTextField);
		policy.addIndexedComponent(nonCategoryCombo);
		policy.addIndexedComponent(nonComplainantRelationCombo);
		policy.addIndexedComponent(nonComplainantRelativeNameTextField);
		
		// Handing the policy over at this point places anything the age panel registers after the
		// relative-name field and before the clear, save and close buttons.
		agePanelNonCompl.setAgePanelCommonPolicy(policy);
		
		policy.addIndexedComponent(nonComplainantPersonalInfoClearButton); 
		policy.addIndexedComponent(nonComplainantAddressInfoClearButton);
		policy.addIndexedComponent(nonCompSaveButton );
		policy.addIndexedComponent(nonCompCloseButton);
		 
		
		
		// Set on the dialog itself, so Tab moves through the indexed components across both tabs
		// and the bottom buttons.
		nonCompInfoFrame.setFocusTraversalPolicy(policy);
		
		nonCompSaveButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(6, "nonComplSaveButton.addActionListener");

				// The dialog is disposed only when validateNonCompl returns true. Otherwise it
				// stays open with the messages the validators wrote.
				if (validateNonCompl()) {
					// isEdited is final so these anonymous listeners can capture it; it tells
					// saveNonCompData whether this is an add or an edit.
					saveNonCompData(isEdited);
					
					
					nonCompInfoFrame.dispose();
				}

			}
		});
		
		// closing the window goes through the close button's confirmation
		nonCompInfoFrame.addWindowListener(new WindowAdapter() {
			// JDialog notifies window listeners before it applies its default close operation.
			// Setting 0 (DO_NOTHING_ON_CLOSE) here stops the dialog from hiding on its own, so the
			// decision is left to the Close button's handler.
			public void windowClosing(WindowEvent wvt) {
				nonCompInfoFrame.setDefaultCloseOperation(0);
				nonCompCloseButton.doClick();
	           }
		});

		nonCompCloseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// closePopup receives the dialog and its localized title and decides whether to
				// close it. Both the Close button and the window's close box end up here.
				ViewUtils.closePopup(nonCompInfoFrame, resourceBundle
						.getString("FIR_Non_Complainant_Information"));
			}
		});

		// Must come before setVisible. For a modal dialog, setVisible(true) does not return until
		// the dialog is closed, so filling the fields afterwards would happen too late.
		if (isEdited) {
			setEditablePopupValues();
		}

		// Blocks here until the dialog is disposed by Save or closed through closePopup;
		// nonCompPopUp returns only after that.
		nonCompInfoFrame.setVisible(true);
	}

}
