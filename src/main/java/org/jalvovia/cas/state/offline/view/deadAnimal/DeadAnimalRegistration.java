/*
 * Builds and runs a Swing internal frame for registering a dead animal. The form has six tabs. The
 * General and Unnatural Death tabs are built here, while the Informant, Deceased, Dead Body and
 * Identifier tabs come from helper objects that all share one UnidentifiedDeadBodyBaseDto and one
 * focus traversal policy. Radio buttons add and remove the Identifier and Unnatural tabs, calendar
 * buttons fill date fields and check them against each other, and a tab-change listener copies age
 * data between the Deceased and Dead Body tabs. A modal dialog searches FIRs through DeadAnimalBo;
 * linking one prefills the General, Informant and Deceased tabs, and delinking or clearing undoes
 * that. On submit the tabs are validated in order, each writes its values into the shared dto, and
 * DeadAnimalBo saves it.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.deadanimal.DeadAnimalBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.uidb.UIDBLinkingDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * DeadAnimalRegistration : used for registering the dead animal.
 */
public class DeadAnimalRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Two bundles are kept. This one supplies nearly all labels and messages, while
     * resourceBundalfromfir supplies the GD search dialog, the delink prompt, the date-range
     * messages and the property table headers.
     */
    private ResourceBundle resourceBundal;
    private ResourceBundle resourceBundalfromfir;
    private Container con;
    /**
     * Indexed like tabbedPaneNames: slots 1 to 6 hold the General, Informant, Deceased, Dead Body,
     * Identifier and Unnatural panels, and slot 0 stays null. Slot 6 is shown through
     * unnaturalDeathTabScrollPane rather than directly.
     */
    private JPanel[] deadAnimalTabbedPaneBasePanels;
    private JPanel bodyFoundDetailsBorderPanel;
    private JTabbedPane deadAnimalTabbedPane;
    private JTextArea validationArea;
    /**
     * Each map goes from a code (key) to its display text (value). The combos list the values, and
     * saveGeneralTabData turns the chosen text back into a code with ViewUtils.getKeyForValue.
     */
    private Map caseTypeMap, directionFromPSMap, enquiryOfficerMap, modeOfInformationMap, sourceOfInformationMap;
    private JButton deathDateTimeCalBtn, infrmtionDateTimeCalBtn, submitButton, closeButton,
    bodyFoundDateTimeCalBtn, gdSearchButton, firLinkSearchButton,
    firDelinkButton;
    /**
     * Indexed by position in generalTabLabelNames and unnaturalTabLabelNames, with slot 0 unused.
     * General slots 3, 4, 6, 8, 11, 12 and 17 hold hidden text fields whose rows are taken by
     * radio buttons or combos, which keeps every other index lined up with its label.
     */
    private JTextField[] generalTabTextField, unnaturalTabTextField;
    private JTextField gdTimeTextField, firYearTextField, generalTabDistrictTextField,
    generalTabPSTextField, generalTabStateTextField;
    private JLabel[] generalTabLabels, unnaturalTabLabels;
    private JLabel useCaseHeadingTitleLabel, mandatoryFieldsTitleLabel;
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    private JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    private JRadioButton identifiedRadioButton, unIdentifiedRadioButton, naturalRadioButton, unNaturalRadioButton;
    /**
     * Loaded once from the classpath and shared by the three date-time calendar buttons on the
     * General tab.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(DeadAnimalRegistration.class.getResource("/image/i_cal.gif"));
    private ButtonGroup bodyTypeButtonGroup;
    /**
     * Resource keys for the tab titles. Index 0 is a blank placeholder so that index t names the
     * panel in deadAnimalTabbedPaneBasePanels[t].
     */
    private String tabbedPaneNames[] = {"", "Unidetified_General_Information",
        "Unidetified_Informant_Details",
        "Unidetified_Deceased_Person_Details", "Unidetified_Dead_Body_Details",
        "Unidetified_Identifier_Details", "Unidetified_Unnatural_Death_Detail"
    };
    /**
     * Resource keys for the General tab labels at indexes 1 to 17. The constructor lays out 1 to 6
     * in the left column, 7 to 13 in the right column, and 14 to 15 and 16 to 17 in the lower
     * body-found block.
     */
    private String generalTabLabelNames[] = {"", "Unidetified_GD_No.", "Unidetified_GD_Date",
        "Unidetified_Body_Type",
        "Unidetified_Death_Type",
        "Unidetified_Inquest_Report_Prepared_By", "Unidetified_Case_Type", "Unidetified_FIR_No.",
        "Unidetified_Name_of_the_IO_EO",
        "Date_And_Time_Of_Death",
        "Date_And_Time_of_Information",
        "Unidetified_Source_of_Information", "Unidetified_Mode_of_Information",
        "Unidentified_OTHERINFORMATION",
        "Place_where_death_occurred_body_was_found", "Date_And_Time_when_body_was_found",
        "Distance_From_Police_Station", "Direction_From_Police_Station"
    };
    /**
     * Resource keys for the six Unnatural Death fields, indexes 1 to 6, which
     * clearUnNaturalTabInfo and saveUnnaturalDeathDetailsTabData address by number.
     */
    private String unnaturalTabLabelNames[] = {"",
        "Unidetified_Mark_of_Blood_Stains_other_Matter",
        "Unidetified_Position_of_limb", "Unidetified_Position_of_eyes",
        "Unidetified_Position_of_mouth", "Unidetified_Expression_of_Countenance_(Face_expression)",
        "Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased"
    };
    private JComboBox directionFromPSCombo, enquiryOfficerCombo, caseTypeCombo, modeOfInformationCombo, sourceOfInformationCombo;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
    private JSeparator lineSeperator;
    private JButton generalTabClearButton;
    private InformantDetails informantDetails;
    private DeceasedAnimalDetails deceasedAnimalDetails;
    private DeadBodyDetails deadBodyDetails;
    private IdentifierDetails identifierDetails;
    private JScrollPane unnaturalDeathTabScrollPane;
    private IndexedFocusTraversalPolicy policy;
    private SearchGDDialog searchGDDialog;
    /**
     * Filled only from the GD search dialog and written to the dto on save when non-null; the
     * visible GD fields themselves are not read by saveGeneralTabData.
     */
    private String fullGDNumber = null, fullGdDateTime = null;
    /**
     * Stays -1 until the first valid age sync; after that it is 2 or 3, the tab (Deceased or Dead
     * Body) that last received copied age values. Both the submit handler and the tab-change
     * listener read it.
     */
    private int previousTabIndex = -1;
    private DeadAnimalBo deadAnimalBo = new DeadAnimalBo();
    /**
     * Result of the last FIR search, in the same order as the rows of linkFirTable, so a table row
     * number indexes it directly.
     */
    private List<UIDBLinkingDto> deadAnimalLinkingDtoList;
    /**
     * The FIR row picked in the link dialog. It is set by radioButtonListenerMethod12 and read by
     * the Link button to fetch the full FIR details.
     */
    private UIDBLinkingDto uidbLinkingDto;
    /**
     * Details of the currently linked FIR. The Link button sets it; delink, the General Clear
     * button and saveGeneralTabData read it. It stays null until a link is made.
     */
    private UnidentifiedDeadBodyBaseDto deadAnimalDtoForLinking;
    /**
     * Properties of the picked FIR, in the same order as the rows of linkFirpropertyTable.
     */
    private List<UnidentifiedDeadBodyBaseDto> deadAnimalPropertyDtoList;
    /**
     * The property chosen when linking, or null when the FIR was linked without a property. Null
     * skips the Deceased tab prefill and reset.
     */
    private UnidentifiedDeadBodyBaseDto deadAnimalPropertyDtoForLinking;
    private CommonJTable linkFirTable, linkFirpropertyTable;
    private JPanel firTableTitleBorderPanel, linkFirpropertyTableBorderPanel;

    /**
     * DeadAnimalRegistration(UnidentifiedDeadBodyBaseDto) : builds the registration frame for the given dto.
     */
    public DeadAnimalRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO) {
        setResizable(false);
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside DeadAnimalRegistration(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDTO)");
        this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDTO;
        // The bundle base name already carries the user's locale string, and the same locale is
        // also passed to getBundle. The FIR bundle below does the same, but with the application's
        // logged-in user instead of the dto's.
        String propFileName = "properties.UnidetifiedDeadbodyProperties_" + unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale();
        this.resourceBundal = ResourceBundle.getBundle(propFileName, unidentifiedDeadBodyBaseDTO.getLoggedInUserDto().getLocale());
        String firPropFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        this.resourceBundalfromfir = ResourceBundle.getBundle(firPropFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.con = this.getContentPane();
        // With a null layout every component below is placed with absolute setBounds coordinates,
        // so moving one field means adjusting its neighbours' numbers by hand.
        this.setLayout(null);
        // One traversal policy is shared with all four tab helper objects. Components are tabbed
        // through in the order they are registered with addIndexedComponent.
        policy = new IndexedFocusTraversalPolicy();
        this.setFocusTraversalPolicy(policy);
        // This shared area is handed to every LimitedDocument and input validator below and to the
        // tab helpers, which report their messages into it.
        this.validationArea = CCTNSAPP.getInstance().getValidationArea();

        useCaseHeadingTitleLabel = new JLabel(resourceBundal.getString("Dead_Body_Registration_of_Animals"));
        useCaseHeadingTitleLabel.setBounds(26, 4, 400, 30);
        useCaseHeadingTitleLabel.setForeground(titleColor);
        this.con.add(useCaseHeadingTitleLabel);

        mandatoryFieldsTitleLabel = new JLabel(resourceBundal.getString("Unidetified_Indicate_Mandatory_Fields"));
        mandatoryFieldsTitleLabel.setForeground(Color.red);
        mandatoryFieldsTitleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryFieldsTitleLabel.setBounds(1040 - 130, 13, 500, 15);
        con.add(mandatoryFieldsTitleLabel);

        lineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        lineSeperator.setBackground(jSeparatorBackGroundColor);
        lineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        lineSeperator.setBounds(26, 30, 1007, 3);
        con.add(lineSeperator);

        submitButton = new JButton(resourceBundal.getString("Unidetified_Submit"));
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.setBorder(buttonBorder);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Submit and Close sit at y 505, just below the tabbed pane, which ends at y 497 (42 +
        // 455).
        submitButton.setBounds(830, 505, 100, 25);
        con.add(submitButton);

        closeButton = new JButton(resourceBundal.getString("Unidetified_Close"));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBounds(935, 505, 100, 25);
        con.add(closeButton);

        // Panels 1 to 5 become tabs 0 to 4, and the scroll pane for panel 6 is appended as index
        // 5. Only those last two tabs are later removed and re-added, so General, Informant,
        // Deceased and Dead Body keep indexes 0 to 3, which the tab listener and validation code
        // rely on.
        deadAnimalTabbedPane = new JTabbedPane();
        deadAnimalTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        deadAnimalTabbedPane.setBounds(25, 42, 1007, 455);
        con.add(deadAnimalTabbedPane);

        deadAnimalTabbedPaneBasePanels = new JPanel[tabbedPaneNames.length];
        // Runs for t = 1 to 5 only, because the bound is the array length 7 minus 1. Panel 6 needs
        // a scroll pane and is built after the loop.
        for (int t = 1; t < tabbedPaneNames.length - 1; t++) {
            deadAnimalTabbedPaneBasePanels[t] = new JPanel();
            deadAnimalTabbedPaneBasePanels[1].setLayout(null);
            deadAnimalTabbedPaneBasePanels[t].setBackground(Color.white);
            deadAnimalTabbedPane.addTab(resourceBundal.getString(tabbedPaneNames[t]), deadAnimalTabbedPaneBasePanels[t]);
        }
        deadAnimalTabbedPaneBasePanels[6] = new JPanel();
        deadAnimalTabbedPaneBasePanels[6].setBackground(Color.white);
        deadAnimalTabbedPaneBasePanels[6].setLayout(null);
        // Panel 6 is 600 pixels tall inside a 450-pixel viewport, so the vertical scroll bar,
        // forced always on, is what reveals its lower part.
        deadAnimalTabbedPaneBasePanels[6].setPreferredSize(new Dimension(1007, 600));
        unnaturalDeathTabScrollPane = new JScrollPane(deadAnimalTabbedPaneBasePanels[6], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        unnaturalDeathTabScrollPane.setBounds(0, 0, 1007, 450);
        deadAnimalTabbedPane.addTab(resourceBundal.getString(tabbedPaneNames[6]), unnaturalDeathTabScrollPane);

        // This titled panel only draws a frame around the body-found rows. It is added to panel 1
        // after those fields, and with a null layout later-added components paint beneath earlier
        // ones, so the frame stays behind them.
        bodyFoundDetailsBorderPanel = new JPanel();
        TitledBorder bodyFoundPanelBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Place_Where_Body_Found_Details"));
        bodyFoundPanelBorder.setTitleJustification(TitledBorder.LEFT);
        bodyFoundDetailsBorderPanel.setBackground(Color.white.brighter());
        bodyFoundDetailsBorderPanel.setBorder(bodyFoundPanelBorder);
        bodyFoundDetailsBorderPanel.setBounds(5, 213, 990, 70);
        bodyFoundDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        //general tab
        generalTabLabels = new JLabel[generalTabLabelNames.length];
        generalTabTextField = new JTextField[generalTabLabelNames.length];
        // Left-column rows i = 1 to 6 sit at y = i * 23 (23, 46 and so on up to 138). Every label
        // built here ends in a red asterisk marking a mandatory field.
        for (int i = 1; i < 7; i++) {
            generalTabLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalTabLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            generalTabLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalTabLabels[i].setBackground(Color.WHITE);
            generalTabLabels[i].setBounds(10, (i * 23), 250, 20);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabLabels[i]);

            generalTabTextField[i] = new JTextField();
            generalTabTextField[i].setBounds(200, (i * 23), 150, 20);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabTextField[i]);
            // The GD number and date are not typed; only the GD search dialog fills them.
            if (i == 1) {
                generalTabTextField[1].setEditable(false);
            }
            if (i == 2) {
                generalTabTextField[i].setEditable(false);
                generalTabTextField[i].setBounds(200, (i * 23), 90, 20);
                gdTimeTextField = new JTextField();
                gdTimeTextField.setBounds(295, (i * 23), 55, 20);
                gdTimeTextField.setEditable(false);
                deadAnimalTabbedPaneBasePanels[1].add(gdTimeTextField);
                gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
                gdSearchButton.setBorderPainted(false);
                // Placed at y 23, on the GD number row, even though it is created in the date
                // row's branch.
                gdSearchButton.setBounds(355, 23, 20, 20);
                gdSearchButton.setBackground(Color.white);
                gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                deadAnimalTabbedPaneBasePanels[1].add(gdSearchButton);
            }
            // The body-type row (y 69) uses the Identified/Unidentified pair instead of its text
            // field, with Identified selected by default; their listeners add or remove the
            // Identifier tab.
            if (i == 3) {
                generalTabTextField[i].hide();

                this.identifiedRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Idetified"));
                identifiedRadioButton.setBackground(Color.WHITE);
                identifiedRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                identifiedRadioButton.setBounds(195, 69, 70, 18);
                identifiedRadioButton.setSelected(true);
                deadAnimalTabbedPaneBasePanels[1].add(identifiedRadioButton);

                this.unIdentifiedRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Unidetified"));
                unIdentifiedRadioButton.setBackground(Color.WHITE);
                unIdentifiedRadioButton.setBounds(270, 69, 100, 18);
                unIdentifiedRadioButton.setSelected(false);
                unIdentifiedRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                deadAnimalTabbedPaneBasePanels[1].add(unIdentifiedRadioButton);

                ButtonGroup identifierButtonGroup = new ButtonGroup();
                identifierButtonGroup.add(this.identifiedRadioButton);
                identifierButtonGroup.add(this.unIdentifiedRadioButton);

            }
            // The death-type row (y 92) uses the Natural/Unnatural pair with Natural as the
            // default, which is why the Unnatural Death tab is removed at the end of the
            // constructor.
            if (i == 4) {
                generalTabTextField[i].hide();
                this.naturalRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Natural"));
                naturalRadioButton.setBackground(Color.white);
                naturalRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                naturalRadioButton.setBounds(195, 92, 70, 18);
                naturalRadioButton.setSelected(true);
                deadAnimalTabbedPaneBasePanels[1].add(naturalRadioButton);

                this.unNaturalRadioButton = new JRadioButton(resourceBundal.getString("Unidetified_Unnatural"));
                unNaturalRadioButton.setBackground(Color.white);
                unNaturalRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                unNaturalRadioButton.setBounds(270, 92, 80, 18);
                unNaturalRadioButton.setSelected(false);
                deadAnimalTabbedPaneBasePanels[1].add(unNaturalRadioButton);

                this.bodyTypeButtonGroup = new ButtonGroup();
                bodyTypeButtonGroup.add(naturalRadioButton);
                bodyTypeButtonGroup.add(unNaturalRadioButton);

            }
            if (i == 6) {
                generalTabTextField[i].hide();
                caseTypeCombo = new JComboBox();
                caseTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                // The utility object is first created here, and the state, district and all later
                // combo loads reuse it. This branch must therefore keep running before those
                // calls.
                jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                caseTypeMap = jalvoviaGenericUtilityBo.loadDataFromDeadAnimalMaster("5");
                // Only the case-type combo skips null and empty map values; the other combos add
                // every value as given. Index 0 of each combo is the common select placeholder.
                for (Object values : caseTypeMap.values()) {
                    if (values != null && !values.equals("")) {
                        caseTypeCombo.addItem(values);
                    }
                }
                caseTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(caseTypeMap), 1));
                caseTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                caseTypeCombo.setBackground(Color.WHITE);
                caseTypeCombo.setBounds(200, (i * 23), 150, 20);
                // Case type stays disabled until Unnatural is chosen; validateGeneralInfoTabData
                // only requires it for unnatural deaths.
                caseTypeCombo.setEnabled(false);
                deadAnimalTabbedPaneBasePanels[1].add(caseTypeCombo);
            }

        }
        JLabel generalTabStateLabel = new JLabel(resourceBundal.getString("Unidetified_State"));
        generalTabStateLabel.setBounds(10, 161, 200, 20);
        generalTabStateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deadAnimalTabbedPaneBasePanels[1].add(generalTabStateLabel);

        generalTabStateTextField = new JTextField();
        generalTabStateTextField.setBounds(200, 161, 150, 20);
        generalTabStateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabStateTextField.setEditable(false);
        deadAnimalTabbedPaneBasePanels[1].add(generalTabStateTextField);

        JLabel generalTabDistrictLabel = new JLabel(resourceBundal.getString("Unidetified_District"));
        generalTabDistrictLabel.setBounds(10, 186, 200, 20);
        generalTabDistrictLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deadAnimalTabbedPaneBasePanels[1].add(generalTabDistrictLabel);

        generalTabDistrictTextField = new JTextField();
        deadAnimalTabbedPaneBasePanels[1].add(generalTabDistrictTextField);
        generalTabDistrictTextField.setBounds(200, 186, 150, 20);
        generalTabDistrictTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabDistrictTextField.setEditable(false);

        JLabel generalTabPSLabel = new JLabel(resourceBundal.getString("Unidetified_PoliceStation"));
        generalTabPSLabel.setBounds(500, 183, 150, 20);
        generalTabPSLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        deadAnimalTabbedPaneBasePanels[1].add(generalTabPSLabel);
        generalTabPSTextField = new JTextField();
        generalTabPSTextField.setBounds(690, 183, 150, 20);
        generalTabPSTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalTabPSTextField.setEditable(false);
        deadAnimalTabbedPaneBasePanels[1].add(generalTabPSTextField);
        // State and district show the first entry of each list and stay blank when a list is
        // empty. The police station comes straight from the logged-in user.
        List<StateDto> stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getLoggedInUserDto());
        List<DistrictDto> districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
        if (stateList.size() > 0) {
            generalTabStateTextField.setText(stateList.get(0).getStateName().toString());
            generalTabStateTextField.setToolTipText(stateList.get(0).getStateName().toString());
        }
        if (districtList.size() > 0) {
            generalTabDistrictTextField.setText(districtList.get(0).getDistrictName().toString());
            generalTabDistrictTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
        }
        generalTabPSTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

        // k restarts the row count so right-column items j = 7 to 13 fall on rows 1 to 7 (y = 23
        // to 161), level with the left column.
        int k = 1;
        for (int j = 7; j < 14; j++) {
            generalTabLabels[j] = new JLabel(resourceBundal.getString(generalTabLabelNames[j]));
            generalTabLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalTabLabels[j].setBounds(500, (k * 23), 250, 20);
            generalTabTextField[j] = new JTextField();
            generalTabTextField[j].setBounds(690, (k * 23), 150, 20);
            //To create text field for FIR linking
            if (j == 7) {
                // The FIR number row packs in a 65-pixel number field, a slash at x 757, the year
                // field at 764, Search at 841 and Delink at 913. The number and year fields are
                // both read-only and filled only by linking.
                generalTabTextField[j].setEditable(false);
                generalTabTextField[j].setBounds(690, (k * 23), 65, 20);
                JLabel slashLabel = new JLabel("/");
                slashLabel.setBounds((690 + 65) + 2, (k * 23), 5, 20);
                deadAnimalTabbedPaneBasePanels[1].add(slashLabel);

                firYearTextField = new JTextField();
                firYearTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                firYearTextField.setBounds((690 + 65) + 9, (k * 23), 75, 20);
                firYearTextField.setEditable(false);
                deadAnimalTabbedPaneBasePanels[1].add(firYearTextField);
                //To create FIR Linking Button
                firLinkSearchButton = new JButton(resourceBundal.getString("UIDB_Search_Button"));
                firLinkSearchButton.setBounds(((690 + 65) + 9) + 77, (k * 23), 70, 20);
                firLinkSearchButton.setBackground(buttonBackGround);
                firLinkSearchButton.setForeground(foreGround);
                firLinkSearchButton.setBorder(buttonBorder);
                firLinkSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                deadAnimalTabbedPaneBasePanels[1].add(firLinkSearchButton);
                //To create FIR Delink Button
                firDelinkButton = new JButton(resourceBundal.getString("Delink"));
                firDelinkButton.setBounds((((690 + 65) + 9) + 77) + 72, (k * 23), 70, 20);
                firDelinkButton.setBackground(buttonBackGround);
                firDelinkButton.setForeground(foreGround);
                firDelinkButton.setBorder(buttonBorder);
                firDelinkButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                // Delink starts disabled. setFirLinkingDataInGeneralTab enables it and disables
                // Search, and resetGeneralTabDataOnDelink swaps them back.
                firDelinkButton.setEnabled(false);
                deadAnimalTabbedPaneBasePanels[1].add(firDelinkButton);
            }
            if (j == 8) {
                generalTabTextField[j].hide();
                generalTabLabels[j].setText("<html><body>" + resourceBundal.getString(generalTabLabelNames[j]) + " " + "<font color='red'>" + " *" + "</font></body></html>" + "</body></html>");
                generalTabLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalTabLabels[j].setBackground(Color.white);
                generalTabLabels[j].setBounds(500, (k * 23) - 4, 150, 30);

                // Officer names come from the map values. A linked FIR selects one by its IO code
                // and locks this combo.
                enquiryOfficerCombo = new JComboBox();
                enquiryOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                enquiryOfficerMap = jalvoviaGenericUtilityBo.loadEOIOSHONameComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : enquiryOfficerMap.values()) {
                    enquiryOfficerCombo.addItem(values);
                }
                enquiryOfficerCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(enquiryOfficerMap), 1));
                enquiryOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                enquiryOfficerCombo.setBackground(Color.WHITE);
                enquiryOfficerCombo.setBounds(690, (k * 23), 150, 20);
                deadAnimalTabbedPaneBasePanels[1].add(enquiryOfficerCombo);
            }

            if (j == 9) {
                // The death date-time field is read-only, and its calendar button starts hidden
                // and is shown only for unnatural deaths. For natural deaths the field stays empty
                // and saveGeneralTabData skips it.
                generalTabTextField[9].setEditable(false);
                deathDateTimeCalBtn = new JButton(new ImageIcon(calenderIcon));
                deathDateTimeCalBtn.setBounds(845, (k * 23), 20, 20);
                deathDateTimeCalBtn.setBackground(Color.white);
                deathDateTimeCalBtn.setVisible(false);
                deadAnimalTabbedPaneBasePanels[1].add(deathDateTimeCalBtn);
            }
            if (j == 10) {
                generalTabTextField[10].setEditable(false);
                infrmtionDateTimeCalBtn = new JButton(new ImageIcon(calenderIcon));
                infrmtionDateTimeCalBtn.setBounds(845, (k * 23), 20, 20);
                infrmtionDateTimeCalBtn.setBackground(Color.white);
                deadAnimalTabbedPaneBasePanels[1].add(infrmtionDateTimeCalBtn);
            }
            if (j == 11) {
                generalTabTextField[j].hide();
                generalTabLabels[j].setText("<html><body>" + resourceBundal.getString(generalTabLabelNames[j]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
                generalTabLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalTabLabels[j].setBackground(Color.white);
                generalTabLabels[j].setBounds(500, (k * 23), 250, 20);

                sourceOfInformationCombo = new JComboBox();
                sourceOfInformationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                sourceOfInformationMap = jalvoviaGenericUtilityBo.loadSourceOfComplaintComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : sourceOfInformationMap.values()) {
                    sourceOfInformationCombo.addItem(values);
                }
                sourceOfInformationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(sourceOfInformationMap), 1));
                sourceOfInformationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                sourceOfInformationCombo.setBackground(Color.WHITE);
                sourceOfInformationCombo.setBounds(690, (k * 23), 150, 20);
                deadAnimalTabbedPaneBasePanels[1].add(sourceOfInformationCombo);
            }
            if (j == 12) {
                generalTabTextField[j].hide();
                generalTabLabels[j].setText("<html><body>" + resourceBundal.getString(generalTabLabelNames[j]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
                generalTabLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalTabLabels[j].setBackground(Color.white);
                generalTabLabels[j].setBounds(500, (k * 23), 250, 20);

                modeOfInformationCombo = new JComboBox();
                modeOfInformationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                modeOfInformationMap = jalvoviaGenericUtilityBo.loadmodeOfInformationComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : modeOfInformationMap.values()) {
                    modeOfInformationCombo.addItem(values);
                }
                modeOfInformationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(modeOfInformationMap), 1));
                modeOfInformationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                modeOfInformationCombo.setBackground(Color.WHITE);
                modeOfInformationCombo.setBounds(690, (k * 23), 150, 20);
                deadAnimalTabbedPaneBasePanels[1].add(modeOfInformationCombo);
            }
            if (j == 13) {
                generalTabLabels[j].setText("<html><body>" + resourceBundal.getString(generalTabLabelNames[j]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
            }
            deadAnimalTabbedPaneBasePanels[1].add(generalTabLabels[j]);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabTextField[j]);
            k++;
        }
        int m = 1;
        // The two body-found rows go in the lower block at y = 207 + m * 23, that is 230 and 253,
        // with their fields at x 270 inside the titled frame.
        for (int l = 14; l < 16; l++) {
            generalTabLabels[l] = new JLabel(resourceBundal.getString(generalTabLabelNames[l]));
            generalTabLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalTabLabels[l].setBackground(Color.WHITE);
            generalTabLabels[l].setBounds(10, 207 + (m * 23), 250, 20);
            generalTabTextField[l] = new JTextField();
            generalTabTextField[l].setBounds(270, 207 + (m * 23), 150, 20);
            if (l == 14) {
                generalTabLabels[l].setText("<html><body>" + resourceBundal.getString(generalTabLabelNames[l]) + " " + "<font color='red'>" + " *" + "</font></body></html>");
                generalTabLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                generalTabLabels[l].setBackground(Color.white);
                generalTabLabels[l].setBounds(10, 207 + (m * 23), 250, 20);
            }
            if (l == 15) {
                // The time the body was found can only be set through its calendar button, whose
                // listener also checks it against the time of death.
                generalTabTextField[l].setEditable(false);
                bodyFoundDateTimeCalBtn = new JButton(new ImageIcon(calenderIcon));
                bodyFoundDateTimeCalBtn.setBounds(425, 207 + (m * 23), 20, 20);
                bodyFoundDateTimeCalBtn.setBackground(Color.white);
                deadAnimalTabbedPaneBasePanels[1].add(bodyFoundDateTimeCalBtn);
            }
            deadAnimalTabbedPaneBasePanels[1].add(generalTabLabels[l]);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabTextField[l]);
            m++;
        }
        int n = 1;
        // Right side of the lower block: distance (a 70-pixel field plus a km label) at y 230 and
        // the direction combo at y 253, both mandatory.
        for (int l = 16; l < 18; l++) {
            generalTabLabels[l] = new JLabel("<html><body>" + resourceBundal.getString(generalTabLabelNames[l]) + "<font color='red'>" + " *" + "</font></body></html>");
            generalTabLabels[l].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            generalTabLabels[l].setBackground(Color.WHITE);
            generalTabLabels[l].setBounds(500, 207 + (n * 23), 250, 20);
            generalTabTextField[l] = new JTextField();
            generalTabTextField[l].setBounds(690, 207 + (n * 23), 150, 20);
            if (l == 16) {
                generalTabTextField[l].setBounds(690, 207 + (n * 23), 70, 20);
                JLabel kmLabel = new JLabel();
                kmLabel.setBounds(690 + 75, 207 + (n * 23), 50, 20);
                kmLabel.setText(resourceBundal.getString("km"));
                deadAnimalTabbedPaneBasePanels[1].add(kmLabel);
            }
            if (l == 17) {
                generalTabTextField[l].hide();
                directionFromPSCombo = new JComboBox();
                directionFromPSCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                directionFromPSMap = jalvoviaGenericUtilityBo.loadDirectionComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object key : directionFromPSMap.values()) {
                    directionFromPSCombo.addItem(key);
                }
                directionFromPSCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(directionFromPSMap), 1));
                directionFromPSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                directionFromPSCombo.setBackground(Color.WHITE);
                directionFromPSCombo.setBounds(690, 207 + (n * 23), 150, 20);
                deadAnimalTabbedPaneBasePanels[1].add(directionFromPSCombo);
            }
            deadAnimalTabbedPaneBasePanels[1].add(generalTabLabels[l]);
            deadAnimalTabbedPaneBasePanels[1].add(generalTabTextField[l]);
            n++;
        }
        deadAnimalTabbedPaneBasePanels[1].add(bodyFoundDetailsBorderPanel);
        generalTabClearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        generalTabClearButton.setBackground(buttonBackGround);
        generalTabClearButton.setForeground(foreGround);
        generalTabClearButton.setBorder(buttonBorder);
        generalTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        generalTabClearButton.setBounds(890, (370), 100, 25);
        deadAnimalTabbedPaneBasePanels[1].add(generalTabClearButton);

        unIdentifiedRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside unIdentifiedRadioButton");
                // Remove the identifier tab and clear its data
                deadAnimalTabbedPane.remove(deadAnimalTabbedPaneBasePanels[5]);
                // Removing the tab does not touch identifierDetails itself, so its fields are
                // cleared explicitly. Save and validation also skip that tab unless Identified is
                // selected.
                identifierDetails.clearIdentifierPersonalInfo();
                identifierDetails.clearIdentifierAddressInfo();
            }
        });

        identifiedRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside identifiedRadioButton");
                // Adding a component already in the pane moves it to the end. Re-adding the
                // Unnatural tab right after this therefore keeps the Identifier tab before it, as
                // in the initial order.
                deadAnimalTabbedPane.add(resourceBundal.getString(tabbedPaneNames[5]), deadAnimalTabbedPaneBasePanels[5]);
                if (unNaturalRadioButton.isSelected()) {
                    deadAnimalTabbedPane.add(resourceBundal.getString(tabbedPaneNames[6]), unnaturalDeathTabScrollPane);
                }
            }
        });

        unNaturalRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside unNaturalRadioButton");
                // Enables case type through the deprecated enable call, shows the death calendar
                // and blanks any death date picked earlier.
                deadAnimalTabbedPane.add(resourceBundal.getString(tabbedPaneNames[6]), unnaturalDeathTabScrollPane);
                caseTypeCombo.enable();
                deathDateTimeCalBtn.setVisible(true);
                generalTabTextField[9].setText("");

            }
        });
        naturalRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside naturalRadioButton");

                // Reverses the unnatural choice. Case type goes back to the placeholder, and the
                // death date and all six unnatural fields are emptied, so only empty or
                // placeholder values remain for saving.
                deadAnimalTabbedPane.remove(unnaturalDeathTabScrollPane);
                caseTypeCombo.disable();
                caseTypeCombo.setSelectedIndex(0);
                deathDateTimeCalBtn.setVisible(false);
                generalTabTextField[9].setText("");
                // Clear the unnatural death details tab
                clearUnNaturalTabInfo();

            }
        });

        this.gdSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog is handed the GD number, date and time fields to fill. Its full GD
                // number and date-time are kept only when it was not dismissed with its close
                // button, and saveGeneralTabData stores those instead of the field text.
                searchGDDialog = new SearchGDDialog(resourceBundalfromfir, "28", generalTabTextField[1], generalTabTextField[2], gdTimeTextField);
                if (!searchGDDialog.isIsClosedBtnClked()) {
                    fullGDNumber = searchGDDialog.getFullGDNumber();
                    fullGdDateTime = searchGDDialog.getGdDateTime();
                }

            }
        });

        deathDateTimeCalBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deathDateTimeCalBtn.actionlistner");
                // The picked date is first cleared if it is in the future; otherwise it is
                // compared with the information date, and then with the body-found date. isOk
                // becomes true once the value has been rejected, and each later check runs only
                // while it is still false.
                generalTabTextField[9].setText(new DatePickerCalendar(700, 280, true).getPickedDate());
                boolean isOk = false;
                if (!generalTabTextField[9].getText().trim().isEmpty()) {
                    // The reference for the future check comes from getDateFromDatabase.
                    // checkIsFutureDate returning true is the rejection case, and a parse failure
                    // is only logged, which leaves isOk false.
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    try {
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalTabTextField[9].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Death"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    if (isOk) {
                        generalTabTextField[9].setText(null);
                    }
                }
                // Both dates are converted to SQL dates and passed information first, death
                // second; a false result blanks the death date.
                if (!(isOk || generalTabTextField[10].getText().trim().isEmpty())) {
                    if (!jalvoViaValidation.isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalTabTextField[10].getText()), JalvoviaFormatUtils.getSqlDate(generalTabTextField[9].getText()), resourceBundal.getString("Msg_Date/Time_of_Information") + " ", " " + resourceBundal.getString("Msg_Date/Time_of_Death"))) {
                        generalTabTextField[9].setText(null);
                        isOk = true;
                    }
                }

                // The same comparison against the body-found date, with the body-found value
                // passed first.
                if (!(isOk || generalTabTextField[15].getText().trim().isEmpty())) {
                    if (!jalvoViaValidation.isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalTabTextField[15].getText()), JalvoviaFormatUtils.getSqlDate(generalTabTextField[9].getText()), resourceBundal.getString("UIDB_Body_Found") + " ", " " + resourceBundal.getString("Msg_Date/Time_of_Death"))) {
                        generalTabTextField[9].setText(null);
                    }
                }
            }
        });

        infrmtionDateTimeCalBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside infrmtionDateTimeCalBtn.addActionListener");
                // The information date is rejected if it is in the future, then checked against
                // the death date when one exists. Unlike the death listener, it does not look at
                // the body-found date.
                generalTabTextField[10].setText(new DatePickerCalendar(700, 310, true).getPickedDate());
                if (!generalTabTextField[10].getText().trim().isEmpty()) {
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    try {
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalTabTextField[10].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Information"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    if (isOk) {
                        generalTabTextField[10].setText(null);
                    }
                    if (!(isOk || generalTabTextField[9].getText().isEmpty())) {
                        if (!jalvoViaValidation.isDateToFromGreaterComparison(JalvoviaFormatUtils.getSqlDate(generalTabTextField[10].getText()), JalvoviaFormatUtils.getSqlDate(generalTabTextField[9].getText()), resourceBundal.getString("Msg_Date/Time_of_Information") + " ", " " + resourceBundal.getString("Msg_Date/Time_of_Death"))) {
                            generalTabTextField[10].setText(null);
                        }
                    }
                }
            }
        });
        bodyFoundDateTimeCalBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside bodyFoundDateTimeCalBtn.addActionListener");
                // deathSqlDate stays null when no death date is set, and the comparison below is
                // then skipped, which is the usual case for natural deaths since their death field
                // is kept empty.
                String deathSqlDate = null;
                generalTabTextField[15].setText(new DatePickerCalendar(700, 250, true).getPickedDate());
                if (!generalTabTextField[15].getText().trim().isEmpty()) {
                    if (generalTabTextField[9] != null && !"".equalsIgnoreCase(generalTabTextField[9].getText())) {
                        String deathDate = generalTabTextField[9].getText();
                        deathSqlDate = JalvoviaFormatUtils.getStringSqlDateTimeTT(deathDate);
                    }
                    String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean isOk = false;
                    boolean dateOk = false;
                    try {
                        isOk = jalvoViaOfflineValidation.checkIsFutureDate(generalTabTextField[15].getText(), sqlDate, resourceBundal.getString("Msg_Date/Time_of_Body_Found"));
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    try {
                        if (!isOk) {
                            if (!(deathSqlDate == null || deathSqlDate.isEmpty())) {
                                // compareTwoDate gets the death date-time in SQL form and the
                                // body-found text. A true result means the pair was rejected, and
                                // the body-found value is then blanked just as a future date is.
                                dateOk = jalvoViaOfflineValidation.compareTwoDate(deathSqlDate, generalTabTextField[15].getText(), resourceBundal.getString("Msg_Date/Time_of_Body_Found"), resourceBundal.getString("Unidetified_Date_Time_of_Death"));
                            }
                        }
                    } catch (Exception ex) {
                        jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    if (isOk) {
                        generalTabTextField[15].setText(null);
                    }
                    if (dateOk) {
                        generalTabTextField[15].setText(null);
                    }
                }
            }
        });

        firLinkSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                createLinkFirDialog();
            }
        }
        );
        firDelinkButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The Yes/No labels come from the FIR bundle. Choice 0 is Yes; closing the prompt
                // or choosing No leaves the link in place.
                String clearYes = resourceBundalfromfir.getString("FIR_Medical_Yes");
                String clearNo = resourceBundalfromfir.getString("FIR_Medical_No");
                int choice = JOptionPane.showOptionDialog(null, resourceBundalfromfir.getString("MISSING_DELINK_MSG"), resourceBundal.getString("DeadAnimal_Linking"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
                if (choice == 0) {
                    // Undoing runs in the same order in which linking filled the tabs: general
                    // fields, then the informant tab, then the deceased tab only when a property
                    // was linked.
                    resetGeneralTabDataOnDelink();
                    informantDetails.resetInformantTabDataOnDelink(deadAnimalDtoForLinking);
                    if (deadAnimalPropertyDtoForLinking != null) {
                        deceasedAnimalDetails.resetDeceasedTabDataOnDelink(deadAnimalPropertyDtoForLinking);
                    }
                }
            }

        });
        generalTabClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalInfoClearButtons");
                // clearFormToBlank returning 0 is taken as confirmation.
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_General_Information"));
                if (choice == 0) {
                    // A linked FIR is undone first, while field 7 still holds the number that
                    // marks the link. If field 7 were cleared before this check, the link buttons
                    // and the locked officer combo would stay in their linked state.
                    if (generalTabTextField[7].getText() != null && !generalTabTextField[7].getText().isEmpty()) {
                        resetGeneralTabDataOnDelink();
                        informantDetails.resetInformantTabDataOnDelink(deadAnimalDtoForLinking);
                        if (deadAnimalPropertyDtoForLinking != null) {
                            deceasedAnimalDetails.resetDeceasedTabDataOnDelink(deadAnimalPropertyDtoForLinking);
                        }
                    }

                    generalTabTextField[1].setText("");
                    generalTabTextField[2].setText("");
                    gdTimeTextField.setText("");

                    caseTypeCombo.setSelectedIndex(0);
                    caseTypeCombo.setEnabled(false);
                    generalTabTextField[5].setText("");

                    generalTabTextField[7].setText("");
                    firYearTextField.setText("");
                    enquiryOfficerCombo.setSelectedIndex(0);

                    generalTabTextField[9].setText("");
                    generalTabTextField[10].setText("");

                    modeOfInformationCombo.setSelectedIndex(0);
                    sourceOfInformationCombo.setSelectedIndex(0);

                    generalTabTextField[13].setText("");
                    generalTabTextField[14].setText("");
                    generalTabTextField[15].setText("");

                    generalTabTextField[16].setText("");
                    directionFromPSCombo.setSelectedIndex(0);

                    // setSelected does not fire the radio buttons' action listeners, so the
                    // changes they would make are repeated by hand here: the Unnatural tab is
                    // removed, the Identifier tab is added back and the death calendar is hidden.
                    identifiedRadioButton.setSelected(true);

                    naturalRadioButton.setSelected(true);

                    deathDateTimeCalBtn.setVisible(false);

                    deadAnimalTabbedPane.remove(unnaturalDeathTabScrollPane);
                    // The Unnatural tab was removed just before, so re-adding the Identifier panel
                    // leaves it as the last tab whether or not it was already present.
                    deadAnimalTabbedPane.add(resourceBundal.getString(tabbedPaneNames[5]), deadAnimalTabbedPaneBasePanels[5]);
                }
            }
        });

        //To set the information in informant details Tab
        this.informantDetailsTab(policy);

        //To set the information in deceased Animal details Tab
        this.deceasedAnimalDetailsTab(policy);

        //To set the information in dead body details Tab
        this.deadBodyDetailsTab(policy);

        //To set the information in identifier details Tab
        this.identifierDetailsTab(policy);

        //unnatural tab

        this.unnaturalTabLabels = new JLabel[unnaturalTabLabelNames.length];
        // Six Unnatural fields, one per row at y = 23 * d - 5 (18 to 133), with labels at x 10 and
        // fields at x 650 on panel 6.
        this.unnaturalTabTextField = new JTextField[unnaturalTabLabelNames.length];
        for (int d = 1; d < unnaturalTabLabelNames.length; d++) {
            unnaturalTabLabels[d] = new JLabel(resourceBundal.getString(unnaturalTabLabelNames[d]));
            unnaturalTabLabels[d].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            unnaturalTabLabels[d].setBackground(setBackground);
            unnaturalTabLabels[d].setBounds(10, (23 * d) - 5, 500, 20);
            deadAnimalTabbedPaneBasePanels[6].add(unnaturalTabLabels[d]);

            unnaturalTabTextField[d] = new JTextField();
            unnaturalTabTextField[d].setBounds(650, (23 * d) - 5, 150, 20);
            deadAnimalTabbedPaneBasePanels[6].add(unnaturalTabTextField[d]);
        }

        JButton unnaturalDeathDetailsClearButton = new JButton(resourceBundal.getString("Unidetified_Clear"));
        unnaturalDeathDetailsClearButton.setBackground(buttonBackGround);
        unnaturalDeathDetailsClearButton.setForeground(foreGround);
        unnaturalDeathDetailsClearButton.setBorder(buttonBorder);
        unnaturalDeathDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        unnaturalDeathDetailsClearButton.setBounds(810, (250), 100, 25);
        deadAnimalTabbedPaneBasePanels[6].add(unnaturalDeathDetailsClearButton);

        unnaturalDeathDetailsClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside unnaturalDeathDetailsClearButton");
                // Only the six unnatural fields are cleared; case type and the death date on the
                // General tab are left untouched.
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Unidetified_Unnatural_Death_Detail"));
                if (choice == 0) {
                    clearUnNaturalTabInfo();
                }
            }
        });
        submitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside submitButton");
                // Carry the age entered on the deceased tab over to the dead body tab
                if (previousTabIndex == 2) {
                    // Copies the Deceased tab's age panel into the Dead Body tab only when the
                    // last sync went to Deceased (previousTabIndex 2). Unlike in the tab-change
                    // listener, the copy is not validated here.
                    PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                    ObjDec().getAgePanel().setPersonalAgePanelDto(personalInfoDto);
                    ObjDead().getAgePanel().clearAndEnableAllFields();
                    ObjDead().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                }
                saveDeadAnimalRegistrationData();
            }
        });

        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeJInternalFrame();
            }
        });

        // Traversal order is the General tab from top to bottom, then the Unnatural fields, then
        // Submit and Close.
        policy.addIndexedComponent(gdSearchButton);
        policy.addIndexedComponent(identifiedRadioButton);
        policy.addIndexedComponent(unIdentifiedRadioButton);
        policy.addIndexedComponent(naturalRadioButton);
        policy.addIndexedComponent(unNaturalRadioButton);
        policy.addIndexedComponent(generalTabTextField[5]);

        // These two conditions read the default selection made above, which is Natural, so neither
        // component is registered during construction.
        if (unNaturalRadioButton.isSelected()) {
            policy.addIndexedComponent(caseTypeCombo);
        }
        policy.addIndexedComponent(generalTabTextField[7]);
        policy.addIndexedComponent(enquiryOfficerCombo);
        if (unNaturalRadioButton.isSelected()) {
            policy.addIndexedComponent(deathDateTimeCalBtn);
        }
        policy.addIndexedComponent(infrmtionDateTimeCalBtn);
        policy.addIndexedComponent(sourceOfInformationCombo);
        policy.addIndexedComponent(modeOfInformationCombo);
        policy.addIndexedComponent(generalTabTextField[13]);
        policy.addIndexedComponent(generalTabTextField[14]);
        policy.addIndexedComponent(bodyFoundDateTimeCalBtn);

        policy.addIndexedComponent(generalTabTextField[16]);
        policy.addIndexedComponent(directionFromPSCombo);
        policy.addIndexedComponent(generalTabClearButton);

        policy.addIndexedComponent(unnaturalTabTextField[1]);
        policy.addIndexedComponent(unnaturalTabTextField[2]);
        policy.addIndexedComponent(unnaturalTabTextField[3]);
        policy.addIndexedComponent(unnaturalTabTextField[4]);
        policy.addIndexedComponent(unnaturalTabTextField[5]);
        policy.addIndexedComponent(unnaturalTabTextField[6]);
        policy.addIndexedComponent(unnaturalDeathDetailsClearButton);
        policy.addIndexedComponent(submitButton);
        policy.addIndexedComponent(closeButton);

        // Removes tab index 5, the Unnatural Death scroll pane, because Natural is the initial
        // death type; the Unnatural listener re-adds it.
        deadAnimalTabbedPane.removeTabAt(5);

        // Character limits are 3 for the GD number, 30 for the inquest preparer, 100 each for
        // other information and place, 20 for the body-found date and 5 for distance. The key
        // filters below restrict which characters may be typed.
        this.generalTabTextField[1].setDocument(new LimitedDocument(3, validationArea));
        this.generalTabTextField[5].setDocument(new LimitedDocument(30, validationArea));
        generalTabTextField[13].setDocument(new LimitedDocument(100, validationArea));
        generalTabTextField[14].setDocument(new LimitedDocument(100, validationArea));
        generalTabTextField[15].setDocument(new LimitedDocument(20, validationArea));
        generalTabTextField[16].setDocument(new LimitedDocument(5, validationArea));


        jalvoViaOfflineValidation.allowNumericOnKeyPress(this.generalTabTextField[1], resourceBundal.getString("Unidentified_GD_Number"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(this.generalTabTextField[5], resourceBundal.getString("Unidetified_Inquest_Report_Prepared_By"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(this.generalTabTextField[13], resourceBundal.getString("Unidentified_OTHERINFORMATION"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(this.generalTabTextField[14], resourceBundal.getString("Place_where_death_occurred_body_was_found"), validationArea);
        // The distance field accepts only digits and dots, and validateDecimalNumber checks its
        // decimal form; with the 5-character limit a value such as 12.75 fits exactly.
        jalvoViaOfflineValidation.allowNumericDigitDotOnly(generalTabTextField[16], resourceBundal.getString("Msg_Distance_from_P.S"), validationArea);
        jalvoViaOfflineValidation.validateDecimalNumber(generalTabTextField[16], validationArea);

        // Limits are 200 for blood stains and for articles found, and 100 for the four position
        // and expression fields.
        unnaturalTabTextField[1].setDocument(new LimitedDocument(200, validationArea));
        unnaturalTabTextField[2].setDocument(new LimitedDocument(100, validationArea));
        unnaturalTabTextField[3].setDocument(new LimitedDocument(100, validationArea));
        unnaturalTabTextField[4].setDocument(new LimitedDocument(100, validationArea));
        unnaturalTabTextField[5].setDocument(new LimitedDocument(100, validationArea));
        unnaturalTabTextField[6].setDocument(new LimitedDocument(200, validationArea));

        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalTabTextField[1], resourceBundal.getString("Unidetified_Mark_of_Blood_Stains_other_Matter"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalTabTextField[2], resourceBundal.getString("Unidetified_Position_of_limb"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalTabTextField[3], resourceBundal.getString("Unidetified_Position_of_eyes"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalTabTextField[4], resourceBundal.getString("Unidetified_Position_of_mouth"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalTabTextField[5], resourceBundal.getString("Unidetified_Expression_of_Countenance_(Face_expression)"), validationArea);
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(unnaturalTabTextField[6], resourceBundal.getString("Unidetified_Article_found_in_hand_or_body_like_hair_cloth_etc_which_is_not_related_to_deceased"), validationArea);
        // Computed once, so the year used by the age sync is the database date at the time the
        // frame was built.
        String databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());

        deadAnimalTabbedPane.addChangeListener(new ChangeListener() {

            // Both flags start true so that the first visit to either age tab copies from the
            // other. A successful copy into Deceased clears isDeadTabClicked and sets
            // isDecTabClicked, and a copy into Dead Body does the reverse, so returning to the tab
            // that last received a copy does not overwrite it again.
            boolean isDecTabClicked = true;
            boolean isDeadTabClicked = true;

            public void stateChanged(ChangeEvent e) {
                // The year is parsed from characters 6 to 9 of databaseDate, so the display format
                // must keep a four-digit year at that position.
                int currentYear = Integer.parseInt(databaseDate.substring(6, 10));
                boolean isValid = false;
                // Entering Deceased (index 2) after Dead Body, or on the first visit, reads the
                // Dead Body age panel into a fresh dto. An invalid reading leaves both panels as
                // they are and previousTabIndex unchanged.
                if (deadAnimalTabbedPane.getSelectedIndex() == 2 && (previousTabIndex == 3 || isDeadTabClicked)) {
                    PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                    ObjDead().getAgePanel().setPersonalAgePanelDto(personalInfoDto);
                    isValid = validateAgePanelValues(personalInfoDto, currentYear);
                    if (isValid) {
                        ObjDec().getAgePanel().clearAndEnableAllFields();
                        // When only an age is given, the year of birth is derived from it and also
                        // written back to the source panel; for example, with current year Y and
                        // age 7, yearOfBirth becomes Y - 7. If there is no age, ageFrom is used
                        // the same way, and a given year of birth is kept.
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAge() != 0) {
                            personalInfoDto.setYearOfBirth(currentYear - personalInfoDto.getAge());
                            ObjDead().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        }
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAgeFrom() != 0) {
                            personalInfoDto.setYearOfBirth(currentYear - personalInfoDto.getAgeFrom());
                            ObjDead().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        }
                        ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        isDecTabClicked = true;
                        isDeadTabClicked = false;
                    }

                } else if (deadAnimalTabbedPane.getSelectedIndex() == 3 && (previousTabIndex == 2 || isDecTabClicked)) {
                    // Mirror of the branch above for entering Dead Body (index 3), copying from
                    // the Deceased panel instead.
                    PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                    ObjDec().getAgePanel().setPersonalAgePanelDto(personalInfoDto);
                    isValid = validateAgePanelValues(personalInfoDto, currentYear);
                    if (isValid) {
                        ObjDead().getAgePanel().clearAndEnableAllFields();
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAge() != 0) {
                            personalInfoDto.setYearOfBirth(currentYear - personalInfoDto.getAge());
                            ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        }
                        if (personalInfoDto.getYearOfBirth() == 0 && personalInfoDto.getAgeFrom() != 0) {
                            personalInfoDto.setYearOfBirth(currentYear - personalInfoDto.getAgeFrom());
                            ObjDec().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        }
                        ObjDead().getAgePanel().setEnabledAgePanelValues(personalInfoDto);
                        isDecTabClicked = false;
                        isDeadTabClicked = true;
                    }

                }
                // Only a valid copy moves previousTabIndex, so after a rejected sync the next
                // switch still compares against the last good one.
                if (isValid && (deadAnimalTabbedPane.getSelectedIndex() == 2 || deadAnimalTabbedPane.getSelectedIndex() == 3)) {
                    previousTabIndex = deadAnimalTabbedPane.getSelectedIndex();
                }
            }
        });
    }

    /**
     * validateAgePanelValues(PersonalInfoDto,int) :used for Validating Age
     * panel values
     *
     * @params personalInfoDto,currentYear
     * @ return -When any of the Validations is not true i.e. valid then it will
     * return false.
     */
    private boolean validateAgePanelValues(PersonalInfoDto personalInfoDto, int currentYear) {
        // Year of birth must be 0 (unknown) or between currentYear - 150 and currentYear. Age,
        // ageFrom and ageTo must each be at most 150, ageFrom may exceed ageTo only when ageTo is
        // 0, and ageInMonths must be at most 11. For example, ageFrom 10 with ageTo 5 fails,
        // ageFrom 10 with ageTo 0 passes, and ageInMonths 12 fails.
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateAgePanelValues(PersonalInfoDto personalInfoDto, int currentYear)");
        boolean flag = true;
        if (personalInfoDto.getYearOfBirth() <= currentYear && (currentYear - personalInfoDto.getYearOfBirth()) >= 0 && (personalInfoDto.getYearOfBirth() == 0 || (currentYear - personalInfoDto.getYearOfBirth()) <= 150)) {
            if (personalInfoDto.getAge() > 150) {
                flag = false;
            } else {
                if (personalInfoDto.getAgeFrom() > 150) {
                    flag = false;
                } else {
                    if (personalInfoDto.getAgeTo() > 150) {
                        flag = false;
                    } else {
                        if (personalInfoDto.getAgeFrom() > personalInfoDto.getAgeTo() && personalInfoDto.getAgeTo() > 0) {
                            flag = false;
                        } else {
                            if (personalInfoDto.getAgeInMonths() > 11) {
                                flag = false;
                            }
                        }
                    }
                }
            }
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * @return DeceasedAnimalDetails deceasedAnimalDetails
     */
    private DeceasedAnimalDetails ObjDec() {
        // Short accessors that the age sync and submit code use to reach the two age panels.
        return deceasedAnimalDetails;
    }

    /**
     * @return DeadBodyDetails deadBodyDetails
     */
    private DeadBodyDetails ObjDead() {
        return deadBodyDetails;
    }

    /**
     * createLinkFirDialog : used to create a modal dialog for Linking of FIR
     *
     * @params none
     */
    private void createLinkFirDialog() {
        // Builds a modal 1050 x 590 dialog over the main application window. setVisible at the end
        // blocks until the dialog closes, so every handler is attached before that call.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createLinkFirDialog() ");
        JDialog firLinkDialog = new JDialog(CCTNSAPP.getInstance());
        firLinkDialog.setSize(1050, 590);
        firLinkDialog.setLocation(150, 100);
        firLinkDialog.setBackground(Color.WHITE);
        firLinkDialog.setModal(true);
        firLinkDialog.setResizable(false);
        firLinkDialog.setTitle(resourceBundal.getString("DeadAnimal_Linking"));
        JPanel firLinkDialogBasePanel = new JPanel(null);
        firLinkDialogBasePanel.setBackground(Color.WHITE);
        firLinkDialogBasePanel.setSize(1050, 590);
        firLinkDialog.add(firLinkDialogBasePanel);
        JLabel headerLabel = new JLabel(resourceBundal.getString("DeadAnimal_Linking"));
        headerLabel.setForeground(Color.decode("#2a5eba"));
        headerLabel.setBounds(30, 1, 500, 50);
        firLinkDialogBasePanel.add(headerLabel);

        JSeparator lineSeparator = new JSeparator(JSeparator.HORIZONTAL);
        lineSeparator.setBackground(Color.decode("#364b94"));
        lineSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        lineSeparator.setBounds(30, 35, 1000, 3);
        firLinkDialogBasePanel.add(lineSeparator);

        int label1 = 1;
        int label2 = 2;

        int label18 = 18;

        int series1 = 1;
        int series2 = 2;
        int series3 = 3;
        int series4 = 4;
        int series5 = 5;
        int series6 = 6;

        String labelNames[] = {"FIR_RegistrationNo", "Search_GD_Date_Range"};

        // The two labelled rows are addressed by series and row: series 1 row 1 is the
        // registration number and series 1 row 2 the from date. Series 3 row 2 is the to date,
        // series 2 and 4 row 2 are their calendar buttons, series 5 and 6 row 2 are Search and
        // Clear, and series 1 and 2 at row 18 are Link and Close.
        CommonSwingsComponent linkDialogComponent = new CommonSwingsComponent(6, labelNames, 30, 60 + 9, 120, 195, firLinkDialogBasePanel, resourceBundal);
        linkDialogComponent.changeFieldLengthOfSeriesAt(1, 2, 75);
        // Both date fields are read-only, so they are filled only by their calendar buttons.
        linkDialogComponent.makeItNonEditableOfSeriesAt(1, 2);

        linkDialogComponent.addCalenderBtnOfSeriesAt(2, 2, -1);
        linkDialogComponent.addNewComponentOfSeriesAt(3, 2, new JTextField(), 75, -1, -1);
        linkDialogComponent.makeItNonEditableOfSeriesAt(3, 2);

        linkDialogComponent.addCalenderBtnOfSeriesAt(4, 2, -1);

        linkDialogComponent.addNewComponentOfSeriesAt(5, 2, new JButton(resourceBundal.getString("UIDB_Search_Button")), 100, 24, 100);
        linkDialogComponent.addNewComponentOfSeriesAt(6, 2, new JButton(resourceBundal.getString("Unidetified_Clear")), 100, 24, 5);
        linkDialogComponent.addNewIndependentComponentOfSeriesAt(1, 18, new JButton(resourceBundal.getString("Link")), 680, -1, 100, 24);
        linkDialogComponent.addNewIndependentComponentOfSeriesAt(2, 18, new JButton(resourceBundal.getString("Unidetified_Close")), 785, -1, 100, 24);
        linkDialogComponent.designPanel();
        // The registration number takes digits only, at most 4, matching the 4 trailing digits
        // shown in the result table. The key listener attached to the field still applies after
        // its document is replaced.
        jalvoViaOfflineValidation.allowNumericOnKeyPress(linkDialogComponent.getJTextFieldAt(1), resourceBundal.getString("FIR_RegistrationNo"), validationArea);
        linkDialogComponent.getJTextFieldAt(1).setDocument(new LimitedDocument(4, validationArea));
        String firTableColumnNames[]={"Unidentified_SNo","Unidetified_Select","FIR_RegistrationNo","UIDB_DateOf_Regstration","FIR_Complainant"};
        // Result table of matching FIRs, with a radio button per row in column 2; the Link handler
        // reads each row's column-2 value as a Boolean to find the chosen FIR.
        linkFirTable=new CommonJTable(firLinkDialogBasePanel,firTableColumnNames,40,160,930,120,resourceBundal);
        linkFirTable.addRadioButtonInColumn(2);
        linkFirTable.setListnerMthdDefPrsntForCol(2, true);
        linkFirTable.createTable(this.getClass(), this, 1);

        firTableTitleBorderPanel=new JPanel();
        TitledBorder firTableBorder = BorderFactory.createTitledBorder(resourceBundal.getString("DeadAnimal_Fir_Details"));
        firTableBorder.setTitleJustification(TitledBorder.LEFT);
        firTableTitleBorderPanel.setLayout(null);
        firTableTitleBorderPanel.setBackground(Color.white.brighter());
        firTableTitleBorderPanel.setBorder(firTableBorder);
        firTableTitleBorderPanel.setBounds(30, 140, 950, 150);
        firTableTitleBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        firLinkDialogBasePanel.add(firTableTitleBorderPanel);

        String firPersonTableColumnNames[]={"FIR_S.NO.","FIR_Select","FIR_PropertyCategory","FIR_TypeofProperty","FIR_Description"};
        // Property table for the chosen FIR. It and its frame stay hidden until a FIR row is
        // picked, and its headers come from the FIR bundle.
        linkFirpropertyTable=new CommonJTable(firLinkDialogBasePanel,firPersonTableColumnNames,40,330,930,120,resourceBundalfromfir);
        linkFirpropertyTable.addRadioButtonInColumn(2);
        linkFirpropertyTable.setVisible(false);
        linkFirpropertyTable.createTable(this.getClass(), this, 2);

        linkFirpropertyTableBorderPanel=new JPanel();
        TitledBorder linkFirPropertyBorder = BorderFactory.createTitledBorder(resourceBundal.getString("DeadAnimal_Property_Details"));
        linkFirPropertyBorder.setTitleJustification(TitledBorder.LEFT);
        linkFirpropertyTableBorderPanel.setLayout(null);
        linkFirpropertyTableBorderPanel.setBackground(Color.white.brighter());
        linkFirpropertyTableBorderPanel.setBorder(linkFirPropertyBorder);
        linkFirpropertyTableBorderPanel.setBounds(30, 310, 950, 150);
        linkFirpropertyTableBorderPanel.setVisible(false);
        linkFirpropertyTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        firLinkDialogBasePanel.add(linkFirpropertyTableBorderPanel);

        (linkDialogComponent.getJButtonOfSeriesAt(2, 2)).addActionListener(new ActionListener() {

            // The picked from date gets " 00:00" appended so checkIsFutureDate receives a
            // date-time, and a future date is blanked; a parse failure is only logged.
            public void actionPerformed(ActionEvent e) {

                linkDialogComponent.setFieldTextAt(2, new DatePickerCalendar(350, 150).getPickedDate());
                String currentSqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                if (!linkDialogComponent.getFieldTextAt(2).trim().isEmpty()) {
                    try {
                        if (jalvoViaOfflineValidation.checkIsFutureDate(linkDialogComponent.getFieldTextAt(2)+" 00:00", currentSqlDate, resourceBundal.getString("FIR_From_Date"))) {

                            linkDialogComponent.setFieldTextAt(2, "");
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(DeadAnimalRegistration.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

            }
        });

        (linkDialogComponent.getJButtonOfSeriesAt(4, 2)).addActionListener(new ActionListener() {

            // The same handling for the to-date field.
            public void actionPerformed(ActionEvent e) {

                linkDialogComponent.setFieldTextOfSeriesAt(3, 2, new DatePickerCalendar(450, 150).getPickedDate());
                String currentSqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                if (!linkDialogComponent.getFieldTextOfSeriesAt(3, 2).trim().isEmpty()) {
                    try {
                        if (jalvoViaOfflineValidation.checkIsFutureDate(linkDialogComponent.getFieldTextOfSeriesAt(3, 2)+" 00:00", currentSqlDate, resourceBundal.getString("FIR_To_Date"))) {
                            linkDialogComponent.setFieldTextOfSeriesAt(3, 2, "");
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(DeadAnimalRegistration.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

            }
        });

        (linkDialogComponent.getJButtonOfSeriesAt(5, 2)).addActionListener(new ActionListener() {

            // Each search starts by emptying both tables and hiding the property table, so its
            // results never mix with an earlier search's rows.
            public void actionPerformed(ActionEvent e) {
                linkFirTable.clearTable();
                linkFirpropertyTable.clearTable();
                linkFirpropertyTable.setVisible(false);
                linkFirpropertyTableBorderPanel.setVisible(false);

                String regNum=linkDialogComponent.getFieldTextOfSeriesAt(1, 1).trim();
                String fromDate=linkDialogComponent.getFieldTextOfSeriesAt(1, 2).trim();
                String toDate=linkDialogComponent.getFieldTextOfSeriesAt(3, 2).trim();

                if(isSearchCriteriaValid(firLinkDialog, linkDialogComponent.getJTextFieldAt(1), fromDate, toDate)){
                    // Any of the three criteria may be blank as long as isSearchCriteriaValid
                    // accepts the combination. Rows are added in list order, which lets a row
                    // index pick the matching list entry.
                    deadAnimalLinkingDtoList= deadAnimalBo.getFirsForSelectedCriteria(regNum,fromDate, toDate);
                    if(!deadAnimalLinkingDtoList.isEmpty()){
                        for(UIDBLinkingDto uidbLinkingDto:deadAnimalLinkingDtoList){
                            // Shows the last 4 digits of the registration number, the registration
                            // date and the complainant or informant.
                            linkFirTable.addRow(JALVOVIAUtil.getLastNDigit(uidbLinkingDto.getRegNum(),4),uidbLinkingDto.getRegDate(),uidbLinkingDto.getComplainantOrInformant());
                        }
                    }
                    else{
                        JOptionPane.showMessageDialog(firLinkDialog,resourceBundal.getString("Record_Message"),resourceBundal.getString("DeadAnimal_Linking"), JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });


        (linkDialogComponent.getJButtonOfSeriesAt(6, 2)).addActionListener(new ActionListener() {

            // After confirmation (0), clears both tables, hides the property table and empties the
            // three criteria fields; the dialog stays open.
            public void actionPerformed(ActionEvent e) {
                int choice=ViewUtils.clearFormToBlank(resourceBundal.getString("DeadAnimal_Linking"));
                if(choice==0){
                    linkFirTable.clearTable();
                    linkFirpropertyTable.clearTable();
                    linkFirpropertyTable.setVisible(false);
                    linkFirpropertyTableBorderPanel.setVisible(false);
                    linkDialogComponent.setFieldTextAt(1,"");
                    linkDialogComponent.setFieldTextAt(2,"");
                    linkDialogComponent.setFieldTextOfSeriesAt(3,2,"");

                }
            }
        });


        (linkDialogComponent.getJButtonOfSeriesAt(1, 18)).addActionListener(new ActionListener() {

            // Without property rows, at least one FIR row must be selected; with property rows, at
            // least one property must be, and if several read true the last one is kept.
            // isPropertyLinked records whether a property was taken, and alertMSG holds the
            // message key for whichever rule failed.
            public void actionPerformed(ActionEvent e) {

                boolean validationFlag=true;
                String alertMSG="";
                boolean isPropertyLinked=false;
                // Reset on every attempt so a property chosen for an earlier FIR does not carry
                // over.
                deadAnimalPropertyDtoForLinking=null;
                if(linkFirpropertyTable.getRowCount()<=0){
                    validationFlag=false;
                    alertMSG="FIR_LINK_MSG5";
                    for(int i=0;i<linkFirTable.getRowCount();i++){
                        Boolean isSelected=(Boolean) linkFirTable.getValueAt(i,2);
                        if(isSelected){
                            validationFlag=true;
                            break;
                        }

                    }
                }
                else if(linkFirpropertyTable.getRowCount()>0){
                    validationFlag=false;
                    alertMSG="DeadAnimal_Select_Atleast1_Property_Msg";
                    for(int i=0;i<linkFirpropertyTable.getRowCount();i++){
                        Boolean isSelected=(Boolean) linkFirpropertyTable.getValueAt(i,2);
                        if(isSelected){
                            deadAnimalPropertyDtoForLinking=deadAnimalPropertyDtoList.get(i);
                            isPropertyLinked=true;
                            validationFlag=true;
                        }

                    }
                }

                if(!validationFlag){
                    JOptionPane.showMessageDialog(firLinkDialog,resourceBundal.getString(alertMSG),resourceBundal.getString("DeadAnimal_Linking"), JOptionPane.ERROR_MESSAGE);
                }
                else if(validationFlag){
                    // Fetches the full details of the FIR last picked through
                    // radioButtonListenerMethod12 and stamps its year. It then prefills the
                    // General and Informant tabs, and the Deceased tab if a property was chosen,
                    // before closing the dialog.
                    deadAnimalDtoForLinking=deadAnimalBo.getFirDetailsForLinking(uidbLinkingDto.getRegNum());
                    deadAnimalDtoForLinking.setRegistrationYear(uidbLinkingDto.getRegYear());
                    setFirLinkingDataInGeneralTab();
                    informantDetails.setFirLinkingDataInInformantTab(deadAnimalDtoForLinking);
                    if(isPropertyLinked){
                       deceasedAnimalDetails.setFirLinkingDataInDeceasedTab(deadAnimalPropertyDtoForLinking);
                    }

                    firLinkDialog.dispose();
                }

            }
        });

        (linkDialogComponent.getJButtonOfSeriesAt(2, 18)).addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // closePopup is given the dialog and its title, and decides whether it closes.
                ViewUtils.closePopup(firLinkDialog, resourceBundal.getString("DeadAnimal_Linking"));

            }
        });

        // Closing through the title bar is routed to the Close button so both take the same path.
        // DO_NOTHING_ON_CLOSE stops the dialog from hiding on its own and leaves the decision to
        // closePopup.
        firLinkDialog.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent wvt) {
                firLinkDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                linkDialogComponent.getJButtonOfSeriesAt(2, 18).doClick();
            }
        });

        firLinkDialog.setVisible(true);


    }

    /**
     * isSearchCriteriaValid : used to checkSearch Criteria Validation
     *
     * @params baseDialog, regNumTextField, fromDate,toDate
     * @return true when searchcriteria is true other wise false
     */
    private boolean isSearchCriteriaValid(JDialog baseDialog, JTextField regNumTextField,String fromDate, String toDate){
        // The checks run in order and stop at the first failure, most showing their own message.
        // They cover all three criteria empty, a bad registration number, a from date without a to
        // date or the reverse, and a from date after the to date. For example, from and to on the
        // same day passes, while a from date one day after the to date fails.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isSearchCriteriaValid(JDialog baseDialog, JTextField regNumTextField,String fromDate, String toDate)");
            String regNum=regNumTextField.getText().trim();
            boolean isValid=true;
            if(regNum.isEmpty()&&fromDate.isEmpty()&&toDate.isEmpty()){
                isValid=false;
                JOptionPane.showMessageDialog(baseDialog,resourceBundal.getString("MLC_Pleaseenteratleastonesearchcriteria."),resourceBundal.getString("DeadAnimal_Linking"), JOptionPane.ERROR_MESSAGE);
            }
            else if(!jalvoViaOfflineValidation.checkValidRegNumForLinking(regNumTextField,4,resourceBundal.getString("FIR_RegistrationNo"))) {
                // The registration number check receives the field and the length 4; this method
                // shows no message of its own for it.
                isValid=false;
            }
            else if((!fromDate.trim().isEmpty()) &&toDate.isEmpty()){
                JOptionPane.showMessageDialog(baseDialog,resourceBundalfromfir.getString("FIR_Registration_To_Date"),resourceBundal.getString("DeadAnimal_Linking"), JOptionPane.ERROR_MESSAGE);
                isValid=false;
            }
            else if(fromDate.isEmpty()&&(!toDate.isEmpty())){
                JOptionPane.showMessageDialog(baseDialog,resourceBundalfromfir.getString("FIR_Registration_From_Date"),resourceBundal.getString("DeadAnimal_Linking"), JOptionPane.ERROR_MESSAGE);
                isValid=false;
            }
             else if(!(fromDate.trim().isEmpty()||toDate.isEmpty())){
                // Equal dates pass because of the equals test; only a from date strictly after the
                // to date is refused.
                Date fDate = JalvoviaFormatUtils.getSqlDate(fromDate);
                Date tDate = JalvoviaFormatUtils.getSqlDate(toDate);
                if (!(fDate.equals(tDate) || fDate.before(tDate))) {
                    isValid=false;
                    JOptionPane.showMessageDialog(baseDialog,resourceBundalfromfir.getString("FIR_ToDate_greater_than_fromDate"),resourceBundal.getString("DeadAnimal_Linking"), JOptionPane.ERROR_MESSAGE);
                }
            }
            return isValid;
    }

    /**
     * radioButtonListenerMethod12 : called from the FIR table when a row's radio button is selected;
     * loads the property details of the selected FIR
     *
     * @params row is the selected row no.
     */
    public void radioButtonListenerMethod12(Integer row) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside radioButtonListenerMethod12(Integer row) ");

        // The row number indexes deadAnimalLinkingDtoList directly, which relies on the search
        // having added rows in list order. Both branches show and clear the property table; with
        // no properties it stays empty, and the Link button then only requires the FIR row to be
        // selected.
        uidbLinkingDto=deadAnimalLinkingDtoList.get(row);
        deadAnimalPropertyDtoList= deadAnimalBo.getFirPropertyDetailsForLinking(uidbLinkingDto.getRegNum());
        if(!deadAnimalPropertyDtoList.isEmpty()){
            linkFirpropertyTable.setVisible(true);
            linkFirpropertyTable.clearTable();
            linkFirpropertyTableBorderPanel.setVisible(true);
            for(UnidentifiedDeadBodyBaseDto propertyDto:deadAnimalPropertyDtoList){
                linkFirpropertyTable.addRow(propertyDto.getAnyPropOfInterest(),propertyDto.getPropertyCategory(),propertyDto.getPropertyOfInterestDescription());
            }

        }
        else{
                linkFirpropertyTable.setVisible(true);
                linkFirpropertyTable.clearTable();
                linkFirpropertyTableBorderPanel.setVisible(true);
          }

    }
    /**
     * setFirLinkingDataInGeneralTab : used to set the FIR Linking data Into GENERAL TAB
     *
     * @params none
     */
    private void setFirLinkingDataInGeneralTab(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setFirLinkingDataInGeneralTab() ");
        // Each field is overwritten only when the linked FIR supplies a non-empty value, so fields
        // the FIR leaves blank keep what the user entered. resetGeneralTabDataOnDelink tests the
        // same conditions, so it clears exactly these fields.
        if (deadAnimalDtoForLinking.getGeneralInfoDto().getDistanceFromPS() != null && !"".equalsIgnoreCase(deadAnimalDtoForLinking.getGeneralInfoDto().getDistanceFromPS())) {
            generalTabTextField[16].setText(deadAnimalDtoForLinking.getGeneralInfoDto().getDistanceFromPS());
        }
        if (deadAnimalDtoForLinking.getGeneralInfoDto().getDirectionFromPStation() != null && !"".equalsIgnoreCase(deadAnimalDtoForLinking.getGeneralInfoDto().getDirectionFromPStation())) {
            directionFromPSCombo.setSelectedItem(deadAnimalDtoForLinking.getGeneralInfoDto().getDirectionFromPStation());
        }
        if (deadAnimalDtoForLinking.getRegistrationNumber() != null && !"".equalsIgnoreCase(deadAnimalDtoForLinking.getRegistrationNumber())) {
            // Shows the 4 trailing digits of the FIR number and its year, and swaps Search for
            // Delink. The full number stays in deadAnimalDtoForLinking, and that is what
            // saveGeneralTabData stores.
            generalTabTextField[7].setText(JALVOVIAUtil.getLastNDigit(deadAnimalDtoForLinking.getRegistrationNumber(),4));
            firYearTextField.setText(deadAnimalDtoForLinking.getRegistrationYear());
            firLinkSearchButton.setEnabled(false);
            firDelinkButton.setEnabled(true);

        }
        // The IO code is looked up in the officer map. Only a known code selects the officer, and
        // the combo is then locked until delink.
        if (enquiryOfficerMap.get(deadAnimalDtoForLinking.getGeneralInfoDto().getIoCd()) != null) {
            enquiryOfficerCombo.setSelectedItem(enquiryOfficerMap.get(deadAnimalDtoForLinking.getGeneralInfoDto().getIoCd()));
            enquiryOfficerCombo.setToolTipText(String.valueOf(enquiryOfficerMap.get(deadAnimalDtoForLinking.getGeneralInfoDto().getIoCd())));
            enquiryOfficerCombo.setEnabled(false);
        }
        if (deadAnimalDtoForLinking.getGeneralInfoDto().getDateTimeOfInformation() != null && !deadAnimalDtoForLinking.getGeneralInfoDto().getDateTimeOfInformation().isEmpty()) {
            generalTabTextField[10].setText(deadAnimalDtoForLinking.getGeneralInfoDto().getDateTimeOfInformation());
        }
    }
    /**
     * resetGeneralTabDataOnDelink : used to reset the general tab in case of delinking
     *
     * @params none
     */
    private void resetGeneralTabDataOnDelink(){
        // Needs a linked FIR in deadAnimalDtoForLinking; the delink button is enabled only after
        // Link, and the General Clear calls this only when field 7 shows a number. Values are
        // reset to blank or to the placeholder, not to whatever the user had before linking.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside resetGeneralTabDataOnDelink() ");
        if (deadAnimalDtoForLinking.getGeneralInfoDto().getDistanceFromPS() != null && !"".equalsIgnoreCase(deadAnimalDtoForLinking.getGeneralInfoDto().getDistanceFromPS())) {
            generalTabTextField[16].setText("");
        }
        if (deadAnimalDtoForLinking.getGeneralInfoDto().getDirectionFromPStation() != null && !"".equalsIgnoreCase(deadAnimalDtoForLinking.getGeneralInfoDto().getDirectionFromPStation())) {
            directionFromPSCombo.setSelectedIndex(0);
        }
        if (deadAnimalDtoForLinking.getRegistrationNumber() != null && !"".equalsIgnoreCase(deadAnimalDtoForLinking.getRegistrationNumber())) {
            generalTabTextField[7].setText("");
            firYearTextField.setText("");
            firLinkSearchButton.setEnabled(true);
            firDelinkButton.setEnabled(false);

        }
        if (enquiryOfficerMap.get(deadAnimalDtoForLinking.getGeneralInfoDto().getIoCd()) != null) {
            enquiryOfficerCombo.setSelectedIndex(0);
            enquiryOfficerCombo.setEnabled(true);
        }
        if (deadAnimalDtoForLinking.getGeneralInfoDto().getDateTimeOfInformation() != null && !deadAnimalDtoForLinking.getGeneralInfoDto().getDateTimeOfInformation().isEmpty()) {
            generalTabTextField[10].setText("");
        }
    }

    /**
     * clearUnNaturalTabInfo() : used to Clear the unnatural tab information
     *
     * @params none
     */
    private void clearUnNaturalTabInfo() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearUnNaturalTabInfo() ");
        // Empties fields 1 to 6, which are all the Unnatural tab holds; it is called by the
        // Natural radio button and by the tab's own Clear button.
        for (int i = 1; i < 7; i++) {
            unnaturalTabTextField[i].setText("");
        }
    }

    /**
     * saveDeadAnimalRegistrationData() : validates and saves all the fields of the dead animal
     */
    private void saveDeadAnimalRegistrationData() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveDeadAnimalRegistrationData() ");

        // Nothing is written to the dto unless every tab validates, and validateDeadAnimalData has
        // already switched to the first failing tab.
        if (validateDeadAnimalData()) {

            // Each tab writes into the same unidentifiedDeadBodyBaseDto. Identifier data is
            // skipped for unidentified bodies, while the Unnatural tab is always copied and is
            // empty for natural deaths because the Natural button clears it.
            saveGeneralTabData();
            informantDetails.saveInformantTabData();
            deceasedAnimalDetails.saveDeceasedAnimalTabData();
            if (identifiedRadioButton.isSelected()) {
                identifierDetails.saveIdentifierTabData();
            }
            deadBodyDetails.saveDeadBodyDetailsTabData();
            saveUnnaturalDeathDetailsTabData();
              int choice = 1;
                // On success a Yes/No prompt shows the registration number's last four digits with
                // JalvoviaFormatUtils.YEAR and offers printing, and Yes (0) prints. Either way the
                // user is then forced out, the dto is reset and a fresh registration screen is
                // opened.
                if(deadAnimalBo.saveDeadAnimalRegistrationData(unidentifiedDeadBodyBaseDto))
                    {
                    choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Dead_Animal_Registration_No") + " " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + " / " + JalvoviaFormatUtils.YEAR + "  " + resourceBundal.getString("Dead_Animal_hasbeenSavedSuccessfully"), resourceBundal.getString("Dead_Animal_Registration"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundal.getString("Yes_Button"), resourceBundal.getString("No_Button")}, resourceBundal.getString("Yes_Button"));
                    if(choice==0){
                        printForm();
                    }
                    CCTNSAPP.getInstance().forceLogoutUser();
                    unidentifiedDeadBodyBaseDto.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
                    CCTNSAPP.getInstance().showDeadAnimalRegistration();
                }
                else {
                    // On failure the dto is reset but the form keeps its values, so pressing
                    // Submit again rebuilds the dto from the fields.
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"), "" , JOptionPane.INFORMATION_MESSAGE);
                    unidentifiedDeadBodyBaseDto.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
                }

        }
    }

public void  printForm(){
        // Passes the saved registration number and the user's language id as text to the report
        // printer. Any exception is logged at ERROR level and not rethrown, so a failed print does
        // not stop the steps after it.
        try {
            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
            String dead_animal_reg_num = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
            new CallIIFReports().printDeadAnimal(dead_animal_reg_num, languageCode);
        } catch (Exception jrex) {
        jalvoviaLogger.log(JalvoviaLogger.ERROR, jrex);
        }
    }

     /**
     * private boolean validateDeadAnimalData() :used for data validation
     *@return if all details are correct
     */
    private boolean validateDeadAnimalData(){

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateDeadAnimalData()");
        // Tabs are checked in the order General, Informant, Deceased, Dead Body, and the first
        // failure selects that tab (indexes 0 to 3). The Dead Body check receives the body-found
        // text from field 15.
        boolean isValidated=true;
        if(!validateGeneralInfoTabData()){
            isValidated=false;
            deadAnimalTabbedPane.setSelectedIndex(0);
        }
        else if(!informantDetails.validateInformantInfoTab()){
            isValidated=false;
            deadAnimalTabbedPane.setSelectedIndex(1);
        }
        else if(!deceasedAnimalDetails.validateDeceasedAnimalTabData()){
            isValidated=false;
            deadAnimalTabbedPane.setSelectedIndex(2);
        }
        else if(!deadBodyDetails.validateDeadBodyDetails(generalTabTextField[15].getText())){
            isValidated=false;
            deadAnimalTabbedPane.setSelectedIndex(3);
        }
         if(isValidated){
                // Identifier is checked last and only for identified bodies, when its tab sits at
                // index 4.
                if(identifiedRadioButton.isSelected()&&(!identifierDetails.validateIdentifierInfoTab())){
                    isValidated=false;
                    deadAnimalTabbedPane.setSelectedIndex(4);
                 }
            }
        return isValidated;
    }

    /**
 * private boolean validateGeneralInfoTabData() :used for data validation.
 *@return if all details are correct
 */
    private boolean validateGeneralInfoTabData(){

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatedGeneralInfoTabData() ");
        // Stops at the first failure. The order is GD number, GD date, inquest preparer
        // (non-empty, then at least 2 characters), case type for unnatural deaths, and then the
        // fields common to both death types.
        boolean isGenInfoTabDataValidated = true;
        if (!this.jalvoViaOfflineValidation.validateEmpty(generalTabTextField[1], resourceBundal.getString("Unidetified_GD_No.")  + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
            // The GD number field is read-only, so focus goes to the GD search button that fills
            // it.
            gdSearchButton.requestFocus();
        } else if (!this.jalvoViaOfflineValidation.validateEmpty(generalTabTextField[2], resourceBundal.getString("Unidetified_GD_Date")  + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!this.jalvoViaOfflineValidation.validateEmpty(generalTabTextField[5], resourceBundal.getString("Unidetified_Inquest_Report_Prepared_By") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!this.jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("Msg_Inqust_Report_Prepared_By"), generalTabTextField[5])) {
            isGenInfoTabDataValidated = false;
        } else if (unNaturalRadioButton.isSelected()) {
            // Case type is required only for unnatural deaths; for natural deaths the combo is
            // disabled at its placeholder.
            if (!this.jalvoViaOfflineValidation.isComboSelected(caseTypeCombo, resourceBundal.getString("Msg_Case_Type") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
                isGenInfoTabDataValidated = false;
            } else if (!validateCommonFields()) {
                isGenInfoTabDataValidated = false;
            }
        } else if (naturalRadioButton.isSelected()) {
            // One of the two death-type buttons is always selected through their button group, so
            // one of these branches always runs.
            if (!validateCommonFields()) {
                isGenInfoTabDataValidated = false;
            }
        }
        return isGenInfoTabDataValidated;
    }

    /**
     * Checks in order and stops at the first failure: the IO/EO combo, the source and mode of
     * information combos, other information, place of death, distance from the station (non-empty,
     * then its dot count against 1) and direction. Each validator is given the message to show.
     */
    private boolean validateCommonFields() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateCommonFields()");
        boolean isGenInfoTabDataValidated = true;
        if (!this.jalvoViaOfflineValidation.isComboSelected(enquiryOfficerCombo, resourceBundal.getString("Unidetified_Name_of_the_IO_EO") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!this.jalvoViaOfflineValidation.isComboSelected(sourceOfInformationCombo, resourceBundal.getString("Msg_Source_of_Information" ) + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!this.jalvoViaOfflineValidation.isComboSelected(modeOfInformationCombo, resourceBundal.getString("Msg_Mode_of_Information") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!this.jalvoViaOfflineValidation.validateEmpty(generalTabTextField[13], resourceBundal.getString("Unidentified_OTHERINFORMATION") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!this.jalvoViaOfflineValidation.validateEmpty(generalTabTextField[14], resourceBundal.getString("Place_where_death_occurred_body_was_found") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!this.jalvoViaOfflineValidation.validateEmpty(generalTabTextField[16], resourceBundal.getString("Distance_From_Police_Station") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        } else if (!this.jalvoViaOfflineValidation.validateDotOccurence(generalTabTextField[16], resourceBundal.getString("Distance_From_Police_Station") , 1)) {
            isGenInfoTabDataValidated = false;
        } else if (!this.jalvoViaOfflineValidation.isComboSelected(directionFromPSCombo, resourceBundal.getString("Direction_From_Police_Station") + " " + resourceBundal.getString("Unidentified_in_General_Information"))) {
            isGenInfoTabDataValidated = false;
        }

        return isGenInfoTabDataValidated;
    }

    /**
     * saveGeneralTabData() :used for saving the general tab data into the dto
     */
    private void saveGeneralTabData() {
        // Copies the General tab into the dto's general info. GD values come from the search
        // dialog, the two radio pairs become booleans, combo choices become codes and dates are
        // converted to SQL form; the status depends on whether an FIR is linked.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveGeneralTabData");
        if (fullGDNumber != null) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(fullGDNumber);
        }

        if (fullGdDateTime != null) {
          unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdDateTime(fullGdDateTime);
        }

        if (identifiedRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(true);
        } else if (unIdentifiedRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(false);
        }
        if (naturalRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(true);
        } else if (unNaturalRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(false);
        }
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(generalTabTextField[5].getText());
        // Case type is stored only when a real entry is chosen, so for natural deaths the dto
        // keeps whatever it already had.
        if (!(caseTypeCombo.getSelectedItem().toString()).equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && caseTypeCombo.getSelectedItem().toString() != null) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseType(Integer.valueOf(new ViewUtils().getKeyForValue(caseTypeMap, caseTypeCombo.getSelectedItem().toString())));
        }
        if (generalTabTextField[7].getText() != null && !generalTabTextField[7].getText().isEmpty()) {
            // The full FIR registration number comes from the linked dto, since field 7 shows only
            // its last digits.
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(deadAnimalDtoForLinking.getRegistrationNumber());
        }
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(new ViewUtils().getKeyForValue(enquiryOfficerMap, enquiryOfficerCombo.getSelectedItem().toString()));

        // The result of getRankAndOfficerName is read as the name at index 0 and the rank at index
        // 1 for the chosen officer code.
        String[] officerDetails=jalvoviaGenericUtilityBo.getRankAndOfficerName(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getEO_Code());
         unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setNameOftheIO_EO(officerDetails[0]);
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setRank(officerDetails[1]);

        // Dates are converted with getStringSqlDateTime only when present, so an empty death date
        // for a natural death leaves the dto's value untouched.
        if (!generalTabTextField[9].getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(JalvoviaFormatUtils.getStringSqlDateTime(generalTabTextField[9].getText()));
        }

        if (!generalTabTextField[10].getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(JalvoviaFormatUtils.getStringSqlDateTime(generalTabTextField[10].getText()));
        }

        // Source and mode are each stored twice: as display text and as the code found by reverse
        // lookup in their maps.
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(sourceOfInformationCombo.getSelectedItem().toString());

        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation_code(new ViewUtils().getKeyForValue(sourceOfInformationMap, sourceOfInformationCombo.getSelectedItem().toString()));

        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation_code(new ViewUtils().getKeyForValue(modeOfInformationMap, modeOfInformationCombo.getSelectedItem().toString()));

        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(modeOfInformationCombo.getSelectedItem().toString());

        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setOtherInformation(generalTabTextField[13].getText());

        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(generalTabTextField[14].getText());
        if (!generalTabTextField[15].getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(JalvoviaFormatUtils.getStringSqlDateTime(generalTabTextField[15].getText()));
        }

        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(generalTabTextField[16].getText());

        // The direction code is parsed as an Integer from the map key; validation has already
        // required a real choice.
        unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPS( Integer.valueOf(new ViewUtils().getKeyForValue(directionFromPSMap, directionFromPSCombo.getSelectedItem().toString())));

        // Status depends on whether an FIR has been linked
        if(generalTabTextField[7].getText() != null && !generalTabTextField[7].getText().isEmpty()){
            // The status text comes from the bundle: the FIR-linked key when field 7 holds a
            // number, otherwise DeadAnimal_Status1.
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setStatus(resourceBundal.getString("DeadAnimal_Status_Fir_Linked"));
        }
        else{
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setStatus(resourceBundal.getString("DeadAnimal_Status1"));
        }

    }

      /**
 * saveUnnaturalDeathDetailsTabData() :used for saving the Unnatural tab details into the dto
 */

    private void saveUnnaturalDeathDetailsTabData() {
     jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveUnnaturalDeathDetailsTabData()");
     // Copies the six Unnatural fields by index, including empty text, so for natural deaths the
     // dto receives blanks.
     unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setMarkOfBloodStainsOtherMatter(unnaturalTabTextField[1].getText());
     unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfLimb(unnaturalTabTextField[2].getText());
     unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfEyes(unnaturalTabTextField[3].getText());
     unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfMouth(unnaturalTabTextField[4].getText());
     unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setExpressionOfCountenanceFaceexpression(unnaturalTabTextField[5].getText());
     unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(unnaturalTabTextField[6].getText());
    }

    /**
     * informantDetailsTab(IndexedFocusTraversalPolicy) :used for setting data into Informant details tab
     * @params : policy
     */
    private void informantDetailsTab(IndexedFocusTraversalPolicy policy) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside informantDetailsTab");
        // Each tab builder gives its panel a null layout, creates the helper with the shared dto,
        // validation area and focus policy, and adds the panel the helper returns. The helper
        // object is kept for validating, saving and the link prefill.
        deadAnimalTabbedPaneBasePanels[2].setLayout(null);
        informantDetails = new InformantDetails(unidentifiedDeadBodyBaseDto, validationArea, policy);
        deadAnimalTabbedPaneBasePanels[2].add(informantDetails.informantDetailsTab());

    }

    /**
     * deceasedAnimalDetailsTab(IndexedFocusTraversalPolicy) :used for setting data into Deceased animal details tab
     * @params : policy
     */
    private void deceasedAnimalDetailsTab(IndexedFocusTraversalPolicy policy) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedAnimalDetailsTab");
        deadAnimalTabbedPaneBasePanels[3].setLayout(null);
        // The deceased helper's age panel is the one the tab-change listener syncs with the Dead
        // Body tab, and it also receives property data when an FIR property is linked.
        deceasedAnimalDetails = new DeceasedAnimalDetails(unidentifiedDeadBodyBaseDto, validationArea, policy);
        deadAnimalTabbedPaneBasePanels[3].add(deceasedAnimalDetails.deceasedAnimalDetailsTab());
    }

    /**
     * identifierDetailsTab(IndexedFocusTraversalPolicy) :used for setting data into Identifier details tab
     * @params : policy
     */

    private void identifierDetailsTab(IndexedFocusTraversalPolicy policy) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside identifierDetailsTab");
        deadAnimalTabbedPaneBasePanels[5].setLayout(null);
        // Built even while the Identifier tab may be hidden, so the Unidentified button can always
        // clear its data.
        identifierDetails = new IdentifierDetails(unidentifiedDeadBodyBaseDto, validationArea, policy);
        deadAnimalTabbedPaneBasePanels[5].add(identifierDetails.identifierDetailsTab());
    }

    /**
     * deadBodyDetailsTab(IndexedFocusTraversalPolicy) :used for setting data into deadBodyDetailsTab tab
     * @params : policy
     */

    private void deadBodyDetailsTab(IndexedFocusTraversalPolicy policy) {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deadBodyDetailsTab");
        deadAnimalTabbedPaneBasePanels[4].setLayout(null);
        // The Dead Body helper also gets the General tab's body-found field (15), the same value
        // validateDeadBodyDetails is given on submit.
        deadBodyDetails = new DeadBodyDetails(unidentifiedDeadBodyBaseDto, validationArea, policy, generalTabTextField[15]);
        deadAnimalTabbedPaneBasePanels[4].add(deadBodyDetails.deadBodyDetailsTab());
    }

    /**
 * closeJInternalFrame() :used for closing the Jinternal frame
 * @return if client want to close the JInternal when he fill or change the some details then it will be return the value  and close the jinternal frame.
 */
    public int closeJInternalFrame() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside close methodclose(boolean flage)");
        // Delegates to ViewUtils.closeJInternalFrame with this frame and its title and returns
        // that result; the Close button ignores the returned value.
        return ViewUtils.closeJInternalFrame( this,resourceBundal.getString("Dead_Body_Registration_of_Animals"));
    }

    /**
     * close(boolean) :used for closing the Jinternal frame
     * @return always return the true to close the JInternal frame
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside close(boolean flage)");

        // Disposes the frame first; with flage true, the application's frame area is also cleared.
        // The result is always true.
        this.dispose();
        if(flage)
        {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }
}
