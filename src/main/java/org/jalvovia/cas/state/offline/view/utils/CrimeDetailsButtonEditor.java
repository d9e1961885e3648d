/*
 * Table cell editor whose shared button lets the user pick a file. The file's name goes into
 * column 1 of the selected row, and the File and the chooser's current directory go into
 * MLCNewRegistration's two upload lists at that row's index. Both lists must already hold an entry
 * at each selectable row index, because List.set replaces an entry and never appends one.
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
import org.jalvovia.cas.state.offline.view.mlc.MLCNewRegistration;

public class CrimeDetailsButtonEditor extends DefaultCellEditor {
	
	protected JButton	mlcOccurenceBrowseButton;
	private JTable		mlcUploadTable;
	private File		selectedPfile		= null;
	private File		selectedDirectory	= null;
	JFileChooser		mlcFileChooser;
	ResourceBundle		resourceBundle;
	
	public CrimeDetailsButtonEditor(final JCheckBox checkBox, JTable myTable)
	{
		super(checkBox);
		String propFileName = "properties.FIRProperties_";
		propFileName += CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		mlcOccurenceBrowseButton = new JButton("Search");
		mlcUploadTable = myTable;
		final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
		
		mlcFileChooser = new JFileChooser();
		
		mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		mlcOccurenceBrowseButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				if (e.getSource() == mlcOccurenceBrowseButton) {
					try {
						
						final int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, resourceBundle.getString("FIR_Open"));
						firContentUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
						if (retVal == JFileChooser.APPROVE_OPTION) {
							selectedPfile = mlcFileChooser.getSelectedFile();
							// Taken at approval time so that it pairs with the file stored at the
							// same index below.
							selectedDirectory = mlcFileChooser.getCurrentDirectory();
							
							if (selectedPfile.getPath() != null) {
								final int numberOfrows = mlcUploadTable.getRowCount();
								mlcUploadTable.setValueAt(selectedPfile.getName(), mlcUploadTable.getSelectedRow(), 1);
								// Only the pass where i equals the selected row writes, so each
								// list changes at exactly one index; e.g. with row 2 selected,
								// entry 2 of both lists is replaced.
								for (int i = 0; i <= numberOfrows; i++) {
									if (i == mlcUploadTable.getSelectedRow()) {
										MLCNewRegistration.mlcUploadFileList.set(mlcUploadTable.getSelectedRow(), selectedPfile);
										MLCNewRegistration.mlcUploadFileDirList.set(mlcUploadTable.getSelectedRow(), selectedDirectory);
									}
								}
							}
						}
					}
					catch (final Exception ex) {
						// Failures, such as a list shorter than the selected row index, are
						// printed and stop the remaining steps, though the name may already be in
						// the table.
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
		mlcOccurenceBrowseButton.setText("Browse");
		return mlcOccurenceBrowseButton;
	}
}
