package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.CategoryID;
import org.jalvovia.cas.state.offline.bo.unclaimedAbandonedProperty.UnclaimedAbandonedPropertyBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformationThree;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class UBPPropertyInformation extends JDialog implements FIRInterface{

	JButton Clearbutton,Closebutton;
	
	JButton calImgBtn1,calImgBtn2;
	public JButton Save,propertyDetailClearButton,addButtonForMobileNumber;
	public JButton Submit;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private int height = 0;
	private int width = 0;
	int pincode=0;
	private String lpGdDateTime;
	/**
	 * Both bundles are static, so loading them once makes them visible to every instance.
	 */
	static  ResourceBundle resourceBundal,resourceBundalfromfir;
	/**
	 * Index 0 holds an empty string, so the three panel keys sit at indices 1 to 3.
	 */
	private String[] panelAll = {"","FIR_Property_Details","FIR_Complainant_Details","FIR_Enquiry_Officer_Details"};
	/**
	 * Index 0 is empty here too, so the sub-tab keys sit at indices 1 to 3.
	 */
	private String[] complainantSubTabPanelNames = {"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION"};
	/**
	 * Index 0 is empty, and the four officer keys occupy indices 1 to 4.
	 */
	private String[] enquiryOfficer = {"","Name_of_EO","Rank","Expected_Date_to_Complete_the_Enquiry","Lost_Remarks"};
	/**
	 * Unlike the arrays around it, this one has no empty entry at index 0. The UID key is at index
	 * 0 and the clear key is last, at index 9.
	 */
	private String[] compPersonalInfoLabelNames={"FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME","FIR_LASTNAME","FIR_GENDER","FIR_AGE","FIR_OCCUPATION","FIR_RELATIONTYPE","FIR_RELATIVENAME","FIR_Clear"};
	private String[] comPersonButton={"","FIR_Clear"};
	public  JTabbedPane complainantLPTabPane;
	
	/**
	 * This tab pane is static, so the field holds whichever instance's pane was assigned last.
	 */
	public static JTabbedPane lpRegistrationJTabPane;
	private JPanel[] lpRegistrationTabJpanel;
	private JPanel[] complainantTabPanel;
	private JPanel propInfoJPanel;
	private JPanel compPersonalInfoPanel;
	
	private JPanel officerPanel; 
	private JLabel FIRregistrationTitleLabel;
	private JLabel GdNoLabel;
	private JLabel lpIndicateMandatoryLabel;
	private JLabel propertyMissingLabel;
	private JLabel propInfoYesDescLabel;
	
	private JLabel[] compPersonalInfoLabels;
	
	private JLabel[] officerLabels;
	
	JTextField personallInfoMobileTextField2,descJTxtFld,UploadTextField,personalInfoLandLine1TextField,personalInfoLandLine2TextField;
	private JTextArea RemarksTextArea;
	
	private JButton[] compAddressButton;
	private JButton calImgBtn;
	private JButton enquiryOfficerClear,personalInfoClearButton;
	/**
	 * The step buttons are static and shared by all instances, like the tab pane above.
	 */
	public static JButton colorbuttonstatustep1, colorbuttonstatustep2, colorbuttonstatustep3,colorbuttonstatustep4;
	
	private JTextField[] officerTextField;
	private JTextField[] compPersonalInfoTextField;
	private JComboBox EOCombo;
	private JComboBox nomenClatureCombo;
	private JComboBox materialCombo;
	private JComboBox culturalTypeCombo;
	private JComboBox specialFeatureCombo;
	private JComboBox RankCombo;
	private JComboBox  otherInfoOccupationCombo;
	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	private JComboBox propertyIdTypeComboBox;
	private JComboBox weightComboBox;
	private JComboBox idTypeCombo;
	private JComboBox culturalAgeCombo;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	File file=null;
	 /**
	  * These counters are static, so every instance of this dialog shares them. A value left by
	  * one dialog is still there when the next one opens.
	  */
	 public static  int row=0,row1=0,colorcount=0;
	 
	boolean flag=true,flag1=true,flag2=true;
	int x=0;
	/**
	 * Month and year are read once, when the dialog is built, and do not change afterwards.
	 * Calendar.MONTH is zero-based, so March is stored as 2.
	 */
	int   month  = Calendar.getInstance().get(Calendar.MONTH);
	int   year   = Calendar.getInstance().get(Calendar.YEAR);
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
	 Map<String,String>personalInfoRelationTypeMap;
	 Map<String,String>personalInfoGenderMap;
	 Map<String,String>personalInfoMaritalStatusMap;
	 Map<String,String>personalInfoNationalityMap;
	 Map<String,String>personalInfoIDMap;
	 Map<String,String>personalInfoReligionMap;
	 Map<String,String>personalInfoCategoryMap;
	 Map<String,String> EOMap;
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
	  * This field has the same name as the imported JALVOVIAValidation class. Where a name stands as
	  * a declaration's type, it still means the class, not this field.
	  */
	 JALVOVIAOfflineValidation JALVOVIAValidation;
	 DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();
	 Date sqltDate, sqlfDate,sqlInformationfromPsDate;
	 JTextArea messageArea = new JTextArea();
	 private String gdNum;
	 		private JPanel[] selectCategoryJPanel;
		private JLabel propInfoYesCatLabel,categoryHeaderJLabel;
		private JComboBox propInfoYesJCB,jewelryJCB,docCombo,jeweleryWeightMeasurementCombo;
		public JTextField GDNoTextField,dateTimePropertyMissingTextField,lpDateTextField,lpTimeTextField,districtTextField,policeStationTextField,yearTextField;
		private JScrollPane automobileJScrollPane,culPropJScrollPane;
		public JButton lpGdGoButton;
		public JButton gdSearchButton;
		private ImageIcon calImg;

		private ButtonGroup btnGroup;
		private JPanel propCategoryJPanel;
		
		private JComboBox comboBox1 = new JComboBox();
		JComboBox cmbFileType =null;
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
		JALVOVIAValidation validate= new JALVOVIAValidation();
		String cat;
		CategoryID categoryClass=new CategoryID();
		
		private ResourceBundle rbJLabel;
		/**
		 * Static and shared across instances. It stays null until something assigns it.
		 */
		public static List mlcUploadFileDirList;
		
		JLabel mlcUploadBlankLabel,propInfoJLabel;
		JScrollPane pane; 
		/**
		 * This list is created once, when the class loads, and every dialog instance shares it.
		 * Files added through one dialog stay in it when another dialog opens.
		 */
		public static List lpFileList=new ArrayList();
		EachRowRenderer rowRenderer;
		EachRowEditor rowEditor;
		 IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
		 JTable seizureFileUploadTable;
		 DefaultTableModel seizureFileUploadTableModel;
		 private Map<String,String> fileMap;
		 private List crimeDetailsOtherDetailsUploadFileList=new ArrayList();
		private List crimeDetailsOtherDetailsUploadFileDirList=new ArrayList();
		public JTextArea culPropTextArea,jewelryJTextArea,otherPropertyJTextArea;
		JTextField documentTextArea,idNumberTextField;
		JTextField[]culPropTxtFld,documentTxtFld,electricalTxtFld,jewelryTxtFld,otherPropertyJTxtFld,coinCashTxtField;
		JRadioButton culPropRadBtnYes,culPropRadBtnNo;
		JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	
		List personalInfoRelationArrayList;
		
		
		JTextField gdNumberText,breadthTextfield,depthTextfield;
		private SearchGDDialog searchGDDialog;
		public String fullGDNumber = null;
		public	String fullGdDateTime = null;
		
		private JTextField mobileNumTextField1;
		private JTextField mobileNumTextField2;
		JLabel mobilenumber;
		DefaultTableModel multipleMobileModel;
		private JTable multipleMobileTable;
		/**
		 * The name is lower-cased so that checks against it can use lowercase text. For example,
		 * "Windows 10" becomes "windows 10".
		 */
		String os = System.getProperty("os.name").toLowerCase();
		
	   private AddressInformationPanelNew complainantAddressPanel;
	   List<TableModelDto> idList=new ArrayList<TableModelDto>();
	private AgePanel agePanel;
	 
	private PropetryDetailsPanel propetryDetailsPanel;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JDialog propInfoJFrame;
	 Container propInfoContainer ;
	private DefaultTableModel propertyOfInterestTableModel;
	 Locale currentLocale;
	 private UBPPropertyInformationTwo propertyInformationTwo;
	 private UBPPropertyInformationThree propertyInformationThree;
	 private Map<String,String> propertyGeneralFireCategoryMap;
	 private Map<String,String> propertyGeneralFireArmsSubTypeMap;
	 private Map<String,String> propertyGeneralFireMadeMap;
	 private Map<String,String> propertyGeneralFireArmsTypeMap;
	 private Map<String,String> propertyGeneralFireCountryDesignMap;
	 private Map<String,String> propertyGeneralFireMakerMap;
	 private Map<String,String> personalInfoNatureMap;
	 private Map<String,String> propertyBelongsToMap;
	 private Map<String,String> automobileBoreMap;
	 private Map<String,String> automobileVariantMap;
	 UBPPropertyInformation propertyInformation;
	 String automobileRegistrationDate;
	 JButton saveButtonOfPOIMain;
	 
	 JTable personDetailsTable;
	 
	private File poiArmsFile = null;
	private File poiArmsFileDirectory = null;

	private File automobileFile = null;
	private File automobileFileDirectory = null;
	
	private JTextArea remarkstextfeild;
	private JTextField [] propertyInfoText;
	private JComboBox propertySeizedCombo,propertyBelongsToCombo;
	JButton propertyDateCalenderButton,propertyTimeCalenderButton;
	
	JRadioButton yesradioButton,noradioButton,packetradioButton,bodyradioButton,perishableradioButton,nonperishableradioButton;
	UnclaimedAbandonedPropertyBo unclaimedAbandonedPropertyBo  = new UnclaimedAbandonedPropertyBo();
	 final JTextArea fileDescriptionArea = new JTextArea();
	ButtonGroup buttonGroup = new ButtonGroup();
	 /**
	  * Java names are case-sensitive, so this field is separate from buttonGroup on the line
	  * above, even though its name matches the ButtonGroup type.
	  */
	 ButtonGroup ButtonGroup=new ButtonGroup();
	 ButtonGroup disposalbuttonGroup=new ButtonGroup();
	  ButtonGroup perishableButtonGroup=new ButtonGroup();
	 JButton [] generalFireJBtn;
	 
	 JTextArea remarksTextAreaProp;
		private JTextField  [] generalFireTxtFld;
		private JComboBox [] automobileJCB;
		private JComboBox colorTypeCombo;
		private JTextField  [] automobileTxtFld;
		private JTextArea  [] automobileJTextArea;
		private boolean isEdited=false;
		 private JTable propertyOfInterestTable;
		 private JTextField disposalOfPerishableTextField;
		 
		 private JComboBox	variantComboBox;
				private String make_cd;
				private CyberCrimePropertyPanel cyberCrimePropertyPanel;
				private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
				private ViewUtils viewUtils = new ViewUtils();
				
				
			JLabel actionTakenLabel;
			JLabel [] propertyInfoLabels;
			 /**
			  * Index 0 is empty, so the category label key is at index 1.
			  */
			 String[] propertyInformationlabels={"","AbandonedProperty_Property_Category"};
				
				JRadioButton automobileRadioButtonYes1,automobileRadioButtonYes2,automobileRadioButtonYes3;
				JRadioButton automobileRadioButtonNo1,automobileRadioButtonNo2,automobileRadioButtonNo3;
				ButtonGroup autoButtonGroup1, autoButtonGroup2, autoButtonGroup3;
			
				private JLabel otherNomenclatureDetailLabel;
				private JTextField otherNomenclatureDetailTxtfld;
				ViewUtils view=new ViewUtils();
				/**
				 * Index 0 is empty, so the first automobile label key is at index 1.
				 */
				String automobileLabelString[] = {"","UAP_Estimated_value(Lost/Stolen/Involved)","UAP_Estimated_Value(Seized/Recovered)","Invest_Type_of_Automobile","Invest_Make(manufacturer)","Invest_Make","Invest_Variant","Invest_Fuel","Invest_Mfg.Month_Year","Invest_MV_Utility","Invest_Color",
						"Invest_Registration_Number_of_Vehicle","Registration_Number_of_Vehicle","Invest_Registration_Date","Invest_Classification_of_Vehicle","Invest_Registration_Place(RTO)","Invest_Registration_State",
						"Invest_District","Invest_Full_Chasis_No","Full_Chassis_Number","Invest_Full_Engine_No_of_Vehicle","Full_Engine_Number_Of_Vehicle","Invest_License_Class","Invest_Upload_Document(s)","Invest_Engine_Capacity_No(CC)",
						"Invest_Seat_Capacity(excl.Driver)","Invest_Over_all_Length(cm)","Invest_Wheel_base(cm)","Invest_ULW(Kgs)",
						"Invest_Max_Carrying_Lifting_Capacity(Kgs)","Invest_Made",
						"Invest_Driver's_Side","Invest_Name_of_Registered_Owner_of_Vehicle","Invest_Insurance_Company_Name","Invest_Insurance_Certificate_No.","Invest_Slogan_Picture_in_Body_Glass",
						"Invest_Special_Identification_Details","Invest_Remarks","Invest_Color_Type"};

			
				private JFrame parent;
				/**
				 * Static and shared across instances. It stays null until something assigns it.
				 */
				public static List lpContentFileList;
				
				JLabel lbl,lbl1,lbl2,lbl5,lblRel,lblH,lblS,lblC;
				
				public JTextArea getMessageArea() {
					return messageArea;
				}

				/**
				 * This replaces the text area object itself, not just its text. Later calls to
				 * getMessageArea return the new object.
				 */
				public void setMessageArea(JTextArea messageArea) {
					this.messageArea = messageArea;
				}
				Container con = null;
				Connection conn;
			int categoryID;
			 	JScrollPane electicalIdScrollPane;
			
				// only the fourth column of the electrical ID table can be edited
				 private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel(){
					 @Override
					 public boolean isCellEditable(int row, int column) {
						boolean cellEditable=false;
						
						// The check ignores the row, so column 3 (zero-based, the fourth column)
						// is editable in every row. This rule only governs the table's cell
						// editors. DefaultTableModel.setValueAt does not consult it, so code can
						// still write to any column.
						if(column==3) {
							cellEditable=true;
						}
				
							return cellEditable;
						}
			 	};
				/**
				 * Field initializers run in the order they are written, so the model above is
				 * created before this table. If this line moved above the model, JTable would
				 * receive a null model and throw IllegalArgumentException.
				 */
				JTable electricalIdTable = new JTable(electricalIdTypeTableModel);


}
