/*
 * Supplies a table cell editor whose single button opens a file chooser titled from the
 * FIRProperties bundle. When the dialog is approved, the chosen file's name goes into column 1 of
 * the table's selected row. The File itself is kept only in this editor's field, with no
 * validation and no shared list updated. The bundle is resolved from the logged-in user's locale
 * when the editor is built.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.io.File;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * 
 * 
 * This Class Provides the functionality of Browsing the File
 */
public class CaseDiaryButtonEditor extends DefaultCellEditor {
	protected JButton originalCaseDairyActionTakenBrowseButton;
	private JTable originalCaseDairyActionTakenTable;
	private File selectedPfile = null;
	JFileChooser originalCaseDairyActionTakenFileChooser;
	JFileChooser originalCaseDiaryFileChooser;
	/**
	 * Field initializers run before the constructor body, so the logged-in user must exist before
	 * this editor is created.
	 */
	String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
	ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName,
			CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
	
	   public CaseDiaryButtonEditor(final JCheckBox chcBox, final JTable buttonTable) {
		super(chcBox);
		
		originalCaseDairyActionTakenBrowseButton = new JButton("Search");
		this.originalCaseDairyActionTakenTable = buttonTable;
		
		final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
		originalCaseDairyActionTakenFileChooser = new JFileChooser();

		originalCaseDairyActionTakenFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		originalCaseDairyActionTakenBrowseButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(final java.awt.event.ActionEvent e) {
				if (e.getSource() == originalCaseDairyActionTakenBrowseButton) {
					try {

						// The dialog is parented to the application window; the local frame's
						// title is only set after the dialog closes.
						final int retVal = originalCaseDairyActionTakenFileChooser.showDialog(CCTNSAPP.getInstance(),
								resourceBundal.getString("FIR_Open"));
						firContentUploadFileFrame.setTitle(resourceBundal.getString("FIR_Open"));
						if (retVal == JFileChooser.APPROVE_OPTION) {
							selectedPfile = originalCaseDairyActionTakenFileChooser.getSelectedFile();

							if (selectedPfile.getPath() != null) {

								originalCaseDairyActionTakenTable.setValueAt(
										selectedPfile.getName(),originalCaseDairyActionTakenTable.getSelectedRow(), 1);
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
	 * The same button, with a fixed unlocalized label, serves every cell, whatever the row or
	 * value.
	 */
	@Override
	public java.awt.Component getTableCellEditorComponent(final JTable acttable, final Object value,
			final boolean isSelected, final int row, final int column) {
		originalCaseDairyActionTakenBrowseButton.setText("Browse");
		return originalCaseDairyActionTakenBrowseButton;
	}
}
