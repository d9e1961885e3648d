/*
 * A Swing internal frame for entering an arrest or surrender record. Its handlers keep the
 * location combos chained: picking a state reloads districts, a district reloads police stations,
 * and a station reloads beat numbers. Each combo is paired with a value list read at the combo's
 * selected index, with index 0 treated as the select placeholder. setArrestSurrenderDetails then
 * copies every field, radio choice and table into the DTO it is given, and returns that same DTO.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private DefaultTableModel educationalTableModel;
    private JTable educationalTable;
    private Map educationQualificationMap;
    /**
     * Static, so every instance of this frame shares one grid. Its row count is one of the checks
     * that decide whether witnessList is copied into the DTO.
     */
    public static CommonJTable witnessTableGrid;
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
    private JRadioButton rbArrested;
    private JRadioButton rbDangerousYes;
    private JRadioButton rbFingerPrintTakenYes;
    private JRadioButton rbGenArmedYes;
    private JRadioButton rbKnowCriminalYes;
    private JRadioButton rbLikeCommitYes;
    private JRadioButton rbLikeJumpYes;
    private JRadioButton rbMedExamYes;
    private JRadioButton rbOppAccompYes;
    private JRadioButton rbPhotoTakenYes;
    private JRadioButton rbPrevJumpYes;
    private JRadioButton rbRecidivistYes;
    private JRadioButton rbSurrendered;
    private JRadioButton rbWantOtherYes;
    private JTextField txtAlphaAccusedNo;
    private JTextField txtArrestDate;
    private JTextField txtArrestTime;
    private JTextField txtCourtName;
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
     * Key looked up in the common properties to get the placeholder label that each reloaded combo
     * gets at index 0.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private JRadioButton rbPermisionOffYes;
    private String firNumber;
    /**
     * Compared case-insensitively against "F" when filling the registration numbers.
     */
    private String firOrNcr;
    private List<FileUploadDto> uploadedFileInfo;

    /**
     * Read once from the logged-in user when the frame is built, so a later change of language is
     * not picked up by this instance.
     */
    private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();

    /**
     * Each value list is read at its combo's selected index, so it must line up item for item with
     * the combo's entries, including a slot at index 0.
     */
    private ArrayList<String> courtTypeValueList;

    private ArrayList<String> actionTakenValueList;

    private ArrayList<String> stateValueList;

    private ArrayList<String> districtValueList;
    /**
     * Label lists become the combo models in the item-change handlers, so label i and value i
     * describe the same entry.
     */
    private ArrayList<String> districtLabelList;

    private ArrayList<String> beatNoValueList;
    private ArrayList<String> beatNoLabelList;

    private ArrayList<String> psValueList;
    private ArrayList<String> psLabelList;

    private ArrayList<String> relativeValueList;

    private ArrayList<String> modeIntimateValueList;

    private ArrayList<String> liveStatusValueList;

    private ArrayList<String> eduQualValueList;

    private ArrayList<String> occupationValueList;

    private ArrayList<String> arrestByValueList;

    private ArrayList<String> incomeGrpValueList;
    /**
     * Starts empty, so the witness check in setArrestSurrenderDetails is false until entries are
     * added.
     */
    private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();

    private AccusedSuspectIDto accusedSuspectIDto;
    /**
     * Copied into the DTO only when non-null, so a null here keeps whatever GD number the DTO
     * already has.
     */
    public String fullGDNumber = null;
    /**
     * Supplies the permanent and present addresses that go into the DTO's intimation address list.
     */
    public AddressInformationPanelNew intimationAddressPanel;

    // End of variables declaration

    private ArrestSurrenderDetailsDto setArrestSurrenderDetails(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {

        // String concatenation turns the numeric id into text, for example 2 becomes "2".
        arrestSurrenderDetailsDto.setLangCd("" + langCode);

        // If neither radio is selected, the arrested/surrendered flag keeps its previous value in
        // the DTO.
        if (rbArrested.isSelected()) {
            arrestSurrenderDetailsDto.setIsArrestedSurrender("A");//Arrested
        } else if (rbSurrendered.isSelected()) {
            arrestSurrenderDetailsDto.setIsArrestedSurrender("S");//Surrendered
        }

        // Both branches store firNumber as both the FIR and the NCR registration number, so the
        // stored values do not depend on firOrNcr.
        if ("F".equalsIgnoreCase(firOrNcr)) {
            arrestSurrenderDetailsDto.setFirRegNum(firNumber);
            arrestSurrenderDetailsDto.setNcrRegNum(firNumber);
        } else {
            arrestSurrenderDetailsDto.setNcrRegNum(firNumber);
            arrestSurrenderDetailsDto.setFirRegNum(firNumber);
        }

        arrestSurrenderDetailsDto.setArrestSurrenderDt(txtArrestDate.getText());
        if (fullGDNumber != null) {
            arrestSurrenderDetailsDto.setGdNum(fullGDNumber);
        }
        arrestSurrenderDetailsDto.setArrestAlphanum(txtAlphaAccusedNo.getText());
        arrestSurrenderDetailsDto.setCourtName(txtCourtName.getText());
        // The same court-name text fills both the court name and the surrender court name.
        arrestSurrenderDetailsDto.setSurrendInCourtName(txtCourtName.getText());
        arrestSurrenderDetailsDto.setPlaceOfArrest(txtPlaceOfArrest.getText());

        // Index 0 is the placeholder, so the code is stored only for a real choice. For example,
        // selected index 3 stores courtTypeValueList.get(3). With the placeholder selected, the
        // DTO keeps its old code.
        if (cmbCourtType.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setSurrendInCourtCd(courtTypeValueList.get(cmbCourtType.getSelectedIndex()));//for courtType
        }

        if (cmbActionTaken.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestActionTakenCd(actionTakenValueList.get(cmbActionTaken.getSelectedIndex()));//for action taken
        }

        if (cmbState.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setStateCd(stateValueList.get(cmbState.getSelectedIndex()));
        }

        if (cmbDistrict.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setDistrictCd(districtValueList.get(cmbDistrict.getSelectedIndex()));
        }

        if (cmbBeatNo.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestBeatNumber(beatNoValueList.get(cmbBeatNo.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setSurrendMagistrate(txtMagistrate.getText());

        // One station code is written to three DTO fields: police station, arrest/surrender
        // station and arresting police.
        if (cmbPS.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setPsCd(psValueList.get(cmbPS.getSelectedIndex()));
            arrestSurrenderDetailsDto.setArrSurrPsCd(psValueList.get(cmbPS.getSelectedIndex()));
            arrestSurrenderDetailsDto.setArrestedPoliceCd(psValueList.get(cmbPS.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setSurrPsIntimateDt(txtIntimateDatePS.getText());

        arrestSurrenderDetailsDto.setIntimateDt(txtIntimateDate.getText());

        arrestSurrenderDetailsDto.setIntimationGivenTo(txtIntimateGivenTo.getText());

        arrestSurrenderDetailsDto.setIntimateRelName(txtIntimateRelativeName.getText());

        if (cmbIntimateRelation.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIntimateRelTypeCd(relativeValueList.get(cmbIntimateRelation.getSelectedIndex()));
        }

        if (cmbIntimationMode.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIntimateModeCd(modeIntimateValueList.get(cmbIntimationMode.getSelectedIndex()));
        }

        // Clearing first makes repeated calls end with exactly two entries, permanent then
        // present, instead of adding more each time.
        arrestSurrenderDetailsDto.getIntimationAddressList().clear();

        AddressInformationDto addressInformationDto = intimationAddressPanel.getAddressInformationDto();
        AddressDto permanentaddDto = addressInformationDto.getPermanentAddressDto();
        // The address DTOs returned by the panel get their type set here: 2 for permanent and 1
        // for present.
        permanentaddDto.setAddressType(2);
        AddressDto presentaddDto = addressInformationDto.getPresentAddressDto();
        presentaddDto.setAddressType(1);

        arrestSurrenderDetailsDto.getIntimationAddressList().add(permanentaddDto);
        arrestSurrenderDetailsDto.getIntimationAddressList().add(presentaddDto);

        arrestSurrenderDetailsDto.setInjuryDetails(txtInjuryCause.getText());

        // Only the Yes button is checked, so "N" is stored both when No is chosen and when neither
        // button is selected. The same rule holds for every Y/N flag below.
        arrestSurrenderDetailsDto.setIsMedExamReq(rbMedExamYes.isSelected() ? "Y" : "N");

        // Both branches read the list at the selected index, so the placeholder index 0 is also
        // looked up. liveStatusValueList must therefore have an element at index 0, or get throws.
        if (cmbLivingStatus.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setLivingStatus(liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));
        } else {
            arrestSurrenderDetailsDto.setLivingStatus(liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));
        }

        // A blank detail is not written, so the DTO keeps any earlier value.
        if (txtLivingStatusOtherDetail.getText() != null && !txtLivingStatusOtherDetail.getText().equals("")) {
            arrestSurrenderDetailsDto.setLivingstatusOtherDetail(txtLivingStatusOtherDetail.getText());
        }

        if (cmbEduQual.getSelectedIndex() > 0) {
            // Integer.valueOf throws NumberFormatException if the value is not numeric. The same
            // value is also stored as text through setEduQual.
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setEducationId(Integer.valueOf(eduQualValueList.get(cmbEduQual.getSelectedIndex())));
            arrestSurrenderDetailsDto.setEduQual(eduQualValueList.get(cmbEduQual.getSelectedIndex()));
        }

        if (cmbOccup.getSelectedIndex() > 0) {
            // The occupation is stored twice, as a parsed integer on the accused's other-info DTO
            // and as text. Non-numeric codes throw here.
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setOccupationId(Integer.valueOf(occupationValueList.get(cmbOccup.getSelectedIndex())));
            arrestSurrenderDetailsDto.setOccupation(occupationValueList.get(cmbOccup.getSelectedIndex()));
        }

        if (otherOccupationDetailsTxtfld.getText() != null && !"".equals(otherOccupationDetailsTxtfld.getText())) {
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setOtherOccupationDetails(otherOccupationDetailsTxtfld.getText());
        }

        if (cmbArrestedBy.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestedByPisCd(arrestByValueList.get(cmbArrestedBy.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setArrestedByOthers(txtArrestedByOther.getText());

        arrestSurrenderDetailsDto.setIsFpTaken(rbFingerPrintTakenYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setCustodyActionOther(txtSpecificDetails.getText());

        if (cmbIncGrp.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIncomeGroup(incomeGrpValueList.get(cmbIncGrp.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setIsDangerous(rbDangerousYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setHasPrevJumpBail(rbPrevJumpYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setPrevJumpBailDetails(txtPrevJumpBailDtls.getText());

        arrestSurrenderDetailsDto.setGenerallyArmed(rbGenArmedYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setOperatesWithAccomplish(rbOppAccompYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setIsKnownCriminal(rbKnowCriminalYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setKnownCriminalDetails(txtKnowCrimeDtls.getText());

        arrestSurrenderDetailsDto.setIsRecidivist(rbRecidivistYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setLikelyJumpsBail(rbLikeJumpYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setAfterBailCommitsCrime(rbLikeCommitYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setIsPhotoTaken(rbPhotoTakenYes.isSelected() ? "Y" : "N");
        // The photo-taken choice fills two DTO fields with the same Y/N value.
        arrestSurrenderDetailsDto.setArrestPhotoTaken(rbPhotoTakenYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setWantedOtherCase(rbWantOtherYes.isSelected() ? "Y" : "N");

        arrestSurrenderDetailsDto.setWantedCaseDetails(txtWantOtherDtls.getText());

        // The Yes state of the permission radio is stored in the DTO's second dummy column.
        arrestSurrenderDetailsDto.setDummyColumn2(rbPermisionOffYes.isSelected() ? "Y" : "N");

        // accusedSuspectIDto is dereferenced without a check, so it must be set before this method
        // runs.
        arrestSurrenderDetailsDto.setStrAccusedSerialNo(accusedSuspectIDto.getStrAccusedSerialNo());
        arrestSurrenderDetailsDto.setCrmDetailSrno(accusedSuspectIDto.getStrCrimeDetailsSlNo());

        // The list is handed over only when it has entries and the shared grid shows rows.
        // Otherwise the DTO keeps its existing witness list.
        if (witnessList != null && witnessList.size() > 0 && witnessTableGrid.getRowCount() > 0) {
            arrestSurrenderDetailsDto.setWitnessList(witnessList);
        }

        // Upload info is passed on only when entries exist and the upload table has rows.
        // Otherwise the DTO's file list is left as it was.
        if (uploadedFileInfo != null && uploadedFileInfo.size() > 0 && docUploadTable.getRowCount() > 0) {
            arrestSurrenderDetailsDto.setFileUploadDtoList(uploadedFileInfo);
        }

        // The education list is cleared first, so an empty education table leaves an empty list
        // rather than stale rows.
        arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().getEducationTableModelDtoList().clear();

        if (educationalTable.getRowCount() > 0) {
            // The table model's raw data vector is turned into DTOs using
            // educationQualificationMap.
            arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto()
                    .setEducationTableModelDtoList(new ViewUtils()
                            .createTableModelDtoListForLanguage(educationalTableModel.getDataVector(), educationQualificationMap));
        }

        if (txtReasonApprehTxtfld.getText() != null) {
            arrestSurrenderDetailsDto.setReasonOfApprehension(txtReasonApprehTxtfld.getText());
        }

        // The custody value stored is the combo index itself, not an entry from a value list. With
        // the placeholder selected, nothing is stored, and the combo is instead asked to select a
        // blank item.
        if (cmbApprehensionCustody.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setCustodyOfJcl(cmbApprehensionCustody.getSelectedIndex());
        } else {
            cmbApprehensionCustody.setSelectedItem(" ");
        }

        if (txtName.getText() != null) {
            arrestSurrenderDetailsDto.setName(txtName.getText());
        }

        if (CopyGivenToTxtfld.getText() != null) {
            arrestSurrenderDetailsDto.setCopyGivenTo(CopyGivenToTxtfld.getText());
        }

        if (NameOfJclTxtfld.getText() != null) {
            arrestSurrenderDetailsDto.setNameOfJcl(NameOfJclTxtfld.getText());
        }

        return arrestSurrenderDetailsDto;
    }

    /**
     * Puts the "HH:MM" hint back when the field is left empty. Because of the trim,
     * whitespace-only text also counts as empty.
     */
    private void txtArrestTimeFocusLost(FocusEvent evt) {
        if (evt.getSource().equals(txtArrestTime)) {
            if (txtArrestTime.getText().trim().equalsIgnoreCase("")) {
                txtArrestTime.setText("HH:MM");
            }
        }
    }//GEN-LAST:event_txtArrestTimeFocusLost

    /**
     * Clears the hint on focus so the user types into an empty field. The check ignores case, so
     * "hh:mm" is cleared as well. Any other text is kept.
     */
    private void txtArrestTimeFocusGained(FocusEvent evt) {
        if (evt.getSource().equals(txtArrestTime)) {
            if (txtArrestTime.getText().trim().equalsIgnoreCase("HH:MM")) {
                txtArrestTime.setText("");
            }
        }
    }//GEN-LAST:event_txtArrestTimeFocusGained

    /**
     * Refills the district list for the selected state and resets the district and station combos
     * to just the placeholder.
     */
    private void cmbStateItemStateChanged(ItemEvent evt) {
        if (evt.getSource().equals(cmbState)) {
            // Both district lists are emptied before reloading, so stale codes cannot be read at a
            // new index.
            districtLabelList.clear();
            districtValueList.clear();
            // The dependent combos are reset in the order district, then station, so neither keeps
            // a selection that belongs to the old state.
            cmbDistrict.setSelectedIndex(0);
            cmbDistrict.removeAllItems();
            cmbDistrict.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            cmbPS.setSelectedIndex(0);
            cmbPS.removeAllItems();
            cmbPS.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            // With the placeholder selected, the district combo is left holding only the
            // placeholder label.
            if (cmbState.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                // The state code at the selected index is passed to the business object, which
                // returns a map that populateLists splits into the value and label lists.
                Map<String, String> tempMap = genericBo.loadDistrictComboItems(stateValueList.get(cmbState.getSelectedIndex()));

                populateLists(tempMap, districtValueList, districtLabelList);

                // A new model is built from the labels, so combo index i matches districtValueList
                // index i. The renderer gets the map's values for tooltips.
                cmbDistrict.setModel(new DefaultComboBoxModel<>(districtLabelList.toArray()));
                cmbDistrict.setSelectedIndex(0);
                cmbDistrict.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));
            }
        }
    }//GEN-LAST:event_cmbStateItemStateChanged

    /**
     * Same cascade one level down: reloads stations for the chosen district after emptying both
     * station lists and resetting the combo to the placeholder.
     */
    private void cmbDistrictItemStateChanged(ItemEvent evt) {
        if (evt.getSource().equals(cmbDistrict)) {
            psLabelList.clear();
            psValueList.clear();
            cmbPS.setSelectedIndex(0);
            cmbPS.removeAllItems();
            cmbPS.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            if (cmbDistrict.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                // The district code comes from districtValueList at the combo index. This relies
                // on the state handler having built that list and the combo model together.
                Map<String, String> tempMap1 = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));

                populateLists(tempMap1, psValueList, psLabelList);

                // Rebuilding the model from psLabelList keeps psValueList aligned with the station
                // combo for the lookups in setArrestSurrenderDetails.
                cmbPS.setModel(new DefaultComboBoxModel<>(psLabelList.toArray()));
                cmbPS.setSelectedIndex(0);
                cmbPS.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap1), 1));
            }
        }
    }//GEN-LAST:event_cmbDistrictItemStateChanged

    /**
     * Last link in the chain: reloads beat numbers for the chosen station after clearing both beat
     * lists and resetting the beat combo to the placeholder.
     */
    private void cmbPSItemStateChanged(ItemEvent evt) {
        if (evt.getSource().equals(cmbPS)) {
            beatNoLabelList.clear();
            beatNoValueList.clear();
            cmbBeatNo.setSelectedIndex(0);
            cmbBeatNo.removeAllItems();
            cmbBeatNo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            if (cmbPS.getSelectedIndex() > 0) {
                JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
                // Unlike the district and station reloads, beat numbers are loaded through the DAO
                // directly rather than the business object.
                Map<String, String> tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(psValueList.get(cmbPS.getSelectedIndex()));

                populateLists(tempMap, beatNoValueList, beatNoLabelList);

                // Beat labels become the new model, so beatNoValueList index i matches the beat
                // combo's index i when the beat code is stored.
                cmbBeatNo.setModel(new DefaultComboBoxModel<>(beatNoLabelList.toArray()));
                cmbBeatNo.setSelectedIndex(0);
                cmbBeatNo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));
            }
        }
    }//GEN-LAST:event_cmbPSItemStateChanged

}
