/*
 * Provides a button cell editor for a JTable whose click opens a file chooser starting at C:. A
 * chosen file that passes JALVOVIAOfflineValidation.validateFile and is not .exe or .bat has its
 * name written to column 1 of the selected row. The File is also stored at that row index in
 * RegistrationNcr.ncrContentFileList. Messages come from a ComplaintProperties bundle chosen by
 * the logged-in user's locale, so a user must be logged in before construction.
 */
package org.jalvovia.cas.state.offline.view.utils;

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

/**
 *
 * This Class Provides the functionality of Browsing the File
 */
public class ButtonEditorNcr extends DefaultCellEditor {

	protected JButton firContentBrowseButton;
	private JTable firContentFileUploadTable;
	private File selectedPfile = null;
	JFileChooser firContentFileChooser;
	ResourceBundle resourceBundle;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	public ButtonEditorNcr(final JCheckBox chcBox, final JTable buttonTable) {
		super(chcBox);
		firContentBrowseButton = new JButton("Search");
		// The bundle name embeds the locale, and the same locale is passed to getBundle; a missing
		// bundle makes the constructor throw MissingResourceException.
		final String propFileName = "properties.ComplaintProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		this.firContentFileUploadTable = buttonTable;
		new JFrame("JFileChooser Demo");
		// UIManager.put changes the cancel text for every file chooser created afterwards in the
		// application. It runs before new JFileChooser so that this chooser picks it up.
		UIManager.put("FileChooser.cancelButtonText",
				CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_Cancel"));
		firContentFileChooser = new JFileChooser();

		firContentFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		firContentBrowseButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(final java.awt.event.ActionEvent e) {
				if (e.getSource() == firContentBrowseButton) {
					try {

						// Reset on every click, so the dialog always opens at C: rather than at
						// the last directory used.
						firContentFileChooser.setCurrentDirectory(new File("C:"));
						final int retVal = firContentFileChooser.showDialog(CCTNSAPP.getInstance(),
								CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_select"));
						if (retVal == JFileChooser.APPROVE_OPTION) {
							selectedPfile = firContentFileChooser.getSelectedFile();

							final boolean isValidate = jalvoViaOfflineValidation.validateFile(selectedPfile);

							if (isValidate) {
								if (selectedPfile.getPath() != null) {
									final int dotPos = selectedPfile.toString().lastIndexOf(".");
									final String extention = selectedPfile.toString().substring(dotPos);
									// Both comparisons ignore case, so FILE.BAT is rejected too; a
									// path with no dot makes substring throw, and the catch below
									// prints it.
									if (extention.equalsIgnoreCase(".exe") || extention.equalsIgnoreCase(".bat")) {
										JOptionPane.showMessageDialog(null,
												resourceBundle.getString("Complaint_File_Not_Allowed_Browse"));
									} else {
										firContentFileUploadTable.setValueAt(selectedPfile.getName(),
												firContentFileUploadTable.getSelectedRow(), 1);

										// Only the last pass acts. List.set throws if the list has
										// no element at the selected row, and that exception is
										// caught below.
										for (int i = 0; i <= firContentFileUploadTable.getSelectedRow(); i++) {

											if (i == firContentFileUploadTable.getSelectedRow()) {

												RegistrationNcr.ncrContentFileList
														.set(firContentFileUploadTable.getSelectedRow(), selectedPfile);

											}
										}
									}
								}
							}
						}
					} catch (final Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		});

	}

	@Override
	public java.awt.Component getTableCellEditorComponent(final JTable acttable, final Object value,
			final boolean isSelected, final int row, final int column) {
		firContentBrowseButton.setText(resourceBundle.getString("complaint_Browse"));

		return firContentBrowseButton;
	}

	/**
	 * Returns false after showing a message for an .exe file or an oversized one, and skips the
	 * size check for .exe. A path with no dot makes substring throw here, uncaught.
	 */
	public boolean validateFile(final File file) {
		boolean isValidate = true;
		final int dotPos = file.toString().lastIndexOf(".");
		final String extention = file.toString().substring(dotPos);
		final long l = file.length();
		// Dividing a long by an Integer unboxes to long division, which truncates before Math.abs.
		// With a divisor of 1024, 205,000 bytes gives 200 and passes the > 200 test, while 206,000
		// gives 201 and fails. A non-numeric FileUploadLength makes Integer.valueOf throw.
		final double filesizeKB = Math.abs(l / (Integer.valueOf(resourceBundle.getString("FileUploadLength"))));
		if (extention.equalsIgnoreCase(".exe")) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Complaint_File_Not_Allowed_Browse"));
			isValidate = false;
		} else if (filesizeKB > 200) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Comlaint_File_Size"));
			isValidate = false;
		}
		return isValidate;
	}

}
