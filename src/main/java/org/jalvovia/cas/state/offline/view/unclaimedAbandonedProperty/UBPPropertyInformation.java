package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.unclaimedAbandonedProperty.UnclaimedAbandonedPropertyBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;

/**
 * Property information dialog for unclaimed and abandoned property.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * The window the user actually sees. Every panel and control is added to this separate modal
     * dialog, not to this JDialog instance, and both the save handlers and closePopup end the form
     * by disposing it.
     */
    private JDialog propInfoJFrame;
    Container propInfoContainer;
    private JPanel propInfoJPanel;
    /**
     * Twelve category panels stacked at the same spot under the shared fields. popup picks the
     * index for the chosen category and updateCategoryJPanel shows that one and hides the other
     * eleven.
     */
    private JPanel[] selectCategoryJPanel;
    private JLabel propInfoJLabel;
    private JLabel categoryHeaderJLabel;
    /**
     * Property category combo. Its selected text is mapped back to a numeric key through
     * propertyPOICategoriesMap, and that key decides which panel popup builds, whether the
     * signature question is required, and what code each save stores as the category id.
     */
    private JComboBox propInfoYesJCB;
    /**
     * Set by the manufacture month/year picker listener from the picked text split on "/", month
     * from the first part and year from the second, then parsed and compared with the current
     * month and year.
     */
    String month;
    String year;
    private JScrollPane automobileJScrollPane;
    private ImageIcon calImg;
    private JPanel propCategoryJPanel;
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Type code of the automobile type last chosen. The type listener stores it and the make
     * listener reads it again, so the model list the make listener loads depends on which type was
     * chosen before.
     */
    private String keyOfSelectedItemType;
    /**
     * Shared with the caller. Save handlers add to or replace entries in
     * getPropertyOfInterestDto().getAllList(), whose indexes match the rows of
     * propertyOfInterestTable, and popup records the category text on it for table column 1.
     */
    private final UnclaimedBaseDto unclaimedBaseDto;
    Locale currentLocale;
    /**
     * Label bundle loaded from properties.POIProperties_<locale>. Most category panels take their
     * label text from it, while the shared fields built in propertyOfInterestYesClicked use
     * resourceBundal.
     */
    private ResourceBundle rbJLabel;
    IndexedFocusTraversalPolicy policy;
    /**
     * Helper builders for the other categories. Both receive the shared combos, radio buttons and
     * maps, so the panels they build read and fill the same common fields as the panels built in
     * this class.
     */
    private UBPPropertyInformationTwo propertyInformationTwo;
    private UBPPropertyInformationThree propertyInformationThree;
    /**
     * Category code to display text. Lookups run both ways: the combo shows the values, and
     * getKeyForValue turns the chosen text back into the code that popup and the save handlers
     * parse with Integer.valueOf.
     */
    private Map propertyPOICategoriesMap;
    /**
     * Automobile lookup maps, code to display text. Most of them are reloaded by item listeners
     * whenever a parent combo changes, so each one holds the list for the current parent choice
     * and must be read after that choice is made.
     */
    private Map propertyAutoMobileTypeMap;
    private Map propertyAutoMobileMakeMap;
    private Map propertyAutoMobileFuelMap;
    private Map propertyAutoMobileUtilityeMap;
    private Map propertyAutoMobileClassificationMap;
    private Map propertyAutoMobileModelMap;
    private Map propertyAutoMobileColoreMap;
    private Map automobileDriverSideMap;
    private Map automobileColorTypeMap;
    /**
     * String-typed maps for state, district and licence class. The state map is loaded once; the
     * district map is reloaded each time a state is chosen, and the licence map each time a type
     * is chosen.
     */
    private Map<String, String> propertyAutoMobileStateMap;
    private Map<String, String> propertyAutoMobileDistrictMap;
    private Map<String, String> propertyAutoMobileLicenseMap;
    /**
     * Fire arms lookup maps. The category, made, country and maker maps are loaded once when the
     * fire arms panel is built; the type and subtype maps are reloaded by the category and type
     * listeners.
     */
    private Map<String, String> propertyGeneralFireCategoryMap;
    private Map<String, String> propertyGeneralFireArmsSubTypeMap;
    private Map<String, String> propertyGeneralFireMadeMap;
    private Map<String, String> propertyGeneralFireArmsTypeMap;
    private Map<String, String> propertyGeneralFireCountryDesignMap;
    private Map<String, String> propertyGeneralFireMakerMap;
    /**
     * Nature-of-property map from loadPropertyNature. It feeds the nature combo and turns its
     * chosen text back into a code on save; the cyber crime and wildlife fill methods look it up
     * by code.
     */
    private Map<String, String> personalInfoNatureMap;
    /**
     * Property-belongs-to map from loadPropertyBelongsCombo, used the same way as the nature map
     * for the belongs-to combo.
     */
    private Map<String, String> propertyBelongsToMap;
    private Map<String, String> automobileBoreMap;
    private Map<String, String> automobileVariantMap;
    /**
     * Reference to this instance, handed to the cyber crime and wildlife panels together with its
     * class so they can work with this form.
     */
    UBPPropertyInformation propertyInformation;
    String automobileRegistrationDate;
    JButton saveButtonOfPOIMain;
    JTable personDetailsTable;
    /**
     * Files chosen with the Browse buttons. Each stays null until a chosen file passes
     * validateFile; a save copies a non-null file and its directory into a new FileUploadDto.
     */
    private File poiArmsFile = null;
    private File poiArmsFileDirectory = null;
    private File automobileFile = null;
    private File automobileFileDirectory = null;
    /**
     * Message target given to the LimitedDocument of the keeping-valuable text field.
     */
    JTextArea messageArea = new JTextArea();
    /**
     * Bundle from properties.FIRProperties_<locale> for the shared field labels. It is static, so
     * every instance shares it and each new form loads it again in propertyOfInterestYesClicked.
     */
    static ResourceBundle resourceBundal;
    private JTextArea remarkstextfeild;
    /**
     * Text fields indexed like propertyInformationlabels. Slots 1 to 7 are created and all are
     * hidden; slot 6 still carries the keeping-valuable value that saves read and edit fills set.
     */
    private JTextField[] propertyInfoText;
    /**
     * Validator used for the shared fields, the browse file check and several automobile checks;
     * isComboSelected and similar calls return false for a field that fails.
     */
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JComboBox propertySeizedCombo;
    private JComboBox propertyBelongsToCombo;
    JButton propertyDateCalenderButton;
    JButton propertyTimeCalenderButton;
    /**
     * Calendar icon loaded from the /image/i_cal.gif class-path resource; the automobile date
     * buttons use it.
     */
    Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    /**
     * Identification-required Yes/No pair, grouped in buttonGroup. Saves store "Y" or "N" and edit
     * fills map those codes back.
     */
    JRadioButton yesradioButton;
    JRadioButton noradioButton;
    /**
     * Signature-obtained pair, grouped in the ButtonGroup field. Saves store "P" for packet and
     * "B" for body.
     */
    JRadioButton packetradioButton;
    JRadioButton bodyradioButton;
    /**
     * Perishable and non-perishable pair in perishableButtonGroup. Choosing either unlocks and
     * empties the action-taken field.
     */
    JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;
    /**
     * Replaced by a new instance in propertyOfInterestYesClicked before the category and
     * belongs-to lists are loaded.
     */
    UnclaimedAbandonedPropertyBo unclaimedAbandonedPropertyBo = new UnclaimedAbandonedPropertyBo();
    /**
     * Upload description area used by the automobile panel. The fire arms panel declares its own
     * local area of the same name, which hides this field inside generalFireArmsSelected.
     */
    final JTextArea fileDescriptionArea = new JTextArea();
    JButton Clearbutton;
    JButton Closebutton;
    JButton calImgBtn1;
    JButton calImgBtn2;
    /**
     * Groups the identification Yes/No pair; cleared by Clear and clearAll.
     */
    ButtonGroup buttonGroup = new ButtonGroup();
    /**
     * A field whose name is the same as the ButtonGroup class. In expressions such as
     * ButtonGroup.add the name resolves to this variable, since Java prefers a variable in scope
     * over a type name, so those calls act on the packet/body group.
     */
    ButtonGroup ButtonGroup = new ButtonGroup();
    ButtonGroup disposalbuttonGroup = new ButtonGroup();
    /**
     * Groups the perishable and non-perishable radio buttons so only one of them can be chosen.
     */
    ButtonGroup perishableButtonGroup = new ButtonGroup();
    /**
     * Save, Clear and Close buttons of the fire arms panel, in that order, matching btnString.
     */
    JButton[] generalFireJBtn;
    /**
     * Shared remarks area written into every saved DTO with setRemarks and cleared by Clear and
     * clearAll; its scroll pane is built hidden.
     */
    JTextArea remarksTextAreaProp;
    /**
     * Fire arms text fields. The layout loop fills slots 0 to 7 in loop order; the slot numbers
     * are listed in the comment on the counters in generalFireArmsSelected.
     */
    private JTextField[] generalFireTxtFld;
    /**
     * Twelve automobile combos; the layout loop gives them their indexes, listed in the comment on
     * its counters.
     */
    private JComboBox[] automobileJCB;
    /**
     * Colour type combo. It is refilled for each automobile type, and choosing a colour type
     * reloads the colour combo, automobileJCB[5].
     */
    private JComboBox colorTypeCombo;
    /**
     * Automobile text fields, indexed in layout loop order as listed in the comment on the
     * counters in automobileSelected.
     */
    private JTextField[] automobileTxtFld;
    /**
     * Three automobile text areas: slogan, special identification and remarks, in that order.
     */
    private JTextArea[] automobileJTextArea;
    /**
     * True when the form was opened for an existing table row. In that mode the category combo is
     * locked, fields are filled from the DTO at the editing row, and saves replace that entry
     * instead of appending.
     */
    private boolean isEdited = false;
    /**
     * The caller's table. In edit mode getEditingRow gives the index into both the table model and
     * getAllList.
     */
    private JTable propertyOfInterestTable;
    /**
     * Action-taken field. It starts read-only and becomes editable when either perishability radio
     * button is chosen or an edit fill finds a stored choice.
     */
    private JTextField disposalOfPerishableTextField;

    /**
     * Variant combo shown in place of the hidden automobileTxtFld[2]; the make listener refills it
     * from automobileVariantMap.
     */
    private JComboBox variantComboBox;
    /**
     * Make code of the make last chosen. The make listener sets it and passes it to the model and
     * variant loaders.
     */
    private String make_cd;
    /**
     * Panels built by popup for the cyber crime and wildlife routes; the edit fill methods hand
     * the saved DTO to them.
     */
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
    private ViewUtils viewUtils = new ViewUtils();
    /**
     * Lower-cased os.name, checked for "windows" and "linux" to pick widths and bounds of some
     * controls.
     */
    String os = System.getProperty("os.name").toLowerCase();
    /**
     * Label shown beside the action-taken field below the perishability row.
     */
    JLabel actionTakenLabel;
    /**
     * Labels for the shared fields, indexed like propertyInformationlabels; label 7, the signature
     * question, has its text changed by popup.
     */
    JLabel[] propertyInfoLabels;
    /**
     * Bundle keys of the shared field labels. Slot 0 is an empty string so the loop counters in
     * propertyOfInterestYesClicked, which start at 1, can index this array directly.
     */
    String[] propertyInformationlabels = {"", "AbandonedProperty_Property_Category",
            "AbandonedProperty_Nature_of_property_seized", "AbandonedProperty_Property_Belongs_to",
            "AbandonedProperty_Property_Type", "AbandonedProperty_Identification",
            "AbandonedProperty_Keeping_Of_Valuable_Property", "AbandonedProperty_Signature_Obtained_on_the_Packet",
            "AbandonedProperty_Remarks"};
    /**
     * Yes/No pairs for registration number, full chassis number and full engine number. Yes
     * unlocks and marks the matching text field as required, and No locks and empties it.
     */
    JRadioButton automobileRadioButtonYes1;
    JRadioButton automobileRadioButtonYes2;
    JRadioButton automobileRadioButtonYes3;
    JRadioButton automobileRadioButtonNo1;
    JRadioButton automobileRadioButtonNo2;
    JRadioButton automobileRadioButtonNo3;
    /**
     * One group per Yes/No pair so each pair allows a single choice; the automobile Clear button
     * empties all three.
     */
    ButtonGroup autoButtonGroup1;
    ButtonGroup autoButtonGroup2;
    ButtonGroup autoButtonGroup3;
    /**
     * Automobile label keys. Slot 0 is empty, and the position of each key sets both its row on
     * screen and, through the layout loop, which control is built beside it.
     */
    String[] automobileLabelString = {"", "UAP_Estimated_value(Lost/Stolen/Involved)",
            "UAP_Estimated_Value(Seized/Recovered)", "Invest_Type_of_Automobile", "Invest_Make(manufacturer)",
            "Invest_Make", "Invest_Variant", "Invest_Fuel", "Invest_Mfg.Month_Year", "Invest_MV_Utility",
            "Invest_Color", "Invest_Registration_Number_of_Vehicle", "Registration_Number_of_Vehicle",
            "Invest_Registration_Date", "Invest_Classification_of_Vehicle", "Invest_Registration_Place(RTO)",
            "Invest_Registration_State", "Invest_District", "Invest_Full_Chasis_No", "Full_Chassis_Number",
            "Invest_Full_Engine_No_of_Vehicle", "Full_Engine_Number_Of_Vehicle", "Invest_License_Class",
            "Invest_Upload_Document(s)", "Invest_Engine_Capacity_No(CC)", "Invest_Seat_Capacity(excl.Driver)",
            "Invest_Over_all_Length(cm)", "Invest_Wheel_base(cm)", "Invest_ULW(Kgs)",
            "Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made", "Invest_Driver's_Side",
            "Invest_Name_of_Registered_Owner_of_Vehicle", "Invest_Insurance_Company_Name",
            "Invest_Insurance_Certificate_No.", "Invest_Slogan_Picture_in_Body_Glass",
            "Invest_Special_Identification_Details", "Invest_Remarks", "Invest_Color_Type"};

    /**
     * Builds and shows the property information dialog for the given dto and property of interest table.
     *
     * @param unclaimedBaseDto
     * @param propertyOfInterestTableModel
     * @param saveButtonOfPOIMain
     * @param isEdited
     * @param propertyOfInterestTable
     */
    public UBPPropertyInformation(final UnclaimedBaseDto unclaimedBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, boolean isEdited, final JTable propertyOfInterestTable) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PropertyInformation(final UnclaimedBaseDto unclaimedBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
        // The DTO, table model and table are kept by reference. The save handlers write into them,
        // so the caller sees the new or edited entry once the modal dialog returns.
        this.unclaimedBaseDto = unclaimedBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.propertyOfInterestTable = propertyOfInterestTable;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.isEdited = isEdited;
        // The bundle name is built from the logged-in user's locale, so a locale that prints as
        // en_US loads properties.POIProperties_en_US.
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        String propFileName = "properties.POIProperties_" + locale;
        rbJLabel = ResourceBundle.getBundle(propFileName, locale);
        // Owned by the application frame from CCTNSAPP.getInstance(). Being modal, setVisible at
        // the end of this constructor blocks until the dialog is disposed.
        propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        propInfoJFrame.setTitle(rbJLabel.getString("Property_Seizure"));
        propInfoJFrame.setModal(true);
        propInfoJFrame.setResizable(false);
        propertyInformation = this;
        propInfoJPanel = new JPanel();
        // Null layout, so every control is placed with setBounds. The preferred size of 915 by 900
        // gives the scroll pane added later its scrollable extent.
        propInfoJPanel.setLayout(null);
        propInfoJPanel.setPreferredSize(new Dimension(915, 900));
        propInfoJPanel.setBackground(Color.white);
        // The panel is later wrapped in a scroll pane; adding it there takes it out of the dialog
        // again, since a Swing component has only one parent.
        propInfoJFrame.add(propInfoJPanel);
        propInfoJLabel = new JLabel(rbJLabel.getString("Property_Category"));
        propInfoJPanel.add(propInfoJLabel);
        propInfoJLabel.setBounds(5, 5, 200, 25);
        propInfoJLabel.setForeground(Color.blue);
        JSeparator separator = new JSeparator();
        propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);

        // Holds the shared fields at the top and, from y 150, the chosen category panel.
        propCategoryJPanel = new JPanel();
        propCategoryJPanel.setBounds(0, 55, 1200, 1000);
        // One panel per route in popup, indexes 0 to 11 in the order the branches there use them.
        selectCategoryJPanel = new JPanel[12];

        for (int i = 0; i < selectCategoryJPanel.length; i++) {

            selectCategoryJPanel[i] = new JPanel();
            // Each panel starts in propInfoJPanel; updateCategoryJPanel later moves the chosen one
            // into propCategoryJPanel.
            propInfoJPanel.add(selectCategoryJPanel[i]);
        }

        try {

            // Builds the shared fields and the category list. In edit mode it also calls popup, so
            // the chosen category's panel is built before the helper objects below are created.
            propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            // A database failure is logged and the dialog is still shown with whatever was built
            // before the failure.
            Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The vertical bar is always shown because the 900 px tall panel is taller than the 700 px
        // dialog.
        propInfoJFrame.add(new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setBounds(75, 5, 1070, 700);
        propInfoJFrame.setResizable(false);

        /** The helper parts share this dialog's components, lookup maps and resource bundle. **/
        propertyInformationTwo = new UBPPropertyInformationTwo(unclaimedBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propertyInformation.propInfoJFrame, propInfoYesJCB, propertyInformation, rbJLabel, propertySeizedCombo, personalInfoNatureMap, propertyBelongsToCombo, propertyBelongsToMap, yesradioButton, noradioButton, disposalOfPerishableTextField, packetradioButton, bodyradioButton, propertyInfoText, isEdited, propertyOfInterestTable, remarksTextAreaProp, perishableradioButton, nonperishableradioButton);
        propertyInformationThree = new UBPPropertyInformationThree(unclaimedBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propertyInformation.propInfoJFrame, propInfoYesJCB, propertyInformation, rbJLabel, propertySeizedCombo, personalInfoNatureMap, propertyBelongsToCombo, propertyBelongsToMap, yesradioButton, noradioButton, disposalOfPerishableTextField, packetradioButton, bodyradioButton, propertyInfoText, isEdited, propertyOfInterestTable, remarkstextfeild, perishableradioButton, nonperishableradioButton, propertyPOICategoriesMap);

        // Blocks here until a save or closePopup disposes the dialog.
        propInfoJFrame.setVisible(true);
    }


    /**
     * Builds the property category panel with its labels, fields, radio buttons,
     * combo boxes and buttons, and fills the category combo box.
     *
     * @throws SQLException the sQL exception
     */
    private void propertyOfInterestYesClicked() throws SQLException
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");
        // The shared field labels come from the FIR bundle, loaded into the static resourceBundal
        // that the rest of the class also uses.
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        String propFileName = "properties.FIRProperties_" + locale;
        resourceBundal = ResourceBundle.getBundle(propFileName, locale);
        
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setBackground(Color.white);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        // Sized to the nine label keys; slot 0 is never filled and the loops below cover slots 1
        // to 7.
        propertyInfoLabels = new JLabel[propertyInformationlabels.length];
        propertyInfoText = new JTextField[propertyInformationlabels.length];
        // Left column, rows 1 to 4. The row y is 27 * i - 25, so rows 1 to 4 sit at 2, 29, 56 and
        // 83.
        for (int i = 1; i < 5; i++)
        {
            
            // The red asterisk marks a required field; rows 4 and 6 replace their label with a
            // plain one below.
            propertyInfoLabels[i] = new JLabel("<html><body>"+ resourceBundal.getString(propertyInformationlabels[i])+ " " + "<font color='red'>" + " *"
                    + "</font></body></html>");
            propertyInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
            propertyInfoLabels[i].setBounds(15, 27 * i - 25, 300, 20);
            propertyInfoText[i] = new JTextField();
            propertyInfoText[i].setBounds(210, 27 * i - 25, 170, 20);
            propertyInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Row 4 is the perishability choice. It gets a plain label, a radio pair at y 85
            // instead of a text field, and the "Action taken" label at y 110 for the field built
            // further down.
            if (i == 4)
            {
                
                propertyInfoLabels[i] = new JLabel(resourceBundal.getString(propertyInformationlabels[i]));
                propertyInfoLabels[i].setBounds(15, 27 * i - 25, 200, 30);
                propertyInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
                propertyInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyInfoText[i].hide();
                perishableradioButton = new JRadioButton(resourceBundal.getString("AbandonedProperty_Perishable"));
                nonperishableradioButton = new JRadioButton(resourceBundal.getString("AbandonedProperty_Non_Perishable"));
                perishableradioButton.setBackground(Color.white);
                perishableradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                nonperishableradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                perishableradioButton.setBounds(205, 27 * i - 23, 110, 18);
                propCategoryJPanel.add(perishableradioButton);
                nonperishableradioButton.setBackground(Color.white);
                nonperishableradioButton.setBounds(315, 27 * i - 23, 130, 18);
                propCategoryJPanel.add(nonperishableradioButton);
                perishableButtonGroup.add(perishableradioButton);
                perishableButtonGroup.add(nonperishableradioButton);
                actionTakenLabel = new JLabel(resourceBundal.getString("Action_Taken"));
                actionTakenLabel.setBounds(15, 110, 200, 30);
                actionTakenLabel.setBackground(Color.decode("#f7f4f4"));
                actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                
                propCategoryJPanel.add(actionTakenLabel);
                
                // The listener reads disposalOfPerishableTextField only when it runs, by which
                // time the second row-4 block below has created it.
                perishableradioButton.addItemListener(new ItemListener()
                {
                    public void itemStateChanged(ItemEvent e)
                    {
                        // Picking either choice unlocks the action-taken field and empties it, so
                        // switching between perishable and non-perishable discards what was typed.
                        if (e.getSource() == perishableradioButton && perishableradioButton.isSelected())
                        {
                            disposalOfPerishableTextField.setEditable(true);
                            disposalOfPerishableTextField.setText("");
                            
                        }
                    }
                });
                nonperishableradioButton.addItemListener(new ItemListener()
                {
                    public void itemStateChanged(ItemEvent e)
                    {
                        if (e.getSource() == nonperishableradioButton && nonperishableradioButton.isSelected())
                        {
                            disposalOfPerishableTextField.setEditable(true);
                            disposalOfPerishableTextField.setText("");
                        }
                    }
                });
            }
            
            // Row 1 shows the category combo, created after the loop at the same row, so its text
            // field is hidden.
            if (i == 1)
            {
                
                propertyInfoText[i].hide();
            }
            
            // Row 2 is the nature-of-property combo at y 29.
            if (i == 2)
            {
                /* Nature of property combo box */
                propertySeizedCombo = new JComboBox();
                
                // The placeholder is added first so index 0 means nothing chosen, which the combo
                // checks in validatePropertyInformation rely on.
                propertySeizedCombo.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
                
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                
                // Values are added in the map's own iteration order, not sorted, unlike the
                // category list.
                personalInfoNatureMap = jalvoviaGenericUtilityBo.loadPropertyNature(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoNatureMap.values())
                {
                    propertySeizedCombo.addItem(values);
                    
                }
                
                // The tooltip renderer gets the same values in the same order as the items added
                // above.
                ArrayList personalInfoNatureArrayList = new ArrayList(personalInfoNatureMap.values());
                propertySeizedCombo.setRenderer(new ComboBoxToolTip(personalInfoNatureArrayList, 1));
                
                propertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertySeizedCombo.setBackground(Color.WHITE);
                propertySeizedCombo.setBounds(210, 27 * i - 25, 170, 20);
                
                propertyInfoText[i].hide();
                
                propCategoryJPanel.add(propertySeizedCombo);
            }
            
            // Row 3 is the property-belongs-to combo at y 56, filled from the business object in
            // map order after a placeholder.
            if (i == 3)
            {
                /* For Property belongs to (POI) Combo box */
                propertyBelongsToCombo = new JComboBox();
                
                propertyBelongsToCombo.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
                
                propertyBelongsToMap = unclaimedAbandonedPropertyBo.loadPropertyBelongsCombo(CCTNSAPP.getLoggedInUserDto());
                
                for (Object values : propertyBelongsToMap.values())
                {
                    propertyBelongsToCombo.addItem(values);
                    
                }
                
                ArrayList propertyBelongsArrayList = new ArrayList(propertyBelongsToMap.values());
                propertyBelongsToCombo.setRenderer(new ComboBoxToolTip(propertyBelongsArrayList, 1));
                
                propertyBelongsToCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyBelongsToCombo.setBackground(Color.WHITE);
                propertyBelongsToCombo.setBounds(210, 27 * i - 25, 170, 20);
                
                propertyInfoText[i].hide();
                
                propCategoryJPanel.add(propertyBelongsToCombo);
            }
            
            // Second block for row 4. It builds the action-taken field one row below the radio
            // pair, at y 27 * 4 + 10 = 118, read-only until a perishability choice is made.
            if (i == 4)
            {
                propertyInfoText[i].hide();
                disposalOfPerishableTextField = new JTextField();
                
                propCategoryJPanel.add(disposalOfPerishableTextField);
                disposalOfPerishableTextField.setBounds(210, 27 * i + 10, 170, 20);
                disposalOfPerishableTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                
                // The document is replaced before the listener is added. Swing document listeners
                // belong to the document object, so a listener added first would stay on the
                // discarded document.
                disposalOfPerishableTextField.setDocument(new LimitedDocument(500));
                disposalOfPerishableTextField.setEditable(false);
                disposalOfPerishableTextField.getDocument().addDocumentListener(new DocumentListener()
                {
                    
                    // Keeps the tooltip equal to the typed text. From 30 characters on, the text
                    // goes through MultiLineTooltips.splitToolTip; a 12-character entry is shown
                    // as is.
                    @Override
                    public void insertUpdate(DocumentEvent e)
                    {
                        
                        int length = disposalOfPerishableTextField.getText().length();
                        
                        if (length >= 30)
                        {
                            disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                            
                        }
                        else
                        {
                            disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                            
                        }
                        
                    }
                    
                    // The same tooltip rule after characters are deleted, so shortening the text
                    // below 30 characters switches back to a single-line tooltip.
                    @Override
                    public void removeUpdate(DocumentEvent e)
                    {
                        
                        int length = disposalOfPerishableTextField.getText().length();
                        
                        if (length >= 30)
                        {
                            disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                            
                        }
                        else
                        {
                            disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                            
                        }
                        
                    }
                    
                    // The same rule for attribute changes, so every kind of document event leaves
                    // the tooltip current.
                    @Override
                    public void changedUpdate(DocumentEvent e)
                    {
                        
                        int length = disposalOfPerishableTextField.getText().length();
                        
                        if (length >= 30)
                        {
                            disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                            
                        }
                        else
                        {
                            disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                            
                        }
                        
                    }
                });
            }
            
            // Each row's label and its text field are added even when the field is hidden, so the
            // hidden fields keep their slots in propertyInfoText.
            propCategoryJPanel.add(propertyInfoLabels[i]);
            
            propCategoryJPanel.add(propertyInfoText[i]);
            
        }
        /* Combo Box Category of property */
        propInfoYesJCB = new JComboBox();
        propCategoryJPanel.add(propInfoYesJCB);
        
        // Placed in row 1, at the same x as the other shared combos.
        propInfoYesJCB.setBounds(210, 2, 170, 20);
        propInfoYesJCB.setBackground(Color.WHITE);
        propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        // Shared remarks area, wrapped by word and capped by a LimitedDocument of 1000. Its scroll
        // pane is built hidden, yet saves still read the text and Clear and clearAll empty it.
        remarksTextAreaProp = new JTextArea();
        
        remarksTextAreaProp.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarksTextAreaProp.setBackground(Color.white);
        remarksTextAreaProp.setLineWrap(true);
        remarksTextAreaProp.setWrapStyleWord(true);
        remarksTextAreaProp.setDocument(new LimitedDocument(1000));
        
        JScrollPane remarksScrollPane = new JScrollPane(remarksTextAreaProp, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        remarksScrollPane.setBounds(650, 93, 170, 40);
        remarksScrollPane.setVisible(false);
        
        propCategoryJPanel.add(remarksScrollPane);
        
        // Right column, rows 5 to 7 at y = 28 * j - 140, which gives 0, 28 and 56.
        for (int j = 5; j < 8; j++)
        {
            
            propertyInfoLabels[j] = new JLabel("<html><body>"+ resourceBundal.getString(propertyInformationlabels[j])+ " " + "<font color='red'>" + " *"
                    + "</font></body></html>");
            propertyInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
            propertyInfoLabels[j].setBounds(450, 28 * j - 140, 400, 20);
            propertyInfoText[j] = new JTextField();
            propertyInfoText[j].setBounds(645, 28 * j - 140, 170, 20);
            propertyInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Row 5 asks whether identification is required, answered by the Yes/No pair at y 0 in
            // place of a text field.
            if (j == 5)
            {
                
                propertyInfoText[j].hide();
                yesradioButton = new JRadioButton(resourceBundal.getString("FIR_Yes"));
                noradioButton = new JRadioButton(resourceBundal.getString("FIR_No"));
                yesradioButton.setBackground(Color.white);
                yesradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesradioButton.setBounds(645, 28 * j - 140, 50, 18);
                propCategoryJPanel.add(yesradioButton);
                noradioButton.setBackground(Color.white);
                noradioButton.setBounds(695, 28 * j - 140, 50, 18);
                propCategoryJPanel.add(noradioButton);
                buttonGroup.add( yesradioButton);
                buttonGroup.add(noradioButton);
                
            }
            
            // Row 7 asks where the signature was obtained, answered by the packet/body pair at y
            // 58.
            if (j == 7)
            {
                
                propertyInfoText[j].hide();
                packetradioButton = new JRadioButton(resourceBundal.getString("AbandonedProperty_Packet"));
                bodyradioButton = new JRadioButton(resourceBundal.getString("AbandonedProperty_Body"));
                packetradioButton.setBackground(Color.white);
                packetradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bodyradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                packetradioButton.setBounds(645, 28 * j - 138, 70, 18);
                propCategoryJPanel.add(packetradioButton);
                bodyradioButton.setBackground(Color.white);
                // The body button is 50 px wide on Windows and 70 on Linux; for any other os.name
                // neither branch sets its bounds.
                if(os.indexOf("windows") != -1 )
                {
                    bodyradioButton.setBounds(715, 28 * j - 138, 50, 18); 
                }
                else if (os.indexOf("linux") != -1 )
                {
                    bodyradioButton.setBounds(715, 28 * j - 138, 70, 18);
                }
                
                propCategoryJPanel.add(bodyradioButton);
                // ButtonGroup here is the field of that name, not the class, so both buttons join
                // the packet/body group.
                ButtonGroup.add(packetradioButton);
                ButtonGroup.add(bodyradioButton);
            }
            
            // Row 6 gets a plain label, hidden along with its text field; the field still carries
            // the keeping-valuable text on save and edit.
            if (j == 6)
            {
                propertyInfoLabels[j] = new JLabel(resourceBundal.getString(propertyInformationlabels[j]));
                propertyInfoLabels[j].setBounds(450, 27 * j - 140, 200, 30);
                propertyInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
                propertyInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyInfoLabels[j].setVisible(false);
                propertyInfoText[j].hide();
            }
            // Row 7 gets a taller label, 80 px, so the long question can wrap; popup later sets
            // its text with or without the asterisk.
            if (j == 7)
            {
                propertyInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(propertyInformationlabels[j])+ " " + "<font color='red'>" + " *"
                        + "</font></body></html>");
                propertyInfoLabels[j].setBounds(450, 28 * j - 160, 170, 80);
                propertyInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
                propertyInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyInfoText[j].hide();
            }
            
            if (j == 8)
            {
                propertyInfoLabels[j] = new JLabel(resourceBundal.getString(propertyInformationlabels[j]));
                propertyInfoLabels[j].setBounds(450, 29 * j - 170, 200, 80);
                propertyInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
                propertyInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyInfoText[j].hide();
            }
            
            propCategoryJPanel.add(propertyInfoLabels[j]);
            
            propCategoryJPanel.add(propertyInfoText[j]);
        }
        // Clear and Close sit under the hidden remarks area at y 135, 85 px apart.
        Clearbutton = new JButton(resourceBundal.getString("AbandonedProperty_Clear"));
        Clearbutton.setBounds(650, 135, 80, 25);
        Clearbutton.setBackground(Color.decode("#cacfd2"));
        Clearbutton.setForeground(foreGround);
        Clearbutton.setBorder(buttonBorder);
        Clearbutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        
        propCategoryJPanel.add(Clearbutton);
        Closebutton = new JButton(resourceBundal.getString("AbandonedProperty_Close"));
        Closebutton.setBounds(735, 135, 80, 25);
        Closebutton.setBackground(Color.decode("#cacfd2"));
        Closebutton.setForeground(foreGround);
        Closebutton.setBorder(buttonBorder);
        Closebutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        
        propCategoryJPanel.add(Closebutton);
        Clearbutton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  clear button ");
                // clearFormToBlank asks the user, and a result of 0 is taken as confirmation. The
                // category combo and the shown category panel are left alone, unlike clearAll,
                // which also resets the category.
                int clearResult = ViewUtils.clearFormToBlank(rbJLabel.getString("Property_Seizure"));
                if (clearResult == 0)
                {
                    
                    ButtonGroup.clearSelection();
                    buttonGroup.clearSelection();
                    disposalbuttonGroup.clearSelection();
                    propertyBelongsToCombo.setSelectedIndex(0);
                    propertySeizedCombo.setSelectedIndex(0);
                    perishableButtonGroup.clearSelection();
                    disposalOfPerishableTextField.setEditable(false);
                    disposalOfPerishableTextField.setText("");
                    remarksTextAreaProp.setText("");
                }
            }
            
        });
        // Closing from the title bar goes through the same Close button path as a click.
        propInfoJFrame.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent event)
            {
                // JDialog applies its default close operation after window listeners have run, so
                // setting DO_NOTHING_ON_CLOSE here keeps the dialog open unless closePopup
                // disposes it.
                propInfoJFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                Closebutton.doClick();
                
            }
        });
        Closebutton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose property JFrame ");
                // closePopup receives the dialog and the form title and decides whether to close
                // it.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Property_Seizure"));
                
            }
        });
        
        // The hidden keeping-valuable field gets a 500-character document that reports to
        // messageArea.
        propertyInfoText[6].setDocument(new LimitedDocument(500, messageArea));
        unclaimedAbandonedPropertyBo = new UnclaimedAbandonedPropertyBo();
        
        // Placeholder at index 0, then the category names in sorted order.
        propInfoYesJCB.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
        propertyPOICategoriesMap = unclaimedAbandonedPropertyBo.loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
        List categoryVlaueMap = new ArrayList(propertyPOICategoriesMap.values());
        // The TreeSet sorts the names in natural order and drops duplicate names, so the shown
        // order does not depend on the map's order.
        TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
        Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();
        for (int i = 0; i < sortedCategoriesArray.length; i++)
        {
            propInfoYesJCB.addItem(sortedCategoriesArray[i]);
            
        }
        
        // The renderer gets the same sorted values, so each tooltip lines up with the item shown.
        ArrayList propertyBelongsArrayList = new ArrayList(sortedCategoriesTreeSet);
        propInfoYesJCB.setRenderer(new ComboBoxToolTip(propertyBelongsArrayList, 1));
        // Registered after the list is filled, so the automatic selection of the first item added
        // does not call popup.
        propInfoYesJCB.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                
                // The source is this same combo, so the field keeps pointing at the same object.
                propInfoYesJCB = (JComboBox) e.getSource();
                popup();
                
            }
        });
        
        // Edit mode selects the row's category from table column 1 and locks the combo so the
        // category cannot change. JTable returns -1 from getEditingRow when no cell is being
        // edited, so this path expects the caller's table to be editing the row.
        if (isEdited)
        {
            propInfoYesJCB.setSelectedItem(propertyOfInterestTableModel.getValueAt(propertyOfInterestTable.getEditingRow(), 1));
            propInfoYesJCB.setEnabled(false);
            // setSelectedItem above also fires the category listener when it changes the
            // selection, so popup may already have run; each run starts again from an empty panel
            // in addHeader.
            popup();
            
        }
        
    }

    /**
     * Shows the panel at index and hides the other eleven. An index outside 0 to 11 matches no
     * slot, so every panel is hidden.
     */
    private void updateCategoryJPanel(int index) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateCategoryJPanel(int index)");

        for (int i = 0; i< 12; i++) {
            if (i == index) {
                // category 5 needs a taller panel
                if (i == 5) {
                    selectCategoryJPanel[index].setBounds(0, 150, 1200, 1200);
                } else {
                    selectCategoryJPanel[index].setBounds(0, 150, 1200, 1000);
                }
                selectCategoryJPanel[index].setBackground(java.awt.Color.WHITE);
                // Adding the panel moves it from propInfoJPanel into propCategoryJPanel; adding it
                // again on a later call keeps a single copy there.
                propCategoryJPanel.add(selectCategoryJPanel[index]);
                selectCategoryJPanel[index].setVisible(true);
                // Null layout, so the category builders place every child with setBounds.
                selectCategoryJPanel[index].setLayout(null);
            } else {
                selectCategoryJPanel[i].setVisible(false);

            }
        }
    }
    /**
     * Add header.
     * For the category with key 9 the localized Automobile label is used as header.
     * @param category the category
     * @param panel the panel
     */
    private void addHeader(String category, JPanel panel) {
        // Empties the panel before anything is added, so every popup run rebuilds the category's
        // controls from scratch and the old controls, with their listeners, are dropped.
        panel.removeAll();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addHeader(String category, JPanel panel)");
        // The selected category text is turned back into its code; for code 9 the automobile label
        // from the FIR bundle replaces the category text as header.
        if (Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())).intValue() == 9) {
            category = resourceBundal.getString("AbandonedProperty_Automobile");
        }

        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        // The header takes the top 20 px and the separator sits at y 20; the category builders
        // start their rows below it.
        categoryHeaderJLabel.setBounds(5, 1, 300, 20);
        categoryHeaderJLabel.setForeground(Color.blue);
        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 20, 1200, 3);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
    }
    /**
     * Validate property information.
     * @return true, if successful
     */
    public boolean validatePropertyInformation() {
        // Checks stop at the first failure, so the user sees one message at a time, in this order:
        // category, nature, belongs-to, identification, then signature. The signature check is
        // skipped for category code 9, the same case in which popup drops the asterisk from that
        // label.
        boolean isPropertyInformationValidated = true;

        if (!cctnsofflineValidation.isComboSelected(propInfoYesJCB, resourceBundal.getString("AbandonedProperty_Property_Category"))) {
            isPropertyInformationValidated = false;
        } else if (!cctnsofflineValidation.isComboSelected(propertySeizedCombo, resourceBundal.getString("AbandonedProperty_Nature_of_property_seized"))) {
            isPropertyInformationValidated = false;
        } else if (!cctnsofflineValidation.isComboSelected(propertyBelongsToCombo, resourceBundal.getString("AbandonedProperty_Property_Belongs_to"))) {
            isPropertyInformationValidated = false;
        } else if (!cctnsofflineValidation.isRadioButtonSelected(yesradioButton, noradioButton, rbJLabel.getString("Identification_Required"))) {
            isPropertyInformationValidated = false;
        } else if (Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())).intValue() != 9
                && !cctnsofflineValidation.isRadioButtonSelected(packetradioButton, bodyradioButton, rbJLabel.getString("SignatureObtainedonthePacketortheBodyoftheProperty"))) {
            isPropertyInformationValidated = false;
        }
        return isPropertyInformationValidated;
    }

    /*
     * Builds the general fire arms panel with its labels, combo boxes, text
     * fields, buttons and listeners, and fills in the saved values when an
     * entry is being edited.
     */
    private void generalFireArmsSelected(JPanel generalFireJPanel, final UnclaimedBaseDto unclaimedBaseDto) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside generalFireArmsSelected(JPanel generalFireJPanel, final UnclaimedBaseDto unclaimedBaseDto)");
        // Label keys for the fire arms rows. Slot 0 is empty so the loop index can start the left
        // column at 1; slots 1 to 9 are the left column and 10 to 16 the right column.
        String jlabelString[] = {"", "Invest_Made", "Invest_Category", "Invest_Type_of_Fire_Arm", "Invest_Sub_type_of_Fire_Arm", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)", "UAP_Estimated_value(Lost/Stolen/Involved)", "UAP_Estimated_Value(Seized/Recovered)", "Invest_Upload_Document(s)", "Invest_Make(manufacturer)", "Invest_Model", "Invest_Bore", "Invest_Quantity", "Invest_Special_marks_of_identification", "Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No"};
        String btnString[] = {"Invest_Save", "Invest_Clear", "Invest_Close"};
        final JLabel[] jlabel = new JLabel[jlabelString.length];
        // Eleven slots are made; the layout loop fills 0 to 7.
        generalFireTxtFld = new JTextField[11];
        final JTextField fileTypeTextField = new JTextField();
        // Seven combos. Slot 4, the country combo, is created after the loop, which is why the
        // right-column combos use c + 1.
        final JComboBox[] generalFireJCB = new JComboBox[7];
        generalFireJBtn = new JButton[btnString.length];
        // This local hides the fileDescriptionArea field, so the fire arms save, clear and edit
        // fill all use this panel's own area.
        final JTextArea fileDescriptionArea = new JTextArea();
        final JButton generalFireBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));
        generalFireJPanel.setVisible(true);
        // Counters for the layout loop: c numbers combos and t numbers text fields in loop order.
        // Resulting combos: 3 made, 0 category, 1 type, 2 subtype, 4 country, 5 maker, 6 bore.
        // Resulting text fields: 0 weapon number, 1 and 2 the two estimated values, 3 model, 4
        // quantity, 5 special marks, 6 insurer, 7 certificate. Reordering the branches renumbers
        // every later field.
        int c = 0;
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // Left-column labels 1 to 9 at y 30 * i; labels 1 to 4 carry the required asterisk.
            if (i > 0 && i < 10) {
                if (!(i == 1 || i == 2 || i == 3 || i == 4)) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // Row 9, the upload row, is moved to y 330; its label, file-name field and
                    // Browse button are all built hidden.
                    if (i == 9) {
                        jlabel[i].setBounds(5, 30 * (i + 2), 200, 20);
                        jlabel[i].setVisible(false);
                        fileTypeTextField.setBounds(250, 30 * (i + 2), 150, 20);
                        fileTypeTextField.setEditable(false);
                        generalFireJPanel.add(fileTypeTextField);
                        fileTypeTextField.setVisible(false);
                        generalFireBrowseBtn.setBounds(410, 30 * (i + 2), 80, 20);
                        generalFireJPanel.add(generalFireBrowseBtn);
                        generalFireBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                        generalFireBrowseBtn.setBackground(buttonBackGround);
                        generalFireBrowseBtn.setBorder(buttonBorder);
                        generalFireBrowseBtn.setVisible(false);
                    }
                } else {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // Right-column labels at y 30 * (i - 9), so label 10 is at 30 and label 16 at 210;
            // only the model label, 11, is marked required.
            if (i >= 10 && i <= 16) {
                if (i == 11) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, 30 * (i - 9), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, 30 * (i - 9), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // After the left column c is 4, so c + 1 skips slot 4, kept for the country combo:
                // i 10 builds combo 5 (maker) and i 12 builds combo 6 (bore).
                if (i == 10 || i == 12) {
                    generalFireJCB[c + 1] = new JComboBox();
                    generalFireJPanel.add(generalFireJCB[c + 1]);
                    generalFireJCB[c + 1].setBounds(700, 30 * (i - 9) + 10, 150, 20);
                    generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    c++;
                }
                // Right-column text fields at 30 * (i - 9) + 10: i 11 gives y 70 for the model,
                // then quantity, marks, insurer and certificate at 130 to 220.
                if (i == 11 || (i >= 13 && i <= 16)) {
                    generalFireTxtFld[t] = new JTextField();
                    generalFireJPanel.add(generalFireTxtFld[t]);
                    generalFireTxtFld[t].setBounds(700, 30 * (i - 9) + 10, 150, 20);
                    generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }
            }
            // Left combos at 30 * (i + 2) + 10, beside label i + 2 because the labels are 40 px
            // tall: i 0 gives y 70 beside label 2 at 60, so combo 0 is the category, 1 the type
            // and 2 the subtype. Combo 3 is then moved to y 40 beside label 1, the made row.
            if (i >= 0 && i <= 3) {
                generalFireJCB[c] = new JComboBox();
                generalFireJPanel.add(generalFireJCB[c]);
                generalFireJCB[c].setBounds(250, 30 * (i + 2) + 10, 150, 20);
                generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 3) {
                    generalFireJCB[c].setBounds(250, 40, 150, 20);
                }
                c++;
            }
            // Text fields at 30 * (i + 1) + 10, one row down: i 5 gives y 190 beside label 6 at
            // 180, so field 0 is the weapon number and fields 1 and 2 are the two estimated
            // values.
            if (i == 5 || i == 6 || i == 7) {
                generalFireTxtFld[t] = new JTextField();
                generalFireJPanel.add(generalFireTxtFld[t]);
                generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
        }
        // Remarks row at y 280, below the last left-column field.
        JLabel remarkslabel = new JLabel(rbJLabel.getString("Invest_Remarks"));
        remarkslabel.setBounds(5, 10 * 28, 150, 20);
        generalFireJPanel.add(remarkslabel);
        remarkslabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Assigns the shared remarkstextfeild field, so each rebuild of this panel points it at
        // the new area.
        remarkstextfeild = new JTextArea();
        remarkstextfeild.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarkstextfeild.setWrapStyleWord(true);
        JScrollPane remarkstextfeildScrollPane = new JScrollPane(remarkstextfeild, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        remarkstextfeildScrollPane.setBounds(250, 10 * 28, 150, 40);
        generalFireJPanel.add(remarkstextfeildScrollPane);
        // Country combo at y 160, beside label 5 at 150, filling the slot the loop skipped.
        generalFireJCB[4] = new JComboBox();
        generalFireJPanel.add(generalFireJCB[4]);
        generalFireJCB[4].setBounds(250, 160, 150, 20);
        generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Upload description row at y 330, built hidden like the rest of the upload row.
        final JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDesc.setVisible(false);
        generalFireJPanel.add(fileDesc);
        fileDesc.setBounds(5, 330, 200, 20);
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
        generalFireJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        generalFireBrowseBtn.addActionListener(new ActionListener() {
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
            JFileChooser mlcFileChooser;

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // The chooser takes the application frame as parent and "Open" as its approve
                    // text; files only, no directories.
                    int retVal = mlcFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // The file, its directory and file name are recorded only when
                        // validateFile accepts the file.
                        if (cctnsofflineValidation.validateFile(mlcFileChooser.getSelectedFile())) {
                            poiArmsFile = mlcFileChooser.getSelectedFile();
                            poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();
                            // On acceptance the file name, without its path, is shown in the
                            // hidden file-name field that the save copies into the upload DTO.
                            if (poiArmsFile.getPath() != null) {
                                fileTypeTextField.setText(poiArmsFile.getName());
                            }
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Save, Clear and Close at y 370, 85 px apart: x 630, 715 and 800.
        int actionButtonOffset = 0;
        for (int i = 0; i < 3; i++) {
            generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            generalFireJPanel.add(generalFireJBtn[i]);
            generalFireJBtn[i].setBounds(630 + actionButtonOffset, 10 * 37, 80, 25);
            generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            // Color setting
            generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
            generalFireJBtn[i].setForeground(foreGround);
            generalFireJBtn[i].setBorder(buttonBorder);
            actionButtonOffset += 85;
        }
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The placeholder takes index 0, then the categories follow in map order.
        generalFireJCB[0].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object values : propertyGeneralFireCategoryMap.values()) {
            generalFireJCB[0].addItem(values);
        }
        final ArrayList propertyGeneralFireCategory = new ArrayList(propertyGeneralFireCategoryMap.values());
        generalFireJCB[0].setRenderer(new ComboBoxToolTip(propertyGeneralFireCategory, 1));
        /**
         * General Fire Arms Listener
         */
        generalFireJCB[0].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");
                // Runs on both the deselect and the select event of each change; a null selected
                // item is skipped.
                if (generalFireJCB[0].getSelectedItem() != null) {
                    String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
                    // The chosen category text becomes a code, and the type map is reloaded for
                    // that code.
                    String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireCategoryMap, fireArmValue);
                    try {
                        propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo.loadFireArmTypeComboItem(CCTNSAPP.getLoggedInUserDto(), fireArmCode);
                    } catch (SQLException sqle) {
                        jalvoviaLogger.log(JalvoviaLogger.ERROR, sqle);
                    }
                    // removeAllItems leaves no selection and fires an event whose null item the
                    // type listener skips; the first addItem then selects the placeholder and
                    // fires again, so the subtype list is refilled in turn.
                    generalFireJCB[1].removeAllItems();
                    // This list's placeholder comes from the common properties key
                    // JALVOVIA_SELECT_COMBO, while the category and subtype lists use the bundle
                    // key JALVOVIA_SELECT, so the two placeholder strings can differ.
                    generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object values : propertyGeneralFireArmsTypeMap.values()) {
                        generalFireJCB[1].addItem(values);
                        generalFireJCB[1].setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));
                    }
                }
            }
        });
        generalFireJCB[2].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // Type drives subtype: each type change reloads the subtype map for the chosen type code
        // and refills the subtype list after its placeholder.
        generalFireJCB[1].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");
                if (generalFireJCB[1].getSelectedItem() != null) {
                    String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
                    String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap, fireArmValue);
                    try {
                        propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo.loadFireArmSubTypeComboItem(fireArmCode, CCTNSAPP.getLoggedInUserDto());
                    } catch (SQLException sqle) {
                        Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, sqle);
                    }
                    generalFireJCB[2].removeAllItems();
                    generalFireJCB[2].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object values : propertyGeneralFireArmsSubTypeMap.values()) {
                        generalFireJCB[2].addItem(values);
                    }
                    final ArrayList generalfirearmssubtype = new ArrayList(propertyGeneralFireArmsSubTypeMap.values());
                    generalFireJCB[2].setRenderer(new ComboBoxToolTip(generalfirearmssubtype, 1));
                }
            }
        });
        // Made, maker and bore lists are loaded once, in map order, each after a placeholder.
        generalFireJCB[3].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object values : propertyGeneralFireMadeMap.values()) {
            generalFireJCB[3].addItem(values);
        }
        final ArrayList propertyGeneralFireMade = new ArrayList(propertyGeneralFireMadeMap.values());
        generalFireJCB[3].setRenderer(new ComboBoxToolTip(propertyGeneralFireMade, 1));
        generalFireJCB[4].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // The country list is sorted through a TreeSet, which also drops duplicate names; the
        // renderer gets the same sorted values.
        propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        List countryDesignList = new ArrayList(propertyGeneralFireCountryDesignMap.values());
        TreeSet sortedCountryTreeSet = new TreeSet(countryDesignList);
        Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
        for (int i = 0; i < sortedCountryArrayObject.length; i++) {
            generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
        }
        final ArrayList propertyGeneralFireCountryDesign = new ArrayList(sortedCountryTreeSet);
        generalFireJCB[4].setRenderer(new ComboBoxToolTip(propertyGeneralFireCountryDesign, 1));
        generalFireJCB[5].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object values : propertyGeneralFireMakerMap.values()) {
            generalFireJCB[5].addItem(values);
        }
        final ArrayList propertyGeneralFireMaker = new ArrayList(propertyGeneralFireMakerMap.values());
        generalFireJCB[5].setRenderer(new ComboBoxToolTip(propertyGeneralFireMaker, 1));
        generalFireJCB[6].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // Bore values come from the unclaimed property business object rather than the generic
        // utility one.
        automobileBoreMap = unclaimedAbandonedPropertyBo.loadBorecomoComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object values : automobileBoreMap.values()) {
            generalFireJCB[6].addItem(values);
        }
        final ArrayList automobileBore = new ArrayList(automobileBoreMap.values());
        generalFireJCB[6].setRenderer(new ComboBoxToolTip(automobileBore, 1));
        // Shared message area at y 450; each validator and document below reports into it.
        final JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        generalFireJPanel.add(validationArea);
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        // Character rules per field, by slot: 0 weapon number, 1 and 2 the estimated values
        // (digits), 3 model, 4 quantity (digits), 5 marks, 6 insurer, 7 certificate, then the
        // description and remarks areas.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[0], rbJLabel.getString("Invest_Weapon_Number(ifany)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1], rbJLabel.getString("UAP_Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[2], rbJLabel.getString("UAP_Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[3], rbJLabel.getString("Invest_Model"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[4], rbJLabel.getString("Invest_Quantity"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5], rbJLabel.getString("Invest_Special_marks_of_identification"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6], rbJLabel.getString("Invest_Name_of_Insurance_company"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[7], rbJLabel.getString("Invest_Insurance_certificate_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(fileDescriptionArea, rbJLabel.getString("Invest_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(remarkstextfeild, rbJLabel.getString("Invest_Remarks"), validationArea);
        // Length caps: weapon number 30, estimated values 15 each, model 50, quantity 8, marks
        // 200, insurer 75, certificate 30, description and remarks 100.
        generalFireTxtFld[0].setDocument(new LimitedDocument(30, validationArea));
        generalFireTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        generalFireTxtFld[2].setDocument(new LimitedDocument(15, validationArea));
        generalFireTxtFld[3].setDocument(new LimitedDocument(50, validationArea));
        generalFireTxtFld[4].setDocument(new LimitedDocument(8, validationArea));
        generalFireTxtFld[5].setDocument(new LimitedDocument(200, validationArea));
        generalFireTxtFld[6].setDocument(new LimitedDocument(75, validationArea));
        generalFireTxtFld[7].setDocument(new LimitedDocument(30, validationArea));
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
        remarkstextfeild.setDocument(new LimitedDocument(100, validationArea));
        // On leaving a non-blank estimated value, commas are stripped so an already formatted
        // value is not formatted twice, then formatCurrency formats it again. The document is
        // swapped for a 20-character one first, so the formatted text with its separators fits
        // where the original cap was 15.
        generalFireTxtFld[1].addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!(generalFireTxtFld[1].getText().trim().isEmpty())) {
                    String formatedValue = viewUtils.formatCurrency(generalFireTxtFld[1].getText().replaceAll(",", ""));
                    generalFireTxtFld[1].setDocument(new LimitedDocument(20));
                    generalFireTxtFld[1].setText(formatedValue);
                }
            }
        });
        generalFireTxtFld[2].addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!(generalFireTxtFld[2].getText().trim().isEmpty())) {
                    String formatedValue = viewUtils.formatCurrency(generalFireTxtFld[2].getText().replaceAll(",", ""));
                    generalFireTxtFld[2].setDocument(new LimitedDocument(20));
                    generalFireTxtFld[2].setText(formatedValue);
                }
            }
        });
        // Save for a fire arms entry. The DTO and upload DTO are fields of this listener, so they
        // persist between clicks.
        generalFireJBtn[0].addActionListener(new ActionListener() {
            POIFireArmsDto pOIFireArmsDto;
            FileUploadDto poiArmsFileUploadDTO;

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[0]");
                // Shared fields first, then the fire arms checks in this order: made, category,
                // type, subtype, model not empty, insurer at least 2 characters, description at
                // least 10; the && chain stops at the first failure.
                if (validatePropertyInformation()) {
                    if (
                            (jalvoviaOfflineValidation.isComboSelected(generalFireJCB[3], rbJLabel.getString("Invest_Made"))) &&
                                    (jalvoviaOfflineValidation.isComboSelected(generalFireJCB[0], rbJLabel.getString("Invest_Category"))) &&
                                    (jalvoviaOfflineValidation.isComboSelected(generalFireJCB[1], rbJLabel.getString("Invest_Type_of_Fire_Arm"))) &&
                                    (jalvoviaOfflineValidation.isComboSelected(generalFireJCB[2], rbJLabel.getString("Invest_Sub_type_of_Fire_Arm"))) &&
                                    (jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[3], rbJLabel.getString("Invest_Model"))) &&
                                    (jalvoviaOfflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Insurance_company"), generalFireTxtFld[6])) &&
                                    (jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), fileDescriptionArea))) {
                        // A new entry gets fresh DTOs; an edit reuses the DTO stored at the
                        // editing row and changes it in place.
                        if (!isEdited) {
                            pOIFireArmsDto = new POIFireArmsDto();
                            poiArmsFileUploadDTO = new FileUploadDto();
                        } else {
                            // The cast expects the row's entry to be a POIFireArmsDto; the list
                            // index is the table's editing row.
                            pOIFireArmsDto = (POIFireArmsDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                            poiArmsFileUploadDTO = pOIFireArmsDto.getPoiArmsFileUploadDTO();
                        }
//store properties into POIFireArmsDto object
                        pOIFireArmsDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                        pOIFireArmsDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        pOIFireArmsDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
                        // Codes are recovered from the chosen text through each map and parsed
                        // with Integer.valueOf, so map keys must be numeric strings.
                        pOIFireArmsDto.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                        pOIFireArmsDto.setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
                        pOIFireArmsDto.setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
                        pOIFireArmsDto.setRemarks(remarksTextAreaProp.getText());
                        // Radio choices become codes: perishability Y/N, identification Y/N,
                        // signature P/B. When neither button of a pair is chosen, the DTO keeps
                        // whatever value it already had.
                        if (perishableradioButton.isSelected()) {
                            pOIFireArmsDto.setPerishableRadioButton("Y");
                        }
                        if (nonperishableradioButton.isSelected()) {
                            pOIFireArmsDto.setPerishableRadioButton("N");
                        }
                        pOIFireArmsDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
                        if (yesradioButton.isSelected()) {
                            pOIFireArmsDto.setIdentificationReq("Y");
                        }
                        if (noradioButton.isSelected()) {
                            pOIFireArmsDto.setIdentificationReq("N");
                        }
                        // Keeping-valuable text comes from the hidden shared text field 6.
                        pOIFireArmsDto.setKeepingValuable(propertyInfoText[6].getText());
                        if (packetradioButton.isSelected()) {
                            pOIFireArmsDto.setSignatureObtained("P");
                        }
                        if (bodyradioButton.isSelected()) {
                            pOIFireArmsDto.setSignatureObtained("B");
                        }

                        pOIFireArmsDto.setFireArmsCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCategoryMap, (String) generalFireJCB[0].getSelectedItem())));
                        // The type code is looked up only once the type map has been loaded by the
                        // category listener; the type text is stored in either case.
                        if (propertyGeneralFireArmsTypeMap != null) {
                            pOIFireArmsDto.setFireArmsTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap, (String) generalFireJCB[1].getSelectedItem())));
                        }
                        pOIFireArmsDto.setFireArmsType((String) generalFireJCB[1].getSelectedItem());

                        // Subtype, made, maker and bore are stored only when a real item is
                        // chosen; the placeholder is compared with the bundle's JALVOVIA_SELECT
                        // text.
                        if (generalFireJCB[2].getSelectedItem() != null && !(generalFireJCB[2].getSelectedItem().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            pOIFireArmsDto.setFireArmsSubTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsSubTypeMap, (String) generalFireJCB[2].getSelectedItem())));
                            pOIFireArmsDto.setFireArmsSubType((String) generalFireJCB[2].getSelectedItem());
                        }
                        if (generalFireJCB[3].getSelectedItem() != null && !(generalFireJCB[3].getSelectedItem().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            pOIFireArmsDto.setFireArmsMade(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMadeMap, (String) generalFireJCB[3].getSelectedItem())));
                            pOIFireArmsDto.setFireArmsMadeName((String) generalFireJCB[3].getSelectedItem());
                        }
                        pOIFireArmsDto.setFireArmsCountryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCountryDesignMap, (String) generalFireJCB[4].getSelectedItem())));
                        pOIFireArmsDto.setFireArmsCountry((String) generalFireJCB[4].getSelectedItem());
                        pOIFireArmsDto.setFireArmsWeaponNo(generalFireTxtFld[0].getText());
                        // A blank value or "0" is stored as "0"; otherwise commas are removed, so
                        // "12,500" is stored as "12500".
                        if (generalFireTxtFld[1].getText() != null && !"".equalsIgnoreCase(generalFireTxtFld[1].getText()) && !"0".equalsIgnoreCase(generalFireTxtFld[1].getText())) {
                            pOIFireArmsDto.setFireArmsEstimatedVlaue(generalFireTxtFld[1].getText().replaceAll(",", ""));
                        } else {
                            pOIFireArmsDto.setFireArmsEstimatedVlaue("0");
                        }
                        if (generalFireTxtFld[2].getText() != null && !"".equalsIgnoreCase(generalFireTxtFld[2].getText()) && !"0".equalsIgnoreCase(generalFireTxtFld[2].getText())) {
                            pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(generalFireTxtFld[2].getText().replaceAll(",", ""));
                        } else {
                            pOIFireArmsDto.setFireArmsEstimatedRecoveredValue("0");
                        }
                        pOIFireArmsDto.setArmsRemarks(remarkstextfeild.getText());
                        if (generalFireJCB[5].getSelectedItem() != null && !(generalFireJCB[5].getSelectedItem().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            pOIFireArmsDto.setFireArmsManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMakerMap, (String) generalFireJCB[5].getSelectedItem())));
                            pOIFireArmsDto.setFireArmsManufacturerName((String) generalFireJCB[5].getSelectedItem());
                        }
                        pOIFireArmsDto.setFireArmsModel(generalFireTxtFld[3].getText());
                        if (generalFireJCB[6].getSelectedItem() != null && !(generalFireJCB[6].getSelectedItem().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            pOIFireArmsDto.setFireArmsBoreId(Integer.valueOf(viewUtils.getKeyForValue(automobileBoreMap, (String) generalFireJCB[6].getSelectedItem())));
                            pOIFireArmsDto.setFireArmsboreName((String) generalFireJCB[6].getSelectedItem());
                        }
                        // Quantity is parsed only when non-blank. With at most 8 characters, a
                        // digits-only value stays well below Integer.MAX_VALUE.
                        if (generalFireTxtFld[4].getText() != null && !"".equals(generalFireTxtFld[4].getText())) {
                            pOIFireArmsDto.setFireArmsQuantity(Integer.parseInt(generalFireTxtFld[4].getText()));
                        }
                        pOIFireArmsDto.setFireArmsIdentity(generalFireTxtFld[5].getText());
                        pOIFireArmsDto.setFireArmsInsuranceCompany(generalFireTxtFld[6].getText());
                        pOIFireArmsDto.setFireArmsInsuranceNumber(generalFireTxtFld[7].getText());
                        // The property type code is the same category code stored as the category
                        // id above.
                        pOIFireArmsDto.setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                        // A newly chosen file replaces the upload DTO; without a new file, an
                        // edited entry keeps the upload DTO it already had.
                        if (poiArmsFile != null) {
                            poiArmsFileUploadDTO = new FileUploadDto();
                            poiArmsFileUploadDTO.setFile(poiArmsFile);
                            poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
                            poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
                            poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
                            pOIFireArmsDto.setPoiArmsFileUploadDTO(poiArmsFileUploadDTO);
                        }
                        pOIFireArmsDto.setIsFireArmsSavedBtnClicked(true);
                        // A new entry is registered on the base DTO, on the property-of-interest
                        // DTO and appended to getAllList; an edit puts the same object back at the
                        // editing row.
                        if (!isEdited) {
                            unclaimedBaseDto.setPropertyOfInterestDtos(pOIFireArmsDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().setpOIFireArmsDtos(pOIFireArmsDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(pOIFireArmsDto);
                        } else if (isEdited) {
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIFireArmsDto);
                        }
                        // Set after the DTO is placed in the list, which holds the same object, so
                        // the list still sees these values.
                        pOIFireArmsDto.setFireArmsCategoryType((String) generalFireJCB[0].getSelectedItem());
                        pOIFireArmsDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        final Vector dataToInsert = viewUtils.convertToVector(new Object[]{pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getFireArmsEstimatedVlaue()});
                        boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        // A row is added for every new entry, so the table stays in step with
                        // getAllList. Otherwise the cells of the editing row are overwritten.
                        if (!isEdited) {
                            // New row columns: number, category, fire arms category, nature,
                            // formatted value. The number is getRowCount() + 1, so with 3 rows the
                            // new row is numbered 4.
                            propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1), unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getNatureOfProperty(), viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue().replace(",", ""))});
                        } else {
                            propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                            propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                        }
                        // Disposing the dialog ends its modal loop, so the constructor call that
                        // opened the form returns to the caller.
                        JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                        propInfoJFrame.dispose();
                    }
                }
            }
        });
        // Edit fill. It runs once the lists are built and the listeners registered, so selecting
        // an item below also loads the lists that depend on it.
        if (isEdited) {
            try {
                // Same index and cast as the save handler: the table's editing row into
                // getAllList.
                final POIFireArmsDto pOIFireArmsDto1 = (POIFireArmsDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                FileUploadDto poiArmsFileUploadDTO1 = null;
                if (pOIFireArmsDto1.getPoiArmsFileUploadDTO() != null) {
                    poiArmsFileUploadDTO1 = pOIFireArmsDto1.getPoiArmsFileUploadDTO();
                    if (poiArmsFileUploadDTO1.getFileName() != null && !"".equals(poiArmsFileUploadDTO1.getFileName())) {
                        fileTypeTextField.setText(poiArmsFileUploadDTO1.getFileName());
                    }
                    if (poiArmsFileUploadDTO1.getFileUploadedDescription() != null && !"".equals(poiArmsFileUploadDTO1.getFileUploadedDescription())) {
                        fileDescriptionArea.setText(poiArmsFileUploadDTO1.getFileUploadedDescription());
                    }
                }
                // Shared fields are filled from the DTO; the category combo was already set by
                // propertyOfInterestYesClicked.
                propertySeizedCombo.setSelectedItem(pOIFireArmsDto1.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(pOIFireArmsDto1.getPropertyBelongs());
                remarksTextAreaProp.setText(pOIFireArmsDto1.getRemarks());
                // A stored perishability choice also unlocks the action-taken field before its
                // text is set.
                if ("Y".equalsIgnoreCase(pOIFireArmsDto1.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIFireArmsDto1.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(pOIFireArmsDto1.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIFireArmsDto1.getDisposalOfPerishable());
                }
                if ("Y".equals(pOIFireArmsDto1.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOIFireArmsDto1.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(pOIFireArmsDto1.getKeepingValuable());
                if ("P".equals(pOIFireArmsDto1.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOIFireArmsDto1.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }
                // Parent first: selecting the category fires its listener, which loads the type
                // list, then the type, whose listener loads the subtype list, then the subtype.
                generalFireJCB[0].setSelectedItem(pOIFireArmsDto1.getFireArmsCategoryType());
                generalFireJCB[1].setSelectedItem(pOIFireArmsDto1.getFireArmsType());
                generalFireJCB[2].setSelectedItem(pOIFireArmsDto1.getFireArmsSubType());

                if (pOIFireArmsDto1.getFireArmsMadeName() != null && !"".equals(pOIFireArmsDto1.getFireArmsMadeName())) {
                    generalFireJCB[3].setSelectedItem(pOIFireArmsDto1.getFireArmsMadeName());
                }
                generalFireJCB[4].setSelectedItem(pOIFireArmsDto1.getFireArmsCountry());
                generalFireTxtFld[0].setText(pOIFireArmsDto1.getFireArmsWeaponNo());
                // A stored blank or "0" shows as an empty field; other values are shown through
                // formatCurrency.
                if (pOIFireArmsDto1.getFireArmsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedVlaue())) {
                    generalFireTxtFld[1].setText(viewUtils.formatCurrency(pOIFireArmsDto1.getFireArmsEstimatedVlaue()));
                } else {
                    generalFireTxtFld[1].setText("");
                }
                if (pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue())) {
                    generalFireTxtFld[2].setText(viewUtils.formatCurrency(pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue()));
                } else {
                    generalFireTxtFld[2].setText("");
                }
                remarkstextfeild.setText(pOIFireArmsDto1.getArmsRemarks());
                if (pOIFireArmsDto1.getFireArmsManufacturerName() != null && !"".equals(pOIFireArmsDto1.getFireArmsManufacturerName())) {
                    generalFireJCB[5].setSelectedItem(pOIFireArmsDto1.getFireArmsManufacturerName());
                }
                generalFireTxtFld[3].setText(pOIFireArmsDto1.getFireArmsModel());
                if (pOIFireArmsDto1.getFireArmsboreName() != null && !"".equals(pOIFireArmsDto1.getFireArmsboreName())) {
                    generalFireJCB[6].setSelectedItem(pOIFireArmsDto1.getFireArmsboreName());
                }
                // A stored quantity of 0 leaves the field empty.
                if (pOIFireArmsDto1.getFireArmsQuantity() != 0) {
                    generalFireTxtFld[4].setText(String.valueOf(pOIFireArmsDto1.getFireArmsQuantity()));
                }
                if (pOIFireArmsDto1.getFireArmsIdentity() != null && !"".equals(pOIFireArmsDto1.getFireArmsIdentity())) {
                    generalFireTxtFld[5].setText(pOIFireArmsDto1.getFireArmsIdentity());
                }
                if (pOIFireArmsDto1.getFireArmsInsuranceCompany() != null && !"".equals(pOIFireArmsDto1.getFireArmsInsuranceCompany())) {
                    generalFireTxtFld[6].setText(pOIFireArmsDto1.getFireArmsInsuranceCompany());
                }
                if (pOIFireArmsDto1.getFireArmsInsuranceNumber() != null && !"".equals(pOIFireArmsDto1.getFireArmsInsuranceNumber())) {
                    generalFireTxtFld[7].setText(pOIFireArmsDto1.getFireArmsInsuranceNumber());
                }
            } catch (Exception e) {
                // Any failure, such as an entry of another DTO type at that row, is logged at
                // DEBUG level and the fields not yet filled stay as built.
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }
        }
        generalFireJBtn[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[1]");
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
                if (choice == 0) {
                    // Combo 1 is not reset directly; when combo 0 changes to index 0, its listener
                    // refills combo 1 with the placeholder selected.
                    generalFireJCB[0].setSelectedIndex(0);
                    generalFireJCB[2].setSelectedIndex(0);
                    generalFireJCB[3].setSelectedIndex(0);
                    generalFireJCB[4].setSelectedIndex(0);
                    generalFireJCB[5].setSelectedIndex(0);
                    generalFireJCB[6].setSelectedIndex(0);
                    generalFireTxtFld[0].setText("");
                    generalFireTxtFld[1].setText("");
                    generalFireTxtFld[2].setText("");
                    generalFireTxtFld[3].setText("");
                    generalFireTxtFld[4].setText("");
                    generalFireTxtFld[5].setText("");
                    generalFireTxtFld[6].setText("");
                    generalFireTxtFld[7].setText("");
                    remarkstextfeild.setText("");
                    fileDescriptionArea.setText("");
                }
            }
        });
        generalFireJBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[2]");
                // Close goes through closePopup with the arms form title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
            }
        });
    }

    /**
     * Builds the automobile panel in four stages: a layout loop that places labels, combos and
     * text fields by index; radio buttons, validators, date pickers and formatting listeners;
     * lookup lists with cascading listeners (type to make, model, fuel, utility, colour type,
     * classification and licence; colour type to colour; make to model and variant; state to
     * district); and the save, edit fill, clear and close handlers. Later stages address controls
     * only by the array indexes the loop assigns.
     */
    private void automobileSelected(JPanel automobileJPanel, final UnclaimedBaseDto unclaimedBaseDto) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside automobileSelected(JPanel automobileJPanel, final UnclaimedBaseDto unclaimedBaseDto)");
        String[] btnString = {"Invest_Save", "Invest_Clear", "Invest_Close"};
        JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
        // Nineteen slots; the loop fills 0 to 17.
        automobileTxtFld = new JTextField[19];
        variantComboBox = new JComboBox();
        JTextField autoFileTypeTextField = new JTextField();
        automobileJCB = new JComboBox[12];
        automobileJTextArea = new JTextArea[3];
        JButton[] autoMobileJButton = new JButton[3];
        JButton automobileBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));

        automobileJPanel.setVisible(true);
        automobileJPanel.setBackground(Color.white);
        // Counters shared by the layout loop. j indexes automobileJCB, t indexes automobileTxtFld,
        // ta indexes automobileJTextArea, and textAreaOffset adds 30 px for each text area already placed.
        // They only advance in loop order, so the index that later code uses for a field depends
        // on the order of the i tests below. Adding, removing or reordering a branch renumbers
        // every field after it. The resulting text fields are: 0 and 1 the estimated values, 2
        // hidden, 3 manufacture month/year, 4 registration number, 5 registration date, 6
        // registration place, 7 chassis, 8 engine, 9 to 14 engine capacity through carrying
        // capacity, 15 owner, 16 insurer, 17 certificate. The resulting combos are: 0 type, 1
        // make, 2 model, 3 fuel, 4 utility, 5 colour, 6 classification, 7 state, 8 district, 9
        // licence, 10 made, 11 driver side.
        int j = 0, t = 0, ta = 0, textAreaOffset = 0;
        for (int i = 0; i < automobileLabelString.length; i++) {
            // Left-column labels 1 to 23. Labels 3 to 5 carry the required asterisk. Rows up to 9
            // sit at 25 * i + 7 and later rows one row lower, so label 9 is at 232 and label 10 at
            // 282, leaving y 257 for the colour type label built at index 38.
            if (i > 0 && i <= 23) {
                if (i >= 3 && i <= 5) {
                    automobileJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(automobileLabelString[i]) + "<font color='red'> *</font></body></html>");
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else if (i < 10) {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * (i + 1) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
                // The first two labels and label 11 get 30 px of height, and their text goes
                // through convertToMultiline.
                if (i == 1 || i == 2) {
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 30);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                if (i == 11) {
                    automobileJLabel[i].setBounds(5, 25 * (i + 1) + 7, 200, 30);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // Label 23, the upload row, moves to y 532 with its file-name field and Browse
                // button; all three are built hidden.
                if (i == 23) {
                    automobileJLabel[i].setBounds(5, 532, 200, 20);
                    autoFileTypeTextField.setBounds(200, 532, 150, 20);
                    autoFileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    autoFileTypeTextField.setEditable(false);
                    automobileJLabel[i].setVisible(false);
                    automobileJPanel.add(autoFileTypeTextField);
                    autoFileTypeTextField.setVisible(false);
                    automobileBrowseBtn.setBounds(360, 532, 80, 20);
                    automobileJPanel.add(automobileBrowseBtn);
                    automobileBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    automobileBrowseBtn.setBackground(buttonBackGround);
                    automobileBrowseBtn.setBorder(buttonBorder);
                    automobileBrowseBtn.setVisible(false);
                }
            }
            // Right-column labels 24 to 34 at x 430, y 25 * (i - 23) + 7: label 24 at 32 and label
            // 34 at 282. Both OS branches set the same bounds; any other os.name leaves them
            // unset.
            if (i >= 24 && i <= 34) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                if (os.indexOf("windows") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 23) + 7, 200, 20);
                } else if (os.indexOf("linux") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 23) + 7, 200, 20);
                }
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Labels 35 to 37 each get a text area in a scroll pane; ta numbers the areas 0 to 2.
            if (i >= 35 && i <= 37) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                if (os.indexOf("windows") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 22) + textAreaOffset, 200, 20);
                } else if (os.indexOf("linux") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 22) + textAreaOffset, 200, 20);
                }
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                automobileJPanel.add(automobileJScrollPane);
                // Worked positions for indices 35 to 37: labels at y 325, 380 and 435, scroll
                // panes at y 310, 365 and 420. Each step is one 25 px row plus the 30 px text-area
                // offset, 55 px in all, which leaves room for a 50 px pane.
                automobileJScrollPane.setBounds(660, 25 * (i - 23) + 10 + textAreaOffset, 200, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ta++;
                textAreaOffset += 30;
            }
            // Index 38 builds the colour type label and combo in the gap at y 257 to 260 left by
            // the row shift.
            if (i == 38) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJLabel[i].setBounds(5, 257, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJPanel.add(automobileJLabel[i]);
                colorTypeCombo = new JComboBox();
                colorTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                automobileJPanel.add(colorTypeCombo);
                colorTypeCombo.setBounds(200, 260, 150, 20);
                colorTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Left controls go at 25 * i + 35, the row of label i + 1, since that label sits at 25
            // * (i + 1) + 7. So i 0 is at 35 beside label 1 at 32, and the combo built at i 2 is
            // at 85 beside label 3 at 82.
            if (i == 0 || i == 1) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // For i 11 and up the row shift adds 25: i 11 is at 335 beside label 12 at 332, the
            // registration number field.
            if (i == 11 || i == 12 || i == 14 || i == 18 || i == 20) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Right-column fields use 25 * (i - 24) + 35, which lands beside label i itself: i 24
            // at 35 beside label 24 at 32.
            if ((i >= 24 && i <= 29) || (i >= 32 && i <= 34)) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 24) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            if ((i >= 2 && i <= 4) || i == 6 || (i >= 8 && i <= 9)) {
                // Combo 5 is the one built at i 9; it is moved to y 285, beside the colour label
                // 10 at 282.
                if (j == 5) {
                    automobileJCB[j] = new JComboBox();
                    // Two placeholder strings are in use. JALVOVIA_SELECT_COMBO comes from the common
                    // properties and is used when the loop builds each list and when the make and
                    // variant lists are refilled. JALVOVIA_SELECT comes from the label bundle and is
                    // used when the type listener and the state loading refill lists. A check for
                    // "nothing chosen" must compare against the string that particular list was
                    // filled with, or test the selected index instead.
                    automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    automobileJPanel.add(automobileJCB[j]);
                    automobileJCB[j].setBounds(200, 285, 150, 20);
                    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    automobileJCB[j] = new JComboBox();
                    automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    automobileJPanel.add(automobileJCB[j]);
                    automobileJCB[j].setBounds(200, 25 * i + 35, 150, 20);
                    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                j++;
            }
            // Combos 6 to 9 sit in the shifted rows beside labels 14, 16, 17 and 22:
            // classification, state, district and licence.
            if (i == 13 || (i >= 15 && i <= 16) || i == 21) {
                automobileJCB[j] = new JComboBox();
                automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
            // Fields built at i 5 and 7. The one at i 5 is hidden and variantComboBox takes its
            // place at y 160, beside label 6; the one at i 7 is the manufacture month/year field
            // at y 210.
            if (i == 5 || i == 7) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 5) {
                    automobileTxtFld[t].setVisible(false);
                    variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    automobileJPanel.add(variantComboBox);
                    variantComboBox.setBounds(200, 25 * i + 35, 150, 20);
                    variantComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

                t++;
            }
            // Combos 10 and 11 at 25 * (i - 21) + 35: i 27 gives 185 beside label 30 at 182
            // (made), and i 28 gives 210 beside label 31 at 207 (driver's side).
            if (i >= 27 && i <= 28) {
                automobileJCB[j] = new JComboBox();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(660, 25 * (i - 21) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
        }

        // The three Yes/No pairs sit beside labels 11 (y 310), 18 (y 485) and 20 (y 535), above
        // the fields they unlock.
        automobileRadioButtonYes1 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes1);
        automobileRadioButtonYes1.setBounds(200, 310, 50, 20);
        automobileRadioButtonYes1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo1 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo1);
        automobileRadioButtonNo1.setBounds(250, 310, 50, 20);
        automobileRadioButtonNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup1 = new ButtonGroup();
        autoButtonGroup1.add(automobileRadioButtonYes1);
        autoButtonGroup1.add(automobileRadioButtonNo1);

        automobileRadioButtonYes2 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes2);
        automobileRadioButtonYes2.setBounds(200, 485, 50, 20);
        automobileRadioButtonYes2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo2 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo2);
        automobileRadioButtonNo2.setBounds(250, 485, 50, 20);
        automobileRadioButtonNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup2 = new ButtonGroup();
        autoButtonGroup2.add(automobileRadioButtonYes2);
        autoButtonGroup2.add(automobileRadioButtonNo2);

        automobileRadioButtonYes3 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes3);
        automobileRadioButtonYes3.setBounds(200, 535, 50, 20);
        automobileRadioButtonYes3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo3 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo3);
        automobileRadioButtonNo3.setBounds(250, 535, 50, 20);
        automobileRadioButtonNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup3 = new ButtonGroup();
        autoButtonGroup3.add(automobileRadioButtonYes3);
        autoButtonGroup3.add(automobileRadioButtonNo3);

        // Fields 3 and 5 are filled only by the date pickers; 7 and 8 stay locked until their Yes
        // is chosen, and 4 is locked further down.
        automobileTxtFld[3].setEditable(false);
        automobileTxtFld[5].setEditable(false);
        automobileTxtFld[6].setEditable(true);
        automobileTxtFld[7].setEditable(false);
        automobileTxtFld[8].setEditable(false);
        // Yes unlocks the registration number field, adds the asterisk to label 12 and sets an
        // English-only tooltip.
        automobileRadioButtonYes1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes1.isSelected()) {
                    automobileTxtFld[4].setEditable(true);
                    automobileJLabel[12].setText("<html><body>" + rbJLabel.getString(automobileLabelString[12]) + "<font color='red'> *</font></body></html>");
                    automobileTxtFld[4].setToolTipText(rbJLabel.getString("English_Only_Data"));
                } else {
                    automobileTxtFld[4].setEditable(false);
                    automobileJLabel[12].setText("<html><body>" + rbJLabel.getString(automobileLabelString[12]) + "</body></html>");
                    automobileTxtFld[4].setToolTipText("");
                }
            }
        });

        // No locks and empties the registration number field and drops the asterisk.
        automobileRadioButtonNo1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo1.isSelected()) {
                    automobileTxtFld[4].setEditable(false);
                    automobileJLabel[12].setText("<html><body>" + rbJLabel.getString(automobileLabelString[12]) + "</body></html>");
                    automobileTxtFld[4].setText("");
                    automobileTxtFld[4].setToolTipText("");
                }
            }
        });
        // Same pattern for the chassis number: field 7 and label 19.
        automobileRadioButtonYes2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes2.isSelected()) {
                    automobileTxtFld[7].setEditable(true);
                    automobileJLabel[19].setText("<html><body>" + rbJLabel.getString(automobileLabelString[19]) + "<font color='red'> *</font></body></html>");
                } else {
                    automobileTxtFld[7].setEditable(false);
                    automobileJLabel[19].setText("<html><body>" + rbJLabel.getString(automobileLabelString[19]) + "</body></html>");
                }
            }
        });

        automobileRadioButtonNo2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo2.isSelected()) {
                    automobileTxtFld[7].setEditable(false);
                    automobileJLabel[19].setText("<html><body>" + rbJLabel.getString(automobileLabelString[19]) + "</body></html>");
                    automobileTxtFld[7].setText("");
                }
            }
        });
        // Same pattern for the engine number: field 8 and label 21.
        automobileRadioButtonYes3.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes3.isSelected()) {
                    automobileTxtFld[8].setEditable(true);
                    automobileJLabel[21].setText("<html><body>" + rbJLabel.getString(automobileLabelString[21]) + "<font color='red'> *</font></body></html>");
                } else {
                    automobileTxtFld[8].setEditable(false);
                    automobileJLabel[21].setText("<html><body>" + rbJLabel.getString(automobileLabelString[21]) + "</body></html>");
                }
            }
        });

        automobileRadioButtonNo3.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo3.isSelected()) {
                    automobileTxtFld[8].setEditable(false);
                    automobileJLabel[21].setText("<html><body>" + rbJLabel.getString(automobileLabelString[21]) + "</body></html>");
                    automobileTxtFld[8].setText("");
                }
            }
        });

        // Picker button for manufacture month/year at (350, 210), right of field 3.
        calImg = new ImageIcon(calenderIcon);
        calImgBtn1 = new JButton(calImg);
        automobileJPanel.add(calImgBtn1);
        calImgBtn1.setBounds(350, 210, 18, 18);

        // Shared message area at y 615 for every validator and document below.
        JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, 615, 770, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        automobileJPanel.add(validationArea);

        automobileTxtFld[2].setEditable(false);
        automobileTxtFld[4].setEditable(false);

        // Length caps: values 15, hidden field 2 8, registration number 15, RTO 75, chassis and
        // engine 20, capacities 8 and 8, length, wheel base and ULW 3, carrying capacity 8, owner
        // 30, insurer 75, certificate 30, slogan 100, identification details 500, remarks 400.
        automobileTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
        automobileTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        automobileTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[4].setDocument(new LimitedDocument(15, validationArea));
        automobileTxtFld[6].setDocument(new LimitedDocument(75, validationArea));
        automobileTxtFld[7].setDocument(new LimitedDocument(20, validationArea));
        automobileTxtFld[8].setDocument(new LimitedDocument(20, validationArea));
        automobileTxtFld[9].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[10].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[11].setDocument(new LimitedDocument(3, validationArea));
        automobileTxtFld[12].setDocument(new LimitedDocument(3, validationArea));
        automobileTxtFld[13].setDocument(new LimitedDocument(3, validationArea));
        automobileTxtFld[14].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[15].setDocument(new LimitedDocument(30, validationArea));
        automobileTxtFld[16].setDocument(new LimitedDocument(75, validationArea));
        automobileTxtFld[17].setDocument(new LimitedDocument(30, validationArea));
        automobileJTextArea[0].setDocument(new LimitedDocument(100, validationArea));
        automobileJTextArea[1].setDocument(new LimitedDocument(500, validationArea));
        automobileJTextArea[2].setDocument(new LimitedDocument(400, validationArea));
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        // Character rules per field, same indexes as above; the three text areas also accept
        // Enter.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[0], rbJLabel.getString("UAP_Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[1], rbJLabel.getString("UAP_Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[2], rbJLabel.getString("Invest_Variant"), validationArea);
        jalvoviaOfflineValidation.allowOnlyAlphaNumericOnKeyPress(automobileTxtFld[4], rbJLabel.getString("Invest_Registration_Number_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowedAllCharExcept(automobileTxtFld[6], rbJLabel.getString("Invest_Registration_Place(RTO)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(automobileTxtFld[7], rbJLabel.getString("Invest_Full_Chasis_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(automobileTxtFld[8], rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[9], rbJLabel.getString("Invest_Engine_Capacity_No(CC)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[10], rbJLabel.getString("Invest_Seat_Capacity(excl.Driver)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[11], rbJLabel.getString("Invest_Over_all_Length(cm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[12], rbJLabel.getString("Invest_Wheel_base(cm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[13], rbJLabel.getString("Invest_ULW(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[14], rbJLabel.getString("Invest_Max_Carrying_Lifting_Capacity(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(automobileTxtFld[15], rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[16], rbJLabel.getString("Invest_Insurance_Company_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[17], rbJLabel.getString("Invest_Insurance_Certificate_No."), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(automobileJTextArea[0], rbJLabel.getString("Invest_Slogan_Picture_in_Body_Glass"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(automobileJTextArea[1], rbJLabel.getString("Invest_Special_Identification_Details"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(automobileJTextArea[2], rbJLabel.getString("Invest_Remarks"), validationArea);
        // Same reformatting as for the fire arms values: commas stripped, formatCurrency applied,
        // and a 20-character document swapped in before the formatted text is set.
        automobileTxtFld[0].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[0].getText().trim()).isEmpty()) {
                    String formatedValue = viewUtils.formatCurrency(automobileTxtFld[0].getText().replaceAll(",", ""));
                    automobileTxtFld[0].setDocument(new LimitedDocument(20));
                    automobileTxtFld[0].setText(formatedValue);
                }
            }
        });

        // The registration number is upper-cased when focus leaves it, so "ab12" becomes "AB12".
        automobileTxtFld[4].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[4].getText().trim()).isEmpty()) {
                    automobileTxtFld[4].setText(automobileTxtFld[4].getText().toUpperCase());
                }
            }
        });

        automobileTxtFld[1].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[1].getText().trim()).isEmpty()) {
                    String formatedValue = viewUtils.formatCurrency(automobileTxtFld[1].getText().replaceAll(",", ""));
                    automobileTxtFld[1].setDocument(new LimitedDocument(20));
                    automobileTxtFld[1].setText(formatedValue);
                }
            }
        });
        calImgBtn1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  calImgBtn1");
                boolean flag = false;
                // The picked text goes into field 3 before it is checked, and a rejected pick is
                // cleared again below.
                DatePickerCalendar datePicker = new DatePickerCalendar(true, 450, 210);
                automobileTxtFld[3].setText(datePicker.getPickedDate());
                String userData = automobileTxtFld[3].getText();
                // The text is expected as month/year: the two one-pass loops take the first part
                // as month and the second as year.
                String[] data = userData.split("/");
                for (int i = 0; i < 1; i++) {
                    if (i == 0) {
                        month = data[i];
                    }
                }
                for (int i = 1; i < 2; i++) {
                    if (i == 1) {
                        year = data[i];
                    }
                }
                int yr, mnt, monthh, yrr;
                // The current month and year come from JalvoviaFormatUtils as strings.
                yr = Integer.parseInt(JalvoviaFormatUtils.YEAR);
                mnt = Integer.parseInt(JalvoviaFormatUtils.MONTH);
                monthh = Integer.parseInt(month);
                yrr = Integer.parseInt(year);
                // Only the current or a past month/year is accepted
                if (yrr < yr) {
                    flag = true;
                } else if (yrr > yr) {
                    flag = false;
                } else if (yrr == yr) {
                    if (monthh <= mnt) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                }
                // Example: with a current month of 6 in year Y, 7/Y is rejected, while 6/Y and 12
                // of year Y - 1 are kept.
                if (flag == false) {
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("Future_Month_Year_Not_Allowed"));
                    automobileTxtFld[3].setText("");
                }
            }
        });

        // Picker for the registration date at (350, 360), right of field 5; no range check is made
        // on this date.
        calImgBtn2 = new JButton(new ImageIcon(calenderIcon));
        automobileJPanel.add(calImgBtn2);
        calImgBtn2.setBounds(350, 360, 18, 18);
        calImgBtn2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  calImgBtn2");
                DatePickerCalendar datePicker = new DatePickerCalendar(450, 210);
                automobileTxtFld[5].setText(datePicker.getPickedDate());
            }
        });

        // Upload description row at y 557, built hidden with its scroll pane; the shared area is
        // also read-only here.
        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(fileDesc);
        fileDesc.setBounds(5, 557, 200, 20);
        fileDesc.setVisible(false);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setEditable(false);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(200, 557, 150, 50);
        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));

        automobileBrowseBtn.addActionListener(new ActionListener() {
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");
            JFileChooser automobFileChooser;

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside automobileBrowseBtn");
                try {
                    automobFileChooser = new JFileChooser();
                    automobFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = automobFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                    // Same chooser flow as the fire arms Browse: files only, application frame as
                    // parent, "Open" as approve text.
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // Only a file that passes validateFile updates the stored file, its
                        // directory and the shown file name.
                        if (cctnsofflineValidation.validateFile(automobFileChooser.getSelectedFile())) {
                            automobileFile = automobFileChooser.getSelectedFile();
                            automobileFileDirectory = automobFileChooser.getCurrentDirectory();
                            if (automobileFile.getPath() != null) {
                                autoFileTypeTextField.setText(automobileFile.getName());
                            }
                        }
                    }

                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Save, Clear and Close at y 550, x 630, 715 and 800.
        int actionButtonOffset = 0;
        for (int i = 0; i < 3; i++) {
            autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
            automobileJPanel.add(autoMobileJButton[i]);
            autoMobileJButton[i].setBounds(630 + actionButtonOffset, 550, 80, 25);
            (autoMobileJButton[i]).setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            (autoMobileJButton[i]).setBackground(Color.decode("#cacfd2"));
            (autoMobileJButton[i]).setForeground(foreGround);
            (autoMobileJButton[i]).setBorder(buttonBorder);
            actionButtonOffset = actionButtonOffset + 85;
        }
        final JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Types are sorted through a TreeSet. The loop starts at 1, so the first value in sorted
        // order is not added; the combo already holds the placeholder from the layout loop.
        propertyAutoMobileTypeMap = jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        List automobileTypeList = new ArrayList(propertyAutoMobileTypeMap.values());
        TreeSet automobileTypeTreeSet = new TreeSet(automobileTypeList);
        Object[] sortedAutomobileTypeArray = automobileTypeTreeSet.toArray();
        for (int i = 1; i < sortedAutomobileTypeArray.length; i++) {
            automobileJCB[0].addItem(sortedAutomobileTypeArray[i]);
        }
        ArrayList propertyAutoMobileType = new ArrayList(automobileTypeTreeSet);        
        automobileJCB[0].setRenderer(new ComboBoxToolTip(propertyAutoMobileType,1));
        // Each type change reloads make, model, fuel, utility, colour type, classification and
        // licence lists for the new type. Each load sits in its own try, so a failure is logged
        // and the following lists are still refilled.
        automobileJCB[0].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   automobileJCB[0]");
                automobileJCB[1].removeAllItems();
                // The type key is stored in the shared field, since the make listener needs it
                // together with the make code.
                keyOfSelectedItemType = viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString());
                String keyOfSelectedItemMake = "";
                try {
                    propertyAutoMobileMakeMap = jalvoviaGenericUtilityBo.loadAutomobileMakeBrandComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[1].removeAllItems();
                    automobileJCB[1].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object objJCB : propertyAutoMobileMakeMap.values()) {
                        automobileJCB[1].addItem(String.valueOf(objJCB));
                    }
                    ArrayList propertyAutoMobileMake = new ArrayList(propertyAutoMobileMakeMap.values());
                    automobileJCB[1].setRenderer(new ComboBoxToolTip(propertyAutoMobileMake,1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[2].removeAllItems();
                keyOfSelectedItemMake = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[0].getSelectedItem().toString());
                try {
                    // The model list loaded here depends on type alone; choosing a make replaces
                    // it with the list for type and make.
                    propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[2].removeAllItems();
                    automobileJCB[2].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object objJCB : propertyAutoMobileModelMap.values()) {
                        automobileJCB[2].addItem(String.valueOf(objJCB));

                    }
                    ArrayList propertyAutoMobileMode = new ArrayList(propertyAutoMobileModelMap.values());
                    automobileJCB[2].setRenderer(new ComboBoxToolTip(propertyAutoMobileMode,1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                automobileJCB[3].removeAllItems();
                try {
                    propertyAutoMobileFuelMap = jalvoviaGenericUtilityBo.loadAutomobileFuelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[3].removeAllItems();
                    automobileJCB[3].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object objJCB : propertyAutoMobileFuelMap.values()) {
                        automobileJCB[3].addItem(String.valueOf(objJCB));

                    }
                    ArrayList propertyAutoMobileFuel = new ArrayList(propertyAutoMobileFuelMap.values());
                    automobileJCB[3].setRenderer(new ComboBoxToolTip(propertyAutoMobileFuel,1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                automobileJCB[4].removeAllItems();
                try {
                    propertyAutoMobileUtilityeMap = jalvoviaGenericUtilityBo.loadAutomobileUtilityComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    List utilityList = new ArrayList(propertyAutoMobileUtilityeMap.values());
                    TreeSet utilityTreeSet = new TreeSet(utilityList);                    
                    Object[] utilitySortedArray = utilityTreeSet.toArray();
                    // Index 0 of the sorted utilities is replaced by the placeholder instead of
                    // being added.
                    for (int i = 0; i < utilitySortedArray.length; i++) {
                        if (i == 0) {
                            automobileJCB[4].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                        } else {
                            automobileJCB[4].addItem(utilitySortedArray[i]);
                        }
                    }
                    for (Object objJCB : propertyAutoMobileUtilityeMap.values()) {
                        automobileJCB[4].addItem(String.valueOf(objJCB));

                    }                    
                    ArrayList propertyAutoMobileUtility = new ArrayList(utilityTreeSet);
                    automobileJCB[4].setRenderer(new ComboBoxToolTip(propertyAutoMobileUtility,2));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                // Refilling the colour type list fires its listener, which reloads the colour
                // list.
                colorTypeCombo.removeAllItems();
                try {
                    automobileColorTypeMap = jalvoviaGenericUtilityBo.loadAutomobileColorTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    colorTypeCombo.removeAllItems();
                    colorTypeCombo.addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (Object objValue : automobileColorTypeMap.values()) {                      
                        colorTypeCombo.addItem(String.valueOf(objValue));
                    }
                    ArrayList propertyAutoMobileColore = new ArrayList(automobileColorTypeMap.values());                    
                    colorTypeCombo.setRenderer(new ComboBoxToolTip(propertyAutoMobileColore,1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                automobileJCB[6].removeAllItems();
                try {
                    // Classification takes no type code, yet it is reloaded on every type change.
                    propertyAutoMobileClassificationMap = jalvoviaGenericUtilityBo.loadAutomobileVehicleCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
                    List classificationList = new ArrayList(propertyAutoMobileClassificationMap.values());
                    TreeSet classificationTreeSet = new TreeSet(classificationList);                    
                    Object[] classificationSortedArray = classificationTreeSet.toArray();
                    for (int i = 0; i < classificationSortedArray.length; i++) {
                        if (i == 0) {
                            automobileJCB[6].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                        } else {
                            automobileJCB[6].addItem(classificationSortedArray[i]);
                        }
                    }                    
                    ArrayList propertyAutoMobileClassification = new ArrayList(classificationTreeSet);
                    automobileJCB[6].setRenderer(new ComboBoxToolTip(propertyAutoMobileClassification,2));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                automobileJCB[8].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                automobileJCB[9].removeAllItems();
                try {
                    // Licence classes are loaded for the chosen type code.
                    propertyAutoMobileLicenseMap = jalvoviaGenericUtilityBo.loadAutomobileLicComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[9].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    for (String objValue : propertyAutoMobileLicenseMap.values()) {
                        automobileJCB[9].addItem(objValue);
                    }
                    automobileJCB[9].setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(propertyAutoMobileLicenseMap),1));
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformation.class
                            .getName()).log(Level.SEVERE, null, ex);
                }

            }
        });
        colorTypeCombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // The colour list is emptied first, then refilled for the chosen colour type's
                // code.
                automobileJCB[5].removeAllItems();
                if (colorTypeCombo != null && colorTypeCombo.getSelectedItem() != null) {
                    String colorTypeKey = viewUtils.getKeyForValue(automobileColorTypeMap, colorTypeCombo.getSelectedItem().toString());

                    try {
                        propertyAutoMobileColoreMap = jalvoviaGenericUtilityBo.loadUAPAutomobileColorComboItem(colorTypeKey, CCTNSAPP.getLoggedInUserDto());
                        automobileJCB[5].removeAllItems();
                        automobileJCB[5].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                        for (Object objJCB : propertyAutoMobileColoreMap.values()) {
                            automobileJCB[5].addItem(String.valueOf(objJCB));

                        }
                        ArrayList propertyAutoMobileColore = new ArrayList(propertyAutoMobileColoreMap.values());
                        automobileJCB[5].setRenderer(new ComboBoxToolTip(propertyAutoMobileColore,1));
                    } catch (Exception ex) {
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        // Make drives model and variant: the model list is reloaded for type and make, and the
        // variant list for the make alone.
        automobileJCB[1].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                automobileJCB[2].removeAllItems();
                if (automobileJCB[1].getSelectedItem() != null
                        && !(automobileJCB[1].getSelectedItem().toString()).equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    // The make code is kept in make_cd for the model and variant loaders below.
                    make_cd = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString());
                    try {
                        propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem1(keyOfSelectedItemType, make_cd, CCTNSAPP.getLoggedInUserDto());
                        automobileJCB[2].removeAllItems();
                        automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object obj : propertyAutoMobileModelMap.values()) {
                            automobileJCB[2].addItem(String.valueOf(obj));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                    variantComboBox.removeAllItems();
                    variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    variantComboBox.removeAllItems();
                    try {
                        automobileVariantMap = new GenericRegistrationBo().loadVariantComboItems(CCTNSAPP.getLoggedInUserDto(), make_cd);
                        variantComboBox.removeAllItems();
                        variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object obj : automobileVariantMap.values()) {
                            variantComboBox.addItem(String.valueOf(obj));
                            variantComboBox.setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(automobileVariantMap),1));
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                }

            }
        });

        // Made is a fixed list of three bundle strings, not loaded from a map.
        automobileJCB[10].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        automobileJCB[10].addItem(rbJLabel.getString("Indianmade"));
        automobileJCB[10].addItem(rbJLabel.getString("ForeignImported"));
        automobileJCB[11].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        // Driver side values come from the generic utility business object, in map order.
        automobileDriverSideMap = jalvoviaGenericUtilityBo.loadAutomobileDriverSideComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object objValue : automobileDriverSideMap.values()) {
            automobileJCB[11].addItem(objValue);
        }
        ArrayList automobileDriverSide = new ArrayList(automobileDriverSideMap.values());
        automobileJCB[11].setRenderer(new ComboBoxToolTip(automobileDriverSide,1));

        // States are loaded once and sorted, index 0 of the sorted values is skipped, and the
        // placeholder takes its place.
        automobileJCB[7].removeAllItems();
        try {
            propertyAutoMobileStateMap = jalvoviaGenericUtilityBo.loadAutomobileStateComboItem(CCTNSAPP.getLoggedInUserDto());
            List stateVlaueMap = new ArrayList(propertyAutoMobileStateMap.values());
            TreeSet stateTreeSet = new TreeSet(stateVlaueMap);            
            Object[] sortedStateArray = stateTreeSet.toArray();
            automobileJCB[7].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
            for (int i = 0; i < sortedStateArray.length; i++) {
                if (i != 0) {
                    automobileJCB[7].addItem(sortedStateArray[i]);
                }
            }            
            ArrayList propertyAutoMobileState = new ArrayList(stateTreeSet);
            automobileJCB[7].setRenderer(new ComboBoxToolTip(propertyAutoMobileState,2));
        } catch (Exception ex) {
            Logger.getLogger(UBPPropertyInformation.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        // A state change reloads the district map for the state's numeric code and refills the
        // district list, sorted, after a placeholder.
        automobileJCB[7].addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent ie) {
                if (automobileJCB[7].getSelectedItem() != null) {
                    String stateValue = automobileJCB[7].getSelectedItem().toString();
                    int state_cd = Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileStateMap, stateValue));
                    try {
                        propertyAutoMobileDistrictMap = jalvoviaGenericUtilityBo.loadAutomobileDistricComboItem(state_cd, CCTNSAPP.getLoggedInUserDto());
                    } catch (Exception ex) {
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                    automobileJCB[8].removeAllItems();
                    automobileJCB[8].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                    List districVlaueMap = new ArrayList(propertyAutoMobileDistrictMap.values());
                    TreeSet districTreeSet = new TreeSet(districVlaueMap);                    
                    Object[] sortedDistricArray = districTreeSet.toArray();                    
                    for (int i = 0; i < sortedDistricArray.length; i++) {
                        automobileJCB[8].addItem(sortedDistricArray[i]);
                    }                    
                    ArrayList propertyAutoMobileDistrict = new ArrayList(districTreeSet);
                    automobileJCB[8].setRenderer(new ComboBoxToolTip(propertyAutoMobileDistrict,2));
                }
            }
        });
        autoMobileJButton[0].addActionListener(new ActionListener() {

            AutomobileDto automobileDto;
            FileUploadDto automobileFileUploadDTO;

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  save the auto mobile information ");
                JALVOVIAValidation validationObj = new JALVOVIAValidation();
                // Checks in order: shared fields, the conditional required numbers, first digit of
                // the lost value, type, make and model chosen, then minimum lengths. The label
                // text, including its HTML markup, is passed as the field name. The chain stops at
                // the first failure.
                if (validatePropertyInformation() && automobilePropValidate() && (cctnsofflineValidation.isValidFirstDigit(automobileTxtFld[0], rbJLabel.getString("Invest_Estimated_Value(inRs)"))) && (validationObj.isComboSelected(automobileJCB[0], automobileJLabel[3].getText()))
                        && (validationObj.isComboSelected(automobileJCB[1], automobileJLabel[4].getText())) && (validationObj.isComboSelected(automobileJCB[2], automobileJLabel[5].getText()))
                        && cctnsofflineValidation.minLengthValidation(3, rbJLabel.getString("Invest_Full_Chasis_No"), automobileTxtFld[7]) && cctnsofflineValidation.minLengthValidation(3, rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"), automobileTxtFld[8])
                        && cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Registration_Place(RTO)"), automobileTxtFld[6])
                        && cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), automobileTxtFld[15])
                        && cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), fileDescriptionArea)
                        && cctnsofflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_Over_all_Length(cm)"), automobileTxtFld[11]) && cctnsofflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_Wheel_base(cm)"), automobileTxtFld[12])
                        && cctnsofflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_ULW(Kgs)"), automobileTxtFld[13])
                        && cctnsofflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_Max_Carrying_Lifting_Capacity(Kgs)"), automobileTxtFld[14])
                        && cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Insurance_Company_Name"), automobileTxtFld[16])
                        && cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Special_Identification_Details"), automobileJTextArea[1]) && cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Remarks"), automobileJTextArea[2])) {
                    // New entries get fresh DTOs; an edit reuses the DTO at the editing row and
                    // changes it in place.
                    if (!isEdited) {
                        automobileDto = new AutomobileDto();
                        automobileFileUploadDTO = new FileUploadDto();
                    } else {
                        automobileDto = (AutomobileDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        automobileFileUploadDTO = automobileDto.getPoiAutomobileFileUploadDTO();
                    }
                    automobileDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                    automobileDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                    automobileDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
                    automobileDto.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                    automobileDto.setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
                    automobileDto.setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
                    // Shared fields are copied the same way as in the fire arms save.
                    automobileDto.setRemarks(remarksTextAreaProp.getText());

                    if (perishableradioButton.isSelected()) {
                        automobileDto.setPerishableRadioButton("Y");
                    }
                    if (nonperishableradioButton.isSelected()) {
                        automobileDto.setPerishableRadioButton("N");
                    }
                    automobileDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());

                    if (yesradioButton.isSelected()) {
                        automobileDto.setIdentificationReq("Y");
                    }
                    if (noradioButton.isSelected()) {
                        automobileDto.setIdentificationReq("N");
                    }
                    automobileDto.setKeepingValuable(propertyInfoText[6].getText());

                    if (packetradioButton.isSelected()) {
                        automobileDto.setSignatureObtained("P");
                    }
                    if (bodyradioButton.isSelected()) {
                        automobileDto.setSignatureObtained("B");
                    }
                    // A blank value is stored as "0"; otherwise commas are removed, so "3,40,000"
                    // is stored as "340000".
                    if (automobileTxtFld[0].getText() == null || "".equals(automobileTxtFld[0].getText())) {
                        automobileDto.setAutomobileEstimatedRuppes("0");
                    } else {
                        automobileDto.setAutomobileEstimatedRuppes(automobileTxtFld[0].getText().replaceAll(",", ""));
                    }
                    if (automobileTxtFld[1].getText() == null || "".equals(automobileTxtFld[1].getText())) {
                        automobileDto.setAutomobileEstimatedRecoveredValue("0");
                    } else {
                        automobileDto.setAutomobileEstimatedRecoveredValue(automobileTxtFld[1].getText().replaceAll(",", ""));
                    }

                    // The type text is stored even when the placeholder is chosen; the type code
                    // only when index 0 is not selected.
                    automobileDto.setTypeOfAutomobile(automobileJCB[0].getSelectedItem().toString());
                    if (automobileJCB[0].getSelectedIndex() != 0) {
                        automobileDto.setTypeOfAutomobileId(Integer.parseInt((viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString()))));
                    }
                    if (automobileJCB[1].getSelectedItem() != null) {
                        automobileDto.setAutomobileManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString())));
                    } else {
                        automobileDto.setAutomobileManufacturerId(0);
                    }
                    // Model code and name are stored only for a real choice, tested by index.
                    if (automobileJCB[2].getSelectedIndex() != 0) {
                        automobileDto.setAutomobileModelId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileModelMap, automobileJCB[2].getSelectedItem().toString())));
                        automobileDto.setAutomobileModel(automobileJCB[2].getSelectedItem().toString());
                    }
                    // The variant list is filled with JALVOVIA_SELECT_COMBO, so that string is the
                    // one compared here. With no choice, id 0 and an empty name are stored.
                    if ((variantComboBox.getSelectedItem() != null) && (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(variantComboBox.getSelectedItem()))) {
                        automobileDto.setAutomobileVariantId(Integer.valueOf(viewUtils.getKeyForValue(automobileVariantMap, variantComboBox.getSelectedItem().toString())));

                    } else {
                        automobileDto.setAutomobileVariantId(0);
                        automobileDto.setAutomobileVariant("");
                    }
                    if ((automobileJCB[3].getSelectedItem() != null) || (!automobileJCB[3].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                        automobileDto.setAutomobileFuel(automobileJCB[3].getSelectedItem().toString());
                        automobileDto.setAutomobileFuelId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileFuelMap, automobileJCB[3].getSelectedItem().toString())));
                    }
                    // The month/year text is split on "/": a value of 3/Y gives month id 3 and
                    // year id Y.
                    if (automobileTxtFld[3].getText() != null && !"".equals(automobileTxtFld[3].getText())) {
                        automobileDto.setAutomobileManufactureDate(automobileTxtFld[3].getText());
                        automobileDto.setAutomobileManufacturerMonthId(Integer.parseInt((automobileTxtFld[3].getText()).split("/")[0]));
                        automobileDto.setAutomobileManufacturerYearId(Integer.parseInt((automobileTxtFld[3].getText()).split("/")[1]));
                    }

                    // Utility code, or 0 when the selection equals the common placeholder text.
                    if (automobileJCB[4].getSelectedItem().toString() != null && !automobileJCB[4].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        automobileDto.setAutomobileMVUtilityId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileUtilityeMap, automobileJCB[4].getSelectedItem().toString())));
                    } else {
                        automobileDto.setAutomobileMVUtilityId(0);
                    }

                    if ((colorTypeCombo.getSelectedItem() != null) || (!colorTypeCombo.getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                        automobileDto.setAutomobileColorTypeID(Integer.valueOf(viewUtils.getKeyForValue(automobileColorTypeMap, colorTypeCombo.getSelectedItem().toString())));
                        automobileDto.setAutomobileColorType(colorTypeCombo.getSelectedItem().toString());
                    }
                    if ((automobileJCB[5].getSelectedItem() != null) || (!automobileJCB[5].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                        // The MV utility text is stored here, taken from combo 4.
                        automobileDto.setAutomobileMVUtility(automobileJCB[4].getSelectedItem().toString());
                        automobileDto.setAutomobileColorId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileColoreMap, automobileJCB[5].getSelectedItem().toString())));
                        automobileDto.setAutomobileColor(automobileJCB[5].getSelectedItem().toString());
                        automobileDto.setAutomobileRegistrationNo(automobileTxtFld[4].getText());
                        if (automobileTxtFld[5].getText() != null && !"".equals(automobileTxtFld[5].getText())) {
                            // The trimmed registration date is kept in a field and converted with
                            // JalvoviaFormatUtils.getSqlDate; the edit fill converts it back with
                            // getStringFromUtil.
                            automobileRegistrationDate = (automobileTxtFld[5].getText().trim());
                            automobileDto.setAutomobileRegistrationDate(JalvoviaFormatUtils.getSqlDate(automobileRegistrationDate));
                        }
                        if ((automobileJCB[6].getSelectedItem() != null) || (!automobileJCB[6].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            automobileDto.setAutomobileClassification(automobileJCB[6].getSelectedItem().toString());
                            automobileDto.setAutomobileClassificationId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileClassificationMap, automobileJCB[6].getSelectedItem().toString())));
                        }
                        automobileDto.setRegistrationPlace(automobileTxtFld[6].getText());
                        // State is stored only when a real state is chosen; district is tested by
                        // index below.
                        if (((automobileJCB[7].getSelectedItem() != null)) && (!automobileJCB[7].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            automobileDto.setAutomobileRegistrationState(automobileJCB[7].getSelectedItem().toString());
                            automobileDto.setAutomobileRegistrationStateId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileStateMap, automobileJCB[7].getSelectedItem().toString())));
                        }

                        if (((automobileJCB[8].getSelectedIndex() != 0))) {
                            automobileDto.setAutomobileReigistrationDistric(automobileJCB[8].getSelectedItem().toString());
                            automobileDto.setAutomobileReigistrationDistricId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileDistrictMap, automobileJCB[8].getSelectedItem().toString())));
                        }
                        // Each Yes/No pair becomes a Y or N code; a pair with no choice leaves its
                        // code unset.
                        if (automobileRadioButtonYes1.isSelected()) {
                            automobileDto.setRegNumberOfVehicleRadioButton("Y");
                        }
                        if (automobileRadioButtonNo1.isSelected()) {
                            automobileDto.setRegNumberOfVehicleRadioButton("N");
                        }
                        if (automobileRadioButtonYes2.isSelected()) {
                            automobileDto.setFullChasisNumberRadioButton("Y");
                        }
                        if (automobileRadioButtonNo2.isSelected()) {
                            automobileDto.setFullChasisNumberRadioButton("N");
                        }
                        if (automobileRadioButtonYes3.isSelected()) {
                            automobileDto.setFullEngineNumberRadioButton("Y");
                        }
                        if (automobileRadioButtonNo3.isSelected()) {
                            automobileDto.setFullEngineNumberRadioButton("N");
                        }
                        automobileDto.setAutomobileChasisNo(automobileTxtFld[7].getText());
                        automobileDto.setAutomobileEngineNo(automobileTxtFld[8].getText());

                        if ((automobileJCB[9].getSelectedItem() != null) && (!automobileJCB[9].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            automobileDto.setAutomobileLicense(automobileJCB[9].getSelectedItem().toString());
                            automobileDto.setAutomobileLicenseClassId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileLicenseMap, automobileJCB[9].getSelectedItem().toString())));
                        }
                        // Capacities are parsed only when non-blank. Their caps of 8 or 3
                        // characters keep digits-only values within int range.
                        if (!(automobileTxtFld[9].getText().trim().equals(""))) {
                            automobileDto.setAutomobileEngineCapacityCC(Integer.valueOf(automobileTxtFld[9].getText()));
                        }
                        if (!(automobileTxtFld[10].getText().trim().isEmpty())) {
                            automobileDto.setAutomobileSeatCapacity(Integer.valueOf(automobileTxtFld[10].getText()));
                        }
                        if (!(automobileTxtFld[11].getText().trim().isEmpty())) {
                            automobileDto.setAutomobileOverallLengthCM(Integer.valueOf(automobileTxtFld[11].getText()));
                        }
                        if (!(automobileTxtFld[12].getText().trim().isEmpty())) {
                            automobileDto.setAutomobileWheelbase(Integer.valueOf(automobileTxtFld[12].getText()));
                        }
                        if (!(automobileTxtFld[13].getText().trim().isEmpty())) {
                            automobileDto.setautomobileULWWeight(Integer.parseInt(automobileTxtFld[13].getText()));
                        }
                        if (!(automobileTxtFld[14].getText().trim().isEmpty())) {
                            automobileDto.setAutomobileMaxCarryingCapacity(Integer.parseInt(automobileTxtFld[14].getText()));
                        }
                        // Made text is stored unless blank or equal, ignoring case, to the common
                        // placeholder, in which case "" is stored.
                        if (((automobileJCB[10].getSelectedItem() != null)) && (!("").equalsIgnoreCase(automobileJCB[10].getSelectedItem().toString())) && (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(automobileJCB[10].getSelectedItem().toString()))) {
                            automobileDto.setAutomobileMade(automobileJCB[10].getSelectedItem().toString());
                        } else {
                            automobileDto.setAutomobileMade("");
                        }
                        if ((automobileJCB[11].getSelectedItem() != null) && (!automobileJCB[11].getSelectedItem().toString().equals(rbJLabel.getString("JALVOVIA_SELECT")))) {
                            automobileDto.setAutomobileDriverSide(Integer.valueOf(viewUtils.getKeyForValue(automobileDriverSideMap, automobileJCB[11].getSelectedItem().toString())));
                            automobileDto.setAutomobileDriverSideValue(automobileJCB[11].getSelectedItem().toString());
                        }
                        automobileDto.setAutomobileRegisOwner(automobileTxtFld[15].getText());
                        automobileDto.setAutomobileInsuranceCompanyName(automobileTxtFld[16].getText());
                        automobileDto.setAutomobileInsuredCertificateNo(automobileTxtFld[17].getText());
                        automobileDto.setAutomobileSlogan(automobileJTextArea[0].getText());
                        automobileDto.setAutomobileSpecialIdentification(automobileJTextArea[1].getText());
                        automobileDto.setAutomobileRemarks(automobileJTextArea[2].getText());
                        automobileDto.setIsAutomobileSavedBtnClicked(true);
                        // A newly chosen file replaces the upload DTO; otherwise an edited entry
                        // keeps the one it had.
                        if (automobileFile != null) {
                            automobileFileUploadDTO = new FileUploadDto();
                            automobileFileUploadDTO.setFile(automobileFile);
                            automobileFileUploadDTO.setFileCurrentDirectory(automobileFileDirectory);
                            automobileFileUploadDTO.setFileName(autoFileTypeTextField.getText());
                            automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
                            automobileDto.setPoiAutomobileFileUploadDTO(automobileFileUploadDTO);
                        }
                        automobileDto.setIsAutomobileSavedBtnClicked(true);
                        // New entries are registered on the base DTO, on the property-of-interest
                        // DTO and in getAllList; an edit puts the object back at the editing row.
                        if (isEdited == false) {
                            unclaimedBaseDto.setPropertyOfInterestDtos(automobileDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().setAutomobileDtos(automobileDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(automobileDto);
                        } else if (isEdited == true) {
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), automobileDto);
                        }
                        // Set after list placement; the list holds the same object, so it sees the
                        // value.
                        automobileDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        // The table is updated only when category, type and nature are all
                        // non-null.
                        if (automobileDto.getPropertyOfCategory() != null && automobileDto.getTypeOfAutomobile() != null
                                && automobileDto.getNatureOfProperty() != null) {
                            Vector existingRows = propertyOfInterestTableModel.getDataVector();
                            Vector dataToInsert = viewUtils.convertToVector(new Object[]{automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getAutomobileEstimatedRuppes()});
                            boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);
                            if (isEdited == false) {
                                // New row columns: number (getRowCount() + 1), category,
                                // automobile type, nature, formatted lost value.
                                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty(), viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRuppes().replace(",", ""))});
                            } else {
                                propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                                propertyOfInterestTableModel.setValueAt(automobileDto.getTypeOfAutomobile(), propertyOfInterestTable.getEditingRow(), 2);
                                propertyOfInterestTableModel.setValueAt(automobileDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                                propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRuppes().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                            }
                        }
                    }
                    // Disposing ends the modal loop and returns control to the code that opened
                    // the form.
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    propInfoJFrame.dispose();
                }
            }
        });
        // Edit fill, after every list and listener exists, so each selection below also loads the
        // lists that depend on it.
        if (isEdited == true) {
            try {
                AutomobileDto automobileDto1 = (AutomobileDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

                FileUploadDto automobileFileUploadDTO1 = null;
                if (automobileDto1.getPoiAutomobileFileUploadDTO() != null) {
                    automobileFileUploadDTO1 = automobileDto1.getPoiAutomobileFileUploadDTO();
                    if (automobileFileUploadDTO1.getFileName() != null && !"".equals(automobileFileUploadDTO1.getFileName())) {
                        autoFileTypeTextField.setText(automobileFileUploadDTO1.getFileName());
                    }
                    if (automobileFileUploadDTO1.getFileUploadedDescription() != null && !"".equals(automobileFileUploadDTO1.getFileUploadedDescription())) {
                        fileDescriptionArea.setText(automobileFileUploadDTO1.getFileUploadedDescription());
                    }
                }
                propertySeizedCombo.setSelectedItem(automobileDto1.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(automobileDto1.getPropertyBelongs());
                remarksTextAreaProp.setText(automobileDto1.getRemarks());
                if ("Y".equalsIgnoreCase(automobileDto1.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(automobileDto1.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(automobileDto1.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(automobileDto1.getDisposalOfPerishable());
                }
                if ("Y".equals(automobileDto1.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(automobileDto1.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(automobileDto1.getKeepingValuable());

                if ("P".equals(automobileDto1.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(automobileDto1.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }
                // Values are formatted without the blank or "0" test used for fire arms, so a
                // stored "0" shows as formatCurrency's output for it.
                automobileTxtFld[0].setText(viewUtils.formatCurrency(automobileDto1.getAutomobileEstimatedRuppes()));
                automobileTxtFld[1].setText(viewUtils.formatCurrency(automobileDto1.getAutomobileEstimatedRecoveredValue()));
                // Type first: its listener loads the make, model, fuel, utility, colour type,
                // classification and licence maps that the lookups below read.
                automobileJCB[0].setSelectedItem(automobileDto1.getTypeOfAutomobile());
                // The DTO stores only the make code, so the text is found through the map keyed by
                // String.valueOf(code); an unknown code selects the placeholder. Selecting the
                // make fires its listener, which loads the model and variant lists.
                if ((propertyAutoMobileMakeMap != null) && (propertyAutoMobileMakeMap.get(String.valueOf(automobileDto1.getAutomobileManufacturerId())) == null)) {
                    automobileJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else if ((propertyAutoMobileMakeMap != null) && (propertyAutoMobileMakeMap.get(String.valueOf(automobileDto1.getAutomobileManufacturerId())) != null)) {
                    automobileJCB[1].setSelectedItem(propertyAutoMobileMakeMap.get(String.valueOf(automobileDto1.getAutomobileManufacturerId())));
                }
                // Model by name, after the make selection above has reloaded the model list.
                automobileJCB[2].setSelectedItem(automobileDto1.getAutomobileModel());
                // Variant by code, through the variant map the make listener just loaded.
                if ((automobileVariantMap != null) && (automobileVariantMap.get(String.valueOf(automobileDto1.getAutomobileVariantId())) == null)) {
                    variantComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else if ((automobileVariantMap != null) && (automobileVariantMap.get(String.valueOf(automobileDto1.getAutomobileVariantId())) != null)) {
                    variantComboBox.setSelectedItem(automobileVariantMap.get(String.valueOf(automobileDto1.getAutomobileVariantId())));
                }
                if ((automobileDto1.getAutomobileFuel() != null) && !("".equals(automobileDto1.getAutomobileFuel()))) {
                    automobileJCB[3].setSelectedItem(automobileDto1.getAutomobileFuel());
                }

                // setSelected does not fire action events, so the radio listeners do not run; the
                // matching field is unlocked here by hand.
                if ("Y".equalsIgnoreCase(automobileDto1.getRegNumberOfVehicleRadioButton())) {
                    automobileRadioButtonYes1.setSelected(true);
                    automobileTxtFld[4].setEditable(true);
                }
                if ("N".equalsIgnoreCase(automobileDto1.getRegNumberOfVehicleRadioButton())) {
                    automobileRadioButtonNo1.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(automobileDto1.getFullChasisNumberRadioButton())) {
                    automobileRadioButtonYes2.setSelected(true);
                    automobileTxtFld[7].setEditable(true);
                }
                if ("N".equalsIgnoreCase(automobileDto1.getFullChasisNumberRadioButton())) {
                    automobileRadioButtonNo2.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(automobileDto1.getFullEngineNumberRadioButton())) {
                    automobileRadioButtonYes3.setSelected(true);
                    automobileTxtFld[8].setEditable(true);
                }
                if ("N".equalsIgnoreCase(automobileDto1.getFullEngineNumberRadioButton())) {
                    automobileRadioButtonNo3.setSelected(true);
                }

                if (automobileDto1.getAutomobileManufactureDate() != null) {
                    automobileTxtFld[3].setText((automobileDto1.getAutomobileManufactureDate()));
                } else {
                    automobileTxtFld[3].setText("");
                }
                // Utility by code through its map; an unknown code selects the common placeholder.
                if ((propertyAutoMobileUtilityeMap != null) && (propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto1.getAutomobileMVUtilityId())) != null)) {
                    automobileJCB[4].setSelectedItem(propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto1.getAutomobileMVUtilityId())));
                } else {
                    automobileJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
                // Colour type before colour, since its listener loads the colour list.
                if ((automobileDto1.getAutomobileColorType() != null) && !("".equals(automobileDto1.getAutomobileColorType()))) {
                    colorTypeCombo.setSelectedItem(automobileDto1.getAutomobileColorType());
                }
                if ((automobileDto1.getAutomobileColor() != null) && !("".equals(automobileDto1.getAutomobileColor()))) {
                    automobileJCB[5].setSelectedItem(automobileDto1.getAutomobileColor());
                }
                if ((automobileDto1.getAutomobileRegistrationNo() != null) && !("".equals(automobileDto1.getAutomobileRegistrationNo()))) {
                    automobileTxtFld[4].setText(automobileDto1.getAutomobileRegistrationNo());
                }
                if ((automobileDto1.getAutomobileRegistrationDate() != null) && !("".equals(automobileDto1.getAutomobileRegistrationDate()))) {
                    automobileTxtFld[5].setText(JalvoviaFormatUtils.getStringFromUtil(automobileDto1.getAutomobileRegistrationDate()));
                }

                if ((automobileDto1.getAutomobileClassification() != null) && !("".equals(automobileDto1.getAutomobileClassification()))) {
                    automobileJCB[6].setSelectedItem(automobileDto1.getAutomobileClassification());
                }
                if ((automobileDto1.getRegistrationPlace() != null) && !("".equals(automobileDto1.getRegistrationPlace()))) {
                    automobileTxtFld[6].setText(automobileDto1.getRegistrationPlace());
                }
                // State before district, since its listener loads the district list.
                if ((automobileDto1.getAutomobileRegistrationState() != null) && !("".equals(automobileDto1.getAutomobileRegistrationState()))) {
                    automobileJCB[7].setSelectedItem(automobileDto1.getAutomobileRegistrationState());
                }
                if ((automobileDto1.getAutomobileReigistrationDistric() != null) && !("".equals(automobileDto1.getAutomobileReigistrationDistric()))) {
                    automobileJCB[8].setSelectedItem(automobileDto1.getAutomobileReigistrationDistric());
                }

                automobileTxtFld[7].setText(automobileDto1.getAutomobileChasisNo());
                if ((automobileDto1.getAutomobileEngineNo() != null) && !("".equals(automobileDto1.getAutomobileEngineNo()))) {
                    automobileTxtFld[8].setText(automobileDto1.getAutomobileEngineNo());
                }
                if ((automobileDto1.getAutomobileLicense() != null) && !("".equals(automobileDto1.getAutomobileLicense()))) {
                    automobileJCB[9].setSelectedItem(automobileDto1.getAutomobileLicense());
                }
                // Stored zeros leave the capacity fields empty.
                if (automobileDto1.getAutomobileEngineCapacityCC() != 0) {
                    automobileTxtFld[9].setText(String.valueOf(automobileDto1.getAutomobileEngineCapacityCC()));
                }
                if (automobileDto1.getAutomobileSeatCapacity() != 0) {
                    automobileTxtFld[10].setText(String.valueOf(automobileDto1.getAutomobileSeatCapacity()));
                }
                if (automobileDto1.getAutomobileOverallLengthCM() != 0) {
                    automobileTxtFld[11].setText(String.valueOf(automobileDto1.getAutomobileOverallLengthCM()));
                }
                if (automobileDto1.getAutomobileWheelbase() != 0) {
                    automobileTxtFld[12].setText(String.valueOf(automobileDto1.getAutomobileWheelbase()));
                }
                if (automobileDto1.getautomobileULWWeight() != 0) {
                    automobileTxtFld[13].setText(String.valueOf(automobileDto1.getautomobileULWWeight()));
                }
                if (automobileDto1.getAutomobileMaxCarryingCapacity() != 0) {
                    automobileTxtFld[14].setText(String.valueOf(automobileDto1.getAutomobileMaxCarryingCapacity()));
                }
                if ((automobileDto1.getAutomobileMade() != null) && !("".equals(automobileDto1.getAutomobileMade()))) {
                    automobileJCB[10].setSelectedItem(automobileDto1.getAutomobileMade());
                }
                if ((automobileDto1.getAutomobileDriverSideValue() != null) && !("".equals(automobileDto1.getAutomobileDriverSideValue()))) {
                    automobileJCB[11].setSelectedItem(automobileDto1.getAutomobileDriverSideValue());
                }
                if ((automobileDto1.getAutomobileRegisOwner() != null) && !("".equals(automobileDto1.getAutomobileRegisOwner()))) {
                    automobileTxtFld[15].setText(automobileDto1.getAutomobileRegisOwner());
                }
                if ((automobileDto1.getAutomobileInsuranceCompanyName() != null) && !("".equals(automobileDto1.getAutomobileInsuranceCompanyName()))) {
                    automobileTxtFld[16].setText(automobileDto1.getAutomobileInsuranceCompanyName());
                }
                if ((automobileDto1.getAutomobileInsuredCertificateNo() != null) && !("".equals(automobileDto1.getAutomobileInsuredCertificateNo()))) {
                    automobileTxtFld[17].setText(automobileDto1.getAutomobileInsuredCertificateNo());
                }
                if ((automobileDto1.getAutomobileSlogan() != null) && !("".equals(automobileDto1.getAutomobileSlogan()))) {
                    automobileJTextArea[0].setText(automobileDto1.getAutomobileSlogan());
                }
                if ((automobileDto1.getAutomobileSpecialIdentification() != null) && !("".equals(automobileDto1.getAutomobileSpecialIdentification()))) {
                    automobileJTextArea[1].setText(automobileDto1.getAutomobileSpecialIdentification());
                }
                if ((automobileDto1.getAutomobileRemarks() != null) && !("".equals(automobileDto1.getAutomobileRemarks()))) {
                    automobileJTextArea[2].setText(automobileDto1.getAutomobileRemarks());
                }
            } catch (Exception e) {
                // Any failure, such as a different DTO type at that row, is logged at DEBUG level
                // and the remaining fields stay unfilled.
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }
        }
        autoMobileJButton[1].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside clear the auto mobile information ");
                // Runs only after confirmation (result 0); hidden field 2 is left untouched.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Automobile"));
                if (choice == 0) {
                    automobileTxtFld[0].setText("");
                    automobileTxtFld[1].setText("");
                    automobileTxtFld[3].setText("");
                    automobileTxtFld[4].setText("");
                    automobileTxtFld[5].setText("");
                    automobileTxtFld[6].setText("");
                    automobileTxtFld[7].setText("");
                    automobileTxtFld[8].setText("");
                    automobileTxtFld[9].setText("");
                    automobileTxtFld[10].setText("");
                    automobileTxtFld[11].setText("");
                    automobileTxtFld[12].setText("");
                    automobileTxtFld[13].setText("");
                    automobileTxtFld[14].setText("");
                    automobileTxtFld[15].setText("");
                    automobileTxtFld[16].setText("");
                    automobileTxtFld[17].setText("");
                    automobileJTextArea[0].setText("");
                    automobileJTextArea[1].setText("");
                    automobileJTextArea[2].setText("");
                    fileDescriptionArea.setText("");
                    autoButtonGroup1.clearSelection();
                    autoButtonGroup2.clearSelection();
                    autoButtonGroup3.clearSelection();
                    // Locks the conditional fields again, matching the cleared Yes/No pairs.
                    automobileTxtFld[4].setEditable(false);
                    automobileTxtFld[7].setEditable(false);
                    automobileTxtFld[8].setEditable(false);
                    colorTypeCombo.setSelectedIndex(0);
                    // Resets the combos by index: 0 to 7 and 9 to 11 go to the placeholder at
                    // index 0.
                    for (int i = 0; i < automobileJCB.length; i++) {
                        if (i == 8) {
                            automobileJCB[8].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
                        }
                        if (i < 8) {
                            automobileJCB[i].setSelectedIndex(0);
                        }
                        if ((i == 9) || (i == 10) || (i == 11)) {
                            automobileJCB[i].setSelectedIndex(0);
                        }
                    }
                }
            }
        });
        autoMobileJButton[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose the auto mobile JFrame ");
                // Close goes through closePopup with the automobile form title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_Automobile"));
            }
        });
    }

    /**
     * Builds the panel for the chosen category. It takes the category from table column 1 in edit
     * mode or from the combo otherwise, maps it to a code, and for each known code shows one
     * panel, writes the header, records the category text on the property-of-interest DTO and
     * calls that category's builder. An unknown code hides every panel.
     */
    public void popup() {  
        int key = 0;
        String category = null;
        // Restores the asterisk on the signature label; only the automobile branch removes it
        // again.
        propertyInfoLabels[7].setText("<html><body>" + resourceBundal.getString(propertyInformationlabels[7]) + "<font color='red'> *</font></body></html>");
        
        // In edit mode the helpers are rebuilt here, because on the first call, from
        // propertyOfInterestYesClicked, the constructor has not created them yet.
        if (isEdited) {
            category = this.propertyOfInterestTableModel.getValueAt(this.propertyOfInterestTable.getEditingRow(), 1).toString();
            this.propertyInformationTwo = new UBPPropertyInformationTwo(unclaimedBaseDto, propertyOfInterestTableModel,
                    saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, this,  rbJLabel, propertySeizedCombo,
                    personalInfoNatureMap, propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp,
                    perishableradioButton,nonperishableradioButton);
            this.propertyInformationThree = new UBPPropertyInformationThree(unclaimedBaseDto, propertyOfInterestTableModel,
                    saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, this,  rbJLabel, propertySeizedCombo,
                    personalInfoNatureMap, propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp,
                    perishableradioButton,nonperishableradioButton,propertyPOICategoriesMap);
        } else {
            category = (String) this.propInfoYesJCB.getSelectedItem();  
        }
        
        // The category text is turned back into its code, which picks the branch below.
        key = Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, category));
        if (key == 4) {  //  General Fire Arms                                                       
            // Panel 0, built by generalFireArmsSelected in this class.
            updateCategoryJPanel(0);
          
            addHeader(category, this.selectCategoryJPanel[0]);

            try {
                // The save handlers put this category text into table column 1.
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                generalFireArmsSelected(this.selectCategoryJPanel[0], unclaimedBaseDto);
            } catch (SQLException ex) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else if (key == 9) { // Automobile
            // Panel 1, built by automobileSelected in this class.
            updateCategoryJPanel(1);
             
            addHeader(category, this.selectCategoryJPanel[1]);
            
            try {
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                // For this code the signature question is optional, matching the skipped check in
                // validatePropertyInformation.
                propertyInfoLabels[7].setText("<html><body>" + resourceBundal.getString(propertyInformationlabels[7]) + "</body></html>");
                 
                automobileSelected(this.selectCategoryJPanel[1], unclaimedBaseDto);
            } catch (SQLException sqx) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, sqx);
            } catch (Exception ex) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else if (key == 8) {  // Currency                      
            // Panel 2, built by the currency builder of UBPPropertyInformationTwo.
            updateCategoryJPanel(2);
          
            addHeader(category, this.selectCategoryJPanel[2]);
            
            try {
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                this.propertyInformationTwo.currencySelected(this.selectCategoryJPanel[2], propertyPOICategoriesMap);
            } catch (Exception ex) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (key == 10) {  // Cultural Property 
            // Panel 3, built by UBPPropertyInformationTwo, which also receives the shared
            // controls.
            updateCategoryJPanel(3);
          
            addHeader(category, this.selectCategoryJPanel[3]);

            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            this.propertyInformationTwo.culturalPropertySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[3],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
        } else if (key == 11) { // Documents                                     
            // Panel 4, built by UBPPropertyInformationTwo.
            updateCategoryJPanel(4);
          
            addHeader(category, this.selectCategoryJPanel[4]);
        
            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationTwo.documentSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[4],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
        } else if (key == 12) {                   
            // Panel 5, the one updateCategoryJPanel makes 1200 px tall, built by
            // UBPPropertyInformationTwo.
            updateCategoryJPanel(5);
            
            addHeader(category, this.selectCategoryJPanel[5]);

            try {
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                this.propertyInformationTwo.drugsSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[5],
                        unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                        propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                        packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
            } catch (Exception ex) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (key == 13) {  // Electrical \ Electronic
            // Panel 6, built by UBPPropertyInformationThree.
            updateCategoryJPanel(6);
          
            addHeader(category, this.selectCategoryJPanel[6]);

            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.electricalElectronicalSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[6],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
        } else if (key == 14) {  // Explosives  
            // Panel 7, built by UBPPropertyInformationThree.
            updateCategoryJPanel(7);
           
            addHeader(category, this.selectCategoryJPanel[7]);

            try {
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                propertyInformationThree.explosivesSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[7],
                        unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                        propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                        packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
            } catch (Exception ex) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (key == 17) {  // Jewelery   
            // Panel 8, built by UBPPropertyInformationThree.
            updateCategoryJPanel(8);
           
            addHeader(category, this.selectCategoryJPanel[8]);
            
            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.jewelrySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[8],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
        } else if (key == 0 && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) ) {
            // Panel 9 handles code 0 whenever the text is not the common placeholder, through
            // otherPropertySelected.
            updateCategoryJPanel(9);
           
            addHeader(category, this.selectCategoryJPanel[9]);

            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.otherPropertySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[9],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);

        } else if (key == 27) {   //Cyber Crime Property

            updateCategoryJPanel(10);
           
            addHeader(category, this.selectCategoryJPanel[10]);

            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            // The cyber crime panel gets its panel slot, the dialog, the full entry list, the
            // selected table row and this form.
            cyberCrimePropertyPanel = new CyberCrimePropertyPanel(selectCategoryJPanel[10], propInfoJFrame,
                    unclaimedBaseDto.getPropertyOfInterestDto().getAllList(),
                    propertyOfInterestTable.getSelectedRow(), propertyInformation.getClass(), propertyInformation,isEdited);
           
            // In edit mode the shared fields and the panel are filled from the DTO at the editing
            // row.
            if (isEdited) {
                CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList()
                        .get(propertyOfInterestTable.getEditingRow());
                setcyberCrimeProperty(cyberCrimeDto);
            }

        } else if (key == 26) {   // Wildlife Property                           
            updateCategoryJPanel(11);
           
            addHeader(category, this.selectCategoryJPanel[11]);
            
            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);

            // The wildlife panel gets the same arguments as the cyber crime panel, in a different
            // order.
            wildLifePropertyCommonPanel = new WildLifePropertyCommonPanel(propInfoJFrame, selectCategoryJPanel[11],
                    unclaimedBaseDto.getPropertyOfInterestDto().getAllList(), propertyOfInterestTable.getSelectedRow(),
                    propertyInformation.getClass(), propertyInformation, isEdited);
            
            if (isEdited) {
                WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList()
                        .get(propertyOfInterestTable.getEditingRow());

                setWildLifePropertyDataInPanel(wildLifePropertyDto);
            }
        } else {
            // No branch matched, so every category panel is hidden.
            for (int i = 0; i < 12; i++) {
                this.selectCategoryJPanel[i].setVisible(false);
            }
        }
    }
    /**
     * For each Yes/No pair answered Yes, the matching number field must not be empty: registration
     * number, then chassis, then engine. Checks stop at the first failure, and a No or unanswered
     * pair imposes nothing.
     */
    public boolean automobilePropValidate() {
        boolean flag = true;

        if (automobileRadioButtonYes1.isSelected() && !cctnsofflineValidation.validateEmpty(automobileTxtFld[4],
                rbJLabel.getString("Invest_Registration_Number_of_Vehicle"))) {
            flag = false;
        } else if (automobileRadioButtonYes2.isSelected() && !cctnsofflineValidation.validateEmpty(automobileTxtFld[7],
                rbJLabel.getString("Invest_Full_Chasis_No"))) {
            flag = false;
        } else if (automobileRadioButtonYes3.isSelected() && !cctnsofflineValidation.validateEmpty(automobileTxtFld[8],
                rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"))) {
            flag = false;
        }

        return flag;
    }

	/**
	 * Resets every shared field, including the category combo, which the Clear button leaves
	 * alone.
	 */
	public void clearAll() {
		// Slots 0 and 8 are never filled; the loop starts at 1 and the null test skips slot 8.
		for (int i = 1; i < propertyInfoText.length ; i++) {
			if (propertyInfoText[i] != null) {
				propertyInfoText[i].setText("");
			}
		}
		ButtonGroup.clearSelection();
		buttonGroup.clearSelection();
		disposalbuttonGroup.clearSelection();
		// Moving the category to index 0 fires the category listener when the selection changes,
		// which calls popup.
		propInfoYesJCB.setSelectedIndex(0);
		propertyBelongsToCombo.setSelectedIndex(0);
		propertySeizedCombo.setSelectedIndex(0);
		perishableButtonGroup.clearSelection();
		disposalOfPerishableTextField.setEditable(false);
		disposalOfPerishableTextField.setText("");
		remarksTextAreaProp.setText("");
	}
	// line break. A null argument throws NullPointerException.
	public static String convertToMultiline(String orig)
	{
	    // Only newlines are replaced: "Line A\nLine B" becomes "<html>Line A<br>Line B".
	    return( "<html>" + orig.replaceAll( "\n", "<br>" ) );
	}
	// and registers the DTO. In edit mode the DTO is not added to the list again.
	public void cyberCrimeAddRowInTable(CyberCrimeDto cyberCrimeDto, boolean isEdit) {
		// Each shared field is copied only when a real item is chosen (index other than 0), so a
		// placeholder leaves the DTO's value as it was.
		if (propInfoYesJCB.getSelectedIndex() != 0) {
			cyberCrimeDto.setPropertyCategoryCD(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String)propInfoYesJCB.getSelectedItem())));
			cyberCrimeDto.setPropertyCategory((String)propInfoYesJCB.getSelectedItem());
		}
		if (propertySeizedCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setNatureOfPropertyCD(Integer.valueOf(viewUtils.getKeyForValue(personalInfoNatureMap, (String)propertySeizedCombo.getSelectedItem())));
			cyberCrimeDto.setNatureOfProperty(String.valueOf(propertySeizedCombo.getSelectedItem()));
		}
		if (propertyBelongsToCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setPropertyBelongsToCD(Integer.valueOf(viewUtils.getKeyForValue(propertyBelongsToMap, (String)propertyBelongsToCombo.getSelectedItem())));
			cyberCrimeDto.setPropertyBelongsTo(String.valueOf(propertyBelongsToCombo.getSelectedItem()));
		}
		// Radio choices become codes in the same way as in the other saves: perishability Y/N,
		// identification Y/N, signature P/B.
		if (perishableradioButton.isSelected()) {
			cyberCrimeDto.setPerishableNonPerishable("Y");
		}
		if (nonperishableradioButton.isSelected()) {
			cyberCrimeDto.setPerishableNonPerishable("N");
		}
		cyberCrimeDto.setActionTaken(disposalOfPerishableTextField.getText());
		
		if (yesradioButton.isSelected()) {
			cyberCrimeDto.setIdentificationRequired("Y");
		}
		if (noradioButton.isSelected()) {
			cyberCrimeDto.setIdentificationRequired("N");
		}
		if (packetradioButton.isSelected()) {
			cyberCrimeDto.setSignatureObtained("P");
		}
		if (bodyradioButton.isSelected()) {
			cyberCrimeDto.setSignatureObtained("B");
		}
		
		// An edit rewrites columns 1 to 3 of the editing row and leaves the value column as it is.
		if(isEdit) {
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getTypeOfPropertyContent(), propertyOfInterestTable.getEditingRow(), 2);
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
		} else {
			// A new row gets an empty value column, and the DTO goes to getCyberCrimePropertyDtos.
			propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount()+1,cyberCrimeDto.getPropertyCategory(),cyberCrimeDto.getTypeOfPropertyContent(),cyberCrimeDto.getNatureOfProperty(), ""});
			unclaimedBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
		}
		JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
	}
	// cannot change it.
	private void setcyberCrimeProperty(CyberCrimeDto cyberCrimeDto) {
		// Locks the category combo for the edited entry.
		propInfoYesJCB.setEnabled(false);
		// The stored nature code is looked up as String.valueOf(code); a missing or empty text
		// selects the common placeholder instead.
		if (personalInfoNatureMap != null && personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())) != null && !"".equalsIgnoreCase(personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())))) {
			propertySeizedCombo.setSelectedItem(personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())));
		} else {
			propertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (propertyBelongsToMap != null && propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())) != null && !"".equalsIgnoreCase(propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())))) {
			propertyBelongsToCombo.setSelectedItem(propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
		} else {
			propertyBelongsToCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// A stored perishability choice also unlocks the action-taken field.
		if (cyberCrimeDto.getPerishableNonPerishable() != null) {
			if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
				perishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
			if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
				nonperishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
		}
		if (cyberCrimeDto.getActionTaken() != null) {
			disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
		}
		if (cyberCrimeDto.getIdentificationRequired() != null) {
			if ("Y".equals(cyberCrimeDto.getIdentificationRequired())) {
				yesradioButton.setSelected(true);
			}
			if ("N".equals(cyberCrimeDto.getIdentificationRequired())) {
				noradioButton.setSelected(true);
			}
		}
		if (cyberCrimeDto.getSignatureObtained() != null) {
			if ("P".equals(cyberCrimeDto.getSignatureObtained())) {
				packetradioButton.setSelected(true);
			}
			if ("B".equals(cyberCrimeDto.getSignatureObtained())) {
				bodyradioButton.setSelected(true);
			}
		}
		// The category-specific fields are filled by the cyber crime panel itself.
		cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
	}
	// column 2 shows the species.
	public void addRowInPropertyTableForWildLife(WildLifePropertyDto wildLifePropertyDto, boolean isEdit) {
		// Keys are stored as strings here, unlike the integer codes of the cyber crime DTO.
		if (propInfoYesJCB.getSelectedIndex() != 0 && propInfoYesJCB.getSelectedItem() != null) {
			wildLifePropertyDto.setPropertyCategoryKey(viewUtils.getKeyForValue(propertyPOICategoriesMap, propInfoYesJCB.getSelectedItem().toString()));
			wildLifePropertyDto.setPropertyCategory(propInfoYesJCB.getSelectedItem().toString());
		}
		if (propertySeizedCombo.getSelectedIndex() != 0 && propertySeizedCombo.getSelectedItem() != null) {
			wildLifePropertyDto.setNatureOfPropertyKey(viewUtils.getKeyForValue(personalInfoNatureMap, propertySeizedCombo.getSelectedItem().toString()));
			wildLifePropertyDto.setNatureOfProperty(propertySeizedCombo.getSelectedItem().toString());
		}
		if (propertyBelongsToCombo.getSelectedIndex() != 0 && propertyBelongsToCombo.getSelectedItem() != null) {
			wildLifePropertyDto.setPropertyBelongsToKey(viewUtils.getKeyForValue(propertyBelongsToMap, propertyBelongsToCombo.getSelectedItem().toString()));
			wildLifePropertyDto.setPropertyBelongsTo(propertyBelongsToCombo.getSelectedItem().toString());
		}
		// The perishability choice is stored as the DTO's property type.
		if (perishableradioButton.isSelected()) {
			wildLifePropertyDto.setPropertyType("Y");
		}
		if (nonperishableradioButton.isSelected()) {
			wildLifePropertyDto.setPropertyType("N");
		}
		wildLifePropertyDto.setActionTaken(disposalOfPerishableTextField.getText());
		
		if (yesradioButton.isSelected()) {
			wildLifePropertyDto.setIdentificationRequired("Y");
		}
		if (noradioButton.isSelected()) {
			wildLifePropertyDto.setIdentificationRequired("N");
		}
		if (packetradioButton.isSelected()) {
			wildLifePropertyDto.setSignatureObtained("P");
		}
		if (bodyradioButton.isSelected()) {
			wildLifePropertyDto.setSignatureObtained("B");
		}
		
		// Same split as for cyber crime: an edit rewrites columns 1 to 3 of the editing row; a new
		// entry adds a row with an empty value column and is appended to getWildLifePropertyDtos.
		if(isEdit) {
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getTypeOfSpecies(), propertyOfInterestTable.getEditingRow(), 2);
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
		} else {
			propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount()+1, wildLifePropertyDto.getPropertyCategory(), wildLifePropertyDto.getTypeOfSpecies(), wildLifePropertyDto.getNatureOfProperty(), ""});
			unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
		}
		JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
	}
	/**
	 * Fills the shared fields from a saved wildlife DTO and then lets the wildlife panel fill its
	 * own fields. The category combo is locked, stored string keys select combo items through
	 * their maps, a missing key selects the common placeholder, and a stored perishability choice
	 * also unlocks the action-taken field.
	 */
	private void setWildLifePropertyDataInPanel(WildLifePropertyDto wildLifePropertyDto) {
		propInfoYesJCB.setEnabled(false);
		// The stored key is used directly as the map key, with no conversion.
		if (personalInfoNatureMap != null && wildLifePropertyDto.getNatureOfPropertyKey() != null && !"".equalsIgnoreCase(wildLifePropertyDto.getNatureOfPropertyKey())) {
			propertySeizedCombo.setSelectedItem(personalInfoNatureMap.get(wildLifePropertyDto.getNatureOfPropertyKey()));
		} else {
			propertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (propertyBelongsToMap != null && wildLifePropertyDto.getPropertyBelongsToKey() != null && !"".equalsIgnoreCase(wildLifePropertyDto.getPropertyBelongsToKey())) {
			propertyBelongsToCombo.setSelectedItem(propertyBelongsToMap.get(wildLifePropertyDto.getPropertyBelongsToKey()));
		} else {
			propertyBelongsToCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (wildLifePropertyDto.getPropertyType() != null) {
			if ("Y".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
				perishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
			if ("N".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
				nonperishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
		}
		if (wildLifePropertyDto.getActionTaken() != null) {
			disposalOfPerishableTextField.setText(wildLifePropertyDto.getActionTaken());
		}
		if (wildLifePropertyDto.getIdentificationRequired() != null) {
			if ("Y".equals(wildLifePropertyDto.getIdentificationRequired())) {
				yesradioButton.setSelected(true);
			}
			if ("N".equals(wildLifePropertyDto.getIdentificationRequired())) {
				noradioButton.setSelected(true);
			}
		}
		if (wildLifePropertyDto.getSignatureObtained() != null) {
			if ("P".equals(wildLifePropertyDto.getSignatureObtained())) {
				packetradioButton.setSelected(true);
			}
			if ("B".equals(wildLifePropertyDto.getSignatureObtained())) {
				bodyradioButton.setSelected(true);
			}
		}
		// The wildlife panel fills its own fields from the same DTO.
		wildLifePropertyCommonPanel.setWildLifePropertyDataInPanelOnEdit(wildLifePropertyDto);
	}
}
