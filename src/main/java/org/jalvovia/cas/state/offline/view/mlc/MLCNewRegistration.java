/*
 * Builds a Swing internal frame that registers a new medico-legal case across five tabs, with
 * Submit and Close on the content pane. The constructor places every widget with absolute bounds,
 * fills combos from lookup maps loaded through JalvoviaGenericUtilityBo, and wires listeners in
 * which a country, state or district choice reloads the combo below it. Other windows push data
 * back through the public setters, which write into the widgets and the shared mlcBaseDto. Submit
 * validates three tabs in turn, copies widget values and browsed files into mlcBaseDto, calls
 * MedicoLegalCaseBo.registerMlc and on success may print through CallIIFReports.
 */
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
import com.sun.java.swing.plaf.motif.MotifBorders;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;
import javax.swing.border.Border;
import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;

/*
 * Medico-legal case new-registration screen.
 */
public class MLCNewRegistration extends JInternalFrame implements ActionListener,FIRInterface,JALVOVIAFrame {
	private static final long serialVersionUID = 774464504874801110L;
	/**
	 * Logger that most listeners and methods here write their INFO traces through; the
	 * constructor's final catch and the inner renderer and editor use the class-named logger
	 * declared further down instead.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Holds the GD date-time string that getGDDateForValidGDNumber returns to the Go handler. That
	 * handler shows characters 11 to 15 of it as the time, so a non-null value must be at least 16
	 * characters long or substring throws StringIndexOutOfBoundsException.
	 */
	private String mlcGdDateTime;
	Thread dated;  
	Thread times; 
	/**
	 * Today's date from mlcBaseDto.getCurrentDate(). The constructor sets it near its end, after a
	 * round trip through a dd/MM/yyyy string that drops the time of day. validateGeneralInfoTab
	 * passes it to isDateGreaterThanSysDate for the reporting date and the GD date, so both checks
	 * compare whole days.
	 */
	Date date;
	GregorianCalendar calendar;  
	
	// --------------------- renderer ------------------------
	/**
	 * Table Cell Renderer the Edit Button
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer{
		
		/**
		 * Only logs and marks this object opaque. The table paints whatever
		 * getTableCellRendererComponent returns, and that is a separate button created on each
		 * call, not this instance.
		 */
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
			
		}
	
		/**
		 * Creates a new JButton showing editButtonIcon on every call and ignores the value,
		 * selection, focus, row and column arguments, so each row of the Edit column paints the
		 * same icon. The returned button only paints; a click on the Edit cell reaches
		 * ButtonEditor, because the injurer model marks that column editable.
		 */
		@Override
		public Component  getTableCellRendererComponent(JTable searchFirTable, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
				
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
		  * One button shared by every row this editor serves. getTableCellEditorComponent hands it
		  * out for whichever cell is being edited, and the action listener added in the
		  * constructor then opens the injurer picked by the table's current selection.
		  */
		 protected JButton  editButton = new JButton(new ImageIcon(editButtonIcon));
		 

		 /**
		  * Value that getCellEditorValue shows in its message dialog and returns to the table as
		  * the edited cell's value.
		  */
		 private String label;
		 
		 /**
		  * True from the moment getTableCellEditorComponent starts an edit until
		  * getCellEditorValue or stopCellEditing clears it; getCellEditorValue shows its dialog
		  * only while it is true.
		  */
		 private boolean isPushed;
	 
		 /**
		  * DefaultCellEditor requires an editor component, so a throwaway check box is passed up.
		  * The table never shows it, because getTableCellEditorComponent returns editButton
		  * instead. The listener added below runs on every click of that shared button.
		  */
		 public ButtonEditor(JCheckBox checkBox) {
			 
			 super(checkBox);
			 logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			 
			 editButton.addActionListener(new ActionListener() {				
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
					// The listener names multipleInjurerTable directly, so a click always opens
					// the selected row of that table, whichever table this editor is installed in.
					if(e.getSource()==editButton){
						getSelectedRow(multipleInjurerTable);
					}
			     }
			}); 
		 }

		 /**
		  * Refreshes the shared button's icon, marks the edit as pushed and returns the button for
		  * any cell; the value, row and column passed in are ignored.
		  */
		 @Override
		 public Component getTableCellEditorComponent(JTable searchFirTable, Object value,boolean isSelected,int row, int column) {		 
			 logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			 
			  editButton.setIcon(new ImageIcon(editButtonIcon));
			 
			 isPushed = true;
		    return editButton;
		  
		  }
		 

		 /**
		  * JTable calls this when editing stops to fetch the value to store in the cell. When
		  * isPushed is still true it first shows label in a message dialog; it then clears the
		  * flag and returns label, which JTable writes back into the Edit cell of the model.
		  */
		 @Override
		 public Object getCellEditorValue() {
			    logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			    if (isPushed) {
			      JOptionPane.showMessageDialog(editButton ,label +"");
			    }
			   
			    isPushed = false;
			    return label;
		 }

		 /**
		  * Clears isPushed before delegating. DefaultCellEditor.stopCellEditing fires
		  * editingStopped, and JTable then calls getCellEditorValue, so on this path the flag is
		  * already false and no dialog appears.
		  */
		 @Override
		 public boolean stopCellEditing() {
			    logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			    isPushed = false;
			    return super.stopCellEditing();
		 }
			 

		 /**
		  * Adds only a log line around the inherited event firing that tells registered listeners,
		  * such as the table, that editing has ended.
		  */
		 @Override
		 protected void fireEditingStopped() {	
			 logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
		   super.fireEditingStopped();
		  }
	  
	}
	/**
	 * Opens a popup window for editing the selected injurer's details.
	 */
	
	public void getSelectedRow(JTable table){
		
      logger.log(JalvoviaLogger.INFO, "Inside getSelectedRow(JTable table)");       
      // Set to true before the selection test, so it becomes true even when no row is selected;
      // this method never sets it back to false.
      edit = true;
       // JTable.getSelectedRow returns -1 when no row is selected, and then no window opens.
       if(table.getSelectedRow()>-1){
		int i=table.getSelectedRow();		
		// Uses the selected view row index to pick from mlcBaseDto's injurer list, which assumes
		// that list holds one entry per table row in the same order. setInjurerDetails appends to
		// the list as it adds rows, and clearAllFIRLinkedData removes rows and list entries
		// together.
		MLCBaseDto mlcbaseDto =mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().get(i);	
		// The final argument true opens MLCInjurerDetails on the existing entry; the Add New
		// button passes false for a fresh injurer. The shared focus policy and this frame are
		// passed in as well.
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
	/**
	 * width and height receive the screen size in the constructor; width then sets the width of
	 * generalInfoPanel.
	 */
	int i=0, j=0,count=0,height=0, width=0;
	
	
	/**
	 * Resource keys for the tab titles. Index 0 is blank so that index n matches
	 * mlcRegistTabPanel[n]. The tab pane holds panels 1 to 5 at tab indices 0 to 4, which is why
	 * each validator selects tab n - 1 for the panel n it checks.
	 */
	private String panelAll[]={"","MLC_GeneralInformation","MLC_InjuryDetails","MLC_InjuredInformation","MLC_InjurerDetails","MLC_PlaceofOccurrence"};
	/**
	 * Resource keys for the general-information labels; each position is also the index into
	 * generalInfoLabels and generalInfoText. For example 3 is the reporting date, 4 the GD number,
	 * 5 the GD date, 6 the FIR number, 12 to 16 the hospital address lines, 18 the free-text
	 * question, 24 the description and 25 to 29 country through pincode. Entries 1 to 16 go in the
	 * left column, 17 onward in the right.
	 */
	private String generalInfoFields[]={"","MLC_TypeofMLC","MLC_MLCNo","MLC_DateofReporting","MLC_GDNo","MLC_GDDate","MLC_FIRNo","MLC_TrainAccidentType","MLC_NameoftheEO/IO","MLC_NameoftheHospital","MLC_InjuredPersonBroughttotheHospitalBy","MLC_AddressoftheHospital","MLC_HouseNo.","MLC_StreetName","MLC_Colony/Locality/Area","MLC_Village/Town/City","MLC_Tehsil/Block/Mandal","MLC_Checklist","MLC_AddQuestions","MLC_S.No.","MLC_Questions","MLC_SpecialRequisitions","MLCXRay","MLC_DNARequired","MLC_BriefDescriptionofIncident","MLC_Country","MLC_State","MLC_District","MLC_PoliceStation","MLC_Pincode"};
	/**
	 * Keys for the injury-details tab. Only entries 1 and 2 get a label and field from the layout
	 * loop; the table headers are read from the bundle separately.
	 */
	private String injuryDetailsFields[]={"","MLC_PlaceofInjury","MLC_Description","MLC_S.No."};
	/**
	 * Reuses generalInfoFields[12] to [16] and [25] to [29], so the injured address labels share
	 * keys with general information. Positions 12 and 13 never get widgets because the layout
	 * loops cover 1 to 11 and 14 to 21; injuredInfoText[12] and [13] stay null, which is why the
	 * clear code skips or null-checks them.
	 */
	private String injuredInformationField[]={"","MLC_FirstName","MLC_MiddleName","MLC_LastName","MLC_RelationType","MLC_RelativesName","MLC_Address",generalInfoFields[12],generalInfoFields[13],generalInfoFields[14],generalInfoFields[15],generalInfoFields[16],"MLC_DateofBirth","MLC_Age","MLC_Gender","MLC_Nationality","MLC_OtherParticularsofInjuredPerson", generalInfoFields[25], generalInfoFields[26], generalInfoFields[27], generalInfoFields[28], generalInfoFields[29]};
	/**
	 * Keys for the place-of-occurrence tab. Position 3 reuses the injured Address key, 4 to 8 and
	 * 12 to 16 reuse general address keys, and positions 2 and 11 share the direction key: 2 is
	 * hidden, while 11 carries the visible direction combo in the left column.
	 */
	public String placeOfOccurenceField[]={"","MLC_IsthePlaceKnown","MLC_DirectionfromPoliceStation",injuredInformationField[6],generalInfoFields[12],generalInfoFields[13],generalInfoFields[14],generalInfoFields[15],generalInfoFields[16],"MLC_UploadDocumen(s)", "MLC_DistancefromPoliceStation","MLC_DirectionfromPoliceStation", generalInfoFields[25], generalInfoFields[26], generalInfoFields[27], generalInfoFields[28], generalInfoFields[29]};
	
	
	private JLabel[] generalInfoLabels,injuryDetaisLabels,injuredInfoLabels,placeOfOccurenceLabels;
	private JTextField[] generalInfoText,injuryDetailsText,injuredInfoText,placeOfOccurenceText;
	private JTable generalInfoTable,injuryDetailsTable,multipleInjurerTable;
	private JScrollPane descScrollPane,sNoQuestionScrollPane,descriptionScrollPane,injuryDetailsScrollPane,hospitalScrollPane;
	private JTextArea descTextArea,descriptionTextArea,hospitalAddressTextArea;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	
	/**
	 * Each group makes its yes/no pair mutually exclusive. The constructor preselects No in all
	 * three, so an untouched form submits false for X-ray, DNA and place known.
	 */
	ButtonGroup xRay=new ButtonGroup(),dna=new ButtonGroup(),placeKnown=new ButtonGroup();
	JRadioButton xRayRequiredYes,xRayRequiredNo,dnaRequiredYes,dnaRequiredNo,placeKnownYes,placeKnownNo;
	
	/**
	 * Sized to panelAll, six slots; slot 0 is never created and the other five become the tab
	 * contents.
	 */
	private JPanel[] mlcRegistTabPanel;
	private JTabbedPane mlcRegistTab;
	private JPanel generalInfoPanel;
	private JLabel mlcUploadBlankLabel;
	private JLabel injuredUidLabel;
	private JLabel injurerUidLabel;
	private JTextField injuredUidTextField;
	private JTextField injurerUidTextField;
	/**
	 * Full GD number and GD date-time come from SearchGDDialog, the full FIR number from
	 * setFirData. Submit copies each into the DTO only when it is non-null, and writes "0000" as
	 * the FIR number while fullFirNum is still null.
	 */
	public String fullGDNumber=null;
	public String fullGdDateTime=null;
	public String fullFirNum=null;
	/**
	 * Date-of-birth and age panel for the injured person. Submit passes it the injured personal
	 * info DTO, validateInjuredInfoTab checks its yobTextField, and the injured Clear button
	 * resets it.
	 */
	private AgePanel agePanel_injured;
	

	//Attach File----
	JComboBox cmbFileType = null;
	
	/**
	 * One slot per upload-table row at the row's own index: the plus button inserts a placeholder
	 * at the new row's index and the browse handler replaces it with the chosen File. The field is
	 * static, so all instances share it; the constructor assigns a new list each time a frame is
	 * built.
	 */
	public static List mlcUploadFileList;
	private DefaultTableModel mlcUploadTableModel;
	private JTable mlcFileUploadTable;
	private EachRowRenderer rowRenderer;
	private CheckBoxRenderer checkBoxRenderer;
	private EachRowEditor rowEditor;
	private DefaultCellEditor checkBoxEditor;
	/**
	 * Value the plus button stores in both file lists as the placeholder for each new upload row,
	 * until a file is browsed for that row.
	 */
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
	 * Static list that every constructor call resets to a new empty list, discarding entries from
	 * any earlier frame.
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
	/**
	 * MLC labels and messages for the logged-in user's locale; nearly every visible text on this
	 * screen comes from it.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Common properties bundle, always loaded in its English variant.
	 */
	private ResourceBundle resourceBundalCommon;
	/**
	 * FIR bundle for the same locale, used for the GD search dialog, the file chooser title and
	 * the upload-table headings and messages.
	 */
	private ResourceBundle resourceBundalfromfir;

	private Map<String,String> mlc_countrymap=new HashMap<String, String>();
	private Map<String,String> mlc_statemap=new HashMap<String, String>(); 
	private Map<String,String> mlc_districtmap=new HashMap<String, String>();
	private Map<String,String> mlc_policestationmap=new HashMap<String, String>();
	/**
	 * Lookup maps loaded through JalvoviaGenericUtilityBo map codes (keys) to display text
	 * (values). Combos show the values; submit and the cascading listeners turn a selected text
	 * back into its code with ViewUtils.getKeyForValue, a reverse lookup by text.
	 */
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
	/**
	 * Model of the checklist-question table: serial number, question text and a Delete column.
	 */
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
	/**
	 * Validator objects; the validate methods pass each a field plus a label text and treat a true
	 * result as passing. cctnsofflineValidation and jalvoviaOfflineValidation below are both
	 * JALVOVIAOfflineValidation instances.
	 */
	private JALVOVIAValidation jalvoviaValidation=new JALVOVIAValidation();
	private JALVOVIAOfflineValidation cctnsofflineValidation=new JALVOVIAOfflineValidation();
	/**
	 * Submit appends one TableModelDto per checklist-table row and hands the list to the DTO; the
	 * general Clear button replaces it with a fresh list.
	 */
	private List<TableModelDto> addQuestionList=new ArrayList<TableModelDto>();
	/**
	 * Submit appends one TableModelDto per injury-table row here and hands it to the injury DTO;
	 * the injury Clear button replaces the list.
	 */
	private List<TableModelDto> placeOfInjuryList=new ArrayList<TableModelDto>();
	private MedicoLegalCaseBo medicoLegalCaseBo=new MedicoLegalCaseBo();
	int i1=14,i2=36,i3=58,i4=80;

	/**
	 * Parallel to mlcUploadFileList: the slot at a row's index holds the directory the row's file
	 * was chosen from, which submit stores on that row's FileUploadDto.
	 */
	public static List mlcUploadFileDirList;
	/**
	 * File-type code to name, from JalvoviaGenericUtilityDao.getFileType. Its values fill the
	 * file-type combo, and submit maps a chosen name back to its code with
	 * JALVOVIAUtil.getKeyFromValue.
	 */
	private Map<String,String> fileMap;
	Map fileSubTypeMap;
	/**
	 * Full file-subtype map, loaded at submit to turn each row's subtype text into a code.
	 */
	Map fileSubTypeMapFull;
	/**
	 * Reused for every combo's tooltip list. Each assignment creates a new list before it is
	 * handed to a ComboBoxToolTip, so one combo's list object is never shared with another's.
	 */
	private List setToolTipsList;
	private List hospDistComboToolTipList;
	/**
	 * Shows lastSeqNumberInDb. The label is hidden, but submit parses its text with
	 * Integer.parseInt as the MLC serial number, so it must hold only digits or submit throws
	 * NumberFormatException.
	 */
	private JLabel mlcNoLabel;
	private JLabel hospitalDistrictLabel;

	
	private DefaultTableModel injuryDetailsModel;
	/**
	 * Next MLC sequence value from MedicoLegalCaseBo.getLastMLCCaseSeqNumberAndYear, copied into
	 * mlcNoLabel.
	 */
	private String lastSeqNumberInDb;
	/**
	 * EO id kept by setFirData when the linked FIR's EO id is not a key of eoNameMap; submit falls
	 * back to it when no code is found for the chosen EO name.
	 */
	private String shoPSStaffCode=null;
	/**
	 * Of these four, only generalInfoAddressType is assigned, at submit, from the
	 * MLC_GeneralInformation_AddressCode resource after trimming.
	 */
	private int generalInfoAddressType;
	private int injuredInfoAddressType;
	private int injurerDetailsAddressType;
	private int placeOfOccurenceAddressType;
	/**
	 * Message area supplied by the caller; every LimitedDocument and key validator set up here
	 * reports into it.
	 */
	private JTextArea validationArea;
	private JButton mlcRegistrationSubmitButton;
	private JButton mlcGdGoButton;
	private JButton mlcRegistrationPreviewButton;
	private JButton mlcRegistrationPrintButton;
	private JButton mlcRegistrationCloseButton;
	private JButton gdSearchButton;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();
	/**
	 * Read-only time part of the GD date-time, filled by the Go handler or by SearchGDDialog.
	 */
	private JTextField mlcGdTimeTextField;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
	/**
	 * Focus order shared with the caller. The constructor registers this frame's components in Tab
	 * order and installs the policy on the frame.
	 */
	private IndexedFocusTraversalPolicy policy;
	private MLCNewRegistration mlcNewRegistration;
	/**
	 * DTO supplied by the caller and shared with the dialogs opened from this frame; submit fills
	 * it, and resetMLCBaseDto clears it after registerMlc returns.
	 */
	private MLCBaseDto mlcBaseDto;
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"));
	/**
	 * Public flag that getSelectedRow sets to true when an existing injurer is opened for editing.
	 */
	public boolean edit=false;
	

	/**
	 * The constructor builds every tab, loads the combo lists through JalvoviaGenericUtilityBo and
	 * wires all listeners and the focus order. Everything runs inside one try block.
	 */
	public MLCNewRegistration(final MLCBaseDto mlcBaseDto, JTextArea validationTextArea, IndexedFocusTraversalPolicy policy) {
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "MLCNewRegistration(final MLCBaseDto mlcBaseDto, JTextArea validationTextArea)");
		validationArea = validationTextArea;
		this.policy = policy;
		this.mlcBaseDto = mlcBaseDto;
		// Every new frame starts with an empty static injurerDetailsList.
		injurerDetailsList = new ArrayList<MLCBaseDto>();
		// Everything below runs inside this try. Any exception, such as a missing resource key or
		// a null lookup map, is printed and logged by the catch at the end of the constructor, and
		// construction returns with the form only partly built.
		try {
			Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
			width = (int) dimension.getWidth();
			height = (int) dimension.getHeight();
			// Both bundles use the user's locale in the base name and as the Locale argument.
			// ResourceBundle.getBundle throws MissingResourceException when no matching bundle
			// exists, which the outer catch handles.
			resourceBundal = ResourceBundle.getBundle("properties.MLCProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
			resourceBundalfromfir = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
			resourceBundalCommon = ResourceBundle.getBundle("properties.CommonProperties_en");

			Container con = getContentPane();
			// JInternalFrame forwards setLayout to its content pane while root-pane checking is
			// on, so the content pane has no layout manager and every component here is placed
			// with setBounds.
			setLayout(null);
			setTitle("MLC Registration");
			con.setVisible(true);
			con.setBackground(Color.white);

			// The lower-cased os.name picks between Windows and Linux bounds for several widgets
			// below. On any other system neither branch runs, so those widgets keep the bounds set
			// earlier, which for gdSearchButton means none at all.
			String os = System.getProperty("os.name").toLowerCase();

			Image calenderImg = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));

			JLabel MLCregistrationTitleLabel = new JLabel(resourceBundal.getString("MLC_MLCRequestForm"));
			MLCregistrationTitleLabel.setBounds(25, 7, 200, 30);
			MLCregistrationTitleLabel.setForeground(Color.decode("#2a5eba"));
			con.add(MLCregistrationTitleLabel);

			mlcRegistTab = new JTabbedPane();
			// UIManager.put changes an application-wide default. It runs before setUI so that the
			// new BasicTabbedPaneUI reads this selected-tab colour when it installs its defaults.
			UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
			mlcRegistTab.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			// The tab pane is 990 by 420 at (25, 42); Submit and Close sit below it at y 480.
			mlcRegistTab.setBounds(25, 42, 990, 420);
			con.add(mlcRegistTab);

			JLabel mlcIndicateMandatoryLabel = new JLabel();
			mlcIndicateMandatoryLabel.setText(resourceBundal.getString("MLC_Mandatory"));
			mlcIndicateMandatoryLabel.setForeground(Color.red);
			mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcIndicateMandatoryLabel.setBounds(910, 19, 500, 15);
			con.add(mlcIndicateMandatoryLabel);

			JSeparator mlcRequestFormLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
			mlcRequestFormLineSeperator.setBackground(Color.decode("#364b94"));
			mlcRequestFormLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			mlcRequestFormLineSeperator.setBounds(25, 33, 1007, 3);
			con.add(mlcRequestFormLineSeperator);

			generalInfoPanel = new JPanel();
			generalInfoPanel.setLayout(null);
			generalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
			generalInfoPanel.setBounds(2, 2, width, 450);

			mlcRegistTabPanel = new JPanel[panelAll.length];

			// Radio button groups
			xRayRequiredYes = new JRadioButton(resourceBundal.getString("MLC_Yes"));
			xRayRequiredNo = new JRadioButton(resourceBundal.getString("MLC_No"));
			{
				xRayRequiredYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				xRayRequiredNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				xRayRequiredYes.setBackground(Color.WHITE);
				xRayRequiredNo.setBackground(Color.WHITE);
				xRay.add(xRayRequiredYes);
				xRay.add(xRayRequiredNo);
				xRayRequiredNo.setSelected(true);
			}

			dnaRequiredYes = new JRadioButton(resourceBundal.getString("MLC_Yes"));
			dnaRequiredNo = new JRadioButton(resourceBundal.getString("MLC_No"));
			{
				dnaRequiredYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dnaRequiredNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				dnaRequiredYes.setBackground(Color.WHITE);
				dnaRequiredNo.setBackground(Color.WHITE);
				dna.add(dnaRequiredYes);
				dna.add(dnaRequiredNo);
				dnaRequiredNo.setSelected(true);
			}

			placeKnownYes = new JRadioButton(resourceBundal.getString("MLC_Yes"));
			placeKnownNo = new JRadioButton(resourceBundal.getString("MLC_No"));
			{
				placeKnownYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				placeKnownNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				placeKnownYes.setBackground(Color.WHITE);
				placeKnownNo.setBackground(Color.WHITE);
				placeKnown.add(placeKnownYes);
				placeKnown.add(placeKnownNo);
				placeKnownNo.setSelected(true);
			}

			// Text areas
			descTextArea = new JTextArea();
			descTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// Buttons
			generalInfoCalender1 = new JButton(new ImageIcon(calenderImg));
			generalInfoCalender2 = new JButton(new ImageIcon(calenderImg));
			injuredInfoCalender = new JButton(new ImageIcon(calenderImg));
			injurerDetailsCalenderButton = new JButton(new ImageIcon(calenderImg));

			// Combo boxes
			injuredInfoRelationCombo = new JComboBox();
			injuredInfoCountryCombo = new JComboBox();
			injuredInfoStateCombo = new JComboBox();
			injuredInfoDistrictCombo = new JComboBox();
			injuredInfoPoliceStationCombo = new JComboBox();
			injurerDetailsCountryCombo = new JComboBox();
			injurerDetailsStateCombo = new JComboBox();
			injurerDetailsDistrictCombo = new JComboBox();
			injurerDetailsPoliceStationCombo = new JComboBox();
			placeOfOccurenceCountryCombo = new JComboBox();
			placeOfOccurenceStateCombo = new JComboBox();
			placeOfOccurenceDistrictCombo = new JComboBox();
			placeOfOccurencePoliceStationCombo = new JComboBox();
			stateCombo = new JComboBox();

			// Scroll panes
			{
				// The three text areas wrap at word boundaries inside scroll panes that always
				// show a vertical bar, so long text scrolls down instead of widening the area.
				descScrollPane = new JScrollPane(descTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				descTextArea.setEditable(true);
				descTextArea.setLineWrap(true);
				descTextArea.setWrapStyleWord(true);
			}
			{
				hospitalAddressTextArea = new JTextArea();
				hospitalAddressTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hospitalScrollPane = new JScrollPane(hospitalAddressTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				hospitalAddressTextArea.setEditable(true);
				hospitalAddressTextArea.setLineWrap(true);
				hospitalAddressTextArea.setWrapStyleWord(true);
			}

			{
				descriptionTextArea = new JTextArea();
				descriptionTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				descriptionScrollPane = new JScrollPane(descriptionTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				descriptionTextArea.setEditable(true);
				descriptionTextArea.setLineWrap(true);
				descriptionTextArea.setWrapStyleWord(true);
			}

			// Replaced by a fresh combo at general index 17 before any listener is attached.
			checkListCombo = new JComboBox();

			// Only column 2, the Delete column, is editable, so clicks there reach the
			// DeleteButtonEditorUpdated that the Add handler installs, while serial number and
			// question text cannot be typed into.
			generalInfoModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
					boolean editable = false;
					if (column == 2) {
						editable = true;
					}
					return editable;
				}
			};

			generalInfoTable = new JTable(generalInfoModel);

			generalInfoModel.addColumn(resourceBundal.getString("MLC_S.No."));
			generalInfoModel.addColumn(resourceBundal.getString("MLC_Questions"));
			generalInfoModel.addColumn(resourceBundal.getString("MLC_Delete"));
			// With auto-resize off, the preferred widths below, 40, 320 and 40, are the actual
			// column widths; their 400-pixel total matches the 400-pixel width the table's scroll
			// pane gets later.
			generalInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			generalInfoTable.getColumnModel().getColumn(0).setPreferredWidth(40);
			generalInfoTable.getColumnModel().getColumn(1).setPreferredWidth(320);
			generalInfoTable.getColumnModel().getColumn(2).setPreferredWidth(40);
			generalInfoTable.setRowHeight(20);
			generalInfoTable.setSelectionBackground(Color.WHITE);

			JTableHeader anHeader = generalInfoTable.getTableHeader();
			// Column reordering is disabled so the Delete column stays at position 2, where the
			// model's editable check and the editor expect it.
			generalInfoTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(1000, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(tableHeaderBackGroungColor);

			// Vertical scrolling as needed, horizontal never.
			sNoQuestionScrollPane = new JScrollPane(generalInfoTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			generalInfoTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = generalInfoTable.rowAtPoint(p);
					int column = generalInfoTable.columnAtPoint(p);

					// Shows the hovered cell's text as a tooltip wrapped at 55 characters, only
					// for columns 0 and 1; the Delete column and null cells get an empty tooltip.
					if ((column < 2) && column != 2 && generalInfoTable.getValueAt(row, column) != null) {
						generalInfoTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(generalInfoTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
					} else {
						generalInfoTable.setToolTipText("");
					}
				}
			});

			// Buttons
			mlcGeneralInfoAddButton = new JButton(resourceBundal.getString("MLC_Add"));
			mlcGeneralInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcGeneralInfoAddButton.setBounds(853, 46, 50, 20);
			mlcGeneralInfoAddButton.setBackground(buttonBackGround);
			mlcGeneralInfoAddButton.setForeground(foreGround);
			mlcGeneralInfoAddButton.setBorder(buttonBorder);

			mlcGeneralInfoClearButton = new JButton(resourceBundal.getString("MLC_Clear"));
			mlcGeneralInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcGeneralInfoClearButton.setBounds(884, 478, 50, 24);
			mlcGeneralInfoClearButton.setBackground(buttonBackGround);
			mlcGeneralInfoClearButton.setForeground(foreGround);
			mlcGeneralInfoClearButton.setBorder(buttonBorder);

			mlcRegistTabPanel[1] = new JPanel();
			mlcRegistTabPanel[1].setBackground(Color.WHITE);

			// General information labels and text fields
			generalInfoLabels = new JLabel[generalInfoFields.length];
			generalInfoText = new JTextField[generalInfoFields.length];

			// Panel 1's preferred height of 507 exceeds the tab area, so it sits in a scroll pane
			// with an always-visible vertical bar.
			mlcRegistTabPanel[1].setLayout(null);
			mlcRegistTabPanel[1].setPreferredSize(new Dimension(950, 507));
			JScrollPane js1 = new JScrollPane(mlcRegistTabPanel[1], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			js1.setBounds(0, 0, 950, 450);
			mlcRegistTab.addTab(resourceBundal.getString(panelAll[1]), js1);

			// Panels 2 to 4 are added to the tab pane directly; panel 5, like panel 1, is taller
			// than the tab area and gets its own scroll pane just below.
			for (int t = 2; t < panelAll.length - 1; t++) {
				mlcRegistTabPanel[t] = new JPanel();
				mlcRegistTabPanel[t].setBackground(Color.white);
				mlcRegistTab.addTab(resourceBundal.getString(panelAll[t]), mlcRegistTabPanel[t]);
			}
			mlcRegistTabPanel[5] = new JPanel();
			mlcRegistTabPanel[5].setBackground(Color.white);
			mlcRegistTabPanel[5].setPreferredSize(new Dimension(1007, 550));

			JScrollPane js5 = new JScrollPane(mlcRegistTabPanel[5], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			js5.setBounds(0, 0, 1007, 450);
			mlcRegistTab.addTab(resourceBundal.getString(panelAll[5]), js5);

			// Buttons
			mlcRegistrationSubmitButton = new JButton(resourceBundal.getString("MLC_Submit"));
			mlcRegistrationSubmitButton.setBackground(buttonBackGround);
			mlcRegistrationSubmitButton.setForeground(foreGround);
			mlcRegistrationSubmitButton.setBorder(buttonBorder);
			mlcRegistrationSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcRegistrationSubmitButton.setBounds(910, 480, 50, 24);
			con.add(mlcRegistrationSubmitButton);
			mlcRegistrationCloseButton = new JButton(resourceBundal.getString("MLC_Close"));
			mlcRegistrationCloseButton.setBackground(buttonBackGround);
			mlcRegistrationCloseButton.setForeground(foreGround);
			mlcRegistrationCloseButton.setBorder(buttonBorder);
			mlcRegistrationCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcRegistrationCloseButton.setBounds(965, 480, 50, 24);
			con.add(mlcRegistrationCloseButton);
			// Labels
			for (int i = 1; i < 17; i++) {
				generalInfoLabels[i] = new JLabel(resourceBundal.getString(generalInfoFields[i]));
				generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				generalInfoLabels[i].setBackground(Color.white);
				generalInfoLabels[i].setBounds(10, 23 * i, 240, 20);
				generalInfoText[i] = new JTextField();
				generalInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				generalInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				generalInfoText[i].setBounds(250, 23 * i, 150, 20);
				// Combo bounds
				if (i == 1) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * (i + 1), 240, 20);
					mlcTypeCombo = new JComboBox();
					mlcTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					mlcTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcTypeCombo.setBackground(Color.WHITE);
					mlcTypeCombo.setBounds(250, 23 * (i + 1), 150, 20);
					// hide() is the older spelling of setVisible(false).
					generalInfoText[i].hide();
					jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					// Fills mlcTypeMap, whose codes the mlcTypeCombo listener and submit read
					// back.
					mlcTypeMap = jalvoviaGenericUtilityBo.loadMLCTypeComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());

					if (mlcTypeMap != null) {
						for (Object values : mlcTypeMap.values()) {
							mlcTypeCombo.addItem(values);
						}
					}
					setToolTipsList = new ArrayList<Object>(mlcTypeMap.values());
					mlcTypeCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}

				// The MLC number row is laid out but hidden; mlcNoLabel receives the next sequence
				// value later and is read only at submit.
				if (i == 2) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setVisible(false);
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * i, 240, 20);
					generalInfoText[i].hide();
					mlcNoLabel = new JLabel();
					mlcNoLabel.setBounds(250, 23 * i, 150, 20);
					mlcNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcNoLabel.setBackground(Color.white);
					mlcRegistTabPanel[1].add(mlcNoLabel);
					mlcNoLabel.setVisible(false);
				}
				// The reporting date cannot be typed; only the calendar button beside it fills the
				// field, after comparing the picked date with today.
				if (i == 3) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * i, 240, 20);
					generalInfoText[i].setEditable(false);
				}
				// GD number row: the field is read-only and filled through SearchGDDialog from
				// gdSearchButton. The Go button created here starts hidden.
				if (i == 4) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * i, 240, 20);
					mlcGdGoButton = new JButton(resourceBundal.getString("MLC_Go"));
					mlcGdGoButton.setBounds(405, 23 * i, 50, 20);
					mlcGdGoButton.setBackground(Color.white);
					mlcGdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcRegistTabPanel[1].add(mlcGdGoButton);
					mlcGdGoButton.setVisible(false);
					generalInfoText[4].setEditable(false);

					gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
					// The search icon button is 20 pixels wide on Windows and 30 on Linux.
					if (os.indexOf("windows") != -1) {
						gdSearchButton.setBounds(405, 23 * i, 20, 20);
					} else if (os.indexOf("linux") != -1) {
						gdSearchButton.setBounds(405, 23 * i, 30, 20);
					}
					gdSearchButton.setBorderPainted(false);
					gdSearchButton.setBackground(Color.white);
					gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcRegistTabPanel[1].add(gdSearchButton);
					// this.actionPerformed has an empty body; the work for this button is done by
					// the listener added after the layout loops.
					gdSearchButton.addActionListener(this);
				}

				// The GD date field is narrowed to 90 pixels so the separate read-only time field
				// fits beside it at x 345.
				if (i == 5) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * i, 240, 20);
					generalInfoText[i].setEditable(false);
					generalInfoText[i].setBounds(250, 23 * i, 90, 20);

					mlcGdTimeTextField = new JTextField();
					mlcGdTimeTextField.setBounds(345, 23 * i, 55, 20);
					mlcRegistTabPanel[1].add(mlcGdTimeTextField);
					mlcGdTimeTextField.setEditable(false);
				}
				if (i == 5) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * i, 240, 20);
					generalInfoText[i].setEditable(false);
				}

				// FIR row: the field is read-only and filled by setFirData after linking. Link
				// search opens the linking dialog; De-link starts disabled, setFirData enables it,
				// and clearAllFIRLinkedData disables it again.
				if (i == 6) {
					generalInfoText[6].setEditable(false);
					searchLinkButton = new JButton(resourceBundal.getString("MLC_Link_Search"));
					searchLinkButton.setBounds(402, 23 * i, 70, 20);
					searchLinkButton.setBackground(Color.white);
					searchLinkButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcRegistTabPanel[1].add(searchLinkButton);
					searchLinkButton.addActionListener(this);

					delinkFirBtn = new JButton(resourceBundal.getString("MLC_DLink_Search"));
					delinkFirBtn.setBounds(474, 23 * i, 80, 20);
					delinkFirBtn.setBackground(Color.white);
					delinkFirBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcRegistTabPanel[1].add(delinkFirBtn);
					delinkFirBtn.setEnabled(false);
					delinkFirBtn.addActionListener(this);

				}
				// The train-accident combo starts disabled; the mlcTypeCombo listener enables it
				// only when the selected type's code is "11" and otherwise resets it to its first
				// entry.
				if (i == 7) {
					trainAccidentCombo = new JComboBox();
					trainAccidentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					trainAccidentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					trainAccidentCombo.setBackground(Color.WHITE);
					trainAccidentCombo.setBounds(250, 23 * i, 150, 20);
					trainAccidentCombo.setEnabled(false);
					generalInfoText[i].hide();
					jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					trainAccidentTypeMap = jalvoviaGenericUtilityBo.loadMLCTrainAccidentTypeComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
					for (Object values : trainAccidentTypeMap.values()) {
						trainAccidentCombo.addItem(values);
					}
					setToolTipsList = new ArrayList<Object>(trainAccidentTypeMap.values());
					trainAccidentCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}
				// EO/IO name is mandatory; setFirData may later select a name here, or append one,
				// and lock the combo.
				if (i == 8) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * i, 240, 20);
					eoCombo = new JComboBox();
					eoCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					eoCombo.setBackground(Color.WHITE);
					eoCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					eoCombo.setBounds(250, 23 * i, 150, 20);
					generalInfoText[i].hide();
					jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					eoNameMap = jalvoviaGenericUtilityBo.loadEOIONameComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
					for (Object values : eoNameMap.values()) {
						eoCombo.addItem(values);
					}
					setToolTipsList = new ArrayList<Object>(eoNameMap.values());
					eoCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}
				// The hospital row moves to y 230 and is loaded with the hospitals of the
				// logged-in user's district, the same district the hospital-district combo
				// preselects below.
				if (i == 9) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * (i + 1), 240, 20);
					generalInfoText[i].hide();
					hospitalCombo = new JComboBox();
					hospitalCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					hospitalCombo.setBackground(Color.WHITE);
					hospitalCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					hospitalCombo.setBounds(250, 23 * (i + 1), 150, 20);
					jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					hospitalMap = jalvoviaGenericUtilityBo.loadHospitalName(CCTNSAPP.getInstance().getLoggedInUserDto(), CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserDistrictId());
					for (Object values : hospitalMap.values()) {
						hospitalCombo.addItem(values);
					}
					setToolTipsList = new ArrayList<Object>(hospitalMap.values());
					hospitalCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}
				// Also shifted one row down, to y 253, below the hospital row.
				if (i == 10) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * (i + 1), 240, 20);
					injuredPersonCombo = new JComboBox();
					injuredPersonCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					injuredPersonCombo.setBackground(Color.WHITE);
					injuredPersonCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredPersonCombo.setBounds(250, 23 * (i + 1), 150, 20);
					generalInfoText[i].hide();
					jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					injuredPersonTypeMap = jalvoviaGenericUtilityBo.loadMLCInjuredPersonBroughtHospitalComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
					for (Object values : injuredPersonTypeMap.values()) {
						injuredPersonCombo.addItem(values);
					}
					setToolTipsList = new ArrayList<Object>(injuredPersonTypeMap.values());
					injuredPersonCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}

				// Index 11 is a section-heading label; it is hidden, and so is its text field.
				if (i == 11) {
					generalInfoLabels[i].hide();
					generalInfoLabels[i].setBounds(10, 23 * i, 890, 20);
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getTitleFont());
					generalInfoLabels[i].setForeground(Color.decode("#2a5eba"));
					generalInfoLabels[i].setOpaque(true);

					generalInfoText[i].hide();
				}

				// The hospital address rows 12 to 16 are hidden and shifted to y 345 onward; the
				// read-only hospitalAddressTextArea at y 345 shows the address text instead.
				if (i == 12) {
					generalInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
					generalInfoText[i].setBounds(250, 23 * (i + 3), 150, 20);
					generalInfoLabels[i].hide();
					generalInfoText[i].hide();
					hospitalScrollPane.setBounds(10, 23 * (i + 3), 400, 80);
					hospitalAddressTextArea.setEditable(false);
					// Looks up the selected hospital's code and shows the address that
					// getHospitalAddress returns for it. Item listeners fire once for the
					// deselected and once for the selected item, so the lookup runs twice per
					// change, both times with the new selection.
					hospitalCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside hospitalCombo.addItemListener()");
							if (hospitalCombo.getSelectedItem() != null) {
								String mlcValue = hospitalCombo.getSelectedItem().toString();
								ViewUtils view = new ViewUtils();
								String mlcCode = view.getKeyForValue(hospitalMap, mlcValue);
								JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
								String address = jalvoviaGenericUtilityBo.getHospitalAddress(mlcCode);
								hospitalAddressTextArea.setText(address);
							}
						}
					});
				}

				if (i == 13) {
					generalInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
					generalInfoText[i].setBounds(250, 23 * (i + 3), 150, 20);
					generalInfoLabels[i].hide();
					generalInfoText[i].hide();
				}
				if (i == 14) {
					generalInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
					generalInfoText[i].setBounds(250, 23 * (i + 3), 150, 20);
					generalInfoLabels[i].hide();
					generalInfoText[i].hide();
				}
				if (i == 15) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
					generalInfoText[i].setBounds(250, 23 * (i + 3), 150, 20);
					generalInfoLabels[i].hide();
					generalInfoText[i].hide();
				}
				if (i == 16) {
					generalInfoLabels[i].setBounds(10, 23 * (i + 3), 240, 20);
					generalInfoText[i].setBounds(250, 23 * (i + 3), 150, 20);
					generalInfoLabels[i].hide();
					generalInfoText[i].hide();
				}
				mlcRegistTabPanel[1].add(generalInfoLabels[i]);
				mlcRegistTabPanel[1].add(generalInfoText[i]);

			}
			// Hospital district sits at y 207, the row left free by shifting indices 9 and 10
			// down.
			hospitalDistrictLabel = new JLabel("<html><body>" + resourceBundal.getString("MLC_District") + "<font color='red'> *</font></body></html>");
			hospitalDistrictLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			hospitalDistrictLabel.setBackground(Color.white);
			hospitalDistrictLabel.setBounds(10, 207, 240, 20);

			hospitalDistrictCombo = new JComboBox();
			hospitalDistrictCombo.setBackground(Color.WHITE);
			hospitalDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			hospitalDistrictCombo.setBounds(250, 207, 150, 20);

			hospitalDistrictCombo.removeAllItems();

			// Districts come from the logged-in user's state, and the user's own district is
			// preselected. The item listener is attached only afterwards, so this preselection
			// does not reload the hospitals already loaded at index 9.
			String stateCode = String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserStateId());
			JalvoviaGenericUtilityBo jalvoViaGenericUtilityBo = new JalvoviaGenericUtilityBo();

			hospitalDistrictMap = jalvoViaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getInstance().getLoggedInUserDto());
			hospitalDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			for (Object values : hospitalDistrictMap.values()) {

				hospitalDistrictCombo.addItem(values);
			}
			hospitalDistrictCombo.setSelectedItem(hospitalDistrictMap.get(String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserDistrictId())));

			hospDistComboToolTipList = new ArrayList<Object>(hospitalDistrictMap.values());
			hospitalDistrictCombo.setRenderer(new ComboBoxToolTip(hospDistComboToolTipList, 1));

			hospitalDistrictCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent arg0) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside hospitalDistrictCombo.addItemListener()");
					if (hospitalDistrictCombo.getSelectedItem() != null) {

						// Refills hospitalCombo with the chosen district's hospitals, select entry
						// first. removeAllItems and the first addItem change hospitalCombo's
						// selection, which fires its own listener and refreshes the address area.
						hospitalCombo.removeAllItems();
						hospitalCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						String districtValue = hospitalDistrictCombo.getSelectedItem().toString();
						ViewUtils view = new ViewUtils();
						String districtCode = view.getKeyForValue(hospitalDistrictMap, districtValue);
						jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

						hospitalMap = jalvoviaGenericUtilityBo.loadHospitalName(CCTNSAPP.getInstance().getLoggedInUserDto(), Integer.valueOf(districtCode));
						for (Object values : hospitalMap.values()) {
							hospitalCombo.addItem(values);
						}
						setToolTipsList = new ArrayList<Object>(hospitalMap.values());
						hospitalCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
					}
				}
			});

			// The combos created inside the loop are added to panel 1 only here, after their
			// bounds are set.
			mlcRegistTabPanel[1].add(hospitalDistrictLabel);
			mlcRegistTabPanel[1].add(hospitalDistrictCombo);
			mlcRegistTabPanel[1].add(mlcTypeCombo);
			mlcRegistTabPanel[1].add(trainAccidentCombo);
			mlcRegistTabPanel[1].add(eoCombo);
			mlcRegistTabPanel[1].add(hospitalCombo);
			mlcRegistTabPanel[1].add(injuredPersonCombo);
			mlcRegistTabPanel[1].add(mlcGeneralInfoAddButton);
			mlcRegistTabPanel[1].add(mlcGeneralInfoClearButton);

			// Calendar button at the end of the reporting-date row (y 69 = 23 * 3).
			mlcGeneralinfoDateOfReportingCalander = new JButton(new ImageIcon(calenderIcon));
			mlcGeneralinfoDateOfReportingCalander.setBounds(405, 69, 16, 17);
			mlcGeneralinfoDateOfReportingCalander.setBackground(buttonBackGround);
			mlcGeneralinfoDateOfReportingCalander.setForeground(foreGround);
			mlcGeneralinfoDateOfReportingCalander.setBorder(buttonBorder);
			mlcGeneralinfoDateOfReportingCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

			mlcRegistTabPanel[1].add(mlcGeneralinfoDateOfReportingCalander);
			// Right column, indices 17 to 29, at x 520 with k counting rows from 1, so the default
			// y is 23 * k. Several indices override it: 21 at 161 (row 7), 22 at 184, 23 at 207,
			// 24 at 230, and 25 to 29 at 345 to 437, level with the left column's hidden address
			// rows.
			int k = 1;
			for (int i = 17; i < generalInfoFields.length; i++) {
				generalInfoLabels[i] = new JLabel(resourceBundal.getString(generalInfoFields[i]));
				generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				generalInfoText[i] = new JTextField();
				generalInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				generalInfoLabels[i].setBackground(Color.white);
				generalInfoLabels[i].setBounds(520, 23 * k, 240, 20);
				generalInfoText[i].setBounds(700, 23 * k, 150, 20);

				// Checklist combo at y 23, the first row. Its items depend on the MLC type, so it
				// starts with only the select entry.
				if (i == 17) {
					generalInfoLabels[i] = new JLabel(resourceBundal.getString(generalInfoFields[i]));
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(520, 23 * k, 240, 20);

					checkListCombo = new JComboBox();
					checkListCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					checkListCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					checkListCombo.setBackground(Color.WHITE);
					checkListCombo.setBounds(700, 23, 150, 20);
					generalInfoText[i].hide();

					// On each MLC type change: load the checklist for the type's code, reset and
					// disable the train-accident combo unless the code is "11", then refill the
					// checklist combo. removeAllItems plus the first addItem changes the checklist
					// selection, which fires the checklist listener and clears question field 18.
					mlcTypeCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcTypeCombo.addItemListener()");
							if (mlcTypeCombo.getSelectedItem() != null) {

								String mlcValue = mlcTypeCombo.getSelectedItem().toString();
								ViewUtils view = new ViewUtils();
								String mlcCode = view.getKeyForValue(mlcTypeMap, mlcValue);

								JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
								checklistMap = jalvoviaGenericUtilityBo.loadMLCChecklistComboItem(mlcCode, CCTNSAPP.getInstance().getLoggedInUserDto());

								trainAccidentCombo.setSelectedIndex(0);
								trainAccidentCombo.setEnabled(false);
								if ("11".equalsIgnoreCase(mlcCode)) {
									trainAccidentCombo.setEnabled(true);
								}
								checkListCombo.removeAllItems();
								checkListCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								for (Object values : checklistMap.values()) {
									checkListCombo.addItem(values);
								}
								setToolTipsList = new ArrayList<Object>(checklistMap.values());
								checkListCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
							}
						}
					});
				}

				// The free-text question field starts disabled; the checklist listener makes it
				// editable only when Others is selected.
				if (i == 18) {
					generalInfoText[i].setEnabled(false);
				}
				// Special requisitions sit at y 161, row 7, below the question table.
				if (i == 21) {
					specialRequisitionsCombo = new JComboBox();
					specialRequisitionsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					specialRequisitionsCombo.setBackground(Color.WHITE);
					specialRequisitionsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					specialRequisitionsCombo.setBounds(700, 161, 150, 20);
					generalInfoLabels[i].setBounds(520, 161, 240, 20);
					generalInfoText[i].hide();
					jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					specialRequisitionMap = jalvoviaGenericUtilityBo.loadMLCSpecialRequisitionComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
					for (Object values : specialRequisitionMap.values()) {
						specialRequisitionsCombo.addItem(values);
					}
					setToolTipsList = new ArrayList<Object>(specialRequisitionMap.values());
					specialRequisitionsCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}

				// Rows 19 and 20 keep only their keys: both labels and fields are hidden, and the
				// question table takes their place at y 69, 67 pixels high, covering rows 3 to 5.
				if (i == 19 || i == 20) {
					generalInfoText[19].hide();
					generalInfoLabels[19].hide();
					if (i == 20) {
						generalInfoText[20].hide();
						generalInfoLabels[20].hide();
						sNoQuestionScrollPane.setBounds(520, 69, 400, 67);
					}
				}
				// X-ray and DNA radio pairs occupy rows 8 and 9, at y 184 and 207, with Yes at x
				// 700 and No at x 750.
				if (i == 22) {
					generalInfoLabels[i] = new JLabel(resourceBundal.getString(generalInfoFields[i]));
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					generalInfoLabels[i].setBounds(520, 184, 240, 20);
					xRayRequiredYes.setBounds(700, 184, 50, 20);
					xRayRequiredNo.setBounds(750, 184, 50, 20);
					generalInfoText[i].hide();
				}
				if (i == 23) {
					generalInfoLabels[i].setBounds(520, 207, 240, 20);
					dnaRequiredYes.setBounds(700, 207, 50, 20);
					dnaRequiredNo.setBounds(750, 207, 50, 20);

					generalInfoText[i].hide();
				}
				// The description label is 65 pixels tall so its text can wrap beside the scroll
				// pane; the x offsets differ slightly between Windows and Linux.
				if (i == 24) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);
					if (os.indexOf("windows") != -1) {
						generalInfoLabels[i].setBounds(520, 230, 170, 65);
						descScrollPane.setBounds(715, 230, 200, 60);

					} else if (os.indexOf("linux") != -1) {
						generalInfoLabels[i].setBounds(520, 230, 187, 65);
						descScrollPane.setBounds(727, 230, 200, 60);
					}
					generalInfoText[i].hide();

				}
				// Indices 25 to 29 hold the general address country, state, district, police
				// station and pincode; their labels, fields and combos are all hidden here.
				if (i == 25) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);

					countryCombo = new JComboBox();
					countryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					generalInfoLabels[i].setBounds(520, 345, 240, 20);
					countryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					countryCombo.setBackground(Color.WHITE);
					countryCombo.setBounds(700, 345, 150, 20);
					generalInfoText[i].hide();
					generalInfoLabels[i].hide();
					countryCombo.hide();

					// The loop calls setSelectedItem before each addItem. A non-editable JComboBox
					// ignores an item it does not yet contain, so the entry with key "80" becomes
					// selected on the pass after it is added: if it is the third value, the fourth
					// pass selects it, and if it is the last, it is never selected. No listener is
					// attached yet, so nothing cascades.
					generalInfoCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
					setToolTipsList = new ArrayList<Object>();
					for (Object countryList : generalInfoCountryMap.values()) {
						if (!countryList.toString().isEmpty()) {
							countryCombo.setSelectedItem(generalInfoCountryMap.get(String.valueOf("80")));
							countryCombo.addItem(countryList);
							setToolTipsList.add(countryList);
						}
					}
					countryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

					// A country equal to the key-"80" entry of injuredInfoCountryMap, which the
					// injured section loads later in this constructor, enables state, district and
					// police station and refills the states. Any other country appends the "0"
					// entries of the state, district and police-station maps, selects them and
					// disables the three combos.
					countryCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							if (e.getSource() == countryCombo) {
								jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside countryCombo.addItemListener()");
								if (countryCombo.getSelectedItem().toString().equals(injuredInfoCountryMap.get(String.valueOf("80")))) {
									stateCombo.setEnabled(true);
									districtCombo.setEnabled(true);
									policeStationCombo.setEnabled(true);
									stateCombo.removeAllItems();
									stateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									districtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									policeStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									setToolTipsList = new ArrayList<Object>();
									for (Object stateList : generalInfoStateMap.values()) {
										if (!stateList.toString().isEmpty()) {
											stateCombo.addItem(stateList);
											setToolTipsList.add(stateList);
										}
									}
									stateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
								} else {
									stateCombo.addItem(generalInfoStateMap.get(String.valueOf("0")));
									stateCombo.setSelectedItem(generalInfoStateMap.get(String.valueOf("0")));
									districtCombo.addItem(generalInfoDistrictMap.get(String.valueOf("0")));
									districtCombo.setSelectedItem(generalInfoDistrictMap.get(String.valueOf("0")));
									policeStationCombo.addItem(generalInfoPoliceStationMap.get(String.valueOf("0")));
									policeStationCombo.setSelectedItem(generalInfoPoliceStationMap.get(String.valueOf("0")));
									stateCombo.setEnabled(false);
									districtCombo.setEnabled(false);
									policeStationCombo.setEnabled(false);
								}
							}
						}
					});
				}
				// stateCombo was created early; this branch only sets its font, bounds and starred
				// label and hides it with the rest of the address group.
				if (i == 26) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);

					stateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBounds(520, 368, 240, 20);

					stateCombo.setBackground(Color.WHITE);
					stateCombo.setBounds(700, 368, 150, 20);
					generalInfoLabels[i].hide();
					generalInfoText[i].hide();
					stateCombo.hide();
				}
				if (i == 27) {
					generalInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(generalInfoFields[i]) + "<font color='red'> *</font></body></html>");
					generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBackground(Color.white);

					districtCombo = new JComboBox();
					districtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					districtCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					districtCombo.setBackground(Color.WHITE);
					generalInfoLabels[i].setBounds(520, 391, 240, 20);
					districtCombo.setBounds(700, 391, 150, 20);
					generalInfoLabels[i].hide();
					generalInfoText[i].hide();
					districtCombo.hide();

					// Reloads the district combo on a state change. The code looked up for the
					// chosen state is not used: districts always come from the logged-in user's
					// state id.
					stateCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stateCombo.addItemListener()");
							if (stateCombo.getSelectedItem() != null) {
								String stateValue = stateCombo.getSelectedItem().toString();
								ViewUtils view = new ViewUtils();
								view.getKeyForValue(generalInfoStateMap, stateValue);

								JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
								generalInfoDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserStateId()), CCTNSAPP.getInstance().getLoggedInUserDto());
								districtCombo.removeAllItems();
								districtCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								setToolTipsList = new ArrayList<Object>();
								for (Object values : generalInfoDistrictMap.values()) {
									if (!values.toString().isEmpty()) {
										districtCombo.addItem(values);
										setToolTipsList.add(values);
									}
								}
								districtCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
							}
						}
					});

				}
				if (i == 28) {
					policeStationCombo = new JComboBox();
					policeStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					policeStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					generalInfoLabels[i].setBounds(520, 414, 240, 20);
					policeStationCombo.setBackground(Color.WHITE);
					policeStationCombo.setBounds(700, 414, 150, 20);
					generalInfoLabels[i].hide();
					generalInfoText[i].hide();
					policeStationCombo.hide();

					// Same pattern one level down: police stations are always loaded for the
					// logged-in user's district, whichever district is chosen.
					districtCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside districtCombo.addItemListener()");
							if (districtCombo.getSelectedItem() != null) {
								String districtValue = (String) districtCombo.getSelectedItem();
								policeStationCombo.removeAllItems();
								ViewUtils view = new ViewUtils();
								view.getKeyForValue(generalInfoDistrictMap, districtValue);
								JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
								generalInfoPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserDistrictId()), CCTNSAPP.getInstance().getLoggedInUserDto());
								policeStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								setToolTipsList = new ArrayList<Object>();
								for (Object values : generalInfoPoliceStationMap.values()) {
									if (!values.toString().isEmpty()) {
										policeStationCombo.addItem(values);
										setToolTipsList.add(values);
									}
								}
								policeStationCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
							}
						}
					});
				}
				if (i == 29) {
					generalInfoLabels[i].setBounds(520, 437, 240, 20);
					generalInfoText[i].setBounds(700, 437, 150, 20);
					generalInfoLabels[i].hide();
					generalInfoText[i].hide();
				}
				mlcRegistTabPanel[1].add(generalInfoLabels[i]);
				mlcRegistTabPanel[1].add(generalInfoText[i]);
				k = k + 1;
			}
			// Go handler: when the GD number is not empty, looks up its date-time. A result fills
			// the date field and puts characters 11 to 15 into the time field; a null result
			// clears the number, date and time.
			mlcGdGoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (jalvoviaOfflineValidation.validateEmpty(generalInfoText[4], "GD Number")) {
						mlcGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(generalInfoText[4].getText(), "-1", CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundal.getString("MLC_MLCRequestForm"));
						if (mlcGdDateTime != null) {
							generalInfoText[5].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(mlcGdDateTime));
							mlcGdTimeTextField.setText(mlcGdDateTime.substring(11, 16));
						} else {
							generalInfoText[4].setText(null);
							generalInfoText[5].setText(null);
							mlcGdTimeTextField.setText(null);
						}
					}
				}
			});
			// Opens SearchGDDialog, which receives the number, date and time fields to fill. The
			// full GD number and date-time are read as soon as its constructor returns and are
			// kept only when the dialog was not left through its close button.
			gdSearchButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == gdSearchButton) {
						searchGDDialog = new SearchGDDialog(resourceBundalfromfir, "10", generalInfoText[4], generalInfoText[5], mlcGdTimeTextField);
						if (!searchGDDialog.isIsClosedBtnClked()) {
							fullGDNumber = searchGDDialog.getFullGDNumber();
							fullGdDateTime = searchGDDialog.getGdDateTime();
						}
					}
				}
			});

			// Opens the FIR linking dialog with the bundle, the shared DTO and this frame.
			searchLinkButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == searchLinkButton) {
						searchRegisteredFirLinkDialog = new SearchRegisteredFirLinkDialog(resourceBundal, mlcBaseDto, MLCNewRegistration.this);
					}
				}
			});
			// Asks for confirmation with localized Yes and No, No being the default; only Yes
			// clears the FIR link and everything that came with it, through clearAllFIRLinkedData.
			delinkFirBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String clearYes = resourceBundal.getString("MLC_Yes");
					String clearNo = resourceBundal.getString("MLC_No");
					int choice = JOptionPane.showOptionDialog(null, resourceBundal.getString("MLC_DELINK_MSG"), resourceBundal.getString("MLC_FIR_FIRLinking_1"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[] { clearYes, clearNo },
							clearNo);
					if (choice == JOptionPane.YES_OPTION) {
						clearAllFIRLinkedData();
					}
				}
			});

			// Puts the picked date into the reporting-date field and keeps it only when
			// isLesserDate accepts it against today's date from mlcBaseDto; otherwise the field is
			// emptied. An empty pick skips the check.
			mlcGeneralinfoDateOfReportingCalander.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcGeneralinfoDateOfReportingCalander.addActionListener()");
					generalInfoText[3].setText(new DatePickerCalendar(440, 210).getPickedDate());
					String date = new SimpleDateFormat("dd/MM/yyyy").format(mlcBaseDto.getCurrentDate());
					java.util.Date currentDate = JalvoviaFormatUtils.getSqlDate(date);
					if (!generalInfoText[3].getText().trim().isEmpty()) {
						if (jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(generalInfoText[3].getText()), currentDate, resourceBundal.getString("MLC_DateofReporting"))) {
							generalInfoText[3].setEditable(false);
						} else {
							generalInfoText[3].setText(null);
						}
					}
				}
			});
			// Fills stateCombo now that generalInfoStateMap is loaded. The stateCombo listener is
			// already attached, so the first addItem into the empty combo selects the select entry
			// and fires it: districts load, which in turn fires the district listener and loads
			// police stations.
			generalInfoStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());

			stateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			setToolTipsList = new ArrayList<Object>();
			for (Object stateList : generalInfoStateMap.values()) {
				if (!stateList.toString().isEmpty()) {
					stateCombo.addItem(stateList);
					setToolTipsList.add(stateList);
				}
			}
			stateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

			// Switching the checklist to Others enables, focuses-ready and empties question field
			// 18 for typed text; any other non-null choice empties it and makes it read-only.
			// Exceptions are printed and logged rather than passed on.
			checkListCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					try {
						if (checkListCombo.getSelectedItem() != null) {
							if (checkListCombo.getSelectedItem().equals((resourceBundal.getString("MLC_Others")))) {
								generalInfoText[18].setEditable(true);
								generalInfoText[18].setEnabled(true);
								generalInfoText[18].setFocusable(true);
								generalInfoText[18].setText("");
							} else {
								generalInfoText[18].setEditable(false);
								generalInfoText[18].setText("");
							}
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			});

			mlcRegistTabPanel[1].add(checkListCombo);
			mlcRegistTabPanel[1].add(specialRequisitionsCombo);
			mlcRegistTabPanel[1].add(countryCombo);
			mlcRegistTabPanel[1].add(stateCombo);
			mlcRegistTabPanel[1].add(districtCombo);
			mlcRegistTabPanel[1].add(policeStationCombo);
			mlcRegistTabPanel[1].add(xRayRequiredYes);
			mlcRegistTabPanel[1].add(xRayRequiredNo);
			mlcRegistTabPanel[1].add(dnaRequiredYes);
			mlcRegistTabPanel[1].add(dnaRequiredNo);
			mlcRegistTabPanel[1].add(descScrollPane);
			mlcRegistTabPanel[1].add(sNoQuestionScrollPane);
			mlcRegistTabPanel[1].add(hospitalScrollPane);
			// Next MLC sequence value, shown in the hidden mlcNoLabel and parsed as the serial
			// number at submit.
			lastSeqNumberInDb = medicoLegalCaseBo.getLastMLCCaseSeqNumberAndYear(mlcBaseDto);
			mlcNoLabel.setText(lastSeqNumberInDb);

			generalInfoText[2].setEditable(false);
			generalInfoText[11].hide();

			// Adds the chosen checklist question to the table. A select entry only shows a
			// message. Others adds the typed text from field 18 when it is non-empty and not yet
			// listed; any other entry adds its own text unless already listed. New rows get serial
			// number rowCount + 1, so the third question gets 3, and the combo returns to its
			// first entry.
			mlcGeneralInfoAddButton.addActionListener(new ActionListener() {
				Vector existingRows;

				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcGeneralInfoAddButton.addActionListener()");
					existingRows = generalInfoModel.getDataVector();
					// Duplicates are checked with
					// ViewUtils.isTableModelAlreadyContainsFirstElement, once for the typed text
					// and once for the selected checklist text.
					boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(generalInfoModel, generalInfoText[18].getText());
					boolean isDataPresentInCombo = new ViewUtils().isTableModelAlreadyContainsFirstElement(generalInfoModel, checkListCombo.getSelectedItem().toString());

					// The first entry is recognised by the literal word select with case ignored,
					// not by the JALVOVIA_SELECT_COMBO property.
					if (checkListCombo.getSelectedItem().toString().equalsIgnoreCase("select")) {
						generalInfoText[18].setEditable(false);
						JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Checklist_select"));
					} else if (checkListCombo.getSelectedItem().toString().equalsIgnoreCase((resourceBundal.getString("MLC_Others")))) {
						generalInfoText[18].setEditable(true);
						if (!generalInfoText[18].getText().isEmpty()) {
							if (!isDataPresent) {
								generalInfoModel.addRow(new Object[] { generalInfoModel.getRowCount() + 1, generalInfoText[18].getText().trim() });
								// Renderer and editor for the Delete column are reinstalled on
								// every add; the editor is handed the table and model it acts on.
								generalInfoTable.getColumn(resourceBundal.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
								generalInfoTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), generalInfoTable, generalInfoModel));
								checkListCombo.setSelectedIndex(0);
							} else {
								JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_New_Question"));
							}
						} else {
							JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Enter_Question"));
						}
					} else if (!isDataPresentInCombo) {
						generalInfoModel.addRow(new Object[] { generalInfoModel.getRowCount() + 1, checkListCombo.getSelectedItem().toString() });
						generalInfoTable.getColumn(resourceBundal.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
						generalInfoTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), generalInfoTable, generalInfoModel));

						checkListCombo.setSelectedIndex(0);
					} else {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("MLC_Add_Checklist"));
					}
				}
			});

			String date1 = new SimpleDateFormat("dd/MM/yyyy").format(mlcBaseDto.getCurrentDate());
			date = JalvoviaFormatUtils.getSqlDate(date1);

			// After confirmation, walks indices 1 to 29, resetting the combo or radio standing in
			// for each index and emptying each text field. At index 6 the FIR link is cleared
			// first when the FIR field is not empty; the field itself is emptied later in the same
			// pass, so the check still sees the linked number.
			mlcGeneralInfoClearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcGeneralInfoClearButton.addActionListener()");
					int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("MLC_GeneralInformation"));
					if (choice == JOptionPane.YES_OPTION) {
						if (e.getSource() == mlcGeneralInfoClearButton) {
							for (int i = 1; i < 30; i++) {

								if (i == 1) {
									mlcTypeCombo.setSelectedIndex(0);
								}
								if (i == 6) {
									if (!generalInfoText[6].getText().isEmpty()) {
										clearAllFIRLinkedData();
									}

								}
								if (i == 7) {
									trainAccidentCombo.setSelectedIndex(0);
								}
								if (i == 8) {
									eoCombo.setSelectedIndex(0);
								}
								if (i == 9) {
									hospitalCombo.setSelectedIndex(0);
								}
								if (i == 10) {
									injuredPersonCombo.setSelectedIndex(0);
								}
								if (i == 21) {
									specialRequisitionsCombo.setSelectedIndex(0);
								}
								if (i == 22) {
									xRayRequiredNo.setSelected(true);
								}
								if (i == 23) {
									dnaRequiredNo.setSelected(true);
								}
								if (i == 24) {
									descTextArea.setText("");
								}
								if (i == 25) {
									// The country returns to its key-"80" entry rather than to the
									// select entry.
									countryCombo.setSelectedItem(generalInfoCountryMap.get(String.valueOf("80")));
								}
								if (i == 26) {
									stateCombo.setSelectedIndex(0);
								}
								if (i == 27) {
									districtCombo.setSelectedIndex(0);
								}
								if (i == 28) {
									policeStationCombo.setSelectedIndex(0);
								}
								// Removing rows straight from the data vector sends no table-model
								// event, so updateUI is called to make the table repaint.
								generalInfoModel.getDataVector().removeAllElements();
								generalInfoTable.updateUI();
								addQuestionList = new ArrayList<TableModelDto>();
								addQuestionList.removeAll(addQuestionList);
								generalInfoText[i].setText("");
								mlcGdTimeTextField.setText("");

							}
							hospitalDistrictCombo.setSelectedIndex(0);
						}
					}
				}
			});

			// Border panels are added after the fields. With a null layout Swing paints
			// later-added components beneath earlier ones, so these frames sit behind the fields
			// they surround.
			JPanel mlcRegistGeneralInfoBorderPanel = new JPanel();
			mlcRegistGeneralInfoBorderPanel.setLayout(null);
			TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistGeneralInfoBorderPanel.setBackground(Color.white.brighter());
			mlcRegistGeneralInfoBorderPanel.setBorder(mlcGeneralInfo);
			mlcRegistGeneralInfoBorderPanel.setBounds(5, 10, 930, 295);
			mlcRegistGeneralInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistGeneralInfoBorderPanel.setVisible(true);
			mlcRegistTabPanel[1].add(mlcRegistGeneralInfoBorderPanel);

			JPanel mlcRegistGeneralInfoAddressOfHospitalBorderPanel = new JPanel();
			mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setLayout(null);
			TitledBorder addressOfHospital = BorderFactory.createTitledBorder(resourceBundal.getString("MLC_AddressoftheHospital"));
			addressOfHospital.setTitleJustification(TitledBorder.LEFT);
			mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBackground(Color.white.brighter());
			mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBorder(addressOfHospital);
			mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBounds(3, 320, 933, 155);
			mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setVisible(true);
			mlcRegistTabPanel[1].add(mlcRegistGeneralInfoAddressOfHospitalBorderPanel);

			// Key-press validators attached per field, each naming its field in messages written
			// to validationArea.
			jalvoviaOfflineValidation.allowNumericOnKeyPress(generalInfoText[4], resourceBundal.getString("MLC_GDNo"), validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(generalInfoText[6], resourceBundal.getString("MLC_Four_Digits"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalInfoText[12], resourceBundal.getString("MLC_HouseNo."), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalInfoText[13], resourceBundal.getString("MLC_StreetName"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalInfoText[14], resourceBundal.getString("MLC_Colony/Locality/Area"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalInfoText[15], resourceBundal.getString("MLC_Village/Town/City"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalInfoText[16], resourceBundal.getString("MLC_Tehsil/Block/Mandal"), validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(generalInfoText[29], resourceBundal.getString("MLC_Pincode"), validationArea);

			// Length caps per field: 3 characters for the GD number, 10 for the house number, 30
			// for the other address lines, 6 for the pincode, 1000 for the description and 100 for
			// the free-text question.
			generalInfoText[4].setDocument(new LimitedDocument(3, validationArea));
			generalInfoText[12].setDocument(new LimitedDocument(10, validationArea));
			generalInfoText[13].setDocument(new LimitedDocument(30, validationArea));
			generalInfoText[14].setDocument(new LimitedDocument(30, validationArea));
			generalInfoText[15].setDocument(new LimitedDocument(30, validationArea));
			generalInfoText[16].setDocument(new LimitedDocument(30, validationArea));
			generalInfoText[29].setDocument(new LimitedDocument(6, validationArea));
			descTextArea.setDocument(new LimitedDocument(1000, validationArea));
			generalInfoText[18].setDocument(new LimitedDocument(100, validationArea));
			generalInfoText[6].setToolTipText(resourceBundal.getString("MLC_Four_Digits"));

			// Only column 3, Delete, is editable, so row data cannot be changed in the table after
			// it is added.
			injuryDetailsModel = new DefaultTableModel() {
				public boolean isCellEditable(int rowIndex, int mColIndex) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
					if (mColIndex == 3) {
						return true;
					} else {
						return false;
					}
				}
			};
			injuryDetailsTable = new JTable(injuryDetailsModel);

			injuryDetailsModel.addColumn(resourceBundal.getString("MLC_S.No."));
			injuryDetailsModel.addColumn(resourceBundal.getString("MLC_PlaceofInjury"));
			injuryDetailsModel.addColumn(resourceBundal.getString("Search_MLC_Description"));
			injuryDetailsModel.addColumn(resourceBundal.getString("MLC_Delete"));
			// With auto-resize off the four preferred widths, 40, 330, 497 and 50, are the actual
			// column widths, 917 pixels in all, inside a 920-pixel scroll pane.
			injuryDetailsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			injuryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(40);
			injuryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(330);
			injuryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(497);
			injuryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(50);

			injuryDetailsTable.setSelectionBackground(Color.WHITE);

			JTableHeader injuryDetailsTableHeader = injuryDetailsTable.getTableHeader();
			injuryDetailsTableHeader.setPreferredSize(new Dimension(995, 20));
			injuryDetailsTableHeader.setForeground(Color.WHITE);
			injuryDetailsTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			injuryDetailsTableHeader.setBackground(tableHeaderBackGroungColor);

			injuryDetailsScrollPane = new JScrollPane(injuryDetailsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

			// Tooltips for the serial number, place and description columns, wrapped at 55
			// characters; the Delete column gets an empty one.
			injuryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = injuryDetailsTable.rowAtPoint(p);
					int column = injuryDetailsTable.columnAtPoint(p);

					if ((column < 3) && column != 3 && injuryDetailsTable.getValueAt(row, column) != null) {
						injuryDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(injuryDetailsTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
					} else {
						injuryDetailsTable.setToolTipText("");
					}
				}
			});

			injuryDetaisLabels = new JLabel[injuryDetailsFields.length];
			injuryDetailsText = new JTextField[injuryDetailsFields.length];

			mlcRegistTabPanel[2].setLayout(null);
			// Place of injury at row 1; the description text field at row 2 is hidden and a
			// 113-pixel-high scroll pane holding descriptionTextArea takes its place.
			for (int i = 1; i < 3; i++) {
				injuryDetaisLabels[i] = new JLabel(resourceBundal.getString(injuryDetailsFields[i]));
				injuryDetaisLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injuryDetailsText[i] = new JTextField();
				injuryDetailsText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injuryDetaisLabels[i].setBackground(Color.white);
				injuryDetaisLabels[i].setBounds(10, 23 * i, 240, 20);
				injuryDetailsText[i].setBounds(240, 23 * i, 300, 20);
				mlcRegistTabPanel[2].add(injuryDetaisLabels[i]);
				mlcRegistTabPanel[2].add(injuryDetailsText[i]);
				if (i == 2) {
					injuryDetailsText[i].hide();
					descriptionScrollPane.setBounds(240, 23 * i, 300, 113);
				}
			}
			mlcRegistTabPanel[2].add(descriptionScrollPane);
			injuryDetailsScrollPane.setBounds(10, 220, 920, 150);
			mlcInjuryDetailsAddButton = new JButton(resourceBundal.getString("MLC_Add"));
			mlcInjuryDetailsAddButton.setBackground(buttonBackGround);
			mlcInjuryDetailsAddButton.setForeground(foreGround);
			mlcInjuryDetailsAddButton.setBorder(buttonBorder);
			mlcInjuryDetailsAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcInjuryDetailsAddButton.setBounds(580, 134, 50, 24);
			mlcInjuryDetailsClearButton = new JButton(resourceBundal.getString("MLC_Clear"));
			mlcInjuryDetailsClearButton.setBackground(buttonBackGround);
			mlcInjuryDetailsClearButton.setForeground(foreGround);
			mlcInjuryDetailsClearButton.setBorder(buttonBorder);
			mlcInjuryDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcInjuryDetailsClearButton.setBounds(935, 336, 50, 24);

			mlcRegistTabPanel[2].add(mlcInjuryDetailsAddButton);
			mlcRegistTabPanel[2].add(mlcInjuryDetailsClearButton);
			mlcRegistTabPanel[2].add(injuryDetailsScrollPane);

			count = 1;
			// Adds an injury row once the place has at least 2 characters, the description at
			// least 10, and the same place and description pair is not already in the table. The
			// row holds rowCount + 1, the place and the description, and both inputs are then
			// emptied.
			mlcInjuryDetailsAddButton.addActionListener(new ActionListener() {
				Vector existingRows;
				Vector dataToInsert;

				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcInjuryDetailsAddButton.addActionListener()");
					if (jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_PlaceofInjury"), injuryDetailsText[1])) {
						if (jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("MLC_Description"), descriptionTextArea)) {
							existingRows = injuryDetailsModel.getDataVector();
							dataToInsert = new ViewUtils().convertToVector(new Object[] { injuryDetailsText[1].getText(), descriptionTextArea.getText() });
							// The duplicate test compares the place and description pair against
							// the existing rows' data vectors with
							// isTableModelAlreadyContainsData.
							boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

							if (!injuryDetailsText[1].getText().isEmpty()) {
								if (!descriptionTextArea.getText().isEmpty()) {
									if (!isDataPresent) {
										injuryDetailsModel.addRow(new Object[] { injuryDetailsModel.getRowCount() + 1, injuryDetailsText[1].getText(), descriptionTextArea.getText() });
										injuryDetailsTable.getColumn(resourceBundal.getString("MLC_Delete"))
												.setCellRenderer(new DeleteButtonRendererUpdated());
										injuryDetailsTable.getColumnModel().getColumn(3)
												.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), injuryDetailsTable, injuryDetailsModel));
										injuryDetailsText[1].setText("");
										descriptionTextArea.setText("");
									} else {
										JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Injury_ADD_MSG3"), resourceBundal.getString("MLC_InjuryDetails"), JOptionPane.ERROR_MESSAGE);
									}
								} else {
									JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Injury_ADD_MSG2"), resourceBundal.getString("MLC_InjuryDetails"), JOptionPane.ERROR_MESSAGE);
								}
							} else {
								JOptionPane.showMessageDialog(rootPane, resourceBundal.getString("Injury_ADD_MSG1"), resourceBundal.getString("MLC_InjuryDetails"), JOptionPane.ERROR_MESSAGE);
							}
						}
					}
				}
			});

			// After confirmation empties the inputs and the table, calling updateUI because
			// removing from the data vector sends no model event, and replaces placeOfInjuryList.
			mlcInjuryDetailsClearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcInjuryDetailsClearButton.addActionListener()");
					if (e.getSource() == mlcInjuryDetailsClearButton) {
						int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("MLC_InjuryDetails"));
						if (choice == JOptionPane.YES_OPTION) {
							injuryDetailsText[1].setText("");
							descriptionTextArea.setText("");
							injuryDetailsModel.getDataVector().removeAllElements();
							injuryDetailsTable.updateUI();
							placeOfInjuryList = new ArrayList<TableModelDto>();
							placeOfInjuryList.removeAll(placeOfInjuryList);
						}
					}
				}
			});

			JPanel mlcRegistInjuryDetailsBorderPanel = new JPanel();
			mlcRegistInjuryDetailsBorderPanel.setLayout(null);
			TitledBorder mlcInjuryDetails = BorderFactory.createTitledBorder("");
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistInjuryDetailsBorderPanel.setBackground(Color.white.brighter());
			mlcRegistInjuryDetailsBorderPanel.setBorder(mlcInjuryDetails);
			mlcRegistInjuryDetailsBorderPanel.setBounds(5, 10, 930, 170);
			mlcRegistInjuryDetailsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistInjuryDetailsBorderPanel.setVisible(true);
			mlcRegistTabPanel[2].add(mlcRegistInjuryDetailsBorderPanel);

			JPanel mlcRegistInjuryDetailsTabelBorderPanel = new JPanel();
			mlcRegistInjuryDetailsTabelBorderPanel.setLayout(null);
			TitledBorder mlcInjuryDetailsTabelBorder = BorderFactory.createTitledBorder("");
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistInjuryDetailsTabelBorderPanel.setBackground(Color.white.brighter());
			mlcRegistInjuryDetailsTabelBorderPanel.setBorder(mlcInjuryDetailsTabelBorder);
			mlcRegistInjuryDetailsTabelBorderPanel.setBounds(5, 207, 930, 170);
			mlcRegistInjuryDetailsTabelBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistInjuryDetailsTabelBorderPanel.setVisible(true);
			mlcRegistTabPanel[2].add(mlcRegistInjuryDetailsTabelBorderPanel);

			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injuryDetailsText[1], resourceBundal.getString("MLC_PlaceofInjury"), validationArea);

			// The place of injury holds at most 30 characters, the description 4000.
			injuryDetailsText[1].setDocument(new LimitedDocument(30, validationArea));
			descriptionTextArea.setDocument(new LimitedDocument(4000, validationArea));

			// Injured information panel
			injuredInfoLabels = new JLabel[injuredInformationField.length];
			injuredInfoText = new JTextField[injuredInformationField.length];
			{
				mlcRegistTabPanel[3].setLayout(null);

				// UID field, digits only and at most 12 characters; validateInjuredInfoTab further
				// requires 12 characters and checks the first digit.
				injuredUidLabel = new JLabel(resourceBundal.getString("MLC_UID"));
				injuredUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injuredUidLabel.setBounds(10, 23, 240, 20);
				mlcRegistTabPanel[3].add(injuredUidLabel);

				injuredUidTextField = new JTextField();
				injuredUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injuredUidTextField.setBounds(175, 23, 150, 20);
				mlcRegistTabPanel[3].add(injuredUidTextField);

				cctnsofflineValidation.allowNumericOnKeyPress(injuredUidTextField, resourceBundal.getString("MLC_UID"), validationArea);
				injuredUidTextField.setDocument(new LimitedDocument(12, validationArea));
			}

			// Left column of the injured tab, indices 1 to 11, one row lower than the index (y =
			// 23 * (i + 1)) to leave room for the UID row. Index 6 is a hidden Address heading,
			// and 7 to 11 drop two more rows to y = 23 * (i + 3), 230 to 322, inside the address
			// border that starts at y 207.
			for (int i = 1; i < 12; i++) {
				injuredInfoLabels[i] = new JLabel(resourceBundal.getString(injuredInformationField[i]));
				injuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injuredInfoText[i] = new JTextField();
				injuredInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injuredInfoLabels[i].setBackground(Color.white);
				injuredInfoLabels[i].setBounds(10, 23 * (i + 1), 240, 20);
				injuredInfoText[i].setBounds(175, 23 * (i + 1), 150, 20);
				if (i == 1) {
					injuredInfoLabels[i] = new JLabel(resourceBundal.getString(injuredInformationField[i]));
					injuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoLabels[i].setBackground(Color.white);
					injuredInfoLabels[i].setBounds(10, 23 * (i + 1), 240, 20);
				}
				// Relation type uses a combo in place of text field 4, loaded from
				// loadRelationTypeComboItems.
				if (i == 4) {
					injuredInfoText[i].hide();
					injuredInfoRelationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					injuredInfoRelationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoRelationCombo.setBackground(Color.WHITE);
					injuredInfoRelationCombo.setBounds(175, 23 * (i + 1), 150, 20);
					jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					injuredInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
					for (Object values : injuredInfoRelationTypeMap.values()) {
						injuredInfoRelationCombo.addItem(values);
					}
					setToolTipsList = new ArrayList<Object>(injuredInfoRelationTypeMap.values());
					injuredInfoRelationCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}
				if (i == 6) {

					injuredInfoText[i].hide();
					injuredInfoLabels[i].setOpaque(true);
					injuredInfoLabels[i].setBounds(10, 23 * (i + 1), 905, 20);
					injuredInfoLabels[i].hide();
				}
				if (i == 7) {
					injuredInfoLabels[i].setBounds(10, 23 * (i + 3), 905, 20);
					injuredInfoText[i].setBounds(175, 23 * (i + 3), 150, 20);
				}
				if (i == 8) {
					injuredInfoLabels[i].setBounds(10, 23 * (i + 3), 905, 20);
					injuredInfoText[i].setBounds(175, 23 * (i + 3), 150, 20);
				}
				if (i == 9) {
					injuredInfoLabels[i].setBounds(10, 23 * (i + 3), 905, 20);
					injuredInfoText[i].setBounds(175, 23 * (i + 3), 150, 20);
				}

				if (i == 10) {
					injuredInfoLabels[i] = new JLabel(resourceBundal.getString(injuredInformationField[i]));
					injuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoLabels[i].setBackground(Color.white);
					injuredInfoLabels[i].setBounds(10, 23 * (i + 3), 905, 20);
					injuredInfoText[i].setBounds(175, 23 * (i + 3), 150, 20);
				}
				if (i == 11) {
					injuredInfoLabels[i].setBounds(10, 23 * (i + 3), 905, 20);
					injuredInfoText[i].setBounds(175, 23 * (i + 3), 150, 20);
				}

				mlcRegistTabPanel[3].add(injuredInfoLabels[i]);
				mlcRegistTabPanel[3].add(injuredInfoText[i]);
			}

			// Injured states are filled before the injured state listener exists, so no district
			// load happens here.
			jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
			injuredInfoStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			injuredInfoStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
			setToolTipsList = new ArrayList<Object>();
			for (Object values : injuredInfoStateMap.values()) {
				if (!values.toString().isEmpty()) {
					injuredInfoStateCombo.addItem(values);
					setToolTipsList.add(values);
				}
			}
			injuredInfoStateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

			agePanel_injured = new AgePanel(200, 150, injuredInfoGenderCombo, true);
			agePanel_injured.setBounds(515, 15, 400, 108);
			mlcRegistTabPanel[3].add(agePanel_injured);

			// Right column, indices 14 to 21 at x 520. l starts at 6, so gender lands at 21 * 6 =
			// 126, nationality at 147 and index 16 at 168; at 17 l jumps to 9 and the country row
			// uses 23 * (9 + 1) = 230, with 18 to 21 fixed at 253, 276, 299 and 322.
			int l = 6;
			for (int i = 14; i < 22; i++) {

				injuredInfoLabels[i] = new JLabel(resourceBundal.getString(injuredInformationField[i]));
				injuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injuredInfoText[i] = new JTextField();
				injuredInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				injuredInfoLabels[i].setBackground(Color.WHITE);

				if (os.indexOf("windows") != -1) {
					injuredInfoLabels[i].setBounds(520, 21 * l, 240, 20);
				} else if (os.indexOf("linux") != -1) {
					injuredInfoLabels[i].setBounds(520, 21 * l, 240, 20);
				}
				injuredInfoText[i].setBounds(720, 21 * l, 150, 20);

				// Gender is mandatory and uses a combo in place of text field 14;
				// validateInjuredInfoTab requires a selection.
				if (i == 14) {
					injuredInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(injuredInformationField[i]) + "<font color='red'> *</font></body></html>");
					injuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoLabels[i].setBackground(Color.WHITE);

					injuredInfoText[i].hide();
					injuredInfoGenderCombo = new JComboBox();
					injuredInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoGenderCombo.setBackground(Color.WHITE);
					injuredInfoGenderCombo.setBounds(720, 21 * l, 150, 20);
					if (os.indexOf("windows") != -1) {
						injuredInfoLabels[i].setBounds(520, 21 * l, 240, 20);
					} else if (os.indexOf("linux") != -1) {
						injuredInfoLabels[i].setBounds(520, 21 * l, 240, 20);
					}
					injuredInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					injuredInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
					for (Object values : injuredInfoGenderMap.values()) {
						injuredInfoGenderCombo.addItem(values);
					}
					setToolTipsList = new ArrayList<Object>(injuredInfoGenderMap.values());
					injuredInfoGenderCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
					mlcRegistTabPanel[3].add(injuredInfoGenderCombo);
				}

				if (i == 15) {
					injuredInfoLabels[i] = new JLabel(resourceBundal.getString(injuredInformationField[i]));
					injuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoLabels[i].setBackground(Color.white);
					injuredInfoText[i].hide();
					injuredInfoNationalityCombo = new JComboBox();
					injuredInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoNationalityCombo.setBackground(Color.WHITE);
					injuredInfoNationalityCombo.setBounds(720, 21 * l, 150, 20);
					if (os.indexOf("windows") != -1) {
						injuredInfoLabels[i].setBounds(520, 21 * l, 240, 20);
					} else if (os.indexOf("linux") != -1) {
						injuredInfoLabels[i].setBounds(520, 21 * l, 240, 20);
					}
					injuredInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
					injuredInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
					setToolTipsList = new ArrayList<Object>();
					for (Object values : injuredInfoNationalityMap.values()) {
						if (!values.toString().isEmpty()) {
							// Same select-before-add pass as the general country combo: the
							// key-"80" nationality becomes selected on the pass after it is added.
							injuredInfoNationalityCombo.setSelectedItem(injuredInfoNationalityMap.get(String.valueOf("80")));
							injuredInfoNationalityCombo.addItem(values);
							setToolTipsList.add(values);
						}
					}
					injuredInfoNationalityCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
					mlcRegistTabPanel[3].add(injuredInfoNationalityCombo);
				}
				if (i == 17) {
					l = 9;
					injuredInfoLabels[i] = new JLabel(resourceBundal.getString(injuredInformationField[i]));
					injuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoLabels[i].setBackground(Color.white);
					injuredInfoText[i].hide();

					injuredInfoCountryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					injuredInfoCountryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoCountryCombo.setBackground(Color.WHITE);
					injuredInfoCountryCombo.setBounds(715, 23 * (l + 1), 150, 20);
					// Disabling focus traversal keys lets the Tab key reach the key listener below
					// instead of moving focus on its own.
					injuredInfoCountryCombo.setFocusTraversalKeysEnabled(false);

					if (os.indexOf("windows") != -1) {
						injuredInfoLabels[i].setBounds(520, 23 * (l + 1), 240, 20);
					} else if (os.indexOf("linux") != -1) {
						injuredInfoLabels[i].setBounds(500, 23 * (l + 1), 240, 20);
					}

					injuredInfoCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
					setToolTipsList = new ArrayList<Object>();
					for (Object countryList : injuredInfoCountryMap.values()) {
						if (!countryList.toString().isEmpty()) {
							injuredInfoCountryCombo.setSelectedItem(injuredInfoCountryMap.get(String.valueOf("80")));
							injuredInfoCountryCombo.addItem(countryList);
							setToolTipsList.add(countryList);
						}
					}
					injuredInfoCountryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

					// Same rule as the general country combo, using injuredInfoCountryMap's
					// key-"80" entry: that country enables and refills the states; any other
					// appends and selects the "0" entries of the state, district and
					// police-station maps and disables the three combos.
					injuredInfoCountryCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside injuredInfoCountryCombo.addItemListener()");
							if (e.getSource() == injuredInfoCountryCombo) {
								if (injuredInfoCountryCombo.getSelectedItem().toString().equals(injuredInfoCountryMap.get(String.valueOf("80")))) {
									injuredInfoStateCombo.setEnabled(true);
									injuredInfoDistrictCombo.setEnabled(true);
									injuredInfoPoliceStationCombo.setEnabled(true);
									injuredInfoStateCombo.removeAllItems();
									injuredInfoStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									injuredInfoDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									injuredInfoPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									setToolTipsList = new ArrayList<Object>();
									for (Object values : injuredInfoStateMap.values()) {
										if (!values.toString().isEmpty()) {
											injuredInfoStateCombo.addItem(values);
											setToolTipsList.add(values);
										}
									}
									injuredInfoStateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
								} else {
									injuredInfoStateCombo.addItem(injuredInfoStateMap.get(String.valueOf("0")));
									injuredInfoStateCombo.setSelectedItem(injuredInfoStateMap.get(String.valueOf("0")));
									injuredInfoDistrictCombo.addItem(injuredInfoDistrictMap.get(String.valueOf("0")));
									injuredInfoDistrictCombo.setSelectedItem(injuredInfoDistrictMap.get(String.valueOf("0")));
									injuredInfoPoliceStationCombo.addItem(injuredInfoPoliceStationMap.get(String.valueOf("0")));
									injuredInfoPoliceStationCombo.setSelectedItem(injuredInfoPoliceStationMap.get(String.valueOf("0")));
									injuredInfoStateCombo.setEnabled(false);
									injuredInfoDistrictCombo.setEnabled(false);
									injuredInfoPoliceStationCombo.setEnabled(false);
								}
							}
						}
					});
					// Tab from the country combo jumps to the pincode field for any country other
					// than the key-"80" entry, whose address combos are then disabled, and to the
					// state combo otherwise.
					injuredInfoCountryCombo.addKeyListener(new KeyAdapter() {
						public void keyPressed(KeyEvent e) {
							if (e.getKeyCode() == KeyEvent.VK_TAB) {
								String countryName = injuredInfoCountryCombo.getSelectedItem().toString().trim();
								if (!countryName.equals(injuredInfoCountryMap.get(String.valueOf("80")))) {
									injuredInfoText[21].requestFocus();
								} else {
									injuredInfoStateCombo.requestFocus();
								}
							}
						}
					});
				}
				if (i == 18) {

					injuredInfoLabels[i] = new JLabel(resourceBundal.getString(injuredInformationField[i]));
					injuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoLabels[i].setBackground(Color.white);
					injuredInfoText[i].hide();

					injuredInfoStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoStateCombo.setBackground(Color.WHITE);
					injuredInfoStateCombo.setBounds(715, 253, 150, 20);
					if (os.indexOf("windows") != -1) {
						injuredInfoLabels[i].setBounds(520, 253, 240, 20);
					}

					else if (os.indexOf("linux") != -1) {
						injuredInfoLabels[i].setBounds(500, 253, 240, 20);
					}
				}
				if (i == 19) {
					injuredInfoLabels[i] = new JLabel(resourceBundal.getString(injuredInformationField[i]));
					injuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoLabels[i].setBackground(Color.white);
					injuredInfoText[i].hide();

					injuredInfoDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					injuredInfoDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoDistrictCombo.setBackground(Color.WHITE);
					injuredInfoDistrictCombo.setBounds(715, 276, 150, 20);

					if (os.indexOf("windows") != -1) {
						injuredInfoLabels[i].setBounds(520, 276, 240, 20);
					} else if (os.indexOf("linux") != -1) {
						injuredInfoLabels[i].setBounds(500, 276, 240, 20);
					}

					// Unlike the general-information cascade, this one uses the code of the chosen
					// state to load its districts.
					injuredInfoStateCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside injuredInfoStateCombo.addItemListener()");
							if (injuredInfoStateCombo.getSelectedItem() != null) {
								String stateValue = injuredInfoStateCombo.getSelectedItem().toString();
								ViewUtils view = new ViewUtils();
								String stateCode = view.getKeyForValue(injuredInfoStateMap, stateValue);

								JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
								injuredInfoDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getInstance().getLoggedInUserDto());
								injuredInfoDistrictCombo.removeAllItems();
								injuredInfoDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								setToolTipsList = new ArrayList<Object>();
								for (Object values : injuredInfoDistrictMap.values()) {
									if (!values.toString().isEmpty()) {
										injuredInfoDistrictCombo.addItem(values);
										setToolTipsList.add(values);
									}
								}
								injuredInfoDistrictCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
							}
						}
					});
				}
				if (i == 20) {
					injuredInfoText[i].hide();

					injuredInfoPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					injuredInfoPoliceStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					injuredInfoPoliceStationCombo.setBackground(Color.WHITE);
					injuredInfoPoliceStationCombo.setBounds(715, 299, 150, 20);
					if (os.indexOf("windows") != -1) {
						injuredInfoLabels[i].setBounds(520, 299, 240, 20);
					} else if (os.indexOf("linux") != -1) {
						injuredInfoLabels[i].setBounds(500, 299, 240, 20);
					}

					// Loads police stations for the code of the chosen district.
					injuredInfoDistrictCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside injuredInfoDistrictCombo.addItemListener()");
							if (injuredInfoDistrictCombo.getSelectedItem() != null) {
								String districtValue = (String) injuredInfoDistrictCombo.getSelectedItem();
								ViewUtils view = new ViewUtils();
								String districtCode = view.getKeyForValue(injuredInfoDistrictMap, districtValue);
								JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
								injuredInfoPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getInstance().getLoggedInUserDto());
								injuredInfoPoliceStationCombo.removeAllItems();
								injuredInfoPoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

								setToolTipsList = new ArrayList<Object>();
								for (Object values : injuredInfoPoliceStationMap.values()) {
									if (!values.toString().isEmpty()) {
										injuredInfoPoliceStationCombo.addItem(values);
										setToolTipsList.add(values);
									}
								}
								injuredInfoPoliceStationCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
							}
						}
					});

				}

				if (i == 21) {
					if (os.indexOf("windows") != -1) {
						injuredInfoLabels[i].setBounds(520, 322, 240, 20);
					} else if (os.indexOf("linux") != -1) {
						injuredInfoLabels[i].setBounds(500, 322, 240, 20);
					}
					injuredInfoText[i].setBounds(715, 322, 150, 20);
				}

				// These adds repeat on every pass. Container.add first removes a component from
				// its current parent, so each combo ends up in the panel once.
				mlcRegistTabPanel[3].add(injuredInfoStateCombo);
				mlcRegistTabPanel[3].add(injuredInfoRelationCombo);
				mlcRegistTabPanel[3].add(injuredInfoCountryCombo);
				mlcRegistTabPanel[3].add(injuredInfoStateCombo);
				mlcRegistTabPanel[3].add(injuredInfoDistrictCombo);
				mlcRegistTabPanel[3].add(injuredInfoPoliceStationCombo);
				mlcRegistTabPanel[3].add(injuredInfoLabels[i]);
				mlcRegistTabPanel[3].add(injuredInfoText[i]);

				l = l + 1;

			}
			mlcInjuredInfoClearButton = new JButton(resourceBundal.getString("MLC_Clear"));
			mlcInjuredInfoClearButton.setBackground(buttonBackGround);
			mlcInjuredInfoClearButton.setForeground(foreGround);
			mlcInjuredInfoClearButton.setBorder(buttonBorder);
			mlcInjuredInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcInjuredInfoClearButton.setBounds(884, 365, 50, 24);
			mlcRegistTabPanel[3].add(mlcInjuredInfoClearButton);

			// After confirmation clears the UID, every existing injured text field, the combos at
			// their indices and the age panel. The null check covers indices 12 and 13, which
			// never get fields, and the country returns to its key-"80" entry.
			mlcInjuredInfoClearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcInjuredInfoClearButton.addActionListener()");
					if (e.getSource() == mlcInjuredInfoClearButton) {
						int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("MLC_InjuredInformation"));
						if (choice == JOptionPane.YES_OPTION) {
							injuredUidTextField.setText("");
							for (int i = 1; i < 22; i++) {
								if (injuredInfoText[i] != null)
									injuredInfoText[i].setText("");
								if (i == 4) {
									injuredInfoRelationCombo.setSelectedIndex(0);
								}
								if (i == 14) {
									injuredInfoGenderCombo.setSelectedIndex(0);
								}
								if (i == 15) {
									injuredInfoNationalityCombo.setSelectedIndex(0);
								}
								if (i == 17) {
									injuredInfoCountryCombo.setSelectedItem(injuredInfoCountryMap.get(String.valueOf("80")));
								}
								if (i == 18) {
									injuredInfoStateCombo.setSelectedIndex(0);
								}
								if (i == 19) {
									injuredInfoDistrictCombo.setSelectedIndex(0);
								}
								if (i == 20) {
									injuredInfoPoliceStationCombo.setSelectedIndex(0);
								}
								agePanel_injured.clearAndEnableAllFields();
							}
						}
					}
				}
			});

			JPanel mlcRegistInjuredInfoBorderPanel = new JPanel();
			mlcRegistInjuredInfoBorderPanel.setLayout(null);
			TitledBorder mlcInjuredInfo = BorderFactory.createTitledBorder("");
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistInjuredInfoBorderPanel.setBackground(Color.white.brighter());
			mlcRegistInjuredInfoBorderPanel.setBorder(mlcInjuredInfo);
			mlcRegistInjuredInfoBorderPanel.setBounds(5, 10, 930, 180);
			mlcRegistInjuredInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistInjuredInfoBorderPanel.setVisible(true);
			mlcRegistTabPanel[3].add(mlcRegistInjuredInfoBorderPanel);

			JPanel mlcRegistInjuredInfoAddressBorderPanel = new JPanel();
			mlcRegistInjuredInfoAddressBorderPanel.setLayout(null);
			TitledBorder mlcInjuredAddress = BorderFactory.createTitledBorder(resourceBundal.getString("MLC_Address"));
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistInjuredInfoAddressBorderPanel.setBackground(Color.white.brighter());
			mlcRegistInjuredInfoAddressBorderPanel.setBorder(mlcInjuredAddress);
			mlcRegistInjuredInfoAddressBorderPanel.setBounds(5, 207, 930, 158);
			mlcRegistInjuredInfoAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistInjuredInfoAddressBorderPanel.setVisible(true);
			mlcRegistTabPanel[3].add(mlcRegistInjuredInfoAddressBorderPanel);

			// Key-press validators for names, address lines, other particulars and pincode, each
			// writing its messages into validationArea.
			jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(injuredInfoText[1], resourceBundal.getString("MLC_FirstName"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(injuredInfoText[2], resourceBundal.getString("MLC_MiddleName"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(injuredInfoText[3], resourceBundal.getString("MLC_LastName"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(injuredInfoText[5], resourceBundal.getString("MLC_RelativesName"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injuredInfoText[7], resourceBundal.getString("MLC_HouseNo."), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injuredInfoText[8], resourceBundal.getString("MLC_StreetName"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injuredInfoText[9], resourceBundal.getString("MLC_Colony/Locality/Area"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injuredInfoText[10], resourceBundal.getString("MLC_Village/Town/City"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(injuredInfoText[11], resourceBundal.getString("MLC_Tehsil/Block/Mandal"), validationArea);

			jalvoviaOfflineValidation.allowAlphabaticOnKeyPress(injuredInfoText[16], resourceBundal.getString("MLC_OtherParticularsofInjuredPerson"), validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(injuredInfoText[21], resourceBundal.getString("MLC_Pincode"), validationArea);

			injuredInfoText[1].setDocument(new LimitedDocument(30, validationArea));
			injuredInfoText[2].setDocument(new LimitedDocument(30, validationArea));
			injuredInfoText[3].setDocument(new LimitedDocument(30, validationArea));
			injuredInfoText[5].setDocument(new LimitedDocument(30, validationArea));
			injuredInfoText[7].setDocument(new LimitedDocument(10, validationArea));
			injuredInfoText[8].setDocument(new LimitedDocument(30, validationArea));
			injuredInfoText[9].setDocument(new LimitedDocument(30, validationArea));
			injuredInfoText[10].setDocument(new LimitedDocument(30, validationArea));
			injuredInfoText[11].setDocument(new LimitedDocument(30, validationArea));
			injuredInfoText[16].setDocument(new LimitedDocument(150, validationArea));
			injuredInfoText[21].setDocument(new LimitedDocument(6, validationArea));

			mlcRegistTabPanel[4].setLayout(null);

			// Only the Edit and Delete columns, 2 and 3, are editable, so clicks there reach their
			// button editors.
			multipleInjurerTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
					boolean editable = false;
					if (column != 2 && column != 3) {
						editable = false;
					} else {
						editable = true;
					}
					return editable;
				}
			};
			// Rows written by addNewRow and setInjurerDetails put "N" or "Y" in model column 3,
			// the column shown as Delete; clearAllFIRLinkedData reads that value to find rows that
			// came from a linked FIR. The fifth column, titled "1", is added to the model and then
			// removed from the view.
			multipleInjurerTableModel.addColumn(resourceBundal.getString("MLC_S.No."));
			multipleInjurerTableModel.addColumn(resourceBundal.getString("MLC_InjurerDetails"));
			multipleInjurerTableModel.addColumn(resourceBundal.getString("MLC_Edit"));
			multipleInjurerTableModel.addColumn(resourceBundal.getString("MLC_Delete"));
			multipleInjurerTableModel.addColumn("1");
			multipleInjurerTable = new JTable(multipleInjurerTableModel);
			multipleInjurerTable.setFocusable(false);
			// Hide the fifth model column from the view
			multipleInjurerTable.removeColumn(multipleInjurerTable.getColumnModel().getColumn(4));

			JTableHeader anHeader1 = multipleInjurerTable.getTableHeader();
			multipleInjurerTable.getTableHeader().setReorderingAllowed(false);
			anHeader1.setPreferredSize(new Dimension(450, 22));
			anHeader1.setForeground(Color.WHITE);
			anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader1.setBackground(Color.decode("#2b6ac1"));

			multipleInjurerTable.getColumnModel().getColumn(0).setPreferredWidth(100);
			multipleInjurerTable.getColumnModel().getColumn(1).setPreferredWidth(550);
			multipleInjurerTable.getColumnModel().getColumn(2).setPreferredWidth(50);
			multipleInjurerTable.getColumnModel().getColumn(3).setPreferredWidth(50);

			JScrollPane mpDetailsLangScrollPane = new JScrollPane(multipleInjurerTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			mpDetailsLangScrollPane.setBounds(20, 10, 800, 150);
			mlcRegistTabPanel[4].add(mpDetailsLangScrollPane);
			// The Edit column paints an icon button per row and edits through ButtonEditor, which
			// opens the selected injurer.
			multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellRenderer(new ButtonRenderer());
			multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

			JPanel mpDetailsLangBorderPanel = new JPanel();

			TitledBorder leftListBorder = BorderFactory.createTitledBorder("");
			leftListBorder.setTitleJustification(TitledBorder.LEFT);
			mpDetailsLangBorderPanel.setBackground(Color.WHITE);
			mpDetailsLangBorderPanel.setBorder(leftListBorder);
			mpDetailsLangBorderPanel.setBounds(17, 7, 810, 170);
			mpDetailsLangBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistTabPanel[4].add(mpDetailsLangBorderPanel);

			addnewButton = new JButton(resourceBundal.getString("MLC_Add_New"));
			addnewButton.setBounds(800, 200, 70, 24);
			addnewButton.setBackground(buttonBackGround);
			addnewButton.setForeground(foreGround);
			addnewButton.setBorder(buttonBorder);
			addnewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			mlcRegistTabPanel[4].add(addnewButton);
			// The frame's own empty actionPerformed is registered too; the listener below opens
			// MLCInjurerDetails with false for a new injurer.
			addnewButton.addActionListener(this);

			addnewButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == addnewButton) {
						mLCInjurerDetails = new MLCInjurerDetails(resourceBundal, mlcBaseDto, policy, MLCNewRegistration.this, false);
						mLCInjurerDetails.setVisible(true);
					}
				}
			});

			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);

			placeOfOccurenceLabels = new JLabel[placeOfOccurenceField.length];
			placeOfOccurenceText = new JTextField[placeOfOccurenceField.length];
			mlcRegistTabPanel[5].setLayout(null);

			for (int i = 1; i < 10; i++) {
				placeOfOccurenceLabels[i] = new JLabel(resourceBundal.getString(placeOfOccurenceField[i]));
				placeOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				placeOfOccurenceText[i] = new JTextField();
				placeOfOccurenceText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				placeOfOccurenceLabels[i].setBackground(Color.white);

				placeOfOccurenceLabels[i].setBounds(10, 23 * i, 240, 20);
				placeOfOccurenceText[i].setBounds(185, 23 * i, 150, 20);

				if (i == 1) {
					placeOfOccurenceLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(placeOfOccurenceField[i]) + "<font color='red'> *</font></body></html>");
					placeOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceLabels[i].setBackground(Color.white);
					placeOfOccurenceLabels[i].setBounds(10, 23 * i, 240, 20);
					placeOfOccurenceText[i].hide();
					placeKnownYes.setBounds(185, 23 * i, 50, 20);
					placeKnownNo.setBounds(235, 23 * i, 50, 20);

				}
				if (i == 2) {
					placeOfOccurenceLabels[i].hide();
					placeOfOccurenceText[i].hide();
				}
				if (i == 3) {
					placeOfOccurenceText[i].hide();
					placeOfOccurenceLabels[i].hide();
				}
				if (i == 4) {
					placeOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
					placeOfOccurenceText[i].setBounds(185, 23 * (i + 2), 150, 20);
				}
				if (i == 5) {
					placeOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
					placeOfOccurenceText[i].setBounds(185, 23 * (i + 2), 150, 20);
				}
				if (i == 6) {
					placeOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
					placeOfOccurenceText[i].setBounds(185, 23 * (i + 2), 150, 20);
				}
				if (i == 7) {
					placeOfOccurenceLabels[i] = new JLabel(resourceBundal.getString(placeOfOccurenceField[i]));
					placeOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceLabels[i].setBackground(Color.white);
					placeOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
					placeOfOccurenceText[i].setBounds(185, 23 * (i + 2), 150, 20);

				}
				if (i == 8) {
					placeOfOccurenceLabels[i].setBounds(10, 23 * (i + 2), 240, 20);
					placeOfOccurenceText[i].setBounds(185, 23 * (i + 2), 150, 20);
				}
				if (i == 9) {
					placeOfOccurenceText[9].hide();
					placeOfOccurenceLabels[i].setOpaque(true);
					placeOfOccurenceLabels[i].hide();
				}
				mlcRegistTabPanel[5].add(placeOfOccurenceLabels[i]);
				mlcRegistTabPanel[5].add(placeOfOccurenceText[i]);
			}

			// Place states are filled before the place state listener exists, so nothing cascades
			// here.
			jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
			placeOfOccurenceStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			placeOfOccuranceStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
			setToolTipsList = new ArrayList<Object>();
			for (Object values : placeOfOccuranceStateMap.values()) {
				if (!values.toString().isEmpty()) {
					placeOfOccurenceStateCombo.addItem(values);
					setToolTipsList.add(values);
				}
			}
			placeOfOccurenceStateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

			// Right column, indices 10 to 16, n counting rows from 1 at x 520. Distance (10) gets
			// a unit label beside it; direction (11) moves to the left column at y 46, the row
			// hidden index 2 left free; 12 to 16 use fixed y 138 to 230, level with the left
			// address lines.
			int n = 1;
			for (int i = 10; i < 17; i++) {
				placeOfOccurenceLabels[i] = new JLabel(resourceBundal.getString(placeOfOccurenceField[i]));
				placeOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				placeOfOccurenceText[i] = new JTextField();
				placeOfOccurenceText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				placeOfOccurenceLabels[i].setBackground(Color.white);
				placeOfOccurenceLabels[i].setBounds(520, 23 * n, 240, 20);
				placeOfOccurenceText[i].setBounds(715, 23 * n, 150, 20);

				if (i == 10) {
					placeOfOccurenceLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(placeOfOccurenceField[i]) + "<font color='red'> *</font></body></html>");
					placeOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceLabels[i].setBackground(Color.white);
					placeOfOccurenceLabels[i].setBounds(520, 23 * n, 240, 20);
					placeOfOccurenceText[i].setBounds(715, 23 * n, 70, 20);
					JLabel dps = new JLabel();
					dps.setBounds(790, 23 * n, 70, 20);
					dps.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					dps.setText(resourceBundal.getString("km"));
					mlcRegistTabPanel[5].add(dps);
				}
				if (i == 11) {

					placeOfOccurenceLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(placeOfOccurenceField[i]) + "<font color='red'> *</font></body></html>");
					placeOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceLabels[i].setBackground(Color.white);
					placeOfOccurenceLabels[i].setBounds(10, 46, 240, 20);
					placeOfOccurenceText[i].hide();
					placeOfOccurrenceDirectionCombo = new JComboBox();
					placeOfOccurrenceDirectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					placeOfOccurrenceDirectionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurrenceDirectionCombo.setBackground(Color.WHITE);
					placeOfOccurrenceDirectionCombo.setBounds(185, 46, 150, 20);
					mlcRegistTabPanel[5].add(placeOfOccurrenceDirectionCombo);

					// Direction choices come from loadDirectionComboItems; submit stores the
					// chosen text and its code only when something past the first entry is chosen.
					placeOfOccuranceDirectionMap = jalvoviaGenericUtilityBo.loadDirectionComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
					for (Object directionList : placeOfOccuranceDirectionMap.values()) {
						placeOfOccurrenceDirectionCombo.addItem(directionList);
					}
					setToolTipsList = new ArrayList<Object>(placeOfOccuranceDirectionMap.values());
					placeOfOccurrenceDirectionCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
				}

				if (i == 12) {
					placeOfOccurenceLabels[i] = new JLabel(resourceBundal.getString(placeOfOccurenceField[i]));
					placeOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceLabels[i].setBackground(Color.white);
					placeOfOccurenceText[i].hide();

					placeOfOccurenceCountryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					placeOfOccurenceCountryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceCountryCombo.setBackground(Color.WHITE);
					placeOfOccurenceCountryCombo.setBounds(715, 138, 150, 20);
					placeOfOccurenceCountryCombo.setFocusTraversalKeysEnabled(false);
					placeOfOccurenceLabels[i].setBounds(520, 138, 240, 20);

					placeOfOccuranceCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getInstance().getLoggedInUserDto());
					setToolTipsList = new ArrayList<Object>();
					for (Object countryList : placeOfOccuranceCountryMap.values()) {
						if (!countryList.toString().isEmpty()) {
							// Same select-before-add pass: the key-"80" country is selected on the
							// pass after it is added.
							placeOfOccurenceCountryCombo.setSelectedItem(placeOfOccuranceCountryMap.get(String.valueOf("80")));
							placeOfOccurenceCountryCombo.addItem(countryList);
							setToolTipsList.add(countryList);
						}
					}
					placeOfOccurenceCountryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

					placeOfOccurenceCountryCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeOfOccurenceCountryCombo.addItemListener()");
							if (e.getSource() == placeOfOccurenceCountryCombo) {
								// Compares with injuredInfoCountryMap's key-"80" entry. A match
								// enables and refills the place states; any other country appends
								// and selects the "0" entries of the place maps and disables the
								// three combos.
								if (placeOfOccurenceCountryCombo.getSelectedItem().toString().equals(injuredInfoCountryMap.get(String.valueOf("80")))) {
									placeOfOccurenceStateCombo.setEnabled(true);
									placeOfOccurenceDistrictCombo.setEnabled(true);
									placeOfOccurencePoliceStationCombo.setEnabled(true);
									placeOfOccurenceStateCombo.removeAllItems();
									placeOfOccurenceStateCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									placeOfOccurenceDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									placeOfOccurencePoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
									setToolTipsList = new ArrayList<Object>();
									for (Object values : placeOfOccuranceStateMap.values()) {
										if (!values.toString().isEmpty()) {
											placeOfOccurenceStateCombo.addItem(values);
											setToolTipsList.add(values);
										}
									}
									placeOfOccurenceStateCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
								} else {
									placeOfOccurenceStateCombo.addItem(placeOfOccuranceStateMap.get(String.valueOf("0")));
									placeOfOccurenceStateCombo.setSelectedItem(placeOfOccuranceStateMap.get(String.valueOf("0")));
									placeOfOccurenceDistrictCombo.addItem(placeOfOccuranceDistrictMap.get(String.valueOf("0")));
									placeOfOccurenceDistrictCombo.setSelectedItem(placeOfOccuranceDistrictMap.get(String.valueOf("0")));
									placeOfOccurencePoliceStationCombo.addItem(placeOfOccurancePoliceStationMap.get(String.valueOf("0")));
									placeOfOccurencePoliceStationCombo.setSelectedItem(placeOfOccurancePoliceStationMap.get(String.valueOf("0")));
									placeOfOccurenceStateCombo.setEnabled(false);
									placeOfOccurenceDistrictCombo.setEnabled(false);
									placeOfOccurencePoliceStationCombo.setEnabled(false);
								}
							}
						}

					});

					// Tab goes to the pincode field when the country is not the key-"80" entry,
					// otherwise to the state combo; focus traversal keys are disabled on this
					// combo so Tab arrives here.
					placeOfOccurenceCountryCombo.addKeyListener(new KeyAdapter() {
						public void keyPressed(KeyEvent e) {
							if (e.getKeyCode() == KeyEvent.VK_TAB) {
								String countryName = placeOfOccurenceCountryCombo.getSelectedItem().toString().trim();
								if (!countryName.equals(placeOfOccuranceCountryMap.get(String.valueOf("80")))) {
									placeOfOccurenceText[16].requestFocus();
								} else {
									placeOfOccurenceStateCombo.requestFocus();
								}
							}
						}
					});
				}

				if (i == 13) {
					placeOfOccurenceLabels[i] = new JLabel(resourceBundal.getString(placeOfOccurenceField[i]));
					placeOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceLabels[i].setBackground(Color.white);

					placeOfOccurenceText[i].hide();

					placeOfOccurenceStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceStateCombo.setBackground(Color.WHITE);
					placeOfOccurenceStateCombo.setBounds(715, 161, 150, 20);
					placeOfOccurenceLabels[i].setBounds(520, 161, 240, 20);
				}
				if (i == 14) {
					placeOfOccurenceLabels[i] = new JLabel(resourceBundal.getString(placeOfOccurenceField[i]));
					placeOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceLabels[i].setBackground(Color.white);

					placeOfOccurenceText[i].hide();

					placeOfOccurenceDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					placeOfOccurenceDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurenceDistrictCombo.setBackground(Color.WHITE);
					placeOfOccurenceDistrictCombo.setBounds(715, 184, 150, 20);
					placeOfOccurenceLabels[i].setBounds(520, 184, 240, 20);

					// Loads districts for the code of the chosen place state.
					placeOfOccurenceStateCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeOfOccurenceStateCombo.addItemListener()");
							if (placeOfOccurenceStateCombo.getSelectedItem() != null) {
								String stateValue = placeOfOccurenceStateCombo.getSelectedItem().toString();
								ViewUtils view = new ViewUtils();
								String stateCode = view.getKeyForValue(placeOfOccuranceStateMap, stateValue);
								JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
								placeOfOccuranceDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getInstance().getLoggedInUserDto());
								placeOfOccurenceDistrictCombo.removeAllItems();
								placeOfOccurenceDistrictCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								setToolTipsList = new ArrayList<Object>();
								for (Object values : placeOfOccuranceDistrictMap.values()) {
									if (!values.toString().isEmpty()) {
										placeOfOccurenceDistrictCombo.addItem(values);
										setToolTipsList.add(values);
									}
								}

								placeOfOccurenceDistrictCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
							}

						}
					});
				}
				if (i == 15) {
					placeOfOccurenceText[i].hide();

					placeOfOccurencePoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
					placeOfOccurencePoliceStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					placeOfOccurencePoliceStationCombo.setBackground(Color.WHITE);
					placeOfOccurencePoliceStationCombo.setBounds(715, 207, 150, 20);
					placeOfOccurenceLabels[i].setBounds(520, 207, 240, 20);

					// Loads police stations for the code of the chosen place district.
					placeOfOccurenceDistrictCombo.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeOfOccurenceDistrictCombo.addItemListener()");
							if (placeOfOccurenceDistrictCombo.getSelectedItem() != null) {
								String districtValue = (String) placeOfOccurenceDistrictCombo.getSelectedItem();
								ViewUtils view = new ViewUtils();
								String districtCode = view.getKeyForValue(placeOfOccuranceDistrictMap, districtValue);
								JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
								placeOfOccurancePoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getInstance().getLoggedInUserDto());
								placeOfOccurencePoliceStationCombo.removeAllItems();
								placeOfOccurencePoliceStationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								setToolTipsList = new ArrayList<Object>();
								for (Object values : placeOfOccurancePoliceStationMap.values()) {
									if (!values.toString().isEmpty()) {
										placeOfOccurencePoliceStationCombo.addItem(values);
										setToolTipsList.add(values);
									}
								}
								placeOfOccurencePoliceStationCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
							}
						}
					});
				}
				if (i == 16) {
					placeOfOccurenceLabels[i].setBounds(520, 230, 240, 20);
					placeOfOccurenceText[i].setBounds(715, 230, 150, 20);
				}
				mlcRegistTabPanel[5].add(placeOfOccurenceCountryCombo);
				mlcRegistTabPanel[5].add(placeOfOccurenceStateCombo);
				mlcRegistTabPanel[5].add(placeOfOccurenceDistrictCombo);
				mlcRegistTabPanel[5].add(placeOfOccurencePoliceStationCombo);
				mlcRegistTabPanel[5].add(placeOfOccurenceLabels[i]);
				mlcRegistTabPanel[5].add(placeOfOccurenceText[i]);
				n = n + 1;

			}

			// The distance and direction labels start without the red star because No is
			// preselected; the Yes handler adds the star and the No handler removes it.
			placeOfOccurenceLabels[11].setText(resourceBundal.getString(placeOfOccurenceField[11]));
			placeOfOccurenceLabels[10].setText(resourceBundal.getString(placeOfOccurenceField[10]));

			// Adds an upload row. The list slots are inserted at index getRowCount() before the
			// row is added, so with two rows the placeholders go to index 2 and the new row,
			// serial number 3, also lands at index 2, keeping the lists aligned with the rows. The
			// Delete editor is reinstalled with this frame, and focus moves to placeKnownYes.
			final JButton mlcUploadPlusButton = new JButton(resourceBundal.getString("MLC_Add"));
			mlcUploadPlusButton.setActionCommand("addRow");
			mlcUploadPlusButton.setBorder(buttonBorder);
			mlcUploadPlusButton.setBackground(buttonBackGround);
			mlcUploadPlusButton.setForeground(foreGround);
			mlcUploadPlusButton.setBounds(870, 330, 35, 20);
			mlcRegistTabPanel[5].add(mlcUploadPlusButton);

			mlcUploadFileList = new ArrayList<File>();
			mlcUploadFileDirList = new ArrayList<File>();
			mlcUploadPlusButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcUploadPlusButton.addActionListener()");
					// mlcFileUploadTable is assigned further down; the listener reads the field at
					// click time, by which point it is set.
					mlcFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
					mlcFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), mlcFileUploadTable, mlcUploadTableModel, MLCNewRegistration.this));

					mlcUploadFileList.add(mlcFileUploadTable.getRowCount(), file);
					mlcUploadFileDirList.add(mlcFileUploadTable.getRowCount(), file);
					mlcUploadTableModel.addRow(new Object[] { mlcUploadTableModel.getRowCount() + 1 });
					placeKnownYes.requestFocus();
				}

			});

			JTableHeader header = null;
			TableColumn fileTypeColumn = null;
			TableColumn descColumn = null;
			TableColumn btnBrowseColumn = null;
			JTextField txtFileDesc = null;
			JButton btnFileBrowse = null;
			// Columns 2 to 6, browse through delete, are editable; serial number and file name are
			// set only by code.
			mlcUploadTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					if ((column != 2) && (column != 3) && (column != 4) && (column != 5) && (column != 6)) {
						return false;
					} else {
						return true;
					}
				}
			};

			// Even row indices that are not selected get the fixed decoded colour; every other
			// cell, selected ones included, is painted white.
			mlcFileUploadTable = new JTable(mlcUploadTableModel) {
				public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
					Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
					// alternate row color
					if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
						comp.setBackground(Color.decode("#B0C4DE"));
					} else {
						comp.setBackground(Color.white);
					}

					return comp;
				}
			};
			mlcFileUploadTable.setRowHeight(20);
			mlcFileUploadTable.setFocusable(true);
			mlcFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			header = mlcFileUploadTable.getTableHeader();
			header.setForeground(Color.white);
			header.setForeground(Color.WHITE);
			header.setTable(mlcFileUploadTable);
			header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			header.setBackground(tableHeaderBackGroungColor);
			header.setResizingAllowed(false);
			header.setReorderingAllowed(false);
			header.setPreferredSize(new Dimension(700, 22));
			mlcFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
			// Model columns: 0 serial number, 1 file name, 2 browse button, 3 file type, 4 file
			// subtype, 5 description, 6 delete. The handlers, validateuploadtable and submit read
			// these positions by number.
			mlcUploadTableModel.addColumn(resourceBundal.getString("MLC_S.No."));
			mlcUploadTableModel.addColumn(resourceBundal.getString("MLC_FileName"));
			mlcUploadTableModel.addColumn(resourceBundalfromfir.getString("Seizure_FileToBeUploaded"));
			mlcUploadTableModel.addColumn(resourceBundalfromfir.getString("Seizure_FileType"));
			mlcUploadTableModel.addColumn(resourceBundalfromfir.getString("Seizure_FileSubType"));
			mlcUploadTableModel.addColumn(resourceBundal.getString("MLC_Description_Upload"));
			mlcUploadTableModel.addColumn(resourceBundal.getString("MLC_Delete"));
			mlcFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			mlcFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
			mlcFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
			mlcFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(70);
			mlcFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
			mlcFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(230);
			mlcFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

			// Makes JTable stop editing when focus leaves it, committing an edit in progress or
			// cancelling it if it cannot be committed, so a description still being typed reaches
			// the model when Submit is pressed.
			mlcFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			// The browse column only paints one shared button; clicks on it are handled by the
			// table mouse listener further down, not by a cell editor.
			btnFileBrowse = new FileButtonRenderer(resourceBundalfromfir.getString("FIR_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
			btnBrowseColumn = mlcFileUploadTable.getColumnModel().getColumn(2);
			btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

			// Load file types
			fileMap = new JalvoviaGenericUtilityDao().getFileType();
			String[] fileTypeArray = new String[fileMap.size() + 1];
			int i = 1;
			fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
			for (String hbd : fileMap.values()) {
				fileTypeArray[i] = hbd;
				i++;
			}
			cmbFileType = new JComboBox<String>(fileTypeArray);

			cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			cmbFileType.setOpaque(false);
			cmbFileType.setBackground(Color.white);
			// The type column paints through JComboBoxRenderer and edits through a combo over the
			// same array; the subtype column edits through CustomComboBoxEditor.
			mlcFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
			mlcFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
			mlcFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());

			mlcFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = mlcFileUploadTable.rowAtPoint(p);
					int column = mlcFileUploadTable.columnAtPoint(p);

					if ((column < 6) && column != 2 && mlcFileUploadTable.getValueAt(row, column) != null) {
						mlcFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(mlcFileUploadTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
					} else {
						mlcFileUploadTable.setToolTipText("");
					}
				}
			});

			// A single click in the file-type column refocuses the table and reselects that cell,
			// and keeps the type combo non-editable.
			mlcFileUploadTable.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 1) {
						if (mlcFileUploadTable.getSelectedColumn() == 3) {
							mlcFileUploadTable.requestFocus();
							mlcFileUploadTable.changeSelection(mlcFileUploadTable.getSelectedRow(), 3, false, false);
							cmbFileType.setEditable(false);
						}
					}
				}
			});

			// The combo was built from a non-empty array, so it has a selected item and the
			// listener is attached.
			if (cmbFileType != null && (cmbFileType.getSelectedItem() != null)) {

				// On a type choice, finds its code. For codes 1 to 6 the branches are the same: if
				// the row being edited holds a different type in column 3, its subtype in column 4
				// is reset to the select text; otherwise, on an edited row after row 0, the
				// subtype is reset as well. Any other code changes nothing.
				cmbFileType.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent arg0) {

						if (cmbFileType != null && (cmbFileType.getSelectedItem() != null)) {
							String val = cmbFileType.getSelectedItem().toString();
							int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
							if (key == 1) {

								if (mlcFileUploadTable.getEditingRow() >= 0 && mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3).toString())) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								} else if (mlcFileUploadTable.getEditingRow() > 0) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 2) {
								if (mlcFileUploadTable.getEditingRow() >= 0 && mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3).toString())) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								} else if (mlcFileUploadTable.getEditingRow() > 0) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 3) {
								if (mlcFileUploadTable.getEditingRow() >= 0 && mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3).toString())) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								} else if (mlcFileUploadTable.getEditingRow() > 0) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 4) {
								if (mlcFileUploadTable.getEditingRow() >= 0 && mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3).toString())) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								} else if (mlcFileUploadTable.getEditingRow() > 0) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 5) {
								if (mlcFileUploadTable.getEditingRow() >= 0 && mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3).toString())) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								} else if (mlcFileUploadTable.getEditingRow() > 0) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								}
							}
							if (key == 6) {
								if (mlcFileUploadTable.getEditingRow() >= 0 && mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(mlcFileUploadTable.getValueAt(mlcFileUploadTable.getEditingRow(), 3).toString())) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								} else if (mlcFileUploadTable.getEditingRow() > 0) {
									mlcFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), mlcFileUploadTable.getEditingRow(), 4);
								}
							}
						}
					}
				});
			}

			// The editor for the description column is a text field limited to 100 characters,
			// matching the 100-character check in validateuploadtable.
			txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
			txtFileDesc.setOpaque(true);
			descColumn = mlcFileUploadTable.getColumnModel().getColumn(5);
			descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
			descColumn.setCellRenderer(new DefaultTableCellRenderer());

			// Initial Delete renderer and editor; the plus button replaces the editor with one
			// that is also given this frame.
			mlcFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
			mlcFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), mlcFileUploadTable, mlcUploadTableModel));

			JScrollPane mlcUploadTableScrollPane = new JScrollPane(mlcFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			mlcUploadTableScrollPane.setBounds(15, 358, 900, 100);
			mlcRegistTabPanel[5].add(mlcUploadTableScrollPane);
			// With 4 pixels between cells the row height grows from 20 to 27.
			int gapWidth = 4;
			int gapHeight = 4;
			mlcFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
			mlcFileUploadTable.setRowHeight(mlcFileUploadTable.getRowHeight() + gapHeight + 3);
			mlcFileUploadTable.setCellSelectionEnabled(true);

			mlcFileUploadTable.changeSelection(mlcFileUploadTable.getSelectedRow(), mlcFileUploadTable.getSelectedColumn(), false, false);
			mlcFileUploadTable.requestFocus();

			// A single click on the browse column opens a file chooser. An approved file that
			// passes validateFile puts its name in column 1, replaces the selected row's slots in
			// both file lists, and, when the DTO already holds uploaded-file entries, removes the
			// entry at the same index.
			mlcFileUploadTable.addMouseListener(new MouseAdapter() {

				public void mouseClicked(MouseEvent e) {
					JTable docTable = (JTable) e.getSource();
					// single click on the browse column
					if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
						File selectedPfile = null;
						File selectedDirectory = null;
						JFileChooser fileChooser = new JFileChooser();
						// The chooser's approve button text is the FIR bundle's FIR_Open entry.
						int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), resourceBundalfromfir.getString("FIR_Open"));
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

						if (retVal == JFileChooser.APPROVE_OPTION) {
							if ((new JALVOVIAOfflineValidation()).validateFile(fileChooser.getSelectedFile())) {
								selectedPfile = fileChooser.getSelectedFile();
								selectedDirectory = fileChooser.getCurrentDirectory();
								if (selectedPfile.getPath() != null) {
									docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);

									// The loop body acts only when i reaches the selected row, so
									// the updates run once per chosen file.
									for (int i = 0; i <= docTable.getSelectedRow(); i++) {
										if (i == docTable.getSelectedRow()) {

											mlcUploadFileList.set(docTable.getSelectedRow(), selectedPfile);

											if (mlcBaseDto.getPlaceOfOccurenceDto().getFileUploadDtoList() != null && mlcBaseDto.getPlaceOfOccurenceDto().getFileUploadDtoList().size() > 0) {
												mlcBaseDto.getPlaceOfOccurenceDto().getFileUploadDtoList().remove(docTable.getSelectedRow());
											}

											mlcUploadFileDirList.set(docTable.getSelectedRow(), selectedDirectory);

										}
									}
								}
							}
						}
					}
				}
			});

			JPanel mlcFileUploadBorderPanel = new JPanel();
			mlcFileUploadBorderPanel.setLayout(null);
			TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundal.getString("MLC_UploadDocumen(s)"));
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcFileUploadBorderPanel.setBackground(Color.white.brighter());
			mlcFileUploadBorderPanel.setBorder(mlcUploadDocument);
			mlcFileUploadBorderPanel.setBounds(5, 299, 930, 180);
			mlcFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcFileUploadBorderPanel.setVisible(true);
			mlcRegistTabPanel[5].add(mlcFileUploadBorderPanel);

			placeOfOccurenceClearButton = new JButton(resourceBundal.getString("MLC_Clear"));
			placeOfOccurenceClearButton.setBackground(buttonBackGround);
			placeOfOccurenceClearButton.setForeground(foreGround);
			placeOfOccurenceClearButton.setBorder(buttonBorder);
			placeOfOccurenceClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			placeOfOccurenceClearButton.setBounds(883, 500, 50, 24);
			mlcRegistTabPanel[5].add(placeOfOccurenceClearButton);
			// After confirmation resets the place tab: the radios are cleared and No is clicked so
			// its handler resets the labels, the country returns to its key-"80" entry and the
			// other combos to their first entries, text fields are emptied, and the upload table
			// and both file lists are emptied together so they stay aligned.
			placeOfOccurenceClearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeOfOccurenceClearButton.addActionListener()");
					if (e.getSource() == placeOfOccurenceClearButton) {
						int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("MLC_PlaceofOccurrence"));
						if (choice == JOptionPane.YES_OPTION) {
							for (int i = 1; i < 17; i++) {

								if (i == 1) {
									placeKnown.clearSelection();
								}
								if (i == 11) {
									placeOfOccurenceCountryCombo.setSelectedItem(placeOfOccuranceCountryMap.get(String.valueOf("80")));
								}
								if (i == 12) {
									placeOfOccurenceStateCombo.setSelectedIndex(0);
								}
								if (i == 13) {
									placeOfOccurenceDistrictCombo.setSelectedIndex(0);
								}
								if (i == 14) {
									placeOfOccurencePoliceStationCombo.setSelectedIndex(0);
								}
								placeKnownNo.doClick();
								mlcUploadTableModel.getDataVector().removeAllElements();
								mlcFileUploadTable.updateUI();

								mlcUploadFileList.clear();
								mlcUploadFileDirList.clear();
								placeOfOccurrenceDirectionCombo.setSelectedIndex(0);
								placeOfOccurenceText[i].setText("");
							}

						}
					}
				}
			});

			mlcRegistTabPanel[5].add(placeKnownYes);
			mlcRegistTabPanel[5].add(placeKnownNo);

			// Components are registered in Tab order across all tabs: general information, injury
			// details, injured person, place of occurrence, then the bottom buttons.
			policy.addIndexedComponent(mlcTypeCombo);
			policy.addIndexedComponent(mlcGeneralinfoDateOfReportingCalander);
			policy.addIndexedComponent(generalInfoText[4]);
			policy.addIndexedComponent(generalInfoText[6]);
			policy.addIndexedComponent(trainAccidentCombo);
			policy.addIndexedComponent(eoCombo);
			policy.addIndexedComponent(hospitalCombo);
			policy.addIndexedComponent(injuredPersonCombo);
			policy.addIndexedComponent(checkListCombo);
			policy.addIndexedComponent(mlcGeneralInfoAddButton);
			policy.addIndexedComponent(specialRequisitionsCombo);
			policy.addIndexedComponent(xRayRequiredYes);
			policy.addIndexedComponent(xRayRequiredNo);
			policy.addIndexedComponent(dnaRequiredYes);
			policy.addIndexedComponent(dnaRequiredNo);

			policy.addIndexedComponent(descTextArea);
			policy.addIndexedComponent(generalInfoText[12]);
			policy.addIndexedComponent(generalInfoText[13]);
			policy.addIndexedComponent(generalInfoText[14]);
			policy.addIndexedComponent(generalInfoText[15]);
			policy.addIndexedComponent(generalInfoText[16]);
			policy.addIndexedComponent(countryCombo);
			policy.addIndexedComponent(stateCombo);
			policy.addIndexedComponent(districtCombo);
			policy.addIndexedComponent(policeStationCombo);
			policy.addIndexedComponent(generalInfoText[29]);

			policy.addIndexedComponent(mlcGeneralInfoClearButton);

			policy.addIndexedComponent(injuryDetailsText[1]);

			policy.addIndexedComponent(descriptionTextArea);

			policy.addIndexedComponent(mlcInjuryDetailsAddButton);
			policy.addIndexedComponent(mlcInjuryDetailsClearButton);

			policy.addIndexedComponent(injuredUidTextField);
			policy.addIndexedComponent(injuredInfoText[1]);
			policy.addIndexedComponent(injuredInfoText[2]);
			policy.addIndexedComponent(injuredInfoText[3]);
			policy.addIndexedComponent(injuredInfoRelationCombo);
			policy.addIndexedComponent(injuredInfoText[5]);
			// The age panel adds its own components at this point, between the relative's name and
			// gender.
			agePanel_injured.setAgePanelCommonPolicy(policy);
			policy.addIndexedComponent(injuredInfoGenderCombo);
			policy.addIndexedComponent(injuredInfoNationalityCombo);
			policy.addIndexedComponent(injuredInfoText[16]);
			policy.addIndexedComponent(injuredInfoText[7]);
			policy.addIndexedComponent(injuredInfoText[8]);
			policy.addIndexedComponent(injuredInfoText[9]);
			policy.addIndexedComponent(injuredInfoText[10]);
			policy.addIndexedComponent(injuredInfoText[11]);
			policy.addIndexedComponent(injuredInfoCountryCombo);
			policy.addIndexedComponent(injuredInfoStateCombo);
			policy.addIndexedComponent(injuredInfoDistrictCombo);
			policy.addIndexedComponent(injuredInfoPoliceStationCombo);
			policy.addIndexedComponent(injuredInfoText[21]);
			policy.addIndexedComponent(mlcInjuredInfoClearButton);

			policy.addIndexedComponent(placeKnownYes);
			policy.addIndexedComponent(placeKnownNo);

			policy.addIndexedComponent(placeOfOccurenceText[10]);
			policy.addIndexedComponent(placeOfOccurrenceDirectionCombo);
			policy.addIndexedComponent(placeOfOccurenceText[4]);
			policy.addIndexedComponent(placeOfOccurenceText[5]);
			policy.addIndexedComponent(placeOfOccurenceText[6]);
			policy.addIndexedComponent(placeOfOccurenceText[7]);
			policy.addIndexedComponent(placeOfOccurenceText[8]);
			policy.addIndexedComponent(placeOfOccurenceCountryCombo);
			policy.addIndexedComponent(placeOfOccurenceStateCombo);
			policy.addIndexedComponent(placeOfOccurenceDistrictCombo);
			policy.addIndexedComponent(placeOfOccurencePoliceStationCombo);
			policy.addIndexedComponent(placeOfOccurenceText[16]);
			policy.addIndexedComponent(mlcUploadPlusButton);

			policy.addIndexedComponent(placeOfOccurenceClearButton);

			policy.addIndexedComponent(mlcRegistrationSubmitButton);
			policy.addIndexedComponent(mlcRegistrationPreviewButton);
			policy.addIndexedComponent(mlcRegistrationPrintButton);
			policy.addIndexedComponent(mlcRegistrationCloseButton);
			setFocusTraversalPolicy(policy);

			// Submit handler with its own validator. The instance initializer runs once, when this
			// listener is created during construction, and takes a connection from
			// JalvoviaBaseDao.
			mlcRegistrationSubmitButton.addActionListener(new ActionListener() {

				JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
				Connection con;

				{
					new JalvoviaBaseDao();
					this.con = JalvoviaBaseDao.getConnection();
				}

				public void actionPerformed(ActionEvent e) {
					// The three tab checks run in order and stop at the first failure, each
					// selecting the failing tab; nothing is copied into the DTO unless all three
					// pass.
					if (validateGeneralInfoTab()) {
						if (validateInjuredInfoTab()) {
							if (validatePlaceOfOccurrenceTab()) {
								// Each combo text goes back to its code through getKeyForValue and
								// Integer.valueOf; the type combo has already passed
								// isComboSelected, so it is not the select entry.
								mlcBaseDto.getGeneralInformationDto().setTypeOfMLC(Integer.valueOf(new ViewUtils().getKeyForValue(mlcTypeMap, mlcTypeCombo.getSelectedItem().toString())));
								// mlcNoLabel holds the next sequence value; parseInt throws if it
								// holds anything but digits.
								mlcBaseDto.getGeneralInformationDto().setMlcSerialno(Integer.parseInt(mlcNoLabel.getText()));
								java.sql.Date dateofReporting = JalvoviaFormatUtils.getSqlDate(generalInfoText[3].getText());
								mlcBaseDto.getGeneralInformationDto().setDateOfReporting(dateofReporting);

								if (fullGDNumber != null) {
									mlcBaseDto.getGeneralInformationDto().setGDNo(fullGDNumber);
								}
								if (fullGdDateTime != null) {
									mlcBaseDto.getGeneralInformationDto().setViewGDDate(fullGdDateTime);
								}
								if (fullFirNum != null) {
									mlcBaseDto.getGeneralInformationDto().setFirNumber(fullFirNum);
								} else {
									mlcBaseDto.getGeneralInformationDto().setFirNumber("0000");
								}
								System.out.println("FIR NUM==" + fullFirNum);
								// Optional combos such as the train-accident type are copied only
								// when something other than their first entry is chosen.
								if (trainAccidentCombo.getSelectedIndex() != 0)
									mlcBaseDto.getGeneralInformationDto().setTrainAccidentTypeId(Integer.valueOf(new ViewUtils().getKeyForValue(trainAccidentTypeMap, trainAccidentCombo.getSelectedItem().toString())));

								mlcBaseDto.getGeneralInformationDto().setNameOfEOIO(eoCombo.getSelectedItem().toString());

								// Looks up the EO code for the chosen name. When none is found, as
								// for a name that setFirData appended from a linked FIR, the id
								// kept in shoPSStaffCode is used instead.
								String eoIOCode = new ViewUtils().getKey(eoNameMap, eoCombo.getSelectedItem().toString());
								if (eoIOCode != null && !"".equals(eoIOCode)) {
									mlcBaseDto.getGeneralInformationDto().setEoId(eoIOCode);
								} else {
									mlcBaseDto.getGeneralInformationDto().setEoId(shoPSStaffCode);
								}

								// The hospital is stored as its code string, not as the displayed
								// name.
								mlcBaseDto.getGeneralInformationDto().setNameOfHospital(new ViewUtils().getKeyForValue(hospitalMap, hospitalCombo.getSelectedItem().toString()));
								mlcBaseDto.getGeneralInformationDto().setInjuredPersonBroughtToHospitalBy(Integer.valueOf(new ViewUtils().getKeyForValue(injuredPersonTypeMap, injuredPersonCombo.getSelectedItem().toString())));

								// For each question row, builds a TableModelDto with the row's
								// checklist code and text and appends it to addQuestionList.
								// setChecklist runs on every pass, so the DTO ends with the code
								// of the last row; with two rows it holds the second row's code.
								DefaultTableModel dtm = (DefaultTableModel) generalInfoTable.getModel();
								int addQuestionsTableRowCount = dtm.getRowCount();
								generalInfoQuestions = new ArrayList<>();
								for (int i = 0; i < addQuestionsTableRowCount; i++) {
									TableModelDto tableModelDto = new TableModelDto();
									mlcBaseDto.getGeneralInformationDto().setChecklist(Integer.valueOf(new ViewUtils().getKeyForValue(checklistMap, dtm.getValueAt(i, 1).toString())));
									String val = new ViewUtils().getKeyForValue(checklistMap, dtm.getValueAt(i, 1).toString());
									tableModelDto.setColumnOneKey(val);
									tableModelDto.setColumnOneName(dtm.getValueAt(i, 1).toString());
									addQuestionList.add(tableModelDto);
								}
								mlcBaseDto.getGeneralInformationDto().setAddQuestionList(addQuestionList);

								if (specialRequisitionsCombo.getSelectedIndex() != 0)
									mlcBaseDto.getGeneralInformationDto().setSpecialRequisitionId(Integer.valueOf(new ViewUtils().getKeyForValue(specialRequisitionMap, specialRequisitionsCombo.getSelectedItem().toString())));

								// Radio pairs become booleans; with neither radio selected the DTO
								// value is left as it was.
								if (xRayRequiredYes.isSelected()) {
									mlcBaseDto.getGeneralInformationDto().setxRayRequired(true);
								} else if (xRayRequiredNo.isSelected()) {
									mlcBaseDto.getGeneralInformationDto().setxRayRequired(false);
								}

								if (dnaRequiredYes.isSelected()) {
									mlcBaseDto.getGeneralInformationDto().setDnaRequired(true);
								} else if (dnaRequiredNo.isSelected()) {
									mlcBaseDto.getGeneralInformationDto().setDnaRequired(false);
								}

								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setHouseNumber(generalInfoText[12].getText());
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setStreetName(generalInfoText[13].getText());
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setColonyLocalityArea(generalInfoText[14].getText());
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setVillageTownCity(generalInfoText[15].getText());
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setTehsilBlockMandal(generalInfoText[16].getText().toString());

								mlcBaseDto.getGeneralInformationDto().setBriefDescriptionofIncident(descTextArea.getText());

								String generalInfoCountry = countryCombo.getSelectedItem().toString();
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setCountryName(generalInfoCountry);
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setCountryNameId(Integer.valueOf(new ViewUtils().getKeyForValue(generalInfoCountryMap, generalInfoCountry)));

								String generalInfoState = stateCombo.getSelectedItem().toString();
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setStateName(generalInfoState);
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(generalInfoStateMap, generalInfoState)));

								String generalInfoDistrict = districtCombo.getSelectedItem().toString();
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setDistrict(generalInfoDistrict);
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(generalInfoDistrictMap, generalInfoDistrict)));

								String generalInfoPoliceStation = policeStationCombo.getSelectedItem().toString();
								if (policeStationCombo.getSelectedIndex() != 0) {
									mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setPoliceStation(generalInfoPoliceStation);
									mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(generalInfoPoliceStationMap, generalInfoPoliceStation)));
								}
								String generalInfoPincode = generalInfoText[29].getText();
								if (generalInfoText[29].getText() != null && !"".equals(generalInfoText[29].getText())) {
									mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setPinCode(Integer.parseInt(generalInfoPincode));
								}

								// The address type code comes from a resource entry, trimmed
								// before Integer.valueOf.
								String addrType = resourceBundal.getString("MLC_GeneralInformation_AddressCode");
								addrType = addrType.trim();
								generalInfoAddressType = Integer.valueOf(addrType);
								mlcBaseDto.getGeneralInformationDto().getGeneralInfoAddressDto().setAddressType(generalInfoAddressType);

								// Each injury row becomes a TableModelDto with place as column one
								// and description as column two, appended to placeOfInjuryList.
								DefaultTableModel dtm1 = (DefaultTableModel) injuryDetailsTable.getModel();
								int addInjuryDetailsTableRowCount = dtm1.getRowCount();
								injuryDetailsPlace = new ArrayList<>();
								injuryDetailsDescription = new ArrayList<>();
								for (int i2 = 0; i2 < addInjuryDetailsTableRowCount; i2++) {
									TableModelDto tableModelDto = new TableModelDto();
									tableModelDto.setColumnOneName(dtm1.getValueAt(i2, 1).toString());
									tableModelDto.setColumnTwoName(dtm1.getValueAt(i2, 2).toString());
									placeOfInjuryList.add(tableModelDto);
								}
								mlcBaseDto.getInjuryDetailsDto().setPlaceOfInjuryList(placeOfInjuryList);

								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(injuredUidTextField.getText());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(injuredInfoText[1].getText());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(injuredInfoText[2].getText());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(injuredInfoText[3].getText());

								// A chosen relation stores its name and code; the first entry
								// stores id 0 when its text is Select, compared ignoring case.
								if (injuredInfoRelationCombo.getSelectedIndex() != 0) {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(injuredInfoRelationCombo.getSelectedItem().toString());
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.valueOf(new ViewUtils().getKeyForValue(injuredInfoRelationTypeMap, injuredInfoRelationCombo.getSelectedItem().toString())));
								} else if (injuredInfoRelationCombo.getSelectedItem().toString().equalsIgnoreCase("Select")) {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(0);
								}
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(injuredInfoText[5].getText());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setHouseNumber(injuredInfoText[7].getText());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStreetName(injuredInfoText[8].getText());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(injuredInfoText[9].getText());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(injuredInfoText[10].getText());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(injuredInfoText[11].getText());

								// age panel of the injured person
								agePanel_injured.setPersonalAgePanelDto(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());

								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGender(injuredInfoGenderCombo.getSelectedItem().toString());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGender_cd(Integer.valueOf(new ViewUtils().getKeyForValue(injuredInfoGenderMap, injuredInfoGenderCombo.getSelectedItem().toString())));
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationality(injuredInfoNationalityCombo.getSelectedItem().toString());
								mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(injuredInfoNationalityMap, injuredInfoNationalityCombo.getSelectedItem().toString())));
								mlcBaseDto.getInjuredInformationDto().setOtherParticularsofInjuredPerson(injuredInfoText[16].getText());

								// Country, state and district store their text and code only when
								// an entry past the first, other than the select text, is chosen;
								// otherwise the name becomes "0" and the id 0.
								if (injuredInfoCountryCombo.getSelectedItem() != null && injuredInfoCountryCombo.getSelectedIndex() != 0 && !injuredInfoCountryCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName(injuredInfoCountryCombo.getSelectedItem().toString());
								} else {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName("0");
								}
								if (injuredInfoCountryCombo.getSelectedItem() != null && injuredInfoCountryCombo.getSelectedIndex() != 0 && !injuredInfoCountryCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryNameId(Integer.valueOf(new ViewUtils().getKeyForValue(injuredInfoCountryMap, injuredInfoCountryCombo.getSelectedItem().toString())));
								} else {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryNameId(0);
								}

								if (injuredInfoStateCombo.getSelectedItem() != null && injuredInfoStateCombo.getSelectedIndex() != 0 && !injuredInfoStateCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName(injuredInfoStateCombo.getSelectedItem().toString());
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(injuredInfoStateMap, injuredInfoStateCombo.getSelectedItem().toString())));
								} else {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName("0");
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateId(0);
								}
								if (injuredInfoDistrictCombo.getSelectedItem() != null && injuredInfoDistrictCombo.getSelectedIndex() != 0 && !injuredInfoDistrictCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict(injuredInfoDistrictCombo.getSelectedItem().toString());
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(injuredInfoDistrictMap, injuredInfoDistrictCombo.getSelectedItem().toString())));
								} else {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict("0");
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrictId(0);
								}
								// The police-station id falls back to 0 when the first entry is
								// chosen.
								if (injuredInfoPoliceStationCombo.getSelectedIndex() != 0) {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStation(injuredInfoPoliceStationCombo.getSelectedItem().toString());
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(injuredInfoPoliceStationMap, injuredInfoPoliceStationCombo.getSelectedItem().toString())));
								} else {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStationId(0);
								}

								// An empty pincode is left unset; otherwise the text is parsed as
								// an int.
								if (injuredInfoText[21].getText() != null && !"".equals(injuredInfoText[21].getText())) {
									mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPinCode(Integer.parseInt(injuredInfoText[21].getText()));
								}

								if (placeKnownYes.isSelected()) {
									mlcBaseDto.getPlaceOfOccurenceDto().setIsthePlaceKnown(true);
								} else if (placeKnownNo.isSelected()) {
									mlcBaseDto.getPlaceOfOccurenceDto().setIsthePlaceKnown(false);
								}
								// Direction, place state, district and police station are copied
								// only when something past the first entry is chosen; the country
								// is always copied with its code.
								if (placeOfOccurrenceDirectionCombo.getSelectedIndex() != 0) {
									mlcBaseDto.getPlaceOfOccurenceDto().setDirectionfromPoliceStation(placeOfOccurrenceDirectionCombo.getSelectedItem().toString());
									mlcBaseDto.getPlaceOfOccurenceDto().setDirectionfromPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(placeOfOccuranceDirectionMap, placeOfOccurrenceDirectionCombo.getSelectedItem().toString())));
								}
								mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setHouseNumber(placeOfOccurenceText[4].getText());
								mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setStreetName(placeOfOccurenceText[5].getText());
								mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setColonyLocalityArea(placeOfOccurenceText[6].getText());
								mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setVillageTownCity(placeOfOccurenceText[7].getText());
								mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setTehsilBlockMandal(placeOfOccurenceText[8].getText());
								mlcBaseDto.getPlaceOfOccurenceDto().setDistancefromPoliceStation(placeOfOccurenceText[10].getText());
								mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setCountryName(placeOfOccurenceCountryCombo.getSelectedItem().toString());
								mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setCountryNameId(Integer.valueOf(new ViewUtils().getKeyForValue(placeOfOccuranceCountryMap, placeOfOccurenceCountryCombo.getSelectedItem().toString())));
								if (placeOfOccurenceStateCombo.getSelectedIndex() != 0) {
									mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setStateName(placeOfOccurenceStateCombo.getSelectedItem().toString());
									mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(placeOfOccuranceStateMap, placeOfOccurenceStateCombo.getSelectedItem().toString())));
								}
								if (placeOfOccurenceDistrictCombo.getSelectedIndex() != 0) {
									mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setDistrict(placeOfOccurenceDistrictCombo.getSelectedItem().toString());
									mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(placeOfOccuranceDistrictMap, placeOfOccurenceDistrictCombo.getSelectedItem().toString())));
								}
								if (placeOfOccurencePoliceStationCombo.getSelectedIndex() != 0) {
									mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setPoliceStation(placeOfOccurencePoliceStationCombo.getSelectedItem().toString());
									mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(placeOfOccurancePoliceStationMap, placeOfOccurencePoliceStationCombo.getSelectedItem().toString())));
								}
								if (placeOfOccurenceText[16].getText() != null && !"".equals(placeOfOccurenceText[16].getText())) {
									mlcBaseDto.getPlaceOfOccurenceDto().getPlaceOfOccurenceAddressDto().setPinCode(Integer.parseInt(placeOfOccurenceText[16].getText()));
								}

								// The full subtype map is loaded here to map each row's subtype
								// text to its code.
								fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());

								// For each upload row, the file and directory come from the lists
								// at the row's index; a row whose slot still holds null is
								// skipped. Type and subtype codes are found from their text, and
								// an exception in one row is printed and logged while the loop
								// moves on.
								for (int i2 = 0; i2 <= mlcFileUploadTable.getRowCount() - 1; i2++) {

									try {
										File file1 = (File) mlcUploadFileList.get(i2);
										File fileDir = (File) mlcUploadFileDirList.get(i2);
										if (file1 != null) {
											FileUploadDto fileUploadDto = new FileUploadDto();
											fileUploadDto.setFile(file1);
											fileUploadDto.setFileCurrentDirectory(fileDir);
											fileUploadDto.setFileType(mlcFileUploadTable.getValueAt(i2, 3).toString());
											if (mlcFileUploadTable.getValueAt(i2, 3) != null && !"".equals(mlcFileUploadTable.getValueAt(i2, 3))) {
												fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, mlcFileUploadTable.getValueAt(i2, 3)).toString()));
											}
											if (mlcFileUploadTable.getValueAt(i2, 4) != null && !"".equals(mlcFileUploadTable.getValueAt(i2, 4))) {
												fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, mlcFileUploadTable.getValueAt(i2, 4)).toString()));
											}
											fileUploadDto.setFileName((String) mlcFileUploadTable.getValueAt(i2, 1));
											fileUploadDto.setFileUploadedDescription((String) mlcFileUploadTable.getValueAt(i2, 5));

											mlcBaseDto.getPlaceOfOccurenceDto().setFileUploadDtoList(fileUploadDto);
										}
									} catch (Exception ex) {
										ex.printStackTrace();
										logger.log(JalvoviaLogger.ERROR, ex);
									}
								}
								boolean flag = medicoLegalCaseBo.registerMlc(mlcBaseDto);

								if (flag) {
									// The number shown is the last four digits of the registration
									// number, a slash, then JalvoviaFormatUtils.YEAR.
									int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("MLC_MLCRegistration_No") + " " + JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getMlcRegNum().toString()) + "/" + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully") + " " + resourceBundal.getString("MLC_print_question") + "", resourceBundal.getString("MLC_MLCRegistration"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[] { resourceBundal.getString("MLC_Yes"), resourceBundal.getString("MLC_No") },
											resourceBundal.getString("MLC_Yes"));

									// Printing happens before resetMLCBaseDto because printMLCForm
									// reads the registration number from the DTO; afterwards the
									// MLC screen is shown again and forceLogoutUser is called.
									if (choice == JOptionPane.YES_OPTION) {
										printMLCForm();
									}
									mlcBaseDto.resetMLCBaseDto(mlcBaseDto);
									CCTNSAPP.getInstance().showMLC();
									CCTNSAPP.getInstance().forceLogoutUser();

								} else {
									// On failure a retry message is shown, the DTO is reset and
									// the MLC screen shown again, without logging the user out.
									JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"), resourceBundal.getString("MLC_MLCRegistration"), JOptionPane.ERROR_MESSAGE);
									mlcBaseDto.resetMLCBaseDto(mlcBaseDto);
									CCTNSAPP.getInstance().showMLC();
								}
							}
						}
					}
				}

			});

			mlcRegistrationCloseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcRegistrationCloseButton.addActionListener()");
					if (e.getSource() == mlcRegistrationCloseButton) {
						// closeJInternalFrame hands this frame and its title to
						// ViewUtils.closeJInternalFrame.
						closeJInternalFrame();
					}
				}
			});

			placeKnownNo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// No restores the plain label texts without the red star.
					placeOfOccurenceLabels[11].setText(resourceBundal.getString(placeOfOccurenceField[11]));
					placeOfOccurenceLabels[10].setText(resourceBundal.getString(placeOfOccurenceField[10]));
				}
			});
			placeKnownYes.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Yes makes the distance editable, enables the direction combo and adds the
					// red star to both labels; validatePlaceOfoccurrence then requires both.
					placeOfOccurenceText[10].setEditable(true);
					placeOfOccurrenceDirectionCombo.setEnabled(true);
					placeOfOccurenceLabels[11].setText("<html><body>" + resourceBundal.getString(placeOfOccurenceField[11]) + "<font color='red'> *</font></body></html>");
					placeOfOccurenceLabels[10].setText("<html><body>" + resourceBundal.getString(placeOfOccurenceField[10]) + "<font color='red'> *</font></body></html>");
				}
			});

			JPanel mlcRegistPlaceOfOccurenceBorderPanel = new JPanel();
			mlcRegistPlaceOfOccurenceBorderPanel.setLayout(null);
			TitledBorder mlcPlaceOfOccurence = BorderFactory.createTitledBorder("");
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistPlaceOfOccurenceBorderPanel.setBackground(Color.white.brighter());
			mlcRegistPlaceOfOccurenceBorderPanel.setBorder(mlcPlaceOfOccurence);
			mlcRegistPlaceOfOccurenceBorderPanel.setBounds(5, 10, 929, 70);
			mlcRegistPlaceOfOccurenceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistPlaceOfOccurenceBorderPanel.setVisible(true);
			mlcRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceBorderPanel);

			JPanel mlcRegistPlaceOfOccurenceAddressBorderPanel = new JPanel();
			mlcRegistPlaceOfOccurenceAddressBorderPanel.setLayout(null);
			TitledBorder mlcPlaceOfOccurenceAddress = BorderFactory.createTitledBorder(resourceBundal.getString("MLC_Address"));
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistPlaceOfOccurenceAddressBorderPanel.setBackground(Color.white.brighter());
			mlcRegistPlaceOfOccurenceAddressBorderPanel.setBorder(mlcPlaceOfOccurenceAddress);
			mlcRegistPlaceOfOccurenceAddressBorderPanel.setBounds(5, 115, 931, 155);
			mlcRegistPlaceOfOccurenceAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			mlcRegistPlaceOfOccurenceAddressBorderPanel.setVisible(true);
			mlcRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceAddressBorderPanel);

			// Key-press validators for the place address lines, distance and pincode, each
			// reporting into validationArea.
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(placeOfOccurenceText[4], resourceBundal.getString("MLC_HouseNo."), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(placeOfOccurenceText[5], resourceBundal.getString("MLC_StreetName"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(placeOfOccurenceText[6], resourceBundal.getString("MLC_Colony/Locality/Area"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(placeOfOccurenceText[7], resourceBundal.getString("MLC_Village/Town/City"), validationArea);
			jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(placeOfOccurenceText[8], resourceBundal.getString("MLC_Tehsil/Block/Mandal"), validationArea);
			jalvoviaOfflineValidation.allowNumericDigitDotOnly(placeOfOccurenceText[10], resourceBundal.getString("MLC_DistancefromPoliceStation"), validationArea);
			jalvoviaOfflineValidation.allowNumericOnKeyPress(placeOfOccurenceText[16], resourceBundal.getString("MLC_Pincode"), validationArea);

			placeOfOccurenceText[2].setDocument(new LimitedDocument(30, validationArea));
			placeOfOccurenceText[4].setDocument(new LimitedDocument(10, validationArea));
			placeOfOccurenceText[5].setDocument(new LimitedDocument(30, validationArea));
			placeOfOccurenceText[6].setDocument(new LimitedDocument(30, validationArea));
			placeOfOccurenceText[7].setDocument(new LimitedDocument(30, validationArea));
			placeOfOccurenceText[8].setDocument(new LimitedDocument(30, validationArea));
			placeOfOccurenceText[10].setDocument(new LimitedDocument(20, validationArea));
			placeOfOccurenceText[16].setDocument(new LimitedDocument(6, validationArea));

			// This later document, limited to 5 characters, replaces the 20-character one set just
			// above, and the digit-and-dot filter is attached again, so the distance field holds
			// at most 5 characters, such as 12.75.
			placeOfOccurenceText[10].setDocument(new LimitedDocument(5, validationArea));
			jalvoviaOfflineValidation.allowNumericDigitDotOnly(placeOfOccurenceText[10], resourceBundal.getString("MLC_DistancefromPoliceStation"), validationArea);
			// Adds a decimal-number check on the distance field that reports into validationArea.
			jalvoviaOfflineValidation.validateDecimalNumber(placeOfOccurenceText[10], validationArea);
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

    /**
     * Initializes the corresponding MLC data into the panel.
     *
     * @param mlcBaseDto
     */
    public void setOccurancevalue(MLCBaseDto mlcBaseDto) {
        //occurance
        placeOfOccurenceText[4].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getHouseNumber());
        // Address lines and distance come from the place DTO's core address; the combos below are
        // matched by display text. A non-editable JComboBox ignores text that is not one of its
        // items, so a value missing from the current list leaves the old selection.
        placeOfOccurenceText[5].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getStreetName());
        placeOfOccurenceText[6].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getColonyLocalityArea());
        placeOfOccurenceText[7].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getVillageTownCity());
        placeOfOccurenceText[8].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
                .getTehsilBlockMandal());
        placeOfOccurenceText[10].setText(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation());
        placeOfOccurrenceDirectionCombo.setSelectedItem(mlcBaseDto.getPlaceOfOccurenceDto()
                .getDirectionfromPoliceStation());
        // States
        if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName() != null
                && !"".equals(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName())) {
            // State is set before district and district before police station: each selection
            // fires that combo's listener, which reloads the next combo, so the next value must be
            // set afterwards.
            placeOfOccurenceStateCombo.setSelectedItem(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
                    .getAddressDto().getStateName().toString());
        }
        // Districts
        if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict() != null
                && !"".equals(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict())) {
            placeOfOccurenceDistrictCombo.setSelectedItem(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
                    .getAddressDto().getDistrict().toString());
        }
        // PoliceStations
        if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation() != null
                && !"".equals(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation())) {
            placeOfOccurencePoliceStationCombo.setSelectedItem(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
                    .getAddressDto().getPoliceStation().toString());
        }
        // pin code
        if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode() > 0) {
            // Only a positive pincode is shown, so 0 leaves the field as it was.
            placeOfOccurenceText[16].setText(String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
                    .getAddressDto().getPinCode()));
        }

        // After setting the radio, clicking the selected one runs its action listener so the
        // labels and editable state follow the loaded value; doClick on an already selected radio
        // keeps it selected.
        if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
            placeKnownYes.setSelected(true);
        } else if (!mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
            placeKnownNo.setSelected(true);
        }
        if (placeKnownYes.isSelected()) {
            placeKnownYes.doClick();
        }
        if (placeKnownNo.isSelected()) {
            placeKnownNo.doClick();
        }
    }
    /**
     * Initializes the corresponding MLC injured person data into the panel.
     *
     * @param mlcBaseDto
     */
    public void setInjuredvalue(MLCBaseDto mlcBaseDto) {
        // uid
        injuredUidTextField.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getUID());
        // name
        injuredInfoText[1].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getFirstName());
        injuredInfoText[2].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getMiddleName());
        injuredInfoText[3].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getLastName());
        // relation
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType() != null) {
            // Relation, gender and nationality are set only when the DTO value is non-null.
            injuredInfoRelationCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getPersonalInfoDto().getRelationType());
        }
        // relative name
        injuredInfoText[5].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getRelativeName());
        // gender
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender() != null) {
            injuredInfoGenderCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getPersonalInfoDto().getGender());
        }
        // Nationality
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality() != null) {
            injuredInfoNationalityCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getPersonalInfoDto().getNationality());
        }
        // Address
        injuredInfoText[7].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getHouseNumber());
        injuredInfoText[8].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getStreetName());
        injuredInfoText[9].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getColonyLocalityArea());
        injuredInfoText[10].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getVillageTownCity());
        injuredInfoText[11].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getTehsilBlockMandal());
        // Countries
        injuredInfoCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        // Reloads the country map and appends its non-empty values to the combo with the same
        // select-before-add pass as the constructor, so the key-"80" entry becomes selected once
        // present.
        for (Object countryList : injuredInfoCountryMap.values()) {
            if (!countryList.toString().isEmpty()) {
                injuredInfoCountryCombo.setSelectedItem(injuredInfoCountryMap.get(String.valueOf(80)));
                injuredInfoCountryCombo.addItem(countryList);
            }
        }
        // Countries
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getCountryName() != null) {
            // Country, state, district and police station are set in that order because each
            // selection's listener reloads the next combo before its value is chosen.
            injuredInfoCountryCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getAddressDto().getCountryName());
        }
        // States
        injuredInfoStateCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getStateName());
        // Districts
        injuredInfoDistrictCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
                .getDistrict());
        // PoliceStations
        injuredInfoPoliceStationCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getAddressDto().getPoliceStation());
        // pin code
        if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode() > 0) {
            // Only a positive pincode is shown.
            injuredInfoText[21].setText(String.valueOf(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                    .getAddressDto()
                    .getPinCode()));
        }
        // age
        agePanel_injured.clearAndEnableAllFields();
        // The age panel is cleared first, then loaded from the personal info DTO.
        agePanel_injured.setEnabledAgePanelValues(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getPersonalInfoDto());
    }
    /**
     * Initializes the corresponding MLC impicated person data into the panel.
     *
     * @param mlcBaseDto
     */
    public void setaccusedInjuredvalue(MLCBaseDto mlcBaseDto) {
        // uid
        injuredUidTextField.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getUID());
        // name
        injuredInfoText[1].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getFirstName());
        // The combos below are set without null checks; JComboBox.setSelectedItem(null) clears a
        // combo's selection, so a missing relation, gender or nationality leaves that combo with
        // nothing selected.
        injuredInfoText[2].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getMiddleName());
        injuredInfoText[3].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getLastName());
        // relation
        injuredInfoRelationCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getPersonalInfoDto().getRelationType());
        // relative name
        injuredInfoText[5].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
                .getRelativeName());
        // gender
        injuredInfoGenderCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getPersonalInfoDto().getGender());
        // Nationality
        injuredInfoNationalityCombo.setSelectedItem(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
                .getPersonalInfoDto().getNationality());
    }
    /**
     * Initializes the corresponding MLC data into the respective fields.
     *
     * @param mlcBaseDto
     */
    public void setFirData(MLCBaseDto mlcBaseDto) {
        // Generate No.
        String year = "";
        // The year is used only when present and non-empty; otherwise the FIR field shows the last
        // four digits followed by a bare slash.
        if (mlcBaseDto.getGeneralInformationDto().getRegistrationYear() != null
                && !mlcBaseDto.getGeneralInformationDto().getRegistrationYear().toString().isEmpty()) {
            year = mlcBaseDto.getGeneralInformationDto().getRegistrationYear();
        }
        // Shows the last four digits of the FIR number, a slash and the year: a number ending in
        // 0456 with year Y shows 0456/Y. The full number goes to fullFirNum for submit.
        generalInfoText[6].setText(JALVOVIAUtil.getLastNDigit(mlcBaseDto.getGeneralInformationDto().getFirNumber(), 4)
                + "/" + year);
        fullFirNum = mlcBaseDto.getGeneralInformationDto().getFirNumber();
        // eoName
        if (eoNameMap.get(mlcBaseDto.getGeneralInformationDto().getEoId()) != null) {
            eoCombo.setSelectedItem(eoNameMap.get(mlcBaseDto.getGeneralInformationDto().getEoId()));
        } else {
            eoCombo.addItem(mlcBaseDto.getGeneralInformationDto().getNameOfEOIO());
            eoCombo.setSelectedItem(mlcBaseDto.getGeneralInformationDto().getNameOfEOIO());
            shoPSStaffCode = mlcBaseDto.getGeneralInformationDto().getEoId();
        }
        if (eoCombo.getSelectedItem()!=null){
            eoCombo.setToolTipText(eoCombo.getSelectedItem().toString());
        }
        // Locks the EO combo and the Link button and enables De-link; clearAllFIRLinkedData
        // reverses all three.
        eoCombo.setEnabled(false);
        searchLinkButton.setEnabled(false);
        delinkFirBtn.setEnabled(true);
    }
    /**
     * Initializes the corresponding MLC temp injurer data into the panel
     * @param InjurerList
     */
    public void setInjurerDetails(List<MLCBaseDto> InjurerList) {
        // For each DTO, skips it when its full name already matches a row, else appends a row with
        // serial number rowCount + 1, the name and "Y" in column 3, the flag clearAllFIRLinkedData
        // uses to find linked rows. The injured personal info is copied in as the injurer's, and
        // the DTO is appended to mlcBaseDto's list so list entries line up with the rows.
        for (MLCBaseDto mlcCBaseDto : InjurerList) {
            //Vector to check the already added Person while edit
            Vector existingRows1 = multipleInjurerTableModel.getDataVector();
            Vector dataToInsert1 = new ViewUtils().convertToVector(new Object[]{mlcCBaseDto.getInjuredInformationDto()
                    .getCoreInfoDto().getPersonalInfoDto().getFullName()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows1, dataToInsert1);
            if (!isDataPresent) {
                multipleInjurerTableModel.addRow(new Object[]{multipleInjurerTable.getRowCount() + 1, mlcCBaseDto.
                    getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFullName(), "", "Y"});
                mlcCBaseDto.getInjurerDetailsDto().setInjurerDetailsPersonalInfoDto(mlcCBaseDto.
                        getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());
                mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().add(mlcCBaseDto);
                // Renderers and editors for Delete and Edit are reinstalled each time a row is
                // added.
                multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                multipleInjurerTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleInjurerTable, multipleInjurerTableModel));
                multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellRenderer(new ButtonRenderer());
                multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

            }
        }
    }
    /**
     * Empty handler; the frame is registered as a listener on several buttons whose real handling
     * is in anonymous listeners added in the constructor.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    }
    /**
     * Returns whatever ViewUtils.closeJInternalFrame returns for this frame and its localized
     * title.
     */
    public int closeJInternalFrame() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("MLC_MLCRegistration"));
    }
    /**
     * Renderer for the browse column: returns the same styled button for every row, whatever the
     * value.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder,
                Font buttonFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            return this;
        }

    }
    /**
     * Text field used as the description editor. Its LimitedDocument reports into validationArea,
     * which the constructor sets before creating this field.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont
                , int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength, validationArea));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Disposes the internal frame and, if asked, clears the application frame
     * @param flage Boolean
     * @return boolean
     */
    @Override
    public boolean close(boolean flage) {

        // Disposes the frame, clears the application frame when flage is true, and returns true in
        // every case.
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        boolean flag = false;
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }
    /**
     * Checks the distance field of the place of occurrence for a valid dot usage
     */
    public boolean mlcTest() {
        // True unless validateCheckDot rejects the distance field's text.
        boolean flag = true;
        if (!jalvoviaOfflineValidation.validateCheckDot(placeOfOccurenceText[10])) {
            flag = false;
        }
        return flag;
    }
    /**
     * Validation of place of occurrence
     */
    private boolean validatePlaceOfoccurrence() {

        // With Yes chosen, the distance must pass jalvoviaValidation.isEmpty, which returns true
        // when the check passes as its other uses here show, then the dot check, and a direction
        // must be chosen. No passes at once; with neither radio selected the result is false.
        boolean isValidated = false;

        if ((placeKnownYes.isSelected()) && jalvoviaValidation.isEmpty(placeOfOccurenceText[10], resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + "Distance from Police Station")) {

            if (cctnsofflineValidation.validateCheckDot(placeOfOccurenceText[10]) && (cctnsofflineValidation.isComboSelected(placeOfOccurrenceDirectionCombo, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + "Direction from Police Station"))) {
                isValidated = true;
            }

        } else if (placeKnownNo.isSelected()) {
            isValidated = true;
        }
        return isValidated;

    }
    /**
     * Clears all FIR linked data
     */
    private void clearAllFIRLinkedData() {

        // Resets the FIR field and the EO combo, then clears the injured and place tabs and
        // removes injurer rows flagged "Y".
        generalInfoText[6].setText(null);
        eoCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        eoCombo.setEnabled(true);

        //clear injured details field
        injuredUidTextField.setText("");
        for (int i = 1; i < 22; i++) {
            if (i == 4) {
                injuredInfoRelationCombo.setSelectedIndex(0);
            }
            if (i == 14) {
                injuredInfoGenderCombo.setSelectedIndex(0);
            }
            if (i == 15) {
                injuredInfoNationalityCombo.setSelectedIndex(0);
            }
            if (i == 17) {
                injuredInfoCountryCombo.setSelectedItem(injuredInfoCountryMap.get(String.valueOf(80)));
            }
            if (i == 18) {
                injuredInfoStateCombo.setSelectedIndex(0);
            }
            if (i == 19) {
                injuredInfoDistrictCombo.setSelectedIndex(0);
            }
            if (i == 20) {
                injuredInfoPoliceStationCombo.setSelectedIndex(0);
            }
            // Indices 12 and 13 are skipped because those text fields are never created.
            if (i != 12 && i != 13) {
                injuredInfoText[i].setText("");
            }
        }

        //clear place of occurrence details field
        for (int i = 1; i < 17; i++) {
            if (i == 11) {
                placeOfOccurenceCountryCombo.setSelectedItem(placeOfOccuranceCountryMap.get(String.valueOf(80)));
            }
            if (i == 12) {
                placeOfOccurenceStateCombo.setSelectedIndex(0);
            }
            if (i == 13) {
                placeOfOccurenceDistrictCombo.setSelectedIndex(0);
            }
            if (i == 14) {
                placeOfOccurencePoliceStationCombo.setSelectedIndex(0);
            }
            placeOfOccurrenceDirectionCombo.setSelectedIndex(0);
            placeOfOccurenceText[i].setText("");
        }

        //reset the place known selection
        placeKnownNo.setSelected(true);
        // Selects No and clicks it so its handler restores the unstarred labels.
        placeKnownNo.doClick();

        agePanel_injured.clearAndEnableAllFields();

        //remove injurer rows that came from the FIR
        List injurerFromFIR = new ArrayList<>();
        // Walks from the last row up so removing a row never shifts a row still to be visited. The
        // matching DTO is taken from the list at the same index; the list changes only through
        // removeAll after the loop, so its indices stay valid. Rows flagged N, Y, N lose the
        // middle one.
        for (int i = multipleInjurerTable.getRowCount() - 1; i >= 0; i--) {
            String isFromLinkedData = (String) multipleInjurerTable.getModel().getValueAt(i, 3);
            if ("Y".equalsIgnoreCase(isFromLinkedData)) {
                multipleInjurerTableModel.removeRow(i);
                injurerFromFIR.add(mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().get(i));
            }
        }

        //reset the serial no in table
        int j = 1;
        // Renumbers the remaining rows from 1; after the example above the rows read 1 and 2.
        for (int k = 0; k <= multipleInjurerTable.getRowCount() - 1; k++) {
            multipleInjurerTable.setValueAt(j, k, 0);
            j++;
        }
        // removeAll drops the collected DTOs from the list by equals.
        mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().removeAll(injurerFromFIR);
        searchLinkButton.setEnabled(true);
        delinkFirBtn.setEnabled(false);
    }
    /**
     * Validation of general info tab
     */
    public boolean validateGeneralInfoTab() {
        // Runs the checks in order and stops at the first failure, selecting tab 0: type,
        // reporting date present and checked against today with isDateGreaterThanSysDate, GD
        // number and date present, GD date checked the same way, EO, hospital, who brought the
        // injured, description present, country, and a description of at least 10 characters.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateGeneralInfoTab()");
        boolean flag = true;
        if (!jalvoviaValidation.isComboSelected(mlcTypeCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_TypeofMLC"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isEmpty(generalInfoText[3], resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_DateofReporting"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(generalInfoText[3].getText()), date, resourceBundal.getString("MLC_DateofReporting"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isEmpty(generalInfoText[4], resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_GDNo") + " ")) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isEmpty(generalInfoText[5], resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_GDDate"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(generalInfoText[5].getText()), date, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_GDDate"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isComboSelected(eoCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_NameoftheEO/IO"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isComboSelected(hospitalCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_NameoftheHospital"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isComboSelected(injuredPersonCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_InjuredPersonBroughttotheHospitalBy"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isEmpty(descTextArea, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("Search_MLC_BriefDescriptionofIncident"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isComboSelected(countryCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + "Country")) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        }  else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("Search_MLC_BriefDescriptionofIncident"), descTextArea)) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        }
        return flag;
    }
    /**
     * Checks that at least one injurer row has been entered
     * @return boolean
     */
    private boolean validateInjurerTableModel() {
        // True when at least one injurer row exists; otherwise a message is shown and tab 3, the
        // injurer tab, is selected.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateUnclaimedAbandonedProperty()");
        boolean isValidateData = true;
        if (multipleInjurerTableModel.getRowCount() < 1) {
            JOptionPane.showMessageDialog(null, resourceBundal.getString("injurer_PleaseenteratleastonepropertyDetails"));
            mlcRegistTab.setSelectedIndex(3);
            isValidateData = false;
        }
        return isValidateData;
    }
    /**
     * Validates the GD number and, when given, the FIR number.
     */
    public boolean isValidGDNum() {

        // Looks up the GD number and date. When the GD is valid, an empty FIR field counts as
        // valid and a non-empty one is checked with isvalidFIR; an invalid GD returns false
        // without checking the FIR.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidGDNum()");
        MLCBaseDto mlcDto = new MLCBaseDto();
        mlcDto = medicoLegalCaseBo.isvalidGD(generalInfoText[4].getText(), JalvoviaFormatUtils.getSqlDate(generalInfoText[5].getText()));
        boolean isValidGD = mlcDto.getGeneralInformationDto().isIsValidGDNum();
        boolean isValidFIR = false;

        if (isValidGD) {

            if (generalInfoText[6].getText().isEmpty()) {
                isValidFIR = true;
            } else {
                mlcDto = medicoLegalCaseBo.isvalidFIR(generalInfoText[6].getText());
                isValidFIR = mlcDto.getGeneralInformationDto().isIsValidFirNum();
            }

        }
        return isValidFIR;
    }
    /**
     * Validation of injured info tab
     */
    public boolean validateInjuredInfoTab() {
        // Stops at the first failing check and selects tab 2: a 12-character UID with an accepted
        // first digit, the age panel's year of birth, gender, minimum lengths for names,
        // relative's name and address lines, and a pincode of at least 6 characters that
        // isValidPincode accepts.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateInjuredInfoTab()");
        boolean flag = true;
        if (!cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_UID"), injuredUidTextField)) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!cctnsofflineValidation.isValidFirstDigit(injuredUidTextField, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_UID"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!agePanel_injured.validateEmptyAgePanel(agePanel_injured.yobTextField, resourceBundal.getString("MLC_InjuredInformation") + ": ")) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaValidation.isComboSelected(injuredInfoGenderCombo, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Gender"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Village/Town/City") + " ", injuredInfoText[10])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Tehsil/Block/Mandal"), injuredInfoText[11])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_FirstName"), injuredInfoText[1])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_MiddleName"), injuredInfoText[2])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_LastName"), injuredInfoText[3])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_RelativesName"), injuredInfoText[5])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_StreetName"), injuredInfoText[8])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Colony/Locality/Area"), injuredInfoText[9])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Village/Town/City"), injuredInfoText[10])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Pincode"), injuredInfoText[21])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.isValidPincode(injuredInfoText[21], resourceBundal.getString("MLC_injuredInformation"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        return flag;
    }

	public boolean validatePlaceOfOccurrenceTab() {

		// Stops at the first failing check and selects tab 4: a place-known choice, the
		// Yes-dependent distance and direction rules, minimum lengths for the address lines, the
		// pincode, and every upload row.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validatePlaceOfOccurrenceTab()");

		boolean flag = true;

		if (!jalvoviaValidation.isValidateRadioButton(placeKnownYes, placeKnownNo,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_IsthePlaceKnown"))) {

			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!validatePlaceOfoccurrence()) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.minLengthValidation(2,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_StreetName"),
				placeOfOccurenceText[5])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Colony/Locality/Area"),
				placeOfOccurenceText[6])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Village/Town/City"),
				placeOfOccurenceText[7])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Tehsil/Block/Mandal"),
				placeOfOccurenceText[8])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.minLengthValidation(6,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Pincode"),
				placeOfOccurenceText[16])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.isValidPincode(placeOfOccurenceText[16],
				resourceBundal.getString("MLC_PlaceofOccurence"))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		} else if (!validateuploadtable()) {
			mlcRegistTab.setSelectedIndex(4);
			flag = false;
		}
		
		return flag;
	}
	public boolean validateuploadtable() {
		// Checks rows in order and stops at the first bad one: file name, file type, subtype,
		// description present and no longer than 100 characters. Messages show ++i, the 1-based
		// row number, so row index 0 reports row 1; the loop breaks straight after, so the
		// increment skips no rows.
		boolean flag = true;

		for (int i = 0; i <= mlcFileUploadTable.getRowCount() - 1; i++) {
			String fileName = (String) mlcFileUploadTable.getValueAt(i, 1);
			String fileType = (String) mlcFileUploadTable.getValueAt(i, 3);
			String fileSubType = (String) mlcFileUploadTable.getValueAt(i, 4);
			String fileDescription = (String) mlcFileUploadTable.getValueAt(i, 5);

			if ((fileName == null) || "".equalsIgnoreCase(fileName)) {
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_Message") + " " + ++i);
				flag = false;
				break;
			} else if ((fileType == null) || ("".equals(fileType))
					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType))) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_File_Type_Blank") + " " + ++i, "",
						JOptionPane.ERROR_MESSAGE);
				break;
			}

			else if ((fileSubType == null) || ("".equals(fileSubType))
					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType))) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
				break;
			} else if ((fileDescription == null || "".equals(fileDescription))) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_FileDescription_Blank") + " " + ++i);
				break;
			} else if ((fileDescription != null && fileDescription.length() > 100)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_FileDescription_Maxlength") + " " + ++i);
				break;
			}
		}
		return flag;
	}
	public void addNewRow(String firstNameString, String middleNameString, String lastNameString, boolean flag) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addNewRow()");

		// true appends a new row flagged "N" with serial number rowCount + 1; false overwrites the
		// name in the selected row's column 1. The three parts are joined with two spaces, so A, B
		// and C give "A  B  C".
		if (flag) {
			multipleInjurerTableModel.addRow(new Object[] { multipleInjurerTableModel.getRowCount() + 1,
					firstNameString + "  " + middleNameString + "  " + lastNameString, "", "N" });
		} else {
			multipleInjurerTableModel.setValueAt(firstNameString + "  " + middleNameString + "  " + lastNameString,
					multipleInjurerTable.getSelectedRow(), 1);
		}

		multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());

		// This Delete editor is also given mlcBaseDto, unlike the ones installed in
		// setInjurerDetails.
		multipleInjurerTable.getColumnModel().getColumn(3)
				.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleInjurerTable, multipleInjurerTableModel, mlcBaseDto));
		multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellRenderer(new ButtonRenderer());
		multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

	}
	public void printMLCForm() {
		
		// Passes the language id as text and the registration number to
		// CallIIFReports.printMedicoLegalCase; each of the four checked exceptions is logged at
		// SEVERE and none is rethrown.
		String Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
		String mlcRegNum = mlcBaseDto.getMlcRegNum().toString();
		
		CallIIFReports reports;
		try {
			reports = new CallIIFReports();
			reports.printMedicoLegalCase(mlcRegNum, Lang_Cd);
		} catch (ClassNotFoundException ex) {
			Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
		} catch (SQLException ex) {
			Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
		} catch (JRException ex) {
			Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
		}


	}
}
