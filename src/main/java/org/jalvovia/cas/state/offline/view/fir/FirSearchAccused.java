/*
 * Shows read-only details of the accused persons recorded against one FIR registration.
 * firAccusedTab loads the accused records through FirRegistrationBo and fills a table with one row
 * per record, in list order. A single click stores the clicked record in tFirAccusedInfo and opens
 * a modal dialog: accKnownSuspectDetails for a known accused, with personal, address,
 * other-information and physical-description tabs, or accUnKnownSuspectDetails for an unknown one,
 * with the physical description only. Each dialog rebuilds its widgets and fills them from
 * tFirAccusedInfo through setPersonDataToForm, viewAccusedAddressInfo and
 * setPhysicalDescForUnknown. firAccusedTab must therefore run first, to set resourceBundle,
 * accusedInfoList, accusedTable and the radio group that the close handlers clear; values are
 * shown in JLabels and disabled radio buttons and are never written back.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import javax.swing.ScrollPaneConstants;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Iterator;
import javax.swing.ImageIcon;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * The colour, border and font constants used here without qualification, such as searchFieldColr,
 * subHeaderFontColor, buttonBackGround and buttonBorder, are not declared in this class, which
 * extends only Object, so they come through the implemented FIRInterface. The instance keeps a
 * single set of widget fields, and every dialog method assigns new widgets to them. Only the
 * widgets of the most recently built dialog are reachable through the fields, and the fill methods
 * write into whatever those fields currently hold.
 */
public class FirSearchAccused implements FIRInterface, ActionListener {
	/**
	 * Passed by the table click handler and the edit editor to the dialog methods; firAccusedTab
	 * receives its registration number as a parameter and does not store it in this field.
	 */
	String firRegNumber;
	/**
	 * Rebuilt by each dialog; setPhysicalDescForUnknown reads its male and female radio buttons
	 * and clotehsWornCombo slots 1 to 7, so the panel must exist before that method runs.
	 */
	PhysicalDescClothesPanel physicalDescClothesPanel;
	/**
	 * Index of the table row last read by getSelectedRow or getSelectedRowForUnknown; it is also
	 * the index into accusedInfoList, because firAccusedTab adds rows in list order and no sorter
	 * is installed.
	 */
	int i;
	/**
	 * The accused record the dialogs display. It is set from accusedInfoList by the table click
	 * handler, by the edit editor and by the getSelectedRow methods. Both dialog builders and
	 * viewAccusedAddressInfo read it while the widgets are being created, before any selection is
	 * re-read, so a caller must set it before opening either dialog.
	 */
	public AccusedDetailsDto tFirAccusedInfo;
	JLabel mobNoFirstText;
	JLabel accOtherInfoPassportIssuePlaceText, accOtherInfoPassportIssuedateText;
	JLabel accOtherInfoPassportIssuePlaceLabel, accOtherInfoPassportIssueDateLabel, landLineNoFirstText;
	JLabel KnownaccOtherInfoUploadDocumentTextField, relationTypeTextField;
	JLabel relativeNameTextField, emailTextField, accOtherInfoIdNoText;
	JLabel UnKnownaccOtherInfoUploadDocumentTextField, categoryTextField;
	/**
	 * multipleIdentityModel is replaced each time a dialog is built, so identification-mark rows
	 * from an earlier dialog do not carry over; presentAddressTableModel is replaced each time
	 * viewAccusedAddressInfo runs.
	 */
	DefaultTableModel accOtherInfoTableModel, presentAddressTableModel, multipleIdentityModel;
	JTable accOtherInfoTabel, presentAddressTable, multipleIdentityTable;
	/**
	 * Lookup maps loaded from JalvoviaGenericUtilityBo for the logged-in user each time a dialog
	 * is built, grouped by garment position and by male or female.
	 */
	Map accusedMaleOuterTopMap, accusedMaleOuterBottomMap, accusedMaleInnerTopMap, accusedMaleInnerBottomMap,
			accusedMaleAccessoriesTopMap, accusedMaleAccessoriesBottomMap, accusedMaleFootwearMap,
			accusedFemaleOuterTopMap, accusedFemaleOuterBottomMap, accusedFemaleInnerTopMap,
			accusedFemaleInnerBottomMap, accusedFemaleAccessoriesTopMap, accusedFemaleAccessoriesBottomMap,
			accusedFemaleFootwearMap;
	/**
	 * Holds searchAgePanel on the personal tab; it starts hidden and setPersonDataToForm shows it
	 * when the medical-examination answer is "Y" or "N".
	 */
	JPanel accAgeBorderPanel;
	boolean maleFlag, femaleFlag;
	/**
	 * Starts as a plain button so that the remove call in setPersonDataToForm always receives a
	 * non-null component, even before any file link has been created.
	 */
	JButton UnKnownaccOtherInfoBrowseButton = new JButton();
	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	JPanel accDeformitiesBorderPanel;
	JPanel accOtherInformationBorderPanel;
	private SearchAgePanel searchAgePanel;
	private SearchAgePanel physicalDescAgePanel;
	private CommonMultipleAlias commonMultipleAlias;
	/**
	 * This is a property key, not a value: stringBuilderFromDto looks it up in
	 * CCTNSAPP.getCommonProperties() and leaves out address parts equal to that property's value,
	 * ignoring case.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	Map accBodyBuildFatMap, accBodyBuildMediumMap, accBodyBuildThinMap;
	Map accComplexionFairMap, accComplexionWheatishMap, accComplexionDarkMap;

	/**
	 * Index 0 is an empty placeholder so that loop counters starting at 1 line up with the label
	 * and combo arrays built from this list. Entries 1 and 2 become hidden titles, so the
	 * deformity box visibly starts with ears missing at entry 3 and runs to goitre at entry 17.
	 */
	private String[] accGenralDeformitiesLabelNames = {"","FIR_Deformities","FIR_Deformities","FIR_EarsMissing","FIR_EarsDeformed","FIR_Deaf/Dumb","FIR_Arms","FIR_FingerExtra","FIR_FingerMissing","FIR_Hunch/StoopingBack"
			,"FIR_Legs","FIR_ToeExtra","FIR_ToeMissing","FIR_Limping","FIR_BowLeg","FIR_KnockKnee","FIR_EarLobes","FIR_Goitre"};
	
	/**
	 * Entry 1 becomes a hidden title; entries 2 to 6 fill the left column of the eyes box and 7 to
	 * 10 the right column.
	 */
	private String[] accGenralEyesLabelNames = {"","FIR_Eyes","FIR_EyesType","FIR_Blind","FIR_EyesColor","FIR_UsingSpecs","FIR_SpecsType","FIR__EyeBrowThickness","FIR_EyeBrowShape","FIR_Blinking","FIR_Squint"};

	/**
	 * Entry 6, the poxpitted row, shows Yes and No radio buttons instead of a value label. Entries
	 * 2 to 5 fill the left column of the face box and 7 to 11 the right column.
	 */
	private String[] accGenralFaceLabelNames = {"","FIR_Face","FIR_Face_Type","FIR_Forehead","FIR_Cheek","FIR_Chin","FIR_Poxpitted","FIR_Lips","FIR_Nose","FIR_Teeth","FIR_Beard","FIR_Moustaches"};

	Map accGenralFaceMap, accGenralForehandMap, accGenralCheekMap, accGenralChinMap, accGenralLipsMap, accGenralNoseMap, 
	accGenralTeethMap, accGenralBeardMap, accGenralMoustacheMap, genderMap; 

	/**
	 * Entry 1 becomes a hidden title; entries 2 and 3 hold the habit and speech values.
	 */
	private String[] accGenralHabitsSpeechLabelNames = {"","FIR__Habits&Speech","FIR__Habits","FIR__Speech"};
	
	/**
	 * Entries 2 to 5 form the left column of the hair box and 6 to 9 the right column; entry 1 is
	 * a hidden title.
	 */
	private String[] accGenralHairLabelNames = {"","FIR_Hair","FIR_HairType","FIR_UsingWig","FIR__HairLength","FIR__HairStraightness","FIR_HairColor","FIR_HairDye","FIR__HairCut","FIR__HairStyle"};

	private JLabel accPersonalInfoAgeAssesmentCombo, ageRangeLabel, genderLabel;
	private JButton accOtherInfoTabCloseButton, accGenralCloseButton, accOtherInfoCloseButton;
	/**
	 * Slot 1 shows the occupation and slot 2 the nationality; slot 0 is never created.
	 */
	private JLabel[] accOtherInfoCombo;
	private JLabel accBodyBuildFatCombo, accPersonalInfoGenderCombo, accPersonalInfoMaritalStatusCombo, accComplexionFairCombo;
	private JLabel accGenralFaceCombo[], accGenralDeformitiesCombo[], accGenralEyesCombo[], accGenralHairCombo[], accGenralHabitsSpeechCombo[];
	private JLabel[] accOtherInfoIdentiMarksCombo; 
	/**
	 * Only entries 8 (blood group) and 9 (others) receive widgets; moles, black marks, scars,
	 * burns, leucoderma and tattoos are shown as columns of the identification-mark table instead.
	 */
	private String[] accOtherInfoIdentiMarksLabelName = {"","FIR_IdentificationMarks","FIR_Moles(Small)","FIR_BlackMarks(Large)","FIR_ScarMarks","FIR_BurnMarks","FIR_Leucoderma(WhitePatches)","FIR_TattooMarks","FIR_BloodGroup"
				,"FIR_Others(ifany)"};
	private String[] accOtherInfoLabelNames = {"","FIR_OCCUPATION" ,"FIR_NATIONALITY"};
	Map accOtherInfoNationalityMap, accotherInfoIdTypeMap, accOtherInfoOccupationMap;
	private JTextArea accOtherInfoOthersTextarea;
	private JLabel heightRangeTextField2, heightRangeTextField3;
	private JLabel accPersonalInfoUploadDocTextField;
	private JLabel accPersonalInfoDescTextField;
	private JLabel genderCombo, ageRangeFrom, ageRangeTo, accusedMoreThanLabel, accusedMoreThanTextField;
	private JRadioButton accPersonalInfoJuvenileYesRadioBtn, accPersonalInfoJuvenileNoRadioBtn, addressYesRadioBtn, addressNoRadioBtn, accPersonalInfoMedicalReqdYesRadioBtn, accPersonalInfoMedicalReqdNoRadioBtn;
	private JRadioButton accusedSuspectTypeKnownRadioBtn, accusedSuspectUnknownRadioBtn, accGenralPoxpittedYesRadioBtn, accusedGenralPoxpittedNoRadioBtn;
	private JRadioButton accOtherInfoPersonMRadiBtn,accOtherInfoPersonFRadioFemale;
	private JRadioButton againstPoliceOfficerYesRadioButton , againstPoliceOfficerNoRadioButton;
	/**
	 * Entries 1 to 9 are laid out by the first loop in accKnownSuspectDetails and 17 to 23 by the
	 * second. Entries 12 to 15 and 22 are placed one by one into the juvenile, age-assessment and
	 * medical boxes, reusing lower slots of accPersonalInfoLabels.
	 */
	private String[] accPersonalInfoLabelNames = {"","FIR_Against_Police_Personnal"
			,"FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME",
			"FIR_LASTNAME","FIR_ALIAS", "FIR_ALIAS1", 
			"FIR_GENDER","FIR_MARITALSTATUS","FIR_MedicalExaminationRequired","FIR_Age","FIR_Accused_is_Juvenile","FIR_Age_Assessment_Proof","FIR_Upload_Document(s)","FIR_Description","FIR_AgeRange","FIR_RELATIVENAME","FIR_Relation_Type","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID","FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?","FIR_CATEGORY"};
	/**
	 * viewAccusedAddressInfo uses entries 1 to 6 for the left column of the permanent-address box,
	 * with 6 being the same-as-present question, and entries 7 to 11 for the right column; later
	 * entries are not laid out by that method.
	 */
	private String[] addressLabelNames = { "", "FIR_HouseNo.",
			"FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal",
			"FIR_SameasPresent","FIR_Country","FIR_State","FIR_District","FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Close","FIR_PREVIEW","FIR_ADDMORE","FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };
	private JLabel accusedAccusedInformationLabel ,nprLabel, nprTextfield, accBodyBuildLabel, accComplexionLabel;
	private JLabel officerIDLabel, officerIDField, otherPoliceIDLabel, otherPoliceIDField;
	private ButtonGroup accusedCaseAgnstButtonGrp;
	/**
	 * Loaded once in firAccusedTab. Row r of accusedTable shows entry r, which the click handler,
	 * the edit editor and the getSelectedRow methods rely on when they turn a selected row back
	 * into a record.
	 */
	List<AccusedDetailsDto> accusedInfoList;
	/**
	 * Sub-tab panels of the physical description; slot 0 is never created, slot 1 is General and
	 * slot 2 Other Information, following accusedTabFields.
	 */
	private JPanel accusedInfoPhysicalDescPanel[];
	private JPanel accAgeAssessmentPanel, suspectDetailspanel, accusedInfoParentPanel, firAccusedPanel, accusedPanel;
	/**
	 * Tab panels of the known-accused dialog, indexed like accusedTabPanelNames: 0 personal, 1
	 * address, 2 other information, 3 physical description. viewAccusedAddressInfo writes into
	 * slot 1, so it only works after accKnownSuspectDetails has created this array.
	 */
	private JPanel accusedInfoPanel[];
	private JTabbedPane accusedInfoPhysicalDescTabPane;
	private JTabbedPane accusedInfoTabPane;
	private JLabel[] accusedLabel;
	private JLabel[] accPersonalInfoLabels,personalInfoLabel,otherPersonalInfoLabel,accOtherInfoLabels;
	private JLabel accGenralFaceLabels[], accGenralDeformitiesLabel[], accGenralEyesLabels[], accGenralHairLabels[],
	accGenralHabitsSpeechLabel[], accOtherInfoIdentiMarksLabels[];
	private JLabel[] addressInfoLabels;
	private String[] accusedLabelNames = { "", "FIR_Accused/SuspectType","FIR_S.No.","FIR_PersonDetails","FIR_PersonType"};
	Map accusedMolesMap, accusedBlackMarksMap, accusedScarMarksMap, accusedBurnMarksMap, accusedLeucodermaMap, accusedTattoMarksMap,
	accPersonalInfoGenderMap, accPersonalInfoMaritalStatusMap, accusedBloodGroupMap;
	private JScrollPane accusedScrollPane, accusedOtherAnyScrollPane;
	private String[] accusedTabFields = {"","FIR_General","FIR_Other_Information"};
	private JTable accusedTable;
	private DefaultTableModel accusedTableModel;
	private String accusedTabPanelNames[] = { "FIR_PersonalInformation","FIR_Address", "FIR_Other_Information", "FIR_Physical_Description"};
	JALVOVIAValidation accusedTabValidation = new JALVOVIAValidation();
	private JLabel[] accusedTextField;
	JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	Map deformToeExtraMap, deformToeMissingMap, deformLimpingMap, deformBowLegMap, deformKnocKneeMap, deformedEarLobeMap, deformGoitreMap, earMissingMap
	, earDeformedMap, earDeafDumpMap, armsMap, fingerExtraMap, fingerMissingMap,hunctstoopingbackMap, deformLegsMap;
	Vector existingRows;
	Map eyeTypeMap, eyeBlindMap, eyeColorMap, eyeUsingSpecMap, eyeSpecsMap, eyeBrowThicknessMap, eyeBrowShapeMap, eyeBlinkingMap, eyeSquintMap;
	Map hairTypeMap, hairWingMap, hairLengthMap, hairStraightnessMap, hairColorMap, hairDyeMap, hairCutMap, hairStyleMap;
	Map habitMap, speechMap;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	ResourceBundle resourceBundle;
	File selectedPfile;
	/**
	 * Screen width read in the constructor; it sets the width of firAccusedPanel.
	 */
	private int width = 0;
	JSeparator verticalLine;
	private AddressInformationPanelNew addressInformationPanel;
	/**
	 * Handed, together with validationArea, to the AddressInformationPanelNew that the
	 * known-accused dialog creates.
	 */
	private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JTextArea validationArea = new JTextArea();
	private JLabel otherOccupationDetailsTextfld, otherOccupationDetailsLabel;


	/**
	 * Cell editor that shows the cell text on a link-style button. getTableCellEditorComponent
	 * marks the editor as pushed, the next getCellEditorValue call shows a message dialog with
	 * that text and clears the flag, and stopCellEditing clears the flag before anything else.
	 * Because stopping an edit through stopCellEditing makes the table ask for the value only
	 * after the flag is cleared, the message appears only when getCellEditorValue is reached by
	 * another path.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JLinkButton accusedName;
		private boolean isPushed;
		private String label;

		/**
		 * Passing a check box satisfies the DefaultCellEditor constructor, but the component
		 * actually returned for editing is the link button. Its initial text comes from
		 * resourceBundle, so the bundle must already be set when the editor is constructed.
		 */
		public ButtonEditor(JCheckBox checkBox){
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,"Method of button editorButtonEditor(JCheckBox checkBox)");
			
			accusedName = new JLinkButton(resourceBundle.getString("FIR_Accused_Name"));
			accusedName.setOpaque(true);

		}

		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"override Method of get table cell editorgetTableCellEditorComponent(JTable searchFirTable, Object value" +
					"boolean isSelected, int row, int column)"
			);
			// The button takes the table's selection colours or its normal colours, so it matches
			// the row being edited.
			if (isSelected) {
				accusedName.setForeground(searchFirTable.getSelectionForeground());
				accusedName.setBackground(searchFirTable.getSelectionBackground());
			} else {
				accusedName.setForeground(searchFirTable.getForeground());
				accusedName.setBackground(searchFirTable.getBackground());
			}
			// A null cell value becomes an empty string, so neither the button text nor the value
			// returned by getCellEditorValue is ever null.
			label =  (value == null) ? ""  : value.toString();
			accusedName.setText(label);
			isPushed = true;
			return accusedName;
		}

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"Method of get cell editorgetCellEditorValue()");
			// The flag is true only between getTableCellEditorComponent and the next
			// stopCellEditing or getCellEditorValue, so the message shows at most once per edit.
			if ( isPushed ) {
				JOptionPane.showMessageDialog(accusedName, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clearing the flag before delegating matters: the superclass fires editingStopped, the
		 * table then calls getCellEditorValue, and with the flag still set that call would show
		 * the message.
		 */
		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,"Method of stop cell editorstopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,"Method of fire cell editor stoppedfireEditingStopped()");
			super.fireEditingStopped();
		}

	}
	
	/**
	 * Renders a cell as a link-style button; firAccusedTab installs it on the serial-number column
	 * of accusedTable and viewAccusedAddressInfo on the address table. On accusedTable the
	 * overriding prepareRenderer sets the background after this renderer returns, so the table's
	 * row striping decides the background there.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO,"Inside ButtonRenderer() ");
			setOpaque(true);

		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent(JTable searchFirTable, Object value, " +
					"boolean isSelected, boolean hasFocus, int row, int column) "
			);
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null value renders as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Only the outer panel is built here; its contents are added by firAccusedTab, which also
	 * supplies the resource bundle every dialog needs. The panel spans the full screen width and
	 * uses no layout manager, so every child is placed by explicit bounds.
	 */
	FirSearchAccused(){
		
		logger.log(JalvoviaLogger.INFO, "Constructor of Fir Search Accused  FirSearchAccused()");

		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();

		
		firAccusedPanel = new JPanel();
		firAccusedPanel.setBackground(Color.WHITE);
		firAccusedPanel.setLayout(null);
		firAccusedPanel.setBounds(2, 30, width, 490);
		firAccusedPanel.setVisible(true);
			
	}

	/**
	 * Required by ActionListener; the body is empty, so events delivered to this object have no
	 * effect.
	 */
	public void actionPerformed(ActionEvent e) {
	}


	// the dialog is closed.
	public void accKnownSuspectDetails(String firRegNumber) {

		// Builds a modal dialog for a known accused and fills it before it is shown. It needs
		// resourceBundle from firAccusedTab and tFirAccusedInfo from the caller, because the
		// physical-information file and the address list are read while the widgets are being
		// built. The order is: tabs and boxes, address tab through viewAccusedAddressInfo, values
		// through getSelectedRow, which acts only when accusedTable has a selected row, and
		// finally setVisible.
		this.logger.log(JalvoviaLogger.INFO, "Method of accused known suspect details accKnownSuspectDetails(String firRegNumber)");
		// CCTNSAPP.getInstance() is the owner window, and setModal(true) makes the setVisible call
		// at the end block until the dialog is closed.
		JDialog knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
		knownSuspectDetailPopUpFrame.setModal(true);
		knownSuspectDetailPopUpFrame.setTitle(this.resourceBundle.getString("FIR_AccusedInformation"));
		knownSuspectDetailPopUpFrame.setSize(960, 690);
		knownSuspectDetailPopUpFrame.setLocation(200, 50);
		knownSuspectDetailPopUpFrame.setResizable(false);
		
		// Every container in this dialog has a null layout and children are placed with setBounds,
		// so moving a widget means changing its coordinates by hand, and overlapping bounds are
		// not resolved for you.
		this.accusedInfoParentPanel = new JPanel();
		this.accusedInfoParentPanel.setBackground(Color.WHITE);
		this.accusedInfoParentPanel.setLayout(null);
		this.accusedInfoParentPanel.setBounds(0, 0, 900, 650);
		knownSuspectDetailPopUpFrame.add(this.accusedInfoParentPanel);
		
		this.suspectDetailspanel = new JPanel();
		this.suspectDetailspanel.setBackground(Color.white);
		this.suspectDetailspanel.setLayout(null);
		this.suspectDetailspanel.setBounds(0, 0, 900, 120);
		
		this.accusedAccusedInformationLabel = new JLabel(this.resourceBundle.getString("FIR_AccusedInformation"));
		this.accusedAccusedInformationLabel.setBounds(5, 10, 200, 25);
		this.accusedInfoParentPanel.add(this.accusedAccusedInformationLabel);
		
		JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		accTitleLineSeperator.setBackground(jSeparatorBackGroundColor);
		accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		accTitleLineSeperator.setBounds(0, 30, 1007, 3);
		this.accusedInfoParentPanel.add(accTitleLineSeperator);

		this.accusedInfoTabPane = new JTabbedPane();
		// UIManager.put changes a global default, so this selected-tab colour applies to every
		// tabbed pane whose UI is installed afterwards. It must come before setUI, because
		// BasicTabbedPaneUI reads TabbedPane.selected from the defaults when it is installed.
		javax.swing.UIManager.put("TabbedPane.selected", javax.swing.plaf.ColorUIResource.decode("#f6c460"));
		this.accusedInfoTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		this.accusedInfoTabPane.setBounds(0, 35, 940, 590);
		this.addressInformationPanel = new AddressInformationPanelNew(true, this.validationArea, FirSearchAccused.this.policy, false);
		this.accusedInfoParentPanel.add(this.accusedInfoTabPane);
		// Four tab panels are created in the order of accusedTabPanelNames.
		// JTabbedPane.add(String, Component) and addTab both append a tab with the given title, so
		// tab index i always shows accusedInfoPanel[i] whichever branch runs.
		this.accusedInfoPanel = new JPanel[4];
		for (int i = 0; i <= 3; i++) {
			this.accusedInfoPanel[i] = new JPanel();
			this.accusedInfoPanel[i].setLayout(null);
			this.accusedInfoPanel[i].setBackground(Color.white);
			if (i != 1) {
				this.accusedInfoTabPane.add(this.resourceBundle.getString(this.accusedTabPanelNames[i]), this.accusedInfoPanel[i]);
			} else {
				this.accusedInfoTabPane.addTab(this.resourceBundle.getString(this.accusedTabPanelNames[i]), this.accusedInfoPanel[i]);
			}
		}
		
		// The summary strip with build, complexion, height and age sits at the top of the physical
		// tab, above the sub-tab pane that starts at y 120.
		this.accusedInfoPanel[3].add(this.suspectDetailspanel);
		
		this.accusedInfoPhysicalDescTabPane = new JTabbedPane();
		javax.swing.UIManager.put("TabbedPane.selected", javax.swing.plaf.ColorUIResource.decode("#f6c460"));
		this.accusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		this.accusedInfoPhysicalDescTabPane.setBounds(0, 120, 900, 440);
		// Three slots with slot 0 left empty, so sub-tab 1 is General and sub-tab 2 Other
		// Information, matching accusedTabFields.
		this.accusedInfoPhysicalDescPanel = new JPanel[3];
		for (int i = 1; i < 3; i++) {
			this.accusedInfoPhysicalDescPanel[i] = new JPanel();
			this.accusedInfoPhysicalDescPanel[i].setLayout(null);
			this.accusedInfoPhysicalDescPanel[i].setBackground(Color.white);
			this.accusedInfoPhysicalDescTabPane.add(this.resourceBundle.getString(this.accusedTabFields[i]), this.accusedInfoPhysicalDescPanel[i]);
		}
		this.accusedInfoPanel[3].add(this.accusedInfoPhysicalDescTabPane);

		// Five bordered boxes stack down the personal tab: personal details at y 1 (240 tall), the
		// medical question at 260, the age box at 300 (hidden at first), the juvenile question at
		// 420 and age assessment at 460 (hidden until the record is juvenile).
		JPanel accPersonalBorderPanel = new JPanel();
		accPersonalBorderPanel.setLayout(null);
		TitledBorder accPersonalBorder = BorderFactory.createTitledBorder("");
		accPersonalBorder.setTitleJustification(TitledBorder.LEFT);
		accPersonalBorderPanel.setBackground(Color.white.brighter());
		accPersonalBorderPanel.setForeground(subHeaderFontColor);
		accPersonalBorderPanel.setBorder(accPersonalBorder);
		accPersonalBorderPanel.setBounds(10, 1, 860, 240);
		accPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(accPersonalBorderPanel);

		JPanel accMedicalBorderPanel = new JPanel();
		accMedicalBorderPanel.setLayout(null);
		TitledBorder accMedicalBorder = BorderFactory.createTitledBorder("");
		accMedicalBorder.setTitleJustification(TitledBorder.LEFT);
		accMedicalBorderPanel.setBackground(Color.white.brighter());
		accMedicalBorderPanel.setForeground(subHeaderFontColor);
		accMedicalBorderPanel.setBorder(accMedicalBorder);
		accMedicalBorderPanel.setBounds(10, 260, 860, 30);
		accMedicalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(accMedicalBorderPanel);

		// Hidden until setPersonDataToForm finds a "Y" or "N" medical-examination answer.
		this.accAgeBorderPanel = new JPanel();
		this.accAgeBorderPanel.setLayout(null);
		this.accAgeBorderPanel.setVisible(false);
		TitledBorder accAgeBorder = BorderFactory.createTitledBorder("");
		accAgeBorder.setTitleJustification(TitledBorder.LEFT);
		this.accAgeBorderPanel.setBackground(Color.white.brighter());
		this.accAgeBorderPanel.setForeground(subHeaderFontColor);
		this.accAgeBorderPanel.setBorder(accAgeBorder);
		this.accAgeBorderPanel.setBounds(10, 300, 860, 110);
		this.accAgeBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(this.accAgeBorderPanel);

		JPanel accAccJuvenileBorderPanel = new JPanel();
		accAccJuvenileBorderPanel.setLayout(null);
		TitledBorder accJuvenileBorder = BorderFactory.createTitledBorder("");
		accJuvenileBorder.setTitleJustification(TitledBorder.LEFT);
		accAccJuvenileBorderPanel.setBackground(Color.white.brighter());
		accAccJuvenileBorderPanel.setForeground(subHeaderFontColor);
		accAccJuvenileBorderPanel.setBorder(accJuvenileBorder);
		accAccJuvenileBorderPanel.setBounds(10, 420, 860, 30);
		accAccJuvenileBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(accAccJuvenileBorderPanel);

		this.accAgeAssessmentPanel = new JPanel();
		this.accAgeAssessmentPanel.setLayout(null);
		TitledBorder accAgeAssessmentBorder = BorderFactory.createTitledBorder("");
		accAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
		this.accAgeAssessmentPanel.setBackground(Color.white.brighter());
		this.accAgeAssessmentPanel.setForeground(subHeaderFontColor);
		this.accAgeAssessmentPanel.setBorder(accAgeAssessmentBorder);
		this.accAgeAssessmentPanel.setBounds(10, 460, 860, 80);
		this.accAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(this.accAgeAssessmentPanel);
		
		// Placed on the parent panel below the tabs, so it is visible whichever tab is selected;
		// its action handler is attached further down, together with the window-closing handler.
		this.accGenralCloseButton = new JButton(this.resourceBundle.getString("FIR_Close"));
		this.accGenralCloseButton.setBounds(735, 630, 80, 25);
		this.accGenralCloseButton.setBackground(buttonBackGround);
		this.accGenralCloseButton.setForeground(foreGround);
		this.accGenralCloseButton.setBorder(buttonBorder);
		this.accGenralCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.accusedInfoParentPanel.add(this.accGenralCloseButton);
		/************* Personal Information Panel Start ************************/
		nprLabel = new JLabel(this.resourceBundle.getString("NCR_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprLabel.setBounds(10, 23, 300, 20);
		accPersonalBorderPanel.add(nprLabel);

		// Value labels throughout are opaque with the searchFieldColr background, so they look
		// like filled input fields while staying read-only.
		nprTextfield = new JLabel();
		nprTextfield.setOpaque(true);
		nprTextfield.setBackground(searchFieldColr);
		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprTextfield.setBounds(200, 23, 220, 20);
		accPersonalBorderPanel.add(nprTextfield);

		// Sized to the full name list so that later code can index labels by name position.
		// personalInfoLabel holds the value labels for entries 1 to 9 at index i - 1, so index 1
		// is UID, 2 first name, 3 middle name and 4 last name, which is what setPersonDataToForm
		// writes into.
		this.accPersonalInfoLabels = new JLabel[this.accPersonalInfoLabelNames.length];
		this.personalInfoLabel = new JLabel[9];
		for (int i = 1; i < 10; i++) {

			this.accPersonalInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[i]));
			this.accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.personalInfoLabel[i - 1] = new JLabel();
			// Rows are 25 pixels apart starting at y 20: entry 2 (UID) lands at y 45 and entry 5
			// (last name) at y 120.
			this.accPersonalInfoLabels[i].setBounds(10, 20 + (25 * (i - 1)), 80, 20);
			this.personalInfoLabel[i - 1].setBounds(200, 20 + (25 * (i - 1)), 220, 20);
			this.personalInfoLabel[i - 1].setOpaque(true);
			this.personalInfoLabel[i - 1].setBackground(searchFieldColr);
			// Entry 1 is the police-personnel question. Its label is taller and given an HTML body
			// so it can wrap; its value label at y 20 is hidden later by setPersonDataToForm, and
			// the Yes and No buttons at x 200 stand in its place.
			if (i == 1) {
				this.accPersonalInfoLabels[i].setBounds(new Rectangle(10, (25 * (i - 1)) - 5, 170, 30));
				this.accPersonalInfoLabels[i].setText("<html><body>" + this.resourceBundle.getString(this.accPersonalInfoLabelNames[i]) + "<html><body>");
			}
			// The two alias rows are hidden and replaced by a CommonMultipleAlias grid placed at
			// the first alias row (y 140), 420 by 90 pixels, which setPersonDataToForm fills from
			// the record's alias list.
			if ((i == 6) || (i == 7)) {
				this.accPersonalInfoLabels[i].hide();
				this.personalInfoLabel[i - 1].hide();
				/********** Multiple Alias panel start *****************/
				if (i == 6) {
					this.commonMultipleAlias = new CommonMultipleAlias(420, 90);
					this.commonMultipleAlias.setBounds(8, 15 + (25 * (i - 1)), 420, 90);
					this.commonMultipleAlias.setVisible(true);
					accPersonalBorderPanel.add(this.commonMultipleAlias);
				}
			}

			// Gender and marital status move to the right column at y 55 and 80. Their generic
			// value labels are hidden, and dedicated labels at x 620 take the values.
			if (i == 8) {
				this.personalInfoLabel[i - 1].hide();
				this.accPersonalInfoGenderCombo = new JLabel();

				this.accPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accPersonalInfoGenderCombo.setOpaque(true);
				this.accPersonalInfoGenderCombo.setBackground(searchFieldColr);
				this.accPersonalInfoGenderCombo.setBounds(620, 55, 220, 20);
				this.accPersonalInfoLabels[i].setBounds(450, 55, 80, 20);
				accPersonalBorderPanel.add(this.accPersonalInfoGenderCombo);
			}
			if (i == 9) {
				this.personalInfoLabel[i - 1].hide();
				this.accPersonalInfoMaritalStatusCombo = new JLabel();

				this.accPersonalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accPersonalInfoMaritalStatusCombo.setOpaque(true);
				this.accPersonalInfoMaritalStatusCombo.setBackground(searchFieldColr);
				this.accPersonalInfoMaritalStatusCombo.setBounds(620, 80, 220, 20);
				this.accPersonalInfoLabels[i].setBounds(450, 80, 80, 20);
				accPersonalBorderPanel.add(this.accPersonalInfoMaritalStatusCombo);
			}
			accPersonalBorderPanel.add(this.accPersonalInfoLabels[i]);
			accPersonalBorderPanel.add(this.personalInfoLabel[i - 1]);

		}
		this.mobNoFirstText = new JLabel();

		JLabel mobNoSecondText = new JLabel();

		this.landLineNoFirstText = new JLabel();
		this.relationTypeTextField = new JLabel();

		this.relativeNameTextField = new JLabel();

		this.emailTextField = new JLabel();

		this.categoryTextField = new JLabel();

		JLabel landLineNoSecondText = new JLabel();

		JLabel landLineNoThirdText = new JLabel();
		// t starts at 2, so the rows of this loop fall at y = 30 + 25 * (t + 1): entry 17 at 105,
		// 18 at 130, 19 at 155, 20 at 180 and 21 at 205, while entry 23 (category) is then moved
		// to y 30. Each row's value comes from a dedicated field at the same y, not from
		// otherPersonalInfoLabel, whose labels stay empty.
		int t = 2;
		this.otherPersonalInfoLabel = new JLabel[11];
		for (int i = 17; i < 24; i++) {

			this.accPersonalInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[i]));
			this.accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			this.accPersonalInfoLabels[i].setBounds(450, 30 + (25 * (t + 1)), 150, 20);

			this.otherPersonalInfoLabel[t - 1] = new JLabel();
			this.otherPersonalInfoLabel[t - 1].setBounds(620, 30 + (25 * (t + 1)), 150, 20);
			accPersonalBorderPanel.add(this.accPersonalInfoLabels[i]);
			accPersonalBorderPanel.add(this.otherPersonalInfoLabel[t - 1]);

			// relationTypeTextField sits beside the entry 17 label, FIR_RELATIVENAME, and
			// relativeNameTextField sits beside the entry 18 label, FIR_Relation_Type.
			// setPersonDataToForm fills them crosswise, so each shown value lines up with its
			// label even though the field names say the opposite.
			if (i == 17) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.relationTypeTextField.setBounds(620, 105, 220, 20);
				this.relationTypeTextField.setOpaque(true);
				this.relationTypeTextField.setBackground(searchFieldColr);
				this.relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 18) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.relativeNameTextField.setBounds(620, 130, 220, 20);
				this.relativeNameTextField.setOpaque(true);
				this.relativeNameTextField.setBackground(searchFieldColr);
				this.relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 19) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.mobNoFirstText.setOpaque(true);
				this.mobNoFirstText.setBackground(searchFieldColr);
				this.mobNoFirstText.setBounds(620, 155, 220, 20);
				this.mobNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 20) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.landLineNoFirstText.setOpaque(true);
				this.landLineNoFirstText.setBackground(searchFieldColr);
				this.landLineNoFirstText.setBounds(620, 180, 220, 20);
				this.landLineNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 21) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.emailTextField.setOpaque(true);
				this.emailTextField.setBackground(searchFieldColr);
				this.emailTextField.setBounds(620, 205, 220, 20);
				this.emailTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Entry 22 is the long medical-examination question; this label is hidden because a
			// separate label for the same text goes into the medical box below.
			if (i == 22) {
				this.accPersonalInfoLabels[i].hide();
			}
			if (i == 23) {
				this.accPersonalInfoLabels[i].setBounds(450, 30, 80, 20);
				this.categoryTextField.setBounds(620, 30, 220, 20);
				this.categoryTextField.setOpaque(true);
				this.categoryTextField.setBackground(searchFieldColr);
				this.categoryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			t++;
		}
		accPersonalBorderPanel.add(this.relationTypeTextField);
		accPersonalBorderPanel.add(this.relativeNameTextField);
		accPersonalBorderPanel.add(this.emailTextField);
		accPersonalBorderPanel.add(this.mobNoFirstText);
		accPersonalBorderPanel.add(mobNoSecondText);
		accPersonalBorderPanel.add(this.landLineNoFirstText);
		accPersonalBorderPanel.add(landLineNoSecondText);
		accPersonalBorderPanel.add(landLineNoThirdText);
		accPersonalBorderPanel.add(this.categoryTextField);
		// Slot 21 is reused for the medical question label, so from here on
		// accPersonalInfoLabels[21] no longer refers to the email label created in the loop, which
		// stays on the personal panel. Slots 9 to 12 are reused the same way further down.
		this.accPersonalInfoLabels[21] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[22]));
		this.accPersonalInfoLabels[21].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[21].setBounds(10, 5, 400, 20);
		accMedicalBorderPanel.add(this.accPersonalInfoLabels[21]);

		this.accPersonalInfoMedicalReqdYesRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoMedicalYesRadioBtn"));
		this.accPersonalInfoMedicalReqdYesRadioBtn.setBounds(400, 1, 50, 20);
		this.accPersonalInfoMedicalReqdYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoMedicalReqdNoRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoPoxpittedNoRadioBtn"));
		this.accPersonalInfoMedicalReqdNoRadioBtn.setBounds(455, 1, 80, 20);
		this.accPersonalInfoMedicalReqdNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Disabled so the dialog only displays the stored answer; setPersonDataToForm selects one
		// of them through the button group.
		this.accPersonalInfoMedicalReqdYesRadioBtn.setEnabled(false);
		this.accPersonalInfoMedicalReqdNoRadioBtn.setEnabled(false);
		ButtonGroup accPersonalInfoMedicalButtonGrp = new ButtonGroup();
		accPersonalInfoMedicalButtonGrp.add(this.accPersonalInfoMedicalReqdYesRadioBtn);
		accPersonalInfoMedicalButtonGrp.add(this.accPersonalInfoMedicalReqdNoRadioBtn);
		accMedicalBorderPanel.add(this.accPersonalInfoMedicalReqdYesRadioBtn);
		accMedicalBorderPanel.add(this.accPersonalInfoMedicalReqdNoRadioBtn);

		// Police-personnel answer on the first row of the personal box. The officer ID fields
		// beside it start hidden and are shown only when setPersonDataToForm selects Yes.
		this.againstPoliceOfficerYesRadioButton = new JRadioButton(this.resourceBundle.getString("FIR_Medical_Yes"));
		this.againstPoliceOfficerYesRadioButton.setBounds(200, 5, 50, 20);

		this.againstPoliceOfficerNoRadioButton = new JRadioButton(this.resourceBundle.getString("FIR_Medical_No"));
		this.againstPoliceOfficerNoRadioButton.setBounds(255, 5, 80, 20);
		this.againstPoliceOfficerYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.againstPoliceOfficerNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.againstPoliceOfficerYesRadioButton.setEnabled(false);
		this.againstPoliceOfficerNoRadioButton.setEnabled(false);
		ButtonGroup againstPoliceOfficerBtnGrp = new ButtonGroup();
		againstPoliceOfficerBtnGrp.add(this.againstPoliceOfficerYesRadioButton);
		againstPoliceOfficerBtnGrp.add(this.againstPoliceOfficerNoRadioButton);
		accPersonalBorderPanel.add(this.againstPoliceOfficerYesRadioButton);
		accPersonalBorderPanel.add(this.againstPoliceOfficerNoRadioButton);
		this.officerIDLabel = new JLabel();
		this.officerIDLabel.setText("<html><body>" + this.resourceBundle.getString("FIR_OFFICERID") + "<html><body>");
		this.officerIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.officerIDLabel.setBounds(450, 5, 150, 30);
		this.officerIDLabel.setVisible(false);
		this.officerIDField = new JLabel();
		this.officerIDField.setOpaque(true);
		this.officerIDField.setBackground(searchFieldColr);
		this.officerIDField.setBounds(620, 5, 220, 20);
		this.officerIDField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.officerIDField.setVisible(false);

		// Shown only for the officer id 9999 handled in setPersonDataToForm, where it carries the
		// detail of an officer from another station.
		this.otherPoliceIDLabel = new JLabel(this.resourceBundle.getString("FIR_OtherPoliceOfficerId"));
		this.otherPoliceIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.otherPoliceIDLabel.setBounds(450, 30, 150, 20);
		this.otherPoliceIDLabel.setVisible(false);
		this.otherPoliceIDField = new JLabel();
		this.otherPoliceIDField.setOpaque(true);
		this.otherPoliceIDField.setBackground(searchFieldColr);
		this.otherPoliceIDField.setBounds(620, 30, 220, 20);
		this.otherPoliceIDField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.otherPoliceIDField.setVisible(false);

		accPersonalBorderPanel.add(this.officerIDLabel);
		accPersonalBorderPanel.add(this.officerIDField);
		accPersonalBorderPanel.add(this.otherPoliceIDLabel);
		accPersonalBorderPanel.add(this.otherPoliceIDField);

		/************* SearchAge Panel Start ************************/
		this.searchAgePanel = new SearchAgePanel(200, 220);
		// Filled by setPersonDataToForm through setSearchAgePanelValues; it lives in
		// accAgeBorderPanel, which stays hidden until a medical answer is present.
		this.searchAgePanel.setBounds(3, 1, 450, 107);
		this.searchAgePanel.setVisible(true);
		this.accAgeBorderPanel.add(this.searchAgePanel);
		/************* SearchAge Panel End ************************/

		/******************
		 * Close Button Of Accused Tab Personal Info Start
		 *************************/
		knownSuspectDetailPopUpFrame.addWindowListener(new WindowAdapter() {
			// JDialog notifies its window listeners before it applies the default close operation,
			// so switching to DO_NOTHING_ON_CLOSE here stops the automatic hide and leaves closing
			// to the close button's handler.
			public void windowClosing(WindowEvent wvt) {
				knownSuspectDetailPopUpFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				accGenralCloseButton.doClick();
			}
		});
		
		// ViewUtils.closePopup receives the dialog and the text of the FIR_KNOWN_ACCUSED key. The
		// selection of the known/unknown radio group is then cleared, which needs
		// accusedCaseAgnstButtonGrp to have been created by firAccusedTab.
		this.accGenralCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				FirSearchAccused.this.logger.log(JalvoviaLogger.INFO, "Acused personal info tab close button action listener");
				ViewUtils.closePopup(knownSuspectDetailPopUpFrame, FirSearchAccused.this.resourceBundle.getString("FIR_KNOWN_ACCUSED"));
				FirSearchAccused.this.accusedCaseAgnstButtonGrp.clearSelection();
			}
		});

		/******************
		 * Close Button Of Accused Tab Personal Info End
		 *************************/

		this.accPersonalInfoLabels[9] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[12]));
		this.accPersonalInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[9].setBounds(10, 5, 180, 20);
		// Slot 9 now holds the juvenile question label (name entry 12); the marital-status label
		// built earlier in that slot keeps its place on the personal panel.
		accAccJuvenileBorderPanel.add(this.accPersonalInfoLabels[9]);

		this.accPersonalInfoJuvenileYesRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoJuvenileYesRadioBtn"));
		this.accPersonalInfoJuvenileYesRadioBtn.setBounds(200, 5, 50, 20);
		this.accPersonalInfoJuvenileYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoJuvenileNoRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoJuvenileNoRadioBtn"));
		this.accPersonalInfoJuvenileNoRadioBtn.setBounds(255, 5, 80, 20);
		this.accPersonalInfoJuvenileNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accPersonalInfoJuvenileYesRadioBtn.setEnabled(false);
				this.accPersonalInfoJuvenileNoRadioBtn.setEnabled(false);

		ButtonGroup accPersonalInfoJuvenileButtonGrp = new ButtonGroup();
		accPersonalInfoJuvenileButtonGrp.add(this.accPersonalInfoJuvenileYesRadioBtn);
		accPersonalInfoJuvenileButtonGrp.add(this.accPersonalInfoJuvenileNoRadioBtn);
		accAccJuvenileBorderPanel.add(this.accPersonalInfoJuvenileYesRadioBtn);
		accAccJuvenileBorderPanel.add(this.accPersonalInfoJuvenileNoRadioBtn);
		/*************** Age Assessment start **************************/
		this.accPersonalInfoLabels[10] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[13]));
		// Slots 10 to 12 take the age-assessment labels (name entries 13 to 15) at y 5, 30 and 55
		// of the assessment box.
		this.accPersonalInfoLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[10].setBounds(10, 5, 180, 20);
		this.accAgeAssessmentPanel.add(this.accPersonalInfoLabels[10]);

		this.accPersonalInfoLabels[11] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[14]));
		this.accPersonalInfoLabels[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[11].setBounds(10, 30, 180, 20);
		this.accAgeAssessmentPanel.add(this.accPersonalInfoLabels[11]);

		this.accPersonalInfoLabels[12] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[15]));
		this.accPersonalInfoLabels[12].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[12].setBounds(10, 55, 180, 20);
		this.accAgeAssessmentPanel.add(this.accPersonalInfoLabels[12]);

		this.accPersonalInfoAgeAssesmentCombo = new JLabel();
		this.accPersonalInfoAgeAssesmentCombo.setBounds(200, 5, 220, 20);
		this.accPersonalInfoAgeAssesmentCombo.setOpaque(true);
		this.accPersonalInfoAgeAssesmentCombo.setBackground(searchFieldColr);
		this.accPersonalInfoAgeAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accAgeAssessmentPanel.add(this.accPersonalInfoAgeAssesmentCombo);

		// This label gets no bounds, so under the null layout it has zero size. The file name is
		// shown instead by the link button that setPersonDataToForm adds at x 155, y 30.
		this.accPersonalInfoUploadDocTextField = new JLabel();

		this.accAgeAssessmentPanel.add(this.accPersonalInfoUploadDocTextField);

		this.accPersonalInfoDescTextField = new JLabel();
		this.accPersonalInfoDescTextField.setOpaque(true);
		this.accPersonalInfoDescTextField.setBackground(searchFieldColr);
		this.accPersonalInfoDescTextField.setBounds(200, 55, 400, 20);
		this.accPersonalInfoDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accAgeAssessmentPanel.add(this.accPersonalInfoDescTextField);
		// Hidden until setPersonDataToForm finds that the accused is juvenile.
		this.accAgeAssessmentPanel.setVisible(false);

		JFileChooser firContentUploadFile1 = new JFileChooser();
		firContentUploadFile1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		firContentUploadFile1.setCurrentDirectory(new File("C:"));
		/********************************* Age Assessment End ***********************************/

		/******************** Other Information Panel Start ************************************/
		this.accOtherInformationBorderPanel = new JPanel();
		// Occupation and nationality rows sit at y 20 and 45, labels at x 10 and values at x 155.
		// The box is 65 tall, and setPersonDataToForm grows it to 95 when the other-occupation row
		// is shown.
		this.accOtherInformationBorderPanel.setLayout(null);
		this.accOtherInformationBorderPanel.setBackground(Color.white.brighter());
		this.accOtherInformationBorderPanel.setForeground(subHeaderFontColor);
		this.accOtherInformationBorderPanel.setBounds(10, 10, 850, 65);
		this.accOtherInformationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[2].add(this.accOtherInformationBorderPanel);

		this.accOtherInfoLabels = new JLabel[this.accOtherInfoLabelNames.length];
		this.accOtherInfoCombo = new JLabel[this.accOtherInfoLabelNames.length];
		for (int i = 1; i < this.accOtherInfoLabelNames.length; i++) {
			this.accOtherInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accOtherInfoLabelNames[i]));
			this.accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accOtherInfoCombo[i] = new JLabel();
			this.accOtherInfoCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accOtherInfoCombo[i].setOpaque(true);
			this.accOtherInfoCombo[i].setBackground(searchFieldColr);
			this.accOtherInfoLabels[i].setBounds(10, 20 + (25 * (i - 1)), 150, 20);
			this.accOtherInfoCombo[i].setBounds(155, 20 + (25 * (i - 1)), 220, 20);
			if (i == 1) {
				this.accOtherInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accOtherInfoLabelNames[i]));
				this.accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accOtherInfoLabels[i].setBounds(10, 20 + (25 * (i - 1)), 150, 20);
			}
			if (i == 2) {
				this.accOtherInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accOtherInfoLabelNames[i]));
				this.accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accOtherInfoLabels[i].setBounds(10, 20 + (25 * (i - 1)), 150, 20);
			}
			this.accOtherInformationBorderPanel.add(this.accOtherInfoLabels[i]);
			this.accOtherInformationBorderPanel.add(this.accOtherInfoCombo[i]);
		}
		
		/******************** Identification Panel Start ************************************/
		this.identificationTypeCommonGridPanel = new AccusedPassportIdentificationPanel(900, false);
		// Identification document grid below the occupation box. setPersonDataToForm moves it from
		// y 80 to y 100 when the extra occupation row is shown, and fills it through
		// settingIdTypeTableValues.
		this.identificationTypeCommonGridPanel.setBounds(15, 80, 900, 250);
		this.identificationTypeCommonGridPanel.setVisible(true);
		this.accusedInfoPanel[2].add(this.identificationTypeCommonGridPanel);


		this.otherOccupationDetailsLabel = new JLabel(this.resourceBundle.getString("FIR_OthersOccupationDetailsLabel"));
		this.otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The other-occupation row takes y 45, which is the nationality row's default position, so
		// nationality must move down to y 70 whenever this row is made visible.
		this.otherOccupationDetailsLabel.setBounds(10, 45, 150, 20);
		this.otherOccupationDetailsLabel.setVisible(false);
		this.accOtherInformationBorderPanel.add(this.otherOccupationDetailsLabel);
		this.otherOccupationDetailsTextfld = new JLabel();

		this.otherOccupationDetailsTextfld.setBounds(155, 45, 220, 20);
		this.otherOccupationDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.otherOccupationDetailsTextfld.setOpaque(true);
		this.otherOccupationDetailsTextfld.setBackground(searchFieldColr);
		this.otherOccupationDetailsTextfld.setVisible(false);
		this.accOtherInformationBorderPanel.add(this.otherOccupationDetailsTextfld);
		/******************** Others Info Panel End ************************************/

		/****************** Others Tab Close button start ***************************/
		this.accOtherInfoTabCloseButton = new JButton(this.resourceBundle.getString("FIR_Close"));
		// This close button disposes the dialog directly. It does not go through
		// ViewUtils.closePopup and does not clear the known/unknown radio group, unlike the main
		// close button and the window close path.
		this.accOtherInfoTabCloseButton.setBounds(715, 385, 80, 25);
		this.accOtherInfoTabCloseButton.setBackground(buttonBackGround);
		this.accOtherInfoTabCloseButton.setForeground(foreGround);
		this.accOtherInfoTabCloseButton.setBorder(buttonBorder);
		this.accOtherInfoTabCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.accusedInfoPanel[3].add(this.accOtherInfoTabCloseButton);
		this.accOtherInfoTabCloseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				
				FirSearchAccused.this.logger.log(JalvoviaLogger.INFO, "Acused other information tab close button action listener");
				// The listener belongs only to this button, so the source test always holds when
				// it fires.
				if (e.getSource() == FirSearchAccused.this.accOtherInfoTabCloseButton) {
					knownSuspectDetailPopUpFrame.dispose();
				}
			}
		});
		/****************** Others Tab Close button end ***************************/
		/********************************* Physical Info Panel Start ******************************/
		JPanel accFaceBorderPanel = new JPanel();
		// Face box on the General sub-tab at (10, 20). The deformities box sits below it, and the
		// eyes, hair and habits boxes sit in the right-hand column.
		accFaceBorderPanel.setLayout(null);
		TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Face"));
		accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
		accFaceBorderPanel.setBackground(Color.white.brighter());
		accFaceBorderPanel.setForeground(subHeaderFontColor);
		accFaceBorderPanel.setBorder(accGenralFacePanel);
		accFaceBorderPanel.setBounds(10, 20, 350, 139);
		accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);

		// Each box gets a vertical separator between its two columns. The verticalLine field is
		// reassigned for each one, so afterwards it refers only to the last separator, the one in
		// the hair box.
		this.verticalLine = new JSeparator(SwingConstants.VERTICAL);
		this.verticalLine.setOrientation(SwingConstants.VERTICAL);
		this.verticalLine.setForeground(subHeaderFontColor);
		this.verticalLine.setBackground(Color.white.brighter());
		this.verticalLine.setBorder(accGenralFacePanel);
		this.verticalLine.setBounds(175, 9, 2, 127);
		accFaceBorderPanel.add(this.verticalLine);

		this.accDeformitiesBorderPanel = new JPanel();
		accDeformitiesBorderPanel.setLayout(null);
		TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Deformities"));
		accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
		accDeformitiesBorderPanel.setBackground(Color.white.brighter());
		accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
		accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
		accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
		accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

		this.verticalLine = new JSeparator(SwingConstants.VERTICAL);
		this.verticalLine.setOrientation(SwingConstants.VERTICAL);
		this.verticalLine.setForeground(subHeaderFontColor);
		this.verticalLine.setBackground(Color.white.brighter());
		this.verticalLine.setBorder(accDeformitiesBorder);
		this.verticalLine.setBounds(235, 9, 2, 198);
		accDeformitiesBorderPanel.add(this.verticalLine);

		JPanel accEyesBorderPanel = new JPanel();
		accEyesBorderPanel.setLayout(null);
		TitledBorder accEyesBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Eyes"));
		accEyesBorder.setTitleJustification(TitledBorder.LEFT);
		accEyesBorderPanel.setBackground(Color.white.brighter());
		accEyesBorderPanel.setForeground(subHeaderFontColor);
		accEyesBorderPanel.setBorder(accEyesBorder);
		accEyesBorderPanel.setBounds(400, 20, 440, 135);
		accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
		this.verticalLine = new JSeparator(SwingConstants.VERTICAL);
		this.verticalLine.setOrientation(SwingConstants.VERTICAL);
		this.verticalLine.setForeground(subHeaderFontColor);
		this.verticalLine.setBackground(Color.white.brighter());
		this.verticalLine.setBorder(accEyesBorder);
		this.verticalLine.setBounds(185, 9, 2, 123);
		accEyesBorderPanel.add(this.verticalLine);

		JPanel accHairBorderPanel = new JPanel();
		accHairBorderPanel.setLayout(null);
		TitledBorder accHairBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Hair"));
		accHairBorder.setTitleJustification(TitledBorder.LEFT);
		accHairBorderPanel.setBackground(Color.white.brighter());
		accHairBorderPanel.setForeground(subHeaderFontColor);
		accHairBorderPanel.setBorder(accHairBorder);
		accHairBorderPanel.setBounds(460, 160, 400, 110);
		accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);
		this.verticalLine = new JSeparator(SwingConstants.VERTICAL);
		this.verticalLine.setOrientation(SwingConstants.VERTICAL);
		this.verticalLine.setForeground(subHeaderFontColor);
		this.verticalLine.setBackground(Color.white.brighter());
		this.verticalLine.setBorder(accHairBorder);
		this.verticalLine.setBounds(200, 9, 2, 98);
		accHairBorderPanel.add(this.verticalLine);

		JPanel accHabitsBorderPanel = new JPanel();
		accHabitsBorderPanel.setLayout(null);
		TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Habits&Speech"));
		accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
		accHabitsBorderPanel.setBackground(Color.white.brighter());
		accHabitsBorderPanel.setForeground(subHeaderFontColor);
		accHabitsBorderPanel.setBorder(accHabitsBorder);
		accHabitsBorderPanel.setBounds(460, 270, 400, 100);
		accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

		// Build, complexion and height-range labels sit one above another at y 10, 40 and 70 of
		// the summary strip; they are added to the strip near the end of this method.
		this.accBodyBuildLabel = new JLabel(this.resourceBundle.getString("FIR_BodyBuildType"));
		this.accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accComplexionLabel = new JLabel(this.resourceBundle.getString("FIR_Body_Complexion_Type"));
		this.accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JLabel accHeightRangeLabel = new JLabel(this.resourceBundle.getString("FIR_Height_Range"));
		accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		this.accBodyBuildLabel.setBackground(setBackground);
		this.accBodyBuildLabel.setBounds(10, 10, 200, 25);
		this.accComplexionLabel.setBackground(setBackground);
		this.accComplexionLabel.setBounds(10, 40, 200, 25);
		accHeightRangeLabel.setBackground(setBackground);
		accHeightRangeLabel.setBounds(10, 70, 200, 25);
		this.heightRangeTextField2 = new JLabel();

		// Height range is shown as two values, from at x 180 and to at x 300, each followed by a
		// centimetre label.
		this.heightRangeTextField2.setBounds(180, 70, 50, 20);
		this.heightRangeTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.heightRangeTextField2.setOpaque(true);
		this.heightRangeTextField2.setBackground(searchFieldColr);

		this.heightRangeTextField3 = new JLabel();

		this.heightRangeTextField3.setBounds(300, 70, 50, 20);
		this.heightRangeTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.heightRangeTextField3.setOpaque(true);
		this.heightRangeTextField3.setBackground(searchFieldColr);

		JLabel inchesLabel = new JLabel(this.resourceBundle.getString("FIR_c.m."));
		inchesLabel.setBounds(235, 70, 50, 20);
		inchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.suspectDetailspanel.add(inchesLabel);
		JLabel cmLabel = new JLabel(this.resourceBundle.getString("FIR_c.m."));
		cmLabel.setBounds(355, 70, 50, 20);
		cmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.suspectDetailspanel.add(cmLabel);
		// A second SearchAgePanel in the summary strip. setPersonDataToForm fills it from the same
		// personal-info object as the panel on the personal tab.
		this.physicalDescAgePanel = new SearchAgePanel(150, 220);
		this.physicalDescAgePanel.setBounds(400, 0, 400, 110);
		this.physicalDescAgePanel.setVisible(true);
		this.suspectDetailspanel.add(this.physicalDescAgePanel);

		this.suspectDetailspanel.add(this.heightRangeTextField2);
		this.suspectDetailspanel.add(this.heightRangeTextField3);

		this.accBodyBuildFatCombo = new JLabel();
		this.accBodyBuildFatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accBodyBuildFatCombo.setBounds(200, 10, 100, 20);
		this.accBodyBuildFatCombo.setOpaque(true);
		this.accBodyBuildFatCombo.setBackground(searchFieldColr);
		this.suspectDetailspanel.add(this.accBodyBuildFatCombo);

		this.accComplexionFairCombo = new JLabel();
		this.accComplexionFairCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accComplexionFairCombo.setBounds(200, 40, 100, 20);
		this.accComplexionFairCombo.setOpaque(true);
		this.accComplexionFairCombo.setBackground(searchFieldColr);
		this.suspectDetailspanel.add(this.accComplexionFairCombo);

		/***** Accused General Face Poxpitted Section start *****************/

		this.accGenralPoxpittedYesRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoJuvenileYesRadioBtn"));

		this.accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accusedGenralPoxpittedNoRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoJuvenileNoRadioBtn"));

		this.accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Disabled so only setPhysicalDescForUnknown changes the selection: a poxpitted
				// value of 0 selects No, 1 selects Yes, and any other value leaves both clear.
				this.accGenralPoxpittedYesRadioBtn.setEnabled(false);
				this.accusedGenralPoxpittedNoRadioBtn.setEnabled(false);
		this.accusedPoxpittedRadioBtnGrp = new ButtonGroup();
		this.accusedPoxpittedRadioBtnGrp.add(this.accGenralPoxpittedYesRadioBtn);
		this.accusedPoxpittedRadioBtnGrp.add(this.accusedGenralPoxpittedNoRadioBtn);
		/***** Other information Radio button Section start *****************/

		this.accOtherInfoPersonMRadiBtn = new JRadioButton(this.resourceBundle.getString("FIR_Male"));

		// Male and female buttons grouped and disabled here. The buttons that
		// setPhysicalDescForUnknown selects are the ones inside physicalDescClothesPanel.
		this.accOtherInfoPersonFRadioFemale = new JRadioButton(this.resourceBundle.getString("FIR_Female"));

		this.accOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		this.accOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accOtherInfoPersonMRadiBtn.setEnabled(false);
		this.accOtherInfoPersonFRadioFemale.setEnabled(false);
		ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
		accusedOtherInfoPersonRadioBtnGrp.add(this.accOtherInfoPersonMRadiBtn);
		accusedOtherInfoPersonRadioBtnGrp.add(this.accOtherInfoPersonFRadioFemale);

		/***** Other information textarea Section start *****************/
		this.accOtherInfoOthersTextarea = new JTextArea();
		// 22 and 30 are the ScrollPaneConstants values VERTICAL_SCROLLBAR_ALWAYS and
		// HORIZONTAL_SCROLLBAR_AS_NEEDED; the unknown-accused dialog passes the named constants.
		// Word wrapping is on, so the horizontal bar shows only when a single word is wider than
		// the area.
		this.accusedOtherAnyScrollPane = new JScrollPane(this.accOtherInfoOthersTextarea, 22, 30);
		this.accOtherInfoOthersTextarea.setEditable(false);
		this.accOtherInfoOthersTextarea.setLineWrap(true);
		this.accOtherInfoOthersTextarea.setWrapStyleWord(true);
		this.accOtherInfoOthersTextarea.setEditable(false);
		this.accOtherInfoOthersTextarea.setOpaque(true);
		this.accOtherInfoOthersTextarea.setBackground(searchFieldColr);

		/***********************
		 * Face Section Start
		 ****************************************************/
		this.accGenralFaceLabels = new JLabel[this.accGenralFaceLabelNames.length];
		this.accGenralFaceCombo = new JLabel[this.accGenralFaceLabelNames.length];
		// Left column: entries 1 to 6 at y = 5 + 20 * (fp - 1). Entry 1, the box title, is hidden,
		// so the visible rows start at y 25.
		for (int fp = 1; fp < 7; fp++) {
			this.accGenralFaceLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralFaceLabelNames[fp]));
			this.accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralFaceCombo[fp] = new JLabel();
			this.accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			this.accGenralFaceCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
			this.accGenralFaceCombo[fp].setOpaque(true);
			this.accGenralFaceCombo[fp].setBackground(searchFieldColr);
			if (fp == 1) {
				this.accGenralFaceCombo[fp].hide();
				this.accGenralFaceLabels[fp].hide();
			}
			// The poxpitted row has no value label; the Yes and No buttons take its place at x 85
			// and 135.
			if (fp == 6) {
				this.accGenralFaceCombo[fp].hide();
				accFaceBorderPanel.add(this.accGenralPoxpittedYesRadioBtn);
				accFaceBorderPanel.add(this.accusedGenralPoxpittedNoRadioBtn);
				this.accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + (20 * (fp - 1)), 50, 20);
				this.accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + (20 * (fp - 1)), 50, 20);
			}

			accFaceBorderPanel.add(this.accGenralFaceLabels[fp]);
			accFaceBorderPanel.add(this.accGenralFaceCombo[fp]);
		}

		// Right column: entries 7 to 11 start again at y 25 through fp - 6, so lips sits level
		// with face type.
		for (int fp = 7; fp < this.accGenralFaceLabelNames.length; fp++) {
			this.accGenralFaceLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralFaceLabelNames[fp]));
			this.accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralFaceCombo[fp] = new JLabel();
			this.accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralFaceLabels[fp].setBounds(185, 5 + (20 * (fp - 6)), 80, 18);
			this.accGenralFaceCombo[fp].setBounds(270, 5 + (20 * (fp - 6)), 70, 18);
			this.accGenralFaceCombo[fp].setOpaque(true);
			this.accGenralFaceCombo[fp].setBackground(searchFieldColr);
			accFaceBorderPanel.add(this.accGenralFaceLabels[fp]);
			accFaceBorderPanel.add(this.accGenralFaceCombo[fp]);
		}
		/*********************
		 * Face Section End
		 ******************************************************/
		/*********************
		 * Deformities Section Start
		 ****************************************************/
		this.accGenralDeformitiesLabel = new JLabel[this.accGenralDeformitiesLabelNames.length];
		this.accGenralDeformitiesCombo = new JLabel[this.accGenralDeformitiesLabelNames.length];
		// The offset fp - 2 puts the two hidden title entries at y -15 and 5, so ears missing
		// (entry 3) starts at y 25, level with the first rows of the other boxes.
		for (int fp = 1; fp < 10; fp++) {
			this.accGenralDeformitiesLabel[fp] = new JLabel(this.resourceBundle.getString(this.accGenralDeformitiesLabelNames[fp]));
			this.accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralDeformitiesCombo[fp] = new JLabel();
			this.accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 2)), 130, 18);
			this.accGenralDeformitiesCombo[fp].setBounds(160, 5 + (20 * (fp - 2)), 70, 18);
			this.accGenralDeformitiesCombo[fp].setOpaque(true);
			this.accGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
			if ((fp == 1)) {
				this.accGenralDeformitiesCombo[fp].hide();
				this.accGenralDeformitiesLabel[fp].hide();
			}
			if (fp == 2) {
				this.accGenralDeformitiesCombo[fp].hide();
				this.accGenralDeformitiesLabel[fp].hide();
			}
			accDeformitiesBorderPanel.add(this.accGenralDeformitiesLabel[fp]);
			accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[fp]);
		}

		// Adding a component that is already a child of this container removes it and appends it
		// again, so repeated add calls like these only change the stacking order.
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[4]);

		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[8]);
		this.hunctstoopingbackMap = this.jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
		
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[9]);
		// Right column of deformities: entries 10 to 17 run from y 25 to y 165 through fp - 9,
		// with labels at x 240 and values at x 350.
		for (int fp = 10; fp < 18; fp++) {
			this.accGenralDeformitiesLabel[fp] = new JLabel(this.resourceBundle.getString(this.accGenralDeformitiesLabelNames[fp]));
			this.accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralDeformitiesCombo[fp] = new JLabel();
			this.accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralDeformitiesLabel[fp].setBounds(240, 5 + (20 * (fp - 9)), 130, 18);
			this.accGenralDeformitiesCombo[fp].setBounds(350, 5 + (20 * (fp - 9)), 70, 18);
			this.accGenralDeformitiesCombo[fp].setOpaque(true);
			this.accGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
			if (fp == 1) {
				this.accGenralDeformitiesCombo[fp].hide();
			}
			accDeformitiesBorderPanel.add(this.accGenralDeformitiesLabel[fp]);
			accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[fp]);
		}
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[10]);
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[11]);

		this.deformToeMissingMap = this.jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());

		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[13]);
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[15]);
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[16]);
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[17]);
		/*********************
		 * Deformities Section End
		 ******************************************************/
		/*********************
		 * Eyes Section start
		 ******************************************************/
		this.accGenralEyesLabels = new JLabel[this.accGenralEyesLabelNames.length];
		this.accGenralEyesCombo = new JLabel[this.accGenralEyesLabelNames.length];
		// Left column of the eyes box, entries 1 to 6 with entry 1 hidden; the right column starts
		// at x 200 in the next loop.
		for (int fp = 1; fp < 7; fp++) {
			this.accGenralEyesLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralEyesLabelNames[fp]));
			this.accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralEyesCombo[fp] = new JLabel();
			this.accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralEyesCombo[fp].setOpaque(true);
			this.accGenralEyesCombo[fp].setBackground(searchFieldColr);
			this.accGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			this.accGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);

			if (fp == 1) {
				this.accGenralEyesCombo[fp].hide();
				this.accGenralEyesLabels[fp].hide();
			}
			accEyesBorderPanel.add(this.accGenralEyesLabels[fp]);
			accEyesBorderPanel.add(this.accGenralEyesCombo[fp]);
		}
		accEyesBorderPanel.add(this.accGenralEyesCombo[2]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[3]);

		this.eyeColorMap = this.jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
		accEyesBorderPanel.add(this.accGenralEyesCombo[4]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[5]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[6]);
		// Eye entries 7 to 10 start again at y 25 through fp - 6, with wider labels at x 200 and
		// values at x 330.
		for (int fp = 7; fp < this.accGenralEyesLabelNames.length; fp++) {
			this.accGenralEyesLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralEyesLabelNames[fp]));
			this.accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralEyesCombo[fp] = new JLabel();
			this.accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralEyesLabels[fp].setBounds(200, 5 + (20 * (fp - 6)), 110, 18);
			this.accGenralEyesCombo[fp].setBounds(330, 5 + (20 * (fp - 6)), 70, 18);
			this.accGenralEyesCombo[fp].setOpaque(true);
			this.accGenralEyesCombo[fp].setBackground(searchFieldColr);

			accEyesBorderPanel.add(this.accGenralEyesLabels[fp]);
			accEyesBorderPanel.add(this.accGenralEyesCombo[fp]);
		}
		accEyesBorderPanel.add(this.accGenralEyesCombo[7]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[8]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[9]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[10]);
		/*****************
		 * Eyes Section End
		 ********************************************************/
		/*********************
		 * Hair Section start
		 ******************************************************/
		this.accGenralHairLabels = new JLabel[this.accGenralHairLabelNames.length];
		this.accGenralHairCombo = new JLabel[this.accGenralHairLabelNames.length];
		// Hair left column takes entries 1 to 5 (1 hidden) at y = 5 + 20 * (fp - 1).
		for (int fp = 1; fp < 6; fp++) {
			this.accGenralHairLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralHairLabelNames[fp]));
			this.accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHairCombo[fp] = new JLabel();
			this.accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
			this.accGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 70, 18);
			this.accGenralHairCombo[fp].setOpaque(true);
			this.accGenralHairCombo[fp].setBackground(searchFieldColr);
			if (fp == 1) {
				this.accGenralHairCombo[fp].hide();
				this.accGenralHairLabels[fp].hide();
			}
			accHairBorderPanel.add(this.accGenralHairLabels[fp]);
			accHairBorderPanel.add(this.accGenralHairCombo[fp]);
		}
		accHairBorderPanel.add(this.accGenralHairCombo[2]);
		accHairBorderPanel.add(this.accGenralHairCombo[3]);
		accHairBorderPanel.add(this.accGenralHairCombo[5]);
		// Hair right column takes entries 6 to 9 starting at y 25 through fp - 5, with values at x
		// 300.
		for (int fp = 6; fp < this.accGenralHairLabelNames.length; fp++) {
			this.accGenralHairLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralHairLabelNames[fp]));
			this.accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHairCombo[fp] = new JLabel();
			this.accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);
			this.accGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 70, 18);
			this.accGenralHairCombo[fp].setOpaque(true);
			this.accGenralHairCombo[fp].setBackground(searchFieldColr);
			accHairBorderPanel.add(this.accGenralHairLabels[fp]);
			accHairBorderPanel.add(this.accGenralHairCombo[fp]);

		}
		/*********************
		 * Hair Section Ends
		 ******************************************************/
		/*********************
		 * Habits&Speech Section Starts
		 ******************************************************/
		this.accGenralHabitsSpeechLabel = new JLabel[this.accGenralHabitsSpeechLabelNames.length];
		this.accGenralHabitsSpeechCombo = new JLabel[this.accGenralHabitsSpeechLabelNames.length];
		// Habits and speech: entry 1 is hidden, entries 2 and 3 sit at y 25 and 45.
		for (int fp = 1; fp < 4; fp++) {
			this.accGenralHabitsSpeechLabel[fp] =

			new JLabel(this.resourceBundle.getString(this.accGenralHabitsSpeechLabelNames[fp]));
			this.accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHabitsSpeechCombo[fp] = new JLabel();
			this.accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
			this.accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);
			this.accGenralHabitsSpeechCombo[fp].setOpaque(true);
			this.accGenralHabitsSpeechCombo[fp].setBackground(searchFieldColr);
			if (fp == 1) {
				this.accGenralHabitsSpeechCombo[fp].hide();
				this.accGenralHabitsSpeechLabel[fp].hide();
			}
			accHabitsBorderPanel.add(this.accGenralHabitsSpeechLabel[fp]);
			accHabitsBorderPanel.add(this.accGenralHabitsSpeechCombo[fp]);
		}
		/*********************
		 * Habits&Speech Section Ends
		 ******************************************************/
		/*********************
		 * Upload Document Section Begins
		 ******************************************************/
		JPanel accuploadBorderPanel = new JPanel();
		// This upload row starts hidden, as do its label and its upload button; it is placed at y
		// 330 of the Other Information sub-tab.
		accuploadBorderPanel.setLayout(null);
		TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);
		accuploadBorderPanel.setBackground(Color.WHITE);
		accuploadBorderPanel.setVisible(false);
		accuploadBorderPanel.setForeground(subHeaderFontColor);
		accuploadBorderPanel.setBorder(accuploadBorder);
		accuploadBorderPanel.setBounds(15, 330, 860, 30);
		accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		JLabel accOtherInfoUploadDocumentLabels = new JLabel(this.resourceBundle.getString("FIR_UploadDocument(s)"));
		accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
		accOtherInfoUploadDocumentLabels.setVisible(false);
		accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

		// Reads tFirAccusedInfo while building, so the caller must already have set it. When the
		// physical information carries no file, the link and its label are not created.
		final FileUploadDto fileUploadDto = this.tFirAccusedInfo.getAccusedPhysicalInfomation().getFileDTO();

		if (fileUploadDto != null) {
			this.KnownaccOtherInfoUploadDocumentTextField = new JLabel();
			this.KnownaccOtherInfoUploadDocumentTextField.setText(fileUploadDto.getFileName());
			if (this.KnownaccOtherInfoUploadDocumentTextField.getText() != null) {
				// The UnKnownaccOtherInfoBrowseButton field is replaced by a link titled with the
				// file name, at the same bounds as the file-name label.
				this.UnKnownaccOtherInfoBrowseButton = new JLinkButton(this.KnownaccOtherInfoUploadDocumentTextField.getText());
				this.UnKnownaccOtherInfoBrowseButton.setBounds(160, 5, 150, 20);
				this.UnKnownaccOtherInfoBrowseButton.setVisible(true);
				accuploadBorderPanel.add(this.UnKnownaccOtherInfoBrowseButton);
				this.KnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
				this.KnownaccOtherInfoUploadDocumentTextField.setOpaque(true);
				this.KnownaccOtherInfoUploadDocumentTextField.setBackground(searchFieldColr);
				// A click builds an UploadedFileDto from the file's serial number, with
				// ACCUSED_SRNO as the serial column, t_fir_accused_files as the table and
				// UPLOADED_FILE as the content column, and passes it to
				// GenericRegistrationBo.getUploadedFile. Any exception is only logged, so the user
				// sees nothing on failure.
				this.UnKnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						GenericRegistrationBo genericBo = new GenericRegistrationBo();
						try {
							UploadedFileDto uploadFile = new UploadedFileDto();
							String serialNumber = fileUploadDto.getFileSerialNumber();
							uploadFile.setFileSerialNumber(serialNumber);
							uploadFile.setFileSerialColumn("ACCUSED_SRNO");
							uploadFile.setTableName("t_fir_accused_files");
							uploadFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadFile);
						} catch (Exception ex) {
							FirSearchAccused.this.logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				});

			}
		}
		JButton accKnownOtherInfoUploadButton = new JButton(this.resourceBundle.getString("FIR_Upload"));
		accKnownOtherInfoUploadButton.setBounds(430, 5, 80, 20);
		accKnownOtherInfoUploadButton.setBackground(buttonBackGround);
		accKnownOtherInfoUploadButton.setForeground(foreGround);
		accKnownOtherInfoUploadButton.setBorder(buttonBorder);
		accKnownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accuploadBorderPanel.add(accKnownOtherInfoUploadButton);
		accKnownOtherInfoUploadButton.setVisible(false);

		this.accusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);
		JFileChooser firContentUploadFile = new JFileChooser();
		firContentUploadFile.setFileSelectionMode(JFileChooser.FILES_ONLY);
		firContentUploadFile.setCurrentDirectory(new File("C:"));
		// The clothes panel occupies the top of the Other Information sub-tab;
		// setPhysicalDescForUnknown fills its clothes slots and gender buttons.
		this.physicalDescClothesPanel = new PhysicalDescClothesPanel();
		this.physicalDescClothesPanel.setBounds(10, 5, 860, 150);
		this.accusedInfoPhysicalDescPanel[2].add(this.physicalDescClothesPanel);

		/*********************
		 * Upload Document Section Ends
		 ******************************************************/
		this.accusedMaleOuterTopMap = this.jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		// Lookup maps for the gendered clothing categories, loaded for the logged-in user each
		// time the dialog is built.
		this.accusedMaleOuterBottomMap = this.jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleInnerTopMap = this.jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleInnerBottomMap = this.jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleAccessoriesTopMap = this.jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleAccessoriesBottomMap = this.jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleFootwearMap = this.jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

		this.accusedFemaleOuterTopMap = this.jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleOuterBottomMap = this.jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleInnerTopMap = this.jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleInnerBottomMap = this.jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleAccessoriesTopMap = this.jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleAccessoriesBottomMap = this.jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleFootwearMap = this.jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());

		/*********************
		 * Identification Mark Border Panel
		 ******************************************************/
		JPanel accIdentificationBorderPanel = new JPanel();
		// Identification-mark box at y 160 of the Other Information sub-tab, holding the marks
		// table on the left and the blood-group and others fields on the right.
		accIdentificationBorderPanel.setLayout(null);
		TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_IdentificationMarks"));
		accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
		accIdentificationBorderPanel.setBackground(Color.white);
		accIdentificationBorderPanel.setForeground(subHeaderFontColor);
		accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
		accIdentificationBorderPanel.setBounds(10, 160, 860, 160);
		accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

		// No cell of the identification-mark table is editable.
		this.multipleIdentityModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				return cellEditable;
			}
		};
		// Overriding prepareRenderer instead of a renderer applies the striping to every column at
		// once, because it runs after whichever renderer each column uses.
		this.multipleIdentityTable = new JTable(this.multipleIdentityModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				
				FirSearchAccused.this.logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even rows that are not selected get the alternate background
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(FIRInterface.tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		// Column order must match the row arrays built in setPhysicalDescForUnknown: serial
		// number, moles, black marks, scars, burns, leucoderma, tattoos.
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_S.No."));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_Moles(Small)"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_BlackMarks(Large)"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_ScarMarks"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_BurnMarks"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_Leucoderma(WhitePatches)"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_TattooMarks"));

		this.multipleIdentityTable.setFocusable(false);
		this.multipleIdentityTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.multipleIdentityTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Column widths add up to 604 pixels inside a 622-pixel scroll pane and header, leaving 18
		// pixels for the vertical scroll bar, which is always shown.
		this.multipleIdentityTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		this.multipleIdentityTable.getColumnModel().getColumn(1).setPreferredWidth(80);
		this.multipleIdentityTable.getColumnModel().getColumn(2).setPreferredWidth(115);
		this.multipleIdentityTable.getColumnModel().getColumn(3).setPreferredWidth(70);
		this.multipleIdentityTable.getColumnModel().getColumn(4).setPreferredWidth(70);
		this.multipleIdentityTable.getColumnModel().getColumn(5).setPreferredWidth(154);
		this.multipleIdentityTable.getColumnModel().getColumn(6).setPreferredWidth(75);
		this.multipleIdentityTable.setSelectionBackground(Color.WHITE);

		JTableHeader tableHeader = this.multipleIdentityTable.getTableHeader();
		this.multipleIdentityTable.getTableHeader().setReorderingAllowed(false);
		this.multipleIdentityTable.getTableHeader().setResizingAllowed(false);
		tableHeader.setResizingAllowed(false);
		// Header reordering and resizing are turned off, so the column order set here stays fixed
		// and matches the row arrays.
		tableHeader.setPreferredSize(new Dimension(622, 20));

		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(tableHeaderBackGroungColor);
		// 22 and 31 are VERTICAL_SCROLLBAR_ALWAYS and HORIZONTAL_SCROLLBAR_NEVER.
		JScrollPane identityGridScrollPane = new JScrollPane(this.multipleIdentityTable, 22, 31);
		identityGridScrollPane.setBounds(5, 25, 622, 120);
		accIdentificationBorderPanel.add(identityGridScrollPane);

		// Lookup maps for each kind of identification mark, loaded for the logged-in user.
		this.accusedMolesMap = this.jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedBlackMarksMap = this.jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedScarMarksMap = this.jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedBurnMarksMap = this.jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedLeucodermaMap = this.jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedTattoMarksMap = this.jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());

		this.accOtherInfoIdentiMarksLabels = new JLabel[this.accOtherInfoIdentiMarksLabelName.length];
		this.accOtherInfoIdentiMarksCombo = new JLabel[this.accOtherInfoIdentiMarksLabelName.length];

		// Only blood group (entry 8) and others (entry 9) get widgets, at y 25 and 45 through fp -
		// 7, with labels at x 630 and values at x 710.
		for (int fp = 8; fp < this.accOtherInfoIdentiMarksLabelName.length; fp++) {
			this.accOtherInfoIdentiMarksLabels[fp] = new JLabel(this.resourceBundle.getString(this.accOtherInfoIdentiMarksLabelName[fp]));
			this.accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accOtherInfoIdentiMarksCombo[fp] = new JLabel();
			this.accOtherInfoIdentiMarksLabels[fp].setBounds(630, 5 + (20 * (fp - 7)), 170, 18);
			this.accOtherInfoIdentiMarksCombo[fp].setBounds(710, 5 + (20 * (fp - 7)), 70, 18);
			this.accOtherInfoIdentiMarksCombo[fp].setOpaque(true);
			this.accOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
			if (fp == 9) {
				this.accOtherInfoIdentiMarksCombo[fp].hide();
				// The others value label is hidden and the scroll pane holding the wrapped text
				// area takes its place, 146 by 88 pixels.
				this.accusedOtherAnyScrollPane.setBounds(710, 5 + (20 * (fp - 7)), 146, 88);
			}
			accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksLabels[fp]);
			accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[fp]);
		}
		this.accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		this.accusedBloodGroupMap = this.jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());

		accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[8]);
		accIdentificationBorderPanel.add(this.accusedOtherAnyScrollPane);
		this.suspectDetailspanel.add(this.accBodyBuildLabel);
		this.suspectDetailspanel.add(this.accComplexionLabel);
		this.suspectDetailspanel.add(accHeightRangeLabel);
		this.suspectDetailspanel.add(this.accBodyBuildFatCombo);
		this.suspectDetailspanel.add(this.accComplexionFairCombo);

		/**************** View Address details ******************/
		viewAccusedAddressInfo();

		/****************** Getting Row Selection ************/
		getSelectedRow(FirSearchAccused.this.accusedTable);
		
		// The address tab and all values are filled before this call. The dialog is modal, so
		// setVisible blocks here and the setResizable call after it runs only once the dialog has
		// been closed.
		knownSuspectDetailPopUpFrame.setVisible(true);
		knownSuspectDetailPopUpFrame.setResizable(false);
	}

    /**
     * Builds a modal dialog for an unknown accused with only the physical-description tab, and
     * adds gender and age-range fields to its summary strip. Like the known-accused dialog, it
     * reads tFirAccusedInfo while building and fills values through getSelectedRowForUnknown
     * before showing. No personal, address or other-information tab is built, so
     * setPersonDataToForm and viewAccusedAddressInfo are not used on this path.
     */
    public void accUnKnownSuspectDetails(final String firRegNumber) {
        logger.log(0x06, "Method of accused known suspect detailsaccUnKnownSuspectDetails(final String firRegNumber)");
        // Owned by the main application window; setModal(true) makes the setVisible call at the
        // end block until the dialog closes.
        final JDialog knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        knownSuspectDetailPopUpFrame.setModal(true);

        knownSuspectDetailPopUpFrame.setTitle(resourceBundle.getString("FIR_AccusedInformation"));
        knownSuspectDetailPopUpFrame.setSize(900, 650);
        knownSuspectDetailPopUpFrame.setLocation(200, 50);
        knownSuspectDetailPopUpFrame.setResizable(false);
        // The parent panel and every box below use null layouts, so all placement is by setBounds.
        accusedInfoParentPanel = new JPanel();
        accusedInfoParentPanel.setBackground(Color.WHITE);
        accusedInfoParentPanel.setLayout(null);
        accusedInfoParentPanel.setBounds(0, 0, 900, 650);
        knownSuspectDetailPopUpFrame.add(accusedInfoParentPanel);

        suspectDetailspanel = new JPanel();
        suspectDetailspanel.setBackground(Color.white);
        suspectDetailspanel.setLayout(null);
        suspectDetailspanel.setBounds(0, 0, 900, 100);
        accusedAccusedInformationLabel = new JLabel(resourceBundle.getString("FIR_AccusedInformation"));
        accusedAccusedInformationLabel.setBounds(5, 10, 200, 25);
        accusedInfoParentPanel.add(accusedAccusedInformationLabel);

        JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        accTitleLineSeperator.setBackground(jSeparatorBackGroundColor);
        accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        accTitleLineSeperator.setBounds(0, 30, 1007, 3);
        accusedInfoParentPanel.add(accTitleLineSeperator);

        // This tabbed pane keeps its default UI and only sets colours, whereas the known-accused
        // dialog installs a BasicTabbedPaneUI after changing the TabbedPane.selected default.
        accusedInfoTabPane = new JTabbedPane();
        accusedInfoTabPane.setForeground(setForeGround);
        accusedInfoTabPane.setBackground(setBackGroundTab);
        accusedInfoTabPane.setBounds(0, 35, 900, 600);
        accusedInfoParentPanel.add(accusedInfoTabPane);


        // This local panel and the local array below shadow the fields accusedInfoPanel and
        // accusedInfoPhysicalDescPanel, so those fields keep whatever the last known-accused
        // dialog assigned.
        JPanel accusedInfoPanel = new JPanel();
        accusedInfoPanel.setLayout(null);
        accusedInfoPanel.setBackground(Color.white);
        accusedInfoTabPane.add(resourceBundle.getString("FIR_Physical_Description"), accusedInfoPanel);

        accusedInfoPanel.add(suspectDetailspanel);

        accusedInfoPhysicalDescTabPane = new JTabbedPane();
        accusedInfoPhysicalDescTabPane.setForeground(setForeGround);
        accusedInfoPhysicalDescTabPane.setBackground(setBackGroundTab);
        // The summary strip is 100 pixels tall in this dialog, so the sub-tab pane starts at y 100
        // rather than 120.
        accusedInfoPhysicalDescTabPane.setBounds(0, 100, 900, 450);

        // Slot 0 is left empty so that slot 1 is General and slot 2 Other Information, as in
        // accusedTabFields.
        JPanel[] accusedInfoPhysicalDescPanel = new JPanel[3];
        for (int i = 1; i < 3; i++) {
            accusedInfoPhysicalDescPanel[i] = new JPanel();
            accusedInfoPhysicalDescPanel[i].setLayout(null);
            accusedInfoPhysicalDescPanel[i].setBackground(Color.white);
            accusedInfoPhysicalDescTabPane.add(resourceBundle.getString(accusedTabFields[i]), accusedInfoPhysicalDescPanel[i]);
        }
        accusedInfoPanel.add(accusedInfoPhysicalDescTabPane);

        JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        accFaceBorderPanel.setBackground(Color.white.brighter());

        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        accFaceBorderPanel.setBounds(10, 20, 350, 139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);

        JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);

        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        accHabitsBorderPanel.setBounds(460, 270, 400, 95);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);


        accBodyBuildLabel = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
        accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JLabel accHeightRangeLabel = new JLabel(resourceBundle.getString("FIR_Height_Range"));
        accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accBodyBuildLabel.setBackground(setBackground);
        accBodyBuildLabel.setBounds(10, 10, 200, 25);

        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);
        accHeightRangeLabel.setBackground(setBackground);
        accHeightRangeLabel.setBounds(10, 70, 200, 25);
        heightRangeTextField2 = new JLabel();

        heightRangeTextField2.setBounds(180, 70, 50, 20);
        heightRangeTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        heightRangeTextField3 = new JLabel();

        heightRangeTextField3.setBounds(300, 70, 50, 20);
        heightRangeTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JLabel inchesLabel = new JLabel(resourceBundle.getString("FIR_c.m."));
        inchesLabel.setBounds(235, 70, 50, 20);
        inchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        suspectDetailspanel.add(inchesLabel);

        JLabel cmLabel = new JLabel(resourceBundle.getString("FIR_c.m."));
        cmLabel.setBounds(355, 70, 50, 20);
        cmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        suspectDetailspanel.add(cmLabel);

        heightRangeTextField2.setOpaque(true);
        heightRangeTextField2.setBackground(searchFieldColr);
        heightRangeTextField3.setOpaque(true);
        heightRangeTextField3.setBackground(searchFieldColr);
        suspectDetailspanel.add(heightRangeTextField2);
        suspectDetailspanel.add(heightRangeTextField3);

        // Gender and age range exist only in this dialog. setPhysicalDescForUnknown writes them
        // only for records that are not known, because the known-accused dialog never creates
        // these labels.
        genderLabel = new JLabel(resourceBundle.getString("LOC_Gender"));
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBackground(setBackground);
        genderLabel.setBounds(540, 10, 200, 20);
        suspectDetailspanel.add(genderLabel);
        ageRangeLabel = new JLabel(resourceBundle.getString("FIR_AgeRange"));
        ageRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeLabel.setBackground(setBackground);
        ageRangeLabel.setBounds(540, 40, 200, 20);
        suspectDetailspanel.add(ageRangeLabel);

        genderCombo = new JLabel();

        genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderCombo.setBounds(690, 10, 100, 20);
        genderCombo.setOpaque(true);
        genderCombo.setBackground(searchFieldColr);
        suspectDetailspanel.add(genderCombo);
        // Gender lookup map, loaded for the logged-in user.
        genderMap = jalvoviaGenericUtiltiyBO.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());

        ageRangeFrom = new JLabel();

        ageRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeFrom.setBounds(690, 40, 50, 20);
        ageRangeFrom.setOpaque(true);
        ageRangeFrom.setBackground(searchFieldColr);
        suspectDetailspanel.add(ageRangeFrom);


        ageRangeTo = new JLabel();

        ageRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeTo.setBounds(760, 40, 50, 20);
        ageRangeTo.setOpaque(true);
        ageRangeTo.setBackground(searchFieldColr);
        suspectDetailspanel.add(ageRangeTo);


        accBodyBuildFatCombo = new JLabel();
        accBodyBuildFatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildFatCombo.setOpaque(true);
        accBodyBuildFatCombo.setBackground(searchFieldColr);
        accBodyBuildFatCombo.setBounds(200, 10, 100, 20);
        suspectDetailspanel.add(accBodyBuildFatCombo);
        accComplexionFairCombo = new JLabel();
        accComplexionFairCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionFairCombo.setBounds(200, 40, 100, 20);
        accComplexionFairCombo.setOpaque(true);
        accComplexionFairCombo.setBackground(searchFieldColr);
        suspectDetailspanel.add(accComplexionFairCombo);

        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_PersonalInfoPoxpittedYesRadioBtn"));
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_PersonalInfoPoxpittedNoRadioBtn"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Both poxpitted buttons are disabled; setPhysicalDescForUnknown selects one from the
        // stored value.
        accusedGenralPoxpittedNoRadioBtn.setEnabled(false);
        accGenralPoxpittedYesRadioBtn.setEnabled(false);
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);

        accOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("FIR_Male"));
        accOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("FIR_Female"));
        accOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoPersonMRadiBtn.setEnabled(false);
        accOtherInfoPersonFRadioFemale.setEnabled(false);
        ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonMRadiBtn);
        accusedOtherInfoPersonRadioBtnGrp.add(accOtherInfoPersonFRadioFemale);
        accOtherInfoOthersTextarea = new JTextArea();
        accOtherInfoOthersTextarea.setOpaque(true);
        accOtherInfoOthersTextarea.setBackground(searchFieldColr);
        // Vertical bar always shown, horizontal bar as needed; the text area wraps on word
        // boundaries.
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accOtherInfoOthersTextarea.setEditable(false);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JLabel[accGenralFaceLabelNames.length];
        // The loops below use the same bounds arithmetic as the known-accused dialog, written as
        // sums (6 + 1 is 7, 9 + 8 + 1 is 18, 5 + 1 + 1 is 7, 4 + 1 + 1 is 6), so both dialogs
        // place face, deformity, eye, hair and habit rows at identical positions.
        for (int fp = 1; fp < 6 + 1; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JLabel();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
            accGenralFaceCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
            accGenralFaceCombo[fp].setOpaque(true);
            accGenralFaceCombo[fp].setBackground(searchFieldColr);
            if (fp == 1) {
                accGenralFaceCombo[fp].hide();
                accGenralFaceLabels[fp].hide();
            }
            if (fp == 6) {
                accGenralFaceCombo[fp].hide();
                accFaceBorderPanel.add(accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(accusedGenralPoxpittedNoRadioBtn);
                accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + (20 * (fp - 1)), 50, 20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + (20 * (fp - 1)), 50, 20);
            }
            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
        }
        for (int fp = 6 + 1; fp < accGenralFaceLabelNames.length; fp++) {
            accGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp] = new JLabel();
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[fp].setBounds(185, 5 + (20 * (fp - 6)), 80, 18);
            accGenralFaceCombo[fp].setBounds(270, 5 + (20 * (fp - 6)), 70, 18);
            accGenralFaceCombo[fp].setOpaque(true);
            accGenralFaceCombo[fp].setBackground(searchFieldColr);
            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
        }
        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JLabel[accGenralDeformitiesLabelNames.length];
        // Deformity left column: entries 1 and 2 are hidden titles, and entries 3 to 9 run from y
        // 25 through fp - 2.
        for (int fp = 1; fp < 9 + 1; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JLabel();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 2)), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(160, 5 + (20 * (fp - 2)), 70, 18);
            accGenralDeformitiesCombo[fp].setOpaque(true);
            accGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
                accGenralDeformitiesLabel[fp].hide();
            }
            if (fp == 2) {
                accGenralDeformitiesCombo[fp].hide();
                accGenralDeformitiesLabel[fp].hide();
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);
        hunctstoopingbackMap = jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());

        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);
        // Deformity right column: entries 10 to 17, starting at y 25 through fp - 9.
        for (int fp = 9 + 1; fp < 9 + 8 + 1; fp++) {
            accGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp] = new JLabel();
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[fp].setBounds(240, 5 + (20 * (fp - 9)), 130, 18);
            accGenralDeformitiesCombo[fp].setBounds(350, 5 + (20 * (fp - 9)), 70, 18);
            accGenralDeformitiesCombo[fp].setOpaque(true);
            accGenralDeformitiesCombo[fp].setBackground(searchFieldColr);

            if (fp == 1) {
                accGenralDeformitiesCombo[fp].hide();
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);

        deformToeMissingMap = jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Re-adding children already in this box only moves them to the end of its stacking order.
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);
        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo = new JLabel[accGenralEyesLabelNames.length];
        for (int fp = 1; fp < 5 + 1 + 1; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JLabel();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
            accGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
            accGenralEyesCombo[fp].setOpaque(true);
            accGenralEyesCombo[fp].setBackground(searchFieldColr);

            if (fp == 1) {
                accGenralEyesCombo[fp].hide();
                accGenralEyesLabels[fp].hide();
            }

            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
        accEyesBorderPanel.add(accGenralEyesCombo[2]);
        accEyesBorderPanel.add(accGenralEyesCombo[3]);


        eyeColorMap = jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accEyesBorderPanel.add(accGenralEyesCombo[4]);
        accEyesBorderPanel.add(accGenralEyesCombo[5]);
        accEyesBorderPanel.add(accGenralEyesCombo[6]);
        for (int fp = 6 + 1; fp < accGenralEyesLabelNames.length; fp++) {
            accGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp] = new JLabel();
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[fp].setBounds(200, 5 + (20 * (fp - 6)), 110, 18);
            accGenralEyesCombo[fp].setBounds(330, 5 + (20 * (fp - 6)), 70, 18);
            accGenralEyesCombo[fp].setOpaque(true);
            accGenralEyesCombo[fp].setBackground(searchFieldColr);
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
        accEyesBorderPanel.add(accGenralEyesCombo[7]);
        accEyesBorderPanel.add(accGenralEyesCombo[8]);
        accEyesBorderPanel.add(accGenralEyesCombo[9]);
        accEyesBorderPanel.add(accGenralEyesCombo[10]);
        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo = new JLabel[accGenralHairLabelNames.length];
        for (int fp = 1; fp < 4 + 1 + 1; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JLabel();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
            accGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 70, 18);

            accGenralHairCombo[fp].setOpaque(true);
            accGenralHairCombo[fp].setBackground(searchFieldColr);
            if (fp == 1) {
                accGenralHairCombo[fp].hide();
                accGenralHairLabels[fp].hide();
            }

            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }
        accHairBorderPanel.add(accGenralHairCombo[2]);
        accHairBorderPanel.add(accGenralHairCombo[3]);
        accHairBorderPanel.add(accGenralHairCombo[4]);


        hairStraightnessMap = jalvoviaGenericUtiltiyBO.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accHairBorderPanel.add(accGenralHairCombo[5]);
        for (int fp = 5 + 1; fp < accGenralHairLabelNames.length; fp++) {
            accGenralHairLabels[fp] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp] = new JLabel();
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);
            accGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 70, 18);
            accGenralHairCombo[fp].setOpaque(true);
            accGenralHairCombo[fp].setBackground(searchFieldColr);
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }
        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo = new JLabel[accGenralHabitsSpeechLabelNames.length];
        for (int fp = 1; fp < 3 + 1; fp++) {
            accGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[fp]));
            accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[fp] = new JLabel();
            accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
            accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);
            accGenralHabitsSpeechCombo[fp].setOpaque(true);
            accGenralHabitsSpeechCombo[fp].setBackground(searchFieldColr);
            if (fp == 1) {
                accGenralHabitsSpeechCombo[fp].hide();
                accGenralHabitsSpeechLabel[fp].hide();
            }
            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[fp]);
        }
        JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.WHITE);
        accuploadBorderPanel.setVisible(false);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 860, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);

        accOtherInfoUploadDocumentLabels.setVisible(false);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);
        // Reads tFirAccusedInfo while building, so it must be set before this dialog opens;
        // without a physical-information file no link is created.
        final FileUploadDto fileUploadDto = tFirAccusedInfo.getAccusedPhysicalInfomation().getFileDTO();
        if (fileUploadDto != null) {
            UnKnownaccOtherInfoUploadDocumentTextField = new JLabel();
            UnKnownaccOtherInfoUploadDocumentTextField.setText(fileUploadDto.getFileName());
            UnKnownaccOtherInfoUploadDocumentTextField.setOpaque(true);
            UnKnownaccOtherInfoUploadDocumentTextField.setBackground(searchFieldColr);
            if (UnKnownaccOtherInfoUploadDocumentTextField.getText() != null) {
                // The link shows the file name. A click builds an UploadedFileDto for serial
                // column ACCUSED_SRNO of t_fir_accused_files with content column UPLOADED_FILE and
                // passes it to GenericRegistrationBo.getUploadedFile; exceptions are only logged.
                UnKnownaccOtherInfoBrowseButton = new JLinkButton(UnKnownaccOtherInfoUploadDocumentTextField.getText());
                UnKnownaccOtherInfoBrowseButton.setBounds(160, 5, 150, 20);
                UnKnownaccOtherInfoBrowseButton.setVisible(true);
                accuploadBorderPanel.add(UnKnownaccOtherInfoBrowseButton);
                UnKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);

                UnKnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        GenericRegistrationBo genericBo = new GenericRegistrationBo();
                        try {

                            UploadedFileDto uploadFile = new UploadedFileDto();
                            String serialNumber = fileUploadDto.getFileSerialNumber();
                            uploadFile.setFileSerialNumber(serialNumber);
                            uploadFile.setFileSerialColumn("ACCUSED_SRNO");
                            uploadFile.setTableName("t_fir_accused_files");
                            uploadFile.setUploadedFileColumn("UPLOADED_FILE");
                            genericBo.getUploadedFile(uploadFile);

                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.ERROR, ex);

                        }
                    }
                });
            }
        }
        accusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);
        JFileChooser firContentUploadFile = new JFileChooser();
        firContentUploadFile.setFileSelectionMode(JFileChooser.FILES_ONLY);
        firContentUploadFile.setCurrentDirectory(new File("C:"));
        // The close button goes on the General sub-tab at (630, 385) and is added after its
        // handlers are attached.
        accGenralCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        accGenralCloseButton.setBounds(630, 385, 80, 25);
        accGenralCloseButton.setBackground(buttonBackGround);
        accGenralCloseButton.setForeground(foreGround);
        accGenralCloseButton.setBorder(buttonBorder);
        accGenralCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // JDialog runs listeners before applying its default close operation, so
        // DO_NOTHING_ON_CLOSE hands the close over to the close button's handler.
        knownSuspectDetailPopUpFrame.addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent wvt) {
                knownSuspectDetailPopUpFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                accGenralCloseButton.doClick();
            }
        });

        // The popup text comes from the FIR_UNKNOWN_ACCUSED key. Clearing
        // accusedCaseAgnstButtonGrp needs firAccusedTab to have created that group.
        accGenralCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                logger.log(0x06, "acused  general information tab close button action listener");
                ViewUtils.closePopup(knownSuspectDetailPopUpFrame, resourceBundle.getString("FIR_UNKNOWN_ACCUSED"));
                accusedCaseAgnstButtonGrp.clearSelection();
            }
        });
        // Only the General sub-tab has this close button; the Other Information sub-tab gets its
        // own below.
        accusedInfoPhysicalDescPanel[1].add(accGenralCloseButton);
        physicalDescClothesPanel = new PhysicalDescClothesPanel();
        physicalDescClothesPanel.setBounds(10, 5, 860, 150);
        accusedInfoPhysicalDescPanel[2].add(physicalDescClothesPanel);
        // Gendered clothing lookup maps, loaded for the logged-in user.
        accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        JPanel accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
        accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
        accIdentificationBorderPanel.setBounds(10, 160, 860, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);
        multipleIdentityModel = new DefaultTableModel() {
            public boolean isCellEditable(final int row, final int column) {
                final boolean cellEditable = false;
                return cellEditable;
            }
        };
        multipleIdentityTable = new JTable(multipleIdentityModel) {
            public Component prepareRenderer(final TableCellRenderer renderer, final int Index_row, final int Index_col) {
                logger.log(0x06, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                final Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(FIRInterface.tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_S.No."));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_Moles(Small)"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_BlackMarks(Large)"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_ScarMarks"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_BurnMarks"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_Leucoderma(WhitePatches)"));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_TattooMarks"));
        multipleIdentityTable.setFocusable(false);
        multipleIdentityTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        multipleIdentityTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        multipleIdentityTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        multipleIdentityTable.getColumnModel().getColumn(1).setPreferredWidth(80);
        multipleIdentityTable.getColumnModel().getColumn(2).setPreferredWidth(115);

        multipleIdentityTable.getColumnModel().getColumn(3).setPreferredWidth(70);
        multipleIdentityTable.getColumnModel().getColumn(4).setPreferredWidth(70);
        multipleIdentityTable.getColumnModel().getColumn(5).setPreferredWidth(154);
        multipleIdentityTable.getColumnModel().getColumn(6).setPreferredWidth(75);

        multipleIdentityTable.setSelectionBackground(Color.WHITE);


        JTableHeader tableHeader = multipleIdentityTable.getTableHeader();
        multipleIdentityTable.getTableHeader().setReorderingAllowed(false);
        multipleIdentityTable.getTableHeader().setResizingAllowed(false);
        tableHeader.setResizingAllowed(false);
        tableHeader.setPreferredSize(new Dimension(622, 20));
        tableHeader.setForeground(Color.WHITE);
        tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHeader.setBackground(tableHeaderBackGroungColor);
        // The named constants here match the numeric values 22 and 31 that the known-accused
        // dialog passes.
        JScrollPane identityGridScrollPane = new JScrollPane(multipleIdentityTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        identityGridScrollPane.setBounds(5, 25, 622, 120);
        accIdentificationBorderPanel.add(identityGridScrollPane);
        accusedMolesMap = jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedBlackMarksMap = jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedScarMarksMap = jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedBurnMarksMap = jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedLeucodermaMap = jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accusedTattoMarksMap = jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());

        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        // Only blood group (y 25) and others (y 45) get widgets; the others value label is hidden
        // and the text-area scroll pane, 146 by 88, takes its place.
        for (int fp = 8; fp < accOtherInfoIdentiMarksLabelName.length; fp++) {
            accOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp] = new JLabel();
            accOtherInfoIdentiMarksLabels[fp].setBounds(630, 5 + (20 * (fp - 7)), 170, 18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(710, 5 + (20 * (fp - 7)), 70, 18);
            accOtherInfoIdentiMarksCombo[fp].setOpaque(true);
            accOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
            if (fp == 9) {
                accOtherInfoIdentiMarksCombo[fp].hide();
                accusedOtherAnyScrollPane.setBounds(710, 5 + (20 * (fp - 7)), 146, 88);
            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }

        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accusedBloodGroupMap = jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[8]);

        accIdentificationBorderPanel.add(accusedOtherAnyScrollPane);
        // This close button on the Other Information sub-tab disposes the dialog directly, without
        // closePopup and without clearing the radio group.
        accOtherInfoCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        accOtherInfoCloseButton.setBounds(715, 385, 80, 25);
        accOtherInfoCloseButton.setBackground(buttonBackGround);
        accOtherInfoCloseButton.setForeground(foreGround);
        accOtherInfoCloseButton.setBorder(buttonBorder);
        accOtherInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accOtherInfoCloseButton.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                logger.log(0x06, "acused  other information tab close button action listener");

                knownSuspectDetailPopUpFrame.dispose();

            }
        });
        accusedInfoPhysicalDescPanel[2].add(accOtherInfoCloseButton);
        suspectDetailspanel.add(accBodyBuildLabel);
        suspectDetailspanel.add(accComplexionLabel);
        suspectDetailspanel.add(accHeightRangeLabel);
        suspectDetailspanel.add(accBodyBuildFatCombo);
        suspectDetailspanel.add(accComplexionFairCombo);
        // Values are filled only if accusedTable has a selected row. The modal setVisible then
        // blocks until the dialog is closed.
        getSelectedRowForUnknown(accusedTable);
        knownSuspectDetailPopUpFrame.setVisible(true);
        knownSuspectDetailPopUpFrame.setResizable(false);
    }

	/**
	 * Builds the accused list and returns firAccusedPanel. It stores the bundle in resourceBundle
	 * for later dialogs, loads the records for the given FIR number, shows one table row per
	 * record, and reveals the accused-more-than field when any record is unknown. It must run
	 * before any dialog or close handler, since those use resourceBundle, accusedInfoList,
	 * accusedTable and accusedCaseAgnstButtonGrp.
	 */
	public JPanel firAccusedTab(ResourceBundle resourceBundal,final String firRegistrationNumber)
	{  
			logger.log(JalvoviaLogger.INFO,"Method of FirAccusedTab tab FirAccusedTab(ResourceBundle resourceBundal final String firRegistrationNumber)");
			// Every later lookup in this class, including those in the dialogs and cell editors,
			// reads the bundle from this field.
			resourceBundle = resourceBundal;
			FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
			LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
			String firNum = null;
			// The lookup gets the logged-in user, the boolean false and a null value as its last
			// argument; the result becomes accusedInfoList, whose order fixes the table row order.
			accusedInfoList = firRegistrationBo.getSearchAccusedInfoById(firRegistrationNumber,loginDto,false,firNum);
			// The known/unknown buttons are disabled and later hidden, but their group is still
			// needed because the close handlers of both dialogs clear its selection.
			accusedSuspectTypeKnownRadioBtn = new JRadioButton(resourceBundal
					.getString("FIR_Accused_Known"));
			accusedSuspectUnknownRadioBtn = new JRadioButton(resourceBundal
					.getString("FIR_Accused_UnKnown_Seen"));
			accusedSuspectTypeKnownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedSuspectUnknownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedSuspectTypeKnownRadioBtn.setEnabled(false);
			accusedSuspectUnknownRadioBtn.setEnabled(false);
			accusedCaseAgnstButtonGrp = new ButtonGroup();
			accusedCaseAgnstButtonGrp.add(accusedSuspectTypeKnownRadioBtn);
			accusedCaseAgnstButtonGrp.add(accusedSuspectUnknownRadioBtn);
			// A text that begins with an html tag is rendered by Swing as HTML, so the label wraps
			// within its 180 by 40 bounds.
			accusedMoreThanLabel = new JLabel("<html><body>"
					+ resourceBundle.getString("FIR_Accused_More_than"));
			accusedMoreThanLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedMoreThanLabel.setBackground(setBackground);
			accusedMoreThanLabel.setBounds(10, 23,180, 40);
			accusedMoreThanTextField = new JLabel();
			accusedMoreThanTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedMoreThanTextField.setBounds(200, 30, 150, 20);
			accusedMoreThanTextField.setOpaque(true);
			accusedMoreThanTextField.setBackground(searchFieldColr);
			accusedPanel = new JPanel();
			firAccusedPanel.add(accusedMoreThanLabel);
			firAccusedPanel.add(accusedMoreThanTextField);
			accusedMoreThanLabel.setVisible(false);
			accusedMoreThanTextField.setVisible(false);

			// Only column 3, the relative name, reports as editable. The click handler opens a
			// dialog whatever column is clicked.
			accusedTableModel = new DefaultTableModel() {

				public boolean isCellEditable(int row, int column) {
					logger.log(JalvoviaLogger.INFO,"Method of is cell Editable isCellEditable(int row, int column)");
					boolean cellEditable =false;
						if(column==3){
							cellEditable = true;
						}
					return cellEditable;
				}
			};
			
			// Even rows that are not selected get the fixed colour #B0C4DE and all other cells
			// white, overriding whatever background the column renderer chose.
			accusedTable = new JTable(accusedTableModel) {
				public Component prepareRenderer(TableCellRenderer renderer,
						int Index_row, int Index_col) {
					logger.log(JalvoviaLogger.INFO,"Method of prepareRenderer prepareRenderer(TableCellRenderer renderer int Index_row, int Index_col)");
					Component comp = super.prepareRenderer(renderer, Index_row,
							Index_col);
					// alternate row colouring
					if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
						comp.setBackground(Color.decode("#B0C4DE"));
					} else {
						comp.setBackground(Color.white);
					}
					return comp;
				}
			};
			// The table cannot take keyboard focus but stays enabled, so mouse clicks and
			// selection still work.
			accusedTable.setFocusable(false);
			accusedTable.setEnabled(true);
			accusedTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
			accusedTableModel.addColumn(resourceBundle.getString("FIR_Accused_Name"));
			accusedTableModel.addColumn(resourceBundle.getString("FIR_Relation_Type"));
			accusedTableModel.addColumn(resourceBundle.getString("FIR_Relative_Name"));
			accusedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);			
			accusedTable.getColumnModel().getColumn(0).setPreferredWidth(100);
			accusedTable.getColumnModel().getColumn(1).setPreferredWidth(250);
			accusedTable.getColumnModel().getColumn(2).setPreferredWidth(250);
			accusedTable.getColumnModel().getColumn(3).setPreferredWidth(400);
			accusedTable.setRowHeight(20);
			// Selected rows keep a white background, and prepareRenderer repaints unselected even
			// rows with the stripe colour.
			accusedTable.setSelectionBackground(Color.WHITE);
			accusedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
			// The serial column is looked up by its header text, which is the same bundle value
			// used when the column was added.
			accusedTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());
			// Rows are appended in list order with serial rowCount + 1, so row r shows
			// accusedInfoList entry r with serial r + 1: the first record gets 1, the second 2.
			Iterator ite = accusedInfoList.iterator();

			while (ite.hasNext()) {

				AccusedDetailsDto accusedDetailsDto = (AccusedDetailsDto) ite
						.next();
				accusedTableModel.addRow(new Object[] {
						(accusedTable.getRowCount() + 1),
						accusedDetailsDto.getPersonalInfoDto().getFullName(),
						accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng(),
						accusedDetailsDto.getPersonalInfoDto().getRelativeName() });
				
				// For an unknown accused the more-than field is shown, and a stored value of 0
				// leaves it empty. With several unknown records each non-zero value overwrites the
				// one before, so the last one is shown.
				if (!accusedDetailsDto.isAccusedKnownUnknown()) {
					
						accusedMoreThanLabel.setVisible(true);
						accusedMoreThanTextField.setVisible(true);
						if (accusedDetailsDto.getPersonalInfoDto().getAccusedMoreThan() != 0) {
							accusedMoreThanTextField
									.setText(String.valueOf(accusedDetailsDto.getPersonalInfoDto()
											.getAccusedMoreThan()));
						}
					
				}
			}
			// The tooltip shows the hovered cell's value as text. UIManager.put sets the global
			// ToolTip.font default again on every mouse move over a non-null cell.
			accusedTable.addMouseMotionListener(new MouseMotionAdapter(){
				public void mouseMoved(MouseEvent e){       
				    Point p=e.getPoint();
				    int row=accusedTable.rowAtPoint(p);
				    int column=accusedTable.columnAtPoint(p);
			    
				    if (accusedTable.getValueAt(row,column) != null){
				   accusedTable.setToolTipText(String.valueOf(accusedTable.getValueAt(row,column)));
				    UIManager.put("ToolTip.font",
						    CCTNSAPP.getFontPreferences().getTableFont());
				 }  
				}
				 			    
		    });
			
			
			// The header cannot be reordered, which keeps columns in the order the row arrays
			// assume.
			JTableHeader anHeader = accusedTable.getTableHeader();
			accusedTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(1000, 20));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			accusedScrollPane = new JScrollPane(accusedTable,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			accusedScrollPane.setBounds(10, 92, 990, 200);
			firAccusedPanel.add(accusedScrollPane);
		// Arrays sized to accusedLabelNames; only slots 1 and 2 are created below.
		accusedLabel = new JLabel[accusedLabelNames.length];
		accusedTextField = new JLabel[accusedLabelNames.length];
			
			// Both labels built here are hidden, and the known/unknown buttons are hidden after
			// the loop, so the only visible controls above the table are the more-than label and
			// field.
			for (int i = 1; i < 3; i++) {
				accusedLabel[i] = new JLabel(resourceBundal.getString(accusedLabelNames[i]));
				accusedLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				accusedTextField[i] = new JLabel();
				accusedLabel[i].setBackground(setBackground);
				accusedLabel[i].setBounds(10, 23*i, 240, 20); // Group Box Position X,Y of
																// Label/Text Label Length/Height
				accusedTextField[i].setBounds(200, 23*i, 200, 20);
				accusedTextField[i].setOpaque(true);
				accusedTextField[i].setBackground(searchFieldColr);
				accusedPanel.setBounds(10, 23*i, 240, 20);
				if (i == 1) {
					accusedSuspectTypeKnownRadioBtn.setBounds(200, 23*i, 100, 20);
					accusedSuspectUnknownRadioBtn.setBounds(300, 23*i, 120, 20);
					accusedTextField[i].hide();
					accusedLabel[i].hide();
				}

				if (i == 2) {
					accusedTextField[i].hide();
					accusedLabel[i].hide();
				}
				
				firAccusedPanel.add(accusedLabel[i]);
				firAccusedPanel.add(accusedTextField[i]);
			}
			// Hidden buttons are still added so the group and their bounds exist, though nothing
			// here makes them visible.
			accusedSuspectTypeKnownRadioBtn.hide();
			accusedSuspectUnknownRadioBtn.hide();
			firAccusedPanel.add(accusedSuspectTypeKnownRadioBtn);
			firAccusedPanel.add(accusedSuspectUnknownRadioBtn);

	   // A single click maps the selected row to its record and opens the dialog that matches the
	   // record's known flag. If no row is selected, the record set by an earlier click is used.
	   accusedTable.addMouseListener(new MouseAdapter(){
				 public void mouseClicked(MouseEvent e) { 
				  if(e.getClickCount() == 1){
				  if (accusedTable.getSelectedRow() > -1) {
						int x = accusedTable.getSelectedRow();
						tFirAccusedInfo = accusedInfoList.get(x);
					}
				 	// The two tests are exclusive, so exactly one dialog opens per click. Each
				 	// dialog is modal, so the handler returns only after it has been closed.
				 	if(tFirAccusedInfo.isAccusedKnownUnknown()){
				 		accKnownSuspectDetails(firRegNumber);		
					}
					
					if(!tFirAccusedInfo.isAccusedKnownUnknown()){
					accUnKnownSuspectDetails(firRegNumber);
				 }
				}
				        
				}
				       });
		
		return firAccusedPanel;
	
	}
	/**
	 * Cell editor showing an icon link button. Its click opens the matching dialog for the row
	 * being edited and, once the modal dialog has closed, calls getSelectedRow or
	 * getSelectedRowForUnknown again. getCellEditorValue and stopCellEditing behave as in
	 * ButtonEditor.
	 */
	class EditButtonEditor extends DefaultCellEditor {

		protected JLinkButton editButton;
		private String label;
		private boolean isPushed;

		@SuppressWarnings("unused")
		public EditButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(JalvoviaLogger.INFO,"Inside ButtonEditor(JCheckBox checkBox)");
			// ImageIcon(String) loads a file path, so this relative path is resolved against the
			// working directory of the running process.
			editButton = new JLinkButton(new ImageIcon("src/image/next1.png"));
			editButton.setOpaque(true);
			editButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(JalvoviaLogger.INFO,"Inside mlcNoButton.addActionListener()");
						if (e.getSource() == editButton) {
					// getEditingRow is -1 when no edit is in progress; in that case the record
					// from the previous selection is used.
					if (accusedTable.getEditingRow() > -1) {
						int x = accusedTable.getEditingRow();
						tFirAccusedInfo = accusedInfoList.get(x);
					}
					// The known flag chooses the dialog, as in the table click handler; the refill
					// after each call runs only once the modal dialog has closed.
					if(tFirAccusedInfo.isAccusedKnownUnknown()){
				 		accKnownSuspectDetails(firRegNumber);		
				 		getSelectedRow(accusedTable);
					}
					
					if(!tFirAccusedInfo.isAccusedKnownUnknown()){
						accUnKnownSuspectDetails(firRegNumber);
						getSelectedRowForUnknown(accusedTable);
					 }
					 
							    
				
					}
				} 

				

			});
		} 

		/**
		 * Same colour and null handling as ButtonEditor; marking the editor as pushed arms the
		 * message in getCellEditorValue.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
			if (isSelected) {
				editButton.setForeground(searchFirTable.getSelectionForeground());
				editButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				editButton.setForeground(searchFirTable.getForeground());
				editButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			editButton.setText(label);
			isPushed = true;
			return editButton;
		}

		public Object getCellEditorValue() {
			logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
	/**
	 * Acts only when the table has a selection. It stores the row in i, takes the record at the
	 * same list index and fills every tab through setPersonDataToForm. With no selection nothing
	 * changes and the dialog keeps its empty widgets.
	 */
	public void getSelectedRow(final JTable table)
	{
		logger.log(JalvoviaLogger.INFO,"Inside getSelectedRow(JTable table)");
		if(table.getSelectedRow() > -1)
		{
		 i = table.getSelectedRow();
		 tFirAccusedInfo = accusedInfoList.get(i);
		 setPersonDataToForm(tFirAccusedInfo);
		}
	}
	/**
	 * Same as getSelectedRow, but it fills only the physical description, which is all the
	 * unknown-accused dialog builds.
	 */
	public void getSelectedRowForUnknown(final JTable table)
	{
		logger.log(JalvoviaLogger.INFO,"Inside getSelectedRow(JTable table)");
		if(table.getSelectedRow() > -1)
		{
		 i = table.getSelectedRow();
		 tFirAccusedInfo = accusedInfoList.get(i);
		 setPhysicalDescForUnknown(tFirAccusedInfo);
		}
	}

	/**
	 * Fills the known-accused dialog from a record. Most values come from the parameter, while the
	 * police fields, both files and the physical data come from the field tFirAccusedInfo;
	 * getSelectedRow passes that same object, so the two agree. It ends by calling
	 * setPhysicalDescForUnknown, so a known accused gets the physical tabs filled too.
	 */
	public void setPersonDataToForm(AccusedDetailsDto accusedDetailsDto)
	{
		// Hides the value label beside the police-personnel question, where the Yes and No buttons
		// stand.
		personalInfoLabel[0].setVisible(false);

		// The flag is a string: only "Y" or "N", in any case, selects a button. Null or any other
		// value leaves both clear, and the officer fields then stay hidden.
		if(null!=tFirAccusedInfo.isCaseAgainstPolicePersonnel()&& "Y".equalsIgnoreCase(tFirAccusedInfo.isCaseAgainstPolicePersonnel()))
		{
			againstPoliceOfficerYesRadioButton.setSelected(true);
		}
		if(null!=tFirAccusedInfo.isCaseAgainstPolicePersonnel()&& "N".equalsIgnoreCase(tFirAccusedInfo.isCaseAgainstPolicePersonnel()))
		{
			againstPoliceOfficerNoRadioButton.setSelected(true);
		}
		
		// Officer fields are shown only after a Yes selection, which depends on the check just
		// above.
		if (againstPoliceOfficerYesRadioButton.isSelected())
		{
			officerIDLabel.setVisible(true);
            officerIDField.setVisible(true);	

			 // officer id 9999 stands for an officer of another police station
			 if("9999".equals(tFirAccusedInfo.getOfficerId())) {
                    officerIDField.setText(resourceBundle.getString("FIR_OtherPoliceStation"));
                    officerIDField.setToolTipText(resourceBundle.getString("FIR_OtherPoliceStation"));
                    otherPoliceIDLabel.setVisible(true);
                    otherPoliceIDField.setVisible(true);
                    // The other-station detail is copied only when present; otherwise its field
                    // stays visible but empty.
                    if (tFirAccusedInfo.getOtherPSPoliceDetail() != null) {

                        otherPoliceIDField.setText(tFirAccusedInfo.getOtherPSPoliceDetail());
                        otherPoliceIDField.setToolTipText(tFirAccusedInfo.getOtherPSPoliceDetail());

                    }
                 }
                 else
                 {
                    // Any officer id other than 9999 is shown unchanged, both as text and as
                    // tooltip.
                    officerIDField.setText(tFirAccusedInfo.getOfficerId());
                    officerIDField.setToolTipText(tFirAccusedInfo.getOfficerId());
                 }
		}
		// NPR, UID and names go into the value labels created by the first personal loop, at
		// indices 1 to 4.
		nprTextfield.setText(accusedDetailsDto.getPersonalInfoDto().getNPR());
		personalInfoLabel[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLabel[1].setText(accusedDetailsDto.getUid());
		personalInfoLabel[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLabel[2].setText(accusedDetailsDto.getPersonalInfoDto().getFirstName());
		personalInfoLabel[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLabel[3].setText(accusedDetailsDto.getPersonalInfoDto().getMiddleName());
		personalInfoLabel[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personalInfoLabel[4].setText(accusedDetailsDto.getPersonalInfoDto().getLastName());
		// The alias grid replaces the two hidden alias rows.
		commonMultipleAlias.settingAliasGridValues(accusedDetailsDto.getPersonalInfoDto().getAliasList());
		accPersonalInfoGenderCombo.setText(accusedDetailsDto.getPersonalInfoDto().getGender());
	    accPersonalInfoMaritalStatusCombo.setText(accusedDetailsDto.getPersonalInfoDto().getMaritalStatus());
	    // See the layout note in accKnownSuspectDetails: each field sits beside the label of the
	    // value it receives here.
	    relationTypeTextField.setText(accusedDetailsDto.getPersonalInfoDto().getRelativeName());
	    relativeNameTextField.setText(accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng());
	    // A null category or "0" leaves the field empty.
	    if(accusedDetailsDto.getPersonalInfoDto().getCategory() != null && !accusedDetailsDto.getPersonalInfoDto().getCategory().equals("0"))
	    categoryTextField.setText(accusedDetailsDto.getPersonalInfoDto().getCategory());
	    
	    // Shown only when both parts are present and non-zero (the second compared with BigInteger
	    // zero). The parts are joined around "- " and that separator is then removed again, so
	    // first part "91" and second part 9876543210 display as "919876543210"; otherwise the
	    // field is cleared.
	    if(accusedDetailsDto.getPersonalInfoDto().getMobileNumerfirst() != null
	    		&& !(accusedDetailsDto.getPersonalInfoDto().getMobileNumerfirst().equals("0"))
	    		&& accusedDetailsDto.getPersonalInfoDto().getMobileNumerSecond() != null && !accusedDetailsDto.getPersonalInfoDto().getMobileNumerSecond().equals(new BigInteger("0")))
	    	mobNoFirstText.setText((accusedDetailsDto.getPersonalInfoDto().getMobileNumerfirst()+"- "+accusedDetailsDto.getPersonalInfoDto().getMobileNumerSecond()).replace("- ", ""));
	    else
	    	mobNoFirstText.setText("");
	    // Every "--" in the stored landline is removed, so a value made only of "--" displays as
	    // empty.
	    landLineNoFirstText.setText(accusedDetailsDto.getPersonalInfoDto().getLandlineNumber().replace("--", ""));
	    emailTextField.setText(accusedDetailsDto.getPersonalInfoDto().getEmailId());
	    // Occupation goes into slot 1 of the other-information values, nationality into slot 2.
	    accOtherInfoCombo[1].setText(accusedDetailsDto.getPersonalInfoDto().getOccupation());
	    // With other-occupation details, that row is shown at y 45, the box grows from 65 to 95,
	    // nationality moves down to y 70 and the identification grid moves from y 80 to 100.
	    if(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails()!=null && !"".equals(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails())){
	    	  otherOccupationDetailsTextfld.setText(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());
		      otherOccupationDetailsLabel.setVisible(true);
		      otherOccupationDetailsTextfld.setVisible(true);
		      accOtherInformationBorderPanel.setBounds(10, 10, 850, 95);
		       accOtherInfoLabels[2].setBounds(10, 70, 220, 20);
		       accOtherInfoCombo[2].setBounds(155, 70, 220, 20);
		       identificationTypeCommonGridPanel.setBounds(15, 100, 870, 260);
	    }else{
	    	// Without details the construction-time layout is set again, so the result does not
	    	// depend on what was shown before.
	    	otherOccupationDetailsLabel.setVisible(false);
	    	otherOccupationDetailsTextfld.setVisible(false);
	    	accOtherInformationBorderPanel.setBounds(10, 10, 850, 65);
	    	 accOtherInfoLabels[2].setBounds(10, 45, 220, 20);
		     accOtherInfoCombo[2].setBounds(155, 45, 220, 20);
	    	identificationTypeCommonGridPanel.setBounds(15, 80, 900, 250);
	    }
	    
	    // Nationality is written after the layout choice, so it lands in whichever row position
	    // was just set.
	    accOtherInfoCombo[2].setText(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
	    	    // Medical "Y" or "N" selects the matching button and shows the age box; any other
	    	    // value leaves both buttons clear and the box hidden.
	    	    accPersonalInfoMedicalReqdYesRadioBtn.setVisible(true);
	    	    accPersonalInfoMedicalReqdNoRadioBtn.setVisible(true);
			    if(accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired().equals("Y")){
			    	accPersonalInfoMedicalReqdYesRadioBtn.setSelected(true);
			    	accAgeBorderPanel.setVisible(true);
			    }
			    if(accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired().equals("N")){
			    	accPersonalInfoMedicalReqdNoRadioBtn.setSelected(true);
			    	accAgeBorderPanel.setVisible(true);
			    }
	    // Both age panels receive the same personal-info object, so the personal tab and the
	    // physical summary show the same ages.
	    searchAgePanel.setSearchAgePanelValues(accusedDetailsDto.getPersonalInfoDto());
	    physicalDescAgePanel.setSearchAgePanelValues(accusedDetailsDto.getPersonalInfoDto());
	    
	    // Juvenile "Y" shows the age-assessment box with the proof and clears the upload and
	    // description fields, which the file block below may fill again. "N" hides the box; any
	    // other value changes nothing.
	    if(accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("Y"))
	    {
	      accPersonalInfoJuvenileYesRadioBtn.setSelected(true);
	      accPersonalInfoAgeAssesmentCombo.setText(accusedDetailsDto.getPersonalInfoDto().getAgeAssessementProof());
	      accPersonalInfoAgeAssesmentCombo.setToolTipText(accusedDetailsDto.getPersonalInfoDto().getAgeAssessementProof());
	      accPersonalInfoUploadDocTextField.setText("");
	      accPersonalInfoDescTextField.setText("");
	      accAgeAssessmentPanel.setVisible(true);
	    }
	    if(accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("N"))
	    {
	      accAgeAssessmentPanel.setVisible(false);
	      accPersonalInfoJuvenileNoRadioBtn.setSelected(true);
	    } 
	    // The address object is handed to the AddressInformationPanelNew created by the dialog;
	    // the visible address tab is filled separately by viewAccusedAddressInfo.
	    AddressInformationDto addr = accusedDetailsDto.getCoreInfoDto().getAddressInformationDto();
		addressInformationPanel.setAddressInformationDto(addr);
		
		// The age-assessment file is read from the core personal info of tFirAccusedInfo; when
		// present, its name, description and a download link are shown.
		FileUploadDto fileDto = tFirAccusedInfo.getCoreInfoDto().getPersonalInfoDto().getFileUploadDto();
		if(fileDto != null)
		{
			accPersonalInfoUploadDocTextField.setText(fileDto.getFileName());
			accPersonalInfoDescTextField.setText(fileDto.getFileUploadedDescription());
			accPersonalInfoDescTextField.setToolTipText(fileDto.getFileUploadedDescription());
  if (accPersonalInfoUploadDocTextField.getText() != null) {
  				
              // The previous link is removed first so repeated fills do not stack buttons.
              // Removing a component that is not a child of this panel does nothing, and the
              // field's initial plain button keeps the argument non-null.
              accAgeAssessmentPanel.remove(UnKnownaccOtherInfoBrowseButton);
              UnKnownaccOtherInfoBrowseButton = new JLinkButton(accPersonalInfoUploadDocTextField.getText());
              UnKnownaccOtherInfoBrowseButton.setBounds(155, 30, 150, 20);
              UnKnownaccOtherInfoBrowseButton.setVisible(true);
              accAgeAssessmentPanel.add(UnKnownaccOtherInfoBrowseButton);
  	    	// A click builds an UploadedFileDto for serial column ACCUSED_SRNO of
  	    	// t_fir_accused_files with content column UPLOADED_FILE and passes it to
  	    	// GenericRegistrationBo.getUploadedFile; exceptions are only logged.
  	    	UnKnownaccOtherInfoBrowseButton.addActionListener(new ActionListener()
  			{

  				@Override
  				public void actionPerformed(ActionEvent e) {
  					GenericRegistrationBo genericBo = new GenericRegistrationBo();
  					try
  					{
  							UploadedFileDto uploadFile = new UploadedFileDto();
  							String serialNumber = fileDto.getFileSerialNumber();
  							uploadFile.setFileSerialNumber(serialNumber);
  							uploadFile.setFileSerialColumn("ACCUSED_SRNO");
  							uploadFile.setTableName("t_fir_accused_files");
  							uploadFile.setUploadedFileColumn("UPLOADED_FILE");
  							 genericBo.getUploadedFile(uploadFile);
  					}
  					catch (Exception ex) {
                      logger.log(JalvoviaLogger.ERROR,ex);
  					}
  				}
  			});
  		
  	 }
		}
	    
	    // KnownaccOtherInfoUploadDocumentTextField is created only when accKnownSuspectDetails
	    // found this same file object non-null, so the label exists whenever this branch runs.
	    FileUploadDto fileUploadDto = tFirAccusedInfo.getAccusedPhysicalInfomation().getFileDTO();
	    if(fileUploadDto != null)
	    {
	    	KnownaccOtherInfoUploadDocumentTextField.setText(fileUploadDto.getFileName());
	    }
	    
	    // The identification-document rows come from the other-info table list and go into the
	    // grid on the other-information tab.
	    List<TableModelDto> tableList =  accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
	    identificationTypeCommonGridPanel.settingIdTypeTableValues(tableList);
	    // A known accused also has physical data, so the same filler as the unknown dialog
	    // completes the physical tabs.
	    setPhysicalDescForUnknown(tFirAccusedInfo);
	}

	/**
	 * Fills the physical description widgets (build, face, eyes, hair,
	 * deformities, clothing and other identifying marks) from an accused
	 * record.
	 */
	public void setPhysicalDescForUnknown(AccusedDetailsDto tFirAccusedInfo) {
		// The parameter shadows the field of the same name, so every read in this method uses the
		// record that was passed in.
		PhysicalInformationDto physicalInformationDto = tFirAccusedInfo
				.getAccusedPhysicalInfomation();

		accBodyBuildFatCombo.setText(physicalInformationDto
				.getSbodyBuildType());
		accBodyBuildFatCombo.setToolTipText(physicalInformationDto
				.getSbodyBuildType());

		accComplexionFairCombo.setText(physicalInformationDto
				.getsBodyComplexionType());
		accComplexionFairCombo.setToolTipText(physicalInformationDto
				.getsBodyComplexionType());

		// Gender and age are written only for a record that is not known, because only the
		// unknown-accused dialog creates genderCombo, ageRangeFrom and ageRangeTo.
		if (!tFirAccusedInfo.isAccusedKnownUnknown()) {	
		genderCombo.setText(tFirAccusedInfo.getPersonalInfoDto().getGender());
		genderCombo.setToolTipText(tFirAccusedInfo.getPersonalInfoDto()
				.getGender());

		// An age of 0 counts as not recorded and leaves the field empty.
		if (tFirAccusedInfo.getPersonalInfoDto().getAgeFrom() != 0) {
			ageRangeFrom.setText(String.valueOf(tFirAccusedInfo
					.getPersonalInfoDto().getAgeFrom()));
		}
		if (tFirAccusedInfo.getPersonalInfoDto().getAgeTo() != 0) {
			ageRangeTo.setText(String.valueOf(tFirAccusedInfo
					.getPersonalInfoDto().getAgeTo()));
		}

		}

		// Face slots 2 to 5 and 7 to 11 are filled; slot 1 is the hidden title and slot 6 is shown
		// through the poxpitted buttons below.
		accGenralFaceCombo[2].setText(physicalInformationDto.getSfaceType());
		accGenralFaceCombo[2].setToolTipText(physicalInformationDto
				.getSfaceType());

		accGenralFaceCombo[3].setText(physicalInformationDto.getSforehead());
		accGenralFaceCombo[3].setToolTipText(physicalInformationDto
				.getSforehead());

		accGenralFaceCombo[4].setText(physicalInformationDto.getScheek());
		accGenralFaceCombo[4].setToolTipText(physicalInformationDto.getScheek());

		accGenralFaceCombo[5].setText(physicalInformationDto.getSchin());
		accGenralFaceCombo[5].setToolTipText(physicalInformationDto.getSchin());

		accGenralFaceCombo[7].setText(physicalInformationDto.getSlips());
		accGenralFaceCombo[7].setToolTipText(physicalInformationDto.getSlips());


		accGenralFaceCombo[8].setText(physicalInformationDto.getSnose());
		accGenralFaceCombo[8].setToolTipText(physicalInformationDto.getSnose());


		accGenralFaceCombo[9].setText(physicalInformationDto.getStheeth());
		accGenralFaceCombo[9]
				.setToolTipText(physicalInformationDto.getStheeth());


		accGenralFaceCombo[10].setText(physicalInformationDto.getSbeard());
		accGenralFaceCombo[10].setToolTipText(physicalInformationDto.getSbeard());


		accGenralFaceCombo[11].setText(physicalInformationDto.getSmoustaches());
		accGenralFaceCombo[11].setToolTipText(physicalInformationDto
				.getSmoustaches());


		// Deformity slots 3 to 17 follow the label order: ears missing, ears deformed, deaf or
		// dumb, arms, finger extra, finger missing, hunch, legs, toe extra, toe missing, limping,
		// bow leg, knock knee, ear lobes, goitre.
		accGenralDeformitiesCombo[3].setText(physicalInformationDto
				.getSearsMissing());
		accGenralDeformitiesCombo[3].setToolTipText(physicalInformationDto
				.getSearsMissing());


		accGenralDeformitiesCombo[4].setText(physicalInformationDto
				.getSearsDeformed());
		accGenralDeformitiesCombo[4].setToolTipText(physicalInformationDto
				.getSearsDeformed());


		accGenralDeformitiesCombo[5].setText(physicalInformationDto
				.getSdeafOrDumb());
		accGenralDeformitiesCombo[5].setToolTipText(physicalInformationDto
				.getSdeafOrDumb());


		accGenralDeformitiesCombo[6].setText(physicalInformationDto.getSarms());
		accGenralDeformitiesCombo[6].setToolTipText(physicalInformationDto
				.getSarms());


		accGenralDeformitiesCombo[7].setText(physicalInformationDto
				.getSfingerExtra());
		accGenralDeformitiesCombo[7].setToolTipText(physicalInformationDto
				.getSfingerExtra());


		accGenralDeformitiesCombo[8].setText(physicalInformationDto
				.getSfingerMissing());
		accGenralDeformitiesCombo[8].setToolTipText(physicalInformationDto
				.getSfingerMissing());


		accGenralDeformitiesCombo[9].setText(physicalInformationDto
				.getShunchOrStoopingBack());
		accGenralDeformitiesCombo[9]
				.setToolTipText(physicalInformationDto
						.getShunchOrStoopingBack());


		accGenralDeformitiesCombo[10].setText(physicalInformationDto.getSlegs());
		accGenralDeformitiesCombo[10].setToolTipText(physicalInformationDto
				.getSlegs());


		accGenralDeformitiesCombo[11].setText(physicalInformationDto
				.getStoeExtra());
		accGenralDeformitiesCombo[11].setToolTipText(physicalInformationDto
				.getStoeExtra());


		accGenralDeformitiesCombo[12].setText(physicalInformationDto
				.getStoeMissing());
		accGenralDeformitiesCombo[12].setToolTipText(physicalInformationDto
				.getStoeMissing());


		accGenralDeformitiesCombo[13].setText(physicalInformationDto
				.getSlimping());
		accGenralDeformitiesCombo[13].setToolTipText(physicalInformationDto
				.getSlimping());


		accGenralDeformitiesCombo[14].setText(physicalInformationDto
				.getSbowLeg());
		accGenralDeformitiesCombo[14].setToolTipText(physicalInformationDto
				.getSbowLeg());


		accGenralDeformitiesCombo[15].setText(physicalInformationDto
				.getSknockKnee());
		accGenralDeformitiesCombo[15].setToolTipText(physicalInformationDto
				.getSknockKnee());


		accGenralDeformitiesCombo[16].setText(physicalInformationDto
				.getSearLobes());
		accGenralDeformitiesCombo[16].setToolTipText(physicalInformationDto
				.getSearLobes());


		accGenralDeformitiesCombo[17].setText(physicalInformationDto
				.getSgoitre());
		accGenralDeformitiesCombo[17].setToolTipText(physicalInformationDto
				.getSgoitre());


		// Eye slots 2 to 10: type, blind, colour, specs use, specs type, eyebrow thickness and
		// shape, blinking, squint.
		accGenralEyesCombo[2].setText(physicalInformationDto.getSeyesType());
		accGenralEyesCombo[2].setToolTipText(physicalInformationDto
				.getSeyesType());

		accGenralEyesCombo[3].setText(physicalInformationDto.getSblind());
		accGenralEyesCombo[3].setToolTipText(physicalInformationDto.getSblind());

		accGenralEyesCombo[4].setText(physicalInformationDto.getSeyesColor());
		accGenralEyesCombo[4].setToolTipText(physicalInformationDto
				.getSeyesColor());

		accGenralEyesCombo[5].setText(physicalInformationDto.getSusingSpecs());
		accGenralEyesCombo[5].setToolTipText(physicalInformationDto
				.getSusingSpecs());

		accGenralEyesCombo[6].setText(physicalInformationDto.getSspecsType());
		accGenralEyesCombo[6].setToolTipText(physicalInformationDto
				.getSspecsType());

		accGenralEyesCombo[7].setText(physicalInformationDto
				.getSeyebrowThickness());
		accGenralEyesCombo[7].setToolTipText(physicalInformationDto
				.getSeyebrowThickness());

		accGenralEyesCombo[8].setText(physicalInformationDto.getSeyebrowShape());
		accGenralEyesCombo[8].setToolTipText(physicalInformationDto
				.getSeyebrowShape());

		accGenralEyesCombo[9].setText(physicalInformationDto.getSblinking());
		accGenralEyesCombo[9].setToolTipText(physicalInformationDto
				.getSblinking());

		accGenralEyesCombo[10].setText(physicalInformationDto.getSsquint());
		accGenralEyesCombo[10].setToolTipText(physicalInformationDto
				.getSsquint());
		
		// Hair slots 2 to 9: type, wig, length, straightness, colour, dye, cut, style.
		accGenralHairCombo[2].setText(physicalInformationDto.getShairType());
		accGenralHairCombo[2].setToolTipText(physicalInformationDto
				.getShairType());

		accGenralHairCombo[3].setText(physicalInformationDto.getSusingWig());
		accGenralHairCombo[3].setToolTipText(physicalInformationDto
				.getSusingWig());

		accGenralHairCombo[4].setText(physicalInformationDto.getShairLength());
		accGenralHairCombo[4].setToolTipText(physicalInformationDto
				.getShairLength());

		accGenralHairCombo[5].setText(physicalInformationDto
				.getShairStraightness());
		accGenralHairCombo[5].setToolTipText(physicalInformationDto
				.getShairStraightness());

		accGenralHairCombo[6].setText(physicalInformationDto.getShairColor());
		accGenralHairCombo[6].setToolTipText(physicalInformationDto
				.getShairColor());

		accGenralHairCombo[7].setText(physicalInformationDto.getShairDye());
		accGenralHairCombo[7].setToolTipText(physicalInformationDto
				.getShairDye());

		accGenralHairCombo[8].setText(physicalInformationDto.getShairCut());
		accGenralHairCombo[8].setToolTipText(physicalInformationDto
				.getShairCut());

		accGenralHairCombo[9].setText(physicalInformationDto.getShairStyle());
		accGenralHairCombo[9].setToolTipText(physicalInformationDto
				.getShairStyle());

		// Habit goes into slot 2 and speech into slot 3.
		accGenralHabitsSpeechCombo[2].setText(physicalInformationDto.getShabit());
		accGenralHabitsSpeechCombo[2].setToolTipText(physicalInformationDto
				.getShabit());

		accGenralHabitsSpeechCombo[3].setText(physicalInformationDto.getSspeech());
		accGenralHabitsSpeechCombo[3].setToolTipText(physicalInformationDto
				.getSspeech());

		// One row per identification-mark entry, numbered from rowCount + 1. The dialog created
		// the model empty, so the first mark gets 1, and the values follow the column order set
		// when the table was built.
		List<MultipleIdentificationDto> multipleIdentityList = tFirAccusedInfo
				.getMultipleIdentificationMarkList();
		for (MultipleIdentificationDto multipleIdentificationDto : multipleIdentityList) {
			multipleIdentityModel.addRow(new Object[] {
					multipleIdentityTable.getRowCount() + 1,
					multipleIdentificationDto.getSmoles(),
					multipleIdentificationDto.getSblackMarks(),
					multipleIdentificationDto.getSscarMarks(),
					multipleIdentificationDto.getSburnMarks(),
					multipleIdentificationDto.getSleucoderma(),
					multipleIdentificationDto.getStattoMarks()});

			multipleIdentityTable.addMouseMotionListener(new MouseMotionAdapter() {
				@Override
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = multipleIdentityTable.rowAtPoint(p);
					int column = multipleIdentityTable.columnAtPoint(p);
					if (multipleIdentityTable.getValueAt(row, column) != null) {
						multipleIdentityTable.setToolTipText(String
								.valueOf(multipleIdentityTable.getValueAt(row,
										column)));
						UIManager.put("ToolTip.font", CCTNSAPP
								.getFontPreferences().getTableFont());
					}
				}
			});
		}


		// A height of "0" counts as not recorded and leaves the field empty; any other value,
		// including null, is passed to setText.
		if (!"0".equals(physicalInformationDto.getHeightRangeFromCms())) {
			heightRangeTextField2.setText(physicalInformationDto
					.getHeightRangeFromCms());
		}

		if (!"0".equals(physicalInformationDto.getHeightRangeToCms())) {
			heightRangeTextField3.setText(physicalInformationDto
					.getHeightRangeToCms());
		}

		// Male is checked first, so a record flagged both male and female shows male, and one with
		// neither flag selects nothing. The buttons are then disabled so the view stays read-only.
		if (physicalInformationDto.isMale()) {
			physicalDescClothesPanel.malePersonRadioButton.setSelected(true);
		} else if (physicalInformationDto.isFemale()) {
			physicalDescClothesPanel.femalePersonRadioButton.setSelected(true);
		}

		physicalDescClothesPanel.malePersonRadioButton.setEnabled(false);
		physicalDescClothesPanel.femalePersonRadioButton.setEnabled(false);

		// 0 selects No and 1 selects Yes; any other value leaves both buttons clear.
		if (tFirAccusedInfo.getAccusedPhysicalInfomation().getPoxpitted() == 0) {
			accusedGenralPoxpittedNoRadioBtn.setSelected(true);
		} else if (tFirAccusedInfo.getAccusedPhysicalInfomation()
				.getPoxpitted() == 1) {
			accGenralPoxpittedYesRadioBtn.setSelected(true);
		}

		// clothes worn

		physicalDescClothesPanel.clotehsWornCombo[1].setText(physicalInformationDto
				.getDressOuterTop());
		// Clothes slots 1 to 7 hold outer top, outer bottom, inner top, inner bottom, top
		// accessories, bottom accessories and footwear, each also used as the tooltip so long
		// values stay readable.
		physicalDescClothesPanel.clotehsWornCombo[1].setToolTipText(physicalInformationDto
				.getDressOuterTop());


		physicalDescClothesPanel.clotehsWornCombo[2].setText(physicalInformationDto
				.getDressOuterBottom());
		physicalDescClothesPanel.clotehsWornCombo[2]
				.setToolTipText(physicalInformationDto
						.getDressOuterBottom());


		physicalDescClothesPanel.clotehsWornCombo[3].setText(physicalInformationDto
				.getDressInnerTop());
		physicalDescClothesPanel.clotehsWornCombo[3].setToolTipText(physicalInformationDto
				.getDressInnerTop());


		physicalDescClothesPanel.clotehsWornCombo[4].setText(physicalInformationDto
				.getDressInnerBottom());
		physicalDescClothesPanel.clotehsWornCombo[4]
				.setToolTipText(physicalInformationDto
						.getDressInnerBottom());


		physicalDescClothesPanel.clotehsWornCombo[5].setText(physicalInformationDto
				.getAccessoriesTopStr());
		physicalDescClothesPanel.clotehsWornCombo[5]
				.setToolTipText(physicalInformationDto
						.getAccessoriesTopStr());


		physicalDescClothesPanel.clotehsWornCombo[6].setText(physicalInformationDto
				.getAccessoriesBottomStr());
		physicalDescClothesPanel.clotehsWornCombo[6]
				.setToolTipText(physicalInformationDto
						.getAccessoriesBottomStr());


		physicalDescClothesPanel.clotehsWornCombo[7].setText(physicalInformationDto
				.getFootware());
		physicalDescClothesPanel.clotehsWornCombo[7].setToolTipText(physicalInformationDto
				.getFootware());


		// Blood group goes into identification slot 8, the only mark shown as a single value.
		accOtherInfoIdentiMarksCombo[8].setText(physicalInformationDto
				.getBloodGroupName());
		accOtherInfoIdentiMarksCombo[8].setToolTipText(physicalInformationDto
				.getBloodGroupName());


		// The others text goes into the wrapped, non-editable text area that replaces
		// identification slot 9.
		accOtherInfoOthersTextarea.setText(tFirAccusedInfo
				.getAccusedPhysicalInfomation().getOtherIfAny());
		accOtherInfoOthersTextarea.setToolTipText(tFirAccusedInfo
				.getAccusedPhysicalInfomation().getOtherIfAny());

	}

	/**
	 * Builds the address tab of the known-accused dialog and fills it from tFirAccusedInfo's
	 * address list: the entry of type 2 fills the permanent-address box, and entries of type 1
	 * become rows of the present-address table. It writes into accusedInfoPanel[1], so it must run
	 * after accKnownSuspectDetails has created the tab panels. Clicking a table row opens
	 * PresentAddressPopup for the matching list entry.
	 */
	public  void viewAccusedAddressInfo() {
		logger.log(JalvoviaLogger.INFO, "Inside createComplainantAddressInfo(String searchComplaintAddressId)");

		// Labels
		addressInfoLabels = new JLabel[addressLabelNames.length];
		


		// border panels

		// present address Border Panel
		JPanel presentAddressBorderPanel = new JPanel();

		// Present-address box, holding only the address table.
		presentAddressBorderPanel.setLayout(null);
		// present address border title
		TitledBorder presentAddressInfo = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_PRESENTADDRESS"));
		presentAddressInfo.setTitleJustification(TitledBorder.LEFT);

		presentAddressBorderPanel.setBackground(Color.white.brighter());
		presentAddressBorderPanel.setBorder(presentAddressInfo);
		// The present box sits at y 180, below the permanent box, which starts at y 4 and is 165
		// tall.
		presentAddressBorderPanel.setBounds(5,180,900,200);
		presentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		presentAddressBorderPanel.setVisible(true);

		accusedInfoPanel[1].add(presentAddressBorderPanel);

		// permanent address Border Panel
		JPanel permanentAddressBorderPanel = new JPanel();

		permanentAddressBorderPanel.setLayout(null);
		// permanent address border title
		TitledBorder permanentaddressInfo = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_PERMANENTADDRESS"));
		permanentaddressInfo.setTitleJustification(TitledBorder.LEFT);

		permanentAddressBorderPanel.setBackground(Color.white.brighter());
		permanentAddressBorderPanel.setBorder(permanentaddressInfo);
		// The permanent box comes first on the tab and holds labelled fields in two columns.
		permanentAddressBorderPanel.setBounds(5,4,900,165);
		permanentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		permanentAddressBorderPanel.setVisible(true);
		accusedInfoPanel[1].add(permanentAddressBorderPanel);

		// View and combo label arrays are sized to the full name list so slots can be indexed by
		// name position; only 1 to 11 are created.
		addressInfoLabels = new JLabel[addressLabelNames.length];
		// Label for permanent address panel
		JLabel[] permanentAddressViewLabel = new JLabel[addressLabelNames.length];
		JLabel[] permanentAddressComboLabel = new JLabel[addressLabelNames.length];

		// The tab panel already has a null layout from accKnownSuspectDetails; setting it again
		// keeps the explicit bounds in force.
		accusedInfoPanel[1].setLayout(null);

		
		addressYesRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
		addressNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));


		addressYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		
		// create table model
		presentAddressTableModel = new NonEditableTableModel() ;

		
		// Each call replaces the model and table, so rows from an earlier dialog are not kept.
		presentAddressTable = new JTable(presentAddressTableModel);
		

		// set column
		
		presentAddressTableModel.addColumn(resourceBundle.getString("FIR_S.NO."));
		presentAddressTableModel.addColumn(resourceBundle.getString("Fir_Address_Details"));
		

		// Serial and address columns are 50 and 815 pixels wide, fitting inside the 870-pixel
		// scroll pane.
		presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		presentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(815);


		
		presentAddressTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());
		presentAddressTable.setRowHeight(20);

		// set table selection background
		presentAddressTable.setSelectionBackground(Color.WHITE);
		
		// set table header
		JTableHeader anHeader = presentAddressTable.getTableHeader();
		presentAddressTable.getTableHeader().setReorderingAllowed(false);
		// The header cannot be reordered, so the serial column stays first.
		anHeader.setPreferredSize(new Dimension(850, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		// set font
		presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
	

		// table scroll bar pane
		JScrollPane addressTableScrollPane = new JScrollPane(presentAddressTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Only a vertical bar is allowed; long addresses are cut off at the column edge, and the
		// hover tooltip shows the full text.
		addressTableScrollPane.setBounds(10,20,870, 170);

		// The hovered cell's value becomes the table tooltip, and the ToolTip.font default is set
		// globally on each move.
		presentAddressTable.addMouseMotionListener(new MouseMotionAdapter() {
		      public void mouseMoved(MouseEvent e){

		        Point p = e.getPoint();

		        int row = presentAddressTable.rowAtPoint(p);
		        int column = presentAddressTable.columnAtPoint(p);

		        		if((presentAddressTable.getValueAt(row, column)) != null){      

		        			presentAddressTable.setToolTipText(String.valueOf(presentAddressTable.getValueAt(row, column)));
		        			UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
		        		}
		      }
		   }
		);
		
		// add table pane to border panel
		presentAddressBorderPanel.add(addressTableScrollPane);

		// radio buttons telling whether the present address is the same as the permanent one
		permanentAddressBorderPanel.add(addressYesRadioBtn); 
		permanentAddressBorderPanel.add(addressNoRadioBtn); 

	
		// permanent address labels

		for (int i = 1; i < 7; i++) {

			addressInfoLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressInfoLabels[i].setBackground(Color.white);

			permanentAddressViewLabel[i] = new JLabel();
			permanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
			permanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			if(i!=6){
			permanentAddressViewLabel[i].setOpaque(true);
			permanentAddressViewLabel[i].setBackground(searchFieldColr);
			}
		
			// Left column rows sit at y = 23 * i, so house number is at 23 and the same-as-present
			// question (i = 6) at 138. Its value label is left transparent and the Yes and No
			// buttons go beside it at x 250 and 300, disabled so they only display.
			addressInfoLabels[i].setBounds(10, 23 * i, 220, 20);

			if (i == 6) {
				addressYesRadioBtn.setBounds(250,23 * i , 50, 20);
				addressNoRadioBtn.setBounds(300,23 * i , 50, 20);
				addressNoRadioBtn.setEnabled(false);
				addressYesRadioBtn.setEnabled(false);
				
			}
			
			permanentAddressViewLabel[i].setBounds(150, 23 * i, 220, 20);
			permanentAddressBorderPanel.add(permanentAddressViewLabel[i]);
					

			permanentAddressBorderPanel.add(addressInfoLabels[i]);

		}

		// Right column rows use y = 23 * i - 138, so country (7) sits at 23 and pin code (11) at
		// 115, level with left rows 1 to 5.
		for (int i = 7; i < 12; i++) {

			addressInfoLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
			permanentAddressViewLabel[i] = new JLabel();

			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			permanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Country, state, district and police station are written into
			// permanentAddressComboLabel; only the pin code uses permanentAddressViewLabel.
			addressInfoLabels[i].setBounds(450, (23 * i) - 138, 220, 20);
			
			
			permanentAddressComboLabel[i] = new JLabel();
			permanentAddressComboLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			permanentAddressComboLabel[i].setBounds(600, (23 * i) - 138, 220, 20);

			permanentAddressComboLabel[i].setOpaque(true);
			permanentAddressComboLabel[i].setBackground(searchFieldColr);

			// The pin code's view label gets the same bounds and styling as its combo label and is
			// added before it, so the two overlap.
			if (i == 11) {
				permanentAddressViewLabel[i].setBounds(600, (23 * i) - 138, 220, 20);
				permanentAddressViewLabel[i].setOpaque(true);
				permanentAddressViewLabel[i].setBackground(searchFieldColr);
				
			} 
			
			permanentAddressBorderPanel.add(permanentAddressViewLabel[i]);
			permanentAddressBorderPanel.add(permanentAddressComboLabel[i]);
			permanentAddressBorderPanel.add(addressInfoLabels[i]);

		}
		// The permanent box background is set to plain white after its children are added.
		permanentAddressBorderPanel.setBackground(Color.white);

		// A single click maps the clicked table row back to an entry of the address list and opens
		// it in a new PresentAddressPopup.
		presentAddressTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				
				
				if (e.getClickCount() == 1) {
					// The event source is the present-address table, and the row comes from its
					// selection.
					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					
					
					PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
					// table rows skip the permanent address, so find its index in the list
					int i = 0;
					for(AddressDto addressDto : tFirAccusedInfo.getAddressDtoList()){
						if(addressDto.getAddressType() == 2){
							break;
						}else{
							i = i + 1;
						}
					}
					// Example: the list [present, permanent, present] gives i = 1; row 0 is below
					// i and reads entry 0, while row 1 reaches i and reads entry 2. With no
					// permanent entry, i ends at the list size and each row reads its own index.
					// The mapping assumes the list holds type 1 entries and at most one type 2
					// entry.
					if( i <= row){
						presentAddressPopup.viewPopup(tFirAccusedInfo.getAddressDtoList().get(row+1));
					} else {
						presentAddressPopup.viewPopup(tFirAccusedInfo.getAddressDtoList().get(row));
					}
					
				

				}
			}

		});
		
		// counter is the 1-based position of the current entry, and flag records whether the
		// permanent entry has already been passed.
		int counter = 0;
		boolean flag = false;

		// Entries of any type other than 1 and 2 are skipped in this loop.
		for(AddressDto addressDto : tFirAccusedInfo.getAddressDtoList()){
			counter = counter + 1;
			if(addressDto.getAddressType() == 1 ){
				 String  addressString = stringBuilderFromDto(addressDto);
				 // The row carries the serial (rowCount + 1) and the joined address.
				 // DefaultTableModel trims each added row to its column count, so the two extra
				 // empty strings are dropped.
				 presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount()+1,addressString,"", ""});
				
				// the last present address decides the "same as present" selection
				if(flag && counter==tFirAccusedInfo.getAddressDtoList().size() || !flag && counter==tFirAccusedInfo.getAddressDtoList().size()-1){
					// Reached only for the deciding entry, as && binds tighter than ||. For
					// [present, permanent] that is the present entry (counter 1 equals size - 1,
					// permanent not yet seen); for [permanent, present, present] it is the third
					// (counter 3 equals size, permanent seen). Any value other than "Y", ignoring
					// case, selects No.
					if("Y".equalsIgnoreCase(addressDto.isSameForPresent())){
						addressYesRadioBtn.setSelected(true);
					}else{
						addressNoRadioBtn.setSelected(true);
					}
				}
			}else
			if(addressDto.getAddressType() == 2)
				{
				// Setting flag here makes later present entries use the last-position rule of the
				// check above.
				flag = true;
				permanentAddressViewLabel[1].setText(addressDto.getHouseNumber());
				permanentAddressViewLabel[2].setText(addressDto.getStreetName());
				permanentAddressViewLabel[3].setText(addressDto.getColonyLocalityArea());
				permanentAddressViewLabel[4].setText(addressDto.getVillageTownCity());
				permanentAddressViewLabel[5].setText(addressDto.getTehsilBlockMandal());
				
			    permanentAddressComboLabel[7].setText(addressDto.getCountryName());
				permanentAddressComboLabel[8].setText(addressDto.getStateName());
				 
				
				permanentAddressComboLabel[9].setText(addressDto.getDistrictNameItem());
					
				// A police station of "DEFAULT_CASE" (any case) or null leaves the field empty.
				if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_CASE"))
				permanentAddressComboLabel[10].setText(addressDto.getPoliceStation());
				
				// A pin code of 0 counts as not recorded and shows as empty.
				if(addressDto.getPinCode()!=0)
				permanentAddressViewLabel[11].setText(String.valueOf(addressDto.getPinCode()));
				else
				permanentAddressViewLabel[11].setText("");
				// Both buttons stay disabled so the same-as-present answer can only be displayed.
				addressNoRadioBtn.setEnabled(false);
				addressYesRadioBtn.setEnabled(false);
					}
		}
	
		
	
	}
	/**
	 * Joins the filled-in address parts with commas, in a fixed order, and country comes last with
	 * no comma after it. Null, empty and the JALVOVIA_SELECT_COMBO placeholder value are left out,
	 * and so is a pin code of 0. For house "A", city "B" and pin 0 with no country, the result is
	 * "A,B,". The JALVOVIA_SELECT_COMBO property must be defined, because its value is compared
	 * directly.
	 */
	public String stringBuilderFromDto(AddressDto addressDto){
		// Parts are appended in this order: house number, street, colony, village or town, tehsil,
		// police station, district, state, pin code, country. Only the first five are checked for
		// null and empty text alone; police station, district, state and country are also compared
		// with the placeholder value.
		String presentAddress = ((addressDto.getHouseNumber()!=null && !"".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber()+","  : "")+
				((addressDto.getStreetName()!=null && !"".equals(addressDto.getStreetName())) ? addressDto.getStreetName()+"," : "")+
				((addressDto.getColonyLocalityArea()!=null && !"".equals(addressDto.getColonyLocalityArea())) ? addressDto.getColonyLocalityArea()+"," : "")+
				((addressDto.getVillageTownCity()!=null && !"".equals(addressDto.getVillageTownCity())) ? addressDto.getVillageTownCity()+"," : "")+
				((addressDto.getTehsilBlockMandal()!=null && !"".equals(addressDto.getTehsilBlockMandal())) ? addressDto.getTehsilBlockMandal()+"," : "")+
				((addressDto.getPoliceStation()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation())&& !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation()+"," : "")+
				((addressDto.getDistrictNameItem()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem())&& !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? addressDto.getDistrictNameItem()+"," : "")+
				((addressDto.getStateName()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName())&& !"".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName()+"," : "")+
				((addressDto.getPinCode()!=0) ? String.valueOf(addressDto.getPinCode())+"," : "")+
				((addressDto.getCountryName()!=null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName())&& !"".equalsIgnoreCase(addressDto.getCountryName())) ? addressDto.getCountryName(): "");
		return presentAddress;
	}
}
