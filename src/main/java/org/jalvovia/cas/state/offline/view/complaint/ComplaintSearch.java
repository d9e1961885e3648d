/*
 * Builds the internal frame that lists complaints still waiting for an enquiry officer to be
 * assigned or reassigned, and lets the user open one of them. The constructor lays out components
 * by absolute position, fetches the pending complaints for the logged-in user through ComplaintBo,
 * and adds one table row per complaint, in list order. Row order matters: the inner ButtonEditor
 * turns the edited table row back into a ComplaintDto by using that row number as an index into
 * the same list. Choosing a complaint number disposes this frame and puts an AssignReassignEO
 * frame on the application desktop in its place.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public class ComplaintSearch extends JInternalFrame implements FIRInterface ,JALVOVIAFrame{
	
	private JalvoviaLogger logger;

	private ResourceBundle resourceBundle;
	int height = 0;
	int width = 0;
	/**
	 * Static, so every instance shares it, and each new instance replaces it; ButtonEditor also
	 * adds its link button here.
	 */
	static Container con;
	
	private JPanel assignReassignComplaintSearchPanel;// panel holding the search table and buttons
	
	private JLabel complaintAssignEOTitleLabel;// jlabel for the header
	
	private DefaultTableModel assignReassignComplaintSearchTableModel;// model for the table
	
	private JButton mpCloseSearchButton;// Close button for the page
	
	JTable assignReassignComplaintSearchTable;// Table
	
	/**
	 * Filled once in the constructor; row i of the table is built from element i, and both the
	 * editor and the advanced search dialog read from this list.
	 */
	List<ComplaintDto> complantDtoList;
	
	/**
	 * Created empty here; its text is set only when a complaint is opened, and it is then handed
	 * to the AssignReassignEO frame.
	 */
	JLabel complRegNo;
	
	public  ComplaintSearch() {
		
		this.logger = JalvoviaLogger.getInstance();
		
		 setResizable(false);
      	 con = getContentPane();// retrieving the content pane of the frame
      	 con.setBackground(Color.white);
      	 // With a null layout, every component below must be given explicit bounds or it will not
      	 // be shown.
      	 con.setLayout(null);
      	// The bundle base name ends with the user's locale, so each locale needs its own
      	// ComplaintProperties file.
      	resourceBundle = ResourceBundle.getBundle("properties.ComplaintProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto
					().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
      	
      	complaintAssignEOTitleLabel = new JLabel(resourceBundle.getString("ComplaintSearchAssignReassignEnquiryOfficerForAComplaint"));
      	complaintAssignEOTitleLabel.setBounds(25,7,350,30);
      	complaintAssignEOTitleLabel.setForeground(Color.decode("#2a5eba"));

      	con.add(complaintAssignEOTitleLabel);// adding the label in content pane and setting the bounds
      	
		JSeparator headerSeperator = new JSeparator(0);
		headerSeperator.setBackground(Color.decode("#364b94"));
		headerSeperator.setBorder(new EtchedBorder(0));
		headerSeperator.setBounds(25,30,1007,3);
		con.add(headerSeperator);
		
		JLabel mpSearchHeaderJlabel = new JLabel(resourceBundle.getString("ComplaintSearchComplaint"));
	      	mpSearchHeaderJlabel.setBounds(25,40,400,30);
	      	mpSearchHeaderJlabel.setForeground(titleColor);
	      	con.add(mpSearchHeaderJlabel);
	      	
	    complRegNo = new JLabel();
	    complRegNo.setBounds(400,15,500,30);
	    con.add(complRegNo);
	      	
	      	assignReassignComplaintSearchPanel = new JPanel();// creating a new panel for the Container of the frame
	      	assignReassignComplaintSearchPanel.setLayout(null);
	      	assignReassignComplaintSearchPanel.setBounds(20,45,1010,450);// setting the bounds for the panel
	      	assignReassignComplaintSearchPanel.setBackground(Color.WHITE);
	      	TitledBorder mpSearchBorder= BorderFactory.createTitledBorder("");// This TitledBorder class represents a decorative border with a title integrated within it
	      	
	        mpSearchBorder.setTitleJustification(TitledBorder.LEFT);// setting the title justification
	      	assignReassignComplaintSearchPanel.setBorder(mpSearchBorder);// setting the border for the panel
	      	assignReassignComplaintSearchPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());// Setting the font for the components
	      	assignReassignComplaintSearchPanel.setVisible(true);// to make it visible or invisible
	      	
	      	con.add(assignReassignComplaintSearchPanel);
	
	      	
	      	// Only column 1, the complaint number, is editable, so that is the only column where
	      	// the link-button editor can start.
	      	assignReassignComplaintSearchTableModel = new DefaultTableModel(){
		        @Override
		        public boolean isCellEditable(final int row,final int column) {// Overridding method for checking a particular cell is editable or not  
		            boolean cellEditable = false;
		            if(column == 1) {
		                cellEditable =  true;
		            } 
		            return cellEditable;
		        }   
		    };
	      	
	      	
	      	assignReassignComplaintSearchTable = new JTable(assignReassignComplaintSearchTableModel) {// Coloring the Table rows 

	            // Stripes the rows: even view rows (0, 2, 4, …) get a light blue background and
	            // odd rows white. A selected cell in an even row also falls to the white branch.
	            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
	                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
	                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
	                    comp.setBackground(Color.decode("#B0C4DE"));
	                } else {
	                    comp.setBackground(Color.white);
	                }
	                return comp;
	            }
	        };
	        

		    // Columns must be added before the column model is used below, because getColumn(1)
		    // only exists once the model has at least two columns.
		    assignReassignComplaintSearchTableModel.addColumn(resourceBundle.getString("Complaint_SNo"));
		    assignReassignComplaintSearchTableModel.addColumn(resourceBundle.getString("Complaint_Number"));
		    assignReassignComplaintSearchTableModel.addColumn(resourceBundle.getString("Complainant_Name"));
		    assignReassignComplaintSearchTableModel.addColumn(resourceBundle.getString("Complaint_Date_of_Complaint"));
		    assignReassignComplaintSearchTableModel.addColumn(resourceBundle.getString("Complaint_Brief"));
		    
		    /*
		     * Link button for the table
		     */
		    assignReassignComplaintSearchTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		    // The editor needs a JCheckBox only to satisfy the DefaultCellEditor constructor. With
		    // a check box, editing starts on a single click, and the component shown is the link
		    // button returned by getTableCellEditorComponent.
		    assignReassignComplaintSearchTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));

		    
		    JTableHeader anHeader=assignReassignComplaintSearchTable.getTableHeader();// getting the header of the table
		    
		    // Keeps the columns in the order they were added, so the complaint number stays in the
		    // second column.
		    assignReassignComplaintSearchTable.getTableHeader().setReorderingAllowed(false);
		       
		    assignReassignComplaintSearchTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		    assignReassignComplaintSearchTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		    assignReassignComplaintSearchTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		    assignReassignComplaintSearchTable.getColumnModel().getColumn(3).setPreferredWidth(200);
		    assignReassignComplaintSearchTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		    assignReassignComplaintSearchTable.getColumnModel().getColumn(4).setPreferredWidth(200);
		   

		    anHeader.setPreferredSize(new Dimension(1000, 20));// setting the height of the header
		    anHeader.setForeground(Color.WHITE);// foreground setting as white
		    anHeader.setTable(assignReassignComplaintSearchTable);// attachig the table to the header
		    anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());//setting a font for the header
		    anHeader.setBackground(Color.decode("#2b6ac1"));// background color
		    
		    JScrollPane mpSearchTableScrollPane=new JScrollPane(assignReassignComplaintSearchTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);// scroll pane
		    assignReassignComplaintSearchPanel.add(mpSearchTableScrollPane);
		    // The bounds are relative to the panel's top-left corner, not the frame's.
		    mpSearchTableScrollPane.setBounds(15,50, 950, 200);// setting the bounds
		    
		    /*
		     * Fill data to the grid
		     */
		    
		    try {

		        ComplaintBo complaintBo= new ComplaintBo();
		       
		        // If this call throws, the catch below logs the error and the table stays empty.
		        complantDtoList=complaintBo.getcomplaintsPendingAssignmentReassignment(CCTNSAPP.getInstance().getLoggedInUserDto());

		        for (ComplaintDto complaintDto:complantDtoList) {

		            String complainantName=complaintDto.getComplainantPeronalFirstName()+" "+complaintDto.getComplainantPeronalMiddleName()+" "+complaintDto.getComplainantPeronalLastName();
		            String currentDate = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(complaintDto.getCompalintDateOfComplaint());
		            String compNumber = complaintDto.getComplaintNumber();
		            complaintDto.getComplaintStatus();
		            String complaintBrief = complaintDto.getComplaintDescription();

		            // The serial number is the current row count plus one, so rows are numbered 1,
		            // 2, 3 in list order. The complaint number is left-padded with zeros to 17
		            // characters, e.g. "123" becomes "00000000000000123".
		            assignReassignComplaintSearchTableModel.addRow(new Object[]{
		                    assignReassignComplaintSearchTable.getRowCount() + 1,
		                    StringUtils.leftPad(compNumber, 17, "0"),
		                    complainantName,
		                    currentDate,
		                    complaintBrief,
		            });
		        }
		    }
		    catch (Exception ex) {

		        // Rows added before a failure stay in the table, because the exception is only
		        // logged and construction goes on.
		        logger.log(JalvoviaLogger.INFO, ex);
		    }
		    
		    /*
		     * Button for search
		     */
		    
		    final JButton searchForMoreButton = new JButton(resourceBundle.getString("ComplaintSearch"));// Advance search button
		    searchForMoreButton.setBounds(800, 350, 100, 25);
		    searchForMoreButton.setBackground(buttonBackGround);
		    searchForMoreButton.setForeground(foreGround);
		    searchForMoreButton.setBorder(buttonBorder);
		    searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		    assignReassignComplaintSearchPanel.add(searchForMoreButton);// Adding the Button to the panel 
		    
		    
		    /*
		     * close search
		     */
		    
		    mpCloseSearchButton = new JButton(resourceBundle.getString("Complaint_Close"));// Close button
		    mpCloseSearchButton.setBounds(902, 350, 100, 25);
		    mpCloseSearchButton.setBackground(buttonBackGround);
		    mpCloseSearchButton.setForeground(foreGround);
		    mpCloseSearchButton.setBorder(buttonBorder);
		    assignReassignComplaintSearchPanel.add(mpCloseSearchButton);// Adding the Button to the panel 
		    
		    
		    mpCloseSearchButton.addActionListener(new ActionListener() {
		        
		        @Override
		        public void actionPerformed(ActionEvent e) {
		            
		            // showOptionDialog returns the index of the chosen option, so 0 is the first,
		            // "Yes" entry; closing the dialog without choosing gives -1 and leaves the
		            // frame open. "No" is the preselected option.
		            int choice=JOptionPane.showOptionDialog(rootPane,resourceBundle.getString("Complaint_close_message"),resourceBundle.getString("Complaint_search_close"),JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,new String[]{resourceBundle.getString("Complaint_Yes"),resourceBundle.getString("Complaint_No")},resourceBundle.getString("Complaint_No"));// Popup window displaying alert
		            if(choice==0)// if yes is clicked
		           {
		             close(true);
		            }
		            
		        }
		    });
		    
		    mpCloseSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		    
		    /*
		     * Titled Border
		     */
		    
		    JPanel mpSearchBorderPanel = new JPanel();
		    // This panel is added to the search panel after the scroll pane and buttons. In a
		    // null-layout container, components added later are painted beneath earlier ones, so
		    // it acts as a frame drawn behind the table.
		    mpSearchBorderPanel.setLayout(null);
		    TitledBorder mpGeneralInfo=BorderFactory.createTitledBorder("");// making a title border for the panel
		        
		    mpGeneralInfo.setTitleJustification(TitledBorder.LEFT);// justfying the border title to the left
		    
		    
		    mpSearchBorderPanel.setBackground(Color.white.brighter());
		    mpSearchBorderPanel.setBorder(mpGeneralInfo);// setting the border for the panel
		    mpSearchBorderPanel.setBounds(5,25,970,245);// setting the bounds
		    mpSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		    mpSearchBorderPanel.setVisible(true);
		    assignReassignComplaintSearchPanel.add(mpSearchBorderPanel);
		    
		    searchForMoreButton.addActionListener(new ActionListener() {
		        
		        @Override
		        public void actionPerformed(ActionEvent e) {
		            if(e.getSource()==searchForMoreButton) {
		 
		            	// The dialog receives references to the same model, table and list that
		            	// this frame displays, not copies of them.
		            	assingReassingAdvanceSearch assingReassignSearchDialog=new assingReassingAdvanceSearch(resourceBundle,assignReassignComplaintSearchTableModel,assignReassignComplaintSearchTable,complantDtoList);
		            	assingReassignSearchDialog.setVisible(true);
			
		            }
		            
		        }
		    });
	
	}
	
	/**
	 * Always returns true. With closeChildFIR false, only this frame is disposed and CCTNSAPP's
	 * current frame is left as it is.
	 */
	public boolean close(boolean closeChildFIR) {
		
		dispose();
		
		if(closeChildFIR) {
          
          CCTNSAPP.getInstance().clearFrame();
      }
		return true;
		
	}
	
	/**
	 * One component is reused to paint every cell in column 1. The cell value becomes its text,
	 * with null shown as an empty string.
	 */
	class ButtonRenderer extends JLinkButton implements TableCellRenderer {
        public ButtonRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Replaces the default check box with a link button. Clicking it opens the complaint whose row
     * is being edited.
     */
    class ButtonEditor extends DefaultCellEditor {
        protected JLinkButton mpRegistrationNoButton;
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            mpRegistrationNoButton = new JLinkButton(resourceBundle.getString("ComplaintSearch"));

            con.add(mpRegistrationNoButton);

            mpRegistrationNoButton.setOpaque(true);

            mpRegistrationNoButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                        if (e.getSource() == mpRegistrationNoButton) {

                            try {

                                // getEditingRow is a view row index. It matches the list index
                                // only while the table rows stay in the order they were added from
                                // complantDtoList.
                                ComplaintDto complDto=complantDtoList.get(assignReassignComplaintSearchTable.getEditingRow());
                                // Disposes the search frame before the assignment frame is built.
                                // The complRegNo label from this frame is still set and passed on.
                                dispose();

                                // The text is the bundle's ComplaintRegNo label, a colon, and the
                                // 17-digit zero-padded number, the same padding shown in the
                                // table.
                                complRegNo.setText(resourceBundle.getString("ComplaintRegNo")+": "+StringUtils.leftPad(complDto.getComplaintNumber(),17,"0"));
                                complRegNo.setVisible(true);
                                

                                final AssignReassignEO assignReassignEO = new AssignReassignEO(complDto.getComplaintNumber(),complRegNo,complDto.getCompalintDateOfComplaint());
                                assignReassignEO.setBounds(0,116,1050,530);
                                
                                // The cast assumes the current look and feel uses a
                                // BasicInternalFrameUI. If it does not, the ClassCastException is
                                // caught and logged below, and no new frame is shown.
                                BasicInternalFrameUI bi=(BasicInternalFrameUI)assignReassignEO.getUI();
                                assignReassignEO.setBorder(null);
                                assignReassignEO.setBackground(Color.white);
                                // Removing the border and the title bar makes the internal frame
                                // look like part of the desktop at the fixed bounds set above.
                                bi.setNorthPane(null);
                                
                                
                                // Kept hidden until it has been added to the desktop and
                                // registered with CCTNSAPP as the current frame.
                                assignReassignEO.setVisible(false);
                                
                                CCTNSAPP.getInstance().getDesktop().add(assignReassignEO);
                                CCTNSAPP.getInstance().setFrame(assignReassignEO);


                                assignReassignEO.setVisible(true);
                                assignReassignEO.setResizable(false);
                            } catch (Exception ex) {
                            	ex.printStackTrace();
                                logger.log(JalvoviaLogger.ERROR, ex);
                            }

                        }
                    

                }
            });
        }

        /**
         * Called when a click starts editing. It copies the selection colours, stores the cell's
         * text as the label, and marks the button as pushed.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
                int column) {
            if (isSelected) {
                mpRegistrationNoButton.setForeground(searchFirTable.getSelectionForeground());
                mpRegistrationNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                mpRegistrationNoButton.setForeground(searchFirTable.getForeground());
                mpRegistrationNoButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            mpRegistrationNoButton.setText(label);
            isPushed = true;
            return mpRegistrationNoButton;
        }

        /**
         * Returns the stored label, so the cell keeps its zero-padded number after editing. The
         * message dialog appears only if isPushed is still true here; clearing the flag lets it
         * appear at most once for each edit.
         */
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(mpRegistrationNoButton, label + ": Hi! Welcome");
            }

            isPushed = false;

            return label;
        }

        /**
         * Clearing isPushed before super.stopCellEditing matters, because stopping the edit makes
         * the table read getCellEditorValue. A normal stop therefore shows no dialog.
         */
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Only delegates to DefaultCellEditor, which notifies the table that editing has ended.
         */
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

}
