/*
 * Turns a table cell into a Browse button that lets the user pick a file for one row of an upload
 * table. The choice must be approved, pass JALVOVIAOfflineValidation.validateFile and not end in
 * ".exe". Then the file name goes into column 1 of the selected row, and the file and its
 * directory go into the static lists of AddPanchNamaDetails at that row's index. The table rows
 * and those lists therefore have to stay in step.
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
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.uidb.AddPanchNamaDetails;

public class UIDBAddPanchnamaButtonEditot extends DefaultCellEditor {
    
    private ResourceBundle resourceBundal;

    

    protected JButton addPanchnamaBrowseButton;
    private JTable addPanchnamaUploadTable;
    private File selectedPfile = null;
    private File selectedDirectory = null;
    /**
     * One instance per editor; its validateFile decides whether a chosen file is accepted at all.
     */
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * The check box only satisfies the DefaultCellEditor constructor. Editing happens through the
     * button built here, which is returned for every cell.
     */
    public UIDBAddPanchnamaButtonEditot(JCheckBox checkBox, JTable buttonTable, ResourceBundle resourceBundal) {
        super(checkBox);
        this.resourceBundal = resourceBundal;
        addPanchnamaBrowseButton = new JButton();
        addPanchnamaUploadTable = buttonTable;


        JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

        addPanchnamaBrowseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == addPanchnamaBrowseButton) {
                    try {
                        JFileChooser fileChooser = new JFileChooser();
                        // The dialog is shown over the main application window and blocks until
                        // the user picks a file or cancels.
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        if (retVal == JFileChooser.APPROVE_OPTION) {

                            selectedPfile = fileChooser.getSelectedFile();
                            if (jalvoViaOfflineValidation.validateFile(selectedPfile)) {
                                selectedDirectory = fileChooser.getCurrentDirectory();
                                // The extension is taken from the last dot of the whole path. A
                                // dotted folder with an extensionless file, such as
                                // "C:\a.b\report", gives ".b\report", so that file is accepted.
                                int dotPos = selectedPfile.toString().lastIndexOf(".");
                                // a file without any dot has no extension
                                String incomFileExt = dotPos >= 0 ? selectedPfile.toString().substring(dotPos) : "";
                                if (!incomFileExt.equalsIgnoreCase(".exe")) {
                                    if (selectedPfile.getPath() != null) {

                                        int numberOfrows = addPanchnamaUploadTable.getRowCount();
                                        // Uses the row that is selected when the dialog closes,
                                        // both for the table cell and for the list slots below.
                                        addPanchnamaUploadTable.setValueAt(selectedPfile.getName(), addPanchnamaUploadTable.getSelectedRow(), 1);
                                        for (int i = 0; i <= numberOfrows; i++) {

                                            if (i == addPanchnamaUploadTable.getSelectedRow()) {
                                                // List.set only replaces an existing element, so
                                                // both AddPanchNamaDetails lists must already hold a
                                                // slot for this row. Otherwise the
                                                // IndexOutOfBoundsException goes to the catch below
                                                // and is only logged.
                                                AddPanchNamaDetails.addPanchnamaUploadFileList.set(addPanchnamaUploadTable.getSelectedRow(), selectedPfile);
                                                AddPanchNamaDetails.addPanchnamaUploadFileDirList.set(addPanchnamaUploadTable.getSelectedRow(), selectedDirectory);
                                            }
                                        }
                                    }
                                } else if (incomFileExt.equalsIgnoreCase(".exe")) {
                                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_exe_Files_are_not_Allowed"));
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any failure in the dialog, the validation or the list updates is
                        // swallowed here and logged at DEBUG level.
                        JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
                    }

                }
            }
        });

    }

    @Override
    public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row, int column) {
        // The label is reloaded from the bundle each time editing starts, and the same button
        // instance serves every row.
        addPanchnamaBrowseButton.setText(resourceBundal.getString("UIDBPMREPOET_Browse"));
        return addPanchnamaBrowseButton;
    }
}
