/*
 * Provides a table cell editor that shows a single Browse button in place of the cell. Pressing
 * the button opens a file chooser restricted to files. If the user approves and the chosen file
 * passes JALVOVIAOfflineValidation.validateFile, the file name goes into column 1 of the table's
 * selected row. The file and its directory are then stored at that row's index in AddCaseDiary's
 * static ActionTakenUploadFileList and ActionTakenUploadFileDirList, so the table and both lists
 * stay aligned by row. Dialog and button texts come from a resource bundle picked by the logged-in
 * user's locale.
 */
package org.jalvovia.cas.state.offline.view.utils.datepicker;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.view.caseDiary.AddCaseDiary;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Description: Class for <b>Browse</b> buttons editor used in Tables
 */
public class CaseDiaryButtonEditor extends DefaultCellEditor {

	/**
	 * Case Diary Browse button
	 */
	protected JButton originalCaseDiaryBrowseButton;

	/**
	 * Case Diary upload table object.
	 */
	private JTable originalCaseDiaryTableModel;

	/**
	 * File chooser value, for Selecting files.
	 */
	private File selectedPfile = null;
	private File selectedDirectory = null;

	/**
	 * File Chooser object.
	 */
	JFileChooser originalCaseDiaryFileChooser;

	String propFileName;

	ResourceBundle resourceBundal;

	public CaseDiaryButtonEditor(final JCheckBox checkBox,

	final JTable buttonTable) {
		super(checkBox);
		// The bundle base name is a fixed prefix joined to the locale's string form; for a locale
		// printing as en_US this gives "properties.FIRProperties_en_US", and the same locale is
		// also passed to getBundle.
		this.propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		this.resourceBundal = ResourceBundle.getBundle(this.propFileName,
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

		// "Search" is only an initial label; getTableCellEditorComponent replaces it with the
		// localized FIR_Browse text every time the editor is requested.
		this.originalCaseDiaryBrowseButton = new JButton("Search");

		this.originalCaseDiaryTableModel = buttonTable;

		// This frame is only the parent of the chooser dialog and is retitled after each dialog;
		// it is created once per editor and shared by every click.
		final JFrame firContentUploadFileFrame = new JFrame(
				"JFileChooser Demo");
		this.originalCaseDiaryFileChooser = new JFileChooser();
		// FILES_ONLY stops a directory from being returned as the selected file.
		this.originalCaseDiaryFileChooser
				.setFileSelectionMode(JFileChooser.FILES_ONLY);

		this.originalCaseDiaryBrowseButton
				.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e)

					{
						if (e.getSource() == CaseDiaryButtonEditor.this.originalCaseDiaryBrowseButton) {
							try {
								// showDialog blocks until the user approves or cancels; its
								// approve button uses the localized FIR_Open text, and only
								// APPROVE_OPTION leads to any update.
								final int retVal = CaseDiaryButtonEditor.this.originalCaseDiaryFileChooser
										.showDialog(
												firContentUploadFileFrame,
												CaseDiaryButtonEditor.this.resourceBundal
														.getString("FIR_Open"));
								firContentUploadFileFrame
										.setTitle(CaseDiaryButtonEditor.this.resourceBundal
												.getString("FIR_Open"));

								// Because && short-circuits, validation runs only on an approved
								// selection, and a failed check leaves the table and lists
								// unchanged.
								if (retVal == JFileChooser.APPROVE_OPTION
										&& new JALVOVIAOfflineValidation()
												.validateFile(CaseDiaryButtonEditor.this.originalCaseDiaryFileChooser
														.getSelectedFile())) {
									CaseDiaryButtonEditor.this.selectedPfile = CaseDiaryButtonEditor.this.originalCaseDiaryFileChooser
											.getSelectedFile();
									CaseDiaryButtonEditor.this.selectedDirectory = CaseDiaryButtonEditor.this.originalCaseDiaryFileChooser
											.getCurrentDirectory();
									if (CaseDiaryButtonEditor.this.selectedPfile
											.getPath() != null) {
										final int numberOfrows = CaseDiaryButtonEditor.this.originalCaseDiaryTableModel
												.getRowCount();
										// The file name, not its path, is shown in column 1 of
										// whichever row is currently selected.
										CaseDiaryButtonEditor.this.originalCaseDiaryTableModel
												.setValueAt(
														CaseDiaryButtonEditor.this.selectedPfile
																.getName(),
														CaseDiaryButtonEditor.this.originalCaseDiaryTableModel
																.getSelectedRow(),
														1);

										// The loop runs from 0 to the row count inclusive, but
										// only the index equal to the selected row does anything;
										// with 3 rows and row 1 selected, i takes 0 to 3 and both
										// lists are written only at i = 1.
										for (int i = 0; i <= numberOfrows; i++) {
											if (i == CaseDiaryButtonEditor.this.originalCaseDiaryTableModel
													.getSelectedRow()) {
												AddCaseDiary.ActionTakenUploadFileList
														.set(CaseDiaryButtonEditor.this.originalCaseDiaryTableModel
																.getSelectedRow(),
																CaseDiaryButtonEditor.this.selectedPfile);
												AddCaseDiary.ActionTakenUploadFileDirList
														.set(CaseDiaryButtonEditor.this.originalCaseDiaryTableModel
																.getSelectedRow(),
																CaseDiaryButtonEditor.this.selectedDirectory);
											}
										}
									}
								}

							} catch (final Exception ex) {

								// Any exception raised by the dialog, validation, table or lists
								// is logged at SEVERE, and the click then ends without further
								// updates.
								Logger.getLogger(CaseDiaryButtonEditor.class
										.getName()).log(Level.SEVERE, null, ex);
							}
						}
					}

				});
	}

	/*
	 * @see javax.swing.DefaultCellEditor#getTableCellEditorComponent(javax.swing
	 * .JTable, java.lang.Object, boolean, int, int)
	 */
	@Override
	public Component getTableCellEditorComponent(final JTable acttable,
			final Object value, final boolean isSelected, final int row,
			final int column) {
		// One button instance serves every row; the row, column and value arguments are ignored,
		// and only the label is refreshed.
		this.originalCaseDiaryBrowseButton
				.setText(this.resourceBundal.getString("FIR_Browse"));
		return this.originalCaseDiaryBrowseButton;
	}
}
