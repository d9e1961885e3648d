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

/**
 * Holds the widgets, lookup maps and resource keys for the accused search view. The constructor
 * builds only the outer panel; all other fields start null or empty.
 */
public class FirSearchAccused implements FIRInterface, ActionListener {
	String firRegNumber;
	PhysicalDescClothesPanel physicalDescClothesPanel;
	int i;
	public AccusedDetailsDto tFirAccusedInfo;
	JLabel mobNoFirstText;
	JLabel accOtherInfoPassportIssuePlaceText, accOtherInfoPassportIssuedateText;
	JLabel accOtherInfoPassportIssuePlaceLabel, accOtherInfoPassportIssueDateLabel, landLineNoFirstText;
	JLabel KnownaccOtherInfoUploadDocumentTextField, relationTypeTextField;
	JLabel relativeNameTextField, emailTextField, accOtherInfoIdNoText;
	JLabel UnKnownaccOtherInfoUploadDocumentTextField, categoryTextField;
	DefaultTableModel accOtherInfoTableModel, presentAddressTableModel, multipleIdentityModel;
	JTable accOtherInfoTabel, presentAddressTable, multipleIdentityTable;
	Map accusedMaleOuterTopMap, accusedMaleOuterBottomMap, accusedMaleInnerTopMap, accusedMaleInnerBottomMap,
			accusedMaleAccessoriesTopMap, accusedMaleAccessoriesBottomMap, accusedMaleFootwearMap,
			accusedFemaleOuterTopMap, accusedFemaleOuterBottomMap, accusedFemaleInnerTopMap,
			accusedFemaleInnerBottomMap, accusedFemaleAccessoriesTopMap, accusedFemaleAccessoriesBottomMap,
			accusedFemaleFootwearMap;
	JPanel accAgeBorderPanel;
	boolean maleFlag, femaleFlag;
	JButton UnKnownaccOtherInfoBrowseButton = new JButton();
	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	JPanel accDeformitiesBorderPanel;
	JPanel accOtherInformationBorderPanel;
	private SearchAgePanel searchAgePanel;
	private SearchAgePanel physicalDescAgePanel;
	private CommonMultipleAlias commonMultipleAlias;
	/**
	 * The value is the same as the field name, so the field can be passed wherever this key string
	 * is expected.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	Map accBodyBuildFatMap, accBodyBuildMediumMap, accBodyBuildThinMap;
	Map accComplexionFairMap, accComplexionWheatishMap, accComplexionDarkMap;

	/**
	 * Element 0 is an empty string, so the resource keys sit at indices 1 and up. The other
	 * label-name arrays below with a leading "" follow the same rule, so a key's index is its
	 * 1-based position in the group.
	 */
	private String[] accGenralDeformitiesLabelNames = {"","FIR_Deformities","FIR_Deformities","FIR_EarsMissing","FIR_EarsDeformed","FIR_Deaf/Dumb","FIR_Arms","FIR_FingerExtra","FIR_FingerMissing","FIR_Hunch/StoopingBack"
			,"FIR_Legs","FIR_ToeExtra","FIR_ToeMissing","FIR_Limping","FIR_BowLeg","FIR_KnockKnee","FIR_EarLobes","FIR_Goitre"};
	
	private String[] accGenralEyesLabelNames = {"","FIR_Eyes","FIR_EyesType","FIR_Blind","FIR_EyesColor","FIR_UsingSpecs","FIR_SpecsType","FIR__EyeBrowThickness","FIR_EyeBrowShape","FIR_Blinking","FIR_Squint"};

	private String[] accGenralFaceLabelNames = {"","FIR_Face","FIR_Face_Type","FIR_Forehead","FIR_Cheek","FIR_Chin","FIR_Poxpitted","FIR_Lips","FIR_Nose","FIR_Teeth","FIR_Beard","FIR_Moustaches"};

	Map accGenralFaceMap, accGenralForehandMap, accGenralCheekMap, accGenralChinMap, accGenralLipsMap, accGenralNoseMap, 
	accGenralTeethMap, accGenralBeardMap, accGenralMoustacheMap, genderMap; 

	private String[] accGenralHabitsSpeechLabelNames = {"","FIR__Habits&Speech","FIR__Habits","FIR__Speech"};
	
	private String[] accGenralHairLabelNames = {"","FIR_Hair","FIR_HairType","FIR_UsingWig","FIR__HairLength","FIR__HairStraightness","FIR_HairColor","FIR_HairDye","FIR__HairCut","FIR__HairStyle"};

	private JLabel accPersonalInfoAgeAssesmentCombo, ageRangeLabel, genderLabel;
	private JButton accOtherInfoTabCloseButton, accGenralCloseButton, accOtherInfoCloseButton;
	private JLabel[] accOtherInfoCombo;
	private JLabel accBodyBuildFatCombo, accPersonalInfoGenderCombo, accPersonalInfoMaritalStatusCombo, accComplexionFairCombo;
	private JLabel accGenralFaceCombo[], accGenralDeformitiesCombo[], accGenralEyesCombo[], accGenralHairCombo[], accGenralHabitsSpeechCombo[];
	private JLabel[] accOtherInfoIdentiMarksCombo; 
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
	private String[] accPersonalInfoLabelNames = {"","FIR_Against_Police_Personnal"
			,"FIR_UID","FIR_FIRSTNAME","FIR_MIDDLENAME",
			"FIR_LASTNAME","FIR_ALIAS", "FIR_ALIAS1", 
			"FIR_GENDER","FIR_MARITALSTATUS","FIR_MedicalExaminationRequired","FIR_Age","FIR_Accused_is_Juvenile","FIR_Age_Assessment_Proof","FIR_Upload_Document(s)","FIR_Description","FIR_AgeRange","FIR_RELATIVENAME","FIR_Relation_Type","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID","FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?","FIR_CATEGORY"};
	private String[] addressLabelNames = { "", "FIR_HouseNo.",
			"FIR_StreetName", "FIR_Colony/Locality/Area",
			"FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal",
			"FIR_SameasPresent","FIR_Country","FIR_State","FIR_District","FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Close","FIR_PREVIEW","FIR_ADDMORE","FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };
	private JLabel accusedAccusedInformationLabel ,nprLabel, nprTextfield, accBodyBuildLabel, accComplexionLabel;
	private JLabel officerIDLabel, officerIDField, otherPoliceIDLabel, otherPoliceIDField;
	private ButtonGroup accusedCaseAgnstButtonGrp;
	List<AccusedDetailsDto> accusedInfoList;
	private JPanel accusedInfoPhysicalDescPanel[];
	private JPanel accAgeAssessmentPanel, suspectDetailspanel, accusedInfoParentPanel, firAccusedPanel, accusedPanel;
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
	/**
	 * Unlike the label-name arrays, this one has no empty first element, so index 0 is the first
	 * tab.
	 */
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
	 * Stays 0 until the constructor reads the screen size.
	 */
	private int width = 0;
	JSeparator verticalLine;
	private AddressInformationPanelNew addressInformationPanel;
	private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JTextArea validationArea = new JTextArea();
	private JLabel otherOccupationDetailsTextfld, otherOccupationDetailsLabel;


	/**
	 * Cell editor that shows a link-style button in place of the checkbox. The JCheckBox is passed
	 * only because DefaultCellEditor needs a concrete component to wrap.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JLinkButton accusedName;
		private boolean isPushed;
		private String label;

		public ButtonEditor(JCheckBox checkBox){
			super(checkBox);
			// resourceBundle must be set before any ButtonEditor is built, because the getString
			// call below runs on it.
			logger.log(6,"Method of button editorButtonEditor(JCheckBox checkBox)");
			
			accusedName = new JLinkButton(resourceBundle.getString("FIR_Accused_Name"));
			accusedName.setOpaque(true);

		}

		/**
		 * Copies the table's selection or normal colours, so the editor matches the row it covers.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
			logger.log(6,"override Method of get table cell editorgetTableCellEditorComponent(JTable searchFirTable, Object value" +
					"boolean isSelected, int row, int column)"
			);
			if (isSelected) {
				accusedName.setForeground(searchFirTable.getSelectionForeground());
				accusedName.setBackground(searchFirTable.getSelectionBackground());
			} else {
				accusedName.setForeground(searchFirTable.getForeground());
				accusedName.setBackground(searchFirTable.getBackground());
			}
			// A null cell value becomes empty text rather than the string "null".
			label =  (value == null) ? ""  : value.toString();
			accusedName.setText(label);
			// Arms the dialog in getCellEditorValue. Only an edit started through this method sets
			// the flag.
			isPushed = true;
			return accusedName;
		}

		public Object getCellEditorValue() {
			logger.log(6,"Method of get cell editorgetCellEditorValue()");
			// The message appears at most once per edit, because the flag is cleared right after.
			if ( isPushed ) {
				JOptionPane.showMessageDialog(accusedName, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(6,"Method of stop cell editorstopCellEditing()");
			// The flag is cleared before the superclass call. Stopping fires the editing-stopped
			// event, and the table then reads getCellEditorValue, so this path returns the label
			// without opening the dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(6,"Method of fire cell editor stoppedfireEditingStopped()");
			super.fireEditingStopped();
		}

	}
	
	/**
	 * Renderer for the same column, so idle cells look like the editor's link button.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(6,"Inside ButtonRenderer() ");
			// Opaque is required for the background colours set during rendering to be painted at
			// all.
			setOpaque(true);

		}

		/**
		 * One instance is reused for every cell. Text and colours are reset on each call instead
		 * of being kept per row.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6,"Inside getTableCellRendererComponent(JTable searchFirTable, Object value, " +
					"boolean isSelected, boolean hasFocus, int row, int column) "
			);
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null value is shown as empty text, the same as in the editor.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	FirSearchAccused(){
		
		logger.log(6, "Constructor of Fir Search Accused  FirSearchAccused()");

		// The width is read once, at construction. A later change of screen size is not applied to
		// this panel.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();

		
		firAccusedPanel = new JPanel();
		firAccusedPanel.setBackground(Color.WHITE);
		// With a null layout, every child added later needs explicit bounds, or it will not be
		// shown.
		firAccusedPanel.setLayout(null);
		// The panel starts 30 px down and is a fixed 490 px tall, and spans the full screen width.
		// For example, a 1366 px wide screen gives bounds (2, 30, 1366, 490), so the right 2 px
		// extend past the screen edge.
		firAccusedPanel.setBounds(2, 30, width, 490);
		firAccusedPanel.setVisible(true);
			
	}

	public void actionPerformed(ActionEvent e) {
	}

}
