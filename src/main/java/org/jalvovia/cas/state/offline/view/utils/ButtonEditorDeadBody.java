/*
 * Supplies a table cell editor whose browse button picks an attachment for the selected row of a
 * dead body details table. A chosen file must pass JALVOVIAOfflineValidation, must not end in
 * .exe, and must be under 200 KB. It then shows its name in column 1 and its whole-kilobyte size
 * in column 4, and it is stored in DeadBodyDetails.uidbFileList at the selected row index.
 * Rejections show a localized message, and other errors are printed.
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

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.uidb.DeadBodyDetails;


public class ButtonEditorDeadBody extends DefaultCellEditor{
    
    private ResourceBundle resourceBundal;
    protected JButton firContentBrowseButton;
    private JTable firContentFileUploadTable;
    private File selectedPfile = null;    
    JFileChooser firContentFileChooser;
    
    public ButtonEditorDeadBody(JCheckBox checkBox, JTable buttonTable , final ResourceBundle resourceBundal) {
        super(checkBox);		
        this.resourceBundal=resourceBundal;        
        // The "Search" label is replaced by the localized browse text each time the editor
        // component is requested.
        firContentBrowseButton = new JButton("Search");
        this.firContentFileUploadTable = buttonTable;
        final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
        firContentFileChooser = new JFileChooser();
        firContentFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        firContentBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e){
                if (e.getSource() == firContentBrowseButton) {						
                    try {
                        // The chooser is parented to the main application window; the local frame
                        // only has its title set.
                        int retVal = firContentFileChooser.showDialog(CCTNSAPP.getInstance(),resourceBundal.getString("FIR_Open"));
                        firContentUploadFileFrame.setTitle(resourceBundal.getString("FIR_Open"));
                            if (retVal == JFileChooser.APPROVE_OPTION) {
                            selectedPfile = firContentFileChooser.getSelectedFile();	
                                 JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
                            if(cctnsofflineValidation.validateFile(selectedPfile)){
                                // The extension is taken from the last dot in the full path; a
                                // path with no dot makes lastIndexOf return -1, so substring
                                // throws and the catch prints the error.
                                int dotPos = selectedPfile.toString().lastIndexOf(".");
                                String extension = selectedPfile.toString().substring(dotPos);
                            if(!extension.equalsIgnoreCase(".exe")){							
                                if (selectedPfile.getPath() != null) {                                        
                                        long fileSize = selectedPfile.length();
                                        double fileSizeKB=fileSize/1024.0;
                                    // Sizes are compared in kilobytes of 1024 bytes: a
                                    // 150,000-byte file is about 146.5 KB and is accepted, with
                                    // column 4 showing the truncated 146, while 204,800 bytes is
                                    // exactly 200 KB and is rejected.
                                    if(fileSizeKB < 200){
                                        firContentFileUploadTable.setValueAt(selectedPfile.getName(),firContentFileUploadTable.getSelectedRow(), 1);
                                        firContentFileUploadTable.setValueAt((int)fileSizeKB,firContentFileUploadTable.getSelectedRow(), 4);
                                        for(int i=0 ; i <= firContentFileUploadTable.getSelectedRow(); i++){								
                                            if( i == firContentFileUploadTable.getSelectedRow()){
                                            // The file is stored in the shared list at the
                                            // selected row, which must already exist for List.set
                                            // to succeed.
                                            DeadBodyDetails.uidbFileList.set(firContentFileUploadTable.getSelectedRow(), selectedPfile);
                                            }
                                        }
                                    }else{
                                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_File_Size_cannot_be_greater_than_500KB"));                                                
                                    }
                            }
                            }else{
                             if( extension.equalsIgnoreCase(".exe")){							
                                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_exe_Files_are_not_Allowed"));
                              }
                            }
                        }
                    }		
                    }catch (Exception ex) {
                    ex.printStackTrace();
                    }
                }
            }
        });	

    }

    @Override
        public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row, int column)
        {
                firContentBrowseButton.setText(resourceBundal.getString("UIDBPMREPOET_Browse"));

                return firContentBrowseButton;
        }
    }
