/*
 * Builds the complainant section of a complaint form as three sub tabs (personal details, address
 * and identification) on a panel the caller supplies. The constructor lays out each control with
 * absolute bounds and fills the relation, nature and nationality combos from lookup maps. It also
 * installs length limits and key filters and registers fields in the caller's focus policy in tab
 * order. Validation methods check each sub tab; on failure they switch the caller's outer tab pane
 * to index 0 and this sub tab pane to the failing tab. Save methods copy field values into the
 * shared ComplaintBaseDTO given at construction, turning combo text back into map keys. Clear
 * methods reset fields either when ViewUtils.clearFormToBlank returns 0 or at once.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.NotJuvinileAge;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Complainant details tab.
 */
public class Complainant extends JTabbedPane implements JalvoviaConstants, FIRInterface {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Lookup maps from id key to display text. The combos list only the values, and saving maps
	 * the selected text back to its key through ViewUtils.getKeyForValue.
	 */
	private Map<String, String> relationMap;
	private Map<String, String> natureMap;
	private Map<String, String> identificationMap;
	private Map<String, String> categoryMap;
	private Map<String, String> nationalityTypeMap;
	/**
	 * Resource keys for the sub tab titles. Slot 0 is empty so loop counters starting at 1 match
	 * the tab order personal, address, identification.
	 */
	private String[] complainantSubTabNames = { "", "Complaint_Personal", "Complaint_Address",
			"Complaint_Identification", };
	/**
	 * Resource keys for the personal labels. The index is also the row number and the index into
	 * comPersonalLabel and comPersonalTextfield: 5 and 7 are shown as combos, 8 is hidden, 9 is
	 * mobile, 10 is landline and 11 is email.
	 */
	private String[] comPersonalLabelNames = { "", "complainant_UID", "Complaint_FirstName", "Complaint_MiddleName",
			"Complaint_LastName", "Complaint_RelationType", "Complaint_RelativeName", "Complaint_NatureOfComplaint",
			"Complaint_DateOfBirth", "Complaint_Mobile", "Complaint_LandlineNo", "Complaint_EmailId" };
	/**
	 * Identification label keys, indexed the same way, with slot 0 unused.
	 */
	private String[] comIdentification = { "", "Complaint_Nationality", "Identification_Type", "Identification_Number",
			"Complaint_Passport_Issue_Place", "Complaint_Passport_Issue_Date" };

	private String passportIssuePlace;
	private String passportIssueDate;
	/**
	 * Parallel arrays indexed by the same row numbers as the label name arrays; slot 0 stays null,
	 * so every loop over them starts at 1.
	 */
	private JLabel[] comPersonalLabel;
	private JLabel[] comIdentificationLabel;
	private JTextField[] comPersonalTextfield;
	private JTextField[] comIdentificationTextField;
	/**
	 * Country code box shown before the mobile number held in comPersonalTextfield[9].
	 */
	private JTextField mobilePhoneTextField;
	/**
	 * Country code and STD code boxes that come before the landline number held in
	 * comPersonalTextfield[10].
	 */
	private JTextField landLineOneTextField;
	private JTextField landLineTwoTextField;
	private JPanel comPersonalPanel;
	private JPanel[] complainantTabPanel;
	private JComboBox comRelationTypeCombo;
	private JComboBox comNatureofComplaintCombo;
	private JComboBox identificationNationalityCombo;
	private JComboBox categoryCombo;
	private JButton calendarButton;
	private ResourceBundle resourceBundle;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private Image calenderIcon = (Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif")));
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private JTabbedPane complainantSubTab;
	/**
	 * Screen size read in the constructor, used to size the tab panels.
	 */
	private int height = 0;
	private int width = 0;
	private JTable complaintIdentificationTable;
	private DefaultTableModel complaintIdentificationDefaultTableModel;
	/**
	 * DTO shared with the caller; the save methods write into it in place and return this same
	 * instance.
	 */
	private ComplaintBaseDTO complaintBaseDTO;
	ComplaintMain complaintMain;
	private JTextArea validationArea;
	private IndexedFocusTraversalPolicy policy;
	/**
	 * Property key, looked up in the common properties, for the nationality combo's first item.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private int minChar = 0;
	JTabbedPane complaintTabbedPane;
	/**
	 * Address sub tab content; the address clear button is also added to it.
	 */
	private AddressInformationPanelNew complaintAddressPanel;
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * Age entry block on the personal tab, cleared, saved and focus-ordered through its own
	 * methods.
	 */
	private AgePanel agePanel;
	

	/**
	 * Reads CCTNSAPP's singleton, logged-in user and font preferences while building, so those
	 * must be ready first. The sub tab pane goes into complainantPanel rather than into this
	 * JTabbedPane. complaintTabbedPane is the outer pane that every validation failure switches
	 * back to index 0.
	 */
	public Complainant(ResourceBundle resourceBundle, ComplaintBaseDTO complaintBaseDTO, JPanel complainantPanel,IndexedFocusTraversalPolicy indexFoucusPolicy, JTabbedPane complaintTabbedPane) {
		logger.log(JalvoviaLogger.INFO, "Complainant(final ResourceBundle resourceBundle, final ComplaintBaseDTO complaintBaseDTO, JPanel complainantPanel)");
		this.complaintBaseDTO = complaintBaseDTO;
		this.resourceBundle = resourceBundle;
		this.policy=indexFoucusPolicy;
		this.complaintTabbedPane = complaintTabbedPane;
		// Shared message area, passed to every length limiter and validator below.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		// Example: on a 1366 x 768 screen height becomes 768, so each tab panel is 668 pixels
		// tall.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
		this.comPersonalPanel = new JPanel();
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		
		this.complainantSubTab = new JTabbedPane();
		// Uses the basic tab UI delegate in place of the installed look and feel's.
		complainantSubTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Width is fixed at 999 while height follows the screen, less 100.
		this.complainantSubTab.setBounds(0, 1, 999, height - 100);
		complainantPanel.add(complainantSubTab);
		this.complainantTabPanel = new JPanel[complainantSubTabNames.length];
		// The address tab shows this ready-made panel in place of complainantTabPanel[2].
		complaintAddressPanel = new AddressInformationPanelNew(false,validationArea,policy);
		for (int t = 1; t < complainantSubTabNames.length; t++) {
			this.complainantTabPanel[t] = new JPanel();
			this.complainantTabPanel[t].setLayout(null);
			this.complainantTabPanel[t].setBackground(Color.white);
			this.complainantTabPanel[t].setBounds(0, 1, 999, height - 100);
			// For t == 3 both this branch and the one below call addTab with the same panel.
			// JTabbedPane removes an existing tab for a component before inserting it again, so
			// the result is three tabs: 0 personal, 1 address, 2 identification. The validation
			// methods select them by these numbers.
			if(t!=2){
			this.complainantSubTab.addTab(resourceBundle.getString(complainantSubTabNames[t]), complainantTabPanel[t]);
			}
			if(t==2){
				this.complainantSubTab.addTab(resourceBundle.getString(complainantSubTabNames[t]), complaintAddressPanel);
				}
			if(t==3){
				this.complainantSubTab.addTab(resourceBundle.getString(complainantSubTabNames[t]), complainantTabPanel[t]);
				}
		}

		// Null layouts here and in the tab panels mean each child needs explicit bounds.
		this.comPersonalPanel.setLayout(null);
		this.comPersonalPanel.setBounds(0, 1, width, height - 100);
		this.complainantTabPanel[1].add(comPersonalPanel);
		this.comPersonalPanel.setBackground(Color.WHITE);
		
		// relation type combo
		this.comRelationTypeCombo = new JComboBox();
		// First item at index 0; the clear code resets to it with setSelectedIndex(0).
		this.comRelationTypeCombo.addItem(resourceBundle.getString("Complaint_Link_Select"));
		relationMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		// Items follow the map's iteration order after that first item.
		for (Object values : relationMap.values()) {
			comRelationTypeCombo.addItem(values);
		}
		this.comRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		this.comNatureofComplaintCombo = new JComboBox();
		this.comNatureofComplaintCombo.addItem(resourceBundle.getString("Complaint_Link_Select"));
		natureMap = jalvoviaGenericUtilityBo.loadNatureOfComplaintComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : natureMap.values()) {
			comNatureofComplaintCombo.addItem(values);
		}
		this.comNatureofComplaintCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Complainant Personal Tab Label fields
		this.comPersonalLabel = new JLabel[comPersonalLabelNames.length];
		this.comPersonalTextfield = new JTextField[comPersonalLabelNames.length];
		// Row i sits at y = 23 * i in the left column; rows 7, 9, 10 and 11 are then moved to a
		// right column at x 500 with their own offsets.
		for (int i = 1; i < comPersonalLabelNames.length; i++) {
			this.comPersonalLabel[i] = new JLabel(resourceBundle.getString(comPersonalLabelNames[i]));
			this.comPersonalTextfield[i] = new JTextField();
			this.comPersonalTextfield[i].requestFocusInWindow();
			this.comPersonalLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.comPersonalTextfield[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.comPersonalLabel[i].setBounds(10, 23 * i, 180, 20);
			this.comPersonalTextfield[i].setBounds(150, 23 * i, 200, 20);
			if (i == 2) {
				// The HTML label adds a red star, the marker used for required fields.
				this.comPersonalLabel[i].setText("<html><body>"+resourceBundle.getString(comPersonalLabelNames[i]) + "<font color='red'> *</font></body></html>");
			}
			if (i == 5) { // storing relation combo in personal panel instead of personaltextfield
				// The combo takes row 5's place at y = 115. The hidden text field stays in the
				// array so the index loops that blank every field still find it.
				comRelationTypeCombo.setBounds(150, 23 * i, 200, 20);
				this.comPersonalTextfield[i].hide();
			}
			if (i == 7) { // make nature of complaint label as required
				comPersonalLabel[i].setText("<html><body>"+resourceBundle.getString(comPersonalLabelNames[i]) + "<font color='red'> *</font></body></html>"); 
				// 23 * 7 - 138 = 23, so nature of complaint shares the first row with UID, in the
				// right column.
				this.comPersonalLabel[i].setBounds(500, 23 * i - 138, 180, 20);
				this.comNatureofComplaintCombo.setBounds(650, 23 * i - 138, 200, 20);
				this.comPersonalTextfield[i].hide();
			}
			// Row 8 stays hidden, yet validCheck still reads this field as a date of birth.
			if (i == 8) {
				this.comPersonalTextfield[i].setVisible(false);
				this.comPersonalLabel[i].setVisible(false);
			}
			// Right column y = 23 * 13 - 143 = 156, just below the age panel, which spans y 43 to
			// 155. The plus sign sits at x 630, the country code at 650 to 700 and the number at
			// 700 to 850.
			if (i == 9) {
				JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
				complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalMobilePlusLabel.setBounds(630, 23 * (i + 4) - 143, 50, 20);
				this.comPersonalPanel.add(complainantPersonalMobilePlusLabel);
				this.comPersonalLabel[i].setBounds(500, 23 * (i + 4) - 143, 180, 20);
				mobilePhoneTextField = new JTextField();
				mobilePhoneTextField.setBounds(650, 23 * (i + 4) - 143, 50, 20);
				mobilePhoneTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 comPersonalTextfield[i].setBounds(700, 23 * (i + 4) - 143, 150, 20);
				
			}
			// y = 23 * 14 - 142 = 180. The country code spans x 650 to 700, the STD code 700 to
			// 750 and the number 750 to 850.
			if (i == 10) {
				JLabel complainantPersonalLandlinePlusLabel = new JLabel("+");
				complainantPersonalLandlinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandlinePlusLabel.setBounds(630, 23 * (i + 4) - 142, 50, 20);
				this.comPersonalPanel.add(complainantPersonalLandlinePlusLabel);
				this.comPersonalLabel[i].setBounds(500, 23 * (i + 4) - 142, 180, 20);
				this.comPersonalTextfield[i].setBounds(750, 23 * (i + 4) - 142, 100, 20);

				landLineOneTextField = new JTextField();
				landLineTwoTextField = new JTextField();
				landLineOneTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				landLineTwoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				landLineOneTextField.setBounds(650, 23 * (i + 4) - 142, 50, 20);
				// These texts don't last: setDocument further down gives each of these fields a
				// new empty document, after which only the country code gets its default.
				landLineOneTextField.setText("abc");
				this.comPersonalTextfield[i].setText("safdas");
				landLineTwoTextField.setBounds(700, 23 * (i + 4) - 142, 50, 20);
				landLineTwoTextField.setText("efg");
			}
			if (i == 11) {
				// y = 23 * 15 - 142 = 203, the row under the landline.
				this.comPersonalLabel[i].setBounds(500, 23 * (i + 4) - 142, 180, 20);
				this.comPersonalTextfield[i].setBounds(650, 23 * (i + 4) - 142, 200, 20);
			}
			this.comPersonalPanel.add(comPersonalLabel[i]);
			this.comPersonalPanel.add(comPersonalTextfield[i]);
		}
		// The three code boxes are created inside the loop and added once it ends.
		comPersonalPanel.add(mobilePhoneTextField);
		comPersonalPanel.add(landLineOneTextField);
		comPersonalPanel.add(landLineTwoTextField);
		
		// agePanel
		agePanel = new AgePanel(155, 180, mobilePhoneTextField,false);
		// At x 490, y 43 and 112 tall, it fills the right column between the nature row, which
		// ends at y 43, and the mobile row at y 156.
		agePanel.setBounds(490, 43, 400, 112);
		agePanel.setVisible(true);
		this.comPersonalPanel.add(agePanel);
		comPersonalPanel.add(comNatureofComplaintCombo);
		comPersonalPanel.add(comRelationTypeCombo);
		// clear button for Personal info
		JButton clearPersonalButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		clearPersonalButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearPersonalButton.setBackground(buttonBackGround);
		clearPersonalButton.setForeground(foreGround);
		clearPersonalButton.setBorder(buttonBorder);
		clearPersonalButton.setBounds(850, 330, 70, 20);
		
		this.comPersonalPanel.add(clearPersonalButton);

		clearPersonalButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of  clearPersonalButton");
				// The personal tab is reset only when clearFormToBlank returns 0. The loop blanks
				// every text field, hidden ones included, and the country codes are left empty
				// rather than set back to 91.
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Personal"));
				if (val == 0) {
					comNatureofComplaintCombo.setSelectedIndex(0);
					comRelationTypeCombo.setSelectedIndex(0);
					for (int i = 1; i < comPersonalLabelNames.length; i++) {
						comPersonalTextfield[i].setText("");
					}
					agePanel.clearAndEnableAllFields();
					mobilePhoneTextField.setText("");
					landLineOneTextField.setText("");
					landLineTwoTextField.setText("");
				}
			}
		});
		
		// input restriction
		comPersonalTextfield[1].setDocument(new LimitedDocument(12,validationArea));//uid
		// Caps per field. validateComplainantPersonal passes minimum lengths of 12 for UID, 10 for
		// mobile, 1 for country codes, 2 for STD code, 6 for landline number, 2 for names and 5
		// for email, against maxima here of 12, 10, 3, 5, 8, 30 and 100.
		comPersonalTextfield[2].setDocument(new LimitedDocument(30,validationArea));//firstname
		comPersonalTextfield[3].setDocument(new LimitedDocument(30,validationArea));//middlename
		comPersonalTextfield[4].setDocument(new LimitedDocument(30,validationArea));//lastname
		comPersonalTextfield[6].setDocument(new LimitedDocument(30,validationArea));//relativename
		mobilePhoneTextField.setDocument(new LimitedDocument(3,validationArea));//countrycode
		// The default country code is set after the new document is installed, so the 3-character
		// limit applies to it.
		mobilePhoneTextField.setText("91");
		comPersonalTextfield[9].setDocument(new LimitedDocument(10,validationArea));
		landLineOneTextField.setDocument(new LimitedDocument(3,validationArea));//Countrycode
		landLineOneTextField.setText("91");
		landLineTwoTextField.setDocument(new LimitedDocument(5,validationArea));//STDcode
		comPersonalTextfield[10].setDocument(new LimitedDocument(8,validationArea));
		comPersonalTextfield[11].setDocument(new LimitedDocument(100,validationArea));//email
		
		// Key filters per field. The numeric ones on the phone parts matter later, since
		// saveComplainantPersonalData parses the mobile parts with new BigInteger, which throws
		// NumberFormatException on empty or non-digit text.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(comPersonalTextfield[1], resourceBundle.getString("complainant_UID"),validationArea);//uid
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(comPersonalTextfield[2], resourceBundle.getString("Complaint_FirstName"),validationArea);//firstname
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(comPersonalTextfield[3], resourceBundle.getString("Complaint_MiddleName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(comPersonalTextfield[4], resourceBundle.getString("Complaint_LastName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(comPersonalTextfield[6], resourceBundle.getString("Complaint_RelativeName"),validationArea);//relativename
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobilePhoneTextField, resourceBundle.getString("Complaint_Mobile"),validationArea);//for country code
		jalvoviaOfflineValidation.allowNumericOnKeyPress(comPersonalTextfield[9], resourceBundle.getString("Complaint_Mobile"),validationArea);
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(comPersonalTextfield[10], resourceBundle.getString("Complaint_LandlineNo"),validationArea);//for landline number
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineOneTextField, resourceBundle.getString("Complaint_LandlineNo"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineTwoTextField, resourceBundle.getString("Complaint_LandlineNo"),validationArea);
		jalvoviaOfflineValidation.allowEmailCharacters(comPersonalTextfield[11], resourceBundle.getString("Complaint_EmailId"),validationArea);//email
		
		/* ------------------------------Comp Address Panel ----------------------------*/

		// clear button for Address Panel
		JButton clearAddressButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		clearAddressButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearAddressButton.setBackground(buttonBackGround);
		clearAddressButton.setForeground(foreGround);
		clearAddressButton.setBorder(buttonBorder);
		clearAddressButton.setBounds(850, 370, 70, 20);
		this.complaintAddressPanel.add(clearAddressButton);

		clearAddressButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of clearAddressButton");
				// clearAddressInformationPanel runs only when clearFormToBlank returns 0.
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Address"));
				if (val == 0) {
					complaintAddressPanel.clearAddressInformationPanel();
				}
			}
		});


		/* ------------------------------Comp Identification Panel ----------------------------*/

		// identification label and textfield
		this.comIdentificationTextField = new JTextField[comIdentification.length];
		this.comIdentificationLabel = new JLabel[comIdentification.length];
		for (int i = 1; i < comIdentification.length; i++) {
			if (i == 1) {
				this.comIdentificationLabel[i] = new JLabel("<html><body>"+resourceBundle.getString(comIdentification[i]) + "<font color='red'> *</font></body></html>");
				this.complainantTabPanel[3].add(comIdentificationLabel[i]);
			}
			if (i == 2||i == 3||i == 4||i == 5) {
				this.comIdentificationLabel[i] = new JLabel(resourceBundle.getString(comIdentification[i]));
			}
			this.comIdentificationLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.comIdentificationTextField[i] = new JTextField();
			this.comIdentificationLabel[i].setBounds(10, 23 * i, 180, 20);
			this.comIdentificationTextField[i].setBounds(150, 23 * i, 200, 20);
			
			if(i==2){
			 // Text fields 1 and 2 are hidden.
			 comIdentificationTextField[2].hide();
			}
			if(i==1){
				 comIdentificationTextField[1].hide();
				}
			
		
		}
		
		// nationality combo
		this.identificationNationalityCombo = new JComboBox();
		// At x 200, y 23, beside the starred nationality label on row 1.
		this.identificationNationalityCombo.setBounds(200, 1 * 23, 200, 20);
		this.identificationNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Unlike the other combos, this first item's text comes from CCTNSAPP's common properties,
		// not the resource bundle.
		this.identificationNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		nationalityTypeMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : nationalityTypeMap.values()) {
			// Each pass asks to select the value stored under key "80" before adding the current
			// value. A non-editable JComboBox ignores an item it doesn't hold yet, so the
			// selection only takes effect on a pass after that value has been added.
			identificationNationalityCombo.setSelectedItem(nationalityTypeMap.get(String.valueOf(80)));
			identificationNationalityCombo.addItem(values);
		}
		this.complainantTabPanel[3].add(identificationNationalityCombo);
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(950, 193, 150, false,validationArea);
		identificationTypeCommonGridPanel.setBounds(7, 50, 950, 282);
		this.complainantTabPanel[3].add(identificationTypeCommonGridPanel);
		String os = System.getProperty("os.name").toLowerCase();
		JLabel idDetails = new JLabel(resourceBundle.getString("IDDetails"));
		// The ID details label sits 10 pixels higher on Linux than on Windows; other systems leave
		// its bounds unset.
		if (os.indexOf("windows") != -1) {
			idDetails.setBounds(10, 140, 150, 20);
		} else if (os.indexOf("linux") != -1) {
			idDetails.setBounds(10, 130, 150, 20);
		}
		final JLabel passportIssueDateLabel = new JLabel();
		passportIssueDateLabel.setBounds(10, 110, 150, 20);
		// set passport issue place and issue date invisible in complaint
		// identification tab
		comIdentificationLabel[4].setVisible(false);
		comIdentificationTextField[4].setVisible(false);
		comIdentificationLabel[5].setVisible(false);
		comIdentificationTextField[5].setVisible(false);
		comIdentificationTextField[5].setEditable(false);

		// Identification Combo with Table
		complaintIdentificationDefaultTableModel = new DefaultTableModel() {
			/**
			 * Only the delete column is editable
			 *
			 */
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of complaintIdentificationDefaultTableModel");
				boolean cellEditable = false;
				// Column 3 is the delete column, added last below.
				if (column == 3) {
					cellEditable = true;
				}
				return cellEditable;
			}

		};
		// This column order fixes the indices used by isCellEditable and by the width settings
		// below.
		complaintIdentificationDefaultTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		complaintIdentificationDefaultTableModel.addColumn(resourceBundle.getString("Identification_Type"));
		complaintIdentificationDefaultTableModel.addColumn(resourceBundle.getString("Identification_Number"));
		complaintIdentificationDefaultTableModel.addColumn(resourceBundle.getString("Comp_Delete"));

		complaintIdentificationTable = new JTable(complaintIdentificationDefaultTableModel);
		complaintIdentificationTable.setFocusable(false);
		complaintIdentificationTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JTableHeader anHeader = complaintIdentificationTable.getTableHeader();
		complaintIdentificationTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));// Setting width and
															// height for table
															// header
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		complaintIdentificationTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		complaintIdentificationTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		complaintIdentificationTable.getColumnModel().getColumn(1).setPreferredWidth(300);
		complaintIdentificationTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		complaintIdentificationTable.getColumnModel().getColumn(3).setPreferredWidth(50);

		// scroll pane for the identification table
		final JScrollPane idTypeNumberScrollPane = new JScrollPane(complaintIdentificationTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		idTypeNumberScrollPane.setBounds(10, 165, 900, 220);

        // UIManager defaults are application wide, so every JOptionPane shown after this uses this
        // OK text, not only this tab's.
        UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Complaint_Ok"));
        comIdentificationTextField[3].setDocument(new LimitedDocument(0,validationArea));
        
		// clear button for Other Information
		JButton clearOtherInfoButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		clearOtherInfoButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearOtherInfoButton.setBackground(buttonBackGround);
		clearOtherInfoButton.setForeground(foreGround);
		clearOtherInfoButton.setBorder(buttonBorder);
		// At x 915, further right than the personal and address clear buttons at x 850.
		clearOtherInfoButton.setBounds(915, 350, 70, 20);
		this.complainantTabPanel[3].add(clearOtherInfoButton);

		clearOtherInfoButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside clearOtherInfoButton()");
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Identification"));
				if (val == 0) {
					comIdentificationTextField[3].setText("");
					// Removing All identification details and update table
					// when clear is clicked
					complaintIdentificationDefaultTableModel.getDataVector().removeAllElements();
					complaintIdentificationTable.updateUI();
				}
			}
		});
		//policy
		policy.addIndexedComponent(comPersonalTextfield[1]);
		policy.addIndexedComponent(comPersonalTextfield[2]);
		policy.addIndexedComponent(comPersonalTextfield[3]);
		policy.addIndexedComponent(comPersonalTextfield[4]);
		policy.addIndexedComponent(comRelationTypeCombo);
		policy.addIndexedComponent(comPersonalTextfield[6]);
		policy.addIndexedComponent(comNatureofComplaintCombo);
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(mobilePhoneTextField);
		policy.addIndexedComponent(comPersonalTextfield[9]);
		policy.addIndexedComponent(landLineOneTextField);
		policy.addIndexedComponent(landLineTwoTextField);
		policy.addIndexedComponent(comPersonalTextfield[10]);
       policy.addIndexedComponent(comPersonalTextfield[11]);
		policy.addIndexedComponent(identificationNationalityCombo);
		policy.addIndexedComponent(comIdentificationTextField[3]);
	}

	// clearAllComplainantTab
	public void clearAllComplainantTab() {
		logger.log(JalvoviaLogger.INFO, "clearAllComplainantTab()");

		comNatureofComplaintCombo.setSelectedIndex(0);
		comRelationTypeCombo.setSelectedIndex(0);
		for (int i = 1; i < comPersonalLabelNames.length; i++) {
			comPersonalTextfield[i].setText("");
		}

		agePanel.clearAndEnableAllFields();
		mobilePhoneTextField.setText("");
		landLineOneTextField.setText("");
		landLineTwoTextField.setText("");

		complaintAddressPanel.clearAddressInformationPanel();

		comIdentificationTextField[3].setText("");

		// Removing All identification details when clear is clicked
		for (int i = complaintIdentificationDefaultTableModel.getRowCount() - 1; i >= 0; i--) {
			complaintIdentificationDefaultTableModel.removeRow(i);
		}
	}
	/**
	 * Returns whatever NotJuvinileAge.getAgeInDecimal gives for the date text; validCheck expects
	 * an integer string back.
	 */
	public String validateAge(String dateVal) {

		String value = null;

		value = NotJuvinileAge.getAgeInDecimal(dateVal,resourceBundle);

		return value;

	}

	/**
	 * Reads the hidden date of birth field and appends a time part, so text T becomes T-00:00:00,
	 * then treats an age of 18 or more as valid. A younger age clears the field and returns false;
	 * an empty field also returns false. A result that isn't an integer makes Integer.valueOf
	 * throw NumberFormatException.
	 */
	public boolean validCheck() {

		boolean flag = false;
			if (comPersonalTextfield[8].getText() != null && !comPersonalTextfield[8].getText().isEmpty()) {
				String dateVal = comPersonalTextfield[8].getText() + "" + "-" + "00" + ":" + "00" + ":" + "00";
				
				String val = validateAge(dateVal);
				
				if (Integer.valueOf(val).intValue()>=18) {
					

					flag = true;
				} else if (Integer.valueOf(val).intValue()<18) {
					flag = false;
					comPersonalTextfield[8].setText("");

				}

			}
		

		return flag;
	}

	/**
	 * Gives the same result as validCheck.
	 */
	public boolean validationMain() {

		boolean flag = false;
		if (validCheck()) {

			flag = true;

		}
		return flag;
	}

	// <--------------------------Complainant Tab Save Start
	/**
	 * This method is used for complainant Personal validation fields
	 * @return
	 */
	private boolean validateComplainantPersonal() {
		logger.log(JalvoviaLogger.INFO, "Inside validateComplainantPersonal()");
		boolean isDataValidated = false;
		// Two stages joined by &&, so checking stops at the first check that returns false. The
		// first stage covers UID length and first digit and a non-empty first name. The second
		// covers name lengths, nature of complaint, relative name, mobile country code and number,
		// the landline parts and email length. Each validator gets the label text it reports
		// under.
		if (((jalvoviaOfflineValidation.minLengthValidation(12, resourceBundle.getString("Complaint_Complainant")+ ": "+ resourceBundle.getString("complainant_UID"), comPersonalTextfield[1])))
				&&(jalvoviaOfflineValidation.isValidFirstDigit(comPersonalTextfield[1], resourceBundle.getString("complainant_UID")))
				&& (jalvoviaOfflineValidation.validateEmpty(comPersonalTextfield[2],resourceBundle.getString("Complaint_Complainant") + " " + resourceBundle.getString("Complaint_FirstName_Validation")))) {
			 	comPersonalTextfield[11].requestFocus();
				if ((jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Complaint_Complainant")+ " "+ resourceBundle.getString("Complaint_FirstName"),comPersonalTextfield[2]))
							&& (jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Complaint_Complainant") + " " + resourceBundle.getString("Complaint_MiddleName"),comPersonalTextfield[3]))
							&& (jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Complaint_Complainant")
							+ " " + resourceBundle.getString("Complaint_LastName"), comPersonalTextfield[4]))
								&& jalvoviaOfflineValidation.isComboSelected(comNatureofComplaintCombo,
												resourceBundle.getString("Complaint_NatureOfComplaint"))
							&& (jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Complaint_Complainant") + ": "
									+ resourceBundle.getString("Complaint_RelativeName"), comPersonalTextfield[6]))
							&& (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Complaint_Complainant") + ": "
									+ resourceBundle.getString("Complaint_Country_code"), mobilePhoneTextField))
							&& (jalvoviaOfflineValidation.isValidFirstDigit(mobilePhoneTextField, resourceBundle.getString("Complaint_Complainant") + ": "+ resourceBundle.getString("Complaint_Country_code")))
							&& (jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Complaint_Complainant") + ": "
									+ resourceBundle.getString("Complaint_MobileNo"), comPersonalTextfield[9]))
							&& (jalvoviaOfflineValidation.isValidFirstDigit(comPersonalTextfield[9], resourceBundle.getString("Complaint_Mobile")))
							&&(jalvoviaOfflineValidation.isValidMobileNumberCheck(comPersonalTextfield[9], mobilePhoneTextField))
							
							&& (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Complaint_Complainant") + ": "
									+ resourceBundle.getString("Complaint_Landline_Country_code"), landLineOneTextField))
							&& (jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Complaint_Complainant") + ": "
									+ resourceBundle.getString("Complaint_Landline_STD_code"), landLineTwoTextField))	
							&& (jalvoviaOfflineValidation.isValidFirstDigit(landLineTwoTextField, resourceBundle.getString("Complaint_Complainant") + ": "+ resourceBundle.getString("Complaint_Landline_STD_code")))
							&& (jalvoviaOfflineValidation.isValidFirstDigit(comPersonalTextfield[10], resourceBundle.getString("Complaint_Complainant") + ": "+ resourceBundle.getString("ComplainantPersonal_Landline_Num")))
							&& (jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("Complaint_Complainant") + ": "
									+ resourceBundle.getString("ComplainantPersonal_Landline_Num"), comPersonalTextfield[10]))
							&&(jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Complaint_Complainant") + ": "
							+ resourceBundle.getString("Complaint_EmailId"), comPersonalTextfield[11]))
							&& (jalvoviaOfflineValidation.isValidLandlineNumberCheck(landLineOneTextField, landLineTwoTextField, comPersonalTextfield[10]))
							)
							
							{
				isDataValidated = true;
			}
		}
		// Any failure brings the user back to outer tab 0 and the personal sub tab.
		if (!isDataValidated) {
			complaintTabbedPane.setSelectedIndex(0);
			complainantSubTab.setSelectedIndex(0);
		}
		return isDataValidated;
	}

	/**
	 * Copies the personal tab fields into the complainant DTO.
	 */
	private void saveComplainantPersonalData() {
		logger.log(JalvoviaLogger.INFO, "Inside saveComplainantPersonalData()");
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.setUID(comPersonalTextfield[1].getText());
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
				.setFirstName(comPersonalTextfield[2].getText());
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
		.setMiddleName(comPersonalTextfield[3].getText());
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
		.setLastName(comPersonalTextfield[4].getText());
		// getKeyForValue turns the selected text back into its map key, which Integer.parseInt
		// then needs to be numeric; the same holds for nationality and nature below.
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
		.setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relationMap,
				comRelationTypeCombo.getSelectedItem().toString())));
		// Nationality is read from the identification tab's combo but stored with the personal
		// info.
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
		.setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(nationalityTypeMap,
				identificationNationalityCombo.getSelectedItem().toString())));
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
			.setRelativeName(comPersonalTextfield[6].getText());
		complaintBaseDTO.getComplaintComplainantDTO().setNatureOfComplaint(Integer.parseInt(new ViewUtils().getKeyForValue(natureMap,comNatureofComplaintCombo.getSelectedItem().toString())));
		// The age panel writes its own values into the same personal info object.
		agePanel.setPersonalAgePanelDto(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto());
		// Mobile parts are stored only when the number field has text. For example, 91 and
		// 9876543210 become two BigIntegers, and the country code box must then hold digits too.
		if (!comPersonalTextfield[9].getText().isEmpty()) {
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerOne(new BigInteger(mobilePhoneTextField.getText()));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
					.setMobileNumerTwo(new BigInteger(comPersonalTextfield[9].getText()));
		}
		// Landline parts are joined with hyphens, so 91, 22 and 123456 give "91-22-123456".
		// Nothing is stored when the number field is empty, even if the codes hold text.
		if (!comPersonalTextfield[10].getText().isEmpty()) {
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(
					landLineOneTextField.getText() + "-" + landLineTwoTextField.getText()
							+ "-" + comPersonalTextfield[10].getText());
		}
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto()
		.setEmailId(comPersonalTextfield[11].getText());		
	}

	public boolean validateIdentification() {
		boolean flag= true;
		// When isComboSelected rejects the nationality combo, this returns false and shows sub tab
		// 2, the identification tab.
		if (!jalvoviaOfflineValidation.isComboSelected(identificationNationalityCombo,
				resourceBundle.getString("Complaint_Nationality"))) {
			complaintTabbedPane.setSelectedIndex(0);
			complainantSubTab.setSelectedIndex(2);//nationality present at idpanel
		
			
			flag=false;	
		}
		return flag;
	}
	

	/**
	 * This method is responsible for saving the complainant address details
	 */
	private void saveComplainantAddressData() {
		logger.log(JalvoviaLogger.INFO, "Inside saveComplainantBothAddressData()");
		// The address panel builds the DTO, which replaces whatever address object the core info
		// held.
		AddressInformationDto addr = complaintAddressPanel.getAddressInformationDto();
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().setAddressInformationDto(addr);
	}

	/**
	 * This method is responsible for validating all the address panel data
	 * @return
	 */
	private boolean validateAddressData() {		
		logger.log(JalvoviaLogger.INFO, "Inside validateAddressData()");
		boolean isAddressValidated = false;
		// On failure sub tab 1, the address tab, is shown.
		if (complaintAddressPanel.validateAdressPanelInformation()) {
			isAddressValidated = true;
		} else {
			isAddressValidated = false;
			complaintTabbedPane.setSelectedIndex(0);
			complainantSubTab.setSelectedIndex(1);
		}
		return isAddressValidated;
	}

	/**
	 * This method is responsible for validating all complainant related tabs
	 * @return
	 */
	public boolean validateComplainant() {
		logger.log(JalvoviaLogger.INFO, "Inside validateComplainant()");
		boolean isComplValidated = false;
		boolean isAddressValidated = false;
		boolean isComplPersonalInfoValidated = false;
		// Address is checked only after the personal tab passes, and the && below skips
		// validateEmail when personal checks fail. If both address and email fail, validateEmail
		// runs last, so the personal tab is the one left showing.
		if (validateComplainantPersonal()) {
			isComplPersonalInfoValidated = true;
			isAddressValidated = validateAddressData();
		}
		isComplValidated = isComplPersonalInfoValidated && validateEmail() && isAddressValidated;
		return isComplValidated;
	}

	/**
	 * Method to validate either valid email id or not
	 * @return
	 */
	private boolean validateEmail() {
		logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();

		// An empty email is accepted; otherwise EmailAddressValidator decides, and a failure
		// returns the user to the personal tab with focus on the email field.
		if (comPersonalTextfield[11].getText().toString().equals("")) {
			isEmailValidated = true;
		} else if (emailAddressValidator.isValid(comPersonalTextfield[11].getText().toString(),validationArea)) {
			isEmailValidated = true;
		}
		if (!isEmailValidated) {
			complaintTabbedPane.setSelectedIndex(0);
			complainantSubTab.setSelectedIndex(0);
			comPersonalTextfield[11].requestFocus();
		}
		return isEmailValidated;
	}


	/**
	 * This method is responsible for specifying minimum characters allowed for
	 * the given identification type.
	 *
	 * @return
	 */
	private int getMinimumCharactersAllowed(String selectedIDType) {
		logger.log(JalvoviaLogger.INFO, "Inside getMinimumCharactersAllowed(String selectedIDType)");
		int minLength = 0;
		// Matching ignores case, so "income tax (pan) card" gives 10. Any other name gives 0, and
		// a null argument makes equalsIgnoreCase throw NullPointerException.
		if (selectedIDType.equalsIgnoreCase("Ration card")) {
			minLength = 3;
		} else if (selectedIDType.equalsIgnoreCase("Driving License")) {
			minLength = 3;
		} else if (selectedIDType.equalsIgnoreCase("Passport")) {
			minLength = 3;
		} else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card")) {
			minLength = 10;
		} else if (selectedIDType.equalsIgnoreCase("Voter card")) {
			minLength = 7;
		} else if (selectedIDType.equalsIgnoreCase("Other")) {
			minLength = 3;
		}
		return minLength;
	}

	/**
	 * This method is responsible for saving the complainant identification
	 * details data
	 */
	private void saveComplOtherInfo() {
		logger.log(JalvoviaLogger.INFO, "Inside saveComplOtherInfo()");
		// The grid panel's row list becomes the other-info table list as it stands.
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto()
				.setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
	}

	/**
	 * This method is responsible for saving complainant data
	 *
	 * @return
	 */
	public ComplaintBaseDTO saveComplainantData() {
		logger.log(JalvoviaLogger.INFO, "Inside saveComplainantData()");
		// Writes personal, address and identification data in that order and runs no validation
		// itself. The parsing in saveComplainantPersonalData throws NumberFormatException if a
		// looked-up key or a phone part isn't numeric.
		saveComplainantPersonalData();
		saveComplainantAddressData();
		saveComplOtherInfo();
		return complaintBaseDTO;
	}
	
	/**
	 * Checks that at least one of these is filled:
	 * identification table rows, email,
	 * mobile number or landline STD code
	 * 
	 * @return flag
	 */
	public boolean checkTwoDetailsFilled() {
		boolean flag = true;
		// The error path needs all four empty: no identification rows (a null or empty list), and
		// blank email, mobile number and STD code after trimming. The landline number itself isn't
		// checked. The path then shows the dialog, returns to the personal tab and focuses the
		// mobile number field.
		if ((identificationTypeCommonGridPanel.gettingTableModelDtoList() == null
				|| identificationTypeCommonGridPanel.gettingTableModelDtoList().isEmpty())
				&& comPersonalTextfield[11].getText().trim().isEmpty()
				&& comPersonalTextfield[9].getText().trim().isEmpty()
				&& landLineTwoTextField.getText().trim().isEmpty()) {
			JOptionPane.showMessageDialog(Complainant.this,
					resourceBundle.getString("enter_Two_Details_Msg1") + "\n"
							+ resourceBundle.getString("enter_Two_Details_Msg2"),
					resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
			complaintTabbedPane.setSelectedIndex(0);
			complainantSubTab.setSelectedIndex(0);
			comPersonalTextfield[9].requestFocus();
			flag = false;
		}
		return flag;
	}
	//--------------------------->Complainant Tab Save End
}
