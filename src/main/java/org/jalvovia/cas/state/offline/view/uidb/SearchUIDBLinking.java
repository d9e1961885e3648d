/*
 * A modal dialog for linking a registration. It searches registrations by registration number and
 * a calendar-picked date range, and lists the results in a first table. Clicking a row's radio
 * fetches that registration's person rows into a second table. Link takes the chosen person's DTO,
 * or a new DTO holding only the registration number and year when there are no person rows. It
 * passes that DTO through a chain of UnidentifiedDeadBodyBO lookups and hands each result to the
 * registration, informant and deceased-person screens given to the constructor. The handlers share
 * state through fields: the two DTO lists back the tables by row index, uidbLinkingDto holds the
 * last first-table pick, and frmDt and toDt hold the picked dates.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UIDBLinkingDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRAccused;
import org.jalvovia.cas.state.offline.view.fir.FIRActsSection;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.FIROccurrence;
import org.jalvovia.cas.state.offline.view.fir.VictimInfo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.TableCellLongTextRenderer;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonEditor;

/**
 * All components and listeners are built inside the constructor, so the class has no other entry
 * point. The button colours and border used below are not declared in this class, so they come
 * from FIRInterface.
 */
public class SearchUIDBLinking  extends JDialog implements FIRInterface {

	private JPanel searchDialogPanel;

	private JLabel headerLabel;
	private JLabel registrationNO;
	private JLabel dateRangeLabel;

	private JSeparator lineJSeparator;

	private JTextField registrationNoTextField;
	private JTextField dateRangeTextField;
	private JTextField dateRangeTextField1;

	private JButton calenderButton1;
	private JButton calenderButton2;
	private JButton searchButton;
	private JButton clearButton;
	private JButton linkButton;

	private JButton closeButton;

	/**
	 * One image is loaded from the classpath and shared by both calendar buttons, each wrapping it
	 * in its own ImageIcon.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Raw date texts written only by the calendar button handlers; the search handler's range
	 * check reads these rather than the text fields.
	 */
	private String frmDt;
	private String toDt;



	/**
	 * Shared validator instance used for numeric key filtering, the calendar date checks and the
	 * registration number check in the search handler.
	 */
	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	private DefaultTableModel linkingTableModel;
	private DefaultTableModel linkingSecondTableModel;

	private JTable linkingTable;
	private JTable linkingSecondTable;
	/**
	 * One header reference is reused, first for the results table and then for the person table.
	 */
	private JTableHeader anHeader;

	/**
	 * Message area handed to the validators and to LimitedDocument.
	 */
	private JTextArea validationArea = new JTextArea();

	/**
	 * Holds the search results in the same order as the first table's rows, so the mouse handler
	 * can index it with the selected row number.
	 */
	private List<UIDBLinkingDto> firLinkingDtoList;

	/**
	 * Holds the person DTOs in the same order as the second table's rows; the link handler indexes
	 * it with the checked row.
	 */
	private List<UnidentifiedDeadBodyBaseDto> uidbSecondLinkingDtoList;

	private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();

	/**
	 * Set to 4 in the constructor, the same figure given to LimitedDocument, and passed to
	 * checkValidRegNumForLinking on search.
	 */
	private int minLength = 0;

	
	/**
	 * Row index of the last radio click in the results table, used to pick from firLinkingDtoList.
	 */
	int selectedRow = 0;
	
	FIROccurrence fIROccurrence;
	
	FIRAccused fIRAccused;
	
	VictimInfo victimInfo;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
	DefaultTableModel linkFirTableModel;
	JComboBox registrationTypeCombo;
	FIRActsSection fIRActsSection;
	
	JScrollPane gdScrollPaneSecond;
	ResourceBundle resourceBundle;
	
	/**
	 * The caller's current registration DTO; its current date bounds the calendar picks, and it is
	 * passed to the person lookup.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedBaseDto;
	
	/**
	 * Working DTO for linking; the link handler replaces it at each step of the lookup chain.
	 */
	UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	
	/**
	 * Result row from the last first-table click; the link handler reads its full registration
	 * number and year.
	 */
	UIDBLinkingDto uidbLinkingDto;
	
	/**
	 * Screens filled with the fetched details when Link succeeds; they are supplied by the caller
	 * and kept for the link handler.
	 */
	InformantInformation informantInformation;
	
	DeceasedPersonInformation deceasedPersonInformation;
	
	UnidentifiedDeadbodyRegistration unidentifiedDeadbodyRegistration;
	
	
	/**
	 * Builds the whole dialog on a null layout, wires every listener, and finally shows it.
	 */
	public SearchUIDBLinking(ResourceBundle resourceBundle, UnidentifiedDeadBodyBaseDto unidentifiedBaseDto, 
			UnidentifiedDeadbodyRegistration  unidentifiedDeadbodyRegistration, InformantInformation informantInformation, 
			DeceasedPersonInformation deceasedPersonInformation) {
		// The application frame from CCTNSAPP.getInstance() is the dialog's owner.
		super(CCTNSAPP.getInstance());

		logger.log(JalvoviaLogger.INFO, " inside SearchUIDBLinking constructor ");

		this.setSize(1050, 500);

		setLocation(250, 50);
		setBackground(Color.WHITE);
		// Modal, so the final setVisible call blocks the caller until the dialog is disposed or
		// closed.
		setModal(true);
		setResizable(false);
		setTitle(resourceBundle.getString("FIR_FIRLinking"));
		this.unidentifiedBaseDto = unidentifiedBaseDto;
		this.resourceBundle = resourceBundle;
		this.unidentifiedDeadbodyRegistration = unidentifiedDeadbodyRegistration;
		this.informantInformation = informantInformation;
		this.deceasedPersonInformation = deceasedPersonInformation;

		// A null layout means every component below is placed only by its setBounds call.
		searchDialogPanel = new JPanel(null);
		searchDialogPanel.setBackground(Color.WHITE);
		searchDialogPanel.setSize(1050, 600);

		add(searchDialogPanel);

		String headerTitle = "";

		headerLabel = new JLabel(resourceBundle.getString("FIR_FIRLinking_1")+" "+headerTitle);
		headerLabel.setForeground(Color.decode("#2a5eba"));
		headerLabel.setBounds(30, 1, 500, 50);
		searchDialogPanel.add(headerLabel);


		lineJSeparator = new JSeparator(JSeparator.HORIZONTAL);

		lineJSeparator.setBackground(Color.decode("#364b94"));
		lineJSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lineJSeparator.setBounds(30, 35, 1000, 3);
		searchDialogPanel.add(lineJSeparator);

		registrationNO = new JLabel(resourceBundle.getString("FIR_RegistrationNo"));
		registrationNO.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationNO.setBounds(30, 69, 120, 20);
		searchDialogPanel.add(registrationNO);

		registrationNoTextField = new JTextField();
		registrationNoTextField.setBounds(145, 69, 150, 20);
		registrationNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		searchDialogPanel.add(registrationNoTextField);

		// The numeric key filter is attached first and the document is replaced just after; the
		// document is built with a limit of 4, matching minLength.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(registrationNoTextField, resourceBundle.getString("FIR_RegistrationNo"), validationArea);
		
		registrationNoTextField.setDocument(new LimitedDocument(4, validationArea));
		
		minLength = 4;

		dateRangeLabel = new JLabel(resourceBundle.getString("Search_GD_Date_Range"));
		dateRangeLabel.setBounds(30, 92, 100, 20);
		dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchDialogPanel.add(dateRangeLabel);

		dateRangeTextField = new JTextField();
		dateRangeTextField.setBounds(145, 92, 70, 20);
		dateRangeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Both date fields are read-only, so dates can only be entered through the calendar
		// buttons.
		dateRangeTextField.setEditable(false);

		searchDialogPanel.add(dateRangeTextField);

		dateRangeTextField1 = new JTextField();
		dateRangeTextField1.setBounds(240, 92, 70, 20);
		dateRangeTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeTextField1.setEditable(false);
		searchDialogPanel.add(dateRangeTextField1);

		calenderButton1 = new JButton(new ImageIcon(calenderIcon));
		calenderButton1.setBounds(218, 92, 18, 18);
		calenderButton1.setBackground(Color.white);

		searchDialogPanel.add(calenderButton1);

		calenderButton2 = new JButton(new ImageIcon(calenderIcon));
		calenderButton2.setBounds(315, 92, 18, 18);
		calenderButton2.setBackground(Color.white);

		searchDialogPanel.add(calenderButton2);

		// From-date picker: the chosen date is checked against the registration's current date,
		// and the field is emptied if the check fails.
		calenderButton1.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				//Setting value to the text field from the calendar
				dateRangeTextField.setText(new DatePickerCalendar(500, 100).getPickedDate());
				// frmDt takes the picked text before validation runs.
				frmDt=dateRangeTextField.getText().toString();

				// Formatting the current date as dd/MM/yyyy and parsing it back leaves only day,
				// month and year for the comparison.
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedBaseDto.getCurrentDate());
				Date currentDate =  JalvoviaFormatUtils.getSqlDate(date1);

				// An empty pick, such as a cancelled calendar, skips validation entirely.
				if(!dateRangeTextField.getText().trim().isEmpty()){
					if(jalvoViaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTextField.getText()), currentDate,
							resourceBundle.getString("FIR_From_Date"))){
						dateRangeTextField.setEditable(false);
				}else{
					// Clearing the field when isLesserDate returns false keeps a rejected date
					// from being searched.
					dateRangeTextField.setText(null);
				}
				}
			}
		});

		// To-date picker, working the same way as the from-date picker but writing toDt and
		// validating with the To Date label.
		calenderButton2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				//Setting value to the text field from the calendar
				dateRangeTextField1.setText(new DatePickerCalendar(550, 100).getPickedDate());
				toDt =dateRangeTextField1.getText().toString();
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedBaseDto.getCurrentDate());
				Date currentDate =  JalvoviaFormatUtils.getSqlDate(date1);
				if(!dateRangeTextField1.getText().trim().isEmpty()){
					if(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTextField1.getText()), currentDate,
							resourceBundle.getString("FIR_To_Date"))){
						dateRangeTextField1.setEditable(false);
				}else{
					dateRangeTextField1.setText(null);
				}
				}
			}
		});


		// Padding that pushes the no-records text toward the middle of the person table when the
		// label is drawn inside it.
		String space ="                                                                                                                ";

		// Declared final so the search and mouse handlers can reach it; it is only added to the
		// person table when a registration has no person rows.
		final JLabel label = new JLabel(space +"No RECORDS AVAILABLE");
		label.setVisible (false);


		searchButton = new JButton(resourceBundle.getString("Search_Search_Button"));
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setBounds(400, 92, 80, 20);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(searchButton);

		clearButton = new JButton(resourceBundle.getString("Lost_Prop_Clear"));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setBounds(490, 92, 80, 20);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(clearButton);
		
		linkButton  = new JButton(resourceBundle.getString("Link"));
		linkButton.setBackground(buttonBackGround);
		linkButton.setForeground(buttonForeGround);
		linkButton.setBorder(buttonBorder);
		linkButton.setBounds(790,414, 80, 20);
		linkButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(linkButton);

		closeButton = new JButton(resourceBundle.getString("UIDB_PanchNama_Close"));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setBounds(880, 414, 80, 20);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(closeButton);

		// Only column 0, which holds the radio buttons, is editable, so clicks there reach
		// RadioButtonEditor while all other cells stay read-only.
		linkingTableModel = new DefaultTableModel()
		{   
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column==0)
					cellEditable = true ;
				return cellEditable;
			}  
		};
		// Repainting after each model event makes the radio renderer redraw when rows are added or
		// removed.
		linkingTable = new JTable(linkingTableModel){
			@Override
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}

		};
		linkingTable.setFocusable(false);
		linkingTableModel.addColumn(resourceBundle.getString("Unidetified_Select"));
		linkingTableModel.addColumn(resourceBundle.getString("Unidentified_SNo"));
		linkingTableModel.addColumn(resourceBundle.getString("FIR_RegistrationNo"));
		linkingTableModel.addColumn(resourceBundle.getString("UIDB_DateOf_Regstration"));
		linkingTableModel.addColumn(resourceBundle.getString("FIR_Complainant"));

		linkingTable.getColumnModel().getColumn(0).setPreferredWidth (50);
		linkingTable.getColumnModel().getColumn(1).setPreferredWidth (200);
		linkingTable.getColumnModel().getColumn(2).setPreferredWidth (300);
		linkingTable.getColumnModel().getColumn(3).setPreferredWidth (300);
		linkingTable.getColumnModel().getColumn(4).setPreferredWidth (300);
		linkingTable.getColumnModel().getColumn(4).setCellRenderer(new TableCellLongTextRenderer());
		// Column 0 stores JRadioButton objects themselves, so the renderer and editor draw and
		// toggle those exact objects that the ButtonGroup later groups.
		linkingTable.getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());
		linkingTable.getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));
		
		anHeader = linkingTable.getTableHeader();
		// The mouse handler tests getSelectedColumn() == 0, which is a view index, so turning off
		// reordering keeps that test pointing at the radio column.
		linkingTable.getTableHeader().setReorderingAllowed(false);

		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		linkingTable.getTableHeader().setReorderingAllowed(false);

		linkingTable.setFont(CCTNSAPP.getFontPreferences().getTableFont()); 
		//Create the scroll pane and add the table to it.
		JScrollPane gdScrollPane = new JScrollPane(linkingTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		gdScrollPane.setBounds(30,150, 1000, 100);
		searchDialogPanel.add(gdScrollPane);

		JPanel gdSearchBorderPanel = new JPanel();
		gdSearchBorderPanel.setLayout(null);
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		gdSearchBorderPanel.setBackground(Color.white.brighter());
		gdSearchBorderPanel.setBorder(mlcGeneralInfo);
		// The border panel is added after the scroll pane, so under the null layout it lies
		// beneath it and shows as a frame about 10 pixels around the table.
		gdSearchBorderPanel.setBounds(20,140, 1020, 120);
		gdSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD,10));
		gdSearchBorderPanel.setVisible(true);

		searchDialogPanel.add(gdSearchBorderPanel);
		


		// Person table model, with the same rule that only the radio column is editable.
		linkingSecondTableModel = new DefaultTableModel()
		{   
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column==0)
					cellEditable = true ;
				return cellEditable;
			}  
		};
		linkingSecondTable = new JTable(linkingSecondTableModel){
			@Override
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}

		};
		linkingSecondTable.setFocusable(false);
		
		linkingSecondTableModel.addColumn(resourceBundle.getString("Unidetified_Select"));
		linkingSecondTableModel.addColumn(resourceBundle.getString("Unidentified_SNo"));
		linkingSecondTableModel.addColumn(resourceBundle.getString("FIR_PersonType"));
		linkingSecondTableModel.addColumn(resourceBundle.getString("FIR_Person"));
		linkingSecondTableModel.addColumn(resourceBundle.getString("FIR_Rel_Name"));
		linkingSecondTableModel.addColumn(resourceBundle.getString("Unidetified_Age"));

		linkingSecondTable.getColumnModel().getColumn(0).setPreferredWidth (50);
		linkingSecondTable.getColumnModel().getColumn(1).setPreferredWidth (200);
		linkingSecondTable.getColumnModel().getColumn(2).setPreferredWidth (300);
		linkingSecondTable.getColumnModel().getColumn(3).setPreferredWidth (250);
		linkingSecondTable.getColumnModel().getColumn(4).setPreferredWidth (200);
		linkingSecondTable.getColumnModel().getColumn(5).setPreferredWidth (150);
		linkingSecondTable.getColumnModel().getColumn(3).setCellRenderer(new TableCellLongTextRenderer());
		linkingSecondTable.getColumnModel().getColumn(4).setCellRenderer(new TableCellLongTextRenderer());
		linkingSecondTable.getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());
		// Same radio renderer and editor pairing as the results table, so each person row's
		// JRadioButton can join a ButtonGroup.
		linkingSecondTable.getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));

		anHeader = linkingSecondTable.getTableHeader();
		linkingSecondTable.getTableHeader().setReorderingAllowed(false);

		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		linkingSecondTable.getTableHeader().setReorderingAllowed(false);

		linkingSecondTable.setFont(CCTNSAPP.getFontPreferences().getTableFont()); 
		//Create the scroll pane and add the table to it.
		gdScrollPaneSecond = new JScrollPane(linkingSecondTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		gdScrollPaneSecond.setBounds(30,270, 1000, 100);
		searchDialogPanel.add(gdScrollPaneSecond);

		JPanel gdSearchBorderPanelSecond = new JPanel();
		gdSearchBorderPanelSecond.setLayout(null);
		TitledBorder mlcGeneralInfoSecond = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		gdSearchBorderPanelSecond.setBackground(Color.white.brighter());
		gdSearchBorderPanelSecond.setBorder(mlcGeneralInfoSecond);
		gdSearchBorderPanelSecond.setBounds(20,260, 1020, 120);
		gdSearchBorderPanelSecond.setFont(new Font("Verdana", Font.BOLD,10));
		gdSearchBorderPanelSecond.setVisible(true);

		searchDialogPanel.add(gdSearchBorderPanelSecond);
		
		// The person table and its frame stay hidden until a results row is clicked.
		gdScrollPaneSecond.setVisible(false);
		gdSearchBorderPanelSecond.setVisible(false);


		// Search: validates the dates, requires at least one criterion, checks the registration
		// number, then reloads the results table from UnidentifiedDeadBodyBO.
		searchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String fromDate = dateRangeTextField1.getText();
				String toDate = dateRangeTextField.getText();
				boolean error = false;
					try {
						// Date checks run only when at least one date field has text; then both
						// texts must pass matchFromCurrentDate.
						if(!fromDate.isEmpty() || !toDate.isEmpty()){
							if(new JALVOVIAValidation().matchFromCurrentDate(fromDate)){
								if(new JALVOVIAValidation().matchFromCurrentDate(toDate)){
										// The range comparison runs only when both dates are
										// present, and it uses frmDt and toDt from the pickers.
										if(!fromDate.isEmpty() && !toDate.isEmpty()){
								boolean checkDateRange = new JALVOVIAValidation().compareDateRange(frmDt, toDt);
								// A failed range check clears both date fields so the user has to
								// pick again.
								if(!checkDateRange){
									dateRangeTextField1.setText("");
									dateRangeTextField.setText("");
									error = true;
									JOptionPane.showMessageDialog(null, resourceBundle.getString("GD_Search_Date_Validate"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.ERROR_MESSAGE);
								}
										}
								}else{
									error = true;
									JOptionPane.showMessageDialog(null, resourceBundle.getString("GD_Search_Date_Validate"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.ERROR_MESSAGE);
								}
							}else{
								error = true;
								JOptionPane.showMessageDialog(null, resourceBundle.getString("GD_Search_Date_Validate"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.ERROR_MESSAGE);
							}
						}
						// Any date failure above sets error, which skips the search and leaves the
						// tables unchanged.
						if(!error){
							if(registrationNoTextField.getText().equalsIgnoreCase("") && dateRangeTextField.getText().equalsIgnoreCase("") && 
									dateRangeTextField1.getText().equalsIgnoreCase(""))    {
									JOptionPane.showMessageDialog(null, resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."),
		                            resourceBundle.getString("FIR_FIRLinking"), JOptionPane.ERROR_MESSAGE);
                            }else{
								// The registration number is checked against minLength 4; if it
								// fails, nothing is fetched.
								if(jalvoViaOfflineValidation.checkValidRegNumForLinking(registrationNoTextField, minLength , resourceBundle.getString("FIR_RegistrationNo"))){
									firLinkingDtoList=new ArrayList<>();
									// Rows are removed from the last index down so the remaining
									// indices stay valid; for example, with 3 rows it removes rows
									// 2, 1 and 0.
									if(linkingTableModel.getRowCount() > 0) {
											   int len = linkingTableModel.getRowCount();
                                                for(int i = len ; i > 0 ; i--) {
                                                              linkingTableModel.removeRow(i-1);
                                                }
									}
								
                                // The criteria are passed by position: registration number, then
                                // the first date field, then the second.
                                List allFields = new ArrayList();
								allFields.add(registrationNoTextField.getText());
								allFields.add(dateRangeTextField.getText());
								allFields.add(dateRangeTextField1.getText());
								
								firLinkingDtoList = unidentifiedDeadBodyBO.getUIDBLinkingDetails(allFields,
										CCTNSAPP.getLoggedInUserDto());
								
									if(firLinkingDtoList.size() > 0) {
										
										// A no-records label left in the person table by an
										// earlier click is removed before the new results are
										// shown.
										label.setText("");
										try{
										linkingSecondTable.remove(label);
										} catch(Exception ex){
											System.out.println("ex"+ex);
										}
										
										String regNum1 ="";
										Iterator itr= firLinkingDtoList.iterator();    
										while(itr.hasNext()){    
									         uidbLinkingDto=(UIDBLinkingDto)itr.next();
											
									         regNum1 = "";
									         // The table shows JALVOVIAUtil.getLastNDigit(regNum,
									         // 4), while the full number stays in the DTO for the
									         // person lookup and for linking.
									         regNum1 = JALVOVIAUtil.getLastNDigit(uidbLinkingDto.getRegNum(), 4);
									         
									         // The serial number is the row count before insertion
									         // plus one, giving 1, 2, 3 and so on.
									         linkingTableModel.addRow(new Object[] {new JRadioButton(),linkingTableModel.getRowCount()+1 ,regNum1,uidbLinkingDto.getRegDate(),
									        		 uidbLinkingDto.getComplainantOrInformant()});
									         
									         	 linkingTable.getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());
									             linkingTable.getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));
									             
									             // Clearing the person table here drops any person
									             // rows from an earlier selection, which no longer
									             // match the new results.
									             linkingSecondTableModel.getDataVector().clear();			         
									             linkingSecondTable.updateUI(); 
									    }
										// The group is built after all rows exist, so checking one
										// result's radio clears the others and at most one result
										// is selected.
										ButtonGroup group1 = new ButtonGroup();
										for(int i=0;i<linkingTable.getRowCount();i++)
										{
											group1.add((JRadioButton) linkingTableModel.getValueAt(i, 0));
										}
									}else{
										// No results: both tables are emptied, so no stale rows
										// remain to be linked.
										JOptionPane.showMessageDialog(null, resourceBundle.getString("Record_Message"), resourceBundle.getString("FIR_FIRLinking"), JOptionPane.ERROR_MESSAGE);
										linkingTableModel.getDataVector().clear();
										linkingTable.updateUI(); 
										linkingSecondTableModel.getDataVector().clear();			         
							             linkingSecondTable.updateUI(); 
										
							             label.setText("");
										 try{
											 linkingSecondTable.remove(label);
										 } catch(Exception ex){
												System.out.println("ex"+ex);
											}
									}
								}
								
							}
							}
					} catch(Exception ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				

			}
		});

		// Clear empties the three fields and both tables; clearing a data vector directly fires no
		// model event, so updateUI forces the tables to repaint.
		clearButton.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				registrationNoTextField.setText(null);
				dateRangeTextField.setText(null);
				dateRangeTextField1.setText(null);
				linkingTableModel.getDataVector().clear();
				linkingTable.updateUI();
				linkingSecondTableModel.getDataVector().clear();			         
	             linkingSecondTable.updateUI(); 
			}
		});
		

		// Only clicks in the radio column load person rows; the selected row indexes
		// firLinkingDtoList, which matches because rows were added in list order.
		linkingTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				JTable table =(JTable) e.getSource();

				if(table.getSelectedColumn () == 0) {
					
					selectedRow = table.getSelectedRow ();
					uidbLinkingDto = firLinkingDtoList.get(selectedRow);
					uidbSecondLinkingDtoList=new ArrayList<UnidentifiedDeadBodyBaseDto>();
					
					uidbSecondLinkingDtoList.clear();
					linkingSecondTableModel.getDataVector().clear();
					linkingSecondTable.updateUI();
					
					// The person area is hidden before the lookup and shown again only once its
					// contents are ready.
					gdScrollPaneSecond.setVisible(false);
					gdSearchBorderPanelSecond.setVisible(false);
					
					// The lookup uses the caller's registration DTO and the full registration
					// number, not the four-digit text shown in the table.
					uidbSecondLinkingDtoList = unidentifiedDeadBodyBO.getUIDBLinkingDetailsSecond(unidentifiedBaseDto,
							resourceBundle, uidbLinkingDto.getRegNum());
					
					if(uidbSecondLinkingDtoList.size() > 0) {
						gdScrollPaneSecond.setVisible(true);
						gdSearchBorderPanelSecond.setVisible(true);
						linkingSecondTable.setFillsViewportHeight(false);
						label.setText("");
						label.setVisible(false);

						String age="";
						Iterator itr= uidbSecondLinkingDtoList.iterator();    
						while(itr.hasNext()){    
							unidentifiedDeadBodyBaseDto =(UnidentifiedDeadBodyBaseDto)itr.next();

								// An age of 0 is treated as unknown and shown blank; for example,
								// age 35 shows as "35" and age 0 as "".
								if(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAge() != 0) {
									age	=String.valueOf(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getAge());
								} else {
									age =""; 
								}

								// Every person row is labelled with the FIR_Victim type text.
								linkingSecondTableModel.addRow(new Object[] {new JRadioButton(),linkingSecondTableModel.getRowCount()+1 ,resourceBundle.getString("FIR_Victim"),
										unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getFullName(),
										unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getRelativeName(), age});
					    }
						// Grouping the person radios allows at most one person to be checked, so
						// checkedPersonRow in the link handler points to a single row.
						ButtonGroup group1 = new ButtonGroup();
						for(int i=0;i<linkingSecondTable.getRowCount();i++)
						{
							group1.add((JRadioButton) linkingSecondTableModel.getValueAt(i, 0));
						}
					}
					else {
						// With no person rows, the area is still shown and the label is drawn
						// inside the table; fillsViewportHeight lets the empty table fill the
						// viewport so the label has room.
						gdScrollPaneSecond.setVisible(true);
						gdSearchBorderPanelSecond.setVisible(true);
						
						label.setText(space + "No RECORDS AVAILABLE");
						label.setVisible (true);
						
						label.setSize(label.getPreferredSize());

						linkingSecondTable.add(label);
						linkingSecondTable.setFillsViewportHeight(true);
					}
				}
			}
		});

		
		// Closing from the window's title bar is routed through the close button, so both ways of
		// closing run ViewUtils.closePopup.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent wvt) {
				setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});
		
		closeButton.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ViewUtils.closePopup(SearchUIDBLinking.this, resourceBundle.getString("FIR_FIRLinking"));
			}
		});

		// Link: checks that a selection exists, picks or builds the DTO to link, fills the owning
		// screens and disposes the dialog.
		linkButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				boolean validationFlag = true;
				String alertMSG = "";
				int checkedPersonRow = -1;
				
				// The registration number and year come from the last results-table click.
				String regNum = uidbLinkingDto.getRegNum();
				String regYear = uidbLinkingDto.getRegYear();
								
				// With no person rows, a new DTO carries only the registration number and year,
				// and a checked result radio is enough; otherwise the FIR_LINK_MSG5 message is
				// shown.
				if(linkingSecondTableModel.getRowCount() <=0) {
					validationFlag = false;
					alertMSG = "FIR_LINK_MSG5";
					
					unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
					unidentifiedDeadBodyBaseDto.setRegistrationNumber(regNum);;
					unidentifiedDeadBodyBaseDto.setRegistrationYear(regYear);
					for (int i = 0; i < linkingTableModel.getRowCount();i++) {
						JRadioButton radioButton = (JRadioButton)linkingTableModel.getValueAt(i, 0);
						if(radioButton.isSelected()) {
							validationFlag = true;
						}

				}
				}
				else if(linkingSecondTableModel.getRowCount() >0){
						validationFlag = false;
						alertMSG = "FIR_LINK_MSG4";
					
						for (int i = 0; i < linkingSecondTableModel.getRowCount();i++) {
							JRadioButton radioButton = (JRadioButton)linkingSecondTableModel.getValueAt(i, 0);
							if(radioButton.isSelected()) {
								validationFlag = true;
								checkedPersonRow = i;
							}

					}
				}
				// The row whose radio is checked in the second table is used as an index into
				// uidbSecondLinkingDtoList, or the prepared DTO is kept when there are no person rows.
				// That works because rows were added in list order and sorting is never enabled.
				if(!validationFlag) {
					JOptionPane.showMessageDialog(rootPane,  resourceBundle.getString(alertMSG),resourceBundle.getString("FIR_FIRLinking") ,JOptionPane.ERROR_MESSAGE);
				} else if(validationFlag) {
					
					////////////UIDBOccuranceDetails //////////////////////////////////////////
					if(checkedPersonRow >= 0) {
						unidentifiedDeadBodyBaseDto =uidbSecondLinkingDtoList.get(checkedPersonRow);
					}
					// Each BO call takes the DTO returned by the previous call, so this order must
					// be kept, and each result goes to its matching screen method straight away.
					unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getOccuranceDetails(unidentifiedDeadBodyBaseDto, resourceBundle);
					unidentifiedDeadbodyRegistration.getLinkingGeneralOccuranceDetails(unidentifiedDeadBodyBaseDto);
					
					
					
					unidentifiedDeadBodyBaseDto  =unidentifiedDeadBodyBO.getUIDBInformentPersonalInfoDetailsLinking(unidentifiedDeadBodyBaseDto);
					informantInformation.personalInformantComplainant(unidentifiedDeadBodyBaseDto);
					
					unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getInformantPersonAddressDetailsLinking(unidentifiedDeadBodyBaseDto);
					informantInformation.addressInformationComplainant(unidentifiedDeadBodyBaseDto);
					
					unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getUIDBOtherInfoDetailsLinking(unidentifiedDeadBodyBaseDto);
					informantInformation.otherInformantComplainant(unidentifiedDeadBodyBaseDto);
					
					unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getUIDBDeceasedPersonalInfoDetailsLinking(unidentifiedDeadBodyBaseDto);
					deceasedPersonInformation.personalDeceasedVictim(unidentifiedDeadBodyBaseDto);
					
					unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getUIDBDeceasedAddressDetailsLinking(unidentifiedDeadBodyBaseDto);
					deceasedPersonInformation.addressDeceasedVictim(unidentifiedDeadBodyBaseDto);
					
					unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getUIDBDeceasedOtherInfoDetailsLinking(unidentifiedDeadBodyBaseDto);
					deceasedPersonInformation.otherInformantComplainant(unidentifiedDeadBodyBaseDto);
					
					// Disposing ends the modal wait, so control returns to the code that
					// constructed this dialog.
					dispose();
		
				}
				}
	});

		
		// Called last so every listener is registered before the modal dialog blocks; the
		// constructor returns only after the dialog is closed.
		setVisible(true);

}
}
