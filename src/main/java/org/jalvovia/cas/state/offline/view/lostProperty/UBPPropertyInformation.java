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
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JSeparator;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;
import org.jalvovia.cas.state.offline.bo.lostProperty.LostPropertyBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import java.util.ListIterator;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;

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



	public UBPPropertyInformation(final LostPropertyBaseDto lostPropertyBaseDto,final DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain,boolean isEdited,JTable propertyOfInterestTable) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside PropertyInformation(final UnclaimedBaseDto unclaimedBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
		this.lostPropertyBaseDto = lostPropertyBaseDto;
		this.propertyOfInterestTableModel = propertyOfInterestTableModel;
		this.propertyOfInterestTable = propertyOfInterestTable;
		this.saveButtonOfPOIMain = saveButtonOfPOIMain;
		this.isEdited = isEdited;
		// Bundle name carries the locale as a suffix, for example "properties.FIRProperties_en"
		// for English.
		String propFileName = "properties.FIRProperties"+ "_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle((propFileName), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
		propInfoJFrame.setTitle((rbJLabel.getString("LOST_PROPERTY")));
		propInfoJFrame.setModal(true);
		propInfoJFrame.setResizable(false);
		propertyInformation = this;
		propInfoJPanel = new JPanel();
		propInfoJPanel.setLayout(null);
		// The panel is taller than the 700 high dialog, so the scroll pane below shows a vertical
		// scrollbar.
		propInfoJPanel.setPreferredSize(new Dimension(915, 900));
		propInfoJPanel.setBackground(Color.white);
		propInfoJFrame.add(propInfoJPanel);
		propInfoJLabel = new JLabel ((rbJLabel.getString("Property_Category")));
		propInfoJPanel.add(propInfoJLabel);
		propInfoJLabel.setBounds(5, 5,200 , 25);
		propInfoJLabel.setForeground(Color.blue);
		
        JSeparator separator = new JSeparator();
        propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);
        
		propCategoryJPanel = new JPanel();
		propCategoryJPanel.setBounds(0, 55, 1200, 1000);
		// Ten slot panels are made, but popup() and validation use only slots 0 to 5;
		// updateCategoryJPanel walks all ten.
		selectCategoryJPanel = new JPanel[10];
		
		for (int i = 0; i < 10; i++) {
			selectCategoryJPanel[i] = new JPanel();
			propInfoJPanel.add(selectCategoryJPanel[i]);
		}
        
		// Must run after propInfoJPanel, propCategoryJPanel and the ten slot panels exist, since
		// it adds into all of them.
		try {
			this.propertyOfInterestYesClicked();
		} catch (SQLException ex) {
			Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
		}

		JScrollPane scrollPane = new JScrollPane(propInfoJPanel, 
	               JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		propInfoJFrame.add(scrollPane);
		propInfoJFrame.setBounds(75, 5, 1070, 700);
		propInfoJFrame.setResizable(false);

		// The dialog is modal, so this call blocks until the window is closed and the constructor
		// returns only after that.
		propInfoJFrame.setVisible(true);

	}
	private void propertyOfInterestYesClicked() throws SQLException {

        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");
        con = getContentPane();
        setLayout(null);
        setTitle(resourceBundal.getString("LOP"));
        con.setVisible(true);
        
		// The locale picks horizontal offsets: English uses the smaller x values, other locales
		// shift fields right to fit longer labels.
		Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
		String propFileName = "properties.FIRProperties"+ "_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle((propFileName), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setBackground(Color.WHITE);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        
        propertyInfoLabels = new JLabel[propertyInformationlabels.length];
		propertyInfoText = new JTextField[propertyInformationlabels.length];
		messageArea.setForeground(Color.RED.brighter());
		messageArea.setBorder(new LineBorder(Color.red.brighter(), 1,true));
		messageArea.setBounds(25, 643, 1007, 20);
		messageArea.setText(resourceBundal.getString("Alert_Message"));
		messageArea.setEditable(false);
		propCategoryJPanel.add(messageArea);

        for (int i = 1; i <= 1; i++) {
			propertyInfoLabels[i] = new JLabel(
					"<html><body>" + resourceBundal.getString(propertyInformationlabels[i]) + " " +  "<font color='red'> *</font></body></html>");
			
			propertyInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			propertyInfoLabels[i].setBackground((Color.decode("#f7f4f4")));
			// Rows are 27 pixels apart; for i = 1 this gives y = 2, the same row as the category
			// combo box.
			propertyInfoLabels[i].setBounds(15, 27*i-27+2, 300, 20);
			
			propertyInfoText[i] =  new JTextField();
			if(i==1)
			{
				if(locale.equals(Locale.ENGLISH))
				{
					propertyInfoText[i].setBounds(320, 27*i-27+2, 170, 20);
				}
				else 
				{
					propertyInfoText[i].setBounds(350, 27*i-27+2, 170, 20);
				}
			}else
			{
				if(locale.equals(Locale.ENGLISH))
				{
					propertyInfoText[i].setBounds(250, 27*i-27+2, 170, 20);
				}
				else 
				{
					propertyInfoText[i].setBounds(295, 27*i-27+2, 170, 20);
				}
			}
			
			propertyInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if(i==3)
			{
				if(locale.equals(Locale.ENGLISH))
				{
					calImg = new ImageIcon(calenderIcon);
					calImgBtn1 = new JButton(calImg);
		            propInfoJPanel.add(calImgBtn1);
					calImgBtn1.setBounds(428, 54+(10)-10, 20, 20);
					propCategoryJPanel.add(calImgBtn1);
				}
				else 
				{
					calImg = new ImageIcon(calenderIcon);
					calImgBtn1 = new JButton(calImg);
		            propInfoJPanel.add(calImgBtn1);
					calImgBtn1.setBounds(470, 54+(10)-10, 20, 20);
					propCategoryJPanel.add(calImgBtn1);
				}

				calImgBtn1.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						logger.log(JalvoviaLogger.INFO, "Inside calImgBtn1");
						propertyInfoText[3].setText(new DatePickerCalendar(200, 290,true).getPickedDate());
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						String dateString = sdf.format(lostPropertyBaseDto.getCurrentDate());
						
						if (!propertyInfoText[3].getText().trim().isEmpty()) {

							String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
							boolean isOk = false;

							try {
								isOk = cctnsofflineValidation.checkIsFutureDate(propertyInfoText[3].getText(), sqlDate,
										resourceBundal.getString("Lost_DateTimeofPropertyMissing"));
							} catch (ParseException ex) {
								Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
							}
							if (isOk) {

								propertyInfoText[3].setText(null);
							}
						}
					}
				});
			}
			
			if(i==1)
			{
				// The text field for the category row stays hidden; the combo box placed on that
				// row is the input instead.
				propertyInfoText[i].hide();
			}
			propCategoryJPanel.add(propertyInfoLabels[i]);
			propCategoryJPanel.add(propertyInfoText[i]);
		}
        
        propInfoYesJCB = new JComboBox();
        propCategoryJPanel.add(propInfoYesJCB);
		if (locale.equals(Locale.ENGLISH)) {
			propInfoYesJCB.setBounds(250, 2, 170, 20);
		} else {
			propInfoYesJCB.setBounds(295, 2, 170, 20);
		}
		propInfoYesJCB.setBackground(Color.WHITE);
		propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		Closebutton = new JButton(resourceBundal.getString("AbandonedProperty_Close"));

		Closebutton.setBounds(735, 135, 80, 25);
		Closebutton.setBackground(Color.decode("#cacfd2"));
		Closebutton.setForeground(foreGround);
		Closebutton.setBorder(buttonBorder);
		Closebutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		propCategoryJPanel.add(Closebutton);
		// Closing the window is routed through the Close button so both paths run the same
		// closePopup handling.
		propInfoJFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent wvt) {
				// Swing applies the default close operation after window listeners run, so setting
				// it here still stops the dialog from hiding on its own and leaves closing to
				// closePopup.
				propInfoJFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				Closebutton.doClick();
			}
		});
		
		Closebutton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose property JFrame ");
				ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("LOST_PROPERTY"));
			}
		});
		JalvoviaGenericUtilityBo JalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
		//add all category
		propInfoYesJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyPOICategoriesMap = JalvoviaGenericUtilityBo.loadPOICategoriesComboItemLost(CCTNSAPP.getLoggedInUserDto());
		lostPropertyBaseDto.setPropertyPOICategoriesMap(propertyPOICategoriesMap);
		
		personalInfoRelationArrayList = new ArrayList();
		String propFileName1 = "properties.FIRProperties"+ "_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle((propFileName1), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		rbJLabel = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		
		String propertyTooltip[] = { "", resourceBundal.getString("Lost_Cash"), resourceBundal.getString("Lost_CULTURALPROPERTY"),
				resourceBundal.getString("Lost_DOCUMENTSANDVALUABLESECURITIES"), resourceBundal.getString("Lost_ELECTRICALANDELECTRONICGOODS"),
				resourceBundal.getString("Lost_JEWELLERY"), resourceBundal.getString("Lost_OTHERS"),

		};
		// Starts at 1 to skip the empty first entry, leaving six tooltip texts.
		for (int i = 1; i < propertyTooltip.length; i++) {

			personalInfoRelationArrayList.add(propertyTooltip[i]);
		}
		
		propInfoYesJCB.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
		
		// TreeSet sorts the category names in natural order and keeps one copy of any repeated
		// name; popup() later recovers the numeric key from the chosen name.
		List categoryVlaueMap = new ArrayList(propertyPOICategoriesMap.values());
		TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
		Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();
		
		for (int i = 0; i < sortedCategoriesArray.length; i++) {
			propInfoYesJCB.addItem(sortedCategoriesArray[i]);
		}
		propInfoYesJCB.addItemListener(new ItemListener() {
			private String categoryValue;

			@Override
			public void itemStateChanged(ItemEvent e) {
				// In edit mode user changes are ignored; the combo box is preset, disabled, and
				// popup() is called once directly below.
				if (!isEdited) {

					propInfoYesJCB = (JComboBox) e.getSource();
					popup();

				}
			}
		});
		if(isEdited){
			// Preselects the category held in column 1 of the table row currently being edited.
			propInfoYesJCB.setSelectedItem(propertyOfInterestTableModel.getValueAt(propertyOfInterestTable.getEditingRow(), 1));
			propInfoYesJCB.setEnabled(false);
			
			  popup();
		}
	}
	public void popup() throws NumberFormatException {
		String  category = (String) propInfoYesJCB.getSelectedItem();
		ViewUtils view = new ViewUtils();
		
		// Looks the key up by the upper-cased display name; a lookup result that is not numeric
		// makes Integer.valueOf throw the declared NumberFormatException.
		int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap,
				propInfoYesJCB.getSelectedItem().toString().toUpperCase()));
		categoryClass.setCategoryValue(view.getKeyForValue(propertyPOICategoriesMap,
				propInfoYesJCB.getSelectedItem().toString().toUpperCase()));
		categoryValue = categoryClass.getCategoryValue();
		
		// Category keys map to slot panels: 10 to 0, 11 to 1, 13 to 2, 17 to 3, 0 to 4 (only when
		// not the placeholder), 8 to 5. Any other key, including the placeholder, hides slots 0 to
		// 5.
		if (key == 10) {
			updateCategoryJPanel(0);
			addHeader(category, selectCategoryJPanel[0]); //Heading
			try {
				culturalPropertySelected(selectCategoryJPanel[0],lostPropertyBaseDto,propInfoYesJCB,policy);
				// lpFileList is static and shared by every instance, so it is emptied each time a
				// category panel is rebuilt.
				lpFileList.clear(); 
			} catch (SQLException ex) {
				Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (key == 11) {
			updateCategoryJPanel(1);
			addHeader(category, selectCategoryJPanel[1]); //Heading
			documentSelected(selectCategoryJPanel[1],lostPropertyBaseDto,propInfoYesJCB,policy);
			lpFileList.clear(); 
		} else if (key == 13) {

			updateCategoryJPanel(2);
			addHeader(category, selectCategoryJPanel[2]); //Heading
			electricalElectronicalSelected(selectCategoryJPanel[2],lostPropertyBaseDto,propInfoYesJCB,policy);
			lpFileList.clear(); 
		} else if (key == 17) {
			updateCategoryJPanel(3);
			addHeader(category, selectCategoryJPanel[3]); //Heading
			jewelrySelected(selectCategoryJPanel[3],lostPropertyBaseDto,propInfoYesJCB,policy);
			lpFileList.clear(); 
		}  else if (key == 0 && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
			updateCategoryJPanel(4);
			addHeader(category, selectCategoryJPanel[4]); //Heading
			otherPropertySelected(selectCategoryJPanel[4],lostPropertyBaseDto,propInfoYesJCB,policy);
			lpFileList.clear(); 
		} else if (key == 8) {
			updateCategoryJPanel(5);
			addHeader(category, selectCategoryJPanel[5]); //Heading
			coinCurrency(selectCategoryJPanel[5],lostPropertyBaseDto,propInfoYesJCB);
			lpFileList.clear(); 
		} else {
			for (int i = 0; i < 6; i++) {
				selectCategoryJPanel[i].setVisible(false);
			}
		}

	}
	/**
	 * Shows only the slot at index and hides every other slot. Slot 5 gets a 1200 high area, the
	 * others 1000.
	 */
	private void updateCategoryJPanel(int index) {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside updateCategoryJPanel(int index)");

		for (int i = 0; i < 10; i++) {

			if (i == index) {
				if(i==5)
				{
				selectCategoryJPanel[index].setBounds(0, 150, 1200, 1200);
				}
				else 
				{
					selectCategoryJPanel[index].setBounds(0, 150, 1200, 1000);
				}
				selectCategoryJPanel[index].setBackground(Color.WHITE);
				propCategoryJPanel.add(selectCategoryJPanel[index]);

				selectCategoryJPanel[index].setVisible(true);
				selectCategoryJPanel[index].setLayout(null);
			} else {
				selectCategoryJPanel[i].setVisible(false);
			}
		}
	}
	public void addHeader(String category, JPanel panel) {
		// Clears earlier contents so choosing a category again rebuilds the panel instead of
		// stacking a second copy.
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
	public boolean validatePropertyInformation() {
			boolean isPropertyInformationValidated = true;
			// Returns false and moves focus when no category other than the placeholder is
			// selected.
			if (!cctnsofflineValidation.isComboSelected(propInfoYesJCB,resourceBundal.getString("AbandonedProperty_Property_Category"))) {
				isPropertyInformationValidated = false;
				propertyInfoText[1].requestFocus();
				return isPropertyInformationValidated;
			}
			return isPropertyInformationValidated;
	}

    /* GeneralFireArms */
    private void generalFireArmsSelected(final JPanel generalFireJPanel, final UnclaimedBaseDto unclaimedBaseDto)
            throws SQLException {
        // Builds the fire-arms section into generalFireJPanel, fills its lookup lists and wires
        // Save, Clear and Close. It needs rbJLabel and the shared property controls to be set
        // first. When isEdited is true, the table's editing row must point at the record being
        // edited. A SQLException from the initial lookup loads propagates to the caller.
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                " Inside generalFireArmsSelected(JPanel generalFireJPanel, final UnclaimedBaseDto unclaimedBaseDto)");

        // Index 0 is an empty placeholder and gets no label, so each index equals its row in the
        // left column. Indexes 1 to 9 form the left column and 10 to 16 the right; 1 to 4 and 11
        // get a red asterisk as mandatory.
        String jlabelString[] = { "", "Invest_Made", "Invest_Category", "Invest_Type_of_Fire_Arm",
                "Invest_Sub_type_of_Fire_Arm", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)",
                "UAP_Estimated_value(Lost/Stolen/Involved)", "UAP_Estimated_Value(Seized/Recovered)",
                "Invest_Upload_Document(s)", "Invest_Make(manufacturer)", "Invest_Model", "Invest_Bore",
                "Invest_Quantity", "Invest_Special_marks_of_identification", "Invest_Name_of_Insurance_company",
                "Invest_Insurance_certificate_No" };


        String btnString[] = { "Invest_Save", "Invest_Clear", "Invest_Close" };

        JLabel jlabel[] = new JLabel[jlabelString.length];
        // The loop fills slots 0 to 7: 0 weapon number, 1 value lost or stolen, 2 value seized or
        // recovered, 3 model, 4 quantity, 5 special marks, 6 insurance company, 7 insurance
        // certificate number.
        generalFireTxtFld = new JTextField[11];
        JTextField fileTypeTextField = new JTextField();
        // Combo slots do not follow the label order: 0 category, 1 type, 2 sub-type, 3 made, 4
        // country of design, 5 make, 6 bore. The save checks, the Clear action and the edit
        // prefill all rely on these slot numbers.
        JComboBox generalFireJCB[] = new JComboBox[7];
        generalFireJBtn = new JButton[btnString.length];
        final JTextArea fileDescriptionArea = new JTextArea();
        JButton generalFireBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));

        generalFireJPanel.setVisible(true);

        int c = 0;
        int t = 0;

        for (int i = 0; i < jlabelString.length; i++) {

            if (i > 0 && i < 10) {

                if (i == 1 || i == 2 || i == 3 || i == 4) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
                            + "<font color='red'> *</font></body></html>");
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }

                // Label 9 and its upload controls go two rows lower, to y = 30 * 11 = 330, the
                // same row as the file description, and start hidden.
                if (i == 9) {
                    jlabel[i].setBounds(5, 30 * (i + 2), 200, 20);
                    jlabel[i].setVisible(false);

                    fileTypeTextField.setBounds(250, 30 * (i + 2), 150, 20);
                    fileTypeTextField.setEditable(false);
                    generalFireJPanel.add(fileTypeTextField);
                    fileTypeTextField.setVisible(false);

                    generalFireBrowseBtn.setBounds(410, 30 * (i + 2), 80, 20);
                    generalFireJPanel.add(generalFireBrowseBtn);
                    generalFireBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    generalFireBrowseBtn.setBackground(buttonBackGround);
                    generalFireBrowseBtn.setBorder(buttonBorder);
                    generalFireBrowseBtn.setVisible(false);

                }

            }

            // Right-column rows start again at the top: i = 10 gives y = 30 * (10 - 9) = 30, and
            // each field sits 10 below its label. Only index 11, the model, is marked mandatory in
            // this column.
            if (i >= 10 && i <= 16) {
                if (i == 11) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
                            + "<font color='red'> *</font></body></html>");
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, 30 * (i - 9), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    generalFireJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(500, 30 * (i - 9), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

                if (i == 10 || i == 12) {
                    generalFireJCB[1 + c] = new JComboBox<>();
                    generalFireJPanel.add(generalFireJCB[1 + c]);
                    generalFireJCB[1 + c].setBounds(700, 30 * (i - 9) + 10, 150, 20);
                    generalFireJCB[1 + c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    c++;
                }
                if (i == 11 || (i >= 13 && i <= 16)) {
                    generalFireTxtFld[t] = new JTextField();
                    generalFireJPanel.add(generalFireTxtFld[t]);
                    generalFireTxtFld[t].setBounds(700, 30 * (i - 9) + 10, 150, 20);
                    generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }

            }

            // Left-column combos take slots 0 to 3 here, and each sits beside label i + 2: i = 0
            // gives y = 30 * 2 + 10 = 70, level with the category label at y = 60. By the time the
            // right column runs, c is 4 but it writes to 1 + c, so it fills slots 5 and 6 and
            // leaves slot 4 for the country combo made after the loop. Changing the loop ranges or
            // their order shifts every slot number.
            if (i >= 0 && i <= 3) {
                generalFireJCB[c] = new JComboBox<>();
                generalFireJPanel.add(generalFireJCB[c]);
                generalFireJCB[c].setBounds(250, 30 * (i + 2) + 10, 150, 20);
                generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Slot 3 is moved up to y = 40 so it sits beside label 1, the made field, at the
                // top of the column.
                if (i == 3) {
                    generalFireJCB[c].setBounds(250, 40, 150, 20);
                }
                c++;
            }
            // Text fields sit beside label i + 1: i = 5 gives y = 30 * 6 + 10 = 190, level with
            // the weapon number label at y = 180. Label 5, the country, gets combo slot 4 instead.
            if (i == 5 || i == 6 || i == 7) {
                generalFireTxtFld[t] = new JTextField();
                generalFireJPanel.add(generalFireTxtFld[t]);
                generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                t++;
            }

        }

        final JLabel remarkslabel = new JLabel(rbJLabel.getString("Invest_Remarks"));
        remarkslabel.setBounds(5, 280, 150, 20);
        generalFireJPanel.add(remarkslabel);
        remarkslabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        remarkstextfeild = new JTextArea();
        remarkstextfeild.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        remarkstextfeild.setWrapStyleWord(true);
        JScrollPane remarkstextfeildScrollPane = new JScrollPane(remarkstextfeild, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        remarkstextfeildScrollPane.setBounds(250, 280, 150, 40);
        generalFireJPanel.add(remarkstextfeildScrollPane);

        generalFireJCB[4] = new JComboBox<>();
        generalFireJPanel.add(generalFireJCB[4]);
        generalFireJCB[4].setBounds(250, 160, 150, 20);
        generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        final JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDesc.setVisible(false);
        generalFireJPanel.add(fileDesc);
        fileDesc.setBounds(5, 330, 200, 20);

        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
        generalFireJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);

        generalFireBrowseBtn.addActionListener(new ActionListener() {
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
            JFileChooser mlcFileChooser;

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                    // The directory and the displayed name are updated only when validateFile
                    // accepts the chosen file.
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiArmsFile = mlcFileChooser.getSelectedFile();
                        if (cctnsofflineValidation.validateFile(poiArmsFile)) {
                            poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();

                            if (poiArmsFile.getPath() != null) {
                                fileTypeTextField.setText(poiArmsFile.getName());
                            }

                        }
                    }
                } catch (Exception ex) {
                    // Chooser errors are only logged; the form stays open.
                    Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        int actionButtonOffset = 0;
        for (int i = 0; i < 3; i++) {
            generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            generalFireJPanel.add(generalFireJBtn[i]);
            // Buttons land at x = 630, 715 and 800: each is 80 wide with a 5-pixel gap.
            generalFireJBtn[i].setBounds(630 + actionButtonOffset, 370, 80, 25);
            generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
            generalFireJBtn[i].setForeground(foreGround);
            generalFireJBtn[i].setBorder(buttonBorder);
            actionButtonOffset += 85;
        }

        // One instance serves the initial loads and the category and type listeners. The listeners
        // capture it, so it must stay effectively final.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        // Loading the Arms and Category
        generalFireJCB[0].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo
                .loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());

        for (Object values : propertyGeneralFireCategoryMap.values()) {
            generalFireJCB[0].addItem(values);
        }

        // Built in the same values() order as the items, so each tooltip lines up with its entry.
        ArrayList<String> propertyGeneralFireCategory = new ArrayList<>(propertyGeneralFireCategoryMap.values());
        generalFireJCB[0].setRenderer(new ComboBoxToolTip(propertyGeneralFireCategory, 1));

        // Arms Type Categories
        generalFireJCB[0].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");

                // This listener does not check the state change, so it runs for deselect events as
                // well as select events, and each run rebuilds the type list.
                if (generalFireJCB[0].getSelectedItem() != null) {
                    String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
                    String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireCategoryMap,
                            fireArmValue);

                    try {
                        propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo
                                .loadFireArmTypeComboItem(
                                        CCTNSAPP.getLoggedInUserDto(),
                                        fireArmCode);
                    } catch (SQLException sqle) {
                        jalvoviaLogger.log(JalvoviaLogger.ERROR, sqle);
                    }

                    generalFireJCB[1].removeAllItems();
                    // Adding the first entry to the emptied list selects it, which fires the type
                    // listener once with the placeholder. This placeholder comes from the common
                    // properties, while the other lists use JALVOVIA_SELECT from the bundle.
                    generalFireJCB[1].addItem(
                            CCTNSAPP.getCommonProperties().getProperty(
                                    "JALVOVIA_SELECT_COMBO"));
                    for (Object values : propertyGeneralFireArmsTypeMap
                            .values()) {
                        generalFireJCB[1].addItem(values);
                        generalFireJCB[1].setRenderer(new ComboBoxToolTip(viewUtils.getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));

                    }
                }
            }
        });

        generalFireJCB[2].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        generalFireJCB[1].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");

                // Guards against an empty selection: the category listener calls removeAllItems on
                // this combo, which clears its selection and fires this listener with nothing
                // selected.
                if (generalFireJCB[1].getSelectedItem() != null) {

                    String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
                    String fireArmCode = viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,
                            fireArmValue);
                    try {
                        propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo
                                .loadFireArmSubTypeComboItem(
                                        fireArmCode,
                                        CCTNSAPP.getLoggedInUserDto());
                    } catch (SQLException sqle) {
                        Logger.getLogger(UBPPropertyInformation.class
                                .getName()).log(Level.SEVERE, null, sqle);

                    }

                    generalFireJCB[2].removeAllItems();
                    generalFireJCB[2].addItem(rbJLabel
                            .getString("JALVOVIA_SELECT"));

                    for (Object values : propertyGeneralFireArmsSubTypeMap
                            .values()) {
                        generalFireJCB[2].addItem(values);
                    }
                    ArrayList<String> generalfirearmssubtype = new ArrayList<>(propertyGeneralFireArmsSubTypeMap.values());
                    generalFireJCB[2].setRenderer(new ComboBoxToolTip(generalfirearmssubtype, 1));

                }
            }
        });

        // Arms Made Type
        generalFireJCB[3].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo
                .loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : propertyGeneralFireMadeMap.values()) {
            generalFireJCB[3].addItem(values);
        }

        ArrayList<String> propertyGeneralFireMade = new ArrayList<>(propertyGeneralFireMadeMap.values());
        generalFireJCB[3].setRenderer(new ComboBoxToolTip(propertyGeneralFireMade, 1));

        // Country of Design

        generalFireJCB[4].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo
                .loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        List<String> countryDesignList = new ArrayList<>(propertyGeneralFireCountryDesignMap.values());
        // The TreeSet sorts the country names and drops duplicate names. The tooltip list is built
        // from the same set, so its order matches the items.
        TreeSet<String> sortedCountryTreeSet = new TreeSet<>(countryDesignList);

        Object sortedCountryArrayObject[] = sortedCountryTreeSet.toArray();

        for (int i = 0; i < sortedCountryArrayObject.length; i++) {
            generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
        }

        ArrayList<String> propertyGeneralFireCountryDesign = new ArrayList<>(sortedCountryTreeSet);
        generalFireJCB[4].setRenderer(new ComboBoxToolTip(propertyGeneralFireCountryDesign, 1));

        // Maker
        generalFireJCB[5].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : propertyGeneralFireMakerMap.values()) {
            generalFireJCB[5].addItem(values);
        }

        ArrayList<String> propertyGeneralFireMaker = new ArrayList<>(propertyGeneralFireMakerMap.values());
        generalFireJCB[5].setRenderer(new ComboBoxToolTip(propertyGeneralFireMaker, 1));

        // Bore

        generalFireJCB[6].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        automobileBoreMap = unclaimedAbandonedPropertyBo.loadBorecomoComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : automobileBoreMap.values()) {
            generalFireJCB[6].addItem(values);
        }

        ArrayList<String> automobileBore = new ArrayList<>(automobileBoreMap.values());
        generalFireJCB[6].setRenderer(new ComboBoxToolTip(automobileBore, 1));

        // All field validators share this area for their messages. It starts with the general
        // alert text.
        JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());

        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        generalFireJPanel.add(validationArea);

        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
                generalFireTxtFld[0],
                rbJLabel.getString("Invest_Weapon_Number(ifany)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1],
                rbJLabel.getString("UAP_Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[2],
                rbJLabel.getString("UAP_Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
                generalFireTxtFld[3], rbJLabel.getString("Invest_Model"),
                validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[4],
                rbJLabel.getString("Invest_Quantity"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5],
                rbJLabel.getString("Invest_Special_marks_of_identification"),
                validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6],
                rbJLabel.getString("Invest_Name_of_Insurance_company"),
                validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[7],
                rbJLabel.getString("Invest_Insurance_certificate_No"),
                validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
                fileDescriptionArea, rbJLabel.getString("Invest_Description"),
                validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
                remarkstextfeild, rbJLabel.getString("Invest_Remarks"),
                validationArea);

        generalFireTxtFld[0].setDocument(new LimitedDocument(30, validationArea));
        generalFireTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        generalFireTxtFld[2].setDocument(new LimitedDocument(15, validationArea));
        generalFireTxtFld[3].setDocument(new LimitedDocument(50, validationArea));
        // The 8-character quantity limit keeps the largest entry, 99999999, within int range (max
        // 2147483647) for Integer.parseInt on save.
        generalFireTxtFld[4].setDocument(new LimitedDocument(8, validationArea));
        generalFireTxtFld[5].setDocument(new LimitedDocument(200, validationArea));
        generalFireTxtFld[6].setDocument(new LimitedDocument(75, validationArea));
        generalFireTxtFld[7].setDocument(new LimitedDocument(30, validationArea));
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
        remarkstextfeild.setDocument(new LimitedDocument(100, validationArea));

        // Commas are removed before formatting, so leaving the field a second time formats the
        // plain number rather than the already formatted text. The 15-character limit is swapped
        // for a 20-character one so the separators added by formatting fit.
        generalFireTxtFld[1].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!generalFireTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue =
                            viewUtils
                                    .formatCurrency(generalFireTxtFld[1]
                                            .getText().replaceAll(",", ""));
                    generalFireTxtFld[1].setDocument(new LimitedDocument(20));
                    generalFireTxtFld[1].setText(formatedValue);
                }
            }
        });
        generalFireTxtFld[2].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!generalFireTxtFld[2].getText().trim().isEmpty()) {
                    String formatedValue =
                            viewUtils
                                    .formatCurrency(generalFireTxtFld[2]
                                            .getText().replaceAll(",", ""));
                    generalFireTxtFld[2].setDocument(new LimitedDocument(20));
                    generalFireTxtFld[2].setText(formatedValue);
                }
            }
        });

        /* GeneralFireArms Save Button Action */
        generalFireJBtn[0].addActionListener(new ActionListener() {
            POIFireArmsDto pOIFireArmsDto;
            FileUploadDto poiArmsFileUploadDTO;

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[0]");
                // Validate Property Info
                if (validatePropertyInformation()) {
                    // Checks run left to right and stop at the first that fails. The order is
                    // made, category, type, sub-type, model not empty, insurance company at least
                    // 2 characters, and description at least 10. validatePropertyInformation must
                    // pass before any of these run.
                    if (jalvoviaOfflineValidation.isComboSelected(
                            generalFireJCB[3], rbJLabel.getString("Invest_Made"))
                            && jalvoviaOfflineValidation.isComboSelected(
                                    generalFireJCB[0],
                                    rbJLabel.getString("Invest_Category"))
                            && jalvoviaOfflineValidation.isComboSelected(
                                    generalFireJCB[1],
                                    rbJLabel.getString("Invest_Type_of_Fire_Arm"))
                            && jalvoviaOfflineValidation.isComboSelected(
                                    generalFireJCB[2],
                                    rbJLabel.getString("Invest_Sub_type_of_Fire_Arm"))
                            && jalvoviaOfflineValidation
                                    .isEmptyTextField(
                                            generalFireTxtFld[3],
                                            rbJLabel.getString("Invest_Model"))
                            && jalvoviaOfflineValidation
                                    .minLengthValidation(
                                            2,
                                            rbJLabel.getString("Invest_Name_of_Insurance_company"),
                                            generalFireTxtFld[6])
                            && jalvoviaOfflineValidation
                                    .minLengthValidationTextArea(
                                            10,
                                            rbJLabel.getString("Invest_Description"),
                                            fileDescriptionArea)) {

                        // Editing reuses the stored DTO and its upload record. The table row index
                        // must equal the index in getAllList; a new record is appended to both in
                        // the same save.
                        if (!isEdited) {
                            pOIFireArmsDto = new POIFireArmsDto();
                            poiArmsFileUploadDTO = new FileUploadDto();
                        } else {
                            pOIFireArmsDto = (POIFireArmsDto) unclaimedBaseDto
                                    .getPropertyOfInterestDto().getAllList()
                                    .get(propertyOfInterestTable.getEditingRow());
                            poiArmsFileUploadDTO = pOIFireArmsDto.getPoiArmsFileUploadDTO();
                        }

                        pOIFireArmsDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());                 // categoryName

                        pOIFireArmsDto
                                .setNatureOfProperty((String) propertySeizedCombo
                                        .getSelectedItem());

                        pOIFireArmsDto
                                .setPropertyBelongs((String) propertyBelongsToCombo
                                        .getSelectedItem());

                        // The selected text must be a value of the map with a numeric key, or
                        // Integer.valueOf throws NumberFormatException and the save stops.
                        pOIFireArmsDto.setPropertyOfCategoryId(
                                Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap,
                                        (String) propInfoYesJCB.getSelectedItem())));
                        pOIFireArmsDto
                                .setNatureOfPropertyId(Integer.valueOf(viewUtils.getKeyForValue(
                                        personalInfoNatureMap,
                                        (String) propertySeizedCombo
                                                .getSelectedItem())));
                        pOIFireArmsDto
                                .setPropertyBelongsId(Integer.valueOf(viewUtils.getKeyForValue(
                                        propertyBelongsToMap,
                                        (String) propertyBelongsToCombo
                                                .getSelectedItem())));

                        pOIFireArmsDto
                                .setRemarks(remarksTextAreaProp.getText());
                        // When neither radio of a pair is selected, the field is left as it was:
                        // null on a new record, the earlier value on an edit.
                        if (perishableradioButton.isSelected()) {
                            pOIFireArmsDto.setPerishableRadioButton("Y");
                        }
                        if (nonperishableradioButton.isSelected()) {
                            pOIFireArmsDto.setPerishableRadioButton("N");
                        }
                        pOIFireArmsDto
                                .setDisposalOfPerishable(disposalOfPerishableTextField
                                        .getText());

                        if (yesradioButton.isSelected()) {
                            pOIFireArmsDto.setIdentificationReq("Y");
                        }
                        if (noradioButton.isSelected()) {
                            pOIFireArmsDto.setIdentificationReq("N");
                        }
                        if (packetradioButton.isSelected()) {
                            pOIFireArmsDto.setSignatureObtained("P");
                        }
                        if (bodyradioButton.isSelected()) {
                            pOIFireArmsDto.setSignatureObtained("B");
                        }
                        pOIFireArmsDto
                                .setFireArmsCategoryId(Integer.valueOf(viewUtils
                                        .getKeyForValue(
                                                propertyGeneralFireCategoryMap,
                                                (String) generalFireJCB[0]
                                                        .getSelectedItem())));
                        if (propertyGeneralFireArmsTypeMap != null) {
                        pOIFireArmsDto
                                .setFireArmsTypeId(Integer.valueOf(viewUtils
                                        .getKeyForValue(
                                                propertyGeneralFireArmsTypeMap,
                                                (String) generalFireJCB[1]
                                                        .getSelectedItem())));
                        }

                        pOIFireArmsDto
                                .setFireArmsType((String) generalFireJCB[1]
                                        .getSelectedItem());

                        if (!generalFireJCB[2]
                                .getSelectedItem()
                                .equals(rbJLabel
                                        .getString("JALVOVIA_SELECT"))
                                || generalFireJCB[2].getSelectedItem() != null) {
                            pOIFireArmsDto
                                    .setFireArmsSubTypeId(Integer.valueOf(viewUtils
                                            .getKeyForValue(
                                                    propertyGeneralFireArmsSubTypeMap,
                                                    (String) generalFireJCB[2]
                                                            .getSelectedItem())));
                            pOIFireArmsDto
                                    .setFireArmsSubType((String) generalFireJCB[2]
                                            .getSelectedItem());
                        }

                        if (!generalFireJCB[3]
                                .getSelectedItem()
                                .equals(rbJLabel
                                        .getString("JALVOVIA_SELECT"))
                                || generalFireJCB[3].getSelectedItem() != null) {

                            pOIFireArmsDto
                                    .setFireArmsMade(Integer.valueOf(viewUtils
                                            .getKeyForValue(
                                                    propertyGeneralFireMadeMap,
                                                    (String) generalFireJCB[3]
                                                            .getSelectedItem()))); // arms made id
                            pOIFireArmsDto
                                    .setFireArmsMadeName((String) generalFireJCB[3]
                                            .getSelectedItem());
                        }

                        pOIFireArmsDto
                                .setFireArmsCountryId(Integer.valueOf(viewUtils
                                        .getKeyForValue(
                                                propertyGeneralFireCountryDesignMap,
                                                (String) generalFireJCB[4]
                                                        .getSelectedItem())));
                        pOIFireArmsDto
                                .setFireArmsCountry((String) generalFireJCB[4]
                                        .getSelectedItem());
                        pOIFireArmsDto
                                .setFireArmsWeaponNo(generalFireTxtFld[0]
                                        .getText());
                        // Only an exact "" or "0" is stored as "0". Other text has its grouping
                        // commas removed, so "1,500" is stored as "1500". The prefill below relies
                        // on this and shows "0" as a blank field.
                        if (generalFireTxtFld[1].getText() != null
                                && !("".equalsIgnoreCase(generalFireTxtFld[1]
                                        .getText()))
                                && !("0".equalsIgnoreCase(generalFireTxtFld[1]
                                        .getText()))) {
                            pOIFireArmsDto
                                    .setFireArmsEstimatedVlaue(generalFireTxtFld[1]
                                            .getText().replaceAll(",", ""));
                        } else {
                            pOIFireArmsDto.setFireArmsEstimatedVlaue("0");
                        }
                        if (generalFireTxtFld[2].getText() != null
                                && !("".equalsIgnoreCase(generalFireTxtFld[2]
                                        .getText()))
                                && !("0".equalsIgnoreCase(generalFireTxtFld[2]
                                        .getText()))) {
                            pOIFireArmsDto
                                    .setFireArmsEstimatedRecoveredValue(generalFireTxtFld[2]
                                            .getText().replaceAll(",", ""));
                        } else {
                            pOIFireArmsDto
                                    .setFireArmsEstimatedRecoveredValue("0");
                        }

                        pOIFireArmsDto.setArmsRemarks(remarkstextfeild
                                .getText());
                        if (!generalFireJCB[5]
                                .getSelectedItem()
                                .equals(rbJLabel
                                        .getString("JALVOVIA_SELECT"))
                                || generalFireJCB[5].getSelectedItem() != null) {
                            pOIFireArmsDto
                                    .setFireArmsManufacturerId(Integer.valueOf(viewUtils
                                            .getKeyForValue(
                                                    propertyGeneralFireMakerMap,
                                                    (String) generalFireJCB[5]
                                                            .getSelectedItem())));
                            pOIFireArmsDto
                                    .setFireArmsManufacturerName((String) generalFireJCB[5]
                                            .getSelectedItem());
                        }

                        pOIFireArmsDto
                                .setFireArmsModel(generalFireTxtFld[3].getText());
                        if (!generalFireJCB[6]
                                .getSelectedItem()
                                .equals(rbJLabel
                                        .getString("JALVOVIA_SELECT"))
                                || generalFireJCB[6].getSelectedItem() != null) {
                            pOIFireArmsDto.setFireArmsBoreId(1);
                            pOIFireArmsDto.setFireArmsboreName((String) generalFireJCB[6]
                                    .getSelectedItem());
                        }

                        // An empty quantity leaves the field unset, which the prefill treats as 0
                        // and shows blank.
                        if (generalFireTxtFld[4].getText() != null
                                && !("".equals(generalFireTxtFld[4].getText()))) {
                            pOIFireArmsDto
                                    .setFireArmsQuantity(Integer.parseInt(generalFireTxtFld[4]
                                            .getText()));
                        }
                        pOIFireArmsDto
                                .setFireArmsIdentity(generalFireTxtFld[5]
                                        .getText());
                        pOIFireArmsDto
                                .setFireArmsInsuranceCompany(generalFireTxtFld[6]
                                        .getText());
                        pOIFireArmsDto
                                .setFireArmsInsuranceNumber(generalFireTxtFld[7]
                                        .getText());

                        pOIFireArmsDto
                                .setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap,
                                        (String) propInfoYesJCB.getSelectedItem())));

                        // A file picked in this dialog gets a new upload record, replacing any
                        // earlier one. Without a pick, an edited record keeps the upload record it
                        // already had.
                        if (poiArmsFile != null) {
                            poiArmsFileUploadDTO = new FileUploadDto();
                            poiArmsFileUploadDTO.setFile(poiArmsFile);
                            poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
                            poiArmsFileUploadDTO.setFileName(fileTypeTextField
                                    .getText());
                            poiArmsFileUploadDTO
                                    .setFileUploadedDescription(fileDescriptionArea
                                            .getText());
                            pOIFireArmsDto
                                    .setPoiArmsFileUploadDTO(poiArmsFileUploadDTO);

                        }
                        pOIFireArmsDto.setIsFireArmsSavedBtnClicked(true);

                        // New records are stored three ways on unclaimedBaseDto. getAllList is the
                        // one the edit path indexes by table row.
                        if (!isEdited) {
                            unclaimedBaseDto
                                    .setPropertyOfInterestDtos(pOIFireArmsDto);
                            unclaimedBaseDto
                                    .getPropertyOfInterestDto()
                                    .setpOIFireArmsDtos(pOIFireArmsDto);
                            unclaimedBaseDto.getPropertyOfInterestDto()
                                    .getAllList().add(pOIFireArmsDto);
                        } else if (isEdited) {
                            unclaimedBaseDto
                                    .getPropertyOfInterestDto()
                                    .getAllList()
                                    .set(propertyOfInterestTable.getEditingRow(),
                                            pOIFireArmsDto);
                        }

                        // These setters run after the DTO was stored, and still reach the stored
                        // record because it is the same object. The table row below reads the
                        // category type from here.
                        pOIFireArmsDto.setFireArmsCategoryType((String) generalFireJCB[0].getSelectedItem());
                        pOIFireArmsDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        // A row counts as already present when property category, fire-arms
                        // category and estimated value all match. In that case the editing row is
                        // overwritten in place instead of adding a new row.
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = viewUtils.convertToVector(new Object[]{
                                pOIFireArmsDto.getPropertyOfCategory(),
                                pOIFireArmsDto.getFireArmsCategoryType(),
                                pOIFireArmsDto.getFireArmsEstimatedVlaue()});
                        boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);

                        if (isDataPresent || isEdited) {
                            propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
                                    propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType(),
                                    propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getNatureOfProperty(),
                                    propertyOfInterestTable.getEditingRow(), 3);
                            propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue().replace(",", "")),
                                    propertyOfInterestTable.getEditingRow(), 4);
                        } else {
                            // Column 0 is the serial number, one more than the current row count.
                            // Columns 1 to 4 match the ones overwritten above.
                            propertyOfInterestTableModel.addRow(new Object[]{
                                    Integer.valueOf(propertyOfInterestTableModel.getRowCount() + 1),
                                    unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
                                    pOIFireArmsDto.getFireArmsCategoryType(),
                                    pOIFireArmsDto.getNatureOfProperty(),
                                    viewUtils.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue().replace(",", ""))});

                        }

                        JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                        // The dialog closes only after a successful save; a failed check keeps it
                        // open with the entered values.
                        propInfoJFrame.dispose();
                    }
                }
            }
        });

        // Prefill runs after all listeners are attached, so setting the category and type below
        // triggers their list reloads. Any exception is logged, and fields set before it keep
        // their values.
        if (isEdited) {
            try {
                POIFireArmsDto pOIFireArmsDto1 = (POIFireArmsDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

                FileUploadDto poiArmsFileUploadDTO1 = null;
                if (pOIFireArmsDto1.getPoiArmsFileUploadDTO() != null) {
                    poiArmsFileUploadDTO1 = pOIFireArmsDto1.getPoiArmsFileUploadDTO();
                    if (poiArmsFileUploadDTO1.getFileName() != null && !"".equals(poiArmsFileUploadDTO1.getFileName())) {
                        fileTypeTextField.setText(poiArmsFileUploadDTO1.getFileName());

                    }
                    if (poiArmsFileUploadDTO1.getFileUploadedDescription() != null && !"".equals(poiArmsFileUploadDTO1.getFileUploadedDescription())) {
                        fileDescriptionArea.setText(poiArmsFileUploadDTO1.getFileUploadedDescription());
                    }
                }

                propertySeizedCombo.setSelectedItem(pOIFireArmsDto1.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(pOIFireArmsDto1.getPropertyBelongs());

                remarksTextAreaProp.setText(pOIFireArmsDto1.getRemarks());
                // Either perishable choice makes the disposal field editable and restores its
                // text.
                if ("Y".equalsIgnoreCase(pOIFireArmsDto1.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIFireArmsDto1
                            .getDisposalOfPerishable());
                }

                if ("N".equalsIgnoreCase(pOIFireArmsDto1.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIFireArmsDto1
                            .getDisposalOfPerishable());
                }

                if ("Y".equals(pOIFireArmsDto1.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOIFireArmsDto1.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }

                // Slot 6 of the shared property text fields holds the keeping-valuable text.
                propertyInfoText[6].setText(pOIFireArmsDto1.getKeepingValuable());

                if ("P".equals(pOIFireArmsDto1.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOIFireArmsDto1.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }

                // The category, type and sub-type are restored in this order on purpose. Selecting
                // the category fires its listener, which reloads the type list, and selecting the
                // type then reloads the sub-type list. Setting a child combo before its parent
                // would look for a value that is not yet in its list, so the selection would not
                // take.
                generalFireJCB[0].setSelectedItem(pOIFireArmsDto1.getFireArmsCategoryType());
                generalFireJCB[1].setSelectedItem(pOIFireArmsDto1.getFireArmsType());
                generalFireJCB[2].setSelectedItem(pOIFireArmsDto1.getFireArmsSubType());

                if (pOIFireArmsDto1.getFireArmsMadeName() != null && !"".equals(pOIFireArmsDto1.getFireArmsMadeName())) {
                    generalFireJCB[3].setSelectedItem(pOIFireArmsDto1.getFireArmsMadeName());
                }

                generalFireJCB[4].setSelectedItem(pOIFireArmsDto1.getFireArmsCountry());
                generalFireTxtFld[0].setText(pOIFireArmsDto1.getFireArmsWeaponNo());
                // Mirrors the save rule: "0" or empty shows a blank field, and anything else is
                // shown formatted.
                if (pOIFireArmsDto1.getFireArmsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedVlaue())) {
                    generalFireTxtFld[1].setText(viewUtils.formatCurrency(pOIFireArmsDto1.getFireArmsEstimatedVlaue()));
                } else {
                    generalFireTxtFld[1].setText("");
                }
                if (pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue())) {
                    generalFireTxtFld[2].setText(viewUtils.formatCurrency(pOIFireArmsDto1.getFireArmsEstimatedRecoveredValue()));
                } else {
                    generalFireTxtFld[2].setText("");
                }
                remarkstextfeild.setText(pOIFireArmsDto1.getArmsRemarks());

                if (pOIFireArmsDto1.getFireArmsManufacturerName() != null && !"".equals(pOIFireArmsDto1.getFireArmsManufacturerName())) {
                    generalFireJCB[5].setSelectedItem(pOIFireArmsDto1.getFireArmsManufacturerName());
                }

                generalFireTxtFld[3].setText(pOIFireArmsDto1.getFireArmsModel());

                if (pOIFireArmsDto1.getFireArmsboreName() != null && !"".equals(pOIFireArmsDto1.getFireArmsboreName())) {
                    generalFireJCB[6].setSelectedItem(pOIFireArmsDto1.getFireArmsboreName());
                }
                // A quantity of 0 is treated as not entered and left blank.
                if (pOIFireArmsDto1.getFireArmsQuantity() != 0) {
                    generalFireTxtFld[4].setText(String.valueOf(pOIFireArmsDto1.getFireArmsQuantity()));
                }
                if (pOIFireArmsDto1.getFireArmsIdentity() != null && !"".equals(pOIFireArmsDto1.getFireArmsIdentity())) {
                    generalFireTxtFld[5].setText(pOIFireArmsDto1.getFireArmsIdentity());
                }
                if (pOIFireArmsDto1.getFireArmsInsuranceCompany() != null && !"".equals(pOIFireArmsDto1.getFireArmsInsuranceCompany())) {
                    generalFireTxtFld[6].setText(pOIFireArmsDto1.getFireArmsInsuranceCompany());
                }
                if (pOIFireArmsDto1.getFireArmsInsuranceNumber() != null && !"".equals(pOIFireArmsDto1.getFireArmsInsuranceNumber())) {
                    generalFireTxtFld[7].setText(pOIFireArmsDto1.getFireArmsInsuranceNumber());
                }
            } catch (Exception e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }
        }

        generalFireJBtn[1].addActionListener(new ActionListener() { // clear
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[1]");

                // Nothing is cleared unless the user answers yes.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
                if (choice == JOptionPane.YES_OPTION) {
                    // Slot 1 is not reset directly. When slot 0 changes back to its first entry,
                    // the category listener rebuilds the type list.
                    generalFireJCB[0].setSelectedIndex(0);
                    generalFireJCB[2].setSelectedIndex(0);
                    generalFireJCB[3].setSelectedIndex(0);
                    generalFireJCB[4].setSelectedIndex(0);
                    generalFireJCB[5].setSelectedIndex(0);
                    generalFireJCB[6].setSelectedIndex(0);

                    generalFireTxtFld[0].setText("");
                    generalFireTxtFld[1].setText("");
                    generalFireTxtFld[2].setText("");
                    generalFireTxtFld[3].setText("");
                    generalFireTxtFld[4].setText("");
                    generalFireTxtFld[5].setText("");
                    generalFireTxtFld[6].setText("");
                    generalFireTxtFld[7].setText("");
                    remarkstextfeild.setText("");
                    fileDescriptionArea.setText("");

                }
            }
        });

		/* Close Button */
        generalFireJBtn[2].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO,
                        "Inside  generalFireJBtn[2]");

                // Close goes through closePopup with the section title rather than disposing
                // directly.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
            }
        });

    }

	/**
	 * The checks form an else-if chain, so at most one failure is reported per call. If an earlier
	 * selected option fails, later ones are not checked. Returns true when no selected option has
	 * an empty field.
	 */
	public boolean automobilePropValidate() {

		boolean flag = true;

		// fields 4, 7 and 8 hold registration, chassis and engine numbers
		if (automobileRadioButtonYes1.isSelected()
				&& !(cctnsofflineValidation.validateEmpty(
					automobileTxtFld[4],
					rbJLabel.getString("Invest_Registration_Number_of_Vehicle")))) {

				flag = false;
		} else if (automobileRadioButtonYes2.isSelected()
				&& !(cctnsofflineValidation.validateEmpty(
					automobileTxtFld[7],
					rbJLabel.getString("Invest_Full_Chasis_No")))) {
				flag = false;
		} else if (automobileRadioButtonYes3.isSelected()
				&& !(cctnsofflineValidation.validateEmpty(
					automobileTxtFld[8],
					rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle")))) {
				flag = false;
		}
		return flag;

	}
	public void clearAll() {
		// Starts at index 1, so element 0 keeps its current text.
		for (int i = 1; i < propertyInfoText.length; i++) {
			propertyInfoText[i].setText("");

		}
		// ButtonGroup and buttonGroup are two separate groups whose names differ only by case;
		// both must be cleared.
		ButtonGroup.clearSelection();
		buttonGroup.clearSelection();
		disposalbuttonGroup.clearSelection();
		propInfoYesJCB.setSelectedIndex(0);
		propertyBelongsToCombo.setSelectedIndex(0);
		propertySeizedCombo.setSelectedIndex(0);
		perishableButtonGroup.clearSelection();
		// Returns the disposal field to read-only. Only the setters make it editable again.
		disposalOfPerishableTextField.setEditable(false);
		disposalOfPerishableTextField.setText("");
		remarksTextAreaProp.setText("");
	}
	/**
	 * The "<html>" prefix makes Swing labels render the text as HTML, so each newline becomes a
	 * line break. For example, "a\nb" becomes "<html>a<br>b". A lone "\r" is left as is, and a
	 * null argument throws.
	 */
	public static String convertToMultiline(final String orig) {
		return ("<html>" + orig.replaceAll("\n", "<br>"));
	}
	private void setcyberCrimeProperty(final CyberCrimeDto cyberCrimeDto) {
		propInfoYesJCB.setEnabled(false);
		
		// The code is looked up as its String.valueOf form. A missing map, no entry or an empty
		// value falls back to the "select" placeholder.
		if (personalInfoNatureMap != null&&
			(personalInfoNatureMap.get(String.valueOf(
				cyberCrimeDto.getNatureOfPropertyCD()))!= null)&&
			!("").equalsIgnoreCase(personalInfoNatureMap.get(String
				.valueOf(cyberCrimeDto.getNatureOfPropertyCD())))) {
			propertySeizedCombo.setSelectedItem(personalInfoNatureMap
								.get(String.valueOf(cyberCrimeDto
												.getNatureOfPropertyCD())));
		} else {
			propertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (propertyBelongsToMap != null&&
			(propertyBelongsToMap.get(String.valueOf(
				cyberCrimeDto.getPropertyBelongsToCD()))!= null)&&
				!("").equalsIgnoreCase(propertyBelongsToMap.get(String
						.valueOf(cyberCrimeDto.getPropertyBelongsToCD())))) {
			
			propertyBelongsToCombo.setSelectedItem(propertyBelongsToMap
					.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
		} else {
			propertyBelongsToCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties()
							.getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Matching is case-insensitive here, but exact for the identification and signature flags
		// below. Both "Y" and "N" unlock the disposal field. Any other value leaves the radio
		// buttons and editability as they were.
		if (cyberCrimeDto.getPerishableNonPerishable() != null) {
			if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
				perishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
			if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
				nonperishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
		}
		
		if (cyberCrimeDto.getActionTaken() != null) {
			disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
		}
		
		// Values other than the listed letters select nothing, so an earlier selection stays.
		if (cyberCrimeDto.getIdentificationRequired() != null) {
			if ("Y".equals(cyberCrimeDto.getIdentificationRequired())) {
				yesradioButton.setSelected(true);
			}
			if ("N".equals(cyberCrimeDto.getIdentificationRequired())) {
				noradioButton.setSelected(true);
			}
		
		}
		if (cyberCrimeDto.getSignatureObtained() != null) {
			
			if ("P".equals(cyberCrimeDto.getSignatureObtained())) {
				packetradioButton.setSelected(true);
			}
			if ("B".equals(cyberCrimeDto.getSignatureObtained())) {
				bodyradioButton.setSelected(true);
			}
		}
		// The panel is filled after the shared fields and receives the whole record.
		cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
	}
	private void setWildLifePropertyDataInPanel(WildLifePropertyDto wildLifePropertyDto) {

		// Disabled so the yes/no choice cannot change while a record is loaded.
		propInfoYesJCB.setEnabled(false);
		// Only the key is checked here, not the map result. A key with no entry passes null to the
		// combo instead of the placeholder.
		if (personalInfoNatureMap != null&&
				wildLifePropertyDto.getNatureOfPropertyKey() != null &&
				!"".equalsIgnoreCase(wildLifePropertyDto.getNatureOfPropertyKey())) {
			propertySeizedCombo.setSelectedItem(personalInfoNatureMap
				.get(wildLifePropertyDto.getNatureOfPropertyKey()));
		} else {
			propertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (propertyBelongsToMap != null&&
			 wildLifePropertyDto.getPropertyBelongsToKey() != null&&
			 !"".equalsIgnoreCase(wildLifePropertyDto.getPropertyBelongsToKey())) {
			propertyBelongsToCombo.setSelectedItem(propertyBelongsToMap
					.get(wildLifePropertyDto.getPropertyBelongsToKey()));
		} else {
			propertyBelongsToCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties()
							.getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// Here the property type drives the perishable/non-perishable choice, with the same
		// "Y"/"N" rules as the cyber-crime setter.
		if (wildLifePropertyDto.getPropertyType() != null) {
		
			if ("Y".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
				perishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
			if ("N".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
				nonperishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
		}
		if (wildLifePropertyDto.getActionTaken() != null) {
			disposalOfPerishableTextField.setText(wildLifePropertyDto.getActionTaken());
		}
		if (wildLifePropertyDto.getIdentificationRequired() != null) {
			if ("Y".equals(wildLifePropertyDto.getIdentificationRequired())) {
				yesradioButton.setSelected(true);
			}
			if ("N".equals(wildLifePropertyDto.getIdentificationRequired())) {
				noradioButton.setSelected(true);
			}
		}
		if (wildLifePropertyDto.getSignatureObtained() != null) {
			if ("P".equals(wildLifePropertyDto.getSignatureObtained())) {
				packetradioButton.setSelected(true);
			}
			if ("B".equals(wildLifePropertyDto.getSignatureObtained())) {
				bodyradioButton.setSelected(true);
			}
		}
		wildLifePropertyCommonPanel.setWildLifePropertyDataInPanelOnEdit(wildLifePropertyDto);
	}

    // Its font always comes from the application's font preferences.
    private class FileButtonRenderer extends JButton implements TableCellRenderer {
		public FileButtonRenderer(String s, Color ButtonBackGroundColor,
				Color ButtonForeGroundColor, Border ButtonBorder,
				Font ButtonFont) {
			super(s);
			setOpaque(true);
			setBackground(ButtonBackGroundColor);
			setForeground(ButtonForeGroundColor);
			setBorder(ButtonBorder);
			setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			return this;
		}
	}
	// instance is returned for every cell.
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
		public FileDescTextBoxRenderer(Color TextFieldBackGroundColor, Font labelFont, int textLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(TextFieldBackGroundColor);
			setDocument(new LimitedDocument(textLength));
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			return this;
		}
	}
	// entry at the summary table's editing row.
	public void culturalPropertySelected(final JPanel culPropJPanel, 
			final LostPropertyBaseDto lostPropertyBaseDto,
			final JComboBox propInfoYesJCB,
			IndexedFocusTraversalPolicy policy) throws SQLException {
		
		logger.log(JalvoviaLogger.INFO, "culturalPropertySelected(JPanel culPropJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
		final String[] plusMinusStr = { "+", "-", "Save", "FIR_Clear", "Close" };
		// Index 0 and index 8 are blank spacers. Indices 1 to 7 form the left column, and 9 to 13
		// the right column. Label 9 is built separately below.
		final String[] culPropLabelStr = { "",
				"Invest_Type_of_Property",
				"Lost_Prop_Estimated_value",
				"Invest_Material_Used", "Invest_Nomenclature",
				"Invest_Height_Breadth_Depth_in(cm-mm)",
				"Invest_Weight_in_KgGm", "Invest_Age_AD_BC",
				"",
				"Invest_Special_Feature",
				"Invest_Photograph_Collected",
				"Invest_ASI_Certificate_No",
				"Insurance_certificate_No",
				"Invest_Name_of_Insurance_Company" };

		// Indices 0 to 6 come from label rows 1 to 7 (i - 1), and indices 7 to 9 from label rows
		// 11 to 13 (i - 4).
		culPropTxtFld = new JTextField[14];

		final JLabel culPropJLabel[] = new JLabel[culPropLabelStr.length];

		JButton culPropJButton[] = new JButton[5];
		JCheckBox culPropCheckBox[] = new JCheckBox[2];

		final JButton culPropBrowseBtn[] = new JButton[2];

		culPropJPanel.setVisible(true);
		
	   // Save cultural type property button
		Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
		Save.setBounds(815, 465, 80, 25);
		Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont()
				);
		Save.setBackground(buttonBackGround);
		Save.setForeground(buttonForeGround);
		culPropJPanel.add(Save);
		
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		// CULTURAL LABEL & BUTTON START
		for (int i = 0; i < culPropLabelStr.length; i++) {
			// Left-column rows are 30 px apart, with the label at 30*i+5. For example, i = 3 puts
			// the label at y 95 and its field at y 100.
			if (i > 0 && i < 8) {
				if (i == 1) {
					culPropJLabel[i] = new JLabel(
							"<html><body>"
									+ rbJLabel
											.getString(culPropLabelStr[i])
									+ "<font color='red'> *</font></body></html>");
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, (30 * i) + 5, 200, 20);
					culPropJLabel[i]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					culPropJLabel[i] = new JLabel(
							rbJLabel.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, (30 * i) + 5, 200, 20);
					culPropJLabel[i]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				if (i == 2) {
					culPropJLabel[i].setBounds(5, (30 * i) + 5, 250, 20);
				}

			}

			// Right-column labels sit at 30*(i-9)+30, so i = 10 is at y 60. Fields 7 to 9 sit at
			// 30*(i-8)+10, so i = 11 is at y 100.
			if (i >= 10 && i <= 13) {
				if (i == 10) {
					culPropJLabel[i] = new JLabel(
							"<html><body>"
									+ rbJLabel
											.getString(culPropLabelStr[i])
									+ "<font color='red'> *</font></body></html>");
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(450, (30 * (i - 9)) + 30, 200,
							40);
					culPropJLabel[i]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					culPropJLabel[i] = new JLabel(
							rbJLabel.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(450, (30 * (i - 9)) + 30, 200,
							40);
					culPropJLabel[i]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				if ((i >= 11) && (i <= 13)) {
					culPropTxtFld[i - 4] = new JTextField();
					culPropJPanel.add(culPropTxtFld[i - 4]);
					culPropTxtFld[i - 4]
							.setBounds(660, (30 * (i - 8)) + 10, 150, 20);
					culPropTxtFld[i - 4].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				}
			}
			if (i > 0 && i < 8) {
				culPropTxtFld[i - 1] = new JTextField();
				culPropJPanel.add(culPropTxtFld[i - 1]);
				culPropTxtFld[i - 1].setBounds(250, (30 * i) + 10, 150, 20);
				culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				// The height field shrinks to 50 px so that breadth (x 300) and depth (x 350)
				// share its row.
				if (i == 5) {
					culPropTxtFld[i - 1].setBounds(250, (30 * i) + 10, 50, 20);
					breadthTextfield = new JTextField();
					breadthTextfield.setBounds(300, (30 * i) + 10, 50, 20);
					breadthTextfield.setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					culPropJPanel.add(breadthTextfield);
					
					depthTextfield = new JTextField();
					depthTextfield.setBounds(350, (30 * i) + 10, 50, 20);
					depthTextfield.setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());

					culPropJPanel.add(depthTextfield);
				}
				if (i == 6) {
					// The weight and age fields are 74 px wide, ending at x 324, which leaves room
					// for the unit combos at x 326.
					culPropTxtFld[i - 1].setBounds(250, (30 * i) + 10, 74, 20);
					culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					culPropJPanel.add(culPropTxtFld[i - 1]);
				}
				if (i == 7) {
					culPropTxtFld[i - 1].setBounds(250, (30 * i) + 10, 74, 20);
					culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					culPropJPanel.add(culPropTxtFld[i - 1]);
				}
			}
		}

		// Cultural 6 comboBox Starts
		weightComboBox = new JComboBox();
		weightComboBox.setBounds(326, 190, 74, 20);
		weightComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		weightComboBox.setBackground(Color.WHITE);
		culPropJPanel.add(weightComboBox);
		weightComboBox.addItem(rbJLabel.getString("JALVOVIA_SELECT"));		
		cultWeightMeasurementMap = new JalvoviaGenericUtilityBo().loadculturalWeightMeasureProperty(CCTNSAPP.getLoggedInUserDto());
		// Combo items are the map's values in iteration order. Save turns the chosen text back
		// into a key through the same map.
		for (Object value : cultWeightMeasurementMap.values()) {
			weightComboBox.addItem(value);
		}
		// A fresh list is built for each combo, so each tooltip renderer keeps its own list.
		personalInfoRelationArrayList = new ArrayList<String>(cultWeightMeasurementMap.values());
		weightComboBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));

		// Cultural 7 comboBox Starts
		culturalAgeCombo = new JComboBox();
		culturalAgeCombo.setBounds(326, 220, 74, 20);
		culturalAgeCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culturalAgeCombo.setBackground(Color.WHITE);
		culPropJPanel.add(culturalAgeCombo);
		culturalAgeCombo.addItem(rbJLabel.getString("JALVOVIA_SELECT"));
		culturalAgeCombo.addItem(rbJLabel.getString("FIR_AD"));
		culturalAgeCombo.addItem(rbJLabel.getString("FIR_BC"));

		culPropJLabel[9] = new JLabel(rbJLabel
				.getString(culPropLabelStr[9]));
		culPropJPanel.add(culPropJLabel[9]);
		culPropJLabel[9].setBounds(450, 30, 200, 40);
		culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		culPropTextArea = new JTextArea();
		culPropJScrollPane = new JScrollPane(culPropTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		culPropJPanel.add(culPropJScrollPane);
		culPropJScrollPane.setBounds(660, 40, 200, 60);
		culPropJScrollPane.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Radio Buttons start

		culPropRadBtnYes = new JRadioButton(
				resourceBundal.getString("Lost_Yes"));
		culPropJPanel.add(culPropRadBtnYes);
		culPropRadBtnYes.setBounds(660, 73, 50, 20);
		culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		culPropRadBtnNo = new JRadioButton(
				resourceBundal.getString("Lost_No"));
		culPropJPanel.add(culPropRadBtnNo);
		culPropRadBtnNo.setBounds(720, 73, 50, 20);
		culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		btnGroup = new ButtonGroup();
		btnGroup.add(culPropRadBtnYes);
		btnGroup.add(culPropRadBtnNo);

		// Material Combo Box Starts
		materialCombo = new JComboBox();
		materialCombo.setBackground(Color.white);
		// This field stays hidden. The material combo takes its slot at y 100, row i = 3. Fields 0
		// and 3 are replaced the same way by the type and nomenclature combos.
		culPropTxtFld[2].hide();
		culPropJPanel.add(materialCombo);
		materialCombo.setBounds(250, 100, 150, 20);
		materialCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		materialCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		materialMap = jalvoviaGenericUtilityDao.materialCulturalProperty(CCTNSAPP.getLoggedInUserDto());
		for (Object values : materialMap.values()) {
			materialCombo.addItem(values);
		}
		personalInfoRelationArrayList = new ArrayList<String>(materialMap
				.values());
		materialCombo.setRenderer(new ComboBoxToolTip(
				personalInfoRelationArrayList,1));

		// Cultural Type Combo Box Starts
		culturalTypeCombo = new JComboBox();
		culturalTypeCombo.setBackground(Color.white);
		culPropTxtFld[0].hide();
		culPropJPanel.add(culturalTypeCombo);
		culturalTypeCombo.setBounds(250, 40, 150, 20);
		culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culturalTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		CCTNSAPP.getInstance();
		culturalTypeMap = jalvoviaGenericUtilityDao.culturalPropertyName(CCTNSAPP.getLoggedInUserDto());
		for (Object values : culturalTypeMap.values()) {
			culturalTypeCombo.addItem(values);
		}
		personalInfoRelationArrayList = new ArrayList<>(culturalTypeMap
				.values());
		culturalTypeCombo.setRenderer(new ComboBoxToolTip(
				personalInfoRelationArrayList, 1));

		// Nomenclature Combo Box Starts
		nomenClatureCombo = new JComboBox();
		nomenClatureCombo.setBackground(Color.white);
		culPropTxtFld[3].hide();
		culPropJPanel.add(nomenClatureCombo);
		nomenClatureCombo.setBounds(250, 130, 150, 20);
		
		nomenClatureCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nomenClatureCombo.addItem(CCTNSAPP.getCommonProperties()
		.getProperty("JALVOVIA_SELECT_COMBO"));
		
		CCTNSAPP.getInstance();
		nomenMap = jalvoviaGenericUtilityDao.nomenClatureCulturalProperty(CCTNSAPP.getLoggedInUserDto());
		for (Object values : nomenMap.values()) {
			nomenClatureCombo.addItem(values);
		}
		
		
		
		// The other-detail row sits at y 155 to 160, between nomenclature at 130 and the height
		// row. It starts hidden.
		otherNomenclatureDetailLabel=  new JLabel("<html><body>"+ rbJLabel.getString("Other_Detail")+"<font color='red'> *</font></body></html>");
		otherNomenclatureDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherNomenclatureDetailLabel.setBackground(Color.white);
		otherNomenclatureDetailLabel.setBounds(5, 155, 200, 20);
	    
	    otherNomenclatureDetailLabel.setVisible(false);
	    
	    otherNomenclatureDetailTxtfld=new JTextField();
	    otherNomenclatureDetailTxtfld.setBounds(250, 160, 150, 20);
	    otherNomenclatureDetailTxtfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    // Other-detail text is capped at 30 characters.
	    otherNomenclatureDetailTxtfld.setDocument(new LimitedDocument(30, messageArea));
	    cctnsofflineValidation.allowAlphaNumericWithSlashHyphen(otherNomenclatureDetailTxtfld,rbJLabel.getString("Other_Detail"), messageArea);
	    otherNomenclatureDetailTxtfld.setVisible(false);
	    
	    culPropJPanel.add(otherNomenclatureDetailLabel);
		culPropJPanel.add(otherNomenclatureDetailTxtfld); 
	    
	    // Nomenclature "351" shows the other-detail row and moves the rows below it down
	    nomenClatureCombo.addItemListener(new ItemListener() {				
			@Override
			public void itemStateChanged(ItemEvent e) {
				
				logger.log(JalvoviaLogger.INFO,"  otherInfoOccupationCombo.addItemListener()");
				// The listener fires for both the deselected and the selected item. Both calls
				// read the current selection, so running it twice gives the same layout.
				final String nomenclature_Type_Key = view.getKeyForValue(nomenMap, nomenClatureCombo.getSelectedItem().toString());
				// Showing the other-detail row pushes the rows below it down by 30 px. For
				// example, the label for i = 5 moves from 30*5+5 = 155 to 185, and the height
				// field moves from y 160 to 190. Without the shift, the label at 155 would sit on
				// top of the other-detail label, which is also at y 155.
				if ("351".equals(nomenclature_Type_Key)) {
					otherNomenclatureDetailTxtfld.setVisible(true);
					otherNomenclatureDetailLabel.setVisible(true);
					
					for(int i=5; i<8;i++){
						culPropJLabel[i].setBounds(5, (30*i)+35, 200, 20);
					}
					culPropTxtFld[4].setBounds(250, (180)+10, 50, 20);
					breadthTextfield.setBounds(300, (180)+10, 50, 20);
					depthTextfield.setBounds(350, (180)+10, 50, 20);
					
					culPropTxtFld[5].setBounds(250, (210)+10, 74, 20);
	
					culPropTxtFld[6].setBounds(250, (240)+10, 74, 20);
					
					weightComboBox.setBounds(326, 220, 74, 20);
					culturalAgeCombo.setBounds(326, 250, 74, 20);
				
				} else {
					otherNomenclatureDetailTxtfld.setVisible(false);
					otherNomenclatureDetailLabel.setVisible(false);
					
					for(int i=5; i<8;i++){
						culPropJLabel[i].setBounds(5, (30*i)+5, 200, 20);
					}
					culPropTxtFld[4].setBounds(250, (150)+10, 50, 20);
					breadthTextfield.setBounds(300, (150)+10, 50, 20);
					depthTextfield.setBounds(350, (150)+10, 50, 20);
					
					culPropTxtFld[5].setBounds(250, (180)+10, 74, 20);
			
					culPropTxtFld[6].setBounds(250, (210)+10, 74, 20);
					
					weightComboBox.setBounds(326, 190, 74, 20);
					culturalAgeCombo.setBounds(326, 220, 74, 20);
				}
				

			}
		});
				
		personalInfoRelationArrayList = new ArrayList<>(nomenMap.values());
		nomenClatureCombo.setRenderer(new ComboBoxToolTip(
				personalInfoRelationArrayList, 1));

		// Special Combo Box Starts
		specialFeatureCombo = new JComboBox();
		specialFeatureCombo.setBackground(Color.white);
		// The special-feature combo takes the text area's place at (660, 40). The text area stays
		// hidden, but Clear still empties it.
		culPropTextArea.hide();
		culPropJScrollPane.hide();
		culPropJPanel.add(specialFeatureCombo);
		specialFeatureCombo.setBounds(660, 40, 150, 20);
		specialFeatureCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		specialFeatureCombo.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));
		CCTNSAPP.getInstance();
		specialMap = jalvoviaGenericUtilityDao.specialFeature(CCTNSAPP.getLoggedInUserDto());
		for (Object values : specialMap.values()) {
			specialFeatureCombo.addItem(values);
		}
		personalInfoRelationArrayList = new ArrayList<>(specialMap.values());
		specialFeatureCombo.setRenderer(new ComboBoxToolTip(
				personalInfoRelationArrayList, 1));

		// CULTURAL PROPERTY BUTTONS
		int plusMinusButtonOffset = 0;
		int actionButtonOffset = 0;
		// Only index 3, the clear button, is created here: i starts at 3 and stops below
		// plusMinusStr.length - 1 = 4. Every other slot of culPropJButton stays null, so only
		// culPropJButton[3] may be used later.
		for (int i = 3; i < plusMinusStr.length - 1; i++) {
			if (i >= 0 && i <= 1) {
				culPropJButton[i] = new JButton(
						rbJLabel.getString(plusMinusStr[i]));
				culPropJPanel.add(culPropJButton[i]);
				culPropJButton[i].setBounds(750 + plusMinusButtonOffset, 240, 60,
						25);
				culPropJButton[i].setFont(CCTNSAPP.getFontPreferences()
						.getButtonFont());
				culPropJButton[i].setBackground(callenderButton);
				culPropJButton[i].setForeground(foreGround);
				plusMinusButtonOffset += 65;
			} else {
				culPropJButton[i] = new JButton(
						rbJLabel.getString(plusMinusStr[i]));
				culPropJPanel.add(culPropJButton[i]);
				if (i == 3) {
					// The clear button sits at (900, 465), beside Save at (815, 465).
					culPropJButton[i].setBounds(900, 465, 80, 25);
				} else {
					culPropJButton[i].setBounds(850 + actionButtonOffset, 250, 80, 25);
				}
				culPropJButton[i].setFont(CCTNSAPP.getFontPreferences()
						.getButtonFont());
				culPropJButton[i].setBackground(callenderButton);
				culPropJButton[i].setForeground(foreGround);
				actionButtonOffset += 85;
			}
		}
	
		final JButton otherDetailsUploadPlusButton = new JButton(
				resourceBundal.getString("Lost_Add"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton
		.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton
		.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP
				.getFontPreferences().getButtonFont());
		otherDetailsUploadPlusButton.setBounds(815, 308, 80, 25);
		culPropJPanel.add(otherDetailsUploadPlusButton);
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				seizureFileUploadTable
						.getColumnModel()
						.getColumn(6)
						.setCellRenderer(new DeleteButtonRendererUpdated());
				seizureFileUploadTable
						.getColumnModel()
						.getColumn(6)
						.setCellEditor(
								new DeleteButtonEditorUpdated(
										new JCheckBox(),
										seizureFileUploadTable,
										seizureFileUploadTableModel,
										lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto()));

				// Both file lists get an entry at index rowCount before the row is added. This
				// keeps list index i aligned with table row i, and fileUploadDtoList gets a
				// matching null slot.
				getCrimeDetailsOtherDetailsUploadFileList().add(
						seizureFileUploadTable.getRowCount(), file);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(
						seizureFileUploadTable.getRowCount(), file);
				seizureFileUploadTableModel
						.addRow(new Object[] { seizureFileUploadTableModel
								.getRowCount() + 1, });
				lostPropertyBaseDto.getFileUploadDtoList().add(null);
			}
		});

		// FILE UPLOAD - File Upload Starts
		JTableHeader header = null;
		TableColumn column = null;
		TableColumn column2 = null;
		TableColumn column3_btnBrowse = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;

		JLabel coinFileUpload = new JLabel(
				resourceBundal.getString("FIR_Upload_Documents"));
		coinFileUpload
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		coinFileUpload.setBackground(Color.white);
		coinFileUpload.setBounds(50, 280, 150, 20);
		culPropJPanel.add(coinFileUpload);

		// Serial number and file name, columns 0 and 1, are read-only. The file name is set only
		// by the browse handler.
		seizureFileUploadTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
				if (column == 2 || column == 3 || column == 4 || column == 5
						|| column == 6) {
					return true;
				}
				return false;
			}

		};

		// Even rows (0, 2, ...) are shaded unless the cell is selected. Odd and selected cells are
		// white.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
		};

		seizureFileUploadTable.setRowHeight(20);
		seizureFileUploadTable.setFocusable(false);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		header = seizureFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(seizureFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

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

		// Editing stops when the table loses focus. This puts a typed description into the model
		// before Save reads it.
		seizureFileUploadTable.putClientProperty(
				"terminateEditOnFocusLost", Boolean.TRUE);

		btnFileBrowse = new FileButtonRenderer(
				resourceBundal.getString("Seizure_Browse"),
				buttonBackGround,
				buttonForeGround,
				buttonBorder,
				CCTNSAPP.getFontPreferences().getButtonFont());

		column3_btnBrowse = seizureFileUploadTable.getColumnModel()
				.getColumn(2);
		column3_btnBrowse.setCellRenderer((FileButtonRenderer) btnFileBrowse);

		// Attached Type Combo Selection Starts
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		// One extra slot holds the prompt at index 0. For example, 5 file types give 6 entries.
		String[] fileTypeArray = new String[fileMap.size()+1];
        int j=1;
        fileTypeArray[0] =CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
			fileTypeArray[j]=hbd;
			 j++;	
		}
       
		cmbFileType = new JComboBox(fileTypeArray);
		cmbFileType
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);

		cmbFileType.setBackground(Color.white);
		seizureFileUploadTable
				.getColumnModel()
				.getColumn(3)
				.setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
		seizureFileUploadTable.getColumnModel().getColumn(3)
				.setCellEditor(new DefaultCellEditor(cmbFileType));
		seizureFileUploadTable.getColumnModel().getColumn(4)
				.setCellEditor(new CustomComboBoxEditor1());

		seizureFileUploadTable
				.addMouseMotionListener(new MouseMotionAdapter() {
					public void mouseMoved(MouseEvent e) {
						Point p = e.getPoint();
						int row = seizureFileUploadTable.rowAtPoint(p);
						int column = seizureFileUploadTable
								.columnAtPoint(p);

						// Columns 0 to 5 show the cell value as a tooltip. The delete column shows
						// none.
						if (column < 6) {
							seizureFileUploadTable
									.setToolTipText(MultiLineTooltips
											.splitToolTip(String
													.valueOf(seizureFileUploadTable
															.getValueAt(
																	row,
																	column)),
													55));
							UIManager.put("ToolTip", CCTNSAPP
									.getFontPreferences().getTableFont());
						} else
							seizureFileUploadTable.setToolTipText("");
					}
				});

		seizureFileUploadTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent arg0) {
				// A single click on the file type column moves the selection onto column 3 of the
				// selected row and keeps the combo non-editable.
				if (arg0.getClickCount() == 1) {
					if (seizureFileUploadTable.getSelectedColumn() == 3) {
						seizureFileUploadTable.requestFocus();
						seizureFileUploadTable
								.changeSelection(
										seizureFileUploadTable
												.getSelectedRow(), 3, false,
										false);
						cmbFileType.setEditable(false);						
					}
				}
				
			}
		});

		
		// A changed file type resets the sub type of the edited row
		if(cmbFileType != null &&cmbFileType.getSelectedItem() != null) {
			cmbFileType.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ev) {
					String val = "";
					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
						val = cmbFileType.getSelectedItem().toString();
						
						final int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
						
						// Keys 1 to 6 all follow one rule. The edited row's sub type in column 4
						// goes back to the prompt when the new type differs from the cell's
						// current type, or whenever the editing row is above 0. Other keys leave
						// the sub type alone.
						if(key == 1) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 2) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 3) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 4) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 5) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 6) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
					}
					
				}
			});
		}
		
		
		
		
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		// Descriptions are capped at 100 characters. This field serves as the column's editor,
		// while a default renderer paints the cells.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);
		column2 = seizureFileUploadTable.getColumnModel().getColumn(5);
		column2.setCellEditor(new DefaultCellEditor(txtFileDesc));
		column2.setCellRenderer(new DefaultTableCellRenderer());

		// The delete editor is bound to the pOICulturalPropertyDto current at build time. Save
		// replaces that DTO, which is why the add-row button installs the renderer and editor
		// again before adding a row.
		seizureFileUploadTable.getColumnModel().getColumn(6)
				.setCellRenderer(new DeleteButtonRendererUpdated());
		seizureFileUploadTable
				.getColumnModel()
				.getColumn(6)
				.setCellEditor(
						new DeleteButtonEditorUpdated(new JCheckBox(),
								seizureFileUploadTable,
								seizureFileUploadTableModel,
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto()));

		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
				seizureFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherDetailsUploadTableScrollPane.setBounds(50, 306, 746, 185);
		culPropJPanel.add(otherDetailsUploadTableScrollPane);
		int gapWidthh = 4;
		int gapHeightt =4;
		seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
		// Final row height is 20 + 4 + 3 = 27 px, which makes room for the 4 px intercell gap.
		seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt+3);

		seizureFileUploadTable.setCellSelectionEnabled(true);
		seizureFileUploadTable
				.changeSelection(seizureFileUploadTable.getSelectedRow(),
						seizureFileUploadTable.getSelectedColumn(), false,
						false);
		seizureFileUploadTable.requestFocus();

		seizureFileUploadTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1) {
					if (docTable.getSelectedColumn() == 2) {
						int row = docTable.getSelectedRow();
						File selectedPfile = null;
						File selectedDirectory = null;

						JFileChooser fileChooser = new JFileChooser();
						int retVal = fileChooser.showDialog(
								CCTNSAPP.getInstance(),
								"Select");
						fileChooser
								.setFileSelectionMode(JFileChooser.FILES_ONLY);

						if (retVal == JFileChooser.APPROVE_OPTION) {
							JALVOVIAOfflineValidation objJALVOVIAOfflineValidation=new JALVOVIAOfflineValidation();
							
							// Only a file accepted by validateFile fills the row. A rejected
							// choice leaves the row unchanged.
							if(objJALVOVIAOfflineValidation.validateFile(fileChooser.getSelectedFile())){
							
							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser
									.getCurrentDirectory();

							if (selectedPfile.getPath() != null) {
								docTable.setValueAt(selectedPfile.getName(),
										docTable.getSelectedRow(), 1);

								// The body acts only when i equals the selected row, so it runs
								// once per chosen file. That file and its directory replace the
								// entries at the row's index in the two lists.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {

										getCrimeDetailsOtherDetailsUploadFileList()
												.set(docTable
														.getSelectedRow(),
														selectedPfile);
										getCrimeDetailsOtherDetailsUploadFileDirList()
												.set(docTable
														.getSelectedRow(),
														selectedDirectory);
										File f = (File) getCrimeDetailsOtherDetailsUploadFileList()
												.get(docTable
														.getSelectedRow());
										docTable.getModel()
												.setValueAt(
														selectedPfile.getName(),
														docTable.getSelectedRow(),
														1);
									}
								}
							}
						}
					}
				}
			}
			}
		});


		// Cultural Validation Start
		cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[1],
				rbJLabel.getString("Invest_Estimated_Value(inRs)"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[4],
				rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(breadthTextfield,
				rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(depthTextfield,
				rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), messageArea);
		
		cctnsofflineValidation.allowNumericDigitDotOnly(culPropTxtFld[5],
				rbJLabel.getString("Invest_Weight_in_KgGm"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[6],
				rbJLabel.getString("Invest_Age_AD_BC"), messageArea);
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				culPropTxtFld[7],
				rbJLabel.getString("Invest_ASI_Certificate_No"), messageArea);
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				culPropTxtFld[8],
				rbJLabel.getString("Insurance_certificate_No"), messageArea);
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				culPropTxtFld[9],
				rbJLabel.getString("Invest_Name_of_Insurance_Company"), messageArea);
		

		// Length caps: value 15, dimensions and weight 8, age 4, ASI certificate 20, insurance
		// certificate 30, company name 100.
		culPropTxtFld[1].setDocument(new LimitedDocument(15, messageArea));
		culPropTxtFld[4].setDocument(new LimitedDocument(8, messageArea));
		breadthTextfield.setDocument(new LimitedDocument(8, messageArea));
		depthTextfield.setDocument(new LimitedDocument(8, messageArea));
		culPropTxtFld[5].setDocument(new LimitedDocument(8, messageArea));
		culPropTxtFld[6].setDocument(new LimitedDocument(4, messageArea));
		culPropTxtFld[7].setDocument(new LimitedDocument(20, messageArea));
		culPropTxtFld[8].setDocument(new LimitedDocument(30, messageArea));
		culPropTxtFld[9].setDocument(new LimitedDocument(100, messageArea));


		// CULTURAL PROPERTY LISTENER START
		culPropJButton[3].addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside culPropJButton[3]");
				
				int choice = ViewUtils.clearFormToBlank(resourceBundal
						.getString("Invest_Cultural_Property"));
				
				if (choice == 0) {
					culPropTextArea.setText("");
					
					culturalTypeCombo.setSelectedIndex(0);
					materialCombo.setSelectedIndex(0);
					specialFeatureCombo.setSelectedIndex(0);
					nomenClatureCombo.setSelectedIndex(0);
					weightComboBox.setSelectedIndex(0);
					culturalAgeCombo.setSelectedIndex(0);
					
					culPropTxtFld[0].setText(null);
					culPropTxtFld[1].setText(null);
					culPropTxtFld[2].setText(null);
					culPropTxtFld[3].setText(null);
					culPropTxtFld[4].setText(null);
					breadthTextfield.setText(null);
					depthTextfield.setText(null);
					culPropTxtFld[5].setText(null);
					culPropTxtFld[6].setText(null);
					culPropTxtFld[7].setText(null);
					culPropTxtFld[8].setText(null);
					culPropTxtFld[9].setText(null);
					
					seizureFileUploadTableModel.getDataVector().clear();
					seizureFileUploadTable.updateUI();
					culPropRadBtnYes.setSelected(false);
					culPropRadBtnNo.setSelected(false);

				}
				
			}
		});

		// Saves only after both the form and the file descriptions pass validation. Afterwards it
		// shows a confirmation and closes the dialog.
		Save.addActionListener(new ActionListener() {

			CulturalPropertyDto culturalPropertyDto;
			FileUploadDto culturalPropertyDtoFileUploadDTO;
			public void actionPerformed(ActionEvent arg0) {
				if (culturalPropValidate()) {
					if (validateFileDesc(seizureFileUploadTable)) {
							// A new entry gets a fresh DTO. An edited entry reuses the instance
							// stored in getAllList at the summary table's editing row, so its
							// fields are updated in place.
							if (!isEdited) {
								culturalPropertyDto=new CulturalPropertyDto();
								 culturalPropertyDtoFileUploadDTO =new FileUploadDto();
								}
								else{
								culturalPropertyDto =(CulturalPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
								
							}
							culturalPropertyDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
							
							// The category id is looked up only when something other than the
							// prompt at index 0 is chosen.
							if(propInfoYesJCB.getSelectedIndex()!=0)
							culturalPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String)propInfoYesJCB.getSelectedItem())));
							
							String val = "";
							
							
							// A combo counts as unselected when its text contains the select
							// prompt. In that case the DTO gets id 0 and an empty name instead of
							// a map lookup.
							if (!culturalTypeCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								val = culturalTypeCombo.getSelectedItem().toString();
								String cul = new ViewUtils().getKeyForValue(culturalTypeMap,val);
								culturalPropertyDto.setCulturalPropertyTypeId(Integer.parseInt(cul));
								culturalPropertyDto.setCulturalPropertyTypeName(val);						
							}else {
								culturalTypeCombo.setSelectedItem(0);
								culturalPropertyDto.setCulturalPropertyTypeId(0);
								culturalPropertyDto.setCulturalPropertyTypeName("");
							}
							
							// An empty estimated value is stored as "0". The edit prefill turns
							// "0" back into an empty field, so both sides must keep the same
							// marker.
							if(!culPropTxtFld[1].getText().isEmpty() && culPropTxtFld[1].getText() != null) {
								culturalPropertyDto.setCulturalPropertyEstimatedValue(culPropTxtFld[1].getText());
							}else {
								culturalPropertyDto.setCulturalPropertyEstimatedValue("0");
							}
							
							if (!materialCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								val = materialCombo.getSelectedItem().toString();
								String mat = new ViewUtils().getKeyForValue(materialMap,val);
								culturalPropertyDto.setCulturalPropertyMaterialUsed(Integer.parseInt(mat));
								culturalPropertyDto.setCulturalPropertyMaterialUsedName(val);						
							}else {
								materialCombo.setSelectedItem(0);
								culturalPropertyDto.setCulturalPropertyMaterialUsed(0);
								culturalPropertyDto.setCulturalPropertyMaterialUsedName("");
							}
							
							if (!nomenClatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								val = nomenClatureCombo.getSelectedItem().toString();
								String nomen = new ViewUtils().getKeyForValue(nomenMap,val);
								culturalPropertyDto.setCulturalPropertyNomenclature(Integer.parseInt(nomen));
								culturalPropertyDto.setCulturalPropertyNomenClature(val);						
							}else {
								nomenClatureCombo.setSelectedItem(0);
								culturalPropertyDto.setCulturalPropertyNomenclature(0);
								culturalPropertyDto.setCulturalPropertyNomenClature("");
							}
							
							if((otherNomenclatureDetailTxtfld.getText() != null)&& ((!"".equals(otherNomenclatureDetailTxtfld.getText()))) ){
								culturalPropertyDto.setOtherNomenclatureDetails(otherNomenclatureDetailTxtfld.getText());
							}else
							{
								culturalPropertyDto.setOtherNomenclatureDetails(null);
							}
							
							// Height, breadth, depth and age are numeric-only and capped at 8 or 4
							// characters. The largest value is 99,999,999, which still fits an int
							// for parseInt and valueOf.
							if(!culPropTxtFld[4].getText().isEmpty()) {
								culturalPropertyDto.setCulPropHeightBreadthDepth(Integer.parseInt(culPropTxtFld[4].getText()));
							}else {
								culturalPropertyDto.setCulPropHeightBreadthDepth(0);
							}
							
							if((breadthTextfield.getText() != null)&& ((!"".equals(breadthTextfield.getText()))) ){
							culturalPropertyDto.setBreadth(Integer.valueOf(breadthTextfield.getText()));
							}else{
								culturalPropertyDto.setBreadth(0);
								breadthTextfield.setText("");
							}
							
							if((depthTextfield.getText() != null)&& ((!"".equals(depthTextfield.getText()))) ){
							culturalPropertyDto.setDepth(Integer.valueOf(depthTextfield.getText()));
							}else{
								culturalPropertyDto.setDepth(0);
								depthTextfield.setText("");
							}
							
							// Weight is kept as text because its field accepts digits and a dot,
							// for example "2.5".
							if(!culPropTxtFld[5].getText().isEmpty() && culPropTxtFld[5].getText() != null) {
								culturalPropertyDto.setCulturalPropertyWeight(culPropTxtFld[5].getText());
							}else {
								culturalPropertyDto.setCulturalPropertyWeight("");
							}
							
							// The weight and age combos were filled with the rbJLabel JALVOVIA_SELECT
							// prompt, not the common-properties one, so they are checked against
							// that same text.
							if (!weightComboBox.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
								val = weightComboBox.getSelectedItem().toString();
								String weightId = new ViewUtils().getKeyForValue(cultWeightMeasurementMap,val);
								culturalPropertyDto.setWeightUnit(Integer.parseInt(weightId));
								culturalPropertyDto.setWeightUnits(val);						
							}else {
								weightComboBox.setSelectedIndex(0);
								culturalPropertyDto.setWeightUnit(0);
								culturalPropertyDto.setWeightUnits("");
							}
							
							if(!culPropTxtFld[6].getText().isEmpty()) {
								culturalPropertyDto.setCulturalPropertyAgeAdBc(Integer.parseInt(culPropTxtFld[6].getText()));
							}else {
								culturalPropertyDto.setCulturalPropertyAgeAdBc(0);
							}
							
							if (!culturalAgeCombo.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
								val = culturalAgeCombo.getSelectedItem().toString();
								// The age unit is stored as its displayed AD or BC text, not a
								// key. The edit prefill selects it again by that text, so the
								// label must stay the same between saving and editing.
								culturalPropertyDto.setAgeADBCunit(culturalAgeCombo.getSelectedItem().toString());						
							}else {
								culturalPropertyDto.setAgeADBCunit("");
							}
							
							
							if (!specialFeatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								val =specialFeatureCombo.getSelectedItem().toString();
								String special = new ViewUtils().getKeyForValue(specialMap,val);
								culturalPropertyDto.setCulturalPropertySpecialFeature(Integer.parseInt(special));
								culturalPropertyDto.setCulturalPropertySpecialFeatures(val);						
							}else {
								specialFeatureCombo.setSelectedIndex(0);
								culturalPropertyDto.setCulturalPropertySpecialFeatures("");
								culturalPropertyDto.setCulturalPropertySpecialFeature(0);
							}
							
							// The photograph flag is written only when a radio button is chosen.
							// If neither is chosen, the DTO keeps whatever value it already had.
							// On prefill, any value other than 'Y' selects No.
							if(culPropRadBtnYes.isSelected()) {
								culturalPropertyDto.setCulPropIsPhotgraphedCollected('Y');
							}
							if (culPropRadBtnNo.isSelected()) {
								culturalPropertyDto.setCulPropIsPhotgraphedCollected('N');
							}
							
							if(!culPropTxtFld[7].getText().isEmpty()) {
								culturalPropertyDto.setCulPropASICertificateNo(culPropTxtFld[7].getText());
							}else {
								culturalPropertyDto.setCulPropASICertificateNo("");
							}
							
							if(!culPropTxtFld[8].getText().isEmpty()) {
								culturalPropertyDto.setCulPropInsuranceCertificateNo(culPropTxtFld[8].getText());
							}else {
								culturalPropertyDto.setCulPropInsuranceCertificateNo("");
							}
							
							if(!culPropTxtFld[9].getText().isEmpty()) {
								culturalPropertyDto.setCulpropInsuranceCompanyName(culPropTxtFld[9].getText());
							}else {
								culturalPropertyDto.setCulpropInsuranceCompanyName("");
							}

														
							saveFileDetailsDataForCulturalProperty(culturalPropertyDto);
							
							// A new DTO is added to both the cultural list and getAllList. An
							// edited one is set back into getAllList at the same editing row it
							// was read from.
							if (!isEdited) {
								lostPropertyBaseDto.getPropertyOfINterestDto().setpOICulturalPropertyDto(culturalPropertyDto);
								lostPropertyBaseDto.getPropertyOfINterestDto().getCulturalPropertyDtoList().add(culturalPropertyDto);
								lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(culturalPropertyDto);				
							}
							else if(isEdited) {
								lostPropertyBaseDto.getPropertyOfINterestDto().setpOICulturalPropertyDto(culturalPropertyDto);
								lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), culturalPropertyDto);
							}
							
							if(culturalPropertyDto.getPropertyOfCategory()!=null) {
							
							Vector existingRows = propertyOfInterestTableModel.getDataVector();
							Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{culturalPropertyDto.getPropertyOfCategory(),"",culturalPropertyDto.getCulturalPropertyEstimatedValue()});
						
							boolean isDataPresent =  new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
							
							// A summary row is appended only for a new entry that is not already
							// present. Otherwise columns 1 to 3 of the editing row are
							// overwritten. Commas are stripped before formatCurrency so an already
							// formatted value is not formatted twice.
							if(!isDataPresent && !isEdited) {
								propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount() + 1,	
										culturalPropertyDto.getPropertyOfCategory(),
										culturalPropertyDto.getCulturalPropertyTypeName(), new ViewUtils().formatCurrency(culturalPropertyDto.getCulturalPropertyEstimatedValue().replace(",", ""))});
							}else {
								
								
								propertyOfInterestTableModel.setValueAt(culturalPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
								propertyOfInterestTableModel.setValueAt(culturalPropertyDto.getCulturalPropertyTypeName(), propertyOfInterestTable.getEditingRow(), 2);
								propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(culturalPropertyDto.getCulturalPropertyEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
								
							}
							}
							JOptionPane.showMessageDialog(null,rbJLabel.getString("UAP_Property_Details_saved"));
							propInfoJFrame.dispose();
					}
				}
			}
		});

		
		// Prefills the form from the entry at the summary table's editing row. Any exception is
		// logged and ends the prefill, but the focus order below is still registered.
		if(isEdited){
			try {
				CulturalPropertyDto culturalPropertyDto1 = (CulturalPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
			
				culturalTypeCombo.setSelectedItem(culturalPropertyDto1.getCulturalPropertyTypeName());
				
				if(!culturalPropertyDto1.getCulturalPropertyEstimatedValue().equals("0")){
					culPropTxtFld[1].setText(culturalPropertyDto1.getCulturalPropertyEstimatedValue());
				}else{
					culPropTxtFld[1].setText("");
				}
				
				if(!culturalPropertyDto1.getCulturalPropertyMaterialUsedName().isEmpty()){
					materialCombo.setSelectedItem(culturalPropertyDto1.getCulturalPropertyMaterialUsedName());
					}
					else{
						nomenClatureCombo.setSelectedIndex(0);
					}
				if(!culturalPropertyDto1.getCulturalPropertyNomenClature().isEmpty()){
					// Selecting the stored nomenclature fires the item listener, which shows the
					// other-detail row when the key is "351" before its text is filled in below.
					nomenClatureCombo.setSelectedItem(culturalPropertyDto1.getCulturalPropertyNomenClature());
					}
					else{
						nomenClatureCombo.setSelectedIndex(0);
					}
				if((culturalPropertyDto1.getOtherNomenclatureDetails() != null) && ((!"".equals(culturalPropertyDto1.getOtherNomenclatureDetails()))) ){
					otherNomenclatureDetailTxtfld.setText(culturalPropertyDto1.getOtherNomenclatureDetails());
									
				}
				else{
					otherNomenclatureDetailTxtfld.setText("");
				}
				// Zero means "not entered" for the numeric fields, matching Save, which stores 0
				// for empty input. A real value of 0 therefore comes back blank.
				if(culturalPropertyDto1.getCulPropHeightBreadthDepth() == 0){
					culPropTxtFld[4].setText("");
				}else{
					culPropTxtFld[4].setText(String.valueOf(culturalPropertyDto1.getCulPropHeightBreadthDepth()));
				}
				if(culturalPropertyDto1.getBreadth() == 0){
					breadthTextfield.setText("");
				}else{
					breadthTextfield.setText(String.valueOf(culturalPropertyDto1.getBreadth()));
				}
				if(culturalPropertyDto1.getDepth() == 0){
					depthTextfield.setText("");
				}else{
					depthTextfield.setText(String.valueOf(culturalPropertyDto1.getDepth()));
				}
				if(String.valueOf(culturalPropertyDto1.getCulturalPropertyWeight()) != null ){
					culPropTxtFld[5].setText(culturalPropertyDto1.getCulturalPropertyWeight());
				}else{
					culPropTxtFld[5].setText("");
				}
				if(!culturalPropertyDto1.getWeightUnits().isEmpty()){
					weightComboBox.setSelectedItem(culturalPropertyDto1.getWeightUnits());
				}
				else{
					weightComboBox.setSelectedIndex(0);
		   		}
				if(culturalPropertyDto1.getCulturalPropertyAgeAdBc() == 0){
				culPropTxtFld[6].setText("");
				}else{
					culPropTxtFld[6].setText(String.valueOf(culturalPropertyDto1.getCulturalPropertyAgeAdBc()));
				}
				if(!culturalPropertyDto1.getAgeADBCunit().isEmpty()){
					culturalAgeCombo.setSelectedItem(culturalPropertyDto1.getAgeADBCunit());
				}
				else{
					culturalAgeCombo.setSelectedIndex(0);
		   		}
				if(!culturalPropertyDto1.getCulturalPropertySpecialFeatures().isEmpty()){
				specialFeatureCombo.setSelectedItem(culturalPropertyDto1.getCulturalPropertySpecialFeatures());
				}
				else{
					specialFeatureCombo.setSelectedIndex(0);
				}
				if(culturalPropertyDto1.getCulPropIsPhotgraphedCollected() == 'Y' ){
					culPropRadBtnYes.setSelected(true);
					culPropRadBtnNo.setSelected(false);
				}else{
					culPropRadBtnNo.setSelected(true);
					culPropRadBtnYes.setSelected(false);
				}
				if(!culturalPropertyDto1.getCulPropASICertificateNo().isEmpty()){
				culPropTxtFld[7].setText(culturalPropertyDto1.getCulPropASICertificateNo());
				}else{
				culPropTxtFld[7].setText("");
				}
				if(!culturalPropertyDto1.getCulPropInsuranceCertificateNo().isEmpty()){
				culPropTxtFld[8].setText(culturalPropertyDto1.getCulPropInsuranceCertificateNo());
				}
				else{
				culPropTxtFld[8].setText("");
				}
				if(!culturalPropertyDto1.getCulpropInsuranceCompanyName().isEmpty()){
				culPropTxtFld[9].setText(culturalPropertyDto1.getCulpropInsuranceCompanyName());
				}
				else{
				culPropTxtFld[9].setText("");
				}
			
				// Each stored file becomes a row, with column 2 blank, and its file and directory
				// are appended in the same order, so list index and row stay aligned. A failing
				// entry is skipped without stopping the rest.
				if(culturalPropertyDto1.getCulturePropertyFileUploadDtoList() != null){
					for(int i=0;i<=culturalPropertyDto1.getCulturePropertyFileUploadDtoList().size()-1;i++){
						try{
							FileUploadDto fileUploadDto= culturalPropertyDto1.getCulturePropertyFileUploadDtoList().get(i);
								seizureFileUploadTableModel
										.addRow(new Object[] { seizureFileUploadTableModel
												.getRowCount() + 1,fileUploadDto.getFileName(),"",fileUploadDto.getFileType(),fileUploadDto.getSubFileType(),fileUploadDto.getFileUploadedDescription(),""});	
								getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
								getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
								
							}catch(Exception ex){
								System.out.println("ex"+ex);
							}							
						}				
					}
			}catch (Exception e) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, (Throwable)e);
			}
				
			// Focus order is registered only when editing. It runs down the left column, then the
			// right column.
			policy.addIndexedComponent(culturalTypeCombo);
			policy.addIndexedComponent(culPropTxtFld[1]);
			policy.addIndexedComponent(materialCombo);
			policy.addIndexedComponent(nomenClatureCombo);
			policy.addIndexedComponent(culPropTxtFld[4]);
			policy.addIndexedComponent(breadthTextfield);
			policy.addIndexedComponent(depthTextfield);
			policy.addIndexedComponent(culPropTxtFld[5]);
			policy.addIndexedComponent(weightComboBox);
			policy.addIndexedComponent(culPropTxtFld[6]);
			policy.addIndexedComponent(culturalAgeCombo);
			policy.addIndexedComponent(specialFeatureCombo);
			policy.addIndexedComponent(culPropRadBtnYes);
			policy.addIndexedComponent(culPropRadBtnNo);
			policy.addIndexedComponent(culPropTxtFld[7]);
			policy.addIndexedComponent(culPropTxtFld[8]);
			policy.addIndexedComponent(culPropTxtFld[9]);
			policy.addIndexedComponent(culPropTxtFld[10]);
			this.setFocusTraversalPolicy(policy);	
			}
		
		}

    /**
     * Builds the document form on the given panel and wires Save to write into
     * lostPropertyBaseDto. resourceBundal and rbJLabel must be loaded before the call. Save also
     * uses propertyOfInterestTable, its model and propInfoJFrame.
     */
    public void documentSelected(final JPanel documentJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {
        logger.log(JalvoviaLogger.INFO, "documentSelected(JPanel documentJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        final String[] jlabelString = {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)",
            "Lost_Prop_Estimated_value", ""};
        final JLabel[] documentJLabel = new JLabel[jlabelString.length];
        final String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};
        final JButton[] documentBtn = new JButton[btnString.length];
        documentTxtFld = new JTextField[7];

        documentJPanel.setVisible(true);

        /**
         * *Save Button**
         */
        Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
        Save.setBounds(815, 365, 80, 25);
        Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        Save.setBackground(buttonBackGround);
        Save.setForeground(buttonForeGround);
        documentJPanel.add(Save);

        /**
         * **Prop Information Label**
         */
        for (int i = 0; i < jlabelString.length - 1; i++) {
            if (i > 0 && i <= 2) {
                if (i == 1) {
                    // The red asterisk marks the document type as the required field.
                    documentJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    
                }
            }
            if (i == 3 || i == 4) {
                if (i == 3) {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

            }
        }

        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(815, 210, 80, 25);

        documentJPanel.add(otherDetailsUploadPlusButton);

        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
            @Override

            public void actionPerformed(ActionEvent e) {

                //Add a new upload row
                seizureFileUploadTable.getColumnModel()
                        .getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());

                seizureFileUploadTable.getColumnModel()
                        .getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                                        seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto()));

                // The placeholder goes in at the current row count, read before addRow below, so
                // entry N in both file lists lines up with table row N. Moving addRow above these
                // calls would shift every index by one.
                getCrimeDetailsOtherDetailsUploadFileList()
                        .add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList()
                        .add(seizureFileUploadTable.getRowCount(), file);

                // Only S.No. is filled and it is 1-based, so with 3 rows the new row shows 4.
                seizureFileUploadTableModel.addRow(new Object[]{
                    seizureFileUploadTableModel.getRowCount() + 1

                });

                // A null entry keeps the DTO's upload list the same length as the table, one entry
                // per row, until a file is chosen.
                lostPropertyBaseDto.getFileUploadDtoList().add(null); 

            }
        });

        /**
         * *************File Upload TAble***********
         */
        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        /**
         * * JLabel ************
         */
        JLabel docFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        docFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        docFileUpload.setBackground(Color.white);
        docFileUpload.setBounds(50, 190, 150, 20);
        documentJPanel.add(docFileUpload);

        /**
         * ******table ********
         */
        seizureFileUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                if (column != 2 && column != 3 && column != 4 && column != 5 && column != 6) {
                    return false;
                } else {
                    return true;
                }
            }
        };

        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index and not selected gets the shaded background
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);

        header.setForeground(Color.WHITE);
        header.setTable(seizureFileUploadTable);

        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);

        header.setPreferredSize(new java.awt.Dimension(700, 22));

        /**
         * ************head**********
         */
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);//s.no
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);//filename
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);//browse
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);//FileType
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);//SubFileType
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);//Desc
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);//delete

        // Stops the cell edit when focus leaves the table. Without it, a description still being
        // typed is not in the model when Save is clicked.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        //File Browse Button
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),
                buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

        //File Combobox
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // Slot 0 holds the select placeholder and the types follow in the map's iteration order.
        // For example, 5 file types give an array of length 6, with types at 1 to 5.
        String[] fileTypeArray = new String[(fileMap.size()) + 1];
        int j = 1;

        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");

        for (String hbd : fileMap.values()) {
            fileTypeArray[j] = hbd;
            j++;
        }

        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);

        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

        /**
         * ********MOUSE OVER TOOL TIP****
         */
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = seizureFileUploadTable.rowAtPoint(p);

                int column = seizureFileUploadTable.columnAtPoint(p);

                /**
                 * *Tool Tip For Table**
                 */
                if (column < 6) {
                    seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());

                } else {
                    seizureFileUploadTable.setToolTipText("");
                }

            }
        });

        /**
         * *Select the File Type cell on a single click**
         */
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                    seizureFileUploadTable.requestFocus();
                    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);

                }

            }
        });

        /**
         * *********File Type Based File Sub Type**********
         */
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
            // Changing the file type resets the sub-type in column 4 to the select placeholder. On
            // row 0, picking the same type again keeps the sub-type. On any later row the sub-type
            // is reset even when the type is unchanged. Keys 1 to 6 all behave alike, and any
            // other key leaves column 4 untouched.
            cmbFileType.addItemListener(new ItemListener() {
                // An ItemListener fires for both the deselected and the newly selected item. Each
                // event reads getSelectedItem, so both see the new choice.
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = cmbFileType.getSelectedItem().toString();
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

                        if (key == 1) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        if (key == 2) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        if (key == 3) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        if (key == 4) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        if (key == 5) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        if (key == 6) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                    }
                }
            });
        }
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

        // Descriptions are limited to 100 characters.
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        // The plain renderer shows the committed text. The text field class above is used only
        // while editing.
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        /**
         * ********Add Delete Button***********
         */
        seizureFileUploadTable.getColumnModel()
                .getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());

        // The same delete wiring as the add button, for the rows present when the form opens.
        seizureFileUploadTable.getColumnModel()
                .getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                                seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto()));

        /**
         * ***************SCROLL BAR**************
         */
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
                seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // The preferred widths add up to 750 pixels and horizontal scrolling is off. The table's
        // default auto-resize therefore squeezes the columns to fit the 746-pixel pane.
        otherDetailsUploadTableScrollPane.setBounds(50, 208, 746, 185);
        documentJPanel.add(otherDetailsUploadTableScrollPane);

        /**
         * ************Table LINE GAP**************
         */
        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // Row height grows from the 20 set earlier to 27, that is 20 plus the 4-pixel vertical gap
        // plus 3.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();

        /**
         * *FILE****
         */
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();

                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
                    docTable.getSelectedRow();
                    File selectedPfile = null;
                    File selectedDirectory = null;
                    JFileChooser fileChooser = new JFileChooser();
                    int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // A file rejected by validateFile is ignored and the row is left
                        // unchanged.
                        if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                            selectedPfile = fileChooser.getSelectedFile();
                            selectedDirectory = fileChooser.getCurrentDirectory();
                            if (selectedPfile.getPath() != null) {
                                // The chosen name goes into column 1, which the user cannot edit
                                // directly.
                                docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);

                                for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                    if (i == docTable.getSelectedRow()) {
                                        // set replaces the entry at the selected row, so the
                                        // other rows keep their files.
                                        getCrimeDetailsOtherDetailsUploadFileList()
                                                .set(docTable.getSelectedRow(), selectedPfile);

                                        getCrimeDetailsOtherDetailsUploadFileDirList()
                                                .set(docTable.getSelectedRow(), selectedDirectory);

                                        File f
                                                = (File) getCrimeDetailsOtherDetailsUploadFileList()
                                                .get(docTable.getSelectedRow());

                                        docTable.getModel()
                                                .setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    }
                                }
                            }

                        }
                    }

                }
            }
        });

        /**
         * ************Jtext Field DocumentTypeID************
         */
        documentTxtFld[0] = new JTextField();

        //Document Combo Box
        docCombo = new javax.swing.JComboBox<String>();
        docCombo.setBackground(Color.white);
        documentTxtFld[0].hide();
        documentJPanel.add(docCombo);
        docCombo.setBounds(350, 40, 150, 20);
        docCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The placeholder is item 0. Clear resets to it, and Save treats it as no document type.
        docCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            docMap = dao.loadDocumentType(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : docMap.values()) {
            docCombo.addItem(values);
        }

        // Same values in the same order as the combo items after the placeholder, used for the
        // item tooltips.
        personalInfoRelationArrayList = new ArrayList<String>(docMap.values());

        docCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        //Document TextField
        documentTextArea = new JTextField();
        documentJPanel.add(documentTextArea);
        documentTextArea.setBounds(350, 70, 150, 20);
        documentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        documentTxtFld[1] = new JTextField();
        documentJPanel.add(documentTxtFld[1]);
        documentTxtFld[1].setBounds(350, 105, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        /*Field Validation*/
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(documentTextArea, (resourceBundal.getString("Invest_Document_No_Property_identification(ifany)")), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(documentTxtFld[1], (resourceBundal.getString("Invest_Lost_Value")), messageArea);
       // The document number is limited to 20 characters. The hidden id field takes 8 and the
       // estimated value 15.
       documentTextArea.setDocument(new LimitedDocument(20, messageArea));

        documentTxtFld[0].setDocument(new LimitedDocument(8, messageArea));
        documentTxtFld[1].setDocument(new LimitedDocument(15, messageArea));

        int plusMinusButtonOffset = 0;
        int actionButtonOffset = 0;

        /**
         * *****Buttons**********
         */
        for (int i = 3; i < btnString.length - 1; i++) {
            documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            if (i == 0 || i == 1) {
                documentJPanel.add(documentBtn[i]);
                documentBtn[i].setBounds(750 + plusMinusButtonOffset, 180, 60, 25);
                documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                documentBtn[i].setBackground(callenderButton);
                documentBtn[i].setForeground(foreGround);
                plusMinusButtonOffset += 65;

            } else {
                documentJPanel.add(documentBtn[i]);

                if (i == 3) {
                    documentBtn[i].setBounds(900, 365, 80, 25);
                } else {
                    documentBtn[i].setBounds(850 + actionButtonOffset, 154, 80, 25);
                }
                documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                documentBtn[i].setBackground(callenderButton);
                documentBtn[i].setForeground(foreGround);
                actionButtonOffset += 85;
            }

        }

        /**
         * *******Clear Button*************
         */
        documentBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside documentBtn[3]");
                // The fields are cleared only when the confirmation returns 0.
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Document"));
                if(choice==0){
                documentTextArea.setText("");
                for (int i = 0; i < 2; i++) {
                    documentTxtFld[i].setText(null);
                }
                docCombo.setSelectedIndex(0);

                if (seizureFileUploadTableModel.getRowCount() > 0) {
                    final int len = seizureFileUploadTableModel.getRowCount();
                    // Removes rows from the last to the first so each index is still valid when it
                    // is removed. With 3 rows it removes 2, then 1, then 0.
                    for (int i = len; i > 0; i--) {
                        seizureFileUploadTableModel.removeRow(i - 1);
                    }
                }}
            }
        });

        /**
         * *****Save***********
         */
        Save.addActionListener(new ActionListener() {
            POIDocumentDto documentPropertyDto;
            FileUploadDto documentPropertyDtoFileUploadDTO;

            @Override
            public void actionPerformed(ActionEvent e) {
                if (validateDocument() && (validateFileDesc(seizureFileUploadTable))) {

                    // Edit mode reads the DTO at propertyOfInterestTable's editing row. That same
                    // index addresses getAllList and the table model, so the table must still
                    // report the edited row when Save is pressed.
                    if (!isEdited) {
                        documentPropertyDto = new POIDocumentDto();
                        documentPropertyDtoFileUploadDTO = new FileUploadDto();
                    } else {
                        // The DTO from the list is edited in place. It is also written back into
                        // getAllList at the same index below.
                        documentPropertyDto = (POIDocumentDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                    }
                    documentPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());

                    // A selection containing the placeholder text counts as no type: the name is
                    // blank and the id is 0. Otherwise the id is the docMap key whose value
                    // matches the shown name.
                    if (!docCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        documentPropertyDto.setDocTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(docMap, (docCombo.getSelectedItem().toString()))));
                        documentPropertyDto.setDocumentType(docCombo.getSelectedItem().toString());
                        
                    } else {
                        documentPropertyDto.setDocumentType("");
                        documentPropertyDto.setDocTypeId(0);
                    }

                    if (!documentTextArea.getText().isEmpty()) {
                        documentPropertyDto.setDocumentNo(documentTextArea.getText());
                    } else {
                        documentPropertyDto.setDocumentNo("");
                    }

                    // An empty value is stored as "0". The edit path further down turns "0" back
                    // into an empty field, so the two must agree.
                    if (!documentTxtFld[1].getText().isEmpty() && documentTxtFld[1].getText() != null) {
                        documentPropertyDto.setDocumentEstimatedValue(documentTxtFld[1].getText());
                    } else {
                        documentPropertyDto.setDocumentEstimatedValue("0");
                    }

                    saveFileDetailsDataFordocumentProperty(documentPropertyDto);

                    // Add mode appends the DTO to both the document list and getAllList. Edit mode
                    // only replaces the entry in getAllList at the editing row.
                    if (!isEdited) {
                        /**
                         * ********************* Data Set and Add Position *********
                         */
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIDocumentDto(documentPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getDocumentPropertyDtoList().add(documentPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(documentPropertyDto);
                    } else if (isEdited) {
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIDocumentDto(documentPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), documentPropertyDto);
                    }
                    if (documentPropertyDto.getPropertyOfCategory() != null) {
                        /*Table Row Exists or not*/
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{documentPropertyDto.getPropertyOfCategory(), "", documentPropertyDto.getDocumentEstimatedValue()});
                        /*if row doesn't exist*/
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        // A row is appended only in add mode and only when no equal row exists.
                        // Otherwise the columns of the table's editing row are overwritten.
                        if (!isDataPresent && !isEdited) {
                            //  Property Of Interest Row
                            propertyOfInterestTableModel.addRow(new Object[]{
                                propertyOfInterestTableModel.getRowCount() + 1, documentPropertyDto.getPropertyOfCategory(), 
                                
                                documentPropertyDto.getdocumentType(), new ViewUtils().formatCurrency(documentPropertyDto.getDocumentEstimatedValue().replace(",", ""))
                            });
                        } else {
                            propertyOfInterestTableModel.setValueAt(documentPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(documentPropertyDto.getdocumentType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(documentPropertyDto.getDocumentEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
                        }
                    }
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    // The dialog closes only after a successful save. A failed validation leaves
                    // it open with all input kept.
                    propInfoJFrame.dispose();

                }
            }
        });

        //Update Document Details Table
        if (isEdited) {
            // Loads the stored entry into the form. An estimated value of "0" is shown as an empty
            // field, the reverse of Save's default.
            final POIDocumentDto documentPropertyDto = (POIDocumentDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

            if (!documentPropertyDto.getdocumentType().isEmpty()) {
                docCombo.setSelectedItem(documentPropertyDto.getdocumentType());
            } else {
                docCombo.setSelectedItem(0);
            }

            if (!documentPropertyDto.getdocumentType().isEmpty()) {
                documentTextArea.setText(documentPropertyDto.getDocumentNo());
            } else {
                documentTextArea.setText("");
            }

            if (!documentPropertyDto.getDocumentEstimatedValue().equals("0")) {
                documentTxtFld[1].setText(documentPropertyDto.getDocumentEstimatedValue());
            } else {
                documentTxtFld[1].setText("");
            }

            if (documentPropertyDto.getDocumentPropertyFileUploadDtoList() != null) {
                // Each stored upload becomes a row numbered count+1, with the browse and delete
                // cells blank. The file and directory are appended in the same order, so list
                // index matches row index. A failure on one upload is logged and the loop goes on
                // to the next.
                for (int i = 0; i <= documentPropertyDto.getDocumentPropertyFileUploadDtoList().size() - 1; i++) {
                    try {
                        FileUploadDto fileUploadDto = documentPropertyDto.getDocumentPropertyFileUploadDtoList().get(i);
                        seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1,
                            fileUploadDto.getFileName(), "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription(), ""
                        });
                        getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                        getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            }

        }

        // Focus moves from the type combo to the document number, then the value, then the
        // buttons.
        policy.addIndexedComponent(docCombo);
        policy.addIndexedComponent(documentTextArea);
        policy.addIndexedComponent(documentTxtFld[1]);
        policy.addIndexedComponent(documentBtn[0]);
        policy.addIndexedComponent(documentBtn[1]);
        policy.addIndexedComponent(documentBtn[2]);
        setFocusTraversalPolicy(policy);

    }

    /**
     * Components for Electrical/Electronic Properties
     */
    public void electricalElectronicalSelected(final JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, final IndexedFocusTraversalPolicy policy) {
        JalvoviaLogger logger = this.logger;
        JalvoviaLogger loggerCopy = this.logger;
        logger.log(JalvoviaLogger.INFO, "electricalElectronicalSelected(JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        String jlabelString[] = {"", "Invest_Item_Name", "Missing_Per_ID", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Lost_Prop_Estimated_value", "PropertyIDType"};
        String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        JButton electricalBtn[] = new JButton[btnString.length];
        // Only slots 0 to 3 are filled, in creation order. [0] is the property ID (hidden), [1]
        // quantity, [2] make, and [3] estimated value. The remaining slots stay null.
        electricalTxtFld = new JTextField[9];
        electricalJPanel.setVisible(true);
        JLabel idNumber;

        Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
        Save.setBounds(815, 459, 80, 25);
        Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        Save.setBackground(buttonBackGround);
        Save.setForeground(buttonForeGround);

        electricalJPanel.add(Save);
        // t counts the text fields created so far. The loop creates them for i = 1, 3, 5 and 6,
        // which gives indexes 0, 1, 2 and 3.
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 3) {
                if (i == 1) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 4) {
                        jlabel[i].setVisible(false);
                    }
                }
            }
            if (i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                // Right-column fields sit at y = 30 * (i - 3) + 10. For example, i = 5 gives 70
                // and i = 6 gives 100. The i = 3 field is moved to y = 40 below.
                electricalTxtFld[t].setBounds(700, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 6) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(468, 28 * (i - 3), 250, 50);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    electricalTxtFld[t].setBounds(700, 40, 150, 20);
                } else {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;
            }

            // This condition holds only for i == 1, which creates slot 0.
            if (i >= 1 && i <= 1) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
        }
        propertyIdTypeComboBox = new JComboBox();
        propertyIdTypeComboBox.setBackground(Color.white);
        electricalJPanel.add(propertyIdTypeComboBox);
        propertyIdTypeComboBox.setBounds(200, 40, 150, 20);
        propertyIdTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyIdTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            propertyIdMap = dao.propertyIdTypeCombo(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The placeholder is item 0, so combo index n holds the (n - 1)th map value, in the map's
        // iteration order.
        for (Object values : propertyIdMap.values()) {
            propertyIdTypeComboBox.addItem(values);
        }

        personalInfoRelationArrayList = new ArrayList(propertyIdMap.values());
        // The tooltip list holds only the map values. It is one entry shorter than the combo,
        // which also holds the placeholder.
        propertyIdTypeComboBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        idNumber = new JLabel(rbJLabel.getString("Missing_Per_IDNO"));
        idNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumber.setBounds(5, 90, 200, 40);
        electricalJPanel.add(idNumber);

        idNumberTextField = new JTextField();
        idNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumberTextField.setBounds(200, 100, 150, 20);
        electricalJPanel.add(idNumberTextField);
        // The ID number accepts digits only, up to 25 characters.
        idNumberTextField.setDocument(new LimitedDocument(25, messageArea));
        cctnsofflineValidation.allowNumericOnKeyPress(idNumberTextField, rbJLabel.getString("Missing_Per_IDNO"), messageArea);



        final JButton AddButton = new JButton(rbJLabel.getString("MLC_Add"));
        AddButton.setBounds(355, 100, 50, 20);
        AddButton.setBackground(buttonBackGround);
        AddButton.setForeground(foreGround);
        AddButton.setBorder(buttonBorder);
        AddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalJPanel.add(AddButton);

        JLabel electFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        electFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electFileUpload.setBackground(Color.white);
        electFileUpload.setBounds(50, 282, 150, 20);
        electricalJPanel.add(electFileUpload);

        if (electricalIdTypeTableModel.getColumnCount() == 0) {
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("Missing_Per_IDNO"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_Delete"));
        }
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        electricalIdTable.getColumnModel().getColumn(3).setPreferredWidth(65);


        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 130, 350, 150);

        electricalJPanel.add(electicalIdScrollPane);

        electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));


        // This listener reads idTypeCombo when the button is clicked, not when it is registered.
        // The combo is only created further down, so it exists by the time a click arrives. The
        // row is added only when a type other than the placeholder is chosen, a number is entered,
        // and that type is not already listed.
        AddButton.addActionListener(new ActionListener() {
            final Vector existingRows = null;

            public void actionPerformed(ActionEvent e) {
                /* 0 means index of the Default "Select" value and then null check */
                if (idTypeCombo.getSelectedItem() != null && (!idTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && idTypeCombo.getSelectedItem() != CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    if (!idNumberTextField.getText().isEmpty()) {
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(electricalIdTypeTableModel, idTypeCombo.getSelectedItem().toString());
                        if (!isDataPresent) {
                            if (!idNumberTextField.getText().isEmpty()) {
                                // S.No is the current row count plus one. Column 3 is left empty
                                // because it only hosts the delete button.
                                electricalIdTypeTableModel.addRow(new Object[]{electricalIdTable.getRowCount() + 1, idTypeCombo.getSelectedItem(), idNumberTextField.getText()});

                                // The delete renderer and editor are installed again after each
                                // added row.
                                electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));

                                // Resetting to index 0 puts the combo back on the placeholder,
                                // ready for the next ID type.
                                idTypeCombo.setSelectedIndex(0);
                                idNumberTextField.setText("");

                            }
                        } else {
                            JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_select_a_different_ID_Type"), "", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_enter_No._for_the_selected_Id"), "", JOptionPane.ERROR_MESSAGE);
                        idNumberTextField.requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_Choose_Id_Type"), "", JOptionPane.ERROR_MESSAGE);
                    idTypeCombo.requestFocus();
                }
            }
        });

        idTypeCombo = new JComboBox();
        idTypeCombo.setBackground(Color.white);
        // Field 0 is hidden because idTypeCombo takes its row. It is still validated, saved and
        // included in the focus order.
        electricalTxtFld[0].hide();
        electricalJPanel.add(idTypeCombo);
        idTypeCombo.setBounds(200, 70, 150, 20);
        idTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        idTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            electricalIdTypeMap = dao.loadElectricalIDTypeComobo(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : electricalIdTypeMap.values()) {
            idTypeCombo.addItem(values);
        }

        final List idTypeArray = new ArrayList(electricalIdTypeMap.values());
        idTypeCombo.setRenderer(new ComboBoxToolTip(idTypeArray, 1));

        /* Plus Button event */
        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        otherDetailsUploadPlusButton.setBounds(815, 300, 80, 25);
        electricalJPanel.add(otherDetailsUploadPlusButton);

        /* Raise Event on Button Click */
        /* Add File upload operation event */
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical()));
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                // The new row carries only its S.No. The other cells start empty.
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });

        JTableHeader header = null;
        TableColumn fileTypeColumn = null, descColumn = null, btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        seizureFileUploadTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                // Columns 0 (S.No) and 1 (file name) are read-only. The file name is filled only
                // by the Browse click handler.
                if (column != 2 && column != 3 && column != 4 && column != 5 && column != 6) {
                    return false;
                }
                return true;
            }
        };
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        // This allows the stopCellEditing event to fire when the component loses focus
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Create File Browse button for specific column & place it in that column
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = this.seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
        /* File types for the upload table */
        fileMap = new JalvoviaGenericUtilityDao().getFileType();

        // One extra slot holds the placeholder at index 0. With 3 file types the array has 4
        // entries.
        String fileTypeArray[] = new String[fileMap.size() + 1];
        int j = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
            fileTypeArray[j] = hbd;
            j++;
        }
        // Create File Type JComboBox & place it in that column
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = seizureFileUploadTable.rowAtPoint(p);
                int column = seizureFileUploadTable.columnAtPoint(p);
                // Cells left of the delete column show their value as a tooltip, split at 55
                // characters per line. The delete column shows none.
                if (column < 6) {
                    seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    seizureFileUploadTable.setToolTipText("");
                }
            }
        });
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click on the file type column selects that cell and keeps its combo
                // non-editable, so only listed types can be chosen.
                if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                    seizureFileUploadTable.requestFocus();
                    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);
                }
            }
        });
        // The listener is attached only when the new combo has a non-null first item, which is the
        // placeholder text.
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
            cmbFileType.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = cmbFileType.getSelectedItem().toString();
                        // The selected file type name is mapped back to its numeric key through
                        // fileMap.
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                        // The six key branches are identical. For keys 1 to 6, the sub type in
                        // column 4 of the editing row is reset to the placeholder when the new
                        // type differs from the type stored in column 3. It is also reset when the
                        // editing row is above 0. Any other key leaves the sub type untouched.
                        if (key == 1) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 2) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 3) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 4) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 5) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 6) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                    }
                }
            });
        }
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);

        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        //Delete
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor((new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical())));
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        otherDetailsUploadTableScrollPane.setBounds(50, 300, 746, 185); // set location on the panel
        electricalJPanel.add(otherDetailsUploadTableScrollPane);
        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // Row height grows by the 4-pixel vertical cell gap plus 3, from 20 to 27.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();
        /*
         * JTable Mouse Listener Event Window
         * for Browse Button Click
         */
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();
                // A single click anywhere in column 2 opens the chooser for the selected row.
                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {

                    File selectedPfile = null;
                    File selectedDirectory = null;
                    JFileChooser fileChooser = new JFileChooser();
                    int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // The file is accepted only when the chooser is approved and validateFile
                    // accepts it.
                    if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                        selectedPfile = fileChooser.getSelectedFile();
                        selectedDirectory = fileChooser.getCurrentDirectory();

                        if (selectedPfile.getPath() != null) {
                            docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);

                            // The body acts only when i equals the selected row, so exactly one
                            // file and one directory are stored at the selected row's index.
                            for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                if (i == docTable.getSelectedRow()) {
                                    // List.set(int, E) replaces whatever the plus button or an
                                    // earlier browse put at this index.
                                    getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                    getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Slots 0, 1 and 3 accept digits only. Slot 2 accepts letters, digits, slash, comma,
        // braces and full stop.
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[0], resourceBundal.getString("Invest_Property_ID(ifany)"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[1], resourceBundal.getString("Invest_Quantity"), messageArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalTxtFld[2], resourceBundal.getString("Invest_Make_Electricals"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[3], resourceBundal.getString("LOC_Estimated"), messageArea);

        // Length caps are 30 for property ID, 8 for quantity, 50 for make and 15 for estimated
        // value.
        electricalTxtFld[0].setDocument(new LimitedDocument(30, messageArea));
        electricalTxtFld[1].setDocument(new LimitedDocument(8, messageArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(50, messageArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(15, messageArea));
        int plusMinusButtonOffset = 0;
        int actionButtonOffset = 0;
        // The loop runs only for i = 3, so electricalBtn[3] (Clear) is the only button it creates
        // and places.
        for (int i = 3; i < 4; i++) {
            electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            if (i == 0 || i == 1) {
                electricalJPanel.add(electricalBtn[i]);
                electricalBtn[i].setBounds(750 + plusMinusButtonOffset, 120, 60, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(callenderButton);
                electricalBtn[i].setForeground(foreGround);


                plusMinusButtonOffset += 65;
            } else {
                electricalJPanel.add(electricalBtn[i]);

                if (i == 3) {

                    electricalBtn[i].setBounds(900, 459, 80, 25);
                } else {
                    electricalBtn[i].setBounds(850 + actionButtonOffset, 135, 80, 25);
                }
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(callenderButton);
                electricalBtn[i].setForeground(foreGround);
                actionButtonOffset += 85;
            }

        }
        electricalBtn[3].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JalvoviaLogger logger = UBPPropertyInformation.this.logger;
                JalvoviaLogger loggerCopy = UBPPropertyInformation.this.logger;
                logger.log(JalvoviaLogger.INFO, "Inside electricalBtn[3]");
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Electrical_Electronic_Item"));
                // The form is cleared only when clearFormToBlank returns 0. Any other result
                // leaves every field as it is.
                if (choice == 0) {
                    propertyIdTypeComboBox.setSelectedIndex(0);
                    idTypeCombo.setSelectedIndex(0);
                    idNumberTextField.setText(null);

                    // Removing elements straight from the data vector fires no table model event.
                    // updateUI is what makes the table repaint without the deleted rows.
                    electricalIdTypeTableModel.getDataVector().removeAllElements();

                    electricalIdTable.updateUI();


                    for (int i = 0; i < 4; i++) {
                        electricalTxtFld[i].setText(null);
                    }


                    if (seizureFileUploadTableModel.getRowCount() > 0) {
                        int len = seizureFileUploadTableModel.getRowCount();
                        // Rows are removed from the last index down, so each removeRow index is
                        // still valid after the previous removal.
                        for (int i = len; i > 0; i--) {
                            seizureFileUploadTableModel.removeRow(i - 1);
                        }
                    }
                }
            }
        });
        /*
         * JButton Save event
         */
        Save.addActionListener(new ActionListener() {
            private POIElectrical electricalPropertyDto;
            private FileUploadDto electricalPropertyDtoFileUploadDTO;

            public void actionPerformed(ActionEvent e) {

                // Saving stops at the first failing check: electrical fields first, then file
                // descriptions. Nothing is written to the DTO until both pass.
                if (!validateElectrical()) {
                } else if (!validateFileDesc(seizureFileUploadTable)) {
                } else {
                    // A new entry gets a fresh POIElectrical, and an edit reuses the stored one.
                    if (!isEdited) {
                        electricalPropertyDto = new POIElectrical();
                        electricalPropertyDtoFileUploadDTO = new FileUploadDto();
                    } else {
                        // In edit mode the DTO at the parent table's editing row is changed in
                        // place. That table must still report the edited row, and the row index
                        // must match the DTO's position in getAllList().
                        electricalPropertyDto = (POIElectrical) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                    }
                    electricalPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());


                    // An empty property ID or make is stored as "", not null.
                    if (!electricalTxtFld[0].getText().isEmpty()) {
                        electricalPropertyDto.setElectricalPropertyId((electricalTxtFld[0].getText()));
                    } else {
                        electricalPropertyDto.setElectricalPropertyId("");
                    }

                    // An empty quantity sets nothing. In edit mode the previously stored quantity
                    // is kept. Quantity is capped at 8 digits, so the largest input, 99,999,999,
                    // stays below Integer.MAX_VALUE (2,147,483,647) and Integer.valueOf cannot
                    // overflow.
                    if (!electricalTxtFld[1].getText().isEmpty()) {
                        electricalPropertyDto.setElectricalQuantity(Integer.valueOf((electricalTxtFld[1].getText())));
                    }

                    if (!electricalTxtFld[2].getText().isEmpty()) {
                        electricalPropertyDto.setElectricalMake((electricalTxtFld[2].getText()));
                    } else {
                        electricalPropertyDto.setElectricalMake("");
                    }

                    if (!electricalTxtFld[3].getText().isEmpty() && electricalTxtFld[3].getText() != null) {
                        electricalPropertyDto.setElectricalEstimatedValues(electricalTxtFld[3].getText());
                    } else {
                        electricalPropertyDto.setElectricalEstimatedValues("0");
                    }
                    // When the placeholder is still selected, the property ID type is stored as ""
                    // and the sub type is left unchanged.
                    if (!propertyIdTypeComboBox.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        electricalPropertyDto.setPropertyIdType(new ViewUtils().getKeyForValue(propertyIdMap, propertyIdTypeComboBox.getSelectedItem().toString()));
                        electricalPropertyDto.setElectricalSubType(propertyIdTypeComboBox.getSelectedItem().toString());
                    } else {

                        electricalPropertyDto.setPropertyIdType("");
                    }

                    // The ID list is replaced only when the table has rows. Saving an edited
                    // record with an empty table leaves its earlier list in the DTO.
                    if (electricalIdTable.getRowCount() > 0) {
                        electricalPropertyDto.setIdTypeList(new ViewUtils().createTableModelDtoListForIDType(electricalIdTypeTableModel.getDataVector(), electricalIdTypeMap));
                    }

                    saveFileDetailsDataForElectricalProperty(electricalPropertyDto);

                    /*
                     * Fresh set values continueOperation value to electricalDto
                     */
                    if (!isEdited) {
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIElectricalDto(electricalPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getElectricalPropertyDtoList().add(electricalPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(electricalPropertyDto);
                    } else if (isEdited) {
                        /*
                         * Edited set values continueOperation value to electricalDto
                         */
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIElectricalDto(electricalPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), electricalPropertyDto);
                    }
                    /*
                     * Now we are adding value to propertyOfInterestTable
                     */
                    if (electricalPropertyDto.getPropertyOfCategory() != null) {

                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{electricalPropertyDto.getPropertyOfCategory(), "", electricalPropertyDto.getElectricalEstimatedValues()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        // A new row is added only for a fresh entry whose data is not already in
                        // the parent table. Every other case overwrites columns 1 to 3 of the
                        // parent table's editing row. Commas are removed before formatting, so
                        // "1,500" is passed as "1500".
                        if (!isDataPresent && !isEdited) {
                            propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, electricalPropertyDto.getPropertyOfCategory(), electricalPropertyDto.getElectricalSubType(), new ViewUtils().formatCurrency(electricalPropertyDto.getElectricalEstimatedValues().replace(",", ""))});
                        } else {
                            propertyOfInterestTableModel.setValueAt(electricalPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(electricalPropertyDto.getElectricalSubType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(electricalPropertyDto.getElectricalEstimatedValues().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
                        }
                    }
                    /* Success message after saving electrical property details */
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    /*
                     * After Saving Property info detail this dialog window will be close
                     */
                    propInfoJFrame.dispose();
                }
            }
        });
        // In edit mode the form is filled from the DTO at the parent table's editing row, the same
        // entry that Save later overwrites.
        if (isEdited) {
            int count = 0;
            POIElectrical electricalPropertyDto = (POIElectrical) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
            electricalTxtFld[0].setText(electricalPropertyDto.getElectricalPropertyId());
            // The quantity is shown through String.valueOf, so its stored value always appears as
            // text.
            electricalTxtFld[1].setText(String.valueOf(electricalPropertyDto.getElectricalQuantity()));
            electricalTxtFld[2].setText(electricalPropertyDto.getElectricalMake());
            if (!electricalPropertyDto.getElectricalEstimatedValues().equals("0")) {
                electricalTxtFld[3].setText(electricalPropertyDto.getElectricalEstimatedValues());
            } else {
                electricalTxtFld[3].setText("");
            }
            propertyIdTypeComboBox.setSelectedItem(electricalPropertyDto.getElectricalSubType());
            if (electricalPropertyDto.getElectricalPropertyFileUploadDtoList() != null) {
                // File rows are rebuilt with an empty Browse cell. Their files and directories are
                // appended, so list order follows row order.
                for (int i = 0; i <= electricalPropertyDto.getElectricalPropertyFileUploadDtoList().size() - 1; i++) {
                    try {
                        FileUploadDto fileUploadDto = electricalPropertyDto.getElectricalPropertyFileUploadDtoList().get(i);
                        this.seizureFileUploadTableModel.addRow(new Object[]{this.seizureFileUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription(), ""});
                        getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                        getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                    } catch (Exception ex) {
                        JalvoviaLogger exLogger = this.logger;
                        JalvoviaLogger exLoggerCopy = this.logger;
                        exLogger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            }
            if (electricalPropertyDto.getIdTypeList() != null) {
                for (int i = 0; i <= electricalPropertyDto.getIdTypeList().size() - 1; i++) {
                    TableModelDto tableModeldto = electricalPropertyDto.getIdTypeList().get(i);
                    // ID rows are renumbered from 1 in stored order.
                    this.electricalIdTypeTableModel.addRow(new Object[]{this.electricalIdTypeTableModel.getRowCount() + 1, tableModeldto.getColumnOneName(), tableModeldto.getColumnTwoName()});
                }
            }

        }
        /*
         * Set Focus Traversal policy
         */
        policy.addIndexedComponent(propertyIdTypeComboBox);
        policy.addIndexedComponent(idTypeCombo);
        policy.addIndexedComponent(idNumberTextField);
        policy.addIndexedComponent(AddButton);
        policy.addIndexedComponent(electricalTxtFld[0]);
        policy.addIndexedComponent(electricalTxtFld[1]);
        policy.addIndexedComponent(electricalTxtFld[2]);
        policy.addIndexedComponent(electricalTxtFld[3]);
        policy.addIndexedComponent(electricalBtn[2]);
        policy.addIndexedComponent(electricalBtn[3]);
        policy.addIndexedComponent(electricalBtn[4]);

        setFocusTraversalPolicy(policy);
    }

    /**
     * Builds the jewelry section of the property dialog: input fields, combo boxes,
     * the file upload table, and the save and clear actions.
     */
    public void jewelrySelected(JPanel jewelryPropertyTypeJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {

        // Preconditions: resourceBundal and rbJLabel must already be loaded, and
        // lostPropertyBaseDto must carry a property-of-interest dto. In edit mode,
        // propertyOfInterestTable.getEditingRow() must be a valid index into getAllList both here
        // and at Save time.
        logger.log(JalvoviaLogger.INFO, "jewelrySelected(JPanel jewelryJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        try {
            String jlabelString[] = {"", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)", "Invest_Upload_Document", "Lost_Prop_Estimated_value", "Invest_Description"};

            String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
            JLabel jlabel[] = new JLabel[jlabelString.length];
            jewelryTxtFld = new JTextField[7];
            JButton jewelryJBtn[] = new JButton[5];
            JCheckBox jewelryCheckBox[] = new JCheckBox[2];
            JButton jewelryBrowseBtn[] = new JButton[2];

            jewelryPropertyTypeJPanel.setVisible(true);
            Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
            Save.setBounds(815, 363, 80, 25);
            Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            Save.setBackground(buttonBackGround);
            Save.setForeground(buttonForeGround);
            jewelryPropertyTypeJPanel.add(Save);
            int t = 0;
            for (int i = 0; i < jlabelString.length; i++) {
                if (i > 0 && i < 4) {
                    if (i == 2) {
                        jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                        jewelryPropertyTypeJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(5, 30 * i, 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    } else {
                        jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                        jewelryPropertyTypeJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(5, 30 * i, 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }
                }
                if (i == 5) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]));
                    jewelryPropertyTypeJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                if (i == 6) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    jewelryPropertyTypeJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 4), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                if (i == 0) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryPropertyTypeJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    t++;
                }
                if (i == 2) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryPropertyTypeJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 75, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }
            }
            jewelryJCB = new JComboBox();
            jewelryJCB.setBackground(Color.white);
            jewelryPropertyTypeJPanel.add(jewelryJCB);
            jewelryJCB.setBounds(250, 70, 150, 20);
            jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
            jewelryJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            jewelryTypeMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
            for (Object values : jewelryTypeMap.values()) {
                jewelryJCB.addItem(values);
            }
            //set tooltip
            personalInfoRelationArrayList = new ArrayList(jewelryTypeMap.values());
            jewelryJCB.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

            jeweleryWeightMeasurementCombo = new JComboBox();
            jeweleryWeightMeasurementCombo.setBackground(Color.white);
            jewelryPropertyTypeJPanel.add(jeweleryWeightMeasurementCombo);
            jeweleryWeightMeasurementCombo.setBounds(330, 100, 80, 20);
            jeweleryWeightMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jeweleryWeightMeasurementCombo.setVisible(true);
            jeweleryWeightMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            try {
                quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadJewelryQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            }
            for (Object values : quantityMeasurementMap.values()) {
                jeweleryWeightMeasurementCombo.addItem(values);
            }
            //set tooltip
            List personalInfoRelationArrayList = new ArrayList(quantityMeasurementMap.values());
            jeweleryWeightMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

            jewelryTxtFld[2] = new JTextField();
            jewelryPropertyTypeJPanel.add(jewelryTxtFld[2]);
            jewelryTxtFld[2].setBounds(700, 40, 150, 20);
            jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            //JSCP for jewelryJTextArea
            jewelryJTextArea = new JTextArea();
            automobileJScrollPane = new JScrollPane(jewelryJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jewelryPropertyTypeJPanel.add(automobileJScrollPane);
            automobileJScrollPane.setBounds(700, 70, 200, 60);
            automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Input rules: quantity takes digits only, weight takes digits and a dot, and
            // estimated value takes digits only. The description allows letters, digits, slash,
            // comma, braces and full stop, and must be at least 10 characters.
            cctnsofflineValidation.allowNumericOnKeyPress(jewelryTxtFld[0], resourceBundal.getString("Invest_Quantity"), messageArea);
            cctnsofflineValidation.allowNumericDigitDotOnly(jewelryTxtFld[1], resourceBundal.getString("Invest_Weight(gms)"), messageArea);
            cctnsofflineValidation.allowNumericOnKeyPress(jewelryTxtFld[2], resourceBundal.getString("AbondonedProperty_value"), messageArea);
            cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(jewelryJTextArea, resourceBundal.getString("FIR_Description"), messageArea);
            jewelryJTextArea.setDocument(new LimitedDocument(500, messageArea));
            cctnsofflineValidation.minLengthValidationTextArea(10, null, jewelryJTextArea);

            // The 8-digit limit on quantity keeps Integer.valueOf at Save within int range:
            // 99,999,999 is far below 2,147,483,647. Weight is limited to 8 characters and
            // estimated value to 15.
            jewelryTxtFld[0].setDocument(new LimitedDocument(8, messageArea));
            jewelryTxtFld[1].setDocument(new LimitedDocument(8, messageArea));
            jewelryTxtFld[2].setDocument(new LimitedDocument(15, messageArea));

            int plusMinusButtonOffset = 0;
            int actionButtonOffset = 0;
            // The loop runs only for i == 3, so only the Clear button (btnString[3]) is created.
            // Every other slot of jewelryJBtn stays null, and only jewelryJBtn[3] may be used
            // later.
            for (int i = 3; i < 4; i++) {
                if (i >= 0 && i <= 1) {

                    jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                    jewelryPropertyTypeJPanel.add(jewelryJBtn[i]);
                    jewelryJBtn[i].setBounds(750 + plusMinusButtonOffset, 133, 60, 25);
                    jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    jewelryJBtn[i].setBackground(callenderButton);
                    jewelryJBtn[i].setForeground(foreGround);
                    plusMinusButtonOffset += 65;

                } else {

                    jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                    jewelryPropertyTypeJPanel.add(jewelryJBtn[i]);
                    if (i == 3) {
                        jewelryJBtn[i].setBounds(900, 362, 80, 25);
                    } else {
                        jewelryJBtn[i].setBounds(850 + actionButtonOffset, 150, 80, 25);
                    }
                    jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    jewelryJBtn[i].setBackground(callenderButton);
                    jewelryJBtn[i].setForeground(foreGround);
                    actionButtonOffset += 85;
                }
            }


            JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
            otherDetailsUploadPlusButton.setActionCommand("addRow");
            otherDetailsUploadPlusButton.setBorder(buttonBorder);
            otherDetailsUploadPlusButton.setBackground(buttonBackGround);
            otherDetailsUploadPlusButton.setForeground(foreGround);
            otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherDetailsUploadPlusButton.setBounds(815, 204, 80, 25);
            jewelryPropertyTypeJPanel.add(otherDetailsUploadPlusButton);

            otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // The delete renderer and editor are reinstalled on every add. This binds the
                    // delete editor to whatever POIJewelryDto is current at that moment, not to
                    // the one captured when the panel was built.
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()));

                    // The two file lists get the new entry at index getRowCount() before addRow
                    // runs, so the list index equals the index of the row about to be added.
                    // Calling addRow first would shift that index by one.
                    getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                    getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                    seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                    // A null placeholder keeps fileUploadDtoList the same length as the table. It
                    // is filled in once the row's file details are saved.
                    lostPropertyBaseDto.getFileUploadDtoList().add(null);
                }
            });

            JTableHeader header = null;
            TableColumn fileTypeColumn = null;
            TableColumn descColumn = null;
            TableColumn btnBrowseColumn = null;
            JTextField txtFileDesc = null;
            JButton btnFileBrowse = null;

            seizureFileUploadTableModel = new DefaultTableModel() {

                @Override
                public boolean isCellEditable(int row, int column) {
                    // Only columns 2 to 6 (browse, file type, sub type, description, delete) are
                    // editable. The serial number and file name are set only by code: the name
                    // comes from the browse click handler.
                    if (column != 2 && column != 3 && column != 4 && column !=5 && column != 6) {
                        return false;
                    } else {
                        return true;
                    }
                }
            };

            //to add file upload components in panel
            JLabel jewelleryFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
            jewelleryFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            jewelleryFileUpload.setBackground(Color.white);
            jewelleryFileUpload.setBounds(50, 182, 150, 20);
            jewelryPropertyTypeJPanel.add(jewelleryFileUpload);

            // set Appearance of jTable
            seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {

                @Override
                public Component prepareRenderer(javax.swing.table.TableCellRenderer renderer, int Index_row, int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    // Even rows are shaded and odd rows are white. Selected cells are always drawn
                    // white so the stripe does not hide the selection.
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    } else {
                        comp.setBackground(Color.white);
                    }
                    return comp;
                }
            };


            // Set custom headers for jTable
            seizureFileUploadTable.setRowHeight(20);
            seizureFileUploadTable.setFocusable(false);
            seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            header = seizureFileUploadTable.getTableHeader();
            header.setForeground(Color.white);
            header.setForeground(Color.WHITE);
            header.setTable(seizureFileUploadTable);
            header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            header.setBackground(tableHeaderBackGroungColor);
            header.setResizingAllowed(false);
            // Column reordering is disabled so that view column indexes always equal model
            // indexes. The listeners compare getSelectedColumn() against fixed numbers such as 2
            // and 3.
            header.setReorderingAllowed(false);
            header.setPreferredSize(new Dimension(700, 22));

            // define table columns
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

            //table columns width's
            seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
            seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
            seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
            seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

            // Makes the table stop editing when it loses focus, so a value typed into an open cell
            // editor is not left uncommitted when the user clicks Save.
            seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

            //file upload browse button
            btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
            btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
            // One button component paints every cell of the browse column. The click itself is
            // handled by the table mouse listener for column 2, not by the button.
            btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

            //Load the file type combo item
            JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();

            fileMap = jalvoviaGenericUtilityDao.getFileType();
            // Index 0 holds the select placeholder, so the array is one longer than fileMap. With
            // three file types the array has four entries, and the types follow the iteration
            // order of fileMap.values().
            String[] fileTypeArray = new String[fileMap.size() + 1];
            int j = 1;
            fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            for (String hbd : fileMap.values()) {
                fileTypeArray[j] = hbd;
                j++;
            }

            //file type combobox
            cmbFileType = new JComboBox(fileTypeArray);
            cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            cmbFileType.setOpaque(true);
            cmbFileType.setBackground(Color.white);

            //file type column
            seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
            seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
            seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

            seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = seizureFileUploadTable.rowAtPoint(p);
                    int column = seizureFileUploadTable.columnAtPoint(p);
                    // Column 6 holds the delete button and gets no tooltip. Cell text in the other
                    // columns is wrapped at 55 characters per tooltip line.
                    if (column < 6) { // Tool tip for every column except the delete column
                        seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                        UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                    } else {
                        seizureFileUploadTable.setToolTipText("");
                    }

                }
            });

            seizureFileUploadTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 1) {
                        // A single click in the file type column moves the selection onto that
                        // cell and keeps the combo non-editable, so only listed types can be
                        // chosen.
                        if (seizureFileUploadTable.getSelectedColumn() == 3) {
                            seizureFileUploadTable.requestFocus();
                            seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                            cmbFileType.setEditable(false);
                        }
                    }
                }
            });
            // A JComboBox built from a non-empty array selects its first element, so this guard is
            // true here and the listener is always registered.
            if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                cmbFileType.addItemListener(new ItemListener() {

                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                            String val = cmbFileType.getSelectedItem().toString();
                            // The selected display text is mapped back to its fileMap key, and the
                            // key must be numeric for Integer.valueOf.
                            int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                            // Keys 1 to 6 all behave the same way, and any other key leaves the
                            // sub type untouched. The sub type in column 4 is reset to the select
                            // placeholder when the editing row's current file type differs from
                            // the new one. It is also reset when the type is unchanged, but only
                            // on rows after the first. JComboBox fires both a deselect and a
                            // select event per change, and resetting twice has the same result.
                            if (key == 1) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 2) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 3) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 4) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 5) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 6) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                        }
                    }
                });
            }
            //file sub type combo item 
            fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

            //file description textbox
            txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
            txtFileDesc.setOpaque(true);

            //file description column
            descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
            // The description editor is limited to 100 characters by its LimitedDocument. The
            // column keeps a default renderer, so FileDescTextBoxRenderer serves only as the
            // editor.
            descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
            descColumn.setCellRenderer(new javax.swing.table.DefaultTableCellRenderer());

            seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
            seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()));

            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            otherDetailsUploadTableScrollPane.setBounds(50, 205, 746, 185);
            jewelryPropertyTypeJPanel.add(otherDetailsUploadTableScrollPane);

            //set custom table height and width
            int gapWidthh = 4;
            int gapHeightt = 4;
            seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
            // The row height grows to make room for the 4-pixel intercell gap: 20 + 4 + 3 = 27
            // pixels per row.
            seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
            seizureFileUploadTable.setCellSelectionEnabled(true);
            seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
            seizureFileUploadTable.requestFocus();

          
            seizureFileUploadTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    
                    JTable docTable = (JTable) (e.getSource());
                    if (e.getClickCount() == 1) {

                        if (docTable.getSelectedColumn() == 2) {
                            docTable.getSelectedRow();

                            File selectedPfile = null;
                            File selectedDirectory = null;
                            JFileChooser fileChooser = new JFileChooser();
                            int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                            //call file validation
                            if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                                selectedPfile = fileChooser.getSelectedFile();
                                selectedDirectory = fileChooser.getCurrentDirectory();
                                if (selectedPfile.getPath() != null) {
                                    docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                        if (i == docTable.getSelectedRow()) {
                                            getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                            getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                            File f = (File) getCrimeDetailsOtherDetailsUploadFileList().get(docTable.getSelectedRow());
                                            // The name is written to column 1 through the model as
                                            // well, because that column is not editable through
                                            // the table.
                                            docTable.getModel().setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            });


            jewelryJBtn[3].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside jewelryJBtn[3]");
                    // The form is cleared only when the confirmation returns 0. This clears the
                    // text fields, both combos and the upload rows; the file lists and
                    // fileUploadDtoList are not touched.
                    int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Jewelery"));
                    if (choice == 0) {
                        jewelryJTextArea.setText("");
                        jewelryTxtFld[0].setText("");
                        jewelryTxtFld[1].setText("");
                        jewelryTxtFld[2].setText("");

                        // The data vector is cleared directly, which fires no model event, so
                        // updateUI is needed to repaint the now empty table.
                        seizureFileUploadTableModel.getDataVector().clear();
                        seizureFileUploadTable.updateUI();


                        jewelryJCB.setSelectedIndex(0);
                        jeweleryWeightMeasurementCombo.setSelectedIndex(0);
                    }
                }
            });

            Save.addActionListener(new ActionListener() {

                POIJewelryDto jewelryPropertyDto;
                FileUploadDto jewelryPropertyDtoFileUploadDTO;

                public void actionPerformed(ActionEvent e) {
                    // Nothing is saved unless both the jewelry fields and the upload descriptions
                    // pass validation.
                    if (validateJewelryData() && validateFileDesc(seizureFileUploadTable)) {
                        if (!isEdited) {
                            jewelryPropertyDto = new POIJewelryDto();
                            jewelryPropertyDtoFileUploadDTO = new FileUploadDto();
                        } else {
                            jewelryPropertyDto = (POIJewelryDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        }
                        jewelryPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                        // A combo still showing the select placeholder is detected by text
                        // containment. It stores empty strings rather than a map key.
                        if (!jewelryJCB.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
                            String jewelry = jewelryJCB.getSelectedItem().toString();
                            String jelType = new ViewUtils().getKeyForValue(jewelryTypeMap, jewelry);
                            jewelryPropertyDto.setJewelryTypeStringVal(jewelry);
                            jewelryPropertyDto.setJewelryType(jelType);
                        } else {
                            jewelryPropertyDto.setJewelryType("");
                            jewelryPropertyDto.setJewelryTypeStringVal("");
                        }

                        if (!jeweleryWeightMeasurementCombo.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
                            String quantityValue = jeweleryWeightMeasurementCombo.getSelectedItem().toString();
                            String quantityId = new ViewUtils().getKeyForValue(quantityMeasurementMap, quantityValue);
                            // The unit key from quantityMeasurementMap must parse as an int. When
                            // the placeholder is selected, only the unit text is blanked and the
                            // numeric unit keeps its previous value.
                            jewelryPropertyDto.setQuantityUnit(Integer.parseInt(quantityId));
                            jewelryPropertyDto.setQuantityUnits(quantityValue);
                        } else {
                            jewelryPropertyDto.setQuantityUnits("");
                        }
                        if (!jewelryTxtFld[0].getText().isEmpty()) {
                            // An empty quantity is stored as 0. The edit prefill turns 0 back into
                            // an empty field, so the two branches must stay in step.
                            jewelryPropertyDto.setJewelryQuantity(Integer.valueOf(jewelryTxtFld[0].getText()));
                        } else {
                            jewelryPropertyDto.setJewelryQuantity(0);
                        }
                        if ((!jewelryTxtFld[1].getText().isEmpty()) && (jewelryTxtFld[1].getText() != null)) {
                            jewelryPropertyDto.setJewelryWeight(jewelryTxtFld[1].getText());
                        } else {
                            jewelryPropertyDto.setJewelryWeight("");
                        }

                        if ((!jewelryTxtFld[2].getText().isEmpty()) && (jewelryTxtFld[2].getText() != null)) {
                            jewelryPropertyDto.setJewelryEstimatedValue(jewelryTxtFld[2].getText());
                        } else {
                            // An empty estimated value is stored as the text "0". The edit prefill
                            // shows "0" as an empty field, and the summary table formats "0" as
                            // currency.
                            jewelryPropertyDto.setJewelryEstimatedValue("0");
                        }

                        if (!jewelryJTextArea.getText().isEmpty()) {
                            jewelryPropertyDto.setJewelryDescription(jewelryJTextArea.getText());
                        } else {
                            jewelryPropertyDto.setJewelryDescription("");
                        }
                        // File details are saved into the dto before it is stored, so both the add
                        // path and the edit path keep the uploads.
                        saveFileDetailsDataForJewelryProperty(jewelryPropertyDto);

                        if (!isEdited) {
                            // A new entry becomes the current POIJewelryDto and is appended to
                            // both the jewelry list and the combined list. The combined list's
                            // order matches the rows of propertyOfInterestTable.
                            lostPropertyBaseDto.getPropertyOfINterestDto().setPOIJewelryDto(jewelryPropertyDto);
                            lostPropertyBaseDto.getPropertyOfINterestDto().getJewelryPropertyDtoList().add(jewelryPropertyDto);
                            lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(jewelryPropertyDto);
                        } else if (isEdited) {
                            lostPropertyBaseDto.getPropertyOfINterestDto().setPOIJewelryDto(jewelryPropertyDto);
                            // Editing replaces the combined-list entry at the same index that the
                            // dto was read from.
                            lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), jewelryPropertyDto);
                        }
                        if (jewelryPropertyDto.getPropertyOfCategory() != null) {
                            Vector existingRows = propertyOfInterestTableModel.getDataVector();
                            // The duplicate check compares category, an empty middle field and the
                            // estimated value against the existing summary rows.
                            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{jewelryPropertyDto.getPropertyOfCategory(), "", jewelryPropertyDto.getJewelryEstimatedValue()});
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                            if (!isDataPresent && !isEdited) {
                                // A new summary row gets serial number rowCount + 1. Commas are
                                // stripped from the value before formatCurrency, so an already
                                // formatted value is not read as text with separators.
                                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, jewelryPropertyDto.getPropertyOfCategory(), jewelryPropertyDto.getJewelryTypeStringVal(), new ViewUtils().formatCurrency(jewelryPropertyDto.getJewelryEstimatedValue().replace(",", ""))});
                            } else {
                                // Columns 1 to 3 of the summary row at the editing index are
                                // overwritten, and the serial number in column 0 is kept.
                                propertyOfInterestTableModel.setValueAt(jewelryPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                                propertyOfInterestTableModel.setValueAt(jewelryPropertyDto.getJewelryTypeStringVal(), propertyOfInterestTable.getEditingRow(), 2);
                                propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(jewelryPropertyDto.getJewelryEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
                            }
                        }
                        JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                        // The dialog closes only after a successful save. A failed validation
                        // leaves it open with the entered data.
                        UBPPropertyInformation.this.propInfoJFrame.dispose();
                    }
                }
            });


            if (isEdited) {
                POIJewelryDto jewleryPropertyDto = (POIJewelryDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

                if (!jewleryPropertyDto.getJewelryTypeStringVal().isEmpty()) {
                    jewelryJCB.setSelectedItem(jewleryPropertyDto.getJewelryTypeStringVal());
                } else {
                    jewelryJCB.setSelectedItem(0);
                }
                if (jewleryPropertyDto.getQuantityUnits().isEmpty()) {
                    jeweleryWeightMeasurementCombo.setSelectedIndex(0);
                } else {
                    jeweleryWeightMeasurementCombo.setSelectedItem(jewleryPropertyDto.getQuantityUnits());
                }
                // The prefill mirrors the Save defaults: quantity 0 and estimated value "0" are
                // shown as empty fields.
                if (jewleryPropertyDto.getJewelryQuantity() == 0) {
                    jewelryTxtFld[0].setText("");
                } else {
                    jewelryTxtFld[0].setText(String.valueOf(jewleryPropertyDto.getJewelryQuantity()));
                }
                if (jewleryPropertyDto.getJewelryWeight() == null) {
                    jewelryTxtFld[1].setText("");
                } else {
                    jewelryTxtFld[1].setText(jewleryPropertyDto.getJewelryWeight());
                }
                if (jewleryPropertyDto.getJewelryEstimatedValue().equals("0")) {
                    jewelryTxtFld[2].setText("");
                } else {
                    jewelryTxtFld[2].setText(jewleryPropertyDto.getJewelryEstimatedValue());
                }
                jewelryJTextArea.setText(jewleryPropertyDto.getJewelryDescription());

                // Stored uploads are added back as table rows in list order, with the browse and
                // delete cells blank. Their files and directories are appended to the two lists so
                // that list index matches row index.
                if (jewleryPropertyDto.getOtherJewelryFileUploadDtoList() != null) {
                    for (int i = 0; i <= jewleryPropertyDto.getOtherJewelryFileUploadDtoList().size() - 1; i++) {
                        try {
                            FileUploadDto fileUploadDto = jewleryPropertyDto.getOtherJewelryFileUploadDtoList().get(i);
                            seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(),fileUploadDto.getFileUploadedDescription(), ""});
                            getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                            getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.INFO, ex);
                        }
                    }
                }
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        }
        // The focus order is quantity, jewelry type, weight, estimated value, then description. It
        // is registered even when loading from the database failed above.
        policy.addIndexedComponent(jewelryTxtFld[0]);
        policy.addIndexedComponent(jewelryJCB);
        policy.addIndexedComponent(jewelryTxtFld[1]);
        policy.addIndexedComponent(jewelryTxtFld[2]);
        policy.addIndexedComponent(jewelryJTextArea);
        policy.addIndexedComponent(jewelryTxtFld[3]);
        setFocusTraversalPolicy(policy);
    }

    /**
     * Builds the other property form inside the given panel: major and minor category combos,
     * estimated value, description, and a file upload table. It also wires Save and Clear. When
     * isEdited is true, it prefills from the entry at propertyOfInterestTable's editing row.
     * resourceBundal and rbJLabel must be set before the call. propertyOfInterestTable, its model
     * and propInfoJFrame must be set before Save is pressed.
     */
    public void otherPropertySelected(final JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB,final IndexedFocusTraversalPolicy policy) {
        logger.log(JalvoviaLogger.INFO, "otherPropertySelected(JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        String jlabelString[] = {"Major_Category", "Minor_Category", "Lost_Prop_Estimated_value", "Invest_Description","Invest_Upload_Document"};
        String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JTextField[6];
        JButton otherPropertyJBtn[] = new JButton[5];
        otherPropertyJPanel.setVisible(true);
        Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
        Save.setBounds(815, 380, 80, 25);
        Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        Save.setBackground(buttonBackGround);
        Save.setForeground(buttonForeGround);
        otherPropertyJPanel.add(Save);

        // Labels are built only for indexes 0 to 3. The upload label at index 4 gets none. Indexes
        // 0, 1 and 3 carry a red mandatory star. Label rows sit at y 30, 60, 90 and 120.
        for(int i=0;i<jlabelString.length;i++){
            if(i==0 || i==1 || i==2 ||i==3){
                if(i==0 || i==1 || i==3){
                    jlabel[i]=new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i])+"<font color='red'> *</font></body></html>");
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i + 1), 210, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }else{
                    jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30*(i+1), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
        }


        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(815, 218, 80, 25);
        otherPropertyJPanel.add(otherDetailsUploadPlusButton);
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Renderer and editor for the delete column are reinstalled on every add. The
                // editor then uses the POIOtherPropertyDto the lost property DTO holds at click
                // time, which Save replaces.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),seizureFileUploadTable, seizureFileUploadTableModel,lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()));
                // The placeholder is inserted at index getRowCount() before the row is added. This
                // keeps the two file lists in step with the table rows: with 2 rows it goes in at
                // index 2, and the new row gets S.No. 3.
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount()+1});
                // Appends null so that getFileUploadDtoList() grows by one entry per added table
                // row.
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });
        JTableHeader header = null; TableColumn fileTypeColumn = null, descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null; JButton btnFileBrowse = null;
        
        seizureFileUploadTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                // Only columns 2 to 6 accept edits. S.No. is generated, and the file name in
                // column 1 is written only by the browse handler.
                if(column != 2 && column != 3 && column != 4 && column != 5 && column != 6){
                    return false;}else{
                return true;
                }
            }
        };

        //upload documents

        JLabel othersFileUpload=new  JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        othersFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othersFileUpload.setBackground(Color.white);
        othersFileUpload.setBounds(50, 200, 150, 20);
        otherPropertyJPanel.add(othersFileUpload);
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel){
             public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Even rows (0, 2, 4 and so on) are shaded unless the cell is selected. All other
                // cells are painted white.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));}else{
                    comp.setBackground(Color.white);}
                return comp;
            }
        };
        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        // Column reordering is off, so view column indexes equal model indexes.
        // getSelectedColumn() checks against 2 and 3, and the fixed indexes 0 to 6 used
        // throughout, rely on this.
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));
        // Column order fixes the indexes used everywhere below: 0 S.No., 1 file name, 2 browse, 3
        // file type, 4 sub type, 5 description, 6 delete.
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        // Commits a pending cell edit when focus leaves the table, so Save reads committed cell
        // values rather than the open editor's text.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround,
                buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // Slot 0 holds the select placeholder and the file type names follow in map iteration
        // order. With 3 file types the array has 4 entries.
        String[] fileTypeArray = new String[fileMap.size() + 1];
        int j = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
            fileTypeArray[j] = hbd;
            j++;
        }
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());
        
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
                    @Override
                    public void mouseMoved(MouseEvent e) {
                       Point p = e.getPoint();
                       int row =seizureFileUploadTable.rowAtPoint( p );
                       int column=seizureFileUploadTable.columnAtPoint( p );
                       // The delete column gets an empty tooltip. Other cells show their value
                       // split into lines of up to 55 characters.
                       if(column<6){
                       seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                       UIManager.put("ToolTip",CCTNSAPP.getFontPreferences().getTableFont());
                       }else{
                         seizureFileUploadTable.setToolTipText("");
                       }
                    }
                });
        
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click on the file type column keeps the selection on column 3 of the
                // selected row. The combo stays non-editable, so only listed types can be chosen.
                if(e.getClickCount()==1 && seizureFileUploadTable.getSelectedColumn()==3){
                seizureFileUploadTable.requestFocus();
                seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                cmbFileType.setEditable(false);
                }
            }
        });
        // A JComboBox built from a non-empty array selects its first entry, here the placeholder.
        // So this condition holds and the listener is registered.
        if(cmbFileType !=null && cmbFileType.getSelectedItem()!=null ){
        cmbFileType.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if(cmbFileType !=null && cmbFileType.getSelectedItem()!=null){
                String val= cmbFileType.getSelectedItem().toString();
                int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                // For file type keys 1 to 6 the sub type in column 4 is reset to the select
                // placeholder. This happens when the new choice differs from the row's current
                // column 3 value. Otherwise it happens only when the editing row is above 0. Keys
                // outside 1 to 6 leave the sub type unchanged.
                if(key==1){
                    if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                if(key==2){
                     if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                  if(key==3){
                     if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                  if(key==4){
                     if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                  if(key==5){
                     if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                  if(key==6){
                     if(seizureFileUploadTable.getEditingRow() >= 0  && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                }
            }
        });
        
        }
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
       
        
        // Editor for the description column, limited to 100 characters.
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(),100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),seizureFileUploadTable, seizureFileUploadTableModel,lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()));
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        otherDetailsUploadTableScrollPane.setBounds(50, 222, 746, 185);
        otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);
        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // Row height grows by the 4 pixel vertical cell gap plus 3: 20 + 4 + 3 = 27.
        seizureFileUploadTable.setRowHeight((seizureFileUploadTable.getRowHeight() + gapHeightt + 3));

        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();
        
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();
                if (e.getClickCount() == 1) {
                    // A single click on the browse column opens the file chooser. The chosen
                    // file's name is then written into column 1 of the selected row.
                    if (docTable.getSelectedColumn() == 2) {
                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        // The file is used only when the chooser was approved and validateFile
                        // accepts it. A cancelled or rejected choice leaves the row unchanged.
                        if ((retVal == JFileChooser.APPROVE_OPTION) && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                            selectedPfile = fileChooser.getSelectedFile();
                            selectedDirectory = fileChooser.getCurrentDirectory();
                            if (selectedPfile.getPath() != null) {
                                docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                // Only the pass where i equals the selected row acts. Each
                                // accepted file replaces the entry at the selected row's index in
                                // both lists.
                                for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                    if (i == docTable.getSelectedRow()) {
                                        getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                        getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        othertypecombo=new javax.swing.JComboBox();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(270, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setBackground(Color.WHITE);
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); //Select--
        //calling the function for major category(other type)
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            otherTypeItemMap= dao.otherTypePropertyName(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
}
        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);
        }
        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap), 1));
        minorCategoryCombo=new javax.swing.JComboBox();
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(270, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        minorCategoryCombo.setBackground(Color.WHITE);
        minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); //Select--
        // On a major category change the minor combo is rebuilt. The placeholder comes first, then
        // the minor categories for the major category's code, and the tooltip list is rebuilt from
        // the same values.
        othertypecombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if(othertypecombo.getSelectedItem()!=null){
                String majorValue=othertypecombo.getSelectedItem().toString();
                ViewUtils view = new ViewUtils();
                String majorCode = view.getKeyForValue(otherTypeItemMap, majorValue);
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                minorCategoryMap = jalvoviaGenericUtilityBo.otherTypeMinorCategory(CCTNSAPP.getLoggedInUserDto(),majorCode);
                minorCategoryCombo.removeAllItems();
                minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                for ( Object values : minorCategoryMap.values() ) {
                    minorCategoryCombo.addItem(values);
                }
                setToolTipsList = new ArrayList(minorCategoryMap.values());
                minorCategoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));
                }
            }
        });
        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(270, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTextArea=new JTextArea();
        automobileJScrollPane =new JScrollPane(otherPropertyJTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(270, 130, 150, 50);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The estimated value accepts only numeric key presses. The description allows letters,
        // digits, slash, comma, braces and full stop.
        cctnsofflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0],resourceBundal.getString("FIR_EstimatedValue"), messageArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(otherPropertyJTextArea,rbJLabel.getString("Invest_Description"), messageArea);
        cctnsofflineValidation.minLengthValidationTextArea(10, null,otherPropertyJTextArea);
        // The description is capped at 200 characters and the estimated value at 15. A minimum
        // length of 10 is registered for the description both before and after its document is
        // replaced.
        otherPropertyJTextArea.setDocument(new LimitedDocument(200, messageArea));
        cctnsofflineValidation.minLengthValidationTextArea(10, null,otherPropertyJTextArea);
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, messageArea));
        int plusMinusButtonOffset=0; int actionButtonOffset=0;
        // The loop runs only for i equal to 3, so only the Clear button (btnString[3]) is created.
        // The other slots of otherPropertyJBtn stay null.
        for(int i=3;i<4;i++) {
            if(i>=0 && i<=1){
            otherPropertyJBtn[i]=new javax.swing.JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(750 + plusMinusButtonOffset, 180, 60, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(callenderButton);
            otherPropertyJBtn[i].setForeground(foreGround);
            plusMinusButtonOffset = plusMinusButtonOffset + 65;
            } else{
            otherPropertyJBtn[i]=new javax.swing.JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            if(i==3){otherPropertyJBtn[i].setBounds(900, 380, 80, 25);}else{otherPropertyJBtn[i].setBounds(850 + actionButtonOffset, 110, 80, 25);}
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(callenderButton);
            otherPropertyJBtn[i].setForeground(foreGround);
            actionButtonOffset= actionButtonOffset + 85;
            }
        }
        otherPropertyJBtn[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside otherPropertyJBtn[3]");
                int choice = ViewUtils.clearFormToBlank(UBPPropertyInformation.resourceBundal.getString("Invest_Other_Property"));
                 // The form is cleared only when the confirmation returns 0.
                 if (choice == 0) {
                othertypecombo.setSelectedIndex(0);
                minorCategoryCombo.setSelectedIndex(0);
                otherPropertyJTextArea.setText("");
                otherPropertyJTxtFld[0].setText("");
                // Clearing the data vector directly fires no model events, so updateUI is called
                // to repaint the emptied table.
                seizureFileUploadTableModel.getDataVector().clear();
                seizureFileUploadTable.updateUI();
                }
            }
        });
        Save.addActionListener(new ActionListener() {

            POIOtherPropertyDto pOIOtherPropertyDto;
            FileUploadDto poiOtherFileUploadDTO;


            @Override
            public void actionPerformed(ActionEvent e) {
                // Nothing is written unless both the form fields and every file description pass
                // validation.
                if (validateOtherData() && validateFileDesc(seizureFileUploadTable)) {
                    if (!isEdited) {
                        pOIOtherPropertyDto = new POIOtherPropertyDto();
                        poiOtherFileUploadDTO = new FileUploadDto();
                    } else {
                        // In edit mode the DTO is taken from getAllList() at the editing row of
                        // propertyOfInterestTable. That list's order must match the table's row
                        // order.
                        pOIOtherPropertyDto = (POIOtherPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        poiOtherFileUploadDTO = pOIOtherPropertyDto.getPoiOtherFileUploadedDTO();
                    }
                    pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                    // The category id is set only when something other than the index 0
                    // placeholder is chosen.
                    if (propInfoYesJCB.getSelectedIndex() != 0) {
                        pOIOtherPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                    }
                    // A selected placeholder, matched by contains, is stored as an empty type with
                    // id 0. The edit prefill tests for exactly this pair.
                    if (!othertypecombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        pOIOtherPropertyDto.setOtherType(othertypecombo.getSelectedItem().toString());
                        pOIOtherPropertyDto.setOtherTypePropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(otherTypeItemMap, (String) othertypecombo.getSelectedItem())));
                    } else {
                        pOIOtherPropertyDto.setOtherType("");
                        pOIOtherPropertyDto.setOtherTypePropertyId(0);
                    }
                    // The minor category stores both its map key and its display text. If the
                    // placeholder is selected, both are stored as empty strings.
                    if (!minorCategoryCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        pOIOtherPropertyDto.setOtherMinorCategory(new ViewUtils().getKeyForValue(minorCategoryMap, (String) minorCategoryCombo.getSelectedItem()));
                        pOIOtherPropertyDto.setOtherMinorCategoryStringValue(minorCategoryCombo.getSelectedItem().toString());
                    } else {
                        pOIOtherPropertyDto.setOtherMinorCategory("");
                        pOIOtherPropertyDto.setOtherMinorCategoryStringValue("");
                    }
                    // Commas are removed before storing, so "1,25,000" is stored as "125000". An
                    // empty field is stored as "0".
                    if(otherPropertyJTxtFld[0].getText() != null && !"".equals(otherPropertyJTxtFld[0].getText())){
                        pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
                    }else{
                        pOIOtherPropertyDto.setOtherPropertyEstimatedValue("0");
                    }
                    pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
                    pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);


                    saveFileDetailsDataForOtherProperty(pOIOtherPropertyDto);

                    // A new entry is appended to both the other property list and the combined
                    // list. An edited entry replaces the combined list entry at the editing row.
                    if (!isEdited) {
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIOtherPropertyDto(pOIOtherPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getPoiOtherPropertyDtoList().add(pOIOtherPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(pOIOtherPropertyDto);
                    } else if (isEdited) {
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIOtherPropertyDto(pOIOtherPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIOtherPropertyDto);
                    }
                    if ((pOIOtherPropertyDto.getPropertyOfCategory() != null) && (pOIOtherPropertyDto.getOtherPropertyDescription() != null)) {
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(),
                                    pOIOtherPropertyDto.getOtherPropertyDescription(), pOIOtherPropertyDto.getOtherPropertyEstimatedValue()});

                        // A row is added only when the entry is new and its category, description
                        // and value are not already in the table. Otherwise columns 1 to 3 of the
                        // editing row are overwritten.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent && !isEdited) {
                            propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                                        pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherType(),
                                         new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue().replace(",",""))});
                        } else {
                            propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getOtherType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue().replace(",","")), propertyOfInterestTable.getEditingRow(), 3);
                        }
                    }
                    // The dialog closes only after a save that passed both validations. A failed
                    // validation leaves it open.
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    propInfoJFrame.dispose();
                }
            }
        });
        // Selecting the major category fires its item listener, which clears and refills
        // minorCategoryCombo. The minor category must therefore be restored after the major one,
        // or the refill would wipe it.
        if (isEdited) {
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
            if (pOIOtherPropertyDto.getOtherTypePropertyId() == 0 && pOIOtherPropertyDto.getOtherType().isEmpty()) {
                othertypecombo.setSelectedIndex(0);
            } else {
                othertypecombo.setSelectedItem(pOIOtherPropertyDto.getOtherType());
            }
            if (pOIOtherPropertyDto.getOtherMinorCategory().isEmpty()) {
                minorCategoryCombo.setSelectedIndex(0);
            } else {
                minorCategoryCombo.setSelectedItem(pOIOtherPropertyDto.getOtherMinorCategoryStringValue());
            }
            // A stored "0" is shown as a blank field, matching Save, which stores "0" for an empty
            // field.
            if(!pOIOtherPropertyDto.getOtherPropertyEstimatedValue().equals("0")){
            otherPropertyJTxtFld[0].setText(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
            }else{
                otherPropertyJTxtFld[0].setText("");
            }
            if(pOIOtherPropertyDto.getOtherPropertyRecovered() != null && !"".equals(pOIOtherPropertyDto.getOtherPropertyRecovered()) && !"0".equals(pOIOtherPropertyDto.getOtherPropertyRecovered())){
                otherPropertyJTxtFld[1].setText(viewUtils.formatCurrency(String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered())));
            }
            otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
            // File rows are rebuilt from the saved DTOs, and the file and directory lists are
            // appended in the same order. A failure on one entry is logged, and the remaining
            // entries are still loaded.
            if (pOIOtherPropertyDto.getOtherPropertyFileUploadDtoList() != null) {
                for (int i = 0; i <= pOIOtherPropertyDto.getOtherPropertyFileUploadDtoList().size() - 1; i++) {
                    try {
                        FileUploadDto fileUploadDto = pOIOtherPropertyDto.getOtherPropertyFileUploadDtoList().get(i);
                        seizureFileUploadTableModel.addRow(new Object[]{
                                    seizureFileUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(),
                                    "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(),
                                    fileUploadDto.getFileUploadedDescription(), ""});
                        getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                        getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.INFO, ex);
                    }
                }
            }
        }
        // Tab order registers the estimated value before the description.
        policy.addIndexedComponent(otherPropertyJTxtFld[0]);
        policy.addIndexedComponent(otherPropertyJTextArea);
        this.setFocusTraversalPolicy(policy);
    }

    /**
     * Builds the estimated-value field, the Save button and the upload table for a currency entry.
     * When isEdited is set, the fields and file rows are filled from the entry at the table's
     * editing row.
     */
    public void coinCurrency(final JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB){
         logger.log(JalvoviaLogger.INFO, "otherPropertySelected(JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
         String[] jlabelString = {"", "Lost_Prop_Estimated_value", "Invest_Description", "Invest_Upload_Document"};
         String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};
         JLabel[] jlabel = new JLabel[jlabelString.length];
         coinCashTxtField = new JTextField[6];
         JButton otherPropertyJBtn[] = new JButton[5];

         otherPropertyJPanel.setVisible(true);
         Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
         Save.setBounds(815, 279, 80, 25);
         Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
         Save.setBackground(buttonBackGround);
         Save.setForeground(buttonForeGround);
         otherPropertyJPanel.add(Save);

         Save.addActionListener(new ActionListener() {
             POICurrencyDto pOICurrencyDto;
             FileUploadDto fileUploadDto;

             public void actionPerformed(ActionEvent e) {
            	 jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  the function coinCurrency ");
                 new JALVOVIAValidation();

                 // Both the property fields and every file description must pass validation;
                 // otherwise nothing is saved and the dialog stays open.
                 if (validatePropertyInformation()  && validateFileDesc(seizureFileUploadTable)) {
                     if (!isEdited) {
                           pOICurrencyDto = new POICurrencyDto();
                           fileUploadDto = new FileUploadDto();
                     } else {
                           // In edit mode the entry is looked up by the table's editing row, so
                           // the row order of propertyOfInterestTable must match getAllList()
                           // index for index.
                           pOICurrencyDto = (POICurrencyDto)lostPropertyBaseDto.getPropertyOfINterestDto().
                                                    getAllList().get(propertyOfInterestTable.getEditingRow());
                           fileUploadDto = pOICurrencyDto.getPoiCurrencyFileUploadDTO();
                     }
                     pOICurrencyDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
                     // An empty estimated value is stored as "0"; on reopening, "0" is shown as an
                     // empty field again.
                     if ((!coinCashTxtField[0].getText().isEmpty()) && (coinCashTxtField[0].getText() != null)) {
                           pOICurrencyDto.setCurrencyEstimatedValue(coinCashTxtField[0].getText());
                     } else {
                            pOICurrencyDto.setCurrencyEstimatedValue("0");
                     }
                     saveFileDetailsData(pOICurrencyDto);
                     // Marks the document section as saved, along with the currency entry below.
                     lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().setIsDocumentSavedBtnClicked(true);
                     pOICurrencyDto.setPOICurrencySavedBtnClicked(true);

                     if (!isEdited){
                         // A new entry goes into both the currency list and the combined list,
                         // while an edit replaces only the combined-list entry at the editing row.
                         lostPropertyBaseDto.getPropertyOfINterestDto().setPOICurrencyDto(pOICurrencyDto);
                         lostPropertyBaseDto.getPropertyOfINterestDto().getPoiCurrencyDtoList().add(pOICurrencyDto);
                         lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(pOICurrencyDto);
                     } else if (isEdited) {
                         lostPropertyBaseDto.getPropertyOfINterestDto().setPOICurrencyDto(pOICurrencyDto);
                         lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOICurrencyDto);
                     }
                     if ((pOICurrencyDto.getPropertyOfCategory() != null) && ((pOICurrencyDto.getCurrencyEstimatedValue().replace(",", "")) != null)) {
                             String blankValue = "";
                             Vector existingRows = propertyOfInterestTableModel.getDataVector();
                             // Commas are stripped before comparing and formatting, so "1,500" and
                             // "1500" count as the same value.
                             Vector dataToInsert = viewUtils.convertToVector(new Object[]{pOICurrencyDto.getPropertyOfCategory(),
                                    blankValue, pOICurrencyDto.getCurrencyEstimatedValue().replace(",", "")});
                             boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);
                             // When the same row already exists or an entry is being edited,
                             // columns 1 to 3 of the editing row are overwritten; otherwise a new
                             // row is appended with S.No = row count + 1, so three existing rows
                             // give S.No 4.
                             if (isDataPresent || isEdited) {
                                propertyOfInterestTableModel.setValueAt(pOICurrencyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                                propertyOfInterestTableModel.setValueAt("", propertyOfInterestTable.getEditingRow(), 2);
                                propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOICurrencyDto.getCurrencyEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
                            } else {
                                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                                pOICurrencyDto.getPropertyOfCategory(), blankValue,
                                viewUtils.formatCurrency(pOICurrencyDto.getCurrencyEstimatedValue().replace(",", ""))});
                            }
                            // The message and dispose run only when a category is selected;
                            // otherwise the dialog stays open with the data already stored in the
                            // DTO.
                            JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                            propInfoJFrame.dispose();
                     }
                }
            }
        });

        for (int i = 1; i < jlabelString.length; i++) {
           if (i == 1) {
             if (i == 1) {
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                otherPropertyJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 250 ,  40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             } else {
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                otherPropertyJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             }
           }
         }
    JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
    otherDetailsUploadPlusButton.setActionCommand("addRow");
    otherDetailsUploadPlusButton.setBorder(buttonBorder);
    otherDetailsUploadPlusButton.setBackground(buttonBackGround);
    otherDetailsUploadPlusButton.setForeground(foreGround);
    otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    otherDetailsUploadPlusButton.setBounds(815, 120, 80, 25);
    otherPropertyJPanel.add(otherDetailsUploadPlusButton);

    JLabel coinFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
    coinFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    coinFileUpload.setBackground(Color.white);
    coinFileUpload.setBounds(50, 100, 150, 20);
    otherPropertyJPanel.add(coinFileUpload);
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // The delete editor is registered again so it holds the DTO that
                // getPOICurrencyDto() returns at the moment the row is added, not the one present
                // when the table was built.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                    seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOICurrencyDto()));

                // A placeholder entry is inserted at the index of the new row, so position i in
                // both file lists stays paired with table row i before any file is browsed.
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});

                // A null slot keeps getFileUploadDtoList() the same length as the table rows.
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });
    JTableHeader header = null;
    TableColumn fileTypeColumn = null,descColumn = null, btnBrowseColumn = null;
    JTextField txtFileDesc = null;
    JButton btnFileBrowse = null;

    // Column 0 (S.No) and column 1 (file name) are read-only; the file name is filled in only by
    // the browse click.
    seizureFileUploadTableModel = new DefaultTableModel(){

        public boolean isCellEditable(int row, int column) {

            if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {

                return true;

            }

            return false;

        }

    };

    seizureFileUploadTable = new JTable(seizureFileUploadTableModel){

    public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {

        Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

        // Even rows are shaded unless the cell is selected; odd rows and selected cells are white.
        if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)){

            comp.setBackground(Color.decode("#B0C4DE"));

        } else {

            comp.setBackground(Color.white);

        }

        return comp;

    }

};

    seizureFileUploadTable.setRowHeight(20);
    seizureFileUploadTable.setFocusable(false);
    seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    header = seizureFileUploadTable.getTableHeader();
    header.setForeground(Color.white);
    header.setForeground(Color.WHITE);
    header.setTable(seizureFileUploadTable);
    header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
    header.setBackground(tableHeaderBackGroungColor);

    header.setResizingAllowed(false);
    header.setReorderingAllowed(false);
    header.setPreferredSize(new Dimension(700, 22));

seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);// S.No.
seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);// file name

seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);// browse button
seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);// file type
seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);// file sub type
    seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);// file Description
    seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);// delete button
    // Editing is stopped when the table loses focus, so a description still being typed is
    // committed before Save is clicked.
    seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder,
                                            CCTNSAPP.getFontPreferences().getButtonFont());
    btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
    btnBrowseColumn.setCellRenderer((TableCellRenderer) btnFileBrowse);
    fileMap = new JalvoviaGenericUtilityDao().getFileType();
    // Slot 0 holds the select prompt and the map values follow in iteration order, so a map with 3
    // file types gives an array of length 4.
    String[] fileTypeArray = new String[fileMap.size() + 1];
    int j = 1;

    fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
    for(String hbd:fileMap.values()){
        fileTypeArray[j] = hbd;
        j++;
    }

    cmbFileType = new JComboBox<String>(fileTypeArray);
    cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    cmbFileType.setOpaque(true);
    cmbFileType.setBackground(Color.white);
    seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
    seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

    seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

    seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter(){

    public void mouseMoved(MouseEvent e) {

        Point p = e.getPoint();
        int row = seizureFileUploadTable.rowAtPoint(p);
        int column = seizureFileUploadTable.columnAtPoint(p);

        // Column 6 is the delete button and gets no tooltip. Other cells show their value wrapped
        // at 55 characters.
        if (column < 6) {

            seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
            UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());

        } else {

            seizureFileUploadTable.setToolTipText("");

        }

    }

});

    seizureFileUploadTable.addMouseListener(new MouseAdapter(){
        public void mouseClicked(final MouseEvent e) {

            // A single click on the file type column keeps the selection on column 3 so its combo
            // editor opens on that cell.
            if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                seizureFileUploadTable.requestFocus();
                seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);

                cmbFileType.setEditable(false);
            }

        }
    });

    // Resets the file sub type of the edited row when its file type changes
    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
        cmbFileType.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
            if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {

                String val = cmbFileType.getSelectedItem().toString();
                // The chosen text is mapped back to its key in fileMap and parsed as an int. Keys
                // 1 to 6 are handled the same way, and any other key leaves the sub type
                // untouched.
                int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,val));
                if (key == 1) {
                    // The sub type of the editing row is reset to the select prompt when the
                    // chosen type differs from the row's stored type. When the type is unchanged,
                    // the reset happens only for rows after the first (editing row > 0).
                    if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else if (seizureFileUploadTable.getEditingRow() > 0)
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                }
                if (key == 2){
                    if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else if (seizureFileUploadTable.getEditingRow() > 0)
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

                }
                if (key ==3){
                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                } else if (seizureFileUploadTable.getEditingRow() > 0)
                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

            }
                if (key ==4){
                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                } else if (seizureFileUploadTable.getEditingRow() > 0)
                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

            }
                if (key ==5){
                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                } else if (seizureFileUploadTable.getEditingRow() > 0)
                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

            }
                if (key ==6){
                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                } else if (seizureFileUploadTable.getEditingRow() > 0)
                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

            }
                  }
              }
          });
    }

    fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
    // File descriptions are limited to 100 characters by the document.
    txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
    txtFileDesc.setOpaque(true);
    descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
    descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
    descColumn.setCellRenderer(new DefaultTableCellRenderer());

seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());// Setting Delete Row Button
seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable,
        seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOICurrencyDto()));// Setting Delete Row Button

    JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    otherDetailsUploadTableScrollPane.setBounds(50, 122, 746, 185);

    otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);

    int gapWidthh = 4;
    int gapHeightt = 4;
    seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
    // With row height 20 and a vertical gap of 4, rows become 20 + 4 + 3 = 27 pixels high.
    seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);

    seizureFileUploadTable.setCellSelectionEnabled(true);
    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
    seizureFileUploadTable.requestFocus();
    seizureFileUploadTable.addMouseListener(new MouseAdapter() {
        public void mouseClicked(final MouseEvent e) {

            final JTable docTable = (JTable)e.getSource();

            if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {

                docTable.getSelectedRow();
                File selectedPfile = null;
                File selectedDirectory = null;
                final JFileChooser fileChooser = new JFileChooser();
                final int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                fileChooser.setFileSelectionMode(0);

                // A return value of 0 is JFileChooser.APPROVE_OPTION. The file is also checked by
                // validateFile before it is accepted.
                if (retVal == 0 && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                        selectedPfile = fileChooser.getSelectedFile();
                        selectedDirectory = fileChooser.getCurrentDirectory();
                    if (selectedPfile.getPath() != null) {
                        docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                        // Only the iteration where i equals the selected row does any work. It
                        // stores the chosen file and its directory at that row's index, replacing
                        // the entry already held there.
                        for (int i = 0; i <= docTable.getSelectedRow(); ++i) {
                            if (i == docTable.getSelectedRow()) {
                                getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                final File f = (File)getCrimeDetailsOtherDetailsUploadFileList().get(docTable.getSelectedRow());
                                docTable.getModel().setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                            }
                        }
                    }
                }
            }
        }
    });


    coinCashTxtField[0 ]= new JTextField();
    otherPropertyJPanel.add(coinCashTxtField[0]);
    coinCashTxtField[0].setBounds(250, 40, 150, 20);
    coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    cctnsofflineValidation.allowNumericOnKeyPress(coinCashTxtField[0], rbJLabel.getString("Invest_Cash_Value") , messageArea);
    // The estimated value is limited to 15 characters.
    coinCashTxtField[0].setDocument(new LimitedDocument(15, messageArea));
    if (isEdited) {
        POICurrencyDto pOICurrencyDto = (POICurrencyDto)lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
        // "0" means no value was entered, so the field is left blank rather than showing a zero.
        if (!pOICurrencyDto.getCurrencyEstimatedValue().equals("0")){
            coinCashTxtField[0].setText(pOICurrencyDto.getCurrencyEstimatedValue());
        } else {
            coinCashTxtField[0].setText("");
        }

        if (pOICurrencyDto.getCurrencyFileUploadDtoList() != null) {
            // Rows are rebuilt from the saved upload list, and the file and directory are appended
            // to the file lists in the same order so indexes match the table rows. If one entry
            // fails, it is logged and the loop goes on to the next.
            for (int i = 0; i <= (pOICurrencyDto.getCurrencyFileUploadDtoList().size() - 1); i++) {
                try {
                     FileUploadDto fileUploadDto = pOICurrencyDto.getCurrencyFileUploadDtoList().get(i);
                     seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1, // S.NO
                        fileUploadDto.getFileName(), // File Name
                        "", // File to be Uploaded
                        fileUploadDto.getFileType(), // File type
                        fileUploadDto.getSubFileType(), // File Sub Type
                        fileUploadDto.getFileUploadedDescription(),
                        ""});
                     getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                     getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                } catch (Exception ex) {
                    logger.log(JalvoviaLogger.INFO, ex);
                }
            }
        }
    }
    int plusMinusButtonOffset = 0;

    int actionButtonOffset = 0;
    for (int i = 3; i < 4; i++) {
        if ((i >= 0) && (i <= 1)) {
            otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(750 + plusMinusButtonOffset, 180, 60, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(callenderButton);
            otherPropertyJBtn[i].setForeground(foreGround);
            plusMinusButtonOffset += 65;
       }
    }
}
    /**
     * Builds the complainant tab pane inside lpRegistrationTabJpanel[2], so that array must
     * already hold at least three panels. A null layout means the pane's position comes from
     * setBounds alone.
     */
    public void createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto) {
        logger.log(JalvoviaLogger.INFO, "createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)");
        lpRegistrationTabJpanel[2].setLayout(null);
        complainantLPTabPane = new JTabbedPane();
        complainantLPTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        complainantLPTabPane.setBounds(1, 2, width, 520);
        lpRegistrationTabJpanel[2].add(complainantLPTabPane);
        // One slot per name in complainantSubTabPanelNames, four in all; slot 0 has an empty name.
        complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];
        createComplainantPersonalInfo(lostPropertyBaseDto);
        createComplainantAddressInfo(lostPropertyBaseDto);
    }

 	/**
 	 * complainantTabPanel and complainantLPTabPane must already exist, because this method only
 	 * fills them. width and height stay 0 unless they are set before the call.
 	 */
 	public void createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(JalvoviaLogger.INFO,"createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
		compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
		compPersonalInfoTextField = new JTextField[compPersonalInfoLabelNames.length];
		compPersonalInfoPanel = new JPanel();
		compPersonalInfoPanel.setLayout(null);
		compPersonalInfoPanel.setBounds(0, 5, width, 430);
		JalvoviaFormatUtils.getTabbedFormat();
		int t = 1;
		// The loop runs for t = 1 only, so only the personal-information tab is added here.
		for (t = 1; t < 2; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),
					complainantTabPanel[t]);
		}
		int i;
		// Left column rows sit at y = 23 * (i + 1), so i = 0 is at 23 and i = 4 is at 115.
		for (i = 0; i < 5; i++) {
			compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));
			compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i] = new JTextField();
			compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);
			compPersonalInfoLabels[i].setBackground(Color.white);
			compPersonalInfoLabels[i].setBounds(15, 23 * (i + 1), 150, 20);
			// First name (1) and last name (3) get a red star marking them as mandatory.
			if (i == 1 || i == 3) {
				compPersonalInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i])
								+ "<font color='red'> *</font></body></html>");
			}
			// Gender uses a combo placed over the text field's bounds. The text field is kept in
			// the array so the indexes stay aligned, but it is hidden. Combo item 0 is the
			// "select" placeholder, which is why the Clear button resets to index 0.
			if (i == 4) {
				compPersonalInfoLabels[i]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i])
								+ "<font color='red'> *</font></body></html>");
				compPersonalInfoGenderCombo = new JComboBox<String>();
				compPersonalInfoGenderCombo.setBackground(Color.white);
				compPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : personalInfoGenderMap.values()) {
					compPersonalInfoGenderCombo.addItem(values);
				}
				// This list is overwritten for each combo and only holds the values for the combo
				// being built at that moment.
				personalInfoRelationArrayList = new ArrayList<>(personalInfoGenderMap.values());
				compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoGenderCombo.setBounds(200, 23 * (i + 1), 150, 20);
				compPersonalInfoTextField[i].hide();
			}
			complainantTabPanel[1].add(compPersonalInfoLabels[i]);
			complainantTabPanel[1].add(compPersonalInfoTextField[i]);
		}
		personalInfoClearButton = new JButton(resourceBundal.getString(compPersonalInfoLabelNames[9]));
		personalInfoClearButton.setBounds(825, 365, 100, 25);
		personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalInfoClearButton.setBackground(buttonBackGround);
		personalInfoClearButton.setForeground(buttonForeGround);
		complainantTabPanel[1].add(personalInfoClearButton);
		// The combos are created inside the loops but added to the panel afterwards.
		complainantTabPanel[1].add(compPersonalInfoGenderCombo);
		complainantTabPanel[1].setBounds(2, 2, width, height);
		personallInfoMobileTextField2 = new JTextField();
		personalInfoLandLine1TextField = new JTextField();
		personalInfoLandLine2TextField = new JTextField();
		int k = 1;
		// Right column rows sit at y = 23 * (k - 1) with k starting at 1, so j = 5 is at 0 and j =
		// 8 is at 69.
		for (int j = 5; j < 9; j++) {
			compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
			compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoTextField[j] = new JTextField();
			compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compPersonalInfoLabels[j].setBackground(Color.white);
			compPersonalInfoLabels[j].setBounds(400, 23 * (k - 1), 250, 20);
			// The age row is hidden because AgePanel takes over compPersonalInfoTextField[5]
			// below.
			if (j == 5) {
				compPersonalInfoLabels[j].setVisible(false);
				compPersonalInfoTextField[j].setVisible(false);
			}
			if (j == 6) {
				otherInfoOccupationCombo = new JComboBox<String>();
				otherInfoOccupationCombo.setBackground(Color.white);
				otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoOccupationMap = jalvoviaGenericUtilityBo
						.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : personalInfoOccupationMap.values()) {
					otherInfoOccupationCombo.addItem(values);
				}
				personalInfoRelationArrayList = new ArrayList<>(personalInfoOccupationMap.values());
				otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherInfoOccupationCombo.setBounds(550, 23 * (k - 1), 150, 20);
				compPersonalInfoTextField[6].hide();
			}
			if (j == 7) {
				compPersonalInfoLabels[j]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j])
								+ "<font color='red'> *</font></body></html>");
				compPersonalInfoRelationTypeCombo = new JComboBox<String>();
				compPersonalInfoRelationTypeCombo.setBackground(Color.white);
				compPersonalInfoRelationTypeCombo
						.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
				personalInfoRelationTypeMap = jalvoviaGenericUtilityBo
						.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : personalInfoRelationTypeMap.values()) {
					compPersonalInfoRelationTypeCombo.addItem(values);
				}
				personalInfoRelationArrayList = new ArrayList<>(personalInfoRelationTypeMap.values());
				compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compPersonalInfoRelationTypeCombo.setBounds(550, 23 * (k - 1), 150, 20);
				compPersonalInfoTextField[j].hide();
			}
			if (j == 8) {
				compPersonalInfoLabels[j]
						.setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j])
								+ "<font color='red'> *</font></body></html>");
			}
			// Bounds are applied to every field, including the hidden ones, so each one sits under
			// its combo.
			compPersonalInfoTextField[j].setBounds(550, 23 * (k - 1), 150, 20);
			k++;
			complainantTabPanel[1].add(compPersonalInfoLabels[j]);
			complainantTabPanel[1].add(compPersonalInfoTextField[j]);
		}
		// AgePanel gets the hidden age field, so age input goes through the panel rather than a
		// visible text field.
		agePanel = new AgePanel(193,150,compPersonalInfoTextField[5],false);
        agePanel.setBounds(6, 138, 385, 115);
        complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
		complainantTabPanel[1].add(otherInfoOccupationCombo);
		complainantTabPanel[1].add(agePanel);
		// The mobile row is placed at y = 92, one 23-pixel step below the relative-name row at 69.
		mobilenumber = new JLabel(resourceBundal.getString("FIR_MOBILENO"));
		mobilenumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobilenumber.setBackground(Color.white);
		mobilenumber.setBounds(400, 92, 250, 20);
		complainantTabPanel[1].add(mobilenumber);
		mobileNumTextField1 = new JTextField();
		mobileNumTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNumTextField1.setBounds(550, 92, 50, 20);
		complainantTabPanel[1].add(mobileNumTextField1);
		mobileNumTextField2 = new JTextField();
		mobileNumTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNumTextField2.setBounds(602, 92, 150, 20);
		complainantTabPanel[1].add(mobileNumTextField2);
		addButtonForMobileNumber = new JButton(resourceBundal.getString("Lost_Add"));
		addButtonForMobileNumber.setBounds(757, 92, 60, 20);
		addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
		addButtonForMobileNumber.setBorder(buttonBorder);
		addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		complainantTabPanel[1].add(addButtonForMobileNumber);
		
		// Only column 2, the delete column, is editable, so the delete button editor can take
		// clicks while the serial number and mobile number stay fixed.
		multipleMobileModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Column order is relied on later: the duplicate check reads column 1 and the delete
		// editor is set on column 2.
		multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
		multipleMobileModel.addColumn(resourceBundal.getString("FIR_MOBILENO"));
		multipleMobileModel.addColumn(resourceBundal.getString("Missing_Per_Delete"));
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
		multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
		multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mobileNumLangScrollPane.setBounds(400, 115, 430, 135);
		complainantTabPanel[1].add(mobileNumLangScrollPane);

		JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
		cctnsofflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[0],
				resourceBundal.getString("FIR_UID"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				compPersonalInfoTextField[1], resourceBundal.getString("Lost_FirstName"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				compPersonalInfoTextField[2], resourceBundal.getString("Lost_MiddleName"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				compPersonalInfoTextField[3], resourceBundal.getString("Lost_LastName"), messageArea);
		cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				compPersonalInfoTextField[8], resourceBundal.getString("FIR_Relative_Name"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField1, resourceBundal.getString("FIR_Mobile_Country_Code"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField2, resourceBundal.getString("FIR_MOBILENO"), messageArea);
				
		// Maximum lengths: UID 12, names 30, country code 3, mobile number 10.
		compPersonalInfoTextField[0].setDocument(new LimitedDocument(12, messageArea));
		compPersonalInfoTextField[1].setDocument(new LimitedDocument(30, messageArea));
		compPersonalInfoTextField[2].setDocument(new LimitedDocument(30, messageArea));
		compPersonalInfoTextField[3].setDocument(new LimitedDocument(30, messageArea));
		mobileNumTextField1.setDocument(new LimitedDocument(3, messageArea));
		mobileNumTextField2.setDocument(new LimitedDocument(10, messageArea));

		// The UID minimum equals its maximum of 12, so only exactly 12 digits pass.
		cctnsofflineValidation.minLengthValidation(12, null, compPersonalInfoTextField[0]);
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[1]);
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[2]);
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[3]);

		compPersonalInfoTextField[8].setDocument(new LimitedDocument(30, messageArea));
		cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[8]);
		// With a null layout, Swing draws components that were added earlier on top. Adding this
		// border panel last keeps it behind the fields.
		final JPanel generalOccBorderPanel = new JPanel();
		final TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBorder(leftGDBorder);
		generalOccBorderPanel.setBounds(5, 12, 985, 300);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantTabPanel[1].add(generalOccBorderPanel);
		
		personalInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"personalInfoClearButton");
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
				// The fields are reset only when clearFormToBlank returns 0.
				if (choice == 0) {
					compPersonalInfoGenderCombo.setSelectedIndex(0);
					otherInfoOccupationCombo.setSelectedIndex(0);
					// Clearing the data vector directly fires no model event, so the table is
					// refreshed by hand with updateUI.
					multipleMobileModel.getDataVector().clear();
					multipleMobileTable.updateUI();
					// Only indexes 0-3 are cleared here. The hidden gender field at index 4 is
					// skipped, and the gender combo is reset instead.
					for (int i = 0; i < 4; i++) {
						compPersonalInfoTextField[i].setText("");
					}
					compPersonalInfoGenderCombo.setSelectedIndex(0);
					mobileNumTextField1.setText("");
					mobileNumTextField2.setText("");
					// This loop includes the hidden age field at index 5. The visible age inputs
					// are reset separately through agePanel.
					for (int j = 5; j < 9; j++) {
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
			/**
			 * This method will validate the Mobile Details and will add the Mobile details into the
			 * TableModel and will Display in the Table. 
			 */
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"Inside mpDetailsAddButton()");
				// The user is stopped here only when both parts are empty. If just one part is
				// filled, the entry goes on to the checks below.
				if (mobileNumTextField1.getText().isEmpty() && mobileNumTextField2.getText().isEmpty()) {
					JOptionPane.showMessageDialog(null,
							resourceBundal.getString("Lost_FirstAddMobileNumber"));
					mobileNumTextField1.requestFocus();
				}else if(cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code")) && cctnsofflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code"), mobileNumTextField1)
						&& cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO")) && cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2)){
					if(cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1,mobileNumTextField2)){
						boolean present = false;
						for(int i=0;i<multipleMobileTable.getRowCount();i++){
						    // Entries are stored as "code-number", for example "91" and
						    // "9876543210" become "91-9876543210". The duplicate test compares
						    // against column 1 in that same format.
						    if((mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText()).equals(multipleMobileTable.getValueAt(i, 1))){
								present = true;
								break;
							}
						}
						// A duplicate clears both fields and adds nothing.
						if (present) {
						    JOptionPane.showMessageDialog(null,resourceBundal.getString("MobileNumberAlreadyexists"));
						    mobileNumTextField1.setText("");
				            mobileNumTextField2.setText("");
				            mobileNumTextField1.requestFocus();
							return;
						}
						// The serial is the row count plus one at the time of adding, so the third
						// row added gets 3.
						multipleMobileModel.addRow(
								new Object[] { (multipleMobileTable.getRowCount() + 1), (mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText()) });
						multipleMobileTable.getColumn(resourceBundal.getString("Missing_pers_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
						multipleMobileTable.getColumnModel().getColumn(2)
								.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable,multipleMobileModel));
						// The inputs are cleared only after a successful add. After a failed check
						// they stay as typed so the user can correct them.
						mobileNumTextField1.setText("");
						mobileNumTextField2.setText("");
					}
				}
			}
		});
	}

	/**
	 * Builds the complainant address tab and its clear button.
	 */
	public void createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto) {

		logger.log(JalvoviaLogger.INFO, "createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto)");

		complainantAddressPanel = new AddressInformationPanelNew(false, messageArea, policy, false);

		// This loop runs once, for t = 2 only. complainantTabPanel must already hold at least
		// three slots, and the tab shows complainantAddressPanel rather than
		// complainantTabPanel[2].
		for (int t = 2; t < 3; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);

			complainantLPTabPane.addTab(
					resourceBundal.getString(complainantSubTabPanelNames[t]), complainantAddressPanel);
		}

		// Sized to match comPersonButton, so slot 0 stays null and buttons start at index 1.
		compAddressButton = new JButton[comPersonButton.length];

		for (int i = 1; i < comPersonButton.length; i++) {
			compAddressButton[i] = new JButton(resourceBundal.getString(comPersonButton[i]));
			compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			compAddressButton[i].setBackground(buttonBackGround);
			compAddressButton[i].setForeground(buttonForeGround);

			if (i == 1) {
				compAddressButton[i].setBounds(830, 365, 100, 25);
			}

			complainantAddressPanel.add(compAddressButton[i]);

		}

		complainantTabPanel[2].setLayout(null);

		String OS = (System.getProperty("os.name")).toLowerCase();

		compAddressButton[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "compAddressButton[3]");
				// The fields are cleared only when clearFormToBlank returns 0. Any other result
				// leaves them unchanged.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Address_Info"));
				if (choice == 0) {
					complainantAddressPanel.clearAddressInformationPanel();

				}

			}
		});

	}
	public void sameAsPermanentAddressNO() {

		logger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressNO");
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, switching tabs so the user sees
	 * the failing field. When every check passes, the method builds the complainant and officer
	 * details and saves. Every path, including a completed save, ends at the final return false.
	 */
	public boolean commonValidationsOfTwoTab() {
	    
	    logger.log(JalvoviaLogger.INFO, "commonValidationsOfTwoTab.....This is validation method");
		
	    
	    //--- Personal Info.
	    if (!cctnsofflineValidation.minLengthValidation(12,
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_UID"),compPersonalInfoTextField[0])) {
	    
	    	// Outer tab 1 holds the complainant and inner tab 0 its personal details. The outer
	    	// tab must be selected before the inner one is meaningful.
	    	lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0); 
			return false;
		}else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[1],
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_FirstName"))) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		} else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[3],
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_LastName"))) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_FirstName"), compPersonalInfoTextField[1])) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_MiddleName"), compPersonalInfoTextField[2])) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		} else if (!cctnsofflineValidation.minLengthValidation(2,
			resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("Lost_LastName"), compPersonalInfoTextField[3])) {
			
			lpRegistrationJTabPane.setSelectedIndex(1);
			complainantLPTabPane.setSelectedIndex(0);
			return false;
		}else if (!cctnsofflineValidation.isValidFirstDigit(
				compPersonalInfoTextField[0],
				resourceBundal.getString("FIR_Complainant_Details")+" "+resourceBundal.getString("FIR_UID"))) {

				// This failure selects inner tab 1, the tab also used for address failures below,
				// not inner tab 0.
				lpRegistrationJTabPane.setSelectedIndex(1);
				complainantLPTabPane.setSelectedIndex(1);
				return false;
			} else if (!JALVOVIAValidation.isComboSelected(compPersonalInfoGenderCombo,
                            resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("LOC_Gender"))) {

					lpRegistrationJTabPane.setSelectedIndex(1);
					complainantLPTabPane.setSelectedIndex(0);
					return false;
				}else if (!JALVOVIAValidation.isComboSelected(
					compPersonalInfoRelationTypeCombo,
					resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_Relation_Type"))) {

							lpRegistrationJTabPane.setSelectedIndex(1);
							complainantLPTabPane.setSelectedIndex(0);
							return false;
						} else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[8],
							resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_Relative_Name"))) {
							
							lpRegistrationJTabPane.setSelectedIndex(1);
							complainantLPTabPane.setSelectedIndex(0);
							return false;
						} else if (!cctnsofflineValidation.minLengthValidation(2,
							resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_Relative_Name"), compPersonalInfoTextField[8])) {
							
							lpRegistrationJTabPane.setSelectedIndex(1);
							complainantLPTabPane.setSelectedIndex(0);
							return false;
						}
					else if (!cctnsofflineValidation.isValidFirstDigit(
					mobileNumTextField1,
					resourceBundal.getString("FIR_Complainant_Details")+" : " + resourceBundal.getString("FIR_MOBILENO"))) {
						lpRegistrationJTabPane.setSelectedIndex(1);
		                complainantLPTabPane.setSelectedIndex(0);
						return false;
					}
					else if (!cctnsofflineValidation.minLengthValidation(1,
					resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField1)) {
						
						lpRegistrationJTabPane.setSelectedIndex(1);
						complainantLPTabPane.setSelectedIndex(0);
						return false;
					}
					else if (!cctnsofflineValidation.isValidFirstDigit(
							mobileNumTextField2,
							resourceBundal.getString("FIR_Complainant_Details")+" : " + resourceBundal.getString("FIR_MOBILENO"))) {
								lpRegistrationJTabPane.setSelectedIndex(1);
				                complainantLPTabPane.setSelectedIndex(0);
								return false;
							}
							else if (!cctnsofflineValidation.minLengthValidation(10,
							resourceBundal.getString("FIR_Complainant_Details")+": "+resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2)) {
							lpRegistrationJTabPane.setSelectedIndex(1);
			                complainantLPTabPane.setSelectedIndex(0);
							return false;
							}
							else if (!cctnsofflineValidation
									.isValidMobileNumber(mobileNumTextField1,
											mobileNumTextField2)) {

								lpRegistrationJTabPane.setSelectedIndex(1);
				                complainantLPTabPane.setSelectedIndex(0);
								return false;
							}
							
							//Address Panel
							else if(!complainantAddressPanel.validateAdressPanelInformation()){
								
								// Address failures land on inner tab 1 of the complainant page.
								lpRegistrationJTabPane.setSelectedIndex(1);
								complainantLPTabPane.setSelectedIndex(1);
								return false;
							}
							
                                                        //EO Combo
                                                        else if (!cctnsofflineValidation.isComboSelected(EOCombo,
            resourceBundal.getString("FIR_Enquiry_Officer_Details")+": "+resourceBundal.getString("Name_of_EO"))) {
                // Enquiry-officer failures select only outer tab 2 and leave the complainant's
                // inner tab as it was.
                lpRegistrationJTabPane.setSelectedIndex(2);
                return false;
							}
                                                          else if (!cctnsofflineValidation.minLengthValidationTextArea(10,
            resourceBundal.getString("GD_Remarks"), RemarksTextArea)) {

                lpRegistrationJTabPane.setSelectedIndex(2);
                 return false;
                 }
							
			else {
		      // The combo reads below assume the validations above passed, so gender and relation
		      // type hold real entries rather than the placeholder.
		      try {
		    	  CoreInfoDto coreInfoDtoComplaint = new CoreInfoDto();
		    	  coreInfoDtoComplaint.getPersonalInoDto().setUID(compPersonalInfoTextField[0].getText());
		    	  coreInfoDtoComplaint.getPersonalInoDto().setFirstName(compPersonalInfoTextField[1].getText());
		    	  coreInfoDtoComplaint.getPersonalInoDto().setMiddleName(compPersonalInfoTextField[2].getText());
		    	  coreInfoDtoComplaint.getPersonalInoDto().setLastName(compPersonalInfoTextField[3].getText());
		    	 
		    	  // The combo shows display text, and the map lookup turns it back into the stored
		    	  // key.
		    	  String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
                  String sex = new ViewUtils().getKeyForValue(personalInfoGenderMap, gender);
		      	  coreInfoDtoComplaint.getPersonalInoDto().setGender(sex);
		      	  
		      	// The age panel writes its values into the same personal-info object that goes
		      	// into the complainant DTO.
		      	agePanel.setPersonalAgePanelDto(coreInfoDtoComplaint.getPersonalInoDto());
		      
		                //set occupation to personalInfoDto
		          if (!otherInfoOccupationCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
		          	  
		          	 String occupation = otherInfoOccupationCombo.getSelectedItem().toString();
		             String occup = new ViewUtils().getKeyForValue(personalInfoOccupationMap, occupation);
		              
		          	  coreInfoDtoComplaint.getPersonalInoDto().setOccupation(occup);
		          }
		   
				  	  
				//set relation type to personalInfoDto 
				if(!compPersonalInfoRelationTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
					String selectedRelationType = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
		            String relType = new ViewUtils().getKeyForValue(personalInfoRelationTypeMap, selectedRelationType);	
		            
					coreInfoDtoComplaint.getPersonalInoDto().setRelationType(relType);
				}else{
					coreInfoDtoComplaint.getPersonalInoDto().setRelationType("");
				}
				//set relation name in personalInfoDto
				coreInfoDtoComplaint.getPersonalInoDto().setRelativeName(compPersonalInfoTextField[8].getText());
				// set list of table model into mobileNumberDtoList
				coreInfoDtoComplaint.getPersonalInoDto().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
				
				// Row 0's value is split on "-". For example, "91-9876543210" gives "91" and
				// "9876543210", and "9876543210" gives itself and "". A value with two or more
				// dashes matches neither branch, so both fields keep their defaults. An empty
				// table sets both to "".
				if (multipleMobileModel.getRowCount() > 0) {
					
					String mob = multipleMobileModel.getValueAt(0, 1).toString();
				
					String[] mobArray = mob.split("-");
					if (mobArray.length == 2) {
						
							coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
							coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond(mobArray[1]);
						
					} else if(mobArray.length == 1) {
						
							coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
							coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");
						
					}
					
				} else {
					
						coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst("");
						coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");
				
				}
		      	
				// This replaces the complainant's whole CoreInfoDto, so anything set on the
				// previous one is gone. The person type code and address must therefore be set
				// after this line.
				lostPropertyBaseDto.getComplainantDto().setCoreInfoDto(coreInfoDtoComplaint);
				// The person type code 22 is fixed here for the complainant.
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(22);
				lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);
				
				new ViewUtils();
                 // The address is attached to the new CoreInfoDto. Moving this above the
                 // replacement on the line before would lose it.
                 AddressInformationDto addr = complainantAddressPanel.getAddressInformationDto();
				
				lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().setAddressInformationDto(addr);
				lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);
                                
				EnquiryOfficerDetail enquiryOfficerDetail = new EnquiryOfficerDetail();
                String selectedOfficerName = EOCombo.getSelectedItem().toString();
                String enquiryOfficerCode = new ViewUtils().getKeyForValue(EOMap, selectedOfficerName);
						
				enquiryOfficerDetail.setNameOfEO(enquiryOfficerCode);
				// The expected completion date comes from officerTextField[3] and is converted by
				// JalvoviaFormatUtils.getSqlDate.
				enquiryOfficerDetail.setExpectedDateToCompleteEnquiry(JalvoviaFormatUtils.getSqlDate(officerTextField[3].getText()));
				enquiryOfficerDetail.setRemarks(RemarksTextArea.getText());
			
				
				// The officer detail object is rebuilt on each call, so earlier values are not
				// kept.
				lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enquiryOfficerDetail);
                lostPropertyBaseDto.getEnquiryOfficerDto().setIsObjectPopulated(true);

				  // The branches are tried in order, and the first match picks the save routine.
				  // Each one needs the lost-property, complainant and officer populated flags,
				  // plus the saved-button flag of one property type.
				  if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
						  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
						   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
						&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().isIsCulturalPropertySavedBtnClicked()) {

									if (new LostPropertyBo().saveLostPropertyRegCul(lostPropertyBaseDto)) {
										 // The message shows the last four digits of the
										 // registration number followed by JalvoviaFormatUtils.YEAR.
										 // Index 0 is the first option, Yes, and printing happens
										 // only then. Closing the dialog returns -1, so nothing is
										 // printed.
										 int choice =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
							                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
							                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
										 if(choice == 0){
												printForm();
										 	}
										
											} else {
											JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
											}
									
									
									// The reset and the return to the lost-property screen run
									// after both a successful save and a failed one.
									lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
									CCTNSAPP.getInstance().showLostProperty();
										
								}else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
										  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
										   	 && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
										&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().isIsDocumentSavedBtnClicked()) {

												if (new LostPropertyBo().saveLostPropertyRegDocu(lostPropertyBaseDto)) {
													int choice =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
									                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
									                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
											 if(choice == 0){
													printForm();
											 	}
													
												} else {
													JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));													
													}
												
												lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
												CCTNSAPP.getInstance().showLostProperty();
								}
									
									else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
											  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
											   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
											&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().isIsElectricalSavedBtnClicked()) {

													if (new LostPropertyBo().saveLostPropertyRegEle(lostPropertyBaseDto)) {
														int choice =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
										                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
										                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
												 if(choice == 0){
														printForm();
												 	}
														
													} else {
														JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
														}
													
													lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
													CCTNSAPP.getInstance().showLostProperty();
									}
									
									else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
											  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
											   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()){
										
												// This branch checks only the three populated flags
												// and no property saved-button flag.
												if (new LostPropertyBo().saveLostPropertyRegCurrency(lostPropertyBaseDto)) {
													int choice =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
									                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
									                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
											 if(choice == 0){
													printForm();
											 	}
													
												} else {
													JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
													}
												
												lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
												CCTNSAPP.getInstance().showLostProperty();
												
									}
									
										
									else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
											  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
											   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
											&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().isIsJewelrySavedBtnClicked()) {

													if (new LostPropertyBo().saveLostPropertyRegJew(lostPropertyBaseDto)) {
														
														int choice =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
										                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
										                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
												 if(choice == 0){
														printForm();
												 	}
														
													} else {
														JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));													
														}
													
													lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
													CCTNSAPP.getInstance().showLostProperty();
									}else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated()
											  && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
											   && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
											&& lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().isIsOtherPropertySavedBtnClicked()) {

													if (new LostPropertyBo().saveLostPropertyRegOther(lostPropertyBaseDto)) {
														int choice =  JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully_FIR"),
										                       resourceBundal.getString("FIR_Lost_Property"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, 
										                       new String[] {resourceBundal.getString("Yes_Button") , resourceBundal.getString("No_Button") }, resourceBundal.getString("Yes_Button"));
												 if(choice == 0){
														printForm();
												 	}
														
													} else {
														JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
														
														}
													
													lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
													CCTNSAPP.getInstance().showLostProperty();
													
												    // Only this branch logs the user out after returning
												    // to the lost-property screen.
												    CCTNSAPP.getInstance().forceLogoutUser();
									}
									
								else {
		                   // Reached when any of the three populated flags is false. The user is
		                   // told mandatory details are missing, and nothing is saved or reset.
		                   JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("LOC_Message_Mandatory"));
							}
	 		
	 }catch (Exception ex) {
		ex.printStackTrace();
			Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE,
					null, ex);
		}
	 		}	
		return false;
	}

    /**
     * To validate cultural propertiesData.
     *
     * @return true if the data is valid
     */
    public boolean culturalPropValidate() {
        logger.log(JalvoviaLogger.INFO,"culturalPropValidate.....validation method");
        boolean flag = true;
        // nomenClatureCombo must have a selected item here, or toString fails before any check
        // runs.
        String nomenclature_Type_Key = view.getKeyForValue(nomenMap,nomenClatureCombo.getSelectedItem().toString());
        if (!cctnsofflineValidation.isComboSelected(
                culturalTypeCombo,
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Type_of_Property"))) {
            flag = false;
        } else if (!cctnsofflineValidation.isComboSelectedOther(
                nomenClatureCombo,
                resourceBundal.getString("Other_Detail"),nomenclature_Type_Key,
                otherNomenclatureDetailTxtfld,
                "351")) {
            flag = false;
        } else if (!cctnsofflineValidation.isValidFirstDigit(
                culPropTxtFld[1],
                rbJLabel.getString("Invest_Estimated_Value(inRs)"))) {
            flag = false;
        } else if (!cctnsofflineValidation.validateCheckDot(culPropTxtFld[5]))
        {
            flag = false;
        } else if (!validWeightCheckCultural())
        {
            flag = false;
        } else if (!validateCulturalAge()) {
            flag = false;
        } else if(!cctnsofflineValidation.isRadioButtonSelected(
                culPropRadBtnYes,
                culPropRadBtnNo,
                resourceBundal.getString("Invest_Photograph_Collected"))){
              flag=false;
        }else if (!cctnsofflineValidation.minLengthValidation(
                2,
                rbJLabel.getString("Invest_Name_of_Insurance_Company"),
                culPropTxtFld[9])){
                    flag = false;
        }
        return flag;
    }
     /**
     * if cultural property weight is entered then its unit should mandatory to select
     * and vise versa
     *
     * @return true if the data is valid
     */
    public boolean validWeightCheckCultural(){
        boolean flag =true;
        if((culPropTxtFld[5].getText() != null
                && !"".equalsIgnoreCase(culPropTxtFld[5].getText())) &&
                ((weightComboBox.getSelectedItem() == null
                || weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                getProperty("JALVOVIA_SELECT_COMBO"))))){
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("MSGS_Weight_Unit"));
            flag = false;
        }else if((weightComboBox.getSelectedItem() != null
                    && !weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                    getProperty("JALVOVIA_SELECT_COMBO")))
                    && (culPropTxtFld[5].getText() == null ||
                        "".equalsIgnoreCase(culPropTxtFld[5].getText()))
                ){
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("MSG_Weight"));
            flag = false;
        }
        return flag;
    }
    /**
     * The age in field 6 and its era in culturalAgeCombo must be filled together or left empty
     * together. Focus moves to whichever one is missing.
     */
    public boolean validateCulturalAge(){
        boolean flag =true;
        if ((culPropTxtFld[6].getText() != null
                && !"".equalsIgnoreCase(culPropTxtFld[6].getText()))
                && (culturalAgeCombo.getSelectedItem() == null
                || culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                getProperty("JALVOVIA_SELECT_COMBO")))) {
            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE_AD_BC"));
            culturalAgeCombo.requestFocus();
            flag = false;
        } else if ((culturalAgeCombo.getSelectedItem() != null
                && !culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                getProperty("JALVOVIA_SELECT_COMBO")))
                && (culPropTxtFld[6].getText() == null
                || "".equalsIgnoreCase(culPropTxtFld[6].getText()))) {
            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE"));
            culPropTxtFld[6].requestFocus();
            flag = false;
        }
    return flag;
}
    /**
     * To validate common field data.
     *
     * @return true if the data is valid
     */
    public boolean validateCommon() {
        logger.log(JalvoviaLogger.INFO,"validateCommon.....validation method");
        boolean flag = true;
        if ((!cctnsofflineValidation.validateEmpty(GDNoTextField,
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Number")))) {
            // Focus goes to the search button rather than to the empty GD number field.
            gdSearchButton.requestFocus();
            flag = false;
        } else if (!cctnsofflineValidation.validateEmpty(lpDateTextField,
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Date"))) {
            flag = false;
        } else if (!cctnsofflineValidation.validateEmpty(dateTimePropertyMissingTextField,
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Date_Missing"))) {
            flag = false;
        } else {
            try {
                // Runs only after the missing date and time field has been found non-empty.
                if (!new JALVOVIAValidation().matchFromCurrentDate(dateTimePropertyMissingTextField.getText())) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Select_Date"));
                    flag = false;
                } else if (!cctnsofflineValidation.isComboSelected(
                        propInfoYesJCB,
                        resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_PropertyCategory"))) {
                    flag = false;
                } else if (!cctnsofflineValidation.validateEmpty(descJTxtFld,
                        resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Missing"))) {
                    flag = false;
                }
            } catch (ParseException ex) {
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return flag;
    }
    /**
     * To validate document data.
     *
     * @return true if the data is valid
     */
    public boolean validateDocument() {
        logger.log(JalvoviaLogger.INFO,"validateDocument().....validation method");
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(
                docCombo,
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Type_of_Document"))) {
            flag = false;
        }
        return flag;
    }
    /**
     * To validate Electrical Data.
     *
     * @return true if the data is valid
     */
    public boolean validateElectrical() {
        logger.log(JalvoviaLogger.INFO,"validateElectrical().....validation method");
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(propertyIdTypeComboBox,
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Item_Name"))) {
            flag = false;
        } else if (!cctnsofflineValidation.validateEmpty(electricalTxtFld[1],
                resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Quantity"))) {
            flag = false;
        } else if(!cctnsofflineValidation.validateEmpty(electricalTxtFld[2],
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Make_Electricals"))) {
            flag = false;
        }
        return flag;
    }
     public boolean validCheckElectricalId(JTable electricalIdTable) {
        boolean flag = true;
        // at least one id row is required
        if (electricalIdTable.getRowCount() == 0) {
            flag = false;
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("Please_Select_Id_Type"),resourceBundal.getString("Error"),JOptionPane.ERROR_MESSAGE);
        }
          return flag;
    }
    /**
     * To validate Jewelry Data.
     *
     * @return true if the data is valid
     */
    public boolean validateJewelryData() {
        logger.log(JalvoviaLogger.INFO,"validateJewelryData().....validation method");
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(jewelryJCB,
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("Invest_Jewelery")))
            {
            flag = false;
        } else if (!cctnsofflineValidation.validateEmptyArea(jewelryJTextArea,
                resourceBundal.getString("FIR_Property_Details")+": "+resourceBundal.getString("FIR_Description"))) {
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("FIR_Description"), jewelryJTextArea)) {
            flag = false;
        }else if(!validWeightCheck()){
            flag=false;
        }
        return flag;
    }
    /**
     * if Jewellery weight is entered then its unit should mandatory to select
     * and vise versa
     *
     * @return true if the data is valid
     */
    public boolean validWeightCheck(){
        boolean flag =true;
        if((jewelryTxtFld[1].getText() != null
                && !"".equalsIgnoreCase(jewelryTxtFld[1].getText())) &&
                ((jeweleryWeightMeasurementCombo.getSelectedItem() == null
                || jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                getProperty("JALVOVIA_SELECT_COMBO"))))){
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("MSGS_Weight_Unit"));
            flag = false;
        }else if((jeweleryWeightMeasurementCombo.getSelectedItem() != null
                    && !jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().
                    getProperty("JALVOVIA_SELECT_COMBO")))
                    && (jewelryTxtFld[1].getText() == null ||
                        "".equalsIgnoreCase(jewelryTxtFld[1].getText()))
                    )
                {
            JOptionPane.showMessageDialog(this.rootPane,resourceBundal.getString("MSG_Weight"));
            flag = false;
        }
        return flag;
    }
    /**
     * To validate Other Data.
     *
     * @return true if the data is valid
     */
    public boolean validateOtherData() {
        logger.log(JalvoviaLogger.INFO,"validateOtherData().....validation method");
        boolean flag = true;
        if (!cctnsofflineValidation.isComboSelected(othertypecombo, resourceBundal.getString("FIR_Property_Details")
                + ": " + resourceBundal.getString("Major_Category"))) {
            flag = false;
        } else if (!cctnsofflineValidation.isComboSelected(minorCategoryCombo, resourceBundal.getString("FIR_Property_Details")
                + ": " + resourceBundal.getString("Minor_Category"))) {
            flag = false;
        } else if (!cctnsofflineValidation.validateEmptyArea(otherPropertyJTextArea, resourceBundal.getString("FIR_Property_Details")
                + ": " + resourceBundal.getString("LOC_Description"))) {
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), otherPropertyJTextArea)) {
            flag = false;
        }
        return flag;
    }
    /**
     * @return the gdNum
     */
    public String getGdNum() {
        return gdNum;
    }
    /**
     * @param gdNum the gdNum to set
     */
    public void setGdNum(String gdNum) {
        this.gdNum = gdNum;
    }
    /**
     * To close JInternalFrame.
     */
    public int closeJInternalFrame() {
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        return ViewUtils.closeJInternalFrame(null, resourceBundal.getString("FIR_Lost_Property"));
    }
    /**
     * Checks the upload rows in order and stops at the first bad one. Column 1 holds the file
     * name, 3 the type, 4 the sub type and 5 the description. An empty table passes.
     */
    public boolean validateFileDesc(JTable fileTable) {
        boolean flag = true;
        for (int i = 0; i <= seizureFileUploadTable.getRowCount()-1; i++) {
            String fileName = (String) seizureFileUploadTable.getValueAt(i, 1);
            String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
            String fileSubType = (String) seizureFileUploadTable.getValueAt(i,4);
            String fileDescription = (String) seizureFileUploadTable.getValueAt(i, 5);
            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                // ++i turns the zero-based row index into the one-based row number shown to the
                // user. Changing i here is harmless only because the loop breaks right after.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + (++i));
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType)
                    || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileSubType == null || "".equals(fileSubType)||
                    CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)){
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + (++i), "", JOptionPane.ERROR_MESSAGE);
                break;
            }
            else if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + (++i));
                break;
            } else if (fileDescription != null && fileDescription.length() > 100) {
                flag = false;
                 JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + (++i));
                break;
            }
        }
        return flag;
    }
    /**
     * Only the cash value in field 0 is checked.
     */
    public boolean validateCoinCurrency(){
            logger.log(JalvoviaLogger.INFO,"culturalPropValidate.....validation method");
        boolean flag = true;
        
        if (!cctnsofflineValidation.isValidFirstDigit(
                coinCashTxtField[0],
                rbJLabel.getString("Invest_Cash_Value"))) {
            flag = false;
        } 
        
        return flag;
    }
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
    /**
     * Rebuilds the currency upload list of the given dto from the upload table and returns the
     * lostPropertyBaseDto field. Table row i is paired with entry i of both file lists, so those
     * lists must stay in the same order as the rows.
     */
    public LostPropertyBaseDto saveFileDetailsData(POICurrencyDto poi) {
       // The list is emptied first so that saving twice does not add the same files twice.
       poi.getCurrencyFileUploadDtoList().clear();
       File file1 = null;
       File fileDir = null;
        for (int i = 0; i <= seizureFileUploadTable.getRowCount()-1; i++) {
            try {
                // If a list holds fewer entries than the table has rows, get throws; the catch
                // below logs it and that row is left out.
                file1 =  (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                // Rows with no chosen file add nothing to the dto.
                if (file1 != null) {                  
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file1);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null
                        && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        // The type code is the fileMap key whose value matches the shown type,
                        // parsed as an int. A key that is not numeric throws and drops the whole
                        // row.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }

                    if (seizureFileUploadTable.getValueAt(i, 4) != null
                            && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        // The sub type code is looked up the same way, in fileSubTypeMapFull.
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }

                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());

                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file1.getCanonicalPath());

                    // The dto is added only after every field is set, so a row that fails part way
                    // leaves no half-filled entry.
                    poi.getCurrencyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO,ex);
            }
        }
        return lostPropertyBaseDto;
    }

	/**
	 * Rebuilds the document property's attachment list from the table. The poi argument is changed
	 * in place, and the returned value is the lostPropertyBaseDto field, not poi.
	 */
	public LostPropertyBaseDto saveFileDetailsDataFordocumentProperty(POIDocumentDto poi) {
		
		
		// The list is cleared first so that saving twice does not add every file again.
		poi.getDocumentPropertyFileUploadDtoList().clear();
		
		// Rows are read by position, so column 1 must be the name, 3 the type, 4 the subtype and 5
		// the description. Columns 0 and 2 are not read.
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			try {
				// If a list is shorter than the table, get throws here and the catch skips only
				// this row.
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						// Looks up the map key for the shown type text and parses it. The key must
						// be a numeric string, or the row is skipped.
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					// The canonical path can throw IOException, which also skips the row. Any rows
					// already added stay in the list.
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getDocumentPropertyFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				System.out.println("exxxxxxx" +ex);
			}
		}
		
		// Callers get the dialog's base DTO, not the poi that was filled.
		return lostPropertyBaseDto;
	}
	/**
	 * Same row-to-attachment rebuild as for document property, filling the cultural property list.
	 */
	public LostPropertyBaseDto saveFileDetailsDataForCulturalProperty(CulturalPropertyDto poi) {
		
		
		poi.getCulturePropertyFileUploadDtoList().clear();
		
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getCulturePropertyFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				System.out.println("exxxxxxx" +ex);
			}
		}
		
		return lostPropertyBaseDto;
	}
	/**
	 * Same rebuild, filling the jewelry list. Failed rows are logged rather than printed.
	 */
	public LostPropertyBaseDto saveFileDetailsDataForJewelryProperty(POIJewelryDto poi) {
		
		
		poi.getOtherJewelryFileUploadDtoList().clear();
		
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getOtherJewelryFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		
		return lostPropertyBaseDto;
	}
	/**
	 * Same rebuild, filling the electrical property list.
	 */
	public LostPropertyBaseDto saveFileDetailsDataForElectricalProperty(POIElectrical poi) {
		
		
		poi.getElectricalPropertyFileUploadDtoList().clear();
		
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getElectricalPropertyFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		
		return lostPropertyBaseDto;
	}
	/**
	 * Same rebuild, filling the other property list.
	 */
	public LostPropertyBaseDto saveFileDetailsDataForOtherProperty(POIOtherPropertyDto poi) {
		
		
		poi.getOtherPropertyFileUploadDtoList().clear();
		
		for(int i=0;i<=seizureFileUploadTable.getRowCount()-1;i++){

			try {
				File uploadedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
				File fileDirectory = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
				if(uploadedFile!=null){	
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(uploadedFile);
					fileUploadDto.setFileCurrentDirectory(fileDirectory);
					fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
					fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
					if(seizureFileUploadTable.getValueAt(i, 3)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))){
						fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,seizureFileUploadTable.getValueAt(i, 3)).toString()));
					}
					if(seizureFileUploadTable.getValueAt(i, 4)!=null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))){
					    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull,seizureFileUploadTable.getValueAt(i, 4)).toString()));
						}
				    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
					fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
					fileUploadDto.setFileUrl(uploadedFile.getCanonicalPath());
					poi.getOtherPropertyFileUploadDtoList().add(fileUploadDto);	
				}
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		
		return lostPropertyBaseDto;
	}
	/**
	 * Removes the selected row's entries from the backing lists. The table row itself is not
	 * removed here. A row must be selected, because -1 from getSelectedRow makes List.remove
	 * throw.
	 */
	public void deleteFileFromTable() {
		int selectedRow = seizureFileUploadTable.getSelectedRow();
		// Both lists drop the same index so they stay paired with the table rows.
		crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
		crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
		if(lostPropertyBaseDto.getFileUploadDtoList().size()>0){
			ListIterator listIterator = lostPropertyBaseDto.getFileUploadDtoList().listIterator();
			// The loop calls next() selectedRow + 1 times, so remove() deletes the element at
			// index selectedRow. For example, row 2 calls next() three times and removes element
			// 2.
			for(int i=0;i<=selectedRow;i++){
				listIterator.next();
			}
			listIterator.remove();
		}
	}
	public void printForm(){
		try {
			// The numeric language id is turned into a String because the report call takes text.
			String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
			String lost_reg_num = lostPropertyBaseDto.getLostPropertyRegNum();
			String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
			new CallIIFReports().printLostPropertyReport(lost_reg_num, languageCode,name);
		} catch (Exception jrex) {
			// A report failure is logged and not passed on, so the dialog stays open.
			logger.log(JalvoviaLogger.ERROR, jrex);
		}
		
	} 
}
