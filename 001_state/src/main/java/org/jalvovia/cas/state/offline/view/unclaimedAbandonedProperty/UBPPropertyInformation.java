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

/**
 * Property information dialog for unclaimed and abandoned property.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    private JDialog propInfoJFrame;
    Container propInfoContainer;
    private JPanel propInfoJPanel;
    private JPanel[] selectCategoryJPanel;
    private JLabel propInfoJLabel;
    private JLabel categoryHeaderJLabel;
    private JComboBox propInfoYesJCB;
    String month;
    String year;
    private JScrollPane automobileJScrollPane;
    private ImageIcon calImg;
    private JPanel propCategoryJPanel;
    private DefaultTableModel propertyOfInterestTableModel;
    private String keyOfSelectedItemType;
    private final UnclaimedBaseDto unclaimedBaseDto;
    Locale currentLocale;
    private ResourceBundle rbJLabel;
    IndexedFocusTraversalPolicy policy;
    private UBPPropertyInformationTwo propertyInformationTwo;
    private UBPPropertyInformationThree propertyInformationThree;
    private Map propertyPOICategoriesMap;
    private Map propertyAutoMobileTypeMap;
    private Map propertyAutoMobileMakeMap;
    private Map propertyAutoMobileFuelMap;
    private Map propertyAutoMobileUtilityeMap;
    private Map propertyAutoMobileClassificationMap;
    private Map propertyAutoMobileModelMap;
    private Map propertyAutoMobileColoreMap;
    private Map automobileDriverSideMap;
    private Map automobileColorTypeMap;
    private Map<String, String> propertyAutoMobileStateMap;
    private Map<String, String> propertyAutoMobileDistrictMap;
    private Map<String, String> propertyAutoMobileLicenseMap;
    private Map<String, String> propertyGeneralFireCategoryMap;
    private Map<String, String> propertyGeneralFireArmsSubTypeMap;
    private Map<String, String> propertyGeneralFireMadeMap;
    private Map<String, String> propertyGeneralFireArmsTypeMap;
    private Map<String, String> propertyGeneralFireCountryDesignMap;
    private Map<String, String> propertyGeneralFireMakerMap;
    private Map<String, String> personalInfoNatureMap;
    private Map<String, String> propertyBelongsToMap;
    private Map<String, String> automobileBoreMap;
    private Map<String, String> automobileVariantMap;
    UBPPropertyInformation propertyInformation;
    String automobileRegistrationDate;
    JButton saveButtonOfPOIMain;
    JTable personDetailsTable;
    private File poiArmsFile = null;
    private File poiArmsFileDirectory = null;
    private File automobileFile = null;
    private File automobileFileDirectory = null;
    JTextArea messageArea = new JTextArea();
    static ResourceBundle resourceBundal;
    private JTextArea remarkstextfeild;
    private JTextField[] propertyInfoText;
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JComboBox propertySeizedCombo;
    private JComboBox propertyBelongsToCombo;
    JButton propertyDateCalenderButton;
    JButton propertyTimeCalenderButton;
    /**
     * The calendar icon is loaded from the classpath relative to this class's resources.
     */
    Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    JRadioButton yesradioButton;
    JRadioButton noradioButton;
    JRadioButton packetradioButton;
    JRadioButton bodyradioButton;
    JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;
    UnclaimedAbandonedPropertyBo unclaimedAbandonedPropertyBo = new UnclaimedAbandonedPropertyBo();
    final JTextArea fileDescriptionArea = new JTextArea();
    JButton Clearbutton;
    JButton Closebutton;
    JButton calImgBtn1;
    JButton calImgBtn2;
    ButtonGroup buttonGroup = new ButtonGroup();
    ButtonGroup ButtonGroup = new ButtonGroup();
    ButtonGroup disposalbuttonGroup = new ButtonGroup();
    ButtonGroup perishableButtonGroup = new ButtonGroup();
    JButton[] generalFireJBtn;
    JTextArea remarksTextAreaProp;
    private JTextField[] generalFireTxtFld;
    private JComboBox[] automobileJCB;
    private JComboBox colorTypeCombo;
    private JTextField[] automobileTxtFld;
    private JTextArea[] automobileJTextArea;
    private boolean isEdited = false;
    private JTable propertyOfInterestTable;
    private JTextField disposalOfPerishableTextField;

    private JComboBox variantComboBox;
    private String make_cd;
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
    private ViewUtils viewUtils = new ViewUtils();
    /**
     * Lower-cased once so later OS-name checks can compare without regard to case.
     */
    String os = System.getProperty("os.name").toLowerCase();
    JLabel actionTakenLabel;
    JLabel[] propertyInfoLabels;
    /**
     * Index 0 is empty, so the label keys start at index 1.
     */
    String[] propertyInformationlabels = {"", "AbandonedProperty_Property_Category",
            "AbandonedProperty_Nature_of_property_seized", "AbandonedProperty_Property_Belongs_to",
            "AbandonedProperty_Property_Type", "AbandonedProperty_Identification",
            "AbandonedProperty_Keeping_Of_Valuable_Property", "AbandonedProperty_Signature_Obtained_on_the_Packet",
            "AbandonedProperty_Remarks"};
    JRadioButton automobileRadioButtonYes1;
    JRadioButton automobileRadioButtonYes2;
    JRadioButton automobileRadioButtonYes3;
    JRadioButton automobileRadioButtonNo1;
    JRadioButton automobileRadioButtonNo2;
    JRadioButton automobileRadioButtonNo3;
    ButtonGroup autoButtonGroup1;
    ButtonGroup autoButtonGroup2;
    ButtonGroup autoButtonGroup3;
    /**
     * Index 0 is empty here as well, so the automobile label keys start at index 1.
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
        // Logs on entry so that a failed dialog build can be traced back to this constructor.
        jalvoviaLogger.log(6, "Inside PropertyInformation(final UnclaimedBaseDto unclaimedBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
        this.unclaimedBaseDto = unclaimedBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.propertyOfInterestTable = propertyOfInterestTable;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.isEdited = isEdited;
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        // The bundle name is built from the user's locale. For example, a locale of en_US gives
        // "properties.POIProperties_en_US". The same locale is then passed to getBundle.
        String propFileName = "properties.POIProperties_" + locale;
        rbJLabel = ResourceBundle.getBundle(propFileName, locale);
        // The window actually shown is this separate dialog, owned by the application frame. The
        // UBPPropertyInformation instance itself is never made visible here; it is handed to the
        // helper parts through propertyInformation.
        propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        propInfoJFrame.setTitle(rbJLabel.getString("Property_Seizure"));
        // Modal, so the setVisible(true) call at the end blocks until the dialog closes. The
        // constructor does not return before the user is done.
        propInfoJFrame.setModal(true);
        propInfoJFrame.setResizable(false);
        propertyInformation = this;
        propInfoJPanel = new JPanel();
        // With a null layout, every child must get explicit bounds. The preferred size is what
        // tells the scroll pane how large the content is. Without it the panel would report no
        // useful size, and scrolling would not work.
        propInfoJPanel.setLayout(null);
        // At 915 x 900 the panel is taller than the 700-pixel dialog, which is why vertical
        // scrolling is needed. At 915 wide it normally fits inside the 1070-pixel width.
        propInfoJPanel.setPreferredSize(new Dimension(915, 900));
        propInfoJPanel.setBackground(Color.white);
        propInfoJFrame.add(propInfoJPanel);
        propInfoJLabel = new JLabel(rbJLabel.getString("Property_Category"));
        propInfoJPanel.add(propInfoJLabel);
        propInfoJLabel.setBounds(5, 5, 200, 25);
        propInfoJLabel.setForeground(Color.blue);
        JSeparator separator = new JSeparator();
        propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);

        propCategoryJPanel = new JPanel();
        propCategoryJPanel.setBounds(0, 55, 1200, 1000);
        // Exactly twelve category panels are created and added in index order before the form is
        // built. Every slot is non-null by the time the form code runs.
        selectCategoryJPanel = new JPanel[12];

        for (int i = 0; i < selectCategoryJPanel.length; i++) {

            selectCategoryJPanel[i] = new JPanel();
            propInfoJPanel.add(selectCategoryJPanel[i]);
        }

        // An SQLException from building the form is only logged. The dialog is still wrapped,
        // sized and shown, possibly with parts left empty.
        try {

            propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Adding the panel to the scroll pane gives the panel a new parent; a Swing component can
        // only sit in one container. The vertical bar is always shown so the layout width does not
        // shift when content grows.
        propInfoJFrame.add(new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        // Placement and size are fixed here, and resizing is switched off again after the scroll
        // pane is added.
        propInfoJFrame.setBounds(75, 5, 1070, 700);
        propInfoJFrame.setResizable(false);

        /** The helper parts share this dialog's components, lookup maps and resource bundle. **/
        propertyInformationTwo = new UBPPropertyInformationTwo(unclaimedBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propertyInformation.propInfoJFrame, propInfoYesJCB, propertyInformation, rbJLabel, propertySeizedCombo, personalInfoNatureMap, propertyBelongsToCombo, propertyBelongsToMap, yesradioButton, noradioButton, disposalOfPerishableTextField, packetradioButton, bodyradioButton, propertyInfoText, isEdited, propertyOfInterestTable, remarksTextAreaProp, perishableradioButton, nonperishableradioButton);
        // This helper receives remarkstextfeild, whereas the previous helper receives
        // remarksTextAreaProp. It also receives the category map.
        propertyInformationThree = new UBPPropertyInformationThree(unclaimedBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propertyInformation.propInfoJFrame, propInfoYesJCB, propertyInformation, rbJLabel, propertySeizedCombo, personalInfoNatureMap, propertyBelongsToCombo, propertyBelongsToMap, yesradioButton, noradioButton, disposalOfPerishableTextField, packetradioButton, bodyradioButton, propertyInfoText, isEdited, propertyOfInterestTable, remarkstextfeild, perishableradioButton, nonperishableradioButton, propertyPOICategoriesMap);

        // Shown last so that every component, and both helper parts, exist before the modal loop
        // starts.
        propInfoJFrame.setVisible(true);
    }

}
