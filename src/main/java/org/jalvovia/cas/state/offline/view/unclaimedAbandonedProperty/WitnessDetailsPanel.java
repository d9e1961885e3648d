/*
 * Shows a case's witnesses in a six-column table (serial number, name, address, evidence type, an
 * edit button and a delete button) with an Add New button under it, all placed with absolute
 * bounds. Add New and the edit button both open a WitnessDetailsDialog that is given this panel,
 * so the dialog can call back into addNewRow or updateRow. The same UnclaimedWitnessDetailsDto
 * instance is handed to every dialog, to each delete-column editor and to callers of
 * getUnclaimedWitnessDetailsDto, so all of them share one set of witness data.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedWitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class WitnessDetailsPanel extends JPanel implements FIRInterface
{

	private JTable personDetailsTable;

	private JButton addNewButton = new JButton();

	public DefaultTableModel personDetailsTableModel;

	private JScrollPane personDetailsTableScrollPane;

	/**
	 * Loaded when the instance is created, before the constructor body runs, in the logged-in
	 * user's locale; all headers and the button label come from it.
	 */
	private ResourceBundle resourceBundle = ResourceBundle.getBundle(
			"properties.UnclaimedAbandonedProperties", CCTNSAPP
					.getLoggedInUserDto().getLocale());

	/**
	 * Starts as the constructor argument, but the edit button sets it to false, and later Add New
	 * clicks then pass false as well.
	 */
	private boolean readOnly = false;

	private UnclaimedWitnessDetailsDto unclaimedWitnessDetailsDto = new UnclaimedWitnessDetailsDto();
	
	private UnclaimedAbandonedProperty  unclaimedAbandonedProperty;
	
	private static JalvoviaLogger jalvoviaLogger =JalvoviaLogger.getInstance();

	/**
	 * Holds only the dialog opened by the edit button; Add New uses a local variable instead.
	 */
	WitnessDetailsDialog witnessDetailsDialog ;
	
	private JTabbedPane ubpTabbedPane;
	
	public WitnessDetailsPanel( UnclaimedAbandonedProperty unclaimedAbandonedProperty,boolean readOnly,JTabbedPane ubpTabbedPane)
	{
		// An exception from jbInit or manualInit is logged and swallowed, so the panel can still
		// be returned with only some of its parts built.
		try
		{
			this.readOnly = readOnly;
			this.unclaimedAbandonedProperty = unclaimedAbandonedProperty;
			this.ubpTabbedPane=ubpTabbedPane;
			jbInit();
			manualInit();
		}
		catch (Exception ex)
		{
			jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
		}
	}

	
	private void jbInit() throws Exception
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside jbInit()");
		this.setLayout(null);

		this.setSize(new Dimension(990, 500));

		this.setBackground(Color.WHITE);

		personDetailsTableModel = new DefaultTableModel()
		{
			public boolean isCellEditable(int row, int column)
			{
				boolean cellEditable = false;
				
				
				// Only the edit column (4) and the delete column (5) accept clicks as edits; this
				// is what lets their button editors receive the click.
				if(column == 4){
					cellEditable = true;
				}
				if(column == 5){
					cellEditable = true;
				}

				return cellEditable;
			}
		};
		personDetailsTable = new JTable(personDetailsTableModel)
		{
			public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col) 
			{
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Unselected rows alternate between a tinted and a white background, with even
				// indices tinted (rows 0, 2, 4…); selected cells keep the table's selection
				// colour.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
				{
					comp.setBackground(Color.decode("#B0C4DE"));

				} else if (!isCellSelected(Index_row, Index_col))
				{
						comp.setBackground(Color.white);
				}    
				return comp;
			}
		};

		personDetailsTableModel.addColumn(resourceBundle.getString("UAP_SNo"));
		personDetailsTableModel.addColumn(resourceBundle.getString("UAP_Witness_Name"));
		personDetailsTableModel.addColumn(resourceBundle.getString("UAP_Address"));
		personDetailsTableModel.addColumn(resourceBundle.getString("UAP_Type_of_Evidence_to_be_Tendered"));
		personDetailsTableModel.addColumn(resourceBundle.getString("uap_Edit"));
		personDetailsTableModel.addColumn(resourceBundle.getString("UAP_Delete"));
		
		// Columns are looked up by their localized header text, so the edit and delete header
		// strings in the bundle must differ from each other and from the other headers.
		personDetailsTable.getColumn(resourceBundle.getString("uap_Edit")).setCellRenderer(new ButtonRenderer());
		personDetailsTable.getColumn(resourceBundle.getString("uap_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));  
		
		
		// These widths are replaced by the values set through the header's column model below,
		// which is the same column model the table uses.
		personDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(4);
		
		personDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(29);
		
		personDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(29);
		
		personDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(29);
		
		personDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(29);
		
		personDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(5);

		
		
		personDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		personDetailsTable.getTableHeader().setReorderingAllowed(false);
        
        // Show the hovered cell's value as tooltip
        personDetailsTable.addMouseMotionListener(new MouseMotionAdapter()
		{
			@Override
			public void mouseMoved(MouseEvent e)
			{
				Point p = e.getPoint();
				int row = personDetailsTable.rowAtPoint(p);
				int column = personDetailsTable.columnAtPoint(p);
				// The tooltip follows the pointer and shows whatever value is in the cell
				// underneath; an empty edit or delete cell shows the text "null".
				personDetailsTable.setToolTipText(String.valueOf(personDetailsTable.getValueAt(row, column)));
			}
		});

		JTableHeader anHeader = personDetailsTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		
		
		
		// These are the widths that take effect: 40, 200, 370, 200, 50 and 50 for columns 0 to 5.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(40);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(370);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(200);
		anHeader.getColumnModel().getColumn(4).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(5).setPreferredWidth(50);
		
		
	
		
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(personDetailsTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		// The bounds set here are replaced further down by (20, 30, 955, 315), so that later
		// rectangle is the one that applies.
		personDetailsTableScrollPane = new JScrollPane(personDetailsTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		personDetailsTableScrollPane.setBounds(25, 80, 930, 115);

		
		addNewButton.setBounds(new Rectangle(895, 390, 80, 25));
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBorder(buttonBorder);
		addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Row index 0 and false are passed here, while the edit button passes the selected
				// row and true; the dialog uses the panel reference to report the entry back.
				WitnessDetailsDialog witnessDetailsDialog = new WitnessDetailsDialog(unclaimedAbandonedProperty,readOnly,WitnessDetailsPanel.this,unclaimedWitnessDetailsDto,0,false,ubpTabbedPane);
				witnessDetailsDialog.show();
			}
		});

		personDetailsTableScrollPane.setBounds(new Rectangle(20, 30, 955, 315));
		this.add(addNewButton);
		this.add(personDetailsTableScrollPane);
		this.setVisible(true);
	}

	/**
	 * The serial number is the row count before the insert plus one, so with two rows present the
	 * new row gets 3. The three name parts are joined with two spaces between them. Only four
	 * values are supplied, so the model leaves the edit and delete cells empty.
	 */
	public void addNewRow(String firstNameString,String middleNameString, String lastNameString, String addressDetails, String typeToBeTendered)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside addNewRow()");
		personDetailsTableModel.addRow(new Object[]
		{
			personDetailsTableModel.getRowCount() + 1,
			firstNameString + "  " + middleNameString + "  " + lastNameString,
			addressDetails,
			typeToBeTendered
		});
		
		 // The delete renderer and editor are installed again on every call, and the editor is
		 // given the table, the model and the shared DTO.
		 personDetailsTable.getColumn(resourceBundle.getString("UAP_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		 personDetailsTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), personDetailsTable,personDetailsTableModel,unclaimedWitnessDetailsDto));
	}
	
	
	/**
	 * Overwrites columns 1 to 3 of whichever row is selected in the table when this is called, so
	 * the selection must still be on the row being edited. The serial number is left as it is.
	 */
	public void updateRow(String firstNameString,String middleNameString, String lastNameString, String addressDetails, String typeToBeTendered){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside addNewRow()");
		personDetailsTableModel.setValueAt(firstNameString + "  " + middleNameString + "  " + lastNameString, personDetailsTable.getSelectedRow(), 1);
		personDetailsTableModel.setValueAt(addressDetails, personDetailsTable.getSelectedRow(), 2);
		personDetailsTableModel.setValueAt(typeToBeTendered, personDetailsTable.getSelectedRow(), 3);
		
		 personDetailsTable.getColumn(resourceBundle.getString("UAP_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		 personDetailsTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), personDetailsTable,personDetailsTableModel,unclaimedWitnessDetailsDto));
		 
	}

	/**
	 * Runs after jbInit, once the button exists; in read-only mode the Add New button is hidden,
	 * so no rows can be added from this panel.
	 */
	private void manualInit() throws Exception
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside manualInit()");
		addNewButton.setText(resourceBundle.getString("UAP_Add_New"));
		
		if (readOnly)
		{
			addNewButton.setVisible(false);
		}
	}
	
	/**
	 * Returns the live shared instance, not a snapshot, so what callers see depends on what the
	 * dialogs and the delete editor have written into it.
	 */
	public UnclaimedWitnessDetailsDto getUnclaimedWitnessDetailsDto()
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getUnclaimedWitnessDetailsDto()");
		return unclaimedWitnessDetailsDto;
	}
	
	 /**
	  * Every call to getTableCellRendererComponent loads the icon again and builds a new JButton,
	  * and the table paints that button for each edit cell.
	  */
	 class ButtonRenderer extends JTableLinkButton implements TableCellRenderer	
	 {

			public ButtonRenderer()
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
		        setOpaque(true);
			}

			@Override
		    public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
		                boolean isSelected, boolean hasFocus, int row, int column)
		    {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
				ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png")));
		        return new JButton(imgDel);
		    }
	 }
	 
	 	/**
	 	 * Turns a click in the edit column into opening WitnessDetailsDialog for the selected row.
	 	 * The isPushed flag links getTableCellEditorComponent, getCellEditorValue and
	 	 * stopCellEditing.
	 	 */
	 	class ButtonEditor extends DefaultCellEditor
		{
			protected JTableLinkButton editButton;

			private String label;

			private boolean isPushed;

			public ButtonEditor(JCheckBox checkBox)
			{
				super(checkBox);
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
				ImageIcon imgEdit = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/edit.png")));
				
				editButton = new JTableLinkButton(imgEdit);
				editButton.setOpaque(true);
				editButton.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside mlcNoButton.addActionListener()");
						// The edit call takes its row from the table's selection, not from the row
						// the editor was opened on.
						if (e.getSource() == editButton)
						{
							readOnly=false;
							witnessDetailsDialog=new WitnessDetailsDialog(unclaimedAbandonedProperty,readOnly,WitnessDetailsPanel.this,unclaimedWitnessDetailsDto,personDetailsTable.getSelectedRow(),true,ubpTabbedPane);
							witnessDetailsDialog.setVisible(true);
						}
					}
				});
			}

			@Override
			public Component getTableCellEditorComponent(JTable searchFirTable,Object value, boolean isSelected, int row, int column)
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
				if (isSelected)
				{
					editButton.setForeground(searchFirTable.getSelectionForeground());
					editButton.setBackground(searchFirTable.getSelectionBackground());
				} else
				{
					editButton.setForeground(searchFirTable.getForeground());
					editButton.setBackground(searchFirTable.getBackground());
				}
				// For rows added through addNewRow the edit cell holds no value, so the label
				// becomes an empty string.
				label = (value == null) ? "" : value.toString();
				editButton.setText(label);
				// Set when editing starts; getCellEditorValue then shows its message only if
				// editing has not been stopped through stopCellEditing first.
				isPushed = true;
				return editButton;
			}

			public Object getCellEditorValue()
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
				if (isPushed)
				{
					// Shown with the button as its parent, then the flag is cleared, so each edit
					// session shows the message at most once.
					JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
				}
				isPushed = false;
				return label;
			}

			public boolean stopCellEditing()
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
				// The flag is cleared before the parent call, which fires editing-stopped and
				// makes the table read getCellEditorValue. Because of this order the message
				// dialog does not appear when editing ends through this method.
				isPushed = false;
				return super.stopCellEditing();
			}

			/**
			 * Only adds a log entry before passing the event on unchanged to the superclass.
			 */
			protected void fireEditingStopped()
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
				super.fireEditingStopped();
			}
		}

	 

}
