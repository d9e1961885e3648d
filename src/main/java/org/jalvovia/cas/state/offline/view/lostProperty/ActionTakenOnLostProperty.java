/*
 * Builds a Swing internal frame that shows one lost-property record, looked up by its lost number,
 * and lets the user store an enquiry brief for it. The constructor reads the complainant's
 * personal details, addresses and enquiry-officer record through LostPropertyDao and loads the
 * resource bundle for the user's locale. It then builds three tabs in order: enquiry officer,
 * property details, and complainant details, which is split into personal information and address
 * sub-tabs. Nearly everything is shown read-only; the brief is editable, and submit and clear
 * buttons exist, only when the record's final-recovered flag is "N". Submitting validates the
 * brief, writes it through the DAO, offers to print a report, then resets the DTO and calls the
 * application's actionTakenLostProperty and forceLogoutUser, while helpers at the end turn
 * file-table rows and two parallel file lists into FileUploadDto entries.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.lostProperty.LostPropertyDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * An internal frame that is also its own ActionListener and implements FIRInterface and
 * JALVOVIAFrame; close(boolean) is the overridden member those interfaces bring. Colours and
 * borders such as searchFieldColr, buttonBackGround, callenderButton, foreGround and buttonBorder
 * are not declared in the class, so they reach it through an implemented interface.
 */
@SuppressWarnings(value = { "serial", "unchecked", "rawtypes" })
public final class ActionTakenOnLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

	private static final long serialVersionUID = 8724693511404573747L;

	// Shared logger instance; most methods log an INFO line naming themselves on entry.
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	// Screen size, static and therefore shared by every instance; each constructor overwrites both
	// values from the current screen, and the panels below take their widths from width.
	private static int height = 0;
	private static int width = 0;

	int pincode = 0;

	// Static bundle loaded by the constructor for the logged-in user's locale. Listeners and
	// helpers read it as ActionTakenOnLostProperty.resourceBundal, so they see the bundle of the
	// most recently constructed frame.
	static ResourceBundle resourceBundal;
	// Message keys for the three top-level tabs. Index 0 is blank and skipped; tabs are added in
	// array order, so the enquiry officer tab sits at tab index 0, property at 1 and complainant
	// at 2.
	private String[] panelAll = { "", "FIR_Enquiry_Officer_Details", "FIR_Property_Details",
			"FIR_Complainant_Details" };
	// Sub-tab keys for the complainant tab: index 1 becomes the personal information sub-tab and
	// index 2 the address sub-tab, and each create method adds only its own index.
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS",
			"FIR_OTHERINFORMATION" };

	// Label keys for the enquiry panel, indexed in step with officerLabels and officerTextField;
	// index 2 is the enquiry brief built by createEnquiryOfficer.
	private String[] enquiryOfficer = { "", "", "Enquiry_Brief", "Outcome_of_Enquiry", "Upload_Document", "Description",
			"Remarks" };

	// Personal information label keys: indices 0 to 4 fill the left column and 5 to 8 the right
	// column of the personal information sub-tab.
	private String[] compPersonalInfoLabelNames = { "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_GENDER", "FIR_AGE", "FIR_OCCUPATION", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_Clear" };
	// Address label keys: indices 1 to 6 form the left column and 7 to 11 the right column of both
	// the present and the permanent address panels.
	private String[] compAddressLabelNames = { "", "FIR_HouseNo", "FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPermanent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };
	private JTabbedPane complainantFIRTabPane;
	// Static, so shared between instances; enquiryValidation selects its tab 0 to bring the
	// enquiry officer tab forward when the brief fails.
	public static JTabbedPane firRegistrationJTabPane;
	// Top-level tab panels indexed like panelAll; slot 0 stays null and slots 1 to 3 are filled by
	// the constructor.
	private JPanel[] firRegistrationTabJpanel;
	private JPanel[] complainantTabPanel;
	private JPanel propertyPanel;
	private JPanel compPersonalInfoPanel, compAddressPanel, officerPanel, compPresentAddressPanel,
			compPermanentAddressPanel;
	private JLabel FIRregistrationTitleLabel;
	private JLabel compPersonalInfoLabels[];
	private JLabel officerLabels[];
	private JLabel compAddressInfoLabels[];
	JTextField fieldHNO, fieldPinCd, fieldStreet, fieldColony, fieldVillage, fieldTeh, fieldPinCode,
			personallInfoMobileTextField2, descJTxtFld, UploadTextField, dgTextField, propertyMissingTextField,
			personalInfoLandLine1TextField, personalInfoLandLine2TextField;
	private JTextArea RemarksTextArea, enquiryBriefTextArea;
	private JButton propertyDetailClearButton, commonCloseButton;

	private JComboBox EOComboBox, comboBox1 = new JComboBox();

	JComboBox cmbFileType = null;

	// Value cells are JLabels rather than text fields, so the complainant data on this screen can
	// be read but not typed into.
	private JLabel compPersonalInfoTextField[];
	private JLabel compAddressInfoTextField[];
	private JLabel compPermanentAddressInfoTextField[];
	private JTextField officerTextField[];
	private JLabel compPersonalInfoRelationTypeCombo, complainantPersonalCategoryLabel, compPersonalInfoGenderCombo;
	// Right-hand address values (country, state, district, police station) for the present and
	// permanent panels, filled at indices 7 to 10 like compAddressLabelNames.
	private JLabel[] compPresentAddressCombo, complaintPermanentAddressCombo;
	private ButtonGroup compAddressBtnGroup, enquiryButtonGroup;
	private JRadioButton recovered, notRecovered, compAddressSFPYesRadioBtn, compAddressSFPNoRadioBtn;
	File file = null;
	public static int row = 0;
	public static int row1 = 0;
	public static int colorcount = 0;
	boolean flag = true;
	boolean flag1 = true;
	boolean flag2 = true;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	JButton searchClose, searchEnqClose, browseButton, enquirySubmitButton,
			enquiryClearButton, enquiryCloseButton, enquiryPrintButton;
	int x = 0;

	// Month and year as they were when the frame was created.
	int month = Calendar.getInstance().get(Calendar.MONTH);
	int year = Calendar.getInstance().get(Calendar.YEAR);

	Collections collSort;

	Map occuranceStateMap;
	Map OccuranceDistrictMap;
	Map OccurancePoliceStationMap;
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;

	Map<String, String> personalInfoRelationTypeMap;
	Map<String, String> personalInfoGenderMap, personalInfoMaritalStatusMap, personalInfoNationalityMap,
			personalInfoIDMap,personalInfoReligionMap,personalInfoCategoryMap;
	Map personalInfoCasteTribeMap, personalInfoEducationMap;
	Map propertyPOICategoriesMap;
	Map personalInfoIncomeMap;
	Map personalInfoOccupationMap;
	Map EOMap;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	FirBaseDto firBaseDto;

	// Caller's DTO; the constructor stores it here and sets the logged-in user on it, but the tabs
	// are built from a freshly fetched DTO passed around as a parameter.
	LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();

	// Read from CCTNSAPP when the instance is created, before the constructor body runs.
	LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
	// Both are replaced in the constructor by DAO reads keyed on the lost number; lostPropAddress
	// supplies the complainant's address list and the AddressInformationDto for the address
	// sub-tab.
	LostPropertyBaseDto lostPropAddress, lostPropEnquiryOfficer = new LostPropertyBaseDto();

	JALVOVIAValidation JALVOVIAValidation;

	DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();

	java.sql.Date sqltDate;
	java.sql.Date sqlfDate;
	java.sql.Date sqlInformationfromPsDate;

	// Single-line red strip at the bottom of the frame; the brief's input filter reports its
	// messages here.
	JTextArea messageArea = new JTextArea();

	public static List firContentFileList, lpUploadFileList;
	JLabel lbl, lbl1, lbl2, lbl5, lblRel, lblH, lblS, lblC;
	// One DAO per frame for the constructor's three reads; the submit handler creates its own
	// instance for the write.
	LostPropertyDao lostPropertyDao = new LostPropertyDao();
	Container con = null;

	int categoryID;
	String lostNumber;
	List personalInfoRelationArrayList;
	public static List lpActionTakenFileList = new ArrayList();
	EachRowRenderer rowRenderer;
	EachRowEditor rowEditor;
	JLabel uploadDocLabel, mpRegNo;
	String lpNum = "";
	// multipleMobileModel lists the complainant's mobile numbers; seizureFileUploadTable is the
	// table whose rows deleteFileFromTable and saveFileDetailsData walk in step with the two file
	// lists below.
	DefaultTableModel multipleMobileModel, seizureFileUploadTableModel;
	JTable multipleMobileTable, seizureFileUploadTable;
	// Keys are numeric file-type codes and values their labels; saveFileDetailsData looks it up in
	// reverse to turn a table cell's label back into a code.
	private Map<String, String> fileMap;
	// Parallel lists: entry i of the file list, entry i of the directory list and row i of
	// seizureFileUploadTable describe the same upload, so any removal must hit all three at the
	// same index.
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
	private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
	private AddressInformationPanelNew complainantAddressPanel;

	// Focus order handed to the address panel built in createComplainantAddressInfo.
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	// Age display for the personal information sub-tab, filled from the complainant's personal
	// info.
	private SearchAgePanel agePanel = new SearchAgePanel(190, 150);
	private JLabel othersOccupationLabel,othersOccupationText;

	// Needs a logged-in user in CCTNSAPP, since the user DTO and the bundle's locale come from it.
	// Builds the whole screen eagerly: three DAO reads, then the content pane, then the tabs; an
	// SQLException or other failure from the reads reaches the caller before any tab is built.
	public ActionTakenOnLostProperty(LostPropertyBaseDto lostPropertyBaseDto,
			String lostNumber, JLabel mpRegNo) throws SQLException, Exception {
		super("Lost Property Registration");
		logger.log(JalvoviaLogger.INFO, "ActionTakenOnLostProperty(LostPropertyBaseDto lostPropertyBaseDto, String lostNumber)");
		// The caller's DTO is kept in the field and tagged with the logged-in user.
		this.lostPropertyBaseDto = lostPropertyBaseDto;
		this.lostPropertyBaseDto.setLoggedInUserDto(loggedInUserDto);
		this.lostNumber = lostNumber;
		this.mpRegNo = mpRegNo;

		// Rebinds the parameter, not the field: from here on the tabs are built from the personal
		// details fetched by lostNumber, while this.lostPropertyBaseDto still holds the caller's
		// object.
		lostPropertyBaseDto = lostPropertyDao.getPersonalInfoSearchDetails(lostNumber);
		lostPropAddress = lostPropertyDao.getPersonAddress(lostNumber);
		lostPropEnquiryOfficer = lostPropertyDao.getEnquiryOfficerSearch(lostNumber);

		// To get current screen size
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// width sets the width of the officer, property and complainant panels; height sizes the
		// personal information sub-tab.
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
		// To get language file
		resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

		// The field shares its type's name, so on this line the left side is the field and the
		// right side the class.
		JALVOVIAValidation = new JALVOVIAValidation();

		con = getContentPane();

		// With root-pane checking on after the JInternalFrame constructor, this null layout goes
		// to the content pane, so every child must be placed with setBounds.
		setLayout(null);
		setTitle("Lost Property Registration");
		con.setVisible(true);

		
		// First lookup in the bundle loaded above; a missing key throws MissingResourceException
		// and the constructor fails.
		FIRregistrationTitleLabel = new JLabel(resourceBundal.getString("Lost_ActionTakenonLostProperty"));
		FIRregistrationTitleLabel.setBounds(25, 7, 300, 30);
		FIRregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(FIRregistrationTitleLabel);

		/* Shows the registration number label passed in by the caller */
		mpRegNo.setBounds(300, 7, 500, 30);
		con.add(mpRegNo);
		
		// To add line seperator below FIRRegistration title.
		JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(firLineSeperator);
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		// Placed at y 550, below the tab pane (42 + 455 = 497) and the submit and close buttons at
		// y 500.
		messageArea.setBounds(35, 550, 950, 20);
		messageArea.setText(resourceBundal.getString("Alert_Message"));
		messageArea.setEditable(false);
		con.add(messageArea);

		// Top Panel
		firRegistrationJTabPane = new JTabbedPane();
		// UIManager defaults are global, so this selected-tab colour also applies to tabbed panes
		// the application creates after this point.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));

		// A fresh BasicTabbedPaneUI gives this pane the basic look whatever look and feel is
		// installed.
		firRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		// The tab pane spans y 42 to 497 on the content pane; buttons and the message strip are
		// placed beneath it.
		firRegistrationJTabPane.setBounds(25, 42, 1007, 455);
		con.add(firRegistrationJTabPane);
		 
		firRegistrationTabJpanel = new JPanel[panelAll.length]; /* index 0 is left unused */
		// Starts at 1 so slot i holds the tab for panelAll[i]; the create methods below use slots
		// 1, 2 and 3.
		for (int i = 1; i < panelAll.length; i++) {
			firRegistrationTabJpanel[i] = new JPanel();
			firRegistrationTabJpanel[i].setLayout(null);
			firRegistrationTabJpanel[i].setBackground(Color.white);
			firRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[i]), firRegistrationTabJpanel[i]);
		}

		recovered = new JRadioButton(resourceBundal.getString("Lost_Recovered"));
		notRecovered = new JRadioButton(resourceBundal.getString("Lost_NotRecovered"));

		recovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		notRecovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Not recovered is the starting choice, and the enquiry clear button puts it back.
		notRecovered.setSelected(true);

		/*
		 * Builds the three tabs: complainant details, property details and
		 * action taken
		 */

		createComplainantTab(lostPropertyBaseDto);
		createPropertyDetails(lostPropertyBaseDto);
		// Also places the close button, and the submit button when allowed, straight on the
		// content pane at y 500 under the tab pane; the fetched DTO passed here is the one the
		// submit handler writes.
		createEnquiryOfficer(lostPropertyBaseDto, lostNumber);
	}

	// Disposes this frame, then, when flage is true, asks the application to clear its current
	// frame; the result is true in every case.
	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}

	// Each button carries its own anonymous listener, so events delivered to the frame itself
	// cause no work.
	@Override
	public void actionPerformed(ActionEvent e) {
		System.out.print("");
	}

	/*
	 * Method: createEnquiryOfficer Enquiry Panel
	 */
	public void createEnquiryOfficer(final LostPropertyBaseDto lostPropertyBaseDto, final String lostNumber)
			throws SQLException {

		// Fills tab panel 1. The enquiry brief is the only input; its editability and the submit
		// and clear buttons all depend on the final-recovered flag being "N", compared ignoring
		// case. Any other value gives a read-only brief and only the close button.
		logger.log(JalvoviaLogger.INFO, "createEnquiryOfficer(final LostPropertyBaseDto lostPropertyBaseDto, final String lostNumber)");

		firRegistrationTabJpanel[1].setLayout(null);
		officerLabels = new JLabel[enquiryOfficer.length];
		officerTextField = new JTextField[enquiryOfficer.length];

		// Officer Panel
		officerPanel = new JPanel();
		officerPanel.setBackground(Color.WHITE);
		firRegistrationTabJpanel[1].add(officerPanel);
		officerPanel.setLayout(null);
		officerPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		// Panel width follows the screen width stored by the constructor.
		officerPanel.setBounds(0, 5, width, 430);

		// Runs once, with i = 2, so only index 2 of officerLabels and officerTextField is filled.
		for (int i = 2; i <= 2; i++) {// this loop is used for creating
										// label and text field
			officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));
			officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			officerTextField[i] = new JTextField();
			// For i = 2 this puts the field at y 69; it is hidden in both branches below, and the
			// brief area takes its place.
			officerTextField[i].setBounds(250, 23 * (i + 1), 160, 20);
			officerLabels[i].setBackground(Color.white);
			officerLabels[i].setBounds(10, 23 * (i), 250, 20);
			if (i == 2) {
				if (lostPropertyBaseDto.getFinalRecoveredcheck().equalsIgnoreCase("N")) {
					enquiryBriefTextArea = new JTextArea(5, 10);
					JScrollPane enquiryBriefScrollPane = new JScrollPane(enquiryBriefTextArea,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
					// The scroll pane sits in the value column at x 250, level with the label at y
					// 46; lines wrap at word breaks and long briefs scroll vertically.
					enquiryBriefScrollPane.setBounds(250, 46, 160, 55);
					enquiryBriefTextArea.setEditable(true);
					enquiryBriefTextArea.setLineWrap(true);
					enquiryBriefTextArea.setWrapStyleWord(true);
					officerLabels[i].setBounds(500, 23, 250, 10);
					officerTextField[i].hide();
					officerPanel.add(enquiryBriefScrollPane);
					enquiryBriefTextArea.setText(lostPropertyBaseDto.getEnquiryBrief());
					enquiryBriefTextArea.setToolTipText(lostPropertyBaseDto.getEnquiryBrief());
				} else {
					enquiryBriefTextArea = new JTextArea(5, 10);
					JScrollPane enquiryBriefScrollPane = new JScrollPane(enquiryBriefTextArea,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
					// Read-only case: the text area itself is sized and added to the panel, greyed
					// with the search-field colour, so the saved brief shows but cannot be edited.
					enquiryBriefTextArea.setBounds(250, 46, 160, 55);
					enquiryBriefTextArea.setEditable(false);
					enquiryBriefTextArea.setLineWrap(true);
					enquiryBriefTextArea.setWrapStyleWord(true);
					enquiryBriefTextArea.setBackground(searchFieldColr);
					officerLabels[i].setBounds(500, 23, 250, 10);
					officerTextField[i].hide();
					officerPanel.add(enquiryBriefTextArea);
					enquiryBriefTextArea.setText(lostPropertyBaseDto.getEnquiryBrief());
					enquiryBriefTextArea.setToolTipText(lostPropertyBaseDto.getEnquiryBrief());
				}
			}

			if (i == 2) {
				// Replaces the label made at the top of the loop with one whose HTML adds a red
				// asterisk; this replacement, at 10,46, is the one added to the panel after the
				// branches.
				officerLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(enquiryOfficer[i])
						+ "<font color='red'> *</font>" + "</body></html>");
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(new Font(null, Font.PLAIN, 12));
				officerLabels[i].setBounds(10, 46, 200, 20);
			}

			if (i == 1) {
				EOComboBox = new JComboBox();
				EOComboBox.addItem(CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO"));
				EOMap = jalvoviaGenericUtilityBo.loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
				Set setMap = EOMap.entrySet();
				Iterator its = setMap.iterator();
				while (its.hasNext()) {
					Map.Entry entry = (Map.Entry) its.next();
					EOComboBox.addItem(entry.getValue());
				}
				personalInfoRelationArrayList = new ArrayList(EOMap.values());
				EOComboBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				EOComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				EOComboBox.setBounds(250, 23 * i, 160, 20);
				officerTextField[i].hide();
			}

			// Adds the label for index 2 and its hidden text field.
			officerPanel.add(officerLabels[i]);
			officerPanel.add(officerTextField[i]);
		}

		// The enquiry officer row always shows the logged-in user's name, read-only, at y 20 above
		// the brief.
		JLabel enquiryOfficerName = new JLabel(resourceBundal.getString("Name_of_EO"));
		enquiryOfficerName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryOfficerName.setBounds(10, 20, 200, 20);
		officerPanel.add(enquiryOfficerName);

		JLabel enquiryOfficerNameText = new JLabel();
		enquiryOfficerNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryOfficerNameText.setBackground(searchFieldColr);
		enquiryOfficerNameText.setOpaque(true);
		enquiryOfficerNameText.setBounds(250, 20, 200, 20);
		officerPanel.add(enquiryOfficerNameText);
		enquiryOfficerNameText.setText(CCTNSAPP.getLoggedInUserDto().getUserName());
		enquiryOfficerNameText.setToolTipText(CCTNSAPP.getLoggedInUserDto().getUserName());

		int k = 1;

		// Submit is created only when the final-recovered flag is "N"; otherwise the record can
		// only be viewed and closed.
		if (lostPropertyBaseDto.getFinalRecoveredcheck().equalsIgnoreCase("N")) {
			enquirySubmitButton = new JButton(resourceBundal.getString("Lost_Prop_Submit"));
			// Placed on the content pane at y 500, under the tab pane, so it stays visible
			// whichever tab is selected.
			enquirySubmitButton.setBounds(740, 500, 100, 25);
			enquirySubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			enquirySubmitButton.setBackground(buttonBackGround);
			enquirySubmitButton.setForeground(buttonForeGround);
			con.add(enquirySubmitButton);
			this.enquirySubmitButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {

					logger.log(JalvoviaLogger.INFO, "enquirySubmitButton");

					// Stops here when the brief is empty or too short; enquiryValidation has
					// already brought the enquiry tab forward.
					if (enquiryValidation()) {

						lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail();

						// The brief is copied into the DTO the constructor fetched, and that DTO
						// is what the DAO writes.
						lostPropertyBaseDto.setEnquiryBrief(enquiryBriefTextArea.getText());

						lostPropertyBaseDto.getEnquiryOfficerDto().setIsObjectPopulated(true);

						boolean flag;
						try {
							// True means the action taken was stored; categoryID and lostNumber
							// are passed along with the DTO.
							flag = new LostPropertyDao().enquiryOfficerActionTaken(lostPropertyBaseDto,
									categoryID, lostNumber);

							if (flag) {
								// The message shows the last four characters of lostNumber, then
								// "/" and JalvoviaFormatUtils.YEAR; a lostNumber ending in "0012"
								// reads "0012/" followed by the year. A lostNumber shorter than
								// four characters throws here, so the catch below logs it and the
								// steps after the dialog are skipped.
								int choice = JOptionPane
										.showOptionDialog(
												CCTNSAPP.getInstance(),
												ActionTakenOnLostProperty.resourceBundal
														.getString("Lost_Property_update_Successfully")
														+ " "
														+ lostNumber.substring(lostNumber.length() - 4,
																lostNumber.length())
														+ "/"
														+ JalvoviaFormatUtils.YEAR
														+ "  "
														+ ActionTakenOnLostProperty.resourceBundal
																.getString("Reg_Print"),
												"",
												JOptionPane.YES_NO_OPTION,
												JOptionPane.QUESTION_MESSAGE,
												null,
												new String[] {
														ActionTakenOnLostProperty.resourceBundal
																.getString("Yes_Button"),
														ActionTakenOnLostProperty.resourceBundal
																.getString("No_Button") },
												ActionTakenOnLostProperty.resourceBundal
														.getString("Yes_Button"));

								// 0 is the first option, the Yes label; the No button or closing
								// the dialog skips printing.
								if (choice == 0)// YES
								{
									printForm(lostNumber);

								}
							} else {
								// A false result from the DAO only shows a retry message; no
								// exception is raised.
								JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
										ActionTakenOnLostProperty.resourceBundal.getString("please_retry"), "",
										JOptionPane.INFORMATION_MESSAGE);
							}

							// These steps come after the if/else, so they run after both a stored
							// and an unstored result: the DTO is reset, the application switches
							// to its action-taken screen and the user is logged out.
							clear();// To clear all Panels

							lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);

							CCTNSAPP.getInstance().actionTakenLostProperty();
							CCTNSAPP.getInstance().forceLogoutUser();
						} catch (SQLException ex) {
							// Database errors show a retry message, while any other exception
							// below is only logged; in both catch branches the reset and logout
							// steps above do not run.
							logger.log(JalvoviaLogger.ERROR, ex);
							JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
									ActionTakenOnLostProperty.resourceBundal.getString("please_retry"), "", JOptionPane.ERROR_MESSAGE);
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}/* End of Validation condition */
					}
				}
			});
		}

		// Attached in both branches: the JALVOVIAOfflineValidation filter works on
		// enquiryBriefTextArea and writes its messages, labelled with the Enquiry_Brief text, to
		// messageArea.
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(enquiryBriefTextArea,
				resourceBundal.getString("Enquiry_Brief"), messageArea);

		// Button for Clear in officerPanel

		if (lostPropertyBaseDto.getFinalRecoveredcheck().equalsIgnoreCase("N")) {
			enquiryClearButton = new JButton(resourceBundal.getString("Lost_Prop_Clear"));
			// Sits inside officerPanel at 790,390, unlike submit and close, which are on the
			// content pane.
			enquiryClearButton.setBounds(790, 390, 100, 25);
			enquiryClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			enquiryClearButton.setBackground(buttonBackGround);
			enquiryClearButton.setForeground(buttonForeGround);
			officerPanel.add(enquiryClearButton);
			this.enquiryClearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {

					logger.log(JalvoviaLogger.INFO, "enquiryClearButton");

					// Asks for confirmation before clearing the enquiry panel
					int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Enquiry_Officer_Details"));
					// A result of 0 from ViewUtils.clearFormToBlank confirms the clear; any other
					// result leaves the fields as they are.
					if (choice == 0) {
						enquiryBriefTextArea.setText("");
						notRecovered.setSelected(true);
						officerTextField[4].setText("");
						officerTextField[5].setText("");
						RemarksTextArea.setText("");
					}

				}// End of actionPerformed method
			});

		} // End of enquiryClearButton

		enquiryCloseButton = new JButton(resourceBundal.getString("Lost_Prop_Close"));
		// Always created, whatever the recovered flag, at x 850 beside the submit position.
		enquiryCloseButton.setBounds(850, 500, 100, 25);
		enquiryCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		enquiryCloseButton.setBackground(buttonBackGround);
		enquiryCloseButton.setForeground(buttonForeGround);
		con.add(enquiryCloseButton);
		this.enquiryCloseButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(JalvoviaLogger.INFO, "enquiryCloseButton");

				// The No label is the initial selection, so pressing Enter without choosing keeps
				// the frame open.
				int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("Close_button_message"),
						resourceBundal.getString("Lost_ActionTakenonLostProperty"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundal.getString("GD_Yes"),
								resourceBundal.getString("GD_No_Option") },
						resourceBundal.getString("GD_No_Option"));

				if (choice == JOptionPane.YES_OPTION) {
					// close(true) disposes the frame and clears the application frame, then the
					// registration number label passed in by the caller is hidden.
					close(true);// To fire the frame close action
					mpRegNo.setVisible(false);

				}
			}
		});

	}// End of createEnquiryOfficer method

	public void clear() {

	}

	/*
	 * Enquiry validation
	 */
	public boolean enquiryValidation()

	{

		// Returns true only when the brief passes two checks in order: non-empty first, then a
		// minimum of 10 characters, so a brief of "abc" fails the second. On either failure tab 0,
		// the enquiry officer tab, is selected; both validators are rebuilt on each call.
		logger.log(JalvoviaLogger.INFO, "enquiryValidation().....validation method");

		boolean flag = true;
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		JALVOVIAValidation = new JALVOVIAValidation();

		// enquiryBriefTextArea

		if (!jalvoviaOfflineValidation.validateEmptyArea(enquiryBriefTextArea,
				resourceBundal.getString("Enquiry_Brief"))) {
			firRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}

		else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundal.getString("Enquiry_Brief"), enquiryBriefTextArea)) {
			firRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}

		return flag;
	}// end of validation method

	/*
	 * Method: createPropertyDetails.
	 */
	public void createPropertyDetails(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException {

		// Fills tab panel 2 with the property details that PropertyCategorySearch builds.
		firRegistrationTabJpanel[2].setLayout(null);// property detailLabels

		// Property Panel
		propertyPanel = new JPanel();
		propertyPanel.setBackground(Color.WHITE);
		firRegistrationTabJpanel[2].add(propertyPanel);
		propertyPanel.setLayout(null);
		propertyPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		propertyPanel.setBounds(0, 0, width, 430);
		// Property Detail Clear Button
		propertyDetailClearButton = new JButton(resourceBundal.getString("Lost_Prop_Clear"));
		propertyDetailClearButton.setBounds(550, 600, 80, 25);
		propertyDetailClearButton.setBackground(callenderButton);
		propertyDetailClearButton.setForeground(foreGround);
		propertyDetailClearButton.setBorder(buttonBorder);
		propertyDetailClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		propertyPanel.add(propertyDetailClearButton);

		// Built from the DTO passed in, the lostNumber field set by the constructor and the mode
		// string "ActionTaken".
		PropertyCategorySearch pInfo = new PropertyCategorySearch(lostPropertyBaseDto,lostNumber,"ActionTaken");

		JPanel panel = new JPanel();
		// The empty panel made above is replaced by the one propertyOfInterestYesClicked returns.
		panel = pInfo.propertyOfInterestYesClicked();

		// The vertical scroll bar is always shown; a horizontal one appears only when the property
		// panel is wider than the view.
		JScrollPane sPan = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sPan.setBounds(5, 5, width, 500);
		propertyPanel.add(sPan);

		firRegistrationTabJpanel[2].add(propertyPanel);

	}// End of Property details method

	/*
	 * Method: createComplainantTab. This method builds the personal information
	 * and address sub tabs.
	 */
	public void createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)

	{

		logger.log(JalvoviaLogger.INFO, "createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)");
		// Fills tab panel 3 with a nested tab pane for the complainant.
		firRegistrationTabJpanel[3].setLayout(null);

		// Sets the Complainant Panel
		complainantFIRTabPane = new JTabbedPane();
		complainantFIRTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// The nested pane is as wide as the screen and 520 high.
		complainantFIRTabPane.setBounds(1, 2, width, 520);
		firRegistrationTabJpanel[3].add(complainantFIRTabPane);

		// Sized from complainantSubTabPanelNames, so index 0 stays empty. The two calls below fill
		// indices 1 and 2 and must run in this order, because addTab order makes personal
		// information the first sub-tab and address the second.
		complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];
		createComplainantPersonalInfo(lostPropertyBaseDto);
		createComplainantAddressInfo(lostPropertyBaseDto);

	}// end of createComplainantTab

	/*
	 * Method :createComplainantPersonalInfo
	 */
	public void createComplainantPersonalInfo(LostPropertyBaseDto lostPropertyBaseDto) {

		// Builds the read-only personal information sub-tab: a left column of UID, names and
		// gender, the age panel, a right column of occupation, relation type and relative name,
		// and a table of mobile numbers.
		logger.log(JalvoviaLogger.INFO, "createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto)");

		compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel = new JPanel();// complainant Panel for
												// PersonalInformationPanel

		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		compPersonalInfoPanel.setBounds(0, 5, width, 430);

		/* To set Complainant Panel */
		JalvoviaFormatUtils.getTabbedFormat();
		// Runs once, for t = 1, creating complainantTabPanel[1] and adding it as the first
		// sub-tab.
		for (int t = 1; t < 2; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),
					complainantTabPanel[t]);
		}

		// Left column rows: label at x 20 and value at x 200, with y = 23 × (i + 1), so i = 0 sits
		// at y 23 and i = 4 at y 115.
		for (int i = 0; i < 5; i++) {// this loop is used for creating label
										// and text field
			// Adding elements of Personal info tab into panel
			// Used to set labels for all in personal info panel
			compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i] = new JLabel();
			compPersonalInfoTextField[i].setOpaque(true);
			compPersonalInfoTextField[i].setBackground(searchFieldColr);
			compPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(20, 23 * (i + 1), 150, 20);

			if (i == 0) {
				compPersonalInfoTextField[0].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getUID());
				compPersonalInfoTextField[0].setToolTipText(lostPropertyBaseDto.getComplainantDto()
						.getCoreInfoDto().getPersonalInfoDto().getUID());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 1) {
				compPersonalInfoTextField[1].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getFirstName());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[1].setToolTipText(lostPropertyBaseDto.getComplainantDto()
						.getCoreInfoDto().getPersonalInfoDto().getFirstName());
			}
			if (i == 2) {
				compPersonalInfoTextField[2].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getMiddleName());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[2].setToolTipText(lostPropertyBaseDto.getComplainantDto()
						.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			}

			if (i == 3) {
				compPersonalInfoTextField[3].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getLastName());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[3].setToolTipText(lostPropertyBaseDto.getComplainantDto()
						.getCoreInfoDto().getPersonalInfoDto().getLastName());
			}

			// Gender is shown in its own label at the same place, and the placeholder value label
			// for index 4 is hidden.
			if (i == 4) {
				compPersonalInfoGenderCombo = new JLabel();
				compPersonalInfoGenderCombo.setOpaque(true);
				compPersonalInfoGenderCombo.setBackground(searchFieldColr);
				compPersonalInfoGenderCombo.setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getGender());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setToolTipText(lostPropertyBaseDto.getComplainantDto()
						.getCoreInfoDto().getPersonalInfoDto().getGender());
				compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setBounds(200, 23 * (i + 1), 150, 20);
				compPersonalInfoTextField[i].hide();
			}
			// Runs on each of the five passes; adding a component that is already a child of the
			// same panel keeps a single copy, so the age panel appears once at 10,140 under the
			// left column.
			agePanel.setBounds(10, 140, 385, 115);
			agePanel.setSearchAgePanelValues(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
					.getPersonalInfoDto());
			complainantTabPanel[1].add(agePanel);

			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoTextField[i]);
		}

		complainantTabPanel[1].add(compPersonalInfoGenderCombo);

		// The sub-tab panel takes the full screen size stored by the constructor.
		complainantTabPanel[1].setBounds(2, 2, width, height);

		personallInfoMobileTextField2 = new JTextField();// Mobile2 number test field
		personalInfoLandLine1TextField = new JTextField();// LandLine 1 textfield
		personalInfoLandLine2TextField = new JTextField();// LandLine 2 textfield

		int k = 1;
		// Right column: label at x 400, value at x 550, with y = 23 × (k − 1) and k starting at 1,
		// so j = 5 is at y 0, 6 at 23, 7 at 46 and 8 at 69.
		for (int j = 5; j < 9; j++) {

			compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
			compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[j] = new JLabel();
			compPersonalInfoTextField[j].setOpaque(true);
			compPersonalInfoTextField[j].setBackground(searchFieldColr);
			compPersonalInfoLabels[j].setBackground(Color.white);
			compPersonalInfoLabels[j].setBounds(400, 23 * (k - 1), 250, 20);

			if (j == 6) {
				compPersonalInfoTextField[6].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getOccupation());
				compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[6].setToolTipText(lostPropertyBaseDto.getComplainantDto()
						.getCoreInfoDto().getPersonalInfoDto().getOccupation());
			}

			// Relation type gets its own label, and placeholder 7 is hidden like the gender one.
			if (j == 7) {
				compPersonalInfoRelationTypeCombo = new JLabel();
				compPersonalInfoRelationTypeCombo.setOpaque(true);
				compPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);
				compPersonalInfoRelationTypeCombo.setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getRelationType());
				compPersonalInfoRelationTypeCombo.setToolTipText(lostPropertyBaseDto.getComplainantDto()
						.getCoreInfoDto().getPersonalInfoDto().getRelationType());
				compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoRelationTypeCombo.setBounds(550, 23 * (k - 1), 150, 20);
				compPersonalInfoTextField[j].hide();
			}

			if (j == 8) {
				compPersonalInfoTextField[8].setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getRelativeName());
				compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[8].setToolTipText(lostPropertyBaseDto.getComplainantDto()
						.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			}

			compPersonalInfoTextField[j].setBounds(550, 23 * (k - 1), 150, 20);
			k++;

			// Index 5 is left off the panel; the age panel shows that data instead.
			if (j != 5) {
				complainantTabPanel[1].add(compPersonalInfoLabels[j]);
				complainantTabPanel[1].add(compPersonalInfoTextField[j]);
			}
		}

		complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
		// The table model refuses every edit, so the mobile list is display only.
		multipleMobileModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				return false;
			}
		};

		multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
		multipleMobileModel.addColumn(resourceBundal.getString("FIR_MOBILENO"));
		multipleMobileTable = new JTable(multipleMobileModel);
		multipleMobileTable.setFocusable(false);

		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);

		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		multipleMobileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(210);

		JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// Placed at 400,120, under the right column.
		mobileNumLangScrollPane.setBounds(400, 120, 310, 135);

		complainantTabPanel[1].add(mobileNumLangScrollPane);
		
		//othersOccupation
		othersOccupationLabel = new JLabel(resourceBundal.getString("LostProperty_othersOccupationLabel"));
		othersOccupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		othersOccupationLabel.setBackground(Color.white);
		othersOccupationLabel.setBounds(400, 46, 150, 20);
		othersOccupationLabel.setVisible(false);
		
		othersOccupationText = new JLabel();
		othersOccupationText.setBounds(550, 46, 150, 20);
		othersOccupationText.setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
				.getPersonalInfoDto().getOthersOccupationDetails());
		othersOccupationText.setToolTipText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
				.getPersonalInfoDto().getOthersOccupationDetails());
		othersOccupationText.setOpaque(true);
		othersOccupationText.setBackground(searchFieldColr);
		othersOccupationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		othersOccupationText.setVisible(false);
		complainantTabPanel[1].add(othersOccupationLabel);
		complainantTabPanel[1].add(othersOccupationText);
		// Non-null, non-empty others-occupation details show an extra row at y 46 and push
		// relation type and relative name down one row: with a starting at 1 their labels go to y
		// 69 and 92, and their values to the same rows. Otherwise those rows stay at y 46 and 69
		// and the others-occupation row is hidden.
		if(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
				.getPersonalInfoDto().getOthersOccupationDetails()!=null && !"".equals(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getOthersOccupationDetails())) {
			
			othersOccupationLabel.setVisible(true);
			othersOccupationText.setVisible(true);
			othersOccupationText.setText(lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
					.getPersonalInfoDto().getOthersOccupationDetails());
			
			int a=1;
			for (int j = 7; j < 9; j++) {
				compPersonalInfoLabels[j].setBounds(400, 23 * (a+2),250, 20);
				a++;
			}
			compPersonalInfoRelationTypeCombo.setBounds(550, 23 * (3),150, 20);
			compPersonalInfoTextField[8].setBounds(550, 23 * (4),150, 20);
		}
		else {
			othersOccupationLabel.setVisible(false);
			othersOccupationText.setVisible(false);
			othersOccupationText.setText("");
			int a=1;
			for (int j = 7; j < 9; j++) {
				compPersonalInfoLabels[j].setBounds(400, 23 * (a+1), 250, 20);
				a++;
			}
			compPersonalInfoRelationTypeCombo.setBounds(550, 23 * (2),150, 20);
			compPersonalInfoTextField[8].setBounds(550, 23 * (3),150, 20);
		}
		List<TableModelDto> mobileList = lostPropertyBaseDto.getComplainantDto().getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumberTableModelDtoList();

		// Each mobile entry is shown as the column-one key, a dash and the column-two key, with a
		// serial number one more than the rows already present, giving 1, 2, 3 for three entries.
		if (mobileList.size() > 0) {

			for (TableModelDto tableModelDto : mobileList) {

				String formattedMobNum = tableModelDto.getColumnOneKey() + "-"
						+ tableModelDto.getColumnTwoKey();
				multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount() + 1,
						formattedMobNum });

			}

		}

		// Border for the Pannel
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);

		generalOccBorderPanel.setBounds(7, 12, 983, 300);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// Added last, and Swing paints later children underneath earlier ones, so this bordered
		// panel shows as a frame behind the fields instead of covering them.
		complainantTabPanel[1].add(generalOccBorderPanel);

	}

	/*
	 * Method: createComplainantAddressInfo
	 */
	public void createComplainantAddressInfo(LostPropertyBaseDto lostPropertyBaseDto) {

		// Builds the address sub-tab. The tab that is added holds an AddressInformationPanelNew
		// filled from the fetched address information; the method also lays out present and
		// permanent address panels on compAddressPanel and fills them from the complainant's
		// address list.
		logger.log(JalvoviaLogger.INFO, "createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];// Presentaddress
																			// label
																			// (1.housenumber
																			// 2.streetname)
		compAddressInfoTextField = new JLabel[compAddressLabelNames.length];// present
																				// address
																				// textField

		compAddressPanel = new JPanel(); // panel for complaint address

		compAddressPanel.setLayout(null);
		compAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		compAddressPanel.setBounds(0, 1, width, 500);
		compAddressPanel.setBackground(Color.WHITE);

		
		//Intializing AddressInformationPanelNew from common.view
		JTextArea validationArea = new JTextArea();
		// Uses a fresh validation area and the frame's focus policy.
		complainantAddressPanel = new AddressInformationPanelNew(true, validationArea, policy,true);
		complainantAddressPanel.setAddressInformationDto(lostPropAddress.getComplainantDto().getCoreInfoDto().getAddressInformationDto());

		compPresentAddressPanel = new JPanel();
		compPresentAddressPanel.setLayout(null);

		compPermanentAddressPanel = new JPanel();
		compPermanentAddressPanel.setLayout(null);

		compPresentAddressPanel.setBounds(4, 15, 980, 160);

		compPermanentAddressPanel.setBounds(4, 18, 980, 145);
		compPermanentAddressPanel.setBackground(Color.WHITE);
		/* To set Complainant Panel */
		for (int t = 2; t < 3; t++) {

			// Runs once, for t = 2: a panel is stored in complainantTabPanel[2], but the sub-tab
			// that is added is complainantAddressPanel.
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),
					complainantAddressPanel);
		}

		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JLabel[compAddressLabelNames.length];
		compPermanentAddressInfoTextField = new JLabel[compAddressLabelNames.length];

		// Border for the present address panel
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);

		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal
				.getString("Lost_PresentAddress"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);

		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		compAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(compPresentAddressPanel);

		// Border for the permanent address panel
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);

		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal
				.getString("Lost_PermanentAddress"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);

		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		compAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(compPermanentAddressPanel);
		// The permanent panel starts hidden; the address loop at the end shows it when an entry
		// calls for it.
		compPermanentBorderPanel.setVisible(false);

		complainantTabPanel[2].setLayout(null);
		compAddressSFPYesRadioBtn = new JRadioButton(resourceBundal.getString("Lost_Yes"));
		compAddressSFPYesRadioBtn.setBackground(searchFieldColr);
		compAddressSFPYesRadioBtn.setOpaque(true);

		compAddressSFPNoRadioBtn = new JRadioButton(resourceBundal.getString("Lost_No"));
		compAddressSFPNoRadioBtn.setBackground(searchFieldColr);
		compAddressSFPNoRadioBtn.setOpaque(true);
		compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Both radio buttons are disabled, so they only display the saved answer for the index-6
		// row.
		compAddressSFPNoRadioBtn.setEnabled(false);
		compAddressSFPYesRadioBtn.setEnabled(false);
		compPresentAddressCombo = new JLabel[compAddressLabelNames.length];
		complaintPermanentAddressCombo = new JLabel[compAddressLabelNames.length];
		// Left column of the present panel: label at x 15 and value at x 150, with y = 23 × i, so
		// rows run from y 23 for i = 1 to y 138 for i = 6.
		for (int i = 1; i < 7; i++) {
			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compAddressInfoTextField[i] = new JLabel();
			compAddressInfoTextField[i].setBackground(searchFieldColr);
			// To make the JLabel Opaque to set gray background color
			compAddressInfoTextField[i].setOpaque(true);
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);

			// Row 6 shows the Yes and No radio buttons in place of a value label, which is hidden.
			if (i == 6) {
				compAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				compAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				compAddressInfoTextField[i].hide();
			}

			compAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);
			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
		}

		// Right column: y = 23 × i − 138, so i = 7 lands on y 23 and i = 11 on y 115, level with
		// left rows 1 to 5.
		for (int i = 7; i < 12; i++) {
			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compPresentAddressCombo[i] = new JLabel();
			compPresentAddressCombo[i].setOpaque(true);
			compPresentAddressCombo[i].setBackground(searchFieldColr);
			compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			compAddressInfoTextField[i] = new JLabel();
			compAddressInfoTextField[i].setOpaque(true);
			compAddressInfoTextField[i].setBackground(searchFieldColr);
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			compPresentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);
			// Index 11 shows its value in the text label and hides the combo label; for 7 to 10
			// only the combo label gets bounds, so the text labels there stay zero-sized.
			if (i == 11) {
				compAddressInfoTextField[i].setBounds(650, 23 * i - 138, 200, 20);
				compPresentAddressCombo[i].hide();
			}

			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
			compPresentAddressPanel.add(compPresentAddressCombo[i]);
		}

		compPresentAddressPanel.setBackground(Color.WHITE);
		compAddressPanel.setBackground(Color.white);

		// Grouping keeps at most one of Yes and No selected.
		compAddressBtnGroup = new ButtonGroup();
		compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
		compAddressBtnGroup.add(compAddressSFPNoRadioBtn);

		compPresentAddressPanel.add(compAddressSFPYesRadioBtn);
		compPresentAddressPanel.add(compAddressSFPNoRadioBtn);

		// Reuses compAddressInfoLabels for the permanent panel, so after this loop and the next
		// the array holds the permanent panel's labels.
		for (int i = 1; i < 7; i++) {
			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compPermanentAddressInfoTextField[i] = new JLabel();
			// To make the JLabel Opaque to set gray background color
			compPermanentAddressInfoTextField[i].setOpaque(true);
			compPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			// Row 6 is hidden on the permanent panel.
			if (i == 6) {
				compAddressInfoLabels[i].hide();
				compPermanentAddressInfoTextField[i].hide();

			}

			compPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);
			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
		}

		for (int i = 7; i < 12; i++) {
			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compPermanentAddressInfoTextField[i] = new JLabel();
			// To make the JLabel Opaque to set gray background color
			compPermanentAddressInfoTextField[i].setOpaque(true);
			compPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The permanent right column puts its labels at x 450, 5 more than the present panel,
			// with the same y formula.
			compAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);
			complaintPermanentAddressCombo[i] = new JLabel();
			complaintPermanentAddressCombo[i].setOpaque(true);
			complaintPermanentAddressCombo[i].setBackground(searchFieldColr);
			complaintPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			complaintPermanentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);

			if (i == 11) {
				compPermanentAddressInfoTextField[i].setBounds(650, 23 * i - 138, 200, 20);
				complaintPermanentAddressCombo[i].hide();
			}

			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(complaintPermanentAddressCombo[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);
		}

		compPermanentAddressPanel.setBackground(Color.WHITE);
		compAddressPanel.setBackground(Color.white);

		// Addresses come from lostPropAddress, the constructor's second DAO read, not from the DTO
		// passed in.
		List<AddressDto> addressList = lostPropAddress.getComplainantDto().getCoreInfoDto()
				.getAddressDtoList();

		for (AddressDto addressDto : addressList) {
			// Type 1 fills the present panel; any other type fills the permanent panel and makes
			// it visible.
			if (addressDto.getAddressType() == 1) {
				compAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				compAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compAddressInfoTextField[1].setToolTipText(addressDto.getHouseNumber());
				compAddressInfoTextField[2].setText(addressDto.getStreetName());
				compAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compAddressInfoTextField[2].setToolTipText(addressDto.getStreetName());

				compAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				compAddressInfoTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
				compAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				compAddressInfoTextField[4].setToolTipText(addressDto.getVillageTownCity());
				compAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				compAddressInfoTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
				compAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[7].setText(addressDto.getCountryName());
				compPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[7].setToolTipText(addressDto.getCountryName());
				compPresentAddressCombo[8].setText(addressDto.getStateName());
				compPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[8].setToolTipText(addressDto.getStateName());
				compPresentAddressCombo[9].setText(addressDto.getDistrict());
				compPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[9].setToolTipText(addressDto.getDistrict());

				compPresentAddressCombo[10].setText(addressDto.getPoliceStation());
				compPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[10].setToolTipText(addressDto.getPoliceStation());
				// A pincode of 0 or less leaves the field blank.
				if (addressDto.getPinCode() > 0) {
					compAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					compAddressInfoTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				}

				// The "Y" flag selects Yes and hides the permanent panel; anything else selects No
				// and shows it. Entries are handled in list order, so the last entry decides the
				// radio button and the panel's visibility: a type-1 entry with "Y" after a
				// permanent entry hides the permanent panel again.
				if ("Y".equals(addressDto.isIsPresentOrPermanentAddress())) {

					compAddressSFPYesRadioBtn.setSelected(true);
					compPermanentBorderPanel.setVisible(false);
				} else {
					compAddressSFPNoRadioBtn.setSelected(true);
					compPermanentBorderPanel.setVisible(true);
				}

			} else {
				compPermanentBorderPanel.setVisible(true);
				compPermanentAddressInfoTextField[1].setText(addressDto.getHouseNumber());
				compPermanentAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[1].setToolTipText(addressDto.getHouseNumber());
				compPermanentAddressInfoTextField[2].setText(addressDto.getStreetName());
				compPermanentAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[2].setToolTipText(addressDto.getStreetName());

				compPermanentAddressInfoTextField[3].setText(addressDto.getColonyLocalityArea());
				compPermanentAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[3].setToolTipText(addressDto.getColonyLocalityArea());

				compPermanentAddressInfoTextField[4].setText(addressDto.getVillageTownCity());
				compPermanentAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[4].setToolTipText(addressDto.getVillageTownCity());

				compPermanentAddressInfoTextField[5].setText(addressDto.getTehsilBlockMandal());
				compPermanentAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());

				complaintPermanentAddressCombo[7].setText(addressDto.getCountryName());
				compPermanentAddressInfoTextField[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintPermanentAddressCombo[7].setToolTipText(addressDto.getCountryName());
				complaintPermanentAddressCombo[8].setText(addressDto.getStateName());
				compPermanentAddressInfoTextField[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintPermanentAddressCombo[8].setToolTipText(addressDto.getStateName());

				complaintPermanentAddressCombo[9].setText(addressDto.getDistrict());
				compPermanentAddressInfoTextField[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintPermanentAddressCombo[9].setToolTipText(addressDto.getDistrict());
				complaintPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
				compPermanentAddressInfoTextField[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintPermanentAddressCombo[10].setToolTipText(addressDto.getPoliceStation());
				if (addressDto.getPinCode() > 0) {
					compPermanentAddressInfoTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					compPermanentAddressInfoTextField[11].setToolTipText(String
							.valueOf(addressDto.getPinCode()));
				}
				if ("Y".equals(addressDto.isIsPresentOrPermanentAddress())) {

					compAddressSFPYesRadioBtn.setSelected(true);
					compPermanentBorderPanel.setVisible(false);
				} else {

					compAddressSFPNoRadioBtn.setSelected(true);
					compPermanentBorderPanel.setVisible(true);
				}
			}

		}

		// A Back button whose listener only logs the click.
		commonCloseButton = new JButton(resourceBundal.getString("Lost_Prop_Back"));
		commonCloseButton.setBounds(815, 500, 80, 25);
		commonCloseButton.setBackground(callenderButton);
		commonCloseButton.setForeground(foreGround);
		commonCloseButton.setBorder(buttonBorder);
		commonCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		this.commonCloseButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(JalvoviaLogger.INFO, "Inside commonCloseButton");

			}// end of actionPerformed method
		});

	}// End of createCompainantAddressInfo

	/*
	 * Method: closeJInternalFrame
	 */
	public int closeJInternalFrame() {

		// Hands the close prompt to ViewUtils with this frame and the localized title, and returns
		// the user's choice unchanged.
		int choice = ViewUtils.closeJInternalFrame(this,
				ActionTakenOnLostProperty.resourceBundal.getString("FIR_Action_Taken_on_Lost_Property"));
		return choice;
	}

	
	/*
	 * Method:printForm()
	 */
	public void printForm(String lostNumber) {
		try {

			// Report arguments: the language id as text, the lost number and the logged-in staff
			// name.
			String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
			String lost_reg_num = lostNumber;
			String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();

			// Any failure while printing is printed and logged, not rethrown, so the submit
			// handler goes on to its reset and logout steps.
			new CallIIFReports().printLostActionTakenReport(lost_reg_num,
					languageCode, name);
		} catch (Exception jrex) {
			jrex.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, jrex);

		}

	}

	// Checks each row of fileTable in order, reading the file name from column 1 and the
	// description from column 5. The first row with a missing name, a missing description or a
	// description over 99 characters shows a message with the 1-based row number and ends the
	// check; a blank description at row index 2 reports row 3. An empty table returns true.
	public boolean validateFileDesc(JTable fileTable) {
		boolean isvalidated = true;
		String fileDescription;
		String file;
		int i = 0;
		for (i = 0; i <= fileTable.getRowCount() - 1; i++) {
			file = (String) fileTable.getValueAt(i, 1);
			fileDescription = (String) fileTable.getValueAt(i, 5);

			if (file == null || "".equalsIgnoreCase(file)) {
				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + ++i);
				isvalidated = false;
				break;
			} else if (fileDescription == null || "".equals(fileDescription)) {
				isvalidated = false;
				JOptionPane.showMessageDialog(null,
						resourceBundal.getString("FIR_Message_New") + " " + (++i));
				break;
			} else if (fileDescription.length() > 99) {
				isvalidated = false;
				JOptionPane.showMessageDialog(null,
						resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + (++i));
				break;
			}
		}
		return isvalidated;
	}

	// Accessors for the parallel file and directory lists; replacing one without the other breaks
	// the row-by-row match that deleteFileFromTable and saveFileDetailsData rely on.
	public List getCrimeDetailsOtherDetailsUploadFileList() {
		return crimeDetailsOtherDetailsUploadFileList;
	}

	public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
		this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
	}

	public List getCrimeDetailsOtherDetailsUploadFileDirList() {
		return crimeDetailsOtherDetailsUploadFileDirList;
	}

	public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
		this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
	}

	// Cell renderer that returns this one text field for every cell, whatever the value, row or
	// column.
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			setBackground(bgColor);
			// The document is a LimitedDocument built with maxLength.
			setDocument(new LimitedDocument(maxLength));
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			return this;
		}
	}

	// Renders every cell of its column as this one button, labelled once at construction.
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder,
				Font buttonFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			return this;
		}
	}

	// Removes the selected row's entry from both file lists and from the DTO's file upload list.
	// The iterator is advanced selectedRow + 1 times so the last next() returns the element at
	// selectedRow; for row 2 it returns elements 0, 1 and 2, and remove() drops element 2. With no
	// row selected, getSelectedRow returns -1 and List.remove(-1) throws IndexOutOfBoundsException
	// before anything is removed.
	public void deleteFileFromTable() {
		int selectedRow = seizureFileUploadTable.getSelectedRow();
		crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
		crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
		/* Removes the file from the file dto list as well */
		ListIterator listIterator = lostPropertyBaseDto.getFileUploadDtoList().listIterator();
		for (int i = 0; i <= selectedRow; i++) {
			listIterator.next();
		}
		listIterator.remove();
	}

	// Rebuilds the DTO's file upload list from the table: the list is cleared first, then each row
	// i with a non-null file in the file list gets a FileUploadDto carrying the file, its
	// directory, the name (column 1), the type (column 3), type and sub-type codes, the
	// description (column 5) and the canonical path. An exception in a row is logged and only that
	// row is left out. Returns the same DTO it was given.
	public LostPropertyBaseDto saveFileDetailsData(LostPropertyBaseDto lostPropertyBaseDto) {
		int i = 0;
		/* first clear existing & set new file list */
		lostPropertyBaseDto.getFileUploadDtoList().clear();

		for (i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
			try {
				File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);

				File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if (file != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());

					// Codes are set only when the cell holds a non-empty value; the map key found
					// for the label is parsed as an int, so codes come from fileMap and
					// fileSubTypeMapFull by reverse lookup.
					if (seizureFileUploadTable.getValueAt(i, 3) != null
							&& !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,
								seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if (seizureFileUploadTable.getValueAt(i, 4) != null
							&& !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(
								fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
					}
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					// getCanonicalPath can throw IOException, which the catch below turns into a
					// logged, skipped row.
					fileUploadDto.setFileUrl(file.getCanonicalPath());
					lostPropertyBaseDto.getFileUploadDtoList().add(fileUploadDto);
				}
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			}
		}
		return lostPropertyBaseDto;
	}// END OF saveFileDetailsData

}// ENd of Main Class
