/*
 * Fills an arrest or surrender entry form in a Swing internal frame from a saved record, so that
 * an earlier entry can be viewed or edited. setComponentValues fetches the record through
 * ArrestSurrenderBo and pushes it into the controls in turn: uploaded documents, the action-taken
 * list, the education table, the arrest or surrender layout, the state, district and police
 * station combos, intimation fields, yes/no radio pairs and the witness table. Each coded combo
 * box is paired with a value list, so a stored code becomes a combo index through
 * valueList.indexOf. Cascading combos must be filled in order: state, then district, then police
 * station. Any exception is logged and ends the fill early, so the form can be left partly filled.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Combo boxes, their value and label lists, and the two table models are instance fields that
 * setComponentValues reads and replaces. The witness table is the one exception, being static and
 * public.
 */
public class ArrestSurrenderEntrySectionVerTwo extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Model of the education table: column 0 holds a running serial number, column 1 the
     * qualification text, and column 2 a delete button.
     */
    private DefaultTableModel educationalTableModel;
    private javax.swing.JTable educationalTable;
    private javax.swing.JButton btnDTPArrestDate;
    private javax.swing.JButton btnDTPIntimateDate;
    private javax.swing.JButton btnDTPIntimateDatePS;
    private javax.swing.ButtonGroup btnGrpArrestSurrender;
    private javax.swing.JComboBox cmbActionTaken;
    private javax.swing.JComboBox cmbArrestedBy;
    private javax.swing.JComboBox cmbBeatNo;
    private javax.swing.JComboBox cmbCourtType;
    private javax.swing.JComboBox cmbDistrict;
    private javax.swing.JComboBox cmbEduQual;
    private javax.swing.JComboBox cmbIncGrp;
    private javax.swing.JComboBox cmbIntimateRelation;
    private javax.swing.JComboBox cmbIntimationMode;
    private javax.swing.JComboBox cmbLivingStatus;
    private javax.swing.JComboBox cmbOccup;
    private javax.swing.JComboBox cmbPS;
    private javax.swing.JComboBox cmbState;
    private javax.swing.JLabel lblActionTaken;
    private javax.swing.JLabel lblSelectSpecificDetails;
    private javax.swing.JRadioButton rbArrested;
    private javax.swing.JRadioButton rbDangerousNo;
    private javax.swing.JRadioButton rbDangerousYes;
    private javax.swing.JRadioButton rbFingerPrintTakenNo;
    private javax.swing.JRadioButton rbFingerPrintTakenYes;
    private javax.swing.JRadioButton rbGenArmNo;
    private javax.swing.JRadioButton rbGenArmedYes;
    private javax.swing.JRadioButton rbKnowCriminalNo;
    private javax.swing.JRadioButton rbKnowCriminalYes;
    private javax.swing.JRadioButton rbLikeCommitNo;
    private javax.swing.JRadioButton rbLikeCommitYes;
    private javax.swing.JRadioButton rbLikeJumpNo;
    private javax.swing.JRadioButton rbLikeJumpYes;
    private javax.swing.JRadioButton rbMedExamNo;
    private javax.swing.JRadioButton rbMedExamYes;
    private javax.swing.JRadioButton rbOppAccompNo;
    private javax.swing.JRadioButton rbOppAccompYes;
    private javax.swing.JRadioButton rbPhotoTakenNo;
    private javax.swing.JRadioButton rbPhotoTakenYes;
    private javax.swing.JRadioButton rbPrevJumpNo;
    private javax.swing.JRadioButton rbPrevJumpYes;
    private javax.swing.JRadioButton rbProcOffNo;
    private javax.swing.JRadioButton rbProcOffYes;
    private javax.swing.JRadioButton rbRecidivistNo;
    private javax.swing.JRadioButton rbRecidivistYes;
    private javax.swing.JRadioButton rbSurrendered;
    private javax.swing.JRadioButton rbWantOtherNo;
    private javax.swing.JRadioButton rbWantOtherYes;
    private javax.swing.JTextField txtAlphaAccusedNo;
    private javax.swing.JTextField txtArrestDate;
    private javax.swing.JTextField txtArrestPS;
    private javax.swing.JTextField txtCourtName;
    private javax.swing.JTextField txtGDNo;
    private javax.swing.JTextField dateTextField;
    private javax.swing.JTextField timeTextField;
    private javax.swing.JTextField txtInjuryCause;
    private javax.swing.JTextField txtIntimateDate;
    private javax.swing.JTextField txtIntimateDatePS;
    private javax.swing.JTextField txtIntimateGivenTo;
    private javax.swing.JTextField txtIntimateRelativeName;
    private javax.swing.JTextField txtKnowCrimeDtls;
    private javax.swing.JTextField txtMagistrate;
    private javax.swing.JTextField txtPrevJumpBailDtls;
    private javax.swing.JTextField txtSpecificDetails;
    private javax.swing.JTextField txtWantOtherDtls;
    private javax.swing.JTextField txtArrestedByOther;

    /**
     * Document table; its model is cast to DocTableModel when uploaded files are listed.
     */
    private javax.swing.JTable docUploadTable;
    /**
     * Static, so every instance of this frame shares one witness table; rows are added through
     * witnessDtlsTableModel.
     */
    public static javax.swing.JTable witnessTable;
    private static ResourceBundle resBundle;
    /**
     * Controls used only for a surrender; they are made visible for a surrender record and hidden
     * for an arrest record.
     */
    private JComponent[] surrenderControlsArrTab1;
    /**
     * Passed with the registration number when the record is fetched, so it must be set before
     * setComponentValues runs.
     */
    private String firOrNcr;
    /**
     * Uploaded-file descriptors of the loaded record; row i of the document table is filled from
     * entry i.
     */
    private List<FileUploadDto> uploadedFileInfo;
    /**
     * Read once at construction from the logged-in user and passed when the action-taken items are
     * loaded, so the item text follows that user's language.
     */
    private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();
    /**
     * The lists below hold the stored codes for their combo boxes; entry i in a value list is the
     * code for item i in the matching combo, and this alignment lets indexOf turn a code into a
     * selection index.
     */
    private ArrayList<String> courtTypeValueList;
    private ArrayList<String> actionTakenValueList;
    private ArrayList<String> actionTakenLabelList;
    private ArrayList<String> stateValueList;
    private ArrayList<String> stateLabelList;
    private ArrayList<String> districtValueList;
    private ArrayList<String> districtLabelList;
    private ArrayList<String> beatNoValueList;
    private ArrayList<String> psValueList;
    private ArrayList<String> psLabelList;
    private ArrayList<String> relativeValueList;
    private ArrayList<String> modeIntimateValueList;
    private ArrayList<String> liveStatusValueList;
    private ArrayList<String> arrestByValueList;
    /**
     * Replaced by the witness list of each loaded record, and also handed to the witness-table
     * delete editor.
     */
    private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<>();
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
    /**
     * Set to 1 by the action-taken listener when the chosen action needs specific details, and to
     * 0 otherwise.
     */
    private int flag = 0;
    private ArrestSurrenderDetailsWitnessDto witness = new ArrestSurrenderDetailsWitnessDto();
    /**
     * Keeps the complete GD number, since the text field shows only a shortened form of it.
     */
    public String fullGDNumber = null;
    /**
     * Formatted GD date and time; its first 10 characters go to the date field and characters 11
     * to 15 to the time field.
     */
    public String fullGdDateTime = null;
    /**
     * Replaced by each load; it holds the record last shown in the form.
     */
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();

    /**
     * Witness rows carry a serial number, the full name and the statement in columns 0 to 2; only
     * columns 3 and 4 accept edits, and column 4 gets the delete-button editor when witnesses are
     * loaded.
     */
    private DefaultTableModel witnessDtlsTableModel = new DefaultTableModel() {
        public boolean isCellEditable(int row, int column) {
            boolean cellEditable = false;
            // Column 3 or 4 returns true, and every other column returns false, so the serial,
            // name and statement cells stay read-only.
            if (column == 3 || column == 4) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };

    /**
     * Loads the arrest or surrender record for the given accused and copies every stored value
     * into the controls. Combos are selected by code through their value lists. Text fields and
     * radio buttons are set directly. A null, empty or "0" code usually leaves the combo at index
     * 0 or unchanged. The whole body runs inside one try, so the first exception, such as a
     * NumberFormatException from a non-numeric state code, stops the filling at that point and
     * only logs it.
     */
    private void setComponentValues(AccusedSuspectIDto accusedSuspectIDto, JalvoviaGenericUtilityDao genericDao) {
        try {
            // The fetch is keyed by the registration number, the arrest/surrender serial number
            // and firOrNcr. The returned DTO then feeds every later step.
            arrestSurrenderDetailsDto = arrestSurrenderBo.getAllArrestSurrenderDetailsByFir(accusedSuspectIDto.getStrFirNcrRegnNo(), accusedSuspectIDto.getStrArrestSurrenderSlNo(), this.firOrNcr, accusedSuspectIDto);
            witnessList = arrestSurrenderDetailsDto.getWitnessList();

            AccusedDetailsDto accusedDetailsDto = accusedSuspectIDto.getAccusedDetailsDto();

            if (arrestSurrenderDetailsDto != null) {
                // Rows are added one per file and then written at row iLoop, which matches the new
                // row only while the document table started empty. Columns 1, 3, 4 and 5 get the
                // name, type, sub-type and description.
                uploadedFileInfo = arrestSurrenderDetailsDto.getFileUploadDtoList();
                if (uploadedFileInfo != null) {
                    DocTableModel model = (DocTableModel) docUploadTable.getModel();
                    FileUploadDto dto = null;
                    for (int iLoop = 0; iLoop < uploadedFileInfo.size(); iLoop++) {
                        dto = uploadedFileInfo.get(iLoop);
                        model.addRow();
                        this.docUploadTable.setValueAt(dto.getFileName(), iLoop, 1);
                        this.docUploadTable.setValueAt(dto.getFileType(), iLoop, 3);
                        this.docUploadTable.setValueAt(dto.getSubFileType(), iLoop, 4);
                        this.docUploadTable.setValueAt(dto.getFileUploadedDescription(), iLoop, 5);
                        // The file and its URL are appended to two separate lists in the same
                        // order as the rows, so position i in each list belongs to table row i.
                        getCrimeDetailsOtherDetailsUploadFileList().add(dto.getFile());
                        getCrimeDetailsOtherDetailsUploadFileDirList().add(dto.getFileUrl());
                        this.repaint();
                    }
                }
                Map<String, String> tempMap2;
                // An "A" value, compared ignoring case, loads the arrest action items. Any other
                // value, including null, loads the surrender items. For example, "s", "S" and null
                // all request "S".
                if ((arrestSurrenderDetailsDto.getIsArrestedSurrender() != null) && (arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A"))) {
                    tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "A");
                } else {
                    tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "S");
                }
                // Fills the action-taken value and label lists from the map. The combo model is
                // then built from the labels, and the selection step further down looks codes up
                // in the value list.
                populateLists(tempMap2, this.actionTakenValueList, this.actionTakenLabelList);
                this.cmbActionTaken.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap2), 1));
                this.cmbActionTaken.setModel(new javax.swing.DefaultComboBoxModel(this.actionTakenLabelList.toArray()));
                // The listener captures tempMap2, so the selected label is looked up in the same
                // map that built the combo. That lookup gives the code that decides whether the
                // specific-details controls are shown.
                this.cmbActionTaken.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        logger.log(6, "Inside cmbActionTaken.addItemListener()");
                        // Action codes 8 and 9 need specific details
                        if (cmbActionTaken.getSelectedItem() != null && ("9".equals(JALVOVIAUtil.getKeyFromValue(tempMap2, cmbActionTaken.getSelectedItem().toString())) || "8".equals(JALVOVIAUtil.getKeyFromValue(tempMap2, cmbActionTaken.getSelectedItem().toString())))) {
                            // Showing the field and label and setting flag to 1 happens only for
                            // code 8 or 9. Every other code, or no selection, hides them and sets
                            // flag to 0.
                            txtSpecificDetails.setVisible(true);
                            lblSelectSpecificDetails.setVisible(true);
                            flag = 1;
                        } else {

                            txtSpecificDetails.setVisible(false);
                            lblSelectSpecificDetails.setVisible(false);
                            flag = 0;
                        }
                    }
                });

                // Clearing the model's data vector directly fires no table event, so updateUI is
                // called next to make the table redraw without the old rows.
                educationalTableModel.getDataVector().clear();
                educationalTable.updateUI();

                List<TableModelDto> educationQualificationList = new ArrayList<TableModelDto>();

                // Saved education rows from the arrest record come first; the accused's single
                // education value is used only when that list is null or empty.
                educationQualificationList = arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().getEducationTableModelDtoList();

                if (educationQualificationList != null && !educationQualificationList.isEmpty()) {
                    for (TableModelDto tableModelDto : educationQualificationList) {
                        // The serial number is the current row count plus one. After the clear,
                        // three saved qualifications get 1, 2 and 3. The delete renderer is found
                        // by its localised header and the editor by index 2, so both refer to the
                        // same column only while the delete column sits at index 2.
                        this.educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, tableModelDto.getColumnOneName()});
                        educationalTable.getColumn(resBundle.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                        educationalTable.getColumnModel().getColumn(2).
                                setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                    }
                } // Fall back to the accused's main education data
                else if (accusedDetailsDto.getOtherInfoDto().getEducation() != null && !"".equals(accusedDetailsDto.getOtherInfoDto().getEducation())) {
                    // The fallback adds exactly one row, numbered 1 because the table was just
                    // cleared, holding the accused's education text.
                    this.educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, accusedSuspectIDto.getAccusedDetailsDto().getOtherInfoDto().getEducation()});
                    educationalTable.getColumn(resBundle.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                    educationalTable.getColumnModel().getColumn(2).
                            setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                }

                // Clearing the group first means a record whose flag is neither "A" nor "S" ends
                // with neither radio button selected.
                btnGrpArrestSurrender.clearSelection();
                if ((arrestSurrenderDetailsDto.getIsArrestedSurrender() != null) && (arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A"))) {
                    rbArrested.setSelected(true);
                    // Arrest layout: the surrender-only controls are hidden and the action-taken
                    // label and combo move to y = 160.
                    displayFields("A");
                    for (JComponent comp : surrenderControlsArrTab1) {
                        comp.setVisible(false);
                    }
                    lblActionTaken.setBounds(this.lblActionTaken.getX(), 160, this.lblActionTaken.getWidth(), this.lblActionTaken.getHeight());
                    cmbActionTaken.setBounds(this.cmbActionTaken.getX(), 160, this.cmbActionTaken.getWidth(), this.cmbActionTaken.getHeight());
                    cmbActionTaken.setVisible(true);
                    if (arrestSurrenderDetailsDto.getCustodyActionOther() != null) {
                        // The specific-details field is placed 30 pixels below the action combo,
                        // at y = 190. Here any non-null custody text, even an empty string, keeps
                        // the field in place. Only null hides it.
                        txtSpecificDetails.setBounds(this.txtSpecificDetails.getX(), 190, this.txtSpecificDetails.getWidth(), this.txtSpecificDetails.getHeight());

                    } else {
                        txtSpecificDetails.setVisible(false);
                    }
                    btnDTPArrestDate.setVisible(true);

                } else if ((arrestSurrenderDetailsDto.getIsArrestedSurrender() != null) && arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("S")) {
                    rbSurrendered.setSelected(true);
                    displayFields("S");
                    for (JComponent comp : surrenderControlsArrTab1) {
                        comp.setVisible(true);
                    }
                    btnDTPIntimateDatePS.setVisible(false);
                    // In the surrender layout the action-taken row sits at y = 220 and the details
                    // field at y = 250. That is 60 pixels lower than in the arrest layout, and in
                    // this branch the surrender-only controls are visible.
                    lblActionTaken.setBounds(this.lblActionTaken.getX(), 220, this.lblActionTaken.getWidth(), this.lblActionTaken.getHeight());
                    cmbActionTaken.setBounds(this.cmbActionTaken.getX(), 220, this.cmbActionTaken.getWidth(), this.cmbActionTaken.getHeight());
                    // Unlike the arrest branch, an empty custody text counts as missing here, and
                    // the label is hidden along with the field.
                    if ((arrestSurrenderDetailsDto.getCustodyActionOther() != null) && !("".equals(arrestSurrenderDetailsDto.getCustodyActionOther()))) {
                        txtSpecificDetails.setBounds(this.txtSpecificDetails.getX(), 250, this.txtSpecificDetails.getWidth(), this.txtSpecificDetails.getHeight());

                    } else {
                        lblSelectSpecificDetails.setVisible(false);
                        txtSpecificDetails.setVisible(false);
                    }
                    // An unknown court code gives indexOf -1, and the guard then leaves the court
                    // combo as it was.
                    if (courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd()) > -1) {
                        cmbCourtType.setSelectedIndex(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd()));
                    }
                    btnDTPArrestDate.setVisible(true);
                    txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                    // Dates are shown only when present; an empty or null date leaves the field's
                    // existing text.
                    if (arrestSurrenderDetailsDto.getSurrPsIntimateDt() != null && !arrestSurrenderDetailsDto.getSurrPsIntimateDt().equals("")) {
                        txtIntimateDatePS.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getSurrPsIntimateDt()));
                    }
                    btnDTPIntimateDatePS.setVisible(true);
                    txtMagistrate.setText(arrestSurrenderDetailsDto.getSurrendMagistrate());
                    txtArrestPS.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                    txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());

                }
                if ((arrestSurrenderDetailsDto.getArrestSurrenderDt() != null) && !arrestSurrenderDetailsDto.getArrestSurrenderDt().equals("")) {
                    txtArrestDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getArrestSurrenderDt()));
                }
                if ((arrestSurrenderDetailsDto.getGdNum() != null) && !arrestSurrenderDetailsDto.getGdNum().equals("")) {
                    // The text field gets the shortened form from getLastNDigit(..., 3), while
                    // fullGDNumber keeps the whole value for later use.
                    fullGDNumber = arrestSurrenderDetailsDto.getGdNum();
                    txtGDNo.setText(JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getGdNum(), 3));
                    // The GD date and time are looked up again by GD number and then formatted.
                    // Characters 0 to 9 become the date and 11 to 15 the time. A string shorter
                    // than 16 characters throws, and the outer catch then ends the fill.
                    fullGdDateTime = JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderBo.getGDDateTime(arrestSurrenderDetailsDto.getGdNum()));
                    dateTextField.setText(fullGdDateTime.substring(0, 10));
                    timeTextField.setText(fullGdDateTime.substring(11, 16));

                }
                txtAlphaAccusedNo.setText(arrestSurrenderDetailsDto.getArrestAlphanum());
                txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                txtSpecificDetails.setText(arrestSurrenderDetailsDto.getCustodyActionOther());
                // There is no indexOf guard here. A code missing from actionTakenValueList gives
                // -1, and setSelectedIndex(-1) leaves the combo with no selection.
                if (arrestSurrenderDetailsDto.getArrestActionTakenCd() != null && !arrestSurrenderDetailsDto.getArrestActionTakenCd().equals("0")) {
                    cmbActionTaken.setSelectedIndex(actionTakenValueList.indexOf(arrestSurrenderDetailsDto.getArrestActionTakenCd()));
                }
                // The state code is parsed as an integer. A value of 0 or less selects index 0. A
                // code that is present but not listed gives -1 and clears the selection.
                if (arrestSurrenderDetailsDto.getArrSurrStateCd() != null && Integer.valueOf(arrestSurrenderDetailsDto.getArrSurrStateCd()) > 0) {
                    cmbState.setSelectedIndex(stateValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrStateCd()));
                } else {
                    cmbState.setSelectedIndex(0);
                }
                // An unlisted beat number falls back to index 0, while a null or empty one leaves
                // the combo untouched.
                if (arrestSurrenderDetailsDto.getArrestBeatNumber() != null && !arrestSurrenderDetailsDto.getArrestBeatNumber().equals("")) {
                    if (beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()) > -1) {
                        cmbBeatNo.setSelectedIndex(beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()));
                    } else {
                        cmbBeatNo.setSelectedIndex(0);
                    }
                }

                // The district lists are emptied before any reload, so a record without a state
                // keeps empty district lists while cmbDistrict keeps its old model.
                districtLabelList.clear();
                districtValueList.clear();
                if (cmbState.getSelectedIndex() > 0) {
                    JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                    try {
                        // The district items are requested with the state's entry from
                        // stateLabelList at the selected index. A SQLException here is only
                        // logged, and the fill goes on with empty district lists.
                        Map<String, String> tempMap = genericBo.loadAutomobileDistricComboItemArrest(stateLabelList.get(cmbState.getSelectedIndex()));//load automobile & arrest district/UT combo
                        populateLists(tempMap, districtValueList, districtLabelList);
                        cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(this.districtLabelList.toArray()));
                        // A stored district code that is not in the newly loaded list gives -1 and
                        // clears the selection. The check below turns null or "0" into index 0.
                        cmbDistrict.setSelectedIndex(districtValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrDistrictCd()));
                    } catch (SQLException ex) {
                        logger.log(3, ex);
                    }
                }
                if ((arrestSurrenderDetailsDto.getArrSurrDistrictCd() == null) || ("0".equals(arrestSurrenderDetailsDto.getArrSurrDistrictCd()))) {
                    cmbDistrict.setSelectedIndex(0);
                }

                psLabelList.clear();
                psValueList.clear();
                // The police station list can only be built after the district combo is set. A
                // selected district at index 0 loads no stations. Unlike the district load, any
                // failure here reaches the outer catch.
                if (cmbDistrict.getSelectedIndex() > 0) {
                    JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                    Map<String, String> tempMap = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
                    populateLists(tempMap, psValueList, psLabelList);
                    cmbPS.setModel(new javax.swing.DefaultComboBoxModel(this.psLabelList.toArray()));
                    // The same rule applies as for districts: an unlisted code clears the
                    // selection, and null or "0" is reset to index 0 just below.
                    cmbPS.setSelectedIndex(psValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrPsCd()));
                }
                if ((arrestSurrenderDetailsDto.getArrSurrPsCd() == null) || ("0".equals(arrestSurrenderDetailsDto.getArrSurrPsCd()))) {
                    cmbPS.setSelectedIndex(0);
                }
                if ((arrestSurrenderDetailsDto.getIntimateDt() != null) && !arrestSurrenderDetailsDto.getIntimateDt().equals("")) {
                    txtIntimateDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getIntimateDt()));
                }
                btnDTPIntimateDate.setVisible(true);
                txtIntimateGivenTo.setText(arrestSurrenderDetailsDto.getIntimationGivenTo());
                // The relation and mode combos change only for a real code. Null, empty and "0"
                // all leave the current selection. An unlisted code gives -1 and clears it.
                if ((arrestSurrenderDetailsDto.getIntimateRelTypeCd() != null) && !arrestSurrenderDetailsDto.getIntimateRelTypeCd().equals("") && !arrestSurrenderDetailsDto.getIntimateRelTypeCd().equals("0")) {
                    cmbIntimateRelation.setSelectedIndex(relativeValueList.indexOf(arrestSurrenderDetailsDto.getIntimateRelTypeCd()));
                }
                txtIntimateRelativeName.setText(arrestSurrenderDetailsDto.getIntimateRelName());
                if ((arrestSurrenderDetailsDto.getIntimateModeCd() != null) && !arrestSurrenderDetailsDto.getIntimateModeCd().equals("") && !arrestSurrenderDetailsDto.getIntimateModeCd().equals("0")) {
                    cmbIntimationMode.setSelectedIndex(modeIntimateValueList.indexOf(arrestSurrenderDetailsDto.getIntimateModeCd()));
                }
                txtInjuryCause.setText(arrestSurrenderDetailsDto.getInjuryDetails());
                txtInjuryCause.setToolTipText(arrestSurrenderDetailsDto.getInjuryDetails());
                // This yes/no pair and the similar ones below select Yes only for "Y", compared
                // ignoring case. Null and every other value select No.
                if ((arrestSurrenderDetailsDto.getIsMedExamReq() != null) && (arrestSurrenderDetailsDto.getIsMedExamReq().equalsIgnoreCase("Y"))) {
                    rbMedExamYes.setSelected(true);
                } else {
                    rbMedExamNo.setSelected(true);
                }

                // An unlisted living status gives -1 and clears the selection. Null or "0" is then
                // forced to index 0.
                if ((arrestSurrenderDetailsDto.getLivingStatus() != null) && !arrestSurrenderDetailsDto.getLivingStatus().equals("")) {
                    cmbLivingStatus.setSelectedIndex(liveStatusValueList.indexOf(arrestSurrenderDetailsDto.getLivingStatus()));
                }
                if ((arrestSurrenderDetailsDto.getLivingStatus() == null) || ("0".equals(arrestSurrenderDetailsDto.getLivingStatus()))) {
                    cmbLivingStatus.setSelectedIndex(0);
                }
                // Both combos are reset first. setSelectedItem on a non-editable combo ignores an
                // item not in its model, so an unknown occupation leaves index 0 selected. The
                // education combo always stays at index 0.
                this.cmbEduQual.setSelectedIndex(0);
                this.cmbOccup.setSelectedIndex(0);

                // Show the accused's main occupation data
                if (accusedDetailsDto.getOtherInfoDto().getOccupation() != null && !accusedDetailsDto.getOtherInfoDto().getOccupation().equals("")) {
                    this.cmbOccup.setSelectedItem(accusedDetailsDto.getOtherInfoDto().getOccupation());
                }
                if ((arrestSurrenderDetailsDto.getArrestedByPisCd() != null) && !arrestSurrenderDetailsDto.getArrestedByPisCd().equals("") && !arrestSurrenderDetailsDto.getArrestedByPisCd().equals("0")) {
                    cmbArrestedBy.setSelectedIndex(arrestByValueList.indexOf(arrestSurrenderDetailsDto.getArrestedByPisCd()));
                }
                // This overwrites the text set in the surrender branch. A null or empty value
                // empties the field for both arrest and surrender records.
                if ((arrestSurrenderDetailsDto.getArrestedByOthers() != null) && !arrestSurrenderDetailsDto.getArrestedByOthers().equals("")) {
                    this.txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                }
                else {
                    this.txtArrestedByOther.setText("");
                }
                if ((arrestSurrenderDetailsDto.getIsFpTaken() != null) && (arrestSurrenderDetailsDto.getIsFpTaken().equalsIgnoreCase("Y"))) {
                    rbFingerPrintTakenYes.setSelected(true);
                } else {
                    rbFingerPrintTakenNo.setSelected(true);
                }
                this.cmbIncGrp.setSelectedIndex(0);

                // Show the accused's main income group data
                if (accusedDetailsDto.getOtherInfoDto().getIncomeGroup() != null && !accusedDetailsDto.getOtherInfoDto().getIncomeGroup().equals("")) {
                    // The income group is matched by item text, not through a value list. A value
                    // the combo does not hold leaves index 0.
                    this.cmbIncGrp.setSelectedItem(accusedDetailsDto.getOtherInfoDto().getIncomeGroup());
                }

                if ((arrestSurrenderDetailsDto.getIsDangerous() != null) && (arrestSurrenderDetailsDto.getIsDangerous().equalsIgnoreCase("Y"))) {
                    rbDangerousYes.setSelected(true);
                } else {
                    rbDangerousNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getGenerallyArmed() != null) && (arrestSurrenderDetailsDto.getGenerallyArmed().equalsIgnoreCase("Y"))) {
                    rbGenArmedYes.setSelected(true);
                } else {
                    rbGenArmNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getHasPrevJumpBail() != null) && (arrestSurrenderDetailsDto.getHasPrevJumpBail().equalsIgnoreCase("Y"))) {
                    // The details field is made editable only on Yes. On No its editable state is
                    // left as it was, but its text is set from the record in either case.
                    rbPrevJumpYes.setSelected(true);
                    txtPrevJumpBailDtls.setEditable(true);
                } else {
                    rbPrevJumpNo.setSelected(true);
                }
                txtPrevJumpBailDtls.setText(arrestSurrenderDetailsDto.getPrevJumpBailDetails());
                if ((arrestSurrenderDetailsDto.getOperatesWithAccomplish() != null) && (arrestSurrenderDetailsDto.getOperatesWithAccomplish().equalsIgnoreCase("Y"))) {
                    rbOppAccompYes.setSelected(true);
                } else {
                    rbOppAccompNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getIsKnownCriminal() != null) && (arrestSurrenderDetailsDto.getIsKnownCriminal().equalsIgnoreCase("Y"))) {
                    rbKnowCriminalYes.setSelected(true);
                    txtKnowCrimeDtls.setEditable(true);
                } else {
                    rbKnowCriminalNo.setSelected(true);
                }
                txtKnowCrimeDtls.setText(arrestSurrenderDetailsDto.getKnownCriminalDetails());
                if ((arrestSurrenderDetailsDto.getIsRecidivist() != null) && (arrestSurrenderDetailsDto.getIsRecidivist().equalsIgnoreCase("Y"))) {
                    rbRecidivistYes.setSelected(true);
                } else {
                    rbRecidivistNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getLikelyJumpsBail() != null) && (arrestSurrenderDetailsDto.getLikelyJumpsBail().equalsIgnoreCase("Y"))) {
                    rbLikeJumpYes.setSelected(true);
                } else {
                    rbLikeJumpNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getAfterBailCommitsCrime() != null) && (arrestSurrenderDetailsDto.getAfterBailCommitsCrime().equalsIgnoreCase("Y"))) {
                    rbLikeCommitYes.setSelected(true);
                } else {
                    rbLikeCommitNo.setSelected(true);
                }
                // Unlike the other pairs, a null photo flag selects neither button, so the pair
                // keeps its previous state; any non-"Y" value selects No.
                if (arrestSurrenderDetailsDto.getIsPhotoTaken() != null) {
                    if (arrestSurrenderDetailsDto.getIsPhotoTaken().equalsIgnoreCase("Y")) {
                        rbPhotoTakenYes.setSelected(true);
                    } else {
                        rbPhotoTakenNo.setSelected(true);
                    }
                }
                if ((arrestSurrenderDetailsDto.getWantedOtherCase() != null) && (arrestSurrenderDetailsDto.getWantedOtherCase().equalsIgnoreCase("Y"))) {
                    rbWantOtherYes.setSelected(true);
                    txtWantOtherDtls.setEditable(true);
                } else {
                    rbWantOtherNo.setSelected(true);
                }
                txtWantOtherDtls.setText(arrestSurrenderDetailsDto.getWantedCaseDetails());
                if ((arrestSurrenderDetailsDto.getProclaimedOffender() != null) && (arrestSurrenderDetailsDto.getProclaimedOffender().equalsIgnoreCase("Y"))) {
                    rbProcOffYes.setSelected(true);
                } else {
                    rbProcOffNo.setSelected(true);
                }
                //Witness List
                witnessList = arrestSurrenderDetailsDto.getWitnessList();
                // A null witness list adds no rows and leaves the delete editor of column 4 unset.
                if (witnessList != null) {
                    for (ArrestSurrenderDetailsWitnessDto witness : witnessList) {
                        // The first name is trimmed and used with no null check. Middle and last
                        // names are added with one space each only when they are non-empty after
                        // trimming. For example, " A ", "  " and "C" give "A C".
                        String fullName = witness.getPersonInfo().getStrFirstName().trim();
                        if (witness.getPersonInfo().getStrMiddleName() != null) {
                            fullName = fullName + (("".equals(witness.getPersonInfo().getStrMiddleName().trim()) ? "" : " " + witness.getPersonInfo().getStrMiddleName().trim()));
                        }
                        if (witness.getPersonInfo().getStrLastName() != null) {
                            fullName = fullName + (("".equals(witness.getPersonInfo().getStrLastName().trim()) ? "" : " " + witness.getPersonInfo().getStrLastName().trim()));
                        }
                        String statement = witness.getWitnessStatement().toString();
                        // The serial number comes from indexOf and so relies on equals. For
                        // example, three distinct witnesses get 1, 2 and 3, but two equal entries
                        // would both get the first one's number.
                        witnessDtlsTableModel.addRow(new Object[]{witnessList.indexOf(witness) + 1, fullName, statement});
                        witnessTable.repaint();
                    }
                    // The delete editor receives the table, its model and witnessList, so a delete
                    // in column 4 works with the same list the rows came from.
                    witnessTable.getColumnModel().getColumn(4).
                            setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), witnessTable, witnessDtlsTableModel, witnessList));
                }

            }
        } catch (Exception ex) {
            // Every failure above, from a parse error to a short GD string, ends here. It is
            // logged at level 3 and not rethrown, so the caller sees no error and the controls
            // keep whatever was set before the failure.
            logger.log(3, ex);
        }

    }
}
