/*
 * Builds a read-only internal frame that shows one registered FIR, spread over a tab pane of acts
 * and sections, occurrence, complainant, FIR contents, victims, accused, property, hurt case,
 * action taken and signature. The first constructor loads the bundle for the logged-in user's
 * locale, reads the screen size and calls createFIRSearchViewPanel. That method creates the tab
 * panels and then runs each create method in a fixed order. Each create method fetches its rows
 * from FirRegistrationBo by registration number and fills labels or tables. The state they share
 * is the firRegistrationTabJpanel array, the firBaseDto that several fetches fill, and backing
 * lists that click handlers index by table row. Inner renderers and editors turn file-name and
 * serial cells into link buttons, and a file-name click fetches the stored upload.
 */
package org.jalvovia.cas.state.offline.view.fir;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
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
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.hitech.EpenJFrame;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every container here uses a null layout, so all bounds below are absolute pixels. Colours and
 * borders such as titleColor, searchFieldColr, buttonBackGround and titleBorder are not declared
 * in this class, so they are inherited through the implemented interfaces. The inherited
 * JInternalFrame flag rootPaneCheckingEnabled is passed below only as a boolean argument, and it
 * is true once the JInternalFrame constructor has run.
 */
public final class FIRSearchViewDetails extends JInternalFrame
		implements ActionListener, FIRInterface, JALVOVIAFrame {

	/**
	 * These are static and public, so every instance and any outside caller share the same four
	 * buttons. None is created in this class, so each stays null until something assigns it.
	 */
	public static JButton colorbuttonstatustep1;
	public static JButton colorbuttonstatustep2;
	public static JButton colorbuttonstatustep3;
	public static JButton colorbuttonstatustep4;
	/**
	 * Screen size in pixels, written by each constructor. Being static, the most recent
	 * construction sets it for all instances, and several panels use width as their full width.
	 */
	private static int height = 0;
	private static int width = 0;
	static Locale locale;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Static and shared with the inner classes and anonymous listeners. Each constructor reloads
	 * it for the current user's locale, so building a new instance also changes the bundle that
	 * earlier instances read.
	 */
	static ResourceBundle resourceBundal;
	public static int row = 0, row1 = 0, colorcount = 0, x = 0;
	private static final long serialVersionUID = -5502471516040562711L;

	static int submitRadioButton = 0;

	DefaultTableModel actSectionModel;
	DefaultTableModel occTableModel;
	JTable firContentFileUploadTable;
	JTable firHurtCaseFileUploadTable;
	JTable occtable;
	private JPanel actsSectionFIRJpanel;
	JTable acttable;
	Collections collSort;
	private ButtonGroup compAddressBtnGroup;
	private ButtonGroup propeOfInterestButtonGrp;
	
	/**
	 * Colours the first status button. colorbuttonstatustep1 must already be assigned, because the
	 * static field starts null.
	 */
	public static void statusOfFIR() {
		colorbuttonstatustep1.setBackground(Color.green);
	}

	/**
	 * Index 0 is an empty key and the loops over this table start at 1, so
	 * compAddressInfoLabels[i] always carries key i. The address loops stop at index 11.
	 */
	private String[] compAddressLabelNames = { "", "FIR_HouseNo.", "FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal", "FIR_SameasPresent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Close", "FIR_PREVIEW", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };
	/**
	 * Position t names the sub-tab that complainantTabPanel[t] fills: 1 is personal information, 2
	 * is address and 3 is other information.
	 */
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS",
			"FIR_OTHERINFORMATION" };
	/**
	 * Same index scheme as the address keys. createComplainantOtherInfo builds labels for
	 * positions 1, 4, 5 and 11 only.
	 */
	private String[] compOtherInfoLabelNames = { "", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO",
			"FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE",
			"FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_OCCUPATION", "FIR_S.NO.", "FIR_ID", "FIR_NO", "FIR_Add" };
	/**
	 * Keys for compPersonalInfoLabels. Positions 11 and 12 get no label, because the age panel
	 * stands in for date of birth and age.
	 */
	private String[] compPersonalInfoLabelNames = { "", "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_ALIAS1", "FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_RELATIVEALIASNAME", "FIR_GENDER",
			"FIR_DATEOFBIRTH", "FIR_AGE", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_Clear", "FIR_Close",
			"FIR_CATEGORY" };

	TFirRegistration fir;
	TFirRegistration reg;
	FIRSearchViewDetails FIR;

	/**
	 * Position 0 is empty. createFirContentTab loops from 1 to the end, creating four labels.
	 */
	private String[] firContentLabelNames = { "", "FIR_FIR_Contents", "FIR_UploadDocument(s)", "FIR_FileName",
			"FIR_Description" };

	private JLabel firContentLabels[];
	private JLabel compPersonalInfoViewLabel[];
	private JLabel propOfInterestLabel[];
	private JLabel hurtCaseLabels[];
	private JLabel compPersonalInfoLabels[];
	private JLabel compAddressInfoLabels[];
	private JLabel compOtherInfoLabels[];

	private JTextArea firContentTextArea;

	FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
	
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	private JTabbedPane firRegistrationJTabPane;
	private JTabbedPane complainantFIRTabPane;

	private JPanel firRegistrationTabJpanel[];
	private JPanel propOfInterestPanel;
	private JPanel accusedFIRPanel;
	private JPanel victimInfoFIRJpanel;
	private JPanel complainantTabPanel[];
	private JPanel compPersonalInfoPanel;
	private JPanel compAddressPanel;
	private JPanel compPresentAddressPanel;
	private JPanel compPermanentAddressPanel;

	boolean flag = true;
	boolean flag1 = true;
	boolean flag2 = true;

	private boolean passport = false;
	private boolean DL = false;
	private boolean rationCard = false;
	private boolean armsL = false;
	private boolean voterId = false;
	private boolean IncomeTex = false;
	private boolean anyOther = false;

	public String generalInfoFields1occ[] = { "Missing_Per_MissingDate_Time", "Missing_Per_MissingPlace",
			"Missing_Per_FIR", "Missing_Per_Address", "", "" };
	public String generalInfoFieldsocc[] = { "FIR_OccurrenceInformation", "FIR_OccurrenceFrom(date/time)",
			"FIR_OccurrenceTo(date/time)", "FIR_InformationReceivedatPS", "FIR_ReasonforDelay(IfAny)",
			"FIR_RegistrationbyPolice", "FIR_ReportingbyComplainant", "FIR_OccurrenceP.S.Details", "FIR_DirectionfromP.S*",
			"FIR_DistancefromP.S*", "FIR_PoliceStation", "FIR_BeatNo." };

	/**
	 * Keys for hurtCaseLabels, positions 1 to 10. createHurtCaseTab decides per position whether a
	 * label is shown and in which column.
	 */
	private String[] hurtCaseLabelNames = { "", "FIR_Deceased", "FIR_Non-injured", "FIR_FIRLinking",
			"FIR_UploadDocument(s)", "FIR_Description", "FIR_Seriouslyhurt", "FIR_Simplehurt", "FIR_MeansOfcausingInjury",
			"FIR_RegistrationType", "FIR_RegistrationNo" };

	LoggedInUserDto loginDto1 = new LoggedInUserDto();
	String id; 
	/**
	 * Backs the hurt case file table. Rows are added in list order, so ButtonEditorHurtCase can
	 * use the selected row as the list index.
	 */
	List<FileUploadDto> hurtCaseFileUploadedList;
	JScrollPane incomeScrollPane;
	JScrollPane acttablesScrollPane;
	int month = Calendar.getInstance().get(Calendar.MONTH);
	/**
	 * Tab title keys. Position i is both the tab's order and the firRegistrationTabJpanel index
	 * that a create method fills, for example 4 for FIR contents, 8 for the hurt case and 10 for
	 * the signature. Position 0 is empty and gets no tab.
	 */
	private String[] panelAll = { "", "FIR_Acts&Sections", "FIR_Occurrence", "FIR_Complainant", "Search_FIR_Contents",
			"FIR_VictimInformation", "FIR_Accused", "FIR_PropertyofInterest", "FIR_Hurt_Case", "FIR_Action_Taken",
			"Signature" };
	private JFrame parent;

	JLabel personallInfoMobileViewLabel2;
	JLabel personalInfoLandLine1ViewLabel;
	JLabel personalInfoLandLine2ViewLabel;

	private JTable propertyOfInterestTable;
	SearchPropertyInformation searchPropertyInformation;
	/**
	 * Shared across tabs. The victim fetches fill it, createPropertyOfInt replaces it with the DTO
	 * it gets back, and createFIRSearchViewPanel then hands that object to the signature panel.
	 */
	FirBaseDto firBaseDto;
	PropertyOfInterestDto propertyOfInterestDto;
	private String[] propOfInterestLabelNames = { "FIR_PropertyofInterest", "FIR_ValueisAuthenticated" };
	private JRadioButton[] propOfInterestPOIRadoiBtn;
	private JRadioButton[] propOfInterestValueAuthenRadioBtn;
	
	private JRadioButton compAddressSFPYesRadioBtn;
	private JRadioButton compAddressSFPNoRadioBtn;

	int year=Calendar.getInstance().get(Calendar.YEAR);
	/**
	 * Rows of the FIR content upload table, in the same order as the table rows. ButtonEditor
	 * indexes it by the selected row.
	 */
	List fileList;
	List commonPropertyList;
	
	
	JLabel firRegNo;
	JLabel maritalStatusLabels;
	JLabel maritalStatusCombo;
	JLabel viewFirRegisterd;
	/**
	 * Backs the occurrence table row for row. The click handler there reads it by the selected row
	 * index.
	 */
	private List<OccurenceDto> occuranceList;
	/**
	 * Backs the victim table. Both the victim table click handler and ButtonEditor1 read it by the
	 * selected row.
	 */
	private List<VictimInformationDto> victimInfoList;
	/**
	 * Victims fetched for the complainant tab. It is read only to find whether the complainant is
	 * also a victim.
	 */
	private List<VictimInformationDto> victimList;
	private JTable victimTable;
	
	JLabel firviewRegNo;
	JSeparator headerSeperator;
	JDialog dialog;
	
	protected JRadioButton videofootageYesButton;
	protected JRadioButton videofootageNoButton;
	ButtonGroup videofootageRadioButton;
	public DefaultTableModel complaintPresentAddressTableModel;
	public JTable complaintPresentAddressTable;
	public JScrollPane complaintAddressTableScrollPane;
	private AddressDialog addressPopUp;
	FIRContent fIRContent;
	FIRHurtCaseDetails hurtCase;
	 /**
	  * Lower-cased so that the indexOf checks for windows and linux match whatever capitalisation
	  * the JVM reports.
	  */
	 String os = System.getProperty("os.name").toLowerCase();
	 /**
	  * Age panel reused on the personal information sub-tab. It is created with the instance, and
	  * setSearchAgePanelValues fills it from the fetched person.
	  */
	 private SearchAgePanel searchAgePanel = new SearchAgePanel(160, 220);
	 private CommonMultipleAlias commonMultipleAlias;
	 /**
	  * Bundle key of the placeholder choice. returnComboValue and stringBuilderFromDto drop any
	  * value equal to its localized text, ignoring case.
	  */
	 private String FIR_Select = "FIR_Select";

	
	FirSearchActionTaken firActionTaken;
	FIRActsSectionSearch firActsSection;
	private JLabel complainantSameAsVictim;
	private JLabel victimTypeLabel;
	private JLabel medicalExaminationLabel;
	private JLabel victimStatementLabel;
	private ButtonGroup victimPersonalInfoButtonGroup;
	private ButtonGroup victimPersonalInfomedicalGroup;
	private JTextArea victimStatementTextArea = new JTextArea();
	private JScrollPane scrollPane = new JScrollPane();
	private JCheckBox complainantSameAsVictimCheckBox=new JCheckBox();
	private JRadioButton victimPersonalInfoAdultRadioBtn;
	private JRadioButton victimPersonalInfoJuvenileRadioBtn;
	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
	private JLabel otherOccupationDetailsLabel;
	private JLabel otherOccupationDetailsTextfld;
	/**
	 * Created with the instance. Its components go into the signature tab (index 10), and it later
	 * receives firBaseDto in search-view mode.
	 */
	EpenJFrame epenPanel = new EpenJFrame();

	/**
	 * Builds the header and then the whole tab panel at once. Every tab's data is fetched
	 * synchronously here, on the calling thread.
	 */
	public FIRSearchViewDetails(JLabel firRegNo, String regNum) {
		logger.log(JalvoviaLogger.INFO, "Inside FIRSearchViewDetails()");
		// The base name gets "_" plus the locale appended, and the same locale is passed again as
		// the lookup locale.
		resourceBundal = ResourceBundle
				.getBundle("properties.FIRProperties" + "_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
						CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		// Cached in the static width and height fields before any panel is built, because the
		// create methods size panels from width.
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) d.getWidth();
		height = (int) d.getHeight();
		this.firRegNo = firRegNo;
		commonPropertyList = new ArrayList<>();
		firBaseDto=new FirBaseDto();
		// Null layout, so the header label, the caller's registration label and the separator rely
		// entirely on the setBounds calls below.
		getContentPane().setLayout(null);
		viewFirRegisterd = new JLabel(resourceBundal.getString("FIR_ViewFIRRegistration"));
		viewFirRegisterd.setBounds(30, 4, 400, 30);
		viewFirRegisterd.setForeground(titleColor);
		getContentPane().add(viewFirRegisterd);
		// The caller supplies this label and its text. It is only positioned here, to the right of
		// the localized title.
		firRegNo.setBounds(420, 4, 400, 30);
		getContentPane().add(firRegNo);
		headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(30, 30, 1007, 3);
		getContentPane().add(headerSeperator);
		// Adds the tab panel returned by createFIRSearchViewPanel. That call runs every create
		// method, so all tab data is loaded before this constructor returns.
		getContentPane().add(createFIRSearchViewPanel(regNum));
	}
	
	
	/**
	 * Builds the same header as the first constructor, with the separator starting at x=10 instead
	 * of 30. It creates no tabs, so the caller must call createFIRSearchViewPanel and add the
	 * result. The stored dialog is what that panel's close button hides after confirmation.
	 */
	public FIRSearchViewDetails(JLabel firRegNo, String regNum, JDialog dialog) {
		logger.log(JalvoviaLogger.INFO, "Inside FIRSearchViewDetails()");
		resourceBundal = ResourceBundle
				.getBundle("properties.FIRProperties" + "_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),
						CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) d.getWidth();
		height = (int) d.getHeight();
		this.firRegNo = firRegNo;
		this.dialog = dialog;

		commonPropertyList = new ArrayList<>();
		firBaseDto=new FirBaseDto();
		getContentPane().setLayout(null);
		viewFirRegisterd = new JLabel(resourceBundal.getString("FIR_ViewFIRRegistration"));
		viewFirRegisterd.setBounds(30, 4, 400, 30);
		viewFirRegisterd.setForeground(titleColor);
		getContentPane().add(viewFirRegisterd);
		firRegNo.setBounds(420, 4, 400, 30);
		getContentPane().add(firRegNo);
		headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1007, 3);
		getContentPane().add(headerSeperator);
	}

	/**
	 * Required by ActionListener. The buttons below use their own anonymous listeners instead.
	 */
	public void actionPerformed(ActionEvent ae) {
		
	}
	
	
/**
 * Depends on firActsSection, which createFIRSearchViewPanel creates before calling this. The
 * returned action-taken panel goes into tab 9.
 */
public void createActionTaken(String firRegNumber){
	
	logger.log(JalvoviaLogger.INFO, "Inside createActionTaken(String firRegNumber)");
	firActionTaken = new FirSearchActionTaken(firActsSection);
	JPanel actionTakenFIRJpanel = new JPanel();
	actionTakenFIRJpanel = firActionTaken.createActionTakenTab(resourceBundal,firRegNumber);
	actionTakenFIRJpanel.setVisible(true);
	actionTakenFIRJpanel.setBackground(Color.WHITE);
	firRegistrationTabJpanel[9].add(actionTakenFIRJpanel);
}

	/**
	 * Builds the complainant address sub-tab. The permanent address sits in fixed labels at the
	 * top, and the present addresses sit in a table below that opens a detail popup on click. It
	 * assumes complainantTabPanel and complainantFIRTabPane already exist, which
	 * createComplainantTab guarantees.
	 */
	public void createComplainantAddressInfo(String searchComplaintAddressId) {
		logger.log(JalvoviaLogger.INFO, "Inside createComplainantAddressInfo(String searchComplaintAddressId)");
		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		compAddressPanel = new JPanel();
		compAddressPanel.setLayout(null);
		compAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		// compAddressPanel holds two stacked panels: the permanent panel at y=1, 160 tall, and the
		// present panel at y=165.
		compAddressPanel.setBounds(0, 1, width, 500);
		compAddressPanel.setBackground(Color.white);
		compPresentAddressPanel = new JPanel();
		compPresentAddressPanel.setLayout(null);
		compPermanentAddressPanel = new JPanel();
		compPermanentAddressPanel.setLayout(null);
		compPresentAddressPanel.setBounds(2, 165, width, 500);
		compPermanentAddressPanel.setBackground(Color.white);
		compPermanentAddressPanel.setBounds(2, 1, width, 160);
			
		// Runs once, for t = 2, so the address sub-tab becomes the second complainant tab, after
		// personal information.
		for (int t = 2; t < 3; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),complainantTabPanel[t]);
		}

		// The present-address table stays hidden until a permanent address record (type 2) is
		// found in the loop below. Both branches there make it visible.
		compPresentAddressPanel.setVisible(false);
		complainantTabPanel[2].add(compAddressPanel);
		compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
		JLabel compAddressInfoViewLabel[] = new JLabel[compAddressLabelNames.length];
		JLabel compPermanentAddressViewLabel[] = new JLabel[compAddressLabelNames.length];
		complainantTabPanel[2].setLayout(null);
		TitledBorder titled = new TitledBorder("");
		complainantTabPanel[2].setBorder(titled);


		compAddressSFPYesRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_Yes"));
		compAddressSFPNoRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_No"));
		compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JLabel compPresentAddressComboLabel[]=new JLabel[compAddressLabelNames.length];
		JLabel complaintPermanentAddressComboLabel[] = new JLabel[compAddressLabelNames.length];
		// Every cell is read-only, so clicks select rows instead of starting an edit. The mouse
		// listener below then reacts to the selection.
		complaintPresentAddressTableModel = new DefaultTableModel() {
			
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				return false;
			};
		};
		
		complaintPresentAddressTable=new JTable(complaintPresentAddressTableModel);
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_S.NO."));
		complaintPresentAddressTableModel
				.addColumn(resourceBundal.getString("FIR_HouseNo"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_StreetName"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_ColonyLocalityArea"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_VillageTownCity"));
		complaintPresentAddressTableModel
				.addColumn(resourceBundal.getString("FIR_TehsilBlockMandal"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_Country"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_State"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_District"));
		complaintPresentAddressTableModel.addColumn(resourceBundal.getString("FIR_PoliceStation"));
		complaintPresentAddressTableModel
				.addColumn(resourceBundal.getString("FIR_Pincode"));

		
		// Auto-resize is off, so the preferred widths hold. 50+50+70+105+90+105+70+70+70+100+50
		// adds up to 830, which matches the 830-pixel header and fits the 833-pixel scroll pane
		// without a horizontal bar.
		complaintPresentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		complaintPresentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		complaintPresentAddressTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(3).setPreferredWidth(105);
		complaintPresentAddressTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		complaintPresentAddressTable.getColumnModel().getColumn(5).setPreferredWidth(105);
		complaintPresentAddressTable.getColumnModel().getColumn(6).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(7).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(8).setPreferredWidth(70);
		complaintPresentAddressTable.getColumnModel().getColumn(9).setPreferredWidth(100);
		complaintPresentAddressTable.getColumnModel().getColumn(10).setPreferredWidth(50);
		// The lookup goes by the header value, so this key's localized text must equal a column's
		// header, or JTable.getColumn throws IllegalArgumentException.
		complaintPresentAddressTable.getColumn(resourceBundal.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());
		complaintPresentAddressTable.setRowHeight(20);
		complaintPresentAddressTable.setSelectionBackground(Color.WHITE);
		
        JTableHeader anHeader = complaintPresentAddressTable.getTableHeader();
		// Column reordering is off, so the model column indexes used for widths and values always
		// match what is shown.
		complaintPresentAddressTable.getTableHeader().setReorderingAllowed(false); 
		anHeader.setPreferredSize(new Dimension(830, 22));
	    anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		complaintPresentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		complaintAddressTableScrollPane = new JScrollPane(complaintPresentAddressTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintAddressTableScrollPane.setBounds(15, 23,833, 130);
		
		// Puts the hovered cell's value in the table tooltip and sets the global tooltip font.
		// When the value is null, the previous tooltip text stays.
		complaintPresentAddressTable.addMouseMotionListener(new MouseMotionAdapter() {

			
			public void mouseMoved(MouseEvent e) {
	            Point p = e.getPoint();
	            int row=complaintPresentAddressTable.rowAtPoint(p);
	            int column=complaintPresentAddressTable.columnAtPoint(p);	          
	            if (complaintPresentAddressTable.getValueAt(row, column) != null) {
	            	complaintPresentAddressTable.setToolTipText(String.valueOf(complaintPresentAddressTable.getValueAt(row, column)));
	                UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	            }

	        }
	    });
		
		compPresentAddressPanel.add(complaintAddressTableScrollPane);

		// The group keeps the Yes and No buttons exclusive. Both are disabled further down once a
		// permanent record sets them.
		compAddressBtnGroup = new ButtonGroup();
		compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
		compAddressBtnGroup.add(compAddressSFPNoRadioBtn);
		compPermanentAddressPanel.add(compAddressSFPYesRadioBtn);
		compPermanentAddressPanel.add(compAddressSFPNoRadioBtn);
		// Left column for positions 1 to 6 (house number to the same-as-present question), one row
		// every 23 pixels. For example, position 3 sits at y=69.
		for (int i = 1; i < 7; i++) {
			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compAddressInfoLabels[i].setBackground(Color.white);

			compPermanentAddressViewLabel[i] = new JLabel();
			compPermanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Position 6 holds the Yes/No buttons instead of text, so its value label stays
			// transparent and paints no searchFieldColr background.
			if(i!=6){
				compPermanentAddressViewLabel[i].setOpaque(true);
				compPermanentAddressViewLabel[i].setBackground(searchFieldColr);
			}
			compAddressInfoLabels[i].setBounds(10, 23 * i, 220, 20);
			if(i==6){
				compAddressSFPYesRadioBtn.setBounds(250,23*i, 50, 20);
				compAddressSFPNoRadioBtn.setBounds(300,23*i, 50, 20);
				
			}
			compPermanentAddressViewLabel[i].setBounds(150,23 * i, 220, 20);				
			compPermanentAddressPanel.add(compPermanentAddressViewLabel[i]);
			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
		}
		// Right column for positions 7 to 11. The y of 23*i-138 lines them up with rows 1 to 5:
		// position 7 gives 161-138=23, and position 11 gives 253-138=115.
		for (int i = 7; i < 12; i++) {
			compAddressInfoLabels[i] = new JLabel(resourceBundal.getString(compAddressLabelNames[i]));
			compPermanentAddressViewLabel[i] = new JLabel();
			compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPermanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			compAddressInfoLabels[i].setBounds(450, 23 * i - 138, 220, 20);
			
			// Country, state, district and police station text go into these labels. The pincode
			// at position 11 goes into compPermanentAddressViewLabel instead, placed at the same
			// bounds.
			complaintPermanentAddressComboLabel[i] = new JLabel();
			complaintPermanentAddressComboLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintPermanentAddressComboLabel[i].setBackground(Color.WHITE);
			complaintPermanentAddressComboLabel[i].setBounds(600, 23 * i - 138, 220, 20);
			complaintPermanentAddressComboLabel[i].setOpaque(true);
			complaintPermanentAddressComboLabel[i].setBackground(searchFieldColr);
			if(i==11){
				compPermanentAddressViewLabel[i].setBounds(600, 23 * i - 138, 220, 20);	
				compPermanentAddressViewLabel[i].setOpaque(true);
				compPermanentAddressViewLabel[i].setBackground(searchFieldColr);
			}
			

			compPermanentAddressPanel.add(compPermanentAddressViewLabel[i]);
			compPermanentAddressPanel.add(complaintPermanentAddressComboLabel[i]);
			compPermanentAddressPanel.add(compAddressInfoLabels[i]);
		}

		compPresentAddressPanel.setBackground(Color.white);
		compAddressPanel.add(compPresentAddressPanel);
		compAddressPanel.add(compPermanentAddressPanel);
		compAddressPanel.setBackground(Color.white);
		
		// Fetches every address of the complainant by registration number. Type 1 rows fill the
		// present table and type 2 rows fill the permanent labels.
		firRegistrationBo=new FirRegistrationBo();
		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
		final List personAddressList = firRegistrationBo.getSearchCompalainantPersonalAddressById(searchComplaintAddressId, loginDto);
		// The table lists only the present addresses, so its rows index this list, not personAddressList.
		final List<TPersonAddress> presentAddressList = new ArrayList<TPersonAddress>();
		// Registered before presentAddressList is filled. It reads the list at click time, so it
		// sees every row added below.
		complaintPresentAddressTable.addMouseListener(new MouseAdapter() {	
			
			public void mouseClicked(MouseEvent e) {
				// On a single click, getSelectedRow is the row just clicked, and it indexes
				// presentAddressList because both receive type 1 addresses in the same order.
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					TPersonAddress presentAddress=presentAddressList.get(row);
					addressPopUp = new AddressDialog(firBaseDto,fIRContent,
							hurtCase, complaintPresentAddressTable);
					addressPopUp.popUp(presentAddress,personAddressList);
				}
			};
		});
		if(personAddressList!=null){
			Iterator its = personAddressList.iterator();
			while (its.hasNext()) {
				TPersonAddress personAddress = (TPersonAddress) its.next();
				// Type 1 is the present address. Each becomes one table row and is also kept in
				// presentAddressList for the click handler.
				if(personAddress.getAddrType().intValue()==1){
					presentAddressList.add(personAddress);
					stringBuilderFromDto(personAddress);
					// The serial is the current row count plus one, so the rows run 1, 2, 3 and so
					// on. A zero pincode shows blank, and returnComboValue blanks placeholders.
					// DefaultTableModel trims the 13 values to the 11 columns.
					complaintPresentAddressTableModel.addRow(new Object[] {complaintPresentAddressTableModel.getRowCount() + 1,
								personAddress.getHno(),personAddress.getStreet(),personAddress.getColony(),personAddress.getVillage(),
								personAddress.getTehsil(),returnComboValue(personAddress.getCountryName()),returnComboValue(personAddress.getStateName()),
								returnComboValue(personAddress.getDistrictName()),returnComboValue(personAddress.getPoliceStation()),personAddress.getPincode().intValue()!=0?personAddress.getPincode():"",
								"",""});
				}
				else if(personAddress.getAddrType().intValue()==2){
					// Type 2 is the permanent address. A later type 2 record overwrites the labels
					// set by an earlier one.
					compPermanentAddressViewLabel[1].setText(personAddress.getHno());
					compPermanentAddressViewLabel[2].setText(personAddress.getStreet());
					compPermanentAddressViewLabel[3].setText(personAddress.getColony());
					compPermanentAddressViewLabel[4].setText(personAddress.getVillage());
					compPermanentAddressViewLabel[5].setText(personAddress.getTehsil());
					complaintPermanentAddressComboLabel[7].setText(personAddress.getCountryName());
					complaintPermanentAddressComboLabel[8].setText(personAddress.getStateName());
					complaintPermanentAddressComboLabel[9].setText(personAddress.getDistrictName());
					// A null police station or the DEFAULT_CASE value (any case) leaves the label
					// empty.
					if(personAddress.getPoliceStation()!=null && !personAddress.getPoliceStation().equalsIgnoreCase("DEFAULT_CASE")){
					complaintPermanentAddressComboLabel[10].setText(personAddress.getPoliceStation());
					}
					// Zero means no pincode, so the label is cleared rather than showing "0".
					if(personAddress.getPincode().intValue()!=0){
						compPermanentAddressViewLabel[11].setText(personAddress.getPincode().toString());
					}else
						compPermanentAddressViewLabel[11].setText("");
					// The stored flag picks Yes or No. Both buttons are then disabled so the view
					// cannot change them, and the present table is shown in either case.
					if(personAddress.isPermanentAddressSameAsPresent()){
						compAddressSFPNoRadioBtn.setSelected(false);
						compAddressSFPYesRadioBtn.setSelected(true);
						compAddressSFPNoRadioBtn.setEnabled(false);
						compAddressSFPYesRadioBtn.setEnabled(false);
						compPresentAddressPanel.setVisible(true);
					}else{
						compAddressSFPNoRadioBtn.setSelected(true);
						compAddressSFPYesRadioBtn.setSelected(false);
						compAddressSFPNoRadioBtn.setEnabled(false);
						compAddressSFPYesRadioBtn.setEnabled(false);
						compPresentAddressPanel.setVisible(true);
						
					}
				}
			}
		} 
	
		// Added after the fields, so it sits at the back of the z-order. Swing paints
		// earlier-added children on top, which puts this titled frame behind the table.
		JPanel complainantPresentAddressBorderPanel = new JPanel();
		complainantPresentAddressBorderPanel.setLayout(null);
		TitledBorder presentAddressInfo = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
		presentAddressInfo.setTitleJustification(TitledBorder.LEFT);
		complainantPresentAddressBorderPanel.setBackground(Color.white.brighter());
		complainantPresentAddressBorderPanel.setBorder(presentAddressInfo);
		complainantPresentAddressBorderPanel.setBounds(5, 4, 983,158);
		complainantPresentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantPresentAddressBorderPanel.setVisible(true);
		compPresentAddressPanel.add(complainantPresentAddressBorderPanel);
		
		
	    // Same z-order reasoning. It is added last to the permanent panel, so the labels and radio
	    // buttons paint over its border.
	    JPanel complainantPermanentAddressBorderPanel = new JPanel();
		complainantPermanentAddressBorderPanel.setLayout(null);
		TitledBorder permanentaddressInfo = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
		permanentaddressInfo.setTitleJustification(TitledBorder.LEFT);
		complainantPermanentAddressBorderPanel.setBackground(Color.white.brighter());
		complainantPermanentAddressBorderPanel.setBorder(permanentaddressInfo);
		complainantPermanentAddressBorderPanel.setBounds(5, 4, 983, 158);
		complainantPermanentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantPermanentAddressBorderPanel.setVisible(true);
		compPermanentAddressPanel.add(complainantPermanentAddressBorderPanel);
	}

	/**
	 * Builds the complainant's other-information sub-tab: nationality, occupation and any
	 * other-occupation details, plus an identification-type grid that the fetch call fills through
	 * idList.
	 */
	public void createComplainantOtherInfo(String searchComplaintOtherId) {
		logger.log(JalvoviaLogger.INFO, "Inside createComplainantOtherInfo(String searchComplaintOtherId)");

		int b = 1;
		compOtherInfoLabels = new JLabel[compOtherInfoLabelNames.length];
		JLabel compOtherInfoViewLabel[] = new JLabel[compOtherInfoLabelNames.length];


		// Runs once, for t = 3, which adds the third complainant sub-tab.
		for (int t = 3; t < 4; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),complainantTabPanel[t]);
		}
       
		// Runs once, for nationality only, at label (10,23) and value (160,23).
		for (int x = 1; x < 2; x++) {
			compOtherInfoLabels[x] = new JLabel(resourceBundal.getString(compOtherInfoLabelNames[x]));
			compOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compOtherInfoViewLabel[x] = new JLabel();
			compOtherInfoViewLabel[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		    compOtherInfoViewLabel[x].setBackground(Color.white);
			compOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			compOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			if(x==1){
			compOtherInfoViewLabel[x].setBounds(160, 23 * b, 220, 20);
			compOtherInfoViewLabel[x].setOpaque(true);
			compOtherInfoViewLabel[x].setBackground(searchFieldColr);
			}
			compOtherInfoViewLabel[x].setBounds(160, 23 * b, 220, 20);

			complainantTabPanel[3].add(compOtherInfoLabels[x]);
			complainantTabPanel[3].add(compOtherInfoViewLabel[x]);

			b++;
		}
		
		// Runs once, for occupation. The j==11 branch replaces the computed y of 23*3+5=74 with 28
		// for the label and 23 for the value, so the field sits on the first row beside
		// nationality.
		int c = 3;
		for (int j = 11; j < 12; j++) {
			compOtherInfoLabels[j] = new JLabel(resourceBundal.getString(compOtherInfoLabelNames[j]));
			compOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compOtherInfoViewLabel[j] = new JLabel();
			compOtherInfoViewLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			compOtherInfoViewLabel[j].setBounds(600, 23 * c, 220, 20);
			compOtherInfoViewLabel[j].setBackground(Color.WHITE);
			compOtherInfoViewLabel[j].setOpaque(true);
			compOtherInfoViewLabel[j].setBackground(searchFieldColr);
			
			compOtherInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
			compOtherInfoLabels[j].setBounds(450, 23 * c + 5, 150, 20);
			if(j==11){
				compOtherInfoLabels[j].setBounds(450, 28, 150, 20);	
				compOtherInfoViewLabel[j].setBounds(600, 23, 220, 20);	
			}

			c++;
			complainantTabPanel[3].add(compOtherInfoLabels[j]);
			complainantTabPanel[3].add(compOtherInfoViewLabel[j]);

		}

		// Passport issue place and date. Their labels are hidden, and their value labels are not
		// opaque, so neither shows unless changed elsewhere.
		int r = 4;
		for (int j = 4; j <=5; j++) {
			compOtherInfoLabels[j] = new JLabel(resourceBundal.getString(compOtherInfoLabelNames[j]));
			compOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compOtherInfoViewLabel[j] = new JLabel();
			compOtherInfoViewLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compOtherInfoViewLabel[j].setBounds(600, 23 * r, 220, 20);

			compOtherInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
			compOtherInfoLabels[j].setBounds(450, 23 * r,150, 10);
			compOtherInfoLabels[j].setVisible(false);
			r++;
			complainantTabPanel[3].add(compOtherInfoLabels[j]);
			complainantTabPanel[3].add(compOtherInfoViewLabel[j]);
		}
		
		// Sits at y=51 and 46, under occupation. It is revealed only when the fetched record has
		// non-empty other-occupation details.
		otherOccupationDetailsLabel = new JLabel(resourceBundal.getString("FIR_OthersOccupationDetailsLabel"));

		otherOccupationDetailsLabel.setBounds(450, 51, 150, 20);
		otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOccupationDetailsLabel.setVisible(false);
		otherOccupationDetailsLabel.setBackground(Color.WHITE);
		complainantTabPanel[3].add(otherOccupationDetailsLabel);

		otherOccupationDetailsTextfld = new JLabel();
		otherOccupationDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOccupationDetailsTextfld.setBounds(600, 46, 220, 20);
		otherOccupationDetailsTextfld.setOpaque(true);
		otherOccupationDetailsTextfld.setBackground(searchFieldColr);
		otherOccupationDetailsTextfld.setVisible(false);
		complainantTabPanel[3].add(otherOccupationDetailsTextfld);

		firRegistrationBo=new FirRegistrationBo();
		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
		ArrayList<TableModelDto> idList = new ArrayList<>();
		// idList starts empty and is passed into the fetch, then handed to the grid below, so the
		// grid shows whatever identification rows the fetch adds.
		List personInfoList = firRegistrationBo.getSearchComplainantOtherDetails(searchComplaintOtherId, loginDto,idList);
		try{
			if(personInfoList!=null){
				Iterator its = personInfoList.iterator();
				// Every record overwrites the same labels, so with several records the last one
				// wins.
				while (its.hasNext()) {
					TPersonInfo personOtherInfo = (TPersonInfo)its.next();
					compOtherInfoViewLabel[1].setText(personOtherInfo.getCountryName());
	
					if(personOtherInfo.getOccupationType()!=null)
						compOtherInfoViewLabel[11].setText(personOtherInfo.getOccupationType());
					
					if(personOtherInfo.getOtherOccupationDetails()!=null && !"".equals(personOtherInfo.getOtherOccupationDetails())){
						otherOccupationDetailsTextfld.setText(personOtherInfo.getOtherOccupationDetails());
						otherOccupationDetailsTextfld.setToolTipText(personOtherInfo.getOtherOccupationDetails());
						otherOccupationDetailsTextfld.setVisible(true);
						otherOccupationDetailsLabel.setVisible(true);
																	
					}
				}
			}
		}  
		catch(Exception ex){
		// A failure while filling logs the error, and the rest of the tab, the grid and the
		// border, is still built.
		logger.log(JalvoviaLogger.ERROR, ex);	
		}
		
		identificationTypeCommonGridPanel= new IdentificationTypeCommonGridPanel(900, false);
		identificationTypeCommonGridPanel.setBounds(10, 100, 900, 260);
		identificationTypeCommonGridPanel.setVisible(true);
		complainantTabPanel[3].add(identificationTypeCommonGridPanel);	
		identificationTypeCommonGridPanel.settingIdTypeTableValues(idList);

		
		// Added last, so it is painted behind the fields and the grid added earlier.
		JPanel complainantOtherInfoBorderPanel = new JPanel();
		complainantOtherInfoBorderPanel.setLayout(null);
		TitledBorder otherInfo = BorderFactory.createTitledBorder("");
		otherInfo.setTitleJustification(TitledBorder.LEFT);
		complainantOtherInfoBorderPanel.setBackground(Color.white.brighter());
		complainantOtherInfoBorderPanel.setBorder(otherInfo);
		complainantOtherInfoBorderPanel.setBounds(7, 12, 1000, 300);
		complainantOtherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantOtherInfoBorderPanel.setVisible(true);
		complainantTabPanel[3].add(complainantOtherInfoBorderPanel);
	}

	/**
	 * Builds the complainant personal-information sub-tab, a left column of name and relation
	 * fields and a right column of gender, age, contact and marital status. It then fills them
	 * from the first fetched person and, if that person is also a victim, reveals the victim-only
	 * fields.
	 */
	public void createComplainantPersonalInfo(String personalSearchID) {
		logger.log(JalvoviaLogger.INFO, "Inside createComplainantPersonalInfo(String personalSearchID)");
		
		compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoViewLabel = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel = new JPanel();
		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		compPersonalInfoPanel.setBounds(0, 5, width, 430);

		
		// Runs once, for t = 1. The panel's 950x600 preferred size is taller than the 350-pixel
		// viewport, so the always-on vertical bar can scroll to the victim fields at the bottom.
		for (int t = 1; t < 2; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantTabPanel[t].setPreferredSize(new Dimension(950, 600));
			JScrollPane personalInfoScrollPane = new JScrollPane(complainantTabPanel[1], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			personalInfoScrollPane.setBounds(2, 2, 983, 350);

			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),personalInfoScrollPane);

		}

		
		// Positions 1 to 9 at y=23*i. Positions 5 and 6 (aliases) are hidden, and the alias grid
		// takes their place.
		for (int i = 1; i < 10; i++) {
			compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoViewLabel[i] = new JLabel();
			compPersonalInfoViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			compPersonalInfoViewLabel[i].setBackground(Color.white);
			compPersonalInfoViewLabel[i].setBounds(170, 23 * i, 220, 20);
			compPersonalInfoViewLabel[i].setOpaque(true);
			compPersonalInfoViewLabel[i].setBackground(searchFieldColr);
			
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			// At i = 5 the alias grid goes in at y=115, 130 pixels tall, so it reaches y=245 and
			// covers rows 5 to 10.
			if(i==5 || i==6){
				compPersonalInfoViewLabel[i].hide();
				compPersonalInfoLabels[i].hide();
				if(i==5){
			commonMultipleAlias=new CommonMultipleAlias(400, 130);
			commonMultipleAlias.setBounds(8, 23*i, 400, 130);
			commonMultipleAlias.setVisible(true);
			complainantTabPanel[1].add(commonMultipleAlias);
			}
			}
			// Positions 7 to 9 move down four rows to clear the alias grid. Position 7 lands at
			// 23*11=253, just below 245.
			if (i > 6) {
				compPersonalInfoLabels[i].setBounds(10, 23 * (i + 4), 150, 20);
				compPersonalInfoViewLabel[i].setBounds(170, 23 * (i + 4), 220, 20);
				}
			if(i==7){
				compPersonalInfoViewLabel[i].setOpaque(true);
				compPersonalInfoViewLabel[i].setBackground(searchFieldColr);
			}
	
			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoViewLabel[i]);
		}	

		complainantTabPanel[1].setBounds(2, 2, width, 450);
		
		personallInfoMobileViewLabel2 = new JLabel();		
		personallInfoMobileViewLabel2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLandLine1ViewLabel = new JLabel();		
		personalInfoLandLine1ViewLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLandLine2ViewLabel = new JLabel();		
		personalInfoLandLine2ViewLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		int k = 1;	
		// Right column, positions 10 to 18. k counts rows from 1 and rises on each pass. Positions
		// 11 and 12 create no label because searchAgePanel stands in for them.
		for (int j = 10; j < 19; j++) {
			if (j != 11 && j != 12) {
				if (j < 11) {
					compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
					compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPersonalInfoViewLabel[j] = new JLabel();
					compPersonalInfoViewLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPersonalInfoViewLabel[j].setBackground(Color.white);
						
					compPersonalInfoLabels[j].setBackground(Color.white);
					// Gender (position 10) takes the first row, y=23.
					compPersonalInfoLabels[j].setBounds(420, 23 * k, 250, 20);	
				} else {
					compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
					compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					compPersonalInfoViewLabel[j] = new JLabel();
					compPersonalInfoViewLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					compPersonalInfoViewLabel[j].setBackground(Color.white);
					compPersonalInfoLabels[j].setBackground(Color.white);
					// Positions 13 to 18 place their labels at 23*(k+2)+23. For position 13, k is
					// 4 there, which gives 161.
					compPersonalInfoLabels[j].setBounds(420, 23 * (k + 2) + 23, 250, 20);	
				}
			}	
			if(j==10){
				compPersonalInfoViewLabel[j].setBounds(570, 23 * k, 220, 20);
				compPersonalInfoViewLabel[j].setOpaque(true);
				compPersonalInfoViewLabel[j].setBackground(searchFieldColr);
			}
			// At position 11, k is 2, so the age panel sits at 23*2-4=42 and its 112-pixel height
			// covers the rows of positions 11 and 12.
			if (j == 11) {
				searchAgePanel.setBounds(410, 23 * k-4, 400, 112);
				searchAgePanel.setVisible(true);
				complainantTabPanel[1].add(searchAgePanel);
			
			}
			if(j!=11 && j!=12){
				compPersonalInfoViewLabel[j].setBounds(570, 23 * k, 220, 20);	
				compPersonalInfoViewLabel[j].setOpaque(true);
				compPersonalInfoViewLabel[j].setBackground(searchFieldColr);
			}		
			k++;
			// At position 13, k has already risen to 5, so the combined mobile label goes to
			// 18*(5+3)+20=164, beside its label at 161. The original value label is hidden.
			if (j == 13) {
				compPersonalInfoViewLabel[j].setVisible(false);
				personallInfoMobileViewLabel2.setBounds(570, 18 * (k+3)+20, 220, 20);
				personallInfoMobileViewLabel2.setOpaque(true);
				personallInfoMobileViewLabel2.setBackground(searchFieldColr);
			}
			// Landline is pinned to y=187, which frees y=210 for the marital status row added
			// after the loop.
			if (j == 14) {
				compPersonalInfoViewLabel[j].setBounds(570, 187, 220, 20);
				compPersonalInfoViewLabel[j].setOpaque(true);
				compPersonalInfoViewLabel[j].setBackground(searchFieldColr);
				compPersonalInfoViewLabel[j].setVisible(true);
				compPersonalInfoLabels[j].setBounds(420, 187, 250, 20);
			}
			// Email is pinned to y=233, under marital status at 210.
			if (j == 15) {
				compPersonalInfoLabels[j].setBounds(420, 233, 250, 20);
				compPersonalInfoViewLabel[j].setBounds(570, 233, 220, 20);
			}
			// Positions 16 and 17 are hidden.
			if (j == 16 || j == 17) {
				compPersonalInfoViewLabel[j].hide();
				compPersonalInfoLabels[j].hide();
			}
			if(j!=11 && j!=12){
			complainantTabPanel[1].add(compPersonalInfoLabels[j]);
			complainantTabPanel[1].add(compPersonalInfoViewLabel[j]);
			}
			// Position 18 is hidden after being added.
			if (j == 18) {
				compPersonalInfoLabels[j].setVisible(false);
				compPersonalInfoViewLabel[j].setVisible(false);
			}
		}
		complainantTabPanel[1].add(personallInfoMobileViewLabel2);
		complainantTabPanel[1].add(personalInfoLandLine1ViewLabel);
		complainantTabPanel[1].add(personalInfoLandLine2ViewLabel);
		maritalStatusLabels = new JLabel(resourceBundal.getString("FIR_MARITALSTATUS"));		
		maritalStatusLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		maritalStatusLabels.setBounds(420, 210, 100, 20);
		complainantTabPanel[1].add(maritalStatusLabels);
		maritalStatusCombo = new JLabel();		
		maritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		maritalStatusCombo.setBounds(570, 210, 220, 20);
		maritalStatusCombo.setBackground(searchFieldColr);
		maritalStatusCombo.setOpaque(true);
		complainantTabPanel[1].add(maritalStatusCombo);
		
		// The HTML wrapper lets the long localized text wrap inside the 150-pixel label.
		complainantSameAsVictim=new JLabel("<html><body>"+resourceBundal.getString("Complainant_Same_As_Victim")+"</body></html>");
		complainantSameAsVictim.setBounds(420, 256, 150, 20);
		complainantSameAsVictim.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		complainantSameAsVictimCheckBox=new JCheckBox();
		complainantSameAsVictimCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complainantSameAsVictimCheckBox.setBounds(570, 256, 50, 20);
		complainantSameAsVictimCheckBox.setBackground(searchFieldColr);
		complainantSameAsVictimCheckBox.setOpaque(true);
		// Disabled so it only displays the stored value. The check is set in the victim loop
		// below.
		complainantSameAsVictimCheckBox.setEnabled(false);

		// This and the victim fields below start hidden, and complainantSameAsVictimChecked
		// reveals them when the complainant is also a victim.
		victimTypeLabel=new JLabel(resourceBundal.getString("FIR_VictimType"));
		victimTypeLabel.setBounds(420, 279, 150, 20);
		victimTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimTypeLabel.setVisible(false);

		victimPersonalInfoJuvenileRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_Victim_Juvenile"));
		victimPersonalInfoAdultRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_Victim_Adult"));
		victimPersonalInfoJuvenileRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoAdultRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoButtonGroup = new ButtonGroup();
		victimPersonalInfoButtonGroup.add(victimPersonalInfoJuvenileRadioBtn);
		victimPersonalInfoButtonGroup.add(victimPersonalInfoAdultRadioBtn);
		victimPersonalInfoJuvenileRadioBtn.setBounds(570, 279, 70, 20);
		victimPersonalInfoAdultRadioBtn.setBounds(640, 279, 60, 20);
		victimPersonalInfoJuvenileRadioBtn.setEnabled(false);
		victimPersonalInfoAdultRadioBtn.setEnabled(false);
		victimPersonalInfoJuvenileRadioBtn.setVisible(false);
		victimPersonalInfoAdultRadioBtn.setVisible(false);
		
		medicalExaminationLabel=new JLabel("<html><body>"+resourceBundal.getString("FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?")+"</body></html>");
		medicalExaminationLabel.setBounds(420, 305, 150, 50);
		medicalExaminationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		medicalExaminationLabel.setVisible(false);

		victimPersonalInfoMedicalYesRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_Medical_Yes"));
		victimPersonalInfoMedicalNoRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_Medical_No"));
		victimPersonalInfoMedicalYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfoMedicalNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimPersonalInfomedicalGroup = new ButtonGroup();
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalYesRadioBtn);
		victimPersonalInfomedicalGroup.add(victimPersonalInfoMedicalNoRadioBtn);
		victimPersonalInfoMedicalYesRadioBtn.setBounds(570, 310, 70, 20);
		victimPersonalInfoMedicalNoRadioBtn.setBounds(640, 310, 60, 20);
		victimPersonalInfoMedicalYesRadioBtn.setEnabled(false);
		victimPersonalInfoMedicalNoRadioBtn.setEnabled(false);
		victimPersonalInfoMedicalYesRadioBtn.setVisible(false);
		victimPersonalInfoMedicalNoRadioBtn.setVisible(false);
		
		victimStatementLabel=new JLabel("<html><body>"+resourceBundal.getString("FIR_VictimStatement500character")+"</body></html>");
		victimStatementLabel.setBounds(420, 350, 150, 50);
		victimStatementLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimStatementLabel.setVisible(false);
		
		// Replaces the scrollPane field created at declaration. This new pane is the one added
		// below and toggled by complainantSameAsVictimChecked.
		scrollPane=new JScrollPane(victimStatementTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBounds(570, 360, 220,50);
		victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		victimStatementTextArea.setEditable(false);
		victimStatementTextArea.setLineWrap(true);
		victimStatementTextArea.setBackground(searchFieldColr);
		victimStatementTextArea.setWrapStyleWord(true);
		scrollPane.setVisible(false);

		complainantTabPanel[1].add(complainantSameAsVictim);
		complainantTabPanel[1].add(complainantSameAsVictimCheckBox);
		complainantTabPanel[1].add(victimTypeLabel);
		complainantTabPanel[1].add(victimPersonalInfoJuvenileRadioBtn);
		complainantTabPanel[1].add(victimPersonalInfoAdultRadioBtn);
		complainantTabPanel[1].add(medicalExaminationLabel);
		complainantTabPanel[1].add(victimPersonalInfoMedicalYesRadioBtn);
		complainantTabPanel[1].add(victimPersonalInfoMedicalNoRadioBtn);
		complainantTabPanel[1].add(victimStatementLabel);
		complainantTabPanel[1].add(scrollPane);

		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
		firRegistrationBo=new FirRegistrationBo();

		List personInfoList = firRegistrationBo.getSearchComplainantPersonInfoById(personalSearchID, loginDto);
		// Only the first record is shown. An empty or null result shows an error dialog instead,
		// and the tab is still built.
		if (personInfoList!=null && personInfoList.size() >0) {
				TPersonInfo personInfos = (TPersonInfo) personInfoList.get(0);
				compPersonalInfoViewLabel[1].setText(personInfos.getUidNum());
				compPersonalInfoViewLabel[2].setText(personInfos.getFirstName());
				compPersonalInfoViewLabel[3].setText(personInfos.getMiddleName());
				compPersonalInfoViewLabel[4].setText(personInfos.getLastName());
				
				 commonMultipleAlias.settingAliasGridValues(personInfos.getAliasList());
				compPersonalInfoViewLabel[7].setText(personInfos.getRelationType());
				compPersonalInfoViewLabel[8].setText(personInfos.getRelativeName());
				compPersonalInfoViewLabel[9].setText(personInfos.getRelativeAlias());
				compPersonalInfoViewLabel[10].setText(personInfos.getGender());
				searchAgePanel.setSearchAgePanelValues(personInfos);
				maritalStatusCombo.setText(personInfos.getMaritalStatus());
				String mobileNo="";
				personallInfoMobileViewLabel2.setText("");
				// Shown only when both the prefix and the number are non-empty, joined with "-". A
				// prefix of "91" and a number of "12345" give "91-12345".
				if(personInfos.getComplaintMobile1()!=null && !personInfos.getComplaintMobile1().isEmpty() 
						&& personInfos.getMobile()!=null && !personInfos.getMobile().isEmpty()){
					mobileNo=personInfos.getComplaintMobile1()+"-"+personInfos.getMobile();
					personallInfoMobileViewLabel2.setText(mobileNo);
					personallInfoMobileViewLabel2.setToolTipText(mobileNo);
				}
				
				personallInfoMobileViewLabel2.setOpaque(true);
				personallInfoMobileViewLabel2.setBackground(searchFieldColr);
				
				compPersonalInfoViewLabel[14].setText("");
				
				// The "91--" prefix is removed first, then any remaining "--". For example,
				// "91--0123--456" becomes "0123--456" and then "0123456".
				if(personInfos.getTelephone()!=null && !personInfos.getTelephone().isEmpty()){
					String landLine=personInfos.getTelephone();
					landLine=landLine.replace("91--", "");
					landLine=landLine.replace("--", "");
					compPersonalInfoViewLabel[14].setText(landLine);
					compPersonalInfoViewLabel[14].setToolTipText(landLine);
					compPersonalInfoViewLabel[14].setOpaque(true);
				}
				compPersonalInfoViewLabel[15].setText(personInfos.getEmail());

		} else {
			JOptionPane.showMessageDialog(parent, personalSearchID + " fir registration number in personal information  has not present ", "Error message dialog", JOptionPane.ERROR_MESSAGE);
		}
		
		// Added after the fields, so it paints behind them.
		JPanel complainantPersonInfoBorderPanel = new JPanel();
		complainantPersonInfoBorderPanel.setLayout(null);
		TitledBorder personalInfo = BorderFactory.createTitledBorder("");
		personalInfo.setTitleJustification(TitledBorder.LEFT);
		complainantPersonInfoBorderPanel.setBackground(Color.white.brighter());
		complainantPersonInfoBorderPanel.setBorder(personalInfo);
		complainantPersonInfoBorderPanel.setBounds(7, 12, 983, 450);
		complainantPersonInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantPersonInfoBorderPanel.setVisible(true);
		complainantTabPanel[1].add(complainantPersonInfoBorderPanel);
	
		// The complainant values read below come from firBaseDto's complainant DTO, which this
		// call receives.
		victimList=firRegistrationBo.getSearchVictimInfoById(personalSearchID, loginDto, firBaseDto);
		if(victimList!=null && victimList.size()>0){
		Iterator victimIterator=victimList.iterator();
		while(victimIterator.hasNext()){
			VictimInformationDto victimInfo=(VictimInformationDto)victimIterator.next();
			// The first victim flagged as the complainant sets the check, reveals the victim
			// fields and fills them, and the return then stops the loop.
			if(victimInfo.isComplainantSameAsVictim()){
				complainantSameAsVictimCheckBox.setSelected(true);
				complainantSameAsVictimChecked(true);
				// Code 1 selects Juvenile and 2 selects Adult. Any other value clears the group so
				// neither shows as chosen.
				if(firBaseDto.getComplainantDto().getVictimJuvenile()==1){
					victimPersonalInfoJuvenileRadioBtn.setSelected(true);
				}else if(firBaseDto.getComplainantDto().getVictimJuvenile()==2){
					victimPersonalInfoAdultRadioBtn.setSelected(true);

				}else{
					victimPersonalInfoButtonGroup.clearSelection();
				}
				if(firBaseDto.getComplainantDto().isMedicalExaminationRequired()){
					victimPersonalInfoMedicalYesRadioBtn.setSelected(true);

				}else if(!firBaseDto.getComplainantDto().isMedicalExaminationRequired()){
					victimPersonalInfoMedicalNoRadioBtn.setSelected(true);

				}else{
					victimPersonalInfomedicalGroup.clearSelection();
				}
				if(firBaseDto.getComplainantDto().getVictimStatement()!=null){
				victimStatementTextArea.setText(firBaseDto.getComplainantDto().getVictimStatement().toString());
					
				victimStatementTextArea.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(firBaseDto.getComplainantDto().getVictimStatement().toString(), 50));
				}
				
				return;
			}
		}
		}
	}
	
	
	/**
	 * Only reveals the victim-related fields. Passing false changes nothing, so fields already
	 * shown stay visible.
	 */
	private void complainantSameAsVictimChecked(boolean flag){
		if(flag){
			victimTypeLabel.setVisible(flag);
			victimPersonalInfoJuvenileRadioBtn.setVisible(flag);
			victimPersonalInfoAdultRadioBtn.setVisible(flag);
			medicalExaminationLabel.setVisible(flag);
			victimPersonalInfoMedicalYesRadioBtn.setVisible(flag);
			victimPersonalInfoMedicalNoRadioBtn.setVisible(flag);
			victimStatementLabel.setVisible(flag);
			scrollPane.setVisible(flag);
		}
		
	}
	
	/**
	 * Builds the complainant tab (index 3) as a nested tab pane. Sub-tabs are added in the order
	 * personal, address, other, and that order fixes their positions.
	 */
	public void createComplainantTab(String searchId) {
		logger.log(JalvoviaLogger.INFO, "Inside createComplainantTab(String searchId)");
	
		firRegistrationTabJpanel[3].setLayout(null);

		complainantFIRTabPane = new JTabbedPane();
		complainantFIRTabPane.setBounds(1, 2, 1000, 380);
		// Set before setUI, because BasicTabbedPaneUI reads the selected-tab colour from UIManager
		// when it installs. The value is global, so tab panes created later pick it up too.
		UIManager.put("TabbedPane.selected", Color.decode("#f6c460"));
		complainantFIRTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		firRegistrationTabJpanel[3].add(complainantFIRTabPane);
		// Sized from the sub-tab key table (four entries), so each create method can store its
		// panel at its own index from 1 to 3.
		complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];
		createComplainantPersonalInfo(searchId);
		createComplainantAddressInfo(searchId);
		createComplainantOtherInfo(searchId);
	}

	/**
	 * The accused panel comes entirely from FirSearchAccused. It replaces the placeholder
	 * accusedFIRPanel and goes into tab 6.
	 */
	public void createFirAccusedTab(String firRegistrationNumber) {
		logger.log(JalvoviaLogger.INFO, "Inside createFirAccusedTab(String firRegistrationNumber)");
		FirSearchAccused firAccused=new FirSearchAccused();
		accusedFIRPanel = firAccused.firAccusedTab(resourceBundal,firRegistrationNumber);
		accusedFIRPanel.setVisible(true);
		firRegistrationTabJpanel[6].add(accusedFIRPanel);
		
	}

	/**
	 * Builds the FIR contents tab (index 4): the stored FIR text in a scrolled area, and a table
	 * of uploaded documents whose file-name cells are link buttons handled by ButtonEditor. It
	 * also registers the F1 help handler.
	 */
	public void createFirContentTab(String searchFirContnetId) {
		logger.log(JalvoviaLogger.INFO, "Inside createFirContentTab(String searchFirContnetId)");
		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
		JPanel firContentBorderPanel = new JPanel();
		firContentBorderPanel.setLayout(null);
		TitledBorder firContentInfo = BorderFactory
				.createTitledBorder(resourceBundal.getString("FIR_FIR_Contents"));
		firContentInfo.setTitleJustification(TitledBorder.LEFT);
		firContentBorderPanel.setBackground(Color.white.brighter());
		firContentBorderPanel.setBorder(firContentInfo);
		firContentBorderPanel.setBounds(15, 6, 972, 162);
		firContentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		firContentBorderPanel.setVisible(true);
		// Added before the labels here, so it is painted on top of any later siblings that overlap
		// it.
		firRegistrationTabJpanel[4].add(firContentBorderPanel);
		
		JPanel firContentFileUploadBorderPanel = new JPanel();
		firContentFileUploadBorderPanel.setLayout(null);
		TitledBorder firContentFileUploadInfo = BorderFactory
				.createTitledBorder(resourceBundal.getString("FIR_UploadDocument(s)"));
		firContentFileUploadInfo.setTitleJustification(TitledBorder.LEFT);
		firContentFileUploadBorderPanel.setBackground(Color.white.brighter());
		firContentFileUploadBorderPanel.setBorder(firContentFileUploadInfo);
		firContentFileUploadBorderPanel.setBounds(15, 200, 972, 160);
		firContentFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		firContentFileUploadBorderPanel.setVisible(true);
		firRegistrationTabJpanel[4].add(firContentFileUploadBorderPanel);
		
		firRegistrationBo=new FirRegistrationBo();
		List firContentList=firRegistrationBo.getFirContent(searchFirContnetId, loginDto);

		firRegistrationTabJpanel[4].setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		firContentLabels = new JLabel[firContentLabelNames.length];

		// Labels 1 and 2 are hidden. Labels 3 and 4 get a header style but are added without
		// bounds, so they have zero size in the null layout.
		for (int t = 1; t < firContentLabelNames.length; t++) {
			firContentLabels[t] = new JLabel(resourceBundal.getString(firContentLabelNames[t]));
			firContentLabels[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if (t == 1)
				firContentLabels[t].hide();
			if (t == 2)
				firContentLabels[t].hide();
			if (t == 3 || t == 4) {
				firContentLabels[t].setOpaque(rootPaneCheckingEnabled); firContentLabels[t].setBackground(Color.decode("#9aa1ac"));
				firContentLabels[t].setForeground(Color.WHITE); firContentLabels[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			firRegistrationTabJpanel[4].add(firContentLabels[t]);
		}
		firContentLabels[1].setBounds(10, 5, 300, 10);
		firContentLabels[2].setBounds(10, 15, 180, 30);
		// Adding label 2 to the upload panel removes it from the tab panel it was added to in the
		// loop, because a Swing component has one parent.
		firContentFileUploadBorderPanel.add(firContentLabels[2]);
		firContentTextArea = new JTextArea(5, 10);
		JScrollPane scrollPane = new JScrollPane(firContentTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBounds(10, 20, 815, 137);
		firContentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firContentTextArea.setEditable(true);
		firContentTextArea.setLineWrap(true);
		firContentTextArea.setWrapStyleWord(true);
		firContentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firContentTextArea.setOpaque(true);
		firContentTextArea.setBackground(searchFieldColr);
		firContentBorderPanel.add(scrollPane);
		// Each record overwrites the text, so the last one is shown. The area becomes read-only
		// once any record has been read.
		Iterator itFirContnet = firContentList.iterator();
		while(itFirContnet.hasNext()){
			TFirRegistration firReg=(TFirRegistration)itFirContnet.next();
			if(firReg.getFirContents()!=null)
			firContentTextArea.setText(firReg.getFirContents().toString());
			firContentTextArea.setEditable(false);
			
		}
		
		// Only the file-name column (1) is editable. Editing there is what lets ButtonEditor's
		// link button receive the click.
		DefaultTableModel firContentFileUploadTableModel = new DefaultTableModel() { 
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1)
					cellEditable = true;
				return cellEditable;
			}
		};

		firContentFileUploadTable = new JTable(firContentFileUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Even rows (0, 2, 4 and so on) get tableCellRenderBackGround unless selected, and
				// every other cell is white, which gives striped rows.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}

		};
		firContentFileUploadTableModel.addColumn(resourceBundal.getString("FIR_SNo"));
		firContentFileUploadTableModel.addColumn(resourceBundal.getString("FIR_File_Name"));
		firContentFileUploadTableModel.addColumn(resourceBundal.getString("FIR_FileType"));
		firContentFileUploadTableModel.addColumn(resourceBundal.getString("FIR_FileSubType"));
		firContentFileUploadTableModel.addColumn(resourceBundal.getString("FIR_Description"));

		firContentFileUploadTable.setFocusable(false);
		firContentFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		firRegistrationBo=new FirRegistrationBo();
		fileList=firRegistrationBo.getFirContentFileUpload(searchFirContnetId,loginDto);
		Iterator ite = fileList.iterator();
		while (ite.hasNext()) {
			TFirRegistration firReg = (TFirRegistration)ite.next();
			// File type and subtype are the fixed texts "FIR" and "FIR Content" for every row.
			firContentFileUploadTableModel.addRow(new Object[] { firContentFileUploadTableModel.getRowCount() + 1,
					firReg.getFileName(),"FIR","FIR Content",firReg.getFileDesc()});
			
		}
		
		JTableHeader anHeaderUpload = firContentFileUploadTable.getTableHeader();
		firContentFileUploadTable.getTableHeader().setReorderingAllowed(false); 
		// The widths add up to 1050, more than the 750-pixel viewport. Under JTable's default
		// auto-resize mode they act as proportions, not exact widths.
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(50); 
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(300);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(400);
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(firContentFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		// The renderer draws each file name as a link, and the editor turns a click into a fetch
		// of that row's stored file.
		firContentFileUploadTable.getColumn(resourceBundal.getString("FIR_File_Name")).setCellRenderer(new ButtonRenderer());
		firContentFileUploadTable.getColumn(resourceBundal.getString("FIR_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
		 
		JScrollPane firContentUploadTableScrollPane = new JScrollPane(firContentFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		firContentUploadTableScrollPane.setBounds(10, 40, 750, 100);
		firContentFileUploadBorderPanel.add(firContentUploadTableScrollPane);
		
		// F1 opens the help file of the current use case
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(new KeyEventPostProcessor() {
	        // Registered on the global KeyboardFocusManager, so it sees key presses from every
	        // window, not only this frame. Returning true marks each event as consumed for later
	        // post-processors.
	        public boolean postProcessKeyEvent(KeyEvent e) {
	            if ( e.getID() == KeyEvent.KEY_PRESSED ) {
					JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					int s=e.getKeyCode();
					// 112 is KeyEvent's code for F1. The help path comes back with "/" separators,
					// which are swapped for "\" and prefixed with user.dir, so "/help/a.pdf"
					// becomes user.dir plus "\help\a.pdf".
					if (s == 112) {
						String url = jalvoviaGenericUtilityBo.openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
						if (!"".equals(url) && url!=null) {
							String path = System.getProperty("user.dir") + url.replace("/", "\\");
							JalvoviaFormatUtils.previewFile(path);
						}
					}
				}
				return true;
			}
		});
	}

	/**
	 * Creates the main tab pane and its ten tab panels, runs every create method in a fixed order
	 * against the same registration number, and adds the Close and PDF print buttons. The returned
	 * panel is what the first constructor places under the header.
	 */
	public JPanel createFIRSearchViewPanel(String searchRegistrationNumber) {
		logger.log(JalvoviaLogger.INFO, "Inside createFIRSearchViewPanel(String searchRegistrationNumber)");
		JPanel firViewPanel = new JPanel();
		firViewPanel.setBackground(Color.white);
		firViewPanel.setLayout(null);
		// Only OS names containing windows or linux set bounds, and the two differ by 10 pixels of
		// width.
		if ((os.indexOf("windows") != -1)) {
			firViewPanel.setBounds(20, 15, 1020, 600);
		}else if ((os.indexOf("linux") != -1)) {
			firViewPanel.setBounds(20, 15, 1030, 600);
		}

		firRegistrationJTabPane = new JTabbedPane();
		// Set before setUI, as in createComplainantTab, so the new BasicTabbedPaneUI picks up this
		// selected-tab colour.
		UIManager.put("TabbedPane.selected",Color.decode("#f3b446"));
		firRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		if ((os.indexOf("windows") != -1)) {
			firRegistrationJTabPane.setBounds(1, 38, 1020, 420);
		}else if ((os.indexOf("linux") != -1)) {
			firRegistrationJTabPane.setBounds(1, 38,1030, 420);
		}
		firViewPanel.add(firRegistrationJTabPane);
		
		// One slot per title key. Slot 0 is left null and slots 1 to 10 are created below.
		firRegistrationTabJpanel = new JPanel[panelAll.length];
		firRegistrationTabJpanel[1] = new JPanel();
		firRegistrationTabJpanel[1].setPreferredSize(new Dimension(950, 850));
		firRegistrationTabJpanel[1].setLayout(null);
		firRegistrationTabJpanel[1].setBackground(Color.WHITE);
		// Acts and sections is the only top tab wrapped in a scroll pane. Its 850-pixel preferred
		// height scrolls inside the 450-pixel view.
		JScrollPane js1=new JScrollPane(firRegistrationTabJpanel[1],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		js1.setBounds(0, 0,950,450);
		firRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[1]),js1);
		
		// Creates the panels for tabs 2 to 10 in order. The create methods called later fill these
		// panels by index.
		for (int i = 2; i < panelAll.length; i++) {
			firRegistrationTabJpanel[i] = new JPanel();
			firRegistrationTabJpanel[i].setLayout(null);
			firRegistrationTabJpanel[i].setBackground(Color.white);
			firRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[i]), firRegistrationTabJpanel[i]);
			// Adding a component that is already in a JTabbedPane removes its old tab first. Tab 7
			// is the last tab so far, so it keeps its place and only its title changes to the
			// Windows or Linux key.
			if(i==7){
				if ((os.indexOf("windows") != -1)) {
				firRegistrationJTabPane.addTab(resourceBundal.getString("FIR_PropertyofInterest"),firRegistrationTabJpanel[i]);
				}else if ((os.indexOf("linux") != -1)) {
					firRegistrationJTabPane.addTab(resourceBundal.getString("FIR_Property"),firRegistrationTabJpanel[i]);
				}
			}
			// The signature tab holds the epen panel's components. A failure is logged and
			// printed, and the loop still finishes.
			if (i == 10) {
				try {
					firRegistrationTabJpanel[i].add(epenPanel.initComponents(resourceBundal));
				} catch (Exception ex) {
					Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
					System.out.println(ex);
				}
			}
		}
		accusedFIRPanel = new JPanel();
		accusedFIRPanel.setLayout(null);
		victimInfoFIRJpanel = new JPanel();
		victimInfoFIRJpanel.setLayout(null);
		
		// Passes the fir field to FIRActsSectionSearch before the acts panel is created, since the
		// setter is static and the new instance reads shared state.
		FIRActsSectionSearch.setFir(fir);
		firActsSection = new FIRActsSectionSearch();
		actsSectionFIRJpanel = firActsSection.createFirActsSection(resourceBundal,searchRegistrationNumber);
		actsSectionFIRJpanel.setLayout(null);
		actsSectionFIRJpanel.setBounds(2, 2, width, 950);
		actsSectionFIRJpanel.setBackground(Color.WHITE);
		actsSectionFIRJpanel.setOpaque(true);
		firRegistrationTabJpanel[1].add(actsSectionFIRJpanel);
		// The order matters. firActsSection is needed by createActionTaken, and
		// createPropertyOfInt replaces firBaseDto, so the DTO numbered and handed to the epen
		// panel afterwards is the one it returned.
		createComplainantTab(searchRegistrationNumber);
		createOccuranceTab(searchRegistrationNumber);
		createFirAccusedTab(searchRegistrationNumber);
		createFirContentTab(searchRegistrationNumber);
		createHurtCaseTab(searchRegistrationNumber);
		createVictimInformation(searchRegistrationNumber);
		createActionTaken(searchRegistrationNumber);
		createPropertyOfInt(searchRegistrationNumber);
		
		// Runs after every fetch, so the signature panel gets firBaseDto with the victim and
		// property data already filled.
		firBaseDto.setFirNumber(searchRegistrationNumber);
		epenPanel.setInterimAndSearchView(firBaseDto, true);

		JButton firSearchViewCloseButton = new JButton(resourceBundal.getString("FIR_Close"));
		firSearchViewCloseButton.setBounds(900, 470, 80, 25);
		firSearchViewCloseButton.setBackground(buttonBackGround);
		firSearchViewCloseButton.setForeground(foreGround);
		firSearchViewCloseButton.setBorder(buttonBorder);
		firSearchViewCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		firViewPanel.add(firSearchViewCloseButton);

		JButton firPrintPdfButton = new JButton(resourceBundal.getString("FIR_PDF_PRINT"));
		firPrintPdfButton.setBounds(810, 470, 80, 25);
		firPrintPdfButton.setBackground(buttonBackGround);
		firPrintPdfButton.setForeground(foreGround);
		firPrintPdfButton.setBorder(buttonBorder);
		firPrintPdfButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		firViewPanel.add(firPrintPdfButton);
		
		// Prints the FIR through CallIIFReports. Any exception is logged, and the search panel is
		// shown again whether printing succeeded or not.
		firPrintPdfButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == firPrintPdfButton) {
					try {
						// The numeric language id is turned into a string by concatenating it with
						// "".
						String languageCode=CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
						 new CallIIFReports().printFirDetails(
				 				 searchRegistrationNumber,languageCode,CCTNSAPP.getLoggedInUserDto().getPsStaffCd(),
				 				CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd(),resourceBundal.getString("FIR_Content_s"));
					} catch (Exception jrex) {
						jrex.printStackTrace();
						logger.log(JalvoviaLogger.ERROR, jrex);	
					}
					SearchRegisteredFIR.firSearchPanel.setVisible(true);
				}
			}
		});

		// Asks for confirmation and closes on Yes. It also hides the dialog passed to the
		// three-argument constructor, if there is one.
		firSearchViewCloseButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == firSearchViewCloseButton) {
					// Clears the identification-type flags before the prompt, even if the user
					// then answers No.
					passport = false;
					DL = false;
					rationCard = false;
					armsL = false;
					voterId = false;
					IncomeTex = false;
					anyOther = false;
					// The options are the localized Yes and No, with No as the default. Closing
					// the prompt returns -1, which closes nothing.
					int choice = JOptionPane.showOptionDialog(rootPane, resourceBundal.getString("FIR_Want_Exit"),
							resourceBundal.getString("FIR_Search"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, new String[] {
									resourceBundal.getString("GD_Yes"), resourceBundal.getString("GD_No_Option") },
							resourceBundal.getString("GD_No_Option"));
					// Choice 0 is the first option, Yes.
					if(choice == 0){
						dispose(); 
						if (dialog!=null){
							dialog.setVisible(false);
						}
				}
			}
		}
	});
	
	return firViewPanel;
}

	/**
	 * Builds the hurt case tab (index 8): counts in two columns, means of injury and injury
	 * details in read-only text areas, a video footage Yes/No, and a table of uploaded files whose
	 * names link to the stored upload.
	 */
	public void createHurtCaseTab(String searchHurtCaseID) {
		logger.log(JalvoviaLogger.INFO, "Inside createHurtCaseTab(String searchHurtCaseID)");
		JButton uploadedFile = new JLinkButton();

		hurtCaseLabels = new JLabel[hurtCaseLabelNames.length];
		JLabel hurtCaseViewLabel[] = new JLabel[11];
		hurtCaseViewLabel[0] = new JLabel();

		// Default layout puts position i in the left column at y=23*(i+1)-25: position 1 at 21 and
		// position 2 at 44. The branches below hide or move some positions.
		for (int i = 1; i < 11; i++) {
			hurtCaseLabels[i] = new JLabel(resourceBundal.getString(hurtCaseLabelNames[i]));
			hurtCaseViewLabel[i] = new JLabel();
			hurtCaseViewLabel[i].setBackground(Color.white);
			hurtCaseViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			hurtCaseLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			hurtCaseLabels[i].setBounds(10, 23 * (i + 1)-25, 180, 20);
			hurtCaseViewLabel[i].setBounds(210, 23 * (i + 1)-25, 220, 20);
			hurtCaseViewLabel[i].setOpaque(true);
			hurtCaseViewLabel[i].setBackground(searchFieldColr);
			// Positions 3, 4, 5, 9 and 10 are hidden, so the left column shows only deceased and
			// non-injured.
			if(i==4){
				 hurtCaseViewLabel[i].setVisible(false);
				 hurtCaseLabels[i].setVisible(false);
			}
			if (i == 3 || i==9 || i==10) {
				hurtCaseLabels[i].setBounds(10, 23 * (i + 1)-25, 220, 20);
				hurtCaseLabels[i].setVisible(false);
				hurtCaseViewLabel[i].setVisible(false);			
			}
	
			// Positions 6 to 8 move to the right column at y=23*(i-4)-25, which gives 21, 44 and
			// 67, beside the left rows.
			if (i==6 || i==7 || i==8) {
				hurtCaseLabels[i].setBounds(500, 23 *(i-4) - 25, 200, 20);
				hurtCaseViewLabel[i].setBounds(720, 23 *(i-4) - 25, 220, 20);
				hurtCaseViewLabel[i].setOpaque(true);
				hurtCaseViewLabel[i].setBackground(searchFieldColr);
				hurtCaseLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hurtCaseLabels[i].setBackground(Color.white);
				}	
			if(i==5){
				hurtCaseViewLabel[i].setVisible(false);
				hurtCaseLabels[i].setVisible(false);
			}
			// The value label for means of injury is hidden, and causingInjuryPane at y=67 shows
			// that text instead.
			if(i==8){
				hurtCaseViewLabel[i].setVisible(false);
			}
			firRegistrationTabJpanel[8].add(hurtCaseLabels[i]);
			firRegistrationTabJpanel[8].add(hurtCaseViewLabel[i]);
		}
	
		// Shares the titleBorder object that this class inherits. Setting its justification here
		// changes every other user of that same border.
		JPanel videoFootageBorderPanel = new JPanel();
		titleBorder.setTitleJustification(TitledBorder.LEFT);
		videoFootageBorderPanel.setBackground(Color.white.brighter());
		videoFootageBorderPanel.setBorder(titleBorder);
		videoFootageBorderPanel.setBounds(15, 200, 965, 50);
		videoFootageBorderPanel.setLayout(null);
		firRegistrationTabJpanel[8].add(videoFootageBorderPanel);
		
		final JLabel hurtCaseRegistrationTypeComboLabel = new JLabel();
		hurtCaseRegistrationTypeComboLabel.setBounds(210, 205, 180, 20);
		
		final JLabel hurtCaseRegNoViewLabel = new JLabel();		
		hurtCaseRegistrationTypeComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		hurtCaseRegNoViewLabel.setBounds(210, 228, 180, 20);
		firRegistrationTabJpanel[8].add(hurtCaseRegistrationTypeComboLabel);
		firRegistrationTabJpanel[8].add(hurtCaseRegNoViewLabel);		
		hurtCaseRegNoViewLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		hurtCaseRegNoViewLabel.setVisible(false);
		
		

		// It ends up read-only. The text area and its scroll pane stand in for the hidden
		// means-of-injury label.
		final JTextArea causingInjuryArea = new JTextArea();

		causingInjuryArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causingInjuryArea.setEditable(true);
		causingInjuryArea.setLineWrap(true);
		causingInjuryArea.setWrapStyleWord(true);
		causingInjuryArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causingInjuryArea.setEditable(false);
		causingInjuryArea.setOpaque(true);
		causingInjuryArea.setBackground(searchFieldColr);

		final JLabel injuryDetailsLabel = new JLabel(resourceBundal.getString("FIR_InjuryDetails"));
		injuryDetailsLabel.setBounds(500, 136,180, 20);
		injuryDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firRegistrationTabJpanel[8].add(injuryDetailsLabel);
		
		final JTextArea injuryDetails = new JTextArea();
		injuryDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuryDetails.setEditable(true);
		injuryDetails.setLineWrap(true);
		injuryDetails.setWrapStyleWord(true);
		injuryDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuryDetails.setEditable(false);
		injuryDetails.setOpaque(true);
		injuryDetails.setBackground(searchFieldColr);
		
		JScrollPane injuryDetailsScrollPane = new JScrollPane(injuryDetails, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		injuryDetailsScrollPane.setBounds(720, 136, 220, 60);
		firRegistrationTabJpanel[8].add(injuryDetailsScrollPane);

		
		JScrollPane causingInjuryPane = new JScrollPane(causingInjuryArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		causingInjuryPane.setBounds(720, 67, 220, 60);
		firRegistrationTabJpanel[8].add(causingInjuryPane);
		
		JLabel whetherVideoFootageLabel = new JLabel(resourceBundal.getString("FIR_VideoFootage"));
		whetherVideoFootageLabel.setBounds(15, 15, 972, 30);
		whetherVideoFootageLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		videoFootageBorderPanel.add(whetherVideoFootageLabel);

		JPanel asRadioBtnPanel = new JPanel();
		asRadioBtnPanel.setBackground(Color.WHITE);

		// Disabled so the footage answer is display-only. The data loop below selects one of the
		// two.
		videofootageYesButton = new JRadioButton(resourceBundal.getString("FIR_Yes"));
		videofootageYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		videofootageYesButton.setEnabled(false);
		videofootageNoButton = new JRadioButton(resourceBundal.getString("FIR_No"));
		videofootageNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		videofootageNoButton.setEnabled(false);
		videofootageRadioButton = new ButtonGroup();
		videofootageRadioButton.add(videofootageYesButton);
		videofootageRadioButton.add(videofootageNoButton);
		videofootageYesButton.setBackground(Color.WHITE);
		videofootageNoButton.setBackground(Color.WHITE);
		asRadioBtnPanel.add(videofootageYesButton);
		asRadioBtnPanel.add(videofootageNoButton);
		asRadioBtnPanel.setBounds(250, 15, 150, 30);
		asRadioBtnPanel.setBackground(Color.WHITE);
		videoFootageBorderPanel.add(asRadioBtnPanel);
		
		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
		firRegistrationBo=new FirRegistrationBo();
		// Each record overwrites the same fields, so the last one wins.
		List hurtCaseList=firRegistrationBo.getHurtCaseDetails(searchHurtCaseID, loginDto);		
		if(hurtCaseList!=null){
		Iterator its = hurtCaseList.iterator();
		while (its.hasNext()) {
		
			TFirRegistration hurtCaseDetails = (TFirRegistration)its.next();
				
			// Zero counts leave their labels empty instead of showing "0". The same rule applies
			// to the three counts below.
			if(hurtCaseDetails.getDeceasedPersonCount().intValue()!=0){
				hurtCaseViewLabel[1].setText(hurtCaseDetails.getDeceasedPersonCount().toString());
			}
			
			if(hurtCaseDetails.getSeriouslyHurtCount().intValue()!=0){
				hurtCaseViewLabel[6].setText(hurtCaseDetails.getSeriouslyHurtCount().toString());
			}
			
			if(hurtCaseDetails.getSimplyHurtCount().intValue()!=0){
				hurtCaseViewLabel[7].setText(hurtCaseDetails.getSimplyHurtCount().toString());
			}
			if(hurtCaseDetails.getNonInjuredCount().intValue()!=0){
				hurtCaseViewLabel[2].setText(hurtCaseDetails.getNonInjuredCount().toString());
			}
			causingInjuryArea.setText(hurtCaseDetails.getMeansOfInjury());
			injuryDetails.setText(hurtCaseDetails.getInjuryDetails());
			
			// "N" (any case) hides the FIR-linking value label.
			if("N".equalsIgnoreCase(hurtCaseDetails.getIsFirLinkedTo())){
				hurtCaseViewLabel[4].setVisible(false);
				uploadedFile.setBounds(210, 115, 220, 20);
			}

			String videoFootageInfo=hurtCaseDetails.getVideoFootageType();
			// Only "Y" (any case) selects Yes. Null or any other value selects No.
			if("Y".equalsIgnoreCase(videoFootageInfo)){
				videofootageYesButton.setSelected(true);
			}else{
				videofootageNoButton.setSelected(true);
			}
		}
		}
		firRegistrationBo=new FirRegistrationBo();
		hurtCaseFileUploadedList=firRegistrationBo.getHurtCaseFileUpload(searchHurtCaseID, loginDto);
		
		// Added to the tab last, so it sits behind the labels and text areas. The upload table
		// inside it is at y=250.
		JPanel hurtCaseBorderPanel = new JPanel();
		hurtCaseBorderPanel.setLayout(null);
		TitledBorder hurtCase = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PersonDetails"));
		hurtCase.setTitleJustification(TitledBorder.LEFT);
		hurtCaseBorderPanel.setBackground(Color.white.brighter());
		hurtCaseBorderPanel.setBorder(hurtCase);
		hurtCaseBorderPanel.setBounds(4, 5, 983, 400);
		hurtCaseBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		hurtCaseBorderPanel.setVisible(true);
		
		// As in the contents table, only the file-name column can be edited, which lets the link
		// editor receive clicks.
		DefaultTableModel firHurtFileUploadTableModel = new DefaultTableModel() { 
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1)
					cellEditable = true;
				return cellEditable;
			}
		};

	
		firHurtCaseFileUploadTable = new JTable(firHurtFileUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}

		};
		
		firHurtFileUploadTableModel.addColumn(resourceBundal.getString("FIR_SNo"));
		firHurtFileUploadTableModel.addColumn(resourceBundal.getString("FIR_File_Name"));
		firHurtFileUploadTableModel.addColumn(resourceBundal.getString("FIR_FileType"));
		firHurtFileUploadTableModel.addColumn(resourceBundal.getString("FIR_FileSubType"));
		firHurtFileUploadTableModel.addColumn(resourceBundal.getString("FIR_Description"));

		firHurtCaseFileUploadTable.setFocusable(false);
		firHurtCaseFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());			
	// A null list leaves the table empty, with its header still shown.
	if(hurtCaseFileUploadedList!=null){
		Iterator ite = hurtCaseFileUploadedList.iterator();
		while (ite.hasNext()) {
			FileUploadDto firReg=(FileUploadDto)ite.next();
			firHurtFileUploadTableModel.addRow(new Object[] { firHurtFileUploadTableModel.getRowCount() + 1,
					firReg.getFileName(),firReg.getFileType(),firReg.getSubFileType(),
					firReg.getFileUploadedDescription()});
			}
		}
		JTableHeader anHeaderUpload = firHurtCaseFileUploadTable.getTableHeader();
		firHurtCaseFileUploadTable.getTableHeader().setReorderingAllowed(false); 
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(50); 
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(300);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(400);
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(firHurtCaseFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		// These hurt case versions read hurtCaseFileUploadedList and this table's selection, not
		// the contents tab's.
		firHurtCaseFileUploadTable.getColumn(resourceBundal.getString("FIR_File_Name")).setCellRenderer(new ButtonRendererHurtCase());
		firHurtCaseFileUploadTable.getColumn(resourceBundal.getString("FIR_File_Name")).setCellEditor(new ButtonEditorHurtCase(new JCheckBox()));
		 
		JScrollPane firHurtCaseUploadTableScrollPane = new JScrollPane(firHurtCaseFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		firHurtCaseUploadTableScrollPane.setBounds(10, 250, 750, 100);
		hurtCaseBorderPanel.add(firHurtCaseUploadTableScrollPane);
		
	
		firRegistrationTabJpanel[8].add(hurtCaseBorderPanel);
	}
	
	/**
	 * Builds the occurrence tab (index 2) as a table of periods, places and police stations.
	 * Clicking a row opens ViewFIROccurrence for that occurrence.
	 */
	public void createOccuranceTab(String searchOccuranceId) {
		logger.log(JalvoviaLogger.INFO, "Inside createOccuranceTab(String searchOccuranceId)");
		// NonEditableTableModel keeps cells from entering edit mode, so a click just selects the
		// row the mouse listener reads.
		occTableModel = new NonEditableTableModel();
		occtable = new JTable(occTableModel) {
			private static final long serialVersionUID = 1L;

			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				logger.log(JalvoviaLogger.INFO, "Inside  prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}

				return comp;

			}

		};

		occTableModel.addColumn(resourceBundal.getString("FIR_S.No."));
		occtable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occTableModel.addColumn(resourceBundal.getString("FIR_OccurrenceFrom(date/time_final"));
		occTableModel.addColumn(resourceBundal.getString("FIR_OccurrenceTo(date/time)_final"));
		occTableModel.addColumn(resourceBundal.getString("FIR_PlaceofOccurrence"));
		occTableModel.addColumn(resourceBundal.getString("FIR_OccurrencePoliceStationName"));
		occtable.getColumnModel().getColumn(0).setPreferredWidth(50);
		occtable.getColumnModel().getColumn(1).setPreferredWidth(175);
		occtable.getColumnModel().getColumn(2).setPreferredWidth(175);
		occtable.getColumnModel().getColumn(3).setPreferredWidth(300);
		occtable.getColumnModel().getColumn(4).setPreferredWidth(300);
		// The first column's header key must match the added column's header exactly, because
		// getColumn looks columns up by header value.
		occtable.getColumn(resourceBundal.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());
		firRegistrationBo=new FirRegistrationBo();
		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
		occuranceList=firRegistrationBo.getSearchOccuranceById(searchOccuranceId,loginDto);
	    Iterator<OccurenceDto> itOccurance=occuranceList.iterator();
	    
		while(itOccurance.hasNext()){	
		// Missing dates show a single space instead of null.
		String toDate=" ";
		String fromDate=" ";
			OccurenceDto occuranceDto =itOccurance.next();
			if(occuranceDto.getOccurenceFromDateTime()!=null){
				fromDate=JalvoviaFormatUtils.getShowSQlDateTime1(occuranceDto.getOccurenceFromDateTime());
		    }
			if(occuranceDto.getOccurenceToDateTime()!=null){
				toDate=JalvoviaFormatUtils.getShowSQlDateTime1(occuranceDto.getOccurenceToDateTime());
			}
		
			// Parts are joined without separators up to the village, and tehsil and pincode are
			// preceded by a space. For example, house "12", street "Main", colony "East", village
			// "Town", tehsil "North" and pin 123456 give "12MainEastTown North 123456". A zero
			// pincode is left out.
			String address="";
		
			if(occuranceDto.getAddressDto().getHouseNumber()!=null){
				address=occuranceDto.getAddressDto().getHouseNumber();
			}
			if(occuranceDto.getAddressDto().getStreetName()!=null){
				address=address+occuranceDto.getAddressDto().getStreetName();
			}
			if(occuranceDto.getAddressDto().getColonyLocalityArea()!=null){
				address=address+occuranceDto.getAddressDto().getColonyLocalityArea();
			}
			if(occuranceDto.getAddressDto().getVillageTownCity()!=null){
				address=address+occuranceDto.getAddressDto().getVillageTownCity();
			}
			if(occuranceDto.getAddressDto().getTehsilBlockMandal()!=null){
				address=address+" "+occuranceDto.getAddressDto().getTehsilBlockMandal();
			}
			if(occuranceDto.getAddressDto().getPinCode()!=0){
				address=address+" "+occuranceDto.getAddressDto().getPinCode();
			}
			    	
			
			// The serial is the current row count plus one. Rows follow occuranceList order, which
			// the click handler relies on.
			occTableModel.addRow(new Object[] { occtable.getRowCount() + 1,
	    			 fromDate,toDate, address,occuranceDto.getAddressDto().getPoliceStation()});
	    	
			   
			
		}
		    occtable.addMouseMotionListener(new MouseMotionAdapter() {

	           

	    public void mouseMoved(MouseEvent e) {
	               Point p = e.getPoint();
	               int row=occtable.rowAtPoint(p);
	               int column=occtable.columnAtPoint(p);
	              if (occtable.getValueAt(row, column) != null) {
	            	  occtable.setToolTipText(String.valueOf(occtable.getValueAt(row, column)));
	                   UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	               }

	           }
	       });
		
		
		JTableHeader anHeader = occtable.getTableHeader();
		occtable.getTableHeader().setReorderingAllowed(false); 
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		// This local scroll pane shadows the acttablesScrollPane field, which
		// createVictimInformation assigns later.
		JScrollPane acttablesScrollPane = new JScrollPane(occtable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		firRegistrationTabJpanel[2].add(acttablesScrollPane);
		acttablesScrollPane.setBounds(8, 2, 1000, 300);
		
		
		occtable.addMouseListener(new MouseAdapter() {
		
		public void mouseClicked(MouseEvent e){
			
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					// The selected row indexes occuranceList directly. The table has no sorter, so
					// row positions match list positions.
					OccurenceDto occurancePlace=occuranceList.get(row);
					ViewFIROccurrence viewFIROccurrence=new ViewFIROccurrence(occurancePlace, resourceBundal);	
		    		viewFIROccurrence.createOccAddInfo();
				}
			};
			});
	}
	
	
	/**
	 * Builds the property tab (index 7): a table of the properties in the returned firBaseDto. The
	 * Yes/No buttons built above it all stay hidden.
	 */
	public void createPropertyOfInt(String firNumber){
		logger.log(JalvoviaLogger.INFO, "Inside createPropertyOfInt(String firNumber)");
		propOfInterestPanel = new JPanel();
		propOfInterestPanel.setLayout(null);
		propOfInterestPanel.setBounds(2, 30, 1010, 490);
		propOfInterestPanel.setVisible(true);
		
		propOfInterestLabel = new JLabel[propOfInterestLabelNames.length];
		propOfInterestPOIRadoiBtn = new JRadioButton[2];
		propOfInterestValueAuthenRadioBtn = new JRadioButton[2];
				
		// Runs for both label keys. Each pass makes a Yes/No pair in a fresh ButtonGroup, so the
		// propeOfInterestButtonGrp field ends up holding the second pair's group.
		for (int i = 0; i < propOfInterestLabelNames.length; i++) {
			propOfInterestLabel[i] = new JLabel(resourceBundal.getString(propOfInterestLabelNames[i]));
			propOfInterestLabel[i].setBounds(5, 30 * (i + 1), 200, 40);
			propOfInterestLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			propOfInterestLabel[i].setVisible(false);
			if (i == 1) {
				propOfInterestLabel[i].hide();
			}	
			propOfInterestPanel.add(propOfInterestLabel[i]);
			propOfInterestPanel.setBackground(Color.white);
				
			propOfInterestPOIRadoiBtn[i] = new JRadioButton(resourceBundal.getString("FIR_Yes"));
			propOfInterestPOIRadoiBtn[i].setBounds(300, 35 * (i + 1), 50, 20);
			propOfInterestPOIRadoiBtn[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			propOfInterestPOIRadoiBtn[i].setEnabled(false);
			propOfInterestPanel.add(propOfInterestPOIRadoiBtn[i]);
			propOfInterestPOIRadoiBtn[i].setVisible(false);
				
			propOfInterestValueAuthenRadioBtn[i] = new JRadioButton(resourceBundal.getString("FIR_No"));
			propOfInterestValueAuthenRadioBtn[i].setBounds(360, 35 * (i + 1), 50, 20);
			propOfInterestValueAuthenRadioBtn[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			propOfInterestValueAuthenRadioBtn[i].setEnabled(false);
			propOfInterestValueAuthenRadioBtn[i].setVisible(false);		
			propOfInterestPanel.add(propOfInterestValueAuthenRadioBtn[i]);
				
				propeOfInterestButtonGrp = new ButtonGroup();
				propeOfInterestButtonGrp.add(propOfInterestPOIRadoiBtn[i]);
				propeOfInterestButtonGrp.add(propOfInterestValueAuthenRadioBtn[i]);	
			}
			// The second pair is hidden outright. Every button was already set invisible in the
			// loop.
			propOfInterestPOIRadoiBtn[1].hide();
			propOfInterestValueAuthenRadioBtn[1].hide();	

		DefaultTableModel rowDataPropOfInterestTable = new NonEditableTableModel();
		propertyOfInterestTable = new JTable(rowDataPropOfInterestTable){
			
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		JTableHeader header = propertyOfInterestTable.getTableHeader();
		propertyOfInterestTable.getTableHeader().setReorderingAllowed(false); 
		propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header.setBackground(Color.decode("#2b6ac1"));
		rowDataPropOfInterestTable.addColumn(resourceBundal.getString("FIR_S.No."));
		rowDataPropOfInterestTable.addColumn(resourceBundal.getString("FIR_PropertyCategory"));
		rowDataPropOfInterestTable.addColumn(resourceBundal.getString("FIR_TypeofProperty"));
		rowDataPropOfInterestTable.addColumn(resourceBundal.getString("Seizure_Description"));
		rowDataPropOfInterestTable.addColumn(resourceBundal.getString("FIR_property_value"));		
		header.setForeground(Color.white);
		header.setPreferredSize(new Dimension(1000, 22));		
		propertyOfInterestTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		propertyOfInterestTable.getColumnModel().getColumn(1).setPreferredWidth(180);
		propertyOfInterestTable.getColumnModel().getColumn(2).setPreferredWidth(250);
		propertyOfInterestTable.getColumnModel().getColumn(3).setPreferredWidth(270);
		propertyOfInterestTable.getColumnModel().getColumn(4).setPreferredWidth(220);
		header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		JScrollPane pane = new JScrollPane(propertyOfInterestTable);
		propOfInterestPanel.add(pane);
		pane.setBounds(15, 120, 950, 150);

	FirRegistrationBo firRegsitrationBo = new FirRegistrationBo();
		// The returned DTO replaces the shared firBaseDto, so later readers such as the signature
		// panel see this object.
		firBaseDto = firRegsitrationBo.getPropertyInterestDeatils(firNumber,CCTNSAPP.getLoggedInUserDto(),firBaseDto);
	// Set before the rows load, whatever the data holds. The button is hidden.
	propOfInterestPOIRadoiBtn[0].setSelected(true);
		// Each property becomes one row, numbered from 1 by the current row count. The row array
		// carries two more values than the five columns.
		if(firBaseDto.getPropertyDtoList().size()>0){
			for(PropertyDto propertyDto : firBaseDto.getPropertyDtoList()){
				rowDataPropOfInterestTable.addRow(
						 new Object[]{propertyOfInterestTable.getRowCount()+1,propertyDto.getPropertyCategory(),propertyDto.getPropertyType(),propertyDto.getDescription(),
								propertyDto.getValue(),propertyDto.getOtherCaseNum(),propertyDto.getOtherCaseType()});
			}
		}
		propOfInterestPanel.setVisible(true);
		firRegistrationTabJpanel[7].add(propOfInterestPanel);
	
		}
	
	/**
	 * Builds the victim tab (index 5) as a table of names and addresses. A click on the serial
	 * column opens ViewVictimDetails for that victim.
	 */
	public void createVictimInformation(String firRegNum) {
		logger.log(JalvoviaLogger.INFO, "Inside createVictimInformation(String firRegNum)");
		firRegistrationBo=new FirRegistrationBo();
		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
	    // Fills firBaseDto again with the same call used on the complainant tab, and keeps the
	    // list as the backing data for the table.
	    victimInfoList=firRegistrationBo.getSearchVictimInfoById(firRegNum, loginDto, firBaseDto);
	    actSectionModel = new NonEditableTableModel();
		victimTable = new JTable(actSectionModel) {		
	    	public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
	    		logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
	    };
	    victimTable.enable(true);
    	actSectionModel.addColumn(resourceBundal.getString("FIR_SNo"));
		actSectionModel.addColumn(resourceBundal.getString("FIR_VictimName"));
		actSectionModel.addColumn(resourceBundal.getString("FIR_AddressCity"));
		victimTable.getColumnModel().getColumn(0).setPreferredWidth(50);
    	victimTable.getColumnModel().getColumn(1).setPreferredWidth(370);
    	victimTable.getColumnModel().getColumn(2).setPreferredWidth(580);
    	victimTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	victimTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// The 35-pixel height gives the wrapped address in TextTableRenderer room for two lines.
		victimTable.setRowHeight(35);
		victimTable.getColumnModel().getColumn(2).setCellRenderer(new TextTableRenderer());

		
		// Rows follow victimInfoList order, which the click handler relies on when it maps a
		// selected row back to a victim.
		Iterator itsVictim = victimInfoList.iterator();
		while (itsVictim.hasNext()) {
			VictimInformationDto victimInfo=(VictimInformationDto) itsVictim.next();
			actSectionModel.addRow(new Object[] { victimTable.getRowCount() + 1,
					victimInfo.getFullName(),victimInfo.getFullAddress()});
		}
		JTableHeader anHeader = victimTable.getTableHeader(); 
		victimTable.getTableHeader().setReorderingAllowed(false); 
	
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		// Column resizing is off, so the 50/370/580 widths set above stay as set.
		anHeader.setResizingAllowed(false);
		acttablesScrollPane = new JScrollPane(victimTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		firRegistrationTabJpanel[5].add(acttablesScrollPane);
		acttablesScrollPane.setBounds(8, 2, 1000, 300);
		victimTable.getColumn(resourceBundal.getString("FIR_SNo")).setCellRenderer(new ButtonRenderer());		
		
		victimTable.addMouseMotionListener(new MouseMotionAdapter() {

            
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row=victimTable.rowAtPoint(p);
                int column=victimTable.columnAtPoint(p);
                if (victimTable.getValueAt(row, column) != null) {
                	// Long values are split every 55 characters into a multi-line tooltip. Empty
                	// cells clear the tooltip instead of keeping the last one.
                	victimTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(victimTable.getValueAt(row, column)),55));
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
                else{
                	victimTable.setToolTipText("");
                }
            }
        });
		victimTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					    // Only the serial column opens the details popup. Clicks on name or
					    // address just select the row.
					    if(victimTable.getSelectedColumn() == 0) {
					    	  ViewVictimDetails viewVictimDetails= new ViewVictimDetails(resourceBundal);
					    	  int row = victimTable.getSelectedRow();
					    	  viewVictimDetails.pop(victimInfoList.get(row),false);
					    }
				}
			};
		});	

				
	}

	public String getSearchID() {
		return id;
	}

	public void setSearchID(String val) {
		this.id = val;
	}
	/**
	 * Hands the closing flow to ViewUtils under the localized search title and returns its result.
	 */
	public int closeJInternalFrame() {
		return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("FIR_Search"));
	}
	/**
	 * Disposes the frame, and when the flag is true it also asks CCTNSAPP to clear its current
	 * frame. It returns true in every case.
	 */
	@Override
	public boolean close(boolean flage) {
		dispose();
		if(flage) CCTNSAPP.getInstance().clearFrame();
		return true;
	}
	/**
	 * Cell editor for the FIR content file-name column. A click on its link button fetches the
	 * uploaded file for the selected row. DefaultCellEditor needs a component, so a check box is
	 * passed in, but the editor hands JTable its own button.
	 */
	class ButtonEditor extends DefaultCellEditor {  
		protected JTableLinkButton docNameButton;
		private boolean isPushed;
		private String label;
		FIRSearchViewDetails mlcSeachView;
		
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			// The button is first added to tab 4. When editing starts, JTable adds the editor
			// component to itself, which moves the button out of that panel.
			firRegistrationTabJpanel[4].add(docNameButton);
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {				
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == docNameButton) {
						logger.log(JalvoviaLogger.INFO, "Inside docNameButton Action Listener");
						try {
							UploadedFileDto uploadedFile=new UploadedFileDto();
							// The selected row of the content table indexes fileList, which holds
							// the rows in the same order. With no selection, the index is -1 and
							// the get throws, which the catch below logs.
							TFirRegistration tfirRegs = (TFirRegistration)fileList.get(firContentFileUploadTable.getSelectedRow());
							String fileSerialNo =tfirRegs.getFileSerialNumber();
								uploadedFile.setFileSerialNumber(fileSerialNo);
								// The serial column, table and blob column names tell
								// GenericRegistrationBo where the stored file lives.
								uploadedFile.setFileSerialColumn("fir_file_srno");
								uploadedFile.setTableName("t_fir_file_uploads");
								uploadedFile.setUploadedFileColumn("uploaded_file");
								GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();
								genericRegistrationBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.INFO, ex);
						}
					}
				}
			});
		}
	

		/**
		 * Matches the button's colours to the table's selection state, shows the cell's text
		 * (empty for null), and marks the editor as pushed.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column)");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		/**
		 * While isPushed is set, a message dialog quotes the label, and then the flag clears.
		 * stopCellEditing clears the flag before JTable asks for the value, so editing stopped
		 * that way shows no dialog.
		 */
		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue() " );
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clearing isPushed first keeps getCellEditorValue, which JTable calls while handling the
		 * stop, from showing its dialog.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()" );
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()" );
			super.fireEditingStopped();
		}
	}

	/**
	 * One renderer instance paints every cell of its column. It draws the cell value as
	 * link-styled text.
	 */
	class ButtonRenderer extends   JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() " );
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) " );
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				// Unselected cells set only the foreground, so the background stays whatever was
				// last set on this shared instance.
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}

	}
	

/**
 * Same link-button editor as ButtonEditor, but it looks files up in hurtCaseFileUploadedList by
 * the hurt case table's selected row.
 */
class ButtonEditorHurtCase extends DefaultCellEditor {  
	protected JTableLinkButton docNameButton;
	private boolean isPushed;
	private String label;
	FIRSearchViewDetails mlcSeachView;
	
	public ButtonEditorHurtCase(JCheckBox checkBox) {
		super(checkBox);
		logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
		docNameButton = new JTableLinkButton();
		firRegistrationTabJpanel[4].add(docNameButton);
		docNameButton.setOpaque(true);
		docNameButton.addActionListener(new ActionListener() {				
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == docNameButton) {
					logger.log(JalvoviaLogger.INFO, "Inside docNameButton Action Listener");
					try {
						UploadedFileDto uploadedFile=new UploadedFileDto();
						// The selected row of the hurt case table indexes
						// hurtCaseFileUploadedList, which fills that table in order.
						FileUploadDto tfirRegs = hurtCaseFileUploadedList.get(firHurtCaseFileUploadTable.getSelectedRow());
						String fileSerialNo =tfirRegs.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							uploadedFile.setFileSerialColumn("fir_file_srno");
							uploadedFile.setTableName("t_fir_file_uploads");
							uploadedFile.setUploadedFileColumn("uploaded_file");
							GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();
							genericRegistrationBo.getUploadedFile(uploadedFile);
					} catch (Exception ex) {
						logger.log(JalvoviaLogger.INFO, ex);
					}
				}
			}
		});
	}
	

	public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,int column) {
		logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column)");
		if (isSelected) {
			docNameButton.setForeground(searchFirTable.getSelectionForeground());
			docNameButton.setBackground(searchFirTable.getSelectionBackground());
		} else {
			docNameButton.setForeground(searchFirTable.getForeground());
			docNameButton.setBackground(searchFirTable.getBackground());
		}
		label = (value == null) ? "" : value.toString();
		docNameButton.setText(label);
		isPushed = true;
		return docNameButton;
	}

	public Object getCellEditorValue() {
		logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue() " );
		if (isPushed) {
			JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
		}
		isPushed = false;
		return label;
	}

	public boolean stopCellEditing() {
		logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()" );
		isPushed = false;
		return super.stopCellEditing();
	}

	protected void fireEditingStopped() {
		logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()" );
		super.fireEditingStopped();
	}
}

/**
 * Hurt case copy of ButtonRenderer, with the same rule: unselected cells change only the
 * foreground.
 */
class ButtonRendererHurtCase extends   JTableLinkButton implements TableCellRenderer {
	public ButtonRendererHurtCase() {
		logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() " );
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) " );
		if (isSelected) {
			setForeground(searchFirTable.getSelectionForeground());
			setBackground(searchFirTable.getSelectionBackground());
		} else {
			setForeground(searchFirTable.getForeground());
		}
		setText((value == null) ? "" : value.toString());
		return this;
	}

}

/**
 * Editor whose link button opens ViewVictimDetails for the victim table's selected row. The rest
 * of its editing behaviour matches ButtonEditor.
 */
class ButtonEditor1 extends DefaultCellEditor {
    protected JTableLinkButton editButton = new JTableLinkButton();
    private String label;
   
    private boolean isPushed;

    public ButtonEditor1(JCheckBox checkBox) {
        super(checkBox);

        editButton.setOpaque(true);
        editButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	if(e.getSource()== editButton){
                		ViewVictimDetails viewVictimDetails= new ViewVictimDetails(resourceBundal);
  				    	 
					    // The selected victim row indexes victimInfoList, which fills the victim
					    // table in order.
					    int row = victimTable.getSelectedRow();
					    viewVictimDetails.pop(victimInfoList.get(row),false);
                	}
                }
            });
    }

    public Component getTableCellEditorComponent(JTable searchFirTable,
            Object value, boolean isSelected, int row, int column) {

        if (isSelected) {
            editButton.setForeground(searchFirTable.getSelectionForeground());
            editButton.setBackground(searchFirTable.getSelectionBackground());
        } else {
            editButton.setForeground(searchFirTable.getForeground());
            editButton.setBackground(searchFirTable.getBackground());
        }
          label = (value == null)
                  ? ""
                  : value.toString();
        editButton.setText(label);
        isPushed = true;
        return editButton;
    }

    public Object getCellEditorValue() {
        if (isPushed) {
            JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
           
        }
        isPushed = false;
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
 * Joins the non-empty parts of an address with ", ", skipping placeholder values for police
 * station, district, state and country. House "5", empty street, village "Town", district "D",
 * state "S", pincode 560001 and country "C" give "5, Town, D, S, 560001, C". A zero pincode keeps
 * both separators, as in "S, , C".
 */
public String stringBuilderFromDto(TPersonAddress addressDto) {
		String comp_pres = ((addressDto.getHno() != null && !"".equals(addressDto.getHno())) ? addressDto.getHno() + ", " : "") +
						   ((addressDto.getStreet() != null && !"".equals(addressDto.getStreet())) ? addressDto.getStreet() + ", " : "") +
						   ((addressDto.getColony() != null && !"".equals(addressDto.getColony())) ? addressDto.getColony() + ", " : "") +
						   ((addressDto.getVillage() != null && !"".equals(addressDto.getVillage())) ? addressDto.getVillage() + ", " : "") +	
						   ((addressDto.getTehsil() != null && !"".equals(addressDto.getTehsil())) ? addressDto.getTehsil() + ", " : "")+
						   ((addressDto.getPoliceStation() != null && !resourceBundal.getString("FIR_Select").equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation() + ", " : "")+
						   ((addressDto.getDistrictName() != null && !resourceBundal.getString("FIR_Select").equalsIgnoreCase(addressDto.getDistrictName()) && !"".equalsIgnoreCase(addressDto.getDistrictName())) ? addressDto.getDistrictName() + ", " : "")+
						   ((addressDto.getStateName() != null && !resourceBundal.getString("FIR_Select").equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName() + ", " : "")+										   										   
						   ((addressDto.getPincode().intValue()!= 0 )? addressDto.getPincode() : "")+
						   ((addressDto.getCountryName() != null && !resourceBundal.getString("FIR_Select").equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName())) ? ", " + addressDto.getCountryName() : "");
		
		return comp_pres;
}
/**
 * Returns "" for null or for the localized FIR_Select placeholder (any case), and otherwise the
 * value's string form. This keeps placeholder choices out of the address table.
 */
public String returnComboValue(Object value){
	String finalString;
	if (value != null && !(resourceBundal.getString(this.FIR_Select).equalsIgnoreCase(value.toString())))
		finalString = value.toString();
	else
		finalString = "";
	return finalString;
}

/**
 * Renders a cell as a wrapping text area so long addresses show on more than one line. The victim
 * table's 35-pixel rows give it room to do so.
 */
class TextTableRenderer extends JTextArea implements TableCellRenderer {
	
	  public TextTableRenderer() {
		    setOpaque(true);
		    setLineWrap(true);
		  }
	  
	  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		    if (isSelected) {
		      setForeground(table.getSelectionForeground());
		      setBackground(table.getSelectionBackground());
		    } else {
			      setForeground(table.getSelectionForeground());
			      setBackground(table.getBackground());
		    }
		    // A null value shows as empty text.
		    setText((value == null) ? "" : value.toString());
		    return this;
		  }
	  
	}
}
