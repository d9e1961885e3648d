/*
 * Shows one property-of-interest record in a read-only window. The constructor loads a
 * locale-specific resource bundle and builds a separate dialog (propInfoJFrame) around a
 * null-layout panel inside a scroll pane. It then creates the shared header widgets in
 * propertyOfInterestYesClicked, makes the dialog visible and constructs two helper objects that
 * receive those widgets. When row is not -1, displaySelectedProperty takes the DTO at that index
 * of commonPropertyList, picks a category panel by the DTO's runtime type, lays out its widgets
 * and copies DTO values into them. Firearm and automobile widgets are built here; the other
 * categories are built by the helpers, whose public fields this class writes directly. The header
 * must exist before the helpers are constructed, and a panel must be laid out before it is filled.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Read-only dialog showing the details of a selected property of interest.
 */
public final class SearchPropertyInformation extends JDialog implements FIRInterface {

    /**
     * Reassigned once for each of the three automobile text areas, so after automobileSelected it
     * refers to the scroll pane of the last one, Remarks.
     */
    private JScrollPane automobileJScrollPane;
    String automobileRegistrationDate;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Passed as the description-field argument to the drugs, electrical, explosives, jewellery and
     * other-property builders in the helpers; this class does not create it.
     */
    private JTextField descJTxtFld;
    public File poiArmsFile = null;
    public File poiArmsFileDirectory = null;
    public File automobileFile = null;
    public File automobileFileDirectory = null;
    /**
     * Holds the header row (category, authentication) and, after updateCategoryJPanel, the active
     * category panel, which is placed below that row.
     */
    private JPanel propCategoryJPanel;

    SearchPropertyInformation searchPropertyInformation;
    /**
     * Second helper; it builds the electrical, explosives, jewellery and other-property panels and
     * exposes the widgets that displaySelectedProperty fills.
     */
    private SearchPropertyInformationThree searchPropertyInformationThree;

    /**
     * First helper; it builds the currency, cultural-property, document and drugs panels and
     * exposes the widgets that displaySelectedProperty fills.
     */
    private SearchPropertyInformationTwo searchPropertyInformationTwo;

    String armsFileSerialNo;

    /**
     * These three maps are forwarded unchanged to the helper constructors and builder methods;
     * nothing in this class reads them.
     */
    private Map propertyPOICategoriesMap;
    private Map natureMap;
    private Map belongsMap;
    private Container propInfoContainer;
    /**
     * The window the user actually sees. The Close buttons call dispose on this dialog, not on
     * this object.
     */
    private JDialog propInfoJFrame;
    private JLabel propInfoJLabel;
    private JLabel propInfoYesCatLabel;
    private JLabel natureOfPropertySeizedLabel;

    private JLabel categoryHeaderJLabel;
    private JPanel propInfoJPanel;
    /**
     * Assigned once in the constructor and replaced in propertyOfInterestYesClicked. The helpers
     * receive the second instance because they are constructed after that call.
     */
    public JLabel propInfoYesJCB;
    public JLabel natureOfPropertySeizedCombo;
    public JLabel propBelongCombo;
    public JLabel propInfoYesDescLabel;
    /**
     * Both authentication buttons are created disabled, so they only report the stored Yes/No
     * value. Their group keeps at most one of them selected.
     */
    JRadioButton authenticationRadioButttonYes;
    JRadioButton authenticationRadioButtonNo;
    ButtonGroup authenticationGrpButtton;
    private JLabel keepingValuablePropTextField;

    private JRadioButton disposalRadioButtonYes;
    private JRadioButton disposalRadioButtonNo;
    private JRadioButton identificationReqYesButton;
    private JRadioButton identificationReqNoButton;
    private JRadioButton signatureObtainedPocketButton;
    private JRadioButton signatureObtainedBodyButton;
    private JLabel propBelonglabel;
    private JLabel disposalLabel;
    private JLabel idReqLabel;
    private JLabel keepingValueLabel;
    private JLabel sigLabel;

    /**
     * Supplies every label text, the button captions (via btnString) and the table and column
     * names used when fetching an uploaded file.
     */
    private ResourceBundle rbJLabel;
    JButton saveButtonOfPOIMain;

    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    List personalInfoRelationArrayList;

    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Ten panels, one per category slot. updateCategoryJPanel shows one of them by index and hides
     * the rest.
     */
    private JPanel[] selectCategoryJPanel;
    Connection con;

    /**
     * Final and set once by the constructor; it is passed to both helpers and to every helper
     * builder call.
     */
    private final PropertyOfInterestDto propertyOfInterestDto;
    /**
     * Cleared by generalFireArmsSelected. displaySelectedProperty declares a local variable of the
     * same name, so the field is not what the firearm view reads.
     */
    POIFireArmsDto pOIFireArmsDto;
    List<POIFireArmsDto> pOIFireArmsDtoS = new ArrayList<POIFireArmsDto>();
    /**
     * Value labels for firearm free-text fields. The layout in generalFireArmsSelected fills slots
     * 0 to 6: weapon number, estimated value, model, quantity, special marks, insurance company
     * and certificate number.
     */
    JLabel[] generalFireTxtFld = new JLabel[11];
    /**
     * Bundle keys, not display text: each is looked up in rbJLabel for a button caption. Its
     * length also sizes generalFireJBtn. Save and Clear are hidden after creation, and only Close
     * has an action.
     */
    String[] btnString = new String[]{"Save", "Clear", "Close"};
    JLabel fileTypeTextField;
    JLinkButton linkButtonFireArms;
    /**
     * Value labels for firearm list-type fields, slots 0 to 6: category type, type, sub-type,
     * made, country, manufacturer and bore. Slot 4 is created after the layout loop.
     */
    JLabel[] generalFireJCB = new JLabel[7];
    JButton[] generalFireJBtn = new JButton[btnString.length];
    /**
     * Shared by both locally built views and replaced by each layout method. It is created hidden
     * and non-editable, and nothing in this class fills it.
     */
    JTextArea fileDescriptionArea = new JTextArea();
    List commonList;
    JTable propertyDetailTable;
    DefaultTableModel propertyDetailTableModel;
    DefaultTableModel propertyInformationTableModel;

    FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();

    AutomobileDto automobileDto = new AutomobileDto();
    POIDrugsDto pOIDrugsDto;
    /**
     * Automobile free-text value labels. The layout fills slots 0 to 16 in row order, from
     * estimated value down to insurance certificate number.
     */
    JLabel[] automobileTxtFld = new JLabel[19];
    JLabel autoFileTypeTextField = new JLabel();
    JLinkButton linkButtonAutomobileFile = new JLinkButton();
    /**
     * Automobile list-type value labels. The layout fills all twelve, from type of automobile
     * through driver's side.
     */
    JLabel[] automobileJCB = new JLabel[12];
    /**
     * The three wrapped text areas, in order: slogan/picture on glass, special identification
     * details, remarks.
     */
    JTextArea[] automobileJTextArea = new JTextArea[3];
    JButton[] autoMobileJButton = new JButton[3];
    FileUploadDto automobileFileUploadDTO = new FileUploadDto();
    /**
     * Bundle keys whose index is also the layout row. Index 0 is blank and never gets a label; 1
     * to 19 form the left column, 20 to 30 the right column, and 31 to 33 carry the text areas.
     */
    String[] automobileLabelString = new String[]{"", "Invest_Estimated_Value(inRs)", "Invest_Type_of_Automobile",
        "Invest_Make(manufacturer)", "Invest_Model", "Invest_Variant", "Invest_Fuel", "Invest_Mfg.Month_Year", "Invest_MV_Utility",
        "Invest_Color", "Invest_Registration_Number_of_Vehicle", "Invest_Registration_Date", "Invest_Classification_of_Vehicle",
        "Invest_Registration_Place(RTO)", "Invest_Registration_State", "Invest_District", "Invest_Full_Chasis_No",
        "Invest_Full_Engine_No_of_Vehicle", "Invest_License_Class", "Invest_Upload_Document(s)", "Invest_Engine_Capacity_No(CC)",
        "Invest_Seat_Capacity(excl.Driver)", "Invest_Over_all_Length(cm)", "Invest_Wheel_base(cm)", "Invest_ULW(Kgs)",
        "Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made", "Invest_Driver's_Side", "Invest_Name_of_Registered_Owner_of_Vehicle",
        "Invest_Insurance_Company_Name", "Invest_Insurance_Certificate_No.", "Invest_Slogan_Picture_in_Body_Glass",
        "Invest_Special_Identification_Details", "Invest_Remarks"};
    /**
     * Sized from automobileLabelString so every index used by the layout loop has a slot.
     */
    final JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];

    JTable propertyInformationTable;
    /**
     * Index of the record to show in commonPropertyList. The constructor calls
     * displaySelectedProperty only when it is above -1.
     */
    int row = -1;
    /**
     * Replaced by the constructor argument. displaySelectedProperty reads it through row, and an
     * out-of-range row throws from List.get.
     */
    List commonPropertyList = new ArrayList();

    /**
     * These three are bundle keys, not names: the actual column and table names for the
     * uploaded-file lookup come from rbJLabel.
     */
    private String FILE_COLUMN = "FILE_COLUMN";
    private String FILE_SRNO = "FILE_SRNO";
    private String UPLOADED_FILE_TABLE = "UPLOADED_FILE_TABLE";

    /**
     * Builds and shows the window, then fills it. The order matters: the header widgets must exist
     * before the helpers are constructed, and the helpers must exist before
     * displaySelectedProperty uses them for the non-firearm, non-automobile categories.
     */
    public SearchPropertyInformation(List commonPropertyList, int row, PropertyOfInterestDto propertyOfInterestDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchPropertyInformation(List commonPropertyList, JTable propertyInformationTable)");
        this.commonPropertyList = commonPropertyList;
        this.propertyOfInterestDto = propertyOfInterestDto;
        this.row = row;
        fileTypeTextField = new JLabel();
        linkButtonFireArms = new JLinkButton();
        propInfoYesJCB = new JLabel();
        // The base name already carries the locale's string form, for example
        // properties.POIProperties_en_IN for en_IN. getBundle throws MissingResourceException if
        // no such bundle is found.
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // A separate dialog owned by the application frame receives all content.
        // APPLICATION_EXCLUDE keeps it from being blocked by other modal dialogs of the
        // application.
        this.propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        propInfoJFrame.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        this.propInfoContainer = propInfoJFrame.getContentPane();
        this.propInfoJPanel = new JPanel();
        // With a null layout the panel cannot compute its own preferred size, so this fixed 840 by
        // 900 size is what the scroll pane scrolls over. It is taller than the 650-pixel window,
        // hence the vertical scrolling.
        this.propInfoJPanel.setPreferredSize(new Dimension(840, 900));
        this.propInfoJPanel.setBackground(Color.white);
        this.propInfoContainer.add(propInfoJPanel);
        // Null layout: every child added below must be given explicit bounds, or it stays at zero
        // size and is not drawn.
        this.propInfoJPanel.setLayout(null);
        propInfoJLabel = new JLabel(rbJLabel.getString("Invest_Property_Category"));
        this.propInfoJPanel.add(this.propInfoJLabel);
        this.propInfoJLabel.setBounds(5, 5, 200, 25);
        this.propInfoJLabel.setForeground(Color.blue);
        JSeparator separator = new JSeparator();
        this.propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);
        propCategoryJPanel = new JPanel();
        // The red background is overwritten with white in propertyOfInterestYesClicked before
        // anything is shown.
        this.propCategoryJPanel.setBounds(0, 40, 1200, 800);
        this.propCategoryJPanel.setBackground(Color.red);
        this.propCategoryJPanel.setLayout(null);
        selectCategoryJPanel = new JPanel[10];
        // The ten category panels start in propInfoJPanel with zero size. updateCategoryJPanel
        // later adds the chosen one to propCategoryJPanel, and AWT's add removes a component from
        // its previous parent first.
        for (int i = 0; i < 10; i++) {
            selectCategoryJPanel[i] = new JPanel();
            selectCategoryJPanel[i].setLayout(null);
            this.propInfoJPanel.add(selectCategoryJPanel[i]);
        }
        // A failure here is only logged. Construction continues, and later steps may meet header
        // widgets that were never created.
        try {
            propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            Logger.getLogger(SearchPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The vertical scroll bar always shows, while a horizontal bar appears only if the panel's
        // 840-pixel preferred width exceeds the viewport.
        propInfoJFrame.add(new JScrollPane(this.propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());

        // A JDialog built with only an owner is non-modal, so setVisible returns at once. The
        // details are then filled into the already visible window.
        propInfoJFrame.setSize(915, 650);
        propInfoJFrame.setLocation(50, 50);
        propInfoJFrame.setResizable(false);
        propInfoJFrame.setVisible(true);
        propInfoJFrame.setTitle("");

        // Both helpers get references to the header widgets and to this object. Constructing them
        // before propertyOfInterestYesClicked would hand them null widget fields.
        searchPropertyInformationTwo = new SearchPropertyInformationTwo(propertyPOICategoriesMap, natureOfPropertySeizedCombo,
                propBelongCombo, disposalRadioButtonNo, disposalRadioButtonYes, identificationReqNoButton,
                identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, signatureObtainedBodyButton,
                natureMap, belongsMap, commonList, propertyDetailTable, propertyOfInterestDto, saveButtonOfPOIMain, propInfoJFrame,
                propInfoYesJCB, rbJLabel, this);

        searchPropertyInformationThree = new SearchPropertyInformationThree(propertyPOICategoriesMap, natureOfPropertySeizedCombo,
                propBelongCombo, disposalRadioButtonNo, disposalRadioButtonYes, identificationReqNoButton,
                identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, signatureObtainedBodyButton,
                natureMap, belongsMap, commonList, propertyDetailTable, propertyOfInterestDto, saveButtonOfPOIMain, propInfoJFrame,
                propInfoYesJCB, rbJLabel, this);

        // A row of -1 leaves only the header showing. A SQLException from the display is logged,
        // and the dialog stays open.
        try {
            if (row > -1) {
                displaySelectedProperty();
            }
        } catch (SQLException ex) {
            Logger.getLogger(SearchPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Turns panel into a category panel with a blue title and separator. Because it starts with
     * removeAll, the category builder must be called after it, not before.
     */
    private void addHeader(String category, JPanel panel) {
        panel.removeAll();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addHeader(String category, JPanel panel)");
        categoryHeaderJLabel = new JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setFont(CCTNSAPP.getFontPreferences().getPageHeaderFont());
        categoryHeaderJLabel.setForeground(Color.blue);
        panel.setBackground(Color.white);
        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
        panel.setBackground(Color.white);
        // Overrides the y of 55 set by updateCategoryJPanel, so the active category panel sits 75
        // pixels down inside propCategoryJPanel.
        panel.setBounds(0, 75, 1200, 900);
    }

    /**
     * Lays out the automobile view on the given panel. It creates a label for each key in
     * automobileLabelString and a read-only value label, text area or link for each field, then
     * the buttons. Values are filled afterwards by displaySelectedProperty.
     */
    private void automobileSelected(JPanel automobileJPanel) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
        // Fresh widget arrays each call, so a second layout never reuses components that belong to
        // an earlier panel.
        automobileTxtFld = new JLabel[19];
        autoFileTypeTextField = new JLabel();
        linkButtonAutomobileFile = new JLinkButton();
        automobileJCB = new JLabel[12];
        automobileJTextArea = new JTextArea[3];
        autoMobileJButton = new JButton[3];
        automobileJPanel.setVisible(true);
        automobileJPanel.setBackground(Color.white);
        // Clears the field. displaySelectedProperty reads the automobile from its own local
        // variable instead.
        automobileDto = null;
        // j counts automobileJCB slots, t counts automobileTxtFld slots, ta counts text areas, and
        // textAreaYOffset adds the extra height each text area needs beyond a 25-pixel row.
        int j = 0;
        int t = 0;
        int ta = 0;
        int textAreaYOffset = 0;
        // One pass over the label keys places labels and value widgets together. The if-blocks run
        // in a fixed order, and that order decides which array slot each value widget gets.
        for (int i = 0; i < automobileLabelString.length; i++) {

            // Left-column labels use y = 25*i + 7: row 1 at 32, row 18 at 457. The two branches
            // are identical.
            if (i > 0 && i <= 19) {
                if ((i >= 2 && i <= 4) || i == 16) {

                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
                // Row 19 (upload) is moved to y = 507 and hidden; the link button takes its place
                // at x = 200.
                if (i == 19) {
                    automobileJLabel[i].setBounds(5, 532 - 25, 200, 20);
                    automobileJLabel[i].setVisible(false);
                    linkButtonAutomobileFile.setBounds(200, 532 - 25, 150, 20);
                    linkButtonAutomobileFile.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(linkButtonAutomobileFile);
                }
            }
            // Right-column labels restart at the top: i = 20 gives y = 25*1 + 7 = 32, level with
            // left row 1.
            if (i >= 20 && i <= 30) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + 7, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i >= 31 && i <= 33) {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                // textAreaYOffset grows by 30 per text area so each 50-pixel area clears the next label:
                // entry 31 has its label at y = 300 and area at 310, entry 32 at 355 and 365,
                // entry 33 at 410 and 420.
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + textAreaYOffset, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                automobileJPanel.add(automobileJScrollPane);
                this.automobileJScrollPane.setBounds(660, 25 * (i - 19) + 10 + textAreaYOffset, 200, 50);
                this.automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ta++;
                textAreaYOffset = textAreaYOffset + 30;
            }
            // Left-column values use y = 25*i + 35, which is 3 pixels below label i+1 (25*(i+1) +
            // 7). So the widget made at index i sits beside the next label: i = 0 gives txtFld[0]
            // at y 35, next to "Estimated Value" at 32.
            if (i == 0 || (i >= 9 && i <= 10) || i == 12 || (i >= 15 && i <= 16)) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                t++;
            }
            // Right-column values use y = 25*(i-20) + 35, level with label i: i = 20 gives 35,
            // next to "Engine Capacity" at 32. Rows 26 and 27 are skipped here because they get
            // list-type labels below.
            if ((i >= 20 && i <= 25) || (i >= 28 && i <= 30)) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                t++;
            }

            // Left-column list-type slots, taken in loop order: i = 1 makes automobileJCB[0]
            // beside "Type of Automobile", up to i = 17 making automobileJCB[9] beside "License
            // Class".
            if ((i >= 1 && i <= 3) || i == 5 || (i >= 7 && i <= 8) || i == 11 || (i >= 13 && i <= 14) || i == 17) {
                automobileJCB[j] = new JLabel();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * i + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                j++;
            }
            // Variant (i = 4) and manufacturing month/year (i = 6) are text slots. They run after
            // the list-type block, so they take txtFld[1] and txtFld[2].
            if (i == 4 || i == 6) {
                automobileTxtFld[t] = new JLabel();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                t++;
            }
            // Made and driver's side take the last two list-type slots, automobileJCB[10] and
            // [11], in the right column.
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
        // The description label and its scroll pane are created hidden at y = 532; this view shows
        // no file description.
        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(fileDesc);
        fileDesc.setBounds(5, 532, 200, 20);

        fileDesc.setVisible(false);
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setOpaque(true);
        fileDescriptionArea.setBackground(searchFieldColr);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(200, 532, 150, 50);
        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionArea.setEditable(false);
        fileDescriptionScrollPane.setVisible(false);
        int buttonXOffset = 0;
        // Buttons at x = 630, 715 and 800 (85 apart) on y = 575, below the last text area, which
        // ends at 470.
        for (int i = 0; i < 3; i++) {
            autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
            automobileJPanel.add(autoMobileJButton[i]);
            autoMobileJButton[i].setBounds(630 + buttonXOffset, 575, 80, 25);
            autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
            autoMobileJButton[i].setForeground(Color.decode("#13376c"));
            buttonXOffset = buttonXOffset + 85;
        }
        // Save and Clear are hidden; only Close is wired, and it disposes the whole dialog.
        autoMobileJButton[0].setVisible(false);
        autoMobileJButton[1].setVisible(false);
        autoMobileJButton[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose the auto mobile JFrame ");
                propInfoJFrame.dispose();
            }
        });

    }

    /**
     * Lays out the firearm view on the given panel. It places labels from jlabelString in two
     * columns and creates read-only value labels, a link for the uploaded document and the
     * buttons; displaySelectedProperty fills the values afterwards.
     */
    private void generalFireArmsSelected(JPanel generalFireJPanel) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");
        String[] jlabelString = new String[]{"", "Invest_Category", "Invest_Type_of_Fire_Arm", "Invest_Sub_type_of_Fire_Arm",
            "Invest_Made", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)", "Invest_Estimated_Value(InRs)",
            "Invest_Upload_Document(s)", "Invest_Make(manufacturer)", "Invest_Model", "Invest_Bore",
            "Invest_Quantity", "Invest_Special_marks_of_identification", "Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No"
        };
        pOIFireArmsDto = null;
        JLabel[] jlabel = new JLabel[jlabelString.length];
        generalFireTxtFld = new JLabel[11];
        fileTypeTextField = new JLabel();
        linkButtonFireArms = new JLinkButton();
        generalFireJCB = new JLabel[7];
        generalFireJBtn = new JButton[btnString.length];
        fileDescriptionArea = new JTextArea();
        generalFireJPanel.setVisible(true);
        // c counts generalFireJCB slots and t counts generalFireTxtFld slots. Both advance only
        // when a widget is created.
        int c = 0, t = 0;
        for (int i = 0; i < jlabelString.length; i++) {

            // Left-column labels sit at y = 30*i with a 40-pixel height, so their text is centred
            // near 30*i + 20. Both branches are identical.
            if (i > 0 && i < 9) {
                if (i == 1 || i == 2 || i == 3 || i == 5 || i == 7) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // The upload label moves to y = 300 (row 10) and is hidden; the link button at x =
                // 250 shows in its place.
                if (i == 8) {
                    jlabel[i].setBounds(5, 30 * (i + 2), 200, 20);
                    jlabel[i].setVisible(false);
                    linkButtonFireArms.setBounds(250, 30 * (i + 2), 150, 20);
                    generalFireJPanel.add(linkButtonFireArms);
                }
            }
            // Right-column labels restart at y = 30 for i = 9, so the right column lines up with
            // the left from row 1.
            if (i >= 9 && i <= 15) {
                if (i == 10 || (i >= 12 && i <= 15)) {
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
                // Uses c + 1 because slot 4 is kept for the country value made after the loop. At
                // i = 9, c is 4, so manufacturer goes to slot 5; at i = 11, c is 5, so bore goes
                // to slot 6.
                if (i == 9 || i == 11) {
                    generalFireJCB[c + 1] = new JLabel();
                    generalFireJPanel.add(generalFireJCB[c + 1]);
                    generalFireJCB[c + 1].setBounds(700, 30 * (i - 8) + 10, 150, 20);
                    generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    generalFireJCB[c + 1].setOpaque(true);
                    generalFireJCB[c + 1].setBackground(searchFieldColr);
                    c++;
                }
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
            // Left values use y = 30*(i+1) + 10, centred on label i+1. i = 0 places
            // generalFireJCB[0] at y 40, beside "Category" (label at 30, centre 50).
            if (i >= 0 && i <= 3) {
                generalFireJCB[c] = new JLabel();
                generalFireJPanel.add(generalFireJCB[c]);
                generalFireJCB[c].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalFireJCB[c].setOpaque(true);
                generalFireJCB[c].setBackground(searchFieldColr);
                c++;
            }
            // Weapon number (i = 5) and estimated value (i = 6) become txtFld[0] and [1].
            // Right-column text slots come later in the loop, so they take 2 to 6.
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

        // Country sits at y = 160 = 30*5 + 10, beside label 5, which the loop leaves without a
        // value widget.
        generalFireJCB[4] = new JLabel();
        generalFireJPanel.add(generalFireJCB[4]);
        generalFireJCB[4].setBounds(250, 160, 150, 20);
        generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalFireJCB[4].setOpaque(true);
        generalFireJCB[4].setBackground(searchFieldColr);
        JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalFireJPanel.add(fileDesc);
        fileDesc.setBounds(5, 330, 200, 20);
        fileDesc.setVisible(false);
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
        fileDescriptionArea.setOpaque(true);
        fileDescriptionArea.setBackground(searchFieldColr);
        generalFireJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        fileDescriptionArea.setDocument(new LimitedDocument(100));
        fileDescriptionArea.setEditable(false);
        // Buttons at x = 630, 715 and 800 on y = 370, below the upload row at 300.
        int buttonXOffset = 0;
        for (int i = 0; i < 3; i++) {
            generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            generalFireJPanel.add(generalFireJBtn[i]);
            generalFireJBtn[i].setBounds(630 + buttonXOffset, 370, 80, 25);
            generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
            generalFireJBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset = buttonXOffset + 85;
        }
        generalFireJBtn[0].setVisible(false);
        generalFireJBtn[1].setVisible(false);
        generalFireJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[2]");
                propInfoJFrame.dispose();
            }
        });

    }

    /**
     * Builds the header area in propCategoryJPanel. Only the category label and value and the
     * authentication row are added to the panel here. The other header widgets are created and
     * positioned, then passed to the helper constructors.
     */
    private void propertyOfInterestYesClicked() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");
        this.propInfoJPanel.add(this.propCategoryJPanel);
        this.propCategoryJPanel.setLayout(null);
        this.propCategoryJPanel.setVisible(true);
        this.propCategoryJPanel.setBackground(Color.white);
        this.propInfoYesCatLabel = new JLabel(rbJLabel.getString("Property_Category"));
        this.propCategoryJPanel.add(this.propInfoYesCatLabel);
        this.propInfoYesCatLabel.setBounds(5, 0, 170, 20);
        this.propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.propInfoYesCatLabel.setBackground(Color.WHITE);
        // Replaces the label created in the constructor, so anything that kept the earlier
        // reference would not see later text.
        this.propInfoYesJCB = new JLabel();
        this.propCategoryJPanel.add(this.propInfoYesJCB);
        this.propInfoYesJCB.setBounds(250, 0, 170, 20);
        this.propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.propInfoYesJCB.setBackground(Color.WHITE);

        // The authentication row starts at y = 30 under the category. The firearm view moves it
        // onto the first row at x = 430.
        this.propInfoYesDescLabel = new JLabel(rbJLabel.getString("FIR_ValueisAuthenticated"));
        this.propCategoryJPanel.add(this.propInfoYesDescLabel);
        this.propInfoYesDescLabel.setBounds(5, 30, 200, 20);
        this.propInfoYesDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.propInfoYesDescLabel.setBackground(Color.WHITE);

        this.authenticationRadioButttonYes = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_Yes"));

        this.authenticationRadioButttonYes.setBounds(250, 30, 50, 20);
        this.authenticationRadioButttonYes.setBackground(Color.white);
        this.authenticationRadioButttonYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.authenticationRadioButttonYes.setEnabled(false);
        this.propCategoryJPanel.add(this.authenticationRadioButttonYes);

        this.authenticationRadioButtonNo = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_No"));
        this.authenticationRadioButtonNo.setBounds(320, 30, 150, 20);
        this.authenticationRadioButtonNo.setBackground(Color.white);
        this.authenticationRadioButtonNo.setEnabled(false);
        this.authenticationRadioButtonNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.propCategoryJPanel.add(this.authenticationRadioButtonNo);

        this.authenticationGrpButtton = new ButtonGroup();
        this.authenticationGrpButtton.add(this.authenticationRadioButttonYes);
        this.authenticationGrpButtton.add(this.authenticationRadioButtonNo);

        // From here on the widgets get bounds but are not added to propCategoryJPanel in this
        // method.
        this.natureOfPropertySeizedLabel = new JLabel(rbJLabel.getString("FIR_nature_of_property_seized"));
        this.natureOfPropertySeizedLabel.setBounds(5, 25, 170, 20);
        this.natureOfPropertySeizedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.natureOfPropertySeizedLabel.setBackground(Color.WHITE);
        this.natureOfPropertySeizedCombo = new JLabel();
        this.natureOfPropertySeizedCombo.setBounds(250, 25, 170, 20);
        this.natureOfPropertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.natureOfPropertySeizedCombo.setBackground(Color.WHITE);
        this.natureOfPropertySeizedCombo.setOpaque(true);
        this.natureOfPropertySeizedCombo.setBackground(searchFieldColr);

        this.propBelonglabel = new JLabel(rbJLabel.getString("FIR_Property_Belongs_to"));
        this.propBelonglabel.setBounds(5, 50, 170, 20);
        this.propBelonglabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.propBelonglabel.setBackground(Color.WHITE);
        this.propBelongCombo = new JLabel();
        this.propBelongCombo.setBounds(250, 50, 170, 20);
        this.propBelongCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.propBelongCombo.setBackground(Color.WHITE);
        this.propBelongCombo.setOpaque(true);
        this.propBelongCombo.setBackground(searchFieldColr);

        this.disposalLabel = new JLabel(rbJLabel.getString("FIR_Disposal_perishable_property"));
        this.disposalLabel.setBounds(5, 75, 170, 20);
        this.disposalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.disposalLabel.setBackground(Color.WHITE);
        this.disposalRadioButtonYes = new JRadioButton(rbJLabel.getString("Yes"));
        this.disposalRadioButtonYes.setBounds(250, 75, 50, 20);
        this.disposalRadioButtonYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.disposalRadioButtonYes.setBackground(Color.white);
        this.disposalRadioButtonNo = new JRadioButton(rbJLabel.getString("No"));
        this.disposalRadioButtonNo.setBounds(310, 75, 50, 20);
        this.disposalRadioButtonNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.disposalRadioButtonNo.setBackground(Color.white);
        // Groups the two disposal buttons so at most one can be selected.
        this.dispGrp = new ButtonGroup();
        this.dispGrp.add(this.disposalRadioButtonYes);
        this.dispGrp.add(this.disposalRadioButtonNo);

        this.idReqLabel = new JLabel(rbJLabel.getString("FIR_Identification_Required"));
        this.idReqLabel.setBounds(430, 0, 170, 20);
        this.idReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.idReqLabel.setBackground(Color.WHITE);
        this.identificationReqYesButton = new JRadioButton(rbJLabel.getString("Yes"));
        this.identificationReqYesButton.setBounds(620, 0, 50, 20);
        this.identificationReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.identificationReqYesButton.setBackground(Color.white);
        this.identificationReqNoButton = new JRadioButton(rbJLabel.getString("No"));
        this.identificationReqNoButton.setBounds(680, 0, 50, 20);
        this.identificationReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.identificationReqNoButton.setBackground(Color.white);
        this.idGrp = new ButtonGroup();
        this.idGrp.add(this.identificationReqYesButton);
        this.idGrp.add(this.identificationReqNoButton);

        this.keepingValueLabel = new JLabel(rbJLabel.getString("FIR_KeepingOfValuableProperty"));
        this.keepingValueLabel.setBounds(430, 25, 170, 20);
        this.keepingValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.keepingValueLabel.setBackground(Color.WHITE);
        this.keepingValuablePropTextField = new JLabel();
        this.keepingValuablePropTextField.setBounds(620, 25, 170, 20);
        this.keepingValuablePropTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.keepingValuablePropTextField.setOpaque(true);
        this.keepingValuablePropTextField.setBackground(searchFieldColr);

        this.sigLabel = new JLabel(rbJLabel.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty"));
        this.sigLabel.setBounds(430, 50, 170, 30);
        this.sigLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.sigLabel.setBackground(Color.WHITE);
        this.signatureObtainedPocketButton = new JRadioButton(rbJLabel.getString("Packet"));
        this.signatureObtainedPocketButton.setBounds(620, 50, 90, 20);
        this.signatureObtainedPocketButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.signatureObtainedPocketButton.setBackground(Color.white);
        this.signatureObtainedBodyButton = new JRadioButton(rbJLabel.getString("Body"));
        this.signatureObtainedBodyButton.setBounds(715, 50, 50, 20);
        this.signatureObtainedBodyButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.signatureObtainedBodyButton.setBackground(Color.white);
        // Despite its name, this group holds the Packet and Body signature buttons.
        this.keepingGrp = new ButtonGroup();
        this.keepingGrp.add(this.signatureObtainedPocketButton);
        this.keepingGrp.add(this.signatureObtainedBodyButton);

    }

    /**
     * Shows the record at row by testing its runtime type. Each matching branch selects a category
     * panel, clears it with addHeader, builds its widgets, and only then writes values, since the
     * widgets do not exist before the build. The tests are separate ifs, and a record that matches
     * none leaves the header empty.
     */
    public void displaySelectedProperty() throws SQLException {
        // Throws IndexOutOfBoundsException if row is outside the list.
        Object object = commonPropertyList.get(row);
        if (object instanceof POIFireArmsDto) {
            POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) object;
            this.updateCategoryJPanel(1);
            String category = pOIFireArmsDto.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[0]);
            try {
                this.generalFireArmsSelected(selectCategoryJPanel[0]);

                // The header shows the record's own category string.
                this.propInfoYesJCB.setText(pOIFireArmsDto.getPropertyOfCategory());

                // Only the firearm view moves the authentication text and buttons onto the first
                // header row, right of the category value.
                this.propInfoYesDescLabel.setBounds(430, 0, 200, 20);
                this.authenticationRadioButttonYes.setBounds(640, 0, 50, 20);
                this.authenticationRadioButtonNo.setBounds(695, 0, 150, 20);

                this.generalFireJCB[0].setText(pOIFireArmsDto.getFireArmsCategoryType());

                // "Y" or "N" in any case selects the matching button. null or any other value
                // leaves both unselected, and comparing from the literal side keeps a null value
                // from throwing.
                if ("Y".equalsIgnoreCase(pOIFireArmsDto.getAuthentic())) {
                    this.authenticationRadioButttonYes.setSelected(true);
                }
                this.authenticationRadioButttonYes.setEnabled(false);
                if ("N".equalsIgnoreCase(pOIFireArmsDto.getAuthentic())) {
                    this.authenticationRadioButtonNo.setSelected(true);
                }
                this.authenticationRadioButtonNo.setEnabled(false);
                this.generalFireJCB[1].setText(pOIFireArmsDto.getFireArmsType());
                this.generalFireJCB[2].setText(pOIFireArmsDto.getFireArmsSubType());
                this.generalFireJCB[3].setText(pOIFireArmsDto.getFireArmsMadeName());
                this.generalFireJCB[4].setText(pOIFireArmsDto.getFireArmsCountry());
                this.generalFireJCB[5].setText(pOIFireArmsDto.getFireArmsManufacturerName());
                this.generalFireJCB[6].setText(pOIFireArmsDto.getFireArmsboreName());
                this.generalFireTxtFld[0].setText(pOIFireArmsDto.getFireArmsWeaponNo());
                // Blank unless a non-empty value exists. When set, it is shown through
                // ViewUtils.formatCurrency.
                if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
                    && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
                    this.generalFireTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue())));
                }
                this.generalFireTxtFld[2].setText(pOIFireArmsDto.getFireArmsModel());
                // A quantity of 0 is left blank, the same as a missing quantity.
                if (pOIFireArmsDto.getFireArmsQuantity() != 0) {
                    this.generalFireTxtFld[3].setText(String.valueOf(pOIFireArmsDto.getFireArmsQuantity()));
                }
                this.generalFireTxtFld[4].setText(pOIFireArmsDto.getFireArmsIdentity());
                this.generalFireTxtFld[5].setText(pOIFireArmsDto.getFireArmsInsuranceCompany());
                this.generalFireTxtFld[6].setText(pOIFireArmsDto.getFireArmsInsuranceNumber());
                // Clicking the link looks up the stored file by serial number through
                // GenericRegistrationBo.
                this.linkButtonFireArms.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                this.linkButtonFireArms.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // Also stores the serial number in armsFileSerialNo as a side effect.
                            // If the record has no upload DTO, this throws NullPointerException,
                            // which the catch below reports.
                            armsFileSerialNo = pOIFireArmsDto.getFileUploadDto().getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(armsFileSerialNo);
                            // Column and table names come from the bundle by key, so they change
                            // with the bundle, not with this code.
                            uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                            uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                            uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                            GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                            genericRegistrationBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            // Any failure, including a missing upload record, is shown to the user
                            // through ShowError and not rethrown.
                            ShowError.show(CCTNSAPP.getInstance(), ex);
                        }

                    }

                });

            } catch (SQLException ex) {
                Logger.getLogger(SearchPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
            }

        }
        // Automobile records use panel 1 and the layout built by automobileSelected in this class.
        if (object instanceof AutomobileDto) {
            AutomobileDto automobileDto = (AutomobileDto) object;
            this.updateCategoryJPanel(1);
            String category = automobileDto.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[1]);
            this.automobileSelected(selectCategoryJPanel[1]);
            this.propInfoYesJCB.setText(automobileDto.getPropertyOfCategory());
            // Same Y/N rule as the firearm view; the explicit null check keeps equalsIgnoreCase
            // from throwing.
            if (automobileDto.getAuthentic() != null && automobileDto.getAuthentic().equalsIgnoreCase("Y")) {
                this.authenticationRadioButttonYes.setSelected(true);
            }
            this.authenticationRadioButttonYes.setEnabled(false);
            if (automobileDto.getAuthentic() != null && automobileDto.getAuthentic().equalsIgnoreCase("N")) {
                this.authenticationRadioButtonNo.setSelected(true);
            }
            this.authenticationRadioButtonNo.setEnabled(false);
            // Slot order follows automobileSelected's layout. Each tooltip repeats the text, so a
            // value wider than its 150-pixel label can still be read in full.
            this.automobileJCB[0].setText(automobileDto.getTypeOfAutomobile());
            this.automobileJCB[0].setToolTipText(automobileDto.getTypeOfAutomobile());
            this.automobileJCB[1].setText(automobileDto.getAutomobileManufacturer());
            this.automobileJCB[1].setToolTipText(automobileDto.getAutomobileManufacturer());
            this.automobileJCB[2].setText(automobileDto.getAutomobileModel());
            this.automobileJCB[2].setToolTipText(automobileDto.getAutomobileModel());
            this.automobileJCB[3].setText(automobileDto.getAutomobileFuel());
            this.automobileJCB[3].setToolTipText(automobileDto.getAutomobileFuel());
            this.automobileJCB[4].setText(automobileDto.getAutomobileMVUtility());
            this.automobileJCB[4].setToolTipText(automobileDto.getAutomobileMVUtility());
            this.automobileJCB[5].setText(automobileDto.getAutomobileColor());
            this.automobileJCB[5].setToolTipText(automobileDto.getAutomobileColor());
            this.automobileJCB[6].setText(automobileDto.getAutomobileClassification());
            this.automobileJCB[6].setToolTipText(automobileDto.getAutomobileClassification());
            this.automobileJCB[7].setText(automobileDto.getAutomobileRegistrationState());
            this.automobileJCB[7].setToolTipText(automobileDto.getAutomobileRegistrationState());
            this.automobileJCB[8].setText(automobileDto.getAutomobileReigistrationDistric());
            this.automobileJCB[8].setToolTipText(automobileDto.getAutomobileReigistrationDistric());
            this.automobileJCB[9].setText(automobileDto.getAutomobileLicense());
            this.automobileJCB[9].setToolTipText(automobileDto.getAutomobileLicense());
            this.automobileJCB[10].setText(automobileDto.getAutomobileMade());
            this.automobileJCB[10].setToolTipText(automobileDto.getAutomobileMade());
            this.automobileJCB[11].setText(automobileDto.getAutomobileDriverSideStr());
            this.automobileJCB[11].setToolTipText(automobileDto.getAutomobileDriverSideStr());
            // The text areas are made read-only after filling, matching the dialog's display-only
            // purpose.
            this.automobileJTextArea[0].setText(automobileDto.getAutomobileSlogan());
            this.automobileJTextArea[0].setEditable(false);
            this.automobileJTextArea[1].setText(automobileDto.getAutomobileSpecialIdentification());
            this.automobileJTextArea[1].setEditable(false);
            this.automobileJTextArea[2].setText(automobileDto.getAutomobileRemarks());
            this.automobileJTextArea[2].setEditable(false);
            // Blank unless a non-empty value exists. When set, it is formatted by
            // ViewUtils.formatCurrency.
            if (automobileDto.getAutomobileEstimatedRuppes() != null
                && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {
                this.automobileTxtFld[0].setText(new ViewUtils().formatCurrency(String.valueOf(automobileDto.getAutomobileEstimatedRuppes())));
            }
            this.automobileTxtFld[1].setText(String.valueOf(automobileDto.getAutomobileVariant()));
            // Joins the two values with a slash, for example month 7 and year 12 become "7/12".
            this.automobileTxtFld[2].setText(String.valueOf(automobileDto.getAutomobileManufacturerMonthId()) + "/" + String.valueOf(automobileDto.getAutomobileManufacturerYearId()));
            this.automobileTxtFld[3].setText(automobileDto.getAutomobileRegistrationNo());
            // The date is shown without time via JalvoviaFormatUtils; a null date leaves the field
            // blank.
            if (automobileDto.getRegistrationDate() != null) {
                this.automobileTxtFld[4].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(automobileDto.getRegistrationDate()));
            }
            this.automobileTxtFld[5].setText(automobileDto.getRegistrationPlace());
            this.automobileTxtFld[5].setToolTipText(automobileDto.getRegistrationPlace());
            this.automobileTxtFld[6].setText(automobileDto.getAutomobileChasisNo());
            this.automobileTxtFld[6].setToolTipText(automobileDto.getAutomobileChasisNo());
            this.automobileTxtFld[7].setText(automobileDto.getAutomobileEngineNo());
            this.automobileTxtFld[7].setToolTipText(automobileDto.getAutomobileEngineNo());
            // The six numeric measurements below are each left blank when 0, so a real zero looks
            // the same as "not entered".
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
            if (automobileDto.getAutomobileULWWeight() != 0) {
                this.automobileTxtFld[12].setText(String.valueOf(automobileDto.getAutomobileULWWeight()));
            }
            if (automobileDto.getAutomobileMaxCarryingCapacity() != 0) {
                this.automobileTxtFld[13].setText(String.valueOf(automobileDto.getAutomobileMaxCarryingCapacity()));
            }
            this.automobileTxtFld[14].setText(automobileDto.getAutomobileRegisOwner());
            this.automobileTxtFld[14].setToolTipText(automobileDto.getAutomobileRegisOwner());
            this.automobileTxtFld[15].setText(automobileDto.getAutomobileInsuranceCompanyName());
            this.automobileTxtFld[15].setToolTipText(automobileDto.getAutomobileInsuranceCompanyName());
            this.automobileTxtFld[16].setText(automobileDto.getAutomobileInsuredCertificateNo());
            this.automobileTxtFld[16].setToolTipText(automobileDto.getAutomobileInsuredCertificateNo());
            // Same file-lookup pattern as the firearm link, using the automobile's upload DTO.
            this.linkButtonAutomobileFile.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            this.linkButtonAutomobileFile.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(automobileDto.getPoiAutomobileFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                        uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }

                }
            });
        }
        // Currency records use panel 2. The helper builds the widgets, and this method then writes
        // into the helper's public fields.
        if (object instanceof POICurrencyDto) {
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;
            this.updateCategoryJPanel(2);
            String category = pOICurrencyDto.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[2]);
            // The two nulls are passed for widgets this view does not supply; fileTypeTextField
            // goes in the description position.
            searchPropertyInformationTwo.currencySelected(selectCategoryJPanel[2], propertyOfInterestDto, this.propInfoYesJCB,
                    null, null, disposalRadioButtonNo, disposalRadioButtonYes, identificationReqNoButton,
                    identificationReqYesButton, fileTypeTextField, signatureObtainedPocketButton, signatureObtainedBodyButton);
            this.propInfoYesJCB.setText(pOICurrencyDto.getPropertyOfCategory());
            if (pOICurrencyDto.getAuthentic() != null && pOICurrencyDto.getAuthentic().equalsIgnoreCase("Y")) {
                this.authenticationRadioButttonYes.setSelected(true);
            }
            this.authenticationRadioButttonYes.setEnabled(false);
            if (pOICurrencyDto.getAuthentic() != null && pOICurrencyDto.getAuthentic().equalsIgnoreCase("N")) {
                this.authenticationRadioButtonNo.setSelected(true);
            }
            this.authenticationRadioButtonNo.setEnabled(false);
            // The index order is the helper's own: 0 type, 1 quality, 2 design, 3 country.
            searchPropertyInformationTwo.currencyJCB[0].setText(pOICurrencyDto.getCurrencyType());
            searchPropertyInformationTwo.currencyJCB[3].setText(pOICurrencyDto.getCurrencyCountry());
            searchPropertyInformationTwo.currencyJCB[1].setText(pOICurrencyDto.getCurrencyQualityType());
            searchPropertyInformationTwo.currencyJCB[2].setText(pOICurrencyDto.getCurrencyDesignType());
            if (pOICurrencyDto.getCurrencyPieces().longValue() != 0) {
                searchPropertyInformationTwo.currencyTxtFld[0].setText(String.valueOf(pOICurrencyDto.getCurrencyPieces()));
            }
            // String.valueOf turns a null series into the text "null" instead of blank.
            searchPropertyInformationTwo.currencyTxtFld[1].setText(String.valueOf(pOICurrencyDto.getcurrencySeries()));
            searchPropertyInformationTwo.currencyTxtFld[2].setText(pOICurrencyDto.getCurrencySerialNo());
            if (pOICurrencyDto.getCurrencyDenominationName() != null) {
                searchPropertyInformationTwo.currencyTxtFld[3].setText((pOICurrencyDto.getCurrencyDenominationName()));
            }
            if (pOICurrencyDto.getCurrencyEstimatedValue() != null
                && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencyEstimatedValue())) {
                searchPropertyInformationTwo.currencyTxtFld[4].setText(new ViewUtils().formatCurrency(String.valueOf(pOICurrencyDto.getCurrencyEstimatedValue())));
            }
            searchPropertyInformationTwo.currencyJTextArea.setText(pOICurrencyDto.getCurrencyAnyOtherVisibilty());
            // Each of the six character flags selects Yes for 'Y' and No for 'N'. Any other
            // character leaves both unselected. These comparisons are exact, unlike the
            // case-insensitive authentication check.
            if (pOICurrencyDto.getCurrencyIsWaterMark() == 'Y') {
                searchPropertyInformationTwo.currencyRadBtnYes[0].setSelected(true);
            } else if (pOICurrencyDto.getCurrencyIsWaterMark() == 'N') {
                searchPropertyInformationTwo.currencyRadBtnNo[0].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsAhoka() == 'Y') {
                searchPropertyInformationTwo.currencyRadBtnYes[1].setSelected(true);
            } else if (pOICurrencyDto.getCurrencyIsAhoka() == 'N') {
                searchPropertyInformationTwo.currencyRadBtnNo[1].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsMGMark() == 'Y') {
                searchPropertyInformationTwo.currencyRadBtnYes[2].setSelected(true);
            } else if (pOICurrencyDto.getCurrencyIsMGMark() == 'N') {
                searchPropertyInformationTwo.currencyRadBtnNo[2].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsFluorescene() == 'Y') {
                searchPropertyInformationTwo.currencyRadBtnYes[3].setSelected(true);
            } else if (pOICurrencyDto.getCurrencyIsFluorescene() == 'N') {
                searchPropertyInformationTwo.currencyRadBtnNo[3].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsSecurityThreat() == 'Y') {
                searchPropertyInformationTwo.currencyRadBtnYes[4].setSelected(true);
            } else if (pOICurrencyDto.getCurrencyIsSecurityThreat() == 'N') {
                searchPropertyInformationTwo.currencyRadBtnNo[4].setSelected(true);
            }
            if (pOICurrencyDto.getCurrencyIsCrackSound() == 'Y') {
                searchPropertyInformationTwo.currencyRadBtnYes[5].setSelected(true);
            } else if (pOICurrencyDto.getCurrencyIsCrackSound() == 'N') {
                searchPropertyInformationTwo.currencyRadBtnNo[5].setSelected(true);
            }
            // The link and description are hidden, though the listener below is still attached.
            searchPropertyInformationTwo.linkButtonCurrencyFile.setVisible(false);
            searchPropertyInformationTwo.fileDescriptionArea.setVisible(false);
            searchPropertyInformationTwo.linkButtonCurrencyFile.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            searchPropertyInformationTwo.linkButtonCurrencyFile.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOICurrencyDto.getFileUploadDto().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                        uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });

        }
        // Cultural-property records use panel 3, built by the first helper.
        if (object instanceof CulturalPropertyDto) {
            CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
            this.updateCategoryJPanel(3);
            String category = culturalPropertyDto.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[3]);
            // Passes null for the three widget slots this view does not supply.
            searchPropertyInformationTwo.culturalPropertySelected(selectCategoryJPanel[3], propertyOfInterestDto, null, null,
                    null, disposalRadioButtonNo, disposalRadioButtonYes, identificationReqNoButton,
                    identificationReqYesButton, fileTypeTextField, signatureObtainedPocketButton, signatureObtainedBodyButton);
            this.propInfoYesJCB.setText(culturalPropertyDto.getPropertyOfCategory());
            if (culturalPropertyDto.getAuthentic() != null && culturalPropertyDto.getAuthentic().equalsIgnoreCase("Y")) {
                this.authenticationRadioButttonYes.setSelected(true);
            }
            this.authenticationRadioButttonYes.setEnabled(false);
            if (culturalPropertyDto.getAuthentic() != null && culturalPropertyDto.getAuthentic().equalsIgnoreCase("N")) {
                this.authenticationRadioButtonNo.setSelected(true);
            }
            this.authenticationRadioButtonNo.setEnabled(false);
            // The list-type values are copied as plain text into the helper's labels.
            searchPropertyInformationTwo.culturalTypeCombo.setText(culturalPropertyDto.getTypeOfCultural());
            searchPropertyInformationTwo.culturalTypeCombo.setToolTipText(culturalPropertyDto.getTypeOfCultural());
            searchPropertyInformationTwo.materialCombo.setText(culturalPropertyDto.getCulturalPropertyMaterialUsedName());
            searchPropertyInformationTwo.nomenClatureCombo.setText(culturalPropertyDto.getCulturalPropertyNomenClature());
            searchPropertyInformationTwo.specialFeatureCombo.setText(culturalPropertyDto.getCulturalPropertySpecialFeatures());
            if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null
                && !"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValue())) {
                searchPropertyInformationTwo.culPropTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValue())));
            }
            // Height, breadth and depth are each shown only when non-zero, with the same value as
            // tooltip.
            if (culturalPropertyDto.getCulPropHeightBreadthDepth() != 0) {
                searchPropertyInformationTwo.culPropTxtFld[4].setText(String.valueOf(culturalPropertyDto.getCulPropHeightBreadthDepth()));
                searchPropertyInformationTwo.culPropTxtFld[4].setToolTipText(String.valueOf(culturalPropertyDto.getCulPropHeightBreadthDepth()));
            }
            if (culturalPropertyDto.getBreadth() != 0) {
                searchPropertyInformationTwo.breadthTextfield.setText(String.valueOf(culturalPropertyDto.getBreadth()));
                searchPropertyInformationTwo.breadthTextfield.setToolTipText(String.valueOf(culturalPropertyDto.getBreadth()));
            }
            if (culturalPropertyDto.getDepth() != 0) {
                searchPropertyInformationTwo.depthTextfield.setText(String.valueOf(culturalPropertyDto.getDepth()));
                searchPropertyInformationTwo.depthTextfield.setToolTipText(String.valueOf(culturalPropertyDto.getDepth()));
            }
            if (culturalPropertyDto.getCulturalPropertyWeight() != null
                && !"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyWeight())) {
                searchPropertyInformationTwo.culPropTxtFld[5].setText(String.valueOf(culturalPropertyDto.getCulturalPropertyWeight()));
            }
            if (culturalPropertyDto.getCulturalPropertyAgeAdBc() != 0) {
                searchPropertyInformationTwo.culPropTxtFld[6].setText(String.valueOf(culturalPropertyDto.getCulturalPropertyAgeAdBc()));
            }
            searchPropertyInformationTwo.culPropTxtFld[7].setText(culturalPropertyDto.getCulPropASICertificateNo());
            searchPropertyInformationTwo.culPropTxtFld[7].setToolTipText(culturalPropertyDto.getCulPropASICertificateNo());
            searchPropertyInformationTwo.culPropTxtFld[8].setText(culturalPropertyDto.getCulPropInsuranceCertificateNo());
            searchPropertyInformationTwo.culPropTxtFld[8].setToolTipText(culturalPropertyDto.getCulPropInsuranceCertificateNo());
            searchPropertyInformationTwo.culPropTxtFld[9].setText(culturalPropertyDto.getCulpropInsuranceCompanyName());
            searchPropertyInformationTwo.culPropTxtFld[9].setToolTipText(culturalPropertyDto.getCulpropInsuranceCompanyName());
            // String.valueOf lets the flag be compared as text, so only exactly "Y" or "N" selects
            // a button.
            if (String.valueOf(culturalPropertyDto.getCulPropIsPhotgraphedCollected()).equals("Y")) {
                searchPropertyInformationTwo.culPropRadBtnYes.setSelected(true);
            }
            if (String.valueOf(culturalPropertyDto.getCulPropIsPhotgraphedCollected()).equals("N")) {
                searchPropertyInformationTwo.culPropRadBtnNo.setSelected(true);
            }
            // The cultural link is hidden as well, though the listener is still attached.
            searchPropertyInformationTwo.linkButtonCulturalFile.setVisible(false);
            searchPropertyInformationTwo.culFileDescArea.setVisible(false);
            searchPropertyInformationTwo.linkButtonCulturalFile.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            searchPropertyInformationTwo.linkButtonCulturalFile.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(culturalPropertyDto.getPoiCulturalFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                        uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            });

        }
        // Document records use panel 4, built by the first helper with the shared header widgets
        // and maps.
        if (object instanceof POIDocumentDto) {
            POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;
            this.updateCategoryJPanel(4);
            String category = pOIDocumentDto.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[4]);
            searchPropertyInformationTwo.documentSelected(this.commonList, this.propertyPOICategoriesMap, selectCategoryJPanel[4],
                    propertyOfInterestDto, null, null, null, disposalRadioButtonNo, disposalRadioButtonYes,
                    identificationReqNoButton, identificationReqYesButton, fileTypeTextField, signatureObtainedPocketButton,
                    signatureObtainedBodyButton, natureMap, belongsMap);

            // The category gets a tooltip here as well, since document category names may exceed
            // the 170-pixel label.
            this.propInfoYesJCB.setText(pOIDocumentDto.getPropertyOfCategory());
            this.propInfoYesJCB.setToolTipText(pOIDocumentDto.getPropertyOfCategory());
            if (pOIDocumentDto.getAuthentic() != null && pOIDocumentDto.getAuthentic().equalsIgnoreCase("Y")) {
                this.authenticationRadioButttonYes.setSelected(true);
            }
            this.authenticationRadioButttonYes.setEnabled(false);
            if (pOIDocumentDto.getAuthentic() != null && pOIDocumentDto.getAuthentic().equalsIgnoreCase("N")) {
                this.authenticationRadioButtonNo.setSelected(true);
            }
            this.authenticationRadioButtonNo.setEnabled(false);
            searchPropertyInformationTwo.documentTxtFld[0].setText(pOIDocumentDto.getdocumentType());
            searchPropertyInformationTwo.documentTxtFld[0].setToolTipText(pOIDocumentDto.getdocumentType());
            // The document number goes into a text area with a tooltip showing the full text.
            searchPropertyInformationTwo.documentTextAreaNo.setText(pOIDocumentDto.getDocumentNo());
            searchPropertyInformationTwo.documentTextAreaNo.setToolTipText(pOIDocumentDto.getDocumentNo());
            if (pOIDocumentDto.getDocumentEstimatedValue() != null
                && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
                searchPropertyInformationTwo.documentTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIDocumentDto.getDocumentEstimatedValue())));
                searchPropertyInformationTwo.documentTxtFld[1].setToolTipText(new ViewUtils().formatCurrency(String.valueOf(pOIDocumentDto.getDocumentEstimatedValue())));
            }
            // The recovered value is formatted the same way as the estimated value and shown only
            // when non-empty.
            if (pOIDocumentDto.getRecoveredValue() != null
                && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
                searchPropertyInformationTwo.recoveredValueTextFieldDocument.setText(new ViewUtils().formatCurrency(String.valueOf(pOIDocumentDto.getRecoveredValue())));
                searchPropertyInformationTwo.recoveredValueTextFieldDocument.setToolTipText(new ViewUtils().formatCurrency(String.valueOf(pOIDocumentDto.getRecoveredValue())));
            }
            // The document link uses the helper's generic linkButton, not a category-specific one.
            this.searchPropertyInformationTwo.linkButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            this.searchPropertyInformationTwo.linkButton.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIDocumentDto.getFileUploadDto().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                        uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }

            });

        }
        // Drug records use panel 5, built by the first helper.
        if (object instanceof POIDrugsDto) {
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;
            this.updateCategoryJPanel(5);
            String category = pOIDrugsDto.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[5]);
            searchPropertyInformationTwo.drugsSelected(this.commonList, this.propertyPOICategoriesMap, selectCategoryJPanel[5],
                    propertyOfInterestDto, null, null, null, disposalRadioButtonNo, disposalRadioButtonYes,
                    identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton,
                    signatureObtainedBodyButton, natureMap, belongsMap);
            this.propInfoYesJCB.setText(pOIDrugsDto.getPropertyOfCategory());
            if (pOIDrugsDto.getAuthentic() != null && pOIDrugsDto.getAuthentic().equalsIgnoreCase("Y")) {
                this.authenticationRadioButttonYes.setSelected(true);
            }
            this.authenticationRadioButttonYes.setEnabled(false);
            if (pOIDrugsDto.getAuthentic() != null && pOIDrugsDto.getAuthentic().equalsIgnoreCase("N")) {
                this.authenticationRadioButtonNo.setSelected(true);
            }
            this.authenticationRadioButtonNo.setEnabled(false);
            searchPropertyInformationTwo.drugsJCB.setText(pOIDrugsDto.getDrugsType());
            searchPropertyInformationTwo.methodOfConcealmentCombo.setText(pOIDrugsDto.getDrugsConcealmentMethodName());
            // Packet count and weight are left blank when 0.
            if (pOIDrugsDto.getDrugsNoOfPacket() != 0) {
                searchPropertyInformationTwo.drugsTxtFld[0].setText(String.valueOf(pOIDrugsDto.getDrugsNoOfPacket()));
            }
            if (pOIDrugsDto.getDrugsWeight() != 0) {
                searchPropertyInformationTwo.drugsTxtFld[1].setText(String.valueOf(pOIDrugsDto.getDrugsWeight()));
            }
            // Estimated value goes to slot 3; this view does not write slot 2.
            if (pOIDrugsDto.getdrugsEstimatedVlaue() != null
                && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                searchPropertyInformationTwo.drugsTxtFld[3].setText(new ViewUtils().formatCurrency(String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue())));
            }
            searchPropertyInformationTwo.drugsJTextArea.setText(pOIDrugsDto.getDrugsDescription());
            // For each of the seven flags the else-if tests the negation of the same value, so
            // exactly one of Yes or No is selected.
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
            if (pOIDrugsDto.getDrugsIsPeddlerAddict()) {
                searchPropertyInformationTwo.drugsRadBtnYes[2].setSelected(true);
            } else if (!pOIDrugsDto.getDrugsIsPeddlerAddict()) {
                searchPropertyInformationTwo.drugsRadBtnNo[2].setSelected(true);
            }
            if (pOIDrugsDto.getDrugsIsAccGangMember()) {
                searchPropertyInformationTwo.drugsRadBtnYes[3].setSelected(true);
            } else if (!pOIDrugsDto.getDrugsIsAccGangMember()) {
                searchPropertyInformationTwo.drugsRadBtnNo[3].setSelected(true);
            }
            if (pOIDrugsDto.isIsDetainedUnderPITNDPS()) {
                searchPropertyInformationTwo.drugsRadBtnYes[4].setSelected(true);
            } else if (!pOIDrugsDto.isIsDetainedUnderPITNDPS()) {
                searchPropertyInformationTwo.drugsRadBtnNo[4].setSelected(true);
            }
            if (pOIDrugsDto.isIsEmergencyFormation()) {
                searchPropertyInformationTwo.drugsRadBtnYes[5].setSelected(true);
            } else if (!pOIDrugsDto.isIsEmergencyFormation()) {
                searchPropertyInformationTwo.drugsRadBtnNo[5].setSelected(true);
            }
            if (pOIDrugsDto.isIsJointInterroDone()) {
                searchPropertyInformationTwo.drugsRadBtnYes[6].setSelected(true);
            } else if (!pOIDrugsDto.isIsJointInterroDone()) {
                searchPropertyInformationTwo.drugsRadBtnNo[6].setSelected(true);
            }
            this.searchPropertyInformationTwo.linkButtonDrugsFile.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            this.searchPropertyInformationTwo.linkButtonDrugsFile.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIDrugsDto.getPoidrugsFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                        uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }

                }
            });

        }
        // Electrical records use panel 6, built by the second helper.
        if (object instanceof POIElectrical) {
            POIElectrical pOIElectrical = (POIElectrical) object;
            this.updateCategoryJPanel(6);
            String category = pOIElectrical.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[6]);
            // The second helper builds the electrical panel from the shared header widgets and
            // maps; nulls fill the widget slots this view does not supply.
            this.searchPropertyInformationThree.electricalElectronicalSelected(commonList, propertyPOICategoriesMap,
                    selectCategoryJPanel[6], propertyOfInterestDto, null, null, null, disposalRadioButtonNo, disposalRadioButtonYes,
                    identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton,
                    signatureObtainedBodyButton, natureMap, belongsMap);
            this.propInfoYesJCB.setText(pOIElectrical.getPropertyOfCategory());
            this.propInfoYesJCB.setToolTipText(pOIElectrical.getPropertyOfCategory());
            if (pOIElectrical.getAuthentic() != null && pOIElectrical.getAuthentic().equalsIgnoreCase("Y")) {
                this.authenticationRadioButttonYes.setSelected(true);
            }
            this.authenticationRadioButttonYes.setEnabled(false);
            if (pOIElectrical.getAuthentic() != null && pOIElectrical.getAuthentic().equalsIgnoreCase("N")) {
                this.authenticationRadioButtonNo.setSelected(true);
            }
            this.authenticationRadioButtonNo.setEnabled(false);
            searchPropertyInformationThree.electricalTxtFld[0].setText(pOIElectrical.getElectricalItemName());
            searchPropertyInformationThree.electricalTxtFld[0].setToolTipText(pOIElectrical.getElectricalItemName());
            searchPropertyInformationThree.electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());
            searchPropertyInformationThree.electricalTxtFld[1].setToolTipText(pOIElectrical.getElectricalPropertyId());
            // Quantity is stored as "<value> <unit>"
            if (pOIElectrical.getEelectricalQuantity() != null
                && !pOIElectrical.getEelectricalQuantity().isEmpty()) {
                // "5 kg" gives amount "5" and unit "kg". "5" alone leaves the unit blank. "5  kg"
                // with two spaces splits to "5", "" and "kg", so the unit is blank.
                String quantityParts[] = pOIElectrical.getEelectricalQuantity().split(" ");
                String quantityAmount = "";
                String quantityUnit = "";
                // A value made only of spaces passes the isEmpty check but splits to an empty
                // array. This guard then leaves both fields blank.
                if (quantityParts.length > 0) {
                    quantityAmount = quantityParts[0];
                    if (quantityParts.length > 1) {
                        quantityUnit = quantityParts[1];
                    }
                }
                searchPropertyInformationThree.electricalTxtFld[2].setText(quantityAmount);
                // qntyMeasurementLbl is one label in the second helper, also written by the
                // explosives and jewellery views.
                searchPropertyInformationThree.qntyMeasurementLbl.setText(quantityUnit);
                searchPropertyInformationThree.electricalTxtFld[2].setToolTipText(quantityAmount);
                searchPropertyInformationThree.qntyMeasurementLbl.setToolTipText(quantityUnit);
            }
            // Make is shown as text; the estimated value below goes through formatCurrency and is
            // also set as tooltip.
            searchPropertyInformationThree.electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());
            if (pOIElectrical.getElectricalEstimatedValues() != null
                && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
                searchPropertyInformationThree.electricalTxtFld[4].setText(new ViewUtils().formatCurrency(String.valueOf(pOIElectrical.getElectricalEstimatedValues())));
                searchPropertyInformationThree.electricalTxtFld[4].setToolTipText(new ViewUtils().formatCurrency(String.valueOf(pOIElectrical.getElectricalEstimatedValues())));
            }
            this.searchPropertyInformationThree.linkButtonElectFile.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            this.searchPropertyInformationThree.linkButtonElectFile.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIElectrical.getPoiElectricalFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                        uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }

                }
            });

        }
        // Explosive records use panel 7, built by the second helper.
        if (object instanceof POIExplosivesDto) {
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;
            this.updateCategoryJPanel(7);
            String category = pOIExplosivesDto.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[7]);
            searchPropertyInformationThree.explosivesSelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[7],
                    propertyOfInterestDto, null, null, null, disposalRadioButtonNo, disposalRadioButtonYes,
                    identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton,
                    signatureObtainedBodyButton, natureMap, belongsMap);

            this.propInfoYesJCB.setText(pOIExplosivesDto.getPropertyOfCategory());
            if (pOIExplosivesDto.getAuthentic() != null && pOIExplosivesDto.getAuthentic().equalsIgnoreCase("Y")) {
                this.authenticationRadioButttonYes.setSelected(true);
            }
            this.authenticationRadioButttonYes.setEnabled(false);
            if (pOIExplosivesDto.getAuthentic() != null && pOIExplosivesDto.getAuthentic().equalsIgnoreCase("N")) {
                this.authenticationRadioButtonNo.setSelected(true);
            }
            this.authenticationRadioButtonNo.setEnabled(false);
            // Slot order follows the helper: 0 type, 1 chemical, 2 attack type.
            searchPropertyInformationThree.explosiveJCB[0].setText(pOIExplosivesDto.getExplosiveType());
            searchPropertyInformationThree.explosiveJCB[1].setText(pOIExplosivesDto.getExplosivesChemical());
            searchPropertyInformationThree.explosiveJCB[2].setText(pOIExplosivesDto.getExplosivesAttackType());
            // Quantity is stored as "<value> <unit>"
            if (pOIExplosivesDto.getExplosivesQuantity() != null
                && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
                // Same "<value> <unit>" split as the electrical view, writing the shared
                // qntyMeasurementLbl.
                String quantityParts[] = pOIExplosivesDto.getExplosivesQuantity().split(" ");
                String quantityAmount = "";
                String quantityUnit = "";
                if (quantityParts.length > 0) {
                    quantityAmount = quantityParts[0];
                    if (quantityParts.length > 1) {
                        quantityUnit = quantityParts[1];
                    }
                }
                searchPropertyInformationThree.explosiveTxtFld[0].setText(quantityAmount);
                searchPropertyInformationThree.qntyMeasurementLbl.setText(quantityUnit);
                searchPropertyInformationThree.explosiveTxtFld[0].setToolTipText(quantityAmount);
                searchPropertyInformationThree.qntyMeasurementLbl.setToolTipText(quantityUnit);
            }
            if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
                && !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                searchPropertyInformationThree.explosiveTxtFld[1].setText(new ViewUtils().formatCurrency(String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues())));
            }
            // Each of the three flags is compared as text, case-insensitively: "Y" selects Yes,
            // "N" selects No, and anything else leaves both clear.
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
            // The sources text goes into the helper's text area.
            searchPropertyInformationThree.explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
            this.searchPropertyInformationThree.linkButtonExplosiveFile.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            this.searchPropertyInformationThree.linkButtonExplosiveFile.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                        uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }

                }
            });

        }
        // Jewellery records use panel 8, built by the second helper.
        if (object instanceof POIJewelryDto) {
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
            this.updateCategoryJPanel(8);
            String category = pOIJewelryDto.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[8]);
            searchPropertyInformationThree.jewelrySelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[8],
                    propertyOfInterestDto, null, null, null, disposalRadioButtonNo, disposalRadioButtonYes,
                    identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton,
                    signatureObtainedBodyButton, natureMap, belongsMap);
            this.propInfoYesJCB.setText(pOIJewelryDto.getPropertyOfCategory());
            // An else-if here, unlike the other views; since one value cannot be both "Y" and "N",
            // the result is the same.
            if (pOIJewelryDto.getAuthentic() != null && pOIJewelryDto.getAuthentic().equalsIgnoreCase("Y")) {
                this.authenticationRadioButttonYes.setSelected(true);
            } else if (pOIJewelryDto.getAuthentic() != null && pOIJewelryDto.getAuthentic().equalsIgnoreCase("N")) {
                this.authenticationRadioButtonNo.setSelected(true);
            }
            this.authenticationRadioButttonYes.setEnabled(false);
            this.authenticationRadioButtonNo.setEnabled(false);
            searchPropertyInformationThree.jewelryJCB.setText(pOIJewelryDto.getJewelryType());
            // Quantity is stored as "<value> <unit>"
            if (pOIJewelryDto.getJewelryQuantity() != null
                && !pOIJewelryDto.getJewelryQuantity().isEmpty()) {
                // Same "<value> <unit>" split: "3 pieces" gives amount "3" and unit "pieces".
                String quantityParts[] = pOIJewelryDto.getJewelryQuantity().split(" ");
                String quantityAmount = "";
                String quantityUnit = "";
                if (quantityParts.length > 0) {
                    quantityAmount = quantityParts[0];
                    if (quantityParts.length > 1) {
                        quantityUnit = quantityParts[1];
                    }
                }
                searchPropertyInformationThree.jewelryTxtFld[0].setText(quantityAmount);
                searchPropertyInformationThree.qntyMeasurementLbl.setText(quantityUnit);
                searchPropertyInformationThree.jewelryTxtFld[0].setToolTipText(quantityAmount);
                searchPropertyInformationThree.qntyMeasurementLbl.setToolTipText(quantityUnit);
            }
            // The weight is shown as stored, without unit or formatting, and only when non-empty.
            if (pOIJewelryDto.getJewelryWeight() != null
                && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())) {
                searchPropertyInformationThree.jewelryTxtFld[1].setText(String.valueOf(pOIJewelryDto.getJewelryWeight()));
            }
            if (pOIJewelryDto.getJewelryEstimatedValue() != null
                && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
                searchPropertyInformationThree.jewelryTxtFld[2].setText(new ViewUtils().formatCurrency(String.valueOf(pOIJewelryDto.getJewelryEstimatedValue())));
            }
            searchPropertyInformationThree.jewelryJTextArea.setText(pOIJewelryDto.getJewelryDescription());
            // A recovered value of "0" is hidden, but any other value is shown as stored, without
            // currency formatting.
            if (pOIJewelryDto.getRecoveredValue() != null
                && !"0".equalsIgnoreCase(pOIJewelryDto.getRecoveredValue())) {
                searchPropertyInformationThree.recoveredValueTextField.setText(pOIJewelryDto.getRecoveredValue());
            }
            this.searchPropertyInformationThree.linkButtonJewelryFile.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            this.searchPropertyInformationThree.linkButtonJewelryFile.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIJewelryDto.getPoiJewelryFileUploadedDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                        uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }

                }
            });

        }
        // Other-property records use panel 9, built by the second helper.
        if (object instanceof POIOtherPropertyDto) {
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;
            this.updateCategoryJPanel(9);
            String category = pOIOtherPropertyDto.getPropertyOfCategory();
            this.addHeader(category, selectCategoryJPanel[9]);
            searchPropertyInformationThree.otherPropertySelected(commonList, propertyPOICategoriesMap, selectCategoryJPanel[9],
                    propertyOfInterestDto, null, null, null, disposalRadioButtonNo, disposalRadioButtonYes,
                    identificationReqNoButton, identificationReqYesButton, descJTxtFld, signatureObtainedPocketButton,
                    signatureObtainedBodyButton, natureMap, belongsMap);
            this.propInfoYesJCB.setText(pOIOtherPropertyDto.getPropertyOfCategory());
            if (pOIOtherPropertyDto.getAuthentic() != null && pOIOtherPropertyDto.getAuthentic().equalsIgnoreCase("Y")) {
                this.authenticationRadioButttonYes.setSelected(true);
            }
            this.authenticationRadioButttonYes.setEnabled(false);
            if (pOIOtherPropertyDto.getAuthentic() != null && pOIOtherPropertyDto.getAuthentic().equalsIgnoreCase("N")) {
                this.authenticationRadioButtonNo.setSelected(true);
            }
            this.authenticationRadioButtonNo.setEnabled(false);
            searchPropertyInformationThree.othertypecombo.setText(pOIOtherPropertyDto.getOtherTypeProperty());
            if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null
                && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
                searchPropertyInformationThree.otherPropertyJTxtFld[0].setText(new ViewUtils().formatCurrency(String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())));
            }
            // The recovered value is shown as stored, unlike the estimated value above, which is
            // currency-formatted.
            if (pOIOtherPropertyDto.getOtherPropertyRecovered() != null
                && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())) {
                searchPropertyInformationThree.otherPropertyJTxtFld[1].setText(String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered()));
            }
            searchPropertyInformationThree.otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
            this.searchPropertyInformationThree.linkButtonOtherFile.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

            // Same file-lookup pattern, using the other-property upload DTO.
            this.searchPropertyInformationThree.linkButtonOtherFile.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    try {
                        UploadedFileDto uploadedFile = new UploadedFileDto();
                        uploadedFile.setFileSerialNumber(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileSerialNumber());
                        uploadedFile.setFileSerialColumn(rbJLabel.getString(FILE_SRNO));
                        uploadedFile.setTableName(rbJLabel.getString(UPLOADED_FILE_TABLE));
                        uploadedFile.setUploadedFileColumn(rbJLabel.getString(FILE_COLUMN));
                        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                        genericRegistrationBo.getUploadedFile(uploadedFile);
                    } catch (Exception ex) {
                        ShowError.show(CCTNSAPP.getInstance(), ex);
                        jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }

            });

        }
    }

    /**
     * Makes the panel at index the only visible category panel and moves it under the header. An
     * index outside 0 to 9 never matches, so all ten panels end up hidden.
     */
    private void updateCategoryJPanel(int index) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateCategoryJPanel(int index)");
        for (int i = 0; i < 10; i++) {
            if (i == index) {
                // y = 55 places the panel under the header. addHeader then moves it to 75 when it
                // runs afterwards.
                selectCategoryJPanel[index].setBounds(0, 55, 1200, 800);
                selectCategoryJPanel[index].setBackground(Color.white);
                this.propCategoryJPanel.add(selectCategoryJPanel[index]);
                selectCategoryJPanel[index].setVisible(true);
                selectCategoryJPanel[index].setLayout(null);
            } else {
                // Hiding the others matters because every category panel shares the same bounds,
                // and they would overlap if left visible.
                selectCategoryJPanel[i].setVisible(false);
            }
        }
    }
}
