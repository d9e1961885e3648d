package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dao.mlc.MedicoLegalCaseDao;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/*
 * Medico-legal case new-registration screen.
 */
public class MLCNewRegistration extends JInternalFrame implements ActionListener,FIRInterface,JALVOVIAFrame {
	private static final long serialVersionUID = 774464504874801110L;
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private String mlcGdDateTime;
	Thread dated;  
	Thread times; 
	Date date;
	GregorianCalendar calendar;  
	
	// --------------------- renderer ------------------------
	/**
	 * Table Cell Renderer the Edit Button
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer{
		
		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
			
		}
	
		@Override
		public Component  getTableCellRendererComponent(JTable searchFirTable, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");
				
		// Builds a new icon and button on every paint call and returns it in place of this
		// renderer, so settings made on the renderer itself never appear in the cell.
		ImageIcon imgDel = new ImageIcon(editButtonIcon);
					
		JButton delbutton= new JButton(imgDel);

		return delbutton;
	
	}//getTableCellRendererComponent
	}
	/**
	 * Table Cell editor for the Edit Button
	 */
	class ButtonEditor extends DefaultCellEditor {
		
		 /**
		  * Reads the outer frame's editButtonIcon, which is declared at the bottom of the class
		  * and loaded from the classpath root.
		  */
		 protected JButton  editButton = new JButton(new ImageIcon(editButtonIcon));
		 

		 private String label;
		 
		 private boolean isPushed;
	 
		 /**
		  * The check box only satisfies the DefaultCellEditor constructor. The component actually
		  * shown is editButton.
		  */
		 public ButtonEditor(JCheckBox checkBox) {
			 
			 super(checkBox);
			 logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
			 
			 editButton.addActionListener(new ActionListener() {				
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Inside mlcNoButton.addActionListener()");
					if(e.getSource()==editButton){
						// Always acts on multipleInjurerTable, whichever table the editor is
						// installed in.
						getSelectedRow(multipleInjurerTable);
					}
			     }
			}); 
		 }

		 @Override
		 public Component getTableCellEditorComponent(JTable searchFirTable, Object value,boolean isSelected,int row, int column) {		 
			 logger.log(6, "Inside getTableCellEditorComponent()");
			 
			  // The icon is rebuilt each time editing starts, and the same button instance is
			  // returned for every row.
			  editButton.setIcon(new ImageIcon(editButtonIcon));
			 
			 // Marks that the button was reached by starting an edit, which getCellEditorValue
			 // checks once.
			 isPushed = true;
		    return editButton;
		  
		  }
		 

		 @Override
		 public Object getCellEditorValue() {
			    logger.log(6, "Inside getCellEditorValue()");
			    // Set only by getTableCellEditorComponent and cleared below, so the dialog shows
			    // at most once per edit.
			    if (isPushed) {
			      JOptionPane.showMessageDialog(editButton ,label +"");
			    }
			   
			    isPushed = false;
			    return label;
		 }

		 @Override
		 public boolean stopCellEditing() {
			    logger.log(6, "Inside stopCellEditing()");
			    // Clear the flag before delegating. Stopping the edit makes the table read the
			    // editor value, and with the flag still set getCellEditorValue would show its
			    // dialog during a normal stop.
			    isPushed = false;
			    return super.stopCellEditing();
		 }
			 

		 @Override
		 protected void fireEditingStopped() {	
			 logger.log(6, "Inside fireEditingStopped()");
		   super.fireEditingStopped();
		  }
	  
	}
	/**
	 * Opens a popup window for editing the selected injurer's details.
	 */
	
	public void getSelectedRow(JTable table){
		
      logger.log(6, "Inside getSelectedRow(JTable table)");       
      edit = true;
       // JTable returns -1 when no row is selected, so nothing opens in that case. The edit flag
       // above is still set.
       if(table.getSelectedRow()>-1){
		int i=table.getSelectedRow();		
		// The view row index is used directly as a list index. The list order must match the
		// table's row order, with no sorting or filtering between them.
		MLCBaseDto mlcbaseDto =(MLCBaseDto)mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().get(i);	
		// Passes this frame and the shared focus policy to the popup, so the popup can report back
		// to this screen.
		MLCInjurerDetails mlcInjurerDetails=new MLCInjurerDetails(resourceBundal,mlcbaseDto,policy,this,true);
        mlcInjurerDetails.setVisible(true);		
       }
}
	
// --------------------- end renderer ------------------------
	String Month[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	JLabel dateLabel;
	JLabel timeLabel;
	JLabel timerLabel,loginLogo,l2;
	String x,c;
	String str;
	String str1;
	String strMonth ;
	String strTime, strDate,strYear,strHour,strMinut,strSecond ;  
	Font font=new Font("Arial",Font.BOLD,10);
	int i=0, j=0,count=0,height=0, width=0;
	
	
	/**
	 * Index 0 is blank, so the real keys start at 1.
	 */
	private String panelAll[]={"","MLC_GeneralInformation","MLC_InjuryDetails","MLC_InjuredInformation","MLC_InjurerDetails","MLC_PlaceofOccurrence"};
	/**
	 * Other field arrays copy entries from this one by position: 12 to 16 are the address parts
	 * (12 is "MLC_HouseNo.") and 25 to 29 run from country to pincode. Reordering this array
	 * changes those tabs. It must also stay declared above them, because field initializers run in
	 * textual order.
	 */
	private String generalInfoFields[]={"","MLC_TypeofMLC","MLC_MLCNo","MLC_DateofReporting","MLC_GDNo","MLC_GDDate","MLC_FIRNo","MLC_TrainAccidentType","MLC_NameoftheEO/IO","MLC_NameoftheHospital","MLC_InjuredPersonBroughttotheHospitalBy","MLC_AddressoftheHospital","MLC_HouseNo.","MLC_StreetName","MLC_Colony/Locality/Area","MLC_Village/Town/City","MLC_Tehsil/Block/Mandal","MLC_Checklist","MLC_AddQuestions","MLC_S.No.","MLC_Questions","MLC_SpecialRequisitions","MLCXRay","MLC_DNARequired","MLC_BriefDescriptionofIncident","MLC_Country","MLC_State","MLC_District","MLC_PoliceStation","MLC_Pincode"};
	private String injuryDetailsFields[]={"","MLC_PlaceofInjury","MLC_Description","MLC_S.No."};
	/**
	 * Index 7 onward repeats the general-info address keys, and the last five repeat its
	 * country-to-pincode keys, so both tabs share the same bundle keys.
	 */
	private String injuredInformationField[]={"","MLC_FirstName","MLC_MiddleName","MLC_LastName","MLC_RelationType","MLC_RelativesName","MLC_Address",generalInfoFields[12],generalInfoFields[13],generalInfoFields[14],generalInfoFields[15],generalInfoFields[16],"MLC_DateofBirth","MLC_Age","MLC_Gender","MLC_Nationality","MLC_OtherParticularsofInjuredPerson", generalInfoFields[25], generalInfoFields[26], generalInfoFields[27], generalInfoFields[28], generalInfoFields[29]};
	/**
	 * Index 3 takes injuredInformationField[6], which is "MLC_Address".
	 * "MLC_DirectionfromPoliceStation" appears at both index 2 and index 11.
	 */
	public String placeOfOccurenceField[]={"","MLC_IsthePlaceKnown","MLC_DirectionfromPoliceStation",injuredInformationField[6],generalInfoFields[12],generalInfoFields[13],generalInfoFields[14],generalInfoFields[15],generalInfoFields[16],"MLC_UploadDocumen(s)", "MLC_DistancefromPoliceStation","MLC_DirectionfromPoliceStation", generalInfoFields[25], generalInfoFields[26], generalInfoFields[27], generalInfoFields[28], generalInfoFields[29]};
	
	
	private JLabel[] generalInfoLabels,injuryDetaisLabels,injuredInfoLabels,placeOfOccurenceLabels;
	private JTextField[] generalInfoText,injuryDetailsText,injuredInfoText,placeOfOccurenceText;
	private JTable generalInfoTable,injuryDetailsTable,multipleInjurerTable;
	private JScrollPane descScrollPane,sNoQuestionScrollPane,descriptionScrollPane,injuryDetailsScrollPane,hospitalScrollPane;
	private JTextArea descTextArea,descriptionTextArea,hospitalAddressTextArea;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	
	ButtonGroup xRay=new ButtonGroup(),dna=new ButtonGroup(),placeKnown=new ButtonGroup();
	JRadioButton xRayRequiredYes,xRayRequiredNo,dnaRequiredYes,dnaRequiredNo,placeKnownYes,placeKnownNo;
	
	private JPanel[] mlcRegistTabPanel;
	private JTabbedPane mlcRegistTab;
	private JPanel generalInfoPanel;
	private JLabel mlcUploadBlankLabel;
	private JLabel injuredUidLabel;
	private JLabel injurerUidLabel;
	private JTextField injuredUidTextField;
	private JTextField injurerUidTextField;
	/**
	 * These three stay null until a GD or FIR is chosen.
	 */
	public String fullGDNumber=null;
	public String fullGdDateTime=null;
	public String fullFirNum=null;
	private AgePanel agePanel_injured;
	

	//Attach File----
	JComboBox cmbFileType = null;
	
	/**
	 * Static, so every open registration screen shares one upload list.
	 */
	public static List mlcUploadFileList;
	private DefaultTableModel mlcUploadTableModel;
	private JTable mlcFileUploadTable;
	private EachRowRenderer rowRenderer;
	private CheckBoxRenderer checkBoxRenderer;
	private EachRowEditor rowEditor;
	private DefaultCellEditor checkBoxEditor;
	private File file=null;
	
	private SearchGDDialog searchGDDialog;
	
	
	private MLCInjurerDetails mLCInjurerDetails;
	private SearchRegisteredFirLinkDialog searchRegisteredFirLinkDialog;
	
	private JButton mlcGeneralinfoDateOfReportingCalander;
	private JButton mlcGeneralInfoGdDateCalender;
	private JButton mlcInjurerDetailsDobCalender;
	private JButton searchLinkButton;
	private JButton addnewButton,delinkFirBtn;
	private JButton generalInfoCalender1;
	private JButton generalInfoCalender2;
	private JButton injuredInfoCalender;
	private JButton injurerDetailsCalenderButton;
	/**
	 * Static, so injurer rows are shared by all instances of this screen.
	 */
	private static List<MLCBaseDto> injurerDetailsList;
	private JButton mlcGeneralInfoAddButton;
	private JButton mlcGeneralInfoClearButton;
	private JButton mlcInjuryDetailsAddButton;
	private JButton mlcInjuryDetailsSaveButton;
	private JButton mlcInjuryDetailsClearButton;
	private JButton mlcInjuredInfoSaveButton;
	private JButton mlcInjuredInfoClearButton;
	private JButton mlcInjurerDetailsSaveButton;
	private JButton mlcInjurerDetailsClearButton;
	private JButton placeOfOccurenceSubmitButton;
	private JButton placeOfOccurenceSaveButton;
	private JButton placeOfOccurenceClearButton;
	private JButton placeOfOccurenceCloseButton;
	private JComboBox mlcTypeCombo;
	private JComboBox hospitalCombo;
	private JComboBox firNoCombo;
	private JComboBox trainAccidentCombo;
	private JComboBox eoCombo;
	private JComboBox injuredPersonCombo;
	private JComboBox checkListCombo;
	private JComboBox specialRequisitionsCombo;
	private JComboBox countryCombo;
	private JComboBox stateCombo;
	private JComboBox districtCombo;
	private JComboBox policeStationCombo;
	private JComboBox hospitalDistrictCombo;
	private JComboBox injuredInfoRelationCombo;
	private JComboBox injuredInfoCountryCombo;
	private JComboBox injuredInfoStateCombo;
	private JComboBox injuredInfoDistrictCombo;
	private JComboBox injuredInfoPoliceStationCombo;
	private JComboBox injurerDetailsCountryCombo;
	private JComboBox injurerDetailsStateCombo;
	private JComboBox injurerDetailsDistrictCombo;
	private JComboBox injurerDetailsPoliceStationCombo;
	private JComboBox injurerDetailsGenderCombo;
	private JComboBox injurerDetailsNationalityCombo;
	private JComboBox placeOfOccurenceCountryCombo;
	private JComboBox placeOfOccurenceStateCombo;
	private JComboBox placeOfOccurenceDistrictCombo;
	private JComboBox placeOfOccurencePoliceStationCombo;
	private JComboBox injuredInfoGenderCombo;
	private JComboBox injuredInfoNationalityCombo;
	private JComboBox placeOfOccurrenceDirectionCombo;
	private ResourceBundle resourceBundal;
	private ResourceBundle resourceBundalCommon;
	private ResourceBundle resourceBundalfromfir;

	private Map<String,String> mlc_countrymap=new HashMap<String, String>();
	private Map<String,String> mlc_statemap=new HashMap<String, String>(); 
	private Map<String,String> mlc_districtmap=new HashMap<String, String>();
	private Map<String,String> mlc_policestationmap=new HashMap<String, String>();
	private Map generalInfoCountryMap;
	private Map hospitalMap;
	private Map generalInfoStateMap;
	private Map generalInfoDistrictMap;
	private Map generalInfoPoliceStationMap;
	private Map injuredInfoRelationTypeMap;
	private Map injuredPersonTypeMap;
	private Map specialRequisitionMap;
	private Map checklistMap;
	private Map mlcTypeMap;
	private Map trainAccidentTypeMap;
	private Map injuredInfoGenderMap;
	private Map injuredInfoCountryMap;
	private Map injuredInfoStateMap;
	private Map injuredInfoDistrictMap;
	private Map injuredInfoPoliceStationMap;
	private Map injuredInfoNationalityMap;
	private Map injurerDetailsGenderMap;
	private Map injurerDetailsNationalityMap;
	private Map eoNameMap;
	private Map injurerDetailCountryMap; 
	private Map injurerDetailStateMap;
	private Map injurerDetailDistrictMap;
	private Map injurerDetailPoliceStationMap;
	private Map placeOfOccuranceCountryMap;
	private Map placeOfOccuranceStateMap;
	private Map placeOfOccuranceDistrictMap;
	private Map placeOfOccurancePoliceStationMap;
	private Map placeOfOccuranceDirectionMap;
	private Map hospitalDistrictMap;
	private DefaultTableModel generalInfoModel;
	private DefaultTableModel multipleInjurerTableModel;
	private List<String> generalInfoQuestions;
	private List<String> injuryDetailsPlace;
	private List<String> injuryDetailsDescription;
	private MedicoLegalCaseDao medicoLegalCaseDao=new MedicoLegalCaseDao();
	/**
	 * This class-named logger is the one the inner renderer and editor write through. jalvoviaLogger
	 * above is a separate instance.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(MLCNewRegistration.class.getName());
	private JALVOVIAValidation jalvoviaValidation=new JALVOVIAValidation();
	private JALVOVIAOfflineValidation cctnsofflineValidation=new JALVOVIAOfflineValidation();
	private List<TableModelDto> addQuestionList=new ArrayList<TableModelDto>();
	private List<TableModelDto> placeOfInjuryList=new ArrayList<TableModelDto>();
	private MedicoLegalCaseBo medicoLegalCaseBo=new MedicoLegalCaseBo();
	/**
	 * These values rise in steps of 22.
	 */
	int i1=14,i2=36,i3=58,i4=80;

	/**
	 * Static and shared across screens, like mlcUploadFileList.
	 */
	public static List mlcUploadFileDirList;
	private Map<String,String> fileMap;
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;
	private List setToolTipsList;
	private List hospDistComboToolTipList;
	private JLabel mlcNoLabel;
	private JLabel hospitalDistrictLabel;

	
	private DefaultTableModel injuryDetailsModel;
	private String lastSeqNumberInDb;
	private String shoPSStaffCode=null;
	private int generalInfoAddressType;
	private int injuredInfoAddressType;
	private int injurerDetailsAddressType;
	private int placeOfOccurenceAddressType;
	private JTextArea validationArea;
	private JButton mlcRegistrationSubmitButton;
	private JButton mlcGdGoButton;
	private JButton mlcRegistrationPreviewButton;
	private JButton mlcRegistrationPrintButton;
	private JButton mlcRegistrationCloseButton;
	private JButton gdSearchButton;
	/**
	 * A separate instance from cctnsofflineValidation above. The two names differ only in letter
	 * case.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();
	private JTextField mlcGdTimeTextField;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
	private IndexedFocusTraversalPolicy policy;
	private MLCNewRegistration mlcNewRegistration;
	private MLCBaseDto mlcBaseDto;
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"));
	/**
	 * getSelectedRow sets this to true, and nothing in this class resets it.
	 */
	public boolean edit=false;
	
}
