/*
 * Collects a medico-legal case report from a two-tab Swing form, checks it and hands it to
 * MedicoLegalCaseBo for storage. The entry point, saveMLCReportData, first validates the report
 * details tab and then, only if that passes, the other details tab. It then copies both tabs into
 * the shared mlcBaseDto and stamps it with the registration number before saving. On success it
 * offers to print and finally logs the user out. On failure it shows an error. In both cases it
 * resets the DTO and reopens the report screen through the CCTNSAPP singleton.
 */
package org.jalvovia.cas.state.offline.view.mlc;
import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/*
 * Internal frame for the medico-legal case report: validates each tab's
 * input, copies the form's values into the report DTO and saves the report.
 */
public class AddMLCReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    ResourceBundle resourcebundle;

    /**
     * Only indexes 1, 2, 3, 4, 11, 12, 13 and 15 are read here, so the array must be at least 16
     * long and those entries must be non-null.
     */
    private JTextField mlcReportDetailsTextField[];
    /**
     * Only indexes 1 and 3 are read here.
     */
    private JTextField mlcOtherDetailsTextField[];
    /**
     * Pieces of the phone numbers that sit beside the country-code fields 11 and 12 of
     * mlcReportDetailsTextField; they are joined with them when saving.
     */
    private JTextField mlcReportDetailsLandline1, mlcReportDetailsLandline2, mlcReportDetailsMobile1;

    private JTabbedPane mlcReportTabbedPane;
    private JComboBox actionTakenCombo;
    /**
     * Maps keys to display text; the save methods use ViewUtils.getKeyForValue to turn the
     * selected text back into its key.
     */
    private Map injuryLocationMap;
    private Map actionTakenMap;

    private JTextArea doctorOpinionTextArea;
    private JTextArea dyingDeclarationTextArea;

    private JTextArea uploadedFileDescriptionTextArea;

    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Shared report holder that both save methods write into and that is reset after each add
     * attempt, whether it succeeds or fails.
     */
    MLCBaseDto mlcBaseDto = new MLCBaseDto();
    private JTextArea validationArea;

    MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();

    DefaultTableModel mlcReportTableModel;

    /**
     * Rows are appended on every call to saveMLCReportDetailsTabData and then attached to the
     * report DTO.
     */
    List<TableModelDto> injuryDetailsList = new ArrayList<TableModelDto>();
    JTable mlcReportTable;

    private String mlcRegNum;

    /**
     * Nothing is saved, and no dialog from this method appears, when validation fails; the failing
     * validator is left to report the problem.
     */
    void saveMLCReportData() {
        jalvoviaLogger.log(6, "Inside saveMLCReportData() ");
        if (validateMLCReportData()) {
            saveMLCReportDetailsTabData();
            saveMLCOtherDetailsTabData();
            // The registration number is set after both tabs are copied, so it is the last value
            // placed on the DTO before it is handed to the business object.
            mlcBaseDto.setMlcRegistrationNumber(mlcRegNum);
            if (medicoLegalCaseBo.addMedicoLegalCaseReport(mlcBaseDto)) {
                // With a custom options array, the return value is the index of the chosen option.
                // Yes is index 0, which equals YES_OPTION, while closing the dialog returns
                // CLOSED_OPTION (-1) and skips printing.
                int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourcebundle.getString("MLC_Examination_Print") + " " + resourcebundle.getString("MLC_print_question") + "", resourcebundle.getString("MLC_Examination"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourcebundle.getString("MLC_Yes"), resourcebundle.getString("MLC_No")}, resourcebundle.getString("MLC_Yes"));
                if (vv == JOptionPane.YES_OPTION) {
                    printMLCExamForm();
                }
                // Order matters here: the DTO is cleared before the report screen is rebuilt, so
                // the next report starts empty, and the user is logged out only after that.
                mlcBaseDto.resetMLCBaseDto(mlcBaseDto);
                CCTNSAPP.getInstance().addMedicoLegalCaseReport();
                CCTNSAPP.getInstance().forceLogoutUser();
            } else {
                // UIManager.put changes a global default, so every later option pane in the
                // application also uses this OK label.
                UIManager.put("OptionPane.okButtonText", resourcebundle.getString("MLC_Ok"));
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourcebundle.getString("MLC_Report_Not_Added_Successfully"), resourcebundle.getString("MLC_Error_Label"), JOptionPane.ERROR_MESSAGE, null);
                mlcBaseDto.resetMLCBaseDto(mlcBaseDto);
                CCTNSAPP.getInstance().addMedicoLegalCaseReport();
            }

        }
    }

    /**
     * The && short-circuits, so the other details tab is checked only after the report details tab
     * passes; at most one tab's error is shown per attempt.
     */
    private boolean validateMLCReportData() {
        jalvoviaLogger.log(6, "Inside validateMLCReportData()");
        boolean isMLCReportValidated = false;
        if (validatedMLCReportDetailsTabData() && validatedOthersDetailsTabData()) {
            isMLCReportValidated = true;
        }
        return isMLCReportValidated;
    }

    /**
     * Returns true only when every field check passes, the injury table has at least one row and
     * the e-mail passes validateEmail.
     */
    private boolean validatedMLCReportDetailsTabData() {
        jalvoviaLogger.log(6, "Inside validatedMLCReportDetailsTabData() ");
        boolean isMLCReportDetailsDataValidated = false;
        try {
            // The chain stops at the first failing check. Each check is given a label from the
            // resource bundle, presumably for its message. The inspection time (field 2) must be
            // later than the arrival time (field 1), and the landline and mobile parts are checked
            // for first digit and minimum length.
            if (jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[1], resourcebundle.getString("MLC_Date_Time_Arrival_Injured_Person"))
                    && jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[2], resourcebundle.getString("MLC_Date_Time_Medical_Inspection"))
                    && jalvoviaOfflineValidation.checkDateTimeGreaterThanGiven(mlcReportDetailsTextField[2].getText(), mlcReportDetailsTextField[1].getText(), resourcebundle.getString("MLC_Date_Time_Medical_Inspection") + " ", " " + (resourcebundle.getString("MLC_Date_Time_Arrival_Injured_Person")))
                    && jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[3], resourcebundle.getString("MLC_Medical_Officer_Name"))
                    && jalvoviaOfflineValidation.minLengthValidation(2, resourcebundle.getString("MLC_Medical_Officer_Name"), mlcReportDetailsTextField[3])
                    && jalvoviaOfflineValidation.validateEmpties(mlcReportDetailsTextField[4], resourcebundle.getString("MLC_Medical_Officer_Designation"))
                    && jalvoviaOfflineValidation.minLengthValidation(1, resourcebundle.getString("MLC_Landline_No"), mlcReportDetailsTextField[11])
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsTextField[11], resourcebundle.getString("MLC_Landline_Country_Code"))
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsLandline1, resourcebundle.getString("MLC_STDcode"))
                    && jalvoviaOfflineValidation.minLengthValidation(1, resourcebundle.getString("MLC_STDcode"), mlcReportDetailsLandline1)
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsLandline2, resourcebundle.getString("MLC_Landlinenumber"))
                    && jalvoviaOfflineValidation.minLengthValidation(6, resourcebundle.getString("MLC_Landlinenumber"), mlcReportDetailsLandline2)
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsTextField[12], resourcebundle.getString("MLC_MobileCountrycode"))
                    && jalvoviaOfflineValidation.minLengthValidation(1, resourcebundle.getString("MLC_MobileCountrycode"), mlcReportDetailsTextField[12])
                    && jalvoviaOfflineValidation.isValidFirstDigit(mlcReportDetailsMobile1, resourcebundle.getString("MLC_Mobileno"))
                    && jalvoviaOfflineValidation.minLengthValidation(10, resourcebundle.getString("MLC_Mobileno"), mlcReportDetailsMobile1)
                    && jalvoviaOfflineValidation.minLengthValidation(5, resourcebundle.getString("MLC_Email_ID"), mlcReportDetailsTextField[13])
                    && jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[15], resourcebundle.getString("MLC_Date_Time_Preparation_MLC"))) {
                // An empty injury table fails validation even when every field is filled.
                if (new JALVOVIAValidation().isTableModelContainsData(mlcReportTableModel)) {
                    isMLCReportDetailsDataValidated = true;
                } else {
                    UIManager.put("OptionPane.okButtonText", resourcebundle.getString("MLC_Ok"));
                    JOptionPane.showMessageDialog(null, resourcebundle.getString("MLC_Table_MSG2") + resourcebundle.getString("MLC_InMLCReportDetailsTab"), resourcebundle.getString("MLC_Report_Details"), JOptionPane.ERROR_MESSAGE);
                }
            } else {
                // Brings the first tab forward so the user sees the field that failed.
                mlcReportTabbedPane.setSelectedIndex(0);
            }
        } catch (Exception e) {
            // Any exception from the checks is only logged, and the flag stays false, so the
            // method returns false.
            jalvoviaLogger.log(7, e);
        }
        // Because of the short-circuit, validateEmail runs only when the tab and the table have
        // already passed.
        return isMLCReportDetailsDataValidated && validateEmail();
    }

    private boolean validatedOthersDetailsTabData() {
        jalvoviaLogger.log(6, "Inside validatedOthersDetailsTabData() ");
        boolean isMLCOthersDetailsDataValidated = false;
        // Field 3 of mlcOtherDetailsTextField is checked twice, with minimum lengths 3 and 10,
        // under the same label.
        if (jalvoviaOfflineValidation.isComboSelected(actionTakenCombo, resourcebundle.getString("MLC_Action_Taken"))
                && jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("MLC_Dying_Declaration"), dyingDeclarationTextArea)
                && jalvoviaOfflineValidation.minLengthValidation(3, resourcebundle.getString("MLC_Others"), mlcOtherDetailsTextField[3])
                && jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourcebundle.getString("Search_MLC_Description"), uploadedFileDescriptionTextArea)
                && jalvoviaOfflineValidation.minLengthValidation(10, resourcebundle.getString("MLC_Others"), mlcOtherDetailsTextField[3])) {
            isMLCOthersDetailsDataValidated = true;
        } else {
            // Brings the second tab forward when any check there fails.
            mlcReportTabbedPane.setSelectedIndex(1);
        }
        return isMLCOthersDetailsDataValidated;
    }

    private boolean validateEmail() {
        jalvoviaLogger.log(6, "Inside validateEmail()");
        boolean isEmailValidated = false;
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        // A blank e-mail is accepted; a non-blank one must pass EmailAddressValidator, which is
        // given validationArea.
        if (mlcReportDetailsTextField[13].getText().toString().equals("")) {
            isEmailValidated = true;
        } else {
            if (emailAddressValidator.isValid(mlcReportDetailsTextField[13].getText().toString(), validationArea)) {
                isEmailValidated = true;
            }
        }
        return isEmailValidated;
    }

    /**
     * Copies the report details tab and its injury table into mlcBaseDto and returns the same
     * shared instance, not a copy.
     */
    public MLCBaseDto saveMLCReportDetailsTabData() {
        mlcBaseDto.getMlcReportDto().setDatetimeArrivalOfInjuredPerson(JalvoviaFormatUtils.getStringSqlDateTime(mlcReportDetailsTextField[1].getText()));
        mlcBaseDto.getMlcReportDto().setDatetimeMedicalInspection(JalvoviaFormatUtils.getStringSqlDateTime(mlcReportDetailsTextField[2].getText()));
        // The preparation field holds a date only, so " 00:00" is appended to make a date-time at
        // midnight before conversion.
        mlcBaseDto.getMlcReportDto().setDateofMLCPrepration(JalvoviaFormatUtils.getStringSqlDateTime(mlcReportDetailsTextField[15].getText() + " 00:00"));
        mlcBaseDto.getMlcReportDto().setMedicalOfficerName(mlcReportDetailsTextField[3].getText());
        mlcBaseDto.getMlcReportDto().setMedicalOfficerDesignation(mlcReportDetailsTextField[4].getText());
        // The three parts are joined with no separator; for example "91", "11" and "234567" give
        // "9111234567".
        mlcBaseDto.getMlcReportDto().setLandlineNumber(mlcReportDetailsTextField[11].getText() + mlcReportDetailsLandline1.getText() + mlcReportDetailsLandline2.getText());
        // The mobile number is set only when both the country code and the number are non-blank
        // after trimming. The two are joined and parsed as a BigInteger, so "91" and "9876543210"
        // become 919876543210; non-digit text would make the BigInteger constructor throw
        // NumberFormatException.
        if (!mlcReportDetailsTextField[12].getText().trim().equals("") && !mlcReportDetailsMobile1.getText().trim().equals("")) {
            mlcBaseDto.getMlcReportDto().setMobileNumer(new BigInteger(mlcReportDetailsTextField[12].getText() + mlcReportDetailsMobile1.getText()));
        }
        mlcBaseDto.getMlcReportDto().setEmailId(mlcReportDetailsTextField[13].getText());
        DefaultTableModel dtm1 = (DefaultTableModel) mlcReportTable.getModel();
        int addInjuryDetailsTableRowCount = dtm1.getRowCount();
        // Column 0 of each row is skipped and columns 1 to 6 are copied. toString is called on
        // every cell, so none may be null. Column 2 holds the injury-location display text and is
        // turned back into its key through injuryLocationMap.
        for (int i = 0; i < addInjuryDetailsTableRowCount; i++) {
            TableModelDto tableModelDto = new TableModelDto();
            tableModelDto.setColumnOneName(dtm1.getValueAt(i, 1).toString());
            tableModelDto.setColumnTwoKey(new ViewUtils().getKeyForValue(injuryLocationMap, dtm1.getValueAt(i, 2).toString()));
            tableModelDto.setColumnThreeName(dtm1.getValueAt(i, 3).toString());
            tableModelDto.setColumnFourName(dtm1.getValueAt(i, 4).toString());
            tableModelDto.setColumnFiveName(dtm1.getValueAt(i, 5).toString());
            tableModelDto.setColumnSixName(dtm1.getValueAt(i, 6).toString());
            injuryDetailsList.add(tableModelDto);
        }
        mlcBaseDto.getMlcReportDto().setInjuryDetailsList(injuryDetailsList);
        return mlcBaseDto;
    }

    /**
     * Copies the other details tab into mlcBaseDto. The selected action-taken text is mapped back
     * to its key and parsed as an int, so the combo must have a selection whose key is numeric;
     * validatedOthersDetailsTabData checks the selection first.
     */
    public MLCBaseDto saveMLCOtherDetailsTabData() {
        mlcBaseDto.getMlcReportDto().setDoctorsOpinion(doctorOpinionTextArea.getText());
        mlcBaseDto.getMlcReportDto().setDyingDeclaration(dyingDeclarationTextArea.getText());
        mlcBaseDto.getMlcReportDto().setExhibitsCollected(mlcOtherDetailsTextField[1].getText());
        mlcBaseDto.getMlcReportDto().setOthers(mlcOtherDetailsTextField[3].getText());
        mlcBaseDto.getMlcReportDto().setActionTakenId(Integer.parseInt(new ViewUtils().getKeyForValue(actionTakenMap, actionTakenCombo.getSelectedItem().toString())));
        mlcBaseDto.getMlcReportDto().setDescription(uploadedFileDescriptionTextArea.getText());
        // A file record is attached only when a file has been chosen. It stores the file, its
        // directory, name and absolute path, and the same description text that is set on the
        // report itself.
        if (selectedPfile != null) {
            FileUploadDto fileUploadDTO = new FileUploadDto();
            fileUploadDTO.setFile(selectedPfile);
            fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
            fileUploadDTO.setFileName(selectedPfile.getName());
            fileUploadDTO.setFileUrl(selectedPfile.getAbsoluteFile().toString());
            fileUploadDTO.setFileUploadedDescription(uploadedFileDescriptionTextArea.getText());
            mlcBaseDto.getMlcReportDto().setFileUploadDTO(fileUploadDTO);
        }
        return mlcBaseDto;
    }
    /**
     * Both start as null, so a report saved without a chosen file carries no FileUploadDto.
     */
    private File selectedPfile = null;
    private File selectedFileDirectory = null;

}
