/*
 * Shows one FIR's charge-sheet details in an internal frame with two tabs. The first tab is a
 * table of accused people, where the related crime statement and evidence cells can be typed into
 * only while they are still blank. The second tab is a form of further accused details, ages,
 * punishment, seized goods and trial result. The constructor builds every component and fills the
 * table from the search DTO's accused list. When that DTO marks an existing record, it loads the
 * stored form values read-only and relabels the submit button. Submit collects the table rows and
 * form fields and passes them to FinalFormBo to save or update.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.AccusedRedundantDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.AccussedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargeSheetDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.SearchChargeSheetedAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

@SuppressWarnings("serial")
public class SearchChargeSheetDisplay extends JInternalFrame implements FIRInterface, JALVOVIAFrame{
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Loaded once in the constructor for the user's locale; every label, tab title and dialog
	 * message in this frame is read from it.
	 */
	private ResourceBundle resourceBundle;
	
	private JSeparator registrationNCRSeprator;
	private TitledBorder leftBorder;

	private Container con;
	private JTableHeader anHeader;	
	private JTabbedPane searchPane;
	private JTable asActSectionTable;
	private JScrollPane asActSectionScrollPane;
	private JScrollPane otherInfoTabScrollPane;
	
	private JButton tabSubmitButton;
	private JButton tabCloseButton;
	private JButton tabClearButton;
	private JButton fromDateCalander;

	private CCTNSAPP cCTNSAPP;
	/**
	 * Holds the accused rows in the same order as the table rows. The submit handler reads sno by
	 * row index from this list, so the list and the table must stay aligned.
	 */
	public ArrayList<AccussedDetailsDto>accusedList=null;
	/**
	 * Scratch reference that isCellEditable overwrites on every call, so it only ever holds the
	 * row checked most recently.
	 */
	private AccussedDetailsDto rowData = new AccussedDetailsDto();
	/**
	 * Columns: 0 running serial, 1 to 5 shown accused data, 6 related crime statement, 7 related
	 * crime evidence, 8 hidden accused serial number.
	 */
	private DefaultTableModel actSectionTableModel;
	private JPanel containerPanel;
	/**
	 * One panel per entry of tabHeader, created in the constructor loop and added as the tab
	 * contents.
	 */
	private JPanel[] searchSubPanel;
	
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private JTextField suspectedAccusedNameAndAddressTextField;
	private JTextField abscondingAccusedNameAndAddressJTextField;
	private JTextField onBailOrOnbondAccusedNameAndAddressJTextField;
	private JTextField mafurAccusedAccusedNameAndAddressJTextField;
	private JTextField completePunishmentDateJTextField;
	private JTextField completePunishmentDetailsJTextField;
	private JTextField goodsIncludingWeaponsJTextField;
	private JTextField resultfTrialDataJTextField;
	private JTextField suspectedAccusedAgeTextField;
	private JTextField abscondingAccusedAgeJTextField;
	private JTextField onBailOrOnBondAccusedAgeJTextField;
	private JTextField mafurAccusedAgeLabelJTextField;
	private JTextArea completePunishmentPlaceJTextArea;
	
	/**
	 * Shared by every key-press validator and LimitedDocument in this frame as the place their
	 * messages go.
	 */
	private JTextArea validationArea = new JTextArea();
	/**
	 * Resource bundle keys for the tab titles; the array length sets how many tab panels are
	 * built.
	 */
	private String[] tabHeader={"Final_Accussed_Information", "FinalForm_Other_Information"};
	/**
	 * Lower-cased so the checks for "windows" and "linux" match whatever case the JVM reports.
	 */
	String os = System.getProperty("os.name").toLowerCase();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation= new JALVOVIAOfflineValidation();
	/**
	 * Charge sheet of the FIR being shown; its registration number and date feed the header, and
	 * the number goes into the saved details.
	 */
	private FinalFormChargeSheetDto dto;
	private FinalFormBo finalFormBo= new FinalFormBo();
	/**
	 * Set to true only when searchDto reports an existing record; submitOtherDetails then calls
	 * update instead of save.
	 */
	private boolean updateFlag=false;
	/**
	 * Turned on by the table model when a row has a blank statement or evidence. Nothing in this
	 * class sets it back to false.
	 */
	private boolean enableFlag=false;
	/**
	 * Supplies the accused list, the existing-record flag and, in update mode, the stored form
	 * values.
	 */
	private SearchChargeSheetedAccusedDto searchDto;
	/**
	 * Order matters here. The submit button must exist before populateTableData opens a cell
	 * editor, because isCellEditable touches tabSubmitButton. Every form field must exist before
	 * updateScreen writes to it.
	 */
	public SearchChargeSheetDisplay(FinalFormChargeSheetDto dto,SearchChargeSheetedAccusedDto searchDto) {
		this.dto=dto;
		this.searchDto=searchDto;
		this.accusedList=searchDto.getAccusedList();
		// The bundle base name carries the locale string, and the same locale is passed to
		// getBundle for the lookup.
		String propFileName = "properties.FinalFormProperties_"+ CCTNSAPP.getLoggedInUserDto().getLocale();
		this.resourceBundle = ResourceBundle.getBundle(propFileName,	CCTNSAPP.getLoggedInUserDto().getLocale());

		cCTNSAPP = CCTNSAPP.getInstance();
		con = getContentPane();
		// With a null layout, every component in this frame is placed by its setBounds numbers
		// alone.
		con.setLayout(null);
		con.setSize(new Dimension(1024, 600));
		containerPanel = new JPanel();
		containerPanel.setLayout(null);
		containerPanel.setBackground(Color.white);
		JLabel searchDisplayLabel = new JLabel(resourceBundle.getString("finalChargeSheetLabel"));
		searchDisplayLabel.setBounds(25, 7, 200, 30);
		searchDisplayLabel.setForeground(titleColor);
		con.add(searchDisplayLabel);

		JLabel chargeSheetNoLabel = new JLabel(resourceBundle.getString("ChargeSheet_FIR_FIRNo"));
		chargeSheetNoLabel.setBounds(400, 10, 100, 30);
		chargeSheetNoLabel.setForeground(titleColor);
		con.add(chargeSheetNoLabel);
		
		// Header text is the last four digits returned by getLastNDigit, a slash, then the year of
		// the FIR registration date.
		String regNum = JALVOVIAUtil.getLastNDigit(dto.getFirRegNum(), 4) + "/" + JalvoviaFormatUtils.getYear(dto.getFirRegDate());
		JLabel regNo = new JLabel(regNum);
		regNo.setBounds(500, 10, 80, 30);
		con.add(regNo);

		JSeparator seprator = new JSeparator(SwingConstants.HORIZONTAL);
		seprator.setBackground(Color.decode("#364b94"));
		seprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		seprator.setBounds(25, 33, 1007, 3);
		con.add(seprator);
		
		searchPane = new JTabbedPane();
		// Put before setUI so the new BasicTabbedPaneUI reads this colour when it installs. The
		// value also stays in the shared UIManager defaults for tabbed panes built later.
		UIManager.put("TabbedPane.selected", Color.decode("#f6c460"));
		searchPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Only Windows and Linux receive bounds here, 980 and 1000 pixels wide. On other systems
		// this branch sets nothing.
		if (os.indexOf("windows") != -1) {
			searchPane.setBounds(25, 60, 980, 400);
		} else if (os.indexOf("linux") != -1) {
			searchPane.setBounds(25, 60, 1000, 400);
		}

		containerPanel.add(searchPane);
		con.setBackground(Color.white.brighter());
		
		// Each tab gets a white panel with a null layout, titled from the bundle key at the same
		// index.
		searchSubPanel = new JPanel[tabHeader.length];
		for (int i = 0; i < tabHeader.length; i++) {
			searchSubPanel[i] = new JPanel();
			searchSubPanel[i].setLayout(null);
			searchSubPanel[i].setBackground(Color.white);
			searchPane.addTab(resourceBundle.getString(tabHeader[i]), searchSubPanel[i]);
		}
		con.add(searchPane);
		con.setVisible(true);
		
		//Tab 1 Accussed details
		actSectionTableModel = new DefaultTableModel() {
			// JTable asks this before starting an edit. The answer is looked up in accusedList at
			// the same row index, not in the table's current values. Column 6 is editable only
			// when the stored statement is blank, column 7 only when the stored evidence is blank,
			// and every other column never is. As a side effect, a blank in either field turns the
			// submit button on. Example: statement "X" with evidence null makes column 6 false and
			// column 7 true, and enables submit.
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				rowData= accusedList.get(row);
				String statement=new String();
				statement=rowData.getRelatedCrimeStatement();
				
				String evidance=new String();
				evidance=rowData.getRelatedCrimeEvidence();
				 boolean statementIsEditable=getIsEditable(statement);
				 boolean evidenceIsEditable=getIsEditable(evidance);
				 // Enabling here, rather than when rows are added, ties the submit button to the
				 // first time a row with open fields is checked.
				 if(statementIsEditable || evidenceIsEditable){
					 enableFlag=true;
					 tabSubmitButton.setEnabled(enableFlag);
				 }
				 if (column == 6) {
					return statementIsEditable;
				} 
				 else if (column == 7) {
					return evidenceIsEditable;
				}
				  return cellEditable;
			}
				// Only empty values may still be entered
				private boolean getIsEditable(String relatedCrimeStatement) {
					if(relatedCrimeStatement!=null && relatedCrimeStatement.length()>=1){
						return false;
					}
					return true;
				}
		};
		
		// Even-index rows that are not selected get a light blue background. Odd rows and selected
		// cells get white, so rows alternate in colour.
		asActSectionTable = new JTable(actSectionTableModel){
	            private static final long serialVersionUID = 1L;

				@Override
				public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
	                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
	                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
	                {
	                	comp.setBackground(Color.decode("#B0C4DE"));
	                }
	                else
	                {
	                	comp.setBackground(Color.white);
	                }
	 
	                return comp;
	            }
	        };
		
		// Column reordering is off so view column indexes stay equal to model indexes. The submit
		// handler depends on this when it reads getValueAt(i, 6), (i, 7) and (i, 8).
		asActSectionTable.getTableHeader().setReorderingAllowed(false);
		
		actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Accused_type"));
		actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Accused_Name"));
		actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Relation_Type"));
		actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Relative's_Name"));
		actSectionTableModel.addColumn(resourceBundle.getString("FinalPresent_Address"));
		actSectionTableModel.addColumn(resourceBundle.getString("strRelatedCrimeStatement"));
		actSectionTableModel.addColumn(resourceBundle.getString("strRelatedCrimeEvidence"));
		// Unnamed column that carries each accused's serial number; it is hidden by the zero
		// widths set below.
		actSectionTableModel.addColumn("");
		
		// The table itself takes no keyboard focus. Edits start from mouse clicks or from the
		// editCellAt call in populateTableData.
		asActSectionTable.setFocusable(false);
		anHeader = asActSectionTable.getTableHeader();
		asActSectionTable.getTableHeader().setReorderingAllowed(false);
		asActSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		asActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		asActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(80);
		asActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(80);
		asActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(80);
		asActSectionTable.getColumnModel().getColumn(4).setPreferredWidth(80);
		asActSectionTable.getColumnModel().getColumn(5).setPreferredWidth(180);
		asActSectionTable.getColumnModel().getColumn(6).setPreferredWidth(110);
		asActSectionTable.getColumnModel().getColumn(7).setPreferredWidth(110);
		// Max, min and preferred width of 0 hide column 8 from view while its value stays readable
		// through getValueAt.
		asActSectionTable.getColumnModel().getColumn(8).setMaxWidth(0);
		asActSectionTable.getColumnModel().getColumn(8).setMinWidth(0);
		asActSectionTable.getColumnModel().getColumn(8).setPreferredWidth(0);
		// Rows are made 20 pixels taller than the default row height.
		asActSectionTable .setRowHeight(asActSectionTable.getRowHeight() + 20);
		// Sets the tooltip to the value of the cell under the pointer. A null cell value shows as
		// the text "null" through String.valueOf.
		asActSectionTable.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = asActSectionTable.rowAtPoint(p);
				int column = asActSectionTable.columnAtPoint(p);
				asActSectionTable.setToolTipText(String.valueOf(asActSectionTable.getValueAt(row, column)));
				UIManager.put("ToolTip.font",CCTNSAPP.getFontPreferences().getTableFont());
			
			}
		});
		
	
		// One empty-titled border shared by both tab panels.
		leftBorder = BorderFactory.createTitledBorder("");
		leftBorder.setTitleJustification(TitledBorder.LEFT);
		
		searchSubPanel[0].setBounds(10, 20, 9600, 300);
		searchSubPanel[0].setBackground(Color.white.brighter());
		searchSubPanel[0].setBorder(leftBorder);
		searchSubPanel[0].setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// The table scrolls inside a 950 by 290 viewport on the first tab.
		asActSectionScrollPane = new JScrollPane(asActSectionTable);
		asActSectionScrollPane.setBounds(10, 35, 950, 290);
		searchSubPanel[0].add(asActSectionScrollPane);
		
		//Tab 2 Other Infomation
		//<editor-fold defaultstate="collapsed" desc=" Sub Section1  "> 	
		searchSubPanel[1].setBounds(10, 20, 9600, 300);
		searchSubPanel[1].setBackground(Color.white.brighter());
		searchSubPanel[1].setBorder(leftBorder);
		searchSubPanel[1].setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Content panel for the second tab. Its preferred height of 600 exceeds the 340-high
		// viewport, so it scrolls vertically. Horizontal scrolling is turned off, so its 960 width
		// must fit.
		JPanel otherPanel=new JPanel();
		titleBorder.setTitleJustification(TitledBorder.LEFT);
		otherPanel.setBackground(Color.white.brighter());
		otherPanel.setLayout(null);
		otherInfoTabScrollPane=new JScrollPane(otherPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		otherInfoTabScrollPane.setBounds(5, 25, 960, 340);
		otherPanel.setBounds(5, 25, 960, 600);
		otherPanel.setPreferredSize(new Dimension(960, 600));
		searchSubPanel[1].add(otherInfoTabScrollPane);
		
		// Placed on the tab panel above the scroll pane, not inside otherPanel, so it stays
		// visible while the form scrolls.
		JLabel complainantPersonalMiddleLabel = new JLabel("<html>"+resourceBundle.getString("strAccusedNotChallaned") +"</html>");
		complainantPersonalMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complainantPersonalMiddleLabel.setForeground(Color.decode("#2a5eba"));
		complainantPersonalMiddleLabel.setBounds(5, 5, 500, 25);
		searchSubPanel[1].add(complainantPersonalMiddleLabel);
		
		JLabel ncrActionTakenLabel = new JLabel(resourceBundle.getString("strSuspectedAccusedNameAndAddress"));
		ncrActionTakenLabel.setBounds(10, 10, 250, 25);
		ncrActionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(ncrActionTakenLabel);

		suspectedAccusedNameAndAddressTextField = new JTextField();
		suspectedAccusedNameAndAddressTextField.setBounds(300, 10, 250, 35);
		suspectedAccusedNameAndAddressTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The key-press validator is attached first, then the field's document is swapped for a
		// LimitedDocument built with 200 and the shared validation area. The same pairing repeats
		// for every text input below, with 200, 500, 3 or 1000 as the first argument.
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(suspectedAccusedNameAndAddressTextField,resourceBundle.getString("strSuspectedAccusedNameAndAddress"),validationArea);

		suspectedAccusedNameAndAddressTextField.setDocument(new LimitedDocument(200, validationArea));
		otherPanel.add(suspectedAccusedNameAndAddressTextField);
		
		// Accusation of absconding
		JLabel abscondingAccusedNameLabel = new JLabel(resourceBundle.getString("strAbscondingAccusedNameAndAddress"));
		abscondingAccusedNameLabel.setBounds(10,50, 250, 25);
		abscondingAccusedNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(abscondingAccusedNameLabel);

		abscondingAccusedNameAndAddressJTextField = new JTextField();
		abscondingAccusedNameAndAddressJTextField.setBounds(300, 50, 250, 35);
		abscondingAccusedNameAndAddressJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(abscondingAccusedNameAndAddressJTextField,resourceBundle.getString("strAbscondingAccusedNameAndAddress"),validationArea);
		abscondingAccusedNameAndAddressJTextField.setDocument(new LimitedDocument(200, validationArea));
		otherPanel.add(abscondingAccusedNameAndAddressJTextField);
		
		// Accused against whom (absconding/Operated on bail or operated/Bhatari Bhatari
		JLabel accusedOperatedLabel = new JLabel(resourceBundle.getString("strAccusedOperated"));
		// Blue labels without an input beside them act as section headings, as at the other labels
		// given the same colour.
		accusedOperatedLabel.setBounds(10,90, 250, 25);
		accusedOperatedLabel.setForeground(Color.decode("#2a5eba"));
		accusedOperatedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(accusedOperatedLabel);
		
		JLabel onBailOrOnBondLabel = new JLabel(resourceBundle.getString("strOnBailOrOnBond"));
		onBailOrOnBondLabel.setBounds(10,130, 300, 25);
		onBailOrOnBondLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(onBailOrOnBondLabel);
		
		onBailOrOnbondAccusedNameAndAddressJTextField = new JTextField();
		onBailOrOnbondAccusedNameAndAddressJTextField.setBounds(300, 130, 250, 35);
		onBailOrOnbondAccusedNameAndAddressJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(onBailOrOnbondAccusedNameAndAddressJTextField,resourceBundle.getString("strOnBailOrOnBond"),validationArea);
		onBailOrOnbondAccusedNameAndAddressJTextField.setDocument(new LimitedDocument(200, validationArea));
		otherPanel.add(onBailOrOnbondAccusedNameAndAddressJTextField);
		
		JLabel mafurAccusedLabel = new JLabel(resourceBundle.getString("strMafurAccusedNameAndAddress"));
		mafurAccusedLabel.setBounds(10,170, 250, 25);
		mafurAccusedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(mafurAccusedLabel);
		
		mafurAccusedAccusedNameAndAddressJTextField = new JTextField();
		mafurAccusedAccusedNameAndAddressJTextField.setBounds(300, 170, 250, 35);
		mafurAccusedAccusedNameAndAddressJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(mafurAccusedAccusedNameAndAddressJTextField,resourceBundle.getString("strMafurAccusedNameAndAddress"),validationArea);
		mafurAccusedAccusedNameAndAddressJTextField.setDocument(new LimitedDocument(200, validationArea));
		otherPanel.add(mafurAccusedAccusedNameAndAddressJTextField);
		
		//Complete punishment
		JLabel completePunishmentLabel = new JLabel(resourceBundle.getString("strCompletePunishment"));
		completePunishmentLabel.setBounds(10,210, 250, 25);
		completePunishmentLabel.setForeground(Color.decode("#2a5eba"));
		completePunishmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(completePunishmentLabel);
		
		JLabel dateLabel = new JLabel(resourceBundle.getString("FinalForm_Date"));
		dateLabel.setBounds(10,250, 250, 25);
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(dateLabel);
		
		completePunishmentDateJTextField = new JTextField();
		// The date field is read-only, so the calendar button is the only way to fill it.
		completePunishmentDateJTextField.setEditable(false);
		completePunishmentDateJTextField.setBounds(300, 250, 220, 25);
		completePunishmentDateJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(completePunishmentDateJTextField);
		
		
		fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(525,250, 20,17);
		fromDateCalander.setBackground(buttonBackGround);
		fromDateCalander.setForeground(buttonForeGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherPanel.add(fromDateCalander);
		// Puts the date picked in a DatePickerCalendar opened at 590, 210 into the field. A
		// non-empty pick is then checked against today with isLesserDateForFinalForm. A failed
		// check clears the field, and an empty pick leaves it untouched.
		fromDateCalander.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of fromDateCalander");
				completePunishmentDateJTextField.setText(new DatePickerCalendar(590, 210)
						.getPickedDate());
				// Today's date is formatted as dd/MM/yyyy, which drops the time of day, before
				// getSqlDate parses it into the form used for the comparison.
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(new AlterationMemoBaseDTO().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				// No date came back from the picker, so there is nothing to compare.
				if (completePunishmentDateJTextField.getText().trim().isEmpty()) {

				} else {
					if (jalvoviaOfflineValidation.isLesserDateForFinalForm(JalvoviaFormatUtils.getSqlDate(completePunishmentDateJTextField.getText()),currentDate, resourceBundle.getString("FinalForm_FromDate"))) {
						// An accepted date is kept and the field stays read-only; otherwise the
						// text is cleared.
						completePunishmentDateJTextField.setEditable(false);
					} else {
						completePunishmentDateJTextField.setText(null);
					}
				}

			}
		});
		
		JLabel punismentLabel = new JLabel(resourceBundle.getString("Final_punisment"));
		punismentLabel.setBounds(10,290, 250, 25);
		punismentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(punismentLabel);
		
		completePunishmentDetailsJTextField = new JTextField();
		completePunishmentDetailsJTextField.setBounds(300, 290, 250, 35);
		completePunishmentDetailsJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(completePunishmentDetailsJTextField,resourceBundle.getString("Final_punisment"),validationArea);
		// The punishment details, seizure description and trial result fields pass 500 to
		// LimitedDocument, while the name-and-address fields pass 200.
		completePunishmentDetailsJTextField.setDocument(new LimitedDocument(500, validationArea));
		otherPanel.add(completePunishmentDetailsJTextField);
		
		JLabel goodsIncludingWeaponsLabel = new JLabel("<html>"+resourceBundle.getString("strGoodsIncludingWeapons") +"</html>");
		goodsIncludingWeaponsLabel.setBounds(10, 330, 550, 35);
		goodsIncludingWeaponsLabel.setForeground(Color.decode("#2a5eba"));
		goodsIncludingWeaponsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(goodsIncludingWeaponsLabel);
		
		JLabel descriptionLabel = new JLabel(resourceBundle.getString("Seizure_Description"));
		descriptionLabel.setBounds(10, 370, 250, 25);
		descriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(descriptionLabel);
		
		goodsIncludingWeaponsJTextField = new JTextField();
		goodsIncludingWeaponsJTextField.setBounds(300, 370, 250, 35);
		goodsIncludingWeaponsJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(goodsIncludingWeaponsJTextField,resourceBundle.getString("Seizure_Description"),validationArea);
		goodsIncludingWeaponsJTextField.setDocument(new LimitedDocument(500, validationArea));
		otherPanel.add(goodsIncludingWeaponsJTextField);

		JLabel resultfTrialDataLabel = new JLabel("<html>"+resourceBundle.getString("strResultfTrialData") +"</html>");
		resultfTrialDataLabel.setBounds(10, 410, 250, 25);
		resultfTrialDataLabel.setForeground(Color.decode("#2a5eba"));
		resultfTrialDataLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(resultfTrialDataLabel);
		
		JLabel strResultfTrialDataLabel = new JLabel(resourceBundle.getString("strResultfTrialData"));
		strResultfTrialDataLabel.setBounds(10, 450, 250, 25);
		strResultfTrialDataLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(strResultfTrialDataLabel);
		
		resultfTrialDataJTextField = new JTextField();
		resultfTrialDataJTextField.setBounds(300, 450, 250, 35);
		resultfTrialDataJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(resultfTrialDataJTextField,resourceBundle.getString("strSuspectedAccusedAge"),validationArea);
		resultfTrialDataJTextField.setDocument(new LimitedDocument(500, validationArea));
		otherPanel.add(resultfTrialDataJTextField);

		//Age field
		JLabel suspectedAccusedAgeLabel = new JLabel(resourceBundle.getString("strSuspectedAccusedAge"));
		suspectedAccusedAgeLabel.setBounds(555, 10, 200, 25);
		suspectedAccusedAgeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(suspectedAccusedAgeLabel);
		
		suspectedAccusedAgeTextField = new JTextField();
		suspectedAccusedAgeTextField.setBounds(750, 10, 150, 25);
		suspectedAccusedAgeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Age fields take numeric key presses and pass 3 to LimitedDocument, then get a range
		// check when they lose focus.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(suspectedAccusedAgeTextField,resourceBundle.getString("strSuspectedAccusedAge"),validationArea);
		suspectedAccusedAgeTextField.setDocument(new LimitedDocument(3, validationArea));
		otherPanel.add(suspectedAccusedAgeTextField);
		
		// Runs the age check only on a permanent focus loss; temporary losses, such as switching
		// to another window, return early. An out-of-range value shows an error dialog, clears the
		// field and takes focus back. For example, "5" or "200" is rejected, while "45" or a blank
		// field passes.
		suspectedAccusedAgeTextField.addFocusListener(new FocusListener() {
            @Override
			public void focusGained(FocusEvent e) {
            }

          

			@Override
            public void focusLost(FocusEvent e) {
                if (e.isTemporary()) {
                    return;
                }
                String content = suspectedAccusedAgeTextField.getText();
                if (!isValidAgeRange(content)) {
                	JOptionPane.showMessageDialog(null,resourceBundle.getString("FinalValidAge"),resourceBundle.getString("finalChargeSheetLabel"),JOptionPane.ERROR_MESSAGE);
                	suspectedAccusedAgeTextField.setText("");
                	suspectedAccusedAgeTextField.requestFocus();
           		}
            }
   });
		
		JLabel abscondingAccusedAgeLabel = new JLabel(resourceBundle.getString("strAbscondingAccusedAge"));
		abscondingAccusedAgeLabel.setBounds(555, 50, 250, 25);
		abscondingAccusedAgeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(abscondingAccusedAgeLabel);
		
		abscondingAccusedAgeJTextField = new JTextField();
		abscondingAccusedAgeJTextField.setBounds(750, 50, 150, 25);
		abscondingAccusedAgeJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaOfflineValidation.allowNumericOnKeyPress(abscondingAccusedAgeJTextField,resourceBundle.getString("strAbscondingAccusedAge"),validationArea);
		abscondingAccusedAgeJTextField.setDocument(new LimitedDocument(3, validationArea));
		otherPanel.add(abscondingAccusedAgeJTextField);
		
		// Same focus-loss age check as the suspected accused age field, applied to the absconding
		// accused age.
		abscondingAccusedAgeJTextField.addFocusListener(new FocusListener() {
            @Override
			public void focusGained(FocusEvent e) {
            }

          

			@Override
            public void focusLost(FocusEvent e) {
                if (e.isTemporary()) {
                    return;
                }
                String content = abscondingAccusedAgeJTextField.getText();
                if (!isValidAgeRange(content)) {
                	JOptionPane.showMessageDialog(null,resourceBundle.getString("FinalValidAge"),resourceBundle.getString("finalChargeSheetLabel"),JOptionPane.ERROR_MESSAGE);
                	abscondingAccusedAgeJTextField.setText("");
                	abscondingAccusedAgeJTextField.requestFocus();
           		}
            }
   });

		// HTML wrapping lets the longer label break over two lines in its 35-pixel-high box.
		JLabel strOnBailOrOnBondLabel = new JLabel("<html>"+resourceBundle.getString("strOnBailOrOnBondAge") +"</html>");
		strOnBailOrOnBondLabel.setBounds(555, 130, 250, 35);
		strOnBailOrOnBondLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(strOnBailOrOnBondLabel);
		
		onBailOrOnBondAccusedAgeJTextField = new JTextField();
		onBailOrOnBondAccusedAgeJTextField.setBounds(750, 130, 150, 35);
		onBailOrOnBondAccusedAgeJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaOfflineValidation.allowNumericOnKeyPress(onBailOrOnBondAccusedAgeJTextField,resourceBundle.getString("strOnBailOrOnBondAge"),validationArea);
		onBailOrOnBondAccusedAgeJTextField.setDocument(new LimitedDocument(3, validationArea));
		otherPanel.add(onBailOrOnBondAccusedAgeJTextField);
		
		// Same focus-loss age check, applied to the on-bail or on-bond accused age.
		onBailOrOnBondAccusedAgeJTextField.addFocusListener(new FocusListener() {
            @Override
			public void focusGained(FocusEvent e) {
            }

          

			@Override
            public void focusLost(FocusEvent e) {
                if (e.isTemporary()) {
                    return;
                }
                String content = onBailOrOnBondAccusedAgeJTextField.getText();
                if (!isValidAgeRange(content)) {
                	JOptionPane.showMessageDialog(null,resourceBundle.getString("FinalValidAge"),resourceBundle.getString("finalChargeSheetLabel"),JOptionPane.ERROR_MESSAGE);
                	onBailOrOnBondAccusedAgeJTextField.setText("");
                	onBailOrOnBondAccusedAgeJTextField.requestFocus();
           		}
            }
   });

		JLabel strMafurAccusedAgeLabel = new JLabel("<html>"+resourceBundle.getString("strMafurAccusedAge") +"</html>");
		strMafurAccusedAgeLabel.setBounds(555, 170, 250, 35);
		strMafurAccusedAgeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(strMafurAccusedAgeLabel);
		
		mafurAccusedAgeLabelJTextField = new JTextField();
		mafurAccusedAgeLabelJTextField.setBounds(750, 170, 150, 35);
		mafurAccusedAgeLabelJTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mafurAccusedAgeLabelJTextField,resourceBundle.getString("strMafurAccusedAge"),validationArea);
		mafurAccusedAgeLabelJTextField.setDocument(new LimitedDocument(3, validationArea));
		otherPanel.add(mafurAccusedAgeLabelJTextField);
				
		// Same focus-loss age check, applied to the last age field on the form.
		mafurAccusedAgeLabelJTextField.addFocusListener(new FocusListener() {
            @Override
			public void focusGained(FocusEvent e) {
            }

          

			@Override
            public void focusLost(FocusEvent e) {
                if (e.isTemporary()) {
                    return;
                }
                String content = mafurAccusedAgeLabelJTextField.getText();
                if (!isValidAgeRange(content)) {
                	JOptionPane.showMessageDialog(null,resourceBundle.getString("FinalValidAge"),resourceBundle.getString("finalChargeSheetLabel"),JOptionPane.ERROR_MESSAGE);
                	mafurAccusedAgeLabelJTextField.setText("");
                	mafurAccusedAgeLabelJTextField.requestFocus();
           		}
            }
   });		
		
		JLabel placeDescriptionLabel = new JLabel("<html>"+resourceBundle.getString("strPlaceDescription") +"</html>");
		placeDescriptionLabel.setBounds(555, 250, 250, 20);
		placeDescriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherPanel.add(placeDescriptionLabel);
				
				// The place text area wraps at word boundaries, passes 1000 to LimitedDocument and
				// scrolls inside a 250 by 75 pane.
				completePunishmentPlaceJTextArea = new JTextArea();
				completePunishmentPlaceJTextArea.setEditable(true);
				completePunishmentPlaceJTextArea.setLineWrap(true);
				completePunishmentPlaceJTextArea.setWrapStyleWord(true);
				JScrollPane scrollPane = new JScrollPane(completePunishmentPlaceJTextArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				scrollPane.setBounds(650, 250, 250, 75);
				completePunishmentPlaceJTextArea.setDocument(new LimitedDocument(1000, validationArea));
				jalvoviaOfflineValidation
						.allowAlphaNumericOnKeyPress(completePunishmentPlaceJTextArea ,resourceBundle.getString("strPlaceDescription"), validationArea);
				otherPanel.add(scrollPane);

				// These offsets place the three buttons at y = 570 - 70 = 500, and at x = 605
				// (submit), 710 (clear) and 815 (close).
				int shiftToRightBy = 505;
				int shifttoUpBy = -70;
				
				tabSubmitButton = new JButton(resourceBundle.getString("FinalForm_Submit"));
				tabSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				tabSubmitButton.setBackground(buttonBackGround);
				tabSubmitButton.setForeground(buttonForeGround);
				tabSubmitButton.setBounds(100 + shiftToRightBy, 570 + shifttoUpBy, 100, 25);
			    // Starts disabled, because enableFlag is still false here. It is enabled once the
			    // table model finds an open cell.
			    tabSubmitButton.setEnabled(enableFlag);
				otherPanel.add(tabSubmitButton);
				// Acts only when the table has rows. It builds one AccussedDetailsDto per table
				// row from the row's sno, hidden serial number, statement and evidence, then hands
				// the list to submitOtherDetails together with the form fields.
				tabSubmitButton.addActionListener(new ActionListener() 
				{
					@Override
					public void actionPerformed(ActionEvent e) 
					{
						if (asActSectionTable.getRowCount()>0){
							
							// Stopping the open editor first commits its typed text to the model;
							// otherwise getValueAt would return the value from before the edit.
							if (asActSectionTable.isEditing()) {
								asActSectionTable.getCellEditor().stopCellEditing();
							}
							ArrayList<AccussedDetailsDto> accusedDetailsList=new ArrayList<AccussedDetailsDto>();
							// This local shadows the dto field; submitOtherDetails still reads the
							// field for the FIR registration number.
							AccussedDetailsDto dto=null;
							for(int i=0;i<asActSectionTable.getRowCount();i++){
								// Takes sno from accusedList at the same index. This relies on
								// populateTableData having added rows in list order.
								int sno=accusedList.get(i).getSno();
								String crimeStatements=(String) asActSectionTable.getValueAt(i,6);
								String crimeEvidences=(String) asActSectionTable.getValueAt(i,7);
								String accusedSNo=(String) asActSectionTable.getValueAt(i, 8);

								dto=new AccussedDetailsDto();

								dto.setSno(sno);
								dto.setAccusedSrno(accusedSNo);
								dto.setRelatedCrimeStatement(crimeStatements);
								dto.setRelatedCrimeEvidence(crimeEvidences);
								
								accusedDetailsList.add(dto);
							}
							submitOtherDetails(accusedDetailsList);
						}
					}
				});

				tabClearButton = new JButton(resourceBundle.getString("FinalForm_Clear"));
				tabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				tabClearButton.setBackground(buttonBackGround);
				tabClearButton.setForeground(buttonForeGround);
				tabClearButton.setBounds(205 + shiftToRightBy, 570 + shifttoUpBy, 100, 25);
				otherPanel.add(tabClearButton);
				// Clears every input on the second tab. The table rows, and the edit mode set by
				// updateScreen, are left as they are.
				tabClearButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						
						logger.log(JalvoviaLogger.INFO, "In Other information tabClearButton actionPerformed");
						suspectedAccusedNameAndAddressTextField.setText("");
						abscondingAccusedNameAndAddressJTextField.setText("");
						onBailOrOnbondAccusedNameAndAddressJTextField.setText("");
						onBailOrOnBondAccusedAgeJTextField.setText("");
						mafurAccusedAccusedNameAndAddressJTextField.setText("");
						completePunishmentDateJTextField.setText("");
						completePunishmentDetailsJTextField.setText("");
						goodsIncludingWeaponsJTextField.setText("");
						resultfTrialDataJTextField.setText("");
						suspectedAccusedAgeTextField.setText("");
						abscondingAccusedAgeJTextField.setText("");
						mafurAccusedAgeLabelJTextField.setText("");
						completePunishmentPlaceJTextArea.setText("");
						
					}
				});

				tabCloseButton = new JButton(resourceBundle.getString("FinalForm_close"));
				tabCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				tabCloseButton.setBackground(buttonBackGround);
				tabCloseButton.setForeground(buttonForeGround);
				tabCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				tabCloseButton.setBounds(310 + shiftToRightBy, 570 + shifttoUpBy, 100, 25);
				otherPanel.add(tabCloseButton);
				// Hides the application's validation area before closing through ViewUtils.
				tabCloseButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(JalvoviaLogger.INFO, "In other information tabCloseButton actionPerformed");
						cCTNSAPP.getValidationArea().setVisible(false);
						
						closeJInternalFrame();
					}
				});				
				
				// An empty accused list leaves the table empty and the submit button disabled.
				if(accusedList.size()>0){
					populateTableData(accusedList);
				}else{
					tabSubmitButton.setEnabled(false);
				}
				// An existing record switches to update mode: stored values are loaded, the form
				// is locked and the submit button is relabelled for update.
				if(searchDto.isIsExit()){
					updateFlag=true;
					updateScreen(false);
				}
				
				// With no table rows, the second tab's scroll pane and panel are disabled.
				if(asActSectionTable.getRowCount()<1){
					otherInfoTabScrollPane.setEnabled(false);
					searchSubPanel[1].setEnabled(false);
				}
				
		// </editor-fold>	
	}

	/**
	 * Copies every form field into a new AccusedRedundantDetailsDto along with the FIR
	 * registration number and the table rows passed in. It then saves or updates through
	 * FinalFormBo, depending on updateFlag. Age fields become integers, with a blank field stored
	 * as 0.
	 */
	private void submitOtherDetails(ArrayList<AccussedDetailsDto> accusedList) {
		
		logger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of submitOtherDetails(ArrayList<AccussedDetailsDto> accusedList) ");
		AccusedRedundantDetailsDto redundantDto=new AccusedRedundantDetailsDto();
		
		redundantDto.setFirRegNum(dto.getFirRegNum());
		String suspectedAccusedNameAndAddress = suspectedAccusedNameAndAddressTextField.getText();
		String suspectedAccusedAge=suspectedAccusedAgeTextField.getText();
		redundantDto.setSuspectedAccusedNameAndAddress(suspectedAccusedNameAndAddress);
		// Blank age text is stored as 0, and anything else goes through Integer.valueOf; for
		// example "45" becomes 45.
		if(suspectedAccusedAge.length()>0){
			redundantDto.setSuspectedAccusedAge(Integer.valueOf(suspectedAccusedAge));
		}else {
			redundantDto.setSuspectedAccusedAge(0);
		}
		
		String abscondingAccusedNameAndAddress = abscondingAccusedNameAndAddressJTextField.getText();
		String abscondingAccusedAge = abscondingAccusedAgeJTextField.getText();
		redundantDto.setAbscondingAccusedNameAndAddress(abscondingAccusedNameAndAddress);
		if(abscondingAccusedAge.length()>0){
			redundantDto.setAbscondingAccusedAge(Integer.valueOf(abscondingAccusedAge));
		}else {
			redundantDto.setAbscondingAccusedAge(0);
		} 		
		
		redundantDto.setOnBailOrOnbondAccusedNameAndAddress(abscondingAccusedNameAndAddress);
		String onBailOrOnbondAccusedNameAndAddress=onBailOrOnbondAccusedNameAndAddressJTextField.getText();
		redundantDto.setOnBailOrOnbondAccusedNameAndAddress(onBailOrOnbondAccusedNameAndAddress);	
		redundantDto.setOnBailOrOnBondAccusedAge(1);
		// The on-bail age finally stored follows the same rule as the other ages: blank gives 0,
		// digits are parsed.
		String onBailOrOnBondAccusedAge=onBailOrOnBondAccusedAgeJTextField.getText();
		if(onBailOrOnBondAccusedAge.length()>0){
			redundantDto.setOnBailOrOnBondAccusedAge(Integer.valueOf(onBailOrOnBondAccusedAge));
		}else {
			redundantDto.setOnBailOrOnBondAccusedAge(0);
		} 
		
		String mafurAccusedAccusedNameAndAddress=mafurAccusedAccusedNameAndAddressJTextField.getText();
		String mafurAccusedAge=mafurAccusedAgeLabelJTextField.getText();
		redundantDto.setMafurAccusedAccusedNameAndAddress(mafurAccusedAccusedNameAndAddress);	
		if(mafurAccusedAge.length()>0){
			redundantDto.setMafurAccusedAge(Integer.valueOf(mafurAccusedAge));
		}else {
			redundantDto.setMafurAccusedAge(0);
		} 
		
		// The date is stored exactly as shown in the field, in picker format, and may be an empty
		// string.
		String completePunishmentDate=completePunishmentDateJTextField.getText();
		redundantDto.setCompletePunishmentDate(completePunishmentDate);
		
		String completePunishmentPlace=completePunishmentPlaceJTextArea.getText();
		redundantDto.setCompletePunishmentPlace(completePunishmentPlace);
		
		String completePunishmentDetails=completePunishmentDetailsJTextField.getText();
		redundantDto.setCompletePunishmentDetails(completePunishmentDetails);
		
		String goodsIncludingWeaponsDetails=goodsIncludingWeaponsJTextField.getText();
		redundantDto.setGoodsIncludingWeaponsDetails(goodsIncludingWeaponsDetails);
		
		String resultfTrialData=resultfTrialDataJTextField.getText();
		redundantDto.setResultOfTrial(resultfTrialData);
		
		// This is the parameter built from the table rows, which shadows the accusedList field.
		redundantDto.setAccusedList(accusedList);
		boolean flag = false ; 
		// updateFlag was fixed in the constructor from the search DTO's existing-record flag.
		if(updateFlag){
			flag= finalFormBo.updateReduntantAccussedDetails(redundantDto);
		}else{
			flag= finalFormBo.saveReduntantAccussedDetails(redundantDto);
		}
		
		// On success the frame confirms and asks the application to show the charge sheet search
		// form. On failure it only shows a message, and the entered values stay on screen.
		if (flag) {
			JOptionPane.showMessageDialog(null,resourceBundle.getString("FinalForm_Save_Success_MSg2"));
			cCTNSAPP.searchChargeSheetForm();
		} else {
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("FinalForm_Failure_MSg"));
		}
		
	}
	
	/**
	 * Blank or whitespace-only text counts as valid. Otherwise the text is parsed as an int and
	 * must lie between 7 and 150 inclusive: "6" and "151" fail, "7" and "150" pass. Text that is
	 * not an integer makes parseInt throw NumberFormatException, which is not caught here.
	 */
	private boolean isValidAgeRange(String ageText) {
		   
		  boolean isValid=false;
		if (ageText.trim().length() == 0) {	
			isValid= true;
		}	
		else 
		{
		  int ageValue = Integer.parseInt(ageText);
		    	
		    if (ageValue >= 7 && ageValue <= 150) {
		    	isValid= true;
		    } else {
		      isValid= false;
		    }
	 }	
		return isValid;
		  }
	
	
	
	/**
	 * Delegates to ViewUtils with this frame and its localized title, and returns whatever int
	 * ViewUtils gives back.
	 */
	public int closeJInternalFrame() {
		return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("finalChargeSheetLabel"));
	}
	
	/**
	 * Always disposes the frame and always returns true. The application's clearFrame runs only
	 * when the argument is true.
	 */
	@Override
	public boolean close(boolean flage) {
		boolean flag = false;
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}
	
	/**
	 * Appends one row per DTO, with the first column set to the current row count plus one, so the
	 * serials run 1, 2, 3. A null list adds nothing. Any exception is logged at INFO level and not
	 * rethrown, so the table may end up partly filled.
	 */
	private void populateTableData(ArrayList<AccussedDetailsDto> accusedList) {
		try {
			if (accusedList != null) {
				logger.log(JalvoviaLogger.INFO, "populateTableData()");
				for (AccussedDetailsDto dto : accusedList) {
					actSectionTableModel.addRow(new Object[] { asActSectionTable.getRowCount() + 1,
							dto.getAccusedType(), dto.getAccusedName(),dto.getRelativeType(),dto.getRelativeName(),dto.getPresentAddress(),
							dto.getRelatedCrimeStatement(),dto.getRelatedCrimeEvidence(),dto.getAccusedSrno()});
					
				}

			// One TextBoxEditor instance serves both the statement and evidence columns, and
			// editing starts on a single click.
			DefaultCellEditor cellEditor = new TextBoxEditor(new JTextField());
			cellEditor.setClickCountToStart(1);
			asActSectionTable.getColumnModel().getColumn(6).setCellEditor(cellEditor);
			asActSectionTable.getColumnModel().getColumn(7).setCellEditor(cellEditor);
			final JTextField textField = (JTextField)cellEditor.getComponent();
			textField.setCaretPosition(0);
			// Deferred to run after the current event on the event thread, once construction is
			// done. It selects row 0, column 6 and tries to open its editor. editCellAt consults
			// isCellEditable, so this also decides the submit button's state from the first row.
			// If that row's statement is filled, no editor opens.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
			asActSectionTable.requestFocus();
			asActSectionTable.changeSelection(0, 6, false, false);
			asActSectionTable.editCellAt(0, 6);
			textField.setCaretPosition(0);
			textField.requestFocus();
				}});
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		}
	}
	
	/**
	 * Loads the stored details from searchDto into every form field. Numeric ages go through +"",
	 * so a stored 0 shows as "0". It then sets each input's editability and the calendar button to
	 * the exit argument. The submit label and the clear button follow the same argument.
	 */
	private void updateScreen(boolean exit) {
				logger.log(JalvoviaLogger.INFO, "In Other information tabClearButton actionPerformed");
				AccusedRedundantDetailsDto redundantDto=searchDto.getRedundantDto();
				suspectedAccusedNameAndAddressTextField.setText(redundantDto.getSuspectedAccusedNameAndAddress());
				abscondingAccusedNameAndAddressJTextField.setText(redundantDto.getAbscondingAccusedNameAndAddress());
				onBailOrOnbondAccusedNameAndAddressJTextField.setText(redundantDto.getOnBailOrOnbondAccusedNameAndAddress());
				onBailOrOnBondAccusedAgeJTextField.setText(redundantDto.getOnBailOrOnBondAccusedAge()+"");
				mafurAccusedAccusedNameAndAddressJTextField.setText(redundantDto.getMafurAccusedAccusedNameAndAddress());
				completePunishmentDateJTextField.setText(redundantDto.getCompletePunishmentDate());
				completePunishmentDetailsJTextField.setText(redundantDto.getCompletePunishmentDetails());
				goodsIncludingWeaponsJTextField.setText(redundantDto.getGoodsIncludingWeaponsDetails());
				resultfTrialDataJTextField.setText(redundantDto.getResultOfTrial());
				suspectedAccusedAgeTextField.setText(redundantDto.getSuspectedAccusedAge()+"");
				abscondingAccusedAgeJTextField.setText(redundantDto.getAbscondingAccusedAge()+"");
				mafurAccusedAgeLabelJTextField.setText(redundantDto.getMafurAccusedAge()+"");
				completePunishmentPlaceJTextArea.setText(redundantDto.getCompletePunishmentPlace());
				
				// With exit false, the form is read-only and the calendar button is disabled, so
				// stored values cannot be changed.
				suspectedAccusedNameAndAddressTextField .setEditable(exit);
				abscondingAccusedNameAndAddressJTextField .setEditable(exit);
				onBailOrOnbondAccusedNameAndAddressJTextField .setEditable(exit);
				onBailOrOnBondAccusedAgeJTextField .setEditable(exit);
				mafurAccusedAccusedNameAndAddressJTextField .setEditable(exit);
				completePunishmentDateJTextField .setEditable(exit);
				completePunishmentDetailsJTextField .setEditable(exit);
				goodsIncludingWeaponsJTextField .setEditable(exit);
				resultfTrialDataJTextField .setEditable(exit);
				suspectedAccusedAgeTextField .setEditable(exit);
				abscondingAccusedAgeJTextField .setEditable(exit);
				mafurAccusedAgeLabelJTextField .setEditable(exit);
				completePunishmentPlaceJTextArea .setEditable(exit);
				fromDateCalander .setEnabled(exit);
				// false relabels submit for update and disables clear; true restores the submit
				// label and enables clear.
				if (!exit) {
					tabSubmitButton.setText(resourceBundle.getString("FinalUpdateButton"));
					tabClearButton .setEnabled(exit);
				}else {
					tabSubmitButton.setText(resourceBundle.getString("FinalForm_Submit"));
					tabClearButton .setEnabled(exit);
				}
	}
}
