/*
 * Builds and runs a fixed-position Swing panel for the informant's personal details in the fire
 * incident form: UID, first, middle and last name, gender, mobile number and landline number. The
 * constructor first lays out the components and the focus order, then loads the localized label
 * texts, the key filters and the gender list. setPersonalInformationDto copies a PersonalInfoDto
 * into the fields, and getPersonalInformation builds a new DTO from them.
 * validatePersonalInformation checks the fields one at a time and stops at the first failure.
 * readOnlyPersonalInformation switches between a locked view and an editable one.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Label;
import java.awt.Rectangle;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Class contains (Personal Information) of Fire Incident Module
 *
 */

public class PersonalInformationPanel  extends JPanel implements FIRInterface
{
	/**
	 * Validator shared by the key filters set up in manualInit and by the checks in
	 * validatePersonalInformation.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Loaded in manualInit with the logged-in user's locale. The validation and read-only methods
	 * read from it, so they need the constructor to have finished without an exception.
	 */
	private ResourceBundle resourcebundel;
	private JLabel firstNameLabel = new JLabel();
	private JLabel middleNameLabel = new JLabel();
	private JLabel lastNameLabel = new JLabel();
	private JLabel genderLabel = new JLabel();
	private JLabel landlineLabel = new JLabel();
	private JLabel mobileNoLabel = new JLabel();
	private JTextField firstNameText = new JTextField("", 20);
	private JTextField middleNameText = new JTextField("", 20);
	private JTextField lastNameText = new JTextField("", 20);	
	private JTextField landlineText1 = new JTextField("", 20);
	private JTextField landlineText2 = new JTextField("", 20);
	private JTextField landlineText3 = new JTextField("", 20);
	private JTextField mobileText1 = new JTextField("", 20);
	private JTextField mobileText2 = new JTextField("", 20);
	/**
	 * Index 0 always holds the "select" placeholder added in jbInit, and the gender values follow
	 * it. The separate label at the same rectangle stands in for the combo in read-only mode.
	 */
	private JComboBox genderComboBox=new JComboBox();
	private JLabel genderComboBoxLabel=new JLabel();
	/**
	 * Not read by getPersonalInformation, which builds and returns its own local DTO on each call.
	 */
	PersonalInfoDto personalInfoDto = new PersonalInfoDto();
	/**
	 * Captures the first-name text right after construction. The field has just been given a fresh
	 * document by then, so this holds the empty string.
	 */
	public String firstNameString;
	private JTextArea validationArea;
	private boolean readOnly;
	static Locale locale = new Locale("en");
	/**
	 * AWT labels showing "+" in front of the mobile and landline country-code fields.
	 */
	private Label positiveSign1= new Label();
	private Label positiveSign2= new Label();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	ViewUtils view = new ViewUtils();
	/**
	 * Filled in manualInit. Its values are the combo's display items, and getPersonalInformation
	 * looks up the key for the selected display text to set the gender id.
	 */
	Map<String,String> genderTypeMap;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance(PersonalInformationPanel.class.getName());
	IndexedFocusTraversalPolicy policy;
	/**
	 * Static, so every instance shares it and the panel constructed last decides which tab pane
	 * all validation failures switch.
	 */
	public static JTabbedPane regIncidentTabbedPane;
	private JTabbedPane incidentComplaintTabbedPane;
	/**
	 * Lower-cased os.name, used by jbInit to choose the widths of the first two landline fields.
	 */
	String os = (System.getProperty("os.name")).toLowerCase();
	private JLabel uidLabel = new JLabel();
	private JTextField uidText= new JTextField();
   
	/**
	 * Calls jbInit before manualInit so that the "select" placeholder is already at index 0 when
	 * manualInit appends the gender values. Any exception is printed and logged rather than
	 * thrown, which can leave the panel partly built.
	 */
	public PersonalInformationPanel(boolean readOnly, JTextArea validationArea,IndexedFocusTraversalPolicy policy,JTabbedPane regIncidentTabbedPane,JTabbedPane incidentComplaintTabbedPane)
	{		
		try 
		{				
			this.readOnly = readOnly;
			this.validationArea = validationArea;
			this.policy=policy;
			PersonalInformationPanel.regIncidentTabbedPane=regIncidentTabbedPane;
			this.incidentComplaintTabbedPane=incidentComplaintTabbedPane;
			jbInit();
			manualInit();
			firstNameString = firstNameText.getText();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}
	
	private void jbInit()throws Exception
	{
    	// Null layout means every component is placed only by its explicit bounds on this 1000x450
    	// panel.
    	setLayout(null);
		setSize(1000, 450);
		setBackground(Color.WHITE);
		uidLabel.setBounds(20, 40, 80, 20);
		uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		// Where a component's setBounds is called twice, the later Rectangle call sets its final
		// position. For example, middleNameLabel ends at (20, 90), not (10, 100).
		firstNameLabel.setBounds(20, 65, 80, 20);
		firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameLabel.setBounds(10, 100, 80, 20);
		middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameLabel.setBounds(new Rectangle(20, 90, 80, 20));
		lastNameLabel.setBounds(20, 180, 80, 20);
		lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameLabel.setBounds(new Rectangle(20, 115, 80, 20));
		uidText.setBounds(90,40,150,20);
		uidText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidText.setBounds(new Rectangle(150, 40, 150, 20));
		// The number passed to each LimitedDocument is that field's size: 12 for the UID, which
		// matches the 12-character minimum checked in validatePersonalInformation, and 30 for each
		// name.
		uidText.setDocument(new LimitedDocument(12,validationArea));
		firstNameText.setBounds(90, 40, 150, 20);
		firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameText.setBounds(new Rectangle(150, 65, 150, 20));
		firstNameText.setDocument(new LimitedDocument(30,validationArea));
		middleNameText.setBounds(90, 120, 150, 20);
		middleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameText.setBounds(new Rectangle(150, 90, 150, 20));
		middleNameText.setDocument(new LimitedDocument(30,validationArea));
		lastNameText.setBounds(90, 180, 150, 20);
		lastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameText.setBounds(new Rectangle(150, 115, 150, 20));
		lastNameText.setDocument(new LimitedDocument(30,validationArea));
		genderLabel.setBounds(300, 60, 160, 20);
		genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genderLabel.setBounds(new Rectangle(555, 40, 160, 20));
		landlineLabel.setBounds(300, 120, 90, 20);
		landlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landlineLabel.setBounds(new Rectangle(555, 90, 90, 20));
		mobileNoLabel.setBounds(300, 180, 80, 20);
		mobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNoLabel.setBounds(new Rectangle(555, 65, 80, 20));
		genderComboBox.setBounds(450, 40, 150, 20);
		genderComboBox.setFont( CCTNSAPP.getFontPreferences().getLabelFont());
		genderComboBox.setBounds(new Rectangle(750, 40, 150, 20));
		// Puts the localized placeholder at index 0. clearPersonalInformation and isComboSelected
		// both work from this slot.
		genderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		genderComboBox.setSelectedIndex(0);
		genderComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Same rectangle as genderComboBox, so the label can take the combo's place when
		// readOnlyPersonalInformation hides the combo.
		genderComboBoxLabel.setBounds(new Rectangle(750, 40, 150, 20));
		positiveSign1.setText("+");
		positiveSign1.setBounds(new Rectangle(730, 65, 15, 20));
		positiveSign2.setText("+");
		positiveSign2.setBounds(new Rectangle(730, 90, 15, 20));
		landlineText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The widths of the two short landline fields depend on the platform: 30/33 on Windows and
		// 27/37 on Linux. On any other system these two fields keep their default bounds.
		if(os.indexOf( "windows" ) != -1 )
			landlineText1.setBounds(new Rectangle(750, 90, 30, 20)); 
		else if(os.indexOf("linux") != -1)
			landlineText1.setBounds(new Rectangle(750, 90, 27, 20)); 
		// Landline parts are sized 3, 5 and 8, and the mobile parts 3 and 10. This matches the
		// country code, STD code and number layout that getPersonalInformation joins with hyphens.
		landlineText1.setDocument(new LimitedDocument(3,validationArea));
		landlineText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		if(os.indexOf( "windows" )!= -1)
			landlineText2.setBounds(new Rectangle(785, 90, 33, 20));
		else if(os.indexOf("linux") != -1)
			landlineText2.setBounds(new Rectangle(780, 90, 37, 20));
		landlineText2.setDocument(new LimitedDocument(5,validationArea));
		landlineText3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landlineText3.setBounds(new Rectangle(820, 90, 85, 20));
		landlineText3.setDocument(new LimitedDocument(8,validationArea));	
		mobileText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileText1.setBounds(new Rectangle(750, 65, 50, 20));
		mobileText1.setDocument(new LimitedDocument(3,validationArea));
		mobileText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileText2.setBounds(new Rectangle(805, 65, 100, 20));
		mobileText2.setDocument(new LimitedDocument(10,validationArea));
		
		/**
		 * Adds the components
		 */
		add(positiveSign1,null);
		add(positiveSign2,null);
		add(uidLabel, null);
		add(firstNameLabel, null);
		add(middleNameLabel, null);
		add(lastNameLabel, null);
		add(uidText, null);
		add(firstNameText, null);
		add(middleNameText, null);
		add(lastNameText, null);
		add(genderLabel, null);
		add(landlineLabel, null);
		add(mobileNoLabel, null);
		add(genderComboBox, null);
		add(genderComboBoxLabel,null);
		add(landlineText1,null);
		add(landlineText2,null);
		add(landlineText3,null);		
		add(mobileText1,null);
		add(mobileText2,null);		
		setVisible(true);		
		// Tab order follows the screen: UID and the names top to bottom on the left, then gender,
		// mobile and landline on the right.
		policy.addIndexedComponent(uidText);
		policy.addIndexedComponent(firstNameText);
		policy.addIndexedComponent(middleNameText);
		policy.addIndexedComponent(lastNameText);
		policy.addIndexedComponent(genderComboBox);
		policy.addIndexedComponent(mobileText1);
		policy.addIndexedComponent(mobileText2);
		policy.addIndexedComponent(landlineText1);
		policy.addIndexedComponent(landlineText2);
		policy.addIndexedComponent(landlineText3);
		setFocusTraversalPolicy(policy);
	}
	
	private void manualInit() 
	{  
		// The bundle is chosen by the logged-in user's locale, so the label texts and validation
		// messages follow that user's language.
		resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		uidLabel.setText(resourcebundel.getString("FireIncident_UID"));
		// Required fields get a red asterisk through HTML label text. readOnlyPersonalInformation
		// replaces these texts with the plain keys, without the asterisk.
		firstNameLabel.setText("<html><body>"+resourcebundel.getString("FireIncident_First_Name")+" "+ "<font color='red'> *</font></body></html>");
		middleNameLabel.setText(resourcebundel.getString("FireIncident_Middle_Name"));
		lastNameLabel.setText(resourcebundel.getString("FireIncident_Last_Name"));
		genderLabel.setText("<html><body>"+resourcebundel.getString("FireIncident_gender_of_the_informant")+" "+ "<font color='red'> *</font></body></html>");
		landlineLabel.setText(resourcebundel.getString("FireIncident_Landline_No."));
		mobileNoLabel.setText(resourcebundel.getString("FireIncident_Mobile_No."));
		// Each field gets a key-press filter. The bundle text passed with it names the field in
		// any message written to validationArea.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineText1, resourcebundel.getString("Landline_No_country_code"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineText2, resourcebundel.getString("Landline_No_std_code"),validationArea);	
		jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineText3, resourcebundel.getString("Landline_No"),validationArea);		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileText1, resourcebundel.getString("Mobile_No_country_code"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileText2, resourcebundel.getString("Mobile_No"),validationArea);		
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(firstNameText, resourcebundel.getString("First_Name"),validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(middleNameText, resourcebundel.getString("FireIncident_Middle_Name"),validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(uidText,resourcebundel.getString("FireIncident_UID"),validationArea);
		// Runs before the gender values are loaded. This is possible because it only changes the
		// state of the components, not the combo's items.
		if(readOnly)
		{
			readOnlyPersonalInformation(readOnly);
		}	
		genderTypeMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
		genderComboBox.setRenderer(new ComboBoxToolTip(view.getValuesOfMap(genderTypeMap),1));
		// Values are appended after the placeholder in the map's iteration order. That means index
		// 1 onward is the first gender value.
		for(Object values : genderTypeMap.values()) {
			genderComboBox.addItem(values);
		}
	}
    
	/**
	 * Sets PersonalInformation as input
	 * @param personalInfoDto
	 */
	public void setPersonalInformationDto(PersonalInfoDto personalInfoDto)
	{
		// Fills the editable fields and their tooltips from the DTO. setCaretPosition(0) keeps the
		// start of a long name visible in the 150-pixel fields.
		uidText.setText(personalInfoDto.getUID());
		firstNameText.setText(personalInfoDto.getFirstName());
		firstNameText.setToolTipText(personalInfoDto.getFirstName());
		firstNameText.setCaretPosition(0);
		lastNameText.setText(personalInfoDto.getLastName());
		lastNameText.setToolTipText(personalInfoDto.getLastName());
		lastNameText.setCaretPosition(0);
		middleNameText.setText(personalInfoDto.getMiddleName());
		middleNameText.setToolTipText(personalInfoDto.getMiddleName());
		middleNameText.setCaretPosition(0);
		// Gender goes only to the read-only label. The combo's selection is not changed here.
		genderComboBoxLabel.setText(personalInfoDto.getGender());
		genderComboBoxLabel.setToolTipText(personalInfoDto.getGender());
		
		if(personalInfoDto.getLandlineNumber()!=null && !personalInfoDto.getLandlineNumber().equals(""))
		{
			// Spaces are treated like hyphens. For example, "91 22 12345678" becomes
			// "91-22-12345678". Then x=2 and y=5, so the three fields get "91", "22" and
			// "12345678". With a single hyphen, as in "91-12345678", x equals y, so the middle
			// field is set empty and the last gets "12345678".
			String lndNo = personalInfoDto.getLandlineNumber().replaceAll(" ", "-"); 
		
		if(lndNo.indexOf("-") > 0)
		{
			
			landlineText1.setText(lndNo.substring(0, lndNo.indexOf("-")));
			landlineText1.setToolTipText(lndNo.substring(0, lndNo.indexOf("-")));
			int x = lndNo.indexOf("-");
			int y = lndNo.lastIndexOf("-");
			landlineText2.setText(x < y ? lndNo.substring(x+1, y) : "");
			landlineText2.setToolTipText(x < y ? lndNo.substring(x+1, y) : "");
			landlineText2.setCaretPosition(0);
			landlineText3.setText(lndNo.substring(y+1,lndNo.length()));
			landlineText3.setToolTipText(lndNo.substring(y+1,lndNo.length()));
		}
		else if(lndNo.indexOf("-") == 0)
		{
			// Skips the "--" stored when all three landline parts were empty, leaving the fields
			// unchanged. A number with no hyphen at all matches neither branch and is not shown.
			if(lndNo.length()>2)
			{
			 String[] str = lndNo.split("-");
			 landlineText1.setText("");
			 landlineText2.setText(str[1]);
			 landlineText3.setText(str[2]);
			}
		}
	  }
		// Mobile fields are filled only when the second part is present and not "0". Otherwise
		// both mobile fields keep their current text.
		if (!(personalInfoDto.getMobileNumberSecond() == null || personalInfoDto.getMobileNumberSecond().equals("0"))) 
		{
			mobileText1.setText(personalInfoDto.getMobileNumerfirst());
			mobileText1.setToolTipText(personalInfoDto.getMobileNumerfirst());
			mobileText2.setText(personalInfoDto.getMobileNumberSecond());
			mobileText2.setToolTipText(personalInfoDto.getMobileNumberSecond());
		}	
	}
	
	/**
	 * Returns PersonalInformation
	 * @return
	 */
	public PersonalInfoDto getPersonalInformation() 
	{
		// Builds a new DTO on each call instead of reusing the field.
		PersonalInfoDto personalInfoDto = new PersonalInfoDto();
		 personalInfoDto.setUID(uidText.getText());
		 personalInfoDto.setFirstName(firstNameText.getText());
		 personalInfoDto.setLastName(lastNameText.getText());
		 personalInfoDto.setMiddleName(middleNameText.getText());
		 personalInfoDto.setGender(genderComboBox.getSelectedItem().toString());
		 // Reverse-looks up the selected display text in genderTypeMap to get its key.
		 personalInfoDto.setGenderId(view.getKeyForValue(genderTypeMap, genderComboBox.getSelectedItem().toString()));
		 // Always joins the three parts with two hyphens, so empty fields give "--" and a missing
		 // country code gives "-22-12345678". setPersonalInformationDto parses these shapes back.
		 personalInfoDto.setLandlineNumber(landlineText1.getText() + "-" + landlineText2.getText() + "-" +landlineText3.getText() );
		 personalInfoDto.setMobileNumerfirst(mobileText1.getText());
		 personalInfoDto.setMobileNumberSecond(mobileText2.getText());
		return personalInfoDto;
	}
	
	/**
	 * Validates PersonalInformationPanel Components
	 * @return
	 */
	public boolean validatePersonalInformation()
	{
		// The else-if chain runs the checks in order and stops at the first one that fails, so at
		// most one problem is reported per call. Most failures select index 0 on both tab panes to
		// bring this panel into view.
		boolean isDataValidated = true;
				if(!jalvoviaOfflineValidation.validateEmpty(firstNameText,resourcebundel.getString("FirstNameText_val")))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundel.getString("First_Name"),firstNameText))
				{	
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundel.getString("Middle_Name"),middleNameText))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundel.getString("Last_Name"),lastNameText))
				{	
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.isValidFirstDigit(uidText, resourcebundel.getString("FireIncident_UID")))
				{
					isDataValidated = false;
				}	
				else if(!uidText.getText().equals("") && !jalvoviaOfflineValidation.minLengthValidation(12,uidLabel.getText(),uidText))
				{
					isDataValidated = false;
				}				
				else if(!jalvoviaOfflineValidation.isComboSelected(genderComboBox,resourcebundel.getString("Personal_Information_Gender")))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundel.getString("Landline_No_country_code"),landlineText1))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.isValidFirstDigit(landlineText1, resourcebundel.getString("Landline_No_country_code")))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.isValidFirstDigit(landlineText2,resourcebundel.getString("Landline_No_std_code")))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundel.getString("Landline_No_std_code"),landlineText2))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.minLengthValidation(6, resourcebundel.getString("Landline_No"),landlineText3))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.isValidLandlineNumber(landlineText1, landlineText2, landlineText3))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}					
				else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourcebundel.getString("Mobile_No_country_code"),mobileText1))
				{	
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileText1,resourcebundel.getString("Mobile_No_country_code")))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobileText2,resourcebundel.getString("Mobile_No")))
				{	
					isDataValidated = false;
				}				
				else if(!jalvoviaOfflineValidation.isValidMobileNumber(mobileText1, mobileText2))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}			
				else if(!jalvoviaOfflineValidation.minLengthValidation(10, resourcebundel.getString("Mobile_No"),mobileText2))
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!validateMobile())
				{
					regIncidentTabbedPane.setSelectedIndex(0);
					incidentComplaintTabbedPane.setSelectedIndex(0);
					isDataValidated = false;
				}
		return isDataValidated;
	}
		
	/**
	 * Clears the PersonalInformationPanel Components
	 */
	public void clearPersonalInformation(){
		// Resets the combo to the index-0 placeholder. The read-only gender label keeps its text.
		uidText.setText("");
		firstNameText.setText("");
		middleNameText.setText("");
		lastNameText.setText("");
		genderComboBox.setSelectedIndex(0);
		mobileText1.setText("");
		mobileText2.setText("");
		landlineText1.setText("");
		landlineText2.setText("");
		landlineText3.setText("");
	}
	
	/**
	 * Disables PersonalInformationPanel Components when it is read only Complaint Information
	 */
	public void readOnlyPersonalInformation(boolean bool){
		 // true locks every text field and replaces the gender combo with its label.
		 // searchFieldColr and labelBorderFieldColr are not declared in this class, so they come
		 // from the FIRInterface it implements.
		 if(bool){
			 uidText.setEditable(false);
			 uidText.setOpaque(true);
			 uidText.setBackground(searchFieldColr);
			 uidText.setBorder(labelBorderFieldColr);
			 firstNameText.setEditable(false);
			 firstNameText.setOpaque(true);
			 firstNameText.setBackground(searchFieldColr);
			 firstNameText.setBorder(labelBorderFieldColr);
			 middleNameText.setEditable(false);
			 middleNameText.setOpaque(true);
			 middleNameText.setBackground(searchFieldColr);
			 middleNameText.setBorder(labelBorderFieldColr);
			 lastNameText.setEditable(false);
			 lastNameText.setOpaque(true);
			 lastNameText.setBackground(searchFieldColr);
			 lastNameText.setBorder(labelBorderFieldColr);
			 mobileText1.setEditable(false);
			 mobileText1.setOpaque(true);
			 mobileText1.setBackground(searchFieldColr);
			 mobileText1.setBorder(labelBorderFieldColr);
			 mobileText2.setEditable(false);
			 mobileText2.setOpaque(true);
			 mobileText2.setBackground(searchFieldColr);
			 mobileText2.setBorder(labelBorderFieldColr);
			 landlineText1.setEditable(false);
			 landlineText1.setOpaque(true);
			 landlineText1.setBackground(searchFieldColr);
			 landlineText1.setBorder(labelBorderFieldColr);
			 landlineText2.setEditable(false);
			 landlineText2.setOpaque(true);
			 landlineText2.setBackground(searchFieldColr);
			 landlineText2.setBorder(labelBorderFieldColr);
			 landlineText3.setEditable(false);
			 landlineText3.setOpaque(true);
			 landlineText3.setBackground(searchFieldColr);
			 landlineText3.setBorder(labelBorderFieldColr);
			 // Hiding the combo lets the label at the same rectangle show the gender set by
			 // setPersonalInformationDto.
			 genderComboBox.setVisible(false);
			 genderComboBoxLabel.setOpaque(true);
			 genderComboBoxLabel.setBackground(searchFieldColr);
			 genderComboBoxLabel.setBorder(labelBorderFieldColr);
			 // Drops the red required-field asterisks, since nothing can be entered in this mode.
			 firstNameLabel.setText(resourcebundel.getString("FireIncident_First_Name"));
			 genderLabel.setText(resourcebundel.getString("FireIncident_gender_of_the_informant"));
		 }
		 else{
			 // Makes the fields editable again and shows the combo instead of the label. It does
			 // not undo the colours and borders set by the read-only branch.
			 uidText.setEditable(true);
			 firstNameText.setEditable(true);
			 middleNameText.setEditable(true);
			 lastNameText.setEditable(true);
			 mobileText1.setEditable(true);
			 mobileText2.setEditable(true);
			 landlineText1.setEditable(true);
			 landlineText2.setEditable(true);
			 landlineText3.setEditable(true);
			 genderComboBox.setEnabled(true);
			 genderComboBox.setVisible(true);
			 genderComboBoxLabel.setVisible(false);
		 } 
	}
	
	
	/**
	 * Validating Complaint's Mobile Number
	 * @return
	 */
	public boolean validateMobileNumber() {
		boolean isTrue = true;
		if (!mobileText2.getText().isEmpty()) 
		{
			// Takes only the first character. For example, "9876543210" gives "9" and moves on to
			// the length check.
			String str = Character.toString(mobileText2.getText().charAt(0));
			if (str.equals("0")) 
			{
				JOptionPane.showMessageDialog(null, "Data entered in Mobile number is incorrect. please enter correct data", "", JOptionPane.ERROR_MESSAGE);
				mobileText2.setText(null);
				mobileText2.requestFocus();
				isTrue = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidationForDigits(10,"Mobile No",mobileText2))
			{	
				isTrue = false;
			}
		}
		return isTrue;
	}
	
	
	/**
	 * Validating Complainant's Mobile Number
	 * @return
	 */
	public boolean validateMobile() {
		boolean isTrue = true;
		if (!mobileText1.getText().isEmpty()) 
		{
			if (mobileText2.getText().isEmpty()) 
			{
				// The dialog text joins the localized "please insert" message with the
				// mobile-number field name.
				JOptionPane.showMessageDialog(null, resourcebundel.getString("Msg_Please_Insert")+" "+ resourcebundel.getString("Mobile_No"), "", JOptionPane.ERROR_MESSAGE);
				isTrue = false;
			} 
			else 
			{
				isTrue = true;
			}
		}
		return isTrue;
	}

}
