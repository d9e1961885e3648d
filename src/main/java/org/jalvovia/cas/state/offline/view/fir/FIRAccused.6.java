/*
 * Manages the accused-person section of an FIR form in a Swing view. Accused details, typed into
 * dialogs or copied from an existing record, become AccusedDetailsDto objects shown as rows of a
 * table whose column 5 holds a delete button. accusedInfoList and the list held by firBaseDto are
 * kept in step: each save appends to both, and addAccusedListToTable rebuilds the table and the
 * firBaseDto list from accusedInfoList. A known accused must pass a chain of validations before
 * the dialog values are copied in. An unknown accused gets a generated name, a resource label plus
 * a running count, which the rebuild parses back into the count.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRAccused implements FIRInterface {
    /**
     * Combos of the other-info panel; index 1 is read as occupation and index 2 as nationality.
     */
    private JComboBox[] accOtherInfoCombo;
    /**
     * Maps ids to display values; setKnownOtherInfo looks up the key for the selected combo text
     * and parses it as an int.
     */
    private Map accOtherInfoNationalityMap;
    private Map accOtherInfoOccupationMap;
    private JTextField accOtherInfoPassportIssuedateText = new JTextField();
    private JTextField accOtherInfoPassportIssuePlaceText = new JTextField();
    private JButton accOtherInfoCalendarButton;
    private JButton accAddNewButton;
    /**
     * Static, so the "more than" count field is shared by every instance of this class.
     */
    public static JTextField accusedMoreThanTextField;
    private JRadioButton accusedSuspectTypeKnownRadioBtn;
    private JRadioButton accusedSuspectUnknownRadioBtn;
    private JLabel accOtherInfoPassportIssuePlaceLabel;
    private JLabel accOtherInfoPassportIssueDateLabel;
    private JLabel accusedMoreThanLabel;
    /**
     * Holds the accused in the order they were added; addAccusedListToTable treats it as the
     * source and rebuilds the firBaseDto list from it.
     */
    public List<AccusedDetailsDto> accusedInfoList = new ArrayList<AccusedDetailsDto>();
    private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    public FirBaseDto firBaseDto;

    private JTextField landLineNoFirstText = new JTextField();
    private JTextField landLineNoSecondText = new JTextField();
    private JTextField landLineNoThirdText = new JTextField();
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JTextField mobNoSecondText = new JTextField();
    ResourceBundle resourceBundle;
    /**
     * Key into the common properties whose value is the placeholder text of an unselected combo.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Resource key for the delete column's header, used to find that column by name.
     */
    private String FIR_Delete = "FIR_Delete";
    /**
     * Last accused that was created or edited through setKnownAccusedData.
     */
    private AccusedDetailsDto accusedDetailsDto;
    private JTextField otherOccupationDetailsTextfld;
    /**
     * Decides the radio-button fallback in addAccusedListToTable when accusedInfoList is empty or
     * ends with null.
     */
    private boolean interimSave = false;

    // rebuild the accused table from accusedInfoList
    public void addAccusedListToTable() {
        // The model rows and the firBaseDto list are both emptied first, so the loop below re-adds
        // each non-null entry once and no row appears twice.
        accusedTableModel.getDataVector().removeAllElements();
        accusedTable.updateUI();
        firBaseDto.getAccusedDetailsDtoList().clear();
        for (AccusedDetailsDto accusedDetailsDto : accusedInfoList) {
            if (accusedDetailsDto != null) {

                // Only unknown accused update the count; because the loop runs in list order, the
                // last unknown entry decides the final value.
                if (accusedDetailsDto.isAccusedKnownUnknown() == false) {
                    // The count is the part of the first name after the label. If the label is 8
                    // characters long and the name is that label followed by "3", substring(8)
                    // gives "3" and the count becomes 3. The suffix must be all digits, or
                    // parseInt throws NumberFormatException.
                    firBaseDto.setUnKnwnAccCount(Integer.parseInt(accusedDetailsDto.getPersonalInfoDto()
                        .getFirstName().substring(resourceBundle.getString("FIR_Accused_UnKnown").length())));
                    accusedMoreThanLabel.setVisible(true);
                    accusedMoreThanTextField.setVisible(true);
                    if (firBaseDto.getAccusedMoreThan() != 0) {
                        accusedMoreThanTextField.setText(String.valueOf(firBaseDto.getAccusedMoreThan()));
                    }
                }
                String fullName = "";
                if (accusedDetailsDto.getPersonalInfoDto().getFullName() != null
                    && !accusedDetailsDto.getPersonalInfoDto().getFullName().isEmpty()) {
                    fullName = accusedDetailsDto.getPersonalInfoDto().getFullName();
                } else {
                    fullName = "Unknown";
                }
                // Column 0 is a serial number taken before the row is added, so rows are numbered
                // from 1.
                accusedTableModel.addRow(new Object[] {
                        accusedTable.getRowCount() + 1,
                        fullName,
                        accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng(),
                        accusedDetailsDto.getPersonalInfoDto().getRelativeName() });
                // The renderer and editor are set again for every row added; the editor gets this
                // object so a delete can reach back into it.
                accusedTable.getColumn(resourceBundle.getString(FIR_Delete))
                    .setCellRenderer(new DeleteButtonRendererUpdated());
                accusedTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                    accusedTable, accusedTableModel, this, "A"));
                firBaseDto.setAccusedDetailsDtoList(accusedDetailsDto);
            }
        }

        // Radio buttons and the "more than" field follow the last accused in the list.
        if (accusedInfoList != null && !accusedInfoList.isEmpty() && accusedInfoList.get(accusedInfoList.size() - 1) != null) {
            accAddNewButton.setVisible(true);
            if (accusedInfoList.get(accusedInfoList.size() - 1).isAccusedKnownUnknown()) {
                accusedSuspectTypeKnownRadioBtn.setSelected(true);
                accusedMoreThanLabel.setVisible(false);
                accusedMoreThanTextField.setVisible(false);
            } else {
                accusedSuspectUnknownRadioBtn.setSelected(true);
                accusedMoreThanLabel.setVisible(true);
                accusedMoreThanTextField.setVisible(true);
            }
        } else if(firBaseDto.getAccusedDetailsDto().isAccusedKnownUnknown() && interimSave) {
			
        	accusedSuspectTypeKnownRadioBtn.setSelected(true);
            accusedMoreThanLabel.setVisible(false);
            accusedMoreThanTextField.setVisible(false);
        	
        }else if(!firBaseDto.getAccusedDetailsDto().isAccusedKnownUnknown() && interimSave) {
        	
        	accusedSuspectUnknownRadioBtn.setSelected(true);
            accusedMoreThanLabel.setVisible(true);
            accusedMoreThanTextField.setVisible(true);
            if (firBaseDto.getAccusedMoreThan() != 0) {
                accusedMoreThanTextField.setText(String.valueOf(firBaseDto.getAccusedMoreThan()));
            }
        	
        }else if(!interimSave){
        	accusedMoreThanLabel.setVisible(false);
            accusedMoreThanTextField.setVisible(false);
            accusedSuspectUnknownRadioBtn.setSelected(false);
            accusedSuspectTypeKnownRadioBtn.setSelected(false);
        }
    }

    /**
     * Copies a previously recorded accused into the given details object, marks it known, then
     * appends it to the table, to accusedInfoList and to the firBaseDto list.
     */
    private void saveAccusedDataFromExisting(AccusedDto accusedSelectedDto, AccusedDetailsDto accusedDto) {
        logger.log(6, "Inside saveAccusedDataFromExisting()");

        accusedDto.setAccusedKnownUnknown(true);
        accusedDto.setUid(accusedSelectedDto.getPersonalInfoDto().getUID());
        accusedDto.setCaseAgainstPolicePersonnel(accusedSelectedDto.isCaseAgainstPolicePersonnel());
        accusedDto.setOfficerId(accusedSelectedDto.getOfficerId());
        accusedDto.setOfficerName(accusedSelectedDto.getOfficerName());
        // The personal-info object is taken from the selected record, so the full name, relation
        // and relative shown below come from that record.
        accusedDto.setPersonalInfoDto(accusedSelectedDto.getPersonalInfoDto());
        // Upload files are copied only when the juvenile flag equals "Y", ignoring case, and the
        // list has at least one entry; the setter is called once for each file.
        if ("Y".equalsIgnoreCase(accusedDto.getPersonalInfoDto().isAccusedIsJuvenile())
            && accusedSelectedDto.getAccusedFileUploadDtoList() != null
            && accusedSelectedDto.getAccusedFileUploadDtoList().size() > 0) {
            for (FileUploadDto fileUploadDto : accusedSelectedDto.getAccusedFileUploadDtoList()) {
                accusedDto.setAccusedFileUploadDtoList(fileUploadDto);
            }
        }
        accusedDto.getPersonalInfoDto().setNPR(accusedSelectedDto.getPersonalInfoDto().getNPR());
        accusedDto.getCoreInfoDto().setOtherInfoDto(accusedSelectedDto.getOtherInfoDto());
        accusedDto.setAccusedPhysicalInfomation(accusedSelectedDto.getAccusedPhysicalInfomation());
        accusedDto.setMultipleIdentificationMarkList(accusedSelectedDto.getMultipleIdentificationMarkList());
        accusedDto.setAddressDtoList(accusedSelectedDto.getAddressDtoList());
        
        accusedTableModel.addRow(new Object[] {
                accusedTable.getRowCount() + 1,
                accusedDto.getPersonalInfoDto().getFullName(),
                accusedDto.getPersonalInfoDto().getRelationTypeEng(),
                accusedDto.getPersonalInfoDto().getRelativeName() });
        accusedTable.getColumn(resourceBundle.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
        accusedTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
            accusedTable, accusedTableModel, this, "A"));

        accusedInfoList.add(accusedDto);
        firBaseDto.setAccusedDetailsDtoList(accusedDto);
    }

    /**
     * Returns the minimum ID length for an ID type, matched ignoring case, e.g. "voter card" gives
     * 7 and "Income Tax (PAN) Card" gives 10. Any unlisted type gives 0. A null type throws
     * NullPointerException.
     */
    private int getMinimumCharactersAllowed(String selectedIDType) {

        logger.log(6, "Inside getMinimumCharactersAllowed(String selectedIDType)");

        int minLength = 0;
        if (selectedIDType.equalsIgnoreCase("Ration card")) {
            minLength = 3;
        }
        else if (selectedIDType.equalsIgnoreCase("Driving License")) {
            minLength = 3;
        }
        else if (selectedIDType.equalsIgnoreCase("Passport")) {
            minLength = 3;
        }
        else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card")) {
            minLength = 10;
        }
        else if (selectedIDType.equalsIgnoreCase("Voter card")) {
            minLength = 7;
        }
        else if (selectedIDType.equalsIgnoreCase("Other")) {
            minLength = 2;
        }

        return minLength;

    }

    /**
     * Hides the passport issue place, issue date and calendar button together; nothing in this
     * class shows them again.
     */
    public void hidePassportDetails() {
        accOtherInfoPassportIssuePlaceLabel.setVisible(false);
        accOtherInfoPassportIssuePlaceText.setVisible(false);
        accOtherInfoPassportIssueDateLabel.setVisible(false);
        accOtherInfoPassportIssuedateText.setVisible(false);
        accOtherInfoCalendarButton.setVisible(false);
    }

    /**
     * Checks run only after FIR submit has fired. The else-if chain stops at the first failing
     * field, so at most one field is reported per call.
     */
    private boolean minValidation() {
        boolean isDataValidated = true;
        if (firBaseDto.isFIRSubmitFired()) {
            // Minimum lengths are 10 for mobile, 1 for landline country code, 3 for STD code, 6
            // for landline number and 5 for email.
            if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_MOBILENO"), mobNoSecondText)) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_Landline_Country_Code"), landLineNoFirstText)) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_Complaint_STD"), landLineNoSecondText)) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_Landline_number"), landLineNoThirdText)) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_EMAILID"), accPersonalInfoTextfield1[5])) {
                isDataValidated = false;
            }
        }
        return isDataValidated;
    }

    /**
     * Copies every known-accused section from the dialog into the object, then disposes the
     * dialog, so all fields must be read before the dispose.
     */
    private void saveAccusedKnownData(AccusedDetailsDto accusedDetailsDto) {
        logger.log(6, " set accused data method saveAccusedKnownData()");
        accusedDetailsDto.setAccusedKnownUnknown(true);
        setKnownPersonalInfoData(accusedDetailsDto);
        setKnownAddressData(accusedDetailsDto);
        setKnownOtherInfo(accusedDetailsDto);
        setOtherInfoPhysicalDescData(accusedDetailsDto);
        setPhysicalDescData(accusedDetailsDto);
        knownSuspectDetailPopUpFrame.dispose();
    }

    /**
     * Only physical-description data is stored for an unknown accused.
     */
    private void saveUnAccusedDetails(AccusedDetailsDto unAccusedDetailsDto, boolean isEdited) {
        logger.log(6, " set accused data method saveUnAccusedDetails()");
        unAccusedDetailsDto.setAccusedKnownUnknown(false);
        // An edited unknown accused keeps its existing name, so the label-plus-count suffix parsed
        // by addAccusedListToTable stays the same.
        if (!isEdited) {
            unAccusedDetailsDto.getPersonalInfoDto().setFirstName((resourceBundle.getString("FIR_Accused_UnKnown"))
                + String.valueOf(firBaseDto.getUnKnwnAccCount()));
        }
        setOtherInfoPhysicalDescData(unAccusedDetailsDto);
        setPhysicalDescData(unAccusedDetailsDto);
        unknownSuspectDetailPopUpFrame.dispose();
    }

    private void setKnownAccusedData(boolean isEdited, int row) {
        logger.log(6, " set accused data method setAccusedData(FirBaseDto firBaseDto)");
        // The validations run left to right and stop at the first failure, so later checks are
        // skipped once one fails.
        if (validateAccusedKnownData() && validateEmail() && minValidation() && validateAccPhysicaldescription() && validateAddress(firBaseDto.getAccusedDetailsDto())) {
            if (isEdited) {
                // Editing overwrites the row-th object of the firBaseDto list, so row must index
                // both that list and the table.
                accusedDetailsDto = (AccusedDetailsDto) firBaseDto.getAccusedDetailsDtoList().get(row);
                saveAccusedKnownData(accusedDetailsDto);
                accusedTable.setValueAt(
                    accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
                        + accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
                        + accusedDetailsDto.getPersonalInfoDto().getLastName(), row, 1);
                // replaceAll treats the placeholder text as a regular expression and strips it, so
                // an unselected relation shows as blank.
                accusedTable.setValueAt(
                    accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng().replaceAll(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), row, 2);
                accusedTable.setValueAt(accusedDetailsDto.getPersonalInfoDto().getRelativeName(), row, 3);
            } else if (!isDataAlreadyInGrid(isEdited)) {

                accusedDetailsDto = new AccusedDetailsDto();

                saveAccusedKnownData(accusedDetailsDto);
                accusedInfoList.add(accusedDetailsDto);
                firBaseDto.setAccusedDetailsDtoList(accusedDetailsDto);
                String relationType = "";
                // A relation still at the placeholder, or null, is shown as an empty string.
                if (accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng() != null
                    && !accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    relationType = accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng();
                }
                accusedTableModel.addRow(new Object[] {
                        accusedTable.getRowCount() + 1,
                        accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
                            + accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
                            + accusedDetailsDto.getPersonalInfoDto().getLastName(), relationType,
                        accusedDetailsDto.getPersonalInfoDto().getRelativeName() });
                accusedTable.getColumn(resourceBundle.getString(FIR_Delete)).setCellRenderer(
                    new DeleteButtonRendererUpdated());
                accusedTable.getColumnModel().getColumn(5).setCellEditor(
                    new DeleteButtonEditorUpdated(new JCheckBox(), accusedTable, accusedTableModel, this, "A"));

            }
        }
    }

    /**
     * Copies nationality, identification rows, occupation and other-occupation text from the
     * other-info panel into the object.
     */
    private void setKnownOtherInfo(AccusedDetailsDto accusedDetailsDto) {
        logger.log(6,
            "set accused Known other information Details method setKnownOtherInfo(FirBaseDto firBaseDto)");

        // With no selection, the equals test returns true for the negation and the null check then
        // skips the block, so getSelectedItem returning null never reaches toString.
        if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoCombo[2].getSelectedItem())
            && accOtherInfoCombo[2].getSelectedItem() != null) {
            accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationalityId(
                Integer
                    .parseInt(new ViewUtils().getKeyForValue(accOtherInfoNationalityMap, accOtherInfoCombo[2]
                        .getSelectedItem().toString())));
            accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationality(
                accOtherInfoCombo[2].getSelectedItem().toString());
        }

        accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(
            identificationTypeCommonGridPanel.gettingTableModelDtoList());
        // Index 0 or the placeholder text stores the placeholder as the occupation and leaves the
        // occupation id unchanged.
        if (accOtherInfoCombo[1].getSelectedIndex() != 0
            && !accOtherInfoCombo[1].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

            accusedDetailsDto.getPersonalInfoDto().setOccupationId(
                Integer.parseInt(new ViewUtils().getKeyForValue(accOtherInfoOccupationMap, accOtherInfoCombo[1]
                    .getSelectedItem().toString())));
            accusedDetailsDto.getPersonalInfoDto().setOccupation(accOtherInfoCombo[1].getSelectedItem().toString());
        }
        else {
            accusedDetailsDto.getPersonalInfoDto().setOccupation(
                CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        // Empty text is not written, so a value already stored stays in place when the field is
        // cleared.
        if (otherOccupationDetailsTextfld.getText() != null && !"".equals(otherOccupationDetailsTextfld.getText())) {
            accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails(
                otherOccupationDetailsTextfld.getText());
        }
    }

    private JDialog knownSuspectDetailPopUpFrame;
    private JTable accusedTable;
    /**
     * Column 5 of this model is the delete column; rows hold serial number, full name, relation
     * and relative name.
     */
    private DefaultTableModel accusedTableModel;
    private JDialog unknownSuspectDetailPopUpFrame;
    private JTextField[] accPersonalInfoTextfield1;

}
