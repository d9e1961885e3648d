/*
 * Builds and drives a Swing form for recording wildlife property: a species choice, body-part rows
 * collected into a table, and species-level fields, then hands the finished WildLifePropertyDto
 * back to the screen that opened it. Item listeners on the species and body-part combos show,
 * hide, relabel and clear field rows, while actionPerformed routes Add, Submit, Clear and Close.
 * Add validates the row fields, builds a body-part DTO plus a dash-joined row key for duplicate
 * detection, and appends to both the table and specieBodyPartDtoList. Submit validates, fills a
 * property DTO and, through reflection on the caller, adds a table row and updates commonList.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifeSpecieBodyPartDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.investigation.PropertyInformationSeizure;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * WildLife Property Common Panel.
 */
public class WildLifePropertyCommonPanel implements ActionListener {

    /**
     * Static, so it is shared by every instance: new seizure-screen properties are numbered 1, 2,
     * 3 and so on across dialogs until resetTempPropertyNum sets it back to 1.
     */
    private static int tmpPropertyNum = 1;
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Swings Declaration.
     */
    private javax.swing.JDialog propertyBaseDialogBox;
    /**
     * Host panel that receives the scroll pane, the footer buttons and the validation area.
     */
    private javax.swing.JPanel propertyBasePanel;
    private javax.swing.JPanel wildLifePropertyPanel;
    /**
     * Shared message line: every LimitedDocument and key-press validator in the form is given this
     * area as its output target.
     */
    private javax.swing.JTextArea validationArea;
    /**
     * Same component as the weight row's text field; kept so addButtonExecution can run the dot
     * check on it.
     */
    private javax.swing.JTextField weightTxtField;
    private javax.swing.JButton submitButton;
    private javax.swing.JButton clearButton;
    private javax.swing.JButton closeButton;
    private javax.swing.JComboBox typeOfSpecieComboBox;
    private javax.swing.JComboBox subTypeOfSpecieComboBox;
    private javax.swing.JComboBox partOfBodyComboBox;
    private javax.swing.JComboBox typeOfScheduleComboBox;
    private javax.swing.JComboBox weightMeasureTypeComboBox;
    private javax.swing.JButton addButton;
    /**
     * Body-part grid; hidden until a species that takes body-part rows is chosen.
     */
    private CommonJTable specieBodyPartTable;
    /**
     * List to hold Property data across Views.
     */
    private List commonList;
    /**
     * Body-part rows kept in the same order as the table rows, so a table row index is also an
     * index into this list; deleteButtonListenerMethod1 relies on that.
     */
    private List<WildLifeSpecieBodyPartDto> specieBodyPartDtoList;
    /**
     * Maps.
     */
    private Map<String, String> typeOfSpecieMap;
    /**
     * Each map goes from display text to key; viewUtils.getKeyForValue turns a combo's selected
     * text back into its key.
     */
    private Map<String, String> subTypeOfSpecieMap;
    /**
     * Unlike the other maps it is not filled at build time; it is loaded per species by the
     * species listener and stays null until a species other than key 8 is chosen.
     */
    private Map<String, String> partOfBodyMap;
    private Map<String, String> typeOfScheduleMap;
    private Map<String, String> weightMeasureTypeMap;
    /**
     * reference variable to access calling class public method.
     */
    private Class callingClass;
    /**
     * Instance of the opening screen: instanceof on it picks the submit path, and reflection
     * through callingClass calls its validation and row-adding methods.
     */
    private Object callingClassObject;
    /**
     * Property key whose value in the common properties is the combo entry meaning nothing is
     * selected; selections are compared against that value case-insensitively throughout.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Selected species text; it starts at the no-selection value, so submit-time checks treat a
     * fresh form as having no species.
     */
    private String typeOfSpecieValue = CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO);
    /**
     * Key of the chosen species; null until a species is picked and set back to null by Clear.
     */
    private String typeOfSpecieKey;
    /**
     * Dash-joined text of the row being added, rebuilt by getSpecieBodyPartDtoAftrSettingValues
     * and read right after it by addButtonExecution for the duplicate check.
     */
    private StringBuilder rowValueToBeInserted;
    private boolean isEdit;
    /**
     * When isEdit is true, this is the index in commonList of the property being edited and
     * replaced.
     */
    private int selectedRow;
    /**
     * Layout helper for the footer buttons; wildLifePanelComponent holds the ten field rows.
     */
    private CommonSwingsComponent basePanelComponents;
    private CommonSwingsComponent wildLifePanelComponent;
    /**
     * Resource Bundle handling.
     */
    private String propFileName = "properties.POIProperties_"
            + CCTNSAPP.getLoggedInUserDto().getLocale();
    /**
     * The bundle name is built from the logged-in user's locale, so a locale whose text is en_IN
     * loads properties.POIProperties_en_IN.
     */
    private ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName,
            CCTNSAPP.getLoggedInUserDto().getLocale());
    /**
     * Helpers.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private ViewUtils viewUtils = new ViewUtils();
    /**
     * Property Containers.
     */
    private String[] bodyPartLabelNames = {"", "WildLife_Part_of_Body_Recovered",
        "WildLife_Part_of_Body_of_Asian_Elephant", "WildLife_Body_Part_of_Asian_rhino",
        "WildLife_Body_Part_of_Otters", "WildLife_Body_Part_of_Pangolin",
        "WildLife_Part_Of_Red_Sander", "WildLife_Body_Part_of_Shahtoosh"};
    /**
     * Series numbers inside a field row: series 1 is the main field, series 2 holds the extra
     * component, such as the Add button beside the body-part combo or the unit combo beside the
     * weight field.
     */
    private int series1TxtFld = 1;
    private int series2AddBtn = 2;
    /**
     * Row numbers of the form fields, following the order of labelNames in
     * createWildLifePropertyPanel with the first label as row 1; loops over ranges such as
     * lbl4EstmtdMinNum through lbl9Description depend on this numbering.
     */
    private int lbl1SpecieType = 1;
    private int lbl2SpecieSubType = 2;
    private int lbl3BodyPart = 3;
    private int lbl4EstmtdMinNum = 4;
    private int lbl5ProbableSource = 5;
    private int lbl6Destination = 6;
    private int lbl7Number = 7;
    private int lbl8Weight = 8;
    private int lbl9Description = 9;
    private int lbl10ScheduleType = 10;

    /**
     * Constructor for Investigation Property.
     *
     * @param propertyBaseDialogBox
     * @param propertyBasePanel
     * @param commonList
     * @param selectedRow
     * @param callingClass
     * @param callingClassObject
     * @param isEdit
     */
    public WildLifePropertyCommonPanel(JDialog propertyBaseDialogBox, JPanel propertyBasePanel, List commonList,
            int selectedRow, Class callingClass, Object callingClassObject, boolean isEdit) {
        // The caller's list and row index are kept as given, and submit writes into that same
        // commonList.
        this.propertyBaseDialogBox = propertyBaseDialogBox;
        this.propertyBasePanel = propertyBasePanel;
        this.commonList = commonList;
        this.selectedRow = selectedRow;
        this.callingClass = callingClass;
        this.callingClassObject = callingClassObject;
        this.isEdit = isEdit;
        // Created before the panel is built, so add and edit paths always find a list to work
        // with.
        this.specieBodyPartDtoList = new ArrayList();
        createWildLifePropertyPanel(false);
    }

    /**
     * constructor for search and view.
     *
     * @param propertyBaseDialogBox
     * @param propertyBasePanel
     */
    public WildLifePropertyCommonPanel(JDialog propertyBaseDialogBox, JPanel propertyBasePanel) {
        // Search-and-view mode leaves commonList, callingClass, callingClassObject and
        // specieBodyPartDtoList null, so only display methods such as
        // setWildLifePropertyDataInSearchPanel suit an instance made this way.
        this.propertyBaseDialogBox = propertyBaseDialogBox;
        this.propertyBasePanel = propertyBasePanel;
        createWildLifePropertyPanel(true);
    }

    /**
     * Builds the whole form in order: scroll area, footer buttons, validation line, field rows
     * with their combos and input filters, the two item listeners, and the body-part table.
     * isSearchAndView hides Submit, Clear and the validation line and leaves out the delete
     * column.
     */
    private void createWildLifePropertyPanel(boolean isSearchAndView) {
        this.wildLifePropertyPanel = new JPanel();
        this.wildLifePropertyPanel.setLayout(null);
        this.wildLifePropertyPanel.setBackground(Color.white);
        // A preferred height of 600 inside a 350-high viewport lets the vertical scrollbar appear
        // once the field rows and table are shown.
        wildLifePropertyPanel.setPreferredSize(new Dimension(1000, 600));
        JScrollPane wildLifePropertyScrollPane = new JScrollPane(wildLifePropertyPanel,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        wildLifePropertyScrollPane.setBounds(0, 50, 1020, 350);
        propertyBasePanel.add(wildLifePropertyScrollPane);
        /**
         * Common footer button section.
         */
        basePanelComponents = new CommonSwingsComponent(3, 690, 410, propertyBasePanel);
        basePanelComponents.addNewIndependentComponentOfSeriesAt(1, 1,
                new JButton(resourceBundal.getString("Invest_Submit")), -1, -1, 80, 25);
        basePanelComponents.addNewIndependentComponentOfSeriesAt(2, 1,
                new JButton(resourceBundal.getString("Invest_Clear")), -1, -1, 80, 25);
        basePanelComponents.addNewIndependentComponentOfSeriesAt(3, 1,
                new JButton(resourceBundal.getString("Invest_Close")), -1, -1, 80, 25);
        basePanelComponents.designPanel();
        // Buttons are fetched back after designPanel, using the same series and row numbers they
        // were added with.
        submitButton = basePanelComponents.getJButtonOfSeriesAt(1, 1);
        submitButton.addActionListener(this);
        clearButton = basePanelComponents.getJButtonOfSeriesAt(2, 1);
        clearButton.addActionListener(this);
        closeButton = basePanelComponents.getJButtonOfSeriesAt(3, 1);
        closeButton.addActionListener(this);
        /**
         * Validation Area.
         */
        this.validationArea = new javax.swing.JTextArea();
        this.validationArea.setBackground(Color.white);
        this.validationArea.setBounds(5, 445, 950, 25);
        this.validationArea.setForeground(Color.RED.brighter());
        this.validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        // Starts with the general alert text; input filters and limited documents write their
        // messages here later.
        this.validationArea.setText(resourceBundal.getString("Alert_Message"));
        this.validationArea.setEditable(false);
        propertyBasePanel.add(validationArea);

        /**
         * Property Section.
         */
        String[] labelNames = {"WildLife_Type_of_Species", "WildLife_Sub_Type_of_ABC_Species", "WildLife_Part_of_Body_Recovered",
            "WildLife_Estimated_minimum_number_of_animals_involved",
            "WildLife_Probable_Source","WildLife_Destination" , "WildLife_Number", "WildLife_Weight(Gms)", "WildLife_Description",
            "WildLife_Type_of_Schedule"};
        /**
         * Load Data into Drop-Down.
         */
        this.typeOfSpecieMap = jalvoviaGenericUtilityBo.loadAnimalSpecieType();
        this.subTypeOfSpecieMap = jalvoviaGenericUtilityBo.loadAnimalSubSpecieType();
        this.typeOfScheduleMap = jalvoviaGenericUtilityBo.loadDataFromDeadAnimalMaster("4");
        this.weightMeasureTypeMap = jalvoviaGenericUtilityBo.loadMeasureUnits(CCTNSAPP.getLoggedInUserDto(), "3,7");
        // Builds one field row per entry of labelNames, with series 2 available for extra
        // components.
        wildLifePanelComponent = new CommonSwingsComponent(series2AddBtn, labelNames, 5, 12, 245, 170, wildLifePropertyPanel, resourceBundal);
        /**
         * Changing the Property fields.
         */
        wildLifePanelComponent.makeItMandatory(lbl1SpecieType);
        wildLifePanelComponent.replaceFieldByComboboxAt(lbl1SpecieType, typeOfSpecieMap);
        // Sub-species is marked mandatory but its check is then switched off;
        // enableDisableMndtryChcksFrValdtn turns it back on only for submit, and schedule on row
        // 10 follows the same pattern.
        wildLifePanelComponent.makeItMandatory(lbl2SpecieSubType);
        wildLifePanelComponent.replaceFieldByComboboxAt(lbl2SpecieSubType, subTypeOfSpecieMap);
        wildLifePanelComponent.disableMandatoryCheck(lbl2SpecieSubType);
        // partOfBodyMap is still null here; the body-part entries arrive later through
        // reloadComboWithNewMapOfSeriesAt in the species listener.
        wildLifePanelComponent.replaceFieldByComboboxAt(lbl3BodyPart, partOfBodyMap);
        // The Add button sits in series 2 of the body-part row, beside the combo.
        wildLifePanelComponent.addNewComponentOfSeriesAt(series2AddBtn, lbl3BodyPart, new JButton(resourceBundal.getString("AbondonedProperty_Add")), 80, 22, 10);
        // The unit combo sits in series 2 of the weight row, beside the weight field.
        wildLifePanelComponent.addNewIndependentComboBoxOfSeriesAt(series2AddBtn, lbl8Weight, -1, -1, 80, -1, weightMeasureTypeMap);
        wildLifePanelComponent.makeItMandatory(lbl9Description);
        wildLifePanelComponent.makeItMandatory(lbl10ScheduleType);
        wildLifePanelComponent.replaceFieldByComboboxAt(lbl10ScheduleType, typeOfScheduleMap);
        wildLifePanelComponent.disableMandatoryCheck(lbl10ScheduleType);
        /**
         * hiding irrelevent panels at laod.
         */
        wildLifePanelComponent.designPanel();
        // Only the species row is visible at load; rows 2 through 10 stay hidden until a species
        // is chosen.
        for (int i = lbl2SpecieSubType; i <= lbl10ScheduleType; i++) {
            wildLifePanelComponent.hideAllseriesWithoutShiftAt(i);
        }
        /**
         * initiating components.
         */
        typeOfSpecieComboBox = wildLifePanelComponent.getJComboBoxAt(lbl1SpecieType);
        subTypeOfSpecieComboBox = wildLifePanelComponent.getJComboBoxAt(lbl2SpecieSubType);
        partOfBodyComboBox = wildLifePanelComponent.getJComboBoxAt(lbl3BodyPart);
        typeOfScheduleComboBox = wildLifePanelComponent.getJComboBoxAt(lbl10ScheduleType);
        weightMeasureTypeComboBox = wildLifePanelComponent.getJComboBoxOfSeriesAt(series2AddBtn, lbl8Weight);
        addButton = wildLifePanelComponent.getJButtonOfSeriesAt(series2AddBtn, lbl3BodyPart);
        addButton.addActionListener(this);
        /**
         * Limiting Document.
         */
        wildLifePanelComponent.getJTextFieldAt(lbl4EstmtdMinNum).setDocument(new LimitedDocument(8, validationArea));
        wildLifePanelComponent.getJTextFieldAt(lbl5ProbableSource).setDocument(new LimitedDocument(200, validationArea));
        wildLifePanelComponent.getJTextFieldAt(lbl6Destination).setDocument(new LimitedDocument(200, validationArea));
        wildLifePanelComponent.getJTextFieldAt(lbl7Number).setDocument(new LimitedDocument(8, validationArea));
        wildLifePanelComponent.getJTextFieldAt(lbl8Weight).setDocument(new LimitedDocument(8, validationArea));
        wildLifePanelComponent.getJTextFieldAt(lbl9Description).setDocument(new LimitedDocument(200, validationArea));
        /**
         * SET ONLY REQUIRED TYPE VALUES FOR TEXTFIELDS.
         */
        jalvoviaOfflineValidation.allowNumericOnKeyPress(wildLifePanelComponent.getJTextFieldAt(lbl4EstmtdMinNum),
                resourceBundal.getString("WildLife_Estimated_minimum_number_of_animals_involved"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(wildLifePanelComponent.getJTextFieldAt(lbl7Number),
                resourceBundal.getString("WildLife_Number"), validationArea);
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(wildLifePanelComponent.getJTextFieldAt(lbl8Weight),
                resourceBundal.getString("WildLife_Weight(Gms)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(wildLifePanelComponent.getJTextFieldAt(lbl5ProbableSource),
                resourceBundal.getString("WildLife_Probable_Source"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(wildLifePanelComponent.getJTextFieldAt(lbl6Destination),
                resourceBundal.getString("WildLife_Destination"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopapostrophi(wildLifePanelComponent.getJTextFieldAt(lbl9Description),
                resourceBundal.getString("WildLife_Description"), validationArea);
        weightTxtField = wildLifePanelComponent.getJTextFieldAt(lbl8Weight);

        /**
         * Adding item Listner on typeOfSpecieComboBox.
         */
        typeOfSpecieComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED && typeOfSpecieComboBox.getSelectedItem() != null) {
                    typeOfSpecieValue = typeOfSpecieComboBox.getSelectedItem().toString();
                    // The table is hidden first and shown again only on the path for species that
                    // take body-part rows.
                    specieBodyPartTable.setVisible(false);
                    if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(typeOfSpecieValue)) {
                        // Shows rows 2 to 10, empties the text rows and resets combo rows 2, 3 and
                        // 10 to the no-selection value, so nothing from the previous species
                        // remains.
                        for (int i = lbl2SpecieSubType; i <= lbl10ScheduleType; i++) {
                            wildLifePanelComponent.showHiddenAllSeriesAt(i);
                            if (!(i == lbl2SpecieSubType || i == lbl3BodyPart || i == lbl10ScheduleType)) {
                                wildLifePanelComponent.setFieldTextAt(i, "");
                            } else {
                                wildLifePanelComponent.getJComboBoxAt(i).setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                            }
                        }
                        typeOfSpecieKey = viewUtils.getKeyForValue(typeOfSpecieMap, typeOfSpecieValue);
                        /**
                         * for species other than key 8.
                         */
                        if (!"8".equals(typeOfSpecieKey)) {
                            wildLifePanelComponent.hideAllSerieswithShiftAt(lbl2SpecieSubType);
                            wildLifePanelComponent.hideAllSerieswithShiftAt(lbl4EstmtdMinNum);
                            // Relabels the body-part row by species key; key "2", for example,
                            // uses "WildLife_Part_of_Body_of_Asian_Elephant". Integer.parseInt
                            // throws for a non-numeric key and the array lookup throws for a key
                            // above 7.
                            wildLifePanelComponent.defineLabelFeaturesOfLabelAt(lbl3BodyPart, null, null, true, false,
                                    resourceBundal.getString(bodyPartLabelNames[Integer.parseInt(typeOfSpecieKey)]));
                            partOfBodyMap = jalvoviaGenericUtilityBo.loadAnimalBodyPart(typeOfSpecieKey);
                            // The body-part combo is refilled for this species, replacing the
                            // entries of any earlier one.
                            wildLifePanelComponent.reloadComboWithNewMapOfSeriesAt(series1TxtFld, lbl3BodyPart, partOfBodyMap);
                            // Description and schedule are hidden here; the body-part listener
                            // brings rows 4 to 9 back once a part is chosen.
                            wildLifePanelComponent.hideAllseriesWithoutShiftAt(lbl9Description);
                            wildLifePanelComponent.hideAllseriesWithoutShiftAt(lbl10ScheduleType);
                            // Key 1 brings the sub-species row back and resets it to its first
                            // entry.
                            if ("1".equals(typeOfSpecieKey)) {
                                wildLifePanelComponent.showHiddenAllSeriesAt(lbl2SpecieSubType);
                                subTypeOfSpecieComboBox.setSelectedIndex(0);
                            } else if ("7".equals(typeOfSpecieKey)) {
                                for (int i = lbl5ProbableSource; i <= lbl8Weight; i++) {
                                    wildLifePanelComponent.hideAllseriesWithoutShiftAt(i);
                                }
                            }
                            specieBodyPartTable.setVisible(true);
                        } /**
                         * for species key 8.
                         */
                        else {
                            // Key 8 hides rows 2 through 8, leaving description and schedule; the
                            // description is later saved as otherSpecieTypeDescription and the
                            // table stays hidden.
                            for (int i = lbl2SpecieSubType; i <= lbl8Weight; i++) {
                                wildLifePanelComponent.hideAllSerieswithShiftAt(i);
                            }
                            typeOfScheduleComboBox.setSelectedIndex(0);
                        }
                    } /**
                     * when specie value is empty or select.
                     */
                    else {
                        // With no species selected, every row below the species row is hidden
                        // again.
                        for (int i = lbl2SpecieSubType; i <= lbl10ScheduleType; i++) {
                            wildLifePanelComponent.hideAllseriesWithoutShiftAt(i);
                        }
                    }
                }
            }

        });
        /**
         * Adding item Listner on partOfBodyComboBox.
         */
        partOfBodyComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED && partOfBodyComboBox.getSelectedItem() != null) {
                    String partOfBodyValue = partOfBodyComboBox.getSelectedItem().toString();
                    if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(partOfBodyValue)) {
                        // Shows rows 4 through 9 and clears them, then resets the weight unit
                        // combo to the no-selection value, so each part starts from empty fields.
                        for (int i = lbl4EstmtdMinNum; i <= lbl9Description; i++) {
                            wildLifePanelComponent.showHiddenAllSeriesAt(i);
                            wildLifePanelComponent.setFieldTextAt(i, "");
                        }
                        wildLifePanelComponent.setFieldTextOfSeriesAt(series2AddBtn, lbl8Weight,
                                CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        String partOfBodyKey = viewUtils.getKeyForValue(partOfBodyMap, partOfBodyValue);
                        // Parts with keys 9, 15, 17, 19 and 29 keep only the description row out
                        // of rows 4 to 9.
                        if ("9".equals(partOfBodyKey) || "15".equals(partOfBodyKey) || "17".equals(partOfBodyKey)
                                || "19".equals(partOfBodyKey) || "29".equals(partOfBodyKey)) {
                            for (int i = lbl4EstmtdMinNum; i <= lbl8Weight; i++) {
                                wildLifePanelComponent.hideAllSerieswithShiftAt(i);
                            }
                        } else if ("23".equals(partOfBodyKey)) {
                            // Part key 23 keeps only the weight row, now mandatory, and hides the
                            // description.
                            for (int i = lbl4EstmtdMinNum; i <= lbl7Number; i++) {
                                wildLifePanelComponent.hideAllSerieswithShiftAt(i);
                            }
                            wildLifePanelComponent.makeItMandatory(lbl8Weight);
                            wildLifePanelComponent.hideAllseriesWithoutShiftAt(lbl9Description);
                        } else if ("24".equals(partOfBodyKey)) {
                            // Part key 24 keeps source, destination and a mandatory number, and
                            // hides weight and description.
                            wildLifePanelComponent.hideAllSerieswithShiftAt(lbl4EstmtdMinNum);
                            wildLifePanelComponent.makeItMandatory(lbl7Number);
                            wildLifePanelComponent.hideAllseriesWithoutShiftAt(lbl8Weight);
                            wildLifePanelComponent.hideAllseriesWithoutShiftAt(lbl9Description);
                        } /**
                         * for others part values.
                         */
                        else {
                            // Any other part keeps source, destination, number and weight as
                            // optional; the estimated-count row stays only for species key 1.
                            if (!"1".equals(typeOfSpecieKey)) {
                                wildLifePanelComponent.hideAllSerieswithShiftAt(lbl4EstmtdMinNum);
                            }
                            wildLifePanelComponent.makeItNonMandatory(lbl7Number);
                            wildLifePanelComponent.makeItNonMandatory(lbl8Weight);
                            wildLifePanelComponent.hideAllseriesWithoutShiftAt(lbl9Description);
                        }
                    } else {
                        /**
                         * when no body part is selected.
                         */
                        for (int i = lbl4EstmtdMinNum; i <= lbl9Description; i++) {
                            // With no part selected, rows 4 through 9 are hidden.
                            wildLifePanelComponent.hideAllseriesWithoutShiftAt(i);
                        }
                    }
                }
            }
        });
        /**
         * Common Table between both.
         */
        String[] columnNames;
        // View mode hides the editing controls and uses eight columns; edit mode adds FIR_Delete
        // as a ninth.
        if (isSearchAndView) {
            submitButton.setVisible(false);
            clearButton.setVisible(false);
            validationArea.setVisible(false);
            columnNames = new String[]{"POI_S_No", "WildLife_Part_of_Body_Recovered",
                "WildLife_Animals_Involved_Count", "WildLife_Probable_Source","WildLife_Destination" ,"WildLife_Number", "WildLife_Weight(Gms)",
                "WildLife_Other_Parts_Description"};
        } else {
            columnNames = new String[]{"POI_S_No", "WildLife_Part_of_Body_Recovered",
                "WildLife_Animals_Involved_Count", "WildLife_Probable_Source","WildLife_Destination" ,"WildLife_Number", "WildLife_Weight(Gms)",
                "WildLife_Other_Parts_Description", "FIR_Delete"};
        }
        specieBodyPartTable = new CommonJTable(wildLifePropertyPanel, columnNames, 5, 220, 972, 180, resourceBundal);
        if (!isSearchAndView) {
            // Delete settings apply only in the edit layout, the only one with the FIR_Delete
            // column.
            specieBodyPartTable.setDeleteButtonRequired(true);
            specieBodyPartTable.setListnerMthdDefPrsntForCol(9, true);
        }
        // The table receives this class and instance along with its columns.
        specieBodyPartTable.createTable(this.getClass(), this);
        // Hidden until the species listener shows it for a species that takes body-part rows.
        specieBodyPartTable.setVisible(false);
    }

    /**
     * listener method for delete button.
     *
     * @param row
     */
    public void deleteButtonListenerMethod1(Integer row) {
        // row.intValue() selects List.remove(int), removing by position; passing the Integer
        // itself would call remove(Object) and search for an equal element instead.
        specieBodyPartDtoList.remove(row.intValue());
        // The species combo, locked while rows exist, is unlocked when the table reports exactly
        // one row at this point.
        if (specieBodyPartTable.getRowCount() == 1) {
            typeOfSpecieComboBox.setEnabled(true);
        }
    }

    /**
     * Routes by identity of the event source; mandatory flags are switched before each validation
     * because the same rows are checked under different rules for an Add and for a Submit.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == submitButton) {
            enableDisableMndtryChcksFrValdtn(false);
            submitButtonExecution();
        } else if (e.getSource() == clearButton) {
            clearButtonExecution();
        } else if (e.getSource() == closeButton) {
            // Closing goes through viewUtils.closePopup with the property-information title.
            viewUtils.closePopup(propertyBaseDialogBox, resourceBundal.getString("FIR_Propety_Information"));
        } else if (e.getSource() == addButton) {
            /**
             * adjusting mandatory checks for adding a row.
             */
            enableDisableMndtryChcksFrValdtn(true);
            addButtonExecution();
        }
    }

    /**
     * clearing the panel components.
     */
    private void clearButtonExecution() {
        // The return value is the user's JOptionPane answer; state outside the field rows is reset
        // only on YES.
        int reply = wildLifePanelComponent.clearAndResetAllComponentsOnPanel(resourceBundal.getString("WildLife_Wild_Life_Property"), true);
        if (reply == JOptionPane.YES_OPTION) {
            specieBodyPartTable.clearTable();
            typeOfSpecieComboBox.setEnabled(true);
            // Key and value go back to their starting state, so submit-time checks again see no
            // species chosen.
            typeOfSpecieKey = null;
            typeOfSpecieValue = CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO);
            specieBodyPartDtoList.clear();
        }
    }

    /**
     * Add button Execution.
     */
    private void addButtonExecution() {
        // Checks run left to right and stop at the first failure: mandatory rows, a dot check on
        // weight with limit 1, a selected unit whenever weight has text (a null or empty weight
        // skips the unit check), then a description minimum length of 10.
        if (wildLifePanelComponent.validateMandatoryCheck(resourceBundal.getString("WildLife_Wild_Life_Property"))
                && jalvoviaOfflineValidation.validateDotOccurence(weightTxtField, resourceBundal.getString("WildLife_Weight(Gms)"), 1)
                && ((wildLifePanelComponent.getFieldTextAt(lbl8Weight) != null && !wildLifePanelComponent.getFieldTextAt(lbl8Weight).isEmpty() && jalvoviaOfflineValidation.isComboSelected(weightMeasureTypeComboBox, resourceBundal.getString("WildLife_Weight_Measure")))
                || wildLifePanelComponent.getFieldTextAt(lbl8Weight) == null || wildLifePanelComponent.getFieldTextAt(lbl8Weight).isEmpty())
                && jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("WildLife_Description"),
                        wildLifePanelComponent.getJTextFieldAt(lbl9Description))) {
            // Builds the DTO and, as a side effect, rowValueToBeInserted, which the duplicate
            // check on the next line reads.
            WildLifeSpecieBodyPartDto specieBodyPartDto = getSpecieBodyPartDtoAftrSettingValues();
            // The new row's dash-joined text is compared with rows already in the table; a match
            // shows an error instead of adding.
            if (!specieBodyPartTable.isRowAlreadyPresent("-", rowValueToBeInserted.toString(), true)) {
                /**
                 * disabling type of Specie drop down.
                 */
                if (specieBodyPartTable.getRowCount() == 0) {
                    typeOfSpecieComboBox.setEnabled(false);
                }
                // A weight of 1.5 with unit "Kg" shows as "1.5 Kg"; a null weight leaves the
                // column empty.
                String weightColumnVal = "";
                if (specieBodyPartDto.getWeight() != null) {
                    weightColumnVal = specieBodyPartDto.getWeight() + " " + specieBodyPartDto.getWeightMeasureValue();
                }
                specieBodyPartTable.addRow(specieBodyPartDto.getPartOfBody(), specieBodyPartDto.getNumOfAnimalInvolved(),
                        specieBodyPartDto.getProbableSource(), specieBodyPartDto.getDestination(), specieBodyPartDto.getNumber(), weightColumnVal, specieBodyPartDto.getDescription());
                // Rows 4 through 9 are emptied and hidden until the next part is chosen.
                for (int i = lbl4EstmtdMinNum; i <= lbl9Description; i++) {
                    wildLifePanelComponent.setFieldTextAt(i, "");
                    wildLifePanelComponent.hideAllSerieswithShiftAt(i);
                }
                // Resetting the body-part combo to its first entry readies the form for the next
                // row.
                partOfBodyComboBox.setSelectedIndex(0);
                // The DTO is appended last, keeping specieBodyPartDtoList in step with the table
                // row just added.
                specieBodyPartDtoList.add(specieBodyPartDto);
            } else {
                JOptionPane.showMessageDialog(propertyBaseDialogBox,
                        resourceBundal.getString("WildLife_Data_Already_Exist_In_Grid"),
                        resourceBundal.getString("WildLife_Wild_Life_Property"), JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Submit Button Execution.
     */
    private void submitButtonExecution() {
        /**
         * for Investigation Property.
         */
        if (this.callingClassObject instanceof PropertyInformationSeizure) {
            // Each caller type has its own path: the seizure and UAP callers run their own common
            // check before this panel's check, the investigation caller runs only this panel's
            // check. The two PropertyInformationSeizure classes are distinct types from different
            // packages, and a caller matching none leaves Submit doing nothing.
            if (validateWildLifePropertyDataOnSubmit()) {
                saveWildLifePropertyInCrimeDetails();
            }
        } /**
         * for preparation seizure Property.
         */
        else if (this.callingClassObject instanceof org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.PropertyInformationSeizure) {
            if (validateSeizureCommonFields() && validateWildLifePropertyDataOnSubmit()) {
                saveWildLifePropertyInPropertySeizure();
            }
        } /**
         * for UBP.
         */
        else if (this.callingClassObject instanceof UBPPropertyInformation) {
            if (validateUAPCommonFields() && validateWildLifePropertyDataOnSubmit()) {
                saveWildLifePropertyInUAP();
            }
        }
    }

    /**
     * Method to Enable/disabling mandatory checks used in validations.
     *
     * @param required
     */
    private void enableDisableMndtryChcksFrValdtn(boolean required) {
        // true prepares an Add, requiring body part and description but not sub-species or
        // schedule; false prepares a Submit, checking sub-species and schedule instead of the row
        // fields.
        if (required) {
            wildLifePanelComponent.disableMandatoryCheck(lbl2SpecieSubType);
            wildLifePanelComponent.disableMandatoryCheck(lbl10ScheduleType);
            wildLifePanelComponent.enableMandatoryCheck(lbl3BodyPart);
            wildLifePanelComponent.enableMandatoryCheck(lbl9Description);
            // Restores the number or weight check that submit turned off, for the parts that need it.
            String partOfBodyKey = viewUtils.getKeyForValue(partOfBodyMap, wildLifePanelComponent.getFieldTextAt(lbl3BodyPart));
            if ("23".equals(partOfBodyKey)) {
                wildLifePanelComponent.enableMandatoryCheck(lbl8Weight);
            } else if ("24".equals(partOfBodyKey)) {
                wildLifePanelComponent.enableMandatoryCheck(lbl7Number);
            }
        } else {
            // Submit checks sub-species and schedule and drops the body-part, number and weight
            // checks, which apply only to rows.
            wildLifePanelComponent.enableMandatoryCheck(lbl2SpecieSubType);
            wildLifePanelComponent.enableMandatoryCheck(lbl10ScheduleType);
            wildLifePanelComponent.disableMandatoryCheck(lbl3BodyPart);
            wildLifePanelComponent.disableMandatoryCheck(lbl7Number);
            wildLifePanelComponent.disableMandatoryCheck(lbl8Weight);
            // For submit, description is required only when the species key is 8 or no species is
            // chosen.
            if ("8".equals(typeOfSpecieKey)
                    || CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(typeOfSpecieValue)) {
                wildLifePanelComponent.enableMandatoryCheck(lbl9Description);
            } else {
                wildLifePanelComponent.disableMandatoryCheck(lbl9Description);
            }
        }
        // The unit combo's own check stays off in both modes; addButtonExecution tests it
        // explicitly, and only when weight has text.
        wildLifePanelComponent.disableMandatoryCheckOfSeriesAt(series2AddBtn, lbl8Weight);
    }

    /**
     * Validation of WildLife Common Panel.
     */
    private boolean validateWildLifePropertyDataOnSubmit() {
        // Mandatory rows and a description minimum length of 10 come first, and the second check
        // runs only if the first passes.
        boolean isValidated = wildLifePanelComponent.validateMandatoryCheck(resourceBundal.getString("WildLife_Wild_Life_Property"))
                && jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("WildLife_Description"),
                        wildLifePanelComponent.getJTextFieldAt(lbl9Description));
        // Any species other than key 8 must have at least one body-part row in the table before
        // submit passes.
        if (isValidated && !"8".equals(typeOfSpecieKey) && !specieBodyPartTable.isRowPresent()) {
            JOptionPane.showMessageDialog(propertyBaseDialogBox,
                    resourceBundal.getString("WildLife_Please_Add_Atleast_One_Body_Part_In_Grid"),
                    resourceBundal.getString("WildLife_Wild_Life_Property"), JOptionPane.ERROR_MESSAGE);
            isValidated = false;
        }
        return isValidated;
    }

    /**
     * validate WildLifePropertyDto.
     *
     * @param wildLifePropertyDto
     * @return boolean
     */
    public static boolean validateWildLifePropertyDtoData(WildLifePropertyDto wildLifePropertyDto) {
        // Checks a finished DTO without the panel: key 8 needs description and schedule; key 1
        // needs a sub-species and a non-empty body-part list, because with a sub-species set the
        // first else-if is false and control reaches the list test; any other key, null included,
        // needs a non-empty list. A null body-part list throws NullPointerException.
        boolean isValidated = true;
        if ("8".equals(wildLifePropertyDto.getTypeOfSpeciesKey())) {
            if (wildLifePropertyDto.getOtherSpecieTypeDescription() == null || "".equals(wildLifePropertyDto.getOtherSpecieTypeDescription())
                    || wildLifePropertyDto.getTypeOfSchedule() == null || "".equals(wildLifePropertyDto.getTypeOfSchedule())) {
                isValidated = false;
            }
        } else if ("1".equals(wildLifePropertyDto.getTypeOfSpeciesKey())
                && (wildLifePropertyDto.getSubTypeOfABCSpecies() == null || "".equals(wildLifePropertyDto.getSubTypeOfABCSpecies()))) {
            isValidated = false;
        } else if (wildLifePropertyDto.getBodyPartList().isEmpty()) {
            isValidated = false;
        }
        return isValidated;
    }

    /**
     * Validate common fields of the UAP calling class.
     *
     * @return boolean
     */
    private boolean validateUAPCommonFields() {
        // Calls the caller's public no-argument validatePropertyInformation by reflection; if
        // lookup, invocation or the cast fails, a null return included, the exception is logged
        // and true is returned, so submit goes on to this panel's own check.
        boolean validateCommon = true;
        try {
            Method method = this.callingClass.getMethod("validatePropertyInformation");
            Object value = method.invoke(this.callingClassObject);
            validateCommon = (boolean) value;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        }
        return validateCommon;
    }

    /**
     * Common validation for Seizure.
     *
     * @return boolean
     */
    private boolean validateSeizureCommonFields() {
        // Same reflective pattern with commonValidation, falling back to true after logging any
        // failure.
        boolean validateCommon = true;
        try {
            Method method = this.callingClass.getMethod("commonValidation");
            Object value = method.invoke(this.callingClassObject);
            validateCommon = (boolean) value;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        }
        return validateCommon;
    }

    /**
     * Setting values and generating row value.
     *
     * @return WildLifeSpecieBodyPartDto
     */
    private WildLifeSpecieBodyPartDto getSpecieBodyPartDtoAftrSettingValues() {
        // Reads every row field as text, fills a body-part DTO and builds rowValueToBeInserted
        // from the non-empty ones. Example: part "Horn", estimate "2", number "5", weight "1.50",
        // unit "Kg" append "Horn-", "2-", "5-", "1.5", " Kg-", and dropping the final dash leaves
        // "Horn-2-5-1.5 Kg".
        String typeOfSpecie = wildLifePanelComponent.getFieldTextAt(lbl1SpecieType);
        String partOfBody = wildLifePanelComponent.getFieldTextAt(lbl3BodyPart);
        String estmtdAnimalInvlvd = wildLifePanelComponent.getFieldTextAt(lbl4EstmtdMinNum);
        String probableSource = wildLifePanelComponent.getFieldTextAt(lbl5ProbableSource);
        String destination = wildLifePanelComponent.getFieldTextAt(lbl6Destination);
        String number = wildLifePanelComponent.getFieldTextAt(lbl7Number);
        String weight = wildLifePanelComponent.getFieldTextAt(lbl8Weight);
        String weightMeasure = wildLifePanelComponent.getFieldTextOfSeriesAt(series2AddBtn, lbl8Weight);
        String description = wildLifePanelComponent.getFieldTextAt(lbl9Description);
        WildLifeSpecieBodyPartDto specieBodyPartDto = new WildLifeSpecieBodyPartDto();
        specieBodyPartDto.setTypeOfSpecies(typeOfSpecie);
        specieBodyPartDto.setTypeOfSpeciesKey(viewUtils.getKeyForValue(typeOfSpecieMap, typeOfSpecie));
        rowValueToBeInserted = new StringBuilder();
        // The no-selection entry is treated as no part, so it is neither stored nor used in the
        // row key.
        if (partOfBody != null && !partOfBody.isEmpty()
                && !partOfBody.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            specieBodyPartDto.setPartOfBody(partOfBody);
            specieBodyPartDto.setPartOfBodyKey(viewUtils.getKeyForValue(partOfBodyMap, partOfBody));
            rowValueToBeInserted.append(partOfBody).append("-");
        }
        if (estmtdAnimalInvlvd != null && !estmtdAnimalInvlvd.isEmpty()) {
            // The key-press filter allows digits and the field holds at most 8 characters, so the
            // largest value, 99999999, fits in an int.
            specieBodyPartDto.setNumOfAnimalInvolved(Integer.parseInt(estmtdAnimalInvlvd));
            rowValueToBeInserted.append(estmtdAnimalInvlvd).append("-");
        }
        if (probableSource != null && !probableSource.isEmpty()) {
            specieBodyPartDto.setProbableSource(probableSource);
            rowValueToBeInserted.append(probableSource).append("-");
        }
        if (destination != null && !destination.isEmpty()) {
            specieBodyPartDto.setDestination(destination);
            rowValueToBeInserted.append(destination).append("-");
        }
        if (number != null && !number.isEmpty()) {
            specieBodyPartDto.setNumber(Integer.parseInt(number));
            rowValueToBeInserted.append(number).append("-");
        }
        if (weight != null && !weight.isEmpty()) {
            // The weight is parsed and appended in its double form, so "1.50" and "1.5" give the
            // same row key.
            specieBodyPartDto.setWeight(Double.parseDouble(weight));
            rowValueToBeInserted.append(Double.parseDouble(weight));
        }
        // The unit follows the weight after a space with no dash between, so the two read as one
        // item in the row key.
        if (weightMeasure != null && !weightMeasure.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            specieBodyPartDto.setWeightMeasureKey(viewUtils.getKeyForValue(weightMeasureTypeMap, weightMeasure));
            specieBodyPartDto.setWeightMeasureValue(weightMeasure);
            rowValueToBeInserted.append(" ").append(weightMeasure).append("-");
        }
        if (description != null && !description.isEmpty()) {
            specieBodyPartDto.setDescription(description);
            rowValueToBeInserted.append(description).append("-");
        }
        // Drops the trailing separator left by the last appended item.
        rowValueToBeInserted.deleteCharAt(rowValueToBeInserted.length() - 1);
        return specieBodyPartDto;
    }

    /**
     * saveWildLifePropertyDataInDto.
     *
     * @param wildLifePropertyDto
     */
    private void saveWildLifePropertyDataInDto(WildLifePropertyDto wildLifePropertyDto) {
        // Copies panel state into a property DTO: the body-part list, species text and key, and
        // sub-species and schedule only when a real entry is chosen, each paired with its map key.
        // The description row is stored as otherSpecieTypeDescription only for species key 8 and
        // is not written to this DTO for other species.
        wildLifePropertyDto.setBodyPartList(specieBodyPartDtoList);
        wildLifePropertyDto.setTypeOfSpecies(typeOfSpecieValue);
        wildLifePropertyDto.setTypeOfSpeciesKey(typeOfSpecieKey);
        String subTypeOfSpecie = wildLifePanelComponent.getFieldTextAt(lbl2SpecieSubType);
        String typeOfSchedule = wildLifePanelComponent.getFieldTextAt(lbl10ScheduleType);
        if (subTypeOfSpecie != null && !subTypeOfSpecie.isEmpty()
                && !subTypeOfSpecie.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            wildLifePropertyDto.setSubTypeOfABCSpecies(subTypeOfSpecie);
            wildLifePropertyDto.setSubTypeOfABCSpeciesKey(viewUtils.getKeyForValue(subTypeOfSpecieMap, subTypeOfSpecie));
        }
        if (typeOfSchedule != null && !typeOfSchedule.isEmpty()
                && !typeOfSchedule.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            wildLifePropertyDto.setTypeOfSchedule(typeOfSchedule);
            wildLifePropertyDto.setTypeOfScheduleKey(viewUtils.getKeyForValue(typeOfScheduleMap, typeOfSchedule));
        }
        if ("8".equals(typeOfSpecieKey)) {
            String otherSpecieTypeDesc = wildLifePanelComponent.getFieldTextAt(lbl9Description);
            wildLifePropertyDto.setOtherSpecieTypeDescription(otherSpecieTypeDesc);
        }
    }

    /**
     * saving data while click in submit button in crime details. Investigation Property information.
     */
    private void saveWildLifePropertyInCrimeDetails() {
        // Edit marks the existing entry "D" and puts a fresh "N" DTO in its slot, carrying over
        // the FIR-origin flag, delete flag and seizure number; add appends a new "N" entry to
        // commonList.
        if (isEdit) {
            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) commonList.get(selectedRow);
            wildLifePropertyDto.setRecordStatusFlag("D");
            WildLifePropertyDto wildLifePropertyDtoNew = new WildLifePropertyDto();
            saveWildLifePropertyDataInDto(wildLifePropertyDtoNew);
            wildLifePropertyDtoNew.setRecordStatusFlag("N");
            wildLifePropertyDtoNew.setIsPropertyFromFir(wildLifePropertyDto.getIsPropertyFromFir());
            wildLifePropertyDtoNew.setDeleteFlag(wildLifePropertyDto.isDeleteFlag());
            wildLifePropertyDtoNew.setSeizureNumber(wildLifePropertyDto.getSeizureNumber());
            // The caller's table row is added before commonList is updated, with isEdit passed
            // along.
            addRowInPropertyCommonTable(wildLifePropertyDtoNew);
            commonList.set(selectedRow, wildLifePropertyDtoNew);
        } else {
            WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
            wildLifePropertyDto.setRecordStatusFlag("N");
            saveWildLifePropertyDataInDto(wildLifePropertyDto);
            addRowInPropertyCommonTable(wildLifePropertyDto);
            commonList.add(wildLifePropertyDto);
        }
        // The dialog closes only after the caller's list and table have been updated.
        propertyBaseDialogBox.dispose();
    }

    /**
     * save in UAP. saving data while click in submit button.
     */
    private void saveWildLifePropertyInUAP() {
        // Edit rewrites the existing DTO in place, keeping its status flag; add appends a new
        // entry flagged "N".
        if (isEdit) {
            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) commonList.get(selectedRow);
            saveWildLifePropertyDataInDto(wildLifePropertyDto);
            addRowInPropertyCommonTable(wildLifePropertyDto);
        } else {
            WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
            saveWildLifePropertyDataInDto(wildLifePropertyDto);
            wildLifePropertyDto.setRecordStatusFlag("N");
            addRowInPropertyCommonTable(wildLifePropertyDto);
            commonList.add(wildLifePropertyDto);
        }
        propertyBaseDialogBox.dispose();
    }

    /**
     * save in property seizure. saving data while click in submit button.
     */
    private void saveWildLifePropertyInPropertySeizure() {
        if (isEdit) {
            // Edit rebuilds the entry only when its status is "N" or "C", copying registration
            // number, status, creation time, FIR and NCR numbers, flags and temp number; with any
            // other status nothing changes and the dialog stays open. A null status throws
            // NullPointerException.
            WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) commonList.get(selectedRow);
            if (wildLifePropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")
                    || wildLifePropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                WildLifePropertyDto wildLifePropertyDtoNew = new WildLifePropertyDto();
                saveWildLifePropertyDataInDto(wildLifePropertyDtoNew);
                wildLifePropertyDtoNew.setPropertyRegNum(wildLifePropertyDto.getPropertyRegNum());
                wildLifePropertyDtoNew.setRecordStatusFlag(wildLifePropertyDto.getRecordStatusFlag());
                wildLifePropertyDtoNew.setRecordCreatedOn(wildLifePropertyDto.getRecordCreatedOn());
                wildLifePropertyDtoNew.setFirNumber(wildLifePropertyDto.getFirNumber());
                wildLifePropertyDtoNew.setNcrNumber(wildLifePropertyDto.getNcrNumber());
                wildLifePropertyDtoNew.setDeleteFlag(wildLifePropertyDto.isDeleteFlag());
                wildLifePropertyDtoNew.setIsToBeInserted(wildLifePropertyDto.isIsToBeInserted());
                wildLifePropertyDtoNew.setTempPropertyNum(wildLifePropertyDto.getTempPropertyNum());
                wildLifePropertyDtoNew.setThroughNCR(wildLifePropertyDto.isThroughNCR());
                addRowInPropertyCommonTable(wildLifePropertyDtoNew);
                commonList.set(selectedRow, wildLifePropertyDtoNew);
                propertyBaseDialogBox.dispose();
            }
        } else {
            WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
            saveWildLifePropertyDataInDto(wildLifePropertyDto);
            wildLifePropertyDto.setRecordStatusFlag("N");
            // New entries take the shared counter's value and advance it, so the third new
            // property since the last reset gets 3.
            wildLifePropertyDto.setTempPropertyNum(tmpPropertyNum);
            tmpPropertyNum++;
            addRowInPropertyCommonTable(wildLifePropertyDto);
            commonList.add(wildLifePropertyDto);
            propertyBaseDialogBox.dispose();
        }
    }

    /**
     * setting values in panel onEdit.
     *
     * @param wildLifePropertyDto
     */
    public void setWildLifePropertyDataInPanelOnEdit(WildLifePropertyDto wildLifePropertyDto) {
        // Species is set first because its listener clears and re-lays the field rows, which would
        // wipe values set before it; Swing fires that listener only when the selection actually
        // changes.
        if (wildLifePropertyDto.getTypeOfSpecies() != null && !wildLifePropertyDto.getTypeOfSpecies().isEmpty()) {
            typeOfSpecieComboBox.setSelectedItem(wildLifePropertyDto.getTypeOfSpecies());
        }
        if (wildLifePropertyDto.getSubTypeOfABCSpecies() != null) {
            // Sub-species, description and schedule are set after the species listener has shown
            // their rows.
            subTypeOfSpecieComboBox.setSelectedItem(wildLifePropertyDto.getSubTypeOfABCSpecies());
        }
        if (wildLifePropertyDto.getOtherSpecieTypeDescription() != null) {
            wildLifePanelComponent.setFieldTextAt(lbl9Description, wildLifePropertyDto.getOtherSpecieTypeDescription());
            typeOfSpecieComboBox.setEnabled(true);
        }
        if (wildLifePropertyDto.getTypeOfSchedule() != null) {
            typeOfScheduleComboBox.setSelectedItem(wildLifePropertyDto.getTypeOfSchedule());
        }
        /**
         * setting values in table.
         */
        specieBodyPartDtoList.clear();
        // The list is cleared before refilling so an earlier load is not duplicated; the species
        // combo stays locked while rows exist, as after an Add.
        if (!wildLifePropertyDto.getBodyPartList().isEmpty()) {
            typeOfSpecieComboBox.setEnabled(false);
        }
        for (WildLifeSpecieBodyPartDto specieBodyPartDto : wildLifePropertyDto.getBodyPartList()) {
            specieBodyPartDtoList.add(specieBodyPartDto);
            String weightColumnVal = "";
            if (specieBodyPartDto.getWeight() != null) {
                // Weight column uses the same "value unit" format as addButtonExecution.
                weightColumnVal = specieBodyPartDto.getWeight() + " " + specieBodyPartDto.getWeightMeasureValue();
            }
            specieBodyPartTable.addRow(specieBodyPartDto.getPartOfBody(), specieBodyPartDto.getNumOfAnimalInvolved(),
                    specieBodyPartDto.getProbableSource(), specieBodyPartDto.getDestination(), specieBodyPartDto.getNumber(),
                    weightColumnVal, specieBodyPartDto.getDescription());
        }
    }

    /**
     * setting WildLifeProperty Data
     *
     * @param wildLifePropertyDto
     */
    public void setWildLifePropertyDataInSearchPanel(WildLifePropertyDto wildLifePropertyDto) {
        // Makes every row optional and read-only, writes values straight into the fields, moves
        // the table to y 100 and hides the body-part row, since the parts are listed in the table
        // instead.
        for (int i = lbl1SpecieType; i <= lbl10ScheduleType; i++) {
            wildLifePanelComponent.makeItNonMandatory(i);
            wildLifePanelComponent.makeItNonEditableOfSeriesAt(series1TxtFld, i);
        }
        wildLifePanelComponent.setFieldTextAt(lbl1SpecieType, wildLifePropertyDto.getTypeOfSpecies());
        if (wildLifePropertyDto.getSubTypeOfABCSpecies() != null) {
            wildLifePanelComponent.setFieldTextAt(lbl2SpecieSubType, wildLifePropertyDto.getSubTypeOfABCSpecies());
        }
        if (wildLifePropertyDto.getOtherSpecieTypeDescription() != null) {
            wildLifePanelComponent.setFieldTextAt(lbl9Description, wildLifePropertyDto.getOtherSpecieTypeDescription());
        }
        if (wildLifePropertyDto.getTypeOfSchedule() != null) {
            wildLifePanelComponent.setFieldTextAt(lbl10ScheduleType, wildLifePropertyDto.getTypeOfSchedule());
        }
        specieBodyPartTable.setTableBounds(-1, 100, -1, -1);
        /**
         * setting values in table.
         */
        if (wildLifePropertyDto.getBodyPartList() != null && !wildLifePropertyDto.getBodyPartList().isEmpty()) {
            for (WildLifeSpecieBodyPartDto specieBodyPartDto : wildLifePropertyDto.getBodyPartList()) {
                String weightColumnVal = "";
                if (specieBodyPartDto.getWeight() != null) {
                    weightColumnVal = specieBodyPartDto.getWeight() + " " + specieBodyPartDto.getWeightMeasureValue();
                }
                specieBodyPartTable.addRow(specieBodyPartDto.getPartOfBody(), specieBodyPartDto.getNumOfAnimalInvolved(),
                        specieBodyPartDto.getProbableSource(), specieBodyPartDto.getDestination(), specieBodyPartDto.getNumber(), weightColumnVal,
                        specieBodyPartDto.getDescription());
            }
        } else {
            specieBodyPartTable.setVisible(false);
        }
        wildLifePanelComponent.hideAllseriesWithoutShiftAt(lbl3BodyPart);
    }

    /**
     * adding entry in table.
     *
     * @param wildLifePropertyDto
     */
    private void addRowInPropertyCommonTable(WildLifePropertyDto wildLifePropertyDto) {
        // Looks up the caller's public addRowInPropertyTableForWildLife taking the DTO's exact
        // runtime class and a boolean, then passes isEdit; failures are only logged, so submit
        // still disposes the dialog without a table row.
        try {
            Method method = this.callingClass.getMethod("addRowInPropertyTableForWildLife", wildLifePropertyDto.getClass(), boolean.class);
            method.invoke(this.callingClassObject, wildLifePropertyDto, isEdit);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        }
    }

    /**
     * reset temp Property Number.
     */
    public static void resetTempPropertyNum() {
        // Restarts the shared numbering used by saveWildLifePropertyInPropertySeizure for new
        // entries.
        tmpPropertyNum = 1;
    }
}
