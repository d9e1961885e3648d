/*
 * Collects the complainant section of an FIR form from Swing fields into the shared FirBaseDto,
 * and reloads uploaded-file tables from such a DTO. Personal details become a new CoreInfoDto
 * under the complainant DTO, and the permanent-address methods then add AddressDto entries to that
 * CoreInfoDto, so savePersonalInfoTabData must run before either address method. Combo labels are
 * turned back into stored keys through the label-to-key maps and ViewUtils.getKeyForValue. The
 * fields aa, bb, cc and ps keep their values between calls, so a later call can reuse a value read
 * earlier. setContentFile works the other way, filling the FIRContent and FIRHurtCaseDetails
 * tables from a saved DTO.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRComplainant implements FIRInterface {

    /**
     * Set in savePersonalInfoTabData to the selected relation-type label, which is stored as the
     * relation type item whenever it is non-null.
     */
    String aa;
    /**
     * Set in interimSavePermanentAddress to the selected district label and written as the address
     * district.
     */
    String bb;

    private JRadioButton compAddressSFPYesRadioBtn;
    private JRadioButton compAddressSFPNoRadioBtn;
    /**
     * Selected police-station label, read in both address methods and kept from the last call that
     * read it.
     */
    String cc;
    /**
     * Police-station key looked up from cc, and parsed into the police-station id only when
     * non-null.
     */
    String ps;

    public JLabel linkToOtherCaseType = new JLabel();
    public JLabel linkToOtherCaseNum = new JLabel();

    /**
     * Each address map pairs a stored key with the label shown in its combo; getKeyForValue turns
     * the label back into the key.
     */
    Map<String, String> complaintPermAddStateMap;
    Map<String, String> complaintPermAddDistrictMap;
    Map<String, String> complaintPermAddPoliceStationMap;
    Map<String, String> complaintPermanentAddCountryMap;

    private JComboBox compPersonalInfoRelationTypeCombo;
    private JComboBox compPersonalInfoGenderCombo;
    private JComboBox[] complaintPermanentAddressCombo;
    private JComboBox maritalStatusCombo;

    public JTextField[] compPersonalInfoTextField;
    public JTextField[] compPermanentAddressInfoTextField;

    private FirBaseDto firBaseDto;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    Map<String, String> personalInfoMaritalStatusMap;

    Map<String, String> personalInfoGenderMap;

    private Map<String, String> personalInfoRelationTypeMap;
    JTextField personallInfoMobileTextField2;
    JTextField personalInfoLandLine1TextField;
    JTextField personalInfoLandLine2TextField;

    JTextField firComplaintUIDText;
    FIRContent fIRContent;
    FIRHurtCaseDetails hurtCase;
    /**
     * Uploaded-file lists taken from the DTO by setContentFile for the FIR content and hurt-case
     * tables.
     */
    public List<FileUploadDto> fileList;
    public List<FileUploadDto> fileListHurtCase;

    private AgePanel agePanel;

    private CommonMultipleAlias commonMultipleAlias;

    /**
     * This method / function will read the personal Info Details from View and
     * populate the CoreinfoDto for Complainant
     */
    public void savePersonalInfoTabData() {
        logger.log(6, "save personal tab data method savePersonalInfoTabData()");

        try {
            // A fresh CoreInfoDto is built each call, so any addresses held by the complainant's
            // previous CoreInfoDto are not carried over once it is replaced at the end.
            CoreInfoDto coreInfoDtoComplaint = new CoreInfoDto();

            coreInfoDtoComplaint.getPersonalInoDto().setUID(firComplaintUIDText.getText());
            coreInfoDtoComplaint.getPersonalInoDto().setFirstName(compPersonalInfoTextField[1].getText());
            coreInfoDtoComplaint.getPersonalInoDto().setMiddleName(compPersonalInfoTextField[2].getText());
            coreInfoDtoComplaint.getPersonalInoDto().setLastName(compPersonalInfoTextField[3].getText());

            // Set Full Name
            String fName = coreInfoDtoComplaint.getPersonalInfoDto().getFirstName();
            String mName = coreInfoDtoComplaint.getPersonalInfoDto().getMiddleName();
            String lName = coreInfoDtoComplaint.getPersonalInfoDto().getLastName();
            // Parts are joined with single spaces and only the ends are trimmed, so "A", "" and
            // "C" give "A  C" with two inner spaces.
            String fullName = fName + " " + mName + " " + lName;
            coreInfoDtoComplaint.getPersonalInfoDto().setFullName(fullName.trim());

            coreInfoDtoComplaint.getPersonalInoDto().setAliasList(commonMultipleAlias.gettingAliasList());
            // The relation combo is null-checked, but the gender and marital combos below are not;
            // a null selection there throws inside the try and is only logged.
            if (compPersonalInfoRelationTypeCombo.getSelectedItem() != null) {
                aa = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
                String relType = new ViewUtils().getKeyForValue(personalInfoRelationTypeMap, aa);
                coreInfoDtoComplaint.getPersonalInoDto().setRelationType(relType);
            }
            coreInfoDtoComplaint.getPersonalInoDto().setRelativeName(compPersonalInfoTextField[7].getText());
            coreInfoDtoComplaint.getPersonalInoDto().setRelativeAliasName(compPersonalInfoTextField[8].getText());
            String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
            String sex = new ViewUtils().getKeyForValue(personalInfoGenderMap, gender);
            coreInfoDtoComplaint.getPersonalInoDto().setGender(sex);
            // Marital status goes through the same label-to-key lookup as gender and relation
            // type.
            coreInfoDtoComplaint.getPersonalInoDto().setMaritalStatus(new ViewUtils().getKeyForValue(personalInfoMaritalStatusMap, maritalStatusCombo.getSelectedItem().toString()));
            // The personal DTO is handed to agePanel so the age panel can fill its own part of it.
            agePanel.setPersonalAgePanelDto(coreInfoDtoComplaint.getPersonalInoDto());
            BigInteger bigone = null;
            // A blank mobile field is stored as BigInteger zero; text that is not an integer
            // throws NumberFormatException, caught below.
            if (compPersonalInfoTextField[12].getText().trim().isEmpty()) {
                bigone = new BigInteger("0000000000");

            } else {
                bigone = new BigInteger(compPersonalInfoTextField[12].getText().trim());
            }

            coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerOne(bigone);

            BigInteger bigTwo = null;
            if (personallInfoMobileTextField2.getText().trim().isEmpty()) {
                bigTwo = new BigInteger("0000000000");

            } else {
                bigTwo = new BigInteger(personallInfoMobileTextField2.getText().trim());

            }
            coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerTwo(bigTwo);
            // The three landline parts are joined with hyphens, e.g. "080", "1234" and "5678" give
            // "080-1234-5678", and all-blank fields give "--".
            coreInfoDtoComplaint.getPersonalInoDto().setLandlineNumber(compPersonalInfoTextField[13].getText()
                    + "-"
                    + personalInfoLandLine1TextField.getText()
                    + "-"
                    + personalInfoLandLine2TextField.getText());
            coreInfoDtoComplaint.getPersonalInoDto().setEmailId(compPersonalInfoTextField[14].getText());

            coreInfoDtoComplaint.getPersonalInoDto().setGenderItem(gender);
            if (aa != null) {
                coreInfoDtoComplaint.getPersonalInoDto().setRelationTypeItem(aa);
            }

            // The new CoreInfoDto is attached only here, after every field has been read, so any
            // exception above leaves the complainant DTO unchanged.
            firBaseDto.getComplainantDto().setCoreInfoDto(coreInfoDtoComplaint);
            firBaseDto.getComplainantDto().setIsObjectPopulated(true);
            firBaseDto.getComplainantDto().setLinkToOtherCaseNum(linkToOtherCaseNum.getText());
            firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(linkToOtherCaseType.getText());
        } catch (Exception ex) {
            logger.log(3, ex);
        }
    }

    /**
     * Address entries added to the complainant's CoreInfoDto before the permanent address; nothing
     * in this class adds to the list.
     */
    private List<AddressDto> addressDtoList = new ArrayList<>();

    /**
     * This method / function will read all the Permanent Address Details from
     * View and populate AddressDto object for complainant
     *
     */
    public void savePermanentAddress() {
        // Unlike the interim variant, this method does not null-check the combo selections or the
        // country and state maps, and it has no try block, so any such exception reaches the
        // caller.
        logger.log(6, "save present address method");
        ViewUtils view = new ViewUtils();
        AddressDto permanentAddress = new AddressDto();
        permanentAddress.setAddressType(2);
        permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
        permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
        permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
        permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
        permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
        permanentAddress.setCountryName(complaintPermanentAddressCombo[7].getSelectedItem().toString());

        String countryName;
        countryName = complaintPermanentAddressCombo[7].getSelectedItem().toString();
        permanentAddress.setCountryNameItem(countryName);
        String countryId = view.getKeyForValue(complaintPermanentAddCountryMap, countryName);
        // Integer.parseInt needs the looked-up key to be a decimal string; otherwise
        // NumberFormatException ends the save before anything is added to the DTO.
        permanentAddress.setCountryNameId(Integer.parseInt(countryId));
        String stateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
        String state = view.getKeyForValue(complaintPermAddStateMap, stateName);
        permanentAddress.setStateId(Integer.parseInt(state));
        String districtName = complaintPermanentAddressCombo[9].getSelectedItem().toString();
        if (complaintPermAddDistrictMap != null) {
            String district = view.getKeyForValue(complaintPermAddDistrictMap, districtName);
            permanentAddress.setDistrictId(Integer.parseInt(district));
        }
        // When the police-station map is null, cc and ps keep whatever an earlier call left in
        // them and are used below.
        if (complaintPermAddPoliceStationMap != null) {
            cc = complaintPermanentAddressCombo[10].getSelectedItem().toString();
            ps = view.getKeyForValue(complaintPermAddPoliceStationMap, cc);
        }

        permanentAddress.setCountryName(countryName);
        permanentAddress.setStateName(stateName);
        permanentAddress.setDistrict(districtName);
        permanentAddress.setPoliceStation(cc);
        if (ps != null) {
            permanentAddress.setPoliceStationId(Integer.parseInt(ps));
        }
        // The pin code is parsed only when the field is not blank, so a blank field leaves it
        // unset.
        if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
            permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText().trim()));
        }

        // The populated flag is set before the addresses are added, so it is already true if a
        // later step throws.
        firBaseDto.getComplainantDto().setIsObjectPopulated(true);
// Getting Present Address 

        String addrFlag = "Y";
        // Every list entry is passed to the CoreInfoDto, and addrFlag takes the sameForPresent
        // value of the last one; e.g. entries flagged "N" then "Y" give "Y", and an empty list
        // keeps the default "Y".
        for (int i = 0; i < addressDtoList.size(); i++) {
            if (i == addressDtoList.size() - 1) {
                addrFlag = addressDtoList.get(i).isSameForPresent();
            }
            firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(addressDtoList.get(i));
        }

        permanentAddress.setSameForPresent(addrFlag);

        // The permanent address is passed last, after the list entries, with the flag taken from
        // the last entry instead of the radio buttons.
        firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);

    }

    /**
     * This method / function will read all the Permanent Address Details from
     * View and populate AddressDto object for complainant
     *
     */
    public void interimSavePermanentAddress() {
        // Same result as savePermanentAddress, but each combo and map is null-checked first so
        // that a partly filled form can still be saved.
        logger.log(6, "save present address method");
        ViewUtils view = new ViewUtils();
        AddressDto permanentAddress = new AddressDto();
        permanentAddress.setAddressType(2);
        permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
        permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
        permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
        permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
        permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
        if (complaintPermanentAddressCombo[7].getSelectedItem() != null) {
            permanentAddress.setCountryName(complaintPermanentAddressCombo[7].getSelectedItem().toString());
        }

        // An empty country label is kept when nothing is selected; the id is then looked up for ""
        // if the country map exists.
        String countryName = "";
        if (complaintPermanentAddressCombo[7].getSelectedItem() != null) {
            countryName = complaintPermanentAddressCombo[7].getSelectedItem().toString();
        }
        permanentAddress.setCountryNameItem(countryName);
        if (complaintPermanentAddCountryMap != null) {
            String countryId = view.getKeyForValue(complaintPermanentAddCountryMap, countryName);
            permanentAddress.setCountryNameId(Integer.parseInt(countryId));
        }
        String stateName = "";
        if (complaintPermanentAddressCombo[8].getSelectedItem() != null) {
            stateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
        }
        // The state id and the district are read only inside this branch, so with no state map bb
        // keeps its earlier value and is still written as the district.
        if (complaintPermAddStateMap != null) {
            String state = view.getKeyForValue(complaintPermAddStateMap, stateName);
            permanentAddress.setStateId(Integer.parseInt(state));
            if (complaintPermanentAddressCombo[9].getSelectedItem() != null) {
                bb = complaintPermanentAddressCombo[9].getSelectedItem().toString();
                if (complaintPermAddDistrictMap != null) {
                    String district = view.getKeyForValue(complaintPermAddDistrictMap, bb);
                    permanentAddress.setDistrictId(Integer.parseInt(district));
                }
            }
        }
        if (complaintPermAddPoliceStationMap != null) {
            if (complaintPermanentAddressCombo[10].getSelectedItem() != null) {
                cc = complaintPermanentAddressCombo[10].getSelectedItem().toString();
            }
            // The lookup uses cc even when the combo has no selection, in which case cc is the
            // label read by an earlier call.
            ps = view.getKeyForValue(complaintPermAddPoliceStationMap, cc);
        }

        permanentAddress.setCountryName(countryName);
        permanentAddress.setStateName(stateName);
        permanentAddress.setDistrict(bb);
        permanentAddress.setPoliceStation(cc);
        if (ps != null) {
            permanentAddress.setPoliceStationId(Integer.parseInt(ps));
        }
        if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
            permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText().trim()));
        }
        firBaseDto.getComplainantDto().setIsObjectPopulated(true);
// Getting Present Address 

        for (AddressDto addressDto : addressDtoList) {
            firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(addressDto);
        }
        // The flag comes from the radio buttons here; with neither selected, sameForPresent is
        // left unset.
        if (compAddressSFPYesRadioBtn.isSelected()) {
            permanentAddress.setSameForPresent("Y");
        } else if (compAddressSFPNoRadioBtn.isSelected()) {
            permanentAddress.setSameForPresent("N");
        }

        firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);

    }

    /**
     * Reloads the file tables of the FIR content and hurt-case tabs from the upload lists held in
     * the given DTO.
     */
    public void setContentFile(FirBaseDto firBaseDto) {
        fileList = firBaseDto.getFirContentsDto().getFileUploadDtoNewList();
        fileListHurtCase = firBaseDto.getHurtCaseDto().getFileUploadDtoNewList();
        if (fileList != null) {
            // The FIR content table is cleared before refilling; the hurt-case table below is not
            // cleared, so its rows are added after any existing ones.
            fIRContent.firContentTableModel.getDataVector().removeAllElements();
            fIRContent.firContentFileUploadTable.updateUI();
            Iterator ite = fileList.iterator();
            while (ite.hasNext()) {
                FileUploadDto firReg = (FileUploadDto) ite.next();
                // The insert index is the table's row count before addRow, so list positions line
                // up with row indices: the first file goes to index 0 and the second to index 1.
                FIRContent.getFirContentFileList().add(fIRContent.firContentFileUploadTable.getRowCount(), fIRContent.getFile());
                FIRContent.getFirContentUploadFileDirList().add(fIRContent.firContentFileUploadTable.getRowCount(), fIRContent.file);
                // The first column numbers rows from one as rowCount + 1, the third is left blank,
                // and the type and subtype are fixed to "FIR" and "FIR Content".
                fIRContent.firContentTableModel.addRow(new Object[]{fIRContent.firContentTableModel.getRowCount() + 1, firReg.getFileName(), "",
                    "FIR", "FIR Content", firReg.getFileUploadedDescription()});
                // Column 6 gets the delete-button renderer and editor, which are set again on
                // every pass of the loop.
                fIRContent.firContentFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                fIRContent.firContentFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), fIRContent.firContentFileUploadTable, fIRContent.firContentTableModel));
            }
        }
        if (fileListHurtCase != null) {
            Iterator ite = fileListHurtCase.iterator();
            while (ite.hasNext()) {
                FileUploadDto firReg = (FileUploadDto) ite.next();
                // Hurt-case rows use the same index scheme, but take the type and subtype from
                // each uploaded file instead of fixed labels.
                FIRHurtCaseDetails.getFirHurtCaseFileList().add(hurtCase.firHurtCaseFileUploadTable.getRowCount(), hurtCase.getFile());
                FIRHurtCaseDetails.getFirHurtCaseFileDirList().add(hurtCase.firHurtCaseFileUploadTable.getRowCount(), hurtCase.file);

                hurtCase.firHurtCaseFileTableModel.addRow(new Object[]{hurtCase.firHurtCaseFileTableModel.getRowCount() + 1, firReg.getFileName(), "",
                    firReg.getFileType(), firReg.getSubFileType(), firReg.getFileUploadedDescription()});
                hurtCase.firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                hurtCase.firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), hurtCase.firHurtCaseFileUploadTable, hurtCase.firHurtCaseFileTableModel));
            }
        }
    }
}
