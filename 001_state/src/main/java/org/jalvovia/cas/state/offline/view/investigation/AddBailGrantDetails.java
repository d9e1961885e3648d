package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame for entering bail grant details, surety details and their addresses. It
 * implements JalvoviaConstants, so the constants declared there can be used here without
 * qualification.
 */
public class AddBailGrantDetails extends JInternalFrame implements FIRInterface,JALVOVIAFrame,JalvoviaConstants{
    JalvoviaLogger logger = JalvoviaLogger.getInstance();

	
	private Container con;
    
	private Map actsMap;
    private Map sectionsMap;
    private List actsMapTypeList;
    private List sectionsMapList;

    private ViewUtils viewUtilsObj;
   
    private String key;
    private String actsComString;
 
	private Map actSectionMap = new HashMap();
	
	private Map<String, String> commonSectionMap = new HashMap<String, String>();
   
	private Vector existingRows ;
	private Vector dataToInsert ;
	
    //Fonts
    private String fontName = "Verdana";
    
    private JTable gdActSectionTable;
    
    private JLabel actsLabel;
    private JLabel sectionsLabel;
    private JComboBox actsCombo;
    private JComboBox sectionsCombo;
    private JButton addButton;
   
    /**
     * Two colours as "#rrggbb" hex strings. Anything that reads them must parse that format.
     */
    private String[] colorCode = { "#cacfd2","#13376c" };
    
    private JScrollPane asActSectionScrollPane;
    private JTableHeader anHeader ;
    private DefaultTableModel gdActSectionTableModel;

    
	  private JPanel bailGrantDetailsMainPanel;
	  private JPanel bailGrantDetailsHeaderPanel;
	  private JPanel bailGrantDetailBodyPanel;
	  /**
	   * These component arrays start out null. Each must be allocated before its elements are
	   * created or read.
	   */
	  private JPanel[] bailGrantBodyPanel; 
	  private JPanel[] bailSuretyPanel; 
	  private JPanel propertyDetailSuretyPanel; 
	  private JPanel propertyDetailBailHousePanel;
	  private JPanel propertyDetailPlotPanel;
	  private JPanel propertyDetailCultivablePanel;
	  private JPanel propertyDetailOtherPanel;
	  private JPanel[] bailDetailAccusedPanel;
	  
	  private JPanel actsSections_BorderPanel;
	  
	  
	  
	  

	private DefaultTableModel bailGrantDetailsTableModel;
	  private JTable bailGrantDetailsTable;
	 
	  //TitledBorder
	  private TitledBorder titledBorder;

	  private ResourceBundle resourceBundle;

    /**
     * Index 0 of each message array is an empty placeholder, so the first real key sits at index
     * 1. Keep the empty entry when adding keys, or every later index moves down by one.
     */
    private String[] bailGrantDetailMessage = {"", "Bail_Grants_Details", "Bail_Surety_Details", "Bail_Property_Detail", "Bail_Accused_Bail_Details" };
    private String[] bailSuretyMessage = {"", "Bail_Personal_Information", "Bail_Address" };
    private String[] bailDetailAccusedMessage = {"", "Accused_Bail_General", "Accused_Bail_Address" };
    
    
	private JTabbedPane bailGrantDetailTabbedPane;
	   private JTabbedPane bailSuretyTabbedPane;
	   private JTabbedPane bailDetailAccusedTabbedPane;
	   
	   
	   private JTextField bailGDNoTxtField;
	    private JTextField bailCaseDairynoTxtField;
	    private JTextField[] bailSuretyPermanTxtField;
	    private JTextField[] bailSuretyPresentTxtField;
	    private JTextField[] bailSuretyPersonalInfoTxtField;
	    
	    private JComboBox bailGrantDetailsCmbBox;
		  private JComboBox[] bailSuretyPermanComboBox;
		  private JComboBox[] bailSuretyPresentComboBox;
		   private JComboBox bailByComboBox;
		    private JComboBox bailTypeComboBox;
		    private JComboBox[] bailSuretyPersonalComboBox;
		    private JComboBox propertyDetailHouseCmbBox;
	        private JComboBox[] propertyDetailsSuretyAddressHouseCmbBox;
	        
	         private JComboBox[] propertyDetailsSuretyPlotCmbBox;
	  	   private JComboBox[] propertyDetailsSuretyCultivableCmbBox;
	    
	    private JComboBox suretyDetailsRelativeNameCmbBox;
	    private JComboBox suretyDetailsOccupationCmbBox;

        private JLabel[] bailSuretyPermanLabel;
        private JLabel[] bailSuretyPresentLabel;
        private JLabel[] bailSuretyPersonalInfoLabel;
        private JLabel[] bailDetailsAccusedLabel;
        private JLabel[] bailDetailsAccusedAddressLabel;
        
        
        private JLabel[] propertyDetailsSuretyAddressHouseLabel;
        private JLabel[] propertyDetailsSuretyPlotLabel;
        private JLabel[] propertyDetailsSuretyCultivableLabel;
       
        private JTextField[] propertyDetailsSuretyAddressHouseTextField;
        private JTextField[] propertyDetailsSuretyPlotTextField;
        private JTextField[] propertyDetailsSuretyCultivableTextField;
        
        private JTextField[] bailDetailsAccusedTextField;
        private JTextField[] bailDetailsAccusedAddressTextField;
        private JTextField grantingBailDateTxtField;
      

        private JTextField bailSuretyPersonalInfoMobileTextField;
        private JTextField bailSuretyPersonalInfoPhoneTextField;
        private JTextField bailSuretyPersonalInfoPhoneTextField1;
        
        
        
        private JTextField propertyDetailOtherUploadDocTextField;
        private JTextField propertyDetailOtherUploadDocDescTextField;
        private JTextField bailCourtNameTextField;
        private JButton bailGrantDetailSubmitButton;
        private JButton propertyDetailPlotClearButton;
        private JButton propertyDetailcultivableClearButton;
 
        JRadioButton bailGrantYesRadioButton;
        JRadioButton bailGrantNoRadioButton;
        JRadioButton bailSuretyYesRadioButton;
        JRadioButton bailSuretyNoRadioButton;
        JRadioButton suretyTypeKnownRadioButton;
        JRadioButton suretyTypeUnknownRadioButton;
       JTextArea validationArea;
       ButtonGroup bailGrantButtonGroup ;
       ButtonGroup suretyTypeButtonGroup ;
        Boolean validateFlag = false;
        JPanel bailSuretyPresentPanel;
        /**
         * This address key list differs from the property lists below. "Crime_Same_Permanent" at
         * index 6 pushes "Crime_Country" to index 7, where the house list below has it at 6.
         */
        private String[] bailSuretyAddressMessage = {"", "Crime_House_No", "Crime_Street_Name", "Crime_Colony_locality", "Crime_Village_Town", "Crime_Tehsil", "Crime_Same_Permanent", "Crime_Country", "Crime_State", "Crime_District", "Crime_PoliceStation", "Crime_Pincode" };
    	JLabel astric;
        private String[] propertyDetailsAddressHouseMessage = {"", "Crime_House_No", "Crime_Street_Name", "Crime_Colony_locality", "Crime_Village_Town", "Crime_Tehsil", "Crime_Country", "Crime_State","Crime_District", "Crime_PoliceStation", "Crime_Pincode" };
        /**
         * "Bail_Survey_No" takes index 1 here. That shifts "Crime_House_No" to index 2, one place
         * later than in the house list above, so the two lists cannot share index positions.
         */
        private String[] propertyDetailsAddressHousePlotCultivateMessage = {"", "Bail_Survey_No", "Crime_House_No", "Crime_Street_Name", "Crime_Colony_locality", "Crime_Village_Town", "Crime_Tehsil", "Crime_Country", "Crime_State", "Crime_District", "Crime_PoliceStation", "Crime_Pincode" };
        /**
         * The key order sets the position of each accused field: first name at 5, middle name at
         * 6, last name at 7.
         */
        private String[] bailDetailsAccusedString = {"", "Bail_Detials_Fir", "Bail_IO_Name", "Bail_DateTimeArrest", "Bail_Arrest_Memo", "Crime_First_Name", "Crime_Middle_Name","Crime_Last_Name", "Crime_Relative_Type", "Crime_Relation_Name" };
        /**
         * Surety amount is index 9; mobile and landline are 12 and 13. Inserting a key changes
         * every index after it.
         */
        private String[] bailSuretyPersonalInfo = {"", "Crime_UID", "Crime_First_Name", "Crime_Middle_Name","Crime_Last_Name", "Crime_Alais", "Crime_GENDER", "Crime_ID_Type", "Crime_ID_Num", "Bail_Surety_Amount", "Crime_Relative_Type", "Crime_Relation_Name", "Crime_Mobile", "Crime_Landline", "Crime_Email", "Crime_Occupation" };
        /**
         * The leading slash makes this a classpath-absolute lookup, so it does not depend on this
         * class's package.
         */
        private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
       /**
        * The file and directory fields stay null until a file has been chosen. Readers must allow
        * for null.
        */
       File propertySuretyDetailFile =  null;
       File propertySuretyDetailDirectory =  null;
       File selectedPFile = null;
       File selectedFileDirectory = null;
       File unSelectedPFile=null;
       File unSelectedFileDirectory = null;
       
       JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();

       JALVOVIAValidation jalvovia = new JALVOVIAValidation();

       private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new  JalvoviaGenericUtilityBo();
	   Map courtNameMap;
	   Map GenderMap;
	   Map IDTypeMap;
	   Map suretyDetailRelativeMap;
	   Map suretyDetailOccupationMap;
	   Map bailSuretyPermCountryMap;
	   Map bailSuretyPresntCountryMap;
	   Map bailSuretyPermStateMap;
	    Map bailSuretyPoliceDistMap;
	     Map bailSuretyPresStateMap;
	    Map bailSuretyPresDistMap;
	   Map bailSuretyPresPoliceMap;
	   Map suretyDetailAddrHouseCountryMap;
	    Map suretyDetailAddrHouseStateMap;
	    Map suretyDetailAddrHouseDistMap;
	    Map suretyDetailAddrHousePoliceMap;
	    Map propetyDetailPlotNationalityMap;
	    Map propertyDetailPlotDistMap;
	    Map propertyDetailPlotStateMap;
	    Map propertyDetailPlotPoliceMap;
		/**
		 * This is the only per-surety lookup map created up front. The other maps in this block
		 * are null until assigned.
		 */
		Map bailSuretyPermDistMap = new HashMap();
		List AddressList;
		List presentAddressList;
	    
	    JButton bailGrantDetailClearButton;
	    JButton suretyDetailsClearButton;
	    JButton sureDetailAddressClearButton;
	    JButton propertyDetailSuretyAddrHouseClearButton;
		Map propertyDetailCultivalbleNationalityMap;
		Map propertyDetailCultivalbleStateMap;
		Map propertyDetailCultivalbleDistMap;
		Map propertyDetailCultivalblePoliceMap;
		Map bailTypeMap;
		private CrimeDetailsDto crimeDetailsDto1;
		CrimeDetailsDto crimeDetailsDtoValue;
		  CrimeDetailBo crimeDetailBo=new CrimeDetailBo();
		  GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();
       ButtonGroup group1;
       private static JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	   JLabel bailCourtNameLabel;
	   JLabel suretyType;
	   JLabel bailCourtTypeLabel;
	    private  String[]  bailStatus;
	   int i=0;
		JButton gdSearchButton ;
		private SearchGDDialog searchGDDialog ;

		/**
		 * These public fields start as null and stay null until a general diary entry is set.
		 * Callers must check for null before use.
		 */
		public String fullGDNumber = null;
		public String fullGdDateTime = null;

		private ResourceBundle resourceBundlefromfir;
	
		CoreInfoDto suretyInfoDto=new CoreInfoDto();
		
		private String  JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	    AgePanel agePanel ;
	    CrimeDetailsDto crimeDetailsDtoNew=new CrimeDetailsDto();
	    private AddressInformationPanelNew addressPanel;
	    /**
	     * The indexed policy fixes the tab order of the input fields. It does not follow the order
	     * in which components were added.
	     */
	    private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
/**
 * The scroll pane exists as soon as the frame is constructed, before any accused address panel is
 * placed in it.
 */
private JScrollPane accusedAddressPane = new JScrollPane();

	/* (non-Javadoc)
	 * @see org.jalvovia.cas.state.offline.view.fir.FIRInterface#close(boolean)
	 */
	@Override
	public boolean close(boolean flage) {
	  jalvoviaLogger.log(6, "Inside close(boolean flage)");
		
		// Disposing comes first, so the frame is already released when CCTNSAPP clears its frame.
		this.dispose();
	if(flage)
		 CCTNSAPP.getInstance().clearFrame();
	return true;
	}
}
