/*
 * Table cell editor that places one shared button in a cell. When clicked, the button lets the
 * user pick one file and writes that file's name into column 1 of the table's currently selected
 * row. The constructor loads a locale-specific FIR resource bundle for the chooser's approve text,
 * builds the chooser once and wires the listener. getTableCellEditorComponent only relabels and
 * returns that same button.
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

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CaseDiaryButtonEditor extends DefaultCellEditor {
	
	/**
	 * One button serves every row, so the row that receives a file is the one the table has
	 * selected at click time, not the row passed to getTableCellEditorComponent.
	 */
	protected JButton	originalCaseDairyActionTakenBrowseButton;
	private JTable		originalCaseDairyActionTakenTableModel;
	private File		selectedPfile					= null;
	JFileChooser		originalCaseDairyActionTakenFileChooser;
	String				propFileName;
	ResourceBundle		resourceBundal;
	
	public CaseDiaryButtonEditor(final JCheckBox checkBox, JTable myTable)
	{
		super(checkBox);
		propFileName = "properties.FIRProperties_";
		CCTNSAPP.getInstance();
		// The locale is appended to the base name, e.g. a locale printing as en_IN gives
		// properties.FIRProperties_en_IN, and the same locale is passed again for the bundle
		// lookup.
		propFileName += CCTNSAPP.getLoggedInUserDto().getLocale();
		CCTNSAPP.getInstance();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		originalCaseDairyActionTakenBrowseButton = new JButton("Search");
		originalCaseDairyActionTakenTableModel = myTable;
		// Parent for the chooser dialog; it is not made visible in this code, and only its title
		// changes after the dialog closes.
		final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
		
		originalCaseDairyActionTakenFileChooser = new JFileChooser();
		
		originalCaseDairyActionTakenFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		originalCaseDairyActionTakenBrowseButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				if (e.getSource() == originalCaseDairyActionTakenBrowseButton) {
					try {
						
						final int retVal = originalCaseDairyActionTakenFileChooser.showDialog(firContentUploadFileFrame,
								resourceBundal.getString("FIR_Open"));
						firContentUploadFileFrame.setTitle(resourceBundal.getString("FIR_Open"));
						
						if (retVal == JFileChooser.APPROVE_OPTION) {
							selectedPfile = originalCaseDairyActionTakenFileChooser.getSelectedFile();
							// Only the file name, not its full path, goes into the table; the
							// chosen File stays in selectedPfile until the next selection.
							if (selectedPfile.getPath() != null) {
								
								originalCaseDairyActionTakenTableModel.setValueAt(selectedPfile.getName(),
										originalCaseDairyActionTakenTableModel.getSelectedRow(), 1);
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
		// Runs on every edit start and replaces the Search label set in the constructor.
		originalCaseDairyActionTakenBrowseButton.setText("Browse");
		return originalCaseDairyActionTakenBrowseButton;
	}
}
