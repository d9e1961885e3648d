/*
 * Copies the file rows a user attached in an upload table into the upload lists of lost-property
 * DTOs, checks the enquiry outcome fields, prints the lost-property report, and supplies the table
 * renderers and editor used for link and delete cells. Two parallel lists hold, for each table
 * row, the chosen File and its directory, so row i of the table must match index i of both lists.
 * Each save method clears its target DTO list, then rebuilds it row by row from the table cells
 * and those lists. deleteFileFromTable keeps the two lists and the base DTO's upload list in step
 * when a row goes. The table model and download DTO are static, so every instance shares them.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * State lives in fields rather than parameters, so the upload lists, table and maps must be filled
 * before any save method runs.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface {

    /**
     * Replaced with a new instance on each enquiryValidation call.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

    private JRadioButton recovered;
    private JRadioButton notRecovered;
    /**
     * Remarks must hold at least 10 characters to pass enquiryValidation.
     */
    private JTextArea RemarksTextArea;

    /**
     * The editing row of this table picks which entry of lostFileDownloadDto the ButtonEditor
     * downloads.
     */
    public JTable lpTable;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Static and read by enquiryValidation for field labels, so it must be set before that method
     * is called.
     */
    static ResourceBundle resourceBundal;

    /**
     * Both maps are searched by value through JALVOVIAUtil.getKeyFromValue to turn a displayed type
     * or subtype name into its numeric code.
     */
    Map fileSubTypeMapFull;
    public final LostPropertyBaseDto lostPropertyBaseDto;
    /**
     * Its row index is shared with the two upload lists below, and columns 1, 3, 4 and 5 are read
     * as file name, type, subtype and description.
     */
    JTable seizureFileUploadTable;
    /**
     * Searched by value to turn the type name in column 3 into a key, which is then parsed as an
     * int.
     */
    private Map<String, String> fileMap;
    /**
     * Holds one entry per upload-table row, a File or null; a null entry makes the save methods
     * skip that row.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    /**
     * Holds the directory of each file at the same index as the file list.
     */
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    /**
     * Static, so the link editor of any instance reads the same table model DTO list.
     */
    public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
    /**
     * Static, so every dialog instance reads and writes one shared set of rows.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();

    /**
     * Rebuilds the currency DTO's upload list from the upload table and returns the shared base
     * DTO, not the argument, which is changed in place.
     */
    public LostPropertyBaseDto saveFileDetailsData(POICurrencyDto poi) {
        // Clearing first means repeated calls replace the list rather than append duplicates.
        poi.getCurrencyFileUploadDtoList().clear();
        // Walks every table row; index i is used both for the cells and for the two parallel
        // lists.
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            // The try is per row, so an exception such as an index past the end of a shorter file
            // list or a non-numeric key drops only that row and the loop goes on.
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        // Reverse lookup, e.g. a map holding key "3" for the shown type yields
                        // setFileTypeCode(3); a key that is not numeric throws and the row is
                        // skipped.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());

                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    // The canonical path may itself throw an IOException, which the per-row catch
                    // also absorbs.
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getCurrencyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(6, ex);
            }
        }
        return lostPropertyBaseDto;
    }

    /**
     * Same row-to-DTO steps as the currency version, but fills the document DTO's upload list and
     * prints failures to standard output instead of the logger.
     */
    public LostPropertyBaseDto saveFileDetailsDataFordocumentProperty(POIDocumentDto poi) {
        poi.getDocumentPropertyFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getDocumentPropertyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                System.out.println("exxxxxxx" + ex);
            }
        }
        return lostPropertyBaseDto;
    }

    /**
     * Returns false at the first failing check: the outcome radio pair is tested first, and the
     * remarks length is only checked once one of the two buttons is selected.
     */
    public boolean enquiryValidation() {

        logger.log(6, "enquiryValidation().....validation method");
        boolean flag = true;
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        if (!jalvoviaOfflineValidation.isRadioButtonSelected(this.recovered, this.notRecovered, resourceBundal.getString("Outcome_of_Enquiry"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Remarks"), this.RemarksTextArea)) {
            flag = false;
        }
        return flag;

    }

    /**
     * Unlike the other save methods, reads the static lpTableModel rather than the upload table,
     * and fills the enquiry officer upload list of a general lost-property DTO.
     */
    public LostPropertyBaseDto saveFileDetailsDataForCulturalProperty(GeneralLostPropertyDto enq) {

        enq.getEnquiryOfficerFileUploadList().clear();
        // The row count of the shared model bounds the loop, so the upload list must have at least
        // as many entries or later rows throw and are dropped.
        for (int i = 0; i <= lpTableModel.getRowCount() - 1; i++) {
            try {
                File file = null;
                File fileDir = null;
                // rows already stored as TableModelDto are not new files
                if (!(getCrimeDetailsOtherDetailsUploadFileList().get(i) instanceof TableModelDto)) {
                    fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                    file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                }

                // Stays null both for stored TableModelDto rows and for rows whose list entry was
                // null, so only newly chosen files are added.
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(lpTableModel.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(lpTableModel.getValueAt(i, 3).toString());
                    if (lpTableModel.getValueAt(i, 3) != null && !"".equals(lpTableModel.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, lpTableModel.getValueAt(i, 3)).toString()));
                    }
                    if (lpTableModel.getValueAt(i, 4) != null && !"".equals(lpTableModel.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, lpTableModel.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(lpTableModel.getValueAt(i, 4).toString());
                    fileUploadDto.setFileUploadedDescription(lpTableModel.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    enq.getEnquiryOfficerFileUploadList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                System.out.println("Exception in saveFileDetailsDataForCulturalProperty" + ex);
            }
        }
        return lostPropertyBaseDto;
    }

    /**
     * Same row-to-DTO steps as the currency version, writing into the jewelry DTO's upload list.
     */
    public LostPropertyBaseDto saveFileDetailsDataForJewelryProperty(POIJewelryDto poi) {
        poi.getOtherJewelryFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());

                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getOtherJewelryFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(6, ex);
            }
        }
        return lostPropertyBaseDto;
    }

    /**
     * Same row-to-DTO steps as the currency version, writing into the electrical DTO's upload
     * list.
     */
    public LostPropertyBaseDto saveFileDetailsDataForElectricalProperty(POIElectrical poi) {
        poi.getElectricalPropertyFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getElectricalPropertyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(6, ex);
            }
        }
        return lostPropertyBaseDto;
    }

    /**
     * Same row-to-DTO steps as the currency version, writing into the other-property DTO's upload
     * list.
     */
    public LostPropertyBaseDto saveFileDetailsDataForOtherProperty(POIOtherPropertyDto poi) {
        poi.getOtherPropertyFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);

                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());

                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getOtherPropertyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(6, ex);
            }
        }
        return lostPropertyBaseDto;
    }

    /**
     * Removes the selected row's entries from both parallel lists and from the base DTO's upload
     * list; the table row itself is not removed here.
     */
    public void deleteFileFromTable() {
        // getSelectedRow gives -1 with no selection, and List.remove(-1) then throws
        // IndexOutOfBoundsException.
        int selectedRow = seizureFileUploadTable.getSelectedRow();
        // Both lists must lose the same index, or later rows would pair a file with the wrong
        // directory.
        crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
        crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
        // Assumes the base DTO's upload list is ordered like the table rows.
        if (lostPropertyBaseDto.getFileUploadDtoList().size() > 0) {
            // advance to the entry of the selected row, then remove it
            ListIterator listIterator = lostPropertyBaseDto.getFileUploadDtoList().listIterator();
            // Runs selectedRow + 1 times; for selectedRow 2, next() returns indices 0, 1 and 2,
            // and remove() deletes index 2, the last one returned.
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }

    }

    /**
     * Builds the report arguments from the logged-in user and the current registration number; any
     * failure, including a missing logged-in user, is logged at level 3 and nothing is printed.
     */
    public void printForm() {

        try {
            // Concatenating with "" turns the language id into its string form for the report
            // call.
            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
            String lost_reg_num = lostPropertyBaseDto.getLostPropertyRegNum();
            String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
            new CallIIFReports().printLostPropertyReport(lost_reg_num, languageCode, name);
        } catch (Exception jrex) {
            logger.log(3, jrex);
        }

    }

    /**
     * Draws link-style cells, taking the table's selection colours when the row is selected.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchLPTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            // A null value shows as an empty link rather than the text "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Renders a delete-icon button for cells with a value and returns null for cells without one.
     */
    class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer {

        /**
         * Loaded once per renderer instance from the classpath and reused for each cell.
         */
        private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));

        public DeleteButtonRendererUpdated() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable acttable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // A new button is built on every paint call, so no state carries from one cell to the
            // next.
            JButton delbutton = new JButton(new ImageIcon(deleteIcon));
            Component comp = null;
            if (value != null) {
                comp = delbutton;
            }
            return comp;
        }
    }

    /**
     * Makes a cell clickable; clicking fetches the stored file for the edited row via
     * GenericRegistrationBo.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton actFirValue = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only reacts to clicks on this editor's own link button.
                    if (e.getSource() == ButtonEditor.this.actFirValue) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // Uses the edited row of lpTable as the index into the static download
                            // DTO's table model list, so both must hold the same rows in the same
                            // order.
                            String fileSerialNum = ((TableModelDto) lostFileDownloadDto.getTableModelDtoList().get(lpTable.getEditingRow())).getSerialNum();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            // Column, table and file-column names identify where the stored file
                            // is looked up for this serial number.
                            uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
                            uploadedFile.setTableName("t_lost_property_files");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            GenericRegistrationBo cis = new GenericRegistrationBo();
                            // Any failure in the lookup is caught and ignored, so a click that
                            // fails shows nothing.
                            cis.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                        }
                    }
                }
            });
        }

        /**
         * Copies the table's selection or normal colours onto the link button, stores the cell
         * text as the label and marks the editor as pushed.
         */
        public Component getTableCellEditorComponent(JTable searchLPTable, Object value,
                boolean isSelected, int row, int column) {
            if (isSelected) {
                actFirValue.setForeground(searchLPTable.getSelectionForeground());
                actFirValue.setBackground(searchLPTable.getSelectionBackground());
            } else {
                actFirValue.setForeground(searchLPTable.getForeground());
                actFirValue.setBackground(searchLPTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;
        }

        /**
         * Shows a message with the label only while pushed, then resets the flag, so the dialog
         * appears at most once per edit.
         */
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * Clearing the flag before the superclass call means that, when editing stops this way,
         * getCellEditorValue runs with the flag false and shows no message.
         */
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Joins every stack frame of the exception, each followed by a newline; returns null for a
     * null exception and "" when the trace has no frames.
     */
    public static String getStackTraceDetail(Exception ex) {
        if (ex != null) {
            String error = "";
            StackTraceElement[] stackTraceElement = ex.getStackTrace();
            for (int i = 0; i < stackTraceElement.length; i++) {
                // Each element's toString gives the class, method and source location of that
                // frame.
                error += stackTraceElement[i] + "\n";
            }
            return error;
        } else {
            return null;
        }
    }

}
