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
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.TreeSet;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.util.Vector;
import java.util.ListIterator;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

/**
 * The window the constructor shows is propInfoJFrame, a separate modal JDialog; this instance
 * builds it, holds its widgets and runs its listeners. Names used below that this class does not
 * declare, such as buttonBackGround, buttonBorder, elBtnBgColor and elBtnFgColor, come from
 * FIRInterface, and DO_NOTHING_ON_CLOSE comes from the inherited window constants.
 */
public class PropertyInformationSeizure extends JDialog implements FIRInterface {

    /**
     * Holds only the scroll pane created last. The automobile builder reassigns it for each of its
     * three text areas and the firearm builder for its remarks area, so code that reads it later
     * sees just that one pane.
     */
    private JScrollPane automobileJScrollPane;
    /**
     * Trimmed text of the automobile registration date field, copied here by saveAutomobileSub on
     * every save.
     */
    String automobileRegistrationDate;
    /**
     * Calendar image loaded from the classpath, shared by the two date-picker buttons of the
     * automobile panel.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit()
            .getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Month and year text split from the month/year picker result by the calImgBtn1 listener.
     * saveAutomobileSub parses them only while the month/year field still holds text, and then
     * overwrites both ids from that text, so the field's content decides the stored values.
     */
    String month;
    String year;

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Key of the chosen automobile type, set by the type combo listener. The make combo listener
     * reuses it when it loads models for the type and make together, and it keeps its last value
     * until the type changes.
     */
    private String keyOfSelectedItemType;
    /**
     * Upload file chosen for the firearm form and the directory it came from. The firearm browse
     * listener sets them only after validateFile accepts the file, and fireArmsSubSave prefers
     * this file over a stored blob.
     */
    public File poiArmsFile = null;
    public File poiArmsFileDirectory = null;
    /**
     * The same pair for the automobile form. Its browse listener sets them and saveAutomobileSub
     * reads them; there too a newly chosen file wins over the stored blob.
     */
    public File automobileFile = null;
    public File automobileFileDirectory = null;

    /**
     * Holds the common property fields at its top and, from y 55 down, whichever category panel
     * updateCategoryJPanel has moved into it.
     */
    private JPanel propCategoryJPanel;

    /**
     * Raw lookup maps for the automobile combos. As with the typed maps below, keys are ids as
     * strings and values are display names. Combos are filled from values(), a chosen name is
     * turned back into its id with getKeyForValue, and edit mode finds names with
     * get(String.valueOf(id)).
     */
    private Map propertyAutoMobileStateMap;
    private Map propertyAutoMobileDistrictMap;
    private Map propertyAutoMobileLicenseMap;
    /**
     * Firearm lookups. The category map feeds generalFireJCB[0], and the type and sub type maps
     * are reloaded by the cascade listeners. Made, country of design and maker are loaded once per
     * build.
     */
    private Map<String, String> propertyGeneralFireCategoryMap;
    private Map<String, String> propertyGeneralFireArmsSubTypeMap;
    private Map<String, String> propertyGeneralFireMadeMap;
    private Map<String, String> propertyGeneralFireArmsTypeMap;
    private Map<String, String> propertyGeneralFireCountryDesignMap;
    private Map<String, String> propertyGeneralFireMakerMap;
    /**
     * Always this instance. It is handed, together with its class, to the cyber crime and wildlife
     * panel constructors.
     */
    PropertyInformationSeizure propertyInformation;
    /**
     * Builders for the other categories. They are constructed after the common section exists, so
     * they receive its real combos, buttons and maps rather than nulls.
     */
    private PropertyInformationSeizureThree propertyInformationSeizureThree;
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;
    /**
     * Row table used whenever getIsSubmitThroughGD is not "S"; propertyDetailTableMOdelNew is used
     * when it is "S". In edit mode both are changed at row rowSelected.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    private DefaultTableModel propertyDetailTableMOdelNew;
    /**
     * Category ids to names, loaded in propertyOfInterestYesClicked. The id of the chosen name,
     * parsed as an int, decides which category panel is built (4 firearms, 9 automobile and so
     * on). It also decides, in commonValidation, whether the signature choice is checked.
     */
    private Map propertyPOICategoriesMap;
    private Map propertyAutoMobileTypeMap;
    private Map propertyAutoMobileMakeMap;
    private Map propertyAutoMobileFuelMap;
    private Map propertyAutoMobileUtilityeMap;
    private Map propertyAutoMobileClassificationMap;
    private Map propertyAutoMobileModelMap;
    private Map propertyAutoMobileColoreMap;
    /**
     * Driver's side lookup, loaded when the automobile panel is built. It fills automobileJCB[11]
     * and maps the chosen name back to its id on save.
     */
    private Map automobileDriverSideMap;
    /**
     * Lookups behind the nature and belongs-to combos. They are loaded once in
     * propertyOfInterestYesClicked and passed to the helper builders.
     */
    private Map natureMap;
    private Map belongsMap;
    /**
     * Variant lookup, reloaded by the make combo listener for the chosen make; it stays null until
     * a make has been picked.
     */
    private Map automobileVariantMap;
    private Container propInfoContainer;
    /**
     * The modal window actually shown. saveAutomobileSub and fireArmsSubSave dispose it after
     * copying a record, and the close buttons and the window-close listener pass it to
     * ViewUtils.closePopup.
     */
    private JDialog propInfoJFrame;
    /**
     * Common remarks area. Its label and scroll pane are created hidden, yet saves copy its text,
     * the clear buttons empty it and edit mode fills it.
     */
    JTextArea remarksTextAreaProp;
    private JLabel propInfoJLabel;
    private JLabel propInfoYesCatLabel;
    private JLabel natureOfPropertySeizedLabel;
    private JLabel categoryHeaderJLabel;

    private JPanel propInfoJPanel;

    /**
     * Public so callers and the helper builders can read the nature and belongs-to choices. Both
     * combos start with the JALVOVIA_SELECT_COMBO placeholder as item 0.
     */
    public JComboBox natureOfPropertySeizedCombo;
    public JComboBox propBelongCombo;
    /**
     * Created hidden in propertyOfInterestYesClicked, but still read on save and filled in edit
     * mode.
     */
    private JTextField keepingValuablePropTextField;
    /**
     * Action-taken text, created read-only. Selecting either perishable radio button makes it
     * editable and empties it, and the common clear button locks it again.
     */
    private JTextField disposalOfPerishableTextField;
    /**
     * Identification Yes/No pair. No is selected when the section is built and again by the common
     * clear button.
     */
    private JRadioButton identificationReqYesButton;
    private JRadioButton identificationReqNoButton;
    /**
     * Signature Packet/Body pair, with Packet selected when the section is built. The automobile
     * category drops the required marker from its label, and commonValidation skips this check for
     * that category.
     */
    private JRadioButton signatureObtainedPocketButton;
    private JRadioButton signatureObtainedBodyButton;
    private JLabel propBelonglabel;
    private JLabel disposalLabel;
    private JLabel idReqLabel;
    private JLabel keepingValueLabel;
    private JLabel sigLabel;
    private JLabel actionTakenLabel;
    /**
     * Label bundle for the logged-in user's locale, loaded in the constructor. Every label,
     * message and button text below is read from it by key.
     */
    private ResourceBundle rbJLabel;
    /**
     * Button from the calling screen; this class only stores it and hands it to the helper
     * builders.
     */
    JButton saveButtonOfPOIMain;
    /**
     * idGrp groups the identification buttons and keepingGrp the signature buttons. Both are
     * created in propertyOfInterestYesClicked and cleared by clearAll.
     */
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    /**
     * Scratch list reused as the tooltip source, first for the nature combo and then for the
     * belongs-to combo.
     */
    List personalInfoRelationArrayList;

    /**
     * Twelve category panels. By the builder each index is passed to: 0 firearms, 1 automobile, 2
     * currency, 3 cultural, 4 document, 5 drugs, 6 electrical, 7 explosives, 8 jewelry, 9 other,
     * 10 cyber crime, 11 wildlife.
     */
    private JPanel[] selectCategoryJPanel;

    PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * Firearm text fields. generalFireArmsSelected fills slots 0 to 6 in this order: weapon
     * number, lost value (read-only), model, quantity, identification marks, insurance company and
     * insurance certificate number.
     */
    JTextField[] generalFireTxtFld = new JTextField[11];
    /**
     * Button label keys. btnString is used when the record comes through "S", is being edited,
     * carries edit check "EC" or is NCR; otherwise btnStringNew is used, whose first key differs.
     */
    String[] btnString = {"Save", "Clear", "Close"};
    String[] btnStringNew = {"Invest_Submit", "Clear", "Close"};
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
    JTextField fileTypeTextField;
    JTextField estimatedRecoveredTextField;
    JTextField automobileRecEstimatedTextField;
    /**
     * Firearm combos by slot: 0 category, 1 type, 2 sub type, 3 made, 4 country of design, 5
     * maker, 6 bore.
     */
    JComboBox[] generalFireJCB = new JComboBox[7];
    JButton[] generalFireJBtn = new JButton[btnString.length];
    /**
     * Upload description area. Each category builder replaces it with a new one, so validation and
     * saves read the instance from the latest build.
     */
    JTextArea fileDescriptionArea = new JTextArea();
    PropertyOfInterestDto propertyOfInterestDto;
    /**
     * One entry per property row, in table order. rowSelected indexes it in edit mode, and the
     * runtime type of the selected entry decides how getSelectedRow refills the form.
     */
    List commonList;
    JTable propertyDetailTable;
    JTable propertyDetailTableNew;
    /**
     * One upload holder reused by every firearm save of this window. When a file or blob is
     * present, fireArmsSubSave points the DTO at this same object.
     */
    FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();
    POIDrugsDto pOIDrugsDto;
    /**
     * Automobile text fields, filled in slot order 0 to 16: lost value, variant (hidden),
     * month/year, registration number, registration date, RTO place, chassis, engine, engine
     * capacity, seats, length, wheelbase, ULW, carrying capacity, owner, insurer and certificate
     * number.
     */
    JTextField[] automobileTxtFld = new JTextField[19];
    JTextField autoFileTypeTextField = new JTextField();
    /**
     * Automobile combos by slot: 0 type, 1 make, 2 model, 3 fuel, 4 MV utility, 5 colour, 6
     * classification, 7 state, 8 district, 9 licence class, 10 made, 11 driver's side.
     */
    JComboBox[] automobileJCB = new JComboBox[12];
    JTextArea[] automobileJTextArea = new JTextArea[3];
    JButton[] autoMobileJButton = new JButton[3];
    FileUploadDto automobileFileUploadDTO = new FileUploadDto();
    /**
     * Label keys by row. Index 0 is empty and gets no label; 1 to 22 form the left column and 23
     * to 36 the right one. automobileSelected works out each label's position from its index.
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
    /**
     * One label per key index. Slot 0 stays null because index 0 creates no label.
     */
    final JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
    PropertySeizureBaseDto propertySeizureBaseDto1 = new PropertySeizureBaseDto();
    /**
     * True when an existing row is being changed. It chooses between updating row rowSelected and
     * appending a new entry, picks the button labels, and is passed to the helper builders.
     */
    boolean isEdit = false;
    /**
     * Index of the edited entry in commonList and of its row in whichever table model is updated.
     */
    int rowSelected;
    /**
     * Stored upload from the edited row. Both save buttons copy it here so that a save without a
     * newly chosen file keeps it.
     */
    Blob poiBlob;
    PropertySeizureDao propertySeizureDao;
    ResourceBundle resourceBundalSeizure;
    /**
     * Variant chooser placed over the hidden variant text field automobileTxtFld[1]; the make
     * combo listener refills it.
     */
    JComboBox variantComboBox;
    Map propertyGeneralFireBoreMap;
    JTextArea armsRemarksTextArea;
    JLabel armsRemarksLabel;
    /**
     * One focus policy for the whole window, created in the constructor. Each category build
     * appends its components and reinstalls the policy, so additions accumulate across builds.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Key of the chosen make, set by the make combo listener and passed to both the model and the
     * variant loaders.
     */
    private String make_cd;
    
    /**
     * Yes/No pairs for registration number, full chassis number and full engine number. Yes makes
     * the matching text field editable and marks its label required; No locks the field and
     * empties it.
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

    /**
     * Shared helper for key lookups, currency formatting, vector conversion and duplicate-row
     * checks.
     */
    private ViewUtils viewUtils = new ViewUtils();
    
    /**
     * Category combo. The one created in the constructor is replaced in
     * propertyOfInterestYesClicked before the helper builders are made, so they receive the combo
     * actually shown.
     */
    public JComboBox propInfoYesJCB;
    /**
     * Validator for combo, radio and length checks, and for file checks in the browse listeners.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation validate = new JALVOVIAValidation();
    
    /**
     * Groups the perishable and non-perishable buttons so at most one is chosen; clearAll and the
     * common clear button clear it.
     */
    ButtonGroup perishableButtonGroup;
    private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;
    
    /**
     * Creates an instance without building anything. The field initialisers run, but no window,
     * panel or lookup map exists, so only code that needs none of them can be used on it.
     */
    public PropertyInformationSeizure() {

    }

    /**
     * Builds the whole window and shows it. The table, the table models and commonList are kept
     * and updated in place by later saves, and isEdit with rowSelected decides whether the entry
     * at rowSelected is loaded for editing. The window is modal, so this constructor returns only
     * after it closes.
     */
    public PropertyInformationSeizure(List commonList, JTable propertyDetailTable,
            PropertySeizureBaseDto propertySeizureBaseDto, DefaultTableModel propertyOfInterestTableModel,
            final JButton saveButtonOfPOIMain, boolean isEdit, int rowSelected, ResourceBundle resourceBundalSeizure, DefaultTableModel propertyDetailTableMOdelNew,
            JTable propertyDetailTableNew) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PropertyInformation(final FirBaseDto firBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.commonList = commonList;
        this.propertyDetailTable = propertyDetailTable;
        this.resourceBundalSeizure = resourceBundalSeizure;
        this.propertyDetailTableNew = propertyDetailTableNew;
        this.propertyDetailTableMOdelNew = propertyDetailTableMOdelNew;
        // Created before any panel is built, because each builder appends to it.
        this.policy = new IndexedFocusTraversalPolicy();
        this.fileTypeTextField = new JTextField();
        this.isEdit = isEdit;
        // Placeholder only; propertyOfInterestYesClicked replaces it with the category combo that
        // is displayed.
        this.propInfoYesJCB = new JComboBox();
        this.rowSelected = rowSelected;

        try {
            // Kept for the cyber crime and wildlife panels, which receive both this object and its
            // class.
            propertyInformation = this;
            propertySeizureDao = new PropertySeizureDao();
            
            // The bundle base name already ends with the locale's text, and the same locale is
            // passed to getBundle, so each locale reads its own properties file under
            // "properties".
            String propFileName = "properties.POIProperties_" + propertySeizureBaseDto.getLoggedInUserDto().getLocale();
            rbJLabel = ResourceBundle.getBundle(propFileName,
                    propertySeizureBaseDto.getLoggedInUserDto().getLocale());

            // Owned by the main application frame and modal, so the application's other windows
            // take no input until it closes.
            propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
            propInfoJFrame.setModal(true);
            propInfoContainer = propInfoJFrame.getContentPane();
            propInfoJPanel = new JPanel();
            // A panel with a null layout cannot size itself. This preferred size is what the
            // scroll pane added at the end of the constructor scrolls over.
            propInfoJPanel.setPreferredSize(new Dimension(840, 910));

            propInfoJPanel.setBackground(Color.white);
            propInfoContainer.add(propInfoJPanel);
            // Null layout: every child below is placed by its own setBounds call.
            propInfoJPanel.setLayout(null);

            propInfoJLabel = new JLabel(rbJLabel.getString("FIR_Propety_Information"));
            propInfoJPanel.add(propInfoJLabel);
            propInfoJLabel.setBounds(5, 5, 200, 25);
            propInfoJLabel.setForeground(Color.blue);

            JSeparator separator = new JSeparator();
            propInfoJPanel.add(separator);
            separator.setBounds(0, 30, 1200, 10);
            separator.setForeground(Color.blue);

            // Area for the common fields and the active category panel, starting just below the
            // title separator.
            propCategoryJPanel = new JPanel();
            propCategoryJPanel.setBounds(0, 40, 1200, 750);
            propCategoryJPanel.setBackground(Color.white);

            // Twelve panels, one per category, indexed as described at their field.
            selectCategoryJPanel = new JPanel[12];

            // Each panel starts inside propInfoJPanel. updateCategoryJPanel later adds one to
            // propCategoryJPanel, which moves it there, since a Swing component has only one
            // parent.
            for (int i = 0; i < selectCategoryJPanel.length; i++) {
                selectCategoryJPanel[i] = new JPanel();
                propInfoJPanel.add(selectCategoryJPanel[i]);
            }

            // builds the category panels of the dialog
            propertyOfInterestYesClicked();
            

        } catch (SQLException ex) {
            // A database error while building is only logged. The code after the try still runs,
            // with whatever fields were set before the failure.
            Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
        }



        // Wrapping propInfoJPanel in a scroll pane moves it out of the content pane it was added
        // to earlier, so the scroll pane becomes the visible content.
        propInfoJFrame.add(new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        // A fixed 1070 by 700 window, shorter than the panel's 910-pixel height, so the always-on
        // vertical scroll bar reaches the lower fields.
        propInfoJFrame.setBounds(75, 5, 1070, 700);
        propInfoJFrame.setResizable(false);
        propInfoJFrame.setTitle("");

        // Built only now, after propertyOfInterestYesClicked has created the shared combos, radio
        // buttons, remarks area and maps passed in. Both helpers get the same set of objects.
        propertyInformationSeizureTwo = new PropertyInformationSeizureTwo(propertyPOICategoriesMap,
                natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField,
                identificationReqNoButton, identificationReqYesButton,
                keepingValuablePropTextField, signatureObtainedPocketButton,
                signatureObtainedBodyButton, natureMap, belongsMap, commonList, propertyDetailTable,
                propertySeizureBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame,propInfoYesJCB, rbJLabel, this, rowSelected, idGrp, keepingGrp, dispGrp, resourceBundalSeizure, propertyDetailTableMOdelNew, propertyDetailTableNew, remarksTextAreaProp, perishableButtonGroup, perishableRadioButton, nonPerishableRadioButton);

        propertyInformationSeizureThree = new PropertyInformationSeizureThree(propertyPOICategoriesMap,
                natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField,
                identificationReqNoButton, identificationReqYesButton,
                keepingValuablePropTextField, signatureObtainedPocketButton,
                signatureObtainedBodyButton, natureMap, belongsMap, commonList, propertyDetailTable,
                propertySeizureBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, rbJLabel, this, rowSelected, idGrp, keepingGrp, dispGrp, resourceBundalSeizure, propertyDetailTableMOdelNew, propertyDetailTableNew, remarksTextAreaProp, perishableButtonGroup, perishableRadioButton, nonPerishableRadioButton);


        // The firearm and automobile builders read these two maps. They must be loaded before
        // getSelectedRow below selects a category and so triggers a build.
        propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
        propertyAutoMobileTypeMap = jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());


        // In edit mode the stored entry is loaded now, before the window becomes visible.
        if (isEdit) {
            getSelectedRow(rowSelected, propertySeizureBaseDto);
        }

        // Shows the modal window; this call blocks until the window is closed or disposed.
        propInfoJFrame.setVisible(true);
    }

    /**
     * Prepares a category panel for a fresh build: a title label and separator at the top, and the
     * panel placed at y 100 on a white background.
     */
    private void addHeader(String category, JPanel panel) {
        // Removing everything first lets a panel be rebuilt each time its category is chosen,
        // without widgets from an earlier build staying on it.
        panel.removeAll();

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addHeader(String category, JPanel panel)");
        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setForeground(Color.blue);

        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
        // addHeader runs after updateCategoryJPanel in the category listener, so these bounds
        // replace the y 55 set there.
        panel.setBounds(0, 100, 1200, 900);
        panel.setBackground(Color.white);
    }
    
    List<POIFireArmsDto> pOIFireArmsDtoS = new ArrayList<POIFireArmsDto>();
    Connection con;

    // Builds the automobile section's widgets and wires their listeners and the save, clear and close actions.
    private void automobileSelected(List commonList, JPanel automobileJPanel, final PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
        // Fresh widget arrays on every build, so a repeat build replaces the previous widgets
        // instead of adding to them. Listeners attached earlier stay with the old, removed
        // widgets.
        automobileTxtFld = new JTextField[19];
        autoFileTypeTextField = new JTextField();
        automobileJCB = new JComboBox[12];
        automobileJTextArea = new JTextArea[3];
        autoMobileJButton = new JButton[3];
        variantComboBox = new JComboBox();
        final JButton automobileBrowseBtn = new JButton(rbJLabel.getString("Browse"));
        automobileJPanel.setVisible(true);
        // j counts combos, t text fields and ta text areas, each in creation order. That order
        // fixes the slot numbers listed at the automobileTxtFld and automobileJCB fields.
        int j = 0, t = 0, ta = 0, textAreaOffset = 0;
        // One pass per label index. Besides its label, index i may create an input at y
        // 25*(i+1)+35, which lines up with label i+1 rather than label i. For i = 5 the combo
        // lands at y 185, beside the fuel label at 182.
        for (int i = 0; i < automobileLabelString.length; i++) {
            if (i > 0 && i <= 22) {
                // The type, make and model labels (indexes 2 to 4) carry a red asterisk;
                // validationAutomobile requires these three combos.
                if (i >= 2 && i <= 4) {
                    automobileJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(automobileLabelString[i]) + "<font color='red'>" + " *" + "</font></body></html>");
                    automobileJLabel[i].setBounds(5, (25 * (i + 1)) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, (25 * (i + 1)) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
                // Moves the type label to y 85, level with the type combo created at index 1.
                if (i == 2) {
                    automobileJLabel[i].setBounds(5, (26 * (i + 1)) + 7, 200, 20);
                }
                // The lost-value label spans two lines, 40 pixels from y 32, beside
                // automobileTxtFld[0] at y 35.
                if (i == 1) {
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 40);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // The registration-number label gets 30 pixels for two lines; its Yes/No buttons
                // sit at y 285 beside it.
                if (i == 10) {
                    automobileJLabel[i].setBounds(5, (25 * (i + 1)) + 7, 200, 30);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // The upload label, file name field and browse button are placed and then hidden,
                // so the upload row is not shown on this panel.
                if (i == 22) {
                    automobileJLabel[i].setBounds(5, 532, 200, 20);
                    autoFileTypeTextField.setBounds(200, 532, 150, 20);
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
            // Right-column labels 23 to 33 sit at x 430 and y 25*(i-22)+7; index 23 lands at y 32.
            if (i >= 23 && i <= 33) {

                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 22) + 7, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // The last three labels, each with a wrapping text area inside a scroll pane at x 660.
            if (i >= 34 && i <= 36) {

                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 22) + textAreaOffset, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                automobileJPanel.add(automobileJScrollPane);
                // textAreaOffset grows by 30 for each text area, so the 50-pixel areas start 55 apart and do
                // not overlap. Label 34 is at 300 with its area at 310, label 35 at 355 with 365,
                // and label 36 at 410 with 420.
                automobileJScrollPane.setBounds(660, 25 * (i - 22) + 10 + textAreaOffset, 200, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ta++;
                textAreaOffset = textAreaOffset + 30;
            }

            // Index 0 has no label but creates the lost-value field, slot 0, at y 35.
            if (i == 0) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }

            // Left-column text fields for slots 3 to 7: registration number, registration date,
            // RTO place, chassis and engine.
            if (i == 10 || i == 11 || i == 13 || i == 17 || i == 19) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }

            // Right-column text fields for slots 8 to 16, at y 25*(i-23)+35. Index 23 sits at y
            // 35, level with its own label at 32.
            if ((i >= 23 && i <= 28) || (i >= 31 && i <= 33)) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 23) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }


            // Left-column combos, slots 0 to 9 in index order, each starting with the
            // JALVOVIA_SELECT_COMBO placeholder.
            if ((i >= 1 && i <= 3) || i == 5 || (i >= 7 && i <= 8) || i == 12 || (i >= 14 && i <= 15) || i == 20) {
                automobileJCB[j] = new JComboBox();
                automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
            // Index 4 makes slot 1, the variant text field, which is hidden with variantComboBox
            // placed on top of it. Index 6 makes slot 2, the month/year field at y 210.
            if (i == 4 || i == 6) {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 4) {
                    automobileTxtFld[t].setVisible(false);
                    variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    automobileJPanel.add(variantComboBox);
                    variantComboBox.setBounds(200, 25 * (i + 1) + 35, 150, 20);
                    variantComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;
            }
            // Slots 10 and 11 (made and driver's side) sit at y 185 and 210. They get their
            // placeholder later, when their items are added.
            if (i >= 26 && i <= 27) {
                automobileJCB[j] = new JComboBox();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
        }

        // Seized/recovered value label and field, placed between the lost-value row and the type
        // row.
        final JLabel automobileRecEstimatedLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        automobileRecEstimatedLabel.setText(convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        automobileRecEstimatedLabel.setBounds(5, (60 - 3), 200, 40);
        automobileRecEstimatedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(automobileRecEstimatedLabel);
        automobileRecEstimatedTextField = new JTextField();
        automobileJPanel.add(automobileRecEstimatedTextField);
        automobileRecEstimatedTextField.setBounds(200, (60), 150, 20);
        automobileRecEstimatedTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        // Three Yes/No pairs at y 285, 460 and 510, beside the registration-number, chassis and
        // engine labels; each pair has its own ButtonGroup.
        automobileRadioButtonYes1 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes1);
        automobileRadioButtonYes1.setBounds(200, 285, 50, 20);
        automobileRadioButtonYes1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileRadioButtonNo1 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo1);
        automobileRadioButtonNo1.setBounds(250, 285, 50, 20);
        automobileRadioButtonNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup1 = new ButtonGroup();
        autoButtonGroup1.add(automobileRadioButtonYes1);
        autoButtonGroup1.add(automobileRadioButtonNo1);

        automobileRadioButtonYes2 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes2);
        automobileRadioButtonYes2.setBounds(200, 460, 50, 20);
        automobileRadioButtonYes2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileRadioButtonNo2 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo2);
        automobileRadioButtonNo2.setBounds(250, 460, 50, 20);
        automobileRadioButtonNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup2 = new ButtonGroup();
        autoButtonGroup2.add(automobileRadioButtonYes2);
        autoButtonGroup2.add(automobileRadioButtonNo2);

        automobileRadioButtonYes3 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes3);
        automobileRadioButtonYes3.setBounds(200, 510, 50, 20);
        automobileRadioButtonYes3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileRadioButtonNo3 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo3);
        automobileRadioButtonNo3.setBounds(250, 510, 50, 20);
        automobileRadioButtonNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup3 = new ButtonGroup();
        autoButtonGroup3.add(automobileRadioButtonYes3);
        autoButtonGroup3.add(automobileRadioButtonNo3);


        // The registration number, chassis and engine fields stay locked until their Yes button is
        // chosen.
        automobileTxtFld[3].setEditable(false);
        automobileTxtFld[6].setEditable(false);
        automobileTxtFld[7].setEditable(false);

        // ActionListeners run on user clicks, not on setSelected. Code that selects these buttons
        // must set editability itself, as setAutomobilePropertyEdit does.
        automobileRadioButtonYes1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes1.isSelected()) {
                    automobileTxtFld[3].setEditable(true);
                    automobileJLabel[11].setText("<html><body>" + rbJLabel.getString(automobileLabelString[11]) + "<font color='red'>" + " *" + "</font></body></html>");
                    automobileTxtFld[3].setToolTipText(rbJLabel.getString("English_Only_Data"));

                } else {
                    automobileTxtFld[3].setEditable(false);
                    automobileJLabel[11].setText("<html><body>" + rbJLabel.getString(automobileLabelString[11]) + "</body></html>");
                    automobileTxtFld[3].setToolTipText("");
                }
            }
        });
        // Choosing No also empties the field, so no leftover number is saved alongside a No
        // choice.
        automobileRadioButtonNo1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo1.isSelected()) {
                    automobileTxtFld[3].setEditable(false);
                    automobileJLabel[11].setText("<html><body>" + rbJLabel.getString(automobileLabelString[11]) + "</body></html>");
                    automobileTxtFld[3].setText("");
                    automobileTxtFld[3].setToolTipText("");
                }
            }
        });

        automobileRadioButtonYes2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes2.isSelected()) {
                    automobileTxtFld[6].setEditable(true);
                    automobileJLabel[18].setText("<html><body>" + rbJLabel.getString(automobileLabelString[18]) + "<font color='red'>" + " *" + "</font></body></html>");
                } else {
                    automobileTxtFld[6].setEditable(false);
                    automobileJLabel[18].setText("<html><body>" + rbJLabel.getString(automobileLabelString[18]) + "</body></html>");
                }
            }
        });
        automobileRadioButtonNo2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo2.isSelected()) {
                    automobileTxtFld[6].setEditable(false);
                    automobileJLabel[18].setText("<html><body>" + rbJLabel.getString(automobileLabelString[18]) + "</body></html>");
                    automobileTxtFld[6].setText("");
                }
            }
        });

        automobileRadioButtonYes3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonYes3.isSelected()) {
                    automobileTxtFld[7].setEditable(true);
                    automobileJLabel[20].setText("<html><body>" + rbJLabel.getString(automobileLabelString[20]) + "<font color='red'>" + " *" + "</font></body></html>");
                } else {
                    automobileTxtFld[7].setEditable(false);
                    automobileJLabel[20].setText("<html><body>" + rbJLabel.getString(automobileLabelString[20]) + "</body></html>");
                }
            }
        });
        automobileRadioButtonNo3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (automobileRadioButtonNo3.isSelected()) {
                    automobileTxtFld[7].setEditable(false);
                    automobileJLabel[20].setText("<html><body>" + rbJLabel.getString(automobileLabelString[20]) + "</body></html>");
                    automobileTxtFld[7].setText("");
                }
            }
        });


        // Month/year picker, beside automobileTxtFld[2] at y 210.
        JButton calImgBtn1 = (new JButton(new ImageIcon(calenderIcon)));
        automobileJPanel.add(calImgBtn1);
        calImgBtn1.setBounds(350, 210, 18, 18);

        // Message strip shared by every limit and key filter of this panel. It sits at y 605 below
        // all inputs and starts with the Alert_Message text.
        final JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, (275 + 330), 770, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        automobileJPanel.add(validationArea);

        // Lost value, month/year and registration date are read-only; the last two are filled only
        // through the calendar buttons or edit mode.
        automobileTxtFld[2].setEditable(false);
        automobileTxtFld[4].setEditable(false);
        automobileTxtFld[0].setEditable(false);
        automobileTxtFld[2].setEditable(false);
        automobileTxtFld[4].setEditable(false);

        // Each field gets a LimitedDocument with its own limit and the shared message area.
        // Replacing a field's document drops the text it held, which is still empty at this point.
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


        // Key filters are attached per field, each with the field's label for its messages.
        // allowNumericOnKeyPress covers values and measurements, allowOnlyAlphaNumericOnKeyPress
        // the registration number, and allowAlphaNumericSlashCommaBracesFullStop places, names and
        // free text.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[0], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileRecEstimatedTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[1], rbJLabel.getString("Invest_Variant"), validationArea);
        jalvoviaOfflineValidation.allowOnlyAlphaNumericOnKeyPress(automobileTxtFld[3], rbJLabel.getString("Invest_Registration_Number_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[5], rbJLabel.getString("Invest_Registration_Place(RTO)"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[6], rbJLabel.getString("Invest_Full_Chasis_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[7], rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[8], rbJLabel.getString("Invest_Engine_Capacity_No(CC)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[9], rbJLabel.getString("Invest_Seat_Capacity(excl.Driver)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[10], rbJLabel.getString("Invest_Over_all_Length(cm)"), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[11], rbJLabel.getString("Invest_Wheel_base(cm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[12], rbJLabel.getString("Invest_ULW(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[13], rbJLabel.getString("Invest_Max_Carrying_Lifting_Capacity(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[14], rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[15], rbJLabel.getString("Invest_Insurance_Company_Name"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[16], rbJLabel.getString("Invest_Insurance_Certificate_No."), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[0], rbJLabel.getString("Invest_Slogan_Picture_in_Body_Glass"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[1], rbJLabel.getString("Invest_Special_Identification_Details"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[2], rbJLabel.getString("Invest_Remarks"), validationArea);

        // When the field loses focus, commas are stripped, the value is passed through
        // formatCurrency, and the field moves to LimitedDocument(20), five more than the 15
        // allowed while typing. Saves strip commas again before storing.
        automobileTxtFld[0].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[0].getText().trim().isEmpty())) {
                    String formatedValue = viewUtils.formatCurrency(automobileTxtFld[0].getText().replaceAll(",", ""));
                    automobileTxtFld[0].setDocument(new LimitedDocument(20));
                    automobileTxtFld[0].setText(formatedValue);
                }
            }
        });

        automobileRecEstimatedTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileRecEstimatedTextField.getText().trim().isEmpty())) {
                    String formatedValue = viewUtils.formatCurrency(automobileRecEstimatedTextField.getText().replaceAll(",", ""));
                    automobileRecEstimatedTextField.setDocument(new LimitedDocument(20));
                    automobileRecEstimatedTextField.setText(formatedValue);
                }
            }
        });

        // Registration numbers are kept in upper case: typing "ab12" shows "AB12" once the field
        // loses focus.
        automobileTxtFld[3].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!(automobileTxtFld[3].getText().trim().isEmpty())) {
                    automobileTxtFld[3].setText(automobileTxtFld[3].getText().toUpperCase());
                }
            }
        });

        // Tab order for this build: the category panel, the common fields, then the automobile
        // inputs in on-screen order, ending with the upload fields and the three buttons.
        policy.addIndexedComponent(propCategoryJPanel);
        policy.addIndexedComponent(natureOfPropertySeizedCombo);
        policy.addIndexedComponent(propBelongCombo);
        policy.addIndexedComponent(perishableRadioButton);
        policy.addIndexedComponent(nonPerishableRadioButton);
        policy.addIndexedComponent(disposalOfPerishableTextField);
        policy.addIndexedComponent(identificationReqYesButton);
        policy.addIndexedComponent(identificationReqNoButton);
        policy.addIndexedComponent(signatureObtainedPocketButton);
        policy.addIndexedComponent(signatureObtainedBodyButton);
        policy.addIndexedComponent(remarksTextAreaProp);

        policy.addIndexedComponent(automobileTxtFld[0]);
        policy.addIndexedComponent(automobileRecEstimatedTextField);
        policy.addIndexedComponent(automobileJCB[0]);
        policy.addIndexedComponent(automobileJCB[1]);
        policy.addIndexedComponent(automobileJCB[2]);
        policy.addIndexedComponent(variantComboBox);
        policy.addIndexedComponent(automobileJCB[3]);
        policy.addIndexedComponent(automobileJCB[4]);
        policy.addIndexedComponent(automobileJCB[5]);
        policy.addIndexedComponent(automobileTxtFld[3]);//reg no
        policy.addIndexedComponent(automobileJCB[6]);
        policy.addIndexedComponent(automobileTxtFld[5]);//reg place
        policy.addIndexedComponent(automobileJCB[7]);//state
        policy.addIndexedComponent(automobileJCB[8]);//district
        policy.addIndexedComponent(automobileTxtFld[6]);//chasis
        policy.addIndexedComponent(automobileTxtFld[7]);//engine
        policy.addIndexedComponent(automobileJCB[9]);//licence
        policy.addIndexedComponent(automobileTxtFld[8]);
        policy.addIndexedComponent(automobileTxtFld[9]);
        policy.addIndexedComponent(automobileTxtFld[10]);
        policy.addIndexedComponent(automobileTxtFld[11]);//wheel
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
        policy.addIndexedComponent(autoFileTypeTextField);
        policy.addIndexedComponent(fileDescriptionArea);
        policy.addIndexedComponent(autoMobileJButton[0]);
        policy.addIndexedComponent(autoMobileJButton[1]);
        policy.addIndexedComponent(autoMobileJButton[2]);
        propInfoJFrame.setFocusTraversalPolicy(policy);


        // The picker result is written into the field before the checks below run. A rejected
        // value stays there while the message is shown and is then cleared.
        calImgBtn1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  calImgBtn1");

                // The text from this picker is read as month/year. It is kept only if it is not
                // later than the current month and year taken from JalvoviaFormatUtils; otherwise a
                // message is shown and the field is emptied. For example, with month 6 of year Y
                // as current, 7/Y and any month of Y + 1 are rejected, while 6/Y and 12/(Y - 1)
                // are kept.
                automobileTxtFld[2].setText(new DatePickerCalendar(true, 590, 210).getPickedDate());
                boolean flag = false;
                String userData = automobileTxtFld[2].getText();
                String data[] = userData.split("/");
                // Each loop runs once, taking the text before the first "/" as the month and the
                // text after it as the year.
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
                // The current month and year come from JalvoviaFormatUtils as text and are
                // compared as ints.
                int currentYear = Integer.parseInt(JalvoviaFormatUtils.YEAR);
                int currentMonth = Integer.parseInt(JalvoviaFormatUtils.MONTH);
                int enteredMonth = Integer.parseInt(month);
                int enteredYear = Integer.parseInt(year);
                if (enteredYear < currentYear) {
                    flag = true;
                } else if (enteredYear > currentYear) {
                    flag = false;
                } else if ((enteredYear == currentYear) && enteredMonth <= currentMonth) {
                    flag = true;

                } else {
                    flag = false;
                }
                if (flag == false) {
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("Future_Month_Year_Not_Allowed"));
                    automobileTxtFld[2].setText("");
                }
            }
        });



        // Registration date picker, beside automobileTxtFld[4] at y 335. Unlike the month/year
        // picker, its result is kept without a future check.
        final JButton calImgBtn2 = (new JButton(new ImageIcon(calenderIcon)));
        automobileJPanel.add(calImgBtn2);
        calImgBtn2.setBounds(350, 335, 18, 18);

        calImgBtn2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  calImgBtn2");

                automobileTxtFld[4].setText(new DatePickerCalendar(590, 210).getPickedDate());
            }
        });

        // Description label and area at y 532, hidden like the other upload widgets.
        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(fileDesc);
        fileDesc.setBounds(5, (532), 200, 20);
        fileDesc.setVisible(false);

        // Replaces any description area from an earlier build. It stays read-only until a file is
        // accepted.
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setEditable(false);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(200, (532), 150, 50);
        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));


        // The chooser is a field of this listener, so one instance serves every click and reopens
        // in the directory last used.
        automobileBrowseBtn.addActionListener(new ActionListener() {
            JFileChooser automobFileChooser = new JFileChooser() {
                @Override
                protected JDialog createDialog(Component parent) throws HeadlessException {
                    JDialog dialog = super.createDialog(CCTNSAPP.getInstance());
                    dialog.setModal(true);
                    dialog.requestFocus();
                    dialog.requestFocusInWindow();
                    return dialog;
                }
            };

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside automobileBrowseBtn");

                // Created on each click only to be passed to showDialog; the overridden
                // createDialog does not use it as owner.
                JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");
                try {
                    automobFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                    int retVal = automobFileChooser.showDialog(automobUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {


                        automobileFile = automobFileChooser.getSelectedFile();
                        // Only a file accepted by validateFile is kept. Its name then shows in the
                        // file name field and the description area becomes editable.
                        if (cctnsofflineValidation.validateFile(automobileFile)) {
                            automobileFileDirectory = automobFileChooser.getCurrentDirectory();
                            if (automobileFile.getPath() != null) {

                                autoFileTypeTextField.setText(automobileFile.getName());

                                fileDescriptionArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any error while choosing a file is printed, and the form is left as it was.
                    ex.printStackTrace();
                }
            }
        });


        // Three buttons at x 630, 715 and 800 on y 575, 85 pixels apart.
        int buttonOffset = 0;
        for (int i = 0; i < 3; i++) {
            // btnString labels are used when the record comes through "S", is being edited, has
            // edit check "EC" or is NCR; btnStringNew labels otherwise.
            if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) || isEdit || "EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck()) || (propertySeizureBaseDto.isIsNCR())) {
                autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
                automobileJPanel.add(autoMobileJButton[i]);
                autoMobileJButton[i].setBounds((630 + buttonOffset), 575, 80, 25);
                autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
                autoMobileJButton[i].setForeground(Color.decode("#13376c"));
                buttonOffset = buttonOffset + 85;
            } else {
                autoMobileJButton[i] = new JButton(rbJLabel.getString(btnStringNew[i]));
                automobileJPanel.add(autoMobileJButton[i]);
                autoMobileJButton[i].setBounds((630 + buttonOffset), 575, 80, 25);
                autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
                autoMobileJButton[i].setForeground(Color.decode("#13376c"));
                buttonOffset = buttonOffset + 85;
            }
        }


        // A fresh business object serves the listeners created below.
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Passing the type names through a TreeSet sorts them and drops duplicates before they are
        // added after the placeholder.
        List automobileTypeList = new ArrayList(propertyAutoMobileTypeMap.values());
        TreeSet automobileTypeTreeSet = new TreeSet(automobileTypeList);
        Object sortedAutomobileTypeArray[] = automobileTypeTreeSet.toArray();
        for (int i = 0; i < sortedAutomobileTypeArray.length; i++) {
            automobileJCB[0].addItem(sortedAutomobileTypeArray[i]);
        }

        // Added after the items, so filling the combo does not trigger a load. A type change
        // reloads the make, model, fuel, utility, colour, classification and licence combos. Each
        // reload has its own try, so one failure leaves the others working.
        automobileJCB[0].addItemListener(new ItemListener() {
            String keyOfSelectedItemMake;

            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   automobileJCB[0]");

                automobileJCB[1].removeAllItems();
                keyOfSelectedItemType = viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString());
                try {

                    // Makes for the chosen type, in map order after the placeholder.
                    propertyAutoMobileMakeMap = jalvoviaGenericUtilityBo.loadAutomobileMakeBrandComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[1].removeAllItems();
                    automobileJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object obj : propertyAutoMobileMakeMap.values()) {
                        automobileJCB[1].addItem(String.valueOf(obj));
                    }

                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[2].removeAllItems();
                keyOfSelectedItemMake = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[0].getSelectedItem().toString());
                try {

                    // Models for the type alone. Choosing a make later replaces this map and list
                    // with models for the type and make together.
                    propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[2].removeAllItems();
                    automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object obj : propertyAutoMobileModelMap.values()) {
                        automobileJCB[2].addItem(String.valueOf(obj));
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }


                automobileJCB[3].removeAllItems();
                try {

                    // Fuel choices for the chosen type.
                    propertyAutoMobileFuelMap = jalvoviaGenericUtilityBo.loadAutomobileFuelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());

                    automobileJCB[3].removeAllItems();
                    automobileJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object obj : propertyAutoMobileFuelMap.values()) {
                        automobileJCB[3].addItem(String.valueOf(obj));
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[4].removeAllItems();

                try {

                    // MV utility names are sorted through a TreeSet before they are added.
                    propertyAutoMobileUtilityeMap = jalvoviaGenericUtilityBo.loadAutomobileUtilityComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    List utilityList = new ArrayList(propertyAutoMobileUtilityeMap.values());
                    TreeSet utilityTreeSet = new TreeSet(utilityList);

                    Object utilitySortedArray[] = utilityTreeSet.toArray();
                    for (int i = 0; i < utilitySortedArray.length; i++) {
                        if (i == 0) {
                            automobileJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        } else {
                            automobileJCB[4].addItem(utilitySortedArray[i]);
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[5].removeAllItems();
                try {

                    // Colour choices for the chosen type.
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

                automobileJCB[6].removeAllItems();
                try {

                    // The classification list does not depend on the type; it is loaded for the
                    // user alone and sorted.
                    propertyAutoMobileClassificationMap = jalvoviaGenericUtilityBo.loadAutomobileVehicleCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
                    List classificationList = new ArrayList(propertyAutoMobileClassificationMap.values());
                    TreeSet classificationTreeSet = new TreeSet(classificationList);

                    Object classificationSortedArray[] = classificationTreeSet.toArray();
                    for (int i = 0; i < classificationSortedArray.length; i++) {
                        if (i == 0) {
                            automobileJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        } else {
                            automobileJCB[6].addItem(classificationSortedArray[i]);
                        }

                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[9].removeAllItems();
                try {

                    // Licence classes for the type: the placeholder first, then every sorted name.
                    propertyAutoMobileLicenseMap = jalvoviaGenericUtilityBo.loadAutomobileLicComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    List licenseList = new ArrayList(propertyAutoMobileLicenseMap.values());
                    TreeSet licenseTreeSet = new TreeSet(licenseList);

                    Object licenseSortedArray[] = licenseTreeSet.toArray();


                    automobileJCB[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (int i = 0; i < licenseSortedArray.length; i++) {
                        automobileJCB[9].addItem(licenseSortedArray[i]);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // A real make choice reloads the model list for the type and make, and the variant list
        // for the make. Choosing the placeholder only empties the model combo.
        automobileJCB[1].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {

                automobileJCB[2].removeAllItems();
                if (automobileJCB[1].getSelectedItem() != null && !(automobileJCB[1].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    make_cd = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString());
                    try {


                        // make_cd is set just above and keyOfSelectedItemType by the type
                        // listener, so a type must have been chosen for this load to have its key.
                        propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem1(keyOfSelectedItemType,make_cd ,CCTNSAPP.getLoggedInUserDto());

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
                        // Variants depend only on the make and come from GenericRegistrationBo;
                        // the ComboBoxToolTip renderer is given the variant names.
                        automobileVariantMap = new GenericRegistrationBo().loadVariantComboItems(CCTNSAPP.getLoggedInUserDto(), make_cd);
                        variantComboBox.removeAllItems();
                        variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        for (Object obj : automobileVariantMap.values()) {
                            variantComboBox.addItem(String.valueOf(obj));
                            variantComboBox.setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(automobileVariantMap), 1));
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });
        // The made choices come from the bundle, not from a lookup map, so saves store the chosen
        // text itself.
        automobileJCB[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        automobileJCB[10].addItem(rbJLabel.getString("Indianmade"));
        automobileJCB[10].addItem(rbJLabel.getString("ForeignImported"));

        automobileJCB[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        // Driver's side names, in map order after the placeholder.
        automobileDriverSideMap = jalvoviaGenericUtilityBo.loadAutomobileDriverSideComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : automobileDriverSideMap.values()) {
            automobileJCB[11].addItem(values);
        }
        // State names sorted through a TreeSet, after the placeholder.
        automobileJCB[7].removeAllItems();
        try {

            propertyAutoMobileStateMap = jalvoviaGenericUtilityBo.loadAutomobileStateComboItem(CCTNSAPP.getLoggedInUserDto());
            List stateVlaueMap = new ArrayList(propertyAutoMobileStateMap.values());
            TreeSet stateTreeSet = new TreeSet(stateVlaueMap);

            Object sortedStateArray[] = stateTreeSet.toArray();


            automobileJCB[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            for (int i = 0; i < sortedStateArray.length; i++) {
                if (i != 0) {
                    automobileJCB[7].addItem(sortedStateArray[i]);
                }

            }
        } catch (Exception ex) {
            Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
        }


        // A state choice parses the state's key as an int, loads that state's districts, and
        // refills the district combo with the placeholder and the sorted names.
        automobileJCB[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                if (automobileJCB[7].getSelectedItem() != null) {
                    String stateValue = automobileJCB[7].getSelectedItem().toString();
                    int state_cd = Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileStateMap, stateValue));
                    try {

                        propertyAutoMobileDistrictMap = jalvoviaGenericUtilityBo.loadAutomobileDistricComboItem(state_cd, CCTNSAPP.getLoggedInUserDto());
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    automobileJCB[8].removeAllItems();
                    automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    List districVlaueMap = new ArrayList(propertyAutoMobileDistrictMap.values());
                    TreeSet districTreeSet = new TreeSet(districVlaueMap);
                    Object sortedDistricArray[] = districTreeSet.toArray();

                    for (int i = 0; i < sortedDistricArray.length; i++) {
                        automobileJCB[8].addItem(sortedDistricArray[i]);
                    }
                }
            }
        });

        // Save. In edit mode the entry at rowSelected is updated and its table row rewritten.
        // Otherwise a new entry is built; if it was saved, it is added to the lists and the table
        // and, outside "S" and NCR, submitted at once.
        autoMobileJButton[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                //save
                AutomobileDto automobileDto = null;
                // In edit mode the entry is taken from commonList by rowSelected, so the list and
                // the table must keep the same row order.
                if (isEdit) {
                    automobileDto = (AutomobileDto) commonList.get(rowSelected);
                }
                // The stored upload is kept, so saving without choosing a new file carries it
                // over.
                if (isEdit && automobileDto.getAutomobileFileUploadedDTO() != null && automobileDto.getAutomobileFileUploadedDTO().getUploadedFileBlob() != null) {
                    poiBlob = automobileDto.getAutomobileFileUploadedDTO().getUploadedFileBlob();
                }

                if (isEdit) {
                    // The category cannot be changed while an existing entry is being edited.
                    propInfoYesJCB.setEnabled(false);
                    // Only entries whose status flag is "N" or "C" are saved; for any other flag
                    // the click saves nothing.
                    if (automobileDto.getRecordStatusFlag().equalsIgnoreCase("N") || automobileDto.getRecordStatusFlag().equalsIgnoreCase("C")) {



                        saveAutomobile(automobileDto, poiBlob, isEdit);
                        propertySeizureBaseDto.setIsEditable("E");
                        // Row routing: "S" writes to propertyDetailTableMOdelNew through
                        // autoUpdateSelRorNew; every other case, NCR included, writes to
                        // propertyOfInterestTableModel.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !(propertySeizureBaseDto.isIsNCR())) {
                            autoUpdateSelRor(automobileDto);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            autoUpdateSelRorNew(automobileDto);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            autoUpdateSelRor(automobileDto);
                        }

                    }

                } else if (!isEdit) {
                    // New entries start with status "N".
                    AutomobileDto automobileDtoNew = new AutomobileDto();
                    automobileDtoNew.setRecordStatusFlag("N");
                    saveAutomobile(automobileDtoNew, poiBlob, isEdit);
                    // This flag is set at the end of saveAutomobileSub, which runs only when both
                    // validations pass, so a failed check adds nothing and leaves the window open.
                    if (automobileDtoNew.getIsAutomobileSavedBtnClicked()) {
                        // Once saved, the entry is marked not to be inserted and the base DTO's
                        // submit check is reset before the entry joins both lists.
                        automobileDtoNew.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoNew);
                        commonList.add(automobileDtoNew);
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !(propertySeizureBaseDto.isIsNCR())) {
                            automobileAddRow(automobileDtoNew);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {

                            automobileAddRowNew(automobileDtoNew);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            automobileAddRow(automobileDtoNew);
                        }
                        // Only a new entry outside "S" and NCR goes through the DAO now, after the
                        // insert flag and the "A" and "AUTO" markers are set on the base DTO.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !(propertySeizureBaseDto.isIsNCR())) {
                            try {
                                propertySeizureBaseDto.setInsertCrime(true);
                                propertySeizureBaseDto.setAuto("A");
                                propertySeizureBaseDto.setAutomob("AUTO");
                                propertySeizureDao.submitPropertyInformationTable(propertySeizureBaseDto);
                            } catch (Exception ex) {
                                Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                            }

                        }
                    }

                }
            }
        });
        // Clear asks for confirmation and, on YES_OPTION, empties the automobile fields, the
        // keeping-valuable field and the common remarks. It relocks the three number fields and
        // returns the listed combos to their placeholders; the common combos and radio choices are
        // left alone.
        autoMobileJButton[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside clear the auto mobile information ");
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Automobile"));
                if (choice == JOptionPane.YES_OPTION) {

                    new AutomobileDto().setIsObjectPopulated(true);
                    keepingValuablePropTextField.setText(null);
                    remarksTextAreaProp.setText(null);
                    automobileTxtFld[2].setText(null);
                    automobileTxtFld[4].setText(null);
                    automobileRecEstimatedTextField.setText(null);
                    automobileTxtFld[1].setText(null);
                    automobileTxtFld[3].setText(null);
                    automobileTxtFld[5].setText(null);
                    automobileTxtFld[6].setText(null);
                    automobileTxtFld[7].setText(null);
                    automobileTxtFld[8].setText(null);
                    automobileTxtFld[9].setText(null);
                    automobileTxtFld[10].setText(null);
                    automobileTxtFld[11].setText(null);
                    automobileTxtFld[12].setText(null);
                    automobileTxtFld[13].setText(null);
                    automobileTxtFld[14].setText(null);
                    automobileTxtFld[15].setText(null);
                    automobileTxtFld[16].setText(null);
                    automobileJTextArea[0].setText(null);
                    automobileJTextArea[1].setText(null);
                    automobileJTextArea[2].setText(null);
                    autoFileTypeTextField.setText(null);
                    fileDescriptionArea.setText(null);
                    fileDescriptionArea.setEditable(false);
                    autoButtonGroup1.clearSelection();
                    autoButtonGroup2.clearSelection();
                    autoButtonGroup3.clearSelection();
                    automobileTxtFld[3].setEditable(false);
                    automobileTxtFld[6].setEditable(false);
                    automobileTxtFld[7].setEditable(false);
                    automobileJCB[0].setSelectedIndex(0);
                    automobileJCB[1].setSelectedIndex(0);
                    automobileJCB[2].setSelectedIndex(0);
                    automobileJCB[3].setSelectedIndex(0);
                    automobileJCB[4].setSelectedIndex(0);
                    automobileJCB[5].setSelectedIndex(0);
                    automobileJCB[6].setSelectedIndex(0);
                    automobileJCB[7].setSelectedIndex(0);
                    automobileJCB[9].setSelectedIndex(0);
                    automobileJCB[10].setSelectedIndex(0);
                    automobileJCB[11].setSelectedIndex(0);


                }
            }
        });


        // Close hands the window to ViewUtils.closePopup.
        autoMobileJButton[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose the auto mobile JFrame ");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

    }

    /**
     * Rewrites row rowSelected of propertyOfInterestTableModel from an edited automobile: category
     * in column 1, type in 2, nature in 3 and the formatted recovered value in 4, with the
     * placeholder text removed from the names. Null names leave their cells unchanged, and an
     * empty value writes "".
     */
    private void autoUpdateSelRor(AutomobileDto automobileDto) {
        String estimated = automobileDto.getAutomobileEstimatedRecoveredValue();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue());
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
            propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
        }
        if (automobileDto.getTypeOfAutomobile() != null) {
            propertyOfInterestTableModel.setValueAt(automobileDto.getTypeOfAutomobile().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        }
        if (automobileDto.getNatureOfProperty() != null) {
            propertyOfInterestTableModel.setValueAt(automobileDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
        propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
    }
    /**
     * The same update on propertyDetailTableMOdelNew, used when the record comes through "S".
     */
    private void autoUpdateSelRorNew(AutomobileDto automobileDto) {
        String estimated = automobileDto.getAutomobileEstimatedRecoveredValue();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue());
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
            propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
        }
        if (automobileDto.getTypeOfAutomobile() != null) {
            propertyDetailTableMOdelNew.setValueAt(automobileDto.getTypeOfAutomobile().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        }
        if (automobileDto.getNatureOfProperty() != null) {
            propertyDetailTableMOdelNew.setValueAt(automobileDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
        propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
    }
    /**
     * Checks the common fields in order and stops at the first failure: nature, belongs-to,
     * identification and then, unless the category's key is 9, the signature choice.
     */
    public boolean commonValidation() {
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(natureOfPropertySeizedCombo, rbJLabel.getString("Nature_of_Property_Seized"))) {
            flag = false;
        } else if (!cctnsofflineValidation.isComboSelected(propBelongCombo, rbJLabel.getString("Property_belongs_to"))) {
            flag = false;
        } else if (!cctnsofflineValidation.isRadioButtonSelected(identificationReqYesButton, identificationReqNoButton, rbJLabel.getString("Identification_Required"))) {
            flag = false;
        } else if (Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())) != 9) {
            if (!cctnsofflineValidation.isRadioButtonSelected(signatureObtainedPocketButton, signatureObtainedBodyButton, rbJLabel.getString("SignatureObtainedonthePacketortheBodyoftheProperty"))) {
                flag = false;
            }
        }
        return flag;
    }

    // fields and buttons, combo box population, listeners and focus traversal order.
    private void generalFireArmsSelected(List commonList, JPanel generalFireJPanel,
            PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");
        // Label keys by row: 1 to 8 form the left column and 9 to 15 the right one. Index 0 is
        // empty and creates only a combo.
        String[] jlabelString = { "",
                "Invest_Made",
                "Invest_Category",
                "Invest_Type_of_Fire_Arm",
                "Invest_Sub_type_of_Fire_Arm",
                "Invest_Country_Of_Design",
                "Invest_Weapon_Number(ifany)",
                "Invest_Estimated_Value_lost_involved_stolen",
                "Invest_Upload_Document(s)",
                "Invest_Make(manufacturer)",
                "Invest_Model",
                "Invest_Bore",
                "Invest_Quantity",
                "Invest_Special_marks_of_identification",
                "Invest_Name_of_Insurance_company",
                "Invest_Insurance_certificate_No"
             };
                // Fresh arrays and widgets for every build, replacing any from an earlier firearm
                // build.
                JLabel[] jlabel = new JLabel[jlabelString.length];
                generalFireTxtFld = new JTextField[11];
                fileTypeTextField = new JTextField();
                generalFireJCB = new JComboBox[7];
                generalFireJBtn = new JButton[btnString.length];
                fileDescriptionArea = new JTextArea();
                JButton generalFireBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));
                generalFireJPanel.setVisible(true);
                // c counts combos and t text fields in creation order, which fixes the slots
                // listed at generalFireJCB and generalFireTxtFld.
                int c = 0;
                int t = 0;
                // Left labels sit at y 30*i and right labels at y 30*(i-8), with inputs 10 pixels
                // below each label's top. Made, category, type, sub type (1 to 4) and model (10)
                // are marked required.
                for (int i = 0; i < jlabelString.length; i++) {
                    if (i > 0 && i < 9) {
                        if (i != 1 && i != 2 && i != 3 && i != 4) {
                            jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                            generalFireJPanel.add(jlabel[i]);
                            jlabel[i].setBounds(5, 30 * (i), 200, 40);
                            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                            if (i == 7) {
                                jlabel[i].setText(convertToMultiline(rbJLabel.getString(jlabelString[i])));

                            }
                            // The upload label, file name field and browse button at y 300 are
                            // placed and then hidden.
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

                        } else {

                            jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                            generalFireJPanel.add(jlabel[i]);
                            jlabel[i].setBounds(5, 30 * (i), 200, 40);
                            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                    }
                    if (i >= 9 && i <= 15) {
                        if (i == 10) {
                            jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                            generalFireJPanel.add(jlabel[i]);
                            jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
                            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        } else {
                            jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                            generalFireJPanel.add(jlabel[i]);
                            jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
                            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                        }

                        // Combos for maker (index 9) and bore (11). After indexes 0 to 3, c is 4,
                        // so these become slots 5 and 6; slot 4 is left for the country combo
                        // created after the loop.
                        if (i == 9 || i == 11) {
                            generalFireJCB[c + 1] = new JComboBox();
                            generalFireJPanel.add(generalFireJCB[c + 1]);
                            generalFireJCB[c + 1].setBounds(700, 30 * (i - 8) + 10, 150, 20);
                            generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            c++;

                        }
                        // Right-column text fields, slots 2 to 6: model at y 70, then quantity,
                        // identification marks, insurance company and certificate number, 30
                        // pixels apart.
                        if (i == 10 || (i >= 12 && i <= 15)) {
                            generalFireTxtFld[t] = new JTextField();
                            generalFireJPanel.add(generalFireTxtFld[t]);
                            generalFireTxtFld[t].setBounds(700, 30 * (i - 8) + 10, 150, 20);
                            generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            t++;
                        }
                    }

                    // Left combos, slots 0 to 3. Slot 3 (made) is moved to y 40, beside the made
                    // label at 30, above category, type and sub type at 70, 100 and 130.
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
                    // Weapon number field, slot 0, at y 190 beside its label at 180.
                    if (i == 5) {
                        generalFireTxtFld[t] = new JTextField();
                        generalFireJPanel.add(generalFireTxtFld[t]);
                        generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                        generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        t++;
                    }
                    // Lost-value field, slot 1, at y 220. It is read-only and is filled only in
                    // edit mode.
                    if (i == 6) {
                        generalFireTxtFld[t] = new JTextField();
                        generalFireJPanel.add(generalFireTxtFld[t]);
                        generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                        generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        generalFireTxtFld[t].setEditable(false);
                        t++;
                    }

                }
                // Country-of-design combo, slot 4, at y 160 beside its label at 150.
                generalFireJCB[4] = new JComboBox();
                generalFireJPanel.add(generalFireJCB[4]);
                generalFireJCB[4].setBounds(250, 160, 150, 20);
                generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Seized/recovered value at y 250, the value field of this form that the user
                // types into.
                JLabel estimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
                estimatedRecoveredLabel.setText(convertToMultiline(rbJLabel.getString("Invest_Estimated_Value_seized_recovered")));
                estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalFireJPanel.add(estimatedRecoveredLabel);
                estimatedRecoveredLabel.setBounds(5, 240, 200, 40);
                estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                estimatedRecoveredTextField = new JTextField();
                generalFireJPanel.add(estimatedRecoveredTextField);
                estimatedRecoveredTextField.setBounds(250, 250, 150, 20);
                estimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Firearm remarks area under its own label, stored separately from the common
                // remarks.
                armsRemarksLabel = new JLabel(rbJLabel.getString("Invest_Remarks"));
                generalFireJPanel.add(armsRemarksLabel);
                armsRemarksLabel.setBounds(5, 280, 150, 20);
                armsRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                armsRemarksTextArea = new JTextArea();

                armsRemarksTextArea.setWrapStyleWord(true);
                armsRemarksTextArea.setLineWrap(true);
                armsRemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJScrollPane = new JScrollPane(armsRemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                generalFireJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(250, 280, 150, 40);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Description label and area at y 330, hidden like the other upload widgets.
                JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
                fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalFireJPanel.add(fileDesc);
                fileDesc.setVisible(false);
                fileDesc.setBounds(5, 330, 200, 20);
                fileDescriptionArea.setWrapStyleWord(true);

                fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                fileDescriptionArea.setEditable(false);
                JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
                generalFireJPanel.add(fileDescriptionScrollPane);
                fileDescriptionScrollPane.setVisible(false);
                fileDescriptionArea.setDocument(new LimitedDocument(100));

                // Unlike the automobile browser, this one creates a new chooser on every click and
                // shows it with the default dialog creation.
                generalFireBrowseBtn.addActionListener(new ActionListener() {

                    final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                    JFileChooser mlcFileChooser;

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireBrowseBtn");
                        try {
                            // JFileChooser is used to handle Browsing/File
                            // Operations

                            mlcFileChooser = new JFileChooser();

                            mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                            int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));

                            firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                            if (retVal == JFileChooser.APPROVE_OPTION) {

                                poiArmsFile = mlcFileChooser.getSelectedFile();

                                if (cctnsofflineValidation.validateFile(poiArmsFile)) {

                                    poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();

                                    if (poiArmsFile.getPath() != null) {
                                        fileTypeTextField.setText(poiArmsFile.getName());
                                        fileDescriptionArea.setEditable(true);
                                    }

                                }
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();

                        }
                    }

                });

                // Three buttons at x 630, 715 and 800 on y 370, labelled from btnString or
                // btnStringNew by the same test as the automobile panel.
                int buttonOffset = 0;

                for (int i = 0; i < 3; i++) {
                    if (("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) || isEdit) || "EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck()) || propertySeizureBaseDto.isIsNCR()) {
                        generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                        generalFireJPanel.add(generalFireJBtn[i]);
                        generalFireJBtn[i].setBounds(630 + buttonOffset, 370, 80, 25);
                        generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                        generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
                        generalFireJBtn[i].setForeground(Color.decode("#13376c"));
                        buttonOffset += 85;
                    } else {

                        generalFireJBtn[i] = new JButton(rbJLabel.getString(btnStringNew[i]));
                        generalFireJPanel.add(generalFireJBtn[i]);
                        generalFireJBtn[i].setBounds(630 + buttonOffset, 370, 80, 25);
                        generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                        generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
                        generalFireJBtn[i].setForeground(Color.decode("#13376c"));
                        buttonOffset += 85;
                    }

                }

                generalFireJBtn[0].setForeground(Color.decode("#13376c"));

                jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                /* first */
                generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // Category names in map order after the placeholder; the map was loaded in the
                // constructor.
                for (Object values : propertyGeneralFireCategoryMap.values()) {
                    generalFireJCB[0].addItem(values);
                }

                /* second */
                generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                // A category choice loads the firearm types for that category and refills the type
                // combo. Refilling changes the type combo's selection, which in turn runs its own
                // listener below.
                generalFireJCB[0].addItemListener(new ItemListener() {

                    public void itemStateChanged(ItemEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");
                        if (generalFireJCB[0].getSelectedItem() != null) {
                            String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
                            String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireCategoryMap, fireArmValue);
                            try {
                                propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo.loadFireArmTypeComboItem(CCTNSAPP.getLoggedInUserDto(), fireArmCode);
                            } catch (SQLException sqle) {
                                jalvoviaLogger.log(JalvoviaLogger.ERROR, sqle);
                            }
                            generalFireJCB[1].removeAllItems();
                            generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                            // The ComboBoxToolTip renderer is given the type names loaded for the
                            // category.
                            for (Object values : propertyGeneralFireArmsTypeMap.values()) {
                                generalFireJCB[1].addItem(values);
                                /* Tooltip */
                                generalFireJCB[1].setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));
                            }
                        }

                    }
                });

                /* third */
                generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                // A type choice loads its sub types and refills the sub type combo after the
                // placeholder.
                generalFireJCB[1].addItemListener(new ItemListener() {

                    public void itemStateChanged(ItemEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");
                        if (generalFireJCB[1].getSelectedItem() != null) {
                            String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
                            String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,fireArmValue);
                            try {
                                propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo.loadFireArmSubTypeComboItem(fireArmCode, CCTNSAPP.getLoggedInUserDto());
                            } catch (SQLException sqle) {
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

                /* fourth */
                generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // Made, country, maker and bore are loaded once per build and do not depend on
                // other choices; only the country names are sorted.
                propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : propertyGeneralFireMadeMap.values()) {

                    generalFireJCB[3].addItem(values);

                }

                /* fifth */
                generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
                List countryDesignList = new ArrayList(propertyGeneralFireCountryDesignMap.values());
                TreeSet sortedCountryTreeSet = new TreeSet(countryDesignList);
                Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
                for (int i = 0; i < sortedCountryArrayObject.length; i++) {
                    generalFireJCB[4].addItem(sortedCountryArrayObject[i]);

                }

                /* sixth */
                generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : propertyGeneralFireMakerMap.values()) {

                    generalFireJCB[5].addItem(values);

                }

                /* seven */
                generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                propertyGeneralFireBoreMap = jalvoviaGenericUtilityBo.loadFireArmsBoreCmboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : propertyGeneralFireBoreMap.values()) {

                    generalFireJCB[6].addItem(values);

                }
                // Message strip for this form's limits and key filters, at y 450 below the
                // buttons.
                JTextArea validationArea = new JTextArea();
                validationArea.setBounds(10, 450, 830, 30);
                validationArea.setBackground(Color.white);
                validationArea.setForeground(Color.RED.brighter());
                validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
                validationArea.setEditable(false);
                validationArea.setText(rbJLabel.getString("Alert_Message"));
                generalFireJPanel.add(validationArea);

                JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
                // Key filters are attached per field with the field's label:
                // allowNumericOnKeyPress on the values and quantity,
                // allowAlphaNumericWithSlashHyphenComma on numbers and names, and
                // allowAlphaNumericSlashCommaBracesFullStop on the two text areas.
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[0], rbJLabel.getString("Invest_Weapon_Number(ifany)"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1], rbJLabel.getString("Invest_Estimated_Value_lost_involved_stolen"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(estimatedRecoveredTextField, rbJLabel.getString("Invest_Estimated_Value_seized_recovered"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[2], rbJLabel.getString("Invest_Model"), validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[3], rbJLabel.getString("Invest_Quantity"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[4], rbJLabel.getString("Invest_Special_marks_of_identification"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5], rbJLabel.getString("Invest_Name_of_Insurance_company"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6], rbJLabel.getString("Invest_Insurance_certificate_No"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(fileDescriptionArea, rbJLabel.getString("Invest_Description"), validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(armsRemarksTextArea, rbJLabel.getString("Invest_Remarks"), validationArea);

                // Limits per field; for example, remarks take up to 500 characters and
                // identification marks 200.
                generalFireTxtFld[0].setDocument(new LimitedDocument(30, validationArea));
                generalFireTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
                estimatedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
                generalFireTxtFld[2].setDocument(new LimitedDocument(50, validationArea));
                generalFireTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
                generalFireTxtFld[4].setDocument(new LimitedDocument(200, validationArea));
                generalFireTxtFld[5].setDocument(new LimitedDocument(60, validationArea));
                generalFireTxtFld[6].setDocument(new LimitedDocument(30, validationArea));
                armsRemarksTextArea.setDocument(new LimitedDocument(500, validationArea));

                // On focus, the value's commas are removed and the 15-character document is
                // restored, so editing works on plain digits. On leaving, a non-empty value is
                // formatted and the document widened to 20. A value of exactly 15 characters keeps
                // its current document when focused.
                estimatedRecoveredTextField.addFocusListener(new FocusAdapter() {

                    @Override
                    public void focusGained(FocusEvent e) {
                        if (estimatedRecoveredTextField.getText().trim().replaceAll(",", "").length() != 15) {
                            String value = estimatedRecoveredTextField.getText().trim().replaceAll(",", "");
                            estimatedRecoveredTextField.setDocument(new LimitedDocument(15));
                            estimatedRecoveredTextField.setText(value);
                        }
                    }

                    @Override
                    public void focusLost(FocusEvent e) {
                        if (!estimatedRecoveredTextField.getText().trim().isEmpty()) {
                            String formatedValue = viewUtils.formatCurrency(estimatedRecoveredTextField.getText().replaceAll(",", ""));
                            estimatedRecoveredTextField.setDocument(new LimitedDocument(20));
                            estimatedRecoveredTextField.setText(formatedValue);
                        }
                    }
                });

                // Save, with the same edit and new paths as the automobile save; new entries
                // outside "S" and NCR are submitted with the "AR" marker.
                generalFireJBtn[0].addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        POIFireArmsDto pOIFireArmsDto = null;
                        if (isEdit) {
                            pOIFireArmsDto = (POIFireArmsDto) commonList.get(rowSelected);
                        }
                        // A stored upload of the edited entry is kept, so a save without a new
                        // file carries it over.
                        if (isEdit) {
                            if (pOIFireArmsDto.getPoiArmsFileUploadedDTO() != null) {
                                if (pOIFireArmsDto.getPoiArmsFileUploadedDTO().getUploadedFileBlob() != null) {
                                    poiBlob = pOIFireArmsDto.getPoiArmsFileUploadedDTO().getUploadedFileBlob();

                                }
                            }
                        }
                        if (isEdit) {
                            propInfoYesJCB.setEnabled(false);
                            // Only entries with status "N" or "C" are saved; for any other flag
                            // the click saves nothing.
                            if ("N".equalsIgnoreCase(pOIFireArmsDto.getRecordStatusFlag())
                                    || "C".equalsIgnoreCase(pOIFireArmsDto.getRecordStatusFlag())) {
                                saveFirArms(pOIFireArmsDto, poiBlob, isEdit);
                                propertySeizureBaseDto.setIsEditable("E");
                                // "S" rewrites the row in propertyDetailTableMOdelNew; every other
                                // case rewrites the row in propertyOfInterestTableModel.
                                if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                                    firArmsAddRowForEdit(pOIFireArmsDto);
                                } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                                    firArmsAddRowNewForEdit(pOIFireArmsDto);
                                } else if (propertySeizureBaseDto.isIsNCR()) {
                                    firArmsAddRowForEdit(pOIFireArmsDto);
                                }
                            }
                        } else if (!isEdit) {
                            POIFireArmsDto pOIFireArmsDtoNew = new POIFireArmsDto();
                            pOIFireArmsDtoNew.setRecordStatusFlag("N");
                            saveFirArms(pOIFireArmsDtoNew, poiBlob, isEdit);
                            // True only once both validations have passed and fireArmsSubSave has
                            // run, so a failed check adds nothing.
                            if (pOIFireArmsDtoNew.getIsFireArmsSavedBtnClicked()) {
                                pOIFireArmsDtoNew.setIsToBeInserted(false);
                                propertySeizureBaseDto.setCheckSubmit(false);
                                propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDtoNew);
                                commonList.add(pOIFireArmsDtoNew);
                                if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                                    firArmAddRow(pOIFireArmsDtoNew);
                                } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                                    firArmAddRowNew(pOIFireArmsDtoNew);
                                } else if (propertySeizureBaseDto.isIsNCR()) {
                                    firArmAddRow(pOIFireArmsDtoNew);
                                }
                                if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                                    try {
                                        propertySeizureBaseDto.setInsertCrime(true);
                                        propertySeizureBaseDto.setArms("AR");
                                        propertySeizureDao.submitPropertyInformationTable(propertySeizureBaseDto);
                                    } catch (Exception ex) {
                                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            }
                        }

                    }
                });

                // Clear asks for confirmation and then resets the firearm fields, along with the
                // keeping-valuable field and the common remarks.
                generalFireJBtn[1].addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[1]");
                        int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
                        if (choice == JOptionPane.YES_OPTION) {
                            new POIFireArmsDto().setIsObjectPopulated(true);

                            keepingValuablePropTextField.setText(null);
                            remarksTextAreaProp.setText(null);

                            generalFireJCB[0].setSelectedIndex(0);
                            generalFireJCB[1].setSelectedIndex(0);
                            generalFireJCB[3].setSelectedIndex(0);
                            generalFireJCB[4].setSelectedIndex(0);
                            generalFireJCB[5].setSelectedIndex(0);
                            generalFireJCB[6].setSelectedIndex(0);
                            generalFireTxtFld[0].setText(null);
                            generalFireTxtFld[2].setText(null);
                            estimatedRecoveredTextField.setText(null);

                            generalFireTxtFld[3].setText(null);
                            generalFireTxtFld[4].setText(null);
                            generalFireTxtFld[5].setText(null);
                            generalFireTxtFld[6].setText(null);
                            fileDescriptionArea.setText(null);
                            fileDescriptionArea.setEditable(false);
                            fileTypeTextField.setText(null);
                            armsRemarksTextArea.setText(null);
                        }

                    }
                });

                generalFireJBtn[2].addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[2]");
                        ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

                    }
                });
        /* Focus Traversal */
        policy.addIndexedComponent(propCategoryJPanel);

        // Tab order for this build: the category panel and common fields, the firearm inputs
        // roughly in on-screen order, then the buttons. All of them are appended to the policy
        // every build shares.
        policy.addIndexedComponent(natureOfPropertySeizedCombo);

        policy.addIndexedComponent(propBelongCombo);

        policy.addIndexedComponent(perishableRadioButton);

        policy.addIndexedComponent(nonPerishableRadioButton);

        policy.addIndexedComponent(disposalOfPerishableTextField);

        policy.addIndexedComponent(identificationReqYesButton);

        policy.addIndexedComponent(identificationReqNoButton);

        policy.addIndexedComponent(signatureObtainedPocketButton);

        policy.addIndexedComponent(signatureObtainedBodyButton);

        policy.addIndexedComponent(remarksTextAreaProp);

        policy.addIndexedComponent(generalFireJCB[0]);

        policy.addIndexedComponent(generalFireJCB[1]);

        policy.addIndexedComponent(generalFireJCB[2]);

        policy.addIndexedComponent(generalFireJCB[3]);

        policy.addIndexedComponent(generalFireJCB[4]);

        policy.addIndexedComponent(generalFireTxtFld[0]);

        policy.addIndexedComponent(generalFireTxtFld[1]);

        policy.addIndexedComponent(estimatedRecoveredTextField);

        policy.addIndexedComponent(generalFireJCB[5]);

        policy.addIndexedComponent(generalFireTxtFld[2]);

        policy.addIndexedComponent(generalFireJCB[6]);

        policy.addIndexedComponent(generalFireTxtFld[3]);

        policy.addIndexedComponent(generalFireTxtFld[4]);

        policy.addIndexedComponent(generalFireTxtFld[5]);

        policy.addIndexedComponent(generalFireTxtFld[6]);

        policy.addIndexedComponent(fileTypeTextField);

        policy.addIndexedComponent(generalFireJBtn[0]);

        policy.addIndexedComponent(generalFireJBtn[1]);

        policy.addIndexedComponent(generalFireJBtn[2]);

        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

  // stripping the combo placeholder text from the category and nature columns.
  private void firArmsAddRow(POIFireArmsDto pOIFireArmsDto)
  { 
    if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null)
      propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
    // A null source leaves the existing cell unchanged rather than clearing it. replace strips
    // every occurrence of the placeholder, and the JALVOVIA_SELECT_COMBO property must be defined.
    if (pOIFireArmsDto.getFireArmsCategoryType() != null)
      propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
    
    if (pOIFireArmsDto.getNatureOfProperty() != null)
      propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
  
    // Column 4 shows the lost/stolen value passed straight to formatCurrency, while the edit
    // variants below use the recovered value.
    propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue()), rowSelected, 4);
    
    
  }
  /**
   * Same as the method above but for propertyDetailTableMOdelNew, except that an empty or null
   * lost value writes "" into column 4 instead of being formatted.
   */
  private void firArmsAddRowNew(POIFireArmsDto pOIFireArmsDto)
  {
      String estimated=pOIFireArmsDto.getFireArmsEstimatedVlaue();
      String estiValue="";
	  if (estimated != null && !estimated.isEmpty())
	  {
	     estiValue= viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue());
	  }
	  if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null)
          propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
        if (pOIFireArmsDto.getFireArmsCategoryType() != null)
          propertyDetailTableMOdelNew.setValueAt(pOIFireArmsDto.getFireArmsCategoryType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        
        if (pOIFireArmsDto.getNatureOfProperty() != null)
        {
          propertyDetailTableMOdelNew.setValueAt(pOIFireArmsDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
      
        propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
  }
  /**
   * Rewrites row rowSelected of propertyOfInterestTableModel after a firearm edit: category,
   * category type and nature in columns 1 to 3, and the formatted recovered value in column 4.
   * Null sources leave their cells as they were.
   */
  private void firArmsAddRowForEdit(POIFireArmsDto pOIFireArmsDto)
  { 
    if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null)
      propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
    if (pOIFireArmsDto.getFireArmsCategoryType() != null)
      propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
    
    if (pOIFireArmsDto.getNatureOfProperty() != null)
      propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
  
    propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()), rowSelected, 4);
    
    
  }
  /**
   * The same edit update on propertyDetailTableMOdelNew; an empty or null recovered value writes
   * "" into column 4.
   */
  private void firArmsAddRowNewForEdit(POIFireArmsDto pOIFireArmsDto)
  {
      String estimated=pOIFireArmsDto.getFireArmsEstimatedRecoveredValue();
      String estiValue="";
     if (estimated != null && !estimated.isEmpty())
     {
        estiValue= viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
     }
     if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null)
          propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
        if (pOIFireArmsDto.getFireArmsCategoryType() != null)
          propertyDetailTableMOdelNew.setValueAt(pOIFireArmsDto.getFireArmsCategoryType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        
        if (pOIFireArmsDto.getNatureOfProperty() != null)
        {
          propertyDetailTableMOdelNew.setValueAt(pOIFireArmsDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
      
        propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
  }

    /**
     * Builds the common section once per window: category, nature and belongs-to combos, the
     * perishable and action-taken fields, the identification and signature choices, a clear button
     * and the window-close handling. The category combo's listener then builds a panel each time a
     * category is chosen.
     */
    private void propertyOfInterestYesClicked() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        propCategoryJPanel.setBackground(Color.WHITE);

        // Required labels carry a red asterisk through HTML.
        propInfoYesCatLabel = new JLabel("<html><body>"+rbJLabel.getString("Invest_Property_Category") + "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(propInfoYesCatLabel);
        propInfoYesCatLabel.setBounds(5, 0, 170, 20);
        propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoYesCatLabel.setBackground(Color.WHITE);

        // Replaces the constructor's placeholder combo.
        propInfoYesJCB = new JComboBox();
        propCategoryJPanel.add(propInfoYesJCB);
        propInfoYesJCB.setBounds(220, 0, 170, 20);
        propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoYesJCB.setBackground(Color.WHITE);

        natureOfPropertySeizedLabel = new JLabel("<html><body>"+rbJLabel.getString("FIR_nature_of_property_seized")+ "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(natureOfPropertySeizedLabel);
        natureOfPropertySeizedLabel.setBounds(5, 22, 170, 20);
        natureOfPropertySeizedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedLabel.setBackground(Color.WHITE);

        natureOfPropertySeizedCombo = new JComboBox();
        propCategoryJPanel.add(natureOfPropertySeizedCombo);
        natureOfPropertySeizedCombo.setBounds(220, 22, 170, 20);
        natureOfPropertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedCombo.setBackground(Color.WHITE);

        propBelonglabel = new JLabel("<html><body>"+rbJLabel.getString("FIR_Property_Belongs_to")+ "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(propBelonglabel);
        propBelonglabel.setBounds(5, 44, 170, 20);
        propBelonglabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelonglabel.setBackground(Color.WHITE);

        propBelongCombo = new JComboBox();
        propCategoryJPanel.add(propBelongCombo);
        propBelongCombo.setBounds(220, 44, 170, 20);
        propBelongCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelongCombo.setBackground(Color.WHITE);


        // Lower-cased OS name, used to widen some labels and buttons on Linux. On any other OS
        // these widgets get no bounds here, which under a null layout leaves them with zero size.
        String os = System.getProperty("os.name").toLowerCase();
        disposalLabel = new JLabel(rbJLabel.getString("seizure_Property_Type"));
        propCategoryJPanel.add(disposalLabel);

        if (os.indexOf("windows") != -1) {
            disposalLabel.setBounds(5, 66, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            disposalLabel.setBounds(5, 66, 190, 20);
        }

        disposalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalLabel.setBackground(Color.WHITE);

        // Perishable choice; selecting either button opens the action-taken field.
        perishableRadioButton = new JRadioButton(rbJLabel.getString("seizure_Perishable"));
        perishableRadioButton.setBackground(Color.white);
        perishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        perishableRadioButton.setBounds(215, 66, 105, 18);
        propCategoryJPanel.add(perishableRadioButton);
        nonPerishableRadioButton= new JRadioButton(rbJLabel.getString("seizure_Non_Perishable"));
        nonPerishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nonPerishableRadioButton.setBackground(Color.white);
        nonPerishableRadioButton.setBounds(320, 66, 130, 18);
        propCategoryJPanel.add(nonPerishableRadioButton);
        perishableButtonGroup = new ButtonGroup();
        perishableButtonGroup.add(perishableRadioButton);
        perishableButtonGroup.add(nonPerishableRadioButton);
        
        
        // Runs on both selection and deselection but acts only when this button is selected. The
        // field is emptied every time, including when edit mode selects the button.
        perishableRadioButton.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (e.getSource() == perishableRadioButton) {
                    if (perishableRadioButton.isSelected()) {
                        disposalOfPerishableTextField.setEditable(true);
                         disposalOfPerishableTextField.setText("");
                    } 
                }
            }
        });
        
        nonPerishableRadioButton.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (e.getSource() == nonPerishableRadioButton) {
                    if (nonPerishableRadioButton.isSelected()) {
                       disposalOfPerishableTextField.setEditable(true);
                       disposalOfPerishableTextField.setText("");
                    } 
                }
            }
        });
        

        // Label for the action-taken field below, at y 88.
        actionTakenLabel = new JLabel(rbJLabel.getString("seizure_Action_Taken"));
        propCategoryJPanel.add(actionTakenLabel);
        actionTakenLabel.setBounds(5, 88, 170, 20);
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenLabel.setBackground(Color.WHITE);

        // Identification Yes/No, with No chosen by default.
        idReqLabel = new JLabel("<html><body>"+rbJLabel.getString("FIR_Identification_Required") + "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(idReqLabel);
        idReqLabel.setBounds(460, 0, 170, 20);
        idReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idReqLabel.setBackground(Color.WHITE);

        identificationReqYesButton = new JRadioButton(rbJLabel.getString("Yes"));
        propCategoryJPanel.add(identificationReqYesButton);
        identificationReqYesButton.setBounds(650, 0, 50, 20);
        identificationReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        identificationReqNoButton = new JRadioButton(rbJLabel.getString("No"));
        propCategoryJPanel.add(identificationReqNoButton);
        identificationReqNoButton.setBounds(710, 0, 50, 20);
        identificationReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationReqNoButton.setSelected(true);

        idGrp = new ButtonGroup();
        idGrp.add(identificationReqYesButton);
        idGrp.add(identificationReqNoButton);

        // The keeping-valuable label and field are hidden with the deprecated hide(). The field
        // still gets a 500-character document and is read on save.
        keepingValueLabel = new JLabel(rbJLabel.getString("FIR_KeepingOfValuableProperty"));
        propCategoryJPanel.add(keepingValueLabel);
        keepingValueLabel.setBounds(430, 22, 170, 20);
        keepingValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValueLabel.setBackground(Color.WHITE);
        keepingValueLabel.hide();

        keepingValuablePropTextField = new JTextField();
        propCategoryJPanel.add(keepingValuablePropTextField);
        keepingValuablePropTextField.setBounds(620, 22, 170, 20);
        keepingValuablePropTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValuablePropTextField.setBackground(Color.WHITE);
        keepingValuablePropTextField.setDocument(new LimitedDocument(500));
        keepingValuablePropTextField.hide();
        
        // Action-taken field with a 500-character document, locked until a perishable choice is
        // made.
        disposalOfPerishableTextField = new JTextField();
        propCategoryJPanel.add(disposalOfPerishableTextField);
        disposalOfPerishableTextField.setBounds(220,88, 170, 20);
        disposalOfPerishableTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalOfPerishableTextField.setDocument(new LimitedDocument(500));
        disposalOfPerishableTextField.setEditable(false);
        // Keeps the tooltip in step with the text. From 30 characters on it is split into lines by
        // MultiLineTooltips, so a 45-character entry shows as a multi-line tooltip and a
        // 10-character one as it is.
        disposalOfPerishableTextField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                int disposalTextLength = disposalOfPerishableTextField.getText().length();
                if (disposalTextLength >= 30) {
                    disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                } else {
                    disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                }
            }

            public void removeUpdate(DocumentEvent e) {
                int disposalTextLength = disposalOfPerishableTextField.getText().length();
                if (disposalTextLength >= 30) {
                    disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                } else {
                    disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                }
            }

            public void changedUpdate(DocumentEvent e) {
                int disposalTextLength = disposalOfPerishableTextField.getText().length();
                if (disposalTextLength >= 30) {
                    disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                } else {
                    disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                }

            }
        });
        
        // The remarks label and area are hidden, but the area keeps its 1000-character document
        // and is still saved and filled.
        JLabel propRemarks = new JLabel(rbJLabel.getString("Invest_Remarks"));
        propCategoryJPanel.add(propRemarks);
          if (os.indexOf("windows") != -1) {
            propRemarks.setBounds(430, 66, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            propRemarks.setBounds(430, 66, 190, 20);
        }       
        propRemarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propRemarks.setBackground(Color.WHITE);
        propRemarks.setVisible(false);
        remarksTextAreaProp = new JTextArea();
        remarksTextAreaProp.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarksTextAreaProp.setBackground(Color.white);
        remarksTextAreaProp.setLineWrap(true);
        remarksTextAreaProp.setWrapStyleWord(true);
        remarksTextAreaProp.setDocument(new LimitedDocument(1000));
        JScrollPane remarksScrollPane = new JScrollPane(remarksTextAreaProp, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        remarksScrollPane.setBounds(620, 80, 170, 40);
        propCategoryJPanel.add(remarksScrollPane);
        remarksScrollPane.setVisible(false);
        // Signature label text with a red asterisk; the category listener rewrites it on every
        // category change.
        String IndentificationRequried = rbJLabel.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty") + "<font color='red'> *</font>";
        sigLabel = new JLabel("<HTML>" + "<BODY>" + "<html><body>"+IndentificationRequried + "</body></html>" + "</BODY>" + "</HTML>");
        propCategoryJPanel.add(sigLabel);
        if (os.indexOf("windows") != -1) {
            sigLabel.setBounds(460, 44, 170, 30);
        } else if (os.indexOf("linux") != -1) {
            sigLabel.setBounds(460, 44, 200, 30);
        }
        sigLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sigLabel.setBackground(Color.WHITE);

        // Packet is selected by default.
        signatureObtainedPocketButton = new JRadioButton(rbJLabel.getString("Packet"));
        propCategoryJPanel.add(signatureObtainedPocketButton);
        signatureObtainedPocketButton.setBounds(650, 44, 90, 20);
        signatureObtainedPocketButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        signatureObtainedPocketButton.setSelected(true);

        signatureObtainedBodyButton = new JRadioButton(rbJLabel.getString("Body"));
        propCategoryJPanel.add(signatureObtainedBodyButton);
         if (os.indexOf("windows") != -1) {
            signatureObtainedBodyButton.setBounds(745, 44, 50, 20);
        } else if (os.indexOf("linux") != -1) {
            signatureObtainedBodyButton.setBounds(745, 44, 70, 20);
        }
        signatureObtainedBodyButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        keepingGrp = new ButtonGroup();
        keepingGrp.add(signatureObtainedPocketButton);
        keepingGrp.add(signatureObtainedBodyButton);
        
        // Clears the common section after confirmation and restores the defaults (identification
        // No, signature Packet) instead of leaving those groups empty.
        JButton clearButton = new JButton(rbJLabel.getString("Invest_Clear"));
        clearButton.setBackground(elBtnBgColor);
        clearButton.setForeground(elBtnFgColor);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBounds(900, 88, 90, 20);
        propCategoryJPanel.add(clearButton);
        clearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("FIR_Propety_Information"));
                if(choice==JOptionPane.YES_OPTION){
                    natureOfPropertySeizedCombo.setSelectedIndex(0);
                    propBelongCombo.setSelectedIndex(0);
                    keepingValuablePropTextField.setText(null);
                    disposalOfPerishableTextField.setText(null);
                    disposalOfPerishableTextField.setEditable(false);
                    remarksTextAreaProp.setText(null);
                    identificationReqNoButton.setSelected(true);
                    signatureObtainedPocketButton.setSelected(true);
                    perishableButtonGroup.clearSelection();
                }
            }
        });

        // Closing the window goes through ViewUtils.closePopup. Setting DO_NOTHING_ON_CLOSE here
        // takes effect for this same event, because JDialog applies its close operation after the
        // listeners run, so the window stays open unless closePopup closes it.
        propInfoJFrame.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent wvt) {
                propInfoJFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

       

        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        // Natures in map order after the placeholder, with a tooltip renderer over the same names.
        natureOfPropertySeizedCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        natureMap = jalvoviaGenericUtilityBo.loadPropertyNatureForSeizureMemo(CCTNSAPP.getLoggedInUserDto());
        for (Object value : natureMap.values()) {
            natureOfPropertySeizedCombo.addItem(value);
        }
        
        personalInfoRelationArrayList = new ArrayList(natureMap.values());
        natureOfPropertySeizedCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));


        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        // Belongs-to names in map order after the placeholder.
        propBelongCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        belongsMap = jalvoviaGenericUtilityBo.loadPropertyBelong(CCTNSAPP.getLoggedInUserDto());
        for (Object value : belongsMap.values()) {
            propBelongCombo.addItem(value);
        }
        
        personalInfoRelationArrayList = new ArrayList(belongsMap.values());
        propBelongCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));

        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        // Categories sorted through a TreeSet after the placeholder; the same sorted list feeds
        // the tooltip renderer.
        propInfoYesJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        propertyPOICategoriesMap = jalvoviaGenericUtilityBo.loadPOICategoriesComboItem( CCTNSAPP.getLoggedInUserDto());
        
        List categoryVlaueMap = new ArrayList(propertyPOICategoriesMap.values());
        TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
        Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();
        List categoryVlaueList = new ArrayList();
     
        for (int i = 0; i < sortedCategoriesArray.length; i++) {
            propInfoYesJCB.addItem(sortedCategoriesArray[i]);
            categoryVlaueList.add(sortedCategoriesArray[i]);
        }
        propInfoYesJCB.setRenderer(new ComboBoxToolTip(categoryVlaueList,1));

        // Every category change rebuilds a panel. The chosen name is mapped to its key, the
        // matching panel is brought forward and given a header, the category name is written into
        // the base DTO, and the category's builder fills the panel. Any other key hides all twelve
        // panels.
        propInfoYesJCB.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                propInfoYesJCB = (JComboBox) e.getSource();
                String category = (String) propInfoYesJCB.getSelectedItem();
                // Restores the required marker on the signature label, which the automobile branch
                // removes.
                sigLabel.setText("<HTML>" + "<BODY>" + "<html><body>"+rbJLabel.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty") + "<font color='red'> *</font></body></html>"+ "</BODY>" + "</HTML>");

                // The key is parsed as an int on every event, so every category name in the combo
                // needs an integer key in the map.
                int key = Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, category));
                    
                // Key 4 builds the firearm form in panel 0.
                if (key == 4) {
                    updateCategoryJPanel(0);
                    addHeader(category, selectCategoryJPanel[0]);

                    try {
                        propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        generalFireArmsSelected(commonList, selectCategoryJPanel[0], propertySeizureBaseDto);
                    } catch (SQLException ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } 
                else if (key == 9) {
                    // Key 9 builds the automobile form in panel 1 and drops the signature label's
                    // asterisk. This matches commonValidation, which skips the signature check for
                    // key 9.
                    updateCategoryJPanel(1);
                    addHeader(category, selectCategoryJPanel[1]);
                    try { propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        sigLabel.setText("<html><body>"+rbJLabel.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty")+"</body></html>");
                        automobileSelected(commonList, selectCategoryJPanel[1],propertySeizureBaseDto);
                    } catch (SQLException sqx) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, sqx);}
                      catch (Exception ex){
                         Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                     }
                }      
                 else if (key == 8) {
                    // Keys 8, 10, 11 and 12 (currency, cultural, document, drugs) go to
                    // PropertyInformationSeizureTwo; keys 13, 14, 17 and 0 (electrical,
                    // explosives, jewelry, other) go to PropertyInformationSeizureThree.
                    updateCategoryJPanel(2);
                    addHeader(category, selectCategoryJPanel[2]);
                    try {
                        propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);               
                        propertyInformationSeizureTwo.currencySelected( selectCategoryJPanel[2], propertyPOICategoriesMap, isEdit);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    } 
                } 
                else if (key == 10) {
                    updateCategoryJPanel(3);
                    addHeader(category, selectCategoryJPanel[3]);
                        propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);  
                      propertyInformationSeizureTwo.culturalPropertySelected( commonList,
                              propertyPOICategoriesMap, selectCategoryJPanel[3], propertySeizureBaseDto, propInfoYesJCB, 
                              natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                              identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                              signatureObtainedBodyButton, natureMap, belongsMap, policy,remarksTextAreaProp, isEdit);
                } 
                else if (key == 11) {
                    updateCategoryJPanel(4);
                    addHeader(category, selectCategoryJPanel[4]);
                     propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);  
                    propertyInformationSeizureTwo.documentSelected( commonList,
                            propertyPOICategoriesMap, selectCategoryJPanel[4], propertySeizureBaseDto, propInfoYesJCB, 
                            natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                            identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                            signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                } 
                else if (key == 12) {
                    updateCategoryJPanel(5);
                    addHeader(category, selectCategoryJPanel[5]);
                    try { propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category); 
                        propertyInformationSeizureTwo.drugsSelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[5],
                                propertySeizureBaseDto, propInfoYesJCB, 
                                natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                                identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                                signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                       
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } 
                else if (key == 13) {
                    updateCategoryJPanel(6);
                    addHeader(category, selectCategoryJPanel[6]);
                         propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);  
                    propertyInformationSeizureThree.electricalElectronicalSelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[6],
                            propertySeizureBaseDto, propInfoYesJCB, 
                            natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                            identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                            signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                } 
                else if (key == 14) {
                    updateCategoryJPanel(7);
                    addHeader(category, selectCategoryJPanel[7]);
                    try { propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category); 
                        propertyInformationSeizureThree.explosivesSelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[7],
                                propertySeizureBaseDto, propInfoYesJCB, 
                                natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                                identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                                signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if (key == 17) {
                    updateCategoryJPanel(8);
                    addHeader(category, selectCategoryJPanel[8]);
                       propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category); 
                    propertyInformationSeizureThree.jewelrySelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[8],
                            propertySeizureBaseDto, propInfoYesJCB, 
                            natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                            identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                            signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp,perishableRadioButton,nonPerishableRadioButton,
                            isEdit);
                }else if (key == 0 && !(category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    // Keys 0, 27 and 26 also require that the chosen text is not the placeholder
                    // before anything is built.
                    updateCategoryJPanel(9);
                    addHeader(category, selectCategoryJPanel[9]);
                    propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category); 
                    propertyInformationSeizureThree.otherPropertySelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[9],
                            propertySeizureBaseDto, propInfoYesJCB, 
                            natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                            identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                            signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                }
                else if ( key == 27 && !(category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    // The cyber crime and wildlife panels are new objects on every choice. They
                    // receive the selected row of propertyDetailTable, this instance and isEdit.
                    updateCategoryJPanel(10);
                    addHeader(category, selectCategoryJPanel[10]);
                    cyberCrimePropertyPanel = new CyberCrimePropertyPanel(selectCategoryJPanel[10],
                            propInfoJFrame, commonList, 
                            propertyDetailTable.getSelectedRow(), propertyInformation.getClass(),propertyInformation, isEdit);
                    
                }
                else if ( key == 26 &&  !(category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    updateCategoryJPanel(11);
                    addHeader(category, selectCategoryJPanel[11]);
                    wildLifePropertyCommonPanel = new WildLifePropertyCommonPanel(propInfoJFrame, 
                            selectCategoryJPanel[11], commonList, 
                            propertyDetailTable.getSelectedRow(), propertyInformation.getClass(),propertyInformation, isEdit);
                }
                else {
                    // No matching key: every category panel is hidden.
                    for (int i = 0; i < 12; i++) {
                        selectCategoryJPanel[i].setVisible(false);
                    }
                }
            }
        });

    }   

		 /**
		  * Moves panel index into propCategoryJPanel at y 55, shows it with a null layout, and
		  * hides the other eleven.
		  */
		 private void updateCategoryJPanel(int index) {
				
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside updateCategoryJPanel(int index)");
				for (int i = 0; i < 12; i++) {
					if (i == index) {
						selectCategoryJPanel[index].setBounds(0, 55, 1200, 700);
						selectCategoryJPanel[index].setBackground(Color.white);
						propCategoryJPanel.add(selectCategoryJPanel[index]);
						selectCategoryJPanel[index].setVisible(true);
						selectCategoryJPanel[index].setLayout(null);
					} else{
						selectCategoryJPanel[i].setVisible(false);
					}
				}
			}
		/**
		 * Validates and saves the automobile form: commonValidation first, then
		 * validationAutomobile, and only when both pass does saveAutomobileSub copy the form and
		 * close the window. Both branches of the "SUB" test on getNcrSeizure run these same steps.
		 * The base DTO is returned whether or not anything was saved.
		 */
		public PropertySeizureBaseDto saveAutomobile(AutomobileDto automobileDto,Blob poiBlob, boolean isEdit){
			
			jalvoviaLogger.log(JalvoviaLogger.INFO," Inside  save the auto mobile information ");
			if(!isEdit){// save the data 
				if(commonValidation()){
					boolean automobileValidation=validationAutomobile();		
					if (automobileValidation) {
						saveAutomobileSub(automobileDto,poiBlob);
					}
				}

			}else{// Update 
				
				if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){
					if(commonValidation()){
						boolean automobileValidation=validationAutomobile();
						
						if (automobileValidation) {
							saveAutomobileSub(automobileDto,poiBlob);
						}
					}	
				}else{
					if(commonValidation()){
						boolean automobileValidation=validationAutomobile();
						
						if (automobileValidation) {
							saveAutomobileSub(automobileDto,poiBlob);
						}
					}	
				}
			}
			
			return propertySeizureBaseDto;
		}
		/**
		 * Copies the entered automobile details into the given dto; an already populated dto
		 * is replaced by the selected row of the common list.
		 * 
		 * @param automobileDto
		 * @param poiBlob
		 */
		private void saveAutomobileSub(AutomobileDto automobileDto,Blob poiBlob) {
			
			// On edit, the dto passed in is replaced by the row at rowSelected, and that row
			// object is the one filled below. Its slot in commonList keeps that same row
			// object.
			if(automobileDto.isIsObjectPopulated()){ // then existing object update 
				automobileDto = (AutomobileDto)commonList.get(rowSelected);
				commonList.set(rowSelected, automobileDto);
				
				// the same entry is also kept in the property of interest list
				int storedIndex = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().indexOf(automobileDto);
				if(storedIndex>=0){
					propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().set(storedIndex,automobileDto );
					
				}
				
				automobileDto.setIsObjectPopulated(true);				
			}
			
			// The common fields come first: names as shown, then ids from the lookup maps for any
			// choice that is not null.
			automobileDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
			automobileDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
			automobileDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
			
			if(propInfoYesJCB.getSelectedItem()!=null){
				automobileDto.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String)propInfoYesJCB.getSelectedItem())));
			}
			if(natureOfPropertySeizedCombo.getSelectedItem()!=null){
				automobileDto.setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));

			}
			if(propBelongCombo.getSelectedItem()!=null){
				automobileDto.setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));

			}
			
			
			// When neither perishable button is chosen, the DTO keeps the value it already had.
			// The same holds for the identification and signature pairs below.
			if(perishableRadioButton.isSelected()){
				automobileDto.setPerishableRadioButton("Y");
			}
			
			if(nonPerishableRadioButton.isSelected()){
				automobileDto.setPerishableRadioButton("N");
			}
			
			automobileDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
			
			
			if(identificationReqYesButton.isSelected()){
				automobileDto.setIdentificationReq("Y");
			}
			
			if(identificationReqNoButton.isSelected()){
				automobileDto.setIdentificationReq("N");
			}
			
			automobileDto.setKeepingValuable(keepingValuablePropTextField.getText());
			automobileDto.setRemarks(remarksTextAreaProp.getText());
			
			if(signatureObtainedPocketButton.isSelected()){
				automobileDto.setSignatureObtained("P");
			}
			
			if(signatureObtainedBodyButton.isSelected()){
				automobileDto.setSignatureObtained("B");
			}
			
			// Automobile 
			if(automobileTxtFld[0].getText()!=null && !"".equals(automobileTxtFld[0].getText())){
			    // Commas added by the focus-lost formatting are removed, so "1,50,000" is stored
			    // as "150000"; an empty field stores "".
			    automobileDto.setAutomobileEstimatedRuppes(automobileTxtFld[0].getText().replaceAll(",", ""));
			}else{
				automobileDto.setAutomobileEstimatedRuppes("");
			}

			if(automobileRecEstimatedTextField.getText()!=null && !"".equals(automobileRecEstimatedTextField.getText())){
			    automobileDto.setAutomobileEstimatedRecoveredValue(automobileRecEstimatedTextField.getText().replaceAll(",", ""));
			}else{
				automobileDto.setAutomobileEstimatedRecoveredValue("");
			}
			
			
			
			// The type name is stored as shown, placeholder included, and its id is looked up in
			// the type map.
			automobileDto.setTypeOfAutomobile(automobileJCB[0].getSelectedItem().toString());
			
			if(automobileJCB[0].getSelectedItem()!=null ){
				automobileDto.setTypeOfAutomobileId(Integer.parseInt(viewUtils.getKeyForValue(propertyAutoMobileTypeMap,automobileJCB[0].getSelectedItem().toString())));
			}else{
				automobileDto.setTypeOfAutomobileId(0);
				automobileDto.setTypeOfAutomobile("");
			}
			// The JALVOVIA_SELECT_COMBO entry is the combo's placeholder. It is treated like no
			// selection and stores id 0.
			if(automobileJCB[1].getSelectedItem()!=null && 
					(!automobileJCB[1].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				// The placeholder or no make stores id 0. The same rule holds below for model,
				// variant, fuel, utility, colour, classification, state and licence.
				automobileDto.setAutomobileManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileMakeMap,automobileJCB[1].getSelectedItem().toString())));
				automobileDto.setAutomobileManufacturer(automobileJCB[1].getSelectedItem().toString());
			}else{
				automobileDto.setAutomobileManufacturerId(0);
				
			}
			
			if(automobileJCB[2].getSelectedItem()!=null && 
					(!automobileJCB[2].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileModelId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileModelMap,automobileJCB[2].getSelectedItem().toString())));
				automobileDto.setAutomobileModel(automobileJCB[2].getSelectedItem().toString());
			}else{
				automobileDto.setAutomobileModelId(0);
				automobileDto.setAutomobileModel("");
			}

			// The variant text in automobileTxtFld[1] is not read here; only the combo's id is
			// stored.
			if(variantComboBox.getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(variantComboBox.getSelectedItem()))
			{
				automobileDto.setAutomobileVariantId(Integer.valueOf(viewUtils.getKeyForValue(automobileVariantMap, variantComboBox.getSelectedItem().toString())));
			}else{
				automobileDto.setAutomobileVariantId(0);
				automobileDto.setAutomobileVariant("");
			}

			// Each Yes/No pair is stored as "Y" or "N"; with neither chosen, the DTO keeps its
			// previous value.
			if(automobileRadioButtonYes1.isSelected()){
				automobileDto.setRegNumberOfVehicleRadioButton("Y");
			}
			if(automobileRadioButtonNo1.isSelected()){
				automobileDto.setRegNumberOfVehicleRadioButton("N");
			}
			
			if(automobileRadioButtonYes2.isSelected()){
				automobileDto.setFullChasisNumberRadioButton("Y");
			}
			if(automobileRadioButtonNo2.isSelected()){
				automobileDto.setFullChasisNumberRadioButton("N");
			}	
			if(automobileRadioButtonYes3.isSelected()){
				automobileDto.setFullEngineNumberRadioButton("Y");
			}
			if(automobileRadioButtonNo3.isSelected()){
				automobileDto.setFullEngineNumberRadioButton("N");
			}	
			
			
			if(automobileJCB[3].getSelectedItem().toString()!=null && 
					(!automobileJCB[3].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileFuelId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileFuelMap,automobileJCB[3].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileFuelId(0);
				automobileDto.setAutomobileFuel("");
			}
			
			// Month and year from the picker are stored first. The block further down then takes
			// them from the field text whenever that text is not empty.
			if(month!=null && !"".equals(automobileTxtFld[2].getText())){
				automobileDto.setAutomobileManufacturerMonthId(Integer.parseInt(month));
			}else{
				automobileDto.setAutomobileManufacturerMonthId(0);
				
			}

			if(year!=null && !"".equals(automobileTxtFld[2].getText())){
				automobileDto.setAutomobileManufacturerYearId(Integer.parseInt(year));
				
			}
			else{
				automobileDto.setAutomobileManufacturerYearId(0);
				
			}
			
			automobileDto.setAutomobileMVUtility(automobileJCB[4].getSelectedItem().toString());
			
			if(automobileJCB[4].getSelectedItem().toString()!=null && 
					(!automobileJCB[4].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileMVUtilityId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileUtilityeMap,automobileJCB[4].getSelectedItem().toString())));
				
				
			}else{
				automobileDto.setAutomobileMVUtilityId(0);
				
			}
			
			if(automobileJCB[5].getSelectedItem()!=null && 
					(!automobileJCB[5].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileColorId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileColoreMap,automobileJCB[5].getSelectedItem().toString())));
				automobileDto.setAutomobileColor(automobileJCB[5].getSelectedItem().toString());
			}else{
				automobileDto.setAutomobileColorId(0);
				automobileDto.setAutomobileColor("");
				
			}
			
			// The field text is split at "/" and overrides the picker values: text "7/Y" stores
			// month 7 and year Y as ints.
			if(automobileTxtFld[2].getText()!=null && !"".equalsIgnoreCase(automobileTxtFld[2].getText())){
				
				// month/year of manufacture
				String [] auto=this.automobileTxtFld[2].getText().split("/");
				automobileDto.setAutomobileManufacturerMonthId(Integer.valueOf(auto[0]));
				automobileDto.setAutomobileManufacturerYearId(Integer.valueOf(auto[1]));
				
			}
			
			if(!automobileTxtFld[3].getText().isEmpty()){
				automobileDto.setAutomobileRegistrationNo(automobileTxtFld[3].getText());
			}else{
				automobileDto.setAutomobileRegistrationNo("");
			}
			
			// The registration date text is converted with JalvoviaFormatUtils.getSqlDate.
			automobileRegistrationDate=this.automobileTxtFld[4].getText().trim();
			if(this.automobileTxtFld[4].getText().trim()!=null){
				automobileDto.setAutomobileRegistrationDate(JalvoviaFormatUtils.getSqlDate(automobileTxtFld[4].getText()));
			}else{
				automobileDto.setAutomobileRegistrationDate(null);
			}
			if(automobileJCB[6].getSelectedItem().toString()!=null && 
					(!automobileJCB[6].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileClassificationId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileClassificationMap,automobileJCB[6].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileClassificationId(0);
			}
			
			if(!automobileTxtFld[5].getText().isEmpty()){
				automobileDto.setRegistrationPlace(automobileTxtFld[5].getText());
			}else{
				automobileDto.setRegistrationPlace("");
			}
			 
			
			if(automobileJCB[7].getSelectedItem().toString()!=null && 
					(!automobileJCB[7].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileRegistrationStateId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileStateMap,automobileJCB[7].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileRegistrationStateId(0);
			}
			
			// The district is saved only when a state choice has loaded the district map and a
			// name is selected. Otherwise id 0 is stored, with the placeholder as its name.
			if(propertyAutoMobileDistrictMap!=null && automobileJCB[8].getSelectedItem()!= null && !"".equalsIgnoreCase(automobileJCB[8].getSelectedItem().toString())){
				
				automobileDto.setAutomobileReigistrationDistricId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyAutoMobileDistrictMap, automobileJCB[8].getSelectedItem().toString())));
				automobileDto.setAutomobileReigistrationDistric(automobileJCB[8].getSelectedItem().toString());
			}else{
				automobileDto.setAutomobileReigistrationDistricId(0);
				automobileDto.setAutomobileReigistrationDistric(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			
			if(!automobileTxtFld[6].getText().isEmpty()){
				automobileDto.setAutomobileChasisNo(automobileTxtFld[6].getText());
			}else{
				automobileDto.setAutomobileChasisNo("");
			}
			
			if(!automobileTxtFld[7].getText().isEmpty()){
				automobileDto.setAutomobileEngineNo(automobileTxtFld[7].getText());
			}else{
				automobileDto.setAutomobileEngineNo("");
			}
			
			if(automobileJCB[9].getSelectedItem()!=null && 
					(!automobileJCB[9].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				automobileDto.setAutomobileLicenseClassId(Integer.valueOf(viewUtils.getKeyForValue(propertyAutoMobileLicenseMap,automobileJCB[9].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileLicenseClassId(0);
				automobileDto.setAutomobileLicenseClass(0);
			}
			
			// Numeric fields are parsed as ints and stored as 0 when blank. Their 8-character
			// limits keep values at 99999999 or below, within int range.
			if(!automobileTxtFld[8].getText().trim().equals("")){
				automobileDto.setAutomobileEngineCapacityCC(Integer.valueOf(automobileTxtFld[8].getText()));
			}else{
				automobileDto.setAutomobileEngineCapacityCC(0);
			}
			
			if(!automobileTxtFld[9].getText().trim().isEmpty()){
				automobileDto.setAutomobileSeatCapacity(Integer.valueOf(automobileTxtFld[9].getText()));
			}else{
				automobileDto.setAutomobileSeatCapacity(0);
			}
			if(!automobileTxtFld[10].getText().trim().isEmpty()){
				automobileDto.setAutomobileOverallLengthCM(Integer.valueOf(automobileTxtFld[10].getText()));
			}else{
				automobileDto.setAutomobileOverallLengthCM(0);
			}
			
			if(!automobileTxtFld[11].getText().trim().isEmpty()){
				automobileDto.setAutomobileWheelbase(Integer.valueOf(automobileTxtFld[11].getText()));
			}else{
				automobileDto.setAutomobileWheelbase(0);
			}
			
			
			if(!automobileTxtFld[12].getText().trim().isEmpty()){
				automobileDto.setautomobileULWWeight(Integer.parseInt(automobileTxtFld[12].getText()));
			}else{
				automobileDto.setautomobileULWWeight(0);
			}
			if(!automobileTxtFld[13].getText().trim().isEmpty()){
				automobileDto.setAutomobileMaxCarryingCapacity(Integer.parseInt(automobileTxtFld[13].getText()));
			}
			else{
				automobileDto.setAutomobileMaxCarryingCapacity(0);
			}
			
			// Made is stored as text, with the placeholder turned into "".
			if(!automobileJCB[10].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
				automobileDto.setAutomobileMade(automobileJCB[10].getSelectedItem().toString());

			}else{
				automobileDto.setAutomobileMade("");
			}
			
			// driver side
			automobileDto.setAutomobileDriverSideValue(automobileJCB[11].getSelectedItem().toString());
			// The driver's side name is stored as shown, and its id is looked up when a real
			// choice is made.
			if(automobileJCB[11].getSelectedItem().toString()!=null && 
					(!automobileJCB[11].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
				
				automobileDto.setAutomobileDriverSideId(Integer.valueOf(viewUtils.getKeyForValue(automobileDriverSideMap,automobileJCB[11].getSelectedItem().toString())));
				
			}else{
				automobileDto.setAutomobileDriverSide(0);
				
			}
			
			// Owner, insurer, certificate, slogan, special identification and remarks are copied
			// as typed, with no emptiness check.
			automobileDto.setAutomobileRegisOwner(automobileTxtFld[14].getText());
			automobileDto.setAutomobileInsuranceCompanyName(automobileTxtFld[15].getText());
			automobileDto.setAutomobileInsuredCertificateNo(automobileTxtFld[16].getText());
			automobileDto.setAutomobileSlogan(automobileJTextArea[0].getText());
			automobileDto.setAutomobileSpecialIdentification(automobileJTextArea[1].getText());
			automobileDto.setAutomobileRemarks(automobileJTextArea[2].getText());
			
			
			// The save button reads this flag to decide whether to add the entry.
			automobileDto.setIsAutomobileSavedBtnClicked(true);// Save button has been clicked
			 // A newly chosen file takes precedence; otherwise the stored blob is carried into the
			 // shared holder. With neither, the DTO keeps whatever upload object it already had.
			 if ( automobileFile!= null) {
                 
                 automobileFileUploadDTO.setFile(automobileFile);
                 automobileFileUploadDTO.setFileCurrentDirectory(automobileFileDirectory);
                 automobileFileUploadDTO.setFileName(autoFileTypeTextField.getText());
                 automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
                 automobileDto.setAutomobileFileUploadedDTO(automobileFileUploadDTO);
              
           }else if(poiBlob!=null){
				
				 automobileFileUploadDTO.setUploadedFileBlob(poiBlob);
				 automobileFileUploadDTO.setFileCurrentDirectory(automobileFileDirectory);
				 automobileFileUploadDTO.setFileName(autoFileTypeTextField.getText());
				 automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
				 automobileDto.setAutomobileFileUploadedDTO(automobileFileUploadDTO);
				 
			 }
           
					if(fileDescriptionArea.getText()!=null){
					automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
					}

		// The entry is marked for insertion and the window disposed, so a successful save always
		// closes the form.
		automobileDto.setIsToBeInserted(true);

			 propInfoJFrame.dispose();
		}

	/**
	 * Automobile checks in order, stopping at the first failure. Type, make and model must be
	 * chosen. Minimum lengths are then checked for chassis (3), RTO place (2), owner (2),
	 * description (10), special identification (10), remarks (10) and insurer (2). Finally, for
	 * each Yes choice, the matching registration, chassis or engine number must not be empty.
	 */
	public boolean validationAutomobile() {
		boolean flag = true;
		if (!cctnsofflineValidation.isComboSelected(automobileJCB[0],
				rbJLabel.getString("Invest_Type_of_Automobile"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(automobileJCB[1],
				rbJLabel.getString("Invest_Make(manufacturer)"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(automobileJCB[2], rbJLabel.getString("Invest_Make"))) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(3,
				rbJLabel.getString("Invest_Full_Chasis_No"), automobileTxtFld[6])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
				rbJLabel.getString("Invest_Registration_Place(RTO)"), automobileTxtFld[5])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
				rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), automobileTxtFld[14])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"),
				fileDescriptionArea)) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(10,
				rbJLabel.getString("Invest_Special_Identification_Details"), automobileJTextArea[1])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Remarks"),
				automobileJTextArea[2])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
				rbJLabel.getString("Invest_Insurance_Company_Name"), automobileTxtFld[15])) {
			flag = false;
		} else if (automobileRadioButtonYes1.isSelected()
				&& !cctnsofflineValidation.validateEmpty(automobileTxtFld[3],
						rbJLabel.getString("Invest_Registration_Number_of_Vehicle"))) {
			flag = false;
		} else if (automobileRadioButtonYes2.isSelected() && !cctnsofflineValidation
				.validateEmpty(automobileTxtFld[6], rbJLabel.getString("Invest_Full_Chasis_No"))) {
			flag = false;
		} else if (automobileRadioButtonYes3.isSelected() && !cctnsofflineValidation
				.validateEmpty(automobileTxtFld[7], rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"))) {
			flag = false;
		}
		return flag;
	}
	/**
	 * Appends a row to propertyOfInterestTableModel for a new automobile when category, type and
	 * nature are all set and isTableModelAlreadyContainsData does not find those three values
	 * already. The row number is the row count plus one, so a table with 3 rows gets row 4. The
	 * names follow with the placeholder removed, then the formatted recovered value, the display
	 * date and an unticked flag.
	 */
	private void automobileAddRow(AutomobileDto automobileDto) {

		if (automobileDto.getPropertyOfCategory() != null && automobileDto.getTypeOfAutomobile() != null
				&& automobileDto.getNatureOfProperty() != null) {
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = viewUtils.convertToVector(new Object[] { automobileDto.getPropertyOfCategory(),
					automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty() });
			boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);

			if (isDataPresent == false) {
				String estimated = automobileDto.getAutomobileEstimatedRecoveredValue();

				String estiValue = "";

				if (estimated != null && !estimated.isEmpty()) {
					estiValue = viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue());
				}

				propertyOfInterestTableModel.addRow(new Object[] {
						(propertyOfInterestTableModel.getRowCount() + 1),
						propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory()
								.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
						automobileDto.getTypeOfAutomobile()
								.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
						automobileDto.getNatureOfProperty()
								.replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
						estiValue, JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE),
						Boolean.FALSE });
				// The delete flag is set only when a row was actually added.
				automobileDto.setDeleteFlag(true);
			}

		}

	}
	/**
	 * The same append for propertyDetailTableMOdelNew, with only four cells; it is skipped when
	 * the lost value is "0".
	 */
	private void automobileAddRowNew(AutomobileDto automobileDto) {

		if (automobileDto.getPropertyOfCategory() != null && automobileDto.getTypeOfAutomobile() != null
				&& automobileDto.getNatureOfProperty() != null
				&& !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {
			Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
			Vector dataToInsert = viewUtils.convertToVector(new Object[] { automobileDto.getPropertyOfCategory(),
					automobileDto.getTypeOfAutomobile(), automobileDto.getNatureOfProperty() });
			boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);

			if (isDataPresent == false) {
				String estimated = automobileDto.getAutomobileEstimatedRecoveredValue();

				String estiValue = "";

				if (estimated != null && !estimated.isEmpty()) {
					estiValue = viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue());
				}

				propertyDetailTableMOdelNew
						.addRow(new Object[] { (propertyDetailTableMOdelNew.getRowCount() + 1),
								propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory()
										.replace(
												CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												""),
								automobileDto.getTypeOfAutomobile().replace(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
								automobileDto.getNatureOfProperty().replace(
										CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),

						});
				automobileDto.setDeleteFlag(true);
			}

		}

	}
	/**
	 * Firearm checks in order, stopping at the first failure: made, category, type and sub type
	 * must be chosen, then the model must not be empty.
	 */
	public boolean fireArmsValidation() {

		boolean flag = true;
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		if (!cctnsofflineValidation.isComboSelected(generalFireJCB[3], rbJLabel.getString("Invest_Made"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(generalFireJCB[0],
				rbJLabel.getString("Invest_Category"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(generalFireJCB[1],
				rbJLabel.getString("Invest_Type_of_Fire_Arm"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(generalFireJCB[2],
				rbJLabel.getString("Invest_Sub_type_of_Fire_Arm"))) {
			flag = false;

		} else if (!jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[2],
				rbJLabel.getString("Invest_Model"))) {
			flag = false;
		}
		return flag;
	}
	/**
	 * Validates and saves the firearm form: commonValidation first, then fireArmsValidation, and
	 * only when both pass does fireArmsSubSave copy the form and close the window. Both branches
	 * of the "SUB" test run these same steps, and the base DTO is returned either way.
	 */
	public PropertySeizureBaseDto saveFirArms(POIFireArmsDto pOIFireArmsDto, Blob poiBlob,
			boolean isEdit) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[0]");
		if (!isEdit) {
			if (commonValidation()) {
				if (fireArmsValidation()) {
					fireArmsSubSave(pOIFireArmsDto, poiBlob);
				}

			}
		} else {

			if ("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
				if (commonValidation()) {
					if (fireArmsValidation()) {
						fireArmsSubSave(pOIFireArmsDto, poiBlob);
					}

				}
			} else {
				if (commonValidation()) {
					if (fireArmsValidation()) {
						fireArmsSubSave(pOIFireArmsDto, poiBlob);
					}

				}
			}

		}
		return propertySeizureBaseDto;
	}

	/**
	 * Copies the firearm form into the given DTO, marks it saved and to be inserted, and disposes
	 * the window. Combo names become ids through their maps, with the placeholder giving id 0, and
	 * numeric text is parsed.
	 */
	private void fireArmsSubSave(POIFireArmsDto pOIFireArmsDto_, Blob poiBlob_) {
	
		// An already populated DTO is being edited: take the stored one and blank out its slots
		if (pOIFireArmsDto_.isIsObjectPopulated()) {
			pOIFireArmsDto_ = (POIFireArmsDto) commonList.get(rowSelected);
			commonList.set(rowSelected, new POIFireArmsDto());
			int storedIndex = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().indexOf(pOIFireArmsDto_);
			if (storedIndex >= 0) {
				propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().set(storedIndex, new POIFireArmsDto());
			}
			pOIFireArmsDto_.setIsObjectPopulated(false);
		}

		// The common fields come first, copied the same way as in the automobile save.
		pOIFireArmsDto_.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
		pOIFireArmsDto_.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOIFireArmsDto_.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		
		if (propInfoYesJCB.getSelectedItem() != null)
			pOIFireArmsDto_.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(
					propertyPOICategoriesMap, (String) propInfoYesJCB
							.getSelectedItem())));

		if (natureOfPropertySeizedCombo.getSelectedItem() != null)
			pOIFireArmsDto_.setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(
					natureMap, (String) natureOfPropertySeizedCombo
							.getSelectedItem())));

		if (propBelongCombo.getSelectedItem() != null)
			pOIFireArmsDto_.setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(
					belongsMap, (String) propBelongCombo
							.getSelectedItem())));
		
		if (perishableRadioButton.isSelected()) {
			pOIFireArmsDto_.setPerishableRadioButton("Y");
		}
		if (nonPerishableRadioButton.isSelected()) {
			pOIFireArmsDto_.setPerishableRadioButton("N");
		}

		pOIFireArmsDto_.setDisposalOfPerishable(disposalOfPerishableTextField
				.getText());
		if (identificationReqYesButton.isSelected()) {
			pOIFireArmsDto_.setIdentificationReq("Y");
		}
		if (identificationReqNoButton.isSelected()) {
			pOIFireArmsDto_.setIdentificationReq("N");

		}
		pOIFireArmsDto_.setKeepingValuable(keepingValuablePropTextField
				.getText());
		pOIFireArmsDto_.setRemarks(remarksTextAreaProp.getText());
		if (signatureObtainedPocketButton.isSelected())
			pOIFireArmsDto_.setSignatureObtained("P");
		if (signatureObtainedBodyButton.isSelected())
			pOIFireArmsDto_.setSignatureObtained("B");

		if (generalFireJCB[0].getSelectedItem() != null) {
			pOIFireArmsDto_.setFireArmsCategoryType(generalFireJCB[0]
					.getSelectedItem().toString());
		} else {
			pOIFireArmsDto_.setFireArmsCategoryType("");

		}
		// The placeholder entry named by JALVOVIA_SELECT_COMBO counts as no selection. The id becomes
		// 0 and the type text set just above is cleared again.
		if(generalFireJCB[0].getSelectedItem() != null && !generalFireJCB[0].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
			pOIFireArmsDto_.setFireArmsCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCategoryMap,
				(String) generalFireJCB[0].getSelectedItem())));
		else{
			pOIFireArmsDto_.setFireArmsCategoryId(0);
			pOIFireArmsDto_.setFireArmsCategoryType("");
		}
			
		// The type map exists only after a category has been chosen; until then the type id is
		// left as it was.
		if (propertyGeneralFireArmsTypeMap != null){
			if(generalFireJCB[1].getSelectedItem() != null && !generalFireJCB[1].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
				pOIFireArmsDto_.setFireArmsTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,
						(String) generalFireJCB[1].getSelectedItem())));
			else
				pOIFireArmsDto_.setFireArmsTypeId(0);		
		}

		// The sub type also treats an empty name as no choice.
		if (generalFireJCB[2].getSelectedItem() != null && !generalFireJCB[2].getSelectedItem().equals("") && !generalFireJCB[2].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
			pOIFireArmsDto_.setFireArmsSubTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsSubTypeMap,
					(String) generalFireJCB[2].getSelectedItem())));
		else
			pOIFireArmsDto_.setFireArmsSubTypeId(0);

		if (generalFireJCB[3].getSelectedItem() != null && !generalFireJCB[3].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
			pOIFireArmsDto_.setFireArmsMade(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMadeMap,
					(String) generalFireJCB[3].getSelectedItem())));
		else
			pOIFireArmsDto_.setFireArmsMade(0);

		if (generalFireJCB[4].getSelectedItem() != null) {
			pOIFireArmsDto_.setFireArmsCountryId(Integer.valueOf(viewUtils.getKeyForValue(
					propertyGeneralFireCountryDesignMap,
					(String) generalFireJCB[4].getSelectedItem())));
			pOIFireArmsDto_.setFireArmsCountry((String) generalFireJCB[4]
					.getSelectedItem());
		} else
			pOIFireArmsDto_.setFireArmsCountryId(0);

		if (!(generalFireTxtFld[0].getText()).isEmpty()) {
			pOIFireArmsDto_.setFireArmsWeaponNo(generalFireTxtFld[0].getText());
		} else {
			pOIFireArmsDto_.setFireArmsWeaponNo("");
		}
		// Commas are removed from the recovered value before storing; an empty field stores "".
		if(!estimatedRecoveredTextField.getText().isEmpty()){
			pOIFireArmsDto_.setFireArmsEstimatedRecoveredValue(estimatedRecoveredTextField.getText().replaceAll(",",""));
		}else{
			pOIFireArmsDto_.setFireArmsEstimatedRecoveredValue("");
		}
		if (generalFireJCB[5].getSelectedItem() != null && !generalFireJCB[5].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			pOIFireArmsDto_.setFireArmsManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(
					propertyGeneralFireMakerMap, (String) generalFireJCB[5]
							.getSelectedItem())));
			pOIFireArmsDto_.setFireArmsManufacturerName(generalFireJCB[5].getSelectedItem().toString());}
		else
			pOIFireArmsDto_.setFireArmsManufacturerId(0);
				
		pOIFireArmsDto_.setFireArmsModel(generalFireTxtFld[2].getText());
		
		if(generalFireJCB[6].getSelectedItem() == null || generalFireJCB[6].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
			pOIFireArmsDto_.setFireArmsBoreId(0);
			pOIFireArmsDto_.setFireArmsboreName("");
		} else{
			pOIFireArmsDto_.setFireArmsBoreId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireBoreMap,
					(String)generalFireJCB[6].getSelectedItem())));
		}
		pOIFireArmsDto_.setFireArmsboreName(generalFireJCB[6].getSelectedItem().toString());

		// Quantity is parsed as an int; its 8-character limit keeps it within int range.
		if (!generalFireTxtFld[3].getText().isEmpty()) {
			pOIFireArmsDto_.setFireArmsQuantity(Integer
					.parseInt(generalFireTxtFld[3].getText()));
		} else {
			pOIFireArmsDto_.setFireArmsQuantity(0);
		}
		
		if (!generalFireTxtFld[4].getText().isEmpty()) {
			pOIFireArmsDto_.setFireArmsIdentity(generalFireTxtFld[4].getText());
		} else {
			pOIFireArmsDto_.setFireArmsIdentity("");
		}

		if (!generalFireTxtFld[5].getText().isEmpty()) {
			pOIFireArmsDto_.setFireArmsInsuranceCompany(generalFireTxtFld[5]
					.getText());
		} else {
			pOIFireArmsDto_.setFireArmsInsuranceCompany("");
		}

		if (!generalFireTxtFld[6].getText().isEmpty()) {
			pOIFireArmsDto_.setFireArmsInsuranceNumber(generalFireTxtFld[6]
					.getText());
		} else {
			pOIFireArmsDto_.setFireArmsInsuranceNumber("");
		}
		// The type code is the category id again, parsed from the chosen category name.
		pOIFireArmsDto_.setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(
				propertyPOICategoriesMap, (String) propInfoYesJCB
						.getSelectedItem())));
		// File name and description are written into the DTO's own upload object, which the next
		// block may replace.
		if (!fileTypeTextField.getText().isEmpty()) {
			pOIFireArmsDto_.getPoiArmsFileUploadedDTO().setFileName(
					fileTypeTextField.getText());
		} else {
			pOIFireArmsDto_.getPoiArmsFileUploadedDTO().setFileName("");
		}
		if (!fileDescriptionArea.getText().isEmpty()) {
			pOIFireArmsDto_.getPoiArmsFileUploadedDTO()
					.setFileUploadedDescription(fileDescriptionArea.getText());
		} else {
			pOIFireArmsDto_.getPoiArmsFileUploadedDTO()
					.setFileUploadedDescription("");
		}
		
		if (!armsRemarksTextArea.getText().isEmpty() && armsRemarksTextArea.getText() != null  ) {
			pOIFireArmsDto_.setArmsRemarks(armsRemarksTextArea.getText());
		} else {
			pOIFireArmsDto_.setArmsRemarks("");
		}
		
		// A newly chosen file takes precedence; otherwise the edited entry's blob goes into the
		// shared holder.
		if (poiArmsFile != null) {
			poiArmsFileUploadDTO.setFile(poiArmsFile);
			poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
			poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
			poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea
					.getText());
			pOIFireArmsDto_.setPoiArmsFileUploadedDTO(poiArmsFileUploadDTO);
		} else if (poiBlob_ != null) {
			poiArmsFileUploadDTO.setUploadedFileBlob(poiBlob_);
			poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
			poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
			poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea
					.getText());
			pOIFireArmsDto_.setPoiArmsFileUploadedDTO(poiArmsFileUploadDTO);
		}
		if(fileDescriptionArea.getText()!= null)
		poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionArea
				.getText());
		pOIFireArmsDto_.setIsFireArmsSavedBtnClicked(true);
		// The category name, placeholder included, becomes the firearm type. The add-row methods
		// show it in column 2 and strip the placeholder there.
		pOIFireArmsDto_.setFireArmsType((String)generalFireJCB[0].getSelectedItem());
		pOIFireArmsDto_.setIsToBeInserted(true);
		propInfoJFrame.dispose();
	}
	/**
	 * Appends a row to propertyOfInterestTableModel for a new firearm unless the same category,
	 * type and nature are already found. Cells are written as in automobileAddRow, and the delete
	 * flag is set only when a row is added.
	 */
	private void firArmAddRow(POIFireArmsDto pOIFireArmsDto_) {
		Vector existingRows = propertyOfInterestTableModel.getDataVector();
		Vector dataToInsert = viewUtils.convertToVector(new Object[] {
				pOIFireArmsDto_.getPropertyOfCategory(),
				pOIFireArmsDto_.getFireArmsType(),
				pOIFireArmsDto_.getNatureOfProperty() });
		boolean isDataPresent = viewUtils
				.isTableModelAlreadyContainsData(existingRows, dataToInsert);
		if (!isDataPresent) {
			String estimated = pOIFireArmsDto_.getFireArmsEstimatedRecoveredValue();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = viewUtils.formatCurrency(pOIFireArmsDto_.getFireArmsEstimatedRecoveredValue());
			}
			
			propertyOfInterestTableModel
					.addRow(new Object[] {
							propertyOfInterestTableModel.getRowCount() + 1,
							propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							pOIFireArmsDto_.getFireArmsType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							pOIFireArmsDto_.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							estiValue,
							JalvoviaFormatUtils.getDateForDisplayInGD(
									JalvoviaFormatUtils.DB_SERVER_DATE),
							Boolean.FALSE });
			pOIFireArmsDto_.setDeleteFlag(true);
		}
	}
	/**
	 * The same append for propertyDetailTableMOdelNew, with only the row number and three name
	 * cells.
	 */
	private void firArmAddRowNew(POIFireArmsDto pOIFireArmsDto_) {
		Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
		Vector dataToInsert = viewUtils.convertToVector(new Object[] {
				pOIFireArmsDto_.getPropertyOfCategory(),
				pOIFireArmsDto_.getFireArmsType(),
				pOIFireArmsDto_.getNatureOfProperty() });
		boolean isDataPresent = viewUtils
				.isTableModelAlreadyContainsData(existingRows, dataToInsert);
		if (!isDataPresent) {
			String estimated = pOIFireArmsDto_.getFireArmsEstimatedRecoveredValue();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = viewUtils.formatCurrency(pOIFireArmsDto_.getFireArmsEstimatedRecoveredValue());
			}
			
			propertyDetailTableMOdelNew
					.addRow(new Object[] {
							propertyDetailTableMOdelNew.getRowCount() + 1,
							propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							pOIFireArmsDto_.getFireArmsType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),""),
							pOIFireArmsDto_.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),"") });
			pOIFireArmsDto_.setDeleteFlag(true);
		}
	}

	/**
	 * Fills the dialog from a saved firearm property record. Each combo is chosen by turning the
	 * record's numeric id into a string key (id 3 becomes "3") and looking it up in that combo's
	 * map; an unmatched id selects the JALVOVIA_SELECT_COMBO placeholder from the common properties.
	 */
	public void setPropertyDataForEdit(POIFireArmsDto prop, boolean isEdit) {
		// Disabling the category combo keeps the edited entry in its category.
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
        if (propertyPOICategoriesMap.get(String.valueOf(prop.getPropertyOfCategoryId())) == null) {
            propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(prop.getPropertyOfCategoryId())));
        }
        if(natureMap != null && natureMap.get(String.valueOf(prop.getNatureOfPropertyId())) != null && natureMap.get(String.valueOf(prop.getNatureOfPropertyId())) != ""){
        	natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(prop.getNatureOfPropertyId())));
        } else{
        	natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        
        if(belongsMap != null && belongsMap.get(String.valueOf(prop.getPropertyBelongsId())) != null && belongsMap.get(String.valueOf(prop.getPropertyBelongsId())) != ""){
        	propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(prop.getPropertyBelongsId())));
        } else{
        	propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // Selecting a perishable button runs its listener, which unlocks and empties the
        // action-taken field. The stored text is set only afterwards so that it survives.
        if( "Y".equalsIgnoreCase(prop.getPerishableRadioButton())){
    		perishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(prop.getDisposalOfPerishable());
    	}
        if( "N".equalsIgnoreCase(prop.getPerishableRadioButton())){
    		nonPerishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(prop.getDisposalOfPerishable());
    	}
    	if ("Y".equals(prop.getIdentificationReq())) {
    		identificationReqYesButton.setSelected(true);
    	}
    	if ("N".equals(prop.getIdentificationReq())) {
    		identificationReqNoButton.setSelected(true);
    	}
        keepingValuablePropTextField.setText(prop.getKeepingValuable());
        remarksTextAreaProp.setText(prop.getRemarks());
        if ("P".equals(prop.getSignatureObtained())) {
    		signatureObtainedPocketButton.setSelected(true);
    	}
    	if ("B".equals(prop.getSignatureObtained())) {
    		signatureObtainedBodyButton.setSelected(true);
    	}
        // When the category choice changes, generalFireJCB[0]'s listener loads
        // propertyGeneralFireArmsTypeMap and refills the type combo; the type lookup below depends
        // on that.
        generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(prop.getFireArmsCategoryId())));
        
     // Weapon Type
        if (propertyGeneralFireCategoryMap.get(String.valueOf(prop.getFireArmsCategoryId())) == null) {
        	generalFireJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(prop.getFireArmsCategoryId())));
        }
        // Type Of Arms
        if (  propertyGeneralFireArmsTypeMap != null && propertyGeneralFireArmsTypeMap.get(String.valueOf(prop.getFireArmsTypeId())) == null) {
            generalFireJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else if (propertyGeneralFireArmsTypeMap != null && propertyGeneralFireArmsTypeMap.get(String.valueOf(prop.getFireArmsTypeId())) != null) {
            // Selecting the stored type likewise runs generalFireJCB[1]'s listener, which loads
            // the sub type map searched next.
            generalFireJCB[1].setSelectedItem(propertyGeneralFireArmsTypeMap.get(String.valueOf(prop.getFireArmsTypeId())));
        }
        // Arms Sub Type
        if (propertyGeneralFireArmsSubTypeMap == null) {
            if (propertyGeneralFireArmsSubTypeMap != null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(prop.getFireArmsSubTypeId())) == null) {
            	generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else if (propertyGeneralFireArmsSubTypeMap != null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(prop.getFireArmsSubTypeId())) != null) {
            	generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(prop.getFireArmsSubTypeId())));
            }
        } else if(propertyGeneralFireArmsSubTypeMap.containsKey(String.valueOf(prop.getFireArmsSubTypeId()))){
        	// The sub type is selected by its id when the loaded map contains that id, and set to
        	// the placeholder otherwise.
        	generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(prop.getFireArmsSubTypeId())));
        } else{
        	generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        
        // Made
        if (propertyGeneralFireMadeMap.get(String.valueOf(prop.getFireArmsMade())) == null) {
        	generalFireJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[3].setSelectedItem(propertyGeneralFireMadeMap.get(String.valueOf(prop.getFireArmsMade())));
        }
        // Country
        if (propertyGeneralFireCountryDesignMap.get(String.valueOf(prop.getFireArmsCountryId())) == null) {
        	generalFireJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[4].setSelectedItem(propertyGeneralFireCountryDesignMap.get(String.valueOf(prop.getFireArmsCountryId())));
        }
        // Serial No
        generalFireTxtFld[0].setText(prop.getFireArmsWeaponNo());
        
        //FireArmsEstimatedVlaue      
        if (prop.getFireArmsEstimatedVlaue()!= null && !"".equalsIgnoreCase(prop.getFireArmsEstimatedVlaue()) 
        		&& !"0".equalsIgnoreCase(prop.getFireArmsEstimatedVlaue())){
        	// Only a value other than null, "" and "0" is formatted; those three leave the field
        	// blank.
        	generalFireTxtFld[1].setText(viewUtils.formatCurrency(prop.getFireArmsEstimatedVlaue()));
        }else {
        	generalFireTxtFld[1].setText("");
        }
       
        // Estimated Recovered
        if (prop.getFireArmsEstimatedRecoveredValue()!= null && !"".equalsIgnoreCase(prop.getFireArmsEstimatedRecoveredValue()) 
        		&& !"0".equalsIgnoreCase(prop.getFireArmsEstimatedRecoveredValue())){
        	estimatedRecoveredTextField.setText(viewUtils.formatCurrency(prop.getFireArmsEstimatedRecoveredValue()));
        }else {
        	estimatedRecoveredTextField.setText("");
        }
        // Maker
        if (propertyGeneralFireMakerMap.get(String.valueOf(prop.getFireArmsManufacturerId())) == null) {
        	generalFireJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[5].setSelectedItem(propertyGeneralFireMakerMap.get(String.valueOf(prop.getFireArmsManufacturerId())));
        }
        // Bore
        if (propertyGeneralFireBoreMap.get(String.valueOf(prop.getFireArmsBoreId())) == null) {
        	generalFireJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[6].setSelectedItem(propertyGeneralFireBoreMap.get(String.valueOf(prop.getFireArmsBoreId())));
        }
        // Model
        generalFireTxtFld[2].setText(prop.getFireArmsModel());
        // Quantity
        if (prop.getFireArmsQuantity()!= 0){
        	// A quantity of 0 is shown as an empty field.
        	generalFireTxtFld[3].setText(String.valueOf(prop.getFireArmsQuantity()));
        } else{
        	generalFireTxtFld[3].setText("");
        }
        // Identity
        generalFireTxtFld[4].setText(prop.getFireArmsIdentity());
		// Arms Insurance Information
        generalFireTxtFld[5].setText(prop.getFireArmsInsuranceCompany());
        generalFireTxtFld[6].setText(prop.getFireArmsInsuranceNumber());
        
		if (prop.getArmsRemarks()!= null && !"".equalsIgnoreCase(prop.getArmsRemarks())){
        	armsRemarksTextArea.setText(prop.getArmsRemarks());
        }else{
        	armsRemarksTextArea.setText("");
        }
        // File name and description are shown only when the entry has an upload object; the hidden
        // upload widgets still receive them.
        if (prop.getPoiArmsFileUploadedDTO() != null) {
            if (prop.getPoiArmsFileUploadedDTO().getFileName() != null) {
                fileTypeTextField.setText(prop.getPoiArmsFileUploadedDTO().getFileName());
            } else {
                fileTypeTextField.setText("");            }
            if (prop.getPoiArmsFileUploadedDTO().getFileUploadedDescription() != null) {
                fileDescriptionArea.setText(prop.getPoiArmsFileUploadedDTO().getFileUploadedDescription());
            } else {
                fileDescriptionArea.setText(""); 
            }
        }
	}

    /**
     * For Edit
     *
     * @param automobileDto
     * @param isEdit
     */
    public void   setAutomobilePropertyEdit(AutomobileDto automobileDto, boolean isEdit) {

        // Copies an AutomobileDto into the form for editing. Combo boxes are matched by looking up
        // the DTO's numeric id, as a string, in the matching map; id 12 is looked up as "12". A
        // missing entry selects the JALVOVIA_SELECT_COMBO placeholder. Text fields mostly keep their
        // current contents when the DTO value is null or zero.
        this.isEdit = isEdit;

        // Disabling the category combo keeps the edited entry in its category.
        propInfoYesJCB.setEnabled(false);

        // limit the estimated value field to 20 characters
        automobileTxtFld[0].setDocument(new LimitedDocument(20));


        if ((this.propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId()))) == null) {
            propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            propInfoYesJCB.setSelectedItem(this.propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())));
        }


        if (natureMap != null && (this.natureMap.get(String.valueOf(automobileDto.getNatureOfPropertyId()))) != null &&
                !"".equals(this.natureMap.get(String.valueOf(automobileDto.getNatureOfPropertyId())))
                ) {
            natureOfPropertySeizedCombo.setSelectedItem(this.natureMap.get(String.valueOf(automobileDto.getNatureOfPropertyId())));

        } else {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (belongsMap != null&&(this.belongsMap.get(String.valueOf(automobileDto.getPropertyBelongsId()))) != null &&
                !"".equals(this.belongsMap.get(String.valueOf(automobileDto.getPropertyBelongsId())))
                ) {
            propBelongCombo.setSelectedItem(this.belongsMap.get(String.valueOf(automobileDto.getPropertyBelongsId())));
        } else {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        // Selecting a perishable button runs its listener, which clears the action-taken field, so
        // the stored text is set after the selection.
        if ("Y".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
            perishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(automobileDto.getDisposalOfPerishable());

        }
        if ("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
            nonPerishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(automobileDto.getDisposalOfPerishable());
        }

        if ("Y".equals(automobileDto.getIdentificationReq())) {
            this.identificationReqYesButton.setSelected(true);
        }

        if ("N".equals(automobileDto.getIdentificationReq())) {
            this.identificationReqNoButton.setSelected(true);
        }

      
        this.keepingValuablePropTextField.setText(automobileDto.getKeepingValuable());
        this.remarksTextAreaProp.setText(automobileDto.getRemarks());


        if ("P".equals(automobileDto.getSignatureObtained())) {

            this.signatureObtainedPocketButton.setSelected(true);
        }

        if ("B".equals(automobileDto.getSignatureObtained())) {
            this.signatureObtainedBodyButton.setSelected(true);
        }


        // Estimates other than null, "" and "0" are shown formatted; those three leave the field
        // blank.
        if (automobileDto.getAutomobileEstimatedRuppes() != null &&
                !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {

            this.automobileTxtFld[0].setText(viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRuppes()));
        } else {
            this.automobileTxtFld[0].setText("");
        }
        if (automobileDto.getAutomobileEstimatedRecoveredValue() != null &&
                !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())) {

            this.automobileRecEstimatedTextField.setText(viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue()));
        } else {
            this.automobileRecEstimatedTextField.setText("");
        }

        // Selecting the type runs its listener, which loads the make, model, fuel, utility,
        // colour, classification and licence maps used below, so this step has to come first.
        if ((this.propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId()))) == null) {
            this.automobileJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            this.automobileJCB[0].setSelectedItem(this.propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())));
        }


        // Selecting the make in turn loads the make-specific model and variant maps that the next
        // lookups search.
        if (propertyAutoMobileMakeMap != null && (this.propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId()))) == null) {
            this.automobileJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else if (propertyAutoMobileMakeMap != null && this.propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())) != null) {
            this.automobileJCB[1].setSelectedItem(this.propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())));
        }


        if (propertyAutoMobileModelMap != null && (this.propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId()))) == null) {
            this.automobileJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else if (propertyAutoMobileModelMap != null && this.propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId())) != null) {
            this.automobileJCB[2].setSelectedItem(this.propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId())));
        }

        // The variant text goes into the hidden field, while the visible combo is set from the
        // variant id below.
        if (automobileDto.getAutomobileVariant() != null) {
            this.automobileTxtFld[1].setText(automobileDto.getAutomobileVariant());
        }

        if (automobileVariantMap != null && (this.automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId()))) == null) {
            this.variantComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else if (automobileVariantMap != null && this.automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())) != null) {
            this.variantComboBox.setSelectedItem(this.automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())));
        }

        if (propertyAutoMobileFuelMap != null &&(this.propertyAutoMobileFuelMap.get(String.valueOf(automobileDto.getAutomobileFuelId()))) != null) {
            this.automobileJCB[3].setSelectedItem(this.propertyAutoMobileFuelMap.get(String.valueOf(automobileDto.getAutomobileFuelId())));
        } else {
            this.automobileJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (propertyAutoMobileClassificationMap != null && (this.propertyAutoMobileClassificationMap.get(String.valueOf(automobileDto.getAutomobileClassificationId()))) != null) {
            this.automobileJCB[6].setSelectedItem(this.propertyAutoMobileClassificationMap.get(String.valueOf(automobileDto.getAutomobileClassificationId())));
        } else {
            this.automobileJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (propertyAutoMobileUtilityeMap != null && (this.propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto.getAutomobileMVUtilityId()))) != null) {
            this.automobileJCB[4].setSelectedItem(this.propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto.getAutomobileMVUtilityId())));
        } else {
            this.automobileJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (propertyAutoMobileColoreMap != null && (this.propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId()))) != null
                && !(this.propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId()))).equals("")) {
            this.automobileJCB[5].setSelectedItem(this.propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId())));
        } else {
            this.automobileJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        // Month/year is shown as "month/year" only when the month id is not 0.
        if (automobileDto.getAutomobileManufacturerMonthId() != 0) {
            this.automobileTxtFld[2].setText(automobileDto.getAutomobileManufacturerMonthId() + "/" + automobileDto.getAutomobileManufacturerYearId());
        } else {
            this.automobileTxtFld[2].setText("");
        }

        if (automobileDto.getAutomobileRegistrationNo() != null) {

           this.automobileTxtFld[3].setText(automobileDto.getAutomobileRegistrationNo());
        }

        // setSelected does not run the radio buttons' ActionListeners, so the matching field is
        // made editable here directly.
        if ("Y".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())) {

            this.automobileRadioButtonYes1.setSelected(true);
            this.automobileTxtFld[3].setEditable(true);

        }
        if ("N".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())) {

            this.automobileRadioButtonNo1.setSelected(true);
        }

        if ("Y".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())) {
            this.automobileRadioButtonYes2.setSelected(true);
            this.automobileTxtFld[6].setEditable(true);

        }
        if ("N".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())) {
            this.automobileRadioButtonNo2.setSelected(true);
        }
        if ("Y".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())) {

            this.automobileRadioButtonYes3.setSelected(true);
            this.automobileTxtFld[7].setEditable(true);
        }

        if ("N".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())) {
            this.automobileRadioButtonNo3.setSelected(true);
        }

        // The stored registration date is shown in day-month-year form through
        // JalvoviaFormatUtils.
        if (automobileDto.getAutomobileRegistrationDate() != null) {
            this.automobileTxtFld[4].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(String.valueOf(automobileDto.getAutomobileRegistrationDate())));
        }

        if (automobileDto.getRegistrationPlace() != null) {
            this.automobileTxtFld[5].setText(automobileDto.getRegistrationPlace());
        }

        // Selecting the state runs its listener, which loads that state's districts into
        // automobileJCB[8] before the district is chosen.
        if ((this.propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId()))) == null) {
            this.automobileJCB[7].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            this.automobileJCB[7].setSelectedItem(this.propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId())));
        }

        // The district is chosen by its stored name. A non-editable JComboBox ignores a name that
        // is not in its list and keeps its current choice.
        if (automobileDto.getAutomobileReigistrationDistricId() == 0) {
            this.automobileJCB[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            this.automobileJCB[8].setSelectedItem(automobileDto.getAutomobileReigistrationDistric());
        }

        this.automobileTxtFld[6].setText(automobileDto.getAutomobileChasisNo());
        this.automobileTxtFld[7].setText(automobileDto.getAutomobileEngineNo());

        // The licence class is looked up in the map loaded by the type listener; id 0 shows the
        // placeholder.
        if (automobileDto.getAutomobileLicenseClassId() == 0) {
            this.automobileJCB[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            this.automobileJCB[9].setSelectedItem(this.propertyAutoMobileLicenseMap.get(String.valueOf(automobileDto.getAutomobileLicenseClassId())));
        }

        // Measurements of 0 leave their fields as they were.
        if (automobileDto.getAutomobileEngineCapacityCC() != 0) {
            this.automobileTxtFld[8].setText(String.valueOf(automobileDto.getAutomobileEngineCapacityCC()));
        }

        if (automobileDto.getAutomobileSeatCapacity() != 0) {
            this.automobileTxtFld[9].setText(String.valueOf(automobileDto.getAutomobileSeatCapacity()));
        }

        if (automobileDto.getAutomobileOverallLengthCM() != 0) {
            this.automobileTxtFld[10].setText(String.valueOf(automobileDto.getAutomobileOverallLengthCM()));
        }

        if (automobileDto.getAutomobileWheelbase() != 0) {
            this.automobileTxtFld[11].setText(String.valueOf(automobileDto.getAutomobileWheelbase()));
        }

        if (automobileDto.getautomobileULWWeight() != 0) {
            this.automobileTxtFld[12].setText(String.valueOf(automobileDto.getautomobileULWWeight()));
        }

        if (automobileDto.getAutomobileMaxCarryingCapacity() != 0) {
            this.automobileTxtFld[13].setText(String.valueOf(automobileDto.getAutomobileMaxCarryingCapacity()));
        }

        // Made was stored as text, so it is selected by that text.
        if (automobileDto.getAutomobileMade() != null) {
            this.automobileJCB[10].setSelectedItem(automobileDto.getAutomobileMade());
        }

        if (automobileDto.getAutomobileDriverSideId() != 0) {

            this.automobileJCB[11].setSelectedItem(automobileDriverSideMap.get(String.valueOf(automobileDto.getAutomobileDriverSideId())));

        } else {
            this.automobileJCB[11].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (automobileDto.getAutomobileRegisOwner() != null) {
            this.automobileTxtFld[14].setText(automobileDto.getAutomobileRegisOwner());
        }

        if (automobileDto.getAutomobileInsuranceCompanyName() != null) {
            this.automobileTxtFld[15].setText(automobileDto.getAutomobileInsuranceCompanyName());
        }

        if (automobileDto.getAutomobileInsuredCertificateNo() != null) {
            this.automobileTxtFld[16].setText(automobileDto.getAutomobileInsuredCertificateNo());
        }    

        if (automobileDto.getAutomobileSlogan() != null) {
            this.automobileJTextArea[0].setText(automobileDto.getAutomobileSlogan());
        }

        if (automobileDto.getAutomobileSpecialIdentification() != null) {
            this.automobileJTextArea[1].setText(automobileDto.getAutomobileSpecialIdentification());
        }

        if (automobileDto.getAutomobileRemarks() != null) {
            this.automobileJTextArea[2].setText(automobileDto.getAutomobileRemarks());
        }
        // File name and description are shown only when the entry has an upload object.
        if (automobileDto.getAutomobileFileUploadedDTO() != null) {
            if (automobileDto.getAutomobileFileUploadedDTO().getFileName() != null) {
                this.autoFileTypeTextField.setText(String.valueOf(automobileDto.getAutomobileFileUploadedDTO().getFileName()));
            } else {
                this.autoFileTypeTextField.setText("");
            }

            if (automobileDto.getAutomobileFileUploadedDTO().getFileUploadedDescription() != null) {
                this.fileDescriptionArea.setText(automobileDto.getAutomobileFileUploadedDTO().getFileUploadedDescription());
            } else {
                this.fileDescriptionArea.setText("");
            }
        }

    }

    // Marks the base dto as being edited ("EC") and loads the selected entry into its category panel
    private void getSelectedRow(int rowSelected, PropertySeizureBaseDto propertySeizureBaseDto) {
        // The entry's runtime type decides the path. Each path sets edit check "EC" on the base
        // DTO before selecting the category, so the panel the category listener builds uses the
        // btnString labels; most paths then fill the form from the entry.
        Object selectedEntry = commonList.get(rowSelected);

        if (selectedEntry instanceof POIFireArmsDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIFireArmsDto.getPropertyOfCategoryId())));
            setPropertyDataForEdit(pOIFireArmsDto, isEdit);
        } else if (selectedEntry instanceof AutomobileDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            AutomobileDto automobileDto = (AutomobileDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())));
            setAutomobilePropertyEdit(automobileDto, isEdit);
        } else if (selectedEntry instanceof CulturalPropertyDto) {
            // Cultural property, and jewelry below, only select their category here; the builders
            // called for those keys receive isEdit.
            propertySeizureBaseDto.setEditCheck("EC");
            CulturalPropertyDto pOICulturalPropertyDto = (CulturalPropertyDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICulturalPropertyDto.getPropertyOfCategoryId())));
        } else if (selectedEntry instanceof POICurrencyDto) {
            // Currency reruns currencySelected on panel 2 with isEdit after the category has been
            // selected.
            propertySeizureBaseDto.setEditCheck("EC");
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOICurrencyDto.getPropertyOfCategoryId())));
            propertyInformationSeizureTwo.currencySelected(selectCategoryJPanel[2], propertyPOICategoriesMap, isEdit);
        } else if (selectedEntry instanceof POIDocumentDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIDocumentDto pOIDocumentDto = (POIDocumentDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDocumentDto.getPropertyOfCategoryId())));
            propertyInformationSeizureTwo.setDocument(pOIDocumentDto, isEdit);
        } else if (selectedEntry instanceof POIDrugsDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDrugsDto.getPropertyOfCategoryId())));
            propertyInformationSeizureTwo.setDrugs(pOIDrugsDto, isEdit);

        } else if (selectedEntry instanceof POIElectrical) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIElectrical pOIElectrical = (POIElectrical) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())));
            propertyInformationSeizureThree.setElectrical(pOIElectrical, isEdit);

        } else if (selectedEntry instanceof POIExplosivesDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())));
            propertyInformationSeizureThree.setExplosive(pOIExplosivesDto, isEdit);

        } else if (selectedEntry instanceof POIJewelryDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIJewelryDto.getPropertyOfCategoryId())));

        } else if (selectedEntry instanceof POIOtherPropertyDto) {
            propertySeizureBaseDto.setEditCheck("EC");
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())));
            propertyInformationSeizureThree.setOther(pOIOtherPropertyDto, isEdit);

        } else if (selectedEntry instanceof CyberCrimeDto) {
            // Cyber crime entries carry the category as getPropertyCategoryCD. setcyberCrime needs
            // the cyber crime panel that the category selection has just created.
            propertySeizureBaseDto.setEditCheck("EC");
            CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(cyberCrimeDto.getPropertyCategoryCD())));
            setcyberCrime(cyberCrimeDto);

        } else if (selectedEntry instanceof WildLifePropertyDto) { // for Wild Life Property
            // Wildlife entries hold the category key as an object, used here through toString.
            propertySeizureBaseDto.setEditCheck("EC");
            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) selectedEntry;
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(wildLifePropertyDto.getPropertyCategoryKey().toString()));
            setWildLifePropertyDataInPanel(wildLifePropertyDto);

        }
    }
    /**
     * Resets the common section to nothing chosen: combos go to the placeholder, texts are
     * emptied, action-taken is locked and all three radio groups are cleared. The clear button, by
     * contrast, restores the defaults.
     */
    public void clearAll() {
        propInfoYesJCB.setSelectedIndex(0);
        natureOfPropertySeizedCombo.setSelectedIndex(0);
        propBelongCombo.setSelectedIndex(0);
        keepingValuablePropTextField.setText(null);
        disposalOfPerishableTextField.setText(null);
        disposalOfPerishableTextField.setEditable(false);
        remarksTextAreaProp.setText(null);
        idGrp.clearSelection();
        keepingGrp.clearSelection();
        perishableButtonGroup.clearSelection();
    }
    /**
     * Makes a label text render as HTML and turns each line feed into a line break, so A and B
     * separated by a line feed become <html>A<br>B.
     */
    public static String convertToMultiline(String orig) {
        return "<html>" + orig.replaceAll("\n", "<br>");
    }
    /**
     * Fills the common section from a cyber crime entry, locks the category, and then passes the
     * entry to the cyber crime panel. A category code of 0 shows the placeholder.
     */
    public void setcyberCrime(CyberCrimeDto cyberCrimeDto) {
        if (cyberCrimeDto.getPropertyCategoryCD() != 0 && String.valueOf(cyberCrimeDto.getPropertyCategoryCD()) != null) {
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(cyberCrimeDto.getPropertyCategoryCD())));
        } else {
            propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        propInfoYesJCB.setEnabled(false);

        // A nature or belongs-to code missing from its map shows the placeholder.
        if (natureMap == null || natureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())) == null || natureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())) == "") {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())));
        }

        if (belongsMap == null || belongsMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())) == null || belongsMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())) == "") {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
        }

        // Selecting a perishable button clears the action-taken field through its listener, so the
        // stored action text is set afterwards.
        if (cyberCrimeDto.getPerishableNonPerishable() != null) {
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                perishableRadioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
            if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                nonPerishableRadioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
        }
        if (cyberCrimeDto.getActionTaken() != null) {
            disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
        }

        // A missing identification or signature value clears its group instead of leaving the
        // defaults.
        if (cyberCrimeDto.getIdentificationRequired() != null) {
            if ("Y".equals(cyberCrimeDto.getIdentificationRequired())) {
                identificationReqYesButton.setSelected(true);
            }
            if ("N".equals(cyberCrimeDto.getIdentificationRequired())) {
                identificationReqNoButton.setSelected(true);
            }
        } else {
            idGrp.clearSelection();
        }

        if (cyberCrimeDto.getSignatureObtained() != null) {
            if ("P".equals(cyberCrimeDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            if ("B".equals(cyberCrimeDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
        } else {
            keepingGrp.clearSelection();
        }

        // The panel was created when the category was selected, before this call.
        cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
    }
    /**
     * Method to Add a new or edited Cyber Crime Property Information row in
     * table
     *
     * @param cyberCrimeDto
     * @param isEdit
     */
    public void cyberCrimeAddRowInTable(CyberCrimeDto cyberCrimeDto, boolean isEdit) {
        // Copies the common choices into a cyber crime entry and stores it. Index 0 of each combo
        // is the placeholder and is skipped, so a combo left there does not change the entry's
        // code or name.
        if (propInfoYesJCB.getSelectedIndex() != 0) {
            cyberCrimeDto.setPropertyCategoryCD(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
            cyberCrimeDto.setPropertyCategory(String.valueOf(propInfoYesJCB.getSelectedItem()));
        }
        if (natureOfPropertySeizedCombo.getSelectedIndex() != 0) {
            cyberCrimeDto.setNatureOfPropertyCD(Integer.valueOf(viewUtils.getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
            cyberCrimeDto.setNatureOfProperty(String.valueOf(natureOfPropertySeizedCombo.getSelectedItem()));
        }
        if (propBelongCombo.getSelectedIndex() != 0) {
            cyberCrimeDto.setPropertyBelongsToCD(Integer.valueOf(viewUtils.getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
            cyberCrimeDto.setPropertyBelongsTo(String.valueOf(propBelongCombo.getSelectedItem()));
        }
        if (perishableRadioButton.isSelected()) {
            cyberCrimeDto.setPerishableNonPerishable("Y");
        }
        if (nonPerishableRadioButton.isSelected()) {
            cyberCrimeDto.setPerishableNonPerishable("N");
        }
        cyberCrimeDto.setActionTaken(disposalOfPerishableTextField.getText());

        if (identificationReqYesButton.isSelected()) {
            cyberCrimeDto.setIdentificationRequired("Y");
        }
        if (identificationReqNoButton.isSelected()) {
            cyberCrimeDto.setIdentificationRequired("N");
        }
        if (signatureObtainedPocketButton.isSelected()) {
            cyberCrimeDto.setSignatureObtained("P");
        }
        if (signatureObtainedBodyButton.isSelected()) {
            cyberCrimeDto.setSignatureObtained("B");
        }
        // On edit, every stored entry whose registration number equals the edited one (ignoring
        // case), or which has no registration number and is the entry being edited itself, is
        // replaced. Using set() keeps the list size fixed, so the iterator and
        // the index i stay in step.
        if (isEdit) {
            // Marks the base DTO as edited before the stored list is updated.
            propertySeizureBaseDto.setIsEditable("E");
            List cyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
            ListIterator<CyberCrimeDto> cyberCrimeIterator = cyberCrimeDtoList.listIterator();
            for (int i = 0; i < cyberCrimeDtoList.size(); i++) {
                CyberCrimeDto cyberCrimeDtoOld = cyberCrimeIterator.next();
                if ((cyberCrimeDtoOld.getPropertyRegNum() == null && (cyberCrimeDtoOld == cyberCrimeDto || cyberCrimeDtoOld == commonList.get(rowSelected)))
                        || (cyberCrimeDtoOld.getPropertyRegNum() != null && cyberCrimeDtoOld.getPropertyRegNum().equalsIgnoreCase(cyberCrimeDto.getPropertyRegNum()))) {
                    cyberCrimeDtoList.set(i, cyberCrimeDto);
                }
            }
            // cyberAddRowGD handles "S"; cyberAddRowFIRNCR handles every other case, NCR included.
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                cyberAddRowFIRNCR(cyberCrimeDto, isEdit);
            } else {
                if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                    cyberAddRowGD(cyberCrimeDto, isEdit);
                } else if (propertySeizureBaseDto.isIsNCR()) {
                    cyberAddRowFIRNCR(cyberCrimeDto, isEdit);
                }
            }
        } else {
            // A new entry joins the base DTO's cyber crime list before its row is added.
            propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                cyberAddRowFIRNCR(cyberCrimeDto, isEdit);
            } else {
                if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                    cyberAddRowGD(cyberCrimeDto, isEdit);
                } else if (propertySeizureBaseDto.isIsNCR()) {
                    cyberAddRowFIRNCR(cyberCrimeDto, isEdit);
                }
            }
            // Outside "S" and NCR a new entry is also submitted at once, with the "CYBER" marker.
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                try {
                    propertySeizureBaseDto.setInsertCrime(true);
                    propertySeizureBaseDto.setCyberCrime("CYBER");
                    propertySeizureDao.submitPropertyInformationTable(propertySeizureBaseDto);
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    /**
     * Method to add cyber crime property data to FIR / NCR Property table
     *
     * @param cyberCrimeDto
     * @param isEdit
     */
    private void cyberAddRowFIRNCR(CyberCrimeDto cyberCrimeDto, boolean isEdit) {

        // Edit mode rewrites columns 1 to 3 of row rowSelected. Otherwise a row is appended with
        // the row count plus one, the names, an empty value, the display date and an unticked
        // flag, and the delete flag is set.
        if (isEdit) {
            if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
                propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getPropertyCategory(), rowSelected, 1);
            }
            if (cyberCrimeDto.getTypeOfPropertyContent() != null) {
                propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getTypeOfPropertyContent(), rowSelected, 2);
            }
            if (cyberCrimeDto.getNatureOfProperty() != null) {
                propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getNatureOfProperty(), rowSelected, 3);
            }
        } else {
            propertyOfInterestTableModel.addRow(new Object[] {
                Integer.valueOf(propertyOfInterestTableModel.getRowCount() + 1),
                cyberCrimeDto.getPropertyCategory(),
                cyberCrimeDto.getTypeOfPropertyContent(),
                cyberCrimeDto.getNatureOfProperty(),
                "",
                JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE),
                Boolean.FALSE
            });
            cyberCrimeDto.setDeleteFlag(true);
        }
    }
    /**
     * Method to add cyber crime property data to GD Property table
     *
     * @param cyberCrimeDto
     * @param isEdit
     */
    private void cyberAddRowGD(CyberCrimeDto cyberCrimeDto, boolean isEdit) {

        // The same for propertyDetailTableMOdelNew, whose appended rows hold only the number and
        // three name cells.
        if (isEdit) {
            if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
                propertyDetailTableMOdelNew.setValueAt(cyberCrimeDto.getPropertyCategory(), rowSelected, 1);
            }
            if (cyberCrimeDto.getTypeOfPropertyContent() != null) {
                propertyDetailTableMOdelNew.setValueAt(cyberCrimeDto.getTypeOfPropertyContent(), rowSelected, 2);
            }
            if (cyberCrimeDto.getNatureOfProperty() != null) {
                propertyDetailTableMOdelNew.setValueAt(cyberCrimeDto.getNatureOfProperty(), rowSelected, 3);
            }
        } else {
            propertyDetailTableMOdelNew.addRow(new Object[] {
                Integer.valueOf(propertyDetailTableMOdelNew.getRowCount() + 1),
                cyberCrimeDto.getPropertyCategory(),
                cyberCrimeDto.getTypeOfPropertyContent(),
                cyberCrimeDto.getNatureOfProperty()
            });
            cyberCrimeDto.setDeleteFlag(true);
        }

    }

    /**
     * This method fills all panel fields from the passed {@link WildLifePropertyDto}.
     * @param wildLifePropertyDto 
     */
    public void setWildLifePropertyDataInPanel(WildLifePropertyDto wildLifePropertyDto) {

        // Fills the common section from a wildlife entry, locks the category, and hands the entry
        // to the wildlife panel. A category key of "0" or null shows the placeholder.
        if(!"0".equals(wildLifePropertyDto.getPropertyCategoryKey())
                && wildLifePropertyDto.getPropertyCategoryKey() != null) {
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get
                    (wildLifePropertyDto.getPropertyCategoryKey().toString()));
        } else {
            propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        propInfoYesJCB.setEnabled(false);
        
        // Nature and belongs-to keys are used only when they are non-empty and present in their
        // maps; otherwise the placeholder is shown.
        if (natureMap != null && wildLifePropertyDto.getNatureOfPropertyKey() != null &&
                !wildLifePropertyDto.getNatureOfPropertyKey().isEmpty() && natureMap
                .containsKey(wildLifePropertyDto.getNatureOfPropertyKey())) {
            natureOfPropertySeizedCombo.setSelectedItem(natureMap.
                    get((wildLifePropertyDto.getNatureOfPropertyKey()).toString()));
        } else {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }        

        if (belongsMap != null && wildLifePropertyDto.getPropertyBelongsToKey() != null &&
                !wildLifePropertyDto.getPropertyBelongsToKey().isEmpty() && belongsMap
                .containsKey(wildLifePropertyDto.getPropertyBelongsToKey())) {
            propBelongCombo.setSelectedItem(belongsMap.get(
                    (wildLifePropertyDto.getPropertyBelongsToKey()).toString()));
        } else {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        // Property type "Y" or "N" selects a perishable button, whose listener clears the action
        // field before the stored action is set below.
        if (wildLifePropertyDto.getPropertyType() != null) {
            if ("Y".equalsIgnoreCase(
                    wildLifePropertyDto.getPropertyType())) {
                perishableRadioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
            if ("N".equalsIgnoreCase(
                    wildLifePropertyDto.getPropertyType())) {
                nonPerishableRadioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
        }
        if (wildLifePropertyDto.getActionTaken() != null) {
            disposalOfPerishableTextField.setText(wildLifePropertyDto.getActionTaken());
        }

        // A missing identification or signature value clears its group.
        if (wildLifePropertyDto.getIdentificationRequired() != null) {
            if ("Y".equals(wildLifePropertyDto
                    .getIdentificationRequired())) {
                identificationReqYesButton.setSelected(true);
            }
            if ("N".equals(wildLifePropertyDto
                    .getIdentificationRequired())) {
                identificationReqNoButton.setSelected(true);
            }
        } else {
            idGrp.clearSelection();
        }
        if (wildLifePropertyDto.getSignatureObtained() != null) {
            if ("P".equals(wildLifePropertyDto
                    .getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            if ("B".equals(wildLifePropertyDto
                    .getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
        } else {
            keepingGrp.clearSelection();
        }
        // The wildlife panel was created when the category was selected.
        wildLifePropertyCommonPanel.setWildLifePropertyDataInPanelOnEdit(wildLifePropertyDto);
    }
    /**
     * This method adds an entry to the WildLifeProperty Table
     */
    public void addRowInPropertyTableForWildLife(WildLifePropertyDto wildLifePropertyDto, boolean isEdit) {

        // Copies the common choices into a wildlife entry, then either replaces its stored copy
        // and rewrites the table row, or appends it and adds a row. Placeholder choices at index 0
        // are skipped.
        if (propInfoYesJCB.getSelectedIndex() != 0
                && propInfoYesJCB.getSelectedItem() != null) {
            wildLifePropertyDto.setPropertyCategoryKey(viewUtils.getKeyForValue(propertyPOICategoriesMap,
                    propInfoYesJCB.getSelectedItem().toString()));
            wildLifePropertyDto.setPropertyCategory(propInfoYesJCB.getSelectedItem().toString());
        }

        if (natureOfPropertySeizedCombo.getSelectedIndex() != 0) {
            wildLifePropertyDto.setNatureOfPropertyKey(viewUtils.getKeyForValue(natureMap,
                    natureOfPropertySeizedCombo.getSelectedItem().toString()));
            wildLifePropertyDto.setNatureOfProperty(natureOfPropertySeizedCombo.getSelectedItem().toString());
        }

        if (propBelongCombo.getSelectedIndex() != 0) {
            wildLifePropertyDto.setPropertyBelongsToKey(viewUtils.getKeyForValue(belongsMap,
                    propBelongCombo.getSelectedItem().toString()));
            wildLifePropertyDto.setPropertyBelongsTo(propBelongCombo.getSelectedItem().toString());
        }

        if (perishableRadioButton.isSelected()) {
            wildLifePropertyDto.setPropertyType("Y");
        }
        if (nonPerishableRadioButton.isSelected()) {
            wildLifePropertyDto.setPropertyType("N");
        }

        wildLifePropertyDto.setActionTaken(disposalOfPerishableTextField.getText());

        if (identificationReqYesButton.isSelected()) {
            wildLifePropertyDto.setIdentificationRequired("Y");
        }
        if (identificationReqNoButton.isSelected()) {
            wildLifePropertyDto.setIdentificationRequired("N");
        }

        if (signatureObtainedPocketButton.isSelected()) {
            wildLifePropertyDto.setSignatureObtained("P");
        }
        if (signatureObtainedBodyButton.isSelected()) {
            wildLifePropertyDto.setSignatureObtained("B");
        }
        if (isEdit) {
            propertySeizureBaseDto.setIsEditable("E");
            List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto
                    .getPropertyOfInterestDto().getWildLifePropertyDtos();
            // Replaces only the first match and stops: an entry with the same registration number,
            // ignoring case, or, when the stored entry has none, the same temporary number.
            for (int i=0; i<wildLifePropertyDtoList.size(); i++) {
                WildLifePropertyDto wildLifePropertyDtoOld = wildLifePropertyDtoList.get(i);
                if ((wildLifePropertyDtoOld.getPropertyRegNum() != null && 
                        wildLifePropertyDtoOld.getPropertyRegNum().equalsIgnoreCase
                        (wildLifePropertyDto.getPropertyRegNum())) || 
                        (wildLifePropertyDtoOld.getPropertyRegNum() == null
                        && wildLifePropertyDtoOld.getTempPropertyNum() == 
                        wildLifePropertyDto.getTempPropertyNum())) {
                    wildLifePropertyDtoList.set(i, wildLifePropertyDto);
                    break;
                }
            }
            if (!"S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD()) &&
                    !propertySeizureBaseDto.isIsNCR()) {
                addRowForWildLifeThroughFIRNCR(wildLifePropertyDto, isEdit);
            } else if ("S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD())) {
                // Entries going through "S" are flagged with setSubmitThroughGD before their row
                // is written.
                wildLifePropertyDto.setSubmitThroughGD(true);
                addRowForWildLifeThroughGD(wildLifePropertyDto, isEdit);
            } else if (propertySeizureBaseDto.isIsNCR()) {
                addRowForWildLifeThroughFIRNCR(wildLifePropertyDto, isEdit);
            }
        } else {
            // New entries join the base DTO's wildlife list; "S" entries are also marked to be
            // inserted, and NCR entries are flagged through NCR.
            propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos()
                    .add(wildLifePropertyDto);
            if (!"S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD())
                    && !propertySeizureBaseDto.isIsNCR()) {
                addRowForWildLifeThroughFIRNCR(wildLifePropertyDto, isEdit);
            } else if ("S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD())) {
                wildLifePropertyDto.setSubmitThroughGD(true);
                wildLifePropertyDto.setIsToBeInserted(true);
                addRowForWildLifeThroughGD(wildLifePropertyDto, isEdit);
            } else if (propertySeizureBaseDto.isIsNCR()) {
                wildLifePropertyDto.setThroughNCR(true);
                addRowForWildLifeThroughFIRNCR(wildLifePropertyDto, isEdit);
            }
            // Outside "S" and NCR a new entry is submitted at once, with the "WILDLIFE" marker.
            if (!"S".equalsIgnoreCase(
                    propertySeizureBaseDto.getIsSubmitThroughGD()) && 
                    !propertySeizureBaseDto.isIsNCR()) {
                try {
                    propertySeizureBaseDto.setInsertCrime(true);
                    propertySeizureBaseDto.setWildLife("WILDLIFE");
                    propertySeizureDao.submitPropertyInformationTable(propertySeizureBaseDto);
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformationSeizure.class.getName()).log(
                            Level.SEVERE, null, ex);
                }
            }
        }
    }
    /**
     * This method adds the WildLifeProperty table entry for FIR table
     * @param wildLifePropertyDto
     */
    private void addRowForWildLifeThroughFIRNCR(WildLifePropertyDto wildLifePropertyDto,
            boolean isEdit) {
        // Edit mode rewrites columns 1 to 3 of row rowSelected. Otherwise a row is appended with
        // the row count plus one, the names, an empty value, the display date and an unticked
        // flag.
        if (isEdit) {
            if (propertySeizureBaseDto.getPropertyOfInterestDto().
                    getPropertyCategory() != null) {
                propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getPropertyCategory(),
                        rowSelected, 1);
            }
            if (wildLifePropertyDto.getTypeOfSpecies() != null) {
                propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getTypeOfSpecies(),
                        rowSelected, 2);
            }
            if (wildLifePropertyDto.getNatureOfProperty()!= null) {
                propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getNatureOfProperty(),
                        rowSelected, 3);
            }
        } else {
            propertyOfInterestTableModel.addRow(new Object[]{
                propertyOfInterestTableModel.getRowCount() + 1,
                wildLifePropertyDto.getPropertyCategory(),
                wildLifePropertyDto.getTypeOfSpecies(),
                wildLifePropertyDto.getNatureOfProperty(),
                "",JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE),
                Boolean.FALSE});
            wildLifePropertyDto.setDeleteFlag(true);
        }
    }
    /**
     * This method adds the WildLifeProperty table entry for GD table
     * @param wildLifePropertyDto
     */
    private void addRowForWildLifeThroughGD(WildLifePropertyDto wildLifePropertyDto,
            boolean isEdit) {
        // The same for propertyDetailTableMOdelNew; appended rows carry only the number and three
        // name cells.
        if (isEdit) {
            if (propertySeizureBaseDto.getPropertyOfInterestDto().
                    getPropertyCategory() != null) {
                propertyDetailTableMOdelNew.setValueAt(wildLifePropertyDto.getPropertyCategory(),
                        rowSelected, 1);
            }
            if (wildLifePropertyDto.getTypeOfSpecies() != null) {
                propertyDetailTableMOdelNew.setValueAt(wildLifePropertyDto.getTypeOfSpecies(),
                        rowSelected, 2);
            }
            if (wildLifePropertyDto.getNatureOfProperty()!= null) {
                propertyDetailTableMOdelNew.setValueAt(wildLifePropertyDto.getNatureOfProperty(),
                        rowSelected, 3);
            }
        } else {
            propertyDetailTableMOdelNew.addRow(new Object[]{
                propertyDetailTableMOdelNew.getRowCount()+1,
                wildLifePropertyDto.getPropertyCategory(),
                wildLifePropertyDto.getTypeOfSpecies(),
                wildLifePropertyDto.getNatureOfProperty()});
            wildLifePropertyDto.setDeleteFlag(true);
        }
    }
}
