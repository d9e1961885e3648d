/*
 * A JTable cell editor for the fire incident upload table that shows a browse button and opens a
 * file chooser when it is clicked. On approval, the chosen file's name goes into column 1 of the
 * selected row. The file and its directory are also stored at that row's index in
 * IncidentPanel.FireIncidentUploadFileList and FireIncidentUploadFileDirList. No file validation
 * is done and labels are fixed English strings.
 */
package org.jalvovia.cas.state.offline.view.utils.datepicker;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.view.fireIncident.IncidentPanel;

/**
 * ButtonEditor class is required to create custom cellEditor for any cell in a
 * JTable
 */
public class FireIncidentButtonEditor extends DefaultCellEditor {

    protected JButton originalFireIncidentBrowseButton;
    private JTable originalFireIncidentTable;

    /**
     * These keep the most recent approved choice and are replaced on each approval.
     */
    private File selectedPfile = null;
    private File selectedDirectory = null;
    JFileChooser originalFireIncidentFileChooser;

    public FireIncidentButtonEditor(JCheckBox checkBox,
            final JTable buttonTable) {
        super(checkBox);

        originalFireIncidentBrowseButton = new JButton("Search");
        originalFireIncidentTable = buttonTable;

        // The hidden frame serves only as the parent of the chooser dialog.
        final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

        //Create a file chooser
        originalFireIncidentFileChooser = new JFileChooser();
        originalFireIncidentFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        originalFireIncidentBrowseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                //Handle open button action.
                if (e.getSource() == originalFireIncidentBrowseButton) {
                    try {
                        // "Chooser" is the approve button text; cancelling or closing the dialog
                        // returns a value other than APPROVE_OPTION and nothing changes.
                        int retVal = originalFireIncidentFileChooser.showDialog(firContentUploadFileFrame, "Chooser");
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // Every approved file is accepted here, since this editor runs no
                            // validation step.
                            selectedPfile = originalFireIncidentFileChooser.getSelectedFile();
                            selectedDirectory = originalFireIncidentFileChooser.getCurrentDirectory();
                            if (selectedPfile.getPath()!=null) {
                                int numberOfrows = originalFireIncidentTable.getRowCount();
                                // The file name is written to column 1 of whichever row the table
                                // has selected at click time.
                                originalFireIncidentTable.setValueAt(selectedPfile.getName(), originalFireIncidentTable.getSelectedRow(), 1);
                                for (int i = 0; i <= numberOfrows; i++) {
                                   if (i == originalFireIncidentTable.getSelectedRow()) {
                                        // The body runs only for the index equal to the selected
                                        // row. Both static lists must already have an element at
                                        // that index, because set does not grow a list.
                                        IncidentPanel.FireIncidentUploadFileList.set(originalFireIncidentTable.getSelectedRow(), selectedPfile);
                                        IncidentPanel.FireIncidentUploadFileDirList.set(originalFireIncidentTable.getSelectedRow(), selectedDirectory);
                                    }
                                }
                            }
                        }

                    } catch (Exception ex) {
                        // Exceptions, including a List.set index failure, are logged at SEVERE and
                        // not rethrown.
                        Logger.getLogger(FireIncidentButtonEditor.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });
    }

    @Override
    public Component getTableCellEditorComponent(JTable acttable,
            Object value, boolean isSelected,
            int row, int column) {
        // Each edit returns the same button, relabelled "Browse", whatever the cell's value is.
        originalFireIncidentBrowseButton.setText("Browse");
        return originalFireIncidentBrowseButton;
    }
}
