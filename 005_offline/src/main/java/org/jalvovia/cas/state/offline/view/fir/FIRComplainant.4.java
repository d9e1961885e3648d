/*
 * Builds the complainant personal information tab of the FIR registration screen and fills it from
 * an interim-saved record when the incoming FirBaseDto points at one. Fields are placed by
 * absolute bounds in two columns. The left column holds the UID, names, an alias panel and
 * relative details; the right column holds gender, age, marital status, phone numbers and email.
 * Combo items come from maps loaded through JalvoviaGenericUtilityBo for the logged-in user, and
 * text fields get key filters and length-limited documents that report to the shared validation
 * area. The tab pane, tab panel array, resource bundle and validation area must be set before
 * createComplainantPersonalInfo runs, because it uses them without creating them.
 */
package org.jalvovia.cas.state.offline.view.fir;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * FIR complainant information.
 * Holds the tabs to enter complainant information, such as the personal information tab.
 */
public class FIRComplainant implements FIRInterface  {

    /** The jalvovia offline validation. */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    //CHECKSTYLE:OFF
    /** Key of the field */
    private String FIR_UID="FIR_UID";
    /**
     * Resource keys: the select key is looked up in the common properties to give the placeholder
     * first item of each combo, and the phone keys name the fields in numeric-input messages.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String FIR_LANDLINENO = "FIR_LANDLINENO";
    private String FIR_MOBILENO = "FIR_MOBILENO";

    /** fir uid text to retrieves the complainant information from complainant_record_info table*/
    JTextField firComplaintUIDText;

    /** label of the field */
    JLabel firComplaintUIDLabel;
    /**
     * Label for the marital status combo; it sits at y 154 in the right column, just below the age
     * panel, which ends at y 152.
     */
    JLabel maritalStatusLabels;
    /**
     * Relation type combo; it takes the place of hidden text field 6 at y 276, the row index 6
     * gets after the shift below the alias panel.
     */
    private JComboBox compPersonalInfoRelationTypeCombo;
    /**
     * Gender combo; it replaces hidden text field 9 on the first row of the right column.
     */
    private JComboBox compPersonalInfoGenderCombo;
    /**
     * Marital status combo; it is handed to the age panel as well as added to the tab, and its
     * items are loaded only after the age panel is built.
     */
    private JComboBox maritalStatusCombo;
    /**
     * Navigation and action buttons; their listeners are attached at the end of
     * createComplainantPersonalInfo.
     */
    private JButton personalInfoNextButton;
    private JButton personalInfoPreviousButton;
    private JButton personalInfoClearButton;
    private JButton personalInfoSaveButton;

    /** personal Info fields label and text*/
    private JLabel[] compPersonalInfoLabels;

    /** The comp personal info text field. */
    public JTextField[] compPersonalInfoTextField;

    /** The page height. */
    int height=(int) dimension.getHeight();

    /** The page width. */
    private int width = (int) dimension.getWidth();

    /** The logger. */
    JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**  tab pane of personal info*/
    private JTabbedPane complainantFIRTabPane;

    /**  tab pane names*/
    private String[] complainantSubTabPanelNames = { "" , "FIR_PERSONALINFORMATION",  FIR_ADDRESS , "FIR_OTHERINFORMATION" };

    /**  tab panel array*/
    private JPanel[] complainantTabPanel;

    /**  personal info panel */
    private JPanel compPersonalInfoPanel;

    /**  link to other case  type - for auto mapping data from other module */
    public JLabel linkToOtherCaseType = new JLabel();

    /**  link to other case  number - for auto mapping data from other module */
    public JLabel linkToOtherCaseNum = new JLabel();

    /**  Gender map carrys the gender names  */
    Map<String,String> personalInfoGenderMap;

    /**  Marital status map carrys the marital status names  */
    Map<String,String> personalInfoMaritalStatusMap;

    /**  List carrys the names shown as tool tips of the relation type and gender combos  */
    private List personalInfoRelationArrayList;

    /**  Combo map carrys the relation type names   */
    private Map<String,String> personalInfoRelationTypeMap;

    /**
     * Main part of the mobile number, to the right of the short first part in text field 12;
     * limited to 10 characters.
     */
    JTextField personallInfoMobileTextField2;

    /**
     * Middle part of the landline number, between text field 13 and the last part; limited to 5
     * characters and filled from the second dash-separated piece of the saved telephone.
     */
    JTextField personalInfoLandLine1TextField;

    /**
     * Last part of the landline number, limited to 8 characters and filled from the third
     * dash-separated piece.
     */
    JTextField personalInfoLandLine2TextField;

    /** Loads the interim saved complainant person information. */
    FirRegistrationBo firRegistrationBo;

    /** The validation area. */
    JTextArea validationArea;

    /** The aliasPanel. */
    private CommonMultipleAlias commonMultipleAlias;

    /** The person info list. */
    List personInfoList;

    /** The resource bundle. */
    ResourceBundle resourceBundal;

    /** The age panel. */
    private AgePanel agePanel;

    /**
     * Supplies the relation type, gender and marital status maps for the logged-in user; the
     * combos show the map values, so saved values must equal those display texts to be reselected.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    /** The link police officer cd. */
    public JLabel linkPoliceOfficerCD = new JLabel();

    /** The root pane checking enabled. */
    private boolean rootPaneCheckingEnabled;


    /**
     * creating install of Person Information.
     *
     * @param firBaseDto the fir base dto
     */
    public void createComplainantPersonalInfo(final FirBaseDto firBaseDto) {
        logger.log(6, "create complaint personal tab method createComplainantPersonalInfo(final FirBaseDto firBaseDto)");
        // Both arrays are sized to the whole label-name list, but only slots 1 to 14 are filled
        // below; slot 0 stays null, so any loop over them must start at 1.
        compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
        compPersonalInfoTextField = new JTextField[compPersonalInfoLabelNames.length];

        /* Complainant info - personal Info */
        compPersonalInfoPanel = new JPanel();
        // A null layout makes every setBounds call fix an absolute position and size, so nothing
        // moves or resizes with the window.
        compPersonalInfoPanel.setLayout(null);
        // rootPaneCheckingEnabled is never assigned in this class, so the bevel flag passed here
        // is false.
        compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
        compPersonalInfoPanel.setBounds(0, 5, width, 430);
        // The three link labels are hidden holders; the load step writes the linked case type and
        // number into the first two, so other code can read them as text.
        linkToOtherCaseType.setBounds(10, 23, 100, 20);
        linkToOtherCaseType.setVisible(false);
        linkToOtherCaseNum.setBounds(10, 46, 100, 20);
        linkToOtherCaseNum.setVisible(false);
        linkPoliceOfficerCD.setBounds(10, 69, 100, 20);
        linkPoliceOfficerCD.setVisible(false);
        compPersonalInfoPanel.add(linkToOtherCaseType);
        compPersonalInfoPanel.add(linkToOtherCaseNum);
        compPersonalInfoPanel.add(linkPoliceOfficerCD);

        // Runs only for t = 1 and adds the personal information tab; complainantTabPanel and
        // complainantFIRTabPane must already exist, or this throws NullPointerException.
        for (int t = 1; t < 2; t++) {
            complainantTabPanel[t] = new JPanel();
            complainantTabPanel[t].setBackground(Color.white);
            complainantTabPanel[t].setLayout(null);
            complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), complainantTabPanel[t]);
        }

        // this is for personal information panel
        firComplaintUIDLabel = new JLabel();
        firComplaintUIDLabel = new JLabel(resourceBundal.getString(FIR_UID));
        firComplaintUIDLabel.setBounds(10, 23, 150, 20);

        firComplaintUIDText = new JTextField();
        firComplaintUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firComplaintUIDText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firComplaintUIDText.setBounds(200, 23, 150, 20);
        // The UID row takes y 23; the left-column loop starts one row lower.
        complainantTabPanel[1].add(firComplaintUIDLabel);
        complainantTabPanel[1].add(firComplaintUIDText);

        // personal information fields, with the multiple alias panel
        for (int i = 1; i < 9; i++) {

            // Left column, indices 1 to 8: each row starts at y = 23 * (i + 1), so i = 1 lands at
            // 46, i = 2 at 69 and i = 3 at 92.
            compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));
            compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[i] = new JTextField();
            compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            compPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);

            compPersonalInfoLabels[i].setBackground(Color.white);
            compPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);

            // Only the first name label gets the red asterisk marking it as required; this HTML
            // text replaces the plain text set above.
            if (i == 1) {
                compPersonalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'>"
                        + " *" + "</font></body></html>");
            }
            // Indices 4 and 5 are hidden. The alias panel is placed once, at i = 4, at y 23 * 5 -
            // 4 = 111 and 160 high, so it covers down to y 271, where their rows would have been.
            if (i == 4 || i == 5) {
                if (i == 4) {
                    commonMultipleAlias = new CommonMultipleAlias(400, -1, 192, 150, validationArea);
                    commonMultipleAlias.setBounds(8, (23 * (i + 1)) - 4, 465, 160);
                    commonMultipleAlias.setVisible(true);
                    complainantTabPanel[1].add(commonMultipleAlias);
                }
                compPersonalInfoLabels[i].hide();
                compPersonalInfoTextField[i].hide();

            }
            // Index 6 becomes the relation type combo; the select placeholder is added first, so
            // combo index 0 is always the placeholder that the clear action returns to.
            if (i == 6) {

                compPersonalInfoRelationTypeCombo = new JComboBox();
                compPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
                compPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                personalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                // tool tips from the Map values through a list
                compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoRelationTypeMap), 1));
                // Items are added in the map's own iteration order, which is also the order of the
                // tool-tip list built next.
                for (final Iterator valueIterator = personalInfoRelationTypeMap.values().iterator(); valueIterator.hasNext();) {
                    final Object values = valueIterator.next();
                    compPersonalInfoRelationTypeCombo.addItem(values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoRelationTypeMap.values());
                // This renderer replaces the one set above and is built from a list of the same
                // map values.
                compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

                compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoRelationTypeCombo.setBounds(200, 23 * (i + 6), 150, 20);

                compPersonalInfoTextField[i].hide();
            }
            // Rows 6 to 8 are pushed down to y = 23 * (i + 6), giving 276, 299 and 322, so they
            // start below the alias panel.
            if (i > 5 && i < 9) {
                compPersonalInfoTextField[i].setBounds(200, 23 * (i + 6), 150, 20);
                compPersonalInfoLabels[i].setBounds(10, 23 * (i + 6), 150, 20);
            }
            // Every row's label and field are added, hidden ones included, so fields 4 to 6 still
            // exist for the clear action to reset.
            complainantTabPanel[1].add(compPersonalInfoLabels[i]);
            complainantTabPanel[1].add(compPersonalInfoTextField[i]);
        }

        // Personal Info Buttons
        // previous
        personalInfoPreviousButton = new JButton(resourceBundal.getString("FIR_Previous"));
        // Buttons sit along the bottom at y 365, with clear slightly higher at 360, below the
        // frame panel that ends at y 357.
        personalInfoPreviousButton.setBounds(645, 365, 80, 25);
        personalInfoPreviousButton.setBackground(buttonBackGround);
        personalInfoPreviousButton.setForeground(foreGround);
        personalInfoPreviousButton.setBorder(buttonBorder);
        personalInfoPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // clear
        personalInfoClearButton = new JButton(resourceBundal.getString(compPersonalInfoLabelNames[15]));
        // The caption above reads label-name index 15, so that list must hold at least 16 entries
        // or this method throws.
        personalInfoClearButton.setBounds(800, 360, 95, 25);
        personalInfoClearButton.setBackground(buttonBackGround);
        personalInfoClearButton.setForeground(foreGround);
        personalInfoClearButton.setBorder(buttonBorder);
        personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        complainantTabPanel[1].add(personalInfoClearButton);

        // save
        personalInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
        personalInfoSaveButton.setBounds(730, 365, 80, 25);
        personalInfoSaveButton.setBackground(buttonBackGround);
        personalInfoSaveButton.setForeground(foreGround);
        personalInfoSaveButton.setBorder(buttonBorder);
        personalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // next
        personalInfoNextButton = new JButton("Next");
        personalInfoNextButton.setBounds(900, 365, 80, 25);
        personalInfoNextButton.setBackground(buttonBackGround);
        personalInfoNextButton.setForeground(foreGround);
        personalInfoNextButton.setBorder(buttonBorder);
        personalInfoNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // Added after the loop; the combo was created at i = 6, so this relies on that iteration
        // having run.
        complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);

        complainantTabPanel[1].setBounds(2, 2, width, height);

        // The extra phone part fields are created before the right-column loop because its j = 12
        // and j = 13 branches set their bounds.
        personallInfoMobileTextField2 = new JTextField();
        personallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        personalInfoLandLine1TextField = new JTextField();
        personalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        personalInfoLandLine2TextField = new JTextField();
        personalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        int k = 1;
        JLabel complainantPersonalMobilePlusLabel;
        JLabel complainantPersonalLandLinePlusLabel;
        // Right column, indices 9 to 14: k counts rows from 1, giving y = 23 * k (23, 46, ... 138)
        // before the phone and email rows are moved to fixed positions.
        for (int j = 9; j < 15; j++) {

            compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
            compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[j] = new JTextField();
            compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            compPersonalInfoLabels[j].setBackground(Color.white);
            compPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);

            // Index 9 becomes the gender combo at y 23; it is the first iteration, so the combo
            // exists before the add that follows on every pass.
            if (j == 9) {

                compPersonalInfoLabels[j].setText(resourceBundal.getString(compPersonalInfoLabelNames[j]));
                compPersonalInfoGenderCombo = new JComboBox();
                compPersonalInfoGenderCombo.setBackground(Color.WHITE);
                compPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                // tool tips for the gender combo from the Map values through a list
                personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personalInfoGenderMap), 1));
                for (final Iterator valueIterator = personalInfoGenderMap.values().iterator(); valueIterator.hasNext();) {
                    final Object values = valueIterator.next();
                    compPersonalInfoGenderCombo.addItem(values);
                }
                // The shared tool-tip list field is overwritten here with gender values; it held
                // the relation values only until this point.
                personalInfoRelationArrayList = new ArrayList(personalInfoGenderMap.values());
                compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

                compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoGenderCombo.setBounds(650, 23 * k, 150, 20);
                compPersonalInfoTextField[j].hide();

            }

            // Runs on every iteration; re-adding a component to the same container keeps a single
            // copy, and it depends on j = 9 having created the combo first.
            complainantTabPanel[1].add(compPersonalInfoGenderCombo);
            compPersonalInfoTextField[j].setBounds(650, 23 * k, 150, 20);

            k++;
            // Indices 10 and 11 are hidden; the age panel added later covers that area, from y 40
            // to 152.
            if (j == 11) {
                compPersonalInfoLabels[j].setVisible(false);
                compPersonalInfoTextField[j].setVisible(false);
            }
            if (j == 10) {
                compPersonalInfoLabels[j].setVisible(false);
                compPersonalInfoTextField[j].setVisible(false);

            }
            // Mobile row at y 177: a plus label, a 50-wide field 12 for the short first part of 3
            // characters, then the 10-character main part.
            if (j == 12) {
                complainantPersonalMobilePlusLabel = new JLabel("+");
                complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalMobilePlusLabel.setBounds(630, 177, 50, 20);
                complainantTabPanel[1].add(complainantPersonalMobilePlusLabel);
                compPersonalInfoTextField[j].setBounds(650, 177, 50, 20);
                personallInfoMobileTextField2.setBounds(700, 177, 150, 20);
                compPersonalInfoLabels[j].setBounds(500, 177, 250, 20);
            }
            // Landline row at y 200: field 13 holds the first part and two extra fields hold the
            // rest, with limits of 3, 5 and 8 characters, matching the three pieces of the saved
            // dash-separated telephone.
            if (j == 13) {
                complainantPersonalLandLinePlusLabel = new JLabel("+");
                complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                complainantPersonalLandLinePlusLabel.setBounds(630, 200, 50, 20);
                complainantTabPanel[1].add(complainantPersonalLandLinePlusLabel);
                compPersonalInfoTextField[j].setBounds(650, 200, 50, 20);
                personalInfoLandLine1TextField.setBounds(700, 200, 50, 20);
                personalInfoLandLine2TextField.setBounds(750, 200, 150, 20);
                compPersonalInfoLabels[j].setBounds(500, 200, 250, 20);
            }
            // Email row at y 223, limited to 100 characters below.
            if (j == 14) {
                compPersonalInfoTextField[j].setBounds(650, 223, 150, 20);
                compPersonalInfoLabels[j].setBounds(500, 223, 250, 20);

            }
            if (j == 15) {
                compPersonalInfoTextField[j].hide();
            }

            complainantTabPanel[1].add(compPersonalInfoLabels[j]);
            complainantTabPanel[1].add(compPersonalInfoTextField[j]);
        }

        complainantTabPanel[1].add(personallInfoMobileTextField2);
        complainantTabPanel[1].add(personalInfoLandLine1TextField);
        complainantTabPanel[1].add(personalInfoLandLine2TextField);

        // The marital status row at y 154 fits between the age panel's bottom at 152 and the
        // mobile row at 177.
        maritalStatusLabels = new JLabel(resourceBundal.getString("FIR_MARITALSTATUS"));
        maritalStatusLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        maritalStatusLabels.setBounds(500, 154, 100, 20);
        complainantTabPanel[1].add(maritalStatusLabels);
        maritalStatusCombo = new JComboBox();
        maritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        maritalStatusCombo.setBounds(650, 154, 150, 20);
        maritalStatusCombo.setBackground(Color.WHITE);
        maritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        complainantTabPanel[1].add(maritalStatusCombo);

        /* Adding Age field Panel */
        agePanel = new AgePanel(160, 150, maritalStatusCombo, true);
        // The age panel spans x 490 to 890 and y 40 to 152 and receives the marital status combo;
        // that combo's items are loaded only after this, from the marital status map.
        agePanel.setBounds(490, 40, 400, 112);
        agePanel.setVisible(true);
        complainantTabPanel[1].add(agePanel);
        personalInfoMaritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Iterator valueIterator = personalInfoMaritalStatusMap.values().iterator(); valueIterator.hasNext();) {
            final Object values = valueIterator.next();
            maritalStatusCombo.addItem(values);
        }
        /************************* Field validations */
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[1], resourceBundal
                .getString(compPersonalInfoLabelNames[1]), validationArea);

        // Like the first name, the middle, last, relative and relative alias names accept letters,
        // digits, apostrophes, full stops and hyphens; each rule reports into validationArea under
        // the field's bundle label.
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[2], resourceBundal
                .getString("FIR_MIDDLENAME"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[3], resourceBundal
                .getString("FIR_LASTNAME"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[7], resourceBundal
                .getString("FIR_RELATIVENAME"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[8], resourceBundal
                .getString("FIR_RELATIVEALIASNAME"), validationArea);

        // Phone parts and the UID accept only digits on key press; field 11 has no such filter
        // here, only a 3-character limit.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[12], resourceBundal.getString(FIR_MOBILENO), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[13], resourceBundal.getString(FIR_LANDLINENO), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine1TextField, resourceBundal.getString(FIR_LANDLINENO), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(personalInfoLandLine2TextField, resourceBundal.getString(FIR_LANDLINENO), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(firComplaintUIDText, resourceBundal.getString(FIR_UID), validationArea);

        // Length limits replace each field's document; the values loaded below are written into
        // these documents through setText, so they go through the same limits (UID 12, names 30).
        firComplaintUIDText.setDocument(new LimitedDocument(12, validationArea));
        compPersonalInfoTextField[1].setDocument(new LimitedDocument(30, validationArea));//firstName
        compPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));//middleName
        compPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));//lastName
        compPersonalInfoTextField[7].setDocument(new LimitedDocument(30, validationArea));//relativename
        compPersonalInfoTextField[8].setDocument(new LimitedDocument(30, validationArea));//relativealiasname

        // Field 11 is hidden but still gets a 3-character document.
        compPersonalInfoTextField[11].setDocument(new LimitedDocument(3, validationArea));
        personallInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));//mobile1_2
        compPersonalInfoTextField[12].setDocument(new LimitedDocument(3, validationArea));//mobile1_1

        compPersonalInfoTextField[13].setDocument(new LimitedDocument(3, validationArea));//telNumber_1
        personalInfoLandLine1TextField.setDocument(new LimitedDocument(5, validationArea));//telNumber_2
        personalInfoLandLine2TextField.setDocument(new LimitedDocument(8, validationArea));//telNumber_3

        compPersonalInfoTextField[14].setDocument(new LimitedDocument(100, validationArea));//emailId

        // The email field gets a character filter in addition to its 100-character limit.
        jalvoviaOfflineValidation.allowEmailCharacters(compPersonalInfoTextField[14], resourceBundal.getString("FIR_EMAILID"), validationArea);

        /************************* Field validations end */

        firRegistrationBo = new FirRegistrationBo();
        // Interim data is loaded only when the temp registration and sequence numbers are both
        // non-empty and the DTO reports audit data in the temp table; otherwise personInfoList
        // keeps its current value, which is null unless set earlier.
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null
                && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            personInfoList = firRegistrationBo.getSearchComplainantPersonInfoInterinSaveById(firBaseDto);
        }
        // Each record overwrites the same fields, so with several records the last one wins, and
        // any field a later record skips keeps the earlier record's value.
        if (personInfoList != null) {
            for (final Iterator its = personInfoList.iterator(); its.hasNext();) {
                final TPersonInfo personInfos = (TPersonInfo) its.next();
                // The link labels take their text from the complainant DTO, not the record, so
                // every iteration writes the same values.
                linkToOtherCaseType.setText(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD());
                linkToOtherCaseNum.setText(firBaseDto.getComplainantDto().getLinkToOtherCaseNum());
                firComplaintUIDText.setText(personInfos.getUidNum());

                compPersonalInfoTextField[1].setText(personInfos.getFirstName());
                compPersonalInfoTextField[2].setText(personInfos.getMiddleName());
                compPersonalInfoTextField[3].setText(personInfos.getLastName());

                // The alias panel is filled from the record's alias list.
                commonMultipleAlias.settingAliasGridValues(personInfos.getAliasList());

                // Combos are matched by display text. A non-editable JComboBox ignores
                // setSelectedItem for an item it does not hold, so an unknown saved value leaves
                // the previous selection. A null value selects the placeholder.
                if (personInfos.getMaritalStatusEng() != null)
                    maritalStatusCombo.setSelectedItem(personInfos.getMaritalStatusEng());
                else
                    maritalStatusCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                if (personInfos.getRelationType() != null)
                    compPersonalInfoRelationTypeCombo.setSelectedItem(personInfos.getRelationType());
                else
                    compPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                compPersonalInfoTextField[7].setText(personInfos.getRelativeName());
                compPersonalInfoTextField[8].setText(personInfos.getRelativeAlias());

                if (personInfos.getGender() != null)
                    compPersonalInfoGenderCombo.setSelectedItem(personInfos.getGender());
                else
                    compPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                // When the loaded year of birth is non-empty, the age inputs are locked so the
                // stored year stays as saved.
                agePanel.setEnabledAgePanelValues(personInfos);
                if (agePanel.yobTextField.getText() != null && !agePanel.yobTextField.getText().isEmpty()) {
                    agePanel.disableEnableFieldOnYOBFieldSelection(false);
                    agePanel.yobTextField.setEditable(false);
                }
                // A stored "0" means no number, so neither "0" nor null is shown.
                if (personInfos.getMob2() != null && !"0".equals(personInfos.getMob2())) {

                    personallInfoMobileTextField2.setText(personInfos.getMob2());

                }

                // The first mobile part is hidden only when it is "91" and the main part is empty,
                // because && binds tighter than ||. So mob1 "91" with mob2 "12345" shows 91, mob1
                // "91" with no mob2 shows blank, and mob1 "44" always shows.
                if (personInfos.getMob1() != null && !"0".equals(personInfos.getMob1())) {

                    // a lone "91" country code without a number is not shown
                    if (personallInfoMobileTextField2.getText() != null && !"".equalsIgnoreCase(personallInfoMobileTextField2.getText())
                            || !"91".equalsIgnoreCase(personInfos.getMob1())) {
                        compPersonalInfoTextField[12].setText(personInfos.getMob1());
                    }
                    else {
                        compPersonalInfoTextField[12].setText("");
                    }

                }

                // The telephone is stored as dash-joined parts. "--" is skipped because it splits
                // to an empty array and telNum[0] would throw. "91--" is skipped so a bare code is
                // not shown.
                if (personInfos.getTelephone() != null) {
                    String tel = personInfos.getTelephone();
                    if (null != tel && !"91--".equals(tel) && !"--".equals(tel)) {
                        final String[] telNum = tel.split("-");
                        if (telNum[0] != null) {
                            compPersonalInfoTextField[13].setText(telNum[0]);

                        }
                        // The middle and last parts are set only when exactly three pieces come
                        // back. "91-22-12345" fills all three fields. "91-22-" yields two pieces,
                        // since split drops trailing empty strings, so only field 13 is set.
                        if (telNum.length == 3) {
                            if (telNum[1] != null)
                                personalInfoLandLine1TextField.setText(telNum[1]);
                            if (telNum[2] != null)
                                personalInfoLandLine2TextField.setText(telNum[2]);

                        }

                    }

                }

                // The email is copied as is; a null value clears the field, as
                // JTextComponent.setText treats null as empty.
                compPersonalInfoTextField[14].setText(personInfos.getEmail());

            }

        }

        // Frame drawn behind the fields: Swing paints a container's children from the last added
        // to the first, so this panel, added last, lies beneath everything else in the tab.
        final JPanel generalOccBorderPanel = new JPanel();

        final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        // The bounds enclose both columns from y 12 down to y 357, just above the buttons.
        generalOccBorderPanel.setBounds(7, 12, 983, 345);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        complainantTabPanel[1].add(generalOccBorderPanel);

        // Saving runs only when validatePersonalTabData accepts the current input; nothing is
        // stored otherwise.
        personalInfoSaveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "complaint personal info save button action listener");
                if (validatePersonalTabData(resourceBundal)) {
                    savePersonalInfoTabData();
                }
            }

        });

        personalInfoPreviousButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "complaint personal info previous button action listener");
                // Goes to index 1 of the outer registration tab pane, a static field, which must
                // exist when the button is pressed.
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(1);
            }
        });
        personalInfoNextButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "complaint personal info next button action listener");
                // Selects position 1 of the complainant tab pane; positions follow the order in
                // which tabs were added, not the indexes of complainantSubTabPanelNames.
                complainantFIRTabPane.setSelectedIndex(1);

            }
        });

        personalInfoClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "complaint personal info clear button action listener");
                // The form is cleared only when clearFormToBlank returns 0; any other value leaves
                // all fields untouched.
                final int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
                if (vv == 0) {
                    // Index 0 of each combo is the select placeholder added first, so this returns
                    // gender, and below marital status, to no choice.
                    compPersonalInfoGenderCombo.setSelectedIndex(0);
                    personallInfoMobileTextField2.setText("");
                    personalInfoLandLine1TextField.setText("");
                    personalInfoLandLine2TextField.setText("");
                    compPersonalInfoTextField[8].setText("");
                    firComplaintUIDText.setText("");
                    maritalStatusCombo.setSelectedIndex(0);
                    // Field 11 is made editable again as part of the reset.
                    compPersonalInfoTextField[11].setEditable(true);
                    agePanel.clearAndEnableAllFields();

                    commonMultipleAlias.clearAliasPanel();

                    // Clears fields 1 to 7, hidden fields 4 to 6 included; field 8 was cleared
                    // above, and at i = 5 the relation combo goes back to its placeholder.
                    for (int i = 1; i < 8; i++) {

                        compPersonalInfoTextField[i].setText("");
                        if (i == 5) {
                            compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                        }

                    }
                    compPersonalInfoGenderCombo.setSelectedIndex(0);

                    // Clears the right-column fields 9 to 14; the extra mobile and landline parts
                    // were cleared above.
                    for (int j = 9; j <= 14; j++) {
                        compPersonalInfoTextField[j].setText("");

                        if (j == 13) {
                            compPersonalInfoTextField[j].setText("");
                        }
                    }
                }
            }
        });
    }
}
