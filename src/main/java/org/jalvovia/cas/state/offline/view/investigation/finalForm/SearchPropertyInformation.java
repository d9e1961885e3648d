/*
 * Builds a Swing panel with a table that lists each property of interest recorded for a final
 * form, the persons it was recovered from, and its estimated value. The constructor only stores
 * its inputs, so propertyInformationPanel() must be called to load the data through FinalFormBo
 * and build the table. Rows are added in the order of the DTO's property list, and each row's DTO
 * is added to commonPropertyList at the same time, so row i and list entry i stay paired. Person
 * names fill a variable run of link-button columns whose clicks open SearchPersonDetails for the
 * named person.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SearchPersonDetails;
import org.jalvovia.cas.state.offline.view.utils.ColumnGroup;
import org.jalvovia.cas.state.offline.view.utils.GroupableTableHeader;

/**
 * Serves as a JInternalFrame holder: its content pane is published through the static con field,
 * and propertyInformationPanel() returns the panel the caller places on screen.
 */
public class SearchPropertyInformation extends JInternalFrame implements FIRInterface{
	JPanel propertyInformationPanel;
	JTextArea validationArea;
	JalvoviaLogger jalvoviaLogger;
	ResourceBundle resourceBundle;
	FinalFormBaseDto finalFormBaseDto;
	private DefaultTableModel propertyInformationTableModel;
	JTable propertyInformationTable;
	JScrollPane propertyInformationTableScrollPane;
	FinalFormBo finalFormBo;
	SearchPropertyInformationForFinalForm searchPropertyInformationForFinalForm;
	/**
	 * Holds DTOs for each table row, in row order, as they are built from the property list; it is
	 * handed to SearchPropertyInformationForFinalForm on a click.
	 */
	List<PropertyOfInterestDto> propertyOfInterestDtoList;
	/**
	 * Raw list of mixed DTO types.
	 */
	List commonPropertyList;
	/**
	 * Carries the seizure number, FIR/NCR number and FIR flag copied from the loaded final form;
	 * every person-search window opened from a person cell is built with it.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	
	/**
	 * Cell editor for the person columns: clicking a cell starts editing, which shows a link
	 * button labelled with the person's name.
	 */
	private class ButtonEditor1 extends DefaultCellEditor {
		/**
		 * Every editor instance owns one button and reuses it for whichever cell it is editing.
		 */
		protected JLinkButton mpRegistrationNoButton= new JLinkButton("Search");
	    private String label;
	    /**
	     * Set when editing starts and cleared when editing stops; it decides whether
	     * getCellEditorValue shows its dialog.
	     */
	    private boolean isPushed;
	  

	    public ButtonEditor1(JCheckBox checkBox) {
	    	super(checkBox);
	    	// Adds the button to the shared static content pane. This holds the pane of the most
	    	// recently constructed SearchPropertyInformation, so the constructor must run before
	    	// any editor is built.
	    	con.add(mpRegistrationNoButton);
	    	mpRegistrationNoButton.setOpaque(true);
	    	mpRegistrationNoButton.addActionListener(new ActionListener() {
		        @Override
		        public void actionPerformed(ActionEvent arg0) {
		        	// Each click builds a new SearchPersonDetails window, seeded with the seizure
		        	// and FIR details copied in propertyInformationPanel().
		        	SearchPersonDetails searchPerson = new SearchPersonDetails(propertySeizureBaseDto);
		        	// An empty label means the cell has no person, so no lookup is made. Otherwise
		        	// the visible name is the key into the form's person map, and the mapped value
		        	// is passed on as the selected row.
		        	if(mpRegistrationNoButton.getText() != null && !"".equals(mpRegistrationNoButton.getText())){
		        		searchPerson.getSelectedRow(finalFormBaseDto.getPersonMap().get(mpRegistrationNoButton.getText()));
		        	}    		
		        }
		    });
	    }

	    /**
	     * Takes the table's selection or normal colours so the button matches the row, then loads
	     * the cell's text into the button.
	     */
	    @Override
	    public Component getTableCellEditorComponent(JTable searchFirTable, Object value
	                               , boolean isSelected, int row, int column) {
	        if (isSelected) {
	        	mpRegistrationNoButton.setForeground(searchFirTable.getSelectionForeground());
	        	mpRegistrationNoButton.setBackground(searchFirTable.getSelectionBackground());
	        } else{
	        	mpRegistrationNoButton.setForeground(searchFirTable.getForeground());
	        	mpRegistrationNoButton.setBackground(searchFirTable.getBackground());
	        }
	        // A null cell value becomes an empty label; the action listener then skips the person
	        // lookup.
	        label = (value == null) ? "" : value.toString();
	        mpRegistrationNoButton.setText(label);
	        isPushed = true;
	        return mpRegistrationNoButton;
	    }

	    /**
	     * Returns the label unchanged, so ending an edit writes back the same name and the model's
	     * value does not change.
	     */
	    @Override
	    public Object getCellEditorValue() {
	        if (isPushed) {
	            JOptionPane.showMessageDialog(mpRegistrationNoButton
	                                        , label + ": Hi! Welcome");
	        }
	        isPushed = false;
	        return label;
	    }

	    @Override
	    public boolean stopCellEditing() {
	        // DefaultCellEditor's stop path fires editing-stopped, and the table then reads
	        // getCellEditorValue. Clearing the flag first means that read does not pop the dialog.
	        isPushed = false;
	        return super.stopCellEditing();
	    }

	    @Override
	    protected void fireEditingStopped() {
	        super.fireEditingStopped();
	    }
	}
	
	/**
	 * Renders person cells as link buttons showing the cell text.
	 */
	private static class ButtonRenderer1 extends JLinkButton implements TableCellRenderer {
		 
	    public ButtonRenderer1() {
	        setOpaque(true);
	    }

	    @Override
	    public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
	            boolean isSelected, boolean hasFocus, int row, int column) {
	    	if (isSelected) {
	            setForeground(searchFirTable.getSelectionForeground());
	            setBackground(searchFirTable.getSelectionBackground());
	        } else{
	            // Only the foreground is set for unselected cells. The table's prepareRenderer
	            // override then sets the background for every cell.
	            setForeground(searchFirTable.getForeground());
	        }
	        setText((value == null) ? "" : value.toString());
	        return this;
	    }
	}
	/**
	 * Static, so it is shared across all instances. Each constructor call replaces it with its own
	 * content pane, and ButtonEditor1 adds its buttons there.
	 */
	public static Container con = null;
	/**
	 * Length of the longest person-map array among the rows, which is the number of person
	 * columns. The table model's isCellEditable reads it, so it must be set before the table is
	 * used.
	 */
	int max_count =0;
	
	/**
	 * Only stores the inputs and prepares empty holders; no data is loaded and no components are
	 * built until propertyInformationPanel() runs.
	 */
	public SearchPropertyInformation(JTextArea validationArea, ResourceBundle resourceBundle,
			FinalFormBaseDto finalFormBaseDto) {
		
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside PropertyInformation()");
        this.validationArea = validationArea;
		this.finalFormBaseDto = finalFormBaseDto;
		this.resourceBundle = resourceBundle;
		commonPropertyList = new ArrayList();
		con = getContentPane();
		propertySeizureBaseDto = new PropertySeizureBaseDto();
		
	}
	
	/**
	 * Loads the form data, builds the column layout and fills one row per property of interest,
	 * with its recovered-from persons and estimated value. Returns a new panel on each call. The
	 * panel uses absolute positioning, so its children need explicit bounds.
	 */
	public JPanel propertyInformationPanel(){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside propertyInformationPanel()");
		propertyInformationPanel = new JPanel();
		propertyInformationPanel.setLayout(null);
		propertyInformationPanel.setBounds(1, 2, 1007, 507);
		propertyInformationPanel.setBackground(Color.white);
		propertyInformationPanel.setVisible(true);
		finalFormBo = new FinalFormBo();
		// Replaces the DTO passed to the constructor with the one returned for the logged-in user;
		// every later step reads this returned object.
		finalFormBaseDto = finalFormBo.getPropertyInterestDeatils(finalFormBaseDto,
				CCTNSAPP.getLoggedInUserDto(),true);
		// Copied here so every SearchPersonDetails window opened from a person cell gets the same
		// seizure and FIR context.
		propertySeizureBaseDto.setSeizureNumber(finalFormBaseDto.getSeizureNumber());
		propertySeizureBaseDto.setFirNcrNumber(finalFormBaseDto.getFirNCRNumber());
		propertySeizureBaseDto.setIsFir(finalFormBaseDto.isIsFir());
		
		// Finds the widest person list. For example, if rows carry 1, 3 and 2 person maps,
		// max_count becomes 3, giving three person columns.
		for(int i=0;i<finalFormBaseDto.getPersonMapList().size();i++){
			if(finalFormBaseDto.getPersonMapList().get(i).length > max_count){
				max_count = finalFormBaseDto.getPersonMapList().get(i).length;
			}	
		}
		
		// Only column 0 and the person columns, from 3 to 3 + max_count − 1, are editable. Editing
		// the person columns is what lets ButtonEditor1 receive clicks. With max_count 2, columns
		// 3 and 4 are editable, but the estimated-value column at 5 is not.
		propertyInformationTableModel = new DefaultTableModel(){
			@Override
			public boolean isCellEditable(int row, int column) 
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				int size = max_count;
				if (column == 0)
				{
					cellEditable = true;
				}
				else if (size > 0)
				{
					for (int i = 0; i < size; i++)
					{
						if (column == 3 + i)
						{
							cellEditable = true;
						}
					}
				}
				return cellEditable;
			}
		};
		// The table overrides rendering for striped rows, repaints on every model change, and uses
		// a groupable header so the person columns can share one caption.
		propertyInformationTable = new JTable(propertyInformationTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				// Runs after the cell renderer, so the background chosen here overrides whatever
				// the renderer set: unselected even rows are tinted and all other cells are white.
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// rows colors are changed
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					// alternate row color
					comp.setBackground(Color.decode("#B0C4DE"));
				} else
					comp.setBackground(Color.white);
				return comp;
			}

			@Override
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}

			@Override
			protected JTableHeader createDefaultTableHeader() {
				return new GroupableTableHeader(columnModel);
			}

		};
		// Ends as the index of the estimated-value column, which every row's value is written to.
		// It stays 3 when the person list is empty, where a single person column puts the value at
		// 4.
		int count = 3;
			// Chooses a fixed five-column layout when the person list is empty, otherwise a layout
			// with one column for each person slot.
			if(finalFormBaseDto.getPersonList().isEmpty()){
				
				propertyInformationTableModel
						.addColumn(resourceBundle.getString("FinalForm_SNo"));
				propertyInformationTableModel
				.addColumn(resourceBundle.getString("FinalFrom_Property_Category"));
				
				propertyInformationTableModel
						.addColumn(resourceBundle.getString("FinalForm_Property_Name"));
				propertyInformationTableModel
						.addColumn(resourceBundle.getString("FinalForm_Person_From_whom_the_Property_is_Recovered"));
				propertyInformationTableModel
				.addColumn(resourceBundle.getString("Estimated_value(Lost/Stolen/Involved)"));
				
			
				
				// Turning auto-resize off makes the preferred widths hold and lets the scroll pane
				// scroll sideways.
				propertyInformationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				propertyInformationTable.getColumnModel().getColumn(0).setPreferredWidth(60);
				propertyInformationTable.getColumnModel().getColumn(1).setPreferredWidth(240);
				propertyInformationTable.getColumnModel().getColumn(2).setPreferredWidth(220);
				propertyInformationTable.getColumnModel().getColumn(3).setPreferredWidth(300);
				propertyInformationTable.getColumnModel().getColumn(4).setPreferredWidth(250);
				propertyInformationTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				propertyInformationTable.setRowHeight(20);
				propertyInformationTable.setSelectionBackground(Color.WHITE);
				JTableHeader anHeader = propertyInformationTable.getTableHeader();
				propertyInformationTable.getTableHeader().setReorderingAllowed(false);
				anHeader.setForeground(Color.WHITE);
				anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				anHeader.setBackground(tableHeaderBackGroungColor);
			}else{
				
				propertyInformationTableModel
						.addColumn(resourceBundle.getString("FinalForm_SNo"));
				propertyInformationTableModel
				.addColumn(resourceBundle.getString("FinalFrom_Property_Category"));
				
				propertyInformationTableModel
						.addColumn(resourceBundle.getString("FinalForm_Property_Name"));
				
				// Adds one blank-titled column per person slot; the shared group header set below
				// supplies the caption.
				for(int i=0;i<max_count;i++){
					propertyInformationTableModel
					.addColumn("");
					count++;
				}
				
				propertyInformationTableModel
						.addColumn(resourceBundle.getString("Estimated_value(Lost/Stolen/Involved)"));
				
				propertyInformationTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				propertyInformationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				propertyInformationTable.getColumnModel().getColumn(0).setPreferredWidth(60);
				propertyInformationTable.getColumnModel().getColumn(1).setPreferredWidth(240);
				propertyInformationTable.getColumnModel().getColumn(2).setPreferredWidth(220);
				// Resets count so the second pass walks the same person columns, 3 to 3 +
				// max_count − 1, again.
				count = 3;
				for(int i=0;i<max_count;i++){				
					propertyInformationTable.getColumnModel().getColumn(count).setPreferredWidth(300);
					propertyInformationTable.getColumnModel().getColumn(count).setCellRenderer(new ButtonRenderer1());
					// Each person column gets its own renderer and editor instance, and each
					// editor adds one more button to the shared content pane.
					propertyInformationTable.getColumnModel().getColumn(count).setCellEditor(new ButtonEditor1(new JCheckBox()));
					count++;
				}
			
				// After the loop, count points at the estimated-value column. For example, with
				// max_count 2 the columns are SNo, category, name, person, person, value, so count
				// is 5.
				propertyInformationTable.getColumnModel().getColumn(count).setPreferredWidth(130);
			
				TableColumnModel cm = propertyInformationTable.getColumnModel();
			    // Groups columns 3 to count − 1 under one "recovered from" caption, so the blank
			    // person columns read as a single block.
			    ColumnGroup personGroup = new ColumnGroup(
			    		resourceBundle.getString("FinalForm_Person_From_whom_the_Property_is_Recovered"));
			    for(int i=3;i<count;i++){
			    	personGroup.add(cm.getColumn(i));	
			    }
			   	// The cast works because createDefaultTableHeader above returns a
			   	// GroupableTableHeader.
			   	GroupableTableHeader header = (GroupableTableHeader)  propertyInformationTable.getTableHeader();
			    header.addColumnGroup(personGroup);
			    header.revalidate();
				header.setForeground(Color.WHITE);
				header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				header.setBackground(Color.decode("#2b6ac1"));
				header.setReorderingAllowed(false);
			}

		propertyInformationTableScrollPane = new JScrollPane(
				propertyInformationTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		if(count > 3){
			propertyInformationTableScrollPane.setBounds(15, 23, 950, 180);
		}else{
			propertyInformationTableScrollPane.setBounds(15, 23, 950, 180);
		}
		propertyInformationPanel.add(propertyInformationTableScrollPane);
		// The serial-number column is looked up by its header text, which is the same resource
		// string used when the column was added.
		propertyInformationTable.getColumn(resourceBundle.getString("FinalForm_SNo")).setCellRenderer(
				new ButtonRenderer());
		
		// A single click anywhere in the table creates a new
		// SearchPropertyInformationForFinalForm. It is given the row-ordered DTO list, the table
		// and the form, each time the click happens.
		propertyInformationTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					searchPropertyInformationForFinalForm = new SearchPropertyInformationForFinalForm(
							commonPropertyList, propertyInformationTable, finalFormBaseDto);
				}
			}
		});
		
		// The tooltip follows the mouse and shows the full value of the cell under the pointer,
		// which helps when the text is wider than the column.
		propertyInformationTable.addMouseMotionListener(new MouseMotionAdapter(){

			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = propertyInformationTable.rowAtPoint(p);
				int column = propertyInformationTable.columnAtPoint(p);
				// Cells with no value leave the previous tooltip text in place.
				if(propertyInformationTable.getValueAt(row, column)!=null)
				{
					propertyInformationTable.setToolTipText(String.valueOf(propertyInformationTable.getValueAt(row, column)));	
				    UIManager.put("Tooltip.font",CCTNSAPP.getFontPreferences().getTableFont());
					
				}
			}
			
			
		});
		// The property list and the form's type-code list are read in parallel by index: the code
		// at position i says which DTO class the element at i is, and each branch below casts it
		// to that class.
		List propertyList = finalFormBaseDto.getPropertyOfInterestDto().getAllList();
		// When the form is not flagged as a property of interest, no rows are added and the table
		// keeps only its headers.
		if(finalFormBaseDto.getPropertyOfInterestDto().isIsPropertyOfInterest()){
			
			for(int i=0;i<propertyList.size();i++){
				
				// Each branch also requires that the DTO's own list for that type is non-empty.
				// When an element's code matches no branch, that element is skipped, adds no row
				// and leaves commonPropertyList unchanged.
				if("4".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size()>0){
					List<POIFireArmsDto>pOIFireArmsDtoList=finalFormBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
					POIFireArmsDto pOIFireArmsDto=(POIFireArmsDto)propertyList.get(i);
					// The serial number is the current row count plus one, so rows number 1, 2, 3
					// in insertion order. DefaultTableModel pads the five supplied values with
					// nulls, or trims them, to fit the column count.
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1, pOIFireArmsDto.getPropertyOfCategory(),
							pOIFireArmsDto.getFireArmsType(),
							"","" });
					// With person columns present the value goes to column count. Otherwise it
					// goes to the fixed estimated-value column at index 4.
					if(count > 3){
						propertyInformationTableModel.setValueAt(pOIFireArmsDto.getFireArmsEstimatedVlaue(), propertyInformationTable.getRowCount()-1, count);
					}else{
						propertyInformationTableModel.setValueAt(pOIFireArmsDto.getFireArmsEstimatedVlaue(),propertyInformationTable.getRowCount()-1,4);
					}
					
					// Added right after its row, keeping commonPropertyList index equal to the
					// table row index.
					commonPropertyList.add(pOIFireArmsDto);
				}
				if("8".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size()>0){
					List<POICurrencyDto>pOICurrencyDtoList=finalFormBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
					POICurrencyDto pOICurrencyDto=(POICurrencyDto)propertyList.get(i);
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1, pOICurrencyDto.getPropertyOfCategory(),
							pOICurrencyDto.getCurrencyType(),
							"","" });
					if(count > 3){
						propertyInformationTableModel.setValueAt(pOICurrencyDto.getLostStolenValue(), propertyInformationTable.getRowCount()-1, count);
					}else{
						propertyInformationTableModel.setValueAt(pOICurrencyDto.getLostStolenValue(),propertyInformationTable.getRowCount()-1,4);
					}
					
					commonPropertyList.add(pOICurrencyDto);
				}
				
				if("9".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size()>0){
					List<AutomobileDto>automobileDtlist=finalFormBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
					AutomobileDto automobileDto=(AutomobileDto)propertyList.get(i);
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,automobileDto.getPropertyOfCategory() , automobileDto.getTypeOfAutomobile(),"" , ""});
					if(count > 3){
						propertyInformationTableModel.setValueAt(automobileDto.getAutomobileEstimatedRuppes(), propertyInformationTable.getRowCount()-1, count);
					}else{
						propertyInformationTableModel.setValueAt(automobileDto.getAutomobileEstimatedRuppes(),propertyInformationTable.getRowCount()-1,4);
					}
					commonPropertyList.add(automobileDto);
				}
				if("10".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size()>0){
					List<CulturalPropertyDto>culturalPropertyDtolist=finalFormBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
					CulturalPropertyDto culturalPropertyDto=(CulturalPropertyDto)propertyList.get(i);
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,culturalPropertyDto.getPropertyOfCategory() , culturalPropertyDto.getTypeOfCultural(),"" , ""});
					if(count > 3){
						propertyInformationTableModel.setValueAt(culturalPropertyDto.getCulturalPropertyEstimatedValue(), propertyInformationTable.getRowCount()-1, count);
					}else{
						propertyInformationTableModel.setValueAt(culturalPropertyDto.getCulturalPropertyEstimatedValue(),propertyInformationTable.getRowCount()-1,4);
					}
					commonPropertyList.add(culturalPropertyDto);
				
				}
				if("11".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size()>0){
					List<POIDocumentDto>pOIDocumentDtolist=finalFormBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
					POIDocumentDto pOIDocumentDto=(POIDocumentDto)propertyList.get(i);
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,pOIDocumentDto.getPropertyOfCategory() , pOIDocumentDto.getdocumentType(),"" , ""});
					if(count > 3){
						propertyInformationTableModel.setValueAt(pOIDocumentDto.getDocumentEstimatedValue(), propertyInformationTable.getRowCount()-1, count);
					}else{
						propertyInformationTableModel.setValueAt(pOIDocumentDto.getDocumentEstimatedValue(),propertyInformationTable.getRowCount()-1,4);
					}
					commonPropertyList.add(pOIDocumentDto);
				}
				
				if("12".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size()>0){
					List<POIDrugsDto>pOIDrugsDtolist=finalFormBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
					POIDrugsDto pOIDrugsDto=(POIDrugsDto)propertyList.get(i);
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,pOIDrugsDto.getPropertyOfCategory() , pOIDrugsDto.getDrugsType(),"" , ""});
					if(count > 3){
						propertyInformationTableModel.setValueAt(pOIDrugsDto.getdrugsEstimatedVlaue(), propertyInformationTable.getRowCount()-1, count);						
					}
					else{
						propertyInformationTableModel.setValueAt(pOIDrugsDto.getdrugsEstimatedVlaue(),propertyInformationTable.getRowCount()-1,4);
					}
					
					commonPropertyList.add(pOIDrugsDto);
					
				}
				if("13".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getpOIElectricals().size()>0){
					List<POIElectrical>pOIElectricallist=finalFormBaseDto.getPropertyOfInterestDto().getpOIElectricals();
					POIElectrical pOIElectrical=(POIElectrical)propertyList.get(i);
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,pOIElectrical.getPropertyOfCategory() , pOIElectrical.getElectricalItemName(),"" , ""});
					if(count > 3){
						propertyInformationTableModel.setValueAt(pOIElectrical.getElectricalEstimatedValues(), propertyInformationTable.getRowCount()-1, count);
					}else{
						propertyInformationTableModel.setValueAt(pOIElectrical.getElectricalEstimatedValues(),propertyInformationTable.getRowCount()-1,4);
					}
					
					commonPropertyList.add(pOIElectrical);
				}
				if("14".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size()>0){
					List<POIExplosivesDto>pOIExplosivesDtolist=finalFormBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
					POIExplosivesDto pOIExplosivesDto=(POIExplosivesDto)propertyList.get(i);
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,pOIExplosivesDto.getPropertyOfCategory() , pOIExplosivesDto.getExplosiveType(),"" , ""});
					if(count > 3){
						propertyInformationTableModel.setValueAt(pOIExplosivesDto.getExplosivesEstimatedValues(), propertyInformationTable.getRowCount()-1, count);
					}else{
						propertyInformationTableModel.setValueAt(pOIExplosivesDto.getExplosivesEstimatedValues(),propertyInformationTable.getRowCount()-1,4);
					}
					commonPropertyList.add(pOIExplosivesDto);
				}
				
				if("17".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size()>0){
					List<POIJewelryDto>pOIJewelryDtolist=finalFormBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
					POIJewelryDto pOIJewelryDto=(POIJewelryDto)propertyList.get(i);
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,pOIJewelryDto.getPropertyOfCategory() , pOIJewelryDto.getJewelryType(),"" , ""});
					if(count > 3){
						propertyInformationTableModel.setValueAt(pOIJewelryDto.getJewelryEstimatedValue(), propertyInformationTable.getRowCount()-1, count);
					}else{
						propertyInformationTableModel.setValueAt(pOIJewelryDto.getJewelryEstimatedValue(),propertyInformationTable.getRowCount()-1,4);
					}
					commonPropertyList.add(pOIJewelryDto);
				}
				if("0".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size()>0){
				List<POIOtherPropertyDto>pOIOtherPropertyDtolist=finalFormBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
				POIOtherPropertyDto pOIOtherPropertyDto=(POIOtherPropertyDto)propertyList.get(i);
				propertyInformationTableModel
				.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,pOIOtherPropertyDto.getPropertyOfCategory() , pOIOtherPropertyDto.getOtherTypeProperty(),"" , ""});
				if(count > 3){
					propertyInformationTableModel.setValueAt(pOIOtherPropertyDto.getOtherPropertyEstimatedValue(), propertyInformationTable.getRowCount()-1, count);
				}else{
					propertyInformationTableModel.setValueAt(pOIOtherPropertyDto.getOtherPropertyEstimatedValue(),propertyInformationTable.getRowCount()-1,4);
				}
				commonPropertyList.add(pOIOtherPropertyDto);
				}
				
				// The cyber-crime and wildlife branches fill only serial number, category and
				// type; their estimated-value cell stays empty.
				if("27".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().size()>0){
					 CyberCrimeDto pOICyberCrimePropertyDto=(CyberCrimeDto)propertyList.get(i);
						propertyInformationTableModel
						.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,pOICyberCrimePropertyDto.getPropertyCategory() , pOICyberCrimePropertyDto.getTypeOfPropertyContent(),"" , ""});
						commonPropertyList.add(pOICyberCrimePropertyDto);
				}
				if("26".equals(finalFormBaseDto.getPropTypeList().get(i)) && finalFormBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().size()>0){
					WildLifePropertyDto pOIWildLifePropertyDto=(WildLifePropertyDto)propertyList.get(i);
					propertyInformationTableModel
					.addRow(new Object[] {propertyInformationTable.getRowCount() + 1,pOIWildLifePropertyDto.getPropertyCategory() , pOIWildLifePropertyDto.getTypeOfSpecies(),"" , ""});
					commonPropertyList.add(pOIWildLifePropertyDto);
				}
			}
		}
		// Holds one array of person maps per table row, read by row index. For every table row
		// there must be an entry here.
		List<HashMap<String, String>[]>personMapList =  finalFormBaseDto.getPersonMapList();
		if(!personMapList.isEmpty()){
			for(int i=0;i<propertyInformationTable.getRowCount();i++){
				// c is the next free person column for this row; it moves on only when a name is
				// actually written.
				int c = 3;
				for (int j = 0; j < personMapList.get(i).length; j++) {
					Set personNameSet = personMapList.get(i)[j].keySet();
					// Only the first key is shown. With more than one key, which one comes first
					// depends on the HashMap's iteration order.
					List personNameList = new ArrayList(personNameSet);
					if(!personNameList.isEmpty()){
					// Empty maps are skipped without leaving a gap. For example, maps {A}, {}, {B}
					// put A in column 3 and B in column 4, leaving the row's remaining person
					// columns as they were.
					propertyInformationTableModel.setValueAt(personNameList.get(0), i, c);
					c++;
					}
				}
					
			}
		}
		// Refreshes the table's look after all rows and person names have been written into the
		// model.
		propertyInformationTable.updateUI();
		return propertyInformationPanel;
	}
	
}
