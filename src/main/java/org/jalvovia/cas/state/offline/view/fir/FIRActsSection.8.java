/*
 * Builds a modal dialog for picking acts and sections. The user searches acts by short name or
 * description, chooses one in the act grid, then searches that act's sections and ticks rows to
 * add. Adding goes into a working list, actSecListAddedInPopup, which is copied from
 * actSectionList when the dialog opens. Only Save writes the working list back into
 * actSectionList, rebuilds the outer asActSectionTable and calls loadMajorCombo for each entry.
 * Close can drop the working list, so unsaved changes are discarded. actSectionList must be set
 * before ActAndSectionPopUp is called.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.view.complaint.TableInTooltipExample;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRActsSection implements ActionListener, ItemListener,FIRInterface{
	
	/**
	 * One logger is shared by every instance; levels 6 and 3 are used below for trace messages and
	 * caught exceptions.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());
	
	static int row = 0;
	/**
	 * asActSectionTable is the outer table and is refilled only by Save. actSectionTable lists the
	 * pairs chosen inside the popup. sectionSearchTable shows the sections of the chosen act.
	 */
	private JTable asActSectionTable;
	private JTable actSectionTable;
	private JTable sectionSearchTable;
	
	private DefaultTableModel asActSectionTableModel;
	private DefaultTableModel actSectionTableModel;
	private DefaultTableModel sectionSearchTableModel;
	
	JTextField asActShortTextField;
	JTextField asActDescTextField;
	
	JTextField sectionShortTextField;
	JTextField sectionDescTextField;
	
	/**
	 * A click on a row of the popup table sets these combos to that row's act name and section
	 * name.
	 */
	private JComboBox asActsCombo;
	private JComboBox asSectionCombo;
	
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
	private JButton popupAddButton;
	
	/**
	 * Holds the results of the last act search, in the same order as the rows of
	 * actSearchCommontable. actSelectedRow indexes into it, and each act search replaces it.
	 */
	public List<ActsAndSectionDto> matchingActsList =new ArrayList<ActsAndSectionDto>();
	/**
	 * Index i matches row i of sectionSearchTable. The hover tooltip and the Add button both rely
	 * on this match to map a table row back to its DTO.
	 */
	public List<ActsAndSectionDto> sectionListOnSelectedAct ;
	
	JScrollPane sectionSearchTableScrollPane;
	JScrollPane actSectionAddTableScrollPane; 
	
	private JTableHeader tableHeader;
	ActsAndSectionDto actDto;
	String section;
	
	String secShort;
	String secDescShort;
	
	JPanel bigBorderPanel;

	
	JPanel actsSearchBorderPanel;
	JPanel sectionSearchBorderPanel;
	
	/**
	 * Set from the chosen act's act_code on each section search, and passed to fetchCounterpartAct
	 * when a section row is hovered.
	 */
	private String selectedActId;
	
	 private CommonJTable actSearchCommontable;
	 
	 ActsAndSectionDto actsAndSectionDto ;
	 /**
	  * Index of the chosen act in matchingActsList. The section search and Add read it, and each
	  * act search resets it to -1.
	  */
	 int actSelectedRow=0;
	
	 /**
	  * Working copy that the popup edits. It is reloaded from actSectionList each time the popup
	  * opens.
	  */
	 protected List<ActsAndSectionDto> actSecListAddedInPopup;	
	 /**
	  * Committed list of acts and sections. Save clears and refills this same list object rather
	  * than replacing it.
	  */
	 protected List<ActsAndSectionDto> actSectionList;
	 
	 
//Acts and Section POPUP Swing objects
	 	private JDialog ActAndSectionDialog;
		private JPanel popupActAndSectionPanel;
		private JButton popupSaveButton;
		private JButton popupCloseButton;
		private JButton actSearchButton;
		private JButton sectionSearchButton;

	
	
   
	/**
	 * Builds the whole dialog in one pass: the act search panel, a hidden section search panel,
	 * the chosen-pairs table and the Save and Close buttons. It then wires listeners that drive
	 * the search, add, save and close flow through the shared fields above. The copy loop runs
	 * before the try block, so a null actSectionList is not caught by the handler at the end.
	 */
	public void ActAndSectionPopUp(ResourceBundle resourceBundle)
	{
		logger.log(6,"Inside ActAndSectionPopUp()");
		
		// The new list holds the same DTO references but is a separate list. Adds and deletes
		// therefore leave actSectionList alone until Save.
		actSecListAddedInPopup = new ArrayList<ActsAndSectionDto>();
		for (ActsAndSectionDto actsection : actSectionList) {
			actSecListAddedInPopup.add(actsection);
		}
		
		try
		{
			/*Acts and section popup Dialog Box*/
			ActAndSectionDialog = new JDialog(CCTNSAPP.getInstance());
			// pack() runs before setSize, so the fixed 800 by 620 size is the one that counts.
			ActAndSectionDialog.pack();
			ActAndSectionDialog.setModal(true);
			ActAndSectionDialog.setSize(800,620); 
			ActAndSectionDialog.setLocation(200, 70);
			ActAndSectionDialog.setBackground(Color.white.brighter());
			ActAndSectionDialog.setResizable(false);
			ActAndSectionDialog.setTitle(resourceBundle.getString("FIR_Acts&Sections"));
			
	        /*Acts and section popup panel*/
			
			popupActAndSectionPanel=new JPanel();
			// With a null layout, every component is placed by setBounds. The act search handler
			// moves components by changing these coordinates directly.
			popupActAndSectionPanel.setLayout(null);
			popupActAndSectionPanel.setBackground(Color.white);
			popupActAndSectionPanel.setBounds(1, 1, 780, 570);
			ActAndSectionDialog.add(popupActAndSectionPanel); 
			bigBorderPanel=new JPanel();
			bigBorderPanel.setLayout(null);
			bigBorderPanel.setBackground(Color.white.brighter());
			bigBorderPanel.setPreferredSize(new Dimension(780, 600));
			bigBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			
			// bigBorderPanel prefers a height of 600 but the viewport is 540 high, so a vertical
			// scrollbar appears when needed. Horizontal scrolling is never offered.
			JScrollPane bigBorderScrollPane = new JScrollPane(bigBorderPanel,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			bigBorderScrollPane.setBounds(5, 5, 780, 540);
			popupActAndSectionPanel.add(bigBorderScrollPane);
			
			//*****************************which search Acts section/Search*****************************//
			actsSearchBorderPanel = new JPanel();
			TitledBorder leftASBorder = BorderFactory.createTitledBorder(resourceBundle
					.getString("Search_Act_Search"));
			leftASBorder.setTitleJustification(TitledBorder.LEFT);
			actsSearchBorderPanel.setLayout(null);
			actsSearchBorderPanel.setBackground(Color.white.brighter());
			actsSearchBorderPanel.setBorder(leftASBorder);
			actsSearchBorderPanel.setBounds(10, 10, 745, 170);
			actsSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			bigBorderPanel.add(actsSearchBorderPanel); 
			
			/********************Act's and Section's Table model************************************/
			
			JCheckBox checkBox = new JCheckBox();
			checkBox.setHorizontalAlignment(JCheckBox.CENTER);
			
			popupAddButton=new JButton(resourceBundle.getString("FIR_Add"));
			// y 220 is the position while the section panel is hidden. A successful act search
			// moves the button to y 400, and a failed one moves it back.
			popupAddButton.setBounds(10, 220,60, 20);
			popupAddButton.setBackground(buttonBackGround);
			popupAddButton.setForeground(foreGround);
			popupAddButton.setBorder(buttonBorder);
			popupAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			
			
			bigBorderPanel.add(popupAddButton);
			// Only column 3, which holds the delete button, is editable. The serial, act and
			// section cells stay read-only.
			actSectionTableModel = new DefaultTableModel() {
			    @Override
			    public boolean isCellEditable(int row, int column) {
			    	
			        boolean cellEditable = false;
			        if (column == 3) {
			            cellEditable = true;
			        }
			        return cellEditable;
			    
			    }
			   
				
			};
			actSectionTable =new JTable(actSectionTableModel);
			
			actSectionTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
			actSectionTableModel.addColumn(resourceBundle.getString("FIR_Acts"));

			actSectionTableModel.addColumn(resourceBundle.getString("FIR_Sections"));
			actSectionTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
			actSectionTable.setFocusable(false);
	        // Any cell edit in progress is ended when the table loses focus.
	        actSectionTable.putClientProperty("terminateEditOnFocusLost",
					Boolean.TRUE);
		    tableHeader = actSectionTable.getTableHeader();
		    tableHeader.setPreferredSize(new Dimension(950, 20));
		    tableHeader.setForeground(Color.WHITE);
		    tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		    tableHeader.setBackground(Color.decode("#2b6ac1"));
		    actSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		    actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		    actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		    actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(315);
		    actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(315);
		    actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(50);
		
		    // Column reordering is off, so the fixed column indexes used by the listeners (1 act,
		    // 2 section, 3 delete) stay valid.
		    actSectionTable.getTableHeader().setReorderingAllowed(false);
		    actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new DeleteButtonRendererUpdated());
			
		    actSectionAddTableScrollPane = new JScrollPane(actSectionTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		    actSectionAddTableScrollPane.setBounds(10, 250, 730, 90);
		    bigBorderPanel.add(actSectionAddTableScrollPane); 
		    
		    // For columns 0 to 2, the tooltip is the cell text wrapped at 80 characters. For the
		    // delete column, the tooltip is cleared. A null cell keeps whatever tooltip was set
		    // before.
		    actSectionTable.addMouseMotionListener(
					  new MouseMotionAdapter()
					  {
						  public void mouseMoved(MouseEvent e)
						  {
							  Point p = e.getPoint();
							  int row = actSectionTable.rowAtPoint(p);
							  int column = actSectionTable.columnAtPoint(p);
							  
							  if(column < 3)
							  {
								  
								  if(actSectionTable.getValueAt(row, column) != null )
								  {
									  actSectionTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(actSectionTable.getValueAt(row, column)), 80));
								  }
							  }
							  else
							  {
								  actSectionTable.setToolTipText("");
							  }
					    }
					  }
					  );
			
		    
		   /*Row click listener: selects the row's act and section, or deletes the row*/
		    actSectionTable.addMouseListener( new MouseAdapter() {
		    	   
	            public void mouseClicked(MouseEvent e) {
	            	JTable target = (JTable)e.getSource();
					if(e.getClickCount()==1 && target.getSelectedColumn()!=3){
					int row = target.getSelectedRow();
					asActsCombo.setSelectedItem(target.getModel().getValueAt(row,1));
					String sec=(String)target.getModel().getValueAt(row, 2);
					asSectionCombo.setSelectedItem(sec);
				}
					else if(e.getClickCount()==1 && target.getSelectedColumn()==3){
						int reply = ViewUtils
								.DeleteFormToBlank(resourceBundle
										.getString("FIR_Acts&Sections"));
						if (reply == JOptionPane.YES_OPTION) {
							deleteActsSectionFromInside();
						}
					}
	          }
	     });
		    
			/***************************Add data to the act and section table********************/
			 
			for (ActsAndSectionDto actsection : actSecListAddedInPopup) {
				 
				// Serials come from the current row count plus one, so three saved pairs become
				// rows 1, 2 and 3. The empty fourth value fills the delete button column.
				actSectionTableModel.addRow(new Object[] {actSectionTable.getRowCount()+1, actsection.getActName(),
				actsection.getSectionname(),""});
				
			}
		 /****************************Act's Short &Description text fields************************/
			 
			JLabel asActsShortLabel = new JLabel(resourceBundle.getString("FIR_Act_Short"));
			asActsShortLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			asActsShortLabel.setBounds(15, 25, 95, 25);
			asActShortTextField=new JTextField();
			asActShortTextField.setBounds(120, 25, 150, 20);
			asActShortTextField.setEditable(true);
			asActShortTextField.setVisible(true);
			
			int k=1;
			JLabel asActDescLabel = new JLabel(resourceBundle.getString("FIR_Act_Description"));
			asActDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			asActDescLabel.setBounds(320, 25, 100, 25);
			asActDescTextField=new JTextField();
			asActDescTextField.setBounds(430, 25, 150, 20);
			asActDescTextField.setEditable(true);
			asActDescTextField.setVisible(true);
			
			actSearchButton=new JButton(resourceBundle.getString("Search_Search_Button"));
			actSearchButton.setBounds(620, 25, 70, 20);
			actSearchButton.setBackground(callenderButton);
			actSearchButton.setForeground(buttonForeGround);
			actSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			actSearchButton.setVisible(true);
			    
			// Builds the keys Act_Search_Column1 through Act_Search_Column4 as column names. The
			// resource bundle is handed to CommonJTable along with them.
			String[] columnNames = new String[4];
			for (int i = 1; i <= 4; i++) {
				String tablefield = "Act_Search_Column" + i;
				columnNames[i - 1] = tablefield;
				
			}

			 actSearchCommontable = new CommonJTable(
					actsSearchBorderPanel, columnNames, 10, 80, 700, 80, resourceBundle);
			// Column index 2 of the act grid gets a radio button, and a listener flag is set for
			// that column before the table is created with this class and instance.
			actSearchCommontable.addRadioButtonInColumn(2);
			actSearchCommontable.setListnerMthdDefPrsntForCol(2,true);
	
			actSearchCommontable.createTable(this.getClass(),
					 this, k);
			/**************************** Those are adding to the panel**************************************/

			actsSearchBorderPanel.add(asActsShortLabel);
			actsSearchBorderPanel.add(asActShortTextField);
			
			actsSearchBorderPanel.add(asActDescLabel);
			actsSearchBorderPanel.add(asActDescTextField);
			
			actsSearchBorderPanel.add(actSearchButton);
		//*****************************Section Searh Panel*****************************//
			
			sectionSearchBorderPanel = new JPanel();
			TitledBorder leftSBorder = BorderFactory.createTitledBorder(resourceBundle
					.getString("Search_Section_Search"));
			leftSBorder.setTitleJustification(TitledBorder.LEFT);
			sectionSearchBorderPanel.setLayout(null);
			sectionSearchBorderPanel.setBackground(Color.white.brighter());
			sectionSearchBorderPanel.setBorder(leftSBorder);
			// Starts at y 300 and hidden. The act search handler shows it and moves it to y 190
			// when acts are found.
			sectionSearchBorderPanel.setBounds(10, 300, 745, 200);
			sectionSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			popupActAndSectionPanel.add(sectionSearchBorderPanel); 
			
			JLabel sectionShortLabel=new JLabel(resourceBundle.getString("FIR_Section"));
			sectionShortLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			sectionShortLabel.setBounds(15, 25, 50, 25);
			sectionShortLabel.setVisible(true);
			sectionShortTextField=new JTextField();
			sectionShortTextField.setBounds(120, 25, 150, 20);
			sectionShortTextField.setEditable(true);
			sectionShortTextField.setVisible(true);
			
			JLabel sectionDescLabel=new JLabel(resourceBundle.getString("FIR_Section_Description"));
			sectionDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			sectionDescLabel.setBounds(320, 25, 100, 25);
			sectionDescTextField=new JTextField();
			sectionDescTextField.setBounds(440, 25, 150, 20);
			sectionDescTextField.setEditable(true);
			sectionDescTextField.setVisible(true);
			sectionSearchButton=new JButton(resourceBundle.getString("Search_Section_Button"));
			sectionSearchButton.setBounds(625, 25,110, 20);
			sectionSearchButton.setBackground(callenderButton);
			sectionSearchButton.setForeground(buttonForeGround);
			sectionSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			sectionSearchButton.setVisible(true);
			
			// Only column 1, the select checkbox, is editable. The serial, code and description
			// cells stay read-only.
			sectionSearchTableModel = new DefaultTableModel() {
			    @Override
			    public boolean isCellEditable(int row, int column) {
			    	
			        boolean cellEditable = false;
			        if (column == 1) {
			            cellEditable = true;
			        }
			        return cellEditable;
			    
			    }
				
			};
			sectionSearchTable =new JTable(sectionSearchTableModel);
			
			sectionSearchTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
			sectionSearchTableModel.addColumn(resourceBundle.getString("JALVOVIA_SELECT"));
			sectionSearchTableModel.addColumn(resourceBundle.getString("FIR_Section_Code"));
			sectionSearchTableModel.addColumn(resourceBundle.getString("FIR_Section_Description"));
			 
		    tableHeader = sectionSearchTable.getTableHeader();
		    tableHeader.setPreferredSize(new Dimension(950, 20));
		    tableHeader.setForeground(Color.WHITE);
		    tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		    tableHeader.setBackground(Color.decode("#2b6ac1"));
		    sectionSearchTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		    sectionSearchTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		    sectionSearchTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		    sectionSearchTable.getColumnModel().getColumn(1).setPreferredWidth(70);
		    sectionSearchTable.getColumnModel().getColumn(2).setPreferredWidth(300);
		    sectionSearchTable.getColumnModel().getColumn(3).setPreferredWidth(400);
		    sectionSearchTable.getTableHeader().setReorderingAllowed(false);
		    // The select column is drawn and edited as a checkbox. Rows are added with false here,
		    // and Add casts the value back to Boolean.
		    sectionSearchTable.getColumnModel().getColumn(1).setCellRenderer(new CheckBoxRenderer());
		    
		  
		    sectionSearchTable.getColumnModel().getColumn(1).setCellEditor(
	                new DefaultCellEditor(checkBox));			
		    sectionSearchTableScrollPane = new JScrollPane(sectionSearchTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		    sectionSearchTableScrollPane.setBounds(10, 85, 730, 90);
		    sectionSearchBorderPanel.add(sectionSearchTableScrollPane); 
			
			sectionSearchBorderPanel.add(sectionShortLabel);
			sectionSearchBorderPanel.add(sectionShortTextField);
			sectionSearchBorderPanel.add(sectionDescLabel);
			sectionSearchBorderPanel.add(sectionDescTextField);

			sectionSearchBorderPanel.add(sectionSearchButton);
			
			sectionSearchBorderPanel.setVisible(false);
			// A Swing component has only one parent, so this add moves the panel from
			// popupActAndSectionPanel into the scrollable bigBorderPanel.
			bigBorderPanel.add(sectionSearchBorderPanel);
			
			
		    // On every mouse move, takes the DTO at the hovered row and calls fetchCounterpartAct
		    // with its section id, an empty string, the user's language id and selectedActId. If
		    // the returned act name is non-empty, the tooltip becomes a table built from that DTO;
		    // otherwise it reads "Not Available".
		    sectionSearchTable.addMouseMotionListener(
					  new MouseMotionAdapter()
					  {
						  public void mouseMoved(MouseEvent e)
						  {
							  Point p = e.getPoint();
							  int row = sectionSearchTable.rowAtPoint(p);
							  ActsAndSectionDto actsAndSectionDto = sectionListOnSelectedAct.get(row);	 
							  String section=actsAndSectionDto.getSectionId();
							  String tooltipText = "Not Available";
							  ActsAndSectionDto actsAndSectionDto1 = jalvoviaGenericUtilityBo.fetchCounterpartAct(section,"",CCTNSAPP.getLoggedInUserDto().getLanguageId(),selectedActId);
							  
							  if(!actsAndSectionDto1.getActName().equals("")){
								  tooltipText = TableInTooltipExample.createTableTooltip(actsAndSectionDto1);
							  }
										  
										  sectionSearchTable.setToolTipText(tooltipText);
											  
					    } 
					  }
					  );
		 
			// The Save and Close buttons sit on the dialog panel below the scroll pane at y 560,
			// so they stay visible while bigBorderPanel scrolls.
			popupSaveButton=new JButton(resourceBundle.getString("FIR_Save"));
			popupSaveButton.setBounds(600, 560, 80, 25);
			popupSaveButton.setBackground(buttonBackGround);
			popupSaveButton.setForeground(foreGround);
			popupSaveButton.setBorder(buttonBorder);
			popupSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			popupActAndSectionPanel.add(popupSaveButton);
			
			popupCloseButton=new JButton(resourceBundle.getString("FIR_Close"));
			popupCloseButton.setBackground(buttonBackGround);
			popupCloseButton.setForeground(foreGround);
			popupCloseButton.setBorder(buttonBorder);
			popupCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

			popupCloseButton.setBounds(700, 560, 80, 25);
			popupActAndSectionPanel.add(popupCloseButton);
			
			
			// Searches the sections of the act chosen in the act grid. The search is filtered by
			// the section code and description fields and refills sectionSearchTable.
			sectionSearchButton.addActionListener(new ActionListener() { 

				@Override
				public void actionPerformed(ActionEvent e) {
						String secShort = "";
						String secDescShort = "";
					
					// Nothing happens unless validateActGrid passes. The search reads
					// matchingActsList at actSelectedRow, which is -1 right after an act search.
					if(validateActGrid()){
						// Each filter takes the field text when non-empty and otherwise stays the
						// empty string, so both filters may be blank.
						if ((sectionShortTextField.getText().toString() != null)
								&& (!("".equalsIgnoreCase(sectionShortTextField.getText().toString())))) {
							secShort = sectionShortTextField.getText().toString();
						}
						if ((sectionDescTextField.getText().toString() != null)
								&& (!("".equalsIgnoreCase(sectionDescTextField.getText().toString())))) {
							secDescShort = sectionDescTextField.getText().toString();
						}
						ActsAndSectionDto selectedbeanDTO = new ActsAndSectionDto();
						selectedbeanDTO = matchingActsList.get(actSelectedRow);
						// Storing the act code here also sets the act used by the section row
						// tooltips.
						selectedActId = selectedbeanDTO.getAct_code();
						
						sectionListOnSelectedAct = new ArrayList<ActsAndSectionDto>();
						
						// Old rows are removed before loading, so a search that finds nothing
						// leaves the table empty rather than showing stale sections.
						sectionSearchTableModel.getDataVector().removeAllElements();
						sectionSearchTable.updateUI();
						 
						 sectionListOnSelectedAct = jalvoviaGenericUtilityBo.loadSectionandDescription(
								selectedActId, secShort,secDescShort,CCTNSAPP
										.getLoggedInUserDto());
						
						// On a hit, rows are numbered from 1 and start unchecked. On a miss, an
						// information message is shown; resetting secShort and secDescShort there
						// affects only these local variables.
						if(sectionListOnSelectedAct.size()>0){
							sectionSearchTableModel.getDataVector().clear();
							for (Iterator it = sectionListOnSelectedAct.iterator(); it
									.hasNext();) {
								actDto = (ActsAndSectionDto) it.next();
								sectionSearchTableModel.addRow(new Object[] {
										sectionSearchTableModel.getRowCount() + 1,false,
										actDto.getSectionname(), actDto.getSectionDescription() });
							}
							
						}
					
						
						else{
							JOptionPane.showMessageDialog(CCTNSAPP
									.getInstance(), resourceBundle.getString("FIR_Search_Record_Message"),
									resourceBundle.getString("FIR_Acts&Sections"),
									JOptionPane.INFORMATION_MESSAGE);
							secShort="";
							secDescShort="";
						}
						
						
					}
				}
			});//Section Search button 
			
			// Copies every ticked section, paired with the chosen act, into the working list and
			// into actSectionTable, skipping pairs already shown.
			popupAddButton.addActionListener(new ActionListener() {
				
				Vector existingRowsinPopupTable;
				@Override
				public void actionPerformed(ActionEvent e) {

					boolean isPresent = true;
                     
					// All three checks must pass: the act grid is valid, the section grid is
					// valid, and at least one section row exists.
					if(validateActGrid() && validateSectionGrid() && sectionSearchTable.getRowCount() > 0)
					{
						// getDataVector returns the model's live row vector. Rows added later in
						// this loop are therefore seen by the duplicate checks for the rows that
						// follow.
						existingRowsinPopupTable = actSectionTableModel.getDataVector();
						for (int i = 0; i < sectionSearchTable.getRowCount(); i++) {
						boolean selected = (Boolean) sectionSearchTable.getValueAt(i, 1);
						if (selected) {
							// Joins the act at actSelectedRow with the section at index i. This
							// works because sectionListOnSelectedAct and the table rows share the
							// same order.
							actsAndSectionDto = new ActsAndSectionDto();
							actsAndSectionDto.setAct_code(matchingActsList.get(actSelectedRow).getAct_code());
							actsAndSectionDto.setActName(matchingActsList.get(actSelectedRow).getActName());
							actsAndSectionDto.setActName(matchingActsList.get(actSelectedRow).getActName());
							actsAndSectionDto.setAct_short(matchingActsList.get(actSelectedRow).getAct_short());
							actsAndSectionDto.setSectionId(sectionListOnSelectedAct.get(i).getSectionId());
							actsAndSectionDto.setSectionDescription(sectionListOnSelectedAct.get(i).getSectionDescription());
						    actsAndSectionDto.setSectionname(sectionListOnSelectedAct.get(i).getSectionname());
							
							// The DTO is added before the duplicate check and removed again below
							// if the pair is already listed.
							actSecListAddedInPopup.add(actsAndSectionDto);
							
							// The duplicate key is the trimmed act name and section name. For
							// example, if act A with section 302 is already listed, ticking 302
							// again adds no row and sets isPresent to false.
							Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{actsAndSectionDto.getActName().trim(),actsAndSectionDto.getSectionname().trim()});
							boolean isDataPresentInPopupTable = new ViewUtils().isTableModelAlreadyContainsData(existingRowsinPopupTable, dataToInsert);
							
							if(!isDataPresentInPopupTable)
							{
								actSectionTableModel.addRow(new Object[] { actSectionTableModel.getRowCount()+1, actsAndSectionDto.getActName(),
										actsAndSectionDto.getSectionname() });
								
								
								isPresent = true;
							}
							else
							{
								actSecListAddedInPopup.remove(actsAndSectionDto);
								isPresent = false;
							}


						}
					}

						
						// isPresent is overwritten for each ticked row, so the message depends on
						// the last ticked row processed. A duplicate followed by a new section
						// shows no message.
						if (!isPresent) {
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle
									.getString("FIR_SECTION_ALREADY_EXIST"),resourceBundle
									.getString("FIR_Acts&Sections"),
									JOptionPane.INFORMATION_MESSAGE);
						}
					}

				}

			});//Add button
			
			// Commits the popup. It copies the working list into actSectionList, rebuilds the
			// outer table with serials from 1, and calls loadMajorCombo with each entry's act code
			// and section id. The dialog closes only when the outer table ends up non-empty.
			popupSaveButton.addActionListener(new ActionListener() {
				
				Vector existingRowsinOriginalTable;
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Action Listener for save the Act and section information");
					
					// Clearing and refilling keeps the same list object, so any other holder of
					// actSectionList sees the saved pairs.
					actSectionList.clear();
					for (ActsAndSectionDto actsectionDtoPopup : actSecListAddedInPopup) {
						actSectionList.add(actsectionDtoPopup);
					}
					
					asActSectionTableModel.getDataVector().removeAllElements();
					asActSectionTable.updateUI();
					
					for (ActsAndSectionDto actsAndSectionDto : actSectionList) { 
						asActSectionTableModel.addRow(new Object[] {asActSectionTable.getRowCount()+1,actsAndSectionDto.getActName(),
								actsAndSectionDto.getSectionname(),""});
						loadMajorCombo(actsAndSectionDto.getAct_code(),actsAndSectionDto.getSectionId());
					
					}
					
					
					// If every pair was deleted, the outer table is empty after the rebuild. A
					// message is shown and the dialog stays open.
					if(asActSectionTableModel.getDataVector().isEmpty()){
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle
								.getString("NCR_Add_Row_Act_Sections"),resourceBundle
								.getString("FIR_Acts&Sections"),
								JOptionPane.INFORMATION_MESSAGE);
					}else{
						ActAndSectionDialog.dispose();
					
						}
					
				
				}
				
				});//Save Button
			
			// Setting DO_NOTHING_ON_CLOSE inside the listener stops JDialog from hiding itself for
			// this same event. The window close button then behaves exactly like the Close button.
			ActAndSectionDialog.addWindowListener(new WindowAdapter() {

                public void windowClosing(WindowEvent e) {
                   
                	ActAndSectionDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                	popupCloseButton.doClick();
            }
		});
			
			
			
			/***Closing the act and section popup dialog box****/
			popupCloseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					int result = ViewUtils.closePopup(ActAndSectionDialog,
							resourceBundle.getString("FIR_Acts&Sections"));
					if(result==0)
					{
						actSecListAddedInPopup.clear();
					}
				}
			});
			
			// Runs an act search when at least one of the two act fields is non-empty. If both are
			// empty, it asks the user to fill in a field.
			actSearchButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					if ((!("".equalsIgnoreCase(asActShortTextField.getText().toString())) && (asActShortTextField.getText().toString() != null))
							|| (!("".equalsIgnoreCase(asActDescTextField.getText().toString())) && (asActDescTextField.getText().toString() != null))) {
						
						String actShort = "";
						String descShort = "";
						if ((asActShortTextField.getText().toString() != null)
								&& (!("".equalsIgnoreCase(asActShortTextField.getText().toString())))) {
							actShort = asActShortTextField.getText().toString();
						}
						if ((asActDescTextField.getText().toString() != null)
								&& (!("".equalsIgnoreCase(asActDescTextField.getText().toString())))) {
							descShort = asActDescTextField.getText().toString();
						}
						
					
					
						// Clears the section rows and the act grid, and resets actSelectedRow to
						// -1. A section search or Add can then never use an act from the previous
						// result.
						sectionSearchTableModel.getDataVector().removeAllElements();
						sectionSearchTable.updateUI();
						actSearchCommontable.clearTable();
						actSelectedRow = -1;
						matchingActsList = jalvoviaGenericUtilityBo.loadActandDescription(actShort,descShort,CCTNSAPP
								.getLoggedInUserDto());
					
						// When acts are found, each one is shown as its short name and act name.
						// The layout then opens up: the section panel moves to y 190 and takes 200
						// pixels, Add moves to 400, and the chosen-pairs table moves to 430, all
						// within the 600-pixel bigBorderPanel.
						if(matchingActsList.size()>0){
						for (Iterator it = matchingActsList.iterator(); it
								.hasNext();) {
							actDto = (ActsAndSectionDto) it.next();
							actSearchCommontable.addRow(actDto.getAct_short(),actDto.getActName());
							
						}
						
						sectionSearchBorderPanel.setVisible(true);
						sectionSearchBorderPanel.setBounds(5, 190, 780, 200);
						popupAddButton.setBounds(10, 400,60, 20);
						 actSectionAddTableScrollPane.setBounds(10, 430, 730, 90);
						
					}else{
						// When no acts are found, the section panel is hidden and its starting
						// positions are restored: section panel at y 300, Add at 220 and the table
						// at 250.
						JOptionPane.showMessageDialog(CCTNSAPP
								.getInstance(), resourceBundle.getString("FIR_Search_Record_Message"),
								resourceBundle.getString("FIR_Acts&Sections"),
								JOptionPane.INFORMATION_MESSAGE);
						actShort="";
						descShort="";
						sectionSearchBorderPanel.setVisible(false);
						sectionSearchBorderPanel.setBounds(5, 300, 780, 200);
						popupAddButton.setBounds(10, 220,60, 20);
						actSectionAddTableScrollPane.setBounds(10, 250, 730, 90);
					}
					
				}else{
					JOptionPane.showMessageDialog(CCTNSAPP
							.getInstance(), resourceBundle.getString("Lost_PleaseEnteratleastonefield"),
							resourceBundle.getString("FIR_Acts&Sections"),
							JOptionPane.INFORMATION_MESSAGE);
				}
					
			
				}
			});
			
			
		}//Try Block
		catch(Exception exception)
		{
			// Any exception thrown while building the dialog or registering the listeners is
			// logged at level 3 and not rethrown. Exceptions raised later inside the listeners are
			// not caught here.
			logger.log(3,exception);
		}
	}
	
}
