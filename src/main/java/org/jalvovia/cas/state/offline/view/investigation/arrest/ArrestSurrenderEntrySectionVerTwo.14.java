/*
 * Fills an arrest-or-surrender entry frame from a saved record, so the user can view or edit an
 * accused person's arrest or surrender details. setComponentValues asks the arrest-surrender
 * business object for the record that matches the accused's FIR/NCR number, serial number and the
 * frame's firOrNcr type. It then pushes the record into the controls in a fixed order: the
 * document table, the action-taken list, the education table, the arrest-or-surrender layout and
 * labels, the cascading state, district, police station and beat combos, the intimation fields,
 * the yes/no radio pairs, the witness grid and the intimation addresses. Most combos rely on
 * paired value and label lists held in fields, where the code at index i belongs to the label at
 * index i of the combo model. Any exception inside the fill is logged at level 3, and the
 * remaining controls keep whatever they held before.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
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
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Swing internal frame that is also an FIRInterface and a JALVOVIAFrame. It holds every control of
 * the arrest/surrender entry form, and setComponentValues loads one stored record into those
 * controls.
 */
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {


    /**
     * Backs educationalTable. Each row is [serial number, qualification text], and the delete
     * button sits in column 2.
     */
    private DefaultTableModel educationalTableModel;
    private JTable educationalTable;
    /**
     * Static, so every instance of this frame shares one witness grid. Each row is added as (full
     * name, statement), and column 2 holds a boolean flag.
     */
    public static CommonJTable witnessTableGrid;
    /**
     * When true and the record is a surrender, the G.D. entry label still gets the red
     * required-field asterisk. Otherwise a surrender shows that label plain.
     */
    private boolean isArrestViaGDSelected;


    private JButton btnDTPArrestDate;
    private JButton btnDTPIntimateDate;
    private JButton btnDTPIntimateDatePS;
    /**
     * setComponentValues clears this group before clicking the stored arrest or surrender choice,
     * so the click starts from no selection.
     */
    private ButtonGroup btnGrpArrestSurrender;

    /**
     * The model is rebuilt on each load from the arrest or surrender action map. A listener added
     * in setComponentValues shows or hides the specific-details field by the selected item's code.
     */
    private JComboBox cmbActionTaken;
    private JComboBox cmbArrestedBy;
    private JComboBox cmbBeatNo;
    private JComboBox cmbCourtType;
    private JComboBox cmbDistrict;
    private JComboBox cmbEduQual;
    private JComboBox cmbIncGrp;
    private JComboBox cmbIntimateRelation;
    private JComboBox cmbIntimationMode;
    private JComboBox cmbLivingStatus;
    private JComboBox cmbOccup;
    private JComboBox cmbPS;
    private JComboBox cmbState;
    private JComboBox cmbApprehensionCustody;

    private JLabel lblActionTaken;
    private JLabel lblArrestDateTime;
    private JLabel lblArrestedBy;
    private JLabel lblDistrict;
    private JLabel lblGDEntryNo;
    private JLabel lblIntimateDate;
    private JLabel lblIntimateGivenTo;
    private JLabel lblIntimateRelation;
    private JLabel lblIntimationMode;
    private JLabel lblLivingStatus;
    private JLabel lblPoliceStnArrest;
    private JLabel lblSelectSpecificDetails;
    private JLabel lblState;
    private JLabel lblPlaceOfArrest;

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
    private JRadioButton rbRecidivistNo;
    private JRadioButton rbRecidivistYes;
    private JRadioButton rbSurrendered;
    private JRadioButton rbWantOtherNo;
    private JRadioButton rbWantOtherYes;


    private JTextField txtAlphaAccusedNo;
    private JTextField txtArrestDate;
    private JTextField txtArrestPS;
    private JTextField txtCourtName;
    private JTextField txtGDNo;
    private JTextField dateTextField;
    private JTextField timeTextField;
    private JTextField txtInjuryCause;

    private JTextField txtIntimateDate;
    private JTextField txtIntimateDatePS;
    private JTextField txtIntimateGivenTo;
    private JTextField txtIntimateRelativeName;
    private JTextField txtKnowCrimeDtls;

    private JTextField txtMagistrate;
    private JTextField txtPrevJumpBailDtls;
    private JTextField txtPlaceOfArrest;

    private JTextField txtSpecificDetails;
    private JTextField txtWantOtherDtls;

    private JTextField txtArrestedByOther;
    private JTextField txtLivingStatusOtherDetail;

     private JTextField otherOccupationDetailsTxtfld;
    private JTextField txtReasonApprehTxtfld;
    private JTextField txtName;
    private JTextField CopyGivenToTxtfld;
    private JTextField NameOfJclTxtfld;
    private JTable docUploadTable;

    /**
     * Static resource bundle that gives the localized text for labels and for the delete column
     * header looked up by the key "Invest_Delete".
     */
    private static ResourceBundle resBundle;

    private JRadioButton rbPermisionOffNo;
    private JRadioButton rbPermisionOffYes;
    /**
     * Controls that only surrender records show. They are hidden for arrests and made visible for
     * surrenders.
     */
    private JComponent[] surrenderControlsArrTab1;



    /**
     * Passed to the business object together with the FIR/NCR number to choose which record is
     * loaded.
     */
    private String firOrNcr;
    /**
     * File entries of the loaded record. Each one becomes a row of docUploadTable.
     */
    private List<FileUploadDto> uploadedFileInfo;

    /**
     * Read once when the frame is constructed, from the logged-in user. It picks the language of
     * the action-taken combo items.
     */
    private int langCode=CCTNSAPP.getLoggedInUserDto().getLanguageId();
    /**
     * Codes in the same order as cmbCourtType items, so the index of a stored court code is the
     * index to select.
     */
    private ArrayList<String> courtTypeValueList;

    /**
     * Filled by populateLists from the action-taken map. The value at index i is the code of the
     * combo label at index i.
     */
    private ArrayList<String> actionTakenValueList;
    private ArrayList<String> actionTakenLabelList;

    /**
     * State codes and labels in combo order. District loading uses the label, not the code.
     */
    private ArrayList<String> stateValueList;
    private ArrayList<String> stateLabelList;

    /**
     * District codes and labels. They are cleared and reloaded whenever a state is selected during
     * a record load.
     */
    private ArrayList<String> districtValueList;
    private ArrayList<String> districtLabelList;

    /**
     * Beat codes and labels, reloaded from the selected police station's code.
     */
    private ArrayList<String> beatNoValueList;
    private ArrayList<String> beatNoLabelList;

    /**
     * Police station codes and labels, reloaded from the selected district's code.
     */
    private ArrayList<String> psValueList;
    private  ArrayList<String> psLabelList;

    /**
     * Relation codes in cmbIntimateRelation order. A stored code's index here is the combo index
     * to select.
     */
    private ArrayList<String> relativeValueList;

    /**
     * Set to 1 by the action-taken listener when the specific-details field is shown, and to 0
     * when it is hidden.
     */
    private int flag=0;

    /**
     * Loads one arrest/surrender record and copies it into the form. The action-taken combo must
     * be rebuilt before a stored code is selected in it. The state, district, police station and
     * beat combos must be filled in that order, because each list is loaded from the selection of
     * the one before. Several setters are guarded so that empty, null or "0" codes leave a combo
     * at its first item or untouched.
     */
    private void setComponentValues(AccusedSuspectIDto accusedSuspectIDto, JalvoviaGenericUtilityDao genericDao) {




        // One catch covers the whole fill. A failure anywhere, such as a bad number format or a
        // short date string, stops the fill at that point and only logs the exception.
        try {

            // Fetches the saved details by the accused's FIR/NCR registration number and
            // arrest/surrender serial number. The accused DTO is passed along to the same call.
            arrestSurrenderDetailsDto= arrestSurrenderBo.getAllArrestSurrenderDetailsByFir(accusedSuspectIDto.getStrFirNcrRegnNo(),
                    accusedSuspectIDto.getStrArrestSurrenderSlNo(), this.firOrNcr,accusedSuspectIDto);

            witnessList=arrestSurrenderDetailsDto.getWitnessList();

            // The accused's own details. The education fallback, occupation and income group are
            // read from here rather than from the arrest record.
            AccusedDetailsDto accusedDetailsDto=accusedSuspectIDto.getAccusedDetailsDto();

            if (arrestSurrenderDetailsDto != null) {

                uploadedFileInfo=arrestSurrenderDetailsDto.getFileUploadDtoList();

                if(uploadedFileInfo !=null) {
                    // The table's model must be a DocTableModel. Any other model type makes this
                    // cast throw, which the outer catch logs.
                    DocTableModel model = (DocTableModel) docUploadTable.getModel();
                    FileUploadDto dto=null;

                    // Values are written at row iLoop right after addRow, so table rows line up
                    // with the list only when the table starts with no rows. Columns 1, 3, 4 and 5
                    // are filled here, and columns 0 and 2 are left to the model.
                    for (int iLoop = 0; iLoop < uploadedFileInfo.size(); iLoop++) {
                        dto = uploadedFileInfo.get(iLoop);

                        model.addRow();
                        docUploadTable.setValueAt(dto.getFileName(), iLoop, 1);
                        docUploadTable.setValueAt(dto.getFileType(), iLoop, 3);
                        docUploadTable.setValueAt(dto.getSubFileType(), iLoop, 4);
                        docUploadTable.setValueAt(dto.getFileUploadedDescription(), iLoop, 5);
                        // The file and its URL are appended to two parallel lists in the same
                        // order as the table rows.
                        this.getCrimeDetailsOtherDetailsUploadFileList().add(dto.getFile());
                        this.getCrimeDetailsOtherDetailsUploadFileDirList().add(dto.getFileUrl());
                        this.repaint();
                    }
                }

                Map tempMap=null;

                // A stored flag of "A" in any letter case loads the arrest action items. Anything
                // else, including null, loads the surrender ("S") items.
                if((arrestSurrenderDetailsDto.getIsArrestedSurrender()!=null)
                        && arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A")) {
                    tempMap = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "A");

                }else{
                    tempMap = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "S");
                }

                // Fills the action-taken value and label lists from the map. The combo model is
                // then built from the labels, which keeps code index and item index equal.
                populateLists(tempMap,actionTakenValueList,actionTakenLabelList);

                // The renderer gets the map's values, which it uses for the item tooltips.
                this.cmbActionTaken.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
                this.cmbActionTaken.setModel(new DefaultComboBoxModel(this.actionTakenLabelList.toArray()));

                // tempMap is reassigned later for districts, police stations and beats, so the
                // anonymous listener needs this final copy of the action map.
                final Map tempMap2=tempMap;


                // Every call to this method registers another listener on the same combo. Each
                // registered listener decides by the map it captured and sets the same field
                // bounds.
                this.cmbActionTaken.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        logger.log( 6, "Inside cmbActionTaken.addItemListener()" );

                        // action codes 8 and 9 need the specific details field, which pushes the place of arrest down
                        if("9".equals(JALVOVIAUtil.getKeyFromValue(tempMap2, cmbActionTaken.getSelectedItem().toString())) ||
                                "8".equals(
                                        JALVOVIAUtil.getKeyFromValue(tempMap2, cmbActionTaken.getSelectedItem().toString()))) {
                            // With specific details shown, place of arrest sits at y 220 for
                            // arrests and at 280 for surrenders. That 60-pixel gap is the same as
                            // the action combo's own offset, 160 for arrests and 220 for
                            // surrenders.
                            txtSpecificDetails.setVisible(true);
                            lblSelectSpecificDetails.setVisible(true);

                            if (rbArrested.isSelected()) {

                                lblPlaceOfArrest.setBounds(10, 220, 102, 18);
                                txtPlaceOfArrest.setBounds(200, 215, 290, 22);
                            } else {
                                lblPlaceOfArrest.setBounds(10, 280, 102, 18);
                                txtPlaceOfArrest.setBounds(200, 275, 290, 22);
                            }

                            // Records that the extra field is on screen.
                            flag=1;
                       }
                        else {

                            // Without specific details, place of arrest moves up 30 pixels, for
                            // example from 220 to 190 for an arrest.
                            txtSpecificDetails.setVisible(false);
                            lblSelectSpecificDetails.setVisible(false);



                            if (rbArrested.isSelected()) {
                                lblPlaceOfArrest.setBounds(10, 190, 102, 18);
                                txtPlaceOfArrest.setBounds(200, 190, 290, 22);

                            } else {
                                lblPlaceOfArrest.setBounds(10, 250, 102, 18);
                                txtPlaceOfArrest.setBounds(200, 250, 290, 22);
                            }

                            flag=0;

                        }


                    }
                });



                // Clearing the data vector directly fires no table-model event, so updateUI is
                // called to redraw the now empty table.
                educationalTableModel.getDataVector().clear();
                educationalTable.updateUI();
                List<TableModelDto> educationQualificationList = new ArrayList<>();
                educationQualificationList = arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().getEducationTableModelDtoList();
                // Saved education rows take priority. If there are none, a single row is built
                // from the accused's education text, and it is used only when that text is
                // non-empty.
                if (educationQualificationList != null && !educationQualificationList.isEmpty()) {
                    for (TableModelDto tableModelDto : educationQualificationList) {
                        // The serial number is the current row count plus one. With two rows
                        // already added, the third row gets 3.
                        educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, tableModelDto.getColumnOneName()});
                        // The delete column is found by its localized header for the renderer and
                        // by index 2 for the editor. The editor holds the table and model so it
                        // can remove rows.
                        educationalTable.getColumn(resBundle.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                        educationalTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                    }

                }else if(accusedDetailsDto.getOtherInfoDto().getEducation() != null &&
                        !"".equals(accusedDetailsDto.getOtherInfoDto().getEducation())){
                    educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, accusedSuspectIDto.getAccusedDetailsDto().getOtherInfoDto().getEducation()});
                    educationalTable.getColumn(resBundle.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                    educationalTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                }


                // Clearing first means the following doClick always starts with no button
                // selected.
                btnGrpArrestSurrender.clearSelection();

                if((arrestSurrenderDetailsDto.getIsArrestedSurrender()!=null)
                        && arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A")) {
                    // doClick fires the radio button's listeners as a user click would.
                    // displayFields then applies the arrest field set.
                    rbArrested.doClick();
                    displayFields("A");

                    // Arrest layout: surrender-only controls are hidden and the action-taken row
                    // moves up to y 160.
                    for (JComponent comp : surrenderControlsArrTab1) {
                        comp.setVisible(false);
                    }
                    lblActionTaken.setBounds(lblActionTaken.getX(),160,lblActionTaken.getWidth(),lblActionTaken.getHeight());
                    cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
                    cmbActionTaken.setVisible(true);
                    // A non-null value, even an empty one, puts specific details at y 190 and
                    // pushes place of arrest 30 pixels below its current position. For example, a
                    // label at 190 moves to 220.
                    if((arrestSurrenderDetailsDto.getCustodyActionOther()!=null)) {
                        txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 190, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
                        int y=lblPlaceOfArrest.getY();
                        int y1=txtPlaceOfArrest.getY();
                        lblPlaceOfArrest.setBounds(10, y+30, 102, 18);
                        txtPlaceOfArrest.setBounds(200, y1+30, 290, 22);
                    }
                    else
                        txtSpecificDetails.setVisible(false);



                    // For arrests, each of these labels gets a red asterisk through HTML to mark a
                    // required field.
                    btnDTPArrestDate.setVisible(true);
                    lblArrestDateTime.setText("<html><body>" +resBundle.getString("Invest_Arrest_Date_Slash_Time")+ "<font color='red'> *</font></body></html>");
                    lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>");
                    lblState.setText("<html><body>" + resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
                    lblDistrict.setText("<html><body>" +resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk")+ "<font color='red'> *</font></body></html>");
                    lblPoliceStnArrest.setText("<html><body>" + resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
                    lblIntimateDate.setText("<html><body>" +resBundle.getString("Invest_Intimation_Date_Slash_Time")+ "<font color='red'> *</font></body></html>");
                    lblIntimateGivenTo.setText("<html><body>" +resBundle.getString("Name_Of_the_Relative_Intimated")+ "<font color='red'> *</font></body></html>");
                    lblIntimateRelation.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relation") + "<font color='red'> *</font></body></html>");
                    lblIntimationMode.setText("<html><body>" + resBundle.getString("Invest_Intimation_Mode_of_Intimation") + "<font color='red'> *</font></body></html>");
                    lblLivingStatus.setText("<html><body>" +resBundle.getString("Invest_Living_Status")+ "<font color='red'> *</font></body></html>");
                    lblArrestedBy.setText("<html><body>" +resBundle.getString("Invest_Arrested_by")+ "<font color='red'> *</font></body></html>");

                }else if((arrestSurrenderDetailsDto.getIsArrestedSurrender()!=null)
                        && arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("S")) {
                    // Surrender layout: surrender-only controls are shown, the action row sits at
                    // y 220, and the labels lose their asterisks.
                    rbSurrendered.doClick();
                    displayFields("S");


                    for (JComponent comp : surrenderControlsArrTab1) {
                        comp.setVisible(true);
                    }

                    btnDTPIntimateDatePS.setVisible(false);
                    lblActionTaken.setBounds(lblActionTaken.getX(),220,lblActionTaken.getWidth(),lblActionTaken.getHeight());
                    cmbActionTaken.setBounds(cmbActionTaken.getX(), 220, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());

                    lblArrestDateTime.setText(resBundle.getString("Invest_Arrest_Date_Slash_Time"));

                    if (isArrestViaGDSelected) {
                        lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>");
                    } else {
                        lblGDEntryNo.setText(resBundle.getString("Invest_G.D_Entry_No."));
                    }

                    lblState.setText(resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"));
                    lblDistrict.setText(resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"));
                    lblPoliceStnArrest.setText(resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"));
                    lblIntimateDate.setText(resBundle.getString("Invest_Intimation_Date_Slash_Time"));
                    lblIntimateGivenTo.setText(resBundle.getString("Name_Of_the_Relative_Intimated"));
                    lblIntimateRelation.setText(resBundle.getString("Invest_Intimation_Relation"));
                    lblIntimationMode.setText(resBundle.getString("Invest_Intimation_Mode_of_Intimation"));
                    lblLivingStatus.setText(resBundle.getString("Invest_Living_Status"));
                    lblArrestedBy.setText(resBundle.getString("Invest_Arrested_by"));

                    // Unlike the arrest branch, this branch needs a non-empty value before it
                    // places specific details at y 250. Otherwise both the label and the field are
                    // hidden.
                    if (arrestSurrenderDetailsDto.getCustodyActionOther() != null &&
                            !"".equals(arrestSurrenderDetailsDto.getCustodyActionOther())) {
                        txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 250, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());

                    }else {

                        lblSelectSpecificDetails.setVisible(false);
                        txtSpecificDetails.setVisible(false);
                    }

                    // The court type is selected only when its code is found. An unknown code
                    // leaves the current selection as it is.
                    if(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd())>-1)
                       cmbCourtType.setSelectedIndex(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd()));

                    btnDTPArrestDate.setVisible(true);
                    txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                    // Stored dates are converted by getDateForDisplayInGD before display, and
                    // empty values leave the field unchanged.
                    if ((arrestSurrenderDetailsDto.getSurrPsIntimateDt() != null)&&(!arrestSurrenderDetailsDto.getSurrPsIntimateDt().equals(""))){
                        txtIntimateDatePS.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getSurrPsIntimateDt()));
                    }
                    btnDTPIntimateDatePS.setVisible(true);
                    txtMagistrate.setText(arrestSurrenderDetailsDto.getSurrendMagistrate());
                    // The arrest police station text and the arrested-by-other text are both taken
                    // from getArrestedByOthers.
                    txtArrestPS.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                    txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                }

                if (arrestSurrenderDetailsDto.getArrestSurrenderDt() != null && !arrestSurrenderDetailsDto.getArrestSurrenderDt().equals("")) {
                    txtArrestDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getArrestSurrenderDt()));
                }
                // The full G.D. number is kept in a field, while the text box shows only its last
                // 3 digits. The G.D. date-time string needs at least 16 characters: characters 0–9
                // give the date, 11–15 give the time, and character 10 is skipped.
                if (arrestSurrenderDetailsDto.getGdNum() != null && !arrestSurrenderDetailsDto.getGdNum().equals("")) {
                    fullGDNumber = arrestSurrenderDetailsDto.getGdNum();
                    txtGDNo.setText(JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getGdNum(), 3));
                    fullGdDateTime = JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderBo.getGDDateTime(arrestSurrenderDetailsDto.getGdNum()));
                    dateTextField.setText(fullGdDateTime.substring(0, 10));
                    timeTextField.setText(fullGdDateTime.substring(11, 16));

                }
                // These three text fields are set for both arrests and surrenders, even when the
                // stored value is null.
                txtAlphaAccusedNo.setText(arrestSurrenderDetailsDto.getArrestAlphanum());

                txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                txtSpecificDetails.setText(arrestSurrenderDetailsDto.getCustodyActionOther());


                if(arrestSurrenderDetailsDto.getArrestActionTakenCd()!=null &&
                        !arrestSurrenderDetailsDto.getArrestActionTakenCd().equals("0") &&
                        actionTakenValueList.indexOf(arrestSurrenderDetailsDto.getArrestActionTakenCd())>-1){
                    // setSelectedIndex always fires cmbActionTaken's ActionListener, even when the
                    // index does not change. So when a stored code is in the loaded list, the listener runs here,
                    // after the arrest/surrender layout above. Its show/hide of the
                    // specific-details field and its place-of-arrest bounds replace the ones set
                    // at 313-324. When the code is null, "0" or not in the list, no event fires and the earlier
                    // layout stays.
                    cmbActionTaken.setSelectedIndex(actionTakenValueList.indexOf(arrestSurrenderDetailsDto.getArrestActionTakenCd()));
                }


                // The state code is parsed as a number, so non-numeric text throws and ends the
                // fill. A positive code that is not in stateValueList gives index -1, which clears
                // the combo selection.
                if(arrestSurrenderDetailsDto.getArrSurrStateCd()!=null &&
                        Integer.valueOf(arrestSurrenderDetailsDto.getArrSurrStateCd())>0){
                    cmbState.setSelectedIndex(stateValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrStateCd()));
                }else {
                    cmbState.setSelectedIndex(0);
                }

                // District lists are emptied every time and refilled only when a real state (index
                // above 0) is selected.
                districtLabelList.clear();
                districtValueList.clear();

                if(cmbState.getSelectedIndex()>0) {
                    JalvoviaGenericUtilityBo genericBo= new JalvoviaGenericUtilityBo();
                    try {
                        // Districts are loaded by the state's label text. A SQL failure is logged
                        // here, so the police station and beat steps still run.
                        tempMap = genericBo.loadAutomobileDistricComboItemArrest(stateLabelList.get(cmbState.getSelectedIndex()));
                        populateLists(tempMap,districtValueList,districtLabelList);
                        this.cmbDistrict.setModel(new DefaultComboBoxModel(this.districtLabelList.toArray()));
                        cmbDistrict.setSelectedIndex(districtValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrDistrictCd()));
                    }catch (SQLException ex){logger.log( 3,ex );}

                }

                // A null or "0" district code forces the first item, which also stops the police
                // station lookup below.
                if(arrestSurrenderDetailsDto.getArrSurrDistrictCd()==null || "0".equals(arrestSurrenderDetailsDto.getArrSurrDistrictCd()))
                    cmbDistrict.setSelectedIndex(0);

                psLabelList.clear();
                psValueList.clear();


                // Police stations are loaded by the selected district's code. A stored code
                // missing from the list gives index -1, which means no selection.
                if(cmbDistrict.getSelectedIndex()>0){
                    JalvoviaGenericUtilityBo genericBo= new JalvoviaGenericUtilityBo();
                    tempMap = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
                    populateLists(tempMap,psValueList,psLabelList);
                    this.cmbPS.setModel(new DefaultComboBoxModel(this.psLabelList.toArray()));
                    cmbPS.setSelectedIndex(psValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrPsCd()));
                }

                // A null or "0" police station code forces the first item, and then no beats are
                // loaded.
                if(arrestSurrenderDetailsDto.getArrSurrPsCd()==null || "0".equals(arrestSurrenderDetailsDto.getArrSurrPsCd()))
                    cmbPS.setSelectedIndex(0);

                beatNoLabelList.clear();
                beatNoValueList.clear();

                // Beats come from the DAO, keyed by the selected police station's code.
                if(cmbPS.getSelectedIndex()>0){
                    tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(this.psValueList.get(cmbPS.getSelectedIndex()));
                    populateLists(tempMap,beatNoValueList,beatNoLabelList);
                    this.cmbBeatNo.setModel(new DefaultComboBoxModel(this.beatNoLabelList.toArray()));
                    cmbBeatNo.setSelectedIndex(beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()));
                }

                if(arrestSurrenderDetailsDto.getArrestBeatNumber()==null || "0".equals(arrestSurrenderDetailsDto.getArrestBeatNumber()))
                    cmbBeatNo.setSelectedIndex(0);



                if(arrestSurrenderDetailsDto.getIntimateDt() != null &&
                        !arrestSurrenderDetailsDto.getIntimateDt().equals("")){
                    txtIntimateDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getIntimateDt()));
                }

                btnDTPIntimateDate.setVisible(true);
                txtIntimateGivenTo.setText(arrestSurrenderDetailsDto.getIntimationGivenTo());

                // The relation is set only for a non-empty code other than "0". Otherwise the
                // combo keeps its current item.
                if(arrestSurrenderDetailsDto.getIntimateRelTypeCd()!=null &&
                        !arrestSurrenderDetailsDto.getIntimateRelTypeCd().equals("") &&
                        !arrestSurrenderDetailsDto.getIntimateRelTypeCd().equals("0")){
                    cmbIntimateRelation.setSelectedIndex(relativeValueList.indexOf(arrestSurrenderDetailsDto.getIntimateRelTypeCd()));
                }

                txtIntimateRelativeName.setText(arrestSurrenderDetailsDto.getIntimateRelName());

                // Same rule for the intimation mode, using modeIntimateValueList for the index.
                if(arrestSurrenderDetailsDto.getIntimateModeCd()!= null &&
                        !arrestSurrenderDetailsDto.getIntimateModeCd().equals("") &&
                        !arrestSurrenderDetailsDto.getIntimateModeCd().equals("0")){
                    cmbIntimationMode.setSelectedIndex(modeIntimateValueList.indexOf(arrestSurrenderDetailsDto.getIntimateModeCd()));
                }

                // The tooltip repeats the injury text, so long text can still be read in the
                // narrow field.
                txtInjuryCause.setText(arrestSurrenderDetailsDto.getInjuryDetails());
                txtInjuryCause.setToolTipText(arrestSurrenderDetailsDto.getInjuryDetails());
                // Only "Y" in any letter case selects Yes. Null or any other value selects No. The
                // radio pairs below follow the same rule.
                if ((arrestSurrenderDetailsDto.getIsMedExamReq() != null) &&
                        arrestSurrenderDetailsDto.getIsMedExamReq().equalsIgnoreCase("Y")) {
                    rbMedExamYes.setSelected(true);
                } else {
                    rbMedExamNo.setSelected(true);
                }

                // The living status is looked up by code when it is non-empty and not "0", and the
                // first item is used otherwise.
                if(arrestSurrenderDetailsDto.getLivingStatus() != null &&
                        !arrestSurrenderDetailsDto.getLivingStatus().equals("") &&
                        !"0".equals(arrestSurrenderDetailsDto.getLivingStatus())){
                        cmbLivingStatus.setSelectedIndex(liveStatusValueList.indexOf(arrestSurrenderDetailsDto.getLivingStatus()));
                }else{
                    cmbLivingStatus.setSelectedIndex(0);
                }

                if(arrestSurrenderDetailsDto.getLivingstatusOtherDetail()!=null &&
                        !arrestSurrenderDetailsDto.getLivingstatusOtherDetail().equals("")){
                    // Other-detail text is written only when present, so an earlier value stays in
                    // the field when the record has none.
                    txtLivingStatusOtherDetail.setText(arrestSurrenderDetailsDto.getLivingstatusOtherDetail());
                }

                if(arrestSurrenderDetailsDto.getLivingStatus()== null || "0".equals(arrestSurrenderDetailsDto.getLivingStatus())){
                    cmbLivingStatus.setSelectedIndex(0);
                }
                // Education and occupation reset to the first item, then occupation is chosen by
                // its displayed text from the accused details.
                cmbEduQual.setSelectedIndex(0);
                cmbOccup.setSelectedIndex(0);
                if(accusedDetailsDto.getOtherInfoDto().getOccupation()!=null &&
                        !accusedDetailsDto.getOtherInfoDto().getOccupation().equals("")){
                    cmbOccup.setSelectedItem(accusedDetailsDto.getOtherInfoDto().getOccupation());
                }

                // Copies the other-occupation text from the accused's core info into the record's
                // accused DTO, so the check below can read it there.
                if(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails() != null &&
                        !"".equals(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails())){

                    arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setOtherOccupationDetails(
                            accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails()
                    );
                }

                if(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails() != null &&
                        !"".equals(accusedDetailsDto.getOtherInfoDto().getOtherOccupationDetails())){
                    otherOccupationDetailsTxtfld.setText(arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().getOtherOccupationDetails());
                }

                // The arrested-by officer is selected by code index, unless the code is empty or
                // "0".
                if (arrestSurrenderDetailsDto.getArrestedByPisCd() != null && !arrestSurrenderDetailsDto.getArrestedByPisCd().equals("") &&
                        !arrestSurrenderDetailsDto.getArrestedByPisCd().equals("0")) {
                    cmbArrestedBy.setSelectedIndex(arrestByValueList.indexOf(arrestSurrenderDetailsDto.getArrestedByPisCd()));
                }

                // Clears the field when the record has no value, so text from an earlier record
                // does not stay.
                if(arrestSurrenderDetailsDto.getArrestedByOthers()!=null && !arrestSurrenderDetailsDto.getArrestedByOthers().equals("")) {
                    this.txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                }else{
                    this.txtArrestedByOther.setText("");
                }

                if(arrestSurrenderDetailsDto.getPlaceOfArrest()!=null && !arrestSurrenderDetailsDto.getPlaceOfArrest().equals("")) {
                    this.txtPlaceOfArrest.setText(arrestSurrenderDetailsDto.getPlaceOfArrest());
                }else{
                    this.txtPlaceOfArrest.setText("");
                }

                if ((arrestSurrenderDetailsDto.getIsFpTaken() != null) && arrestSurrenderDetailsDto.getIsFpTaken().equalsIgnoreCase("Y")) {
                    rbFingerPrintTakenYes.setSelected(true);
                } else {
                    rbFingerPrintTakenNo.setSelected(true);
                }

                // The income group starts at the first item and is replaced by the accused's
                // stored group text when one exists.
                this.cmbIncGrp.setSelectedIndex(0);
                if(accusedDetailsDto.getOtherInfoDto().getIncomeGroup()!=null &&
                        !accusedDetailsDto.getOtherInfoDto().getIncomeGroup().equals("")){
                    this.cmbIncGrp.setSelectedItem(accusedDetailsDto.getOtherInfoDto().getIncomeGroup());
                }
                if ((arrestSurrenderDetailsDto.getIsDangerous() != null) && arrestSurrenderDetailsDto.getIsDangerous().equalsIgnoreCase("Y")) {
                    rbDangerousYes.setSelected(true);
                } else {
                    rbDangerousNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getGenerallyArmed() != null) && arrestSurrenderDetailsDto.getGenerallyArmed().equalsIgnoreCase("Y")) {
                    rbGenArmedYes.setSelected(true);
                } else {
                    rbGenArmNo.setSelected(true);
                }

                // A Yes also makes the bail details field editable. A No selects the No button and
                // leaves editability as it was.
                if ((arrestSurrenderDetailsDto.getHasPrevJumpBail() != null) && arrestSurrenderDetailsDto.getHasPrevJumpBail().equalsIgnoreCase("Y")) {

                    rbPrevJumpYes.setSelected(true);
                    txtPrevJumpBailDtls.setEditable(true);

                } else {
                    rbPrevJumpNo.setSelected(true);
                }

                // The details text is set whichever button was chosen.
                txtPrevJumpBailDtls.setText(arrestSurrenderDetailsDto.getPrevJumpBailDetails());

                if ((arrestSurrenderDetailsDto.getOperatesWithAccomplish() != null) && arrestSurrenderDetailsDto.getOperatesWithAccomplish().
                        equalsIgnoreCase("Y")) {
                    rbOppAccompYes.setSelected(true);
                } else {
                    rbOppAccompNo.setSelected(true);
                }

                // The known-criminal pair follows the same pattern: Yes unlocks its details field,
                // and the text is written afterwards in any case.
                if ((arrestSurrenderDetailsDto.getIsKnownCriminal() != null) && arrestSurrenderDetailsDto.getIsKnownCriminal().equalsIgnoreCase("Y")) {
                    rbKnowCriminalYes.setSelected(true);
                    txtKnowCrimeDtls.setEditable(true);
                } else {
                    rbKnowCriminalNo.setSelected(true);
                }

                txtKnowCrimeDtls.setText(arrestSurrenderDetailsDto.getKnownCriminalDetails());

                if ((arrestSurrenderDetailsDto.getIsRecidivist() != null) && arrestSurrenderDetailsDto.getIsRecidivist().equalsIgnoreCase("Y")) {
                    rbRecidivistYes.setSelected(true);
                } else {
                    rbRecidivistNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getLikelyJumpsBail() != null) && arrestSurrenderDetailsDto.getLikelyJumpsBail().equalsIgnoreCase("Y")) {
                    rbLikeJumpYes.setSelected(true);
                } else {
                    rbLikeJumpNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getAfterBailCommitsCrime() != null) && arrestSurrenderDetailsDto.getAfterBailCommitsCrime().
                        equalsIgnoreCase("Y")) {
                    rbLikeCommitYes.setSelected(true);
                } else {
                    rbLikeCommitNo.setSelected(true);
                }

                // Unlike the other pairs, a null photo flag leaves both photo buttons as they
                // were.
                if ((arrestSurrenderDetailsDto.getIsPhotoTaken() != null)) {
                    if (arrestSurrenderDetailsDto.getIsPhotoTaken().equalsIgnoreCase("Y")) {
                        rbPhotoTakenYes.setSelected(true);

                    } else
                        rbPhotoTakenNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getWantedOtherCase() != null) && arrestSurrenderDetailsDto.getWantedOtherCase().equalsIgnoreCase("Y")) {
                    rbWantOtherYes.setSelected(true);
                    txtWantOtherDtls.setEditable(true);

                } else {
                    rbWantOtherNo.setSelected(true);
                }

                txtWantOtherDtls.setText(arrestSurrenderDetailsDto.getWantedCaseDetails());

                if ((arrestSurrenderDetailsDto.getProclaimedOffender() != null) && arrestSurrenderDetailsDto.getProclaimedOffender().
                        equalsIgnoreCase("Y")) {
                    rbProcOffYes.setSelected(true);
                } else {
                    rbProcOffNo.setSelected(true);
                }

                // getDummyColumn2 drives the permission pair with three outcomes: "Y" selects Yes,
                // "N" selects No, and anything else, including null, deselects both.
                if  ((arrestSurrenderDetailsDto.getDummyColumn2() != null) && arrestSurrenderDetailsDto.getDummyColumn2().
                        equalsIgnoreCase("Y")){

                    rbPermisionOffYes.setSelected(true);


                }else if((arrestSurrenderDetailsDto.getDummyColumn2() != null) && arrestSurrenderDetailsDto.getDummyColumn2().
                        equalsIgnoreCase("N")){
                    rbPermisionOffNo.setSelected(true);

                }else{
                    rbPermisionOffYes.setSelected(false);
                    rbPermisionOffNo.setSelected(false);

                }

                // The stored reason is written upper-cased only while the field is empty, and the
                // caret goes to 0 so the start of the text is visible. If the field already holds
                // text, it is cleared instead. For example, loading a record twice fills the field
                // and then empties it.
                if (arrestSurrenderDetailsDto.getReasonOfApprehension() != null
                        && "".equalsIgnoreCase(txtReasonApprehTxtfld.getText())) {
                    txtReasonApprehTxtfld.setText(arrestSurrenderDetailsDto.getReasonOfApprehension().toUpperCase());

                    txtReasonApprehTxtfld.setToolTipText(arrestSurrenderDetailsDto.getReasonOfApprehension().toUpperCase());
                    txtReasonApprehTxtfld.setCaretPosition(0);

                }else
                    txtReasonApprehTxtfld.setText("");

                // A stored 0 means no selection. Any other number is used directly as the combo
                // index, so 2 selects the third item.
                if (arrestSurrenderDetailsDto.getCustodyOfJcl() == 0) {
                    cmbApprehensionCustody.setSelectedItem(null);
                } else {
                    cmbApprehensionCustody.setSelectedIndex(arrestSurrenderDetailsDto.getCustodyOfJcl());
                }

                // Name, copy-given-to and name-of-JCL use the same rule: fill upper-cased when the
                // field is empty, otherwise clear it.
                if (arrestSurrenderDetailsDto.getName() != null && "".equalsIgnoreCase(txtName.getText())) {

                    txtName.setText(arrestSurrenderDetailsDto.getName().toUpperCase());
                    txtName.setToolTipText(arrestSurrenderDetailsDto.getName().toUpperCase());
                }else{
                    txtName.setText("");
                }

                if (arrestSurrenderDetailsDto.getCopyGivenTo() != null && "".equalsIgnoreCase(CopyGivenToTxtfld.getText())) {

                    CopyGivenToTxtfld.setText(arrestSurrenderDetailsDto.getCopyGivenTo().toUpperCase());
                    CopyGivenToTxtfld.setToolTipText(arrestSurrenderDetailsDto.getCopyGivenTo().toUpperCase());
                }else
                    CopyGivenToTxtfld.setText("");

                if (arrestSurrenderDetailsDto.getNameOfJcl() != null && "".equalsIgnoreCase(NameOfJclTxtfld.getText())) {
                    NameOfJclTxtfld.setText(arrestSurrenderDetailsDto.getNameOfJcl().toUpperCase());

                    NameOfJclTxtfld.setToolTipText(arrestSurrenderDetailsDto.getNameOfJcl().toUpperCase());
                    NameOfJclTxtfld.setCaretPosition(0);

                }else
                    NameOfJclTxtfld.setText("");


                // Re-reads the witness list from the record before filling the grid.
                this.witnessList = arrestSurrenderDetailsDto.getWitnessList();
                
             
             if(this.witnessList!=null) {  
            int count=0;
             // count matches the row just added, so the flag lands on the right row only when the
             // grid starts with no rows.
             for (ArrestSurrenderDetailsWitnessDto witness : this.witnessList) {
                
                // The first name is trimmed. Middle and last names are trimmed and added after a
                // space only when non-blank, so "A", " ", "B" gives "A B".
                String fullName = witness.getPersonInfo().getStrFirstName().trim();
                int evidence_id = witness.getPersonInfo().getEvidenceTypeID();
                if (witness.getPersonInfo().getStrMiddleName() != null) 
                    fullName = fullName + ("".equals(witness.getPersonInfo().getStrMiddleName().trim()) ? "" : " " + witness.getPersonInfo().getStrMiddleName().trim());
                
                if (witness.getPersonInfo().getStrLastName() != null) 
                    fullName = fullName + ("".equals(witness.getPersonInfo().getStrLastName().trim()) ? "" : " " + witness.getPersonInfo().getStrLastName().trim());
                
               
                // A null statement becomes an empty string, so every witness row gets a text
                // value.
                String statement=null; 
                if(witness.getWitnessStatement()!=null){
                statement=witness.getWitnessStatement().toString();
                }else{statement="";}

                 this.witnessTableGrid.addRow(fullName,statement);
                
                
                 // Evidence type ids 23 and 24 set column 2 of the witness's row to true. Other
                 // ids leave that cell as addRow created it.
                 if ((evidence_id == 23) || (evidence_id == 24)) {
                 
                     witnessTableGrid.setValueAt(true, count, 2);
                 
                 }
                count++;
                }
                
             
             }

                // Address type 1 becomes the present address, and any other type becomes the
                // permanent address. When a type occurs more than once, the last one wins.
                AddressInformationDto addressInformationDto = new AddressInformationDto();
                for(AddressDto addressDto : arrestSurrenderDetailsDto.getIntimationAddressList()){
                    if(addressDto.getAddressType()==1)
                        addressInformationDto.setPresentAddressDto(addressDto);
                    else
                        addressInformationDto.setPermanentAddressDto(addressDto);
                }



                // The addresses reach the editable intimation panel only when the accused entry is
                // marked interim-saved ("Y" in any letter case).
                if(accusedSuspectIDto.getIsInterimSaved() != null && "Y".equalsIgnoreCase(accusedSuspectIDto.getIsInterimSaved()))
                {
                    this.intimationAddressPanel.setAddressInformationDtoEditable(addressInformationDto);
                }

            }
        }catch (Exception ex){logger.log( 3,ex );}
    }
}
