/*
 * Implements the injury-examination part of a medico-legal case form as a Swing internal frame. It
 * renders table cells as buttons, and when a row's button is clicked it looks up that row's
 * uploaded file. It validates the injury fields in a fixed order and prints the exam report. The
 * file lookup depends on two things lining up: positions in mlcBaseDtoListForFiles must match rows
 * of mlcPlaceOfOccurrenceFileUploadTable, and resourcebundle must supply both the dialog texts and
 * the table and column names. Every validation chain stops at its first failing field.
 */
package org.jalvovia.cas.state.offline.view.mlc;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class AddMLCReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Every method here reads this bundle without a null check, so it must be assigned before any
     * of them runs.
     */
    ResourceBundle resourcebundle;
    /**
     * validateMethod reads positions 8 and 9 (injury cause and age of injury), so the array needs
     * at least ten fields.
     */
    private JTextField[] mlcReportDetailsTextField;
    private JTextField widhtTextField, depthTextField, lengthTextField, doctorsOpinionTextField;
    /**
     * validateMethod passes measurementUnitComboHeight as the unit combo that goes with the length
     * field.
     */
    private JComboBox injuryLocationCombo, natureOfInjuryCombo, measurementUnitComboHeight, measurementUnitComboWidth, measurementUnitComboDepth;
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JPanel[] mlcViewRegistTabPanel;
    /**
     * printMLCExamForm reads the registration number from this object.
     */
    MLCBaseDto mlcBaseDto = new MLCBaseDto();
    /**
     * ButtonEditor indexes this list with the table's editing row, so entry i must describe table
     * row i.
     */
    List<MLCBaseDto> mlcBaseDtoListForFiles;
    JTable mlcPlaceOfOccurrenceFileUploadTable;
    /**
     * Overwritten on every button click with the clicked row's file serial number.
     */
    private String fileSerialNo;
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();

    /**
     * Swing calls this renderer for every button cell and reuses this one instance, so each call
     * resets the text and colours; a null value shows as empty text.
     */
    class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            jalvoviaLogger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());

            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Same rendering steps as ButtonRenderer, drawn with the JTableLinkButton look instead of a
     * plain JButton.
     */
    class ButtonRendererSearch extends JTableLinkButton implements TableCellRenderer {

        public ButtonRendererSearch() {
            jalvoviaLogger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());

            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * DefaultCellEditor's constructor needs a check box, but getTableCellEditorComponent hands the
     * link button to the table instead.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton docNameButton;
        private String label;
        private boolean isPushed;
        MLCSearchView mlcSeachView;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            jalvoviaLogger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
            docNameButton = new JTableLinkButton();
            // Constructing this editor throws unless mlcViewRegistTabPanel already holds a panel
            // at index 5.
            mlcViewRegistTabPanel[5].add(docNameButton);
            docNameButton.setOpaque(true);
            docNameButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(6, "Inside docNameButton.addActionListener()");

                    // The listener is only attached to docNameButton, so this check passes for the
                    // clicks that reach it.
                    if (e.getSource() == docNameButton) {
                        try {
                            // Fetch the uploaded file belonging to the row being edited
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // getEditingRow is -1 when no cell is being edited; that makes get
                            // throw, and the catch below logs it.
                            MLCBaseDto mLCBaseDto = mlcBaseDtoListForFiles.get(mlcPlaceOfOccurrenceFileUploadTable.getEditingRow());
                            AddMLCReport.this.fileSerialNo = mLCBaseDto.getPlaceOfOccurenceDto().getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(AddMLCReport.this.fileSerialNo);
                            // The table and column used for the file lookup come from bundle keys,
                            // so changing the bundle changes where the file is read from.
                            uploadedFile.setFileSerialColumn(resourcebundle.getString("MLC_File_Serial_Column"));
                            uploadedFile.setTableName(resourcebundle.getString("MLC_File_Upload_Table"));
                            uploadedFile.setUploadedFileColumn(resourcebundle.getString("MLC_Uploaded_File_Column"));

                            genericBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            jalvoviaLogger.log(3, ex);
                        }
                    }
                }
            });
        }

        /**
         * Picks selected or normal colours, then shows the cell value as the button label. Setting
         * isPushed marks that editing has started, so the next getCellEditorValue call shows a
         * dialog.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            jalvoviaLogger.log(6, "Inside getTableCellEditorComponent()");
            if (isSelected) {
                docNameButton.setForeground(searchFirTable.getSelectionForeground());
                docNameButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                docNameButton.setForeground(searchFirTable.getForeground());
                docNameButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            docNameButton.setText(label);
            isPushed = true;
            return docNameButton;
        }

        /**
         * For example, with the value "report.pdf" the first call shows "report.pdf: Hi! Welcome"
         * and clears isPushed, so a second call returns "report.pdf" without a dialog.
         */
        public Object getCellEditorValue() {
            jalvoviaLogger.log(6, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * isPushed is cleared before the superclass fires editingStopped. So when JTable then
         * fetches getCellEditorValue, it gets the label without the dialog appearing.
         */
        public boolean stopCellEditing() {
            jalvoviaLogger.log(6, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            jalvoviaLogger.log(6, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    } 

    /**
     * Passes the bundle's close-confirmation text to ViewUtils and returns its result unchanged.
     */
    public int closeJInternalFrame() {
        int vv = ViewUtils.closeJInternalFrame(this, resourcebundle.getString("MLC_Confirm_Close"));

        return vv;
    }

    /**
     * Leaving all three dimensions blank passes. Otherwise it checks length, length unit, width,
     * width unit, depth, then depth unit. At the first gap it shows an error dialog, focuses that
     * control and returns false. For example, length "3" with a unit picked and width blank gives
     * the Dimension_Width message, and depth is never checked.
     */
    public boolean validDimensionInjuryUnit(JTextField lengthTextField, JComboBox lengthCombo, JTextField widhtTextField, JComboBox widthCombo,
            JTextField depthTextField, JComboBox depthCombo) {
        boolean isValid = true;
        if (lengthTextField.getText().trim().isEmpty() && widhtTextField.getText().trim().isEmpty()
                && depthTextField.getText().trim().isEmpty()) {
            isValid = true;
        } else if (lengthTextField.getText().trim().isEmpty()) {
            // UIManager.put changes a global default, so every option pane opened later also uses
            // this OK text.
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_Enter") + " " + resourcebundle.getString("Dimension_Length"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            lengthTextField.requestFocus();
        } else if (lengthCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_PleaseSelect") + " " + resourcebundle.getString("Dimension_Length_Unit"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            lengthCombo.requestFocus();
        } else if (widhtTextField.getText().trim().isEmpty()) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_Enter") + " " + resourcebundle.getString("Dimension_Width"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            widhtTextField.requestFocus();
        } else if (widthCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_PleaseSelect") + " " + resourcebundle.getString("Dimension_Width_Unit"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            widthCombo.requestFocus();
        } else if (depthTextField.getText().trim().isEmpty()) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_Enter") + " " + resourcebundle.getString("Dimension_Depth"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            depthTextField.requestFocus();
        } else if (depthCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            UIManager.put("OptionPane.okButtonText", resourcebundle.getString("Ok"));
            javax.swing.JOptionPane.showMessageDialog(rootPane, resourcebundle.getString("Msg_PleaseSelect") + " " + resourcebundle.getString("Dimension_Depth_Unit"), resourcebundle.getString("Msg_Error_Dialog"), javax.swing.JOptionPane.ERROR_MESSAGE);
            isValid = false;
            depthCombo.requestFocus();
        }
        return isValid;
    }

    /**
     * Checks nature of injury, injury location, dimensions, cause, age of injury, then doctor's
     * opinion. It returns false at the first check that fails, and later checks are skipped.
     */
    private boolean validateMethod() {
        boolean flag = true;
        if (!jalvoviaOfflineValidation.isComboSelected(natureOfInjuryCombo, resourcebundle.getString("MLC_Nature_of_Injury"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(injuryLocationCombo, resourcebundle.getString("MLC_Location_of_Injury"))) {
            flag = false;
        } else if (!validDimensionInjuryUnit(lengthTextField, measurementUnitComboHeight, widhtTextField, measurementUnitComboWidth, depthTextField, measurementUnitComboDepth)) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[8], resourcebundle.getString("MLC_Injury_Caused_By"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(mlcReportDetailsTextField[9], resourcebundle.getString("MLC_Age_of_Injury/Time_since_Injury"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(doctorsOpinionTextField, resourcebundle.getString("MLC_Doctor's_Opinion"))) {
            flag = false;
        }
        return flag;
    }

    public void printMLCExamForm() {
        // The language id is turned into text by concatenating it with an empty string.
        String Lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        // Despite the variable name, the value passed to the report is the registration number
        // held in mlcBaseDto.
        String InjuredName = mlcBaseDto.getMlcRegistrationNumber();
        try {
            new CallIIFReports().printMedicoLegalCaseExam(InjuredName, Lang_cd);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
