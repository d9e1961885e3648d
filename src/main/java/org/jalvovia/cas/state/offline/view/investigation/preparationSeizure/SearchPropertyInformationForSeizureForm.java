/*
 * Shows one already recorded seized property item for viewing in a pop-up dialog, taking the row
 * selected in the caller's table as an index into the caller's list of property DTOs. The
 * constructor builds the dialog and a header shared by every category (category, nature,
 * belongs-to, perishability, action taken, identification and signature), then creates the two
 * helper panel objects from that header, then calls displaySelectedProperty. That method tests the
 * list element's DTO type, makes the matching one of twelve category panels visible, lays it out
 * through a builder in this class, a helper object or a common search panel, and copies the DTO
 * values into labels and disabled radio buttons. Clicking an uploaded-file label fetches the
 * stored file through GenericRegistrationBo, and both the Close button and the window's close box
 * end in ViewUtils.closePopup.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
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
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The JDialog this class extends gets the application frame as owner, but the code below never
 * lays it out or makes it visible; everything the user sees lives in propInfoJFrame, a second
 * JDialog built in the constructor. The instance itself is still passed to both helpers and to the
 * jewellery panel, so they can reach its fields.
 */
public final class SearchPropertyInformationForSeizureForm extends JDialog implements FIRInterface {

    /**
     * Used as a scratch reference: every automobile text area and the firearms remarks area gets a
     * new scroll pane stored here, so after a build it points at whichever scroll pane was created
     * last.
     */
    private JScrollPane automobileJScrollPane;
    String automobileRegistrationDate;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JTextField descJTxtFld;
    public File poiArmsFile = null;
    public File poiArmsFileDirectory = null;
    public File automobileFile = null;
    public File automobileFileDirectory = null;
    private JPanel propCategoryJPanel;
    private Map<String, String> propertyGeneralFireCategoryMap;
    private Map<String, String> propertyGeneralFireArmsSubTypeMap;
    private Map<String, String> propertyGeneralFireMadeMap;
    private Map<String, String> propertyGeneralFireArmsTypeMap;
    private Map<String, String> propertyGeneralFireCountryDesignMap;
    private Map<String, String> propertyGeneralFireMakerMap;
    SearchPropertyInformationForSeizureForm searchPropertyInformationForFinalForm;
    /**
     * Created in the constructor only after the shared header exists; it lays out the electrical,
     * explosives and other-property panels, and displaySelectedProperty then writes values
     * straight into its public fields.
     */
    private SearchPropertyInformationThree searchPropertyInformationThree;
    /**
     * Plays the same role as searchPropertyInformationThree for the document and drugs categories,
     * whose fields displaySelectedProperty also fills directly after the helper has built them.
     */
    private SearchPropertyInformationTwo searchPropertyInformationTwo;
    private DefaultTableModel propertyOfInterestTableModel;
    String armsFileSerialNo;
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
    private Container propInfoContainer;
    private JDialog propInfoJFrame;
    private JLabel propInfoJLabel;
    private JLabel propInfoYesCatLabel;
    private JLabel natureOfPropertySeizedLabel;
    private JLabel categoryHeaderJLabel;
    private JPanel propInfoJPanel;
    /**
     * Despite the name this is a JLabel holding the category text. It is created twice, and the
     * instance made in propertyOfInterestYesClicked replaces the first one before the helpers are
     * constructed, so that later instance is the one the helpers receive and
     * displaySelectedProperty fills.
     */
    public JLabel propInfoYesJCB;
    /**
     * Also plain labels rather than combo boxes: they show the nature-of-property and belongs-to
     * text copied from the selected DTO.
     */
    public JLabel natureOfPropertySeizedCombo;
    public JLabel propBelongCombo;
    private JLabel keepingValuablePropTextField;
    private JLabel disposalOfPerishableTextField;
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
    JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;
    /**
     * Locale bundle that supplies every caption and also the table and column names used when
     * fetching uploaded files; ResourceBundle.getString throws MissingResourceException for an
     * absent key, so a missing key stops the dialog build at that point.
     */
    private ResourceBundle rbJLabel;
    JTextArea remarksTextAreaProp;
    JButton saveButtonOfPOIMain;
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;
    ButtonGroup perishableButtonGroup;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    List personalInfoRelationArrayList;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Twelve category panels, one per DTO type handled in displaySelectedProperty: 0 firearms, 1
     * automobile, 2 currency, 3 cultural, 4 document, 5 drugs, 6 electrical, 7 explosives, 8
     * jewellery, 9 other property, 10 cyber crime, 11 wildlife.
     */
    private JPanel[] selectCategoryJPanel;
    Connection con;
    PropertySeizureBaseDto propertySeizureBaseDto;
    POIFireArmsDto pOIFireArmsDto;
    List<POIFireArmsDto> pOIFireArmsDtoS = new ArrayList<>();
    /**
     * Firearm value labels by slot: 0 weapon number, 1 lost estimate, 2 model, 3 quantity, 4
     * identification marks, 5 insurance company, 6 insurance certificate; generalFireArmsSelected
     * creates these seven and displaySelectedProperty writes them by the same numbers.
     */
    JLabel generalFireTxtFld[] = new JLabel[11];
    /**
     * Bundle keys for the three footer buttons on every panel this class builds; index 2, Close,
     * is the only one given a listener, while 0 and 1 are hidden right after creation.
     */
    String btnString[] = {"Save", "Clear", "Close"};
    JLabel fileTypeTextField;
    /**
     * Firearm drop-down style labels by slot: 0 category type, 1 type, 2 sub type, 3 made, 4
     * country of design, 5 manufacturer, 6 bore.
     */
    JLabel generalFireJCB[] = new JLabel[7];
    JButton generalFireJBtn[] = new JButton[btnString.length];
    JTextArea fileDescriptionArea = new JTextArea();
    List commonList;
    JTable propertyDetailTable;
    FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();
    AutomobileDto automobileDto = new AutomobileDto();
    POIDrugsDto pOIDrugsDto;
    /**
     * Automobile text labels by slot: 0 lost estimate, 1 variant, 2 month/year, 3 registration
     * number, 4 registration date, 5 registration place, 6 chassis, 7 engine, 8 to 13 the engine
     * capacity, seat, length, wheel base, ULW and carrying capacity numbers, 14 owner, 15 insurer,
     * 16 certificate number.
     */
    JLabel automobileTxtFld[] = new JLabel[19];
    JLabel autoFileTypeTextField = new JLabel();
    /**
     * Automobile drop-down style labels by slot: 0 type, 1 manufacturer, 2 model, 3 fuel, 4 MV
     * utility, 5 colour, 6 classification, 7 registration state, 8 district, 9 licence class, 10
     * made, 11 driver's side.
     */
    JLabel automobileJCB[] = new JLabel[12];
    /**
     * Slogan, special identification and remarks text areas, in that order.
     */
    JTextArea automobileJTextArea[] = new JTextArea[3];
    JButton autoMobileJButton[] = new JButton[3];
    FileUploadDto automobileFileUploadDTO = new FileUploadDto();
    /**
     * Bundle keys indexed by the loop in automobileSelected, where the index alone decides
     * placement and which value slot is created; inserting or reordering an entry shifts every
     * later label and the slots tied to those indices. Index 0 gets no label, and 37 is the colour
     * type row.
     */
    String automobileLabelString[] = {"", "Estimated_value(Lost/Stolen/Involved)",
        "Invest_Type_of_Automobile", "Invest_Make(manufacturer)",
        "Invest_Make", "Invest_Variant", "Invest_Fuel", "Invest_Mfg.Month_Year",
        "Invest_MV_Utility", "Invest_Color",
        "Invest_Registration_Number_of_Vehicle",
        "Registration_Number_of_Vehicle", "Invest_Registration_Date",
        "Invest_Classification_of_Vehicle",
        "Invest_Registration_Place(RTO)", "Invest_Registration_State",
        "Invest_District", "Invest_Full_Chasis_No",
        "Full_Chassis_Number", "Invest_Full_Engine_No_of_Vehicle",
        "Full_Engine_Number_Of_Vehicle", "Invest_License_Class",
        "Invest_Upload_Document(s)", "Invest_Engine_Capacity_No(CC)",
        "Invest_Seat_Capacity(excl.Driver)",
        "Invest_Over_all_Length(cm)", "Invest_Wheel_base(cm)", "Invest_ULW(Kgs)",
        "Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made",
        "Invest_Driver's_Side",
        "Invest_Name_of_Registered_Owner_of_Vehicle",
        "Invest_Insurance_Company_Name", "Invest_Insurance_Certificate_No.",
        "Invest_Slogan_Picture_in_Body_Glass", "Invest_Special_Identification_Details", "Invest_Remarks", "Invest_Color_Type"};
    /**
     * Sized from automobileLabelString so every key index has a matching slot; slot 0 stays null
     * because automobileSelected creates labels only from index 1 up.
     */
    final JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
    private JLabel colorTypeCombo;
    /**
     * The caller's table and list: the table's selected row is used directly as the list index, so
     * both must hold the same items in the same order.
     */
    JTable propertyInformationTable;
    List commonPropertyList;
    String ncr;
    String fir;
    JTextArea armsRemarksTextArea;
    JLabel estimatedRecoveredTextField;
    JLabel automobileRecEstimatedTextField;
    JLabel armsRemarksLabel;
    JRadioButton automobileRadioButtonYes1;
    JRadioButton automobileRadioButtonYes2;
    JRadioButton automobileRadioButtonYes3;
    JRadioButton automobileRadioButtonNo1;
    JRadioButton automobileRadioButtonNo2;
    JRadioButton automobileRadioButtonNo3;
    ButtonGroup autoButtonGroup1, autoButtonGroup2, autoButtonGroup3;
    CulturalCommonSearchPanel culturalCommonSearchPanel;
    JewelleryCommonSearchPanel jewelleryCommonSearchPanel;
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    private CyberCrimePropertySearchPanel cyberCrimePropertySearchPanel;
    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;

    /**
     * Builds the viewer for the row currently selected in propertyInformationTable. The order of
     * steps is fixed: the header widgets must exist before the two helpers are constructed,
     * because the helpers are handed those widget references, and the helpers must exist before
     * displaySelectedProperty, whose document, drugs, electrical, explosives and other-property
     * branches call into them.
     */
    public SearchPropertyInformationForSeizureForm(String fir, String ncr, List commonPropertyList, JTable propertyInformationTable, PropertySeizureBaseDto propertySeizureBaseDto) {
        // The application frame becomes owner of this dialog, which itself stays empty; the
        // visible window is propInfoJFrame below.
        super(CCTNSAPP.getInstance());
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchPropertyInformationForFinalForm(List commonPropertyList, JTable propertyInformationTable)");
        this.propertyInformationTable = propertyInformationTable;
        this.commonPropertyList = commonPropertyList;
        this.ncr = ncr;
        this.fir = fir;
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        fileTypeTextField = new JLabel();
        propInfoYesJCB = new JLabel();
        // Builds the bundle base name from the logged-in user's locale and loads it for that same
        // locale; for a locale that prints as en_IN the base name is
        // properties.POIProperties_en_IN.
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        // Excluded from application-modal blocking, so the viewer stays usable while some other
        // application-modal dialog is open.
        propInfoJFrame.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        propInfoContainer = propInfoJFrame.getContentPane();
        propInfoJPanel = new JPanel();
        // A fixed preferred size gives the scroll pane added later a height to scroll over; with
        // the null layout set below, every child needs explicit bounds or it stays at zero size.
        propInfoJPanel.setPreferredSize(new Dimension(840, 910));
        propInfoJPanel.setBackground(Color.white);
        // The panel is added here and then wrapped by the scroll pane further down; a Swing
        // component has only one parent, so the scroll pane's viewport ends up holding it.
        propInfoContainer.add(propInfoJPanel);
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
        // Body area under the title separator at y 40; propertyOfInterestYesClicked adds it to
        // propInfoJPanel and fills its top rows, and updateCategoryJPanel later places the chosen
        // category panel inside it.
        propCategoryJPanel.setBounds(0, 40, 1200, 800);
        propCategoryJPanel.setBackground(Color.white);
        propCategoryJPanel.setLayout(null);
        // All twelve category panels start as children of propInfoJPanel with no bounds, so none
        // shows until updateCategoryJPanel moves the chosen one into propCategoryJPanel.
        selectCategoryJPanel = new JPanel[12];
        for (int i = 0; i < 12; i++) {
            selectCategoryJPanel[i] = new JPanel();
            selectCategoryJPanel[i].setLayout(null);
            propInfoJPanel.add(selectCategoryJPanel[i]);
        }
        try {
            // Creates the shared header widgets; this has to run before the helper constructors
            // below read those fields.
            propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            // An SQLException is only logged, and construction goes on with whatever header
            // widgets were built.
            Logger.getLogger(SearchPropertyInformationForSeizureForm.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Adds the scroll pane to the dialog's content pane, the same container as
        // propInfoContainer; the vertical bar is always shown and the horizontal one only when
        // needed.
        propInfoJFrame.add(new JScrollPane(propInfoJPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        // Placed in absolute screen pixels, 1070 by 700 at 75,5, and not resizable, so the fixed
        // child bounds never need a relayout.
        propInfoJFrame.setBounds(75, 5, 1070, 700);
        propInfoJFrame.setResizable(false);
        // The dialog has no modality set, so setVisible returns at once; the helpers are created
        // and the values filled while the window is already on screen.
        propInfoJFrame.setVisible(true);
        propInfoJFrame.setTitle("");

        // Both helpers receive the header labels and radio buttons created by
        // propertyOfInterestYesClicked, the dialog, the bundle and this form, so every category
        // shares the same header widgets and window.
        searchPropertyInformationTwo = new SearchPropertyInformationTwo(fir, ncr, propertyPOICategoriesMap, natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, commonList, propertyDetailTable, propertySeizureBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, rbJLabel, this);
        searchPropertyInformationThree = new SearchPropertyInformationThree(fir, ncr, propertyPOICategoriesMap, natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap, commonList, propertyDetailTable, propertySeizureBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, rbJLabel, this);

        try {
            // Fills the dialog for the selected row; an SQLException from the automobile builder
            // is only logged here, leaving the dialog partly filled.
            displaySelectedProperty();
        } catch (SQLException ex) {
            Logger.getLogger(SearchPropertyInformationForSeizureForm.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Clears the given category panel and puts the category title and a blue separator at its top.
     * Because everything is removed first, this must be called before the category's fields are
     * added. displaySelectedProperty always calls it right after updateCategoryJPanel, so the
     * bounds set here replace the 0,55 position set there.
     */
    private void addHeader(String category, JPanel panel) {
        panel.removeAll();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addHeader(String category, JPanel panel)");
        // The title comes straight from the DTO's category text; a null category just leaves the
        // label empty.
        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setForeground(Color.blue);
        panel.setBackground(Color.white);
        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
        panel.setBackground(Color.white);
        // Final position inside propCategoryJPanel: 150 pixels down, below the header rows, which
        // reach down to about y 120.
        panel.setBounds(0, 150, 1200, 900);
    }

    /**
     * Lays out the automobile panel in one pass over automobileLabelString that places captions
     * and creates the value labels displaySelectedProperty fills, then adds the seized or
     * recovered value row, three disabled yes/no pairs, a hidden upload description and the footer
     * buttons. The field arrays are recreated on each call, so values must be written after this
     * returns and only to slots it created.
     */
    private void automobileSelected(JPanel automobileJPanel) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
        // Fresh arrays on every call; references held from an earlier build are dropped, which is
        // why the slot numbers below must match the creation order exactly.
        automobileTxtFld = new JLabel[19];
        autoFileTypeTextField = new JLabel();
        automobileJCB = new JLabel[12];
        automobileJTextArea = new JTextArea[3];
        autoMobileJButton = new JButton[3];
        automobileJPanel.setVisible(true);
        automobileJPanel.setBackground(Color.white);
        automobileDto = null;
        // Lower-cased OS name decides x positions and widths of the right column; a name
        // containing neither windows nor linux skips both branches and those labels keep zero
        // bounds.
        String os = System.getProperty("os.name").toLowerCase();
        // j counts drop-down style slots, t text slots and ta text areas; each advances only when
        // its slot is created, so slot order follows the loop index.
        int j = 0;
        int t = 0;
        int ta = 0;
        int textAreaOffset = 0;
        for (int i = 0; i < automobileLabelString.length; i++) {
            // Left column rows 1 to 22 at x 5. Rows up to 8 sit at 25*(i+1)+7, later rows skip a
            // line at 25*(i+2)+7, so row 9 lands at 282 instead of 257, leaving 257 free for the
            // colour type row.
            if (i > 0 && i <= 22) {
                if (i >= 2 && i <= 4) {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * (i + 1) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else if (i < 9) {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * (i + 1) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * (i + 2) + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
                // Row 2 uses a 26-pixel step and ends at 85 instead of 82, level with the type
                // value label at 85.
                if (i == 2) {
                    automobileJLabel[i].setBounds(5, 26 * (i + 1) + 7, 200, 20);
                }
                // Row 1 moves up to 32, level with the lost estimate at 35, and gets 40 pixels of
                // height so its HTML caption can wrap to two lines.
                if (i == 1) {
                    automobileJLabel[i].setBounds(5, 25 * (i) + 7, 200, 40);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // Row 10 also gets two lines of height, at 307, beside the first yes/no pair at
                // 310.
                if (i == 10) {
                    automobileJLabel[i].setBounds(5, 25 * (i + 2) + 7, 200, 40);
                    automobileJLabel[i].setText(convertToMultiline(rbJLabel.getString(automobileLabelString[i])));
                }
                // The upload caption and the file type label at the same 557 spot are both built
                // but hidden.
                if (i == 22) {
                    automobileJLabel[i].setBounds(5, 557, 200, 20);
                    automobileJLabel[i].setVisible(false);
                    autoFileTypeTextField.setBounds(200, 557, 200, 20);
                    autoFileTypeTextField.setOpaque(true);
                    autoFileTypeTextField.setBackground(searchFieldColr);
                    autoFileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(autoFileTypeTextField);

                    autoFileTypeTextField.setVisible(false);
                }
            }
            // Right column rows 23 to 33 restart at the top: row 23 at 32 and row 33 at 282.
            if (i >= 23 && i <= 33) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                if (os.indexOf("windows") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 22) + 7, 200, 20);
                } else if (os.indexOf("linux") != -1) {
                    automobileJLabel[i].setBounds(400, 25 * (i - 22) + 7, 200, 20);
                }
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Each of the three text areas takes an extra 30 pixels through textAreaOffset, so the labels
            // sit at 300, 355 and 410 and the 50-pixel scroll panes at 310, 365 and 420. Text area
            // slot 0 is the slogan, slot 1 the special identification and slot 2 the remarks.
            if (i >= 34 && i <= 36) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                if (os.indexOf("windows") != -1) {
                    automobileJLabel[i].setBounds(430, 25 * (i - 22) + textAreaOffset, 200, 20);
                } else if (os.indexOf("linux") != -1) {
                    automobileJLabel[i].setBounds(400, 25 * (i - 22) + textAreaOffset, 200, 20);
                }
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setOpaque(true);
                automobileJTextArea[ta].setBackground(searchFieldColr);
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Vertical bar always shown and horizontal never, so wrapped text scrolls only
                // downwards inside the 200 by 50 pane.
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                automobileJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(660, 25 * (i - 22) + 10 + textAreaOffset, 200, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ta++;
                textAreaOffset += 30;
            }

            // Text slot 0 at 200,35 holds the lost or stolen estimate.
            if (i == 0) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                t++;
            }
            // Value labels here sit one row below the caption that shares their index: y
            // 25*(i+2)+35 for i 10 gives 335, beside caption 11 at 332, and i 13 gives slot 5 at
            // 410 beside caption 14 at 407.
            if (i == 10 || i == 11 || i == 13 || i == 17 || i == 19) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i + 2) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                t++;
            }
            // Right-column text slots keep their own caption's row: i 23 at 35 beside caption 23
            // at 32. Indices 29 and 30 get no text slot; their values go to the drop-down slots
            // made at 26 and 27.
            if ((i >= 23 && i <= 28) || (i >= 31 && i <= 33)) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 23) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                t++;
            }
            // Color type
            if (i == 37) {
                // The colour type row uses the gap left by the left column's skipped line: caption
                // at 257, value at 260.
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJLabel[i].setBounds(5, 257, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJPanel.add(automobileJLabel[i]);
                colorTypeCombo = new JLabel();
                colorTypeCombo.setBackground(searchFieldColr);
                colorTypeCombo.setVisible(true);
                colorTypeCombo.setOpaque(true);
                colorTypeCombo.setBounds(200, 260, 150, 20);
                colorTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJPanel.add(colorTypeCombo);
            }
            // Upper-left drop-down slots, again one row below their index: i 1 gives slot 0 at 85
            // beside the type caption. Slot 5 comes up at i 8, whose computed y of 260 belongs to
            // colour type, so it goes to 285 beside the colour caption at 282.
            if ((i >= 1 && i <= 3) || i == 5 || (i >= 7 && i <= 8)) {
                if (j == 5) {
                    automobileJCB[j] = new JLabel();
                    automobileJPanel.add(automobileJCB[j]);
                    automobileJCB[j].setBounds(200, 285, 150, 20);
                    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJCB[j].setOpaque(true);
                    automobileJCB[j].setBackground(searchFieldColr);
                    j++;
                } else {
                    automobileJCB[j] = new JLabel();
                    automobileJPanel.add(automobileJCB[j]);
                    automobileJCB[j].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJCB[j].setOpaque(true);
                    automobileJCB[j].setBackground(searchFieldColr);
                    j++;
                }

            }
            // Lower-left drop-down slots: i 12 gives slot 6 at 385 beside the classification
            // caption at 382, then slots 7, 8 and 9 at i 14, 15 and 20.
            if (i == 12 || (i >= 14 && i <= 15) || i == 20) {
                automobileJCB[j] = new JLabel();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * (i + 2) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                j++;
            }
            // Text slots 1 and 2 for variant and month/year; i 4 gives 160, beside the variant
            // caption at 157.
            if (i == 4 || i == 6) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * (i + 1) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                t++;
            }
            // Drop-down slots 10 and 11 at x 660 and y 185 and 210, beside the made and driver's
            // side captions 29 and 30 at 182 and 207.
            if (i >= 26 && i <= 27) {
                automobileJCB[j] = new JLabel();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                j++;
            }
        }
        // The seized or recovered estimate takes rows 57 to 97, between the lost estimate at 32
        // and the type row at 85.
        JLabel automobileRecEstimatedLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        automobileRecEstimatedLabel.setText(convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        automobileRecEstimatedLabel.setBounds(5, 57, 200, 40);
        automobileRecEstimatedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(automobileRecEstimatedLabel);
        automobileRecEstimatedTextField = new JLabel();
        automobileJPanel.add(automobileRecEstimatedTextField);
        automobileRecEstimatedTextField.setBounds(200, 60, 150, 20);
        automobileRecEstimatedTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileRecEstimatedTextField.setOpaque(true);
        automobileRecEstimatedTextField.setBackground(searchFieldColr);

        // Registration number radio buttons
        automobileRadioButtonYes1 = new JRadioButton(rbJLabel.getString("Yes"));
        // Each yes/no pair is display only: disabled, and later set from a Y or N flag. The three
        // pairs sit at 310, 485 and 535, beside captions 10, 17 and 19.
        automobileJPanel.add(automobileRadioButtonYes1);
        automobileRadioButtonYes1.setOpaque(true);
        automobileRadioButtonYes1.setBackground(searchFieldColr);
        automobileRadioButtonYes1.setEnabled(false);
        automobileRadioButtonYes1.setBounds(200, 310, 50, 20);
        automobileRadioButtonYes1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileRadioButtonNo1 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo1);
        automobileRadioButtonNo1.setBounds(250, 310, 50, 20);
        automobileRadioButtonNo1.setOpaque(true);
        automobileRadioButtonNo1.setBackground(searchFieldColr);
        automobileRadioButtonNo1.setEnabled(false);
        automobileRadioButtonNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // A ButtonGroup keeps at most one of its pair selected, so selecting one button later
        // clears the other.
        autoButtonGroup1 = new ButtonGroup();
        autoButtonGroup1.add(automobileRadioButtonYes1);
        autoButtonGroup1.add(automobileRadioButtonNo1);
        // Full chassis number radio buttons
        automobileRadioButtonYes2 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes2);
        automobileRadioButtonYes2.setOpaque(true);
        automobileRadioButtonYes2.setBackground(searchFieldColr);
        automobileRadioButtonYes2.setEnabled(false);
        automobileRadioButtonYes2.setBounds(200, 485, 50, 20);
        automobileRadioButtonYes2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileRadioButtonNo2 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo2);
        automobileRadioButtonNo2.setOpaque(true);
        automobileRadioButtonNo2.setBackground(searchFieldColr);
        automobileRadioButtonNo2.setEnabled(false);
        automobileRadioButtonNo2.setBounds(250, 485, 50, 20);
        automobileRadioButtonNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        autoButtonGroup2 = new ButtonGroup();
        autoButtonGroup2.add(automobileRadioButtonYes2);
        autoButtonGroup2.add(automobileRadioButtonNo2);
        // Full engine number radio buttons
        automobileRadioButtonYes3 = new JRadioButton(rbJLabel.getString("Yes"));
        automobileJPanel.add(automobileRadioButtonYes3);
        automobileRadioButtonYes3.setOpaque(true);
        automobileRadioButtonYes3.setBackground(searchFieldColr);
        automobileRadioButtonYes3.setEnabled(false);
        automobileRadioButtonYes3.setBounds(200, 535, 50, 20);
        automobileRadioButtonYes3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileRadioButtonNo3 = new JRadioButton(rbJLabel.getString("No"));
        automobileJPanel.add(automobileRadioButtonNo3);
        automobileRadioButtonNo3.setOpaque(true);
        automobileRadioButtonNo3.setBackground(searchFieldColr);
        automobileRadioButtonNo3.setEnabled(false);
        automobileRadioButtonNo3.setBounds(250, 535, 50, 20);
        automobileRadioButtonNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        autoButtonGroup3 = new ButtonGroup();
        autoButtonGroup3.add(automobileRadioButtonYes3);
        autoButtonGroup3.add(automobileRadioButtonNo3);

        //Upload Document
        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(fileDesc);
        // The description caption and area are built hidden and read-only, sharing the 557 row
        // with the hidden upload caption.
        fileDesc.setVisible(false);
        fileDesc.setBounds(5, 557, 200, 20);
        // Replaces whatever area the field held from its declaration or an earlier build; only the
        // newest one is reachable through fileDescriptionArea.
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setOpaque(true);
        fileDescriptionArea.setBackground(searchFieldColr);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(200, 557, 150, 50);
        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionArea.setEditable(false);
        fileDescriptionScrollPane.setVisible(false);

        // Buttons at x 630, 715 and 800 on row 575, as the offset grows by 85 each time.
        int buttonOffset = 0;
        for (int i = 0; i < 3; i++) {
            autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
            automobileJPanel.add(autoMobileJButton[i]);
            autoMobileJButton[i].setBounds(630 + buttonOffset, 575, 80, 25);
            autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
            autoMobileJButton[i].setForeground(Color.decode("#13376c"));
            buttonOffset = buttonOffset + 85;
        }
        // With Save and Clear hidden, Close is the only action; it closes propInfoJFrame through
        // ViewUtils.closePopup with the title caption, the same path the window's close box takes.
        autoMobileJButton[0].setVisible(false);
        autoMobileJButton[1].setVisible(false);
        autoMobileJButton[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose the auto mobile JFrame ");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }
        });
    }

    /**
     * Lays out the firearms panel: captions in two columns, value labels whose slots
     * displaySelectedProperty fills, the seized or recovered value row, a read-only remarks area,
     * a hidden upload description and the footer buttons. Like automobileSelected, it rebuilds its
     * field arrays on every call, so values have to be written after it returns.
     */
    private void generalFireArmsSelected(JPanel generalFireJPanel, PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");
        // Bundle keys indexed by the loop; index 0 gets no caption, 1 to 8 form the left column
        // and 9 to 15 the right.
        String jlabelString[] = {"", "Invest_Made", "Invest_Category", "Invest_Type_of_Fire_Arm", "Invest_Sub_type_of_Fire_Arm", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)", "Estimated_value(Lost/Stolen/Involved)", "Invest_Upload_Document(s)", "Invest_Make(manufacturer)", "Invest_Model", "Invest_Bore", "Invest_Quantity", "Invest_Special_marks_of_identification", "Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No"};
        pOIFireArmsDto = null;
        JLabel jlabel[] = new JLabel[jlabelString.length];
        generalFireTxtFld = new JLabel[11];
        fileTypeTextField = new JLabel();
        generalFireJCB = new JLabel[7];
        generalFireJBtn = new JButton[btnString.length];
        fileDescriptionArea = new JTextArea();

        generalFireJPanel.setVisible(true);
        // c counts drop-down slots and t text slots; the loop meets i 0 to 3 before i 9, and that
        // order decides which index each slot gets.
        int c = 0;
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // Left captions at 5,30*i with 40 pixels of height, so i 1 is at 30 and i 7 at 210;
            // both inner branches give the same bounds.
            if (i > 0 && i < 9) {
                if (i != 1 && i != 2 && i != 3 && i != 5 && i != 7) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // The upload row moves to 300 and is hidden, along with the file type label
                    // beside it.
                    if (i == 8) {
                        jlabel[i].setBounds(5, 30 * (i + 2), 200, 20);
                        jlabel[i].setVisible(false);
                        fileTypeTextField.setBounds(250, 30 * (i + 2), 150, 20);
                        fileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        fileTypeTextField.setOpaque(true);
                        fileTypeTextField.setBackground(searchFieldColr);
                        generalFireJPanel.add(fileTypeTextField);
                        fileTypeTextField.setVisible(false);

                    }
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Two-line HTML caption for the lost or stolen estimate.
                if (i == 7) {
                    jlabel[i].setText(convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }

            }
            // Right captions at 500,30*(i-8), from i 9 at 30 to i 15 at 210; the three inner
            // branches build identical captions.
            if (i >= 9 && i <= 15) {
                if (i != 10) {
                    if (i >= 12 && i <= 15) {
                        jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                        generalFireJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    } else {
                        jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                        generalFireJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // At i 9, c is already 4 from the four left slots, so c+1 writes slot 5, the
                // manufacturer at 700,40, and i 11 writes slot 6, the bore at 700,100; slot 4 is
                // left for the country field made after the loop.
                if (i == 9 || i == 11) {
                    generalFireJCB[c + 1] = new JLabel();
                    generalFireJPanel.add(generalFireJCB[c + 1]);
                    generalFireJCB[c + 1].setBounds(700, 30 * (i - 8) + 10, 150, 20);
                    generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    generalFireJCB[c + 1].setOpaque(true);
                    generalFireJCB[c + 1].setBackground(searchFieldColr);
                    c++;

                }
                // Right text slots 2 to 6: model at 70, quantity at 130, identification marks at
                // 160, insurer at 190 and certificate at 220.
                if (i == 10 || (i >= 12 && i <= 15)) {
                    generalFireTxtFld[t] = new JLabel();
                    generalFireJPanel.add(generalFireTxtFld[t]);
                    generalFireTxtFld[t].setBounds(700, 30 * (i - 8) + 10, 150, 20);
                    generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    generalFireTxtFld[t].setOpaque(true);
                    generalFireTxtFld[t].setBackground(searchFieldColr);
                    t++;
                }
            }
            // Left drop-down slots 0 to 2 at 70, 100 and 130 beside the category, type and sub
            // type captions; slot 3, made, moves up to 40 beside the first caption at 30.
            if (i >= 0 && i <= 3) {
                generalFireJCB[c] = new JLabel();
                generalFireJPanel.add(generalFireJCB[c]);
                generalFireJCB[c].setBounds(250, 30 * (i + 2) + 10, 150, 20);
                generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalFireJCB[c].setOpaque(true);
                generalFireJCB[c].setBackground(searchFieldColr);
                if (i == 3) {
                    generalFireJCB[c].setBounds(250, 40, 150, 20);
                }
                c++;

            }
            // Text slots 0 and 1: weapon number at 190 and lost estimate at 220, each beside its
            // caption starting 10 pixels higher.
            if (i == 5 || i == 6) {
                generalFireTxtFld[t] = new JLabel();
                generalFireJPanel.add(generalFireTxtFld[t]);
                generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalFireTxtFld[t].setOpaque(true);
                generalFireTxtFld[t].setBackground(searchFieldColr);
                t++;
            }
        }
        // The seized or recovered estimate sits at 240, below the last left caption.
        JLabel estimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
        estimatedRecoveredLabel.setText(convertToMultiline(rbJLabel.getString("Invest_Estimated_Value_seized_recovered")));
        estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalFireJPanel.add(estimatedRecoveredLabel);
        estimatedRecoveredLabel.setBounds(5, 240, 200, 40);
        estimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        estimatedRecoveredTextField = new JLabel();
        generalFireJPanel.add(estimatedRecoveredTextField);
        estimatedRecoveredTextField.setBounds(250, 250, 150, 20);
        estimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        estimatedRecoveredTextField.setOpaque(true);
        estimatedRecoveredTextField.setBackground(searchFieldColr);
        // Invest Remarks
        armsRemarksLabel = new JLabel(rbJLabel.getString("Invest_Remarks"));
        // Remarks caption on the right at 500,250, level with the recovered estimate value.
        generalFireJPanel.add(armsRemarksLabel);
        armsRemarksLabel.setBounds(500, 250, 200, 20);
        armsRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        armsRemarksTextArea = new JTextArea();
        armsRemarksTextArea.setWrapStyleWord(true);
        armsRemarksTextArea.setLineWrap(true);
        armsRemarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        armsRemarksTextArea.setEditable(false);
        // The remarks scroll pane is stored in automobileJScrollPane, the shared scratch field.
        automobileJScrollPane = new JScrollPane(armsRemarksTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        generalFireJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(700, 250, 150, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Country of design field
        generalFireJCB[4] = new JLabel();
        // Slot 4 fills the gap left by the c+1 indexing in the loop, at 160 beside the country
        // caption at 150.
        generalFireJPanel.add(generalFireJCB[4]);
        generalFireJCB[4].setBounds(250, 160, 150, 20);
        generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalFireJCB[4].setOpaque(true);
        generalFireJCB[4].setBackground(searchFieldColr);

        //Upload Document Field description

        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalFireJPanel.add(fileDesc);
        fileDesc.setBounds(5, 330, 200, 20);
        fileDesc.setVisible(false);
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
        fileDescriptionArea.setOpaque(true);
        fileDescriptionArea.setBackground(searchFieldColr);
        generalFireJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        fileDescriptionArea.setDocument(new LimitedDocument(100));
        fileDescriptionArea.setEditable(false);

        int buttonOffset = 0;
        for (int i = 0; i < 3; i++) {
            generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            generalFireJPanel.add(generalFireJBtn[i]);
            // Same footer layout as the automobile panel, on row 370.
            generalFireJBtn[i].setBounds(630 + buttonOffset, 370, 80, 25);
            generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
            generalFireJBtn[i].setForeground(Color.decode("#13376c"));
            buttonOffset = buttonOffset + 85;
        }
        generalFireJBtn[0].setVisible(false);
        generalFireJBtn[1].setVisible(false);

        generalFireJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[2]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
    }

    /**
     * Builds the header rows shared by every category at the top of propCategoryJPanel: value
     * labels for category, nature, belongs-to and action taken at x 200, plus perishable,
     * identification and signature radio pairs, each pair in its own ButtonGroup. It also attaches
     * the close handler to propInfoJFrame. displaySelectedProperty writes into these same fields,
     * so this must run first.
     */
    private void propertyOfInterestYesClicked() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");
        // Adding propCategoryJPanel here places the header, and later the category panel, under
        // the title separator at y 40.
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        propCategoryJPanel.setBackground(Color.white);
        propInfoYesCatLabel = new JLabel(rbJLabel.getString("Invest_Property_Category"));
        propCategoryJPanel.add(propInfoYesCatLabel);
        propInfoYesCatLabel.setBounds(5, 0, 170, 20);
        propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoYesCatLabel.setBackground(Color.WHITE);
        propInfoYesJCB = new JLabel();
        propInfoYesJCB.setOpaque(true);
        propInfoYesJCB.setBackground(searchFieldColr);
        propCategoryJPanel.add(propInfoYesJCB);
        propInfoYesJCB.setBounds(200, 0, 170, 20);
        propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedLabel = new JLabel(rbJLabel.getString("FIR_nature_of_property_seized"));
        propCategoryJPanel.add(natureOfPropertySeizedLabel);
        natureOfPropertySeizedLabel.setBounds(5, 25, 170, 20);
        natureOfPropertySeizedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedLabel.setBackground(Color.WHITE);
        natureOfPropertySeizedCombo = new JLabel();
        natureOfPropertySeizedCombo.setOpaque(true);
        natureOfPropertySeizedCombo.setBackground(searchFieldColr);
        propCategoryJPanel.add(natureOfPropertySeizedCombo);
        natureOfPropertySeizedCombo.setBounds(200, 25, 170, 20);
        natureOfPropertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelonglabel = new JLabel(rbJLabel.getString("FIR_Property_Belongs_to"));
        propCategoryJPanel.add(propBelonglabel);
        propBelonglabel.setBounds(5, 50, 170, 20);
        propBelonglabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelonglabel.setBackground(Color.WHITE);
        propBelongCombo = new JLabel();
        propBelongCombo.setOpaque(true);
        propBelongCombo.setBackground(searchFieldColr);
        propCategoryJPanel.add(propBelongCombo);
        propBelongCombo.setBounds(200, 50, 170, 20);
        propBelongCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //Perishable
        String os = System.getProperty("os.name").toLowerCase();
        disposalLabel = new JLabel(rbJLabel.getString("seizure_Property_Type"));
        propCategoryJPanel.add(disposalLabel);
        // Linux gets wider captions for some labels; any other OS name skips both branches and
        // leaves those captions at zero size.
        if (os.indexOf("windows") != -1) {
            disposalLabel.setBounds(5, 75, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            disposalLabel.setBounds(5, 75, 190, 20);
        }
        disposalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalLabel.setBackground(Color.WHITE);

        // Perishable and non-perishable buttons; displaySelectedProperty selects one from a Y or N
        // flag and disables both.
        perishableradioButton = new JRadioButton(rbJLabel.getString("seizure_Perishable"));
        perishableradioButton.setOpaque(true);
        perishableradioButton.setBackground(searchFieldColr);
        propCategoryJPanel.add(perishableradioButton);
        perishableradioButton.setBounds(200, 75, 95, 20);
        perishableradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //Non perishable
        nonperishableradioButton = new JRadioButton(rbJLabel.getString("seizure_Non_Perishable"));
        nonperishableradioButton.setOpaque(true);
        nonperishableradioButton.setBackground(searchFieldColr);
        propCategoryJPanel.add(nonperishableradioButton);
        nonperishableradioButton.setBounds(300, 75, 115, 20);
        nonperishableradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        perishableButtonGroup = new ButtonGroup();
        perishableButtonGroup.add(perishableradioButton);
        perishableButtonGroup.add(nonperishableradioButton);

        //disposation of perishable
        actionTakenLabel = new JLabel(rbJLabel.getString("seizure_Action_Taken"));
        propCategoryJPanel.add(actionTakenLabel);
        actionTakenLabel.setBounds(5, 100, 170, 20);
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenLabel.setBackground(Color.WHITE);
        // The header's right column starts at x 430 with its values at 620.
        idReqLabel = new JLabel(rbJLabel.getString("FIR_Identification_Required"));
        propCategoryJPanel.add(idReqLabel);
        idReqLabel.setBounds(430, 0, 170, 20);
        idReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idReqLabel.setBackground(Color.WHITE);

        identificationReqYesButton = new JRadioButton(rbJLabel.getString("Yes"));
        propCategoryJPanel.add(identificationReqYesButton);
        identificationReqYesButton.setOpaque(true);
        identificationReqYesButton.setBackground(searchFieldColr);
        identificationReqYesButton.setBounds(620, 0, 50, 20);
        identificationReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationReqNoButton = new JRadioButton(rbJLabel.getString("No"));
        identificationReqNoButton.setOpaque(true);
        identificationReqNoButton.setBackground(searchFieldColr);
        propCategoryJPanel.add(identificationReqNoButton);
        identificationReqNoButton.setBounds(680, 0, 110, 20);
        identificationReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idGrp = new ButtonGroup();
        idGrp.add(identificationReqYesButton);
        idGrp.add(identificationReqNoButton);
        keepingValueLabel = new JLabel(rbJLabel.getString("FIR_KeepingOfValuableProperty"));
        propCategoryJPanel.add(keepingValueLabel);
        keepingValueLabel.setBounds(430, 25, 170, 20);
        keepingValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValueLabel.setBackground(Color.WHITE);
        // hide() is the older equivalent of setVisible(false); the keeping-of-valuable caption and
        // value stay out of sight although displaySelectedProperty writes their text.
        keepingValueLabel.hide();
        keepingValuablePropTextField = new JLabel();
        keepingValuablePropTextField.setOpaque(true);
        keepingValuablePropTextField.setBackground(searchFieldColr);
        propCategoryJPanel.add(keepingValuablePropTextField);
        keepingValuablePropTextField.setBounds(620, 25, 170, 20);
        keepingValuablePropTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValuablePropTextField.hide();

        // Action taken value at 200,100; displaySelectedProperty fills it from the DTO's
        // disposal-of-perishable or action-taken text.
        disposalOfPerishableTextField = new JLabel();
        disposalOfPerishableTextField.setOpaque(true);
        disposalOfPerishableTextField.setBackground(searchFieldColr);
        propCategoryJPanel.add(disposalOfPerishableTextField);
        disposalOfPerishableTextField.setBounds(200, 100, 170, 20);
        disposalOfPerishableTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JLabel propRemarks = new JLabel(rbJLabel.getString("Invest_Remarks"));
        propCategoryJPanel.add(propRemarks);
        if (os.indexOf("windows") != -1) {
            propRemarks.setBounds(430, 75, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            propRemarks.setBounds(430, 75, 190, 20);
        }
        propRemarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propRemarks.setBackground(Color.WHITE);
        // The remarks caption, area and scroll pane are all hidden; the area still receives text
        // for every category except cyber crime and wildlife.
        propRemarks.setVisible(false);
        remarksTextAreaProp = new JTextArea();
        remarksTextAreaProp.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarksTextAreaProp.setBackground(Color.white);
        remarksTextAreaProp.setLineWrap(true);
        remarksTextAreaProp.setWrapStyleWord(true);
        remarksTextAreaProp.setEditable(false);
        remarksTextAreaProp.setVisible(false);
        JScrollPane remarksScrollPane = new JScrollPane(remarksTextAreaProp, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        remarksScrollPane.setBounds(620, 75, 170, 30);
        propCategoryJPanel.add(remarksScrollPane);
        remarksScrollPane.setVisible(false);
        // Wrapped in HTML so the long caption breaks inside its 30-pixel-high label.
        sigLabel = new JLabel("<HTML><BODY>" + rbJLabel.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty") + "</BODY></HTML>");
        propCategoryJPanel.add(sigLabel);
        if (os.indexOf("windows") != -1) {
            sigLabel.setBounds(430, 50, 170, 30);
        } else if (os.indexOf("linux") != -1) {
            sigLabel.setBounds(430, 50, 200, 30);
        }
        sigLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sigLabel.setBackground(Color.WHITE);
        signatureObtainedPocketButton = new JRadioButton(rbJLabel.getString("Packet"));
        propCategoryJPanel.add(signatureObtainedPocketButton);
        signatureObtainedPocketButton.setOpaque(true);
        signatureObtainedPocketButton.setBackground(searchFieldColr);
        signatureObtainedPocketButton.setBounds(620, 50, 90, 20);
        signatureObtainedPocketButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        signatureObtainedBodyButton = new JRadioButton(rbJLabel.getString("Body"));
        signatureObtainedBodyButton.setOpaque(true);
        signatureObtainedBodyButton.setBackground(searchFieldColr);
        propCategoryJPanel.add(signatureObtainedBodyButton);
        if (os.indexOf("windows") != -1) {
            signatureObtainedBodyButton.setBounds(715, 50, 50, 20);
        } else if (os.indexOf("linux") != -1) {
            signatureObtainedBodyButton.setBounds(715, 50, 70, 20);
        }
        signatureObtainedBodyButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // keepingGrp groups the packet and body signature buttons.
        keepingGrp = new ButtonGroup();
        keepingGrp.add(signatureObtainedPocketButton);
        keepingGrp.add(signatureObtainedBodyButton);
        // Setting DO_NOTHING_ON_CLOSE inside the handler takes effect for this very event, because
        // JDialog runs its window listeners before acting on the default close operation; the
        // dialog is therefore not hidden by itself, and closing is left to ViewUtils.closePopup.
        propInfoJFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                propInfoJFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
    }

    

    /**
     * Shows the list element for the currently selected table row. A row must be selected: with no
     * selection getSelectedRow gives -1, which is no valid list index. Each DTO type is tested in
     * turn; a matching branch picks its category panel, clears and titles it, builds or delegates
     * the category fields, copies the shared header values and disables the header radio buttons.
     */
    public void displaySelectedProperty() throws SQLException {

        int row = propertyInformationTable.getSelectedRow();
        Object object = commonPropertyList.get(row);
        if (object instanceof POIFireArmsDto) {
            // The local copy shadows the pOIFireArmsDto field, which generalFireArmsSelected sets
            // to null; the click handler further down reads this local.
            POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) object;
            // Shows panel 0 and hides the others before addHeader clears and titles it.
            updateCategoryJPanel(0);
            String category = pOIFireArmsDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[0]);
            try {
                generalFireArmsSelected(selectCategoryJPanel[0], propertySeizureBaseDto);
                // Category text doubles as its tooltip. The belongs-to and nature values below are
                // written only when non-null, so a null leaves the label as it was, which right
                // after construction is empty.
                propInfoYesJCB.setText(pOIFireArmsDto.getPropertyOfCategory());
                propInfoYesJCB.setToolTipText(pOIFireArmsDto.getPropertyOfCategory());
                // belong
                if (pOIFireArmsDto.getPropertyBelongs() != null) {
                    propBelongCombo.setText(pOIFireArmsDto.getPropertyBelongs());
                    propBelongCombo.setToolTipText(pOIFireArmsDto.getPropertyBelongs());
                }
                //POI Nature
                if (pOIFireArmsDto.getNatureOfProperty() != null) {
                    natureOfPropertySeizedCombo.setText(pOIFireArmsDto.getNatureOfProperty());
                    natureOfPropertySeizedCombo.setToolTipText(pOIFireArmsDto.getNatureOfProperty());
                }
                // Y selects perishable and N non-perishable, ignoring case; any other value, null
                // included, selects neither. The identification pair follows the same rule, and
                // all the buttons are disabled whatever the value.
                if ("Y".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                }
                perishableradioButton.setEnabled(false);
                if ("N".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                }
                nonperishableradioButton.setEnabled(false);
                // Set whatever the value; a null text shows an empty label.
                disposalOfPerishableTextField.setText(pOIFireArmsDto.getDisposalOfPerishable());

                // Text of 30 or more characters gets a tooltip split by MultiLineTooltips; a
                // 29-character text is used as its own tooltip unchanged.
                if (pOIFireArmsDto.getDisposalOfPerishable() != null && pOIFireArmsDto.getDisposalOfPerishable().length() >= 30) {
                    disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIFireArmsDto.getDisposalOfPerishable()));
                } else {
                    disposalOfPerishableTextField.setToolTipText(pOIFireArmsDto.getDisposalOfPerishable());
                }
                //Identification Req
                if ("Y".equalsIgnoreCase(pOIFireArmsDto.getIdentificationReq())) {
                    identificationReqYesButton.setSelected(true);
                }
                identificationReqYesButton.setEnabled(false);
                if ("N".equalsIgnoreCase(pOIFireArmsDto.getIdentificationReq())) {
                    identificationReqNoButton.setSelected(true);
                }
                identificationReqNoButton.setEnabled(false);
                //Keping value
                if (pOIFireArmsDto.getKeepingValuable() != null) {
                    keepingValuablePropTextField.setText(pOIFireArmsDto.getKeepingValuable());
                    keepingValuablePropTextField.setToolTipText(pOIFireArmsDto.getKeepingValuable());
                }
                //Remarks
                if (pOIFireArmsDto.getRemarks() != null) {
                    remarksTextAreaProp.setText(pOIFireArmsDto.getRemarks());
                }
                // P selects packet and B body, ignoring case; any other value selects neither
                // button.
                if ("P".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained())) {
                    signatureObtainedPocketButton.setSelected(true);
                }
                signatureObtainedPocketButton.setEnabled(false);
                if ("B".equalsIgnoreCase(pOIFireArmsDto.getSignatureObtained())) {
                    signatureObtainedBodyButton.setSelected(true);
                }
                signatureObtainedBodyButton.setEnabled(false);
                //General Arms
                generalFireJCB[0].setText(pOIFireArmsDto.getFireArmsCategoryType());
                // Slot numbers here follow the creation order in generalFireArmsSelected, which
                // has just rebuilt these arrays: slot 0 category type through slot 6 bore.
                generalFireJCB[1].setText(pOIFireArmsDto.getFireArmsType());
                generalFireJCB[2].setText(pOIFireArmsDto.getFireArmsSubType());
                generalFireJCB[3].setText(pOIFireArmsDto.getFireArmsMadeName());
                generalFireJCB[4].setText(pOIFireArmsDto.getFireArmsCountry());
                generalFireJCB[5].setText(pOIFireArmsDto.getFireArmsManufacturerName());
                generalFireJCB[6].setText(pOIFireArmsDto.getFireArmsboreName());
                armsRemarksTextArea.setText(pOIFireArmsDto.getArmsRemarks());
                generalFireTxtFld[0].setText(pOIFireArmsDto.getFireArmsWeaponNo());
                // Null, empty and "0" leave the field blank; any other text, "0.00" included, is
                // passed through ViewUtils.formatCurrency.
                if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null) {
                    if (!"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
                        generalFireTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue())));
                    }
                }
                generalFireTxtFld[2].setText(pOIFireArmsDto.getFireArmsModel());
                // A quantity of 0 counts as not recorded and leaves the field blank.
                if (pOIFireArmsDto.getFireArmsQuantity() != 0) {
                    generalFireTxtFld[3].setText(String.valueOf(pOIFireArmsDto.getFireArmsQuantity()));
                }
                generalFireTxtFld[4].setText(pOIFireArmsDto.getFireArmsIdentity());
                generalFireTxtFld[4].setToolTipText(pOIFireArmsDto.getFireArmsIdentity());
                generalFireTxtFld[5].setText(pOIFireArmsDto.getFireArmsInsuranceCompany());
                generalFireTxtFld[5].setToolTipText(pOIFireArmsDto.getFireArmsInsuranceCompany());
                generalFireTxtFld[6].setText(pOIFireArmsDto.getFireArmsInsuranceNumber());
                generalFireTxtFld[6].setToolTipText(pOIFireArmsDto.getFireArmsInsuranceNumber());
                if (pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null) {
                    if (!"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())) {
                        estimatedRecoveredTextField.setText(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()));
                    }
                }
                // file upload
                fileTypeTextField.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                // Hand cursor and click handler turn the file type label into a link. The serial
                // number is read from the DTO on each click and kept in armsFileSerialNo; the
                // table and column names come from the bundle, and
                // GenericRegistrationBo.getUploadedFile does the fetch.
                fileTypeTextField.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            SearchPropertyInformationForSeizureForm.this.armsFileSerialNo = pOIFireArmsDto.getFileUploadDto().getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(SearchPropertyInformationForSeizureForm.this.armsFileSerialNo);
                            uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                            uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                            uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                            GenericRegistrationBo gn = new GenericRegistrationBo();
                            gn.getUploadedFile(uploadedFile);

                        } catch (Exception ex) {
                            // Every exception in the click, a DTO without upload data included, is
                            // reported through ShowError instead of reaching the event thread.
                            ShowError.show(CCTNSAPP.getInstance(), ex);

                        }
                    }
                });
            } catch (SQLException ex) {
                // Only an SQLException from the layout is caught; it is logged twice and the rest
                // of the firearms branch is skipped.
                Logger.getLogger(SearchPropertyInformationForSeizureForm.class.getName()).log(Level.SEVERE, null, ex);
                jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
            }
        }
        if (object instanceof AutomobileDto) {
            // Same shape as the firearms branch, but here an SQLException from automobileSelected
            // is not caught and leaves the method.
            AutomobileDto automobileDto = (AutomobileDto) object;
            updateCategoryJPanel(1);
            String category = automobileDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[1]);
            automobileSelected(selectCategoryJPanel[1]);
            propInfoYesJCB.setText(automobileDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(automobileDto.getPropertyOfCategory());
            //belong
            if (automobileDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(automobileDto.getPropertyBelongs());
            }
            //POI nature
            if (automobileDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(automobileDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(automobileDto.getNatureOfProperty());
            }
            // Same Y/N and P/B rules as the firearms header.
            if ("Y".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
                perishableradioButton.setSelected(true);
            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
                nonperishableradioButton.setSelected(true);

            }
            nonperishableradioButton.setEnabled(false);
            disposalOfPerishableTextField.setText(automobileDto.getDisposalOfPerishable());
            // Same 30-character tooltip threshold as for firearms.
            if (automobileDto.getDisposalOfPerishable() != null && automobileDto.getDisposalOfPerishable().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(automobileDto.getDisposalOfPerishable()));
            } else {
                disposalOfPerishableTextField.setToolTipText(automobileDto.getDisposalOfPerishable());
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
                keepingValuablePropTextField.setToolTipText(automobileDto.getKeepingValuable());
            }
            if (automobileDto.getRemarks() != null) {
                remarksTextAreaProp.setText(automobileDto.getRemarks());
            }
            if ("P".equalsIgnoreCase(automobileDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(automobileDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // Slots follow the creation order in automobileSelected: slot 0 type through slot 11
            // driver's side, with the colour type in its own label.
            automobileJCB[0].setText(automobileDto.getTypeOfAutomobile());
            automobileJCB[1].setText(automobileDto.getAutomobileManufacturer());
            automobileJCB[2].setText(automobileDto.getAutomobileModel());
            automobileJCB[2].setToolTipText(automobileDto.getAutomobileModel());
            automobileJCB[3].setText(automobileDto.getAutomobileFuel());
            automobileJCB[4].setText(automobileDto.getAutomobileMVUtility());
            automobileJCB[4].setToolTipText(automobileDto.getAutomobileMVUtility());

            automobileJCB[5].setText(automobileDto.getAutomobileColor());
            colorTypeCombo.setText(automobileDto.getAutomobileColorType());
            colorTypeCombo.setToolTipText(automobileDto.getAutomobileColorType());
            automobileJCB[6].setText(automobileDto.getAutomobileClassification());
            automobileJCB[7].setText(automobileDto.getAutomobileRegistrationState());
            automobileJCB[8].setText(automobileDto.getAutomobileReigistrationDistric());
            automobileJCB[9].setText(automobileDto.getAutomobileLicense());
            automobileJCB[9].setToolTipText(automobileDto.getAutomobileLicense());
            automobileJCB[10].setText(automobileDto.getAutomobileMade());

            automobileJCB[11].setText(automobileDto.getAutomobileDriverSideValue());
            // The three text areas become read-only here, since automobileSelected leaves them
            // editable.
            automobileJTextArea[0].setText(automobileDto.getAutomobileSlogan());
            automobileJTextArea[0].setEditable(false);
            automobileJTextArea[1].setText(automobileDto.getAutomobileSpecialIdentification());
            automobileJTextArea[1].setEditable(false);
            automobileJTextArea[2].setText(automobileDto.getAutomobileRemarks());
            automobileJTextArea[2].setEditable(false);

            // Lost and recovered estimates both use the null, empty and "0" rule before currency
            // formatting.
            if (automobileDto.getAutomobileEstimatedRuppes() != null) {
                if (!"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {
                    automobileTxtFld[0].setText(new ViewUtils().formatCurrency(String.valueOf(automobileDto.getAutomobileEstimatedRuppes())));
                }
            }
            if (automobileDto.getAutomobileEstimatedRecoveredValue() != null) {
                if (!"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())) {
                    automobileRecEstimatedTextField.setText(new ViewUtils().formatCurrency(String.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue())));
                }
            }
            // The variant text shows only when its id is nonzero.
            if (automobileDto.getAutomobileVariantId() != 0) {
                automobileTxtFld[1].setText(String.valueOf(automobileDto.getAutomobileVariant()));
            }
            // Month and year ids are joined with a slash, and the field is blank only when both
            // are 0: ids 3 and 12 give 3/12, while 0 and 12 still show 0/12.
            if (!"0/0".equalsIgnoreCase(String.valueOf(automobileDto.getAutomobileManufacturerMonthId()) + "/" + String.valueOf(automobileDto.getAutomobileManufacturerYearId()))) {
                automobileTxtFld[2].setText(String.valueOf(automobileDto.getAutomobileManufacturerMonthId()) + "/" + String.valueOf(automobileDto.getAutomobileManufacturerYearId()));
            } else {
                automobileTxtFld[2].setText("");
            }

            automobileTxtFld[3].setText(automobileDto.getAutomobileRegistrationNo());
            // A non-empty registration date is reformatted by JalvoviaFormatUtils for display;
            // null or empty clears the field.
            if (automobileDto.getAutoRegDate() != null && !"".equalsIgnoreCase(automobileDto.getAutoRegDate())) {
                automobileTxtFld[4].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(automobileDto.getAutoRegDate()));
            } else {
                automobileTxtFld[4].setText("");
            }
            automobileTxtFld[5].setToolTipText(automobileDto.getRegistrationPlace());
            automobileTxtFld[5].setText(automobileDto.getRegistrationPlace());
            automobileTxtFld[6].setText(automobileDto.getAutomobileChasisNo());
            automobileTxtFld[7].setToolTipText(automobileDto.getAutomobileEngineNo());
            automobileTxtFld[7].setText(automobileDto.getAutomobileEngineNo());
            // Each numeric measure appears only when nonzero, so 0 reads as not recorded.
            if (automobileDto.getAutomobileEngineCapacityCC() != 0) {
                automobileTxtFld[8].setText(String.valueOf(automobileDto.getAutomobileEngineCapacityCC()));
            }
            if (automobileDto.getAutomobileSeatCapacity() != 0) {
                automobileTxtFld[9].setText(String.valueOf(automobileDto.getAutomobileSeatCapacity()));
            }
            if (automobileDto.getAutomobileOverallLengthCM() != 0) {
                automobileTxtFld[10].setText(String.valueOf(automobileDto.getAutomobileOverallLengthCM()));
            }
            if (automobileDto.getAutomobileWheelbase() != 0) {

                automobileTxtFld[11].setText(String.valueOf(automobileDto.getAutomobileWheelbase()));
            }
            if (automobileDto.getAutomobileULWWeight() != 0) {
                automobileTxtFld[12].setText(String.valueOf(automobileDto.getAutomobileULWWeight()));
            }
            if (automobileDto.getAutomobileMaxCarryingCapacity() != 0) {
                automobileTxtFld[13].setText(String.valueOf(automobileDto.getAutomobileMaxCarryingCapacity()));
            }
            automobileTxtFld[14].setText(automobileDto.getAutomobileRegisOwner());
            automobileTxtFld[14].setToolTipText(automobileDto.getAutomobileRegisOwner());
            automobileTxtFld[15].setText(automobileDto.getAutomobileInsuranceCompanyName());
            automobileTxtFld[15].setToolTipText(automobileDto.getAutomobileInsuranceCompanyName());
            automobileTxtFld[16].setText(automobileDto.getAutomobileInsuredCertificateNo());
            automobileTxtFld[16].setToolTipText(automobileDto.getAutomobileInsuredCertificateNo());
            //Radio Button
            if ("Y".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())) {
                // The three pairs take Y or N flags for registration number, full chassis number
                // and full engine number; any other value leaves both buttons of a pair clear.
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
            autoFileTypeTextField.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
        if (object instanceof POICurrencyDto) {
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;
            updateCategoryJPanel(2);
            String category = pOICurrencyDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[2]);
            // The currency fields come whole from ViewCoinCurrencyPanel, which returns a panel
            // already filled from the DTO; this branch only sizes and adds that panel, then fills
            // the shared header.
            ViewCoinCurrencyPanel coinCurrencyPanel = new ViewCoinCurrencyPanel(propInfoJFrame, false);     //This is from common package
            JPanel panel = coinCurrencyPanel.getCurrencyPanel(pOICurrencyDto);
            panel.setBounds(0, 0, 1050, 500);
            panel.setBackground(Color.WHITE);
            selectCategoryJPanel[2].add(panel);
            // common upper part
            propInfoYesJCB.setText(pOICurrencyDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOICurrencyDto.getPropertyOfCategory());
            // belong
            if (pOICurrencyDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOICurrencyDto.getPropertyBelongs());
            }
            if (pOICurrencyDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOICurrencyDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(pOICurrencyDto.getNatureOfProperty());
            }
            if ("Y".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
                perishableradioButton.setSelected(true);
            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOICurrencyDto.getPerishableRadioButton())) {
                nonperishableradioButton.setSelected(true);
            }
            nonperishableradioButton.setEnabled(false);
            disposalOfPerishableTextField.setText(pOICurrencyDto.getDisposalOfPerishable());
            if (pOICurrencyDto.getDisposalOfPerishable() != null && pOICurrencyDto.getDisposalOfPerishable().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOICurrencyDto.getDisposalOfPerishable()));
            } else {
                disposalOfPerishableTextField.setToolTipText(pOICurrencyDto.getDisposalOfPerishable());
            }
            //Identification Req
            if ("Y".equalsIgnoreCase(pOICurrencyDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOICurrencyDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            //Keping value
            if (pOICurrencyDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOICurrencyDto.getKeepingValuable());
                keepingValuablePropTextField.setToolTipText(pOICurrencyDto.getKeepingValuable());
            }
            //Remarks
            if (pOICurrencyDto.getRemarks() != null) {
                remarksTextAreaProp.setText(pOICurrencyDto.getRemarks());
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
        if (object instanceof CulturalPropertyDto) {
            CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
            updateCategoryJPanel(3);
            String category = culturalPropertyDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[3]);

            // The cultural panel receives the dialog and the selected row, and
            // setCulturalDetailsInTable fills it at the end of the branch.
            culturalCommonSearchPanel = new CulturalCommonSearchPanel(propInfoJFrame, propertyInformationTable.getSelectedRow());
            JPanel panel = culturalCommonSearchPanel.culturalCommonSearchPanelforPOI();
            // A 3700 by 650 preferred size inside a 1000 by 300 scroll pane brings up both scroll
            // bars.
            panel.setPreferredSize(new Dimension(3700, 650));
            panel.setBackground(Color.WHITE);
            selectCategoryJPanel[3].add(panel);
            // Wrapping the panel moves it out of selectCategoryJPanel[3], where it was just added,
            // into the scroll pane's viewport, since a component has one parent; the scroll pane
            // sits at y 50, below the header.
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
            selectCategoryJPanel[3].add(otherDetailsUploadTableScrollPane);

            // common upper part
            propInfoYesJCB.setText(culturalPropertyDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(culturalPropertyDto.getPropertyOfCategory());
            // belong
            if (culturalPropertyDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(culturalPropertyDto.getPropertyBelongs());
            }
            if (culturalPropertyDto.getNatureOfProperty() != null) {
                //POI nature
                natureOfPropertySeizedCombo.setText(culturalPropertyDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(culturalPropertyDto.getNatureOfProperty());
            }
            if ("Y".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {

                perishableradioButton.setSelected(true);

            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(culturalPropertyDto.getPerishableRadioButton())) {
                nonperishableradioButton.setSelected(true);
            }
            nonperishableradioButton.setEnabled(false);
            disposalOfPerishableTextField.setText(culturalPropertyDto.getDisposalOfPerishable());
            if (culturalPropertyDto.getDisposalOfPerishable() != null && culturalPropertyDto.getDisposalOfPerishable().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(culturalPropertyDto.getDisposalOfPerishable()));
            } else {
                disposalOfPerishableTextField.setToolTipText(culturalPropertyDto.getDisposalOfPerishable());
            }
            //Identification Req
            if ("Y".equalsIgnoreCase(culturalPropertyDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(culturalPropertyDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            //Keping value
            if (culturalPropertyDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(culturalPropertyDto.getKeepingValuable());
                keepingValuablePropTextField.setToolTipText(culturalPropertyDto.getKeepingValuable());
            }
            //Remarks
            if (culturalPropertyDto.getRemarks() != null) {
                remarksTextAreaProp.setText(culturalPropertyDto.getRemarks());
            }
            if ("P".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(culturalPropertyDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // Called last, after the header values, to fill the cultural table from the DTO.
            culturalCommonSearchPanel.setCulturalDetailsInTable(culturalPropertyDto);

        }
        if (object instanceof POIDocumentDto) {
            POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;
            updateCategoryJPanel(4);
            String category = pOIDocumentDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[4]);
            // The helper builds the document fields on panel 4 and passes back nothing; its public
            // fields are then filled directly below, so this call must come first.
            searchPropertyInformationTwo.documentSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[4], propertySeizureBaseDto, null, null, null, disposalOfPerishableTextField, identificationReqNoButton, identificationReqYesButton, fileTypeTextField, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap);
            // common upper part
            propInfoYesJCB.setText(pOIDocumentDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIDocumentDto.getPropertyOfCategory());
            // belong
            if (pOIDocumentDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIDocumentDto.getPropertyBelongs());
            }
            if (pOIDocumentDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIDocumentDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(pOIDocumentDto.getNatureOfProperty());
            }
            // perishable
            if ("Y".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
                perishableradioButton.setSelected(true);
            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())) {
                nonperishableradioButton.setSelected(true);
            }
            nonperishableradioButton.setEnabled(false);
            disposalOfPerishableTextField.setText(pOIDocumentDto.getDisposalOfPerishable());
            if (pOIDocumentDto.getDisposalOfPerishable() != null && pOIDocumentDto.getDisposalOfPerishable().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIDocumentDto.getDisposalOfPerishable()));
            } else {
                disposalOfPerishableTextField.setToolTipText(pOIDocumentDto.getDisposalOfPerishable());
            }
            //Identification Req
            if ("Y".equalsIgnoreCase(pOIDocumentDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIDocumentDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            //Keping value
            if (pOIDocumentDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIDocumentDto.getKeepingValuable());
                keepingValuablePropTextField.setToolTipText(pOIDocumentDto.getKeepingValuable());
            }
            if (pOIDocumentDto.getRemarks() != null) {
                remarksTextAreaProp.setText(pOIDocumentDto.getRemarks());
            }
            if ("P".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIDocumentDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // Slot 0 of the helper's document fields shows the document type, with the same text
            // as tooltip.
            searchPropertyInformationTwo.documentTxtFld[0].setText(pOIDocumentDto.getdocumentType());
            searchPropertyInformationTwo.documentTxtFld[0].setToolTipText(pOIDocumentDto.getdocumentType());
            searchPropertyInformationTwo.documentTextFieldNo.setText(pOIDocumentDto.getDocumentNo());
            searchPropertyInformationTwo.documentTextFieldNo.setToolTipText(pOIDocumentDto.getDocumentNo());

            // Caret back to 0 so a long document number shows from its start.
            searchPropertyInformationTwo.documentTextFieldNo.setCaretPosition(0);
            // Estimated and recovered values use the null, empty and "0" rule before currency
            // formatting.
            if (pOIDocumentDto.getDocumentEstimatedValue() != null) {
                if (!"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                    searchPropertyInformationTwo.documentTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIDocumentDto.getDocumentEstimatedValue())));
                }
            }
            if (pOIDocumentDto.getRecoveredValue() != null) {
                if (!"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
                    searchPropertyInformationTwo.recoveredValueTextFieldDocument.setText(new ViewUtils().formatCurrency(String.valueOf(pOIDocumentDto.getRecoveredValue())));
                }
            }
            searchPropertyInformationTwo.documentTxtFld[2].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // Slot 2 of the helper's document fields acts as the link to the uploaded file, with
            // the same fetch and error path as the firearms link.
            searchPropertyInformationTwo.documentTxtFld[2].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIDocumentDto.getFileUploadDto().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        GenericRegistrationBo gn = new GenericRegistrationBo();
                        gn.getUploadedFile(uploadedFile);

                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        if (object instanceof POIDrugsDto) {
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;
            updateCategoryJPanel(5);
            String category = pOIDrugsDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[5]);
            // Builds the drugs fields on panel 5 inside the helper before any of its public fields
            // are written below.
            searchPropertyInformationTwo.drugsSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[5], propertySeizureBaseDto, null, null, null, disposalOfPerishableTextField, identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap);
            // Unit lookup loaded for the logged-in user; its keys are unit ids in string form.
            Map quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
            // common upper part
            propInfoYesJCB.setText(pOIDrugsDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIDrugsDto.getPropertyOfCategory());
            // belong
            if (pOIDrugsDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIDrugsDto.getPropertyBelongs());
            }
            if (pOIDrugsDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIDrugsDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(pOIDrugsDto.getNatureOfProperty());
            }
            // perishable
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
                perishableradioButton.setSelected(true);
            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
                nonperishableradioButton.setSelected(true);
            }
            nonperishableradioButton.setEnabled(false);
            disposalOfPerishableTextField.setText(pOIDrugsDto.getDisposalOfPerishable());
            if (pOIDrugsDto.getDisposalOfPerishable() != null && pOIDrugsDto.getDisposalOfPerishable().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIDrugsDto.getDisposalOfPerishable()));
            } else {
                disposalOfPerishableTextField.setToolTipText(pOIDrugsDto.getDisposalOfPerishable());
            }
            //Identification Req
            if ("Y".equalsIgnoreCase(pOIDrugsDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIDrugsDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            //Keping value
            if (pOIDrugsDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIDrugsDto.getKeepingValuable());
                keepingValuablePropTextField.setToolTipText(pOIDrugsDto.getKeepingValuable());
            }
            //Remarks
            if (pOIDrugsDto.getRemarks() != null) {
                remarksTextAreaProp.setText(pOIDrugsDto.getRemarks());
            }
            if ("P".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIDrugsDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // Drug type and concealment method go straight into the helper's labels.
            searchPropertyInformationTwo.drugsJCB.setText(pOIDrugsDto.getDrugsType());
            searchPropertyInformationTwo.methodOfConcealmentCombo.setText(pOIDrugsDto.getDrugsConcealmentMethodName());
            if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null) {
                if (!"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())) {
                    searchPropertyInformationTwo.estimatedRecoveredValueTextField.setText(new ViewUtils().formatCurrency(pOIDrugsDto.getDrugsEstimatedRecoveredValue()));
                }
            }
            if (pOIDrugsDto.getGazOfficerName() != null) {
                searchPropertyInformationTwo.drugsTxtFld[4].setText(pOIDrugsDto.getGazOfficerName());
            }
            // A packet count of 0 leaves the field blank.
            if (pOIDrugsDto.getDrugsNoOfPacket() != 0) {
                searchPropertyInformationTwo.drugsTxtFld[0].setText(String.valueOf(pOIDrugsDto.getDrugsNoOfPacket()));
            }
            String weightUnit = "";
            // The weight unit id becomes a string key, so id 4 looks up "4"; with no entry the
            // unit stays empty and only the number shows.
            if (quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId()).toString()) != null) {
                weightUnit = quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId()).toString()).toString();
            }
            // Number and unit are joined with three spaces, so weight 2.5 with unit text U reads
            // "2.5   U"; an empty or null weight leaves the field blank.
            if (pOIDrugsDto.getWeightInDecimal() != null && !pOIDrugsDto.getWeightInDecimal().isEmpty()) {
                searchPropertyInformationTwo.drugsTxtFld[1].setText(String.valueOf(pOIDrugsDto.getWeightInDecimal()) + "   " + weightUnit);
                searchPropertyInformationTwo.drugsTxtFld[1].setToolTipText(String.valueOf(pOIDrugsDto.getWeightInDecimal()) + "   " + weightUnit);
            }
            if (pOIDrugsDto.getdrugsEstimatedVlaue() != null) {
                if (!"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                    searchPropertyInformationTwo.drugsTxtFld[3].setText(new ViewUtils().formatCurrency(String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue())));
                }
            }
            searchPropertyInformationTwo.drugsJTextArea.setText(pOIDrugsDto.getDrugsDescription());
            // These flags are booleans, so one button of each pair is always selected; the else-if
            // test is simply the negation.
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
            if ((pOIDrugsDto.getPlaceOrigin() != null) && !"".equals(pOIDrugsDto.getPlaceOrigin())) {
                searchPropertyInformationTwo.placeOriginTextField.setText(pOIDrugsDto.getPlaceOrigin());
            }
            if ((pOIDrugsDto.getIntendedDestination() != null) && !"".equals(pOIDrugsDto.getIntendedDestination())) {
                searchPropertyInformationTwo.intendedDestinationTextField.setText(pOIDrugsDto.getIntendedDestination());
            }
            // Y reveals the sealed details, sample list and provide-details parts and pushes the
            // lower panels down to 390 through 440; any other value hides them and pulls those
            // panels up to 180 and 230.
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
            if (pOIDrugsDto.getSampleCodes() != null && !pOIDrugsDto.getSampleCodes().isEmpty()) {
                // Sample codes are stored joined by #$#; that separator becomes a hyphen before
                // the split, so "A1#$#A2" gives rows 1 A1 and 2 A2, each numbered as the table's
                // row count plus one.
                String[] value = pOIDrugsDto.getSampleCodes().replace("#$#", "-").split("-");
                for (int i = 0; i < value.length; i++) {
                    searchPropertyInformationTwo.drugsTableModel.addRow(new Object[]{searchPropertyInformationTwo.drugsTable.getRowCount() + 1, value[i]});
                }
            }
            // Bulk sealed Y shows the extra sealed rows and selects yes; anything else hides them
            // and selects no.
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
            if (pOIDrugsDto.getSealedYesValue() != null && !pOIDrugsDto.getSealedYesValue().isEmpty()) {
                searchPropertyInformationTwo.sealedTextFieldIfYes.setText(pOIDrugsDto.getSealedYesValue());
            }
        }

        if (object instanceof POIElectrical) {
            POIElectrical pOIElectrical = (POIElectrical) object;
            updateCategoryJPanel(6);
            String category = pOIElectrical.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[6]);
            // Builds the electrical fields on panel 6 inside searchPropertyInformationThree before
            // its public fields are filled.
            searchPropertyInformationThree.electricalElectronicalSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[6], propertySeizureBaseDto, null, null, null, disposalOfPerishableTextField, identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap);
            // common upper part
            propInfoYesJCB.setText(pOIElectrical.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIElectrical.getPropertyOfCategory());
            // belong
            if (pOIElectrical.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIElectrical.getPropertyBelongs());
            }
            //Nature of Property
            if (pOIElectrical.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIElectrical.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(pOIElectrical.getNatureOfProperty());
            }
            //perishable
            if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
                perishableradioButton.setSelected(true);
            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
                nonperishableradioButton.setSelected(true);
            }
            nonperishableradioButton.setEnabled(false);
            disposalOfPerishableTextField.setText(pOIElectrical.getDisposalOfPerishable());
            if (pOIElectrical.getDisposalOfPerishable() != null && pOIElectrical.getDisposalOfPerishable().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIElectrical.getDisposalOfPerishable()));
            } else {
                disposalOfPerishableTextField.setToolTipText(pOIElectrical.getDisposalOfPerishable());
            }
            //Identification Req
            if ("Y".equalsIgnoreCase(pOIElectrical.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIElectrical.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            //Keping value
            keepingValuablePropTextField.setText(pOIElectrical.getKeepingValuable());
            keepingValuablePropTextField.setToolTipText(pOIElectrical.getKeepingValuable());
            //Remarks
            if (pOIElectrical.getRemarks() != null) {
                remarksTextAreaProp.setText(pOIElectrical.getRemarks());
            }
            if ("P".equalsIgnoreCase(pOIElectrical.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIElectrical.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // Item name and property id go to slots 0 and 1 of the helper's electrical fields.
            searchPropertyInformationThree.electricalTxtFld[0].setText(pOIElectrical.getElectricalItemName());
            searchPropertyInformationThree.electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());
            if (pOIElectrical.getEelectricalQuantity() != null && !pOIElectrical.getEelectricalQuantity().isEmpty()) {
                // Quantity is stored as number and unit separated by a space: "5 Nos" shows 5 and
                // Nos, "5" shows 5 with an empty unit, and any third part is dropped.
                String[] quantityParts = pOIElectrical.getEelectricalQuantity().split(" ");
                String quantityNumber = "", quantityUnit = "";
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
            searchPropertyInformationThree.itemNoTextField.setText(pOIElectrical.getItemNumber());
            searchPropertyInformationThree.electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());
            if (pOIElectrical.getElectricalEstimatedValues() != null) {
                if (!"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues()) && !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
                    searchPropertyInformationThree.electricalTxtFld[4].setText(new ViewUtils().formatCurrency(String.valueOf(pOIElectrical.getElectricalEstimatedValues())));
                }
            }
            // The recovered value uses the null, empty and "0" rule, and blanks the field
            // explicitly when it does not apply.
            if (pOIElectrical.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())) {
                searchPropertyInformationThree.recoveredValueTextFieldElect.setText(new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue()));
            } else {
                searchPropertyInformationThree.recoveredValueTextFieldElect.setText("");
            }
            searchPropertyInformationThree.electricalTxtFld[5].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

            // A null ID-type list adds no rows; otherwise each entry becomes a numbered row, the
            // first getting 1 because the number is the table's row count plus one.
            List<TableModelDto> elctricalIdTypeList = pOIElectrical.getIdTypeList();
            if (elctricalIdTypeList != null) {
                for (TableModelDto tableModelDto : elctricalIdTypeList) {
                    searchPropertyInformationThree.electricalIdTypeTableModel.addRow(new Object[]{searchPropertyInformationThree.electricalIdTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                }
            }
            // Slot 5 of the helper's electrical fields is the link to the uploaded file, fetched
            // and reported as in the other branches.
            searchPropertyInformationThree.electricalTxtFld[5].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIElectrical.getPoiElectricalFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        GenericRegistrationBo gn = new GenericRegistrationBo();
                        gn.getUploadedFile(uploadedFile);

                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        if (object instanceof POIExplosivesDto) {
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;
            updateCategoryJPanel(7);
            String category = pOIExplosivesDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[7]);
            // Builds the explosives fields on panel 7 inside searchPropertyInformationThree before
            // they are filled.
            searchPropertyInformationThree.explosivesSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[7], propertySeizureBaseDto, null, null, null, disposalOfPerishableTextField, identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap);
            // common upper part
            propInfoYesJCB.setText(pOIExplosivesDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIExplosivesDto.getPropertyOfCategory());
            // belong
            if (pOIExplosivesDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIExplosivesDto.getPropertyBelongs());
            }
            if (pOIExplosivesDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIExplosivesDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(pOIExplosivesDto.getNatureOfProperty());
            }
            //Perishable
            if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {

                perishableradioButton.setSelected(true);

            }

            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {

                nonperishableradioButton.setSelected(true);
            }

            nonperishableradioButton.setEnabled(false);
            disposalOfPerishableTextField.setText(pOIExplosivesDto.getDisposalOfPerishable());
            if (pOIExplosivesDto.getDisposalOfPerishable() != null && pOIExplosivesDto.getDisposalOfPerishable().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIExplosivesDto.getDisposalOfPerishable()));
            } else {
                disposalOfPerishableTextField.setToolTipText(pOIExplosivesDto.getDisposalOfPerishable());
            }
            //Identification Req
            if ("Y".equalsIgnoreCase(pOIExplosivesDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIExplosivesDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            //Keping value
            if (pOIExplosivesDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIExplosivesDto.getKeepingValuable());
                keepingValuablePropTextField.setToolTipText(pOIExplosivesDto.getKeepingValuable());
            }
            //Remarks
            if (pOIExplosivesDto.getRemarks() != null) {
                remarksTextAreaProp.setText(pOIExplosivesDto.getRemarks());
            }
            if ("P".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIExplosivesDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // Explosive type, chemical and attack type go to drop-down slots 0 to 2.
            searchPropertyInformationThree.explosiveJCB[0].setText(pOIExplosivesDto.getExplosiveType());
            searchPropertyInformationThree.explosiveJCB[1].setText(pOIExplosivesDto.getExplosivesChemical());
            searchPropertyInformationThree.explosiveJCB[2].setText(pOIExplosivesDto.getExplosivesAttackType());
            // Same space split as the electrical quantity, written into the same shared unit label
            // qntyMeasurementLbl.
            if (pOIExplosivesDto.getExplosivesQuantity() != null && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
                String[] quantityParts = pOIExplosivesDto.getExplosivesQuantity().split(" ");
                String quantityNumber = "", quantityUnit = "";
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
            // Only null and empty are skipped here, so "0" is formatted and shown.
            if (pOIExplosivesDto.getExplosivesEstimatedValues() != null) {
                if (!"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                    searchPropertyInformationThree.explosiveTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues())));
                }
            }
            // The send-to-FSL, destroyed and blasted flags are compared as text with Y and N to
            // pick the button of pairs 0, 1 and 2; other values leave a pair clear.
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
            searchPropertyInformationThree.explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
            // The recovered value follows the null, empty and "0" rule.
            if (pOIExplosivesDto.getEstimatedValueRecovered() != null) {
                if (!"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())) {
                    searchPropertyInformationThree.explosiveEstimatedRecoveredTextField.setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered()));
                }
            }
            // File name and description are read straight from the DTO's upload data, which must
            // be present for this branch to finish.
            searchPropertyInformationThree.explosiveTxtFld[2].setText(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileName());
            searchPropertyInformationThree.explosiveFileDescriptionJTextArea.setText(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileUploadedDescription());
            searchPropertyInformationThree.explosiveTxtFld[2].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // Slot 2 of the explosive fields links to the uploaded file through the same fetch and
            // ShowError path.
            searchPropertyInformationThree.explosiveTxtFld[2].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        GenericRegistrationBo gn = new GenericRegistrationBo();
                        gn.getUploadedFile(uploadedFile);

                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        if (object instanceof POIJewelryDto) {
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
            updateCategoryJPanel(8);
            String category = pOIJewelryDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[8]);
            // The jewellery panel receives this form, the dialog, commonList and the selected row,
            // and setJewelryDetailsInTable fills it at the end of the branch.
            jewelleryCommonSearchPanel = new JewelleryCommonSearchPanel(this, propInfoJFrame, commonList, propertyInformationTable.getSelectedRow());
            JPanel panel = jewelleryCommonSearchPanel.JewelleryCommonSearchPanelforPOI();
            // A 1550 by 300 panel inside a 1000 by 300 viewport scrolls sideways.
            panel.setPreferredSize(new Dimension(1550, 300));
            panel.setBackground(Color.WHITE);
            selectCategoryJPanel[8].add(panel);
            // As in the cultural branch, wrapping moves the panel from the category panel into the
            // scroll pane, which sits below the header at y 50.
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
            selectCategoryJPanel[8].add(otherDetailsUploadTableScrollPane);

            // common upper part
            propInfoYesJCB.setText(pOIJewelryDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIJewelryDto.getPropertyOfCategory());
            // belong
            if (pOIJewelryDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIJewelryDto.getPropertyBelongs());
            }
            if (pOIJewelryDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIJewelryDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(pOIJewelryDto.getNatureOfProperty());
            }
            //perishable
            if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
                perishableradioButton.setSelected(true);
            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
                nonperishableradioButton.setSelected(true);
            }
            nonperishableradioButton.setEnabled(false);
            disposalOfPerishableTextField.setText(pOIJewelryDto.getDisposalOfPerishable());
            if (pOIJewelryDto.getDisposalOfPerishable() != null && pOIJewelryDto.getDisposalOfPerishable().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIJewelryDto.getDisposalOfPerishable()));
            } else {
                disposalOfPerishableTextField.setToolTipText(pOIJewelryDto.getDisposalOfPerishable());
            }
            //Identification Req
            if ("Y".equalsIgnoreCase(pOIJewelryDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIJewelryDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            //Keping value
            if (pOIJewelryDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIJewelryDto.getKeepingValuable());
                keepingValuablePropTextField.setToolTipText(pOIJewelryDto.getKeepingValuable());
            }
            //Remarks
            if (pOIJewelryDto.getRemarks() != null) {
                remarksTextAreaProp.setText(pOIJewelryDto.getRemarks());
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
        if (object instanceof POIOtherPropertyDto) {

            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;
            updateCategoryJPanel(9);
            String category = pOIOtherPropertyDto.getPropertyOfCategory();
            addHeader(category, selectCategoryJPanel[9]);
            // Builds the other-property fields on panel 9 inside searchPropertyInformationThree
            // before they are filled.
            searchPropertyInformationThree.otherPropertySelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[9], propertySeizureBaseDto, null, null, null, disposalOfPerishableTextField, identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton, signatureObtainedBodyButton, natureMap, belongsMap);

            // common upper part
            propInfoYesJCB.setText(pOIOtherPropertyDto.getPropertyOfCategory());
            propInfoYesJCB.setToolTipText(pOIOtherPropertyDto.getPropertyOfCategory());
            // belong
            if (pOIOtherPropertyDto.getPropertyBelongs() != null) {
                propBelongCombo.setText(pOIOtherPropertyDto.getPropertyBelongs());
            }
            if (pOIOtherPropertyDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(pOIOtherPropertyDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(pOIOtherPropertyDto.getNatureOfProperty());
            }
            // perishable
            if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
                perishableradioButton.setSelected(true);
            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
                nonperishableradioButton.setSelected(true);
            }
            nonperishableradioButton.setEnabled(false);
            disposalOfPerishableTextField.setText(pOIOtherPropertyDto.getDisposalOfPerishable());
            if (pOIOtherPropertyDto.getDisposalOfPerishable() != null && pOIOtherPropertyDto.getDisposalOfPerishable().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(pOIOtherPropertyDto.getDisposalOfPerishable()));
            } else {
                disposalOfPerishableTextField.setToolTipText(pOIOtherPropertyDto.getDisposalOfPerishable());
            }
            //Identification Req
            if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getIdentificationReq())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getIdentificationReq())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            //Keping value
            if (pOIOtherPropertyDto.getKeepingValuable() != null) {
                keepingValuablePropTextField.setText(pOIOtherPropertyDto.getKeepingValuable());
                keepingValuablePropTextField.setToolTipText(pOIOtherPropertyDto.getKeepingValuable());
            }
            //Remarks
            if (pOIOtherPropertyDto.getRemarks() != null) {
                remarksTextAreaProp.setText(pOIOtherPropertyDto.getRemarks());
            }
            if ("P".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained())) {
                signatureObtainedPocketButton.setSelected(true);
            }
            signatureObtainedPocketButton.setEnabled(false);
            if ("B".equalsIgnoreCase(pOIOtherPropertyDto.getSignatureObtained())) {
                signatureObtainedBodyButton.setSelected(true);
            }
            signatureObtainedBodyButton.setEnabled(false);
            // Other type and minor category go straight into the helper's labels.
            searchPropertyInformationThree.othertypecombo.setText(pOIOtherPropertyDto.getOtherTypeProperty());
            searchPropertyInformationThree.minorCategoryCombo.setText(pOIOtherPropertyDto.getOtherMinorCategory());
            // Only null and empty are skipped, so "0" is formatted; the recovered value below is
            // shown as stored, with no currency formatting.
            if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null) {
                if (!"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
                    searchPropertyInformationThree.otherPropertyJTxtFld[0].setText(new ViewUtils().formatCurrency(String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())));
                }
            }
            if (pOIOtherPropertyDto.getOtherPropertyRecovered() != null) {
                if (!"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())) {
                    searchPropertyInformationThree.otherPropertyJTxtFld[1].setText(String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered()));
                }
            }
            searchPropertyInformationThree.otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
            searchPropertyInformationThree.otherPropertyJTextArea.setToolTipText(pOIOtherPropertyDto.getOtherPropertyDescription());
            // File name and description come from the DTO's upload data, which must be present.
            searchPropertyInformationThree.otherPropertyJTxtFld[2].setText(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName());
            searchPropertyInformationThree.otherJTextArea.setText(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription());
            searchPropertyInformationThree.otherJTextArea.setToolTipText(pOIOtherPropertyDto.getOtherPropertyDescription());
            searchPropertyInformationThree.otherPropertyJTxtFld[2].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // Slot 2 of the other-property fields links to the uploaded file through the same
            // fetch and ShowError path.
            searchPropertyInformationThree.otherPropertyJTxtFld[2].addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString("FILE_SRNO"));
                        uploadedFile.setTableName(rbJLabel.getString("UPLOADED_FILE_TABLE"));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString("FILE_COLUMN"));
                        GenericRegistrationBo gn = new GenericRegistrationBo();
                        gn.getUploadedFile(uploadedFile);

                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });
        }
        if (object instanceof CyberCrimeDto) {

            CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) object;
            updateCategoryJPanel(10);
            // This DTO type uses its own getters for category, belongs-to, perishability, action
            // taken and identification, but feeds the same header widgets.
            String category = cyberCrimeDto.getPropertyCategory();
            addHeader(category, selectCategoryJPanel[10]);
            // CyberCrimePropertySearchPanel is given panel 10 itself and lays out its own fields
            // there; setCyberCrimeData at the end fills them.
            cyberCrimePropertySearchPanel = new CyberCrimePropertySearchPanel(selectCategoryJPanel[10], propInfoJFrame);
            // common upper part
            propInfoYesJCB.setText(cyberCrimeDto.getPropertyCategory());
            propInfoYesJCB.setToolTipText(cyberCrimeDto.getPropertyCategory());
            // belong
            if (cyberCrimeDto.getPropertyBelongsTo() != null) {
                propBelongCombo.setText(cyberCrimeDto.getPropertyBelongsTo());
            }
            if (cyberCrimeDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(cyberCrimeDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(cyberCrimeDto.getNatureOfProperty());
            }
            //Perishable
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                perishableradioButton.setSelected(true);
            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                nonperishableradioButton.setSelected(true);
            }
            nonperishableradioButton.setEnabled(false);
            // Action taken goes into the shared disposal label under the same 30-character tooltip
            // rule.
            disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
            if (cyberCrimeDto.getActionTaken() != null && cyberCrimeDto.getActionTaken().length() >= 30) {
                disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(cyberCrimeDto.getActionTaken()));
            } else {
                disposalOfPerishableTextField.setToolTipText(cyberCrimeDto.getActionTaken());
            }
            //Identification Req
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getIdentificationRequired())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(cyberCrimeDto.getIdentificationRequired())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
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
        if (object instanceof WildLifePropertyDto) {

            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) object;
            updateCategoryJPanel(11);
            String category = wildLifePropertyDto.getPropertyCategory();
            addHeader(category, selectCategoryJPanel[11]);
            // WildLifePropertyCommonPanel is given panel 11 itself and lays out its own fields
            // there; setWildLifePropertyDataInSearchPanel at the end fills them.
            wildLifePropertyCommonPanel = new WildLifePropertyCommonPanel(propInfoJFrame, selectCategoryJPanel[11]);
            // common upper part
            propInfoYesJCB.setText(wildLifePropertyDto.getPropertyCategory());
            propInfoYesJCB.setToolTipText(wildLifePropertyDto.getPropertyCategory());
            // belong
            if (wildLifePropertyDto.getPropertyBelongsTo() != null) {
                propBelongCombo.setText(wildLifePropertyDto.getPropertyBelongsTo());
                propBelongCombo.setToolTipText(wildLifePropertyDto.getPropertyBelongsTo());
            }
            if (wildLifePropertyDto.getNatureOfProperty() != null) {
                natureOfPropertySeizedCombo.setText(wildLifePropertyDto.getNatureOfProperty());
                natureOfPropertySeizedCombo.setToolTipText(wildLifePropertyDto.getNatureOfProperty());
            }
            //Perishable
            if ("Y".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
                perishableradioButton.setSelected(true);
            }
            perishableradioButton.setEnabled(false);
            if ("N".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
                nonperishableradioButton.setSelected(true);
            }
            nonperishableradioButton.setEnabled(false);
            // The perishable flag above comes from getPropertyType; the action taken text goes
            // into the shared disposal label.
            disposalOfPerishableTextField.setText(wildLifePropertyDto.getActionTaken());
            // Here the tooltip always goes through MultiLineTooltips.splitToolTip, with no
            // 30-character check.
            disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(wildLifePropertyDto.getActionTaken()));
            //Identification Req
            if ("Y".equalsIgnoreCase(wildLifePropertyDto.getIdentificationRequired())) {
                identificationReqYesButton.setSelected(true);
            }
            identificationReqYesButton.setEnabled(false);
            if ("N".equalsIgnoreCase(wildLifePropertyDto.getIdentificationRequired())) {
                identificationReqNoButton.setSelected(true);
            }
            identificationReqNoButton.setEnabled(false);
            //Signature Obtained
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
    

    // Shows only the category panel at the given index and hides the rest
    private void updateCategoryJPanel(int index) {
        // Called once per displaySelectedProperty branch, before addHeader titles the chosen
        // panel.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateCategoryJPanel(int index)");
        for (int i = 0; i < 12; i++) {
            // An index outside 0 to 11 matches no panel, so every panel ends up hidden.
            if (i == index) {
                // These bounds hold only until addHeader, which displaySelectedProperty calls next
                // and which moves the panel to 0,150.
                selectCategoryJPanel[index].setBounds(0, 55, 1200, 800);
                selectCategoryJPanel[index].setBackground(Color.white);
                // Adding the panel to propCategoryJPanel takes it out of propInfoJPanel, where the
                // constructor put it; adding it again to the same parent only reinserts it.
                propCategoryJPanel.add(selectCategoryJPanel[index]);
                selectCategoryJPanel[index].setVisible(true);
                selectCategoryJPanel[index].setLayout(null);
            } else {
                selectCategoryJPanel[i].setVisible(false);
            }
        }
    }
    /**
     * Turns a bundle caption into HTML label text: the leading html tag makes JLabel render it as
     * HTML, and each newline becomes a br tag, so "Estimated value" and "Seized" separated by a
     * newline show on two lines. No closing tag is added, and the argument must not be null.
     */
    public static String convertToMultiline(String orig) {
        return "<html>" + orig.replaceAll("\n", "<br>");
    }

}
