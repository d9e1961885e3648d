/*
 * Builds and checks the data-entry frame for a new medico-legal case, with label texts taken from
 * the resource-bundle keys held in the field-name arrays. The set methods copy values from an
 * MLCBaseDto into text fields, combos and radio buttons, and the validate methods check one tab
 * each in a fixed order, stopping at the first failure and switching the tabbed pane to that tab.
 * The injurer table model and the injurer list inside mlcBaseDto are kept row for row in the same
 * order, and column 3 marks each row "Y" when it came from a linked FIR or existing record and "N"
 * when added by hand, so delinking can remove only the linked rows. Inner renderer and editor
 * classes supply the edit and delete buttons of the injurer grid and the file type and subtype
 * combos of the upload grid.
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
import java.awt.Color;
import javax.swing.border.Border;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import java.util.Vector;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultComboBoxModel;
import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;

/**
 * Internal frame that implements ActionListener, FIRInterface and JALVOVIAFrame; the tab indices
 * used by the validators (0 general information, 2 injured information, 3 injurer table, 4 place
 * of occurrence) must match the order in which the tabs are added to mlcRegistTab.
 */
public class MLCNewRegistration extends JInternalFrame implements
		ActionListener, FIRInterface, JALVOVIAFrame {

	private static final long serialVersionUID = 774464504874801110L;
	/**
	 * Logger obtained without a class name and used by the frame-level methods, while the
	 * class-named logger further down is used by the inner classes and the row-editing methods.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private String mlcGdDateTime;

	// to handle clock and calender
	Thread dated;
	Thread times;
	/**
	 * Passed as the comparison date to isDateGreaterThanSysDate when validateGeneralInfoTab checks
	 * the date of reporting and the GD date, so it needs its value before that method runs.
	 */
	Date date;
	GregorianCalendar calendar;

	/**
	 * Cell renderer for the Edit column of the injurer table; it is installed by header name each
	 * time a row is added.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		/**
		 * Builds a fresh JButton with the edit icon on every paint call and returns that instead
		 * of this renderer, so the settings made in the constructor never reach the painted cell.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * Cell editor for the Edit column that wraps a JCheckBox only to satisfy DefaultCellEditor,
	 * while what the table shows during editing is editButton.
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * The icon is created from editButtonIcon, which must already be initialised in the
		 * enclosing frame when a ButtonEditor is constructed.
		 */
		protected JButton editButton = new JButton(new ImageIcon(
				editButtonIcon));
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
			// The listener is added once per editor instance; addNewRow, setInjurerDetails and
			// saveAccusedDataFromExisting create a new ButtonEditor on every call and replace the
			// column editor with it.
			editButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Inside mlcNoButton.addActionListener()");
					if (e.getSource() == editButton) {
						// Always reads the selection of multipleInjurerTable rather than the table
						// passed to the editor, so this editor only works on that table.
						getSelectedRow(multipleInjurerTable);
					}
				}
			});
		}

		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(6, "Inside getTableCellEditorComponent()");
			editButton.setIcon(new ImageIcon(editButtonIcon));
			// Marks that editing started through this component; getCellEditorValue shows its
			// dialog only while this flag is set.
			isPushed = true;
			return editButton;
		}

		/**
		 * When the table stops editing through stopCellEditing, the flag is cleared before super
		 * fires the stop event that makes the table read this value, so the dialog is skipped on
		 * that path and label is simply returned.
		 */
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
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(6, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * Opens the injurer details dialog for the selected row; edit is set to true before the
	 * selection check, so it stays true even when no row is selected.
	 */
	public void getSelectedRow(final JTable table) {
		logger.log(6, "Inside getSelectedRow(JTable table)");
		edit = true;
		if (table.getSelectedRow() > -1) {
			int i = table.getSelectedRow();
			// Row index i is used directly as an index into the injurer list of mlcBaseDto, which
			// only works while that list holds the rows in table order and the table is not
			// sorted.
			MLCBaseDto mlcbaseDto = (MLCBaseDto) mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().get(i);
			// The dialog receives this frame and true so that it can write the edited values back
			// here.
			MLCInjurerDetails mlcInjurerDetails = new MLCInjurerDetails(resourceBundal,mlcbaseDto,policy,this,true);
			mlcInjurerDetails.setVisible(true);
		}
	}

	/**
	 * Three-letter month names indexed like Calendar month values, 0 for January through 11 for
	 * December.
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
	 * Resource-bundle keys of the tab titles; slot 0 is empty so that the keys can be used from
	 * index 1 on.
	 */
	private String[] panelAll = { "", "MLC_GeneralInformation",
			"MLC_InjuryDetails", "MLC_InjuredInformation",
			"MLC_InjurerDetails", "MLC_PlaceofOccurrence" };
	/**
	 * Label keys of the general information tab, with slot 0 empty so that label and text arrays
	 * share the same 1-based index; for example generalInfoText[3] holds the date of reporting and
	 * generalInfoText[6] the FIR number. Entries 12 to 16 are the five address parts and 25 to 29
	 * are country, state, district, police station and pincode, which the other tab arrays reuse.
	 */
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
	 * Injured-person label keys, again 1-based: 1 to 5 name and relative, 7 to 11 address parts,
	 * 12 date of birth, 13 age, 14 gender, 15 nationality, 17 to 20 country to police station and
	 * 21 pincode, which is why injuredInfoText[21] is validated as the pincode.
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
	 * Place-of-occurrence label keys: 4 to 8 are the address parts, 10 is the distance from the
	 * police station and 16 the pincode, matching the indices read by setOccurancevalue and the
	 * place-of-occurrence validators.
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
	/**
	 * Calendar icon for the date picker buttons, loaded from the classpath through the default
	 * Toolkit.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));

	/**
	 * Each group makes its yes and no radio buttons mutually exclusive.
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
	
	/**
	 * Public holders for the full GD and FIR values; setFirData stores the complete FIR number in
	 * fullFirNum while the text field shows only its short form.
	 */
	public String fullGDNumber = null;
	public String fullGdDateTime = null;
	public String fullFirNum = null;
	private AgePanel agePanel_injured;
	
	
	JComboBox cmbFileType = null;
	
	/**
	 * Static, so these upload lists are shared by every open instance of this frame.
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

	/**
	 * The maps below map codes to display labels; ViewUtils.getKeyForValue is used to turn a
	 * selected label back into its code, as validateGeneralInfoTab does with mlcTypeMap and
	 * specialRequisitionMap.
	 */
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

	/**
	 * Table models of the general information questions grid and the injurer grid.
	 */
	private DefaultTableModel generalInfoModel;
	/**
	 * Columns of the injurer grid: 0 the 1-based serial number, 1 the full name, 2 the edit button
	 * and 3 the "Y" or "N" source flag, which also carries the delete editor.
	 */
	private DefaultTableModel multipleInjurerTableModel;

	private List<String> generalInfoQuestions;
	private List<String> injuryDetailsPlace;
	private List<String> injuryDetailsDescription;

	/**
	 * Data access and business objects; isValidGDNum and printMLCForm depend on medicoLegalCaseBo
	 * and the report invoker rather than on the view state.
	 */
	private MedicoLegalCaseDao medicoLegalCaseDao = new MedicoLegalCaseDao();

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(MLCNewRegistration.class.getName());
	private JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
	private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Rows collected for the added-questions and place-of-injury grids.
	 */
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

	/**
	 * Last sequence number read from the database, kept for building the next MLC number.
	 */
	private String lastSeqNumberInDb;

	/**
	 * Staff code of an EO that was not in eoNameMap, stored by setFirData when it adds that EO's
	 * name to the combo.
	 */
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
	/**
	 * Focus order passed on to MLCInjurerDetails so that the dialog can be told how to move focus.
	 */
	private IndexedFocusTraversalPolicy policy;
	private MLCNewRegistration mlcNewRegistration;
	/**
	 * Container DTO of the whole case; its injurer list must stay index-aligned with
	 * multipleInjurerTableModel, because edit, delete and delink all use the table row index to
	 * reach a list element.
	 */
	private MLCBaseDto mlcBaseDto;
	/**
	 * Icon used by both the edit renderer and the edit editor.
	 */
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"));
	/**
	 * Set to true by getSelectedRow when an existing injurer row is opened for editing.
	 */
	public boolean edit=false;
	/**
	 * Operating system name in lower case.
	 */
	String os = System.getProperty("os.name").toLowerCase();
	private AccusedLookUpPanel accusedLookUpPanel;
	private List<AccusedDto> selectedArrestAccusedList=new ArrayList<AccusedDto>();
	private JButton addFromExistingButton = new JButton();
	ViewUtils view= new ViewUtils();
	
	String uniqueCode;
	/**
	 * Property key, not display text; the placeholder label itself is read from
	 * CCTNSAPP.getCommonProperties() under this key.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	Map<String, String> tempMap;
	/**
	 * Parallel lists filled by populateLists, where index 0 is the empty placeholder;
	 * validateInjuredInfoTab reads occupationValueList at cmbOccup's selected index, so the combo
	 * items must follow the same order.
	 */
	private ArrayList<String> occupationValueList;
	private ArrayList<String> occupationLabelList;
	JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();

	/**
	 * TextBox class for File Description Column of File Ingestion Grid
	 *
	 */
	private class FileDescTextBoxRenderer extends JTextField implements
	TableCellRenderer {

		/**
		 * Installs a LimitedDocument built from maxLength and validationArea as the field's
		 * document, so validationArea should be assigned before this renderer is created.
		 */
		public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
			super();
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength, validationArea));
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// Returns the same field for every cell of the column, with the font and colour fixed
			// in the constructor.
			return this;
		}
	}
	/**
	 * Renders every cell of its column as one button styled with the given label, colours, border
	 * and font.
	 */
	private class FileButtonRenderer extends JButton implements
	TableCellRenderer {
		public FileButtonRenderer(String buttonLabel, Color bgColor,
				Color frColor, Border buttonBorder, Font buttonFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);

		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				java.lang.Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}
	}
	/**
	 * Copies the place-of-occurrence address, distance and direction from the DTO into the tab;
	 * the DTO's place-of-occurrence, core info and address objects must all be non-null.
	 */
	public void setOccurancevalue(MLCBaseDto mlcBaseDto) {
		placeOfOccurenceText[4].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getHouseNumber());
		placeOfOccurenceText[5].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getStreetName());
		placeOfOccurenceText[6].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getColonyLocalityArea());
		placeOfOccurenceText[7].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getVillageTownCity());
		placeOfOccurenceText[8].setText(mlcBaseDto
				.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getTehsilBlockMandal());

		placeOfOccurenceText[10].setText(mlcBaseDto
				.getPlaceOfOccurenceDto()
				.getDistancefromPoliceStation());

		placeOfOccurrenceDirectionCombo.setSelectedItem(mlcBaseDto
				.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());

		// State, district and police station are only applied when the DTO value is non-null and
		// non-empty, so otherwise the combo keeps whatever it already showed.
		if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getStateName() != null
				&& !""
				.equals(mlcBaseDto
						.getPlaceOfOccurenceDto()
						.getCoreInfoDto().getAddressDto()
						.getStateName())) {

			placeOfOccurenceStateCombo.setSelectedItem(mlcBaseDto
					.getPlaceOfOccurenceDto().getCoreInfoDto()
					.getAddressDto().getStateName()
					.toString());
		}
		if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getDistrict() != null
				&& !""
				.equals(mlcBaseDto
						.getPlaceOfOccurenceDto()
						.getCoreInfoDto().getAddressDto()
						.getDistrict())) {

			placeOfOccurenceDistrictCombo.setSelectedItem(mlcBaseDto
					.getPlaceOfOccurenceDto().getCoreInfoDto()
					.getAddressDto().getDistrict().toString());
		}
		if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getPoliceStation() != null
				&& !""
				.equals(mlcBaseDto
						.getPlaceOfOccurenceDto()
						.getCoreInfoDto().getAddressDto()
						.getPoliceStation())) {

			placeOfOccurencePoliceStationCombo.setSelectedItem(mlcBaseDto
					.getPlaceOfOccurenceDto().getCoreInfoDto()
					.getAddressDto().getPoliceStation().toString());
		}
		// A pincode of 0 or less is treated as absent and leaves the field unchanged, so a stored
		// 0 never appears as "0".
		if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto()
				.getAddressDto().getPinCode() > 0) {
			placeOfOccurenceText[16].setText(String.valueOf(mlcBaseDto
					.getPlaceOfOccurenceDto().getCoreInfoDto()
					.getAddressDto().getPinCode()));
		}
		// The else-if tests the exact negation, so exactly one of the two buttons ends up
		// selected.
		if(mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()){
			placeKnownYes.setSelected(true);
		}else if(!mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()){
			placeKnownNo.setSelected(true);
		}


		// setSelected does not fire action events, so doClick on the selected button is what makes
		// its action listeners run for the loaded value.
		if (placeKnownYes.isSelected()) {
			placeKnownYes.doClick();
		}
		if (placeKnownNo.isSelected()) {
			placeKnownNo.doClick();
		}


	}
	/**
	 * Fills the injured-person tab from the DTO; relation type, gender and nationality are only
	 * applied when non-null, leaving the current selection otherwise.
	 */
	public void setInjuredvalue(MLCBaseDto mlcBaseDto) {
		injuredUidTextField.setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getUID());
		injuredInfoText[1].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		injuredInfoText[2].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		injuredInfoText[3].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		if(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelationType()!=null){
			injuredInfoRelationCombo.setSelectedItem(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getRelationType());
		}


		injuredInfoText[5].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelativeName());


		if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getGender()!=null){

			injuredInfoGenderCombo.setSelectedItem(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getGender());
		}

		if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getNationality()!=null){
			injuredInfoNationalityCombo.setSelectedItem(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getPersonalInfoDto().getNationality());
		}


		injuredInfoText[7].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getHouseNumber());
		injuredInfoText[8].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getStreetName());
		injuredInfoText[9].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getColonyLocalityArea());
		injuredInfoText[10].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getVillageTownCity());
		injuredInfoText[11].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getTehsilBlockMandal());

			// Reloads the country map and appends each non-empty label to injuredInfoCountryCombo,
			// which is not cleared first, so the items are added to whatever the combo already
			// holds.
			injuredInfoCountryMap= jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
			for(Object countryList : injuredInfoCountryMap.values()){

				if(!countryList.toString().isEmpty()){
					// Selects the map entry stored under key "80" on each pass; it is replaced
					// below when the DTO has its own country name.
					injuredInfoCountryCombo.setSelectedItem(injuredInfoCountryMap.get(String.valueOf(80)));
					injuredInfoCountryCombo.addItem(countryList);
				}
			}
		if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getCountryName() != null) {
			injuredInfoCountryCombo.setSelectedItem(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getAddressDto().getCountryName());
		}


		// State, district and police station are applied without a null check, unlike the guarded
		// fields above.
		injuredInfoStateCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getStateName());
		injuredInfoDistrictCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getDistrict());
		injuredInfoPoliceStationCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getPoliceStation());

		// As for the place of occurrence, a pincode of 0 or less leaves the pincode field
		// untouched.
		if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto()
				.getAddressDto().getPinCode() > 0) {
			injuredInfoText[21].setText(String.valueOf(mlcBaseDto
					.getInjuredInformationDto().getCoreInfoDto()
					.getAddressDto().getPinCode()));
		}
		// The age panel is cleared and enabled first so that only the DTO's values remain after
		// setEnabledAgePanelValues fills it.
		agePanel_injured.clearAndEnableAllFields();
		agePanel_injured.setEnabledAgePanelValues(mlcBaseDto
				.getInjuredInformationDto()
				.getCoreInfoDto().getPersonalInfoDto());
	}
	/**
	 * Sets only the identity fields of the injured tab (UID, names, relation, relative, gender,
	 * nationality), without null checks and without any address fields.
	 */
	public void setaccusedInjuredvalue(MLCBaseDto mlcBaseDto) {
		injuredUidTextField.setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getUID());
		injuredInfoText[1].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		injuredInfoText[2].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		injuredInfoText[3].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		injuredInfoRelationCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelationType());

		injuredInfoText[5].setText(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelativeName());

		injuredInfoGenderCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getGender());

		injuredInfoNationalityCombo.setSelectedItem(mlcBaseDto
				.getInjuredInformationDto().getCoreInfoDto()
				.getPersonalInfoDto().getNationality());
	}
	/**
	 *
	 * This method is used to set fir data and select fir
	 */
	public void setFirData(MLCBaseDto mlcBaseDto) {
		// The year stays empty when the registration year is null or empty, giving a display such
		// as the last four digits followed by a trailing slash.
		String year = "";
		if (mlcBaseDto.getGeneralInformationDto()
				.getRegistrationYear() != null
				&& !mlcBaseDto.getGeneralInformationDto()
				.getRegistrationYear().toString().isEmpty()) {
			year = mlcBaseDto
					.getGeneralInformationDto()
					.getRegistrationYear();
		}
		// The field shows the last four digits from JALVOVIAUtil.getLastNDigit, a slash and the
		// year, while fullFirNum keeps the complete number for later use.
		generalInfoText[6].setText(JALVOVIAUtil.getLastNDigit(mlcBaseDto
				.getGeneralInformationDto().getFirNumber(), 4)
				+ "/" + year);
		fullFirNum = mlcBaseDto
				.getGeneralInformationDto().getFirNumber();
		// When the EO id is known, its mapped name is selected; otherwise the DTO's EO name is
		// added as a new combo item and selected, and its id is kept in shoPSStaffCode.
		if (eoNameMap.get(mlcBaseDto
				.getGeneralInformationDto().getEoId()) != null) {
			eoCombo.setSelectedItem(eoNameMap.get(mlcBaseDto
					.getGeneralInformationDto().getEoId()));

		} else {
			eoCombo.addItem(mlcBaseDto
					.getGeneralInformationDto().getNameOfEOIO());
			eoCombo.setSelectedItem(mlcBaseDto
					.getGeneralInformationDto().getNameOfEOIO());

			shoPSStaffCode = mlcBaseDto
					.getGeneralInformationDto().getEoId();
		}
		if (eoCombo.getSelectedItem() != null) {
			eoCombo.setToolTipText(eoCombo.getSelectedItem().toString());
		}

		// Locks the EO and the search button and enables delinking, so only one FIR is linked at a
		// time until clearAllFIRLinkedData reverses these three states.
		eoCombo.setEnabled(false);
		searchLinkButton.setEnabled(false);
		delinkFirBtn.setEnabled(true);
	}
	/**
	 * Copies an existing accused person's personal details and permanent address into the injurer
	 * part of mlcMainBaseDto, which is the row DTO, and then appends that row DTO to the frame's
	 * mlcBaseDto.
	 */
	private void saveAccusedDataFromExisting(AccusedDto accusedDTO,
			MLCBaseDto mlcMainBaseDto) {

		logger.log(6, "Inside saveAccusedDataFromExisting()");

		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setUID(accusedDTO.getPersonalInfoDto().getUID());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setFirstName(accusedDTO.getPersonalInfoDto().getFirstName());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setMiddleName(accusedDTO.getPersonalInfoDto().getMiddleName());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setLastName(accusedDTO.getPersonalInfoDto().getLastName());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setDateOfBirth(accusedDTO.getPersonalInfoDto().getDateOfBirth());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setYearOfBirth(accusedDTO.getPersonalInfoDto().getYearOfBirth());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setAge(accusedDTO.getPersonalInfoDto().getAge());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setAgeInMonths(accusedDTO.getPersonalInfoDto()
				.getAgeInMonths());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setAgeFrom(accusedDTO.getPersonalInfoDto().getAgeFrom());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setAgeTo(accusedDTO.getPersonalInfoDto().getAgeTo());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setGender(accusedDTO.getPersonalInfoDto().getGender());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setCategory(accusedDTO.getPersonalInfoDto().getCategory());
		// Nationality comes from the accused's other-info DTO, not from the personal info like the
		// remaining fields.
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setNationality(accusedDTO.getOtherInfoDto().getNationality());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsPersonalInfoDto()
		.setFullName(accusedDTO.getPersonalInfoDto().getFullName());
		// Setting address details
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setHouseNumber(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getHouseNumber());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setStreetName(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getStreetName());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setColonyLocalityArea(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getColonyLocalityArea());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setVillageTownCity(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getVillageTownCity());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setTehsilBlockMandal(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getTehsilBlockMandal());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setCountryName(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getCountryName());
		mlcMainBaseDto.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setStateName(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getStateName());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setDistrict(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getDistrict());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setPoliceStation(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getPoliceStation());
		mlcMainBaseDto
		.getInjurerDetailsDto()
		.getInjurerDetailsAddressDto()
		.setPinCode(
				accusedDTO.getAddressInformationDto()
				.getPermanentAddressDto()
				.getPinCode());

		// The injured personal-info slot is given the injurer personal-info object, because the
		// grid row reads its full name from the injured side.
		mlcMainBaseDto.getInjuredInformationDto().
		getCoreInfoDto().
		setPersonalInfoDto(
				mlcMainBaseDto.getInjurerDetailsDto().
				getInjurerDetailsPersonalInfoDto());

		// The list append comes before addRow so that the new DTO and the new table row get the
		// same index.
		mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList()
		.add(mlcMainBaseDto);

        // Serial number is the current row count plus one, so with two rows the new row gets 3,
        // and the "Y" flag marks it for removal by clearAllFIRLinkedData.
        this.multipleInjurerTableModel.addRow(new Object[] {
        		this.multipleInjurerTable.getRowCount()+1, mlcMainBaseDto
		.getInjuredInformationDto()
		.getCoreInfoDto()
		.getPersonalInfoDto().getFullName(), "", "Y" });
             // The delete and edit renderers and editors are installed again after each added row,
             // each as a new instance.
             this.multipleInjurerTable.getColumn(this.resourceBundal.getString("MLC_Delete")).setCellRenderer(
					new DeleteButtonRendererUpdated());
			this.multipleInjurerTable.getColumnModel().getColumn(3).setCellEditor(
					new DeleteButtonEditorUpdated(new JCheckBox(), this.multipleInjurerTable,
							this.multipleInjurerTableModel, this.mlcBaseDto));

		this.multipleInjurerTable.getColumn(this.resourceBundal.getString("MLC_Edit")).setCellRenderer(
				new ButtonRenderer());
		this.multipleInjurerTable.getColumn(this.resourceBundal.getString("MLC_Edit")).setCellEditor(
				new ButtonEditor(new JCheckBox()));

	}

	/**
	 * Adds the injurer DTOs that a linked record brings; each name is checked against the existing
	 * rows first, and entries whose name ViewUtils already finds in the table are skipped.
	 */
	public void setInjurerDetails(List<MLCBaseDto> InjurerList) {
		for (MLCBaseDto mlcCBaseDto : InjurerList) {
			Vector existingRows1 = multipleInjurerTableModel.getDataVector();
			// Only the full name is wrapped into the vector being compared, so two different
			// people with the same full name count as a duplicate.
			Vector dataToInsert1 = new ViewUtils().convertToVector(new Object[] { mlcCBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto()
					.getFullName() });
			boolean isDataPresent = new ViewUtils( ).isTableModelAlreadyContainsData(existingRows1, dataToInsert1);
			if (!isDataPresent) {
				multipleInjurerTableModel.addRow(new Object[] {Integer .valueOf(multipleInjurerTable .getRowCount() + 1),
								mlcCBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFullName(), "","Y"});

				// For these entries the injured personal info is copied into the injurer slot, the
				// reverse direction of saveAccusedDataFromExisting.
				mlcCBaseDto.getInjurerDetailsDto().setInjurerDetailsPersonalInfoDto(mlcCBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());
				mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().add(mlcCBaseDto);

				multipleInjurerTable .getColumn(resourceBundal .getString("MLC_Delete")).setCellRenderer(
						new DeleteButtonRendererUpdated());
				multipleInjurerTable .getColumnModel() .getColumn(3)
						.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleInjurerTable, multipleInjurerTableModel));
				multipleInjurerTable.getColumn(
						resourceBundal.getString("MLC_Edit")).setCellRenderer(
						new ButtonRenderer());
				multipleInjurerTable.getColumn(
						resourceBundal.getString("MLC_Edit")).setCellEditor(
						new ButtonEditor(new JCheckBox()));

			}
		}
	}
	@Override
	public void actionPerformed(ActionEvent e) {

	}
	/**
	 * Delegates the close prompt to ViewUtils with the localized frame title and returns that
	 * call's integer result unchanged.
	 */
	public int closeJInternalFrame() {
		jalvoviaLogger.log(6, "Inside close(boolean flage)");
		int vv = ViewUtils.closeJInternalFrame(this,
				resourceBundal.getString("MLC_MLCRegistration"));
		return vv;
	}
	/**
	 * Disposes the frame and, when flage is true, also clears the application's current frame; the
	 * result is always true.
	 */
	@Override
	public boolean close(boolean flage) {
		logger.log(6, "close(boolean flage)");
		boolean flag = false;
		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		flag = true;

		return flag;
	}
	/**
	 * Returns whether the distance-from-police-station field passes validateCheckDot.
	 */
	public boolean mlcTest() {

		boolean flag = true;
		if (!(jalvoviaOfflineValidation.validateCheckDot(placeOfOccurenceText[10]))) {
			flag = false;
		}
		return flag;
	}
	/**
	 * Passes when "No" is selected, or when "Yes" is selected and the distance is filled, passes
	 * the dot check and a direction is chosen; with neither button selected it returns false.
	 */
	private boolean validatePlaceOfoccurrence() {
		
		boolean isValidated = false;
		// isEmpty returning true counts as passing here, the same sense in which the tab
		// validators use it.
		if (placeKnownYes.isSelected() && (jalvoviaValidation.isEmpty(placeOfOccurenceText[10],
					resourceBundal.getString("MLC_PlaceofOccurrence")
							+ ": "
							+ "Distance from Police Station"))) {
                if ((cctnsofflineValidation.validateCheckDot(placeOfOccurenceText[10])) &&
                		cctnsofflineValidation.isComboSelected(placeOfOccurrenceDirectionCombo,
                				resourceBundal
								.getString("MLC_PlaceofOccurrence")
								+ ": "
								+ "Direction from Police Station")) {
                	isValidated = true;
                } 
		} else if (placeKnownNo.isSelected()) {
			isValidated = true;

		}
		return isValidated;
	}
	/**
	 * Undoes a FIR link: clears the FIR number, unlocks the EO, resets the injured and
	 * place-of-occurrence tabs to defaults, and drops the injurer rows flagged "Y".
	 */
	private void clearAllFIRLinkedData() {
		generalInfoText[6].setText(null);
		eoCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		eoCombo.setEnabled(true);
		injuredUidTextField.setText("");
		// Runs over injured indices 1 to 21; at 4, 14 and 15 the relation, gender and nationality
		// combos go back to the first item, at 17 to 20 the country goes to the "80" entry and
		// state, district and police station go to the logged-in user's values.
		for (int i = 1; i < 22; i++) {
			if ( i == 4) {
				injuredInfoRelationCombo.setSelectedIndex(0);
			}
			if ( i == 14) {
				injuredInfoGenderCombo.setSelectedIndex(0);
			}
			if ( i == 15) {
				injuredInfoNationalityCombo.setSelectedIndex(0);
			}
			if ( i == 17) {
				injuredInfoCountryCombo.setSelectedItem(this.injuredInfoCountryMap.get(String.valueOf(80)));
			}
			if ( i == 18) {
				injuredInfoStateCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			}
			if ( i == 19) {
				injuredInfoDistrictCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			}
			if ( i == 20) {
				injuredInfoPoliceStationCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			}
			// Indices 12 and 13 (date of birth and age) have no text cleared here; the age panel
			// is cleared separately below.
			if ( i != 12  && i != 13 ) {
				injuredInfoText[i].setText("");
			}
		}
		// Clears place-of-occurrence texts 1 to 16 and resets the country, state, district and
		// police-station combos when the index reaches 11 to 14; the direction combo ends on its
		// first item.
		for (int i = 1; i < 17; i++) {
			if ( i == 11) {
				placeOfOccurenceCountryCombo.setSelectedItem(this.placeOfOccuranceCountryMap.get(String.valueOf(80)));
			}
			if ( i == 12) {
				placeOfOccurenceStateCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			}
			if ( i == 13) {
				placeOfOccurenceDistrictCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			}
			if ( i == 14) {
				placeOfOccurencePoliceStationCombo.setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			}
			placeOfOccurrenceDirectionCombo.setSelectedIndex(0);
			placeOfOccurenceText[i].setText("");
		}
		// doClick after setSelected so that the "No" button's action listeners run as they would
		// for a user click.
		placeKnownNo.setSelected(true);
		placeKnownNo.doClick();
		agePanel_injured.clearAndEnableAllFields();
		List injurerFromFIR = new ArrayList();
		// Remove the injurer rows that came from the linked FIR, last row first
		for (int i = multipleInjurerTable.getRowCount() - 1; i >= 0; i--) {
			// While rows are removed, the DTO list is not yet changed, so list index i still
			// matches the original row i; for rows flagged N, Y, Y the loop removes rows 2 and 1,
			// collects list entries 2 and 1, and keeps row 0.
			String isFromLinkedData = (String) multipleInjurerTable
					.getModel().getValueAt(i, 3);
			if ("Y".equalsIgnoreCase(isFromLinkedData)) {
				multipleInjurerTableModel.removeRow(i);
				injurerFromFIR.add(mlcBaseDto.getInjurerDetailsDto()
						.getInjurerDtoTableList().get(i));
			}
		}
		// Renumbers the serial column from 1 so that the numbers stay consecutive after removals.
		int j = 1;
		for (int k = 0; k <= multipleInjurerTable.getRowCount() - 1; k++) {
			multipleInjurerTable.setValueAt(j, k, 0);
			j++;
		}
		// The collected DTOs are removed only after the loop, which keeps the indices used inside
		// the loop valid.
		mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList()
				.removeAll(injurerFromFIR);

		searchLinkButton.setEnabled(true);
		delinkFirBtn.setEnabled(false);

	}
	/**
	 * Checks the general information tab in a fixed order and stops at the first failure,
	 * switching to tab 0; each validator is given a label built from the tab name and field name
	 * for its message.
	 */
	public boolean validateGeneralInfoTab() {
		jalvoviaLogger.log(6, "Inside validateGeneralInfoTab()");
		boolean flag = true;
		ViewUtils view = new ViewUtils();
		// Both keys are computed before any check, so mlcTypeCombo and specialRequisitionsCombo
		// must have a selected item or toString throws a NullPointerException.
		String mlc_Type_Key = view.getKeyForValue(mlcTypeMap, mlcTypeCombo.getSelectedItem().toString());
		String splReqKey =  view.getKeyForValue(specialRequisitionMap, specialRequisitionsCombo.getSelectedItem().toString());
		if (!(jalvoviaValidation.isComboSelected(mlcTypeCombo,
				resourceBundal.getString("MLC_GeneralInformation") + ": "
						+ resourceBundal.getString("MLC_TypeofMLC")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if(!(cctnsofflineValidation.isComboSelectedOther(mlcTypeCombo, resourceBundal.getString("MLC_TypeofMLCOthersDetails"), mlc_Type_Key, typeOfMLCOtherDetailsTxtFld, "33"))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		} else if(!(jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_TypeofMLCOthersDetails"), typeOfMLCOtherDetailsTxtFld))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		}else if (!(jalvoviaValidation.isEmpty(generalInfoText[3], resourceBundal
				.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_DateofReporting")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		}  else if(!(jalvoviaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(generalInfoText[3].getText()),date, resourceBundal
				.getString("MLC_DateofReporting")))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if (!(jalvoviaValidation.isEmpty(generalInfoText[4],
				resourceBundal.getString("MLC_GeneralInformation") + ": "
						+ resourceBundal.getString("MLC_GDNo") + " "))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if (!(jalvoviaValidation.isEmpty(generalInfoText[5], resourceBundal
				.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_GDDate")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		}else if(!(jalvoviaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(generalInfoText[5].getText()),date, 
				resourceBundal.getString("MLC_GeneralInformation") + ": "
		 + resourceBundal.getString("MLC_GDDate")))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		}  else if (!(jalvoviaValidation.isComboSelected(eoCombo,
				resourceBundal.getString("MLC_GeneralInformation") + ": "
						+ resourceBundal.getString("MLC_NameoftheEO/IO")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if (!(jalvoviaValidation.isComboSelected(hospitalCombo,
				resourceBundal.getString("MLC_GeneralInformation") + ": "
						+ resourceBundal.getString("MLC_NameoftheHospital")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);

		} else if(!(cctnsofflineValidation.isComboSelectedOther(specialRequisitionsCombo, resourceBundal.getString("MLC_SpecialRequisitionsOthersDetails"), splReqKey, specialRequisitionsOtherDetailsTextfld, "5"))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		} else if(!(jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_SpecialRequisitionsOthersDetails"), specialRequisitionsOtherDetailsTextfld))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			
		}  else if (!(jalvoviaValidation.isEmpty(generalInfoText[3], resourceBundal
				.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("MLC_DateofReporting")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			

		} else if (!(jalvoviaValidation
				.isComboSelected(
						injuredPersonCombo,
						resourceBundal
								.getString("MLC_GeneralInformation")
								+ ": "
								+ resourceBundal
										.getString("MLC_InjuredPersonBroughttotheHospitalBy")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
		
		} else if (!(jalvoviaValidation.isEmpty(descTextArea, resourceBundal
				.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("Search_MLC_BriefDescriptionofIncident")))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
			

		} else if (!(jalvoviaValidation.isComboSelected(countryCombo,
				resourceBundal.getString("MLC_GeneralInformation")+": "+ "Country"))) {
				
			flag= false;
			mlcRegistTab.setSelectedIndex(0);
 
		} else if(!(jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("MLC_GeneralInformation") + ": "
				+ resourceBundal.getString("Search_MLC_BriefDescriptionofIncident"), descTextArea))){
			flag = false;
			mlcRegistTab.setSelectedIndex(0);
		}

		return flag;
	}
	/**
	 * Fails when the injurer grid has no rows, showing a message and switching to tab 3.
	 */
	private boolean validateInjurerTableModel() {
		jalvoviaLogger.log(6, "Inside validateUnclaimedAbandonedProperty()");
		boolean isValidateData = true;

		if (multipleInjurerTableModel.getRowCount() < 1) {
			JOptionPane.showMessageDialog(null,resourceBundal.getString("UAP_PleaseenteratleastonepropertyDetails"));
			mlcRegistTab.setSelectedIndex(3);
			isValidateData = false;
		}
		return isValidateData;
	}
	/**
	 * Returns false whenever the GD number and date are invalid; with a valid GD it returns true
	 * for an empty FIR field and otherwise the FIR check result.
	 */
	public boolean isValidGDNum() {
		jalvoviaLogger.log(6, "Inside isValidGDNum()");

		MLCBaseDto mlcDto = new MLCBaseDto();
		// The result of isvalidGD replaces the DTO created on the line above, and the GD date text
		// is parsed before the call.
		mlcDto = medicoLegalCaseBo.isvalidGD(generalInfoText[4].getText(),
				JalvoviaFormatUtils.getSqlDate(generalInfoText[5].getText()));

		boolean isValidGD = mlcDto.getGeneralInformationDto().isIsValidGDNum();
		boolean isValidFIR = false;
		if (isValidGD) {
			if(generalInfoText[6].getText().isEmpty()){
				isValidFIR = true;
				
			} else{
				// The FIR check is given the text shown in the field, which setFirData fills with
				// the last-four-digits and year form.
				mlcDto = medicoLegalCaseBo.isvalidFIR(generalInfoText[6]
						.getText());
				isValidFIR = mlcDto.getGeneralInformationDto().isIsValidFirNum();
			}
		}
		return isValidFIR;
	}

    /**
     * This method is used to validate Injured Info Tab Fields.
     *
     * @return true (if success) else false(if failed)
     */
    public boolean validateInjuredInfoTab() {
        // Checks the injured information tab in a fixed order, first failure only, switching to
        // tab 2.
        jalvoviaLogger.log(6, "Inside validateInjuredInfoTab()");

        boolean flag = true;
        // cmbOccup's selected index is used straight as the list index, so a selection of -1 would
        // throw and a combo built in a different order would give the wrong key.
        String occupation_key = occupationValueList.get(cmbOccup.getSelectedIndex());
        // UID needs at least twelve characters; its first-digit check follows the occupation
        // check.
        if (!cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_UID"), injuredUidTextField)) { 
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!cctnsofflineValidation.isComboSelectedOther(cmbOccup, resourceBundal.getString("MLC_OthersOccupationDetailsLabel"), occupation_key, otherOccupationDetailsTxtfld, "140")) {
            //occupation details
            flag = false;            
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!cctnsofflineValidation.isValidFirstDigit(injuredUidTextField, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_UID"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!agePanel_injured.validateEmptyAgePanel(agePanel_injured.yobTextField, resourceBundal.getString("MLC_InjuredInformation") + ": ")) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }         
       else if (!jalvoviaValidation.isComboSelected(injuredInfoGenderCombo, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Gender")))
         {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Village/Town/City") + " ", injuredInfoText[10])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Tehsil/Block/Mandal"), injuredInfoText[11])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_FirstName"), injuredInfoText[1])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }           
        else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_MiddleName"), injuredInfoText[2])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_LastName"), injuredInfoText[3])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_RelativesName"), injuredInfoText[5])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_OthersOccupationDetailsLabel"), otherOccupationDetailsTxtfld)) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } 
        else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_StreetName"), injuredInfoText[8])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Colony/Locality/Area"), injuredInfoText[9])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Village/Town/City"), injuredInfoText[10])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
         else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Pincode"), injuredInfoText[21])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
         else if (!jalvoviaOfflineValidation.isValidPincode(injuredInfoText[21], resourceBundal.getString("MLC_injuredInformation"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }

        return flag;
    }
    /**
     * This method is used to validate Place of Occurrence tab Fields.
     *
     * @return true (if success) else false(if failed)
     */
    public boolean validatePlaceOfOccurrenceTab() {
        // Checks the place-of-occurrence tab: a yes or no choice first, then the distance and
        // direction rule, the address lengths, the pincode and finally the upload grid, switching
        // to tab 4 on the first failure.
        jalvoviaLogger.log(6, "Inside validatePlaceOfOccurrenceTab()");

        boolean flag = true;
        if (!jalvoviaValidation.isValidateRadioButton(placeKnownYes, placeKnownNo, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_IsthePlaceKnown"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!validatePlaceOfoccurrence()) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_StreetName"), placeOfOccurenceText[5])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Colony/Locality/Area"), placeOfOccurenceText[6])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Village/Town/City"), placeOfOccurenceText[7])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Tehsil/Block/Mandal"), placeOfOccurenceText[8])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Pincode"), placeOfOccurenceText[16])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!jalvoviaOfflineValidation.isValidPincode(placeOfOccurenceText[16],resourceBundal.getString("MLC_PlaceofOccurence"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(4);
        } else if (!validateuploadtable()) {
            mlcRegistTab.setSelectedIndex(4);
            flag = false;
        }
        return flag;
    }
    /**
     * Walks the upload grid and stops at the first row with a missing file name, type, subtype or
     * description, or with a description over 100 characters; the cells are cast to String, so
     * they must hold String values or null.
     */
    public boolean validateuploadtable() {
        boolean flag = true;
        for (int i = 0; i <= mlcFileUploadTable.getRowCount() - 1; i++) {
            String fileName = (String) mlcFileUploadTable.getValueAt(i, 1);
            String fileType = (String) mlcFileUploadTable.getValueAt(i, 3);
            String fileSubType = (String) mlcFileUploadTable.getValueAt(i, 4);
            String fileDescription = (String) mlcFileUploadTable.getValueAt(i, 5);

            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                // ++i turns the 0-based row into the 1-based number shown, so a problem in the
                // first row ends the message with " 1"; the loop breaks right after, so the
                // changed counter is not used again.
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_Message") + " " + ++i);
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType) || ((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileType))) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;

            } else if (fileSubType == null || "".equals(fileSubType) || ((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileSubType))) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;

            } else if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_FileDescription_Blank") + " " + ++i);
                break;

            } else if (fileDescription != null && fileDescription.length() > 100) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                break;

            }

        }
        return flag;
    }
    /**
     * This method is used to Add Rows in MultiPle injurer Information Table,
     * or to update the name in the selected row.
     */
    public void addNewRow(String firstNameString, String middleNameString, String lastNameString, boolean addFlag) {
        // Joins the three name parts with two spaces each, so first name "A", empty middle name
        // and last name "C" give "A    C".
        jalvoviaLogger.log(6, "Inside addNewRow()");
        if (addFlag) {
            // New rows are flagged "N", so clearAllFIRLinkedData keeps them when a FIR link is
            // removed.
            multipleInjurerTableModel.addRow(new Object[]{multipleInjurerTableModel.getRowCount() + 1, firstNameString + "  " + middleNameString + "  " + lastNameString, "", "N"});
        } else {
            // In update mode a row must be selected; with no selection getSelectedRow returns -1
            // and setValueAt fails.
            multipleInjurerTableModel.setValueAt(firstNameString + "  " + middleNameString + "  " + lastNameString, multipleInjurerTable.getSelectedRow(), 1);
        }

        // The renderers and editors are replaced each time, with new editor instances bound to the
        // current table, model and mlcBaseDto.
        multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        multipleInjurerTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleInjurerTable, multipleInjurerTableModel , mlcBaseDto));
        multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellRenderer(new ButtonRenderer());
        multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

    }
    /**
     * This method is used to Print MLC Form.
     */
    public void printMLCForm() {
        // The language id and registration number are passed as strings, so mlcBaseDto must
        // already carry a non-null registration number.
        String Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
        String mlcRegNum = mlcBaseDto.getMlcRegNum().toString();
        try {
            new CallIIFReports().printMedicoLegalCase(mlcRegNum, Lang_Cd);
        } catch (ClassNotFoundException ex) {
            // Each report failure is logged at SEVERE through java.util.logging and nothing is
            // shown to the user.
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JRException ex) {
            Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Puts an empty value and the placeholder label at index 0, then each map entry in the map's
     * key-iteration order, keeping the two lists parallel; a map with {"k1": "A"} gives values
     * ["", "k1"] and labels [placeholder, "A"].
     */
    private void populateLists(Map<String, String> dataMap, ArrayList<String> valueList, ArrayList<String> labelList) {
        valueList.add("");
        labelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final String key : dataMap.keySet()) {
            valueList.add(key);
            labelList.add(dataMap.get(key));
        }
    }
    /**
     * One combo instance renders every cell of its column, coloured by the table's selection
     * state.
     */
    class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

        public JComboBoxRenderer(String items[]) {
            super(items);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            // Select the current value
            if (value == null) {
                this.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                this.setSelectedItem(value);
            }
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return this;
        }
    }
    /**
     * Combo editor for the upload grid that rebuilds its item list each time a cell starts
     * editing, based on the column.
     */
    class CustomComboBoxEditor extends DefaultCellEditor {

        /**
         * Field initialisers run after the super constructor, so getComponent already returns the
         * JComboBox passed to super here.
         */
        private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) getComponent())
                .getModel();
        private List<String> obtainedList = new ArrayList<String>();
        private List<String> subTypeList = new ArrayList<String>();
        /**
         * The file-type map is loaded once when the editor is built, not on each edit.
         */
        private Map<String, String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
        private Map<String, String> fileSubTypeMap;
        private Map<String, String> fileSubTypeMapFull;

        public CustomComboBoxEditor() {
            super(new JComboBox());
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

            // Column 3 holds the file type, so the list becomes the placeholder followed by every
            // file-type label.
            if (column == 3) {
                model.removeAllElements();
                model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                obtainedList.clear();
                obtainedList.addAll(fileMap.values());
                for (int i = 0; i < obtainedList.size(); i++) {
                    model.addElement(obtainedList.get(i));
                }

                table.requestFocus();
                table.changeSelection(row, column, false, false);
                table.setColumnSelectionAllowed(true);
            }
            // Column 4 holds the subtype, and its options depend on the type already chosen in
            // column 3 of the same row; with no real type chosen only the placeholder is offered.
            if (column == 4) {
                model.removeAllElements();
                model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                String selectedItem = (String) table.getValueAt(row, 3);
                if (selectedItem != null && !"".equalsIgnoreCase(selectedItem)
                        && !selectedItem.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    // The type code is parsed with Integer.valueOf, so the file-type keys must be
                    // numeric strings or a NumberFormatException is thrown.
                    int fileTypeCode = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));

                    String stateValue = selectedItem;
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(fileMap, stateValue);

                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    if (fileSubTypeMap != null && !(fileSubTypeMap.isEmpty())) {
                        fileSubTypeMap.clear();
                    }
                    // Subtypes are reloaded for the key of the chosen type each time a subtype
                    // cell is edited.
                    fileSubTypeMap = jalvoviaGenericUtilityBo
                            .loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    fileSubTypeMapFull = jalvoviaGenericUtilityBo
                            .loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
                    if (subTypeList != null && !(subTypeList.isEmpty())) {
                        subTypeList.clear();
                    }
                    for (String val : fileSubTypeMap.values()) {
                        subTypeList.add(val);
                    }
                    for (int i = 0; i < subTypeList.size(); i++) {
                        model.addElement(subTypeList.get(i));
                    }

                }
            }
            // super sets the rebuilt combo to the cell's current value, so an earlier choice stays
            // selected when it is still in the new list.
            return super.getTableCellEditorComponent(table, value, isSelected, row, column);
        }
    }
}
