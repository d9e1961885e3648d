/*
 * Loads a stored complaint into the complainant tab of an FIR form and adds uploaded-file rows to
 * a linked content view. setData clears the tab, copies the link-to-other-case values into both
 * the labels and the shared firBaseDto, and writes personal, contact and address values into
 * index-addressed text fields and combos. It then rebuilds the ID-document rows. When the present
 * address is flagged as the same as the permanent one, it mirrors and locks the present-address
 * controls. setContentFile appends file rows to the table held by fIRContent. Both methods need
 * the widget arrays, fIRContent, firBaseDto, personInfoOtherList and personalInfoIDMap assigned
 * before they run, because none of them is initialized where it is declared.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implements FIRInterface and holds references to the complainant widgets that setData fills. Many
 * fields are public or package-visible, so other classes can reach and change them.
 */
public class FIRComplainant implements FIRInterface {
    public JScrollPane complaintAddressTableScrollPane;
    private JPanel compPresentBorderPanel;
    /**
     * Property key, not a display value: setData passes it to the common properties to get the
     * placeholder entry that combos select when no value is known.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private JRadioButton compAddressSFPYesRadioBtn;
    private JRadioButton compAddressSFPNoRadioBtn;

    public JLabel linkToOtherCaseType = new JLabel();
    public JLabel linkToOtherCaseNum = new JLabel();
    /**
     * Table model for the ID-document grid. Only column 3 reports itself editable; every other
     * column returns false. It logs at level 6 on each call, and JTable calls this often while
     * painting and editing.
     */
    private DefaultTableModel compOtherInfoTableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(final int row, final int column) {
            FIRComplainant.this.logger.log(6, "is cell editable method");
            boolean cellEditable = false;
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    private JTable compOtherInfoIDNoTable;
    /**
     * setData adds one TableModelDto per ID entry and never clears this list, so repeated calls
     * keep adding entries.
     */
    private ArrayList<TableModelDto> tmdAL = new ArrayList<>();
    private JLabel[] compOtherInfoLabels;
    private JComboBox compPersonalInfoGenderCombo;
    private JComboBox[] compPresentAddressCombo;
    private JComboBox[] complaintPermanentAddressCombo;
    private JComboBox compOtherInfoNationalityCombo;
    private JComboBox compPersonalInfoRelationTypeCombo;
    /**
     * The text-field and combo arrays are read by fixed index. Personal fields 1–3 hold the names,
     * 7 the relative name, 12 the first mobile, 13 the first landline part and 14 the email. In
     * the address arrays, text fields 1–5 are the address lines and 11 the pincode, and combos
     * 7–10 are country, state, district and police station.
     */
    public JTextField[] compPersonalInfoTextField;
    public JTextField[] compAddressInfoTextField;
    public JTextField[] compPermanentAddressInfoTextField;
    public JTextField[] compOtherInfoTextField;
    private FirBaseDto firBaseDto;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JButton compOtherInfoCalendarButton;
    private JButton addressInfoAddButton;

    /**
     * setData looks up the key whose value equals an ID type name, then parses that key as an int.
     * Key 1 drives the passport place and date widgets.
     */
    Map<String, String> personalInfoIDMap;

    JTextField personallInfoMobileTextField2;
    JTextField personalInfoLandLine1TextField;
    JTextField personalInfoLandLine2TextField;
    JTextField firComplaintUIDText;
    /**
     * setData adds every ID entry here and stores the whole list into the complainant core info of
     * firBaseDto.
     */
    List<TPersonInfo> personInfoOtherList;
    FIRContent fIRContent;
    public List<FileUploadDto> fileList;

    private AgePanel agePanel;

    private CommonMultipleAlias commonMultipleAlias;

    /**
     * The parameter shadows the firBaseDto field, so files come from the argument, not the field.
     * A null new-file list adds nothing. Each entry inserts into two static FIRContent lists at
     * the upload table's current row count and then adds a table row. Because the row count grows
     * after each addRow, list positions stay aligned with rows. Example: with 2 rows present, the
     * next file goes to index 2 and its row shows serial 3.
     */
    public void setContentFile(FirBaseDto firBaseDto) {
        this.fileList = firBaseDto.getFirContentsDto().getFileUploadDtoNewList();
        if (this.fileList != null){
            Iterator ite = fileList.iterator();
            while (ite.hasNext()) {
                FileUploadDto firReg = (FileUploadDto) ite.next();
                // getRowCount is read before addRow below, so this index is the position the new
                // row is about to take.
                FIRContent.getFirContentFileList().add(this.fIRContent.firContentFileUploadTable.getRowCount(), this.fIRContent.getFile());
                FIRContent.getFirContentUploadFileDirList().add(this.fIRContent.firContentFileUploadTable.getRowCount(), this.fIRContent.file);
                // The row holds the serial number (row count + 1), file name, an empty third cell,
                // file type, sub type and description. Column 6 is left for the delete button.
                this.fIRContent.firContentTableModel.addRow(new Object[]{this.fIRContent.firContentTableModel.getRowCount() + 1, firReg.getFileName(), "",
                        firReg.getFileType(), firReg.getSubFileType(), firReg.getFileUploadedDescription()});
                // The delete renderer and editor for column 6 are set again on every pass. The
                // editor is bound to this table and its model.
                this.fIRContent.firContentFileUploadTable.getColumnModel().getColumn(6)
                        .setCellRenderer(new DeleteButtonRendererUpdated());
                this.fIRContent.firContentFileUploadTable.getColumnModel().getColumn(6)
                        .setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), this.fIRContent.firContentFileUploadTable, this.fIRContent.firContentTableModel));

            }
        }
    }

    /**
     * Writes every complaint value into the widgets and keeps firBaseDto in step. The case type
     * code, the same-as-permanent flag, the core and personal info DTOs and the other-info list
     * are dereferenced without null checks, so any of them being null throws NullPointerException.
     */
    public void setData(ComplaintDto complaintDto) {
        logger.log(6, "set complaint data using  setData(ComplaintDto complaintDto)");
        // Clears the tab first, so that fields this complaint leaves unset do not keep values from
        // an earlier load.
        this.clearAllComplainantTab(complaintDto.getLinkToOtherCaseTypeCd());
        linkToOtherCaseType.setText(complaintDto.getLinkToOtherCaseTypeCd());
        linkToOtherCaseNum.setText(complaintDto.getLinkToOtherCaseNum());
        // The link values go into firBaseDto as well as the labels, so a later read of the DTO
        // sees the same case link.
        firBaseDto.getComplainantDto().setLinkToOtherCaseNum(complaintDto.getLinkToOtherCaseNum());
        firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(complaintDto.getLinkToOtherCaseTypeCd());

        // Only for case type code "4", compared case-insensitively, does the FIR content text area
        // receive this complaint's content.
        if (complaintDto.getLinkToOtherCaseTypeCd().equalsIgnoreCase("4")){
            this.fIRContent.firContentTextArea.setText(complaintDto.getFirContent());
        }
        // The UID is written only when present. Otherwise the field keeps the value the clear step
        // left.
        if (complaintDto.getComplainantPeronalUID() != null)
            firComplaintUIDText.setText(complaintDto.getComplainantPeronalUID().toString());
        // Null name parts are shown as empty strings rather than "null".
        compPersonalInfoTextField[1]
                .setText(complaintDto.getComplainantPeronalFirstName() == null ? "" : complaintDto
                        .getComplainantPeronalFirstName());
        compPersonalInfoTextField[2]
                .setText(complaintDto.getComplainantPeronalMiddleName() == null ? "" : complaintDto
                        .getComplainantPeronalMiddleName());
        compPersonalInfoTextField[3]
                .setText(complaintDto.getComplainantPeronalLastName() == null ? "" : complaintDto
                        .getComplainantPeronalLastName());

        // A non-empty alias goes to the alias grid as a one-element list.
        if(complaintDto.getComplainantAlias() != null && !"".equalsIgnoreCase(complaintDto.getComplainantAlias())){
            ArrayList aliasList = new ArrayList<>();
            aliasList.add(complaintDto.getComplainantAlias());
            commonMultipleAlias.settingAliasGridValues(aliasList);
        }

        // A null relation type selects the placeholder entry from the common properties.
        if (complaintDto.getComplainantPeronalRelationType() != null) {
            this.compPersonalInfoRelationTypeCombo
                    .setSelectedItem(complaintDto.getComplainantPeronalRelationType());
        } else {
            this.compPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO));
        }
        if (complaintDto.getComplainantPersonalGender() != null) {
            this.compPersonalInfoGenderCombo.setSelectedItem(complaintDto
                    .getComplainantPersonalGender());
        } else {
            this.compPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO));
        }
        compPersonalInfoTextField[7]
                .setText(complaintDto.getComplainantPeronalRelativeName() == null ? "" : complaintDto
                        .getComplainantPeronalRelativeName());
        this.agePanel.setEnabledAgePanelValues(complaintDto.getCoreInfoDto().getPersonalInfoDto());
        // A mobile number is shown only when it is non-null and not zero. BigInteger.equals
        // compares by value, so a stored 0 leaves the field blank. The inner null test always
        // passes here.
        if (complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null && !complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().equals(new BigInteger("0"))) {
            compPersonalInfoTextField[12]
                    .setText(complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() == null ? "" : complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString());
        }
        if (complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null && !complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().equals(new BigInteger("0")))
            personallInfoMobileTextField2
                    .setText(complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() == null ? "" : complaintDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
        // Split on '-': "040-1234-56" fills field 13 and both extra landline fields, while
        // "0401234" fills only field 13. A value with four or more parts matches none of the
        // length checks and sets nothing.
        if ((complaintDto.getComplaintPersonalLandlineNo() != null) && (!complaintDto.getComplaintPersonalLandlineNo().equals(""))) {
            // landline is stored as up to three '-'-separated parts
            String[] landLineNo = complaintDto.getComplaintPersonalLandlineNo().split("-");
            if (landLineNo.length == 1) {
                this.compPersonalInfoTextField[13].setText(landLineNo[0]);
            }
            if (landLineNo.length == 2) {
                this.compPersonalInfoTextField[13].setText(landLineNo[0]);
                this.personalInfoLandLine1TextField.setText(landLineNo[1]);
            }
            if (landLineNo.length == 3) {
                this.compPersonalInfoTextField[13].setText(landLineNo[0]);
                this.personalInfoLandLine1TextField.setText(landLineNo[1]);
                this.personalInfoLandLine2TextField.setText(landLineNo[2]);
            }
        }
        compPersonalInfoTextField[14]
                .setText(complaintDto.getComplainantPeronalEmailId() == null ? ""
                        : complaintDto.getComplainantPeronalEmailId());
        compPermanentAddressInfoTextField[1]
                .setText(complaintDto.getComplainantAddresscomplainantPermanentHouseNo() == null ? "" : complaintDto
                        .getComplainantAddresscomplainantPermanentHouseNo());
        compPermanentAddressInfoTextField[2]
                .setText(complaintDto.getComplainantAddressPermanentStreetName() == null ? ""
                        : complaintDto.getComplainantAddressPermanentStreetName());
        compPermanentAddressInfoTextField[3]
                .setText(complaintDto.getComplainantAddressPermanentColonyLocalityArea() == null ? ""
                        : complaintDto.getComplainantAddressPermanentColonyLocalityArea());
        compPermanentAddressInfoTextField[4]
                .setText(complaintDto.getComplainantAddressPermanentVillageTownCity() == null ? ""
                        : complaintDto.getComplainantAddressPermanentVillageTownCity());
        compPermanentAddressInfoTextField[5]
                .setText(complaintDto.getComplainantAddressPermanentTehsilBlockMandal() == null ? ""
                        : complaintDto.getComplainantAddressPermanentTehsilBlockMandal());
        // A combo is set only when its value is non-null, and the police station also needs a
        // non-empty string. On a non-editable JComboBox, selecting an item not in its model leaves
        // the selection unchanged.
        if (complaintDto.getComplainantAddressPermanentCountry() != null)
            this.complaintPermanentAddressCombo[7].setSelectedItem(complaintDto
                    .getComplainantAddressPermanentCountry());
        if (complaintDto.getComplainantAddressPermanentState() != null)
            this.complaintPermanentAddressCombo[8].setSelectedItem(complaintDto
                    .getComplainantAddressPermanentState());
        if (complaintDto.getComplainantAddressPermanentDistrict() != null) {
            this.complaintPermanentAddressCombo[9].setSelectedItem(complaintDto
                    .getComplainantAddressPermanentDistrict());
        }
        if ((complaintDto.getComplainantAddressPermanentPoliceStation() != null)
                && (!"".equals(complaintDto.getComplainantAddressPermanentPoliceStation()))) {
            this.complaintPermanentAddressCombo[10].setSelectedItem(complaintDto
                    .getComplainantAddressPermanentPoliceStation());
        }
        // The pincode is a primitive compared with 0: 0 shows blank, and 500001 shows "500001".
        compPermanentAddressInfoTextField[11]
                .setText(complaintDto.getComplainantAddressPermanentPincode() == 0 ? "" : String
                        .valueOf(complaintDto.getComplainantAddressPermanentPincode()));
        // Yes is selected up front. Only the "false" branch below selects No.
        compAddressSFPYesRadioBtn.setSelected(true);
        // The flag is compared case-insensitively with "false". Every other string, including
        // "true", takes the else branch, which fills the present-address controls from the
        // permanent values.
        if (complaintDto.getComplainantPresentAddressSameAsPermanent().equalsIgnoreCase("false")) {
            compAddressSFPNoRadioBtn.setSelected(true);
            compPresentBorderPanel.setVisible(true);
            // Called in both branches before the present-address fields are written.
            sameAsPermanentAddressNO();
            compAddressInfoTextField[1]
                    .setText(complaintDto.getComplainantAddressPresentHouseNo() == null ? ""
                            : complaintDto.getComplainantAddressPresentHouseNo());
            compAddressInfoTextField[2]
                    .setText(complaintDto.getComplainantAddressPresentStreetName() == null ? ""
                            : complaintDto.getComplainantAddressPresentStreetName());
            compAddressInfoTextField[3]
                    .setText(complaintDto.getComplainantAddressPresentColonyLocalityArea() == null ? ""
                            : complaintDto.getComplainantAddressPresentColonyLocalityArea());
            compAddressInfoTextField[4]
                    .setText(complaintDto.getComplainantAddressPresentVillageTownCity() == null ? ""
                            : complaintDto.getComplainantAddressPresentVillageTownCity());
            compAddressInfoTextField[5]
                    .setText(complaintDto.getComplainantAddressPresentTehsilBlockMandal() == null ? ""
                            : complaintDto.getComplainantAddressPresentTehsilBlockMandal());
            if (complaintDto.getComplainantAddressPresentCountry() != null) {
                this.compPresentAddressCombo[7].setSelectedItem(complaintDto
                        .getComplainantAddressPresentCountry());
            }
            // "".equals(null) is false, so a null state falls through to the second test. An empty
            // or null state adds the placeholder item to the state combo instead of selecting a
            // value.
            if (("".equals(complaintDto.getComplainantAddressPresentState()))
                    || (complaintDto.getComplainantAddressPresentState() == null)) {

                this.compPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            } else {
                this.compPresentAddressCombo[8].setSelectedItem(complaintDto
                        .getComplainantAddressPresentState());
            }
            if (complaintDto.getComplainantAddressPresentDistrict() != null) {
                this.compPresentAddressCombo[9].setSelectedItem(complaintDto
                        .getComplainantAddressPresentDistrict());
            }
            if ((complaintDto.getComplainantAddresscomplainantPresentPoliceStation() != null)
                    && (!"".equals(complaintDto.getComplainantAddresscomplainantPresentPoliceStation()))) {
                this.compPresentAddressCombo[10].setSelectedItem(complaintDto
                        .getComplainantAddresscomplainantPresentPoliceStation());
            }
            compAddressInfoTextField[11]
                    .setText(complaintDto.getComplainantAddressPresentPincode() == 0 ? ""
                            : String.valueOf(complaintDto.getComplainantAddressPresentPincode()));
        } else {
            // Here the present-address text fields and combos receive the permanent values; the
            // mirroring block at the end then locks them when the flag is "true".
            sameAsPermanentAddressNO();
            compAddressInfoTextField[1]
                    .setText(complaintDto.getComplainantAddresscomplainantPermanentHouseNo() == null ? ""
                            : complaintDto
                            .getComplainantAddresscomplainantPermanentHouseNo());
            compAddressInfoTextField[2]
                    .setText(complaintDto.getComplainantAddressPermanentStreetName() == null ? ""
                            : complaintDto.getComplainantAddressPermanentStreetName());
            compAddressInfoTextField[3]
                    .setText(complaintDto.getComplainantAddressPermanentColonyLocalityArea() == null ? ""
                            : complaintDto
                            .getComplainantAddressPermanentColonyLocalityArea());
            compAddressInfoTextField[4]
                    .setText(complaintDto.getComplainantAddressPermanentVillageTownCity() == null ? ""
                            : complaintDto.getComplainantAddressPermanentVillageTownCity());
            compAddressInfoTextField[5]
                    .setText(complaintDto.getComplainantAddressPermanentTehsilBlockMandal() == null ? ""
                            : complaintDto.getComplainantAddressPermanentTehsilBlockMandal());
            if (complaintDto.getComplainantAddressPermanentCountry() != null) {
                this.compPresentAddressCombo[7].setSelectedItem(complaintDto
                        .getComplainantAddressPermanentCountry());
            }
            if (complaintDto.getComplainantAddressPermanentState() != null) {
                this.compPresentAddressCombo[8].setSelectedItem(complaintDto
                        .getComplainantAddressPermanentState());
            }
            if (complaintDto.getComplainantAddressPermanentDistrict() != null) {
                this.compPresentAddressCombo[9].setSelectedItem(complaintDto
                        .getComplainantAddressPermanentDistrict());
            }
            if ((complaintDto.getComplainantAddressPermanentPoliceStation() != null)
                    && (!"".equals(complaintDto.getComplainantAddressPermanentPoliceStation()))) {
                this.compPresentAddressCombo[10].setSelectedItem(complaintDto
                        .getComplainantAddressPermanentPoliceStation());
            }
            compAddressInfoTextField[11]
                    .setText(complaintDto.getComplainantAddressPermanentPincode() == 0 ? ""
                            : String.valueOf(complaintDto.getComplainantAddressPermanentPincode()));
            compPresentBorderPanel.setVisible(true);
        }
        // The ID entries below are taken from the core info other-info list. Nationality is
        // selected only when non-empty.
        List<TPersonInfo> IDTypeList = complaintDto.getCoreInfoDto().getOtherInfoDtoList();
        ViewUtils view = new ViewUtils();
        if (complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality() != null && !"".equalsIgnoreCase(complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality())) {
            compOtherInfoNationalityCombo.setSelectedItem(complaintDto.getCoreInfoDto().getOtherInfoDto().getNationality());
        }
        // Each ID entry gets its numeric key from personalInfoIDMap. If the lookup yields a
        // non-numeric string, Integer.valueOf throws NumberFormatException and the remaining
        // entries are skipped.
        for (TPersonInfo tableModelDto : IDTypeList) {
            String value = tableModelDto.getColumnOneName();
            int key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, value));

            // Key 1 shows the passport place and date widgets and fills the place. The date is
            // formatted into field 6 only when present, and both values are written back onto the
            // entry; that entry's date uses Date.toString, not the field text.
            if (key == 1) {
                compOtherInfoLabels[5].setVisible(true);
                compOtherInfoLabels[6].setVisible(true);
                compOtherInfoTextField[5].setVisible(true);
                compOtherInfoCalendarButton.setVisible(true);
                compOtherInfoTextField[5]
                        .setText(complaintDto.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
                if (complaintDto.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate() != null) {
                    compOtherInfoTextField[6]
                            .setText(JalvoviaFormatUtils.getStringFromUtil(complaintDto.getCoreInfoDto().getOtherInfoDto()
                                    .getPassportIssueDate()));
                    compOtherInfoTextField[6].setVisible(true);
                    tableModelDto.setColumnThreeName(compOtherInfoTextField[5].getText());
                    tableModelDto.setColumnFourName(complaintDto.getCoreInfoDto().getOtherInfoDto()
                            .getPassportIssueDate().toString());
                }
            }
            // The grid row holds serial (row count + 1), ID type name and the column-two key. It
            // is added before columnOneKey is overwritten, so the row shows the name, not the key.
            this.compOtherInfoTableModel.addRow(new Object[]{this.compOtherInfoIDNoTable
                    .getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoKey()});
            // After this line the entry carries the numeric map key as a string, e.g. "1" for the
            // passport type.
            tableModelDto.setColumnOneKey(String.valueOf(key));
            personInfoOtherList.add(tableModelDto);
            // The whole list is set back into firBaseDto on every pass, so the DTO already holds
            // the entries processed so far.
            firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
            // A separate TableModelDto mirrors the grid row, with column two holding the entry's
            // column-two key.
            TableModelDto tmd = new TableModelDto();
            tmd.setColumnOneName(tableModelDto.getColumnOneName());
            tmd.setColumnTwoName(tableModelDto.getColumnTwoKey());
            if (key == 1) {
                tmd.setColumnThreeName(compOtherInfoTextField[5].getText());
                // Field 6 must hold at least 10 characters, or substring throws
                // StringIndexOutOfBoundsException.
                if ((compOtherInfoTextField[6].getText() != null) && (!"".equals(compOtherInfoTextField[6].getText()))) {
                    // reorder the dd-MM-yyyy text into yyyy-MM-dd
                    String ddmmyyyy = compOtherInfoTextField[6].getText().substring(6, 10) + "-"
                            + compOtherInfoTextField[6].getText().substring(3, 5) + "-"
                            + compOtherInfoTextField[6].getText().substring(0, 2);
                    // Example: "15-08-2020" gives substring(6,10)="2020", substring(3,5)="08",
                    // substring(0,2)="15", so "2020-08-15" is stored.
                    tmd.setColumnFourName(ddmmyyyy);
                }
            }
            tmdAL.add(tmd);
        }
        // Runs once, after all ID rows are built and before the same-as-permanent mirroring.
        addPresentAddressToTable();

        // A second, separate test for "true". A flag that is neither "true" nor "false" still got
        // the else-branch copy above but skips this mirroring.
        if (complaintDto.getComplainantPresentAddressSameAsPermanent().equalsIgnoreCase("true")) {
            compAddressSFPNoRadioBtn.setSelected(false);
            compAddressSFPYesRadioBtn.setSelected(true);
            addressInfoAddButton.setVisible(true);
            compPresentBorderPanel.setVisible(true);
            sameAsPermanentAddressYes();
            // For i = 1–5 and 11, text fields are copied from the permanent fields and disabled.
            // For i = 7–10, combo selections are copied and disabled. i = 6 matches neither
            // branch, so nothing at index 6 is touched.
            for (int i = 1; i <= 11; i++) {
                if ((i < 6) || (i == 11)) {
                    compAddressInfoTextField[i]
                            .setText(compPermanentAddressInfoTextField[i].getText());
                    compAddressInfoTextField[i].setEnabled(false);
                } else if ((i > 6) && (i != 11)) {
                    compPresentAddressCombo[i]
                            .setSelectedItem(complaintPermanentAddressCombo[i]
                                    .getSelectedItem());

                    compPresentAddressCombo[i].setEnabled(false);
                }
            }
            // The address table pane is made visible only in the same-as-permanent case.
            complaintAddressTableScrollPane.setVisible(true);
        }
    }
}
