package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.CategoryID;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Internal frame for registering lost property, with tabs for property,
 * complainant and enquiry officer details.
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener,FIRInterface, JALVOVIAFrame {
/**
 * logger instance.
 */
private JalvoviaLogger logger = JalvoviaLogger.getInstance();
/**
 * height of the window.
 */
private int height = 0;
/**
 * width of the window.
 */
private int width = 0;
/**
 * Initializing pincode as 0.
 */
int pincode = 0;

private String lpGdDateTime;
/**
 * Instance of Resource bundle is created for properties bundle.
 */
static	ResourceBundle resourceBundal;
/**
 * Instance of Resource bundle is created for properties bundle.
 */
static	ResourceBundle resourceBundalfromfir;

/*resource keys of the main tabs*/
private String[] panelAll ={ "",					                        
	"FIR_Property_Details",
	"FIR_Complainant_Details",
	"FIR_Enquiry_Officer_Details"};


/**
 * Slot 0 is an empty key, matching the 1-based indexing used for panelAll.
 */
private String[] complainantSubTabPanelNames = {"",
	"FIR_PERSONALINFORMATION",
	"FIR_ADDRESS",
	"FIR_OTHERINFORMATION"};

/**
 * Slot 0 is empty so that indexes 1 to 4 line up with the officer labels and fields;
 * officerTextField[3] is the expected-completion date.
 */
private String[] enquiryOfficer = {"",
	"Name_of_EO",
	"Rank",
	"Expected_Date_to_Complete_the_Enquiry",
	"Lost_Remarks"};

/**Array names of complainant's Personal information*/
private String[] compPersonalInfoLabelNames = {"FIR_UID",
	"FIR_FIRSTNAME", "FIR_MIDDLENAME",
	"FIR_LASTNAME", "FIR_GENDER", "FIR_AGE",
	"FIR_OCCUPATION","FIR_RELATIONTYPE",
	"FIR_RELATIVENAME","FIR_Clear"
};

/**
 * Slot 0 is empty, so the clear key is at index 1.
 */
private String[] comPersonButton ={"",
	"FIR_Clear"};

/**
 * Tab of Complainant Details.
 */
public JTabbedPane complainantLPTabPane;

/**
 * JtabbedPane.
 */
public static JTabbedPane lpRegistrationJTabPane;

/**
 * JPanels which holds all Tabs.
 */
private JPanel[] lpRegistrationTabJpanel;
private JPanel[] complainantTabPanel;

/**
 * JPanels which holds Property Info.
 */
private JPanel propInfoJPanel;
/**
 * JPanel which holds Complainant Information/personal information.
 */
private JPanel compPersonalInfoPanel;
/**
 * JPanel which holds the officer info.
 */
private JPanel officerPanel;
/**
 * Labels which holds title.
 */
private JLabel FIRregistrationTitleLabel;

private JLabel GdNoLabel;
/**
 * Label indicating mandatory fields.
 */
private JLabel lpIndicateMandatoryLabel;

private JLabel propertyMissingLabel;

private JLabel propInfoYesDescLabel;

private  JLabel[] compPersonalInfoLabels;

private  JLabel[] officerLabels;

JTextField personallInfoMobileTextField2;

JTextField descJTxtFld;

JTextField UploadTextField;

JTextField personalInfoLandLine1TextField;

JTextField personalInfoLandLine2TextField;
/**
 * JText area for remarks.
 */
private JTextArea RemarksTextArea;

private JButton[] compAddressButton;
/**
 * Button for calender image.
 */
private JButton calImgBtn;

private JButton enquiryOfficerClear;

private JButton personalInfoClearButton;

public static JButton colorbuttonstatustep1;
public static JButton colorbuttonstatustep2;
public static JButton colorbuttonstatustep3;
public static JButton colorbuttonstatustep4;
/**
 * JTextField For Officer Information.
 */

private JTextField[] officerTextField;

/**
 * JTextField For Complainant Personal Information.
 */

private JTextField[] compPersonalInfoTextField;


/**
 * ComboBox To Get Name Of The EO Combo.
 */
private JComboBox EOCombo;
/**
 * ComboBox To Get Name Of The Nomenclature.
 */
private JComboBox nomenClatureCombo;
/**
 * ComboBox To Get Name Of The Material.
 */
private JComboBox materialCombo;
/**
 * ComboBox To Get Name Of The nature of cultural Property.
 */
private JComboBox culturalTypeCombo;
/**
 * ComboBox To Get Name Of The Special Feature of cultural Property.
 */
private JComboBox specialFeatureCombo;
/**
 * ComboBox To Get Name Of The EO rank Combo.
 */
private JComboBox RankCombo;
/**
 * ComboBox To Get Name Of The  OCCUPATION for other info combo.
 */
private JComboBox otherInfoOccupationCombo;
/**
 * ComboBox To Get the relation type for Complainant Details.
 */
private JComboBox compPersonalInfoRelationTypeCombo;
/**
 * ComboBox To Get Name of gender Combo for Complainant Details.
 */
private JComboBox compPersonalInfoGenderCombo;
/**
 * ComboBox To get Id Processing.
 */
private JComboBox propertyIdTypeComboBox;
/**
 * ComboBox To get Weight Measurement For Cultural property.
 */
private JComboBox weightComboBox;

/**
 * ComboBox To get Id Processing For Electrical Property.
 */

private JComboBox idTypeCombo;

private JComboBox culturalAgeCombo;


/**
 * The icon is loaded from the classpath at construction time.
 */
private Image calenderIcon= Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif")); 

File file=null;

/**
 * These counters are static, so all frames share them and they persist across instances.
 */
public static int row = 0 ;
public static int row1 = 0 ;
public static int colorcount = 0 ;


boolean flag = true;
boolean flag1 = true;
boolean flag2 = true;

int x = 0;


/**
 * Calendar.MONTH is zero-based, so January gives 0 and December gives 11. Both values are fixed
 * when the frame is built and are not refreshed later.
 */
int month = java.util.Calendar.getInstance().get(Calendar.MONTH);
int year = java.util.Calendar.getInstance().get(Calendar.YEAR);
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
//Electrical Property
Map electricalIdTypeMap;

/**Map For Relation Type*/
Map<String,String> personalInfoRelationTypeMap;
/**Map For Gender Type*/
Map<String,String> personalInfoGenderMap;
/**Map For Marital Status Type*/
Map<String,String> personalInfoMaritalStatusMap;
/**Map For Nationality Type*/
Map<String,String> personalInfoNationalityMap;
/**Map For IDS Type*/
Map<String,String> personalInfoIDMap;
/**Map For Religion Type*/
Map<String,String> personalInfoReligionMap;
/**Map For Category Type*/
Map<String,String> personalInfoCategoryMap;
/**Map For EO Type*/
Map<String,String> EOMap;

/**Map For CASTE TRIBE Type*/
Map personalInfoCasteTribeMap;
/**Map For Education Type*/
Map personalInfoEducationMap;

Map propertyPOICategoriesMap;
/**Map For Income Type*/
Map personalInfoIncomeMap;
/**Map For Occupation Type*/
Map personalInfoOccupationMap;

Map fileSubTypeMap;
Map fileSubTypeMapFull;

JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();


FirBaseDto firBaseDto;
LostPropertyBaseDto lostPropertyBaseDto;

/**Validation*/
JALVOVIAOfflineValidation JALVOVIAValidation;

/**Table Model for Complainant Other Details*/
DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();

Date sqltDate;

Date sqlfDate;
Date sqlInformationfromPsDate;

JTextArea messageArea=new JTextArea();

private String gdNum;

private JPanel[] selectCategoryJPanel;

private JLabel propInfoYesCatLabel;

private JLabel categoryHeaderJLabel;

private JComboBox propInfoYesJCB;

private JComboBox jewelryJCB;

private JComboBox docCombo;

private JComboBox jeweleryWeightMeasurementCombo;

public JTextField GDNoTextField;

public JTextField  dateTimePropertyMissingTextField;

public JTextField lpDateTextField;

public JTextField lpTimeTextField;

public JTextField districtTextField;

public JTextField policeStationTextField;

public JTextField yearTextField;



private JScrollPane automobileJScrollPane;

private JScrollPane culPropJScrollPane;

public JButton calImgBtn1;

public JButton lpGdGoButton;

public 	JButton gdSearchButton;

public JButton Submit;

public JButton propertyDetailClearButton;

public JButton addButtonForMobileNumber;

private ImageIcon calImg;

private ButtonGroup btnGroup;

private JPanel propCategoryJPanel;

private JComboBox comboBox1=new JComboBox();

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

Map jewelryTypeMap;

Map docMap;

Map quantityMeasurementMap;
Map otherTypeItemMap;
Map minorCategoryMap;

JComboBox othertypecombo;
JComboBox minorCategoryCombo;


private List setToolTipsList;

String categoryValue;

JALVOVIAValidation validate = new JALVOVIAValidation();

String cat;

CategoryID categoryClass = new CategoryID();

private ResourceBundle rbJLabel;

public static List mlcUploadFileDirList;

JLabel mlcUploadBlankLabel;
JLabel propInfoJLabel;

JScrollPane pane;
/**
 * This list is static and created once per class load, so every frame adds to the same list.
 */
public static List lpFileList=new ArrayList();

EachRowRenderer  rowRenderer;
EachRowEditor    rowEditor;
IndexedFocusTraversalPolicy policy=new IndexedFocusTraversalPolicy();


JTable seizureFileUploadTable;
DefaultTableModel seizureFileUploadTableModel;

private Map<String,String> fileMap;

private List crimeDetailsOtherDetailsUploadFileList=new ArrayList();

private List crimeDetailsOtherDetailsUploadFileDirList=new ArrayList();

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

JALVOVIAOfflineValidation cctnsofflineValidation=new JALVOVIAOfflineValidation();

List personalInfoRelationArrayList;


JTextField gdNumberText;

JTextField breadthTextfield;

JTextField depthTextfield;

private SearchGDDialog searchGDDialog ;

public String fullGDNumber=null;
public String fullGdDateTime = null;

private JTextField mobileNumTextField1;

private JTextField mobileNumTextField2;

JLabel mobilenumber;

DefaultTableModel multipleMobileModel;

private JTable multipleMobileTable;

/**
 * The name is lowercased once, for example "Windows 10" becomes "windows 10", so checks can
 * compare against lowercase text.
 */
String os = System.getProperty("os.name").toLowerCase();

private AddressInformationPanelNew complainantAddressPanel;

List<TableModelDto> idList=new ArrayList<TableModelDto>();

private AgePanel agePanel;

private JFrame parent;

public static List lpContentFileList;	

JLabel lbl;
JLabel lbl1;
JLabel lbl2;
JLabel lbl5;
JLabel lblRel;
JLabel lblH;
JLabel lblS;
JLabel lblC;
	
public JTextArea getMessageArea() {
	return messageArea;
}

public void setMessageArea(JTextArea messageArea) {
	this.messageArea = messageArea;
}

Container con = null;

/**
* Connection.
*/
Connection conn;

int categoryID;

JScrollPane electicalIdScrollPane;

/**
 * Default Table Model, only the fourth column is editable.
 */ 
private DefaultTableModel electricalIdTypeTableModel=new DefaultTableModel() {
	public boolean isCellEditable(int row, int column){  
		boolean cellEditable=false;
		// Column indexes are zero-based, so 3 is the fourth column. Every other cell, in every
		// row, is read-only.
		if( column==3)
    	 {
    		 
    		 cellEditable=true;  
    	 }
      return  cellEditable;  
  }
  };
  /**
   * The table shares the overridden model, so the edit rule above applies to it.
   */
  JTable electricalIdTable=new JTable(electricalIdTypeTableModel);

/**
 * Only the field initializers run here. No components are built, so fields such as
 * lpRegistrationJTabPane and Submit stay unset.
 */
public RegistrationLostProperty() {
	
}

public RegistrationLostProperty(final LostPropertyBaseDto lostPropertyBaseDto) throws SQLException{
	this.setResizable(false);
	logger.log(6,"RegistrationLostProperty(final LostPropertyBaseDto lostPropertyBaseDto)");
	this.lostPropertyBaseDto = lostPropertyBaseDto;
	Dimension d =Toolkit.getDefaultToolkit().getScreenSize();
	width=(int)d.getWidth();
	height=(int)d.getHeight();
	// The base name already carries the locale suffix, and the same locale is also passed to
	// getBundle.
	String propFileName = "properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
	// resourceBundal is static, so each new frame replaces the bundle seen by every instance.
	// rbJLabel on the next line loads the same base name and locale into a per-instance field.
	resourceBundal = ResourceBundle.getBundle(propFileName,CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
	rbJLabel=ResourceBundle.getBundle(propFileName,CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
	con = this.getContentPane();
	// By default JInternalFrame passes setLayout to its content pane, so every child added to con
	// must be placed with setBounds.
	setLayout(null);
	setTitle(resourceBundal.getString("LOP"));
	con.setVisible(true);
	
	//Title of the FIR Internal Frame
	this.FIRregistrationTitleLabel = new JLabel(resourceBundal.getString("FIR_Registration_of_Lost_Property"));
	FIRregistrationTitleLabel.setBounds(25, 7, 300, 30);
	FIRregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
	con.add(FIRregistrationTitleLabel);
	
	//Separating line for title
	JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
	firLineSeperator.setBackground(Color.decode("#364b94"));
	firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
	// The separator, message area and tab pane all start at x=25 and are 1007 wide, so they share
	// a right edge at 1032.
	firLineSeperator.setBounds(25, 33, 1007, 3);
	con.add(firLineSeperator);
	
	messageArea.setForeground(Color.RED.brighter());
	messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
	messageArea.setBounds(25, 540, 1007, 20);
	// The message area opens with the alert text and is read-only, so it is changed only from
	// code.
	messageArea.setText(resourceBundal.getString("Alert_Message"));
	messageArea.setEditable(false);
	con.add(messageArea);	
	
	//Submit button
	Submit= new JButton(resourceBundal.getString("Lost_Prop_Submit"));	
	Submit.setBounds(815, 505, 100, 25);
	Submit.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	Submit.setBackground(buttonBackGround);
	Submit.setForeground(buttonForeGround);	
	con.add(Submit);
	
	
	//Close button to close the internal frame
	JButton Close= new JButton(resourceBundal.getString("FIR_Close"));	
	// Submit spans 815 to 915 and Close spans 920 to 1020, leaving a 5-pixel gap and keeping both
	// inside the 1032 edge.
	Close.setBounds(920, 505, 100, 25);
	Close.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	Close.setBackground(buttonBackGround);
	Close.setForeground(buttonForeGround);	
	con.add(Close);
	//Listener to close the frame on press.
	Close.addActionListener(new ActionListener(){			
		@Override
		public void actionPerformed(ActionEvent arg0) {
			logger.log(6,"Inside Close");
			closeJInternalFrame();
			
		}
		
	});

	
	/*Indicate Mandatory Fields*/
	lpIndicateMandatoryLabel = new JLabel();
	lpIndicateMandatoryLabel.setText(resourceBundal.getString("Lost_IndicatesMandatoryFields"));
	lpIndicateMandatoryLabel.setForeground(Color.red);
	lpIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	lpIndicateMandatoryLabel.setBounds(943, 19, 500, 15);	
	con.add(lpIndicateMandatoryLabel);
	
	//Main Tabs
	lpRegistrationJTabPane =new JTabbedPane();
	// UIManager.put changes a global default, so every tabbed pane created afterwards also gets
	// this selected-tab colour. It must come before setUI, because BasicTabbedPaneUI reads
	// "TabbedPane.selected" when it is installed.
	UIManager.put("TabbedPane.selected",Color.decode("#f3b446"));
	lpRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
	JalvoviaFormatUtils.getTabbedFormat();
	
	lpRegistrationJTabPane.setBounds(25, 42, 1007, 455);
	con.add(lpRegistrationJTabPane);
	// Slot 0 of panelAll is an empty key and the loop starts at 1, so lpRegistrationTabJpanel[0]
	// stays null. Tab index i-1 holds panel i; for example, tab 0 is panel 1 (property details).
	lpRegistrationTabJpanel = new JPanel[panelAll.length];
		for(int i =1;i<panelAll.length;i++){
			lpRegistrationTabJpanel[i] = new JPanel();
			lpRegistrationTabJpanel[i].setLayout(null);
			lpRegistrationTabJpanel[i].setBackground(Color.white);
			lpRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[i]),lpRegistrationTabJpanel[i]);
		}
		
	
		GDNoTextField = new JTextField();
		
	dateTimePropertyMissingTextField=new JTextField();

	this.lostPropertyBaseDto =lostPropertyBaseDto;
	
	//JPanel for Property Info

	propInfoJPanel = new JPanel();
	// With a null layout, the preferred size is not derived from the children, so it is set here
	// by hand. At 950 high it is taller than the 455-pixel tab pane.
	propInfoJPanel.setPreferredSize(new Dimension(840, 950));
	propInfoJPanel.setBackground(Color.white);
	propInfoJPanel.setLayout(null);

	propCategoryJPanel=new JPanel();
	propCategoryJPanel.setPreferredSize(new Dimension(800, 1000));
	// Ten category panels, indexes 0 to 9, are attached to propInfoJPanel before any category is
	// chosen.
	selectCategoryJPanel = new JPanel[10];
	
	for(int i=0;i<10;i++){
		selectCategoryJPanel[i] = new JPanel();
		propInfoJPanel.add(selectCategoryJPanel[i]);
	}

	//Panel for Complainant Details
	createComplainantTab(lostPropertyBaseDto);

	//PanelforPropertyOfInterest
		
	propertyOfInterestYesClicked();
	//JPanel for Enquiry Officer
	createEnquiryOfficer(lostPropertyBaseDto);
	
	//Focus traversal order for the complainant tab
	policy.addIndexedComponent(compPersonalInfoTextField[1]);
	policy.addIndexedComponent(compPersonalInfoTextField[2]);
	policy.addIndexedComponent(compPersonalInfoTextField[3]);
	policy.addIndexedComponent(compPersonalInfoGenderCombo);
	// The age panel adds its own components to the shared policy at this point, so they fall
	// between gender and occupation.
	agePanel.setAgePanelCommonPolicy(policy);
	policy.addIndexedComponent(otherInfoOccupationCombo);
	policy.addIndexedComponent(compPersonalInfoRelationTypeCombo);
	policy.addIndexedComponent(compPersonalInfoTextField[8]);
	// The two mobile number fields and their add button follow the relative name, ahead of the
	// clear button.
	policy.addIndexedComponent(mobileNumTextField1);
	policy.addIndexedComponent(mobileNumTextField2);
	policy.addIndexedComponent(addButtonForMobileNumber);
	policy.addIndexedComponent(personalInfoClearButton);
	// Submit and Close end each tab's sequence, so they are added again after every group below.
	policy.addIndexedComponent(Submit);
	policy.addIndexedComponent(Close);
	
	// The address tab contributes only compAddressButton[1] before Submit and Close.
	policy.addIndexedComponent(compAddressButton[1]);
	policy.addIndexedComponent(Submit);
	policy.addIndexedComponent(Close);
	
	//Focus traversal order for the enquiry officer tab
	policy.addIndexedComponent(EOCombo);
	policy.addIndexedComponent(RankCombo);
	policy.addIndexedComponent(officerTextField[3]);
	policy.addIndexedComponent(RemarksTextArea);
	policy.addIndexedComponent(enquiryOfficerClear);
	policy.addIndexedComponent(Submit);
	policy.addIndexedComponent(Close);
	
	//Focus traversal order for the property tab
	policy.addIndexedComponent(GDNoTextField);
	policy.addIndexedComponent(dateTimePropertyMissingTextField);
	policy.addIndexedComponent(propInfoYesJCB);
	policy.addIndexedComponent(descJTxtFld);
	
	policy.addIndexedComponent(Submit);
	policy.addIndexedComponent(Close);
	
	// The policy is installed only after every component has been registered, so the order is
	// complete when it takes effect.
	setFocusTraversalPolicy(policy);
	
}

@Override
public void actionPerformed(ActionEvent e) {
	System.out.print("");
}

}
