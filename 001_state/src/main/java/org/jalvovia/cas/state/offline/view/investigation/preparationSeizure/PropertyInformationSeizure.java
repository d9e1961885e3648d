package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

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
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Seizure property form. The window the user sees is the inner modal propInfoJFrame, not this
 * dialog itself, so the full constructor returns only after that window is closed.
 */
public class PropertyInformationSeizure extends JDialog implements FIRInterface {

    private JScrollPane automobileJScrollPane;
    String automobileRegistrationDate;
    private Image calenderIcon = Toolkit.getDefaultToolkit()
            .getImage(getClass().getResource("/image/i_cal.gif"));
    String month;
    String year;

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    private String keyOfSelectedItemType;
    public File poiArmsFile = null;
    public File poiArmsFileDirectory = null;
    public File automobileFile = null;
    public File automobileFileDirectory = null;

    private JPanel propCategoryJPanel;

    private Map propertyAutoMobileStateMap;
    private Map propertyAutoMobileDistrictMap;
    private Map propertyAutoMobileLicenseMap;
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
    private DefaultTableModel propertyDetailTableMOdelNew;
    private Map propertyPOICategoriesMap;
    private Map propertyAutoMobileTypeMap;
    private Map propertyAutoMobileMakeMap;
    private Map propertyAutoMobileFuelMap;
    private Map propertyAutoMobileUtilityeMap;
    private Map propertyAutoMobileClassificationMap;
    private Map propertyAutoMobileModelMap;
    private Map propertyAutoMobileColoreMap;
    private Map automobileDriverSideMap;
    private Map natureMap;
    private Map belongsMap;
    private Map automobileVariantMap;
    private Container propInfoContainer;
    private JDialog propInfoJFrame;
    JTextArea remarksTextAreaProp;
    private JLabel propInfoJLabel;
    private JLabel propInfoYesCatLabel;
    private JLabel natureOfPropertySeizedLabel;
    private JLabel categoryHeaderJLabel;

    private JPanel propInfoJPanel;

    public JComboBox natureOfPropertySeizedCombo;
    public JComboBox propBelongCombo;
    private JTextField keepingValuablePropTextField;
    private JTextField disposalOfPerishableTextField;
    private JRadioButton identificationReqYesButton;
    private JRadioButton identificationReqNoButton;
    private JRadioButton signatureObtainedPocketButton;
    private JRadioButton signatureObtainedBodyButton;
    private JLabel propBelonglabel;
    private JLabel disposalLabel;
    private JLabel idReqLabel;
    private JLabel keepingValueLabel;
    private JLabel sigLabel;
    private JLabel actionTakenLabel;
    private ResourceBundle rbJLabel;
    JButton saveButtonOfPOIMain;
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    List personalInfoRelationArrayList;

    private JPanel[] selectCategoryJPanel;

    PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * Eleven text fields for the general fire arms section; index use elsewhere must stay below
     * 11.
     */
    JTextField[] generalFireTxtFld = new JTextField[11];
    /**
     * Both caption lists hold three entries; generalFireJBtn below is sized from btnString.
     */
    String[] btnString = {"Save", "Clear", "Close"};
    String[] btnStringNew = {"Invest_Submit", "Clear", "Close"};
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
    JTextField fileTypeTextField;
    JTextField estimatedRecoveredTextField;
    JTextField automobileRecEstimatedTextField;
    JComboBox[] generalFireJCB = new JComboBox[7];
    /**
     * Sized from btnString, so adding a caption there adds a button slot.
     */
    JButton[] generalFireJBtn = new JButton[btnString.length];
    JTextArea fileDescriptionArea = new JTextArea();
    PropertyOfInterestDto propertyOfInterestDto;
    List commonList;
    JTable propertyDetailTable;
    JTable propertyDetailTableNew;
    FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();
    POIDrugsDto pOIDrugsDto;
    /**
     * Fixed sizes: 19 text fields, 12 combos, 3 text areas and 3 buttons for the automobile
     * section.
     */
    JTextField[] automobileTxtFld = new JTextField[19];
    JTextField autoFileTypeTextField = new JTextField();
    JComboBox[] automobileJCB = new JComboBox[12];
    JTextArea[] automobileJTextArea = new JTextArea[3];
    JButton[] autoMobileJButton = new JButton[3];
    FileUploadDto automobileFileUploadDTO = new FileUploadDto();
    /**
     * Resource keys for the automobile labels, 37 entries in all. The label array below is sized
     * from this list, so each entry has a label slot at the same index.
     */
    String[] automobileLabelString = {"", "Estimated_value(Lost/Stolen/Involved)", "Invest_Type_of_Automobile",
            "Invest_Make(manufacturer)", "Invest_Make", "Invest_Variant", "Invest_Fuel", "Invest_Mfg.Month_Year",
            "Invest_MV_Utility", "Invest_Color", "Invest_Registration_Number_of_Vehicle",
            "Registration_Number_of_Vehicle", "Invest_Registration_Date", "Invest_Classification_of_Vehicle",
            "Invest_Registration_Place(RTO)", "Invest_Registration_State", "Invest_District", "Invest_Full_Chasis_No",
            "Full_Chassis_Number", "Invest_Full_Engine_No_of_Vehicle", "Full_Engine_Number_Of_Vehicle",
            "Invest_License_Class", "Invest_Upload_Document(s)", "Invest_Engine_Capacity_No(CC)",
            "Invest_Seat_Capacity(excl.Driver)", "Invest_Over_all_Length(cm)", "Invest_Wheel_base(cm)",
            "Invest_ULW(Kgs)", "Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made", "Invest_Driver's_Side",
            "Invest_Name_of_Registered_Owner_of_Vehicle", "Invest_Insurance_Company_Name",
            "Invest_Insurance_Certificate_No.", "Invest_Slogan_Picture_in_Body_Glass",
            "Invest_Special_Identification_Details", "Invest_Remarks"};
    final JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
    PropertySeizureBaseDto propertySeizureBaseDto1 = new PropertySeizureBaseDto();
    /**
     * When true, the constructor prefills the form from row rowSelected; otherwise rowSelected is
     * only passed on to the helpers.
     */
    boolean isEdit = false;
    int rowSelected;
    Blob poiBlob;
    PropertySeizureDao propertySeizureDao;
    ResourceBundle resourceBundalSeizure;
    JComboBox variantComboBox;
    Map propertyGeneralFireBoreMap;
    JTextArea armsRemarksTextArea;
    JLabel armsRemarksLabel;
    IndexedFocusTraversalPolicy policy;
    private String make_cd;
    
    JRadioButton automobileRadioButtonYes1;
    JRadioButton automobileRadioButtonYes2;
    JRadioButton automobileRadioButtonYes3;
    
    JRadioButton automobileRadioButtonNo1;
    JRadioButton automobileRadioButtonNo2;
    JRadioButton automobileRadioButtonNo3;
    
    ButtonGroup autoButtonGroup1;
    ButtonGroup autoButtonGroup2;
    ButtonGroup autoButtonGroup3;

    private ViewUtils viewUtils = new ViewUtils();
    
    public JComboBox propInfoYesJCB;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation validate = new JALVOVIAValidation();
    
    ButtonGroup perishableButtonGroup;
    private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;
    
    /**
     * Sets only the field initializers: no window, bundle or DAO is created, so the other members
     * are unusable after this constructor.
     */
    public PropertyInformationSeizure() {

    }

    public PropertyInformationSeizure(List commonList, JTable propertyDetailTable,
            PropertySeizureBaseDto propertySeizureBaseDto, DefaultTableModel propertyOfInterestTableModel,
            final JButton saveButtonOfPOIMain, boolean isEdit, int rowSelected, ResourceBundle resourceBundalSeizure, DefaultTableModel propertyDetailTableMOdelNew,
            JTable propertyDetailTableNew) {
        jalvoviaLogger.log(6, "Inside PropertyInformation(final FirBaseDto firBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.commonList = commonList;
        this.propertyDetailTable = propertyDetailTable;
        this.resourceBundalSeizure = resourceBundalSeizure;
        this.propertyDetailTableNew = propertyDetailTableNew;
        this.propertyDetailTableMOdelNew = propertyDetailTableMOdelNew;
        this.policy = new IndexedFocusTraversalPolicy();
        this.fileTypeTextField = new JTextField();
        this.isEdit = isEdit;
        this.propInfoYesJCB = new JComboBox();
        this.rowSelected = rowSelected;

        try {
            // Self-reference kept as a field so other code can reach this dialog through
            // propertyInformation.
            propertyInformation = this;
            propertySeizureDao = new PropertySeizureDao();
            
            // The bundle base name carries the user's locale as a suffix and the same locale is
            // also passed to getBundle, so each locale needs its own POIProperties file under
            // properties.
            String propFileName = "properties.POIProperties_" + propertySeizureBaseDto.getLoggedInUserDto().getLocale();
            rbJLabel = ResourceBundle.getBundle(propFileName,
                    propertySeizureBaseDto.getLoggedInUserDto().getLocale());

            // Owned by the application frame and modal, so setVisible further down blocks this
            // constructor until the window is closed.
            propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
            propInfoJFrame.setModal(true);
            propInfoContainer = propInfoJFrame.getContentPane();
            propInfoJPanel = new JPanel();
            // Taller than the 700-pixel window, which is why the scroll pane below keeps its
            // vertical bar always shown.
            propInfoJPanel.setPreferredSize(new Dimension(840, 910));

            propInfoJPanel.setBackground(Color.white);
            propInfoContainer.add(propInfoJPanel);
            // With no layout manager every child must get explicit bounds or it stays zero-sized
            // and invisible.
            propInfoJPanel.setLayout(null);

            propInfoJLabel = new JLabel(rbJLabel.getString("FIR_Propety_Information"));
            propInfoJPanel.add(propInfoJLabel);
            propInfoJLabel.setBounds(5, 5, 200, 25);
            propInfoJLabel.setForeground(Color.blue);

            JSeparator separator = new JSeparator();
            propInfoJPanel.add(separator);
            separator.setBounds(0, 30, 1200, 10);
            separator.setForeground(Color.blue);

            propCategoryJPanel = new JPanel();
            propCategoryJPanel.setBounds(0, 40, 1200, 750);
            propCategoryJPanel.setBackground(Color.white);

            // Twelve category panels are created and added up front; a category is shown by
            // refilling one of them through addHeader rather than adding new panels.
            selectCategoryJPanel = new JPanel[12];

            for (int i = 0; i < selectCategoryJPanel.length; i++) {
                selectCategoryJPanel[i] = new JPanel();
                propInfoJPanel.add(selectCategoryJPanel[i]);
            }

            // builds the category panels of the dialog
            propertyOfInterestYesClicked();
            

        } catch (SQLException ex) {
            // A SQLException here is only logged; construction carries on, so the helpers and the
            // window are still built with whatever fields were set before the failure.
            Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
        }



        propInfoJFrame.add(new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        propInfoJFrame.setBounds(75, 5, 1070, 700);
        propInfoJFrame.setResizable(false);
        propInfoJFrame.setTitle("");

        // Java passes the current field values, so this helper shares the very same combos,
        // buttons, button groups, maps and tables. It must be built after the category panels, and
        // a field assigned later is not seen through it.
        propertyInformationSeizureTwo = new PropertyInformationSeizureTwo(propertyPOICategoriesMap,
                natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField,
                identificationReqNoButton, identificationReqYesButton,
                keepingValuablePropTextField, signatureObtainedPocketButton,
                signatureObtainedBodyButton, natureMap, belongsMap, commonList, propertyDetailTable,
                propertySeizureBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame,propInfoYesJCB, rbJLabel, this, rowSelected, idGrp, keepingGrp, dispGrp, resourceBundalSeizure, propertyDetailTableMOdelNew, propertyDetailTableNew, remarksTextAreaProp, perishableButtonGroup, perishableRadioButton, nonPerishableRadioButton);

        // Gets the same arguments as the Two helper, so both act on the same widgets and on the
        // same row index when editing.
        propertyInformationSeizureThree = new PropertyInformationSeizureThree(propertyPOICategoriesMap,
                natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField,
                identificationReqNoButton, identificationReqYesButton,
                keepingValuablePropTextField, signatureObtainedPocketButton,
                signatureObtainedBodyButton, natureMap, belongsMap, commonList, propertyDetailTable,
                propertySeizureBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, rbJLabel, this, rowSelected, idGrp, keepingGrp, dispGrp, resourceBundalSeizure, propertyDetailTableMOdelNew, propertyDetailTableNew, remarksTextAreaProp, perishableButtonGroup, perishableRadioButton, nonPerishableRadioButton);


        // Loaded with the application's logged-in user rather than the user inside
        // propertySeizureBaseDto.
        propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
        propertyAutoMobileTypeMap = jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());


        // Prefill must run before setVisible: the modal call does not return until the window
        // closes, so anything placed after it comes too late for the user.
        if (isEdit) {
            getSelectedRow(rowSelected, propertySeizureBaseDto);
        }

        // Blocks until the modal window is closed.
        propInfoJFrame.setVisible(true);
    }

    /**
     * Clears the panel before drawing, so calling it again for another category replaces the old
     * contents instead of stacking them. It also moves the panel to y=100 with size 1200x900 under
     * the null layout.
     */
    private void addHeader(String category, JPanel panel) {
        panel.removeAll();

        jalvoviaLogger.log(6, "Inside addHeader(String category, JPanel panel)");
        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setForeground(Color.blue);

        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
        panel.setBounds(0, 100, 1200, 900);
        panel.setBackground(Color.white);
    }
    
    /**
     * Starts empty.
     */
    List<POIFireArmsDto> pOIFireArmsDtoS = new ArrayList<POIFireArmsDto>();
    Connection con;
}
