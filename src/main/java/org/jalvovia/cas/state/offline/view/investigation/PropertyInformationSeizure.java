/*
 * Shows a modal Swing form that records one seized property item of a crime case, either new or
 * loaded from a row of the caller's table for editing. The constructor builds a shared header and
 * loads lookup maps through JalvoviaGenericUtilityBo. The category combo's listener then swaps in
 * one of twelve sub-panels: fire-arm and automobile forms are built here, and other categories are
 * left to helper and common panel classes. Save handlers copy widgets into DTOs, update
 * commonList, the crime DTO and the table model, then dispose the dialog. Builders, listeners,
 * save and edit-fill methods share widget, map and flag fields, so a category's builder must run
 * before its save or fill method.
 */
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
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.TreeSet;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformation;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SearchPropertyInformationForSeizureForm;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.util.Vector;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;

public class PropertyInformationSeizure extends javax.swing.JDialog implements FIRInterface, JalvoviaConstants {

    /**
     * Holds the scroll pane most recently built around an automobile text area. The builder
     * reassigns it once per area, so after a build it refers to the last one, the remarks area.
     */
    private JScrollPane automobileJScrollPane;
    /**
     * Scratch value for saveAutomobile: the trimmed registration-date text, which is converted to
     * a SQL date only when it is not blank.
     */
    String automobileRegistrationDate = "";
    /**
     * Calendar image read from the classpath when the object is created. The automobile builder
     * wraps it into calImg for its two date buttons.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    private ImageIcon calImg;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Estimated seized or recovered value of an automobile. It is created read-only, stripped of
     * commas before saving, and shown formatted when a record is edited.
     */
    private JTextField automobileRecEstimatedTextField;

    /**
     * Key of the selected automobile type, which the type combo's listener looks up in
     * propertyAutoMobileTypeMap. The make listener later passes it together with make_cd to load
     * models, so the type has to be chosen before the make.
     */
    private String keyOfSelectedItemType;

    /**
     * Key of the selected make, set by the make combo's listener. It is used to load both the
     * model map and the variant map.
     */
    private String make_cd;

    /**
     * File chosen through the fire-arm Browse button, with its directory in the next field.
     * Whenever it is non-null, saveFirArms attaches it in preference to a stored blob.
     */
    public File poiArmsFile = null;
    public File poiArmsFileDirectory = null;
    /**
     * Same role for the automobile form. saveAutomobile attaches this file when it is set, and
     * otherwise the blob kept from the record being edited.
     */
    public File automobileFile = null;
    public File automobileFileDirectory = null;
    /**
     * Holds the shared header rows and, once a category is picked, the matching panel from
     * selectCategoryJPanel, which updateCategoryJPanel moves into it.
     */
    private JPanel propCategoryJPanel;

    /**
     * Automobile lookup maps, keyed by code strings with display names as values. States load once
     * when the automobile form is built, districts reload on each state selection, and licence
     * classes reload on each type selection.
     */
    private Map propertyAutoMobileStateMap;

    private Map propertyAutoMobileDistrictMap;

    private Map propertyAutoMobileLicenseMap;

    /**
     * Fire-arm lookup maps from code to display name. The category map loads in the constructor
     * and the made, country, maker and bore maps load when the form is built. The type map reloads
     * on each category selection and the sub-type map on each type selection.
     */
    private Map propertyGeneralFireBoreMap;

    private Map<String, String> propertyGeneralFireCategoryMap;
    private Map<String, String> propertyGeneralFireArmsSubTypeMap;
    private Map<String, String> propertyGeneralFireMadeMap;
    private Map<String, String> propertyGeneralFireArmsTypeMap;
    private Map<String, String> propertyGeneralFireCountryDesignMap;
    private Map<String, String> propertyGeneralFireMakerMap;
    /**
     * Reference to this object, set in the constructor. It is handed to the helper classes and
     * common panels so they can call back the add-row and set methods.
     */
    PropertyInformationSeizure propertyInformation;
    /**
     * Helpers that build, fill and save the other categories against this dialog's header widgets.
     * The document, drugs and cultural categories go to PropertyInformationSeizureTwo, and the
     * electrical, explosives, jewellery and other categories go to
     * PropertyInformationSeizureThree.
     */
    private PropertyInformationSeizureThree propertyInformationSeizureThree;
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;

    /**
     * The caller's property table model. The columns written here are 0 row number, 1 category, 2
     * item type and 3 formatted estimated value. New items append a row, while edits overwrite row
     * rowSelected.
     */
    private DefaultTableModel propertyOfInterestTableModel;

    /**
     * Property category code to name. It is loaded in the constructor before
     * propertyOfInterestYesClicked, which fills the category combo from it and dispatches on the
     * code of the selected name.
     */
    private Map<String, String> propertyPOICategoriesMap;

    /**
     * The type and make listeners reload these per-type automobile maps (make, fuel, utility,
     * classification, model, colour). Save and edit-fill resolve ids from whichever map a listener
     * loaded last.
     */
    private Map<String, String> propertyAutoMobileTypeMap;

    private Map<String, String> propertyAutoMobileMakeMap;

    private Map<String, String> propertyAutoMobileFuelMap;

    private Map<String, String> propertyAutoMobileUtilityeMap;

    private Map<String, String> propertyAutoMobileClassificationMap;

    private Map<String, String> propertyAutoMobileModelMap;

    private Map<String, String> propertyAutoMobileColoreMap;

    /**
     * The driver's-side, nature and belongs-to maps load once per build. Saves translate the
     * selected display text back to its code through them.
     */
    private Map<String, String> automobileDriverSideMap;

    private Map<String, String> natureMap;

    private Map<String, String> belongsMap;

    /**
     * Variants of the selected make, loaded by the make listener. saveAutomobile stores a variant
     * id only when this map is non-null and non-empty.
     */
    private Map<String, String> automobileVariantMap;

    private Container propInfoContainer;
    /**
     * The modal dialog actually shown to the user. This object is itself a JDialog, but the code
     * here lays out, shows and on a successful save disposes this separate window.
     */
    private JDialog propInfoJFrame;

    private JLabel propInfoJLabel;
    private JLabel propInformationLabel;
    private JLabel natureOfPropertySeizedLabel;
    private JLabel categoryHeaderJLabel;

    private JLabel propertyTypeLabel;
    private JLabel actionTakenLabel;
    private JPanel propInfoJPanel;

    /**
     * Property category combo. The constructor creates one, but propertyOfInterestYesClicked
     * replaces it with the instance that carries the items and the listener. The helper classes
     * receive that replacement, because they are built afterwards.
     */
    private JComboBox propInformationComboBox;

    /**
     * Header widgets created by propertyOfInterestYesClicked. They are passed by reference to the
     * helper classes and common panels, which read and reset them when saving their own category.
     */
    private JComboBox natureOfPropertySeizedCombo;

    private JComboBox propBelongCombo;

    /**
     * Variant combo shown on the automobile form in place of a hidden text field, and refilled by
     * the make listener.
     */
    private JComboBox variantComboBox;

    private JTextField keepingValuablePropTextField;

    private JTextField actionTakenTextField;

    /**
     * Seized or recovered value field of the fire-arm form. It is created read-only and saved
     * without commas, with "0" saved as empty.
     */
    private JTextField estimatedRecoveredTextField;

    /**
     * Disposal, identification, signature and perishable choices. The first six are created hidden
     * in the header and are only passed on to the helper classes. The perishable pair decides
     * whether the action-taken field is editable.
     */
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

    /**
     * Locale-specific labels and messages, loaded from properties.POIProperties_ followed by the
     * logged-in user's locale.
     */
    private ResourceBundle resourceBundle;
    /**
     * Button of the caller's form, which this class only forwards to the helper classes.
     */
    JButton saveButtonOfPOIMain;
    JButton clearButton;
    /**
     * Button groups, so that each Yes/No pair, the packet/body pair and the perishable pair allow
     * one selection at a time.
     */
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;
    ButtonGroup perishableButtonGroup;
    /**
     * Service that loads the lookup maps. Builders replace it with a new instance before loading,
     * and listeners use whichever instance is current when they run.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Scratch list of map values, used to build the tooltip renderers for the nature and
     * belongs-to combos.
     */
    List personalInfoRelationArrayList;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation validate = new JALVOVIAValidation();

    private CyberCrimePropertyPanel cyberCrimePropertyPanel;

    /**
     * Twelve panels matching the category listener's branches: 0 fire arms, 1 automobile, 2
     * currency, 3 cultural, 4 document, 5 drugs, 6 electrical, 7 explosives, 8 jewellery, 9 other,
     * 10 cyber crime, 11 wildlife. updateCategoryJPanel shows one of them and hides the rest.
     */
    private JPanel[] selectCategoryJPanel;

    /**
     * Size of selectCategoryJPanel and the loop bound in updateCategoryJPanel. The fallback branch
     * of the category listener loops to a literal 12, so the two must change together.
     */
    private int propertyCount = 12;

    Connection con;

    List<POIFireArmsDto> pOIFireArmsDtoS = new ArrayList<POIFireArmsDto>();

    /**
     * Fire-arm text fields. The builder fills indices 0 to 6 with weapon number, lost/stolen
     * value, model, quantity, identification marks, insurance company and certificate number, and
     * leaves the higher slots null.
     */
    JTextField[] generalFireTxtFld = new JTextField[11];
    /**
     * Resource keys for the Save, Clear and Close buttons. Both forms use index 0 for Save, 1 for
     * Clear and 2 for Close, and attach their listeners by those indices.
     */
    String[] btnString = {"Invest_Save", "Invest_Clear", "Invest_Close"};

    JTextField fileTypeTextField;

    /**
     * Fire-arm combos: 0 category, 1 type, 2 sub type, 3 made, 4 country of design, 5 maker, 6
     * bore.
     */
    JComboBox[] generalFireJCB = new JComboBox[7];

    JButton[] generalFireJBtn = new JButton[btnString.length];

    /**
     * Upload description area. Each form builder replaces it, so save and clear act on the area of
     * the form that was built last.
     */
    JTextArea fileDescriptionArea = new JTextArea();
    PropertyOfInterestDto propertyOfInterestDto;
    List commonList;
    JTable propertyDetailTable;
    String month;
    String year;
    /**
     * One upload DTO per dialog, filled by saveFirArms and attached to the saved fire-arm DTO.
     * Repeated saves in the same dialog overwrite this same instance.
     */
    FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();
    /**
     * Automobile text fields: 0 lost/stolen value, 1 hidden, 2 manufacture month/year, 3
     * registration number, 4 registration date, 5 registration place, 6 chassis number and 7
     * engine number. Slots 8 to 13 hold engine capacity, seats, length, wheel base, unladen weight
     * and carrying capacity, then 14 owner, 15 insurer and 16 certificate. Slots 17 and 18 stay
     * null.
     */
    JTextField[] automobileTxtFld = new JTextField[19];
    /**
     * Lower-cased OS name. The automobile builder places a few labels differently when it contains
     * "windows" or "linux".
     */
    String os = System.getProperty("os.name").toLowerCase();
    JTextField autoFileTypeTextField = new JTextField();
    /**
     * Label and field pairs for the other cartridge type, other make and other bore details. The
     * fields are created once with the object and only re-added by each build, so their text
     * survives a rebuild of the fire-arm form.
     */
    JLabel otherCartridgeTypelabel;
    JTextField otherCartridgeTypetextField = new JTextField();
    JLabel otherMakeDetaillabel;
    JTextField otherMakeDetailtextField = new JTextField();
    JLabel otherBoreDetaillabel;
    JTextField otherBoreDetailtextField = new JTextField();
    /**
     * Automobile combos: 0 type, 1 make, 2 model, 3 fuel, 4 utility, 5 colour, 6 classification, 7
     * state, 8 district, 9 licence class, 10 made, 11 driver's side.
     */
    JComboBox[] automobileJCB = new JComboBox[12];
    /**
     * Automobile text areas: 0 slogan or picture on the body glass, 1 special identification
     * details, 2 remarks.
     */
    JTextArea[] automobileJTextArea = new JTextArea[3];
    /**
     * Red-bordered message line of the current form. The LimitedDocument limits and the key-press
     * validators report into it.
     */
    JTextArea validationArea;
    JButton[] autoMobileJButton = new JButton[3];
    /**
     * Upload DTO that saveAutomobile reuses across saves of this dialog.
     */
    FileUploadDto automobileFileUploadDTO = new FileUploadDto();

    /**
     * Resource keys for the automobile labels, indexed by the builder's loop counter. Index 0 is
     * blank and gets no label, 1 to 22 form the left column, 23 to 33 the right column, and 34 to
     * 36 label the text areas.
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
     * One label per key above, filled by the builder. The Yes/No listeners later rewrite labels
     * 11, 18 and 20 to add or drop the red star.
     */
    final JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
    PropertySeizureBaseDto propertySeizureBaseDto1 = new PropertySeizureBaseDto();
    /**
     * True when the dialog opened on an existing row. It decides between replacing and appending
     * on save, and the edit-fill methods set it again.
     */
    boolean isEdit = false;
    /**
     * Stored upload of the record being edited. It is copied from the DTO at save time, so an
     * unchanged upload is carried into the saved DTO.
     */
    Blob poiBlob;
    CrimeDetailsDto crimeDetailsDto;
    /**
     * Focus order for the dialog. The form builders fill it in the order they call
     * addIndexedComponent and then install it on propInfoJFrame.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Index of the edited item in both commonList and the table model.
     */
    int rowSelected;
    /**
     * Yes/No pairs that unlock, in order, the registration number field, the full chassis number
     * field and the full engine number field.
     */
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

    /**
     * Shared helper that the wildlife row method uses to map selected text back to codes.
     */
    private ViewUtils viewUtils = new ViewUtils();

    /** Creates new form PropertyInformationSeizure */
    public PropertyInformationSeizure() {
    }

    /**
     * Builds the dialog and, unless an edited row is refused, shows it. commonList and the table
     * model belong to the caller and are changed in place by the save handlers, and in edit mode
     * rowSelected indexes both. Because the dialog is modal, the constructor returns only after it
     * is disposed, or at once when the edited row cannot be loaded.
     */
    public PropertyInformationSeizure(List commonList, JTable propertyDetailTable, CrimeDetailsDto crimeDetailsDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, final boolean isEdit, int rowSelected) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PropertyInformation(final FirBaseDto firBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
        this.crimeDetailsDto = crimeDetailsDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.commonList = commonList;
        this.propertyDetailTable = propertyDetailTable;
        fileTypeTextField = new JTextField();
        this.rowSelected = rowSelected;
        this.isEdit = isEdit;
        // Placeholder combo that keeps the field non-null until propertyOfInterestYesClicked
        // replaces it with the working one.
        propInformationComboBox = new javax.swing.JComboBox();
        propertyInformation = this;
        // Bundle base name plus locale. For example, a locale printed as en_IN gives
        // "properties.POIProperties_en_IN", which is then looked up for that same locale.
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // The dialog is owned by the application window and is modal, so setVisible(true) at the
        // end blocks until the dialog is disposed.
        propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        propInfoJFrame.setModal(true);
        propInfoContainer = propInfoJFrame.getContentPane();
        policy = new IndexedFocusTraversalPolicy();
        propInfoJPanel = new javax.swing.JPanel();
        // Preferred height 910 is taller than the 650-pixel window set below, so the scroll pane
        // added later can scroll vertically.
        propInfoJPanel.setPreferredSize(new java.awt.Dimension(840, 910));
        propInfoJPanel.setBackground(Color.white);

        propInfoContainer.add(propInfoJPanel);
        // Null layout: every child is placed by setBounds, so any added or moved row needs
        // explicit coordinates.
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
        // Header panel geometry, with the panel starting under the title separator at y 40. The
        // panel is added to propInfoJPanel inside propertyOfInterestYesClicked.
        propCategoryJPanel.setBounds(0, 40, 1200, 900);
        propCategoryJPanel.setBackground(Color.WHITE);

        // The twelve category panels are first added straight to propInfoJPanel.
        // updateCategoryJPanel later adds the chosen one to propCategoryJPanel, which moves it
        // there because a Swing component has only one parent.
        selectCategoryJPanel = new JPanel[propertyCount];
        for (int i = 0; i < propertyCount; i++) {
            selectCategoryJPanel[i] = new javax.swing.JPanel();

            propInfoJPanel.add(selectCategoryJPanel[i]);
            selectCategoryJPanel[i].setBackground(Color.WHITE);
        }

        try {
            // The category map must be loaded before propertyOfInterestYesClicked fills the combo
            // from it. A SQLException here is logged, and construction continues without the
            // header being built.
            propertyPOICategoriesMap = jalvoviaGenericUtilityBo.loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
            propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Wrapping propInfoJPanel in a scroll pane moves it out of the content pane it was added
        // to above. The scroll pane is what the dialog shows.
        propInfoJFrame.add(new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        // Fixed size and position, not resizable: the absolute layout inside relies on this width.
        propInfoJFrame.setSize(1070, 650);
        propInfoJFrame.setLocation(180, 80);
        propInfoJFrame.setResizable(false);
        propInfoJFrame.setTitle("");
        // Created after propertyOfInterestYesClicked because the header widgets and the nature and
        // belongs-to maps passed here only exist once it has run. Created any earlier, the helpers
        // would receive nulls.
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
        // Loaded before getSelectedRow. In edit mode that call selects the category, and the
        // category listener immediately builds the fire-arm or automobile form, which reads these
        // two maps.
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
     * Clears the category panel and gives it a blue title and separator. It is called after
     * updateCategoryJPanel, so its removeAll discards widgets from an earlier build of the same
     * panel, and its bounds at y 100 replace the y 110 that updateCategoryJPanel set.
     */
    private void addHeader(String category, JPanel panel) {
        panel.removeAll();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addHeader(String category, JPanel panel)");

        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 10, 300, 20);
        categoryHeaderJLabel.setForeground(Color.blue);
        JSeparator categorySeparator = new javax.swing.JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
        panel.setBounds(0, 100, 1200, 1000);
        panel.setBackground(Color.white);

    }


 //it contains UI
 private void automobileSelected(final List commonList, final JPanel automobileJPanel, final CrimeDetailsDto crimeDetailsDto) throws SQLException {
  // Builds the automobile form into the given panel and wires all of its listeners. Every widget
  // array is recreated, so re-selecting the category rebuilds from scratch. The method needs
  // propertyAutoMobileTypeMap, resourceBundle, policy and the header widgets to exist already.
  jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
  // Fresh arrays mean the listeners and the save logic refer only to this build's widgets.
  variantComboBox = new JComboBox();
  automobileTxtFld = new JTextField[19];
  autoFileTypeTextField = new JTextField();
  automobileJCB = new JComboBox[12];
  automobileJTextArea = new JTextArea[3];
  autoMobileJButton = new JButton[3];
  final JButton automobileBrowseBtn = new JButton(resourceBundle.getString("Browse"));
  automobileJPanel.setVisible(true);
  // As the label index i advances, j counts combos, t counts text fields and ta counts text areas.
  // The order in which each counter advances fixes the array slot each widget gets.
  int j = 0, t = 0, ta = 0, textAreaYOffset = 0;
  // A single pass over the label keys. For each index i the blocks below add its label and decide
  // from i which field, if any, is created.
  for (int i = 0; i < automobileLabelString.length; i++) {
   // Left-column labels 1 to 22 sit at x 5, y 25*(i+1)+24. For i=5 that is 25*6+24 = 174.
   if (i > 0 && i <= 22) {
    // Labels 2, 3 and 4 carry a red star. validationAutomobile enforces the first two combos, type
    // and make.
    if (i >= 2 && i < 4) {
     automobileJLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(automobileLabelString[i]) + "<font color='red'> *" + "</font></body></html>");
     automobileJLabel[i].setBounds(5, 25 * (i + 1) + 14 + 10, 200, 20);
     automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     automobileJPanel.add(automobileJLabel[i]);

    } else if (i == 4) {
     automobileJLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(automobileLabelString[i]) + "<font color='red'> *" + "</font></body></html>");
     automobileJLabel[i].setBounds(5, 25 * (i + 1) + 14 + 10, 200, 20);
     automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     automobileJPanel.add(automobileJLabel[i]);

    } else {
     automobileJLabel[i] = new JLabel(resourceBundle.getString(automobileLabelString[i]));
     automobileJLabel[i].setBounds(5, 25 * (i + 1) + 14 + 10, 200, 20);
     automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     automobileJPanel.add(automobileJLabel[i]);
    }
    // The first label is wrapped to two lines and raised: on Windows it starts at y 32, on Linux
    // at 28. On other systems it keeps the default bounds and single-line text.
    if (i == 1) {
     if (os.indexOf("windows") != -1) {
      automobileJLabel[i].setBounds(5, 25 * (i) + 7, 200, 40);
      automobileJLabel[i].setText(SearchPropertyInformationForSeizureForm.convertToMultiline(resourceBundle.getString(automobileLabelString[i])));
     } else if (os.indexOf("linux") != -1) {
      automobileJLabel[i].setBounds(5, 25 * (i) + 7 - 4, 200, 40);
      automobileJLabel[i].setText(SearchPropertyInformationForSeizureForm.convertToMultiline(resourceBundle.getString(automobileLabelString[i])));
     }
    }
    // Label 10 is split into lines with this class's convertToMultiline and given 30 pixels of
    // height.
    if (i == 10) {
     automobileJLabel[i].setBounds(5, 25 * (i + 1) + 7 + 15, 200, 30);
     automobileJLabel[i].setText(convertToMultiline(resourceBundle.getString(automobileLabelString[i])));
    }
    // Upload row: the label, the file-name field and the Browse button are placed around y 507 to
    // 532 but created hidden.
    if (i == 22) {

     automobileJLabel[i].setBounds(5, 25 * (i - 22) + 500 + 26, 200, 20);
     autoFileTypeTextField.setBounds(200, 25 * (i - 22) + 500 + 26 + 6, 150, 20);

     automobileJLabel[i].setVisible(false);
     autoFileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     autoFileTypeTextField.setEditable(false);
     autoFileTypeTextField.setVisible(false);
     automobileJPanel.add(autoFileTypeTextField);
     automobileBrowseBtn.setBounds(360, 507, 80, 20);
     automobileJPanel.add(automobileBrowseBtn);
     automobileBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
     automobileBrowseBtn.setBackground(buttonBackGround);
     automobileBrowseBtn.setBorder(buttonBorder);
     automobileBrowseBtn.setVisible(false);
    }
   }


   // Right-column labels 23 to 33 sit at x 430, y 25*(i-22)+10, so label 23 is at y 35 and label
   // 33 at y 285.
   if (i >= 23 && i <= 33) {
    // On Linux, label 31 gets an HTML body and 30 pixels of height so its long text can wrap. On
    // Windows it stays plain and 20 pixels high.
    if (i == 31) {
     if (os.indexOf("windows") != -1) {
      automobileJLabel[i] = new JLabel(resourceBundle.getString(automobileLabelString[i]));
      automobileJPanel.add(automobileJLabel[i]);
      automobileJLabel[i].setBounds(430, 25 * (i - 22) + 10, 200, 20);
      automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     } else if (os.indexOf("linux") != -1) {
      automobileJLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(automobileLabelString[i]) + "</body></html>");
      automobileJPanel.add(automobileJLabel[i]);
      automobileJLabel[i].setBounds(430, 25 * (i - 22) + 10, 200, 30);
      automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     }
    } else {
     automobileJLabel[i] = new JLabel(resourceBundle.getString(automobileLabelString[i]));
     automobileJPanel.add(automobileJLabel[i]);
     automobileJLabel[i].setBounds(430, 25 * (i - 22) + 10, 200, 20);
     automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    }

   }
   // Three text areas, each 50 high. textAreaYOffset adds 30 per area so they do not overlap: scroll panes
   // start at 310, 365 and 420, with labels 10 below those.
   if (i >= 34 && i <= 36) {

    automobileJLabel[i] = new JLabel(resourceBundle.getString(automobileLabelString[i]));
    automobileJPanel.add(automobileJLabel[i]);
    automobileJLabel[i].setBounds(430, 25 * (i - 22) + textAreaYOffset + 10 + 10, 200, 20);
    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    automobileJTextArea[ta] = new JTextArea();
    automobileJTextArea[ta].setWrapStyleWord(true);
    automobileJTextArea[ta].setLineWrap(true);
    automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    automobileJPanel.add(automobileJScrollPane);
    automobileJScrollPane.setBounds(660, 25 * (i - 22) + 10 + textAreaYOffset, 200, 50);
    automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    ta++;
    textAreaYOffset += 30;
   }

   // Index 0 has no label but gets the first text field, the lost/stolen value, at y 40 beside
   // label 1.
   if (i == 0) {
    automobileTxtFld[t] = new JTextField();
    automobileJPanel.add(automobileTxtFld[t]);
    automobileTxtFld[t].setBounds(210, 25 * (i) + 35 + 5, 150, 20);
    automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    t++;
   }
   // Left-column fields sit at 25*(i+1)+52, which puts them beside label i+1 rather than label i.
   // For i=10 the field lands at y 327, next to label 11 (registration number) at 324, and t moves
   // on to the next slot.
   if (i == 10 || i == 11 || i == 13 || i == 17 || i == 19) {
    automobileTxtFld[t] = new JTextField();
    automobileJPanel.add(automobileTxtFld[t]);
    automobileTxtFld[t].setBounds(210, 25 * (i + 1) + 35 + 17, 150, 20);
    automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    t++;
   }
   // Right-column fields line up with the label of the same index. For example, i=23 gives slot 8
   // at y 35, next to label 23. Labels 29 and 30 are matched by combos created at i=26 and 27
   // instead.
   if ((i >= 23 && i <= 28) || (i >= 31 && i <= 33)) {
    automobileTxtFld[t] = new JTextField();
    automobileJPanel.add(automobileTxtFld[t]);
    automobileTxtFld[t].setBounds(660, 25 * (i - 23) + 35, 150, 20);
    automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    t++;
   }

   // Combos for i = 1, 2, 3, 5, 7, 8, 12, 14, 15 and 20 take slots 0 to 9 and, like the text
   // fields, sit beside label i+1. For example, i=14 gives slot 7 (state), placed next to label
   // 15.
   if ((i >= 1 && i <= 3) || i == 5 || (i >= 7 && i <= 8) || i == 12 || (i >= 14 && i <= 15) || i == 20) {
    automobileJCB[j] = new JComboBox();
    automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    automobileJPanel.add(automobileJCB[j]);
    automobileJCB[j].setBounds(210, 25 * (i + 1) + 35 + 17, 150, 20);
    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    j++;
   }

   // i=4 and i=6 take text slots 1 and 2. Slot 1 is hidden and variantComboBox takes its place at
   // the same bounds. Slot 2 receives the picked manufacture month/year.
   if (i == 4 || i == 6) {
    automobileTxtFld[t] = new JTextField();
    automobileJPanel.add(automobileTxtFld[t]);
    automobileTxtFld[t].setBounds(210, 25 * (i + 1) + 35 + 17, 150, 20);
    automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    if (i == 4) {
     automobileTxtFld[t].setVisible(false);
     variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     automobileJPanel.add(variantComboBox);
     variantComboBox.setBounds(210, 25 * (i + 1) + 35 + 17, 150, 20);
     variantComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    }
    t++;
   }

   // Combo slots 10 and 11 are placed at y 185 and 210, beside labels 29 (made) and 30 (driver's
   // side).
   if (i >= 26 && i <= 27) {
    automobileJCB[j] = new JComboBox();
    automobileJPanel.add(automobileJCB[j]);
    automobileJCB[j].setBounds(660, 25 * (i - 20) + 35, 150, 20);
    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    j++;
   }

  }

  // The recovered-value row is added after the loop at y 60 to 70, between the first field at y 40
  // and the type combo at y 102.
  JLabel automobileRecEstimatedLabel = new JLabel(resourceBundle.getString("Estimated_Value(Seized/Recovered)"));
  automobileRecEstimatedLabel.setText(SearchPropertyInformationForSeizureForm.convertToMultiline(resourceBundle.getString("Estimated_Value(Seized/Recovered)")));
  automobileRecEstimatedLabel.setBounds(5, 60, 200, 40);
  automobileRecEstimatedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  automobileJPanel.add(automobileRecEstimatedLabel);

  automobileRecEstimatedTextField = new JTextField();
  automobileJPanel.add(automobileRecEstimatedTextField);
  automobileRecEstimatedTextField.setBounds(210, 70, 150, 20);
  automobileRecEstimatedTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  automobileRecEstimatedTextField.setEditable(false);

  // The three Yes/No pairs sit at y 302, 477 and 527, beside the labels for registration number,
  // full chassis number and full engine number.
  automobileRadioButtonYes1 = new JRadioButton(resourceBundle.getString("Yes"));
  automobileJPanel.add(automobileRadioButtonYes1);
  automobileRadioButtonYes1.setBounds(210, 302, 50, 20);
  automobileRadioButtonYes1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  automobileRadioButtonNo1 = new JRadioButton(resourceBundle.getString("No"));
  automobileJPanel.add(automobileRadioButtonNo1);
  automobileRadioButtonNo1.setBounds(260, 302, 50, 20);
  automobileRadioButtonNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  autoButtonGroup1 = new ButtonGroup();
  autoButtonGroup1.add(automobileRadioButtonYes1);
  autoButtonGroup1.add(automobileRadioButtonNo1);

  //Radio button 2
  automobileRadioButtonYes2 = new JRadioButton(resourceBundle.getString("Yes"));
  automobileJPanel.add(automobileRadioButtonYes2);
  automobileRadioButtonYes2.setBounds(210, 477, 50, 20);
  automobileRadioButtonYes2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  automobileRadioButtonNo2 = new JRadioButton(resourceBundle.getString("No"));
  automobileJPanel.add(automobileRadioButtonNo2);
  automobileRadioButtonNo2.setBounds(260, 477, 50, 20);
  automobileRadioButtonNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  autoButtonGroup2 = new ButtonGroup();
  autoButtonGroup2.add(automobileRadioButtonYes2);
  autoButtonGroup2.add(automobileRadioButtonNo2);

  //Radio button 3
  automobileRadioButtonYes3 = new JRadioButton(resourceBundle.getString("Yes"));
  automobileJPanel.add(automobileRadioButtonYes3);
  automobileRadioButtonYes3.setBounds(210, 527, 50, 20);
  automobileRadioButtonYes3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  automobileRadioButtonNo3 = new JRadioButton(resourceBundle.getString("No"));
  automobileJPanel.add(automobileRadioButtonNo3);
  automobileRadioButtonNo3.setBounds(260, 527, 50, 20);
  automobileRadioButtonNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  autoButtonGroup3 = new ButtonGroup();
  autoButtonGroup3.add(automobileRadioButtonYes3);
  autoButtonGroup3.add(automobileRadioButtonNo3);

  // The registration, chassis and engine number fields start read-only, and only the matching Yes
  // choice unlocks them.
  automobileTxtFld[3].setEditable(false);
  automobileTxtFld[6].setEditable(false);
  automobileTxtFld[7].setEditable(false);

  // Yes unlocks the registration number field and stars label 11 as required, after which
  // validationAutomobile demands a value.
  automobileRadioButtonYes1.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonYes1.isSelected()) {
     automobileTxtFld[3].setEditable(true);
     automobileJLabel[11].setText("<html><body>" + resourceBundle.getString(automobileLabelString[11]) + "<font color='red'> *" + "</font></body></html>");
     automobileTxtFld[3].setToolTipText(resourceBundle.getString("English_Only_Data"));
    } else {
     automobileTxtFld[3].setEditable(false);
     automobileJLabel[11].setText("<html><body>" + resourceBundle.getString(automobileLabelString[11]) + "</body></html>");
     automobileTxtFld[3].setToolTipText("");
    }
   }


  });

  // No locks the field again, removes the star and also wipes any typed number, so it is not
  // saved.
  automobileRadioButtonNo1.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonNo1.isSelected()) {
     automobileTxtFld[3].setEditable(false);
     automobileJLabel[11].setText("<html><body>" + resourceBundle.getString(automobileLabelString[11]) + "</body></html>");
     automobileTxtFld[3].setText("");
     automobileTxtFld[3].setToolTipText("");
    }
   }


  });
  // Same pattern for the full chassis number field (slot 6) and label 18.
  automobileRadioButtonYes2.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonYes2.isSelected()) {
     automobileTxtFld[6].setEditable(true);
     automobileJLabel[18].setText("<html><body>" + resourceBundle.getString(automobileLabelString[18]) + "<font color='red'> *" + "</font></body></html>");

    } else {
     automobileTxtFld[6].setEditable(false);
     automobileJLabel[18].setText("<html><body>" + resourceBundle.getString(automobileLabelString[18]) + "</body></html>");
    }
   }


  });
  // No clears the chassis number text as well as locking the field.
  automobileRadioButtonNo2.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonNo2.isSelected()) {
     automobileTxtFld[6].setEditable(false);
     automobileJLabel[18].setText("<html><body>" + resourceBundle.getString(automobileLabelString[18]) + "</body></html>");
     automobileTxtFld[6].setText("");
    }
   }
  });

  // Same pattern for the full engine number field (slot 7) and label 20.
  automobileRadioButtonYes3.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonYes3.isSelected()) {
     automobileTxtFld[7].setEditable(true);
     automobileJLabel[20].setText("<html><body>" + resourceBundle.getString(automobileLabelString[20]) + "<font color='red'> *" + "</font></body></html>");
    } else {
     automobileTxtFld[7].setEditable(false);
     automobileJLabel[20].setText("<html><body>" + resourceBundle.getString(automobileLabelString[20]) + "</body></html>");
    }
   }


  });


  automobileRadioButtonNo3.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonNo3.isSelected()) {
     automobileTxtFld[7].setEditable(false);
     automobileJLabel[20].setText("<html><body>" + resourceBundle.getString(automobileLabelString[20]) + "</body></html>");
     automobileTxtFld[7].setText("");
    }
   }
  });

  // Calendar button placed beside the manufacture month/year field (slot 2, y 227).
  calImg = new ImageIcon(calenderIcon);
  final JButton calImgBtn1 = new JButton(calImg);
  automobileJPanel.add(calImgBtn1);
  calImgBtn1.setBounds(365, 227, 18, 18);
  // Message area at the bottom of the form (y 636). It has to exist before the LimitedDocument and
  // key validators below, which are given it.
  validationArea = new JTextArea();
  validationArea.setBounds(10, 636, 770, 30);
  validationArea.setBackground(Color.white);
  validationArea.setForeground(Color.RED.brighter());
  validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
  validationArea.setText(resourceBundle.getString("Alert_Message"));
  validationArea.setEditable(false);
  automobileJPanel.add(validationArea);

  // Month/year and registration date are read-only, so they change only through the calendar
  // buttons and the Clear handler.
  automobileTxtFld[2].setEditable(false);
  automobileTxtFld[4].setEditable(false);
  // Length limits per field, for example 15 characters for the lost/stolen value, 8 for the
  // numeric measurements and 500 for special identification details.
  automobileTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
  automobileRecEstimatedTextField.setDocument(new LimitedDocument(15, validationArea));
  automobileTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[3].setDocument(new LimitedDocument(14, validationArea));
  automobileTxtFld[5].setDocument(new LimitedDocument(60, validationArea));
  automobileTxtFld[6].setDocument(new LimitedDocument(20, validationArea));
  automobileTxtFld[7].setDocument(new LimitedDocument(20, validationArea));
  automobileTxtFld[8].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[9].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[10].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[11].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[12].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[13].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[14].setDocument(new LimitedDocument(60, validationArea));
  automobileTxtFld[15].setDocument(new LimitedDocument(60, validationArea));
  automobileTxtFld[16].setDocument(new LimitedDocument(30, validationArea));
  automobileJTextArea[0].setDocument(new LimitedDocument(100, validationArea));
  automobileJTextArea[1].setDocument(new LimitedDocument(500, validationArea));
  automobileJTextArea[2].setDocument(new LimitedDocument(400, validationArea));

  JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

  // Key-press filters: numeric for amounts and measurements, alphanumeric for the registration
  // number, and a wider set with slash, comma, braces and full stop for free text. Each filter
  // reports under its label into validationArea.
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[0], resourceBundle.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileRecEstimatedTextField, resourceBundle.getString("Estimated_Value(Seized/Recovered)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[1], resourceBundle.getString("Invest_Variant"), validationArea);
  jalvoviaOfflineValidation.allowOnlyAlphaNumericOnKeyPress(automobileTxtFld[3], resourceBundle.getString("Invest_Registration_Number_of_Vehicle"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[5], resourceBundle.getString("Invest_Registration_Place(RTO)"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[6], resourceBundle.getString("Invest_Full_Chasis_No"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[7], resourceBundle.getString("Invest_Full_Engine_No_of_Vehicle"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[8], resourceBundle.getString("Invest_Engine_Capacity_No(CC)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[9], resourceBundle.getString("Invest_Seat_Capacity(excl.Driver)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[10], resourceBundle.getString("Invest_Over_all_Length(cm)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[11], resourceBundle.getString("Invest_Wheel_base(cm)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[12], resourceBundle.getString("Invest_ULW(Kgs)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[13], resourceBundle.getString("Invest_Max_Carrying_Lifting_Capacity(Kgs)"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[14], resourceBundle.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[15], resourceBundle.getString("Invest_Insurance_Company_Name"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[16], resourceBundle.getString("Invest_Insurance_Certificate_No."), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[0], resourceBundle.getString("Invest_Slogan_Picture_in_Body_Glass"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[1], resourceBundle.getString("Invest_Special_Identification_Details"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[2], resourceBundle.getString("Invest_Remarks"), validationArea);




  // When focus leaves the registration number field, non-blank text is upper-cased.
  automobileTxtFld[3].addFocusListener(new FocusAdapter() {
   @Override
   public void focusLost(FocusEvent e) {
    if (!automobileTxtFld[3].getText().trim().isEmpty())
     automobileTxtFld[3].setText(automobileTxtFld[3].getText().toUpperCase());
   }
  });


  // Month/year picker for text field 2. Picked text with fewer than two '/'-separated parts is not
  // checked. Otherwise the parts must be numeric, month first and year second, or the parsing below throws.
  calImgBtn1.addActionListener(new ActionListener() {
   // The two loops below copy data[0] into the shared month field and data[1] into the shared year
   // field.
   @Override
   public void actionPerformed(ActionEvent e) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  calImgBtn1");
    // Fills the month/year field from the picker. The checks below then read the text back from
    // the field.
    automobileTxtFld[2].setText(new DatePickerCalendar(true, 590, 210).getPickedDate());
    boolean flag = false;
    String userData = automobileTxtFld[2].getText();
    String[] data = userData.split("/");
    if (data.length < 2)
     return;
    for (int i = 0; i < 1; i++) {
     if (i == 0)
      month = data[i];

    }
    for (int i = 1; i < 2; i++) {
     if (i == 1)
      year = data[i];
    }
    // The current year and month come from JalvoviaFormatUtils constants, and both sides are
    // parsed as integers for the comparison.
    int yr = Integer.parseInt(JalvoviaFormatUtils.YEAR);
    int mnt = Integer.parseInt(JalvoviaFormatUtils.MONTH);
    int monthh = Integer.parseInt(month);
    int yrr = Integer.parseInt(year);


    // A pick is accepted when its year is earlier, or when it is the same year with a month not
    // after the current one. For example, with current month 6 in the current year, month 6 passes
    // while month 7 is rejected and cleared.
    if (yrr < yr)
     flag = true;
    else if (yrr > yr)
     flag = false;
    else if ((yrr == yr) && (monthh <= mnt))
     flag = true;
    else flag = false;

    if (!flag) {

     JOptionPane.showMessageDialog(null, resourceBundle.getString("Future_Month_Year_Not_Allowed"));
     automobileTxtFld[2].setText("");
    }
   }
  });

  // Registration date picker. No future-date check is applied to this field.
  JButton calImgBtn2 = new JButton(calImg);
  automobileJPanel.add(calImgBtn2);
  calImgBtn2.setBounds(365, 352, 18, 18);

  calImgBtn2.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  calImgBtn2");
    automobileTxtFld[4].setText(new DatePickerCalendar(590, 210).getPickedDate());
   }
  });

  // The description label and area are created hidden. The area becomes editable once a file is
  // accepted.
  final JLabel fileDesc = new JLabel(resourceBundle.getString("Invest_Description"));
  fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  automobileJPanel.add(fileDesc);
  fileDesc.setVisible(false);
  fileDesc.setBounds(5, 532, 200, 20);


  // The new area replaces the field, so saves and clears of this form use this instance.
  fileDescriptionArea = new JTextArea();
  fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  fileDescriptionArea.setWrapStyleWord(true);
  fileDescriptionArea.setLineWrap(true);
  fileDescriptionArea.setEditable(false);

  final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  fileDescriptionScrollPane.setBounds(200, 532, 150, 50);
  automobileJPanel.add(fileDescriptionScrollPane);
  fileDescriptionScrollPane.setVisible(false);


  fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));

  // The chooser lives as long as the listener, so it reopens in the last directory used. Its
  // createDialog override parents the dialog on the application window and makes it modal.
  automobileBrowseBtn.addActionListener(new ActionListener() {
   JFileChooser automobFileChooser = new JFileChooser() {
    //Override createDialog to show modal JFileChooser dialog.
    @Override
    protected JDialog createDialog(Component parent) throws HeadlessException {
     JDialog dialog = super.createDialog(CCTNSAPP.getInstance());
     dialog.setModal(true);
     dialog.requestFocus();
     dialog.requestFocusInWindow();
     return dialog;
    }
   };


   @Override
   public void actionPerformed(ActionEvent e) {
    // This frame is only an argument: the overridden createDialog ignores the parent passed in and
    // uses the application window instead.
    JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");
    jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside automobileBrowseBtn");
    try {
     automobFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
     int retVal = automobFileChooser.showDialog(automobUploadFileFrame, resourceBundle.getString("FIR_Open"));
     automobUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
     if (retVal == JFileChooser.APPROVE_OPTION) {
      // A file is kept only when it is approved and accepted by validateFile. Otherwise the
      // previous selection and its directory stay.
      if (cctnsofflineValidation.validateFile(automobFileChooser.getSelectedFile())) {
       automobileFile = automobFileChooser.getSelectedFile();
       automobileFileDirectory = automobFileChooser.getCurrentDirectory();
       if (automobileFile.getPath() != null) {
        autoFileTypeTextField.setText(automobileFile.getName());
        // The description becomes editable only after a file has been accepted.
        fileDescriptionArea.setEditable(true);
       }
      }
     }
    } catch (final Exception ex) {
     ex.printStackTrace();
    }
   }
  });


  // Save, Clear and Close buttons placed at x 630, 715 and 800 (85 pixels apart), y 598.
  int buttonXOffset = 0;
  for (int i = 0; i < 3; i++) {
   autoMobileJButton[i] = new JButton(resourceBundle.getString(btnString[i]));
   automobileJPanel.add(autoMobileJButton[i]);
   autoMobileJButton[i].setBounds(630 + buttonXOffset, 598, 80, 25);
   autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
   autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
   autoMobileJButton[i].setForeground(Color.decode("#13376c"));
   buttonXOffset += 85;
  }
  //Logic for automobile

  jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
  // Type names are sorted through a TreeSet, which also merges duplicate names. Saving maps the
  // chosen name back to its key.
  List automobileTypeList = new ArrayList(propertyAutoMobileTypeMap.values());
  TreeSet automobileTypeTreeSet = new TreeSet(automobileTypeList);
  final Object[] sortedAutomobileTypeArray = automobileTypeTreeSet.toArray();
  for (int i = 0; i < sortedAutomobileTypeArray.length; i++) {
   automobileJCB[0].addItem(sortedAutomobileTypeArray[i]);
  }

  // Runs for both the deselect and the select event of a change, so each change reloads the
  // dependent combos twice. Every load below depends on keyOfSelectedItemType.
  automobileJCB[0].addItemListener(new ItemListener() {
   String keyOfSelectedItemMake;

   @Override
   public void itemStateChanged(ItemEvent e) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   automobileJCB[0]");
    ViewUtils viewUtils = new ViewUtils();
    keyOfSelectedItemType = viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString());
    //Logic of Make and Brand
    try {
     // Loads the makes for the type. The make combo is emptied and refilled, which fires the make
     // listener and clears the model combo.
     propertyAutoMobileMakeMap = jalvoviaGenericUtilityBo.loadAutomobileMakeBrandComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
     automobileJCB[1].removeAllItems();
     automobileJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     for (Object obj : propertyAutoMobileMakeMap.values()) {
      automobileJCB[1].addItem(String.valueOf(obj));
     }
    } catch (Exception ex) {
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }

    //Logic for Fuel Type
    automobileJCB[3].removeAllItems();
    // Fuel types depend on the type. The combo is cleared before the load and again after it, then
    // refilled behind the placeholder.
    try {
     propertyAutoMobileFuelMap = jalvoviaGenericUtilityBo.loadAutomobileFuelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());

     automobileJCB[3].removeAllItems();
     automobileJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));


     for (Object obj : propertyAutoMobileFuelMap.values()) {
      automobileJCB[3].addItem(String.valueOf(obj));
     }
    } catch (Exception ex) {
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }

    //Logic for Utility Type
    automobileJCB[4].removeAllItems();

    // Utility names are sorted through a TreeSet before being added.
    try {
     propertyAutoMobileUtilityeMap = jalvoviaGenericUtilityBo.loadAutomobileUtilityComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
     List utilityList = new ArrayList(propertyAutoMobileUtilityeMap.values());
     TreeSet utilityTreeSet = new TreeSet(utilityList);
     final Object[] utilitySortedArray = utilityTreeSet.toArray();
     for (int i = 0; i < utilitySortedArray.length; i++) {
      if (i == 0)
       automobileJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
      else
       automobileJCB[4].addItem(utilitySortedArray[i]);
     }
    } catch (Exception ex) {
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }

    //Logic for color Type
    automobileJCB[5].removeAllItems();
    // Colours for the type. An exception here is printed and logged, leaving the combo empty.
    try {
     propertyAutoMobileColoreMap = jalvoviaGenericUtilityBo.loadAutomobileColorComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());

     automobileJCB[5].removeAllItems();
     automobileJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));


     for (Object obj : propertyAutoMobileColoreMap.values()) {

      automobileJCB[5].addItem(String.valueOf(obj));
     }
    } catch (Exception ex) {
     ex.printStackTrace();
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }
    //Logic for Classification  Type

    automobileJCB[6].removeAllItems();
    // The classification list does not depend on the type, but it is reloaded on every type
    // change.
    try {
     propertyAutoMobileClassificationMap = jalvoviaGenericUtilityBo.loadAutomobileVehicleClassificationComboItem(CCTNSAPP.getLoggedInUserDto());
     List classificationList = new ArrayList(propertyAutoMobileClassificationMap.values());
     TreeSet classificationTreeSet = new TreeSet(classificationList);
     final Object[] classificationSortedArray = classificationTreeSet.toArray();
     for (int i = 0; i < classificationSortedArray.length; i++) {
      if (i == 0)
       automobileJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
      else
       automobileJCB[6].addItem(classificationSortedArray[i]);
     }
    } catch (Exception ex) {
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }

    automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    //Logic for license Type
    automobileJCB[9].removeAllItems();
    // Licence classes for the type, sorted and listed behind the placeholder.
    try {
     propertyAutoMobileLicenseMap = jalvoviaGenericUtilityBo.loadAutomobileLicComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
     List licenseList = new ArrayList(propertyAutoMobileLicenseMap.values());
     TreeSet licenseTreeSet = new TreeSet(licenseList);
     final Object[] licenseSortedArray = licenseTreeSet.toArray();

     automobileJCB[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

     for (int i = 0; i < licenseSortedArray.length; i++) {
      automobileJCB[9].addItem(licenseSortedArray[i]);
     }
    } catch (Exception ex) {
     ex.printStackTrace();
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }
   }
  });
  // Make listener: clears the model combo and, for a real make (neither null nor the placeholder),
  // loads models and variants by make_cd.
  automobileJCB[1].addItemListener(new ItemListener() {
   @Override
   public void itemStateChanged(ItemEvent e) {
    automobileJCB[2].removeAllItems();
    //this variable for load the variant bcaz of model and brand is came from make
    ViewUtils viewUtils = new ViewUtils();
    // A null selection occurs while the type listener empties the make combo, and this check skips
    // that case.
    if (automobileJCB[1].getSelectedItem() != null) {
     if (!automobileJCB[1].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
      make_cd = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString());
      //Logic for Model Type
      try {
       // Models need both the type key and the make key.
       propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem1(keyOfSelectedItemType, make_cd, CCTNSAPP.getLoggedInUserDto());
       automobileJCB[2].removeAllItems();
       automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

       for (Object obj : propertyAutoMobileModelMap.values()) {
        automobileJCB[2].addItem(String.valueOf(obj));

       }
      } catch (Exception ex) {
       ex.printStackTrace();
       Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
      }
      variantComboBox.removeAllItems();
      variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));


      variantComboBox.removeAllItems();
      try {
       // Variants depend only on the make code and come from GenericRegistrationBo. The tooltip
       // renderer is rebuilt from the map's values.
       automobileVariantMap = new GenericRegistrationBo().loadVariantComboItems(CCTNSAPP.getLoggedInUserDto(), make_cd);
       variantComboBox.removeAllItems();
       variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
       for (Object obj : automobileVariantMap.values()) {
        variantComboBox.addItem(String.valueOf(obj));
        variantComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(automobileVariantMap), 1));


       }
      } catch (Exception ex) {
       Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
      }
     }
    }
   }
  });

  // Made offers two fixed choices from the bundle after the placeholder, and the chosen text is
  // saved as it is.
  automobileJCB[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
  automobileJCB[10].addItem(resourceBundle.getString("Indianmade"));
  automobileJCB[10].addItem(resourceBundle.getString("ForeignImported"));

  automobileJCB[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
  automobileDriverSideMap = jalvoviaGenericUtilityBo.loadAutomobileDriverSideComboItem(CCTNSAPP.getLoggedInUserDto());

  for (Object values :
          automobileDriverSideMap.values()) {
   automobileJCB[11].addItem(values);
  }


  //Logic for District state
  automobileJCB[7].removeAllItems();
  // States are sorted by name, and the state listener maps the chosen name back to an integer
  // code.
  try {
   propertyAutoMobileStateMap = jalvoviaGenericUtilityBo.
           loadAutomobileStateComboItem(CCTNSAPP.getLoggedInUserDto());

   List stateVlaueMap = new ArrayList(propertyAutoMobileStateMap.values());
   TreeSet stateTreeSet = new TreeSet(stateVlaueMap);
   Object[] sortedStateArray = stateTreeSet.toArray();
   automobileJCB[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

   for (int i = 0; i < sortedStateArray.length; i++) {
    if (i != 0)
     automobileJCB[7].addItem(sortedStateArray[i]);
   }

  } catch (Exception ex) {
   ex.printStackTrace();
   Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
  }


  // State listener: turns the selected name into an integer code, loads that state's districts,
  // and refills the district combo sorted behind the placeholder.
  automobileJCB[7].addItemListener(new ItemListener() {
   @Override
   public void itemStateChanged(ItemEvent ie) {
    if (automobileJCB[7].getSelectedItem() != null) {
     String stateValue = automobileJCB[7].getSelectedItem().toString();
     ViewUtils view = new ViewUtils();
     int state_cd = Integer.valueOf(view.getKeyForValue(propertyAutoMobileStateMap, stateValue)).intValue();
     try {
      propertyAutoMobileDistrictMap = jalvoviaGenericUtilityBo.loadAutomobileDistricComboItem(state_cd, CCTNSAPP.getLoggedInUserDto());
     } catch (Exception ex) {
      Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
     }
     automobileJCB[8].removeAllItems();
     automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     List districVlaueMap = new ArrayList(propertyAutoMobileDistrictMap.values());
     TreeSet districTreeSet = new TreeSet(districVlaueMap);
     Object[] sortedDistricArray = districTreeSet.toArray();
     for (int i = 0; i < sortedDistricArray.length; i++) {
      automobileJCB[8].addItem(sortedDistricArray[i]);
     }

    }
   }
  });

  // Save offers three paths. Editing a record flagged "C" saves into a new DTO and, on success,
  // marks the old one "D" and the new one "N", swaps it into commonList, adds it to the crime DTO
  // and refreshes the table row. Editing an "N" record saves into it in place. A new entry is
  // appended to both lists and the table only when the save succeeds.
  autoMobileJButton[0].addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    AutomobileDto automobileDto = null;
    String isAutomobileFromFIR = null;
    if (isEdit) {
     // In edit mode the item is read from commonList at rowSelected, and the cast assumes that row
     // holds an AutomobileDto.
     automobileDto = (AutomobileDto) commonList.get(rowSelected);
    }

    // Keeps the stored upload, so saveAutomobile can carry it over when no new file is chosen.
    if (isEdit && automobileDto.getAutomobileFileUploadedDTO() != null && automobileDto.getAutomobileFileUploadedDTO().getUploadedFileBlob() != null) {
     poiBlob = automobileDto.getAutomobileFileUploadedDTO().getUploadedFileBlob();

    }
    if (isEdit) {
     // Once an edited item is saved, the category can no longer be changed.
     propInformationComboBox.setEnabled(false);
     isAutomobileFromFIR = automobileDto.getIsAutomobileFromFIR();
     if (automobileDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
      // Values that the automobile form does not edit are copied from the stored record first, so
      // the new DTO keeps them after saveAutomobile fills in the rest.
      AutomobileDto automobileDtoNew = new AutomobileDto();
      automobileDtoNew.setIsAutomobileFromFIR(isAutomobileFromFIR);
      automobileDtoNew.setNatureOfPropertyId(automobileDto.getNatureOfPropertyId());
      automobileDtoNew.setPropertyBelongsId(automobileDto.getPropertyBelongsId());
      automobileDtoNew.setDisposalOfPerishable(automobileDto.getDisposalOfPerishable());
      automobileDtoNew.setKeepingValuable(automobileDto.getKeepingValuable());
      automobileDtoNew.setIdentificationReq(automobileDto.getIdentificationReq());
      automobileDtoNew.setSignatureObtained(automobileDto.getSignatureObtained());
      automobileDtoNew.setRemarks(automobileDto.getRemarks());
      automobileDtoNew.setSeizureNumber(automobileDto.getSeizureNumber());
      saveAutomobile(automobileDtoNew, poiBlob);
      // Set after saveAutomobile, so the stored record's action taken and perishable choice
      // replace the values saveAutomobile read from the header.
      automobileDtoNew.setActionTaken(automobileDto.getActionTaken());
      automobileDtoNew.setPerishableRadioButton(automobileDto.getPerishableRadioButton());
      // saveAutomobile sets the saved flag only after both validations pass, so a rejected form
      // changes neither the lists nor the table.
      if (automobileDto != automobileDtoNew && automobileDtoNew.getIsAutomobileSavedBtnClicked()) {
       automobileDto.setRecordStatusFlag("D");
       automobileDtoNew.setRecordStatusFlag("N");
       commonList.set(rowSelected, automobileDtoNew);
       crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoNew);
       autoUpdateSelRor(automobileDtoNew);
      }
     } else if (automobileDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
      // In-place edit: the same DTO object stays in commonList and only the table row is
      // refreshed.
      saveAutomobile(automobileDto, poiBlob);
      autoUpdateSelRor(automobileDto);

     }
    } else if (!isEdit) {
     // New entries start flagged "N". The row is added through automobileAddRow, which skips rows
     // already in the table.
     AutomobileDto automobileDtoNew = new AutomobileDto();
     automobileDtoNew.setRecordStatusFlag("N");
     saveAutomobile(automobileDtoNew, poiBlob);
     if (automobileDtoNew.getIsAutomobileSavedBtnClicked()) {
      crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoNew);
      commonList.add(automobileDtoNew);
      automobileAddRow(automobileDtoNew);
     }
    }
   }
  });

  // Clear, after a yes/no confirmation: empties the text fields and areas, clears the three radio
  // groups and the header perishable choice, locks the three optional number fields again, and
  // resets combos 0 to 7 and 9 to 11 to their first entry.
  autoMobileJButton[1].addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside clear the auto mobile information ");
    int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Invest_Automobile"));
    if (choice == JOptionPane.YES_OPTION) {
     automobileTxtFld[0].setText("");
     automobileTxtFld[1].setText("");
     automobileTxtFld[3].setText("");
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
     automobileJTextArea[0].setText("");
     automobileJTextArea[1].setText("");
     automobileJTextArea[2].setText("");
     fileDescriptionArea.setText("");
     fileDescriptionArea.setEditable(false);

     automobileTxtFld[2].setText("");
     automobileTxtFld[4].setText("");
     autoFileTypeTextField.setText("");
     autoButtonGroup1.clearSelection();
     autoButtonGroup2.clearSelection();
     autoButtonGroup3.clearSelection();
     automobileTxtFld[3].setEditable(false);
     automobileTxtFld[6].setEditable(false);
     automobileTxtFld[7].setEditable(false);

     perishableButtonGroup.clearSelection();
     actionTakenTextField.setText(null);
     actionTakenTextField.setEditable(false);
     variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     for (int i = 0; i < automobileJCB.length; i++) {

      if (i == 8)
       automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
      if (i < 8) automobileJCB[i].setSelectedIndex(0);

      if (i == 9 || i == 10 || i == 11)
       automobileJCB[i].setSelectedIndex(0);


     }
    }
   }
  });

  // Close asks for confirmation through ViewUtils.closePopup before the dialog closes.
  autoMobileJButton[2].
          addActionListener(new ActionListener() {
           @Override
           public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose the auto mobile JFrame ");
            ViewUtils.closePopup(propInfoJFrame, resourceBundle.getString("FIR_Propety_Information"));
           }
          });
  // Money formatting. On focus the commas are removed and a 15-character document takes the bare
  // digits. When focus leaves, non-blank text is formatted by ViewUtils.formatCurrency into a
  // 20-character document so the separators fit. If the bare text already has exactly 15
  // characters, the current document is kept.
  automobileTxtFld[0].addFocusListener(new FocusListener() {
   @Override
   public void focusGained(FocusEvent e) {
    if (automobileTxtFld[0].getText().trim().replaceAll(",", "").length() != 15) {
     String value = automobileTxtFld[0].getText().trim().replaceAll(",", "");
     automobileTxtFld[0].setDocument(new LimitedDocument(15));
     automobileTxtFld[0].setText(value);
    }
   }

   @Override
   public void focusLost(FocusEvent e) {
    if (!automobileTxtFld[0].getText().trim().isEmpty()) {
     String formatedValue = new ViewUtils().formatCurrency(automobileTxtFld[0].getText().replaceAll(",", ""));
     automobileTxtFld[0].setDocument(new LimitedDocument(20));
     automobileTxtFld[0].setText(formatedValue);
    }
   }

  });

  // Tab order for the automobile form, in the order added. The hidden slot 1, the read-only
  // month/year and date fields and the upload widgets are not part of it.
  policy.addIndexedComponent(automobileTxtFld[0]);
  policy.addIndexedComponent(automobileRecEstimatedTextField);
  policy.addIndexedComponent(automobileJCB[0]);
  policy.addIndexedComponent(automobileJCB[1]);
  policy.addIndexedComponent(automobileJCB[2]);
  policy.addIndexedComponent(variantComboBox);
  policy.addIndexedComponent(automobileJCB[3]);
  policy.addIndexedComponent(automobileJCB[4]);
  policy.addIndexedComponent(automobileJCB[5]);
  policy.addIndexedComponent(automobileTxtFld[3]);
  policy.addIndexedComponent(automobileJCB[6]);
  policy.addIndexedComponent(automobileTxtFld[5]);
  policy.addIndexedComponent(automobileJCB[7]);
  policy.addIndexedComponent(automobileJCB[8]);
  policy.addIndexedComponent(automobileTxtFld[6]);
  policy.addIndexedComponent(automobileTxtFld[7]);
  policy.addIndexedComponent(automobileJCB[9]);
  policy.addIndexedComponent(automobileTxtFld[8]);
  policy.addIndexedComponent(automobileTxtFld[9]);
  policy.addIndexedComponent(automobileTxtFld[10]);
  policy.addIndexedComponent(automobileTxtFld[11]);
  policy.addIndexedComponent(automobileTxtFld[12]);
  policy.addIndexedComponent(automobileTxtFld[13]);
  policy.addIndexedComponent(automobileJCB[10]);
  policy.addIndexedComponent(automobileJCB[11]);
  policy.addIndexedComponent(automobileTxtFld[14]);
  policy.addIndexedComponent(automobileTxtFld[15]);
  policy.addIndexedComponent(automobileTxtFld[16]);
  policy.addIndexedComponent(automobileJTextArea[0]);
  policy.addIndexedComponent(automobileJTextArea[1]);
  policy.addIndexedComponent(automobileJTextArea[2]);
  policy.addIndexedComponent(autoMobileJButton[0]);
  policy.addIndexedComponent(autoMobileJButton[1]);
  policy.addIndexedComponent(autoMobileJButton[2]);

  // Tab inside a text area would otherwise stay in the area, so these listeners move focus to the
  // next area and, from the last area, to Save.
  automobileJTextArea[0].addKeyListener(new KeyAdapter() {
   @Override
   public void keyPressed(KeyEvent e) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "In GD gd_RemarksTextArea keyPressed");
    if (e.getKeyCode() == KeyEvent.VK_TAB) {
     automobileJTextArea[1].requestFocus();
    }
   }
  });
  automobileJTextArea[1].addKeyListener(new KeyAdapter() {
   @Override
   public void keyPressed(KeyEvent e) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "In GD gd_RemarksTextArea keyPressed");
    if (e.getKeyCode() == KeyEvent.VK_TAB) {
     automobileJTextArea[2].requestFocus();
    }
   }
  });
  automobileJTextArea[2].addKeyListener(new KeyAdapter() {
   @Override
   public void keyPressed(KeyEvent e) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "In GD gd_RemarksTextArea keyPressed");
    if (e.getKeyCode() == KeyEvent.VK_TAB) {
     autoMobileJButton[0].requestFocus();
    }
   }
  });
  // Installs the order built above on the dialog.
  propInfoJFrame.setFocusTraversalPolicy(policy);
 }
 /**
  * Refreshes row rowSelected after an automobile edit: column 1 gets the category from the crime
  * DTO, column 2 the automobile type, and column 3 the formatted lost/stolen value, or a blank
  * when it is null, empty or "0".
  */
 private void autoUpdateSelRor(AutomobileDto automobileDto) {
  propertyOfInterestTableModel.setValueAt(crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
  propertyOfInterestTableModel.setValueAt(automobileDto.getTypeOfAutomobile(), rowSelected, 2);
  if (automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())
          && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()))
   propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(automobileDto.getAutomobileEstimatedRuppes()), rowSelected, 3);
  else
   propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
 }
 // Always reports the fields as valid.
 public boolean commonValidation() {
  boolean flag = true;

  return flag;
 }

	/**
	 * Builds the fire-arm form into the given panel and wires its cascading combos, the "other"
	 * detail rows and the buttons. Like the automobile builder it recreates the widget arrays. It
	 * needs propertyGeneralFireCategoryMap, which the constructor loads.
	 */
	private void generalFireArmsSelected(final List commonList, final JPanel generalFireJPanel,final CrimeDetailsDto crimeDetailsDto) throws SQLException {
		
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");
		// Keys indexed by the loop counter: 1 to 8 form the left column, 9 to 15 the right column,
		// and 0 is blank.
		String[] jlabelString = { "", "Invest_Made", "Invest_Category", "Invest_Type_of_Fire_Arm",
				"Invest_Sub_type_of_Fire_Arm", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)",
				"Invest_Estimated_Value_lost_involved_stolen", "Invest_Upload_Document(s)", "Invest_Make(manufacturer)",
				"Invest_Model", "Invest_Bore", "Invest_Quantity", "Invest_Special_marks_of_identification",
				"Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No" };
		JLabel[] jlabel = new JLabel[jlabelString.length];
		// Fresh arrays, so the save logic and listeners see only this build's widgets.
		generalFireTxtFld = new JTextField[11];
		fileTypeTextField = new JTextField();
		generalFireJCB = new JComboBox[7];
		generalFireJBtn = new JButton[btnString.length];
		fileDescriptionArea = new JTextArea();
		final JButton generalFireBrowseBtn = new JButton(resourceBundle.getString("Invest_Browse"));
		generalFireJPanel.setVisible(true);
		// Three hidden "other" detail rows (cartridge type, make, bore), shown by the sub-type,
		// maker and bore listeners. All three labels take their text from the same bundle key.
		otherCartridgeTypelabel = new JLabel("<html><body>" + resourceBundle.getString("otherCartridgeTypelabelDetail")
				+ "<font color='red'>" + " *" + "</font></body></html>");
		otherCartridgeTypelabel.setBounds(5, 150, 200, 40);
		otherCartridgeTypelabel.setVisible(false);
		generalFireJPanel.add(otherCartridgeTypelabel);
		otherCartridgeTypetextField.setBounds(250, 150, 200, 40);
		otherCartridgeTypetextField.setVisible(false);
		generalFireJPanel.add(otherCartridgeTypetextField);
		otherMakeDetaillabel = new JLabel("<html><body>" + resourceBundle.getString("otherCartridgeTypelabelDetail")
				+ "<font color='red'>" + " *" + "</font></body></html>");
		otherMakeDetaillabel.setBounds(500, 70, 200, 40);
		otherMakeDetaillabel.setVisible(false);
		generalFireJPanel.add(otherMakeDetaillabel);
		otherMakeDetailtextField.setBounds(700, 40, 150, 20);
		otherMakeDetailtextField.setVisible(false);
		generalFireJPanel.add(otherMakeDetailtextField);
		otherBoreDetaillabel = new JLabel("<html><body>" + resourceBundle.getString("otherCartridgeTypelabelDetail")
				+ "<font color='red'>" + " *" + "</font></body></html>");
		otherBoreDetaillabel.setBounds(500, 100, 200, 40);
		otherBoreDetaillabel.setVisible(false);
		generalFireJPanel.add(otherBoreDetaillabel);
		otherBoreDetailtextField.setBounds(700, 100, 150, 20);
		otherBoreDetailtextField.setVisible(false);
		generalFireJPanel.add(otherBoreDetailtextField);
		// c counts combos and t counts text fields across the single pass over the label keys.
		int c = 0;
		int t = 0;
		for (int i = 0; i < jlabelString.length; i++) {
			// Left labels sit at x 5, y 30*i, 40 pixels high. Labels 1 to 4 carry the red star,
			// matching the four combos that saveFirArms checks first (made, category, type, sub
			// type).
			if (i > 0 && i < 9) {
				if (i == 1 || i == 2 || i == 3 || i == 4) {
					jlabel[i] = new JLabel("<html><body>" + resourceBundle.getString(jlabelString[i])
							+ "<font color='red'>" + " *" + "</font></body></html>");
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(resourceBundle.getString(jlabelString[i]));
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// The upload row is moved to y 300 and hidden, together with its file-name
					// field and Browse button.
					if (i == 8) {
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
					// Label 7 is split over several lines.
					if (i == 7) {
						jlabel[i].setText(SearchPropertyInformationForSeizureForm
								.convertToMultiline(resourceBundle.getString(jlabelString[i])));
					}
				}
			}
			// Right labels 9 to 15 sit at x 500, y 30*(i-8). Label 10 (model) carries the star for
			// the model check in saveFirArms.
			if (i >= 9 && i <= 15) {
				if (i == 10) {
					jlabel[i] = new JLabel("<html><body>" + resourceBundle.getString(jlabelString[i])
							+ "<font color='red'>" + " *" + "</font></body></html>");
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(resourceBundle.getString(jlabelString[i]));
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());					
				}
				// The maker (i=9) and bore (i=11) combos go to slots 5 and 6 because c is already
				// 4 after the left column's first four combos. They sit 10 pixels below their
				// label's top, so the bore combo is at y 100.
				if (i == 9 || i == 11) {

					generalFireJCB[c + 1] = new JComboBox<>();
					generalFireJPanel.add(generalFireJCB[c + 1]);
					generalFireJCB[c + 1].setBounds(700, 30 * (i - 8) + 10, 150, 20);
					generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c++;
				}

				// Right text fields: model in slot 2 at y 70, then quantity, identification marks,
				// insurer and certificate number in slots 3 to 6 at y 130 to 220.
				if (i == 10 || (i >= 12 && i <= 15)) {

					generalFireTxtFld[t] = new JTextField();
					generalFireJPanel.add(generalFireTxtFld[t]);
					generalFireTxtFld[t].setBounds(700, 30 * (i - 8) + 10, 150, 20);
					generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					t++;
				}

			}
			// Left combos for i=0 to 3 sit at y 30*(i+2)+10, beside label i+2. Slot 0 (category)
			// is at y 70, next to the category label at 60. Slot 3 (made) is moved up to y 40,
			// beside label 1.
			if (i >= 0 && i <= 3) {

				generalFireJCB[c] = new JComboBox<>();
				generalFireJPanel.add(generalFireJCB[c]);
				generalFireJCB[c].setBounds(250, 30 * (i + 2) + 10, 150, 20);
				generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (i == 3) {
					generalFireJCB[c].setBounds(250, 40, 150, 20);
				}
				c++;
			}
			// Weapon number (slot 0, y 190) and lost/stolen value (slot 1, y 220) are placed
			// beside labels 6 and 7.
			if (i == 5 || i == 6) {

				generalFireTxtFld[t] = new JTextField();
				generalFireJPanel.add(generalFireTxtFld[t]);
				generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				t++;
			}

		}

		// The country-of-design combo takes the free slot 4 at y 160, beside label 5.
		generalFireJCB[4] = new JComboBox<>();
		generalFireJPanel.add(generalFireJCB[4]);
		generalFireJCB[4].setBounds(250, 160, 150, 20);
		generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Recovered-value row at y 240 to 250. Its label is a final local because the sub-type
		// listener moves it.
		final JLabel estimatedRecoveredLabel = new JLabel(resourceBundle.getString("Invest_Estimated_Value_seized_recovered"));
		estimatedRecoveredLabel.setText(SearchPropertyInformationForSeizureForm
				.convertToMultiline(resourceBundle.getString("Invest_Estimated_Value_seized_recovered")));
		estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalFireJPanel.add(estimatedRecoveredLabel);
		estimatedRecoveredLabel.setBounds(5, 240, 200, 40);
		estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		estimatedRecoveredTextField = new JTextField();
		generalFireJPanel.add(estimatedRecoveredTextField);
		estimatedRecoveredTextField.setBounds(250, 250, 150, 20);
		estimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		estimatedRecoveredTextField.setEditable(false);
		
		// Hidden description row at y 330. The area becomes editable once a file is chosen.
		final JLabel fileDesc = new JLabel(resourceBundle.getString("Invest_Description"));
		fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDesc.setVisible(false);
		generalFireJPanel.add(fileDesc);
		fileDesc.setBounds(5, 330, 200, 20);
		fileDescriptionArea.setWrapStyleWord(true);
		fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDescriptionArea.setLineWrap(true);
		fileDescriptionArea.setWrapStyleWord(true);
		fileDescriptionArea.setEditable(false);
		final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
		generalFireJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setVisible(false);
		fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
		// Choose a file to upload
		generalFireBrowseBtn.addActionListener(new ActionListener() {
			// A new chooser is created on every click, so it opens in the default directory each
			// time. The parent frame passed to it is not shown.
			final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
			JFileChooser mlcFileChooser;
			@Override
			public void actionPerformed(final ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireBrowseBtn");
				int retVal;
				try {
					mlcFileChooser = new JFileChooser();
					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					retVal = mlcFileChooser.showDialog(firContentUploadFileFrame,
							resourceBundle.getString("FIR_Open"));
					firContentUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
					// Only an approved file that passes validateFile is kept, together with its
					// directory.
					if ((retVal == JFileChooser.APPROVE_OPTION)
							&& cctnsofflineValidation.validateFile(mlcFileChooser.getSelectedFile())) {
						poiArmsFile = mlcFileChooser.getSelectedFile();
						poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();

						if (poiArmsFile.getPath() != null) {
							fileTypeTextField.setText(poiArmsFile.getName());
							fileDescriptionArea.setEditable(true);
						}
					}
				} catch (final Exception ex) {
					ex.printStackTrace();
				}

			}

		});
		int buttonXOffset = 0;

		// Save, Clear and Close buttons at x 630, 715 and 800, y 370.
		for (int i = 0; i < 3; i++) {
			generalFireJBtn[i] = new JButton(resourceBundle.getString(btnString[i]));
			generalFireJPanel.add(generalFireJBtn[i]);
			generalFireJBtn[i].setBounds(630 + buttonXOffset, 370, 80, 25);
			generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
			generalFireJBtn[i].setForeground(Color.decode("#13376c"));			
			buttonXOffset = buttonXOffset + 85;
		}

		// Load combo box values
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		
		// Category names are listed in map order behind the placeholder. The type and sub-type
		// combos start with only the placeholder.
		generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for (Object values : propertyGeneralFireCategoryMap.values()) {			
			generalFireJCB[0].addItem(values);
		}
		generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Category listener: for each item event that has a selection, loads the types of the
		// chosen category and refills the type combo with a tooltip renderer. Refilling the type
		// combo fires the type listener, which in turn refills the sub-type combo.
		generalFireJCB[0].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");
				if (generalFireJCB[0].getSelectedItem() != null) {
					String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String fireArmCode = view.getKeyForValue(propertyGeneralFireCategoryMap, fireArmValue);

					try {
						propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo.loadFireArmTypeComboItem(
								CCTNSAPP.getLoggedInUserDto(), fireArmCode);
					} catch (final SQLException sqle) {
						jalvoviaLogger.log(JalvoviaLogger.ERROR, sqle);
					}

					generalFireJCB[1].removeAllItems();
					generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					for (Object values : propertyGeneralFireArmsTypeMap.values()) {
						generalFireJCB[1].addItem(values);
						generalFireJCB[1].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));
					}
				}

			}
		});
		// Type listener: loads the sub types for the selected type's code and refills the sub-type
		// combo behind the placeholder.
		generalFireJCB[1].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");
				if (generalFireJCB[1].getSelectedItem() != null) {
					String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String fireArmCode = view.getKeyForValue(propertyGeneralFireArmsTypeMap, fireArmValue);
					try {
						propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo
								.loadFireArmSubTypeComboItem(fireArmCode, CCTNSAPP.getLoggedInUserDto());
					} catch (final SQLException sqle) {
						sqle.printStackTrace();
					}
					generalFireJCB[2].removeAllItems();
					generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					for (Object values : propertyGeneralFireArmsSubTypeMap.values()) {
						generalFireJCB[2].addItem(values);
					}
				}
			}
		});
		// The made, country (sorted), maker and bore combos load once per build, each behind the
		// placeholder.
		generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMadeMap.values()) {
			generalFireJCB[3].addItem(values);

		}
		generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		List countryDesignList = new ArrayList<String>(propertyGeneralFireCountryDesignMap.values());
		TreeSet<String> sortedCountryTreeSet = new TreeSet<String>(countryDesignList);
		Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
		for (int i = 0; i < sortedCountryArrayObject.length; i++) {
			generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
		}
		generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo
				.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMakerMap.values()) {
			generalFireJCB[5].addItem(values);
		}
		generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireBoreMap = jalvoviaGenericUtilityBo.loadFireArmsBoreCmboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireBoreMap.values()) {
			generalFireJCB[6].addItem(values);
		}
		
		// Bore listener: lays out the right column for the current maker/bore combination. Each
		// visible "other" row pushes the rows below it down 30 pixels. For example, the quantity
		// label sits at 120 with neither row shown, at 150 with one and at 180 with both. Bore key
		// 7 shows the other-bore row, and maker key 26 is the second factor.
		generalFireJCB[6].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {

				if (generalFireJCB[6].getSelectedItem() != null
						|| "".equals(generalFireJCB[6].getSelectedItem())||generalFireJCB[5].getSelectedItem() != null
						|| "".equals(generalFireJCB[5].getSelectedItem())) {
					int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireBoreMap,
							generalFireJCB[6].getSelectedItem().toString()));
					if (key == 7) {
						int key2 = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireMakerMap,
								generalFireJCB[5].getSelectedItem().toString()));
						if (key2 == 26) {
							jlabel[12].setBounds(500, 180, 200, 40);
							jlabel[13].setBounds(500, 210, 200, 40);
							jlabel[14].setBounds(500, 240, 200, 40);
							jlabel[15].setBounds(500, 270, 200, 40);
							generalFireTxtFld[3].setBounds(700, 190, 150, 20);
							generalFireTxtFld[4].setBounds(700, 220, 150, 20);
							generalFireTxtFld[5].setBounds(700, 250, 150, 20);
							generalFireTxtFld[6].setBounds(700, 280, 150, 20);
							otherBoreDetaillabel.setBounds(500, 155, 200, 40);
							otherBoreDetaillabel.setVisible(true);
							otherBoreDetailtextField.setBounds(700, 160, 150, 20);
							otherBoreDetailtextField.setVisible(true);
						} else {
							jlabel[12].setBounds(500, 150, 200, 40);
							jlabel[13].setBounds(500, 180, 200, 40);
							jlabel[14].setBounds(500, 210, 200, 40);
							jlabel[15].setBounds(500, 240, 200, 40);
							generalFireTxtFld[3].setBounds(700, 160, 150, 20);
							generalFireTxtFld[4].setBounds(700, 190, 150, 20);
							generalFireTxtFld[5].setBounds(700, 220, 150, 20);
							generalFireTxtFld[6].setBounds(700, 250, 150, 20);
							otherBoreDetaillabel.setBounds(500, 125, 200, 40);
							otherBoreDetaillabel.setVisible(true);
							otherBoreDetailtextField.setBounds(700, 130, 150, 20);
							otherBoreDetailtextField.setVisible(true);
							otherMakeDetaillabel.setVisible(false);
							otherMakeDetailtextField.setVisible(false);
						}

					} else {
						int key2 = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireMakerMap,
								generalFireJCB[5].getSelectedItem().toString()));
						if (key2 == 26) {
							jlabel[12].setBounds(500, 150, 200, 40);
							jlabel[13].setBounds(500, 180, 200, 40);
							jlabel[14].setBounds(500, 210, 200, 40);
							jlabel[15].setBounds(500, 240, 200, 40);
							generalFireTxtFld[3].setBounds(700, 160, 150, 20);
							generalFireTxtFld[4].setBounds(700, 190, 150, 20);
							generalFireTxtFld[5].setBounds(700, 220, 150, 20);
							generalFireTxtFld[6].setBounds(700, 250, 150, 20);
							otherBoreDetaillabel.setBounds(500, 125, 200, 40);
							otherBoreDetaillabel.setVisible(false);
							otherBoreDetailtextField.setBounds(700, 130, 150, 20);
							otherBoreDetailtextField.setVisible(false);
						} else {
							jlabel[12].setBounds(500, 120, 200, 40);
							jlabel[13].setBounds(500, 150, 200, 40);
							jlabel[14].setBounds(500, 180, 200, 40);
							jlabel[15].setBounds(500, 210, 200, 40);
							generalFireTxtFld[3].setBounds(700, 130, 150, 20);
							generalFireTxtFld[4].setBounds(700, 160, 150, 20);
							generalFireTxtFld[5].setBounds(700, 190, 150, 20);
							generalFireTxtFld[6].setBounds(700, 220, 150, 20);
							otherBoreDetaillabel.setBounds(500, 95, 200, 40);
							otherBoreDetaillabel.setVisible(false);
							otherBoreDetailtextField.setBounds(700, 100, 150, 20);
							otherBoreDetailtextField.setVisible(false);
						}

					}

				}

			}
		});
		
		// Maker listener: applies the same layout rules from the maker side. Maker key 26 shows
		// the other-make row at y 65 to 70 and moves model and bore down by 30. The listener reads
		// the bore combo's selection, so the bore combo must already hold items.
		generalFireJCB[5].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {

				if (generalFireJCB[5].getSelectedItem() != null
						|| "".equals(generalFireJCB[5].getSelectedItem())) {
					
					int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireMakerMap,
							generalFireJCB[5].getSelectedItem().toString()));
					int key2 = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireBoreMap,
							generalFireJCB[6].getSelectedItem().toString()));
					if (key == 26) {
						if (key2 == 7) {
							jlabel[10].setBounds(500, 90, 200, 40);
							jlabel[11].setBounds(500, 120, 200, 40);
							jlabel[12].setBounds(500, 180, 200, 40);
							jlabel[13].setBounds(500, 210, 200, 40);
							jlabel[14].setBounds(500, 240, 200, 40);
							jlabel[15].setBounds(500, 270, 200, 40);
							generalFireTxtFld[2].setBounds(700, 100, 150, 20);
							generalFireJCB[6].setBounds(700, 130, 150, 20);
							generalFireTxtFld[3].setBounds(700, 190, 150, 20);
							generalFireTxtFld[4].setBounds(700, 220, 150, 20);
							generalFireTxtFld[5].setBounds(700, 250, 150, 20);
							generalFireTxtFld[6].setBounds(700, 280, 150, 20);
							otherBoreDetaillabel.setBounds(500, 155, 200, 40);
							otherBoreDetailtextField.setBounds(700, 160, 150, 20);
							otherMakeDetaillabel.setBounds(500, 65, 200, 40);
							otherMakeDetaillabel.setVisible(true);
							otherMakeDetailtextField.setBounds(700, 70, 150, 20);
							otherMakeDetailtextField.setVisible(true);
						} else {
							jlabel[10].setBounds(500, 90, 200, 40);
							jlabel[11].setBounds(500, 120, 200, 40);
							jlabel[12].setBounds(500, 150, 200, 40);
							jlabel[13].setBounds(500, 180, 200, 40);
							jlabel[14].setBounds(500, 210, 200, 40);
							jlabel[15].setBounds(500, 240, 200, 40);
							generalFireJCB[6].setBounds(700, 130, 150, 20);
							generalFireTxtFld[2].setBounds(700, 100, 150, 20);
							generalFireTxtFld[3].setBounds(700, 160, 150, 20);
							generalFireTxtFld[4].setBounds(700, 190, 150, 20);
							generalFireTxtFld[5].setBounds(700, 220, 150, 20);
							generalFireTxtFld[6].setBounds(700, 250, 150, 20);
							otherMakeDetaillabel.setBounds(500, 65, 200, 40);
							otherMakeDetaillabel.setVisible(true);
							otherMakeDetailtextField.setBounds(700, 70, 150, 20);
							otherMakeDetailtextField.setVisible(true);
						}
					} else {
						if (key2 == 7) {
							jlabel[10].setBounds(500, 60, 200, 40);
							jlabel[11].setBounds(500, 90, 200, 40);
							jlabel[12].setBounds(500, 150, 200, 40);
							jlabel[13].setBounds(500, 180, 200, 40);
							jlabel[14].setBounds(500, 210, 200, 40);
							jlabel[15].setBounds(500, 240, 200, 40);
							generalFireJCB[6].setBounds(700, 100, 150, 20);
							generalFireTxtFld[2].setBounds(700, 70, 150, 20);
							generalFireTxtFld[3].setBounds(700, 160, 150, 20);
							generalFireTxtFld[4].setBounds(700, 190, 150, 20);
							generalFireTxtFld[5].setBounds(700, 220, 150, 20);
							generalFireTxtFld[6].setBounds(700, 250, 150, 20);
							otherBoreDetaillabel.setBounds(500, 125, 200, 40);
							otherBoreDetailtextField.setBounds(700, 130, 150, 20);
							otherMakeDetaillabel.setBounds(500, 35, 200, 40);
							otherMakeDetaillabel.setVisible(false);
							otherMakeDetailtextField.setBounds(700, 40, 150, 20);
							otherMakeDetailtextField.setVisible(false);
						} else {
							jlabel[10].setBounds(500, 60, 200, 40);
							jlabel[11].setBounds(500, 90, 200, 40);
							jlabel[12].setBounds(500, 120, 200, 40);
							jlabel[13].setBounds(500, 150, 200, 40);
							jlabel[14].setBounds(500, 180, 200, 40);
							jlabel[15].setBounds(500, 210, 200, 40);
							generalFireJCB[6].setBounds(700, 100, 150, 20);
							generalFireTxtFld[2].setBounds(700, 70, 150, 20);
							generalFireTxtFld[3].setBounds(700, 130, 150, 20);
							generalFireTxtFld[4].setBounds(700, 160, 150, 20);
							generalFireTxtFld[5].setBounds(700, 190, 150, 20);
							generalFireTxtFld[6].setBounds(700, 220, 150, 20);
							otherMakeDetaillabel.setVisible(false);
							otherMakeDetailtextField.setVisible(false);
						}
					}

				}

			}
		});
		
		// Sub-type listener: sub-type key 40 shows the other-cartridge row at y 155 to 160 and
		// moves the country, weapon number, value, upload and recovered rows down 30. Any other
		// key hides the row and restores the default positions.
		generalFireJCB[2].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {

				if (generalFireJCB[2].getSelectedItem() != null
						|| "".equals(generalFireJCB[2].getSelectedItem())) {
					int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireArmsSubTypeMap,
							generalFireJCB[2].getSelectedItem().toString()));
					if (key == 40) {
						System.out.print("other cartirdfghgsa gcjhdsgc type");
						jlabel[5].setBounds(5, 180, 200, 40);
						jlabel[6].setBounds(5, 210, 200, 40);
						jlabel[7].setBounds(5, 240, 200, 40);
						jlabel[8].setBounds(5, 270, 200, 40);
						generalFireJCB[4].setBounds(250, 190, 150, 20);
						generalFireJCB[4].setVisible(true);
						generalFireTxtFld[0].setBounds(250, 220, 150, 20);
						generalFireTxtFld[1].setBounds(250, 250, 150, 20);
						estimatedRecoveredLabel.setBounds(5, 270, 200, 40);
						estimatedRecoveredTextField.setBounds(250, 280, 150, 20);
						otherCartridgeTypelabel.setBounds(5, 155, 200, 40);
						otherCartridgeTypelabel.setVisible(true);
						otherCartridgeTypetextField.setBounds(250, 160, 150, 20);
						otherCartridgeTypetextField.setVisible(true);
					} else {
						System.out.print("not in other cartirdfghgsa gcjhdsgc type");
						jlabel[5].setBounds(5, 150, 200, 40);
						jlabel[6].setBounds(5, 180, 200, 40);
						jlabel[7].setBounds(5, 210, 200, 40);
						jlabel[8].setBounds(5, 240, 200, 40);
						generalFireJCB[4].setBounds(250, 160, 150, 20);
						generalFireJCB[4].setVisible(true);
						generalFireTxtFld[0].setBounds(250, 190, 150, 20);
						generalFireTxtFld[1].setBounds(250, 220, 150, 20);
						estimatedRecoveredLabel.setBounds(5, 240, 200, 40);
						estimatedRecoveredTextField.setBounds(250, 250, 150, 20);
						otherCartridgeTypelabel.setVisible(false);
						otherCartridgeTypetextField.setVisible(false);
					}
				}

			}
		});

		// Validation message area
		validationArea = new JTextArea();
		// New message area for this form at y 450. The validators below report into it.
		validationArea.setBounds(10, 450, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setEditable(false);
		validationArea.setText(resourceBundle.getString("Alert_Message"));
		generalFireJPanel.add(validationArea);
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		// Key-press filters per field: alphanumeric with slash and hyphen for the weapon number,
		// numeric for value and quantity, and comma added as well for model, marks and insurance
		// text.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(generalFireTxtFld[0],
				resourceBundle.getString("Invest_Weapon_Number(ifany)"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1],
				resourceBundle.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[2],
				resourceBundle.getString("Invest_Model"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[3], resourceBundle.getString("Invest_Quantity"),
				validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[4],
				resourceBundle.getString("Invest_Special_marks_of_identification"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5],
				resourceBundle.getString("Invest_Name_of_Insurance_company"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6],
				resourceBundle.getString("Invest_Insurance_certificate_No"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(fileDescriptionArea,
				resourceBundle.getString("Invest_Description"), validationArea);
		// Length limits, for example 30 characters for the weapon number and 200 for
		// identification marks.
		generalFireTxtFld[0].setDocument(new LimitedDocument(30, validationArea));
		generalFireTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
		generalFireTxtFld[2].setDocument(new LimitedDocument(50, validationArea));
		generalFireTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
		generalFireTxtFld[4].setDocument(new LimitedDocument(200, validationArea));
		generalFireTxtFld[5].setDocument(new LimitedDocument(60, validationArea));
		generalFireTxtFld[6].setDocument(new LimitedDocument(30, validationArea));

		// For amount field format
		generalFireTxtFld[1].addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				// Same money formatting as the automobile value: bare digits in a 15-character
				// document while the field has focus, and formatted text in a 20-character
				// document afterwards.
				if (generalFireTxtFld[1].getText().trim().replaceAll(",", "").length() != 15) {
					String value = generalFireTxtFld[1].getText().trim().replaceAll(",", "");
					generalFireTxtFld[1].setDocument(new LimitedDocument(15));
					generalFireTxtFld[1].setText(value);
				}

			}

			@Override
			public void focusLost(FocusEvent e) {
				if (!generalFireTxtFld[1].getText().trim().isEmpty()) {
					String formatedValue = new ViewUtils()
							.formatCurrency(generalFireTxtFld[1].getText().replaceAll(",", ""));
					generalFireTxtFld[1].setDocument(new LimitedDocument(20));
					generalFireTxtFld[1].setText(formatedValue);
				}

			}

		});
		// Save uses the same three paths as the automobile form. The two helpers differ:
		// firArmsAddRow overwrites the selected table row while firArmAddRow appends a new row, so
		// edits use the first and new items the second.
		generalFireJBtn[0].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				POIFireArmsDto pOIFireArmsDto = null;
				String isFromFIR = null;
				if (isEdit) {
					// In edit mode the row of commonList is cast to POIFireArmsDto.
					pOIFireArmsDto = (POIFireArmsDto) commonList.get(rowSelected);
				}
				if (isEdit && pOIFireArmsDto.getPoiArmsFileUploadedDTO() != null
						&& pOIFireArmsDto.getPoiArmsFileUploadedDTO().getUploadedFileBlob() != null) {
					poiBlob = pOIFireArmsDto.getPoiArmsFileUploadedDTO().getUploadedFileBlob();
				}
				if (isEdit) {

					propInformationComboBox.setEnabled(false);
					isFromFIR = pOIFireArmsDto.getIsFireArmFromFIR();
					if (pOIFireArmsDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
						POIFireArmsDto pOIFireArmsDtoNew = new POIFireArmsDto();
						pOIFireArmsDtoNew.setIsFireArmFromFIR(isFromFIR);
						pOIFireArmsDtoNew.setNatureOfPropertyId(pOIFireArmsDto.getNatureOfPropertyId());
						pOIFireArmsDtoNew.setPropertyBelongsId(pOIFireArmsDto.getPropertyBelongsId());
						pOIFireArmsDtoNew.setDisposalOfPerishable(pOIFireArmsDto.getDisposalOfPerishable());
						pOIFireArmsDtoNew.setKeepingValuable(pOIFireArmsDto.getKeepingValuable());
						pOIFireArmsDtoNew.setIdentificationReq(pOIFireArmsDto.getIdentificationReq());
						pOIFireArmsDtoNew.setSignatureObtained(pOIFireArmsDto.getSignatureObtained());
						pOIFireArmsDtoNew.setRemarks(pOIFireArmsDto.getRemarks());
						pOIFireArmsDtoNew.setSeizureNumber(pOIFireArmsDto.getSeizureNumber());
						saveFirArms(pOIFireArmsDtoNew, poiBlob);
						// Set after saveFirArms, so the stored values win over those read from the
						// header.
						pOIFireArmsDtoNew.setActionTaken(pOIFireArmsDto.getActionTaken());
						pOIFireArmsDtoNew.setPerishableRadioButton(pOIFireArmsDto.getPerishableRadioButton());
						// Check if new record is edited then will not add.
						if ((pOIFireArmsDto != pOIFireArmsDtoNew) && pOIFireArmsDtoNew.getIsFireArmsSavedBtnClicked()) {
							pOIFireArmsDto.setRecordStatusFlag("D");
							pOIFireArmsDtoNew.setRecordStatusFlag("N");
							commonList.set(rowSelected, pOIFireArmsDtoNew);
							crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDtoNew);
							firArmsAddRow(pOIFireArmsDtoNew);
						}
					} else if (pOIFireArmsDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
						// In-place edit: the stored DTO keeps its position in commonList and only
						// the table row is rewritten.
						saveFirArms(pOIFireArmsDto, poiBlob);
						firArmsAddRow(pOIFireArmsDto);
					}
				} else if (!isEdit) {
					POIFireArmsDto pOIFireArmsDtoNew = new POIFireArmsDto();
					pOIFireArmsDtoNew.setRecordStatusFlag("N");
					saveFirArms(pOIFireArmsDtoNew, poiBlob);
					// The new DTO is appended to the crime DTO and commonList only after
					// saveFirArms has set the saved flag.
					if (pOIFireArmsDtoNew.getIsFireArmsSavedBtnClicked()) {
						crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDtoNew);
						commonList.add(pOIFireArmsDtoNew);
						firArmAddRow(pOIFireArmsDtoNew);
					}

				}

			}
		});
		// Clear button
		generalFireJBtn[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[1]");
				// Asks for confirmation first. All seven combos then return to their first entry,
				// which fires the cascading listeners. The text fields, upload name, description
				// and header perishable and action fields are emptied, while the "other" detail
				// fields keep their text.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Invest_ARMS_AND_AMMUNITION"));
				if (choice == JOptionPane.YES_OPTION) {
					for (int i = 0; i < generalFireJCB.length; i++) {
						generalFireJCB[i].setSelectedIndex(0);
					}
					generalFireTxtFld[0].setText("");
					generalFireTxtFld[0].setText("");
					generalFireTxtFld[1].setText("");
					generalFireTxtFld[2].setText("");
					generalFireTxtFld[3].setText("");
					generalFireTxtFld[4].setText("");
					generalFireTxtFld[5].setText("");
					generalFireTxtFld[6].setText("");
					fileTypeTextField.setText("");
					fileDescriptionArea.setText("");
					fileDescriptionArea.setEditable(false);
					perishableButtonGroup.clearSelection();
					actionTakenTextField.setText(null);
					actionTakenTextField.setEditable(false);
				}
			}
		});

		// Close through the shared confirmation helper.
		generalFireJBtn[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[2]");
				ViewUtils.closePopup(propInfoJFrame,
						resourceBundle.getString("FIR_Propety_Information"));
			}
		});
		// Add indexed component in policy
		policy.addIndexedComponent(generalFireJCB[0]);
		// The sequence follows these calls, not screen position: the other-cartridge field follows
		// the made combo, and the other-make and other-bore fields come near the end.
		policy.addIndexedComponent(generalFireJCB[1]);
		policy.addIndexedComponent(generalFireJCB[2]);
		policy.addIndexedComponent(generalFireJCB[3]);
		policy.addIndexedComponent(otherCartridgeTypetextField);
		policy.addIndexedComponent(generalFireJCB[4]);
		policy.addIndexedComponent(generalFireTxtFld[0]);
		policy.addIndexedComponent(generalFireTxtFld[1]);
		policy.addIndexedComponent(generalFireJCB[5]);
		policy.addIndexedComponent(generalFireTxtFld[2]);
		policy.addIndexedComponent(generalFireJCB[6]);
		policy.addIndexedComponent(generalFireTxtFld[3]);
		policy.addIndexedComponent(generalFireTxtFld[4]);
		policy.addIndexedComponent(generalFireTxtFld[5]);
		policy.addIndexedComponent(otherMakeDetailtextField);
		policy.addIndexedComponent(generalFireTxtFld[6]);
		policy.addIndexedComponent(otherBoreDetailtextField);
		policy.addIndexedComponent(generalFireJBtn[0]);
		policy.addIndexedComponent(generalFireJBtn[1]);
		policy.addIndexedComponent(generalFireJBtn[2]);

		// Installs the fire-arm focus order on the dialog.
		propInfoJFrame.setFocusTraversalPolicy(policy);

	}
	/**
	 * Updates an existing row after a fire-arm edit. Columns 1 to 3 are written to the row
	 * selected in propertyDetailTable, so that table needs a selection. A null, empty or "0" value
	 * blanks column 3 of rowSelected instead.
	 */
	private void firArmsAddRow(POIFireArmsDto pOIFireArmsDto) {
		propertyOfInterestTableModel.setValueAt(crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(),propertyDetailTable.getSelectedRow(), 1);
		propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType(), propertyDetailTable.getSelectedRow(), 2);
		if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
				&& !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())
				&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
			propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue()),
					propertyDetailTable.getSelectedRow(), 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}
	}

    // propertyDetailTable must be set before choosing key 8, 10, 27 or 26.
    private void propertyOfInterestYesClicked() throws SQLException {

        // Builds the shared header: category, nature, belongs-to, perishable choice with action
        // taken, a header Clear button, and hidden disposal, identification, keeping and signature
        // rows. It then fills the three combos and installs the category listener that builds the
        // category panels.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");

        // The header panel joins the main panel here, at the 0,40 bounds set in the constructor.
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);

        propCategoryJPanel.setBackground(Color.WHITE);

        propInformationLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_Property_Category") + "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(propInformationLabel);
        propInformationLabel.setBounds(5, 0, 170, 20);
        propInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInformationLabel.setBackground(Color.WHITE);

        // Replaces the constructor's combo. The listener below is attached to this one, and the
        // helper classes receive it.
        propInformationComboBox = new JComboBox();
        propCategoryJPanel.add(propInformationComboBox);
        propInformationComboBox.setBounds(250, 0, 170, 20);
        propInformationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInformationComboBox.setBackground(Color.WHITE);

        natureOfPropertySeizedLabel = new JLabel(resourceBundle.getString("FIR_nature_of_property_seized"));
        propCategoryJPanel.add(natureOfPropertySeizedLabel);
        natureOfPropertySeizedLabel.setBounds(5, 22, 170, 20);
        natureOfPropertySeizedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedLabel.setBackground(Color.WHITE);

        natureOfPropertySeizedCombo = new JComboBox();
        propCategoryJPanel.add(natureOfPropertySeizedCombo);
        natureOfPropertySeizedCombo.setBounds(250, 22, 170, 20);
        natureOfPropertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedCombo.setBackground(Color.WHITE);

        propBelonglabel = new JLabel(resourceBundle.getString("FIR_Property_Belongs_to"));
        propCategoryJPanel.add(propBelonglabel);
        propBelonglabel.setBounds(5, 44, 170, 20);
        propBelonglabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelonglabel.setBackground(Color.WHITE);

        propBelongCombo = new JComboBox();
        propCategoryJPanel.add(propBelongCombo);
        propBelongCombo.setBounds(250, 44, 170, 20);
        propBelongCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelongCombo.setBackground(Color.WHITE);

        // The property-type label, perishable radios, action-taken label and action-taken field
        // are created hidden, and nothing here makes them visible.
        propertyTypeLabel = new JLabel(resourceBundle.getString("seizure_Property_Type"));
        propCategoryJPanel.add(propertyTypeLabel);
        propertyTypeLabel.setBounds(5, 66, 170, 20);
        propertyTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyTypeLabel.setBackground(Color.WHITE);
        propertyTypeLabel.setVisible(false);

        perishableRadioButton = new JRadioButton(resourceBundle.getString("seizure_Perishable"));
        propCategoryJPanel.add(perishableRadioButton);
        perishableRadioButton.setBounds(245, 66, 95, 20);
        perishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        perishableRadioButton.setBackground(Color.white);
        perishableRadioButton.setVisible(false);

        nonPerishableRadioButton = new JRadioButton(resourceBundle.getString("seizure_Non_Perishable"));
        propCategoryJPanel.add(nonPerishableRadioButton);
        nonPerishableRadioButton.setBounds(340, 66, 115, 20);
        nonPerishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nonPerishableRadioButton.setBackground(Color.white);
        nonPerishableRadioButton.setVisible(false);

        perishableButtonGroup = new ButtonGroup();
        perishableButtonGroup.add(perishableRadioButton);
        perishableButtonGroup.add(nonPerishableRadioButton);

        // Choosing either perishable option makes action taken editable and empties it. For this
        // reason the edit-fill methods select the radio before writing the stored action text.
        perishableRadioButton.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (e.getSource() == perishableRadioButton) {
                    if (perishableRadioButton.isSelected()) {
                        actionTakenTextField.setEditable(true);
                        actionTakenTextField.setText("");
                    }
                }

            }
        });

        nonPerishableRadioButton.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (e.getSource() == nonPerishableRadioButton) {
                    if (nonPerishableRadioButton.isSelected()) {
                        actionTakenTextField.setEditable(true);
                        actionTakenTextField.setText("");
                    }
                }

            }
        });

        actionTakenLabel = new JLabel(resourceBundle.getString("seizure_Action_Taken"));
        propCategoryJPanel.add(actionTakenLabel);
        actionTakenLabel.setBounds(5, 88, 170, 20);
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenLabel.setBackground(Color.WHITE);
        actionTakenLabel.setVisible(false);

        actionTakenTextField = new JTextField();
        propCategoryJPanel.add(actionTakenTextField);
        actionTakenTextField.setBounds(250, 88, 170, 20);
        actionTakenTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Action taken holds up to 500 characters and stays read-only until a perishable option is
        // chosen.
        actionTakenTextField.setDocument(new LimitedDocument(500));
        actionTakenTextField.setEditable(false);
        actionTakenTextField.setVisible(false);

        // Header Clear: after confirmation, resets nature and belongs-to to their first entry and
        // clears the perishable choice and action text. The category and the category panel are
        // left as they are.
        clearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        clearButton.setBackground(elBtnBgColor);
        clearButton.setForeground(elBtnFgColor);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBounds(450, 88, 70, 20);
        propCategoryJPanel.add(clearButton);

        clearButton.addActionListener((ActionEvent e) -> {
            int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Propety_Information"));
            if (choice == JOptionPane.YES_OPTION) {
                natureOfPropertySeizedCombo.setSelectedIndex(0);
                propBelongCombo.setSelectedIndex(0);
                perishableButtonGroup.clearSelection();
                actionTakenTextField.setText(null);


            }
        });

        // Setting DO_NOTHING_ON_CLOSE inside windowClosing suppresses JDialog's own close action,
        // which runs after the listeners, so ViewUtils.closePopup alone decides whether the dialog
        // closes.
        propInfoJFrame.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent wvt) {
                propInfoJFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                ViewUtils.closePopup(propInfoJFrame, resourceBundle.getString("FIR_Propety_Information"));
            }
        });

        // The tooltip mirrors the action text. From 30 characters up, MultiLineTooltips splits it
        // over several lines.
        actionTakenTextField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                int len2 = actionTakenTextField.getText().length();
                if (len2 >= 30) {
                    actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(actionTakenTextField.getText()));
                } else {
                    actionTakenTextField.setToolTipText(actionTakenTextField.getText());
                }
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                int len2 = actionTakenTextField.getText().length();
                if (len2 >= 30) {
                    actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(actionTakenTextField.getText()));
                } else {
                    actionTakenTextField.setToolTipText(actionTakenTextField.getText());
                }
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                int len2 = actionTakenTextField.getText().length();
                if (len2 >= 30) {
                    actionTakenTextField.setToolTipText(MultiLineTooltips.splitToolTip(actionTakenTextField.getText()));
                } else {
                    actionTakenTextField.setToolTipText(actionTakenTextField.getText());
                }
            }
        });

        // These rows are created hidden and serve only as shared widgets handed to the helper
        // classes.
        disposalLabel = new JLabel(resourceBundle.getString("FIR_Disposal_perishable_property"));
        propCategoryJPanel.add(disposalLabel);
        disposalLabel.setBounds(5, 75, 170, 20);
        disposalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalLabel.setBackground(Color.WHITE);
        disposalLabel.hide();

        disposalRadioButtonYes = new JRadioButton(resourceBundle.getString("Yes"));
        propCategoryJPanel.add(disposalRadioButtonYes);
        disposalRadioButtonYes.setBounds(250, 75, 50, 20);
        disposalRadioButtonYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalRadioButtonYes.hide();

        disposalRadioButtonNo = new JRadioButton(resourceBundle.getString("No"));
        propCategoryJPanel.add(disposalRadioButtonNo);
        disposalRadioButtonNo.setBounds(310, 75, 50, 20);
        disposalRadioButtonNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalRadioButtonNo.hide();

        dispGrp = new ButtonGroup();
        dispGrp.add(disposalRadioButtonYes);
        dispGrp.add(disposalRadioButtonNo);

        idReqLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Identification_Required") + "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(idReqLabel);
        idReqLabel.setBounds(430, 0, 170, 20);
        idReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idReqLabel.setBackground(Color.WHITE);
        idReqLabel.hide();

        identificationReqYesButton = new JRadioButton(resourceBundle.getString("Yes"));
        propCategoryJPanel.add(identificationReqYesButton);
        identificationReqYesButton.setBounds(620, 0, 50, 20);
        identificationReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationReqYesButton.hide();

        identificationReqNoButton = new JRadioButton(resourceBundle.getString("No"));
        propCategoryJPanel.add(identificationReqNoButton);
        identificationReqNoButton.setBounds(680, 0, 50, 20);
        identificationReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationReqNoButton.hide();

        idGrp = new ButtonGroup();
        idGrp.add(identificationReqYesButton);
        idGrp.add(identificationReqNoButton);

        keepingValueLabel = new JLabel(resourceBundle.getString("FIR_KeepingOfValuableProperty"));
        propCategoryJPanel.add(keepingValueLabel);
        keepingValueLabel.setBounds(430, 25, 170, 20);
        keepingValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValueLabel.setBackground(Color.WHITE);
        keepingValueLabel.hide();

        keepingValuablePropTextField = new JTextField();
        propCategoryJPanel.add(keepingValuablePropTextField);
        keepingValuablePropTextField.setBounds(620, 25, 170, 20);
        keepingValuablePropTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValuablePropTextField.setBackground(Color.WHITE);
        keepingValuablePropTextField.hide();

        // The label nests one HTML body inside another, and the red star marks it as required.
        sigLabel = new JLabel(new StringBuilder().append("<HTML><BODY>" + "<html><body>").append(resourceBundle.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty"))
                .append("<font color='red'> *</font></body></html>").append("</BODY></HTML>").toString());
        propCategoryJPanel.add(sigLabel);
        sigLabel.setBounds(430, 50, 170, 30);
        sigLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sigLabel.setBackground(Color.WHITE);
        sigLabel.hide();

        signatureObtainedPocketButton = new JRadioButton(resourceBundle.getString("Packet"));
        propCategoryJPanel.add(signatureObtainedPocketButton);
        signatureObtainedPocketButton.setBounds(620, 50, 90, 20);
        signatureObtainedPocketButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        signatureObtainedPocketButton.hide();

        signatureObtainedBodyButton = new JRadioButton(resourceBundle.getString("Body"));
        propCategoryJPanel.add(signatureObtainedBodyButton);
        signatureObtainedBodyButton.setBounds(715, 50, 50, 20);
        signatureObtainedBodyButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        signatureObtainedBodyButton.hide();

        keepingGrp = new ButtonGroup();
        keepingGrp.add(signatureObtainedPocketButton);
        keepingGrp.add(signatureObtainedBodyButton);
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Nature values are listed in map order behind the placeholder. The tooltip list holds the
        // same values without the placeholder.
        natureOfPropertySeizedCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        natureMap = jalvoviaGenericUtilityBo.loadPropertyNatureForCrime(CCTNSAPP.getLoggedInUserDto());
        for (Object value : natureMap.values()) {
            natureOfPropertySeizedCombo.addItem(value);
        }

        personalInfoRelationArrayList = new ArrayList<>(natureMap.values());
        natureOfPropertySeizedCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Belongs-to values are listed the same way, with their own tooltip list.
        propBelongCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        belongsMap = jalvoviaGenericUtilityBo.loadPropertyBelong(CCTNSAPP.getLoggedInUserDto());
        for (Object value : belongsMap.values()) {
            propBelongCombo.addItem(value);
        }

        personalInfoRelationArrayList = new ArrayList<>(belongsMap.values());
        propBelongCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Category names are sorted by a TreeSet and listed behind the placeholder, and the same
        // sorted list feeds the tooltip renderer.
        propInformationComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        List categoryVlaueMap = new ArrayList<>(propertyPOICategoriesMap.values());
        TreeSet sortedCategoriesTreeSet = new TreeSet<>(categoryVlaueMap);
        Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();

        List categoryVlaueList = new ArrayList<>();
        for (int i = 0; i < sortedCategoriesArray.length; i++) {
            propInformationComboBox.addItem(sortedCategoriesArray[i]);
            categoryVlaueList.add(sortedCategoriesArray[i]);
        }
        propInformationComboBox.setRenderer(new ComboBoxToolTip(categoryVlaueList, 1));

        // Acts only on SELECTED events, so each change is handled once. The name is mapped back to
        // its code, and the code chooses the panel index and builder: 4 fire arms, 9 automobile, 8
        // currency, 10 cultural, 11 document, 12 drugs, 13 electrical, 14 explosives, 17
        // jewellery, 0 other, 27 cyber crime, 26 wildlife. Any other code hides every panel.
        propInformationComboBox.addItemListener((ItemEvent e) -> {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                // Re-reads the combo from the event source, which is the same combo this listener
                // was added to.
                propInformationComboBox = (JComboBox) e.getSource();
                String category = (String) propInformationComboBox.getSelectedItem();

                int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, category));

                // Each branch shows its panel and resets it with addHeader. Most branches then
                // record the category name on the crime DTO's property record before building the
                // form.
                if (key == 4) {
                    updateCategoryJPanel(0);
                    addHeader(category, selectCategoryJPanel[0]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        // A SQLException from the builder is logged and the dialog stays open.
                        generalFireArmsSelected(commonList, selectCategoryJPanel[0], crimeDetailsDto);
                    } catch (SQLException ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 9) {
                    updateCategoryJPanel(1);
                    addHeader(category, selectCategoryJPanel[1]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        automobileSelected(commonList, selectCategoryJPanel[1], crimeDetailsDto);
                    } catch (SQLException sex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, sex);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 8) {
                    updateCategoryJPanel(2);
                    addHeader(category, selectCategoryJPanel[2]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        // The currency panel receives the table's current selection index, so
                        // propertyDetailTable must have a selection when this category is picked.
                        coinCurrencyPanel = new CoinCurrencyPanel(PropertyInformationSeizure.this, propInfoJFrame, commonList, propertyDetailTable.getSelectedRow());
                        JPanel panel1 = coinCurrencyPanel.getCurrencyPanel();
                        panel1.setBounds(0, 0, 1050, 500);
                        panel1.setBackground(Color.WHITE);
                        selectCategoryJPanel[2].add(panel1);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 10) {
                    updateCategoryJPanel(3);
                    addHeader(category, selectCategoryJPanel[3]);

                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);

                        culturalCommonPanel = new CulturalCommonPanel(selectCategoryJPanel[3], PropertyInformationSeizure.this, propInfoJFrame,
                                commonList, propertyDetailTable.getSelectedRow(), propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo,
                                perishableButtonGroup, actionTakenTextField);

                        // The common panel is asked for its panel with the value "CUL" and the
                        // current edit flag. The 3700-pixel-wide result sits in a 1000 by 300
                        // scroll pane below the header.
                        String value = "CUL";
                        JPanel panel1 = culturalCommonPanel.culturalCommonPanelforPOI(value, isEdit);
                        panel1.setPreferredSize(new Dimension(3700, 650));
                        panel1.setBackground(Color.WHITE);
                        selectCategoryJPanel[3].add(panel1);

                        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel1,
                                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                        otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
                        selectCategoryJPanel[3].add(otherDetailsUploadTableScrollPane);

                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 11) {
                    updateCategoryJPanel(4);
                    addHeader(category, selectCategoryJPanel[4]);
                    crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    propertyInformationSeizureTwo.documentSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[4], crimeDetailsDto,
                            propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                            disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                            signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);

                } else if (key == 12) {
                    updateCategoryJPanel(5);
                    addHeader(category, selectCategoryJPanel[5]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        propertyInformationSeizureTwo.drugsSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[5], crimeDetailsDto,
                                propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                                disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                                signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 13) {
                    updateCategoryJPanel(6);
                    addHeader(category, selectCategoryJPanel[6]);
                    crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    propertyInformationSeizureThree.electricalElectronicalSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[6], crimeDetailsDto,
                            propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                            disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                            signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);

                } else if (key == 14) {
                    updateCategoryJPanel(7);
                    addHeader(category, selectCategoryJPanel[7]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        propertyInformationSeizureThree.explosivesSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[7], crimeDetailsDto,
                                propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                                disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                                signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 17) {
                    updateCategoryJPanel(8);
                    addHeader(category, selectCategoryJPanel[8]);
                    try {
                        crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        // Unlike the currency and cultural panels, the jewellery panel receives
                        // rowSelected rather than the table's selection.
                        jewelleryCommonPanel = new JewelleryCommonPanel(selectCategoryJPanel[8], propertyInformation, propInfoJFrame,
                                commonList, rowSelected, propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo,
                                perishableButtonGroup, actionTakenTextField);
                        String value = "JEW";
                        JPanel panel1 = jewelleryCommonPanel.JewelleryCommonPanelforPOI(value, isEdit);
                        panel1.setPreferredSize(new Dimension(1550, 300));
                        panel1.setBackground(Color.WHITE);
                        selectCategoryJPanel[8].add(panel1);

                        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel1, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                        otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
                        selectCategoryJPanel[8].add(otherDetailsUploadTableScrollPane);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else if (key == 0
                        && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    // Code 0 is accepted only when the text is not the placeholder. This branch
                    // builds the other-property form through PropertyInformationSeizureThree.
                    updateCategoryJPanel(9);
                    addHeader(category, selectCategoryJPanel[9]);
                    crimeDetailsDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    propertyInformationSeizureThree.otherPropertySelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[9], crimeDetailsDto,
                            propInformationComboBox, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                            disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField,
                            signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, policy);

                } else if (key == 27
                        && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    updateCategoryJPanel(10);
                    addHeader(category, selectCategoryJPanel[10]);
                    // The cyber-crime panel builds itself from the constructor arguments,
                    // including this object and the edit flag. This branch does not store the
                    // category name.
                    cyberCrimePropertyPanel = new CyberCrimePropertyPanel(selectCategoryJPanel[10], propInfoJFrame, commonList,
                            propertyDetailTable.getSelectedRow(), propertyInformation.getClass(), propertyInformation, isEdit);

                } else if (key == 26) {
                    updateCategoryJPanel(11);
                    addHeader(category, selectCategoryJPanel[11]);
                    // The wildlife panel is built the same way, with this object and the edit
                    // flag.
                    wildLifeProperty = new WildLifePropertyCommonPanel(propInfoJFrame, selectCategoryJPanel[11],
                            commonList, propertyDetailTable.getSelectedRow(), propertyInformation.getClass(), propertyInformation, isEdit);

                } else {
                    // Hides all twelve panels. This is reached for codes that have no branch.
                    for (int i = 0; i < 12; i++) {
                        selectCategoryJPanel[i].setVisible(false);
                    }

                }
            }
        });

    }

	/**
	 * Shows the panel at index at 0,110, full width with a null layout inside propCategoryJPanel,
	 * and hides the others. For example, index 3 makes panel 3 visible and panels 0 to 2 and 4 to
	 * 11 invisible.
	 */
	private void updateCategoryJPanel(int index) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateCategoryJPanel(int index)");
		for (int i = 0; i < propertyCount; i++) {
			if (i == index) {
				selectCategoryJPanel[index].setBounds(0, 110, 1200, 1000);
				selectCategoryJPanel[index].setBackground(Color.white);
				propCategoryJPanel.add(selectCategoryJPanel[index]);
				selectCategoryJPanel[index].setVisible(true);
				selectCategoryJPanel[index].setLayout(null);
			}

			else
				selectCategoryJPanel[i].setVisible(false);
		}

	}
	/**
	 * Runs the automobile checks in a fixed order and stops at the first failure: type, make,
	 * chassis (3+ characters), engine (3+), registration place (2+), owner (2+), upload
	 * description, special identification and remarks (10+ each) and insurer (2+). Finally, each
	 * number whose Yes option is selected must be filled.
	 */
	public boolean validationAutomobile() {
		boolean flag = true;
		if (!cctnsofflineValidation.isComboSelected(
				automobileJCB[0], resourceBundle
				.getString("Invest_Type_of_Automobile"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(
				automobileJCB[1], resourceBundle
				.getString("Invest_Make(manufacturer)"))) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(
				3, resourceBundle.getString("Invest_Full_Chasis_No"),
				automobileTxtFld[6])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(3,
				resourceBundle.getString("Invest_Full_Engine_No_of_Vehicle"),
				automobileTxtFld[7])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
				resourceBundle.getString("Invest_Registration_Place(RTO)"),
				automobileTxtFld[5])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(
				2,
				resourceBundle.getString("Invest_Name_of_Registered_Owner_of_Vehicle"),
				automobileTxtFld[14])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(
				10,
				resourceBundle.getString("Invest_Description"),
				fileDescriptionArea)) {

			flag = false;
		}

		else if (!cctnsofflineValidation.minLengthValidationTextArea(
				10,
				(resourceBundle
						.getString("Invest_Special_Identification_Details")),
				automobileJTextArea[1])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(10,
				(resourceBundle.getString("Invest_Remarks")),
				automobileJTextArea[2])) {

			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(
				2,
				(resourceBundle.getString("Invest_Insurance_Company_Name")),
				automobileTxtFld[15])) {

			flag = false;
		} else if (automobileRadioButtonYes1.isSelected()
				&& !cctnsofflineValidation.validateEmpty(
						automobileTxtFld[3],
						resourceBundle
								.getString("Invest_Registration_Number_of_Vehicle"))) {

			flag = false;
		} else if (automobileRadioButtonYes2.isSelected()
				&& !cctnsofflineValidation.validateEmpty(
						automobileTxtFld[6],
						resourceBundle.getString("Invest_Full_Chasis_No"))) {

			flag = false;
		} else if (automobileRadioButtonYes3.isSelected()
				&& !cctnsofflineValidation
						.validateEmpty(
								automobileTxtFld[7],
								resourceBundle
										.getString("Invest_Full_Engine_No_of_Vehicle"))) {

			flag = false;
		}

		return flag;
	}
	/**
	 * When validation passes, copies the automobile form and header into the given DTO, marks it
	 * saved and disposes the dialog. On failure the DTO is left untouched and the dialog stays
	 * open. It returns crimeDetailsDto in every case, so callers check
	 * getIsAutomobileSavedBtnClicked instead of the result.
	 */
	public CrimeDetailsDto saveAutomobile(AutomobileDto automobileDto,Blob poiBlob) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				" Inside  save the auto mobile information ");
		if (commonValidation()) {
			if (validationAutomobile()) {
				
				//property information parameters

				automobileDto.setPropertyOfCategory((String) propInformationComboBox
						.getSelectedItem());

				// Header names are stored as text here and as codes a few lines below.
				automobileDto.setNatureOfProperty((String) natureOfPropertySeizedCombo
						.getSelectedItem());

				automobileDto.setPropertyBelongs((String) propBelongCombo
						.getSelectedItem());

				// With neither perishable option selected, the DTO keeps its previous perishable
				// value.
				if (perishableRadioButton.isSelected()) {
					automobileDto.setPerishableRadioButton("Y");
				}
				if (nonPerishableRadioButton.isSelected()) {
					automobileDto.setPerishableRadioButton("N");
				}

				automobileDto.setActionTaken(actionTakenTextField.getText());
				// Codes come from reverse lookups of the selected names in the header maps.
				automobileDto
						.setPropertyOfCategoryId(Integer.valueOf(
								new ViewUtils().getKeyForValue(
										propertyPOICategoriesMap,
										(String) propInformationComboBox
												.getSelectedItem())));

				automobileDto.setNatureOfPropertyId((Integer.valueOf(
						new ViewUtils().getKeyForValue(natureMap,
								(String) natureOfPropertySeizedCombo
										.getSelectedItem()))));

				automobileDto.setPropertyBelongsId((Integer.valueOf(
						new ViewUtils().getKeyForValue(belongsMap,
								(String) propBelongCombo.getSelectedItem()))));

				// Commas are stripped before saving, so "12,345" is stored as "12345"; a blank
				// field is stored as "".
				if (automobileTxtFld[0].getText() != null
						&& !"".equals(automobileTxtFld[0].getText())) {
					automobileDto
							.setAutomobileEstimatedRuppes(automobileTxtFld[0]
									.getText().replaceAll(",", ""));
				} else {
					automobileDto.setAutomobileEstimatedRuppes("");
				}

				if (automobileRecEstimatedTextField.getText() != null
						&& !"".equals(automobileRecEstimatedTextField.getText())) {
					automobileDto
							.setAutomobileEstimatedRecoveredValue(automobileRecEstimatedTextField
									.getText().replaceAll(",", ""));
				} else {
					automobileDto.setAutomobileEstimatedRecoveredValue("");

				}

				automobileDto.setTypeOfAutomobile(automobileJCB[0]
						.getSelectedItem().toString());

				// Index 0 is the placeholder, so the type, make and model ids are set only when a
				// real entry is chosen.
				if (automobileJCB[0].getSelectedIndex() != 0) {
					automobileDto.setTypeOfAutomobileId(Integer.parseInt((new ViewUtils()
							.getKeyForValue(propertyAutoMobileTypeMap,
									automobileJCB[0].getSelectedItem()
											.toString()))));
				}
				if (automobileJCB[1].getSelectedIndex() != 0) {
					automobileDto
							.setAutomobileManufacturerId(Integer.valueOf(
									new ViewUtils()
											.getKeyForValue(
													propertyAutoMobileMakeMap,
													automobileJCB[1]
															.getSelectedItem()
															.toString())));
				}

				if (automobileJCB[2].getSelectedIndex() != 0) {
					automobileDto.setAutomobileModelId((Integer.valueOf(
							new ViewUtils().getKeyForValue(
									propertyAutoMobileModelMap, automobileJCB[2]
											.getSelectedItem().toString()))));
				}
				// The variant id is looked up only when the make listener has loaded a non-empty
				// variant map.
				if (automobileVariantMap != null
						&& !automobileVariantMap.isEmpty()) {
					automobileDto.setAutomobileVariantId((Integer.valueOf(
							new ViewUtils().getKeyForValue(
									automobileVariantMap, variantComboBox
											.getSelectedItem().toString()))));
				}
				// Each Yes/No pair is stored as Y or N. An unanswered pair leaves the DTO's value
				// as it was.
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

				if (automobileJCB[3].getSelectedItem().toString() != null
						|| !(automobileJCB[3].getSelectedItem().toString())
								.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

					automobileDto.setAutomobileFuelId(Integer.valueOf(
							new ViewUtils().getKeyForValue(
									propertyAutoMobileFuelMap, automobileJCB[3]
											.getSelectedItem().toString())));
				}

				// The month/year text is split at "/" into the manufacture month and year ids.
				if (!automobileTxtFld[2].getText()
						.isEmpty()) {

					// manufacture date is entered as month/year
					String[] manufactureMnthYr = (automobileTxtFld[2]
							.getText()).split("/");

					automobileDto
							.setAutomobileManufacturerMonthId(Integer
									.parseInt(manufactureMnthYr[0]));
					automobileDto
							.setAutomobileManufacturerYearId(Integer
									.parseInt(manufactureMnthYr[1]));
				}

				// Utility is stored both as text and as a code.
				automobileDto.setAutomobileMVUtility(automobileJCB[4]
						.getSelectedItem().toString());

				if (automobileJCB[4].getSelectedItem().toString() != null
						|| !(automobileJCB[4].getSelectedItem().toString())
								.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

					automobileDto
							.setAutomobileMVUtilityId((Integer.valueOf(
									new ViewUtils()
											.getKeyForValue(
													propertyAutoMobileUtilityeMap,
													automobileJCB[4]
															.getSelectedItem()
															.toString()))));
				}

				// The block below stores colour, registration number and date, classification,
				// place, state, district, chassis, engine, licence, measurements, made, driver's
				// side, owner, insurance, the text areas, the saved flag and the upload.
				if ((automobileJCB[5].getSelectedItem()) != null
						|| !(automobileJCB[5].getSelectedItem())
								.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

					automobileDto.setAutomobileColorId(Integer
							.parseInt((new ViewUtils().getKeyForValue(
									propertyAutoMobileColoreMap, automobileJCB[5]
											.getSelectedItem().toString()))));

					automobileDto
							.setAutomobileRegistrationNo(automobileTxtFld[3]
									.getText());

					// Registration date text is trimmed and, when not blank, converted by
					// JalvoviaFormatUtils.getStringSqlDate.
					automobileRegistrationDate = automobileTxtFld[4].getText()
							.trim();

					if (!(automobileRegistrationDate.equals(""))) {

						automobileDto
								.setRegistrationDate(JalvoviaFormatUtils.getStringSqlDate(automobileRegistrationDate));
					}

					if (automobileJCB[6].getSelectedItem().toString() != null
							|| !(automobileJCB[6].getSelectedItem().toString())
							.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){

						automobileDto
								.setAutomobileClassificationId(Integer.valueOf(
										new ViewUtils()
												.getKeyForValue(
														propertyAutoMobileClassificationMap,
														automobileJCB[6]
																.getSelectedItem()
																.toString())));
					}
					automobileDto.setRegistrationPlace(automobileTxtFld[5]
							.getText());

					// State and licence ids are set only when something other than the placeholder
					// is chosen.
					if (automobileJCB[7].getSelectedItem() != null
							&& !(automobileJCB[7].getSelectedItem().toString())
									.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

						automobileDto
								.setAutomobileRegistrationStateId(Integer.valueOf(
										new ViewUtils().getKeyForValue(
												propertyAutoMobileStateMap,
												automobileJCB[7]
														.getSelectedItem()
														.toString())));
					}

					// The district id is set only when the district combo is past index 0.
					if (automobileJCB[8].getSelectedIndex() != 0) {

						automobileDto
								.setAutomobileReigistrationDistricId(Integer.valueOf(
										new ViewUtils()
												.getKeyForValue(
														propertyAutoMobileDistrictMap,
														automobileJCB[8]
																.getSelectedItem()
																.toString())));
					}
					automobileDto.setAutomobileChasisNo(automobileTxtFld[6]
							.getText());

					automobileDto.setAutomobileEngineNo(automobileTxtFld[7]
							.getText());

					if (automobileJCB[9].getSelectedItem() != null
							&& !(automobileJCB[9].getSelectedItem())
									.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

						automobileDto
								.setAutomobileLicenseClassId(Integer.valueOf(
										new ViewUtils()
												.getKeyForValue(
														propertyAutoMobileLicenseMap,
														automobileJCB[9]
																.getSelectedItem()
																.toString())));
					}

					// Each measurement is parsed to an integer only when its field is not blank.
					if (!automobileTxtFld[8].getText().trim().equals("")) {

						automobileDto
								.setAutomobileEngineCapacityCC(Integer.valueOf(
										automobileTxtFld[8].getText()));
					}

					if (!automobileTxtFld[9].getText()
							.trim().isEmpty()) {

						automobileDto.setAutomobileSeatCapacity(Integer
								.valueOf((automobileTxtFld[9].getText())));

					}
					if (!automobileTxtFld[10].getText()
							.trim().isEmpty()) {

						automobileDto
								.setAutomobileOverallLengthCM(Integer
										.valueOf(automobileTxtFld[10]
										.getText()));

					}
					if (!automobileTxtFld[11].getText()
							.trim().isEmpty()) {

						automobileDto.setAutomobileWheelbase(Integer
								.valueOf(automobileTxtFld[11].getText()));

					}

					if (!automobileTxtFld[12].getText()
							.trim().isEmpty()) {

						automobileDto
								.setautomobileULWWeight(Integer
										.parseInt((automobileTxtFld[12]
										.getText())));

					}

					if (!automobileTxtFld[13].getText()
							.trim().isEmpty()) {

						automobileDto
								.setAutomobileMaxCarryingCapacity(Integer
										.parseInt((automobileTxtFld[13]
										.getText())));

					}

					// Made is stored as the chosen text, placeholder included.
					automobileDto.setAutomobileMade(automobileJCB[10]
							.getSelectedItem().toString());

					if (automobileJCB[11].getSelectedItem().toString() != null
							&& !(automobileJCB[11].getSelectedItem().toString())
									.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

						automobileDto
								.setAutomobileDriverSide((Integer.valueOf(
										new ViewUtils()
												.getKeyForValue(
														automobileDriverSideMap,
														automobileJCB[11]
																.getSelectedItem()
																.toString()))));
					}

					automobileDto.setAutomobileRegisOwner((automobileTxtFld[14]
							.getText()));

					automobileDto
							.setAutomobileInsuranceCompanyName((automobileTxtFld[15]
									.getText()));

					automobileDto
							.setAutomobileInsuredCertificateNo((automobileTxtFld[16]
									.getText()));

					automobileDto.setAutomobileSlogan(automobileJTextArea[0]
							.getText());

					automobileDto
							.setAutomobileSpecialIdentification(automobileJTextArea[1]
									.getText());

					automobileDto.setAutomobileRemarks(automobileJTextArea[2]
							.getText());

					// Marks the DTO as saved. The Save handlers use this flag to decide whether to
					// add or replace it.
					automobileDto.setIsAutomobileSavedBtnClicked(true);
					
					
					// A file chosen in this dialog takes precedence, and otherwise the stored blob
					// of the edited record is carried over. Both cases attach the same upload DTO
					// instance.
					if(automobileFile!=null){
						
						automobileFileUploadDTO.setFile(automobileFile);
						
						automobileFileUploadDTO
								.setFileCurrentDirectory(automobileFileDirectory);

						automobileFileUploadDTO.setFileName(autoFileTypeTextField
								.getText());

						automobileFileUploadDTO
								.setFileUploadedDescription(fileDescriptionArea
										.getText());
						
						
						automobileDto
						.setAutomobileFileUploadedDTO(automobileFileUploadDTO);
					}else if(poiBlob!=null){
						
						automobileFileUploadDTO.setUploadedFileBlob(poiBlob);
						
						automobileFileUploadDTO
								.setFileCurrentDirectory(automobileFileDirectory);

						automobileFileUploadDTO.setFileName(autoFileTypeTextField
								.getText());

						automobileFileUploadDTO
								.setFileUploadedDescription(fileDescriptionArea
										.getText());
						
						
						automobileDto
						.setAutomobileFileUploadedDTO(automobileFileUploadDTO);
					}
					

					
					// The description is written again after the branches, onto the shared upload
					// DTO, even when neither branch attached it.
					if (fileDescriptionArea.getText() != null) {
						automobileFileUploadDTO
								.setFileUploadedDescription(fileDescriptionArea
										.getText());
					}

					// Disposing the dialog ends the modal setVisible call in the constructor.
					propInfoJFrame.dispose();
				}
			}
		}
		
		return crimeDetailsDto;
	}

	/**
	 * This method is used to add the row to the propertyOfInterest
	 * table after saving Automobile Property in popup window.
	 * @param automobileDto
	 */
	private void automobileAddRow(AutomobileDto automobileDto)
	{
		// Appends a row for a saved new automobile unless ViewUtils finds an existing row with the
		// same category, automobile type and nature. The row number is the current row count plus
		// one. The value column shows the formatted lost/stolen value, or a formatted empty string
		// when it is null, empty or "0".
		if(automobileDto.getPropertyOfCategory() != null && automobileDto.getTypeOfAutomobile() != null)
		{
			Vector existingRows = propertyOfInterestTableModel.getDataVector();  
			Vector dataToInsert = new ViewUtils().convertToVector(
					new Object[]{ automobileDto.getPropertyOfCategory(),
							automobileDto.getTypeOfAutomobile(),
							automobileDto.getNatureOfProperty()});
			boolean isDataPresent=new ViewUtils().isTableModelAlreadyContainsData(existingRows,dataToInsert);
			if(!isDataPresent){
				String value="";
				if(automobileDto.getAutomobileEstimatedRuppes()!=null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())
						&& !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
					value=String.valueOf(automobileDto.getAutomobileEstimatedRuppes());
				}
				propertyOfInterestTableModel.addRow(
						new Object[] {
								(propertyOfInterestTableModel.getRowCount()+1),
								crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(),
								automobileDto.getTypeOfAutomobile(),
								new ViewUtils().formatCurrency(value)});
				//Property information : if save btn click set flag true
				automobileDto.setDeleteFlag(true);
			}
		}
	}
	/**
	 * This method is used to save the fire arm details from the property tab
	 * @param pOIFireArmsDto
	 * @param poiBlob
	 * @return the crime details
	 */
	public CrimeDetailsDto saveFirArms(POIFireArmsDto pOIFireArmsDto,Blob poiBlob)
	{
		// Validates the fire-arm form in nested order: made, category, type, sub type, then the
		// model field check. Only when all pass does it copy form and header into the DTO, mark it
		// saved and dispose the dialog. It returns crimeDetailsDto in every case, so callers read
		// getIsFireArmsSavedBtnClicked.
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  generalFireJBtn[0]"); 
		JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();
		if(commonValidation())
		{
			if(jalvoviaOfflineValidation.isComboSelected(generalFireJCB[3],resourceBundle.getString("Invest_Made")))
			{
				if(jalvoviaOfflineValidation.isComboSelected(generalFireJCB[0],resourceBundle.getString("Invest_Category")))
					{
					if(jalvoviaOfflineValidation.isComboSelected(generalFireJCB[1],resourceBundle.getString("Invest_Type_of_Fire_Arm")))
					{
						if(jalvoviaOfflineValidation.isComboSelected(generalFireJCB[2],resourceBundle.getString("Invest_Sub_type_of_Fire_Arm")))
						{
							if(jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[2],resourceBundle.getString("Invest_Model")))
							{
								ViewUtils viewUtils=new ViewUtils();
								pOIFireArmsDto.setPropertyOfCategory( (String) propInformationComboBox.getSelectedItem());
								pOIFireArmsDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
								pOIFireArmsDto.setPropertyBelongs( (String) propBelongCombo.getSelectedItem());
								if(perishableRadioButton.isSelected()){
									pOIFireArmsDto.setPerishableRadioButton("Y");
								}
								if(nonPerishableRadioButton.isSelected()){
									pOIFireArmsDto.setPerishableRadioButton("N");
								}
								pOIFireArmsDto.setActionTaken(actionTakenTextField.getText());
								// Category, nature and belongs-to codes come from reverse lookups
								// of the selected names.
								pOIFireArmsDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String) propInformationComboBox.getSelectedItem())));
								pOIFireArmsDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String) natureOfPropertySeizedCombo.getSelectedItem())));
								pOIFireArmsDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap,(String) propBelongCombo.getSelectedItem())));
								pOIFireArmsDto.setFireArmsCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCategoryMap,(String)generalFireJCB[0].getSelectedItem())));
								pOIFireArmsDto.setFireArmsType(generalFireJCB[1].getSelectedItem().toString());
								// The type id is resolved only when the category listener has
								// loaded a type map.
								if(propertyGeneralFireArmsTypeMap != null)
									pOIFireArmsDto.setFireArmsTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,(String)generalFireJCB[1].getSelectedItem())));
								pOIFireArmsDto.setFireArmsSubType( String.valueOf(generalFireJCB[2].getSelectedItem()));
								if(!(generalFireJCB[2].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) || (generalFireJCB[2].getSelectedItem()!=null))
								{
									pOIFireArmsDto.setFireArmsSubTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsSubTypeMap,(String)generalFireJCB[2].getSelectedItem())));
									int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireArmsSubTypeMap,generalFireJCB[2].getSelectedItem().toString()));
									// The other-cartridge text is copied only for sub-type key 40,
									// the key that shows its row. Likewise, other-make goes with
									// maker key 26 and other-bore with bore key 7.
									if(key == 40)
									{	
										//other
										pOIFireArmsDto.setOtherCartridgesTypeDetail(otherCartridgeTypetextField.getText());
									}
								}
								if(!(generalFireJCB[3].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) || (generalFireJCB[3].getSelectedItem()!=null))
								{
									pOIFireArmsDto.setFireArmsMade(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMadeMap,(String)generalFireJCB[3].getSelectedItem())));
								}
								pOIFireArmsDto.setFireArmsCountryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCountryDesignMap,(String)generalFireJCB[4].getSelectedItem())));
								pOIFireArmsDto.setFireArmsWeaponNo(generalFireTxtFld[0].getText());
							
								// "0" and blank become "", and otherwise commas are stripped, so
								// "1,200" becomes "1200".
								if(generalFireTxtFld[1].getText()!=null && !"".equalsIgnoreCase(generalFireTxtFld[1].getText()) && !"0".equalsIgnoreCase(generalFireTxtFld[1].getText())){
									//This line is used to remove the comma from money format
									pOIFireArmsDto.setFireArmsEstimatedVlaue(generalFireTxtFld[1].getText().replaceAll(",", ""));
								}else{
									pOIFireArmsDto.setFireArmsEstimatedVlaue("");
								}
								//Common field for estimated recovered value
								if(estimatedRecoveredTextField.getText()!=null && !"".equalsIgnoreCase(estimatedRecoveredTextField.getText()) && !"0".equalsIgnoreCase(estimatedRecoveredTextField.getText())){
									//This line is used to remove the comma from money format
									pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(estimatedRecoveredTextField.getText().replaceAll(",", ""));
								}else{
									pOIFireArmsDto.setFireArmsEstimatedRecoveredValue("");
								}
								if(!(generalFireJCB[5].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) || (generalFireJCB[5].getSelectedItem()!=null))
								{
									pOIFireArmsDto.setFireArmsManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMakerMap,(String)generalFireJCB[5].getSelectedItem())));
									if((generalFireJCB[5].getSelectedItem()!=null) || ("".equals(generalFireJCB[5].getSelectedItem())))
									{
										int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireMakerMap,generalFireJCB[5].getSelectedItem().toString()));
										if(key == 26)
										{	
											//other
											pOIFireArmsDto.setOtherMakeDetail(otherMakeDetailtextField.getText());
										}	
									}
									
								}
								pOIFireArmsDto.setFireArmsModel(generalFireTxtFld[2].getText());
								pOIFireArmsDto.setFireArmsboreName((generalFireJCB[6].getSelectedItem().toString()));
								if(!generalFireJCB[6].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) || (generalFireJCB[6].getSelectedItem()!=null))
								{
									pOIFireArmsDto.setFireArmsBoreId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireBoreMap,(String)generalFireJCB[6].getSelectedItem())));
									if((generalFireJCB[6].getSelectedItem()!=null) || ("".equals(generalFireJCB[6].getSelectedItem())))
									{
										int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyGeneralFireBoreMap,generalFireJCB[6].getSelectedItem().toString()));
										if(key == 7)
										{	
											//other
											pOIFireArmsDto.setOtherBoreDetail(otherBoreDetailtextField.getText());
										}
									}
								}
								else
								{
									pOIFireArmsDto.setFireArmsBoreId(0);
									pOIFireArmsDto.setFireArmsboreName("");
								}
								// Quantity is parsed only when the field has text.
								if(generalFireTxtFld[3].getText()!=null && !"".equals(generalFireTxtFld[3].getText()))
								{
									pOIFireArmsDto.setFireArmsQuantity(Integer.parseInt(generalFireTxtFld[3].getText()));
								}
								pOIFireArmsDto.setFireArmsIdentity(generalFireTxtFld[4].getText());
								pOIFireArmsDto.setFireArmsInsuranceCompany(generalFireTxtFld[5].getText());
								pOIFireArmsDto.setFireArmsInsuranceNumber(generalFireTxtFld[6].getText());
								// The property type code stored is the same category code resolved
								// above.
								pOIFireArmsDto.setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap,(String) propInformationComboBox.getSelectedItem())));
								// A newly chosen file wins over the stored blob, and both paths
								// fill the same upload DTO.
								if(poiArmsFile!=null)
								{
									poiArmsFileUploadDTO.setFile(poiArmsFile);
									poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
									poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
									poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
									pOIFireArmsDto.setPoiArmsFileUploadedDTO(poiArmsFileUploadDTO);
								}
								else if( poiBlob !=null )
								{
									poiArmsFileUploadDTO.setUploadedFileBlob(poiBlob);
									poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
									poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
									poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
									pOIFireArmsDto.setPoiArmsFileUploadedDTO(poiArmsFileUploadDTO);
								}
								if(fileDescriptionArea.getText() !=null)
								{
									poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
								}
								pOIFireArmsDto.setIsFireArmsSavedBtnClicked(true);
								// The fire-arm category name becomes the item type shown in column
								// 2 of the table.
								pOIFireArmsDto.setFireArmsCategoryType((String) generalFireJCB[0].getSelectedItem());
								propInfoJFrame.dispose();
							}}}}}
		}
		return crimeDetailsDto;
	}
	/**
	 * This method is used to add the row to the propertyOfInterest
	 * table after saving FireArm Property in popup window.
	 * @param pOIFireArmsDto
	 */
	private void firArmAddRow(POIFireArmsDto pOIFireArmsDto)
	{
		// Appends a row for a new fire arm unless a row with the same category, fire-arm category
		// and nature exists. The value column shows the formatted lost/stolen value, or a
		// formatted empty string for null, empty or "0".
		Vector existingRows = propertyOfInterestTableModel.getDataVector();  
		Vector dataToInsert = new ViewUtils().convertToVector(
				new Object[]{ pOIFireArmsDto.getPropertyOfCategory(),
						pOIFireArmsDto.getFireArmsCategoryType(),
						pOIFireArmsDto.getNatureOfProperty()});
		boolean isDataPresent=new ViewUtils().isTableModelAlreadyContainsData(existingRows,dataToInsert);
		if(!isDataPresent){
			String value="";
			if(pOIFireArmsDto.getFireArmsEstimatedVlaue()!=null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())
					&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())){
				value=String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue());
			}

			propertyOfInterestTableModel.addRow(
					new Object[] {
							(propertyOfInterestTableModel.getRowCount()+1),
							crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(),
							pOIFireArmsDto.getFireArmsCategoryType(),
							new ViewUtils().formatCurrency(value)});
			//Property information : if save btn click set flag true
			pOIFireArmsDto.setDeleteFlag(true);
		}
	}

	// Fills the property and fire-arm fields of the dialog from a stored record when it is opened for editing.
	public void setPropertyDataForEdit(POIFireArmsDto pOIFireArmsDto, boolean isEdit){
		this.isEdit = isEdit;
		// getSelectedRow has already selected the category, so the fire-arm form and its maps
		// exist. The combo is now locked.
		propInformationComboBox.setEnabled(false);
		// Formatted values need room for separators, so the value field gets a 20-character
		// document before the stored value is written.
		generalFireTxtFld[1].setDocument(new LimitedDocument(20));			
		if(propertyPOICategoriesMap.get(String.valueOf(pOIFireArmsDto.getPropertyOfCategoryId()))==null){
			propInformationComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else{
			propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIFireArmsDto.getPropertyOfCategoryId())));
			
		}		
		if(pOIFireArmsDto.getFireArmsCategoryId()!=0 ){
			// Selecting the category name fires its listener and loads the type map. Type and sub
			// type are then selected by name, and each selection loads the next map, so this order
			// must hold.
			generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCategoryId())));
		}
		generalFireJCB[1].setSelectedItem(pOIFireArmsDto.getFireArmsType());
		generalFireJCB[2].setSelectedItem(pOIFireArmsDto.getFireArmsSubType());
		
		if(pOIFireArmsDto.getOtherCartridgesTypeDetail()!= null && !"".equals(pOIFireArmsDto.getOtherCartridgesTypeDetail()) && !(pOIFireArmsDto.getOtherCartridgesTypeDetail().isEmpty())){
			otherCartridgeTypetextField.setText(pOIFireArmsDto.getOtherCartridgesTypeDetail());
		}
		if(pOIFireArmsDto.getOtherMakeDetail()!= null && !"".equals(pOIFireArmsDto.getOtherMakeDetail()) && !(pOIFireArmsDto.getOtherMakeDetail().isEmpty())){
			otherMakeDetailtextField.setText(pOIFireArmsDto.getOtherMakeDetail());
		}
		if(pOIFireArmsDto.getOtherBoreDetail()!= null && !"".equals(pOIFireArmsDto.getOtherBoreDetail()) && !(pOIFireArmsDto.getOtherBoreDetail().isEmpty())){
			otherBoreDetailtextField.setText(pOIFireArmsDto.getOtherBoreDetail());
		}

		// The type is re-selected by id when the type map holds that id, and otherwise set to the
		// placeholder.
		if(propertyGeneralFireArmsTypeMap!=null && propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId()))==null){
			generalFireJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else if(propertyGeneralFireArmsTypeMap!=null && propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId()))!=null){
			generalFireJCB[1].setSelectedItem(propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId())));			
		}
				
		if(propertyGeneralFireArmsSubTypeMap==null){
			if(propertyGeneralFireArmsSubTypeMap!=null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))==null){
				generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else if(propertyGeneralFireArmsSubTypeMap!=null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))!=null){
				generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId())));			
			}
		}else{
			// The sub type is re-selected by id, or set to the placeholder when the id is missing
			// from the loaded map.
			if (propertyGeneralFireArmsSubTypeMap.containsKey(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))) {
	        	generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId())));
	        }else{
	        	generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	        }
		}
		
		if(pOIFireArmsDto.getPropertyBelongs()!=null && !"".equals(pOIFireArmsDto.getPropertyBelongs())){
			propBelongCombo.setSelectedItem(pOIFireArmsDto.getPropertyBelongs());
		} else{
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(pOIFireArmsDto.getNatureOfProperty()!=null && !"".equals(pOIFireArmsDto.getNatureOfProperty())){
			natureOfPropertySeizedCombo.setSelectedItem(pOIFireArmsDto.getNatureOfProperty());
		} else{
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Selecting the radio fires its listener, which empties action taken, so the stored action
		// text is written afterwards and the field unlocked.
		if("y".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())){
			perishableRadioButton.setSelected(true);
			actionTakenTextField.setText(pOIFireArmsDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		if("N".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())){
			nonPerishableRadioButton.setSelected(true);
			actionTakenTextField.setText(pOIFireArmsDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		// Made, maker and bore ids with no map entry select the placeholder. Selecting the maker
		// and bore fires the listeners that show or hide the "other" rows.
		if(propertyGeneralFireMadeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsMade()))==null){
			generalFireJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else{
			generalFireJCB[3].setSelectedItem(propertyGeneralFireMadeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsMade())));
		}
		if(pOIFireArmsDto.getFireArmsCountryId()!=0 ){
			generalFireJCB[4].setSelectedItem(propertyGeneralFireCountryDesignMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCountryId())));
		}
		generalFireTxtFld[0].setText(pOIFireArmsDto.getFireArmsWeaponNo());
		
		// Values that are null, empty or "0" leave the fields empty, and other values are shown
		// formatted.
		if(pOIFireArmsDto.getFireArmsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())){
			generalFireTxtFld[1].setText(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue()));
		}
		if( pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())){
			estimatedRecoveredTextField.setText(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()));
		}

		if(propertyGeneralFireMakerMap.get(String.valueOf(pOIFireArmsDto.getFireArmsManufacturerId()))==null){
			generalFireJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else{
			generalFireJCB[5].setSelectedItem(propertyGeneralFireMakerMap.get(String.valueOf(pOIFireArmsDto.getFireArmsManufacturerId())));
		}
		if(propertyGeneralFireBoreMap.get(String.valueOf(pOIFireArmsDto.getFireArmsBoreId()))==null){
			generalFireJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else{
			generalFireJCB[6].setSelectedItem(propertyGeneralFireBoreMap.get(String.valueOf(pOIFireArmsDto.getFireArmsBoreId())));
		}
		
		generalFireTxtFld[2].setText(pOIFireArmsDto.getFireArmsModel());
		
		// A quantity of 0 leaves the field empty.
		if(pOIFireArmsDto.getFireArmsQuantity()!=0 ){
			generalFireTxtFld[3].setText(String.valueOf(pOIFireArmsDto.getFireArmsQuantity()));
		} 
		generalFireTxtFld[4].setText(pOIFireArmsDto.getFireArmsIdentity());
		generalFireTxtFld[5].setText(pOIFireArmsDto.getFireArmsInsuranceCompany());
		generalFireTxtFld[6].setText(pOIFireArmsDto.getFireArmsInsuranceNumber());
		
		// The file name and description of the stored upload are shown, while the file itself
		// stays in the DTO.
		if(pOIFireArmsDto.getPoiArmsFileUploadedDTO()!=null){
			if(pOIFireArmsDto.getPoiArmsFileUploadedDTO().getFileName()!=null){
				fileTypeTextField.setText(pOIFireArmsDto.getPoiArmsFileUploadedDTO().getFileName());	
			}else{
				fileTypeTextField.setText("");
			}
			
			if(pOIFireArmsDto.getPoiArmsFileUploadedDTO().getFileUploadedDescription()!=null){
				fileDescriptionArea.setText(pOIFireArmsDto.getPoiArmsFileUploadedDTO().getFileUploadedDescription());	
			}else{
				fileDescriptionArea.setText("");
			}
		}
	} 

	/**
	 * Fills the automobile form from a saved record. The category combo is disabled first, so the
	 * category cannot change while editing. Throughout, an id of 0, or an id with no entry in its
	 * lookup map, selects the JALVOVIA_SELECT_COMBO placeholder instead of a value.
	 */
	public void setAutomobilePropertyEdit(AutomobileDto automobileDto, boolean isEdit){
		
		this.isEdit=isEdit;
		propInformationComboBox.setEnabled(false);
		
		// Gives the lost/stolen field room for a formatted value before it is written.
		automobileTxtFld[0].setDocument(new LimitedDocument(20));
		if (propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())) == null) {
			propInformationComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}else{
			propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())));
		}
		if(automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
			
			automobileTxtFld[0].setText(new ViewUtils().formatCurrency(automobileDto.getAutomobileEstimatedRuppes()));
		}
		if(automobileDto.getAutomobileEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())){
			
			automobileRecEstimatedTextField.setText(new ViewUtils().formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue()));
		}
		
		// Selecting the type fires its listener, which loads the make, fuel, utility, colour,
		// classification and licence maps read below. The make selection likewise loads the model
		// and variant maps, so type must come first, then make.
		if (propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())) == null) {
			automobileJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}else{
			automobileJCB[0].setSelectedItem(propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())));
		}
		
		if ((propertyAutoMobileMakeMap == null) || (propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())) == null) || propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())).equals("")) {
			automobileJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[1].setSelectedItem(propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())));
		}
		// Model, variant, fuel, classification, utility and colour are selected by id only when
		// the id is non-zero.
		if (automobileDto.getAutomobileModelId() == 0) {
			automobileJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[2].setSelectedItem(propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId())));
		}
		
		if ( automobileVariantMap != null &&  automobileDto.getAutomobileVariantId() != 0  ) {
			variantComboBox.setSelectedItem(automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())));
		} else {
			variantComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// Month and year are joined as "month/year", the form the calendar produces and
		// saveAutomobile splits. Both must be non-zero.
		if(automobileDto.getAutomobileManufacturerMonthId()!= 0 && automobileDto.getAutomobileManufacturerYearId() != 0){
			
			automobileTxtFld[2].setText(String.valueOf(automobileDto.getAutomobileManufacturerMonthId())+"/"+String.valueOf(automobileDto.getAutomobileManufacturerYearId()));
		}
		
		if (automobileDto.getAutomobileFuelId() != 0) {
			
			automobileJCB[3].setSelectedItem(propertyAutoMobileFuelMap.get(String.valueOf(automobileDto.getAutomobileFuelId())));
		} else {
			automobileJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (automobileDto.getAutomobileClassificationId() != 0) {
			automobileJCB[6].setSelectedItem(propertyAutoMobileClassificationMap.get(String.valueOf(automobileDto.getAutomobileClassificationId())));
		} else {
			automobileJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (automobileDto.getAutomobileMVUtilityId() != 0) {
			automobileJCB[4].setSelectedItem(propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto.getAutomobileMVUtilityId())));
		} else {
			automobileJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (propertyAutoMobileColoreMap != null && automobileDto.getAutomobileColorId() != 0 ) {
			automobileJCB[5].setSelectedItem(propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId())));
		} else {
			automobileJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(automobileTxtFld[3].getText() != null)
			automobileTxtFld[3].setText(automobileDto.getAutomobileRegistrationNo());
		
		 // setSelected does not fire ActionListeners, so the field is unlocked here by hand and
		 // the label is not given the red star.
		 if("Y".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())){
	    	   
	    	   automobileRadioButtonYes1.setSelected(true);
	    	   automobileTxtFld[3].setEditable(true);
	       }
	       if("N".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())){
	    	   
	    	   automobileRadioButtonNo1.setSelected(true);
	       }
		 if("Y".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())){
	    	   
	    	   automobileRadioButtonYes2.setSelected(true);
	    	   automobileTxtFld[6].setEditable(true);
	       }
	       if("N".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())){
	    	   
	    	   automobileRadioButtonNo2.setSelected(true);
	       }
		 
		 if("Y".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())){
	    	   
	    	   automobileRadioButtonYes3.setSelected(true);
	    	   automobileTxtFld[7].setEditable(true);
	       }
	       if("N".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())){
	    	   
	    	   automobileRadioButtonNo3.setSelected(true);
	       }
		 
		// The stored registration date is shown through
		// JalvoviaFormatUtils.getDateForDisplaywithOutTime.
		if(automobileDto.getRegistrationDate() != null && !automobileDto.getRegistrationDate().equals(""))
			automobileTxtFld[4].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(automobileDto.getRegistrationDate()));
		if(automobileTxtFld[5].getText() != null)

			automobileTxtFld[5].setText(automobileDto.getRegistrationPlace());
		// Selecting the state fires its listener, which loads the district map read just below.
		if (automobileDto.getAutomobileRegistrationStateId() == 0) {
			automobileJCB[7].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[7].setSelectedItem(propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId())));
		}
		if (automobileDto.getAutomobileReigistrationDistricId() == 0) {
			automobileJCB[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[8].setSelectedItem(propertyAutoMobileDistrictMap.get(String.valueOf(automobileDto.getAutomobileReigistrationDistricId())));
		}
		if(automobileTxtFld[6].getText() != null)	
			automobileTxtFld[6].setText(automobileDto.getAutomobileChasisNo());
		if(automobileTxtFld[7].getText() != null)
			automobileTxtFld[7].setText(automobileDto.getAutomobileEngineNo());
		if (automobileDto.getAutomobileLicenseClassId() == 0) {
			automobileJCB[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[9].setSelectedItem(propertyAutoMobileLicenseMap.get(String.valueOf(automobileDto.getAutomobileLicenseClassId())));
		}
		if (automobileDto.getAutomobileEngineCapacityCC() != 0)
			automobileTxtFld[8].setText(String.valueOf(automobileDto.getAutomobileEngineCapacityCC()));
		if (automobileDto.getAutomobileSeatCapacity() != 0)
			automobileTxtFld[9].setText(String.valueOf(automobileDto.getAutomobileSeatCapacity()));
		if (automobileDto.getAutomobileOverallLengthCM() != 0)
			automobileTxtFld[10].setText(String.valueOf(automobileDto.getAutomobileOverallLengthCM()));
		if (automobileDto.getAutomobileWheelbase() != 0)
			automobileTxtFld[11].setText(String.valueOf(automobileDto.getAutomobileWheelbase()));
		if (automobileDto.getautomobileULWWeight() != 0)
			automobileTxtFld[12].setText(String.valueOf(automobileDto.getautomobileULWWeight()));
		if (automobileDto.getAutomobileMaxCarryingCapacity() != 0)
			automobileTxtFld[13].setText(String.valueOf(automobileDto.getAutomobileMaxCarryingCapacity()));
		// Made is selected by its stored text.
		if(automobileDto.getAutomobileMade() != null && !automobileDto.getAutomobileMade().equals(""))
			automobileJCB[10].setSelectedItem(automobileDto.getAutomobileMade());
		if (automobileDto.getAutomobileDriverSide() == 0) {
			automobileJCB[11].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			automobileJCB[11].setSelectedItem(automobileDriverSideMap.get(String.valueOf(automobileDto.getAutomobileDriverSide())));
		}
		if(automobileTxtFld[14].getText() != null)
			automobileTxtFld[14].setText(automobileDto.getAutomobileRegisOwner());
		if(automobileTxtFld[15].getText() != null)
			automobileTxtFld[15].setText(automobileDto.getAutomobileInsuranceCompanyName());
		if(automobileTxtFld[16].getText() != null)
			automobileTxtFld[16].setText(automobileDto.getAutomobileInsuredCertificateNo());

		if(automobileJTextArea[0].getText() != null)
			automobileJTextArea[0].setText(automobileDto.getAutomobileSlogan());
		if(automobileJTextArea[1].getText() != null)
			automobileJTextArea[1].setText(automobileDto.getAutomobileSpecialIdentification());
		if(automobileJTextArea[2].getText() != null)
			automobileJTextArea[2].setText(automobileDto.getAutomobileRemarks());
		
		// The stored file name and description are shown, while the file stays as a blob in the
		// DTO.
		if(automobileDto.getAutomobileFileUploadedDTO() != null){
			if(automobileDto.getAutomobileFileUploadedDTO().getFileName() != null){
				
				autoFileTypeTextField.setText(String.valueOf(automobileDto.getAutomobileFileUploadedDTO().getFileName()));
			}else {
				autoFileTypeTextField.setText("");
			}

			if(automobileDto.getAutomobileFileUploadedDTO().getFileUploadedDescription() != null){
				
				fileDescriptionArea.setText(automobileDto.getAutomobileFileUploadedDTO().getFileUploadedDescription());
			}else {
				fileDescriptionArea.setText("");
			}
		}
		
        // Perishable & Non-Perishable Radio Button 
	       
	       if("y".equalsIgnoreCase(automobileDto.getPerishableRadioButton())){
	    	   
	    	   // Selecting the radio fires the listener that empties action taken, so the stored
	    	   // text is written after it.
	    	   perishableRadioButton.setSelected(true);
	    	   actionTakenTextField.setText(automobileDto.getActionTaken());
	    	   actionTakenTextField.setEditable(true);
	       }
	       if("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton())){
	    	   
	    	   nonPerishableRadioButton.setSelected(true);
	    	   actionTakenTextField.setText(automobileDto.getActionTaken());
	    	   actionTakenTextField.setEditable(true);
	       }
	       
        // Property Belongs 
			if(automobileDto.getPropertyBelongs() != null && !"".equals(automobileDto.getPropertyBelongs())){
				
				propBelongCombo.setSelectedItem(automobileDto.getPropertyBelongs());
			}else {
				propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			
        // Nature of Property
			if(automobileDto.getNatureOfProperty() != null && !"".equals(automobileDto.getNatureOfProperty())){
				
				natureOfPropertySeizedCombo.setSelectedItem(automobileDto.getNatureOfProperty());
			}else {
				natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
	       
		
	}
	/**
	 * Cultural fields are filled by PropertyInformationSeizureTwo, using the panel that was built
	 * when the category was selected.
	 */
	public void setCult(CulturalPropertyDto pOICulturalPropertyDto, boolean isEdit, CulturalCommonPanel culturalCommonPanel) {
		
		propertyInformationSeizureTwo.setCulturalProperty(pOICulturalPropertyDto,isEdit,culturalCommonPanel);

	}
	/**
	 * Fills the header combos from codes, using the placeholder when a code is missing or maps to
	 * empty text, then hands the record to coinCurrencyPanel.
	 */
	public void setCurrency(POICurrencyDto pOICurrencyDto, boolean isEdit){
		
		propInformationComboBox.setEnabled(false);
		if (propertyPOICategoriesMap.get(String.valueOf(pOICurrencyDto.getPropertyOfCategoryId())) == null) {
			propInformationComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}else{
			propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICurrencyDto.getPropertyOfCategoryId())));
		}
		
		if(natureMap.get(String.valueOf(pOICurrencyDto.getNatureOfPropertyId())) != null && !"".equals(natureMap.get(String.valueOf(pOICurrencyDto.getNatureOfPropertyId())))){
			
			natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOICurrencyDto.getNatureOfPropertyId())));
		}else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(belongsMap.get(String.valueOf(pOICurrencyDto.getPropertyBelongsId())) != null && !"".equals(belongsMap.get(String.valueOf(pOICurrencyDto.getPropertyBelongsId())))){
			
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOICurrencyDto.getPropertyBelongsId())));
		}else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// coinCurrencyPanel is created by the category listener, and selecting the category at the
		// start of this method builds it before this call.
		coinCurrencyPanel.setCurrencyDetailsInTable(pOICurrencyDto,isEdit);
	       
	       if("Y".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())){
	    	   
	    	   perishableRadioButton.setSelected(true);
	    	   actionTakenTextField.setText(pOICurrencyDto.getActionTaken());
	    	   actionTakenTextField.setEditable(true);
	       }
	       if("N".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())){
	    	   
	    	   nonPerishableRadioButton.setSelected(true);
	    	   actionTakenTextField.setText(pOICurrencyDto.getActionTaken());
	    	   actionTakenTextField.setEditable(true);
	       }
	       
		
	}
	/**
	 * This and the following set methods pass the record to the helper that built the category's
	 * form.
	 */
	public void setDocument(POIDocumentDto pOIDocumentDto, boolean isEdit){
		
		propertyInformationSeizureTwo.setDocument(pOIDocumentDto,isEdit);
	}

    public void setdrugs(POIDrugsDto pOIDrugsDto, boolean isEdit) {
        propertyInformationSeizureTwo.setDrugs(pOIDrugsDto, isEdit);
    }
    public void setElectrical(POIElectrical pOIElectrical, boolean isEdit) {
        propertyInformationSeizureThree.setElectrical(pOIElectrical, isEdit);
    }
    public void setExplosive(POIExplosivesDto pOIExplosivesDto, boolean isEdit) {
        propertyInformationSeizureThree.setExplosive(pOIExplosivesDto, isEdit);
    }
    public void setJewelry(POIJewelryDto pOIJewelryDto, boolean isEdit, JewelleryCommonPanel jewelleryCommonPanel) {
        propertyInformationSeizureThree.setJewelry(pOIJewelryDto, isEdit, jewelleryCommonPanel);
    }
    public void setOther(POIOtherPropertyDto pOIOtherPropertyDto, boolean isEdit) {
        propertyInformationSeizureThree.setOther(pOIOtherPropertyDto, isEdit);
    }
    /**
     * A code of 0 counts as unset and selects the "JALVOVIA_SELECT_COMBO" placeholder instead of a
     * map lookup.
     */
    public void setcyberCrime(CyberCrimeDto cyberCrimeDto, boolean isEdit) {
        // A code of zero selects the placeholder without a map lookup.
        if (cyberCrimeDto.getPropertyCategoryCD() != 0 && String.valueOf(cyberCrimeDto.getPropertyCategoryCD()) != null) {
            propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(cyberCrimeDto.getPropertyCategoryCD())));
        } else {
            propInformationComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        propInformationComboBox.setEnabled(false);

        if (cyberCrimeDto.getNatureOfPropertyCD() != 0 && String.valueOf(cyberCrimeDto.getNatureOfPropertyCD()) != null) {
            natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())));
        } else {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (cyberCrimeDto.getPropertyBelongsToCD() != 0 && String.valueOf(cyberCrimeDto.getPropertyBelongsToCD()) != null) {
            propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
        } else {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // cyberCrimePropertyPanel exists only after the category listener has run for code 27, and
        // selecting the category at the start of this method does that.
        cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
    }
    public void setWildLifePropertyDataInPanel(WildLifePropertyDto wildLifePropertyDto) {
        if (wildLifePropertyDto.getPropertyCategoryKey() != null) {
            propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(wildLifePropertyDto.getPropertyCategoryKey())));
            propInformationComboBox.setEnabled(false);
        }

        if (wildLifePropertyDto.getNatureOfPropertyKey() != null) {
            natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(wildLifePropertyDto.getNatureOfPropertyKey())));
        } else {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (wildLifePropertyDto.getPropertyBelongsToKey() != null) {
            propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(wildLifePropertyDto.getPropertyBelongsToKey())));
        } else {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // wildLifeProperty is built by selecting the category above. With a null category key it
        // has to exist already from an earlier selection.
        wildLifeProperty.setWildLifePropertyDataInPanelOnEdit(wildLifePropertyDto);
    }
    /**
     * Loads commonList's item at rowSelected into the form for editing. It finds the record type
     * by instanceof and refuses records flagged interim-saved "Y" with an error message. Otherwise
     * it selects the category, which builds the matching form, and calls the matching fill method.
     * It returns true only when the form was filled, so the constructor shows the dialog only
     * then.
     */
    private boolean getSelectedRow(int rowSelected) {
        boolean flag = false;

        Object selectedObject = commonList.get(rowSelected);
        if (selectedObject instanceof POIFireArmsDto) {
            POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) selectedObject;
            // Interim-saved records show the Edit_Prop_Msg error and leave flag false.
            if (pOIFireArmsDto.getInterimSaved() != null && pOIFireArmsDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIFireArmsDto.getPropertyOfCategoryId())));
                setPropertyDataForEdit(pOIFireArmsDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof AutomobileDto) {
            AutomobileDto automobileDto = (AutomobileDto) selectedObject;
            if (automobileDto.getInterimSaved() != null && automobileDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())));
                setAutomobilePropertyEdit(automobileDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof CulturalPropertyDto) {
            CulturalPropertyDto pOICulturalPropertyDto = (CulturalPropertyDto) selectedObject;
            if (pOICulturalPropertyDto.getInterimSaved() != null && pOICulturalPropertyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICulturalPropertyDto.getPropertyOfCategoryId())));
                setCult(pOICulturalPropertyDto, this.isEdit, culturalCommonPanel);
                flag = true;
            }
        } else if (selectedObject instanceof POICurrencyDto) {
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) selectedObject;
            if (pOICurrencyDto.getInterimSaved() != null && pOICurrencyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICurrencyDto.getPropertyOfCategoryId())));
                setCurrency(pOICurrencyDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIDocumentDto) {
            POIDocumentDto pOIDocumentDto = (POIDocumentDto) selectedObject;
            if (pOIDocumentDto.getInterimSaved() != null && pOIDocumentDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDocumentDto.getPropertyOfCategoryId())));
                setDocument(pOIDocumentDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIDrugsDto) {
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) selectedObject;
            if (pOIDrugsDto.getInterimSaved() != null && pOIDrugsDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                System.out.println("pOIDrugsDto.getPropertyOfCategoryId() = " + pOIDrugsDto.getPropertyOfCategoryId());
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDrugsDto.getPropertyOfCategoryId())));
                System.out.println("pOIDrugsDto = " + pOIDrugsDto);
                System.out.println("pOIDrugsDto = " + pOIDrugsDto.getDrugsName());
                setdrugs(pOIDrugsDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIElectrical) {
            POIElectrical pOIElectrical = (POIElectrical) selectedObject;
            if (pOIElectrical.getInterimSaved() != null && pOIElectrical.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())));
                setElectrical(pOIElectrical, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIExplosivesDto) {
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) selectedObject;
            if (pOIExplosivesDto.getInterimSaved() != null && pOIExplosivesDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())));
                setExplosive(pOIExplosivesDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof POIJewelryDto) {
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) selectedObject;
            if (pOIJewelryDto.getInterimSaved() != null && pOIJewelryDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIJewelryDto.getPropertyOfCategoryId())));
                setJewelry(pOIJewelryDto, this.isEdit, jewelleryCommonPanel);
                flag = true;
            }
        } else if (selectedObject instanceof POIOtherPropertyDto) {
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) selectedObject;
            if (pOIOtherPropertyDto.getInterimSaved() != null && pOIOtherPropertyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())));
                setOther(pOIOtherPropertyDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof CyberCrimeDto) {
            // The cyber-crime and wildlife fill methods select the category themselves, so no
            // selection happens here.
            CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) selectedObject;
            if (cyberCrimeDto.getInterimSaved() != null && cyberCrimeDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                setcyberCrime(cyberCrimeDto, this.isEdit);
                flag = true;
            }
        } else if (selectedObject instanceof WildLifePropertyDto) {
            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) selectedObject;
            if (wildLifePropertyDto.getInterimSaved() != null && wildLifePropertyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(rootPane, (resourceBundle.getString("Edit_Prop_Msg")), (resourceBundle.getString("Property_Of_Interest")), JOptionPane.ERROR_MESSAGE);
            } else {
                setWildLifePropertyDataInPanel(wildLifePropertyDto);
                flag = true;
            }
        }
        return flag;
    }
    /**
     * Called for a new currency item: copies the header choices into the DTO, then appends it to
     * the crime DTO and the table unless ViewUtils finds a row with the same seven values. The
     * value column shows the lost/stolen value without commas, formatted, or a formatted empty
     * string when it is null.
     */
    public void currencyAddRow(POICurrencyDto pOICurrencyDto) {
        pOICurrencyDto.setPropertyOfCategory((String) propInformationComboBox.getSelectedItem());
        pOICurrencyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInformationComboBox.getSelectedItem())));
        pOICurrencyDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
        pOICurrencyDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
        pOICurrencyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
        pOICurrencyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
        pOICurrencyDto.setActionTaken(actionTakenTextField.getText());
        if (perishableRadioButton.isSelected()) {
            pOICurrencyDto.setPerishableRadioButton("Y");
        }
        if (nonPerishableRadioButton.isSelected()) {
            pOICurrencyDto.setPerishableRadioButton("N");
        }
        if (pOICurrencyDto.getPropertyOfCategory() != null) {
            Vector existingRows = propertyOfInterestTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOICurrencyDto.getPropertyOfCategory(),
                pOICurrencyDto.getNatureOfProperty(),
                pOICurrencyDto.getCoinNotes(),
                pOICurrencyDto.getPropertyBelongs(),
                pOICurrencyDto.getCurrencyType(),
                pOICurrencyDto.getCounterfeitReal(),
                pOICurrencyDto.getCurrencyDenominationName()
            });
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                    pOICurrencyDto.getPropertyOfCategory(),
                    pOICurrencyDto.getCurrencyType(),
                    new ViewUtils().formatCurrency((pOICurrencyDto.getLostStolenValue() == null ? "" : pOICurrencyDto.getLostStolenValue().replace(",", "")))
                });
                pOICurrencyDto.setDeleteFlag(true);
            }
        }
    }

	/**
	 * Same as for currency, but for a cultural item. Duplicates are detected on category, nature,
	 * belongs-to and type name, and the value column is blank for null, empty or "0".
	 */
	public void culturalAddRow(CulturalPropertyDto pOICulturalPropertyDto){

		pOICulturalPropertyDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOICulturalPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOICulturalPropertyDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOICulturalPropertyDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOICulturalPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOICulturalPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));
		pOICulturalPropertyDto.setActionTaken(actionTakenTextField.getText());
		if(perishableRadioButton.isSelected()){
			pOICulturalPropertyDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOICulturalPropertyDto.setPerishableRadioButton("N");
		}
		if(pOICulturalPropertyDto.getPropertyOfCategory() != null) {
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] { 
					pOICulturalPropertyDto.getPropertyOfCategory(),
					pOICulturalPropertyDto.getNatureOfProperty(),
					pOICulturalPropertyDto.getPropertyBelongs(),
					pOICulturalPropertyDto.getCulturalPropertyTypeName()});
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
			if(!isDataPresent){
				String estimated = pOICulturalPropertyDto.getCulturalPropertyEstimatedValue();
				String values = "";
				if(estimated!=null && !estimated.isEmpty() && !"0".equalsIgnoreCase(estimated)){
					values = new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue());
				}
				crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(pOICulturalPropertyDto);
				propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1),pOICulturalPropertyDto.getPropertyOfCategory(),pOICulturalPropertyDto.getCulturalPropertyTypeName(),values});
				pOICulturalPropertyDto.setDeleteFlag(true);
			}
		}	
	}
	/**
	 * Same for jewellery, with duplicates detected on category, nature, belongs-to and jewellery
	 * type.
	 */
	public void jewelryAddRow(POIJewelryDto pOIJewelryDto){

		pOIJewelryDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOIJewelryDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOIJewelryDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOIJewelryDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOIJewelryDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOIJewelryDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap,(String)propBelongCombo.getSelectedItem())));

		pOIJewelryDto.setActionTaken(actionTakenTextField.getText());
		if(perishableRadioButton.isSelected()){
			pOIJewelryDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOIJewelryDto.setPerishableRadioButton("N");
		}
		if(pOIJewelryDto.getPropertyOfCategory() != null) {
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] { 
					pOIJewelryDto.getPropertyOfCategory(),
					pOIJewelryDto.getNatureOfProperty(),
					pOIJewelryDto.getPropertyBelongs(),
					pOIJewelryDto.getJewelryType()
			});
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
			if(!isDataPresent){
				String estimated = pOIJewelryDto.getJewelryEstimatedValue();
				String values = "";
				if(estimated!=null && !estimated.isEmpty() && !"0".equalsIgnoreCase(estimated)){
					values = new ViewUtils().formatCurrency(pOIJewelryDto.getJewelryEstimatedValue());
				}
				crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
				propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1),pOIJewelryDto.getPropertyOfCategory(),pOIJewelryDto.getJewelryType(),values});
				pOIJewelryDto.setDeleteFlag(true);
			}
		}	
	}
	/*
	 * Add currency into Crime Detail DTO
	 */
	public void addCurrencyAndSetInDTO(POICurrencyDto pOICurrencyDto, String toBeAddedInCrimeDTO){
		// Edit counterpart of currencyAddRow: copies the header into the DTO, adds it to the crime
		// DTO only when the flag is "Y" (case ignored), and overwrites columns 1 to 3 of row
		// rowSelected.
		pOICurrencyDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOICurrencyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOICurrencyDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOICurrencyDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOICurrencyDto.setActionTaken(actionTakenTextField.getText());
		if(perishableRadioButton.isSelected()){
			pOICurrencyDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOICurrencyDto.setPerishableRadioButton("N");
		}
		pOICurrencyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOICurrencyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap,(String)propBelongCombo.getSelectedItem())));
		if (toBeAddedInCrimeDTO.equalsIgnoreCase("Y")) {
			crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);			
		}
		propertyOfInterestTableModel.setValueAt(pOICurrencyDto.getPropertyOfCategory(), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt(pOICurrencyDto.getCurrencyType(), rowSelected, 2);
		if (pOICurrencyDto.getLostStolenValue() != null && !"".equalsIgnoreCase(pOICurrencyDto.getLostStolenValue())
				&& !"0".equalsIgnoreCase(pOICurrencyDto.getLostStolenValue())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(
							pOICurrencyDto.getLostStolenValue() == null ? "" : pOICurrencyDto.getLostStolenValue().replace(",", "")),
					rowSelected, 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}
	}
	/*
	 * Add cultural property into Crime Detail DTO
	 */
	public void addCulturalPropertyAndSetInToDTO(CulturalPropertyDto pOICulturalPropertyDto, String toBeAddedInCrimeDTO){
		// Same edit path for a cultural item: header into the DTO, optional add to the crime DTO,
		// columns 1 to 3 of rowSelected rewritten.
		pOICulturalPropertyDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOICulturalPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOICulturalPropertyDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOICulturalPropertyDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOICulturalPropertyDto.setActionTaken(actionTakenTextField.getText());
		if(perishableRadioButton.isSelected()){
			pOICulturalPropertyDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOICulturalPropertyDto.setPerishableRadioButton("N");
		}
		pOICulturalPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOICulturalPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));

		if (toBeAddedInCrimeDTO.equalsIgnoreCase("Y")) {
			crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(pOICulturalPropertyDto);			
		}
		propertyOfInterestTableModel.setValueAt(pOICulturalPropertyDto.getPropertyOfCategory(), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt(pOICulturalPropertyDto.getCulturalPropertyTypeName(), rowSelected, 2);
		if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())
				&& !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(
							pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()),
					rowSelected, 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}
	}
	/*
	 * Add Jewelry property into Crime Detail DTO
	 */
	public void addJewelryPropertyAndSetInToDTO(POIJewelryDto pOIJewelryDto, String toBeAddedInCrimeDTO){
		// Same edit path for jewellery, writing the jewellery type into column 2.
		pOIJewelryDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOIJewelryDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOIJewelryDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOIJewelryDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOIJewelryDto.setActionTaken(actionTakenTextField.getText());
		if(perishableRadioButton.isSelected()){
			pOIJewelryDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOIJewelryDto.setPerishableRadioButton("N");
		}
		pOIJewelryDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOIJewelryDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));

		if (toBeAddedInCrimeDTO.equalsIgnoreCase("Y")) {
			crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);			
		}
		propertyOfInterestTableModel.setValueAt(pOIJewelryDto.getPropertyOfCategory(), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt(pOIJewelryDto.getJewelryType(), rowSelected, 2);
		if (pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())
				&& !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(
							pOIJewelryDto.getJewelryEstimatedValue()),
					rowSelected, 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}
	}
	/**
	 * Resets the header: category, nature and belongs-to return to their first entry, the
	 * perishable choice is cleared and the action text emptied. Resetting the category fires its
	 * listener when the selection changes.
	 */
	public void clearAll(){
		propInformationComboBox.setSelectedIndex(0);
		natureOfPropertySeizedCombo.setSelectedIndex(0);
		propBelongCombo.setSelectedIndex(0);
		perishableButtonGroup.clearSelection();
		actionTakenTextField.setText(null);
	}
	/**
	 * Prefixes "<html>" and turns each newline into "<br>" so a JLabel shows several lines. For
	 * example, "Reg\nNo" becomes "<html>Reg<br>No".
	 */
	public static String convertToMultiline(String orig)  {
		return ("<html>" + orig.replaceAll("\n", "<br>"));
	}
	/**
	 * Copies the chosen header codes into the cyber-crime DTO; a combo at index 0 leaves its code
	 * untouched. The DTO is added to the crime DTO when not editing or when the list does not
	 * already contain it by equals. In edit mode columns 1 and 2 of rowSelected are overwritten;
	 * otherwise a row with an empty value column is appended and the delete flag set.
	 */
	public void cyberCrimeAddRowInTable(CyberCrimeDto cyberCrimeDto,boolean isEdit) {

		// Add Property Category details

		if(propInformationComboBox.getSelectedIndex() != 0){
			cyberCrimeDto.setPropertyCategoryCD(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
			cyberCrimeDto.setPropertyCategory((String)propInformationComboBox.getSelectedItem());
		}
		if(natureOfPropertySeizedCombo.getSelectedIndex() != 0){
			cyberCrimeDto.setNatureOfPropertyCD(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		}
		if(propBelongCombo.getSelectedIndex() != 0){
			cyberCrimeDto.setPropertyBelongsToCD(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));
		}
		//added fir PropertyOfInterestTab into crimeDetailsDto
		if(!isEdit || !crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().contains(cyberCrimeDto)){
			crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
		}
		// added fir PropertyOfInterestTab table into UI (table format)
		if(isEdit){
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getPropertyCategory(), rowSelected, 1);
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getTypeOfPropertyContent(), rowSelected, 2);
		}
		else{
			propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1), cyberCrimeDto.getPropertyCategory(), cyberCrimeDto.getTypeOfPropertyContent(), ""});
			cyberCrimeDto.setDeleteFlag(true);
		}

	}
	/**
	 * Wildlife counterpart: stores both code and name for each header combo that is past index 0
	 * and non-null. It adds the DTO to the crime DTO on the same rule, then updates or appends the
	 * table row with the species type in column 2.
	 */
	public void addRowInPropertyTableForWildLife(WildLifePropertyDto wildLifePropertyDto, boolean isEdit) {

		// Add Property Category details
		if(propInformationComboBox.getSelectedIndex() != 0 && propInformationComboBox.getSelectedItem() != null){
			wildLifePropertyDto.setPropertyCategoryKey(viewUtils.getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem()));
			wildLifePropertyDto.setPropertyCategory(propInformationComboBox.getSelectedItem().toString());
		}
		if(natureOfPropertySeizedCombo.getSelectedIndex() != 0 && natureOfPropertySeizedCombo.getSelectedItem() != null){
			wildLifePropertyDto.setNatureOfPropertyKey(viewUtils.getKeyForValue(natureMap,natureOfPropertySeizedCombo.getSelectedItem().toString()));
			wildLifePropertyDto.setNatureOfProperty(natureOfPropertySeizedCombo.getSelectedItem().toString());
		}
		if(propBelongCombo.getSelectedIndex() != 0 && propBelongCombo.getSelectedItem() != null){
			wildLifePropertyDto.setPropertyBelongsToKey(viewUtils.getKeyForValue(belongsMap, propBelongCombo.getSelectedItem().toString()));
			wildLifePropertyDto.setPropertyBelongsTo(propBelongCombo.getSelectedItem().toString());
		}
		//added fir PropertyOfInterestTab into crimeDetailsDto
		if(!isEdit || !crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().contains(wildLifePropertyDto)){
			crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
		}
		// added fir PropertyOfInterestTab table into UI (table format)
		if(isEdit){
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getPropertyCategory(), rowSelected, 1);
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getTypeOfSpecies(), rowSelected, 2);
		}
		else{
			propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1), wildLifePropertyDto.getPropertyCategory(), wildLifePropertyDto.getTypeOfSpecies(), ""});
			wildLifePropertyDto.setDeleteFlag(true);
		}

	}
}
