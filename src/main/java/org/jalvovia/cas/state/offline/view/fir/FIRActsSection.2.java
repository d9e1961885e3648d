/*
 * Handles button clicks on the acts-and-sections tab of an FIR registration form, keeping its
 * Swing tables, combo boxes and backing lists in step. Adding a major/minor head appends a table
 * row and records its codes in parallel lists. A general diary search drops earlier GD-derived
 * act/section entries, then merges the chosen diary's acts, loading section and major-head maps
 * for each new one. The shared actSectionList backs the acts table and decides whether the
 * action-taken tab shows its vicinity and approval fields. Clear resets the tab after
 * confirmation, save validates before writing into firBaseDto, and search link opens a linking
 * dialog.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.view.SearchFirLinkDialog;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Acts and sections tab of the FIR form. It handles the button events for that
 * tab: adding major and minor heads, clearing the form, searching general
 * diaries, saving, and searching linked FIRs.
 */
public class FIRActsSection implements ActionListener, ItemListener, FIRInterface {

    /**
     * Logger Instance
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class
            .getName());
    /**
     * Major head codes and major/minor head rows added to the major/minor table
     */
    private List<String> listOfMajorAddedInTable = new ArrayList<>();
    /**
     * Grows by one TableModelDto, holding the major and minor display names and their codes, on
     * each accepted add, in step with listOfMajorAddedInTable.
     */
    private List<TableModelDto> listOfMajMinAddedInTable = new ArrayList<>();
    /**
     * List of Acts and Sections
     */
    protected List<ActsAndSectionDto> actSectionList;
    /**
     * Table of Acts and Sections
     */
    private JTable asActSectionTable;
    /**
     * Table of Major and Minor Head
     */
    private JTable asMajorMinorTable;
    /**
     * Table of Link FIR
     */
    private JTable linkFirTable;
    /**
     * Table Model of Acts and Sections
     */
    private DefaultTableModel asActSectionTableModel;
    /**
     * Table Model of Major and Minor Head
     */
    private DefaultTableModel asMajorMinorTableModel;
    /**
     * Table Model of Link FIR
     */
    private DefaultTableModel linkFirTableModel;
    /**
     * Map instance of major
     */
    Map<String, String> asCommonMajorMap = new HashMap<>();
    /**
     * Map instance of section
     */
    Map<String, Map<String, String>> asCommonSectionsMap = new HashMap<>();
    /**
     * Text Area instance of Manual Registeration Remarks
     */
    private JTextArea manualRegDateRemarksTxtArea;
    /**
     * Map instance for Fir Link
     */
    Map<String, String> firLinkedToMap;
    /**
     * Text field instance of Date
     */
    JTextField dateTextField;
    /**
     * Text field instance of Time
     */
    JTextField timeTextField;
    /**
     * Text field instance of complaint number
     */
    JTextField asComplaintTextField;
    /**
     * Text field instance of GD No.
     */
    JTextField asGDNoTextField;
    /**
     * Text field instance of Manual FIR Registration Date
     */
    public static JTextField manualFirRegDateTxtField;
    /**
     * Map instance of section
     */
    Map<String, String> asSectionsMap = new HashMap<>();
    /**
     * Source of Complaint Combo Box
     */
    private JComboBox asSourceOfCompCombo;
    /**
     * Acts Combo Box
     */
    private JComboBox asActsCombo;
    /**
     * Section Combo Box
     */
    private JComboBox asSectionCombo;
    /**
     * Minor Head Combo Box
     */
    private JComboBox asMinorHeadCombo;
    /**
     * Major Head Combo Box
     */
    private JComboBox asMajorHeadCombo;
    /**
     * Registration Type Combo Box
     */
    private JComboBox registrationTypeCombo;
    /**
     * checkbox instance of Heinous
     */
    private JCheckBox heinousCheckBox;
    /**
     * Checkbox of sensitive
     */
    private JCheckBox sensitiveCheckBox;
    /**
     * Radio button instance of hurt case without FIR linking
     */
    JRadioButton hurtCaseNoFIRLinkingRadioBtn;
    /**
     * Radio button instance of type information written
     */
    JRadioButton asTypeOfInfoWrittenRadioBtn;
    /**
     * Utility services and validation
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Used by the search link branch to check that a registration type is selected before opening
     * the link dialog.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    // Button
    private JButton complaintGoButton;
    /**
     * Reset button for the complaint number; its branch makes the field editable again and clears
     * the registration content.
     */
    private JButton complaintResetButton;
    /**
     * Button instance of Search GD
     */
    private JButton gdSearchButton;
    /**
     * Button instance of save
     */
    private JButton asSaveButton;
    /**
     * Button instance of clear
     */
    private JButton asClearButton;
    /**
     * Button instance of add Major minor
     */
    private JButton asAddMajorMinorButton;
    /**
     * Button instance of link
     */
    private JButton searchLinkButton;
    // classes objects
    FirBaseDto firBaseDto;

    /**
     * Registration form, asked to clear its content on reset and handed to the link dialog.
     */
    FIRNewRegistration fIRNewRegistration;
    /**
     * Key of the selected linking module
     */
    private String likingModuleKey = null;
    /**
     * Fir Link Dialog component
     */
    SearchFirLinkDialog searchFirLinkDialog;
    /**
     * Map instance of major head
     */
    Map<String, String> majorHeadMap = new HashMap<>();
    /**
     * Map of all minor heads added to the major/minor table
     */
    private Map majorMinorHeadMap = new HashMap<>();
    /**
     * Map instance of minor head
     */
    Map<String, String> minorHeadMap = new HashMap<>();
    /**
     * Resource bundle Instance
     */
    ResourceBundle resourceBundle;
    /**
     * Property and resource keys
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Resource key for the tab title; the message dialogs below also pass the same key as a
     * literal.
     */
    private String FIR_ActsSections = "FIR_Acts&Sections";
    /**
     * general diary Dto instance
     */
    GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
    /**
     * Acts and section Dto instance
     */
    ActsAndSectionDto actsAndSectionDto;
    /**
     * Search GD Dialog instance
     */
    private SearchGDDialog searchGDDialog;
    /**
     * full Gd number
     */
    public String fullGDNumber = null;
    /**
     * full Gd Date Time instance
     */
    public String fullGdDateTime = null;
    /**
     * Fir accused instance
     */
    FIRAccused fIRAccused;

    /**
     * Passed with the accused and victim tabs to the link dialog.
     */
    FIROccurrence fIROccurrence;

    /**
     * Victim tab handed to the link dialog.
     */
    VictimInfo victimInfo;
    /**
     * FIR Action Taken tab
     */
    private FIRActionTaken firActionTaken;

    /**
     * Dispatches on the identity of the event source against the button fields; an event from any
     * other source falls through every branch and does nothing.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {
        // The go button branch only logs.
        if (e.getSource() == complaintGoButton) {
            /**
             * go button
             */
            logger.log(6, "Inside complaintDetailsButton Action Listener");

        } else if (e.getSource() == complaintResetButton) {
            /**
             * reset button
             */
            asComplaintTextField.setEditable(true);
            // Blanks the complaint number so a new one can be entered.
            asComplaintTextField.setText(null);
            // Clears the registration form's content before the go button is enabled again.
            fIRNewRegistration.clearFirContentData();
            // Enabling go lets the user fetch complaint details again.
            complaintGoButton.setEnabled(true);

        } else if (e.getSource() == asAddMajorMinorButton) {
            /**
             * Add Major and Minor Head
             */
            logger.log(6, "Inside asAddMajorMinorButton Action Listener");
            // Both heads need a non-null selection that differs from the placeholder text stored
            // under JALVOVIA_SELECT_COMBO in the common properties; otherwise the warning at the
            // end of the branch is shown and nothing is added.
            if ((((String) asMajorHeadCombo.getSelectedItem()) != null)
                    && (!((String) asMajorHeadCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO)))
                    &&
                    (((String) asMinorHeadCombo.getSelectedItem()) != null)
                    && (!((String) asMinorHeadCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO)))) {
                // Current rows of the major/minor table, used only for the duplicate check.
                Vector existingRowsMinorHead = asMajorMinorTableModel.getDataVector();

                // The candidate pair is the selected major and minor display names, without a
                // serial number.
                Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{
                    ((String) asMajorHeadCombo.getSelectedItem()),
                    ((String) asMinorHeadCombo.getSelectedItem())
                });

                // The candidate pair is checked against the existing rows so the same major/minor
                // combination is not added twice.
                boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRowsMinorHead, dataToInsert);

                // Only a new combination changes the table, the code lists and the maps.
                if (!isDataPresent) {
                    // The serial column is the current row count plus one, so a table with two
                    // rows gives the new row serial 3.
                    asMajorMinorTableModel.addRow(new Object[]{
                        asMajorMinorTable.getRowCount() + 1,
                        ((String) asMajorHeadCombo.getSelectedItem()),
                        ((String) asMinorHeadCombo.getSelectedItem())
                    });

                    // Reverse lookup of the major display name in asCommonMajorMap gives the major
                    // code stored below.
                    String majorCode = new ViewUtils().getKeyForValue(asCommonMajorMap, ((String) asMajorHeadCombo.getSelectedItem()));

                    // Records the major code in step with the row just added.
                    listOfMajorAddedInTable.add(majorCode);

                    // Copies the current minor-head map into the cumulative map, so minor heads
                    // loaded for earlier majors stay available after the minor combo is reloaded.
                    majorMinorHeadMap.putAll(minorHeadMap);

                    // Builds the record for this pair: names from the combos, keys by reverse
                    // lookup in the major and minor maps.
                    TableModelDto tableModelDto = new TableModelDto();

                    tableModelDto.setColumnOneName(((String) asMajorHeadCombo.getSelectedItem()));
                    tableModelDto.setColumnTwoName(((String) asMinorHeadCombo.getSelectedItem()));
                    tableModelDto.setColumnOneKey(majorCode);
                    // The minor code comes from minorHeadMap, the map behind the current minor
                    // combo.
                    tableModelDto.setColumnTwoKey(new ViewUtils().getKeyForValue(minorHeadMap, ((String) asMinorHeadCombo.getSelectedItem())));
                    listOfMajMinAddedInTable.add(tableModelDto);
                    // Both combos go back to their first entry after a successful add, minor first
                    // and then major.
                    asMinorHeadCombo.setSelectedIndex(0);
                    asMajorHeadCombo.setSelectedIndex(0);
                }
                else {
                    // A duplicate combination only shows an information message; the table and
                    // lists are unchanged.
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Msg_Major_Head_Minor_Head_Comb_Already_exist"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
                }
            } else {
                // Shown when either head is missing or still on the placeholder.
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Msg_Select_Appropriate_MajorMinor_Head"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.WARNING_MESSAGE);
            }

        } else if (e.getSource() == asClearButton) {
            /**
             * Clear button
             */
            logger.log(6, "Inside asClearButton Action Listener FirActSection");
            // The returned option decides whether anything is cleared; any answer other than yes
            // leaves the tab as it was.
            int clearOption = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_ActsSections));
            if (clearOption == JOptionPane.YES_OPTION) {
                asGDNoTextField.setText("");
                dateTextField.setText("");
                timeTextField.setText("");
                // Drops the full GD number and date-time kept from the last GD search.
                fullGDNumber = null;
                fullGdDateTime = null;
                manualFirRegDateTxtField.setText("");
                manualRegDateRemarksTxtArea.setText("");
                heinousCheckBox.setSelected(false);
                sensitiveCheckBox.setSelected(false);
                asTypeOfInfoWrittenRadioBtn.setSelected(true);



                // Each combo is reset only when it has items, since setSelectedIndex(0) on an
                // empty JComboBox throws IllegalArgumentException.
                if (asSourceOfCompCombo.getItemCount() > 0) {
                    asSourceOfCompCombo.setSelectedIndex(0);
                }
                if (asActsCombo.getItemCount() > 0) {
                    asActsCombo.setSelectedIndex(0);
                }

                if (asSectionCombo.getItemCount() > 0) {
                    asSectionCombo.setSelectedIndex(0);
                }

                // Removes row 0 repeatedly until the acts table is empty.
                while (asActSectionTable.getRowCount() > 0) {
                    ((DefaultTableModel) asActSectionTable.getModel()).removeRow(0);
                }

                // The major and minor combos are rebuilt to hold just the placeholder, and only if
                // they had items.
                if (asMajorHeadCombo.getItemCount() > 0) {
                    asMajorHeadCombo.removeAllItems();
                    asMajorHeadCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(JALVOVIA_SELECT_COMBO));
                }

                if (asMinorHeadCombo.getItemCount() > 0) {
                    asMinorHeadCombo.removeAllItems();
                    asMinorHeadCombo.addItem(CCTNSAPP.getCommonProperties()
                            .getProperty(JALVOVIA_SELECT_COMBO));
                }
                // Empties the major/minor table row by row.
                while (asMajorMinorTable.getRowCount() > 0) {
                    ((DefaultTableModel) asMajorMinorTable.getModel()).removeRow(0);
                }

                // Clears the shared acts-and-sections list that backs the acts table.
                if (!actSectionList.isEmpty()) {
                    actSectionList.clear();
                }
                // With no acts left, the action-taken fields shown for INF acts are hidden and
                // reset.
                firActionTaken.vicinityOfCaseLabel.setVisible(false);
                firActionTaken.vicinityOfCaseCombo.setVisible(false);
                firActionTaken.detailsOfApprovalLabel.setVisible(false);
                firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                // Puts the vicinity combo back on its first entry and blanks the approval details.
                firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                firActionTaken.detailsOfApproval.setText("");

            }



        } else if (e.getSource() == gdSearchButton) {
            /**
             * Search GD
             */


            searchGDDialog = new SearchGDDialog(resourceBundle, "6",asGDNoTextField, dateTextField, timeTextField);


            // A new empty list is stored in the general diary DTO; the local variable is then
            // pointed at the dialog's list, which drives the merge loop below.
            List<ActsAndSectionDto> actsSectionDtoLst = new ArrayList();
            generalDiaryDto.setActsSectionDtoList(actsSectionDtoLst);
            actsSectionDtoLst = searchGDDialog.actsSectionDtoLst;
            // Runs only when the dialog was not dismissed with its close button; the GD number and
            // date-time are kept, and previous GD-derived entries are replaced.
            if (!searchGDDialog.isIsClosedBtnClked()) {

                // keep the full gd number and gd date time of the selected GD

                fullGDNumber = searchGDDialog.getFullGDNumber();
                // Keeps the selected GD's date-time string alongside its full number.
                fullGdDateTime = searchGDDialog.getGdDateTime();

                // Collects GD-derived entries in a separate list and removes them after the loop,
                // which keeps this iterator valid while it walks the list.
                ListIterator listIterator = actSectionList.listIterator();

                List<ActsAndSectionDto> listForDelete = new ArrayList();
                while (listIterator.hasNext()) {
                    ActsAndSectionDto actsAndSectionDto = (ActsAndSectionDto) listIterator.next();
                    // Entries flagged isFromGD came from an earlier GD search (see the flag set
                    // during the merge); manually added entries are kept.
                    if (actsAndSectionDto.isIsFromGD()) {
                        // Each GD-derived entry is passed with true to checkIfMajorMinorPresent
                        // before it is removed.
                        checkIfMajorMinorPresent(true, actsAndSectionDto);
                        listForDelete.add(actsAndSectionDto);

                    }

                }
                // Removes every collected GD entry from the shared list in one call.
                actSectionList.removeAll(listForDelete);

                // Empties the data vector directly, then updateUI refreshes the table.
                asActSectionTableModel.getDataVector().removeAllElements();
                asActSectionTable.updateUI();

                // Rebuilds the acts table from the remaining entries, so serials restart at 1 and
                // run in list order.
                for (ActsAndSectionDto actsAndSectionDto : actSectionList) {
                    asActSectionTableModel.addRow(new Object[]{
                        asActSectionTableModel.getRowCount() + 1,
                        actsAndSectionDto.getActName(),
                        actsAndSectionDto.getSectionname(),
                        ""
                    });

                }
            }

            // The dialog's acts are merged whether or not the block above ran.
            for (ActsAndSectionDto gdActsSectionsDto : actsSectionDtoLst) {

                // Duplicate check on trimmed act and section names against the current acts table
                // rows; for example a GD entry "Act A " with section "S1" is skipped if the table
                // already holds Act A with S1.
                Vector existingRows1 = asActSectionTableModel.getDataVector();
                Vector dataToInsert1 = new ViewUtils().convertToVector(new Object[]{
                    gdActsSectionsDto.getActName().trim(),
                    gdActsSectionsDto.getSectionname().trim()
                });
                boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows1, dataToInsert1);
                if (!isDataPresent) {

                    // Loads the section map for the entry's act code; it is cached in
                    // asCommonSectionsMap only when that act code has no entry yet, so the first
                    // load for an act is kept.
                    asSectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(String.valueOf(gdActsSectionsDto.getAct_code()), CCTNSAPP.getLoggedInUserDto());

                    // Reloads the major-head map for this section and act, replacing the previous
                    // one.
                    majorHeadMap = jalvoviaGenericUtilityBo.loadMajorHeadComboItems(gdActsSectionsDto.getSectionId(), String.valueOf(gdActsSectionsDto.getAct_code()), CCTNSAPP.getLoggedInUserDto());
                    if (!asCommonSectionsMap.containsKey(String.valueOf(gdActsSectionsDto.getAct_code()))) {
                        asCommonSectionsMap.put(String.valueOf(gdActsSectionsDto.getAct_code()), asSectionsMap);
                    }
                    // The new row's serial is the table's row count plus one, as in the
                    // major/minor branch.
                    asActSectionTableModel.addRow(new Object[]{
                        asActSectionTable.getRowCount() + 1,
                        gdActsSectionsDto.getActName(),
                        gdActsSectionsDto.getSectionname(),
                        ""
                    });
                    // Copies the GD entry into a new DTO; the link-to-other-case number and type
                    // code go into the link-other-case setters.
                    ActsAndSectionDto actsAndSectionDto = new ActsAndSectionDto();
                    actsAndSectionDto.setAct_code(String.valueOf(gdActsSectionsDto.getAct_code()));
                    actsAndSectionDto.setActName(gdActsSectionsDto.getActName());
                    actsAndSectionDto.setAct_short(gdActsSectionsDto.getAct_short());
                    actsAndSectionDto.setSectionId(gdActsSectionsDto.getSectionId());
                    actsAndSectionDto.setSectionname(gdActsSectionsDto.getSectionname());
                    actsAndSectionDto.setLinkOtherCaseNum(gdActsSectionsDto.getLinkToOtherCaseNum());
                    actsAndSectionDto.setLinkOtherCaseTypeCD(gdActsSectionsDto.getLinkToOtherCaseTypeCD());
                    // Marks the entry as GD-derived so the next successful GD search removes it
                    // before merging.
                    actsAndSectionDto.setIsFromGD(true);

                    // Appends to the shared list, keeping it in the same order as the acts table
                    // rows.
                    actSectionList.add(actsAndSectionDto);

                    // Loads the major-head combo for the entry's act code and section id.
                    loadMajorCombo(actsAndSectionDto.getAct_code(), actsAndSectionDto.getSectionId());

                }
            }
            // Another reference to the same shared list, not a copy.
            List<ActsAndSectionDto> actsSectionList = actSectionList;
            // When the list is empty, the action-taken fields keep their current visibility.
            if (!actsSectionList.isEmpty()) {
                Iterator itr = actsSectionList.iterator();
                int c = 0;
                while (itr.hasNext()) {
                    ActsAndSectionDto tempActsAndSections = (ActsAndSectionDto) itr.next();
                    // Any entry whose act short name equals INF, ignoring case, sets c to 1; later
                    // entries never reset it.
                    if ("INF".equalsIgnoreCase(tempActsAndSections.getAct_short())) {
                        try {
                            c = 1;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // With at least one INF act, the vicinity and approval fields on the action-taken
                // tab are shown; otherwise they are hidden.
                if (c == 1) {
                    firActionTaken.vicinityOfCaseLabel.setVisible(true);
                    firActionTaken.vicinityOfCaseCombo.setVisible(true);
                    firActionTaken.detailsOfApprovalLabel.setVisible(true);
                    firActionTaken.detailsOfApprovalScrollPane.setVisible(true);
                } else {
                    firActionTaken.vicinityOfCaseLabel.setVisible(false);
                    firActionTaken.vicinityOfCaseCombo.setVisible(false);
                    firActionTaken.detailsOfApprovalLabel.setVisible(false);
                    firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
                    // Hiding the fields also resets the vicinity combo and blanks the approval
                    // details.
                    firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
                    firActionTaken.detailsOfApproval.setText("");
                }
            }
        } else if (e.getSource() == asSaveButton) {
            /**
             * Save Act Tab data
             */
            if (validateASTabData(resourceBundle)) {
                // Saving happens only after validateASTabData accepts the tab, and writes into the
                // shared firBaseDto.
                saveActSectionTab(firBaseDto);

                // The confirmation is shown after saveActSectionTab returns.
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Act_Sect_Data_Saved"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            }
        } else if (e.getSource() == searchLinkButton) {
            /**
             * Search Link
             */
            if (jalvoviaOfflineValidation.isComboSelected(registrationTypeCombo, resourceBundle.getString("FIR_RegistrationType"))) {
                // Reverse lookup of the selected registration type in firLinkedToMap gives the
                // linking module key.
                likingModuleKey = JALVOVIAUtil.getKeyFromValue(firLinkedToMap, registrationTypeCombo.getSelectedItem()).toString();
                // The link dialog gets the form tabs, the link table and its model, the
                // registration type combo, this instance and the complaint and hurt-case controls.
                searchFirLinkDialog = new SearchFirLinkDialog(resourceBundle, firBaseDto, likingModuleKey, fIROccurrence, fIRAccused, victimInfo, linkFirTableModel, linkFirTable, registrationTypeCombo, this, fIRNewRegistration, asComplaintTextField, hurtCaseNoFIRLinkingRadioBtn);
            }
        }

    }

}
