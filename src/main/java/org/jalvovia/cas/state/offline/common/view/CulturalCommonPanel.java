/*
 * Builds and runs a Swing table editor for cultural-property records that one of three host
 * screens shows in a dialog, then validates the rows and passes the resulting CulturalPropertyDto
 * objects back to that host. Each constructor stores a different host reference, and the Save
 * button picks the save path by testing those references in a fixed order.
 * culturalCommonPanelforPOI must run before the other methods, because culturalTableHeading, which
 * it calls, creates the table, the model, the lookup maps and the cell editors they all read. Row
 * data lives in two index-aligned places: text cells stay in the table model until saveCultural
 * copies them into DTOs, while combo choices are written into culturalList DTOs as display names
 * by cell-editor listeners and turned into numeric ids by saveCultural through reverse map
 * lookups. setCulturalDetailsInTable loads one stored DTO for editing, and deleteFileFromTable
 * removes the list entry at the selected row.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
 * Holds the state of one editing dialog: the table and its model, culturalList with one DTO per
 * table row, the host's commonList, and the host widgets that Clear resets. Apart from fields set
 * at declaration or by the constructor, the fields below are filled by culturalCommonPanelforPOI
 * and culturalTableHeading, so nothing that reads the table, the editor combos or the lookup maps
 * works before that call.
 */
public class CulturalCommonPanel implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger;
    /**
     * Used by the key listener and by every text-cell editor set up in culturalTableHeading; each
     * of those calls passes validationArea as the place where its message appears.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Locale bundle loaded by each constructor. Button captions, column headers and dialog
     * messages are looked up here by key, and ResourceBundle.getString throws
     * MissingResourceException for a key the bundle lacks, at the moment that text is needed.
     */
    private ResourceBundle resourceBundal;

    /**
     * Columns are addressed by fixed index throughout: 0 serial number, 1 type, 2 material, 3
     * nomenclature, 4 other detail, 5, 7 and 9 height, breadth and depth with their units in 6, 8
     * and 10, 11 weight with its unit in 12, 13 AD/BC, 14 age, 15 and 16 the two estimated values,
     * 17 to 19 special features, 20 photo collected, 21 to 23 certificate and insurance text, and
     * 24 the delete button when not editing.
     */
    public JTable culturalCommonTable;
    /**
     * One of three anonymous DefaultTableModel subclasses, chosen by the panel flag in
     * culturalTableHeading. Its isCellEditable reads isNomenclature on every call, so changing
     * that flag changes whether column 4 can be edited without rebuilding the model.
     */
    public DefaultTableModel culturalCommonTableModel;

    JButton addMoreButton;
    JButton clearBtn;

    /**
     * The editor combos below each serve every row of their column through a DefaultCellEditor. A
     * combo's current selection therefore reflects the last cell edited in that column, not any
     * one row. culturalValidation relies on this for the nomenclature combo.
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

    /**
     * Lookup maps from id key strings to display names, filled in culturalTableHeading. The combo
     * items are built from their values, setCulturalDetailsInTable maps stored ids to names with
     * them, and saveCultural maps names back to ids with ViewUtils.getKeyForValue.
     */
    Map<String, String> categoryMap;
    Map<String, String> materialMap;
    Map<String, String> nomenMap;
    Map<String, String> specialMap;
    Map<String, String> selectADBCMap;
    Map<String, String> photoCollectedMap;
    Map<String, String> heightBreadthDepthMap;
    Map<String, String> weightMap;
    Map<String, String> culMap;

    List arrayList;

    /**
     * One DTO per table row, in the same order. Add More appends one with each new row, Clear
     * empties it together with the model, deleteFileFromTable removes the selected index, and
     * setCulturalDetailsInTable replaces it with a single entry. culturalValidation, saveCultural
     * and the cell-editor listeners index it by table row, so its size must match the model's row
     * count or get(row) throws IndexOutOfBoundsException.
     */
    private List<CulturalPropertyDto> culturalList;
    /**
     * The host's list, taken by reference and changed in place, so the host sees every change. New
     * records are appended to it, and an edited record may be replaced at rowSelected. The UBP
     * constructor leaves it null, and the UBP save path does not use it.
     */
    private List commonList;
    /**
     * Host for the crime-details save path. None of the constructors stores more than one of this
     * field, ubpPropertyInformationTwo and propertyInformationSeizureTwo, and the Save listener
     * tests them in that order.
     */
    PropertyInformationSeizure propertyInformationSeizure;
    JDialog propInfoJFrame;
    /**
     * Index into commonList of the record being edited. Only the edit branches of the
     * crime-details and seizure save paths read it.
     */
    int rowSelected;

    /**
     * Set by culturalCommonPanelforPOI and set again by setCulturalDetailsInTable. It decides
     * whether the delete column exists, where Save is placed, and which branch each save method
     * takes.
     */
    private boolean isEdit;
    JTextArea counterfeitDetailTextArea;
    JTextArea validationArea;
    JTextField heightTextField;
    JTextField nomenOthersTextField;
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
    private UBPPropertyInformationTwo ubpPropertyInformationTwo;
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;
    /**
     * Set only by the third constructor. The seizure save path reads its NCR, GD and submit flags
     * and adds new records to the cultural list of its property-of-interest DTO.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;

    JComboBox propInfoYesJCB;
    JComboBox natureOfPropertySeizedCombo;
    JComboBox propBelongCombo;
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;
    ButtonGroup perishableButtonGroup;
    JTextArea remarksTextAreaProp;
    /**
     * Compared, ignoring case, with CUL, UAP and SEIZURE in culturalTableHeading. It picks the
     * table model, and with it which of the two estimated-value columns can be edited.
     */
    String checkFlagForEnableDisableColumn;
    /**
     * Host container. The validation area and the four buttons are added here, not to the panel
     * that culturalCommonPanelforPOI returns, which holds only the table's scroll pane.
     */
    JPanel mainPanel;

    /**
     * Reused for the nomenclature key lookups in culturalValidation and in the nomenclature item
     * listener. saveCultural creates a fresh ViewUtils for each of its lookups instead.
     */
    ViewUtils view = new ViewUtils();
    
    /**
     * Panel-wide, not per row: when true, column 4 is editable in every row at once. The
     * nomenclature item listener sets it from the chosen key, and Add More resets it to false.
     */
    public boolean isNomenclature;

    /**
     * Used by the PropertyInformationSeizure host, so Save goes through
     * saveCulturalInCrimeDetails. No remarks area is passed here, so remarksTextAreaProp stays
     * null and the Clear button's null check skips it.
     */
    public CulturalCommonPanel(JPanel mainPanel, PropertyInformationSeizure propertyInformationSeizure, JDialog propInfoJFrame,
                           List commonList,int rowSelected, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, 
                           ButtonGroup perishableButtonGroup, JTextField actionTakenTextField ) 
    {
        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside cultural Common Panel");
        // The bundle base name ends with the locale's string form, and the same locale is also
        // passed to getBundle. For a locale that prints as en, the base name is
        // properties.FIRProperties_en.
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.mainPanel = mainPanel;
        this.propertyInformationSeizure = propertyInformationSeizure;
        // Starts empty. Rows enter it only through Add More or setCulturalDetailsInTable.
        culturalList = new ArrayList<>();
        this.propInfoJFrame = propInfoJFrame;
        this.commonList = commonList;
        this.rowSelected = rowSelected;
        this.propInfoYesJCB = propInfoYesJCB;
        this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
        this.propBelongCombo = propBelongCombo;
        this.perishableButtonGroup = perishableButtonGroup;
        this.actionTakenTextField = actionTakenTextField;

    }
    
    /**
     * Used by the UBPPropertyInformationTwo host, so Save runs saveCulturalInUAP. commonList and
     * rowSelected are not set because that path never reads them. The disposal text field is
     * stored as actionTakenTextField, so Clear empties it like the action field of the other
     * hosts.
     */
    public CulturalCommonPanel(JPanel mainPanel, UBPPropertyInformationTwo ubpPropertyInformationTwo, JDialog propInfoJFrame,
            JComboBox propInfoYesJCB, JComboBox propertySeizedCombo, JComboBox propertyBelongsToCombo, JTextField disposalOfPerishableTextField,
            JTextArea remarksTextAreaProp)
        {
        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside cultural Common Panel");
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.mainPanel = mainPanel;
        this.ubpPropertyInformationTwo = ubpPropertyInformationTwo;
        culturalList = new ArrayList<>();
        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        this.natureOfPropertySeizedCombo = propertySeizedCombo;
        this.propBelongCombo = propertyBelongsToCombo;
        this.actionTakenTextField = disposalOfPerishableTextField;
        this.remarksTextAreaProp=remarksTextAreaProp;
    }

    /**
     * Used by the PropertyInformationSeizureTwo host, so Save runs saveCulturalPropertyInSeizure.
     * propertySeizureBaseDto must be non-null on that path, which reads its flags and adds new
     * records to it. The remarks area passed here is cleared by Clear.
     */
    public CulturalCommonPanel(JPanel mainPanel, PropertyInformationSeizureTwo propertyInformationSeizureTwo, JDialog propInfoJFrame,
                           List commonList,int rowSelected, PropertySeizureBaseDto propertySeizureBaseDto,
                           JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, 
                           JTextField actionTakenTextField,ButtonGroup idGrp, ButtonGroup keepingGrp, ButtonGroup dispGrp,
                            ButtonGroup perishableButtonGroup, JTextArea remarksTextAreaProp) 
    {
        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside cultural Common Panel");
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.mainPanel = mainPanel;
        this.propertyInformationSeizureTwo = propertyInformationSeizureTwo;
        culturalList = new ArrayList<>();
        this.propInfoJFrame = propInfoJFrame;
        this.commonList = commonList;
        this.rowSelected = rowSelected;
        this.propertySeizureBaseDto=propertySeizureBaseDto;
        this.propInfoYesJCB = propInfoYesJCB;
        this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
        this.propBelongCombo = propBelongCombo;
        this.actionTakenTextField = actionTakenTextField;
        this.idGrp=idGrp;
        this.keepingGrp=keepingGrp;
        this.dispGrp=dispGrp;
        this.perishableButtonGroup=perishableButtonGroup;
        this.remarksTextAreaProp = remarksTextAreaProp;
    }

    /**
     * Builds the dialog. It adds the validation strip and the Add More, Save, Clear All and Close
     * buttons to mainPanel, has culturalTableHeading create the table, model, maps and editors,
     * and wires the four buttons. It returns a panel holding only the table's scroll pane. Call it
     * before setCulturalDetailsInTable, deleteFileFromTable or any save, because they all read
     * what it creates.
     */
    public JPanel culturalCommonPanelforPOI(String checkFlagForEnableDisableColumn, boolean isEdit) {

        // Stored before the table is built. culturalTableHeading also receives it as a parameter
        // to decide on the delete column, and the save listeners read this field when Save is
        // clicked.
        this.isEdit = isEdit;
        this.checkFlagForEnableDisableColumn = checkFlagForEnableDisableColumn;
        JPanel culturalPanel = new JPanel();
        // With a null layout, every child needs explicit bounds, as the scroll pane gets in
        // culturalTableHeading.
        culturalPanel.setLayout(null);
        culturalPanel.setBounds(0, 0, 800, 400);
        culturalPanel.setBackground(Color.white);
        culturalPanel.show();

        // Message strip shared by the input validators. It opens showing the Alert_Message text
        // and is read-only, so only those validators change what it says.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 390, 1000, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundal.getString("Alert_Message"));
        validationArea.setEditable(false);
        validationArea.setEditable(false);
        mainPanel.add(validationArea);

        addMoreButton = new JButton(resourceBundal.getString("FIR_ADDMORE"));
        addMoreButton.setActionCommand("addRow");
        addMoreButton.setBackground(elBtnBgColor);
        addMoreButton.setForeground(elBtnFgColor);
        addMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addMoreButton.setBounds(600, 355, 130, 25);
        mainPanel.add(addMoreButton);

        JButton saveBtn = new JButton(resourceBundal.getString("FIR_Save"));
        mainPanel.add(saveBtn);
        // In edit mode Save moves to x=870, inside the 820 to 950 span that Clear occupies.
        // setCulturalDetailsInTable hides Clear and Add More for an edit, leaving Save alone in
        // that space.
        if (isEdit) {
            saveBtn.setBounds(870, 355, 80, 25);
        } else {
            saveBtn.setBounds(735, 355, 80, 25);
        }
        saveBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        saveBtn.setBackground(elBtnBgColor);
        saveBtn.setForeground(elBtnFgColor);

        clearBtn = new JButton(resourceBundal.getString("FIR_ClearAll"));

        mainPanel.add(clearBtn);
        clearBtn.setBounds(820, 355, 130, 25);
        clearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearBtn.setBackground(elBtnBgColor);
        clearBtn.setForeground(elBtnFgColor);

        JButton closeBtn = new JButton(resourceBundal.getString("FIR_Close"));
        mainPanel.add(closeBtn);
        closeBtn.setBounds(955, 355, 80, 25);
        closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeBtn.setBackground(elBtnBgColor);
        closeBtn.setForeground(elBtnFgColor);

        // Creates culturalCommonTable, culturalCommonTableModel, the lookup maps and every editor,
        // and adds the scroll pane to culturalPanel. The listeners below reach the table and model
        // through fields only when clicked, so those fields are set by then.
        culturalTableHeading(culturalPanel, checkFlagForEnableDisableColumn, isEdit);

        addMoreButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Resets the panel-wide flag, so column 4 becomes read-only again in every row,
                // existing rows included, until a nomenclature with key 351 is chosen again.
                isNomenclature=false;
                // The new row holds only its serial number, the current row count plus one; with
                // two rows present the new row shows 3. Every other cell starts null, which
                // JComboBoxRenderer draws as the placeholder item.
                culturalCommonTableModel.addRow(new Object[]{culturalCommonTable.getRowCount() + 1});
                // Keeps culturalList the same length as the model, so list index t and table row t
                // describe the same record.
                culturalList.add(new CulturalPropertyDto());
                // The delete renderer and editor are installed again on each click, and the editor
                // receives the table, the model and this panel. Column 24 exists only when not
                // editing, and setCulturalDetailsInTable hides Add More after an edit load.
                culturalCommonTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                culturalCommonTable.getColumnModel().getColumn(24).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), culturalCommonTable, culturalCommonTableModel, CulturalCommonPanel.this));
            }
        });

        clearBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                // Clears only when clearFormToBlank returns YES_OPTION.
                int val = ViewUtils.clearFormToBlank(CulturalCommonPanel.this.resourceBundal.getString("FIR_Propety_Information"));
                // Host fields are reset together with the table: the three host combos go back to
                // index 0 and the action or disposal text is set to null.
                if (val == JOptionPane.YES_OPTION) {
                    propInfoYesJCB.setSelectedIndex(0);
                    natureOfPropertySeizedCombo.setSelectedIndex(0);
                    propBelongCombo.setSelectedIndex(0);
                    actionTakenTextField.setText(null);
                    if(remarksTextAreaProp!=null && !remarksTextAreaProp.toString().isEmpty()){
                    remarksTextAreaProp.setText(null);
                    }
                    // Clearing the model's data vector directly fires no table-model event, so the
                    // updateUI call below is what rebuilds and repaints the table. culturalList is
                    // emptied in the same step so the two stay aligned.
                    culturalCommonTableModel.getDataVector().clear();
                    culturalList.clear();
                    culturalCommonTable.updateUI();
                }
            }
        });

        closeBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  Cultural Close Button");
                // Closes through ViewUtils.closePopup with the dialog and its title text. Nothing
                // is saved on this path.
                ViewUtils.closePopup(propInfoJFrame, CulturalCommonPanel.this.resourceBundal.getString("FIR_Propety_Information"));
            }
        });

        saveBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Each constructor stores only one of the three host references, so this chain
                // picks the save path of the host that built the panel. If that reference was
                // passed as null, Save does nothing.
                if (propertyInformationSeizure != null) {
                    saveCulturalInCrimeDetails();
                } else if (ubpPropertyInformationTwo != null) {
                    saveCulturalInUAP();
                } else if (propertyInformationSeizureTwo != null) {
                    saveCulturalPropertyInSeizure();
                }
            }
        });

        return culturalPanel;

    }

    /**
     * Save path for the PropertyInformationSeizure host. The host's commonValidation, then
     * culturalValidation, then culValid must all pass; && stops at the first one that fails, and
     * nothing is saved. A new entry saves every row, while an edit saves the single loaded row.
     * The dialog is disposed only after a pass.
     */
    private void saveCulturalInCrimeDetails() {
        
        CulturalPropertyDto culturalPropertyDto = null;
        String isCulturalFromFIR = null;

        if (!isEdit && propertyInformationSeizure.commonValidation() && culturalValidation() && culValid()) {
            // Table row i pairs with culturalList index i. Each row gets status N, is filled from
            // the table and converted to ids by saveCultural, and on success goes both to the host
            // table through culturalAddRow and into commonList.
            for (int i = 0; i < culturalCommonTable.getRowCount(); i++) {
                culturalPropertyDto = culturalList.get(i);
                isCulturalFromFIR = culturalPropertyDto.getIsCulturalFromFIR();
                culturalPropertyDto.setRecordStatusFlag("N");
                saveCultural(culturalPropertyDto, i);
                if (culturalPropertyDto.getIsCulturalPropertySavedBtnClicked()) {
                    propertyInformationSeizure.culturalAddRow(culturalPropertyDto);
                    commonList.add(culturalPropertyDto);
                }
            }
            propInfoJFrame.dispose();
        } else if (isEdit && propertyInformationSeizure.commonValidation() && culturalValidation() && culValid()) {
            // In edit mode culturalList holds only the DTO that setCulturalDetailsInTable loaded,
            // so index 0 is the record being edited.
            culturalPropertyDto = culturalList.get(0);
            isCulturalFromFIR = culturalPropertyDto.getIsCulturalFromFIR();
            // A record with status C is replaced rather than changed. A fresh DTO receives its
            // identifying fields and display names, saveCultural fills the rest from row 0 and
            // derives the ids from those names, then the old DTO is marked D and the new one,
            // marked N, takes its place at rowSelected in commonList. A record with status N is
            // updated in place instead.
            if ("C".equalsIgnoreCase(culturalPropertyDto.getRecordStatusFlag())) {
                // Fields not copied here, such as age, the estimated values, the other-detail text
                // and the certificate numbers, are read from table row 0 by saveCultural.
                CulturalPropertyDto pOICulturalPropertyDtoNew = new CulturalPropertyDto();
                pOICulturalPropertyDtoNew.setIsCulturalFromFIR(isCulturalFromFIR);
                pOICulturalPropertyDtoNew.setNatureOfPropertyId(culturalPropertyDto.getNatureOfPropertyId());
                pOICulturalPropertyDtoNew.setPropertyBelongsId(culturalPropertyDto.getPropertyBelongsId());
                pOICulturalPropertyDtoNew.setDisposalOfPerishable(culturalPropertyDto.getDisposalOfPerishable());
                pOICulturalPropertyDtoNew.setKeepingValuable(culturalPropertyDto.getKeepingValuable());
                pOICulturalPropertyDtoNew.setIdentificationReq(culturalPropertyDto.getIdentificationReq());
                pOICulturalPropertyDtoNew.setSignatureObtained(culturalPropertyDto.getSignatureObtained());
                pOICulturalPropertyDtoNew.setRemarks(culturalPropertyDto.getRemarks());
                pOICulturalPropertyDtoNew.setSeizureNumber(culturalPropertyDto.getSeizureNumber());
                pOICulturalPropertyDtoNew.setCulturalPropertyTypeName(culturalPropertyDto.getCulturalPropertyTypeName());
                pOICulturalPropertyDtoNew.setCulturalPropertyMaterialUsedName(culturalPropertyDto.getCulturalPropertyMaterialUsedName());
                pOICulturalPropertyDtoNew.setCulturalPropertyNomenClature(culturalPropertyDto.getCulturalPropertyNomenClature());

                pOICulturalPropertyDtoNew.setOtherNomenclatureDetails(culturalPropertyDto.getOtherNomenclatureDetails());
                pOICulturalPropertyDtoNew.setHeightUnits(culturalPropertyDto.getHeightUnits());
                pOICulturalPropertyDtoNew.setBreadthUnits(culturalPropertyDto.getBreadthUnits());
                pOICulturalPropertyDtoNew.setDepthUnits(culturalPropertyDto.getDepthUnits());
                pOICulturalPropertyDtoNew.setCulturalPropertyWeight(culturalPropertyDto.getCulturalPropertyWeight());

                pOICulturalPropertyDtoNew.setWeightUnits(culturalPropertyDto.getWeightUnits());
                pOICulturalPropertyDtoNew.setSelect_AD_BC(culturalPropertyDto.getSelect_AD_BC());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures(culturalPropertyDto.getCulturalPropertySpecialFeatures());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures2(culturalPropertyDto.getCulturalPropertySpecialFeatures2());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures3(culturalPropertyDto.getCulturalPropertySpecialFeatures3());
                pOICulturalPropertyDtoNew.setCulturalPropertyPhotoCollected(culturalPropertyDto.getCulturalPropertyPhotoCollected());

                // saveCultural also writes the non-empty text cells into culturalList's entry at
                // row 0. That entry is the old DTO, so it receives the edited text too before it
                // is marked D.
                saveCultural(pOICulturalPropertyDtoNew, 0);
                // The new object is always distinct from the old one, and saveCultural sets the
                // saved flag at its end, so this branch runs whenever saveCultural returns
                // normally. The host receives Y on this replacement path and N on the in-place
                // path below.
                if ((culturalPropertyDto != pOICulturalPropertyDtoNew )&& pOICulturalPropertyDtoNew.getIsCulturalPropertySavedBtnClicked()) {
                    culturalPropertyDto.setRecordStatusFlag("D");
                    pOICulturalPropertyDtoNew.setRecordStatusFlag("N");
                    commonList.set(rowSelected, pOICulturalPropertyDtoNew);
                    propertyInformationSeizure.addCulturalPropertyAndSetInToDTO(pOICulturalPropertyDtoNew, "Y");
                }
            } else if (culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                // An N record is saved in place, and the host receives the same object with N.
                saveCultural(culturalPropertyDto, 0);
                propertyInformationSeizure.addCulturalPropertyAndSetInToDTO(culturalPropertyDto, "N");
            }
            propInfoJFrame.dispose();
        }
    }
    
    /**
     * Save path for the UBPPropertyInformationTwo host. The host's validatePropertyInformation
     * runs first, then the row checks. On success, new rows are handed to the host one by one and
     * a saved message is shown. An edit builds a replacement DTO as the crime-details path does,
     * but without checking the record's status first.
     */
    private void saveCulturalInUAP() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyJBtn[0]");

        if (ubpPropertyInformationTwo.validatePropertyInformation() && culturalValidation() && culValid()) {
            if (!isEdit) {
                for (int i = 0; i < culturalCommonTable.getRowCount(); i++) {
                    CulturalPropertyDto culturalPropertyDto = culturalList.get(i);
                    // saveCultural turns each row's display names into ids before
                    // addToTableAndSetCommonDTOForCultural receives the DTO.
                    saveCultural(culturalPropertyDto, i);
                    if (culturalPropertyDto.getIsCulturalPropertySavedBtnClicked()) {
                        ubpPropertyInformationTwo.addToTableAndSetCommonDTOForCultural(culturalPropertyDto);
                    }
                }
                JOptionPane.showMessageDialog(null, resourceBundal.getString("UAP_Property_Details_saved"));
                propInfoJFrame.dispose();
            } else {
                // The record at index 0 is replaced whatever its status flag. isCulturalFromFIR is
                // not copied into the replacement on this path.
                CulturalPropertyDto culturalPropertyDto = culturalList.get(0);

                CulturalPropertyDto pOICulturalPropertyDtoNew = new CulturalPropertyDto();
                pOICulturalPropertyDtoNew.setNatureOfPropertyId(culturalPropertyDto.getNatureOfPropertyId());
                pOICulturalPropertyDtoNew.setPropertyBelongsId(culturalPropertyDto.getPropertyBelongsId());
                pOICulturalPropertyDtoNew.setDisposalOfPerishable(culturalPropertyDto.getDisposalOfPerishable());
                pOICulturalPropertyDtoNew.setKeepingValuable(culturalPropertyDto.getKeepingValuable());
                pOICulturalPropertyDtoNew.setIdentificationReq(culturalPropertyDto.getIdentificationReq());
                pOICulturalPropertyDtoNew.setSignatureObtained(culturalPropertyDto.getSignatureObtained());
                pOICulturalPropertyDtoNew.setRemarks(culturalPropertyDto.getRemarks());
                pOICulturalPropertyDtoNew.setSeizureNumber(culturalPropertyDto.getSeizureNumber());
                pOICulturalPropertyDtoNew.setCulturalPropertyTypeName(culturalPropertyDto.getCulturalPropertyTypeName());
                pOICulturalPropertyDtoNew.setCulturalPropertyMaterialUsedName(culturalPropertyDto.getCulturalPropertyMaterialUsedName());
                pOICulturalPropertyDtoNew.setCulturalPropertyNomenClature(culturalPropertyDto.getCulturalPropertyNomenClature());

                pOICulturalPropertyDtoNew.setOtherNomenclatureDetails(culturalPropertyDto.getOtherNomenclatureDetails());
                pOICulturalPropertyDtoNew.setHeightUnits(culturalPropertyDto.getHeightUnits());
                pOICulturalPropertyDtoNew.setBreadthUnits(culturalPropertyDto.getBreadthUnits());
                pOICulturalPropertyDtoNew.setDepthUnits(culturalPropertyDto.getDepthUnits());
                pOICulturalPropertyDtoNew.setCulturalPropertyWeight(culturalPropertyDto.getCulturalPropertyWeight());

                pOICulturalPropertyDtoNew.setWeightUnits(culturalPropertyDto.getWeightUnits());
                pOICulturalPropertyDtoNew.setSelect_AD_BC(culturalPropertyDto.getSelect_AD_BC());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures(culturalPropertyDto.getCulturalPropertySpecialFeatures());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures2(culturalPropertyDto.getCulturalPropertySpecialFeatures2());
                pOICulturalPropertyDtoNew.setCulturalPropertySpecialFeatures3(culturalPropertyDto.getCulturalPropertySpecialFeatures3());
                pOICulturalPropertyDtoNew.setCulturalPropertyPhotoCollected(culturalPropertyDto.getCulturalPropertyPhotoCollected());

                // saveCultural reads row 0 of the table for the text columns and also writes the
                // non-empty ones into culturalList's entry 0, the old DTO.
                saveCultural(pOICulturalPropertyDtoNew, 0);
                if ((culturalPropertyDto != pOICulturalPropertyDtoNew) && pOICulturalPropertyDtoNew.getIsCulturalPropertySavedBtnClicked()) {
                    
                    culturalPropertyDto.setRecordStatusFlag("D");
                    pOICulturalPropertyDtoNew.setRecordStatusFlag("N");
                    // The replacement goes to the same host method used for new rows, with the
                    // delete flag set and status N, while the original is marked D.
                    pOICulturalPropertyDtoNew.setDeleteFlag(true);
                    ubpPropertyInformationTwo.addToTableAndSetCommonDTOForCultural(pOICulturalPropertyDtoNew);
                }
            }
            propInfoJFrame.dispose();
        }
    }
    
    /**
     * Save path for the PropertyInformationSeizureTwo host. Edit mode takes the DTO at rowSelected
     * from commonList itself, updates it in place, and passes it to one of the host's update-row
     * methods. A new entry appends every row to the base DTO's cultural list and to commonList,
     * and may write them at once through PropertySeizureDao. flag records whether an edit was
     * saved, so a failed edit leaves the dialog open.
     */
    private void saveCulturalPropertyInSeizure()
    {
        boolean flag=false;
         CulturalPropertyDto culturalPropertyDto = null;
         if(isEdit)
         {
            // The edited DTO is taken from the host's list rather than from culturalList, and this
            // is the object saveCultural updates. The text cells are still read from table row 0.
            culturalPropertyDto =(CulturalPropertyDto) commonList.get(rowSelected);
         }
        
         if(isEdit)
         {
            // Only records with status N or C are saved in edit mode. Any other status leaves flag
            // false, so nothing is saved and the dialog stays open.
            if ((culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")) || (culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")))
            {
                // Branches on the base DTO's NCR seizure value being SUB, ignoring case. Both
                // branches then run the same validation chain before saving.
                if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure()))
                {
                    if (propertyInformationSeizureTwo.commonValidation() && culturalValidation() && culValid())
                    {
                        saveCultural(culturalPropertyDto, 0);
                        flag=true;
                        // Marks the base DTO editable with E before the host's row is refreshed.
                        propertySeizureBaseDto.setIsEditable("E");
                        // Host method choice: when submit-through-GD is S the row goes to
                        // cultUpdateAddRowNewGD, and in every other case, NCR or not, to
                        // cultUpdateAddRow.
                        if(!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR())
                            propertyInformationSeizureTwo.cultUpdateAddRow(culturalPropertyDto);	
                        else if("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()))
                            propertyInformationSeizureTwo.cultUpdateAddRowNewGD(culturalPropertyDto);
                        else if(propertySeizureBaseDto.isIsNCR())
                            propertyInformationSeizureTwo.cultUpdateAddRow(culturalPropertyDto);
			
                    }
                }
                else
                {
                    // Same validation, save and host update for any NCR seizure value other than
                    // SUB.
                    if (propertyInformationSeizureTwo.commonValidation() && culturalValidation() && culValid())
                    {
                        saveCultural(culturalPropertyDto, 0);
                        flag=true;
                        propertySeizureBaseDto.setIsEditable("E");
                        if(!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR())
                            propertyInformationSeizureTwo.cultUpdateAddRow(culturalPropertyDto);	
                        else if("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()))
                            propertyInformationSeizureTwo.cultUpdateAddRowNewGD(culturalPropertyDto);
                        else if(propertySeizureBaseDto.isIsNCR())
                            propertyInformationSeizureTwo.cultUpdateAddRow(culturalPropertyDto);
                    }
                }
			
                // flag is true only after a validated save, so a failed validation keeps the
                // dialog open for correction.
                if(flag)
                    propInfoJFrame.dispose();
            }
        }
        else if (!isEdit && propertyInformationSeizureTwo.commonValidation() && culturalValidation() && culValid())
        {
            // New records: each row gets status N and is filled by saveCultural. isToBeInserted,
            // which saveCultural has just set to true, is cleared again, and checkSubmit on the
            // base DTO is set false.
            for (int i = 0; i < culturalCommonTable.getRowCount(); i++)
            {
                culturalPropertyDto = culturalList.get(i);
                culturalPropertyDto.setRecordStatusFlag("N");
                saveCultural(culturalPropertyDto, i);
                if (culturalPropertyDto.getIsCulturalPropertySavedBtnClicked())
                {
                    culturalPropertyDto.setIsToBeInserted(false);
                    propertySeizureBaseDto.setCheckSubmit(false);
                    // The record joins the base DTO's cultural list and commonList. It then
                    // reaches the host table through cultAddRowNew when submit-through-GD is S, or
                    // through cultAddRow otherwise.
                    propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
                    commonList.add(culturalPropertyDto);
                    if("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()))
                        propertyInformationSeizureTwo.cultAddRowNew(culturalPropertyDto);
                    else
                        propertyInformationSeizureTwo.cultAddRow(culturalPropertyDto);
                }
            }
            // Unless submit-through-GD is S or the base DTO is NCR, the records are written at
            // once through submitPropertyInformationTable, with insertCrime true and cultural set
            // to CUL. An exception there is only logged, and the dialog still closes.
            if(!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR())
            {
                try
                {
                    propertySeizureBaseDto.setInsertCrime(true);
                    propertySeizureBaseDto.setCultural("CUL");
                    new PropertySeizureDao().submitPropertyInformationTable(propertySeizureBaseDto);
                }
                catch (Exception ex)
                {
                    Logger.getLogger(CulturalCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            propInfoJFrame.dispose();
        }
    }
    
    /**
     * Loads one stored DTO into row 0 for editing; it must follow culturalCommonPanelforPOI, which
     * builds the maps and renderers used here. The DTO's ids are turned into display names through
     * the maps, shown in the table, and written back as the DTO's name fields, so that
     * saveCultural can turn them into ids again on save. Add More and Clear are hidden at the end.
     */
    public void setCulturalDetailsInTable(CulturalPropertyDto pOICulturalPropertyDto, boolean isEdit) {

        // Replaces the flag passed to culturalCommonPanelforPOI. That earlier value already
        // decided whether the delete column exists and where Save sits.
        this.isEdit = isEdit;

        // culturalList is replaced, not cleared, so from here on it holds only this DTO.
        culturalList = new ArrayList<>();
        culturalList.add(pOICulturalPropertyDto);

        // A stored Y or N becomes the localized Yes or No text. Those words are the values of
        // photoCollectedMap, which both the photo combo and saveCultural use.
        String value = pOICulturalPropertyDto.getCulturalPropertyPhotoCollected();
        if ("Y".equalsIgnoreCase(value)) {
            pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(resourceBundal.getString("FIR_Yes"));
        }
        if ("N".equalsIgnoreCase(value)) {
            pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(resourceBundal.getString("FIR_No"));
        }

        // saveCultural stores 0 for a blank dimension cell, so a stored 0 is shown as a blank cell
        // here again, while a stored 25 stays 25.
        String height = String.valueOf(pOICulturalPropertyDto.getCulPropHeight());
        String breadth = String.valueOf(pOICulturalPropertyDto.getCulPropBreadth());
        String depth = String.valueOf(pOICulturalPropertyDto.getCulPropDepth());
        String nomen = String.valueOf(pOICulturalPropertyDto.getOtherNomenclatureDetails());

        if (height.equalsIgnoreCase("0")) {
            height = "";
        }
        if (breadth.equalsIgnoreCase("0")) {
            breadth = "";
        }
        if (depth.equalsIgnoreCase("0")) {
            depth = "";
        }

        // Null text fields become empty strings before they are shown, and an estimated value of
        // null or 0 is shown blank as well.
        if (pOICulturalPropertyDto.getSelect_AD_BC() == null) {
            pOICulturalPropertyDto.setSelect_AD_BC("");
        }
        if (pOICulturalPropertyDto.getCulturalPropertyWeight() == null) {
            pOICulturalPropertyDto.setCulturalPropertyWeight("");
        }
        if (pOICulturalPropertyDto.getAgeADBC() == null) {
            pOICulturalPropertyDto.setAgeADBC("");
        }
        if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() == null || ("0".equals(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()))) {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValue("");
        }
        if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() == null || ("0".equals(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()))) {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered("");
        }

        // Fills row 0's model cells in column order. Each id is converted to a String key and
        // looked up in its map, so an id missing from a map yields null, which the combo renderer
        // draws as the placeholder.
        culturalCommonTableModel.addRow(new Object[]{culturalCommonTable.getRowCount() + 1,
            culMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())),
            materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())),
            nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature())),
            nomen, height, heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getHeightUnit())), breadth,
            heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getBreadthUnit())), depth,
            heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getDepthUnit())),
            pOICulturalPropertyDto.getCulturalPropertyWeight().replaceAll("0", ""),
            weightMap.get(String.valueOf(pOICulturalPropertyDto.getWeightUnit())),
            pOICulturalPropertyDto.getSelect_AD_BC(), pOICulturalPropertyDto.getAgeADBC().replaceAll("0", ""),
            pOICulturalPropertyDto.getCulturalPropertyEstimatedValue().replaceAll("0", ""),
            pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().replaceAll("0", ""),
            specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature())),
            specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature2())),
            specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature3())),
            pOICulturalPropertyDto.getCulturalPropertyPhotoCollected(), pOICulturalPropertyDto.getCulPropASICertificateNo(),
            pOICulturalPropertyDto.getCulpropInsuranceCompanyName(), pOICulturalPropertyDto.getCulPropInsuranceCertificateNo()
        });

        // The display names found above are stored in the DTO. The cell-editor listeners only set
        // them when a combo is edited, and saveCultural derives the ids from them.
        pOICulturalPropertyDto.setCulturalPropertyTypeName(culMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())));
        pOICulturalPropertyDto.setCulturalPropertyMaterialUsedName(materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())));
        pOICulturalPropertyDto.setCulturalPropertyNomenClature(nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature())));
        pOICulturalPropertyDto.setHeightUnits(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getHeightUnit())));
        pOICulturalPropertyDto.setBreadthUnits(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getBreadthUnit())));
        pOICulturalPropertyDto.setDepthUnits(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getDepthUnit())));
        pOICulturalPropertyDto.setWeightUnits(weightMap.get(String.valueOf(pOICulturalPropertyDto.getWeightUnit())));
        pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(pOICulturalPropertyDto.getCulturalPropertyPhotoCollected());

        ((JComboBox) culturalCommonTable.getCellRenderer(0, 1)).setSelectedItem(culMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())));
        ((JComboBox) culturalCommonTable.getCellRenderer(0, 2)).setSelectedItem(materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())));
        ((JComboBox) culturalCommonTable.getCellRenderer(0, 3)).setSelectedItem(nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature())));
        // The renderer casts above work because each combo column's renderer is a
        // JComboBoxRenderer, which extends JComboBox. These setValueAt calls write the text cells
        // again from the DTO, so columns 11, 14, 15 and 16 end up holding the DTO's strings
        // exactly as stored.
        culturalCommonTable.setValueAt(pOICulturalPropertyDto.getOtherNomenclatureDetails(), 0, 4);
        culturalCommonTable.setValueAt(height, 0, 5);
        ((JComboBox) culturalCommonTable.getCellRenderer(0, 6)).setSelectedItem(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getHeightUnit())));
        culturalCommonTable.setValueAt(breadth, 0, 7);
        ((JComboBox) culturalCommonTable.getCellRenderer(0, 8)).setSelectedItem(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getBreadthUnit())));
        culturalCommonTable.setValueAt(depth, 0, 9);
        ((JComboBox) culturalCommonTable.getCellRenderer(0, 10)).setSelectedItem(heightBreadthDepthMap.get(String.valueOf(pOICulturalPropertyDto.getDepthUnit())));
        culturalCommonTable.setValueAt(pOICulturalPropertyDto.getCulturalPropertyWeight(), 0, 11);
        

        ((JComboBox) culturalCommonTable.getCellRenderer(0, 12)).setSelectedItem(weightMap.get(String.valueOf(pOICulturalPropertyDto.getWeightUnit())));
        ((JComboBox) culturalCommonTable.getCellRenderer(0, 13)).setSelectedItem((pOICulturalPropertyDto.getSelect_AD_BC()));

        culturalCommonTable.setValueAt((pOICulturalPropertyDto.getAgeADBC()), 0, 14);

        culturalCommonTable.setValueAt((pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()), 0, 15);
        culturalCommonTable.setValueAt((pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()), 0, 16);

        ((JComboBox) culturalCommonTable.getCellRenderer(0, 17)).setSelectedItem((specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature()))));
        ((JComboBox) culturalCommonTable.getCellRenderer(0, 18)).setSelectedItem((specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature2()))));
        ((JComboBox) culturalCommonTable.getCellRenderer(0, 19)).setSelectedItem((specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature3()))));
        ((JComboBox) culturalCommonTable.getCellRenderer(0, 20)).setSelectedItem((pOICulturalPropertyDto.getCulturalPropertyPhotoCollected()));

        culturalCommonTable.setValueAt((pOICulturalPropertyDto.getCulPropASICertificateNo()), 0, 21);
        culturalCommonTable.setValueAt((pOICulturalPropertyDto.getCulpropInsuranceCompanyName()), 0, 22);
        culturalCommonTable.setValueAt(((pOICulturalPropertyDto.getCulPropInsuranceCertificateNo())), 0, 23);

        // The list ends with the same single DTO. The edit branches of the crime-details and UAP
        // save paths read it as index 0.
        culturalList.clear();
        culturalList.add(pOICulturalPropertyDto);
        // An edit works on one row only, so the buttons that add rows or clear the form are
        // hidden.
        addMoreButton.setVisible(false);
        clearBtn.setVisible(false);

    }

    /**
     * Returns false and shows a message when the table has no rows, for example right after Clear.
     * Any positive row count passes, since cell contents are left to culturalValidation.
     */
    private boolean culValid() {
        boolean flag = true;
        int i = 0;
        if (i == culturalCommonTable.getRowCount()) {
            JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Please_Add_atleaset_one_Property_of_Interest"));
            flag = false;
        }
        return flag;
    }

    /**
     * Checks rows top to bottom and stops at the first broken rule, showing a message that ends
     * with the 1-based row number; a problem in row index 2 reports 3. A type is always required.
     * If the nomenclature key is 351, column 4 must be filled. Otherwise height, breadth, depth
     * and weight each need a value and a unit together, and photo collected must be chosen. With
     * no rows it returns true.
     */
    private boolean culturalValidation() {
        boolean flag = true;
        int cnt = 0;

        for (int t = 0; t < culturalCommonTable.getRowCount(); t++) {
            cnt = t + 1;
            String nomenclature_Type_Key=null;
            // The key comes from the shared editor combo, so it is the last nomenclature chosen in
            // column 3 of any row, not necessarily row t's. With no selection, or with the
            // placeholder selected, the key stays null.
            if (nomenClatureCombo.getSelectedItem() != null && 
                    !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(nomenClatureCombo.getSelectedItem().toString())){
                nomenclature_Type_Key=view.getKeyForValue(nomenMap,nomenClatureCombo.getSelectedItem().toString());
            } 
            // The type name is set by the column 1 editor listener. A null or empty name, or one
            // that contains the placeholder, fails, and break ends the loop with false.
            if (culturalList.get(t).getCulturalPropertyTypeName() == null || culturalList.get(t).getCulturalPropertyTypeName().toString().isEmpty()
                    || culturalList.get(t).getCulturalPropertyTypeName().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Type_OF_Cultural_Property") + " " + cnt);
                flag = false;
                break;
            } else if(nomenclature_Type_Key!=null && "351".equals(nomenclature_Type_Key)){ 
                // When key 351 applies, only column 4 is checked for this row. The else-if chain
                // skips the dimension, weight and photo rules for it.
                if(culturalCommonTable.getValueAt(t, 4)==null||culturalCommonTable.getValueAt(t, 4).equals("")){
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_Enter_Other") + " " + cnt);
                    flag = false;
                    return flag;
                }
            } else {
            // Height rule: a value in column 5 with no unit, an empty unit or the placeholder unit
            // fails. The next branch fails a real unit with no value. The same pair of checks then
            // follows for breadth, depth and weight.
            if ((culturalCommonTable.getValueAt(t, 5) != null) && !culturalCommonTable.getValueAt(t, 5).toString().isEmpty() 
                    && (culturalList.get(t).getHeightUnits() == null || culturalList.get(t).getHeightUnits().toString().isEmpty() 
                    || culturalList.get(t).getHeightUnits().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Select_Height_Unit") + " " + cnt);
                flag = false;
                return flag;
            } else if ((culturalList.get(t).getHeightUnits() != null && !culturalList.get(t).getHeightUnits().toString().isEmpty()) && (!culturalList.get(t).getHeightUnits().toString().contains((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))&& (culturalCommonTable.getValueAt(t, 5) == null || culturalCommonTable.getValueAt(t, 5).toString().isEmpty())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Enter_Height") + " " + cnt);
                flag = false;
                return flag;
            }
            // Breadth
            else if ((culturalCommonTable.getValueAt(t, 7) != null) && !culturalCommonTable.getValueAt(t, 7).toString().isEmpty() 
                    && (culturalList.get(t).getBreadthUnits() == null || culturalList.get(t).getBreadthUnits().toString().isEmpty() 
                    || culturalList.get(t).getBreadthUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                // Breadth uses column 7 and the unit that the column 8 listener stores.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Select_Breadth_Unit") + " " + cnt);
                flag = false;
                return flag;
            } else if ((culturalList.get(t).getBreadthUnits() != null && !culturalList.get(t).getBreadthUnits().toString().isEmpty()) 
                    && (!culturalList.get(t).getBreadthUnits().toString().contains((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) && (culturalCommonTable.getValueAt(t, 7) == null || culturalCommonTable.getValueAt(t, 7).toString().isEmpty())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Enter_Breadth") + " " + cnt);
                flag = false;
                return flag;
            }
            // Depth
            else if ((culturalCommonTable.getValueAt(t, 9) != null) && !culturalCommonTable.getValueAt(t, 9).toString().isEmpty() 
                    && (culturalList.get(t).getDepthUnits() == null || culturalList.get(t).getDepthUnits().toString().isEmpty() 
                    || culturalList.get(t).getDepthUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                // Depth uses column 9 and the unit that the column 10 listener stores.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Select_Depth_Unit") + " " + cnt);
                flag = false;
                return flag;
            } else if ((culturalList.get(t).getDepthUnits() != null && !culturalList.get(t).getDepthUnits().toString().isEmpty()) && (!culturalList.get(t).getDepthUnits().toString().contains((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) && (culturalCommonTable.getValueAt(t, 9) == null || culturalCommonTable.getValueAt(t, 9).toString().isEmpty())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Enter_Depth") + " " + cnt);
                flag = false;
                return flag;
            }
            // Weight
            else if ((culturalCommonTable.getValueAt(t, 11) != null) && !culturalCommonTable.getValueAt(t, 11).toString().isEmpty() 
                    && (culturalList.get(t).getWeightUnits() == null || culturalList.get(t).getWeightUnits().toString().isEmpty() 
                    || culturalList.get(t).getWeightUnits().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                // Weight uses column 11 and the unit that the column 12 listener stores.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Select_Weight_Unit") + " " + cnt);
                flag = false;
                return flag;
            } else if ((culturalList.get(t).getWeightUnits() != null) && (!culturalList.get(t).getWeightUnits().toString().contains((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) && (culturalCommonTable.getValueAt(t, 11) == null || culturalCommonTable.getValueAt(t, 11).toString().isEmpty())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("LOC_Weight") + " " + cnt);
                flag = false;
                return flag;
            }
           
            else if ((culturalList.get(t).getCulturalPropertyPhotoCollected() == null) || ((culturalList.get(t).getCulturalPropertyPhotoCollected().toString().contains((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))))) {
                // Photo collected is required. It is null when the column 20 combo was never
                // edited in this row, and the placeholder fails as well.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Photo_Collected") + " " + cnt);
                flag = false;
                return flag;
            }
            }
        }
        return flag;
    }
    
    /**
     * Copies one table row into pOICulturalPropertyDto and turns its display names into numeric
     * ids. Combo fields come from the DTO, where the listeners stored names; each non-empty name
     * is looked up with getKeyForValue and parsed, so a unit whose key is 2 sets the id 2. Text
     * columns come from table row row: a non-empty cell goes into the DTO and into culturalList's
     * entry at that row, while an empty one stores 0 or an empty string in the DTO only.
     */
    private void saveCultural(CulturalPropertyDto pOICulturalPropertyDto, int row) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveCultural");

        // On the save paths culturalValidation has already rejected a missing or placeholder type,
        // so the name here is one of culMap's values.
        if (pOICulturalPropertyDto.getCulturalPropertyTypeName() != null && !(pOICulturalPropertyDto.getCulturalPropertyTypeName().toString().isEmpty())) {
            pOICulturalPropertyDto.setCulturalPropertyTypeName(pOICulturalPropertyDto.getCulturalPropertyTypeName());
            pOICulturalPropertyDto.setCulturalPropertyTypeId(Integer.valueOf(new ViewUtils().getKeyForValue(culMap, pOICulturalPropertyDto.getCulturalPropertyTypeName())));
        }

        if (pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName() != null && !(pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName().toString().isEmpty())) {
            pOICulturalPropertyDto.setCulturalPropertyMaterialUsedName(pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName());
            pOICulturalPropertyDto.setCulturalPropertyMaterialUsed(Integer.parseInt(new ViewUtils().getKeyForValue(materialMap, pOICulturalPropertyDto.getCulturalPropertyMaterialUsedName())));
        }

        if (pOICulturalPropertyDto.getCulturalPropertyNomenClature() != null && !(pOICulturalPropertyDto.getCulturalPropertyNomenClature().toString().isEmpty())) {
            pOICulturalPropertyDto.setCulturalPropertyNomenClature(pOICulturalPropertyDto.getCulturalPropertyNomenClature());
            pOICulturalPropertyDto.setCulturalPropertyNomenclature(Integer.parseInt(new ViewUtils().getKeyForValue(nomenMap, pOICulturalPropertyDto.getCulturalPropertyNomenClature())));
        }

        // Column 4 text. A blank cell stores an empty string in the given DTO only, leaving
        // culturalList's entry unchanged.
        if (culturalCommonTable.getValueAt(row, 4) != null && !("".equals(culturalCommonTable.getValueAt(row, 4)))) {
            pOICulturalPropertyDto.setOtherNomenclatureDetails(String.valueOf(culturalCommonTable.getValueAt(row, 4)));
            culturalList.get(row).setOtherNomenclatureDetails(String.valueOf(culturalCommonTable.getValueAt(row, 4)));
        } else {
            pOICulturalPropertyDto.setOtherNomenclatureDetails("");
        }

        // Height is parsed as an int, so the cell must hold an integer string or parseInt throws
        // NumberFormatException. 120 sets culPropHeight 120, and a blank stores 0, which
        // setCulturalDetailsInTable later shows blank.
        if (culturalCommonTable.getValueAt(row, 5) != null && !("".equals(culturalCommonTable.getValueAt(row, 5)))) {
            pOICulturalPropertyDto.setCulPropHeight(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 5))));
            culturalList.get(row).setCulPropHeight(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 5))));
        } else {
            pOICulturalPropertyDto.setCulPropHeight(0);
        }

        if (pOICulturalPropertyDto.getHeightUnits() != null && !(pOICulturalPropertyDto.getHeightUnits().toString().isEmpty())) {
            pOICulturalPropertyDto.setHeightUnits(pOICulturalPropertyDto.getHeightUnits());
            pOICulturalPropertyDto.setHeightUnit(Integer.parseInt(new ViewUtils().getKeyForValue(heightBreadthDepthMap, pOICulturalPropertyDto.getHeightUnits())));
        }

        // Breadth and depth follow the height rule, reading columns 7 and 9.
        if (culturalCommonTable.getValueAt(row, 7) != null && !("".equals(culturalCommonTable.getValueAt(row, 7)))) {
            pOICulturalPropertyDto.setCulPropBreadth(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 7))));
            culturalList.get(row).setCulPropBreadth(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 7))));
        } else {
            pOICulturalPropertyDto.setCulPropBreadth(0);
        }

        if (pOICulturalPropertyDto.getBreadthUnits() != null && !(pOICulturalPropertyDto.getBreadthUnits().toString().isEmpty())) {
            pOICulturalPropertyDto.setBreadthUnits(pOICulturalPropertyDto.getBreadthUnits());
            pOICulturalPropertyDto.setBreadthUnit(Integer.parseInt(new ViewUtils().getKeyForValue(heightBreadthDepthMap, pOICulturalPropertyDto.getBreadthUnits())));
        }

        if (culturalCommonTable.getValueAt(row, 9) != null && !("".equals(culturalCommonTable.getValueAt(row, 9)))) {
            pOICulturalPropertyDto.setCulPropDepth(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 9))));
            culturalList.get(row).setCulPropDepth(Integer.parseInt(String.valueOf(culturalCommonTable.getValueAt(row, 9))));
        } else {
            pOICulturalPropertyDto.setCulPropDepth(0);
        }

        if (pOICulturalPropertyDto.getDepthUnits() != null && !(pOICulturalPropertyDto.getDepthUnits().toString().isEmpty())) {
            pOICulturalPropertyDto.setDepthUnits(pOICulturalPropertyDto.getDepthUnits());
            pOICulturalPropertyDto.setDepthUnit(Integer.parseInt(new ViewUtils().getKeyForValue(heightBreadthDepthMap, pOICulturalPropertyDto.getDepthUnits())));
        }

        // Weight stays a string, so a value such as 2.5 is stored unchanged and a blank stores an
        // empty string.
        if (culturalCommonTable.getValueAt(row, 11) != null && !("".equals(culturalCommonTable.getValueAt(row, 11)))) {
            pOICulturalPropertyDto.setCulturalPropertyWeight(String.valueOf(culturalCommonTable.getValueAt(row, 11)));
            culturalList.get(row).setCulturalPropertyWeight(String.valueOf(culturalCommonTable.getValueAt(row, 11)));
        } else {
            pOICulturalPropertyDto.setCulturalPropertyWeight("");
        }

        if (pOICulturalPropertyDto.getWeightUnits() != null && !(pOICulturalPropertyDto.getWeightUnits().toString().isEmpty())) {
            pOICulturalPropertyDto.setWeightUnits(pOICulturalPropertyDto.getWeightUnits());
            pOICulturalPropertyDto.setWeightUnit(Integer.parseInt(new ViewUtils().getKeyForValue(weightMap, pOICulturalPropertyDto.getWeightUnits())));
        }

        // AD/BC names map to the fixed keys 1 and 2 of selectADBCMap.
        if (pOICulturalPropertyDto.getSelect_AD_BC() != null && !(pOICulturalPropertyDto.getSelect_AD_BC().toString().isEmpty())) {
            pOICulturalPropertyDto.setSelect_AD_BC(pOICulturalPropertyDto.getSelect_AD_BC());
            pOICulturalPropertyDto.setSelectInt_AD_BC(Integer.parseInt(new ViewUtils().getKeyForValue(selectADBCMap, pOICulturalPropertyDto.getSelect_AD_BC())));
        }

        // Age and both estimated values are cast to String, the type the text-field editors and
        // setCulturalDetailsInTable put in these cells. A blank cell stores an empty string.
        if (culturalCommonTable.getValueAt(row, 14) != null && !(culturalCommonTable.getValueAt(row, 14).toString().isEmpty())) {
            pOICulturalPropertyDto.setAgeADBC((String) culturalCommonTable.getValueAt(row, 14));
            culturalList.get(row).setAgeADBC((String) culturalCommonTable.getValueAt(row, 14));
        } else {
            pOICulturalPropertyDto.setAgeADBC("");
        }

        if (culturalCommonTable.getValueAt(row, 15) != null && !(culturalCommonTable.getValueAt(row, 15).toString().isEmpty())) {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValue((String) culturalCommonTable.getValueAt(row, 15));
            culturalList.get(row).setCulturalPropertyEstimatedValue((String) culturalCommonTable.getValueAt(row, 15));
        } else {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValue("");
        }

        if (culturalCommonTable.getValueAt(row, 16) != null && !(culturalCommonTable.getValueAt(row, 16).toString().isEmpty())) {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered((String) culturalCommonTable.getValueAt(row, 16));
            culturalList.get(row).setCulturalPropertyEstimatedValueSeizedRecovered((String) culturalCommonTable.getValueAt(row, 16));
        } else {
            pOICulturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered("");
        }

        if (pOICulturalPropertyDto.getCulturalPropertySpecialFeatures() != null && !(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures().toString().isEmpty())) {
            pOICulturalPropertyDto.setCulturalPropertySpecialFeatures(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures());
            pOICulturalPropertyDto.setCulturalPropertySpecialFeature(Integer.parseInt(new ViewUtils().getKeyForValue(specialMap, pOICulturalPropertyDto.getCulturalPropertySpecialFeatures())));
        }

        if (pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2() != null && !(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2().toString().isEmpty())) {
            pOICulturalPropertyDto.setCulturalPropertySpecialFeatures2(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2());
            pOICulturalPropertyDto.setCulturalPropertySpecialFeature2(Integer.parseInt(new ViewUtils().getKeyForValue(specialMap, pOICulturalPropertyDto.getCulturalPropertySpecialFeatures2())));
        }

        if (pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3() != null && !(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3().toString().isEmpty())) {
            pOICulturalPropertyDto.setCulturalPropertySpecialFeatures3(pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3());
            pOICulturalPropertyDto.setCulturalPropertySpecialFeature3(Integer.parseInt(new ViewUtils().getKeyForValue(specialMap, pOICulturalPropertyDto.getCulturalPropertySpecialFeatures3())));
        }

        // Photo collected maps the localized Yes to 1 and No to 2 through photoCollectedMap. That
        // is why setCulturalDetailsInTable converts a stored Y or N to those words first.
        if (pOICulturalPropertyDto.getCulturalPropertyPhotoCollected() != null && !(pOICulturalPropertyDto.getCulturalPropertyPhotoCollected().toString().isEmpty())) {
            pOICulturalPropertyDto.setCulturalPropertyPhotoCollected(pOICulturalPropertyDto.getCulturalPropertyPhotoCollected());
            pOICulturalPropertyDto.setCulturalPropertyPhotoCollectInt(Integer.parseInt(new ViewUtils().getKeyForValue(photoCollectedMap, pOICulturalPropertyDto.getCulturalPropertyPhotoCollected())));
        }

        // The certificate and insurance columns 21 to 23 follow the same rule: a non-empty cell is
        // copied to both DTOs, and a blank one becomes an empty string.
        if (culturalCommonTable.getValueAt(row, 21) != null && !(culturalCommonTable.getValueAt(row, 21).toString().isEmpty())) {
            pOICulturalPropertyDto.setCulPropASICertificateNo((String) culturalCommonTable.getValueAt(row, 21));
            culturalList.get(row).setCulPropASICertificateNo((String) culturalCommonTable.getValueAt(row, 21));
        } else {
            pOICulturalPropertyDto.setCulPropASICertificateNo("");
        }

        if (culturalCommonTable.getValueAt(row, 22) != null && !(culturalCommonTable.getValueAt(row, 22).toString().isEmpty())) {
            pOICulturalPropertyDto.setCulpropInsuranceCompanyName((String) culturalCommonTable.getValueAt(row, 22));
            culturalList.get(row).setCulpropInsuranceCompanyName((String) culturalCommonTable.getValueAt(row, 22));
        } else {
            pOICulturalPropertyDto.setCulpropInsuranceCompanyName("");
        }

        if (culturalCommonTable.getValueAt(row, 23) != null && !(culturalCommonTable.getValueAt(row, 23).toString().isEmpty())) {
            pOICulturalPropertyDto.setCulPropInsuranceCertificateNo((String) culturalCommonTable.getValueAt(row, 23));
            culturalList.get(row).setCulPropInsuranceCertificateNo((String) culturalCommonTable.getValueAt(row, 23));
        } else {
            pOICulturalPropertyDto.setCulPropInsuranceCertificateNo("");
        }

        // Both flags are set whenever the method reaches its end. Callers test the saved flag
        // before passing the DTO on, and the seizure new-entry path clears isToBeInserted
        // afterwards.
        pOICulturalPropertyDto.setIsCulturalPropertySavedBtnClicked(true);
        pOICulturalPropertyDto.setIsToBeInserted(true);

    }
    
    /**
     * Creates the model for the panel flag, the table, its header and its 24 columns plus the
     * delete column when not editing. It then installs the text editors, loads the lookup maps
     * from the BO and DAO, builds the combo editors and renderers from those maps, and adds the
     * table's scroll pane to culturalPanel. The combo columns need the maps first because their
     * item arrays come from the map values. The cell-editor listeners at the end carry combo
     * choices into culturalList.
     */
    private void culturalTableHeading(JPanel culturalPanel, String checkFlagForEnableDisableColumn, boolean isEdit) {
        
        JTableHeader header = null;

        // CUL model: column 16, the seized or recovered estimated value, is read-only. In all
        // three models column 0 is never editable and column 4 is editable only while
        // isNomenclature is true.
        if ("CUL".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            culturalCommonTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    if (column == 1 || column == 2 || column == 3 || column == 5 || column == 6 || column == 7 || column == 8 || column == 9 || column == 10
                            || column == 11 || column == 12 || column == 13
                            || column == 14 || column == 15 || column == 17 || column == 18 || column == 19 || column == 20 || column == 21
                            || column == 22 || column == 23 || column == 24) {
                        return true;
                    }
                    else if (column == 4 && isNomenclature){
                        return true;
                    }else {
                        return false;
                    }
                }
            };

        }
        // UAP model: both estimated-value columns, 15 and 16, are editable.
        if ("UAP".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            culturalCommonTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    if (column == 1 || column == 2 || column == 3 || column == 5 || column == 6 || column == 7 || column == 8 || column == 9 || column == 10
                            || column == 11 || column == 12 || column == 13
                            || column == 14 || column == 15 || column == 16 || column == 17 || column == 18 || column == 19 || column == 20
                            || column == 21 || column == 22 || column == 23 || column == 24) {
                        return true;
                    }
                    else if (column == 4 && isNomenclature){
                        return true;
                    }else {
                        return false;
                    }
                }
            };

        }
        // SEIZURE model: column 15, the lost or stolen estimated value, is read-only, and column
        // 16 is editable.
        if ("SEIZURE".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            culturalCommonTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    if (column == 1 || column == 2 || column == 3 || column == 5 || column == 6 || column == 7 || column == 8 || column == 9 || column == 10
                            || column == 11 || column == 12  || column == 13
                            || column == 14 || column == 16 || column == 17 || column == 18 || column == 19 || column == 20
                            || column == 21 || column == 22 || column == 23 || column == 24) {

                        return true;
                    }
                    else if (column == 4 && isNomenclature){
                        return true;
                    }else {
                        return false;
                    }
                }
            };

        }

        // The table subclass shades unselected cells in even-indexed rows (0, 2, 4 and so on) and
        // paints every other cell white. This runs after the cell renderer, so it sets the final
        // background.
        culturalCommonTable = new JTable(culturalCommonTableModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));

                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        culturalCommonTable.setRowHeight(20);

        culturalCommonTable.setFocusable(false);

        culturalCommonTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Header columns cannot be resized or reordered. Without reordering, view column indexes
        // equal model indexes, which the key listener's getSelectedColumn checks rely on.
        header = culturalCommonTable.getTableHeader();
        header.setForeground(Color.WHITE);

        header.setForeground(Color.WHITE);
        header.setTable(culturalCommonTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);

        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(1000, 22));
        // The order of these calls fixes every column index used in this class. Inserting a column
        // would shift them all, including 24 for the delete column.
        culturalCommonTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        // The type and photo-collected headers are HTML with a red asterisk, marking the fields
        // culturalValidation requires; photo collected is required only when the nomenclature key
        // is not 351.
        culturalCommonTableModel.addColumn("<html><body>"+resourceBundal.getString("FIR_Typeof_Cul_Property")+ "<font color='red'> *</font></body></html>");
        culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Material_Used"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Nomenclature"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Other_Detail"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Height"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Height_Unit"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Breadth"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Breadth_Unit"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Depth"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Depth_Unit"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("LOC_Weight"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Weight_Unit"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Select_AD_BC"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("FIR_AGE"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("UAP_Estimated_value(Lost/Stolen/Involved)"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("UAP_Estimated_Value(Seized/Recovered)"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Special_Feature_1"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Special_Feature_2"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Special_Feature_3"));
        culturalCommonTableModel.addColumn("<html><body>"+ resourceBundal.getString("Invest_Photograph_Collected") +"<font color='red'> *</font></body></html>");
        culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_ASI_Certificate_No"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Invest_Name_of_Insurance_Company"));
        culturalCommonTableModel.addColumn(resourceBundal.getString("Insurance_certificate_No"));

        // The delete column exists only for new entries. In edit mode the table has 24 columns and
        // index 24 does not exist.
        if (!isEdit) {
            culturalCommonTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
        }

        // The preferred widths add up to 3620, or 3710 with the delete column, the same 3710 given
        // to the scroll pane as its width below.
        culturalCommonTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        culturalCommonTable.getColumnModel().getColumn(1).setPreferredWidth(160);
        culturalCommonTable.getColumnModel().getColumn(2).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(3).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        culturalCommonTable.getColumnModel().getColumn(5).setPreferredWidth(110);
        culturalCommonTable.getColumnModel().getColumn(6).setPreferredWidth(110);
        culturalCommonTable.getColumnModel().getColumn(7).setPreferredWidth(110);
        culturalCommonTable.getColumnModel().getColumn(8).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(9).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(10).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(11).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(12).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(13).setPreferredWidth(140);
        culturalCommonTable.getColumnModel().getColumn(14).setPreferredWidth(70);
        culturalCommonTable.getColumnModel().getColumn(15).setPreferredWidth(280);
        culturalCommonTable.getColumnModel().getColumn(16).setPreferredWidth(260);
        culturalCommonTable.getColumnModel().getColumn(17).setPreferredWidth(180);
        culturalCommonTable.getColumnModel().getColumn(18).setPreferredWidth(150);
        culturalCommonTable.getColumnModel().getColumn(19).setPreferredWidth(180);
        culturalCommonTable.getColumnModel().getColumn(20).setPreferredWidth(180);
        culturalCommonTable.getColumnModel().getColumn(21).setPreferredWidth(180);
        culturalCommonTable.getColumnModel().getColumn(22).setPreferredWidth(180);
        culturalCommonTable.getColumnModel().getColumn(23).setPreferredWidth(200);

        if (!isEdit) {
            culturalCommonTable.getColumnModel().getColumn(24).setPreferredWidth(90);
        }

        // On a key press, if the selected column is one of the numeric columns 5, 7, 9, 11, 14, 15
        // or 16, the table-level numeric check runs with that column's label and validationArea.
        // Columns 15 and 16 both pass the FIR_EstimatedValue label.
        culturalCommonTable.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent ke) {
            }

            public void keyPressed(KeyEvent ke) {
                int keyCode = ke.getKeyCode();
                for (int i = 0; i < 10; i++) {
                    if (keyCode != i) {
                        int col = culturalCommonTable.getSelectedColumn();
                        if (col == 5) {
                            for (int r = 0; r < culturalCommonTable.getRowCount(); r++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("Height"), validationArea);
                            }

                        }
                        if (col == 7) {
                            for (int r = 0; r < culturalCommonTable.getRowCount(); r++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("Breadth"), validationArea);
                            }

                        }
                        if (col == 9) {
                            for (int r = 0; r < culturalCommonTable.getRowCount(); r++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("Depth"), validationArea);
                            }

                        }
                        if (col == 11) {
                            for (int r = 0; r < culturalCommonTable.getRowCount(); r++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("LOC_Weight"), validationArea);
                            }

                        }
                        if (col == 14) {
                            for (int r = 0; r < culturalCommonTable.getRowCount(); r++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("FIR_AGE"), validationArea);
                            }

                        }
                        if (col == 15) {
                            for (int r = 0; r < culturalCommonTable.getRowCount(); r++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("FIR_EstimatedValue"), validationArea);
                            }

                        }
                        if (col == 16) {
                            for (int r = 0; r < culturalCommonTable.getRowCount(); r++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(culturalCommonTable, resourceBundal.getString("FIR_EstimatedValue"), validationArea);
                            }

                        }
                        break;
                    }
                }
            }
        });

        // terminateEditOnFocusLost makes JTable stop editing when focus leaves it, which commits
        // the typed text to the model before Save reads cells with getValueAt.
        culturalCommonTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        // Moving the mouse sets the table tooltip to the text of the cell under the pointer,
        // wrapped by MultiLineTooltips.splitToolTip with 55 passed as its length argument.
        culturalCommonTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = culturalCommonTable.rowAtPoint(p);
                int column = culturalCommonTable.columnAtPoint(p);
                culturalCommonTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(culturalCommonTable.getValueAt(row, column)), 55));
            }
        });

        // Each text column gets its own JTextField editor with a LimitedDocument tied to
        // validationArea and a character validator. The limits passed are 30 here, 6 for height,
        // breadth and depth, 8 for weight, 4 for age, 15 for each estimated value, 20 for the ASI
        // certificate number, and 30 for each insurance field.
        nomenOthersTextField = new JTextField();
        nomenOthersTextField.setDocument(new LimitedDocument(30,validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(nomenOthersTextField,resourceBundal.getString("Other_Detail"),validationArea);
        // Column 4's editor is installed whatever isNomenclature holds. Whether it opens is
        // decided by the model's isCellEditable.
        culturalCommonTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(nomenOthersTextField));
        
        
        heightTextField = new JTextField();
        heightTextField.setDocument(new LimitedDocument(6,validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightTextField,resourceBundal.getString("Height"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(heightTextField));

        breadthTextField = new JTextField();
        breadthTextField.setDocument(new LimitedDocument(6,validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(breadthTextField,resourceBundal.getString("Breadth"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(7).setCellEditor(new DefaultCellEditor(breadthTextField));

        depthTextField = new JTextField();
        depthTextField.setDocument(new LimitedDocument(6,validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(depthTextField,resourceBundal.getString("Depth"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(9).setCellEditor(new DefaultCellEditor(depthTextField));

        // Weight alone uses allowNumericDigitDotOnly instead of allowNumericOnKeyPress, and
        // saveCultural keeps weight as text instead of parsing an int.
        weightTextField = new JTextField();
        weightTextField.setDocument(new LimitedDocument(8,validationArea));
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(weightTextField,resourceBundal.getString("LOC_Weight"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(11).setCellEditor(new DefaultCellEditor(weightTextField));

        ageTextField = new JTextField();
        ageTextField.setDocument(new LimitedDocument(4,validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(ageTextField,resourceBundal.getString("FIR_AGE"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(14).setCellEditor(new DefaultCellEditor(ageTextField));

        estimatedValueTextField = new JTextField();
        estimatedValueTextField.setDocument(new LimitedDocument(15,validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(estimatedValueTextField,resourceBundal.getString("UAP_Estimated_value(Lost/Stolen/Involved)"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(15).setCellEditor(new DefaultCellEditor(estimatedValueTextField));

        estimatedValueSeizedRecoveredTextField = new JTextField();
        estimatedValueSeizedRecoveredTextField.setDocument(new LimitedDocument(15,validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(estimatedValueSeizedRecoveredTextField,resourceBundal.getString("UAP_Estimated_Value(Seized/Recovered)"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(16).setCellEditor(new DefaultCellEditor(estimatedValueSeizedRecoveredTextField));

        asiCertificateNoTextField = new JTextField();
        asiCertificateNoTextField.setDocument(new LimitedDocument(20,validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(asiCertificateNoTextField,resourceBundal.getString("Invest_ASI_Certificate_No"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(21).setCellEditor(new DefaultCellEditor(asiCertificateNoTextField));

        nameOfInsuranceCompanyTextField = new JTextField();
        nameOfInsuranceCompanyTextField.setDocument(new LimitedDocument(30,validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(nameOfInsuranceCompanyTextField,resourceBundal.getString("Invest_Name_of_Insurance_Company"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(22).setCellEditor(new DefaultCellEditor(nameOfInsuranceCompanyTextField));

        insuranceCertificateNoTextField = new JTextField();
        insuranceCertificateNoTextField.setDocument(new LimitedDocument(30,validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(insuranceCertificateNoTextField,resourceBundal.getString("Insurance_certificate_No"),validationArea);
        culturalCommonTable.getColumnModel().getColumn(23).setCellEditor(new DefaultCellEditor(insuranceCertificateNoTextField));
        
        // Lookup maps: dimension units, weight units and cultural types come from the BO, the
        // AD/BC and photo choices are fixed below, and material, nomenclature and special features
        // come from the DAO.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        heightBreadthDepthMap = jalvoviaGenericUtilityBo.loadHeightBreadthDepth(CCTNSAPP.getLoggedInUserDto());
        // Weight units are loaded with the argument 4,7. Height, breadth and depth all share the
        // single map loaded above.
        weightMap = jalvoviaGenericUtilityBo.loadMeasureUnits(CCTNSAPP.getLoggedInUserDto(), "4,7");
     
        // The fixed keys 1 and 2 are the ids saveCultural stores for the AD/BC choice and for
        // photo collected.
        selectADBCMap = new HashMap<String, String>();
        selectADBCMap.put("1", resourceBundal.getString("FIR_AD"));
        selectADBCMap.put("2", resourceBundal.getString("FIR_BC"));
        
        photoCollectedMap = new HashMap<String, String>();
        photoCollectedMap.put("1", resourceBundal.getString("FIR_Yes"));
        photoCollectedMap.put("2", resourceBundal.getString("FIR_No"));
       
       // Cultural types are loaded without a try block, unlike the three DAO maps below.
       culMap = jalvoviaGenericUtilityBo.loadCulturalPropertyTypeCombo(CCTNSAPP.getLoggedInUserDto());
       
        // Each DAO load has its own try block, so an SQLException is logged and leaves only that
        // one map null while the others still load.
        try {
            JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            materialMap = jalvoviaGenericUtilityDao.materialCulturalProperty(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(CulturalCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            nomenMap = jalvoviaGenericUtilityDao.nomenClatureCulturalProperty(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(CulturalCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            specialMap = jalvoviaGenericUtilityDao.specialFeature(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(CulturalCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Each combo array holds the map's values with the JALVOVIA_SELECT_COMBO placeholder in
        // front, so its length is the map size plus one. A map of 5 names gives 6 items, with the
        // names in the map's iteration order.
        int i = 1;
        String[] culTypeArray = new String[culMap.size() + 1];
        culTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : culMap.values()) {
            culTypeArray[i] = hbd;
            i++;
        }
        
        int ii = 1;
        String[] splFeatureArrays = new String[specialMap.size() + 1];
        splFeatureArrays[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String splfeat : specialMap.values()) {
            splFeatureArrays[ii] = splfeat;
            ii++;
        }
        
        int io = 1;
        String[] nomenArrays = new String[nomenMap.size() + 1];
        nomenArrays[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String nomen : nomenMap.values()) {
            nomenArrays[io] = nomen;
            io++;
        }
        
        int io1 = 1;
        String[] materialArrays = new String[materialMap.size() + 1];
        materialArrays[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String material : materialMap.values()) {
            materialArrays[io1] = material;
            io1++;
        }
        
        int ia = 1;
        String[] heightBreadthDepth = new String[heightBreadthDepthMap.size() + 1];
        heightBreadthDepth[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : heightBreadthDepthMap.values()) {
            heightBreadthDepth[ia] = hbd;
            ia++;
        }

        int ib = 1;
        String[] weightUnit = new String[weightMap.size() + 1];
        weightUnit[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String weighted : weightMap.values()) {
            weightUnit[ib] = weighted;
            ib++;
        }
        
        int ibc = 1;
        String[] select_AD_BC = new String[selectADBCMap.size() + 1];
        select_AD_BC[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String ad_bc : selectADBCMap.values()) {
            select_AD_BC[ibc] = ad_bc;
            ibc++;
        }
        
        int ibp = 1;
        String[] photoColl = new String[photoCollectedMap.size() + 1];
        photoColl[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String pCollected : photoCollectedMap.values()) {
            photoColl[ibp] = pCollected;
            ibp++;
        }

        // Each combo column gets two combos from the same array: a JComboBoxRenderer that only
        // draws the cells and a combo inside a DefaultCellEditor that edits them. The editor combo
        // also gets a ComboBoxToolTip renderer for its drop-down list, built from the map values.
        culturalTypeCombo = new JComboBox<String>(culTypeArray);
        culturalTypeCombo.setSelectedIndex(0);
        culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culturalTypeCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(1).setCellRenderer(new JComboBoxRenderer(culTypeArray));
        culturalCommonTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(culturalTypeCombo));
        culturalTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(culMap),1));
        
        materialCombo = new JComboBox<String>(materialArrays);
        materialCombo.setSelectedIndex(0);
        materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        materialCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(2).setCellRenderer(new JComboBoxRenderer(materialArrays));
        culturalCommonTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(materialCombo));
        materialCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(materialMap),1));
        
        nomenClatureCombo = new JComboBox<String>(nomenArrays);
        nomenClatureCombo.setSelectedIndex(0);
        nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nomenClatureCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(nomenArrays));
        culturalCommonTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(nomenClatureCombo));
        nomenClatureCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(nomenMap),1));
        
        // Height, breadth and depth share one item array, but each has its own editor combo, so
        // choosing a unit in one column leaves the other two unchanged.
        heightCombo = new JComboBox<String>(heightBreadthDepth);
        heightCombo.setSelectedIndex(0);
        heightCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        heightCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(6).setCellRenderer(new JComboBoxRenderer(heightBreadthDepth));
        culturalCommonTable.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(heightCombo));
        heightCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(heightBreadthDepthMap),1));

        breadthCombo = new JComboBox<String>(heightBreadthDepth);
        breadthCombo.setSelectedIndex(0);
        breadthCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        breadthCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(8).setCellRenderer(new JComboBoxRenderer(heightBreadthDepth));
        culturalCommonTable.getColumnModel().getColumn(8).setCellEditor(new DefaultCellEditor(breadthCombo));
        breadthCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(heightBreadthDepthMap),1));

        depthCombo = new JComboBox<String>(heightBreadthDepth);
        depthCombo.setSelectedIndex(0);
        depthCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        depthCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(10).setCellRenderer(new JComboBoxRenderer(heightBreadthDepth));
        culturalCommonTable.getColumnModel().getColumn(10).setCellEditor(new DefaultCellEditor(depthCombo));
        depthCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(heightBreadthDepthMap),1));

        weightCombo = new JComboBox<String>(weightUnit);
        weightCombo.setSelectedIndex(0);
        weightCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        weightCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(12).setCellRenderer(new JComboBoxRenderer(weightUnit));
        culturalCommonTable.getColumnModel().getColumn(12).setCellEditor(new DefaultCellEditor(weightCombo));
        weightCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(weightMap),1));
        
        selectAD_BCCombo = new JComboBox<String>(select_AD_BC);
        selectAD_BCCombo.setSelectedIndex(0);
        selectAD_BCCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selectAD_BCCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(13).setCellRenderer(new JComboBoxRenderer(select_AD_BC));
        culturalCommonTable.getColumnModel().getColumn(13).setCellEditor(new DefaultCellEditor(selectAD_BCCombo));
        selectAD_BCCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(selectADBCMap),1));
         
        photoCollectedCombo = new JComboBox<String>(photoColl);
        photoCollectedCombo.setSelectedIndex(0);
        photoCollectedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        photoCollectedCombo.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(20).setCellRenderer(new JComboBoxRenderer(photoColl));
        culturalCommonTable.getColumnModel().getColumn(20).setCellEditor(new DefaultCellEditor(photoCollectedCombo));
        photoCollectedCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(photoCollectedMap),1));
        
        // The three special-feature columns likewise share one array and specialMap, with a
        // separate editor combo for each column.
        specialFeatureCombo1 = new JComboBox<String>(splFeatureArrays);
        specialFeatureCombo1.setSelectedIndex(0);
        specialFeatureCombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        specialFeatureCombo1.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(17).setCellRenderer(new JComboBoxRenderer(splFeatureArrays));
        culturalCommonTable.getColumnModel().getColumn(17).setCellEditor(new DefaultCellEditor(specialFeatureCombo1));
        specialFeatureCombo1.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(specialMap),1));
        
        specialFeatureCombo2 = new JComboBox<String>(splFeatureArrays);
        specialFeatureCombo2.setSelectedIndex(0);
        specialFeatureCombo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        specialFeatureCombo2.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(18).setCellRenderer(new JComboBoxRenderer(splFeatureArrays));
        culturalCommonTable.getColumnModel().getColumn(18).setCellEditor(new DefaultCellEditor(specialFeatureCombo2));
        specialFeatureCombo2.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(specialMap),1));
        
        specialFeatureCombo3 = new JComboBox<String>(splFeatureArrays);
        specialFeatureCombo3.setSelectedIndex(0);
        specialFeatureCombo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        specialFeatureCombo3.setBackground(Color.WHITE);
        culturalCommonTable.getColumnModel().getColumn(19).setCellRenderer(new JComboBoxRenderer(splFeatureArrays));
        culturalCommonTable.getColumnModel().getColumn(19).setCellEditor(new DefaultCellEditor(specialFeatureCombo3));
        specialFeatureCombo3.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(specialMap),1));
        
        // Nomenclature key "351" makes the "Other Detail" column editable and mandatory
        nomenClatureCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "  otherInfoOccupationCombo.addItemListener()");

                // Item events fire for both the deselected old item and the selected new one. Each
                // run reads the combo's current selection, so both runs see the new choice.
                if (nomenClatureCombo.getSelectedItem() !=  null
                        &&!"".equalsIgnoreCase(nomenClatureCombo.getSelectedItem().toString())) {
                    
                    // Only the key 351 turns isNomenclature on. Any other result, including no key
                    // at all, turns it off.
                    String nomenclature_Type_Key=view.getKeyForValue(nomenMap, nomenClatureCombo.getSelectedItem().toString());
                    if ("351".equals(nomenclature_Type_Key)) {
                        isNomenclature=true;
                        culturalCommonTableModel.isCellEditable(culturalCommonTable.getSelectedRow(), 4);
                        // Column 4's header gets a red asterisk, and updateUI repaints so the
                        // header and the new editability show at once.
                        culturalCommonTable.getTableHeader().getColumnModel().getColumn(4).setHeaderValue("<html><body>"+ resourceBundal.getString("Other_Detail")+ "<font color='red'> *</font></body></html>");
                        culturalCommonTable.updateUI();
                        
                    }else{
                        isNomenclature=false;
                        culturalCommonTableModel.isCellEditable(culturalCommonTable.getSelectedRow(), 4);
                        nomenOthersTextField.setText("");
                        // Leaving 351 clears the other-detail text, both in the editor field and
                        // in column 4 of the row being edited, so saveCultural later finds that
                        // cell blank.
                        culturalCommonTable.setValueAt("",culturalCommonTable.getEditingRow() ,4);
                        culturalCommonTable.getTableHeader().getColumnModel().getColumn(4).setHeaderValue(resourceBundal.getString("Other_Detail"));
                        culturalCommonTable.updateUI();
                    }
                }
            }
        });

        // The bounds are absolute because culturalPanel has a null layout. A height of 200 fits
        // about seven rows at the 27-pixel row height set just below.
        JScrollPane scrollPane = new JScrollPane(culturalCommonTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBounds(15, 30, 3710, 200);
        culturalPanel.add(scrollPane);

        //Adding a Padding in Table to get Gap between each Row
        int gapWidth = 4;
        int gapHeight = 4;
        culturalCommonTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Row height becomes 20 + 4 + 3 = 27, leaving room for the 4-pixel vertical gap set just
        // above.
        culturalCommonTable.setRowHeight(culturalCommonTable.getRowHeight() + gapHeight + 3);

        // The listeners from here on copy each combo column's chosen display name into the DTO at
        // the selected row of culturalList when editing stops. This is how combo choices on new
        // rows reach the DTOs, which saveCultural then converts to ids. The field is written when
        // it is null or differs ignoring case.
        culturalCommonTable.getColumnModel().getColumn(1).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(1).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(1).getCellEditor().getCellEditorValue().toString();
                    // getSelectedRow is taken as the edited row. A result of -1, meaning no
                    // selection, is skipped, and the choice is not recorded in any DTO.
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertyTypeName() == null) {
                            culturalList.get(row).setCulturalPropertyTypeName(typeValue);
                        } else if (!(culturalList.get(row).getCulturalPropertyTypeName().equalsIgnoreCase(typeValue))) {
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

        // Material name from column 2, converted to an id through materialMap in saveCultural.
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
                        } else if (!(culturalList.get(row).getCulturalPropertyMaterialUsedName().equalsIgnoreCase(typeValue))) {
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

        // Nomenclature name from column 3, converted to an id through nomenMap in saveCultural.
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
                        } else if (!(culturalList.get(row).getCulturalPropertyNomenClature().equalsIgnoreCase(typeValue))) {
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

        // Height unit from column 6. The height rule in culturalValidation reads it, and
        // saveCultural converts it through heightBreadthDepthMap.
        culturalCommonTable.getColumnModel().getColumn(6).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(6).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(6).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getHeightUnits() == null) {
                            culturalList.get(row).setHeightUnits(typeValue);
                        } else if (!(culturalList.get(row).getHeightUnits().equalsIgnoreCase(typeValue))) {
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

        // Breadth unit from column 8, converted through the same map as the height unit.
        culturalCommonTable.getColumnModel().getColumn(8).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(8).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(8).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getBreadthUnits() == null) {
                            culturalList.get(row).setBreadthUnits(typeValue);
                        } else if (!(culturalList.get(row).getBreadthUnits().equalsIgnoreCase(typeValue))) {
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

        // Depth unit from column 10, converted through the same map as the height unit.
        culturalCommonTable.getColumnModel().getColumn(10).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(10).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(10).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getDepthUnits() == null) {
                            culturalList.get(row).setDepthUnits(typeValue);
                        } else if (!(culturalList.get(row).getDepthUnits().equalsIgnoreCase(typeValue))) {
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

        // Weight unit from column 12, converted through weightMap.
        culturalCommonTable.getColumnModel().getColumn(12).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(12).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(12).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getWeightUnits() == null) {
                            culturalList.get(row).setWeightUnits(typeValue);
                        } else if (!(culturalList.get(row).getWeightUnits().equalsIgnoreCase(typeValue))) {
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

        // AD/BC choice from column 13, converted to 1 or 2 through selectADBCMap.
        culturalCommonTable.getColumnModel().getColumn(13).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(13).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(13).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getSelect_AD_BC() == null) {
                            culturalList.get(row).setSelect_AD_BC(typeValue);
                        } else if (!(culturalList.get(row).getSelect_AD_BC().equalsIgnoreCase(typeValue))) {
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

        // Special feature 1 from column 17. Features 2 and 3 follow from columns 18 and 19, and
        // all three are converted through specialMap.
        culturalCommonTable.getColumnModel().getColumn(17).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(17).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(17).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertySpecialFeatures() == null) {
                            culturalList.get(row).setCulturalPropertySpecialFeatures(typeValue);
                        } else if (!(culturalList.get(row).getCulturalPropertySpecialFeatures().equalsIgnoreCase(typeValue))) {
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

        culturalCommonTable.getColumnModel().getColumn(18).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(18).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(18).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertySpecialFeatures2() == null) {
                            culturalList.get(row).setCulturalPropertySpecialFeatures2(typeValue);
                        } else if (!(culturalList.get(row).getCulturalPropertySpecialFeatures2().equalsIgnoreCase(typeValue))) {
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

        culturalCommonTable.getColumnModel().getColumn(19).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(19).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(19).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertySpecialFeatures3() == null) {
                            culturalList.get(row).setCulturalPropertySpecialFeatures3(typeValue);
                        } else if (!(culturalList.get(row).getCulturalPropertySpecialFeatures3().equalsIgnoreCase(typeValue))) {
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

        // Photo collected from column 20. Until this fires for a row, that row's DTO value stays
        // null, which culturalValidation rejects.
        culturalCommonTable.getColumnModel().getColumn(20).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (culturalCommonTable.getColumnModel().getColumn(20).getCellEditor().getCellEditorValue() != null) {

                    String typeValue = culturalCommonTable.getColumnModel().getColumn(20).getCellEditor().getCellEditorValue().toString();
                    int row = culturalCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (culturalList.get(row).getCulturalPropertyPhotoCollected() == null) {
                            culturalList.get(row).setCulturalPropertyPhotoCollected(typeValue);
                        } else if (!(culturalList.get(row).getCulturalPropertyPhotoCollected().equalsIgnoreCase(typeValue))) {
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
     * Draws the cells of one combo column by setting its own selection to the cell value and
     * returning itself. One instance serves every cell of its column, so colors, selection and
     * font are set again on each call.
     */
    class JComboBoxRenderer extends JComboBox implements TableCellRenderer,FIRInterface{

        public JComboBoxRenderer(String[] items) {
            super(items);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Selected cells take the table's selection colors, and other cells the table's normal
            // colors. The table's prepareRenderer runs after this method and sets the final
            // background.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            //Select the current value
            if(value==null){
                // An empty cell, such as one in a freshly added row, shows the placeholder item.
                setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else 
            setSelectedItem(value);
            
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return this;
        }
    }

    /**
     * Removes the culturalList entry at the table's selected row, keeping the list aligned with
     * the model rows; it does not remove the model row. The iterator advances selectedRow + 1
     * times so that remove drops the last element returned: with row 2 selected, next runs three
     * times and index 2 is removed. It must run while that row is still selected.
     */
    public void deleteFileFromTable() {
        int selectedRow = culturalCommonTable.getSelectedRow();
        // A null or empty list is left unchanged.
        if (culturalList != null && culturalList.size() > 0) {
            ListIterator listIterator = culturalList.listIterator();
            for (int i = 0; i <= selectedRow ; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }
    }
}
