/*
 * Table cell editor that turns a cell into a delete button. A click stops editing, and the JTable
 * then reads the editor value. That read asks for confirmation and, on yes, removes the selected
 * row from the model and renumbers column 0 from 1. isPushed links the two steps so the prompt
 * appears only for a value read that follows a fresh edit start.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDeleteButtonEditorUpdated extends DefaultCellEditor {
	
	private Image					deleteIcon	= Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/delete.gif"));
	public JButton					button		= new JButton(new ImageIcon(deleteIcon));
	private boolean					isPushed;
	private DefaultTableModel		dm;
	private JTable					table;
	ComplaintBaseDTO				complaintBaseDTO;
	/**
	 * Left null by the three-argument constructor, in which case getCellEditorValue loads
	 * properties.ComplaintProperties for the logged-in user's locale.
	 */
	private ResourceBundle			resourcebundle;
	
	JalvoviaLogger						logger		= JalvoviaLogger.getInstance();
	
	public ComplaintDeleteButtonEditorUpdated(JCheckBox checkBox, JTable Table, DefaultTableModel dm)
	{
		super(checkBox);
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
	
	public ComplaintDeleteButtonEditorUpdated(JCheckBox checkBox, JTable Table, DefaultTableModel dm, ComplaintBaseDTO complaintBaseDTO,
			ResourceBundle resourceBundal)
	{
		super(checkBox);
		
		this.resourcebundle = resourceBundal;
		this.complaintBaseDTO = complaintBaseDTO;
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
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		isPushed = true;
		return button;
	}
	
	public Object getCellEditorValue()
	{
		if (isPushed) {
			
			try {
				int reply = ViewUtils.DeleteFormToBlank((resourcebundle != null ? resourcebundle : ResourceBundle.getBundle(
						"properties.ComplaintProperties", CCTNSAPP.getInstance().getLoggedInUserDto().getLocale()))
						.getString("Complaint_Identification"));
				if (reply == JOptionPane.YES_OPTION) {
					dm.removeRow(table.getSelectedRow());
					// Number Table Rows in Sequence
					int j = 1;
					// After the removal, the remaining rows are numbered 1, 2, 3 and so on in
					// column 0, e.g. deleting the second of four rows leaves rows numbered 1 to 3.
					for (int i = 0; i <= (table.getRowCount() - 1); i++) {
						table.setValueAt(j, i, 0);
						j += 1;
					}
					
				}
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// Cleared so that a later value read without a new edit start returns the button without
		// prompting again.
		isPushed = false;
		return button;
	}
	
	public boolean stopCellEditing()
	{
		isPushed = false;
		return super.stopCellEditing();
	}
	
	protected void fireEditingStopped()
	{
		try {
			// The JTable's listener writes the returned value back to the row being edited; any
			// exception from the listeners is logged here instead of reaching the button's action
			// handler.
			super.fireEditingStopped();
		}
		catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		
	}
}
