package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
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

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.CoinCurrencyPanel;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonPanel;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog that collects a seized property's details. The constructor builds a separate modal
 * JDialog (propInfoJFrame) and shows that one, not this instance. PropertyInformationSeizureTwo
 * and PropertyInformationSeizureThree share its components.
 */
public class PropertyInformationSeizure extends javax.swing.JDialog implements FIRInterface, JalvoviaConstants {

    private JScrollPane automobileJScrollPane;
    String automobileRegistrationDate = "";
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    private ImageIcon calImg;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    private JTextField automobileRecEstimatedTextField;

    private String keyOfSelectedItemType;

    private String make_cd;

    public File poiArmsFile = null;
    public File poiArmsFileDirectory = null;
    public File automobileFile = null;
    public File automobileFileDirectory = null;
    private JPanel propCategoryJPanel;

    private Map propertyAutoMobileStateMap;

    private Map propertyAutoMobileDistrictMap;

    private Map propertyAutoMobileLicenseMap;

    private Map propertyGeneralFireBoreMap;

    private Map<String, String> propertyGeneralFireCategoryMap;
    private Map<String, String> propertyGeneralFireArmsSubTypeMap;
    private Map<String, String> propertyGeneralFireMadeMap;
    private Map<String, String> propertyGeneralFireArmsTypeMap;
    private Map<String, String> propertyGeneralFireCountryDesignMap;
    private Map<String, String> propertyGeneralFireMakerMap;
    PropertyInformationSeizure propertyInformation;
    private PropertyInformationSeizureThree propertyInformationSeizureThree;
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;

    private DefaultTableModel propertyOfInterestTableModel;

    private Map<String, String> propertyPOICategoriesMap;

    private Map<String, String> propertyAutoMobileTypeMap;

    private Map<String, String> propertyAutoMobileMakeMap;

    private Map<String, String> propertyAutoMobileFuelMap;

    private Map<String, String> propertyAutoMobileUtilityeMap;

    private Map<String, String> propertyAutoMobileClassificationMap;

    private Map<String, String> propertyAutoMobileModelMap;

    private Map<String, String> propertyAutoMobileColoreMap;

    private Map<String, String> automobileDriverSideMap;

    private Map<String, String> natureMap;

    private Map<String, String> belongsMap;

    private Map<String, String> automobileVariantMap;

    private Container propInfoContainer;
    private JDialog propInfoJFrame;

    private JLabel propInfoJLabel;
    private JLabel propInformationLabel;
    private JLabel natureOfPropertySeizedLabel;
    private JLabel categoryHeaderJLabel;

    private JLabel propertyTypeLabel;
    private JLabel actionTakenLabel;
    private JPanel propInfoJPanel;

    private JComboBox propInformationComboBox;

    private JComboBox natureOfPropertySeizedCombo;

    private JComboBox propBelongCombo;

    private JComboBox variantComboBox;

    private JTextField keepingValuablePropTextField;

    private JTextField actionTakenTextField;

    private JTextField estimatedRecoveredTextField;

    private JRadioButton disposalRadioButtonYes;
    private JRadioButton disposalRadioButtonNo;
    private JRadioButton identificationReqYesButton;
    private JRadioButton identificationReqNoButton;
    private JRadioButton signatureObtainedPocketButton;
    private JRadioButton signatureObtainedBodyButton;
    private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;

    private JLabel propBelonglabel;
    private JLabel disposalLabel;
    private JLabel idReqLabel;
    private JLabel keepingValueLabel;
    private JLabel sigLabel;

    private ResourceBundle resourceBundle;
    JButton saveButtonOfPOIMain;
    JButton clearButton;
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;
    ButtonGroup perishableButtonGroup;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    List personalInfoRelationArrayList;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation validate = new JALVOVIAValidation();

    private CyberCrimePropertyPanel cyberCrimePropertyPanel;

    private JPanel[] selectCategoryJPanel;

    /**
     * Sets the length of selectCategoryJPanel. The loop in the constructor creates exactly this
     * many panels.
     */
    private int propertyCount = 12;

    Connection con;

    List<POIFireArmsDto> pOIFireArmsDtoS = new ArrayList<POIFireArmsDto>();

    /**
     * Fixed sizes: 11 text fields, 7 combo boxes. Any index at or above these sizes throws
     * ArrayIndexOutOfBoundsException.
     */
    JTextField[] generalFireTxtFld = new JTextField[11];
    String[] btnString = {"Invest_Save", "Invest_Clear", "Invest_Close"};

    JTextField fileTypeTextField;

    JComboBox[] generalFireJCB = new JComboBox[7];

    /**
     * Sized from btnString, so there is one button slot per entry (3 here). Adding a key to
     * btnString grows this array.
     */
    JButton[] generalFireJBtn = new JButton[btnString.length];

    JTextArea fileDescriptionArea = new JTextArea();
    PropertyOfInterestDto propertyOfInterestDto;
    List commonList;
    JTable propertyDetailTable;
    String month;
    String year;
    FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();
    /**
     * Fixed at 19 text fields, 12 combo boxes, 3 text areas and 3 buttons for the automobile
     * section.
     */
    JTextField[] automobileTxtFld = new JTextField[19];
    /**
     * Lower-cased once so that later comparisons of the OS name do not depend on letter case.
     */
    String os = System.getProperty("os.name").toLowerCase();
    JTextField autoFileTypeTextField = new JTextField();
    JLabel otherCartridgeTypelabel;
    JTextField otherCartridgeTypetextField = new JTextField();
    JLabel otherMakeDetaillabel;
    JTextField otherMakeDetailtextField = new JTextField();
    JLabel otherBoreDetaillabel;
    JTextField otherBoreDetailtextField = new JTextField();
    JComboBox[] automobileJCB = new JComboBox[12];
    JTextArea[] automobileJTextArea = new JTextArea[3];
    JTextArea validationArea;
    JButton[] autoMobileJButton = new JButton[3];
    FileUploadDto automobileFileUploadDTO = new FileUploadDto();

    /**
     * Entries are read by position. Keep the order in step with any code that indexes
     * automobileJLabel.
     */
    String[] automobileLabelString = {"",
        "Estimated_value(Lost/Stolen/Involved)", "Invest_Type_of_Automobile",
        "Invest_Make(manufacturer)", "Invest_Make",
        "Invest_Variant", "Invest_Fuel", "Invest_Mfg.Month_Year", "Invest_MV_Utility",
        "Invest_Color", "Invest_Registration_Number_of_Vehicle",
        "Registration_Number_of_Vehicle", "Invest_Registration_Date", "Invest_Classification_of_Vehicle",
        "Invest_Registration_Place(RTO)",
        "Invest_Registration_State", "Invest_District", "Invest_Full_Chasis_No",
        "Full_Chassis_Number", "Invest_Full_Engine_No_of_Vehicle",
        "Full_Engine_Number_Of_Vehicle", "Invest_License_Class", "Invest_Upload_Document(s)",
        "Invest_Engine_Capacity_No(CC)",
        "Invest_Seat_Capacity(excl.Driver)", "Invest_Over_all_Length(cm)",
        "Invest_Wheel_base(cm)", "Invest_ULW(Kgs)",
        "Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made",
        "Invest_Driver's_Side", "Invest_Name_of_Registered_Owner_of_Vehicle",
        "Invest_Insurance_Company_Name",
        "Invest_Insurance_Certificate_No.", "Invest_Slogan_Picture_in_Body_Glass",
        "Invest_Special_Identification_Details",
        "Invest_Remarks"
    };
    /**
     * Sized from automobileLabelString, which has 37 entries, index 0 being an empty string.
     * Adding or removing an entry there changes this length and shifts every later index.
     */
    final JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
    PropertySeizureBaseDto propertySeizureBaseDto1 = new PropertySeizureBaseDto();
    boolean isEdit = false;
    Blob poiBlob;
    CrimeDetailsDto crimeDetailsDto;
    IndexedFocusTraversalPolicy policy;
    int rowSelected;
    JRadioButton automobileRadioButtonYes1;
    JRadioButton automobileRadioButtonYes2;
    JRadioButton automobileRadioButtonYes3;
    JRadioButton automobileRadioButtonNo1;
    JRadioButton automobileRadioButtonNo2;
    JRadioButton automobileRadioButtonNo3;
    ButtonGroup autoButtonGroup1;
    ButtonGroup autoButtonGroup2;
    ButtonGroup autoButtonGroup3;

    private CoinCurrencyPanel coinCurrencyPanel;

    private CulturalCommonPanel culturalCommonPanel;

    private JewelleryCommonPanel jewelleryCommonPanel;

    private WildLifePropertyCommonPanel wildLifeProperty;

    private ViewUtils viewUtils = new ViewUtils();

    /** Creates new form PropertyInformationSeizure */
    public PropertyInformationSeizure() {
    }

    /**
     * isEdit and rowSelected are stored before any component is built, so the steps below can read
     * them.
     */
    public PropertyInformationSeizure(List commonList, JTable propertyDetailTable, CrimeDetailsDto crimeDetailsDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, final boolean isEdit, int rowSelected) {
        jalvoviaLogger.log(6, "Inside PropertyInformation(final FirBaseDto firBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
        this.crimeDetailsDto = crimeDetailsDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.commonList = commonList;
        this.propertyDetailTable = propertyDetailTable;
        fileTypeTextField = new JTextField();
        this.rowSelected = rowSelected;
        this.isEdit = isEdit;
        propInformationComboBox = new javax.swing.JComboBox();
        // This reference to the dialog is passed to Two and Three so they can reach back into it.
        propertyInformation = this;
        // The bundle name ends with the user's locale, and the same locale is passed to getBundle.
        // getBundle throws MissingResourceException when no matching bundle exists, and that stops
        // construction.
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // The dialog is owned by the application window and is modal. Once setVisible(true) runs
        // below, this constructor does not return until the user closes the dialog.
        propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        propInfoJFrame.setModal(true);
        propInfoContainer = propInfoJFrame.getContentPane();
        policy = new IndexedFocusTraversalPolicy();
        propInfoJPanel = new javax.swing.JPanel();
        propInfoJPanel.setPreferredSize(new java.awt.Dimension(840, 910));
        propInfoJPanel.setBackground(Color.white);

        propInfoContainer.add(propInfoJPanel);
        // With a null layout, every child of this panel needs explicit setBounds or it stays
        // zero-sized. The preferred size of 840 x 910 is what the scroll pane measures against.
        propInfoJPanel.setLayout(null);

        propInfoJLabel = new JLabel(resourceBundle.getString("FIR_Propety_Information"));
        propInfoJPanel.add(propInfoJLabel);
        propInfoJLabel.setBounds(5, 5, 200, 25);
        propInfoJLabel.setForeground(Color.blue);

        JSeparator separator = new JSeparator();
        propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);
        propCategoryJPanel = new JPanel();
        propCategoryJPanel.setBounds(0, 40, 1200, 900);
        propCategoryJPanel.setBackground(Color.WHITE);

        // One panel is created per property category, 12 by default. They get no bounds here, so
        // under the null layout they stay invisible until addHeader sets their bounds.
        selectCategoryJPanel = new JPanel[propertyCount];
        for (int i = 0; i < propertyCount; i++) {
            selectCategoryJPanel[i] = new javax.swing.JPanel();

            propInfoJPanel.add(selectCategoryJPanel[i]);
            selectCategoryJPanel[i].setBackground(Color.WHITE);
        }

        // If loading the categories throws, the exception is only logged. propertyPOICategoriesMap
        // then stays null, the dialog is still built, and the null map is passed to Two and Three.
        try {
            propertyPOICategoriesMap = jalvoviaGenericUtilityBo.loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
            propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The panel added to the content pane above is now placed inside this scroll pane. A Swing
        // component has only one parent, so from here on the panel is shown through the scroll
        // pane.
        propInfoJFrame.add(new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        // The panel is 910 tall and the dialog is 650 tall, so a vertical scrollbar appears.
        propInfoJFrame.setSize(1070, 650);
        propInfoJFrame.setLocation(180, 80);
        propInfoJFrame.setResizable(false);
        // The title is left empty. The heading shown to the user comes from the
        // FIR_Propety_Information label instead.
        propInfoJFrame.setTitle("");
        // Two and Three receive the current values of these fields, so this call must come after
        // propertyOfInterestYesClicked(). Any field reassigned later is not seen by them, because
        // they keep the references passed here.
        propertyInformationSeizureTwo = new PropertyInformationSeizureTwo(propertyPOICategoriesMap, natureOfPropertySeizedCombo, propBelongCombo,
                disposalRadioButtonNo, disposalRadioButtonYes, identificationReqNoButton,
                identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, commonList,
                propertyDetailTable, crimeDetailsDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInformationComboBox, resourceBundle,
                 propertyInformation, rowSelected, perishableButtonGroup, actionTakenTextField, perishableRadioButton, nonPerishableRadioButton);
        propertyInformationSeizureThree = new PropertyInformationSeizureThree(propertyPOICategoriesMap, natureOfPropertySeizedCombo, propBelongCombo,
                disposalRadioButtonNo, disposalRadioButtonYes, identificationReqNoButton,
                identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, commonList,
                propertyDetailTable, crimeDetailsDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInformationComboBox, resourceBundle,
                propertyInformation, rowSelected, perishableButtonGroup, actionTakenTextField, perishableRadioButton, nonPerishableRadioButton);
        // These two maps are loaded after Two and Three are built, so neither of them receives
        // these values.
        propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
        propertyAutoMobileTypeMap = jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // In edit mode the dialog is shown only when the selected row could be loaded
        if (isEdit && getSelectedRow(rowSelected)) {
            propInfoJFrame.setVisible(true);
        } else if (!isEdit) {
            propInfoJFrame.setVisible(true);
        }
    }

    /**
     * Empties the panel, then adds a blue header label at y 10 and a separator at y 30. It then
     * places the panel at y 100 inside its parent. Calling it again on the same panel replaces the
     * earlier content instead of stacking it.
     */
    private void addHeader(String category, JPanel panel) {
        // Clears whatever the panel showed before, so a category switch starts from an empty
        // panel.
        panel.removeAll();
        jalvoviaLogger.log(6, "Inside addHeader(String category, JPanel panel)");

        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 10, 300, 20);
        categoryHeaderJLabel.setForeground(Color.blue);
        JSeparator categorySeparator = new javax.swing.JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
        // The position is absolute because the parent panel uses a null layout.
        panel.setBounds(0, 100, 1200, 1000);
        panel.setBackground(Color.white);

    }

}
