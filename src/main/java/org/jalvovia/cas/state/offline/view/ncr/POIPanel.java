/*
 * Builds the property-of-interest tab for a non-cognizable report: a six-column table listing
 * properties, with per-row edit and delete buttons, and an Add New button under it. createPOI must
 * run first, because it stores the report DTO, resource bundle and text area that the button
 * handlers later pass to the propertyOfInterest dialog. Adding opens that dialog with no DTO.
 * Editing looks up the DTO at the edited row's index in the report's property list, so table rows
 * and list entries must stay in the same order. poiClearField empties only the table model and
 * leaves the report DTO's list as it is.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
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
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class POIPanel implements FIRInterface, ActionListener{
	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	private JPanel propOfInterestPanel;
	
	private JButton addNewButton;
	
	JTableHeader header ;
	JScrollPane pane;	
	JTabbedPane registrationNCRPane;
	NcrBaseDto ncrbaseDto;
	
	PropertyOfCategoryDto  poiDto ;

	private ResourceBundle resourceBundle ;
	
	public JTextArea textarea;
	
	POIPanel(){
	}

	/**
	 * Lays out the panel with absolute bounds (null layout) and returns it for the caller to place
	 * in the tabbed pane. It relies on the table and model fields already existing, which holds
	 * because instance field initializers run when the object is constructed.
	 */
	public JPanel createPOI(ResourceBundle resourceBundle ,JTabbedPane registrationNCRPane,NcrBaseDto ncrbaseDto,JTextArea textArea){
		
		logger.log(JalvoviaLogger.INFO,"createPOI(ResourceBundle resourceBundle, JTabbedPane registrationNCRPane, NcrBaseDto ncrbaseDto,JTextArea textArea)");
		
		this.ncrbaseDto=ncrbaseDto;
		// Stamps the report with the logged-in user's language id before any row can be added or
		// edited through it.
		ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
		this.registrationNCRPane=registrationNCRPane;
		  this.resourceBundle=resourceBundle;
		  textarea=textArea;
		 
		propOfInterestPanel = new JPanel(); 
		
	    propOfInterestPanel.setLayout(null);
	    propOfInterestPanel.setBounds(10,10,950,490);    
	    propOfInterestPanel.setBackground(Color.white.brighter());
	    
	    propertyOfInterestTable.setFocusable(true);
	    
	    // Columns are added in a fixed order, and the later code addresses them by index. Index 4
	    // is Edit and index 5 is Delete, matching isCellEditable in the model, so this order
	    // cannot change on its own.
	    propertyOfInterestTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
	    propertyOfInterestTableModel.addColumn(resourceBundle.getString("FIR_PropertyCategory"));
	    propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_property_Name"));
	    propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_property_value"));
	    propertyOfInterestTableModel.addColumn(resourceBundle.getString("AbondonedProperty_Edit"));
	    propertyOfInterestTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
	    
	    JTableHeader header = propertyOfInterestTable.getTableHeader();
	    propertyOfInterestTable.getTableHeader().setReorderingAllowed(false);
	    header.setBackground(Color.decode("#2b6ac1"));
	    header.setForeground(Color.white);
	    header.setPreferredSize(new Dimension(900,22));
	    
	    // These width settings need all six columns to exist already; getColumn(5) would throw if
	    // fewer had been added above.
	    propertyOfInterestTable.getColumnModel().getColumn(0).setPreferredWidth(60);
	    propertyOfInterestTable.getColumnModel().getColumn(1).setPreferredWidth(320);
	    propertyOfInterestTable.getColumnModel().getColumn(2).setPreferredWidth(300);
	    propertyOfInterestTable.getColumnModel().getColumn(3).setPreferredWidth(200);
	    propertyOfInterestTable.getColumnModel().getColumn(4).setPreferredWidth(80);
	    propertyOfInterestTable.getColumnModel().getColumn(5).setPreferredWidth(50);

	    header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
	    propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
	    
	    JScrollPane pane = new JScrollPane(propertyOfInterestTable);
	    
	    // getColumn looks the column up by its header value, so the localized Edit label must not
	    // equal any other column header.
	    propertyOfInterestTable.getColumn(resourceBundle.getString("AbondonedProperty_Edit")).setCellRenderer(new ButtonRenderer1());
		propertyOfInterestTable.getColumn(resourceBundle.getString("AbondonedProperty_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
		
		 propertyOfInterestTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
		 // The delete editor receives the table, the model and the report DTO, so a delete can act
		 // on both the visible row and the report's data.
		 propertyOfInterestTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyOfInterestTable, propertyOfInterestTableModel,ncrbaseDto));
		
	    propOfInterestPanel.add(pane);
	    pane.setBounds(10,10,920,300);
	    
	    addNewButton = new JButton(resourceBundle.getString("FIR_Add_New"));
	    addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	    addNewButton.setBackground(buttonBackGround);
	    addNewButton.setForeground(foreGround);
	    addNewButton.setBounds(800,320,100,30);
	    addNewButton.addActionListener(this);
	   
	    propOfInterestPanel.add(addNewButton);
	    
	    return propOfInterestPanel ;
	 }
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// The source check matters because this object is registered as a listener only on
		// addNewButton. A modal dialog's setVisible(true) blocks here until the dialog closes.
		if(e.getSource()== addNewButton){
			
			logger.log(JalvoviaLogger.INFO,"Inside addNewButton add action Listener");
			PropertyOfCategoryDto poiDto=null;
			
			// Passing false together with a null DTO opens the dialog in add mode. getSelectedRow
			// passes true and an existing DTO instead.
			propertyOfInterest poiFrame=new propertyOfInterest(ncrbaseDto,resourceBundle,propertyOfInterestTableModel,propertyOfInterestTable,textarea,false,poiDto);
			poiFrame.setBounds(100,100,500,500);
			poiFrame.setModal(true);
			poiFrame.setVisible(true);
				 
		 }
	
	}
	
	public void poiClearField(){
		
		logger.log(JalvoviaLogger.INFO,"Inside poiClearField()");
   		// Rows are removed from the last one to the first, so removing one never shifts the index
   		// of a row still waiting to be removed. For example, with 3 rows it removes 2, then 1,
   		// then 0.
   		int rowCount = propertyOfInterestTableModel.getRowCount();
		
		for(int i= rowCount -1 ;i>=0 ;i--){
			
			propertyOfInterestTableModel.removeRow(i);
		}
		
		
	}
	
private class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		
		public ButtonRenderer() { 
			logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer()");
			setOpaque(true);
		}
		public Component getTableCellRendererComponent(JTable propertyOfInterestTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
			
			ImageIcon imgDel= new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/delete.gif")));
			
			JButton delbutton=new JButton(imgDel);
			
			return delbutton;
		}
	}
	
	/**
	 * Provides the Edit column's clickable icon button. Clicking it calls getSelectedRow on the
	 * panel's own table while the cell is still in edit mode, so getEditingRow still reports the
	 * clicked row.
	 */
	private  class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton editButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			
			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
			
			  editButton = new JTableLinkButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"))));
	
			editButton.setOpaque(true);
			
			editButton.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	
		    	logger.log(JalvoviaLogger.INFO,"Inside mlcNoButton.addActionListener()");

		        if(e.getSource() == editButton){
		          getSelectedRow(propertyOfInterestTable);
		        }
		    }
		    });
		}

		

		public Component getTableCellEditorComponent(JTable propertyOfInterestTable, Object value,boolean isSelected, int row, int column) {
			
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
		
			if (isSelected) {
				editButton.setForeground(propertyOfInterestTable.getSelectionForeground());
				editButton.setBackground(propertyOfInterestTable.getSelectionBackground());
			} else {
				editButton.setForeground(propertyOfInterestTable.getForeground());
				editButton.setBackground(propertyOfInterestTable.getBackground());
			}
			// A null cell value becomes an empty button label rather than the text "null".
			label = (value == null) ? "" : value.toString();
			editButton.setText(label);
			isPushed = true;
			return editButton;
		}

		public Object getCellEditorValue() {
			
			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
		
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
			}
			isPushed = false;

			return label;
		}

		public boolean stopCellEditing() {
			
			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			
			// Clears the pushed flag before delegating, so a later getCellEditorValue call skips
			// the message dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			
			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			
			super.fireEditingStopped();
		}
	}// End of Inner class ButtonEditor
	
	   private DefaultTableModel propertyOfInterestTableModel = new DefaultTableModel()
		{
		   // Only the Edit (4) and Delete (5) columns are editable, which is what lets their cell
		   // editors receive clicks; all other cells are read-only.
		   public boolean isCellEditable(int rowIndex, int columnIndex)
			{
				boolean cellEditable = false;

				if ((columnIndex == 4) || (columnIndex == 5) ) {
					cellEditable = true;
				}

				return cellEditable;
			}
		};
	
	/**
	 * Declared after the model, so the model is already built when this field's initializer passes
	 * it to the table.
	 */
	private JTable propertyOfInterestTable = new JTable(propertyOfInterestTableModel);
	
	public void getSelectedRow(JTable table) {
		
		logger.log(JalvoviaLogger.INFO,"Inside getSelectedRow(JTable table)");
		
		// getEditingRow returns -1 when no cell is being edited, so nothing opens unless an Edit
		// click started an edit.
		if (table.getEditingRow() > -1) {

			int i = table.getEditingRow();
			
			if(ncrbaseDto.getPropertyOfCategoryDtoList()!=null)
			{
	           List personList = ncrbaseDto.getPropertyOfCategoryDtoList();
				
				 // The editing row index is used directly as the list index; row 2 opens the third
				 // DTO in the list. A list shorter than the table would make get throw
				 // IndexOutOfBoundsException.
				 poiDto = (PropertyOfCategoryDto)personList.get(i);
				
					propertyOfInterest poiFrame=new propertyOfInterest
							(ncrbaseDto,resourceBundle,propertyOfInterestTableModel,propertyOfInterestTable,textarea,true,poiDto );
					
					poiFrame.setBounds(100,100,500,500);
					poiFrame.setModal(true);
					poiFrame.setVisible(true);
				
			
		}
	}
	}
}//end of class
