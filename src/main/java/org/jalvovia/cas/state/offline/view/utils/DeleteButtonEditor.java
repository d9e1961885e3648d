/*
 * Lets a table cell be edited as a button that removes a row after the user confirms. The
 * constructor wires one shared button to the given table and model. When editing starts, the table
 * calls getTableCellEditorComponent, which colours and captions the button; when editing ends,
 * getCellEditorValue hands back that caption. A confirmed click ends editing and deletes whichever
 * row the table has selected.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class DeleteButtonEditor extends DefaultCellEditor
{
	JButton actFirValue = new JButton("Search");
	
	
		 static ResourceBundle resourceBundal1;
	  
	static Locale loc1=new Locale("en");
	private String label;
		
	JFrame frame;
	public JDesktopPane getDesktop() {
		return desktop;
	}

	private JDesktopPane desktop;

	
	
		public void setDesktop(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	public DeleteButtonEditor  (JCheckBox checkBox, JTable occTable, DefaultTableModel occTableModel)  
   	{	
   		// The check box only satisfies the DefaultCellEditor constructor, because the button below
   		// is what the table shows.
   		super(checkBox);
		
		actFirValue.setBounds(500, 450, 150, 20);
		actFirValue.setBackground(Color.white);
		actFirValue.setForeground(Color.blue);
		actFirValue.setOpaque(true);
		
		// asks for confirmation, then removes the selected row from the model
		actFirValue.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				int reply = JOptionPane.showConfirmDialog(null, "Are you sure you want to delete ?", "", JOptionPane.YES_NO_OPTION);
				  if (reply == JOptionPane.YES_OPTION ) 
				  {
					  // Only Yes deletes. No, or closing the dialog, leaves the model unchanged.
					  // Editing stops first, so the table drops the editor before its row goes.
					  fireEditingStopped();
					  occTableModel.removeRow(occTable.getSelectedRow());
				  }
				
				
			}
		});
		
	}

	@Override
	
	public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row, int column)
	{
		
		if (isSelected) 
		{
			 
			actFirValue.setForeground(acttable.getSelectionForeground());
			actFirValue.setBackground(acttable.getSelectionBackground());
		}
		else
		{	
			actFirValue.setForeground(acttable.getForeground());
			actFirValue.setBackground(acttable.getBackground());
		}		
		 // A null cell value becomes an empty caption, and label keeps the caption so
		 // getCellEditorValue can return it to the model.
		 label = (value ==null) ? "" : value.toString();	
		 actFirValue.setText(label);
		return actFirValue;
	
	}
	
	public Object getCellEditorValue ()
	{
		// Returns the text last set on the button, for example "Delete" if the cell held that
		// string.
		return new String( label) ;
	}
}
