/*
 * Builds and runs the complainant section of the offline complaint form: a personal tab, an
 * address tab backed by AddressInformationPanelNew and an identification tab with an ID table, all
 * placed in a sub-tab pane that is added to the caller's panel. The constructor lays out every
 * control with absolute bounds, fills the combos from lookup maps keyed by id, installs length
 * limits and key filters, and registers the controls with the shared focus policy in tab order.
 * Listeners on the ID type combo change the ID number's allowed characters, its maximum length and
 * the minChar minimum, and show the passport place and date fields when the selected type's key is
 * "1". Callers run validateComplainant (personal, then address, then email),
 * validateIdentification and checkTwoDetailsFilled before saveComplainantData copies personal,
 * address and identification values into the shared ComplaintBaseDTO. A failed check switches the
 * outer and inner tabs to the page that holds the rejected field.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigInteger;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComplaintDeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.NotJuvinileAge;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * The class extends JTabbedPane, but the constructor puts its pages into a separate
 * complainantSubTab that is added to the caller's panel. `this` itself is used only as the parent
 * component of the dialog shown by checkTwoDetailsFilled.
 */
public class Complainant extends JTabbedPane implements JalvoviaConstants, FIRInterface {
	private JalvoviaLogger				logger							= JalvoviaLogger.getInstance();
	/**
	 * Each lookup map holds id key to display text; the combos show only the values, so saving
	 * recovers the numeric key with ViewUtils.getKeyForValue on the selected text.
	 */
	private Map<String, String>		relationMap;
	private Map<String, String>		natureMap;
	private Map<String, String>		identificationMap;
	private Map<String, String>		nationalityTypeMap;
	/**
	 * Index 0 is left empty so that every loop starts at 1 and index t lines up with
	 * complainantTabPanel[t]. Index 2 becomes the address tab, which shows complaintAddressPanel
	 * instead of complainantTabPanel[2].
	 */
	private String					complainantSubTabNames[]		= { "", "Complaint_Personal", "Complaint_Address", "Complaint_Identification"};
	/**
	 * Positions in this array are used as field indexes throughout the class: 1 UID, 2 to 4 the
	 * name parts, 5 relation (combo), 6 relative name, 7 nature (combo), 8 a hidden date-of-birth
	 * field, 9 mobile, 10 landline number, 11 email.
	 */
	private String					comPersonalLabelNames[]			= { "","complainant_UID", "Complaint_FirstName", "Complaint_MiddleName", "Complaint_LastName","Complaint_RelationType", "Complaint_RelativeName", "Complaint_NatureOfComplaint", "Complaint_DateOfBirth",
			"Complaint_Mobile", "Complaint_LandlineNo", "Complaint_EmailId"
	};
	/**
	 * The same index is used for labels and fields: 1 nationality and 2 ID type are shown as
	 * combos with their text fields hidden, 3 is the ID number, and 4 and 5 are the passport place
	 * and date.
	 */
	private String					comIdentification[]				= { "", "Complaint_Nationality", "Identification_Type", "Identification_Number", "Complaint_Passport_Issue_Place", "Complaint_Passport_Issue_Date" };

	/**
	 * Copied from the passport fields when a row with ID key "1" is added to the table, because
	 * those fields are cleared right after the add; saveComplOtherInfo later writes them into the
	 * DTO.
	 */
	private String					passportIssuePlace;
	private String					passportIssueDate;

	private JLabel					comPersonalLabel[];
	private JLabel					comIdentificationLabel[];
	private JTextField				comPersonalTextfield[];
	private JTextField				comIdentificationTextField[];
	/**
	 * Country-code part of the mobile number; comPersonalTextfield[9] holds the number itself.
	 */
	private JTextField				mobilePhoneTextField;
	/**
	 * Landline country code and STD code; comPersonalTextfield[10] holds the subscriber number,
	 * and saving joins the three parts with hyphens.
	 */
	private JTextField				landLineOneTextField;
	private JTextField				landLineTwoTextField;
	private JPanel					comPersonalPanel;
	private JPanel					complainantTabPanel[];

	private JComboBox				comRelationTypeCombo;
	private JComboBox				comNatureofComplaintCombo;

	
	private JComboBox				identificationIdTypeCombo;
	private JComboBox				identificationNationalityCombo;
	private JButton					calendarButton;
	

	private ResourceBundle			resourceBundle;

	private JalvoviaGenericUtilityBo	jalvoviaGenericUtilityBo			= new JalvoviaGenericUtilityBo();

	private Image					calenderIcon					= Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));

	private JALVOVIAOfflineValidation	jalvoviaOfflineValidation;
	private JTabbedPane				complainantSubTab;
	/**
	 * Filled from the screen size in the constructor; height sets the height of the tab panels
	 * (height - 100).
	 */
	private int						height							= 0;
	private int						width							= 0;
	private JTable					complaintIdentificationTable;
	private DefaultTableModel		complaintIdentificationDefaultTableModel;
	private ComplaintBaseDTO		complaintBaseDTO;
	ComplaintMain					complaintMain;

	private JTextArea				validationArea;
	private IndexedFocusTraversalPolicy		policy;
	/**
	 * Key looked up in CCTNSAPP's common properties to get the placeholder text used as the first
	 * item of the nationality and ID type combos.
	 */
	private String JALVOVIA_SELECT_COMBO				= "JALVOVIA_SELECT_COMBO";
	/**
	 * Minimum ID number length checked by the Add button, set by the ID type item listener; it
	 * stays at its last value when the placeholder entry is selected.
	 */
	private int						minChar							= 0;
	JTabbedPane						complaintTabbedPane;
	private AddressInformationPanelNew	complaintAddressPanel;
	private AgePanel				agePanel;


	/**
	 * Builds the whole complainant UI. The sub-tab pane is added to complainantPanel,
	 * indexFoucusPolicy receives the focus order of the new controls, and complaintTabbedPane is
	 * the outer pane that the validation methods switch to index 0 when they reject input.
	 */
	public Complainant(final ResourceBundle resourceBundle, final ComplaintBaseDTO complaintBaseDTO, JPanel complainantPanel,IndexedFocusTraversalPolicy indexFoucusPolicy,JTabbedPane complaintTabbedPane) {

		logger.log(6, "Complainant(final ResourceBundle resourceBundle, final ComplaintBaseDTO complaintBaseDTO, JPanel complainantPanel)");
         // initialize
		this.complaintBaseDTO = complaintBaseDTO;
		this.resourceBundle = resourceBundle;
		this.policy = indexFoucusPolicy; // Getting Parent Class Stored Policy here
		this.complaintTabbedPane=complaintTabbedPane;
		// The shared validation area is passed to every LimitedDocument and key filter below, so
		// their messages appear in the one application-wide area.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		
		// Only the height and width of the screen are kept; the tab panels use a fixed width of
		// 999 but a height tied to the screen.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
		comPersonalPanel = new JPanel();

		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

		complainantSubTab = new JTabbedPane();
		complainantSubTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complainantSubTab.setBounds(0, 1, 999, height - 100);
		complainantPanel.add(complainantSubTab);
		// Sized to four entries to match complainantSubTabNames, with index 0 never created; index
		// 2 is created but not shown as a tab.
		complainantTabPanel = new JPanel[complainantSubTabNames.length];
		// Created before the tab loop because the loop adds it as the second tab.
		complaintAddressPanel = new AddressInformationPanelNew(false,validationArea,policy);
		for (int t = 1; t < complainantSubTabNames.length; t++) {

			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setBackground(Color.white);
			
			complainantTabPanel[t].setBounds(0, 1, 999, height - 100);
			
			// For t == 3 both this block and the t == 3 block below run. JTabbedPane removes a
			// component's existing tab before adding it again, so the identification page ends up
			// as the third tab with the "Complainant" prefixed title.
			if(t!=2)
			{
				complainantSubTab.addTab(resourceBundle.getString(complainantSubTabNames[t]), complainantTabPanel[t]);
			}
			if(t==2)
			{
				complainantSubTab.addTab(resourceBundle.getString(complainantSubTabNames[t]), complaintAddressPanel);
			}
			if (t==3)
					{
				complainantSubTab.addTab(resourceBundle.getString("Complaint_Complainant") + " " + resourceBundle.getString(complainantSubTabNames[t]), complainantTabPanel[t]);
					}
		}

		// First Panel --Complainant Personal
		comPersonalPanel.setLayout(null);
		// comPersonalPanel sits inside the first tab panel; it uses the full screen width, wider
		// than the 999-pixel tab panel, so anything past the panel's edge is clipped.
		comPersonalPanel.setBounds(0, 1, width, height - 100);
		complainantTabPanel[1].add(comPersonalPanel);
		comPersonalPanel.setBackground(Color.WHITE);

		//Relation Type 
		comRelationTypeCombo = new JComboBox();
		// The "select" entry is item 0, which the clear actions restore with setSelectedIndex(0)
		// and which isComboSelected presumably rejects; the map values follow in the Map's own
		// iteration order.
		comRelationTypeCombo.addItem(resourceBundle.getString("Complaint_Link_Select"));
		relationMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		
		for (Iterator relationIterator = relationMap.values().iterator(); relationIterator.hasNext();) {
			Object values = (String) relationIterator.next();
			comRelationTypeCombo.addItem(values);
		}
		comRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
		
		// Nature of Complaint
		comNatureofComplaintCombo = new JComboBox();
		comNatureofComplaintCombo.addItem(resourceBundle.getString("Complaint_Link_Select"));
		natureMap = jalvoviaGenericUtilityBo.loadNatureOfComplaintComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Iterator natureIterator = natureMap.values().iterator(); natureIterator.hasNext();) {
			Object values = (String) natureIterator.next();
			comNatureofComplaintCombo.addItem(values);
		}
		comNatureofComplaintCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// One extra slot keeps index 0 unused, matching comPersonalLabelNames; index 0 stays null,
		// so any loop over these arrays must start at 1.
		comPersonalLabel = new JLabel[comPersonalLabelNames.length];
		comPersonalTextfield = new JTextField[comPersonalLabelNames.length];

		for (int i = 1; i < (comPersonalLabelNames).length; i++) {
			
			comPersonalLabel[i] = new JLabel(resourceBundle.getString(comPersonalLabelNames[i]));
			comPersonalTextfield[i] = new JTextField();
			comPersonalTextfield[i].requestFocusInWindow();
			comPersonalLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			comPersonalTextfield[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Default layout puts row i at y = 23 * i in the left column (label at x 10, field at
			// x 150); the cases below move the rows for i 7 and 9 to 11 into the right column.
			comPersonalLabel[i].setBounds(10, 23 * i, 180, 20);

			comPersonalTextfield[i].setBounds(150, 23 * i, 200, 20);
			// to add the * symbol for mandatory fields
			if (i == 2) {
				// Marks the first name as mandatory with a red HTML asterisk, which
				// validateComplainantPersonal enforces through validateEmpty on field 2.
				comPersonalLabel[i].setText("<html><body>" + resourceBundle.getString(comPersonalLabelNames[i]) + "<font color='red'> *</font></body></html>");
			}
		
			
				// The relation combo takes the text field's slot at y = 115; the text field is
				// still created and added but hidden, so index 5 stays valid for loops that clear
				// the fields.
				if (i == 5) {
					comRelationTypeCombo.setBounds(150, 23 * i, 200, 20);
					comPersonalTextfield[i].hide();
				}
				
			// Moves the nature row to the right column: y = 23 * 7 - 138 = 23, so it lines up with
			// the first row on the left. The combo replaces the hidden text field.
			if (i == 7) {
				comPersonalLabel[i].setText("<html><body>" + resourceBundle.getString(comPersonalLabelNames[i]) + "<font color='red'> *</font></body></html>");

				comPersonalLabel[i].setBounds(500, 23 * i - 138, 180, 20);
				comNatureofComplaintCombo.setBounds(650, 23 * i - 138, 200, 20);
				comPersonalTextfield[i].hide();

			}
			// The date-of-birth field stays hidden because the AgePanel takes date-of-birth and
			// age input; validCheck still reads this hidden field.
			if (i == 8) {
				comPersonalTextfield[i].setVisible(false);
				comPersonalLabel[i].setVisible(false);

			}
			// Mobile row in the right column at y = 23 * 13 - 143 = 156, just below the age panel.
			// The "+" label sits at x 630, the 50-wide country-code field at 650 and the 150-wide
			// number field at 700.
			if (i == 9) {
				JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
				complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalMobilePlusLabel.setBounds(630, 23 * (i + 4) - 143, 50, 20);
				comPersonalPanel.add(complainantPersonalMobilePlusLabel);
				comPersonalLabel[i].setBounds(500, 23 * (i + 4) - 143, 180, 20);
				mobilePhoneTextField = new JTextField();
				mobilePhoneTextField.setBounds(650, 23 * (i + 4) - 143, 50, 20);
				mobilePhoneTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				comPersonalTextfield[i].setBounds(700, 23 * (i + 4) - 143, 150, 20);
			}
			// Landline row at y = 23 * 14 - 142 = 180: the country code field at x 650, the STD
			// code field at 700 and the 100-wide number field at 750.
			if (i == 10) {
				JLabel complainantPersonalLandlinePlusLabel = new JLabel("+");
				complainantPersonalLandlinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandlinePlusLabel.setBounds(630, 23 * (i + 4) - 142, 50, 20);
				comPersonalPanel.add(complainantPersonalLandlinePlusLabel);
				comPersonalLabel[i].setBounds(500, 23 * (i + 4) - 142, 180, 20);
				comPersonalTextfield[i].setBounds(750, 23 * (i + 4) - 142, 100, 20);
				landLineOneTextField = new JTextField();
				landLineTwoTextField = new JTextField();
				landLineOneTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				landLineTwoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				landLineOneTextField.setBounds(650, 23 * (i + 4) - 142, 50, 20);
				landLineOneTextField.setText("abc");
				comPersonalTextfield[i].setText("safdas");
				landLineTwoTextField.setBounds(700, 23 * (i + 4) - 142, 50, 20);
				landLineTwoTextField.setText("efg");
			}

			// Email row at y = 23 * 15 - 142 = 203, the last row of the right column.
			if (i == 11) {

				comPersonalLabel[i].setBounds(500, 23 * (i + 4) - 142, 180, 20);
				comPersonalTextfield[i].setBounds(650, 23 * (i + 4) - 142, 200, 20);
			}
			comPersonalPanel.add(comPersonalLabel[i]);
			comPersonalPanel.add(comPersonalTextfield[i]);
		}
		// These three fields are created inside the loop (at i 9 and 10), so they can be added
		// only after the loop has finished.
		comPersonalPanel.add(mobilePhoneTextField);
		comPersonalPanel.add(landLineOneTextField);
		comPersonalPanel.add(landLineTwoTextField);

		 // The age panel covers x 490 to 890 and y 43 to 155 in the right column, between the
		 // nature row (y 23) and the mobile row (y 156).
		 agePanel = new AgePanel(155, 180, mobilePhoneTextField,false);
		agePanel.setBounds(490, 43, 400, 112);
		agePanel.setVisible(true);
		comPersonalPanel.add(agePanel);
		comPersonalPanel.add(comNatureofComplaintCombo);
		comPersonalPanel.add(comRelationTypeCombo);

		// Adding clear button for us to clear data entered for
		// complainantPersonalPanel
		JButton clearPersonalButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		clearPersonalButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearPersonalButton.setBackground(buttonBackGround);
		clearPersonalButton.setForeground(foreGround);
		clearPersonalButton.setBorder(buttonBorder);

		clearPersonalButton.setBounds(850, 330, 70, 20);

		comPersonalPanel.add(clearPersonalButton);
		// The form is cleared only when ViewUtils.clearFormToBlank returns 0 for the Personal tab
		// name. The country-code fields are left empty, not reset to the "91" they get at
		// construction.
		clearPersonalButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(6, "Inside actionPerformed(ActionEvent e) of  clearPersonalButton");
				// clearing all the fields present in the Personal tab
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Personal"));
				 
				if(val==0)
				{
				comNatureofComplaintCombo.setSelectedIndex(0);
				comRelationTypeCombo.setSelectedIndex(0);
				
				// Also blanks the hidden fields 5, 7 and 8, so the hidden date-of-birth value is
				// cleared with the rest.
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

		// Limiting the length of the complainant personal fields
		comPersonalTextfield[1].setDocument(new LimitedDocument(12,validationArea));
		comPersonalTextfield[2].setDocument(new LimitedDocument(30,validationArea));
		comPersonalTextfield[3].setDocument(new LimitedDocument(30,validationArea));
		comPersonalTextfield[4].setDocument(new LimitedDocument(30,validationArea));
		comPersonalTextfield[6].setDocument(new LimitedDocument(30,validationArea));
		mobilePhoneTextField.setDocument(new LimitedDocument(3,validationArea));
		mobilePhoneTextField.setText("91");
		comPersonalTextfield[9].setDocument(new LimitedDocument(10,validationArea));
		landLineOneTextField.setDocument(new LimitedDocument(3,validationArea));
		landLineOneTextField.setText("91");
		landLineTwoTextField.setDocument(new LimitedDocument(5,validationArea));
		comPersonalTextfield[10].setDocument(new LimitedDocument(8,validationArea));
		comPersonalTextfield[11].setDocument(new LimitedDocument(100,validationArea));

		// Adding Validations Regex
		jalvoviaOfflineValidation.allowNumericOnKeyPress(comPersonalTextfield[1], resourceBundle.getString("complainant_UID"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(comPersonalTextfield[2], resourceBundle.getString("Complaint_FirstName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(comPersonalTextfield[3],resourceBundle.getString("Complaint_MiddleName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(comPersonalTextfield[4], resourceBundle.getString("Complaint_LastName"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(comPersonalTextfield[6], resourceBundle.getString("Complaint_RelativeName"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobilePhoneTextField, resourceBundle.getString("Complaint_Mobile"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(comPersonalTextfield[9], resourceBundle.getString("Complaint_Mobile"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(comPersonalTextfield[10], resourceBundle.getString("Complaint_LandlineNo"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineOneTextField,  resourceBundle.getString("Complaint_LandlineNo"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineTwoTextField, resourceBundle.getString("Complaint_LandlineNo"),validationArea);
		jalvoviaOfflineValidation.allowEmailCharacters(comPersonalTextfield[11], resourceBundle.getString("Complaint_EmailId"),validationArea);

		// Adding Clear button for complaint Address panel
		JButton clearAddressButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		clearAddressButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearAddressButton.setBackground(buttonBackGround);
		clearAddressButton.setForeground(foreGround);
		clearAddressButton.setBorder(buttonBorder);

		clearAddressButton.setBounds(850, 370, 70, 20);

		// Adding Clear Button and logic to clear address combo items and text field
		complaintAddressPanel.add(clearAddressButton);
		clearAddressButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(6, " Item actionPerformed(ActionEvent e) of clearAddressButton");
				// As with the personal clear button, the address panel is cleared only when
				// clearFormToBlank returns 0.
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Address"));
				 
				if(val==0)
				{
				complaintAddressPanel.clearAddressInformationPanel();
				}
			}
		});
		// Identification Panel

		comIdentificationTextField = new JTextField[comIdentification.length];
		comIdentificationLabel = new JLabel[comIdentification.length];

		// Labels 1 to 5 sit at y = 23 * i on the identification tab. Label 1 gets the red
		// mandatory asterisk; the text fields for rows 1 and 2 are hidden because the nationality
		// and ID type combos take their slots at y 23 and 46.
		for (int i = 1; i < (comIdentification).length; i++) {
			if(i==1){
			comIdentificationLabel[i] = new JLabel("<html><body>" +resourceBundle.getString((comIdentification[i]))+ "<font color='red'> *</font></body></html>");
			}
			if(i==2||i==3||i==4||i==5){
				comIdentificationLabel[i] = new JLabel(resourceBundle.getString((comIdentification[i])));
			}
			comIdentificationLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			comIdentificationTextField[i] = new JTextField();
			comIdentificationLabel[i].setBounds(10, 23 * i, 180, 20);
			comIdentificationTextField[i].setBounds(150, 23 * i, 200, 20);
			
			complainantTabPanel[3].add(comIdentificationLabel[i]);
			complainantTabPanel[3].add(comIdentificationTextField[i]);
			if(i==2){
				comIdentificationTextField[2].hide();
			}
			if(i==1){
				comIdentificationTextField[1].hide();
			}


		}
		// Nationality combo

		identificationNationalityCombo = new JComboBox();
		// Row 1 (y = 23), in place of the hidden comIdentificationTextField[1].
		identificationNationalityCombo.setBounds(150, 23, 200, 20);
		identificationNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identificationNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		nationalityTypeMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Iterator nationalityIterator = nationalityTypeMap.values().iterator(); nationalityIterator.hasNext();) {
			Object values = (String) nationalityIterator.next();
			// setSelectedItem runs before each addItem, and a non-editable JComboBox ignores items
			// not in its list, so the value under key "80" is selected only once it has been added
			// in an earlier pass.
			identificationNationalityCombo.setSelectedItem(nationalityTypeMap.get(String.valueOf(80)));
			identificationNationalityCombo.addItem(values);
			
			
		}

		complainantTabPanel[3].add(identificationNationalityCombo);

		// ID Type combo

		identificationIdTypeCombo = new JComboBox();
		// Row 2 (y = 46), in place of the hidden comIdentificationTextField[2].
		identificationIdTypeCombo.setBounds(150, 46, 200, 20);
		identificationIdTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identificationIdTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		identificationMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Iterator identificationIterator = identificationMap.values().iterator(); identificationIterator.hasNext();) {
			Object values = (String) identificationIterator.next();
			identificationIdTypeCombo.addItem(values);
		}

		complainantTabPanel[3].add(identificationIdTypeCombo);

		// Add button for identification

		JButton addIdentificationButton = new JButton(resourceBundle.getString("Complaint_Add"));
		addIdentificationButton.setBounds(360, 70, 50, 20);
		addIdentificationButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addIdentificationButton.setBackground(buttonBackGround);
		addIdentificationButton.setForeground(foreGround);
		addIdentificationButton.setBorder(buttonBorder);
		// The y of the ID details heading depends on the OS name; on a system whose name contains
		// neither "windows" nor "linux" the label keeps zero bounds and does not show under the
		// null layout.
		String os = System.getProperty("os.name").toLowerCase();
		complainantTabPanel[3].add(addIdentificationButton);
		JLabel idDetails = new JLabel(resourceBundle.getString("IDDetails"));
		
		if (os.indexOf("windows") != -1) {
			idDetails.setBounds(10, 140, 150, 20);
		} else if (os.indexOf("linux") != -1) {
			idDetails.setBounds(10, 130, 150, 20);
		}
		complainantTabPanel[3].add(idDetails);
		JLabel passportIssueDateLabel = new JLabel();
		passportIssueDateLabel.setBounds(10, 110, 150, 20);

		// Placed at y 115, beside the passport date field in row 5; it stays hidden until an ID
		// type with key "1" is chosen.
		calendarButton = new JButton(new ImageIcon(calenderIcon));
		calendarButton.setBounds(360, 115, 20, 20);
		calendarButton.setBackground(Color.white);
		calendarButton.setVisible(false);
		complainantTabPanel[3].add(calendarButton);

		// Passport place and date start hidden, and the date field is never editable by typing; it
		// is filled only through the calendar button.
		comIdentificationLabel[4].setVisible(false);
		comIdentificationTextField[4].setVisible(false);
		comIdentificationLabel[5].setVisible(false);
		comIdentificationTextField[5].setVisible(false);
		comIdentificationTextField[5].setEditable(false);
		// Shows the passport place, date and calendar button when the selected type's key is "1".
		// Any other type blanks and hides them, so a passport value left over from a previous
		// choice is not saved.
		identificationIdTypeCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(6, " Item actionPerformed(ActionEvent e) of identificationIdTypeCombo");
				String idType = identificationIdTypeCombo.getSelectedItem().toString();

				// Passport issue place and date are shown only for idType = 1
				if (((new ViewUtils().getKeyForValue(identificationMap, idType)).equals("1"))) {
					calendarButton.setVisible(true);
					comIdentificationLabel[4].setVisible(true);
					comIdentificationTextField[4].setVisible(true);
					comIdentificationLabel[5].setVisible(true);
					comIdentificationTextField[5].setVisible(true);

				} else {
					calendarButton.setVisible(false);
					comIdentificationTextField[4].setText("");
					comIdentificationTextField[5].setText("");
					comIdentificationLabel[4].setVisible(false);
					comIdentificationTextField[4].setVisible(false);
					comIdentificationLabel[5].setVisible(false);
					comIdentificationTextField[5].setVisible(false);
				}
			}
		});
		
		calendarButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(6, " Item actionPerformed(ActionEvent e) of calendarButton");
				// The picked date string is written into the field first and then checked; an
				// empty pick skips the check.
				String pickedDate = new DatePickerCalendar(590, 210).getPickedDate();
				comIdentificationTextField[5].setText(pickedDate);
				// Get current date and compare with the picked date -- it should be lesser than current date
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(complaintBaseDTO.getCurrentDate());
				  Date currentDate=JalvoviaFormatUtils.getSqlDate(date1);
			
				if(!comIdentificationTextField[5].getText().trim().isEmpty())
				{
				// A date that isLesserDate accepts is kept and the field stays read-only; any
				// other date is cleared by setting the text to null.
				if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(comIdentificationTextField[5].getText()), currentDate, resourceBundle.getString("Complaint_Passport_Issue_Date")))
				{
					comIdentificationTextField[5].setEditable(false);	
				}
				else{
					comIdentificationTextField[5].setText(null);
				}
				}
			}
		});

		// Only column 3 (Delete) is editable, so the delete button editor can receive clicks while
		// the other cells stay read-only. The log call runs each time the table asks whether a
		// cell is editable.
		complaintIdentificationDefaultTableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(final int row, final int column) {
				logger.log(6, " Item actionPerformed(ActionEvent e) of complaintIdentificationDefaultTableModel");
				boolean cellEditable = false;
				if (column == 3) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Four columns are defined, but each added row supplies only three values, so the Delete
		// cell is empty and is drawn by the renderer installed on add.
		complaintIdentificationDefaultTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		complaintIdentificationDefaultTableModel.addColumn(resourceBundle.getString("Identification_Type"));
		complaintIdentificationDefaultTableModel.addColumn(resourceBundle.getString("Identification_Number"));
		complaintIdentificationDefaultTableModel.addColumn(resourceBundle.getString("Comp_Delete"));

		complaintIdentificationTable = new JTable(complaintIdentificationDefaultTableModel);
		complaintIdentificationTable.setFocusable(false);
		complaintIdentificationTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JTableHeader anHeader = complaintIdentificationTable.getTableHeader();
		complaintIdentificationTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		complaintIdentificationTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Column widths of the identification table
		complaintIdentificationTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		complaintIdentificationTable.getColumnModel().getColumn(1).setPreferredWidth(300);
		complaintIdentificationTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		complaintIdentificationTable.getColumnModel().getColumn(3).setPreferredWidth(50);
		
		// Horizontal scrolling is turned off, so the column widths (50, 300, 300, 50) have to fit
		// the 900-pixel scroll pane.
		final JScrollPane idTypeNumberScrollPane = new JScrollPane(complaintIdentificationTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		idTypeNumberScrollPane.setBounds(10, 165, 900, 220);
		complainantTabPanel[3].add(idTypeNumberScrollPane);

		// UIManager defaults are global, so every JOptionPane opened after this point uses this OK
		// text.
		UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Complaint_Ok"));

		// Adds one ID row after three checks: a type other than the placeholder, a non-empty
		// number, and a number of at least minChar characters. For example, with a key "6" type
		// minChar is 10, so a nine-character number is rejected by minLengthValidation and nothing
		// is added.
		addIdentificationButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(6, " Item actionPerformed(ActionEvent e) of addIdentificationButton");
				
				ViewUtils utils = new ViewUtils();

				if (identificationIdTypeCombo.getSelectedItem().toString().contains(resourceBundle.getString("Complaint_Link_Select"))) {
					JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Please_select_ID_type")," ",JOptionPane.ERROR_MESSAGE);
					// Get minChar for the Selected IDType
					minChar = getMinimumCharactersAllowed(identificationIdTypeCombo.getSelectedItem().toString());
				} else if (comIdentificationTextField[3].getText().isEmpty()) {
					JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_Please_enter_the_ID_number")," ",JOptionPane.ERROR_MESSAGE);
					comIdentificationTextField[3].setFocusable(true);

				}
				else {

					
					if(jalvoviaOfflineValidation.minLengthValidation(minChar, resourceBundle.getString("IDNumber"), (JTextField) comIdentificationTextField[3])){
					// A type that utils reports as already present in the model is rejected with a
					// message naming the type, so each ID type can be listed once.
					if (utils.isTableModelAlreadyContainsFirstElement(complaintIdentificationDefaultTableModel, identificationIdTypeCombo.getSelectedItem().toString())) {
						JOptionPane.showMessageDialog(null, identificationIdTypeCombo.getSelectedItem().toString()+" "+ resourceBundle.getString("Complaint_already_added")," ",JOptionPane.ERROR_MESSAGE);
                        
					} else {

						// The serial number is the row count before adding, plus one: with two
						// rows present the new row gets 3. The Delete column is left without a
						// value.
						complaintIdentificationDefaultTableModel.addRow(new Object[] { (complaintIdentificationTable.getRowCount() + 1), identificationIdTypeCombo.getSelectedItem().toString(), comIdentificationTextField[3].getText() });
						

						// The renderer and editor for column 3 are installed again on every add;
						// the editor gets the table, model, DTO and bundle it needs to remove
						// rows.
						complaintIdentificationTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
						complaintIdentificationTable.getColumnModel().getColumn(3).setCellEditor(new ComplaintDeleteButtonEditorUpdated(new JCheckBox(), complaintIdentificationTable, complaintIdentificationDefaultTableModel, complaintBaseDTO,resourceBundle));

						// The passport place and date are captured before the fields are cleared
						// below; because a type can be added once, at most one passport row can
						// supply them.
						if ((new ViewUtils().getKeyForValue(identificationMap, identificationIdTypeCombo.getSelectedItem().toString()).equals("1"))) {
							// Set the values only for idType = 1
							passportIssuePlace = comIdentificationTextField[4].getText();
							passportIssueDate = comIdentificationTextField[5].getText();
						}
						comIdentificationTextField[3].setText("");
						comIdentificationTextField[4].setText("");
						comIdentificationTextField[5].setText("");
						// Resetting to item 0 fires the combo's listeners, which hide the passport
						// fields and install the placeholder-type document on the ID number field.
						identificationIdTypeCombo.setSelectedIndex(0);
						
					}
				}
				}
			}
		});
	    // Initial document for the ID number field; the item listener below replaces it each time
	    // the ID type selection changes.
	    comIdentificationTextField[3].setDocument(new LimitedDocument(0,validationArea));
		// A JComboBox fires an ItemEvent for both the deselected and the selected item, so this
		// body runs twice per change; each run reads the current selection and sets the same
		// rules.
		identificationIdTypeCombo.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent e) {
				logger.log(6, "Inside identificationIdTypeCombo");
				String selectedIDType = identificationIdTypeCombo.getSelectedItem().toString();
				// Looks up the selected display text as a key in the id-to-text map and writes the
				// result into the hidden comIdentificationTextField[2].
				String idNumbers = identificationMap.get(selectedIDType);
				comIdentificationTextField[2].setText(idNumbers);
                
				// Allowed characters, maximum and minimum length of the ID number depend on the ID type
				if (((new ViewUtils().getKeyForValue(identificationMap, selectedIDType)).equals("3"))) {
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(comIdentificationTextField[3], resourceBundle.getString("IDNumber"),validationArea);
					comIdentificationTextField[3].setDocument(new LimitedDocument(25,validationArea));
					minChar = 3;
				} else if (((new ViewUtils().getKeyForValue(identificationMap, selectedIDType)).equals("2"))) {
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(comIdentificationTextField[3], resourceBundle.getString("IDNumber"),validationArea);
					comIdentificationTextField[3].setDocument(new LimitedDocument(25,validationArea));
					minChar = 3;
				} else if (((new ViewUtils().getKeyForValue(identificationMap, selectedIDType)).equals("1"))) {
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(comIdentificationTextField[3], resourceBundle.getString("IDNumber"),validationArea);
					comIdentificationTextField[3].setDocument(new LimitedDocument(25,validationArea));
					comIdentificationTextField[4].setDocument(new LimitedDocument(50,validationArea));
					jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(comIdentificationTextField[4], resourceBundle.getString("Complaint_Passport_Issue_Place"),validationArea);
					minChar = 3;
				} else if (((new ViewUtils().getKeyForValue(identificationMap, selectedIDType)).equals("6"))) {
					jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(comIdentificationTextField[3], resourceBundle.getString("IDNumber"),validationArea);
					comIdentificationTextField[3].setDocument(new LimitedDocument(10,validationArea));
					minChar = 10;
				} else if (((new ViewUtils().getKeyForValue(identificationMap, selectedIDType)).equals("5"))) {
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(comIdentificationTextField[3], resourceBundle.getString("IDNumber"),validationArea);
					comIdentificationTextField[3].setDocument(new LimitedDocument(25,validationArea));
					minChar = 7;
				} else if (((new ViewUtils().getKeyForValue(identificationMap, selectedIDType)).equals("7"))) {
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(comIdentificationTextField[3], resourceBundle.getString("IDNumber"),validationArea);
					comIdentificationTextField[3].setDocument(new LimitedDocument(25,validationArea));
					minChar = 2;
				} else if(selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(comIdentificationTextField[3], resourceBundle.getString("IDNumber"),validationArea);
					comIdentificationTextField[3].setDocument(new LimitedDocument(25,validationArea));
				}
				else {
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(comIdentificationTextField[3], resourceBundle.getString("IDNumber"),validationArea);
					comIdentificationTextField[3].setDocument(new LimitedDocument(25,validationArea));
					
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(comIdentificationTextField[3], resourceBundle.getString("IDNumber"),validationArea);
					minChar = 3;
				}

			}
		});

		JButton clearOtherInfoButton = new JButton(resourceBundle.getString("Complaint_Clear"));
		clearOtherInfoButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearOtherInfoButton.setBackground(buttonBackGround);
		clearOtherInfoButton.setForeground(foreGround);
		clearOtherInfoButton.setBorder(buttonBorder);

		// Placed at x 915, so with the 70-pixel width it extends beyond the 900-pixel table's
		// right edge.
		clearOtherInfoButton.setBounds(915, 330, 70, 20);

		// Adding Clear Button and logic to clear the identification number and table
		complainantTabPanel[3].add(clearOtherInfoButton);
		clearOtherInfoButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(6, "Inside clearOtherInfoButton()");
				// clearing all the fields present in the Identification tab
				int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Identification"));
				 
				if(val==0)
				{
				// Removing rows through getDataVector fires no TableModelEvent, so updateUI is
				// called to make the table redraw without the rows.
				comIdentificationTextField[3].setText("");
				complaintIdentificationDefaultTableModel.getDataVector().removeAllElements();
				complaintIdentificationTable.updateUI();
				}
			}
		});
	
		// The order of these calls is the keyboard focus order: personal fields top to bottom,
		// then the age panel's own components (added by setAgePanelCommonPolicy), then the phone
		// and email fields, then the identification controls.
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
		policy.addIndexedComponent(identificationIdTypeCombo);
		policy.addIndexedComponent(comIdentificationTextField[3]);		
		policy.addIndexedComponent(addIdentificationButton);	
	}

	/**
	 * Clears the personal fields, address panel, ID number and ID table without asking for
	 * confirmation. The age panel and the nationality and ID type combos are not reset here.
	 */
	public void clearAllComplainantTab() {
		logger.log(6, "clearAllComplainantTab()");
		comNatureofComplaintCombo.setSelectedIndex(0);
		comRelationTypeCombo.setSelectedIndex(0);
		
		for (int i = 1; i < comPersonalLabelNames.length; i++) {
			comPersonalTextfield[i].setText("");
		}
		mobilePhoneTextField.setText("");
		landLineOneTextField.setText("");
		landLineTwoTextField.setText("");
		complaintAddressPanel.clearAddressInformationPanel();
		comIdentificationTextField[3].setText("");
		// Rows are removed from the last index down, so removing one row does not shift the
		// indexes of the rows still to be removed.
		for (int i = complaintIdentificationTable.getRowCount() - 1; i >= 0; i--) {
			// The identification table is cleared completely
			complaintIdentificationDefaultTableModel.removeRow(i);

		}
	}
	
	
	/**
	 * Method to calculate age from the given date string
	 * @param dateVal
	 * @return
	 */
	public String validateAge(String dateVal)
	{
		String value = null;
		
		value=NotJuvinileAge.getAgeInDecimal(dateVal,resourceBundle);
	
		return value;
	}
	/**
	 * Returns true only for a non-empty hidden date-of-birth field whose computed age is 18 or
	 * more. The date is suffixed with "-00:00:00" before age calculation; an age below 18 returns
	 * false and blanks the field, and an empty field returns false.
	 */
	public boolean validCheck()
	{
		boolean flag = false;
		
		if (comPersonalTextfield[8].getText()!=null && !comPersonalTextfield[8].getText().isEmpty()) 
	{	
		String dateVal= ( comPersonalTextfield[8].getText()+""+"-00:00:00");			
		String val=validateAge(dateVal);
		if(Integer.valueOf(val)>=18){
			flag=true;
		}
		else if(Integer.valueOf(val)<18){
			flag=false;
			comPersonalTextfield[8].setText("");
			
		}
		
	}
		return flag;

}
	
	
	/**
	 * Returns the same result as validCheck.
	 */
	public boolean validationMain()
	{
	boolean flag = false;
		if(validCheck()){
		flag= true;
	}
		
		return flag;
		
	}
	

	/**
	 * Method to validate Complainant Personal Data
	 * 
	 * @return true if the details entered are correct
	 */
	private boolean validateComplainantPersonal() {
		logger.log(6, "Inside validateComplainantPersonal()");
		boolean isDataValidated = false;

				if (jalvoviaOfflineValidation.minLengthValidation(12, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("complainant_UID"), (JTextField) comPersonalTextfield[1])
					&& jalvoviaOfflineValidation.isValidFirstDigit((JTextField) comPersonalTextfield[1], resourceBundle.getString("complainant_UID"))
					&& jalvoviaOfflineValidation.validateEmpty((JTextField) comPersonalTextfield[2], resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_FirstName_Validation"))) 
			{
					// Focus moves to the email field once the first group passes, before the
					// second group runs.
					comPersonalTextfield[11].requestFocus();
					if(jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_FirstName"), (JTextField) comPersonalTextfield[2])
					&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_MiddleName"), (JTextField) comPersonalTextfield[3])
					&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_LastName"), (JTextField) comPersonalTextfield[4])
					&& jalvoviaOfflineValidation.isComboSelected(comNatureofComplaintCombo,resourceBundle.getString("Complaint_Complainant")+": "+ resourceBundle.getString("Complaint_NatureOfComplaint"))
					&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_RelativeName"), (JTextField) comPersonalTextfield[6])
					&& jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_Country_code"), (JTextField) mobilePhoneTextField)
					&& jalvoviaOfflineValidation.isValidFirstDigit((JTextField) mobilePhoneTextField, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_Country_code"))
					
					&& jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_MobileNo"), (JTextField) comPersonalTextfield[9])
					&& jalvoviaOfflineValidation.isValidFirstDigit((JTextField) comPersonalTextfield[9], resourceBundle.getString("Complaint_Mobile"))
					&& jalvoviaOfflineValidation.isValidMobileNumberCheck((JTextField) comPersonalTextfield[9], (JTextField) mobilePhoneTextField)
					
				   && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_Landline_Country_code"), (JTextField) landLineOneTextField)
					&& jalvoviaOfflineValidation.minLengthValidation(3, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_Landline_STD_code"), (JTextField) landLineTwoTextField)
					&& jalvoviaOfflineValidation.isValidFirstDigit((JTextField) landLineTwoTextField, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_Landline_STD_code"))
					&& jalvoviaOfflineValidation.isValidFirstDigit((JTextField) comPersonalTextfield[10], resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("ComplainantPersonal_Landline_Num"))
				   	&& jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("ComplainantPersonal_Landline_Num"), (JTextField) comPersonalTextfield[10])
					
					&& jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Complaint_Complainant")+": "+resourceBundle.getString("Complaint_EmailId"), (JTextField) comPersonalTextfield[11])
					&& jalvoviaOfflineValidation.isValidLandlineNumberCheck(landLineOneTextField,landLineTwoTextField,comPersonalTextfield[10])

							) {
				isDataValidated = true;
			}
		}
		// On any failure the outer pane switches to its first tab and the sub-tabs to Personal
		// (index 0).
		if (!isDataValidated) {
			complaintTabbedPane.setSelectedIndex(0);
			complainantSubTab.setSelectedIndex(0);
		}
		return isDataValidated;
	}

	/**
	 * Writes the personal tab into the DTO's personal info. Integer.parseInt on the looked-up keys
	 * throws NumberFormatException if getKeyForValue gives no numeric key for the selected combo
	 * text. The mobile and landline parts are written only when their number field is filled.
	 */
	private void saveComplainantPersonalData() {
		logger.log(6, "Inside saveComplainantPersonalData()");
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setUID(comPersonalTextfield[1].getText());
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setFirstName(comPersonalTextfield[2].getText());
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMiddleName(comPersonalTextfield[3].getText());
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setLastName(comPersonalTextfield[4].getText());
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relationMap, comRelationTypeCombo.getSelectedItem().toString())));
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(nationalityTypeMap, identificationNationalityCombo.getSelectedItem().toString())));
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setRelativeName(comPersonalTextfield[6].getText());
		complaintBaseDTO.getComplaintComplainantDTO().setNatureOfComplaint(Integer.parseInt(new ViewUtils().getKeyForValue(natureMap, comNatureofComplaintCombo.getSelectedItem().toString())));
		agePanel.setPersonalAgePanelDto(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto());
		// Mobile optional. Setting mobile number only when the field is not empty
		if (!comPersonalTextfield[9].getText().isEmpty()) {
			// new BigInteger throws NumberFormatException if the country code is empty or not
			// numeric. validateComplainantPersonal requires at least one character in it, and the
			// key filter admits digits only.
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(mobilePhoneTextField.getText()));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(comPersonalTextfield[9].getText()));
		}
		if (!comPersonalTextfield[10].getText().isEmpty()) {
			
			// Joins the three landline parts with hyphens: country code "91", STD code "123" and
			// number "456789" are stored as "91-123-456789".
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(landLineOneTextField.getText() +"-"+ landLineTwoTextField.getText() +"-"+ comPersonalTextfield[10].getText());
			
		}
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setEmailId(comPersonalTextfield[11].getText());
	}

	/**
	 * Method to validate Identification tab page
	 * 
	 */
	public boolean validateIdentification() {
		boolean flag = true;
		if (jalvoviaOfflineValidation.isComboSelected(identificationNationalityCombo, resourceBundle.getString("Complaint_Nationality"))) {
			
		} else {
			complaintTabbedPane.setSelectedIndex(0);
		    complainantSubTab.setSelectedIndex(2);
			flag = false;
		}
		return flag;

	}

	/**
	 * Method to save Address details of Complainant.
	 */
	
	private void saveComplainantAddressData() {
		logger.log(6, "Inside saveComplainantBothAddressData()");

		AddressInformationDto addr=complaintAddressPanel.getAddressInformationDto();
		complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().setAddressInformationDto(addr);
		
	}

	/**
	 * Delegates to the address panel and, on failure, switches to the outer pane's first tab and
	 * the Address sub-tab (index 1).
	 */
	private boolean validateAddressData() {
		logger.log(6, "Inside validateAddressData()");
		boolean isAddressValidated = false;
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
	 * Method to validate ComplaintComplainant Data .
	 * 
	 * @return true if the complainant data is valid
	 */
	public boolean validateComplainant() {
		logger.log(6, "Inside validateComplainant()");
		boolean isComplValidated = false;
		boolean isAddressValidated = false;
		boolean isComplPersonalInfoValidated = false;

		if (validateComplainantPersonal()) {
			isComplPersonalInfoValidated = true;
		
			isAddressValidated = validateAddressData();
		}
		isComplValidated = isComplPersonalInfoValidated && validateEmail() && isAddressValidated;
		return isComplValidated;
	}

	/**
	 * Method to validate Email address of Complainant Personal panel
	 * 
	 * @return true if email id entered is valid
	 */
	private boolean validateEmail() {
		logger.log(6, "validate Email data using validateEmail() ");

		boolean isEmailValidated = false;

		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		if (comPersonalTextfield[11].getText().toString().equals("")) {
			isEmailValidated = true;
		} else if (emailAddressValidator.isValid(comPersonalTextfield[11].getText().toString(),validationArea)) {
			isEmailValidated = true;
		}
		if(!isEmailValidated){
			complaintTabbedPane.setSelectedIndex(0);
			complainantSubTab.setSelectedIndex(0);
			comPersonalTextfield[11].requestFocus();
		}
		
		return isEmailValidated;
	}

	/**
	 * Method used to get minimum characters to be allowed based on "Identification type".
	 * 
	 * @param selectedIDType
	 * @return the minLength of string
	 */
	private int getMinimumCharactersAllowed(String selectedIDType) {
		logger.log(6, "Inside getMinimumCharactersAllowed(String selectedIDType)");
		int minLength = 0;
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
	 * With rows in the table, the whole table becomes the DTO's ID list; without rows, the single
	 * ID number field and the current combo selections are saved instead.
	 */
	private void saveComplOtherInfo() {
		logger.log(6, "Inside saveComplOtherInfo()");

		if (complaintIdentificationDefaultTableModel.getRowCount() > 0) {
			// if we have a row to add to list.
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(new ViewUtils().createTableModelDtoListForIDType(complaintIdentificationDefaultTableModel.getDataVector(), identificationMap));
			List<TableModelDto> idTypeList = complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
			for (TableModelDto tableModelDto : idTypeList) {
				// Each row's first column key is parsed as an int; a row with key 1 copies the
				// captured passport place and date, the date converted with getSqlDate.
				if (Integer.parseInt(tableModelDto.getColumnOneKey()) == 1) {
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(passportIssuePlace);
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(passportIssueDate));
				}
			}
		} else {
			// no row to add to list, then set data by individual field
			
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().setNationalIDNum(comIdentificationTextField[3].getText());
			
			// The ID type and nationality ids are written only when this condition holds; both are
			// parsed with Integer.parseInt from the looked-up keys.
			if(identificationIdTypeCombo.getSelectedIndex()!=0||!identificationIdTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))){
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().setNationalityIdType(Integer.parseInt(new ViewUtils().getKeyForValue(identificationMap,
					identificationIdTypeCombo.getSelectedItem().toString())));				
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().setNationalityId(Integer.parseInt((new ViewUtils().getKeyForValue(nationalityTypeMap,
					identificationNationalityCombo.getSelectedItem().toString()))));
			}
		}
	}
	
	/**
	 * Saves personal, address and identification data in that order into the same ComplaintBaseDTO
	 * and returns it. The parsing steps assume the tabs have already passed validation.
	 */
	public ComplaintBaseDTO saveComplainantData() {
		logger.log(6, "Inside saveComplainantData()");
		saveComplainantPersonalData();
		saveComplainantAddressData();
		saveComplOtherInfo();
		return complaintBaseDTO;
	}
		
		
		/**
		 * Returns false when the ID table is empty and the email, mobile number and landline STD
		 * code are all blank; it shows an error and moves focus to the mobile field on the
		 * Personal tab. Any one of the four being filled is enough to pass.
		 */
		public boolean checkTwoDetailsFilled()
		{	boolean flag = true;
			if ((complaintIdentificationTable.getRowCount() < 1) && (comPersonalTextfield[11].getText().trim().isEmpty()) && (comPersonalTextfield[9].getText().trim().isEmpty())&& (landLineTwoTextField.getText().trim().isEmpty())) 
			{
				JOptionPane.showMessageDialog(this, resourceBundle.getString("enter_Two_Details_Msg1")+"\n"+resourceBundle.getString("enter_Two_Details_Msg2"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
				complaintTabbedPane.setSelectedIndex(0);
			    complainantSubTab.setSelectedIndex(0);
					comPersonalTextfield[9].requestFocus();
					flag=false;
				}
			
			
			return flag;
		}

}
