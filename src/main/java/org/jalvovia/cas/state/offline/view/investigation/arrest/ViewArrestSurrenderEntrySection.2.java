/*
 * Fills an arrest or surrender screen from one stored record. setComponentValues fetches the
 * record through arrestSurrenderBo and then sets radio buttons, combo boxes, text fields and
 * tables in a fixed order. Along the way it moves controls to absolute setBounds positions as
 * optional rows appear or disappear. Codes in the record become combo positions through value
 * lists kept parallel to each combo's items. The state, district, police station and beat combos
 * are refilled in that order, each keyed by the choice made just before it.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/*
 * Read-only view of the arrest and surrender entry screen. setComponentValues
 * fills the screen's controls from a loaded arrest or surrender record.
 */
public class ViewArrestSurrenderEntrySection extends JInternalFrame implements FIRInterface,JALVOVIAFrame{

    /**
     * Only its agePanel is used here, to show the accused's personal details. It has to be set
     * before setComponentValues runs, because the call on it is made directly.
     */
    private ArrestMemoAddNewAccused accusedFrame;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JTable educationalTable;
    /**
     * Rows are appended and never removed here, so a second fill on the same frame adds to the
     * earlier rows. Serial numbers follow the table's current row count.
     */
    private DefaultTableModel educationalTableModel;
    /**
     * The living-status and occupation layout block moves this to one of two heights: y=250 when
     * at least one "other" detail row is shown, and y=195 when none is.
     */
    JScrollPane mlcUploadTableScrollPane;
    /**
     * Unlike most label fields it is created up front. It is only placed and shown when the record
     * carries a living-status "other" detail.
     */
    private JLabel lblLivingStatusOtherDetail = new JLabel();
    private JLabel txtlivingStatusOtherDetail;
    private JLabel otherOccupationDetailsLabel;
    private JLabel otherOccupationDetailsTxtfld;
    private JButton btnDTPArrestDate;
    private JButton btnDTPIntimateDate;
    private JButton btnDTPIntimateDatePS;
    /**
     * Cleared before either rbArrested or rbSurrendered is selected, so no choice from an earlier
     * record survives next to the new one.
     */
    private ButtonGroup btnGrpArrestSurrender;
    private JComboBox cmbActionTaken;
    private JComboBox cmbArrestedBy;
    private JComboBox cmbBeatNo;
    private JComboBox cmbCourtType;
    private JComboBox cmbDistrict;
    private JComboBox cmbEduQual;
    private JComboBox cmbEvidenceType;
    private JComboBox cmbIncGrp;
    private JComboBox cmbIntimateRelation;
    private JComboBox cmbIntimationMode;
    private JComboBox cmbLivingStatus;
    private JComboBox cmbOccup;
    private JComboBox cmbPS;
    private JComboBox cmbState;
    private JLabel lblActionTaken;
    private JLabel lblPlaceOfArrest;
    private JLabel lblArrestedBy;
    private JLabel otherIfAnyArrestedBy;
    private JLabel lblSpecificDetails;
    private JLabel lblFingerPrintTaken;
    private JLabel lblIncGrp;
    private JLabel lblOccupation;
    private JLabel lblUploadDocMsg;
    private JRadioButton rbArrested;
    private JRadioButton rbDangerousNo;
    private JRadioButton rbDangerousYes;
    private JRadioButton rbFingerPrintTakenNo;
    private JRadioButton rbFingerPrintTakenYes;
    private JRadioButton rbGenArmNo;
    private JRadioButton rbGenArmedYes;
    private JRadioButton rbKnowCriminalNo;
    private JRadioButton rbKnowCriminalYes;
    private JRadioButton rbLikeCommitNo;
    private JRadioButton rbLikeCommitYes;
    private JRadioButton rbLikeJumpNo;
    private JRadioButton rbLikeJumpYes;
    private JRadioButton rbMedExamNo;
    private JRadioButton rbMedExamYes;
    private JRadioButton rbOppAccompNo;
    private JRadioButton rbOppAccompYes;
    private JRadioButton rbPhotoTakenNo;
    private JRadioButton rbPhotoTakenYes;
    private JRadioButton rbPrevJumpNo;
    private JRadioButton rbPrevJumpYes;
    private JRadioButton rbProcOffNo;
    private JRadioButton rbProcOffYes;
    private JRadioButton rbPermisionOffNo;
    private JRadioButton rbPermisionOffYes;
    private JRadioButton rbRecidivistNo;
    private JRadioButton rbRecidivistYes;
    private JRadioButton rbSurrendered;
    private JRadioButton rbWantOtherNo;
    private JRadioButton rbWantOtherYes;
    private JTextField txtAlphaAccusedNo;
    private JTextField txtPlaceOfArrest;
    private JTextField txtArrestDate;
    private JTextField txtArrestPS;
    private JTextField txtCourtName;
    private JTextField txtSpecificDetails;
    private JTextField txtArrestedByOther;
    private JTextField txtFIRNo;
    private JTextField txtGDNo;
    private JTextField txtGDTime;
    private JTextField txtInjuryCause;
    private JTextField txtIntimateDate;
    private JTextField txtIntimateDatePS;
    private JTextField txtIntimateGivenTo;
    private JTextField txtIntimateRelativeName;
    private JTextArea txtLabelDocFileSizeLimit;
    private JTextField txtMagistrate;
    private JTextField txtPrevJumpBailDtls;
    private JTextField txtWantOtherDtls;
    private JTextField txtKnowCrimeDtls;
    private JComboBox cmbApprehensionCustody;
    private JTextField txtReasonApprehTxtfld;
    private JTextField txtName;
    private JTextField CopyGivenToTxtfld;
    private JTextField NameOfJclTxtfld;
    private JTable docUploadTable;
    private JTable witnessTable;
    /**
     * The "Invest_Others" entry of this static bundle is compared with the chosen action-taken
     * item to decide whether the specific-details row is shown.
     */
    private static ResourceBundle resBundle;
    /**
     * When this is null or empty, the FIR number text field is left untouched.
     */
    private String firNumber;
    /**
     * Passed unchanged as the third lookup argument. With its initial value "", a non-kalandra
     * record takes the last lookup branch.
     */
    private String firOrNcr = "";
    /**
     * Replaced by the record's list on each fill. A null list leaves the document table as it was.
     */
    private List<FileUploadDto> uploadedFileInfo;
    /**
     * Replaced by the record's list on each fill. A null list adds no witness rows.
     */
    private List<ArrestSurrenderDetailsWitnessDto> witnessList;
    /**
     * Parallel code list: entry i holds the code for combo item i, so indexOf(code) gives the
     * combo index. For example, with the list ["", "C1", "C2"], the code "C2" maps to index 2. A
     * code that is not present gives -1.
     */
    private ArrayList<String> courtTypeValueList;
    /**
     * Maps the record's action-taken code to a cmbActionTaken index. An unknown code gives -1, and
     * setSelectedIndex(-1) leaves the combo with no selection.
     */
    private ArrayList<String> actionTakenValueList;
    private ArrayList<String> stateValueList;
    /**
     * Holds the entries shown in cmbState. The district lookup is keyed by the label at the chosen
     * state index, not by the code in stateValueList.
     */
    private ArrayList<String> stateLabelList;
    private ArrayList<String> districtValueList;
    /**
     * Both district lists are cleared and then refilled from the lookup for the chosen state. The
     * district combo then gets a new model built from the labels, so label i and value i stay
     * aligned.
     */
    private ArrayList<String> districtLabelList;
    private ArrayList<String> beatNoValueList;
    /**
     * Refilled from the beat lookup for the chosen police station. The beat combo's model is built
     * from these labels.
     */
    private ArrayList<String> beatNoLabelList;
    private ArrayList<String> psValueList;
    /**
     * Refilled from the police-station lookup for the chosen district. The code at the selected
     * position keys the later beat lookup.
     */
    private ArrayList<String> psLabelList;
    /**
     * This list and modeIntimateValueList map the intimation relation and mode codes to combo
     * positions. Neither is reloaded in this method.
     */
    private ArrayList<String> relativeValueList;
    private ArrayList<String> modeIntimateValueList;

    /**
     * Looks up the stored arrest or surrender record for the accused and copies it onto the
     * screen's controls. Every later step reads arrestSurrenderDetailsDto, so the lookup must run
     * first, and when it returns null no control is changed. Code values become combo selections
     * through indexOf on the parallel value lists, yes/no flags become radio choices, and several
     * controls are repositioned by hard-coded coordinates. An exception outside the three inner
     * try blocks is logged at level 3 and leaves the rest of the screen unfilled.
     */
    private void setComponentValues(AccusedSuspectIDto accusedSuspectIDto) {
        try
        {
       // kalandra records are looked up by their petty case number
       if("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra()))
       {
           // The kalandra check ignores case, so "KAL" also takes this branch. Such records are
           // keyed by the petty case number together with the arrest/surrender serial number.
           arrestSurrenderDetailsDto = arrestSurrenderBo.getAllArrestSurrenderDetailsByFirForView(accusedSuspectIDto.getPettyCaseNum(), accusedSuspectIDto.getStrArrestSurrenderSlNo(), firOrNcr,accusedSuspectIDto);
       }else if("F".equalsIgnoreCase(firOrNcr)) {
            // For "F", and in the else branch for any other firOrNcr value, the lookup is keyed by
            // the FIR/NCR registration number and the serial number. firOrNcr itself is forwarded
            // as the third argument.
            arrestSurrenderDetailsDto = arrestSurrenderBo.getAllArrestSurrenderDetailsByFirForView(accusedSuspectIDto.getStrFirNcrRegnNo(), accusedSuspectIDto.getStrArrestSurrenderSlNo(), firOrNcr,accusedSuspectIDto);
        } else {
            arrestSurrenderDetailsDto = arrestSurrenderBo.getAllArrestSurrenderDetailsByFirForView(accusedSuspectIDto.getStrFirNcrRegnNo(), accusedSuspectIDto.getStrArrestSurrenderSlNo(), firOrNcr,accusedSuspectIDto);
        } 
            
            // All filling below sits inside this check, so a record that is not found leaves the
            // screen as it was built.
            if(arrestSurrenderDetailsDto !=null){
                btnGrpArrestSurrender.clearSelection();
                // "A", in any case, selects arrest mode. Every other value falls to surrender
                // mode. The flag must be non-null, because equalsIgnoreCase is called on it
                // directly and a null would end filling in the outer catch.
                if (arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A")) {
                    rbArrested.setSelected(true);
                    displayFields("A");
                    // ########################## Layout in Arrest Mode #################################//
                     lblActionTaken.setBounds(lblActionTaken.getX(), 245, lblActionTaken.getWidth(), lblActionTaken.getHeight());
                     // In arrest mode the action-taken row sits at y=245 and the place-of-arrest
                     // row at y=275, keeping each control's x, width and height.
                     cmbActionTaken.setBounds(cmbActionTaken.getX(), 245, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
                     lblPlaceOfArrest.setBounds(lblPlaceOfArrest.getX(), 275, lblPlaceOfArrest.getWidth(), lblPlaceOfArrest.getHeight());
                     txtPlaceOfArrest.setBounds(txtPlaceOfArrest.getX(), 275, txtPlaceOfArrest.getWidth(), txtPlaceOfArrest.getHeight());
                     // The specific-details row is placed at y=280 only when the record has
                     // custody-action "other" text. Its visibility is decided again further down
                     // from the chosen action, and that later check overrides this hide or show.
                     if(arrestSurrenderDetailsDto.getCustodyActionOther() !=null){
                     lblSpecificDetails.setBounds(lblSpecificDetails.getX(), 280, lblSpecificDetails.getWidth()+20, lblSpecificDetails.getHeight());
                     txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 280, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
                     }else
                     {
                       lblSpecificDetails.setVisible(false);
                       txtSpecificDetails.setVisible(false);  
                     }
                    } else {
                    // Surrender mode also fills the court fields, the intimation-to-police-station
                    // date and the magistrate.
                    rbSurrendered.setSelected(true);
                    displayFields("S");
                    // The intimation-to-police-station date picker is hidden only in surrender
                    // mode here. The other two pickers are hidden further down for both modes.
                    btnDTPIntimateDatePS.setVisible(false);
                    // ###########################   Layout and court details in Surrender Mode #################//
                     lblActionTaken.setBounds(lblActionTaken.getX(), 305, lblActionTaken.getWidth(), lblActionTaken.getHeight());
                     // The action-taken row goes to y=305, which is 60 pixels lower than in arrest
                     // mode. The specific-details row, when kept, follows at y=335.
                     cmbActionTaken.setBounds(cmbActionTaken.getX(), 305, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
                      if(arrestSurrenderDetailsDto.getCustodyActionOther() !=null){
                     lblSpecificDetails.setBounds(lblSpecificDetails.getX(), 335, lblSpecificDetails.getWidth()+20, lblSpecificDetails.getHeight());
                     txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 335, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
                      }else{
                       lblSpecificDetails.setVisible(false);
                       txtSpecificDetails.setVisible(false);  
                      }
                      
                     // The index is used only when the code is found. An unknown court code
                     // therefore keeps the combo's current selection instead of clearing it.
                     if(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd())>-1)
                      cmbCourtType.setSelectedIndex(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd()));
                      // The court name is written again further down, with a tooltip, for both
                      // modes.
                      txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                      txtIntimateDatePS.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getSurrPsIntimateDt()));
                      txtMagistrate.setText(arrestSurrenderDetailsDto.getSurrendMagistrate());
                      txtMagistrate.setToolTipText(arrestSurrenderDetailsDto.getSurrendMagistrate());
                      txtMagistrate.setCaretPosition(0);
                      // In surrender mode txtArrestPS shows the record's arrested-by-others text.
                      txtArrestPS.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                    }

                //################ FIR number #######################//
            if (firNumber != null && !"".equals(firNumber)) {
                // The FIR number is shortened with JALVOVIAUtil.getLastNDigit(…, 4) and joined to the
                // registration date with "/". It is skipped when firNumber is null or empty.
                txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber, 4) + "/" + arrestSurrenderDetailsDto.getStrFirRegDate());
            }
                    
                //#########################   Arrest Date  ##################//
                    txtArrestDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getArrestSurrenderDt()));
                    // The arrest date is shown as text and its picker button is hidden.
                    btnDTPArrestDate.setVisible(false);
                    
                  //#######################    Educational Qualification Data SET ###############//
                    List<TableModelDto> educationList = arrestSurrenderDetailsDto.getCoreInfoDto()
                            .getOtherInfoDto().getEducationTableModelDtoList();
                     // getCoreInfoDto(), its getOtherInfoDto() and the list itself must all be
                     // non-null. Each entry adds its column-one name with a serial equal to the
                     // table's row count plus one. For example, an empty table and two entries
                     // give rows 1 and 2.
                     for(TableModelDto tableModelDto:educationList)
                     {
                            educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, tableModelDto.getColumnOneName()});
                    }
                    // GD fields are filled only when the GD number is non-null and non-empty. The
                    // GD date and time is fetched from arrestSurrenderBo by that number twice,
                    // once for the text and once for the tooltip.
                    if(arrestSurrenderDetailsDto.getGdNum()!=null && !arrestSurrenderDetailsDto.getGdNum().equals("")){
                        txtGDNo.setText(JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getGdNum(), 3));
                        txtGDTime.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderBo.getGDDateTime(arrestSurrenderDetailsDto.getGdNum())));
                        txtGDTime.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderBo.getGDDateTime(arrestSurrenderDetailsDto.getGdNum())));
                        txtGDTime.setCaretPosition(0);
                    }
                    // setCaretPosition(0) after each long value scrolls the field back to its
                    // start, so the beginning of the text is what shows.
                    txtAlphaAccusedNo.setText(arrestSurrenderDetailsDto.getArrestAlphanum());
                    txtAlphaAccusedNo.setToolTipText(arrestSurrenderDetailsDto.getArrestAlphanum());
                    txtAlphaAccusedNo.setCaretPosition(0);
                    txtPlaceOfArrest.setText(arrestSurrenderDetailsDto.getPlaceOfArrest());
                    txtPlaceOfArrest.setToolTipText(arrestSurrenderDetailsDto.getPlaceOfArrest());
                    txtPlaceOfArrest.setCaretPosition(0);
                    txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                    txtCourtName.setToolTipText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                    txtCourtName.setCaretPosition(0);
                    // A null custody-action text clears the field. The tooltip is set only when
                    // the text exists.
                    txtSpecificDetails.setText(arrestSurrenderDetailsDto.getCustodyActionOther());
                    if(arrestSurrenderDetailsDto.getCustodyActionOther() !=null)
                    {
                      txtSpecificDetails.setToolTipText(arrestSurrenderDetailsDto.getCustodyActionOther());
                    }
                    txtSpecificDetails.setCaretPosition(0);
                    // An action code not found in actionTakenValueList gives -1 and clears the
                    // selection. The "Others" comparison below then fails, and the
                    // specific-details row is hidden.
                    cmbActionTaken.setSelectedIndex(actionTakenValueList.indexOf(arrestSurrenderDetailsDto.getArrestActionTakenCd()));
                        // This check fixes the final visibility whatever the mode branch did. For
                        // example, a record with custody-action text whose action is not "Others"
                        // ends up with the row hidden.
                        if(resBundle.getString("Invest_Others").equals(cmbActionTaken.getSelectedItem()))
                        {
                            lblSpecificDetails.setVisible(true);
                            txtSpecificDetails.setVisible(true);        
                        }
                        else
                        {
                            lblSpecificDetails.setVisible(false);
                            txtSpecificDetails.setVisible(false);       
                        }
                        // When the details row is visible in arrest mode, place-of-arrest moves
                        // from y=275 down to y=310, below the details row at y=280. Its x
                        // positions become 10 and 230.
                        if(lblSpecificDetails.isVisible()&& rbArrested.isSelected())
                        {
                            lblPlaceOfArrest.setBounds(10, 310, 106, 16);
                            txtPlaceOfArrest.setBounds(230, 310, 120, 20);
                        }
                        // In surrender mode the place-of-arrest row goes to y=370, below the
                        // details row at y=335.
                        if(lblSpecificDetails.isVisible()&& rbSurrendered.isSelected())
                        {
                            lblPlaceOfArrest.setBounds(10, 370, 106, 16);
                            txtPlaceOfArrest.setBounds(230, 370, 120, 20);
                        }
                        // #################################  State, district, police station and beat of arrest/surrender ##################//
                        cmbState.setSelectedIndex(stateValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrStateCd()));
                        // The tooltip is set only when a state is chosen, because getSelectedItem
                        // returns null when there is no selection.
                        if (cmbState.getSelectedItem() != null) {
                            cmbState.setToolTipText(cmbState.getSelectedItem().toString());
                        }
                        // The district lists are emptied before any reload so entries from an
                        // earlier state do not remain. If the state index is 0 or -1, the lists
                        // stay empty. The else branch's indexOf then returns -1, so the district
                        // combo loses its selection but keeps its old items.
                        districtLabelList.clear();
                        districtValueList.clear();
                            if (cmbState.getSelectedIndex() > 0) {
                                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                                try {
                                    // The lookup result is fed through populateLists into the
                                    // value and label lists, and the new model is built from the
                                    // labels so that combo positions match districtValueList.
                                    Map<String, String> tempMap = genericBo.loadAutomobileDistricComboItemArrest(stateLabelList.get(cmbState.getSelectedIndex()));
                                    populateLists(tempMap, districtValueList, districtLabelList);
                                    cmbDistrict.setModel(new DefaultComboBoxModel(districtLabelList.toArray()));
                                     System.out.println("arrestSurrenderDetailsDto.getArrSurrDistrictCd() = "+arrestSurrenderDetailsDto.getArrSurrDistrictCd());
                                    // The district is selected through the refreshed value list.
                                    // The tooltip line below reads the selected item, which is
                                    // null when the code is absent. The resulting exception is
                                    // logged by the inner catch, and the police-station step still
                                    // runs.
                                    cmbDistrict.setSelectedIndex(districtValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrDistrictCd()));
                                        cmbDistrict.setToolTipText(cmbDistrict.getSelectedItem().toString());
                                } catch (Exception ex) {
                                    // The exception is logged here and not rethrown, so the
                                    // police-station, beat and later steps keep running.
                                    logger.log(3, ex);
                                }
                            } else {  cmbDistrict.setSelectedIndex(districtValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrDistrictCd())); }
                         //      @Police Station
                        psLabelList.clear();
                        // The district selection made just above drives this step, so it must run
                        // after the district step. An index of 0 or less skips the lookup and
                        // leaves the police-station selection cleared.
                        psValueList.clear();
                            if (cmbDistrict.getSelectedIndex() > 0) {
                                try {
                                    JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                                    // Keyed by the district code at the chosen position. The
                                    // police-station lists are rebuilt the same way as the
                                    // district lists.
                                    Map<String, String> tempMap = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
                                    populateLists(tempMap, psValueList, psLabelList);
                                       cmbPS.setModel(new DefaultComboBoxModel(psLabelList.toArray()));
                                       cmbPS.setSelectedIndex(psValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrPsCd()));
                                                cmbPS.setToolTipText(cmbPS.getSelectedItem().toString());
                                } catch (Exception ex) {
                                    logger.log(3, ex);
                                }
                            } else {   cmbPS.setSelectedIndex(psValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrPsCd())); }
                      //      @BeatNo
                        beatNoLabelList.clear();
                        beatNoValueList.clear();
                            // Keyed by the police-station selection made above. The beat lookup
                            // goes straight to JalvoviaGenericUtilityDao rather than through the
                            // business object.
                            if (cmbPS.getSelectedIndex() > 0) {
                                try {
                                    JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
                                    Map<String, String> tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(psValueList.get(cmbPS.getSelectedIndex()));
                                    populateLists(tempMap, beatNoValueList, beatNoLabelList);
                                    cmbBeatNo.setModel(new DefaultComboBoxModel(beatNoLabelList.toArray()));
                                    cmbBeatNo.setSelectedIndex(beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()));
                                    // The beat tooltip is set only when the record has a non-empty
                                    // beat number and a beat is actually selected.
                                    if (arrestSurrenderDetailsDto.getArrestBeatNumber() != null && !arrestSurrenderDetailsDto.getArrestBeatNumber().isEmpty() && cmbBeatNo.getSelectedItem() != null) {
                                        cmbBeatNo.setToolTipText(cmbBeatNo.getSelectedItem().toString());
                                    }
                                } catch (Exception ex) {
                                    logger.log(3, ex);
                                }
                            } else {  cmbBeatNo.setSelectedIndex(beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()));
                            }
                            // The court-type tooltip comes from the record's court type text and
                            // is set only when that text is non-empty. The court combo itself was
                            // set only in the surrender branch.
                            if(arrestSurrenderDetailsDto.getCourtType()!=null && !"".equals(arrestSurrenderDetailsDto.getCourtType())){
                                cmbCourtType.setToolTipText(arrestSurrenderDetailsDto.getCourtType());
                                }
                         // A null value here removes the tooltip.
                         cmbActionTaken.setToolTipText(arrestSurrenderDetailsDto.getArrestActionTakenName());
                         lblSpecificDetails.setToolTipText(arrestSurrenderDetailsDto.getCustodyActionOther());
                          // #################### Intimate Details Tab ##########################
                          txtIntimateDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getIntimateDt()));
                          txtIntimateDate.setCaretPosition(0);
                          // The intimation date is shown as text and its picker button is hidden.
                          btnDTPIntimateDate.setVisible(false);
                          txtIntimateGivenTo.setText(arrestSurrenderDetailsDto.getIntimationGivenTo());
                          txtIntimateGivenTo.setToolTipText(arrestSurrenderDetailsDto.getIntimationGivenTo());
                          txtIntimateGivenTo.setCaretPosition(0);
                          // The relation and mode combos are selected by code. An unknown code
                          // leaves a combo with no selection.
                          cmbIntimateRelation.setSelectedIndex(relativeValueList.indexOf(arrestSurrenderDetailsDto.getIntimateRelTypeCd()));
                          txtIntimateRelativeName.setText(arrestSurrenderDetailsDto.getIntimateRelName());
                          txtIntimateRelativeName.setToolTipText(arrestSurrenderDetailsDto.getIntimateRelName());
                          txtIntimateRelativeName.setCaretPosition(0);
                          cmbIntimationMode.setSelectedIndex(modeIntimateValueList.indexOf(arrestSurrenderDetailsDto.getIntimateModeCd()));

                          // Address type 1 fills the present address and every other type fills
                          // the permanent one. When two entries share a kind, the later one wins.
                          // The address list must be non-null.
                          AddressInformationDto addressInformationDto = new AddressInformationDto();
                          for (AddressDto addressDto : arrestSurrenderDetailsDto.getIntimationAddressList()) {
                                if(addressDto.getAddressType()==1)
                                {
                                    addressInformationDto.setPresentAddressDto(addressDto);
                                }
                                else
                                {
                                  addressInformationDto.setPermanentAddressDto(addressDto);
                                }
                          }
                          // The panel receives the assembled pair. A slot stays unset when no
                          // matching address entry exists.
                          intimationAddressPanel.setAddressInformationDto(addressInformationDto);
                          
                          // ############################## Medical Information Data Set ############################
                            txtInjuryCause.setText(arrestSurrenderDetailsDto.getInjuryDetails());
                            txtInjuryCause.setToolTipText(arrestSurrenderDetailsDto.getInjuryDetails());
                            txtInjuryCause.setCaretPosition(0);
                            // "Y" in any case selects yes and any other value selects no. The flag
                            // must be non-null.
                            if(arrestSurrenderDetailsDto.getIsMedExamReq().equalsIgnoreCase("Y"))
                            {
                               rbMedExamYes.setSelected(true);
                            }
                            else
                            {
                                 rbMedExamNo.setSelected(true);
                            }
                             
                           // The living status is selected through liveStatusValueList. An unknown
                           // code clears the selection.
                           cmbLivingStatus.setSelectedIndex(liveStatusValueList.indexOf(arrestSurrenderDetailsDto.getLivingStatus()));  
                           // shift the layout to make room for the optional "other" detail fields
                           if((arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails()!=null )
                                   &&!("".equals(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails()))){
                              // Case with both an other-occupation detail and a living-status
                              // detail. The living-status row at y=40 pushes arrested-by down to
                              // y=70, fingerprint to 130/135, occupation to 160, other-occupation
                              // to 190 and income group to 220. The upload block sits at 240/250.
                              if((arrestSurrenderDetailsDto.getLivingstatusOtherDetail()!=null) && !("".equalsIgnoreCase(arrestSurrenderDetailsDto.getLivingstatusOtherDetail()))){
                                     lblUploadDocMsg.setBounds(20, 240, 131, 18);
                                    txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                                    mlcUploadTableScrollPane.setBounds(180, 250, 700, 105);
                                    lblArrestedBy.setBounds(410, 70, 97, 18);
                                    cmbArrestedBy.setBounds(620, 70, 200, 22);
                                    otherIfAnyArrestedBy.setBounds(410, 96, 200, 30);
                                    txtArrestedByOther.setBounds(620, 100, 200, 22);
                                    lblFingerPrintTaken.setBounds(410, 135, 218, 18);
                                    rbFingerPrintTakenYes.setBounds(620, 130, 60, 23);
                                    rbFingerPrintTakenNo.setBounds(680, 130, 60, 23);
                                    lblOccupation.setBounds(410, 160, 107, 18);
                                    cmbOccup.setBounds(620, 160, 200, 22);
                                    lblIncGrp.setBounds(410, 220, 107, 18);
                                    cmbIncGrp.setBounds(620, 220, 200, 22);
                                    lblLivingStatusOtherDetail.setBounds(410, 40, 97, 18);
                                    lblLivingStatusOtherDetail.setVisible(true);
                                    txtlivingStatusOtherDetail.setBounds(620, 40, 200, 22);
                                    txtlivingStatusOtherDetail.setVisible(true);
                                    txtlivingStatusOtherDetail.setText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                                    txtlivingStatusOtherDetail.setToolTipText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                                    otherOccupationDetailsTxtfld.setBounds(620, 190, 200, 22);
                                    otherOccupationDetailsTxtfld.setText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                                    otherOccupationDetailsTxtfld.setToolTipText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                                    otherOccupationDetailsTxtfld.setVisible(true);
                                    otherOccupationDetailsLabel.setBounds(410, 190, 107, 18);
                                    otherOccupationDetailsLabel.setVisible(true);    
                               }else{
                                    // Case with only an other-occupation detail. Arrested-by stays
                                    // at y=40 and occupation moves to 130. The other-occupation
                                    // row follows at 160 and income group at 190.
                                    lblUploadDocMsg.setBounds(20, 240, 131, 18);
                                    txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                                    mlcUploadTableScrollPane.setBounds(180, 250, 700, 105);
                                    lblArrestedBy.setBounds(410, 40, 97, 18);
                                    cmbArrestedBy.setBounds(700, 40, 200, 22);
                                    otherIfAnyArrestedBy.setBounds(410, 66, 200, 30);
                                    txtArrestedByOther.setBounds(620, 70, 200, 22);
                                    lblFingerPrintTaken.setBounds(410, 105, 218, 18);
                                    rbFingerPrintTakenYes.setBounds(620, 100, 60, 23);
                                    rbFingerPrintTakenNo.setBounds(680, 100, 60, 23);
                                    lblOccupation.setBounds(410, 130, 107, 18);
                                    cmbOccup.setBounds(620, 130, 200, 22);
                                    otherOccupationDetailsTxtfld.setBounds(620, 160, 200, 22);
                                    otherOccupationDetailsTxtfld.setText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                                    otherOccupationDetailsTxtfld.setToolTipText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                                    otherOccupationDetailsTxtfld.setVisible(true);
                                    otherOccupationDetailsLabel.setBounds(410, 160, 107, 18);
                                    otherOccupationDetailsLabel.setVisible(true);
                                    lblIncGrp.setBounds(410, 190, 107, 18);
                                    cmbIncGrp.setBounds(620, 190, 200, 22);
                               }
                                                            
                            }else if((arrestSurrenderDetailsDto.getLivingstatusOtherDetail()!=null)&& !("".equalsIgnoreCase(arrestSurrenderDetailsDto.getLivingstatusOtherDetail()))){
                                    // Case with only a living-status detail. The rows match the
                                    // both-details case except that, with no other-occupation row,
                                    // income group sits at y=190 directly after occupation at 160.
                                    lblUploadDocMsg.setBounds(20, 240, 131, 18);
                                    txtLabelDocFileSizeLimit.setBounds(20, 260, 130, 70);
                                    mlcUploadTableScrollPane.setBounds(180, 250, 700, 105);
                                    lblArrestedBy.setBounds(410, 70, 97, 18);
                                    cmbArrestedBy.setBounds(620, 70, 200, 22);
                                    otherIfAnyArrestedBy.setBounds(410, 96, 200, 30);
                                    txtArrestedByOther.setBounds(620, 100, 200, 22);
                                    lblFingerPrintTaken.setBounds(410, 135, 218, 18);
                                    rbFingerPrintTakenYes.setBounds(620, 130, 60, 23);
                                    rbFingerPrintTakenNo.setBounds(680, 130, 60, 23);
                                    lblOccupation.setBounds(410, 160, 107, 18);
                                    cmbOccup.setBounds(620, 160, 200, 22);
                                    lblIncGrp.setBounds(410, 190, 107, 18);
                                    cmbIncGrp.setBounds(620, 190, 200, 22);
                                    lblLivingStatusOtherDetail.setBounds(410, 40, 97, 18);
                                    lblLivingStatusOtherDetail.setVisible(true);
                                    txtlivingStatusOtherDetail.setBounds(620, 40, 200, 22);
                                    txtlivingStatusOtherDetail.setText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                                    txtlivingStatusOtherDetail.setToolTipText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                                    txtlivingStatusOtherDetail.setVisible(true);
                           }else{
                                    // Case with neither detail. Every right-hand row sits 30
                                    // pixels higher than in the living-status-only case; for
                                    // example, income group is at y=160 instead of 190. The upload
                                    // block moves up to y=200/195.
                                    lblUploadDocMsg.setBounds(20, 200, 131, 18);
                                    txtLabelDocFileSizeLimit.setBounds(20, 220, 130, 70);
                                    mlcUploadTableScrollPane.setBounds(180, 195, 700, 105);
                                    lblArrestedBy.setBounds(410, 40, 97, 18);
                                    cmbArrestedBy.setBounds(620, 40, 200, 22);
                                    otherIfAnyArrestedBy.setBounds(410, 66, 200, 30);
                                    txtArrestedByOther.setBounds(620, 70, 200, 22);
                                    lblFingerPrintTaken.setBounds(410, 105, 218, 18);
                                    rbFingerPrintTakenYes.setBounds(620, 100, 60, 23);
                                    rbFingerPrintTakenNo.setBounds(680, 100, 60, 23);
                                    lblOccupation.setBounds(410, 130, 107, 18);
                                    cmbOccup.setBounds(620, 130, 200, 22);
                                    lblIncGrp.setBounds(410, 160, 107, 18);
                                    cmbIncGrp.setBounds(620, 160, 200, 22);
                            }
                           
                           // The reason is filled, upper-cased, only when the record has one and
                           // the field is currently empty. Otherwise the field is emptied. So a
                           // field still holding text from an earlier fill is cleared rather than
                           // refreshed.
                           if((arrestSurrenderDetailsDto.getReasonOfApprehension()!=null) && "".equalsIgnoreCase(txtReasonApprehTxtfld.getText())){                             
                              txtReasonApprehTxtfld.setText(arrestSurrenderDetailsDto.getReasonOfApprehension().toUpperCase());
                              txtReasonApprehTxtfld.setToolTipText(arrestSurrenderDetailsDto.getReasonOfApprehension().toUpperCase());
                              txtReasonApprehTxtfld.setCaretPosition(0);
                           }else{
                               txtReasonApprehTxtfld.setText("");
                            }
                            // A custody value of 0 or below clears the selection. A positive value
                            // is turned into text before the lookup, for example 2 becomes "2".
                            // The tooltip then reads the selected item.
                            if ((arrestSurrenderDetailsDto.getCustodyOfJcl()<=0)) {
                                    cmbApprehensionCustody.setSelectedItem(null);
                               } else {
                                   cmbApprehensionCustody.setSelectedIndex(CustodyOfJclValueList.indexOf(String.valueOf(arrestSurrenderDetailsDto.getCustodyOfJcl())));
                                   cmbApprehensionCustody.setToolTipText(cmbApprehensionCustody.getSelectedItem().toString());
                                }
                            // Follows the same rule as the reason field: the name is upper-cased
                            // and filled only into an empty field, and otherwise the field is
                            // cleared.
                            if((arrestSurrenderDetailsDto.getName()!=null)&&"".equalsIgnoreCase(txtName.getText())){
                                txtName.setText(arrestSurrenderDetailsDto.getName().toUpperCase());
                                txtName.setToolTipText(arrestSurrenderDetailsDto.getName().toUpperCase());
                                txtName.setCaretPosition(0);
                            }else{
                                txtName.setText("");
                            }
                            // Follows the same fill-only-when-empty rule, but without resetting
                            // the caret.
                            if((arrestSurrenderDetailsDto.getCopyGivenTo()!=null)&&"".equalsIgnoreCase(CopyGivenToTxtfld.getText())){
                                CopyGivenToTxtfld.setText(arrestSurrenderDetailsDto.getCopyGivenTo().toUpperCase());
                                CopyGivenToTxtfld.setToolTipText(arrestSurrenderDetailsDto.getCopyGivenTo().toUpperCase());
                            }else{
                                CopyGivenToTxtfld.setText("");
                            }
                            if((arrestSurrenderDetailsDto.getNameOfJcl()!=null)&&"".equalsIgnoreCase(NameOfJclTxtfld.getText())){
                                NameOfJclTxtfld.setText(arrestSurrenderDetailsDto.getNameOfJcl().toUpperCase());
                                NameOfJclTxtfld.setToolTipText(arrestSurrenderDetailsDto.getNameOfJcl().toUpperCase());
                                NameOfJclTxtfld.setCaretPosition(0);
                            }else{
                                NameOfJclTxtfld.setText("");
                            }
                            // These four combos map record codes through their value lists. Any
                            // code that is not found leaves its combo without a selection.
                            cmbEduQual.setSelectedIndex(eduQualValueList.indexOf(arrestSurrenderDetailsDto.getEduQual()));
                            cmbOccup.setSelectedIndex(occupationValueList.indexOf(arrestSurrenderDetailsDto.getOccupation()));
                            cmbEvidenceType.setSelectedIndex(evidenceTypeValueList.indexOf(arrestSurrenderDetailsDto.getEvidenceType()));
                            cmbArrestedBy.setSelectedIndex(arrestByValueList.indexOf(arrestSurrenderDetailsDto.getArrestedByPisCd()));
                            txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                            txtArrestedByOther.setToolTipText(arrestSurrenderDetailsDto.getArrestedByOthers());
                            txtArrestedByOther.setCaretPosition(0);
                            // A null fingerprint flag selects No. Otherwise "Y" in any case
                            // selects yes and anything else selects no.
                            if(arrestSurrenderDetailsDto.getIsFpTaken()!=null){
                                    if(arrestSurrenderDetailsDto.getIsFpTaken().equalsIgnoreCase("Y"))
                                    {
                                       rbFingerPrintTakenYes.setSelected(true);
                                    }
                                    else
                                    {
                                         rbFingerPrintTakenNo.setSelected(true);
                                    }
                            }else{
                                rbFingerPrintTakenNo.setSelected(true);
                            }
                            cmbIncGrp.setSelectedIndex(incomeGrpValueList.indexOf(arrestSurrenderDetailsDto.getIncomeGroup()));
                            if(cmbIncGrp.getSelectedItem()!=null){
                                cmbIncGrp.setToolTipText(cmbIncGrp.getSelectedItem().toString());
                            }
                            // This flag is inverted compared with the others: only "N" selects No,
                            // and any other value, including an empty string, selects Yes.
                            if(arrestSurrenderDetailsDto.getIsDangerous().equalsIgnoreCase("N"))
                            {
                               rbDangerousNo.setSelected(true);
                            } else{
                                rbDangerousYes.setSelected(true);
                              }
                            // From here each flag uses the rule that "Y" means yes and anything
                            // else means no. equalsIgnoreCase is called on each getter directly,
                            // so these flags must be non-null. Only the photo flag below treats
                            // null as No.
                            if(arrestSurrenderDetailsDto.getGenerallyArmed().equalsIgnoreCase("Y"))
                            {
                               rbGenArmedYes.setSelected(true);
                            }
                            else
                            {
                                 rbGenArmNo.setSelected(true);
                            }
                             
                            if(arrestSurrenderDetailsDto.getHasPrevJumpBail().equalsIgnoreCase("Y"))
                            {
                               rbPrevJumpYes.setSelected(true);
                            }
                            else
                            {
                                 rbPrevJumpNo.setSelected(true);
                            }
                            // The details texts are written whatever their matching flag says.
                            txtPrevJumpBailDtls.setText(arrestSurrenderDetailsDto.getPrevJumpBailDetails());
                            
                            if(arrestSurrenderDetailsDto.getOperatesWithAccomplish().equalsIgnoreCase("Y"))
                            {
                               rbOppAccompYes.setSelected(true);
                            }
                            else
                            {
                                 rbOppAccompNo.setSelected(true);
                            }

                            if(arrestSurrenderDetailsDto.getIsKnownCriminal().equalsIgnoreCase("Y"))
                            {
                               rbKnowCriminalYes.setSelected(true);
                            }
                            else
                            {
                                 rbKnowCriminalNo.setSelected(true);
                            }
                            txtKnowCrimeDtls.setText(arrestSurrenderDetailsDto.getKnownCriminalDetails());

                            if(arrestSurrenderDetailsDto.getIsRecidivist().equalsIgnoreCase("Y"))
                            {
                               rbRecidivistYes.setSelected(true);
                            }
                            else
                            {
                                 rbRecidivistNo.setSelected(true);
                            }

                            if(arrestSurrenderDetailsDto.getLikelyJumpsBail().equalsIgnoreCase("Y"))
                            {
                               rbLikeJumpYes.setSelected(true);
                            }
                            else
                            {
                                 rbLikeJumpNo.setSelected(true);
                            }
                           
                            if(arrestSurrenderDetailsDto.getAfterBailCommitsCrime().equalsIgnoreCase("Y"))
                            {
                               rbLikeCommitYes.setSelected(true);
                            }
                            else
                            {
                                 rbLikeCommitNo.setSelected(true);
                            }
                            if(arrestSurrenderDetailsDto.getIsPhotoTaken()!=null){
                                    if(arrestSurrenderDetailsDto.getIsPhotoTaken().equalsIgnoreCase("Y"))
                                    {
                                       rbPhotoTakenYes.setSelected(true);
                                    }
                                    else
                                    {
                                         rbPhotoTakenNo.setSelected(true);
                                    }
                            } else{
                                 rbPhotoTakenNo.setSelected(true);
                            }

                            if(arrestSurrenderDetailsDto.getWantedOtherCase().equalsIgnoreCase("Y"))
                            {
                               rbWantOtherYes.setSelected(true);                               
                            }
                            else
                            {
                                 rbWantOtherNo.setSelected(true);
                            }
                            txtWantOtherDtls.setText(arrestSurrenderDetailsDto.getWantedCaseDetails());
                            if(arrestSurrenderDetailsDto.getProclaimedOffender().equalsIgnoreCase("Y"))
                            {
                               rbProcOffYes.setSelected(true);
                            }
                            else
                            {
                                 rbProcOffNo.setSelected(true);
                            }
                            // The getDummyColumn2 flag drives the rbPermisionOff pair with the
                            // same "Y" rule.
                            if(arrestSurrenderDetailsDto.getDummyColumn2().equalsIgnoreCase("Y"))
                            {
                               rbPermisionOffYes.setSelected(true);
                            }
                            else
                            {
                                 rbPermisionOffNo.setSelected(true);
                            }

                            //##################  AGE PANEL AND WITNESS DETAILS ############################//
                            witnessList = arrestSurrenderDetailsDto.getWitnessList();
                            // The age panel receives the accused's personal info before the
                            // witness rows are built.
                            accusedFrame.agePanel.setEnabledAgePanelValues(arrestSurrenderDetailsDto.getAccusedDetailsDto().getPersonalInfoDto());
                            if (witnessList != null) {
                                for (ArrestSurrenderDetailsWitnessDto witness : witnessList) {
                                    // The first name is trimmed. The middle and last names are
                                    // each appended after one space only when they are non-null
                                    // and not blank after trimming. For example, "A", "  ", " B "
                                    // gives "A B". The first name must be non-null.
                                    String fullName = witness.getPersonInfo().getStrFirstName().trim();
                                    if (witness.getPersonInfo().getStrMiddleName() != null) {
                                        fullName += "".equals(witness.getPersonInfo().getStrMiddleName().trim()) ? "" : " " + witness.getPersonInfo().getStrMiddleName().trim();
                                    }
                                    if (witness.getPersonInfo().getStrLastName() != null) {
                                        fullName += "".equals(witness.getPersonInfo().getStrLastName().trim()) ? "" : " " + witness.getPersonInfo().getStrLastName().trim();
                                    }
                                    // The statement cell holds the toString of the witness
                                    // statement, which must be non-null.
                                    String statement = witness.getWitnessStatement().toString();
                                    // The serial comes from indexOf, which compares with equals,
                                    // so two equal witness entries both show the position of the
                                    // first. Rows are appended to witnessDtlsTableModel.
                                    witnessDtlsTableModel.addRow(new Object[]{witnessList.indexOf(witness) + 1, fullName, statement});
                                    witnessTable.repaint();
                                }
                            }

                            //##################  UPLOADED DOCUMENTS ############################//
                            uploadedFileInfo = arrestSurrenderDetailsDto.getFileUploadDtoList();
                            if (uploadedFileInfo != null) {
                                // The document table's model must be a DefaultTableModel for this
                                // cast to hold.
                                DefaultTableModel model = (DefaultTableModel) docUploadTable.getModel();
                                FileUploadDto dto = null;
                                // Each file adds one row: serial iLoop+1, file name, a new "Open
                                // File" button object as a cell value, file type, sub-type and
                                // description.
                                for (int iLoop = 0; iLoop < uploadedFileInfo.size(); iLoop++) {
                                    dto = uploadedFileInfo.get(iLoop);
                                //  add row to table layout
                                    model.addRow(new Object[]{iLoop + 1, dto.getFileName(), new JButton("Open File"), dto.getFileType(), dto.getSubFileType(), dto.getFileUploadedDescription()});
                                }
                            }
            }
         }catch(Exception ex){
            // This catch covers the lookup and every step outside the three inner try blocks. An
            // error is logged at level 3, and the controls already filled keep their values.
            logger.log(3, ex);
        }
    }
}
