/*
 * A JTable cell editor for the case diary table that shows a browse button; clicking it opens a
 * file chooser and, if the chosen file passes JALVOVIAOfflineValidation, writes the file name into
 * column 1 of the table's selected row. The same file and its directory are stored at that row's
 * index in the static AddCaseDiary.ActionTakenUploadFileList and ActionTakenUploadFileDirList.
 * Button labels and the dialog's approve text come from a locale-specific resource bundle.
 */
package org.jalvovia.cas.state.offline.view.utils.datepicker;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.view.caseDiary.AddCaseDiary;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * ButtonEditor class is required to create custom cellEditor for any cell in a
 * JTable
 */
public class CaseDiaryButtonEditor extends DefaultCellEditor {

    /**
     * One button is reused for every cell this editor edits.
     */
    protected JButton originalCaseDiaryBrowseButton;
    private JTable originalCaseDiaryTable;

    /**
     * These hold the last accepted choice and are overwritten on each approved, validated
     * selection.
     */
    private File selectedPfile = null;
    private File selectedDirectory = null;
    JFileChooser originalCaseDiaryFileChooser;
    String propFileName;
    ResourceBundle resourceBundal;

    public CaseDiaryButtonEditor(JCheckBox checkBox,
            final JTable buttonTable) {
        super(checkBox);

        // The bundle name is the base plus the logged-in user's locale, so a locale of en_IN gives
        // "properties.FIRProperties_en_IN".
        propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        originalCaseDiaryBrowseButton = new JButton("Search");
        originalCaseDiaryTable = buttonTable;
        // The frame is never shown; only its title is set when the dialog is opened.
        final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

        //Create a file chooser
        originalCaseDiaryFileChooser = new JFileChooser();
        // Directories cannot be picked, so getSelectedFile is always a regular file path.
        originalCaseDiaryFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        originalCaseDiaryBrowseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                //Handle open button action.
                if (e.getSource() == originalCaseDiaryBrowseButton) {
                    try {
                        // The dialog is parented on the application window, and its approve button
                        // uses the localized "FIR_Open" text.
                        int retVal = originalCaseDiaryFileChooser.showDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Open"));
                        firContentUploadFileFrame.setTitle(resourceBundal.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // A file that fails validation leaves the table, both static lists and
                            // the two fields unchanged.
                            if (new JALVOVIAOfflineValidation().validateFile(originalCaseDiaryFileChooser.getSelectedFile())) {
                                selectedPfile = originalCaseDiaryFileChooser.getSelectedFile();
                                selectedDirectory = originalCaseDiaryFileChooser.getCurrentDirectory();
                                if (selectedPfile.getPath() != null) {
                                    int numberOfrows = originalCaseDiaryTable.getRowCount();
                                    // The name goes into column 1 of the table's selected row, not
                                    // the row passed to getTableCellEditorComponent.
                                    originalCaseDiaryTable.setValueAt(selectedPfile.getName(), originalCaseDiaryTable.getSelectedRow(), 1);
                                    for (int i = 0; i <= numberOfrows; i++) {
                                        if (i == originalCaseDiaryTable.getSelectedRow()) {
                                            // List.set replaces an element, so both lists must
                                            // already hold an entry at the selected row index;
                                            // otherwise it throws, and the catch below logs the
                                            // error.
                                            AddCaseDiary.ActionTakenUploadFileList.set(originalCaseDiaryTable.getSelectedRow(), selectedPfile);
                                            AddCaseDiary.ActionTakenUploadFileDirList.set(originalCaseDiaryTable.getSelectedRow(), selectedDirectory);
                                        }
                                    }
                                }
                            }
                        }

                    } catch (Exception ex) {
                        // Any failure is logged at SEVERE and swallowed, so the table stays
                        // editable.
                        Logger.getLogger(CaseDiaryButtonEditor.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
    }

    @Override
    public Component getTableCellEditorComponent(JTable acttable,
            Object value, boolean isSelected,
            int row, int column) {
        // The component is relabelled on each edit with the localized "FIR_Browse" text, replacing
        // the initial "Search" label. The value, row and column arguments are not read.
        originalCaseDiaryBrowseButton.setText(resourceBundal.getString("FIR_Browse"));
        return originalCaseDiaryBrowseButton;
    }
}
