/*
 * Builds an internal window where an officer records the action taken on one lost-property report,
 * found by its number. The constructor loads the report's personal details, addresses and
 * enquiry-officer data through LostPropertyDao. It then fills three tabs: an enquiry form the
 * officer edits, a property view built by PropertyCategorySearch, and read-only complainant
 * details. The enquiry tab has an upload table backed by three per-row lists: chosen files, their
 * directories and the record's upload list. The add, browse and delete paths keep those lists in
 * step by index. Submitting validates the form, turns the rows into FileUploadDto objects, writes
 * through LostPropertyDao.enquiryOfficerActionTaken and clears the form.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Date;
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
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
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
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.PrintPopupDialog;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.lostProperty.LostPropertyDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every component is placed with setBounds inside panels whose layout is null, so all the numbers
 * passed to setBounds below are absolute pixel positions within the parent.
 */
public final class ActionTakenOnLostProperty extends JInternalFrame implements ActionListener, FIRInterface,
		JALVOVIAFrame {

	private static final long serialVersionUID = 8724693511404573747L;

	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Screen size, read in the constructor and used as the width of most panels; being static,
	 * each new window overwrites the values seen by every instance.
	 */
	private static int height = 0;
	private static int width = 0;
	int pincode = 0;
	/**
	 * Set by the constructor before any getString call, so every builder method depends on
	 * construction having reached that point; static, so the last window opened decides the bundle
	 * for all.
	 */
	static ResourceBundle resourceBundal;

	/**
	 * Entry 0 is blank and the constructor's tab loop starts at 1, so tab panel i matches entry i:
	 * 1 is the enquiry form, 2 the property view, 3 the complainant view.
	 */
	private String[] panelAll = { "", "FIR_Enquiry_Officer_Details",
			"FIR_Property_Details", "FIR_Complainant_Details" };
	/**
	 * Entry 0 is unused; the personal-information builder adds sub-tab 1 and the address builder
	 * adds sub-tab 2.
	 */
	private String[] complainantSubTabPanelNames = { "",
			"FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };
	/**
	 * Index i gives the label key for officerLabels[i]; the main enquiry loop covers indexes 2 to
	 * 5 and the remarks loop covers index 6, so entries 0 and 1 are not read there.
	 */
	private String[] enquiryOfficer = { "", "", "Enquiry_Brief",
			"Outcome_of_Enquiry", "Upload_Document", "Description", "Remarks" };
	private String[] compPersonalInfoLabelNames = { "FIR_UID",
			"FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_GENDER",
			"FIR_AGE", "FIR_OCCUPATION", "FIR_RELATIONTYPE",
			"FIR_RELATIVENAME", "FIR_Clear" };
	/**
	 * Indexes 1 to 6 go in the left column of each address grid and 7 to 11 in the right column;
	 * entries past 11 are not read in this class.
	 */
	private String[] compAddressLabelNames = { "", "FIR_HouseNo",
			"FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal",
			"FIR_SameasPermanent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode",
			"FIR_Clear", "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };

	private JTabbedPane complainantFIRTabPane;
	/**
	 * Public and static, so each new window replaces the tab pane any other code reaches through
	 * this field.
	 */
	public static JTabbedPane firRegistrationJTabPane;

	private JPanel[] firRegistrationTabJpanel;
	private JPanel[] complainantTabPanel;
	private JPanel propertyPanel;
	private JPanel compPersonalInfoPanel;
	private JPanel compAddressPanel;
	private JPanel officerPanel;
	private JPanel compPresentAddressPanel;
	private JPanel compPermanentAddressPanel;

	private JLabel FIRregistrationTitleLabel;
	private JLabel[] compPersonalInfoLabels;
	private JLabel[] officerLabels;
	private JLabel[] compAddressInfoLabels;

	JTextField fieldHNO;
	JTextField fieldPinCd;
	JTextField fieldStreet;
	JTextField fieldColony;
	JTextField fieldVillage;
	JTextField fieldTeh;
	JTextField fieldPinCode;
	JTextField personallInfoMobileTextField2;
	JTextField descJTxtFld;
	JTextField UploadTextField;
	JTextField dgTextField;
	JTextField propertyMissingTextField;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;

	private JTextArea RemarksTextArea, enquiryBriefTextArea;
	private JButton propertyDetailClearButton, commonCloseButton;

	/**
	 * comboBox1 is the single file sub-type editor shared by every upload row; its items are
	 * refilled whenever a file type is picked, so they always match the most recent choice in any
	 * row.
	 */
	private JComboBox EOComboBox, comboBox1 = new JComboBox();
	JComboBox cmbFileType = null;

	private JLabel[] compPersonalInfoTextField, compAddressInfoTextField,
			compPermanentAddressInfoTextField;
	private JTextField[] officerTextField;
	private JLabel compPersonalInfoRelationTypeCombo, compPersonalInfoGenderCombo;
	private JLabel[] compPresentAddressCombo, complaintPermanentAddressCombo;

	private ButtonGroup compAddressBtnGroup, enquiryButtonGroup;
	private JRadioButton recovered, notRecovered, compAddressSFPYesRadioBtn,
			compAddressSFPNoRadioBtn;
	File file = null;

	public static int row = 0;
	public static int row1 = 0;
	public static int colorcount = 0;
	boolean flag = true;
	boolean flag1 = true;
	boolean flag2 = true;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation;

	JButton searchClose;
	JButton searchEnqClose;
	JButton browseButton;
	JButton enquirySubmitButton, enquiryClearButton, enquiryCloseButton,
			enquiryPrintButton;
	int x = 0;
	int month = Calendar.getInstance().get(Calendar.MONTH);
	int year = Calendar.getInstance().get(Calendar.YEAR);

	Collections collSort;
	Map occuranceStateMap, OccuranceDistrictMap, OccurancePoliceStationMap,
			fileSubTypeMap, fileSubTypeMapFull;
	Map<String, String> personalInfoRelationTypeMap, personalInfoGenderMap,
			personalInfoMaritalStatusMap, personalInfoNationalityMap,
			personalInfoIDMap, personalInfoReligionMap,
			personalInfoCategoryMap;
	Map personalInfoCasteTribeMap, personalInfoEducationMap,
			propertyPOICategoriesMap, personalInfoIncomeMap,
			personalInfoOccupationMap, EOMap;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	FirBaseDto firBaseDto;
	/**
	 * Holds the record passed by the caller, with the logged-in user attached; the tabs and the
	 * submit path work on the record the constructor loads instead.
	 */
	LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
	LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto();
	/**
	 * Address data loaded separately by report number; the address tab reads it rather than the
	 * main record.
	 */
	LostPropertyBaseDto lostPropAddress;
	LostPropertyBaseDto lostPropEnquiryOfficer = new LostPropertyBaseDto();
	// The record whose upload list receives one placeholder per upload row.
	private LostPropertyBaseDto enquiryLostPropertyBaseDto;

	JALVOVIAValidation JALVOVIAValidation;
	DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();
	Date sqltDate, sqlfDate, sqlInformationfromPsDate;
	JTextArea messageArea = new JTextArea();

	public static List firContentFileList;

	JLabel lbl, lbl1, lbl2, lbl5, lblRel, lblH, lblS, lblC;

	LostPropertyDao lostPropertyDao = new LostPropertyDao();

	Container con = null;
	int categoryID;
	String lostNumber;
	List personalInfoRelationArrayList;

	public static List lpUploadFileList;
	JScrollPane pane;
	public static List lpActionTakenFileList = new ArrayList();
	EachRowRenderer rowRenderer;
	EachRowEditor rowEditor;
	JLabel uploadDocLabel, mpRegNo;
	String lpNum = "";
	DefaultTableModel multipleMobileModel;
	JTable multipleMobileTable;

	// other details upload
	JTable seizureFileUploadTable;
	DefaultTableModel seizureFileUploadTableModel;
	/**
	 * File-type code to display label; the labels fill the type combo, and saveFileDetailsData
	 * maps a chosen label back to its code.
	 */
	private Map<String, String> fileMap;
	/**
	 * Entry i is the File picked for upload row i, or the add-time value until one is picked; it
	 * must stay the same length and order as the directory list and the table rows.
	 */
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
	private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();

	// Address Information
	private AddressInformationPanelNew complainantAddressPanel;
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
	private SearchAgePanel agePanel = new SearchAgePanel(190, 150);

	/**
	 * Runs three DAO reads by lostNumber before any widget exists, so a SQLException from them
	 * aborts construction before the window is built.
	 */
	public ActionTakenOnLostProperty(
			LostPropertyBaseDto lostPropertyBaseDto,
			final String lostNumber, JLabel mpRegNo) throws SQLException,
			Exception {
		super("Lost Property Registration");

		logger.log(6,
				"ActionTakenOnLostProperty(LostPropertyBaseDto lostPropertyBaseDto, String lostNumber)");
		// The field keeps the caller's record, and the logged-in user is set on it before the
		// parameter is rebound below.
		this.lostPropertyBaseDto = lostPropertyBaseDto;
		lostPropertyBaseDto.setLoggedInUserDto(loggedInUserDto);
		this.lostNumber = lostNumber;
		this.mpRegNo = mpRegNo;
		// From here the parameter names the freshly loaded record; that record is what the three
		// builders receive and what the submit button later fills and writes.
		lostPropertyBaseDto = lostPropertyDao
				.getPersonalInfoSearchDetails(lostNumber);
		lostPropAddress = lostPropertyDao.getPersonAddress(lostNumber);
		lostPropEnquiryOfficer = lostPropertyDao
				.getEnquiryOfficerSearch(lostNumber);

		// Integer screen size; panels later use width as their width, so they span the full
		// screen.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();

		// The bundle base name already ends in the locale, and the same locale is also passed to
		// getBundle.
		String propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getInstance().getLoggedInUserDto()
				.getLocale());

		JALVOVIAValidation = new JALVOVIAValidation();

		con = this.getContentPane();
		con.setLayout(null);
		setTitle("Lost Property Registration");

		con.setVisible(true);

		FIRregistrationTitleLabel = new JLabel(
				resourceBundal.getString("Lost_ActionTakenonLostProperty"));
		FIRregistrationTitleLabel.setBounds(25, 7, 300, 30);
		FIRregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(FIRregistrationTitleLabel);

		mpRegNo.setBounds(300, 7, 500, 30);
		con.add(mpRegNo);

		JSeparator firLineSeperator = new JSeparator(
				JSeparator.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(firLineSeperator);

		// Red, read-only strip for messages; the LimitedDocument instances and the text validators
		// set up later are given this area.
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		messageArea.setBounds(35, 550, 950, 20);
		messageArea.setText(resourceBundal
				.getString("Alert_Message"));
		messageArea.setEditable(false);
		con.add(messageArea);

		// The selected-tab colour is put into UIManager before setUI, because BasicTabbedPaneUI
		// reads its defaults when it is installed.
		firRegistrationJTabPane = new JTabbedPane();
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		firRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		firRegistrationJTabPane.setBounds(25, 42, 1007, 455);
		con.add(firRegistrationJTabPane);
		firRegistrationTabJpanel = new JPanel[panelAll.length];
		// Starts at 1 to skip the blank entry, so slot 0 of firRegistrationTabJpanel stays null
		// and the builders index tabs from 1.
		for (int i = 1; i < panelAll.length; i++) {
			firRegistrationTabJpanel[i] = new JPanel();
			firRegistrationTabJpanel[i].setLayout(null);
			firRegistrationTabJpanel[i].setBackground(Color.white);

			firRegistrationJTabPane.addTab(
					resourceBundal.getString(panelAll[i]),
					firRegistrationTabJpanel[i]);
		}

		// Both radio buttons must exist before createEnquiryOfficer, which positions them and puts
		// them in a group; "not recovered" starts selected.
		recovered = new JRadioButton(
				resourceBundal.getString("Lost_Recovered"));
		notRecovered = new JRadioButton(
				resourceBundal.getString("Lost_NotRecovered"));

		recovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		notRecovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		notRecovered.setSelected(true);

		// All three builders receive the record loaded above and reach tab panels 1 to 3 by index,
		// so these calls must stay after the tab loop.
		createComplainantTab(lostPropertyBaseDto);
		createPropertyDetails(lostPropertyBaseDto);
		createEnquiryOfficer(lostPropertyBaseDto, lostNumber);

	}

	/**
	 * Disposes the window in every case, asks the application to clear its frame only when the
	 * flag is true, and always returns true.
	 */
	public boolean close(boolean flage) {
		logger.log(6,
				"close(boolean flage)");
		dispose();
		if (flage) {

			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * The buttons in this class register their own anonymous listeners, so this shared handler
	 * does nothing.
	 */
	public void actionPerformed(ActionEvent e) {
		System.out.print("");
	}

	/**
	 * Builds the enquiry tab: brief, outcome radios, officer name, remarks, upload table and
	 * action buttons, each positioned with pixel bounds on officerPanel.
	 */
	public void createEnquiryOfficer(
			final LostPropertyBaseDto lostPropertyBaseDto,
			final String lostNumber) throws SQLException {
		logger.log(6,
				"createEnquiryOfficer(final LostPropertyBaseDto lostPropertyBaseDto, final String lostNumber)");
		enquiryLostPropertyBaseDto = lostPropertyBaseDto;
		firRegistrationTabJpanel[1].setLayout(null);
		officerLabels = new JLabel[enquiryOfficer.length];
		officerTextField = new JTextField[enquiryOfficer.length];
		officerPanel = new JPanel();
		officerPanel.setBackground(Color.WHITE);
		firRegistrationTabJpanel[1].add(officerPanel);
		officerPanel.setLayout(null);
		officerPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		officerPanel.setBounds(0, 5, width, 430);

		// Passes i = 2 to 5 follow a grid of 23-pixel rows, with field row i+1 and label row i,
		// then the branches below move or hide the items that need it.
		for (int i = 2; i < 6; i++) {
			officerLabels[i] = new JLabel(
					resourceBundal.getString(enquiryOfficer[i]));
			officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			officerTextField[i] = new JTextField();

			officerTextField[i].setBounds(250, 23 * (i + 1), 160, 20);
			officerLabels[i].setBackground(Color.white);
			officerLabels[i].setBounds(10, 23 * (i), 250, 20);

			// For the brief, a wrapping text area in a scroll pane at y 46 stands in for the text
			// field, which is hidden.
			if (i == 2) {
				enquiryBriefTextArea = new JTextArea(5, 10);
				JScrollPane enquiryBriefScrollPane = new JScrollPane(
						enquiryBriefTextArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				enquiryBriefScrollPane.setBounds(250, 23 * 2, 160, 55);
				enquiryBriefTextArea.setEditable(true);
				enquiryBriefTextArea.setLineWrap(true);
				enquiryBriefTextArea.setWrapStyleWord(true);
				officerLabels[i].setBounds(500, 23, 250, 10);
				officerTextField[i].hide();
				officerPanel.add(enquiryBriefScrollPane);

			}
			// The outcome radios sit at y 115 (23 * 5), matching the row its label is moved to
			// below.
			if (i == 3) {
				recovered.setBounds(250, 23 * 5, 90, 20);
				notRecovered.setBounds(340, 23 * 5, 130, 20);
				officerTextField[i].hide();

			}
			// Re-added on every pass; adding a component already in this panel just re-inserts it.
			// A new group is made each time, and the field keeps the one from the final pass,
			// which is the group clear() empties.
			officerPanel.add(recovered);
			officerPanel.add(notRecovered);
			enquiryButtonGroup = new ButtonGroup();
			enquiryButtonGroup.add(recovered);
			enquiryButtonGroup.add(notRecovered);

			// Passes 2, 3 and 4 replace the plain label with an HTML label that adds a red
			// asterisk to mark a required item; only the replacement is added to the panel at the
			// end of the pass.
			if (i == 2) {
				officerLabels[i] = new JLabel("<html><body>"
						+ resourceBundal.getString(enquiryOfficer[i])
						+ "<font color='red'> *</font></body></html>");
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(new Font(null, 10, 12));
				officerLabels[i].setBounds(10, 23 * 2, 200, 20);
			}
			if (i == 3) {
				officerLabels[i] = new JLabel("<html><body>"
						+ resourceBundal.getString(enquiryOfficer[i])
						+ "<font color='red'> *</font></body></html>");
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(new Font(null, 10, 12));
				officerLabels[i].setBounds(10, 23 * 5, 240, 20);
			}
			// Upload-document row: the label sits at y 138 (23 * 6) and its text field is hidden
			// and read-only, because files are entered through the table instead.
			if (i == 4) {
				officerTextField[i].setVisible(false);
				officerLabels[i] = new JLabel("<html><body>"
						+ resourceBundal.getString(enquiryOfficer[i])
						+ "<font color='red'> *</font></body></html>");
				officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				officerTextField[i].setFont(new Font(null, 10, 12));
				officerLabels[i].setBounds(10, 23 * 6, 240, 20);
				officerTextField[4].setEditable(false);
			}
			// Description label and field are hidden, yet the field still gets an input filter and
			// a 100-character limit below and is read on submit.
			if (i == 5) {
				officerLabels[i].setVisible(false);
				officerTextField[i].setVisible(false);

			}
			if (i == 1) {
				EOComboBox = new JComboBox();
				EOComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				EOMap = jalvoviaGenericUtilityBo
						.loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());

				Set setMap = EOMap.entrySet();
				Iterator its = setMap.iterator();
				while (its.hasNext()) {
					Map.Entry entry = (Map.Entry) its.next();
					EOComboBox.addItem(entry.getValue());
				}

				personalInfoRelationArrayList = new ArrayList(EOMap.values());

				EOComboBox.setRenderer(new ComboBoxToolTip(
						personalInfoRelationArrayList, 1));
				EOComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				EOComboBox.setBounds(250, 23 * (i), 160, 20);
				officerTextField[i].hide();
			}
			// Adds whatever label and field the slot holds after the branches, including hidden
			// ones.
			officerPanel.add(officerLabels[i]);
			officerPanel.add(officerTextField[i]);

		}
		// The officer name is shown, not chosen: a read-only label holding the logged-in user's
		// name, with the same text as tooltip for long names.
		JLabel enquiryOfficerName = new JLabel(
				resourceBundal.getString("Name_of_EO"));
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
		// Runs once, for index 6 (remarks), placing the label at x 500 and its scroll pane at x
		// 650 on row k = 1 (y 23).
		for (int j = 6; j < 7; j++) {
			officerLabels[j] = new JLabel(
					resourceBundal.getString(enquiryOfficer[j]));
			officerLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			RemarksTextArea = new JTextArea(5, 10);
			JScrollPane remarkScrollPane = new JScrollPane(RemarksTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			remarkScrollPane.setBounds(650, 23 * (k), 160, 80);
			RemarksTextArea.setEditable(true);
			RemarksTextArea.setLineWrap(true);
			RemarksTextArea.setWrapStyleWord(true);
			RemarksTextArea.setDocument(new LimitedDocument(1000, messageArea));
			officerLabels[j].setBackground(Color.white);
			officerLabels[j].setBounds(500, 23 * (k), 250, 20);
			k++;
			officerPanel.add(officerLabels[j]);
			officerPanel.add(remarkScrollPane);
		}

		// Appends an empty upload row and grows the three per-row lists by one slot at the same
		// index.
		JButton otherDetailsUploadPlusButton = new JButton(
				resourceBundal.getString("Lost_Add"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton
		.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherDetailsUploadPlusButton.setBounds(850, 188, 50, 25);
		officerPanel.add(otherDetailsUploadPlusButton);

		otherDetailsUploadPlusButton
		.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Puts a new delete renderer and editor on column 6 on each click, handing the
				// editor the table, its model and this window.
				seizureFileUploadTable
						.getColumnModel()
						.getColumn(6)
						.setCellRenderer(
								new DeleteButtonRendererUpdated());
				seizureFileUploadTable
						.getColumnModel()
						.getColumn(6)
						.setCellEditor(
								new DeleteButtonEditorUpdated(
										new JCheckBox(),
										seizureFileUploadTable,
										seizureFileUploadTableModel,
										ActionTakenOnLostProperty.this));
				// Index is the row count before addRow, so with 2 rows the slots go in at index 2
				// and the new row shows serial number 3; List.add(index, ...) throws if a list is
				// shorter than the table.
				getCrimeDetailsOtherDetailsUploadFileList().add(
						seizureFileUploadTable.getRowCount(), file);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(
						seizureFileUploadTable.getRowCount(), file);
				seizureFileUploadTableModel
				.addRow(new Object[] {
						seizureFileUploadTableModel
						.getRowCount() + 1, "", "", "", "",
						"" });
				// Appended to the record the builder received, the same list deleteFileFromTable
				// removes from, so that list keeps one entry per row until saveFileDetailsData
				// rebuilds it.
				lostPropertyBaseDto.getFileUploadDtoList().add(null);
			}
		});

		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;

		// Columns 0 (serial number) and 1 (file name) cannot be edited by the user; the file name
		// is written by the browse handler.
		seizureFileUploadTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
				if (column == 2 || column == 3 || column == 4 || column == 5
						|| column == 6)
					return true;
				else
					return false;
			}
		};
		// Stripes the rows: even rows 0, 2, 4 get the shaded colour unless the cell is selected,
		// and odd or selected cells are white.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {

			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}

		};

		// Base height; after the spacing set below it becomes 20 + 4 + 3 = 27.
		seizureFileUploadTable.setRowHeight(20);
		seizureFileUploadTable.setFocusable(true);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		header = seizureFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(seizureFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// The table builds its columns from these seven addColumn calls, so the getColumn(0..6)
		// calls that follow depend on their running first.
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileToBeUploaded"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_Description"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_Delete"));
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

		// Ends an edit when the table loses focus, so a value still being typed is written to the
		// model before the submit button reads the rows.
		seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost",
				true);

		/*
		 * Render Browse button in Browse column
		 */
		btnFileBrowse = new FileButtonRenderer(
				resourceBundal.getString("Seizure_Browse"),
				buttonBackGround, buttonForeGround,
				buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		// One button instance paints the browse cell of every row; it only draws, and clicks in
		// column 2 are handled by the mouse listener below.
		btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer(((FileButtonRenderer) btnFileBrowse));

		/*
		 * Render File Type into Combo Box fields of the table
		 */
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		ArrayList fileTypeLabelList = new ArrayList();

		for (String val : fileMap.values()) {
			fileTypeLabelList.add(val);
		}
		cmbFileType = new JComboBox(fileTypeLabelList.toArray());
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);
		fileTypeColumn = (TableColumn) seizureFileUploadTable.getColumnModel()
				.getColumn(3);
		// The type column's editor is this combo, and the chosen label is what the model stores.
		fileTypeColumn.setCellEditor(new DefaultCellEditor(cmbFileType));

		fileTypeColumn.setCellRenderer(new DefaultTableCellRenderer());

		comboBox1.removeAllItems();

		// Fires on both deselect and select, so a change can reload twice. Each time it finds the
		// code for the chosen label, loads that type's sub-types and the full sub-type map, and
		// refills the shared sub-type combo.
		cmbFileType.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {

				if (cmbFileType.getSelectedItem() != null) {
					String stateValue = cmbFileType.getSelectedItem()
							.toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(fileMap,
							stateValue);
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					fileSubTypeMap = jalvoviaGenericUtilityBo
							.loadFileSubTypeComboItem(stateCode,
									CCTNSAPP.getLoggedInUserDto());
					// The full map covers every sub-type and is what saveFileDetailsData uses to
					// map a sub-type label back to its code, whatever type a row has.
					fileSubTypeMapFull = jalvoviaGenericUtilityBo
							.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

					// Cleared first so items from the previous type do not build up, then the
					// select placeholder goes first and the sub-type labels follow.
					comboBox1.removeAllItems();
					comboBox1.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					comboBox1.setRenderer(new ComboBoxToolTip(new ViewUtils()
					.getValuesOfMap(fileSubTypeMap), 1));

					Iterator iterator = fileSubTypeMap.values()
							.iterator();
					while (iterator.hasNext()) {
						Object values = iterator.next();
						comboBox1.addItem(values);
					}
				}

			}

		});

		/*
		 * Render File Sub Type into Combo Box fields of the Table
		 */
		comboBox1.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Before any type is chosen the shared sub-type editor holds only the select placeholder.
		seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(
				new DefaultCellEditor(comboBox1));

		/*
		 * Render File Description into Text Box fields of the table
		 */
		txtFileDesc = new FileDescTextBoxRenderer(Color.white,
				CCTNSAPP.getFontPreferences().getLabelFont(), 100);

		txtFileDesc.setOpaque(true);
		descColumn = (TableColumn) seizureFileUploadTable.getColumnModel()
				.getColumn(5);
		// The description editor is a text field limited to 100 characters; the column renders
		// with the default renderer, not the text field.
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));

		descColumn.setCellRenderer(new DefaultTableCellRenderer());

		// Initial delete renderer and editor for column 6; the add button later replaces them on
		// each click.
		seizureFileUploadTable.getColumnModel().getColumn(6)
		.setCellRenderer(new DeleteButtonRendererUpdated());
		seizureFileUploadTable
		.getColumnModel()
		.getColumn(6)
		.setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(),
						seizureFileUploadTable,
						seizureFileUploadTableModel, this));

		// The table sits at x 50 to 796 on the enquiry panel, leaving room on the right for the
		// add button at x 850.
		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
				seizureFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherDetailsUploadTableScrollPane.setBounds(50, 168, 746, 175);
		officerPanel.add(otherDetailsUploadTableScrollPane);

		// Spacing of 4 pixels between cells, and the row height grows from 20 to 27 so the spacing
		// does not shrink cell content.
		int gapWidthh = 4;
		int gapHeightt = 4;
		seizureFileUploadTable
		.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
		seizureFileUploadTable.setRowHeight(seizureFileUploadTable
				.getRowHeight() + gapHeightt + 3);
		seizureFileUploadTable.setCellSelectionEnabled(true);
		seizureFileUploadTable.changeSelection(
				seizureFileUploadTable.getSelectedRow(),
				seizureFileUploadTable.getSelectedColumn(), false, false);
		seizureFileUploadTable.requestFocus();
		// A single click while column 2 is selected opens a file chooser for the selected row.
		seizureFileUploadTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {

				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1
						&& docTable.getSelectedColumn() == 2) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(),
							"Select");
					fileChooser
					.setFileSelectionMode(JFileChooser.FILES_ONLY);

					// Files are accepted only on approval and when validateDocAndPDFFile passes;
					// otherwise the row and its slots stay as they were.
					if (retVal == JFileChooser.APPROVE_OPTION) {
						if (new JALVOVIAOfflineValidation().validateDocAndPDFFile(fileChooser
								.getSelectedFile())) {

							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser
									.getCurrentDirectory();

							// The name goes into column 1 through setValueAt, which reaches the
							// model even though that column is not editable for the user.
							if (selectedPfile.getPath() != null) {
								docTable.setValueAt(selectedPfile.getName(),
										docTable.getSelectedRow(), 1);

								// Acts only on the pass where i equals the selected row, so the
								// two set calls run once per chosen file.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {
										// each row already owns a slot, so the chosen file replaces it
										getCrimeDetailsOtherDetailsUploadFileList()
										.set(docTable.getSelectedRow(),
												selectedPfile);
										getCrimeDetailsOtherDetailsUploadFileDirList()
										.set(docTable
												.getSelectedRow(),
												selectedDirectory);

									}
								}

							}
						}

					}
				}
			}
		});
		seizureFileUploadTable.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent EVT) {

				if (seizureFileUploadTable.getSelectedColumn() == 3) {
					String text = (String) seizureFileUploadTable.getValueAt(
							seizureFileUploadTable.getSelectedRow(), 3);

					if (text.length() > 10) {
						JOptionPane.showConfirmDialog(null, "helloooooooooooo");
					}
				}
			}
		});

		// Submit path: validate the form, build the officer detail, turn table rows into upload
		// records, write through the DAO, then clear and hand control back to the application.
		enquirySubmitButton = new JButton(
				resourceBundal.getString("Lost_Prop_Submit"));
		enquirySubmitButton.setBounds(
				580, 390, 100, 25);
		enquirySubmitButton
		.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		enquirySubmitButton.setBackground(buttonBackGround);
		enquirySubmitButton.setForeground(buttonForeGround);
		officerPanel.add(enquirySubmitButton);
		enquirySubmitButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,
						"enquirySubmitButton");

				// && stops at the first failing check, so file-row messages appear only after the
				// enquiry fields pass.
				if (enquiryValidation()
						&& validateFileDesc(seizureFileUploadTable)) {

					EnquiryOfficerDetail enquiryOfficerDetail = new EnquiryOfficerDetail();
					enquiryOfficerDetail.setEnquiryBrief(enquiryBriefTextArea
							.getText());

					// Stores 'Y' or 'N'; if neither radio is selected, no recovered value is set,
					// but enquiryValidation has already required one.
					if (recovered.isSelected()) {
						enquiryOfficerDetail.setRecovered('Y');
					}
					if (notRecovered.isSelected()) {
						enquiryOfficerDetail.setRecovered('N');
					}

					// Reads the hidden description field, which is empty unless other code fills
					// it.
					enquiryOfficerDetail.setDescription(officerTextField[5]
							.getText());
					// Rebuilds the record's upload list from the current rows before the DAO
					// write, dropping the null placeholders added by the add button.
					saveFileDetailsData(lostPropertyBaseDto);
					enquiryOfficerDetail.setRemarks(RemarksTextArea.getText());

					// The detail and the populated flag go on the record's enquiry officer object,
					// which the DAO receives with categoryID and the report number.
					lostPropertyBaseDto.getEnquiryOfficerDto()
					.setEnquiryOfficerDetail(enquiryOfficerDetail);
					lostPropertyBaseDto.getEnquiryOfficerDto()
					.setIsObjectPopulated(true);

					try {

						new LostPropertyDao().enquiryOfficerActionTaken(
								lostPropertyBaseDto, categoryID, lostNumber);

						// The message shows the last four characters of lostNumber, a slash and
						// JalvoviaFormatUtils.YEAR. For example, a number ending in 0042 gives
						// "0042/" followed by the year. lostNumber needs at least four characters,
						// or substring throws and the exception is only logged.
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundal
								.getString("Lost_Property_update_Successfully")
								+ " "
								+ lostNumber.substring(
										lostNumber.length() - 4,
										lostNumber.length()) + "/"
										+ JalvoviaFormatUtils.YEAR + " ",
										"", JOptionPane.INFORMATION_MESSAGE);
						// After a write that succeeds, the form is cleared, the record is reset,
						// and the application is asked to run actionTakenLostProperty and
						// forceLogoutUser, in that order.
						clear();
						lostPropertyBaseDto
						.resetLostProperty(lostPropertyBaseDto);
						CCTNSAPP.getInstance().actionTakenLostProperty();
						CCTNSAPP.getInstance().forceLogoutUser();
					} catch (SQLException ex) {
						logger.log(3, ex);
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
								resourceBundal.getString("please_retry"), "", JOptionPane.ERROR_MESSAGE);
					} catch (Exception ex) {
						logger.log(3, ex);
					}

				}

			}
		});

		// Input filters go on first; the setDocument calls below then set the lengths each field
		// finally keeps.
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
				enquiryBriefTextArea,
				resourceBundal.getString("Enquiry_Brief"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
				officerTextField[5],
				resourceBundal.getString("Description"), messageArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(
				RemarksTextArea,
				resourceBundal.getString("Remarks"), messageArea);

		// Final limits: brief 1000 characters, remarks 500 (replacing the 1000 set earlier),
		// description 100.
		enquiryBriefTextArea
		.setDocument(new LimitedDocument(1000, messageArea));

		RemarksTextArea.setDocument(new LimitedDocument(500, messageArea));
		officerTextField[5].setDocument(new LimitedDocument(100, messageArea));

		// Clear asks for confirmation first and resets only the enquiry fields; upload rows and
		// their file lists are left as they are.
		enquiryClearButton = new JButton(
				resourceBundal.getString("Lost_Prop_Clear"));
		enquiryClearButton.setBounds(
				685, 390, 100, 25);
		enquiryClearButton
		.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		enquiryClearButton.setBackground(buttonBackGround);
		enquiryClearButton.setForeground(buttonForeGround);
		officerPanel.add(enquiryClearButton);
		enquiryClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,
						"enquiryClearButton");
				int vv = ViewUtils.clearFormToBlank(resourceBundal
						.getString("FIR_Enquiry_Officer_Details"));

				if (vv == JOptionPane.YES_OPTION) {

					enquiryBriefTextArea.setText("");
					// Puts the outcome back to its default, unlike clear(), which leaves neither
					// radio selected.
					notRecovered.setSelected(true);
					officerTextField[4].setText("");
					officerTextField[5].setText("");
					RemarksTextArea.setText("");
				}

			}
		});

		enquiryPrintButton = new JButton(
				resourceBundal.getString("NCR_Print"));
		enquiryPrintButton.setBounds(895, 390, 100, 25);
		enquiryPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		enquiryPrintButton.setBackground(buttonBackGround);
		enquiryPrintButton.setForeground(buttonForeGround);
		officerPanel.add(enquiryPrintButton);
		enquiryPrintButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new PrintPopupDialog();

			}
		});

		// Close asks for confirmation with localized Yes and No, with No as the default choice.
		enquiryCloseButton = new JButton(
				resourceBundal.getString("Lost_Prop_Close"));
		enquiryCloseButton.setBounds(
				790, 390, 100, 25);
		enquiryCloseButton
		.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		enquiryCloseButton.setBackground(buttonBackGround);
		enquiryCloseButton.setForeground(buttonForeGround);
		officerPanel.add(enquiryCloseButton);

		enquiryCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,
						"enquiryCloseButton");

				int vv = JOptionPane
						.showOptionDialog(
								rootPane,
								resourceBundal
								.getString("Invest_Close_Entry_Msg"),
								resourceBundal
								.getString("Lost_ActionTakenonLostProperty"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null,
								new String[] {
										resourceBundal
										.getString("GD_Yes"),
										resourceBundal
										.getString("GD_No_Option") },
										resourceBundal
										.getString("GD_No_Option"));

				// showOptionDialog returns the index of the chosen option, and Yes is at index 0,
				// which equals YES_OPTION.
				if (vv == JOptionPane.YES_OPTION) {
					close(true);
					mpRegNo.setVisible(false);

				}

			}
		});

	}

	/**
	 * Empties the enquiry fields and clears the outcome group, so after a submit neither radio is
	 * selected until the user picks one; the upload table is not touched.
	 */
	public void clear() {

		enquiryBriefTextArea.setText("");
		enquiryButtonGroup.clearSelection();
		officerTextField[4].setText("");
		officerTextField[5].setText("");
		RemarksTextArea.setText("");

	}

	/**
	 * Checks in a fixed order and stops at the first failure: brief not empty, an outcome
	 * selected, at least one upload row, then brief and remarks each at least 10 characters.
	 */
	public boolean enquiryValidation() {
		logger.log(6,
				"enquiryValidation().....validation method");
		boolean flag = true;
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		JALVOVIAValidation = new JALVOVIAValidation();
		if (!jalvoviaOfflineValidation.validateEmptyArea(enquiryBriefTextArea,
				resourceBundal.getString("Enquiry_Brief"))) {
			flag = false;
		} else {
			if (!jalvoviaOfflineValidation.isRadioButtonSelected(recovered,
					notRecovered,
					resourceBundal.getString("Outcome_of_Enquiry"))) {
				flag = false;
			} else {

				/*
				 * Validate file upload table with no data
				 */
				if (!jalvoviaOfflineValidation
						.isTableEmpty(seizureFileUploadTableModel)) {

					// Shows its own dialog and returns at once, unlike the other checks, which
					// only set the flag.
					JOptionPane.showMessageDialog(null,
							resourceBundal.getString("PleaseUploaddocument"),
							"", JOptionPane.ERROR_MESSAGE);
					flag = false;
					return flag;
				}

				// Remarks length is checked only when the brief passes its minimum length.
				if (jalvoviaOfflineValidation.minLengthValidationTextArea(10,
						resourceBundal.getString("Enquiry_Brief"),
						enquiryBriefTextArea)) {

					if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,
							resourceBundal.getString("Remarks"),
							RemarksTextArea)) {

						flag = false;
					}
				} else {

					flag = false;
				}

			}
		}

		return flag;
	}

	/**
	 * Fills tab 2 with the property view that PropertyCategorySearch builds from the record and
	 * the report number.
	 */
	public void createPropertyDetails(
			final LostPropertyBaseDto lostPropertyBaseDto) throws SQLException {
		firRegistrationTabJpanel[2].setLayout(null);
		propertyPanel = new JPanel();
		propertyPanel.setBackground(Color.WHITE);
		firRegistrationTabJpanel[2].add(propertyPanel);
		propertyPanel.setLayout(null);
		propertyPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		propertyPanel.setBounds(0, 0, width, 430);

		propertyDetailClearButton = new JButton(
				resourceBundal.getString("Lost_Prop_Clear"));
		propertyDetailClearButton.setBounds(
				550, 600, 80, 25);
		propertyDetailClearButton.setBackground(callenderButton);
		propertyDetailClearButton.setForeground(foreGround);
		propertyDetailClearButton.setBorder(buttonBorder);
		propertyDetailClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		propertyPanel.add(propertyDetailClearButton);
		PropertyCategorySearch pInfo = new PropertyCategorySearch(
				lostPropertyBaseDto, lostNumber);
		propertyPanel.add(pInfo.propertyOfInterestYesClicked());

		JPanel panel = new JPanel();
		panel = pInfo.propertyOfInterestYesClicked();
		// The returned panel is wrapped in a scroll pane with a vertical bar always shown, sized
		// to the full screen width and 500 pixels high.
		JScrollPane sPan = new JScrollPane(panel,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sPan.setBounds(5, 5, width, 500);
		propertyPanel.add(sPan);
		firRegistrationTabJpanel[2].add(propertyPanel);
	}

	/**
	 * Sets up the nested complainant tab pane on tab 3; the sub-tab array is sized from the names
	 * list, and personal information is built before address so the sub-tabs appear in that order.
	 */
	public void createComplainantTab(
			final LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(6,
				"createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)");
		firRegistrationTabJpanel[3].setLayout(null);
		complainantFIRTabPane = new JTabbedPane();
		complainantFIRTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();

		complainantFIRTabPane.setBounds(1, 2, width, 520);
		firRegistrationTabJpanel[3].add(complainantFIRTabPane);

		complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];

		createComplainantPersonalInfo(lostPropertyBaseDto);
		createComplainantAddressInfo(lostPropertyBaseDto);

	}

	/**
	 * Shows the complainant's personal details as read-only labels taken from the record's
	 * personal-information object, each with the same text as tooltip so long values can be read
	 * in full.
	 */
	public void createComplainantPersonalInfo(
			final LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(6,
				"createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
		compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel = new JPanel();
		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));

		compPersonalInfoPanel.setBounds(0, 5, width, 430);

		JalvoviaFormatUtils.getTabbedFormat();
		for (int t = 1; t < 2; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane.addTab(
					resourceBundal.getString(complainantSubTabPanelNames[t]),
					complainantTabPanel[t]);
		}

		// Indexes 0 to 4 (identity number, first, middle and last name, gender) fill the left
		// column at y 23 to 115 (23 * (i + 1)).
		for (int i = 0; i < 5; i++) {
			compPersonalInfoLabels[i] = new JLabel(
					resourceBundal.getString(compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i] = new JLabel();
			compPersonalInfoTextField[i].setOpaque(true);
			compPersonalInfoTextField[i].setBackground(searchFieldColr);

			compPersonalInfoTextField[i]
					.setBounds(200, 23 * (i + 1), 150, 20);
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(20, 23 * (i + 1), 150, 20);
			if (i == 0) {
				compPersonalInfoTextField[0]
						.setText(lostPropertyBaseDto.getComplainantDto()
								.getCoreInfoDto().getPersonalInfoDto().getUID());
				compPersonalInfoTextField[0]
						.setToolTipText(lostPropertyBaseDto
								.getComplainantDto().getCoreInfoDto()
								.getPersonalInfoDto().getUID());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			if (i == 1) {
				compPersonalInfoTextField[1]
						.setText(lostPropertyBaseDto.getComplainantDto()
								.getCoreInfoDto().getPersonalInfoDto()
								.getFirstName());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[1].setToolTipText(lostPropertyBaseDto
						.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getFirstName());
			}
			if (i == 2) {

				compPersonalInfoTextField[2]
						.setText(lostPropertyBaseDto.getComplainantDto()
								.getCoreInfoDto().getPersonalInfoDto()
								.getMiddleName());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[2].setToolTipText(lostPropertyBaseDto
						.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getMiddleName());
			}
			if (i == 3) {
				compPersonalInfoTextField[3]
						.setText(lostPropertyBaseDto.getComplainantDto()
								.getCoreInfoDto().getPersonalInfoDto()
								.getLastName());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[3].setToolTipText(lostPropertyBaseDto
						.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getLastName());
			}

			// Gender uses its own label at the same position, and the indexed label for this row
			// is hidden.
			if (i == 4) {
				compPersonalInfoGenderCombo = new JLabel();
				compPersonalInfoGenderCombo.setOpaque(true);
				compPersonalInfoGenderCombo.setBackground(searchFieldColr);
				compPersonalInfoGenderCombo.setText(lostPropertyBaseDto
						.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getGender());
				compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setToolTipText(lostPropertyBaseDto
						.getComplainantDto().getCoreInfoDto()
						.getPersonalInfoDto().getGender());
				compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setBounds(200, 23 * (i + 1), 150, 20);
				compPersonalInfoTextField[i].hide();
			}

			// The age panel is given the personal-information values and placed at y 140, below
			// the five left-column rows.
			agePanel.setBounds(10, 140, 385, 115);
			agePanel.setSearchAgePanelValues(lostPropertyBaseDto.getComplainantDto()
					.getCoreInfoDto().getPersonalInfoDto());
			
			complainantTabPanel[1].add(agePanel);
			
			
			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoTextField[i]);

		}
		complainantTabPanel[1].add(compPersonalInfoGenderCombo);
		complainantTabPanel[1].setBounds(2, 2, width, height);
		personallInfoMobileTextField2 = new JTextField();
		personalInfoLandLine1TextField = new JTextField();
		personalInfoLandLine2TextField = new JTextField();
		int k = 1;
		// Indexes 5 to 8 fill the right column at x 400/550 with y 23 * (k - 1); entry 5 (age) is
		// built but never added, so occupation, relation type and relative name land at y 23, 46
		// and 69.
		for (int j = 5; j < 9; j++) {
			compPersonalInfoLabels[j] = new JLabel(
					resourceBundal.getString(compPersonalInfoLabelNames[j]));
			compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[j] = new JLabel();
			compPersonalInfoTextField[j].setOpaque(true);
			compPersonalInfoTextField[j].setBackground(searchFieldColr);

			compPersonalInfoLabels[j].setBackground(Color.white);
			compPersonalInfoLabels[j].setBounds(400, 23 * (k - 1), 250, 20);

			if (j == 6) {
				compPersonalInfoTextField[6]
						.setText(lostPropertyBaseDto.getComplainantDto()
								.getCoreInfoDto().getPersonalInfoDto()
								.getOccupation());
				compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[6]
						.setToolTipText(lostPropertyBaseDto
								.getComplainantDto().getCoreInfoDto()
								.getPersonalInfoDto().getOccupation());

			}
			// Relation type uses its own label at that position, and the indexed label is hidden.
			if (j == 7) {
				compPersonalInfoRelationTypeCombo = new JLabel();
				compPersonalInfoRelationTypeCombo.setOpaque(true);
				compPersonalInfoRelationTypeCombo
						.setBackground(searchFieldColr);
				compPersonalInfoRelationTypeCombo
						.setText(lostPropertyBaseDto.getComplainantDto()
								.getCoreInfoDto().getPersonalInfoDto()
								.getRelationType());
				compPersonalInfoRelationTypeCombo
						.setToolTipText(lostPropertyBaseDto
								.getComplainantDto().getCoreInfoDto()
								.getPersonalInfoDto().getRelationType());
				compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				compPersonalInfoRelationTypeCombo.setBounds(550, 23 * (k - 1), 150, 20);
				compPersonalInfoTextField[j].hide();

			}

			if (j == 8) {
				compPersonalInfoTextField[8]
						.setText(lostPropertyBaseDto.getComplainantDto()
								.getCoreInfoDto().getPersonalInfoDto()
								.getRelativeName());
				compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoTextField[8]
						.setToolTipText(lostPropertyBaseDto
								.getComplainantDto().getCoreInfoDto()
								.getPersonalInfoDto().getRelativeName());
			}
			compPersonalInfoTextField[j]
					.setBounds(550, 23 * (k - 1), 150, 20);

			k++;

			if (j == 5) {

			} else {

				complainantTabPanel[1].add(compPersonalInfoLabels[j]);
				complainantTabPanel[1].add(compPersonalInfoTextField[j]);
			}

		}

		complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);

		// Read-only model: isCellEditable always returns false, and it logs on every call.
		multipleMobileModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6,
						"isCellEditable(int row, int column)");
				boolean cellEditable = false;

				return cellEditable;
			}
		};
		multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
		multipleMobileModel
				.addColumn(resourceBundal.getString("FIR_MOBILENO"));
		multipleMobileTable = new JTable(multipleMobileModel);
		multipleMobileTable.setFocusable(false);
		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		multipleMobileTable.setFont(CCTNSAPP.getFontPreferences()
				.getTableFont());
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(210);

		JScrollPane mobileNumLangScrollPane = new JScrollPane(
				multipleMobileTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400, 120, 310, 27*5);
		complainantTabPanel[1].add(mobileNumLangScrollPane);

		List<TableModelDto> mobileList = lostPropertyBaseDto.getComplainantDto()
				.getCoreInfoDto().getPersonalInfoDto()
				.getMobileNumberTableModelDtoList();
		// Each entry becomes one row: serial number row count + 1 and the two keys joined by a
		// hyphen, so keys "A" and "B" give "A-B" in row 1.
		if(mobileList.size()>0){
			for (TableModelDto tableModelDto : mobileList) {

				String formattedMobNum = tableModelDto.getColumnOneKey() + "-"
						+ tableModelDto.getColumnTwoKey();
				multipleMobileModel
				.addRow(new Object[] {
						multipleMobileTable
								.getRowCount() + 1,
								formattedMobNum });
			}
		}
		

		// Added last, so it has the highest index in the panel and Swing paints it beneath the
		// components added before it, which frames them.
		JPanel generalOccBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(7,12, 983, 300);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		complainantTabPanel[1].add(generalOccBorderPanel);
	}

	/**
	 * Builds the complainant's address view from the separately loaded address record: the address
	 * panel used as sub-tab 2, plus present and permanent grids filled from each address entry.
	 */
	public void createComplainantAddressInfo(
			final LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(6,
				"createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JLabel[compAddressLabelNames.length];
		compAddressPanel = new JPanel();
		compAddressPanel.setLayout(null);
		compAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		compAddressPanel.setBounds(0, 1, width, 500);
		compAddressPanel.setBackground(Color.WHITE);
		JTextArea validationArea = new JTextArea();
		// The tab shown to the user is this address panel, filled from the address record's
		// address-information object.
		complainantAddressPanel = new AddressInformationPanelNew(true,
				validationArea, policy, true);
		complainantAddressPanel.setAddressInformationDto(lostPropAddress
				.getComplainantDto().getCoreInfoDto().getAddressInformationDto());

		compPresentAddressPanel = new JPanel();
		compPresentAddressPanel.setLayout(null);
		compPermanentAddressPanel = new JPanel();
		compPermanentAddressPanel.setLayout(null);
		compPresentAddressPanel.setBounds(4, 15, 980, 160);
		compPermanentAddressPanel.setBounds(4, 18, 980, 145);
		compPermanentAddressPanel.setBackground(Color.WHITE);

		// Runs once for t = 2; it creates the indexed sub-tab panel but adds the address panel as
		// the tab itself.
		for (int t = 2; t < 3; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane
					.addTab(
							resourceBundal.getString(complainantSubTabPanelNames[t]),
							complainantAddressPanel);
		}

		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressInfoTextField = new JLabel[compAddressLabelNames.length];
		compPermanentAddressInfoTextField = new JLabel[compAddressLabelNames.length];

		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("Lost_PresentAddress"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 2, 990, 180);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		compAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(compPresentAddressPanel);

		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("Lost_PermanentAddress"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 190, 990, 171);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		compAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(compPermanentAddressPanel);
		// Hidden until an address entry shows the permanent address differs.
		compPermanentBorderPanel.setVisible(false);

		complainantTabPanel[2].setLayout(null);

		compAddressSFPYesRadioBtn = new JRadioButton(
				resourceBundal.getString("Lost_Yes"));
		compAddressSFPYesRadioBtn.setBackground(searchFieldColr);
		compAddressSFPYesRadioBtn.setOpaque(true);
		compAddressSFPNoRadioBtn = new JRadioButton(
				resourceBundal.getString("Lost_No"));
		compAddressSFPNoRadioBtn.setBackground(searchFieldColr);
		compAddressSFPNoRadioBtn.setOpaque(true);
		compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		compAddressSFPNoRadioBtn
				.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
		// Both radios are disabled, so they only display the stored "same as permanent" answer.
		compAddressSFPNoRadioBtn.setEnabled(false);
		compAddressSFPYesRadioBtn.setEnabled(false);

		compPresentAddressCombo = new JLabel[compAddressLabelNames.length];
		complaintPermanentAddressCombo = new JLabel[compAddressLabelNames.length];

		// Left column rows 1 to 6 at y 23 to 138; row 6 shows the two radios in place of its
		// hidden text label.
		for (int i = 1; i < 7; i++) {

			compAddressInfoLabels[i] = new JLabel(
					resourceBundal.getString(compAddressLabelNames[i]));
			compAddressInfoTextField[i] = new JLabel();
			compAddressInfoTextField[i].setBackground(searchFieldColr);
			compAddressInfoTextField[i].setOpaque(true);
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15, 23 * (i), 200, 20);

			if (i == 6) {
				compAddressSFPYesRadioBtn.setBounds(245, 23 * (i), 50, 20);
				compAddressSFPNoRadioBtn.setBounds(295, 23 * (i), 50, 20);
				compAddressInfoTextField[i].hide();
			}
			compAddressInfoTextField[i].setBounds(150, 23 * (i), 200, 20);

			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);

		}

		for (int i = 7; i < 12; i++) {
			compAddressInfoLabels[i] = new JLabel(
					resourceBundal.getString(compAddressLabelNames[i]));
			compPresentAddressCombo[i] = new JLabel();
			compPresentAddressCombo[i].setOpaque(true);
			compPresentAddressCombo[i].setBackground(searchFieldColr);
			compPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			compAddressInfoTextField[i] = new JLabel();
			compAddressInfoTextField[i].setOpaque(true);
			compAddressInfoTextField[i].setBackground(searchFieldColr);

			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Right column y is 23 * i - 138, so i = 7 gives 23 and i = 11 gives 115, lining up
			// with left rows 1 to 5.
			compAddressInfoLabels[i].setBounds(445, 23 * (i) - 138, 180, 20);
			compPresentAddressCombo[i].setBounds(650, 23 * (i) - 138, 200, 20);
			// Pincode (index 11) is shown in the text label; the combo-style label for that row is
			// hidden.
			if (i == 11) {
				compAddressInfoTextField[i].setBounds(650, 23 * (i) - 138, 200, 20);
				compPresentAddressCombo[i].hide();
			}

			compPresentAddressPanel.add(compAddressInfoLabels[i]);
			compPresentAddressPanel.add(compAddressInfoTextField[i]);
			compPresentAddressPanel.add(compPresentAddressCombo[i]);

		}
		compPresentAddressPanel.setBackground(Color.WHITE);
		compAddressPanel.setBackground(Color.white);
		compAddressBtnGroup = new ButtonGroup();
		compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
		compAddressBtnGroup.add(compAddressSFPNoRadioBtn);
		compPresentAddressPanel.add(compAddressSFPYesRadioBtn);
		compPresentAddressPanel.add(compAddressSFPNoRadioBtn);

		for (int i = 1; i < 7; i++) {

			// The label slots are replaced with new labels for the permanent grid; labels already
			// added to the present grid stay there.
			compAddressInfoLabels[i] = new JLabel(
					resourceBundal.getString(compAddressLabelNames[i]));
			compPermanentAddressInfoTextField[i] = new JLabel();
			compPermanentAddressInfoTextField[i].setOpaque(true);
			compPermanentAddressInfoTextField[i]
					.setBackground(searchFieldColr);

			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(15, 23 * (i), 180, 20);
			if (i == 6) {
				compAddressInfoLabels[i].hide();
				compPermanentAddressInfoTextField[i].hide();
			}
			compPermanentAddressInfoTextField[i].setBounds(150, 23 * (i), 200,
					20);
			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);

		}

		for (int i = 7; i < 12; i++) {
			compAddressInfoLabels[i] = new JLabel(
					resourceBundal.getString(compAddressLabelNames[i]));

			compPermanentAddressInfoTextField[i] = new JLabel();
			compPermanentAddressInfoTextField[i].setOpaque(true);
			compPermanentAddressInfoTextField[i]
					.setBackground(searchFieldColr);

			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBounds(450, 23 * (i) - 138, 180, 20);

			complaintPermanentAddressCombo[i] = new JLabel();
			complaintPermanentAddressCombo[i].setOpaque(true);
			complaintPermanentAddressCombo[i].setBackground(searchFieldColr);
			complaintPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintPermanentAddressCombo[i].setBounds(650, 23 * (i) - 138, 200,
					20);

			if (i == 11) {
				compPermanentAddressInfoTextField[i].setBounds(650, 23 * (i) - 138,
						200, 20);
				complaintPermanentAddressCombo[i].hide();
			}

			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
			compPermanentAddressPanel.add(complaintPermanentAddressCombo[i]);
			compPermanentAddressPanel.add(compPermanentAddressInfoTextField[i]);

		}
		compPermanentAddressPanel.setBackground(Color.WHITE);
		compAddressPanel.setBackground(Color.white);

		List<AddressDto> addressList = lostPropAddress.getComplainantDto()
				.getCoreInfoDto().getAddressDtoList();
		// Address type 1 fills the present grid and any other type fills the permanent grid; each
		// entry also decides the Yes/No radio and the permanent panel's visibility, so the last
		// entry in the list decides.
		for (AddressDto addressDto : addressList) {

			if (addressDto.getAddressType() == 1) {

				compAddressInfoTextField[1].setText(addressDto
						.getHouseNumber());
				compAddressInfoTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compAddressInfoTextField[1].setToolTipText(addressDto
						.getHouseNumber());
				compAddressInfoTextField[2]
						.setText(addressDto.getStreetName());
				compAddressInfoTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compAddressInfoTextField[2].setToolTipText(addressDto
						.getStreetName());
				compAddressInfoTextField[3].setText(addressDto
						.getColonyLocalityArea());

				compAddressInfoTextField[3].setToolTipText(addressDto
						.getColonyLocalityArea());

				compAddressInfoTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compAddressInfoTextField[4].setText(addressDto
						.getVillageTownCity());
				compAddressInfoTextField[4].setToolTipText(addressDto
						.getVillageTownCity());
				compAddressInfoTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compAddressInfoTextField[5].setText(addressDto
						.getTehsilBlockMandal());
				compAddressInfoTextField[5].setToolTipText(addressDto
						.getTehsilBlockMandal());
				compAddressInfoTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				compPresentAddressCombo[7].setText(addressDto.getCountryName());
				compPresentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[7].setToolTipText(addressDto
						.getCountryName());
				compPresentAddressCombo[8].setText(addressDto.getStateName());
				compPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[8].setToolTipText(addressDto
						.getStateName());
				compPresentAddressCombo[9].setText(addressDto.getDistrict());
				compPresentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[9].setToolTipText(addressDto
						.getDistrict());
				compPresentAddressCombo[10].setText(addressDto
						.getPoliceStation());
				compPresentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPresentAddressCombo[10].setToolTipText(addressDto
						.getPoliceStation());

				// A pincode of 0 or less leaves the field blank rather than showing a number.
				if (addressDto.getPinCode() > 0) {
					compAddressInfoTextField[11].setText(String.valueOf(addressDto
							.getPinCode()));
					compAddressInfoTextField[11]
							.setToolTipText(String.valueOf(addressDto
									.getPinCode()));
				}

				// "Y" selects Yes and hides the permanent panel; any other value, including null,
				// selects No and shows it.
				if ("Y".equals(addressDto.isIsPresentOrPermanentAddress())) {
					compAddressSFPYesRadioBtn.setSelected(true);

					compPermanentBorderPanel.setVisible(false);
				} else {
					compAddressSFPNoRadioBtn.setSelected(true);

					compPermanentBorderPanel.setVisible(true);
				}

			} else {
				// Any entry that is not type 1 shows the permanent panel first, though the flag
				// check at the end of this branch can hide it again.
				compPermanentBorderPanel.setVisible(true);
				compPermanentAddressInfoTextField[1].setText(addressDto
						.getHouseNumber());
				compPermanentAddressInfoTextField[1].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[1].setToolTipText(addressDto
						.getHouseNumber());
				compPermanentAddressInfoTextField[2]
						.setText(addressDto.getStreetName());
				compPermanentAddressInfoTextField[2].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[2].setToolTipText(addressDto
						.getStreetName());
				compPermanentAddressInfoTextField[3].setText(addressDto
						.getColonyLocalityArea());
				compPermanentAddressInfoTextField[3].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[3].setToolTipText(addressDto
						.getColonyLocalityArea());
				compPermanentAddressInfoTextField[4].setText(addressDto
						.getVillageTownCity());
				compPermanentAddressInfoTextField[4].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[4].setToolTipText(addressDto
						.getVillageTownCity());
				compPermanentAddressInfoTextField[5].setText(addressDto
						.getTehsilBlockMandal());
				compPermanentAddressInfoTextField[5].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				compPermanentAddressInfoTextField[5].setToolTipText(addressDto
						.getTehsilBlockMandal());

				complaintPermanentAddressCombo[7].setText(addressDto.getCountryName());
				compPermanentAddressInfoTextField[7].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				complaintPermanentAddressCombo[7].setToolTipText(addressDto
						.getCountryName());
				complaintPermanentAddressCombo[8].setText(addressDto.getStateName());
				compPermanentAddressInfoTextField[8].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				complaintPermanentAddressCombo[8].setToolTipText(addressDto
						.getStateName());
				complaintPermanentAddressCombo[9].setText(addressDto.getDistrict());
				compPermanentAddressInfoTextField[9].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				complaintPermanentAddressCombo[9].setToolTipText(addressDto
						.getDistrict());
				complaintPermanentAddressCombo[10].setText(addressDto
						.getPoliceStation());
				compPermanentAddressInfoTextField[10].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				complaintPermanentAddressCombo[10].setToolTipText(addressDto
						.getPoliceStation());

				if (addressDto.getPinCode() > 0) {
					compPermanentAddressInfoTextField[11].setText(String
							.valueOf(addressDto.getPinCode()));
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

		// The back button is set up here, and its listener only writes a log line.
		commonCloseButton = new JButton(
				resourceBundal.getString("Lost_Prop_Back"));
		commonCloseButton.setBounds(
				815, 500, 80, 25);
		commonCloseButton.setBackground(callenderButton);
		commonCloseButton.setForeground(foreGround);
		commonCloseButton.setBorder(buttonBorder);
		commonCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		commonCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				logger.log(6,
						"Inside commonCloseButton");

			}
		});

	}

	/**
	 * Hands this window and its localized title to ViewUtils.closeJInternalFrame and returns that
	 * call's result unchanged.
	 */
	public int closeJInternalFrame() {

		int vv = ViewUtils.closeJInternalFrame(ActionTakenOnLostProperty.this,
				resourceBundal.getString("FIR_Action_Taken_on_Lost_Property"));

		return vv;

	}

	/**
	 * Checks rows in order and stops at the first problem, showing a 1-based row number: a failure
	 * on row index 0 reports 1, because ++i runs before concatenation.
	 */
	public boolean validateFileDesc(JTable fileTable) {
		boolean isvalidated = true;
		for (int i = 0; i <= fileTable.getRowCount() - 1; i++) {
			String file = (String) fileTable.getValueAt(i, 1);
			String fileDescription = (String) fileTable.getValueAt(i, 5);
			// A row needs a file name (column 1), then a description (column 5), and the
			// description may have at most 99 characters.
			if (file == null || "".equalsIgnoreCase(file)) {
				JOptionPane.showMessageDialog(null,
						resourceBundal.getString("FIR_Message") + " "
								+ ++i);
				isvalidated = false;
				break;
			} else if (fileDescription == null || "".equals(fileDescription)) {
				isvalidated = false;
				JOptionPane.showMessageDialog(null,
						resourceBundal.getString("FIR_Message_New") + " "
								+ ++i);
				break;
			} else {
				if (fileDescription.length() > 99) {
					isvalidated = false;
					JOptionPane.showMessageDialog(null,
							resourceBundal.getString("FIR_FileDescription_Maxlength")
									+ " " + ++i);
					break;
				}
			}
		}
		return isvalidated;

	}

	/**
	 * Same list object the add, browse, delete and save paths use; replacing it through the setter
	 * must keep it the same length and order as the table rows.
	 */
	public List getCrimeDetailsOtherDetailsUploadFileList() {
		return crimeDetailsOtherDetailsUploadFileList;
	}

	public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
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
	 * Text field used as the description cell editor; it takes its font from the application
	 * preferences, not the font argument, and limits input to maxLength characters.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor, Font labelFont,
				int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}

	/**
	 * Browse button drawn in every row of column 2; the font comes from the application
	 * preferences rather than the font argument.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}

	/**
	 * Removes the selected row's entry from the file list, the directory list and the record's
	 * upload list; it does not remove the table row itself, and it needs a selected row, since
	 * index -1 throws.
	 */
	public void deleteFileFromTable() {
		int selectedRow = seizureFileUploadTable.getSelectedRow();
		crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
		crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
		ListIterator listIterator = enquiryLostPropertyBaseDto.getFileUploadDtoList().listIterator();
		// Calls next() selectedRow + 1 times, so remove() drops the element at selectedRow; for
		// row 2, next() returns indexes 0, 1 and 2 and index 2 is removed.
		for (int i = 0; i <= selectedRow; i++) {
			listIterator.next();
		}
		listIterator.remove();

	}
	/**
	 * Rebuilds the record's upload list from the table: rows with no File in the file list are
	 * skipped, and each remaining row becomes one FileUploadDto holding file, directory, name,
	 * type, sub-type and description.
	 */
	public LostPropertyBaseDto saveFileDetailsData(
			LostPropertyBaseDto lostPropertyBaseDto) {
		// Clearing first removes the add button's null placeholders, so afterwards the list holds
		// only rows with a file and can be shorter than the table.
		lostPropertyBaseDto.getFileUploadDtoList().clear();

		for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
			try {
				File file1 = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if (file1 != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file1);
					fileUploadDto.setFileCurrentDirectory(fileDir);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					// Codes are found by mapping labels back through the maps, and the type label
					// must map to a numeric key, so for example a type mapped back to key "3"
					// stores code 3.
					if ((seizureFileUploadTable.getValueAt(i, 3)) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3)))
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
					// Sub-type codes come from the full sub-type map loaded by the type combo's
					// listener, so any sub-type label can be mapped back whatever type the row
					// has.
					if ((seizureFileUploadTable.getValueAt(i, 4)) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4)))
						fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(file1.getCanonicalPath());
					lostPropertyBaseDto.getFileUploadDtoList().add(fileUploadDto);
				}
			} catch (Exception ex) {
				// An exception in one row, such as a failed lookup or number parse, is logged and
				// leaves that row out, and later rows are still processed.
				logger.log(3, ex);
			}
		}

		return lostPropertyBaseDto;
	}
	
}
