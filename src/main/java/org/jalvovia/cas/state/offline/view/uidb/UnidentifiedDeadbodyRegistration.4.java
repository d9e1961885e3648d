/*
 * Swing internal frame that collects a dead-body report across several tab panels and copies the
 * entered values into one shared UnidentifiedDeadBodyBaseDto. Four tabs are built by helper
 * classes, each given that same DTO, the shared validationArea and the focus traversal policy,
 * while this class fills the general-information and unnatural-death parts of the DTO itself.
 * validateUnNaturalDeathDetailsTab is a separate check from saveUnnaturalDeathDetailsData, and the
 * save method runs without calling it. Combo selections are turned back into stored keys through
 * the lookup maps, and checklist answers are kept as DeadBodyCheckListDto entries with fixed
 * numeric codes.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyCheckListDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class UnidentifiedDeadbodyRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {

    private ResourceBundle resourceBundal;
    /**
     * Tab containers addressed by fixed index: the builders below use 2 for informant, 3 for
     * deceased person, 4 for dead body and 5 for identifier details.
     */
    private JPanel[] unidentifiedDeadbodyTabPanel;
    /**
     * Handed to every helper tab, so all tabs report validation into this one text area.
     */
    private JTextArea validationArea;

    private JTextArea provideDetailsPostMortemTextArea, provideDetailsExecutedSdmMagistrateTextArea, provideDetailsPostMortemVideoGraphedTextArea;
    /**
     * Lookup tables for the matching combo boxes; ViewUtils.getKeyForValue searches them by the
     * selected display text to get the key that is stored in the DTO.
     */
    private Map approvingMap, caseTypeMap, directionMap, ioMap, modeOfInformationMap, sourceOfInformationMap;

    private JButton firSearchButton, deLinkButton;

    /**
     * Fields are read by fixed position, for example generalInfoText[7] holds the FIR number and
     * unnaturalInfoText[9] the forensic or DNA details, so reordering these arrays changes what is
     * saved.
     */
    private JTextField[] generalInfoText, unnaturalInfoText;
    private JTextField firYearTextField;
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Single DTO instance shared with the helper tabs; the unnatural-death save fills it and hands
     * it back.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

    //Unnatural Death Details
    private JRadioButton postmortemVideoGraphedYesRadioButton, whetherMagistrateSdmpresentYesRadioButton;
    private JRadioButton pmByPanelYesRadioButton, requestToWaivePostMortemYesRadioButton, requestToWaivePostMortemNoRadioButton;
    private JRadioButton dnaCollectedYesRadioButton, dnaCollectedNoRadioButton;
    private JRadioButton identifiedRadioButton, unIdentifiedRadioButton;
    private JRadioButton naturalRadioButton, unNaturalRadioButton;
    private JTextField unidetifiedCaseTypeOtherDetailTextField, unidetifiedSourceofInformationOtherDetailTextField;
    private JTextArea otherInformationTextField;
    private JComboBox approvingCombo, directionCombo, ioCombo, caseTypeCombo, modeOfInformationCombo, sourceOfInformationCombo;
    private InformantInformation informantInformation;
    /**
     * Set on each saveUnnaturalDeathDetailsData call to the DTO's checklist, so it holds whatever
     * list that getter last returned.
     */
    private List checkedList;
    private DeceasedPersonInformation deceasedPersonInformation;
    private DeadBodyDetails deadBody;
    IdentifierDetails identifier;
    /**
     * Public and null until something outside these methods assigns them; saveGeneralInfoTab
     * copies them only when non-null, so otherwise the DTO keeps its existing GD number and
     * date-time.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;

    /**
     * Copies the general-information tab into the given DTO, which shadows the field of the same
     * name, and returns that same object. Each value is written only when its guard passes, so a
     * blank or unselected control leaves the DTO's earlier value in place.
     */
    private UnidentifiedDeadBodyBaseDto saveGeneralInfoTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "Inside saveGeneralInfoTab");
        if(fullGDNumber != null){
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(fullGDNumber);
        }

        if(fullGdDateTime !=null){
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdDateTime(fullGdDateTime);
        }

        // When neither radio button of a pair is selected, the corresponding flag is not touched
        // at all.
        if (identifiedRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(true);
        } else if (unIdentifiedRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(false);
        }

        if (naturalRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(true);
        } else if (unNaturalRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(false);
        }

        if (isDataValidForSave(generalInfoText[5])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(generalInfoText[5].getText());
        }
        // The case-type key is parsed with Integer.valueOf, so a map key that is not numeric, or a
        // selection missing from caseTypeMap, fails here instead of being stored.
        if (isDataValidForSave(caseTypeCombo)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseType(Integer.valueOf(new ViewUtils().getKeyForValue(caseTypeMap, caseTypeCombo.getSelectedItem().toString())));
        }
        // Checked with trim().isEmpty() rather than isDataValidForSave: whitespace-only input is
        // skipped, but accepted text is stored untrimmed.
        if (!unidetifiedCaseTypeOtherDetailTextField.getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTypeOtherDetail(unidetifiedCaseTypeOtherDetailTextField.getText());
        }
        // Beyond saving, a valid FIR number switches the buttons so that search is disabled and
        // de-link is enabled. The stored value comes from UnidentifiedDeadBodyBO.getFirNumber,
        // combining the FIR text with the year field.
        if (isDataValidForSave(generalInfoText[7])) {
            firSearchButton.setEnabled(false);
            deLinkButton.setEnabled(true);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(new UnidentifiedDeadBodyBO().getFirNumber(generalInfoText[7].getText(), firYearTextField.getText()));
        }
        if (isDataValidForSave(ioCombo)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(new ViewUtils().getKeyForValue(ioMap, ioCombo.getSelectedItem().toString()));
        }
        if (isDataValidForSave(generalInfoText[9])) {
            // The three date-time fields (indices 9, 10 and 14) are converted with
            // JalvoviaFormatUtils.getStringSqlDateTime before storing, not kept as typed.
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[9].getText()));
        }
        if (isDataValidForSave(otherInformationTextField)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setOtherInformation(otherInformationTextField.getText());
        }
        if (isDataValidForSave(generalInfoText[10])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[10].getText()));
        }
        // Source and mode of information store both the display text and its map key, unlike case
        // type, direction, IO and approving officer, which store only the key.
        if (isDataValidForSave(sourceOfInformationCombo)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(sourceOfInformationCombo.getSelectedItem().toString());

            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation_code(new ViewUtils().getKeyForValue(sourceOfInformationMap, sourceOfInformationCombo.getSelectedItem().toString()));
        }

        if (!unidetifiedSourceofInformationOtherDetailTextField.getText().trim().isEmpty()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSource_of_information_other_detail(unidetifiedSourceofInformationOtherDetailTextField.getText());
        }

        if (isDataValidForSave(modeOfInformationCombo)) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation_code(new ViewUtils().getKeyForValue(modeOfInformationMap, modeOfInformationCombo.getSelectedItem().toString()));

            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(modeOfInformationCombo.getSelectedItem().toString());
        }
        if (isDataValidForSave(generalInfoText[13])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(generalInfoText[13].getText());
        }
        if (isDataValidForSave(generalInfoText[14])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(JalvoviaFormatUtils.getStringSqlDateTime(generalInfoText[14].getText()));
        }
        if (isDataValidForSave(generalInfoText[15])) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(generalInfoText[15].getText());
        }
        if (isDataValidForSave(directionCombo)) {
            // Direction is parsed to Integer like case type, and fails the same way on a
            // non-numeric key.
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPS(Integer.valueOf(new ViewUtils().getKeyForValue(directionMap, directionCombo.getSelectedItem().toString())));
        }
        // The approving officer and requester details are read only when the waive request is Yes.
        // Choosing No clears the approving officer but leaves any earlier requester details in the
        // DTO.
        if (requestToWaivePostMortemYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelatives(true);
            if (isDataValidForSave(approvingCombo)) {
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(new ViewUtils().getKeyForValue(approvingMap, approvingCombo.getSelectedItem().toString()));
            }
            if (isDataValidForSave(generalInfoText[19])) {
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setWaiveRequesterDetails(generalInfoText[19].getText());
            }
        } else if (requestToWaivePostMortemNoRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelatives(false);
            unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(null);
        }
        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Builds the tab at panel index 2; the null layout means the helper's component must carry its
     * own bounds to be placed.
     */
    private void informantInformationTab(IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(6, "Inside informantInformationTab");
        unidentifiedDeadbodyTabPanel[2].setLayout(null);
        informantInformation = new InformantInformation(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[2].add(informantInformation.informantInformationTab());
    }

    private void deceasedPersonInformationTab(IndexedFocusTraversalPolicy policy) {
        unidentifiedDeadbodyTabPanel[3].setLayout(null);
        jalvoviaLogger.log(6, "Inside deceasedPersonInformationTab");
        /*deceasedPersonInformation is a class variable for DeceasedPersonInformation*/
        deceasedPersonInformation = new DeceasedPersonInformation(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[3].add(deceasedPersonInformation.deceasedPersonInformationTab());
    }

    private void identifierDetailsTab(IndexedFocusTraversalPolicy policy) {
        jalvoviaLogger.log(6, "Inside identifierDetailsTab");
        // Same pattern as the other builders, but the identifier helper is placed at index 5 while
        // the dead-body tab uses index 4.
        unidentifiedDeadbodyTabPanel[5].setLayout(null);
        identifier = new IdentifierDetails(unidentifiedDeadBodyBaseDto, validationArea, policy);
        unidentifiedDeadbodyTabPanel[5].add(identifier.identifierDetailsTab());
    }

    /**
     * Unlike the other helpers, DeadBodyDetails also receives the caller's search text field,
     * passed straight through.
     */
    private void deadBodyDetailsTab(IndexedFocusTraversalPolicy policy, final JTextField unidentifiedPersonBodySearchTextField) {
        jalvoviaLogger.log(6, "Inside deadBodyDetailsTab");
        unidentifiedDeadbodyTabPanel[4].setLayout(null);
        deadBody = new DeadBodyDetails(unidentifiedDeadBodyBaseDto, validationArea, policy, unidentifiedPersonBodySearchTextField);
        unidentifiedDeadbodyTabPanel[4].add(deadBody.deadBodyDetailsTab());
    }

    /**
     * The else-if chain stops at the first failing check, so later checks are not evaluated. For
     * example, with DNA collected set to Yes and unnaturalInfoText[9] empty, it returns false
     * without looking at the post-mortem, magistrate or video detail areas. A detail area is
     * required only when its Yes button is selected; only the DNA question must be answered.
     */
    public boolean validateUnNaturalDeathDetailsTab() {
        jalvoviaLogger.log(6, "Inside validateUnNaturalDeathDetailsTab()");
        boolean isUnNaturalDeathValidated = true;

        if (!jalvoViaOfflineValidation.isRadioButtonSelected(dnaCollectedYesRadioButton, dnaCollectedNoRadioButton, "Whether body samples have been collected \nfor DNA fingerprinting or FSL examination\nin Unnatural Death Details")) {
            isUnNaturalDeathValidated = false;
        } else if (dnaCollectedYesRadioButton.isSelected() && !jalvoViaOfflineValidation.validateEmpty(unnaturalInfoText[9], resourceBundal.getString("UnidentifiedDetailForCollectedForDNAFingerPrintFSL"))) {
            isUnNaturalDeathValidated = false;
        } else if (pmByPanelYesRadioButton.isSelected() && !jalvoViaOfflineValidation.validateEmptyArea(provideDetailsPostMortemTextArea, resourceBundal.getString("UnidentifiedPMDetail"))) {
            isUnNaturalDeathValidated = false;
        } else if (whetherMagistrateSdmpresentYesRadioButton.isSelected() && !jalvoViaOfflineValidation.validateEmptyArea(provideDetailsExecutedSdmMagistrateTextArea, resourceBundal.getString("UnidentifiedProvideDetailSDM"))) {
            isUnNaturalDeathValidated = false;
        } else if (postmortemVideoGraphedYesRadioButton.isSelected() && !jalvoViaOfflineValidation.validateEmptyArea(provideDetailsPostMortemVideoGraphedTextArea, resourceBundal.getString("UnidentifiedProvideDetailsVideoGraphed"))) {
            isUnNaturalDeathValidated = false;
        }
        return isUnNaturalDeathValidated;
    }

    /**
     * Always appends exactly four checklist entries, with codes 16, 5, 6 and 7, whether the answer
     * is Yes or not. isChecked is set to "Y" only for Yes; otherwise it keeps whatever
     * DeadBodyCheckListDto starts with.
     */
    public UnidentifiedDeadBodyBaseDto saveUnnaturalDeathDetailsData() {
        jalvoviaLogger.log(6, "Inside  saveUnnaturalDeathDetailsData()");
        // Entries are appended to the list the DTO getter returns; entries this tab added on an
        // earlier call are removed first, so each call leaves one entry per question.
        checkedList = unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getDeadBodyCheckedList();
        // Must run before the four adds below; without it, saving twice would leave two entries
        // for each of these codes.
        removeCheckListEntries(checkedList, 16, 5, 6, 7);
        if (isDataValidForSave(unnaturalInfoText[1])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setMarkOfBloodStainsOtherMatter(unnaturalInfoText[1].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[2])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfLimb(unnaturalInfoText[2].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[3])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfEyes(unnaturalInfoText[3].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[4])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPositionOfMouth(unnaturalInfoText[4].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[5])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setExpressionOfCountenanceFaceexpression(unnaturalInfoText[5].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[6])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(unnaturalInfoText[6].getText());
        }
        if (isDataValidForSave(unnaturalInfoText[7])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself(unnaturalInfoText[7].getText());
        }
        // unnaturalInfoText[9] feeds both the forensic report details on the DTO and the details
        // of the DNA checklist entry, so one field fills two places.
        DeadBodyCheckListDto dnaCheckListDto = new DeadBodyCheckListDto();
        if (dnaCollectedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination("Y");
            dnaCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(unnaturalInfoText[9])) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setDetailsOfForensicReportReceived(unnaturalInfoText[9].getText());
        }
        dnaCheckListDto.setDeadBodyCheckListCode(16);
        if (isDataValidForSave(unnaturalInfoText[9])) {
            dnaCheckListDto.setCheckListDetails(unnaturalInfoText[9].getText());

        }
        checkedList.add(dnaCheckListDto);

        DeadBodyCheckListDto pmDocPanelCheckListDto = new DeadBodyCheckListDto();
        if (pmByPanelYesRadioButton.isSelected()) {
            pmDocPanelCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYes("Y");
        }
        // Detail text is copied whenever its guard passes, even if the matching Yes button is not
        // selected, because these writes are not nested under the radio check.
        if (isDataValidForSave(provideDetailsPostMortemTextArea)) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAPanelOfDoctorHaveConductedThePostMortemIfYesProvideDetailsIfYes(provideDetailsPostMortemTextArea.getText());
        }
        pmDocPanelCheckListDto.setDeadBodyCheckListCode(5);
        if (isDataValidForSave(provideDetailsPostMortemTextArea)) {
            pmDocPanelCheckListDto.setCheckListDetails(provideDetailsPostMortemTextArea.getText());
        }
        checkedList.add(pmDocPanelCheckListDto);

        // Same structure as the DNA and panel entries: create, mark Yes, copy details, set code 6,
        // append.
        DeadBodyCheckListDto magistrateSDMCheckListDto = new DeadBodyCheckListDto();
        if (whetherMagistrateSdmpresentYesRadioButton.isSelected()) {
            magistrateSDMCheckListDto.setIsChecked("Y");
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquest("Y");
        }
        if (isDataValidForSave(provideDetailsExecutedSdmMagistrateTextArea)) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherAExecutedMagistrateSDMWasPresentDuringTheInquestProvideDetailsIfYes(provideDetailsExecutedSdmMagistrateTextArea.getText());
        }
        magistrateSDMCheckListDto.setDeadBodyCheckListCode(6);
        if (isDataValidForSave(provideDetailsExecutedSdmMagistrateTextArea)) {
            magistrateSDMCheckListDto.setCheckListDetails(provideDetailsExecutedSdmMagistrateTextArea.getText());
        }
        checkedList.add(magistrateSDMCheckListDto);
        // Last of the four entries, with code 7; after this add the list holds one entry for each
        // of the four codes this method manages.
        DeadBodyCheckListDto pmVideoCheckListDto = new DeadBodyCheckListDto();

        if (postmortemVideoGraphedYesRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherPostMortemWasVideoGraphed("Y");
            pmVideoCheckListDto.setIsChecked("Y");
        }
        if (isDataValidForSave(provideDetailsPostMortemVideoGraphedTextArea)) {
            unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherPostMortemWasVideoGraphedProvideDetailsIfYes(provideDetailsPostMortemVideoGraphedTextArea.getText());
        }
        pmVideoCheckListDto.setDeadBodyCheckListCode(7);
        if (isDataValidForSave(provideDetailsPostMortemVideoGraphedTextArea)) {
            pmVideoCheckListDto.setCheckListDetails(provideDetailsPostMortemVideoGraphedTextArea.getText());
        }
        checkedList.add(pmVideoCheckListDto);
        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Deletes every DeadBodyCheckListDto whose code matches any of the given codes, and leaves
     * other objects and other codes in place. Codes are compared as strings, so a code of 5
     * matches "5" while 15 or 16 do not match 5. Removal goes through the iterator, so the list is
     * not changed behind the loop's back, which would throw ConcurrentModificationException.
     */
    private void removeCheckListEntries(List list, int... codes) {
        for (Iterator it = list.iterator(); it.hasNext();) {
            Object entry = it.next();
            if (entry instanceof DeadBodyCheckListDto) {
                String entryCode = String.valueOf(((DeadBodyCheckListDto) entry).getDeadBodyCheckListCode());
                for (int code : codes) {
                    if (entryCode.equals(String.valueOf(code))) {
                        // break stops checking the remaining codes once this entry is removed, so
                        // it.remove() runs at most once per entry; a second call would throw
                        // IllegalStateException.
                        it.remove();
                        break;
                    }
                }
            }
        }
    }


}
