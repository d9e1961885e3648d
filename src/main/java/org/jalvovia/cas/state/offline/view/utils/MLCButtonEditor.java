/*
 * Makes a table cell act as a Browse button for choosing a file to attach. The chosen file is
 * checked by the validation, and its name is shown in column 1 of the selected row. The file and
 * its directory are stored at that row's index in two static lists on MLCNewRegistration. Those
 * shared lists are updated with set rather than add, so they must already hold an element for each
 * row that can be edited. The button text comes from the bundle passed to the constructor, which
 * must hold the MLC_Browse key.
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
import javax.swing.JTable;
import javax.swing.UIManager;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.mlc.MLCNewRegistration;

/**
 * This class is used for cell editor of button.
 * 
 * 
 */
public class MLCButtonEditor extends DefaultCellEditor {

	/** button type variable added. */
	protected JButton mlcOccurenceBrowseButton;

	/** file upload related table model obj. */
	private JTable mlcUploadTable;

	/** File variable. */
	private File selectedPfile = null;

	/** directory of the selected file. */
	private File selectedDirectory = null;

	/** file chooser for the MLC upload. */
	JFileChooser mlcFileChooser;

	/** resourceBundle. */
	ResourceBundle resourceBundle;

	/** logger. */
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Constructor with 3 args
	 * 
	 * @param checkBox
	 *            check box passed to the default cell editor
	 * @param buttonTable
	 *            table holding the browse button
	 * @param resourceBundal
	 *            bundle with the button text
	 */
	public MLCButtonEditor(final JCheckBox checkBox, final JTable buttonTable,
			final ResourceBundle resourceBundal) {
		super(checkBox);

		mlcOccurenceBrowseButton = new JButton("Search");
		mlcUploadTable = buttonTable;
		// In this code the frame serves only as the parent of the chooser dialog.
		final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
		// The cancel text is put into the UIManager defaults before the chooser is created, so the
		// chooser's UI picks it up. The put is global and also affects choosers made later.
		UIManager.put("FileChooser.cancelButtonText", CCTNSAPP.getCommonProperties()
				.getProperty("Common_JFileChooser_Cancel"));
		mlcFileChooser = new JFileChooser();
		mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		resourceBundle = resourceBundal;

		mlcOccurenceBrowseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {

				if (e.getSource() == mlcOccurenceBrowseButton) {
					try {
						int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, CCTNSAPP.getCommonProperties()
								.getProperty("Common_JFileChooser_select"));
						// The title is set after the dialog has closed, so it applies from the
						// next opening onward.
						mlcFileChooser.setDialogTitle(CCTNSAPP.getCommonProperties().getProperty(
								"Common_JFileChooser_select"));
						if (retVal == JFileChooser.APPROVE_OPTION) {

							selectedPfile = mlcFileChooser.getSelectedFile();
							boolean isAllowedFileSize = new JALVOVIAOfflineValidation().validateFile(selectedPfile);
							if (isAllowedFileSize) {
								selectedDirectory = mlcFileChooser.getCurrentDirectory();

								if (selectedPfile.getPath() != null) {
									int numberOfrows = mlcUploadTable.getRowCount();
									mlcUploadTable.setValueAt(selectedPfile.getName(),
											mlcUploadTable.getSelectedRow(), 1);
									// Only the pass where i equals the selected row writes, so
									// each list gets one set at the selected index. An index
									// outside a list throws, and the catch below logs it.
									for (int i = 0; i <= numberOfrows; i++) {
										if (i == mlcUploadTable.getSelectedRow()) {
											MLCNewRegistration.mlcUploadFileList.set(
													mlcUploadTable.getSelectedRow(), selectedPfile);
											MLCNewRegistration.mlcUploadFileDirList.set(
													mlcUploadTable.getSelectedRow(), selectedDirectory);
										}
									}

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

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Component getTableCellEditorComponent(final JTable acttable,
			final Object value, final boolean isSelected, final int row,
			final int column) {

		// This runs on every edit, so the button shows the localized text instead of Search.
		mlcOccurenceBrowseButton.setText(resourceBundle.getString("MLC_Browse"));
		return mlcOccurenceBrowseButton;

	}

}
