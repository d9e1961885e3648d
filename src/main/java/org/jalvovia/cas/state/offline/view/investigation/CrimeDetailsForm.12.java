/*
 * Swing internal frame for crime details. It checks that at least one place-of-occurrence row
 * exists, copies the file-upload table into a CrimeDetailsDto, and keeps victim counts per
 * physical condition in two arrays of text fields. The file lists line up by index with the upload
 * table rows. The counters, condition and isRoadAccident fields are shared state for
 * updateVictimTextBoxes: the setters record the victim being replaced, so an edit can take back
 * that victim's earlier contribution before the new one is added.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class CrimeDetailsForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundle = null;

    /**
     * Lookup for the sub-type code of upload column 4: JALVOVIAUtil.getKeyFromValue finds the key
     * for a shown value, and that key's text must parse as an int.
     */
    Map fileSubTypeMapFull;

    /**
     * Slots 1 to 5 hold the counts for deceased, seriously hurt, simple hurt, non-injured and
     * unknown condition; slot 0 is never touched by this code.
     */
    public javax.swing.JTextField crimeDetailsVictimText[];

    /**
     * Slots 1 to 4 hold the road-accident counts in the same order as the main array; there is no
     * slot for unknown condition.
     */
    private javax.swing.JTextField crimeDetailsVictimRghtText[];

    /**
     * Entry i belongs to upload table row i, and so does entry i of the directory list; a null
     * file means the row is backed by an existing DTO with a blob.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    /**
     * Lookup from a file-type display name (column 3) back to its numeric code.
     */
    private Map<String, String> fileMap;
    
    /**
     * Condition code of the victim being edited; updateVictimTextBoxes subtracts it only when
     * isEdit is true, and the empty default subtracts nothing.
     */
    private String condition = "";
    /**
     * These five counters are reloaded from their text fields on each update, but only from fields
     * that are not blank.
     */
    private int seriouslyHurtValue;
    private int simpleHurtValue;
    private int nonInjuredValue;
    private int deceasedValue;
    private int condUnknown;
    
    /**
     * The road-accident counters are never read back from their text fields, so they build up in
     * memory across calls.
     */
    private int seriouslyHurtValueRA;
    private int simpleHurtValueRA;
    private int nonInjuredValueRA;
    private int deceasedValueRA;
    /**
     * Marks whether the victim being edited counted as a road accident, so its road-accident count
     * is taken back as well.
     */
    private boolean isRoadAccident;
    public javax.swing.JTabbedPane crimeDetailsRegistrationUnidentifiedPersonTabbedPane;
    
    private javax.swing.JTable crimeDetailsPlaceOfOccurenceFileUploadTable;
    private javax.swing.JTable occurrenceTable;

    /**
     * The same button instance is returned for every cell and the cell value is ignored, so every
     * cell shows the same label.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLable, Color bG, Color fR, Border Bo, Font fontbutton) {
            super(buttonLable);
            setOpaque(true);
            setBackground(bG);
            setForeground(fR);
            setBorder(Bo);
            setFont(fontbutton);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * A single text field is reused to paint every description cell; its document is a
     * LimitedDocument built with charLimit.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bG, Font fontlabel, int charLimit) {

            setOpaque(true);
            setFocusable(true);
            setFont(fontlabel);
            setBackground(bG);
            setDocument(new LimitedDocument(charLimit));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // The cell value is applied, so each cell is painted with its own text.
            setText(value == null ? "" : value.toString());
            return this;
        }
    }

    /**
     * Checks only that the table has at least one row and does not look at cell contents; with
     * zero rows it shows an error and returns false.
     */
    private boolean validatePlaceOfOcc() {
        boolean atOneRowAddedWithCompleteData = true;

        if (occurrenceTable.getRowCount() <= 0) {
            atOneRowAddedWithCompleteData = false;
            JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("please_add_at_least_one_OccPlace"),
                    resourceBundle.getString("Crime_Details"), JOptionPane.ERROR_MESSAGE);
            // Switches to the first tab so the user lands where rows are added.
            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setSelectedIndex(0);
        }

        return atOneRowAddedWithCompleteData;
    }

    /**
     * This method saves file detials data to Dto.
     */
    private CrimeDetailsDto saveFileDetailsData(CrimeDetailsDto crimeDetailsDto) {
        logger.log(6, "saveFIRContentData(CrimeDetailsDto crimeDetailsDto)");

        // Handles each row in its own try, so a row that throws (bad index, null cell, non-numeric
        // key) is logged and the loop moves on to the next row.
        for (int i = 0; i <= crimeDetailsPlaceOfOccurenceFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = ((File) crimeDetailsOtherDetailsUploadFileList.get(i));
                File fileDir = ((File) crimeDetailsOtherDetailsUploadFileDirList.get(i));

                // Row with a new local file: column 1 is the name, 3 the type, 4 the sub-type and
                // 5 the description. The DTO is appended only after every step succeeds.
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);

                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3) == null ? null : crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3).toString());
                    if (crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3) != null && !"".equals(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3))) {
                        // Integer.parseInt throws NumberFormatException if the looked-up key is
                        // not numeric; the catch then drops the whole row.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(new ViewUtils().getKeyForValue(fileMap, fileUploadDto.getFileType())));
                    }
                    // A null description cell throws NullPointerException here, so that row's DTO
                    // is never added.
                    fileUploadDto.setFileUploadedDescription(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 5).toString());
                    if (crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4) != null && !"".equals(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,
                                crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    // getCanonicalPath can throw IOException, which the same per-row catch
                    // handles.
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    // Added at the end of the list, not at position i.
                    crimeDetailsDto.getFileUploadDtoList().add(fileUploadDto);

                } else if (((FileUploadDto) crimeDetailsDto.getFileUploadDtoList().get(i)).getUploadedFileBlob() != null) {
                    FileUploadDto fileUploadDto = (FileUploadDto) crimeDetailsDto.getFileUploadDtoList().get(i);
                    fileUploadDto.setFileName(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 1).toString());
                    // Unlike the new-file branch, a null type cell is not checked here, so it
                    // throws and the catch skips the rest of the row.
                    fileUploadDto.setFileType(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3).toString());
                    if (crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3) != null && !"".equals(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4) != null && !"".equals(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setFileUploadedDescription(crimeDetailsPlaceOfOccurenceFileUploadTable.getValueAt(i, 5).toString());
                }

            } catch (Exception ex) {
                logger.log(3, ex);

            }
            // Set on every pass, even when the row failed; with zero rows the flag is never set.
            crimeDetailsDto.getFirContentsDto().setIsObjectPopulated(true);

        }

        return crimeDetailsDto;

    }
    
    /**
     * Reads the current counts from the text fields, adds one for the new victim's condition,
     * takes one away for the previous condition when editing, then writes the counts back.
     * Example: slot 2 shows "3", the new code is "2", condition is "2" and isEdit is true, so
     * 3+1-1 leaves "3".
     */
    public void updateVictimTextBoxes(VictimSummeryDto victiminfo, boolean isEdit) {
        javax.swing.JTextField[] phycalCondTextField = this.crimeDetailsVictimText;
        javax.swing.JTextField[] roadAccidentPhyTextField = this.crimeDetailsVictimRghtText;
        
        // A blank field is not parsed, so its counter keeps its last in-memory value. Text with
        // surrounding spaces passes this trimmed check, but Integer.valueOf then throws an
        // uncaught NumberFormatException.
        if(!phycalCondTextField[1].getText().trim().equals(""))
            deceasedValue = Integer.valueOf(phycalCondTextField[1].getText());
        if(!phycalCondTextField[2].getText().trim().equals(""))
            seriouslyHurtValue = Integer.valueOf(phycalCondTextField[2].getText());
        if(!phycalCondTextField[3].getText().trim().equals(""))
             simpleHurtValue = Integer.valueOf(phycalCondTextField[3].getText());
        if(!phycalCondTextField[4].getText().trim().equals(""))
            nonInjuredValue = Integer.valueOf(phycalCondTextField[4].getText());
        if(!phycalCondTextField[5].getText().trim().equals(""))
            condUnknown = Integer.valueOf(phycalCondTextField[5].getText());
        
        // Assumes getGeneralDtoObj() is not null. An unknown or null code changes no counter.
        String physicalCondCD = victiminfo.getGeneralDtoObj().getPhysicalConditionCd();
        
        if(physicalCondCD != null && physicalCondCD.equals("1")) {
            deceasedValue++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("2")) {
            seriouslyHurtValue++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("3")) {
            simpleHurtValue++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("4")) {
            nonInjuredValue++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("5")) {
            condUnknown++;
        }
        
        // Code 5 has no road-accident counter, so an unknown-condition road victim is counted only
        // in the main array.
        if(physicalCondCD != null && physicalCondCD.equals("1") && victiminfo.isRoadAccident() ) {
            deceasedValueRA++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("2") && victiminfo.isRoadAccident()) {
            seriouslyHurtValueRA++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("3") && victiminfo.isRoadAccident()) {
            simpleHurtValueRA++;
        }
        else if(physicalCondCD != null && physicalCondCD.equals("4") && victiminfo.isRoadAccident()) {
            nonInjuredValueRA++;
        }
        
        // Uses the stored condition and isRoadAccident fields, not victiminfo, to remove the
        // previous state of the victim being edited.
        if(condition != null && condition.equals("1") && isEdit) {
            deceasedValue--;
        }
        else if(condition != null && condition.equals("2") && isEdit) {
            seriouslyHurtValue--;
        }
        else if(condition != null && condition.equals("3") && isEdit) {
            simpleHurtValue--;
        }
        else if(condition != null && condition.equals("4") && isEdit) {
            nonInjuredValue--;
        }  
        else if(condition != null && condition.equals("5") && isEdit) {
            condUnknown--;
        }
        
        if(condition != null && condition.equals("1") && isRoadAccident && isEdit ) {
            deceasedValueRA--;
        }
        else if(condition != null && condition.equals("2") && isRoadAccident && isEdit) {
            seriouslyHurtValueRA--;
        }
        else if(condition != null && condition.equals("3") && isRoadAccident && isEdit) {
            simpleHurtValueRA--;
        }
        else if(condition != null && condition.equals("4") && isRoadAccident && isEdit) {
            nonInjuredValueRA--;
        }
        
        // Counts below 1 have their zeros removed, so a count of 0 shows as a blank field (for
        // example 0 becomes "", 2 stays "2").
        phycalCondTextField[1].setText(deceasedValue < 1 ? String.valueOf(deceasedValue).replace("0","") : String.valueOf(deceasedValue));
        phycalCondTextField[2].setText(seriouslyHurtValue < 1 ? String.valueOf(seriouslyHurtValue).replace("0","") : String.valueOf(seriouslyHurtValue));
        phycalCondTextField[3].setText(simpleHurtValue < 1 ? String.valueOf(simpleHurtValue).replace("0","") : String.valueOf(simpleHurtValue));
        phycalCondTextField[4].setText(nonInjuredValue < 1 ? String.valueOf(nonInjuredValue).replace("0","") : String.valueOf(nonInjuredValue));
        phycalCondTextField[5].setText(condUnknown < 1 ? String.valueOf(condUnknown).replace("0","") : String.valueOf(condUnknown));
        
        // Only slots 1 to 4 are written, matching the four road-accident counters.
        roadAccidentPhyTextField[1].setText(deceasedValueRA < 1 ? String.valueOf(deceasedValueRA).replace("0","") : String.valueOf(deceasedValueRA));
        roadAccidentPhyTextField[2].setText(seriouslyHurtValueRA < 1 ? String.valueOf(seriouslyHurtValueRA).replace("0","") : String.valueOf(seriouslyHurtValueRA));
        roadAccidentPhyTextField[3].setText(simpleHurtValueRA < 1 ? String.valueOf(simpleHurtValueRA).replace("0","") : String.valueOf(simpleHurtValueRA));
        roadAccidentPhyTextField[4].setText(nonInjuredValueRA < 1 ? String.valueOf(nonInjuredValueRA).replace("0","") : String.valueOf(nonInjuredValueRA));
    }

    /**
     * @return the isRoadAccident
     */
    public boolean isIsRoadAccident() {
        return isRoadAccident;
    }

    /**
     * @param isRoadAccident the isRoadAccident to set
     */
    public void setIsRoadAccident(boolean isRoadAccident) {
        this.isRoadAccident = isRoadAccident;
    }
    
    /**
     * @return the condition
     */
    public String getCondition() {
        return condition;
    }

    /**
     * @param condition the condition to set
     */
    public void setCondition(String condition) {
        // Read by updateVictimTextBoxes only when its isEdit argument is true.
        this.condition = condition;
    }
}
