/*
 * Shows a modal dialog that searches general diary entries of one GD type and hands the chosen
 * entry back to three text fields the caller passes in. The constructor builds every component at
 * fixed coordinates, loads the GD type name and the officer list, and wires the listeners. It then
 * shows the dialog, which blocks until the dialog closes. Search sends five criteria to
 * GeneralDiaryBo and fills the table from a result list whose order matches the rows. Submit maps
 * the selected row back to that list, fills the caller's fields, records the full number and
 * date-time, and loads acts and sections. The caller reads these through the getters once the
 * constructor returns.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.generaldiary.GeneralDiaryBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonEditor;

/**
 * The button colours, button border and searchFieldColr used below are not declared in this class;
 * they come through the implemented FIRInterface.
 */
@SuppressWarnings({"rawtypes", "unused"})
public class SearchGDDialog extends JDialog implements FIRInterface
{

    private JPanel searchGDPanel;
	
	private JLabel gdLabel;
    private JLabel gdNumberLabel;
    private JLabel subjectLabel;
    private JLabel gdDateRangelabel;
    private JLabel entryForOfficerLabel;
	private JLabel gdTypeLabel;
    private JLabel gdTypeNameLabel;
	
    private JSeparator gdSeperator;
	
	private JTextField gdNumberTextfield;
    private JTextField gdFromDateTextField;
    private JTextField subjectTextField;
	private JTextField gdToDateTextField;
	
    private JButton fromDateCalenderButton;
    private JButton toDateCalenderButton;
	private JButton searchButton;
	private JButton clearButton;
	private JButton submitButton;
    private JButton closeButton;
	
    // Raw strings from the two date pickers. A pick that fails the current-date check clears the
    // text field but not these, so they match the text whenever the text is non-empty; the range
    // check reads them in that state only.
    private String frmDt;
    private String toDt;
	// Starts as an empty DTO that the calendar buttons read the current date from; the search loop
	// later reassigns it to each listed result in turn, so it ends as the last row's DTO.
	GeneralDiaryDto generalDiaryDto;
    // The entry picked on Submit; its acts and sections are loaded into it after the dialog is
    // disposed.
    GeneralDiaryDto generalDiaryDto1;
	private JComboBox loadEntryForOfficerItemCombo;
    // Officer key to display name; the combo shows the sorted values and Search maps the chosen
    // name back to its key.
    private Map entryForOfficerMap;
	
    private JTable gdDetailsTable;
    private DefaultTableModel gdDetailsTableModel;
	String finalDateforSearchView;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource(
			"/image/i_cal.gif"));
	// created for logging the messages
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JTableHeader anHeader;
    
    GeneralDiaryBo generalDiaryBo = new GeneralDiaryBo();
    // Search results in the same order as the table rows; Submit indexes it with the selected row
    // number.
    List<GeneralDiaryDto> generalDiaryDtoList;
    public List gdDetailsList;
    
    // Filled only by a successful Submit; stays an empty list when the dialog is closed without
    // one.
    public List<ActsAndSectionDto> actsSectionDtoLst = new ArrayList<ActsAndSectionDto>();
    
    // Full GD number of the submitted entry, unlike the three-digit form written to the caller's
    // field.
    private String fullGDNumber; 
    // Unformatted getGdDdSdTimes value of the submitted entry, not the display string split into
    // date and time.
    private String gdDateTime;
    private static JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
    private JTextArea validationArea = new JTextArea();
    // Set by the window listeners and the Close button; exposed through isIsClosedBtnClked.
    private boolean isClosedBtnClked=false;
    
    
    public SearchGDDialog(final ResourceBundle resourceBundle,final String GdType, final JTextField asGDNoTextField,final JTextField dateTextField,final JTextField timeTextField) {
    	
    	// The application frame is the owner, so the modal dialog stays in front of it.
    	super(CCTNSAPP.getInstance());
        String gdTypeName="";
        // Only "windows" and "linux" are matched below, and each selects its own x offsets and
        // label widths.
        String os = System.getProperty("os.name").toLowerCase();
        setSize(800,450);
        
        setLocation(250, 50);
        setBackground(Color.WHITE);
        setResizable(false);
        try {
			 // On SQLException the name stays empty, so the GD type label shows blank text instead
			 // of the dialog failing.
			 gdTypeName = new JalvoviaGenericUtilityBo().getGDTypeName(CCTNSAPP.getLoggedInUserDto(),GdType);
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		}
       
        addWindowListener(
                new WindowAdapter(){ 
                    public void windowClosing(WindowEvent e) { 
                    	isClosedBtnClked = true;
                    }
                    // AWT delivers windowClosed whenever the dialog is disposed, so this handler
                    // can also run after a Submit disposes it.
                    public void windowClosed(WindowEvent e) {
                    	isClosedBtnClked = true;
                    }
                });
       
      generalDiaryDto = new GeneralDiaryDto();
      generalDiaryDto1 = new GeneralDiaryDto();
      	setTitle(resourceBundle.getString("GD_Search"));
		// Making the dialog modal before the setVisible(true) at the end is what makes the
		// constructor block until the dialog closes.
		setModal(true);
		searchGDPanel = new JPanel();
		searchGDPanel.setLayout(null);
		searchGDPanel.setBackground(Color.white);
		searchGDPanel.setBounds(0,0,800,500);
		add(searchGDPanel);
		gdDetailsList = new ArrayList();
		
		gdLabel = new JLabel(resourceBundle.getString("Search_GD_Advance_Search"));
		gdLabel.setForeground(Color.decode("#2a5eba"));
		searchGDPanel.add(gdLabel);
		
		gdSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		gdSeperator.setBackground(Color.decode("#364b94"));
		gdSeperator.setBorder(new EtchedBorder(SwingConstants.HORIZONTAL));
        gdSeperator.setBounds(20, 28, 710, 1);
		searchGDPanel.add(gdSeperator);
		
		gdNumberLabel = new JLabel(resourceBundle.getString("Search_General_Diary_No"));
        if (os.indexOf("windows") != -1) {
        	gdNumberLabel.setBounds(20, 60, 120, 20);
        }else if (os.indexOf("linux") != -1) { 
        	gdNumberLabel.setBounds(20, 60, 140, 20);
        }
        gdNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        searchGDPanel.add(gdNumberLabel);
        
        gdNumberTextfield = new JTextField();
        gdNumberTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Created with the same 3 that Search and Submit pass to getLastNDigit for the short GD
        // number.
        gdNumberTextfield.setDocument(new LimitedDocument(3));
        
        if (os.indexOf("windows") != -1) {
        	gdNumberTextfield.setBounds(141, 60, 180, 20);
        }else if (os.indexOf("linux") != -1) { 
        	gdNumberTextfield.setBounds(155, 60, 180, 20);
        }		
		
		// validationArea is the text area the numeric key-press check is given for its messages;
		// it is not added to the panel.
		new JALVOVIAOfflineValidation().allowNumericOnKeyPress(gdNumberTextfield,resourceBundle.getString("Search_General_Diary_No"),validationArea);
		searchGDPanel.add(gdNumberTextfield);
		
		
		gdDateRangelabel = new JLabel(resourceBundle.getString("Search_GD_Date_Range"));
		gdDateRangelabel.setBounds(20, 90, 100, 20);
		gdDateRangelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchGDPanel.add(gdDateRangelabel);
		
		
		gdFromDateTextField = new JTextField();
        if (os.indexOf("windows") != -1) {
        	gdFromDateTextField.setBounds(141, 90, 70, 20);
        }else if (os.indexOf("linux") != -1) { 
        	gdFromDateTextField.setBounds(155, 90, 70, 20);
        }
		gdFromDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdFromDateTextField.setEditable(false);
		searchGDPanel.add(gdFromDateTextField);
		
		gdToDateTextField = new JTextField();
        if (os.indexOf("windows") != -1) {
        	gdToDateTextField.setBounds(241, 90, 70, 20);
        }else if (os.indexOf("linux") != -1) { 
        	gdToDateTextField.setBounds(255, 90, 70, 20);
        }
		gdToDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdToDateTextField.setEditable(false);
		searchGDPanel.add(gdToDateTextField);
		
		fromDateCalenderButton = new JButton(new ImageIcon(calenderIcon));
        if (os.indexOf("windows") != -1) {
        	fromDateCalenderButton.setBounds(216, 90, 18, 18);
        }else if (os.indexOf("linux") != -1) {
        	fromDateCalenderButton.setBounds(230, 90, 18, 18);
        }
		fromDateCalenderButton.setBackground(Color.white);
		fromDateCalenderButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "In Action Performed method ");
				// The picker result goes straight into the read-only field; an empty result skips
				// the check below.
				gdFromDateTextField.setText(new DatePickerCalendar(500, 100).getPickedDate());
				frmDt = gdFromDateTextField.getText().toString();
				 // Formatting to dd/MM/yyyy and parsing back drops the time of day, so
				 // isLesserDate compares calendar days only.
				 String date1 =new SimpleDateFormat("dd/MM/yyyy").format(generalDiaryDto.getCurrentDate());
				 Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
					if(!gdFromDateTextField.getText().trim().isEmpty()){
						// On a failed check the text is cleared but frmDt keeps the rejected
						// string; it is overwritten by the next pick.
						if(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(gdFromDateTextField.getText()), currentDate,resourceBundle.getString("FIR_From_Date")))gdFromDateTextField.setEditable(false);
						else gdFromDateTextField.setText(null);
					}	
			}});
		 searchGDPanel.add(fromDateCalenderButton);
		
		toDateCalenderButton = new JButton(new ImageIcon(calenderIcon));
        if (os.indexOf("windows") != -1) {
        	toDateCalenderButton.setBounds(316, 90, 18, 18);
        }else if (os.indexOf("linux") != -1) {
        	toDateCalenderButton.setBounds(330, 90, 18, 18);
        }
		toDateCalenderButton.setBackground(Color.white);
		toDateCalenderButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "In Action Performed method ");
				// Same flow as the from-date button, with the picker opened further right and toDt
				// as the stored value.
				gdToDateTextField.setText(new DatePickerCalendar(550, 100).getPickedDate());
				toDt = gdToDateTextField.getText().toString();
				String date1 =new SimpleDateFormat("dd/MM/yyyy").format(generalDiaryDto.getCurrentDate());
				 Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
					if(!gdToDateTextField.getText().trim().isEmpty()){
						if(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(gdToDateTextField.getText()), currentDate,resourceBundle.getString("FIR_To_Date")))gdToDateTextField.setEditable(false);
						else gdToDateTextField.setText(null);
					}	
			}});
		searchGDPanel.add(toDateCalenderButton);
		
        entryForOfficerLabel = new JLabel(resourceBundle.getString("Search_Entry_for_Officer"));
        entryForOfficerLabel.setBounds(20, 120, 180, 20);
        entryForOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        searchGDPanel.add(entryForOfficerLabel);
 
        loadEntryForOfficerItemCombo = new JComboBox();

        // Index 0 is this placeholder; the empty-criteria check compares against it and the Clear
        // button selects it again.
        loadEntryForOfficerItemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        entryForOfficerMap=new GenericRegistrationBo().loadIONameComboItemForGD(CCTNSAPP.getLoggedInUserDto());
        	
    	// Only the display names are sorted; the keys are recovered later through the map, so two
    	// officers with the same name can't be told apart.
    	List entryOfficerList = new ArrayList(entryForOfficerMap.values());
 		Collections.sort(entryOfficerList);

        for (int i = 0; i < entryOfficerList.size(); i++) {
             loadEntryForOfficerItemCombo.addItem(entryOfficerList.get(i)); 
		}
        
        if (os.indexOf("windows") != -1) {
        	 loadEntryForOfficerItemCombo.setBounds(141, 120, 180, 20);
        }else if (os.indexOf("linux") != -1) {
        	 loadEntryForOfficerItemCombo.setBounds(155, 120, 180, 20);
        }
        loadEntryForOfficerItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        searchGDPanel.add(loadEntryForOfficerItemCombo);
      
		loadEntryForOfficerItemCombo.setRenderer(new ComboBoxToolTip(entryOfficerList,1));
        loadEntryForOfficerItemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchButton = new JButton(resourceBundle.getString("Search_Search_Button"));
		searchButton.setBackground(buttonBackGround);
        searchButton.setForeground(buttonForeGround);
        searchButton.setBorder(buttonBorder);
        searchButton.setBounds(400, 180, 80, 20);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchGDPanel.add(searchButton);
		
		subjectLabel = new JLabel(resourceBundle.getString("GD_Subject"));
        subjectLabel.setBounds(20, 150, 180, 20);
        subjectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        searchGDPanel.add(subjectLabel);
        
        subjectTextField = new JTextField();
        if (os.indexOf("windows") != -1) {
        	subjectTextField.setBounds(141, 150, 180, 20);
        }else if (os.indexOf("linux") != -1) { 
        	subjectTextField.setBounds(155, 150, 180, 20);
        }
        subjectTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        searchGDPanel.add(subjectTextField);
        
        gdTypeLabel = new JLabel(resourceBundle.getString("GD_GeneralDiaryType"));
        gdTypeLabel.setBounds(20, 180, 180, 20);
        gdTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        searchGDPanel.add(gdTypeLabel);
        
        gdTypeNameLabel = new JLabel();
        if (os.indexOf("windows") != -1) {
        	gdTypeNameLabel.setBounds(141, 180, 200, 20);
        }else if (os.indexOf("linux") != -1) { 
        	gdTypeNameLabel.setBounds(155, 180, 200, 20);
        }
        gdTypeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        searchGDPanel.add(gdTypeNameLabel);
        
        gdTypeNameLabel.setBackground(searchFieldColr);
        gdTypeNameLabel.setOpaque(true);

        // Fixed for the dialog's lifetime; the GdType it names is also passed to every search.
        gdTypeNameLabel.setText(gdTypeName);
        
        searchButton.addActionListener(
        		new ActionListener(){public void actionPerformed(ActionEvent e) {
        			logger.log(JalvoviaLogger.INFO, "In actionPerformed method");
        			String toDate=gdToDateTextField.getText();
        			String fromDate=gdFromDateTextField.getText();
        			boolean error=false;
        			try{
        				// Date checks run only when at least one date is set, and
        				// matchFromCurrentDate is applied to both strings even if one of them is
        				// empty.
        				if(!(toDate.isEmpty() && fromDate.isEmpty())){
        				 if(!(new JALVOVIAValidation().matchFromCurrentDate(toDate)&& new JALVOVIAValidation().matchFromCurrentDate(fromDate))){
        					 error=true;
        					 JOptionPane.showMessageDialog(null,resourceBundle.getString("GD_Search_Date_Validate"),resourceBundle.getString("Search_GD_Advance_Search"),JOptionPane.ERROR_MESSAGE);
        					 fromDateCalenderButton.requestFocus();
        				 }
        				 else if(!toDate.isEmpty() && !fromDate.isEmpty()){
        						// Reached only when both fields hold text, which is when frmDt and
        						// toDt equal the shown dates.
        						boolean checkDateRange =new JALVOVIAValidation().compareDateRange(frmDt, toDt);
        						if(!checkDateRange){
        							error=true;
        							JOptionPane.showMessageDialog(null,resourceBundle.getString("GD_Search_Date_Validate"),resourceBundle.getString("Search_GD_Advance_Search"),JOptionPane.ERROR_MESSAGE);
        							toDateCalenderButton.requestFocus();
        						}
        					}
        		        }
        				if(!error){	        				
        						        				
        				// GD type alone does not count as a criterion; all five user inputs blank,
        				// with the combo on its placeholder, stops the search.
        				if(gdNumberTextfield.getText().equalsIgnoreCase("") && 
        						gdFromDateTextField.getText().equalsIgnoreCase("") &&
        						gdToDateTextField.getText().equalsIgnoreCase("") && 
        						subjectTextField.getText().equalsIgnoreCase("") && 
        						loadEntryForOfficerItemCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
        				{
        					JOptionPane.showMessageDialog(null,resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."),resourceBundle.getString("Search_GD_Advance_Search"),JOptionPane.ERROR_MESSAGE);
        					gdNumberTextfield.requestFocus();        				
        				}
        				else {
        					  generalDiaryDtoList=new ArrayList<GeneralDiaryDto>();
        					  // Rows are removed from the last index down so the remaining indices
        					  // stay valid; with three rows it removes 2, then 1, then 0.
        					  if(gdDetailsTableModel.getRowCount()>0){
        						  int len = gdDetailsTableModel.getRowCount();
        					      for (int i = len; i >0; i--) {
        					        gdDetailsTableModel.removeRow(i-1);
        					      }
        					    }
        					  
        					  // The order here is number, from date, to date, officer key,
        					  // subject, and getGeneralDiary reads the list by that position.
        					  List allFields=new ArrayList();
        					  ViewUtils viewUtils=new ViewUtils();
        					  
        					  allFields.add(gdNumberTextfield.getText());
        					  allFields.add(gdFromDateTextField.getText());
        					  allFields.add(gdToDateTextField.getText()); 
        					  // For the placeholder item the lookup runs against a name that is
        					  // not among the map's values.
        					  allFields.add(viewUtils.getKeyForValue(entryForOfficerMap, loadEntryForOfficerItemCombo.getSelectedItem().toString()));
        					  allFields.add(subjectTextField.getText());
        					
        					  generalDiaryDtoList=generalDiaryBo.getGeneralDiary(allFields,CCTNSAPP.getLoggedInUserDto(),GdType);
        					  
        					  if(generalDiaryDtoList.size()>0)
        					  {
        						  
        						  Iterator itr = generalDiaryDtoList.iterator();
        						  while(itr.hasNext())
        						  {        							  
        							  generalDiaryDto=(GeneralDiaryDto)itr.next();
        							  // The formatted string shown here is the same one Submit
        							  // later cuts into date and time.
        							  finalDateforSearchView=generalDiaryDto.getGdDdSdTimes();
        						      finalDateforSearchView=JalvoviaFormatUtils.getDateForDisplayInGD(finalDateforSearchView);
        							  String threeDigitGDNUmber = JALVOVIAUtil.getLastNDigit(generalDiaryDto.getGdNumber(),3);
        						              							
        							  // Column 0 holds a live JRadioButton object that the radio
        							  // renderer and editor draw and toggle.
        							  gdDetailsTableModel.addRow(new Object[] {
        		                           new JRadioButton(),
        		                           threeDigitGDNUmber, 
        		                           finalDateforSearchView, 
        		                           generalDiaryDto.getNameOfOfficerForWhomEntryMade(),
        		                           generalDiaryDto.getGdSubject()
        		                           });
        						  }
        						  
        						  // A new group per search puts only this search's radios in it,
        						  // so at most one row's radio is on at a time.
        						  ButtonGroup group1 = new ButtonGroup();
        						  for (int i = 0; i < gdDetailsTable.getRowCount(); i++) {
        			  					group1.add((JRadioButton) gdDetailsTableModel.getValueAt(i, 0));
        			  					
        			  				}
        					  }
        					  else{
        						  JOptionPane.showMessageDialog( null, resourceBundle.getString("Record_Message"), resourceBundle.getString("Search_GD_Advance_Search"), JOptionPane.ERROR_MESSAGE);	
        						  gdNumberTextfield.requestFocus();
        						  
        					  }
        			}
        		} 
        			}catch(Exception ex)
        			{
        				logger.log(JalvoviaLogger.ERROR, ex);
        			}
        			
        		  }            	
        	});
        
		
		clearButton = new JButton(resourceBundle.getString("Search_Clear_Button"));
		clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(buttonForeGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBounds(490, 180, 80, 20);
		searchGDPanel.add(clearButton);
		
		 clearButton.addActionListener(new ActionListener()
			      {
			        
					public void actionPerformed(ActionEvent e){
						logger.log(JalvoviaLogger.INFO, "In Action Performed method ");
			     	  int val=ViewUtils.clearFormToBlank(resourceBundle.getString("Search_GD_Advance_Search"));
			     	 // Fields are cleared only when clearFormToBlank returns YES_OPTION.
			     	 if(val==JOptionPane.YES_OPTION){
					    gdNumberTextfield.setText("");
					    gdFromDateTextField.setText("");
					    gdToDateTextField.setText("");
					    loadEntryForOfficerItemCombo.setSelectedIndex(0);
					    // Clearing the data vector directly fires no model event, so updateUI() is
					    // needed to redraw the empty table; generalDiaryDtoList is left as it was.
					    gdDetailsTableModel.getDataVector().clear();
					    gdDetailsTable.updateUI();
					    subjectTextField.setText("");
					    gdNumberTextfield.requestFocus();
			     	 }
					    }
			      });
		
		 // These are assigned after the Search and Clear listeners that use them, which works
		 // because those listeners read the fields only when clicked.
		 gdDetailsTableModel = new DefaultTableModel()
     	{
             public boolean isCellEditable(int row, int column)
             {
                 boolean cellEditable = false;

                 // Only the radio column is editable, so clicks reach the radio editor and every
                 // other cell is read-only.
                 if (column == 0) {
                     cellEditable = true;
                 }

                 return cellEditable;
             }
         };
         // Repainting on every model change makes radio toggles and row removals show at once.
         gdDetailsTable = new JTable(gdDetailsTableModel) {
				public void tableChanged(TableModelEvent e)
               {
                   super.tableChanged(e);
                   repaint();
               }
           };
           
           
           gdDetailsTable.setFocusable(false);     
           
           gdDetailsTableModel.addColumn(resourceBundle.getString("NCR_Select"));
           gdDetailsTableModel.addColumn(resourceBundle.getString("NCR_GD_Number"));
           gdDetailsTableModel.addColumn(resourceBundle.getString("Search_Date_Time"));
           gdDetailsTableModel.addColumn(resourceBundle.getString("Search_Entry_for_Officer"));
           gdDetailsTableModel.addColumn(resourceBundle.getString("Search_Subject"));
           
           
           gdDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(50);
           gdDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(190);
           gdDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(190);
           gdDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(190);
           gdDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(310);
           
           gdDetailsTable.getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());
           gdDetailsTable.getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));
        
          
           anHeader = gdDetailsTable.getTableHeader();
           // Fixed column order keeps index 0 as the radio column that isCellEditable, the tooltip
           // listener and the renderer setup rely on.
           gdDetailsTable.getTableHeader().setReorderingAllowed(false);
           gdDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
       	   anHeader.setPreferredSize(new Dimension(950, 22));
     	   anHeader.setForeground(Color.WHITE);
     	   anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
     	   anHeader.setBackground(Color.decode("#2b6ac1"));
     	  gdDetailsTable.getTableHeader().setReorderingAllowed(false);
           
     	   // The 930 pixels of preferred column widths are fitted into this 700-pixel viewport by
     	   // the table's resize mode.
     	   JScrollPane gdScrollPane = new JScrollPane(gdDetailsTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
           gdScrollPane.setBounds(30, 230, 700, 120);
           searchGDPanel.add(gdScrollPane);
           
           // With a null layout, components added earlier are painted on top, so this panel added
           // after the scroll pane sits behind it as a frame: 20,220,720,140 encloses
           // 30,230,700,120 with a 10-pixel margin.
           JPanel gdSearchBorderPanel = new JPanel();
   		   gdSearchBorderPanel.setLayout(null);
   		   TitledBorder gdSearchBorder = BorderFactory.createTitledBorder("");
   		   gdSearchBorder.setTitleJustification(TitledBorder.LEFT);
   		   gdSearchBorderPanel.setBackground(Color.white.brighter());
   		   gdSearchBorderPanel.setBorder(gdSearchBorder);
   		   gdSearchBorderPanel.setBounds(20, 220, 720, 140);
   		   gdSearchBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
   		   gdSearchBorderPanel.setVisible(true);		   		      	    
    			    
    		   searchGDPanel.add(gdSearchBorderPanel);
           
           gdDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();

				// Get the row and column index of the cell
				int row = gdDetailsTable.rowAtPoint(p);
				int column =gdDetailsTable.columnAtPoint(p);
				if(column != 0)
					{	
						// Cells outside the radio column show their text as a tooltip, so long
						// subjects can be read.
						gdDetailsTable.setToolTipText(String.valueOf(gdDetailsTable.getValueAt(row, column)));
						// UIManager.put changes the tooltip font default for the whole
						// application, not just this table.
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}
					else
					{
						gdDetailsTable.setToolTipText("");
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}
				      }});
           
           submitButton = new JButton(resourceBundle.getString("NCR_Submit"));
           submitButton.setBackground(buttonBackGround);		
           submitButton.setForeground(buttonForeGround);
           submitButton.setBorder(buttonBorder);
           submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
           submitButton.setBounds(560, 380, 80, 20);
           searchGDPanel.add(submitButton);
           
           submitButton.addActionListener(
           		new ActionListener(){public void actionPerformed(ActionEvent e) {
           			// Row selection still works by mouse even though the table is not focusable.
           			if(gdDetailsTable.getSelectedRow()!=-1)
           			{
           				// Row i is result i because rows were appended in list order and the table
           				// has no sorter and cannot be reordered.
           				generalDiaryDto1 = generalDiaryDtoList.get(gdDetailsTable.getSelectedRow());
		        		
		        		asGDNoTextField.setText(JALVOVIAUtil.getLastNDigit(generalDiaryDto1.getGdNumber(),3));
		        		asGDNoTextField.setToolTipText(JALVOVIAUtil.getLastNDigit(generalDiaryDto1.getGdNumber(),3));
		        		String dateTime = JalvoviaFormatUtils.getDateForDisplayInGD(generalDiaryDto1.getGdDdSdTimes());
		       	        // The display string must be at least 16 characters: a 10-character date,
		       	        // one separator at index 10, then a 5-character time at 11 to 16.
		       	        dateTextField.setText(dateTime.substring(0,10)); 
		       	        dateTextField.setToolTipText(dateTime.substring(0,10));
		       	        timeTextField.setText(dateTime.substring(11,16));
		       	        timeTextField.setToolTipText(dateTime.substring(11,16));
		        		// The caller's field gets the short number, while the full number and raw
		        		// date-time are kept for the getters.
		        		setFullGDNumber(generalDiaryDto1.getGdNumber()); 
		        		setGdDateTime(generalDiaryDto1.getGdDdSdTimes());
		        		// Disposing here ends the modal wait only after this handler returns, so
		        		// the acts and sections below are loaded before the constructor returns to
		        		// the caller.
		        		dispose();
		        		new JalvoviaGenericUtilityBo().getGDActsSectionDetails(generalDiaryDto1.getGdNumber(),generalDiaryDto1);
		        		actsSectionDtoLst = generalDiaryDto1.getActsSectionDtoList();

           			}
           			else{
           				JOptionPane.showMessageDialog(rootPane,resourceBundle.getString("GD_SelectMsg"),resourceBundle.getString("GD_Search"),JOptionPane.ERROR_MESSAGE);
	        			gdNumberTextfield.requestFocus();
           			}
	        		
           		  }            	
           	});
           
           closeButton = new JButton(resourceBundle.getString("Search_Close_Button"));
           closeButton.setBackground(buttonBackGround);		
           closeButton.setForeground(buttonForeGround);
           closeButton.setBorder(buttonBorder);
           closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
           closeButton.setBounds(650, 380, 80, 20);
           searchGDPanel.add(closeButton);
          
           addWindowListener(new WindowAdapter()
           {
           	public void windowClosing(WindowEvent wvt)
           	{
           		// JDialog applies the default close operation after the listeners run, so setting
           		// it here keeps even this first close from hiding the dialog; closing is left to
           		// the Close button's confirmation.
           		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
           		closeButton.doClick();
           	}
           });
           closeButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "In Action Performed method ");
					int flag=ViewUtils.closePopup(SearchGDDialog.this, resourceBundle.getString("Search_Advance_Search"));  
					// Any result other than YES_OPTION leaves the dialog open and returns focus to the GD
					// number field.
					if(!(JOptionPane.YES_OPTION==flag)) {
						gdNumberTextfield.requestFocus();
					}
					isClosedBtnClked = true;
				}});       
		
		// Must stay last: being modal, this call blocks until the dialog closes, and any code
		// after it would run only then.
		setVisible(true);	
		
		
    }	
 
    // Holds a value only after a Submit; otherwise it is null.
    public String getFullGDNumber() {
		return fullGDNumber;
	}

	public void setFullGDNumber(String fullGDNumber) {
		this.fullGDNumber = fullGDNumber;
	}
	
	// Raw value as stored on the DTO; the caller's date and time fields hold the display form.
	public String getGdDateTime() {
		return gdDateTime;
	}

	public void setGdDateTime(String gdDateTime) {
		this.gdDateTime = gdDateTime;
	}
	// Tells whether the window was closed by the user
	public boolean isIsClosedBtnClked() {
		return isClosedBtnClked;
	}
}
