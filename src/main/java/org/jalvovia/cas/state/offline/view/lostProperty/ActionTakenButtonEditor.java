/*
 * Gives one row of an upload table a browse button that lets the user pick a file, checks it and
 * records it for that row. Swing asks this editor for its component when a cell is edited and gets
 * the shared button, relabelled from the locale's resource bundle. Pressing the button opens a
 * file chooser. An accepted file has its name and size written into the table's selected row, and
 * the same row's slot in ActionTakenOnLostProperty.lpActionTakenFileList is replaced with the
 * file. Rejections are shown in message dialogs, and any exception is logged.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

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
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * This class responsible for ButtonEditor for respective record
 *
 */

public class ActionTakenButtonEditor extends DefaultCellEditor {
	/**
	 * The one button is handed out for every edited cell, so the whole table shares the same
	 * instance and listener.
	 */
	protected JButton firContentBrowseButton;
	private JTable firContentFileUploadTable;
	/**
	 * Holds the most recent file picked in the chooser, even one that the checks below go on to
	 * reject.
	 */
	private File selectedPfile = null;
	/**
	 * Creating instance of the ResourceBundle
	 */
	String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
	/**
	 * The bundle name and locale both come from the logged-in user, so the lookup needs a user to
	 * be logged in before this editor is built.
	 */
	ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

	/**
	 * Creating instance of the JFileChooser
	 */
	JFileChooser firContentFileChooser;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private JalvoviaLogger logger =  JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

	public ActionTakenButtonEditor(JCheckBox checkBox, JTable buttonTable) {
		super(checkBox);
		firContentBrowseButton = new JButton("Search");
		firContentFileUploadTable = buttonTable;
		JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
		firContentFileChooser = new JFileChooser();
		// Directories cannot be picked, so the size checks below always run on a regular file.
		firContentFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		firContentBrowseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == firContentBrowseButton) {
					try {
						int retVal = firContentFileChooser.showDialog(CCTNSAPP.getInstance(),
								resourceBundal.getString("FIR_Open"));
						firContentUploadFileFrame.setTitle(resourceBundal.getString("FIR_Open"));
						if (retVal == JFileChooser.APPROVE_OPTION) {
							selectedPfile = firContentFileChooser.getSelectedFile();
							// Further checks run only when validateFile accepts the file.
							// Otherwise nothing is shown or stored.
							if (jalvoViaOfflineValidation.validateFile(selectedPfile)) {
								// A name with no dot gives -1 here, so substring throws and the
								// catch below logs it without touching the table.
								int dotPos = selectedPfile.toString().lastIndexOf(".");
								String extension = selectedPfile.toString().substring(dotPos);
								if (!extension.equalsIgnoreCase(".exe")) {
									if (selectedPfile.getPath() != null) {
										long fileSize = selectedPfile.length();
										// For example, a 307,200-byte file is 300.0 KB and is
										// accepted, then stored as 300 in column 4. A 600,000-byte
										// file is about 585.9 KB and is rejected. The int cast
										// truncates, so 1,500 bytes is stored as 1.
										double fileSizeKB = (double) fileSize / 1024;
										if (fileSizeKB < 500) {
											// The name goes to column 1 and the size to column 4,
											// both in the row selected when the button was
											// pressed.
											firContentFileUploadTable.setValueAt(selectedPfile.getName(),
													firContentFileUploadTable.getSelectedRow(), 1);
											firContentFileUploadTable.setValueAt((int) fileSizeKB,
													firContentFileUploadTable.getSelectedRow(), 4);
											// The inner test matches only when i equals the
											// selected row, so one list entry is replaced, at the
											// selected row's index.
											for (int i = 0; i <= firContentFileUploadTable.getSelectedRow(); i++) {
												if (i == firContentFileUploadTable.getSelectedRow()) {
													ActionTakenOnLostProperty.lpActionTakenFileList.set(
															firContentFileUploadTable.getSelectedRow(), selectedPfile);
												}
											}
										} else {
											JOptionPane.showMessageDialog(null, resourceBundal
													.getString("FileSizecannotbegreaterthan500KB"));
										}
									}
								} else if (extension.equalsIgnoreCase(".exe")) {
									JOptionPane.showMessageDialog(null,
											resourceBundal.getString("exeFilesarenotAllowedinBrowse"));
								}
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
	public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row,
			int column) {
		firContentBrowseButton.setText(resourceBundal.getString("Lost_Browse"));
		return firContentBrowseButton;
	}

}
