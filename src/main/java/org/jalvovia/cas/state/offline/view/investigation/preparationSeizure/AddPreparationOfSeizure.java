/*
 * Builds and runs an internal window for entering a seizure memo, with five tabs: general
 * information, property, person, witness and place. Only the general tab is laid out here; the
 * other four are built afterwards by PropertyDetails, PersonDetails, WitnessDetails and
 * PlaceDetails. The constructor reads the incoming PropertySeizureBaseDto and three radio buttons
 * to decide which act/section controls show, whether interim data is reloaded, and which FIR, NCR
 * or lost-property labels appear. It then copies stored values into the GD fields and the place
 * tab. Every tab writes into one shared DTO. Submit validates all five tabs and sends the DTO to
 * PropertySeizureBo for final registration, Save runs a lighter check and stores an interim
 * record, and Preview collects map data from each tab for the report invoker.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Runs as a JInternalFrame. Its close(boolean) override is what the close button and the
 * interim-save path call to dispose the window and, on request, clear the application frame.
 */
public class AddPreparationOfSeizure extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    Container con = null;                                       // Content Pane
    ResourceBundle resourcebundle;
    ResourceBundle resourceBundalfromfir;
    /**
     * Index 0 is left empty so that panel indexes 1 to 5 line up with these keys. The tab created
     * for panel n lands at tab index n-1, so General Information is panel 1 and tab 0, and Place
     * Details is panel 5 and tab 4.
     */
    private String[] prepSeizureTabPanelNames = {"", "PrepSeizure_General_Information",
        "PrepSeizure_Property_Details", "PrepSeizure_Person_Details",
        "PrepSeizure_Witness_Details", "PrepSeizure_Place_Details"
    };
    private int width = 0;
    /**
     * Sized to the names array, so slot 0 is never filled and only panels 1 to 5 exist after the
     * constructor's loop.
     */
    private JPanel[] prepSeizureTabPanel;                         // Tab Panel
    private JLabel prepSeizureTitleLabel;                       // Label for Title
    private JLabel prepSeizureMandatoryLabel;                 // Label for Mandatory Fields
    private JLabel currentDateTimeLabel;                        // Label for Date of Preparation of Seizure Memo
    private JLabel actLabel;                                   // Label For Acts
    private JLabel sectionLabel;                               // Label For Section
    /**
     * Static, so all instances share one pane reference and each new form replaces it. The same
     * pane is handed to PropertyDetails, WitnessDetails and the place-tab validation.
     */
    public static JTabbedPane prepSeizureTabbedPane;                      // Tabbed Pane
    private DefaultTableModel genInfoActSectionTableModel;    // Table Model For Act Section
    private JTable genInfoActSectionTable;                    // Table of Section
    private JScrollPane genInfoActSectionScrollPane;          // Scroll Pane For Table
    /**
     * These buttons are static as well, so building a second form reassigns them for every
     * instance.
     */
    static JButton prepSeizureGenInfoClearButton;               // Clear Button
    static JButton prepSeizureGenSubmitButton;
    static JButton prepSeizureCloseButton;
    static JButton addButton;
    static JButton prepSeizureGenInfoSaveButton;
    static JButton gdSearchButton;
    static JButton prepSeizurePreviewButton;
    private JTextField genInfoGDNoTextField;                    // TextField For GD No
    private JTextField dateTextField;                     // TextField For GD Date
    private JTextField timeTextField; 
    
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    private String gdDateTime;
    private JTextArea validationArea;
    PropertySeizureBaseDto propertySeizureBaseDto;
    PropertySeizureBaseDto propertySeizureBaseDto1;
    PersonDetails personDetails;
    WitnessDetails witnessDetails;
    PlaceDetails placeDetails;
    PropertySeizureBo propertySeizureBo;
    PropertyDetails propertyDetails;
    IndexedFocusTraversalPolicy policy;
    JComboBox actsCombo;
    JComboBox sectionCombo;
    /**
     * Display-name to key maps. mpGeneralActsMap feeds the acts combo, and mpGeneralSectionsMap is
     * replaced each time an act is chosen or a FIR/NCR row is loaded. mpCommonSectionsMap only
     * ever grows through putAll, so a row added under an earlier act choice can still be turned
     * back into keys by saveGeneralInfoTab.
     */
    private Map<String, String> mpGeneralActsMap = new HashMap<String, String>();//for getting act  from GD
    private Map<String, String> mpGeneralSectionsMap = new HashMap<String, String>();//for getting section  from GD
    private Map<String, String> mpCommonSectionsMap = new HashMap<String, String>();//for getting section  from GD
    /**
     * Key of the act chosen last, found by reverse lookup of the combo text in mpGeneralActsMap
     * and used to load that act's sections.
     */
    private String keyOfSelectedActItem = "";// for getting selected act
    /**
     * Holds a property key, not the placeholder text itself. savePersonDetails looks it up in the
     * common properties to get the text that marks an unselected combo.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * The table model's live data vector, refreshed on each Add press for the duplicate
     * act/section check.
     */
    private Vector existingRows;
    /**
     * Copied once in the constructor from the DTO's isIsSeziureRelatedToFirNcr. When true, the GD
     * lookup passes "-1" instead of "9", validation accepts an empty act table, and Clear leaves
     * the act controls and table untouched.
     */
    final boolean flag;
    Object listt;
    List listtt;
    List<PersonDetailsDto> perList;
    List<PersonDetailsDto> addrList;
    List testList;
    List testList1;
    Object tt;
    int i;
    JRadioButton isSeziureRelatedToFirNcrNo;
    JRadioButton preparationOfSeizureNCRRadioButton;
    private SearchGDDialog searchGDDialog;
    /**
     * Full GD number and GD date-time as returned by SearchGDDialog; the number can also be preset
     * from the stored DTO. The text fields show only a shortened form, so saveGeneralInfoTab
     * copies these two values, each only when non-null.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;

    PreparationOfSeizure preparationOfSeizure;
    private File file = null;
    /**
     * Set by savePrepSeizureData just before printForm runs; printForm passes seizureno to the
     * report call.
     */
    String fir;
    String seizureno;
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(AddPreparationOfSeizure.class.getName());
    private PropertySeizureBaseDto propertySeizureBaseDtoForPDF;

    private JLabel DisclaimerLabel;
    /**
     * Built once per form in the constructor and written to the DTO only on final submit, not on
     * interim save.
     */
    private String uniqueCode;

    @Override
    public boolean close(boolean isCloseFrame) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        boolean flage = false;
        // vv is fixed at 0 just above, so the branch runs on every call: the frame is disposed and
        // the method returns true.
        int vv = 0;
        if (vv == 0) {
            this.dispose();
            // The application frame is cleared only when the caller asks for it. The close button
            // and every close made during interim save pass true.
            if (isCloseFrame) {
                CCTNSAPP.getInstance().clearFrame();
            }
            flage = true;
        }
        return flage;
    }

    /**
     * Declares SQLException and Exception because the BO calls made while building (interim
     * reload, FIR/NCR act lookup, FIR date) are not caught here. Any such failure propagates out
     * of the constructor, and no frame is returned to the caller.
     */
    public AddPreparationOfSeizure(PropertySeizureBaseDto propertySeizureBaseDto1, final JRadioButton isSeziureRelatedToFirNcrNo,
            final JRadioButton preparationOfSeizureNCRRadioButton, final PreparationOfSeizure preparationOfSeizure,
            final JRadioButton preparationOfSeizureFIRRadioButton) throws SQLException, Exception {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "InsideAddPreparationOfSeizure()");

        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        // Screen width, read again for each tab panel's bounds in the loop below.
        width = (int) dimension.getWidth();

        // The bundle name is the base name plus the user's locale, and the same locale is passed
        // to getBundle. The SeizureProperties bundle serves most labels, while FIRProperties
        // supplies shared keys such as the GD number label.
        String propFileName = "properties.SeizureProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

        String propFileName1 = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundalfromfir = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        con = this.getContentPane();
        setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.white);

        // flag must be set before any listener or validation reads it. As a final field it can
        // only be assigned here.
        flag = propertySeizureBaseDto1.isIsSeziureRelatedToFirNcr();
        this.isSeziureRelatedToFirNcrNo = isSeziureRelatedToFirNcrNo;
        this.preparationOfSeizureNCRRadioButton = preparationOfSeizureNCRRadioButton;
        this.preparationOfSeizure = preparationOfSeizure;

        // Concatenation of "87", the station id, the database date-time text and the user name.
        // For station id 5 and user u1, the result is "87" + "5" + the date-time text + "u1".
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
                + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();

        // This focus policy is installed on the frame and is later passed to PlaceDetails, so
        // fields on the place tab can register in the same traversal order.
        policy = new IndexedFocusTraversalPolicy();
        this.setFocusTraversalPolicy(policy);

        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        // Both fields refer to the same DTO object. The methods of this class work through
        // propertySeizureBaseDto1.
        this.propertySeizureBaseDto = propertySeizureBaseDto1;
        this.propertySeizureBaseDto1 = propertySeizureBaseDto1;

        propertySeizureBo = new PropertySeizureBo();

        WildLifePropertyCommonPanel.resetTempPropertyNum();

        validationArea.setVisible(true);

        // The OS name, in lower case, only changes a few widths: the title label is 200 px on
        // Windows and 230 px on Linux, and the GD search icon is 20 px or 30 px.
        String os = (System.getProperty("os.name")).toLowerCase();

        // This Label Is Used For Title Label
        prepSeizureTitleLabel = new JLabel(resourcebundle.getString("PrepSeizure_Preparation_of_Seizure_Memo"));

        if (os.indexOf("windows") != -1) {
            prepSeizureTitleLabel.setBounds(25, 7, 200, 30);
        } else if (os.indexOf("linux") != -1) {
            prepSeizureTitleLabel.setBounds(25, 7, 230, 30);
        }

        prepSeizureTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(prepSeizureTitleLabel);

        // This for Mandatory Fields
        prepSeizureMandatoryLabel = new JLabel();
        prepSeizureMandatoryLabel.setText(resourcebundle.getString("PrepSeizure_*_Mandatory_Fields"));
        prepSeizureMandatoryLabel.setForeground(Color.RED);
        prepSeizureMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        prepSeizureMandatoryLabel.setBounds(870, 19, 500, 15);
        con.add(prepSeizureMandatoryLabel);

        // Separator Is Using For Straight Line
        JSeparator prepSeizureJSeparator = new JSeparator(JSeparator.HORIZONTAL);
        prepSeizureJSeparator.setBackground(Color.decode("#364b94"));
        prepSeizureJSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        prepSeizureJSeparator.setBounds(25, 33, 1007, 3);
        con.add(prepSeizureJSeparator);

        // TabbedPane
        prepSeizureTabbedPane = new JTabbedPane();
        prepSeizureTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        prepSeizureTabbedPane.setBounds(25, 40, 1000, 450);
        con.add(prepSeizureTabbedPane);
        // An interim, not yet submitted record is recognised when neither the "No" radio nor the
        // NCR radio is selected, submit has never fired, and both the seizure number and the temp
        // sequence number are present. A blank temp sequence number skips the reload of place,
        // person, witness and file data.
        if (!(isSeziureRelatedToFirNcrNo.isSelected()) && !(preparationOfSeizureNCRRadioButton.isSelected()) && !(propertySeizureBaseDto1.isSeizureSubmitFired()) && (propertySeizureBaseDto1.getSeizureNumber() != null) && (propertySeizureBaseDto1.getTempSequenceNumber() != null)) {
            if (!"".equalsIgnoreCase(propertySeizureBaseDto1.getTempSequenceNumber())) {
                // Only the constructor parameter takes the returned DTO. The fields set above keep
                // their earlier reference, and the place tab, the property tab and the save
                // methods read the fields, while the person and witness tabs receive this
                // parameter.
                propertySeizureBaseDto1 = propertySeizureBo.getInterimPlaceDetailSearch(propertySeizureBaseDto1);
                propertySeizureBo.getInterimPersonDetails(propertySeizureBaseDto1);
                propertySeizureBo.getWitnessInterimPersonDetails(propertySeizureBaseDto1);
                propertySeizureBo.getFileInterimDownloaded(propertySeizureBaseDto1);
            }
        }
        listtt = new ArrayList<String>();
        addrList = new ArrayList<PersonDetailsDto>();
        perList = new ArrayList<PersonDetailsDto>();
        testList = new ArrayList();
        testList1 = new ArrayList();

        prepSeizureTabPanel = new JPanel[prepSeizureTabPanelNames.length];

        // The loop starts at 1 to skip the empty name, which gives five tabs in the order of the
        // names array.
        for (int i = 1; i < prepSeizureTabPanelNames.length; i++) {
            prepSeizureTabPanel[i] = new JPanel();
            prepSeizureTabPanel[i].setLayout(null);
            prepSeizureTabPanel[i].setBackground(Color.white);
            width = (int) dimension.getWidth();
            prepSeizureTabPanel[i].setBounds(2, 0, width, 490);
            prepSeizureTabbedPane.addTab(resourcebundle.getString(prepSeizureTabPanelNames[i]), prepSeizureTabPanel[i]);
        }

        // Tab 1
        // This Label Is Used For genInfoDateOfPrepSeizureLabel
        JLabel genInfoDateOfPrepSeizureLabel = new JLabel(resourcebundle.getString("PrepSeizure_Date_of_Preparation_of_Seizure_Memo"));
        genInfoDateOfPrepSeizureLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genInfoDateOfPrepSeizureLabel.setBounds(20, 19, 300, 20);
        prepSeizureTabPanel[1].add(genInfoDateOfPrepSeizureLabel);

        //This Label Is Used For currentDateTimeLabel
        currentDateTimeLabel = new JLabel(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase()));
        currentDateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        currentDateTimeLabel.setOpaque(true);
        currentDateTimeLabel.setBackground(searchFieldColr);
        currentDateTimeLabel.setBounds(250, 19, 220, 20);
        prepSeizureTabPanel[1].add(currentDateTimeLabel);

        JLabel genInfoGDLabel = new JLabel("<html><body>" + resourceBundalfromfir.getString("General_GD_No") + "<font color='red'> *</font></body></html>");
        genInfoGDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genInfoGDLabel.setBounds(20, 65, 300, 20);
        prepSeizureTabPanel[1].add(genInfoGDLabel);
        
        JLabel genInfoGDDateTimeLabel = new JLabel("<html><body>" + resourcebundle.getString("PrepSeizure_GD_Date_AND_Time") + "<font color='red'> *</font></body></html>");
        genInfoGDDateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genInfoGDDateTimeLabel.setBounds(20, 91, 300, 20);
        prepSeizureTabPanel[1].add(genInfoGDDateTimeLabel);
        
        genInfoGDNoTextField = new JTextField();
        genInfoGDNoTextField.setBounds(250, 65, 35, 20);
        genInfoGDNoTextField.setText("");
        genInfoGDNoTextField.setEditable(false);
        prepSeizureTabPanel[1].add(genInfoGDNoTextField);
        
        // The GD number field is read-only. It is filled by the search dialog, or at the end of
        // the constructor with the last three characters of the stored GD number.
        genInfoGDNoTextField.setDocument(new LimitedDocument(3, validationArea));
        jalvoViaOfflineValidation.allowNumericOnKeyPress(genInfoGDNoTextField, resourceBundalfromfir.getString("General_GD_No"), validationArea);

        dateTextField = new JTextField();
        dateTextField.setBounds(250, 91, 70, 20);
        dateTextField.setEditable(false);
        dateTextField.setOpaque(true);
        dateTextField.setBackground(searchFieldColr);
        prepSeizureTabPanel[1].add(dateTextField);

        timeTextField = new JTextField();
        timeTextField.setBounds(322, 91, 50, 20);
        timeTextField.setEditable(false);
        timeTextField.setOpaque(true);
        timeTextField.setBackground(searchFieldColr);
        prepSeizureTabPanel[1].add(timeTextField);
        
        JButton gdGoButton = new JButton(resourcebundle.getString("PrepSeizure_Go"));
        gdGoButton.setBounds(409, 65, 60, 20);
        gdGoButton.setBackground(Color.white);
        gdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        prepSeizureTabPanel[1].add(gdGoButton);
        
        // The Go button is hidden, so its GD lookup listener only runs if something makes the
        // button visible again.
        gdGoButton.setVisible(false);
        
        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        if (os.indexOf("windows") != -1) {
            gdSearchButton.setBounds(290, 65, 20, 20);
        } else if (os.indexOf("linux") != -1) {
            gdSearchButton.setBounds(290, 65, 30, 20);
        }
        gdSearchButton.setBorderPainted(false);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        prepSeizureTabPanel[1].add(gdSearchButton);        
        
        
        gdGoButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside gdGoButton action Listener");
                // Runs only when the GD number is non-empty. The lookup mode string is "9" for a
                // seizure not linked to a FIR/NCR and "-1" for a linked one.
                if (jalvoViaOfflineValidation.validateEmpty(genInfoGDNoTextField, resourceBundalfromfir.getString("General_GD_No"))) {
                    if (!flag) {
                        gdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(genInfoGDNoTextField.getText(), "9", CCTNSAPP.getInstance().getErrorResourceBundle(), resourcebundle.getString("PrepSeizure_Preparation_of_Seizure_Memo"));
                    } else {
                        gdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(genInfoGDNoTextField.getText(), "-1", CCTNSAPP.getInstance().getErrorResourceBundle(), resourcebundle.getString("PrepSeizure_Preparation_of_Seizure_Memo"));
                    }
                    // A null result means the GD number was not accepted, so all three GD fields
                    // are blanked to prevent stale values from being submitted.
                    if (gdDateTime != null) {
                        dateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(gdDateTime));
                        // Characters 11 to 15 of the returned date-time. For a value laid out as
                        // yyyy-MM-dd HH:mm:ss, that is HH:mm.
                        timeTextField.setText(gdDateTime.substring(11, 16));
                    } else {
                        genInfoGDNoTextField.setText(null);
                        dateTextField.setText(null);
                        timeTextField.setText(null);
                    }
                }

            }
        });
        
        gdSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == gdSearchButton) {
                    // The dialog receives the three GD text fields and is given "20" as its second
                    // argument. Unless it was dismissed with its close button, the full number and
                    // date-time are copied into the public fields for saving.
                    searchGDDialog = new SearchGDDialog(resourceBundalfromfir, "20", genInfoGDNoTextField, dateTextField, timeTextField);
                    if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                    }
                }
            }
        });

        // This is a GD custom Table
        genInfoActSectionTableModel = new DefaultTableModel() {
            // Only column 3, the delete-button column, accepts edits. The serial number, act and
            // section cells stay read-only.
            @Override
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };                                                                    // Table Model Depending Upon No. Of Column
        genInfoActSectionTable = new JTable(genInfoActSectionTableModel);       // Custom Table with Column Name
        genInfoActSectionTable.getTableHeader().setReorderingAllowed(false);
        genInfoActSectionTableModel.addColumn(resourcebundle.getString("PrepSeizure_SNo"));// Serial Number Column
        genInfoActSectionTableModel.addColumn(resourcebundle.getString("PrepSeizure_Acts"));// Show Selected Acts From ComboBox
        genInfoActSectionTableModel.addColumn(resourcebundle.getString("PrepSeizure_Sections"));// Show Selected Sections From ComboBox
        // The if/else after this block adds a delete column on either branch, so column index 3
        // always exists for the width settings, isCellEditable and the delete editor.
        if (!propertySeizureBaseDto1.isIsSeziureRelatedToFirNcr() && !isSeziureRelatedToFirNcrNo.isSelected()) {
        genInfoActSectionTableModel.addColumn(resourcebundle.getString("Invest_Delete"));// Add A Delete Column
        } 
        if (isSeziureRelatedToFirNcrNo.isSelected()) {
        genInfoActSectionTableModel.addColumn(resourcebundle.getString("Invest_Delete"));// Add A Delete Column
        } else {
        genInfoActSectionTableModel.addColumn(resourcebundle.getString("Invest_Delete"));// Add A Delete Column
        }
        genInfoActSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Auto-resize is off, so these preferred widths are the real column widths: 50 + 445 + 430
        // + 55 = 980 px. The table therefore scrolls horizontally inside the 930 px scroll pane.
        genInfoActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        genInfoActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(445);
        genInfoActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(430);
        if (!propertySeizureBaseDto1.isIsSeziureRelatedToFirNcr() && !isSeziureRelatedToFirNcrNo.isSelected()) {
        genInfoActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        }
        if (isSeziureRelatedToFirNcrNo.isSelected()) {
            genInfoActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(55);
        } else {
            genInfoActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(55);
        }

        genInfoActSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genInfoActSectionTable.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseMoved(MouseEvent e) {
                // rowAtPoint and columnAtPoint map the mouse position to a cell. Columns 0 to 2
                // show their value as a tooltip split across lines at 80, and the delete column
                // shows none.
                Point p = e.getPoint();
                int row = genInfoActSectionTable.rowAtPoint(p);
                int column = genInfoActSectionTable.columnAtPoint(p);

                if (column < 3) {
                    if (genInfoActSectionTable.getValueAt(row, column) != null) {
                        genInfoActSectionTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(genInfoActSectionTable.getValueAt(row, column)), 80));
                    } else {
                        genInfoActSectionTable.setToolTipText("");
                    }
                } else {
                    genInfoActSectionTable.setToolTipText("");
                }
            }
        });
        genInfoActSectionTable.setRowHeight(20);
        genInfoActSectionTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = genInfoActSectionTable.getTableHeader();
        // The header's preferred width is 1000 px, wider than the 930 px scroll pane, to match the
        // fixed column widths above.
        anHeader.setPreferredSize(new Dimension(1000, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        genInfoActSectionScrollPane = new JScrollPane(genInfoActSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        genInfoActSectionScrollPane.setBounds(25, 184, 930, 100);
        prepSeizureTabPanel[1].add(genInfoActSectionScrollPane);

        // This Label Is Used For actLabel
        actLabel = new JLabel("<html><body>" + resourcebundle.getString("GD_Acts") + " " + "<font color='red'> *</font></body></html>");
        actLabel.setBackground(Color.white);
        actLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actLabel.setBounds(20, 128, 100, 20);
        prepSeizureTabPanel[1].add(actLabel);

        // This Label Is Used For sectionLabel
        sectionLabel = new JLabel("<html><body>" + resourcebundle.getString("GD_Sections") + " " + "<font color='red'> *</font></body></html>");
        sectionLabel.setBackground(Color.white);
        sectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sectionLabel.setBounds(20, 151, 100, 20);
        prepSeizureTabPanel[1].add(sectionLabel);

        // This is a ComboBox For Acts
        actsCombo = new JComboBox();
        actsCombo.setBackground(Color.WHITE);
        actsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        actsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actsCombo.setBounds(250, 128, 150, 20);
        prepSeizureTabPanel[1].add(actsCombo);

        // This is a ComboBox For Sections
        sectionCombo = new JComboBox();
        sectionCombo.setBackground(Color.WHITE);
        sectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        sectionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sectionCombo.setBounds(250, 151, 150, 20);
        prepSeizureTabPanel[1].add(sectionCombo);

        // This Is A Add Button
        addButton = new JButton(resourcebundle.getString("FIR_Add"));
        addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addButton.setBorder(buttonBorder);
        addButton.setBackground(buttonBackGround);
        addButton.setForeground(foreGround);
        addButton.setBounds(409, 151, 50, 20);
        prepSeizureTabPanel[1].add(addButton);
        // An unlinked seizure with the "No" radio unselected gets the act/section pickers plus a
        // "related to" caption with a GD value at x=550 and x=700.
        if (!propertySeizureBaseDto1.isIsSeziureRelatedToFirNcr() && !isSeziureRelatedToFirNcrNo.isSelected()) {
            actLabel.setVisible(true);
            sectionLabel.setVisible(true);
            actsCombo.setVisible(true);
            sectionCombo.setVisible(true);
            addButton.setVisible(true);
            // This Label Is Used For labelgenInfoNCR
        JLabel genInfoProperty_Related_To_NCRLabel = new JLabel(resourcebundle.getString("Property_Related_To"));
        genInfoProperty_Related_To_NCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genInfoProperty_Related_To_NCRLabel.setBounds(550, 19, 300, 20);
        prepSeizureTabPanel[1].add(genInfoProperty_Related_To_NCRLabel);

        // This Label Is Used For labelgenInfoNCR
        JLabel genInfoProperty_Related_To_Display_NCRLabel = new JLabel(resourcebundle.getString("PrepSeizure_GD"));
        genInfoProperty_Related_To_Display_NCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genInfoProperty_Related_To_Display_NCRLabel.setBackground(searchFieldColr);
        genInfoProperty_Related_To_Display_NCRLabel.setOpaque(true);
        genInfoProperty_Related_To_Display_NCRLabel.setBounds(700, 19, 70, 20);
        prepSeizureTabPanel[1].add(genInfoProperty_Related_To_Display_NCRLabel);
}

        // Each of the three radios hides the act/section pickers. For the "No" radio they are made
        // visible again further down, after the bottom buttons are created, so only the NCR and
        // FIR radios leave them hidden.
        if (isSeziureRelatedToFirNcrNo.isSelected()) {
            actLabel.setVisible(false);
            sectionLabel.setVisible(false);
            actsCombo.setVisible(false);
            sectionCombo.setVisible(false);
            addButton.setVisible(false);
        }
        if (preparationOfSeizureNCRRadioButton.isSelected()) {
            actLabel.setVisible(false);
            sectionLabel.setVisible(false);
            actsCombo.setVisible(false);
            sectionCombo.setVisible(false);
            addButton.setVisible(false);
        }
        if (preparationOfSeizureFIRRadioButton.isSelected()) {
            actLabel.setVisible(false);
            sectionLabel.setVisible(false);
            actsCombo.setVisible(false);
            sectionCombo.setVisible(false);
            addButton.setVisible(false);
        }
        // Acts are added after the placeholder, in the map's iteration order. The same values feed
        // the tooltip renderer, so each item's tooltip matches its text.
        mpGeneralActsMap = jalvoviaGenericUtilityBo.loadActsComboItemsForSeizureWithGd(CCTNSAPP.getLoggedInUserDto());
        for (String actsComboValues : mpGeneralActsMap.values()) {
            actsCombo.addItem(actsComboValues);
        }
        // Setting tooltip text to combo items.
        actsCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpGeneralActsMap), 1));
        actsCombo.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpRegistrationActsCombo ");
                if (e.getSource() == actsCombo) {
                    ViewUtils viewUtils = new ViewUtils();
                    // The combo holds display names only, so the act key is found by reverse
                    // lookup. The placeholder also takes this path when it is reselected.
                    keyOfSelectedActItem = viewUtils.getKeyForValue(mpGeneralActsMap, actsCombo.getSelectedItem().toString());
                    mpGeneralSectionsMap = new JalvoviaGenericUtilityBo().loadSectionComboItems(keyOfSelectedActItem, CCTNSAPP.getLoggedInUserDto());
                    // Merging into the common map keeps sections of every act seen so far, which
                    // saveGeneralInfoTab needs to rebuild keys for rows added under earlier act
                    // choices.
                    mpCommonSectionsMap.putAll(mpGeneralSectionsMap);
                    // The section list is rebuilt from scratch with the placeholder first, so a
                    // section from the previous act can never stay selected.
                    sectionCombo.removeAllItems();
                    sectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object obj : mpGeneralSectionsMap.values()) {
                        sectionCombo.addItem(String.valueOf(obj));
                    }
                    sectionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mpGeneralSectionsMap), 1));
                }
            }
        });

        // This Is A Add Button For GD Table
        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addButton ");
                // Both combos must hold a real choice. A null or placeholder selection in either
                // one shows the "first select act/section combination" message instead.
                if ((String) actsCombo.getSelectedItem() != null && !((String) actsCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (String) sectionCombo.getSelectedItem() != null && !((String) sectionCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    existingRows = genInfoActSectionTableModel.getDataVector();
                    Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{(String) actsCombo.getSelectedItem(), (String) sectionCombo.getSelectedItem()});
                    // The duplicate check compares the act/section pair against the existing rows,
                    // so the same pair cannot be added twice.
                    boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                    if (!isDataPresent) {
                        // The serial number is the current row count plus one, so with two rows
                        // present the new row gets 3. Deleting a middle row through the editor
                        // leaves the numbers as they are.
                        genInfoActSectionTableModel.addRow(new Object[]{(genInfoActSectionTable.getRowCount() + 1), (String) actsCombo.getSelectedItem(), (String) sectionCombo.getSelectedItem()});
                        // setSelectedItem on the acts combo fires its ActionListener, which
                        // reloads the section list for whatever the combo now shows.
                        actsCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        sectionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        // Renderer and editor for the delete column are installed again on each
                        // add. The editor gets both the table and the model so it can remove the
                        // row it sits in.
                        genInfoActSectionTable.getColumn(resourcebundle.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                        genInfoActSectionTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), genInfoActSectionTable, genInfoActSectionTableModel));
                        actsCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        sectionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    } else {
                        JOptionPane.showMessageDialog(null, resourcebundle.getString("Act_Message"));//Act Already Exits Please Select Another
                    }
                } else {
                    JOptionPane.showMessageDialog(null, resourcebundle.getString("FirstSelectActSectioncombination"));
                }
            }
        });

        // An outline panel placed 10 px outside the scroll pane on every side: x 15 to 965 against
        // 25 to 955, and y 174 to 294 against 184 to 284. It was added after the scroll pane, so
        // under a null layout the table paints on top of it.
        JPanel genInfoActSectionBorderPanel = new JPanel();
        genInfoActSectionBorderPanel.setLayout(null);
        TitledBorder actSectionTitle = BorderFactory.createTitledBorder("");
        actSectionTitle.setTitleJustification(TitledBorder.LEFT);
        genInfoActSectionBorderPanel.setBackground(Color.white.brighter());
        genInfoActSectionBorderPanel.setBorder(actSectionTitle);
        genInfoActSectionBorderPanel.setBounds(15, 174, 950, 120);
        genInfoActSectionBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        genInfoActSectionBorderPanel.setVisible(true);

        prepSeizureTabPanel[1].add(genInfoActSectionBorderPanel);

        // For a linked seizure, the general tab shows the lost-property, FIR or NCR number in
        // place of GD-driven acts. The three blocks below are tested independently.
        if (propertySeizureBaseDto1.isIsSeziureRelatedToFirNcr()) {
            if (propertySeizureBaseDto1.isIsLP()) {
                JLabel genInfoLPLabel = new JLabel(resourcebundle.getString("PrepSeizure_Lost_Property"));
                genInfoLPLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                genInfoLPLabel.setBounds(20, 42, 300, 20);
                prepSeizureTabPanel[1].add(genInfoLPLabel);

                // Displays the lost-property registration number cut by getLastNDigit with 4. The
                // act/section table is then taken off the panel entirely, and updateUI plus
                // validate refresh the layout.
                JLabel viewLPLabel = new JLabel(JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto1.getLpRegistrationNumber().toString(), 4));
                viewLPLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                viewLPLabel.setBounds(250, 42, 300, 20);
                prepSeizureTabPanel[1].add(viewLPLabel);

                genInfoActSectionBorderPanel.setVisible(false);
                prepSeizureTabPanel[1].remove(genInfoActSectionScrollPane);
                prepSeizureTabPanel[1].updateUI();
                prepSeizureTabPanel[1].validate();
            }
            // This is a condition To check At Tab Is Fir Or Not
            if ((propertySeizureBaseDto1.isIsFir() || propertySeizureBaseDto1.getSeizureNumber() != null) && (propertySeizureBaseDto1.getFirRegistrationNumber() != null)) {

                JLabel genInfoFIRLabel = new JLabel(resourcebundle.getString("PrepSeizure_FIR"));
                genInfoFIRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                genInfoFIRLabel.setBounds(20, 42, 300, 20);
                prepSeizureTabPanel[1].add(genInfoFIRLabel);

                // This Label Is Used For viewFIRLab
                JLabel viewFIRLab = new JLabel(JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto1.getFirRegistrationNumber().toString(), 4));
                // firNcrNumber takes the FIR registration number here. If the NCR block below also
                // runs, it overwrites this value with the NCR number.
                propertySeizureBaseDto1.setFirNcrNumber(propertySeizureBaseDto1.getFirRegistrationNumber().toString());
                viewFIRLab.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                viewFIRLab.setOpaque(true);
                viewFIRLab.setBackground(searchFieldColr);
                viewFIRLab.setBounds(250, 42, 220, 20);
                prepSeizureTabPanel[1].add(viewFIRLab);

                // This Label Is Used For genInfoProperty_Related_To_FIRLabel
                JLabel genInfoProperty_Related_To_FIRLabel = new JLabel(resourcebundle.getString("Property_Related_To"));
                genInfoProperty_Related_To_FIRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                genInfoProperty_Related_To_FIRLabel.setBounds(550, 19, 300, 20);
                prepSeizureTabPanel[1].add(genInfoProperty_Related_To_FIRLabel);

                // This Label Is Used For genInfoProperty_Related_To_Display_FIRLabel
                JLabel genInfoProperty_Related_To_Display_FIRLabel = new JLabel(resourcebundle.getString("PrepSeizure_FIR"));
                genInfoProperty_Related_To_Display_FIRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                genInfoProperty_Related_To_Display_FIRLabel.setBackground(searchFieldColr);
                genInfoProperty_Related_To_Display_FIRLabel.setOpaque(true);
                genInfoProperty_Related_To_Display_FIRLabel.setBounds(700, 19, 70, 20);
                prepSeizureTabPanel[1].add(genInfoProperty_Related_To_Display_FIRLabel);

                // This Is A Call to Get Value Of Acts and Sections
                propertySeizureBaseDto1 = propertySeizureBo.getFIRActsSection(propertySeizureBaseDto1);

                if (propertySeizureBaseDto1.getActsAndSectionTableList().size() > 0) {
                    List<TableModelDto> actSectionList = propertySeizureBaseDto1.getActsAndSectionTableList();
                    for (TableModelDto tableModelDto : actSectionList) {
                        genInfoActSectionTableModel.addRow(new Object[]{(genInfoActSectionTable.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                        mpGeneralSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(tableModelDto.getColumnOneKey(), CCTNSAPP.getLoggedInUserDto());
                        mpCommonSectionsMap.putAll(mpGeneralSectionsMap);
                    }
                }
            }
            // This is a condition To NCR
            if ((propertySeizureBaseDto1.isIsNCR() || propertySeizureBaseDto1.getSeizureNumber() != null) && (propertySeizureBaseDto1.getNcrRegistrationNumber() != null)) {


                // This Label Is Used For genInfoNCRLabel
                JLabel genInfoNCRLabel = new JLabel(resourcebundle.getString("PrepSeizure_NCR"));
                genInfoNCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                genInfoNCRLabel.setBounds(20, 42, 300, 20);
                prepSeizureTabPanel[1].add(genInfoNCRLabel);

                // This Label Is Used For viewNCRLab
                JLabel viewNCRLab = new JLabel(JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto1.getNcrRegistrationNumber().toString(), 4));
                propertySeizureBaseDto1.setFirNcrNumber(propertySeizureBaseDto1.getNcrRegistrationNumber().toString());
                viewNCRLab.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                viewNCRLab.setOpaque(true);
                viewNCRLab.setBackground(searchFieldColr);
                viewNCRLab.setBounds(250, 42, 220, 20);
                prepSeizureTabPanel[1].add(viewNCRLab);

                // This Label Is Used For labelgenInfoNCR
                JLabel genInfoProperty_Related_To_NCRLabel = new JLabel(resourcebundle.getString("Property_Related_To"));
                genInfoProperty_Related_To_NCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                genInfoProperty_Related_To_NCRLabel.setBounds(550, 19, 300, 20);
                prepSeizureTabPanel[1].add(genInfoProperty_Related_To_NCRLabel);

                // This Label Is Used For labelgenInfoNCR
                JLabel genInfoProperty_Related_To_Display_NCRLabel = new JLabel(resourcebundle.getString("PrepSeizure_NCR"));
                genInfoProperty_Related_To_Display_NCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                genInfoProperty_Related_To_Display_NCRLabel.setOpaque(true);
                genInfoProperty_Related_To_Display_NCRLabel.setBackground(searchFieldColr);
                genInfoProperty_Related_To_Display_NCRLabel.setBounds(700, 19, 70, 20);
                prepSeizureTabPanel[1].add(genInfoProperty_Related_To_Display_NCRLabel);

                // This Is A Call to Get Value Of Acts and Sections
                propertySeizureBaseDto1 = propertySeizureBo.getNCRActsSection(propertySeizureBaseDto1);

                if (propertySeizureBaseDto1.getActsAndSectionTableList().size() > 0) {
                    List<TableModelDto> actSectionList = propertySeizureBaseDto1.getActsAndSectionTableList();
                    for (TableModelDto tableModelDto : actSectionList) {
                        genInfoActSectionTableModel.addRow(new Object[]{(genInfoActSectionTable.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
                        mpGeneralSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(tableModelDto.getColumnOneKey(), CCTNSAPP.getLoggedInUserDto());
                        mpCommonSectionsMap.putAll(mpGeneralSectionsMap);
                    }
                }
            }
        }
        // Clear sits on the general tab panel. Submit, Preview, Save and Close sit on the content
        // pane below the tabs, so they stay visible on every tab.
        prepSeizureGenInfoClearButton = new JButton(resourcebundle.getString("PrepSeizure_Clear"));
        prepSeizureGenInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepSeizureGenInfoClearButton.setBorder(buttonBorder);
        prepSeizureGenInfoClearButton.setBackground(buttonBackGround);
        prepSeizureGenInfoClearButton.setForeground(foreGround);

        prepSeizureGenInfoClearButton.setBounds(880, 350, 70, 25);
        prepSeizureTabPanel[1].add(prepSeizureGenInfoClearButton);
        // This Is A Submit Button
        prepSeizureGenSubmitButton = new JButton(resourcebundle.getString("PrepSeizure_Submit"));
        prepSeizureGenSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepSeizureGenSubmitButton.setBorder(buttonBorder);
        prepSeizureGenSubmitButton.setBackground(buttonBackGround);
        prepSeizureGenSubmitButton.setForeground(foreGround);
        prepSeizureGenSubmitButton.setBounds(880, 500, 70, 25);
        con.add(prepSeizureGenSubmitButton);

        prepSeizurePreviewButton = new JButton(resourcebundle.getString("PrepSeizure_Preview"));
        prepSeizurePreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepSeizurePreviewButton.setBorder(buttonBorder);
        prepSeizurePreviewButton.setBackground(buttonBackGround);
        prepSeizurePreviewButton.setForeground(foreGround);
        prepSeizurePreviewButton.setBounds(720, 500, 70, 25);
        con.add(prepSeizurePreviewButton);
        
        prepSeizureGenInfoSaveButton = new JButton(resourcebundle.getString("PrepSeizure_Save"));
        prepSeizureGenInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepSeizureGenInfoSaveButton.setBorder(buttonBorder);
        prepSeizureGenInfoSaveButton.setBackground(buttonBackGround);
        prepSeizureGenInfoSaveButton.setForeground(foreGround);
        prepSeizureGenInfoSaveButton.setBounds(800, 500, 70, 25);
        con.add(prepSeizureGenInfoSaveButton);

        // Disclaimer label
        DisclaimerLabel = new JLabel();
        DisclaimerLabel.setText(resourcebundle.getString("_PropSeziure_Disclaimer_Label"));
        DisclaimerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        DisclaimerLabel.setBounds(25, 500, 700, 40);
        con.add(DisclaimerLabel);


        // For the "No" radio, interim save and preview are unavailable. The act/section pickers
        // are shown again, and a "related to" caption with the GD value is added.
        if (isSeziureRelatedToFirNcrNo.isSelected()) {
            prepSeizureGenInfoSaveButton.setVisible(false);
            prepSeizurePreviewButton.setVisible(false);
            actLabel.setVisible(true);
            sectionLabel.setVisible(true);
            actsCombo.setVisible(true);
            sectionCombo.setVisible(true);
            addButton.setVisible(true);

            
        // This Label Is Used For labelgenInfoNCR
        JLabel genInfoProperty_Related_To_NCRLabel = new JLabel(resourcebundle.getString("Property_Related_To"));
        genInfoProperty_Related_To_NCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genInfoProperty_Related_To_NCRLabel.setBounds(550, 19, 300, 20);
        prepSeizureTabPanel[1].add(genInfoProperty_Related_To_NCRLabel);

        // This Label Is Used For labelgenInfoNCR
        JLabel genInfoProperty_Related_To_Display_NCRLabel = new JLabel(resourcebundle.getString("PrepSeizure_GD"));
        genInfoProperty_Related_To_Display_NCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genInfoProperty_Related_To_Display_NCRLabel.setOpaque(true);
        genInfoProperty_Related_To_Display_NCRLabel.setBackground(searchFieldColr);
        genInfoProperty_Related_To_Display_NCRLabel.setBounds(700, 19, 70, 20);
        prepSeizureTabPanel[1].add(genInfoProperty_Related_To_Display_NCRLabel);
        }

        // A seizure linked to an NCR offers neither interim save nor preview.
        if (preparationOfSeizureNCRRadioButton.isSelected()) {
            prepSeizureGenInfoSaveButton.setVisible(false);
            prepSeizurePreviewButton.setVisible(false);
        }
        
        
        // This Is A Close Button
        prepSeizureCloseButton = new JButton(resourcebundle.getString("PrepSeizure_Close"));
        prepSeizureCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        prepSeizureCloseButton.setBorder(buttonBorder);
        prepSeizureCloseButton.setBackground(buttonBackGround);
        prepSeizureCloseButton.setForeground(foreGround);

        prepSeizureCloseButton.setBounds(955, 500, 70, 25);
        con.add(prepSeizureCloseButton);

        prepSeizureGenInfoClearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside prepSeizureGenInfoClearButton actionListener");
                // Nothing is cleared unless the confirmation returns YES_OPTION.
                int choice = ViewUtils.clearFormToBlank(resourcebundle.getString("Invest_General_Information"));
                if (choice == JOptionPane.YES_OPTION) {

                    genInfoGDNoTextField.setText(null);
                    dateTextField.setText(null);
                    timeTextField.setText(null);
                    // Acts and sections are only reset for unlinked seizures. Linked ones keep the
                    // rows loaded from the FIR or NCR.
                    if (!flag) {
                        actsCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        sectionCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        // Removing elements straight from the data vector sends no model events,
                        // so updateUI is what makes the emptied table repaint.
                        genInfoActSectionTableModel.getDataVector().removeAllElements();
                        genInfoActSectionTable.updateUI();
                    }
                }
            }
        });

        prepSeizureGenSubmitButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside prepSeizureGenSubmitButton actionListener");

                savePrepSeizureData();
            }
        });
       
               prepSeizureGenInfoSaveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                saveInterimPrepSeizureData();
            }
        });
        // These are computed once while building, from the FIR registration number. If that number
        // is null, String.valueOf yields the text "null", which is what getFirDate and the preview
        // then receive.
        String firNo_preview = JALVOVIAUtil.getLastNDigit(String.valueOf(propertySeizureBaseDto1.getFirRegistrationNumber()), 4);
        String firNo = String.valueOf(propertySeizureBaseDto1.getFirRegistrationNumber());
        String fir_date = JalvoviaFormatUtils.getDateForDisplaywithOutTime(propertySeizureBo.getFirDate(firNo));

        prepSeizurePreviewButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
               
                Map<String, Object> previewMap = new HashMap<String, Object>();
                previewMap.put("langCd", String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                previewMap.put("district", CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                previewMap.put("policestation", CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                // The registration year is the first four characters of the application's date
                // label, parsed as an Integer, so the label must start with a four-digit year.
                previewMap.put("regyear", Integer.valueOf(CCTNSAPP.getDateLabels().getText().substring(0,4)));
                previewMap.put("szdt", fir_date);
                previewMap.put("FIR_REG_NUM", firNo_preview);
                // szdate is the first ten characters of the seizure date from the place tab. A
                // null or blank date gives "" here and in szdt1.
                if (placeDetails.savePlaceDetails().get("szdate") != null && !"".equals(placeDetails.savePlaceDetails().get("szdate"))) {
                previewMap.put("szdate", placeDetails.savePlaceDetails().get("szdate").substring(0, 10));
                } else {
                previewMap.put("szdate", "");
                }
                if (placeDetails.savePlaceDetails().get("szdate") !=null && !"".equals(placeDetails.savePlaceDetails().get("szdate"))) {
                // szdt1 is the same seizure date passed through getLastNDigit with 5.
                previewMap.put("szdt1", JALVOVIAUtil.getLastNDigit(placeDetails.savePlaceDetails().get("szdate"), 5));
                } else {
                previewMap.put("szdt1", "");
                }
                previewMap.put("szplace", placeDetails.savePlaceDetails().get("szplace"));
                previewMap.put("szplacedesc", placeDetails.savePlaceDetails().get("szplacedesc"));
                
                // The place tab adds its own preview entries to the same map before the report is
                // built.
                placeDetails.getPlaceDetailForPreview(previewMap);
                // The seizure date, or "", is appended so that it becomes element 4 of the list,
                // which saveSignaturePreviewMap stores as cDate.
                List<String> signaturePreview = propertySeizureBo.getSignaturePreview(String.valueOf(firNo));
                if (placeDetails.savePlaceDetails().get("szdate") != null && !"".equals(placeDetails.savePlaceDetails().get("szdate"))) {
                signaturePreview.add(placeDetails.savePlaceDetails().get("szdate").substring(0, 10));
                } else {
                signaturePreview.add(""); 
                }
                
                // Every argument is gathered from the tabs at click time. The tab objects are
                // built at the end of the constructor, so they exist before any click can happen.
                new CallIIFReports().PreviewPropertySeizure(previewMap, saveActSectForPreview(), propertyDetails.savePropertyList(), propertyDetails.savePropertyPreviewDTOList(previewMap), propertyDetails.actionTakenPersiableList(), propertyDetails.actionTakenNonPersiableList(), savePersonDetails(), witnessDetails.saveWitnessList(), saveSignaturePreviewMap(signaturePreview), propertyDetails.counterfeitMethod(), propertyDetails.propertySeizureDrugMethod(), propertyDetails.propertySeizureNumberedUnnumberedMethod(), propertyDetails.propertySeizureCulturalMethod(), propertyDetails.propertySeizureAutomobileMethod(), propertyDetails.propertySeizureElectricalMethod(), propertyDetails.propertySeizureCyberCrimeMethod());
              
            }
        });

        prepSeizureCloseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "inside prepSeizureCloseButton actionListener");
                String clearYes = resourcebundle.getString("Yes_Button");
                String clearNo = resourcebundle.getString("No_Button");
                int close = 0;

                // The confirmation defaults to No. Only YES_OPTION closes the frame, clears the
                // host frame and returns to the seizure list.
                close = JOptionPane.showOptionDialog(null, resourcebundle.getString("PrepSeizur_CloseMsg"), resourcebundle.getString("PrepSeizure_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);

                if (close == JOptionPane.YES_OPTION) {
                    close(true);
                    CCTNSAPP.getInstance().showPropertySeizure();
                }
            }
        });
        // The tabs must be built before the code below fills placeDetails fields. Person and
        // witness tabs receive the parameter, possibly reloaded, while place and property tabs
        // read the field.
        personDetailsTab(propertySeizureBaseDto1);
        witnessDetailsTab(propertySeizureBaseDto1);
        placeDetailsTab(policy);
        propertyDetailTab(isSeziureRelatedToFirNcrNo, preparationOfSeizureNCRRadioButton);

        // The full GD number is kept in fullGDNumber for saving, while the field shows only its
        // last three characters.
        if (propertySeizureBaseDto1.getGeneralInformationDto().getGdNumberComplete() != null && !propertySeizureBaseDto1.getGeneralInformationDto().getGdNumberComplete().isEmpty()) {
            genInfoGDNoTextField.setText(JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto1.getGeneralInformationDto().getGdNumberComplete(), 3));
            fullGDNumber = propertySeizureBaseDto1.getGeneralInformationDto().getGdNumberComplete();
        }
        // The date is the first ten characters of the display-formatted GD date-time, and the time
        // is characters 11 to 15 of the raw value. fullGdDateTime is not set here, so
        // saveGeneralInfoTab leaves the stored GD date-time in place unless the search dialog
        // supplied a new one.
        if (propertySeizureBaseDto1.getGeneralInformationDto().getGdDateTime() != null) {
            dateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(propertySeizureBaseDto1.getGeneralInformationDto().getGdDateTime()).substring(0,10));
            timeTextField.setText(propertySeizureBaseDto1.getGeneralInformationDto().getGdDateTime().substring(11, 16));
        }
        if (propertySeizureBaseDto1.getPlaceDetailsDto().getDateTimeOfPropertySeized() != null) {

            placeDetails.dateTimeofPropertySeized.setText(JalvoviaFormatUtils.getDateForDisplayInGD(propertySeizureBaseDto1.getPlaceDetailsDto().getDateTimeOfPropertySeized()));
        }
        placeDetails.placefromPropertySeized.setText(propertySeizureBaseDto1.getPlaceDetailsDto().getPlaceFromWherePropertySeized());

        // State, district and city fall back to the placeholder when the stored name is null. An
        // unknown non-null name leaves the combo selection unchanged.
        if (propertySeizureBaseDto1.getPlaceDetailsDto().getStateName() != null) {
            placeDetails.stateCombo.setSelectedItem(propertySeizureBaseDto1.getPlaceDetailsDto().getStateName());
        } else {
            placeDetails.stateCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        if (propertySeizureBaseDto1.getPlaceDetailsDto().getDistrictName() != null) {
            placeDetails.districtCombo.setSelectedItem(propertySeizureBaseDto1.getPlaceDetailsDto().getDistrictName());
        } else {
            placeDetails.districtCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        if (propertySeizureBaseDto1.getPlaceDetailsDto().getCityName() != null) {
            placeDetails.cityName.setSelectedItem(propertySeizureBaseDto1.getPlaceDetailsDto().getCityName());
        } else {
            placeDetails.cityName.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        placeDetails.circumstancesTextArea.setText(propertySeizureBaseDto1.getPlaceDetailsDto().getCircumstances());
        placeDetails.descriptionofPlaceTextArea.setText(propertySeizureBaseDto1.getPlaceDetailsDto().getDescriptionofPlacefromPropertySeized());
        placeDetails.detailsOfPropertyTextArea.setText(propertySeizureBaseDto1.getPlaceDetailsDto().getRemarks());

        placeDetails.remarksInPlaceTab.setText(propertySeizureBaseDto1.getPlaceDetailsDto().getPlaceDetailTabRemarks());

        List<FileUploadDto> IDTypeList = propertySeizureBaseDto1.getFileUploadDtoList();

        // One table row is rebuilt for each stored upload.
        for (FileUploadDto tableModelDto : IDTypeList) {
            // The file and directory lists are written at the current row count before the row is
            // added, which keeps both lists index-aligned with the table rows.
            placeDetails.getCrimeDetailsOtherDetailsUploadFileList().add(placeDetails.seizureFileUploadTable.getRowCount(), file);
            placeDetails.getCrimeDetailsOtherDetailsUploadFileDirList().add(placeDetails.seizureFileUploadTable.getRowCount(), file);
            // Column 6 gets the delete renderer and editor. The editor also receives placeDetails,
            // so deleting a row can update the tab's own lists.
            placeDetails.seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
            placeDetails.seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), placeDetails.seizureFileUploadTable, placeDetails.seizureFileUploadTableModel, placeDetails));
            // Row layout: serial number (row count plus one), file name, an empty third cell, file
            // type, sub type and description.
            placeDetails.seizureFileUploadTableModel.addRow(new Object[]{
                        (placeDetails.seizureFileUploadTable.getRowCount() + 1), tableModelDto.getFileName(),
                        "",
                        tableModelDto.getFileType(), tableModelDto.getSubFileType(), tableModelDto.getFileUploadedDescription()
                    });
        }
    }

    private void propertyDetailTab(JRadioButton isSeziureRelatedToFirNcrNo, JRadioButton preparationOfSeizureNCRRadioButton) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyDetailTab()");
        prepSeizureTabPanel[2].setLayout(null);
        // The property tab uses the field DTO, both radios and the shared tabbed pane, and sits on
        // panel 2, which is tab index 1.
        propertyDetails = new PropertyDetails(propertySeizureBaseDto1, validationArea, isSeziureRelatedToFirNcrNo, preparationOfSeizureNCRRadioButton, prepSeizureTabbedPane);
        prepSeizureTabPanel[2].add(propertyDetails.propertyDetails());
    }

    void savePrepSeizureData() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside savePrepSeizureData() ");
        // These flags are set before validation, so they stay set even when validation fails and
        // nothing is saved.
        propertySeizureBaseDto1.setSeizureSubmitFired(true);
        propertySeizureBaseDto1.setCheckSubmit(true);
        propertySeizureBaseDto1.setNcrSeizure("SUB");
        // The witness selection is pushed into the DTO before validation, so the witness check
        // sees the current choice.
        witnessDetails.setSelectedWitness();
        try {
            // On validation failure, nothing is written. The failing tab shows its own message.
            if (validatePrepSeizureData(propertySeizureBaseDto1)) {
                saveGeneralInfoTab();
                placeDetails.savePlaceDetailsData();
                placeDetails.saveFileDetailsData();
                // The order matters: the general tab, place data and file data are copied into the
                // DTO before the unique code and property serial numbers, and the other-user check
                // needs the serial numbers.
                propertySeizureBaseDto1.setUniCode(uniqueCode);
                propertyDetails.setPropertySrNoFromGrid(propertySeizureBaseDto1);
                String seizedPropSrnos = null;
                // NCR seizures and those whose isSubmitThroughGD is "S" skip the check for
                // property already submitted by another user, so seizedPropSrnos stays null for
                // them.
                if (!propertySeizureBaseDto1.isIsNCR() && !"S".equalsIgnoreCase(propertySeizureBaseDto1.getIsSubmitThroughGD())) {
                    seizedPropSrnos = propertySeizureBo.getOtherUserSubmittedSrnos(propertySeizureBaseDto1, resourcebundle);
                }
                // A null result means no conflict. A non-null result is itself the message shown
                // to the user, and the record is not registered.
                if (seizedPropSrnos == null) {
                    
                if (propertySeizureBo.registerPropertySeizure(propertySeizureBaseDto1)) {
                    // A non-empty FIR registration number marks the DTO as a FIR seizure, and that
                    // decides whether the success dialog offers printing.
                    if (propertySeizureBaseDto1.getFirRegistrationNumber() != null && !propertySeizureBaseDto1.getFirRegistrationNumber().toString().isEmpty()) {
                        propertySeizureBaseDto1.setIsFir(true);
                    }
                    if (propertySeizureBaseDto1.isIsFir()) {
                        // The message shows the seizure number cut by getLastNDigit with 4, then "
                        // / " and JalvoviaFormatUtils.YEAR.
                        int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourcebundle.getString("PrepSeizure_SussessfulSaveMessage") + " " + JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto1.getSeizureNumber(), 4) + " / " + JalvoviaFormatUtils.YEAR + " " + resourcebundle.getString("registered_successfully_Seizure"), resourcebundle.getString("Investigation_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourcebundle.getString("Yes_Button"), resourcebundle.getString("No_Button")}, resourcebundle.getString("Yes_Button"));
                        if (choice == JOptionPane.YES_OPTION) {
                            
                            // Calling PDF Printing Method  
                                fir = propertySeizureBaseDto1.getFirNo();
                                seizureno = propertySeizureBaseDto1.getSeizureNumber();
                                propertySeizureBaseDtoForPDF = propertySeizureBaseDto1;
                                printForm();
                        }
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundle.getString("PrepSeizure_SussessfulSaveMessage") + " " + JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto1.getSeizureNumber(), 4) + " / " + JalvoviaFormatUtils.YEAR + " " + resourcebundle.getString("registered_successfully"), resourcebundle.getString("Investigation_Preparation_of_Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);
                    }
                    // Every successful registration ends by resetting the DTO, showing the seizure
                    // list and calling forceLogoutUser, whether printing was chosen or not.
                    propertySeizureBaseDto1.resetPropertySeizureBaseObj(propertySeizureBaseDto1);
                    CCTNSAPP.getInstance().showPropertySeizure();
                    CCTNSAPP.getInstance().forceLogoutUser();
                } else {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundle.getString("PrepSeizure_FailureMessage"), resourcebundle.getString("Investigation_Preparation_of_Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);
                }
                }else {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), seizedPropSrnos, resourcebundle.getString("Investigation_Preparation_of_Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);
                    }
            }
        } catch (Exception e) {
            // Exceptions are only logged at SEVERE level. The user sees no error message, and the
            // form stays open.
            Logger.getLogger(AddPreparationOfSeizure.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    
 void saveInterimPrepSeizureData() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside savePrepSeizureData() ");
        // An interim save clears both submit flags and marks the record "SAV", unlike the "SUB"
        // used by final submit.
        propertySeizureBaseDto1.setSeizureSubmitFired(false);
        propertySeizureBaseDto1.setCheckSubmit(false);
        propertySeizureBaseDto1.setNcrSeizure("SAV");
        witnessDetails.setSelectedWitness();
        String clearYes = resourceBundalfromfir.getString("FIR_Medical_Yes");
        String clearNo = resourceBundalfromfir.getString("FIR_Medical_No");
        
        try {
            // Interim save validates only the property table. The general, person, witness and
            // place checks of final submit are skipped.
            if (validatePropertyTableInterimSave(propertySeizureBaseDto1)) {
                saveGeneralInfoTab();
                placeDetails.savePlaceDetailsData();
                placeDetails.saveFileDetailsData();
                propertyDetails.setPropertySrNoFromGrid(propertySeizureBaseDto1);
                // Unlike final submit, the other-user check runs for every record here, NCR or
                // not.
                String seizedPropSrnos = propertySeizureBo.getOtherUserSubmittedSrnos(propertySeizureBaseDto1, resourcebundle);
                if (seizedPropSrnos == null) {
                    if (propertySeizureBo.registerPropertySeizureInterinSave(propertySeizureBaseDto1)) {
                        // The success dialog defaults to No. Yes reopens the saved record in
                        // interim mode, and No returns to the seizure list.
                        int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourcebundle.getString("PrepSeizure_SussessfulSaveMessage") + " " + JALVOVIAUtil.getLastNDigit(propertySeizureBaseDto1.getSeizureNumber(), 4) + " / " + JalvoviaFormatUtils.YEAR + " " + resourcebundle.getString("registered_successfully_InterinSave"), resourcebundle.getString("Investigation_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);

                        if (choice == JOptionPane.YES_OPTION) {
                            // After the reset, the request sequence number is fetched by seizure
                            // number and stored as the temp sequence number. That number is what
                            // lets the reopened form's constructor reload the interim data.
                            propertySeizureBaseDto1.resetPropertySeizureBaseObj(propertySeizureBaseDto1);
                            String rec_sec_Number = propertySeizureBo.getReqSecNum(propertySeizureBaseDto1.getSeizureNumber());
                            propertySeizureBaseDto1.setTempSequenceNumber(rec_sec_Number);
                            close(true);
                            // The next form receives this same DTO object. The record sequence
                            // number, interim mode "Y", user and link flag are set on it only
                            // after it has been shown.
                            preparationOfSeizure.showintrimSavepropertySeizureform(propertySeizureBaseDto1);
                            String rec_seq_numNew = propertySeizureBo.fetchRecordSeqNum(propertySeizureBaseDto1.getSeizureNumber());
                            propertySeizureBaseDto1.setIsInInterimMode("Y");
                            propertySeizureBaseDto1.setRec_seq_num(rec_seq_numNew);
                            propertySeizureBaseDto1.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                        
                        propertySeizureBaseDto1.setIsSeziureRelatedToFirNcr(true);
                        
                        } else {
                            propertySeizureBaseDto1.resetPropertySeizureBaseObj(propertySeizureBaseDto1);
                            close(true);
                            CCTNSAPP.getInstance().showPropertySeizure();
                        }

                    } else {
                        // A failed interim save resets the DTO and closes the frame without
                        // reopening the seizure list.
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundle.getString("PrepSeizure_FailureMessage"), resourcebundle.getString("Investigation_Preparation_of_Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);
                        propertySeizureBaseDto1.resetPropertySeizureBaseObj(propertySeizureBaseDto1);
                        close(true);
                    }

                } else {
                    // On a conflict with another user's submission, the form stays open with its
                    // data, so the user can change the property rows.
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), seizedPropSrnos, resourcebundle.getString("Investigation_Preparation_of_Seizure_Memo"), JOptionPane.INFORMATION_MESSAGE);
                }

            }
        } catch (Exception e) {
            Logger.getLogger(AddPreparationOfSeizure.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    
    private boolean validatePrepSeizureData(PropertySeizureBaseDto propertySeizureBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePrepSeizureData()");
        boolean isPrepSeizureValidated = false;

        // Checks run in tab order: general, property, person, witness, place. The first failure
        // stops the chain, so only one tab reports at a time.
        if (validateGeneralInformationTab()) {
            if (propertyDetails.validPropertyNumber(propertySeizureBaseDto)) {
                if (personDetails.validPersonDetails(propertySeizureBaseDto)) {
                    if (witnessDetails.validWitnessNumber(propertySeizureBaseDto)) {
                        if (placeDetails.validatePlaceTab(prepSeizureTabbedPane)) {
                            isPrepSeizureValidated = true;
                        }
                    }
                }
            }
        }
        return isPrepSeizureValidated;
    }
    
        private boolean validatePropertyTableInterimSave(PropertySeizureBaseDto propertySeizureBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "validatePropertyTable(PropertySeizureBaseDto propertySeizureBaseDto)");
        boolean isPrepSeizureValidated = false;
        if (propertyDetails.validPropertyNumberCheck(propertySeizureBaseDto)) {
            isPrepSeizureValidated = true;
        }
        return isPrepSeizureValidated;
    }

    private boolean validateGeneralInformationTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateGeneralInformationTab() ");
        boolean isGenInfoTabDataValidated = true;
        if (!jalvoViaOfflineValidation.validateEmpty(genInfoGDNoTextField, resourceBundalfromfir.getString("General_GD_No"))) {
            // Tab index 0 is the general tab (panel 1). Focus moves to the search button because
            // the GD number field itself is read-only.
            prepSeizureTabbedPane.setSelectedIndex(0);
             gdSearchButton.requestFocus();
            isGenInfoTabDataValidated = false;
        } else if (!jalvoViaOfflineValidation.validateEmpty(dateTextField, resourcebundle.getString("PrepSeizure_GD_Date_Time"))) {
            prepSeizureTabbedPane.setSelectedIndex(0);
            isGenInfoTabDataValidated = false;
        } else if (!flag && genInfoActSectionTable.getRowCount() == 0) {
            JOptionPane.showMessageDialog(null, resourcebundle.getString("Please_add_appropriate_Acts_and_Sections"));//Please Add Appropriate Acts and Sections
            prepSeizureTabbedPane.setSelectedIndex(0);
            isGenInfoTabDataValidated = false;
        }
        return isGenInfoTabDataValidated;
    }

    private void saveGeneralInfoTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveGeneralInfoTab()");
        // The displayed date of preparation is reformatted without time before it is stored.
        if (currentDateTimeLabel.getText() != null) {
            propertySeizureBaseDto1.getGeneralInformationDto().setDateOfPreparationOfSeizure(JalvoviaFormatUtils.getDateForDisplaywithOutTime(currentDateTimeLabel.getText()));
        }
        // Null values leave the DTO's stored GD number and date-time as they are, for instance
        // when a reopened record was never searched again.
        if (fullGDNumber != null) {
            propertySeizureBaseDto1.getGeneralInformationDto().setGdNumber(fullGDNumber);
        }
        if (fullGdDateTime != null) {
            propertySeizureBaseDto1.getGeneralInformationDto().setGdDateTime(fullGdDateTime);
        }
        // Rows are converted to key-bearing DTOs through the act map and the accumulated section
        // map. With no rows, the DTO keeps whatever act list it had before.
        if (genInfoActSectionTableModel.getRowCount() > 0) {
            propertySeizureBaseDto1.getGeneralInformationDto().setActsAndSectionTableList(new ViewUtils().createTableModelDtoListFromTableModel(genInfoActSectionTableModel.getDataVector(), mpGeneralActsMap, mpCommonSectionsMap));
        }
    }

    /**
     * Builds one map per table row with the act from column 1 and the section from column 2. The
     * report uses these maps, and the cells must be non-null because toString is called on them.
     */
    public List<Map<String, ?>> saveActSectForPreview() {
        
        Map<String, String> actSecMap;
        List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
        
        for (int i = 0; i < genInfoActSectionTable.getRowCount(); i++) {
        actSecMap = new HashMap<String, String>();
            actSecMap.put("act", genInfoActSectionTable.getValueAt(i, 1).toString());
            actSecMap.put("section", genInfoActSectionTable.getValueAt(i, 2).toString());
        maps.add(actSecMap);
        }
       
        return maps;
    }
    
    private void personDetailsTab(final PropertySeizureBaseDto propertySeizureBaseDto1) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside personDetailsTab(IndexedFocusTraversalPolicy policy)");
        prepSeizureTabPanel[3].setLayout(null);
        // The person tab sits on panel 3 (tab index 2) and receives the DTO passed in by the
        // constructor.
        personDetails = new PersonDetails(propertySeizureBaseDto1);
        prepSeizureTabPanel[3].add(personDetails.personDetailsTab());
    }
    
    private void witnessDetailsTab(final PropertySeizureBaseDto propertySeizureBaseDto1) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside witnessDetailsTab()");
        // Three cases. An interim record (neither radio selected, not submitted, seizure number
        // set) reloads interim witnesses into the table. A seizure that is neither FIR nor NCR
        // only builds the tab. Otherwise witnesses are loaded from the DTO.
        if (!(isSeziureRelatedToFirNcrNo.isSelected()) && !(preparationOfSeizureNCRRadioButton.isSelected()) && !(propertySeizureBaseDto1.isSeizureSubmitFired()) && (propertySeizureBaseDto1.getSeizureNumber() != null)) {
            prepSeizureTabPanel[4].setLayout(null);
            witnessDetails = new WitnessDetails(propertySeizureBaseDto1, prepSeizureTabbedPane);
            prepSeizureTabPanel[4].add(witnessDetails.witnessDetailsTab());
            propertySeizureBo.getWitnessInterimPersonDetails(propertySeizureBaseDto1);
            witnessDetails.updateTable();
        } else if (!propertySeizureBaseDto1.isIsFir() && !propertySeizureBaseDto1.isIsNCR()) {
            prepSeizureTabPanel[4].setLayout(null);
            witnessDetails = new WitnessDetails(propertySeizureBaseDto1, prepSeizureTabbedPane);
            prepSeizureTabPanel[4].add(witnessDetails.witnessDetailsTab());
        } else {
            prepSeizureTabPanel[4].setLayout(null);
            witnessDetails = new WitnessDetails(propertySeizureBaseDto1, prepSeizureTabbedPane);
            prepSeizureTabPanel[4].add(witnessDetails.witnessDetailsTab());
            witnessDetails.loadWitnessDetails(propertySeizureBaseDto1);
        }
    }

    private void placeDetailsTab(IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeDetailsTab(IndexedFocusTraversalPolicy policy)");
        prepSeizureTabPanel[3].setLayout(null);
        // PlaceDetails gets the field DTO, the validation area and the frame's focus policy, and
        // its panel is added to panel 5, the place tab.
        placeDetails = new PlaceDetails(propertySeizureBaseDto1, validationArea, policy);
        prepSeizureTabPanel[5].add(placeDetails.placeDetailsTab());
    } 
    /**
     * Prints the seizure memo report for the current seizure number.
     */
    public void printForm() {
        // seizureno must already be set; savePrepSeizureData sets it right before calling. The
        // reports folder call runs first, and any exception is logged as an error rather than
        // rethrown.
        try {
            new CallIIFReports().getJasperReportsFolder();
            new CallIIFReports().printPropertySeizure(seizureno, Integer.toString(CCTNSAPP.getLoggedInUserDto().getLanguageId()), CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());
        } catch (Exception jrex) {
            logger.log(JalvoviaLogger.ERROR, jrex);
        }
    }
    
    
    /**
     * Builds one report map per person in the DTO's person list. Each map holds name, relation,
     * age, gender, occupation, person code and up to two formatted addresses.
     */
    public List<Map<String,?>> savePersonDetails(){
        
        Map<String,String> personDetailMap;
        List<Map<String,?>> personDetailsList = new ArrayList<Map<String,?>>();
        String age; 
        
        for (PersonDetailsDto personDetailsDto : propertySeizureBaseDto1.getPersonDetailsDtoList()) {
            personDetailMap = new HashMap<String, String>();
            age = "";
            // The age falls back in order: the exact age, then the lower bound of the age range,
            // then "0". Age 0 with ageFrom 25 gives "25", and both 0 gives "0".
            if (Integer.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge()) != 0) {
                age = String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAge());
            } else if (Integer.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom()) != 0) {
                age = String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            } else {
                age = "0";
            }
            personDetailMap.put("name", personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " + personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
            // The relation type is looked up only for a non-zero id. A non-empty result must hold
            // at least two entries, because elements 0 and 1 are both read.
            if (personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId() != 0) {
                List<String> relativeTypeList = new ArrayList<String>() ;
        relativeTypeList = propertySeizureBo.getRelativeType(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
                if(relativeTypeList.size()>0){
                personDetailMap.put("relation_type", relativeTypeList.get(0));
                personDetailMap.put("relation_type1", relativeTypeList.get(1));
            }
            }
            personDetailMap.put("RELATIVE_NAME", personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
            personDetailMap.put("age", age);
            personDetailMap.put("age_months", String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAgeInMonths()));
            personDetailMap.put("gender", personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
            personDetailMap.put("occupation", personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
            personDetailMap.put("seizinfrm", personDetailsDto.getProfReceiverStolen());
            personDetailMap.put("Person_code", personDetailsDto.getCoreInfoDto().getPersonCode());
            List<AddressDto> personAddressDTOList = personDetailsDto.getCoreInfoDto().getAddressDtoList();
            // Address type 1 fills ADDRESS_PRE and type 2 fills ADDRESS_Permanant. A later address
            // of the same type replaces an earlier one in the map.
            for(AddressDto addressDto: personAddressDTOList){
            if (addressDto.getAddressType() == 1) {
                
                // Each non-empty part is followed by a comma. Station, district, state and country
                // are also dropped when they equal the placeholder, pin code is dropped when 0,
                // and country comes last without a comma. House "12", empty street, town "A", pin
                // 0 and country "B" give "12,A,B".
                String presentAddress =
                        (addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber() + "," : "")
                        + (addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName()) ? addressDto.getStreetName() + "," : "")
                        + (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea()) ? addressDto.getColonyLocalityArea() + "," : "")
                        + (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity() + "," : "")
                        + (addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal() + "," : "")
                        + (addressDto.getPoliceStation() != null && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && (!"".equalsIgnoreCase(addressDto.getPoliceStation()))) ? addressDto.getPoliceStation() + "," : "")
                        + (addressDto.getDistrict() != null && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict()) && (!"".equalsIgnoreCase(addressDto.getDistrict()))) ? addressDto.getDistrict() + "," : "")
                        + (addressDto.getStateName() != null && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && (!"".equalsIgnoreCase(addressDto.getStateName()))) ? addressDto.getStateName() + "," : "")
                        + (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + "," : "") + (addressDto.getCountryName() != null && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && (!"".equalsIgnoreCase(addressDto.getCountryName()))) ? addressDto.getCountryName() : "");
                personDetailMap.put("ADDRESS_PRE", presentAddress);
            }
            if (addressDto.getAddressType() == 2) {

                String permanentAddress =
                        (addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber()) ? addressDto.getHouseNumber() + "," : "")
                        + (addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName()) ? addressDto.getStreetName() + "," : "")
                        + (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea()) ? addressDto.getColonyLocalityArea() + "," : "")
                        + (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity()) ? addressDto.getVillageTownCity() + "," : "")
                        + (addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal()) ? addressDto.getTehsilBlockMandal() + "," : "")
                        + (addressDto.getPoliceStation() != null && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && (!"".equalsIgnoreCase(addressDto.getPoliceStation()))) ? addressDto.getPoliceStation() + "," : "")
                        + (addressDto.getDistrict() != null && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrict()) && (!"".equalsIgnoreCase(addressDto.getDistrict()))) ? addressDto.getDistrict() + "," : "")
                        + (addressDto.getStateName() != null && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && (!"".equalsIgnoreCase(addressDto.getStateName()))) ? addressDto.getStateName() + "," : "")
                        + (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + "," : "") + (addressDto.getCountryName() != null && (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && (!"".equalsIgnoreCase(addressDto.getCountryName()))) ? addressDto.getCountryName() : "");
                personDetailMap.put("ADDRESS_Permanant", permanentAddress);
            }
           
            }
            personDetailsList.add(personDetailMap);
        }
       
     return personDetailsList; 
    }
    
   public Map<String, ?> saveSignaturePreviewMap(List<String> signaturePreview) {

        Map<String, String> signatureMap = new HashMap<String, String>();
        // An empty list gives an empty map. Otherwise indexes 0 to 4 are read as rank, name, belt
        // number, station and date, so the list must have at least five entries; the preview
        // supplies the fifth by appending the seizure date.
        if (signaturePreview.size() > 0) { 
        signatureMap.put("PERSON_FULL_NAME", signaturePreview.get(1));
        signatureMap.put("OFFICER_RANK", signaturePreview.get(0));
        signatureMap.put("BELTNO", signaturePreview.get(2));
        signatureMap.put("PS", signaturePreview.get(3));
        signatureMap.put("cDate", signaturePreview.get(4));
        }
        return signatureMap;
    }

}
