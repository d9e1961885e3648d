/*
 * Builds the Swing jewellery entry table and its buttons for three kinds of caller screen, and
 * writes the rows back to that caller when Save is pressed. Each constructor stores a different
 * caller reference, and the Save listener picks the save path from whichever one is non-null.
 * Table row i and jewelleryList.get(i) stay paired throughout: Add More appends to both, the combo
 * cell editors copy the chosen type and unit text into the paired DTO, and saveJewelry copies the
 * text cells into it and turns type and unit text back into ids through the loaded maps.
 * JewelleryCommonPanelforPOI must run first, because it creates the table, model and maps that
 * every other method uses. In edit mode the panel holds one DTO at row 0, prefilled by
 * setJewelryDetailsInTable.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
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
import javax.swing.JRadioButton;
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
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.PropertyInformationSeizure;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.PropertyInformationSeizureThree;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformationThree;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implements FIRInterface, which supplies the colour constants elBtnBgColor, elBtnFgColor and
 * tableHeaderBackGroungColor used below, since this class declares none of them.
 */
public class JewelleryCommonPanel implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger;
    /**
     * Validation helper whose key-press checks guard the numeric and description cell editors and
     * report into validationArea.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Localised labels and messages for every button, column header and dialog in this panel,
     * loaded in each constructor from the logged-in user's locale.
     */
    private ResourceBundle resourceBundal;

    /**
     * Created by jewelleryTableHeading and left null until JewelleryCommonPanelforPOI runs; the
     * delete editor also receives it, together with this panel.
     */
    public JTable jewelleryCommonTable;
    /**
     * One of three anonymous DefaultTableModel subclasses, picked by
     * checkFlagForEnableDisableColumn, which differ only in which columns are editable.
     */
    public DefaultTableModel jewelleryCommonTableModel;
    /**
     * Hidden with clearBtn by setJewelryDetailsInTable, because an edit works on exactly one row.
     */
    JButton addMoreButton;
    JButton clearBtn;
    /**
     * Shared editor for column 1; its items are the select prompt followed by every value of
     * jewelleryTypeMap.
     */
    JComboBox jewelleryTypeCombo;
    JComboBox materialCombo;
    JComboBox nomenClatureCombo;
    JComboBox specialFeatureCombo1;
    JComboBox specialFeatureCombo2;
    JComboBox specialFeatureCombo3;
    JComboBox heightCombo;
    JComboBox breadthCombo;
    JComboBox depthCombo;
    /**
     * Shared editor for column 4; its items are the select prompt followed by every value of
     * weightMap.
     */
    JComboBox weightComboUnits;
    JComboBox selectAD_BCCombo;
    JComboBox photoCollectedCombo;

    Map<String, String> categoryMap;
    Map<String, String> materialMap;
    Map<String, String> nomenMap;
    Map<String, String> specialMap;
    Map<String, String> selectADBCMap;
    Map<String, String> photoCollectedMap;
    /**
     * Assigned by no method in this class.
     */
    Map<String, String> heightBreadthDepthMap;
    /**
     * Weight unit id string to display text; setJewelryDetailsInTable reads it forward and
     * saveJewelry reverses it.
     */
    Map<String, String> weightMap;
    /**
     * Jewellery type id string to display text, loaded from the database; saveJewelry reverses it
     * to get the id for the chosen text.
     */
    Map<String, String> jewelleryTypeMap;
    List arrayList;
    /**
     * Holds one DTO per table row, in row order; every method that reads a row by index also reads
     * this list at the same index, so anything that adds or removes rows must change both.
     */
    private List<POIJewelryDto> jewelleryList;
    /**
     * The caller's property list; new-mode saves append to it and edit-mode saves either read or
     * replace the element at rowSelected.
     */
    private List commonList;

    /**
     * Non-null only when built by the first constructor, which sends Save to
     * saveJewelryInCrimeDetails.
     */
    PropertyInformationSeizure propertyInformationSeizure;
    /**
     * The popup that contains this panel; each save path disposes it once its checks pass, and
     * Close goes through ViewUtils.closePopup with it.
     */
    JDialog propInfoJFrame;
    /**
     * Index into commonList of the record being edited; used only in edit mode.
     */
    int rowSelected;
    /**
     * Set by JewelleryCommonPanelforPOI and again by setJewelryDetailsInTable; true means one
     * existing record is shown, with no delete column and no Add More.
     */
    private boolean isEdit;
    JTextArea counterfeitDetailTextArea;
    /**
     * Red-bordered message strip added to mainPanel below the buttons; the numeric and length
     * checks on the cell editors report into it.
     */
    JTextArea validationArea;
    JTextField heightTextField, breadthTextField, depthTextField, weightTextField, quantityTextField, ageTextField, estimatedValueTextField,
            estimatedValueSeizedRecoveredTextField, asiCertificateNoTextField, jewelleryDescriptionTextField, insuranceCertificateNoTextField,
            keepingValuablePropTextField,actionTakenTextField;
    /**
     * Non-null only when built by the second constructor, which sends Save to saveJewelryInUAP.
     */
    private UBPPropertyInformationThree ubpPropertyInformationThree;
    /**
     * Used only by saveJewelryPropertyInSeizure for its routing flags and for the DAO submit.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;
    JComboBox propInfoYesJCB;
    JComboBox natureOfPropertySeizedCombo;
    JComboBox propBelongCombo;
    ButtonGroup idGrp, keepingGrp, dispGrp,perishableButtonGroup;
    JTextArea remarksTextAreaProp;
    /**
     * One of "JEW", "UAP" or "SEIZURE"; selects the model's editable columns and the header
     * labels.
     */
    String checkFlagForEnableDisableColumn;
    /**
     * Non-null only when built by the third constructor, which sends Save to
     * saveJewelryPropertyInSeizure.
     */
    PropertyInformationSeizureThree propertyInformationSeizureThree;
    JRadioButton identificationReqNoButton,identificationReqYesButton,signatureObtainedPocketButton,signatureObtainedBodyButton,perishableRadioButton,nonPerishableRadioButton;
    JTextField disposalOfPerishableTextField;
    JPanel mainPanel;

    /**
     * Constructor for the PropertyInformationSeizure caller; it leaves the remarks area, the
     * disposal field and the identification and signature buttons null, so Clear All skips
     * resetting them.
     */
    public JewelleryCommonPanel(JPanel mainPanel, PropertyInformationSeizure propertyInformationSeizure, JDialog propInfoJFrame, List commonList, int rowSelected, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo,ButtonGroup perishableButtonGroup,JTextField actionTakenTextField) {

        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside JewelleryCommonPanel");
        // The bundle base name is "properties.FIRProperties_" plus the locale's string form, and
        // the same locale is passed again to the lookup; all three constructors load the bundle
        // the same way.
        String propFileName = "properties.FIRProperties" + "_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        jewelleryList = new ArrayList<POIJewelryDto>();
        this.mainPanel=mainPanel;
        this.propertyInformationSeizure = propertyInformationSeizure;
        this.propInfoJFrame = propInfoJFrame;
        this.commonList = commonList;
        this.rowSelected = rowSelected;
        this.propInfoYesJCB = propInfoYesJCB;
        this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
        this.propBelongCombo = propBelongCombo;
        this.perishableButtonGroup = perishableButtonGroup;
        this.actionTakenTextField=actionTakenTextField;
    }

    /**
     * Constructor for the UBPPropertyInformationThree caller; commonList and rowSelected stay
     * unset, since saveJewelryInUAP hands rows straight to that caller.
     */
    public JewelleryCommonPanel(JPanel mainPanel,UBPPropertyInformationThree ubpPropertyInformationThree, JDialog propInfoJFrame,
                                JComboBox propInfoYesJCB, JComboBox propertySeizedCombo,
                                JComboBox propertyBelongsToCombo,JTextField disposalOfPerishableTextField,JTextArea remarksTextAreaProp) {

        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside JewelleryCommonPanel");
        String propFileName = "properties.FIRProperties" + "_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.mainPanel=mainPanel;
        this.ubpPropertyInformationThree = ubpPropertyInformationThree;
        this.jewelleryList = new ArrayList<POIJewelryDto>();
        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        this.natureOfPropertySeizedCombo = propertySeizedCombo;
        this.propBelongCombo = propertyBelongsToCombo;
        // The disposal field passed in is stored in actionTakenTextField, so the
        // disposalOfPerishableTextField field stays null and Clear All does not reset it for this
        // caller.
        this.actionTakenTextField = disposalOfPerishableTextField;
        this.remarksTextAreaProp = remarksTextAreaProp;
    }

    /**
     * Constructor for the PropertyInformationSeizureThree caller; it is the only constructor that
     * sets propertySeizureBaseDto and the identification, signature and perishable controls, all
     * of which Clear All resets.
     */
    public JewelleryCommonPanel(JPanel mainPanel, PropertyInformationSeizureThree propertyInformationSeizureThree, JDialog propInfoJFrame, List commonList, int rowSelected, PropertySeizureBaseDto propertySeizureBaseDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JTextField actionTakenTextField, ButtonGroup idGrp, ButtonGroup keepingGrp, ButtonGroup dispGrp, ButtonGroup perishableButtonGroup, JTextArea remarksTextAreaProp, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, JTextField disposalOfPerishableTextField, JRadioButton perishableRadioButton, JRadioButton nonPerishableRadioButton) {

        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside JewelleryCommonPanel");
        String propFileName = "properties.FIRProperties" + "_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.mainPanel=mainPanel;
        this.propertyInformationSeizureThree = propertyInformationSeizureThree;
        jewelleryList = new ArrayList<POIJewelryDto>();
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
        this.identificationReqNoButton = identificationReqNoButton;
        this.identificationReqYesButton = identificationReqYesButton;
        this.signatureObtainedPocketButton = signatureObtainedPocketButton;
        this.signatureObtainedBodyButton = signatureObtainedBodyButton;
        this.disposalOfPerishableTextField = disposalOfPerishableTextField;
        this.perishableRadioButton = perishableRadioButton;
        this.nonPerishableRadioButton = nonPerishableRadioButton;

    }
    
    /**
     * Builds the panel and must be called before any other method, because it creates the table,
     * its model, the maps and the buttons. The table's scroll pane goes on the returned panel,
     * while the validation strip and the four buttons go directly on mainPanel. isEdit and the
     * flag are stored because the save paths and setJewelryDetailsInTable read them later.
     */
    public JPanel JewelleryCommonPanelforPOI(String checkFlagForEnableDisableColumn, boolean isEdit) {
        this.isEdit = isEdit;
        this.checkFlagForEnableDisableColumn = checkFlagForEnableDisableColumn;
        JPanel culturalPanel = new JPanel();
        // A null layout means every component below is placed by the absolute setBounds values.
        culturalPanel.setLayout(null);
        culturalPanel.setBounds(0, 0, 800, 400);
        culturalPanel.setBackground(Color.white);
        culturalPanel.show();
        
        validationArea = new JTextArea();
        // Placed at y=390, just below the button row at y=355, so its messages appear under the
        // buttons.
        validationArea.setBounds(10, 390, 1000, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundal.getString("Alert_Message"));
        validationArea.setEditable(false);
        validationArea.setFocusable(false);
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
        // In edit mode Save moves to x=840, inside the space Clear All uses (820 to 950);
        // setJewelryDetailsInTable hides Clear All in that mode, so the two do not show together.
        if (isEdit) {
            saveBtn.setBounds(840, 355, 80, 25);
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
        // Must run before the listeners below fire, because they use the table and model this call
        // creates.
        jewelleryTableHeading(culturalPanel, checkFlagForEnableDisableColumn, isEdit);



        // Add More appends a row numbered rowCount+1 together with an empty DTO, so the pair stays
        // aligned; with two rows present, the new row shows 3 and jewelleryList grows to size 3.
        addMoreButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jewelleryCommonTableModel.addRow(new Object[]{jewelleryCommonTable.getRowCount() + 1});
                jewelleryList.add(new POIJewelryDto());
                // The delete column's renderer and editor are set again on every click, and the
                // editor is handed this panel, the table and the model; column 8 exists only in
                // new mode, which is the only mode that shows this button.
                jewelleryCommonTable.getColumn((resourceBundal.getString("FIR_Delete"))).setCellRenderer(new DeleteButtonRendererUpdated());
                jewelleryCommonTable.getColumnModel().getColumn(8).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), jewelleryCommonTable, jewelleryCommonTableModel, JewelleryCommonPanel.this));
            }
        });
        clearBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int val = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Propety_Information"));
                // Only a Yes from the confirmation helper resets the caller's fields and
                // empties the table.
                if (val == JOptionPane.YES_OPTION) {
                    propInfoYesJCB.setSelectedIndex(0);
                    natureOfPropertySeizedCombo.setSelectedIndex(0);
                    propBelongCombo.setSelectedIndex(0);
                    // These null checks are needed because only the third constructor sets all of
                    // these controls; the first two leave some of them null.
                    if (disposalOfPerishableTextField != null) {
                        disposalOfPerishableTextField.setText("");
                        disposalOfPerishableTextField.setEditable(false);
                    }
                    if (identificationReqNoButton != null) {
                        identificationReqNoButton.setSelected(true);
                    }
                    if (signatureObtainedPocketButton != null) {
                        signatureObtainedPocketButton.setSelected(true);
                    }
                    if (perishableButtonGroup != null) {
                        perishableButtonGroup.clearSelection();
                    }
                    if(remarksTextAreaProp!=null && !remarksTextAreaProp.toString().isEmpty()){
                    remarksTextAreaProp.setText(null);
                    }
                    // The data vector and jewelleryList are emptied together so the row-to-DTO
                    // pairing still holds with zero rows, and updateUI repaints the now empty
                    // table.
                    jewelleryCommonTableModel.getDataVector().clear();
                    jewelleryList.clear();
                    jewelleryCommonTable.updateUI();
                }
            }
        });
        closeBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  Cultural Close Button");
                ViewUtils.closePopup(propInfoJFrame, resourceBundal.getString("FIR_Propety_Information"));
            }
        });
        // Exactly one caller reference is non-null for any constructor, so one save path runs;
        // each path validates first and leaves the dialog open when a check fails.
        saveBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (propertyInformationSeizure != null) {
                    saveJewelryInCrimeDetails();
                }
                else if (ubpPropertyInformationThree != null) {
                    saveJewelryInUAP();
                }
                else if (propertyInformationSeizureThree != null) {
                    saveJewelryPropertyInSeizure();
                }
            }
        });


        return culturalPanel;
    }

    /**
     * Saves for the PropertyInformationSeizure caller. The conditions use &&, so the caller's own
     * validation runs first, then the per-row checks, then the non-empty check; the first failure
     * shows its message and stops the rest. jewelryValidationSeizure passes on an empty table, so
     * jewelryValid is the check that rejects zero rows.
     */
    private void saveJewelryInCrimeDetails() {
        POIJewelryDto pOIJewelryDto = null;
        
        String isJewelleryFromFIR = null;
        if (!isEdit && propertyInformationSeizure.commonValidation() && jewelryValidationSeizure() && jewelryValid()) {
            // Walks the rows by index and takes the DTO at the same index, relying on the
            // row-to-DTO pairing.
            for (int i = 0; i < jewelleryCommonTable.getRowCount(); i++) {
                pOIJewelryDto = jewelleryList.get(i);
                isJewelleryFromFIR = pOIJewelryDto.getIsJewelleryFromFIR();
                pOIJewelryDto.setRecordStatusFlag("N");
                // saveJewelry ends by setting the saved flag, so every row that gets here is added
                // to the caller's table and to commonList.
                saveJewelry(pOIJewelryDto, i);
                if (pOIJewelryDto.isIsJewelrySavedBtnClicked()) {
                    propertyInformationSeizure.jewelryAddRow(pOIJewelryDto);
                    commonList.add(pOIJewelryDto);
                }
            }
            propInfoJFrame.dispose();
        } else if (isEdit &&  propertyInformationSeizure.commonValidation() && jewelryValidationSeizure() && jewelryValid()) {
            // In edit mode the single DTO sits at index 0, where setJewelryDetailsInTable put it.
            pOIJewelryDto = jewelleryList.get(0);
            isJewelleryFromFIR = pOIJewelryDto.getIsJewelleryFromFIR();
            // For a record flagged "C", a new DTO is built from the listed fields and filled from
            // row 0. The old DTO is then flagged "D" and the new one "N", and the new one replaces
            // the old at rowSelected in commonList. Fields not listed here are not carried over.
            if ("C".equalsIgnoreCase(pOIJewelryDto.getRecordStatusFlag())) {
                POIJewelryDto pOIJewelryDtoNew = new POIJewelryDto();
                pOIJewelryDtoNew.setIsJewelleryFromFIR(isJewelleryFromFIR);
                pOIJewelryDtoNew.setNatureOfPropertyId(pOIJewelryDto.getNatureOfPropertyId());
                pOIJewelryDtoNew.setPropertyBelongsId(pOIJewelryDto.getPropertyBelongsId());
                pOIJewelryDtoNew.setDisposalOfPerishable(pOIJewelryDto.getDisposalOfPerishable());
                pOIJewelryDtoNew.setKeepingValuable(pOIJewelryDto.getKeepingValuable());
                pOIJewelryDtoNew.setIdentificationReq(pOIJewelryDto.getIdentificationReq());
                pOIJewelryDtoNew.setSignatureObtained(pOIJewelryDto.getSignatureObtained());
                pOIJewelryDtoNew.setRemarks(pOIJewelryDto.getRemarks());
                pOIJewelryDtoNew.setSeizureNumber(pOIJewelryDto.getSeizureNumber());
                pOIJewelryDtoNew.setJewelryType(pOIJewelryDto.getJewelryType());
                pOIJewelryDtoNew.setJewelryWeightUnits(pOIJewelryDto.getJewelryWeightUnits());
                saveJewelry(pOIJewelryDtoNew, 0);
                // The new DTO is a separate object, so the identity test holds and the outcome
                // rests on the saved flag that saveJewelry sets.
                if (pOIJewelryDto != pOIJewelryDtoNew && pOIJewelryDtoNew.isIsJewelrySavedBtnClicked()) {
                    pOIJewelryDto.setRecordStatusFlag("D");
                    pOIJewelryDtoNew.setRecordStatusFlag("N");
                    commonList.set(rowSelected, pOIJewelryDtoNew);
                    propertyInformationSeizure.addJewelryPropertyAndSetInToDTO(pOIJewelryDtoNew, "Y");

                }
            } else if (pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                // A record already flagged "N" is updated in place and passed back with "N" rather
                // than "Y".
                saveJewelry(pOIJewelryDto, 0);
                propertyInformationSeizure.addJewelryPropertyAndSetInToDTO(pOIJewelryDto,"N");
            }

            propInfoJFrame.dispose();

        }
    }

    /**
     * Saves for the UBPPropertyInformationThree caller. Unlike the other paths, it validates once
     * before branching, and in edit mode it always builds a replacement DTO, whatever the record's
     * status flag. New mode also shows a saved message before closing.
     */
    private void saveJewelryInUAP() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveJewelryInUAP");
        if (ubpPropertyInformationThree.validatePropertyInformation() && jewelryValidationSeizure() && jewelryValid()) {
            if (!isEdit) {
                for (int i = 0; i < jewelleryCommonTable.getRowCount(); i++) {
                    POIJewelryDto pOIJewelryDto = jewelleryList.get(i);
                    // Each row's DTO is filled from its own row index and handed to the caller
                    // along with the shared remarks area.
                    saveJewelry(pOIJewelryDto, i);
                    if (pOIJewelryDto.isIsJewelrySavedBtnClicked()) {
                        ubpPropertyInformationThree.addToTableAndSetCommonDTOForJewelry(pOIJewelryDto, remarksTextAreaProp);
                    }
                }
                JOptionPane.showMessageDialog(null, resourceBundal.getString("UAP_Property_Details_saved"));
                propInfoJFrame.dispose();
            } else {
                // The replacement copies the same fields as the crime-details path except the FIR
                // origin flag; it is flagged "N" with its delete flag set, and the original is
                // flagged "D".
                POIJewelryDto pOIJewelryDto = jewelleryList.get(0);
                POIJewelryDto pOIJewelryDtoNew = new POIJewelryDto();
                pOIJewelryDtoNew.setNatureOfPropertyId(pOIJewelryDto.getNatureOfPropertyId());
                pOIJewelryDtoNew.setPropertyBelongsId(pOIJewelryDto.getPropertyBelongsId());
                pOIJewelryDtoNew.setDisposalOfPerishable(pOIJewelryDto.getDisposalOfPerishable());
                pOIJewelryDtoNew.setKeepingValuable(pOIJewelryDto.getKeepingValuable());
                pOIJewelryDtoNew.setIdentificationReq(pOIJewelryDto.getIdentificationReq());
                pOIJewelryDtoNew.setSignatureObtained(pOIJewelryDto.getSignatureObtained());
                pOIJewelryDtoNew.setRemarks(pOIJewelryDto.getRemarks());
                pOIJewelryDtoNew.setSeizureNumber(pOIJewelryDto.getSeizureNumber());
                pOIJewelryDtoNew.setJewelryType(pOIJewelryDto.getJewelryType());
                pOIJewelryDtoNew.setJewelryWeightUnits(pOIJewelryDto.getJewelryWeightUnits());
                saveJewelry(pOIJewelryDtoNew, 0);
                if (pOIJewelryDto != pOIJewelryDtoNew && pOIJewelryDtoNew.isIsJewelrySavedBtnClicked()) {
                    pOIJewelryDto.setRecordStatusFlag("D");
                    pOIJewelryDtoNew.setRecordStatusFlag("N");
                    pOIJewelryDtoNew.setDeleteFlag(true);
                    ubpPropertyInformationThree.addToTableAndSetCommonDTOForJewelry(pOIJewelryDtoNew, remarksTextAreaProp);
                }
            }
            propInfoJFrame.dispose();
        }
    }

    /**
     * Saves for the PropertyInformationSeizureThree caller. Edit mode takes the record from
     * commonList at rowSelected, not from jewelleryList, and acts only when its status is "N" or
     * "C"; any other status leaves the dialog open with no message. The row is redrawn with
     * jewelUpdateAddRowNew when the submit-through-GD flag is "S", and with jewelUpdateAddRow
     * otherwise.
     */
    private void saveJewelryPropertyInSeizure() {
        boolean flag = false;
        POIJewelryDto pOIJewelryDto=null;
        if (isEdit) {
            // The cast assumes the element at rowSelected is a POIJewelryDto.
            pOIJewelryDto = (POIJewelryDto) commonList.get(rowSelected);

        } 

        if (isEdit) {
            if (pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("C")) {

                    // When the seizure is "SUB" and when it is not, the same validation, save, "E"
                    // editable mark and routing on the GD and NCR flags follow.
                    if ("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
                        if (propertyInformationSeizureThree.commonValidation() && jewelryValidationSeizure() && jewelryValid()) {
                            saveJewelry(pOIJewelryDto, 0);
                            flag = true;
                            propertySeizureBaseDto.setIsEditable("E");
                            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                                propertyInformationSeizureThree.jewelUpdateAddRow(pOIJewelryDto);
                            }
                            else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                                propertyInformationSeizureThree.jewelUpdateAddRowNew(pOIJewelryDto);
                            }
                            else if (propertySeizureBaseDto.isIsNCR()) {
                                propertyInformationSeizureThree.jewelUpdateAddRow(pOIJewelryDto);
                            }
                        }
                    } else {
                        if (propertyInformationSeizureThree.commonValidation() && jewelryValidationSeizure() && jewelryValid()) {
                            saveJewelry(pOIJewelryDto, 0);
                            flag = true;
                            propertySeizureBaseDto.setIsEditable("E");
                            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                                propertyInformationSeizureThree.jewelUpdateAddRow(pOIJewelryDto);
                            }
                            else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                                propertyInformationSeizureThree.jewelUpdateAddRowNew(pOIJewelryDto);
                            }
                            else if (propertySeizureBaseDto.isIsNCR()) {
                                propertyInformationSeizureThree.jewelUpdateAddRow(pOIJewelryDto);
                            }
                        }
                    }

                // flag is set only after validation and saving succeed, so a failed check keeps
                // the dialog open for correction.
                if (flag) {
                    propInfoJFrame.dispose();
                }
            }
        } else if (!isEdit && propertyInformationSeizureThree.commonValidation() && jewelryValidationSeizure() && jewelryValid()) {
            // New mode: each row is flagged "N" and filled from its own index, then added to the
            // base DTO's jewellery list, to commonList and to the caller's table. The caller's
            // table uses jewelAddRowNew when the GD flag is "S".
            for (int i = 0; i < jewelleryCommonTable.getRowCount(); i++) {
                pOIJewelryDto = jewelleryList.get(i);
                pOIJewelryDto.setRecordStatusFlag("N");
                saveJewelry(pOIJewelryDto, i);
                if (pOIJewelryDto.isIsJewelrySavedBtnClicked()) {
                        // saveJewelry has just set isToBeInserted to true; it is reset to false
                        // here, and the base DTO's checkSubmit is cleared, before the DTO is added
                        // to the lists.
                        pOIJewelryDto.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
                        commonList.add(pOIJewelryDto);
                        if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            propertyInformationSeizureThree.jewelAddRowNew(pOIJewelryDto);
                        }
                        else {
                            propertyInformationSeizureThree.jewelAddRow(pOIJewelryDto);
                        }
                }
            }
            
            // The rows are also written through PropertySeizureDao only when the GD flag is not
            // "S" and the seizure is not NCR; a failure there is logged and the dialog still
            // closes.
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                try {
                    propertySeizureBaseDto.setInsertCrime(true);
                    propertySeizureBaseDto.setJewelry("JEW");
                    new PropertySeizureDao().submitPropertyInformationTable(propertySeizureBaseDto);
                } catch (Exception ex) {
                    Logger.getLogger(JewelleryCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            propInfoJFrame.dispose();
        }
    }


    /**
     * Prefills the table for editing one record and must follow JewelleryCommonPanelforPOI on an
     * empty table, because it adds one row and then writes into row 0. Null or "0" numeric and
     * description values are first turned into blanks. The type and unit ids become display text
     * through the maps: a type id of 5 is looked up under the key "5".
     */
    public void setJewelryDetailsInTable(POIJewelryDto pOIJewelryDto, boolean isEdit) {

        this.isEdit = isEdit;
        if (pOIJewelryDto.getJewelryQuantity() == null || "0".equalsIgnoreCase(pOIJewelryDto.getJewelryQuantity())) {
            pOIJewelryDto.setJewelryQuantity("");
        }
        if (pOIJewelryDto.getJewelryWeight() == null || "0".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())) {
            pOIJewelryDto.setJewelryWeight("");
        }
        if (pOIJewelryDto.getJewelryEstimatedValue() == null || "0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
            pOIJewelryDto.setJewelryEstimatedValue("");
        }
        if (pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized() == null || "0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())) {
            pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized("");
        }
        if (pOIJewelryDto.getJewelryDescription() == null || "0".equalsIgnoreCase(pOIJewelryDto.getJewelryDescription())) {
            pOIJewelryDto.setJewelryDescription("");
        }

        jewelleryCommonTableModel.addRow(new Object[]{jewelleryCommonTable.getRowCount() + 1,
                    jewelleryTypeMap.get(String.valueOf(pOIJewelryDto.getJewelryTypeId())),
                    pOIJewelryDto.getJewelryQuantity().replaceAll("0", ""),
                    pOIJewelryDto.getJewelryWeight().replaceAll("0", ""),
                    weightMap.get(String.valueOf(pOIJewelryDto.getJewelryWeightUnit())),
                    pOIJewelryDto.getJewelryEstimatedValue().replaceAll("0", ""),
                    pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized().replaceAll("0", ""),
                    pOIJewelryDto.getJewelryDescription().replaceAll("0", "")});

        // The display text is stored back into the DTO because validation and saveJewelry read
        // type and unit text from the DTO, not from the table.
        pOIJewelryDto.setJewelryType((jewelleryTypeMap.get(String.valueOf(pOIJewelryDto.getJewelryTypeId()))));
        pOIJewelryDto.setJewelryWeightUnits((weightMap.get(String.valueOf(pOIJewelryDto.getJewelryWeightUnit()))));
        ((JComboBox) jewelleryCommonTable.getCellRenderer(0, 1)).setSelectedItem(jewelleryTypeMap.get(String.valueOf(pOIJewelryDto.getJewelryTypeId())));
        ((JComboBox) jewelleryCommonTable.getCellRenderer(0, 4)).setSelectedItem(weightMap.get(String.valueOf(pOIJewelryDto.getJewelryWeightUnit())));
        // These writes put the DTO's stored values into row 0, replacing the cell values passed to
        // addRow above.
        jewelleryCommonTable.setValueAt(pOIJewelryDto.getJewelryQuantity(), 0, 2);
        jewelleryCommonTable.setValueAt(pOIJewelryDto.getJewelryWeight(), 0, 3);
        jewelleryCommonTable.setValueAt(pOIJewelryDto.getJewelryEstimatedValue(), 0, 5);
        jewelleryCommonTable.setValueAt(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized(), 0, 6);
        jewelleryCommonTable.setValueAt(pOIJewelryDto.getJewelryDescription(), 0, 7);
        // Resets the list to just this DTO so that index 0 pairs with the one table row.
        jewelleryList.clear();
        jewelleryList.add(pOIJewelryDto);

        // Edit mode holds exactly one record, so adding rows and clearing everything are both
        // unavailable.
        addMoreButton.setVisible(false);
        clearBtn.setVisible(false);
    }

    /**
     * Fails, with a message, only when the table has no rows; any row count of one or more passes.
     */
    private boolean jewelryValid() {
        boolean valid = true;
        int i = 0;
        if (i == jewelleryCommonTable.getRowCount()) {

            JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Please_Add_atleaset_one_Property_of_Interest"));
            valid = false;
        }
        return valid;
    }

    /**
     * Checks rows in order and stops at the first failure, showing one message. A row fails when
     * its type is null, blank or the select prompt, when a weight is entered with no real unit, or
     * when a unit is chosen with no weight. Type and unit come from the DTO, filled by the combo
     * editors, while weight comes from table column 3. Example: weight "12" with the unit still
     * the prompt fails the second rule.
     */
    private boolean jewelryValidationSeizure() {
        boolean flag = true;
        int cnt = 0;
        for (int t = 0; t < jewelleryCommonTable.getRowCount(); t++) {
            cnt = t + 1;
            if ((jewelleryList.get(t).getJewelryType() == null || jewelleryList.get(t).getJewelryType().toString().isEmpty()
                    || jewelleryList.get(t).getJewelryType().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Enter") + " " + resourceBundal.getString("Invest_Type_of_Jewelry"));
                flag = false;
                break;
            }
            if (((jewelleryCommonTable.getValueAt(t, 3)) != null && !jewelleryCommonTable.getValueAt(t, 3).toString().isEmpty())) {
                if (jewelleryList.get(t).getJewelryWeightUnits() == null || jewelleryList.get(t).getJewelryWeightUnits().toString().isEmpty() ||
                    jewelleryList.get(t).getJewelryWeightUnits().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Select_Weight_Unit"));
                    flag = false;
                    break;
                }
            }
            if ((jewelleryList.get(t).getJewelryWeightUnits()!=null) && (!jewelleryList.get(t).getJewelryWeightUnits().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) &&
                (jewelleryCommonTable.getValueAt(t, 3)==null || jewelleryCommonTable.getValueAt(t, 3).toString().isEmpty())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("MSG_Please_Enter") + " " + resourceBundal.getString("LOC_Weight"));
                flag = false;
                break;
            }
        }
        return flag;
    }


    /**
     * Copies table row `row` into the given DTO, which in the edit "C" and UAP edit paths is a
     * fresh copy rather than jewelleryList.get(row); each non-empty text value is therefore also
     * written into the listed DTO at that row. An empty cell blanks only the given DTO's field.
     * Type and unit ids are found by reverse lookup of their text in the maps, and are left
     * unchanged when the text is blank.
     */
    private void saveJewelry(POIJewelryDto pOIJewelryDto, int row) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveJewelry");

        if ((pOIJewelryDto.getJewelryType() != null && !pOIJewelryDto.getJewelryType().isEmpty())) {
            pOIJewelryDto.setJewelryType(pOIJewelryDto.getJewelryType());
            // Integer.valueOf needs the text to be a value of jewelleryTypeMap, which holds when
            // it was chosen from the column 1 combo built from that map.
            pOIJewelryDto.setJewelryTypeId(Integer.valueOf(new ViewUtils().getKeyForValue(jewelleryTypeMap, pOIJewelryDto.getJewelryType())));
        }

        if (jewelleryCommonTable.getValueAt(row, 2) != null && !jewelleryCommonTable.getValueAt(row, 2).toString().isEmpty()) {
            pOIJewelryDto.setJewelryQuantity((String) jewelleryCommonTable.getValueAt(row, 2));
            jewelleryList.get(row).setJewelryQuantity((String) jewelleryCommonTable.getValueAt(row, 2));
        } else {
            pOIJewelryDto.setJewelryQuantity("");
        }
        if (jewelleryCommonTable.getValueAt(row, 3) != null && !"".equals(jewelleryCommonTable.getValueAt(row, 3))) {
            // The weight is stored through String.valueOf for the given DTO but through a String
            // cast for the listed one.
            pOIJewelryDto.setJewelryWeight(String.valueOf((jewelleryCommonTable.getValueAt(row, 3))));
            jewelleryList.get(row).setJewelryWeight((String) jewelleryCommonTable.getValueAt(row, 3));
        } else {
            pOIJewelryDto.setJewelryWeight("");
        }
        if (pOIJewelryDto.getJewelryWeightUnits() != null && !pOIJewelryDto.getJewelryWeightUnits().isEmpty()) {
            pOIJewelryDto.setJewelryWeightUnits(pOIJewelryDto.getJewelryWeightUnits());
            pOIJewelryDto.setJewelryWeightUnit(Integer.parseInt(new ViewUtils().getKeyForValue(weightMap, pOIJewelryDto.getJewelryWeightUnits())));
        }

        if (jewelleryCommonTable.getValueAt(row, 5) != null && !jewelleryCommonTable.getValueAt(row, 5).toString().isEmpty()) {
            pOIJewelryDto.setJewelryEstimatedValue((String) jewelleryCommonTable.getValueAt(row, 5));
            jewelleryList.get(row).setJewelryEstimatedValue((String) jewelleryCommonTable.getValueAt(row, 5));
        } else {
            pOIJewelryDto.setJewelryEstimatedValue("");
        }
        if (jewelleryCommonTable.getValueAt(row, 6) != null && !jewelleryCommonTable.getValueAt(row, 6).toString().isEmpty()) {
            pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized((String) jewelleryCommonTable.getValueAt(row, 6));
            jewelleryList.get(row).setJewelryEstimatedRecoveredStolenSeized((String) jewelleryCommonTable.getValueAt(row, 6));
        } else {
            pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized("");
        }
        if (jewelleryCommonTable.getValueAt(row, 7) != null && !jewelleryCommonTable.getValueAt(row, 7).toString().isEmpty()) {
            pOIJewelryDto.setJewelryDescription((String) jewelleryCommonTable.getValueAt(row, 7));
            jewelleryList.get(row).setJewelryDescription((String) jewelleryCommonTable.getValueAt(row, 7));
        } else {
            pOIJewelryDto.setJewelryDescription("");
        }
        // Set unconditionally at the end, so the callers' saved-flag checks pass for every DTO
        // that reaches this point.
        pOIJewelryDto.setIsJewelrySavedBtnClicked(true);
        pOIJewelryDto.setIsToBeInserted(true);
    }

    /**
     * Builds the model, table, header, column widths, cell editors and listeners, and loads both
     * lookup maps. Column 0 holds the row number and no flag makes it editable. "JEW" locks column
     * 6, "SEIZURE" locks column 5 and "UAP" leaves columns 1 to 8 editable. All three flags give
     * the same eight columns, plus a delete column in new mode, though "UAP" takes different label
     * keys for columns 5 and 6.
     */
    private void jewelleryTableHeading(JPanel culturalPanel, String checkFlagForEnableDisableColumn, boolean isEdit) {
        JTableHeader header = null;
        if ("JEW".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {

            jewelleryCommonTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {

                    switch (column) {

                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                            return true;
                        default:
                            return false;
                    }
                }
            };
        }
        if ("UAP".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            jewelleryCommonTableModel = new DefaultTableModel() {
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
                            return true;
                        default:
                            return false;
                    }
                }
            };
        }
        if ("SEIZURE".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            jewelleryCommonTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {

                    switch (column) {

                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 6:
                        case 7:
                        case 8:
                            return true;
                        default:
                            return false;
                    }
                }
            };
        }

        // The renderer runs after the base class has prepared the cell: unselected even rows (0,
        // 2, 4) get a fixed shade, and every other cell, including selected ones, is painted
        // white.
        jewelleryCommonTable = new JTable(jewelleryCommonTableModel) {
            @Override
            public java.awt.Component prepareRenderer(TableCellRenderer renderer,
                    int Index_row, int Index_col) {
                java.awt.Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //shade even rows that are not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // This 20-pixel height is later raised by the 4-pixel vertical gap plus 3, to 27.
        jewelleryCommonTable.setRowHeight(20);
        jewelleryCommonTable.setFocusable(false);
        jewelleryCommonTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Header is white text on the interface colour, with resizing and column reordering turned
        // off, so the column indexes used throughout this class stay fixed on screen.
        header = jewelleryCommonTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(jewelleryCommonTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        if ("JEW".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            jewelleryCommonTableModel.addColumn("<html><body>" + resourceBundal.getString("Invest_Type_of_Jewelry") + "<font color='red'> *</font></body></html>");
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Invest_Quantity"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("LOC_Weight"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Weight_Unit"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Estimated_Value_Lost_Stolen_Involved"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Estimated_Value_Recovered_Seized"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Description"));
            if (!isEdit) {
                jewelleryCommonTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
            }
        }
        if ("SEIZURE".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            jewelleryCommonTableModel.addColumn("<html><body>" + resourceBundal.getString("Invest_Type_of_Jewelry") + "<font color='red'> *</font></body></html>");
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Invest_Quantity"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("LOC_Weight"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Weight_Unit"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Estimated_Value_Lost_Stolen_Involved"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Estimated_Value_Recovered_Seized"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Description"));
            if (!isEdit) {
                jewelleryCommonTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
            }
        }
        if ("UAP".equalsIgnoreCase(checkFlagForEnableDisableColumn)) {
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            jewelleryCommonTableModel.addColumn("<html><body>" + resourceBundal.getString("Invest_Type_of_Jewelry") + "<font color='red'> *</font></body></html>");
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Invest_Quantity"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("LOC_Weight"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Weight_Unit"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("UAP_Estimated_value(Lost/Stolen/Involved)"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("UAP_Estimated_Value(Seized/Recovered)"));
            jewelleryCommonTableModel.addColumn(resourceBundal.getString("Description"));
            if (!isEdit) {
                jewelleryCommonTableModel.addColumn(resourceBundal.getString("FIR_Delete"));
            }
        }

        // Preferred widths for the eight fixed columns; column 8 exists only in new mode, hence
        // the guard below.
        jewelleryCommonTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        jewelleryCommonTable.getColumnModel().getColumn(1).setPreferredWidth(140);
        jewelleryCommonTable.getColumnModel().getColumn(2).setPreferredWidth(110);
        jewelleryCommonTable.getColumnModel().getColumn(3).setPreferredWidth(110);
        jewelleryCommonTable.getColumnModel().getColumn(4).setPreferredWidth(90);
        jewelleryCommonTable.getColumnModel().getColumn(5).setPreferredWidth(230);
        jewelleryCommonTable.getColumnModel().getColumn(6).setPreferredWidth(215);
        jewelleryCommonTable.getColumnModel().getColumn(7).setPreferredWidth(120);
        
        if (!isEdit) {
            jewelleryCommonTable.getColumnModel().getColumn(8).setPreferredWidth(50);
        }
        // Key handling for numeric columns: the selected column decides which label the validation
        // helper reports, quantity for column 2, weight for column 3 and estimated value for
        // columns 5 and 6.
        jewelleryCommonTable.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                int keyCode = e.getKeyCode();
                for (int i = 0; i < 10; i++) {
                    if (keyCode == i) {
                        continue;
                    } else {
                        int col = jewelleryCommonTable.getSelectedColumn();
                        if (col == 2) {
                            for (int j = 0; j < jewelleryCommonTable.getRowCount(); j++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(jewelleryCommonTable, resourceBundal.getString("Invest_Quantity"), validationArea);
                            }
                        }
                        if (col == 3) {
                            for (int j = 0; j < jewelleryCommonTable.getRowCount(); j++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(jewelleryCommonTable, resourceBundal.getString("LOC_Weight"), validationArea);
                            }
                        }
                        if (col == 5 || col == 6) {
                            for (int j = 0; j < jewelleryCommonTable.getRowCount(); j++) {
                                jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(jewelleryCommonTable, resourceBundal.getString("FIR_EstimatedValue"), validationArea);
                            }
                        }
                        break;
                    }
                }
            }
        });

        // Ends an active cell edit when the table loses focus, so a value still being typed
        // reaches the model before Save reads cells with getValueAt.
        jewelleryCommonTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // On each mouse move the tooltip becomes the hovered cell's value, split by the helper at
        // 55 characters per line; a pointer outside any row makes the lookup throw, and the
        // exception is logged.
        jewelleryCommonTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                try {
                    Point p = e.getPoint();
                    int row = jewelleryCommonTable.rowAtPoint(p);
                    int column = jewelleryCommonTable.columnAtPoint(p);
                    jewelleryCommonTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(jewelleryCommonTable.getValueAt(row, column)), 55));
                } catch (Exception ex) {
                    Logger.getLogger(JewelleryCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });



        // Each text-cell editor gets a LimitedDocument sized for its column, 8 for quantity and
        // weight, 15 for the two estimated values and 30 for description, and reports through
        // validationArea.
        quantityTextField = new JTextField();
        quantityTextField.setDocument(new LimitedDocument(8, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(quantityTextField, resourceBundal.getString("Invest_Quantity"), validationArea);

        jewelleryCommonTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(quantityTextField));

        weightTextField = new JTextField();
        weightTextField.setDocument(new LimitedDocument(8, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(weightTextField, resourceBundal.getString("LOC_Weight"), validationArea);
        jewelleryCommonTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(weightTextField));

        estimatedValueTextField = new JTextField();
        estimatedValueTextField.setDocument(new LimitedDocument(15, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(estimatedValueTextField, resourceBundal.getString("Estimated_Value_Lost_Stolen_Involved"), validationArea);

        jewelleryCommonTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(estimatedValueTextField));

        estimatedValueSeizedRecoveredTextField = new JTextField();
        estimatedValueSeizedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(estimatedValueSeizedRecoveredTextField, resourceBundal.getString("Estimated_Value_Lost_Stolen_Involved"), validationArea);

        jewelleryCommonTable.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(estimatedValueSeizedRecoveredTextField));

        jewelleryDescriptionTextField = new JTextField();
        jewelleryDescriptionTextField.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(jewelleryDescriptionTextField, resourceBundal.getString("Invest_Name_of_Insurance_Company"), validationArea);

        jewelleryCommonTable.getColumnModel().getColumn(7).setCellEditor(new DefaultCellEditor(jewelleryDescriptionTextField));
        //setting jewelry types from db dropdown to combo
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Jewellery types come from the database for the logged-in user; a SQL failure is only
        // logged.
        try {
            jewelleryTypeMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(JewelleryCommonPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The combo items are the select prompt at index 0 followed by the map values in iteration
        // order; three types give a four-item array.
        String[] culTypeArray = new String[jewelleryTypeMap.size() + 1];
        int i = 1;
        culTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : jewelleryTypeMap.values()) {
            culTypeArray[i] = hbd;
            ++i;
        }
        //setting jewelry weight units from measuring units
        weightMap = jalvoviaGenericUtilityBo.loadMeasureUnits(CCTNSAPP.getLoggedInUserDto(), "4,7");
        // Weight units are loaded by passing "4,7" to loadMeasureUnits, and the item array is
        // built the same way as for types, prompt first.
        String[] weightUnit = new String[weightMap.size() + 1];
        i = 1;
        weightUnit[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String weighted : weightMap.values()) {
            weightUnit[i] = weighted;
            ++i;
        }
        // Column 1 uses one combo for editing and a separate JComboBoxRenderer for display; both
        // hold the same items, so the shown text matches what is picked.
        jewelleryTypeCombo = new JComboBox(culTypeArray);
        jewelleryTypeCombo.setSelectedIndex(0);
        jewelleryTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelleryTypeCombo.setBackground(Color.WHITE);
        jewelleryCommonTable.getColumnModel().getColumn(1).setCellRenderer(new JComboBoxRenderer(culTypeArray));
        jewelleryCommonTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(jewelleryTypeCombo));
        jewelleryTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(jewelleryTypeMap), 1));


        // Column 4 is set up the same way as column 1, using the weight unit items.
        weightComboUnits = new JComboBox(weightUnit);
        weightComboUnits.setSelectedIndex(0);
        weightComboUnits.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        weightComboUnits.setBackground(Color.WHITE);
        jewelleryCommonTable.getColumnModel().getColumn(4).setCellRenderer(new JComboBoxRenderer(weightUnit));
        jewelleryCommonTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(weightComboUnits));
        weightComboUnits.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(weightMap), 1));


        JScrollPane scrollPane = new JScrollPane(jewelleryCommonTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBounds(15, 30, 1500, 200);
        culturalPanel.add(scrollPane);
        int gapWidth = 4;
        int gapHeight = 4;
        jewelleryCommonTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Row height becomes the earlier 20 plus the 4-pixel gap plus 3, giving 27, so each combo
        // cell fits with the intercell spacing.
        jewelleryCommonTable.setRowHeight(jewelleryCommonTable.getRowHeight() + gapHeight + 3);
        // When a type edit stops, the chosen text is copied into the DTO at the selected row; this
        // is the only way the type reaches jewelleryList, which validation and saveJewelry read. A
        // selected row of -1 is ignored.
        jewelleryCommonTable.getColumnModel().getColumn(1).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (jewelleryCommonTable.getColumnModel().getColumn(1).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = jewelleryCommonTable.getColumnModel().getColumn(1).getCellEditor().getCellEditorValue().toString();
                    int row = jewelleryCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (jewelleryList.get(row).getJewelryType() == null) {
                            jewelleryList.get(row).setJewelryType(typeValue);
                        } else if (!jewelleryList.get(row).getJewelryType().equalsIgnoreCase(typeValue)) {
                            jewelleryList.get(row).setJewelryType(typeValue);
                        }
                    }
                }
            }

            @Override
            public void editingCanceled(ChangeEvent e) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        });

        // Does for the weight unit in column 4 what the listener above does for the type, storing
        // the chosen text in the selected row's DTO.
        jewelleryCommonTable.getColumnModel().getColumn(4).getCellEditor().addCellEditorListener(new CellEditorListener() {
            String value = "";

            @Override
            public void editingStopped(ChangeEvent e) {
                if (jewelleryCommonTable.getColumnModel().getColumn(4).getCellEditor().getCellEditorValue() != null) {
                    String typeValue = jewelleryCommonTable.getColumnModel().getColumn(4).getCellEditor().getCellEditorValue().toString();
                    int row = jewelleryCommonTable.getSelectedRow();
                    if (row >= 0) {
                        if (jewelleryList.get(row).getJewelryWeightUnits() == null) {
                            jewelleryList.get(row).setJewelryWeightUnits(typeValue);
                        } else if (!jewelleryList.get(row).getJewelryWeightUnits().equalsIgnoreCase(typeValue)) {
                            jewelleryList.get(row).setJewelryWeightUnits(typeValue);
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
     * A single combo instance draws every cell of its column, so each call resets its colours and
     * selection from that cell. A null cell shows the select prompt, and a value not among the
     * items leaves the combo's selection unchanged.
     */
    class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

        public JComboBoxRenderer(String[] items) {
            super(items);
        }

        @Override
        public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            if (value == null) {
                setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                setSelectedItem(value);
            }
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return this;
        }
    }

    /**
     * Removes from jewelleryList the DTO whose index matches the table's selected row; it does not
     * touch the table model.
     */
    public void deleteFileFromTable() {
        int selectedRow = jewelleryCommonTable.getSelectedRow();
        if (jewelleryList != null && jewelleryList.size() > 0) {
            ListIterator listIterator = jewelleryList.listIterator();
            // The iterator is advanced selectedRow+1 times so that remove drops the last element
            // returned: for selectedRow 2, next returns elements 0, 1 and 2, and element 2 is
            // removed.
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }
    }

}
