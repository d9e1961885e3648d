/*
 * Opens a read-only popup for one seized property, taken from the row selected in a final-form
 * property table. The constructor builds an owned JDialog and lays out the shared seizure header
 * in propertyOfInterestYesClicked. It then creates the two helper objects from the header widgets,
 * shows the window and calls displaySelectedProperty. That method fetches the list element at the
 * selected row and uses its runtime type to pick a slot through updateCategoryJPanel and title it
 * through addHeader. It then builds the category widgets (firearm and automobile here, the rest
 * through the helpers or shared panels) and writes the record into the header and category
 * widgets. The order matters because each build step replaces the widgets it creates, so values
 * written earlier would be lost.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonSearchPanel;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertySearchPanel;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonSearchPanel;
import org.jalvovia.cas.state.offline.common.view.ViewCoinCurrencyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Read-only popup showing one seized property chosen in the final-form property table. The shared
 * seizure header comes first, then a category panel for the object's type. Value holders are
 * JLabels despite names ending in Combo, JCB or TxtFld, radio buttons are disabled, and Save and
 * Clear are hidden, so only Close acts.
 */
public final class SearchPropertyInformationForFinalForm extends JDialog implements FIRInterface {

    /**
     * Single logger taken from getInstance. The constructor and the layout methods log their entry
     * through it at INFO level, and several file-link click handlers also log the exception they
     * catch.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JTextField descJTxtFld;
    public File poiArmsFile = null;
    public File poiArmsFileDirectory = null;
    public File automobileFile = null;
    public File automobileFileDirectory = null;
    /**
     * Reused for each of the three automobile text areas. After automobileSelected returns, it
     * refers to the scroll pane of the remarks area, the last one built.
     */
    private JScrollPane automobileJScrollPane;
    String automobileRegistrationDate;
    /**
     * Added to propInfoJPanel by propertyOfInterestYesClicked at y = 40, below the title. It holds
     * every shared header widget, and updateCategoryJPanel moves the chosen slot panel into it, so
     * header and category content scroll together.
     */
    private JPanel propCategoryJPanel; // JPanel for selected category  
    SearchPropertyInformationForFinalForm searchPropertyInformationForFinalForm;
    /**
     * Built once in the constructor. The document and drugs branches ask it to lay out their slot
     * and then write straight into its public widgets, so those two branches depend on it being
     * non-null.
     */
    private SearchPropertyInformationTwo searchPropertyInformationTwo;
    /**
     * Plays the same role as searchPropertyInformationTwo for the electrical, explosives and
     * other-property branches. Both quantity splits write their unit into its single
     * qntyMeasurementLbl.
     */
    private SearchPropertyInformationThree searchPropertyInformationThree;
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Set by the firearm file-link click handler on every click, so it holds the serial number of
     * the last firearm file requested from this dialog.
     */
    String armsFileSerialNo;
    private Map propertyPOICategoriesMap;
    private Map natureMap, belongsMap;
    private Container propInfoContainer;
    /**
     * Owner window for the two helpers and for the currency, cultural, jewellery, cyber-crime and
     * wildlife panels. Both Close buttons and the window's close box pass it to
     * ViewUtils.closePopup.
     */
    private JDialog propInfoJFrame;
    /**
     * Header captions plus two value labels. disposalOfPerishableTextField shows the action-taken
     * text. categoryHeaderJLabel is replaced by each addHeader call, so it refers only to the
     * header of the most recently titled slot.
     */
    private JLabel propInfoJLabel, propInfoYesCatLabel, natureOfPropertySeizedLabel, categoryHeaderJLabel, disposalOfPerishableTextField, actionTakenLabel;
    private JPanel propInfoJPanel;
    /**
     * Public value labels for category, nature and belongs-to. Nature and belongs are written only
     * when the record's value is non-null, so a null leaves the label with whatever text it had,
     * which is empty on a newly built header.
     */
    public JLabel propInfoYesJCB, natureOfPropertySeizedCombo, propBelongCombo;
    /**
     * Hidden value label for the keeping-of-valuables text. It is still passed to both helpers,
     * and each display branch writes into it.
     */
    private JLabel keepingValuablePropTextField;
    /**
     * Three two-button sets: perishable/non-perishable, identification yes/no and packet/body,
     * each held in its own ButtonGroup. displaySelectedProperty selects at most one button per set
     * from the record's code, then disables all six.
     */
    private JRadioButton disposalRadioButtonYes, disposalRadioButtonNo, identificationReqYesButton, identificationReqNoButton, signatureObtainedPocketButton, signatureObtainedBodyButton;
    private JLabel propBelonglabel, disposalLabel, idReqLabel, keepingValueLabel, sigLabel;
    /**
     * Captions of the seizure block. The date, time, place and place-description captions use HTML
     * bodies so long bundle text wraps, and all seven widths grow from 170 to 190 pixels on Linux.
     */
    private JLabel seizedDateLbl, seizedTimeLbl, seizedPlaceLbl, seizedPlaceDescLbl, seizedStateLbl, seizedDistrictLbl, seizedCityLbl;
    /**
     * Value labels for date, time, state, district and police station. Date and time are written
     * together, and only when the record has a non-empty seizure date-time.
     */
    private JLabel seizedDateTxtFld, seizedTimeTxtFld, seizedStateTxtFld, seizedDistrictTxtFld, seizedCityTxtFld;
    /**
     * Read-only wrapping areas inside 100-pixel scroll panes for the seizure place and its
     * description. Every branch writes them without a null check, and setText(null) simply empties
     * them.
     */
    private JTextArea seizedPlaceTxtArea, seizedPlaceDescTxtArea;
    /**
     * Bundle for the logged-in user's locale, loaded once in the constructor. Captions, the Yes/No
     * texts and the file-lookup table and column names come from it, and getString throws
     * MissingResourceException for a missing key.
     */
    private ResourceBundle rbJLabel;
    JButton saveButtonOfPOIMain;
    /**
     * idGrp holds the identification pair, keepingGrp the packet/body signature pair and dispGrp
     * the perishable pair. Each group allows at most one selected button.
     */
    ButtonGroup idGrp, keepingGrp, dispGrp;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    List personalInfoRelationArrayList;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Twelve slots indexed by property type; see the constructor for the mapping.
     */
    private JPanel selectCategoryJPanel[];
    Connection con;
    PropertySeizureBaseDto propertySeizureBaseDto;
    POIFireArmsDto pOIFireArmsDto;
    List<POIFireArmsDto> pOIFireArmsDtoS = new ArrayList<POIFireArmsDto>();
    /**
     * generalFireArmsSelected rebuilds this; 7 of the 11 slots are used, 0 to 6.
     */
    JLabel[] generalFireTxtFld = new JLabel[11];
    /**
     * Index 0 is Save, 1 Clear and 2 Close. Only index 2 gets a listener in both category panels,
     * and the other two are hidden. The automobile panel looks these up as bundle keys, while the
     * firearm panel shows them as written.
     */
    String btnString[] = new String[]{"Save", "Clear", "Close"};
    /**
     * Both are recreated on each firearm build. fileTypeTextField is also what the document branch
     * hands to its helper, so the helper receives the label made in the constructor unless a
     * firearm build replaced it.
     */
    JLabel fileTypeTextField, estimatedRecoveredTextField;
    /**
     * generalFireArmsSelected rebuilds this; slots 0 to 6 are all used, with 4 filled outside the
     * loop.
     */
    JLabel[] generalFireJCB = new JLabel[7];
    /**
     * Sized from btnString, giving one button per caption. generalFireArmsSelected recreates the
     * array before filling it.
     */
    JButton generalFireJBtn[] = new JButton[btnString.length];
    /**
     * Shared by the automobile and firearm builds, each of which replaces it with a new hidden
     * area. Only the firearm version gets the 100-character LimitedDocument.
     */
    JTextArea fileDescriptionArea = new JTextArea();
    List commonList;
    JTable propertyDetailTable;
    FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();
    AutomobileDto automobileDto = new AutomobileDto();
    POIDrugsDto pOIDrugsDto;
    /**
     * automobileSelected replaces this with a 19-slot array before use.
     */
    JLabel[] automobileTxtFld = new JLabel[22];
    /**
     * Hidden file-name label for the automobile upload row. automobileSelected replaces it, and
     * the automobile branch attaches the click handler to the replacement.
     */
    JLabel autoFileTypeTextField = new JLabel();
    /**
     * automobileSelected replaces this with a 12-slot array, exactly the number of positions its
     * loop fills.
     */
    JLabel[] automobileJCB = new JLabel[15];
    /**
     * Recreated at the same size by automobileSelected. Areas 0, 1 and 2 receive the slogan, the
     * special identification details and the remarks, in the order their captions appear at keys
     * 35 to 37.
     */
    JTextArea automobileJTextArea[] = new JTextArea[3];
    /**
     * Rebuilt by automobileSelected at the size of btnString. Button i sits at x = 630 + 85i, so
     * index 2 lands at x = 800.
     */
    JButton autoMobileJButton[] = new JButton[3];
    FileUploadDto automobileFileUploadDTO = new FileUploadDto();
    /**
     * The position of each key decides its row and which value slot it pairs with. Index 0 is
     * empty, 1 to 23 form the left column, 24 to 34 the right column, and 35 to 37 the three text
     * areas. Reordering or inserting keys moves widgets and shifts the automobileTxtFld and
     * automobileJCB slots that displaySelectedProperty writes.
     */
    private String[] automobileLabelString = new String[]{"", "Estimated_value(Lost/Stolen/Involved)",
        "Estimated_Value(Seized/Recovered)", "Invest_Type_of_Automobile", "Invest_Make(manufacturer)", "Invest_Make", "Invest_Variant",
        "Invest_Fuel", "Invest_Mfg.Month_Year", "Invest_MV_Utility", "Invest_Color", "Invest_Registration_Number_of_Vehicle",
        "Registration_Number_of_Vehicle", "Invest_Registration_Date", "Invest_Classification_of_Vehicle",
        "Invest_Registration_Place(RTO)", "Invest_Registration_State", "Invest_District", "Invest_Full_Chasis_No",
        "Full_Chassis_Number", "Invest_Full_Engine_No_of_Vehicle", "Full_Engine_Number_Of_Vehicle", "Invest_License_Class",
        "Invest_Upload_Document(s)", "Invest_Engine_Capacity_No(CC)", "Invest_Seat_Capacity(excl.Driver)", "Invest_Over_all_Length(cm)",
        "Invest_Wheel_base(cm)", "Invest_ULW(Kgs)", "Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made", "Invest_Driver's_Side",
        "Invest_Name_of_Registered_Owner_of_Vehicle", "Invest_Insurance_Company_Name", "Invest_Insurance_Certificate_No.",
        "Invest_Slogan_Picture_in_Body_Glass", "Invest_Special_Identification_Details", "Invest_Remarks"
    };
    /**
     * Sized from automobileLabelString, so the two arrays must stay the same length. This one is
     * final and reused across calls.
     */
    final JLabel automobileJLabel[] = new JLabel[automobileLabelString.length];
    /**
     * Three read-only Yes/No pairs for the automobile panel. Pair 1 follows the
     * registration-number flag, pair 2 the full-chassis flag and pair 3 the full-engine flag, each
     * matched case-insensitively against Y and N.
     */
    JRadioButton automobileRadioButtonYes1, automobileRadioButtonYes2, automobileRadioButtonYes3,
            automobileRadioButtonNo1, automobileRadioButtonNo2, automobileRadioButtonNo3;
    /**
     * One group per pair, created by automobileSelected, so selecting Yes in one pair cannot clear
     * another pair.
     */
    ButtonGroup autoButtonGroup1, autoButtonGroup2, autoButtonGroup3;
    FinalFormBaseDto finalFormBaseDto;
    /**
     * Shows the seizure number as its last four digits, a slash and the registration year. It sits
     * at x = 660 on the y = 75 row, across from the perishable buttons.
     */
    JLabel seizureNumberLabel;
    /**
     * The caller's table. Its selected row is read when displaySelectedProperty runs, and the
     * cultural branch reads it again for its panel.
     */
    JTable propertyInformationTable;
    /**
     * One record per table row, in row order. The element's runtime type picks the display branch.
     * An element matching none of the twelve types leaves every slot panel at zero size and the
     * header values empty.
     */
    List commonPropertyList;
    /**
     * Created anew each time a cultural record is shown, and kept so that
     * setCulturalDetailsInTable can fill it after the layout is done.
     */
    CulturalCommonSearchPanel culturalCommonSearchPanel;
    /**
     * Created in the cyber-crime branch directly on slot 10, then filled through setCyberCrimeData
     * at the end of that branch.
     */
    CyberCrimePropertySearchPanel cyberCrimePropertySearchPanel;
    /**
     * Created in the wildlife branch directly on slot 11, then filled through
     * setWildLifePropertyDataInSearchPanel at the end of that branch.
     */
    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
    /**
     * Built with this object and the dialog as arguments, and filled by setJewelryDetailsInTable
     * after the header values are written.
     */
    JewelleryCommonSearchPanel jewelleryCommonSearchPanel;
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();

    /**
     * Does all the work of the popup. It stores the three arguments, builds the window and header,
     * creates the helpers, shows the dialog and fills it for the currently selected row, so a row
     * must be selected before construction. SQLExceptions from the header or the display are
     * logged and swallowed, leaving the dialog open with whatever was filled. Other runtime
     * exceptions propagate out of the constructor.
     */
    public SearchPropertyInformationForFinalForm(List commonPropertyList, JTable propertyInformationTable, FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside SearchPropertyInformationForFinalForm(List commonPropertyList, JTable propertyInformationTable)");
        this.propertyInformationTable = propertyInformationTable;
        this.commonPropertyList = commonPropertyList;
        this.finalFormBaseDto = finalFormBaseDto;
        // Gives fileTypeTextField an instance before any firearm build, because the document
        // branch passes this field to its helper. generalFireArmsSelected replaces it when a
        // firearm record is shown.
        fileTypeTextField = new JLabel();
        propInfoYesJCB = new JLabel();
        // The locale's toString is part of the base name; for example, en_US gives
        // "properties.POIProperties_en_US". getBundle then resolves candidates from that base name
        // with the same locale.
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        String seizurePropFile = "properties.SeizureProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        // The window the user sees is this separate JDialog owned by the main application frame.
        // All content is added to it, not to this object.
        propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        // APPLICATION_EXCLUDE keeps this window usable while an application-modal dialog is open
        // elsewhere in the program.
        propInfoJFrame.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        // All later content goes through the content pane of propInfoJFrame. The constructor does
        // not make this object's own dialog visible.
        propInfoContainer = propInfoJFrame.getContentPane();
        propInfoJPanel = new JPanel();
        // With a null layout the panel cannot size itself. This fixed 840 by 1000 preferred size
        // is what the scroll pane scrolls over, whatever the children's bounds are.
        propInfoJPanel.setPreferredSize(new Dimension(840, 1000));
        propInfoJPanel.setBackground(Color.white);
        propInfoContainer.add(propInfoJPanel);
        propInfoJPanel.setLayout(null);
        // Blue window heading at the top left, above a separator at y = 30. The header panel
        // starts 10 pixels below that separator.
        propInfoJLabel = new JLabel(rbJLabel.getString("FIR_Propety_Information"));
        propInfoJPanel.add(propInfoJLabel);
        propInfoJLabel.setBounds(5, 5, 200, 25);
        propInfoJLabel.setForeground(Color.blue);
        final JSeparator separator = new JSeparator();
        propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);
        // Container for the shared header and, later, the chosen slot panel. It is added to
        // propInfoJPanel only by propertyOfInterestYesClicked, which also sets its layout and
        // background again.
        propCategoryJPanel = new JPanel();
        propCategoryJPanel.setBounds(0, 40, 1200, 1000);
        propCategoryJPanel.setBackground(Color.WHITE);
        propCategoryJPanel.setLayout(null);
        // There is one slot panel per property type: 1 automobile, 2 currency, 3 cultural, 4
        // document, 5 drugs, 6 electrical, 7 explosives, 8 jewellery, 9 other, 10 cyber crime, 11
        // wildlife. The firearm widgets are built into slot 0. Each starts in propInfoJPanel, and
        // updateCategoryJPanel later moves the chosen one into propCategoryJPanel.
        selectCategoryJPanel = new JPanel[12];
        for (int i = 0; i < 12; i++) {
            selectCategoryJPanel[i] = new JPanel();
            selectCategoryJPanel[i].setLayout(null);
            // Until updateCategoryJPanel picks it, a slot stays in propInfoJPanel with zero
            // bounds, so under the null layout it takes no visible space.
            propInfoJPanel.add(selectCategoryJPanel[i]);
        }
        try {
            // Builds the shared seizure-header widgets and the window listener. It must run once,
            // before the helpers are created.
            propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            // The failure is logged at SEVERE and construction continues, so the helpers may be
            // built from a partly created header.
            Logger.getLogger(SearchPropertyInformationForFinalForm.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Adding the panel to this scroll pane re-parents it. Swing removes a component from its
        // old container when it is added to another, so the panel added to the content pane
        // earlier ends up only inside the viewport. The vertical bar is always shown, and the
        // horizontal one appears only when the panel is wider than the 1070-pixel window.
        propInfoJFrame.add(new JScrollPane(propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        // The 1070 by 700 window at (75, 5) is shorter than the panel's 1000-pixel preferred
        // height, so the vertical scroll bar is what reaches the lower rows. Resizing is disabled,
        // so the fixed layout cannot be stretched.
        propInfoJFrame.setBounds(75, 5, 1070, 700);
        propInfoJFrame.setResizable(false);
        // The window is shown here, before the helpers and displaySelectedProperty fill the
        // category area.
        propInfoJFrame.setVisible(true);
        // The title is empty; the heading label inside the panel carries the caption instead.
        propInfoJFrame.setTitle("");
        // Both helpers must be built after propertyOfInterestYesClicked. Java passes the current
        // field values, and the nature, belongs, radio-button and keeping-value widgets only exist
        // once that method has run. Built earlier, the helpers would receive null for each of
        // them. The same applies to propInfoYesJCB, which that method replaces.
        searchPropertyInformationTwo = new SearchPropertyInformationTwo(propertyPOICategoriesMap, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, commonList, propertyDetailTable, propertySeizureBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, rbJLabel, this);
        searchPropertyInformationThree = new SearchPropertyInformationThree(propertyPOICategoriesMap, natureOfPropertySeizedCombo, propBelongCombo, disposalRadioButtonNo,
                identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, commonList, propertyDetailTable, propertySeizureBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, rbJLabel, this);
        try {
            // This runs last because the document, drugs, electrical, explosives and
            // other-property branches call into searchPropertyInformationTwo and
            // searchPropertyInformationThree. Those must already exist, or the calls throw a
            // NullPointerException.
            displaySelectedProperty();
        } catch (SQLException ex) {
            // A failure while filling is only logged. The window stays open with the values
            // written before the failure.
            Logger.getLogger(SearchPropertyInformationForFinalForm.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Starts a slot panel with a blue category title at (5, 5) and a 1200-pixel separator at y =
     * 30, both on a white background. A null category gives a title label with no text.
     */
    private void addHeader(final String category, final JPanel panel) {
        // removeAll comes first so a reused slot panel starts empty. Anything added to the panel
        // before addHeader is lost, so callers add the category content only after this call.
        panel.removeAll();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addHeader(String category, JPanel panel)");
        // A new title label is made on each call, and categoryHeaderJLabel keeps only this latest
        // one.
        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        categoryHeaderJLabel.setForeground(Color.blue);
        panel.setBackground(Color.white);
        final JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
        panel.setBackground(Color.white);
        // These bounds override the (0, 400) bounds that updateCategoryJPanel set.
        // displaySelectedProperty always calls addHeader after updateCategoryJPanel, so the
        // category panel finally sits at y = 350.
        panel.setBounds(0, 350, 1200, 900);
    }
    
    /**
     * Builds the automobile slot: captions from automobileLabelString in a left and a right
     * column, empty value labels in automobileTxtFld and automobileJCB, three text areas, three
     * disabled Yes/No pairs, hidden upload and description widgets, and a button row. It writes no
     * record values. displaySelectedProperty fills them afterwards by slot number, so the slot
     * order set here must not change.
     */
    private void automobileSelected(JPanel automobileJPanel) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
        // The sizes match what the loop below fills. t reaches 18, using slots 0 to 17, and j
        // reaches exactly 12. Adding one more matching position to the loop without growing these
        // arrays throws an ArrayIndexOutOfBoundsException.
        automobileTxtFld = new JLabel[19];
        autoFileTypeTextField = new JLabel();
        automobileJCB = new JLabel[12];
        automobileJTextArea = new JTextArea[3];
        autoMobileJButton = new JButton[3];
        automobileJPanel.setVisible(true);
        automobileJPanel.setBackground(Color.white);
        // One pass over automobileLabelString builds labels and value widgets together. j counts
        // automobileJCB slots, t counts automobileTxtFld slots, and ta counts the three text
        // areas. textAreaOffset is the extra vertical gap added after each text area. The slots are handed
        // out in ascending i, and within one i in the order of the if-blocks below, and
        // displaySelectedProperty's index use depends on that order.
        for (int i = 0, j = 0, t = 0, ta = 0, textAreaOffset = 0; i < automobileLabelString.length; i++) {
            // Rows 1 to 23 form the left column at y = 25i + 7; row 6, for example, is at y = 157.
            // Index 0 holds an empty key and is never looked up. It only drives the first value
            // field.
            if (i > 0 && i <= 23) {
                // Rows 3 to 5 get a 20-pixel-high caption and the other left rows 40 pixels,
                // enough for a two-line caption. Rows 11 and 23 are given their own heights
                // further down.
                if (i >= 3 && i <= 5) {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, (25 * i) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, (25 * i) + 7, 200, 40);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
                // The two estimate captions on rows 1 and 2 go through convertToMultiline, so a
                // newline in the bundle text becomes a line break inside the 40-pixel label.
                if (i == 1) {
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                if (i == 2) {
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // Row 11 is cut to 30 pixels and made multiline. Its value is the first Yes/No
                // pair at y = 285, not a text field.
                if (i == 11) {
                    automobileJLabel[i].setBounds(5, (25 * i) + 7, 200, 30);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // Row 23 is the upload row. Its label and the file-name field are placed at y =
                // 507 but hidden, so in this view the file link is not shown.
                if (i == 23) {
                    automobileJLabel[i].setBounds(5, 507, 200, 20);
                    autoFileTypeTextField.setBounds(200, 507, 220, 20);
                    autoFileTypeTextField.setOpaque(true);
                    automobileJLabel[i].setVisible(false);
                    autoFileTypeTextField.setBackground(searchFieldColr);
                    autoFileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(autoFileTypeTextField);
                    autoFileTypeTextField.setVisible(false);
                }
            }
            // Rows 24 to 34 restart at the top of the right column. y = 25(i − 23) + 7, so row 24
            // is at y = 32, level with left row 1.
            if (i >= 24 && i <= 34) {
                // Right-column captions are all 20 pixels high at x = 430, and none is passed
                // through convertToMultiline, so a long caption there is not wrapped.
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);

                automobileJLabel[i].setBounds(430, (25 * (i - 23)) + 7, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            // Each text-area row is pushed down by textAreaOffset, which grows by 30 per area. Labels land
            // at y = 300, 355 and 410, and the 50-pixel scroll panes at 310, 365 and 420. The
            // 55-pixel step keeps each area clear of the next.
            if (i >= 35 && i <= 37) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, (25 * (i - 23)) + textAreaOffset, 200, 20);

                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Each of the three areas wraps at word boundaries, so the 220-pixel scroll pane,
                // whose horizontal bar is disabled, never has to scroll sideways.
                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setOpaque(true);
                automobileJTextArea[ta].setBackground(searchFieldColr);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                automobileJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(660, (25 * (i - 23)) + 10 + textAreaOffset, 220, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // ta picks the next array slot; the three keys from 35 to 37 fill slots 0 to 2
                // exactly.
                ta++;
                textAreaOffset = textAreaOffset + 30;
            }
            // Left-column values sit at y = 25i + 35, one row below their own label (label i is at
            // 25i + 7), so each lines up with label i + 1. For example, the field for i = 0 is at
            // y = 35 beside label 1 at y = 32. Slot 0 therefore shows the lost/stolen estimate and
            // slot 1 the seized/recovered estimate.
            if (i == 0 || (i == 1) || i == 11 || i == 12 || i == 14 || i == 18 || i == 20) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                automobileTxtFld[t].setBounds(200, (25 * i) + 35, 220, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Right-column values sit at y = 25(i − 24) + 35, beside label i, which is at 25(i −
            // 24) + 32. For example, i = 24 gives y = 35, next to the engine-capacity label at y =
            // 32. These take t slots 9 to 14 and 15 to 17.
            if (i >= 24 && i <= 29 || (i >= 32 && i <= 34)) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                automobileTxtFld[t].setBounds(660, (25 * (i - 24)) + 35, 220, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Same one-row-down rule as the left value fields. i = 2 gives y = 85 beside label 3
            // at y = 82, so slot 0 is the type of automobile. These ten positions fill j slots 0
            // to 9.
            if (i >= 2 && i <= 4 || i == 6 || i >= 8 && i <= 9 || i == 13 || (i >= 15 && i <= 16) || (i == 21)) {
                automobileJCB[j] = new JLabel();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                automobileJCB[j].setBounds(200, (25 * i) + 35, 220, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
            // Variant (i = 5) and manufacture month/year (i = 7) come after i = 1 in t order, so
            // they take slots 2 and 3. This block runs after the other t blocks within the same i,
            // which matters only for ordering.
            if (i == 5 || i == 7) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, (25 * i) + 35, 220, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                t++;
            }
            // i = 27 and 28 give y = 185 and 210, which line up with labels 30 and 31 at y = 182
            // and 207. They fill j slots 10 and 11.
            if (i >= 27 && i <= 28) {
                automobileJCB[j] = new JLabel();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                automobileJCB[j].setBounds(660, (25 * (i - 21)) + 35, 220, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }
        }
        // The three Yes/No pairs sit at y = 285, 460 and 510, level with labels 11, 18 and 20 at y
        // = 282, 457 and 507. Each pair has its own ButtonGroup, so at most one of the two is
        // selected, and all are disabled because the view is read-only.
        automobileRadioButtonYes1 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes1);
        automobileRadioButtonYes1.setOpaque(true);
        automobileRadioButtonYes1.setBackground(searchFieldColr);
        automobileRadioButtonYes1.setEnabled(false);
        automobileRadioButtonYes1.setBounds(200, 285, 50, 20);

        automobileRadioButtonYes1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo1 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo1);
        automobileRadioButtonNo1.setBounds(250, 285, 50, 20);
        automobileRadioButtonNo1.setOpaque(true);
        automobileRadioButtonNo1.setBackground(searchFieldColr);
        automobileRadioButtonNo1.setEnabled(false);

        automobileRadioButtonNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup1 = new ButtonGroup();
        autoButtonGroup1.add(automobileRadioButtonYes1);
        autoButtonGroup1.add(automobileRadioButtonNo1);
        automobileRadioButtonYes2 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes2);
        automobileRadioButtonYes2.setOpaque(true);
        automobileRadioButtonYes2.setBackground(searchFieldColr);
        automobileRadioButtonYes2.setEnabled(false);
        automobileRadioButtonYes2.setBounds(200, 460, 50, 20);

        automobileRadioButtonYes2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo2 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo2);
        automobileRadioButtonNo2.setOpaque(true);
        automobileRadioButtonNo2.setBackground(searchFieldColr);
        automobileRadioButtonNo2.setEnabled(false);
        automobileRadioButtonNo2.setBounds(250, 460, 50, 20);

        automobileRadioButtonNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup2 = new ButtonGroup();
        autoButtonGroup2.add(automobileRadioButtonYes2);
        autoButtonGroup2.add(automobileRadioButtonNo2);
        automobileRadioButtonYes3 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes3);
        automobileRadioButtonYes3.setOpaque(true);
        automobileRadioButtonYes3.setBackground(searchFieldColr);
        automobileRadioButtonYes3.setEnabled(false);
        automobileRadioButtonYes3.setBounds(200, 510, 50, 20);

        automobileRadioButtonYes3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRadioButtonNo3 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo3);
        automobileRadioButtonNo3.setOpaque(true);
        automobileRadioButtonNo3.setBackground(searchFieldColr);
        automobileRadioButtonNo3.setEnabled(false);
        automobileRadioButtonNo3.setBounds(250, 510, 50, 20);

        automobileRadioButtonNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        autoButtonGroup3 = new ButtonGroup();
        autoButtonGroup3.add(automobileRadioButtonYes3);
        autoButtonGroup3.add(automobileRadioButtonNo3);
        // The description caption and its area are built at y = 532 but hidden, like the upload
        // row above, so the file description does not show in the automobile view.
        final JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDesc.setVisible(false);
        automobileJPanel.add(fileDesc);

        fileDesc.setBounds(5, 532, 220, 20);
        // A new area replaces the shared fileDescriptionArea. No LimitedDocument is set here,
        // unlike the firearm build, and the automobile branch of displaySelectedProperty does not
        // write into it.
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setOpaque(true);
        fileDescriptionArea.setBackground(searchFieldColr);
        fileDescriptionArea.setLineWrap(true);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        fileDescriptionScrollPane.setBounds(200, 532, 150, 50);

        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionArea.setEditable(false);
        fileDescriptionScrollPane.setVisible(false);
        // Buttons sit at x = 630, 715 and 800, 85 pixels apart; Close is the one at x = 800.
        for (int i = 0, buttonOffset = 0; i < 3; i++) {
            // Captions are bundle lookups that use the btnString entries as keys, so the bundle
            // needs Save, Clear and Close keys. A missing one throws MissingResourceException and
            // stops the build.
            autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
            automobileJPanel.add((autoMobileJButton[i]));
            // The button row sits at y = 575, below the last left-column row at y = 507.
            autoMobileJButton[i].setBounds(630 + buttonOffset, 575, 80, 25);
            autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
            autoMobileJButton[i].setForeground(Color.decode("#13376c"));
            buttonOffset = buttonOffset + 85;
        }
        // Save and Clear exist only to keep the button indexes; this view does not edit anything.
        autoMobileJButton[0].setVisible(false);
        autoMobileJButton[1].setVisible(false);
        // Close passes the dialog and the bundle title to ViewUtils.closePopup, the same call the
        // window's close box makes.
        autoMobileJButton[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose the auto mobile JFrame ");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
    }
    
    /**
     * Builds the firearm slot: captions from a local key list in two columns, empty value labels
     * in generalFireJCB and generalFireTxtFld, an estimated-recovered row, hidden upload and
     * description widgets, and a three-button row. Like automobileSelected, it writes no record
     * data. displaySelectedProperty fills the slots afterwards by index, so the slot order set
     * here must not change.
     */
    private void generalFireArmsSelected(JPanel generalFireJPanel) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO," Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");
        // Sixteen keys: index 0 is empty and gets no caption, 1 to 8 form the left column at y =
        // 30i, and 9 to 15 form the right column at y = 30(i − 8). The trailing comma adds no
        // element.
        String[] jlabelString = new String[]{"", "Invest_Category", "Invest_Type_of_Fire_Arm", "Invest_Sub_type_of_Fire_Arm", "Invest_Made", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)", "UAP_Estimated_value(Lost/Stolen/Involved)",
            "Invest_Upload_Document(s)", "Invest_Make(manufacturer)", "Invest_Model", "Invest_Bore", "Invest_Quantity", "Invest_Special_marks_of_identification", "Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No",};
        // Clears the field only. displaySelectedProperty works on its own local of the same name.
        pOIFireArmsDto = null;
        // A local caption array sized from the keys. The captions are reachable afterwards only
        // through the panel, not through any field.
        JLabel[] jlabel = new JLabel[jlabelString.length];
        // All four widget arrays and both shared labels are recreated, so values written before
        // this call would go into detached widgets.
        generalFireTxtFld = new JLabel[11];
        fileTypeTextField = new JLabel();
        generalFireJCB = new JLabel[7];
        generalFireJBtn = new JButton[btnString.length];
        fileDescriptionArea = new JTextArea();
        generalFireJPanel.setVisible(true);
        // Two counters hand out widget slots in loop order. c fills generalFireJCB: i = 0..3 take
        // slots 0..3, then i = 9 and i = 11 write to c + 1, giving slots 5 and 6. Slot 4 is
        // skipped here and created separately below. t fills generalFireTxtFld: i = 5 and 6 take
        // slots 0 and 1, and i = 10, 12, 13, 14, 15 take slots 2 to 6. displaySelectedProperty
        // relies on exactly this numbering.
        for (int i = 0, c = 0, t = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 9) {
                if (i == 1 || i == 2 || i == 3 || i == 5 || i == 7) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, i * 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, i * 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // The lost/stolen estimate caption on row 7 goes through convertToMultiline, so a
                // newline in the bundle text breaks the line.
                if (i == 7) {
                    jlabel[i].setText(convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }
                // The upload label is moved to y = 300 and hidden together with the file-name
                // field, so the file link is not shown in the firearm view.
                if (i == 8) {
                    jlabel[i].setBounds(5, (i + 2) * 30, 200, 20);
                    jlabel[i].setVisible(false);
                    fileTypeTextField.setBounds(250, (i + 2) * 30, 150, 20);
                    fileTypeTextField.setVisible(false);
                    generalFireJPanel.add(fileTypeTextField);
                    
                }
            }
            // Right-column captions sit at x = 500. Row 9 is at y = 30, level with left row 1.
            if (i >= 9 && i <= 15) {
                if (i == 10 || (i >= 12 && i <= 15)) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, (i - 8) * 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, (i - 8) * 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Writing to c + 1 leaves slot 4 free. Because c is already 4 when i reaches 9,
                // bore and manufacturer land in slots 5 and 6 and the country of design goes in
                // slot 4.
                if (i == 9 || i == 11) {
                    generalFireJCB[c + 1] = new JLabel();
                    generalFireJPanel.add(generalFireJCB[c + 1]);
                    // Right-column values sit 10 pixels below their caption's top. Row 9 gives y =
                    // 40, the same height as the left category value.
                    generalFireJCB[c + 1].setBounds(700, ((i - 8) * 30) + 10, 150, 20);
                    generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    generalFireJCB[c + 1].setOpaque(true);
                    generalFireJCB[c + 1].setBackground(searchFieldColr);
                    c++;
                }
                if (i == 10 || (i >= 12 && i <= 15)) {
                    generalFireTxtFld[t] = new JLabel();
                    generalFireJPanel.add(generalFireTxtFld[t]);
                    generalFireTxtFld[t].setBounds(700, ((i - 8) * 30) + 10, 150, 20);
                    generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    generalFireTxtFld[t].setOpaque(true);
                    generalFireTxtFld[t].setBackground(searchFieldColr);
                    t++;
                }
            }
            // Indexes 0 to 3 give the category, type, sub-type and made values at y = 40, 70, 100
            // and 130. Each sits 10 pixels below its label at y = 30i for label i + 1.
            if (i >= 0 && i <= 3) {
                generalFireJCB[c] = new JLabel();
                generalFireJPanel.add(generalFireJCB[c]);
                generalFireJCB[c].setBounds(250, ((i + 1) * 30) + 10, 150, 20);
                generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalFireJCB[c].setOpaque(true);
                generalFireJCB[c].setBackground(searchFieldColr);
                c++;
            }
            
            // Weapon number (i = 5) and estimated value (i = 6) sit at y = 190 and 220, beside
            // labels 6 and 7. They take t slots 0 and 1 because they come before i = 10 in loop
            // order.
            if (i == 5 || i == 6) {
                generalFireTxtFld[t] = new JLabel();
                generalFireJPanel.add(generalFireTxtFld[t]);
                generalFireTxtFld[t].setBounds(250, ((i + 1) * 30) + 10, 150, 20);
                generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalFireTxtFld[t].setOpaque(true);
                generalFireTxtFld[t].setBackground(searchFieldColr);
                t++;
            }
        }
        // The caption is made multiline like the other estimate captions. Its value label receives
        // the recovered value that displaySelectedProperty writes later.
        final JLabel estimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
        estimatedRecoveredLabel.setText(convertToMultiline(rbJLabel.getString("Invest_Estimated_Value_seized_recovered")));
        estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalFireJPanel.add(estimatedRecoveredLabel);

        // Placed at y = 264, between the estimated-value row at 210 and the hidden upload row at
        // 300.
        estimatedRecoveredLabel.setBounds(5, 264, 200, 40);

        estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        estimatedRecoveredTextField = new JLabel();
        generalFireJPanel.add(estimatedRecoveredTextField);

        estimatedRecoveredTextField.setBounds(250, 264, 150, 20);

        estimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        estimatedRecoveredTextField.setOpaque(true);
        estimatedRecoveredTextField.setBackground(searchFieldColr);

        // Slot 4 is the country-of-design value, placed at y = 160 beside the label for index 5 at
        // y = 150. It is built by hand because the loop's c + 1 step skips it.
        generalFireJCB[4] = new JLabel();
        generalFireJPanel.add(generalFireJCB[4]);
        generalFireJCB[4].setBounds(250, 160, 150, 20);
        generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalFireJCB[4].setOpaque(true);
        generalFireJCB[4].setBackground(searchFieldColr);

        // The description caption and area at y = 330 are built hidden, below the hidden upload
        // row at y = 300.
        final JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalFireJPanel.add(fileDesc);
        fileDesc.setBounds(5, 11 * 30, 200, 20);
        fileDesc.setVisible(false);
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setOpaque(true);
        fileDescriptionArea.setBackground(searchFieldColr);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 11 * 30, 150, 50);
        generalFireJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        // setDocument swaps the text model, so any text set on the area before this line would be
        // lost. displaySelectedProperty fills the area only after this method returns.
        fileDescriptionArea.setDocument(new LimitedDocument(100));
        fileDescriptionArea.setEditable(false);
        // Same three-button row as the automobile panel, here at y = 370.
        for (int i = 0, buttonOffset = 0; i < 3; i++) {
            generalFireJBtn[i] = new JButton(btnString[i]);
            generalFireJPanel.add((generalFireJBtn[i]));
            generalFireJBtn[i].setBounds(630 + buttonOffset, 370, 80, 25);
            generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
            generalFireJBtn[i].setForeground(Color.decode("#13376c"));
            buttonOffset = buttonOffset + 85;
        }
        // Save and Clear stay hidden, so only the Close button at x = 800 is visible in the
        // firearm row.
        generalFireJBtn[0].setVisible(false);
        generalFireJBtn[1].setVisible(false);
        // Close hands the dialog and the bundle title to ViewUtils.closePopup, like the automobile
        // Close button.
        generalFireJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[2]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
    }
    
    /**
     * Lays out the seizure header shared by every property type. This covers category, nature,
     * belongs-to, perishable, identification, signature, seizure number, date and time, place and
     * its description, state, district and police station. Every value holder starts empty and is
     * filled by displaySelectedProperty.
     */
    private void propertyOfInterestYesClicked() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");
        // propCategoryJPanel joins propInfoJPanel here at y = 40, below the title separator. The
        // twelve slot panels stay beside it until updateCategoryJPanel moves one in.
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        propCategoryJPanel.setBackground(Color.WHITE);
        // Left captions use x = 5 and left values x = 250. The right column uses x = 470 for
        // captions and 660 for values, and the first rows are 25 pixels apart starting at y = 0.
        propInfoYesCatLabel = new JLabel(rbJLabel.getString("Invest_Property_Category"));
        propCategoryJPanel.add(propInfoYesCatLabel);
        propInfoYesCatLabel.setBounds(5, 0, 170, 20);
        propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoYesCatLabel.setBackground(Color.WHITE);
        // This replaces the label created in the constructor. Anything built afterwards, such as
        // the two helpers, receives this one. The one from the constructor is never added to a
        // panel.
        propInfoYesJCB = new JLabel();
        propCategoryJPanel.add(propInfoYesJCB);
        propInfoYesJCB.setBounds(250, 0, 170, 20);
        propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoYesJCB.setBackground(Color.WHITE);
        // The OS name is lowercased so "Windows 10" or "Linux" match the checks below. Several
        // labels get wider bounds on Linux. On any other OS neither branch runs, so those
        // components keep zero size under the null layout and do not show.
        String os = (System.getProperty("os.name")).toLowerCase();
        JLabel propRemarks = new JLabel(rbJLabel.getString("PrepSeizure_SussessfulSaveMessage"));
        propCategoryJPanel.add(propRemarks);
        if (os.indexOf("windows") != -1) {
            propRemarks.setBounds(470, 75, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            propRemarks.setBounds(470, 75, 190, 20);
        }

        propRemarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propRemarks.setBackground(Color.WHITE);

        // Opaque, so the field colour shows even while empty. It is filled only when the record
        // has a seizure number.
        seizureNumberLabel = new JLabel();
        seizureNumberLabel.setOpaque(true);
        seizureNumberLabel.setBackground(searchFieldColr);
        propCategoryJPanel.add(seizureNumberLabel);
        seizureNumberLabel.setBounds(660, 75, 170, 20);

        seizureNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedLabel = new JLabel(rbJLabel.getString("FIR_nature_of_property_seized"));
        propCategoryJPanel.add(natureOfPropertySeizedLabel);
        natureOfPropertySeizedLabel.setBounds(5, 25, 170, 20);

        natureOfPropertySeizedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedLabel.setBackground(Color.WHITE);
        // Of the two backgrounds set on this label, the later field colour wins. setOpaque(true)
        // is what makes any background paint at all.
        natureOfPropertySeizedCombo = new JLabel();
        propCategoryJPanel.add(natureOfPropertySeizedCombo);
        natureOfPropertySeizedCombo.setBounds(250, 25, 170, 20);
        natureOfPropertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedCombo.setBackground(Color.WHITE);
        natureOfPropertySeizedCombo.setOpaque(true);
        natureOfPropertySeizedCombo.setBackground(searchFieldColr);

        propBelonglabel = new JLabel(rbJLabel.getString("FIR_Property_Belongs_to"));
        propCategoryJPanel.add(propBelonglabel);
        propBelonglabel.setBounds(5, 50, 170, 20);
        propBelonglabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelonglabel.setBackground(Color.WHITE);
        propBelongCombo = new JLabel();
        propCategoryJPanel.add(propBelongCombo);
        propBelongCombo.setBounds(250, 50, 170, 20);
        propBelongCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelongCombo.setBackground(Color.WHITE);
        propBelongCombo.setOpaque(true);
        propBelongCombo.setBackground(searchFieldColr);

        disposalLabel = new JLabel(rbJLabel.getString("seizure_Property_Type"));
        propCategoryJPanel.add(disposalLabel);
        if (os.indexOf("windows") != -1) {
            disposalLabel.setBounds(5, 75, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            disposalLabel.setBounds(5, 75, 190, 20);
        }

        disposalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalLabel.setBackground(Color.WHITE);
        // The perishable pair sits at x = 245 and 345 with widths 95 and 115. Both start enabled,
        // and displaySelectedProperty disables them.
        disposalRadioButtonYes = new JRadioButton(rbJLabel.getString("seizure_Perishable"));
        propCategoryJPanel.add(disposalRadioButtonYes);
        disposalRadioButtonYes.setBounds(245, 75, 95, 20);
        disposalRadioButtonYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalRadioButtonYes.setBackground(Color.white);
        disposalRadioButtonNo = new JRadioButton(rbJLabel.getString("seizure_Non_Perishable"));
        propCategoryJPanel.add(disposalRadioButtonNo);
        disposalRadioButtonNo.setBounds(345, 75, 115, 20);
        disposalRadioButtonNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalRadioButtonNo.setBackground(Color.white);
        dispGrp = new ButtonGroup();
        dispGrp.add(disposalRadioButtonYes);
        dispGrp.add(disposalRadioButtonNo);
        // Identification caption at the top of the right column, with its Yes and No buttons at x
        // = 660 and 720.
        idReqLabel = new JLabel(rbJLabel.getString("FIR_Identification_Required"));
        propCategoryJPanel.add(idReqLabel);
        idReqLabel.setBounds(470, 0, 170, 20);
        idReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idReqLabel.setBackground(Color.WHITE);

        identificationReqYesButton = new JRadioButton(rbJLabel.getString("Yes"));
        propCategoryJPanel.add(identificationReqYesButton);
        identificationReqYesButton.setBounds(660, 0, 50, 20);
        identificationReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationReqYesButton.setBackground(Color.white);
        identificationReqNoButton = new JRadioButton(rbJLabel.getString("No"));
        propCategoryJPanel.add(identificationReqNoButton);
        identificationReqNoButton.setBounds(720, 0, 50, 20);
        identificationReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationReqNoButton.setBackground(Color.white);
        idGrp = new ButtonGroup();
        idGrp.add(identificationReqYesButton);
        idGrp.add(identificationReqNoButton);
        keepingValueLabel = new JLabel(rbJLabel.getString("FIR_KeepingOfValuableProperty"));

        propCategoryJPanel.add(keepingValueLabel);
        keepingValueLabel.setBounds(430, 25, 170, 20);
        keepingValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValueLabel.setBackground(Color.WHITE);
        // The keeping-value label and its field stay hidden, but displaySelectedProperty still
        // writes text into the field.
        keepingValueLabel.setVisible(false);
        keepingValuablePropTextField = new JLabel();
        propCategoryJPanel.add(keepingValuablePropTextField);
        keepingValuablePropTextField.setBounds(620, 25, 170, 20);
        keepingValuablePropTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValuablePropTextField.setBackground(Color.WHITE);
        keepingValuablePropTextField.setOpaque(true);
        keepingValuablePropTextField.setBackground(searchFieldColr);
        keepingValuablePropTextField.setVisible(false);
        // Action-taken row at y = 100. Its value shows the disposal text, or the action-taken text
        // for cyber-crime and wildlife records.
        actionTakenLabel = new JLabel(rbJLabel.getString("seizure_Action_Taken"));
        propCategoryJPanel.add(actionTakenLabel);
        actionTakenLabel.setBounds(5, 100, 170, 20);
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenLabel.setBackground(Color.WHITE);
        disposalOfPerishableTextField = new JLabel();
        disposalOfPerishableTextField.setOpaque(true);
        disposalOfPerishableTextField.setBackground(searchFieldColr);
        propCategoryJPanel.add(disposalOfPerishableTextField);
        disposalOfPerishableTextField.setBounds(250, 100, 170, 20);
        disposalOfPerishableTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // HTML text lets the long caption wrap within the label's width. The seizure date, place,
        // time and place-description labels use the same wrapping.
        sigLabel = new JLabel("<HTML><BODY>" + rbJLabel.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty") + "</BODY></HTML>");
        propCategoryJPanel.add(sigLabel);
        if (os.indexOf("windows") != -1) {
            sigLabel.setBounds(470, 25, 170, 30);
        } else if (os.indexOf("linux") != -1) {
            sigLabel.setBounds(470, 25, 200, 30);
        }

        sigLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sigLabel.setBackground(Color.WHITE);
        // Packet and Body buttons on the y = 25 row at x = 660 and 755. Body is 50 pixels wide on
        // Windows and 70 on Linux.
        signatureObtainedPocketButton = new JRadioButton(rbJLabel.getString("Packet"));
        propCategoryJPanel.add(signatureObtainedPocketButton);
        signatureObtainedPocketButton
                .setBounds(660, 25, 90, 20);
        signatureObtainedPocketButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        signatureObtainedPocketButton.setBackground(Color.white);
        signatureObtainedBodyButton = new JRadioButton(rbJLabel.getString("Body"));
        propCategoryJPanel.add(signatureObtainedBodyButton);
        if (os.indexOf("windows") != -1) {
            signatureObtainedBodyButton
                    .setBounds(755, 25, 50, 20);
        } else if (os.indexOf("linux") != -1) {
            signatureObtainedBodyButton
                    .setBounds(755, 25, 70, 20);
        }

        signatureObtainedBodyButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        signatureObtainedBodyButton.setBackground(Color.white);
        // The packet/body pair goes into keepingGrp, and displaySelectedProperty selects from it
        // with the P and B codes.
        keepingGrp = new ButtonGroup();
        keepingGrp.add(signatureObtainedPocketButton);
        keepingGrp.add(signatureObtainedBodyButton);
        // Seizure-date caption at y = 130. Its value label at x = 250 receives the day-month-year
        // form of the date-time.
        seizedDateLbl = new JLabel("<html><body>" + rbJLabel.getString("PrepSeizure_Date_of_Property_Seized_Recovered") + "</body></html>");

        propCategoryJPanel.add(seizedDateLbl);
        if (os.indexOf("windows") != -1) {
            seizedDateLbl.setBounds(5, 130, 170, 25);
        } else if (os.indexOf("linux") != -1) {
            seizedDateLbl.setBounds(5, 130, 190, 25);
        }

        seizedDateLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedDateLbl.setBackground(Color.WHITE);
        seizedDateTxtFld = new JLabel();
        seizedDateTxtFld.setOpaque(true);
        seizedDateTxtFld
                .setBackground(searchFieldColr);
        propCategoryJPanel.add(seizedDateTxtFld);

        seizedDateTxtFld.setBounds(250, 130, 170, 20);

        seizedDateTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedPlaceLbl = new JLabel("<html><body>" + rbJLabel.getString("PrepSeizure_Place_from_where_Property_Seized/Recovered") + "</body></html>");

        propCategoryJPanel.add(seizedPlaceLbl);
        if (os.indexOf("windows") != -1) {
            seizedPlaceLbl.setBounds(5, 160, 170, 25);
        } else if (os.indexOf("linux") != -1) {
            seizedPlaceLbl.setBounds(5, 160, 190, 25);
        }

        seizedPlaceLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedPlaceLbl.setBackground(Color.WHITE);
        seizedPlaceTxtArea = new JTextArea();  // Multiple Line
        seizedPlaceTxtArea.setEditable(false);
        seizedPlaceTxtArea.setBackground(searchFieldColr);
        // The fixed 170 by 400 preferred size, not the text, decides how far the 100-pixel-high
        // scroll pane scrolls. The description area below uses the same rule.
        seizedPlaceTxtArea.setPreferredSize(new Dimension(170, 400));
        // The scroll pane, not the area, is added to the panel and given bounds, and it shows a
        // vertical bar only when needed.
        JScrollPane PlaceScrollPane = new JScrollPane(seizedPlaceTxtArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        PlaceScrollPane.setBounds(250, 160, 170, 100);
        seizedPlaceTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedPlaceTxtArea.setWrapStyleWord(true);
        seizedPlaceTxtArea.setLineWrap(true);
        propCategoryJPanel.add(PlaceScrollPane);
        // State and police-station rows continue the left column at y = 265 and 290, below the
        // 100-pixel place area, which ends at y = 260.
        seizedStateLbl = new JLabel(rbJLabel.getString("PrepSeizure_State"));
        propCategoryJPanel.add(seizedStateLbl);
        if (os.indexOf("windows") != -1) {
            seizedStateLbl.setBounds(5, 265, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            seizedStateLbl.setBounds(5, 265, 190, 20);
        }

        seizedStateLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedStateLbl.setBackground(Color.WHITE);
        seizedStateTxtFld = new JLabel();
        seizedStateTxtFld.setOpaque(true);
        seizedStateTxtFld.setBackground(searchFieldColr);
        propCategoryJPanel.add(seizedStateTxtFld);

        seizedStateTxtFld.setBounds(250, 265, 170, 20);

        seizedStateTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedCityLbl = new JLabel(rbJLabel.getString("PrepSeizure_Police_station"));
        propCategoryJPanel.add(seizedCityLbl);
        if (os.indexOf("windows") != -1) {
            seizedCityLbl.setBounds(5, 290, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            seizedCityLbl.setBounds(5, 290, 190, 20);
        }

        seizedCityLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedCityLbl.setBackground(Color.WHITE);

        seizedCityTxtFld = new JLabel();
        seizedCityTxtFld.setOpaque(true);
        seizedCityTxtFld.setBackground(searchFieldColr);
        propCategoryJPanel.add(seizedCityTxtFld);

        seizedCityTxtFld.setBounds(250, 290, 170, 20);

        seizedCityTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Time caption in the right column at y = 100. Its value receives the last six characters
        // of the display form of the date-time.
        seizedTimeLbl = new JLabel("<html><body>" + rbJLabel.getString("PrepSeizure_Time_of_Property_Seized_Recovered") + "</body></html>");

        propCategoryJPanel.add(seizedTimeLbl);
        if (os.indexOf("windows") != -1) {
            seizedTimeLbl.setBounds(470, 100, 170, 25);
        } else if (os.indexOf("linux") != -1) {
            seizedTimeLbl.setBounds(470, 100, 190, 25);
        }

        seizedTimeLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedTimeLbl.setBackground(Color.WHITE);
        seizedTimeTxtFld = new JLabel();
        seizedTimeTxtFld.setOpaque(true);
        seizedTimeTxtFld.setBackground(searchFieldColr);
        propCategoryJPanel.add(seizedTimeTxtFld);

        seizedTimeTxtFld.setBounds(660, 100, 170, 20);

        seizedTimeTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Place-description caption at y = 130 on the right, level with the seizure-date row. Its
        // area spans y = 130 to 230.
        seizedPlaceDescLbl = new JLabel("<html><body>" + rbJLabel.getString("PrepSeizure_Description_of_Place_from_Property_Seized/Recovered") + "</body></html>");

        propCategoryJPanel.add(seizedPlaceDescLbl);
        if (os.indexOf("windows") != -1) {
            seizedPlaceDescLbl.setBounds(470, 130, 170, 25);
        } else if (os.indexOf("linux") != -1) {
            seizedPlaceDescLbl.setBounds(470, 130, 190, 25);
        }

        seizedPlaceDescLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedPlaceDescLbl.setBackground(Color.WHITE);
        seizedPlaceDescTxtArea = new JTextArea();
        seizedPlaceDescTxtArea.setEditable(false);
        seizedPlaceDescTxtArea.setPreferredSize(new Dimension(170, 400));

        JScrollPane PlaceDescScrollPane = new JScrollPane(seizedPlaceDescTxtArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        PlaceDescScrollPane.setBounds(660, 130, 170, 100);
        seizedPlaceDescTxtArea.setWrapStyleWord(true);
        seizedPlaceDescTxtArea.setLineWrap(true);
        propCategoryJPanel.add(PlaceDescScrollPane);
        seizedPlaceDescTxtArea.setBackground(searchFieldColr);
        seizedPlaceDescTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // District sits at y = 235, just below the place-description area.
        seizedDistrictLbl = new JLabel(rbJLabel.getString("Invest_District"));
        propCategoryJPanel.add(seizedDistrictLbl);
        if (os.indexOf("windows") != -1) {
            seizedDistrictLbl.setBounds(470, 235, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            seizedDistrictLbl.setBounds(470, 235, 190, 20);
        }

        seizedDistrictLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizedDistrictLbl.setBackground(Color.WHITE);
        seizedDistrictTxtFld = new JLabel();
        seizedDistrictTxtFld.setOpaque(true);
        seizedDistrictTxtFld
                .setBackground(searchFieldColr);
        propCategoryJPanel.add(seizedDistrictTxtFld);

        seizedDistrictTxtFld.setBounds(660, 235, 170, 20);

        seizedDistrictTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        propInfoJFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                // JDialog applies its default close operation after the windowClosing listeners
                // have run for the same event. Switching to DO_NOTHING_ON_CLOSE here stops Swing's
                // own hide, so ViewUtils.closePopup alone decides what happens to the window.
                propInfoJFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }// end windowClosing()
        });

    }
    
    /**
     * Reads the object at the selected row and fills the shared header plus the matching category
     * panel. For each type, the order is: choose the slot panel, add the header (which clears it),
     * build the widgets, then write values. Writing before the build would target widgets that are
     * then replaced or removed.
     */
    public void displaySelectedProperty() throws SQLException {
        // The selected view row is used directly as an index into commonPropertyList, so the list
        // must be in the same order as the table rows. With no selection, getSelectedRow returns
        // −1 and List.get throws an IndexOutOfBoundsException.
        int row = propertyInformationTable.getSelectedRow();
        Object object = commonPropertyList.get(row);
        // The type checks are separate ifs, not else-ifs. An object that is an instance of more
        // than one of these types would be rendered by each matching branch in turn.
        if (object instanceof POIFireArmsDto) {
            // This local shadows the field of the same name. The mouse listener added further down
            // captures this local, so generalFireArmsSelected setting the field to null does not
            // affect which record a click opens.
            POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) object;
            updateCategoryJPanel(1);
            String category = pOIFireArmsDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[0]);
            // Only SQLException is caught here. If building the firearm widgets fails, the rest of
            // this block is skipped, so no header value is written, and the error is logged twice.
            try {
                generalFireArmsSelected(selectCategoryJPanel[0]);
                // The category text is repeated as a tooltip, so text wider than the 170-pixel
                // label can still be read.
                propInfoYesJCB.setText(pOIFireArmsDto.getPropertyOfCategory());
                propInfoYesJCB.setToolTipText(pOIFireArmsDto.getPropertyOfCategory());
                if (pOIFireArmsDto.getPropertyBelongs() != null) {
                    propBelongCombo.setText(pOIFireArmsDto.getPropertyBelongs());
                }
                if (pOIFireArmsDto.getNatureOfProperty() != null) {
                    natureOfPropertySeizedCombo.setText(pOIFireArmsDto.getNatureOfProperty());
                }
                // Shown as getLastFourDigit of the seizure number, a slash and the registration
                // year. A null seizure number leaves the label empty.
                if (pOIFireArmsDto.getSeizureNumber() != null) {
                    seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(pOIFireArmsDto.getSeizureNumber()) + "/" + pOIFireArmsDto.getRegistrationYear());
                }
                // A null or empty date-time leaves both the date and the time blank. The time is
                // cut to its last six characters by getLastNDigit.
                if (pOIFireArmsDto.getSeizedDateTime() != null && !"".equals(pOIFireArmsDto.getSeizedDateTime())) {
                    seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(pOIFireArmsDto.getSeizedDateTime()));
                    seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(pOIFireArmsDto.getSeizedDateTime()), 6));
                }
                // Place, description, state, district and police station are written without
                // checks, so a null value leaves the widget empty.
                seizedPlaceTxtArea.setText(pOIFireArmsDto.getSeizedPlace());
                seizedPlaceDescTxtArea.setText(pOIFireArmsDto.getSeizedPlaceDesc());
                seizedStateTxtFld.setText(pOIFireArmsDto.getSeizedState());
                seizedDistrictTxtFld.setText(pOIFireArmsDto.getSeizedDistrict());
                seizedCityTxtFld.setText(pOIFireArmsDto.getSeizedPoliceStation());
                // "Y" or "N", in any case, selects a button. Null or any other value leaves both
                // unselected. The ButtonGroup allows at most one, and disabling makes the pair
                // display-only. The same pattern follows for identification, and for the signature
                // with "P" for packet and "B" for body.
                if ("Y".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
                    disposalRadioButtonYes.setSelected(true);
                }
                disposalRadioButtonYes.setEnabled(false);
                if ("N".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
                    disposalRadioButtonNo.setSelected(true);
                }
                disposalRadioButtonNo.setEnabled(false);

                // The tooltip wraps long action text at 55 characters per line via
                // MultiLineTooltips.
                if (pOIFireArmsDto.getDisposalOfPerishable() != null && !"".equals(pOIFireArmsDto.getDisposalOfPerishable())) {
                    disposalOfPerishableTextField.setText(pOIFireArmsDto.getDisposalOfPerishable());
                    disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIFireArmsDto.getDisposalOfPerishable(), 55));
                }
                if ("Y".equalsIgnoreCase(pOIFireArmsDto.getIdentificationReq())) {
                    identificationReqYesButton.setSelected(true);
                }
                identificationReqYesButton.setEnabled(false);
                if ("N".equalsIgnoreCase(pOIFireArmsDto.getIdentificationReq())) {
                    identificationReqNoButton.setSelected(true);
                }
                identificationReqNoButton.setEnabled(false);
                // Written only when non-null, into the hidden keeping-value label.
                if (pOIFireArmsDto.getKeepingValuable() != null) {
                    keepingValuablePropTextField.setText(pOIFireArmsDto.getKeepingValuable());
                }
                if ("P".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained())) {
                    signatureObtainedPocketButton.setSelected(true);
                }
                signatureObtainedPocketButton.setEnabled(false);
                if ("B".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained())) {
                    signatureObtainedBodyButton.setSelected(true);
                }
                signatureObtainedBodyButton.setEnabled(false);
                // Slot numbers follow the build order in generalFireArmsSelected. Slots 0 to 3 are
                // category, type, sub-type and made, 4 is the country of design, 5 the
                // manufacturer and 6 the bore.
                generalFireJCB[0].setText(pOIFireArmsDto.getFireArmsCategoryType());
                generalFireJCB[1].setText(pOIFireArmsDto.getFireArmsType());
                generalFireJCB[2].setText(pOIFireArmsDto.getFireArmsSubType());
                generalFireJCB[3].setText(pOIFireArmsDto.getFireArmsMadeName());
                generalFireJCB[4].setText(pOIFireArmsDto.getFireArmsCountry());
                generalFireJCB[5].setText(pOIFireArmsDto.getFireArmsManufacturerName());
                generalFireJCB[6].setText(pOIFireArmsDto.getFireArmsboreName());

                // The recovered value goes into the label built outside the loop, without a check,
                // so a null blanks it.
                estimatedRecoveredTextField.setText(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
                // Slot 0 is the weapon number. Slot 1, the lost/stolen estimate, is filled just
                // below, and only when present.
                generalFireTxtFld[0].setText(pOIFireArmsDto.getFireArmsWeaponNo());

                // The value is written only when non-null and non-empty; otherwise the field keeps
                // its empty text.
                if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
                        && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
                    generalFireTxtFld[1].setText(String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue()));
                }
                // Slots 2 to 6 are model, quantity, special marks, insurance company and insurance
                // certificate, in the order of their keys 10 and 12 to 15.
                generalFireTxtFld[2].setText(pOIFireArmsDto.getFireArmsModel());
                // A quantity of 0 leaves the field blank, so zero cannot be told apart from unset.
                // The automobile measurements and the drug packet count follow the same rule.
                if (pOIFireArmsDto.getFireArmsQuantity() != 0) {
                    generalFireTxtFld[3].setText(String.valueOf(pOIFireArmsDto.getFireArmsQuantity()));
                }
                generalFireTxtFld[4].setText(pOIFireArmsDto.getFireArmsIdentity());
                generalFireTxtFld[5].setText(pOIFireArmsDto.getFireArmsInsuranceCompany());
                generalFireTxtFld[6].setText(pOIFireArmsDto.getFireArmsInsuranceNumber());
                // getFileUploadDto must return non-null. A null throws a NullPointerException that
                // the catch here does not handle, so it leaves this method and the constructor.
                // The name goes into the hidden file label.
                fileTypeTextField.setText(pOIFireArmsDto.getFileUploadDto().getFileName());
                fileDescriptionArea.setText(pOIFireArmsDto.getFileUploadDto().getFileUploadedDescription());
                fileTypeTextField.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                // generalFireArmsSelected creates a new fileTypeTextField on every call, so this
                // is the only listener on it. The click looks up the file by serial number. The
                // table and column names come from the bundle keys FILE_SRNO, UPLOADED_FILE_TABLE
                // and FILE_COLUMN, and any failure is shown to the user rather than thrown.
                fileTypeTextField.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // The serial number is read at click time from the captured DTO and
                            // also kept in armsFileSerialNo.
                            armsFileSerialNo = pOIFireArmsDto.getFileUploadDto().getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(armsFileSerialNo);
                            uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                            uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                            uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                            new GenericRegistrationBo().getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            ShowError.show(CCTNSAPP.getInstance(), ex);
                        }

                    }

                });
            } catch (SQLException ex) {
                Logger.getLogger(SearchPropertyInformationForFinalForm.class.getName()).log(Level.SEVERE, null, ex);
                jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
            }
        }
        // Automobile records use slot 1, whose widgets automobileSelected builds in this class.
        if (object instanceof AutomobileDto) {
            // This local shadows the automobileDto field. The file-link listener below captures
            // this local, so a click opens the file of the row shown, not whatever the field
            // holds.
            AutomobileDto automobileDto = (AutomobileDto) object;
            updateCategoryJPanel(1);
            String category = automobileDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[1]);
            // automobileSelected replaces automobileTxtFld, automobileJCB, automobileJTextArea and
            // autoFileTypeTextField with new widgets. It must run before anything below writes to
            // them, or the text goes into detached components. A SQLException here is not caught
            // locally and ends the whole method.
            automobileSelected(selectCategoryJPanel[1]);
            // From here the header fields are written from the automobile record, with the same
            // null, empty and code checks as in the firearm branch.
            propInfoYesJCB.setText(automobileDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(automobileDto.getPropertyOfCategory());
            if (automobileDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(automobileDto.getPropertyBelongs());
            }
            if (automobileDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(automobileDto.getNatureOfProperty());
            }
            if (automobileDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(automobileDto.getSeizureNumber()) + "/" + automobileDto.getRegistrationYear());
            }
            if (automobileDto.getSeizedDateTime() != null && !"".equals(automobileDto.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(automobileDto.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(automobileDto.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(automobileDto.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(automobileDto.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(automobileDto.getSeizedState());
            seizedDistrictTxtFld.setText(automobileDto.getSeizedDistrict());
            seizedCityTxtFld.setText(automobileDto.getSeizedPoliceStation());
            if ("Y".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (automobileDto.getDisposalOfPerishable() != null && !"".equals(automobileDto.getDisposalOfPerishable())) {
                disposalOfPerishableTextField.setText(automobileDto.getDisposalOfPerishable());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(automobileDto.getDisposalOfPerishable(), 55));
            }
            if ("Y".equalsIgnoreCase(automobileDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(automobileDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (automobileDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(automobileDto.getKeepingValuable());
            }
            if ("P".equalsIgnoreCase(automobileDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(automobileDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);

            // automobileJCB slots follow the build order. Slots 0 to 9 are type, manufacturer,
            // make, fuel, utility, colour, classification, registration state, district and
            // licence class, and 10 and 11 are the right-column made and driver's-side rows.
            automobileJCB[0].setText(automobileDto.getTypeOfAutomobile());
            automobileJCB[1].setText(automobileDto.getAutomobileManufacturer());
            automobileJCB[2].setText(automobileDto.getAutomobileModel());
            automobileJCB[3].setText(automobileDto.getAutomobileFuel());
            automobileJCB[4].setText(automobileDto.getAutomobileMVUtility());
            automobileJCB[5].setText(automobileDto.getAutomobileColor());
            automobileJCB[6].setText(automobileDto.getAutomobileClassification());
            automobileJCB[7].setText(automobileDto.getAutomobileRegistrationState());
            automobileJCB[8].setText(automobileDto.getAutomobileReigistrationDistric());
            automobileJCB[9].setText(automobileDto.getAutomobileLicense());
            automobileJCB[10].setText(automobileDto.getAutomobileMade());
            automobileJCB[11].setText(automobileDto.getAutomobileDriverSideStr());
            // The three areas are made non-editable only here, after their text is set;
            // automobileSelected leaves them editable.
            automobileJTextArea[0].setText(automobileDto.getAutomobileSlogan());
            automobileJTextArea[0].setEditable(false);
            automobileJTextArea[1].setText(automobileDto.getAutomobileSpecialIdentification());
            automobileJTextArea[1].setEditable(false);
            automobileJTextArea[2].setText(automobileDto.getAutomobileRemarks());
            automobileJTextArea[2].setEditable(false);

            if (automobileDto.getAutomobileEstimatedRuppes() != null
                    && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {
                // The text is formatted as currency by ViewUtils.formatCurrency before display.
                automobileTxtFld[0].
                        setText(new ViewUtils().formatCurrency(String.valueOf(automobileDto.getAutomobileEstimatedRuppes())));
            }
            if (automobileDto.getAutomobileEstimatedRecoveredValue() != null
                    && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())) {
                automobileTxtFld[1].
                        setText(new ViewUtils().formatCurrency(String.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue())));
            }
            // Slot 2 is the variant, written only when non-null and non-empty.
            if (automobileDto.getAutomobileVariant() != null && !automobileDto.getAutomobileVariant().isEmpty()) {
                automobileTxtFld[2].setText(String.valueOf(automobileDto.getAutomobileVariant()));
            }

            // This text is always written, even when the ids are unset. It is the month id, a
            // slash and the year id, so 3 and 2015 show as "3/2015".
            automobileTxtFld[3].setText(String.valueOf(automobileDto.getAutomobileManufacturerMonthId()) + "/" + String.valueOf(automobileDto.getAutomobileManufacturerYearId()));
            // Slots 4 to 8 are registration number, registration date, registration place, chassis
            // number and engine number. Only the date is null-checked, and it is shown without its
            // time part.
            automobileTxtFld[4].setText(automobileDto.getAutomobileRegistrationNo());
            if (automobileDto.getRegistrationDate() != null) {
                automobileTxtFld[5].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(automobileDto.getRegistrationDate()));
            }
            automobileTxtFld[6].setText(automobileDto.getRegistrationPlace());
            automobileTxtFld[7].setText(automobileDto.getAutomobileChasisNo());
            automobileTxtFld[8].setText(automobileDto.getAutomobileEngineNo());

            // These radio buttons were disabled when automobileSelected created them. Only the
            // selection is set here.
            if ("Y".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())) {
                automobileRadioButtonYes1.setSelected(true);
            }
            if ("N".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())) {
                automobileRadioButtonNo1.setSelected(true);
            }
            if ("Y".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())) {
                automobileRadioButtonYes2.setSelected(true);
            }
            if ("N".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())) {
                automobileRadioButtonNo2.setSelected(true);
            }
            if ("Y".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())) {
                automobileRadioButtonYes3.setSelected(true);
            }
            if ("N".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())) {
                automobileRadioButtonNo3.setSelected(true);
            }

            // Slots 9 to 14 are the right-column engine capacity, seat capacity, overall length,
            // wheelbase, unladen weight and maximum carrying capacity, from keys 24 to 29.
            if (automobileDto.getAutomobileEngineCapacityCC() != 0) {
                automobileTxtFld[9].setText(String.valueOf(automobileDto.getAutomobileEngineCapacityCC()));
            }
            if (automobileDto.getAutomobileSeatCapacity() != 0) {
                automobileTxtFld[10].setText(String.valueOf(automobileDto.getAutomobileSeatCapacity()));
            }
            if (automobileDto.getAutomobileOverallLengthCM() != 0) {
                automobileTxtFld[11].setText(String.valueOf(automobileDto.getAutomobileOverallLengthCM()));
            }
            if (automobileDto.getAutomobileWheelbase() != 0) {
                automobileTxtFld[12].setText(String.valueOf(automobileDto.getAutomobileWheelbase()));
            }
            if (automobileDto.getAutomobileULWWeight() != 0) {
                automobileTxtFld[13].setText(String.valueOf(automobileDto.getAutomobileULWWeight()));
            }
            if (automobileDto.getAutomobileMaxCarryingCapacity() != 0) {
                automobileTxtFld[14].setText(String.valueOf(automobileDto.getAutomobileMaxCarryingCapacity()));
            }
            // Slots 15 to 17 are owner, insurance company and certificate number. The last two
            // also get tooltips, so long values can be read in the 220-pixel label.
            automobileTxtFld[15].setText(automobileDto.getAutomobileRegisOwner());
            automobileTxtFld[16].setText(automobileDto.getAutomobileInsuranceCompanyName());
            automobileTxtFld[16].setToolTipText(automobileDto.getAutomobileInsuranceCompanyName());
            automobileTxtFld[17].setText(automobileDto.getAutomobileInsuredCertificateNo());
            automobileTxtFld[17].setToolTipText(automobileDto.getAutomobileInsuredCertificateNo());

            // The hand cursor and the listener go on the hidden file label that automobileSelected
            // made.
            autoFileTypeTextField.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // autoFileTypeTextField is recreated by automobileSelected, so this listener is the
            // only one on it. The label itself is hidden by automobileSelected.
            autoFileTypeTextField.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        // The upload DTO is read at click time, so a null one fails only on click,
                        // and the catch reports it through ShowError.
                        uploadedFile.setFileSerialNumber(automobileDto.getPoiAutomobileFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        // Currency records use slot 2. ViewCoinCurrencyPanel builds a ready-filled panel from the
        // record, so no field-by-field writes follow for the category part.
        if (object instanceof POICurrencyDto) {
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;
            updateCategoryJPanel(2);
            String category = pOICurrencyDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[2]);

            ViewCoinCurrencyPanel coinCurrencyPanel = new ViewCoinCurrencyPanel(propInfoJFrame, false);
            JPanel panel = coinCurrencyPanel.getCurrencyPanel(pOICurrencyDto);
            // The returned panel is placed at the slot's origin at 1000 by 500, the same corner
            // where addHeader put the title.
            panel.setBounds(0, 0, 1000, 500);
            panel.setBackground(Color.WHITE);
            selectCategoryJPanel[2].add(panel);
            propInfoYesJCB.setText(pOICurrencyDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOICurrencyDto.getPropertyOfCategory());
            if (pOICurrencyDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOICurrencyDto.getPropertyBelongs());
            }
            if (pOICurrencyDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOICurrencyDto.getNatureOfProperty());
            }
            if (pOICurrencyDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(pOICurrencyDto.getSeizureNumber()) + "/" + pOICurrencyDto.getRegistrationYear());
            }
            if (pOICurrencyDto.getSeizedDateTime() != null && !"".equals(pOICurrencyDto.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(pOICurrencyDto.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(pOICurrencyDto.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(pOICurrencyDto.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(pOICurrencyDto.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(pOICurrencyDto.getSeizedState());
            seizedDistrictTxtFld.setText(pOICurrencyDto.getSeizedDistrict());
            seizedCityTxtFld.setText(pOICurrencyDto.getSeizedPoliceStation());
            if ("Y".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (pOICurrencyDto.getDisposalOfPerishable() != null && !"".equals(pOICurrencyDto.getDisposalOfPerishable())) {
                disposalOfPerishableTextField.setText(pOICurrencyDto.getDisposalOfPerishable());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOICurrencyDto.getDisposalOfPerishable(), 55));
            }
            if ("Y".equalsIgnoreCase(pOICurrencyDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOICurrencyDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (pOICurrencyDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOICurrencyDto.getKeepingValuable());
            }
            if ("P".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOICurrencyDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
        }
        // Cultural records use slot 3. The panel is built first, the header values are written
        // next, and setCulturalDetailsInTable fills the panel last.
        if (object instanceof CulturalPropertyDto) {
            CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
            updateCategoryJPanel(3);
            String category = culturalPropertyDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[3]);
            // The selected row is read again here and passed to the panel; it is the same index
            // used for commonPropertyList.
            culturalCommonSearchPanel = new CulturalCommonSearchPanel(propInfoJFrame, propertyInformationTable.getSelectedRow());
            // The panel comes from CulturalCommonSearchPanel, which was given the dialog as its
            // owner.
            JPanel panel = culturalCommonSearchPanel.culturalCommonSearchPanelforPOI();
            // A wide preferred size inside a smaller scroll pane lets the whole cultural table be
            // scrolled sideways.
            panel.setPreferredSize(new Dimension(3700, 650));
            panel.setBackground(Color.WHITE);
            selectCategoryJPanel[3].add(panel);
            // Adding the panel to this scroll pane moves it out of the slot panel, where it was
            // added just before, into the viewport. Its 3700 by 650 preferred size exceeds the
            // 1000 by 300 view, so both scroll bars can appear. The same holds for the jewellery
            // panel.
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
            selectCategoryJPanel[3].add(otherDetailsUploadTableScrollPane);

            propInfoYesJCB.setText(culturalPropertyDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(culturalPropertyDto.getPropertyOfCategory());
            if (culturalPropertyDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(culturalPropertyDto.getPropertyBelongs());
            }
            if (culturalPropertyDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(culturalPropertyDto.getNatureOfProperty());
            }
            if (culturalPropertyDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(culturalPropertyDto.getSeizureNumber()) + "/" + culturalPropertyDto.getRegistrationYear());
            }
            if (culturalPropertyDto.getSeizedDateTime() != null && !"".equals(culturalPropertyDto.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(culturalPropertyDto.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(culturalPropertyDto.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(culturalPropertyDto.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(culturalPropertyDto.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(culturalPropertyDto.getSeizedState());
            seizedDistrictTxtFld.setText(culturalPropertyDto.getSeizedDistrict());
            seizedCityTxtFld.setText(culturalPropertyDto.getSeizedPoliceStation());
            if ("Y".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (culturalPropertyDto.getDisposalOfPerishable() != null && !"".equals(culturalPropertyDto.getDisposalOfPerishable())) {
                disposalOfPerishableTextField.setText(culturalPropertyDto.getDisposalOfPerishable());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(culturalPropertyDto.getDisposalOfPerishable(), 55));
            }
            if ("Y".equalsIgnoreCase(culturalPropertyDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(culturalPropertyDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (culturalPropertyDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(culturalPropertyDto.getKeepingValuable());
            }
            if ("P".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // This runs after the panel has been built and placed, so the details go into the
            // table just shown.
            culturalCommonSearchPanel.setCulturalDetailsInTable(culturalPropertyDto);
        }
        // Document records use slot 4. The helper lays out the widgets, then this branch writes
        // the header and the helper's public document fields.
        if (object instanceof POIDocumentDto) {

            POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;
            updateCategoryJPanel(4);
            String category = pOIDocumentDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[4]);
            // fileTypeTextField is passed in the position where the other helper calls pass
            // descJTxtFld.
            searchPropertyInformationTwo.documentSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[4], propertySeizureBaseDto, null, null, null, disposalRadioButtonNo
                    , disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, fileTypeTextField,
                    signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap);

            propInfoYesJCB.setText(pOIDocumentDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIDocumentDto.getPropertyOfCategory());
            if (pOIDocumentDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIDocumentDto.getPropertyBelongs());
            }
            if (pOIDocumentDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIDocumentDto.getNatureOfProperty());
            }
            if (pOIDocumentDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(pOIDocumentDto.getSeizureNumber()) + "/" + pOIDocumentDto.getRegistrationYear());
            }
            if (pOIDocumentDto.getSeizedDateTime() != null && !"".equals(pOIDocumentDto.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(pOIDocumentDto.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(pOIDocumentDto.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(pOIDocumentDto.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(pOIDocumentDto.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(pOIDocumentDto.getSeizedState());
            seizedDistrictTxtFld.setText(pOIDocumentDto.getSeizedDistrict());
            seizedCityTxtFld.setText(pOIDocumentDto.getSeizedPoliceStation());
            if ("Y".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (pOIDocumentDto.getDisposalOfPerishable() != null && !"".equals(pOIDocumentDto.getDisposalOfPerishable())) {
                disposalOfPerishableTextField.setText(pOIDocumentDto.getDisposalOfPerishable());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIDocumentDto.getDisposalOfPerishable(), 55));
            }
            if ("Y".equalsIgnoreCase(pOIDocumentDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIDocumentDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (pOIDocumentDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIDocumentDto.getKeepingValuable());
            }
            if ("P".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);

            // documentTxtFld[0] takes the document type, [1] the estimate when present and [2] the
            // file name. The document number and recovered value go into their own widgets.
            searchPropertyInformationTwo.documentTxtFld[0].setText(pOIDocumentDto.getdocumentType());
            searchPropertyInformationTwo.documentTextAreaNo.setText(pOIDocumentDto.getDocumentNo());
            searchPropertyInformationTwo.recoveredValueTextFieldDocument.setText(pOIDocumentDto.getRecoveredValue());
            if (pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                searchPropertyInformationTwo.documentTxtFld[1].setText(String.valueOf(pOIDocumentDto.getDocumentEstimatedValue()));
            }
            // A null getFileUploadDto throws a NullPointerException here, which this method does
            // not catch.
            searchPropertyInformationTwo.documentTxtFld[2].setText(pOIDocumentDto.getFileUploadDto().getFileName());
            searchPropertyInformationTwo.documentJTextArea.setText(pOIDocumentDto.getFileUploadDto().getFileUploadedDescription());
            searchPropertyInformationTwo.documentTxtFld[2].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // The click handler reads the record's upload serial number at click time and reports
            // any failure through ShowError.
            searchPropertyInformationTwo.documentTxtFld[2].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIDocumentDto.getFileUploadDto().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        // Drug records use slot 5, laid out by searchPropertyInformationTwo.drugsSelected before
        // any value is written.
        if (object instanceof POIDrugsDto) {
            // This local shadows the pOIDrugsDto field, and the file-link handler at the end of
            // the branch captures the local.
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;
            updateCategoryJPanel(5);
            String category = pOIDrugsDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[5]);
            searchPropertyInformationTwo.drugsSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[5], propertySeizureBaseDto, null, null, null, disposalRadioButtonNo
                    , disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton,
                    signatureObtainedBodyButton, natureMap, belongsMap);
            // The unit map is loaded on every display of a drug record.
            Map quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
            propInfoYesJCB.setText(pOIDrugsDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIDrugsDto.getPropertyOfCategory());
            if (pOIDrugsDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIDrugsDto.getPropertyBelongs());
            }
            if (pOIDrugsDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIDrugsDto.getNatureOfProperty());
            }
            if (pOIDrugsDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(pOIDrugsDto.getSeizureNumber()) + "/" + pOIDrugsDto.getRegistrationYear());
            }
            if (pOIDrugsDto.getSeizedDateTime() != null && !"".equals(pOIDrugsDto.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(pOIDrugsDto.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(pOIDrugsDto.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(pOIDrugsDto.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(pOIDrugsDto.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(pOIDrugsDto.getSeizedState());
            seizedDistrictTxtFld.setText(pOIDrugsDto.getSeizedDistrict());
            seizedCityTxtFld.setText(pOIDrugsDto.getSeizedPoliceStation());
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (pOIDrugsDto.getDisposalOfPerishable() != null && !"".equals(pOIDrugsDto.getDisposalOfPerishable())) {
                disposalOfPerishableTextField.setText(pOIDrugsDto.getDisposalOfPerishable());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIDrugsDto.getDisposalOfPerishable(), 55));
            }
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIDrugsDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (pOIDrugsDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIDrugsDto.getKeepingValuable());
            }
            if ("P".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // drugsJCB takes the drug type. The recovered value and the concealment method go into
            // their own helper widgets without checks.
            searchPropertyInformationTwo.drugsJCB.setText(pOIDrugsDto.getDrugsType());
            searchPropertyInformationTwo.estimatedRecoveredValueTextField.setText(pOIDrugsDto.getDrugsEstimatedRecoveredValue());
            searchPropertyInformationTwo.methodOfConcealmentCombo.setText(pOIDrugsDto.getDrugsConcealmentMethodName());

            if (pOIDrugsDto.getDrugsNoOfPacket() != 0) {
                searchPropertyInformationTwo.drugsTxtFld[0].setText(String.valueOf(pOIDrugsDto.getDrugsNoOfPacket()));
            }
            // The unit map is keyed by the unit id as text, so id 4 looks up "4". With no entry,
            // the unit stays empty and the weight is followed by the three spaces alone. Weight
            // "2.5" with unit "Kg" shows "2.5   Kg".
            String weightUnit = "";
            if (quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId()).toString()) != null) {
                weightUnit = quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId()).toString()).toString();
            }
            if(pOIDrugsDto.getWeightInDecimal() != null && !pOIDrugsDto.getWeightInDecimal().isEmpty()){
                searchPropertyInformationTwo.drugsTxtFld[1].setText(String.valueOf(pOIDrugsDto.getWeightInDecimal()) + "   " + weightUnit);
                searchPropertyInformationTwo.drugsTxtFld[1].setToolTipText(String.valueOf(pOIDrugsDto.getWeightInDecimal()) + "   " + weightUnit);
            }
            // drugsTxtFld[3] takes the estimate only when present; this branch does not write slot
            // 2.
            if (pOIDrugsDto.getdrugsEstimatedVlaue() != null
                    && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                searchPropertyInformationTwo.drugsTxtFld[3].setText(String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue()));
            }
            // The description area is written without a check.
            searchPropertyInformationTwo.drugsJTextArea.setText(pOIDrugsDto.getDrugsDescription());
            // The if and the else-if together are exhaustive for a boolean, so exactly one of each
            // NDPS and lab-analysis pair is selected.
            if (pOIDrugsDto.getDrugsIsUnderNDPSAct()) {
                searchPropertyInformationTwo.drugsRadBtnYes[0].setSelected(true);
            } else if (!pOIDrugsDto.getDrugsIsUnderNDPSAct()) {
                searchPropertyInformationTwo.drugsRadBtnNo[0].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsLabAnalysisForm()) {
                searchPropertyInformationTwo.drugsRadBtnYes[1].setSelected(true);
            } else if (!pOIDrugsDto.getDrugsIsLabAnalysisForm()) {
                searchPropertyInformationTwo.drugsRadBtnNo[1].setSelected(true);
            }
            // Origin and destination are written only when non-empty.
            if (pOIDrugsDto.getPlaceOrigin() != null && !"".equals(pOIDrugsDto.getPlaceOrigin())) {
                searchPropertyInformationTwo.placeOriginTextField.setText(pOIDrugsDto.getPlaceOrigin());
            }
            if (pOIDrugsDto.getIntendedDestination() != null && !"".equals(pOIDrugsDto.getIntendedDestination())) {
                searchPropertyInformationTwo.intendedDestinationTextField.setText(pOIDrugsDto.getIntendedDestination());
            }
            // With samples drawn ("Y", any case), the sealed-details and provide-details widgets
            // are shown and the lower panels are moved down to y = 390, 393 and 440. Otherwise
            // they are hidden and moved up to 180, 180 and 230, about 210 pixels higher, closing
            // the gap. Any value other than "Y", including null, takes the second path.
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getSampleDrawnFromBulk())) {
                searchPropertyInformationTwo.drugsRightJPanelSealedDetails.setVisible(true);
                searchPropertyInformationTwo.scrollPane.setVisible(true);
                searchPropertyInformationTwo.drugsRightJPanelProvideDetails.setVisible(true);
                searchPropertyInformationTwo.drugsRightTCTJPanelProvideDetails.setVisible(true);
                searchPropertyInformationTwo.provideDetailsLabel.setVisible(true);
                searchPropertyInformationTwo.provideDetailsTextField.setVisible(true);
                searchPropertyInformationTwo.drugsRightTCTJPanelDown.setBounds(665, 390, 220, 50);
                searchPropertyInformationTwo.drugsRightJPanelDown.setBounds(445, 393, 225, 50);
                searchPropertyInformationTwo.drugsRightJPanelDownMore.setBounds(445, 440, 225, 30);
                searchPropertyInformationTwo.drugsRightTCTJPanelDownMore.setBounds(665, 440, 220, 30);
                searchPropertyInformationTwo.samplesYesRadioButton.setSelected(true);
            } else {
                searchPropertyInformationTwo.scrollPane.setVisible(false);
                searchPropertyInformationTwo.drugsRightJPanelSealedDetails.setVisible(false);
                searchPropertyInformationTwo.drugsRightJPanelProvideDetails.setVisible(false);
                searchPropertyInformationTwo.drugsRightTCTJPanelProvideDetails.setVisible(false);
                searchPropertyInformationTwo.provideDetailsLabel.setVisible(false);
                searchPropertyInformationTwo.provideDetailsTextField.setVisible(false);
                searchPropertyInformationTwo.drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
                searchPropertyInformationTwo.drugsRightJPanelDown.setBounds(445, 180, 225, 50);
                searchPropertyInformationTwo.drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
                searchPropertyInformationTwo.drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);
                searchPropertyInformationTwo.samplesNoRadioButton.setSelected(true);
            }
            // The sample codes are turned into table rows. String.replace treats "#$#" literally,
            // and split drops trailing empties. "A#$#B#$#C" gives rows A, B and C, while "A#$#"
            // gives only A. A leading separator, as in "#$#A", yields an empty first row. A code
            // that itself contains "-" is split into two rows.
            if(pOIDrugsDto.getSampleCodes()!= null && !pOIDrugsDto.getSampleCodes().isEmpty()){
            // sample codes are stored joined by "#$#"
            String[] value=pOIDrugsDto.getSampleCodes().replace("#$#", "-").split("-");            
            // Each row number is the table's current row count plus one. Rows already in the table
            // keep their numbers and new ones continue after them, so with an empty table the rows
            // are numbered 1, 2, 3.
            for(int i=0;i<value.length;i++){
                searchPropertyInformationTwo.drugsTableModel.addRow(new Object[]{(searchPropertyInformationTwo.drugsTable.getRowCount()) + 1,value[i]});
            }
            }
            // This block runs after the sample-drawn block. That block only set the bounds of the
            // DownMore panels, and this one alone decides whether they are visible.
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getBulkSealed())) {
                searchPropertyInformationTwo.drugsRightJPanelDownMore.setVisible(true);
                searchPropertyInformationTwo.drugsRightTCTJPanelDownMore.setVisible(true);
                searchPropertyInformationTwo.sealedLabelIfYes.setVisible(true);
                searchPropertyInformationTwo.sealedTextFieldIfYes.setVisible(true);
                searchPropertyInformationTwo.sealedYesRadioButton.setSelected(true);
            } else {
                searchPropertyInformationTwo.drugsRightJPanelDownMore.setVisible(false);
                searchPropertyInformationTwo.drugsRightTCTJPanelDownMore.setVisible(false);
                searchPropertyInformationTwo.sealedLabelIfYes.setVisible(false);
                searchPropertyInformationTwo.sealedTextFieldIfYes.setVisible(false);
                searchPropertyInformationTwo.sealedNoRadioButton.setSelected(true);
            }
            // The sealed-detail text is written even when the block above hid its field.
            if ((pOIDrugsDto.getSealedYesValue() != null) && (!pOIDrugsDto.getSealedYesValue().isEmpty())) {
                searchPropertyInformationTwo.sealedTextFieldIfYes.setText(pOIDrugsDto.getSealedYesValue());
            }

            // Slot 4 shows the upload file name; getPoidrugsFileUploadDTO must return non-null
            // here.
            searchPropertyInformationTwo.drugsTxtFld[4].setText(pOIDrugsDto.getPoidrugsFileUploadDTO().getFileName());
            searchPropertyInformationTwo.drugsTxtFld[4].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            searchPropertyInformationTwo.drugsTxtFld[4].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIDrugsDto.getPoidrugsFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        // Electrical records use slot 6, laid out by
        // searchPropertyInformationThree.electricalElectronicalSelected.
        if (object instanceof POIElectrical) {
            POIElectrical pOIElectrical = (POIElectrical) object;
            updateCategoryJPanel(6);
            String category = pOIElectrical.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[6]);
            searchPropertyInformationThree.electricalElectronicalSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[6], propertySeizureBaseDto, null, null, null, disposalRadioButtonNo,
                    disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap);

            propInfoYesJCB.setText(pOIElectrical.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIElectrical.getPropertyOfCategory());
            if (pOIElectrical.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIElectrical.getPropertyBelongs());
            }
            if (pOIElectrical.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIElectrical.getNatureOfProperty());
            }
            if (pOIElectrical.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(pOIElectrical.getSeizureNumber()) + "/" + pOIElectrical.getRegistrationYear());
            }
            if (pOIElectrical.getSeizedDateTime() != null && !"".equals(pOIElectrical.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(pOIElectrical.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(pOIElectrical.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(pOIElectrical.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(pOIElectrical.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(pOIElectrical.getSeizedState());
            seizedDistrictTxtFld.setText(pOIElectrical.getSeizedDistrict());
            seizedCityTxtFld.setText(pOIElectrical.getSeizedPoliceStation());
            if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (pOIElectrical.getDisposalOfPerishable() != null && !"".equals(pOIElectrical.getDisposalOfPerishable())) {
                disposalOfPerishableTextField.setText(pOIElectrical.getDisposalOfPerishable());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIElectrical.getDisposalOfPerishable(), 55));
            }
            if ("Y".equalsIgnoreCase(pOIElectrical.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIElectrical.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            // Unlike the other branches, this one writes the keeping-value text without a null
            // check, so a null clears the hidden label.
            keepingValuablePropTextField.setText(pOIElectrical.getKeepingValuable());
            if ("P".equalsIgnoreCase(pOIElectrical.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIElectrical.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // Slots 0 and 1 take the item name and the property id. The recovered value and the
            // item number go into separate widgets.
            searchPropertyInformationThree.electricalTxtFld[0].setText(pOIElectrical.getElectricalItemName());
            searchPropertyInformationThree.electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());
            searchPropertyInformationThree.recoveredValueTextFieldElect.setText(pOIElectrical.getRecoveredValue());
            searchPropertyInformationThree.ItemNoTextField.setText(pOIElectrical.getItemNumber());

            // The quantity is stored as a number, a single space and a unit. "12 Nos" shows "12"
            // with the unit "Nos", and "12" alone leaves the unit blank. Words after the second
            // are dropped, and a double space puts an empty unit in place. A string of only spaces
            // splits to an empty array, which is why the length is checked before indexing.
            if (pOIElectrical.getEelectricalQuantity() != null && !pOIElectrical.getEelectricalQuantity().isEmpty()) {
                String[] quantityParts = pOIElectrical.getEelectricalQuantity().split(" ");
                String quantityNumber = "";
                String quantityUnit = "";
                if (quantityParts.length > 0) {
                    quantityNumber = quantityParts[0];
                    if (quantityParts.length > 1) {
                        quantityUnit = quantityParts[1];
                    }
                }
                searchPropertyInformationThree.electricalTxtFld[2].setText(quantityNumber);
                searchPropertyInformationThree.qntyMeasurementLbl.setText(quantityUnit);
                searchPropertyInformationThree.electricalTxtFld[2].setToolTipText(quantityNumber);
                searchPropertyInformationThree.qntyMeasurementLbl.setToolTipText(quantityUnit);

            }
            // Slot 3 is the make and slot 4 the estimate, written only when present. Slot 2 was
            // filled by the quantity split above.
            searchPropertyInformationThree.electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());

            if (pOIElectrical.getElectricalEstimatedValues() != null
                    && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
                searchPropertyInformationThree.electricalTxtFld[4].setText(String.valueOf(pOIElectrical.getElectricalEstimatedValues()));
            }
            // Slot 5 shows the upload file name and the area its description, so the upload DTO
            // must be non-null.
            searchPropertyInformationThree.electricalTxtFld[5].setText(pOIElectrical.getPoiElectricalFileUploadDTO().getFileName());
            searchPropertyInformationThree.electricalJTextArea.setText(pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription());
            searchPropertyInformationThree.electricalTxtFld[5].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            searchPropertyInformationThree.electricalTxtFld[5].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIElectrical.getPoiElectricalFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });

            // Each identification row is numbered from the current row count plus one. A null list
            // adds no rows.
            List<TableModelDto> elctricalIdTypeList = pOIElectrical.getIdTypeList();
            if (elctricalIdTypeList != null) {
                for (TableModelDto tableModelDto : elctricalIdTypeList) {
                    searchPropertyInformationThree.electricalIdTypeTableModel.addRow(new Object[]{(searchPropertyInformationThree.electricalIdTable.getRowCount()) + 1,
                        tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});

                }
            }
        }
        // Explosive records use slot 7, laid out by
        // searchPropertyInformationThree.explosivesSelected.
        if (object instanceof POIExplosivesDto) {
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;
            updateCategoryJPanel(7);
            String category = pOIExplosivesDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[7]);
            searchPropertyInformationThree.explosivesSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[7], propertySeizureBaseDto, null, null, null, disposalRadioButtonNo, disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap);
            propInfoYesJCB.setText(pOIExplosivesDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIExplosivesDto.getPropertyOfCategory());
            if (pOIExplosivesDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIExplosivesDto.getPropertyBelongs());
            }
            if (pOIExplosivesDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIExplosivesDto.getNatureOfProperty());
            }
            if (pOIExplosivesDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(pOIExplosivesDto.getSeizureNumber()) + "/" + pOIExplosivesDto.getRegistrationYear());
            }
            if (pOIExplosivesDto.getSeizedDateTime() != null && !"".equals(pOIExplosivesDto.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(pOIExplosivesDto.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(pOIExplosivesDto.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(pOIExplosivesDto.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(pOIExplosivesDto.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(pOIExplosivesDto.getSeizedState());
            seizedDistrictTxtFld.setText(pOIExplosivesDto.getSeizedDistrict());
            seizedCityTxtFld.setText(pOIExplosivesDto.getSeizedPoliceStation());
            if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (pOIExplosivesDto.getDisposalOfPerishable() != null && !"".equals(pOIExplosivesDto.getDisposalOfPerishable())) {
                disposalOfPerishableTextField.setText(pOIExplosivesDto.getDisposalOfPerishable());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIExplosivesDto.getDisposalOfPerishable(), 55));
            }
            if ("Y".equalsIgnoreCase(pOIExplosivesDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIExplosivesDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (pOIExplosivesDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIExplosivesDto.getKeepingValuable());
            }
            if ("P".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);

            // explosiveJCB slots 0 to 2 take explosive type, chemical and attack type.
            searchPropertyInformationThree.explosiveJCB[0].setText(pOIExplosivesDto.getExplosiveType());
            searchPropertyInformationThree.explosiveJCB[1].setText(pOIExplosivesDto.getExplosivesChemical());
            searchPropertyInformationThree.explosiveJCB[2].setText(pOIExplosivesDto.getExplosivesAttackType());

            // Same number-space-unit split as the electrical quantity. This writes into the same
            // qntyMeasurementLbl of searchPropertyInformationThree.
            if (pOIExplosivesDto.getExplosivesQuantity() != null && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
                String[] quantityParts = pOIExplosivesDto.getExplosivesQuantity().split(" ");
                String quantityNumber = "";
                String quantityUnit = "";
                if (quantityParts.length > 0) {
                    quantityNumber = quantityParts[0];
                    if (quantityParts.length > 1) {
                        quantityUnit = quantityParts[1];
                    }
                }
                searchPropertyInformationThree.explosiveTxtFld[0].setText(quantityNumber);
                searchPropertyInformationThree.qntyMeasurementLbl.setText(quantityUnit);
                searchPropertyInformationThree.explosiveTxtFld[0].setToolTipText(quantityNumber);
                searchPropertyInformationThree.qntyMeasurementLbl.setToolTipText(quantityUnit);

            }

            // explosiveTxtFld[1] takes the estimate when present. Slot 0 was filled by the
            // quantity split, and slot 2 takes the file name below.
            if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
                    && !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                searchPropertyInformationThree.explosiveTxtFld[1].setText(String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues()));
            }

            // String.valueOf makes the comparison the same for a char or an object value. For an
            // object value, null becomes the text "null" and selects neither button.
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL()).equalsIgnoreCase("Y")) {
                searchPropertyInformationThree.explosiveRadBtnYes[0].setSelected(true);
            }
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsSendToFSL()).equalsIgnoreCase("N")) {
                searchPropertyInformationThree.explosiveRadBtnNo[0].setSelected(true);
            }
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsDestroyed()).equalsIgnoreCase("Y")) {
                searchPropertyInformationThree.explosiveRadBtnYes[1].setSelected(true);
            }
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsDestroyed()).equalsIgnoreCase("N")) {
                searchPropertyInformationThree.explosiveRadBtnNo[1].setSelected(true);
            }
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsBlastes()).equalsIgnoreCase("Y")) {
                searchPropertyInformationThree.explosiveRadBtnYes[2].setSelected(true);
            }
            if (String.valueOf(pOIExplosivesDto.getExplosivesIsBlastes()).equalsIgnoreCase("N")) {
                searchPropertyInformationThree.explosiveRadBtnNo[2].setSelected(true);
            }
            // The sources text and the recovered value are written without checks.
            searchPropertyInformationThree.explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
            searchPropertyInformationThree.explosiveEstimatedRecoveredTextField.setText(pOIExplosivesDto.getEstimatedValueRecovered());
            // The upload DTO must be non-null for the name and description lines.
            searchPropertyInformationThree.explosiveTxtFld[2].setText(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileName());
            searchPropertyInformationThree.explosiveFileDescriptionJTextArea.setText(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileUploadedDescription());
            searchPropertyInformationThree.explosiveTxtFld[2].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            searchPropertyInformationThree.explosiveTxtFld[2].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        // Jewellery records use slot 8. As in the cultural branch, the panel is built and put in a
        // scroll pane, and it is filled last with setJewelryDetailsInTable.
        if (object instanceof POIJewelryDto) {
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
            updateCategoryJPanel(8);
            String category = pOIJewelryDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[8]);
            // The panel object receives this dialog object and the shown window.
            jewelleryCommonSearchPanel = new JewelleryCommonSearchPanel(this, propInfoJFrame);
            JPanel panel = jewelleryCommonSearchPanel.JewelleryCommonSearchPanelforPOI();
            panel.setPreferredSize(new Dimension(3700, 650));
            panel.setBackground(Color.WHITE);
            selectCategoryJPanel[8].add(panel);
            // Re-parents the jewellery panel into the scroll pane, as in the cultural branch. Only
            // the scroll pane stays in the slot panel.
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
            selectCategoryJPanel[8].add(otherDetailsUploadTableScrollPane);

            propInfoYesJCB.setText(pOIJewelryDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIJewelryDto.getPropertyOfCategory());
            if (pOIJewelryDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIJewelryDto.getPropertyBelongs());
            }
            if (pOIJewelryDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIJewelryDto.getNatureOfProperty());
            }
            if (pOIJewelryDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(pOIJewelryDto.getSeizureNumber()) + "/" + pOIJewelryDto.getRegistrationYear());
            }
            if (pOIJewelryDto.getSeizedDateTime() != null && !"".equals(pOIJewelryDto.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(pOIJewelryDto.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(pOIJewelryDto.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(pOIJewelryDto.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(pOIJewelryDto.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(pOIJewelryDto.getSeizedState());
            seizedDistrictTxtFld.setText(pOIJewelryDto.getSeizedDistrict());
            seizedCityTxtFld.setText(pOIJewelryDto.getSeizedPoliceStation());
            if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (pOIJewelryDto.getDisposalOfPerishable() != null && !"".equals(pOIJewelryDto.getDisposalOfPerishable())) {
                disposalOfPerishableTextField.setText(pOIJewelryDto.getDisposalOfPerishable());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIJewelryDto.getDisposalOfPerishable(), 55));
            }
            if ("Y".equalsIgnoreCase(pOIJewelryDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIJewelryDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (pOIJewelryDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIJewelryDto.getKeepingValuable());
            }
            if ("P".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIJewelryDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);

            jewelleryCommonSearchPanel.setJewelryDetailsInTable(pOIJewelryDto);
        }
        // Other-property records use slot 9, laid out by
        // searchPropertyInformationThree.otherPropertySelected.
        if (object instanceof POIOtherPropertyDto) {
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;
            updateCategoryJPanel(9);
            String category = pOIOtherPropertyDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[9]);
            searchPropertyInformationThree.otherPropertySelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[9], propertySeizureBaseDto, null, null, null, disposalRadioButtonNo, disposalRadioButtonYes, identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap);
            propInfoYesJCB.setText(pOIOtherPropertyDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIOtherPropertyDto.getPropertyOfCategory());
            if (pOIOtherPropertyDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIOtherPropertyDto.getPropertyBelongs());
            }
            if (pOIOtherPropertyDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIOtherPropertyDto.getNatureOfProperty());
            }
            if (pOIOtherPropertyDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(pOIOtherPropertyDto.getSeizureNumber()) + "/" + pOIOtherPropertyDto.getRegistrationYear());
            }
            if (pOIOtherPropertyDto.getSeizedDateTime() != null && !"".equals(pOIOtherPropertyDto.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(pOIOtherPropertyDto.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(pOIOtherPropertyDto.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(pOIOtherPropertyDto.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(pOIOtherPropertyDto.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(pOIOtherPropertyDto.getSeizedState());
            seizedDistrictTxtFld.setText(pOIOtherPropertyDto.getSeizedDistrict());
            seizedCityTxtFld.setText(pOIOtherPropertyDto.getSeizedPoliceStation());
            if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (pOIOtherPropertyDto.getDisposalOfPerishable() != null && !"".equals(pOIOtherPropertyDto.getDisposalOfPerishable())) {
                disposalOfPerishableTextField.setText(pOIOtherPropertyDto.getDisposalOfPerishable());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIOtherPropertyDto.getDisposalOfPerishable(), 55));
            }
            if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (pOIOtherPropertyDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIOtherPropertyDto.getKeepingValuable());
            }
            if ("P".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // otherPropertyJTxtFld[0] takes the estimate and [1] the recovered value, each only
            // when present. [2] takes the file name below.
            if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null
                    && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
                searchPropertyInformationThree.otherPropertyJTxtFld[0].setText(String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()));
            }

            // Type and minor category are written without checks into the helper's labels.
            searchPropertyInformationThree.othertypecombo.setText(pOIOtherPropertyDto.getOtherTypeProperty());
            searchPropertyInformationThree.minorCategoryCombo.setText(pOIOtherPropertyDto.getOtherMinorCategory());
            if (pOIOtherPropertyDto.getOtherPropertyRecovered() != null
                    && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())) {
                searchPropertyInformationThree.otherPropertyJTxtFld[1].setText(String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered()));
            }
            searchPropertyInformationThree.otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
            // getPoiOtherFileUploadedDTO must return non-null for these two lines.
            searchPropertyInformationThree.otherPropertyJTxtFld[2].setText(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName());
            searchPropertyInformationThree.otherJTextArea.setText(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription());
            searchPropertyInformationThree.otherPropertyJTxtFld[2].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            searchPropertyInformationThree.otherPropertyJTxtFld[2].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        new GenericRegistrationBo().getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        // Cyber-crime records use slot 10. Their category and belongs-to values come from
        // getPropertyCategory and getPropertyBelongsTo rather than the getters the other types
        // use.
        if (object instanceof CyberCrimeDto) {
            CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) object;
            updateCategoryJPanel(10);
            String category = cyberCrimeDto.getPropertyCategory();
            addHeader(category, selectCategoryJPanel[10]);
            // The cyber-crime panel is given the slot panel directly, and its data is set at the
            // end of this branch.
            cyberCrimePropertySearchPanel = new CyberCrimePropertySearchPanel(selectCategoryJPanel[10], propInfoJFrame);

            propInfoYesJCB.setText(cyberCrimeDto.getPropertyCategory());
            propInfoYesJCB.setToolTipText(cyberCrimeDto.getPropertyCategory());
            if (cyberCrimeDto.getPropertyBelongsTo() != null) {
                propBelongCombo.setText(cyberCrimeDto.getPropertyBelongsTo());
            }
            if (cyberCrimeDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(cyberCrimeDto.getNatureOfProperty());
            }
            if (cyberCrimeDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(cyberCrimeDto.getSeizureNumber()) + "/" + cyberCrimeDto.getRegistrationYear());
            }

            if (cyberCrimeDto.getSeizedDateTime() != null && !"".equals(cyberCrimeDto.getSeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(cyberCrimeDto.getSeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getSeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(cyberCrimeDto.getSeizedPlace());
            seizedPlaceDescTxtArea.setText(cyberCrimeDto.getSeizedPlaceDesc());
            seizedStateTxtFld.setText(cyberCrimeDto.getSeizedState());
            seizedDistrictTxtFld.setText(cyberCrimeDto.getSeizedDistrict());
            seizedCityTxtFld.setText(cyberCrimeDto.getSeizedPoliceStation());
            // Cyber crime uses its own getters, getPerishableNonPerishable and getActionTaken, to
            // fill the same shared perishable and action fields.
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (cyberCrimeDto.getActionTaken() != null && !"".equals(cyberCrimeDto.getActionTaken())) {
                disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(cyberCrimeDto.getActionTaken(), 55));
            }
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(cyberCrimeDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (cyberCrimeDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(cyberCrimeDto.getKeepingValuable());
            }
            if ("P".equalsIgnoreCase(cyberCrimeDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(cyberCrimeDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);

            cyberCrimePropertySearchPanel.setCyberCrimeData(cyberCrimeDto);
        }
        // Wildlife records use slot 11 and read the seizure values from their own getters, such as
        // getPropertySeizedPlace and getPropertySeizedInState.
        if (object instanceof WildLifePropertyDto) {
            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) object;
            updateCategoryJPanel(11);
            String category = wildLifePropertyDto.getPropertyCategory();
            addHeader(category, selectCategoryJPanel[11]);
            // The wildlife panel is given the slot panel directly, and its data is set at the end
            // of this branch.
            wildLifePropertyCommonPanel = new WildLifePropertyCommonPanel(propInfoJFrame, selectCategoryJPanel[11]);

            propInfoYesJCB.setText(wildLifePropertyDto.getPropertyCategory());
            propInfoYesJCB.setToolTipText(wildLifePropertyDto.getPropertyCategory());
            // Only this branch also sets tooltips on the belongs-to and nature labels.
            if (wildLifePropertyDto.getPropertyBelongsTo() != null) {
                propBelongCombo.setText(wildLifePropertyDto.getPropertyBelongsTo());
                propBelongCombo.setToolTipText(wildLifePropertyDto.getPropertyBelongsTo());
            }
            if (wildLifePropertyDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(wildLifePropertyDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(wildLifePropertyDto.getNatureOfProperty());

            }

            if (wildLifePropertyDto.getSeizureNumber() != null) {
                seizureNumberLabel.setText(JalvoviaFormatUtils.getLastFourDigit(wildLifePropertyDto.getSeizureNumber()) + "/" + wildLifePropertyDto.getRegistrationYear());
            }

            if (wildLifePropertyDto.getPropertySeizedDateTime() != null && !"".equals(wildLifePropertyDto.getPropertySeizedDateTime())) {
                seizedDateTxtFld.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(wildLifePropertyDto.getPropertySeizedDateTime()));
                seizedTimeTxtFld.setText(JALVOVIAUtil.getLastNDigit(JalvoviaFormatUtils.getDateForDisplayInGD(wildLifePropertyDto.getPropertySeizedDateTime()), 6));
            }
            seizedPlaceTxtArea.setText(wildLifePropertyDto.getPropertySeizedPlace());
            seizedPlaceDescTxtArea.setText(wildLifePropertyDto.getPropertySeizedPlaceDesc());
            seizedStateTxtFld.setText(wildLifePropertyDto.getPropertySeizedInState());
            seizedDistrictTxtFld.setText(wildLifePropertyDto.getPropertySeizedInDistrict());
            seizedCityTxtFld.setText(wildLifePropertyDto.getPropertySeizedInPoliceStation());
            // For wildlife, getPropertyType drives the perishable buttons, using the same "Y"/"N"
            // rule.
            if ("Y".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
                disposalRadioButtonYes.setSelected(true);
            }
            disposalRadioButtonYes.setEnabled(false);
            if ("N".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
                disposalRadioButtonNo.setSelected(true);
            }
            disposalRadioButtonNo.setEnabled(false);

            if (wildLifePropertyDto.getActionTaken() != null && !"".equals(wildLifePropertyDto.getActionTaken())) {
                disposalOfPerishableTextField.setText(wildLifePropertyDto.getActionTaken());
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(wildLifePropertyDto.getActionTaken(),
                        55));
            }

            // Identification comes from getIdentificationRequired here instead of
            // getIdentificationReq.
            if ("Y".equalsIgnoreCase(wildLifePropertyDto.getIdentificationRequired())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(wildLifePropertyDto.getIdentificationRequired())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            if (wildLifePropertyDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(wildLifePropertyDto.getKeepingValuable());
            }

            if ("P".equalsIgnoreCase(wildLifePropertyDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(wildLifePropertyDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);

            wildLifePropertyCommonPanel.setWildLifePropertyDataInSearchPanel(wildLifePropertyDto);
        }
    }
    
    /**
     * Shows only the panel at index and hides the other eleven. Adding a panel its container
     * already holds moves it rather than duplicating it. An index outside 0 to 11 matches nothing,
     * so all twelve are hidden without an error. addHeader, called next, overrides the bounds set
     * here.
     */
    private void updateCategoryJPanel(int index) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateCategoryJPanel(int index)");
        // There is one pass per slot. In the chosen slot's pass it gets bounds, a white
        // background, a parent, visibility and a null layout.
        for (int i = 0; i < 12; i++) {
            if (i == index) {
                selectCategoryJPanel[index].setBounds(0, 400, 1200, 1000);
                selectCategoryJPanel[index].setBackground(Color.white);
                propCategoryJPanel.add(selectCategoryJPanel[index]);
                selectCategoryJPanel[index].setVisible(true);
                selectCategoryJPanel[index].setLayout(null);
            } else {
                selectCategoryJPanel[i].setVisible(false);
            }
        }
    }
    
    /**
     * Adds a leading <html> so a JLabel renders the text as HTML, and turns each newline into
     * <br>. "Estimated value\n(Seized)" becomes "<html>Estimated value<br>(Seized)". A null
     * argument throws a NullPointerException. Values from rbJLabel never are null, since a missing
     * key throws a MissingResourceException instead.
     */
    public static String convertToMultiline(String orig) {
        // No closing tag is added. replaceAll treats its first argument as a regular expression,
        // where a newline matches itself, and the replacement contains no $ or backslash, so it is
        // inserted as written.
        return "<html>" + orig.replaceAll("\n", "<br>");
    }
}
