/*
 * Shows a read-only missing-cattle registration and lets the user pick a new enquiry officer and
 * give a reason for the change. The one-argument constructor sets the resource bundle, loads the
 * registration by number through MissingCattleBO, and fills the information and previous-enquiry
 * tabs. It then lays out the form in jbInit and sets texts and the close action in manualInit, in
 * that order. The two-argument constructor also reloads the registration's uploaded-file list
 * through the DAO, fills a table whose file-name cells open the stored file through
 * GenericRegistrationBo, and keeps the DTO that submit writes to. Submit validates the combo and
 * reason, maps the chosen officer name back to its code, saves through MissingCattleBO, reports
 * the outcome and asks CCTNSAPP to show the change-enquiry screen again.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This class is used to provide <code>Change Enquiry Officer Form</code>
 * details, for appointing other Enquiry Officer.
 * 
 */
public class ChangeEnquiryMain extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private JSeparator mlcRequestFormLineSeperator = new JSeparator();// It is
																		// use
																		// to
																		// separate
																		// two
																		// section
																		// in
																		// Missing
																		// Cattle
																		// registration
																		// panel.
	private JLabel mlcIndicateMandatoryLabel = new JLabel();
	private JLabel newEnquiryOfficerLabel = new JLabel();

	private JLabel ReasonForChangeLabel = new JLabel();
	/**
	 * One focus order shared by the information panel and the address panel, so both register
	 * their fields in a single traversal sequence.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JButton closeButton = new JButton();

	private JLabel missingCattleRegistrationLabel = new JLabel();

	/**
	 * Shared message area handed to the panels, the input filter and the LimitedDocument, so all
	 * of them report into the one strip at the bottom of the form.
	 */
	private JTextArea errorArea = new JTextArea();
	private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(errorArea, policy);

	/**
	 * Loaded in the constructor before anything else. Every label, column header and dialog text
	 * below reads from it, so jbInit and manualInit cannot run before it is set.
	 */
	private ResourceBundle resourceBundal;

	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/** TABED PANEL */
	private JTabbedPane missingCattleTabbedPane = new JTabbedPane();

	/** SUBMIT BUTTON */
	private JButton submitButton = new JButton();
	private JButton clearButton = new JButton();

	/**
	 * This object is used to show file name in seizure file uploading table.
	 */
	private RegistrationMissingCattleDto register = new RegistrationMissingCattleDto();
	/**
	 * First tab. It is filled and made read-only in setMissingCattleValue, and the file table
	 * panel is added inside it in jbInit.
	 */
	private MissingCattleInformationPanel missingCattleRegistrationPanel = new MissingCattleInformationPanel(errorArea,
			policy);
	private JScrollPane mainPanelScrollPane = new JScrollPane(missingCattleRegistrationPanel,
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	private JPanel previousEnquiryPanel = new JPanel();
	private JScrollPane previousEnqPanelScrollPane = new JScrollPane(previousEnquiryPanel,
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

	private JLabel regNumber = new JLabel();
	private JLabel missingCattleRegNum = new JLabel();
	/**
	 * Registration number from the DTO. jbInit uses it for the number label, so it is set before
	 * jbInit runs.
	 */
	private String regNum;
	/**
	 * Used to load the registration. Submit replaces it with a fresh instance before saving.
	 */
	MissingCattleBO missingCattleBo = new MissingCattleBO();

	private JPanel panel = new JPanel();

	/**
	 * Created in jbInit with five columns. Rows are added only by the two-argument constructor.
	 */
	private DefaultTableModel seizureFileUploadTableModel;
	private JTable seizureFileUploadTable;
	/**
	 * Serial number of the file most recently clicked in the table, set by ButtonEditor.
	 */
	String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();

	/** Object variable for <code>MissingCattleDao</code>. */
	MissingCattleDao dao;

	/**
	 * Index 0 holds the select placeholder, followed by the name of each officer except the
	 * current one.
	 */
	private JComboBox enquiryOfficercomboBox;
	private JTextArea reasonForChangeTextArea;

	/**
	 * Maps officer code to display name. The current officer's entry is removed in jbInit, and
	 * submit uses the map to turn the chosen name back into a code.
	 */
	private Map<String, String> enquiryOfficerMap;

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();

	/**
	 * Set only by the two-argument constructor. Submit writes the new officer code and the reason
	 * into this object and passes it to the BO.
	 */
	RegistrationMissingCattleDto registrationMissingCattleDto;
	
	private PreviousEnquiry previousEnquiry=new PreviousEnquiry();

	/** This constructor is used for showing file upload table data. */
	public ChangeEnquiryMain(RegistrationMissingCattleDto registrationMissingCattleDto, MissingCattleDao dao) {
		// Runs the full one-argument initialisation first, so the table model and resourceBundal
		// exist before rows and editors are added below.
		this(registrationMissingCattleDto);
		this.dao = dao;
		this.registrationMissingCattleDto = registrationMissingCattleDto;
		// The registration is replaced here by the DAO result, whose getFileUploadDtoList supplies
		// the rows.
		register = dao.getFileName(register);
		Iterator iterator = register.getFileUploadDtoList().iterator();
		FileUploadDto fileUploadDto = new FileUploadDto();
		while (iterator.hasNext()) {
			fileUploadDto = (FileUploadDto) iterator.next();
			// Serial number is the row count before adding plus one, so the first file gets 1 and
			// the third gets 3.
			seizureFileUploadTableModel.addRow(
					new Object[] { seizureFileUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(),
							fileUploadDto.getFileType(), fileUploadDto.getSubFileType(),
							fileUploadDto.getFileUploadedDescription() });
		}
		// The column is found by its header text, which comes from the same bundle key used when
		// the column was added in jbInit.
		seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName"))
				.setCellRenderer(new ButtonRenderer());
		// The editor gets the same register whose list produced the rows, so a clicked row index
		// picks the matching file entry.
		seizureFileUploadTable.getColumn(resourceBundal.getString("Seizure_FileName"))
				.setCellEditor(new ButtonEditor(new JCheckBox(), register));
	}

	/**
	 * Constructor of the <code>ChangeEnquiryMain</code> class,
	 * to initialize the different components of the form.
	 */
	public ChangeEnquiryMain(RegistrationMissingCattleDto registrationMissingCattleDto) {
		// Any exception during set-up is logged and swallowed, and the frame stays as far as it
		// got.
		try {

			logger.log(JalvoviaLogger.INFO, "Initializing constructor in ChangeEnquiryMain");
			String number = registrationMissingCattleDto.getRegistrationNumber();

			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			// The bundle base name carries the locale suffix; for example, a locale printed as
			// en_IN gives properties.MissingCattle_en_IN.
			String propFileName = "properties.MissingCattle_" + locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);

			regNum = number;
			// Loads and displays the registration before layout. The panels already exist as field
			// initialisers, but resourceBundal must be set.
			getMissingCattleDetails(number);
			// manualInit must follow jbInit because it replaces the placeholder texts that jbInit
			// puts on the title and number labels.
			jbInit(registrationMissingCattleDto);
			manualInit();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);

		}
	}

	/**
	 * This method initializes the components of the Change Enquiry Officer form.
	 */
	private void jbInit(RegistrationMissingCattleDto registrationMissingCattleDto) {
		logger.log(JalvoviaLogger.INFO, "Inside jbInit() ChangeEnquiry Main");
		// titleColor, buttonBackGround, foreGround and buttonBorder are not declared here and come
		// from the implemented interfaces.
		missingCattleRegistrationLabel.setForeground(titleColor);

		String tabTitle2 = resourceBundal.getString("Missing_Cattle_Information");
		String tabTitle3 = resourceBundal.getString("Previous_Enquiry_Details");

		mlcRequestFormLineSeperator.setBackground(Color.decode("#364b94"));
		mlcRequestFormLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mlcRequestFormLineSeperator.setBounds(25, 33, 1007, 3);

		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(foreGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// The information panel is sized 700 high but prefers 900, so its scroll pane can scroll
		// down to the address panel placed at y 350.
		missingCattleRegistrationPanel.addressInformationPanel.setBounds(0, 350, 1000, 900);
		missingCattleRegistrationPanel.setSize(995, 700);
		missingCattleRegistrationPanel.setPreferredSize(new Dimension(995, 900));

		// Null layout: the file table's scroll pane inside this panel is positioned by absolute
		// bounds.
		panel.setBounds(new Rectangle(0, 205, 995, 300));
		panel.setBackground(Color.white);
		panel.setLayout(null);
		missingCattleRegistrationPanel.add(panel);

		previousEnquiryPanel.setBackground(Color.WHITE);
		previousEnquiryPanel.setLayout(null);
		previousEnquiryPanel.setBounds(0, 205, 995, 300);
		previousEnquiryPanel.setSize(995, 700);
		previousEnquiryPanel.setPreferredSize(new Dimension(995, 900));

		missingCattleTabbedPane.add(tabTitle2, mainPanelScrollPane);
		missingCattleTabbedPane.add(tabTitle3, previousEnqPanelScrollPane);
		missingCattleTabbedPane.setUI(new BasicTabbedPaneUI());
		// The value goes into the global UIManager defaults, not into this tabbed pane alone.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));

		JalvoviaFormatUtils.getTabbedFormat();

		this.setSize(new Dimension(1072, 580));
		// Null layout, so every child added to the content pane shows only where its bounds place
		// it.
		this.getContentPane().setLayout(null);
		this.setBackground(Color.white);
		// The OS name picks label positions below. If the name contains neither windows nor linux,
		// no bounds are set in those branches.
		String os = System.getProperty("os.name").toLowerCase();

		// Replaces the separator bounds set above, leaving it at y 35 and 2 pixels tall.
		mlcRequestFormLineSeperator.setBounds(new Rectangle(30, 35, 995, 2));

		mlcIndicateMandatoryLabel.setText(resourceBundal.getString("Missing_Cattle_Mandotary"));
		if (os.indexOf("windows") != -1) {
			mlcIndicateMandatoryLabel.setBounds(new Rectangle(930, 10, 95, 20));
		} else if (os.indexOf("linux") != -1) {
			mlcIndicateMandatoryLabel.setBounds(new Rectangle(900, 10, 105, 20));
		}
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The label is rebuilt as HTML so a red asterisk can mark the field as mandatory.
		newEnquiryOfficerLabel = new JLabel("<html><body>" + resourceBundal.getString("New_Enquiry_Officer")
				+ "<font color='red'>" + " *" + "</font></body></html>");
		newEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		newEnquiryOfficerLabel.setBackground(Color.decode("#9aa1ac"));
		newEnquiryOfficerLabel.setBounds(30, 53, 250, 30);
		
		enquiryOfficercomboBox=new JComboBox();
		// The placeholder is item 0, and validation at submit checks the combo against it through
		// isComboSelected.
		enquiryOfficercomboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		enquiryOfficercomboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryOfficercomboBox.setBackground(Color.WHITE);
		enquiryOfficercomboBox.setBounds(150,58,150,20);
		
		// Officer code-to-name map for the logged-in user.
		enquiryOfficerMap=jalvoviaGenericUtilityBo.loadEONameComboItemForAdd(CCTNSAPP.getLoggedInUserDto());
		
		for (String key : enquiryOfficerMap.keySet()) {
			// The current officer's code is skipped, with case ignored, so that officer cannot be
			// chosen as the new one.
			if(!key.equalsIgnoreCase(registrationMissingCattleDto.getEnquiryOfficercd()))enquiryOfficercomboBox.addItem(enquiryOfficerMap.get(key));
		}
		// The current officer is also dropped from the map, so the tooltip list and the
		// name-to-code lookup at submit see only the offered officers.
		enquiryOfficerMap.remove(registrationMissingCattleDto.getEnquiryOfficercd());
		enquiryOfficercomboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(enquiryOfficerMap), 1));

		ReasonForChangeLabel = new JLabel("<html><body>" + resourceBundal.getString("Reason_For_Change")
				+ "<font color='red'>" + " *" + "</font></body></html>");
		ReasonForChangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ReasonForChangeLabel.setBackground(Color.decode("#9aa1ac"));
		ReasonForChangeLabel.setBounds(30, 80, 250, 30);
		
		reasonForChangeTextArea=new JTextArea();
		JScrollPane addressCourtScrollPane = new JScrollPane(reasonForChangeTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		addressCourtScrollPane.setBounds(150,90,200,80);
		reasonForChangeTextArea.setEditable(true);
		reasonForChangeTextArea.setBackground(Color.white);
		reasonForChangeTextArea.setWrapStyleWord(true);
		reasonForChangeTextArea.setLineWrap(true);
		jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(reasonForChangeTextArea,resourceBundal.getString("Reason_For_Change"),errorArea);
		// Replaces the text area's document with a LimitedDocument built with a 500 limit and the
		// shared errorArea.
		reasonForChangeTextArea.setDocument(new LimitedDocument(500,errorArea));
		
		
		closeButton.setBounds(new Rectangle(935, 150, 90, 25));
		// Placeholder text, replaced in manualInit.
		missingCattleRegistrationLabel.setText("jLabel1");
		missingCattleRegistrationLabel.setBounds(new Rectangle(30, 5, 460, 25));

		addressInformationPanel.setBounds(new Rectangle(15, 265, 890, 385));
		errorArea.setForeground(Color.RED.brighter());
		errorArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		// These bounds are overwritten further down by the final position at y 520.
		errorArea.setBounds(5, 540, 1007, 20);
		errorArea.setText("User Messages/ Alerts:-");
		errorArea.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		errorArea.setEditable(false);
		this.getContentPane().add(errorArea, null);
		this.getContentPane().add(submitButton, null);
		this.getContentPane().add(clearButton, null);
		this.getContentPane().add(missingCattleTabbedPane, null);
		this.getContentPane().add(missingCattleRegistrationLabel, null);
		this.getContentPane().add(closeButton, null);
		this.getContentPane().add(mlcIndicateMandatoryLabel, null);
		this.getContentPane().add(ReasonForChangeLabel, null);
		this.getContentPane().add(newEnquiryOfficerLabel, null);


		this.getContentPane().add(regNumber, null);
		this.getContentPane().add(missingCattleRegNum, null);
		this.getContentPane().add(enquiryOfficercomboBox, null);
		this.getContentPane().add(addressCourtScrollPane, null);

		if (os.indexOf("windows") != -1) {
			missingCattleRegNum.setBounds(new Rectangle(400, 4, 500, 24));
		} else if (os.indexOf("linux") != -1) {
			missingCattleRegNum.setBounds(new Rectangle(350, 4, 500, 24));

		}
		missingCattleRegNum.setText("uipRegNumberLabel");
		regNumber.setBounds(new Rectangle(580, 4, 100, 24));

		// Shows the number from getLastFourDigit applied to regNum, then a slash, then the
		// registration year from the loaded register.
		regNumber.setText(JalvoviaFormatUtils.getLastFourDigit(regNum) + " / " + register.getMcRegYear());

		this.getContentPane().add(mlcRequestFormLineSeperator, null);

		// Replaces the bounds set on this panel earlier in this method.
		addressInformationPanel.setBounds(new Rectangle(0, 185, 995, 380));
		missingCattleTabbedPane.setBounds(new Rectangle(30, 190, 995, 300));

		submitButton.setBounds(new Rectangle(825, 150, 90, 25));
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				submitButton_actionPerformed();
			}

		});
		clearButton.setBounds(720, 150, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {				
				// Asks for confirmation through ViewUtils. A return of 0 resets only the officer
				// combo and the reason text; the read-only tabs are untouched.
				int val = ViewUtils.clearFormToBlank(resourceBundal.getString("Change_Enquiry_Officer"));				
				if (val == 0) {					
					enquiryOfficercomboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					reasonForChangeTextArea.setText("");					
					}
			}
		});
		errorArea.setBounds(new Rectangle(30, 520, 995, 20));

		// Only column 1, the file name, reports itself editable, so clicks in any other column
		// never reach the ButtonEditor.
		seizureFileUploadTableModel = new DefaultTableModel() {
			// Only the file name column can be edited (clicked to open the file)
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Columns are added after the table exists. The table builds its column model from the
		// model's column events, which lets the header widths below be set by index.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel);
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));

		seizureFileUploadTable.setFocusable(false);
		// With auto-resize off, the preferred widths hold as set: 40+150+150+150+260 = 750 pixels
		// in total.
		seizureFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JTableHeader anHeaderUpload = seizureFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(seizureFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);

		JScrollPane complaintUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Placed inside the file-table panel, which sits at y 205 of the information panel.
		complaintUploadTableScrollPane.setBounds(10, 5, 746, 100);

		panel.add(complaintUploadTableScrollPane);

	}

	/**
	 * This method is used to set values in the missing cattle information
	 * and previous enquiry panels.
	 * 
	 */
	public void setMissingCattleValue(RegistrationMissingCattleDto register) {

		// Called from getMissingCattleDetails during construction, before jbInit builds the rest
		// of the form.
		logger.log(JalvoviaLogger.INFO, "Inside setMissingCattleValue AddEnquiryDetails");
		missingCattleRegistrationPanel.setMissingCattleRegistration(register);
		missingCattleRegistrationPanel.readOnly(true);
		errorArea.setVisible(true);
		// PreviousEnquiry fills the panel from the registration, and the field takes the panel it
		// returns.
		previousEnquiryPanel=previousEnquiry.viewPreviousEnquiryDetails(previousEnquiryPanel, register);
	}

	/**
	 * This method sets up the frame, the texts of the labels and buttons and
	 * the close button action.
	 */
	private void manualInit() {
		logger.log(JalvoviaLogger.INFO, "Inside manualInit() in AddEnquiryDetails");
		// Clearing the north pane removes the internal frame's title bar. The cast expects a
		// BasicInternalFrameUI.
		BasicInternalFrameUI frm = (BasicInternalFrameUI) this.getUI();
		frm.setNorthPane(null);
		this.setBounds(0, 116, 1050, 560);
		this.setBorder(null);

		missingCattleRegistrationLabel.setText(resourceBundal.getString("Change_Enquiry_Officer"));
		closeButton.setText(resourceBundal.getString("Missing_Cattle_Close"));
		clearButton.setText(resourceBundal.getString("Missing_Cattle_Clear"));
		submitButton.setText(resourceBundal.getString("Missing_Cattle_Submit"));
		missingCattleRegNum.setText(resourceBundal.getString("Missing_Cattle_Cattle_Registration_Num"));
		closeButton.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The dialog returns the index of the chosen option. The localized Yes is at index
				// 0, which equals YES_OPTION, and No is the default.
				int option = JOptionPane.showOptionDialog(getRootPane(),
						resourceBundal.getString("Close_button_message"),
						resourceBundal.getString("Missing_Cattle_missing_cattle"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] {
								resourceBundal.getString("Missing_Cattle_Yes"),
								resourceBundal.getString("Missing_Cattle_No") },
						resourceBundal.getString("Missing_Cattle_No"));
				if (option == JOptionPane.YES_OPTION) {
					// Passing true also asks CCTNSAPP to clear its frame after disposal.
					close(true);
				}
			}
		});
	}

	/** add getters and setters */

	public JTextArea getMessageArea() {
		return errorArea;
	}

	public void setMessageArea(JTextArea messageArea) {
		// Only the field is replaced. Panels, filters and documents built in the constructor keep
		// the text area they were given.
		this.errorArea = messageArea;
	}

	/** methode to display data in readonly mode */
	public void readOnlyMissingCattleRegistration(boolean readOnly) {
		logger.log(JalvoviaLogger.INFO, "Inside readOnlyMissingCattleRegistration() in AddEnquiryDetails");
		missingCattleRegistrationPanel.readOnly(readOnly);
		// The address panel field set here is separate from the information panel's own
		// addressInformationPanel placed at y 350.
		addressInformationPanel.readOnlyAddressInformationPanel(readOnly);
	}

	/**
	 * This method closes this form.
	 * 
	 * @param flage
	 *            , for resetting jalvovia applications.
	 * 
	 * @return true, Returns true after setting Jframe.
	 */
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "Inside close() in AddEnquiryDetails");
		// These keys go into the global UIManager defaults, so they affect option panes created
		// later anywhere in the application.
		UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Missing_Cattle_Yes"));
		UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Missing_Cattle_No"));
		UIManager.put("OptionPane_titleText", resourceBundal.getString("Missing_Cattle_missing_cattle"));
		logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
		// Disposes the frame first, then clears the application frame only when the flag is true.
		// The method returns true in both cases.
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * This method call on 'SUBMIT' button.In this method datas through in db
	 * using MissingCattleBO's saveChangeEnquiryOfficerDetails() method and get back
	 * database response.
	 */
	private void submitButton_actionPerformed() {
		logger.log(JalvoviaLogger.INFO, "Inside submit_actionPerformed() in Change enquiry main");
		missingCattleBo = new MissingCattleBO();
		// validation....

		// updating registration object in view & calling Bo for db updation

		if(!validateChangeEnquiryOfficerDetails()){
		// validateChangeEnquiryOfficerDetails returns true when a check fails, so this block runs
		// only when both checks pass.
		try {
			String selectedOfficerName = enquiryOfficercomboBox.getSelectedItem().toString();
			// Reverse lookup of the displayed name in enquiryOfficerMap gives the officer code
			// stored on the registration.
			String enquiryOfficerCode = new ViewUtils().getKeyForValue(enquiryOfficerMap, selectedOfficerName);
			registrationMissingCattleDto.setEnquiryOfficercd(enquiryOfficerCode);
			registrationMissingCattleDto.setReasonForChange(reasonForChangeTextArea.getText());
			// The BO reports success as a boolean, which picks the information or the error dialog
			// below.
			boolean value = missingCattleBo.saveChangeEnquiryOfficerDetails(registrationMissingCattleDto);
			if (value == true) {

				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
						resourceBundal.getString("Enquiry_Officer_Appointed"),
						resourceBundal.getString("Change_Enquiry_Officer"), JOptionPane.INFORMATION_MESSAGE);
				CCTNSAPP.getInstance().showChangeEnquiryMissingCattle();

			} else {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"),
						resourceBundal.getString("Change_Enquiry_Officer"), JOptionPane.ERROR_MESSAGE);
			}
			// Reached after both outcomes, so after a failure the screen is also reopened once the
			// error message is dismissed. On success it follows the call inside the branch.
			CCTNSAPP.getInstance().showChangeEnquiryMissingCattle();
		}catch (Exception ex) {			
			// An exception while saving is only logged, and no dialog is shown to the user.
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		}
	}

	/**
	 * Loads the registration by number, attaches an address, and pushes the result into the view
	 * through setMissingCattleValue.
	 */
	public void getMissingCattleDetails(String number) {

		AddressInformationDto addressDto;
		register = missingCattleBo.getAddEnquiryDetails(number);
		addressDto = missingCattleBo.getAddress(register.getOwnerAddressCode());
		register.setAddressInfoDTO(addressDto);
		MissingCattleDao dao = new MissingCattleDao();
		// This replaces the owner address set just above with the address the DAO returns for the
		// registration number, so that owner address does not reach the view.
		register.setAddressInfoDTO(dao.getAddressOfMissingCattle(register.getRegistrationNumber()));
		setMissingCattleValue(register);// calling method to set data in view
										// for show
	}

	/**
	 * Returns true when input is invalid. The reason is checked only if an officer is selected, so
	 * at most one check fails per submit. If an exception occurs, flag stays false and the caller
	 * goes on to save.
	 */
	private boolean validateChangeEnquiryOfficerDetails() {
		logger.log(JalvoviaLogger.INFO,"Inside validateChangeEnquiryOfficerDetails()");
		boolean flag=false;
		try{
			if(!jalvoviaOffline.isComboSelected(enquiryOfficercomboBox, resourceBundal.getString("New_Enquiry_Officer"))){
				flag=true;
			}else if(!new JALVOVIAValidation().isEmptyArea(reasonForChangeTextArea, resourceBundal.getString("Reason_For_Change"))){
				flag=true;
			}
		}catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO,"Inside validateChangeEnquiryOfficerDetails()");
		}
		return flag;
	}

	/**
	 * Draws each file-name cell as a link-style button. The single instance is reconfigured and
	 * returned for every cell.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setHorizontalAlignment(JLabel.CENTER);
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {

				setForeground(searchFirTable.getForeground());

			}
			// A null cell value is drawn as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}

	}

	/**
	 * Cell editor that opens the uploaded file when its name is clicked.
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * One button serves as the editor component for whichever cell is being edited.
		 */
		protected JTableLinkButton docNameButton;
		private String label;
		/**
		 * Set when editing starts. It is cleared by getCellEditorValue or stopCellEditing.
		 */
		private boolean isPushed;
		Desktop.Action action;

		public ButtonEditor(JCheckBox checkBox, RegistrationMissingCattleDto register) {
			// The JCheckBox only satisfies the DefaultCellEditor constructor, and that form starts
			// editing on a single click.
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// Rows were added in list order, so the editing row index is also the
							// list index; clicking the third row (index 2) fetches the third file.
							FileUploadDto fileUploadDto = register.getFileUploadDtoList()
									.get(seizureFileUploadTable.getEditingRow());					
							fileSerialNo = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// Fixed table and column names tell the generic BO where the file's
							// serial number and contents are stored.
							uploadedFile.setFileSerialColumn("CATTLE_FILE_SRNO");
							uploadedFile.setTableName("t_missing_cattle_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);

						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());

			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			// Marks that editing began. getCellEditorValue shows its dialog only while this is
			// still set.
			isPushed = true;
			return docNameButton;
		}

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			// A message dialog with the file name appears only if isPushed is still set when the
			// table reads the value.
			if (isPushed) {
				// Open a JOptionPane.
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			// The editor always returns the original label, so the cell keeps its file name after
			// editing.
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			// isPushed is cleared before the superclass call. That call leads the table to read
			// getCellEditorValue, so stopping the edit this way shows no dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
}
