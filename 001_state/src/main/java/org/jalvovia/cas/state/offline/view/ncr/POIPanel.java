/*
 * Builds the point-of-interest tab of the non-cognizable report registration screen: a six-column
 * table of property entries plus an Add New button on a panel with absolute positioning. The data
 * lives in two places, the shared table model and the NcrBaseDto's property list, and row i of the
 * table is read as entry i of that list. Adding a row and editing a row both open the same modal
 * propertyOfInterest dialog, with a flag and a DTO that pick the mode. createPOI must run before
 * any button or edit action, because it sets the DTO, bundle and text area those actions pass on.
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
	JTableHeader header;
	JScrollPane pane;
	JTabbedPane registrationNCRPane;
	NcrBaseDto ncrbaseDto;
	private ResourceBundle resourceBundle;
	public JTextArea textarea;
	PropertyOfCategoryDto poiDto;


	/**
	 * Model shared by the table, the delete editor and the dialogs, so rows added or removed
	 * anywhere show up here.
	 */
	private DefaultTableModel propertyOfInterestTableModel = new DefaultTableModel() {

		// only the edit and delete columns are editable
		public boolean isCellEditable(int row, int column) {
			boolean cellEditable=false;			
			 // Indices 4 and 5 are the edit and delete columns, in the order createPOI adds them.
			 // Only these cells can start an editor, and starting one is how the button editors
			 // receive clicks.
			 if (column ==4 || column==5) {
				cellEditable = true;
			} 
			
			return cellEditable;	  		
		}

	};

	private JTable propertyOfInterestTable = new JTable(propertyOfInterestTableModel);

	POIPanel(){

	}

	// POI

	public JPanel createPOI (ResourceBundle resourceBundle,JTabbedPane registrationNCRPane, NcrBaseDto ncrbaseDto, JTextArea textArea){
		// Each call appends six more columns to the shared model, so a second call on the same
		// instance would double the headers.
		logger.log(6,"createPOI(ResourceBundle resourceBundle, JTabbedPane registrationNCRPane, NcrBaseDto ncrbaseDto,JTextArea textArea)");
		this.ncrbaseDto=ncrbaseDto;
		// The DTO's language code comes from the logged-in user's numeric language id, turned into
		// a string.
		ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
		this.registrationNCRPane=registrationNCRPane;
		this.resourceBundle = resourceBundle;
		this.textarea=textArea;
		propOfInterestPanel = new JPanel();
		// A null layout means every child needs explicit bounds, as set below.
		propOfInterestPanel.setLayout(null);
		propOfInterestPanel.setBounds(10, 10, 950, 490);
		propOfInterestPanel.setBackground(Color.white.brighter());


		propertyOfInterestTable.setFocusable(true);
		propertyOfInterestTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
		propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_Property_Category"));
		propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_property_Name"));
		propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_property_value"));
		propertyOfInterestTableModel.addColumn(resourceBundle.getString("AbondonedProperty_Edit"));
		propertyOfInterestTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
		JTableHeader header = propertyOfInterestTable.getTableHeader();
		// Reordering stays off so view column indices match model indices; otherwise getColumn(5)
		// here and column 4 or 5 in isCellEditable could point at different columns.
		propertyOfInterestTable.getTableHeader().setReorderingAllowed(false);
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setPreferredSize(new Dimension(900, 22));
		propertyOfInterestTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		propertyOfInterestTable.getColumnModel().getColumn(1).setPreferredWidth(320);
		propertyOfInterestTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		propertyOfInterestTable.getColumnModel().getColumn(3).setPreferredWidth(200);
		propertyOfInterestTable.getColumnModel().getColumn(4).setPreferredWidth(80);
		propertyOfInterestTable.getColumnModel().getColumn(5).setPreferredWidth(50);

		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JScrollPane pane = new JScrollPane(propertyOfInterestTable);
		// The edit column is looked up by its header text, so that label must differ from every
		// other header.
		propertyOfInterestTable.getColumn(resourceBundle.getString("AbondonedProperty_Edit")).setCellRenderer(new ButtonRenderer1());
		propertyOfInterestTable.getColumn(resourceBundle.getString("AbondonedProperty_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

		propertyOfInterestTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
		propertyOfInterestTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyOfInterestTable, propertyOfInterestTableModel,ncrbaseDto));


		propOfInterestPanel.add(pane);
		pane.setBounds(10, 10, 920, 300);
		addNewButton = new JButton(resourceBundle.getString("FIR_Add_New"));
		addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBounds(800, 320, 100, 30);
		// The panel itself is the listener, and actionPerformed filters by event source.
		addNewButton.addActionListener(this);
		propOfInterestPanel .add(addNewButton);

		return propOfInterestPanel;

	}

	/**
	 * Renders each cell as a fresh button showing the delete image, and ignores the cell value and
	 * the selection state.
	 */
	private class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(6,"Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6,"Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/delete.gif")));
			JButton delbutton = new JButton(imgDel);

			return delbutton;
		}
	}



	/**
	 *
	 * @see DefaultCellEditor
	 */
	private class ButtonEditor extends DefaultCellEditor {
		/**
		 * A single button is reused for every row, and the row comes from the table's editing row
		 * at click time.
		 */
		protected JTableLinkButton editButton;
		private String label;
		private boolean isPushed;

		
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(6,"Inside ButtonEditor(JCheckBox checkBox)");
			editButton = new JTableLinkButton(
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"))));
			editButton.setOpaque(true);
			// A click on the button opens the edit dialog for the row being edited.
			editButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					logger.log(6,"Inside mlcNoButton.addActionListener()");
					if(e.getSource() == editButton) 
					{
						
						getSelectedRow(propertyOfInterestTable);						
					}
				}
			});

		}

	
		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(6,"Inside getTableCellEditorComponent()");
			if (isSelected) {
				// Copies the table's selection colours so the button matches the row highlight.
				editButton.setForeground(searchFirTable.getSelectionForeground());
				editButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				editButton.setForeground(searchFirTable.getForeground());
				editButton.setBackground(searchFirTable.getBackground());
			}
			// A null cell value becomes an empty label instead of the text "null".
			label = (value == null) ? "" : value.toString();
			editButton.setText(label);
			// Set whenever the editor component is handed out, and cleared again by
			// getCellEditorValue and stopCellEditing.
			isPushed = true;
			return editButton;
		}

		@Override
		public Object getCellEditorValue() {
			logger.log(6,"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			logger.log(6,"Inside stopCellEditing()");
			// Cleared before super.stopCellEditing fires editingStopped. When the table then reads
			// getCellEditorValue, isPushed is already false, so the message branch is skipped on
			// this path.
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			logger.log(6,"Inside fireEditingStopped()");
			super.fireEditingStopped();

		}
	}


	@Override


	public void actionPerformed(ActionEvent e) 
	{
		if(e.getSource()==addNewButton) {
			logger.log(6,"Inside addNewButton add action Listener");
			// A null DTO with the false flag opens the dialog to add a new entry.
			PropertyOfCategoryDto poiDto = null;
			propertyOfInterest poiFrame=new propertyOfInterest(ncrbaseDto,resourceBundle,propertyOfInterestTableModel,propertyOfInterestTable,textarea, false,poiDto);
			poiFrame.setBounds(100, 100, 500, 500);
			// Modal is set before setVisible, so setVisible blocks until the dialog closes.
			poiFrame.setModal(true);
			poiFrame.setVisible(true);
		}		
	}

	/**
	 * Opens the edit dialog for the row being edited, and does nothing when no cell is being
	 * edited.
	 */
	public void getSelectedRow(JTable table)
	{  
		logger.log(6,"Inside getSelectedRow(JTable table)");
		// getEditingRow returns -1 when no cell is being edited.
		if (table.getEditingRow() > -1) {
			int i = table.getEditingRow();
			if(ncrbaseDto.getPropertyOfCategoryDtoList()!=null ){
				List personList = ncrbaseDto.getPropertyOfCategoryDtoList();
				// Uses row i as the list index, so the list order must match the table rows; an
				// index past the end of the list throws IndexOutOfBoundsException.
				poiDto = (PropertyOfCategoryDto) personList.get(i);
			// The true flag and the chosen DTO open the dialog in edit mode for that entry.
			propertyOfInterest poiFrame=new propertyOfInterest(ncrbaseDto,resourceBundle,propertyOfInterestTableModel,propertyOfInterestTable,textarea, true,poiDto);
			poiFrame.setBounds(100, 100, 500, 500);
			poiFrame.setModal(true);
			poiFrame.setVisible(true);
			}
		}
	}

	public void poiClearField() {	
		logger.log(6,"Inside poiClearField()");
		// Rows are removed from last to first so the remaining indices stay valid. With 3 rows it
		// removes 2, then 1, then 0; going upward would shift rows down and skip some. An empty
		// model leaves the loop with nothing to remove. The DTO's list is not touched.
		int rowCount= propertyOfInterestTableModel.getRowCount();
		for(int i = rowCount-1 ; i>=0 ; i--)
			propertyOfInterestTableModel.removeRow(i);
	}
}
