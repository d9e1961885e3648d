/*
 * Validates the missing person's physical-description form before it is accepted. It checks body
 * build, then complexion, then both height fields, the height range, the minimum length of the
 * other-info text area, and finally every row of the file-upload table. Checks run in that fixed
 * order and stop at the first failure. That failure moves the tab pane to the tab holding the bad
 * field, index 0 for combos and heights or 1 for the text area and uploads, and the method returns
 * false.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class MissingPersonPhysicalDescription implements FIRInterface {

    /**
     * The two combos whose selection is required, with labels built from the bundle's section name
     * plus the field name.
     */
    private JComboBox mpPhysicalDescBodyBuildCombo, mpPhysicalDescComplexionCombo;

    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;

    /**
     * Height range bounds in centimetres, read as raw text.
     */
    private JTextField mpHeightFromTextFieldCms,mpHeightToTextFieldCms;
    private JTabbedPane mpPhysicalDescTabPane;
    private JTextArea mpOtherInfoOthersTextarea;
    /**
     * Upload rows: column 1 holds the file name, 3 the type, 4 the sub-type and 5 the description,
     * all read as Strings.
     */
    JTable seizureFileUploadTable;


    private ResourceBundle resourceBundle;

    /**
     * Returns true only when every check passes. Messages for the combo, range and text-area
     * checks come from the validation helper, and the method shows its own dialogs for the empty
     * heights and the upload rows.
     */
    public boolean validateMPPhysicaldescription() {
        boolean isDataValidate = true;
         if (!jalvoviaOfflineValidation.isComboSelected(mpPhysicalDescBodyBuildCombo, resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson") + ": " + resourceBundle.getString("FIR_BodyBuildType"))) {
             isDataValidate = false;
             mpPhysicalDescTabPane.setSelectedIndex(0);
         } else if (!jalvoviaOfflineValidation.isComboSelected(mpPhysicalDescComplexionCombo, resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson") + ": " + resourceBundle.getString("FIR_Body_Complexion_Type"))) {
            isDataValidate = false;
            mpPhysicalDescTabPane.setSelectedIndex(0);
        }  else if (mpHeightFromTextFieldCms.getText().isEmpty()) {
             isDataValidate = false;
             mpPhysicalDescTabPane.setSelectedIndex(0);
             JOptionPane.showMessageDialog(null, resourceBundle.getString("Missing_Person_Enter_Ht_From_Range"), resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson"), JOptionPane.ERROR_MESSAGE);
         } else if (mpHeightToTextFieldCms.getText().isEmpty()) {
             isDataValidate = false;
             mpPhysicalDescTabPane.setSelectedIndex(0);
             JOptionPane.showMessageDialog(null, resourceBundle.getString("Missing_Person_Enter_Ht_To_Range"), resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson"), JOptionPane.ERROR_MESSAGE);

         }
         else if(!(new JALVOVIAOfflineValidation().isValidHeightRange(mpHeightFromTextFieldCms, mpHeightToTextFieldCms, resourceBundle.getString("Missing_PhysicalDescriptionOfMissingPerson")))) {
            isDataValidate = false;
            mpPhysicalDescTabPane.setSelectedIndex(0);
        } 
         else if (!new JALVOVIAOfflineValidation().minLengthValidationTextArea(10,  resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[9]), mpOtherInfoOthersTextarea)) {
             isDataValidate = false;
            mpPhysicalDescTabPane.setSelectedIndex(1);
        }
        else if (seizureFileUploadTable != null && seizureFileUploadTable.getRowCount() != 0) {
            // Each row is checked field by field, and the first bad field ends the method at once.
            for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
                String fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
                String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
                String fileSubType = (String) seizureFileUploadTable.getValueAt(i, 4);
                String fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);

                if (fileName == null || "".equalsIgnoreCase(fileName)) {

                    // ++i turns the zero-based row index into the row number shown to the user, so
                    // index 0 reports row 1. Changing i is harmless because the method returns
                    // right after.
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Message") + " " + ++i);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    isDataValidate = false;
                    return isDataValidate;
                }
                else
                {
                // A blank type, or one equal to the common "JALVOVIA_SELECT_COMBO" property value,
                // counts as not chosen.
                if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                    isDataValidate = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    return isDataValidate;
                }

                else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                    isDataValidate = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    return isDataValidate;
                } else if (fileDescription == null || "".equals(fileDescription)) {
                    isDataValidate = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    return isDataValidate;

                }else if (fileDescription != null && fileDescription.length() > 100) {
                    isDataValidate = false;
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Maxlength")+ " " + ++i);
                    mpPhysicalDescTabPane.setSelectedIndex(1);
                    return isDataValidate;
                }
            }
        }
        return isDataValidate;
    }
        return isDataValidate;
    }

}
