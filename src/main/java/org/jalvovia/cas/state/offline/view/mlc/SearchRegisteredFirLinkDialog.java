/*
 * Lets a user find a registered FIR by registration number and/or date range, pick one FIR and one
 * person from it, and hand them to an MLCNewRegistration form as linked data. The constructor
 * builds a modal dialog with absolute positions, wires its listeners, and ends with
 * setVisible(true), so it blocks until the dialog is disposed. A search fills firLinkingList and
 * the upper table in the same order. A click on a FIR's radio column records selectedRow and loads
 * commonList into the lower person table. Link reads selectedRow and the ticked person row back
 * into those lists, pushes occurrence, injured person, accused and FIR data into
 * mlcNewRegistration, and then disposes.
 */
package org.jalvovia.cas.state.offline.view.mlc;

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
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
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
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.RadioButtonEditor;

public class SearchRegisteredFirLinkDialog extends JDialog implements FIRInterface
{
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
	 * Loaded from the classpath image folder for each dialog and shared by both calendar buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(SearchRegisteredFirLinkDialog.this.getClass().getResource("/image/i_cal.gif"));
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Date texts captured by the two calendar buttons when a date is picked; the search handler
	 * passes these, not the field texts, to compareDateRange.
	 */
	private String frmDt;
	private String toDt;
	
	/**
	 * Supplies the current date that bounds both picked dates, and is passed to getAccusedList.
	 */
	private MLCBaseDto mlcBaseDto;

	private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private ResourceBundle resourceBundle;
	
	private DefaultTableModel linkingTableModel;
	private JTable linkingTable;
	private JTable accusedSuspectTable;
	private JTableHeader anHeader;	
	private JTextArea validationArea = new JTextArea();
	/**
	 * Result of the last search; row i of linkingTable shows element i, since rows are added in
	 * list order and the table is never sorted.
	 */
	private List<MLCBaseDto> firLinkingList;
	/**
	 * Persons of the last FIR clicked; row i of the person table shows element i, and the link
	 * handler removes the chosen person from it.
	 */
	private List<MLCBaseDto> commonList;
	/**
	 * Static, so one list is shared by every instance; the link handler replaces it with a new
	 * list of accused persons on each successful link.
	 */
	private static List<MLCBaseDto> accusedInfoList;
	private MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
	/**
	 * Passed as the minimum length to checkValidRegNumForLinking.
	 */
	private int minLength = 0;
	/**
	 * Index into firLinkingList of the FIR whose radio cell was last clicked; it stays 0 until
	 * such a click, and the link handler reads it for both occurrence and FIR data.
	 */
	int selectedRow = 0;
	
	FIROccurrence fIROccurrence;
	FIRAccused fIRAccused;
	VictimInfo victimInfo;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	DefaultTableModel linkFirTableModel;
	JComboBox registrationTypeCombo;
	FIRActsSection fIRActsSection;
	MLCBaseDto firLinkingDto;
	String regNum ="";
	
	/**
	 * Replaced by the custom model built near the end of the constructor; the listeners read this
	 * field only when they fire, so they see the replacement.
	 */
	DefaultTableModel accusedSuspectTableModel = new DefaultTableModel();
	JScrollPane assusedSuspectTableScrollPane;
	JPanel gdSearchBorderPanel1;
	
	public SearchRegisteredFirLinkDialog(final ResourceBundle resourceBundle, final MLCBaseDto mlcBaseDto, final MLCNewRegistration mlcNewRegistration)
	{
		super(CCTNSAPP.getInstance());		
		logger.log(JalvoviaLogger.INFO, " inside SearchFirLinkDialog constructor ");
		setSize(1050, 500);
		setLocation(250, 50);
		setBackground(Color.WHITE);
		// Modal, so the setVisible(true) at the end of the constructor blocks the caller until the
		// dialog is hidden or disposed.
		setModal(true);
		setResizable(false);
		setTitle(resourceBundle.getString("MLC_FIR_FIRLinking"));	
		this.mlcBaseDto=mlcBaseDto;
		this.resourceBundle=resourceBundle;
		
		// Null layout: every component below is placed with absolute setBounds coordinates, so
		// moving one means adjusting its neighbours by hand.
		searchDialogPanel = new JPanel(null); 
		searchDialogPanel.setBackground(Color.WHITE);
		searchDialogPanel.setSize(1050, 600);
		add(searchDialogPanel);
		
		headerLabel = new JLabel(resourceBundle.getString("MLC_FIR_FIRLinking_1"));
		headerLabel.setForeground(Color.decode("#2a5eba")); 	
		headerLabel.setBounds(30, 1, 500, 50);
		searchDialogPanel.add(headerLabel);
		
		lineJSeparator = new JSeparator(JSeparator.HORIZONTAL); 
		lineJSeparator.setBackground(Color.decode("#364b94")); 
		lineJSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lineJSeparator.setBounds(30, 35, 1000, 3);
		searchDialogPanel.add(lineJSeparator);
		
		registrationNO = new JLabel(resourceBundle.getString("MLC_FIR_RegistrationNo"));
		registrationNO.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationNO.setBounds(30, 69, 120, 20);
		searchDialogPanel.add(registrationNO);
		
		registrationNoTextField = new JTextField();
		registrationNoTextField.setBounds(145, 69, 150, 20);
		registrationNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchDialogPanel.add(registrationNoTextField);		
		// The numeric key filter is attached to the field itself, so it still applies after the
		// next line installs a LimitedDocument with a limit of 4 that reports to validationArea.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(registrationNoTextField, resourceBundle.getString("MLC_FIR_RegistrationNo"), validationArea);
		registrationNoTextField.setDocument(new LimitedDocument(4, validationArea));
		
		dateRangeLabel = new JLabel(resourceBundle.getString("Search_GD_Date_Range"));
		dateRangeLabel.setBounds(30, 92, 100, 20);
		dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchDialogPanel.add(dateRangeLabel);

		dateRangeTextField = new JTextField();
		dateRangeTextField.setBounds(145, 92, 70, 20);
		dateRangeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Read-only, so each date field's text only ever comes from DatePickerCalendar or is
		// cleared.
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
		

		calenderButton1.addActionListener(new ActionListener() {
 
			@Override
			public void actionPerformed(ActionEvent e) {
				// Opens the picker at screen position 500,100; frmDt keeps the picked text for the
				// range check in the search handler.
				dateRangeTextField.setText(new DatePickerCalendar(500,100).getPickedDate());		
				frmDt=dateRangeTextField.getText().toString();
				// Formatting the current date to dd/MM/yyyy and converting it back gives a
				// day-only date to compare the picked date against.
				String date1=new SimpleDateFormat("dd/MM/yyyy").format(mlcBaseDto.getCurrentDate());
				java.sql.Date currentDate=JalvoviaFormatUtils.getSqlDate(date1);
				// A picked date that isLesserDate accepts stays in the field; any other is
				// cleared, and isLesserDate gets the From Date label to use in its message.
				if(	!dateRangeTextField.getText().trim().isEmpty()){
					if(jalvoViaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTextField.getText()), currentDate, resourceBundle.getString("FIR_From_Date")))
					{
						dateRangeTextField.setEditable(false);
					}
					else
					{
						dateRangeTextField.setText(null);
					}
				}	
			}
		});
		
		calenderButton2.addActionListener(new ActionListener() {
			 
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same flow as the first calendar button, but for the second field, toDt, and the
				// To Date label, with the picker at 550,100.
				dateRangeTextField1.setText(new DatePickerCalendar(550,100).getPickedDate());	
				toDt=dateRangeTextField1.getText().toString();
				String date1=new SimpleDateFormat("dd/MM/yyyy").format(mlcBaseDto.getCurrentDate());
				java.sql.Date currentDate=JalvoviaFormatUtils.getSqlDate(date1);
				if(	!dateRangeTextField1.getText().trim().isEmpty()){
					if(new JALVOVIAOfflineValidation().isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTextField1.getText()), currentDate, resourceBundle.getString("FIR_To_Date")))
					{
						dateRangeTextField1.setEditable(false);
					}
					else
					{
						dateRangeTextField1.setText(null);
					}
				}
			}
		});
		
		searchButton = new JButton(resourceBundle.getString("MLC_Search_Button"));
		// buttonBackGround, buttonForeGround and buttonBorder are not declared in this class and
		// are reached through its supertypes, FIRInterface being the one it adds.
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setBounds(400, 92, 80, 20);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(searchButton);
 
		clearButton = new JButton(resourceBundle.getString("MLC_Clear"));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setBounds(490, 92, 80, 20);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(clearButton);

		linkButton = new JButton(resourceBundle.getString("MLC_Link"));   
		linkButton.setBackground(buttonBackGround);
		linkButton.setForeground(buttonForeGround);
		linkButton.setBorder(buttonBorder);
		linkButton.setBounds(850, 424, 80, 20);
		linkButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(linkButton);
		
		closeButton = new JButton(resourceBundle.getString("MLC_Close"));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setBounds(940, 424, 80, 20);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(closeButton);
			
		
		// Only column 0, which holds each row's JRadioButton, is editable, so the radio editor can
		// tick it while the other cells stay read-only.
		linkingTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 0)
					cellEditable = true;
				return cellEditable;
			}
		};

		// Repaints the whole table on every model event, so radios that the ButtonGroup switched
		// off in other rows, which fire no model event of their own, are redrawn too.
		linkingTable = new JTable(linkingTableModel) {
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};
		linkingTable.setFocusable(false);

		linkingTableModel.addColumn(resourceBundle.getString("MLC_Select1"));
		linkingTableModel.addColumn(resourceBundle.getString("MLC_S.No."));
		linkingTableModel.addColumn(resourceBundle.getString("MLC_Registration_Number"));
		linkingTableModel.addColumn(resourceBundle.getString("MLC_DateOfRegistration"));

		linkingTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		linkingTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		linkingTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		linkingTable.getColumnModel().getColumn(3).setPreferredWidth(300);

		// The cells of column 0 hold JRadioButton objects, which are drawn and toggled through
		// this renderer and editor.
		linkingTable.getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());
		linkingTable.getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));

		anHeader = linkingTable.getTableHeader();
		linkingTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		linkingTable.getTableHeader().setReorderingAllowed(false);
		final JScrollPane gdScrollPane = new JScrollPane(linkingTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		gdScrollPane.setBounds(30, 150, 1000, 120);
		searchDialogPanel.add(gdScrollPane);

		
		// Added after the scroll pane, so it lies behind it: Swing paints children with lower
		// indexes on top, which leaves the table visible inside this frame.
		final JPanel gdSearchBorderPanel = new JPanel();
		gdSearchBorderPanel.setLayout(null);
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		gdSearchBorderPanel.setBackground(Color.white.brighter());
		gdSearchBorderPanel.setBorder(mlcGeneralInfo);
		gdSearchBorderPanel.setBounds(20, 140, 1020, 140);
		gdSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		gdSearchBorderPanel.setVisible(true);
		searchDialogPanel.add(gdSearchBorderPanel);
		
		// Frame for the person table, kept hidden until a FIR is clicked.
		gdSearchBorderPanel1 = new JPanel();
		gdSearchBorderPanel1.setLayout(null);
		TitledBorder mlcGeneralInfo1 = BorderFactory.createTitledBorder("");
		mlcGeneralInfo1.setTitleJustification(TitledBorder.LEFT);
		gdSearchBorderPanel1.setBackground(Color.white.brighter());
		gdSearchBorderPanel1.setBorder(mlcGeneralInfo);
		gdSearchBorderPanel1.setBounds(20, 300, 1020, 120);
		gdSearchBorderPanel1.setFont(new Font("Verdana", Font.BOLD, 10));
		gdSearchBorderPanel1.setVisible(true);
		searchDialogPanel.add(gdSearchBorderPanel1);
		
		searchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String fromDate=dateRangeTextField1.getText();
				String toDate=dateRangeTextField.getText();
				boolean error=false;
				try{
					// When either date is given, both texts go through matchFromCurrentDate, and
					// any failure shows the date error and blocks the search.
					if(!fromDate.isEmpty() || !toDate.isEmpty()){
						if(!new JALVOVIAValidation().matchFromCurrentDate(fromDate) || !new JALVOVIAValidation().matchFromCurrentDate(toDate))
						{
							error=true;
							JOptionPane.showMessageDialog(null, resourceBundle.getString("GD_Search_Date_Validate"),resourceBundle.getString("MLC_FIR_FIRLinking"),JOptionPane.ERROR_MESSAGE);
						}
						else if(!fromDate.isEmpty() && !toDate.isEmpty())
						{
							// With both dates given, the range is checked on frmDt and toDt as
							// cached by the calendar buttons, and a failed check clears both
							// fields.
							boolean checkDateRange=new JALVOVIAValidation().compareDateRange(frmDt, toDt);	
							if(!checkDateRange){
								dateRangeTextField1.setText("");
								dateRangeTextField.setText("");
								error=true;
								JOptionPane.showMessageDialog(null, resourceBundle.getString("GD_Search_Date_Validate"),resourceBundle.getString("MLC_FIR_FIRLinking"),JOptionPane.ERROR_MESSAGE);
							}
						}
					}
					
					// Runs only when no date error was raised; with all three fields empty it asks
					// for at least one criterion instead of searching.
					if(!error){
						if (registrationNoTextField.getText().equalsIgnoreCase("")&& (dateRangeTextField.getText().equalsIgnoreCase("") )&& (dateRangeTextField1.getText().equalsIgnoreCase(""))) 
						{
							JOptionPane.showMessageDialog(null, resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."),resourceBundle.getString("MLC_FIR_FIRLinking"), JOptionPane.ERROR_MESSAGE);
						}
						else if (jalvoViaOfflineValidation.checkValidRegNumForLinking(registrationNoTextField,minLength, resourceBundle.getString("MLC_Registration_Number") )) 
						{
							// Rows are removed from the end so that earlier indexes stay valid;
							// with 3 rows the loop removes indexes 2, 1 and 0.
							if(linkingTableModel.getRowCount()>0){
								int len = linkingTableModel.getRowCount();
								for (int i = len; i > 0; i--) {
								linkingTableModel.removeRow(i - 1);
								}
							}
							// Criteria go to getFIRLinkingList in a fixed order: registration
							// number, first date field, second date field, with empty fields
							// passed as empty strings.
							List allFields = new ArrayList();
							allFields.add(registrationNoTextField.getText());
							allFields.add(dateRangeTextField.getText());
							allFields.add(dateRangeTextField1.getText());
							firLinkingList = medicoLegalCaseBo.getFIRLinkingList(allFields, CCTNSAPP.getLoggedInUserDto());
							if(firLinkingList.size()>0)	{
								// Each FIR becomes one row: a fresh radio, a 1-based serial taken
								// from the current row count, the FIR number's last 4 digits from
								// getLastNDigit followed by "/" and the registration year, and the
								// display-formatted registration date.
								for (MLCBaseDto mLCBaseDto : firLinkingList) {
									String year="";
									year = "/" + mLCBaseDto.getGeneralInformationDto().getRegistrationYear();
									linkingTableModel.addRow(new Object[] {new JRadioButton(),linkingTableModel.getRowCount()+1,JALVOVIAUtil.getLastNDigit(mLCBaseDto.getGeneralInformationDto().getFirNumber(),4)+year,JalvoviaFormatUtils.getDateForDisplayInGD(mLCBaseDto.getGeneralInformationDto().getRegistrationDate())});
								}
								// One group for all radios of this result set, so ticking one FIR
								// unticks the others.
								ButtonGroup group1 = new ButtonGroup();
								for(int i=0;i<linkingTable.getRowCount();i++){
									group1.add((JRadioButton)linkingTableModel.getValueAt(i,0));
								}
							}	
							else{
								JOptionPane.showMessageDialog(null, resourceBundle.getString("Record_Message"),resourceBundle.getString("MLC_FIR_FIRLinking"), JOptionPane.ERROR_MESSAGE);
							}
						}
					}
				}catch(Exception ex){
					// Any exception is only printed; the dialog stays open with whatever rows were
					// already added.
					ex.printStackTrace();
				}
			}
		});
		
		
		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				registrationNoTextField.setText(null);
				dateRangeTextField.setText(null);
				dateRangeTextField1.setText(null);
				// Emptying the data vectors directly fires no model event, so updateUI is called
				// to redraw each table.
				linkingTableModel.getDataVector().clear();
				linkingTable.updateUI();
				accusedSuspectTableModel.getDataVector().clear();
				accusedSuspectTable.updateUI();
				
			}
		});
		
		
		linkingTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				JTable table = (JTable)e.getSource();
				// Only a single click in the radio column loads persons; getSelectedRow can index
				// firLinkingList directly because the table is unsorted and its rows follow list
				// order.
				if((table.getSelectedColumn()==0) && e.getClickCount() ==1){
					selectedRow = table.getSelectedRow();
					createAccusedTableAndVictimTableAndComplaint(firLinkingList.get(selectedRow));
				}
			}
		});
		
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				// JDialog applies its default close operation after notifying listeners, so
				// switching it off here stops the default hide even for this first close and sends
				// the window's close button through closeButton's handler.
				setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				closeButton.doClick();
			}
		});
		
		// ACTION HANDLING TO CLOSE BUTTON
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Closing is delegated to ViewUtils.closePopup with this dialog and its title.
				ViewUtils.closePopup(SearchRegisteredFirLinkDialog.this, resourceBundle.getString("MLC_FIR_FIRLinking"));
			}
		});
		

		linkButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {			
					// validationFlag ends true only if a FIR radio and then a person radio are
					// ticked; alertMSG keeps the resource key of the check that failed.
					boolean validationFlag = true;
					String alertMSG = "";					
				
					// With no rows, or no ticked radio, the FIR check fails with FIR_LINK_MSG5;
					// any ticked radio found in the loop passes it.
					if (linkingTableModel.getRowCount() <= 0) {
						validationFlag = false;
						alertMSG = "FIR_LINK_MSG5";
					} else if (linkingTableModel.getRowCount() > 0) {
						validationFlag = false;
						alertMSG = "FIR_LINK_MSG5";
						for (int i = 0; i < linkingTableModel.getRowCount(); i++) {
							JRadioButton radioButton = (JRadioButton) linkingTableModel.getValueAt(i, 0);
							if (radioButton.isSelected()) {
								validationFlag = true;
							}
						}
					}
					if (validationFlag) {
						// Reached only after the FIR check passed; the person table must likewise
						// have a ticked radio, or FIR_LINK_MSG_person is shown.
						if (accusedSuspectTableModel.getRowCount() <= 0) {
							validationFlag = false;
							alertMSG = "FIR_LINK_MSG_person";
						} else if (accusedSuspectTableModel.getRowCount() > 0) {
							validationFlag = false;
							alertMSG = "FIR_LINK_MSG_person";
							for (int i = 0; i < accusedSuspectTableModel.getRowCount(); i++) {
								JRadioButton radioButton = (JRadioButton) accusedSuspectTableModel.getValueAt(i, 0);
								if (radioButton.isSelected()) {
									validationFlag = true;							
								}
							}
						}
					}

					if (!validationFlag) {
						JOptionPane.showMessageDialog(rootPane, resourceBundle.getString(alertMSG), resourceBundle.getString("MLC_FIR_FIRLinking"), JOptionPane.ERROR_MESSAGE);																
										
					
					} else if (validationFlag) {
						
						
						// Occurrence details come from the FIR recorded by the last radio-column
						// click, not from scanning the radios.
						firLinkingDto = medicoLegalCaseBo.getOccuranceDetail(firLinkingList.get(selectedRow),CCTNSAPP.getLoggedInUserDto());
						mlcNewRegistration.setOccurancevalue(firLinkingDto);						
						
						// These three blocks compare the ticked person's type text in column 5
						// with the complainant, known victim and known accused labels, and a match
						// in any of them sends that person to setInjuredvalue. After them,
						// firLinkingDto holds the ticked person whenever commonList is non-empty.
						if (commonList != null && !commonList.isEmpty()) {
							// This local selectedRow is the person table's ticked row and shadows
							// the field of the same name only inside this block; line 511 reads
							// the field, which is the FIR row.
							int selectedRow = getTickedPersonRow();
							firLinkingDto = commonList.get(selectedRow);
							String value = (String) accusedSuspectTableModel.getValueAt(selectedRow, 5);
							if (value.equalsIgnoreCase(resourceBundle.getString("FIR_Complaint"))) {
								mlcNewRegistration.setInjuredvalue(firLinkingDto);
							}
						}
						
						if (commonList != null && !commonList.isEmpty()) {
							int selectedRow = getTickedPersonRow();
							firLinkingDto = commonList.get(selectedRow);
							String value = (String) accusedSuspectTableModel.getValueAt(selectedRow, 5);
							if (value.equalsIgnoreCase(resourceBundle.getString("FIR_Victim_Known"))) {
								mlcNewRegistration.setInjuredvalue(firLinkingDto);
							}
						}
						if (commonList != null && !commonList.isEmpty()) {
							int selectedRow = getTickedPersonRow();
							firLinkingDto = commonList.get(selectedRow);
							String value = (String) accusedSuspectTableModel.getValueAt(selectedRow, 5);
							if (value.equalsIgnoreCase(resourceBundle.getString("FIR_Accused_Known"))) {
								mlcNewRegistration.setInjuredvalue(firLinkingDto);
							}
						}
						// Taking the injured person out of commonList keeps them out of the
						// injurer list built next.
						commonList.remove(firLinkingDto);
						/* create the injurer details */
						if (commonList != null && !commonList.isEmpty()) {
							// Only persons whose type equals the known accused label become
							// injurer details; for example, a list of a complainant, accused A and
							// accused B, with accused A linked as injured, yields just accused B.
							accusedInfoList =new ArrayList<MLCBaseDto>();
							for(MLCBaseDto mLCBaseDto : commonList)	{
								if (mLCBaseDto.getNameKnUn().equalsIgnoreCase(resourceBundle.getString("FIR_Accused_Known")))	{
									accusedInfoList.add(mLCBaseDto);
								}
							}							
							mlcNewRegistration.setInjurerDetails(accusedInfoList);
						}
						
						/* create  FIR details */
						mlcNewRegistration.setFirData(firLinkingList.get(selectedRow));						
						// The FIR data just set comes from the selectedRow field, the same FIR
						// used for the occurrence details; dispose then ends the modal wait in the
						// constructor.
						dispose();
					}
			}
		});
		
		
		// Same editing rule as the FIR table: only the radio column 0 can be edited.
		accusedSuspectTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 0)
					cellEditable = true;
				return cellEditable;
			}
		};

		// Repaints fully on model events, for the same radio redraw reason as the FIR table.
		accusedSuspectTable = new JTable(accusedSuspectTableModel) {
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};
	
		// Column 5 holds the person type text that the link handler compares with resource labels,
		// so the column order here must match those getValueAt calls.
		accusedSuspectTableModel.addColumn(resourceBundle.getString("MLC_Select1"));
		accusedSuspectTableModel.addColumn(resourceBundle.getString("MLC_S.No."));
		accusedSuspectTableModel.addColumn(resourceBundle.getString("MLC_AccusedName"));		
		accusedSuspectTableModel.addColumn(resourceBundle.getString("MLC_RelativeName"));
		accusedSuspectTableModel.addColumn(resourceBundle.getString("MLC_Age"));
		accusedSuspectTableModel.addColumn(resourceBundle.getString("MLC_Person_complainant_victim_accused"));	
		accusedSuspectTable.getColumnModel().getColumn(0).setPreferredWidth(20);
		accusedSuspectTable.getColumnModel().getColumn(1).setPreferredWidth(30);
		accusedSuspectTable.getColumnModel().getColumn(2).setPreferredWidth(140);
		accusedSuspectTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		accusedSuspectTable.getColumnModel().getColumn(4).setPreferredWidth(50);
		accusedSuspectTable.getColumnModel().getColumn(5).setPreferredWidth(200);
		
		accusedSuspectTable.getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());
		accusedSuspectTable.getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));
		accusedSuspectTable.getTableHeader().setReorderingAllowed(false);
		
		accusedSuspectTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JTableHeader asHeader = accusedSuspectTable.getTableHeader();
		asHeader.setPreferredSize(new Dimension(1000, 20));		
		asHeader.setForeground(Color.WHITE);
		asHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		asHeader.setBackground(tableHeaderBackGroungColor );
		asHeader.setTable(accusedSuspectTable);
		// Placed inside the hidden person frame, at offsets relative to that frame rather than the
		// dialog.
		assusedSuspectTableScrollPane = new JScrollPane(accusedSuspectTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		assusedSuspectTableScrollPane.setBounds(7, 5, 1000, 110);	
		gdSearchBorderPanel1.add(assusedSuspectTableScrollPane);		
		// Hidden until createAccusedTableAndVictimTableAndComplaint shows it for a clicked FIR.
		gdSearchBorderPanel1.setVisible(false);	
		
		// Because the dialog is modal, this call returns only after the dialog is hidden or
		// disposed, so nothing after it runs while the dialog is open.
		setVisible(true);
	}


	/**
	 * Returns the person table row whose radio button is ticked, or the selected row if none is.
	 */
	private int getTickedPersonRow() {
		// The ButtonGroup lets at most one radio be ticked, so the first hit is the only one; the
		// fallback gives -1 when no row is selected either, and the link handler calls this only
		// after confirming a tick.
		for (int i = 0; i < accusedSuspectTableModel.getRowCount(); i++) {
			if (((JRadioButton) accusedSuspectTableModel.getValueAt(i, 0)).isSelected()) {
				return i;
			}
		}
		return accusedSuspectTable.getSelectedRow();
	}

	/**
	 * Shows the person frame and refills the person table for the given FIR, replacing commonList,
	 * which the link handler then indexes by the same row numbers.
	 */
	public void createAccusedTableAndVictimTableAndComplaint(MLCBaseDto firLinkingDto) {
		assusedSuspectTableScrollPane.setVisible(true);
		gdSearchBorderPanel1.setVisible(true);
		accusedSuspectTable.setVisible(true);
		// Clearing the vector fires no event, so updateUI forces the emptied table to redraw
		// before the new rows arrive.
		accusedSuspectTableModel.getDataVector().clear();
		accusedSuspectTable.updateUI();

		// Persons are fetched by the FIR's number together with the dialog's base DTO, the
		// logged-in user and the resource bundle.
		commonList = medicoLegalCaseBo.getAccusedList(mlcBaseDto, firLinkingDto.getGeneralInformationDto().getFirNumber(),CCTNSAPP.getLoggedInUserDto(), resourceBundle);
		MLCBaseDto accusedDetailsDto;
		Iterator ite = commonList.iterator();		
		while (ite.hasNext()) {
			accusedDetailsDto = (MLCBaseDto) ite.next();
			// Age is read through the injured-information, core-info and personal-info chain and
			// turned into text.
			String accusedAge = String.valueOf(accusedDetailsDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge());
			// an unknown age of 0 is shown as blank
			if ("0".equals(accusedAge)) {
				accusedAge = "";
			}
			// Row layout: radio, 1-based serial, full name, relative name, age text, and the
			// person type from getNameKnUn in column 5.
			accusedSuspectTableModel.addRow(new Object[] {new JRadioButton(),accusedSuspectTable.getRowCount()+1,accusedDetailsDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFullName(),accusedDetailsDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName(),accusedAge,accusedDetailsDto.getNameKnUn()});		
		}
		// A new group for each FIR, so at most one person can be ticked at a time.
		ButtonGroup group1 = new ButtonGroup();
		for(int i=0;i<accusedSuspectTable.getRowCount();i++){
			group1.add((JRadioButton)accusedSuspectTableModel.getValueAt(i,0));
		}		
	}
	
}
