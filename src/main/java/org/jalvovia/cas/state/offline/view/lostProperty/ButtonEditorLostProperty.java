/*
 * Cell editor that shows a browse button in a table cell. Clicking the button opens a file chooser
 * and checks the chosen file. An accepted file has its name written to column 1 and its size in KB
 * to column 4 of the table's selected row, and is stored in RegistrationLostProperty.lpFileList at
 * that row index. The same button is returned for every row, so the row that gets updated is
 * always the table's selected row and not the row argument given to the editor.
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

/*
 * This class is used to edit the button present in the jtable.
 */
public class ButtonEditorLostProperty extends DefaultCellEditor {

	protected JButton firContentBrowseButton;

	private JTable firContentFileUploadTable;

	private File selectedPfile = null;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	
	String propFileName;
	ResourceBundle resourceBundal;

	JFileChooser firContentFileChooser;
	
	JalvoviaLogger logger;

	public ButtonEditorLostProperty(JCheckBox checkBox, JTable buttonTable) {

		super(checkBox);

		// The bundle name is built from the logged-in user's locale, and the same locale selects
		// the bundle, so the "FIR_Open", "Lost_Browse" and message keys must exist in it or
		// getString throws MissingResourceException.
		propFileName="properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal=ResourceBundle.getBundle(propFileName,CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		logger = JalvoviaLogger.getInstance(ButtonEditorLostProperty.class.getName());
		firContentBrowseButton = new JButton("Search");

		this.firContentFileUploadTable = buttonTable;

		final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

		firContentFileChooser = new JFileChooser();
		// FILES_ONLY keeps directories out of the selection, so the size and extension checks
		// below always see a file.
		firContentFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		firContentBrowseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				if (e.getSource() == firContentBrowseButton) {

					try{
						final int retVal = firContentFileChooser
								.showDialog(
										CCTNSAPP.getInstance(),
										resourceBundal.getString("FIR_Open"));
						firContentUploadFileFrame.setTitle(resourceBundal.getString("FIR_Open"));

						if (retVal == JFileChooser.APPROVE_OPTION) {

							selectedPfile = firContentFileChooser.getSelectedFile();

							if (jalvoViaOfflineValidation
									.validateFile(selectedPfile)) {

								// A name with no dot gives dotPos -1, and substring(-1) then
								// throws; the catch below logs it and the table is left unchanged.
								int dotPos = selectedPfile.toString()
										.lastIndexOf(".");
								String extension = selectedPfile.toString()
										.substring(dotPos);

								if (!(extension.equalsIgnoreCase(".exe"))) {

									if (selectedPfile.getPath() != null) {
										long fileSize = selectedPfile.length();
										// The size is compared in KB: 150000 bytes gives 146.48
										// KB, which passes and is written as 146 after the int
										// cast, while 204800 bytes gives exactly 200.0 and is
										// rejected.
										double fileSizeKB = fileSize / 1024.0;
										if ((fileSizeKB) < 200) {
																						
											firContentFileUploadTable
													.setValueAt(
															selectedPfile.getName(),
															firContentFileUploadTable
																	.getSelectedRow(),
															1);
											firContentFileUploadTable
													.setValueAt(
															(int) fileSizeKB,
															firContentFileUploadTable
																	.getSelectedRow(),
															4);

											// The loop only acts when i reaches the selected row,
											// so the file is stored once, at that row's index.
											for (int i = 0; i <= firContentFileUploadTable
													.getSelectedRow(); i++) {

												if (i == firContentFileUploadTable
														.getSelectedRow()) {

													RegistrationLostProperty.lpFileList
															.set(firContentFileUploadTable
																	.getSelectedRow(),
																	selectedPfile);
												}
											}
										} else {

											JOptionPane
													.showMessageDialog(
															null,
															resourceBundal.getString("FileSizecannotbegreaterthan500KB"));
										}
									}
								} else {

									if (extension.equalsIgnoreCase(".exe")) {
										JOptionPane.showMessageDialog(null,
												resourceBundal.getString("exeFilesarenotAllowedinBrowse"));
									}
								}
							}
						}
					}
					catch (Exception ex) {
						// Any failure in the chooser, the validation or the table update is only
						// logged, so the cell keeps its previous value.
						logger.log(JalvoviaLogger.ERROR, ex);
					    } 
				}
			}
		});
	}

	public Component getTableCellEditorComponent(JTable acttable,
			Object value, boolean isSelected, int row, int column) {

		// The label is read from the bundle each time editing starts, and the row and column
		// arguments are ignored.
		firContentBrowseButton.setText(resourceBundal.getString("Lost_Browse"));

		return firContentBrowseButton;
	}

}
