/*
 * Builds the internal frame where an officer submits an enquiry report for one stranger roll
 * registration, shows that person's saved details read-only, and attaches supporting files. The
 * constructor that takes a registration number loads the person, earlier enquiries, previously
 * saved answers and previously uploaded files through StrangerRollBo. Only then do jbInit lay out
 * the screen and manualInit set texts and restore the saved answers, so loading must come first.
 * Three structures move together by row index: the upload table rows, the parallel file and
 * directory lists, and the FileUploadDto list inside submissionEnquiryReportDto. Submit validates,
 * copies the form and the file rows into that DTO, and passes it to
 * StrangerRollBo.submissionEnquirySave.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dao.strangerRoll.StrangerRollDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

/**
 * Internal frame that is also its own ActionListener: the submit and clear buttons both route to
 * actionPerformed, which tells them apart by event source, while the close button and the table
 * controls use their own listeners.
 */
public class SearchSubmissionOfEnquiryReport extends JInternalFrame
		implements FIRInterface, JALVOVIAFrame, ActionListener {
	
	/**
	 * One logger shared by every instance; most methods log an INFO line on entry.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(SearchSubmissionOfEnquiryReport.class.getName());
	
	/**
	 * Holds five tabs in this order: general information, address, identification grid, physical
	 * description and earlier enquiries. The change listener registered in jbInit relies on
	 * general information being index 0.
	 */
	private JTabbedPane strangerRollTabbedPane = new JTabbedPane();
	/**
	 * One focus policy object shared by the address, physical description and other information
	 * panels, so their fields are registered in a single traversal order.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	/**
	 * Carries only the logged-in user into physicalDescriptionPanel.accUnKnownSuspectDetails,
	 * which builds the panel shown in the physical description tab.
	 */
	FirBaseDto firBaseDto = new FirBaseDto();
	/**
	 * These five scroll panes are created only by the constructor that takes a registration
	 * number; jbInit adds four of them as tab contents.
	 */
	private JScrollPane physicalScrollPane;
	private JScrollPane generalInformationScrollPane;
	private JScrollPane addressScrollPane;
	private JScrollPane  otherScrollPane;
	private JScrollPane enquiryPanelScrollPane;

	/**
	 * Single message line shared with the address and other information panels, the text
	 * validators and both LimitedDocument instances, so all of them report into the same red strip
	 * under the tabs.
	 */
	JTextArea messageArea = new JTextArea();
    private AssigningGeneralInformationPanel generalInformationRollPanel = new AssigningGeneralInformationPanel();
	AddressInformationPanelNew addressPanel = new AddressInformationPanelNew(messageArea, policy);
	PhysicalDescriptionPanel physicalDescriptionPanel = new PhysicalDescriptionPanel(policy);
	OtherInformationPanel otherInformationPanel = new OtherInformationPanel(messageArea, policy);
	/**
	 * Null-layout panel for the enquiry tab; it holds the table of earlier enquiries and the link
	 * button that ButtonEditor adds in its constructor.
	 */
	JPanel enquiryPanel = new JPanel();
	
	JLabel preparationOfStrangerRollTitleLabel = new JLabel();
	JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
	JLabel mlcIndicateMandatoryLabel = new JLabel();
	
	private JDesktopPane desktop;
	private ResourceBundle resourceBundal;
	private JButton submitButton = new JButton();
	private JButton closeButton = new JButton();
	private JButton clearButton = new JButton();
	private JLabel enquiryDetails = new JLabel();
	private JTextArea enquiryDetailSTextArea = new JTextArea();
	private JLabel hasCriminalRecord = new JLabel();
	private JTextField dateOfReceivingApplicationTextField = new JTextField();
	/**
	 * Panel that draws the titled border around the upper area of the form; it has no children of
	 * its own.
	 */
	private JPanel postmortmBorderLabel = new JPanel();
	private JLabel headerLabel = new JLabel();
	private JSeparator headerSeparator = new JSeparator();
	private JLabel indicateLabel = new JLabel();
	private JScrollPane enquiryDetailScroll = new JScrollPane();
	private JRadioButton yesRadioButton = new JRadioButton();
	private JRadioButton noRadioButton = new JRadioButton();
	private ButtonGroup	criminalButtonGroup = new ButtonGroup();
	private JLabel yesLabel = new JLabel();
	private JLabel noLabel = new JLabel();
	private JLabel detailsOfCriminalRecord = new JLabel();
	private JTextArea detailsOfCriminalRecordTextArea = new JTextArea();
	private JScrollPane detailsOfCriminalRecordScroll = new JScrollPane();
	/**
	 * Replaced by getStrangerDetails with the loaded person record and later passed to
	 * submissionEnquirySave; its general information request ID appears in the success message.
	 */
	private PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
	private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	private JFrame parent;
	private JLabel regNumber = new JLabel();
	private JLabel strangerRollRegNum = new JLabel();
	/**
	 * Short registration form shown in the header as regNum/YEAR; regNo below keeps the full
	 * number used for loading.
	 */
	private String regNum;
	private StrangerRollBo strangerRollBo = new StrangerRollBo();
	ArrayList<PreparationStrangerRollDto> arrayList = new ArrayList<PreparationStrangerRollDto>();
	/**
	 * Previously saved answers read by manualInit: index 0 is the enquiry text, index 1 the
	 * criminal record flag compared case-insensitively with Y or N, and index 2 the criminal
	 * record details, read only when the flag is Y.
	 */
	private ArrayList<String> arrayList1 = new ArrayList();
	GeneralInfoDto general = new GeneralInfoDto();
	MissingCattleDao MissingCattleDao = new MissingCattleDao();
	/**
	 * Upload table with seven columns used by fixed position: 0 serial number, 1 file name, 2
	 * browse button, 3 file type, 4 file sub type, 5 description, 6 delete.
	 */
	JTable seizureFileUploadTable;
	DefaultTableModel seizureFileUploadTableModel;
	/**
	 * File type codes mapped to display names; the names fill the type combo and
	 * saveFileDetailsData looks the code back up from the chosen name.
	 */
	private Map<String, String> fileMap;
	/**
	 * Entry i belongs to upload table row i: a File chosen through the browse column, or the
	 * placeholder from the field file when no new file was picked. saveFileDetailsData treats a
	 * null entry as an already saved file.
	 */
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
	/**
	 * Parallel to the file list; entry i holds the directory the chooser was in when row i's file
	 * was picked.
	 */
	private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    private JComboBox comboBox1 = new JComboBox();
    /**
     * Shared editor combo for column 3; its item listener resets the sub type of the row being
     * edited.
     */
    JComboBox cmbFileType = null;
	/**
	 * Initialized to null; its current value is what the add-row and load paths insert as the
	 * placeholder for a row without a newly chosen file.
	 */
	File file = null;
	Map fileSubTypeMap;
	/**
	 * Sub type codes mapped to names for the logged-in user, used only to convert the chosen sub
	 * type name back to its code when saving.
	 */
	Map fileSubTypeMapFull;
	/**
	 * Filled at construction with the files already uploaded for this registration; its
	 * FileUploadDto list gains one entry per added table row and one more per newly chosen file at
	 * save time.
	 */
	SubmissionEnquiryReportDto submissionEnquiryReportDto = new SubmissionEnquiryReportDto();
	JTable enquiryTable;
	DefaultTableModel enquiryTableModel;
	/**
	 * Earlier enquiries in the same order as the enquiry table rows; ButtonEditor opens the entry
	 * whose index equals the selected row.
	 */
	List<SubmissionEnquiryReportDto> enquiryDetailsList = new ArrayList<SubmissionEnquiryReportDto>();
	String regNo = null;
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * Identification rows filled by getStrangerOtherInformation inside getStrangerDetails and
	 * shown by the identification grid in jbInit.
	 */
	ArrayList<TableModelDto> idList;
	
	public JTextArea getMessageArea() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  getMessageArea() )");
		return messageArea;
	}
	
	public void setMessageArea(JTextArea messageArea) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setMessageArea(JTextArea messageArea)");
		this.messageArea = messageArea;
	}
	
	public JDesktopPane getDesktop() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
		return desktop;
	}
	
	public void setDesktop(JDesktopPane desktop) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setDesktop(JDesktopPane desktop)");
		this.desktop = desktop;
	}
	/**
	 * This constructor initializes the JInternalFrame.
	 */
	public SearchSubmissionOfEnquiryReport() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchSubmissionOfEnquiryReport() ");
		try {
			Locale locale = (CCTNSAPP.getLoggedInUserDto().getLocale());
			// The bundle name is the base name plus the locale's string form, for example a locale
			// printing as en_IN gives properties.StrangerRollProperties_en_IN.
			String propFileName = "properties.StrangerRollProperties_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			jbInit();
			manualInit();
		} catch (Exception e) {
			Logger.getLogger(SearchSubmissionOfEnquiryReport.class.getName()).log(
					Level.SEVERE, null, e);
		}
	}
	
	public SearchSubmissionOfEnquiryReport(String number) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchSubmissionOfEnquiryReport() ");
		try {
			Locale locale = (CCTNSAPP.getLoggedInUserDto().getLocale());
			String propFileName = "properties.StrangerRollProperties_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			
			firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
			// The panel returned here, not physicalDescriptionPanel itself, becomes the content of
			// the physical description tab.
			JPanel accusedFIRPanel = physicalDescriptionPanel.accUnKnownSuspectDetails(firBaseDto);

			// Preferred height 570 is taller than the 260-pixel tab area, so each content scroll
			// pane shows a working vertical scroll bar.
			accusedFIRPanel.setSize(995, 500);
			accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
			accusedFIRPanel.setVisible(true);
			
			generalInformationRollPanel.setSize(995, 500);
			generalInformationRollPanel.setPreferredSize(new Dimension(995, 570));
			generalInformationRollPanel.setVisible(true);
			
			addressPanel.setSize(995, 500);
			addressPanel.setPreferredSize(new Dimension(995, 570));
			addressPanel.setVisible(true);

			otherInformationPanel.setSize(995, 500);
			otherInformationPanel.setPreferredSize(new Dimension(995, 570));
			otherInformationPanel.setVisible(true);
			
			enquiryPanel.setLayout(null);
			enquiryPanel.setSize(995, 500);
			enquiryPanel.setPreferredSize(new Dimension(995, 570));
			enquiryPanel.setBackground(Color.WHITE);
			enquiryPanel.setVisible(true);

			// Every tab scrolls vertically only; widths of 995 fit the 990-wide tab area without a
			// horizontal bar.
			physicalScrollPane = new JScrollPane(accusedFIRPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			generalInformationScrollPane = new JScrollPane(generalInformationRollPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			addressScrollPane = new JScrollPane(addressPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			otherScrollPane = new JScrollPane(otherInformationPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			enquiryPanelScrollPane = new JScrollPane(enquiryPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			
			// Must run before jbInit, which prints regNum in the header and reads idList, regNo
			// and submissionEnquiryReportDto; manualInit then reads arrayList1.
			regNum = JalvoviaFormatUtils.getLastFourDigit(number);
			regNo  = number;
			getStrangerDetails(number);
			arrayList1 = new StrangerRollBo().getEnquiryDetails(number);
			// Fills submissionEnquiryReportDto's file list with previously uploaded files, which
			// jbInit turns into the first rows of the upload table.
			submissionEnquiryReportDto = new StrangerRollBo().getFileDownloadedForEnquiryMain(submissionEnquiryReportDto, regNo);
			jbInit();
			manualInit();
			
		} catch (Exception e) {
			Logger.getLogger(SearchSubmissionOfEnquiryReport.class.getName()).log(
					Level.SEVERE, null, e);
		}
	}
	/**
	 * This method is used to set the basic components and sets there alignment,
	 * size, font and color of components on the panel.
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()  ");
		// Null layout: every component is placed by its setBounds call, so moving one means
		// checking its neighbours by hand.
		this.getContentPane().setLayout(null);
		this.getContentPane().setBackground(Color.WHITE);
		this.setSize(new Dimension(1048, 629));

		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(900, false);
		identificationTypeCommonGridPanel.setBounds(20, 50, 980, 160);
		identificationTypeCommonGridPanel.setVisible(true);
		
		// idList is the list getStrangerDetails filled; with the no-argument constructor it has
		// not been assigned.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(idList);
		
		// Tabs occupy y 275 to 535, just above the message strip at y 540.
		strangerRollTabbedPane.setBounds(new Rectangle(15, 275, 990, 260));
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_General_Information"), generalInformationScrollPane);
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Address"), addressScrollPane);
		// The other information tab shows the identification grid rather than
		// otherInformationPanel.
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Other_Information"), identificationTypeCommonGridPanel);
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Physical_Desc"), physicalScrollPane);
		strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Enquiry_Details"), enquiryPanelScrollPane);
		strangerRollTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		// Selecting the general information tab (index 0) scrolls it back to the top each time.
		strangerRollTabbedPane.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) {

				if (strangerRollTabbedPane.getSelectedIndex() == 0) {

					generalInformationScrollPane.getVerticalScrollBar()
							.setValue(0);

				}

			};

		});
		
		
		headerLabel.setBounds(new Rectangle(15, 4, 400, 30));
		headerLabel.setForeground(Color.decode("#2a5eba"));
		indicateLabel.setForeground(Color.red);
		indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		indicateLabel.setBounds(910, 13, 500, 15);
	
		headerSeparator.setBounds(new Rectangle(15, 30, 1007, 3));
		headerSeparator.setBackground(Color.decode("#364b94"));
		
		headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		// The general, address and physical description panels are display-only here; only the
		// enquiry fields and the upload table accept input.
		generalInformationRollPanel.readOnly(true);
		addressPanel.readOnlyAddressInformationPanel(true);
		physicalDescriptionPanel.readOnlyPhysicalfeature(true);
		this.getContentPane().add(noRadioButton, null);
		this.getContentPane().add(yesRadioButton, null);
		this.getContentPane().add(noLabel, null);
		this.getContentPane().add(yesLabel, null);
		this.getContentPane().add(headerLabel, null);
		this.getContentPane().add(indicateLabel, null);
		this.getContentPane().add(headerSeparator, null);
		this.getContentPane().add(dateOfReceivingApplicationTextField, null);
		this.getContentPane().add(enquiryDetails, null);
		this.getContentPane().add(hasCriminalRecord, null);
		this.getContentPane().add(detailsOfCriminalRecord, null);
		this.getContentPane().add(clearButton, null);
		this.getContentPane().add(strangerRollTabbedPane, null);
		this.getContentPane().add(strangerRollRegNum, null);
		this.getContentPane().add(regNumber, null);
		this.getContentPane().add(submitButton);
		this.getContentPane().add(messageArea);
		
		strangerRollRegNum.setBounds(new Rectangle(400, 4, 500, 24));
		strangerRollRegNum.setText("uipRegNumberLabel");
		regNumber.setBounds(new Rectangle(580, 4, 100, 24));
		// Shows the shortened registration number followed by a slash and
		// JalvoviaFormatUtils.YEAR.
		regNumber.setText(regNum+"/"+JalvoviaFormatUtils.YEAR);
		this.getContentPane().add(closeButton);
		// The submit, clear and close buttons sit at x 795, 860 and 930 on y 240, inside the
		// bordered area that spans y 34 to 274.
		submitButton.setBounds(new Rectangle(795, 240, 60, 25));
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBorder(buttonBorder);
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.addActionListener(this);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBorder(buttonBorder);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBackground(buttonBackGround);
		closeButton.setBounds(new Rectangle(930, 240, 65, 25));
		// Close asks through ViewUtils.closeJInternalFrame instead of disposing directly.
		closeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				SearchSubmissionOfEnquiryReport.this.closeJInternalFrame();

			}

		});
		
		
		
		// Only the serial number column is editable, which is what lets a click there start
		// ButtonEditor and show the link button for that enquiry.
		enquiryTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 0) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		
		// The first header text is looked up again by getColumn further down, so the bundle value
		// must match exactly.
		enquiryTableModel.addColumn(resourceBundal.getString("Stranger_Roll_S.No."));
		enquiryTableModel.addColumn(resourceBundal.getString("Stranger_Roll_Enquiry_Details"));
		enquiryTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));

		// Stripes rows: even rows that are not selected are white, every other cell, including any
		// selected cell, gets the tinted colour. The upload table uses the opposite pattern.
		enquiryTable = new JTable(enquiryTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				//even index, selected or not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.white);
				}

				else {

					comp.setBackground(Color.decode("#B0C4DE"));

				}
				return comp;
			}
		};
		enquiryTable.setFocusable(false);
		JTableHeader anHeader = enquiryTable.getTableHeader();
		enquiryTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		enquiryTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		enquiryTable.getColumnModel().getColumn(0).setPreferredWidth(80);
		enquiryTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		enquiryTable.getColumnModel().getColumn(2).setPreferredWidth(350);
		JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(enquiryTable);
		mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 150);
		mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
		enquiryPanel.add(mpAddEnquiryDetailsScrollPane);
		
		
		
		// Rows are numbered from the current row count plus one, giving 1, 2, 3 in list order;
		// that order must stay equal to enquiryDetailsList because the link button indexes the
		// list by selected row.
		enquiryDetailsList = strangerRollBo.getMultipleEnquiry(regNo);
		if(enquiryDetailsList!=null && !enquiryDetailsList.isEmpty())
		{
		for(SubmissionEnquiryReportDto r :enquiryDetailsList){
			enquiryTableModel.addRow(new Object[] { enquiryTable.getRowCount()+1 , r.getEnquiryDetails(),JalvoviaFormatUtils.getDateForDisplayInGD(r.getStrangerDate())});
			
			}
		}
		
		
		
		// Puts the link-style editor on the serial number column; the editor component is a
		// JTableLinkButton that opens the matching enquiry.
		enquiryTable.getColumn(resourceBundal.getString("Stranger_Roll_S.No.")).setCellRenderer(new ButtonRenderer());
		enquiryTable.getColumn(resourceBundal.getString("Stranger_Roll_S.No.")).setCellEditor(new ButtonEditor(new JCheckBox()));
		
		clearButton.setBounds(new Rectangle(860, 240, 65, 25));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.addActionListener(this);
		
		
		enquiryDetails.setBounds(new Rectangle(25, 65, 200, 20));
		enquiryDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		hasCriminalRecord.setBounds(new Rectangle(25, 120, 200, 20));
		hasCriminalRecord.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfCriminalRecord.setBounds(new Rectangle(550,65, 200, 20));
		detailsOfCriminalRecord.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The criminal record details label and its text area stay hidden until Yes is chosen or
		// manualInit restores a Y answer.
		detailsOfCriminalRecord.hide();
		
		// Enquiry text area with word wrapping and a permanent vertical bar, 200 by 50 pixels
		// beside its label.
		enquiryDetailScroll = new JScrollPane(enquiryDetailSTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		enquiryDetailSTextArea.setEditable(true);
		enquiryDetailSTextArea.setLineWrap(true);
		enquiryDetailSTextArea.setWrapStyleWord(true);
		enquiryDetailSTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryDetailScroll.setBounds(new Rectangle(240, 65, 200, 50));
		this.getContentPane().add(enquiryDetailScroll, null);

		// Criminal record details area, built like the enquiry area and hidden at start together
		// with its label.
		detailsOfCriminalRecordScroll = new JScrollPane(detailsOfCriminalRecordTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		detailsOfCriminalRecordTextArea.setEditable(true);
		detailsOfCriminalRecordTextArea.setLineWrap(true);
		detailsOfCriminalRecordTextArea.setWrapStyleWord(true);
		detailsOfCriminalRecordTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfCriminalRecordScroll.setBounds(new Rectangle(740, 65, 200, 50));
		this.getContentPane().add(detailsOfCriminalRecordScroll, null);
		detailsOfCriminalRecordScroll.hide();
		
		// The add button sits to the right of the upload table at the same top edge.
		JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		otherDetailsUploadPlusButton.setBounds(795, 150, 65, 25);
		this.getContentPane().add(otherDetailsUploadPlusButton);
		
		otherDetailsUploadPlusButton
				.addActionListener(new ActionListener() {

					public void actionPerformed(
							ActionEvent e) {

						// Inserting at the current row count before the row is added keeps list
						// index i equal to table row i; the insert needs each list to already hold
						// one entry per existing row, otherwise List.add throws
						// IndexOutOfBoundsException.
						getCrimeDetailsOtherDetailsUploadFileList()
								.add(seizureFileUploadTable
										.getRowCount(), file);
						getCrimeDetailsOtherDetailsUploadFileDirList()
								.add(seizureFileUploadTable
										.getRowCount(), file);
						// The new row carries its serial number and empty text in columns 1 to 5;
						// the file name cell stays empty until a file is chosen through the browse
						// column.
						seizureFileUploadTableModel.addRow(new Object[] {
								seizureFileUploadTableModel
										.getRowCount() + 1,
								"",
								
								"",
								"",
								"",
								"" });

						// Re-applies the delete renderer and editor on column 6, which receive the
						// table, its model and this frame.
						seizureFileUploadTable.getColumnModel()
								.getColumn(6).setCellRenderer(
										new DeleteButtonRendererUpdated());

						seizureFileUploadTable.getColumnModel()
								.getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(
										new JCheckBox(),
										seizureFileUploadTable,
										seizureFileUploadTableModel,
										SearchSubmissionOfEnquiryReport.this));

								// Appends an empty slot so the FileUploadDto list also keeps one
								// entry per table row; saveFileDetailsData later appends the real
								// DTO for a newly chosen file at the end.
								submissionEnquiryReportDto.getFileUploadDtoList().add(
										null);

					

					}
				});
		
		
		
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;
		// Columns 0 and 1 are read-only, so a file name can only enter the table through the
		// browse click handler.
		seizureFileUploadTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				if ((column == 2) || (column == 3) || (column == 4)
						|| (column == 5) || (column == 6))
					return true;
				else
					return false;
			}
		};
		// Even unselected rows are tinted and the rest white, the reverse of the enquiry table.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				//even index, selected or not selected
				if (Index_row % 2 == 0
						&& !isCellSelected(Index_row, Index_col)) {

					comp.setBackground(Color.decode("#B0C4DE"));

				}

				else {

					comp.setBackground(Color.white);

				}
				return comp;
			}
		};
		
		// Base row height of 20; the spacing step further down raises it to 27.
		seizureFileUploadTable.setRowHeight(20);
		seizureFileUploadTable.setFocusable(true);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		header = seizureFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(seizureFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		// Fixed widths and order keep view column indexes equal to model indexes, which every
		// getValueAt and getColumn call in this class assumes.
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileToBeUploaded"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
		seizureFileUploadTableModel
				.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel
				.addColumn(resourceBundal.getString("Seizure_Description"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
		seizureFileUploadTable.getColumnModel().getColumn(0)
				.setPreferredWidth(30);
		seizureFileUploadTable.getColumnModel().getColumn(1)
				.setPreferredWidth(120);
		seizureFileUploadTable.getColumnModel().getColumn(2)
				.setPreferredWidth(150);
		seizureFileUploadTable.getColumnModel().getColumn(3)
				.setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(4)
				.setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(5)
				.setPreferredWidth(200);
		seizureFileUploadTable.getColumnModel().getColumn(6)
				.setPreferredWidth(50);
		
		// Each saved file adds a null placeholder to both lists, so saveFileDetailsData later
		// updates that existing DTO in place instead of creating a new one. Column 5 receives a
		// delete renderer and editor here, but the description editor assigned further down
		// replaces them.
		List<FileUploadDto> IDTypeList = submissionEnquiryReportDto.getFileUploadDtoList();
		for (FileUploadDto tableModelDto : IDTypeList) {
				getCrimeDetailsOtherDetailsUploadFileList()
				.add(seizureFileUploadTable.getRowCount(),file);
				getCrimeDetailsOtherDetailsUploadFileDirList()
				.add(seizureFileUploadTable.getRowCount(),file);
			
				seizureFileUploadTable.getColumnModel().getColumn(5)
				.setCellRenderer(new DeleteButtonRendererUpdated());

		seizureFileUploadTable.getColumnModel().getColumn(5)
				.setCellEditor(new DeleteButtonEditorUpdated(
						new JCheckBox(), seizureFileUploadTable,
						seizureFileUploadTableModel,this));

				// Loaded rows show name, type, sub type and description; the browse cell is empty
				// text because its renderer ignores the value.
				seizureFileUploadTableModel.addRow(new Object[] {
						seizureFileUploadTable.getRowCount()
								+ 1,
						tableModelDto.getFileName(),
						"",
						tableModelDto.getFileType(),
						tableModelDto.getSubFileType(),
						tableModelDto.getFileUploadedDescription() });
		}
		seizureFileUploadTable.getColumnModel().getColumn(5)
				.setCellRenderer(new DeleteButtonRendererUpdated());

		seizureFileUploadTable.getColumnModel().getColumn(5)
				.setCellEditor(new DeleteButtonEditorUpdated(
						new JCheckBox(), seizureFileUploadTable,
						seizureFileUploadTableModel,this));
		

		// Ends cell editing when the table loses focus, so a description or combo value still
		// being edited reaches the model before submit reads it with getValueAt.
		seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost",
				Boolean.TRUE);
		// One button instance paints the browse cell in every row; the actual file chooser is
		// opened by the mouse listener on column 2.
		btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),
				buttonBackGround, buttonForeGround, buttonBorder,
				CCTNSAPP.getFontPreferences().getButtonFont());
		btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(
				2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
		
		
        // Index 0 holds the select prompt and the map values follow in the map's iteration order;
        // a map with 3 types gives an array of 4.
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
		String[] fileTypeArray = new String[fileMap.size() + 1];
		int i = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for (String hbd : fileMap.values()) {
			fileTypeArray[i] = hbd;
			i++;
		}
		
		
		// Built from the array, the combo starts with index 0, the prompt, selected.
		cmbFileType = new JComboBox(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);
		seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
		seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(
		     		new DefaultCellEditor(cmbFileType));
		seizureFileUploadTable.getColumnModel().getColumn(4)
		     .setCellEditor(new CustomComboBoxEditor());
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		fileSubTypeMapFull=jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		// A single click on the type column moves focus and selection to that cell and keeps the
		// combo non-editable, so only listed types can be chosen.
		seizureFileUploadTable.addMouseListener(new MouseAdapter() {

		     @Override
		     public void mouseClicked(MouseEvent e) {
		          if (e.getClickCount() == 1 && (seizureFileUploadTable.getSelectedColumn() == 3))
		          {
		              seizureFileUploadTable.requestFocus();
		              seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
		              cmbFileType.setEditable(false);
		         }

		     }

		 });
		// resets the file sub type of the edited row when the file type changes
		if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
		cmbFileType.addItemListener(new ItemListener() {
        // Called for both the deselect and the select event of one change. While the editor is
        // open the model still holds the old type in column 3, so comparing it with val shows
        // whether the type really changed.
        public void itemStateChanged(ItemEvent e) {
        	 
             if (cmbFileType != null && cmbFileType.getSelectedItem() != null) 
       		  {
              	
       			 String val = cmbFileType.getSelectedItem().toString();
       			 // The chosen name is turned back into its numeric key in fileMap; keys 1 to 6
       			 // each get the same reset, other keys leave the sub type alone.
       			 int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
       			 if(key==1)
				 {
					 
				 // Example: editing row 2 and choosing a different type resets column 4 through
				 // the first branch; choosing the same type still resets it through the second
				 // branch because 2 is greater than 0. Only row 0 keeps its sub type when the type
				 // is unchanged.
				 if (seizureFileUploadTable.getEditingRow() >= 0
       		             && !(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) == null)
						&& !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
								seizureFileUploadTable.getEditingRow(), 3).toString()))
				 {

					  seizureFileUploadTable.setValueAt(
							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
				 }
       		else if (seizureFileUploadTable.getEditingRow() > 0)
       		     {
       		        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

       		     }
				 }
       			 if(key==2)
				 {
					 
				 if (seizureFileUploadTable.getEditingRow() >= 0
      		             && !(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) == null)
						&& !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
								seizureFileUploadTable.getEditingRow(), 3).toString()))
				 {

					  seizureFileUploadTable.setValueAt(
							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
				 }
      		else if (seizureFileUploadTable.getEditingRow() > 0)
      		     {
      		        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

      		     }
				 }
       			 if(key==3)
 				 {
 					 
 				 if (seizureFileUploadTable.getEditingRow() >= 0
         		             && !(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) == null)
 						&& !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
 								seizureFileUploadTable.getEditingRow(), 3).toString()))
 				 {

 					  seizureFileUploadTable.setValueAt(
 							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
 				 }
         		else if (seizureFileUploadTable.getEditingRow() > 0)
         		     {
         		        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

         		     }
 				 }
       			 if(key==4)
 				 {
 					 
 				 if (seizureFileUploadTable.getEditingRow() >= 0
         		             && !(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) == null)
 						&& !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
 								seizureFileUploadTable.getEditingRow(), 3).toString()))
 				 {

 					  seizureFileUploadTable.setValueAt(
 							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
 				 }
         		else if (seizureFileUploadTable.getEditingRow() > 0)
         		     {
         		        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

         		     }
 				 }
       			 if(key==5)
 				 {
 					 
 				 if (seizureFileUploadTable.getEditingRow() >= 0
         		             && !(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) == null)
 						&& !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
 								seizureFileUploadTable.getEditingRow(), 3).toString()))
 				 {

 					  seizureFileUploadTable.setValueAt(
 							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
 				 }
         		else if (seizureFileUploadTable.getEditingRow() > 0)
         		     {
         		        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

         		     }
 				 }
       			 
       			 if(key==6)
				 {
					 
				 if (seizureFileUploadTable.getEditingRow() >= 0
     		             && !(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) == null)
					&& !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
							seizureFileUploadTable.getEditingRow(), 3).toString()))
				 {

					  seizureFileUploadTable.setValueAt(
							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
				 }
     		else if (seizureFileUploadTable.getEditingRow() > 0)
     		     {
     		        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

     		     }
			     }
       		  }
			}

		});
		}
		//listener added for file type////
		txtFileDesc = new FileDescTextBoxRenderer(Color.white,
				CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);
		descColumn = seizureFileUploadTable
				.getColumnModel().getColumn(5);
		
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		// Column 6 gets its final delete renderer and editor, which receive this frame;
		// deleteFileFromTable below removes the matching list entries for the selected row.
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(
				new JCheckBox(), seizureFileUploadTable,
				seizureFileUploadTableModel,this));
		
		JScrollPane otherDetailsUploadTableScrollPane= new JScrollPane(seizureFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The upload table fills x 25 to 771 and y 150 to 260 inside the bordered area.
		otherDetailsUploadTableScrollPane.setBounds(25, 150,746,110);
		this.getContentPane().add(otherDetailsUploadTableScrollPane);
		int gapWidthh = 4;
		int gapHeightt = 4;
		seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh,
				gapHeightt));
		// Row height becomes 20 + 4 + 3 = 27 so the wider intercell gap does not crop cell
		// content.
		seizureFileUploadTable.setRowHeight(seizureFileUploadTable
				.getRowHeight()
				+ gapHeightt + 3);

		seizureFileUploadTable.setCellSelectionEnabled(true);
		seizureFileUploadTable.changeSelection(
				seizureFileUploadTable.getSelectedRow(),
				seizureFileUploadTable.getSelectedColumn(), false, false);
		seizureFileUploadTable.requestFocus();
		
		// A single click on column 2 opens the file chooser. The file is accepted only when the
		// dialog is approved and JALVOVIAOfflineValidation.validateFile passes, and its name goes
		// into column 1 of the selected row.
		seizureFileUploadTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1 && (docTable.getSelectedColumn() == 2)) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();

					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(),
							"Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if (retVal == JFileChooser.APPROVE_OPTION
							&& new JALVOVIAOfflineValidation()
									.validateFile(fileChooser
											.getSelectedFile())) {
						selectedPfile = fileChooser.getSelectedFile();
						selectedDirectory = fileChooser.getCurrentDirectory();
						if (selectedPfile.getPath() != null) {
							docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
							// The loop acts only when i reaches the selected row, so exactly one
							// entry is replaced; List.set requires that row's placeholder to
							// exist. Example: selected row 2 replaces index 2 in the file list.
							for (int i = 0; i <= docTable.getSelectedRow(); i++) {
								if (i == docTable.getSelectedRow()) {
									getCrimeDetailsOtherDetailsUploadFileList()
											.set(docTable.getSelectedRow(),
													selectedPfile);
									// The directory is stored only while the FileUploadDto list is
									// longer than the selected row index, which both the load path
									// and the add button keep true.
									if(submissionEnquiryReportDto.getFileUploadDtoList()!=null && submissionEnquiryReportDto.getFileUploadDtoList().size()>docTable.getSelectedRow())
									{
									getCrimeDetailsOtherDetailsUploadFileDirList()
											.set(docTable.getSelectedRow(),
													selectedDirectory);
									}
								}
							}
						}
					}

				}
			}
		});
		
		// The radio buttons carry no text of their own; the Yes and No labels beside them supply
		// it, and the button group makes the choice exclusive.
		yesRadioButton.setBackground(Color.white);
		yesRadioButton.setBounds(240, 120, 18, 18);
		yesRadioButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				yesRadioButton_actionPerformed();
			}
		});
		noRadioButton.setBackground(Color.white);
		noRadioButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				noRadioButton_actionPerformed();
			}
		});
		noRadioButton.setBounds(290, 120, 18, 18);
		criminalButtonGroup.add(yesRadioButton);
		criminalButtonGroup.add(noRadioButton);
		yesLabel.setForeground(foregroundLabelColor);
		yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		yesLabel.setBounds(260, 120, 100, 20);
		
		noLabel.setForeground(foregroundLabelColor);
		noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		noLabel.setBounds(310, 120, 100, 20);
		
		// The last setBounds call wins, leaving the strip at x 15 to 1005, y 540 to 560; it is
		// read-only and shows validation messages in red.
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
		messageArea.setBounds(5,540,1007,20);
		messageArea.setEditable(false);
		messageArea.setBounds(new Rectangle(15, 540, 990, 20));
		
		TitledBorder postmortmTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Stranger_Roll_Enquiry_Report_Submission"));
		postmortmTakenBorder.setTitleJustification(TitledBorder.LEFT);
		postmortmBorderLabel.setBackground(Color.white.brighter());
		postmortmBorderLabel.setBorder(postmortmTakenBorder);
		postmortmBorderLabel.setBounds(26, 40, 1007, 100);
		postmortmBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// The final bounds, 995 by 240 from y 34, frame the enquiry fields, upload table and
		// buttons.
		postmortmBorderLabel.setBounds(new Rectangle(15, 34, 995, 240));
		// Added after the fields, so in this null-layout container it paints underneath them;
		// components added earlier are drawn on top.
		this.getContentPane().add(postmortmBorderLabel, null);
		
		
		// The character rules are attached first; the documents are then replaced by
		// LimitedDocument instances of 500 and 1000 characters that report to messageArea.
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(detailsOfCriminalRecordTextArea,resourceBundal.getString("Stranger_Roll_Details_of_the_criminal_Records"), messageArea);
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(enquiryDetailSTextArea, resourceBundal.getString("Stranger_Roll_Enquiry_Details"), messageArea);
		enquiryDetailSTextArea.setDocument(new LimitedDocument(500,messageArea));
		detailsOfCriminalRecordTextArea.setDocument(new LimitedDocument(1000,messageArea));
		
	}

	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==submitButton){
			jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside submitButton");
			if(validateSubmissionEnquiryReport()){
				try{
					
					submissionEnquiryReportDto = setAssigningValueAtSubmission();
					// Records the list size before saveFileDetailsData appends DTOs for newly
					// chosen files, so a failed save can remove exactly those. Example: two loaded
					// files and one added row give 3; saving appends one, making 4; on failure
					// index 3 is cleared and a retry starts again from 3.
					int fileCountBeforeSave = submissionEnquiryReportDto.getFileUploadDtoList().size();
					saveFileDetailsData();
				StrangerRollBo strangerRollBo = new StrangerRollBo();
				if(strangerRollBo.submissionEnquirySave(submissionEnquiryReportDto, preparationStrangerRollDto)){
					UIManager.put("OptionPane_titleText",resourceBundal.getString("Stranger_Roll_Submission_of_Enquiry_Report"));
					// The success message ends with the short form of the request ID and the year;
					// afterwards the application's forceLogoutUser runs, this frame is disposed
					// and showSubmissionOfEnquiryReport is called.
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundal.getString("Enquiry_Report_Submit_MSG") + " " +resourceBundal.getString("Enquiry_submitted_successfully")+ JalvoviaFormatUtils.getLastFourDigit(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID())+"/ "+JalvoviaFormatUtils.YEAR+" " ,resourceBundal.getString("Stranger_Roll_Submission_of_Enquiry_Report"),JOptionPane.INFORMATION_MESSAGE);
					CCTNSAPP.getInstance().forceLogoutUser();
					dispose();
					
					CCTNSAPP.getInstance().showSubmissionOfEnquiryReport();

				}else{
					UIManager.put("OptionPane_titleText",resourceBundal.getString("Stranger_Roll_Submission_of_Enquiry_Report"));
					JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundal.getString("please_retry"),resourceBundal.getString("Stranger_Roll_Submission_of_Enquiry_Report"),JOptionPane.ERROR_MESSAGE);
					submissionEnquiryReportDto.getFileUploadDtoList().subList(fileCountBeforeSave, submissionEnquiryReportDto.getFileUploadDtoList().size()).clear();
				}
				}catch(Exception ex){
					ex.printStackTrace();
					Logger.getLogger(AssigningEnquiryOfficer.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		}
		// Clear asks for confirmation through ViewUtils.clearFormToBlank and acts only on OK.
		if (e.getSource() == clearButton) {
			int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Stranger_Roll_Submission_of_Enquiry_Report"));
			if (choice == JOptionPane.OK_OPTION) {

			
				 enquiryDetailSTextArea.setText("");
				 yesRadioButton.setText("");
				 noRadioButton.setText("");
				 detailsOfCriminalRecordTextArea.setText(" ");
				 // The table data, both parallel lists and the DTO file list are emptied together,
				 // keeping all of them aligned at zero rows. Clearing the data vector directly
				 // fires no model event, so updateUI is called to repaint.
				 seizureFileUploadTableModel.getDataVector().clear();
				 crimeDetailsOtherDetailsUploadFileList.clear();
				 crimeDetailsOtherDetailsUploadFileDirList.clear();
				 submissionEnquiryReportDto.getFileUploadDtoList().clear();
				 seizureFileUploadTable.updateUI();
				

			}
		}
		
	}
	/**
	 * Sets all visible texts from the bundle, marks mandatory labels with a red asterisk through
	 * HTML, and then restores the saved answers from arrayList1 if there are any.
	 */
	private void manualInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside manualInit()");
		clearButton.setText(resourceBundal.getString("Stranger_Roll_Clear"));
		submitButton.setText(resourceBundal.getString("Stranger_Roll_Submit"));
		enquiryDetails.setText("<html><body>"+resourceBundal.getString("Stranger_Roll_Enquiry_Details")+" "+"<font color='red'> *</font></body></html>");
		hasCriminalRecord.setText("<html><body>"+resourceBundal.getString("Stranger_Roll_Has_a_criminal_record")+" "+"<font color='red'> *</font></body></html>");
		closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
	    headerLabel.setText(resourceBundal.getString("Stranger_Roll_Submission_of_Enquiry_Report"));
	    yesLabel.setText(resourceBundal.getString("Stranger_Roll_Yes"));
	    noLabel.setText(resourceBundal.getString("Stranger_Roll_No"));
	    detailsOfCriminalRecord.setText("<html><body>"+resourceBundal.getString("Stranger_Roll_Details_of_the_criminal_Records")+"<font color='red'> *</font></body></html>");
	    indicateLabel.setText(resourceBundal.getString("Stranger_Roll_Mandatory_Fields"));
	    messageArea.setText(resourceBundal.getString("Stranger_Roll_User_Messages"));
	    strangerRollRegNum.setText(resourceBundal.getString("Stranger_Roll_Registration_Number"));
	    if(!arrayList1.isEmpty())
	    {
		    enquiryDetailSTextArea.setText(arrayList1.get(0));
	    }
	    // A Y flag selects Yes, shows the details field and fills it from index 2; an N flag
	    // selects No and keeps it hidden. Any other flag leaves both buttons unselected.
	    if(!arrayList1.isEmpty() && arrayList1.get(1).equalsIgnoreCase("Y"))
	    {
	    	yesRadioButton.setSelected(true);
	    	detailsOfCriminalRecordTextArea.setVisible(true);
	    	detailsOfCriminalRecord.setVisible(true);
	    	detailsOfCriminalRecordScroll.setVisible(true);
	    	detailsOfCriminalRecordTextArea.setText(arrayList1.get(2));
	    }else if(!arrayList1.isEmpty() && arrayList1.get(1).equalsIgnoreCase("N")){
	    	noRadioButton.setSelected(true);
	    	detailsOfCriminalRecord.setVisible(false);
	    	detailsOfCriminalRecordScroll.setVisible(false);
	    }
		
	}
	
	/**
	 * Always disposes the frame and returns true; the application frame is cleared only when flage
	 * is true.
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside close(boolean flage)");
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}
	/**
	 * Yes only shows the details label and field; text typed earlier is kept.
	 */
	private void yesRadioButton_actionPerformed() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  yesRadioButton)");
		detailsOfCriminalRecord.setVisible(true);
		detailsOfCriminalRecordScroll.setVisible(true);
	}
	/**
	 * No hides the details label and field without clearing them; setAssigningValueAtSubmission
	 * then ignores their text.
	 */
	private void noRadioButton_actionPerformed() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  noRadioButton");
		detailsOfCriminalRecord.setVisible(false);
		detailsOfCriminalRecordScroll.setVisible(false);
	}
	
	/**
	 * The checks run in the written order and && stops at the first false one, so only the first
	 * failing rule reports. The empty check on criminal details is skipped when No is selected.
	 */
	public boolean validateSubmissionEnquiryReport() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   validateSubmissionEnquiryReport()");
		boolean isSubmissionEnquiryReportValidated = false;
		
		if (cctnsofflineValidation.validateEmptyArea(enquiryDetailSTextArea, resourceBundal.getString("Stranger_Roll_Enquiry_Details"))
				&& cctnsofflineValidation.isRadioButtonSelected(yesRadioButton, noRadioButton,resourceBundal.getString("Stranger_Roll_Has_a_criminal_record"))
				&& cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Stranger_Roll_Enquiry_Details"), enquiryDetailSTextArea)
				&&cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Stranger_Roll_Details_of_the_criminal_Records"), detailsOfCriminalRecordTextArea)
				&& (noRadioButton.isSelected() || cctnsofflineValidation.validateEmptyArea(detailsOfCriminalRecordTextArea, resourceBundal.getString("Stranger_Roll_Details_of_the_criminal_Records")))
				&& validateFileUpload()) {
			isSubmissionEnquiryReportValidated = true;
		}
		return isSubmissionEnquiryReportValidated;
	}
	/**
	 * Returns true for an empty table. Otherwise it checks each row in turn and stops at the first
	 * row with a missing name, a blank or prompt type or sub type, an empty description, or a
	 * description longer than 99 characters.
	 */
	public boolean validateFileUpload() {
	boolean flag = true;
	String fileType,fileSubType,fileDescription;
	String fileName1=null;
	 int count = 0;
	for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
		 fileName1=(String) seizureFileUploadTable.getValueAt(i, 1);
		  fileType=(String) seizureFileUploadTable.getValueAt(i, 3);
		  fileSubType=(String) seizureFileUploadTable.getValueAt(i, 4);
		  fileDescription=(String) seizureFileUploadTable.getValueAt(i, 5);
		if ((fileName1 == null) || ("".equalsIgnoreCase(fileName1))){
			// Messages give the row 1-based, so the first table row is reported as 1; the loop
			// ends right after, so the increment does not skip a row.
			JOptionPane.showMessageDialog(null,resourceBundal.getString("FIR_Message")+" "+(++i),"", JOptionPane.ERROR_MESSAGE);
			
			flag = false;
		    break;
			} 
		if (fileType==null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
			
			flag = false;
			JOptionPane.showMessageDialog(null,resourceBundal.getString("FIR_File_Type_Blank")+" "+(++i),"", JOptionPane.ERROR_MESSAGE);
			break;
		} 
		if (fileSubType==null || "".equals(fileSubType)|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
			
			flag = false;
			
			JOptionPane.showMessageDialog(null,resourceBundal.getString("FIR_File_Sub_Type_Blank")+" "+(++i),"", JOptionPane.ERROR_MESSAGE);
			break;
		}
		if (fileDescription==null || "".equals(fileDescription)) {
			
			flag = false;
			JOptionPane.showMessageDialog(null,resourceBundal.getString("FIR_FileDescription_Blank")+" "+(++i),"", JOptionPane.ERROR_MESSAGE);
			break;
		} 
		if (fileDescription!=null && fileDescription.length()>99) {
			
			flag = false;
			
			JOptionPane.showMessageDialog(null,resourceBundal.getString("FIR_FileDescription_Maxlength")+" "+(++i),"", JOptionPane.ERROR_MESSAGE);
			break;
		} 
		
	}
	return flag;
	}
	/**
	 * Pushes the loaded record into the display panels and copies the current enquiry answers into
	 * submissionEnquiryReportDto. During construction it runs before jbInit, so those answers are
	 * not yet the form's final values; setAssigningValueAtSubmission copies them again at submit
	 * time.
	 */
	public SubmissionEnquiryReportDto setAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto
			) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   setAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto)");
		this.preparationStrangerRollDto = preparationStrangerRollDto;
		generalInformationRollPanel.setGeneralInformationDTO(preparationStrangerRollDto.getGeneralInfoDtoObj());
		// The address comes from the static StrangerRollDao.addressInformationDto rather than from
		// the DTO passed in.
		addressPanel.setAddressInformationDto(StrangerRollDao.addressInformationDto);
		physicalDescriptionPanel.setPhysicalDescGeneral(preparationStrangerRollDto);
		otherInformationPanel.setOtherInformationDTO(preparationStrangerRollDto);
		submissionEnquiryReportDto.setEnquiryDetails(enquiryDetailSTextArea.getText());
		
		if(yesRadioButton.isSelected()){
			
			submissionEnquiryReportDto.setCriminalRecord("Y");
			submissionEnquiryReportDto.setCriminalDetailsRecord(detailsOfCriminalRecordTextArea.getText());
		}else{
			submissionEnquiryReportDto.setCriminalRecord("N");
		}
		
		return submissionEnquiryReportDto;
	}
	
	/**
	 * Copies the enquiry text and the Y or N flag from the form; criminal record details are
	 * copied only for Yes, so with No the DTO keeps whatever value it already held.
	 */
	public SubmissionEnquiryReportDto setAssigningValueAtSubmission() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   setAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto)");
		
		submissionEnquiryReportDto.setEnquiryDetails(enquiryDetailSTextArea.getText());
		if(yesRadioButton.isSelected()){
			
			submissionEnquiryReportDto.setCriminalRecord("Y");
			submissionEnquiryReportDto.setCriminalDetailsRecord(detailsOfCriminalRecordTextArea.getText());
		}else{
			submissionEnquiryReportDto.setCriminalRecord("N");
		}
		
		return submissionEnquiryReportDto;
	}

	/**
	 * Returns the result of ViewUtils.closeJInternalFrame, which receives this frame and the
	 * screen title.
	 */
	public int closeJInternalFrame() {
		return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Stranger_Roll_Submission_of_Enquiry_Report"));
	}
	/**
	 * Loads the full record for regNumber in sequence: the base record, general information by
	 * request ID, the address by the record's present address code, the physical description and
	 * then the other information that fills idList. setAssigningValue then shows the result in the
	 * panels.
	 */
	public void getStrangerDetails(String regNumber){
		
		preparationStrangerRollDto = strangerRollBo.submitReport(regNumber);
		// A fresh list each time, so the identification grid shows only rows for this
		// registration.
		idList =new ArrayList<TableModelDto>();
		preparationStrangerRollDto.getGeneralInfoDtoObj().setRequestID(regNumber);
		general  = strangerRollBo.getGeneralInformation(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
		// The request ID is copied onto the newly loaded general information before it replaces
		// the old object, so later steps still read the same ID.
		general.setRequestID(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
		preparationStrangerRollDto.setGeneralInfoDtoObj(general);
		preparationStrangerRollDto.setAddressInformationDto(MissingCattleDao.getAddress(preparationStrangerRollDto.getPresentAddressCode()));
		preparationStrangerRollDto = strangerRollBo.getPhysicalDescription(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID(), preparationStrangerRollDto);
	
		strangerRollBo.getStrangerPersonOtherInformation(preparationStrangerRollDto, CCTNSAPP.getLoggedInUserDto(),idList);
		setAssigningValue(preparationStrangerRollDto);
	}
	
	public List getCrimeDetailsOtherDetailsUploadFileList() {
		return crimeDetailsOtherDetailsUploadFileList;
	}

	/**
	 * A replacement list must keep one entry per upload table row, because the add, browse, save
	 * and delete paths index it by row.
	 */
	public void setCrimeDetailsOtherDetailsUploadFileList(
			List crimeDetailsOtherDetailsUploadFileList) {
		this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
	}

	public List getCrimeDetailsOtherDetailsUploadFileDirList() {
		return crimeDetailsOtherDetailsUploadFileDirList;
	}

	public void setCrimeDetailsOtherDetailsUploadFileDirList(
			List crimeDetailsOtherDetailsUploadFileDirList) {
		this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
	}
	/**
	 * One text field serves every description cell; its LimitedDocument caps the length, and it
	 * returns itself for every cell without looking at the value.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements
			TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor,Font labelFont, int maxLength) {
			
			this.setOpaque(true);
			this.setFocusable(true);
			this.setFont(labelFont);
            this.setBackground(bgColor);
			this.setDocument(new LimitedDocument(maxLength));

		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			return this;
		}
	}
	/**
	 * Returns the same button for every cell regardless of value, so each row of column 2 shows
	 * the same label.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer(String buttonLabel, Color bgColor,
				Color frColor, Border buttonBorder, Font buttonFont) {
			super(buttonLabel);

			this.setOpaque(true);
			this.setBackground(bgColor);
			this.setForeground(frColor);
			this.setBorder(buttonBorder);
			this.setFont(buttonFont);

		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			return this;
		}
	}
	
	/**
	 * Walks the table rows by index. A row whose file list entry is non-null gets a new
	 * FileUploadDto, appended to the end of the DTO list. A row with a null entry updates the
	 * existing DTO at the same index, but only when that DTO has an uploaded blob.
	 */
	public SubmissionEnquiryReportDto saveFileDetailsData() {
		for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
			try {
			// Example: two loaded rows and one new file give file entries [null, null, F]; rows 0
			// and 1 update DTOs 0 and 1 in place, and row 2 appends a new DTO at index 3.
			File file1 = (File) getCrimeDetailsOtherDetailsUploadFileList()
					.get(i);
			File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList()
					.get(i);

			if (file1 !=null){
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFile(file1);
				fileUploadDto.setFileCurrentDirectory(fileDir);
				if (seizureFileUploadTable.getValueAt(i, 1) != null) {
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
				}
				if (seizureFileUploadTable.getValueAt(i, 3) != null) {
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3) .toString());
				}
				if(!(seizureFileUploadTable.getValueAt(i, 3) == null)&& !"".equals(seizureFileUploadTable.getValueAt(i, 3)))
				{
					// Type and sub type codes are found by looking up the displayed names in
					// fileMap and fileSubTypeMapFull and parsing the keys as integers.
					fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
				}
				if(!(seizureFileUploadTable.getValueAt(i, 4) == null)&& !"".equals(seizureFileUploadTable.getValueAt(i, 4)))
				{
					fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
				}
				if (seizureFileUploadTable.getValueAt(i, 5) != null) {
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
				}
				// The canonical path of the chosen file becomes the file URL.
				fileUploadDto.setFileUrl(file1.getCanonicalPath());
				
				submissionEnquiryReportDto.getFileUploadDtoList().add(fileUploadDto);
				

			} else {
				// For a row added with the add button but given no new file, the DTO slot holds
				// null; the resulting exception is caught below, so the row is skipped.
				if (submissionEnquiryReportDto.getFileUploadDtoList().get(i)
						.getUploadedFileBlob() != null) {
					FileUploadDto fileUploadDto = submissionEnquiryReportDto.getFileUploadDtoList().get(i);

					if (seizureFileUploadTable.getValueAt(i, 1) != null) {
						fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					}
					if (seizureFileUploadTable.getValueAt(i, 3) != null) {
						fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3) .toString());
					}
					
					if( !(seizureFileUploadTable.getValueAt(i, 3) == null)&& !"".equals(seizureFileUploadTable.getValueAt(i, 3)))
					{
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if( !(seizureFileUploadTable.getValueAt(i, 4) == null)&& !"".equals(seizureFileUploadTable.getValueAt(i, 4)))
					{
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
					}
					if (seizureFileUploadTable.getValueAt(i, 5) != null) {
						fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					}
				}

			}			}
			 catch(Exception ex){
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		       }
		}
		return submissionEnquiryReportDto;
	}

	/**
	 * Editor for the serial number column of the enquiry table: the cell turns into a link button
	 * that opens the matching enquiry in a modal window.
	 */
	class ButtonEditor extends DefaultCellEditor implements FIRInterface {

		protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			// The link button is added to enquiryPanel as well as being returned as the editor
			// component.
			enquiryPanel.add(missingPersonLinkButton);
			missingPersonLinkButton.setOpaque(true);
			missingPersonLinkButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");
							if (e.getSource() == missingPersonLinkButton) {
								
								try {
									// The enquiry shown is the one at the selected table row,
									// relying on the table and enquiryDetailsList keeping the same
									// order.
									SubmissionEnquiryReportDto submissionEnquiryReportDto = enquiryDetailsList.get(enquiryTable.getSelectedRow());
									ViewRegisteredEnquiryDetails poiFrame = new ViewRegisteredEnquiryDetails(submissionEnquiryReportDto);
									poiFrame.setBounds(110,160, 900, 450);
									poiFrame.setModal(true);
									poiFrame.setVisible(true);
								} catch (Exception ex) {
									ex.printStackTrace();
									jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
								}
							}
						}
					});
		
		}
		

		/**
		 * Uses the table's selection colours when the cell is selected and its normal colours
		 * otherwise, and shows the cell's serial number as the button text.
		 */
		public Component getTableCellEditorComponent(JTable missingPersonTable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				missingPersonLinkButton.setForeground(missingPersonTable
						.getSelectionForeground());
				missingPersonLinkButton.setBackground(missingPersonTable
						.getSelectionBackground());
			} else {
				missingPersonLinkButton.setForeground(missingPersonTable
						.getForeground());
				missingPersonLinkButton.setBackground(missingPersonTable
						.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			missingPersonLinkButton.setText(label);
			isPushed = true;
			return missingPersonLinkButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {

				JOptionPane.showMessageDialog(missingPersonLinkButton, label
						+ ": Hi! Welcome");

			}
			isPushed = false;
			// Returns the serial number text unchanged, so editing never alters the cell.
			return label;
		}

		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}
	
	/**
	 * Requires a selected row: with none, getSelectedRow returns -1 and the list removals throw.
	 * Each list loses only the entry at that index, so the rows after it shift down and stay
	 * aligned.
	 */
	public void deleteFileFromTable() {
		int selectedRow = seizureFileUploadTable.getSelectedRow();

		if (getCrimeDetailsOtherDetailsUploadFileList().size() > 0) {

			crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);

		}
		if (getCrimeDetailsOtherDetailsUploadFileDirList().size() > 0) {

			crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);

		}

		if (submissionEnquiryReportDto.getFileUploadDtoList().size() > 0) {
			// The iterator is advanced selectedRow + 1 times so that remove drops the element at
			// selectedRow; for example row 1 takes two next calls and removes index 1.
			ListIterator listIterator = submissionEnquiryReportDto.getFileUploadDtoList().listIterator();
			for (int i = 0; i <= selectedRow; i++) {
				listIterator.next();
			}

			listIterator.remove();

		}

	}

}
