package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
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
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import com.itextpdf.text.Font;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.BoxLayout;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;
import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.JFileChooser;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.GeneralDetailsPanel;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ListIterator;
import javax.swing.JDialog;
import net.sf.jasperreports.engine.JRException;

public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface,JALVOVIAFrame
{
	static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
	/**
	 * Scratch holder reused by saveArrestWitnessName, which assigns each element of witnessList to
	 * it in turn. After a preview it therefore refers to the last witness processed, not to a
	 * fresh empty entry.
	 */
	private ArrestSurrenderDetailsWitnessDto witness = new ArrestSurrenderDetailsWitnessDto();
	/**
	 * Witness dialog currently in use. The constructor creates one holding a blank witness so that
	 * the Save button and validateMissingDetails can call it before any witness exists. Adding a
	 * witness or clicking an Edit cell replaces it with a new dialog, and later calls go to that
	 * newest instance.
	 */
	private AccusedInfoNew dialog; 
	
	/**
	 * Loaded once per frame from the classpath; initComponents wraps it in a new ImageIcon for
	 * each of the three date-picker buttons.
	 */
	private Image calenderIcon=Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	/**
	 * Rows hold a serial number, the education label and a delete cell.
	 * saveMultipleedcationPreview and setArrestSurrenderDetails read the label from column 1.
	 */
	private DefaultTableModel educationalTableModel;
	private JTable educationalTable;
	private JButton educationalAddButton;
	/**
	 * Education code-to-label map loaded in initMasterLists. It is passed with the educational
	 * table's data vector to createTableModelDtoListForLanguage when the education rows are
	 * written into the DTO.
	 */
	private Map educationQualificationMap;
	/**
	 * File type map from getFileType. initDocTable fills the type combo from its values, and
	 * saveFileDetailsData maps the chosen label back to its key with getKeyFromValue and parses
	 * that key as the numeric type code, so the keys must be integer text.
	 */
	Map<String,String> fileMap; 	
	Map fileSubTypeMap;
	/**
	 * Full sub-type map used the same way for column 4. saveFileDetailsData finds the key whose
	 * value equals the cell text and parses it as the sub-type code.
	 */
	Map fileSubTypeMapfull;
	/**
	 * Arrested-by key-to-label map. The cmbArrestedBy listener and validCheck look up the key of
	 * the selected label here to decide whether the free-text "other" field is editable and
	 * required.
	 */
	Map arrestedByMap;
		/**
		 * Editor combo for the document type column. It is built in initDocTable, and both the
		 * add-row handler and the column-3 click handler make it non-editable before editing
		 * starts.
		 */
		JComboBox cmbFileType=null;
		
		private JComboBox comboBoxSubType=new JComboBox();
		/**
		 * Index-aligned with the document table rows: entry i is the file chosen for row i, or
		 * null until a file is browsed for it. btnAddDocTableRowActionPerformed appends, the
		 * Browse click replaces, deleteFromDataArray removes and saveFileDetailsData reads, all by
		 * the same row index.
		 */
		private	 List crimeDetailsOtherDetailsUploadFileList=new ArrayList();
		/**
		 * Directory counterpart of the file list, kept at the same indexes. The Browse click
		 * stores the chooser's current directory here, and saveFileDetailsData copies the entry
		 * into each FileUploadDto as its current directory.
		 */
		private  List crimeDetailsOtherDetailsUploadFileDirList=new ArrayList();
		/**
		 * Not assigned anywhere in this class, so each row added by
		 * btnAddDocTableRowActionPerformed starts with a null entry in both file lists until a
		 * file is browsed for that row.
		 */
		private File file;
		Map<String,String> tempMapActionTaken = null;
	
	
	
	/**
	 * Accessors used by the browse, save, restore and delete code. The setters replace the list
	 * object itself, so a caller still holding the old list no longer sees later changes.
	 */
	public List getCrimeDetailsOtherDetailsUploadFileList() {
			return crimeDetailsOtherDetailsUploadFileList;
		}
		public void setCrimeDetailsOtherDetailsUploadFileList(
				List crimeDetailsOtherDetailsUploadFileList) {
			this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
		}
		public List getCrimeDetailsOtherDetailsUploadFileDirList() {
			return crimeDetailsOtherDetailsUploadFileDirList;
		}
		public void setCrimeDetailsOtherDetailsUploadFileDirList(
				List crimeDetailsOtherDetailsUploadFileDirList) {
			this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
		}
	/**
	 * Static, so all instances share it and it refers to the tab pane of the most recently
	 * constructed frame. validateEntryForm switches it to the tab holding the first failing field,
	 * and initNewComponents listens on it to reset scroll positions.
	 */
	public static JTabbedPane arrestSurrenderEntryTab;


	private JButton btnAddDocTableRow;
	private JButton btnAddWitness;
	private JButton btnClearArrestSurrender;
	private JButton btnClearIntimation;
	private JButton btnClearOtherArrestInfo;
	private JButton btnClearOtherGenInfo;
	private JButton btnClose;
	private JButton btnDTPArrestDate;
	private JButton btnDTPIntimateDate;
	private JButton btnDTPIntimateDatePS;
	/**
	 * Each ButtonGroup makes its pair of radio buttons mutually exclusive; the clear methods call
	 * clearSelection on them, which leaves both buttons of a pair unselected.
	 */
	private ButtonGroup btnGrpArrestSurrender;
	private ButtonGroup btnGrpGenInfoFingerPrintTaken;
	private ButtonGroup btnGrpGenInfoMedExamDone;
	private ButtonGroup btnGrpInvDng;
	private ButtonGroup btnGrpInvGenArm;
	private ButtonGroup btnGrpInvKnownCrm;
	private ButtonGroup btnGrpInvLikeCommit;
	private ButtonGroup btnGrpInvLikeJump;
	private ButtonGroup btnGrpInvOppAcc;
	private ButtonGroup btnGrpInvPhotoTake;
	private ButtonGroup btnGrpInvPrevJump;
	private ButtonGroup btnGrpInvProcOff;
	private ButtonGroup btnGrpInvRecidivist;
	private ButtonGroup btnGrpInvWantOther;
	private JButton btnPrint;
	private JButton btnSubmit;
	private JButton btnSave;
	/**
	 * Its items depend on the chosen mode: rbSurrenderedActionPerformed and setComponentValues
	 * load the arrest ("A") or surrender ("S") action list into it.
	 */
	private JComboBox cmbActionTaken;
	private JComboBox cmbArrestedBy;
	private JComboBox cmbBeatNo;
	private JComboBox cmbCourtType;
	private JComboBox cmbDistrict;
	private JComboBox cmbEduQual;
	private JComboBox cmbIncGrp;
	private JComboBox cmbIntimateRelation;
	private JComboBox cmbIntimationMode;
	private JComboBox cmbLivingStatus;
	private JComboBox cmbOccup;
	private JComboBox cmbPS;
	private JComboBox cmbSpecificDtlsJumpBail;
	private JComboBox cmbSpecificDtlsKnownCrime;
	private JComboBox cmbSpecificDtlsWantOther;
	private JComboBox cmbState;
	private JLabel lblActionTaken;
	private JLabel lblAlphaNumericAccusedCode;
	private JLabel lblArrestDateTime;
	private JLabel lblArrestSurrender;
	private JLabel lblArrestedBy;
	private JLabel otherIfAnyArrestedBy;
	private JLabel lblBeatNo;
	private JLabel lblCourtName;
	private JLabel lblCourtType;
	private JLabel lblDatePSIntimation;
	private JLabel lblDistrict;
	private JLabel lblEduQualifications;
	private JLabel lblFIRPettyCash;
	private JLabel lblFingerPrintTaken;
	private JLabel lblGDEntryNo;
	private JLabel lblGenArmed;
	private JLabel lblIncGrp;
	private JLabel lblInjuryCause;
	private JLabel lblIntimateDate;
	private JLabel lblIntimateGivenTo;
	private JLabel lblIntimateRelation;
	private JLabel lblIntimateRelativeName;
	private JLabel lblIntimationMode;
	private JLabel lblInvestDangerous;
	private JLabel lblKnowCriminalDtls;
	private JLabel lblKnownCriminal;
	private JLabel lblLikelyBailJump;
	private JLabel lblLivingStatus;
	private JLabel lblMagistrateName;
	private JLabel lblMedicalExamDone;
	private JLabel lblMnd1;
	private JLabel lblMnd10;
	private JLabel lblMnd11;
	private JLabel lblMnd12;
	private JLabel lblMnd13;
	private JLabel lblMnd14;
	private JLabel lblMnd15;
	private JLabel lblMnd16;
	private JLabel lblMnd17;
	private JLabel lblMnd18;
	private JLabel lblMnd19;
	private JLabel lblMnd2;
	private JLabel lblMnd20;
	private JLabel lblMnd21;
	private JLabel lblMnd22;
	private JLabel lblMnd23;
	private JLabel lblMnd24;
	private JLabel lblMnd25;
	private JLabel lblMnd26;
	private JLabel lblMnd27;
	private JLabel lblMnd28;
	private JLabel lblMnd29;
	private JLabel lblMnd3;
	private JLabel lblMnd30;
	private JLabel lblMnd31;
	private JLabel lblMnd32;
	private JLabel lblMnd4;
	private JLabel lblMnd5;
	private JLabel lblMnd6;
	private JLabel lblMnd7;
	private JLabel lblMnd8;
	private JLabel lblMnd9;
	private JLabel lblMndState;
	private JLabel lblOccupation;
	private JLabel lblOpAccom;
	private JLabel lblPhotoTaken;
	private JLabel lblPoliceStn;
	private JLabel lblPoliceStnArrest;
	private JLabel lblPrevJumpBail;
	private JLabel lblProclaimedOffender;
	private JLabel lblReadOnlyName;
	private JLabel lblReadOnlyRelativeName;
	private JLabel lblReadOnlyRelativeType;
	private JLabel lblRecidivist;
	private JLabel lblSelectSpecificDetails;
	private JLabel lblState;
	private JLabel lblUploadDocMsg;
	private JLabel lblWantOtherDtls;
	private JLabel lblWanteOtherCase;
	private JLabel lbljumpBailDtls;
	private JTabbedPane otherInfoTab;
	private JPanel pnlArrestPersonDtls;
	private JPanel pnlArrestSurrenderDtls;
	private JPanel pnlButtons;
	private JPanel pnlGeneralInfo;
	private JPanel pnlHeader;
	private JPanel pnlIntimationDetails;
	private JPanel pnlOtherInfo;
	private JPanel pnlReadOnlyHeader;
	private JPanel pnlWitnessInfo;
	private JRadioButton rbArrested;
	private JRadioButton rbDangerousNo;
	private JRadioButton rbDangerousYes;
	private JRadioButton rbFingerPrintTakenNo;
	private JRadioButton rbFingerPrintTakenYes;
	private JRadioButton rbGenArmNo;
	private JRadioButton rbGenArmedYes;
	private JRadioButton rbKnowCriminalNo;
	private JRadioButton rbKnowCriminalYes;
	private JRadioButton rbLikeCommitNo;
	private JRadioButton rbLikeCommitYes;
	private JRadioButton rbLikeJumpNo;
	private JRadioButton rbLikeJumpYes;
	private JRadioButton rbMedExamNo;
	private JRadioButton rbMedExamYes;
	private JRadioButton rbOppAccompNo;
	private JRadioButton rbOppAccompYes;
	private JRadioButton rbPhotoTakenNo;
	private JRadioButton rbPhotoTakenYes;
	private JRadioButton rbPrevJumpNo;
	private JRadioButton rbPrevJumpYes;
	private JRadioButton rbProcOffNo;
	private JRadioButton rbProcOffYes;
	private JRadioButton rbRecidivistNo;
	private JRadioButton rbRecidivistYes;
	private JRadioButton rbSurrendered;
	private JRadioButton rbWantOtherNo;
	private JRadioButton rbWantOtherYes;
	private JScrollPane scrollPaneWitnessTable;
	private JTextField txtAlphaAccusedNo;
	private JTextField txtArrestDate;
	private JTextField txtArrestPS;
	private JTextField txtArrestTime;
	private JTextField txtCourtName;
	private JTextField txtDistrict;
	private JTextField txtFIRNo;
	private JTextField txtGDNo;
	private JTextField dateTextField;
	private JTextField timeTextField;
	private JTextField txtInjuryCause;
	private JTextField txtIntimateDate;
	private JTextField txtIntimateDatePS;
	private JTextField txtIntimateGivenTo;
	private JTextField txtIntimateRelativeName;
	private JTextField txtIntimateTime;
	private JTextField txtIntimateTimePS;
	private JTextField txtKnowCrimeDtls;
	private JTextArea txtLabelCommitCrime;
	private JTextArea txtLabelDocFileSizeLimit;
	private JTextField txtMagistrate;
	private JTextField txtPrevJumpBailDtls;
	private JTextField txtReadOnlyName;
	private JTextField txtReadOnlyRelativeName;
	private JTextField txtReadOnlyRelativeType;
	private JTextField txtSpecificDetails;
	private JTextField txtWantOtherDtls;
	private JTextField txtArrestedByOther;
	private JTable docUploadTable;
	/**
	 * Static like the entry tab pane. ButtonEditor reads it to find the row being edited, so it
	 * must refer to this frame's witness table when an Edit cell is clicked.
	 */
	public static JTable witnessTable;
	/**
	 * Static bundles reassigned by every constructor before initComponents runs: resBundle holds
	 * the arrest and surrender texts for the accused's locale, and resourceBundal holds the FIR
	 * texts used for yes/no preview values, the GD search dialog and several titles.
	 */
	private static ResourceBundle resBundle;
	private static ResourceBundle resourceBundal ;
	/**
	 * Tab order for this frame. initComponents registers the inputs in the order they should
	 * receive focus, and the constructor hands the same policy to arrestMemoAddNewAccused before
	 * installing it on this frame.
	 */
	private IndexedFocusTraversalPolicy policy;

	//Constants
	private  String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	public static final String BTN_BACK_CLR = "#cacfd2";
	public static final String BTN_FORE_CLR = "#13376c";
	public static final String TAB_PN_HDR_CLR ="#f3b446";
	private static final String TBL_HDR_BACKCOLOR ="#2b6ac1";
	private static final String TIME_PATTERN_DISP="HH:MM";
	private static final int MAX_FILE_SIZE = 150000;
	private static final String INVEST_VLD_TITLE = "Invest_Vld_Title";
	private static final String INVEST_USER_MESSAGES = "Invest_User_Messages";
	private static final String INVEST_CLEAR="Invest_Clear";
	private static final String INVEST_NO = "Invest_No";
	private static final String INVEST_YES = "Invest_Yes";
	
	/**
	 * Control groups filled by initControlArrays. initUI styles and translates through them and
	 * the clear methods reset through them, so they must be built before either runs.
	 */
	private JComboBox[] cmbArrayTab1;
	private JTextField[] txtArrayTab1;
	/**
	 * surrenderControlsArrTab1 holds controls shown only for a surrender, arrestControlsArrTab1
	 * controls shown in both modes, and allInputSectionControlsTab1 every tab-1 input that stays
	 * hidden until a mode radio is clicked.
	 */
	private JComponent[] surrenderControlsArrTab1;
	private JComponent[] allInputSectionControlsTab1;
	private JComponent[] arrestControlsArrTab1;
	private JButton[] btnTextArrayTab1;
	private JButton[] btnTextArrayTab2;
	private JButton[] btnTextArrayOuterFrame;
	private JButton[] btnDTPArrayTab1;
	private JButton[] btnDTPArrayTab2;
	private JRadioButton[] rbArrayTab1;
	private JTextField[] txtArrayTab2;
	private JComboBox[] cmbArrayTab2;
	private JPanel[] pnlArray;
	private JRadioButton[] rbArrayTab3By1;
	private ButtonGroup[] btnGrpArrayTab3By1;
	private JTextField[] txtArrayTab3By1;
	private JComboBox[] cmbArrayTab3By1;
	private JButton[] btnTextArrayTab3By1;
	private JTextField[] txtArrayTab3By2;
	private JRadioButton[] rbArrayTab3By2;
	private JComboBox[] cmbArrayTab3By2;
	private ButtonGroup[] btnGrpArrayTab3By2;
	/**
	 * Case number chosen in the constructor: the petty case number when getKalandra is "kal",
	 * otherwise the FIR/NCR registration number. It feeds txtFIRNo and both registration fields of
	 * the DTO.
	 */
	private  String firNumber;
	/**
	 * FIR-or-NCR marker from the accused record, passed to the BO when the saved record is looked
	 * up and tested for "F" in setArrestSurrenderDetails.
	 */
	private String firOrNcr;
	private JScrollPane scrollPaneDocTable;
	/**
	 * Upload list of the saved record, assigned in setComponentValues. It is the same list object
	 * as the DTO's file upload list, so rows added later also grow it; it stays null when no saved
	 * record exists.
	 */
	private List<FileUploadDto> uploadedFileInfo;
	private JTabbedPane[] tabPaneArray;
	private Container con;
	private JButton[] btnTextArrayTab3By2;
	private JButton[] btnTextArrayTab4;
	private JLabel[] lblArrayMnd;
	/**
	 * Read once from the logged-in user when the field initializer runs, and passed to every
	 * master-data loader that takes a language code.
	 */
	private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();
	

	/**
	 * Each pair is filled by populateLists, or by the state loop in initMasterLists, so that
	 * valueList.get(i) is the code for the label at combo index i. Clearing one list of a pair
	 * without the other breaks that mapping.
	 */
	private ArrayList<String> courtTypeValueList ;
	private ArrayList<String> courtTypeLabelList ;
	private ArrayList<String> actionTakenValueList ;
	private ArrayList<String> actionTakenLabelList ;
	private ArrayList<String> stateValueList ;
	private ArrayList<String> stateLabelList ;
	private ArrayList<String> districtValueList ;
	private ArrayList<String> districtLabelList ;
	private ArrayList<String> beatNoValueList ;
	private ArrayList<String> beatNoLabelList ;
	private ArrayList<String> psValueList ;
	private ArrayList<String> psLabelList ;
	private ArrayList<String> relativeValueList ;
	private ArrayList<String> relativeLabelList ;
	private ArrayList<String> modeIntimateValueList ;
	private ArrayList<String> modeIntimateLabelList ;
	private ArrayList<String> liveStatusValueList ;
	private ArrayList<String> liveStatusLabelList ;
	private ArrayList<String> eduQualValueList ;
	private ArrayList<String> eduQualLabelList ;
	private ArrayList<String> occupationValueList ;
	private ArrayList<String> occupationLabelList ;
	private ArrayList<String> arrestByValueList ;
	private ArrayList<String> arrestByLabelList ;
	private ArrayList<String> incomeGrpValueList;
	private ArrayList<String> incomeGrpLabelList;
	private ArrayList<String> jumpBailValueList;
	private ArrayList<String> knownCrimeValueList;
	private ArrayList<String> wantOtherValueList;
	private ArrayList<String> jumpBailLabelList;
	private ArrayList<String> knownCrimeLabelList;
	private ArrayList<String> wantOtherLabelList;
	/**
	 * Witness records in table order: row i of witnessTable shows witnessList.get(i), which the
	 * Edit button relies on. setComponentValues replaces this list with the saved record's list
	 * when a record exists.
	 */
	private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();

 	private JLabel[] lblArrayHeading;
	private JTextField[] txtArrayHeading;
	private ArrayList<String> fileTypeValueList;
	private ArrayList<String> fileTypeLabelList;
	private AccusedSuspectIDto accusedSuspectIDto;
	/**
	 * Document table model. Its own data list numbers the rows and must hold one entry per table
	 * row.
	 */
	private DocTableModel docDetailsUploadTableModel;
	private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
	private JTabbedPane accusedInfoTabPane;
	/**
	 * rbArrayAllNos and rbArrayAllYes let initUI set every yes/no group to No before
	 * setComponentValues applies saved answers.
	 */
	private JRadioButton[] rbArrayAllNos;
	private JRadioButton[] rbArrayAllYes;
	/**
	 * Direct children of the moved personal and physical-information panels, collected by
	 * initNewComponents and passed to lockPersonalTab and lockPhysicalTab.
	 */
	private ArrayList<Component> personalFields ;
	private ArrayList<Component> physicalInfoFields ;
	
	
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JTextArea messageArea=new JTextArea();
	/**
	 * Shared message area supplied by the caller. Limited documents and key validators are given
	 * it, and the clear handlers reset its text to the default message.
	 */
	JTextArea validationArea;
	
	
		//event button 
		private class ButtonEditor extends DefaultCellEditor {
			/**
			 * Edit-cell editor for the witness table. Its link button opens an AccusedInfoNew
			 * dialog, constructed with true as the second argument, for the witness in witnessList
			 * at the row being edited.
			 */
			protected JTableLinkButton editButton;
			private String label;
			private boolean isPushed;
			public ButtonEditor(JCheckBox checkBox) {
				// DefaultCellEditor needs a component to wrap, and the check box only satisfies
				// that constructor; getTableCellEditorComponent always returns editButton instead.
				super(checkBox);
				logger.log(6,"Inside ButtonEditor(JCheckBox checkBox)");
				editButton = new JTableLinkButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/edit.png"))));
				
				editButton.setOpaque(true);
				
				editButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						logger.log(6,"Inside mlcNoButton.addActionListener()");
						if (e.getSource() == editButton) {
							// getEditingRow gives the view row, which indexes witnessList
							// directly, so table rows must stay in the same order as the list.
							final JTable table1 = witnessTable;
							int selectedRow = table1.getEditingRow();
							ArrestSurrenderDetailsWitnessDto witness = witnessList.get(selectedRow);
							// getParent here resolves to the enclosing frame's getParent, because
							// neither the listener nor DefaultCellEditor has one. The frame is
							// assumed to sit four containers below its JFrame; if that cast fails,
							// one more level is tried, and a failure there propagates out of the
							// click handler.
							JFrame parentWindow; 
							try{
								parentWindow = 	(JFrame)getParent().getParent().getParent().getParent();
								parentWindow.setBackground(Color.WHITE);
							}
							catch(Exception ex){
								ex.hashCode();
								parentWindow = 	(JFrame)getParent().getParent().getParent().getParent().getParent();
							}
							
							// The existing witness object from witnessList is handed to the dialog
							// together with the accused record; bounds and title are set before
							// setVisible.
							dialog = new AccusedInfoNew(parentWindow, true, witness,accusedSuspectIDto);
							dialog.setBounds(75, 5, 1020, 600);
							dialog.setTitle(resBundle.getString("Invest_Witness_Information_Title"));
							dialog.setVisible(true);
							dialog.setBackground(Color.WHITE);
						}
					}
				});	
			}
			
			/**
			 * Gives the shared edit button the table's selection colors for a selected cell and
			 * its normal colors otherwise, sets its text from the cell value with null shown as an
			 * empty string, and marks the editor as pushed.
			 */
			public Component getTableCellEditorComponent(JTable searchFirTable, Object value,	boolean isSelected, int row, int column) {
				logger.log(6,"Inside getTableCellEditorComponent()");
				if (isSelected) {
					editButton.setForeground(searchFirTable.getSelectionForeground());
					editButton.setBackground(searchFirTable.getSelectionBackground());
				} else {
					editButton.setForeground(searchFirTable.getForeground());
					editButton.setBackground(searchFirTable.getBackground());
				}
				// set button text	
				label = (value == null) ? "" : value.toString();
				editButton.setText(label);
				isPushed = true;
				return editButton;
			}
			
			public Object getCellEditorValue() {
				logger.log(6,"Inside getCellEditorValue()");
				if (isPushed) {
					JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
				}
				isPushed = false;
				return label;
			}
			
			/**
			 * Clears the pushed flag before the base class ends editing, so a getCellEditorValue
			 * call after this returns the label without showing its message dialog.
			 */
			public boolean stopCellEditing() {
				logger.log(6,"Inside stopCellEditing()");
				isPushed = false;
				return super.stopCellEditing();
			}
			
			protected void fireEditingStopped() {
				logger.log(6,"Inside fireEditingStopped()");
				super.fireEditingStopped();
			}
		}
		
		/**
		 * Renderer for the Edit column. Each call builds a new JButton carrying the edit icon and
		 * returns it, ignoring the cell value and selection state, so every row paints the same
		 * icon button.
		 */
		private class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

			public ButtonRenderer() {
				setOpaque(true);
			}

			private Image editIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/edit.png"));
			public Component getTableCellRendererComponent(JTable searchFirTable, Object value,	boolean isSelected, boolean hasFocus, int row, int column) {
				ImageIcon imgDel = new ImageIcon(editIcon);
				JButton delbutton = new JButton(imgDel);
				
				return delbutton;
			}
		}


    /**
     * Field validator used by validateEntryForm for radio, date, text, combo and length checks.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    ArrestMemoFirSearch arrestMemoFirSearch;
    /**
     * Set to 1 by the action-taken listener installed in setComponentValues when the chosen action
     * needs extra details; validateEntryForm then requires txtSpecificDetails. That listener is
     * installed only when a saved record was loaded, so for a new record the value stays 0.
     */
    private int flag = 0;
    Font blk_Norm_9H;
    Font blk_Bold_9H;       
    private JButton gdSearchButton;
    private SearchGDDialog searchGDDialog;
	/**
	 * Full GD number chosen in the GD search dialog or restored from the saved record.
	 * setArrestSurrenderDetails writes it to the DTO only when it is not null, while txtGDNo shows
	 * a shortened form.
	 */
	public String fullGDNumber = null;
    public String fullGdDateTime = null;
    /**
     * FIR registration date-time text from the accused record. The preview takes the year from
     * characters 6 to 9 and the date from characters 0 to 9, so a non-empty value must be at least
     * ten characters long.
     */
    public String firDateTime = null;
    public String pettyCaseNum = null;
    public String gdtcd;
    /**
     * Act and section entries passed in by the caller, copied into the DTO on save and submit and
     * turned into report rows by saveActSectForPreviewArrest.
     */
    List lstActSectionList;
    ViewArrestSurrenderEntrySection viewArrestMemo;
    /**
     * Working DTO shared by save, submit, preview and the document table. setComponentValues swaps
     * it for the saved record, whose file upload list must then hold one entry per document row,
     * because saveFileDetailsData and deleteFromDataArray index it by row.
     */
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();
    /**
     * Order matters here: the focus policy must exist before initComponents registers controls in
     * it, and both bundles must be loaded before any label text is read. initNewComponents needs
     * arrestMemoAddNewAccused and otherInfoTab, initControlArrays must follow initComponents,
     * initMasterLists must precede setComboBoxDataSources, and setComponentValues runs last so
     * that saved values override every default.
     */
    public ArrestSurrenderEntrySectionVerTwo(ArrestMemoFirSearch arrestMemoFirSearch, AccusedSuspectIDto accusedSuspectIDto, ArrestMemoAddNewAccused accusedFrame, List lstActSectionList, JTextArea validationArea) {
        policy = new IndexedFocusTraversalPolicy();
        // A case whose getKalandra value equals "kal", ignoring case, is keyed by its petty case
        // number; any other value, null included, uses the FIR/NCR registration number.
        if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
            firNumber = accusedSuspectIDto.getPettyCaseNum();
        } else {
            firNumber = accusedSuspectIDto.getStrFirNcrRegnNo();
        }
        firOrNcr = accusedSuspectIDto.getStrFirOrNcr();
        firDateTime = accusedSuspectIDto.getStrFirRegDate();
        this.accusedSuspectIDto = accusedSuspectIDto;
        this.arrestMemoFirSearch = arrestMemoFirSearch;
        this.lstActSectionList = lstActSectionList;
        this.validationArea = validationArea;
        // Captured before initComponents; once the controls exist, setting its north pane to null
        // removes the internal frame's title pane so only the content shows.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        resBundle = ResourceBundle.getBundle("properties.ArrestSurrendered", accusedSuspectIDto.getLoggedInUserDto().getLocale());
        // The base name is "properties.FIRProperties_" followed by the locale's text form, looked
        // up for that same locale.
        resourceBundal = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        initComponents();
        arrestMemoAddNewAccused = accusedFrame;
        initNewComponents();
        this.setBorder(null);
        bi.setNorthPane(null);

        setResizable(false);
        // Fixed size and position: every panel inside uses absolute bounds, so resizing is turned
        // off.
        setBounds(0, 116, 1050, 530);
        con = this.getContentPane();
        con.setVisible(true);
        con.setBackground(Color.WHITE);

        JLabel arrestSurrenderDetailsLabel = new JLabel(resBundle.getString("Arrest_Surrendered_Details"));
        arrestSurrenderDetailsLabel.setBounds(10, 4, 400, 30);
        arrestSurrenderDetailsLabel.setForeground(titleColor);
        pnlHeader.add(arrestSurrenderDetailsLabel);

        // Label indicating mandatory fields
        JLabel mandatoryIndicationLabel = new JLabel();
        mandatoryIndicationLabel.setText(resBundle.getString("Arrest_Surrendered_Manadatory_Fields"));
        mandatoryIndicationLabel.setForeground(Color.red);
        mandatoryIndicationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryIndicationLabel.setBounds(880, 15, 500, 16);
        pnlHeader.add(mandatoryIndicationLabel);

        // Horizontal Separator after mandatory label
        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        pnlHeader.add(headerSeperator);

        // pnlHeader received a GroupLayout at the end of initComponents; switching it to a null
        // layout here is what lets the setBounds calls on the title, the mandatory label and the
        // separator take effect.
        pnlHeader.setLayout(null); // Absolute positioning for the header panel
        // The document model has to exist before initDocTable creates the table on it and before
        // setComponentValues adds the saved rows to it.
        docDetailsUploadTableModel = new DocTableModel();
        docDetailsUploadTableModel = new DocTableModel();

        // One DAO instance serves initMasterLists and setComponentValues.
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();

        // initControlArrays groups the controls made by initComponents; initUI then styles,
        // translates and sets the starting visibility through those groups.
        initControlArrays();
        initMasterLists(genericDao);
        initDocTable();
        initWitnessTable();

        initUI();

        initJALVOVIAValidators();
        // Binds the label lists loaded above to their combo boxes. cmbDistrict and cmbPS get only
        // the placeholder, because their items depend on the state and district chosen later.
        setComboBoxDataSources();

        // find the index of 'relative value' inside the list of values:
        String relativeValue = accusedSuspectIDto.getAccusedDetailsDto().getPersonalInfoDto().getRelationType();
        relativeValue = relativeValue == null ? "" : relativeValue;
        int iLoop;
        for (iLoop = 0; iLoop < relativeValueList.size(); iLoop++) {
            if (!relativeValue.equals("") && relativeValue.equals(relativeValueList.get(iLoop))) {
                break;
            }
        }

        // Read-only accused details
        txtReadOnlyName.setText(accusedSuspectIDto.getStrAccusedSuspectName());
        txtReadOnlyRelativeName.setText(accusedSuspectIDto.getStrRelativeName());
        txtReadOnlyRelativeType.setText(accusedSuspectIDto.getStrRelativeType());

        // A throwaway JFrame parents a dialog holding a blank witness, so dialog is not null when
        // Save checks witnesses or when validateEntryForm calls validateMissingDetails before any
        // witness has been added.
        JFrame parentWindow = new JFrame();
        dialog = new AccusedInfoNew(parentWindow, false, new ArrestSurrenderDetailsWitnessDto(), accusedSuspectIDto);
        // Restores the saved arrest or surrender record, when the BO returns one, over the
        // defaults set so far.
        setComponentValues(accusedSuspectIDto, genericDao);

        arrestMemoAddNewAccused.addIndexedTraversalPolicy(policy);
        setFocusTraversalPolicy(policy);

    }
    /**
     * Resets tab 1: every combo to index 0, every text field to empty, district and police station
     * back to a single placeholder item, and the time fields back to HH:MM. txtFIRNo is in the
     * cleared group, so it is refilled from JALVOVIAUtil.getLastNDigit(firNumber, 4). The mode
     * radio buttons are left as they are.
     */
    private void clearInputTab1() {

        for (JComboBox cmb : cmbArrayTab1) {
            cmb.setSelectedIndex(0);
        }
        for (JTextField txt : txtArrayTab1) {
            txt.setText("");
        }
        // New one-item models rather than index 0, because the old district and station items
        // belong to the previously chosen state and district.
        cmbDistrict.setModel(new DefaultComboBoxModel<String>(new String[]{
            CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
        }));
        cmbPS.setModel(new DefaultComboBoxModel<String>(new String[]{
            CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
        }));
        txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber, 4));
        txtArrestDate.setEditable(false);
        txtArrestTime.setEditable(false);
        txtArrestTime.setText("HH:MM");
        txtIntimateDatePS.setEditable(false);
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateDate.setEditable(false);
    }
    /**
     * Resets the intimation tab's combos and text fields and puts the HH:MM placeholder back in
     * the hidden intimation time field.
     */
    private void clearInputTab2() {
        for (JComboBox cmb : cmbArrayTab2) {
            cmb.setSelectedIndex(0);
        }
        for (JTextField txt : txtArrayTab2) {
            txt.setText("");
        }        
        txtIntimateDate.setEditable(false);
        txtIntimateTime.setText("HH:MM");
    }
    /**
     * Clears the general-information tab. Emptying the data vector fires no model event, so
     * updateUI forces the education table to redraw with zero rows.
     */
    private void clearInputTab3By1() {
        educationalTableModel.getDataVector().clear();
        educationalTable.updateUI();
        
        for (JComboBox cmb : cmbArrayTab3By1) {
            cmb.setSelectedIndex(0);
        }
        for (JTextField txt : txtArrayTab3By1) {
            txt.setText("");
        }
        
        // Clearing each group leaves both yes and no unselected, so setArrestSurrenderDetails
        // later records "N" for the medical-exam and fingerprint answers.
        for (ButtonGroup btnGrp : btnGrpArrayTab3By1) {
            btnGrp.clearSelection();
        }
        
        docUploadTable.clearSelection();
        
        // Rows are removed from the last index down so that each removeRow index is still valid;
        // with three rows the calls are removeRow(2), removeRow(1), removeRow(0).
        for (int iLoop = docDetailsUploadTableModel.getRowCount(); iLoop > 0; iLoop--) {
            docDetailsUploadTableModel.removeRow(iLoop - 1);
        }
        docUploadTable.repaint();
    }
    /**
     * Resets the arrested-person tab: detail combos to index 0, every yes/no group unselected and
     * the three detail fields emptied.
     */
    private void clearInputTab3By2() {

        for (JComboBox cmb : cmbArrayTab3By2) {
            cmb.setSelectedIndex(0);
        }

        for (ButtonGroup btnGrp : btnGrpArrayTab3By2) {
            btnGrp.clearSelection();
        }
        for (JTextField txt : txtArrayTab3By2) {
            txt.setText("");
        }
    }

    /**
     * Creates every control, positions it with absolute bounds inside its panel and wires the
     * listeners. Many texts set here, such as "Invest_Yes" on radio buttons or "Invest_Submit" on
     * buttons, are resource keys that initUI later replaces with resBundle strings, so each such
     * key must exist in that bundle; labels and clear buttons are translated here directly.
     */
    private void initComponents() {

        btnGrpArrestSurrender = new ButtonGroup();
        btnGrpGenInfoMedExamDone = new ButtonGroup();
        btnGrpGenInfoFingerPrintTaken = new ButtonGroup();
        btnGrpInvDng = new ButtonGroup();
        btnGrpInvPrevJump = new ButtonGroup();
        btnGrpInvGenArm = new ButtonGroup();
        btnGrpInvOppAcc = new ButtonGroup();
        btnGrpInvKnownCrm = new ButtonGroup();
        btnGrpInvRecidivist = new ButtonGroup();
        btnGrpInvLikeJump = new ButtonGroup();
        btnGrpInvLikeCommit = new ButtonGroup();
        btnGrpInvPhotoTake = new ButtonGroup();
        btnGrpInvWantOther = new ButtonGroup();
        btnGrpInvProcOff = new ButtonGroup();
        arrestSurrenderEntryTab = new javax.swing.JTabbedPane();
        pnlArrestSurrenderDtls = new javax.swing.JPanel();
        lblArrestSurrender = new javax.swing.JLabel();
        lblFIRPettyCash = new javax.swing.JLabel();
        lblArrestDateTime = new javax.swing.JLabel();
        lblGDEntryNo = new javax.swing.JLabel();
        lblAlphaNumericAccusedCode = new javax.swing.JLabel();
        lblCourtName = new javax.swing.JLabel();
        lblCourtType = new javax.swing.JLabel();
        lblActionTaken = new javax.swing.JLabel();
        lblState = new javax.swing.JLabel();
        lblDistrict = new javax.swing.JLabel();
        lblPoliceStnArrest = new javax.swing.JLabel();
        lblBeatNo = new javax.swing.JLabel();
        lblMagistrateName = new javax.swing.JLabel();
        lblPoliceStn = new javax.swing.JLabel();
        lblDatePSIntimation = new javax.swing.JLabel();
        rbArrested = new javax.swing.JRadioButton();
        txtAlphaAccusedNo = new javax.swing.JTextField();
        rbSurrendered = new javax.swing.JRadioButton();
        txtFIRNo = new javax.swing.JTextField();
        txtArrestDate = new javax.swing.JTextField();
        txtGDNo = new javax.swing.JTextField();
        dateTextField = new javax.swing.JTextField();
        timeTextField = new javax.swing.JTextField();
        txtCourtName = new javax.swing.JTextField();
        cmbActionTaken = new javax.swing.JComboBox();
        cmbCourtType = new javax.swing.JComboBox();
        cmbState = new javax.swing.JComboBox();
        txtArrestPS = new javax.swing.JTextField();
        txtDistrict = new javax.swing.JTextField();
        cmbBeatNo = new javax.swing.JComboBox();
        txtMagistrate = new javax.swing.JTextField();
        txtIntimateDatePS = new javax.swing.JTextField();
        cmbPS = new javax.swing.JComboBox();
        btnDTPIntimateDatePS = new javax.swing.JButton(new ImageIcon(calenderIcon));
        txtIntimateTimePS = new javax.swing.JTextField();
        btnClearArrestSurrender = new javax.swing.JButton();
        txtArrestTime = new javax.swing.JTextField();
        btnDTPArrestDate = new javax.swing.JButton(new ImageIcon(calenderIcon));
        cmbDistrict = new javax.swing.JComboBox();
        lblMnd1 = new javax.swing.JLabel();
        lblMnd2 = new javax.swing.JLabel();
        lblMnd3 = new javax.swing.JLabel();
        lblMnd4 = new javax.swing.JLabel();
        lblMnd5 = new javax.swing.JLabel();
        lblMnd6 = new javax.swing.JLabel();
        lblMnd7 = new javax.swing.JLabel();
        lblMnd8 = new javax.swing.JLabel();
        lblMnd9 = new javax.swing.JLabel();
        lblMnd10 = new javax.swing.JLabel();
        lblMnd11 = new javax.swing.JLabel();
        lblMndState = new javax.swing.JLabel();
        pnlIntimationDetails = new javax.swing.JPanel();
        lblIntimateDate = new javax.swing.JLabel();
        lblIntimateGivenTo = new javax.swing.JLabel();
        lblIntimateRelation = new javax.swing.JLabel();
        lblIntimateRelativeName = new javax.swing.JLabel();
        lblIntimationMode = new javax.swing.JLabel();
        txtIntimateDate = new javax.swing.JTextField();
        txtIntimateTime = new javax.swing.JTextField();
        txtIntimateGivenTo = new javax.swing.JTextField();
        cmbIntimateRelation = new javax.swing.JComboBox();
        txtIntimateRelativeName = new javax.swing.JTextField();
        cmbIntimationMode = new javax.swing.JComboBox();
        btnDTPIntimateDate = new javax.swing.JButton(new ImageIcon(calenderIcon));
        btnClearIntimation = new javax.swing.JButton();
        lblMnd12 = new javax.swing.JLabel();
        lblMnd13 = new javax.swing.JLabel();
        lblMnd14 = new javax.swing.JLabel();
        lblMnd15 = new javax.swing.JLabel();
        lblMnd16 = new javax.swing.JLabel();
        pnlOtherInfo = new javax.swing.JPanel();
        otherInfoTab = new javax.swing.JTabbedPane();
        pnlGeneralInfo = new javax.swing.JPanel();
        lblInjuryCause = new javax.swing.JLabel();
        lblMedicalExamDone = new javax.swing.JLabel();
        lblLivingStatus = new javax.swing.JLabel();
        lblEduQualifications = new javax.swing.JLabel();
        lblOccupation = new javax.swing.JLabel();
        txtInjuryCause = new javax.swing.JTextField();
        rbMedExamYes = new javax.swing.JRadioButton();
        rbMedExamNo = new javax.swing.JRadioButton();
        cmbLivingStatus = new javax.swing.JComboBox();
        cmbEduQual = new javax.swing.JComboBox();
        cmbOccup = new javax.swing.JComboBox();
        lblArrestedBy = new javax.swing.JLabel();
        otherIfAnyArrestedBy = new javax.swing.JLabel();
        lblFingerPrintTaken = new javax.swing.JLabel();
        lblIncGrp = new javax.swing.JLabel();
        lblSelectSpecificDetails = new javax.swing.JLabel();
        cmbArrestedBy = new javax.swing.JComboBox();
        cmbIncGrp = new javax.swing.JComboBox();
        rbFingerPrintTakenYes = new javax.swing.JRadioButton();
        rbFingerPrintTakenNo = new javax.swing.JRadioButton();
        btnClearOtherGenInfo = new javax.swing.JButton();
        lblUploadDocMsg = new javax.swing.JLabel();
        txtLabelDocFileSizeLimit = new javax.swing.JTextArea();
        btnAddDocTableRow = new javax.swing.JButton();
        lblMnd17 = new javax.swing.JLabel();
        lblMnd18 = new javax.swing.JLabel();
        lblMnd19 = new javax.swing.JLabel();
        lblMnd20 = new javax.swing.JLabel();
        pnlArrestPersonDtls = new javax.swing.JPanel();
        lblInvestDangerous = new javax.swing.JLabel();
        lblPrevJumpBail = new javax.swing.JLabel();
        lbljumpBailDtls = new javax.swing.JLabel();
        lblGenArmed = new javax.swing.JLabel();
        lblOpAccom = new javax.swing.JLabel();
        lblKnownCriminal = new javax.swing.JLabel();
        lblKnowCriminalDtls = new javax.swing.JLabel();
        lblRecidivist = new javax.swing.JLabel();
        lblLikelyBailJump = new javax.swing.JLabel();
        lblPhotoTaken = new javax.swing.JLabel();
        lblWanteOtherCase = new javax.swing.JLabel();
        lblWantOtherDtls = new javax.swing.JLabel();
        lblProclaimedOffender = new javax.swing.JLabel();
        rbDangerousYes = new javax.swing.JRadioButton();
        rbPrevJumpYes = new javax.swing.JRadioButton();
        rbPrevJumpNo = new javax.swing.JRadioButton();
        rbGenArmedYes = new javax.swing.JRadioButton();
        rbGenArmNo = new javax.swing.JRadioButton();
        rbOppAccompYes = new javax.swing.JRadioButton();
        rbOppAccompNo = new javax.swing.JRadioButton();
        rbKnowCriminalNo = new javax.swing.JRadioButton();
        rbKnowCriminalYes = new javax.swing.JRadioButton();
        cmbSpecificDtlsKnownCrime = new javax.swing.JComboBox();
        cmbSpecificDtlsWantOther = new javax.swing.JComboBox();
        rbRecidivistYes = new javax.swing.JRadioButton();
        rbRecidivistNo = new javax.swing.JRadioButton();
        rbLikeJumpYes = new javax.swing.JRadioButton();
        rbLikeJumpNo = new javax.swing.JRadioButton();
        cmbSpecificDtlsJumpBail = new javax.swing.JComboBox();
        rbLikeCommitYes = new javax.swing.JRadioButton();
        rbLikeCommitNo = new javax.swing.JRadioButton();
        rbPhotoTakenYes = new javax.swing.JRadioButton();
        rbPhotoTakenNo = new javax.swing.JRadioButton();
        rbWantOtherYes = new javax.swing.JRadioButton();
        rbWantOtherNo = new javax.swing.JRadioButton();
        rbProcOffNo = new javax.swing.JRadioButton();
        rbProcOffYes = new javax.swing.JRadioButton();
        txtLabelCommitCrime = new javax.swing.JTextArea();
        btnClearOtherArrestInfo = new javax.swing.JButton();
        lblMnd21 = new javax.swing.JLabel();
        lblMnd22 = new javax.swing.JLabel();
        lblMnd23 = new javax.swing.JLabel();
        lblMnd24 = new javax.swing.JLabel();
        lblMnd25 = new javax.swing.JLabel();
        lblMnd26 = new javax.swing.JLabel();
        lblMnd27 = new javax.swing.JLabel();
        lblMnd28 = new javax.swing.JLabel();
        lblMnd29 = new javax.swing.JLabel();
        lblMnd30 = new javax.swing.JLabel();
        lblMnd31 = new javax.swing.JLabel();
        lblMnd32 = new javax.swing.JLabel();
        rbDangerousNo = new javax.swing.JRadioButton();
        txtPrevJumpBailDtls = new javax.swing.JTextField();
        txtKnowCrimeDtls = new javax.swing.JTextField();
        txtWantOtherDtls = new javax.swing.JTextField();
        pnlWitnessInfo = new javax.swing.JPanel();
        scrollPaneWitnessTable = new javax.swing.JScrollPane();
        btnAddWitness = new javax.swing.JButton();
        pnlHeader = new javax.swing.JPanel();
        pnlButtons = new javax.swing.JPanel();
        btnClose = new javax.swing.JButton();
        btnSubmit = new javax.swing.JButton();
        btnSave = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        pnlReadOnlyHeader = new javax.swing.JPanel();
        lblReadOnlyName = new javax.swing.JLabel();
        txtReadOnlyName = new javax.swing.JTextField();
        lblReadOnlyRelativeName = new javax.swing.JLabel();
        txtReadOnlyRelativeName = new javax.swing.JTextField();
        lblReadOnlyRelativeType = new javax.swing.JLabel();
        txtReadOnlyRelativeType = new javax.swing.JTextField();
        txtArrestedByOther = new javax.swing.JTextField();

        getContentPane().setLayout(null);

        pnlArrestSurrenderDtls.setLayout(null);

        // Labels are HTML so that a red asterisk can follow the translated text of mandatory
        // inputs; plain-text labels carry no marker.
        lblArrestSurrender.setText("<html><body>" + resBundle.getString("Invest_Arrest_Slash_Surrender") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblArrestSurrender.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblArrestSurrender);
        lblArrestSurrender.setBounds(10, 11, 152, 18);

        lblFIRPettyCash.setText("<html><body>" + resBundle.getString("FIR_No/Petty_Case_No") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblFIRPettyCash.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblFIRPettyCash);
        lblFIRPettyCash.setBounds(10, 40, 170, 18);

        lblArrestDateTime.setText("<html><body>" + resBundle.getString("Invest_Arrest_Date_Slash_Time") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblArrestDateTime.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblArrestDateTime);
        lblArrestDateTime.setBounds(10, 70, 155, 18);

        lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblGDEntryNo.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblGDEntryNo);
        lblGDEntryNo.setBounds(10, 100, 110, 18);

        lblAlphaNumericAccusedCode.setText("<html><body>" + resBundle.getString("Invest_Alpha_Numeric_Code_of_Accused")); // NOI18N
        lblAlphaNumericAccusedCode.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblAlphaNumericAccusedCode);
        lblAlphaNumericAccusedCode.setBounds(10, 130, 201, 18);

        lblCourtName.setText(resBundle.getString("Invest_Name_of_the_court")); // NOI18N
        lblCourtName.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblCourtName);
        lblCourtName.setBounds(10, 160, 133, 18);

        lblCourtType.setText(resBundle.getString("Invest_Type_of_court")); // NOI18N
        lblCourtType.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblCourtType);
        lblCourtType.setBounds(10, 190, 108, 18);

        lblActionTaken.setText("<html><body>" + resBundle.getString("Invest_Action_Taken") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblActionTaken.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblActionTaken);
        lblActionTaken.setBounds(10, 220, 102, 18);

        lblState.setText("<html><body>" + resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblState.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblState);
        lblState.setBounds(420, 40, 218, 16);

        lblDistrict.setText("<html><body>" + resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblDistrict.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblDistrict);
        lblDistrict.setBounds(420, 70, 218, 18);

        lblPoliceStnArrest.setText("<html><body>" + resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk")
                + "<font color='red'> *</font></body></html>"); // NOI18N
        lblPoliceStnArrest.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblPoliceStnArrest);
        lblPoliceStnArrest.setBounds(420, 100, 258, 18);

        lblBeatNo.setText(resBundle.getString("Invest_Beat_No.")); // NOI18N
        lblBeatNo.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblBeatNo);
        lblBeatNo.setBounds(420, 130, 82, 18);

        lblMagistrateName.setText("<html><body>" + resBundle.getString("Invest_Name_of_the_Magistrate") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblMagistrateName.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblMagistrateName);
        lblMagistrateName.setBounds(420, 160, 159, 18);

        lblPoliceStn.setText("<html><body>" + resBundle.getString("Invest_Name_of_the_Police_Station") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblPoliceStn.setBounds(420, 190, 175, 18);

        lblDatePSIntimation.setText("<html><body>" + resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblDatePSIntimation.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(lblDatePSIntimation);
        lblDatePSIntimation.setBounds(420, 190, 229, 18);

        // Both mode radios call rbSurrenderedActionPerformed, which branches on the event source
        // to lay out arrest or surrender mode.
        btnGrpArrestSurrender.add(rbArrested);
        rbArrested.setText("Invest_Arrested");
        rbArrested.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbSurrenderedActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(rbArrested);
        rbArrested.setBounds(229, 11, 105, 23);
        pnlArrestSurrenderDtls.add(txtAlphaAccusedNo);
        txtAlphaAccusedNo.setBounds(200, 130, 150, 20);
        // Limited document for the alphanumeric code, given validationArea; initJALVOVIAValidators
        // later adds the key filter for this field.
        txtAlphaAccusedNo.setDocument(new LimitedDocument(10, validationArea));

        btnGrpArrestSurrender.add(rbSurrendered);
        rbSurrendered.setText("Invest_Surrendered"); // NOI18N
        rbSurrendered.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbSurrenderedActionPerformed(evt);
            }
        });

        if (!(rbArrested.isSelected()) && !(rbSurrendered.isSelected())) {
            btnClearArrestSurrender.setVisible(false);
        }

        pnlArrestSurrenderDtls.add(rbSurrendered);
        rbSurrendered.setBounds(352, 11, 123, 23);
        pnlArrestSurrenderDtls.add(txtFIRNo);
        txtFIRNo.setBounds(200, 40, 150, 20);
        pnlArrestSurrenderDtls.add(txtArrestDate);
        txtArrestDate.setBounds(200, 70, 150, 20);
        txtArrestDate.setEditable(false);
        pnlArrestSurrenderDtls.add(txtGDNo);
        // The GD entry is shown across three read-only fields, the number, its date and its time,
        // which SearchGDDialog or setComponentValues fill together.
        txtGDNo.setBounds(200, 100, 40, 20);
        txtGDNo.setEditable(false);
        txtGDNo.setDocument(new LimitedDocument(25));

        dateTextField.setBounds(241, 100, 65, 20);
        dateTextField.setEditable(false);
        pnlArrestSurrenderDtls.add(dateTextField);

        timeTextField.setBounds(307, 100, 40, 20);
        timeTextField.setEditable(false);
        pnlArrestSurrenderDtls.add(timeTextField);

        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        gdSearchButton.setBorderPainted(false);
        gdSearchButton.setBounds(348, 100, 20, 20);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestSurrenderDtls.add(gdSearchButton);

        gdSearchButton.addActionListener(new java.awt.event.ActionListener() {

            // The dialog receives the three GD fields to fill. Unless it was closed with its close
            // button, the full number and date-time are kept in fullGDNumber and fullGdDateTime,
            // and setArrestSurrenderDetails saves that full number rather than the short text in
            // txtGDNo.
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (e.getSource() == gdSearchButton) {
                    searchGDDialog = new SearchGDDialog(resourceBundal,
                            gdtcd, txtGDNo, dateTextField, timeTextField);
                    if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                    }
                }
            }
        });

        pnlArrestSurrenderDtls.add(txtCourtName);
        txtCourtName.setBounds(200, 160, 150, 20);
        txtCourtName.setDocument(new LimitedDocument(100));

        // Each combo starts with a one-item model holding only the placeholder;
        // setComboBoxDataSources later replaces these models with the loaded label lists.
        cmbActionTaken.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbActionTaken);
        cmbActionTaken.setBounds(200, 220, 290, 22);

        cmbCourtType.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbCourtType);
        cmbCourtType.setBounds(200, 190, 150, 22);

        cmbState.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        // Choosing a state reloads the district list and empties the police-station list through
        // cmbStateItemStateChanged.
        cmbState.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbStateItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbState);
        cmbState.setBounds(670, 40, 150, 22);

        txtArrestPS.setBounds(670, 190, 120, 20);
        txtArrestPS.setDocument(new LimitedDocument(100));

        cmbPS.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbPS);
        cmbPS.setBounds(670, 100, 150, 22);

        pnlArrestSurrenderDtls.add(txtDistrict);
        txtDistrict.setBounds(730, 40, 120, 20);
        txtDistrict.setVisible(false);

        cmbBeatNo.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestSurrenderDtls.add(cmbBeatNo);
        cmbBeatNo.setBounds(670, 130, 150, 22);

        pnlArrestSurrenderDtls.add(txtMagistrate);
        txtMagistrate.setBounds(670, 160, 120, 20);
        txtMagistrate.setDocument(new LimitedDocument(80));

        pnlArrestSurrenderDtls.add(txtIntimateDatePS);
        txtIntimateDatePS.setBounds(670, 190, 120, 20);
        txtIntimateDatePS.setEditable(false);
        pnlArrestSurrenderDtls.setForeground(Color.RED);

        btnDTPIntimateDatePS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDTPIntimateDatePSActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(btnDTPIntimateDatePS);
        btnDTPIntimateDatePS.setBounds(800, 190, 18, 18);

        // HH:MM is a placeholder: it is removed when the field gains focus while showing it and
        // restored when the field loses focus empty. initUI hides this field along with the arrest
        // time and intimation time fields.
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateTimePS.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtIntimateTimePSFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtIntimateTimePSFocusLost(evt);
            }
        });
        pnlArrestSurrenderDtls.add(txtIntimateTimePS);
        txtIntimateTimePS.setBounds(670, 220, 48, 20);

        btnClearArrestSurrender.setText(resBundle.getString("Invest_Clear")); // NOI18N
        btnClearArrestSurrender.setVisible(false);
        // The clear runs only when ViewUtils.clearFormToBlank returns 0; any other result leaves
        // the tab untouched. The other three clear buttons use the same guard.
        btnClearArrestSurrender.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    btnClearArrestSurrenderActionPerformed(evt);
                }
            }
        });
        pnlArrestSurrenderDtls.add(btnClearArrestSurrender);
        btnClearArrestSurrender.setBounds(880, 250, 60, 23);

        txtArrestTime.setText("HH:MM");
        txtArrestTime.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtArrestTimeFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtArrestTimeFocusLost(evt);
            }
        });

        btnDTPArrestDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDTPArrestDateActionPerformed(evt);
            }
        });
        pnlArrestSurrenderDtls.add(btnDTPArrestDate);
        btnDTPArrestDate.setBounds(365, 70, 18, 18);

        cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        // Choosing a district reloads the police-station list through cmbDistrictItemStateChanged.
        cmbDistrict.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbDistrictItemStateChanged(evt);
            }
        });
        pnlArrestSurrenderDtls.add(cmbDistrict);
        cmbDistrict.setBounds(670, 70, 150, 22);

        // Tab titles are added as resource keys and then translated in place
        arrestSurrenderEntryTab.addTab("Invest_Arrest_Slash_Surrendered_Details", pnlArrestSurrenderDtls);
        arrestSurrenderEntryTab.setTitleAt(0, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(0)));

        pnlIntimationDetails.setLayout(null);

        lblIntimateDate.setText("<html><body>" + resBundle.getString("Invest_Intimation_Date_Slash_Time") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimateDate.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimateDate);
        lblIntimateDate.setBounds(10, 10, 175, 22);

        lblIntimateGivenTo.setText("<html><body>" + resBundle.getString("Name_Of_the_Relative_Intimated") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimateGivenTo.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimateGivenTo);
        lblIntimateGivenTo.setBounds(10, 40, 175, 22);

        lblIntimateRelation.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relation") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimateRelation.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimateRelation);
        lblIntimateRelation.setBounds(10, 70, 175, 22);

        lblIntimateRelativeName.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relative_Name") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimateRelativeName.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        // The relative-name label and field start hidden, and the mode-of-intimation row is placed
        // at the same y of 100, so the visible tab shows date, name, relation and mode in that
        // order.
        lblIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(lblIntimateRelativeName);
        lblIntimateRelativeName.setBounds(10, 100, 175, 22);

        lblIntimationMode.setText("<html><body>" + resBundle.getString("Invest_Intimation_Mode_of_Intimation") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblIntimationMode.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlIntimationDetails.add(lblIntimationMode);
        lblIntimationMode.setBounds(10, 100, 175, 22);

        txtIntimateDate.setPreferredSize(new Dimension(66, 20));
        pnlIntimationDetails.add(txtIntimateDate);
        txtIntimateDate.setBounds(250, 10, 124, 20);
        txtIntimateDate.setEditable(false);

        txtIntimateTime.setText("HH:MM");
        txtIntimateTime.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtIntimateTimeFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtIntimateTimeFocusLost(evt);
            }
        });
        pnlIntimationDetails.add(txtIntimateTime);
        txtIntimateTime.setBounds(346, 10, 20, 20);

        txtIntimateGivenTo.setPreferredSize(new Dimension(66, 20));
        pnlIntimationDetails.add(txtIntimateGivenTo);
        txtIntimateGivenTo.setBounds(250, 40, 124, 20);
        txtIntimateGivenTo.setDocument(new LimitedDocument(100));

        cmbIntimateRelation.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlIntimationDetails.add(cmbIntimateRelation);
        cmbIntimateRelation.setBounds(250, 70, 124, 22);

        txtIntimateRelativeName.setPreferredSize(new Dimension(66, 20));
        txtIntimateRelativeName.setVisible(false);
        pnlIntimationDetails.add(txtIntimateRelativeName);
        txtIntimateRelativeName.setBounds(250, 100, 124, 20);
        txtIntimateRelativeName.setDocument(new LimitedDocument(100));

        cmbIntimationMode.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlIntimationDetails.add(cmbIntimationMode);
        cmbIntimationMode.setBounds(250, 100, 124, 22);

        btnDTPIntimateDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDTPIntimateDateActionPerformed(evt);
            }
        });
        pnlIntimationDetails.add(btnDTPIntimateDate);
        btnDTPIntimateDate.setBounds(390, 10, 20, 20);

        btnClearIntimation.setText(resBundle.getString("Invest_Clear")); // NOI18N
        btnClearIntimation.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    btnClearIntimationActionPerformed(evt);
                }
            }
        });
        pnlIntimationDetails.add(btnClearIntimation);
        btnClearIntimation.setBounds(320, 160, 60, 23);

        arrestSurrenderEntryTab.addTab("Invest_Intimation_Details", pnlIntimationDetails);
        arrestSurrenderEntryTab.setTitleAt(1, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(1)));

        pnlOtherInfo.setLayout(new BoxLayout(pnlOtherInfo, BoxLayout.LINE_AXIS));

        pnlGeneralInfo.setLayout(null);

        lblInjuryCause.setText(resBundle.getString("Invest_Injuries_Cause_of_Injury_or_Physical_Condition")); // NOI18N
        lblInjuryCause.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblInjuryCause);
        lblInjuryCause.setBounds(20, 10, 280, 18);

        lblMedicalExamDone.setText("<html><body>" + resBundle.getString("Invest_Is_Medical_examination_done") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblMedicalExamDone.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblMedicalExamDone);
        lblMedicalExamDone.setBounds(20, 40, 181, 18);

        lblLivingStatus.setText("<html><body>" + resBundle.getString("Invest_Living_Status") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblLivingStatus.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblLivingStatus);
        lblLivingStatus.setBounds(490, 10, 97, 18);

        lblEduQualifications.setText(resBundle.getString("Invest_Education_Qualifications")); // NOI18N
        lblEduQualifications.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblEduQualifications);
        lblEduQualifications.setBounds(20, 75, 154, 18);

        lblOccupation.setText(resBundle.getString("Invest_Occupation")); // NOI18N
        lblOccupation.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblOccupation);
        lblOccupation.setBounds(490, 130, 107, 18);

        pnlGeneralInfo.add(txtInjuryCause);
        // The injury field sits further right on Linux than on Windows; on any other system
        // neither branch runs and the field keeps its default empty bounds.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            txtInjuryCause.setBounds(260, 10, 120, 20);
        } else if (os.indexOf("linux") != -1) {
            txtInjuryCause.setBounds(290, 10, 120, 20);
        }
        txtInjuryCause.setDocument(new LimitedDocument(500));

        btnGrpGenInfoMedExamDone.add(rbMedExamYes);
        rbMedExamYes.setText("Invest_Yes"); // NOI18N
        pnlGeneralInfo.add(rbMedExamYes);
        rbMedExamYes.setBounds(260, 40, 60, 23);

        btnGrpGenInfoMedExamDone.add(rbMedExamNo);
        rbMedExamNo.setText("Invest_No"); // NOI18N
        pnlGeneralInfo.add(rbMedExamNo);
        rbMedExamNo.setBounds(320, 40, 60, 23);

        cmbLivingStatus.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbLivingStatus);
        cmbLivingStatus.setBounds(700, 10, 200, 22);

        cmbEduQual.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbEduQual);
        cmbEduQual.setBounds(260, 75, 120, 22);

        cmbOccup.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbOccup);
        cmbOccup.setBounds(700, 130, 200, 22);

        lblArrestedBy.setText("<html><body>" + resBundle.getString("Invest_Arrested_by") + "<font color='red'> *</font></body></html>"); // NOI18N
        lblArrestedBy.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblArrestedBy);
        lblArrestedBy.setBounds(490, 40, 97, 18);

        otherIfAnyArrestedBy.setText("<html><body>" + resBundle.getString("If_Other_P_Person_Magistrate_Please") + "<body/><html/>");
        otherIfAnyArrestedBy.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(otherIfAnyArrestedBy);
        otherIfAnyArrestedBy.setBounds(490, 66, 200, 30);

        lblFingerPrintTaken.setText(resBundle.getString("Invest_Finger_Prints_of_the_arrested_taken")); // NOI18N
        lblFingerPrintTaken.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblFingerPrintTaken);
        lblFingerPrintTaken.setBounds(490, 105, 218, 18);

        lblSelectSpecificDetails.setText("<html><body>" + resBundle.getString("Invest_Select_Specific") + "<font color='red'> *</font></body></html>"); // NOI18N
        // Although created among the general-information controls, the specific-details label and
        // field belong to the arrest/surrender panel below the action-taken row;
        // rbSurrenderedActionPerformed and displayFields move them between y 190 and 250.
        pnlArrestSurrenderDtls.add(lblSelectSpecificDetails);
        lblSelectSpecificDetails.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        lblSelectSpecificDetails.setBounds(10, 253, 102, 30);

        txtSpecificDetails = new javax.swing.JTextField();
        txtSpecificDetails.setBounds(200, 250, 290, 22);

        pnlArrestSurrenderDtls.add(txtSpecificDetails);
        txtSpecificDetails.setDocument(new LimitedDocument(400, validationArea));

        txtArrestedByOther.setBounds(700, 70, 200, 22);
        pnlGeneralInfo.add(txtArrestedByOther);
        // Starts read-only. The cmbArrestedBy listener makes it editable and marks its label
        // mandatory only for the O, CrPc43 and CrPc44 keys.
        txtArrestedByOther.setEditable(false);
        txtArrestedByOther.setDocument(new LimitedDocument(30, validationArea));

        lblIncGrp.setText(resBundle.getString("Invest_Income_Group")); // NOI18N
        lblIncGrp.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblIncGrp);
        lblIncGrp.setBounds(490, 160, 107, 18);

        cmbArrestedBy.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbArrestedBy);
        cmbArrestedBy.setBounds(700, 40, 200, 22);

        // The "other" field is only editable (and mandatory) for other persons and CrPC 43/44 arrests
        cmbArrestedBy.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // The selected label is mapped back to its key through arrestedByMap. For any
                // other key the field is cleared and locked again, so text typed earlier is not
                // kept.
                String key = new ViewUtils().getKeyForValue(arrestedByMap, cmbArrestedBy.getSelectedItem().toString());
                if ("O".equalsIgnoreCase(key)
                        || "CrPc43".equalsIgnoreCase(key)
                        || "CrPc44".equalsIgnoreCase(key)) {
                    txtArrestedByOther.setEditable(true);
                    otherIfAnyArrestedBy.setText("<html><body>" + "<html><body>" + resBundle.getString("If_Other_P_Person_Magistrate_Please") + "<body/><html/>"
                            + "<font color='red'> *</font></body></html>");
                } else {

                    txtArrestedByOther.setEditable(false);
                    otherIfAnyArrestedBy.setText("<html><body>" + resBundle.getString("If_Other_P_Person_Magistrate_Please") + "<body/><html/>");
                    txtArrestedByOther.setText("");
                }
            }
        });

        cmbIncGrp.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlGeneralInfo.add(cmbIncGrp);
        cmbIncGrp.setBounds(700, 160, 200, 22);

        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setText("Invest_Yes"); // NOI18N
        pnlGeneralInfo.add(rbFingerPrintTakenYes);
        rbFingerPrintTakenYes.setBounds(700, 100, 60, 23);

        btnGrpGenInfoFingerPrintTaken.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setText("Invest_No"); // NOI18N
        pnlGeneralInfo.add(rbFingerPrintTakenNo);
        rbFingerPrintTakenNo.setBounds(760, 100, 60, 23);

        btnClearOtherGenInfo.setText(resBundle.getString("Invest_Clear")); // NOI18N
        btnClearOtherGenInfo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    btnClearOtherGenInfoActionPerformed(evt);
                }
            }
        });
        pnlGeneralInfo.add(btnClearOtherGenInfo);
        btnClearOtherGenInfo.setBounds(900, 275, 60, 23);

        lblUploadDocMsg.setText(resBundle.getString("Invest_UploadDocument(s)")); // NOI18N
        lblUploadDocMsg.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlGeneralInfo.add(lblUploadDocMsg);
        lblUploadDocMsg.setBounds(20, 200, 131, 18);

        // The text set here is a resource key; initUI replaces it with the bundle's file-size
        // message.
        txtLabelDocFileSizeLimit.setColumns(20);
        txtLabelDocFileSizeLimit.setEditable(false);
        txtLabelDocFileSizeLimit.setLineWrap(true);
        txtLabelDocFileSizeLimit.setRows(5);
        txtLabelDocFileSizeLimit.setText("Invest_(Maximum_file_size_limit-150kb)"); // NOI18N
        txtLabelDocFileSizeLimit.setWrapStyleWord(true);
        txtLabelDocFileSizeLimit.setBorder(null);
        txtLabelDocFileSizeLimit.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        txtLabelDocFileSizeLimit.setFocusable(false);
        pnlGeneralInfo.add(txtLabelDocFileSizeLimit);
        txtLabelDocFileSizeLimit.setBounds(20, 220, 130, 70);

        btnAddDocTableRow.setText("Invest_Doc_Add"); // NOI18N
        btnAddDocTableRow.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // After the row is added, focus moves on to the Close button.
                btnAddDocTableRowActionPerformed(evt);
                btnClose.requestFocus();
            }
        });
        pnlGeneralInfo.add(btnAddDocTableRow);
        btnAddDocTableRow.setBounds(900, 200, 60, 23);

        // Only the delete column is editable
        educationalTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                logger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                // Only column 2, the delete cell, is editable; the serial number and label cannot
                // be changed in place.
                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        educationalTableModel.addColumn(resBundle.getString("Invest_Doc_SNo"));
        educationalTableModel.addColumn(resBundle.getString("Invest_Education_Qualifications"));

        educationalTableModel.addColumn(resBundle.getString("Invest_Delete"));
        educationalTable = new JTable(educationalTableModel);
        educationalTable.setFocusable(false);

        JTableHeader anHeader1 = educationalTable.getTableHeader();
        educationalTable.getTableHeader().setReorderingAllowed(false);
        anHeader1.setPreferredSize(new java.awt.Dimension(450, 22));
        anHeader1.setForeground(Color.WHITE);
        anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader1.setBackground(Color.decode("#2b6ac1"));
        educationalTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        educationalTable.getColumnModel().getColumn(1).setPreferredWidth(350);
        educationalTable.getColumnModel().getColumn(2).setPreferredWidth(50);
        javax.swing.JScrollPane mpDetailsLangScrollPane = new javax.swing.JScrollPane(
                educationalTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mpDetailsLangScrollPane.setBounds(20, 100, 360, 75);
        pnlGeneralInfo.add(mpDetailsLangScrollPane);

        educationalAddButton = new JButton(
                resBundle.getString("Invest_Doc_Add"));
        educationalAddButton.setBounds(390, 75, 60, 20);
        educationalAddButton.setBackground(buttonBackGround);
        educationalAddButton.setForeground(foreGround);
        educationalAddButton.setBorder(buttonBorder);
        educationalAddButton.setFont(CCTNSAPP.getFontPreferences()
                .getButtonFont());
        pnlGeneralInfo.add(educationalAddButton);
        educationalAddButton.addActionListener(new java.awt.event.ActionListener() {
            // Adds the selected education unless the placeholder is selected or the same label is
            // already in column 1; both cases show an error dialog instead. A new row is numbered
            // rowCount + 1, so with two rows the next is 3. The delete renderer and editor are
            // reinstalled on each add, and the combo then returns to the placeholder.
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(6, "Inside educationalAddButton()");
                if (!cmbEduQual
                        .getSelectedItem()
                        .equals(
                                CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    if (educationalTable.getRowCount() > 0) {
                        boolean present = false;
                        for (int i = 0; i < educationalTable.getRowCount(); i++) {
                            if (((String) cmbEduQual.getSelectedItem()).equals(
                                    educationalTable.getValueAt(i, 1))) {
                                present = true;
                            }
                        }
                        if (present) {
                            JOptionPane.showMessageDialog(rootPane,
                                    resBundle
                                    .getString("Educationalreadyexists"),
                                    resBundle
                                    .getString("Invest_Education_Qualifications"),
                                    JOptionPane.ERROR_MESSAGE);
                        } else {
                            educationalTableModel.addRow(new Object[]{
                                educationalTable.getRowCount() + 1,
                                (String) cmbEduQual.getSelectedItem()});
                            educationalTable
                                    .getColumn(resBundle.getString("Invest_Delete"))
                                    .setCellRenderer(
                                    new DeleteButtonRendererUpdated());
                            educationalTable.getColumnModel().getColumn(2)
                                    .setCellEditor(
                                    new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                        }
                    } else {
                        educationalTableModel.addRow(new Object[]{
                            educationalTable.getRowCount() + 1,
                            (String) cmbEduQual.getSelectedItem()});
                        educationalTable
                                .getColumn(resBundle.getString("Invest_Delete"))
                                .setCellRenderer(new DeleteButtonRendererUpdated());
                        educationalTable.getColumnModel().getColumn(2)
                                .setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                    }
                    cmbEduQual.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    JOptionPane.showMessageDialog(rootPane, resBundle
                            .getString("SelectEducationfirst"), resBundle
                            .getString("Invest_Education_Qualifications"),
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        otherInfoTab.addTab("Invest_General_Information", pnlGeneralInfo);
        // Tabs are added with a key as the title and then retitled through the bundle by index, so
        // the index given to setTitleAt must match the order of the addTab calls.
        otherInfoTab.setTitleAt(0, resBundle.getString(otherInfoTab.getTitleAt(0)));

        pnlArrestPersonDtls.setLayout(null);

        lblInvestDangerous.setText(resBundle.getString("Invest_Dangerous")); // NOI18N
        lblInvestDangerous.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblInvestDangerous);
        lblInvestDangerous.setBounds(30, 10, 170, 18);

        lblPrevJumpBail.setText(resBundle.getString("Invest_Previously_Jump_Bail")); // NOI18N
        lblPrevJumpBail.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblPrevJumpBail);
        lblPrevJumpBail.setBounds(30, 40, 170, 18);

        lbljumpBailDtls.setText("<html><body>" + resBundle.getString("Invest_Select_Specific_Details_If_Yes")); // NOI18N
        lbljumpBailDtls.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lbljumpBailDtls);
        lbljumpBailDtls.setBounds(30, 70, 170, 24);

        lblGenArmed.setText(resBundle.getString("Invest_Generally_Armed")); // NOI18N
        lblGenArmed.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblGenArmed);
        lblGenArmed.setBounds(30, 100, 170, 18);

        lblOpAccom.setText(resBundle.getString("Invest_Operate_Accomplices")); // NOI18N
        lblOpAccom.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblOpAccom);
        lblOpAccom.setBounds(30, 130, 170, 18);

        lblKnownCriminal.setText(resBundle.getString("Invest_Known_Criminal")); // NOI18N
        lblKnownCriminal.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblKnownCriminal);
        lblKnownCriminal.setBounds(30, 160, 170, 18);

        lblKnowCriminalDtls.setText("<html><body>" + resBundle.getString("Invest_Select_Specific_Details_If_Yes")); // NOI18N
        lblKnowCriminalDtls.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblKnowCriminalDtls);
        lblKnowCriminalDtls.setBounds(30, 190, 170, 24);

        lblRecidivist.setText(resBundle.getString("Invest_Recidivist")); // NOI18N
        lblRecidivist.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblRecidivist);
        lblRecidivist.setBounds(420, 10, 170, 18);

        lblLikelyBailJump.setText(resBundle.getString("Invest_Likely_Jump_Bail")); // NOI18N
        lblLikelyBailJump.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblLikelyBailJump);
        lblLikelyBailJump.setBounds(420, 40, 170, 18);

        lblPhotoTaken.setText(resBundle.getString("Invest_Photograph_Taken")); // NOI18N
        lblPhotoTaken.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblPhotoTaken);
        lblPhotoTaken.setBounds(420, 130, 170, 18);

        lblWanteOtherCase.setText(resBundle.getString("Invest_Wanted_Other_Case")); // NOI18N
        lblWanteOtherCase.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblWanteOtherCase);
        lblWanteOtherCase.setBounds(420, 160, 170, 18);

        lblWantOtherDtls.setText("<html><body>" + resBundle.getString("Invest_Select_Specific_Details_If_Yes")); // NOI18N
        lblWantOtherDtls.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblWantOtherDtls);
        lblWantOtherDtls.setBounds(420, 190, 170, 24);

        lblProclaimedOffender.setText(resBundle.getString("Invest_Proclaimed_Offender")); // NOI18N
        lblProclaimedOffender.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        pnlArrestPersonDtls.add(lblProclaimedOffender);
        lblProclaimedOffender.setBounds(420, 220, 170, 18);

        btnGrpInvDng.add(rbDangerousYes);
        rbDangerousYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbDangerousYes);
        rbDangerousYes.setBounds(220, 10, 60, 23);

        btnGrpInvPrevJump.add(rbPrevJumpYes);
        rbPrevJumpYes.setText("Invest_Yes"); // NOI18N
        // Both previous-bail radios go to rbPrevJumpYesActionPerformed, which clears the details
        // and makes the field editable only for yes; the known-criminal and wanted-elsewhere pairs
        // follow the same pattern.
        rbPrevJumpYes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbPrevJumpYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbPrevJumpYes);
        rbPrevJumpYes.setBounds(220, 40, 60, 23);

        btnGrpInvPrevJump.add(rbPrevJumpNo);
        rbPrevJumpNo.setText("Invest_No"); // NOI18N
        rbPrevJumpNo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbPrevJumpYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbPrevJumpNo);
        rbPrevJumpNo.setBounds(300, 40, 91, 23);

        btnGrpInvGenArm.add(rbGenArmedYes);
        rbGenArmedYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbGenArmedYes);
        rbGenArmedYes.setBounds(220, 100, 60, 23);

        btnGrpInvGenArm.add(rbGenArmNo);
        rbGenArmNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbGenArmNo);
        rbGenArmNo.setBounds(300, 100, 91, 23);

        btnGrpInvOppAcc.add(rbOppAccompYes);
        rbOppAccompYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbOppAccompYes);
        rbOppAccompYes.setBounds(220, 130, 60, 23);

        btnGrpInvOppAcc.add(rbOppAccompNo);
        rbOppAccompNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbOppAccompNo);
        rbOppAccompNo.setBounds(300, 130, 91, 23);

        btnGrpInvKnownCrm.add(rbKnowCriminalNo);
        rbKnowCriminalNo.setText("Invest_No"); // NOI18N
        rbKnowCriminalNo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbKnowCriminalYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbKnowCriminalNo);
        rbKnowCriminalNo.setBounds(300, 160, 91, 23);

        btnGrpInvKnownCrm.add(rbKnowCriminalYes);
        rbKnowCriminalYes.setText("Invest_Yes"); // NOI18N
        rbKnowCriminalYes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbKnowCriminalYesActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbKnowCriminalYes);
        rbKnowCriminalYes.setBounds(220, 160, 60, 23);

        cmbSpecificDtlsKnownCrime.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsKnownCrime);
        cmbSpecificDtlsKnownCrime.setBounds(220, 190, 150, 22);
        cmbSpecificDtlsKnownCrime.setVisible(false);

        cmbSpecificDtlsWantOther.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsWantOther);
        cmbSpecificDtlsWantOther.setBounds(640, 190, 150, 22);
        cmbSpecificDtlsWantOther.setVisible(false);

        btnGrpInvRecidivist.add(rbRecidivistYes);
        rbRecidivistYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbRecidivistYes);
        rbRecidivistYes.setBounds(640, 10, 60, 23);

        btnGrpInvRecidivist.add(rbRecidivistNo);
        rbRecidivistNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbRecidivistNo);
        rbRecidivistNo.setBounds(720, 10, 91, 23);

        btnGrpInvLikeJump.add(rbLikeJumpYes);
        rbLikeJumpYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbLikeJumpYes);
        rbLikeJumpYes.setBounds(640, 40, 60, 23);

        btnGrpInvLikeJump.add(rbLikeJumpNo);
        rbLikeJumpNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbLikeJumpNo);
        rbLikeJumpNo.setBounds(720, 40, 91, 23);

        cmbSpecificDtlsJumpBail.setModel(new javax.swing.DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        pnlArrestPersonDtls.add(cmbSpecificDtlsJumpBail);
        cmbSpecificDtlsJumpBail.setBounds(220, 70, 150, 22);
        cmbSpecificDtlsJumpBail.setVisible(false);

        btnGrpInvLikeCommit.add(rbLikeCommitYes);
        rbLikeCommitYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbLikeCommitYes);
        rbLikeCommitYes.setBounds(640, 70, 60, 23);

        btnGrpInvLikeCommit.add(rbLikeCommitNo);
        rbLikeCommitNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbLikeCommitNo);
        rbLikeCommitNo.setBounds(720, 70, 91, 23);

        btnGrpInvPhotoTake.add(rbPhotoTakenYes);
        rbPhotoTakenYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbPhotoTakenYes);
        rbPhotoTakenYes.setBounds(640, 130, 60, 23);

        btnGrpInvPhotoTake.add(rbPhotoTakenNo);
        rbPhotoTakenNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbPhotoTakenNo);
        rbPhotoTakenNo.setBounds(720, 130, 91, 23);

        btnGrpInvWantOther.add(rbWantOtherYes);
        rbWantOtherYes.setText("Invest_Yes"); // NOI18N
        rbWantOtherYes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbWantOtherNoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbWantOtherYes);
        rbWantOtherYes.setBounds(640, 160, 60, 23);

        btnGrpInvWantOther.add(rbWantOtherNo);
        rbWantOtherNo.setText("Invest_No"); // NOI18N
        rbWantOtherNo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbWantOtherNoActionPerformed(evt);
            }
        });
        pnlArrestPersonDtls.add(rbWantOtherNo);
        rbWantOtherNo.setBounds(720, 160, 91, 23);

        btnGrpInvProcOff.add(rbProcOffNo);
        rbProcOffNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbProcOffNo);
        rbProcOffNo.setBounds(720, 220, 91, 23);

        btnGrpInvProcOff.add(rbProcOffYes);
        rbProcOffYes.setText("Invest_Yes"); // NOI18N
        pnlArrestPersonDtls.add(rbProcOffYes);
        rbProcOffYes.setBounds(640, 220, 60, 23);

        txtLabelCommitCrime.setColumns(40);
        txtLabelCommitCrime.setEditable(false);
        txtLabelCommitCrime.setLineWrap(true);
        txtLabelCommitCrime.setRows(5);
        txtLabelCommitCrime.setText("Invest_Likely_Commit_Crime"); // NOI18N
        txtLabelCommitCrime.setWrapStyleWord(true);
        txtLabelCommitCrime.setBorder(null);
        txtLabelCommitCrime.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        txtLabelCommitCrime.setFocusable(false);
        pnlArrestPersonDtls.add(txtLabelCommitCrime);
        txtLabelCommitCrime.setBounds(420, 70, 190, 50);

        btnClearOtherArrestInfo.setText(resBundle.getString("Invest_Clear")); // NOI18N
        btnClearOtherArrestInfo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                int val = ViewUtils.clearFormToBlank("");
                if (val == 0) {
                    btnClearOtherArrestInfoActionPerformed(evt);
                }
            }
        });
        pnlArrestPersonDtls.add(btnClearOtherArrestInfo);
        btnClearOtherArrestInfo.setBounds(730, 250, 60, 23);

        btnGrpInvDng.add(rbDangerousNo);
        rbDangerousNo.setText("Invest_No"); // NOI18N
        pnlArrestPersonDtls.add(rbDangerousNo);
        rbDangerousNo.setBounds(300, 10, 91, 23);

        pnlArrestPersonDtls.add(txtPrevJumpBailDtls);
        txtPrevJumpBailDtls.setBounds(100, 230, 59, 20);

        txtPrevJumpBailDtls.setBounds(220, 70, 150, 22);
        txtPrevJumpBailDtls.setDocument(new LimitedDocument(1000, validationArea));

        pnlArrestPersonDtls.add(txtKnowCrimeDtls);
        txtKnowCrimeDtls.setBounds(170, 230, 60, 20);

        txtKnowCrimeDtls.setBounds(220, 190, 150, 22);
        txtKnowCrimeDtls.setDocument(new LimitedDocument(1000, validationArea));

        pnlArrestPersonDtls.add(txtWantOtherDtls);
        txtWantOtherDtls.setBounds(240, 230, 60, 20);

        txtWantOtherDtls.setBounds(640, 190, 150, 22);
        txtWantOtherDtls.setDocument(new LimitedDocument(1000, validationArea));

        otherInfoTab.addTab("Invest_Arrested_Person_Detail", pnlArrestPersonDtls);
        otherInfoTab.setTitleAt(1, resBundle.getString(otherInfoTab.getTitleAt(1)));

        // otherInfoTab, holding the general-information and arrested-person tabs, forms tab 2 of
        // the entry pane; initNewComponents appends the moved accused tabs after them from index
        // 2.
        pnlOtherInfo.add(otherInfoTab);
        arrestSurrenderEntryTab.addTab("Invest_Other_Information", pnlOtherInfo);
        arrestSurrenderEntryTab.setTitleAt(2, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(2)));

        pnlWitnessInfo.setLayout(null);

        pnlWitnessInfo.add(scrollPaneWitnessTable);
        scrollPaneWitnessTable.setBounds(20, 20, 860, 210);

        btnAddWitness.setText("Invest_Add_New"); // NOI18N
        btnAddWitness.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAddWitnessActionPerformed(evt);
            }
        });
        pnlWitnessInfo.add(btnAddWitness);
        btnAddWitness.setBounds(820, 250, 60, 23);

        arrestSurrenderEntryTab.addTab("Invest_Witness_Information", pnlWitnessInfo);
        arrestSurrenderEntryTab.setTitleAt(3, resBundle.getString(arrestSurrenderEntryTab.getTitleAt(3)));

        getContentPane().add(arrestSurrenderEntryTab);
        arrestSurrenderEntryTab.setBounds(25, 100, 1010, 370);

        javax.swing.GroupLayout pnlHeaderLayout = new javax.swing.GroupLayout(
                pnlHeader);
        pnlHeader.setLayout(pnlHeaderLayout);
        // This GroupLayout only sizes the header; the constructor later replaces it with a null
        // layout.
        pnlHeaderLayout.setHorizontalGroup(pnlHeaderLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 1010, Short.MAX_VALUE));
        pnlHeaderLayout.setVerticalGroup(pnlHeaderLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 50, Short.MAX_VALUE));
        getContentPane().add(pnlHeader);
        pnlHeader.setBounds(25, 0, 1010, 50);

        pnlButtons.setLayout(null);

        btnClose.setText("Invest_Close"); // NOI18N
        btnClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCloseActionPerformed(evt);
            }
        });

        pnlButtons.add(btnClose);
        btnClose.setBounds(950, 3, 60, 23);

        btnSubmit.setText("Invest_Submit"); // NOI18N
        btnSubmit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The accused record is flagged as submitted before validation runs, so it stays
                // flagged even when the submit stops on a validation error;
                // btnAddWitnessActionPerformed uses this flag to decide whether incomplete
                // witnesses may be added.
                accusedSuspectIDto.setIsArrestMemoSubmitted(true);
                btnSubmitActionPerformed(evt);
            }
        });
        btnSave.setText("Invest_Save"); // NOI18N
        pnlButtons.add(btnSave);
        btnSave.setBounds(820, 3, 60, 23);

        // When getKalandra is "kal", ignoring case, Save and Preview are hidden, leaving Submit
        // and Close.
        if (("kal").equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
            btnSave.setVisible(false);
            btnPrint.setVisible(false);
        } else {
            btnSave.setVisible(true);
            btnPrint.setVisible(true);
        }
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Save is an interim save: it clears the submitted flag, asks the current dialog
                // to check each witness's mandatory fields and calls interimSave, without running
                // validateEntryForm.
                accusedSuspectIDto.setIsArrestMemoSubmitted(false);
                if (witnessList.size() > 0) {
                    Iterator itr = witnessList.iterator();
                    while (itr.hasNext()) {
                        dialog.checkIsMandatoryCompleted((ArrestSurrenderDetailsWitnessDto) itr.next());
                    }
                }
                interimSave();
            }
        });

        pnlButtons.add(btnSubmit);
        btnSubmit.setBounds(885, 3, 60, 23);

        btnPrint.setText("Invest_Preview"); // NOI18N
        pnlButtons.add(btnPrint);
        btnPrint.setBounds(755, 3, 60, 23);
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Builds the parameter map for the arrest preview report. Combo values go in only
                // when a real item is selected, yes/no groups map to the FIR bundle's yes or no
                // text or an empty string, and ArrestMemoAddNewAccused adds its personal, ID,
                // address and physical entries to the same map.
                Map<String, Object> previewMap = new HashMap<String, Object>();
                previewMap.put("LANG_CD", String.valueOf(CCTNSAPP
                        .getLoggedInUserDto().getLanguageId()));
                previewMap.put("odistrict", CCTNSAPP
                        .getLoggedInUserDto().getLoggedInUserDistrictName());
                previewMap.put("PS", CCTNSAPP
                        .getLoggedInUserDto()
                        .getLoggedInUserPoliceStationName());

                if (firDateTime != null && firDateTime.length() != 0) {
                    // Characters 6 to 9 of firDateTime become ARREST_YEAR and characters 0 to 9
                    // become ARREST_DT.
                    previewMap.put("ARREST_YEAR", firDateTime.substring(6, 10));
                    previewMap.put("ARREST_DT", firDateTime.substring(0, 10));
                }
                previewMap.put("FIR_REG_NUM", txtFIRNo.getText());
                if (txtGDNo != null) {
                    previewMap.put("GD_NUM", txtGDNo.getText());
                }

                if (txtArrestDate != null
                        && txtArrestDate.getText().length() != 0) {
                    // The arrest date text is read as a ten-character date, one separator and a
                    // time: characters 0 to 9 give the date and 11 to 15 the time, so a shorter
                    // non-empty value throws StringIndexOutOfBoundsException.
                    previewMap.put("ARREST_SURRENDER_DT", txtArrestDate.getText().substring(0, 10));
                    previewMap.put("ARREST_SURRENDER_TIME", txtArrestDate.getText().substring(11, 16));

                }
                // The police station is added only when its label differs from the placeholder and
                // is not empty.
                if (!cmbPS.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbPS.getSelectedItem().toString().isEmpty()
                        && cmbPS.getSelectedItem() != null) {
                    previewMap.put("arrestps", cmbPS.getSelectedItem());
                }
                if (!cmbDistrict.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbDistrict.getSelectedItem().toString().isEmpty()
                        && cmbDistrict.getSelectedItem() != null) {
                    previewMap.put("adistrict", cmbDistrict.getSelectedItem());
                }
                previewMap.put("COURT_NAME", txtCourtName.getText());

                if (!cmbActionTaken.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbActionTaken.getSelectedItem().toString().isEmpty()
                        && cmbActionTaken.getSelectedItem() != null) {
                    previewMap.put("ARREST_ACTION", cmbActionTaken.getSelectedItem());
                }
                arrestMemoAddNewAccused.saveArrestPersonalOtherInformationPreview(previewMap);
                arrestMemoAddNewAccused.getIDType(previewMap);

                if (!cmbOccup.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbOccup.getSelectedItem().toString().isEmpty()
                        && cmbOccup.getSelectedItem() != null) {
                    previewMap.put("OCCUPATION", cmbOccup.getSelectedItem());
                }
                arrestMemoAddNewAccused.saveArrestPersonalAddressInformationPreview(previewMap);

                previewMap.put("injury", txtInjuryCause.getText());

                if (txtArrestDate != null && txtArrestDate.getText().length() != 0) {

                    previewMap.put("arrestdate", txtArrestDate.getText().substring(0, 10));
                    previewMap.put("arresttime", txtArrestDate.getText().substring(11, 16));

                }
                if (txtIntimateGivenTo != null) {
                    previewMap.put("intimrel", txtIntimateGivenTo.getText());
                }
                if (!cmbIntimateRelation.getSelectedItem().toString()
                        .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbIntimateRelation.getSelectedItem().toString().isEmpty()
                        && cmbIntimateRelation.getSelectedItem() != null) {
                    previewMap.put("relation", cmbIntimateRelation.getSelectedItem());
                }

                if (txtIntimateDate != null && txtIntimateDate.getText().length() != 0) {
                    previewMap.put("intimdate", txtIntimateDate.getText().substring(0, 10));
                    previewMap.put("intimtime", txtIntimateDate.getText().substring(11, 16));
                }
                arrestMemoAddNewAccused.saveArrestPersonPhysicalInformationPreview(previewMap);
                if (rbFingerPrintTakenYes.isSelected()) {
                    previewMap.put("fptaken", resourceBundal.getString("FIR_Yes"));
                } else if (rbFingerPrintTakenNo.isSelected()) {
                    previewMap.put("fptaken", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("fptaken", "");
                }
                if (!cmbLivingStatus.getSelectedItem().toString()
                        .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbLivingStatus.getSelectedItem().toString().isEmpty()
                        && cmbLivingStatus.getSelectedItem() != null) {
                    previewMap.put("LIVING_STATUS", cmbLivingStatus.getSelectedItem());
                }

                if (!cmbOccup.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbOccup.getSelectedItem().toString().isEmpty()
                        && cmbOccup.getSelectedItem() != null) {
                    previewMap.put("occupation", cmbOccup.getSelectedItem());
                }
                if (!cmbIncGrp.getSelectedItem().toString()
                        .equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbIncGrp.getSelectedItem().toString().isEmpty()
                        && cmbIncGrp.getSelectedItem() != null) {
                    previewMap.put("INCOME_GROUP", cmbIncGrp.getSelectedItem());
                }
                if (rbDangerousYes.isSelected()) {
                    previewMap.put("DANGEROUS", resourceBundal.getString("FIR_Yes"));
                } else if (rbDangerousNo.isSelected()) {
                    previewMap.put("DANGEROUS", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("DANGEROUS", "");
                }
                if (rbPrevJumpNo.isSelected()) {
                    previewMap.put("previous", resourceBundal.getString("FIR_No"));
                } else if (rbPrevJumpYes.isSelected()) {
                    previewMap.put("previous", resourceBundal.getString("FIR_Yes"));
                } else {
                    previewMap.put("previous", "");
                }
                if (rbPrevJumpYes.isSelected() && txtPrevJumpBailDtls != null) {
                    previewMap.put("prevJumpBailDetails", txtPrevJumpBailDtls.getText());
                }
                if (rbGenArmedYes.isSelected()) {
                    previewMap.put("GENERALLY_ARMED", resourceBundal.getString("FIR_Yes"));
                } else if (rbGenArmNo.isSelected()) {
                    previewMap.put("GENERALLY_ARMED", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("GENERALLY_ARMED", "");
                }

                if (rbOppAccompYes.isSelected()) {
                    previewMap.put("operation", resourceBundal.getString("FIR_Yes"));
                } else if (rbOppAccompNo.isSelected()) {
                    previewMap.put("operation", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("operation", "");
                }
                if (rbKnowCriminalYes.isSelected()) {
                    previewMap.put("KNOWN", resourceBundal.getString("FIR_Yes"));
                } else if (rbKnowCriminalNo.isSelected()) {
                    previewMap.put("KNOWN", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("KNOWN", "");
                }
                if (rbKnowCriminalYes.isSelected() && txtKnowCrimeDtls != null) {
                    previewMap.put("knownCriminalDetails", txtKnowCrimeDtls.getText());
                }
                if (rbRecidivistYes.isSelected()) {
                    previewMap.put("recidivist", resourceBundal.getString("FIR_Yes"));
                } else if (rbRecidivistNo.isSelected()) {
                    previewMap.put("recidivist", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("recidivist", "");
                }
                if (rbLikeJumpYes.isSelected()) {
                    previewMap.put("jump", resourceBundal.getString("FIR_Yes"));
                } else if (rbLikeJumpNo.isSelected()) {
                    previewMap.put("jump", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("jump", "");
                }

                if (rbLikeCommitYes.isSelected()) {
                    previewMap.put("after_Bail_Commits_Crime", resourceBundal.getString("FIR_Yes"));
                } else if (rbLikeCommitNo.isSelected()) {
                    previewMap.put("after_Bail_Commits_Crime", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("after_Bail_Commits_Crime", "");
                }
                if (rbWantOtherYes.isSelected()) {
                    previewMap.put("wanted_Other_Case", resourceBundal.getString("FIR_Yes"));
                } else if (rbWantOtherNo.isSelected()) {
                    previewMap.put("wanted_Other_Case", resourceBundal.getString("FIR_No"));
                } else {
                    previewMap.put("wanted_Other_Case", "");
                }
                if (rbWantOtherYes.isSelected() && txtWantOtherDtls != null) {
                    previewMap.put("wantedCaseDetails", txtWantOtherDtls.getText());
                }

                // Index 1 of the returned array is used as the officer rank.
                String officerDetails[] = jalvoviaGenericUtilityBo.getRankAndOfficerName(CCTNSAPP
                        .getLoggedInUserDto().getPsStaffCd());
                previewMap.put("OFFICER_RANK", officerDetails[1]);
                previewMap.put("GPF_NO", CCTNSAPP
                        .getLoggedInUserDto().getBeltNo());
                previewMap.put("PERSON_FULL_NAME", CCTNSAPP
                        .getLoggedInUserDto().getPsStaffName());

                if (txtArrestDate != null && txtArrestDate.getText().length() != 0) {

                    previewMap.put("ARREST_SURRENDER_DT", txtArrestDate.getText().substring(0, 10));

                }
                // arrestps is written again here and becomes an empty string when no police
                // station is chosen, replacing the earlier conditional entry.
                if (!cmbPS.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                        .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                        && !cmbPS.getSelectedItem().toString().isEmpty()
                        && cmbPS.getSelectedItem() != null) {
                    previewMap.put("arrestps", cmbPS.getSelectedItem());
                } else {
                    previewMap.put("arrestps", "");
                }
                // The report also receives the act-section rows, one row per education entry, and
                // the witness names with both addresses.
                new CallIIFReports().PreviewArrest(previewMap, saveActSectForPreviewArrest(), saveMultipleedcationPreview(), saveArrestWitnessName());
            }
        });
        getContentPane().add(pnlButtons);
        pnlButtons.setBounds(25, 470, 1010, 30);

        pnlReadOnlyHeader.setLayout(null);

        // "Name", "Relative_Name" and "Relative_Type" are resource keys; initUI translates them
        // through lblArrayHeading.
        lblReadOnlyName.setText("Name"); // NOI18N
        pnlReadOnlyHeader.add(lblReadOnlyName);
        lblReadOnlyName.setBounds(20, 18, 140, 18);

        pnlReadOnlyHeader.add(txtReadOnlyName);
        txtReadOnlyName.setBounds(160, 18, 140, 20);

        lblReadOnlyRelativeName.setText("Relative_Name"); // NOI18N
        pnlReadOnlyHeader.add(lblReadOnlyRelativeName);
        lblReadOnlyRelativeName.setBounds(350, 18, 140, 18);

        pnlReadOnlyHeader.add(txtReadOnlyRelativeName);
        txtReadOnlyRelativeName.setBounds(490, 18, 140, 20);

        lblReadOnlyRelativeType.setText("Relative_Type"); // NOI18N
        pnlReadOnlyHeader.add(lblReadOnlyRelativeType);
        lblReadOnlyRelativeType.setBounds(680, 18, 140, 18);

        pnlReadOnlyHeader.add(txtReadOnlyRelativeType);
        txtReadOnlyRelativeType.setBounds(820, 18, 140, 20);
        getContentPane().add(pnlReadOnlyHeader);
        pnlReadOnlyHeader.setBounds(25, 50, 1010, 50);

        // Registration order is the focus order within this frame. The tab-1 date and read-only
        // fields are not registered, so focus passes over them.
        policy.addIndexedComponent(rbArrested);
        policy.addIndexedComponent(rbSurrendered);
        policy.addIndexedComponent(txtGDNo);
        policy.addIndexedComponent(txtAlphaAccusedNo);
        policy.addIndexedComponent(cmbActionTaken);
        policy.addIndexedComponent(cmbState);
        policy.addIndexedComponent(cmbDistrict);
        policy.addIndexedComponent(cmbPS);
        policy.addIndexedComponent(cmbBeatNo);
        policy.addIndexedComponent(txtMagistrate);
        policy.addIndexedComponent(txtIntimateGivenTo);
        policy.addIndexedComponent(cmbIntimateRelation);
        policy.addIndexedComponent(txtIntimateRelativeName);
        policy.addIndexedComponent(cmbIntimationMode);

        policy.addIndexedComponent(btnClearIntimation);
        policy.addIndexedComponent(txtInjuryCause);
        policy.addIndexedComponent(rbMedExamYes);
        policy.addIndexedComponent(rbMedExamNo);
        policy.addIndexedComponent(cmbLivingStatus);
        policy.addIndexedComponent(cmbEduQual);
        policy.addIndexedComponent(cmbOccup);
        policy.addIndexedComponent(cmbArrestedBy);
        policy.addIndexedComponent(rbFingerPrintTakenYes);
        policy.addIndexedComponent(rbFingerPrintTakenNo);
        policy.addIndexedComponent(cmbIncGrp);
        policy.addIndexedComponent(rbDangerousYes);
        policy.addIndexedComponent(rbDangerousNo);
        policy.addIndexedComponent(rbPrevJumpYes);
        policy.addIndexedComponent(rbPrevJumpNo);
        policy.addIndexedComponent(rbGenArmedYes);
        policy.addIndexedComponent(rbGenArmNo);
        policy.addIndexedComponent(rbOppAccompYes);
        policy.addIndexedComponent(rbOppAccompNo);
        policy.addIndexedComponent(rbKnowCriminalYes);
        policy.addIndexedComponent(rbKnowCriminalNo);
        policy.addIndexedComponent(rbRecidivistYes);
        policy.addIndexedComponent(rbRecidivistNo);
        policy.addIndexedComponent(rbLikeJumpYes);
        policy.addIndexedComponent(rbLikeJumpNo);
        policy.addIndexedComponent(rbLikeCommitYes);
        policy.addIndexedComponent(rbLikeCommitNo);
        policy.addIndexedComponent(rbPhotoTakenYes);
        policy.addIndexedComponent(rbPhotoTakenNo);
        policy.addIndexedComponent(rbWantOtherYes);
        policy.addIndexedComponent(rbWantOtherNo);
        policy.addIndexedComponent(rbProcOffYes);
        policy.addIndexedComponent(rbProcOffNo);

    }

    /**
     * One map per ActSectionDto, with the act code under ACT_LONG and the section code under
     * SECTION; a null or empty lstActSectionList yields an empty list rather than null.
     */
    public List<Map<String, ?>> saveActSectForPreviewArrest() {
        List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
        if (lstActSectionList != null && lstActSectionList.size() > 0) {
            Iterator<ActSectionDto> it = lstActSectionList.iterator();
            while (it.hasNext()) {
                ActSectionDto actSectionDto = it.next();
                Map<String, String> actSecMap = new HashMap<String, String>();
                actSecMap.put("ACT_LONG", actSectionDto.getStrActCd()); //NOI18N
                actSecMap.put("SECTION", actSectionDto.getStrSectionCd()); //NOI18N
                maps.add(actSecMap);
            }
        }
        return maps;
    }
    /**
     * One map per educational table row, holding that row's column-1 label under EDUCATION_multi.
     */
    public List<Map<String, ?>> saveMultipleedcationPreview() {
        List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
        for (int i = 0; i < educationalTable.getRowCount(); i++) {
            Map<String, String> educationMap = new HashMap<String, String>();
            educationMap.put("EDUCATION_multi",
                    educationalTable.getValueAt(i, 1).toString()); //NOI18N 
            maps.add(educationMap);
        }
        return maps;
    }
    /**
     * One map per witness with the full name and the permanent and present addresses as
     * comma-separated text. The name joins first, middle and last with single spaces and no
     * trimming, so an empty middle name leaves two spaces in the middle.
     */
    public List<Map<String, ?>> saveArrestWitnessName() {
        String fullName;
        List<Map<String, ?>> maps = new ArrayList<Map<String, ?>>();
        if (witnessList != null && witnessList.size() > 0) {
            Iterator<ArrestSurrenderDetailsWitnessDto> it =
                    witnessList.iterator();
            while (it.hasNext()) {
                String permanentAddress = "";
                String presentAddress = "";
                witness = it.next();
                Map<String, String> actSecMap = new HashMap<String, String>();
                fullName =
                        witness.getPersonInfo().getStrFirstName() + " " + witness.getPersonInfo().getStrMiddleName() + " " +
                        witness.getPersonInfo().getStrLastName();
                actSecMap.put("witnessname", fullName); //NOI18N
                //Witness Permanent Address
                permanentAddress =
                        (witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber() != null &&
                                !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getHouseNumber() + ",") : "";
                // Each address part is appended with a trailing comma only when it is neither null
                // nor empty; the pin code only when it is non-zero; the country comes last with no
                // comma. With house H, village V, pin 0 and country C the result is "H,V,C".
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getStreetName() != null &&
                                !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getStreetName())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getStreetName() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea() != null &&
                                !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getColonyLocalityArea() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity() !=
                                null && !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getVillageTownCity() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal() !=
                                null && !"".equals(witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getTehsilBlockMandal() +
                                ",") : "");
                // Police station, district, state and country are also skipped when they equal,
                // ignoring case, the placeholder text stored under JALVOVIA_SELECT_COMBO in the
                // common properties. That property must be defined: if getProperty returns null,
                // the equalsIgnoreCase call here throws NullPointerException.
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPermanentAddressDto().getPoliceStation()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getPoliceStation() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getDistrict() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPermanentAddressDto().getDistrict()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getDistrict())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getDistrict() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getStateName() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPermanentAddressDto().getStateName()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getStateName())) ?
                        (witness.getAddressInformationDto().getPermanentAddressDto().getStateName() +
                                ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getPinCode() !=
                                0) ? (witness.getAddressInformationDto().getPermanentAddressDto().getPinCode() +
                                        ",") : "");
                permanentAddress =
                        permanentAddress + ((witness.getAddressInformationDto().getPermanentAddressDto().getCountryName() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPermanentAddressDto().getCountryName()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPermanentAddressDto().getCountryName())) ?
                        witness.getAddressInformationDto().getPermanentAddressDto().getCountryName() : "");
                // Stored under witnessPermanentAddress; the present address below uses the same
                // rules and goes under witnesspresentAddress.
                actSecMap.put("witnessPermanentAddress", permanentAddress); //NOI18N
                //Witness Permanent Address End

                //Witness Present Address
                presentAddress =
                        (witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber() != null &&
                                !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getHouseNumber() + ",") : "";
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getStreetName() != null &&
                                !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getStreetName())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getStreetName() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea() != null &&
                                !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getColonyLocalityArea() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity() !=
                                null && !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getVillageTownCity() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal() !=
                                null && !"".equals(witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getTehsilBlockMandal() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPresentAddressDto().getPoliceStation()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getPoliceStation() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getDistrict() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPresentAddressDto().getDistrict()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getDistrict())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getDistrict() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getStateName() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPresentAddressDto().getStateName()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getStateName())) ?
                        (witness.getAddressInformationDto().getPresentAddressDto().getStateName() +
                                ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getPinCode() !=
                                0) ? (witness.getAddressInformationDto().getPresentAddressDto().getPinCode() +
                                        ",") : "");
                presentAddress =
                        presentAddress + ((witness.getAddressInformationDto().getPresentAddressDto().getCountryName() !=
                                null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(witness.getAddressInformationDto().
                                        getPresentAddressDto().getCountryName()) &&
                                !"".equalsIgnoreCase(witness.getAddressInformationDto().getPresentAddressDto().getCountryName())) ?
                        witness.getAddressInformationDto().getPresentAddressDto().getCountryName() : "");
                actSecMap.put("witnesspresentAddress", presentAddress); //NOI18N
                //Witness Present Address End
                maps.add(actSecMap);
            }
        }
        return maps;
    }
    /**
     * Removes the HH:MM placeholder when the PS intimation time field gains focus; any typed text
     * is left as it is.
     */
    private void txtIntimateTimePSFocusGained(FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTimePS) &&
                txtIntimateTimePS.getText().trim().equalsIgnoreCase("HH:MM")) {
            txtIntimateTimePS.setText("");
        }
    }
    private void txtIntimateTimePSFocusLost(FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTimePS) &&
                txtIntimateTimePS.getText().trim().equalsIgnoreCase("")) {
            txtIntimateTimePS.setText("HH:MM");
        }
    }
    /**
     * Shows a DatePickerCalendar at the field's position and writes the picked value into the
     * read-only field, then compares it with the database date. When checkIsFutureDate returns
     * true the field is emptied; a ParseException is only logged and the picked value stays.
     */
    private void btnDTPIntimateDatePSActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnDTPIntimateDatePS)) {
            txtIntimateDatePS.setEditable(false);
            txtIntimateDatePS.setText(new DatePickerCalendar(txtIntimateDatePS.getX(),
                    txtIntimateDatePS.getY(), true, true).getPickedDate());
            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
            try {
                if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtIntimateDatePS.getText(), sqlDate, resBundle.getString("Invest_PS_Intimation"))) {
                    txtIntimateDatePS.setText(null);
                }
            } catch (ParseException ex) {
                logger.log(3, ex);
            }
        }
    }
    /**
     * Same flow for the arrest date: the picked value stays only if checkIsFutureDate, comparing
     * it with JalvoviaFormatUtils.getDateFromDatabase, does not return true.
     */
    private void btnDTPArrestDateActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnDTPArrestDate)) {
            txtArrestDate.setEditable(false);
            txtArrestDate.setText(new DatePickerCalendar(txtArrestDate.getX(),
                    txtArrestDate.getY(), true, true).getPickedDate());
            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
            try {
                if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtArrestDate.getText(), sqlDate, resBundle.getString("Invest_Arrest"))) {
                    txtArrestDate.setText(null);
                }
            } catch (ParseException ex) {
                logger.log(3, ex);
            }
        }
    }
    /**
     * Clears tab 1, hides its inputs again through initFormStateTab1, which also deselects both
     * mode radios, resets the message area and hides this clear button until a mode is chosen
     * again.
     */
    private void btnClearArrestSurrenderActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnClearArrestSurrender)) {
            clearInputTab1();
            initFormStateTab1();
            validationArea.setText(resBundle.getString("Invest_User_Messages")); //NOI18N
            btnClearArrestSurrender.setVisible(false);        }
    }
    /**
     * Switches tab 1 between arrest and surrender mode. The action lists are cleared first because
     * populateLists only appends. Arrest hides surrender-only controls and places the action row
     * at y 160 and specific details at 190; surrender shows everything and uses 220 and 250.
     * Action items are loaded with "A" or "S", and clearInputTab1 then resets every tab-1 input,
     * including state, district and police station.
     */
    private void rbSurrenderedActionPerformed(ActionEvent evt) {
        Map<String, String> tempMap2 = null;
        actionTakenValueList.clear();
        actionTakenLabelList.clear();
        cmbActionTaken.setModel(new DefaultComboBoxModel(new String[]{CCTNSAPP.getCommonProperties().
                    getProperty(JALVOVIA_SELECT_COMBO)}));
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
        if (rbArrested.equals(evt.getSource())) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(false);
            }
            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 190, lblSelectSpecificDetails.getWidth(),
                    lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 190, txtSpecificDetails.getWidth(),
                    txtSpecificDetails.getHeight());
            btnClearArrestSurrender.setVisible(true);
            // "A" and "S" are also the codes setArrestSurrenderDetails stores for the arrested or
            // surrendered choice.
            tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "A"); //NOI18N
        } else if (rbSurrendered.equals(evt.getSource())) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(true);
            }
            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 220, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 220, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 220, lblMnd6.getWidth(), lblMnd6.getHeight());
            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 250, lblSelectSpecificDetails.getWidth(),
                    lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 250, txtSpecificDetails.getWidth(),
                    txtSpecificDetails.getHeight());
            btnClearArrestSurrender.setVisible(true);
            tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "S"); //NOI18N
        }
        populateLists(tempMap2, actionTakenValueList, actionTakenLabelList);
        // The renderer shows the map's values as tooltips, in the same order as the labels added
        // by populateLists.
        cmbActionTaken.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap2), 1));
        cmbActionTaken.setModel(new DefaultComboBoxModel(actionTakenLabelList.toArray()));
        clearInputTab1();
    }
    /**
     * Writes the picked intimation date without a future-date check here; validateEntryForm checks
     * it against the search frame's current date and against the arrest date.
     */
    private void btnDTPIntimateDateActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnDTPIntimateDate)) {
            txtIntimateDate.setEditable(false);
            txtIntimateDate.setText(new DatePickerCalendar(txtIntimateDate.getX(),
                    txtIntimateDate.getY(), true, true).getPickedDate());
        }
    }
    private void txtIntimateTimeFocusGained(FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTime) &&
                txtIntimateTime.getText().trim().equalsIgnoreCase("HH:MM")) {
            txtIntimateTime.setText("");
        }
    }
    private void txtIntimateTimeFocusLost(FocusEvent evt) {
        if (evt.getSource().equals(txtIntimateTime) &&
                txtIntimateTime.getText().trim().equalsIgnoreCase("")) {
            txtIntimateTime.setText("HH:MM");
        }
    }
    /**
     * Clears the intimation tab and resets validationArea to the default message text.
     */
    private void btnClearIntimationActionPerformed(ActionEvent evt) {
        if (btnClearIntimation.equals(evt.getSource())) {
            clearInputTab2();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }
    private void btnClearOtherGenInfoActionPerformed(ActionEvent evt) {
        if (btnClearOtherGenInfo.equals(evt.getSource())) {
            clearInputTab3By1();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }
    private void btnClearOtherArrestInfoActionPerformed(ActionEvent evt) {
        if (btnClearOtherArrestInfo.equals(evt.getSource())) {
            clearInputTab3By2();
            validationArea.setText(resBundle.getString("Invest_User_Messages"));
        }
    }
    /**
     * A click on either previous-bail radio resets the detail combo and field; the field then
     * becomes editable only when yes was the clicked button.
     */
    private void rbPrevJumpYesActionPerformed(ActionEvent evt) {
        if (rbPrevJumpYes.equals(evt.getSource()) || rbPrevJumpNo.equals(evt.getSource())) {
            cmbSpecificDtlsJumpBail.setSelectedIndex(0);
            txtPrevJumpBailDtls.setText("");
            txtPrevJumpBailDtls.setEditable(false);
            if (rbPrevJumpYes.equals(evt.getSource())) {
                txtPrevJumpBailDtls.setEditable(true);
            }
        }
    }
    /**
     * Same reset for the known-criminal pair; switching to no discards details typed under yes.
     */
    private void rbKnowCriminalYesActionPerformed(ActionEvent evt) {
        if (rbKnowCriminalYes.equals(evt.getSource()) || rbKnowCriminalNo.equals(evt.getSource())) {
            cmbSpecificDtlsKnownCrime.setSelectedIndex(0);
            txtKnowCrimeDtls.setText("");
            txtKnowCrimeDtls.setEditable(false);
            if (rbKnowCriminalYes.equals(evt.getSource())) {
                txtKnowCrimeDtls.setEditable(true);
            }
        }
    }
    /**
     * Same reset for the wanted-in-other-case pair.
     */
    private void rbWantOtherNoActionPerformed(ActionEvent evt) {
        if (rbWantOtherYes.equals(evt.getSource()) || rbWantOtherNo.equals(evt.getSource())) {
            cmbSpecificDtlsWantOther.setSelectedIndex(0);
            txtWantOtherDtls.setText("");
            txtWantOtherDtls.setEditable(false);
            if (rbWantOtherYes.equals(evt.getSource())) {
                txtWantOtherDtls.setEditable(true);
            }
        }
    }

    /**
     * Close button action
     *
     * @param evt
     */
    private int btnCloseActionPerformed(java.awt.event.ActionEvent evt) {
        // Calls ViewUtils.closeJInternalFrame with the arrest-memo title when the event came from
        // Close and returns its result; any other source returns 0.
        int vv = 0;
        if (evt.getSource().equals(btnClose)) {
            vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Preparation_of_Arrest_Memo"));
        }
        return vv;
    }
    /**
     * submit button action
     *
     * @param evt
     */
    private void btnSubmitActionPerformed(java.awt.event.ActionEvent evt) {
        // Validates the whole form, fills arrestSurrenderDetailsDto, asks for confirmation and
        // saves through ArrestSurrenderBo. On success the user may print a report, after which the
        // user is force-logged out, this frame is disposed and the search frame closed, whatever
        // the print answer. A failed save shows a retry message and keeps the frame open; any
        // exception is printed and logged.
        if (evt.getSource().equals(btnSubmit)) {
            try {
                if (validateEntryForm()) {
                    // setAccusedDetails builds a new accused DTO, so the charge-sheeted value is
                    // read first and copied onto the new one below.
                    String isChargeSheeted = accusedSuspectIDto.getAccusedDetailsDto().getIsAccusedChargesheeted();

                    accusedSuspectIDto.setIsArrestMemoSubmitted(true);
                    arrestSurrenderDetailsDto.setIsArrestMemoSubmitted(true);
                    arrestSurrenderDetailsDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                    accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                    arrestSurrenderDetailsDto.setAccusedDetailsDto(arrestMemoAddNewAccused.setAccusedDetails());
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setIsAccusedChargesheeted(isChargeSheeted);

                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setFirNumber(accusedSuspectIDto.getStrFirNcrRegnNo());
                    // setArrestSurrenderDetails must run before the next line, which copies the
                    // arrested/surrendered code it sets, and before saveFileDetailsData fills
                    // document entries into the same DTO.
                    setArrestSurrenderDetails(arrestSurrenderDetailsDto);
                    arrestSurrenderDetailsDto.getAccusedDetailsDto().setIsArrestedSurrendered(arrestSurrenderDetailsDto.getIsArrestedSurrender());
                    saveFileDetailsData(arrestSurrenderDetailsDto);
                    arrestSurrenderDetailsDto.setLstActSectionList(lstActSectionList);
                    arrestSurrenderDetailsDto.setPersonCode(accusedSuspectIDto.getPersonCode());
                    arrestSurrenderDetailsDto.setPettyCaseNum(accusedSuspectIDto.getPettyCaseNum());

                    arrestSurrenderDetailsDto.setKalandra(accusedSuspectIDto.getKalandra());
                    arrestSurrenderDetailsDto.setPettyAccSrNo(accusedSuspectIDto.getPersonCode());
                    arrestSurrenderBo = new ArrestSurrenderBo();

                    btnSubmit.setEnabled(true);
                    String clearYes = resBundle.getString("Invest_Yes");
                    String clearNo = resBundle.getString("Invest_No");
                    // No is the default option; 0 means Yes, and any other result, including
                    // closing the dialog, returns without saving.
                    int vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Arrest_Confirm_Submit"),
                            resBundle.getString("Arrest_Surrendered_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                            null, new String[]{clearYes, clearNo}, clearNo);

                    if (vv == 0) {
                        boolean isArrestSaved = arrestSurrenderBo.saveArrestMemo(arrestSurrenderDetailsDto);

                        if (isArrestSaved) {
                            // Limitation period and serial number are read from the DTO after
                            // saveArrestMemo returns.
                            int finalLimitaionPeriod = arrestSurrenderDetailsDto.getLimitationPeriod();
                            String languageId = Integer.toString(accusedSuspectIDto.getLoggedInUserDto().getLanguageId());

                            // "kal" marks a kalandra case, which prints the peace report instead of the arrest memo
                            if ("kal".equalsIgnoreCase(arrestSurrenderDetailsDto.getKalandra())) {
                                int v;
                                // A non-zero limitation period adds the two limitation-period
                                // messages around the number to the success text.
                                if (finalLimitaionPeriod != 0) {
                                    // The reference shown is the serial number after
                                    // JALVOVIAUtil.getLastNDigit(..., 4), then "/" and
                                    // JalvoviaFormatUtils.YEAR.
                                    v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_Data_Save_Success")+" "+
                                        JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR
                                    + " " + resBundle.getString("successfully_registered")
                                    + " " + resBundle.getString("Limitation_Period_Success_Message1")
                                    + " " + finalLimitaionPeriod
                                    + " " + resBundle.getString("Limitation_Period_Success_Message2")
                                    + " " + resBundle.getString("wish_to_print"), resBundle.getString("Arrest_Surrendered_Details"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                    resBundle.getString("Invest_Yes"));
                                } else {
                                  v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_Data_Save_Success")+" "+
                                        JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR
                                    + " " + resBundle.getString("successfully_registered")
                                    + " " + resBundle.getString("wish_to_print"), resBundle.getString("Arrest_Surrendered_Details"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                    resBundle.getString("Invest_Yes"));
                                }

                                // Yes prints the peace report for the serial and petty case
                                // numbers; both answers then end the session in the same way.
                                if (v == 0) {
                                    new CallIIFReports().printPeaceAfterArrestReport(arrestSurrenderDetailsDto.getArrSurrSrno(), arrestSurrenderDetailsDto.getPettyCaseNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

                                    CCTNSAPP.getInstance().forceLogoutUser();
                                    dispose();
                                    arrestMemoFirSearch.close(true);

                                } else {
                                    CCTNSAPP.getInstance().forceLogoutUser();
                                    dispose();
                                    arrestMemoFirSearch.close(true);
                                }
                            } else {
                                int v;
                                if (finalLimitaionPeriod != 0) {
                                    v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_Data_Save_Success")+" "+
                                        JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR
                                    + " " + resBundle.getString("successfully_registered")
                                    + " " + resBundle.getString("Limitation_Period_Success_Message1")
                                    + " " + finalLimitaionPeriod
                                    + " " + resBundle.getString("Limitation_Period_Success_Message2")
                                    + " " + resBundle.getString("wish_to_print"), resBundle.getString("Arrest_Surrendered_Details"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                    resBundle.getString("Invest_Yes"));
                                } else {
                                    v = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resBundle.getString("Invest_Data_Save_Success")+" "+
                                        JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR
                                    + " " + resBundle.getString("successfully_registered")
                                    + " " + resBundle.getString("wish_to_print"), resBundle.getString("Arrest_Surrendered_Details"),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                                    resBundle.getString("Invest_Yes"));
                                }

                                // Yes prints the arrest memo using the serial and FIR registration
                                // numbers; the logout, dispose and close follow either answer.
                                if (v == 0) {

                                    new CallIIFReports().printArrestMemo(arrestSurrenderDetailsDto.getArrSurrSrno(), arrestSurrenderDetailsDto.getFirRegNum(), String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

                                }
                                CCTNSAPP.getInstance().forceLogoutUser();
                                dispose();
                                arrestMemoFirSearch.close(true);

                            }
                        } else {
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("please_retry"),
                                    resBundle.getString("Arrest_View"), JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(3, ex);
            }
        }
    }
    /**
     * setArrestSurrenderDetails to DTO
     *
     * @param arrestSurrenderDetailsDto
     */
    private ArrestSurrenderDetailsDto setArrestSurrenderDetails(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        // Copies the controls of the first three tabs into the DTO and returns the same object. A
        // combo code comes from the value list at the selected index, so cmbState index 3 gives
        // stateValueList.get(3); index 0 writes nothing, so a value already in the DTO survives.
        // Yes/no groups write "Y" only when the yes button is selected and "N" otherwise,
        // including when neither is selected.
        arrestSurrenderDetailsDto.setLangCd(langCode + "");

        if (rbArrested.isSelected()) {
            arrestSurrenderDetailsDto.setIsArrestedSurrender("A");
        } else if (rbSurrendered.isSelected()) {
            arrestSurrenderDetailsDto.setIsArrestedSurrender("S");

        }
        // Both branches store firNumber in the FIR and the NCR fields.
        if ("F".equalsIgnoreCase(firOrNcr)) {
            arrestSurrenderDetailsDto.setFirRegNum(firNumber);
            arrestSurrenderDetailsDto.setNcrRegNum(firNumber);
        } else {
            arrestSurrenderDetailsDto.setNcrRegNum(firNumber);
            arrestSurrenderDetailsDto.setFirRegNum(firNumber);
        }
        arrestSurrenderDetailsDto.setArrestSurrenderDt(txtArrestDate.getText());
        if (fullGDNumber != null) {
            arrestSurrenderDetailsDto.setGdNum(fullGDNumber);

        }

        arrestSurrenderDetailsDto.setArrestAlphanum(txtAlphaAccusedNo.getText());
        arrestSurrenderDetailsDto.setCourtName(txtCourtName.getText());
        arrestSurrenderDetailsDto.setSurrendInCourtName(txtCourtName.getText());

        if (cmbCourtType.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setSurrendInCourtCd(courtTypeValueList.get(cmbCourtType.getSelectedIndex()));
        }
        if (cmbActionTaken.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestActionTakenCd(actionTakenValueList.get(cmbActionTaken.getSelectedIndex()));
        }
        if (cmbState.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setStateCd(stateValueList.get(cmbState.getSelectedIndex()));
        }
        if (cmbDistrict.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setDistrictCd(districtValueList.get(cmbDistrict.getSelectedIndex()));
        }
        // Unlike the other combos, the beat number is always written, so the placeholder at index
        // 0 stores an empty string.
        arrestSurrenderDetailsDto.setArrestBeatNumber(beatNoValueList.get(cmbBeatNo.getSelectedIndex()));
        arrestSurrenderDetailsDto.setSurrendMagistrate(txtMagistrate.getText());

        // The one police-station code is stored in three DTO fields.
        if (cmbPS.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setPsCd(psValueList.get(cmbPS.getSelectedIndex()));
            arrestSurrenderDetailsDto.setArrSurrPsCd(psValueList.get(cmbPS.getSelectedIndex()));
            arrestSurrenderDetailsDto.setArrestedPoliceCd(psValueList.get(cmbPS.getSelectedIndex()));
        }

        arrestSurrenderDetailsDto.setSurrPsIntimateDt(txtIntimateDatePS.getText());
        arrestSurrenderDetailsDto.setIntimateDt(txtIntimateDate.getText());
        arrestSurrenderDetailsDto.setIntimationGivenTo(txtIntimateGivenTo.getText());
        arrestSurrenderDetailsDto.setIntimateRelName(txtIntimateRelativeName.getText());
        if (cmbIntimateRelation.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIntimateRelTypeCd(relativeValueList.get(cmbIntimateRelation.getSelectedIndex()));
        }
        if (cmbIntimationMode.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIntimateModeCd(modeIntimateValueList.get(cmbIntimationMode.getSelectedIndex()));
        }
        arrestSurrenderDetailsDto.setInjuryDetails(txtInjuryCause.getText());
        arrestSurrenderDetailsDto.setIsMedExamReq((rbMedExamYes.isSelected() ? "Y" : "N"));
        if (cmbLivingStatus.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setLivingStatus(liveStatusValueList.get(cmbLivingStatus.getSelectedIndex()));
        }
        if (cmbEduQual.getSelectedIndex() > 0) {
            // The education and occupation codes are also parsed with Integer.valueOf into the
            // accused's other-info DTO, so those codes must be integer text.
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setEducationId(Integer.valueOf(eduQualValueList.get(cmbEduQual.getSelectedIndex())));
            arrestSurrenderDetailsDto.setEduQual(eduQualValueList.get(cmbEduQual.getSelectedIndex()));
        }
        if (cmbOccup.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.getAccusedDetailsDto().getOtherInfoDto().setOccupationId(Integer.valueOf(occupationValueList.get(cmbOccup.getSelectedIndex())));
            arrestSurrenderDetailsDto.setOccupation(occupationValueList.get(cmbOccup.getSelectedIndex()));
        }
        if (cmbArrestedBy.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setArrestedByPisCd(arrestByValueList.get(cmbArrestedBy.getSelectedIndex()));
        }
        arrestSurrenderDetailsDto.setArrestedByOthers(txtArrestedByOther.getText());
        arrestSurrenderDetailsDto.setIsFpTaken((rbFingerPrintTakenYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setCustodyActionOther(txtSpecificDetails.getText());
        if (cmbIncGrp.getSelectedIndex() > 0) {
            arrestSurrenderDetailsDto.setIncomeGroup(incomeGrpValueList.get(cmbIncGrp.getSelectedIndex()));
        }
        arrestSurrenderDetailsDto.setIsDangerous((rbDangerousYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setHasPrevJumpBail((rbPrevJumpYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setPrevJumpBailDetails(txtPrevJumpBailDtls.getText());
        arrestSurrenderDetailsDto.setGenerallyArmed((rbGenArmedYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setOperatesWithAccomplish((rbOppAccompYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setIsKnownCriminal((rbKnowCriminalYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setKnownCriminalDetails(txtKnowCrimeDtls.getText());
        arrestSurrenderDetailsDto.setIsRecidivist((rbRecidivistYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setLikelyJumpsBail((rbLikeJumpYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setAfterBailCommitsCrime((rbLikeCommitYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setIsPhotoTaken((rbPhotoTakenYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setArrestPhotoTaken((rbPhotoTakenYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setWantedOtherCase((rbWantOtherYes.isSelected() ? "Y" : "N"));
        arrestSurrenderDetailsDto.setWantedCaseDetails(txtWantOtherDtls.getText());
        arrestSurrenderDetailsDto.setStrAccusedSerialNo(accusedSuspectIDto.getStrAccusedSerialNo());
        arrestSurrenderDetailsDto.setCrmDetailSrno(accusedSuspectIDto.getStrCrimeDetailsSlNo());
        // Witnesses and uploaded files are copied only when both the list and its table have rows.
        if (witnessList != null && witnessList.size() > 0 && witnessTable.getRowCount() > 0) {
            arrestSurrenderDetailsDto.setWitnessList(witnessList);
        }
        if (uploadedFileInfo != null && uploadedFileInfo.size() > 0 && docUploadTable.getRowCount() > 0) {
            arrestSurrenderDetailsDto.setFileUploadDtoList(uploadedFileInfo);
        }
        // The saved education list is emptied and rebuilt from the educational table's data
        // vector, so rows deleted in the table drop out of the record.
        arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().getEducationTableModelDtoList().clear();
        if (educationalTable.getRowCount() > 0) {
            arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().setEducationTableModelDtoList(new ViewUtils().
                    createTableModelDtoListForLanguage(educationalTableModel.getDataVector(), educationQualificationMap));
        }

        return arrestSurrenderDetailsDto;
    }
    /**
     * Focus lost event
     *
     * @param evt
     */
    private void txtArrestTimeFocusLost(java.awt.event.FocusEvent evt) {
        // Restores the HH:MM placeholder when the arrest time field loses focus empty.
        if (evt.getSource().equals(txtArrestTime) && txtArrestTime.getText().trim().equalsIgnoreCase("")) {
            txtArrestTime.setText("HH:MM");
        }
    }

	/** table model of witness details **/
	@SuppressWarnings("serial")
	private DefaultTableModel witnessDtlsTableModel = new DefaultTableModel() {
	    // Field initialisers run before the constructor body, so this model exists when
	    // initWitnessTable builds the table; only the edit and delete columns, 3 and 4, are
	    // editable.
	    @Override
	    public boolean isCellEditable(int row, int column) {
	    	boolean cellEditable=false;
	    	if(column==3 || column==4){
	    		cellEditable=true;    		
	    	}
	        return cellEditable;
	    }
	};
	/**
	 * Clears the time placeholder when the arrest time field gains focus.
	 */
	private void txtArrestTimeFocusGained(FocusEvent evt) {
		if (evt.getSource().equals(txtArrestTime)) {
			if (txtArrestTime.getText().trim().equalsIgnoreCase("HH:MM")) {
				txtArrestTime.setText("");
			}
		}
	}
	/** show district against selected state **/
	private void cmbStateItemStateChanged(ItemEvent evt) {
		// Item listeners receive a deselect and a select event for each change, so this reload
		// runs for both. The dependent combos are emptied first, and removeAllItems on cmbDistrict
		// also triggers its own listener, which clears the police-station lists. Districts load
		// only for a real state, by the code at the same index; index 2 uses
		// stateValueList.get(2).
		if (evt.getSource().equals(cmbState)) {
			districtLabelList.clear();
			districtValueList.clear();
			cmbDistrict.setSelectedIndex(0);
			cmbDistrict.removeAllItems();
			// The placeholder goes back in as the only item, so index 0 stays valid for later
			// setSelectedIndex(0) calls.
			cmbDistrict.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			cmbPS.setSelectedIndex(0);
			cmbPS.removeAllItems();
			cmbPS.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			if (cmbState.getSelectedIndex() > 0) {
				JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
				Map<String,String> tempMap=genericBo.loadDistrictComboItems(stateValueList.get(cmbState.getSelectedIndex()));
				populateLists(tempMap,districtValueList,districtLabelList);
				cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(districtLabelList.toArray()));
				cmbDistrict.setSelectedIndex(0);   
				cmbDistrict.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
			}
		}
	}
	/** show PS against selected district **/
	private void cmbDistrictItemStateChanged(ItemEvent evt) {
		// Same pattern one level down: the police-station lists and combo are emptied, and
		// stations load only for a real district, by the district code at the selected index.
		if (evt.getSource().equals(cmbDistrict)) {
			psLabelList.clear();
			psValueList.clear();
			cmbPS.setSelectedIndex(0);
			cmbPS.removeAllItems();
			cmbPS.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			if (cmbDistrict.getSelectedIndex() > 0) {
				JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
				Map<String,String> tempMap1=genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
				populateLists(tempMap1,psValueList,psLabelList);		
				cmbPS.setModel(new javax.swing.DefaultComboBoxModel(psLabelList.toArray()));
				cmbPS.setSelectedIndex(0);
				cmbPS.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap1),1));
			}
		}
	}
	/** action add Witness details in witness table **/
	private void btnAddWitnessActionPerformed(ActionEvent evt) {
		// Opens a new AccusedInfoNew with no witness and reads getWitness after setVisible
		// returns. The full name is the trimmed first name plus the trimmed middle and last names,
		// each preceded by a space only when not empty. The witness list and the table grow
		// together, the new row numbered rowCount + 1.
		if (evt.getSource().equals(btnAddWitness)) {
			String statement=null;
        	JFrame parentWindow=null;
			try{
				parentWindow=(JFrame)this.getParent().getParent().getParent().getParent();
			}
			catch(Exception e){
				parentWindow=(JFrame)this.getParent().getParent().getParent().getParent().getParent();
			}
			dialog = new AccusedInfoNew(parentWindow,  false,null,accusedSuspectIDto);
			dialog.setBounds(75, 5, 990, 600);
			dialog.setBackground(Color.WHITE);		
			dialog.setTitle(resBundle.getString("Invest_Witness_Information_Title"));
			dialog.setVisible(true);

			// A null result, or one without person details, adds nothing.
			ArrestSurrenderDetailsWitnessDto arrestSurrenderDetailsWitnessDto = dialog.getWitness();

			if (arrestSurrenderDetailsWitnessDto != null
					&& arrestSurrenderDetailsWitnessDto.getPersonInfo() != null) {
		       
				String fullName = arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrFirstName().trim();
				
				// middle name
				fullName = fullName +
						(("".equals(arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrMiddleName()
								.trim())) ? "" :(" "+ arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrMiddleName().trim()));  					
				// last name
				fullName = fullName +
						(("".equals(arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrLastName()
								.trim())) ? "" : (" "+ arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrLastName().trim()));
				
				// statement
				if(arrestSurrenderDetailsWitnessDto.getWitnessStatement() != null && !"".equals(arrestSurrenderDetailsWitnessDto.getWitnessStatement()))
					statement = arrestSurrenderDetailsWitnessDto.getWitnessStatement().toString();
				
				// Once the memo is flagged as submitted, a witness is added only when its
				// mandatory flag is "Y" and both name and statement are non-empty; before that it
				// is added as it comes back.
				if (accusedSuspectIDto.getIsArrestMemoSubmitted()){
					if (arrestSurrenderDetailsWitnessDto.getIsMandatoryFieldCompleted().equals("Y") && fullName != null && !"".equals(fullName) && statement != null && !"".equals(statement)) {
						witnessList.add(arrestSurrenderDetailsWitnessDto);
						witnessDtlsTableModel.addRow(new Object[] { witnessTable
								.getRowCount() + 1, fullName, statement });
						witnessTable.repaint();
					}	
				} else {
					witnessList.add(arrestSurrenderDetailsWitnessDto);
					witnessDtlsTableModel.addRow(new Object[] { witnessTable
							.getRowCount() + 1, fullName, statement });
					witnessTable.repaint();
				}
			}
		}
	}
	/** action add document row **/
	private void btnAddDocTableRowActionPerformed(ActionEvent evt) {
		// Appends a document row and keeps the four row stores aligned: a null at the end of both
		// file lists, a model row numbered from its data list, and a null at the end of the DTO's
		// file upload list. With two rows, the lists gain index 2 and the new row shows 3. The
		// delete renderer and editor are installed again, the editor receiving this frame.
		docUploadTable.getColumnModel().getColumn(6)
				.setCellRenderer(new DeleteButtonRendererUpdated());
		docUploadTable.getColumnModel().getColumn(6)
				.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), docUploadTable,docDetailsUploadTableModel,this));

		if (evt.getSource().equals(btnAddDocTableRow)) {
			// Inserting at the current row count appends, because each list already holds one
			// entry per row.
			getCrimeDetailsOtherDetailsUploadFileList().add(docUploadTable.getRowCount(), file);
			getCrimeDetailsOtherDetailsUploadFileDirList().add(docUploadTable.getRowCount(),file);

			docUploadTable.requestFocus();
			docUploadTable.changeSelection(docUploadTable.getSelectedRow(), 3, false, false);
			cmbFileType.setEditable(false);
			docDetailsUploadTableModel.addRow(); 
			// The null placeholder keeps the upload list the same length as the table;
			// saveFileDetailsData later sets this index when a file is chosen.
			arrestSurrenderDetailsDto.getFileUploadDtoList().add(null);
			docUploadTable.repaint();
		}
	}
	private static Color backColorPanel = Color.WHITE;
	/**
	 * Asks for confirmation with No as the default; only Yes disposes the frame and returns true.
	 * The argument is not used.
	 */
	@Override
	public boolean close(boolean flage) {
		boolean retVal = false;

		int vv = JOptionPane.showOptionDialog(rootPane,
				resBundle.getString("Invest_Close_EntryMsg"),
				resBundle.getString("Arrest_Surrendered_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				new String[] { resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No") },
				resBundle.getString("Invest_No"));

		if (vv == JOptionPane.YES_OPTION) {			
			dispose();
			retVal = true;
		} else {
			retVal = false;
		}

		return retVal;
	}
	/** initializing various components **/
	private void initUI() {
		// Applies styling and translation through the control groups from initControlArrays, then
		// sets the starting state: tab-1 inputs hidden, every yes/no group on No, the three detail
		// fields read-only and the three time fields hidden.
		for(JTabbedPane jTbPn :tabPaneArray) {
			// UIManager defaults are read when a tab UI is installed, so the selected-tab color is
			// put before each BasicTabbedPaneUI is set.
			UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
			jTbPn.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
		}
		setBackground(backColorPanel);
		
		for(JPanel panel : pnlArray){
			panel.setBackground(Color.WHITE);
			panel.setBorder(BorderFactory.createTitledBorder(""));			
		}

		
		for (JComboBox cmb : cmbArrayTab1) {
			cmb.setBackground(Color.white);
			cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		
		for (JComboBox cmb : cmbArrayTab2) {
			cmb.setBackground(Color.white);
			cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		
		for (JComboBox cmb : cmbArrayTab3By1) {
			cmb.setBackground(Color.white);
			cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		
		for (JComboBox cmb : cmbArrayTab3By2) {
			cmb.setBackground(Color.white);
			cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		for (JTextField txt : txtArrayTab1) {
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}
		for (JTextField txt : txtArrayTab2) {
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}
		for (JTextField txt : txtArrayTab3By1) {
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}
		for (JTextField txt : txtArrayTab3By2) {
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}

		// read-only heading text fields
		for (JTextField txt : txtArrayHeading) {
			txt.setEditable(false);
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}
		txtLabelDocFileSizeLimit.setAutoscrolls(false);
		txtLabelDocFileSizeLimit.setText(resBundle.getString(txtLabelDocFileSizeLimit.getText()));
		txtLabelDocFileSizeLimit.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtLabelDocFileSizeLimit.setBackground(Color.white);
		
		txtLabelCommitCrime.setAutoscrolls(false);
		txtLabelCommitCrime.setText(resBundle.getString(txtLabelCommitCrime.getText()));
		txtLabelCommitCrime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtLabelCommitCrime.setBackground(Color.white);

		for (JLabel lbl : lblArrayMnd) {
			lbl.setForeground(Color.red);
			lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			lbl.setBackground(backColorPanel);
		}
		for(JLabel lbl : lblArrayHeading){
			lbl.setText(resBundle.getString(lbl.getText()));
			lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			lbl.setBackground(backColorPanel);
		}
		
		// Radio texts set as keys in initComponents, such as "Invest_Arrested", are replaced by
		// their bundle strings here.
		for (JRadioButton rb : rbArrayTab1) {
			rb.setText(resBundle.getString(rb.getText()));
			rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			rb.setBackground(backColorPanel);
		}

		for (JRadioButton rb : rbArrayTab3By1) {
			rb.setText(resBundle.getString(rb.getText()));
			rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			rb.setBackground(backColorPanel);
		}

		for (JRadioButton rb : rbArrayTab3By2) {
			rb.setText(resBundle.getString(rb.getText()));
			rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			rb.setBackground(backColorPanel);
		}
		
		// Texts of the tab-1 buttons are kept as they are: initComponents already translated the
		// clear button and the search button shows an icon.
		for (JButton btn : btnTextArrayTab1) {
			btn.setText(btn.getText());
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}	
		
		// Every other button group passes its key text through resBundle, so a button text set in
		// initComponents must be a valid key.
		for (JButton btn : btnTextArrayTab2) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		for (JButton btn : btnTextArrayTab3By1) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		for (JButton btn : btnTextArrayTab3By2) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		for (JButton btn : btnTextArrayTab4) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}	
		for (JButton btn : btnTextArrayOuterFrame) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}	
		for (JButton btn : btnDTPArrayTab1) {
			btn = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(this.getClass().getResource("/image/i_cal.gif"))));
			btn.setText("");
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}

		for (JButton btn : btnDTPArrayTab2) {
			btn = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(this.getClass().getResource("/image/i_cal.gif"))));
			btn.setText("");
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		
		initFormStateTab1(); // initialize Form State of Tab1
		// Deselecting every yes button and then selecting every no button leaves each answer group
		// on No; rbSurrendered, also in the yes group, stays unselected.
		for (JRadioButton rb : rbArrayAllYes) {
			rb.setSelected(false);
		}
		
		for (JRadioButton rb : rbArrayAllNos) {
			rb.setSelected(true);
		}
		// Detail fields stay read-only until the matching yes radio is clicked.
		for (JTextField txt : txtArrayTab3By2) {
			txt.setEditable(false);
		}
		txtIntimateTime.setVisible(false);
		txtArrestTime.setVisible(false);
		txtIntimateTimePS.setVisible(false);
	}
	/** initialize form state tab1 **/
	private void initFormStateTab1() {
		// hide all input controls
		for (JComponent control : allInputSectionControlsTab1) {
			// Called at start-up from initUI and again by the tab-1 clear; every tab-1 input stays
			// hidden until a mode radio is clicked.
			control.setVisible(false);
		}
		
		// move the action taken row up
		lblActionTaken.setBounds(lblActionTaken.getX(), 160,
				lblActionTaken.getWidth(), lblActionTaken.getHeight());
		cmbActionTaken.setBounds(cmbActionTaken.getX(), 160,
				cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
		//lblMnd6 Label
		lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(),
				lblMnd6.getHeight());

		// Default Selection of Radio Buttons
		btnGrpArrestSurrender.clearSelection();
		
		// Unloading combo boxes
		cmbDistrict.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
	    cmbPS.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
		// Initialize time placeholders and FIR No
		txtArrestTime.setText("HH:MM");
		txtIntimateTimePS.setText("HH:MM");
		txtIntimateTime.setText("HH:MM");
		// The FIR number is shown read-only as JALVOVIAUtil.getLastNDigit(firNumber, 4).
		txtFIRNo.setEditable(false);
		txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber, 4));
		
	}		

    private void initControlArrays(){
    	// Must run after initComponents: the arrays capture the control objects that exist at call
    	// time, and gdSearchButton is created inside initComponents.
    	btnTextArrayOuterFrame = new JButton[] { btnSubmit,btnClose,btnPrint,btnSave};


        // Only these two tab panes get the tab styling in initUI.
        tabPaneArray = new JTabbedPane[] {arrestSurrenderEntryTab,otherInfoTab};
        // array of all input section elements
        allInputSectionControlsTab1= new JComponent[]{ btnDTPArrestDate,btnDTPIntimateDatePS,cmbActionTaken,cmbBeatNo,
        		 cmbCourtType,cmbPS,
        		 cmbState, cmbDistrict,lblActionTaken, lblAlphaNumericAccusedCode,lblArrestDateTime,lblBeatNo,
        		 lblCourtName,lblCourtType,lblDatePSIntimation,
        		
                lblDistrict,   lblFIRPettyCash,  lblGDEntryNo, lblMagistrateName,  lblPoliceStn,
                lblSelectSpecificDetails, lblPoliceStnArrest,lblState,txtAlphaAccusedNo,txtArrestDate,
										txtArrestPS,txtArrestTime,txtCourtName ,txtFIRNo,txtSpecificDetails,txtGDNo,
										dateTextField,timeTextField,gdSearchButton,txtIntimateDatePS,
										txtMagistrate,lblMnd2,lblMnd3,lblMnd4,lblMnd5,lblMnd6,lblMnd7,lblMnd8,lblMnd9,
										lblMnd10,lblMnd11,lblMnd32,lblMndState};

        // Combos reset to index 0 by clearInputTab1; cmbState and cmbDistrict are included, so
        // clearing also fires their reload listeners when their selection changes.
        cmbArrayTab1  = new JComboBox[] { cmbActionTaken, cmbBeatNo,  cmbCourtType, cmbPS,  cmbState, cmbDistrict};
		txtArrayTab1 =  new JTextField[] { txtAlphaAccusedNo ,txtArrestDate,txtArrestPS,txtArrestTime,txtCourtName ,txtFIRNo,txtGDNo,
				dateTextField,timeTextField,txtIntimateDatePS,txtIntimateTimePS, txtMagistrate,txtSpecificDetails};
		//arrest and surrender controls arrays
		surrenderControlsArrTab1 = new JComponent[] {btnDTPIntimateDatePS,lblCourtName ,lblCourtType,
				lblDatePSIntimation,
           		        lblSelectSpecificDetails,lblMagistrateName,
           		        lblPoliceStn,cmbCourtType , txtSpecificDetails,
           		        txtCourtName,txtIntimateDatePS,txtArrestPS,txtMagistrate ,
           		        lblMnd7, lblMnd8,
           		     lblMnd9,  lblMnd10, lblMnd11,lblMnd32 };   
        arrestControlsArrTab1 = new JComponent[] { btnDTPArrestDate,  cmbActionTaken, cmbBeatNo, 
        		cmbState,  cmbDistrict,  cmbPS, 
        		lblActionTaken,lblAlphaNumericAccusedCode,
        		 lblArrestDateTime,lblArrestSurrender, lblBeatNo, 
                 lblDistrict,  lblFIRPettyCash,  lblGDEntryNo, 
                 
                 lblPoliceStnArrest,lblState,
                 lblSelectSpecificDetails,txtAlphaAccusedNo,
                txtArrestDate, txtSpecificDetails,txtFIRNo,txtGDNo,dateTextField,timeTextField,gdSearchButton,
								lblMnd1,lblMnd2,lblMnd3,lblMnd4,lblMnd5,lblMnd6,lblMnd7,lblMnd8,
							lblMnd32,lblMndState};
    
        //Arrays Buttons of text type
        btnTextArrayTab1 = new JButton[] {btnClearArrestSurrender,gdSearchButton};
        
        //Arrays Buttons of DTP type
        btnDTPArrayTab1 = new JButton[] {btnDTPArrestDate,btnDTPIntimateDatePS};
        
        // The two mode radios, translated in initUI and deselected by initFormStateTab1 through
        // their ButtonGroup.
        rbArrayTab1 = new JRadioButton[] { rbArrested, rbSurrendered }; 
        
        //Accused Intimation tab array's
        txtArrayTab2= new JTextField[]  {txtIntimateDate,
        		txtIntimateTime,txtIntimateGivenTo,txtIntimateRelativeName
                };
        
        cmbArrayTab2 = new JComboBox[] { cmbIntimateRelation, cmbIntimationMode };
        
        btnTextArrayTab2 = new JButton[] { btnClearIntimation};
        
        btnDTPArrayTab2 = new JButton[] { btnDTPIntimateDate};
        
        // Every panel here gets a white background and an empty titled border in initUI.
        pnlArray =  new JPanel[] {pnlArrestSurrenderDtls,pnlGeneralInfo, pnlHeader,pnlIntimationDetails,pnlOtherInfo,pnlArrestPersonDtls,pnlButtons,pnlWitnessInfo,pnlReadOnlyHeader};
		        
        // Accused Details - General Info Tab
        txtArrayTab3By1= new JTextField[] {  txtInjuryCause};
        
        cmbArrayTab3By1 = new JComboBox[] { cmbArrestedBy,  cmbEduQual,cmbIncGrp, cmbLivingStatus, cmbOccup };     
        
        rbArrayTab3By1 = new JRadioButton[] { rbFingerPrintTakenNo, rbFingerPrintTakenYes, 
				   rbMedExamNo,   rbMedExamYes };
        
        btnGrpArrayTab3By1 = new ButtonGroup[] {btnGrpGenInfoFingerPrintTaken, btnGrpGenInfoMedExamDone};
        
        btnTextArrayTab3By1 = new JButton[]{btnClearOtherGenInfo,btnAddDocTableRow};
        
        txtArrayTab3By2 = new JTextField[] {  txtPrevJumpBailDtls, txtKnowCrimeDtls, txtWantOtherDtls};
        
        cmbArrayTab3By2 = new JComboBox[] { cmbSpecificDtlsKnownCrime,  cmbSpecificDtlsWantOther,cmbSpecificDtlsJumpBail};     
        
        btnGrpArrayTab3By2 = new ButtonGroup[] { btnGrpInvDng, btnGrpInvPrevJump,
		  btnGrpInvGenArm, btnGrpInvOppAcc,
		  btnGrpInvKnownCrm, btnGrpInvRecidivist,
		  btnGrpInvLikeJump, btnGrpInvLikeCommit,
		  btnGrpInvPhotoTake, btnGrpInvWantOther,
		  btnGrpInvProcOff };
        
        btnTextArrayTab3By2 = new JButton[]{btnClearOtherArrestInfo}; 
        
        rbArrayTab3By2 = new JRadioButton[] { rbDangerousYes,  rbDangerousNo, rbPrevJumpYes, rbPrevJumpNo, 
    		   rbGenArmedYes, rbGenArmNo, rbOppAccompYes,  rbOppAccompNo,rbKnowCriminalNo, rbKnowCriminalYes,
    		   rbRecidivistYes,  rbRecidivistNo,  rbLikeJumpYes,  rbLikeJumpNo, rbLikeCommitYes, rbLikeCommitNo,
    		   rbPhotoTakenYes, rbPhotoTakenNo, rbWantOtherYes, rbWantOtherNo, rbProcOffNo, rbProcOffYes};
        
         btnTextArrayTab4 = new JButton[]{btnAddWitness};
        
         lblArrayMnd = new JLabel[]{ lblMnd1,lblMnd2,lblMnd3,lblMnd4,lblMnd5,lblMnd6,lblMnd7,lblMnd8,lblMnd9,lblMnd10,
				            			lblMnd11,lblMnd12,lblMnd13,lblMnd14,lblMnd15,lblMnd16,lblMnd17,lblMnd18,lblMnd19,
				            			lblMnd20,lblMnd21,lblMnd22,lblMnd23,lblMnd24,lblMnd25,lblMnd26,lblMnd27,lblMnd28,lblMnd29,
				            			lblMnd30,lblMnd31,lblMnd32,lblMndState};

        		 lblArrayHeading = new JLabel[] {lblReadOnlyName,lblReadOnlyRelativeName,lblReadOnlyRelativeType};
        		 
        		     txtArrayHeading = new JTextField[]{txtReadOnlyName,txtReadOnlyRelativeName,txtReadOnlyRelativeType};

        		     // Every yes/no group has its no button in this array, so initUI can default
        		     // each answer to No.
        		     rbArrayAllNos= new JRadioButton[]{rbDangerousNo,rbFingerPrintTakenNo,rbGenArmNo,rbKnowCriminalNo,rbLikeCommitNo,
        		    		 				rbLikeJumpNo,rbMedExamNo,rbOppAccompNo,rbPhotoTakenNo,rbPrevJumpNo,
		    		                        rbProcOffNo, rbRecidivistNo, rbWantOtherNo};
        		     
        		     rbArrayAllYes= new JRadioButton[] {rbDangerousYes,rbFingerPrintTakenYes,rbGenArmedYes,rbKnowCriminalYes,rbLikeCommitYes,
						 	  	 		rbLikeJumpYes,rbMedExamYes,rbOppAccompYes,rbPhotoTakenYes,rbPrevJumpYes,rbProcOffYes,
						 	  			rbRecidivistYes,rbSurrendered,rbWantOtherYes};
        }
	/**
	 * Builds the document table on docDetailsUploadTableModel: column 2 shows a Browse button
	 * handled by a single click, column 3 edits the file type, column 4 the sub-type, column 5 a
	 * description limited to 50 characters, and column 6 deletes the row. The file-type and
	 * sub-type maps loaded here are reused when saving.
	 */
	private void initDocTable() {
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;

		JButton btnFileBrowse = null;

		// The table shares the model created in the constructor, so rows added before or after
		// this call appear in it.
		docUploadTable = new javax.swing.JTable(docDetailsUploadTableModel);
		docUploadTable.setRowHeight(20);
		docUploadTable.setFocusable(true);
		docUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		header = docUploadTable.getTableHeader();
	
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(docUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		docUploadTable.getColumnModel().getColumn(0).setPreferredWidth(40); // for
		// Sl.
		// No.
		// column
		docUploadTable.getColumnModel().getColumn(1).setPreferredWidth(150); // for
		// Document
		// column

		docUploadTable.getColumnModel().getColumn(2).setPreferredWidth(70); // for
		// Browse
		// column
		docUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150); // for
		// Document
		// Type
		// column

		docUploadTable.getColumnModel().getColumn(4).setPreferredWidth(150); // for
		// Document
		// Sub
		// Type
		// column
		docUploadTable.getColumnModel().getColumn(5).setPreferredWidth(150); // for
		// Description
		// column

		docUploadTable.getColumnModel().getColumn(6).setPreferredWidth(60); // for
		// Delete
		// column
		docUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		// Browse button code below
		btnFileBrowse = new FileButtonRenderer(resBundle.getString("Invest_Doc_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		// The renderer only paints the button; the click is handled by the mouse listener below.
		btnBrowseColumn = docUploadTable.getColumnModel().getColumn(2);
		
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

		// file upload code below
		docUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent e) {
				// Reacts to a single click in column 2. An approved file that passes validateFile
				// and exists is written to column 1 of the selected row and stored at that row's
				// index in both file lists; the loop body acts only at the selected row.
				JTable docTable = (JTable) e.getSource();
				

				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
					File selectedPfile = null, selectedDirectory = null;
					
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(rootPane, "Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
						selectedPfile = fileChooser.getSelectedFile();
						selectedDirectory = fileChooser.getCurrentDirectory();
						
					
					   if(selectedPfile.getPath()!=null && selectedPfile.exists()){
									   docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
										for(int i=0;i<=docTable.getSelectedRow();i++){
											if(i==docTable.getSelectedRow() && docTable.getSelectedRow()>=0){
											   try{
												   getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
												   getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                  
												    // When the DTO's upload list has exactly one entry
												    // per row, the entry for this row is set to null,
												    // dropping the upload stored for it before the new
												    // file was chosen.
												    if(arrestSurrenderDetailsDto.getFileUploadDtoList()!= null &&  arrestSurrenderDetailsDto.getFileUploadDtoList()
												    		.size()>0 && arrestSurrenderDetailsDto.getFileUploadDtoList().size()==docTable.getRowCount()){
														    		arrestSurrenderDetailsDto.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
												    }

												    // The name is written through the table and then
												    // directly through the model; both calls target the
												    // same cell, since the table has no sorter.
												    docTable.getModel().setValueAt((selectedPfile.getName()), docTable.getSelectedRow(), 1);
											    }catch(Exception ex){
														logger.log(6,ex);
													}
											    }
											    }
											    
								        	}   
											 
                           }			
	                  }		
			}
		});
		
		
		fileMap = new JalvoviaGenericUtilityDao()
				.getFileType();
		// The type array starts with the placeholder at index 0 followed by the map's values in
		// its iteration order; the renderer and the editor combo share this order.
		String[] fileTypeArray = new String[fileMap.size() + 1];
		int i = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty(
				"JALVOVIA_SELECT_COMBO");
		for (String hbd : fileMap.values()) {
			fileTypeArray[i] = hbd;
			i++;
		}

		cmbFileType =new JComboBox<String>(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);

		docUploadTable.getColumnModel().getColumn(3)
				.setCellRenderer(new JComboBoxRenderer(fileTypeArray));
		docUploadTable.getColumnModel().getColumn(3)
				.setCellEditor(new DefaultCellEditor(cmbFileType));

		
	
		// saveFileDetailsData maps sub-type labels back to codes through this map.
		fileSubTypeMapfull = jalvoviaGenericUtilityBo
				.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		docUploadTable.getColumnModel().getColumn(4)
				.setCellEditor(new CustomComboBoxEditor());
	
		docUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent e) {
				// A click in the type column starts editing column 3 of the selected row with a
				// non-editable combo.
				if (e.getClickCount() == 1  && docUploadTable.getSelectedColumn() == 3) {
					    docUploadTable.requestFocus();
						docUploadTable.changeSelection(docUploadTable.getSelectedRow(), 3, false, false);
						cmbFileType.setEditable(false);

				}
			}
		});

		

		// One text field serves as the editor for every description cell, while the column paints
		// with the default renderer.
		final JTextField txtFileDesc = new FileDescTextBoxRenderer(Color.white,
				CCTNSAPP.getFontPreferences().getLabelFont(), 50);
		txtFileDesc.setOpaque(true);
		descColumn = docUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new javax.swing.table.DefaultTableCellRenderer());

		// The delete editor receives the table, its model and this frame.
		docUploadTable.getColumnModel().getColumn(6).setCellRenderer(
				new DeleteButtonRendererUpdated());
		docUploadTable.getColumnModel().getColumn(6).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), docUploadTable,docDetailsUploadTableModel,ArrestSurrenderEntrySectionVerTwo.this));

		scrollPaneDocTable = new JScrollPane(docUploadTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPaneDocTable.setBounds(180, 195, 700, 105);

		pnlGeneralInfo.add(scrollPaneDocTable);
	}

 	/**
 	 * Columns are added after the table is created, and widths and editors are set once they
 	 * exist. The Edit column is found by its header text, so that text must differ from the other
 	 * headers; only the delete renderer is set here, while setComponentValues installs the delete
 	 * editor with the witness list.
 	 */
 	private void initWitnessTable() {		
 		witnessTable = new JTable(witnessDtlsTableModel);
 		witnessTable.setFocusable(false);
 		
 		// The statement header comes from resourceBundal while the others come from resBundle.
 		witnessDtlsTableModel.addColumn(resBundle.getString("Invest_SNo."));
 		witnessDtlsTableModel.addColumn(resBundle.getString("Arrest_Witness_Name"));
 		witnessDtlsTableModel.addColumn(resourceBundal.getString("Inv_witness_Statement"));
 		witnessDtlsTableModel.addColumn(resBundle.getString("Edit"));
 		witnessDtlsTableModel.addColumn(resBundle.getString("Invest_Delete"));
 		JTableHeader header = witnessTable.getTableHeader();
 		witnessTable.getTableHeader().setReorderingAllowed(false);
 		header.setBackground(Color.decode("#2b6ac1"));
 		header.setForeground(Color.white);
 		header.setPreferredSize(new Dimension(860, 18));
 		witnessTable.getColumnModel().getColumn(0).setPreferredWidth(50);
 		witnessTable.getColumnModel().getColumn(1).setPreferredWidth(100);
 		witnessTable.getColumnModel().getColumn(2).setPreferredWidth(660);
 		witnessTable.getColumnModel().getColumn(3).setPreferredWidth(50);
 		witnessTable.getColumnModel().getColumn(4).setPreferredWidth(50);
 		// ButtonRenderer paints the Edit cells and ButtonEditor opens the witness dialog for the
 		// edited row.
 		witnessTable.getColumn(resBundle.getString("Edit")).setCellRenderer(new ButtonRenderer());
 		witnessTable.getColumn(resBundle.getString("Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
 		witnessTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
 		scrollPaneWitnessTable.getViewport().add(witnessTable);
     }
 	/**
 	 * Creates every value and label list, fills most of them from the DAO or BO, and sets tooltip
 	 * renderers on the combos. The action-taken lists stay empty here and are filled when a mode
 	 * radio is clicked or a saved record is loaded. An exception is only logged, leaving the lists
 	 * filled so far.
 	 */
 	private void initMasterLists(JalvoviaGenericUtilityDao genericDao)
    {
        try {
        	courtTypeValueList = new ArrayList<String>();
            courtTypeLabelList = new ArrayList<String>();
            
            actionTakenValueList = new ArrayList<String>();
            actionTakenLabelList = new ArrayList<String>();
            
            stateValueList = new ArrayList<String>();
            stateLabelList = new ArrayList<String>();
            
            districtValueList = new ArrayList<String>();
            districtLabelList = new ArrayList<String>();
            
            beatNoValueList = new ArrayList<String>();
            beatNoLabelList = new ArrayList<String>();
            
            psValueList = new ArrayList<String>();
            psLabelList = new ArrayList<String>();
            
            relativeValueList = new ArrayList<String>();
            relativeLabelList = new ArrayList<String>();
            
            modeIntimateValueList = new ArrayList<String>();
            modeIntimateLabelList = new ArrayList<String>();
            
            liveStatusValueList = new ArrayList<String>();
            liveStatusLabelList = new ArrayList<String>();
            
            eduQualValueList = new ArrayList<String>();
            eduQualLabelList = new ArrayList<String>();
            
            occupationValueList = new ArrayList<String>();
            occupationLabelList = new ArrayList<String>();
            
            arrestByValueList = new ArrayList<String>();
            arrestByLabelList = new ArrayList<String>();
            
            incomeGrpValueList = new ArrayList<String>();
            incomeGrpLabelList = new ArrayList<String>();

            jumpBailValueList = new ArrayList<String>();
            jumpBailLabelList = new ArrayList<String>();

            knownCrimeValueList = new ArrayList<String>();
            knownCrimeLabelList = new ArrayList<String>();

            wantOtherValueList = new ArrayList<String>();
            wantOtherLabelList = new ArrayList<String>();
           
            fileTypeValueList = new ArrayList<String>();
            fileTypeLabelList = new ArrayList<String>();
            
            JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
            
            //************Load File Type Items******************
            Map<String, String> tempMap = genericDao.loadFileTypeComboItemsForArrestSurrender(langCode);
            // File type lists are filled here from the DAO; the document table itself uses fileMap
            // from initDocTable.
            populateLists(tempMap, fileTypeValueList, fileTypeLabelList);
            
            //****************Load Court Type Items******************
            tempMap = genericDao.loadmethodOfCourtNameComboItem(CCTNSAPP.getLoggedInUserDto());
            cmbCourtType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
            populateLists(tempMap, courtTypeValueList, courtTypeLabelList);
          
            
            //***************Load Living Status Items******************
            tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
            cmbLivingStatus.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
           
          //***************Load State Items******************
            genericDao.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
            // The state lists are built by hand, with the same empty code and placeholder label at
            // index 0 that populateLists adds.
            ArrayList<StateDto> stateList = genericBo.loadStateList(CCTNSAPP.getLoggedInUserDto());
            stateValueList.add("");
            stateLabelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));               
            List stateToolTipList = new ArrayList<String>();
            if(stateList!=null){
                for(StateDto stateDto:stateList){
                    stateValueList.add(stateDto.getStateCd());
                    stateLabelList.add(stateDto.getStateName());
                    stateToolTipList.add(stateDto.getStateName());
                }
            }// for stateList
            cmbState.setRenderer(new ComboBoxToolTip(stateToolTipList,1));             
        
            //***************Load Beat No. Items******************
            tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(langCode);
            populateLists(tempMap, beatNoValueList, beatNoLabelList);
            cmbBeatNo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));		
                  
            
            //***************Load Intimate Relation Items******************
            tempMap = genericDao.loadRelationTypeComboItemsForArrest(CCTNSAPP.getLoggedInUserDto());
            populateLists(tempMap, relativeValueList, relativeLabelList);
            cmbIntimateRelation.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
                 
            
            //***************Load Intimate Mode Items*****************
            tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);
            populateLists(tempMap, modeIntimateValueList, modeIntimateLabelList);       
            
            
            
            //***************Load Education Items******************
            tempMap = genericDao.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto()); 
            // The same education map is loaded again into educationQualificationMap for saving
            // education rows.
            cmbEduQual.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
            educationQualificationMap = genericDao.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
           
            
        //***************Load Intimation Mode Items******************
            tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);              
            cmbIntimationMode.setRenderer((new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1)));       
           
            
            //***************Load Occupation Items******************
          tempMap = genericDao.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
          cmbOccup.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
          
            
            //***************Load Arrest By Items******************
            tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            arrestedByMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            cmbArrestedBy.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
           
           
           
            //***************Load Income Group Items******************
            tempMap = genericDao.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
            cmbIncGrp.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
           
          
          //populate values
            
            //***************Load Living Status Items******************
            tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
            populateLists(tempMap, liveStatusValueList, liveStatusLabelList);   
            
            
            //***************Load Education Items******************
            tempMap = genericBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
            // Education, occupation and income-group value lists come from the BO, while their
            // tooltip renderers above use the DAO maps.
            populateLists(tempMap, eduQualValueList, eduQualLabelList);
            
            
          //***************Load Occupation Items******************
            tempMap = genericBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());  
            populateLists(tempMap, occupationValueList, occupationLabelList);
            
           
            
            
            //***************Load Arrest By Items******************
            tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            arrestedByMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            populateLists(tempMap, arrestByValueList, arrestByLabelList);
            
            
             
            
            
            //***************Load Income Group Items******************
            tempMap = genericBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
            populateLists(tempMap, incomeGrpValueList, incomeGrpLabelList);
            
            
            
            //***************Load Jump Bail Items******************
            tempMap = genericDao.loadJumpBailComboItemsForArrestSurrender(langCode);           
            populateLists(tempMap, jumpBailValueList, jumpBailLabelList);
            
            
            
            //***************Load Known Criminal Items******************
            tempMap = genericDao.loadKnownCriminalComboItemsForArrestSurrender(langCode);           
            populateLists(tempMap, knownCrimeValueList, knownCrimeLabelList);
            
            
          //***************Load Wanted Other Items******************
            tempMap = genericDao.loadWantedOtherComboItemsForArrestSurrender(langCode);           
            populateLists(tempMap, wantOtherValueList, wantOtherLabelList);
           
            
            
        } catch (Exception ex) {
        	logger.log(3, ex);

        }
    }
    //Assigning values to combo boxes
    private void setComboBoxDataSources()
    {
        // Binds each combo to a new model over its label list. cmbActionTaken receives the still
        // empty action list, so it shows no items until a mode is chosen or a saved record is
        // loaded; cmbDistrict and cmbPS receive only the placeholder.
        cmbCourtType.setModel(new javax.swing.DefaultComboBoxModel(courtTypeLabelList.toArray()));
        cmbActionTaken.setModel(new javax.swing.DefaultComboBoxModel(actionTakenLabelList.toArray()));
        cmbState.setModel(new javax.swing.DefaultComboBoxModel(stateLabelList.toArray()));
        cmbBeatNo.setModel(new javax.swing.DefaultComboBoxModel(beatNoLabelList.toArray()));    
        cmbPS.setModel(new javax.swing.DefaultComboBoxModel(new Object[] {CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));    
        cmbIntimateRelation.setModel(new javax.swing.DefaultComboBoxModel(relativeLabelList.toArray()));
        cmbIntimationMode.setModel(new javax.swing.DefaultComboBoxModel(modeIntimateLabelList.toArray()));
        cmbLivingStatus.setModel(new javax.swing.DefaultComboBoxModel(liveStatusLabelList.toArray()));
        cmbEduQual.setModel(new javax.swing.DefaultComboBoxModel(eduQualLabelList.toArray()));
        cmbOccup.setModel(new javax.swing.DefaultComboBoxModel(occupationLabelList.toArray()));
        cmbArrestedBy.setModel(new javax.swing.DefaultComboBoxModel(arrestByLabelList.toArray()));
        cmbIncGrp.setModel(new javax.swing.DefaultComboBoxModel(incomeGrpLabelList.toArray()));   
        cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(new Object[] {CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
            
       cmbSpecificDtlsJumpBail.setModel(new javax.swing.DefaultComboBoxModel(jumpBailLabelList.toArray()));
       cmbSpecificDtlsKnownCrime.setModel(new javax.swing.DefaultComboBoxModel(knownCrimeLabelList.toArray()));
       cmbSpecificDtlsWantOther.setModel(new javax.swing.DefaultComboBoxModel(wantOtherLabelList.toArray()));

    }        
     // Fills the value and label lists, starting with an empty "select" entry
     private void populateLists(Map<String, String> dataMap,
             								ArrayList<String> valueList, ArrayList<String> labelList) {
         // Appends, without clearing, an empty code with the placeholder label, then one code and
         // label per map entry in the map's iteration order, so callers clear both lists first. A
         // map of "1" to "X" and "2" to "Y" gives values "", "1", "2" and labels placeholder, "X",
         // "Y", and combo index 2 maps back to code "2".
         valueList.add("");
         labelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         
         for (String key : dataMap.keySet()) {
             valueList.add(key);
             labelList.add(dataMap.get(key));
         }
     }

    /**
     * Runs the checks in order and stops at the first failure, switching the entry tab, and for
     * tab 3 also the inner tab, to where the failing field is. A form passing every check returns
     * true; any exception returns false. Surrender-only checks cover court name, magistrate,
     * police station and PS intimation date, specific details are required only while flag is 1,
     * and at least two witnesses are needed.
     */
    private Boolean validateEntryForm() {

        Boolean retVal = null;

        try {
            if (!cctnsofflineValidation.isRadioButtonSelected(rbArrested, rbSurrendered,
                    resBundle.getString("Invest_Arrested")+"/"+
                    resBundle.getString("Invest_Surrendered"))) {
                retVal = false;
                // Tab 0 holds the arrest/surrender fields, tab 1 the intimation fields, tab 2
                // other information and tab 3 the witnesses.
                arrestSurrenderEntryTab.setSelectedIndex(0);

            } else if (
                    !cctnsofflineValidation.isDateNull(
                     txtArrestDate,resBundle.getString(
                    "Invest_Arrest_Date_Slash_Time"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);

            } else if (!cctnsofflineValidation.isEmptyGdTextField(txtGDNo, resBundle.getString("Invest_G.D_Entry_No."))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_court"), txtCourtName)) {
                // Court name must reach two characters only for a surrender.
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbActionTaken, resBundle.getString("Invest_Action_Taken"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (flag == 1 && !cctnsofflineValidation.isEmptyTextField(txtSpecificDetails, resBundle.getString("Invest_Select_Specific"))) {
                // Specific details are required only while the action-taken listener has set flag
                // to 1.
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbState, resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbDistrict, resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbPS, resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            }else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtMagistrate, resBundle.getString("Invest_Name_of_the_Magistrate"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!txtMagistrate.getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_Magistrate"), txtMagistrate)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isComboSelected(cmbPS, resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
               
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtIntimateDatePS, resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isDateNull(txtIntimateDate, resBundle.getString("Invest_Intimation_Date_Slash_Time"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!cctnsofflineValidation.checkDateTimeGreaterThanGiven(txtIntimateDate.getText(), JalvoviaFormatUtils.getSqlDateTime(txtArrestDate.getText()), resBundle.getString("Invest_Intimation_Date_Slash_Time")+" ", " "+resBundle.getString("Invest_Arrest_Date_Slash_Time"))) {
                // The intimation date-time must be later than the arrest date-time converted by
                // getSqlDateTime; this check leaves the selected tab unchanged.
                retVal = false;
            } else if (!cctnsofflineValidation.isEmptyTextField(txtIntimateGivenTo, resBundle.getString("Name_Of_the_Relative_Intimated"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!txtIntimateGivenTo.getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Name_Of_the_Relative_Intimated"), txtIntimateGivenTo)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!cctnsofflineValidation.isComboSelected(cmbIntimateRelation, resBundle.getString("Invest_Intimation_Relation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!cctnsofflineValidation.isComboSelected(cmbIntimationMode, resBundle.getString("Invest_Intimation_Mode_of_Intimation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!cctnsofflineValidation.isComboSelected(cmbLivingStatus, resBundle.getString("Invest_Living_Status"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbArrestedBy, resBundle.getString("Invest_Arrested_by"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!validCheck()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtIntimateDate.getText(), arrestMemoFirSearch.currentDate.toString(), resBundle.getString("Invest_Intimation_Date_Slash_Time"))) {
                // Future-date checks here use the search frame's current date; the PS intimation
                // date is checked only for a surrender.
                retVal = false;
            } else if (rbSurrendered.isSelected() && new JALVOVIAOfflineValidation().checkIsFutureDate(txtIntimateDatePS.getText(), arrestMemoFirSearch.currentDate.toString(), resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation"))) {
                retVal = false;
            } else if (!arrestMemoAddNewAccused.validateAccusedData(otherInfoTab)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
            } else if (!validateMissingDetails(witnessList, accusedSuspectIDto)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(3);
            } else if (witnessTable.getRowCount() < 2) {
                // Fewer than two witness rows fails with an error dialog and opens the witness
                // tab.
                JOptionPane.showMessageDialog(rootPane, resBundle.getString("Invest_Witness_Validation"), resBundle.getString("Invest_Vld_Title"), JOptionPane.ERROR_MESSAGE);
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(3);
            }

            // No check set a value, so the form is valid.
            if (retVal == null) {
                retVal = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(3, e);
            retVal = false;
        }
        return retVal;
    }
    /**
     * Returns false and shows a message when the selected arrested-by key is O, CrPc43 or CrPc44
     * and the other field is empty. The local flag is separate from the flag field.
     */
    public boolean validCheck() {
        boolean flag = true;
        String key = new ViewUtils().getKeyForValue(arrestedByMap, cmbArrestedBy.getSelectedItem().toString());
        if (("O".equalsIgnoreCase(key) || "CrPc43".equalsIgnoreCase(key) || "CrPc44".equalsIgnoreCase(key))
                && (("".equalsIgnoreCase(txtArrestedByOther.getText())
                || txtArrestedByOther.getText() == null))) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resBundle.getString("Please_Specify_Arrested_Value"));

        }
        return flag;
    }
    /**
     * Parses txtGDNo as an integer, so empty or non-numeric text throws NumberFormatException, and
     * leading zeros are dropped: "007" is looked up as "7". With no GD date the user is told and
     * the field cleared; otherwise the result is whether isgDUsedByOter finds the number free.
     */
    public boolean validateGDNo() {
        boolean isTrue = true;
        int gdNum = 0;
        gdNum = Integer.parseInt(txtGDNo.getText());
        String ufpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(String.valueOf(gdNum));
        if (ufpGdDateTime != null) {
            isTrue = isgDUsedByOter(txtGDNo.getText());
            if (isTrue) {
                isTrue = true;
            } else {
                isTrue = false;
            }
        } else {
            JOptionPane.showMessageDialog(null, "GD number does not exist", "", JOptionPane.ERROR_MESSAGE);
            txtGDNo.setText(null);
            isTrue = false;
        }
        return isTrue;
    }
    /**
     * Returns true when the GD number is free. A SQLException is logged and treated as free; a
     * used number shows a message and clears txtGDNo.
     */
    public boolean isgDUsedByOter(String gdNum) {
        boolean isused = false;
        try {
            isused = jalvoviaGenericUtilityBo.isgdUsedByOtherprocess(gdNum);
        } catch (SQLException ex) {
            Logger.getLogger(GeneralDetailsPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (isused) {
            JOptionPane.showMessageDialog(null, "This GD Number is used please use with another GD Number.");
            txtGDNo.setText(null);
        }
        return !isused;
    }
    /**
     * Installs key filters and minimum-length checks. The setDocument calls replace the documents
     * installed in initComponents, so the relative-intimated name, relative name, court name and
     * magistrate fields end up with LimitedDocument(30).
     */
    private void initJALVOVIAValidators() {
    
            JALVOVIAOfflineValidation v1 = new JALVOVIAOfflineValidation();
            v1.allowAlphaNumericOnKeyPress(txtAlphaAccusedNo,resBundle.getString("Invest_Alpha_Numeric_Code_of_Accused"), validationArea);            
            v1.allowNumericOnKeyPress(txtGDNo,resBundle.getString("Invest_G.D_Entry_No."), validationArea);
            v1.allowAlphaNumericWithSlashHyphenComma(txtIntimateGivenTo,resBundle.getString("Name_Of_the_Relative_Intimated"), validationArea);
            txtIntimateGivenTo.setDocument(new LimitedDocument(30));
            v1.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtIntimateRelativeName,resBundle.getString("Invest_Intimation_Relative_Name"), validationArea);
            txtIntimateRelativeName.setDocument(new LimitedDocument(30));
            v1.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtCourtName,resBundle.getString("Invest_Name_of_the_court"), validationArea); 
            txtCourtName.setDocument(new LimitedDocument(30));
            v1.allowAlphaNumericWithSlashHyphenComma(txtArrestPS,resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"), validationArea);
                   v1.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtMagistrate,resBundle.getString("Invest_Name_of_the_Magistrate"), validationArea);
                   txtMagistrate.setDocument(new LimitedDocument(30));
            v1.allowAlphaNumericSlashCommaBracesFullStop(txtInjuryCause,resBundle.getString("Invest_Injuries_Cause_of_Injury_or_Physical_Condition"), validationArea);
            v1.allowAlphaNumericSlashCommaBracesFullStop(txtPrevJumpBailDtls,resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
            v1.allowAlphaNumericSlashCommaBracesFullStop(txtKnowCrimeDtls,resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
            v1.allowAlphaNumericSlashCommaBracesFullStop(txtWantOtherDtls,resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
              v1.minLengthValidation(2, resBundle.getString("Name_Of_the_Relative_Intimated"), txtIntimateGivenTo);
            v1.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_court"), txtCourtName);
            v1.minLengthValidation(2, resBundle.getString("Invest_Intimation_Relative_Name"), txtIntimateRelativeName);
            v1.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_Magistrate"), txtMagistrate);
            
                  v1.allowAlphaNumericOnKeyPress(txtArrestedByOther,resBundle.getString("If_Other_P_Person_Magistrate_Please"), validationArea);
            v1.minLengthValidation(100, resBundle.getString("If_Other_P_Person_Magistrate_Please"), txtArrestedByOther);
            

    }
    private byte[] getByteArrayContent(File file) {
        byte[] retVal = null;
        try {
            if (file.length() > 150000)
            {
                JOptionPane.showMessageDialog(rootPane,
                        resBundle.getString("Invest_Doc_File_Max_Size_Message"), resBundle.getString("Invest_Doc_File_Max_Size_Title"),
                        JOptionPane.ERROR_MESSAGE);
            } else {
                retVal = new byte[(int) file.length()];
                FileInputStream fis = new FileInputStream(file);
                fis.read(retVal);
                fis.close();
            }
        } catch (Exception e) {
            retVal = null;
            logger.log(3, e);
        }
        return retVal;
    }
    private void setFilesIntoDTO(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        int fileType = 0; /*0 for unknown type */
        int fileSubType = 0; /*0 for unknown type */
        ArrayList<FileUploadDto> uploadedFileInfoList = new ArrayList<FileUploadDto>();
        for (int iLoop = 0; iLoop < docUploadTable.getRowCount(); iLoop++) {
            if (fileTypeLabelList.indexOf(((Object[]) docDetailsUploadTableModel.data.get(iLoop))[3]) > 0) {
                fileType = Integer.parseInt(fileTypeValueList.get(fileTypeLabelList.indexOf(((Object[]) docDetailsUploadTableModel.data.get(iLoop))[3])));
            }
            if ((docUploadTable.getValueAt(iLoop, 4) != null) && !"".equals(docUploadTable.getValueAt(iLoop, 4))) {            
                fileSubType = Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull,docUploadTable.getValueAt(iLoop, 4)).toString());
            }
            
                   if (((Object[]) docDetailsUploadTableModel.data.get(iLoop))[2] != null && !((Object[]) docDetailsUploadTableModel.data.get(iLoop))[2].equals("")) {
                File selectedFile = (File) ((Object[]) docDetailsUploadTableModel.data.get(iLoop))[2];
                FileUploadDto dto = new FileUploadDto();
                dto.setFile(selectedFile);
                dto.setFileCurrentDirectory(selectedFile.getParentFile());
                dto.setFileUploadedDescription((String) docUploadTable.getValueAt(iLoop, 5));
                dto.setFileTypeCode(fileType);
                dto.setFileSubTypeCode(fileSubType);
                dto.setFileName(dto.getFile().getName());
                try {
                    dto.setFileUrl(selectedFile.getCanonicalPath());
                } catch (IOException ex) {
                    Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                }
                dto.setFileBelongsTo("Arrest Memo Preparation");
                uploadedFileInfoList.add(dto);
            } else {
                // Row without a newly chosen file: keep the previously stored upload
                if (iLoop < uploadedFileInfo.size() && uploadedFileInfo.get(iLoop).getUploadedFileBlob() != null) {
                    FileUploadDto fileUploadDto = uploadedFileInfo.get(iLoop);
                    fileUploadDto.setFileTypeCode(fileType);
                    fileUploadDto.setFileSubTypeCode(fileSubType);
                    uploadedFileInfoList.add(fileUploadDto);
                    fileUploadDto.setFileUploadedDescription(docUploadTable.getValueAt(iLoop, 5).toString());
                }
            }
        }
        arrestSurrenderDetailsDto.setUploadedFileInfo(uploadedFileInfoList);

    }
    /**
     * For each row whose file list entry is non-null, builds a FileUploadDto with the file,
     * directory, name from column 1, type and sub-type codes mapped from the labels in columns 3
     * and 4, description and canonical path, and stores it at the same index of the DTO's upload
     * list. Rows with a null file keep what that list already holds, and a failure on one row is
     * logged before the next row is processed.
     */
    public ArrestSurrenderDetailsDto saveFileDetailsData(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        logger.log(6, "saveFIRContentData(CrimeDetailsDto crimeDetailsDto)");
        for (int i = 0; i <= docUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    if (docUploadTable.getValueAt(i, 1) != null) {
                        fileUploadDto.setFileName(docUploadTable.getValueAt(i, 1).toString());
                    }
                    if (docUploadTable.getValueAt(i, 3) != null && !"".equals(docUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,docUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (docUploadTable.getValueAt(i, 4) != null && !"".equals(docUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull,docUploadTable.getValueAt(i, 4)).toString()));
                    }
                    if (docUploadTable.getValueAt(i, 5) != null) {
                        fileUploadDto.setFileUploadedDescription(docUploadTable.getValueAt(i, 5).toString());
                    }
                    // getCanonicalPath can throw IOException, which lands in the per-row catch and
                    // skips storing this row.
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    fileUploadDto.setFileBelongsTo("Arrest Memo Preparation");
                    arrestSurrenderDetailsDto.getFileUploadDtoList().set(i, fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(3, ex);
            }
        }
        return arrestSurrenderDetailsDto;
    }

    /**
     * Moves each tab of the accused-information pane into otherInfoTab, wrapped in a scroll pane.
     * The tab count at each step picks the panel height: 4 gives 500 and collects the personal
     * fields, 3 gives 450, 2 drops the tab without moving it, and any other count gives 600 and
     * collects the physical fields. Starting from four tabs, the first, second and fourth move and
     * the third is dropped. Exceptions are logged.
     */
    private void initNewComponents() {
        try {
            int iLoop = 0;
            if (arrestMemoAddNewAccused != null) {
                accusedInfoTabPane = arrestMemoAddNewAccused.getAccusedInfoTabPane();
            }
            if (accusedInfoTabPane != null) {
                personalFields = new ArrayList<Component>();
                physicalInfoFields = new ArrayList<Component>();
                // moving a panel into the scroll pane removes its tab, so index 0 is always the next tab
                while (accusedInfoTabPane.getTabCount() > 0) {
                    int tabCount = accusedInfoTabPane.getTabCount();
                    String tabTitle = accusedInfoTabPane.getTitleAt(iLoop);
                    Component comp = accusedInfoTabPane.getComponent(iLoop);
                    javax.swing.JPanel panel = (javax.swing.JPanel) comp;
                    Component[] fields = panel.getComponents();
                    javax.swing.GroupLayout panelLayout = new javax.swing.GroupLayout(panel);
                    panel.setLayout(panelLayout);
                    int layoutHeight;
                    if (tabCount == 4) {
                        layoutHeight = 500;
                        personalFields = buildCompList(fields);
                    } else if (tabCount == 3) {
                        layoutHeight = 450;
                    } else if (tabCount == 2) {
                        int layoutHeight1 = 320;
                        accusedInfoTabPane.remove(iLoop);
                        continue;
                    } else {
                        layoutHeight = 600;
                        physicalInfoFields = buildCompList(fields);
                    }
                    // The gaps give the panel a preferred size of 990 by the chosen height, so the
                    // scroll pane scrolls when the viewport is smaller.
                    panelLayout.setHorizontalGroup(
                            panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGap(0, 990, Short.MAX_VALUE));
                    panelLayout.setVerticalGroup(
                            panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGap(0, layoutHeight, Short.MAX_VALUE));
                    JScrollPane scrPane = new JScrollPane(
                            comp,
                            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    otherInfoTab.addTab(tabTitle, scrPane);
                    // Each moved tab adds its own listeners, so whenever inner tab 2 is shown
                    // every moved pane's scroll bar returns to the top.
                    otherInfoTab.addChangeListener(new ChangeListener() {
                        public void stateChanged(ChangeEvent e) {
                            if (otherInfoTab.getSelectedIndex() == 2) {
                                scrPane.getVerticalScrollBar().setValue(0);
                            }
                        }
                    });
                    arrestSurrenderEntryTab.addChangeListener(new ChangeListener() {
                        public void stateChanged(ChangeEvent e) {
                            if (arrestSurrenderEntryTab.getSelectedIndex() == 2 && otherInfoTab.getSelectedIndex() == 2) {
                                scrPane.getVerticalScrollBar().setValue(0);
                            }
                        }
                    });
                }
                javax.swing.JPanel panel = (javax.swing.JPanel) otherInfoTab.getComponentAt(3);
                panel.setBackground(bgColor);
                lockPersonalTab(personalFields);
                lockPhysicalTab(physicalInfoFields);
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
    /**
     * Copies the non-null entries of the array, keeping their order.
     */
    public ArrayList<Component> buildCompList(Component[] comps) {
        ArrayList<Component> retVal = new ArrayList<Component>();

        for (Component cmp : comps) {
            if (cmp != null) {
                retVal.add(cmp);
            }
        }
        return retVal;
    }
    public void lockPersonalTab(ArrayList<Component> fields) {
        try {
            Component cmp = fields.get(0);
            javax.swing.JPanel panel = (javax.swing.JPanel) cmp;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
    public void lockAddressTab(ArrayList<Component> fields, List<AddressDto> addressList) {
        try {
            Component cmp = fields.get(0);
            javax.swing.JPanel panel = (javax.swing.JPanel) cmp;
            AddressDto addressDto = null;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
                if (cmp instanceof javax.swing.JRadioButton && iLoop == 14) {
                    ((javax.swing.JRadioButton) cmp).setSelected(true);
                    ((javax.swing.JPanel) fields.get(1)).setVisible(false);
                }
                if (addressDto != null) {
                    if (iLoop == 1) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getHouseNumber());
                    }
                    if (iLoop == 3) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getStreetName());
                    }
                    if (iLoop == 5) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getColonyLocalityArea());
                    }
                    if (iLoop == 7) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getVillageTownCity());
                    }
                    if (iLoop == 9) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
                    }
                    if (iLoop == 31) {
                        if (addressDto.getPinCode() != 0) {
                            ((javax.swing.JTextField) cmp).setText("" + addressDto.getPinCode());
                        }
                    }
                    if (iLoop == 19) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getCountryName());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getCountryName());
                    }
                    if (iLoop == 23) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getStateName());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getStateName());
                    }
                    if (iLoop == 26) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getDistrict());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getDistrict());
                    }
                    if (iLoop == 29) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getPoliceStation());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getPoliceStation());
                    }
                    if (cmp instanceof javax.swing.JRadioButton && iLoop == 14) {
                        if ("Y".equals(addressDto.isIsPresentOrPermanentAddress())) {
                            ((javax.swing.JRadioButton) cmp).setSelected(true);
                            ((javax.swing.JPanel) fields.get(1)).setVisible(false);
                        } else {
                            ((javax.swing.JRadioButton) fieldsInner.get(15)).setSelected(true);
                            ((javax.swing.JPanel) fields.get(1)).setVisible(true);
                        }
                    }
                }
            }//permanant address
            if (addressList.size() > 1 && addressList.get(1) != null) {
                addressDto = addressList.get(1);

            } else {
                addressDto = null;
            }
            cmp = fields.get(1);
            panel = (javax.swing.JPanel) cmp;
            fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
                if (addressDto != null) {
                    if (iLoop == 1) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getHouseNumber());
                    }
                    if (iLoop == 3) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getStreetName());
                    }
                    if (iLoop == 5) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getColonyLocalityArea());
                    }
                    if (iLoop == 8) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getVillageTownCity());
                    }
                    if (iLoop == 10) {
                        ((javax.swing.JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
                    }
                    if (iLoop == 31) {
                        if (addressDto.getPinCode() != 0) {
                            ((javax.swing.JTextField) cmp).setText("" + addressDto.getPinCode());
                        }
                    }
                    if (iLoop == 16) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getCountryName());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getCountryName());
                    }
                    if (iLoop == 20) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getStateName());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getStateName());
                    }
                    if (iLoop == 24) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getDistrict());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getDistrict());
                    }
                    if (iLoop == 27) {
                        ((javax.swing.JComboBox) cmp).addItem(addressDto.getPoliceStation());
                        ((javax.swing.JComboBox) cmp).setSelectedItem(addressDto.getPoliceStation());
                    }
                }
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
    public void lockPhysicalTab(ArrayList<Component> fields) {
        try {
            Component cmp = fields.get(0);
            javax.swing.JPanel panel = (javax.swing.JPanel) cmp;
            cmp = fields.get(1);
            javax.swing.JTabbedPane tab = (javax.swing.JTabbedPane) cmp;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
            }
            ArrayList<Component> fieldsTab = buildCompList(tab.getComponents());
            for (int iLoop = 0; iLoop < fieldsTab.size(); iLoop++) {
                cmp = fieldsTab.get(iLoop);
                panel = (javax.swing.JPanel) cmp;
                ArrayList<Component> fieldsTabPanel = buildCompList(panel.getComponents());
                for (int jLoop = 0; jLoop < fieldsTabPanel.size(); jLoop++) {
                    cmp = fieldsTabPanel.get(jLoop);
                    panel = (javax.swing.JPanel) cmp;
                    fieldsInner = buildCompList(panel.getComponents());
                    for (int kLoop = 0; kLoop < fieldsInner.size(); kLoop++) {
                        cmp = fieldsInner.get(kLoop);
                    }
                }
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
    /**
     * Table model for the document rows. Besides its own rows it keeps data, one Object[] per row
     * beginning with the serial number; addRow() appends to both, so a new row is numbered
     * data.size() + 1, which is 1 for an empty table.
     */
    private class DocTableModel extends DefaultTableModel {

        /**
         * Loaded in a field initialiser that reads the outer accusedSuspectIDto, so the model must
         * be created after the constructor has stored that record.
         */
        private ResourceBundle resBundle = ResourceBundle.getBundle(
                "properties.ArrestSurrendered",
                accusedSuspectIDto.getLoggedInUserDto().getLocale());
        private ArrayList<Object[]> data;

        public DocTableModel() {
            addColumn(resBundle.getString("Invest_Doc_SNo"));
            addColumn(resBundle.getString("Invest_Doc_File_Name"));
            addColumn(resBundle.getString("Invest_Doc_Browse"));
            addColumn(resBundle.getString("Invest_Doc_File_Type"));
            addColumn(resBundle.getString("Invest_Doc_File_SubType"));
            addColumn(resBundle.getString("Invest_Doc_Description"));
            addColumn(resBundle.getString("Invest_Doc_Delete"));
            data = new ArrayList<Object[]>();
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            boolean retVal = false;
            // The serial number and file name columns are read-only; the file name is set by the
            // Browse click.
            if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {
                retVal = true;
            }
            return retVal;
        }

        public void addRow() {
            Object[] row = {new Integer(data.size() + 1)};
            data.add(row);
            addRow(row);
            // DefaultTableModel has no repaint, so this call repaints the enclosing frame.
            repaint();
        }
    }
    /**
     * Browse-button renderer: one button, styled once in the constructor and returned for every
     * cell.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(
                String buttonLabel,
                Color bgColor,
                Color frColor,
                Border buttonBorder,
                java.awt.Font buttonFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            return this;
        }
    }
    private class FileButtonEditor extends DefaultCellEditor {

        private JButton btn;
        private File selectedFile;
        private JTable docTable;
        private byte[] fileContents;

        public FileButtonEditor(JButton btn, JTable docTable) {
            super(new JTextField());
            this.docTable = docTable;
            this.btn = btn;
            this.btn.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    DocTableModel model = (DocTableModel) docTable.getModel();
                    JFileChooser fileChooser = new JFileChooser();
                    fileChooser.setMultiSelectionEnabled(false);
                    fileChooser.setDialogTitle(
                            resBundle.getString("Invest_Doc_File_Chooser_Title"));
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    selectedFile = null;
                    fileContents = null;
                    int option = fileChooser.showOpenDialog(rootPane);
                    if (JFileChooser.APPROVE_OPTION == option) {
                        selectedFile = new File(
                                fileChooser.getSelectedFile().getAbsolutePath());

                        if (cctnsofflineValidation.validateFile(selectedFile)) {
                            fileContents = getByteArrayContent(selectedFile);
                            if (selectedFile.getName().length() > 100) {
                                JOptionPane.showMessageDialog(
                                        rootPane,
                                        resBundle.getString("Invest_Doc_File_Name_Length_Message"),
                                        resBundle.getString("Invest_Doc_File_Max_Size_Title"),
                                        JOptionPane.ERROR_MESSAGE);
                                fileContents = null;
                            }
                            if (selectedFile.getAbsolutePath().length() > 200) {
                                JOptionPane.showMessageDialog(
                                        rootPane,
                                        resBundle.getString("Invest_Doc_File_Path_Length_Message"),
                                        resBundle.getString("Invest_Doc_File_Max_Size_Title"),
                                        JOptionPane.ERROR_MESSAGE);
                                fileContents = null;
                            }
                            if (getFileContents() != null) {
                                int row = docTable.getSelectedRow();
                                Object[] rowItem = (Object[]) model.data.get(row);
                                rowItem[1] = selectedFile.getName();
                                rowItem[2] = selectedFile;
                                model.data.set(row, rowItem);
                            }
                            docTable.repaint();
                        }
                    }
                    fireEditingStopped();
                }
            });
        }

        public Component getTableCellEditorComponent(
                JTable table,
                Object value,
                boolean isSelected,
                int row,
                int column) {
            return btn;
        }

        public File getSelectedFile() {
            return selectedFile;
        }

        public JTable getDocTable() {
            return docTable;
        }

        public byte[] getFileContents() {
            return fileContents;
        }
    }
    /**
     * Text field with a LimitedDocument of the given length; initDocTable uses it as the
     * description cell editor.
     */
    private class FileDescTextBoxRenderer
            extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(
                Color bgColor,
                java.awt.Font labelFont,
                int maxLength) {
            super();
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
        }

        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            return this;
        }
    }
    /**
     * Delegates the witness completeness check to the current dialog, which is the constructor's
     * blank one until a witness is added or edited.
     */
    public boolean validateMissingDetails(List<ArrestSurrenderDetailsWitnessDto> witnessList,
            AccusedSuspectIDto accusedSuspectIDto) {
        boolean retVal = false;
        retVal = dialog.validateMissingWitnessDetails(witnessList, accusedSuspectIDto);

        return retVal;
    }
    /**
     * Saves without validation: keeps the charge-sheeted value across the rebuilt accused DTO,
     * fills the working DTO, adds the document entries and stores the accused DTO back on the
     * accused record before calling the BO. After success, No, the default, or closing the dialog
     * disposes this frame and clears the main frame, while Yes keeps editing. A failed save shows
     * a retry message and opens the FIR search screen.
     */
    private void interimSave() {
        int vv;
        String isChargeSheeted = accusedSuspectIDto.getAccusedDetailsDto().getIsAccusedChargesheeted();
        AccusedDetailsDto accusedDetailsDto = arrestMemoAddNewAccused.setAccusedDetails();
        accusedDetailsDto.setIsAccusedChargesheeted(isChargeSheeted);
        arrestSurrenderDetailsDto.setIsArrestMemoSubmitted(false);
        arrestSurrenderDetailsDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        arrestSurrenderDetailsDto.setAccusedDetailsDto(accusedDetailsDto);
        setArrestSurrenderDetails(arrestSurrenderDetailsDto);
        arrestSurrenderDetailsDto.setLstActSectionList(lstActSectionList);
        saveFileDetailsData(arrestSurrenderDetailsDto);
        accusedSuspectIDto.setAccusedDetailsDto(accusedDetailsDto);
        // Both the working DTO and the accused record go to the BO, which returns whether the save
        // succeeded.
        boolean saved = arrestSurrenderBo.interimSaveArrestData(arrestSurrenderDetailsDto, accusedSuspectIDto);
        if (saved) {
            vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                    this.resBundle.getString("Invest_Data_Save_Success")
                    + " "
                    + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4)
                    + " / " + JalvoviaFormatUtils.YEAR + " "
                    + this.resBundle.getString("saved_successfully"),
                    resBundle.getString("Preparation_of_Arrest_Memo"), JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle
                .getString("Invest_Yes"), resBundle.getString("Invest_No")},
                    resBundle.getString("Invest_No"));
            if (vv != 0) {
                dispose();
                CCTNSAPP.getInstance().clearFrame();
            }
        } else {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                    resBundle.getString("please_retry"),
                    resBundle.getString("Preparation_of_Arrest_Memo"), JOptionPane.ERROR_MESSAGE);
            CCTNSAPP.getInstance().showArrestMemoFirSearch();
        }
    }

    /**
     * Loads the saved record for this accused and, when one exists, makes it the working DTO and
     * refills every tab. Codes are selected through indexOf in the value lists, so a code missing
     * from its list gives index -1 and an empty selection. Any exception is logged, leaving the
     * controls filled up to that point.
     */
    private void setComponentValues(AccusedSuspectIDto accusedSuspectIDto, JalvoviaGenericUtilityDao genericDao) {
        try {
            // The record is looked up by the FIR/NCR number, the arrest serial number, the
            // FIR-or-NCR marker and the accused record.
            ArrestSurrenderDetailsDto savedDetailsDto = arrestSurrenderBo.getAllArrestSurrenderDetailsByFir(accusedSuspectIDto.getStrFirNcrRegnNo(), accusedSuspectIDto.getStrArrestSurrenderSlNo(), this.firOrNcr, accusedSuspectIDto);
            if (savedDetailsDto != null) {
                arrestSurrenderDetailsDto = savedDetailsDto;
                witnessList = arrestSurrenderDetailsDto.getWitnessList();
            }

            AccusedDetailsDto accusedDetailsDto = accusedSuspectIDto.getAccusedDetailsDto();

            if (savedDetailsDto != null) {
                // uploadedFileInfo becomes the same list object as the DTO's upload list.
                uploadedFileInfo = arrestSurrenderDetailsDto.getFileUploadDtoList();
                if (uploadedFileInfo != null) {
                    // Each saved file adds a model row and one entry in each file list, keeping
                    // the row stores aligned with the upload list; the stored file URL goes into
                    // the directory list at the same index.
                    DocTableModel model = (DocTableModel) docUploadTable.getModel();
                    FileUploadDto dto = null;
                    for (int iLoop = 0; iLoop < uploadedFileInfo.size(); iLoop++) {
                        dto = uploadedFileInfo.get(iLoop);
                        model.addRow();
                        this.docUploadTable.setValueAt(dto.getFileName(), iLoop, 1);
                        this.docUploadTable.setValueAt(dto.getFileType(), iLoop, 3);
                        this.docUploadTable.setValueAt(dto.getSubFileType(), iLoop, 4);
                        this.docUploadTable.setValueAt(dto.getFileUploadedDescription(), iLoop, 5);
                        getCrimeDetailsOtherDetailsUploadFileList().add(dto.getFile());
                        getCrimeDetailsOtherDetailsUploadFileDirList().add(dto.getFileUrl());
                        this.repaint();
                    }
                }
                // Action items follow the saved mode, with "S" for any value other than "A", null
                // included.
                Map<String, String> tempMap2;
                if ((arrestSurrenderDetailsDto.getIsArrestedSurrender() != null) && (arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A"))) {
                    tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "A");
                } else {
                    tempMap2 = genericDao.loadActionTakenComboItemForArrestSurrender(langCode, "S");
                }
                populateLists(tempMap2, this.actionTakenValueList, this.actionTakenLabelList);
                this.cmbActionTaken.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap2), 1));
                this.cmbActionTaken.setModel(new javax.swing.DefaultComboBoxModel(this.actionTakenLabelList.toArray()));
                // This listener is the only place flag is set, so it exists only on frames that
                // loaded a saved record.
                this.cmbActionTaken.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        logger.log(6, "Inside cmbActionTaken.addItemListener()");
                        // Action codes 8 and 9 need specific details
                        if ("9".equals(JALVOVIAUtil.getKeyFromValue(tempMap2, cmbActionTaken.getSelectedItem().toString())) || "8".equals(JALVOVIAUtil.getKeyFromValue(tempMap2, cmbActionTaken.getSelectedItem().toString()))) {
                            txtSpecificDetails.setVisible(true);
                            lblSelectSpecificDetails.setVisible(true);
                            flag = 1;
                        } else {

                            txtSpecificDetails.setVisible(false);
                            lblSelectSpecificDetails.setVisible(false);
                            flag = 0;
                        }
                    }
                });

                // Education rows come from the saved list; when that list is empty, the accused's
                // own education label becomes the single row.
                educationalTableModel.getDataVector().clear();
                educationalTable.updateUI();

                List<TableModelDto> educationQualificationList = new ArrayList<TableModelDto>();

                educationQualificationList = arrestSurrenderDetailsDto.getCoreInfoDto().getOtherInfoDto().getEducationTableModelDtoList();

                if (educationQualificationList != null && !educationQualificationList.isEmpty()) {
                    for (TableModelDto tableModelDto : educationQualificationList) {
                        this.educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, tableModelDto.getColumnOneName()});
                        educationalTable.getColumn(resBundle.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                        educationalTable.getColumnModel().getColumn(2).
                                setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                    }
                } // Fall back to the accused's main education data
                else if (accusedDetailsDto.getOtherInfoDto().getEducation() != null && !"".equals(accusedDetailsDto.getOtherInfoDto().getEducation())) {
                    this.educationalTableModel.addRow(new Object[]{educationalTable.getRowCount() + 1, accusedSuspectIDto.getAccusedDetailsDto().getOtherInfoDto().getEducation()});
                    educationalTable.getColumn(resBundle.getString("Invest_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                    educationalTable.getColumnModel().getColumn(2).
                            setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), educationalTable, educationalTableModel));
                }

                btnGrpArrestSurrender.clearSelection();
                // setSelected does not fire the radio's action listener, so displayFields lays out
                // tab 1 for the saved mode instead.
                if ((arrestSurrenderDetailsDto.getIsArrestedSurrender() != null) && (arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("A"))) {
                    rbArrested.setSelected(true);
                    displayFields("A");
                    for (JComponent comp : surrenderControlsArrTab1) {
                        comp.setVisible(false);
                    }
                    lblActionTaken.setBounds(this.lblActionTaken.getX(), 160, this.lblActionTaken.getWidth(), this.lblActionTaken.getHeight());
                    cmbActionTaken.setBounds(this.cmbActionTaken.getX(), 160, this.cmbActionTaken.getWidth(), this.cmbActionTaken.getHeight());
                    cmbActionTaken.setVisible(true);
                    if (arrestSurrenderDetailsDto.getCustodyActionOther() != null) {
                        txtSpecificDetails.setBounds(this.txtSpecificDetails.getX(), 190, this.txtSpecificDetails.getWidth(), this.txtSpecificDetails.getHeight());

                    } else {
                        txtSpecificDetails.setVisible(false);
                    }
                    btnDTPArrestDate.setVisible(true);

                } else if ((arrestSurrenderDetailsDto.getIsArrestedSurrender() != null) && arrestSurrenderDetailsDto.getIsArrestedSurrender().equalsIgnoreCase("S")) {
                    // The surrender branch also restores court type, court name, PS intimation
                    // date and magistrate, and keeps the surrender-only fields visible.
                    rbSurrendered.setSelected(true);
                    displayFields("S");
                    for (JComponent comp : surrenderControlsArrTab1) {
                        comp.setVisible(true);
                    }
                    btnDTPIntimateDatePS.setVisible(false);
                    lblActionTaken.setBounds(this.lblActionTaken.getX(), 220, this.lblActionTaken.getWidth(), this.lblActionTaken.getHeight());
                    cmbActionTaken.setBounds(this.cmbActionTaken.getX(), 220, this.cmbActionTaken.getWidth(), this.cmbActionTaken.getHeight());
                    if ((arrestSurrenderDetailsDto.getCustodyActionOther() != null) && !("".equals(arrestSurrenderDetailsDto.getCustodyActionOther()))) {
                        txtSpecificDetails.setBounds(this.txtSpecificDetails.getX(), 250, this.txtSpecificDetails.getWidth(), this.txtSpecificDetails.getHeight());

                    } else {
                        lblSelectSpecificDetails.setVisible(false);
                        txtSpecificDetails.setVisible(false);
                    }
                    if (courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd()) > -1) {
                        cmbCourtType.setSelectedIndex(courtTypeValueList.indexOf(arrestSurrenderDetailsDto.getSurrendInCourtCd()));
                    }
                    btnDTPArrestDate.setVisible(true);
                    txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                    if (arrestSurrenderDetailsDto.getSurrPsIntimateDt() != null && !arrestSurrenderDetailsDto.getSurrPsIntimateDt().equals("")) {
                        txtIntimateDatePS.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getSurrPsIntimateDt()));
                    }
                    btnDTPIntimateDatePS.setVisible(true);
                    txtMagistrate.setText(arrestSurrenderDetailsDto.getSurrendMagistrate());
                    txtArrestPS.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                    txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());

                }
                if ((arrestSurrenderDetailsDto.getArrestSurrenderDt() != null) && !arrestSurrenderDetailsDto.getArrestSurrenderDt().equals("")) {
                    txtArrestDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getArrestSurrenderDt()));
                }
                if ((arrestSurrenderDetailsDto.getGdNum() != null) && !arrestSurrenderDetailsDto.getGdNum().equals("")) {
                    fullGDNumber = arrestSurrenderDetailsDto.getGdNum();
                    // The GD field shows getLastNDigit(..., 3) of the stored number, while the
                    // full number is kept in fullGDNumber for the next save; the GD date-time
                    // splits into the date, characters 0 to 9, and the time, characters 11 to 15.
                    txtGDNo.setText(JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getGdNum(), 3));
                    fullGdDateTime = JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderBo.getGDDateTime(arrestSurrenderDetailsDto.getGdNum()));
                    dateTextField.setText(fullGdDateTime.substring(0, 10));
                    timeTextField.setText(fullGdDateTime.substring(11, 16));

                }
                txtAlphaAccusedNo.setText(arrestSurrenderDetailsDto.getArrestAlphanum());
                txtCourtName.setText(arrestSurrenderDetailsDto.getSurrendInCourtName());
                txtSpecificDetails.setText(arrestSurrenderDetailsDto.getCustodyActionOther());
                // Code "0" counts as no saved action and leaves the combo as it is.
                if (arrestSurrenderDetailsDto.getArrestActionTakenCd() != null && !arrestSurrenderDetailsDto.getArrestActionTakenCd().equals("0")) {
                    cmbActionTaken.setSelectedIndex(actionTakenValueList.indexOf(arrestSurrenderDetailsDto.getArrestActionTakenCd()));
                }
                // A positive state code selects that state, which fires cmbStateItemStateChanged;
                // the district lists are then cleared and reloaded below, replacing what the
                // listener loaded.
                if (arrestSurrenderDetailsDto.getArrSurrStateCd() != null && Integer.valueOf(arrestSurrenderDetailsDto.getArrSurrStateCd()) > 0) {
                    cmbState.setSelectedIndex(stateValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrStateCd()));
                } else {
                    cmbState.setSelectedIndex(0);
                }
                // A beat code missing from the list falls back to the placeholder.
                if (arrestSurrenderDetailsDto.getArrestBeatNumber() != null && !arrestSurrenderDetailsDto.getArrestBeatNumber().equals("")) {
                    if (beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()) > -1) {
                        cmbBeatNo.setSelectedIndex(beatNoValueList.indexOf(arrestSurrenderDetailsDto.getArrestBeatNumber()));
                    } else {
                        cmbBeatNo.setSelectedIndex(0);
                    }
                }

                // Cleared again after the state listener ran, because
                // loadAutomobileDistricComboItemArrest loads the districts by state label and its
                // result defines the district codes used from here on.
                districtLabelList.clear();
                districtValueList.clear();
                if (cmbState.getSelectedIndex() > 0) {
                    JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                    try {
                        Map<String, String> tempMap = genericBo.loadAutomobileDistricComboItemArrest(stateLabelList.get(cmbState.getSelectedIndex()));//load automobile & arrest district/UT combo
                        populateLists(tempMap, districtValueList, districtLabelList);
                        cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(this.districtLabelList.toArray()));
                        cmbDistrict.setSelectedIndex(districtValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrDistrictCd()));
                    } catch (SQLException ex) {
                        logger.log(3, ex);
                    }
                }
                // A null or "0" district code selects the placeholder, which in turn empties the
                // police-station combo through the district listener.
                if ((arrestSurrenderDetailsDto.getArrSurrDistrictCd() == null) || ("0".equals(arrestSurrenderDetailsDto.getArrSurrDistrictCd()))) {
                    cmbDistrict.setSelectedIndex(0);
                }

                psLabelList.clear();
                psValueList.clear();
                // Selecting the saved district also fired its listener; the police-station lists
                // are rebuilt here from that district's code before the saved station is selected.
                if (cmbDistrict.getSelectedIndex() > 0) {
                    JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
                    Map<String, String> tempMap = genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
                    populateLists(tempMap, psValueList, psLabelList);
                    cmbPS.setModel(new javax.swing.DefaultComboBoxModel(this.psLabelList.toArray()));
                    cmbPS.setSelectedIndex(psValueList.indexOf(arrestSurrenderDetailsDto.getArrSurrPsCd()));
                }
                if ((arrestSurrenderDetailsDto.getArrSurrPsCd() == null) || ("0".equals(arrestSurrenderDetailsDto.getArrSurrPsCd()))) {
                    cmbPS.setSelectedIndex(0);
                }
                if ((arrestSurrenderDetailsDto.getIntimateDt() != null) && !arrestSurrenderDetailsDto.getIntimateDt().equals("")) {
                    txtIntimateDate.setText(JalvoviaFormatUtils.getDateForDisplayInGD(arrestSurrenderDetailsDto.getIntimateDt()));
                }
                btnDTPIntimateDate.setVisible(true);
                txtIntimateGivenTo.setText(arrestSurrenderDetailsDto.getIntimationGivenTo());
                if ((arrestSurrenderDetailsDto.getIntimateRelTypeCd() != null) && !arrestSurrenderDetailsDto.getIntimateRelTypeCd().equals("") && !arrestSurrenderDetailsDto.getIntimateRelTypeCd().equals("0")) {
                    cmbIntimateRelation.setSelectedIndex(relativeValueList.indexOf(arrestSurrenderDetailsDto.getIntimateRelTypeCd()));
                }
                txtIntimateRelativeName.setText(arrestSurrenderDetailsDto.getIntimateRelName());
                if ((arrestSurrenderDetailsDto.getIntimateModeCd() != null) && !arrestSurrenderDetailsDto.getIntimateModeCd().equals("") && !arrestSurrenderDetailsDto.getIntimateModeCd().equals("0")) {
                    cmbIntimationMode.setSelectedIndex(modeIntimateValueList.indexOf(arrestSurrenderDetailsDto.getIntimateModeCd()));
                }
                txtInjuryCause.setText(arrestSurrenderDetailsDto.getInjuryDetails());
                txtInjuryCause.setToolTipText(arrestSurrenderDetailsDto.getInjuryDetails());
                if ((arrestSurrenderDetailsDto.getIsMedExamReq() != null) && (arrestSurrenderDetailsDto.getIsMedExamReq().equalsIgnoreCase("Y"))) {
                    rbMedExamYes.setSelected(true);
                } else {
                    rbMedExamNo.setSelected(true);
                }

                if ((arrestSurrenderDetailsDto.getLivingStatus() != null) && !arrestSurrenderDetailsDto.getLivingStatus().equals("")) {
                    cmbLivingStatus.setSelectedIndex(liveStatusValueList.indexOf(arrestSurrenderDetailsDto.getLivingStatus()));
                }
                if ((arrestSurrenderDetailsDto.getLivingStatus() == null) || ("0".equals(arrestSurrenderDetailsDto.getLivingStatus()))) {
                    cmbLivingStatus.setSelectedIndex(0);
                }
                // Education and occupation combos restart at the placeholder; occupation and
                // income group are then selected by the label stored on the accused, while
                // education stays in the table.
                this.cmbEduQual.setSelectedIndex(0);
                this.cmbOccup.setSelectedIndex(0);

                // Show the accused's main occupation data
                if (accusedDetailsDto.getOtherInfoDto().getOccupation() != null && !accusedDetailsDto.getOtherInfoDto().getOccupation().equals("")) {
                    this.cmbOccup.setSelectedItem(accusedDetailsDto.getOtherInfoDto().getOccupation());
                }
                if ((arrestSurrenderDetailsDto.getArrestedByPisCd() != null) && !arrestSurrenderDetailsDto.getArrestedByPisCd().equals("") && !arrestSurrenderDetailsDto.getArrestedByPisCd().equals("0")) {
                    cmbArrestedBy.setSelectedIndex(arrestByValueList.indexOf(arrestSurrenderDetailsDto.getArrestedByPisCd()));
                }
                if ((arrestSurrenderDetailsDto.getArrestedByOthers() != null) && !arrestSurrenderDetailsDto.getArrestedByOthers().equals("")) {
                    this.txtArrestedByOther.setText(arrestSurrenderDetailsDto.getArrestedByOthers());
                }
                else {
                    this.txtArrestedByOther.setText("");
                }
                if ((arrestSurrenderDetailsDto.getIsFpTaken() != null) && (arrestSurrenderDetailsDto.getIsFpTaken().equalsIgnoreCase("Y"))) {
                    rbFingerPrintTakenYes.setSelected(true);
                } else {
                    rbFingerPrintTakenNo.setSelected(true);
                }
                this.cmbIncGrp.setSelectedIndex(0);

                // Show the accused's main income group data
                if (accusedDetailsDto.getOtherInfoDto().getIncomeGroup() != null && !accusedDetailsDto.getOtherInfoDto().getIncomeGroup().equals("")) {
                    this.cmbIncGrp.setSelectedItem(accusedDetailsDto.getOtherInfoDto().getIncomeGroup());
                }

                if ((arrestSurrenderDetailsDto.getIsDangerous() != null) && (arrestSurrenderDetailsDto.getIsDangerous().equalsIgnoreCase("Y"))) {
                    rbDangerousYes.setSelected(true);
                } else {
                    rbDangerousNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getGenerallyArmed() != null) && (arrestSurrenderDetailsDto.getGenerallyArmed().equalsIgnoreCase("Y"))) {
                    rbGenArmedYes.setSelected(true);
                } else {
                    rbGenArmNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getHasPrevJumpBail() != null) && (arrestSurrenderDetailsDto.getHasPrevJumpBail().equalsIgnoreCase("Y"))) {
                    rbPrevJumpYes.setSelected(true);
                    txtPrevJumpBailDtls.setEditable(true);
                } else {
                    rbPrevJumpNo.setSelected(true);
                }
                txtPrevJumpBailDtls.setText(arrestSurrenderDetailsDto.getPrevJumpBailDetails());
                if ((arrestSurrenderDetailsDto.getOperatesWithAccomplish() != null) && (arrestSurrenderDetailsDto.getOperatesWithAccomplish().equalsIgnoreCase("Y"))) {
                    rbOppAccompYes.setSelected(true);
                } else {
                    rbOppAccompNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getIsKnownCriminal() != null) && (arrestSurrenderDetailsDto.getIsKnownCriminal().equalsIgnoreCase("Y"))) {
                    rbKnowCriminalYes.setSelected(true);
                    txtKnowCrimeDtls.setEditable(true);
                } else {
                    rbKnowCriminalNo.setSelected(true);
                }
                txtKnowCrimeDtls.setText(arrestSurrenderDetailsDto.getKnownCriminalDetails());
                if ((arrestSurrenderDetailsDto.getIsRecidivist() != null) && (arrestSurrenderDetailsDto.getIsRecidivist().equalsIgnoreCase("Y"))) {
                    rbRecidivistYes.setSelected(true);
                } else {
                    rbRecidivistNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getLikelyJumpsBail() != null) && (arrestSurrenderDetailsDto.getLikelyJumpsBail().equalsIgnoreCase("Y"))) {
                    rbLikeJumpYes.setSelected(true);
                } else {
                    rbLikeJumpNo.setSelected(true);
                }
                if ((arrestSurrenderDetailsDto.getAfterBailCommitsCrime() != null) && (arrestSurrenderDetailsDto.getAfterBailCommitsCrime().equalsIgnoreCase("Y"))) {
                    rbLikeCommitYes.setSelected(true);
                } else {
                    rbLikeCommitNo.setSelected(true);
                }
                // Unlike the other answers, a null photo value selects neither button here, so the
                // No default set by initUI remains.
                if (arrestSurrenderDetailsDto.getIsPhotoTaken() != null) {
                    if (arrestSurrenderDetailsDto.getIsPhotoTaken().equalsIgnoreCase("Y")) {
                        rbPhotoTakenYes.setSelected(true);
                    } else {
                        rbPhotoTakenNo.setSelected(true);
                    }
                }
                if ((arrestSurrenderDetailsDto.getWantedOtherCase() != null) && (arrestSurrenderDetailsDto.getWantedOtherCase().equalsIgnoreCase("Y"))) {
                    rbWantOtherYes.setSelected(true);
                    txtWantOtherDtls.setEditable(true);
                } else {
                    rbWantOtherNo.setSelected(true);
                }
                txtWantOtherDtls.setText(arrestSurrenderDetailsDto.getWantedCaseDetails());
                if ((arrestSurrenderDetailsDto.getProclaimedOffender() != null) && (arrestSurrenderDetailsDto.getProclaimedOffender().equalsIgnoreCase("Y"))) {
                    rbProcOffYes.setSelected(true);
                } else {
                    rbProcOffNo.setSelected(true);
                }
                //Witness List
                witnessList = arrestSurrenderDetailsDto.getWitnessList();
                // Witness rows are numbered by list position plus one, and the delete editor
                // receives the list together with the table and model.
                if (witnessList != null) {
                    for (ArrestSurrenderDetailsWitnessDto witness : witnessList) {
                        String fullName = witness.getPersonInfo().getStrFirstName().trim();
                        if (witness.getPersonInfo().getStrMiddleName() != null) {
                            fullName = fullName + (("".equals(witness.getPersonInfo().getStrMiddleName().trim()) ? "" : " " + witness.getPersonInfo().getStrMiddleName().trim()));
                        }
                        if (witness.getPersonInfo().getStrLastName() != null) {
                            fullName = fullName + (("".equals(witness.getPersonInfo().getStrLastName().trim()) ? "" : " " + witness.getPersonInfo().getStrLastName().trim()));
                        }
                        String statement = witness.getWitnessStatement().toString();
                        witnessDtlsTableModel.addRow(new Object[]{witnessList.indexOf(witness) + 1, fullName, statement});
                        witnessTable.repaint();
                    }
                    witnessTable.getColumnModel().getColumn(4).
                            setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), witnessTable, witnessDtlsTableModel, witnessList));
                }

            }
        } catch (Exception ex) {
            logger.log(3, ex);
        }

    }

    /**
     * Lays out tab 1 for a saved mode: "A" hides surrender-only controls and uses rows 160 and
     * 190, while "S" shows everything and uses 220 and 250. The specific-details label and field
     * show only when the selected action label equals the bundle's Invest_Others text. Any other
     * type changes nothing.
     */
    public void displayFields(String type) {

        if (type.equals("A")) {

            for (JComponent surrenderControl : surrenderControlsArrTab1) {
                surrenderControl.setVisible(false);
            }
            for (JComponent arrestControl : arrestControlsArrTab1) {
                arrestControl.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 190, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX() + 10, 190, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
            if (resBundle.getString("Invest_Others").equals(cmbActionTaken.getSelectedItem())) {
                lblSelectSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSelectSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }
            btnClearArrestSurrender.setVisible(true);
        } else if (type.equals("S")) {
            for (JComponent surrenderControl : surrenderControlsArrTab1) {
                surrenderControl.setVisible(true);
            }
            for (JComponent arrestControl : arrestControlsArrTab1) {
                arrestControl.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 220, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 220, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 220, lblMnd6.getWidth(), lblMnd6.getHeight());
            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 250, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 250, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
            if (resBundle.getString("Invest_Others").equals(cmbActionTaken.getSelectedItem())) {
                lblSelectSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSelectSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }
            btnClearArrestSurrender.setVisible(true);
        }
    }
    /**
     * Removes the selected row's entries from both file lists and the DTO's upload list when they
     * are not empty. The list iterator is advanced index + 1 times so its last returned element is
     * the row's entry; for index 2, next() runs three times and remove() drops element 2.
     */
    public void deleteFromDataArray() {

        if (docUploadTable.getSelectedRow() > -1) {
            int index = docUploadTable.getSelectedRow();

            if (getCrimeDetailsOtherDetailsUploadFileList().size() > 0) {
                getCrimeDetailsOtherDetailsUploadFileList().remove(index);

            }
            if (getCrimeDetailsOtherDetailsUploadFileDirList().size() > 0) {
                getCrimeDetailsOtherDetailsUploadFileDirList().remove(index);
            }
            if (arrestSurrenderDetailsDto.getFileUploadDtoList().size() > 0) {
                // Advance the iterator onto the selected row, then remove it
                ListIterator iterator = arrestSurrenderDetailsDto.getFileUploadDtoList().listIterator();
                for (int i = 0; i <= index; i++) {
                    iterator.next();
                }
                iterator.remove();

            }

        }
    }
    /**
     * Loads the working DTO into a ViewArrestSurrenderEntrySection and prints the arrest memo by
     * the accused's arrest serial and FIR numbers; a report failure is only logged.
     */
    public void printForm() {
        viewArrestMemo = new ViewArrestSurrenderEntrySection(accusedSuspectIDto, arrestMemoAddNewAccused);
        viewArrestMemo.loadArrsetDetailForPrint(arrestSurrenderDetailsDto);
        try {
            String arrestNo = accusedSuspectIDto.getStrArrestSurrenderSlNo() + "";
            String firNo = accusedSuspectIDto.getStrFirNcrRegnNo() + "";
            String langId = Integer.toString(accusedSuspectIDto.getLoggedInUserDto().getLanguageId());
            CallIIFReports callIIFReports = new CallIIFReports();
            callIIFReports.printArrestMemo(arrestNo, firNo, langId);
        } catch (Exception jrex) {
            logger.log(3, jrex);

        }

    }
    /**
     * Shows a modal dialog with the save message, an arrest-memo link, a peace-report link and an
     * exit button. The window close control does nothing, so Exit is the way out, and setVisible
     * returns once the dialog is disposed. Each link prints its report on a single click and logs
     * any failure.
     */
    public void printArrestMemoFrame(final String firNo, final String arrestSurNo, int finalLimitaionPeriod) {

        JDialog printDialog = new JDialog(CCTNSAPP.getInstance());

        printDialog.setBounds(400, 300, 600, 170);
        printDialog.setBackground(Color.WHITE);
        printDialog.setLayout(null);
        printDialog.setModal(true);
        printDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        printDialog.setResizable(false);
        printDialog.setTitle(resBundle.getString("Arrest_Memo"));
        JLabel successMsg = null;

        // A non-zero limitation period adds the two limitation-period messages around the number,
        // as in the submit dialogs.
        if (finalLimitaionPeriod != 0) {
            successMsg = new JLabel("<html><body>" + resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("Limitation_Period_Success_Message1")
                    + " " + finalLimitaionPeriod
                    + " " + resBundle.getString("Limitation_Period_Success_Message2")
                    + " " + resBundle.getString("wish_to_print") + "</body></html>");

        } else {
            successMsg = new JLabel("<html><body>" + resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("wish_to_print") + "</body></html>");
        }

        successMsg.setBounds(10, 20, 590, 50);
        printDialog.add(successMsg);

        // A blue label with a hand cursor acts as a link; the mouse listener below prints the
        // arrest memo for the given serial and FIR numbers.
        JLabel printPMDescReportLink = new JLabel("<html><body>" + resBundle.getString("Arrest_Memo") + "</body></html>");
        printPMDescReportLink.setBounds(100, 65, 100, 40);
        printPMDescReportLink.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11));
        printPMDescReportLink.setForeground(Color.blue);
        printPMDescReportLink.setOpaque(true);

        printDialog.add(printPMDescReportLink);
        printPMDescReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        printPMDescReportLink.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    CallIIFReports callIIFReports = new CallIIFReports();
                    try {
                        try {
                            callIIFReports.printArrestMemo(arrestSurNo, firNo,
                                    String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

                        } catch (ClassNotFoundException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (IOException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (SQLException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } catch (JRException ex) {
                        Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        JLabel printPMExamReportLink = new JLabel("<html><body>" + resBundle.getString("Preventive_action_label") + "</body></html>");
        printPMExamReportLink.setBounds(340, 65, 200, 40);

        printPMExamReportLink.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11));
        printPMExamReportLink.setForeground(Color.blue);
        printPMExamReportLink.setOpaque(true);

        printDialog.add(printPMExamReportLink);

        printPMExamReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        printPMExamReportLink.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    CallIIFReports callIIFReports = new CallIIFReports();
                    try {
                        try {

                            // The peace report uses the petty case number of the working DTO
                            // rather than an argument.
                            callIIFReports.printPeaceAfterArrestReport(arrestSurNo, arrestSurrenderDetailsDto.getPettyCaseNum(),
                                    String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()));
                        } catch (IOException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (SQLException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (JRException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } catch (ClassNotFoundException ex) {
                        logger.log(3, ex);

                    }
                }
            }
        });

        JButton exitBtn = new JButton(resBundle.getString("Arrest_exit"));

        exitBtn.setBounds(260, 110, 80, 20);
        exitBtn.setBackground(buttonBackGround);
        exitBtn.setForeground(foreGround);
        exitBtn.setBorder(buttonBorder);
        exitBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        printDialog.add(exitBtn);
        exitBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                // Disposing the modal dialog ends the setVisible call below and returns control to
                // the caller.
                printDialog.dispose();
            }
        });
        printDialog.setVisible(true);

    }
}
