/*
 * Shows a frame listing persons from whom property was recovered in a three-column table: serial
 * number, person details and property category. Its Add New button opens a PersonDetailsDialog for
 * one more entry, and the dialog calls addNewRow with a first name, which appends a numbered row.
 * The constructor runs jbInit, which places components by absolute bounds and makes the frame
 * visible, and then manualInit, which sets the localized button label. Any exception is logged and
 * not rethrown. In read-only mode the button is hidden, so this frame offers no way to add rows.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class PersonDetailsPanel extends JFrame implements FIRInterface
{
	private JTable personDetailsTable;
	private JButton addNewButton = new JButton();
	private DefaultTableModel personDetailsTableModel;
	private JScrollPane personDetailsTableScrollPane ;
	ResourceBundle resourceBundle ;
	/**
	 * Fixed to English; manualInit loads its bundle with this locale rather than with the
	 * logged-in user's locale.
	 */
	Locale locale = new Locale("en");
	boolean readOnly=false;
	private JalvoviaLogger logger=JalvoviaLogger.getInstance(PersonDetailsPanel.class.getName());

	public PersonDetailsPanel(boolean readOnly){
		try{
			this.readOnly=readOnly;
			
		jbInit();
		manualInit();
		}catch(Exception e)
		{
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}
	
	private void jbInit() throws Exception 
	{
		this.setLayout(null);
		this.setSize(new Dimension(990,500));
		this.setBackground(Color.WHITE);
		
		personDetailsTableModel=new DefaultTableModel(){
			public boolean isCellEditable(int row,int column)
			{
				// only the person details column is editable
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}  
			
			
			
		};
		personDetailsTable=new JTable(personDetailsTableModel)
        {
            // Even-indexed rows (0, 2, ...) get the blue-grey background unless the cell is
            // selected; every selected cell and every odd row is painted white.
            public Component prepareRenderer(
                    TableCellRenderer renderer,int Index_row, int Index_col)
                    {
            	Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

                //  color alternate rows

            	if(Index_row%2 ==0 && !isCellSelected (Index_row, Index_col))
                {
            		comp.setBackground(Color.decode("#B0C4DE"));
                }
                else
                {
                	comp.setBackground(Color.white);
                }
            	return comp;
                    }
        };
        personDetailsTableModel.addColumn("SNo");		
		personDetailsTableModel.addColumn("Person Details");
		personDetailsTableModel.addColumn("Property Category");
		// The header shares the table's column model, so the header widths set below replace these
		// and the final preferred widths are 10, 305 and 405.
		personDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(4);
		personDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(29);
		personDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(49);
		
		personDetailsTable.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		JTableHeader anHeader = personDetailsTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(900, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(10);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(305);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(405);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(personDetailsTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
	
		// These first bounds are replaced further down before the scroll pane is added, so only
		// the later 855x315 rectangle takes effect.
		personDetailsTableScrollPane=new JScrollPane(personDetailsTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);	
		personDetailsTableScrollPane.setBounds(25,80,895,115);
		
		addNewButton.setBounds(new Rectangle(795, 380, 80, 25));
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBorder(buttonBorder);
		addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewButton.addActionListener(new java.awt.event.ActionListener(){ public void actionPerformed(ActionEvent e)
		{
			// Passes this frame so the dialog can append a row; because the dialog is modal,
			// show() returns only after the dialog is closed.
			PersonDetailsDialog personDetailsDialog=new PersonDetailsDialog(readOnly,PersonDetailsPanel.this);
			personDetailsDialog.show();
			
		}});
		
		personDetailsTableScrollPane.setBounds(new Rectangle(20, 30, 855, 315));
	
		this.add(addNewButton);
		this.add(personDetailsTableScrollPane);
		// The frame becomes visible here, so manualInit sets the button text on a frame that is
		// already shown.
		this.setVisible(true);
	}
	
	public void addNewRow(String firstNameString)
	{
		
	
	// The serial number is the row count before adding plus one, so with 2 rows the new row gets
	// 3; the category column always gets the fixed text Automobile.
	personDetailsTableModel.addRow(new Object[]{personDetailsTableModel.getRowCount()+1,firstNameString,"Automobile"});
	}
	
	private void manualInit() throws Exception {
		// The language code is appended to the base name, giving
		// properties.FireIncidentProperties_en, which is then resolved for the en locale.
		resourceBundle = ResourceBundle.getBundle("properties.FireIncidentProperties" + "_" + locale.getLanguage(), locale);
		addNewButton.setText(resourceBundle.getString("FireIncident_Add_New"));
		if(readOnly){
			addNewButton.setVisible(false);
			
		}
	}  
}
