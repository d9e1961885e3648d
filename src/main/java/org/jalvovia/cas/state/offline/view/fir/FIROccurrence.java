/*
 * Builds and runs the occurrence step of an FIR registration form. The step is a tab with a table
 * of occurrence rows, plus a modal dialog where one row's times, direction and distance from the
 * police station, place, outside-limit location, forest details and organized-crime answers are
 * entered. createOccuranceTab builds the table. Add New or a row's edit button opens
 * createOccAddInfo. On Save, that dialog runs validateOccurance, copies its widgets into the
 * shared occuranceDto through saveOccurrenceData, and adds or updates a table row. firBaseDto's
 * occurrence list is the record that the row checks inspect and that getOccListForPreview turns
 * into report maps.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.IllegalComponentStateException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.AllowDecimalValue;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.FIROccurrenceDeleteButtonEditor;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Keeps the dialog's widgets in fields so that listeners, saveOccurrenceData, setOccuranceDate and
 * validateOccurance can still reach them after createOccAddInfo returns. Each call of
 * createOccAddInfo replaces them with new instances, so those methods act on the most recently
 * built dialog.
 */
public class FIROccurrence implements FIRInterface {

    /**
     * Groups the Known and Unknown time radio buttons so that selecting one deselects the other.
     * The Clear handler empties the group and then selects Unknown again.
     */
    ButtonGroup asTypeOfInfoRadioBtnGroup;
    /* radio button for occurrence of has been known or unknown*/
    private JRadioButton asTypeOfOccKnownBtn;
    private JRadioButton asTypeOfOccUnknownBtn;
    /**
     * Read once per instance from the classpath and wrapped in a new ImageIcon for each calendar
     * button.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private JALVOVIAValidation jalvovia = new JALVOVIAValidation();
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * The record this screen edits. The edit path of Save, getSelectedRow and the delete editor
     * all use a table row index directly as an index into its occurrence list, so table row n has
     * to stay matched with list element n.
     */
    private final FirBaseDto firBaseDto;
    String id;
    private String FIR_Pincode = "FIR_Pincode";
    private String FIR_Village_Town_City = "FIR_Village/Town/City";
    /**
     * Shared between the Save handler, getSelectedRow and saveOccurrenceData. It must already
     * point at the dto being created or edited when saveOccurrenceData copies the widgets into it.
     */
    OccurenceDto occuranceDto;
    public JLabel astrikLabel;
    public JLabel astrikLabel1;
    public JLabel astrickVillage;
    JTextField occOccInfoDirectionFromComboLbl;
    JTextField occOccInfoBeatCombolbl;
    JTextField occOccInfoStateCombolbl;
    JTextField occOccInfoOrganizedPSCombolbl;
    JTextField occOccInfoDistrictCombolbl;
    JTextField occOccInfoOutsidePSCombolbl;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * One bundle key reused for the beat label and for the beat length check in validateOccurance.
     */
    private String FIR_BeatNo = "FIR_BeatNo.";
    /*labels for occurrence information*/
    private String[] occOccInfoLabelNames = {"FIR_OccurrenceTime", "FIR_OccurrenceFrom(date/time)", "FIR_OccurrenceTo(date/time)", "FIR_InformationReceivedatPS", "FIR_ReasonforDelay(IfAny)", "FIR_RegistrationbyPolice", "FIR_ReportingbyComplainant", "FIR_OccurrenceP.S.Details", "FIR_DirectionfromP.S", "FIR_DistancefromP.S", FIR_BeatNo, "FIR_Occurrence_Crime_Area"};
    /*labels for place of occurrence and outside limit details*/
    private String[] occOccInfoLabelNames1 = {"FIR_PlaceofOccurrence", "FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area", FIR_Village_Town_City, "FIR_Tehsil/Block/Mandal", FIR_Pincode, "FIR_OutsideLimitDetails", "FIR_State_occurance", "FIR_District", "FIR_PoliceStation", "FIR_OrganizedCrime", "FIR_Transactional_org_crime"};
    /**
     * Runs parallel to occOccInfoLabelNames and occOccInfoTextField. Index 0 is the known/unknown
     * row, 1 to 3 are the from, to and information-received dates, 4 and 7 are hidden, 5 and 6 are
     * the two delay texts, 8 is direction, 9 is distance, 10 is beat and 11 is the forest
     * question.
     */
    private JLabel[] occOccInfoLabels;
    /**
     * Runs parallel to occOccInfoLabelNames1 and occInfoTextField1. Indexes 1 to 6 are the address
     * parts, ending with the pin code at 6. Indexes 8 to 10 are the outside-limit state, district
     * and police station, and 11 to 12 are the two organized-crime questions. Indexes 0 and 7 stay
     * hidden.
     */
    private JLabel[] occOccInfoLabels1;
    /*combo box for outside police station*/
    private JComboBox occOccInfoOutsidePSCombo;
    /*combo box for  organized crime*/
    private JComboBox occOccInfoOrganizedPSCombo;
    /*combo box for  direction from police station*/
    private JComboBox occOccInfoDirectionFromCombo;
    /*combo box for occurrence beat number*/
    private JComboBox occOccInfoBeatCombo;
    /*combo box for occurrence state*/
    private JComboBox occOccInfoStateCombo;
    /*combo box for occurrence district*/
    private JComboBox occOccInfoDistrictCombo;
    /*combo box for Transactional organized crime*/
    private JComboBox occTransOrganizedCombo;

    private JDialog occOccInfoPopUpFrame;
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * A one-element array holding the select placeholder text. Combos built from it start with
     * that entry at index 0, and the code treats index 0 or that text as nothing chosen.
     */
    private String[] occOccInfoPSComboValues = {CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)};
    private JButton occOccInfoSaveButton;
    private JButton occOccInfoToDateButton;
    private JButton occOccInfoFromDateButton;
    private JButton occOccInfoReceivedDateButton;
    private JTextField[] occOccInfoTextField;
    private JTextField[] occInfoTextField1;
    private JTable occTable;
    private DefaultTableModel occTableModel;
    /**
     * These maps map keys to display names. A chosen combo item is turned back into its key
     * through ViewUtils.getKey or getKeyForValue, so combo items must equal the map values
     * exactly. The district map is reloaded whenever the state changes, and the police-station map
     * whenever the district changes.
     */
    Map occuranceStateMap;
    Map OccuranceDistrictMap;
    Map OccurancePoliceStationMap;
    Map occuranceDirectionMap;
    Map occuranceBeatMap;
    Date occuranceToDate;
    Date occuranceFromDate;
    Date InformationfromPsDate;
    int pincode = 0;
    FirRegistrationBo firRegistrationBo;
    java.sql.Date sqltDate;
    java.sql.Date sqlfDate;
    java.sql.Date sqlInformationfromPsDate;
    String[] tablecolumnname = {"FIR_S.No.", "FIR_Occurrence_From&To(Date/time)", "FIR_Occurrence_Direction_From_PS", "FIR_Occurrence_Distance_From_PS", "FIR_Area", "FIR_City", "FIR_Delete"};
    private java.util.ResourceBundle resourcebundle;
    private IndexedFocusTraversalPolicy policy;
    /**
     * Filled from firBaseDto only inside validateOccurrenceMissingData. occuranceList instead
     * holds the rows loaded from an interim save or added through the dialog;
     * addOccurrenceDetailsToTable copies it into firBaseDto.
     */
    List<OccurenceDto> occurenceDtoList = new ArrayList<OccurenceDto>();
    public List<OccurenceDto> occuranceList = new ArrayList<OccurenceDto>();
    /**
     * True while the dialog edits an existing row. getSelectedRow sets it and Add New clears it;
     * Save reads it to choose between overwriting a row and appending one.
     */
    private boolean isEdited = false;
    private JPanel forestRadioBtnPanel;
    private JPanel generalorgcrimeDetailsBorderPanel;
    private JRadioButton yesBtn;
    private JRadioButton noBtn;
    private ButtonGroup forestRadioBtnGroup;
    /**
     * The km unit label to the right of the distance field. It moves together with that field
     * whenever the forest answer changes the layout.
     */
    private JLabel dps = new JLabel();
    JPanel occurrenceInfoPopUpPanel;
    /**
     * These three left-hand titled panels are created with the instance because the forest
     * handlers resize them. The main occurrence panel grows from 155 to 235 pixels high when the
     * forest fields appear.
     */
    JPanel generalOccPSDetailsBorderPanel = new JPanel();
    JPanel generalOccReasonForDelayBorderPanel = new JPanel();
    JPanel generalOccBorderPanel = new JPanel();
    JLabel forestLabel;
    JLabel rangeLabel;
    JLabel gpsLabel;
    JTextField forestTxt;
    JTextField rangeTxt;
    JTextField gpsTxt;

    /**
     * Loads a bundle whose name is properties.FIRProperties_ followed by the logged-in user's
     * locale, in that same locale. createOccAddInfo later replaces resourcebundle with the bundle
     * it is given.
     */
    public FIROccurrence(FirBaseDto firBaseDto) {
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        CCTNSAPP.getInstance();
        resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.firBaseDto = firBaseDto;
    }

    /*
     * Screen for adding occurrence information
     */
    public void createOccAddInfo(final FirBaseDto firBaseDto, String valstr, ResourceBundle resourceBundal, final boolean isEdited, final OccurenceDto occurenceDto) {
        // Builds the whole dialog from scratch on each call, using absolute positions on a
        // null-layout panel. If isEdited is true, the widgets are then filled from occurenceDto.
        // Because the dialog is modal, the final setVisible(true) blocks, so this method returns
        // only after Save disposes the dialog or the close path shuts it.
        resourcebundle = resourceBundal;
        occurrenceInfoPopUpPanel = new JPanel();
        occOccInfoLabels = new JLabel[occOccInfoLabelNames.length];
        occOccInfoTextField = new JTextField[occOccInfoLabelNames.length];
        occInfoTextField1 = new JTextField[occOccInfoLabelNames1.length];
        // The dialog is parented to the application frame and is modal, so the tab behind it stays
        // blocked until it closes.
        occOccInfoPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        occOccInfoPopUpFrame.setModal(true);
        occOccInfoPopUpFrame.setTitle(resourceBundal.getString("FIR_OccurrenceInformation"));
        occOccInfoPopUpFrame.setBounds(75, 20, 900, 600);
        occurrenceInfoPopUpPanel.setLayout(null);
        policy = new IndexedFocusTraversalPolicy();

        final JLabel occOccInfoTitleLabel = new JLabel();
        occOccInfoTitleLabel.setText(resourceBundal.getString("FIR_OccurrenceInformation"));
        occOccInfoTitleLabel.setBounds(8, 10, 600, 20);
        occOccInfoTitleLabel.setForeground(Color.decode("#2a5ec6"));

        final JSeparator occOccInfoTitleSeparator = new JSeparator();
        occOccInfoTitleSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        occOccInfoTitleSeparator.setBounds(0, 30, 900, 3);
        occOccInfoTitleSeparator.setBackground(Color.decode("#364b94"));

        // One message strip shared by every LimitedDocument and typing filter below. It starts out
        // showing the bundle's Alert_Message text, at the bottom of the 600-pixel-high dialog.
        final JTextArea validationMessageArea = new JTextArea();
        validationMessageArea.setBackground(Color.white);
        validationMessageArea.setBounds(25, 530, 850, 25);
        validationMessageArea.setForeground(Color.RED.brighter());
        validationMessageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationMessageArea.setText(resourceBundal.getString("Alert_Message"));
        validationMessageArea.setVisible(true);
        occurrenceInfoPopUpPanel.add(validationMessageArea);

        // k runs one ahead of i and p lifts each row by 15. So a default field sits at y = 60 +
        // 25(i+1) − 15 = 70 + 25i. For i = 1, 2 and 3 that gives 95, 120 and 145, which is where
        // the three calendar buttons are placed.
        int k = 1;
        int p = -15;
        for (int i = 0; i < occOccInfoLabelNames.length; i++) {
            occOccInfoLabels[i] = new JLabel(resourceBundal.getString(occOccInfoLabelNames[i]));
            // Labels 0 and 11 are rebuilt with a red HTML asterisk on every pass. The copy that
            // gets its bounds and is added to the panel is the one made on the pass for that
            // index.
            occOccInfoLabels[0] = new JLabel("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[0]) + "<font color='red'> *</font></body></html>");
            occOccInfoLabels[11] = new JLabel("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[11]) + "<font color='red'> *</font></body></html>");
            occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            occOccInfoTextField[i] = new JTextField();
            occOccInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Every left-hand field starts with a 20-character cap. Fields that need another limit
            // get a different LimitedDocument after the loop.
            occOccInfoTextField[i].setDocument(new LimitedDocument(20, validationMessageArea));
            occOccInfoTextField[i].setBounds(220, 60 + (25 * k) + p, 150, 20);
            // Indexes 4 and 7 get no visible input row. Their label and field are hidden but still
            // added to the panel.
            if (i == 4 || i == 7) {
                occOccInfoTextField[i].hide();
                occOccInfoLabels[i].hide();
                occOccInfoLabels[i].setForeground(Color.decode("#35488e"));

            }
            // Row 0 has no text field. A Known/Unknown radio pair is placed at y 80 + 25·0 − 15 =
            // 65 instead. Unknown is selected at first, so the form opens with the from and to
            // dates not required.
            if (i == 0) {
                occOccInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
                occOccInfoLabels[i].setBounds(15, 70, 230, 20);
                occOccInfoTextField[i].hide();

                final JPanel asRadioBtnPanel = new JPanel();
                asRadioBtnPanel.setBackground(Color.WHITE);

                asTypeOfOccKnownBtn = new JRadioButton(resourceBundal.getString("FIR_Known"), false);
                asTypeOfOccKnownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                asTypeOfOccUnknownBtn = new JRadioButton(resourceBundal.getString("FIR_UnKnown"));
                asTypeOfOccUnknownBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                asTypeOfOccUnknownBtn.setSelected(true);
                asTypeOfInfoRadioBtnGroup = new ButtonGroup();
                asTypeOfInfoRadioBtnGroup.add(asTypeOfOccKnownBtn);
                asTypeOfInfoRadioBtnGroup.add(asTypeOfOccUnknownBtn);

                asTypeOfOccKnownBtn.setBackground(Color.WHITE);
                asTypeOfOccUnknownBtn.setBackground(Color.WHITE);
                asRadioBtnPanel.add(asTypeOfOccKnownBtn);
                asRadioBtnPanel.add(asTypeOfOccUnknownBtn);
                asRadioBtnPanel.setBounds(220, 80 + (25 * i) + p, 200, 30);
                asRadioBtnPanel.setBackground(Color.WHITE);
                occurrenceInfoPopUpPanel.add(asRadioBtnPanel);
            }
            // The three date fields are read-only, so text reaches them only through the calendar
            // buttons or setOccuranceDate. Label 3 gets an asterisk because validateOccurance
            // requires the information-received date in both the known and unknown paths.
            if (i == 1 || i == 2 || i == 3) {
                occOccInfoLabels[3] = new JLabel("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[3]) + "<font color='red'> *</font></body></html>");
                occOccInfoLabels[i].setBounds(15, 60 + (25 * k) + p, 200, 20);
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoTextField[i].setEditable(false);
            }
            // Rows 5 and 6 sit at 100 + 25i, which is 225 and 250. These are the positions the No
            // handler and Clear restore; the Yes handler moves them to 305 and 330.
            if (i == 5 || i == 6) {
                occOccInfoLabels[i].setBounds(15, 100 + (25 * i), 200, 20);
                occOccInfoTextField[i].setBounds(220, 100 + (25 * i), 150, 20);
            }
            // Rows 8 to 10 sit at 120 + 25i, which is 320, 345 and 370. Choosing the forest option
            // moves each down by 80, to 400, 425 and 450.
            if (i == 8 || i == 9 || i == 10) {
                occOccInfoLabels[i] = new JLabel((resourceBundal.getString(occOccInfoLabelNames[i])));
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoLabels[i].setBounds(15, 120 + (25 * i), 200, 20);
                occOccInfoTextField[i].setBounds(220, 120 + (25 * i), 150, 20);
            }
            // Direction is picked from a combo laid over the hidden field 8. The combo holds the
            // placeholder followed by the direction map's values in the map's iteration order, and
            // the tooltip renderer is given the values of the same map.
            if (i == 8) {
                occOccInfoDirectionFromCombo = new JComboBox();
                occOccInfoDirectionFromCombo.setBackground(Color.WHITE);

                occOccInfoDirectionFromCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                occuranceDirectionMap = jalvoviaGenericUtilityBo.loadDirectionComboItems(CCTNSAPP.getLoggedInUserDto());
                occOccInfoDirectionFromCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occuranceDirectionMap), 1));
                for (Object key : occuranceDirectionMap.values()) {
                    occOccInfoDirectionFromCombo.addItem(key);
                }
                occOccInfoDirectionFromCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoDirectionFromCombo.setBounds(220, 120 + (25 * i), 150, 20);
                occOccInfoLabels[i] = new JLabel((resourceBundal.getString(occOccInfoLabelNames[i])));
                occOccInfoLabels[i].setBounds(15, 120 + (25 * i), 200, 20);
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                occOccInfoTextField[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoDirectionFromCombo);
            }

            if (i == 9) {
                occOccInfoLabels[i].setBounds(15, 120 + (25 * i), 200, 20);
                // The distance field is narrowed to 70 pixels so that the km label fits beside it
                // at x 295.
                occOccInfoTextField[i].setBounds(220, 345, 70, 20);
                dps.setBounds(295, 345, 70, 20);
                dps.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                dps.setText(resourceBundal.getString("km"));
                occurrenceInfoPopUpPanel.add(dps);
            }
            // Beat works like direction: a combo over the hidden field 10, filled with the
            // placeholder and then the values from loadBeatCombo.
            if (i == 10) {
                occOccInfoBeatCombo = new JComboBox();
                occOccInfoBeatCombo.setBackground(Color.WHITE);
                occOccInfoBeatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoBeatCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                occuranceBeatMap = jalvoviaGenericUtilityBo.loadBeatCombo(CCTNSAPP.getLoggedInUserDto());
                occOccInfoBeatCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occuranceBeatMap), 1));
                for (Object key : occuranceBeatMap.values()) {
                    occOccInfoBeatCombo.addItem(key);
                }
                occOccInfoBeatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoBeatCombo.setBounds(220, 120 + (25 * i), 150, 20);
                occOccInfoLabels[i].setBounds(15, 120 + (25 * i), 200, 20);
                occOccInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoTextField[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoBeatCombo);
            }

            // Row 11 asks whether the crime area is a forest. No is selected at first, and the
            // block after this loop depends on that to set the compact layout.
            if (i == 11) {
                occOccInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
                occOccInfoLabels[i].setBounds(15, 167, 230, 20);
                occOccInfoTextField[i].hide();
                final JPanel forestRadioBtnPanel = new JPanel();
                forestRadioBtnPanel.setBackground(Color.WHITE);
                yesBtn = new JRadioButton(resourceBundal.getString("FIR_Yes"));
                noBtn = new JRadioButton(resourceBundal.getString("FIR_No"));
                yesBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noBtn.setSelected(true);
                forestRadioBtnGroup = new ButtonGroup();
                forestRadioBtnGroup.add(yesBtn);
                forestRadioBtnGroup.add(noBtn);
                yesBtn.setBackground(Color.WHITE);
                noBtn.setBackground(Color.WHITE);
                forestRadioBtnPanel.add(yesBtn);
                forestRadioBtnPanel.add(noBtn);
                forestRadioBtnPanel.setBounds(214, 167, 200, 25);
                forestRadioBtnPanel.setBackground(Color.WHITE);
                occurrenceInfoPopUpPanel.add(forestRadioBtnPanel);
            }
            k++;
            // The from, to and information-received calendar buttons sit at x 370, beside fields
            // 1, 2 and 3 at y 95, 120 and 145.
            occOccInfoFromDateButton = new JButton(new ImageIcon(calenderIcon));
            occOccInfoFromDateButton.setBounds(370, 95, 18, 18);
            occOccInfoFromDateButton.setBackground(Color.white);

            occOccInfoToDateButton = new JButton(new ImageIcon(calenderIcon));
            occOccInfoToDateButton.setBounds(370, 120, 18, 18);
            occOccInfoToDateButton.setBackground(Color.white);
            occOccInfoToDateButton.setEnabled(true);
            occurrenceInfoPopUpPanel.add(occOccInfoToDateButton);

            occOccInfoReceivedDateButton = new JButton(new ImageIcon(calenderIcon));
            occOccInfoReceivedDateButton.setBounds(370, 145, 18, 18);
            occOccInfoReceivedDateButton.setBackground(Color.white);
            occOccInfoReceivedDateButton.setEnabled(true);
            // Choosing Known adds red asterisks to the from and to dates, direction, distance and
            // village/town/city. The direction and distance labels go to 320 and 345, or to 400
            // and 425 while the forest fields are shown. occOccInfoLabels1 is created further down
            // in this method but before the dialog is shown, so it exists by the time a click
            // reaches this listener.
            asTypeOfOccKnownBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "FIR Occurrence asTypeOfOccKnownBtn");
                    if (asTypeOfOccKnownBtn.isSelected()) {
                        occOccInfoLabels[1].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[1]) + "<font color='red'> *</font></body></html>");
                        occOccInfoLabels[2].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[2]) + "<font color='red'> *</font></body></html>");
                        occOccInfoLabels[8].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[8]) + "<font color='red'> *</font></body></html>");
                        occOccInfoLabels[9].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[9]) + "<font color='red'> *</font></body></html>");
                        occOccInfoLabels1[4].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames1[4]) + "<font color='red'> *</font></body></html>");
                        occOccInfoLabels[1].setBounds(15, 95, 200, 20);
                        occOccInfoLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        occOccInfoLabels[2].setBounds(15, 120, 200, 20);
                        occOccInfoLabels[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        if (yesBtn.isSelected()) {
                            occOccInfoLabels[8].setBounds(15, 400, 200, 20);
                            occOccInfoLabels[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            occOccInfoLabels[9].setBounds(15, 425, 200, 20);
                            occOccInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        } else {

                            occOccInfoLabels[8].setBounds(15, 320, 200, 20);
                            occOccInfoLabels[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            occOccInfoLabels[9].setBounds(15, 345, 200, 20);
                            occOccInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                        occOccInfoLabels1[4].setBounds(452, 150, 200, 20);
                        occOccInfoLabels1[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    }
                    // Runs whether or not Known is selected after the click. It re-enables the
                    // from and to labels, fields and buttons that the Unknown handler disabled.
                    occOccInfoLabels[1].setEnabled(true);
                    occOccInfoLabels[2].setEnabled(true);
                    occOccInfoTextField[1].setEnabled(true);
                    occOccInfoTextField[2].setEnabled(true);
                    occOccInfoFromDateButton.setEnabled(true);
                    occOccInfoToDateButton.setEnabled(true);
                }
            });

            // Choosing Unknown removes the asterisks, empties and disables the from and to fields,
            // and hides their calendar buttons. saveOccurrenceData then stores empty strings for
            // both dates.
            asTypeOfOccUnknownBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "FIR Occurrence asTypeOfOccUnknownBtn");
                    if (asTypeOfOccUnknownBtn.isSelected()) {
                        occOccInfoLabels[1].setEnabled(true);
                        occOccInfoLabels[1].setText(resourceBundal.getString(occOccInfoLabelNames[1]));
                        occOccInfoLabels[2].setText(resourceBundal.getString(occOccInfoLabelNames[2]));
                        occOccInfoLabels[8].setText(resourceBundal.getString(occOccInfoLabelNames[8]));
                        occOccInfoLabels[9].setText(resourceBundal.getString(occOccInfoLabelNames[9]));
                        occOccInfoLabels1[4].setText(resourceBundal.getString(occOccInfoLabelNames1[4]));
                        occOccInfoLabels[1].setBounds(15, 95, 200, 20);
                        occOccInfoLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        occOccInfoLabels[2].setBounds(15, 120, 200, 20);
                        occOccInfoLabels[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        if (yesBtn.isSelected()) {
                            occOccInfoLabels[8].setBounds(15, 400, 200, 20);
                            occOccInfoLabels[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            occOccInfoLabels[9].setBounds(15, 425, 200, 20);
                            occOccInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        } else {

                            occOccInfoLabels[8].setBounds(15, 320, 200, 20);
                            occOccInfoLabels[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                            occOccInfoLabels[9].setBounds(15, 345, 200, 20);
                            occOccInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        }
                        occOccInfoLabels1[4].setBounds(452, 150, 200, 20);
                        occOccInfoLabels1[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }
                    occOccInfoLabels[2].setEnabled(true);
                    occOccInfoTextField[1].setText("");
                    occOccInfoTextField[2].setText("");
                    occOccInfoTextField[1].setEnabled(false);
                    occOccInfoTextField[2].setEnabled(false);
                    occOccInfoFromDateButton.setVisible(false);
                    occOccInfoToDateButton.setVisible(false);
                }
            });
            occOccInfoFromDateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "FIR Occurrence occOccInfoFromDateButton");
                    // getLocation is only a fallback. getLocationOnScreen throws
                    // IllegalComponentStateException when the button is not showing, and the
                    // picker then opens at the dialog-relative point instead. In either case the
                    // picker is placed 20 pixels to the right of and 20 pixels above that point.
                    Point pt = new Point(occOccInfoFromDateButton.getLocation());
                    // The picker opens only while Known is selected. With Unknown selected, a
                    // click does nothing.
                    if (asTypeOfOccKnownBtn.isSelected()) {
                        try {
                            pt = new Point(occOccInfoFromDateButton.getLocationOnScreen());
                        } catch (IllegalComponentStateException i) {
                            logger.log(JalvoviaLogger.INFO, i);
                        }
                        occOccInfoTextField[1].setText(new DatePickerCalendar(occOccInfoPopUpFrame, pt.x + 20, pt.y - 20, true).getPickedDate());
                        occOccInfoTextField[1].setFocusable(true);
                        occOccInfoTextField[1].setEditable(false);
                        /** FROM DATE is cleared when it lies in the future */
                        if (!occOccInfoTextField[1].getText().trim().isEmpty()) {
                            // The picked date is compared with the reference date from
                            // JalvoviaFormatUtils.getDateFromDatabase. If parsing throws, isOk
                            // stays false and the picked date is kept.
                            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                            boolean isOk = false;
                            try {
                                isOk = jalvoviaOfflineValidation.checkIsFutureDate(occOccInfoTextField[1].getText(), sqlDate, resourceBundal.getString("FIR_OccurrenceFrom(date/time)"));
                            } catch (ParseException ex) {
                                Logger.getLogger(FIROccurrence.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (isOk) {
                                occOccInfoTextField[1].setText(null);
                            }
                        }

                    }
                }

            }
            );
            occOccInfoToDateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "FIR Occurrence occOccInfoToDateButton");
                    Point pt = new Point(occOccInfoToDateButton.getLocation());
                    if (asTypeOfOccKnownBtn.isSelected()) {
                        try {
                            pt = new Point(occOccInfoToDateButton.getLocationOnScreen());
                        } catch (IllegalComponentStateException i) {
                            logger.log(JalvoviaLogger.INFO, i);
                        }
                        occOccInfoTextField[2].setText(new DatePickerCalendar(occOccInfoPopUpFrame, pt.x + 20, pt.y - 20, true).getPickedDate());
                        occOccInfoTextField[2].setFocusable(true);

                        occOccInfoTextField[2].setEditable(false);
                        /** TO DATE is cleared when it lies in the future */
                        if (!occOccInfoTextField[2].getText().trim().isEmpty()) {
                            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                            boolean isOk = false;
                            try {
                                isOk = jalvoviaOfflineValidation.checkIsFutureDate(occOccInfoTextField[2].getText(), sqlDate, resourceBundal.getString("FIR_OccurrenceTo(date/time)"));
                            } catch (ParseException ex) {
                                Logger.getLogger(FIROccurrence.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (isOk) {
                                occOccInfoTextField[2].setText(null);
                            }
                        }
                    }
                }

            }
            );
            occOccInfoReceivedDateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "FIR Occurrence InfoReceivedDateButton");
                    // Unlike the from and to buttons, this one works with either time option. This
                    // matches validateOccurance, which asks for the received date in both paths.
                    Point pt = new Point(occOccInfoReceivedDateButton.getLocationOnScreen());
                    occOccInfoTextField[3].setText(new DatePickerCalendar(occOccInfoPopUpFrame, pt.x + 20, pt.y - 20, true).getPickedDate());
                    occOccInfoTextField[3].setFocusable(true);

                    occOccInfoTextField[3].setEditable(false);
                    /** INFORMATION RECEIVED DATE is cleared when it lies in the future */
                    if (!occOccInfoTextField[3].getText().trim().isEmpty()) {
                        String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                        boolean isOk = false;
                        try {
                            isOk = jalvoviaOfflineValidation.checkIsFutureDate(occOccInfoTextField[3].getText(), sqlDate, resourceBundal.getString("FIR_InformationReceivedatPS"));
                        } catch (ParseException ex) {
                            Logger.getLogger(FIROccurrence.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (isOk) {
                            occOccInfoTextField[3].setText(null);
                        }
                    }
                }

            }
            );
            // Every pass adds row i's label and field to the panel, hidden ones included, so code
            // that works by index can address every slot.
            occurrenceInfoPopUpPanel.add(occOccInfoLabels[i]);
            occurrenceInfoPopUpPanel.add(occOccInfoTextField[i]);
            occurrenceInfoPopUpPanel.add(occOccInfoFromDateButton);
            occurrenceInfoPopUpPanel.add(occOccInfoReceivedDateButton);
        }

        /**
         * Forest division, range and GPS fields, shown only when the crime area is a forest
         */
        forestLabel = new JLabel("<html><body>" + resourceBundal.getString("FIR_Occurrence_Name_of_Forest_Division") + " " + "<font color='red'> *</font></body></html>" + "</body></html>");
        // The forest division name carries an asterisk, but validateOccurance checks it only when
        // Yes is chosen. All three forest fields take up to 120 characters and are filtered by
        // allowAlphaNumericSlashCommaBracesFullStop.
        forestLabel.setBackground(Color.decode("#f7f4f4"));
        forestLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        forestLabel.setBounds(15, 195, 200, 30);
        forestLabel.setVisible(false);
        occurrenceInfoPopUpPanel.add(forestLabel);

        forestTxt = new JTextField();
        forestTxt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        forestTxt.setDocument(new LimitedDocument(120, validationMessageArea));
        forestTxt.setBounds(220, 199, 150, 20);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(forestTxt, resourceBundal.getString("FIR_Occurrence_Name_of_Forest_Division"), validationMessageArea);
        forestTxt.setVisible(false);
        occurrenceInfoPopUpPanel.add(forestTxt);

        rangeLabel = new JLabel(resourceBundal.getString("FIR_Occurrence_Range"));
        rangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rangeLabel.setBackground(Color.decode("#f7f4f4"));
        rangeLabel.setBounds(15, 228, 200, 20);
        rangeLabel.setVisible(false);
        occurrenceInfoPopUpPanel.add(rangeLabel);

        rangeTxt = new JTextField();
        rangeTxt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rangeTxt.setDocument(new LimitedDocument(120, validationMessageArea));
        rangeTxt.setBounds(220, 228, 150, 20);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(rangeTxt, resourceBundal.getString("FIR_Occurrence_Range"), validationMessageArea);
        rangeTxt.setVisible(false);
        occurrenceInfoPopUpPanel.add(rangeTxt);

        gpsLabel = new JLabel(resourceBundal.getString("FIR_Occurrence_GPS"));
        gpsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gpsLabel.setBackground(Color.decode("#f7f4f4"));
        gpsLabel.setBounds(15, 253, 200, 20);
        gpsLabel.setVisible(false);
        occurrenceInfoPopUpPanel.add(gpsLabel);
        gpsTxt = new JTextField();
        gpsTxt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gpsTxt.setDocument(new LimitedDocument(120, validationMessageArea));
        gpsTxt.setBounds(220, 253, 150, 20);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(gpsTxt, resourceBundal.getString("FIR_Occurrence_GPS"), validationMessageArea);
        gpsTxt.setVisible(false);
        occurrenceInfoPopUpPanel.add(gpsTxt);
        // Yes moves the delay rows, the P.S. details panel and the direction, distance and beat
        // rows down by 80 pixels, for example 225 to 305 and 320 to 400. It also grows the
        // occurrence panel from 155 to 235 pixels high, making room for the forest fields at y 195
        // to 273. The forest texts are emptied each time.
        yesBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIR Occurrence yesBtn");
                if (yesBtn.isSelected()) {
                    generalOccPSDetailsBorderPanel.setBounds(8, 375, 430, 125);
                    generalOccReasonForDelayBorderPanel.setBounds(8, 280, 430, 90);
                    generalOccBorderPanel.setBounds(8, 45, 430, 235);
                    occOccInfoLabels[5].setBounds(15, 305, 200, 20);
                    occOccInfoTextField[5].setBounds(220, 305, 150, 20);
                    occOccInfoLabels[6].setBounds(15, 330, 200, 20);
                    occOccInfoTextField[6].setBounds(220, 330, 150, 20);
                    occOccInfoLabels[8].setBounds(15, 400, 200, 20);
                    occOccInfoLabels[9].setBounds(15, 425, 200, 20);
                    occOccInfoTextField[9].setBounds(220, 425, 70, 20);
                    occOccInfoLabels[10].setBounds(15, 450, 200, 20);
                    occOccInfoDirectionFromCombo.setBounds(220, 400, 150, 20);
                    dps.setBounds(295, 425, 70, 20);
                    occOccInfoBeatCombo.setBounds(220, 450, 150, 20);
                    forestLabel.setVisible(true);
                    forestTxt.setVisible(true);
                    rangeLabel.setVisible(true);
                    rangeTxt.setVisible(true);
                    gpsLabel.setVisible(true);
                    gpsTxt.setVisible(true);
                    forestTxt.setText("");
                    rangeTxt.setText("");
                    gpsTxt.setText("");
                }
            }
        });
        // No puts back the compact positions and hides and empties the forest fields, so a forest
        // name typed before switching to No is not saved.
        noBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIR Occurrence yesBtn");
                if (noBtn.isSelected()) {
                    occOccInfoLabels[5].setBounds(15, 225, 200, 20);
                    occOccInfoTextField[5].setBounds(220, 225, 150, 20);
                    occOccInfoLabels[6].setBounds(15, 250, 200, 20);
                    occOccInfoTextField[6].setBounds(220, 250, 150, 20);
                    occOccInfoDirectionFromCombo.setBounds(220, 320, 150, 20);
                    occOccInfoLabels[8].setBounds(15, 320, 200, 20);
                    occOccInfoLabels[9].setBounds(15, 345, 200, 20);
                    occOccInfoTextField[9].setBounds(220, 345, 70, 20);
                    dps.setBounds(295, 345, 70, 20);
                    occOccInfoBeatCombo.setBounds(220, 370, 150, 20);
                    occOccInfoLabels[10].setBounds(15, 370, 200, 20);
                    generalOccPSDetailsBorderPanel.setBounds(8, 295, 430, 125);
                    generalOccReasonForDelayBorderPanel.setBounds(8, 200, 430, 90);
                    generalOccBorderPanel.setBounds(8, 45, 430, 155);
                    forestLabel.setVisible(false);
                    rangeLabel.setVisible(false);
                    gpsLabel.setVisible(false);
                    forestTxt.setVisible(false);
                    rangeTxt.setVisible(false);
                    gpsTxt.setVisible(false);
                    forestTxt.setText("");
                    rangeTxt.setText("");
                    gpsTxt.setText("");
                }
            }
        });
        // noBtn was selected when row 11 was built and no user event can have changed it yet, so
        // this block applies the compact layout to the fresh widgets. The titled panels get the
        // same bounds again when they are styled further down.
        if (noBtn.isSelected()) {
            occOccInfoLabels[5].setBounds(15, 225, 200, 20);
            occOccInfoTextField[5].setBounds(220, 225, 150, 20);
            occOccInfoLabels[6].setBounds(15, 250, 200, 20);
            occOccInfoTextField[6].setBounds(220, 250, 150, 20);
            occOccInfoDirectionFromCombo.setBounds(220, 320, 150, 20);
            occOccInfoLabels[8].setBounds(15, 320, 200, 20);
            occOccInfoLabels[9].setBounds(15, 345, 200, 20);
            occOccInfoTextField[9].setBounds(220, 345, 70, 20);
            dps.setBounds(295, 345, 70, 20);
            occOccInfoBeatCombo.setBounds(220, 370, 150, 20);
            occOccInfoLabels[10].setBounds(15, 370, 200, 20);
            generalOccPSDetailsBorderPanel.setBounds(8, 295, 430, 125);
            generalOccReasonForDelayBorderPanel.setBounds(8, 200, 430, 90);
            generalOccBorderPanel.setBounds(8, 45, 430, 155);
            forestLabel.setVisible(false);
            rangeLabel.setVisible(false);
            gpsLabel.setVisible(false);
            forestTxt.setVisible(false);
            rangeTxt.setVisible(false);
            gpsTxt.setVisible(false);
            forestTxt.setText("");
            rangeTxt.setText("");
            gpsTxt.setText("");
        }
        // l runs one ahead of i, so a right-hand row sits at y = 50 + 25(i+1) − 25 = 50 + 25i.
        // House number lands at 75 and village/town/city at 150, the spot the Known and Unknown
        // handlers reuse for that label.
        int l = 1;
        int moveUp = 25;
        occOccInfoLabels1 = new JLabel[occOccInfoLabelNames1.length];
        for (int i = 0; i < occOccInfoLabelNames1.length; i++) {
            occOccInfoLabels1[i] = new JLabel(resourceBundal.getString(occOccInfoLabelNames1[i]));
            occOccInfoLabels1[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            occInfoTextField1[i] = new JTextField();
            occInfoTextField1[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            occInfoTextField1[i].setDocument(new LimitedDocument(30, validationMessageArea));
            occOccInfoLabels1[i].setBackground(Color.decode("#f7f4f4"));
            occOccInfoLabels1[i].setBounds(452, 50 + (25 * l) - moveUp, 200, 20);
            occInfoTextField1[i].setBounds(660, 50 + (25 * l) - moveUp, 150, 20);

            // Indexes 0 and 7 get no visible input row; their label and field stay hidden.
            if (i == 0 || i == 7) {
                occInfoTextField1[i].hide();
                occOccInfoLabels1[i].hide();
            }

            // Rows 8 to 10 drop 20 pixels below the address block, to 70 + 25i: 270, 295 and 320.
            // That places them inside the outside-limit panel, which starts at y 245.
            if (i == 8) {
                occOccInfoLabels1[i].setBounds(452, 70 + (25 * l) - moveUp, 200, 20);
                occOccInfoStateCombo = new JComboBox();
                occOccInfoStateCombo.setBackground(Color.WHITE);
                occOccInfoStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                occuranceStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                // Blank state names are skipped, and the tooltip list is built from exactly the
                // names that were added to the combo.
                List toolTipList = new ArrayList();
                for (Object key : occuranceStateMap.values()) {
                    if (!key.toString().isEmpty()) {
                        occOccInfoStateCombo.addItem(key);
                        toolTipList.add(key);
                    }
                }
                occOccInfoStateCombo.setRenderer(new ComboBoxToolTip(toolTipList, 1));
                occOccInfoStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoStateCombo.setBounds(660, 70 + (25 * l) - moveUp, 150, 20);

                occInfoTextField1[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoStateCombo);

            }

            if (i == 9) {
                occOccInfoLabels1[i].setBounds(452, 70 + (25 * l) - moveUp, 200, 20);
                occOccInfoDistrictCombo = new JComboBox();
                occOccInfoDistrictCombo.setBackground(Color.WHITE);
                occOccInfoDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                // Changing the state reloads the districts. The chosen name is mapped back to its
                // code through occuranceStateMap, and the district combo is refilled with the
                // placeholder plus the non-blank names, or with only the placeholder when the
                // state has none. setOccuranceDate depends on this listener running during
                // setSelectedItem.
                occOccInfoStateCombo.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent ie) {
                        logger.log(JalvoviaLogger.INFO, "FIR Occurrence State Combo");
                        if (occOccInfoStateCombo.getSelectedItem() != null) {
                            String stateValue = occOccInfoStateCombo.getSelectedItem().toString();
                            String stateCode = new ViewUtils().getKey(occuranceStateMap, stateValue);
                            OccuranceDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                            if (!OccuranceDistrictMap.isEmpty()) {
                                occOccInfoDistrictCombo.removeAllItems();
                                occOccInfoDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                                List toolTipList = new ArrayList();
                                for (Object key : OccuranceDistrictMap.values()) {
                                    if (!key.toString().isEmpty()) {
                                        occOccInfoDistrictCombo.addItem(key);
                                        toolTipList.add(key);
                                    }
                                }
                                occOccInfoDistrictCombo.setRenderer(new ComboBoxToolTip(toolTipList, 1));
                            } else {
                                occOccInfoDistrictCombo.removeAllItems();
                                occOccInfoDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            }
                        }
                    }
                });
                occOccInfoDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoDistrictCombo.setBounds(660, 70 + (25 * l) - moveUp, 150, 20);
                occInfoTextField1[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoDistrictCombo);
            }
            if (i == 10) {
                occOccInfoLabels1[i].setBounds(452, 70 + (25 * l) - moveUp, 200, 20);
                occOccInfoOutsidePSCombo = new JComboBox(occOccInfoPSComboValues);
                occOccInfoOutsidePSCombo.setBackground(Color.WHITE);
                occOccInfoOutsidePSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoOutsidePSCombo.setBounds(660, 70 + (25 * l) - moveUp, 150, 20);
                occInfoTextField1[i].hide();
                occurrenceInfoPopUpPanel.add(occOccInfoOutsidePSCombo);
                // Changing the district refills the outside police-station combo from
                // OccurancePoliceStationMap in the same way. saveOccurrenceData later uses that
                // map to turn the chosen station back into an id.
                occOccInfoDistrictCombo.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent ie) {
                        logger.log(JalvoviaLogger.INFO, "FIR Occurrence District Combo");
                        if (occOccInfoDistrictCombo.getSelectedItem() != null) {
                            String districtValue = (String) occOccInfoDistrictCombo.getSelectedItem();
                            String districtCode = new ViewUtils().getKey(OccuranceDistrictMap, districtValue);
                            occOccInfoOutsidePSCombo.removeAllItems();
                            occOccInfoOutsidePSCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            OccurancePoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                            List toolTipList = new ArrayList();
                            for (Object key : OccurancePoliceStationMap.values()) {
                                if (!key.toString().isEmpty()) {
                                    occOccInfoOutsidePSCombo.addItem(key);
                                    toolTipList.add(key);
                                }
                            }
                            occOccInfoOutsidePSCombo.setRenderer(new ComboBoxToolTip(toolTipList, 1));
                        }
                    }
                });
            }
            // Rows 11 and 12 move down a further 21 pixels, to y 366 and 391. They sit inside the
            // organized-crime panel at y 351, which is 45 pixels high with one row and 75 pixels
            // high when row 12 is shown.
            if (i == 11) {
                occOccInfoLabels1[i].setBounds(452, 70 + (25 * l) - moveUp + 21, 200, 20);
                // Built from the placeholder array and then Yes and No, so index 0 is the
                // placeholder. saveOccurrenceData maps Yes to Y, No to N and the placeholder to
                // null.
                occOccInfoOrganizedPSCombo = new JComboBox(occOccInfoPSComboValues);
                occOccInfoOrganizedPSCombo.setBackground(Color.WHITE);
                occOccInfoOrganizedPSCombo.addItem(resourceBundal.getString("FIR_Yes"));
                occOccInfoOrganizedPSCombo.addItem(resourceBundal.getString("FIR_No"));
                occOccInfoOrganizedPSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occOccInfoOrganizedPSCombo.setBounds(660, 70 + (25 * l) + 21 - moveUp, 150, 20);
                occInfoTextField1[i].hide();
                occOccInfoOrganizedPSCombo.setSelectedIndex(0);
                occurrenceInfoPopUpPanel.add(occOccInfoOrganizedPSCombo);
            }
            if (i == 12) {
                occOccInfoLabels1[i].setBounds(452, 70 + (25 * l) - moveUp + 21, 200, 20);
                // Row 12 carries an asterisk but starts hidden. It appears only when the
                // organized-crime combo reads Yes, and only then does validateOccurance require
                // it.
                occOccInfoLabels1[i].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames1[i]) + "<font color='red'> *</font></body></html>");
                occTransOrganizedCombo = new JComboBox(occOccInfoPSComboValues);
                occTransOrganizedCombo.setBackground(Color.WHITE);
                occTransOrganizedCombo.addItem(resourceBundal.getString("FIR_Yes"));
                occTransOrganizedCombo.addItem(resourceBundal.getString("FIR_No"));
                occTransOrganizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                occTransOrganizedCombo.setBounds(660, 70 + (25 * l) + 21 - moveUp, 150, 20);
                occInfoTextField1[i].hide();
                occTransOrganizedCombo.setSelectedIndex(0);
                occurrenceInfoPopUpPanel.add(occTransOrganizedCombo);
            }
            occurrenceInfoPopUpPanel.add(occOccInfoLabels1[i]);
            occurrenceInfoPopUpPanel.add(occInfoTextField1[i]);
            l++;
        }

        occOccInfoLabels1[12].setVisible(false);
        occTransOrganizedCombo.setVisible(false);
        // This fires whenever the combo's selection changes, whether by user choice, by
        // setSelectedItem in setOccuranceDate or by setSelectedIndex in Clear. Row 12 and the
        // panel height therefore follow the value however it was set.
        occOccInfoOrganizedPSCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of identificationIdTypeCombo");
                String idType = occOccInfoOrganizedPSCombo.getSelectedItem().toString();

                if (idType.equals(resourceBundal.getString("FIR_Yes"))) {
                    generalorgcrimeDetailsBorderPanel.setBounds(445, 351, 440, 75);
                    occOccInfoLabels1[12].setVisible(true);
                    occTransOrganizedCombo.setVisible(true);

                } else {
                    generalorgcrimeDetailsBorderPanel.setBounds(445, 351, 440, 45);
                    occOccInfoLabels1[12].setVisible(false);
                    occTransOrganizedCombo.setVisible(false);
                }

            }
        });
        occurrenceInfoPopUpPanel.add(occOccInfoTitleLabel);
        occurrenceInfoPopUpPanel.add(occOccInfoTitleSeparator);
        occurrenceInfoPopUpPanel.setBackground(Color.white);
        occurrenceInfoPopUpPanel.setBounds(2, 2, 900, 900);
        /**
         * Panel for occurrence information
         */
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Occurance_Information"));
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(8, 45, 430, 155);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        // The titled panels are added after the fields. In a null-layout Swing container,
        // components added earlier are painted on top, so the borders are drawn behind the inputs.
        occurrenceInfoPopUpPanel.add(generalOccBorderPanel);
        /**
         * Panel for reason for delay
         */
        TitledBorder leftGDBorderReason = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Reason_For_Delay"));
        leftGDBorderReason.setTitleJustification(TitledBorder.LEFT);
        generalOccReasonForDelayBorderPanel.setBackground(Color.white.brighter());
        generalOccReasonForDelayBorderPanel.setBorder(leftGDBorderReason);
        generalOccReasonForDelayBorderPanel.setBounds(8, 200, 430, 90);
        generalOccReasonForDelayBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalOccReasonForDelayBorderPanel);

        /**
         * Panel for occurrence P.S. details
         */
        TitledBorder leftGDBorderPSDetails = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_OccuranceP.S.Details"));
        leftGDBorderPSDetails.setTitleJustification(TitledBorder.LEFT);
        generalOccPSDetailsBorderPanel.setBackground(Color.white.brighter());
        generalOccPSDetailsBorderPanel.setBorder(leftGDBorderPSDetails);
        generalOccPSDetailsBorderPanel.setBounds(8, 295, 430, 125);
        generalOccPSDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalOccPSDetailsBorderPanel);
        /**
         * Panel for place of occurrence
         */
        JPanel generalOccPlaceBorderPanel = new JPanel();
        TitledBorder leftGDBorderPlace = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Place_of_Occurence"));
        leftGDBorderPlace.setTitleJustification(TitledBorder.LEFT);
        generalOccPlaceBorderPanel.setBackground(Color.white.brighter());
        generalOccPlaceBorderPanel.setBorder(leftGDBorderPlace);
        generalOccPlaceBorderPanel.setBounds(445, 45, 440, 195);
        generalOccPlaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalOccPlaceBorderPanel);

        /**
         * Panel for outside limit details
         */
        JPanel generalOccoutsideLimitDetailsBorderPanel = new JPanel();
        TitledBorder leftGDBorderOutsideLimitDetails = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Outside_Details"));
        leftGDBorderOutsideLimitDetails.setTitleJustification(TitledBorder.LEFT);
        generalOccoutsideLimitDetailsBorderPanel.setBackground(Color.white.brighter());
        generalOccoutsideLimitDetailsBorderPanel.setBorder(leftGDBorderOutsideLimitDetails);
        generalOccoutsideLimitDetailsBorderPanel.setBounds(445, 245, 440, 105);
        generalOccoutsideLimitDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalOccoutsideLimitDetailsBorderPanel);
        /**
         * Panels for organized Crime
         */
        generalorgcrimeDetailsBorderPanel = new JPanel();
        TitledBorder leftGDBorderorgcrimeDetails = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Organized_Crime"));
        leftGDBorderOutsideLimitDetails.setTitleJustification(TitledBorder.LEFT);
        generalorgcrimeDetailsBorderPanel.setBackground(Color.white.brighter());
        generalorgcrimeDetailsBorderPanel.setBorder(leftGDBorderorgcrimeDetails);
        generalorgcrimeDetailsBorderPanel.setBounds(445, 351, 440, 45);
        generalorgcrimeDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        occurrenceInfoPopUpPanel.add(generalorgcrimeDetailsBorderPanel);

        /**
         * SAVE BUTTON
         */
        occOccInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
        // buttonBackGround, foreGround and buttonBorder are not declared in this class body. They
        // reach this class through FIRInterface, as the class has no superclass.
        occOccInfoSaveButton.setBounds(630, 485, 80, 25);
        occOccInfoSaveButton.setBackground(buttonBackGround);
        occOccInfoSaveButton.setForeground(foreGround);
        occOccInfoSaveButton.setBorder(buttonBorder);
        occOccInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        occurrenceInfoPopUpPanel.add(occOccInfoSaveButton);
        /**
         * CLEAR BUTTON
         */
        final JButton occOccInfoClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
        occOccInfoClearButton.setBackground(buttonBackGround);
        occOccInfoClearButton.setForeground(foreGround);
        occOccInfoClearButton.setBorder(buttonBorder);
        occOccInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        occOccInfoClearButton.setBounds(715, 485, 80, 25);
        occurrenceInfoPopUpPanel.add(occOccInfoClearButton);
        /**
         * CLOSE BUTTON
         */
        final JButton occOccInfoCloseButton = new JButton(resourceBundal.getString("FIR_Close"));
        occOccInfoCloseButton.setBackground(buttonBackGround);
        occOccInfoCloseButton.setForeground(foreGround);
        occOccInfoCloseButton.setBorder(buttonBorder);
        occOccInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        occOccInfoCloseButton.setBounds(800, 485, 80, 25);
        occurrenceInfoPopUpPanel.add(occOccInfoCloseButton);
        // This local validator hides the field of the same name. The calls attach typing filters
        // that report into validationMessageArea. The distance field allows digits and a dot and
        // is checked as a decimal; beat and pin code allow digits only.
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(occOccInfoTextField[5], resourcebundle.getString("FIR_RegistrationbyPolice"), validationMessageArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(occOccInfoTextField[6], resourcebundle.getString("FIR_ReportingbyComplainant"), validationMessageArea);
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(occOccInfoTextField[9], resourcebundle.getString("FIR_DistancefromP.S"), validationMessageArea);
        jalvoviaOfflineValidation.validateDecimalNumber(occOccInfoTextField[9], validationMessageArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(occOccInfoTextField[10], resourcebundle.getString(FIR_BeatNo), validationMessageArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[1], resourcebundle.getString(occOccInfoLabelNames1[1]), validationMessageArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[2], resourcebundle.getString(occOccInfoLabelNames1[2]), validationMessageArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[3], resourcebundle.getString(occOccInfoLabelNames1[3]), validationMessageArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[4], resourcebundle.getString(FIR_Village_Town_City), validationMessageArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(occInfoTextField1[5], resourcebundle.getString(occOccInfoLabelNames1[5]), validationMessageArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(occInfoTextField1[6], resourcebundle.getString(FIR_Pincode), validationMessageArea);
        /**
         * Limit the total no of characters in the text field
         */
        occOccInfoTextField[10].setDocument(new LimitedDocument(10, validationMessageArea));
        // The two delay texts hold up to 200 characters each. Distance holds up to 6, enough for a
        // value such as 123.45.
        occOccInfoTextField[5].setDocument(new LimitedDocument(200, validationMessageArea));
        occOccInfoTextField[6].setDocument(new LimitedDocument(200, validationMessageArea));
        occOccInfoTextField[9].setDocument(new LimitedDocument(6, validationMessageArea));

        // House number is capped at 10 characters, street and colony at 30, and pin code at 6.
        // With digits-only typing, the pin field holds at most six digits, and validateOccurance
        // asks for exactly that minimum.
        occInfoTextField1[1].setDocument(new LimitedDocument(10, validationMessageArea));
        occInfoTextField1[2].setDocument(new LimitedDocument(30, validationMessageArea));
        occInfoTextField1[3].setDocument(new LimitedDocument(30, validationMessageArea));
        occInfoTextField1[6].setDocument(new LimitedDocument(6, validationMessageArea));
        // Save does nothing while validateOccurance fails, so the dialog stays open. With Known,
        // the period text is from + " " + separator + " " + to. When both dates are empty, that
        // text trims to the separator alone and is blanked. With Unknown, the period text is the
        // bundle's FIR_Unkown string.
        occOccInfoSaveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIR Occurrence Save Button");
                if (validateOccurance()) {
                    String Unknown = resourceBundal.getString("FIR_Unkown");
                    if (asTypeOfOccKnownBtn.isSelected()) {
                        Unknown = occOccInfoTextField[1].getText() + " " + resourceBundal.getString("FIR_FromTo_Separation_Symbol") + " " + occOccInfoTextField[2].getText();
                        if (resourceBundal.getString("FIR_FromTo_Separation_Symbol").equalsIgnoreCase(Unknown.trim())) {
                            Unknown = "";
                        }
                    }
                    // Edit path: the dto is picked by the table's editing row, the row whose edit
                    // button opened this dialog. Columns 1 to 5 of the selected row are then
                    // rewritten. A direction stored as "0", meaning none chosen, shows as empty
                    // because replace strips every '0'.
                    if (isEdited == true) {
                        occuranceDto = firBaseDto.getOccurenceDtoList().get(occTable.getEditingRow());
                        saveOccurrenceData();
                        occTable.setValueAt(Unknown, occTable.getSelectedRow(), 1);
                        occTable.setValueAt(occuranceDto.getDirectionsFromPs().replace("0", ""), occTable.getSelectedRow(), 2);
                        occTable.setValueAt(occuranceDto.getDistancefromPs(), occTable.getSelectedRow(), 3);
                        occTable.setValueAt(occuranceDto.getAddressDto().getColonyLocalityArea(), occTable.getSelectedRow(), 4);
                        occTable.setValueAt(occuranceDto.getAddressDto().getVillageTownCity(), occTable.getSelectedRow(), 5);
                    } else {
                        // Add path: a fresh dto is filled, kept in occuranceList and handed to
                        // firBaseDto, and a row numbered rowCount + 1 is appended. The edit and
                        // delete cells get no value.
                        occuranceDto = new OccurenceDto();
                        saveOccurrenceData();
                        occuranceList.add(occuranceDto);
                        firBaseDto.setOccurenceDtoList(occuranceDto);
                        occTableModel.addRow(new Object[]{occTableModel.getRowCount() + 1, Unknown, occuranceDto.getDirectionsFromPs().replace("0", ""), occuranceDto.getDistancefromPs(), occuranceDto.getAddressDto().getColonyLocalityArea(), occuranceDto.getAddressDto().getVillageTownCity()});
                    }
                    // The dialog is disposed only after a valid save. Close and Clear never reach
                    // this line.
                    occOccInfoPopUpFrame.dispose();
                }
            }
        });
        // JDialog checks its default close operation only after notifying window listeners.
        // Setting DO_NOTHING_ON_CLOSE here therefore stops the dialog from hiding itself even on
        // the first close, leaving that decision to the Close button's ViewUtils.closePopup.
        occOccInfoPopUpFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                occOccInfoPopUpFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                occOccInfoCloseButton.doClick();
            }
        });

        occOccInfoCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIR Occurrence Close Button");
                ViewUtils.closePopup(occOccInfoPopUpFrame, resourceBundal.getString("FIR_Occurrence"));
            }
        });
        // ViewUtils.clearFormToBlank asks for confirmation, and only a return of 0 clears.
        // Everything then goes back to its first state: Unknown time, No forest with the compact
        // layout, every combo on index 0 and no conditional asterisks.
        occOccInfoClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIR Occurrence Clear Button");
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Occurrence"));
                if (choice == 0) {
                    for (int i = 0; i < occOccInfoLabelNames.length; i++) {
                        occOccInfoTextField[i].setText(null);
                        if (i == 8) {
                            occOccInfoDirectionFromCombo.setSelectedIndex(0);
                        }
                        if (i == 10) {
                            occOccInfoBeatCombo.setSelectedIndex(0);
                        }
                    }
                    occOccInfoLabels[1].setText(resourceBundal.getString(occOccInfoLabelNames[1]));
                    occOccInfoLabels[2].setText(resourceBundal.getString(occOccInfoLabelNames[2]));
                    occOccInfoLabels[8].setText(resourceBundal.getString(occOccInfoLabelNames[8]));
                    occOccInfoLabels[9].setText(resourceBundal.getString(occOccInfoLabelNames[9]));
                    occOccInfoLabels1[4].setText(resourceBundal.getString(occOccInfoLabelNames1[4]));
                    // Only right-hand slots 0 to 6 hold typed text. Slots 7 to 12 are hidden
                    // fields that sit under combos.
                    for (int j = 0; j < 7; j++) {
                        occInfoTextField1[j].setText(null);
                    }
                    occOccInfoStateCombo.setSelectedIndex(0);
                    occOccInfoOutsidePSCombo.setSelectedIndex(0);
                    occOccInfoOrganizedPSCombo.setSelectedIndex(0);
                    occTransOrganizedCombo.setSelectedIndex(0);
                    // Clearing both groups and then selecting Unknown and No leaves exactly those
                    // two selected. setSelected fires no radio action listeners, so the labels and
                    // layout are reset by hand in the lines that follow.
                    asTypeOfInfoRadioBtnGroup.clearSelection();
                    forestRadioBtnGroup.clearSelection();
                    forestRadioBtnGroup.clearSelection();
                    noBtn.setSelected(true);
                    asTypeOfOccUnknownBtn.setSelected(true);
                    occOccInfoLabels[5].setBounds(15, 225, 200, 20);
                    occOccInfoTextField[5].setBounds(220, 225, 150, 20);
                    occOccInfoLabels[6].setBounds(15, 250, 200, 20);
                    occOccInfoTextField[6].setBounds(220, 250, 150, 20);
                    occOccInfoDirectionFromCombo.setBounds(220, 320, 150, 20);
                    occOccInfoLabels[8].setBounds(15, 320, 200, 20);
                    occOccInfoLabels[9].setBounds(15, 345, 200, 20);
                    occOccInfoTextField[9].setBounds(220, 345, 70, 20);
                    dps.setBounds(295, 345, 70, 20);
                    occOccInfoBeatCombo.setBounds(220, 370, 150, 20);
                    occOccInfoLabels[10].setBounds(15, 370, 200, 20);
                    generalOccPSDetailsBorderPanel.setBounds(8, 295, 430, 125);
                    generalOccReasonForDelayBorderPanel.setBounds(8, 200, 430, 90);
                    generalOccBorderPanel.setBounds(8, 45, 430, 155);
                    forestLabel.setVisible(false);
                    rangeLabel.setVisible(false);
                    gpsLabel.setVisible(false);
                    forestTxt.setVisible(false);
                    forestTxt.setText("");
                    rangeTxt.setVisible(false);
                    rangeTxt.setText("");
                    gpsTxt.setVisible(false);
                    gpsTxt.setText("");
                }
            }
        });
        // Sets the tab order: the time radios, the calendar buttons, the delay texts, direction,
        // distance, beat, the address fields, the state, district and station combos, the two
        // organized-crime combos, then Save, Clear and Close. The forest fields are not in the
        // order.
        policy.addIndexedComponent(asTypeOfOccKnownBtn);
        policy.addIndexedComponent(asTypeOfOccUnknownBtn);
        policy.addIndexedComponent(occOccInfoFromDateButton);
        policy.addIndexedComponent(occOccInfoToDateButton);
        policy.addIndexedComponent(occOccInfoReceivedDateButton);
        policy.addIndexedComponent(occOccInfoTextField[5]);
        policy.addIndexedComponent(occOccInfoTextField[6]);
        policy.addIndexedComponent(occOccInfoDirectionFromCombo);
        policy.addIndexedComponent(occOccInfoTextField[9]);
        policy.addIndexedComponent(occOccInfoBeatCombo);
        policy.addIndexedComponent(occInfoTextField1[1]);
        policy.addIndexedComponent(occInfoTextField1[2]);
        policy.addIndexedComponent(occInfoTextField1[3]);
        policy.addIndexedComponent(occInfoTextField1[4]);
        policy.addIndexedComponent(occInfoTextField1[5]);
        policy.addIndexedComponent(occInfoTextField1[6]);

        policy.addIndexedComponent(occOccInfoStateCombo);
        policy.addIndexedComponent(occOccInfoDistrictCombo);
        policy.addIndexedComponent(occOccInfoOutsidePSCombo);
        policy.addIndexedComponent(occOccInfoOrganizedPSCombo);
        policy.addIndexedComponent(occTransOrganizedCombo);
        policy.addIndexedComponent(occOccInfoSaveButton);

        policy.addIndexedComponent(occOccInfoClearButton);
        policy.addIndexedComponent(occOccInfoCloseButton);
        // For an edit, the widgets are filled from the dto before the dialog shows, because
        // setVisible below blocks until the modal dialog closes.
        if (isEdited == true) {
            setOccuranceDate(occurenceDto, resourceBundal);
        }
        occOccInfoPopUpFrame.setFocusTraversalPolicy(policy);
        occOccInfoPopUpFrame.add(occurrenceInfoPopUpPanel);
        occOccInfoPopUpFrame.setResizable(false);
        occOccInfoPopUpFrame.setVisible(true);
    }

    /*
     * validation for dates of the occurrence section
     */
    private boolean isValidDateRange(String frmDt, String toDt, String psDate, OccurenceDto occurenceDto) {
        // Returns true when it finds a conflict, and validateOccurrenceMissingData counts that as
        // a failing row. It compares only after submit has fired and when the dto's time is known.
        // A to time before the from time sets it, and so does an information-received time before
        // the from time. Blank or null inputs skip their comparison, and a parse failure leaves
        // false.
        boolean isValidated = false;
        try {
            if (firBaseDto.isFIRSubmitFired() && "Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) {
                if ((frmDt != null && toDt != null) && (!"".equalsIgnoreCase(frmDt.toString()))
                        && !"".equalsIgnoreCase(toDt.toString())) {
                    String fromDate = JalvoviaFormatUtils.getDateForDisplayInGD(frmDt);
                    String toDate = JalvoviaFormatUtils.getDateForDisplayInGD(toDt);
                    // Both values go through getDateForDisplayInGD and are parsed as dd/MM/yyyy
                    // HH:mm, so they are compared to the minute. Equal times pass: a from of 10:15
                    // and a to of 10:15 on the same day give false.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    Date fromDtTime = sdf.parse(fromDate);
                    Date toDtTime = sdf.parse(toDate);
                    if (toDtTime.before(fromDtTime)) {
                        isValidated = true;
                    } else if (toDtTime.getTime() < fromDtTime.getTime()) {
                        isValidated = true;
                    }
                }
                if ((frmDt != null && psDate != null) && (!"".equalsIgnoreCase(frmDt.toString()))
                        && !"".equalsIgnoreCase(psDate.toString())) {
                    String fromDate = JalvoviaFormatUtils.getDateForDisplayInGD(frmDt);
                    String psInfoDate = JalvoviaFormatUtils.getDateForDisplayInGD(psDate);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    Date fromDtTime = sdf.parse(fromDate);
                    Date psInformationDtTime = sdf.parse(psInfoDate);
                    if (psInformationDtTime.before(fromDtTime)) {
                        isValidated = true;
                    } else if (psInformationDtTime.getTime() < fromDtTime.getTime()) {
                        isValidated = true;
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isValidated;
    }

    /**
     * Builds the occurrence tab: the table, the Add New, Previous, Save and Next buttons, and the
     * first fill of rows. Rows come from an interim save when one exists, otherwise from whatever
     * occuranceList already holds.
     */
    public JPanel createOccuranceTab(final FirBaseDto firBaseDto, final ResourceBundle resourceBundal) {
        final JPanel panel_occurrence = new JPanel();
        logger.log(JalvoviaLogger.INFO, "createOccuranceTab(final FirBaseDto firBaseDto, final ResourceBundle resourceBundal)");
        // Only the edit column (6) and the delete column (7) are editable. Clicks there reach the
        // button editors, while the data cells stay read-only.
        occTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 6 || column == 7) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        occTable = new JTable(occTableModel);

        // The table has eight columns: serial, period, direction, distance with a km suffix in its
        // header, area, city, edit and delete. The edit header text comes from the
        // AbondonedProperty_Edit key.
        occTableModel.addColumn(resourceBundal.getString(tablecolumnname[0]));
        occTableModel.addColumn(resourceBundal.getString(tablecolumnname[1]));
        occTableModel.addColumn(resourceBundal.getString(tablecolumnname[2]));
        occTableModel.addColumn(resourceBundal.getString(tablecolumnname[3]) + " " + resourceBundal.getString("FIR_KM"));
        occTableModel.addColumn(resourceBundal.getString(tablecolumnname[4]));
        occTableModel.addColumn(resourceBundal.getString(tablecolumnname[5]));
        occTableModel.addColumn(resourceBundal.getString("AbondonedProperty_Edit"));
        occTableModel.addColumn(resourceBundal.getString(tablecolumnname[6]));

        occTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JTableHeader tableHearder = occTable.getTableHeader();
        tableHearder.setPreferredSize(new Dimension(1000, 20));
        tableHearder.setForeground(Color.WHITE);
        tableHearder.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHearder.setBackground(Color.decode("#2b6ac1"));
        occTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        occTable.getColumnModel().getColumn(0).setPreferredWidth(55);
        occTable.getColumnModel().getColumn(1).setPreferredWidth(220);
        occTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        occTable.getColumnModel().getColumn(3).setPreferredWidth(170);
        occTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        occTable.getColumnModel().getColumn(5).setPreferredWidth(80);
        occTable.getColumnModel().getColumn(6).setPreferredWidth(100);
        occTable.getColumnModel().getColumn(7).setPreferredWidth(100);

        final JScrollPane occTableScrollPane = new JScrollPane(occTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        occTableScrollPane.setBounds(10, 10, 970, 350);

        panel_occurrence.add(occTableScrollPane);
        occTable.getTableHeader().setReorderingAllowed(false);
        // The renderers and editors are attached by looking columns up through their header text.
        // The edit and delete header strings must therefore differ, or both lookups would find the
        // same column.
        occTable.getColumn(resourceBundal.getString("AbondonedProperty_Edit")).setCellRenderer(new ButtonRenderer());
        occTable.getColumn(resourceBundal.getString("AbondonedProperty_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
        occTable.getColumn(resourceBundal.getString(tablecolumnname[6])).setCellRenderer(new DeleteButtonRendererUpdated());
        occTable.getColumn(resourceBundal.getString(tablecolumnname[6])).setCellEditor(new FIROccurrenceDeleteButtonEditor(new JCheckBox(), occTable, occTableModel, firBaseDto, resourceBundal));

        firRegistrationBo = new FirRegistrationBo();
        // Interim-saved occurrences are loaded only when the temporary registration number and the
        // temporary sequence number are both non-blank and firBaseDto reports audit data in the
        // temporary table. Otherwise occuranceList keeps what it holds, which is empty for a new
        // instance.
        if (!(firBaseDto.getTempRegistrationNumber() == null || "".equals(firBaseDto.getTempRegistrationNumber()))
                && !(firBaseDto.getTempSequenceNumber() == null || "".equals(firBaseDto.getTempSequenceNumber()))
                && (firBaseDto.isAuditDataPresentInTempTable())) {
            occuranceList = firRegistrationBo.getSearchOccuranceInterinSaveById(firBaseDto.getTempRegistrationNumber(), firBaseDto);
        }
        // Copies occuranceList into firBaseDto and draws the rows, which keeps the table order and
        // the list order the same.
        addOccurrenceDetailsToTable();
        final JButton occAddNewButton = new JButton(resourceBundal.getString("FIR_AddNew"));
        occAddNewButton.setBounds(900, 375, 80, 25);
        occAddNewButton.setBackground(buttonBackGround);
        occAddNewButton.setForeground(foreGround);
        occAddNewButton.setBorder(buttonBorder);
        occAddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        panel_occurrence.add(occAddNewButton);
        /**
         * OCCURRENCE TAB BUTTON Previous BUTTON
         */
        final JButton occPreviousButton = new JButton(resourceBundal.getString("FIR_Previous"));
        occPreviousButton.setBounds(730, 390, 80, 25);
        occPreviousButton.setBackground(buttonBackGround);
        occPreviousButton.setForeground(foreGround);
        occPreviousButton.setBorder(buttonBorder);
        occPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        /**
         * OCCURRENCE TAB BUTTON Submit BUTTON
         */
        final JButton occSubmitButton = new JButton(resourceBundal.getString("FIR_Save"));
        occSubmitButton.setBackground(buttonBackGround);
        occSubmitButton.setForeground(foreGround);
        occSubmitButton.setBorder(buttonBorder);
        occSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        occSubmitButton.setBounds(815, 390, 80, 25);

        /**
         * OCCURRENCE TAB BUTTON NEXT BUTTON
         */
        final JButton occNextButton = new JButton(resourceBundal.getString("FIR_Next"));
        occNextButton.setBounds(900, 390, 80, 25);
        occNextButton.setBackground(buttonBackGround);
        occNextButton.setForeground(foreGround);
        occNextButton.setBorder(buttonBorder);
        occNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        occSubmitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIROccurrenceSubmitButton");
                firBaseDto.getOccurenceDtoList();
            }

        });
        occNextButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIROccurrenceNextButton");
                // Next and Previous switch the registration tab pane to indexes 2 and 0.
                // validateOccurrenceRows and validateOccurrenceMissingData bring the user back to
                // index 1.
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
            }

        });
        occPreviousButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "FIROccurrencePreviousButton");
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            }

        });
        // Clearing the table selection and isEdited makes the next Save append a row rather than
        // overwrite one. occuranceDto is passed along but is read only when isEdited is true.
        occAddNewButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                logger.log(JalvoviaLogger.INFO, "FIROccurrenceNewButton");
                occTable.getSelectionModel().clearSelection();
                isEdited = false;
                createOccAddInfo(firBaseDto, "", resourceBundal, isEdited, occuranceDto);
            }

        });
        return panel_occurrence;
    }

    /**
     * Replaces the contents of firBaseDto's occurrence list with occuranceList, then redraws every
     * row from occuranceList. When occuranceList is null, neither the list nor the table is
     * touched.
     */
    public void addOccurrenceDetailsToTable() {

            if (occuranceList != null) {
                firBaseDto.getOccurenceDtoList().clear();
                for (OccurenceDto occurenceDto : occuranceList) {
                    firBaseDto.getOccurenceDtoList().add(occurenceDto);
                }
            }

        if (occuranceList != null) {
            // Rows are dropped through the data vector, which fires no model event, so updateUI is
            // called to make the table refresh.
            occTableModel.getDataVector().removeAllElements();
            occTable.updateUI();
            Iterator<OccurenceDto> itOccurance = occuranceList.iterator();
            while (itOccurance.hasNext()) {
                String toDate = "";
                String fromDate = "";
                String unKnown = resourcebundle.getString("FIR_Unkown");
                OccurenceDto occuranceDto = itOccurance.next();
                if (occuranceDto.getOccurenceFromDateTime() != null) {
                    fromDate = JalvoviaFormatUtils.getShowSQlDateTime1(occuranceDto.getOccurenceFromDateTime());
                }
                if (occuranceDto.getOccurenceToDateTime() != null) {
                    toDate = JalvoviaFormatUtils.getShowSQlDateTime1(occuranceDto.getOccurenceToDateTime());
                }
                // The period cell shows the from and to times joined by a space only when both
                // exist. Otherwise it shows the bundle's FIR_Unkown text.
                if (!fromDate.equals("") && !toDate.equals("")) {
                    unKnown = fromDate + " " + toDate;
                }
                String address = "";
                String area = "";
                if (occuranceDto.getAddressDto().getHouseNumber() != null) {
                    address = occuranceDto.getAddressDto().getHouseNumber();
                }
                if (occuranceDto.getAddressDto().getStreetName() != null) {
                    address = address + occuranceDto.getAddressDto().getStreetName();
                }
                if (occuranceDto.getAddressDto().getColonyLocalityArea() != null) {
                    address = address + occuranceDto.getAddressDto().getColonyLocalityArea();
                    area = occuranceDto.getAddressDto().getColonyLocalityArea();
                }
                if (occuranceDto.getAddressDto().getVillageTownCity() != null) {
                    address = address + occuranceDto.getAddressDto().getVillageTownCity();
                }
                if (occuranceDto.getAddressDto().getTehsilBlockMandal() != null) {
                    address = address + occuranceDto.getAddressDto().getTehsilBlockMandal();
                }
                // The serial number is the current row count + 1, so rows are numbered 1, 2, 3 in
                // list order. Direction and distance are shown exactly as stored.
                occTableModel.addRow(new Object[]{occTable.getRowCount() + 1, unKnown, occuranceDto.getDirectionsFromPs(), occuranceDto.getDistancefromPs(), area, occuranceDto.getAddressDto().getVillageTownCity()});
            }
        }
    }

    /**
     * Returns whatever setSearchID last stored, or null if it was never called.
     */
    public String getSearchID() {
        logger.log(JalvoviaLogger.INFO, "getSearchID()");
        return id;
    }

    /**
     * Draws every cell of the edit column as a new icon button. The cell's value, selection and
     * focus are not used.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }
        private Image editIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            ImageIcon imgDel = new ImageIcon(editIcon);
            JButton delbutton = new JButton(imgDel);
            return (delbutton);
        }
    }

    /**
     * Turns a click in the edit column into getSelectedRow(occTable), which opens the dialog for
     * that row. isPushed is set when the editor component is handed out. stopCellEditing clears it
     * before calling the superclass, so the message in getCellEditorValue appears only if the
     * value is read without stopCellEditing first.
     */
    class ButtonEditor extends DefaultCellEditor {

        private Image editIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));
        protected JTableLinkButton editButton;
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            editButton = new JTableLinkButton(new ImageIcon(editIcon));
            editButton.setOpaque(true);
            editButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
                    if (e.getSource() == editButton) {
                        getSelectedRow(occTable);
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            if (isSelected) {
                editButton.setForeground(searchFirTable.getSelectionForeground());
                editButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                editButton.setForeground(searchFirTable.getForeground());
                editButton.setBackground(searchFirTable.getBackground());
            }
            // The editor hands back the cell's own value, with null becoming empty text, so the
            // model cell ends up with the same content.
            label = (value == null) ? "" : value.toString();
            editButton.setText(label);
            isPushed = true;
            return editButton;
        }

        @Override
        public Object getCellEditorValue() {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

    /**
     * Opens the edit dialog. It marks edit mode, takes the dto at the table's editing row from
     * firBaseDto's list, and calls createOccAddInfo. When no row is being edited (-1) nothing
     * opens, but isEdited has already been set to true.
     */
    public void getSelectedRow(JTable table) {
        logger.log(JalvoviaLogger.INFO, "Inside getSelectedRow(JTable table)");
        this.isEdited = true;
        if (table.getEditingRow() > -1) {
            int i = table.getEditingRow();
            if ((firBaseDto.getOccurenceDtoList()) != null) {
                List personList = firBaseDto.getOccurenceDtoList();
                occuranceDto = (OccurenceDto) personList.get(i);
                createOccAddInfo(firBaseDto, "", resourcebundle, isEdited, occuranceDto);
            }
        }
    }

    /* Occuranceinformation set into the screen */
    public void setOccuranceDate(OccurenceDto occuranceDto, ResourceBundle resourceBundal) {
        // Fills the dialog from a dto for editing. Calling setSelected on a radio button fires no
        // action listener, so the asterisks and forest layout that the Known and Yes handlers
        // would apply are set directly here.
        logger.log(JalvoviaLogger.INFO, "saveOccurrenceData()");
        if ("Y".equalsIgnoreCase(occuranceDto.getIsOccTimeKnown())) {
            asTypeOfOccKnownBtn.setSelected(true);
            occOccInfoLabels[1].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[1]) + "<font color='red'> *</font></body></html>");
            occOccInfoLabels[2].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[2]) + "<font color='red'> *</font></body></html>");
            occOccInfoLabels[8].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[8]) + "<font color='red'> *</font></body></html>");
            occOccInfoLabels[9].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames[9]) + "<font color='red'> *</font></body></html>");
            occOccInfoLabels1[4].setText("<html><body>" + resourceBundal.getString(occOccInfoLabelNames1[4]) + "<font color='red'> *</font></body></html>");
        } else {
            asTypeOfOccUnknownBtn.setSelected(true);
        }
        // Stored date-times are turned back into display text with getDateForDisplayInGD. Null or
        // empty values leave the read-only fields blank.
        if ((occuranceDto.getOccurenceFromDateTime() != null) && !(occuranceDto.getOccurenceFromDateTime().isEmpty())) {
            occOccInfoTextField[1].setText(JalvoviaFormatUtils.getDateForDisplayInGD(occuranceDto.getOccurenceFromDateTime()));
        }
        if ((occuranceDto.getOccurenceToDateTime() != null) && !(occuranceDto.getOccurenceToDateTime().isEmpty())) {
            occOccInfoTextField[2].setText(JalvoviaFormatUtils.getDateForDisplayInGD(occuranceDto.getOccurenceToDateTime()));
        }

        if ((occuranceDto.getInformationReceivedAtPsDateTime() != null) && !(occuranceDto.getInformationReceivedAtPsDateTime().isEmpty())) {
            occOccInfoTextField[3].setText(JalvoviaFormatUtils.getDateForDisplayInGD(occuranceDto.getInformationReceivedAtPsDateTime()));
        }
        if ("Y".equalsIgnoreCase(occuranceDto.getAreaOfCrimeInForest())) {
            yesBtn.setSelected(true);
            generalOccBorderPanel.setBounds(8, 45, 430, 235);
            generalOccPSDetailsBorderPanel.setBounds(8, 375, 430, 125);
            generalOccReasonForDelayBorderPanel.setBounds(8, 280, 430, 90);
            generalOccBorderPanel.setBounds(8, 45, 430, 235);
            occOccInfoLabels[5].setBounds(15, 305, 200, 20);
            occOccInfoTextField[5].setBounds(220, 305, 150, 20);
            occOccInfoLabels[6].setBounds(15, 330, 200, 20);
            occOccInfoTextField[6].setBounds(220, 330, 150, 20);
            occOccInfoLabels[8].setBounds(15, 400, 200, 20);
            occOccInfoLabels[9].setBounds(15, 425, 200, 20);
            occOccInfoTextField[9].setBounds(220, 425, 70, 20);
            occOccInfoLabels[10].setBounds(15, 450, 200, 20);
            occOccInfoDirectionFromCombo.setBounds(220, 400, 150, 20);
            dps.setBounds(295, 425, 70, 20);
            occOccInfoBeatCombo.setBounds(220, 450, 150, 20);
            forestLabel.setVisible(true);
            forestTxt.setVisible(true);
            rangeLabel.setVisible(true);
            rangeTxt.setVisible(true);
            gpsLabel.setVisible(true);
            gpsTxt.setVisible(true);
            if (occuranceDto.getNameOfForest() != null && !(occuranceDto.getNameOfForest().isEmpty())) {
                forestTxt.setText(occuranceDto.getNameOfForest());
            }
            if (occuranceDto.getRange() != null && !(occuranceDto.getRange().isEmpty())) {
                rangeTxt.setText(occuranceDto.getRange());
            }

            if (occuranceDto.getGpsLocation() != null && !(occuranceDto.getGpsLocation().isEmpty())) {
                gpsTxt.setText(occuranceDto.getGpsLocation());
            }
        } else {
            noBtn.setSelected(true);
        }
        occOccInfoTextField[5].setText(occuranceDto.getRegistrationByPolice());
        occOccInfoTextField[6].setText(occuranceDto.getRegistrationByComplainant());
        occOccInfoTextField[9].setText(occuranceDto.getDistancefromPs());

        // Combos are selected by display text. For these non-editable combos, a value that is not
        // in the list is ignored and the current selection stays.
        if (occuranceDto.getBeatName() != null && !(occuranceDto.getBeatName().isEmpty())) {
            occOccInfoBeatCombo.setSelectedItem(occuranceDto.getBeatName());
        } else {
            occOccInfoBeatCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        // A direction of "0" or blank means none was chosen when the row was saved, so the
        // placeholder is selected instead.
        if ((occuranceDto.getDirectionsFromPs() != null) && (!("0".equals(occuranceDto.getDirectionsFromPs()))) && !("".equals(occuranceDto.getDirectionsFromPs()))) {
            occOccInfoDirectionFromCombo.setSelectedItem(occuranceDto.getDirectionsFromPs());
        } else {
            occOccInfoDirectionFromCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        // A pin code of 0 means no pin was entered, so the field stays blank.
        if (occuranceDto.getAddressDto().getPinCode() != 0) {
            occInfoTextField1[6].setText(String.valueOf(occuranceDto.getAddressDto().getPinCode()));
        }
        occInfoTextField1[1].setText(occuranceDto.getAddressDto().getHouseNumber());
        occInfoTextField1[4].setText(occuranceDto.getAddressDto().getVillageTownCity());
        occInfoTextField1[5].setText(occuranceDto.getAddressDto().getTehsilBlockMandal());
        occInfoTextField1[2].setText(occuranceDto.getAddressDto().getStreetName());
        occInfoTextField1[3].setText(occuranceDto.getAddressDto().getColonyLocalityArea());

        // State must be selected before district, and district before police station. Each
        // selection runs the item listener that fills the next combo, so a different order would
        // look for an item that is not there yet.
        if (occuranceDto.getAddressDto().getStateName() != null) {
            occOccInfoStateCombo.setSelectedItem(occuranceDto.getAddressDto().getStateName());
        } else {
            occOccInfoStateCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        if (occuranceDto.getAddressDto().getDistrict() != null) {
            occOccInfoDistrictCombo.setSelectedItem(occuranceDto.getAddressDto().getDistrict());
        } else {
            occOccInfoDistrictCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        if (occuranceDto.getAddressDto().getPoliceStation() != null) {
            occOccInfoOutsidePSCombo.setSelectedItem(occuranceDto.getAddressDto().getPoliceStation());
        } else {
            occOccInfoOutsidePSCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        // Y and N map back to the bundle's Yes and No. A changed selection fires the combo's
        // action listener, which shows or hides row 12 to match.
        if (occuranceDto.getOutSidePSOrganizedCrime() != null && occuranceDto.getOutSidePSOrganizedCrime().equals("Y")) {
            occOccInfoOrganizedPSCombo.setSelectedItem(resourcebundle.getString("FIR_Yes"));
        } else if (occuranceDto.getOutSidePSOrganizedCrime() != null && occuranceDto.getOutSidePSOrganizedCrime().equals("N")) {
            occOccInfoOrganizedPSCombo.setSelectedItem(resourcebundle.getString("FIR_No"));
        } else {
            occOccInfoOrganizedPSCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        if (occuranceDto.getOccTransOrgCrime() != null && occuranceDto.getOccTransOrgCrime().equals("Y")) {
            occTransOrganizedCombo.setSelectedItem(resourcebundle.getString("FIR_Yes"));
        } else if (occuranceDto.getOccTransOrgCrime() != null && occuranceDto.getOccTransOrgCrime().equals("N")) {
            occTransOrganizedCombo.setSelectedItem(resourcebundle.getString("FIR_No"));
        } else {
            occTransOrganizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
    }

    /**
     * Dto Occurrence Set
     */
    public void saveOccurrenceData() {
        // Copies every dialog widget into occuranceDto, which the caller must have set first, and
        // then marks the occurrence section as filled on firBaseDto.
        logger.log(JalvoviaLogger.INFO, "saveOccurrenceData()");
        // Display date text is converted with getStringSqlDateTime. Empty fields store "" so that
        // validateOccurrenceMissingData sees them as blank.
        if (occOccInfoTextField[1].getText() != null && !"".equals(occOccInfoTextField[1].getText())) {
            occuranceDto.setOccurenceFromDateTime(JalvoviaFormatUtils.getStringSqlDateTime(occOccInfoTextField[1].getText()));
        } else {
            occuranceDto.setOccurenceFromDateTime("");
        }
        if (occOccInfoTextField[2].getText() != null  && !"".equals(occOccInfoTextField[2].getText())) {
            occuranceDto.setOccurenceToDateTime(JalvoviaFormatUtils.getStringSqlDateTime(occOccInfoTextField[2].getText()));
        } else {
            occuranceDto.setOccurenceToDateTime("");
        }
        if (occOccInfoTextField[3].getText() != null && !(occOccInfoTextField[3].getText().isEmpty())) {
            occuranceDto.setInformationReceivedAtPsDateTime(JalvoviaFormatUtils.getStringSqlDateTime(occOccInfoTextField[3].getText()));
        } else {
            occuranceDto.setInformationReceivedAtPsDateTime("");
        }
        // The forest answer is stored as Y or N. The three forest texts are always copied; they
        // are blank after No, because the No handler empties them.
        if (yesBtn.isSelected()) {
            occuranceDto.setAreaOfCrimeInForest("Y");
        } else {
            occuranceDto.setAreaOfCrimeInForest("N");
        }
        if (forestTxt.getText() != null && !"".equals(forestTxt.getText())) {
            occuranceDto.setNameOfForest(forestTxt.getText());
        } else {
            occuranceDto.setNameOfForest("");
        }
        if ((rangeTxt.getText() != null) & !("".equals(rangeTxt.getText()))) {
            occuranceDto.setRange(rangeTxt.getText());
        } else {
            occuranceDto.setRange("");
        }
        if ((gpsTxt.getText() != null) & !("".equals(gpsTxt.getText()))) {
            occuranceDto.setGpsLocation(gpsTxt.getText());
        } else {
            occuranceDto.setGpsLocation("");
        }
        occuranceDto.setRegistrationByPolice(occOccInfoTextField[5].getText());
        occuranceDto.setRegistrationByComplainant(occOccInfoTextField[6].getText());
        occuranceDto.setOutSideLimitPoliceStation((String) (occOccInfoOutsidePSCombo.getSelectedItem()));

        // A placeholder direction is stored as the text "0", which the table and setOccuranceDate
        // read as no direction. The direction id is looked up separately, from
        // occuranceDirectionMap, by the selected display text.
        if (occOccInfoDirectionFromCombo.getSelectedItem().toString() != null && !occOccInfoDirectionFromCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            occuranceDto.setDirectionsFromPs(occOccInfoDirectionFromCombo.getSelectedItem().toString());
        } else {
            occuranceDto.setDirectionsFromPs("0");
        }
        occuranceDto.setDirectionsFromPsId(Integer.valueOf(new ViewUtils().getKeyForValue(occuranceDirectionMap, occOccInfoDirectionFromCombo.getSelectedItem().toString())));
        if ((occOccInfoTextField[9].getText().toString() != null) && !"".equals(occOccInfoTextField[9].getText())) {
            occuranceDto.setDistancefromPs(occOccInfoTextField[9].getText().toString());
        } else {
            occuranceDto.setDistancefromPs("");
        }
        // The beat id comes from occuranceBeatMap. The beat name is stored as shown in the combo,
        // placeholder text included, and getOccListForPreview filters that placeholder out.
        occuranceDto.setBeatNumber(Integer.valueOf(new ViewUtils().getKeyForValue(occuranceBeatMap, occOccInfoBeatCombo.getSelectedItem().toString())));
        occuranceDto.setBeatName(occOccInfoBeatCombo.getSelectedItem().toString());
        // Pin code text becomes an int, and a blank field stores 0. setOccuranceDate and
        // getOccListForPreview both treat 0 as no pin. The typing filter allows digits only and
        // the document allows at most six characters, so the text passed to parseInt is at most
        // six characters long.
        if (occInfoTextField1[6].getText() != null && !occInfoTextField1[6].getText().equals("") && occInfoTextField1[6].getText().length() != 0) {
            pincode = Integer.parseInt(occInfoTextField1[6].getText().toString());
            occuranceDto.getAddressDto().setPinCode(pincode);
        } else {
            occuranceDto.getAddressDto().setPinCode(0);
        }
        occuranceDto.getAddressDto().setHouseNumber(occInfoTextField1[1].getText());
        occuranceDto.getAddressDto().setVillageTownCity(occInfoTextField1[4].getText());
        occuranceDto.getAddressDto().setTehsilBlockMandal(occInfoTextField1[5].getText());
        occuranceDto.getAddressDto().setStreetName(occInfoTextField1[2].getText());
        occuranceDto.getAddressDto().setColonyLocalityArea(occInfoTextField1[3].getText());
        occuranceDto.getAddressDto().setDistrict((String) occOccInfoDistrictCombo.getSelectedItem());
        occuranceDto.setIsOccTimeKnown(asTypeOfOccKnownBtn.isSelected() ? "Y" : "N");

        // Outside-limit details are taken only when a state other than the placeholder at index 0
        // is chosen. Then the state, district and police-station ids are looked up from their
        // three maps by display text. Otherwise the names are blanked and the ids are left as they
        // were.
        if (occOccInfoStateCombo.getSelectedIndex() != 0) {
            occuranceDto.getAddressDto().setStateName((String) occOccInfoStateCombo.getSelectedItem());
            occuranceDto.getAddressDto().setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(occuranceStateMap, occOccInfoStateCombo.getSelectedItem().toString())));
            occuranceDto.getAddressDto().setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(OccuranceDistrictMap, occOccInfoDistrictCombo.getSelectedItem().toString())));
            occuranceDto.getAddressDto().setDistrict((String) (occOccInfoDistrictCombo.getSelectedItem()));
            occuranceDto.getAddressDto().setPoliceStation((String) (occOccInfoOutsidePSCombo.getSelectedItem()));
            occuranceDto.getAddressDto().setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(OccurancePoliceStationMap, occOccInfoOutsidePSCombo.getSelectedItem().toString())));
            occuranceDto.setOutSideLimitOrganizedCrime(new JalvoviaFormatUtils().toBoolean(occOccInfoOrganizedPSCombo.getSelectedItem().toString()));
            occuranceDto.setOutSideLimitPoliceStation((String) (occOccInfoOutsidePSCombo.getSelectedItem()));
            occuranceDto.setOutSideLimitDistrict((String) occOccInfoDistrictCombo.getSelectedItem());
            occuranceDto.getRegistrationByPolice();
            occuranceDto.getRegistrationByComplainant();
            occuranceDto.setOutsideStateName((String) occOccInfoStateCombo.getSelectedItem());
        } else {
            occuranceDto.getAddressDto().setStateName("");
            occuranceDto.getAddressDto().setDistrict("");
            occuranceDto.getAddressDto().setPoliceStation("");
            occuranceDto.setOutSideLimitPoliceStation("");
            occuranceDto.setOutSideLimitDistrict("");
        }

        // Yes and No become Y and N, and the placeholder becomes null.
        // validateOccurrenceMissingData relies on that null to spot an organized-crime row whose
        // row 12 answer was never given.
        if (occOccInfoOrganizedPSCombo.getSelectedItem().toString().equals(resourcebundle.getString("FIR_Yes"))) {
            occuranceDto.setOutSidePSOrganizedCrime("Y");
        } else if (occOccInfoOrganizedPSCombo.getSelectedItem().toString().equals(resourcebundle.getString("FIR_No"))) {
            occuranceDto.setOutSidePSOrganizedCrime("N");
        } else {
            occuranceDto.setOutSidePSOrganizedCrime(null);
        }
        if (occTransOrganizedCombo.getSelectedItem().toString().equals(resourcebundle.getString("FIR_Yes"))) {
            occuranceDto.setOccTransOrgCrime("Y");
        } else if (occTransOrganizedCombo.getSelectedItem().toString().equals(resourcebundle.getString("FIR_No"))) {
            occuranceDto.setOccTransOrgCrime("N");
        } else {
            occuranceDto.setOccTransOrgCrime(null);
        }

        // Marks on firBaseDto that this section has been filled.
        firBaseDto.setOccurenceFilled(true);
    }

    public void setSearchID(String val) {
        logger.log(JalvoviaLogger.INFO, "setSearchID(String val)");
        this.id = val;
    }

    /**
     * Checks the dialog before Save. Every check is skipped, and true is returned, until
     * firBaseDto reports that submit has fired. The helper validators show their own messages, and
     * each else-if chain stops at its first failing check.
     */
    public boolean validateOccurance() {
        logger.log(JalvoviaLogger.INFO, "validateOccurance()");
        boolean result = true;
        if (firBaseDto.isFIRSubmitFired()) {
            // When neither time radio is selected, the result is false. With Unknown, only the
            // received date is required; distance goes through validateCheckDot; and the same
            // minimum lengths and pin check as the known path apply.
            if (jalvoviaOfflineValidation.isRadioButtonSelected(asTypeOfOccKnownBtn, asTypeOfOccUnknownBtn,
                    resourcebundle.getString("FIR_Date_Of_Occurrence_Know_Or_Known"))) {
                // Known path: the from, to and received dates are required, and neither to nor
                // received may be before from. A direction must be chosen, the distance must be
                // present and decimal, and the city must be given. No date may be later than
                // today. Then come minimum lengths: city 2, beat 2, house 1, street 2, colony 3,
                // tehsil 2, pin 6. The pin must also pass isValidPincode and a six-digit numeric
                // check.
                if (asTypeOfOccKnownBtn.isSelected()) {
                    try {
                        if ((!jalvoviaOfflineValidation.isDateNull(occOccInfoTextField[1], resourcebundle.getString("FIR_OccurrenceFrom(date/time)_final")))) {
                            result = false;
                        } else if ((!jalvoviaOfflineValidation.isDateNull(occOccInfoTextField[2], resourcebundle.getString("FIR_OccurrenceTo(date/time)_final")))) {
                            result = false;
                        } else if ((!jalvoviaOfflineValidation.checkDateTimeGreaterThanGiven(occOccInfoTextField[2].getText(), occOccInfoTextField[1].getText(), resourcebundle.getString("FIR_OccurrenceTo(date/time)_final") + " ", " " + resourcebundle.getString("FIR_OccurrenceFrom(date/time)_final")))) {
                            result = false;
                        } else if ((!jalvoviaOfflineValidation.isDateNull(occOccInfoTextField[3], resourcebundle.getString("FIR_InformationRecieved_at_PS")))) {
                            result = false;
                        } else if ((!jalvoviaOfflineValidation.checkDateTimeGreaterThanGiven(occOccInfoTextField[3].getText(), occOccInfoTextField[1].getText(), resourcebundle.getString("FIR_InformationRecieved_at_PS") + " ", " " + resourcebundle.getString("FIR_OccurrenceFrom(date/time)_final")))) {
                            result = false;
                        } else if ((!jalvoviaOfflineValidation.isComboSelected(occOccInfoDirectionFromCombo, resourcebundle.getString("FIR_DirectionFromPS")))) {
                            result = false;
                        } else if ((!jalvoviaOfflineValidation.isEmptyTextField(occOccInfoTextField[9], resourcebundle.getString("FIR_DistanceFromPS")))) {
                            result = false;
                        } else if (!(AllowDecimalValue.CheckingForDecimal(occOccInfoTextField[9]))) {
                            JOptionPane.showMessageDialog(null, resourcebundle.getString("Decimal_Error"));
                            result = false;
                        } else if (!jalvoviaOfflineValidation.isEmptyTextField(occInfoTextField1[4], resourcebundle.getString(FIR_Village_Town_City))) {
                            result = false;
                        } else if (!jalvovia.matchFromCurrentDate(occOccInfoTextField[1].getText())) {
                            // A date later than today is also blanked, so the user has to pick it
                            // again before saving.
                            JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_Date_should_not_be_greater_than_current_date"));
                            occOccInfoTextField[1].setText("");
                            result = false;
                        } else if (!jalvovia.matchFromCurrentDate(occOccInfoTextField[2].getText())) {
                            JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_Date_should_not_be_greater_than_current_date"));
                            occOccInfoTextField[2].setText("");
                            result = false;
                        } else if (!jalvovia.matchFromCurrentDate(occOccInfoTextField[3].getText())) {
                            JOptionPane.showMessageDialog(null, resourcebundle.getString("FIR_Date_should_not_be_greater_than_current_date"));
                            occOccInfoTextField[3].setText("");
                            result = false;
                        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString(FIR_Village_Town_City), occInfoTextField1[4])) {
                            result = false;
                        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString(FIR_Village_Town_City), occInfoTextField1[4])) {
                            result = false;
                        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString(FIR_BeatNo), occOccInfoTextField[10])) {
                            result = false;
                        } else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourcebundle.getString(occOccInfoLabelNames1[1]), occInfoTextField1[1])) {
                            result = false;
                        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString(occOccInfoLabelNames1[2]), occInfoTextField1[2])) {
                            result = false;
                        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourcebundle.getString(occOccInfoLabelNames1[3]), occInfoTextField1[3])) {
                            result = false;
                        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString(occOccInfoLabelNames1[5]), occInfoTextField1[5])) {
                            result = false;
                        } else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourcebundle.getString(FIR_Pincode) + " ", occInfoTextField1[6])) {
                            result = false;
                        } else if (!jalvoviaOfflineValidation.isValidPincode(occInfoTextField1[6], resourcebundle.getString("MLC_PlaceofOccurrence"))) {
                            result = false;
                        } else if (!jalvovia.isValidateNumeric(occInfoTextField1[6], 6, resourcebundle.getString(FIR_Pincode) + " ")) {
                            result = false;
                        }
                    } catch (Exception e) {
                        // An exception from any check is logged, and result keeps the value it had
                        // when the exception was thrown.
                        logger.log(JalvoviaLogger.ERROR, e);
                    }
                } else if ((!jalvoviaOfflineValidation.isDateNull(occOccInfoTextField[3], resourcebundle.getString("FIR_InformationRecieved_at_PS")))) {

                    result = false;
                } else if ((!jalvoviaOfflineValidation.validateCheckDot(occOccInfoTextField[9]))) {

                    result = false;
                } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString(FIR_Village_Town_City), occInfoTextField1[4])) {
                    result = false;
                } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString(FIR_BeatNo), occOccInfoTextField[10])) {

                    result = false;
                } else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourcebundle.getString(occOccInfoLabelNames1[1]), occInfoTextField1[1])) {
                    result = false;
                } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString(occOccInfoLabelNames1[2]), occInfoTextField1[2])) {
                    result = false;
                } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourcebundle.getString(occOccInfoLabelNames1[3]), occInfoTextField1[3])) {
                    result = false;
                } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString(occOccInfoLabelNames1[5]), occInfoTextField1[5])) {
                    result = false;
                } else if (!jalvoviaOfflineValidation.isValidPincode(occInfoTextField1[6], resourcebundle.getString("MLC_PlaceofOccurrence"))) {
                    result = false;
                } else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourcebundle.getString(FIR_Pincode) + " ", occInfoTextField1[6])) {
                    result = false;
                }

            } else {
                result = false;
            }

            // Runs only if everything before it passed. When Yes is chosen for the forest
            // question, the division name must not be empty.
            if ((result) && (jalvoviaOfflineValidation.isRadioButtonSelected(yesBtn, noBtn, resourcebundle.getString("FIR_Is_Area_Of_Crime_a_Forest_Place")))) {
                if ((yesBtn.isSelected())) {
                    if (!(jalvoviaOfflineValidation.isEmptyTextField(forestTxt, resourcebundle.getString("FIR_Occurrence_Name_of_Forest_Division")))) {
                        result = false;
                    }
                }
            }
            if (result) {

                // When organized crime is Yes, the row 12 combo must be off its placeholder.
                String idType = occOccInfoOrganizedPSCombo.getSelectedItem().toString();
                if (idType.equals(resourcebundle.getString("FIR_Yes"))) {
                    if (!jalvoviaOfflineValidation.isComboSelected(occTransOrganizedCombo, resourcebundle.getString("FIR_Transactional_org_crime"))) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Requires at least one table row, then runs the per-row data check. An empty table shows an
     * error and moves the user to tab 1. && then skips validateOccurrenceMissingData, because flag
     * is already false.
     */
    public boolean validateOccurrenceRows(ResourceBundle resourceBundle) {
        logger.log(JalvoviaLogger.INFO, "validateOccurrenceRows()");
        boolean flag = true;
        if (occTableModel.getRowCount() < 1) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Please_Add_at_least_one_row_in_table_of_Occurrence"),
                    resourceBundle.getString("FIR_Occurance"), JOptionPane.ERROR_MESSAGE);
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(1);
            flag = false;
        }
        return flag && validateOccurrenceMissingData(firBaseDto);
    }

    /**
     * Goes through firBaseDto's rows and flags any row that breaks a rule. A known-time row fails
     * if it lacks the from, to or received time, a direction id, a distance or a city. An
     * unknown-time row fails if it lacks the received time. A forest row fails with an empty
     * forest name, and an organized-crime row fails without an OccTransOrgCrime answer. A row also
     * fails when isValidDateRange reports a conflict.
     */
    public boolean validateOccurrenceMissingData(FirBaseDto firBaseDto) {
        boolean flag = true;
        int row = 1;
        occurenceDtoList = firBaseDto.getOccurenceDtoList();
        for (OccurenceDto occurenceDto : occurenceDtoList) {
            if (("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown()) && (("".equalsIgnoreCase(occurenceDto.getOccurenceFromDateTime())) || occurenceDto.getOccurenceFromDateTime() == null))
                    || (("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) && (("".equalsIgnoreCase(occurenceDto.getOccurenceToDateTime())) || occurenceDto.getOccurenceToDateTime() == null))
                    || (("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) && (("".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime())) || occurenceDto.getInformationReceivedAtPsDateTime() == null))
                    || (("N".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) && (("".equalsIgnoreCase(occurenceDto.getInformationReceivedAtPsDateTime())) || occurenceDto.getInformationReceivedAtPsDateTime() == null))
                    || (("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) && (occurenceDto.getDirectionsFromPsId() == 0))
                    || (("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) && (("".equalsIgnoreCase(occurenceDto.getDistancefromPs())) || occurenceDto.getDistancefromPs() == null))
                    || (("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) && (("".equalsIgnoreCase(occurenceDto.getAddressDto().getVillageTownCity())) || occurenceDto.getAddressDto().getVillageTownCity() == null))
                    || ("Y".equalsIgnoreCase(occurenceDto.getAreaOfCrimeInForest()) && ("".equalsIgnoreCase(occurenceDto.getNameOfForest())))
                    || ("Y".equalsIgnoreCase(occurenceDto.getOutSidePSOrganizedCrime()) && occurenceDto.getOccTransOrgCrime() == null)
                    || (("Y".equalsIgnoreCase(occurenceDto.getIsOccTimeKnown())) && (isValidDateRange(occurenceDto.getOccurenceFromDateTime(), occurenceDto.getOccurenceToDateTime(), occurenceDto.getInformationReceivedAtPsDateTime(), occurenceDto)))) {
                // After submit, the first flagged row stops the loop with a message naming its
                // 1-based number (the third row gives 3) and returns false. Before submit, flagged
                // rows are only marked incomplete, and the result stays true.
                if (firBaseDto.isFIRSubmitFired()) {
                    JOptionPane.showMessageDialog(null, resourcebundle.getString("Occurrence_validate_msg1") + " " + row + " " + resourcebundle.getString("Occurrence_validate_msg2"),
                            resourcebundle.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
                    flag = false;
                    FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(1);
                    return flag;
                } else {
                    occurenceDto.setIsMandatoryFieldCompleted(false);
                }
            }
            row++;
        }
        return flag;
    }

    /**
     * Produces one map per dto for a report, each carrying the given GD number and date. When
     * there are no rows, a single map holding only those two keys is returned, so the report still
     * gets one record.
     */
    public List<Map<String, ?>> getOccListForPreview(String gdNum, String gdDate) {
        List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
        List<OccurenceDto> occurenceDtoListPreviewLst = firBaseDto.getOccurenceDtoList();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        if (occurenceDtoListPreviewLst.size() > 0) {
            for (OccurenceDto occurenceDtoPrev : occurenceDtoListPreviewLst) {
                Map<String, Object> occMap = new HashMap<String, Object>();
                try {
                    Date convertedDate_from = null;
                    Date convertedDate_to = null;
                    if ((occurenceDtoPrev.getOccurenceFromDateTime() != null) && !(occurenceDtoPrev.getOccurenceFromDateTime().isEmpty())) {
                        convertedDate_from = dateFormat.parse(JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getOccurenceFromDateTime()));
                        occMap.put("FROM_DT", JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getOccurenceFromDateTime()));
                        // Stored date-times are laid out as yyyy-MM-dd HH:mm…, so characters 11 to
                        // 15 hold the time and 11 to 12 the hour. A stored time of 09:30 gives
                        // FROM_TIME "09:30" and HourOfFROM_TIME 9.
                        occMap.put("FROM_TIME", occurenceDtoPrev.getOccurenceFromDateTime().substring(11, 16));
                        occMap.put("HourOfFROM_TIME", Integer.valueOf(occurenceDtoPrev.getOccurenceFromDateTime().substring(11, 13)));
                    } else {
                        occMap.put("FROM_DT", "");
                        occMap.put("FROM_TIME", null);
                        // A missing time gets hour 25, outside the 0 to 23 range of a real hour.
                        occMap.put("HourOfFROM_TIME", 25);
                    }
                    if ((occurenceDtoPrev.getOccurenceToDateTime() != null) && !(occurenceDtoPrev.getOccurenceToDateTime().isEmpty())) {
                        convertedDate_to = dateFormat.parse(JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getOccurenceToDateTime()));
                        occMap.put("TO_TIME", occurenceDtoPrev.getOccurenceToDateTime().substring(11, 16));
                        occMap.put("HourOfTO_TIME", Integer.valueOf(occurenceDtoPrev.getOccurenceToDateTime().substring(11, 13)));
                        occMap.put("TO_DT", JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getOccurenceToDateTime()));
                    } else {
                        occMap.put("TO_DT", "");
                        occMap.put("TO_TIME", null);
                        occMap.put("HourOfTO_TIME", 25);
                    }

                    if (convertedDate_from != null && convertedDate_to != null) {
                        // Both dates were parsed as dd/MM/yyyy without the time, so compareTo
                        // yields a negative, zero or positive value for the calendar days, not a
                        // count of days. A from and a to on the same day give 0.
                        occMap.put("differencedate", Long.parseLong(String.valueOf(convertedDate_to.compareTo(convertedDate_from))));
                        Date dateStr = null;
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        // DateFormat.parse reads only the leading yyyy-MM-dd part and ignores the
                        // time after it. The day name of the from date is then looked up in the
                        // application's locale.
                        dateStr = formatter.parse(occurenceDtoPrev.getOccurenceFromDateTime().toString());
                        String dayName = FIRNewRegistration.getDayName(dateStr,CCTNSAPP.getInstance().getLocale());
                        occMap.put("FromDayName", dayName);
                    } else {
                        occMap.put("FromDayName", "");
                    }

                    if ((occurenceDtoPrev.getInformationReceivedAtPsDateTime() != null) && !(occurenceDtoPrev.getInformationReceivedAtPsDateTime().isEmpty())) {
                        occMap.put("PS_RECV_INFORM_DT", JalvoviaFormatUtils.getDateForDisplaywithOutTime(occurenceDtoPrev.getInformationReceivedAtPsDateTime()));
                        occMap.put("PS_RECV_INFORM_TIME", occurenceDtoPrev.getInformationReceivedAtPsDateTime().substring(11, 16));
                    } else {
                        occMap.put("PS_RECV_INFORM_DT", "");
                        occMap.put("PS_RECV_INFORM_TIME", "");
                    }
                    occMap.put("GD_NUM", gdNum);
                    occMap.put("GD_ENTRY_DT", gdDate);
                    occMap.put("DIRECTION_FROM_PS", "");
                    // Starts with the stored direction text when a direction id exists. Inside the
                    // block below, that value is replaced.
                    if (occurenceDtoPrev.getDirectionsFromPsId() != 0) {
                        occMap.put("DIRECTION_FROM_PS", occurenceDtoPrev.getDirectionsFromPs());
                    }
                    // Inside this block, ids 1 to 8 become the fixed names NORTH through
                    // SOUTH-WEST. Any other id gives "", replacing the text set just above.
                    // DISTANCE_FROM_PS is the stored distance, or "" when it is null.
                    if ((occurenceDtoPrev.getDistancefromPs() != null) || (occurenceDtoPrev.getDirectionsFromPsId() != 0)) {
                        String directionPS = "";
                        switch (occurenceDtoPrev.getDirectionsFromPsId()) {
                            case 1:
                                directionPS = "NORTH";
                                break;
                            case 2:
                                directionPS = "EAST";
                                break;
                            case 3:
                                directionPS = "WEST";
                                break;
                            case 4:
                                directionPS = "SOUTH";
                                break;
                            case 5:
                                directionPS = "NORTH-EAST";
                                break;
                            case 6:
                                directionPS = "NORTH-WEST";
                                break;
                            case 7:
                                directionPS = "SOUTH-EAST";
                                break;
                            case 8:
                                directionPS = "SOUTH-WEST";
                                break;
                            default:
                                break;
                        }
                        occMap.put("DIRECTION_FROM_PS", directionPS);
                        occMap.put("DISTANCE_FROM_PS", "");
                        if (occurenceDtoPrev.getDistancefromPs() != null) {
                            occMap.put("DISTANCE_FROM_PS", occurenceDtoPrev.getDistancefromPs());
                        }
                    }
                    // The beat is left empty when it is blank or still the select placeholder
                    // text.
                    if (occurenceDtoPrev.getBeatName() != null && !"".equalsIgnoreCase(occurenceDtoPrev.getBeatName())
                            && !occurenceDtoPrev.getBeatName().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                        occMap.put("OCC_BEAT_CD", occurenceDtoPrev.getBeatName());
                    } else {
                        occMap.put("OCC_BEAT_CD", "");
                    }
                    // Each non-blank address part is followed by ", ", and a positive pin is
                    // appended as " Pin - " plus the number. A house part A and a city part C with
                    // pin n give "A, C,  Pin - n".
                    String occ_add = "";
                    occMap.put("ADDRESS", "");
                    if (occurenceDtoPrev.getAddressDto() != null) {
                        if ((occurenceDtoPrev.getAddressDto().getHouseNumber() != null) && (occurenceDtoPrev.getAddressDto().getHouseNumber().trim().length() > 0)) {
                            occ_add = occurenceDtoPrev.getAddressDto().getHouseNumber() + ", ";
                        }
                        if ((occurenceDtoPrev.getAddressDto().getStreetName() != null) && (occurenceDtoPrev.getAddressDto().getStreetName().trim().length() > 0)) {
                            occ_add += occurenceDtoPrev.getAddressDto().getStreetName() + ", ";
                        }
                        if ((occurenceDtoPrev.getAddressDto().getColonyLocalityArea() != null) && (occurenceDtoPrev.getAddressDto().getColonyLocalityArea().trim().length() > 0)) {
                            occ_add += occurenceDtoPrev.getAddressDto().getColonyLocalityArea() + ", ";
                        }
                        if ((occurenceDtoPrev.getAddressDto().getVillageTownCity() != null) && (occurenceDtoPrev.getAddressDto().getVillageTownCity().trim().length() > 0)) {
                            occ_add = occ_add + occurenceDtoPrev.getAddressDto().getVillageTownCity() + ", ";
                        }
                        if ((occurenceDtoPrev.getAddressDto().getTehsilBlockMandal() != null) && (occurenceDtoPrev.getAddressDto().getTehsilBlockMandal().trim().length() > 0)) {
                            occ_add += occurenceDtoPrev.getAddressDto().getTehsilBlockMandal() + ", ";
                        }
                        if ((occurenceDtoPrev.getAddressDto().getPinCode() != 0) && occurenceDtoPrev.getAddressDto().getPinCode() > 0) {
                            occ_add += " Pin - " + occurenceDtoPrev.getAddressDto().getPinCode();
                        }
                        occMap.put("ADDRESS", occ_add);
                    }
                    occMap.put("OUTSIDE_PS", occurenceDtoPrev.getOutSideLimitPoliceStation());
                    occMap.put("OUTSIDE_DISTRICT", occurenceDtoPrev.getOutSideLimitDistrict());
                    occMap.put("OUTSIDE_STATE", occurenceDtoPrev.getOutsideStateName());
                    String reason = "";
                    // The complainant's delay text goes only into the map of the first row.
                    // indexOf uses equals, so it finds the first dto equal to this one.
                    if (occurenceDtoListPreviewLst.indexOf(occurenceDtoPrev) == 0) {
                        if (occurenceDtoPrev.getRegistrationByComplainant() != null) {
                            reason = occurenceDtoPrev.getRegistrationByComplainant();
                        }
                        occMap.put("DELAY_REASON_COMPL", reason);
                    }
                } catch (ParseException ex) {
                    // A parse failure or any other exception is logged, and the map is still added
                    // with whatever keys were set before the failure.
                    Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
                } catch (Exception ex) {
                    Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
                }
                maps.add(occMap);
            }
        } else {
            Map<String, Object> occMap = new HashMap<String, Object>();
            occMap.put("GD_NUM", gdNum);
            occMap.put("GD_ENTRY_DT", gdDate);

            maps.add(occMap);
        }
        return maps;
    }

    /**
     * Empties only the table view. firBaseDto's list and occuranceList keep their rows.
     */
    public void clearOccurrenceGridData() {
        occTableModel.getDataVector().removeAllElements();
        occTable.updateUI();
    }
}
