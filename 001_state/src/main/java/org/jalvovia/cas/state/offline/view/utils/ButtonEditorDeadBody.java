/*
 * Acts as a JTable cell editor that shows one button. Clicking it opens a file chooser. An
 * accepted file has its name written into column 1 of the table's selected row, and the File
 * itself is stored at that row's index in DeadBodyDetails.uidbFileList. A chosen file must pass
 * JALVOVIAOfflineValidation.validateFile, then must not end in .exe, then must be under 200 KB. A
 * failed check shows a message, and an exception is printed; either way the table and the list are
 * left unchanged.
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

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.uidb.DeadBodyDetails;

/**
 *
 * This Class Provides the functionality of Browsing the File
 */
public class ButtonEditorDeadBody extends DefaultCellEditor {

	private ResourceBundle resourceBundal;
	protected JButton firContentBrowseButton;
	private JTable firContentFileUploadTable;
	/**
	 * Set as soon as the dialog is approved, before any check, so it still holds a file that is
	 * later rejected.
	 */
	private File selectedPfile = null;
	JFileChooser firContentFileChooser;

	public ButtonEditorDeadBody(final JCheckBox chcBox, final JTable buttonTable,
			final ResourceBundle resourceBundal) {
		super(chcBox);
		this.resourceBundal = resourceBundal;
		firContentBrowseButton = new JButton("Search");
		this.firContentFileUploadTable = buttonTable;

		final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

		firContentFileChooser = new JFileChooser();

		firContentFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		firContentBrowseButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(final java.awt.event.ActionEvent e) {
				if (e.getSource() == firContentBrowseButton) {
					try {

						// The dialog is parented to the application window; the local frame only
						// gets its title set after the dialog has closed.
						final int retVal = ButtonEditorDeadBody.this.firContentFileChooser
								.showDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Open"));
						firContentUploadFileFrame.setTitle(resourceBundal.getString("FIR_Open"));
						if (retVal == JFileChooser.APPROVE_OPTION) {
							ButtonEditorDeadBody.this.selectedPfile = ButtonEditorDeadBody.this.firContentFileChooser
									.getSelectedFile();

							final boolean isValidate = new JALVOVIAOfflineValidation()
									.validateFile(ButtonEditorDeadBody.this.selectedPfile);

							if (isValidate) {
								// If the path has no dot, lastIndexOf returns -1 and substring(-1)
								// throws; the catch below prints it and nothing is stored.
								final int dotPos = ButtonEditorDeadBody.this.selectedPfile.toString().lastIndexOf(".");
								final String extention = ButtonEditorDeadBody.this.selectedPfile.toString()
										.substring(dotPos);
								if (!extention.equalsIgnoreCase(".exe")) {

									if (ButtonEditorDeadBody.this.selectedPfile.getPath() != null) {

										final long fileSize = ButtonEditorDeadBody.this.selectedPfile.length();

										// The double divisor keeps the fraction: 150,000 bytes
										// gives 146.48 and passes, while 250,000 bytes gives
										// 244.14 and goes to the message branch.
										final double fileSizeKB = fileSize / 1024d;

										if (fileSizeKB < 200) {
											ButtonEditorDeadBody.this.firContentFileUploadTable.setValueAt(
													ButtonEditorDeadBody.this.selectedPfile.getName(),
													ButtonEditorDeadBody.this.firContentFileUploadTable.getSelectedRow(),
													1);

											// Only the pass where i equals the selected row acts,
											// so the net effect is one set at that index. List.set
											// needs the list to already hold an element there;
											// otherwise it throws, and the exception is caught and
											// printed below.
											for (int i = 0; i <= ButtonEditorDeadBody.this.firContentFileUploadTable
													.getSelectedRow(); i++) {

												if (i == ButtonEditorDeadBody.this.firContentFileUploadTable
														.getSelectedRow()) {

													DeadBodyDetails.uidbFileList.set(
															ButtonEditorDeadBody.this.firContentFileUploadTable
																	.getSelectedRow(),
															ButtonEditorDeadBody.this.selectedPfile);

												}
											}

										} else {
											JOptionPane.showMessageDialog(null,
													resourceBundal.getString("Msg_File_Size_cannot_be_greater_than_500KB"));
										}
									}
								} else if (extention.equalsIgnoreCase(".exe")) {

									JOptionPane.showMessageDialog(null, resourceBundal.getString("Msg_exe_Files_are_not_Allowed"));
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

	/**
	 * Every cell gets the same shared button, relabelled from the bundle. The row argument is
	 * ignored, and the click handler works on the table's selected row instead.
	 */
	@Override
	public java.awt.Component getTableCellEditorComponent(final JTable acttable, final Object value,
			final boolean isSelected, final int row, final int column) {
		firContentBrowseButton.setText(resourceBundal.getString("UIDBPMREPOET_Browse"));

		return firContentBrowseButton;

	}
}
