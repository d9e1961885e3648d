/*
 * Turns a table cell into a button that opens a file chooser limited to plain files. When the user
 * approves a file and the validation accepts it, the file's name is written into column 1 of the
 * selected row, through the table and then directly into its model. The chooser and button are
 * built once in the constructor and reused for every edit. The chosen file stays in a field until
 * the next pick.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JTable;

/**
 * This class is used for cell editor of button.
 * 
 */
public class FileButtonEditor extends DefaultCellEditor {

	/** button type variable added. */
	protected JButton fileBrowseButton;

	/** file upload related table model obj. */
	private JTable fileUploadTable;

	/** File variable. */
	private File selectedPfile = null;

	JFileChooser fileChooser;

	/**
	 * Constructor with arguments.
	 * @param checkBox check box passed to the default cell editor
	 * @param buttonTable table holding the browse button
	 */
	public FileButtonEditor(final JCheckBox checkBox, final JTable buttonTable) {
		super(checkBox);
		fileBrowseButton = new JButton("Search");

		fileUploadTable = buttonTable;

		fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		
		fileBrowseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				if (e.getSource() == fileBrowseButton) {
					try {
						int retVal = fileChooser.showDialog(null, "Chooser");
						if (retVal == JFileChooser.APPROVE_OPTION) {
							// A rejected file leaves both the cell and selectedPfile unchanged.
							boolean isAllowedFileSize = new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile());
							if(isAllowedFileSize){
							selectedPfile = fileChooser.getSelectedFile();
							if (selectedPfile.getPath() != null) {
								fileUploadTable.setValueAt(selectedPfile.getName(),
										fileUploadTable.getSelectedRow(), 1);
								// The loop body acts only when i reaches the selected row, so it
								// makes one model write for that row.
								for (int i = 0; i <= fileUploadTable.getSelectedRow(); i++) {
									if (i == fileUploadTable.getSelectedRow()) {
										fileUploadTable.getModel()
											.setValueAt(selectedPfile.getName(),
												fileUploadTable.getSelectedRow(), 1);
										
									}
								}
							}}
						}
					} catch (Exception ex) {
						// Any exception from the dialog or the table writes is printed to standard
						// error, and the click ends without further updates.
						ex.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Component getTableCellEditorComponent(final JTable acttable, final Object value, final boolean isSelected, final int row,
			final int column) {
		// The text is reset on every edit, so the button reads Browse rather than the Search text
		// it was created with.
		fileBrowseButton.setText("Browse");
		return fileBrowseButton;
	}

}
