/*
 * Copies stored bail-grant data into the Swing fields of an internal frame. popullateAccusedTab
 * reads the accused's FIR reference, arrest details, names and address from a crime-details
 * record's bail detail and writes them into indexed text fields and an address panel.
 * popullateSuretyTab does the same for a surety: personal data, a split landline number, and
 * permanent and present addresses go into indexed text fields and combo boxes. Every field array
 * must be created and sized before either method runs, because each method writes to fixed
 * indexes. A nested renderer lets a table show JRadioButton objects stored as its cell values.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Component;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/**
 * Bail grant details frame. Fills the accused and surety tabs from a crime details
 * record and renders radio buttons in table cells.
 */
public class AddBailGrantDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame, JalvoviaConstants {
    /**
     * Permanent-address inputs share one slot numbering across the text and combo arrays: text
     * slots 1–5 and 11 hold the written parts, and combo slots 7–10 hold country, state, district
     * and police station. The text array therefore needs at least 12 entries and the combo array
     * at least 11. The present-address arrays below use the same layout.
     */
    private JTextField[] bailSuretyPermanTxtField;
    private JTextField[] bailSuretyPresentTxtField;
    /**
     * Personal-info text slots written here are 1–5, 8 and 11–14, so the array needs at least 15
     * entries. Slot 13 receives the first part of a split landline number.
     */
    private JTextField[] bailSuretyPersonalInfoTxtField;
    private JComboBox[] bailSuretyPermanComboBox;
    private JComboBox[] bailSuretyPresentComboBox;
    /**
     * Only slots 6 (gender) and 7 (ID type) are selected here, so at least 8 entries are needed.
     */
    private JComboBox[] bailSuretyPersonalComboBox;
    private JComboBox suretyDetailsRelativeNameCmbBox;
    private JComboBox suretyDetailsOccupationCmbBox;
    /**
     * Slots 1–9 are written, so the array needs at least 10 entries. The address array beside it
     * is written at slots 1–10 and needs at least 11.
     */
    private JTextField[] bailDetailsAccusedTextField;
    private JTextField[] bailDetailsAccusedAddressTextField;
    private JTextField bailSuretyPersonalInfoMobileTextField;
    private JTextField bailSuretyPersonalInfoPhoneTextField;
    /**
     * These two fields receive the second and third dash-separated parts of the landline number,
     * alongside personal-info slot 13.
     */
    private JTextField bailSuretyPersonalInfoPhoneTextField1;
    /**
     * This radio pair and the present-address panel follow the isSameForPermanent flag of a
     * non-permanent address. When that flag is set the panel is hidden and "Yes" is selected.
     */
    JRadioButton bailSuretyYesRadioButton;
    JRadioButton bailSuretyNoRadioButton;
    JPanel bailSuretyPresentPanel;
    /**
     * This is a lookup key into CCTNSAPP's common properties, not display text. The looked-up
     * value is what gets added as a placeholder combo item.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    AgePanel agePanel;
    private AddressInformationPanelNew addressPanel;


    /**
     * Every nested DTO reached here (bail detail, core info, personal info, address, logged-in
     * user) must be non-null, because each one is dereferenced without a check. Slot 1 gets the
     * value getLastNDigit returns for the FIR/petty case number with 4, plus "/" and the FIR date
     * when a date is present. For example, a returned "X" with date "Y" shows "X/Y", and a missing
     * or empty date shows only "X".
     */
    public void popullateAccusedTab(CrimeDetailsDto crimeDetailsDtoViw) {
        if (crimeDetailsDtoViw.getBailDetailDto().getFirDate() != null && !crimeDetailsDtoViw.getBailDetailDto().getFirDate().isEmpty()) {
            bailDetailsAccusedTextField[1].setText(JALVOVIAUtil.getLastNDigit(crimeDetailsDtoViw.getBailDetailDto().getFirPettyCaseNo(), 4) + "/" + crimeDetailsDtoViw.getBailDetailDto().getFirDate());
        } else {
            bailDetailsAccusedTextField[1].setText(JALVOVIAUtil.getLastNDigit(crimeDetailsDtoViw.getBailDetailDto().getFirPettyCaseNo(), 4));
        }
        // An absent first name clears the field explicitly. Middle name, last name, relation and
        // relative name are written straight from the DTO with no check.
        if (crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() != null && !crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName().isEmpty()) {
            bailDetailsAccusedTextField[5].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        } else {
            bailDetailsAccusedTextField[5].setText("");
        }
        // The same name is also set as the tooltip, so the full text can be read even if the field
        // is too narrow to show it.
        bailDetailsAccusedTextField[2].setText(crimeDetailsDtoViw.getLoggedInUserDto().getPsStaffName());
        bailDetailsAccusedTextField[2].setToolTipText(crimeDetailsDtoViw.getLoggedInUserDto().getPsStaffName());

        // Arrest date and arrest number are written only when present; otherwise the fields keep
        // whatever text they held from before.
        if (crimeDetailsDtoViw.getBailDetailDto().getArrestDate() != null && !crimeDetailsDtoViw.getBailDetailDto().getArrestDate().isEmpty()) {
            bailDetailsAccusedTextField[3].setText(JalvoviaFormatUtils.getDateForDisplayInGD(crimeDetailsDtoViw.getBailDetailDto().getArrestDate()));
        }
        if (crimeDetailsDtoViw.getBailDetailDto().getArrestNo() != null && !crimeDetailsDtoViw.getBailDetailDto().getArrestNo().isEmpty()) {
            bailDetailsAccusedTextField[4].setText(JALVOVIAUtil.getLastNDigit(crimeDetailsDtoViw.getBailDetailDto().getArrestNo(), 4));
        }

        bailDetailsAccusedTextField[6].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        bailDetailsAccusedTextField[7].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName());

        bailDetailsAccusedTextField[8].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
        bailDetailsAccusedTextField[9].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());

        bailDetailsAccusedAddressTextField[1].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getHouseNumber());
        bailDetailsAccusedAddressTextField[2].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getStreetName());
        bailDetailsAccusedAddressTextField[3].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
        bailDetailsAccusedAddressTextField[4].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
        bailDetailsAccusedAddressTextField[5].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
        bailDetailsAccusedAddressTextField[6].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getCountryName());
        bailDetailsAccusedAddressTextField[7].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getStateName());
        bailDetailsAccusedAddressTextField[8].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getDistrict());
        bailDetailsAccusedAddressTextField[9].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getPoliceStation());
        // A pin code of 0 counts as missing and leaves field 10 unchanged. Any other value is
        // converted to text by concatenating it with an empty string.
        if (crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getPinCode() != 0) {
            bailDetailsAccusedAddressTextField[10].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getPinCode() + "");
        }

        // The panel gets the address-information object, separate from the flat address fields
        // filled above, so both views are populated.
        addressPanel.setAddressInformationDto(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressInformationDto());
    }

    /**
     * The personal-info DTO must be non-null. Nearly every value is written only when non-null and
     * non-empty, so absent values leave earlier field contents in place. Anything needing a blank
     * form must clear the fields before calling this method.
     */
    public void popullateSuretyTab(CoreInfoDto coreInfoDto) {
        if (coreInfoDto.getPersonalInfoDto().getUid() != null && !coreInfoDto.getPersonalInfoDto().getUid().isEmpty()) {
            bailSuretyPersonalInfoTxtField[1].setText(coreInfoDto.getPersonalInfoDto().getUid());
        }
        if (coreInfoDto.getPersonalInfoDto().getFirstName() != null && !coreInfoDto.getPersonalInfoDto().getFirstName().isEmpty()) {
            bailSuretyPersonalInfoTxtField[2].setText(coreInfoDto.getPersonalInfoDto().getFirstName());
        }
        if (coreInfoDto.getPersonalInfoDto().getMiddleName() != null && !coreInfoDto.getPersonalInfoDto().getMiddleName().isEmpty()) {
            bailSuretyPersonalInfoTxtField[3].setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
        }
        if (coreInfoDto.getPersonalInfoDto().getLastName() != null && !coreInfoDto.getPersonalInfoDto().getLastName().isEmpty()) {
            bailSuretyPersonalInfoTxtField[4].setText(coreInfoDto.getPersonalInfoDto().getLastName());
        }
        if (coreInfoDto.getPersonalInfoDto().getAlias1() != null && !coreInfoDto.getPersonalInfoDto().getAlias1().isEmpty()) {
            bailSuretyPersonalInfoTxtField[5].setText(coreInfoDto.getPersonalInfoDto().getAlias1());
        }
        // The age panel receives the whole personal-info DTO and reads its age values itself.
        agePanel.setEnabledAgePanelValues(coreInfoDto.getPersonalInfoDto());
        if (coreInfoDto.getPersonalInfoDto().getGender() != null && !coreInfoDto.getPersonalInfoDto().getGender().isEmpty()) {
            bailSuretyPersonalComboBox[6].setSelectedItem(coreInfoDto.getPersonalInfoDto().getGender());
        }

        if (coreInfoDto.getPersonalInfoDto().getRelationType() != null && !coreInfoDto.getPersonalInfoDto().getRelationType().isEmpty()) {
            suretyDetailsRelativeNameCmbBox.setSelectedItem(coreInfoDto.getPersonalInfoDto().getRelationType());
        }

        if (coreInfoDto.getPersonalInfoDto().getRelativeName() != null && !coreInfoDto.getPersonalInfoDto().getRelativeName().isEmpty()) {
            bailSuretyPersonalInfoTxtField[11].setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
        }

        // For both mobile numbers, the string "0" is treated the same as no number.
        if (coreInfoDto.getPersonalInfoDto().getMobOne() != null && !coreInfoDto.getPersonalInfoDto().getMobOne().isEmpty() && !"0".equals(coreInfoDto.getPersonalInfoDto().getMobOne())) {
            bailSuretyPersonalInfoTxtField[12].setText(coreInfoDto.getPersonalInfoDto().getMobOne());
        }

        if (coreInfoDto.getPersonalInfoDto().getMobileNumberSecond() != null && !coreInfoDto.getPersonalInfoDto().getMobileNumberSecond().isEmpty() && !"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumberSecond())) {
            bailSuretyPersonalInfoMobileTextField.setText(coreInfoDto.getPersonalInfoDto().getMobileNumberSecond());
        }

        if (coreInfoDto.getPersonalInfoDto().getIdType() != null && !coreInfoDto.getPersonalInfoDto().getIdType().isEmpty()) {
            bailSuretyPersonalComboBox[7].setSelectedItem(coreInfoDto.getPersonalInfoDto().getIdType());
        }

        if (coreInfoDto.getPersonalInfoDto().getIdNumber() != null && !coreInfoDto.getPersonalInfoDto().getIdNumber().isEmpty()) {
            bailSuretyPersonalInfoTxtField[8].setText(coreInfoDto.getPersonalInfoDto().getIdNumber());
        }

        if (coreInfoDto.getPersonalInfoDto().getLandlineNumber() != null && !coreInfoDto.getPersonalInfoDto().getLandlineNumber().isEmpty()) {
            String tel = coreInfoDto.getPersonalInfoDto().getLandlineNumber();
            // Parts are written only for other values. Because split drops trailing empty parts,
            // "A-B-C" fills slot 13 and both phone fields with A, B and C. "A-B-" yields only two
            // parts, so only slot 13 gets A.
            if ((tel != null && !"91--".equals(tel)) && !"--".equals(tel)) {
                String telNum[] = tel.split("-");
                if (telNum[0] != null) {
                    bailSuretyPersonalInfoTxtField[13].setText(telNum[0]);
                }
                // The two phone fields are written only when the split produced exactly three
                // parts.
                if (telNum.length == 3) {
                    if (telNum[1] != null) {
                        bailSuretyPersonalInfoPhoneTextField.setText(telNum[1]);
                    }
                    if (telNum[2] != null) {
                        bailSuretyPersonalInfoPhoneTextField1.setText(telNum[2]);
                    }
                }
            }
        }

        if (coreInfoDto.getPersonalInfoDto().getEmailId() != null && !coreInfoDto.getPersonalInfoDto().getEmailId().isEmpty()) {
            bailSuretyPersonalInfoTxtField[14].setText(coreInfoDto.getPersonalInfoDto().getEmailId());
        }

        if (coreInfoDto.getPersonalInfoDto().getOccupation() != null && !coreInfoDto.getPersonalInfoDto().getOccupation().isEmpty()) {
            suretyDetailsOccupationCmbBox.setSelectedItem(coreInfoDto.getPersonalInfoDto().getOccupation());
        }

        // A null list leaves every address field untouched. With several addresses of the same
        // kind, the last one in list order wins, because each one overwrites the same fields.
        if (coreInfoDto.getAddressDtoList() != null) {
            for (AddressDto addressDto : coreInfoDto.getAddressDtoList()) {
                // address type 2 is the permanent address, any other is the present one
                if (addressDto.getAddressType() == 2) {
                    bailSuretyPermanTxtField[1].setText(addressDto.getHouseNumber());
                    bailSuretyPermanTxtField[2].setText(addressDto.getStreetName());
                    bailSuretyPermanTxtField[3].setText(addressDto.getColonyLocalityArea());
                    bailSuretyPermanTxtField[4].setText(addressDto.getVillageTownCity());
                    bailSuretyPermanTxtField[5].setText(addressDto.getTehsilBlockMandal());
                    if (addressDto.getCountryName() != null) {
                        bailSuretyPermanComboBox[7].setSelectedItem(addressDto.getCountryName());
                    }
                    // For the permanent address, an empty or null state, district or police
                    // station leaves its combo unchanged. The present-address branch instead adds
                    // a placeholder item.
                    if (!"".equals(addressDto.getStateName()) && addressDto.getStateName() != null) {
                        bailSuretyPermanComboBox[8].setSelectedItem(addressDto.getStateName());
                    }
                    if (addressDto.getDistrict() != null && !"".equals(addressDto.getDistrict())) {
                        bailSuretyPermanComboBox[9].setSelectedItem(addressDto.getDistrict());
                    }
                    // A police station equal to "DEFAULT_VALUE", compared ignoring case, counts as
                    // absent, the same as empty or null.
                    if (!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                        bailSuretyPermanComboBox[10].setSelectedItem(addressDto.getPoliceStation());
                    }

                    // Only a positive pin code is shown; zero or negative leaves the field as it
                    // was.
                    if (addressDto.getPinCode() > 0) {
                        bailSuretyPermanTxtField[11].setText(String.valueOf(addressDto.getPinCode()));
                    }
                } else {
                    bailSuretyPresentTxtField[1].setText(addressDto.getHouseNumber());
                    bailSuretyPresentTxtField[2].setText(addressDto.getStreetName());
                    bailSuretyPresentTxtField[3].setText(addressDto.getColonyLocalityArea());
                    bailSuretyPresentTxtField[4].setText(addressDto.getVillageTownCity());
                    bailSuretyPresentTxtField[5].setText(addressDto.getTehsilBlockMandal());
                    if (addressDto.getCountryName() != null) {
                        bailSuretyPresentComboBox[7].setSelectedItem(addressDto.getCountryName());
                    }
                    if (!"".equals(addressDto.getStateName()) && addressDto.getStateName() != null) {
                        bailSuretyPresentComboBox[8].setSelectedItem(addressDto.getStateName());
                    } else {
                        // The placeholder text comes from the common properties under
                        // JALVOVIA_SELECT_COMBO. It is added as a new item rather than selected.
                        bailSuretyPresentComboBox[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    }

                    if (addressDto.getDistrict() != null && !"".equals(addressDto.getDistrict())) {
                        bailSuretyPresentComboBox[9].setSelectedItem(addressDto.getDistrict());
                    } else {
                        bailSuretyPresentComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    }

                    if (!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                        bailSuretyPresentComboBox[10].setSelectedItem(addressDto.getPoliceStation());
                    } else {
                        bailSuretyPresentComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    }
                    if (addressDto.getPinCode() > 0) {
                        bailSuretyPresentTxtField[11].setText(String.valueOf(addressDto.getPinCode()));
                    }
                    // Only a non-permanent address reaches this branch. If the list contains no
                    // such address, the panel visibility and the radio selection are left as they
                    // were.
                    if (addressDto.isIsSameForPermanent()) {
                        bailSuretyPresentPanel.setVisible(false);
                        bailSuretyYesRadioButton.setSelected(true);
                    } else {
                        bailSuretyPresentPanel.setVisible(true);
                        bailSuretyNoRadioButton.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Meant for tables whose cells store JRadioButton instances themselves. The renderer hands
     * back the stored button as the painted component instead of building a new one.
     */
    class RadioButtonRenderer implements TableCellRenderer, FIRInterface {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            // An empty cell gets no component at all.
            if (value == null) {
                return null;
            }
            // Any non-null cell value must be a JRadioButton; any other type makes this cast throw
            // ClassCastException.
            JRadioButton radioButton = (JRadioButton) value;
            // The label font is reapplied on every paint, so the buttons follow the current font
            // preferences.
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return (Component) value;
        }
    }
}
