/*
 * Builds and runs a Swing form for an informant's personal details: first, middle and last name,
 * gender, a mobile number in two fields and a landline number in three. The constructor stores the
 * shared validation area, focus policy and two tabbed panes. jbInit then places each component at
 * fixed pixel bounds and adds a gender placeholder, and manualInit adds localized labels, key
 * filters and the gender values after that placeholder. setPersonalInformationDto pushes a dto
 * into the fields, getPersonalInformation reads them into a fresh dto, and
 * validatePersonalInformation runs ordered checks that stop at the first failure.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Label;
import java.awt.Rectangle;
import java.util.Iterator;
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

public class PersonalInformationPanel extends JPanel implements FIRInterface {

    /**
     * Validator behind the key-press filters attached in manualInit and the checks in
     * validatePersonalInformation and validateMobileNumber.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();    
    /**
     * Loaded in manualInit for the logged-in user's locale and null until then, so
     * readOnlyPersonalInformation and the validation methods depend on manualInit having
     * completed.
     */
    private                    ResourceBundle resourcebundel;
    private   JLabel                  firstNameLabel                                  = new JLabel();
    private   JLabel                  middleNameLabel                                 = new JLabel();
    private   JLabel                  lastNameLabel                                   = new JLabel();
    private   JLabel                  genderLabel                                     = new JLabel();
    private   JLabel                  landlineLabel                                   = new JLabel();
    private   JLabel                  mobileNoLabel                                   = new JLabel();
    private   JTextField              firstNameText                                   = new JTextField("", 20);
    private   JTextField              middleNameText                                  = new JTextField("", 20);
    private   JTextField              lastNameText                                    = new JTextField("", 20);
    private   JTextField              landlineText1                                   = new JTextField("", 20);
    private   JTextField              landlineText2                                   = new JTextField("", 20);
    private   JTextField              landlineText3                                   = new JTextField("", 20);
    private   JTextField              mobileText1                                     = new JTextField("", 20);
    private   JTextField              mobileText2                                     = new JTextField("", 20);
    private   JComboBox               genderComboBox                                  = new JComboBox();
    private   JLabel                   genderComboBoxLabel                             = new JLabel();
    PersonalInfoDto                   personalInfoDto                                 = new PersonalInfoDto();
    /**
     * Captured at the end of construction from firstNameText; neither jbInit nor manualInit sets
     * that field's text, so after a normal setup it holds an empty string.
     */
    public    String                  firstNameString;
    /**
     * Message area owned by the caller; every LimitedDocument and key filter on this panel
     * receives this same instance.
     */
    private   JTextArea               validationArea;
    /**
     * When true at construction, manualInit locks the panel through readOnlyPersonalInformation
     * before the gender values are loaded.
     */
    private   boolean                 readOnly;
    static    Locale                  locale                                          =new Locale("en");
    private Label                     positiveSign1                                   =new Label();
    private Label                     positiveSign2                                   =new Label();
    
    JalvoviaGenericUtilityBo             jalvoviaGenericUtilityBo                           =new JalvoviaGenericUtilityBo();
    
    ViewUtils                         view                                            =new ViewUtils();
     /**
      * Maps gender ids to display strings; the values become combo items, and
      * getPersonalInformation turns the selected display string back into its key with
      * getKeyForValue.
      */
     Map<String,String>               genderTypeMap;
    
    private JalvoviaLogger               logger                                             = JalvoviaLogger.getInstance(PersonalInformationPanel.class.getName()); 
    
    /**
     * Supplied by the caller; jbInit appends this panel's nine input fields to it and installs it
     * as the panel's focus traversal policy.
     */
    IndexedFocusTraversalPolicy       policy;
    /**
     * Both tabbed panes are used only to select index 0 when a validation check fails.
     */
    private                           JTabbedPane regIncidentTabbedPane;
	private                           JTabbedPane incidentComplaintTabbedPane;
    
    /**
     * Lower-cased once so the substring tests in jbInit match "windows" or "linux" whatever the
     * case of the system property.
     */
    String os = System.getProperty("os.name").toLowerCase();
    
    
    public PersonalInformationPanel(boolean readOnly, JTextArea validationArea,IndexedFocusTraversalPolicy policy ,JTabbedPane regIncidentTabbedPane,JTabbedPane incidentComplaintTabbedPane) {
        
        try {      
        	// The arguments must be stored before jbInit, which passes validationArea to each
        	// LimitedDocument and appends to policy; jbInit must also run before manualInit so the
        	// placeholder takes combo index 0 ahead of the gender values.
        	this.readOnly=readOnly;
            this.validationArea=validationArea;
            this.policy = policy;
            this.regIncidentTabbedPane           = regIncidentTabbedPane;
            this.incidentComplaintTabbedPane     = incidentComplaintTabbedPane;
            jbInit();
            manualInit();  
            // Read after both init steps, so it reflects the field as built, not any later typing.
            firstNameString = firstNameText.getText();
                
        } catch (Exception ex) {
            // Any setup failure is printed, logged at level 3 and swallowed, so the constructor
            // still returns; the panel then holds only what was built before the exception, and
            // resourcebundel or genderTypeMap may still be null.
            ex.printStackTrace();
            logger.log(3, ex);
        }
    
    
    }

        

    //initialize the components added on the tab
    private void jbInit() throws Exception {
        
        
        
        // With a null layout, position and size come only from the setBounds calls below; the
        // panel itself is sized to 1000 by 450 pixels.
        this.setLayout(null);
        this.setSize(1000, 450);
        this.setBackground(Color.WHITE);
        
        
        //initialize first name label
        firstNameLabel.setBounds(20, 40, 80, 20);        
        // Each component reads the label font from the application's font preferences with a
        // separate call.
        firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
      //middle name label
        middleNameLabel.setBounds(10, 100, 80, 20);
        middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Where a component gets two setBounds calls, the later Rectangle call replaces the
        // earlier one, so here only x 20, y 65 takes effect.
        middleNameLabel.setBounds(new Rectangle(20, 65, 80, 20));
        
      //last name label
        lastNameLabel.setBounds(20, 180, 80, 20);
        lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameLabel.setBounds(new Rectangle(20, 90, 80, 20));
      
      //first name text
        firstNameText.setBounds(90, 40, 150, 20);
        firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firstNameText.setBounds(new Rectangle(150, 40, 150, 20));
        // Each text field gets its own LimitedDocument with a fixed limit plus the validation
        // area: 30 for each name part, 3, 5 and 8 for the landline parts, 3 and 10 for the mobile
        // parts.
        firstNameText.setDocument(new LimitedDocument(30,validationArea));
        
  //middle name text
        middleNameText.setBounds(90, 120, 150, 20);
        middleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        middleNameText.setBounds(new Rectangle(150, 65, 150, 20));
        middleNameText.setDocument(new LimitedDocument(30,validationArea));
  // last name text
        lastNameText.setBounds(90, 180, 150, 20);
        lastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lastNameText.setBounds(new Rectangle(150, 90, 150, 20));
        lastNameText.setDocument(new LimitedDocument(30,validationArea));
        
      //gender label
        genderLabel.setBounds(300, 60, 160, 20);
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBounds(new Rectangle(555, 40, 160, 20));
        
  //landline label
        landlineLabel.setBounds(300, 120, 90, 20);
        landlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineLabel.setBounds(new Rectangle(555, 90, 90, 20));
        
   //mobile number label
        mobileNoLabel.setBounds(300, 180, 80, 20);
        mobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileNoLabel.setBounds(new Rectangle(555, 65, 80, 20));
        
      //gender combobox
        genderComboBox.setBounds(450, 40, 150, 20);
        genderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderComboBox.setBounds(new Rectangle(750, 40, 150, 20));
        // The placeholder is added before any gender value, so it is always index 0;
        // clearPersonalInformation returns to it by selecting that index.
        genderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        genderComboBox.setSelectedIndex(0);
        
        
       //gender combobox label
        genderComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The label shares the combo's exact rectangle, so when read-only mode hides the combo,
        // the gender text appears in the same spot.
        genderComboBoxLabel.setBounds(new Rectangle(750, 40, 150, 20));
        
      //positive sign
        positiveSign1.setText("+");
        // The plus signs sit just left of the country-code fields: y 65 is the mobile row and y 90
        // the landline row, matching the labels and fields placed below.
        positiveSign1.setBounds(new Rectangle(730,65,15 ,20));
        
    //positive sign
        positiveSign2.setText("+");
        positiveSign2.setBounds(new Rectangle(730,90,15 ,20));
        
     //landline text 1
        landlineText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
       //component sizes differ between Windows and Linux, so they are chosen at runtime
        if(os.indexOf("windows") != -1 ){
            landlineText1.setBounds(new Rectangle(750, 90, 30, 20));
            
        }else if (os.indexOf("linux") != -1 ){
            landlineText1.setBounds(new Rectangle(750, 90, 27, 20));
        }
        landlineText1.setDocument(new LimitedDocument(3,validationArea));
        
      //landline text 2
        landlineText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if(os.indexOf("windows") != -1 ){
            landlineText2.setBounds(new Rectangle(785, 90, 33, 20));
        }else if (os.indexOf("linux") != -1 ){
            landlineText2.setBounds(new Rectangle(780, 90, 37, 20));
        }
        landlineText2.setDocument(new LimitedDocument(5,validationArea));
        
     //landline text 3
        landlineText3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Unlike the first two landline parts, this field has the same bounds on every operating
        // system.
        landlineText3.setBounds(new Rectangle(820, 90, 85, 20));
        // The landline limits 3, 5 and 8 pair with the minimum lengths 2, 3 and 6 that
        // validatePersonalInformation checks for the three parts.
        landlineText3.setDocument(new LimitedDocument(8,validationArea));
        
    //mobile number text 1
          mobileText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          mobileText1.setBounds(new Rectangle(750, 65, 50, 20));
          mobileText1.setDocument(new LimitedDocument(3,validationArea));
      
     //mobile number text 2
          mobileText2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          mobileText2.setBounds(new Rectangle(805, 65, 100, 20));
          // The limit of 10 matches the minimum of 10 that validatePersonalInformation checks for
          // mobileText2.
          mobileText2.setDocument(new LimitedDocument(10,validationArea));       
        
        
          
       //adding the components on the jpanel
        this.add(positiveSign1, null);
        this.add(positiveSign2, null);
        this.add(firstNameLabel, null);
        this.add(middleNameLabel, null);
        this.add(lastNameLabel, null);
        
        this.add(firstNameText, null);
        this.add(middleNameText, null);
        this.add(lastNameText, null);
        this.add(genderLabel, null);
        this.add(landlineLabel, null);
        this.add(mobileNoLabel, null);
        this.add(genderComboBox, null);
        this.add(genderComboBoxLabel, null);    
        this.add(landlineText1, null);
        this.add(landlineText2, null);
        this.add(landlineText3, null);
        this.add(mobileText1, null);
        this.add(mobileText2, null);
        
        
      //maintaining the sequence of components for focus traversal policy
        this.setVisible(true);
        // Tab order follows the screen rows: the three names, then gender, then the mobile row at
        // y 65, then the landline row at y 90, although the landline label is created before the
        // mobile one.
        policy.addIndexedComponent(firstNameText);
        policy.addIndexedComponent(middleNameText);
        policy.addIndexedComponent(lastNameText);
        policy.addIndexedComponent(genderComboBox);
        policy.addIndexedComponent(mobileText1);
        policy.addIndexedComponent(mobileText2);
        policy.addIndexedComponent(landlineText1);
        policy.addIndexedComponent(landlineText2);
        policy.addIndexedComponent(landlineText3);
        this.setFocusTraversalPolicy(policy);
    }
    
    
    //initializing the components added on tab without positions and sizes
    private void manualInit() {

        // The bundle follows the logged-in user's locale, not the static locale field; a missing
        // key makes getString throw, and the constructor's catch absorbs that.
        resourcebundel       = 
        		               ResourceBundle.
                               getBundle("properties.FireIncidentProperties"
                               , CCTNSAPP.getLoggedInUserDto().getLocale());
        
        // Text starting with <html> makes the JLabel render it as HTML, so the red asterisk marks
        // first name and gender as required; readOnlyPersonalInformation(true) later replaces both
        // with plain text.
        firstNameLabel.setText(
        		"<html><body>"+
        		resourcebundel.getString("FireIncident_First_Name")+
        		" "+"<font color='red'>"+" *"+"</font>"+"</body></html>");
        
        middleNameLabel.setText(resourcebundel.getString("FireIncident_Middle_Name"));
        lastNameLabel.setText(resourcebundel.getString("FireIncident_Last_Name"));
        genderLabel.setText(
        		"<html><body>"+
        		resourcebundel.getString("FireIncident_gender_of_the_informant")+
        		" "+"<font color='red'>"+" *"+"</font>"+"</body></html>");
        landlineLabel.setText(resourcebundel.getString("FireIncident_Landline_No."));
        mobileNoLabel.setText(resourcebundel.getString("FireIncident_Mobile_No."));
        
        // Attaches the numeric key-press filter to all five phone fields, each with its localized
        // part name and the shared validation area.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineText1,
        		                                      resourcebundel.getString("Landline_No_country_code")
        		                                      , validationArea);
        
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineText2,
        		                                      resourcebundel.getString("Landline_No_std_code")
        		                                      , validationArea);
        
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landlineText3,
        		                                      resourcebundel.getString("Landline_No")
        		                                      , validationArea);
        
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileText1,
        		                                       resourcebundel.getString("Mobile_No_country_code")
        		                                       , validationArea);
        
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobileText2,
        		                                      resourcebundel.getString("Mobile_No")
        		                                      , validationArea);
        
        // Only the first and middle names receive this character filter; lastNameText is limited
        // only by its LimitedDocument.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(firstNameText,
        		                                                                     resourcebundel.getString("First_Name")
        		                                                                     , validationArea);
        
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(middleNameText,
        		                                                                     resourcebundel.getString("FireIncident_Middle_Name")
        		                                                                     , validationArea);
              
                // Running before the gender values are loaded does not matter, because read-only
                // mode hides the combo and relies on genderComboBoxLabel instead.
                if(readOnly){
                    readOnlyPersonalInformation(readOnly);
                }
                
                
    // load the gender items into the combobox
                
                genderTypeMap                   = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                // The tooltip renderer is built from the same map values that the loop below adds
                // as items.
                genderComboBox.setRenderer(new ComboBoxToolTip(view.getValuesOfMap(genderTypeMap), 1));
                
                // Values are appended in the map's own iteration order after the placeholder, so
                // combo index 1 onward follows genderTypeMap.values().
                for(Iterator iterator=genderTypeMap.values().iterator();iterator.hasNext();){
                    Object values = (String)iterator.next();
                    genderComboBox.addItem(values);
                }
                        
    }
    
    
    //fill the fields from the given dto
    public void setPersonalInformationDto(PersonalInfoDto personalInfoDto) {

        // set first name
        firstNameText.setText(personalInfoDto.getFirstName());
        // Each name is also set as its tooltip so the full value can be read when it is wider than
        // the 150-pixel field; moving the caret to 0 scrolls the field back to the start of the
        // text.
        firstNameText.setToolTipText(personalInfoDto.getFirstName());
        firstNameText.setCaretPosition(0);
        
        // set last name
        lastNameText.setText(personalInfoDto.getLastName());
        lastNameText.setToolTipText(personalInfoDto.getLastName());
        lastNameText.setCaretPosition(0);

        // set middle name
        middleNameText.setText(personalInfoDto.getMiddleName());
        middleNameText.setToolTipText(personalInfoDto.getMiddleName());
        middleNameText.setCaretPosition(0);

        // set gender
        genderComboBoxLabel.setText(personalInfoDto.getGender());
        // Only the read-only label receives the gender; the combo selection is not touched, so in
        // editable mode the combo keeps its current item.
        genderComboBoxLabel.setToolTipText(personalInfoDto.getGender());
        
        //set landline number
        if(personalInfoDto.getLandlineNumber() != null && !personalInfoDto.getLandlineNumber().equals(""))
        {
           // Spaces become hyphens, so "91 22 12345678" parses like "91-22-12345678". Text before
           // the first hyphen is the country code, text between the first and last hyphen the STD
           // code, and text after the last hyphen the number: x is 2 and y is 5, giving 91, 22 and
           // 12345678.
           String lndNo = personalInfoDto.getLandlineNumber().replaceAll(" ", "-");
           if(lndNo.indexOf("-")>0)
           {
              landlineText1.setText(lndNo.substring(0,lndNo.indexOf("-")));
              int x = lndNo.indexOf("-");  
              int y = lndNo.lastIndexOf("-");  
              landlineText2.setText(lndNo.substring(x+1,y));
              landlineText3.setText(lndNo.substring(y+1,lndNo.length())); 
           }
           else
           if(lndNo.indexOf("-")==0 && lndNo.length()>2)
           {
                // A leading hyphen means an empty country code, the shape getPersonalInformation
                // produces when landlineText1 is blank: "-22-12345678" splits into "", "22" and
                // "12345678". The value "--" from three blank fields has length 2 and is skipped,
                // and a value with no hyphen sets nothing.
                String[] str = lndNo.split("-");
                landlineText1.setText("");
                landlineText2.setText(str[1]);
                landlineText3.setText(str[2]);
           }
        }
        
      //mobile number
        if(personalInfoDto.getMobileNumberSecond() != null && !personalInfoDto.getMobileNumberSecond().equals("0"))
        {
            // Mobile fields are filled only when the second part is present and not "0"; otherwise
            // they keep whatever they already held.
            mobileText1.setText(personalInfoDto.getMobileNumerfirst());
            mobileText1.setToolTipText(personalInfoDto.getMobileNumerfirst());
            mobileText2.setText(personalInfoDto.getMobileNumberSecond());
            mobileText2.setToolTipText(personalInfoDto.getMobileNumberSecond());
        }
    }
    
    
    
    //collect the entered details into a new dto
    public PersonalInfoDto getPersonalInformation(){
        
        // A new dto is built on every call, so the returned object shares no state with earlier
        // results or with the personalInfoDto field.
        PersonalInfoDto personalInfoDto  = new PersonalInfoDto();
        personalInfoDto.setFirstName(firstNameText.getText());
        personalInfoDto.setLastName(lastNameText.getText()); 
        personalInfoDto.setMiddleName(middleNameText.getText()); 
        // When nothing has been chosen, the selected item is the placeholder text from
        // JALVOVIA_SELECT_COMBO. That text is then stored as the gender.
        personalInfoDto.setGender(genderComboBox.getSelectedItem().toString()); 
        // The selected display string is looked up in genderTypeMap to find the id stored
        // alongside the display text.
        personalInfoDto.setGenderId(view.getKeyForValue(genderTypeMap, genderComboBox.getSelectedItem().toString())); 
        // The three landline parts are always joined with two hyphens, so blank fields give "--"
        // and a blank country code gives "-22-12345678", the two shapes setPersonalInformationDto
        // handles specially.
        personalInfoDto.setLandlineNumber(landlineText1.getText()+"-"+ landlineText2.getText()+"-"+ landlineText3.getText());
        personalInfoDto.setMobileNumerfirst(mobileText1.getText());
        personalInfoDto.setMobileNumberSecond(mobileText2.getText());
        return personalInfoDto;
        
    }
    
    
    //this function is to check the validation
    public boolean validatePersonalInformation(){
        // The checks form one else-if chain, so only the first failing check counts and later ones
        // are skipped; the order is names, gender, landline parts, mobile parts and finally
        // validateMobile.
        boolean isDataValidated = true;
        
        if (!jalvoviaOfflineValidation.validateEmpty(firstNameText,
        		                                  resourcebundel.getString("FirstNameText_val")
        		                                  )) {    
            	// Most failure branches select index 0 on both tabbed panes before the method
            	// returns false.
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.minLengthValidation(2
        		                                        , resourcebundel.getString("First_Name")
        		                                        , firstNameText)) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.minLengthValidation(2
        		                                        , resourcebundel.getString("Middle_Name")
        		                                        , middleNameText)) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.minLengthValidation(2
        		                                        , resourcebundel.getString("Last_Name")
        		                                        , lastNameText)) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.isComboSelected(genderComboBox
        		                                    , resourcebundel.getString("Personal_Information_Gender")
        		                                    )) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.minLengthValidation(2
        		                                        , resourcebundel.getString("Landline_No_country_code")
        		                                        , landlineText1)) {
            	// Landline checks run from the country code (at least 2, valid first digit),
            	// through the STD code (valid first digit, at least 3) and the number (at least
            	// 6), to isValidLandlineNumber, which sees all three parts together.
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.isValidFirstDigit(landlineText1
        		                                      , resourcebundel.getString("Landline_No_country_code"))) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.isValidFirstDigit(landlineText2
        		                                      , resourcebundel.getString("Landline_No_std_code"))) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.minLengthValidation(3
        		                                        , resourcebundel.getString("Landline_No_std_code")
        		                                        , landlineText2)) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.minLengthValidation(6
        		                                        , resourcebundel.getString("Landline_No")
        		                                        , landlineText3)) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.isValidLandlineNumber(landlineText1
        		                                          , landlineText2
        		                                          , landlineText3)) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.minLengthValidation(2
        		                                        , resourcebundel.getString("Mobile_No_country_code")
        		                                        , mobileText1)) {
            	// Mobile checks run from the country code (at least 2, valid first digit), through
            	// the number's first digit and isValidMobileNumber on both parts, to a minimum of
            	// 10 for the number.
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.isValidFirstDigit(mobileText1
        		                                       , resourcebundel.getString("Mobile_No_country_code"))) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.isValidFirstDigit(mobileText2
        		                                      , resourcebundel.getString("Mobile_No"))) {
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.isValidMobileNumber(mobileText1, mobileText2)) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if (!jalvoviaOfflineValidation.minLengthValidation(10, resourcebundel.getString("Mobile_No")
        		                                        , mobileText2)) {
            	regIncidentTabbedPane.setSelectedIndex(0); 
            	incidentComplaintTabbedPane.setSelectedIndex(0);
                isDataValidated = false;
        }
        else
        if(!validateMobile())
        {
            // validateMobile runs last and shows its own dialog when a mobile country code is
            // entered without a number.
            regIncidentTabbedPane.setSelectedIndex(0); 
        	incidentComplaintTabbedPane.setSelectedIndex(0);
        	isDataValidated = false;    
        }
            // True only when every check in the chain passed.
            return isDataValidated;
    }
    
        
    //resets the personal information panel to default    
    public void clearPersonalInformation() {
        firstNameText.setText("");
        middleNameText.setText("");
        lastNameText.setText("");
        // Index 0 is the placeholder added in jbInit, so gender goes back to its unselected state.
        genderComboBox.setSelectedIndex(0);
        mobileText1.setText("");
        mobileText2.setText("");
        landlineText1.setText("");
        landlineText2.setText("");
        landlineText3.setText("");
    }
    
 
 // switch the fields between read-only and editable
    public void readOnlyPersonalInformation(boolean bool){
        if(bool){
            firstNameText.setEditable(false);
            firstNameText.setOpaque(true);
            // Each text field gets the same locked look: not editable, opaque so the
            // searchFieldColr background is painted, and bordered with labelBorderFieldColr.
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
            
            // The combo is hidden and genderComboBoxLabel, which occupies the same rectangle, gets
            // the locked look; this branch does not change the label's visibility.
            genderComboBox.setVisible(false);
            genderComboBoxLabel.setOpaque(true);
            genderComboBoxLabel.setBackground(searchFieldColr);
            genderComboBoxLabel.setBorder(labelBorderFieldColr);
            
            // Plain texts replace the HTML labels set in manualInit, dropping the red
            // required-field asterisk from first name and gender.
            firstNameLabel.setText(resourcebundel.getString("FireIncident_First_Name"));
            genderLabel.setText(resourcebundel.getString("FireIncident_gender_of_the_informant"));
        }
        else{
        	
        	// Only editability and visibility are switched back here; backgrounds, borders and the
        	// label texts set by the true branch remain as they were.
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
            // Hiding the label uncovers the combo that shares its rectangle.
            genderComboBoxLabel.setVisible(false);
        }
        
        
        
    }
    
   
    //validate the mobile number 
    public boolean validateMobileNumber(){
      boolean isTrue = true;
      
      // An empty number passes. A leading zero, as in "0987654321", is rejected at once with a
      // fixed English dialog; any other value must pass minLengthValidationForDigits with 10.
      if(!mobileText2.getText().isEmpty())
      {
          String str = Character.toString(mobileText2.getText().charAt(0));
          if(str.equals("0"))
          {
              JOptionPane.showMessageDialog(null, "Data entered in Mobile number is incorrect. please enter correct data", "", JOptionPane.ERROR_MESSAGE);
              // Setting the text to null empties the field, and the focus request moves the cursor
              // there for re-entry.
              mobileText2.setText(null);
              mobileText2.requestFocus();
              isTrue = false;
          }
          else
             if (!jalvoviaOfflineValidation.minLengthValidationForDigits(10, "Mobile No", mobileText2)) {
              // The digit-length helper reports its own outcome, so this branch only records the
              // failure.
              isTrue = false;
          }
      }
      // False after either failure above, true otherwise.
      return isTrue;
    }
    
 //mobile number 2 should not be blank when mobile number 1 is not blank
    public boolean validateMobile(){
      boolean isTrue = true;
      
     // A blank country code passes whatever the number field holds.
     if(!mobileText1.getText().isEmpty())
     {
        if(mobileText2.getText().isEmpty())
        {
           
        // For "91" with a blank number, a dialog built from the Msg_Please_Insert and Mobile_No
        // strings is shown and the method returns false.
        JOptionPane.showMessageDialog(null, resourcebundel.getString("Msg_Please_Insert")+" "+resourcebundel.getString("Mobile_No"), "", JOptionPane.ERROR_MESSAGE);
        isTrue = false;
        }
        else
           isTrue = true;
     }
     // True unless the country code is filled and the number is blank.
     return isTrue;
    }
    
    
    
}
