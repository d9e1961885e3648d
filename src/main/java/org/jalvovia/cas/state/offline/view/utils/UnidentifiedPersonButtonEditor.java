/*
 * The same Browse-button cell editor pattern, for unidentified-person uploads. A click opens a
 * file chooser and rejects names ending in ".exe" with a message. Otherwise it writes the file
 * name into column 1 of the selected row and stores the file and directory in the static lists of
 * UnidentifiedPersonOtherDetailsPanel at that row's index. Each editor keeps one chooser, so the
 * dialog reopens in the directory used last.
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
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.UnidentifiedPersonOtherDetailsPanel;

public class UnidentifiedPersonButtonEditor extends DefaultCellEditor {

    protected JButton personBrowseButton;
    private JTable personUploadTable;
    private File selectedPfile = null;
    private File selectedDirectory = null;
   
    JFileChooser personFileChooser;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
     /**
      * Field initializers run before the constructor body, so the logged-in user's locale is read
      * once, when the editor is created.
      */
     ResourceBundle resource = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());

    public UnidentifiedPersonButtonEditor(JCheckBox checkBox, JTable buttonTable) {

        super(checkBox);
        // "Search" is only the initial text; getTableCellEditorComponent replaces it with the
        // localized label.
        personBrowseButton = new JButton("Search");
        personUploadTable = buttonTable;
        JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
         personFileChooser = new JFileChooser();
        // Set once, before any dialog opens, so only files, not folders, can be chosen on every
        // click.
        personFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        personBrowseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == personBrowseButton) {
                    try {
                  

                        // The dialog's parent is the frame created above, not the main application
                        // window.
                        int retVal = personFileChooser.showDialog(firContentUploadFileFrame, "Chooser");
                        if (retVal == javax.swing.JFileChooser.APPROVE_OPTION) {

                            selectedPfile = personFileChooser.getSelectedFile();
                            selectedDirectory = personFileChooser.getCurrentDirectory();
                            // The extension runs from the last dot of the full path. A name with
                            // no dot yields an empty string and passes the ".exe" check.
                            int dotPos = selectedPfile.toString().lastIndexOf(".");
                            // a file without any dot has no extension
                            String incomFileExt = dotPos >= 0 ? selectedPfile.toString().substring(dotPos) : "";
                            if (!incomFileExt.equalsIgnoreCase(".exe")) {
                                if (selectedPfile.getPath() != null) {

                                    int numberOfrows = personUploadTable.getRowCount();
                                    (personUploadTable).setValueAt(selectedPfile.getName(), personUploadTable.getSelectedRow(), 1);
                                    for (int i = 0; i <= numberOfrows; i++) {
                                        if (i == personUploadTable.getSelectedRow()) {

                                            // List.set needs an existing element at this index, so
                                            // the panel's lists must be sized to the table rows.
                                            // Otherwise the exception is logged at ERROR level
                                            // below.
                                            UnidentifiedPersonOtherDetailsPanel.firContentFileList.set(personUploadTable.getSelectedRow(), selectedPfile);
                                            UnidentifiedPersonOtherDetailsPanel.firContentUploadFileDirList.set(personUploadTable.getSelectedRow(), selectedDirectory);
                                        }
                                    }

                                }
                            } else if (incomFileExt.equalsIgnoreCase(".exe")) {
                                // Unlike the button label, this message is fixed English text and
                                // does not come from the resource bundle.
                                JOptionPane.showMessageDialog(null, " exe Files are not Allowed in Browse");
                            }
                        }
                    } catch (Exception ex) {
                      
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });
    }

    @Override
    public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row, int column) {
        // Reloaded from the bundle on every edit start; the same button is returned for every row.
        personBrowseButton.setText(resource.getString("Unidentified_Browse"));

        return personBrowseButton;

    }
}
