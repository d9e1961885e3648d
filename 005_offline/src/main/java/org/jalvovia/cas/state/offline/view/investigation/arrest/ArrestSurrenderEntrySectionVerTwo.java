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

/**
 * Internal frame for entering the arrest or surrender of an accused. It covers arrest details,
 * intimation, general information, witnesses and uploaded documents.
 */
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface,JALVOVIAFrame
{
	static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
	private ArrestSurrenderDetailsWitnessDto witness = new ArrestSurrenderDetailsWitnessDto();
	private AccusedInfoNew dialog; 
	
	/**
	 * The image is read from the classpath. Toolkit may load it lazily, so a missing resource
	 * shows up only when the icon is drawn.
	 */
	private Image calenderIcon=Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private DefaultTableModel educationalTableModel;
	private JTable educationalTable;
	private JButton educationalAddButton;
	private Map educationQualificationMap;
	Map<String,String> fileMap; 	
	Map fileSubTypeMap;
	Map fileSubTypeMapfull;
	Map arrestedByMap;
		JComboBox cmbFileType=null;
		
		private JComboBox comboBoxSubType=new JComboBox();
		private	 List crimeDetailsOtherDetailsUploadFileList=new ArrayList();
		private  List crimeDetailsOtherDetailsUploadFileDirList=new ArrayList();
		private File file;
		Map<String,String> tempMapActionTaken = null;
	
	
	
	/**
	 * Returns the live list, so callers change this frame's state directly.
	 */
	public List getCrimeDetailsOtherDetailsUploadFileList() {
			return crimeDetailsOtherDetailsUploadFileList;
		}
		/**
		 * Stores the caller's list object itself, so later changes made through either reference
		 * are seen by both.
		 */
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
	 * Static and shared by all instances of this frame, like witnessTable.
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
	 * This field is static and shared by all instances. The button editor reads this field rather
	 * than its own table, so it acts on whichever instance set it last.
	 */
	public static JTable witnessTable;
	private static ResourceBundle resBundle;
	private static ResourceBundle resourceBundal ;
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
	
	private JComboBox[] cmbArrayTab1;
	private JTextField[] txtArrayTab1;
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
	private  String firNumber;
	private String firOrNcr;
	private JScrollPane scrollPaneDocTable;
	private List<FileUploadDto> uploadedFileInfo;
	private JTabbedPane[] tabPaneArray;
	private Container con;
	private JButton[] btnTextArrayTab3By2;
	private JButton[] btnTextArrayTab4;
	private JLabel[] lblArrayMnd;
	/**
	 * The language is read once while the frame is being built. A language change after that is
	 * not seen by this instance, and a logged-in user must already be set before construction.
	 */
	private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();
	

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
	 * Holds one entry per witness-table row, in the same order, because the edit button looks
	 * witnesses up by row index.
	 */
	private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();

 	private JLabel[] lblArrayHeading;
	private JTextField[] txtArrayHeading;
	private ArrayList<String> fileTypeValueList;
	private ArrayList<String> fileTypeLabelList;
	private AccusedSuspectIDto accusedSuspectIDto;
	private DocTableModel docDetailsUploadTableModel;
	private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
	private JTabbedPane accusedInfoTabPane;
	private JRadioButton[] rbArrayAllNos;
	private JRadioButton[] rbArrayAllYes;
	private ArrayList<Component> personalFields ;
	private ArrayList<Component> physicalInfoFields ;
	
	
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JTextArea messageArea=new JTextArea();
	JTextArea validationArea;
	
	
		//event button 
		private class ButtonEditor extends DefaultCellEditor {
			protected JTableLinkButton editButton;
			private String label;
			private boolean isPushed;
			public ButtonEditor(JCheckBox checkBox) {
				super(checkBox);
				logger.log(6,"Inside ButtonEditor(JCheckBox checkBox)");
				// The editor keeps one button for all rows. Its icon is looked up on the
				// classpath, so /image/edit.png must be packaged with the application.
				editButton = new JTableLinkButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/edit.png"))));
				
				editButton.setOpaque(true);
				
				editButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						logger.log(6,"Inside mlcNoButton.addActionListener()");
						if (e.getSource() == editButton) {
							// The editing row is used directly as an index into witnessList, so
							// that list must stay in the same order as the table rows. The click
							// arrives while the cell is in edit mode, which is why getEditingRow
							// gives the row that was clicked.
							final JTable table1 = witnessTable;
							int selectedRow = table1.getEditingRow();
							// This local shadows the witness field, so the dialog gets the row's
							// entry and not the field's default object.
							ArrestSurrenderDetailsWitnessDto witness = witnessList.get(selectedRow);
							JFrame parentWindow; 
							try{
								// getParent() here is the enclosing frame's own container chain.
								// The window is looked for four containers up, so this frame has
								// to sit at that depth under a JFrame for the cast to succeed.
								parentWindow = 	(JFrame)getParent().getParent().getParent().getParent();
								parentWindow.setBackground(Color.WHITE);
							}
							catch(Exception ex){
								ex.hashCode();
								parentWindow = 	(JFrame)getParent().getParent().getParent().getParent().getParent();
							}
							
							// A new dialog replaces the field on every click. It gets the selected
							// witness together with the accused currently held by this frame.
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
			 * The button's colours follow the table's selection state, so an edited cell matches
			 * the rows around it.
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
				// This marks the editor as handed out. getCellEditorValue checks the flag to
				// decide whether to show its message.
				isPushed = true;
				return editButton;
			}
			
			/**
			 * The message appears only when the value is read while the flag is still set, meaning
			 * without a prior stopCellEditing. Reading the value always clears the flag, so the
			 * message shows at most once per edit.
			 */
			public Object getCellEditorValue() {
				logger.log(6,"Inside getCellEditorValue()");
				if (isPushed) {
					JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
				}
				isPushed = false;
				return label;
			}
			
			/**
			 * The flag is cleared before the superclass stops editing. That superclass call leads
			 * JTable to read getCellEditorValue, so a normal stop does not show the message.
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
		 * Draws the edit-icon button in witness table cells.
		 */
		private class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

			public ButtonRenderer() {
				setOpaque(true);
			}

			/**
			 * The icon image is loaded once per renderer instance and reused for every cell.
			 */
			private Image editIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/edit.png"));
			/**
			 * Each call builds a fresh button with the edit icon and returns that button rather
			 * than this renderer. Value, selection and focus are ignored, so every row draws the
			 * same.
			 */
			public Component getTableCellRendererComponent(JTable searchFirTable, Object value,	boolean isSelected, boolean hasFocus, int row, int column) {
				ImageIcon imgDel = new ImageIcon(editIcon);
				JButton delbutton = new JButton(imgDel);
				
				return delbutton;
			}
		}

}
