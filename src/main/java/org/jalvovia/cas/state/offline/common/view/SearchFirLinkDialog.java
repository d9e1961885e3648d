/*
 * Modal dialog that searches earlier registrations of one kind, chosen by likingModuleKey "1" to
 * "10", by registration number and an optional date range. It lists the matches with a selection
 * radio button per row and links the chosen record into the FIR being entered. Search fills
 * firLinkingDtoList and linkingTableModel in the same order, so a table row index is also a list
 * index; the link action depends on this through selectedRow. Linking copies occurrence, victim,
 * accused, complainant, acts and property data into the caller's FIR panels, adds a row to the
 * caller's linked table, records the DTO in firBaseDto and disposes the dialog.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRAccused;
import org.jalvovia.cas.state.offline.view.fir.FIRActsSection;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.fir.FIROccurrence;
import org.jalvovia.cas.state.offline.view.fir.VictimInfo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ColumnGroup;
import org.jalvovia.cas.state.offline.view.utils.GroupableTableHeader;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.TableCellLongTextRenderer;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonEditor;

/**
 * Keeps references to the caller's live FIR panels, tables and fields so the link action can write
 * into them directly; the dialog returns nothing, and all of its effects are those writes plus the
 * additions to firBaseDto.
 */
public class SearchFirLinkDialog extends JDialog implements FIRInterface {
	
	private JPanel searchDialogPanel;
	private JLabel headerLabel;
	private JLabel registrationNO;
	private JLabel dateRangeLabel;
	
	private JSeparator lineJSeparator;
	private JTextField registrationNoTextField;
	private JTextField fromDateTextField;
	private JTextField toDateTextField;
	private JButton fromDateCalenderButton;
	private JButton toDateCalenderButton;
	private JButton searchButton;
	private JButton clearButton;
	private JButton linkButton;
	private JButton closeButton;
	
	/**
	 * One image shared by both calendar buttons, loaded from the classpath resource through the
	 * default Toolkit when the dialog is constructed.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Copy of the from-date text, written by the from-date calendar button and passed to
	 * compareDateRange when Search runs with both dates filled.
	 */
	private String frmDt;

	private String toDt;
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private DefaultTableModel linkingTableModel;
	private JTable linkingTable;
	private JTextArea validationArea = new JTextArea();
	/**
	 * Current search result, replaced on each search that passes validation; element i is the
	 * record shown in row i of linkingTableModel, which is how the link action maps selectedRow
	 * back to a record.
	 */
	private List<FirLinkingDto> firLinkingDtoList;
	private FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
	/**
	 * Minimum registration-number length given to checkValidRegNumForLinking on search; set in the
	 * constructor to 14 for complaint linking ("4") and to 4 for every other key.
	 */
	private int minLength = 0;
	/**
	 * Row index of the last click that landed in the selection column (column 0); the link action
	 * uses it both to pick the record from firLinkingDtoList and to read that row's accused radio
	 * button. It starts at 0.
	 */
	int selectedRow = 0;
	/**
	 * One ButtonGroup per result row that pairs the victim and accused radio buttons of that row,
	 * so at most one of the two is selected; the array is rebuilt on every search.
	 */
	private ButtonGroup group2[];
	FIROccurrence fIROccurrence ;
	FIRAccused fIRAccused ;
	VictimInfo victimInfo ; 
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo() ;

	DefaultTableModel linkFirTableModel;
	JTable linkFirTable;
	JComboBox registrationTypeCombo;
	FIRActsSection fIRActsSection;
	JTextField asComplaintTextField;
	JRadioButton hurtCaseNoFIRLinkingRadioBtn;
	/**
	 * Builds and wires the whole dialog, then blocks in setVisible until the dialog closes,
	 * because it is modal. likingModuleKey selects the header text, the registration-number length
	 * limits and the search query. The FIR panels, tables, combo box and text field passed in are
	 * written to only by the link action.
	 */
	public SearchFirLinkDialog(ResourceBundle resourceBundle, final FirBaseDto firBaseDto, String likingModuleKey, FIROccurrence fIROccurrence, FIRAccused fIRAccused, VictimInfo victimInfo, DefaultTableModel linkFirTableModel, JTable linkFirTable, JComboBox registrationTypeCombo,FIRActsSection fIRActsSection, FIRNewRegistration fIRNewRegistration, JTextField asComplaintTextField, JRadioButton hurtCaseNoFIRLinkingRadioBtn){
		// The application's main frame from CCTNSAPP.getInstance() is the dialog's owner.
		super(CCTNSAPP.getInstance());
		logger.log(JalvoviaLogger.INFO, " inside SearchFirLinkDialog constructor ");
		setSize(1050, 500);
		setLocation(250, 50);
		setBackground(Color.WHITE);	
		// Because the dialog is modal, the setVisible(true) call at the end of the constructor
		// does not return until dispose or close, so the code after it sees the result of any
		// link.
		setModal(true);
		setResizable(false);
		setTitle(resourceBundle.getString("FIR_FIRLinking"));
		this.fIROccurrence = fIROccurrence;
		this.fIRAccused = fIRAccused;
		this.victimInfo = victimInfo;
		this.linkFirTableModel = linkFirTableModel;
		this.registrationTypeCombo = registrationTypeCombo;
		this.fIRActsSection = fIRActsSection;
		this.asComplaintTextField =asComplaintTextField;
		this.linkFirTable = linkFirTable;
		// Null layout: every component below is placed with setBounds in pixel coordinates. For
		// example, the table's scroll pane at y 150, height 200 sits inside the border panel at y
		// 141, height 220, and the link and close buttons sit below it at y 368.
		searchDialogPanel =  new JPanel(null);
		searchDialogPanel.setBackground(Color.WHITE);
		searchDialogPanel.setSize(1050, 600);
		add(searchDialogPanel);
		
		String headerTitle="";
		// Maps the module key to a header suffix. A key outside "1" to "10" leaves headerTitle
		// empty, so the header shows only the base text, and a null key throws
		// NullPointerException here.
		if(likingModuleKey.equalsIgnoreCase("1"))
			headerTitle+=" "+resourceBundle.getString("With_MLC");
		else if(likingModuleKey.equalsIgnoreCase("2"))
			headerTitle+=" "+resourceBundle.getString("With_MP");
		else if(likingModuleKey.equalsIgnoreCase("3"))
			headerTitle+=" "+resourceBundle.getString("With_Dead_Body");
		else if(likingModuleKey.equalsIgnoreCase("4"))
			headerTitle+=" "+resourceBundle.getString("With_Complaint");
		else if(likingModuleKey.equalsIgnoreCase("5"))
			headerTitle+=" "+resourceBundle.getString("with_UIFP");
		else if(likingModuleKey.equalsIgnoreCase("6"))
			headerTitle+=" "+resourceBundle.getString("with_Fire_Incident");
		else if(likingModuleKey.equalsIgnoreCase("7"))
			headerTitle+=" "+resourceBundle.getString("with_NCR");
		else if(likingModuleKey.equalsIgnoreCase("8"))
			headerTitle+=" "+resourceBundle.getString("with_MissingCattle");
		else if(likingModuleKey.equalsIgnoreCase("9"))
			headerTitle+=" "+resourceBundle.getString("with_Lost_Property");
		else if(likingModuleKey.equalsIgnoreCase("10"))
			headerTitle+=" "+resourceBundle.getString("Link_With_DeadAnimal");
			
		headerLabel = new JLabel(resourceBundle.getString("FIR_FIRLinking_1")+" "+headerTitle);
		headerLabel.setForeground(Color.decode("#2a5eba"));
		headerLabel.setBounds(30,1,500,50);
		searchDialogPanel.add(headerLabel);
		
		
		lineJSeparator = new JSeparator(SwingConstants.HORIZONTAL);
		lineJSeparator.setBackground(Color.decode("#364b94"));
		lineJSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lineJSeparator.setBounds(30, 35, 1000, 3);
		searchDialogPanel.add(lineJSeparator);		
		
		
		registrationNO= new JLabel(resourceBundle.getString("FIR_RegistrationNo"));
		registrationNO.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationNO.setBounds(30,69,120,20);
		searchDialogPanel.add(registrationNO);
		
		registrationNoTextField= new JTextField();
		registrationNoTextField.setBounds(145,69, 150, 20); 
		registrationNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchDialogPanel.add(registrationNoTextField);
		// Attaches key-press validation to the registration field, with validationArea as the
		// message target; the document is then replaced according to the module key.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(registrationNoTextField, resourceBundle.getString("FIR_RegistrationNo"), validationArea);
		// Complaint numbers get a LimitedDocument of 17 and a minimum of 14, while every other
		// module gets 4 and 4. The four-character setting matches the four-character tail that
		// search results show for non-complaint records.
		if(likingModuleKey.equalsIgnoreCase("4")){
			registrationNoTextField.setDocument(new LimitedDocument(17, validationArea));
			minLength=14;
		}else{
			registrationNoTextField.setDocument(new LimitedDocument(4, validationArea));
			minLength=4;
		}
		dateRangeLabel= new JLabel(resourceBundle.getString("Search_GD_Date_Range"));
		dateRangeLabel.setBounds(30,69+23,100,20);
		dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchDialogPanel.add(dateRangeLabel);
		
		fromDateTextField= new JTextField();
		fromDateTextField.setBounds(145,69+23,70, 20); 
		fromDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The date fields are read-only, so their text comes only from the calendar pickers or is
		// cleared by the code.
		fromDateTextField.setEditable(false);
		searchDialogPanel.add(fromDateTextField);
		
		toDateTextField= new JTextField();
		toDateTextField.setBounds(145+95,69+23,70 ,20);
		toDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		toDateTextField.setEditable(false);		
		searchDialogPanel.add(toDateTextField);
		
		
		
		fromDateCalenderButton=new JButton(new ImageIcon(calenderIcon));
		fromDateCalenderButton.setBounds(218, 69+23, 18, 18);
		fromDateCalenderButton.setBackground(Color.white);
		searchDialogPanel.add(fromDateCalenderButton);
		
		toDateCalenderButton=new JButton(new ImageIcon(calenderIcon));
		toDateCalenderButton.setBounds(215+100, 69+23, 18, 18);
		toDateCalenderButton.setBackground(Color.white);
		searchDialogPanel.add(toDateCalenderButton);
		
		
		// Opens the picker at (500, 100), writes the picked text into the field and frmDt, then
		// checks it against firBaseDto's current date. The current date is formatted to dd/MM/yyyy
		// and parsed back to a java.sql.Date, which drops the time of day, so the comparison is by
		// calendar date; for example, 15/03/2024 10:42 becomes 15/03/2024 00:00.
		fromDateCalenderButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				fromDateTextField.setText(new DatePickerCalendar(500,100).getPickedDate());
				frmDt=fromDateTextField.getText().toString();
				String date1=new SimpleDateFormat("dd/MM/yyyy").format(firBaseDto.getCurrentDate());
				Date currentDate=JalvoviaFormatUtils.getSqlDate(date1);
				// An empty pick, such as the picker closing without a date, skips the check and
				// leaves the field empty.
				if (!fromDateTextField.getText().trim().isEmpty()) {
						// If isLesserDate returns false, the field is cleared; it is given the
						// field's label from the resource bundle.
						if(jalvoViaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()), currentDate,resourceBundle.getString("FIR_From_Date")))
							fromDateTextField.setEditable(false);
						else
							fromDateTextField.setText(null);
				}
			}});
			
		// Mirrors the from-date listener for the to-date field, with the picker placed at (550,
		// 100).
		toDateCalenderButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				toDateTextField.setText(new DatePickerCalendar(550,100).getPickedDate());
				// Same rule as the from-date picker: toDt matches toDateTextField whenever
				// that field is non-empty.
				toDt=toDateTextField.getText().toString();
				String date1=new SimpleDateFormat("dd/MM/yyyy").format(firBaseDto.getCurrentDate());
				Date currentDate=JalvoviaFormatUtils.getSqlDate(date1);
				if (!toDateTextField.getText().trim().isEmpty()) {
						if(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()), currentDate,resourceBundle.getString("FIR_To_Date")))
							toDateTextField.setEditable(false);
						else
							toDateTextField.setText(null);
				}
			}});
		
		// Search and Clear sit on the date row (y 92); Link and Close are placed under the table.
		searchButton=new JButton(resourceBundle.getString("Search_Search_Button"));
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setBounds(400, 92, 80, 20);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(searchButton);
		
		clearButton=new JButton(resourceBundle.getString("Lost_Prop_Clear"));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setBounds(400+90, 92, 80, 20);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(clearButton);
		
		linkButton=new JButton(resourceBundle.getString("Link"));
		linkButton.setBackground(buttonBackGround);
		linkButton.setForeground(buttonForeGround);
		linkButton.setBorder(buttonBorder);
		linkButton.setBounds(790, 148+220, 80, 20);
		linkButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(linkButton);
		
		closeButton=new JButton(resourceBundle.getString("AbandonedProperty_Close"));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setBounds(790+90, 148+220, 80, 20);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(closeButton);
		
		// Only columns 0, 7 and 8 are editable. These hold JRadioButton objects that are toggled
		// through RadioButtonEditor, and every text column is read-only.
		linkingTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 0 || column == 7 || column == 8) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};		
		
		// tableChanged repaints after every model change so the radio buttons stored in cells show
		// their current state. createDefaultTableHeader returns a GroupableTableHeader, which is
		// what makes the cast of getTableHeader further down valid.
		linkingTable=new JTable(linkingTableModel){
			public void tableChanged(TableModelEvent e) {
	            super.tableChanged(e);
	            repaint();
	        }
			protected JTableHeader createDefaultTableHeader() {
		        return new GroupableTableHeader(columnModel);
		    }
		};	
		linkingTable.setFocusable(false);
		
		// Nine columns in a fixed order: select, serial number, registration number, date,
		// complainant, victim, accused, and two unnamed columns that are grouped under one caption
		// further down. isCellEditable, the renderer and editor setup, the ColumnGroup and the
		// addRow arrays in search all rely on these indexes.
		linkingTableModel.addColumn(resourceBundle.getString("NCR_Select"));
		linkingTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
		linkingTableModel.addColumn(resourceBundle.getString("Registration_Number"));
		linkingTableModel.addColumn(resourceBundle.getString("DateOfRegistration"));
		linkingTableModel.addColumn(resourceBundle.getString("Complainant/Informant"));
		linkingTableModel.addColumn(resourceBundle.getString("Victim/Injured"));
		linkingTableModel.addColumn(resourceBundle.getString("Accused/injurer"));
		linkingTableModel.addColumn("");
		linkingTableModel.addColumn("");
		
		
		linkingTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		linkingTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		linkingTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		linkingTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		linkingTable.getColumnModel().getColumn(4).setPreferredWidth(150);
		linkingTable.getColumnModel().getColumn(5).setPreferredWidth(150);
		linkingTable.getColumnModel().getColumn(6).setPreferredWidth(150);
		linkingTable.getColumnModel().getColumn(7).setPreferredWidth(150);	
		linkingTable.getColumnModel().getColumn(8).setPreferredWidth(150);
		
		// Each radio column gets a renderer that draws the JRadioButton held in the cell and an
		// editor that lets a click toggle it; the JCheckBox given to the editor is only its base
		// component.
		linkingTable.getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());
		 linkingTable.getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));
		 linkingTable.getColumnModel().getColumn(7).setCellRenderer(new RadioButtonRenderer());
		 linkingTable.getColumnModel().getColumn(7).setCellEditor(new RadioButtonEditor(new JCheckBox()));
		 linkingTable.getColumnModel().getColumn(8).setCellRenderer(new RadioButtonRenderer());
		 linkingTable.getColumnModel().getColumn(8).setCellEditor(new RadioButtonEditor(new JCheckBox()));

		 // The three name columns use TableCellLongTextRenderer.
		 linkingTable.getColumnModel().getColumn(4).setCellRenderer(new TableCellLongTextRenderer());
		 linkingTable.getColumnModel().getColumn(5).setCellRenderer(new TableCellLongTextRenderer());
		 linkingTable.getColumnModel().getColumn(6).setCellRenderer(new TableCellLongTextRenderer());
			
		
		JScrollPane linkingScrollPane=new JScrollPane(linkingTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		linkingScrollPane.setBounds(30, 150, 1000, 200);
		searchDialogPanel.add(linkingScrollPane);
		
		
		// Groups columns 7 and 8 under the Injured_want caption. Reordering is disabled so the
		// grouped columns stay next to each other and the column indexes used elsewhere stay
		// fixed.
		TableColumnModel cm = linkingTable.getColumnModel();
        	ColumnGroup columnGroup = new ColumnGroup(resourceBundle.getString("Injured_want"));
        	columnGroup.add(cm.getColumn(7));
        	columnGroup.add(cm.getColumn(8));
		  GroupableTableHeader header = (GroupableTableHeader)linkingTable.getTableHeader();
		  header.addColumnGroup(columnGroup);
		  header.revalidate();
		  header.setForeground(Color.WHITE);
		  header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		  header.setBackground(Color.decode("#2b6ac1"));
		  header.setReorderingAllowed(false);
		         
		  
		// A titled frame drawn around the table. It is added after the scroll pane, and Swing
		// paints lower-index children on top, so the scroll pane stays above this frame.
		JPanel linkingTableBorderPanel = new JPanel();
		  linkingTableBorderPanel.setLayout(null);
		  TitledBorder linkingTableBorder = BorderFactory.createTitledBorder(""); 
		  linkingTableBorder.setTitleJustification(TitledBorder.LEFT);
		  linkingTableBorderPanel.setBackground(Color.white.brighter());
		  linkingTableBorderPanel.setBorder(linkingTableBorder);	
		  linkingTableBorderPanel.setBounds(20,148-7,1020,220);
		  linkingTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		  linkingTableBorderPanel.setVisible(true);
		  searchDialogPanel.add(linkingTableBorderPanel);
		
		// Validates the dates, requires at least one criterion, checks the registration number
		// length, then clears the table and refills it with a query chosen by module key. When
		// either date is present, both strings go to matchFromCurrentDate, even an empty one. When
		// both are present, their range is checked using frmDt and toDt, and a failed range clears
		// both fields.
		searchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				String toDate  = toDateTextField.getText() ;
				String fromDate = fromDateTextField.getText() ;
				boolean error = false;
				try{
					if((!toDate.isEmpty())||(!fromDate.isEmpty())){
						if(new JALVOVIAValidation().matchFromCurrentDate(toDate) && new JALVOVIAValidation().matchFromCurrentDate(fromDate)){
							if((!toDate.isEmpty()) && (!fromDate.isEmpty()) ){
								boolean checkDateRange =  new JALVOVIAValidation().compareDateRange(frmDt, toDt);
								if(checkDateRange == false){
									toDateTextField.setText("");
									fromDateTextField.setText("");
									error=true;
									JOptionPane.showMessageDialog(null,resourceBundle.getString("GD_Search_Date_Validate"),resourceBundle.getString("FIR_FIRLinking"),JOptionPane.ERROR_MESSAGE);
								}
							}
						} else {
							error=true;
							JOptionPane.showMessageDialog(null,resourceBundle.getString("GD_Search_Date_Validate"),resourceBundle.getString("FIR_FIRLinking"),JOptionPane.ERROR_MESSAGE);
						}
					}
					
					// error is set only by a failed date check; in that case the message has
					// already been shown and no query runs.
					if(!error) {
					if (registrationNoTextField.getText().equalsIgnoreCase("") && fromDateTextField.getText().equalsIgnoreCase("") && toDateTextField.getText().equalsIgnoreCase(""))
						JOptionPane.showMessageDialog(null,resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."),resourceBundle.getString("FIR_FIRLinking"),JOptionPane.ERROR_MESSAGE);
					else if(jalvoViaOfflineValidation.checkValidRegNumForLinking(registrationNoTextField, minLength, resourceBundle.getString("FIR_RegistrationNo"))){						
						// A fresh list is created before the query, so a module key that matches
						// none of the branches below leaves it empty and ends in the no-record
						// message.
						firLinkingDtoList = new ArrayList<FirLinkingDto>();
						
						// Rows are removed from the last index down to 0 so each removeRow index
						// is still valid after the rows above it have gone.
						if (linkingTableModel.getRowCount() > 0) {
							int len = linkingTableModel.getRowCount();
							for (int i = len; i > 0; i--) {
								linkingTableModel.removeRow(i - 1);
							}
						}
						
						// Positional arguments shared by every query method: registration number,
						// from date, to date, module key, in that order.
						List<String> allFields = new ArrayList<String>();
						allFields.add(registrationNoTextField.getText());
						allFields.add(fromDateTextField.getText());
						allFields.add(toDateTextField.getText());
						allFields.add(likingModuleKey);
						if(likingModuleKey.equalsIgnoreCase("1")){
							firLinkingDtoList = firRegistrationBo.getMLCLinkingDetails(allFields,CCTNSAPP.getLoggedInUserDto());
						}
						else if(likingModuleKey.equalsIgnoreCase("2")){
							firLinkingDtoList = firRegistrationBo.getMPLinkingDetails(allFields,CCTNSAPP.getLoggedInUserDto());
						}
						else if(likingModuleKey.equalsIgnoreCase("3")){
							firLinkingDtoList = firRegistrationBo.getUIDBLinkingDetails(allFields,CCTNSAPP.getLoggedInUserDto());
							
						}
						else if(likingModuleKey.equalsIgnoreCase("4")){
							firLinkingDtoList = firRegistrationBo.getComplaintLinkingDetails(allFields,CCTNSAPP.getLoggedInUserDto());
						}
						else if(likingModuleKey.equalsIgnoreCase("5")){
							firLinkingDtoList = firRegistrationBo.getUIFPLinkingDetails(allFields,CCTNSAPP.getLoggedInUserDto());
						}
						else if(likingModuleKey.equalsIgnoreCase("6")){
							firLinkingDtoList = firRegistrationBo.getFireIncidentLinkingDetails(allFields, CCTNSAPP.getLoggedInUserDto());
						}
						else if(likingModuleKey.equalsIgnoreCase("7")){
							firLinkingDtoList = firRegistrationBo.getNCRLinkingDetails(allFields,CCTNSAPP.getLoggedInUserDto());
						}
						else if(likingModuleKey.equalsIgnoreCase("8")){
							firLinkingDtoList = firRegistrationBo.getMissingCattleLinkingDetails(allFields,CCTNSAPP.getLoggedInUserDto());
						}
						else if(likingModuleKey.equalsIgnoreCase("9")){
							firLinkingDtoList = firRegistrationBo.getLostPropertyLinkingDetails(allFields,CCTNSAPP.getLoggedInUserDto());
						}
						else if(likingModuleKey.equalsIgnoreCase("10")){
							firLinkingDtoList = firRegistrationBo.getDeadAnimalDetailsForLinkingInFir(allFields,CCTNSAPP.getLoggedInUserDto());
						}
						
						// If a query method returned null, size() would throw
						// NullPointerException, which the catch at the end of this listener logs.
						if(firLinkingDtoList.size() > 0){
							Iterator<FirLinkingDto> itr=firLinkingDtoList.iterator();
							while(itr.hasNext()){
								FirLinkingDto firLinkingDto=itr.next();
								String regNum="";
								// Complaint records (case type "4") show the full registration
								// number. Every other record shows the result of
								// JALVOVIAUtil.getLastNDigit with 4.
								if("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD()))
									regNum = firLinkingDto.getRegNum();
								else
									regNum = JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4);
								// The serial number is read before the row is added, so rows are
								// numbered 1, 2, 3 and so on. Each row stores its own new
								// JRadioButton objects as cell values; these objects hold the
								// selection state that the link action reads later.
								linkingTableModel.addRow(new Object[] {new JRadioButton(),
										linkingTableModel.getRowCount() + 1, regNum,
										firLinkingDto.getRegDate(),
										firLinkingDto.getComplainantOrInformant(),
										firLinkingDto.getVictimOrInjured(),
										firLinkingDto.getAccusedOrInjurer(),
										new JRadioButton(resourceBundle.getString("FIR_Victim")),
										new JRadioButton(resourceBundle.getString("FIR_Accused"))});		
		                      }
							
							// All column-0 buttons share one ButtonGroup, so at most one row in
							// the table can be selected; a new group is built for each search.
							ButtonGroup group1 = new ButtonGroup();    
							for(int i=0;i<linkingTable.getRowCount();i++)
							group1.add((JRadioButton)linkingTableModel.getValueAt(i, 0));
							
							
							// Every row starts with the victim button selected. For every key
							// except "1", the selection is then cleared and both buttons are
							// disabled.
							group2 = new ButtonGroup[linkingTable.getRowCount()];
							for(int i=0;i<linkingTable.getRowCount();i++){
								group2[i] = new ButtonGroup();
								JRadioButton victimRadioButton = (JRadioButton)linkingTableModel.getValueAt(i, 7);
								victimRadioButton.setSelected(true);
								group2[i].add(victimRadioButton);
								JRadioButton accusedRadioButton = (JRadioButton)linkingTableModel.getValueAt(i, 8);
								group2[i].add(accusedRadioButton);
							
								// the victim/accused choice only applies to MLC linking
								if(!likingModuleKey.equalsIgnoreCase("1")){
									group2[i].clearSelection();
									victimRadioButton.setEnabled(false);
									accusedRadioButton.setEnabled(false);
								}
							}
							
								
						}
						else{
							JOptionPane.showMessageDialog(null,resourceBundle.getString("Record_Message"),resourceBundle.getString("FIR_FIRLinking"),JOptionPane.ERROR_MESSAGE);	
						}
							
					}
					
					}
					
				}catch(Exception ex){
					ex.printStackTrace();
					logger.log(JalvoviaLogger.DEBUG, ex);
				}
				
			}
		});
		
		// Empties the three fields and the table's data vector. Clearing the vector directly sends
		// no model event, so updateUI forces the table to redraw. firLinkingDtoList, frmDt, toDt
		// and selectedRow are left as they were.
		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				registrationNoTextField.setText(null);
				fromDateTextField.setText(null);
				toDateTextField.setText(null);
				linkingTableModel.getDataVector().clear();
				linkingTable.updateUI();
			}
		});

		// selectedRow changes only when the selected column is 0. For example, clicking row 2's
		// select cell sets it to 2, and a later click on row 0's victim cell leaves it at 2.
		linkingTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				JTable table =(JTable) e.getSource();
				if(table.getSelectedColumn() == 0)
				selectedRow= table.getSelectedRow();
				
				}
		});
		
		// Routes the window's close button through closeButton so both paths end in
		// ViewUtils.closePopup. JDialog applies its default close operation after listeners run,
		// so setting DO_NOTHING_ON_CLOSE here keeps the window from hiding on its own.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});

		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(SearchFirLinkDialog.this, resourceBundle.getString("FIR_FIRLinking"));
			}
		});
		/** For Linking Module**/
		linkButton.addActionListener(new ActionListener() {
			// Runs in three stages. It first requires a selected row, then rejects a record
			// already linked to this FIR, then copies the record's data into the FIR panels
			// according to its registration type. alertMSG holds a resource key that is resolved
			// only when the error dialog is shown.
			public void actionPerformed(ActionEvent e) {
				boolean validationFlag = true;
				boolean isToBeAdded = true;
				String alertMSG = "" ;
				FirLinkingDto firLinkingDto = null;
				// Both branches start by assuming failure with FIR_LINK_MSG5, and only a selected
				// column-0 button in some row clears that.
				if(linkingTableModel.getRowCount() <= 0)
					{
					validationFlag = false;
					alertMSG = "FIR_LINK_MSG5";
					}
				else if(linkingTableModel.getRowCount() > 0){
					validationFlag = false;
					alertMSG = "FIR_LINK_MSG5";
					for (int i = 0; i < linkingTableModel.getRowCount(); i++) {
						JRadioButton radioButton = (JRadioButton) linkingTableModel.getValueAt(i, 0);
						if(radioButton.isSelected())
							validationFlag = true;
						
					}
				}
				if(validationFlag){
					// The record is taken by selectedRow, not by scanning the radio buttons, so it
					// relies on the mouse listener having recorded the click on the selected row.
					firLinkingDto = firLinkingDtoList.get(selectedRow);
					
					// A record is rejected when the FIR already holds the same registration number
					// with the same case type (FIR_LINK_MSG3). A complaint (case type "4") is also
					// rejected when any complaint is already linked (FIR_LINK_MSG6), so a FIR gets
					// at most one complaint. The loop does not stop, so the last matching entry
					// decides the message.
					for(FirLinkingDto firLinkingDto1 : firBaseDto.getFirLinkingDtoList()){
						if(firLinkingDto1.getRegNum().equals(firLinkingDto.getRegNum()) && firLinkingDto1.getOtherCaseTypeCD().equals(firLinkingDto.getOtherCaseTypeCD())){
							validationFlag = false;
							isToBeAdded  = false;
							alertMSG = "FIR_LINK_MSG3";
						}
						else if("4".equals(firLinkingDto.getOtherCaseTypeCD()) && firLinkingDto1.getOtherCaseTypeCD().equals(firLinkingDto.getOtherCaseTypeCD())){
							validationFlag = false;
							isToBeAdded  = false;
							alertMSG = "FIR_LINK_MSG6";
						}
					}
					
				}
				
				if(!validationFlag){
					JOptionPane.showMessageDialog(rootPane, resourceBundle.getString(alertMSG),resourceBundle.getString("FIR_FIRLinking"),JOptionPane.ERROR_MESSAGE);	
				}
				else if(validationFlag && isToBeAdded ){
					
					// Dispatches on getRegistrationType, ignoring case. A type matching none of
					// the branches changes nothing, and the dialog stays open. Each branch ends by
					// recording the DTO in firBaseDto, disposing the dialog and resetting
					// registrationTypeCombo to index 0.
					firLinkingDto = firLinkingDtoList.get(selectedRow);
					if(firLinkingDto.getRegistrationType().equalsIgnoreCase("MLC")){
						
						
						// MLC linking reads the accused button of the selected row. Search
						// preselects victim, so the injured person is added as a victim unless the
						// user chose accused.
						JRadioButton accusedRadioButton = (JRadioButton)linkingTableModel.getValueAt(selectedRow, 8);
						// Element 0 of the MLC details is the injured person's code. An empty list
						// throws IndexOutOfBoundsException, which this listener does not catch.
						List<String> mlcDetails=jalvoviaGenericUtilityBo.getMLCDetails(firLinkingDto.getRegNum());
						String injured_cd=mlcDetails.get(0);
						// Occurrences are appended to the panel's existing list, not swapped in,
						// and addOccurrenceDetailsToTable then redraws from that list.
						List<OccurenceDto>  occurenceList = firRegistrationBo.getOccurrenceDetailsFromLinkingFromMLC(firLinkingDto.getRegNum(),CCTNSAPP.getLoggedInUserDto().getLanguageId(), firLinkingDto.getRegNum(),firLinkingDto.getOtherCaseTypeCD()); 
						for (OccurenceDto occurenceDto : occurenceList) {
							fIROccurrence.occuranceList.add(occurenceDto);
						}
						fIROccurrence.addOccurrenceDetailsToTable();
						List<AccusedDetailsDto> accusedInfoList;
						List<VictimInformationDto> victimInfoList;
						if(accusedRadioButton.isSelected()){
							
							// When accused is chosen, the injured person is loaded as an accused
							// first, followed by each code in getAccusedPersonCdList. Each batch
							// is appended to accusedInfoList and also passed alone to setAccList
							// before addAccusedListToTable runs.
							accusedInfoList = firRegistrationBo.getSearchAccusedForLinkingMLCToFIR(injured_cd, CCTNSAPP.getLoggedInUserDto(), false, firLinkingDto.getRegNum(), firLinkingDto.getOtherCaseTypeCD());
							
							for (AccusedDetailsDto accusedDetailsDto : accusedInfoList)
							{
								fIRAccused.accusedInfoList.add(accusedDetailsDto);
							}
							fIRAccused.setAccList((ArrayList)accusedInfoList);
							fIRAccused.addAccusedListToTable();
							for (String accusedPersonCd : firLinkingDto.getAccusedPersonCdList()) {
								accusedInfoList = firRegistrationBo.getSearchAccusedForLinkingMLCToFIR(accusedPersonCd, CCTNSAPP.getLoggedInUserDto(), false, firLinkingDto.getRegNum(), firLinkingDto.getOtherCaseTypeCD());
								for (AccusedDetailsDto accusedDetailsDto : accusedInfoList)
								{
									fIRAccused.accusedInfoList.add(accusedDetailsDto);
								}
								fIRAccused.setAccList((ArrayList)accusedInfoList);
								fIRAccused.addAccusedListToTable();
							}
						}
						else
						{
							// When victim is chosen, the injured person is loaded as a victim
							// through getMissingPersonAsVictimForLinking, and the linked accused
							// codes are then added the same way as in the accused path.
							victimInfoList=new FirRegistrationBo().getMissingPersonAsVictimForLinking(injured_cd, firLinkingDto.getRegNum(),firLinkingDto.getOtherCaseTypeCD());
							for(VictimInformationDto victimInfoDto1 : victimInfoList)
							{
								victimInfo.victimInfoList.add(victimInfoDto1);
							}
							victimInfo.addVictimInTable();
							
							for (String accusedPersonCd : firLinkingDto.getAccusedPersonCdList()) {
								accusedInfoList = firRegistrationBo.getSearchAccusedForLinkingMLCToFIR(accusedPersonCd, CCTNSAPP.getLoggedInUserDto(), false, firLinkingDto.getRegNum(), firLinkingDto.getOtherCaseTypeCD());
								for (AccusedDetailsDto accusedDetailsDto : accusedInfoList)
								{
									fIRAccused.accusedInfoList.add(accusedDetailsDto);
								}
								fIRAccused.setAccList((ArrayList)accusedInfoList);
								fIRAccused.addAccusedListToTable();
								
							}
						}
						
						// The linked-table row gets the next serial number, the MLC label, the
						// four-character tail of the registration number and the date. The full
						// number goes into asComplaintTextField, which is then locked.
						linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), resourceBundle.getString("FIR_MLC1"), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
						
						asComplaintTextField.setEditable(false);
						asComplaintTextField.setText(firLinkingDto.getRegNum());
						firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
						dispose();
						registrationTypeCombo.setSelectedIndex(0);
					}	
					else if(firLinkingDto.getRegistrationType().equalsIgnoreCase("Missing Person")){
					// Missing-person linking loads that case's acts and sections. Details element
					// 0 is the complainant code and element 1 is the missing person's code; the
					// missing person becomes a victim, and the complainant is passed to
					// checkIsComplainantDataPresentAndSetData.
					List<ActsAndSectionDto> actSectionList = jalvoviaGenericUtilityBo.getMissingPersonActsSectionDetails(firLinkingDto.getRegNum(), firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum());
					fIRActsSection.setMissingPersonActsSection(actSectionList);
					List<String> mPersonDetails=jalvoviaGenericUtilityBo.getMissingPersonDetails(firLinkingDto.getRegNum());
					String complainant_cd=mPersonDetails.get(0);
					String missingPerson_cd=mPersonDetails.get(1);
					List<VictimInformationDto> victimInfoList=new FirRegistrationBo().getMissingPersonAsVictimForLinking(missingPerson_cd, firLinkingDto.getRegNum(),firLinkingDto.getOtherCaseTypeCD());
					for(VictimInformationDto victimInfoDto1 : victimInfoList)
					{
						victimInfo.victimInfoList.add(victimInfoDto1);
					}
					victimInfo.addVictimInTable();
					
					
					fIRActsSection.checkIsComplainantDataPresentAndSetData(complainant_cd, false, " ", firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(),null,false);
					linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), resourceBundle.getString("FIR_Missing_Person"), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
					
					firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
					dispose();
					registrationTypeCombo.setSelectedIndex(0);
					}
					else if(firLinkingDto.getRegistrationType().equalsIgnoreCase("Dead Body")){
					List<OccurenceDto>  occurenceList = firRegistrationBo.getOccurrenceDetailsFromLinkingFromUIDB(firLinkingDto.getRegNum(),CCTNSAPP.getLoggedInUserDto().getLanguageId(), firLinkingDto.getOtherCaseTypeCD()); 
					for (OccurenceDto occurenceDto : occurenceList) {
					fIROccurrence.occuranceList.add(occurenceDto);
					}
					fIROccurrence.addOccurrenceDetailsToTable();
					
					
					// When the dead-body details are null or empty, both codes stay "" and are
					// still passed to the victim and complainant lookups.
					List<String> deadBodyDetails = jalvoviaGenericUtilityBo.getUIDBDetails(firLinkingDto.getRegNum());
					String deceased_cd = "";
					String informant_cd="";
					if(deadBodyDetails !=null && !deadBodyDetails.isEmpty()){
					 deceased_cd = deadBodyDetails.get(0);
					 informant_cd=deadBodyDetails.get(1);
					}
					List<VictimInformationDto> victimInfoList=new FirRegistrationBo().getMissingPersonAsVictimForLinking(deceased_cd, firLinkingDto.getRegNum(),firLinkingDto.getOtherCaseTypeCD());
					for(VictimInformationDto victimInfoDto1 : victimInfoList)
					{
					victimInfo.victimInfoList.add(victimInfoDto1);
					}
					victimInfo.addVictimInTable();
					
					
					fIRActsSection.checkIsComplainantDataPresentAndSetData(informant_cd, false, " ", firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(),null,false);
					linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), resourceBundle.getString("FIR_DEADBODY"), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
					
					firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
					dispose();
					registrationTypeCombo.setSelectedIndex(0);
					}
					else if(firLinkingDto.getRegistrationType().equalsIgnoreCase("COMPLAINT")){
					
					
					// The complainant code comes from the acts panel. If it is null or empty, the
					// complaint is neither shown nor recorded, and the dialog stays open.
					String complainantcd = fIRActsSection.getComplainantDetailsTabDataForFirLinking(firLinkingDto.getRegNum());
					if(complainantcd !=null && !complainantcd.isEmpty()){
					fIRActsSection.checkIsComplainantDataPresentAndSetData(complainantcd, false, " ", firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(),null,false);
					
					List<AccusedDetailsDto> accusedInfoList=firRegistrationBo.getSearchAccusedForLinkingComplaintToFIR(firLinkingDto.getRegNum(),CCTNSAPP.getLoggedInUserDto(), false, firLinkingDto.getRegNum(), firLinkingDto.getOtherCaseTypeCD());
					for(AccusedDetailsDto accusedDetailsDto : accusedInfoList)
					{
					
					fIRAccused.accusedInfoList.add(accusedDetailsDto);
					}
					fIRAccused.setAccList((ArrayList)accusedInfoList);
					fIRAccused.addAccusedListToTable();
					
					
					// Unlike the other types, a complaint row shows the full registration number.
					linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), resourceBundle.getString("FIR_COMPLAINT"), firLinkingDto.getRegNum(), firLinkingDto.getRegDate()});
					asComplaintTextField.setText(firLinkingDto.getRegNum());
					asComplaintTextField.setEditable(false);
					firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
					dispose();
					registrationTypeCombo.setSelectedIndex(0);
					}
					}
					else if(firLinkingDto.getRegistrationType().equalsIgnoreCase("UIFP")){
					
					
					// UIFP linking fills the complainant from the person code carried by the DTO,
					// then appends the case's occurrences.
					fIRActsSection.checkIsComplainantDataPresentAndSetData(firLinkingDto.getComplainantOrInformantPersonCode(), false, " ", firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(),null,false);
					List<OccurenceDto>  occurenceList = firRegistrationBo.getOccurrenceDetailsForLinkingFromUIFP(firLinkingDto.getRegNum(),CCTNSAPP.getLoggedInUserDto().getLanguageId(), firLinkingDto.getOtherCaseTypeCD()); 
					for (OccurenceDto occurenceDto : occurenceList) {
					fIROccurrence.occuranceList.add(occurenceDto);
					}
					fIROccurrence.addOccurrenceDetailsToTable();
					linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), resourceBundle.getString("UIFP"), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
					firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
					
					
					dispose();
					registrationTypeCombo.setSelectedIndex(0);
					}
					else if(firLinkingDto.getRegistrationType().equalsIgnoreCase("NCR")){
					
					
					// NCR linking fills the complainant, occurrences, the single accused from
					// getAccusedOrInjurerPersonCode, and the acts and sections.
					fIRActsSection.checkIsComplainantDataPresentAndSetData(firLinkingDto.getComplainantOrInformantPersonCode(), false, " ", firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(),null,false);
					List<OccurenceDto>  occurenceList = firRegistrationBo.getOccurrenceDetailsForLinkingFromNCR(firLinkingDto.getRegNum(),CCTNSAPP.getLoggedInUserDto().getLanguageId(), firLinkingDto.getOtherCaseTypeCD()); 
					for (OccurenceDto occurenceDto : occurenceList) {
					fIROccurrence.occuranceList.add(occurenceDto);
					}
					fIROccurrence.addOccurrenceDetailsToTable();
					
					
					List<AccusedDetailsDto> accusedInfoList=firRegistrationBo.getSearchAccusedForLinkingMLCToFIR(firLinkingDto.getAccusedOrInjurerPersonCode(),CCTNSAPP.getLoggedInUserDto(), false, firLinkingDto.getRegNum(), firLinkingDto.getOtherCaseTypeCD());
					for(AccusedDetailsDto accusedDetailsDto : accusedInfoList)
					{
					fIRAccused.accusedInfoList.add(accusedDetailsDto);
					}
					fIRAccused.setAccList((ArrayList)accusedInfoList);
					fIRAccused.addAccusedListToTable();
					
					
					List<ActsAndSectionDto> actSectionList = jalvoviaGenericUtilityBo.getNCRActsSectionDetails(firLinkingDto.getRegNum(), firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum());
					fIRActsSection.setMissingPersonActsSection(actSectionList);
					
					// The property list is cleared first, so the NCR query fills firBaseDto with
					// that case's properties only, and addProperties then shows them on the
					// registration form.
					firBaseDto.getPropertyDtoList().clear();
					firRegistrationBo.getPropertyInterestFromNCRForLinking(firLinkingDto.getRegNum(),CCTNSAPP.getLoggedInUserDto(),firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(), firBaseDto);
					fIRNewRegistration.addProperties(firBaseDto);
																		
																	
					linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), resourceBundle.getString("NCR"), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
					firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
					dispose();
					registrationTypeCombo.setSelectedIndex(0);
					}
					else if(firLinkingDto.getRegistrationType().equalsIgnoreCase("Missing Cattle")){

					// Four values go to the complainant setter in this fixed order: complainant
					// name, complainant code, accused code, victim code.
					List<String> missingCattleList = new ArrayList<String>();
					missingCattleList.add(firLinkingDto.getComplainantOrInformant());
					missingCattleList.add(firLinkingDto.getComplainantOrInformantPersonCode());
					missingCattleList.add(firLinkingDto.getAccusedOrInjurerPersonCode());
					missingCattleList.add(firLinkingDto.getVictimOrInjuredPersonCode());
					fIRActsSection.checkIsComplainantDataPresentAndSetData(firLinkingDto.getComplainantOrInformantPersonCode(), false, " ", firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(),missingCattleList,false);

					// Builds a single property for the cattle, with category taken from the DTO's
					// property type, category id "0", and value "" when the DTO has none. It
					// becomes the only entry in firBaseDto's property list.
					firBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);

					PropertyDto cattleProperty = new PropertyDto();
					cattleProperty.setPropertyCategory(firLinkingDto.getPropertyType());
					cattleProperty.setPropertyCategoryId("0");
					if(firLinkingDto.getMissingCattleValue()!=null){
					cattleProperty.setValue(firLinkingDto.getMissingCattleValue());
					}
					else{
					cattleProperty.setValue("");
					}
					firBaseDto.getPropertyDtoList().clear();

					cattleProperty.setDeleteFlag(true);
					cattleProperty.setOtherCaseTypeCd(firLinkingDto.getOtherCaseTypeCD());
					cattleProperty.setOtherCaseNum(firLinkingDto.getRegNum());
					cattleProperty.setOtherCaseType(resourceBundle.getString("MissingCattle"));
					cattleProperty.setDescription("");

					firBaseDto.getPropertyDtoList().add(cattleProperty);

					fIRNewRegistration.addProperties(firBaseDto);

					linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), resourceBundle.getString("MissingCattle"), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
					firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
					dispose();
					registrationTypeCombo.setSelectedIndex(0);
					}
					else if(firLinkingDto.getRegistrationType().equalsIgnoreCase("Fire Incident")){

					// Fire-incident linking fills the complainant, adds each linked accused code
					// as its own batch, then appends the occurrences.
					fIRActsSection.checkIsComplainantDataPresentAndSetData(firLinkingDto.getComplainantOrInformantPersonCode(), false, " ", firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(),null,false);

					for (String accusedPersonCd : firLinkingDto.getAccusedPersonCdList()) {

					List<AccusedDetailsDto> accusedInfoList=firRegistrationBo.getSearchAccusedForLinkingMLCToFIR(accusedPersonCd,CCTNSAPP.getLoggedInUserDto(), false, firLinkingDto.getRegNum(), firLinkingDto.getOtherCaseTypeCD());
					for(AccusedDetailsDto accusedDetailsDto : accusedInfoList)
					{
					fIRAccused.accusedInfoList.add(accusedDetailsDto);
					}
					fIRAccused.setAccList((ArrayList)accusedInfoList);
					fIRAccused.addAccusedListToTable();
					
					
					}
					List<OccurenceDto>  occurenceList = firRegistrationBo.getOccurrenceDetailsForLinkingFromFireIncident(firLinkingDto.getRegNum(),CCTNSAPP.getLoggedInUserDto().getLanguageId(), firLinkingDto.getOtherCaseTypeCD()); 
					for (OccurenceDto occurenceDto : occurenceList) {
					fIROccurrence.occuranceList.add(occurenceDto);
					}
					fIROccurrence.addOccurrenceDetailsToTable();
					
					
					linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), resourceBundle.getString("FIRE_INCIDENT"), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
					firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
					dispose();
					registrationTypeCombo.setSelectedIndex(0);
					}
					else if(firLinkingDto.getRegistrationType().equalsIgnoreCase("Lost Property")){

					fIRActsSection.checkIsComplainantDataPresentAndSetData(firLinkingDto.getComplainantOrInformantPersonCode(), false, " ", firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(),null,false);
					
					
					// The property list is cleared, and the lost-property query then fills
					// firBaseDto with that case's properties before the form is refreshed.
					firBaseDto.getPropertyDtoList().clear();
					firRegistrationBo.getPropertyInterestFromLostPropertyForLinking(firLinkingDto.getRegNum(),CCTNSAPP.getLoggedInUserDto(),firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(), firBaseDto);
					fIRNewRegistration.addProperties(firBaseDto);
					
					
					linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), resourceBundle.getString("LOST_PROPERTY"), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
					firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
					dispose();
					registrationTypeCombo.setSelectedIndex(0);
					}
					else if(firLinkingDto.getRegistrationType().equalsIgnoreCase("Dead Animal")){
						// Dead-animal linking appends the occurrence only when it is non-null, but
						// the occurrence table is redrawn either way. The deceased-animal property
						// then replaces the property list, and its getOtherCaseType value becomes
						// the label of the linked-table row.
						OccurenceDto occurenceDto = firRegistrationBo.getDeadAnimalOccurrenceDetailsForLinkingInFir(firLinkingDto.getRegNum(), CCTNSAPP.getLoggedInUserDto().getLanguageId(),firLinkingDto.getOtherCaseTypeCD());
						if(occurenceDto!=null)
						fIROccurrence.occuranceList.add(occurenceDto);
						fIROccurrence.addOccurrenceDetailsToTable();
						
						PropertyDto propertyDto = firRegistrationBo.getDecsdAnmlDetailsForDeadAnmlLnkngInFir(firLinkingDto.getRegNum(),firLinkingDto.getOtherCaseTypeCD());
						firBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
						firBaseDto.getPropertyDtoList().clear();
						firBaseDto.getPropertyDtoList().add(propertyDto);
						fIRNewRegistration.addProperties(firBaseDto);

						fIRActsSection.checkIsComplainantDataPresentAndSetData(firLinkingDto.getComplainantOrInformantPersonCode(), false, " ", firLinkingDto.getOtherCaseTypeCD(), firLinkingDto.getRegNum(),null,false);
						
						linkFirTableModel.addRow(new Object[]{(linkFirTableModel.getRowCount() + 1), propertyDto.getOtherCaseType(), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
						firBaseDto.getFirLinkingDtoList().add(firLinkingDto);
						dispose();
						registrationTypeCombo.setSelectedIndex(0);
						
					}
					
				}
			}
		});
		// Blocks here while the modal dialog is open. Afterwards hurtCaseNoFIRLinkingRadioBtn is
		// enabled only when the caller's linked table has no rows, which takes into account a row
		// added by a successful link.
		setVisible(true);
		if(linkFirTable.getRowCount()>0)
			hurtCaseNoFIRLinkingRadioBtn.setEnabled(false);
		else
			hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
		
	}
}
