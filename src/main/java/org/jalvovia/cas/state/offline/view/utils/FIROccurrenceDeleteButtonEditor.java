/*
 * Delete-button cell editor for two kinds of table: one backed by a FirBaseDto's occurrence list
 * and one backed by a witness list of CoreInfoDto. A click stops editing, and the JTable then
 * reads the editor value. That read confirms with the user and, on yes, removes the selected row's
 * entry from whichever list was supplied. It then removes the row from the model and renumbers
 * column 0 from 1. The list and the table rows must stay index-aligned for the right entry to be
 * removed.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.ListIterator;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;

public class FIROccurrenceDeleteButtonEditor extends DefaultCellEditor {
	
	public JButton					button		= new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/delete.gif"))));
	private boolean					isPushed;
	private DefaultTableModel		dm;
	private JTable					table;
	FirBaseDto						firBaseDto;
	private List<CoreInfoDto>		witnessList;
	/**
	 * getCellEditorValue reads FIR_Occurrence from this bundle with no fallback, so a null bundle
	 * ends in the catch with nothing deleted.
	 */
	private ResourceBundle			resourcebundle;
	
	public FIROccurrenceDeleteButtonEditor(JCheckBox checkBox, JTable Table, DefaultTableModel dm, FirBaseDto firBaseDto,
			ResourceBundle resourceBundal)
	{
		super(checkBox);
		
		this.resourcebundle = resourceBundal;
		this.firBaseDto = firBaseDto;
		table = Table;
		this.dm = dm;
		button.setOpaque(true);
		button.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e)
			{
				fireEditingStopped();
			}
		});
		
	}
	
	public FIROccurrenceDeleteButtonEditor(JCheckBox checkBox, JTable Table, DefaultTableModel dm, List<CoreInfoDto> list,
			ResourceBundle resourceBundal)
	{
		super(checkBox);
		
		this.resourcebundle = resourceBundal;
		table = Table;
		this.dm = dm;
		witnessList = list;
		button.setOpaque(true);
		button.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e)
			{
				fireEditingStopped();
			}
		});
		
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		isPushed = true;
		return button;
	}
	
	@Override
	public Object getCellEditorValue()
	{
		if (isPushed) {
			
			try {
				int reply = ViewUtils.DeleteFormToBlank(resourcebundle.getString("FIR_Occurrence"));
				if (reply == JOptionPane.YES_OPTION) {
					if (firBaseDto != null && firBaseDto.getOccurenceDtoList().size() > 0) {
						firBaseDto.getOccurenceDtoList().remove(table.getSelectedRow());
					}
					if (witnessList != null && witnessList.size() > 0) {
						ListIterator<CoreInfoDto> listIterator = witnessList.listIterator();
						int j = table.getSelectedRow();
						
						// Calls next() one more time than the selected row index, so the last
						// element returned is the one at that index, which remove() then deletes;
						// e.g. row 2 takes three calls, returning elements 0, 1 and 2.
						for (int i = 0; i <= j; i++) {
							listIterator.next();
						}
						listIterator.remove();
						
						for (int intIndex = 0; intIndex < witnessList.size(); intIndex++) {
							
						}
					}
					
					dm.removeRow(table.getSelectedRow());
					// Number Table Rows in Sequence
					int j = 1;
					if (table.getRowCount() > 0) {
						for (int i = 0; i <= (table.getRowCount() - 1); i++) {
							table.setValueAt(j, i, 0);
							
							j += 1;
							
						}
					}
				}
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// Cleared so that a later value read without a new edit start does not prompt again.
		isPushed = false;
		return button;
	}
	
	@Override
	public boolean stopCellEditing()
	{
		isPushed = false;
		return super.stopCellEditing();
	}
	
	@Override
	protected void fireEditingStopped()
	{
		try {
			super.fireEditingStopped();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			// After a listener failure, any editor still installed is removed so the table leaves
			// editing mode.
			if (table.isEditing()) {
				table.removeEditor();
			}
		}
		
	}
}
