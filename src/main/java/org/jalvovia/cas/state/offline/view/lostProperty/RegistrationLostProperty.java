/*
 * Builds and runs a Swing internal frame for registering lost property, with three top-level tabs:
 * property details, complainant details (a personal sub-tab and an address sub-tab) and enquiry
 * officer details. The constructor lays out the shared controls and creates the tab panels, then
 * calls createComplainantTab, propertyOfInterestYesClicked and createEnquiryOfficer, and builds
 * the keyboard focus order from the components those calls produce. Lookup maps from
 * JalvoviaGenericUtilityBo feed the combos with display values, and codes are recovered later by
 * reverse lookup through ViewUtils.getKeyForValue. On Submit, validateCommon checks the property
 * tab and commonValidationsOfTwoTab checks and copies complainant and officer data into the shared
 * LostPropertyBaseDto. LostPropertyBo then saves that DTO, the user may print the report, and the
 * DTO is reset. The remaining validators and file helpers work on category fields and on an upload
 * table kept in step with two parallel file lists.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.CategoryID;
import org.jalvovia.cas.state.offline.bo.lostProperty.LostPropertyBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyDetails;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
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
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Creates a new RegistrationLostProperty
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

	/**
	 * Logger reference declared
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Screen size, filled in by the constructor. Width sizes the officer panel, the complainant
	 * tab pane and the personal-info panels, and height sizes the personal sub-tab, so these
	 * panels follow the monitor size rather than the frame size.
	 */
	private int height = 0;
	private int width = 0;
	int pincode = 0;

	private String lpGdDateTime;
	/**
	 * Static, so each new frame reloads it for the current user's locale. Every instance,
	 * including frames built earlier, then reads its labels from the most recently loaded bundle.
	 */
	static  ResourceBundle resourceBundal;
	static  ResourceBundle resourceBundalfromfir;

	/**
	 * Slot 0 is an empty placeholder so that slots 1 to 3 line up with lpRegistrationTabJpanel.
	 * The JTabbedPane itself numbers these tabs 0 to 2, which is why the validators select 0 for
	 * property, 1 for complainant and 2 for the officer tab.
	 */
	private String panelAll[] = { "" ,"FIR_Property_Details","FIR_Complainant_Details","FIR_Enquiry_Officer_Details"};
	
	/**
	 * Slot 0 is skipped. Slot 1 names the personal sub-tab (pane index 0) and slot 2 names the
	 * address sub-tab (pane index 1); these are added by createComplainantPersonalInfo and
	 * createComplainantAddressInfo.
	 */
	private String complainantSubTabPanelNames[] = { "", "FIR_PERSONALINFORMATION","FIR_ADDRESS" ,"FIR_OTHERINFORMATION"};
	/**
	 * Resource keys read by createEnquiryOfficer. Slots 1 to 3 become the name, rank and
	 * expected-date rows, slot 4 labels the remarks area, and slot 0 is never read.
	 */
	private String enquiryOfficer[] = { "", "Name_of_EO", "Rank", "Expected_Date_to_Complete_the_Enquiry", "Lost_Remarks"};
	/**
	 * Ten keys. Slots 0 to 4 form the left column and slots 5 to 8 the right column of the
	 * personal tab, and slot 9 gives the clear button its text, which is why the right-column loop
	 * stops at length minus one.
	 */
	private String compPersonalInfoLabelNames[] = { "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_GENDER", 
			"FIR_AGE", "FIR_OCCUPATION", "FIR_RELATIONTYPE", "FIR_RELATIVENAME","FIR_Clear" };

	/**
	 * Slot 0 is skipped; slot 1 supplies the text of the single clear button on the address
	 * sub-tab.
	 */
	private String comPersonButton[] = { "","FIR_Clear"};

	public JTabbedPane complainantLPTabPane;
	/**
	 * Static, so each constructor replaces it. Validation methods on any instance switch tabs on
	 * the pane of the most recently built frame.
	 */
	public static JTabbedPane lpRegistrationJTabPane;
	private JPanel lpRegistrationTabJpanel[];
	private JPanel complainantTabPanel[];
	private JPanel propInfoJPanel;
	private JPanel compPersonalInfoPanel;
	private JPanel officerPanel;
	private JLabel FIRregistrationTitleLabel;
	// GD details labels
	private JLabel GdNoLabel;
	private JLabel lpIndicateMandatoryLabel;	
	private JLabel propertyMissingLabel;
	// for Property Of Interest
	private JLabel propInfoYesDescLabel;
	// complainant Per Details
	private JLabel[] compPersonalInfoLabels;
	// Enquiry Officer
	private JLabel[] officerLabels;
	
	// personal info
	
	JTextField personallInfoMobileTextField2;

	JTextField descJTxtFld;
	JTextField UploadTextField;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;


	private JTextArea RemarksTextArea;
	private JButton[] compAddressButton;
	private JButton calImgBtn;
	private JButton enquiryOfficerClear;
	private JButton personalInfoClearButton;
	public static JButton colorbuttonstatustep1;
	public static JButton colorbuttonstatustep2;
	public static JButton colorbuttonstatustep3;
	public static JButton colorbuttonstatustep4;
	private JTextField[] officerTextField;

	private JTextField[] compPersonalInfoTextField;
	private JComboBox EOCombo;
	private JComboBox nomenClatureCombo;
	private JComboBox materialCombo;
	private JComboBox culturalTypeCombo;
	// CULTURAL_PROPERTY
	private JComboBox specialFeatureCombo;
	private JComboBox RankCombo;
	private JComboBox otherInfoOccupationCombo;
	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	private JComboBox propertyIdTypeComboBox;
	private JComboBox weightComboBox;
	private JComboBox idTypeCombo;
	private JComboBox culturalAgeCombo;
	
    /**
     * Loaded once from the classpath at /image/i_cal.gif; both calendar buttons build their icons
     * from this image.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	File file = null;
	public static int row = 0;
	public static int row1 = 0;

	public static int colorcount = 0;
	boolean flag = true;
	boolean flag1 = true;
	boolean flag2 = true;
	int x = 0;

	/**
	 * Month and year are read from the system clock when the instance is created and do not change
	 * afterwards.
	 */
	int month = Calendar.getInstance().get(Calendar.MONTH);

	int year = Calendar.getInstance().get(Calendar.YEAR);

	JFrame Jf;
	Collections collSort;
	Map occuranceStateMap;
	Map countryMap;
	Map perCountryMap;
	Map culturalTypeMap;
	Map nomenMap;
	Map materialMap;
	Map specialMap;

	Map OccuranceDistrictMap;
	Map OccurancePoliceStationMap;
	Map RankMap;

	Map permanenetStateMap;
	Map permanentDistrictMap;
	Map permanentPSMap;
	Map propertyIdMap;
	Map cultWeightMeasurementMap;
	Map electricalIdTypeMap;
	Map<String, String> personalInfoRelationTypeMap;
	Map<String, String> personalInfoGenderMap;
	Map<String, String> personalInfoMaritalStatusMap;
	Map<String, String> personalInfoNationalityMap;
	Map<String, String> personalInfoIDMap;
	Map<String, String> personalInfoReligionMap;
	Map<String, String> personalInfoCategoryMap;
	Map<String, String> EOMap;
	Map personalInfoCasteTribeMap;
	Map personalInfoEducationMap;
	Map propertyPOICategoriesMap;
	Map personalInfoIncomeMap;
	Map personalInfoOccupationMap;
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	FirBaseDto firBaseDto;
	LostPropertyBaseDto lostPropertyBaseDto;
	/**
	 * The Submit listener assigns a fresh validator here before it validates.
	 * commonValidationsOfTwoTab uses this field for its empty and combo checks, so that method
	 * depends on the Submit listener having run first; otherwise the field is still null.
	 */
	JALVOVIAOfflineValidation JALVOVIAValidation;
	DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();
	Date sqltDate;
	Date sqlfDate;
	Date sqlInformationfromPsDate;
	/**
	 * Declared and intialized the status bar
	 */
	JTextArea messageArea = new javax.swing.JTextArea();
	private String gdNum;

	private JPanel selectCategoryJPanel[];

	private JLabel propInfoYesCatLabel;
	private JLabel categoryHeaderJLabel;
	private JComboBox propInfoYesJCB;

	private JComboBox jewelryJCB;
	private JComboBox docCombo;
	private JComboBox jeweleryWeightMeasurementCombo;

	public JTextField GDNoTextField;
	public JTextField dateTimePropertyMissingTextField;
	public JTextField lpDateTextField;
	public JTextField lpTimeTextField;
	public JTextField districtTextField;
	public JTextField policeStationTextField;

	public JTextField yearTextField;
	private javax.swing.JScrollPane automobileJScrollPane;
	private javax.swing.JScrollPane culPropJScrollPane;

	public JButton calImgBtn1;
	public JButton lpGdGoButton;
	public JButton gdSearchButton;

	public javax.swing.JButton Submit;

	public javax.swing.JButton propertyDetailClearButton;
	public JButton addButtonForMobileNumber;
	private javax.swing.ImageIcon calImg;

	private ButtonGroup btnGroup;
	private javax.swing.JPanel propCategoryJPanel;
	// Automobiles Tab...
	private JComboBox comboBox1 = new JComboBox();
	JComboBox cmbFileType = null;

	String keyOfSelectedItemType;
	String keyOfSelectedItemMake;

	Map propertyAutoMobileTypeMap;
	Map propertyAutoMobileMakeMap;
	Map propertyAutoMobileFuelMap;
	Map propertyAutoMobileUtilityeMap;
	Map propertyAutoMobileColorMap;
	Map propertyAutoMobileClassificationMap;
	Map propertyAutoMobileModelMap;
	Map propertyAutoMobileColoreMap;
	Map propertyAutoMobileStateMap;
	Map propertyAutoMobileDistrictMap;
	Map propertyAutoMobileLicenseMap;
	Map propertyAutoMobileLICListMap;

	// Jewelry Tab..
	Map jewelryTypeMap;

	// Document Tab..
	Map docMap;

	// Cultural Tab..
	Map quantityMeasurementMap;

	// Other Property Tab...
	Map otherTypeItemMap;
	Map minorCategoryMap;

	JComboBox othertypecombo;
	JComboBox minorCategoryCombo;

	private java.util.List setToolTipsList;
	String categoryValue;

	// create object for CctsValidation class for common Validations..
	JALVOVIAValidation validate = new JALVOVIAValidation();

	String cat;
	// create the object for CategoryID class
	CategoryID categoryClass = new CategoryID();

	private ResourceBundle rbJLabel;
	public static java.util.List mlcUploadFileDirList;
	JLabel mlcUploadBlankLabel;

	JLabel propInfoJLabel;

	JScrollPane pane;

	/**
	 * Static, so the list is shared by every instance of this frame.
	 */
	public static java.util.List lpFileList = new ArrayList();

	EachRowRenderer rowRenderer;
	EachRowEditor rowEditor;
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	JTable seizureFileUploadTable;
	DefaultTableModel seizureFileUploadTableModel;
	private Map<String, String> fileMap;
	private java.util.List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
	private java.util.List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();

	public JTextArea culPropTextArea;
	public JTextArea jewelryJTextArea;
	public JTextArea otherPropertyJTextArea;
	JTextField documentTextArea;
	JTextField idNumberTextField;

	JTextField[] culPropTxtFld;
	JTextField[] documentTxtFld;

	JTextField[] electricalTxtFld;
	JTextField[] jewelryTxtFld;
	JTextField[] otherPropertyJTxtFld;
	JTextField[] coinCashTxtField;
	JRadioButton culPropRadBtnYes;
	JRadioButton culPropRadBtnNo;
	/**
	 * Validator shared by the event listeners and the validation methods; several checks take
	 * messageArea or a label text so they can report against the right field.
	 */
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	java.util.List personalInfoRelationArrayList;

	JTextField gdNumberText, breadthTextfield;
	JTextField depthTextfield;
	private SearchGDDialog searchGDDialog;
	/**
	 * Set only by the GD search dialog when the user does not leave it through its close button.
	 * Submit copies it into the lost property details, and a null value leaves the GD number
	 * unset.
	 */
	public String fullGDNumber = null;

	public String fullGdDateTime = null;
	private JTextField mobileNumTextField1;
	private JTextField mobileNumTextField2;
	JLabel mobilenumber;
	DefaultTableModel multipleMobileModel;
	private JTable multipleMobileTable;
	/**
	 * Lower-cased so the indexOf("windows") and indexOf("linux") checks match whatever the system
	 * reports; only these two names get platform-specific bounds.
	 */
	String os = System.getProperty("os.name").toLowerCase();
	private AddressInformationPanelNew complainantAddressPanel;
	java.util.List<TableModelDto> idList = new ArrayList<TableModelDto>();
	private AgePanel agePanel;
	private PropetryDetailsPanel propetryDetailsPanel;
	private JLabel othersOccupationLabel;
	private JTextField othersOccupationTextfld;
	private JScrollPane mobileNumLangScrollPane;
	/**
	 * Built once in the constructor, so every Submit from this frame sends the same value to the
	 * DTO.
	 */
	private String uniqueCode;
	private JFrame parent;
	public static java.util.List lpContentFileList;

	JLabel lbl, lbl1, lbl2, lbl5, lblRel, lblH, lblS, lblC;

	/**
	 * Builds no components, so the create and validation methods cannot run on an instance made
	 * this way; they read panels and fields that only the DTO constructor creates.
	 */
	public RegistrationLostProperty() {

	}

	public JTextArea getMessageArea() {
		return messageArea;
	}

	public void setMessageArea(JTextArea messageArea) {
		this.messageArea = messageArea;
	}

	Container con = null;
	Connection conn;
	int categoryID;
	JScrollPane electicalIdScrollPane;
	private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {

		// Only column 3 accepts edits; every other cell of the electrical id table is read-only.
		public boolean isCellEditable(int row, int column) {
			boolean cellEditable = false;
			if (column == 3) {
				cellEditable = true;
			}
			return cellEditable;
		}
	};

	JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

	/**
	 * This method is a constructor
	 */
	public RegistrationLostProperty(final LostPropertyBaseDto lostPropertyBaseDto) throws SQLException {
		// Must come before the PropetryDetailsPanel line, which passes the inherited resizable
		// field and so gets false.
		setResizable(false);
		logger.log(JalvoviaLogger.INFO, "RegistrationLostProperty(final LostPropertyBaseDto lostPropertyBaseDto)");
		this.lostPropertyBaseDto = lostPropertyBaseDto;
		java.util.List<GeneralLostPropertyDto> generalLostPropertyDtoList = new ArrayList<GeneralLostPropertyDto>();
		 // The panel receives an empty list and the mode text Registration; it becomes the first
		 // tab, and validateCommon later reads its propertyOfInterestTableModel to require at
		 // least one row.
		 propetryDetailsPanel = new PropetryDetailsPanel(lostPropertyBaseDto, resizable, "Registration",generalLostPropertyDtoList);
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();

		// The bundle base name carries the locale suffix; for example, with an English locale it
		// becomes properties.FIRProperties_en, and the same locale is passed again for the lookup.
		String propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		// Concatenates a literal prefix, the station id, the current date-time from the database
		// and the user name into one string; Submit stores it on the DTO with setUnicode.
		uniqueCode = "87" + CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationId()
				+ JalvoviaFormatUtils.getDateAndTimeFromDatabase()
				+ CCTNSAPP.getInstance().getLoggedInUserDto().getUserName();
		con = getContentPane();
		// JInternalFrame passes setLayout on to its content pane, so every child is placed only by
		// its setBounds call.
		setLayout(null);
		setTitle(resourceBundal.getString("LOP"));
		con.setVisible(true);

		FIRregistrationTitleLabel = new JLabel(resourceBundal.getString("FIR_Registration_of_Lost_Property"));
		FIRregistrationTitleLabel.setBounds(25, 7, 300, 30);
		FIRregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(FIRregistrationTitleLabel);
		JSeparator firLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firLineSeperator.setBounds(25, 33, 1007, 3);
		con.add(firLineSeperator);
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		// This area spans the bottom of the frame and acts as the status line that LimitedDocument
		// and the validators receive for their messages.
		messageArea.setBounds(25, 540, 1007, 20);
		messageArea.setText(resourceBundal.getString("Alert_Message"));
		messageArea.setEditable(false);
		con.add(messageArea);
		Submit = new javax.swing.JButton(resourceBundal.getString("Lost_Prop_Submit"));
		Submit.setBounds(815, 505, 100, 25);
		Submit.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
		Submit.setBackground(buttonBackGround);
		Submit.setForeground(buttonForeGround);
		con.add(Submit);
		
		JButton Close = new javax.swing.JButton(resourceBundal.getString("FIR_Close"));
		Close.setBounds(920, 505, 100, 25);
		Close.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
		Close.setBackground(buttonBackGround);
		Close.setForeground(buttonForeGround);
		con.add(Close);
		// closeJInternalFrame hands the decision to ViewUtils, which receives this frame and the
		// localized title.
		Close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside Close");
				closeJInternalFrame();
			}
		});
		lpIndicateMandatoryLabel = new JLabel();
		lpIndicateMandatoryLabel.setText(resourceBundal.getString("Lost_IndicatesMandatoryFields"));
		lpIndicateMandatoryLabel.setForeground(Color.red);

		lpIndicateMandatoryLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		// English labels are shorter, so the mandatory hint starts further right at x 943 instead
		// of 900.
		if (CCTNSAPP.getInstance().getLoggedInUserDto().getLocale().equals(Locale.ENGLISH)) {
			lpIndicateMandatoryLabel.setBounds(943, 19, 500, 15);
		} else {
			lpIndicateMandatoryLabel.setBounds(900, 19, 500, 15);
		}
		con.add(lpIndicateMandatoryLabel);
		lpRegistrationJTabPane = new JTabbedPane();

		// Sets the selected-tab colour in the global UIManager defaults, so it reaches every
		// tabbed pane whose UI is created later, not only this one; both panes here install a
		// BasicTabbedPaneUI afterwards.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		lpRegistrationJTabPane.setUI(new BasicTabbedPaneUI());

		JalvoviaFormatUtils.getTabbedFormat();
		lpRegistrationJTabPane.setBounds(25, 42, 1007, 455);
		con.add(lpRegistrationJTabPane);

		// The array is sized 4 to match panelAll, and slot 0 stays null because the loop starts at
		// 1.
		lpRegistrationTabJpanel = new JPanel[panelAll.length];

		for (int i = 1; i < panelAll.length; i++) {
			lpRegistrationTabJpanel[i] = new JPanel();
			lpRegistrationTabJpanel[i].setLayout(null);
			lpRegistrationTabJpanel[i].setBackground(Color.white);

			// For the first tab, the generic panel made above is replaced by propetryDetailsPanel,
			// so the property tab shows that panel; the other two slots each get a plain white
			// panel.
			if (i == 1) {
				lpRegistrationTabJpanel[i] =  propetryDetailsPanel;
				lpRegistrationTabJpanel[i].setLayout(null);
				lpRegistrationTabJpanel[i].setBackground(Color.white);
				
				lpRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[i]),
					lpRegistrationTabJpanel[i]);
			} else {

				lpRegistrationTabJpanel[i] = new JPanel();
				lpRegistrationTabJpanel[i].setLayout(null);
				lpRegistrationTabJpanel[i].setBackground(Color.white);

				lpRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[i]),
					lpRegistrationTabJpanel[i]);
			}
		}


		// Created here because propertyOfInterestYesClicked only adds and positions them, while
		// the clear button, Go listener and validateCommon all read these same instances.
		GDNoTextField = new JTextField();
		dateTimePropertyMissingTextField = new JTextField();


		this.lostPropertyBaseDto = lostPropertyBaseDto;
		// propInfo
		propInfoJPanel = new JPanel();
		propInfoJPanel.setPreferredSize(new Dimension(840, 950));
		propInfoJPanel.setBackground(Color.white);

		propInfoJPanel.setLayout(null);

		// Add Details Panel

		propCategoryJPanel = new JPanel();
		propCategoryJPanel.setPreferredSize(new Dimension(800, 1000));

		// Ten empty category panels are added to propInfoJPanel now; updateCategoryJPanel later
		// gives one of them its bounds.
		selectCategoryJPanel = new JPanel[10];
		for (int i = 0; i < 10; i++) {
			selectCategoryJPanel[i] = new JPanel();
			propInfoJPanel.add(selectCategoryJPanel[i]);
		}
		// The order matters. The address step registers the Submit listener, so Submit must
		// already exist; propertyOfInterestYesClicked needs propInfoJPanel and the GD fields;
		// createEnquiryOfficer fills slot 3. The focus policy below uses components all three
		// create.
		createComplainantTab(lostPropertyBaseDto);
		propertyOfInterestYesClicked();
		createEnquiryOfficer(lostPropertyBaseDto);
		/** 
		 * Adding in a focus Traversal Policy 
		 */
		policy.addIndexedComponent(compPersonalInfoTextField[1]);
		policy.addIndexedComponent(compPersonalInfoTextField[2]);
		policy.addIndexedComponent(compPersonalInfoTextField[3]);
		policy.addIndexedComponent(compPersonalInfoGenderCombo);
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(otherInfoOccupationCombo);
		policy.addIndexedComponent(compPersonalInfoRelationTypeCombo);

		policy.addIndexedComponent(compPersonalInfoTextField[8]);
		policy.addIndexedComponent(mobileNumTextField1);
		policy.addIndexedComponent(mobileNumTextField2);
		policy.addIndexedComponent(addButtonForMobileNumber);
		policy.addIndexedComponent(personalInfoClearButton);
		policy.addIndexedComponent(Submit);
		policy.addIndexedComponent(Close);
	
		
		policy.addIndexedComponent(compAddressButton[1]);
		policy.addIndexedComponent(Submit);
		policy.addIndexedComponent(Close);
		
		policy.addIndexedComponent(EOCombo);
		policy.addIndexedComponent(RankCombo);
		policy.addIndexedComponent(officerTextField[3]);
		policy.addIndexedComponent(RemarksTextArea);
		policy.addIndexedComponent(enquiryOfficerClear);
		policy.addIndexedComponent(Submit);
		policy.addIndexedComponent(Close);
		
		policy.addIndexedComponent(GDNoTextField);
		policy.addIndexedComponent(dateTimePropertyMissingTextField);
		policy.addIndexedComponent(descJTxtFld);
		
		policy.addIndexedComponent(Submit);
		policy.addIndexedComponent(Close);
		setFocusTraversalPolicy(policy);
	}

	/**
	 * Registered on lpGdGoButton, but it only prints an empty string; the Go handling lives in the
	 * separate listener added in propertyOfInterestYesClicked.
	 */
	public void actionPerformed(ActionEvent e) {
		System.out.print("");

	}

	

	

	public void createEnquiryOfficer(LostPropertyBaseDto lostPropertyBaseDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO,"createEnquiryOfficer(final LostPropertyBaseDto lostPropertyBaseDto)");
		
		// Fills tab slot 3. The officer panel is as wide as the screen and 430 high, and it holds
		// the rows, the combos, the calendar button, the remarks and the clear button.
		lpRegistrationTabJpanel[3].setLayout(null);
		officerLabels = new JLabel[enquiryOfficer.length];
		officerTextField = new JTextField[enquiryOfficer.length];

		officerPanel = new JPanel();
		officerPanel.setBackground(Color.WHITE);
		lpRegistrationTabJpanel[3].add(officerPanel);
		officerPanel.setLayout(null);
		officerPanel.setBounds(0, 5, width, 430);
		// Rows 1 to 3 sit at y equal to 23 times i, which gives 23, 46 and 69. Labels start at x
		// 10 and fields at x 250 with width 160.
		for (int i = 1; i < 4; i++) {
			officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));

			officerLabels[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
			officerTextField[i] = new JTextField();
			officerTextField[i].setBounds(250, 23 * i, 160, 20);
			officerLabels[i].setBackground(Color.white);
			officerLabels[i].setBounds(10, 23 * i, 250, 20);
			// Row 1 is mandatory, so its label is rebuilt as HTML with a red asterisk; the new
			// label needs its font and bounds set again, and its width narrows to 200.
			if (i == 1) {
				officerLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(enquiryOfficer[i])
				+ "<font color='red'> *</font>" + "</body></html>");
				officerLabels[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
				officerTextField[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

				officerLabels[i].setBounds(10, 23 * i, 200, 20);
			}
			if (i == 2) {
				officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));
				officerLabels[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
				officerTextField[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

				officerLabels[i].setBounds(10, 23 * i, 200, 20);
			}

			if (i == 3) {
				officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer[i]));
				officerLabels[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
				officerTextField[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

				officerLabels[i].setBounds(10, 23 * i, 240, 20);

				// The expected-date field cannot be typed into; only the calendar button fills it,
				// after the date has passed the future-or-current check.
				officerTextField[3].setEditable(false);
			}

			if (i == 1) {
				EOCombo = new JComboBox();
				EOCombo.setBackground(Color.white);

				// The placeholder from the common properties takes index 0, and the officer names
				// follow in the map's iteration order. Only display text is stored, and
				// commonValidationsOfTwoTab maps it back to the code through EOMap.
				EOCombo.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				EOMap = jalvoviaGenericUtilityBo
						.loadEONameWithoutRankComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());

				Set setMap = EOMap.entrySet();

				Iterator its = setMap.iterator();
				while (its.hasNext()) {
					Map.Entry entry = (Map.Entry) its.next();
					EOCombo.addItem(entry.getValue());
				}

				personalInfoRelationArrayList = new ArrayList(EOMap.values());
				EOCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
				EOCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

				EOCombo.setBounds(250, 23 * i, 160, 20);
				// hide() is the older form of setVisible(false); the combo occupies the same
				// bounds as the hidden field.
				officerTextField[i].hide();
			}
			if (i == 2) {
				RankCombo = new JComboBox();

				RankCombo.setBackground(Color.white);
				RankCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
				RankCombo.setBounds(250, 23 * i, 160, 20);
				officerTextField[i].hide();
			}

			// When the selection changes, the officer's code is looked up from the display text,
			// the ranks for that code are loaded, and RankCombo is rebuilt. RankCombo gets no
			// placeholder, so the first rank added becomes the selection.
			EOCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					logger.log(JalvoviaLogger.INFO, "itemStateChanged(ItemEvent ie)");
					if (EOCombo.getSelectedItem() != null) {
						String EOValue = EOCombo.getSelectedItem().toString();

						ViewUtils view = new ViewUtils();
						String EOCode = view.getKeyForValue(EOMap, EOValue);
						JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						RankMap = jalvoviaGenericUtilityBo
								.loadRankCombo(EOCode, CCTNSAPP.getInstance().getLoggedInUserDto());
						RankCombo.removeAllItems();
						for (final Object values : RankMap.values()) {
							RankCombo.addItem(values);
						}
						personalInfoRelationArrayList = new ArrayList(RankMap.values());
						RankCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
					}

				}
			});

			calImgBtn = new JButton(new ImageIcon(calenderIcon));

			// Placed at x 410, y 69: the expected-date field spans x 250 to 410 on row 3 at y 69,
			// so the button sits directly to its right.
			calImgBtn.setBounds(410, 69, 20, 20);
			calImgBtn.setBackground(Color.white);
			calImgBtn.setBorder(buttonBorder);
			calImgBtn.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());

			officerPanel.add(calImgBtn);

			// Opens the picker at (230, 290) and writes the picked text into field 3. Formatting
			// the current date through dd/MM/yyyy drops the time of day before the comparison.
			// When isFutureOrCurrentDate returns false the field is emptied, and an empty pick is
			// left alone.
			calImgBtn.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside calImgBtn");
					officerTextField[3].setText(new DatePickerCalendar(230, 290).getPickedDate());

					String date1 = (new SimpleDateFormat("dd/MM/yyyy")).format(lostPropertyBaseDto.getCurrentDate());
					java.util.Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
					if (!officerTextField[3].getText().trim().isEmpty()) {
						if (!new JALVOVIAOfflineValidation().isFutureOrCurrentDate(
								JalvoviaFormatUtils.getSqlDate(officerTextField[3].getText()), currentDate,
								resourceBundal.getString("Expected_Date_to_Complete_the_Enquiry"))) {
							officerTextField[3].setText(null);
						}
					}

				}
			});
			officerPanel.add(officerLabels[i]);
			officerPanel.add(officerTextField[i]);
		}
		officerPanel.add(EOCombo);
		officerPanel.add(RankCombo);
		officerPanel.add(calImgBtn);

		// Runs only for j equal to 4, with k at 1, so the remarks row sits at y 23. The scroll
		// pane gets x 660 on Windows and x 690 on Linux.
		int k = 1;
		String os = System.getProperty("os.name").toLowerCase();
		for (int j = 4; j < 5; j++) {
			officerLabels[j] = new JLabel(resourceBundal.getString(enquiryOfficer[j]));

			officerLabels[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
			RemarksTextArea = new JTextArea(5, 10);
			RemarksTextArea.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
			JScrollPane remarkScrollPane = new JScrollPane(RemarksTextArea, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			if (os.indexOf("windows") != -1) {
				remarkScrollPane.setBounds(660, 23 * k, 160, 80);
			} else if (os.indexOf("linux") != -1) {
				remarkScrollPane.setBounds(690, 23 * k, 160, 80);
			}
			RemarksTextArea.setEditable(true);
			RemarksTextArea.setLineWrap(true);
			RemarksTextArea.setWrapStyleWord(true);
			// Remarks are capped at 400 characters here, and commonValidationsOfTwoTab requires at
			// least 10, so accepted remarks run from 10 to 400 characters.
			RemarksTextArea.setDocument(new LimitedDocument(400, messageArea));
			officerLabels[j].setBackground(Color.white);
			officerLabels[j].setBounds(500, 23 * k, 250, 20);
			k++;
			officerPanel.add(officerLabels[j]);
			officerPanel.add(remarkScrollPane);
		}
		
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(RemarksTextArea,resourceBundal.getString("Lost_Remarks"), messageArea);
		
		enquiryOfficerClear = new javax.swing.JButton(resourceBundal.getString("Lost_Prop_Clear"));
		enquiryOfficerClear.setBounds(890, 380, 100, 25);
		enquiryOfficerClear.setBackground(callenderButton);
		enquiryOfficerClear.setForeground(foreGround);
		enquiryOfficerClear.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());

		officerPanel.add(enquiryOfficerClear);

		// ViewUtils.clearFormToBlank asks for confirmation. A choice of 0 resets both combos to
		// the placeholder text and empties the date and remarks.
		enquiryOfficerClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside enquiryOfficerClear");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Enquiry_Officer_Details"));
				if (choice == 0) {
					EOCombo.setSelectedItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					RankCombo.setSelectedItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					officerTextField[3].setText("");
					RemarksTextArea.setText("");

				}

			}
		});

	}

	

	public void propertyOfInterestYesClicked() throws SQLException 
	{
		logger.log(JalvoviaLogger.INFO,"propertyOfInterestYesClicked()");
		// Places propInfoJPanel, with its GD, date, district, station, year and place controls, on
		// the property tab at (0, 5), 1000 wide and 430 high.
		lpRegistrationTabJpanel[1].setLayout(null);
		lpRegistrationTabJpanel[1].add(propInfoJPanel);
		propInfoJPanel.setLayout(null);
		propInfoJPanel.setVisible(true);

		propInfoJPanel.setPreferredSize(new Dimension(840, 950));
		propInfoJPanel.setBounds(0, 5, 1000, 430);
		propInfoJPanel.add(propCategoryJPanel);
		propCategoryJPanel.setBackground(Color.white);
		propCategoryJPanel.setLayout(null);
		propCategoryJPanel.setVisible(true);
		// GDNO LABEL

		GdNoLabel = new JLabel(
		"<html><body>" + resourceBundal.getString("General_GD_No") + "<font color='red'> *</font>" + "</body></html>");
		propInfoJPanel.add(GdNoLabel);
		GdNoLabel.setBounds(5, 5, 200, 20);
		GdNoLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		// GD NO TextField
		propInfoJPanel.add(GDNoTextField);
		// The GD number, date and time fields are read-only, at x 200, about 240 and 315, so they
		// are filled only by the search dialog or the Go listener.
		GDNoTextField.setBounds(200, 5, 35, 20);
		GDNoTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		GDNoTextField.setEditable(false);
		
		lpDateTextField = new JTextField();
		if (os.indexOf("windows") != -1) {
		lpDateTextField.setBounds(240, 5, 70, 20);
		}else if (os.indexOf("linux") != -1) {
		lpDateTextField.setBounds(237, 5, 76, 20);
		}
		lpDateTextField.setEditable(false);
		propInfoJPanel.add(lpDateTextField);
			
		lpTimeTextField = new JTextField();
		lpTimeTextField.setBounds(315, 5, 50, 20);
		lpTimeTextField.setEditable(false);
		propInfoJPanel.add(lpTimeTextField);
		
		lpGdGoButton = new JButton(resourceBundal.getString("LP_Go"));

		lpGdGoButton.setBounds(370, 5, 50, 20);
		lpGdGoButton.setBackground(Color.white);
		lpGdGoButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		propInfoJPanel.add(lpGdGoButton);
		lpGdGoButton.addActionListener(this);
		// The Go button stays hidden, and the search button takes the same x 370, so GD details
		// are normally chosen through SearchGDDialog.
		lpGdGoButton.setVisible(false);
		
		String os = System.getProperty("os.name").toLowerCase();
		gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
		if (os.indexOf("windows") != -1) {
		gdSearchButton.setBounds(370, 5, 20, 20);
		}
		else if (os.indexOf("linux") != -1) {
		gdSearchButton.setBounds(370, 5, 30, 20);
		}
		gdSearchButton.setBorderPainted(false);
		gdSearchButton.setBackground(Color.white);
		gdSearchButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		propInfoJPanel.add(gdSearchButton);
				
		propertyMissingLabel = new JLabel(
				"<html><body>" + resourceBundal.getString("Lost_DateTimeofPropertyMissing") + "<font color='red'> *</font>" + "</body></html>");
				propInfoJPanel.add(propertyMissingLabel);
				propertyMissingLabel.setBounds(5, 27, 200, 20);
				propertyMissingLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

				propInfoJPanel.add(dateTimePropertyMissingTextField);
				dateTimePropertyMissingTextField.setBounds(200, 27, 150, 20);
				dateTimePropertyMissingTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
				dateTimePropertyMissingTextField.setEditable(false);
				
		JLabel districtLabel = new JLabel(resourceBundal.getString("FIR_District"));
		propInfoJPanel.add(districtLabel);
		districtLabel.setBounds(5,50,200,20);
		districtLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		
		districtTextField=new JTextField();
		propInfoJPanel.add(districtTextField);
		districtTextField.setBounds(200,50,150,20);
		districtTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		districtTextField.setEditable(false);
		
		JLabel policeStationLabel = new JLabel(resourceBundal.getString("FIR_PoliceStation"));
		propInfoJPanel.add(policeStationLabel);
		policeStationLabel.setBounds(5,70,200,20);
		policeStationLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		
		policeStationTextField = new JTextField();
		propInfoJPanel.add(policeStationTextField);
		policeStationTextField.setBounds(200,70,150,20);
		policeStationTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		policeStationTextField.setEditable(false);
		
		JLabel yearLabel = new JLabel(resourceBundal.getString("Year"));
		propInfoJPanel.add(yearLabel);
		yearLabel.setBounds(450,55,200,20);
		yearLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		
		yearTextField = new JTextField();
		propInfoJPanel.add(yearTextField);
		yearTextField.setBounds(730,55,200,20);
		yearTextField.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		yearTextField.setEditable(false);
		
		java.util.List<StateDto> stateList = new ArrayList<StateDto>();
		java.util.List<DistrictDto> districtList = new ArrayList<DistrictDto>();
		stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getInstance().getLoggedInUserDto());
		districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getInstance().getLoggedInUserDto());
		// Shows the first district returned for the logged-in user; an empty list leaves the
		// district field blank.
		if (districtList.size() > 0) {
			districtTextField.setText(districtList.get(0).getDistrictName().toString());
			districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
		}
		policeStationTextField.setText(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationName());
		// The year shown comes from the DTO's date through JalvoviaFormatUtils.getYear, not from
		// the clock fields of this class.
		yearTextField.setText(JalvoviaFormatUtils.getYear(lostPropertyBaseDto.getDate()));
		
		calImg = new ImageIcon(calenderIcon);
		calImgBtn1 = new JButton(calImg);
		propInfoJPanel.add(calImgBtn1);
		calImgBtn1.setBounds(350, 27, 20, 20);
		// Shows a picker at (200, 290) and compares the picked text with today's date from the
		// database. A true result from checkIsFutureDate empties the field; a ParseException is
		// logged, isOk stays false and the picked text is kept.
		calImgBtn1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside calImgBtn1");
				dateTimePropertyMissingTextField.setText(new DatePickerCalendar(200, 290,true).getPickedDate());
				String date1 = (new SimpleDateFormat("dd/MM/yyyy"))
						.format(lostPropertyBaseDto.getCurrentDate());
				if (!dateTimePropertyMissingTextField.getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					boolean isOk = false;
					try {
						isOk = cctnsofflineValidation.checkIsFutureDate(dateTimePropertyMissingTextField.getText(),sqlDate,resourceBundal.getString("Lost_DateTimeofPropertyMissing"));
					} catch (ParseException ex) {
						Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
					}
					if (isOk) {
						dateTimePropertyMissingTextField.setText(null);
					}
				}
			}
		});
				
		// Desc Details
		propInfoYesDescLabel = new JLabel("<html><body>"
		+ resourceBundal.getString("Lost_PlacefromwherePropertyisReportedmissing") + "<font color='red'> *</font>"
		+ "</body></html>");
		propInfoJPanel.add(propInfoYesDescLabel);
		propInfoYesDescLabel.setBounds(450, 30, 300, 20);
		propInfoYesDescLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		
		descJTxtFld = new JTextField();
		propInfoJPanel.add(descJTxtFld);
		descJTxtFld.setBounds(730, 30, 200, 20);
		descJTxtFld.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		// The place-missing text is capped at 50 characters, and any overflow is reported on
		// messageArea.
		descJTxtFld.setDocument(new LimitedDocument(50, messageArea));
		
		propertyDetailClearButton = new javax.swing.JButton(resourceBundal.getString("Lost_Prop_Clear"));
		propertyDetailClearButton.setBounds(875, 85, 100, 25);
		propertyDetailClearButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
		propertyDetailClearButton.setBackground(buttonBackGround);
		propertyDetailClearButton.setForeground(buttonForeGround);
		propInfoJPanel.add(propertyDetailClearButton);

		// After confirmation with choice 0, this empties the GD number, date and time, the missing
		// date-time and the place text.
		propertyDetailClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_Property_Details"));
				if (choice == 0) {
					GDNoTextField.setText(null);
					dateTimePropertyMissingTextField.setText(null);
					descJTxtFld.setText(null);
					lpDateTextField.setText(null);
					lpTimeTextField.setText(null);

				}
			}
		});

		// Restricts the GD number to digits on key press and reports rejected input to messageArea
		// under the GD_Number label.
		cctnsofflineValidation.allowNumericOnKeyPress(this.GDNoTextField,resourceBundal.getString("GD_Number"), this.messageArea);
		
		lpGdGoButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Runs only for a non-empty GD number. The lookup receives "-1" and the error
				// bundle; a null result empties the number, date and time fields together so no
				// partial GD is left.
				if (cctnsofflineValidation.validateEmpty(GDNoTextField, resourceBundal.getString("GD_Number")))
				{
					lpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(GDNoTextField.getText(),
					"-1", CCTNSAPP.getInstance().getErrorResourceBundle(),
					resourceBundal.getString("FIR_Registration_of_Lost_Property"));
					if (lpGdDateTime != null)
					{
						lpDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(lpGdDateTime));
						// Takes characters 11 to 15 of the returned string as the time. For a
						// value laid out as yyyy-MM-dd HH:mm:ss that is HH:mm, and a string
						// shorter than 16 characters would throw StringIndexOutOfBoundsException.
						lpTimeTextField.setText(lpGdDateTime.substring(11, 16));
					
					}else 
					{
					GDNoTextField.setText(null);
					lpDateTextField.setText(null);
					lpTimeTextField.setText(null);
					}
				}

			}
		});

		gdSearchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == gdSearchButton) {
					
					// The dialog receives the GD, date and time fields to fill. Its results are
					// read as soon as the constructor returns, and only when it was not left
					// through its close button.
					searchGDDialog = new SearchGDDialog(resourceBundal,"81", GDNoTextField,lpDateTextField,lpTimeTextField);

					if (!searchGDDialog.isIsClosedBtnClked()) {
						fullGDNumber = searchGDDialog.getFullGDNumber();
						fullGdDateTime = searchGDDialog.getGdDateTime();
					}
				}
			}
		});
	}

	public void updateCategoryJPanel(int index) {
		// Index must be from 0 to 9. The chosen panel is given bounds (0, 80, 1200, 700) and
		// re-added, which moves it to the end of propInfoJPanel's children; both branches leave
		// every panel visible.
		for (int i = 0; i < 10; i++) {
			if (i == index) {
				selectCategoryJPanel[index].setBounds(0, 80, 1200, 700);
				selectCategoryJPanel[index].setBackground(Color.white);
				propInfoJPanel.add(selectCategoryJPanel[index]);
				selectCategoryJPanel[index].setVisible(true);
				selectCategoryJPanel[index].setLayout(null);
			} else {
				selectCategoryJPanel[i].setVisible(true);
			}
		}
	}

	public void addHeader(String category, JPanel panel) {

		// removeAll clears whatever the panel held before, so a repeated call leaves one header
		// and one separator. The header field then points at the newest label.
		panel.removeAll();

		categoryHeaderJLabel = new JLabel(category);
		panel.add(categoryHeaderJLabel);
		categoryHeaderJLabel.setBounds(5, 5, 300, 20);
		categoryHeaderJLabel.setForeground(Color.blue);

		JSeparator categorySeparator = new JSeparator();
		categorySeparator.setBounds(0, 30, 1200, 10);
		panel.add(categorySeparator);
		categorySeparator.setForeground(Color.blue);

	}




	public void createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(JalvoviaLogger.INFO,"createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)");
		// Puts a nested tabbed pane on tab slot 2. complainantTabPanel is sized 4 from the names
		// array, though only slots 1 and 2 are filled.
		lpRegistrationTabJpanel[2].setLayout(null);
		complainantLPTabPane = new JTabbedPane();
		complainantLPTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		complainantLPTabPane.setBounds(1, 2, width, 520);
		lpRegistrationTabJpanel[2].add(complainantLPTabPane);

		complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];

		createComplainantPersonalInfo(lostPropertyBaseDto);
		createComplainantAddressInfo(lostPropertyBaseDto);

		}


	public void createComplainantPersonalInfo(LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(JalvoviaLogger.INFO, "createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
		compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField = new JTextField[compPersonalInfoLabelNames.length];

		compPersonalInfoPanel = new JPanel();
		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBounds(0, 5, width, 430);
		JalvoviaFormatUtils.getTabbedFormat();
		
		// Runs only for t equal to 1, making the personal sub-tab, which is index 0 in
		// complainantLPTabPane.
		for (int t = 1; t < 2; t++) {

			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),complainantTabPanel[t]);
		 }

		// Left column rows 0 to 4 sit at y equal to 23 times (i + 1), which gives 23 to 115.
		// Labels start at x 15 and fields at x 200.
		for (int i = 0; i < 5; i++) {

			compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));

			compPersonalInfoLabels[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

			compPersonalInfoTextField[i] = new JTextField();
			compPersonalInfoTextField[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(15, 23 * (i + 1), 150, 20);
			// First name, last name and gender are mandatory and get a red asterisk;
			// commonValidationsOfTwoTab enforces these same fields.
			if (i == 1) {

				compPersonalInfoLabels[i].setText("<html><body>"
				+ resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'> *</font>"
				+ "</body></html>");
			}
			if (i == 3) {
				compPersonalInfoLabels[i].setText("<html><body>"
				+ resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'> *</font>"
				+ "</body></html>");
			}
			if (i == 4) {
				compPersonalInfoLabels[i].setText("<html><body>"
				+ resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'> *</font>"
				+ "</body></html>");

				// Gender shows a combo, with the placeholder first, in place of text field 4.
				// Gender values are stored by display text, and the code is recovered from
				// personalInfoGenderMap on save.
				compPersonalInfoGenderCombo = new JComboBox();

				compPersonalInfoGenderCombo.setBackground(Color.white);
				compPersonalInfoGenderCombo
				.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoGenderMap = jalvoviaGenericUtilityBo
						.loadGenderComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
				for (final Object values : personalInfoGenderMap.values()) {
					compPersonalInfoGenderCombo.addItem(values);
				}
				personalInfoRelationArrayList = new ArrayList(personalInfoGenderMap.values());
				compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

				compPersonalInfoGenderCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());

				compPersonalInfoGenderCombo.setBounds(200, 23 * (i + 1), 150, 20);

				compPersonalInfoTextField[i].hide();
			}
				complainantTabPanel[1].add(compPersonalInfoLabels[i]);
				complainantTabPanel[1].add(compPersonalInfoTextField[i]);
		}

		// The clear button takes its text from the last label key, slot 9.
		personalInfoClearButton = new javax.swing.JButton(resourceBundal.getString(compPersonalInfoLabelNames[9]));
		personalInfoClearButton.setBounds(825, 365, 100, 25);
		personalInfoClearButton.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
		personalInfoClearButton.setBackground(buttonBackGround);
		personalInfoClearButton.setForeground(buttonForeGround);
		complainantTabPanel[1].add(personalInfoClearButton);

		complainantTabPanel[1].add(compPersonalInfoGenderCombo);
		complainantTabPanel[1].setBounds(2, 2, width, height);
		



		personallInfoMobileTextField2 = new JTextField();

		personalInfoLandLine1TextField = new JTextField();

		personalInfoLandLine2TextField = new JTextField();

		int k =1;
		// Right column rows 5 to 8 sit at y equal to 23 times (k - 1) with k counting from 1, so j
		// = 5 gets 0, 6 gets 23, 7 gets 46 and 8 gets 69; the mobile row follows at 92 and its
		// table at 115.
		for (int j = 5; j < compPersonalInfoLabelNames.length-1; j++) {
				compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
				compPersonalInfoLabels[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
				
				compPersonalInfoTextField[j] = new JTextField();
				compPersonalInfoTextField[j].setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
				compPersonalInfoLabels[j].setBackground(Color.white);
				compPersonalInfoLabels[j].setBounds( 400, 23 * (k - 1), 250, 20);
				// The age label and field stay invisible; field 5 is instead handed to AgePanel,
				// which provides its own age controls on the left.
				if(j == 5)
				{
					compPersonalInfoLabels[j].setVisible(false);
					compPersonalInfoTextField[j].setVisible(false);
				}
				if (j == 6) {
					
					
					// Occupation is shown as a combo over hidden text field 6. Its listener below
					// moves the rows beneath it when occupation key 140 is selected.
					otherInfoOccupationCombo = new JComboBox();

					otherInfoOccupationCombo.setBackground(Color.white);
					otherInfoOccupationCombo
					.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					personalInfoOccupationMap = jalvoviaGenericUtilityBo
							.loadOccupationComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());

					for (final Object values : personalInfoOccupationMap.values()) {
						otherInfoOccupationCombo.addItem(values);
					}
					personalInfoRelationArrayList = new ArrayList(personalInfoOccupationMap.values());
					otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

					otherInfoOccupationCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
					otherInfoOccupationCombo.setBounds(550, 23 * (k-1), 150, 20);

					compPersonalInfoTextField[6].hide();
				}
				if (j == 7) {
					compPersonalInfoLabels[j].setText("<html><body>"
							+ resourceBundal.getString(compPersonalInfoLabelNames[j])
							+ "<font color='red'> *</font>" + "</body></html>");

					compPersonalInfoRelationTypeCombo = new JComboBox();

					compPersonalInfoRelationTypeCombo.setBackground(Color.white);
					compPersonalInfoRelationTypeCombo
					.addItem(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					personalInfoRelationTypeMap = jalvoviaGenericUtilityBo
							.loadRelationTypeComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());

					for (final Object values : personalInfoRelationTypeMap.values()) {
						compPersonalInfoRelationTypeCombo.addItem(values);
					}
					personalInfoRelationArrayList = new ArrayList(personalInfoRelationTypeMap.values());
					compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

					compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
					
					compPersonalInfoRelationTypeCombo.setBounds(550, 23 * (k-1), 150, 20);

					compPersonalInfoTextField[j].hide();
				}

				// The relative name in field 8 is mandatory. It is the one right-column row that
				// keeps a visible text field.
				if (j == 8) {
					compPersonalInfoLabels[j].setText("<html><body>"
					+ resourceBundal.getString(compPersonalInfoLabelNames[j])
					+ "<font color='red'> *</font>" + "</body></html>");

					
				}
				
				compPersonalInfoTextField[j].setBounds(550, 23 * (k-1), 150, 20);
				k++;
				complainantTabPanel[1].add(compPersonalInfoLabels[j]);
				complainantTabPanel[1].add(compPersonalInfoTextField[j]);
				
				
			}
		// AgePanel gets hidden field 5 and is placed at (6, 138), 385 by 115, below the left
		// column.
		agePanel = new AgePanel(193, 150, compPersonalInfoTextField[5],false);
		agePanel.setBounds(6, 138, 385, 115);
		complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
		complainantTabPanel[1].add(otherInfoOccupationCombo);
		complainantTabPanel[1].add(agePanel);
		
		mobilenumber = new JLabel(resourceBundal.getString("FIR_MOBILENO"));
		mobilenumber.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		mobilenumber.setBackground(Color.white);
		mobilenumber.setBounds(400, 92, 250, 20);
		complainantTabPanel[1].add(mobilenumber);
		
		mobileNumTextField1 = new JTextField();
		mobileNumTextField1.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		mobileNumTextField1.setBounds(550, 92, 50, 20);
		complainantTabPanel[1].add(mobileNumTextField1);
		
		mobileNumTextField2 = new JTextField();
		mobileNumTextField2.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
		mobileNumTextField2.setBounds(602, 92, 150, 20);
		complainantTabPanel[1].add(mobileNumTextField2);
		
		addButtonForMobileNumber = new JButton(resourceBundal.getString("Lost_Add"));
		addButtonForMobileNumber.setBounds(757, 92, 60, 20);
		addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
		addButtonForMobileNumber.setBorder(buttonBorder);
		addButtonForMobileNumber.setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
		complainantTabPanel[1].add(addButtonForMobileNumber);
		
		// Only column 2, the delete button column, accepts edits; the serial number and mobile
		// number cells are read-only.
		multipleMobileModel = new DefaultTableModel() {
	                    @Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
	                    }
		};
		multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
		multipleMobileModel.addColumn(resourceBundal.getString("FIR_MOBILENO"));
		multipleMobileModel.addColumn(resourceBundal.getString("Missing_Per_Delete"));
		multipleMobileTable = new JTable(multipleMobileModel);
		multipleMobileTable.setFocusable(false);
		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(450,22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getInstance().getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		multipleMobileTable.setFont(CCTNSAPP.getInstance().getFontPreferences().getTableFont());
		multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400, 115, 430, 135);
		complainantTabPanel[1].add(mobileNumLangScrollPane);
		// Hidden until occupation key 140 is chosen. It then appears at y 46, which is why the
		// rows below it move down one step of 23.
		othersOccupationLabel = new JLabel("<html><body>"+ resourceBundal.getString("LostProperty_othersOccupationLabel")+ "<font color='red'> *</font>"+ "</body></html>");
        othersOccupationLabel.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        othersOccupationLabel.setBackground(Color.white);
        othersOccupationLabel.setBounds(400, 46, 150, 20);
        othersOccupationLabel.setVisible(false);
        othersOccupationTextfld = new JTextField();
        othersOccupationTextfld.setBounds(550, 46, 150, 20);
        othersOccupationTextfld.setFont(CCTNSAPP.getInstance().getFontPreferences().getLabelFont());
        othersOccupationTextfld.setDocument(new LimitedDocument(
        		30, messageArea));
        		this.cctnsofflineValidation.allowAlphaNumericWithSlashHyphen(
        		othersOccupationTextfld, resourceBundal
        		.getString("LostProperty_othersOccupationLabel"),
        		messageArea);
        		othersOccupationTextfld.setVisible(false);
        complainantTabPanel[1].add(othersOccupationLabel);
        complainantTabPanel[1].add(othersOccupationTextfld);
        

        // It runs for both the deselect and the select event, and the select event comes last, so
        // the layout matches the newly selected item. For key 140, labels 7 and 8 move to 69 and
        // 92 and the mobile controls to 115 with the table at 138. Any other key hides and empties
        // the extra field and restores 46, 69, 92 and 115.
        otherInfoOccupationCombo.addItemListener(new ItemListener() {
        	public void itemStateChanged(ItemEvent e) {logger.log(JalvoviaLogger.INFO, "  otherInfoOccupationCombo.addItemListener()");
        	ViewUtils view = new ViewUtils();
        	String occupation_Type_Key = view.getKeyForValue(
        			personalInfoOccupationMap, otherInfoOccupationCombo
        			.getSelectedItem().toString());
        	if ("140".equals(occupation_Type_Key)) {
        		othersOccupationLabel.setVisible(true);
        		othersOccupationTextfld.setVisible(true);
        		
        		int a =1;
        		for(int j = 7; j < 9; j++)
        		{
        			
        			compPersonalInfoLabels[j].setBounds( 400, 23 * (a + 2), 250, 20);
                    a++;
        		}
        		compPersonalInfoRelationTypeCombo.setBounds(550, 69, 150, 20);
        		compPersonalInfoTextField[8].setBounds(550, 92, 150, 20);
        		mobilenumber.setBounds(400, 115, 250, 20);
        		mobileNumTextField1.setBounds(550, 115, 50, 20);
        		mobileNumTextField2.setBounds(602, 115, 150, 20);
        		addButtonForMobileNumber.setBounds(757, 115, 60, 20);
        		mobileNumLangScrollPane.setBounds(400, 138, 430, 135);
        		
        		
        	} else {
        		
        		othersOccupationLabel.setVisible(false);
        		othersOccupationTextfld.setVisible(false);
        		othersOccupationTextfld.setText("");
        		int a =1;
        		for(int j = 7; j < 9; j++)
        		{
        			
        			compPersonalInfoLabels[j].setBounds( 400, 23 * (a + 1), 250, 20);
                    a++;
        		}
        		compPersonalInfoRelationTypeCombo.setBounds(550, 46, 150, 20);
        		compPersonalInfoTextField[8].setBounds(550, 69, 150, 20);
        		mobilenumber.setBounds(400, 92, 250, 20);
        		mobileNumTextField1.setBounds(550, 92, 50, 20);
        		mobileNumTextField2.setBounds(602, 92, 150, 20);
        		addButtonForMobileNumber.setBounds(757, 92, 60, 20);
        		mobileNumLangScrollPane.setBounds(400, 115, 430, 135);
        		
        	}
        }

        });
		

		// This local instance shadows the field. It is used only for the setup registrations
		// below, while the listeners and validation methods use the field's instance.
		JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
		cctnsofflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[0],
		resourceBundal.getString("FIR_UID"),
		messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[1],
		resourceBundal.getString("Lost_FirstName"),
		messageArea);

		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[2],
		resourceBundal.getString("Lost_MiddleName"),
		messageArea);

		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[3],
		resourceBundal.getString("Lost_LastName"),
		messageArea);
		
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[8],
		resourceBundal.getString("FIR_Relative_Name"),
		messageArea);
		
		cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField1,resourceBundal.getString("FIR_Mobile_Country_Code"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField2,resourceBundal.getString("FIR_MOBILENO"), messageArea);

		// Length caps: UID 12 characters, names 30, country code 3 and mobile number 10. With the
		// minimum length of 10 checked on add and on submit, a mobile number must be exactly 10
		// digits.
		compPersonalInfoTextField[0].setDocument(new LimitedDocument(12, messageArea));
		compPersonalInfoTextField[1].setDocument(new LimitedDocument(30, messageArea));
		compPersonalInfoTextField[2].setDocument(new LimitedDocument(30, messageArea));
		compPersonalInfoTextField[3].setDocument(new LimitedDocument(30, messageArea));
		mobileNumTextField1.setDocument(new LimitedDocument(3, messageArea)); 
		mobileNumTextField2.setDocument(new LimitedDocument(10, messageArea)); 
		cctnsofflineValidation.minLengthValidation(12, null, compPersonalInfoTextField[0]);
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[1]);
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[2]);
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[3]);
		compPersonalInfoTextField[8].setDocument(new LimitedDocument(30, messageArea));
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[8]);
		

		// Added after the fields, so in this null layout it sits lower in the z-order and its
		// titled border is painted behind them.
		JPanel  generalOccBorderPanel  =new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(""); 
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds( 5, 12, 985	, 300);
		generalOccBorderPanel.setFont(CCTNSAPP.getInstance().getFontPreferences().getBorderPanelFont());
		complainantTabPanel[1].add(generalOccBorderPanel);
		

		personalInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "personalInfoClearButton");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
				
				if (choice == 0) {

					// Resetting occupation to index 0 fires its listener when the selection
					// changes, and that listener hides and empties the others-occupation field,
					// since the placeholder is not key 140.
					compPersonalInfoGenderCombo.setSelectedIndex(0);
					otherInfoOccupationCombo.setSelectedIndex(0);
					// Clearing the data vector directly fires no model events, so updateUI is
					// needed to make the table repaint as empty.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();

					for (int i = 0; i < 4; i++) {
						compPersonalInfoTextField[i].setText("");
					}

					compPersonalInfoGenderCombo.setSelectedIndex(0);
					mobileNumTextField1.setText("");
					mobileNumTextField2.setText("");
					// Text field 4 is skipped because it is hidden behind the gender combo; fields
					// 5 to 8 are emptied, and the relation combo is reset when j reaches 7.
					for (int j = 5; j < 9; j++)
					{

						compPersonalInfoTextField[j].setText("");
						if (j == 7) {
                                                compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                                                    }

			}
						
					agePanel.clearAndEnableAllFields();
				
	}
		}
			});
		addButtonForMobileNumber.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside mpDetailsAddButton()");

                                // An add with both parts empty is refused with a prompt. Otherwise
                                // the country code and number must pass their first-digit,
                                // minimum-length and combined checks before the duplicate test.
                                if (mobileNumTextField1.getText().isEmpty() && mobileNumTextField2.getText().isEmpty()) 
                                {
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("Lost_FirstAddMobileNumber"));
                                mobileNumTextField1.requestFocus();
                                }
                                else if (!cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code")) 
                                		|| !cctnsofflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code"), mobileNumTextField1) ||  
        								!cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO")) 
        								|| !cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2)
        								|| !cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1, mobileNumTextField2))

                                {
                                // the validation methods report the problem themselves
                                }
                                else
                                {
                                boolean present = false;

                            	// Numbers are stored as code, hyphen and number. For example, code
                            	// 1 and number 2345678901 become 1-2345678901, and a row already
                            	// holding that text is refused and both inputs are emptied.
                            	for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
                                if ( (mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText())   
                                .equals(multipleMobileTable.getValueAt(i, 1))) {
                                present = true;
                                break;
                                }
                                }
                                if (present) {
                                JOptionPane.showMessageDialog(null, resourceBundal.getString("MobileNumberAlreadyexists"));
                                mobileNumTextField1.setText("");
                                mobileNumTextField2.setText("");
                                mobileNumTextField1.requestFocus();
                                return;
                                }

                            	// The serial number is the row count plus one at the moment of
                            	// adding. The delete renderer and editor are attached to column 2
                            	// again on every add.
                            	multipleMobileModel.addRow(new Object[] {
                            	(multipleMobileTable.getRowCount() + 1),                            
                                mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText()
                                });
                                multipleMobileTable.getColumn(resourceBundal.getString("Missing_pers_Delete"))
                                				.setCellRenderer(new DeleteButtonRendererUpdated());
                                multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(
                                                new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel));
                                mobileNumTextField1.setText("");
                                mobileNumTextField2.setText("");

                                }
                                
			}
			
			});
			
		}
	
	

	public void createComplainantAddressInfo(LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(JalvoviaLogger.INFO,
		"createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto)");

		// The address sub-tab shows AddressInformationPanelNew itself as its tab component. It
		// shares messageArea and the focus policy with the rest of the frame.
		complainantAddressPanel = new AddressInformationPanelNew(false,messageArea,policy,false);

		for (int t = 2; t < 3; t++) {

			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),
			complainantAddressPanel);
		}

		compAddressButton = new JButton[comPersonButton.length];

		// clear button

		for (int i = 1; i < comPersonButton.length; i++) {
			compAddressButton[i] = new JButton(resourceBundal.getString(comPersonButton[i]));

			compAddressButton[i].setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
			compAddressButton[i].setBackground(buttonBackGround);
			compAddressButton[i].setForeground(buttonForeGround);
			if (i == 1) {
				compAddressButton[i].setBounds(830, 365, 100, 25);
			}

			complainantAddressPanel.add(compAddressButton[i]);
		}

		complainantTabPanel[2].setLayout(null);
		String os = System.getProperty("os.name").toLowerCase();
	
		// After confirmation with choice 0, the address panel clears its own fields.
		compAddressButton[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "compAddressButton[3]");

				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Address_Info"));
				if (choice == 0) {

					complainantAddressPanel.clearAddressInformationPanel();

				}

			}
				});
				
		// Flow: validateCommon checks the property tab, the GD and missing details are copied into
		// the DTO, and commonValidationsOfTwoTab checks the complainant and officer data and
		// copies them too. Only then is the DTO saved through LostPropertyBo.
		Submit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside Submit");
				JALVOVIAValidation  = new JALVOVIAOfflineValidation();
				if (validateCommon()) {
					LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();
					String gdNumber = GDNoTextField.getText();  
					
					// The GD number and GD date-time go into the DTO only when they came from the
					// search dialog. The text typed into GDNoTextField is read but not stored.
					if (fullGDNumber != null) {
						lostPropertyDetails.setGdNumber(fullGDNumber);
					}
					lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField
							.getText()));
					String missing = descJTxtFld.getText();
					lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
					lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
					if (fullGdDateTime != null) {
						lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);

					}

					boolean flagStatus = commonValidationsOfTwoTab();
					if (flagStatus) {
						lostPropertyBaseDto.setUnicode(uniqueCode);
                                                boolean sucess = new LostPropertyBo()
							.saveLostProperty(lostPropertyBaseDto);
						if (sucess) {

							// The message shows the last four digits of the registration number,
							// then " / " and JalvoviaFormatUtils.YEAR.
							int choice = JOptionPane.showOptionDialog(
								CCTNSAPP.getInstance(),
								resourceBundal.getString("FIR_Lost_Property_No")
								+ " "
								+ JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto
										.getLostPropertyRegNum())
										+ " / " + JalvoviaFormatUtils.YEAR + " "
										+ resourceBundal.getString("registered_successfully_FIR"),
										resourceBundal.getString("FIR_Lost_Property"),
										JOptionPane.YES_NO_OPTION,
										JOptionPane.QUESTION_MESSAGE, null,
										new String[] { resourceBundal.getString("Yes_Button"),resourceBundal.getString("No_Button") },resourceBundal.getString("Yes_Button"));
							                    if (choice == 0) 
							                    {
							                	                printForm();
							                                           }
							                    
							                    // The DTO is reset after a successful save whether
							                    // or not the user chose to print.
							                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
							
                                                } 
						else 
						       {
							JOptionPane
							.showMessageDialog(
								CCTNSAPP.getInstance(),
								resourceBundal.getString("please_retry"));
						       }

                                               // Runs after both a successful and a failed save,
                                               // but not when validation stops the submit.
                                               CCTNSAPP.getInstance().showLostProperty();
                                 
				} 
	

}
			}});
		 	
	}
	
	/**
	 * Only writes a log entry; it changes no state.
	 */
	public void sameAsPermanentAddressNO() {

		logger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressNO");
	
	}
	
	/**
	 * This method is to validate the fields of all the tabs
	 * 
	 * @return
	 */
	public boolean commonValidationsOfTwoTab() {
		logger.log(JalvoviaLogger.INFO,
		"commonValidationsOfTwoTab.....This is validation method");
		// Checks run in a single else-if chain, so at most one failure is handled per call. Each
		// failure branch switches to the tab and sub-tab holding the field and returns false, and
		// only when every check passes are the complainant and officer details copied into the
		// DTO.
		boolean flag = true;
		ViewUtils view = new ViewUtils();
		// The occupation combo always holds at least the placeholder, so getSelectedItem is not
		// null here. The key is computed up front for the others-occupation check below.
		String occupation_Type_Key = view.getKeyForValue(
				personalInfoOccupationMap, otherInfoOccupationCombo
				.getSelectedItem().toString());

		{

			if (!cctnsofflineValidation
					.minLengthValidation(
							12,
							resourceBundal.getString("FIR_Complainant_Details") + ": "
                                                        + resourceBundal
									.getString("FIR_UID"),
									compPersonalInfoTextField[0])) {
				// Top-level index 1 is the complainant tab and sub-tab index 0 is personal
				// information, following the tab order built by the constructor.
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!JALVOVIAValidation.validateEmpty(
					compPersonalInfoTextField[1],
					resourceBundal.getString("FIR_Complainant_Details") + ": "
                                        + resourceBundal
							.getString("Lost_FirstName"))) {
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			} 

			else if (!JALVOVIAValidation.validateEmpty(
					compPersonalInfoTextField[3],
					resourceBundal.getString("FIR_Complainant_Details") + ": "
                                        + resourceBundal
							.getString("Lost_LastName"))) {
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			} 
			
			else if (!cctnsofflineValidation
					.minLengthValidation(
							2,
							resourceBundal.getString("FIR_Complainant_Details") + ": "
                                                        + resourceBundal
									.getString("Lost_FirstName"),
									compPersonalInfoTextField[1])) {
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!cctnsofflineValidation
					.minLengthValidation(
							2,
							resourceBundal.getString("FIR_Complainant_Details") + ": "
                                                        + resourceBundal
									.getString("Lost_MiddleName"),
									compPersonalInfoTextField[2])) {
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!cctnsofflineValidation
					.minLengthValidation(
							2,
							resourceBundal.getString("FIR_Complainant_Details") + ": "
                                                        + resourceBundal
									.getString("Lost_LastName"),
									compPersonalInfoTextField[3])) {
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!cctnsofflineValidation.isValidFirstDigit(
					compPersonalInfoTextField[0],
					resourceBundal.getString("FIR_Complainant_Details") + " "
							+ resourceBundal.getString("FIR_UID"))) {
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(1);
				flag = false;
			}
			else if (!JALVOVIAValidation.isComboSelected(
					compPersonalInfoGenderCombo,
					resourceBundal.getString("FIR_Complainant_Details") + ": "
                                        + resourceBundal.getString("LOC_Gender"))) {
				
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
			
				flag = false;
			} else if (!cctnsofflineValidation
					.isComboSelectedOther(
							otherInfoOccupationCombo,
							resourceBundal
							.getString("LostProperty_othersOccupationLabel"),
							occupation_Type_Key, othersOccupationTextfld,
							"140")) {
				// This branch gets the selected key, the others field and "140", so the
				// others-occupation check is tied to that key; unlike its neighbours it leaves the
				// selected tab unchanged.
				flag = false;
			} else if (!cctnsofflineValidation
					.minLengthValidation(
						2,
						resourceBundal
								.getString("LostProperty_othersOccupationLabel"),
						othersOccupationTextfld)) {

					lpRegistrationJTabPane.setSelectedIndex(1);
					complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			} 
			else if (!JALVOVIAValidation.isComboSelected(compPersonalInfoRelationTypeCombo,resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Relation_Type"))) 
			{
					lpRegistrationJTabPane.setSelectedIndex(1);
					complainantLPTabPane.setSelectedIndex(0);
					flag = false;
			} 
			else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[8],resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Relative_Name"))) 
			{
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			} 
			else if (!cctnsofflineValidation.minLengthValidation(
							2,resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Relative_Name"),compPersonalInfoTextField[8])) 
			{
					lpRegistrationJTabPane.setSelectedIndex(1);
					complainantLPTabPane.setSelectedIndex(0);
					flag = false;
			}
				
			else if (!cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1,resourceBundal.getString("FIR_Complainant_Details") + " : " + resourceBundal.getString("FIR_MOBILENO"))) 
			{
											lpRegistrationJTabPane.setSelectedIndex(1);
											complainantLPTabPane.setSelectedIndex(0);
											flag = false;
			} 
			
			else if (!cctnsofflineValidation.minLengthValidation(
							1,resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"),mobileNumTextField1)) 
			{
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			}
			
			else if (!cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2,resourceBundal.getString("FIR_Complainant_Details") + " : " + resourceBundal.getString("FIR_MOBILENO"))) 
			{
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
				flag = false;
			} 
			else if (!cctnsofflineValidation.minLengthValidation(
					10,resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"),mobileNumTextField2)) 
			{
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(0);
					flag = false;
			}
			
			else if (!cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1, mobileNumTextField2)) {
					lpRegistrationJTabPane.setSelectedIndex(1);
					complainantLPTabPane.setSelectedIndex(0);
					flag = false;
			}
			
			else if (!complainantAddressPanel.validateAdressPanelInformation()) 
			{
				lpRegistrationJTabPane.setSelectedIndex(1);
				// Sub-tab index 1 is the address panel, whose own method validates its fields.
				complainantLPTabPane.setSelectedIndex(1);
				flag = false;
			}
		else if (!cctnsofflineValidation.isComboSelected(EOCombo, resourceBundal.getString("FIR_Enquiry_Officer_Details") + ": " + resourceBundal.getString("Name_of_EO"))) {
					// Top-level index 2 is the enquiry officer tab. The officer name and the
					// 10-character minimum for remarks are checked there; rank and expected date
					// are not checked.
					lpRegistrationJTabPane.setSelectedIndex(2);
					
					flag = false;
			}
			
			else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("GD_Remarks"), RemarksTextArea)) {
					lpRegistrationJTabPane.setSelectedIndex(2);
				flag = false;
			}
						
			else {
				// Reached only when every check has passed. Any exception while copying is printed
				// and logged, and the method still returns true.
				try { 
				CoreInfoDto coreInfoDtoComplaint = new CoreInfoDto();
				// Lost Property UID
				coreInfoDtoComplaint.getPersonalInoDto().setUID(compPersonalInfoTextField[0].getText());

				coreInfoDtoComplaint.getPersonalInoDto().setFirstName(compPersonalInfoTextField[1].getText());

				coreInfoDtoComplaint.getPersonalInoDto().setMiddleName(compPersonalInfoTextField[2].getText());

				coreInfoDtoComplaint.getPersonalInoDto().setLastName(compPersonalInfoTextField[3].getText());
				String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
				String sex = new ViewUtils().getKeyForValue(personalInfoGenderMap,gender);
				coreInfoDtoComplaint.getPersonalInoDto().setGender(sex);
				agePanel.setPersonalAgePanelDto(coreInfoDtoComplaint.getPersonalInoDto());

				if (!otherInfoOccupationCombo
						.getSelectedItem()
						.equals(CCTNSAPP
								.getInstance()
								.getCommonProperties()
								.getProperty(
										"JALVOVIA_SELECT_COMBO"))) {
					String occupation = otherInfoOccupationCombo.getSelectedItem().toString();
					String occup =  new ViewUtils().getKeyForValue(personalInfoOccupationMap, occupation);
					coreInfoDtoComplaint.getPersonalInoDto().setOccupation(occup);
				}
				if (othersOccupationTextfld.getText() != null && !"".equals(othersOccupationTextfld.getText()))
				{
					coreInfoDtoComplaint.getPersonalInoDto().setOthersOccupationDetails(othersOccupationTextfld.getText());
					
				}

				if (!compPersonalInfoRelationTypeCombo
						.getSelectedItem()
						.equals(CCTNSAPP
								.getInstance()
								.getCommonProperties()
								.getProperty(
										"JALVOVIA_SELECT_COMBO"))) {
					String selectedRelationType = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
					String relType = new ViewUtils().getKeyForValue(personalInfoRelationTypeMap, selectedRelationType);
					coreInfoDtoComplaint.getPersonalInoDto().setRelationType(relType);
				} else {
					coreInfoDtoComplaint.getPersonalInoDto().setRelationType("");
				}
				coreInfoDtoComplaint.getPersonalInoDto().setRelativeName(compPersonalInfoTextField[8].getText());
				coreInfoDtoComplaint.getPersonalInoDto().setMobileNumberTableModelDtoList(
						new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
				   // Only the first row of the mobile table fills the separate first and second
				   // parts. Splitting on the hyphen gives two parts for code-number text, and a
				   // value without a hyphen goes wholly into the first part.
				   if(multipleMobileModel.getRowCount() > 0)
				   {
					   String mob=multipleMobileModel.getValueAt(0, 1).toString();
					   String[] mobArray =mob.split("-");
				   if (mobArray.length == 2)
				   {
					   coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
					   coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond(mobArray[1]);
				   }
				   else if (mobArray.length ==1)
				   {
						coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
						coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");
				   }
				   
				   }
				   else 
				   {
				   coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst("");
				   coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");

				   
				   }
				lostPropertyBaseDto.getComplainantDto().setCoreInfoDto(coreInfoDtoComplaint);
				// The complainant's personal record is tagged with person type code 22 and marked
				// as populated.
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(22);
				lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);

			
		AddressInformationDto addr = complainantAddressPanel.getAddressInformationDto();
		lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().setAddressInformationDto(addr);
		lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);
		
				// enquiry officer details
				EnquiryOfficerDetail enquiryOfficerDetail = new EnquiryOfficerDetail();

				// The name shown in the combo is mapped back to its code through EOMap, and that
				// code is stored as the officer name. The expected date is converted from its
				// displayed text.
				String selectedOfficerName = EOCombo.getSelectedItem().toString();
				String enquiryOfficerCode = new ViewUtils().getKeyForValue(EOMap, selectedOfficerName);
				enquiryOfficerDetail.setNameOfEO(enquiryOfficerCode);

				enquiryOfficerDetail.setExpectedDateToCompleteEnquiry(JalvoviaFormatUtils
						.getSqlDate(officerTextField[3].getText()));
				enquiryOfficerDetail.setRemarks(RemarksTextArea.getText());
				lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enquiryOfficerDetail);
			} catch (Exception ex) {
				ex.printStackTrace();
				Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE,
				null, ex);
			}

		}

		}
		return flag;
	}

	/**
	 * This method is for validation of cultural property
	 * Type
	 * 
	 */
	public boolean culturalPropValidate() {
		logger.log(JalvoviaLogger.INFO,
		"culturalPropValidate.....validation method");
		// Checks cultural fields in order: type chosen, then the estimated value's first digit,
		// the weight text, weight-unit pairing, age-era pairing, the photograph radio choice and
		// the insurance company length. The first failure switches to the property tab and returns
		// false.
		boolean flag = true;

		if (!cctnsofflineValidation.isComboSelected(culturalTypeCombo,
		resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Type_of_Property"))) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		} else if (!cctnsofflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString("Invest_Estimated_Value(inRs)"))) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
			}
			else if (!cctnsofflineValidation.validateCheckDot(culPropTxtFld[5])) {
				lpRegistrationJTabPane.setSelectedIndex(0);
				flag = false;
				}
			else if (!validWeightCheckCultural()) {
				lpRegistrationJTabPane.setSelectedIndex(0);
				flag = false;
				}
			else if (!validateCulturalAge()) {
				lpRegistrationJTabPane.setSelectedIndex(0);
				flag = false;
				}
			else if (!cctnsofflineValidation.isRadioButtonSelected(
							culPropRadBtnYes,culPropRadBtnNo,resourceBundal.getString("Invest_Photograph_Collected"))) {
							
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
			}
	

		else if (!cctnsofflineValidation.minLengthValidation(2,rbJLabel.getString("Invest_Name_of_Insurance_Company"),culPropTxtFld[9]))
			{
									
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
			
			}
		
		return flag;

	}
	
	
	public boolean validWeightCheckCultural() {
		boolean flag = true;
		// Weight and unit must be given together. Weight text with no unit, or with the
		// placeholder, shows MSGS_Weight_Unit; a unit with empty weight shows MSG_Weight; both
		// empty or both set pass.
		if ((culPropTxtFld[5].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[5].getText())) && ((weightComboBox.getSelectedItem() == null ||weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
			JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}
		else if (((weightComboBox.getSelectedItem() != null && !weightComboBox.getSelectedItem().toString()
						.equalsIgnoreCase(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) && (culPropTxtFld[5].getText() == null || "".equalsIgnoreCase(culPropTxtFld[5].getText())))) {
			JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSG_Weight"));
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}

		return flag;
	}
	
	
	public boolean validateCulturalAge() {
		boolean flag = true;
		// Same pairing as the weight check, for field 6 and the age combo. Focus moves to the
		// combo when a value lacks its era, and to the text field when an era lacks its value.
		if ((culPropTxtFld[6].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[6].getText())) && ((culturalAgeCombo.getSelectedItem() == null ||culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
			JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE_AD_BC"));
			lpRegistrationJTabPane.setSelectedIndex(0);
			culturalAgeCombo.requestFocus();
			flag = false;
		}
		else if (((culturalAgeCombo.getSelectedItem() != null && !culturalAgeCombo.getSelectedItem().toString()
						.equalsIgnoreCase(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) && (culPropTxtFld[6].getText() == null || "".equalsIgnoreCase(culPropTxtFld[6].getText())))) {
			JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE"));
			lpRegistrationJTabPane.setSelectedIndex(0);
			culPropTxtFld[6].requestFocus();
			flag = false;
		}

		return flag;
	}
	
	

	public boolean validateCommon() {
		logger.log(JalvoviaLogger.INFO,
		"validateCommon.....validation method");
		// Property-tab checks in order: GD number, GD date, missing date-time, missing date
		// against the current date, place text, and at least one row in the property table. Each
		// failure selects tab 0 and returns false.
		boolean flag = true;

		if (!cctnsofflineValidation.validateEmpty(GDNoTextField,
		resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Number")))
		{
					lpRegistrationJTabPane.setSelectedIndex(0);
					// Focus goes to the search button because the GD number field is read-only and
					// is filled through the search dialog.
					gdSearchButton.requestFocus();
					flag = false;
		}
		else if (!cctnsofflineValidation.validateEmpty(lpDateTextField,
		resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Date")))
		{
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
		}
		else if (!cctnsofflineValidation.validateEmpty(dateTimePropertyMissingTextField,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Date_Missing"))) 
		{
					lpRegistrationJTabPane.setSelectedIndex(0);
					calImgBtn1.requestFocus();
					flag = false;
		}
		else 
		{	
		try {
				JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
				// A false result from matchFromCurrentDate shows LOC_Select_Date. A ParseException
				// from the check is logged and also counts as a failure.
				if (!jalvoViaValidation.matchFromCurrentDate(dateTimePropertyMissingTextField.getText()))
				{
					JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Property_Details") +": " + resourceBundal.getString("LOC_Select_Date"));
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
				}
				else if (!cctnsofflineValidation.validateEmpty(descJTxtFld, resourceBundal.getString("FIR_Property_Details") +": " + resourceBundal.getString("LOC_Missing")))
				{
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
				}
				else if (propetryDetailsPanel.propertyOfInterestTableModel.getRowCount() < 1)
				{
					JOptionPane.showMessageDialog(null, resourceBundal.getString("LostPropertyatleastonepropertyDetails"));
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
				}
			} catch (ParseException ex) {
				Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE,
						null, ex);
				lpRegistrationJTabPane.setSelectedIndex(0);
				flag = false;
			}
             }
		
		return flag;

	}

	

	/**
	 * This method is for validation of Document Property
	 * Type
	 * 
	 */
	public boolean validateDocument() {
		logger.log(JalvoviaLogger.INFO,
				"validateDocument().....validation method");
		boolean flag = true;

				// Passes only when a document type other than the placeholder is chosen.
				if (!cctnsofflineValidation.isComboSelected(docCombo,
		resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Type_of_Document"))) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}

		return flag;

	}

	/**
	 * This method is for validation of Electrical
	 * Property Type
	 * 
	 */
	public boolean validateElectrical() {
		logger.log(JalvoviaLogger.INFO,
		"validateElectrical().....validation method");
		boolean flag = true;

		// Electrical items need an item name selected and non-empty quantity (field 1) and make
		// (field 2), checked in that order.
		if (!cctnsofflineValidation.isComboSelected(propertyIdTypeComboBox,
		resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Item_Name"))) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		} else if (!cctnsofflineValidation.validateEmpty(electricalTxtFld[1],
			resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Quantity"))) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		} 
		else if (!cctnsofflineValidation.validateEmpty(electricalTxtFld[2],
			resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Make_Electricals"))) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		} 

		return flag;

	}
	public boolean validCheckElectricalId(JTable electricalIdTable) {
		boolean flag = true;
		int i = 0;
		// i is always 0, so the check fails, with an error dialog, exactly when the electrical id
		// table has no rows.
		if (i == electricalIdTable.getRowCount()) {
			flag = false;
			JOptionPane.showMessageDialog(this.rootPane, resourceBundal
					.getString("Please_Select_Id_Type"), resourceBundal
					.getString("Error"), JOptionPane.ERROR_MESSAGE);
			
		}
		
		return flag;
	}

	

	/**
	 * This method is for validation of Jwelery Property
	 * Type
	 * 
	 */
	public boolean validateJewelryData() {
		logger.log(JalvoviaLogger.INFO,
		"validateJewelryData().....validation method");
		boolean flag = true;

		// Jewelry needs a type, a non-empty description of at least 10 characters, and weight and
		// unit given together, checked in that order.
		if (!cctnsofflineValidation.isComboSelected(jewelryJCB,
		resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Jewelery"))) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}
		
		else if (!cctnsofflineValidation.validateEmptyArea(jewelryJTextArea,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_Description"))) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}
		else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("FIR_Description"), jewelryJTextArea)) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}
				
		else if (!validWeightCheck()) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}
		

		return flag;

	}
	public boolean validWeightCheck() {
		boolean flag = true;
		// Weight in jewelry field 1 and the measurement combo must be both set or both empty,
		// following the same rules as validWeightCheckCultural.
		if ((jewelryTxtFld[1].getText() != null && !"".equalsIgnoreCase(jewelryTxtFld[1].getText())) && ((jeweleryWeightMeasurementCombo.getSelectedItem() == null ||jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))))) {
			JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}
		else if (((jeweleryWeightMeasurementCombo.getSelectedItem() != null && !jeweleryWeightMeasurementCombo.getSelectedItem().toString()
						.equalsIgnoreCase(CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) && (jewelryTxtFld[1].getText() == null || "".equalsIgnoreCase(jewelryTxtFld[1].getText())))) {
			JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSG_Weight"));
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}

		return flag;
	}
	/**
	 * This method is for validation of other Property
	 * Type
	 * 
	 */
	public boolean validateOtherData() {
		logger.log(JalvoviaLogger.INFO,
		"validateOtherData().....validation method");
		boolean flag = true;

		// Other property needs major and minor categories and a description that is non-empty and
		// at least 10 characters, checked in that order.
		if (!cctnsofflineValidation.isComboSelected(othertypecombo,
		resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Major_Category"))) {
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
			      }
			
					else if (!cctnsofflineValidation.isComboSelected(minorCategoryCombo,
				resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Minor_Category"))) {
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
					}

		
			else if (!cctnsofflineValidation.validateEmptyArea(otherPropertyJTextArea,resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Description"))) {
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
		}
			else if (!cctnsofflineValidation.minLengthValidationTextArea(
				10,
				rbJLabel.getString("Invest_Description"),
				otherPropertyJTextArea)) {
		
					lpRegistrationJTabPane.setSelectedIndex(0);
					flag = false;
			}
		
		return flag;

	}

	/**
	 * @return Returns the gdNum.
	 */
	public String getGdNum() {
		return gdNum;
	}

	/**
	 * @param gdNum
	 *            The gdNum to set.
	 */
	public void setGdNum(String gdNum) {
		this.gdNum = gdNum;

	}

	

	public int closeJInternalFrame() {
		logger.log(JalvoviaLogger.INFO,"close(boolean flage)");
		// Returns whatever ViewUtils.closeJInternalFrame returns. That method receives this frame
		// and the localized title.
		return ViewUtils.closeJInternalFrame(this,resourceBundal.getString("FIR_Lost_Property"));
	}

	/**
	 * This method is used for close the InternalFrame
	 * 
	 */
	@Override
	public boolean close(boolean flage)
	{
		// Always disposes the frame and returns true. A true flag additionally asks the
		// application to clear its current frame.
		dispose();
		if(flage)
		{
			CCTNSAPP.getInstance().clearFrame();

		}


		return true;
	}

	public boolean validateFileDesc(JTable fileTable) {
		boolean flag = true;
		String fileName;
		String fileType;
		String fileSubType;

		String fileDescription;
		// Reads column 1 (file name), 3 (type), 4 (sub-type) and 5 (description) of each upload
		// row. A placeholder type or sub-type counts as blank, and a description over 100
		// characters fails.
		for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
			fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
			fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
			fileSubType = (String) seizureFileUploadTable.getValueAt(i, 4);
			fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);
			if (fileName == null || "".equalsIgnoreCase(fileName)) {
				// ++i turns the zero-based index into the row number shown, so row index 0 is
				// reported as 1; the break right after keeps the changed i from affecting the
				// loop.
				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + ++i);
				flag = false;
				break;
			}
			if (fileType == null || "".equals(fileType) || CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
				break;
 			}
			if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getInstance().getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
				break;
			}
			if (fileDescription == null || "".equals(fileDescription)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + ++i);
				break;
			}
			if (fileDescription != null
					&& fileDescription.length() > 100) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + ++i);
				break;
			}
		}
		return flag;
	}
	public boolean validateCoinCurrency() {
		logger.log(JalvoviaLogger.INFO, "culturalPropValidate.....validation method");
		boolean flag = true;
		// Passes when the cash value in coin field 0 passes the first-digit check; a failure
		// selects the property tab.
		if (!cctnsofflineValidation.isValidFirstDigit(coinCashTxtField[0],
				rbJLabel.getString("Invest_Cash_Value"))) {
			lpRegistrationJTabPane.setSelectedIndex(0);
			flag = false;
		}
		return flag;
	}
	/**
	 * This list and the directory list are kept parallel to the upload table: entry i of each
	 * belongs to table row i, which saveFileDetailsData and deleteFileFromTable rely on.
	 */
	public java.util.List getCrimeDetailsOtherDetailsUploadFileList() {
		return crimeDetailsOtherDetailsUploadFileList;
	}
	public void setCrimeDetailsOtherDetailsUploadFileList(java.util.List crimeDetailsOtherDetailsUploadFileList) {
		this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
	}
	public java.util.List getCrimeDetailsOtherDetailsUploadFileDirList() {
		return crimeDetailsOtherDetailsUploadFileDirList;
	}
	public void setCrimeDetailsOtherDetailsUploadFileDirList(java.util.List crimeDetailsOtherDetailsUploadFileDirList) {
		this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
	}
/**
 * Returns the same text field for every cell and ignores the value, so the cell shows the field's
 * own text; the LimitedDocument caps it at len characters.
 */
private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
		public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int len) {
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(len));
		}
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			return this;
		}
	}

	    /**
	     * One shared button instance draws every cell of its column. Its font comes from the
	     * application's button font preference.
	     */
	    private class FileButtonRenderer extends JButton implements TableCellRenderer {
	    	public FileButtonRenderer(String lbl, Color bgColor, Color frColor, Border border, Font labelFont) 
	    	{
	    		super(lbl);
	    		setOpaque(true);
	    		setBackground(bgColor);
	    		setForeground(frColor);
	    		setBorder(border);
	    		setFont(CCTNSAPP.getInstance().getFontPreferences().getButtonFont());
	    	}
	    		
	    		public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column) {return this;}
	    }
	    /**
		 * @return LostPropertyBaseDto
		 */
		public LostPropertyBaseDto saveFileDetailsData() {
			// Rebuilds the DTO's upload list from scratch on each call and includes only rows
			// whose file is not null. The type and sub-type codes are the reverse lookups of the
			// cell text in fileMap and fileSubTypeMapFull, parsed as integers.
			lostPropertyBaseDto.getFileUploadDtoList().clear();
			for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
				{
					try {
						File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
						File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
						if (file != null) {
							FileUploadDto fileUploadDto = new FileUploadDto();
							fileUploadDto.setFile(file);
							fileUploadDto.setFileCurrentDirectory(fileDir);
							fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
							fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
							if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
								fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
							}
							if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i,4))) {
								fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
							}
							fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
							fileUploadDto.setFileUrl(file.getCanonicalPath());
							lostPropertyBaseDto.getFileUploadDtoList().add(fileUploadDto);
						}
					} catch (Exception e) {
						// Any failure on a row, such as a missing list entry or a code that is not
						// a number, is logged and that row is left out, while later rows are still
						// processed.
						logger.log(JalvoviaLogger.INFO,e);
					}
				}
			}
			return lostPropertyBaseDto;
		}

		/**
		 * Delete the file from the file list while delete from the table row
		 */
		public void deleteFileFromTable() {
			// A selected row is required: with no selection getSelectedRow returns -1 and remove
			// throws IndexOutOfBoundsException.
			int selectedRow = seizureFileUploadTable.getSelectedRow();
			crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
			crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
			if (lostPropertyBaseDto.getFileUploadDtoList().size() > 0) {
				ListIterator listIterator =lostPropertyBaseDto.getFileUploadDtoList().listIterator();
				// next is called selectedRow + 1 times, so remove drops the entry at index
				// selectedRow; for row 2 the iterator returns indexes 0, 1 and 2 and then removes
				// 2. A shorter DTO list makes next throw NoSuchElementException.
				for (int i = 0; i <=selectedRow; i++) {
					listIterator.next();
				}
				listIterator.remove();
			}
		}
	public void printForm() {
        try {
            // Appending an empty string turns the numeric language id into text. Any exception
            // from building or printing the report is logged at ERROR level and not shown to the
            // user.
            String languageCode = CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId() + "";
            String lost_reg_num = lostPropertyBaseDto.getLostPropertyRegNum();
            String name = CCTNSAPP.getInstance().getLoggedInUserDto().getPsStaffName();

            CallIIFReports callIIFReports = new CallIIFReports();
            callIIFReports.printLostPropertyReport(lost_reg_num, languageCode, name);
        } catch (Exception jrex) {
            logger.log(JalvoviaLogger.ERROR, jrex);
        }
	}

	}
