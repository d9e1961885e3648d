/*
 * A Swing internal frame for arrest or surrender entry that attaches input validators to its text
 * fields, checks and collects document-upload rows into an ArrestSurrenderDetailsDto, and moves
 * the accused-information tabs of an ArrestMemoAddNewAccused panel into its own tab pane. Each
 * docUploadTable row holds the file name in column 1, the type label in column 3, the sub-type
 * label in column 4 and the description in column 5. validationFileUpload checks those rows.
 * setFilesIntoDTO or saveFileDetailsData then turn them into FileUploadDto entries, converting
 * labels to numeric codes through fileMap, fileSubTypeMapfull or the parallel label and value
 * lists. Both converters match each table row by index with an earlier stored upload, so the row
 * order must match those lists.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.GroupLayout;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

@SuppressWarnings("unchecked")
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
    /**
     * Type codes keyed to their display labels; saveFileDetailsData looks up the key for the label
     * in table column 3 and parses it as an int.
     */
    Map<String, String> fileMap;
    /**
     * Sub-type codes keyed to display labels, read the same way for table column 4 by both
     * DTO-building methods.
     */
    Map fileSubTypeMapfull;
    /**
     * Cleared at the start of each saveFileDetailsData call, then given one entry per row whose
     * sub-type code is 14, so its size after the call counts those rows.
     */
    List checkFrontList = new ArrayList();
    /**
     * Static, so every instance adds listeners to whichever tab pane is stored here last;
     * initNewComponents reads its selected index to reset scroll positions.
     */
    public static JTabbedPane arrestSurrenderEntryTab;
    private JTabbedPane otherInfoTab;
    private JTextField txtAlphaAccusedNo;
    private JTextField txtArrestPS;
    private JTextField txtCourtName;
    private JTextField txtGDNo;
    private JTextField txtInjuryCause;
    private JTextField txtIntimateGivenTo;
    private JTextField txtIntimateRelativeName;
    private JTextField txtKnowCrimeDtls;
    private JTextField txtMagistrate;
    private JTextField txtPrevJumpBailDtls;
    private JTextField txtPlaceOfArrest;
    private JTextField txtWantOtherDtls;
    private JTextField txtArrestedByOther;
    private JTextField txtLivingStatusOtherDetail;
    private JTable docUploadTable;
    /**
     * Used for field labels and size-limit messages, while resourceBundal supplies the upload-row
     * messages in validationFileUpload.
     */
    private static ResourceBundle resBundle;
    private static ResourceBundle resourceBundal;
    /**
     * Earlier stored uploads, matched to table rows by index in setFilesIntoDTO when a row has no
     * newly chosen File.
     */
    private List<FileUploadDto> uploadedFileInfo;
    /**
     * Parallel to fileTypeLabelList: the code for a label sits at the same index as that label in
     * the label list.
     */
    private ArrayList<String> fileTypeValueList;
    private ArrayList<String> fileTypeLabelList;
    /**
     * Its data list holds one Object[] per table row; element 2 is a newly chosen File, or null or
     * empty, and element 3 is the type label.
     */
    private DocTableModel docDetailsUploadTableModel;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
    private JTabbedPane accusedInfoTabPane;
    private ArrayList<Component> personalFields;
    private ArrayList<Component> physicalInfoFields;
    JTextArea validationArea;

    /**
     * resBundle must be loaded before this runs. Four name fields are capped at 30 characters by
     * LimitedDocument, and the name fields need at least 2 characters. The other-arresting-person
     * field needs at least 2 as well.
     */
    private void initJALVOVIAValidators() {
        JALVOVIAOfflineValidation validation = new JALVOVIAOfflineValidation();
        validation.allowAlphaNumericOnKeyPress(txtAlphaAccusedNo, resBundle.getString("Invest_Alpha_Numeric_Code_of_Accused"), validationArea);
        validation.allowNumericOnKeyPress(txtGDNo, resBundle.getString("Invest_G.D_Entry_No."), validationArea);
        validation.allowAlphaNumericWithSlashHyphenComma(txtIntimateGivenTo, resBundle.getString("Name_Of_the_Relative_Intimated"), validationArea);
        txtIntimateGivenTo.setDocument(new LimitedDocument(30));
        validation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtIntimateRelativeName, resBundle.getString("Invest_Intimation_Relative_Name"), validationArea);
        txtIntimateRelativeName.setDocument(new LimitedDocument(30));
        validation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtCourtName, resBundle.getString("Invest_Name_of_the_court"), validationArea);
        txtCourtName.setDocument(new LimitedDocument(30));
        validation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtPlaceOfArrest, resBundle.getString("Invest_Place_Arrest"), validationArea);
        validation.allowAlphaNumericWithSlashHyphenComma(txtArrestPS, resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"), validationArea);
        validation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtMagistrate, resBundle.getString("Invest_Name_of_the_Magistrate"), validationArea);
        txtMagistrate.setDocument(new LimitedDocument(30));
        validation.allowAlphaNumericSlashCommaBracesFullStop(txtInjuryCause, resBundle.getString("Invest_Injuries_Cause_of_Injury_or_Physical_Condition"), validationArea);
        validation.allowAlphaNumericSlashCommaBracesFullStop(txtPrevJumpBailDtls, resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
        validation.allowAlphaNumericSlashCommaBracesFullStop(txtKnowCrimeDtls, resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
        validation.allowAlphaNumericSlashCommaBracesFullStop(txtWantOtherDtls, resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
        validation.minLengthValidation(2, resBundle.getString("Name_Of_the_Relative_Intimated"), txtIntimateGivenTo);
        validation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_court"), txtCourtName);
        validation.minLengthValidation(2, resBundle.getString("Invest_Place_Arrest"), txtPlaceOfArrest);
        validation.minLengthValidation(2, resBundle.getString("Invest_Intimation_Relative_Name"), txtIntimateRelativeName);
        validation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_Magistrate"), txtMagistrate);
        validation.allowAlphaNumericOnKeyPress(txtArrestedByOther, resBundle.getString("If_Other_P_Person_Magistrate_Please"), validationArea);
        validation.minLengthValidation(2, resBundle.getString("If_Other_P_Person_Magistrate_Please"), txtArrestedByOther);
        validation.allowAlphaNumericWithSlashHyphenComma(txtLivingStatusOtherDetail, resBundle.getString("Living_Status_other_Detail"), validationArea);
    }

    /**
     * Reads a whole file into memory for upload, or returns null either when the file is too big
     * (after telling the user) or when reading fails.
     */
    private byte[] getByteArrayContent(File file) {
        byte[] retVal = null;
        try {
            // The limit is 150000 bytes, so a 200000-byte file shows the error dialog and returns
            // null without opening the file.
            if (file.length() > 150000) {
                JOptionPane.showMessageDialog(this.rootPane, resBundle.getString("Invest_Doc_File_Max_Size_Message"), resBundle.getString("Invest_Doc_File_Max_Size_Title"), JOptionPane.ERROR_MESSAGE);
            } else {
                retVal = new byte[(int) file.length()];
                FileInputStream fis = new FileInputStream(file);
                fis.read(retVal);
                fis.close();
            }
        } catch (Exception e) {
            // Any failure to open or read yields null rather than a partly filled array; the error
            // is only logged.
            retVal = null;
            logger.log(3, e);
        }
        return retVal;
    }

    /**
     * Returns true only when the table has rows, every row checked has a name, a chosen type and
     * sub-type and a description of 1 to 100 characters, and at least one checked row carries the
     * fixed type label compared below.
     */
    private boolean validationFileUpload() {
        boolean flag = true;
        boolean fileFlag = false;
        if (this.docUploadTable.getRowCount() > 0) {
            for (int i = 0; i <= this.docUploadTable.getRowCount() - 1; i++) {
                String fileName = (String) this.docUploadTable.getValueAt(i, 1);
                String fileType = (String) this.docUploadTable.getValueAt(i, 3);
                String fileSubType = (String) this.docUploadTable.getValueAt(i, 4);
                String fileDescription = (String) this.docUploadTable.getValueAt(i, 5);
                // Set before the field checks, so a row can meet this requirement even if it then
                // fails a check; rows after the first failing row are never looked at.
                if ("\u0924\u0938\u094d\u0935\u0940\u0930".equals(fileType)) {
                    fileFlag = true;
                }
                // Checks run in the order name, type, sub-type, description and stop at the first
                // failure; messages use 1-based row numbers, so a blank name in the third row ends
                // with " 3".
                if ((fileName == null) || ("".equalsIgnoreCase(fileName))) {
                    JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_Message") + " " + (i + 1));
                    flag = false;
                    break;
                } else if ((fileType == null) || ("".equals(fileType)
                        || (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileType))) {
                    flag = false;
                    JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("FIR_File_Type_Blank") + " " + (i + 1), "", JOptionPane.ERROR_MESSAGE);
                    break;
                } else if ((fileSubType == null) || ("".equals(fileSubType)
                        || (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileSubType))) {
                    flag = false;
                    JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + (i + 1), "", JOptionPane.ERROR_MESSAGE);
                    break;
                } else if ((fileDescription == null) || ("".equals(fileDescription))) {
                    flag = false;
                    JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_FileDescription_Blank") + " " + (i + 1));
                    break;
                } else if (fileDescription != null && (fileDescription.length() > 100)) {
                    flag = false;
                    JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + (i + 1));
                    break;
                }
            }
            // This runs even after a row failed above, so the user can see two messages for one
            // call.
            if (!fileFlag) {
                JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_FileUploadMsg") + " ");
                flag = false;
            }
            return flag;
        } else {
            JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("FIR_FileUploadMsg") + " ");
            flag = false;
        }
        return flag;
    }

    /**
     * Rebuilds the DTO's uploaded-file list from the table, using new FileUploadDto objects for
     * freshly chosen files and reusing stored uploads for the other rows.
     */
    private void setFilesIntoDTO(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        // Declared outside the loop, so a row whose label lookup is skipped keeps the codes of the
        // row before it; the first row falls back to 0.
        int fileType = 0, fileSubType = 0;
        ArrayList<FileUploadDto> uploadedFileInfoList = new ArrayList<FileUploadDto>();

        for (int iLoop = 0; iLoop < this.docUploadTable.getRowCount(); iLoop++) {

            // Only a label found at index 1 or later is converted; a label at index 0 or not in
            // the list leaves fileType unchanged.
            if (fileTypeLabelList.indexOf(((Object[]) this.docDetailsUploadTableModel.data.get(iLoop))[3]) > 0) {
                fileType = Integer.parseInt(this.fileTypeValueList.get(this.fileTypeLabelList.
                        indexOf(((Object[]) this.docDetailsUploadTableModel.data.get(iLoop))[3])));
            }
            if (this.docUploadTable.getValueAt(iLoop, 4) != null && !"".equals(this.docUploadTable.getValueAt(iLoop, 4))) {
                fileSubType = Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull, this.docUploadTable.getValueAt(iLoop, 4)).toString());
            }

            // A non-empty element 2 means the user picked a new file for this row. Otherwise the
            // row reuses the stored upload at the same index, but only if that upload has blob
            // content. Rows with neither are left out of the result.
            if (((Object[]) this.docDetailsUploadTableModel.data.get(iLoop))[2] != null
                    && !((Object[]) this.docDetailsUploadTableModel.data.get(iLoop))[2].equals("")) {
                File selectedFile = (File) ((Object[]) this.docDetailsUploadTableModel.data.get(iLoop))[2];

                FileUploadDto dto = new FileUploadDto();
                dto.setFile(selectedFile);
                dto.setFileCurrentDirectory(selectedFile.getParentFile());
                dto.setFileUploadedDescription((String) this.docUploadTable.getValueAt(iLoop, 5));
                dto.setFileTypeCode(fileType);
                dto.setFileSubTypeCode(fileSubType);
                dto.setFileName(dto.getFile().getName());
                try {
                    dto.setFileUrl(selectedFile.getCanonicalPath());
                } catch (IOException ex) {
                    Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                }
                dto.setFileBelongsTo("Arrest Memo Preparation");
                // Adding Document objects to the list
                uploadedFileInfoList.add(dto);
            } else if (iLoop < uploadedFileInfo.size()
                    && uploadedFileInfo.get(iLoop).getUploadedFileBlob() != null) {
                FileUploadDto fileUploadDto = uploadedFileInfo.get(iLoop);
                fileUploadDto.setFileTypeCode(fileType);
                fileUploadDto.setFileSubTypeCode(fileSubType);
                uploadedFileInfoList.add(fileUploadDto);
                // The stored object is changed after being added, which still takes effect because
                // the list holds the same reference.
                fileUploadDto.setFileUploadedDescription(this.docUploadTable.getValueAt(iLoop, 5).toString());
            }
        }

        // Replaces the DTO's upload list as a whole, so rows dropped above are gone from it.
        arrestSurrenderDetailsDto.setUploadedFileInfo(uploadedFileInfoList);
    }

    /**
     * Updates the DTO's existing FileUploadDto list in place, row by row. The list must already
     * have an entry for each table row, because set(i) and get(i) are used. Any exception in a row
     * is logged and that row is skipped while the others continue.
     */
    public ArrestSurrenderDetailsDto saveFileDetailsData(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        logger.log(6, "saveFIRContentData(CrimeDetailsDto crimeDetailsDto)");
        checkFrontList.clear();
        for (int i = 0; i <= this.docUploadTable.getRowCount() - 1; i++) {
            try {
                // The newly chosen File for row i and its directory come from two lists indexed
                // the same way as the table rows.
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();

                    fileUploadDto.setFile(file);
                    File fileDir = (File) this.getCrimeDetailsOtherDetailsUploadFileDirList().get(i);

                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    if (this.docUploadTable.getValueAt(i, 1) != null) {
                        fileUploadDto.setFileName(this.docUploadTable.getValueAt(i, 1).toString());
                    }
                    if (this.docUploadTable.getValueAt(i, 3) != null && !"".equals(this.docUploadTable.getValueAt(i, 3))) {
                        // Converts the type label in column 3 to its code through fileMap; a label
                        // with no key there throws, and the row is then skipped by the catch
                        // below.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, this.docUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (this.docUploadTable.getValueAt(i, 4) != null && !"".equals(this.docUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull,
                                this.docUploadTable.getValueAt(i, 4)).toString()));
                        // Sub-type code 14 is recorded in checkFrontList for both new and already
                        // stored files.
                        if (fileUploadDto.getFileSubTypeCode() == 14) {
                            checkFrontList.add(fileUploadDto.getFileSubTypeCode());
                        }
                    }
                    if (this.docUploadTable.getValueAt(i, 5) != null) {
                        fileUploadDto.setFileUploadedDescription(this.docUploadTable.getValueAt(i, 5).toString());
                    }

                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    fileUploadDto.setFileBelongsTo("Arrest Memo Preparation");
                    // Overwrites whatever entry was at this index with the freshly built DTO.
                    arrestSurrenderDetailsDto.getFileUploadDtoList().set(i, fileUploadDto);
                } else if (arrestSurrenderDetailsDto.getFileUploadDtoList().get(i) != null
                        && ((FileUploadDto) arrestSurrenderDetailsDto.getFileUploadDtoList().get(i)).getUploadedFileBlob() != null) {
                    // A stored entry with blob content keeps its blob and only has its name, type
                    // label, codes and description refreshed from the table.
                    FileUploadDto fileUploadDto = (FileUploadDto) arrestSurrenderDetailsDto.getFileUploadDtoList().get(i);
                    if (this.docUploadTable.getValueAt(i, 1) != null) {
                        fileUploadDto.setFileName(this.docUploadTable.getValueAt(i, 1).toString());
                    }
                    if (this.docUploadTable.getValueAt(i, 3) != null) {
                        fileUploadDto.setFileType(this.docUploadTable.getValueAt(i, 3).toString());
                    }
                    if (this.docUploadTable.getValueAt(i, 3) != null && !"".equals(this.docUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, this.docUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (this.docUploadTable.getValueAt(i, 4) != null && !"".equals(this.docUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull,
                                this.docUploadTable.getValueAt(i, 4)).toString()));
                        if (fileUploadDto.getFileSubTypeCode() == 14) {
                            checkFrontList.add(fileUploadDto.getFileSubTypeCode());
                        }
                    }
                    if (this.docUploadTable.getValueAt(i, 5) != null) {
                        fileUploadDto.setFileUploadedDescription(this.docUploadTable.getValueAt(i, 5).toString());
                    }

                }
            } catch (Exception ex) {
                logger.log(3, ex);
            }
        }

        return arrestSurrenderDetailsDto;
    }

    /**
     * Moves each accused-information tab into otherInfoTab inside a scroll pane, sizing it by how
     * many tabs remain, then collects the fields of the personal and physical tabs. Any exception
     * stops the rest of the work and is only logged.
     */
    private void initNewComponents() {
        try {
            // Never incremented, so every pass reads and removes the tab at index 0.
            int iLoop = 0;
            if (arrestMemoAddNewAccused != null) {
                accusedInfoTabPane = arrestMemoAddNewAccused.getAccusedInfoTabPane();
            }
            if (accusedInfoTabPane != null) {
                personalFields = new ArrayList<Component>();
                physicalInfoFields = new ArrayList<Component>();
                // Each moved tab leaves accusedInfoTabPane, so index 0 always holds the next one
                while (accusedInfoTabPane.getTabCount() > 0) {
                    final int tabCount = accusedInfoTabPane.getTabCount();
                    String tabTitle = accusedInfoTabPane.getTitleAt(iLoop);
                    Component comp = accusedInfoTabPane.getComponent(iLoop);
                    JPanel panel = (JPanel) comp;
                    Component[] fields = panel.getComponents();
                    // The panel's children are captured in fields before the layout is replaced.
                    // The new GroupLayout only fixes the panel's size at 990 wide by layoutHeight
                    // tall, for the scroll pane.
                    GroupLayout panelLayout = new GroupLayout(panel);
                    panel.setLayout(panelLayout);
                    int layoutHeight;
                    // The remaining tab count tells which original tab this is. With four tabs at
                    // the start, the first is the personal tab (500 high), the second gets 450,
                    // the third is dropped, and the fourth (one left, or any count above four)
                    // gets 600 and supplies the physical fields.
                    if (tabCount == 4) {
                        layoutHeight = 500;
                        personalFields = buildCompList(fields);
                    } else if (tabCount == 3) {
                        layoutHeight = 450;
                    } else if (tabCount == 2) {
                        int layoutHeight1 = 320;
                        // Removing the tab here is what moves the loop forward, because this
                        // branch never reaches the scroll pane step.
                        accusedInfoTabPane.remove(iLoop);
                        continue;
                    } else {
                        layoutHeight = 600;
                        physicalInfoFields = buildCompList(fields);
                    }
                    panelLayout.setHorizontalGroup(
                            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGap(0, 990, Short.MAX_VALUE));
                    panelLayout.setVerticalGroup(
                            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGap(0, layoutHeight, Short.MAX_VALUE));

                    // Putting comp into the new scroll pane takes it out of accusedInfoTabPane, so
                    // the tab count drops and the while loop ends.
                    JScrollPane scrPane = new javax.swing.JScrollPane(comp, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    otherInfoTab.addTab(tabTitle, scrPane);
                    // Each moved tab adds its own listener, so every moved scroll pane returns to
                    // the top whenever tab index 2 is selected, not just the pane at that index.
                    otherInfoTab.addChangeListener(new ChangeListener() {
                        @Override
                        public void stateChanged(ChangeEvent e) {
                            if (otherInfoTab.getSelectedIndex() == 2) {
                                scrPane.getVerticalScrollBar().setValue(0);
                            }
                        }
                    });
                    // Also resets when the outer tab pane switches to index 2 while the inner pane
                    // is already on index 2.
                    arrestSurrenderEntryTab.addChangeListener(new ChangeListener() {
                        @Override
                        public void stateChanged(ChangeEvent e) {
                            if (arrestSurrenderEntryTab.getSelectedIndex() == 2 && otherInfoTab.getSelectedIndex() == 2) {
                                scrPane.getVerticalScrollBar().setValue(0);
                            }
                        }
                    });
                }
                // Expects otherInfoTab to have at least four tabs at this point, counting any it
                // held before; otherwise the exception ends the method through the catch.
                JScrollPane panel1 = (JScrollPane) otherInfoTab.getComponentAt(3);
                panel1.setBackground(bgColor);
                lockPersonalTab(personalFields);
                lockPhysicalTab(physicalInfoFields);
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }

    /**
     * Copies the non-null components in their original order.
     */
    public ArrayList<Component> buildCompList(Component[] comps) {
        ArrayList<Component> retVal = new ArrayList<Component>();
        for (Component cmp : comps) {
            if (cmp != null) {
                retVal.add(cmp);
            }
        }
        return retVal;
    }

    /**
     * Works on the first component in fields, which must be a JPanel. An empty list or a component
     * of another kind throws an exception, which is logged here.
     */
    public void lockPersonalTab(ArrayList<Component> fields) {
        try {
            Component cmp = null;
            cmp = fields.get(0);
            JPanel panel = (JPanel) cmp;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
}
