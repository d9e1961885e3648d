/*
 * Builds a Swing table in which cultural property items are entered one per row, then hands the
 * saved rows to whichever of three host screens created the panel. Each constructor stores one
 * host screen reference plus controls shared with that screen. culturalCommonPanelforPOI must be
 * called next to build the table, lookup maps and buttons, and setCulturalDetailsInTable may then
 * load one existing DTO for editing. Row data is split between two stores kept index-aligned:
 * typed cells stay in the table model, while combo choices are copied by editor listeners into
 * culturalList, one CulturalPropertyDto per row. On Save the host's own check, culturalValidation
 * and culValid run in turn, saveCultural copies each row into its DTO and turns display names back
 * into ids through the lookup maps, and the matching save method passes the DTOs to the host
 * screen.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.PropertyInformationSeizure;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.PropertyInformationSeizureTwo;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Panel with a table for entering cultural property details, used from the
 * crime details, unclaimed/abandoned property and seizure screens. The
 * entered rows are kept in a list of DTOs.
 */
public class CulturalCommonPanel implements FIRInterface {

    /**
     * Shared logger from JalvoviaLogger.getInstance(), assigned by every constructor; the messages
     * logged at level 6 trace entry into the panel, the Close handler and saveCultural.
     */
    private JalvoviaLogger jalvoviaLogger;
    /**
     * Supplies the key filters attached to the table's text cell editors and the per-column checks
     * run from the table's key listener; each of these is handed validationArea so its messages
     * appear there.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Localized labels and messages: every column header, button caption and dialog text below is
     * looked up here, so a key absent from the bundle makes getString throw a
     * MissingResourceException while the panel is being built or while a handler runs.
     */
    private ResourceBundle resourceBundal;
    /**
     * Columns are addressed by fixed index throughout: 0 serial number, 1 to 3 type, material and
     * nomenclature, 4 to 11 height, breadth, depth and weight each followed by its unit, 12 the
     * AD/BC choice, 13 age, 14 and 15 the two estimated values, 16 to 18 special features, 19
     * photograph collected, 20 to 22 certificate and insurance text, and 23 the delete button
     * outside edit mode.
     */
    public JTable culturalCommonTable;
    /**
     * Holds the cell values that saveCultural and culturalValidation read; which anonymous
     * subclass is assigned, and therefore which columns accept edits, is decided by the flag
     * passed to culturalTableHeading.
     */
    public DefaultTableModel culturalCommonTableModel;
    JButton addMoreButton;
    JButton clearBtn;
    /**
     * Combo editors for the combo columns, built in culturalTableHeading. The height, breadth and
     * depth combos are separate components over one shared item array, and the three special
     * feature combos likewise share one array.
     */
    JComboBox culturalTypeCombo;
    JComboBox materialCombo;
    JComboBox nomenClatureCombo;
    JComboBox specialFeatureCombo1;
    JComboBox specialFeatureCombo2;
    JComboBox specialFeatureCombo3;
    JComboBox heightCombo;
    JComboBox breadthCombo;
    JComboBox depthCombo;
    JComboBox weightCombo;
    JComboBox selectAD_BCCombo;
    JComboBox photoCollectedCombo;
    Map<String, String> categoryMap;
    /**
     * Lookup maps from id, as a String, to display name. setCulturalDetailsInTable reads them id
     * to name when filling a row, and saveCultural goes the other way through getKeyForValue, so a
     * name shown in a combo has to appear among a map's values for its id to be recovered on save.
     */
    Map<String, String> materialMap;
    Map<String, String> nomenMap;
    Map<String, String> specialMap;
    Map<String, String> selectADBCMap;
    Map<String, String> photoCollectedMap;
    Map<String, String> heightBreadthDepthMap;
    Map<String, String> weightMap;
    /**
     * Cultural property types, the items behind column 1; the type is one of the two combo columns
     * that culturalValidation requires in every row, the other being the photograph column.
     */
    Map<String, String> culMap;
    List arrayList;
    /**
     * One DTO per table row, kept at the same index as its row: Add More appends to both, Clear
     * empties both and deleteFileFromTable removes the entry at the selected index. Combo choices
     * are written here by the editor listeners and text values are copied in by saveCultural, and
     * every save method reads DTOs from it by row index, so a row without a matching entry makes
     * get throw IndexOutOfBoundsException at save time.
     */
    private List<CulturalPropertyDto> culturalList;
    /**
     * List owned by the host screen, passed in by the first and third constructors; the crime
     * details and seizure saves append new DTOs to it or replace the entry at rowSelected, while
     * the UAP constructor never assigns it.
     */
    private List commonList;
    PropertyInformationSeizure propertyInformationSeizure;
    JDialog propInfoJFrame;
    /**
     * Index into commonList of the property being edited; only the edit paths use it, to pick the
     * entry to replace for crime details or the entry to update for seizure.
     */
    int rowSelected;
    /**
     * True when one existing property is edited instead of new ones added. Set by
     * culturalCommonPanelforPOI and again by setCulturalDetailsInTable, it drops the delete
     * column, moves the Save button, and makes every save method work on the single row 0.
     */
    private boolean isEdit;
    JTextArea counterfeitDetailTextArea;
    /**
     * Read-only strip added to the caller's mainPanel; the key filters and LimitedDocument
     * instances set up in culturalTableHeading are all given this area for their messages.
     */
    JTextArea validationArea;
    /**
     * Text cell editors for the free-text columns; each gets its own LimitedDocument size and key
     * filter, so the columns differ in length and allowed characters.
     */
    JTextField heightTextField;
    JTextField breadthTextField;
    JTextField depthTextField;
    JTextField weightTextField;
    JTextField ageTextField;
    JTextField estimatedValueTextField;
    JTextField estimatedValueSeizedRecoveredTextField;
    JTextField asiCertificateNoTextField;
    JTextField nameOfInsuranceCompanyTextField;
    JTextField insuranceCertificateNoTextField;
    JTextField keepingValuablePropTextField;
    JTextField actionTakenTextField;
    /**
     * The three host references propertyInformationSeizure, ubpPropertyInformationTwo and
     * propertyInformationSeizureTwo are assigned one per constructor; the Save handler tests them
     * in that order and runs the save method of the first one that is not null.
     */
    private UBPPropertyInformationTwo ubpPropertyInformationTwo;
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;
    /**
     * Seizure record shared with the seizure screen; saveCulturalPropertyInSeizure reads its GD,
     * NCR and ncrSeizure settings to choose a path, and adds new DTOs to its property of interest
     * list.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * Host screen controls shared by reference; the Clear handler resets them together with the
     * table, so they need to be non-null for whichever constructor was used.
     */
    JComboBox propInfoYesJCB;
    JComboBox natureOfPropertySeizedCombo;
    JComboBox propBelongCombo;
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;
    ButtonGroup perishableButtonGroup;
    JTextArea remarksTextAreaProp;
    /**
     * One of CUL, UAP or SEIZURE, compared without regard to case; culturalTableHeading uses it to
     * choose which columns are editable.
     */
    String checkFlagForEnableDisableColumn;
    /**
     * Container owned by the caller: the buttons and validationArea are added to it directly,
     * while the table goes into the separate panel that culturalCommonPanelforPOI returns.
     */
    JPanel mainPanel;

    /**
     * Creates the panel for the crime details property information screen.
     *
     * @param rowSelected
     */
    public CulturalCommonPanel(JPanel mainPanel, PropertyInformationSeizure propertyInformationSeizure, JDialog propInfoJFrame, List commonList, int rowSelected, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, ButtonGroup perishableButtonGroup, JTextField actionTakenTextField) {
        // Every constructor repeats this logger and bundle setup. The bundle base name ends with
        // the locale's string form, so a user locale of en_US loads
        // properties.FIRProperties_en_US, and the same Locale is then passed to getBundle for its
        // usual fallback search.
        this.jalvoviaLogger = JalvoviaLogger.getInstance();
        this.jalvoviaLogger.log(6, "Inside cultural Common Panel");
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        this.resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // Starts empty; rows and their DTOs are added later by Add More or by
        // setCulturalDetailsInTable.
        this.culturalList = new ArrayList();
        this.mainPanel = mainPanel;
        this.propertyInformationSeizure = propertyInformationSeizure;
        this.propInfoJFrame = propInfoJFrame;
        // Kept by reference, so entries that saveCulturalInCrimeDetails adds or replaces are seen
        // by the host screen that passed the list in.
        this.commonList = commonList;
        this.rowSelected = rowSelected;
        this.propInfoYesJCB = propInfoYesJCB;
        this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
        this.propBelongCombo = propBelongCombo;
        this.perishableButtonGroup = perishableButtonGroup;
        // This constructor leaves remarksTextAreaProp null, which is why the Clear handler checks
        // it before use.
        this.actionTakenTextField = actionTakenTextField;

    }

    /**
     * Creates the panel for the UAP screen. No commonList, rowSelected or propertySeizureBaseDto
     * is given, so Save on such an instance reaches only saveCulturalInUAP, and the caller's
     * disposal text field is stored where Clear looks for actionTakenTextField.
     */
    public CulturalCommonPanel(JPanel mainPanel, UBPPropertyInformationTwo ubpPropertyInformationTwo, JDialog propInfoJFrame, JComboBox propInfoYesJCB, JComboBox propertySeizedCombo, JComboBox propertyBelongsToCombo, JTextField disposalOfPerishableTextField, JTextArea remarksTextAreaProp) {
        this.jalvoviaLogger = JalvoviaLogger.getInstance();
        this.jalvoviaLogger.log(6, "Inside cultural Common Panel");
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        this.resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.mainPanel = mainPanel;
        this.ubpPropertyInformationTwo = ubpPropertyInformationTwo;
        this.culturalList = new ArrayList();
        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        this.natureOfPropertySeizedCombo = propertySeizedCombo;
        this.propBelongCombo = propertyBelongsToCombo;
        this.actionTakenTextField = disposalOfPerishableTextField;
        this.remarksTextAreaProp = remarksTextAreaProp;
    }

    /**
     * Creates the panel for the seizure screen; it is the only constructor that takes
     * propertySeizureBaseDto and the identification, keeping and disposal button groups.
     */
    public CulturalCommonPanel(JPanel mainPanel, PropertyInformationSeizureTwo propertyInformationSeizureTwo, JDialog propInfoJFrame, List commonList, int rowSelected, PropertySeizureBaseDto propertySeizureBaseDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JTextField actionTakenTextField, ButtonGroup idGrp, ButtonGroup keepingGrp, ButtonGroup dispGrp, ButtonGroup perishableButtonGroup, JTextArea remarksTextAreaProp) {
        this.jalvoviaLogger = JalvoviaLogger.getInstance();
        this.jalvoviaLogger.log(6, "Inside cultural Common Panel");
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        this.resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.mainPanel = mainPanel;
        this.propertyInformationSeizureTwo = propertyInformationSeizureTwo;
        this.culturalList = new ArrayList();
        this.propInfoJFrame = propInfoJFrame;
        this.commonList = commonList;
        this.rowSelected = rowSelected;
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        this.propInfoYesJCB = propInfoYesJCB;
        this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
        this.propBelongCombo = propBelongCombo;
        this.actionTakenTextField = actionTakenTextField;
        this.idGrp = idGrp;
        this.keepingGrp = keepingGrp;
        this.dispGrp = dispGrp;
        this.perishableButtonGroup = perishableButtonGroup;
        this.remarksTextAreaProp = remarksTextAreaProp;
    }

    /**
     * Builds the panel with the cultural property table and adds the add,
     * save, clear and close buttons to the main panel.
     *
     * @return culturalPanel
     */
    public JPanel culturalCommonPanelforPOI(String checkFlagForEnableDisableColumn, boolean isEdit) {
        // Both values are stored before culturalTableHeading runs, because that method decides
        // from this.isEdit whether to add the delete column, and the editability rules come from
        // the flag.
        this.isEdit = isEdit;
        this.checkFlagForEnableDisableColumn = checkFlagForEnableDisableColumn;
        JPanel culturalPanel = new JPanel();
        // culturalPanel uses absolute positioning; its only child is the scroll pane that
        // culturalTableHeading places with setBounds.
        culturalPanel.setLayout(null);
        culturalPanel.setBounds(0, 0, 800, 400);
        culturalPanel.setBackground(Color.white);
        culturalPanel.show();

        // Area to show the validation message
        validationArea = new JTextArea();
        // Placed at y 390, just below the button row at y 355, and added to mainPanel rather than
        // culturalPanel; it shows the Alert_Message text until a validator replaces it.
        validationArea.setBounds(10, 390, 1000, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundal.getString("Alert_Message"));
        validationArea.setEditable(false);
        validationArea.setEditable(false);
        this.mainPanel.add(validationArea);

        // Button to add row
        addMoreButton = new JButton(resourceBundal.getString("FIR_ADDMORE"));
        addMoreButton.setActionCommand("addRow");
        // The buttons share an 85 pixel pitch, 80 wide plus a 5 pixel gap: Add More at x 600, Save
        // at 685, Clear at 770 and Close at 855. elBtnBgColor and elBtnFgColor are not declared in
        // this class and come from FIRInterface.
        addMoreButton.setBackground(elBtnBgColor);
        addMoreButton.setForeground(elBtnFgColor);
        addMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addMoreButton.setBounds(600, 355, 80, 25);
        mainPanel.add(addMoreButton);

        // Save Button
        JButton saveBtn = new JButton(resourceBundal.getString("FIR_Save"));
        this.mainPanel.add(saveBtn);
        // In edit mode Save moves to x 770, the slot Clear otherwise takes, because
        // setCulturalDetailsInTable hides Clear and Add More when a property is loaded for
        // editing.
        if (isEdit) {
            saveBtn.setBounds(770, 355, 80, 25);
        } else {
            saveBtn.setBounds(685, 355, 80, 25);
        }
        saveBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        saveBtn.setBackground(elBtnBgColor);
        saveBtn.setForeground(elBtnFgColor);

        // Clear Button
        clearBtn = new JButton(resourceBundal.getString("FIR_ClearAll"));
        this.mainPanel.add(clearBtn);
        clearBtn.setBounds(770, 355, 80, 25);
        clearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearBtn.setBackground(elBtnBgColor);
        clearBtn.setForeground(elBtnFgColor);

        // Close Button
        JButton closeBtn = new JButton(resourceBundal.getString("FIR_Close"));
        mainPanel.add(closeBtn);
        closeBtn.setBounds(855, 355, 80, 25);
        closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeBtn.setBackground(elBtnBgColor);
        closeBtn.setForeground(elBtnFgColor);

        // Builds the table, its model, the lookup maps and the combo editors; it has to run before
        // any handler below fires, since every handler reads culturalCommonTable,
        // culturalCommonTableModel or culturalList.
        this.culturalTableHeading(culturalPanel, checkFlagForEnableDisableColumn, this.isEdit);


        addMoreButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Column 0 gets the next serial number, the row count plus one, so with two rows
                // present the new row shows 3; every other cell starts null, which the validation
                // and saveCultural treat as empty. A blank DTO is appended at the same moment so
                // culturalList keeps exactly one entry per row.
                culturalCommonTableModel.addRow(new Object[]{culturalCommonTable.getRowCount() + 1});
                culturalList.add(new CulturalPropertyDto());
                // The delete column's renderer and editor are installed again on every click; the
                // renderer is found by its header text and the editor by index 23, both of which
                // exist only outside edit mode. The editor is handed the check box, the table, the
                // model and this panel.
                culturalCommonTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                culturalCommonTable.getColumnModel().getColumn(23).setCellEditor(
                        new DeleteButtonEditorUpdated(new JCheckBox(), culturalCommonTable, culturalCommonTableModel, CulturalCommonPanel.this));
            }
        });

        clearBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only a return of 0 from clearFormToBlank clears anything; any other value leaves
                // the form and the table untouched.
                int val = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Propety_Information"));
                if (val == 0) {
                    // The host's shared combos go back to their first item and its text field is
                    // emptied, and the remarks area too when one was supplied to the constructor.
                    propInfoYesJCB.setSelectedIndex(0);
                    natureOfPropertySeizedCombo.setSelectedIndex(0);
                    propBelongCombo.setSelectedIndex(0);
                    actionTakenTextField.setText(null);
                    if (remarksTextAreaProp != null && !remarksTextAreaProp.toString().isEmpty()) {
                        remarksTextAreaProp.setText(null);
                    }
                    // Clearing the data vector removes every row directly, without the model
                    // firing an event, so updateUI is called to make the table show the change;
                    // culturalList is emptied in the same step to keep the two aligned.
                    culturalCommonTableModel.getDataVector().clear();
                    culturalList.clear();
                    culturalCommonTable.updateUI();
                }
            }
        });

        closeBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6, "Inside  Cultural Close Button");

                // Closing is left to ViewUtils.closePopup, which receives the dialog and its title
                // text.
                ViewUtils.closePopup(propInfoJFrame,
                        resourceBundal.getString("FIR_Propety_Information"));
            }
        });

        saveBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Each constructor assigns exactly one of these three references, so normally one
                // save method runs; if the one supplied was null the click does nothing.
                if (propertyInformationSeizure != null) {
                    saveCulturalInCrimeDetails();
                } else if (ubpPropertyInformationTwo != null) {
                    saveCulturalInUAP();
                } else if (propertyInformationSeizureTwo != null) {
                    saveCulturalPropertyInSeizure();
                }
            }
        });

        // The returned panel holds only the table's scroll pane; the buttons and the validation
        // area were added to mainPanel.
        return culturalPanel;
    }

    /**
     * Method to save the property details in data-structure by adding the
     * property item if it is not already present. In case the property already
     * exists then respective related changes are made to the existing property
     * item
     *
     *
     */
    private void saveCulturalInCrimeDetails() {
        CulturalPropertyDto pOICulturalPropertyDto = null;
        String isCulturalFromFIR = null;
        // The checks run left to right and stop at the first false one: the host screen's
        // commonValidation, then the per-row culturalValidation, then culValid's test for at least
        // one row. With zero rows the loop in culturalValidation has nothing to check and returns
        // true, so the empty table is reported by culValid.
        if (!isEdit && (propertyInformationSeizure.commonValidation() && culturalValidation() && culValid())) {
            // Row i pairs with culturalList.get(i). Every DTO is marked N before saveCultural
            // copies row i into it, and saveCultural sets the saved flag on a normal return, so
            // each copied DTO is added to the host's table and appended to commonList.
            for (int i = 0; i < culturalCommonTable.getRowCount(); i++) {
                pOICulturalPropertyDto = culturalList.get(i);
                isCulturalFromFIR = pOICulturalPropertyDto.getIsCulturalFromFIR();
                pOICulturalPropertyDto.setRecordStatusFlag("N");
                saveCultural(pOICulturalPropertyDto, i);
                if (pOICulturalPropertyDto.getIsCulturalPropertySavedBtnClicked()) {
                    propertyInformationSeizure.culturalAddRow(pOICulturalPropertyDto);
                    commonList.add(pOICulturalPropertyDto);
                }
            }

            // The dialog closes only on a validated path; a failed check leaves it open with the
            // rows intact so they can be corrected.
            propInfoJFrame.dispose();
        } else if (isEdit && (propertyInformationSeizure.commonValidation() && culturalValidation() && culValid())) {
            // In edit mode setCulturalDetailsInTable has left exactly one DTO in culturalList,
            // paired with table row 0.
            pOICulturalPropertyDto = culturalList.get(0);
            isCulturalFromFIR = pOICulturalPropertyDto.getIsCulturalFromFIR();
            // A status of C leads to a fresh DTO: the fields the table does not hold, such as
            // nature, belongs-to, disposal, keeping, identification, signature, remarks and
            // seizure number, are copied over with the current combo names, and saveCultural then
            // fills the text values and turns names into ids from row 0. The old DTO is marked D
            // and the new one N, and the new one replaces the old entry at rowSelected in
            // commonList.
            if ("C".equalsIgnoreCase(pOICulturalPropertyDto.getRecordStatusFlag())) {
                CulturalPropertyDto pOICulturalPropertyDtoNew = new CulturalPropertyDto();
                pOICulturalPropertyDtoNew.setIsCulturalFromFIR(isCulturalFromFIR);
                pOICulturalPropertyDtoNew.setNatureOfPropertyId(pOICulturalPropertyDto.getNatureOfPropertyId());
                pOICulturalPropertyDtoNew.setPropertyBelongsId(pOICulturalPropertyDto.getPropertyBelongsId());
                pOICulturalPropertyDtoNew.setDisposalOfPerishable(pOICulturalPropertyDto.getDisposalOfPerishable());
                pOICulturalPropertyDtoNew.setKeepingValuable(pOICulturalPropertyDto.getKeepingValuable());
                pOICulturalPropertyDtoNew.setIdentificationReq(pOICulturalPropertyDto.getIdentificationReq());
                pOICulturalPropertyDtoNew.setSignatureObtained(pOICulturalPropertyDto.getSignatureObtained());
                pOICulturalPropertyDtoNew.setRemarks(pOICulturalPropertyDto.getRemarks());
                pOICulturalPropertyDtoNew.setSeizureNumber(pOICulturalPropertyDto.getSeizureNumber());
                pOICulturalPropertyDtoNew.setCulturalPropertyTypeName(pOICulturalPropertyDto.getCulturalPropertyTypeName());
                pOICulturalPropertyDtoNew.setCulturalPropertyMaterialUsedName(pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName());
                pOICulturalPropertyDtoNew.setCulturalPropertyNomenClature(pOICulturalPropertyDto.getCulturalPropertyNomenClature());
                pOICulturalPropertyDtoNew.setHeightUnits(pOICulturalPropertyDto.getHeightUnits());
                pOICulturalPropertyDtoNew.setBreadthUnits(pOICulturalPropertyDto.getBreadthUnits());
                pOICulturalPropertyDtoNew.setDepthUnits(pOICulturalPropertyDto.getDepthUnits());
                pOICulturalPropertyDtoNew.setCulturalPropertyWeight(pOICulturalPropertyDto.getCulturalPropertyWeight());
                pOICulturalPropertyDtoNew.setWeightUnits(pOICulturalPropertyDto.getWeightUnits());
                pOICulturalPropertyDtoNew.setSelect_AD_BC(pOICulturalPropertyDto.getSelect_AD_BC());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures2(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures3(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3());
                pOICulturalPropertyDtoNew.setCulturalPropertyPhotoCollected(pOICulturalPropertyDto.getCulturalPropertyPhotoCollected());
                // saveCultural writes the table's text values into the DTO it is given and also
                // into culturalList.get(row); here that second target is the original DTO at index
                // 0, so the original picks up the new text values as well as being marked D.
                this.saveCultural(pOICulturalPropertyDtoNew, 0);
                if (!(pOICulturalPropertyDto == pOICulturalPropertyDtoNew) && pOICulturalPropertyDtoNew.getIsCulturalPropertySavedBtnClicked()) {
                    pOICulturalPropertyDto.setRecordStatusFlag("D");
                    pOICulturalPropertyDtoNew.setRecordStatusFlag("N");
                    // Replacing at rowSelected keeps the host list's order. The host screen
                    // receives the new DTO with Y here, and the updated original with N in the
                    // branch below.
                    commonList.set(rowSelected, pOICulturalPropertyDtoNew);
                    propertyInformationSeizure.addCulturalPropertyAndSetInToDTO(pOICulturalPropertyDtoNew, "Y");
                }
            } else if (pOICulturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                this.saveCultural(pOICulturalPropertyDto, 0);
                propertyInformationSeizure.addCulturalPropertyAndSetInToDTO(pOICulturalPropertyDto, "N");
            }

            propInfoJFrame.dispose();
        }
    }

    /**
     * Saves the table rows to the unclaimed/abandoned property screen. In edit
     * mode a copy of the edited property replaces the original one.
     *
     */
    private void saveCulturalInUAP() {
        jalvoviaLogger.log(6, "Inside  currencyJBtn[0]");
        // The same three checks as the crime details save, with the UAP screen's
        // validatePropertyInformation first; if any of them fails nothing is saved and the dialog
        // stays open.
        if (ubpPropertyInformationTwo.validatePropertyInformation() && culturalValidation() && culValid()) {
            if (!isEdit) {
                // New rows are copied and handed one at a time to the UAP screen's table; a
                // confirmation message follows, then the dialog closes.
                for (int i = 0; i < culturalCommonTable.getRowCount(); i++) {
                    CulturalPropertyDto pOICulturalPropertyDto = culturalList.get(i);
                    this.saveCultural(pOICulturalPropertyDto, i);
                    if (pOICulturalPropertyDto.getIsCulturalPropertySavedBtnClicked()) {
                        ubpPropertyInformationTwo.addToTableAndSetCommonDTOForCultural(pOICulturalPropertyDto);
                    }
                }
                JOptionPane.showMessageDialog(null, resourceBundal.getString("UAP_Property_Details_saved"));
                propInfoJFrame.dispose();
            } else {
                // Edit mode builds a copy here whatever the record status; unlike the crime
                // details path it does not carry isCulturalFromFIR over to the copy.
                CulturalPropertyDto pOICulturalPropertyDto = culturalList.get(0);
                CulturalPropertyDto pOICulturalPropertyDtoNew = new CulturalPropertyDto();
                pOICulturalPropertyDtoNew.setNatureOfPropertyId(pOICulturalPropertyDto.getNatureOfPropertyId());
                pOICulturalPropertyDtoNew.setPropertyBelongsId(pOICulturalPropertyDto.getPropertyBelongsId());
                pOICulturalPropertyDtoNew.setDisposalOfPerishable(pOICulturalPropertyDto.getDisposalOfPerishable());
                pOICulturalPropertyDtoNew.setKeepingValuable(pOICulturalPropertyDto.getKeepingValuable());
                pOICulturalPropertyDtoNew.setIdentificationReq(pOICulturalPropertyDto.getIdentificationReq());
                pOICulturalPropertyDtoNew.setSignatureObtained(pOICulturalPropertyDto.getSignatureObtained());
                pOICulturalPropertyDtoNew.setRemarks(pOICulturalPropertyDto.getRemarks());
                pOICulturalPropertyDtoNew.setSeizureNumber(pOICulturalPropertyDto.getSeizureNumber());
                pOICulturalPropertyDtoNew.setCulturalPropertyTypeName(pOICulturalPropertyDto.getCulturalPropertyTypeName());
                pOICulturalPropertyDtoNew.setCulturalPropertyMaterialUsedName(pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName());
                pOICulturalPropertyDtoNew.setCulturalPropertyNomenClature(pOICulturalPropertyDto.getCulturalPropertyNomenClature());
                pOICulturalPropertyDtoNew.setHeightUnits(pOICulturalPropertyDto.getHeightUnits());
                pOICulturalPropertyDtoNew.setBreadthUnits(pOICulturalPropertyDto.getBreadthUnits());
                pOICulturalPropertyDtoNew.setDepthUnits(pOICulturalPropertyDto.getDepthUnits());
                pOICulturalPropertyDtoNew.setCulturalPropertyWeight(pOICulturalPropertyDto.getCulturalPropertyWeight());
                pOICulturalPropertyDtoNew.setWeightUnits(pOICulturalPropertyDto.getWeightUnits());
                pOICulturalPropertyDtoNew.setSelect_AD_BC(pOICulturalPropertyDto.getSelect_AD_BC());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures2(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures3(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3());
                pOICulturalPropertyDtoNew.setCulturalPropertyPhotoCollected(pOICulturalPropertyDto.getCulturalPropertyPhotoCollected());
                this.saveCultural(pOICulturalPropertyDtoNew, 0);
                if(!(pOICulturalPropertyDto==pOICulturalPropertyDtoNew) && pOICulturalPropertyDtoNew.getIsCulturalPropertySavedBtnClicked()){
                    pOICulturalPropertyDto.setRecordStatusFlag("D");
                    pOICulturalPropertyDtoNew.setRecordStatusFlag("N");
                    // Besides the D and N status pair, the copy gets a delete flag of true before
                    // the UAP screen adds it; no commonList is touched, since this constructor
                    // never receives one.
                    pOICulturalPropertyDtoNew.setDeleteFlag(true);
                ubpPropertyInformationTwo.addToTableAndSetCommonDTOForCultural(pOICulturalPropertyDtoNew);
                }
            }
            // Reached for both new and edit saves once all three checks have passed.
            propInfoJFrame.dispose();
        }
    }

    /**
     * Saves the table rows to the seizure screen. New rows are also submitted
     * to the database unless submitted through GD or as NCR.
     *
     */
    private void saveCulturalPropertyInSeizure() {
        boolean flag = false;
        CulturalPropertyDto pOICulturalPropertyDto = null;
        // In edit mode the DTO comes from commonList at rowSelected, not from culturalList, and it
        // is fetched before any validation; the edit branch below then updates that DTO in place
        // without making a copy.
        if (isEdit) {
            pOICulturalPropertyDto = (CulturalPropertyDto) commonList.get(rowSelected);
        }
        if (!isEdit) {
            if (propertyInformationSeizureTwo.commonValidation() && culturalValidation() && culValid()) {
                for (int i = 0; i < culturalCommonTable.getRowCount(); i++) {
                    pOICulturalPropertyDto = culturalList.get(i);
                    pOICulturalPropertyDto.setRecordStatusFlag("N");
                    this.saveCultural(pOICulturalPropertyDto, i);
                    // Each saved DTO has isToBeInserted set back to false right after saveCultural
                    // set it true, and the seizure record's checkSubmit is cleared. The DTO is
                    // then added to the record's property of interest list and to commonList, and
                    // shown on the seizure screen through cultAddRowNew when the record is marked
                    // S for GD, otherwise through cultAddRow.
                    if (pOICulturalPropertyDto.getIsCulturalPropertySavedBtnClicked()) {
                        pOICulturalPropertyDto.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(pOICulturalPropertyDto);
                        commonList.add(pOICulturalPropertyDto);
                        if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            propertyInformationSeizureTwo.cultAddRowNew(pOICulturalPropertyDto);
                        } else {
                            propertyInformationSeizureTwo.cultAddRow(pOICulturalPropertyDto);
                        }
                    }
                }
                // After the loop the whole seizure record is written through PropertySeizureDao
                // unless it is marked S for GD or flagged as NCR; insertCrime and the CUL marker
                // are set on the record first. Any exception from the write is logged at SEVERE
                // and the dialog still closes.
                if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())
                        && !propertySeizureBaseDto.isIsNCR()) {
                    try {
                        propertySeizureBaseDto.setInsertCrime(true);
                        propertySeizureBaseDto.setCultural("CUL");
                        PropertySeizureDao propertySeizureDao = new PropertySeizureDao();
                        propertySeizureDao.submitPropertyInformationTable(propertySeizureBaseDto);
                    } catch (Exception ex) {
                        Logger.getLogger(CulturalCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                propInfoJFrame.dispose();
            }
        } else {
            // Only records with status N or C can be edited here; any other status changes nothing
            // and leaves the dialog open. Both ncrSeizure branches below run the same steps:
            // validation, saveCultural from row 0, marking the record editable with E, and
            // choosing the update call by the GD and NCR tests.
            if (pOICulturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOICulturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                if ("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
                    if (propertyInformationSeizureTwo.commonValidation() && culturalValidation() && culValid()) {
                        this.saveCultural(pOICulturalPropertyDto,0);
                        flag = true;
                        propertySeizureBaseDto.setIsEditable("E");
                        // Example: a record marked S for GD goes to cultUpdateAddRowNewGD whether
                        // or not NCR is set, because that test comes before the NCR one; without S
                        // the update goes through cultUpdateAddRow in both the NCR and non-NCR
                        // cases.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && propertySeizureBaseDto.isIsNCR() == false) {
                            propertyInformationSeizureTwo.cultUpdateAddRow(pOICulturalPropertyDto);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            propertyInformationSeizureTwo.cultUpdateAddRowNewGD(pOICulturalPropertyDto);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            propertyInformationSeizureTwo.cultUpdateAddRow(pOICulturalPropertyDto);
                        }
                    }
                } else {
                    if (propertyInformationSeizureTwo.commonValidation() && culturalValidation() && culValid()) {
                        this.saveCultural(pOICulturalPropertyDto,0);
                        flag = true;
                        propertySeizureBaseDto.setIsEditable("E");
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && propertySeizureBaseDto.isIsNCR() == false) {
                            propertyInformationSeizureTwo.cultUpdateAddRow(pOICulturalPropertyDto);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            propertyInformationSeizureTwo.cultUpdateAddRowNewGD(pOICulturalPropertyDto);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            propertyInformationSeizureTwo.cultUpdateAddRow(pOICulturalPropertyDto);
                        }
                    }
                }

                // flag becomes true only after validation has passed in one of the branches above,
                // so the dialog stays open when a check fails.
                if (flag) {
                    propInfoJFrame.dispose();
                }

            }
        }
    }

    /**
     * Method to set filled forms from other forms to this panel forms for
     * editing.
     *
     * @param pOICulturalPropertyDto
     */
    public void setCulturalDetailsInTable(CulturalPropertyDto pOICulturalPropertyDto, boolean isEdit) {
        // Needs culturalCommonPanelforPOI to have run first, for the model, maps and buttons, and
        // expects an empty table, since cells are rewritten below at row 0. culturalList is
        // replaced by a new list holding only this DTO.
        this.isEdit = isEdit;
        culturalList = new ArrayList();
        culturalList.add(pOICulturalPropertyDto);
        String value = pOICulturalPropertyDto.getCulturalPropertyPhotoCollected();
        // Stored photograph values Y and N become the localized Yes and No texts, which are the
        // items of the photograph combo and the values of photoCollectedMap; any other stored
        // value is left unchanged.
        if ("Y".equalsIgnoreCase(value)) {
            pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(resourceBundal.getString("FIR_Yes"));
        }
        if ("N".equalsIgnoreCase(value)) {
            pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(resourceBundal.getString("FIR_No"));
        }

        // Zero sizes are shown as empty cells, so an unset height does not display as 0, and
        // culturalValidation, which treats an empty height as absent, does not demand a unit for
        // it. Example: a height of 0 becomes an empty string while 45 stays "45".
        String height = String.valueOf(pOICulturalPropertyDto.getCulPropHeight());
        String breadth = String.valueOf(pOICulturalPropertyDto.getCulPropBreadth());
        String depth = String.valueOf(pOICulturalPropertyDto.getCulPropDepth());

        if (height.equalsIgnoreCase("0")) {
            height = "";
        }
        if (breadth.equalsIgnoreCase("0")) {
            breadth = "";
        }
        if (depth.equalsIgnoreCase("0")) {
            depth = "";
        }
        // Null strings become empty before the row is built, because weight, age and both
        // estimated values are read through replaceAll there; estimated values of "0" are blanked
        // too, like the sizes.
        if (pOICulturalPropertyDto.getSelect_AD_BC() == null) {
            pOICulturalPropertyDto.setSelect_AD_BC("");
        }
        if (pOICulturalPropertyDto.getCulturalPropertyWeight() == null) {
            pOICulturalPropertyDto.setCulturalPropertyWeight("");
        }
        if (pOICulturalPropertyDto.getAgeADBC() == null) {
            pOICulturalPropertyDto.setAgeADBC("");
        }
        if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() == null || "0".equals(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())) {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValue("");
        }
        if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() == null || "0".equals(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())) {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered("");
        }
        // Combo columns are filled by looking up the stored id in the matching map as a String
        // key: a type id of 5 shows culMap.get("5"), and an id absent from the map gives null,
        // which JComboBoxRenderer draws as the select prompt. On the empty table this call
        // expects, column 0 gets serial number 1.
        culturalCommonTableModel.addRow(new Object[]{culturalCommonTable.getRowCount() + 1,
            culMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())),
            materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())),
            nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature())),
            height,
            heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getHeightUnit())),
            breadth,
            heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getBreadthUnit())),
            depth,
            heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getDepthUnit())),
            pOICulturalPropertyDto.getCulturalPropertyWeight().replaceAll("0", ""),
            weightMap.get(String.valueOf(pOICulturalPropertyDto.getWeightUnit())),
            pOICulturalPropertyDto.getSelect_AD_BC(),
            pOICulturalPropertyDto.getAgeADBC().replaceAll("0", ""),
            pOICulturalPropertyDto.getCulturalPropertyEstimatedValue().replaceAll("0", ""),
            pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().replaceAll("0", ""),
            specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature())),
            specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature2())),
            specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature3())),
            pOICulturalPropertyDto.getCulturalPropertyPhotoCollected(),
            pOICulturalPropertyDto.getCulPropASICertificateNo(),
            pOICulturalPropertyDto.getCulpropInsuranceCompanyName(),
            pOICulturalPropertyDto.getCulPropInsuranceCertificateNo()});

        // The resolved names are stored on the DTO as well. The editor listeners write a name only
        // when a combo is actually edited, so without this step an untouched type or unit combo
        // would leave its name null and culturalValidation would reject the row. Note the pair
        // setCulturalPropertyNomenClature, holding the name, and setCulturalPropertyNomenclature,
        // holding the id.
        pOICulturalPropertyDto.setCulturalPropertyTypeName(culMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())));
        pOICulturalPropertyDto.setCulturalPropertyMaterialUsedName(materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())));
        pOICulturalPropertyDto.setCulturalPropertyNomenClature(nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature())));
        pOICulturalPropertyDto.setHeightUnits(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getHeightUnit())));
        pOICulturalPropertyDto.setBreadthUnits(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getBreadthUnit())));
        pOICulturalPropertyDto.setDepthUnits(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getDepthUnit())));
        pOICulturalPropertyDto.setWeightUnits(weightMap.get(String.valueOf(pOICulturalPropertyDto.getWeightUnit())));
        pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(pOICulturalPropertyDto.getCulturalPropertyPhotoCollected());

        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 1))).setSelectedItem(culMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())));
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 2))).setSelectedItem(materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())));
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 3))).setSelectedItem(nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature())));
        // The renderers cast just above are the single JComboBoxRenderer shared by each column,
        // and its getTableCellRendererComponent re-selects from the cell value on every paint.
        // These setValueAt calls write through JTable into row 0, so columns 10, 13, 14 and 15 end
        // up holding the DTO strings exactly as stored, replacing the values the row was built
        // with.
        culturalCommonTable.setValueAt(height, 0, 4);
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 5))).setSelectedItem(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getHeightUnit())));
        culturalCommonTable.setValueAt(breadth, 0, 6);
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 7))).setSelectedItem(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getBreadthUnit())));
        culturalCommonTable.setValueAt(depth, 0, 8);
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 9))).setSelectedItem(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getDepthUnit())));
        culturalCommonTable.setValueAt(pOICulturalPropertyDto.getCulturalPropertyWeight(), 0, 10);
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 11))).setSelectedItem(weightMap.get(String.valueOf(pOICulturalPropertyDto.getWeightUnit())));
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 12))).setSelectedItem(pOICulturalPropertyDto.getSelect_AD_BC());
        culturalCommonTable.setValueAt(pOICulturalPropertyDto.getAgeADBC(), 0, 13);
        culturalCommonTable.setValueAt(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue(), 0, 14);
        culturalCommonTable.setValueAt(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered(), 0, 15);
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 16))).setSelectedItem(specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature())));
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 17))).setSelectedItem(specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature2())));
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 18))).setSelectedItem(specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature3())));
        ((JComboBox) (culturalCommonTable.getCellRenderer(0, 19))).setSelectedItem(pOICulturalPropertyDto.getCulturalPropertyPhotoCollected());
        culturalCommonTable.setValueAt(pOICulturalPropertyDto.getCulPropASICertificateNo(), 0, 20);
        culturalCommonTable.setValueAt(pOICulturalPropertyDto.getCulpropInsuranceCompanyName(), 0, 21);
        culturalCommonTable.setValueAt(pOICulturalPropertyDto.getCulPropInsuranceCertificateNo(), 0, 22);

        // The list ends with the same single DTO at index 0, matching row 0, which is what the
        // edit save paths read.
        culturalList.clear();
        culturalList.add(pOICulturalPropertyDto);
        // Adding and clearing rows is switched off for an edit, since the edit saves work only on
        // row 0 and the table has no delete column in this mode.
        addMoreButton.setVisible(false);
        clearBtn.setVisible(false);
    }

    /**
     * Checks that at least one property row has been added to the table and
     * displays a message otherwise.
     *
     * @return
     */
    private boolean culValid() {
        // A table with no rows fails with a message; any count of one or more passes, whatever the
        // rows contain.
        boolean flag = true;
        int i = 0;
        if (i == culturalCommonTable.getRowCount()) {
            JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Please_Add_atleaset_one_Property_of_Interest"));
            flag = false;
        }

        return flag;
    }

    /**
     * Check the validation for each row if all the data in a row has been
     * entered properly.
     */
    private boolean culturalValidation() {
        boolean flag = true;
        int cnt = 0;
        // Rows are checked in order, and the first failing rule stops the whole check with a
        // message naming the row as a 1-based count, so a problem in the third row is reported
        // with 3. Combo values are read from the row's DTO, where the editor listeners put them,
        // and text values from the table cells.
        for (int i = 0; i < culturalCommonTable.getRowCount(); i++) {
            cnt = i + 1;
            // A type name that is null, empty, or contains the JALVOVIA_SELECT_COMBO prompt counts
            // as not chosen; picking the prompt item in a combo stores the prompt text itself as
            // the name, which is why each unit rule also tests for it.
            if (culturalList.get(i).getCulturalPropertyTypeName() == null || culturalList.get(i).getCulturalPropertyTypeName().toString().isEmpty() || culturalList.get(i).getCulturalPropertyTypeName().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Type_OF_Cultural_Property")+" " + cnt);
                flag = false;
                break;
            } else if (!(culturalCommonTable.getValueAt(i, 4) == null || culturalCommonTable.getValueAt(i, 4).toString().isEmpty()) && (culturalList.get(i).getHeightUnits() == null
                    || culturalList.get(i).getHeightUnits().toString().isEmpty() || culturalList.get(i).getHeightUnits().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                // Each size follows the same pair of rules: a value in the cell needs a unit, and
                // a chosen unit needs a value. Example: row 2 with height 12 and no height unit
                // stops here with the height unit message and 2, while an empty height with a unit
                // chosen stops at the next rule with the enter height message.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Select_Height_Unit")+" " + cnt);
                flag = false;
                break;
            } else if (culturalList.get(i).getHeightUnits() != null && !culturalList.get(i).getHeightUnits().toString().isEmpty() && !culturalList.get(i).getHeightUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (culturalCommonTable.getValueAt(i, 4) == null || culturalCommonTable.getValueAt(i, 4).toString().isEmpty())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Enter_Height")+" " + cnt);
                flag = false;
                break;
            } else if (!(culturalCommonTable.getValueAt(i, 6) == null || culturalCommonTable.getValueAt(i, 6).toString().isEmpty()) && (culturalList.get(i).getBreadthUnits() == null
                    || culturalList.get(i).getBreadthUnits().toString().isEmpty() || culturalList.get(i).getBreadthUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Select_Breadth_Unit")+" " + cnt);
                flag = false;
                break;
            } else if (culturalList.get(i).getBreadthUnits() != null && !culturalList.get(i).getBreadthUnits().toString().isEmpty() && !culturalList.get(i).getBreadthUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (culturalCommonTable.getValueAt(i, 6) == null || culturalCommonTable.getValueAt(i, 6).toString().isEmpty())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Enter_Breadth")+" " + cnt);
                flag = false;
                break;
            } else if (!(culturalCommonTable.getValueAt(i, 8) == null || culturalCommonTable.getValueAt(i, 8).toString().isEmpty()) && (culturalList.get(i).getDepthUnits() == null
                    || culturalList.get(i).getDepthUnits().toString().isEmpty() || culturalList.get(i).getDepthUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Select_Depth_Unit")+" " + cnt);
                flag = false;
                break;
            } else if (culturalList.get(i).getDepthUnits() != null && !culturalList.get(i).getDepthUnits().toString().isEmpty() && !culturalList.get(i).getDepthUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (culturalCommonTable.getValueAt(i, 8) == null || culturalCommonTable.getValueAt(i, 8).toString().isEmpty())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Enter_Depth")+" " + cnt);
                flag = false;
                break;
            } else if (!(culturalCommonTable.getValueAt(i, 10) == null || culturalCommonTable.getValueAt(i, 10).toString().isEmpty()) && (culturalList.get(i).getWeightUnits() == null
                    || culturalList.get(i).getWeightUnits().toString().isEmpty() || culturalList.get(i).getWeightUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Select_Weight_Unit")+" " + cnt);
                flag = false;
                break;
            } else if (culturalList.get(i).getWeightUnits() != null && !culturalList.get(i).getWeightUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (culturalCommonTable.getValueAt(i, 10) == null || culturalCommonTable.getValueAt(i, 10).toString().isEmpty())) {
                // The weight message uses the LOC_Weight key, the same text as the weight column
                // header.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("LOC_Weight")+" " + cnt);
                flag = false;
                break;
            } else if (!(culturalList.get(i).getCulturalPropertyPhotoCollected() == null || culturalList.get(i).getCulturalPropertyPhotoCollected().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                // row is valid, continue with the next one
            }else {
                // The photograph column must hold a real choice: null or the select prompt fails
                // here, while Yes or No lets the loop move on to the next row.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Photo_Collected")+" " + cnt);
                flag = false;
                break;
            }
        }


        // True only when every row passed every rule; the save methods then go on to culValid.
        return flag;
    }

    /**
     * Copies the values of the given table row into the DTO, resolving the
     * selected names to their ids.
     */
    private void saveCultural(CulturalPropertyDto pOICulturalPropertyDto,int row) {
        jalvoviaLogger.log(6, "Inside  saveCultural");
        // Combo fields arrive as display names; each non-empty name is turned into its id by
        // finding its key in the matching map and parsing that key as an int. A null or empty name
        // leaves the id already on the DTO as it is.
        if (pOICulturalPropertyDto.getCulturalPropertyTypeName() != null && !pOICulturalPropertyDto.getCulturalPropertyTypeName().toString().isEmpty()) {
            pOICulturalPropertyDto.setCulturalPropertyTypeName(pOICulturalPropertyDto.getCulturalPropertyTypeName());
            pOICulturalPropertyDto.setCulturalPropertyTypeId(Integer.valueOf(new ViewUtils().getKeyForValue(culMap, pOICulturalPropertyDto.getCulturalPropertyTypeName())));
        }
        if (pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName() != null && !pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName().toString().isEmpty()) {
            pOICulturalPropertyDto.setCulturalPropertyMaterialUsedName(pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName());
            pOICulturalPropertyDto.setCulturalPropertyMaterialUsed(Integer.parseInt(new ViewUtils().getKeyForValue(materialMap, pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName())));
        }
        if (pOICulturalPropertyDto.getCulturalPropertyNomenClature() != null && !pOICulturalPropertyDto.getCulturalPropertyNomenClature().toString().isEmpty()) {
            pOICulturalPropertyDto.setCulturalPropertyNomenClature(pOICulturalPropertyDto.getCulturalPropertyNomenClature());
            pOICulturalPropertyDto.setCulturalPropertyNomenclature(Integer.parseInt(new ViewUtils().getKeyForValue(nomenMap, pOICulturalPropertyDto.getCulturalPropertyNomenClature())));
        }
        // Sizes come from the table cells, not the DTO: a null or empty cell stores 0, otherwise
        // the text is parsed, so a height of "120" stores 120, and text that is not a whole number
        // makes Integer.parseInt throw and stops the save. The value goes both to the given DTO
        // and to culturalList.get(row); these are one object except when an edit passes in a fresh
        // copy.
        if (culturalCommonTable.getValueAt(row, 4) == null || "".equals(culturalCommonTable.getValueAt(row, 4))) {
            pOICulturalPropertyDto.setCulPropHeight(0);
        } else {
            pOICulturalPropertyDto.setCulPropHeight(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 4))));
            culturalList.get(row).setCulPropHeight(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 4))));
        }
        // All three size units resolve through heightBreadthDepthMap, because the height, breadth
        // and depth unit columns share one list of units.
        if (pOICulturalPropertyDto.getHeightUnits() != null && !pOICulturalPropertyDto.getHeightUnits().toString().isEmpty()) {
            pOICulturalPropertyDto.setHeightUnits(pOICulturalPropertyDto.getHeightUnits());
            pOICulturalPropertyDto.setHeightUnit(Integer.parseInt(new ViewUtils().getKeyForValue(heightBreadthDepthMap, pOICulturalPropertyDto.getHeightUnits())));
        }
        if (culturalCommonTable.getValueAt(row, 6) == null || "".equals(culturalCommonTable.getValueAt(row, 6))) {
            pOICulturalPropertyDto.setCulPropBreadth(0);
        } else {
            pOICulturalPropertyDto.setCulPropBreadth(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 6))));
            culturalList.get(row).setCulPropBreadth(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 6))));
        }
        if (pOICulturalPropertyDto.getBreadthUnits() != null && !pOICulturalPropertyDto.getBreadthUnits().toString().isEmpty()) {
            pOICulturalPropertyDto.setBreadthUnits(pOICulturalPropertyDto.getBreadthUnits());
            pOICulturalPropertyDto.setBreadthUnit(Integer.parseInt(new ViewUtils().getKeyForValue(heightBreadthDepthMap, pOICulturalPropertyDto.getBreadthUnits())));
        }
        if (culturalCommonTable.getValueAt(row, 8) == null || "".equals(culturalCommonTable.getValueAt(row, 8))) {
            pOICulturalPropertyDto.setCulPropDepth(0);
        } else {
            pOICulturalPropertyDto.setCulPropDepth(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 8))));
            culturalList.get(row).setCulPropDepth(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 8))));
        }
        if (pOICulturalPropertyDto.getDepthUnits() != null && !pOICulturalPropertyDto.getDepthUnits().toString().isEmpty()) {
            pOICulturalPropertyDto.setDepthUnits(pOICulturalPropertyDto.getDepthUnits());
            pOICulturalPropertyDto.setDepthUnit(Integer.parseInt(new ViewUtils().getKeyForValue(heightBreadthDepthMap, pOICulturalPropertyDto.getDepthUnits())));
        }
        // Weight is kept as the cell's text instead of being parsed, matching its editor, the only
        // one set up with allowNumericDigitDotOnly; an empty cell stores an empty string rather
        // than 0.
        if (culturalCommonTable.getValueAt(row, 10) == null || "".equals(culturalCommonTable.getValueAt(row, 10))) {
            pOICulturalPropertyDto.setCulturalPropertyWeight("");
        } else {
            pOICulturalPropertyDto.setCulturalPropertyWeight(String.valueOf(culturalCommonTable.getValueAt(row, 10)));
            culturalList.get(row).setCulturalPropertyWeight(String.valueOf(culturalCommonTable.getValueAt(row, 10)));
        }
        if (pOICulturalPropertyDto.getWeightUnits() != null && !pOICulturalPropertyDto.getWeightUnits().toString().isEmpty()) {
            pOICulturalPropertyDto.setWeightUnits(pOICulturalPropertyDto.getWeightUnits());
            pOICulturalPropertyDto.setWeightUnit(Integer.parseInt(new ViewUtils().getKeyForValue(weightMap, pOICulturalPropertyDto.getWeightUnits())));
        }
        // The AD/BC name resolves through selectADBCMap, whose keys are the strings 1 and 2 built
        // in culturalTableHeading, so the stored int is 1 or 2 when getKeyForValue finds one of
        // the two localized texts.
        if (pOICulturalPropertyDto.getSelect_AD_BC() != null && !pOICulturalPropertyDto.getSelect_AD_BC().toString().isEmpty()) {
            pOICulturalPropertyDto.setSelect_AD_BC(pOICulturalPropertyDto.getSelect_AD_BC());
            pOICulturalPropertyDto.setSelectInt_AD_BC(Integer.parseInt(new ViewUtils().getKeyForValue(selectADBCMap, pOICulturalPropertyDto.getSelect_AD_BC())));
        }
        // Age, both estimated values and the three certificate or insurance cells are cast
        // straight to String; that matches values typed through the text editors and the DTO
        // strings written by setCulturalDetailsInTable. Empty cells store an empty string.
        if (culturalCommonTable.getValueAt(row, 13) == null || culturalCommonTable.getValueAt(row, 13).toString().isEmpty()) {
            pOICulturalPropertyDto.setAgeADBC("");
        } else {
            pOICulturalPropertyDto.setAgeADBC((String) culturalCommonTable.getValueAt(row, 13));
            culturalList.get(row).setAgeADBC((String) culturalCommonTable.getValueAt(row, 13));
        }
        if (culturalCommonTable.getValueAt(row, 14) == null || culturalCommonTable.getValueAt(row, 14).toString().isEmpty()) {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValue("");
        } else {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValue((String) culturalCommonTable.getValueAt(row, 14));
            culturalList.get(row).setCulturalPropertyEstimatedValue((String) culturalCommonTable.getValueAt(row, 14));
        }
        if (culturalCommonTable.getValueAt(row, 15) == null || culturalCommonTable.getValueAt(row, 15).toString().isEmpty()) {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered("");
        } else {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered((String) culturalCommonTable.getValueAt(row, 15));
            culturalList.get(row).setCulturalPropertyEstimatedValueSeizedRecovered((String) culturalCommonTable.getValueAt(row, 15));
        }
        if (pOICulturalPropertyDto.getCulturalPropertySpecialFeatures() != null && !pOICulturalPropertyDto.getCulturalPropertySpecialFeatures().toString().isEmpty()) {
            pOICulturalPropertyDto.setCulturalPropertySpecialFeatures(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures());
            pOICulturalPropertyDto.setCulturalPropertySpecialFeature(Integer.parseInt(new ViewUtils().getKeyForValue(specialMap, pOICulturalPropertyDto.getCulturalPropertySpecialFeatures())));
        }
        if (pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2() != null && !pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2().toString().isEmpty()) {
            pOICulturalPropertyDto.setCulturalPropertySpecialFeatures2(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2());
            pOICulturalPropertyDto.setCulturalPropertySpecialFeature2(Integer.parseInt(new ViewUtils().getKeyForValue(specialMap, pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2())));
        }
        if (pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3() != null && !pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3().toString().isEmpty()) {
            pOICulturalPropertyDto.setCulturalPropertySpecialFeatures3(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3());
            pOICulturalPropertyDto.setCulturalPropertySpecialFeature3(Integer.parseInt(new ViewUtils().getKeyForValue(specialMap, pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3())));
        }
        // A Yes or No name resolves through photoCollectedMap to key 1 or 2, which is stored as
        // the photo int.
        if (pOICulturalPropertyDto.getCulturalPropertyPhotoCollected() != null && !pOICulturalPropertyDto.getCulturalPropertyPhotoCollected().toString().isEmpty()) {
            pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(pOICulturalPropertyDto.getCulturalPropertyPhotoCollected());
            pOICulturalPropertyDto.setCulturalPropertyPhotoCollectInt(Integer.parseInt(new ViewUtils().getKeyForValue(photoCollectedMap, pOICulturalPropertyDto.getCulturalPropertyPhotoCollected())));
        }
        if ((culturalCommonTable.getValueAt(row, 20) != null && !culturalCommonTable.getValueAt(row, 20).toString().isEmpty())) {
            pOICulturalPropertyDto.setCulPropASICertificateNo((String) culturalCommonTable.getValueAt(row, 20));
            culturalList.get(row).setCulPropASICertificateNo((String) culturalCommonTable.getValueAt(row, 20));
        } else {
            pOICulturalPropertyDto.setCulPropASICertificateNo("");
        }
        if ((culturalCommonTable.getValueAt(row, 21) != null && !culturalCommonTable.getValueAt(row, 21).toString().isEmpty())) {
            pOICulturalPropertyDto.setCulpropInsuranceCompanyName((String) culturalCommonTable.getValueAt(row, 21));
            culturalList.get(row).setCulpropInsuranceCompanyName((String) culturalCommonTable.getValueAt(row, 21));
        } else {
            pOICulturalPropertyDto.setCulpropInsuranceCompanyName("");
        }
        if ((culturalCommonTable.getValueAt(row, 22) != null && !culturalCommonTable.getValueAt(row, 22).toString().isEmpty())) {
            pOICulturalPropertyDto.setCulPropInsuranceCertificateNo((String) culturalCommonTable.getValueAt(row, 22));
            culturalList.get(row).setCulPropInsuranceCertificateNo((String) culturalCommonTable.getValueAt(row, 22));
        } else {
            pOICulturalPropertyDto.setCulPropInsuranceCertificateNo("");
        }
        // Both flags are set on every normal return; the save methods test the first to decide
        // whether to forward a DTO, and the seizure path resets the second to false straight
        // afterwards.
        pOICulturalPropertyDto.setIsCulturalPropertySavedBtnClicked(true);
        pOICulturalPropertyDto.setIsToBeInserted(true);
    }

    /**
     * Creates the cultural property table with its columns, cell editors,
     * combo box renderers and listeners. Which columns are editable depends on
     * checkFlagForEnableDisableColumn; the delete column is only added when
     * not editing.
     *
     * @param culturalPanel
     * @param checkFlagForEnableDisableColumn
     */
    private void culturalTableHeading(JPanel culturalPanel, String checkFlagForEnableDisableColumn, boolean isEdit) {

        JTableHeader header = null;

        // The flag picks one of three DefaultTableModel subclasses that differ only in editable
        // columns. All three lock column 0, the serial number; CUL also locks 15, the seized or
        // recovered value, SEIZURE also locks 14, the lost or stolen value, and UAP leaves 1 to 23
        // editable. The flag has to be one of these three, since the addColumn calls below use the
        // model assigned here.
        if ("CUL".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            this.culturalCommonTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    switch (column) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            return true;
                        default:
                            return false;
                    }
                }
            };
        }
        if ("UAP".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            this.culturalCommonTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    switch (column) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            return true;
                        default:
                            return false;
                    }
                }
            };
        }
        if ("SEIZURE".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            this.culturalCommonTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    switch (column) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            return true;
                        default:
                            return false;
                    }
                }
            };
        }

        // prepareRenderer stripes the rows: unselected cells in even rows, 0, 2, 4 and so on, get
        // the colour decoded here, while odd rows and selected cells get white.
        culturalCommonTable = new JTable(this.culturalCommonTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    //odd or selected
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        // This height of 20 is raised to 27 further down, once the 4 pixel cell gap and 3 more are
        // added.
        culturalCommonTable.setRowHeight(20);
        culturalCommonTable.setFocusable(false);

        culturalCommonTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The header background uses tableHeaderBackGroungColor, which, like the button colours,
        // comes from FIRInterface.
        header = culturalCommonTable.getTableHeader();
        header.setForeground(Color.WHITE);
        header.setForeground(Color.WHITE);
        header.setTable(culturalCommonTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);

        // Resizing and reordering are turned off. Every read and write in this class names columns
        // by view index, so a column dragged to a new position would move values away from those
        // fixed numbers.
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(1000, 22));

        //Add the column names
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        // Column names are added in the fixed order the indexes assume; two headers are HTML with
        // a red asterisk, marking type and photograph as the columns culturalValidation requires.
        // The delete column, index 23, exists only outside edit mode, giving 24 columns for new
        // entry and 23 for an edit.
        this.culturalCommonTableModel.addColumn("<html><body>" +resourceBundal.getString("FIR_Typeof_Cul_Property") + "<font color='red'>" + " *" + "</font></body></html>");
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Material_Used"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Nomenclature"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Height"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Height_Unit"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Breadth"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Breadth_Unit"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Depth"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Depth_Unit"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("LOC_Weight"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Weight_Unit"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Select_AD_BC"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("FIR_AGE"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("UAP_Estimated_value(Lost/Stolen/Involved)"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("UAP_Estimated_Value(Seized/Recovered)"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Special_Feature_1"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Special_Feature_2"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Special_Feature_3"));
        this.culturalCommonTableModel.addColumn("<html><body>" +resourceBundal.getString("Invest_Photograph_Collected") + "<font color='red'>" + " *" + "</font></body></html>");
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_ASI_Certificate_No"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Name_of_Insurance_Company"));
        this.culturalCommonTableModel.addColumn(resourceBundal.getString("Insurance_certificate_No"));
        if (!isEdit) {
            this.culturalCommonTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
        }
        // Set Column length of each column to look good as per the data
        culturalCommonTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        // Preferred widths in pixels per column index; column 23 is sized only when it was added.
        culturalCommonTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        culturalCommonTable.getColumnModel().getColumn(2).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(3).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(4).setPreferredWidth(110);
        culturalCommonTable.getColumnModel().getColumn(5).setPreferredWidth(110);
        culturalCommonTable.getColumnModel().getColumn(6).setPreferredWidth(110);
        culturalCommonTable.getColumnModel().getColumn(7).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(8).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(9).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(10).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(11).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(12).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(13).setPreferredWidth(150);
        culturalCommonTable.getColumnModel().getColumn(14).setPreferredWidth(280);
        culturalCommonTable.getColumnModel().getColumn(15).setPreferredWidth(260);
        culturalCommonTable.getColumnModel().getColumn(16).setPreferredWidth(180);
        culturalCommonTable.getColumnModel().getColumn(17).setPreferredWidth(150);
        culturalCommonTable.getColumnModel().getColumn(18).setPreferredWidth(190);
        culturalCommonTable.getColumnModel().getColumn(19).setPreferredWidth(190);
        culturalCommonTable.getColumnModel().getColumn(20).setPreferredWidth(190);
        culturalCommonTable.getColumnModel().getColumn(21).setPreferredWidth(180);
        culturalCommonTable.getColumnModel().getColumn(22).setPreferredWidth(200);
        if (!isEdit) {
            culturalCommonTable.getColumnModel().getColumn(23).setPreferredWidth(90);
        }
        //end of Set Column length

        culturalCommonTable.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Key presses while a numeric column is selected, 4, 6, 8, 10, 13, 14 or 15, run
                // allowNumericOnKeyPress_JTable with that column's label and validationArea.
                int keyCode = e.getKeyCode();
                for (int i = 0; i < 10; i++) {
                    if (keyCode == i) {
                        continue;
                    }
                    int col = culturalCommonTable.getSelectedColumn();
                    if (col == 4) {
                        for (int j = 0; j < culturalCommonTable.getRowCount(); j++) {
                            jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("Height"), validationArea);
                        }
                    }
                    if (col == 6) {
                        for (int j = 0; j < culturalCommonTable.getRowCount(); j++) {
                            jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("Breadth"), validationArea);
                        }
                    }
                    if (col == 8) {
                        for (int j = 0; j < culturalCommonTable.getRowCount(); j++) {
                            jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("Depth"), validationArea);
                        }
                    }
                    if (col == 10) {
                        for (int j = 0; j < culturalCommonTable.getRowCount(); j++) {
                            jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("LOC_Weight"), validationArea);
                        }
                    }
                    if (col == 13) {
                        for (int j = 0; j < culturalCommonTable.getRowCount(); j++) {
                            jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("FIR_AGE"), validationArea);
                        }
                    }
                    if (col == 14) {
                        for (int j = 0; j < culturalCommonTable.getRowCount(); j++) {
                            jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("FIR_EstimatedValue"), validationArea);
                        }
                    }
                    if (col == 15) {
                        for (int j = 0; j < culturalCommonTable.getRowCount(); j++) {
                            jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("FIR_EstimatedValue"), validationArea);
                        }
                    }
                    break;
                }
            }
        });

        // With this client property JTable stops the active edit when focus moves elsewhere, so a
        // value still being typed is committed to the model before Save or Clear reads the cells.
        culturalCommonTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        culturalCommonTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = culturalCommonTable.rowAtPoint(p);
                int column = culturalCommonTable.columnAtPoint(p);

                // The tooltip is the hovered cell's value as text, passed to
                // MultiLineTooltips.splitToolTip with 55 as the width argument.
                culturalCommonTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(culturalCommonTable.getValueAt(row, column)), 55));
            }
        });

        // Each free-text column gets its own JTextField wrapped in a DefaultCellEditor, so edited
        // cells hold Strings. LimitedDocument is given a size per field, 6 for height, breadth and
        // depth, 8 for weight, 4 for age, 15 for both values, 20 for the ASI number and 30 for the
        // insurance fields, and a jalvoviaOfflineValidation filter is attached to each, all
        // reporting to validationArea.
        heightTextField = new JTextField();
        heightTextField.setDocument(new LimitedDocument(6, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightTextField, resourceBundal.getString("Height"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(heightTextField));

        breadthTextField = new JTextField();
        breadthTextField.setDocument(new LimitedDocument(6, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(breadthTextField, resourceBundal.getString("Breadth"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(breadthTextField));

        depthTextField = new JTextField();
        depthTextField.setDocument(new LimitedDocument(6, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(depthTextField, resourceBundal.getString("Depth"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(8).setCellEditor(new DefaultCellEditor(depthTextField));

        weightTextField = new JTextField();
        weightTextField.setDocument(new LimitedDocument(8, validationArea));
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(weightTextField, resourceBundal.getString("LOC_Weight"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(10).setCellEditor(new DefaultCellEditor(weightTextField));

        ageTextField = new JTextField();
        ageTextField.setDocument(new LimitedDocument(4, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(ageTextField, resourceBundal.getString("FIR_AGE"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(13).setCellEditor(new DefaultCellEditor(ageTextField));

        estimatedValueTextField = new JTextField();
        estimatedValueTextField.setDocument(new LimitedDocument(15, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(estimatedValueTextField,resourceBundal.getString("UAP_Estimated_value(Lost/Stolen/Involved)"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(14).setCellEditor(new DefaultCellEditor(estimatedValueTextField));

        estimatedValueSeizedRecoveredTextField = new JTextField();
        estimatedValueSeizedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(estimatedValueSeizedRecoveredTextField, resourceBundal.getString("UAP_Estimated_Value(Seized/Recovered)"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(15).setCellEditor(new DefaultCellEditor(estimatedValueSeizedRecoveredTextField));

        asiCertificateNoTextField = new JTextField();
        asiCertificateNoTextField.setDocument(new LimitedDocument(20, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(asiCertificateNoTextField, resourceBundal.getString("Invest_ASI_Certificate_No"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(20).setCellEditor(new DefaultCellEditor(asiCertificateNoTextField));

        nameOfInsuranceCompanyTextField = new JTextField();
        nameOfInsuranceCompanyTextField.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(nameOfInsuranceCompanyTextField, resourceBundal.getString("Invest_Name_of_Insurance_Company"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(21).setCellEditor(new DefaultCellEditor(nameOfInsuranceCompanyTextField));

        insuranceCertificateNoTextField = new JTextField();
        insuranceCertificateNoTextField.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(insuranceCertificateNoTextField, resourceBundal.getString("Insurance_certificate_No"), validationArea);
        culturalCommonTable.getColumnModel().getColumn(22).setCellEditor(new DefaultCellEditor(insuranceCertificateNoTextField));


        // Lookup maps are loaded before any combo is built. Height, breadth and depth share
        // heightBreadthDepthMap, weight units come from loadMeasureUnits with the argument "4,7",
        // and the AD/BC and photograph maps are built here with keys 1 and 2.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        this.heightBreadthDepthMap = jalvoviaGenericUtilityBo.loadHeightBreadthDepth(CCTNSAPP.getLoggedInUserDto());
        this.weightMap = jalvoviaGenericUtilityBo.loadMeasureUnits(CCTNSAPP.getLoggedInUserDto(), "4,7");
        selectADBCMap = new HashMap();
        selectADBCMap.put("1", resourceBundal.getString("FIR_AD"));
        selectADBCMap.put("2", resourceBundal.getString("FIR_BC"));
        photoCollectedMap = new HashMap();
        photoCollectedMap.put("1", resourceBundal.getString("FIR_Yes"));
        photoCollectedMap.put("2", resourceBundal.getString("FIR_No"));
        culMap = jalvoviaGenericUtilityBo.loadCulturalPropertyTypeCombo(CCTNSAPP.getLoggedInUserDto());
        // Material, nomenclature and special feature maps are read through
        // JalvoviaGenericUtilityDao, each in its own try, so an SQLException from one is logged at
        // SEVERE and the next read still runs, leaving that field as it was.
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            materialMap = dao.materialCulturalProperty(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(CulturalCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            nomenMap = dao.nomenClatureCulturalProperty(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(CulturalCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            specialMap = dao.specialFeature(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(CulturalCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Each item array has one slot more than its map: index 0 holds the JALVOVIA_SELECT_COMBO
        // prompt and the map values follow in the map's iteration order. A map of 3 types gives an
        // array of 4 with the prompt first, so a combo with nothing chosen shows the prompt, which
        // the validation treats as no choice.
        String[] culTypeArray = new String[culMap.size() + 1];
        int i = 1;
        culTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : culMap.values()) {
            culTypeArray[i] = hbd;
            i++;
        }
        String[] splFeatureArrays = new String[specialMap.size() + 1];
        i = 1;
        splFeatureArrays[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String splfeat : specialMap.values()) {
            splFeatureArrays[i] = splfeat;
            i++;
        }
        String[] nomenArrays = new String[nomenMap.size() + 1];
        i = 1;
        nomenArrays[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String nomen : nomenMap.values()) {
            nomenArrays[i] = nomen;
            i++;
        }
        String[] materialArrays = new String[materialMap.size() + 1];
        i = 1;
        materialArrays[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String material : materialMap.values()) {
            materialArrays[i] = material;
            i++;
        }
        String[] heightBreadthDepth = new String[heightBreadthDepthMap.size() + 1];
        i = 1;
        heightBreadthDepth[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : heightBreadthDepthMap.values()) {
            heightBreadthDepth[i] = hbd;
            i++;
        }
        String[] weightUnit = new String[weightMap.size() + 1];
        i = 1;
        weightUnit[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String weighted : weightMap.values()) {
            weightUnit[i] = weighted;
            i++;
        }
        // selectADBCMap and photoCollectedMap are HashMaps, so their two values appear in whatever
        // order HashMap iterates them.
        String[] select_AD_BC = new String[selectADBCMap.size() + 1];
        i = 1;
        select_AD_BC[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String ad_bc : selectADBCMap.values()) {
            select_AD_BC[i] = ad_bc;
            i++;
        }
        String[] photoColl = new String[photoCollectedMap.size() + 1];
        i = 1;
        photoColl[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String pCollected : photoCollectedMap.values()) {
            photoColl[i] = pCollected;
            i++;
        }
        // Each combo column pairs a JComboBoxRenderer over the item array, which draws every cell
        // in the column, with a DefaultCellEditor around the combo, which is used only while a
        // cell is being edited; ComboBoxToolTip is set on the editor combo with the map's values.
        culturalTypeCombo = new JComboBox(culTypeArray);
        culturalTypeCombo.setSelectedIndex(0);
        culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culturalTypeCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(1).setCellRenderer(new JComboBoxRenderer(culTypeArray));
        culturalCommonTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(culturalTypeCombo));
        culturalTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.culMap), 1));

        materialCombo = new JComboBox(materialArrays);
        materialCombo.setSelectedIndex(0);
        materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        materialCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(2).setCellRenderer(new JComboBoxRenderer(materialArrays));
        culturalCommonTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(materialCombo));
        materialCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.materialMap), 1));

        nomenClatureCombo = new JComboBox(nomenArrays);
        nomenClatureCombo.setSelectedIndex(0);
        nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nomenClatureCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(nomenArrays));
        culturalCommonTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(nomenClatureCombo));
        nomenClatureCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.nomenMap), 1));

        // Height, breadth and depth are three separate combos and renderers built over the one
        // heightBreadthDepth array.
        heightCombo = new JComboBox(heightBreadthDepth);
        heightCombo.setSelectedIndex(0);
        heightCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        heightCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(5).setCellRenderer(new JComboBoxRenderer(heightBreadthDepth));
        culturalCommonTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(heightCombo));
        heightCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.heightBreadthDepthMap), 1));

        breadthCombo = new JComboBox(heightBreadthDepth);
        breadthCombo.setSelectedIndex(0);
        breadthCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        breadthCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(7).setCellRenderer(new JComboBoxRenderer(heightBreadthDepth));
        culturalCommonTable.getColumnModel().getColumn(7).setCellEditor(new DefaultCellEditor(breadthCombo));
        breadthCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.heightBreadthDepthMap), 1));

        depthCombo = new JComboBox(heightBreadthDepth);
        depthCombo.setSelectedIndex(0);
        depthCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        depthCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(9).setCellRenderer(new JComboBoxRenderer(heightBreadthDepth));
        culturalCommonTable.getColumnModel().getColumn(9).setCellEditor(new DefaultCellEditor(depthCombo));
        depthCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.heightBreadthDepthMap), 1));

        weightCombo = new JComboBox(weightUnit);
        weightCombo.setSelectedIndex(0);
        weightCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        weightCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(11).setCellRenderer(new JComboBoxRenderer(weightUnit));
        culturalCommonTable.getColumnModel().getColumn(11).setCellEditor(new DefaultCellEditor(weightCombo));
        weightCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.weightMap), 1));

        selectAD_BCCombo = new JComboBox(select_AD_BC);
        selectAD_BCCombo.setSelectedIndex(0);
        selectAD_BCCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selectAD_BCCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(12).setCellRenderer(new JComboBoxRenderer(select_AD_BC));
        culturalCommonTable.getColumnModel().getColumn(12).setCellEditor(new DefaultCellEditor(selectAD_BCCombo));
        selectAD_BCCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.selectADBCMap), 1));

        photoCollectedCombo = new JComboBox(photoColl);
        photoCollectedCombo.setSelectedIndex(0);
        photoCollectedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        photoCollectedCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(19).setCellRenderer(new JComboBoxRenderer(photoColl));
        culturalCommonTable.getColumnModel().getColumn(19).setCellEditor(new DefaultCellEditor(photoCollectedCombo));
        photoCollectedCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.photoCollectedMap), 1));

        // The three special feature columns likewise get separate combos and renderers over the
        // one splFeatureArrays array, all resolved against specialMap when saved.
        specialFeatureCombo1 = new JComboBox(splFeatureArrays);
        specialFeatureCombo1.setSelectedIndex(0);
        specialFeatureCombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        specialFeatureCombo1.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(16).setCellRenderer(new JComboBoxRenderer(splFeatureArrays));
        culturalCommonTable.getColumnModel().getColumn(16).setCellEditor(new DefaultCellEditor(specialFeatureCombo1));
        specialFeatureCombo1.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.specialMap), 1));

        specialFeatureCombo2 = new JComboBox(splFeatureArrays);
        specialFeatureCombo2.setSelectedIndex(0);
        specialFeatureCombo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        specialFeatureCombo2.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(17).setCellRenderer(new JComboBoxRenderer(splFeatureArrays));
        culturalCommonTable.getColumnModel().getColumn(17).setCellEditor(new DefaultCellEditor(specialFeatureCombo2));
        specialFeatureCombo2.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.specialMap), 1));

        specialFeatureCombo3 = new JComboBox(splFeatureArrays);
        specialFeatureCombo3.setSelectedIndex(0);
        specialFeatureCombo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        specialFeatureCombo3.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(18).setCellRenderer(new JComboBoxRenderer(splFeatureArrays));
        culturalCommonTable.getColumnModel().getColumn(18).setCellEditor(new DefaultCellEditor(specialFeatureCombo3));
        specialFeatureCombo3.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(this.specialMap), 1));

        JScrollPane scrollPane = new JScrollPane(culturalCommonTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The scroll pane sits at x 15, y 30 in culturalPanel, 200 pixels high, and shows scroll
        // bars only when needed.
        scrollPane.setBounds(15, 30, 3700, 200);
        culturalPanel.add(scrollPane);

        // Set gap between table cells
        int gapWidth = 4; // Left + right
        int gapHeight = 4; // Top + bottom
        // With 4 pixels between cells each way and the row height of 20 set earlier, the next line
        // makes rows 20 + 4 + 3 = 27 pixels high.
        culturalCommonTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));

        // Set the row heights to something higher
        culturalCommonTable.setRowHeight(culturalCommonTable.getRowHeight() + gapHeight + 3);
        // Editor listeners are how combo choices reach culturalList: when editing stops, the
        // editor's value is written as a name into the DTO at the selected row. They are
        // registered after the setCellEditor calls above, since getCellEditor returns null for a
        // column without an editor, and a selected row of -1, meaning none, is skipped.
        culturalCommonTable.getColumnModel().getColumn(1).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(1).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(1).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        // A null name is set, and a name that differs from the editor's value,
                        // ignoring case, is replaced; a name equal apart from case keeps its old
                        // spelling.
                        if (culturalList.get(row).getCulturalPropertyTypeName() == null) {
                            culturalList.get(row).setCulturalPropertyTypeName(typeValue);
                        } else if (!culturalList.get(row).getCulturalPropertyTypeName().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setCulturalPropertyTypeName(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        // Column 2 stores the material name, which saveCultural resolves against materialMap.
        culturalCommonTable.getColumnModel().getColumn(2).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(2).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(2).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertyMaterialUsedName() == null) {
                            culturalList.get(row).setCulturalPropertyMaterialUsedName(typeValue);
                        } else if (!culturalList.get(row).getCulturalPropertyMaterialUsedName().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setCulturalPropertyMaterialUsedName(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        // Column 3 stores the nomenclature name through setCulturalPropertyNomenClature, which
        // saveCultural resolves against nomenMap.
        culturalCommonTable.getColumnModel().getColumn(3).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(3).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(3).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertyNomenClature() == null) {
                            culturalList.get(row).setCulturalPropertyNomenClature(typeValue);
                        } else if (!culturalList.get(row).getCulturalPropertyNomenClature().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setCulturalPropertyNomenClature(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        // Column 5 stores the height unit name, which culturalValidation pairs with the height
        // cell in column 4.
        culturalCommonTable.getColumnModel().getColumn(5).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(5).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(5).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getHeightUnits() == null) {
                            culturalList.get(row).setHeightUnits(typeValue);
                        } else if (!culturalList.get(row).getHeightUnits().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setHeightUnits(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        // Column 7 stores the breadth unit name, paired by culturalValidation with the breadth
        // cell in column 6.
        culturalCommonTable.getColumnModel().getColumn(7).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(7).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(7).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getBreadthUnits() == null) {
                            culturalList.get(row).setBreadthUnits(typeValue);
                        } else if (!culturalList.get(row).getBreadthUnits().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setBreadthUnits(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        // Column 9 stores the depth unit name, paired by culturalValidation with the depth cell in
        // column 8.
        culturalCommonTable.getColumnModel().getColumn(9).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(9).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(9).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getDepthUnits() == null) {
                            culturalList.get(row).setDepthUnits(typeValue);
                        } else if (!culturalList.get(row).getDepthUnits().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setDepthUnits(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        // Column 11 stores the weight unit name, resolved against weightMap and paired with the
        // weight cell in column 10.
        culturalCommonTable.getColumnModel().getColumn(11).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(11).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(11).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getWeightUnits() == null) {
                            culturalList.get(row).setWeightUnits(typeValue);
                        } else if (!culturalList.get(row).getWeightUnits().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setWeightUnits(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        // Column 12 stores the AD/BC text, which saveCultural resolves against selectADBCMap.
        culturalCommonTable.getColumnModel().getColumn(12).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(12).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(12).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getSelect_AD_BC() == null) {
                            culturalList.get(row).setSelect_AD_BC(typeValue);
                        } else if (!culturalList.get(row).getSelect_AD_BC().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setSelect_AD_BC(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        // Columns 16 to 18 store the three special feature names, each resolved against specialMap
        // on save.
        culturalCommonTable.getColumnModel().getColumn(16).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(16).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(16).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertySpecialFeatures() == null) {
                            culturalList.get(row).setCulturalPropertySpecialFeatures(typeValue);
                        } else if (!culturalList.get(row).getCulturalPropertySpecialFeatures().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setCulturalPropertySpecialFeatures(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        culturalCommonTable.getColumnModel().getColumn(17).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(17).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(17).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertySpecialFeatures2() == null) {
                            culturalList.get(row).setCulturalPropertySpecialFeatures2(typeValue);
                        } else if (!culturalList.get(row).getCulturalPropertySpecialFeatures2().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setCulturalPropertySpecialFeatures2(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        culturalCommonTable.getColumnModel().getColumn(18).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(18).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(18).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertySpecialFeatures3() == null) {
                            culturalList.get(row).setCulturalPropertySpecialFeatures3(typeValue);
                        } else if (!culturalList.get(row).getCulturalPropertySpecialFeatures3().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setCulturalPropertySpecialFeatures3(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
        // Column 19 stores the photograph choice, the one combo besides the type that
        // culturalValidation requires in every row.
        culturalCommonTable.getColumnModel().getColumn(19).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(19).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = culturalCommonTable.getColumnModel().getColumn(19).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertyPhotoCollected() == null) {
                            culturalList.get(row).setCulturalPropertyPhotoCollected(typeValue);
                        } else if (!culturalList.get(row).getCulturalPropertyPhotoCollected().equalsIgnoreCase(typeValue)) {
                            culturalList.get(row).setCulturalPropertyPhotoCollected(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });
    }

    /**
     * One instance per combo column draws every cell of that column: it takes the table's
     * selection or normal colours, selects the cell's value, and returns itself. Its current
     * selection therefore reflects whichever cell was drawn last.
     */
    class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

        public JComboBoxRenderer(String[] items) {
            super(items);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            // Select the current value
            if (value == null) {
                // A null cell, such as one in a row just added by Add More, shows the prompt item.
                setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                setSelectedItem(value);
            }
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return this;
        }
    }
   /**
    * Removes the culturalList entry at the table's selected row index, so the list stays aligned
    * with the rows; a row must be selected. The iterator is advanced selectedRow + 1 times and
    * remove drops the element last returned, so with row 2 selected next returns indexes 0, 1 and
    * 2 and index 2 is removed. A null or empty list is left alone.
    */
   public void deleteFileFromTable() {
        int selectedRow = culturalCommonTable.getSelectedRow();

        if (culturalList != null && culturalList.size() > 0) {
            ListIterator listIterator = culturalList.listIterator();

            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }

    }
}
