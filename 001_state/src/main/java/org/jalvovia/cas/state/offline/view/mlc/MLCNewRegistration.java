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
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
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
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame for a new MLC registration. The label key arrays below are grouped by section
 * (general information, injury details, injured information, place of occurrence), and the frame
 * is its own ActionListener.
 */
public class MLCNewRegistration extends JInternalFrame implements
		ActionListener, FIRInterface, JALVOVIAFrame {

	private static final long serialVersionUID = 774464504874801110L;
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private String mlcGdDateTime;

	// to handle clock and calender
	Thread dated;
	Thread times;
	Date date;
	GregorianCalendar calendar;

	/**
	 * Draws the edit icon as a button in each cell of its column.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");
			// The renderer is called for every painted cell, so each repaint builds a fresh icon
			// and button. The renderer instance itself is not what gets drawn.
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Table cell editor that shows the edit icon as a button, so a click in the cell opens the
	 * injurer details. It wraps a check box only because DefaultCellEditor must be built around a
	 * component.
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * This reads the outer frame's editButtonIcon when each editor is created.
		 */
		protected JButton editButton = new JButton(new ImageIcon(
				editButtonIcon));
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
			// A click always acts on the selected row of multipleInjurerTable, whichever table
			// this editor is installed in.
			editButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Inside mlcNoButton.addActionListener()");
					if (e.getSource() == editButton) {
						getSelectedRow(multipleInjurerTable);
					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(6, "Inside getTableCellEditorComponent()");
			editButton.setIcon(new ImageIcon(editButtonIcon));
			// Marks an edit started by a click. getCellEditorValue shows the dialog only while
			// this is true and then clears it, so one click gives at most one dialog.
			isPushed = true;
			return editButton;
		}

		public Object getCellEditorValue() {
			logger.log(6, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + "");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(6, "Inside stopCellEditing()");
			// This is cleared before delegating because the stop notification makes JTable read
			// getCellEditorValue. With the flag already false, no message dialog appears when
			// editing is stopped this way.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(6, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * Opens MLCInjurerDetails for the selected row, passing this frame and the shared focus
	 * policy. When nothing is selected, getSelectedRow returns -1 and only the edit flag changes.
	 */
	public void getSelectedRow(final JTable table) {
		logger.log(6, "Inside getSelectedRow(JTable table)");
		// This is set before the selection check, so edit becomes true even when no row is
		// selected and no dialog opens.
		edit = true;
		if (table.getSelectedRow() > -1) {
			int i = table.getSelectedRow();
			// The view row index is used directly as an index into getInjurerDtoTableList. The
			// table's rows must stay in the same order as that list, or the wrong injurer is
			// opened.
			MLCBaseDto mlcbaseDto = (MLCBaseDto) mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().get(i);
			MLCInjurerDetails mlcInjurerDetails = new MLCInjurerDetails(resourceBundal,mlcbaseDto,policy,this,true);
			mlcInjurerDetails.setVisible(true);
		}
	}

	/**
	 * Zero-based like Calendar.MONTH, so index 0 is January and 11 is December.
	 */
	String[] Month = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug",
			"Sep", "Oct", "Nov", "Dec" };

	JLabel dateLabel;
	JLabel timeLabel;
	JLabel timerLabel;
	JLabel loginLogo;
	JLabel l2;

	String x;
	String c;
	String str;
	String str1;
	String strMonth;
	String strTime;
	String strDate;
	String strYear;
	String strHour;
	String strMinut;
	String strSecond;

	Font font = new Font("Arial", Font.BOLD, 10);
	int i = 0, j = 0;
	int count = 0;
	int height = 0;
	int width = 0;

	/**
	 * Index 0 is blank in this array and in the key arrays that follow, so the first real key is
	 * at index 1.
	 */
	private String[] panelAll = { "", "MLC_GeneralInformation",
			"MLC_InjuryDetails", "MLC_InjuredInformation",
			"MLC_InjurerDetails", "MLC_PlaceofOccurrence" };
	private String generalInfoFields[] = { "", "MLC_TypeofMLC", "MLC_MLCNo",
			"MLC_DateofReporting", "MLC_GDNo", "MLC_GDDate", "MLC_FIRNo",
			"MLC_TrainAccidentType", "MLC_NameoftheEO/IO",
			"MLC_NameoftheHospital",
			"MLC_InjuredPersonBroughttotheHospitalBy",
			"MLC_AddressoftheHospital", "MLC_HouseNo.", "MLC_StreetName",
			"MLC_Colony/Locality/Area", "MLC_Village/Town/City",
			"MLC_Tehsil/Block/Mandal", "MLC_Checklist", "MLC_AddQuestions",
			"MLC_S.No.", "MLC_Questions", "MLC_SpecialRequisitions", "MLCXRay",
			"MLC_DNARequired", "MLC_BriefDescriptionofIncident", "MLC_Country",
			"MLC_State", "MLC_District",  "MLC_PoliceStation","MLC_Pincode" };

	private String injuryDetailsFields[] = { "", "MLC_PlaceofInjury",
			"MLC_Description", "MLC_S.No." };

	/**
	 * Entries 7-11 reuse generalInfoFields 12-16 (house number through tehsil), and entries 17-21
	 * reuse 25-29 (country through pincode). Inserting or removing a key in generalInfoFields
	 * therefore shifts these labels. This array must stay declared after generalInfoFields,
	 * because a forward reference in a field initializer does not compile.
	 */
	private String injuredInformationField[] = { "", "MLC_FirstName",
			"MLC_MiddleName", "MLC_LastName", "MLC_RelationType",
			"MLC_RelativesName", "MLC_Address", generalInfoFields[12],
			generalInfoFields[13], generalInfoFields[14],
			generalInfoFields[15], generalInfoFields[16], "MLC_DateofBirth",
			"MLC_Age", "MLC_Gender", "MLC_Nationality",
			"MLC_OtherParticularsofInjuredPerson", generalInfoFields[25],
			generalInfoFields[26], generalInfoFields[27],
			generalInfoFields[28], generalInfoFields[29] };

	/**
	 * Index 3 is injuredInformationField[6], the address key. Entries 4-8 and 12-16 copy the same
	 * generalInfoFields entries used above. This array depends on both earlier arrays and must
	 * stay declared after them.
	 */
	public String[] placeOfOccurenceField = { "",
			"MLC_IsthePlaceKnown", "MLC_DirectionfromPoliceStation",
			injuredInformationField[6], 
			generalInfoFields[12], generalInfoFields[13],
			generalInfoFields[14], generalInfoFields[15],
			generalInfoFields[16],"MLC_UploadDocumen(s)",
			"MLC_DistancefromPoliceStation",
			"MLC_DirectionfromPoliceStation", generalInfoFields[25],
			generalInfoFields[26], generalInfoFields[27],
			generalInfoFields[28], generalInfoFields[29] };

	private JLabel[] generalInfoLabels;
	private JLabel[] injuryDetaisLabels;
	private JLabel[] injuredInfoLabels;
	private JLabel[] placeOfOccurenceLabels;

	private JTextField[] generalInfoText;
	private JTextField[] injuryDetailsText;
	private JTextField[] injuredInfoText;
	private JTextField[] placeOfOccurenceText;

	private JTable generalInfoTable;

	private JTable injuryDetailsTable;
	private JTable multipleInjurerTable;

	private JScrollPane descScrollPane;
	private JScrollPane sNoQuestionScrollPane;
	private JScrollPane descriptionScrollPane;
	private JScrollPane injuryDetailsScrollPane;
	private JScrollPane hospitalScrollPane;

	private JTextArea descTextArea;
	private JTextArea descriptionTextArea;
	private JTextArea hospitalAddressTextArea;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));

	/**
	 * Each group keeps its Yes and No radio buttons mutually exclusive; selecting one clears the
	 * other.
	 */
	ButtonGroup xRay = new ButtonGroup();
	ButtonGroup dna = new ButtonGroup();
	ButtonGroup placeKnown = new ButtonGroup();

	JRadioButton xRayRequiredYes;
	JRadioButton xRayRequiredNo;
	JRadioButton dnaRequiredYes;
	JRadioButton dnaRequiredNo;
	JRadioButton placeKnownYes;
	JRadioButton placeKnownNo;

	private JPanel[] mlcRegistTabPanel;
	private JTabbedPane mlcRegistTab;
	private JPanel generalInfoPanel;

	private JLabel mlcUploadBlankLabel;
	private JLabel injuredUidLabel;
	private JLabel injurerUidLabel;
	private JLabel dateOfSustainingInjuryLabel;
	private JLabel lblOccupation;
	private JLabel otherOccupationDetailsLabel;
	
	private JTextField injuredUidTextField;
	private JTextField injurerUidTextField;
	private JTextField dateOfSustainingInjuryTextfld;
	
	public String fullGDNumber = null;
	public String fullGdDateTime = null;
	public String fullFirNum = null;
	private AgePanel agePanel_injured;
	
	
	JComboBox cmbFileType = null;
	
	/**
	 * Static, so this list, mlcUploadFileDirList and injurerDetailsList are shared by every
	 * registration frame in the JVM rather than held per frame.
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
	private JButton mlcGeneralinfoDateOfSustainingInjuryCalander;
	private JButton mlcGeneralInfoGdDateCalender;
	private JButton mlcInjurerDetailsDobCalender;
	private JButton searchLinkButton;
	private JButton addnewButton;
	private JButton delinkFirBtn;
	
	private JButton generalInfoCalender1;
	private JButton generalInfoCalender2;
	private JButton injuredInfoCalender;
	private JButton injurerDetailsCalenderButton;
	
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

	// Injured Info Combo
	private JComboBox injuredInfoRelationCombo;
	private JComboBox injuredInfoCountryCombo;
	private JComboBox injuredInfoStateCombo;
	private JComboBox injuredInfoDistrictCombo;
	private JComboBox injuredInfoPoliceStationCombo;

	private JComboBox categoryTypeCombo;
	private JComboBox cmbOccup;

	// injurer Details Combo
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

	private Map<String, String> mlc_countrymap = new HashMap<String, String>();
	private Map<String, String> categoryMap = new HashMap<String, String>();
	private Map<String, String> mlc_statemap = new HashMap<String, String>();
	private Map<String, String> mlc_districtmap = new HashMap<String, String>();
	private Map<String, String> mlc_policestationmap = new HashMap<String, String>();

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

	// injured Info Map start
	private Map injuredInfoGenderMap;
	private Map injuredInfoCountryMap;
	private Map injuredInfoStateMap;
	private Map injuredInfoDistrictMap;
	private Map injuredInfoPoliceStationMap;
	private Map injuredInfoNationalityMap;
	private Map injurerDetailsGenderMap;
	private Map injurerDetailsNationalityMap;
	// injured Info Map End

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

	private MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();

	/**
	 * Named after this class. The inner renderer and editor log through this logger.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(MLCNewRegistration.class.getName());
	private JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
	private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

	private List<TableModelDto> addQuestionList = new ArrayList<TableModelDto>();
	private List<TableModelDto> placeOfInjuryList = new ArrayList<TableModelDto>();

	private MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();

	int i1 = 14;
	int i2 = 36;
	int i3 = 58;
	int i4 = 80;

	public static List mlcUploadFileDirList;

	private Map<String, String> fileMap;
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;
	private List setToolTipsList;
	private List hospDistComboToolTipList;
	private JLabel mlcNoLabel;
	private JLabel hospitalDistrictLabel;

	private DefaultTableModel injuryDetailsModel;

	private String lastSeqNumberInDb;

	private String shoPSStaffCode = null;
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
	
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JTextField mlcGdTimeTextField;
	private JTextField typeOfMLCOtherDetailsTxtFld;
	private JTextField otherOccupationDetailsTxtfld;
    private JLabel typeOfMLCOthersDetailsLabel;
    private JLabel specialRequisitionsOtherDetailsLabel;
    private JTextField specialRequisitionsOtherDetailsTextfld;
	
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private IndexedFocusTraversalPolicy policy;
	private MLCNewRegistration mlcNewRegistration;
	private MLCBaseDto mlcBaseDto;
	/**
	 * Shared by ButtonRenderer and ButtonEditor. ButtonEditor reads it in a field initializer, so
	 * editors must be created after this frame's own field initializers have run.
	 */
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"));
	public boolean edit=false;
	/**
	 * Lower-cased once so that checks against the OS name need not handle case.
	 */
	String os = System.getProperty("os.name").toLowerCase();
	private AccusedLookUpPanel accusedLookUpPanel;
	private List<AccusedDto> selectedArrestAccusedList=new ArrayList<AccusedDto>();
	private JButton addFromExistingButton = new JButton();
	ViewUtils view= new ViewUtils();
	
	String uniqueCode;
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	Map<String, String> tempMap;
	private ArrayList<String> occupationValueList;
	private ArrayList<String> occupationLabelList;
	JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
}
