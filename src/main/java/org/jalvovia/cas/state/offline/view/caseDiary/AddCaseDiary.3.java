/*
 * A Swing internal frame for entering case diaries. `populateCaseDiary` lists the existing diaries
 * for an FIR or NCR number in a table. Check methods test a new diary's date and start time
 * against those diaries and the registration timestamp, and clear methods reset each tab's inputs.
 * `populateCaseDiary` and `checkCaseDiary` both empty and reload the shared table model and
 * `caseDiaryBaseDtoList`, so the call made last decides what the table shows. `validateAll` checks
 * the tabs in a fixed order and stops at the first that fails.
 */
package org.jalvovia.cas.state.offline.view.caseDiary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.caseDiary.CaseDiaryBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.caseDiary.GeneralInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;

/**
 * An internal frame that holds the case diary form and the methods that load, check, clear and
 * validate it.
 */
public class AddCaseDiary extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private ResourceBundle resourceBundle;

    /**
     * Logger keyed by this class name; the methods below log at level 6 when they start loading
     * diaries.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(AddCaseDiary.class
            .getName());

    /**
     * All the JTextField wrapped into an array.
     */

    private JTextField[] caseDiaryGeneralInfoTexts;

    /**
     * Evidence detail inputs, read by position; `clearEvidenceDetails` resets only indices 4 to 6.
     */
    private JTextField[] caseDiaryEvidenceDetailsTexts;


    /**
     * Action taken inputs, read by position; `clearActionTaken` resets only indices 5 and 6.
     */
    private JTextField[] caseDiaryActionTakenTexts;

    private JTextArea placedVisitedTextArea;

    private JTextArea actionTakenRemarksTextArea;

    private JTextArea InvestigationBriefTextArea;

    private JTextArea dateOfActionRemarksTextArea;

    private JTextArea evedenceDetailsPropRecoveredDescriptionTextArea;

    private JTextArea evedenceDetailsTextArea;

    private JTextArea majorTaskDescriptionTextArea;

    private JTextArea otherInvestTextArea;


    CommonFileUpload singleFileUpload;

    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();

    CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();

    CaseDiaryBo caseDiaryBo = new CaseDiaryBo();




    /**
     * Table of existing diaries, filled with rows of serial number, diary number, display date and
     * diary type.
     */
    private DefaultTableModel caseDiarytableModel;

    private DefaultTableModel actionTakenUploadTableModel;



    private JComboBox actionTakenCombo;

    private JComboBox orignalMajorTaskPerformedTaskdetailsCombo;

    private JComboBox evidenceDeatailsEvedenceTypeCombo;

    private JTextField actionTakenOtherField;

    /**
     * Diaries most recently fetched by `populateCaseDiary` or `checkCaseDiary`; each of those
     * calls replaces the whole list.
     */
    List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();

    private JTable ActionTakenFileUploadTable;

    /**
     * Diary type choice; `clearGeneralInfo` reads the selection state of index 0.
     */
    private JRadioButton[] typeOfCaseDiaryRadioBtn;

    /**
     * Set by the date and time checks to the first ten characters of a registration timestamp.
     */
    String displayDate = "";
    /**
     * Set by `checkCaseDiaryStartTime` to characters 11 to 15 of a registration timestamp, the
     * hours and minutes part.
     */
    String displayTime = "";

    private JTextField majorTaskIfOtherTextField;

    // Witness Statement related details
    private WitnessStatmentPanel witnessStatmentPanel;

    private JLabel remainingCharLabelremarks;

    /**
     * Set to true only when `getParentAsWindow` reaches a `JDialog` or `JFrame`.
     */
    private boolean parentWindowFound = false;

    /**
     * Rebuilds the diary table from the backend, looking diaries up by FIR number when one is
     * given and otherwise by NCR number.
     */
    public void populateCaseDiary(String firRegistrationNumber,String ncrRegistrationNo) {

        logger.log(6, "populateCaseDiary");

        // Removes rows from the last index down, so the indices still to be removed stay valid as
        // the table shrinks.
        for (int i = caseDiarytableModel.getRowCount() - 1; i >= 0; i--) {
            caseDiarytableModel.removeRow(i);
        }

        caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();

        caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);



            // A missing FIR number, whether null or the literal text "null", switches the lookup
            // to the NCR number.
            if(firRegistrationNumber==null || "null".equals(firRegistrationNumber))
            {
                caseDiaryBaseDtoList = caseDiaryBo.viewCaseDiaryByNcr(ncrRegistrationNo);
            }
            else
            {
                caseDiaryBaseDtoList = caseDiaryBo.viewCaseDiaryByFir(firRegistrationNumber);
            }



        GeneralInformationDto generalInformationDto;



        for (Iterator iterator = caseDiaryBaseDtoList.iterator(); iterator
                .hasNext();) {
            CaseDiaryBaseDto caseDiaryBaseDto = (CaseDiaryBaseDto) iterator.next();
            generalInformationDto = caseDiaryBaseDto
                    .getGeneralInformationDto();

            // The type column holds a localised label, which is the supplementary label when the
            // diary is flagged supplementary and the original label otherwise.
            String display = resourceBundle.getString("Invest_Original");
            if (caseDiaryBaseDto.isIsCaseDiarySupplementary()) {
            	display = resourceBundle.getString("Invest_Supplementary");
            }
            
                // The serial number is read before the row is added, so numbering starts at 1: an
                // empty table gives 0 + 1. The number column shows the supplementary number for
                // supplementary diaries and the diary number otherwise.
                caseDiarytableModel
                        .addRow(new Object[] {
                                caseDiarytableModel.getRowCount() + 1,

                                !caseDiaryBaseDto.isIsCaseDiarySupplementary() ? caseDiaryBaseDto.getCaseDiaryNo() : caseDiaryBaseDto.getCaseDiarySuppNo(),


                                JalvoviaFormatUtils.getDateForDisplayInGD(generalInformationDto
                                        .getDateOfPreparingCaseDiary()), display});

           

        }

    }

    /*
     * This method checks for the parent; and returns the parent if it is JDialog
     * or JFrame; if none is found right now, it traverses further up the UI
     * hierarchy to get any other possible parent / ancestor.
     */
    private Object getParentAsWindow() {
        // Climbs the container chain one `getParent` step at a time until it reaches a `JDialog`
        // or `JFrame`.
        Object parentObj = this.getParent();
        while (true) {
            if (parentObj instanceof javax.swing.JDialog
                    || parentObj instanceof javax.swing.JFrame) {
                break;
            }
            // Each branch casts only to reach `getParent`; all of them step one level up.
            if (parentObj instanceof javax.swing.JTabbedPane) {
                parentObj = ((JTabbedPane) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JPanel) {
                parentObj = ((JPanel) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JViewport) {
                parentObj = ((JViewport) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JScrollPane) {
                parentObj = ((JScrollPane) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JLayeredPane) {
                parentObj = ((JLayeredPane) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JRootPane) {
                parentObj = ((JRootPane) parentObj).getParent();
            } else if (parentObj instanceof javax.swing.JInternalFrame) {
                parentObj = ((JInternalFrame) parentObj).getParent();
            }
        }
        parentWindowFound = true;
        return parentObj;
    }

    /**
     * Reloads the diary table the same way `populateCaseDiary` does, then returns false if any
     * fetched diary was prepared on the date typed into general info field 1.
     */
    public boolean checkCaseDiary(String firRegistrationNumber,String ncrRegistrationNo) {
        boolean checkCaseDiaryMsg = true;

        logger.log(6, "populateCaseDiary");

        for (int i = caseDiarytableModel.getRowCount() - 1; i >= 0; i--) {
            caseDiarytableModel.removeRow(i);
        }

        caseDiaryBaseDtoList = new ArrayList<CaseDiaryBaseDto>();

        caseDiaryBaseDtoList.removeAll(caseDiaryBaseDtoList);


            if(firRegistrationNumber==null || "null".equals(firRegistrationNumber))
            {
                caseDiaryBaseDtoList = caseDiaryBo.viewCaseDiaryByNcr(ncrRegistrationNo);
            }
            else
            {
                caseDiaryBaseDtoList = caseDiaryBo.viewCaseDiaryByFir(firRegistrationNumber);
            }

        for (Iterator iterator = caseDiaryBaseDtoList.iterator(); iterator
                .hasNext();) {
            CaseDiaryBaseDto caseDiaryBaseDto = (CaseDiaryBaseDto) iterator.next();
            // Compares strings, so the date converted from SQL form must be formatted exactly like
            // the text the user typed.
            if(JalvoviaFormatUtils.getSQLToStringDate(caseDiaryBaseDto.getGeneralInformationDto().getDateOfPreparingCaseDiary()).equals(caseDiaryGeneralInfoTexts[1].getText()))
            {
            checkCaseDiaryMsg = false;
            }

        }
    return checkCaseDiaryMsg;

    }

    /**
     * Checks the entered date (`validatefield`) against the FIR registration date. The result
     * stays true when there is no FIR date, when the FIR date is the text "null", or when
     * `validatefield` is null or empty.
     */
    public boolean checkCaseDiaryDate(String firRegistrationDate,String ncrRegistrationDate,String  validatefield)
    {
        boolean checkCaseDiaryDate = true;

    if(firRegistrationDate!=null && !"null".equals(firRegistrationDate) ) {

        displayDate =firRegistrationDate.substring(0, 10);

        if((validatefield != null && !validatefield.isEmpty())) {
            // Passes the entered date and the date part of the FIR timestamp to the shared
            // validation helper, whose result becomes the answer.
            checkCaseDiaryDate = jalvoViaValidation.isDateGreaterComparison(JalvoviaFormatUtils.getSqlDate(validatefield), JalvoviaFormatUtils.getSQlDateFromString(firRegistrationDate.substring(0, 10)));
        }
    }
     return checkCaseDiaryDate;
    }

    /**
     * Returns false when the diary falls on the registration day and its start time is earlier
     * than the registration time. The FIR timestamp is used if present, and the NCR timestamp
     * otherwise.
     */
    public boolean checkCaseDiaryStartTime(String firRegistrationDate,String ncrRegistrationDate)
    {
        boolean checkCaseDiaryStartTime = true;

        if(firRegistrationDate!=null && !"null".equals(firRegistrationDate) ) {

            displayDate =firRegistrationDate.substring(0, 10);
            displayTime = firRegistrationDate.substring(11, 16);

            // The time is compared only when the first ten characters of the timestamp equal the
            // string form of the parsed diary date.
            if(displayDate.equals(JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[1].getText()).toString()))
            {
                // The strings are compared in dictionary order, which matches time order only for
                // zero-padded HH:mm values. For example, with a registration time of 10:30 and an
                // entered time of 09:45, "09:45".compareTo("10:30") is negative, so the check
                // fails.
                if (caseDiaryGeneralInfoTexts[2].getText().compareTo(displayTime) < 0) {
                    checkCaseDiaryStartTime = false;
                }
            }
        }
    else {
            // In this branch the NCR timestamp must be non-null and at least 16 characters long
            // for both substrings to succeed.
            displayDate =ncrRegistrationDate.substring(0, 10);
            displayTime = ncrRegistrationDate.substring(11, 16);
        if(displayDate.equals(JalvoviaFormatUtils.getSqlDate(caseDiaryGeneralInfoTexts[1].getText()).toString()))
        {
            if (caseDiaryGeneralInfoTexts[2].getText().compareTo(displayTime) < 0) {
                checkCaseDiaryStartTime = false;
            }
          }
        }
        return checkCaseDiaryStartTime;
    }


     /* Method to clear Major task performed fields.
     */
    public void clearMajorTaskPerformed() {

        // Clear the major task detailed information
        orignalMajorTaskPerformedTaskdetailsCombo.setSelectedIndex(0);
        majorTaskDescriptionTextArea.setText("");
        majorTaskIfOtherTextField.setText("");

        // Resetting the major task tab also clears the witness statement panel and the shared file
        // upload table.
        witnessStatmentPanel.clearWitnessPanel();
        singleFileUpload.clearUploadTable();
    }

  /* Method to clear Evidence Detail  fields.
     */
    public void clearEvidenceDetails() {

        // Clear the evidence detail information
        evidenceDeatailsEvedenceTypeCombo.setSelectedIndex(0);
        evedenceDetailsPropRecoveredDescriptionTextArea.setText("");
        evedenceDetailsTextArea.setText("");

        // Only evidence fields 4 to 6 are emptied and enabled again; the lower indices keep their
        // values.
        for (int i = 4; i < 7; i++) {
            caseDiaryEvidenceDetailsTexts[i].setText("");
            caseDiaryEvidenceDetailsTexts[i].setEnabled(true);
        }

    }

    /**
     * Method to clear the general information fields.
     */
    public void clearGeneralInfo() {
        // Clear the general information fields except the one which is
        // auto-populated

        for (int i = 1; i <= 3; i++) {
            // Fields 1 to 3 are emptied and enabled again, so fields that were locked earlier
            // become editable.
            caseDiaryGeneralInfoTexts[i].setText("");
            caseDiaryGeneralInfoTexts[i].setEnabled(true);
        }
        if(typeOfCaseDiaryRadioBtn[0].isSelected()){

            caseDiaryGeneralInfoTexts[1].setText("");
        }
        // Clear the text area
        placedVisitedTextArea.setText("");
        // The remarks counter goes back to its full limit of 200 characters to match the emptied
        // text area.
        remainingCharLabelremarks.setText(CCTNSAPP.getCommonProperties()
                .getProperty("COMMON_characters_remaining")
                + ": " + "200");
        InvestigationBriefTextArea.setText("");
    }

    /**
     * Method to clear the action taken fields.
     */
    public void clearActionTaken() {
        actionTakenCombo.setSelectedIndex(0);
        actionTakenRemarksTextArea.setText("");
        actionTakenOtherField.setText("");

        for (int i = 5; i < 7; i++) {
            caseDiaryActionTakenTexts[i].setText("");
            caseDiaryActionTakenTexts[i].setEnabled(true);
        }

        dateOfActionRemarksTextArea.setText("");
        otherInvestTextArea.setText("");
        // Clearing the data vector directly sends no table model event, so `updateUI` is called to
        // make the table repaint without the removed rows.
        actionTakenUploadTableModel.getDataVector().removeAllElements();
        ActionTakenFileUploadTable.removeAll();
        ActionTakenFileUploadTable.updateUI();

    }

    /**
     * Validates the general information tab, then major tasks, then action taken. The else-if
     * chain stops at the first failure, so later tabs are not checked and any message they would
     * show does not appear.
     */
    public boolean validateAll(JTabbedPane caseDiaryTab) {
        boolean validationSucess = true;

        // Validate General Information Tab
        if (!validateGenInfoTabData(caseDiaryTab)) {
            validationSucess = false;

        }
        // validate major task performed tab
        else if (!validateMajorTaskPerformedTabData(caseDiaryTab)) {
            validationSucess = false;
        }
        // validate action taken tab
      	else if (!validateActionTakenTabData(caseDiaryTab)) {
      		validationSucess = false;
      	}
        return validationSucess;
    }

}
