/*
 * Supplies a table cell editor whose cell is a browse button. Clicking it opens a files-only
 * chooser; an approved file that passes JALVOVIAOfflineValidation is written by name into column 1
 * of the table's selected row. The file and its directory are also stored at that row's index in
 * FIRContent's shared file and directory lists. Errors inside the handler are printed and leave
 * the row as it was from that point on.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.view.fir.FIRContent;

public class ButtonEditor extends DefaultCellEditor {

    protected JButton firContentBrowseButton;
    private JTable firContentFileUploadTable;
    private File selectedPfile = null;
    private File selectedDirectory = null;
    JFileChooser firContentFileChooser;

    public ButtonEditor(JCheckBox checkBox, JTable buttonTable,
            final ResourceBundle resourceBundle, String browse) {
        super(checkBox);
        firContentBrowseButton = new JButton(browse);
        this.firContentFileUploadTable = buttonTable;
        // The frame is only a parent for the chooser dialog; its title is set after the dialog has
        // already returned.
        final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
        firContentFileChooser = new JFileChooser();
        firContentFileChooser
                .setFileSelectionMode(JFileChooser.FILES_ONLY);
        firContentBrowseButton
                .addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        if (e.getSource() == firContentBrowseButton) {

                            try {
                                // showDialog blocks until the user approves or cancels, and any
                                // result other than APPROVE_OPTION leaves the table and lists
                                // unchanged.
                                int retVal = firContentFileChooser
                                        .showDialog(
                                        firContentUploadFileFrame,
                                        resourceBundle.getString("FIR_Open"));
                                firContentUploadFileFrame
                                        .setTitle(resourceBundle
                                        .getString("FIR_Open"));
                                if (retVal == JFileChooser.APPROVE_OPTION) {
                                    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
                                    // Only a file accepted by validateFile is recorded; otherwise
                                    // nothing in the table or lists changes.
                                    if (cctnsofflineValidation
                                            .validateFile(firContentFileChooser
                                            .getSelectedFile())) {
                                        selectedPfile = firContentFileChooser
                                                .getSelectedFile();
                                        selectedDirectory = firContentFileChooser
                                                .getCurrentDirectory();
                                        if (selectedPfile.getPath() != null) {
                                            // The row comes from the table selection, not from the
                                            // row the editor was requested for.
                                            firContentFileUploadTable
                                                    .setValueAt(
                                                    selectedPfile
                                                    .getName(),
                                                    firContentFileUploadTable
                                                    .getSelectedRow(), 1);
                                            // The loop acts only when i reaches the selected row,
                                            // so for selected row 3 it runs four times but writes
                                            // only at index 3.
                                            for (int i = 0; i <= firContentFileUploadTable
                                                    .getSelectedRow(); i++) {
                                                if (i == firContentFileUploadTable
                                                        .getSelectedRow()) {
                                                    // List.set replaces an existing element, so
                                                    // FIRContent's file and directory lists must already
                                                    // hold an entry for this row; otherwise an
                                                    // IndexOutOfBoundsException is thrown and printed by
                                                    // the catch below.
                                                    FIRContent
                                                            .getFirContentFileList()
                                                            .set(firContentFileUploadTable
                                                                    .getSelectedRow(),
                                                            selectedPfile);
                                                    FIRContent
                                                            .getFirContentUploadFileDirList()
                                                            .set(firContentFileUploadTable
                                                                    .getSelectedRow(),
                                                            selectedDirectory);
                                                }
                                            }
                                        }
                                    }
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     * Returns the same button for every cell, so the value and row parameters are ignored.
     */
    @Override
    public Component getTableCellEditorComponent(JTable acttable,
            Object value, boolean isSelected, int row, int column) {
        return firContentBrowseButton;
    }

}
