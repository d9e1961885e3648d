/*
 * Table cell editor whose shared button opens a file chooser and screens the chosen file. An
 * accepted file is recorded as a name in column 1 of the selected row and as a File in
 * RegistrationNcr.ncrContentFileList at the same index. Table rows and list entries are kept
 * index-aligned, so the list must already hold an element at each selectable row index, because
 * List.set replaces an entry and never appends one. Texts come from a locale-specific complaint
 * bundle and from CCTNSAPP's common properties. validateFile applies its own extension and size
 * rules and shows message dialogs.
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
import javax.swing.UIManager;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.ncr.RegistrationNcr;

public class ButtonEditorNcr extends DefaultCellEditor {
	
	protected JButton	firContentBrowseButton;
	private JTable		firContentFileUploadTable;
	private File		selectedPfile					= null;
	JFileChooser		firContentFileChooser;
	ResourceBundle		resourceBundle;
	
	JALVOVIAOfflineValidation	jalvoViaOfflineValidation	= new JALVOVIAOfflineValidation();
	
	public ButtonEditorNcr(final JCheckBox checkBox, JTable myTable)
	{
		super(checkBox);
		firContentBrowseButton = new JButton("Search");
		String propFileName = "properties.ComplaintProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		firContentFileUploadTable = myTable;
		final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
		
		// UIManager defaults are global, so this cancel text applies to every file chooser whose
		// UI is installed afterwards, including the one built on the next line.
		UIManager.put("FileChooser.cancelButtonText", CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_Cancel"));
		firContentFileChooser = new JFileChooser();
		
		firContentFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		firContentBrowseButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				if (e.getSource() == firContentBrowseButton) {
					try {
						
						firContentFileChooser.setCurrentDirectory(new File("C:"));// to
																					// set
																					// current
																					// directory
																					// on
																					// c
																					// drive
																					// in
																					// each
																					// using
																					// file
																					// system
																					// view
																					// dialog
						
						final int retVal = firContentFileChooser.showDialog(CCTNSAPP.getInstance(), CCTNSAPP.getCommonProperties()
								.getProperty("Common_JFileChooser_select"));
						firContentUploadFileFrame.setTitle(CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_select"));
						
						if (retVal == JFileChooser.APPROVE_OPTION) {
							selectedPfile = firContentFileChooser.getSelectedFile();
							
							// This validateFile is the JALVOVIAOfflineValidation one, not the method
							// defined in this class.
							if (jalvoViaOfflineValidation.validateFile(selectedPfile) && selectedPfile.getPath() != null) {
								// The extension is taken from the last dot in the full path, e.g.
								// C:\docs\scan.BAT gives .BAT, which the case-insensitive check
								// below refuses. A path with no dot makes substring(-1) throw, and
								// the catch prints it.
								final int dotPos = selectedPfile.toString().lastIndexOf(".");
								final String extension = selectedPfile.toString().substring(dotPos);
								if (extension.equalsIgnoreCase(".exe") || extension.equalsIgnoreCase(".bat"))
									JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_File_Not_Allowed_Browse"));
								else {
									firContentFileUploadTable.setValueAt(selectedPfile.getName(), firContentFileUploadTable.getSelectedRow(), 1);
									for (int i = 0; i <= firContentFileUploadTable.getSelectedRow(); i++) {
										if (i == firContentFileUploadTable.getSelectedRow()) {
											
											// Writes only once, when i reaches the selected row,
											// replacing the list entry at that index with the
											// chosen File.
											RegistrationNcr.ncrContentFileList.set(firContentFileUploadTable.getSelectedRow(), selectedPfile);
										}
									}
								}
							}
						}
					}
					catch (final Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		});
	}
	
	@Override
	public Component getTableCellEditorComponent(final JTable acttable, final Object value, final boolean isSelected, final int row,
			final int column)
	{
		firContentBrowseButton.setText(resourceBundle.getString("complaint_Browse"));
		return firContentBrowseButton;
	}
	
	public boolean validateFile(final File file)
	{
		boolean flag = true;
		final int dotPos = file.toString().lastIndexOf(".");
		final String extention = file.toString().substring(dotPos);
		// Long division by the FileUploadLength property truncates before the comparison. With a
		// value of 1024, a 205,823-byte file gives 201 and is refused, while 205,799 bytes gives
		// 200 and passes, because only values above 200 fail.
		final double filesizeKB = Math.abs(file.length() / Integer.valueOf(resourceBundle.getString("FileUploadLength")));
		// Only .exe is refused here, matched case-insensitively; once one rule fails, its message
		// is shown and the size rule is not checked.
		if (extention.equalsIgnoreCase(".exe")) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_File_Not_Allowed_Browse"));
			flag = false;
		} else if (filesizeKB > 200) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Comlaint_File_Size"));
			flag = false;
		}
		return flag;
	}
	
}
