/*
 * Provides a table cell editor that shows a single Browse button in place of a General Diary table
 * cell. Pressing the button opens a file chooser restricted to files. If the user approves and the
 * file passes JALVOVIAOfflineValidation.validateFile, the file name is written to column 1 of the
 * selected row. The file and its directory are then stored at that row's index in
 * AddGeneralDiaryDetails' static GD_UploadFileList and GD_UploadFileDirList, keeping table rows
 * and list entries aligned by index. Texts come from a resource bundle chosen by the logged-in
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

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.generaldiary.AddGeneralDiaryDetails;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Description: Class for <b>Browse</b> buttons editor used in Tables
 */
public class GeneralDiaryButtonEditor extends DefaultCellEditor {

	/**
	 * General Diary Browse button
	 */
	protected JButton originalGD_BrowseButton;

	/**
	 * General Diary upload table object.
	 */
	private JTable originalGD_Table;

	/**
	 * File chooser value, for Selecting files.
	 */
	private File selectedPfile = null;
	private File selectedDirectory = null;

	/**
	 * File Chooser object.
	 */
	JFileChooser originalGD_FileChooser;

	String propFileName;

	ResourceBundle resourceBundal;

	public GeneralDiaryButtonEditor(final JCheckBox checkBox,

			final JTable buttonTable) {
		super(checkBox);

		// The base name joins a fixed prefix with the locale's string form, for example
		// "properties.FIRProperties_en_US" for a locale printing as en_US; the same locale is also
		// handed to getBundle.
		this.propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		this.resourceBundal = ResourceBundle.getBundle(this.propFileName,
				CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

		// The label "Search" is replaced by the localized GD_File_Browse text whenever the editor
		// component is requested.
		this.originalGD_BrowseButton = new JButton("Search");

		this.originalGD_Table = buttonTable;

		// The frame only parents the chooser dialog and is retitled after each use; one instance
		// is kept for all clicks.
		final JFrame firContentUploadFileFrame = new JFrame(
				"JFileChooser Demo");
		this.originalGD_FileChooser = new JFileChooser();
		// FILES_ONLY prevents a directory from being returned as the selection.
		this.originalGD_FileChooser
				.setFileSelectionMode(JFileChooser.FILES_ONLY);

		this.originalGD_BrowseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e)

			{
				if (e.getSource() == GeneralDiaryButtonEditor.this.originalGD_BrowseButton) {
					try {
						// showDialog blocks until the user approves or cancels, showing the
						// localized FIR_Open text on the approve button.
						final int retVal = GeneralDiaryButtonEditor.this.originalGD_FileChooser
								.showDialog(firContentUploadFileFrame,
										GeneralDiaryButtonEditor.this.resourceBundal
												.getString("FIR_Open"));
						firContentUploadFileFrame
								.setTitle(GeneralDiaryButtonEditor.this.resourceBundal
										.getString("FIR_Open"));

						// The && short-circuit means validation is run only for an approved
						// selection; cancelling or failing validation changes nothing.
						if (retVal == JFileChooser.APPROVE_OPTION
								&& new JALVOVIAOfflineValidation()
										.validateFile(GeneralDiaryButtonEditor.this.originalGD_FileChooser
												.getSelectedFile())) {

							GeneralDiaryButtonEditor.this.selectedPfile = GeneralDiaryButtonEditor.this.originalGD_FileChooser
									.getSelectedFile();
							GeneralDiaryButtonEditor.this.selectedDirectory = GeneralDiaryButtonEditor.this.originalGD_FileChooser
									.getCurrentDirectory();
							if (GeneralDiaryButtonEditor.this.selectedPfile
									.getPath() != null) {
								final int numberOfrows = GeneralDiaryButtonEditor.this.originalGD_Table
										.getRowCount();
								// Only the bare file name is displayed, in column 1 of the
								// currently selected row.
								GeneralDiaryButtonEditor.this.originalGD_Table
										.setValueAt(
												GeneralDiaryButtonEditor.this.selectedPfile
														.getName(),
												GeneralDiaryButtonEditor.this.originalGD_Table
														.getSelectedRow(), 1);

								// Indices 0 through the row count inclusive are visited, but only
								// the one equal to the selected row writes to the lists; with 4
								// rows and row 2 selected, only i = 2 updates them.
								for (int i = 0; i <= numberOfrows; i++) {
									if (i == GeneralDiaryButtonEditor.this.originalGD_Table
											.getSelectedRow()) {
										AddGeneralDiaryDetails.GD_UploadFileList
												.set(GeneralDiaryButtonEditor.this.originalGD_Table
														.getSelectedRow(),
														GeneralDiaryButtonEditor.this.selectedPfile);
										AddGeneralDiaryDetails.GD_UploadFileDirList
												.set(GeneralDiaryButtonEditor.this.originalGD_Table
														.getSelectedRow(),
														GeneralDiaryButtonEditor.this.selectedDirectory);

										final File f = (File) AddGeneralDiaryDetails.GD_UploadFileList
												.get(GeneralDiaryButtonEditor.this.originalGD_Table
														.getSelectedRow());

									}
								}

							}

						}
					} catch (final Exception ex) {
						// Failures anywhere in the dialog, validation, table or list updates are
						// logged at SEVERE and also printed to standard error, and the click ends
						// there.
						Logger.getLogger(GeneralDiaryButtonEditor.class
								.getName()).log(Level.SEVERE, null, ex);
						ex.printStackTrace();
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
		// The same button is returned for every cell regardless of row, column or value; only its
		// localized label is refreshed.
		this.originalGD_BrowseButton.setText(this.resourceBundal
				.getString("GD_File_Browse"));
		return this.originalGD_BrowseButton;
	}
}
